/*
 * Binder callback interface that receives the Status and SavePasswordResult of a save-password
 * call.
 */
package o;

import android.os.IInterface;

import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.api.Status;

public interface SavePasswordCallback extends IInterface {
    void onResult(Status status, SavePasswordResult savePasswordResult);
}

/*
 * Contract for reporting the outcome of an authorization attempt: one call delivers a Status
 * together with its AuthorizationResult.
 */
package o;

import android.os.IInterface;

import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.common.api.Status;

public interface AuthorizationCallback extends IInterface {
    void onResult(Status status, AuthorizationResult authorizationResult);
}

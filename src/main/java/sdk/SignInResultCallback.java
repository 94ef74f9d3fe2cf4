/*
 * Declares a binder interface that receives the outcome of a begin-sign-in request as a Status
 * plus the BeginSignInResult.
 */
package sdk;

import android.os.IInterface;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.api.Status;

public interface SignInResultCallback extends IInterface {
    void onResult(Status status, BeginSignInResult beginSignInResult);
}

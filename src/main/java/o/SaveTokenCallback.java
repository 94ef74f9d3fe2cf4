/*
 * Binder-style callback (it extends IInterface) delivering a Status together with a
 * SaveAccountLinkingTokenResult.
 */
package o;

import android.os.IInterface;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.common.api.Status;

public interface SaveTokenCallback
  extends IInterface
{
  public abstract void onResult(Status paramStatus, SaveAccountLinkingTokenResult paramSaveAccountLinkingTokenResult);
}

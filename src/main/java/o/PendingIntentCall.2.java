package o;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Forwards pendingIntent to the location client, and completion is reported back to this call's
 * result.
 */
final class PendingIntentCall
  extends StatusResultMethod
{
  final PendingIntent pendingIntent;
  
  PendingIntentCall(LocationApiImpl paramLocationApiImpl, GoogleApiClient paramGoogleApiClient, PendingIntent paramPendingIntent)
  {
    super(paramGoogleApiClient);
    pendingIntent = paramPendingIntent;
  }
  
  @Override
  public final void doExecute(Api.AnyClient paramAnyClient)
  {
    ((LocationClientImpl)paramAnyClient).handlePendingIntent(pendingIntent, LocationApiImpl.createTaskSource(this), null);
  }
}

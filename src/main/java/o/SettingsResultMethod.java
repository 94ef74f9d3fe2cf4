/*
 * Subclasses supply the call; this class fixes result delivery and failure shape. setResult casts
 * its argument to Result before passing it up, and createFailedResult wraps the failing Status in
 * a LocationSettingsResult with null settings states.
 */
package o;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * Base for calls whose result is a LocationSettingsResult, bound to LocationServices.API.
 */
public abstract class SettingsResultMethod
  extends BaseImplementation.ApiMethodImpl
{
  public SettingsResultMethod(GoogleApiClient paramGoogleApiClient)
  {
    super(LocationServices.API, paramGoogleApiClient);
  }
  
  @Override
  public final void setResult(Object paramObject)
  {
    // A non-Result argument throws ClassCastException here.
    super.setResult((Result)paramObject);
  }
  
  @Override
  public final Result createFailedResult(Status paramStatus)
  {
    return new LocationSettingsResult(paramStatus, null);
  }
}

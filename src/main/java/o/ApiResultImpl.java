/*
 * Base for a Google Play services API call bound to ServiceApi.API: results pass through setResult
 * as Result, and a failed call uses its Status as the result.
 */
package o;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class ApiResultImpl extends BaseImplementation.ApiMethodImpl {
   public ApiResultImpl(GoogleApiClient googleApiClient) {
      super(ServiceApi.API, googleApiClient);
   }

   @Override
   public final void setResult(Object result) {
      super.setResult((Result) result);
   }

   @Override
   public final Result createFailedResult(Status status) {
      // Status implements Result, so the failure status itself is returned.
      return status;
   }

}

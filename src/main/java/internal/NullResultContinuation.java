/*
 * Continuation that ignores the finished task and returns null, so a chained task completes with a
 * null result; all callers share the one instance.
 */
package internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

final class NullResultContinuation implements Continuation {
   static final NullResultContinuation INSTANCE = new NullResultContinuation();

   private NullResultContinuation() {
   }

   @Override
   public final Object then(Task task) {
      Api api = LocationServices.API;
      return null;
   }
}

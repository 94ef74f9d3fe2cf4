package internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

final class NullContinuation implements Continuation {
   static final NullContinuation INSTANCE = new NullContinuation();

   private NullContinuation() {
   }

   @Override
   public final Object then(Task task) {
      // Reads the API constant; the task result is ignored
      Api api = ApiHolder.API;
      return null;
   }
}

/*
 * Holds a listener and a task source for one registration: clear completes the task with a null
 * result, and register always throws IllegalStateException.
 */
package internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.TaskCompletionSource;

final class ListenerRegistration implements ListenerProvider {
   final ListenerHolder listenerHolder;

   final TaskCompletionSource taskSource;

   ListenerRegistration(zzdz owner, ListenerHolder holder, TaskCompletionSource source) {
      this.listenerHolder = holder;
      this.taskSource = source;
   }

   @Override
   public final ListenerHolder getListenerHolder() {
      return this.listenerHolder;
   }

   @Override
   public final void register(ListenerHolder holder) {
      throw new IllegalStateException();
   }

   @Override
   public final void clear() {
      // trySetResult leaves an already completed task unchanged instead of throwing.
      this.taskSource.trySetResult(null);
   }
}

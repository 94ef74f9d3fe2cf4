package internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

final class ListenerRegistration implements ListenerHolderSource {
   final ListenerHolder listenerHolder;

   final TaskCompletionSource taskSource;

   ListenerRegistration(ListenerOwner owner, ListenerHolder holder, TaskCompletionSource source) {
      this.listenerHolder = holder;
      this.taskSource = source;
   }

   @Override
   public final ListenerHolder getListenerHolder() {
      return this.listenerHolder;
   }

   @Override
   public final void replaceListenerHolder(ListenerHolder holder) {
      throw new IllegalStateException();
   }

   @Override
   public final void complete() {
      this.taskSource.trySetResult(null);
   }
}

package androidx.lifecycle

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [co] with the result of [block] once [lifecycle] reaches [state],
 * or fails it with [LifecycleDestroyedException] when [lifecycle] is destroyed.
 */
public class `WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1`<R> internal constructor(
    private val state: Lifecycle.State,
    private val lifecycle: Lifecycle,
    private val co: CancellableContinuation<R>,
    private val block: () -> R
) : LifecycleEventObserver {

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    if (event == Lifecycle.Event.upTo(state)) {
      lifecycle.removeObserver(this)
      co.resumeWith(runCatching(block))
    } else if (event == Lifecycle.Event.ON_DESTROY) {
      lifecycle.removeObserver(this)
      co.resumeWithException(LifecycleDestroyedException())
    }
  }
}

/*
 * Adapts a suspend lambda that takes a CoroutineScope receiver into a function object that takes
 * the scope as an argument.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

internal class RepeatOnLifecycleLambda(
    private val repeatOnLifecycleLambda: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(repeatOnLifecycleLambdaCoroutineScope: CoroutineScope) {
        // Runs the wrapped lambda with the given scope as its receiver.
        repeatOnLifecycleLambdaCoroutineScope.repeatOnLifecycleLambda()
    }
}

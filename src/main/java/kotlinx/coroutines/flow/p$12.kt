@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.NULL

/**
 * This collector essentially does the following:
 *
 * var acc = NULL
 * upstream.collect { v ->
 *     acc = if (acc === NULL) v else operation(acc, v)
 *     downstream.emit(acc)
 * }
 *
 * The first value becomes the accumulator as is; later values are folded into it.
 */
internal class `p$12`<T>(
    private val accumulator: Ref.ObjectRef<Any?>,
    private val operation: suspend (T, T) -> T,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val newAccumulator = if (accumulator.element === NULL) value
        else operation(accumulator.element as T, value)
        accumulator.element = newAccumulator
        downstream.emit(accumulator.element as T)
    }
}

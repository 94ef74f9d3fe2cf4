package kotlinx.coroutines.flow

import kotlin.jvm.internal.Ref

/**
 * A collector that forwards upstream elements to the downstream collector while fewer than
 * [count] elements have been consumed, and hands the element that reaches the limit over to
 * the abort path of the limiting operator.
 *
 * @param consumed a number of elements already consumed from the upstream.
 * @param count a limit on the number of elements to be consumed from the upstream.
 * @param downstream a downstream collector.
 */
internal class `k$9`<T>(private val consumed: Ref.IntRef, private val count: Int, private val downstream: FlowCollector<in T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        consumed.element++
        if (consumed.element < count) {
            downstream.emit(value)
        } else {
            k.`access$emitAbort$FlowKt__LimitKt`(downstream, value)
        }
    }
}

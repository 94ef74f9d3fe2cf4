@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.flow.internal

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects all [flows] concurrently and calls [transform] with the most recently emitted value
 * of each flow, once every flow has emitted at least once.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <R, T> FlowCollector<R>.combineInternal(
    flows: Array<out Flow<T>>,
    arrayFactory: () -> Array<T?>,
    transform: suspend FlowCollector<R>.(Array<T>) -> Unit
): Unit = flowScope {
    val size = flows.size
    if (size == 0) return@flowScope
    // Most recent value of each flow, tracked by the flow's index
    val latestValues = arrayOfNulls<Any?>(size)
    val hasValue = BooleanArray(size)
    var remainingToEmit = size
    val nonClosed = AtomicInteger(size)
    val resultChannel = Channel<IndexedValue<Any?>>(size)
    for (i in 0 until size) {
        launch {
            try {
                flows[i].collect(IndexedChannelCollector(resultChannel, i))
            } finally {
                // The last finished flow closes the channel so the loop below ends
                if (nonClosed.decrementAndGet() == 0) {
                    resultChannel.close()
                }
            }
        }
    }
    for (element in resultChannel) {
        val index = element.index
        if (!hasValue[index]) {
            hasValue[index] = true
            remainingToEmit--
        }
        latestValues[index] = element.value
        if (remainingToEmit == 0) {
            val results = arrayFactory()
            for (i in 0 until size) {
                results[i] = latestValues[i] as T
            }
            transform(results as Array<T>)
        }
    }
}

/**
 * Pairs the values of [flow] and [flow2] one by one and emits the [transform] result of each pair.
 * Stops as soon as either flow completes.
 */
internal fun <T1, T2, R> zipImpl(flow: Flow<T1>, flow2: Flow<T2>, transform: suspend (T1, T2) -> R): Flow<R> =
    object : Flow<R> {
        override suspend fun collect(collector: FlowCollector<R>) {
            coroutineScope {
                val second = produce<T2> { flow2.collect { send(it) } }
                val first = produce<T1> { flow.collect { send(it) } }
                while (true) {
                    val firstResult = first.receiveCatching()
                    if (firstResult.isClosed) break
                    val secondResult = second.receiveCatching()
                    if (secondResult.isClosed) break
                    collector.emit(transform(firstResult.getOrThrow(), secondResult.getOrThrow()))
                }
                // Stop whichever producer is still running
                coroutineContext.cancelChildren()
            }
        }
    }

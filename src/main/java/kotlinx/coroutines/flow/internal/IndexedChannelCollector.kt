package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.yield
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends each value of one combined flow to [resultChannel], tagged with the flow's [index].
 */
internal class IndexedChannelCollector<T>(
    val resultChannel: Channel<IndexedValue<Any?>>,
    val index: Int
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        resultChannel.send(IndexedValue<Any?>(index, value))
        yield()
    }
}

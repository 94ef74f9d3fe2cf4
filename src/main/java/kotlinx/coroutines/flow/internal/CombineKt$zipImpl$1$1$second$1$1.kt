@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that just sends each value
 * of the collected flow to the channel of the producer.
 */
internal class `CombineKt$zipImpl$1$1$second$1$1` internal constructor(
    @JvmField internal val `$$this$produce`: ProducerScope<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // null values travel through the channel as the NULL surrogate
        `$$this$produce`.channel.send(value ?: NULL)
    }
}

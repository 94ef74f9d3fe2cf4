@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.NULL

internal class ScopeForwardingCollector<T>(private val scope: ProducerScope<Any?>) : FlowCollector<T> {

    // A null value is sent as NULL so that it can pass through the channel
    override suspend fun emit(value: T) = scope.send(value ?: NULL)
}

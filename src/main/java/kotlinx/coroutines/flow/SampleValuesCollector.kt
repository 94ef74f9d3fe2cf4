package kotlinx.coroutines.flow

import kotlinx.coroutines.channels.ProducerScope

internal class SampleValuesCollector<V>(
    private val sampleFlow: Flow<Any?>,
) {
    suspend operator fun invoke(scope: ProducerScope<V>) {
        sampleFlow.collect(ForwardingCollector(scope))
    }

    // Sends every value collected from the sampled flow into the producer channel.
    private class ForwardingCollector<V>(
        private val scope: ProducerScope<V>,
    ) : FlowCollector<Any?> {
        @Suppress("UNCHECKED_CAST")
        override suspend fun emit(value: Any?) = scope.send(value as V)
    }
}

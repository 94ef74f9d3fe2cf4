@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.flow

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.internal.SafeCollector

class `i$5`(
    private val action: suspend FlowCollector<Any?>.() -> Unit,
    private val upstream: Flow<Any?>
) : Flow<Any?> {

    // Runs the start action on a checked collector, then collects the upstream flow.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safe = SafeCollector(collector, coroutineContext)
        try {
            action.invoke(safe)
        } finally {
            safe.releaseIntercepted()
        }
        upstream.collect(collector)
    }
}

/*
 * Wraps an upstream flow so that, when it completes without emitting anything, a fallback action
 * runs against the same downstream collector; a shared flag, cleared by the forwarding wrapper,
 * decides this after upstream collection returns.
 */
package kotlinx.coroutines.flow

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.internal.SafeCollector

class `i$3`<T : Any?>(private val flow: Flow<T>, private val action: suspend FlowCollector<T>.() -> Unit) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        val entry = bitmapToByteArray + 65
        byteArrayToBitmap = entry % 128
        // A boxed flag lets the wrapper collector change the value this method reads afterwards.
        val booleanRef = Ref.BooleanRef()
        booleanRef.element = true
        // the wrapping collector clears the flag as soon as the upstream emits anything
        flow.collect(`i$4`(booleanRef, collector))
        if (booleanRef.element) {
            // The action emits through a SafeCollector tied to the current coroutine context, and
            // finally releases it even when the action throws.
            val safeCollector = SafeCollector(collector, coroutineContext)
            try {
                safeCollector.action()
            } finally {
                safeCollector.releaseIntercepted()
            }
        }
        val exit = bitmapToByteArray + 35
        byteArrayToBitmap = exit % 128
    }

    companion object {
        private var bitmapToByteArray = 0
        private var byteArrayToBitmap = 1
    }
}

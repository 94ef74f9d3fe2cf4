/*
 * Emits the buffered last value downstream when invoked, turning the NULL marker back into null; a
 * null slot means nothing is buffered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.flow

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.internal.NULL

internal class LastValueFlusher(
    private val lastValue: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector<Any?>
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        val value = lastValue.element ?: return
        // Cleared before emitting, so each buffered value is sent at most once.
        lastValue.element = null
        // NULL stands in for a null value that was buffered
        downstream.emit(if (value === NULL) null else value)
    }
}

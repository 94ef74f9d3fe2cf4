package com.jaltezo.sdk.journey.common

import kotlin.reflect.KClass

// Keeps a single handler per event class; subscribing again replaces the previous handler.
internal object JalteZoEventBus {
    val subscribers = mutableMapOf<KClass<*>, ((Any) -> Unit)?>()

    inline fun <reified T : Any> publish(event: T) {
        // Lookup uses the compile-time type, so publishing a subclass through a supertype
        // reference reaches the supertype's handler, not the subclass's.
        val handler = subscribers[T::class]
        handler?.invoke(event)
    }

    inline fun <reified T : Any> subscribe(noinline handler: (T) -> Unit) {
        // The unchecked cast holds because publish only passes events of the same reified type.
        subscribers[T::class] = handler as ((Any) -> Unit)
    }

    inline fun <reified T : Any> unSubscribe() {
        subscribers[T::class] = null
    }
}

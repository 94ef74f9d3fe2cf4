/*
 * Contract for a suspending poll that hands non-null T results to a callback, plus close.
 */
package com.jaltezo.sdk.data.polling

internal interface JalteZoSDKPoller<T : Any> {
    suspend fun poll(delay:Long, onPollComplete:(T)->Unit)
    fun close()
}

@file:Suppress("OPT_IN_USAGE_ERROR")

package kotlinx.coroutines.channels

import kotlinx.coroutines.runBlocking

fun <E> SendChannel<E>.trySendBlocking(element: E): ChannelResult<Unit> {
    val result = trySend(element)
    if (!result.isFailure) {
        return ChannelResult.success(Unit)
    }
    // The channel could not take the element right away, so block until the send completes or fails
    return runBlocking {
        val sendResult = runCatching { send(element) }
        if (sendResult.isSuccess) ChannelResult.success(Unit)
        else ChannelResult.closed(sendResult.exceptionOrNull())
    }
}

/**
 * Deprecated in the favour of 'trySendBlocking'.
 * Consider handling the result of 'trySendBlocking' explicitly and rethrow exception if necessary
 *
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Deprecated in the favour of 'trySendBlocking'. Consider handling the result of 'trySendBlocking' explicitly and rethrow exception if necessary",
    replaceWith = ReplaceWith("trySendBlocking(element)"))
fun <E> SendChannel<E>.sendBlocking(element: E): Unit {
    if (trySend(element).isSuccess) return
    runBlocking { send(element) }
}

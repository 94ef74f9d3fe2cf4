package com.jaltezo.common.log

// Tracing is a no-op.
inline fun TraceLog(tag: String, message: String) {
}

/**
 * The SDK's log: messages go to [logger]; [recordMethod] logs the name of the calling method.
 */
object Log {
    var logger: Logger? = null

    fun log(message: String) {
        logger?.log(message)
    }

    fun log(throwable: Throwable, message: String) {
        logger?.log(throwable, message)
    }

    fun recordMethod() {
        val caller = Thread.currentThread().stackTrace.getOrNull(3) ?: return
        logger?.log(caller.className + "." + caller.methodName)
    }
}

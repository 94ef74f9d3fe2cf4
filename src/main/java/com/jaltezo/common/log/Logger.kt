package com.jaltezo.common.log

/**
 * Where [Log] writes its messages; [LogcatLogger] writes them to logcat.
 */
interface Logger {
    fun log(message: String)
    fun log(throwable: Throwable, message: String)
}

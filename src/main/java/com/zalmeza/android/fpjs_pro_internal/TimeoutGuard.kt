package com.zalmeza.android.fpjs_pro_internal

/**
 * A request's deadline (milliseconds since the epoch, or null for none): how much time is left
 * and whether it has passed. Without a deadline or a current time, nothing is left to measure.
 */
class TimeoutGuard(private val deadline: Long?) {
    fun remainingMillis(): Long? {
        val now = TimeUtils.getCurrentTimeMillis() ?: return null
        return deadline?.minus(now)
    }

    fun millis(): Long? = remainingMillis()

    fun isExpired(): Boolean = remainingMillis()?.let { it <= 0L } ?: false
}

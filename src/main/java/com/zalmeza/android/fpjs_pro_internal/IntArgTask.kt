/*
 * Binds a TimestampSetter to a fixed Int as a no-argument callback. Its companion keeps a call
 * counter and a cached heap limit that every caller shares.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class IntArgTask(private val action: TimestampSetter, private val argument: Int) : () -> Unit {
    override fun invoke() {
        this@IntArgTask.action.invoke(argument)
    }

    companion object {
        @JvmField
        var cachedMaxMemory: Int = 0
        @JvmField
        var callCount: Int = 0

        // Re-reads the maximum heap size once every 6575597 calls, otherwise returns the cached value.
        @JvmStatic
        fun maxMemory(): Int {
            val count = IntArgTask.callCount
            // The remainder is taken before the counter grows, so the first call (count 0) already
            // refreshes the cache. Later calls return whatever the most recent refresh stored.
            val remainder = count % 6575597
            IntArgTask.callCount = count + 1
            if (remainder != 0) {
                return IntArgTask.cachedMaxMemory
            }

            // Runtime.maxMemory returns a Long, and toInt keeps only its low 32 bits.
            IntArgTask.cachedMaxMemory = Runtime.getRuntime().maxMemory().toInt()
            return IntArgTask.cachedMaxMemory
        }
    }
}

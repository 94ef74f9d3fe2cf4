/*
 * Mutable holder for two strings, a count, an index and several Long times and bounds. Every
 * property is @Volatile, so a write on one thread is visible to reads on other threads.
 */
package com.zalmeza.android.fpjs_pro_internal

internal data class SignalSnapshot(
    @Volatile
    var firstValue: String? = null,
    @Volatile
    var secondValue: String? = null,
    @Volatile
    var count: Int? = null,
    @Volatile
    var index: Int = 0,
    @Volatile
    var startTime: Long? = null,
    @Volatile
    var endTime: Long? = null,
    @Volatile
    var minValue: Long? = null,
    @Volatile
    var maxValue: Long? = null,
    @Volatile
    var lowerBound: Long? = null,
    @Volatile
    var upperBound: Long? = null
) {
    /**
     * Logging a snapshot shows none of its fields. equals, hashCode and copy remain the generated
     * data-class ones over all ten properties.
     */
    override fun toString(): String {
        return ""
    }
}

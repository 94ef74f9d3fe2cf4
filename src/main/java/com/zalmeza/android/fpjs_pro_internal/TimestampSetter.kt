/*
 * Sets target's lowerBound to the current time and ignores the number it receives.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class TimestampSetter(val target: SignalSnapshot) : (Number) -> Unit {
    override fun invoke(number: Number) {
        this.target.lowerBound = TimeUtils.getCurrentTimeMillis()
    }
}

/*
 * Stores the first location result in a LatchedValue and counts its latch down. Once the count
 * reaches zero, later results are dropped.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

class LocationResultHandler(@JvmField val result: LatchedValue) : Function1<Location?, kotlin.Unit> {

    override fun invoke(location: Location?) {
        if (result.latch.count == 0L) {
            val logger = result.logger
        } else {
            result.value = location
            result.latch.countDown()
        }
    }
}

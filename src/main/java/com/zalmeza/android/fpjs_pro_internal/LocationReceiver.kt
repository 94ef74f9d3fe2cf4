/*
 * Stores the delivered location, which may be null, in a LatchedValue and counts down readyLatch;
 * once the latch is at zero, value is left untouched.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

class LocationReceiver(val holder: LatchedValue) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        if (holder.readyLatch.count == 0L) {
            holder.callbacks
            return
        }
        holder.value = location
        holder.readyLatch.countDown()
    }
}

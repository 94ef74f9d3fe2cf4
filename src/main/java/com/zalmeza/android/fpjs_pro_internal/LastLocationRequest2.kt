/*
 * Reads the fused client's last known location and settles a LatchedValue with it:
 * LocationReceiver stores a success, onLocationFailure stores null, and both count down
 * readyLatch.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.google.android.gms.location.FusedLocationProviderClient

class LastLocationRequest2(val client: FusedLocationProviderClient) : (LatchedValue) -> Unit {

    override fun invoke(holder: LatchedValue) {
        requestLocation(holder)
    }

    fun requestLocation(holder: LatchedValue) {
        client.lastLocation
            .addOnSuccessListener(LocationReceiver(holder)::invoke)
            .addOnFailureListener {
                onLocationFailure(holder, it)
            }
    }

    companion object {
        @JvmStatic
        fun onLocationFailure(holder: LatchedValue, e: Exception) {
            // A latch already at zero means the holder is settled, so a late failure leaves value
            // as it is.
            if (holder.readyLatch.count == 0L) {
                holder.callbacks
                return
            }
            holder.value = null
            holder.readyLatch.countDown()
        }
    }
}

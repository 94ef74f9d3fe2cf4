/*
 * Requests the fused client's last known location. Success is passed to LocationResultHandler.
 * Failure stores null and counts the latch down, unless the count is already zero.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.google.android.gms.location.FusedLocationProviderClient

class LastLocationRequester(@JvmField val client: FusedLocationProviderClient) : Function1<LatchedValue, kotlin.Unit> {

    override fun invoke(result: LatchedValue) {
        val onSuccess = LocationResultHandler(result)
        client
            .lastLocation
            .addOnSuccessListener {
                onSuccess(it)
            }
            .addOnFailureListener {
                if (result.latch.count == 0L) {
                    val logger = result.logger
                } else {
                    result.value = null
                    result.latch.countDown()
                }
            }
    }
}

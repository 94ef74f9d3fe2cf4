/*
 * Adapts a Play services success listener to a Kotlin callback by passing both the callback and
 * the result to the processor's onSuccessLambda; the companion holds a call counter and a cached
 * thread count.
 */
package com.jaltezo.sdk.journey.steps.document

import com.google.android.gms.tasks.OnSuccessListener

class JalteZoSDKDocumentSmartProcessorLambda1(private val onSuccessCallback: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(p0: Any?) {
        JalteZoSDKDocumentSmartProcessor.onSuccessLambda(onSuccessCallback, p0)
    }

    companion object {
        @JvmField
        var byteArrayToBitmap: Int = 0
        @JvmField
        var deleteImagesFromInternalStoragedefault: Int = 0

        // Refreshes the cached thread count only once every 9713140 calls.
        @JvmStatic
        fun deleteDirectoryFromInternalStoragedefault(): Int {
            val count: Int = byteArrayToBitmap
            val remainder: Int = count % 9713140
            byteArrayToBitmap = count + 1
            // The counter starts at 0, so the first call refreshes the cache, counts 1 through
            // 9713139 return the cached value, and count 9713140 refreshes again.
            return if (remainder != 0) {
                deleteImagesFromInternalStoragedefault
            } else {
                Thread.activeCount().also {
                    deleteImagesFromInternalStoragedefault = it
                }
            }
        }
    }
}

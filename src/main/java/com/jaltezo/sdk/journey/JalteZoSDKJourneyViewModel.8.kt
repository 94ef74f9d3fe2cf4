package com.jaltezo.sdk.journey

import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import com.jaltezo.common.LoadingViewModel
import com.jaltezo.common.events.SingleLiveEvent
import com.jaltezo.sdk.data.models.JourneySummaryInternal
import com.jaltezo.sdk.data.models.Step
import com.jaltezo.sdk.data.models.StepResult
import com.jaltezo.sdk.data.models.StepStatus
import java.util.HashMap

open class JalteZoSDKJourneyViewModel : LoadingViewModel() {

    companion object {
        // Bits 8 and 16 of the mask select the default (null) bitmap and metadata.
        @JvmStatic
        suspend fun `processUpload$default`(model: JalteZoSDKJourneyViewModel, step: Step.ProcessingStep, bytes: ByteArray, currentTimeMillis: Long, uploadBitmap: Bitmap?, uploadMetadata: HashMap<String, String>?, disableTimeLimit: Boolean, i: Int, any: Any?): Any? {
            val i2: Int = 2 % 2
            val j: Int = branchCounter + 113
            // Each counter update takes the sum modulo 128, so the stored value stays within
            // 0..127 while branchCounter starts non-negative.
            branchCounterShadow = j % 128
            if (j % 2 != 0) {
                throw NullPointerException()
            } else if (any != null) {
                val maxVolume: Float = AudioTrack.getMaxVolume()
                val length: Int = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 87
                val key: Char = (Color.argb(0, 0, 0, 0) + 34780).toChar()
                val offset: Int = 589 - TextUtils.indexOf("", "")
                val objArr = arrayOfNulls<Any>(1)
                decodeString(length, key, offset, objArr)
                val str: String = (objArr[0] as String).intern()
                throw UnsupportedOperationException(str)
            } else {
                // Bit 8 of the mask replaces the caller's bitmap with null.
                val bitmap: Bitmap? = if (i and 8 == 0) uploadBitmap else null
                val metadata: HashMap<String, String>?
                if (i and 16 != 0) {
                    val j2: Int = branchCounter + 79
                    branchCounterShadow = j2 % 128
                    if (j2 % 2 != 0) {
                        val i3 = 27 / 0
                    }
                    metadata = null
                } else {
                    metadata = uploadMetadata
                }
                // Step, bytes, timestamp and disableTimeLimit always pass through unchanged.
                return model.processUpload(step, bytes, currentTimeMillis, bitmap, metadata, disableTimeLimit)
            }
        }

        @JvmStatic
        var branchCounter: Int = 0

        @JvmStatic
        var branchCounterShadow: Int = 0
    }

    /**
     * Only declared here. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var skipPromptScreen: SingleLiveEvent<Boolean>

    /**
     * Returns true unless the step's recorded result status is NOT_SUBMITTED. A step with no
     * summary, or a summary with no result, leaves status null, which also returns true.
     */
    private fun skipPromptScreen(processingStep: Step.ProcessingStep): Boolean {
        val i: Int = 2 % 2
        val stepSummary: JourneySummaryInternal.StepSummary? = getStepSummary(processingStep)
        val status: StepStatus?
        if (stepSummary != null) {
            val i1: Int = branchCounter + 59
            branchCounterShadow = i1 % 128
            val i2: Int = i1 % 2
            val result: StepResult? = stepSummary.result
            if (i2 != 0) {
                val i3 = 41 / 0
            }
            if (result == null) {
                status = null
            } else {
                val i3: Int = branchCounterShadow + 75
                branchCounter = i3 % 128
                val i4: Int = i3 % 2
                status = result.status
                if (i4 == 0) {
                    val i5 = 77 / 0
                }
            }
        } else {
            status = null
        }
        // Null is not NOT_SUBMITTED, so missing summary data counts as a reason to skip the
        // prompt.
        return status != StepStatus.NOT_SUBMITTED
    }
}

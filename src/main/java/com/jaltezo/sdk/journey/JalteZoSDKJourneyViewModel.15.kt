package com.jaltezo.sdk.journey

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaltezo.common.JalteZoSDKUtils
import com.jaltezo.common.LoadingViewModel
import com.jaltezo.common.events.NavEvent
import com.jaltezo.common.events.SingleLiveEvent
import com.jaltezo.common.log.Log
import com.jaltezo.common.log.TraceLog
import com.jaltezo.sdk.data.models.Step
import com.jaltezo.sdk.data.models.Step.StepState
import com.jaltezo.sdk.data.models.Step.StepType
import com.jaltezo.sdk.data.models.StepMetadata
import com.jaltezo.sdk.data.models.UploadVideoStatus
import com.jaltezo.sdk.journey.common.StepNavEvent
import java.io.ByteArrayOutputStream
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import decoding.DecoderState
import decoding.MethodCache

open class JalteZoSDKJourneyViewModel : LoadingViewModel() {
    private val TAG = JalteZoSDKJourneyViewModel::class.simpleName
    private val skipConfirmScreen = SingleLiveEvent<Boolean>()
    val stepPreviewBitmap = MutableLiveData<Bitmap?>()
    private var stepMetadata: StepMetadata = StepMetadata()
    private var rawCapturedImage: Bitmap? = null
    private var imageBytesToUpload: ByteArray? = null
    private val navEvent = SingleLiveEvent<NavEvent?>()
    private val stepConfirm = StepConfirm()
    private var backendAttemptId: Long = 0

    open fun processNextStep(
        biometricPhoto: Bitmap? = null,
        nfcData: HashMap<String, String>? = null,
        uploadVideoOnly: Boolean = false,
        onStepProcessedCallback: (shouldRecapture: Boolean) -> Unit
    ) = viewModelScope.launch {
        val step = currentStep
        if (step?.isDocumentSideFront() == true) {
            backendAttemptId = JalteZoSDKUtils.getUTCTimestamp()
        } else if (step?.isSelfieStep() == true) {
            backendAttemptId = JalteZoSDKUtils.getUTCTimestamp()
        }
        step?.backendAttemptId = backendAttemptId
        if (step == null || imageBytesToUpload == null) return@launch
        startPollingForJourneySummary()

        val uploadJob = GlobalScope.async {
            processUploadJob(step, biometricPhoto, nfcData, uploadVideoOnly)
        }
        if (step.recordCaptureSession == true && isSessionRecordingFileExists(step.stepId)) {
            uploadJob.await()
            if (videoUploadingStatus.value == UploadVideoStatus.Failed) return@launch
        }
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            false, charArrayOf(), 287 - ImageFormat.getBitsPerPixel(0),
            27 - TextUtils.getCapsMode("", 0, 0), 3 - View.MeasureSpec.makeMeasureSpec(0, 0), decoded
        )
        TraceLog(TAG, "${(decoded[0] as String).intern()}${step.nextStepId}")
        withContext(Dispatchers.Main) {
            handleStepDispatch(step, onStepProcessedCallback)
        }
    }

    open fun processSelfieStep(selfie: Bitmap) {
        Log.recordMethod()
        val currentStep = currentStep ?: return
        if (currentStep.stepType != StepType.Selfie) return
        stepMetadata.apply {
            imageResolution = "${selfie.width}${selfie.height}"
            nfcVendor = null
            nfcSDKVersionNumber = null
        }
        val byteArrayOutputStream = ByteArrayOutputStream()
        selfie.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
        rawCapturedImage = selfie
        imageBytesToUpload = byteArrayOutputStream.toByteArray()

        if (skipConfirmScreen.value == true) {
            stepConfirm.isSubmitting().value = true
            processNextStep { _ ->
                if (isDynamicJourney) {
                    triggerOnStepCapturedCallback(currentStep)
                }
                selfie.recycle()
                stepPreviewBitmap.value?.recycle()
            }
            return
        }
        navEvent.value = StepNavEvent(
            currentStep.stepType, listOf(StepState.Confirm)
        )
    }
    class StepConfirm {
        private val _isSubmit = MutableLiveData(false)
        fun isSubmitting() = _isSubmit
    }

    companion object {
        private const val CHAR_KEY = 2032332297
        private val METHOD_NAME_BYTES = byteArrayOf()

        /**
         * Rebuilds an encoded string: shifts every char by [offset], transforms it through a
         * reflectively resolved method, rotates the result by [rotation] and optionally reverses it.
         * The result is written to `out[0]`.
         */
        private fun decodeString(
            reverse: Boolean, encoded: CharArray, offset: Int, length: Int, rotation: Int, out: Array<Any?>
        ) {
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val ch = chars[position]
                try {
                    var method: Any? = MethodCache.cachedMethod(1491260413)
                    if (method == null) {
                        method = MethodCache.resolveMethod(
                            (-16773647 - Color.rgb(0, 0, 0)).toChar(),
                            1230 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            ExpandableListView.getPackedPositionGroup(0L) + 24, 1252726639, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    chars[position] = (method as Method).invoke(null, ch.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Advances the decoder state to the next position
                try {
                    var method: Any? = MethodCache.cachedMethod(716388514)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = MethodCache.resolveMethod(
                            (55685 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            elapsedCpuTime.compareTo(0L) + 2349,
                            45 - (ViewConfiguration.getTouchSlop() shr 8), 955972656, false,
                            decodeMethodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method: Any? = MethodCache.cachedMethod(716388514)
                        if (method == null) {
                            method = MethodCache.resolveMethod(
                                (55685 - Process.getGidForName("")).toChar(),
                                Color.alpha(0) + 2350,
                                45 - KeyEvent.keyCodeFromString(""), 955972656, false,
                                decodeMethodName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        /** Builds the name of the reflectively resolved method from [METHOD_NAME_BYTES]. */
        private fun decodeMethodName(start: Byte, length: Short, seed: Byte): String {
            val last = length * 4
            val source = METHOD_NAME_BYTES
            var sourceIndex = start * 4 + 4
            var value = seed * 2 + 106
            val result = ByteArray(last + 1)
            var resultIndex = -1
            while (true) {
                resultIndex++
                result[resultIndex] = value.toByte()
                if (resultIndex == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val delta = source[sourceIndex]
                sourceIndex++
                value = -delta + value
            }
        }
    }

}

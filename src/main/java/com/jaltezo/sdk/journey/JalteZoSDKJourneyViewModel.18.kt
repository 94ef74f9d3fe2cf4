package com.jaltezo.sdk.journey

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.jaltezo.common.LoadingViewModel
import com.jaltezo.common.events.SingleLiveEvent
import com.jaltezo.common.log.TraceLog
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.JalteZoStepCallbacks
import com.jaltezo.sdk.data.JalteZoRepository
import com.jaltezo.sdk.data.models.Step
import com.jaltezo.sdk.data.models.StepCapturedInfo
import com.jaltezo.sdk.data.polling.JourneySummaryPoller
import decoder.DecodeCursor
import decoder.MethodCache
import java.lang.reflect.Method
import unnamed.JalteZoSDKSecureFileStorageHelper

class JalteZoSDKJourneyViewModel(private val application: Application, private val repository: JalteZoRepository) : LoadingViewModel(application) {
    private var journeySummaryPoller: JourneySummaryPoller? = null
    val isDialogVisible = SingleLiveEvent<Boolean>()

    internal fun stopPollingForJourneySummary() {
        journeySummaryPoller?.close()
    }

    inner class StepConfirm {
        val isTryAgain = SingleLiveEvent<Boolean>()
        var lastStepConfirm: Step.ProcessingStep? = null

        val isSubmitting = SingleLiveEvent<Boolean>()
        val documentMimeType = SingleLiveEvent<String>()
        fun init() {
            lastStepConfirm = null
            isTryAgain.value = false
            isSubmitting.value = false
            isDialogVisible.value = false
        }

        fun cancelCurrentRequest() {
            try {
                repository.currentRequest?.cancel()
                hideProgressIndicator()
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }
    }

    internal fun triggerOnStepCapturedCallback(step:Step.ProcessingStep){
        try {
            if (!step.isDocumentSideBack && !step.isSelfieStep() && !isSingleSideStep(step) &&
                !(step.isDocumentSideFront && step.isOneSidedDocument)
            )
                return

            val mSelfieStepId = if (step.isSelfieStep())
                step.stepId
            else if(step.isDocumentSideFront && step.isOneSidedDocument)
                step.stepId
            else if (isSingleSideStep(step))
                step.stepId
            else if(step.isDocumentSideBack) {
                val previousStep = getPreviousStep(step.stepId)
                TraceLog(decodeString(11 - ExpandableListView.getPackedPositionChild(0L), java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)).toChar(), 1202 - ((Process.getThreadPriority(0) + 20) shr 6)).intern(),previousStep.toString())

                previousStep?.stepId?: -1
            }
            else -1

            val mFrontFileName = JalteZoInternal.journeyInfo.journeyId + "_$mSelfieStepId" + decodeString(
                4 - (ViewConfiguration.getPressedStateDuration() shr 16), (22873 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(), TextUtils.indexOf("", "", 0) + 1214
            ).intern()
            val mBackFileName = JalteZoInternal.journeyInfo.journeyId + "_$mSelfieStepId"
            val fraction = TypedValue.complexToFraction(0, 0f, 0f)
            val mHeadEncodedFileName = JalteZoInternal.journeyInfo.journeyId + "_${step.stepId}" + decodeString(
                Color.red(0) + 4, ((if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1) + 22873).toChar(), 1214 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            ).intern()
            val mLeftProfileFileName = JalteZoInternal.journeyInfo.journeyId + "_${step.stepId}"


            if (mSelfieStepId == -1) return
            val storage = JalteZoSDKSecureFileStorageHelper

            val mFrontImage: Bitmap? = storage.getImageFromInternalStorage(getApplication<Application>(), mFrontFileName)
            val mBackImage: Bitmap? = storage.getImageFromInternalStorage(getApplication<Application>(), mBackFileName)
            val mHeadEncodedImage: Bitmap?
            val mLeftProfileEncodedImage: Bitmap?
            if (mSelfieStepId != step.stepId) {
                mHeadEncodedImage = storage.getImageFromInternalStorage(getApplication<Application>(), mHeadEncodedFileName)
                mLeftProfileEncodedImage = storage.getImageFromInternalStorage(getApplication<Application>(), mLeftProfileFileName)
            } else {
                mHeadEncodedImage = null
                mLeftProfileEncodedImage = null
            }

            val jalteZoStepCallbacks: JalteZoStepCallbacks = JalteZoInternal.stepCallback?:return
            jalteZoStepCallbacks.onStepCaptured(StepCapturedInfo(
                    mSelfieStepId.toString(),
                    mFrontImage,
                    mBackImage,
                    mHeadEncodedImage,
                    mLeftProfileEncodedImage
            ))


        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    fun getNextStep(index:Int):Step.ProcessingStep?{
        if (index == -1) {
            return JalteZoInternal.journeySteps?.let {
                return it.firstOrNull()
            }
        }


        val indexOf: Int = JalteZoInternal.journeySteps?.let {
            it.indexOfFirst { step -> step.stepId == index }
        } ?:return null

        return if (indexOf > -1) {
            JalteZoInternal.journeySteps!![indexOf + 1]
        } else {
            null
        }
    }

    fun isDocumentFrontNextBack(
        step: Step.ProcessingStep,
        nextStep: Step.ProcessingStep?
    ):Boolean{
        if(step.stepType == Step.StepType.Document){
            if(step.isDocumentSideFront && nextStep?.isDocumentSideBack == true){
                return true
            }
        }
        return false
    }

    class Factory(
        private val application: Application,
        private val repository: JalteZoRepository
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return JalteZoSDKJourneyViewModel(application, repository) as T
        }
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private lateinit var encodedChars: CharArray
        private var decodeKey: Long = 0L

        // Decodes a protected string constant; the helper methods are resolved reflectively and cached.
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            val cursor = DecodeCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            try {
                while (cursor.index < length) {
                    val position = cursor.index
                    val encoded = encodedChars[offset + position]
                    var charCodeMethod = MethodCache.getCachedMethod(1132670640)
                    if (charCodeMethod == null) {
                        charCodeMethod = MethodCache.loadMethod(
                            (58575 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 1219,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 12,
                            1372252706, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    val charCode = (charCodeMethod as Method).invoke(null, encoded.code) as Long

                    var mixMethod = MethodCache.getCachedMethod(617652916)
                    if (mixMethod == null) {
                        mixMethod = MethodCache.loadMethod(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            2907 - ImageFormat.getBitsPerPixel(0),
                            ImageFormat.getBitsPerPixel(0) + 12,
                            916022822, false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!
                            )
                        )
                    }
                    decoded[position] = (mixMethod as Method).invoke(null, charCode, position.toLong(), decodeKey, key.code) as Long

                    var advanceMethod = MethodCache.getCachedMethod(-1735352777)
                    if (advanceMethod == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        advanceMethod = MethodCache.loadMethod(
                            (58574 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            1217 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            12 - View.resolveSizeAndState(0, 0, 0),
                            -1965466971, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }

                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                    var advanceMethod = MethodCache.getCachedMethod(-1735352777)
                    if (advanceMethod == null) {
                        val pointLength = PointF.length(0f, 0f)
                        advanceMethod = MethodCache.loadMethod(
                            ((if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1) + 58575).toChar(),
                            16778434 + Color.rgb(0, 0, 0),
                            (ViewConfiguration.getTapTimeout() shr 16) + 12,
                            -1965466971, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
                return String(chars)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflectively resolved helper from the stored byte deltas.
        private fun decodeName(first: Byte, length: Int, start: Byte): String {
            val source = nameBytes
            var sourceIndex = 3 - start * 4
            var value = 107 - first * 2
            val size = length * 2
            val out = ByteArray(size + 1)
            var outIndex = 0
            while (true) {
                sourceIndex++
                out[outIndex] = value.toByte()
                if (outIndex == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                outIndex++
                value += -source[sourceIndex]
            }
        }
    }
}

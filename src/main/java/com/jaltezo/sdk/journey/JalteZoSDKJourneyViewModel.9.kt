package com.jaltezo.sdk.journey

import com.jaltezo.common.Constants
import com.jaltezo.common.JalteZoSDKUtils
import com.jaltezo.common.LoadingViewModel
import com.jaltezo.common.metrics.Dimension
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.data.JalteZoRepository
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import com.jaltezo.sdk.data.models.JalteZoError
import com.jaltezo.sdk.data.models.Step
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import o.MediaControllerCompat
import runtime.ReflectionCache

class JalteZoSDKJourneyViewModel : LoadingViewModel() {
    private lateinit var repository: JalteZoRepository

    fun skipStepApi(currentStep: Step.ProcessingStep) {
        GlobalScope.launch(Dispatchers.IO) {
            /**
             * Record the request start time and the backendAttemptId
             */
            recordStartAPIRequestTime()
            if (currentStep.isDocumentSideFront()) {
                backendAttemptId = JalteZoSDKUtils.getUTCTimestamp()
            } else if (currentStep.isSelfieStep()) {
                backendAttemptId = JalteZoSDKUtils.getUTCTimestamp()
            }
            val nfcConfig = currentStep.nfcConfig
            if (nfcConfig != null && nfcConfig.performNFC && JalteZoInternal.stepsInProgress.getValue() != null) {
                val progressMap = JalteZoInternal.stepsInProgress.getValue()!!
                progressMap[currentStep.stepId] = true
                JalteZoInternal.stepsInProgress.postValue(JalteZoInternal.stepsInProgress.getValue())
            }
            var statusCode = 200
            try {
                val stepId = currentStep.stepId
                val stepType = currentStep.stepType!!
                repository.skipStep(stepId, stepType, backendAttemptId)
                stepConfirm.isSubmitting.postValue(false)
            } catch (e: JalteZoError) {
                JalteZoSDKMetricLogger.logExceptionEvent(
                    decodeString(null, byteArrayOf(), null, 127).intern(),
                    e, getStepDimensions(),
                    url = Constants.PROCESS_STEP_ASYNC_URL
                )
                statusCode = e.httpErrorCode
            } finally {
                hideProgressIndicator()
                val dimensions = getStepDimensions(false, isRetry = false, stepId = currentStep.stepId)
                dimensions.add(
                    Dimension(decodeString(null, byteArrayOf(), null, 127).intern(), Constants.PROCESS_STEP_ASYNC_URL)
                )
                dimensions.add(Dimension(decodeString(null, byteArrayOf(), null, 127).intern(), statusCode.toString()))
                JalteZoSDKMetricLogger.logTimeElapsedMetricEvent(
                    decodeString(null, byteArrayOf(), null, 127).intern(),
                    dimensions
                )
            }
            // The step is no longer being processed
            if (JalteZoInternal.stepsInProgress.getValue() != null) {
                val progressMap = JalteZoInternal.stepsInProgress.getValue()!!
                progressMap[currentStep.stepId] = false
                JalteZoInternal.stepsInProgress.postValue(JalteZoInternal.stepsInProgress.getValue())
            }
        }
    }

    companion object {
        private var stringKey = 536431919
        private val byteCharArray = byteArrayOf()
        private var byteCharIsUsed = true
        private var charToByteIsUsed = true
        private var charToBytew = CharArray(0)

        // Decodes an obfuscated string from its index array, the shared character table and a key
        private fun decodeString(chars: CharArray?, bytes: ByteArray?, ints: IntArray?, offset: Int): String {
            val state = MediaControllerCompat()
            try {
                var table = charToBytew
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    val charMethod = ReflectionCache.getCachedMethod(357796806)
                        ?: ReflectionCache.resolveMethod(
                            '\u0000', 2745, 67, 119164756, false,
                            buildLookupName(0, 0, 0), arrayOf<Class<*>>(Int::class.java)
                        )
                    decodedTable[index] = (charMethod as Method).invoke(null, table[index].code) as Char
                }
                table = decodedTable

                val keyMethod = ReflectionCache.getCachedMethod(2128709367)
                    ?: ReflectionCache.resolveMethod(
                        '\u0000', 1187, 15, 1822966373, false,
                        "", arrayOf<Class<*>>(Int::class.java)
                    )
                val key = (keyMethod as Method).invoke(null, stringKey) as Int

                if (byteCharIsUsed) {
                    state.a = bytes!!.size
                    val decoded = CharArray(state.a)
                    state.e = 0
                    while (state.e < state.a) {
                        decoded[state.e] = table[bytes[state.a - 1 - state.e] + offset] - key
                        // The looked-up method advances the position in state
                        val stepMethod = ReflectionCache.getCachedMethod(1242745222)
                            ?: ReflectionCache.resolveMethod(
                                '\u0000', 1490, 42, 1482362132, false,
                                buildLookupName(0, 0, 1), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        (stepMethod as Method).invoke(null, state, state)
                    }
                    return String(decoded)
                }
                if (charToByteIsUsed) {
                    state.a = chars!!.size
                    val decoded = CharArray(state.a)
                    state.e = 0
                    while (state.e < state.a) {
                        decoded[state.e] = table[chars[state.a - 1 - state.e].code - offset] - key
                        // The looked-up method advances the position in state
                        val stepMethod = ReflectionCache.getCachedMethod(1242745222)
                            ?: ReflectionCache.resolveMethod(
                                '\u0000', 1490, 42, 1482362132, false,
                                buildLookupName(0, 0, 1), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        (stepMethod as Method).invoke(null, state, state)
                    }
                    return String(decoded)
                }
                state.a = ints!!.size
                val decoded = CharArray(state.a)
                state.e = 0
                while (state.e < state.a) {
                    decoded[state.e] = table[ints[state.a - 1 - state.e] - offset] - key
                    state.e++
                }
                return String(decoded)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name used to look up a decoding method
        private fun buildLookupName(count: Int, start: Int, shift: Int): String {
            var value = 105 - shift * 2
            val last = count * 2
            val source = byteCharArray
            var index = start * 2 + 4
            val nameBytes = ByteArray(last + 1)
            var position = -1
            while (true) {
                position++
                nameBytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(nameBytes.size) { (nameBytes[it].toInt() and 0xff).toChar() })
                }
                val next = source[index]
                index++
                value -= next
            }
        }
    }
}

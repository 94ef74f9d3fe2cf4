package com.jaltezo.sdk.journey

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.jaltezo.common.Constants
import com.jaltezo.common.LoadingViewModel
import com.jaltezo.common.metrics.Dimension
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.data.JalteZoRepository
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import com.jaltezo.sdk.data.models.JalteZoError
import runtime.IndexHolder
import runtime.ReflectionCache
import java.lang.reflect.Method
import java.util.HashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class JalteZoSDKJourneyViewModel : LoadingViewModel() {
    private val repository = JalteZoRepository()

    fun addAttempt(stepId: Int) {
        attempts[stepId] = (attempts[stepId] ?: 0) + 1
    }

    fun addRetry(stepId: Int) {
        retries[stepId] = (retries[stepId] ?: 0) + 1
    }

    fun acknowledgeVideoUploaded(stepId: Int) {
        GlobalScope.launch(
            block = {
                videoUploadRecordId.value?.let { uploadRecordId ->
                    val startTimeInMills = System.currentTimeMillis()
                    try {
                        repository.acknowledgeVideoUploaded(JalteZoInternal.journeyInfo.journeyId!!, uploadRecordId)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    } catch (e: JalteZoError) {
                        e.printStackTrace()
                        JalteZoSDKMetricLogger.logExceptionEvent(
                            AcknowledgeVideoUploadedStrings.decode(
                                (signOf(SystemClock.elapsedRealtime()) - 1).toChar(),
                                17 - (android.os.Process.myPid() shr 22),
                                86 - (ViewConfiguration.getTouchSlop() shr 8)
                            ).intern(),
                            e,
                            endpoint = Constants.ACKNOWLEDGE_DATA_UPLOADED_URL
                        )
                    } finally {
                        val dimensions = getStepDimensions(false, isFinalStep = false, stepId = stepId)
                        dimensions.add(Dimension(
                            AcknowledgeVideoUploadedStrings.decode(
                                Color.argb(0, 0, 0, 0).toChar(),
                                7 - View.resolveSizeAndState(0, 0, 0),
                                47 - signOf(AudioTrack.getMinVolume())
                            ).intern(),
                            Constants.ACKNOWLEDGE_DATA_UPLOADED_URL
                        ))
                        dimensions.add(Dimension(
                            AcknowledgeVideoUploadedStrings.decode(
                                (1 - signOf(SystemClock.elapsedRealtimeNanos())).toChar(),
                                (android.os.Process.myPid() shr 22) + 20,
                                55 - signOf(SystemClock.elapsedRealtimeNanos())
                            ).intern(),
                            "200"
                        ))

                        JalteZoSDKMetricLogger.logTimeElapsedMetricEvent(
                            AcknowledgeVideoUploadedStrings.decode(
                                (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                View.MeasureSpec.getMode(0) + 12,
                                TextUtils.getOffsetAfter("", 0) + 74
                            ).intern(),
                            dimensions,
                            startTimeInMills
                        )
                    }
                } ?: run {
                }
            })
    }

    private val attempts: HashMap<Int, Int> = HashMap()
    private val retries: HashMap<Int, Int> = HashMap()

    /** Decodes the obfuscated strings used by [acknowledgeVideoUploaded]. */
    private object AcknowledgeVideoUploadedStrings {
        private val encodedBytes = byteArrayOf()
        private val encodedChars = charArrayOf()
        private const val decodeKey = -4241559409570421353L

        fun decode(key: Char, length: Int, offset: Int): String {
            val position = IndexHolder()
            val decoded = LongArray(length)
            position.index = 0
            while (position.index < length) {
                val index = position.index
                val encoded = encodedChars[offset + index]
                val mixed = unwrapping {
                    var method = ReflectionCache.getCachedMethod(1132670640)
                    if (method == null) {
                        method = ReflectionCache.loadMethod(
                            (KeyEvent.getDeadChar(0, 0) + 58575).toChar(),
                            1217 - TextUtils.indexOf("", '0', 0, 0),
                            12 - TextUtils.indexOf("", "", 0, 0),
                            1372252706, false, "",
                            arrayOf(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                }
                decoded[index] = unwrapping {
                    var method = ReflectionCache.getCachedMethod(617652916)
                    if (method == null) {
                        method = ReflectionCache.loadMethod(
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 2908,
                            signOf(SystemClock.uptimeMillis()) + 10,
                            916022822, false,
                            decodeName(0, 0, 0),
                            arrayOf(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        )
                    }
                    (method as Method).invoke(null, mixed, index.toLong(), decodeKey, key.code) as Long
                }
                unwrapping {
                    var method = ReflectionCache.getCachedMethod(-1735352777)
                    if (method == null) {
                        method = ReflectionCache.loadMethod(
                            (58574 - TextUtils.indexOf("", '0')).toChar(),
                            signOf(PointF.length(0.0f, 0.0f)) + 1218,
                            12 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            -1965466971, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, position, position)
                }
            }
            val chars = CharArray(length)
            position.index = 0
            while (position.index < length) {
                chars[position.index] = decoded[position.index].toInt().toChar()
                unwrapping {
                    var method = ReflectionCache.getCachedMethod(-1735352777)
                    if (method == null) {
                        method = ReflectionCache.loadMethod(
                            (58575 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))).toChar(),
                            1217 - KeyEvent.getModifierMetaStateMask().toByte(),
                            13 - signOf(ViewConfiguration.getGlobalActionKeyTimeout()),
                            -1965466971, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, position, position)
                }
            }
            return String(chars)
        }

        private fun decodeName(start: Int, count: Byte, base: Int): String {
            var value = 107 - base * 2
            val source = encodedBytes
            var sourceIndex = 3 - start * 2
            val last = count * 2
            val result = ByteArray(last + 1)
            var index = 0
            while (true) {
                result[index] = value.toByte()
                sourceIndex++
                val next = index + 1
                if (index == last) {
                    // Each byte becomes one character with a zero high byte.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                val delta = source[sourceIndex]
                index = next
                value += -delta
            }
        }

        /** Rethrows the cause of a failed reflective call, or the failure itself. */
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
    }
}

private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

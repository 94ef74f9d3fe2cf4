package com.jaltezo.sdk.journey

import android.app.Application
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import com.jaltezo.common.JalteZoSDKFileStorageHelper
import com.jaltezo.common.LoadingViewModel
import com.jaltezo.common.transcoder.compressor.JalteZoVideoCompressionStatus
import com.jaltezo.common.transcoder.compressor.JalteZoVideoCompressor
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import java.lang.reflect.Method
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import reflection.onItemLoaded
import reflection.skipToQueueItem

open class JalteZoSDKJourneyViewModel(private val application: Application) : LoadingViewModel() {

    val videoCompressionJobs: MutableLiveData<HashMap<Int, Job>> = MutableLiveData(HashMap())
    val videoCompressionStatuses: MutableLiveData<HashMap<Int, JalteZoVideoCompressionStatus>> = MutableLiveData(HashMap())

    fun startVideoCompression() {
        // Recording file name for the current journey step
        val fileName = JalteZoInternal.journeyInfo.journeyId + "_" + currentStep?.stepId

        try {
            val outputFile = JalteZoSDKFileStorageHelper.getRecordingFile(application, fileName)
            if (outputFile == null || !outputFile.exists()) {
                return
            }
            val videoCompressionJob = GlobalScope.launch(Dispatchers.Main) {
                val compressedSuffix = arrayOfNulls<Any>(1)
                decodeCompressionString(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 11, compressedSuffix)
                val compressedFile = JalteZoSDKFileStorageHelper.getRecordingFile(
                    application,
                    fileName + (compressedSuffix[0] as String).intern()
                )

                videoCompressionStatuses.value = videoCompressionStatuses.value ?: HashMap()
                videoCompressionStatuses.value?.put(
                    currentStep?.stepId!!,
                    JalteZoVideoCompressionStatus.Started
                )
                videoCompressionStatuses.value = videoCompressionStatuses.value

                try {
                    val videoCompressionStatus =
                        JalteZoVideoCompressor.compressVideoSD(outputFile.path, compressedFile?.path)

                    if (videoCompressionStatus is JalteZoVideoCompressionStatus.Completed) {
                        // The compressed copy replaces the original recording
                        outputFile.deleteRecursively()
                        val newRecordingFile = JalteZoSDKFileStorageHelper.getNewRecordingFile(application, fileName)
                        if (compressedFile != null) {
                            compressedFile.renameTo(newRecordingFile)
                        }
                    } else {
                        if (compressedFile != null && compressedFile.exists()) {
                            compressedFile.deleteRecursively()
                        }
                    }
                    videoCompressionStatuses.value?.put(currentStep?.stepId!!, videoCompressionStatus)
                } catch (e: Exception) {
                    JalteZoSDKFileStorageHelper.deleteRecordingFile(application, fileName)
                    val eventName = arrayOfNulls<Any>(1)
                    decodeCompressionString(charArrayOf(), 17 - (ViewConfiguration.getEdgeSlop() shr 16), eventName)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeCompressionString(charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 9, methodName)
                    JalteZoSDKMetricLogger.logExceptionEvent(
                        (eventName[0] as String).intern(),
                        e,
                        methodName = (methodName[0] as String).intern()
                    )
                }
                videoCompressionStatuses.value = videoCompressionStatuses.value

                videoCompressionJobs.value?.remove(currentStep?.stepId!!)
                videoCompressionJobs.value = videoCompressionJobs.value
            }

            videoCompressionJobs.value = videoCompressionJobs.value ?: HashMap()
            videoCompressionJobs.value?.put(currentStep?.stepId!!, videoCompressionJob)
        } catch (e: Exception) {
            JalteZoSDKFileStorageHelper.deleteRecordingFile(application, fileName)
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val elapsedCpuTime1 = Process.getElapsedCpuTime()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val eventName = arrayOfNulls<Any>(1)
            decodeString(
                18 - java.lang.Long.signum(elapsedCpuTime),
                (java.lang.Long.signum(elapsedCpuTime1) - 1).toChar(),
                java.lang.Long.signum(globalActionKeyTimeout) + 571,
                eventName
            )
            val methodName = arrayOfNulls<Any>(1)
            decodeString(
                9 - TextUtils.indexOf("", ""),
                (53165 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                1193 - (Process.myPid() shr 22),
                methodName
            )
            JalteZoSDKMetricLogger.logExceptionEvent(
                (eventName[0] as String).intern(),
                e,
                methodName = (methodName[0] as String).intern()
            )
        }
    }

    companion object {
        private val METHOD_NAME_DATA = byteArrayOf()
        private const val SECOND_HALF_KEY = '\ue875'
        private const val SECOND_HALF_PARAM = '\u7280'
        private const val FIRST_HALF_KEY = '\u54db'
        private const val FIRST_HALF_PARAM = '\uf013'

        // Decodes an encoded string of the given length into out[0], two chars per block
        private fun decodeCompressionString(chars: CharArray, length: Int, out: Array<Any?>) {
            val state = skipToQueueItem()
            val decoded = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < chars.size) {
                var sum = 58224
                block[0] = chars[state.index]
                block[1] = chars[state.index + 1]
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (FIRST_HALF_KEY.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val updatedRight = try {
                        var method = onItemLoaded.bitmapToByteArray(516892051)
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (Gravity.getAbsoluteGravity(0, 0) + 29672).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 2086,
                                16 - ExpandableListView.getPackedPositionChild(0L),
                                210166017,
                                false,
                                decodeMethodName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, FIRST_HALF_PARAM.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = updatedRight
                    val currentLeft = block[0]
                    val mixed1 = (updatedRight.code + sum) xor
                        ((updatedRight.code shl 4) + (SECOND_HALF_KEY.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                    val shifted1 = updatedRight.code ushr 5
                    val updatedLeft = try {
                        var method = onItemLoaded.bitmapToByteArray(516892051)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (29672 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                2085 - KeyEvent.getModifierMetaStateMask().toByte(),
                                java.lang.Long.compare(currentThreadTimeMillis, -1L) + 16,
                                210166017,
                                false,
                                decodeMethodName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, currentLeft.code, mixed1, shifted1, SECOND_HALF_PARAM.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = updatedLeft
                    sum -= 40503
                }
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    var method = onItemLoaded.bitmapToByteArray(-848670703)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val complexSign = if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                            1202 - TextUtils.getOffsetAfter("", 0),
                            16 - complexSign,
                            -551316349,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 0, length)
        }

        private fun decodeMethodName(count: Int, seed: Byte, start: Short): String {
            var value = 111 - seed * 3
            val data: ByteArray? = METHOD_NAME_DATA
            val scaled = count * 4
            var position = start * 2 + 4
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            if (data == null) {
                value = -value + last
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                value = -data!![position] + value
                position++
                index = next
            }
        }
    }
}

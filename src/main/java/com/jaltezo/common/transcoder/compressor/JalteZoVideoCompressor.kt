package com.jaltezo.common.transcoder.compressor

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.jaltezo.common.log.TraceLog
import java.lang.reflect.Method
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import protection.CipherState
import protection.MethodCache

object JalteZoVideoCompressor {

    private val decodeTable = byteArrayOf()

    private const val decodeSeed = 1

    private var decodeKey: Long = 0

    private val TAG: String

    init {
        initDecodeKey()
        val result = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 1, result)
        TAG = (result[0] as String).intern()
    }

    /**
     * Start video compression on a background thread and return result via suspendCancellableCoroutine
     **/
    private suspend fun compressVideo(
        inputPath: String, outputPath: String,
        quality: Int
    ): JalteZoVideoCompressionStatus {
        return suspendCancellableCoroutine { impl ->
            val coroutineScope = CoroutineScope(Dispatchers.IO)
            coroutineScope.launch {
                impl.resume(performCompression(inputPath, outputPath, quality))
            }
        }
    }

    /**
     *  Converts the input video with the given quality and reports the outcome as a status.
     *
     *  @param inputPath The path of the input video file to be compressed.
     *  @param outputPath The path where the compressed video file will be saved.
     *  @param quality The quality level passed to the video controller.
     *
     * @return [JalteZoVideoCompressionStatus.Completed] with the compressed video path,
     * or [JalteZoVideoCompressionStatus.Failed] when no path was produced.
     * */
    internal fun performCompression(inputPath: String, outputPath: String, quality: Int): JalteZoVideoCompressionStatus {
        val outputFilePath = VideoController.getInstance()?.convertVideo(
            sourcePath = inputPath,
            destinationPath = outputPath,
            quality = quality,
        ) { /*progress*/ }
        outputFilePath.let {
            return if (outputFilePath.isNullOrEmpty().not()) {
                JalteZoVideoCompressionStatus.Completed(it!!)
            } else JalteZoVideoCompressionStatus.Failed
        }
    }

    /**
     *  Compresses the video on a background thread.
     *
     *  @param input The path of the input video file to be compressed.
     *  @param output The path where the compressed video file will be saved.
     *
     * @return The compression status.
     * */
    suspend fun compressVideoHigh(input: String, output: String): JalteZoVideoCompressionStatus{
        val message = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1 - (ViewConfiguration.getWindowTouchSlop() shr 8), message)
        TraceLog(TAG, (message[0] as String).intern())
        return compressVideo(
            input,
            output,
            1
        )
    }

    /**
     *  Compresses the video on a background thread.
     *
     *  @param input The path of the input video file to be compressed.
     *  @param output The path where the compressed video file will be saved.
     *
     * @return The compression status.
     * */
    suspend fun compressVideoLow(input: String, output: String): JalteZoVideoCompressionStatus{
        val message = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), Color.red(0) + 1, message)
        TraceLog(TAG, (message[0] as String).intern())
        return compressVideo(
            input,
            output,
            3
        )
    }

    /**
     *  Compresses the video on a background thread.
     *
     *  @param input The path of the input video file to be compressed.
     *  @param output The path where the compressed video file will be saved.
     *
     * @return The compression status.
     * */
    suspend fun compressVideoMedium(input: String, output: String): JalteZoVideoCompressionStatus{
        val message = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), message)
        TraceLog(TAG, (message[0] as String).intern())
        return compressVideo(
            input,
            output,
            2
        )
    }

    /**
     *  Compresses the video on a background thread.
     *
     *  @param input The path of the input video file to be compressed.
     *  @param output The path where the compressed video file will be saved.
     *
     * @return The compression status.
     * */
    suspend fun compressVideoSD(input: String, output: String): JalteZoVideoCompressionStatus{
        val message = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1 - TextUtils.getOffsetBefore("", 0), message)
        TraceLog(TAG, (message[0] as String).intern())
        return compressVideo(
            input,
            output,
            4
        )
    }

    // Decrypts an encoded string; the per-character steps are resolved reflectively.
    private fun decodeString(
        encoded: CharArray,
        offset: Int,
        result: Array<Any?>
    ) {
        val state = CipherState()
        val dec = CipherState.decrypt(decodeKey xor 0x8adcf6a32406767L, encoded, offset)
        state.index = 4
        while (state.index < dec.size) {
            state.offset = state.index - 4
            val idx = state.index
            val x = (dec[state.index].code xor dec[state.index % 4].code).toLong()
            val y = state.offset.toLong()
            val key = decodeKey
            val decoded: Char
            try {
                var method = MethodCache.lookup(34959550)
                if (method == null) {
                    val nameSeed = (decodeSeed - 1).toByte()
                    val nameLength = nameSeed
                    method = MethodCache.resolve(
                        (33041 - TextUtils.indexOf("", '0', 0)).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3672,
                        18 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        274510892,
                        false,
                        decodeClassName(nameSeed, nameLength.toShort(), nameLength),
                        arrayOf<Class<*>>(
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!
                        )
                    )
                }
                decoded = (method as Method).invoke(null, x, y, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            dec[idx] = decoded
            try {
                var method = MethodCache.lookup(-568788433)
                if (method == null) {
                    val nameSeed = decodeSeed.toByte()
                    val nameLength = (nameSeed - 1).toByte()
                    method = MethodCache.resolve(
                        (TextUtils.indexOf("", "", 0) + 41334).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 3108,
                        KeyEvent.getDeadChar(0, 0) + 45,
                        -867090755,
                        false,
                        decodeClassName(nameSeed, nameLength.toShort(), nameLength),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result[0] = String(dec, 4, dec.size - 4)
    }

    internal fun initDecodeKey() {
        decodeKey = -1200619392491606858L
    }

    // Builds a class name from the decode table; each byte becomes one character.
    private fun decodeClassName(seed: Byte, length: Short, start: Byte): String {
        val table = decodeTable
        var value = 113 - seed
        var position = start * 4 + 4
        val last = length * 4
        val out = ByteArray(last + 1)
        var i = 0
        while (true) {
            out[i] = value.toByte()
            if (i == last) {
                return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
            }
            i++
            value += -table[position]
            position++
        }
    }
}

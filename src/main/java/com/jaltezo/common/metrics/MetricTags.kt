/*
 * Holds eleven string tags that are computed once, in the object's initializer, by passing char
 * arrays through two decoding routines. initKeys must run first, because both routines mix the key
 * fields into their arithmetic. decodeCharsViaReflection and decodeLongsViaReflection each walk
 * their input one element at a time. At each step they fetch helper Methods from MethodResolver's
 * cache, loading any that are missing, and invoke them with a shared state object whose position
 * fields those helpers advance. Each routine writes its String into slot 0 of a one-element array,
 * which the initializer casts and interns, while the stateIndex fields act as counters shared
 * across calls.
 */
package com.jaltezo.common.metrics

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import runtime.CharCipherState
import runtime.LongCipherState
import runtime.MethodResolver

// Metric tag strings, decoded once when the object is loaded.
object MetricTags {

    /**
     * Each tag is assigned exactly once in init from a decoder's out slot and then interned, so
     * equal tags share one String instance.
     */
    @JvmField
    val JalteZoSDKSelfieViewModel_stopEncoderAndStartCompression_onEncodeFinished_01: String
    @JvmField
    val JalteZoSDKSelfieViewModel_stopEncoderAndStartCompression_onEncodeFinished_02: String
    @JvmField
    val JalteZoSDKScanDocumentFromNFCFragment_NFCDocumentReaderCallback_onError_01: String
    @JvmField
    val JalteZoSDKScanDocumentFromNFCFragment_NFCDocumentReaderCallback_onError_02: String
    @JvmField
    val JalteZoSDKJourneyViewModel_startVideoCompression_01: String
    @JvmField
    val JalteZoSDKJourneyViewModel_startVideoCompression_02: String
    @JvmField
    val JalteZoSDKDocumentViewModel_onFrameProcessFailed_01: String
    @JvmField
    val JalteZoSDKJourneyViewModel_getStepVideoUploadUrlAndUploadVideo_01: String
    @JvmField
    val JalteZoSDKErrorFeedbackFragment_initGUI_01: String
    @JvmField
    val JalteZoSDKSelfieFragment_onFaceDetected_01: String
    @JvmField
    val JalteZoSDKSelfieViewModel_onFrameProcessFailed_01: String
    /**
     * Zero until initKeys runs. decodeCharsViaReflection passes it XORed with a fixed constant to
     * CharCipherState.decode, and passes it unchanged as the third argument to its first helper.
     */
    private var xorKeyA: Long = 0L

    /**
     * Zero until initKeys runs. decodeLongsViaReflection XORs it with a fixed constant to form one
     * mask that it applies to every long its helper returns.
     */
    private var xorKeyC: Long = 0L

    /**
     * Each loop adds a constant to one index and stores the sum modulo 128 in the other. Since
     * both start non-negative, both stay within 0..127 after the first update.
     */
    private var stateIndexA: Int = 0

    private var stateIndexB: Int = 1

    /**
     * Written once at the end of init as (stateValue + 35) % 128. With stateValue at its initial
     * 1, that gives 36.
     */
    private var stateFlag: Int = 0

    private var stateValue: Int = 1

    private val encodeSeed: Int = 221

    private const val JalteZoSDKScanDocumentFromNFCFragment: String = ""

    private const val NFCDocumentReaderCallback_onError = "AAA"

    private const val JalteZoSDKDocumentViewModel = ""

    private const val JalteZoSDKJourneyViewModel = "AA"

    private const val stopEncoderAndStartCompression_onEncodeFinished = ""

    private const val JalteZoSDKSelfieFragment = ""

    private const val JalteZoSDKSelfieViewModel = ""

    private const val startVideoCompression_ = ""

    private const val getStepVideoUploadUrlAndUploadVideo = "AAA"

    private const val JalteZoSDKErrorFeedbackFragment: String = ""

    private const val initGUI = "AAA"

    private const val onFaceDetected: String = "AAA"

    /**
     * Read by decodeStringFromTable, where each byte is added to a running value to produce the
     * next output byte.
     */
    private val encodedData: ByteArray = byteArrayOf()

    init {
        // initKeys must come first, otherwise every decoder below would mix in the zero defaults
        // of the key fields.
        initKeys()
        // Every tag follows the same steps: allocate a one-element out array, decode into it, then
        // cast slot 0 to String and intern it.
        val selfieEncodeFinished02Result = arrayOfNulls<Any>(1)
        decodeCharsViaReflection(charArrayOf(), TextUtils.getOffsetAfter("", 0), selfieEncodeFinished02Result)
        JalteZoSDKSelfieViewModel_stopEncoderAndStartCompression_onEncodeFinished_02 = (selfieEncodeFinished02Result[0] as String).intern()
        val selfieEncodeFinished01Result = arrayOfNulls<Any>(1)
        decodeCharsViaReflection(charArrayOf(), View.MeasureSpec.getMode(0), selfieEncodeFinished01Result)
        JalteZoSDKSelfieViewModel_stopEncoderAndStartCompression_onEncodeFinished_01 = (selfieEncodeFinished01Result[0] as String).intern()
        val selfieFrameFailedResult = arrayOfNulls<Any>(1)
        decodeCharsViaReflection(charArrayOf(), TextUtils.indexOf("", "", 0), selfieFrameFailedResult)
        JalteZoSDKSelfieViewModel_onFrameProcessFailed_01 = (selfieFrameFailedResult[0] as String).intern()
        val faceDetectedResult = arrayOfNulls<Any>(1)
        decodeLongsViaReflection(charArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 65480, faceDetectedResult)
        JalteZoSDKSelfieFragment_onFaceDetected_01 = (faceDetectedResult[0] as String).intern()
        val nfcError02Result = arrayOfNulls<Any>(1)
        decodeCharsViaReflection(charArrayOf(), View.MeasureSpec.getMode(0), nfcError02Result)
        JalteZoSDKScanDocumentFromNFCFragment_NFCDocumentReaderCallback_onError_02 = (nfcError02Result[0] as String).intern()
        val nfcError01Result = arrayOfNulls<Any>(1)
        decodeLongsViaReflection(charArrayOf(), MotionEvent.axisFromString("") + 25538, nfcError01Result)
        JalteZoSDKScanDocumentFromNFCFragment_NFCDocumentReaderCallback_onError_01 = (nfcError01Result[0] as String).intern()
        val videoCompression02Result = arrayOfNulls<Any>(1)
        decodeCharsViaReflection(charArrayOf(), ViewConfiguration.getFadingEdgeLength() shr 16, videoCompression02Result)
        JalteZoSDKJourneyViewModel_startVideoCompression_02 = (videoCompression02Result[0] as String).intern()
        val videoCompression01Result = arrayOfNulls<Any>(1)
        decodeLongsViaReflection(charArrayOf(), 37663 - TextUtils.indexOf("", ""), videoCompression01Result)
        JalteZoSDKJourneyViewModel_startVideoCompression_01 = (videoCompression01Result[0] as String).intern()
        val videoUploadResult = arrayOfNulls<Any>(1)
        decodeLongsViaReflection(charArrayOf(), AndroidCharacter.getMirror('0').code + 62485, videoUploadResult)
        JalteZoSDKJourneyViewModel_getStepVideoUploadUrlAndUploadVideo_01 = (videoUploadResult[0] as String).intern()
        // complexValue is reduced to its sign, -1, 0 or 1, and that sign becomes the offset for
        // the initGUI tag.
        val complexValue: Float = TypedValue.complexToFloat(0)
        val initGuiResult = arrayOfNulls<Any>(1)
        decodeCharsViaReflection(charArrayOf(), if (complexValue > 0.0F) 1 else if (complexValue == 0.0F) 0 else -1, initGuiResult)
        JalteZoSDKErrorFeedbackFragment_initGUI_01 = (initGuiResult[0] as String).intern()
        val documentFrameFailedResult = arrayOfNulls<Any>(1)
        decodeCharsViaReflection(charArrayOf(), ViewConfiguration.getFadingEdgeLength() shr 16, documentFrameFailedResult)
        JalteZoSDKDocumentViewModel_onFrameProcessFailed_01 = (documentFrameFailedResult[0] as String).intern()
        // These updates run after all eleven tags are decoded. checkResult holds the parity of the
        // same sum, which for 36 is 0.
        val nextState: Int = stateValue + 35
        stateFlag = nextState % 128
        val checkResult: Int = nextState % 2
    }

    /**
     * Sets the two key fields read by the decoders. init calls it before any decoding, and calling
     * it again just rewrites the same values.
     */
    internal fun initKeys() {
        xorKeyA = -9074168999649829161L
        xorKeyC = 7102651530996310072L
    }

    // Builds a short string by accumulating offsets from the encoded table.
    private fun decodeStringFromTable(startIndex: Short, length: Short, base: Int): String {
        // With length 0, as both callers pass, srcEnd and targetLen are 0 and result has one slot.
        // The loop therefore writes nextVal once and returns before reading the table. For
        // example, base 1 gives a single byte of 113.
        val srcEnd: Int = length * 2
        var srcIdx: Int = startIndex * 2 + 4
        var nextVal: Int = base + 112
        val table: ByteArray? = encodedData
        val result = ByteArray(1 - srcEnd)
        val targetLen: Int = 0 - srcEnd
        val dstIdx: Int
        if (table == null) {
            dstIdx = 0
            nextVal += targetLen
            srcIdx++
        } else {
            dstIdx = 0
        }
        var writeIdx: Int = dstIdx
        while (true) {
            result[writeIdx] = nextVal.toByte()
            if (writeIdx == targetLen) {
                // The deprecated hibyte constructor turns each byte into one char with high byte
                // 0, so every char lies in 0..255.
                @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                return java.lang.String(result, 0) as String
            }
            // On any later pass, each table byte is a signed delta added to nextVal, so the output
            // is a running sum that starts at base + 112.
            val step: Byte = table!![srcIdx]
            writeIdx++
            nextVal += step
            srcIdx++
        }
    }

    // Decodes the characters one by one through reflectively resolved helpers; the first four are a header.
    private fun decodeCharsViaReflection(chars: CharArray, offset: Int, out: Array<Any?>) {
        val unusedMod: Int = 2 % 2
        val wrapper = CharCipherState()
        // The key mixed into decode comes from xorKeyA, so this call depends on initKeys having
        // run.
        val decodedChars: CharArray = CharCipherState.decode(xorKeyA xor 0x8adcf6a32406767L, chars, offset)
        // Starting at 4 skips the header. wrapper.end is kept four behind start, which is the
        // char's index in the final string.
        wrapper.start = 4
        while (wrapper.start < decodedChars.size) {
            // stateIndexB takes (stateIndexA + 117) % 128. For example, 0 becomes 117, and the
            // update at the end of the loop maps 117 back to 106 in stateIndexA.
            val stepA: Int = stateIndexA + 117
            stateIndexB = stepA % 128
            val state1st: Int = stepA % 2
            wrapper.end = wrapper.start - 4
            val bulkIdx: Int = wrapper.start
            // Each char is XORed with one of the four header chars, chosen by start % 4. For
            // example, index 9 pairs with header char 1.
            val mixed: Long = (decodedChars[wrapper.start].code xor decodedChars[wrapper.start % 4].code).toLong()
            val position: Long = wrapper.end.toLong()
            val key: Long = xorKeyA
            val decodedChar: Char = try {
                // The helper is looked up in the cache by a fixed id and is loaded only on a miss,
                // using arguments built from platform calls plus a string from
                // decodeStringFromTable. It is then invoked statically with (mixed, position,
                // key), and its Char result replaces the char.
                var method: Any? = MethodResolver.getCachedMethod(34959550)
                if (method == null) {
                    val degrees: Double = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val cpuTime: Long = Process.getElapsedCpuTime()
                    val tableStart: Byte = 0
                    val tableLength: Byte = tableStart
                    method = MethodResolver.loadMethod(
                        (33042 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                        (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 3671,
                        KeyEvent.keyCodeFromString("") + 18,
                        274510892,
                        false,
                        decodeStringFromTable(tableStart.toShort(), tableLength.toShort(), (tableLength + 1).toByte().toInt()),
                        arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                    )
                }
                (method as Method).invoke(null, mixed, position, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException. Rethrowing
                // the cause surfaces the helper's own exception, and the caught exception is used
                // when there is no cause.
                throw e.cause ?: e
            }
            // The decoded char overwrites its source slot, so the array holds decoded chars behind
            // the cursor and raw chars ahead of it.
            decodedChars[bulkIdx] = decodedChar
            try {
                // The second helper receives wrapper twice. Within this loop, only this helper can
                // move wrapper.start, and the loop ends once start reaches the array size.
                var method: Any? = MethodResolver.getCachedMethod(-568788433)
                if (method == null) {
                    val tableStart: Byte = 0
                    val tableLength: Byte = tableStart
                    method = MethodResolver.loadMethod(
                        (TextUtils.lastIndexOf("", '0') + 41335).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3107,
                        Color.red(0) + 45,
                        -867090755,
                        false,
                        decodeStringFromTable(tableStart.toShort(), tableLength.toShort(), tableLength.toInt()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, wrapper, wrapper)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val stepB: Int = stateIndexB + 117
            stateIndexA = stepB % 128
            val state3rd: Int = stepB % 2
        }
        // The four header chars are dropped. For example, a 10-char decoded array yields the 6
        // chars at indices 4 through 9.
        out[0] = String(decodedChars, 4, decodedChars.size - 4)
    }

    // Turns each character into a long through reflectively resolved helpers, then back into characters.
    private fun decodeLongsViaReflection(chars: CharArray, key: Int, out: Array<Any?>) {
        val unusedMod: Int = 2 % 2
        val counter = LongCipherState()
        // The key seeds counter.endPos before any helper sees counter. cursorPos starts at 0, and,
        // as in the char decoder, only the helpers advance it.
        counter.endPos = key
        val length: Int = chars.size
        val decodedValues = LongArray(length)
        counter.cursorPos = 0
        while (counter.cursorPos < chars.size) {
            val positionIndex: Int = counter.cursorPos
            val current: Char = chars[counter.cursorPos]
            val longValue: Long = try {
                // The first helper maps the char's code, together with counter, to a long. Its
                // loader passes an empty name string instead of one from decodeStringFromTable.
                var method: Any? = MethodResolver.getCachedMethod(-1473744609)
                if (method == null) {
                    val packedPosition: Long = ExpandableListView.getPackedPositionForGroup(0)
                    method = MethodResolver.loadMethod(
                        ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 17871).toChar(),
                        1108 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        20 - ExpandableListView.getPackedPositionType(0L),
                        -1168001651,
                        false,
                        "",
                        arrayOf<Class<*>>(java.lang.Integer.TYPE, Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, current.code, counter, counter) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Every long is XORed with the same mask, xorKeyC XOR a constant, so only the helper's
            // output varies from one position to the next.
            decodedValues[positionIndex] = longValue xor (xorKeyC xor 0x7df3d14ad44def89L)
            try {
                // Helper id 1140222391 is reused in the rebuild loop below. All three call sites
                // in this method load it with the same id and the same two Any parameter types.
                var method: Any? = MethodResolver.getCachedMethod(1140222391)
                if (method == null) {
                    method = MethodResolver.loadMethod(
                        (3569 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                        1230 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        24 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        1371516197,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val result = CharArray(length)
        // Resetting cursorPos lets the same helper walk the array a second time. On this pass each
        // long is narrowed to Int and then to Char, keeping its low 16 bits, so 0x10041 becomes
        // 0x0041.
        counter.cursorPos = 0
        val stepA: Int = stateIndexA + 117
        stateIndexB = stepA % 128
        if (stepA % 2 == 0) {
            val unusedRemainder: Int = 2 % 3
        }
        while (counter.cursorPos < chars.size) {
            // stateIndexA does not change inside this loop, so stepB has the same parity on every
            // pass and every pass takes the same branch. An odd stepB falls through to the fill
            // below, and an even stepB takes the branch above.
            val stepB: Int = stateIndexA + 95
            stateIndexB = stepB % 128
            if (stepB % 2 == 0) {
                result[counter.cursorPos] = decodedValues[counter.cursorPos].toInt().toChar()
                try {
                    val method: Any? = MethodResolver.getCachedMethod(1140222391)
                    ((method ?: MethodResolver.loadMethod(
                        (3569 - View.combineMeasuredStates(0, 0)).toChar(),
                        TextUtils.lastIndexOf("", '0') + 1231,
                        ImageFormat.getBitsPerPixel(0) + 25,
                        1371516197,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )) as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This branch always ends in a NullPointerException.
                throw NullPointerException()
            }
            // Fills the slot at the cursor before the helper advances it, so each position is
            // written once, in order.
            result[counter.cursorPos] = decodedValues[counter.cursorPos].toInt().toChar()
            try {
                var method: Any? = MethodResolver.getCachedMethod(1140222391)
                if (method == null) {
                    val actionKeyTimeout: Long = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = MethodResolver.loadMethod(
                        ((if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 3568).toChar(),
                        1229 - KeyEvent.getModifierMetaStateMask().toByte(),
                        -16777192 - Color.rgb(0, 0, 0),
                        1371516197,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The tag has one char per input char. Unlike decodeCharsViaReflection, no header is
        // removed.
        out[0] = String(result)
    }
}

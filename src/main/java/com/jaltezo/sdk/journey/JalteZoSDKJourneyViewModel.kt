/*
 * Drives a multi-step capture journey for the screens. It chooses the screen state each step opens
 * on, takes the captured document, selfie or chip data, uploads it through the repository, and
 * then opens the next step or completes the journey. Screens observe its LiveData fields and
 * navEvent and call back through the click and process methods: processStep prepares a step, then
 * processDocumentStep, processSelfieStep or processNFCStep stores imageBytesToUpload, and
 * processNextStep uploads it and calls handleStepDispatch. Upload state is shared through
 * currentStep, backendAttemptId, stepMetadata, cachedErrors keyed by step id, and the
 * stepsInProgress map in JalteZoInternal. The companion and the two private objects rebuild string
 * constants at run time from stored tables through reflectively resolved helper methods.
 */
package com.jaltezo.sdk.journey

import com.jaltezo.sdk.data.models.StepCancelledInfo
import com.jaltezo.common.events.PopUpEvent
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.gson.Gson
import com.jaltezo.common.Constants
import com.jaltezo.common.JalteZoSDKFileStorageHelper
import com.jaltezo.common.JalteZoSDKUtils
import com.jaltezo.common.JalteZoSDKUtils.hiddenName
import com.jaltezo.common.LoadingViewModel
import com.jaltezo.common.WhiteLabel
import com.jaltezo.common.events.NavEvent
import com.jaltezo.common.events.SingleLiveEvent
import com.jaltezo.common.extensions.getWhiteLabelString
import com.jaltezo.common.extensions.getPrimaryBackgroundColor
import com.jaltezo.common.extensions.getSecondaryBackgroundColor
import com.jaltezo.common.log.Log
import com.jaltezo.common.log.TraceLog
import com.jaltezo.common.metrics.Dimension
import com.jaltezo.common.metrics.MetricLoggingRequest
import com.jaltezo.common.transcoder.compressor.JalteZoVideoCompressionStatus
import com.jaltezo.common.transcoder.compressor.JalteZoVideoCompressor
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.JalteZoStepCallbacks
import com.jaltezo.sdk.R
import com.jaltezo.sdk.data.JalteZoRepository
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import com.jaltezo.sdk.data.models.BillingTransactionRequest
import com.jaltezo.sdk.data.models.DocumentCategory
import com.jaltezo.sdk.data.models.FieldValue
import com.jaltezo.sdk.data.models.JalteZoError
import com.jaltezo.sdk.data.models.JourneySummaryInternal
import com.jaltezo.sdk.data.models.MetaData
import com.jaltezo.sdk.data.models.NFCResult
import com.jaltezo.sdk.data.models.RemoteError
import com.jaltezo.sdk.data.models.RemoteResponse
import com.jaltezo.sdk.data.models.SmartProcessorLatency
import com.jaltezo.sdk.data.models.Step
import com.jaltezo.sdk.data.models.Step.StepState
import com.jaltezo.sdk.data.models.Step.StepType
import com.jaltezo.sdk.data.models.StepCapturedInfo
import com.jaltezo.sdk.data.models.StepDocument
import com.jaltezo.sdk.data.models.StepMetadata
import com.jaltezo.sdk.data.models.StepResult
import com.jaltezo.sdk.data.models.StepResultInfo
import com.jaltezo.sdk.data.models.StepStatus
import com.jaltezo.sdk.data.models.UploadDataUrlResponse
import com.jaltezo.sdk.data.models.UploadVideoStatus
import com.jaltezo.sdk.data.models.WorkflowMode
import com.jaltezo.sdk.data.polling.JourneySummaryPoller
import com.jaltezo.sdk.journey.common.ExitNavEvent
import com.jaltezo.sdk.journey.common.JourneyMode
import com.jaltezo.sdk.journey.common.StepNavEvent
import decoder.DecodeCursor
import decoding.DecoderState
import java.io.ByteArrayOutputStream
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.MediaControllerCompat
import reflection.onItemLoaded
import reflection.skipToQueueItem
import runtime.BlockCipherState
import runtime.CharDecodeState
import runtime.IndexHolder
import runtime.ReflectionCache
import unnamed.JalteZoSDKSecureFileStorageHelper
import com.jaltezo.sdk.data.RemoteJalteZoRepository

/**
 * Built by Factory below with the application and repository; the repository is kept in a var
 * property so it can be replaced later. LoadingViewModel supplies the progress indicator calls
 * used around requests. Except in a dynamic journey, construction already opens the first step
 * through the init block, so the steps in JalteZoInternal should be loaded before the view model
 * is made; with no step list, no step is opened.
 */
internal open class JalteZoSDKJourneyViewModel(private val application: Application, repository: JalteZoRepository) : LoadingViewModel(application) {

    /**
     * Static state and helpers shared by every instance: the counters that the accessor methods
     * rewrite, the string tables, and the routines that turn stored tables into the strings used
     * for log messages, metric names and white-label keys.
     */
    companion object {

        private var charTable: CharArray? = null
        private var cipherSeed: Long = -0x7a70d1b77835297fL
        private val DEFAULT_FLAGS: Int = 0
        internal var JalteZoSDKSecureFileStorageHelper_2: Int = 0
        private val EMPTY_BYTES2 = ByteArray(0)
        private var cachedRetryLimit: Int = 0
        private var cachedMaxAttempts: Int = 0
        internal var deleteImagesFromInternalStoragedefault: Int = 0
    
        internal var initialIndex: Int = 0
        internal var initialStep: Int = 1
        /**
         * Kotlin runs companion initialisers in declaration order, so this block runs before
         * stringKey and the other fields below it get their values, and before the second init
         * block calls the native _init_.
         */
        init {
            val __encoded: String = ""
            // ByteBuffer reads the ISO-8859-1 bytes as UTF-16 chars in its default big-endian
            // order, so every two bytes become one char: 1218 chars take 2436 bytes.
            var __byteBuf = ByteBuffer.wrap(__encoded.toByteArray(kotlin.text.Charsets.ISO_8859_1))
            val __specification = 1218
            val __resultSet = kotlin.CharArray(__specification)
            __byteBuf.asCharBuffer().get(__resultSet, 0, __specification)
            charTable = __resultSet
            // Replaces the seed given in the declaration, so code that reads cipherSeed after
            // companion initialisation sees this value.
            cipherSeed = 7439781853789613488L
        }
    

        // Bits 8 and 16 of the mask select the default (null) bitmap and metadata.
        @JvmStatic
        suspend fun `processUpload$default`(model: JalteZoSDKJourneyViewModel, step: Step.ProcessingStep, bytes: ByteArray, currentTimeMillis: Long, uploadBitmap: Bitmap?, uploadMetadata: HashMap<String, String>?, disableTimeLimit: Boolean, i: Int, any: Any?): Any? {
            val i2: Int = 2 % 2
            val j: Int = branchCounter + 113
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
                // Example: a mask of 24 sets both bits, so bitmap and metadata are both null; a
                // mask of 8 drops only the bitmap and keeps uploadMetadata.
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
                // The arguments are passed by position. currentTimeMillis lands in processUpload's
                // backendAttemptId parameter and disableTimeLimit lands in isMotionCaptureEnabled,
                // so passing true there skips the processing request and leaves only the session
                // recording upload.
                return model.processUpload(step, bytes, currentTimeMillis, bitmap, metadata, disableTimeLimit)
            }
        }
        /**
         * Shared counters that processUpload$default and skipPromptScreen read and rewrite on each
         * call; the % 128 updates keep the written values in 0..127.
         */
        @JvmStatic
        var branchCounter: Int = 1
        @JvmStatic
        var branchCounterShadow: Int = 0
    

        /**
         * Input to the reflectively resolved method that yields the value subtracted from every
         * char in decodeString(chars, bytes, ints, offset).
         */
        private var stringKey = 536431919
        private val byteCharArray = byteArrayOf()
        /**
         * These flags choose the input form of decodeString(chars, bytes, ints, offset): the byte
         * array while byteCharIsUsed is true, the char array while charToByteIsUsed is true, and
         * the int array otherwise.
         */
        private var byteCharIsUsed = true
        private var charToByteIsUsed = true
        /**
         * Source table for decodeString(chars, bytes, ints, offset); each call maps it char by
         * char into a fresh table and leaves this array as it is.
         */
        private var charToBytew = CharArray(0)
        // Decodes an obfuscated string from its index array, the shared character table and a key
        private fun decodeString(chars: CharArray?, bytes: ByteArray?, ints: IntArray?, offset: Int): String {
            val state = MediaControllerCompat()
            try {
                // Each call rebuilds the working table: every char is passed by its code to an
                // Int-to-Char helper, taken from ReflectionCache when it is cached and resolved
                // otherwise.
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
                // The same subtractor applies to every char of the result; it is derived from
                // stringKey rather than passed in by the caller.
                val key = (keyMethod as Method).invoke(null, stringKey) as Int

                // The branches are checked in order and the first true flag wins, so while
                // byteCharIsUsed is true the chars and ints arguments are never read. The chosen
                // array must be non-null, or !! throws NullPointerException.
                if (byteCharIsUsed) {
                    state.a = bytes!!.size
                    val decoded = CharArray(state.a)
                    state.e = 0
                    while (state.e < state.a) {
                        // Input is read back to front: for a 3-element array, position 0 takes
                        // bytes[2], adds offset to find the table entry, and subtracts key. A
                        // table index outside the table throws ArrayIndexOutOfBoundsException.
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
                        // The char form subtracts offset from the char's code, where the byte form
                        // adds it.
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
                    // Unlike the other two forms, this loop moves its position with a plain
                    // increment instead of the reflective helper.
                    decoded[state.e] = table[ints[state.a - 1 - state.e] - offset] - key
                    state.e++
                }
                return String(decoded)
            } catch (e: Throwable) {
                // Reflective calls wrap failures in InvocationTargetException. Rethrowing the
                // cause gives callers the helper's own exception; a failure without a cause is
                // rethrown as it is.
                throw e.cause ?: e
            }
        }
        // Builds the name used to look up a decoding method
        private fun buildLookupName(count: Int, start: Int, shift: Int): String {
            // Each output byte is the previous one minus the next byte of byteCharArray, starting
            // from 105 - shift * 2 and reading from index start * 2 + 4. The result has count * 2
            // + 1 bytes; with count 0 the single byte is returned before the table is read.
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
    

        // Counters updated on every accessor call
        private var stepCounter = 0
        private var stepIndex = 0
    

        /**
         * Runs after the first init block and after the fields declared between the two blocks. An
         * external function needs its native library to be loaded before this point, or the call
         * throws UnsatisfiedLinkError.
         */
        init {
            _init_()
        }
        fun stringFromJNI(): String {
            return ""
        }
        private external fun _init_()
    

        /**
         * Second argument of every char transform in decodeString(reverse, ...); the same value is
         * used for all positions.
         */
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
            // The state's index is moved forward only by the reflective advance helper, so both
            // loops rely on that helper to end.
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // First stage: each char is shifted by adding offset to its code. For example,
                // with offset 3 a code of 65 becomes 68, before the transform below replaces it.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val ch = chars[position]
                try {
                    var method: Any? = decoding.MethodCache.cachedMethod(1491260413)
                    if (method == null) {
                        method = decoding.MethodCache.resolveMethod(
                            (-16773647 - Color.rgb(0, 0, 0)).toChar(),
                            1230 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            ExpandableListView.getPackedPositionGroup(0L) + 24, 1252726639, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    // Second stage: the shifted char is replaced by the helper's result for the
                    // pair (code, CHAR_KEY) and written back at the same position.
                    chars[position] = (method as Method).invoke(null, ch.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Advances the decoder state to the next position
                try {
                    var method: Any? = decoding.MethodCache.cachedMethod(716388514)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = decoding.MethodCache.resolveMethod(
                            (55685 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            elapsedCpuTime.compareTo(0L) + 2349,
                            45 - (ViewConfiguration.getTouchSlop() shr 8), 955972656, false,
                            decodeMethodName(0.toByte(), 0.toShort(), 0.toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
            // Both copies read from the unchanged copy, so the first write does not disturb the
            // second. A rotation above length gives a negative count, and arraycopy throws.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal comes after rotation, so with reverse true the example above ends as
            // "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method: Any? = decoding.MethodCache.cachedMethod(716388514)
                        if (method == null) {
                            method = decoding.MethodCache.resolveMethod(
                                (55685 - Process.getGidForName("")).toChar(),
                                Color.alpha(0) + 2350,
                                45 - KeyEvent.keyCodeFromString(""), 955972656, false,
                                decodeMethodName(0.toByte(), 0.toShort(), 0.toByte()),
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
            // Callers read the result from out[0], so out needs at least one slot.
            out[0] = String(chars)
        }
        /** Builds the name of the reflectively resolved method from [METHOD_NAME_BYTES]. */
        private fun decodeMethodName(start: Byte, length: Short, seed: Byte): String {
            // Builds length * 4 + 1 bytes. The first is seed * 2 + 106, and each next one
            // subtracts the following METHOD_NAME_BYTES entry, read from start * 4 + 4. With
            // length 0 it returns one byte without reading the table; ISO-8859-1 maps each byte to
            // the char of the same value.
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
    

        private val METHOD_NAME_DATA = byteArrayOf()
        /**
         * The two KEY constants enter the round mix through a long xor followed by toInt and
         * toChar, so only the low 16 bits of each xor reach the sum. The two PARAM constants go
         * unchanged to the helper that yields each half's new value.
         */
        private const val SECOND_HALF_KEY = '\ue875'
        private const val SECOND_HALF_PARAM = '\u7280'
        private const val FIRST_HALF_KEY = '\u54db'
        private const val FIRST_HALF_PARAM = '\uf013'
        // Decodes an encoded string of the given length into out[0], two chars per block
        private fun decodeCompressionString(chars: CharArray, length: Int, out: Array<Any?>) {
            // Works on pairs of chars, so chars must have an even size or the read at index + 1
            // throws. The helper that advances state.index decides the stride.
            val state = skipToQueueItem()
            val decoded = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < chars.size) {
                // Each pair starts from the same sum and runs 16 rounds, with the sum dropping by
                // 40503 per round: 58224 in round 1, 17721 in round 2.
                var sum = 58224
                block[0] = chars[state.index]
                block[1] = chars[state.index + 1]
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // Mixes the left half into a value for the right: (left + sum) xor (left
                    // shifted left 4 bits plus the folded key). The helper also gets left shifted
                    // right by 5 bits.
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
                                decodeMethodName(0, 0.toByte(), 0.toShort()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, FIRST_HALF_PARAM.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right half is updated first, and the left half's mix below uses that new
                    // right value, so the two half-steps must stay in this order.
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
                                decodeMethodName(0, 0.toByte(), 0.toShort()),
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
                // After the 16 rounds, the pair is stored at the same positions it was read from.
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
            // Only the first length chars become the string, so extra chars in the last pair are
            // dropped. A length above chars.size throws.
            out[0] = String(decoded, 0, length)
        }
        private fun decodeMethodName(count: Int, seed: Byte, start: Short): String {
            // Writes 1 - count * 4 bytes, so count must be zero or negative. With count 0, one
            // byte, 111 - seed * 3, is returned before the table is read. When METHOD_NAME_DATA is
            // null, the start value is negated and the read position moves on by one.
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
                    // This String constructor uses 0 as each char's high byte, so every byte
                    // becomes the char of its unsigned value.
                    return java.lang.String(bytes, 0).toString()
                }
                value = -data!![position] + value
                position++
                index = next
            }
        }
    

        private val nameBytes = byteArrayOf()
        /**
         * Must be assigned before the first decodeString(length, key, offset); reading a lateinit
         * property earlier throws UninitializedPropertyAccessException.
         */
        private lateinit var encodedChars: CharArray
        /**
         * Passed unchanged to the mixing helper for every char of every string.
         */
        private var decodeKey: Long = 0L
        // Decodes a protected string constant; the helper methods are resolved reflectively and cached.
        // The callers' form: the decoded string goes to the single slot of out.
        fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Bridges the out-array form used throughout the class to the String-returning
            // overload below.
            out[0] = decodeString(length, key, offset)
        }

        private fun decodeString(length: Int, key: Char, offset: Int): String {
            val cursor = DecodeCursor()
            // Two passes: the first turns each encoded char into a long, and the second narrows
            // each long to a char. Positions move on through the reflective advance helper.
            val decoded = LongArray(length)
            cursor.index = 0
            try {
                while (cursor.index < length) {
                    val position = cursor.index
                    // Reads encodedChars from offset onward, so offset + length must not pass its
                    // end. For example, length 7 at offset 251 reads positions 251 to 257.
                    val encoded = encodedChars[offset + position]
                    var charCodeMethod = decoder.MethodCache.getCachedMethod(1132670640)
                    if (charCodeMethod == null) {
                        charCodeMethod = decoder.MethodCache.loadMethod(
                            (58575 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 1219,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 12,
                            1372252706, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    // The char's code goes through a helper that returns it as a long.
                    val charCode = (charCodeMethod as Method).invoke(null, encoded.code) as Long

                    var mixMethod = decoder.MethodCache.getCachedMethod(617652916)
                    if (mixMethod == null) {
                        mixMethod = decoder.MethodCache.loadMethod(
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
                    // The stored long depends on the char, its position, decodeKey and the
                    // caller's key, so the same char decodes differently at different positions.
                    decoded[position] = (mixMethod as Method).invoke(null, charCode, position.toLong(), decodeKey, key.code) as Long

                    var advanceMethod = decoder.MethodCache.getCachedMethod(-1735352777)
                    if (advanceMethod == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        advanceMethod = decoder.MethodCache.loadMethod(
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
                    // toInt followed by toChar keeps only the low 16 bits of each stored long.
                    chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                    var advanceMethod = decoder.MethodCache.getCachedMethod(-1735352777)
                    if (advanceMethod == null) {
                        val pointLength = PointF.length(0f, 0f)
                        advanceMethod = decoder.MethodCache.loadMethod(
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
            // The source index is incremented before each byte is written, so the first table read
            // is at 4 - start * 4. The output has length * 2 + 1 bytes, each the previous one
            // minus the next table byte, starting from 107 - first * 2; with length 0 it returns
            // after one byte.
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



    private val TAG = JalteZoSDKJourneyViewModel::class.java.simpleName
    /**
     * There is a single StepConfirm per view model. It is inner so it reaches this view model's
     * repository and LiveData, and getStepConfirm returns this same instance.
     */
    internal val stepConfirm = StepConfirm()
    val documentCategoryTypes = MutableLiveData<ArrayList<DocumentCategory>>()
    val selectedDocumentCategoryType = MutableLiveData<DocumentCategory>()
    val videoCompressionJobs = MutableLiveData<HashMap<Int, Job?>>()
    val videoCompressionStatuses = MutableLiveData<HashMap<Int, JalteZoVideoCompressionStatus>>()
    /**
     * Per step id: a StepResult carrying jalteZoError marks a failed upload, and null marks a
     * cleared or successful one. Entries are changed with put on the held map, which alone does
     * not notify observers; handleStepDispatch and isStepFeedbackRequired read the map directly.
     */
    val cachedErrors = MutableLiveData<HashMap<Int, StepResult?>>(HashMap())
    val context: Application = application
    /**
     * Set by processDocumentStep, processSelfieStep and processNFCStep before processNextStep
     * runs; processNextStep does nothing while this is null.
     */
    internal var imageBytesToUpload: ByteArray? = null
    /**
     * Collects timing and capture details for the next upload. startTime is set when the user taps
     * a capture action and endTime just before the request, and processUpload sends the whole
     * object as a map string.
     */
    var stepMetadata = StepMetadata(sdkSessionId = JalteZoInternal.getSdkSessionId())
    val navEvent = SingleLiveEvent<NavEvent>()
    val stepInfo = MutableLiveData<CharSequence>()
    /**
     * Starts at 1 and is replaced with a UTC timestamp only when a document front or a selfie is
     * uploaded or skipped. A document back therefore reuses its front's id, and both sides go
     * under one attempt.
     */
    internal var backendAttemptId: Long = 1
    val stepTitle = MutableLiveData<String>()
    val stepID = MutableLiveData<Int>()
    val stepImageUrl = MutableLiveData<String>()
    // The text of the current step's action button
    val stepAction = MutableLiveData<String>()
    // Whether an upload is being redone
    val isProgress = MutableLiveData<Boolean>()
    // The colours of the steps' progress bar, in the theme that the host app chose
    val progressBarFillColor = MutableLiveData(application.getPrimaryBackgroundColor(JalteZoInternal.preferredTheme))
    val progressBarTrackColor = MutableLiveData(application.getSecondaryBackgroundColor(JalteZoInternal.preferredTheme))
    val videoUploadRecordId = MutableLiveData<String>()
    val skipPromptScreen = SingleLiveEvent<Boolean>()
    val skipConfirmScreen = SingleLiveEvent<Boolean>()
    val stepSelfieActionsDefinition = MutableLiveData<Step.SelfieActionsDefinition>()
    val stepPreviewBitmap = MutableLiveData<Bitmap>()
    val displayDocumentQualityNote = MutableLiveData<Boolean>(false)
    val completeJourneyObserver = SingleLiveEvent<Boolean>()
    val pauseJourneyObserver = SingleLiveEvent<RemoteResponse>()
    val startJourneyObserver = SingleLiveEvent<Boolean>()
    val stepImageSource = MutableLiveData<Step.StepState>()
    val stepGalleryImageURI = MutableLiveData<Uri>()
    val canUploadFromGallery = MutableLiveData<Boolean>()
    val uploadingFromGallery = MutableLiveData<Boolean>()
    val isSkippableStep = SingleLiveEvent<Boolean>()
    val enableQualityCheck = SingleLiveEvent<Boolean>()
    val smartCaptureQualityConfig = MutableLiveData<Step.SmartCaptureQualityConfig>()
    val isDialogVisible = SingleLiveEvent<Boolean>()
    val remoteError = MutableLiveData<RemoteError>()
    var isStepCancelled = SingleLiveEvent<Boolean>()
    var cancelReason = SingleLiveEvent<String>()
    var deviceOrientation = SingleLiveEvent<String>()
    /**
     * Taken from WhiteLabel at construction, or false when that is unset; only
     * setShowStepProgressBar changes it later.
     */
    var showStepProgressBar = WhiteLabel.showStepProgressBar ?: false
        private set
    var shouldUpdateRetryCount = SingleLiveEvent<Boolean>()
    var videoUploadingStatus = MutableLiveData<UploadVideoStatus>()
    var isStepRetry = SingleLiveEvent<Boolean>()
    var disableSmartCapture = SingleLiveEvent<Boolean>()
    var userRetriedStep = SingleLiveEvent<Boolean>()
    /**
     * Per-step counts, where a missing entry counts as 0. addAttempt and addRetry increase them,
     * and getStepDimensions reports them in metrics.
     */
    private val attempts = HashMap<Int, Int>()
    private val retries = HashMap<Int, Int>()
    var journeyWorkflowMode = SingleLiveEvent<WorkflowMode>()
    /**
     * Kotlin runs this block in declaration order, so properties declared further down, such as
     * currentProcessingStep, nextStep and currentStep, still hold their JVM defaults here and
     * receive their initial values only afterwards.
     */
    init {
        // A dynamic journey opens no step here. processJourneySteps sets LiveData with setValue,
        // so the view model must be built on the main thread.
        if (!isDynamicJourney()) {
            processJourneySteps()
        }
        preferredTheme = JalteZoInternal.getPreferredTheme()
    }
    /**
     * Written by processStep; the upload and click handlers read currentStep instead.
     */
    private var currentProcessingStep: Step.ProcessingStep? = null
    /**
     * Read by isSingleSideStep and isDocumentFrontNextBack(step) to tell whether a document front
     * has its back side next.
     */
    var nextStep: Step.ProcessingStep? = null
    internal var repository: JalteZoRepository = repository
    /**
     * At most one poller is held: startPollingForJourneySummary closes the previous one before
     * replacing it, and stopPollingForJourneySummary closes it.
     */
    private var journeySummaryPoller: JourneySummaryPoller? = null
    internal var rawCapturedImage: Bitmap? = null
    private var smartProcessorLatency: SmartProcessorLatency? = null


    private var cachedMaxAttempts = 3 //default 3
    private var cachedRetryLimit = 2
    /**
     * True for ChipPhotoOnly, ChipDataNoDocumentImage and ChipDataAndDocumentImage. A step without
     * nfcConfig, or with any other mode, gives false, so no portrait goes with its upload.
     */
    private fun canSubmitChipPhoto(step: Step.ProcessingStep) : Boolean {
       return step.nfcConfig?.chipDataSubmission == Step.ChipDataSubmissionMode.ChipPhotoOnly ||
                step.nfcConfig?.chipDataSubmission == Step.ChipDataSubmissionMode.ChipDataNoDocumentImage ||  step.nfcConfig?.chipDataSubmission == Step.ChipDataSubmissionMode.ChipDataAndDocumentImage
    }
    // The chip's data fields go with the step in every submission mode but the photo-only one.
    private fun canSubmitNFCData(step: Step.ProcessingStep): Boolean {
        // A step with no nfcConfig or no mode gives false, the same as ChipPhotoOnly.
        val mode = step.nfcConfig?.chipDataSubmission
        return mode != null && mode != Step.ChipDataSubmissionMode.ChipPhotoOnly
    }
    /**
     * Runs in viewModelScope, so clearing the view model cancels it. The completion result is only
     * logged, and the progress indicator shown here is hidden once completeJourney returns.
     */
    private fun completeJourneyApi() {
        Log.recordMethod()
        recordStartAPIRequestTime()
        showProgressIndicator(getApplication<Application>().getWhiteLabelString(com.jaltezo.sdk.R.string.loader_message_processing))
        viewModelScope.launch {
            val result = JalteZoInternal.completeJourney()
            hideProgressIndicator()
            Log.log("\ud83e\udd16JalteZoSDKJourneyViewModel - Completing journey response - $result")
        }
    }
    internal fun deleteImagesDir() {
        // Uses its own IO scope rather than viewModelScope, so the deletion keeps running after
        // the view model is cleared.
        CoroutineScope(Dispatchers.IO).launch{
            JalteZoSDKSecureFileStorageHelper.deleteDirectoryFromInternalStorage(getApplication<Application>())
        }
    }
    private fun getStepSummary(step: Step.ProcessingStep): JourneySummaryInternal.StepSummary? {
        // Reads the latest summary. The result is null when there is no summary yet or no step
        // summary has this step id; the first match wins.
        return JalteZoInternal.journeySummary.value?.stepSummaries?.firstOrNull { it.definition.stepId == step.stepId }
    }
    private suspend fun getStepVideoUploadUrl(processingStep: Step.ProcessingStep): UploadDataUrlResponse? {
        // Reported as the code dimension when the call returns normally; replaced by the error's
        // HTTP code when an JalteZoError is thrown.
        var httpErrorCode = Constants.HTTP_RESPONSE_CODE_SUCCESS
        // Start time for the elapsed-time metric logged in finally.
        val startTime = System.currentTimeMillis()
        try {
            // stepType must be set on the step, or !! throws NullPointerException. That exception
            // is not a JalteZoError, so the code dimension then stays at success.
            return repository.getStepVideoUploadUrl(processingStep.stepId, processingStep.stepType!!, backendAttemptId)
        } catch (e: JalteZoError) {
            // The error is rethrown after its code is kept, so the caller still sees the failure
            // and the metric still records it.
            httpErrorCode = e.httpErrorCode
            throw e
        } finally {
            // The elapsed time is reported whether the call succeeded or failed
            getStepDimensions(stepId = processingStep.stepId).apply {
                // Two dimensions are added under decoded keys: the upload URL constant and the
                // status code as text.
                val urlDimensionKey = arrayOfNulls<Any>(1)
                decodeString(7, 16745.toChar(), 251, urlDimensionKey)
                add(Dimension((urlDimensionKey[0] as String).intern(), Constants.GET_UPLOAD_DATA_URL))
                val codeDimensionKey = arrayOfNulls<Any>(1)
                decodeString(20, 15036.toChar(), 258, codeDimensionKey)
                add(Dimension((codeDimensionKey[0] as String).intern(), httpErrorCode.toString()))
            }.run {
                val eventName = arrayOfNulls<Any>(1)
                decodeString(12, 0.toChar(), 278, eventName)
                JalteZoSDKMetricLogger.logTimeElapsedMetricEvent((eventName[0] as String).intern(), this, startTime)
            }
        }
    }
    private suspend fun getStepVideoUploadUrlAndUploadVideo(processingStep: Step.ProcessingStep) {
        // A null response skips the upload. Otherwise the record id is posted first, because
        // acknowledgeVideoUploaded later reads it from videoUploadRecordId; postValue is used
        // since this can run on an IO coroutine, so the value reaches the main thread later.
        val uploadUrlResponse = getStepVideoUploadUrl(processingStep)
        if (uploadUrlResponse != null) {
            videoUploadRecordId.postValue(uploadUrlResponse.recordId)
            uploadStepVideoRecording(processingStep, uploadUrlResponse.uploadUrl)
        }
    }
    // Uploads the step's session recording (kept under the journey id and step index) to uploadUrl.
    private suspend fun uploadStepVideoRecording(processingStep: Step.ProcessingStep, uploadUrl: String?) {
        if (uploadUrl == null) return
        // Example: journey id "J1" and step 4 give "J1_4".
        val sessionName = "${JalteZoInternal.journeyInfo.journeyId}_${processingStep.stepId}"
        val file = JalteZoSDKFileStorageHelper.getRecordingFile(application, sessionName) ?: return
        repository.uploadStepVideoRecording(uploadUrl, file.name, file, videoUploadingStatus)
    }
    fun handleProcessUploadError(processingStep: Step.ProcessingStep, error: JalteZoError) {
        // A back-side error is stored under the previous step's id, so the error screen of a
        // two-sided document is tied to its front; -1 is used when there is no previous step.
        val stepId = if (processingStep.isDocumentSideBack)
            getPreviousStep(processingStep.stepId)?.stepId ?: -1
        else processingStep.stepId

        // White-label strings are looked up by the error code plus a fixed suffix
        val fullMessageKeySuffix = arrayOfNulls<Any>(1)
        decodeString(6, 0.toChar(), 290, fullMessageKeySuffix)
        val recordIdsKeySuffix = arrayOfNulls<Any>(1)
        decodeString(8, 0.toChar(), 296, recordIdsKeySuffix)

        // The entry is written into the current map without setValue, so observers are not
        // notified. The detail and bullet texts fall back to the given resources when no
        // white-label string exists, and the bullets are split on "||".
        cachedErrors.value?.put(
            stepId, StepResult(
                nfcResult = null,
                recognition = null,
                status = StepStatus.SUBMITTED,
                errorUserFeedbackCode = error.code,
                errorUserFeedbackTitle = error.message,
                errorUserFeedbackDetails = getApplication<Application>().getWhiteLabelString(error.code + (fullMessageKeySuffix[0] as String).intern(), R.string.JalteZoSDKSecureFileStorageHelper),
                errorUserFeedbackBullets = getApplication<Application>().getWhiteLabelString(error.code + (recordIdsKeySuffix[0] as String).intern(), R.string.deleteImagesFromInternalStoragedefault).split("||"),
                jalteZoError = error
            )
        )
    }
    /**
     * True only for a document front whose backside behaviour is unset or DependsOnDoc and whose
     * category selection method is unset, Manual or Model. For example, a front with method Model
     * and no backside behaviour opens the category screen; the same front with backside Never does
     * not.
     */
    private fun isDocumentCategoryScreenRequired(processingStep: Step.ProcessingStep) =
        processingStep.stepType == Step.StepType.Document &&
                processingStep.isDocumentSideFront &&
                (processingStep.backsideBehavior == null || processingStep.backsideBehavior == Step.BacksideBehavior.DependsOnDoc) &&
                (processingStep.documentCategorySelection?.selectionMethod == null ||
                        (processingStep.documentCategorySelection?.selectionMethod == Step.DocumentCategorySelectionMethod.Manual ||
                                processingStep.documentCategorySelection?.selectionMethod == Step.DocumentCategorySelectionMethod.Model)
                        )
    /**
     * Compares against the stored nextStep rather than looking up the step list.
     */
    fun isDocumentFrontNextBack(processingStep: Step.ProcessingStep): Boolean =
        isDocumentFrontNextBack(processingStep, nextStep)
    /**
     * False unless a document front is followed by its back. The back is then skipped when the
     * backside behaviour is Never, or when it is unset or DependsOnDoc and the document is
     * one-sided; an unset behaviour on a two-sided document keeps the back step.
     */
    fun isNextStepRequiredToSkip(processingStep: Step.ProcessingStep): Boolean = processingStep.run {
        if (isDocumentFrontNextBack(this).not()) return@run false
        (backsideBehavior == Step.BacksideBehavior.Never ||
                (backsideBehavior == null || backsideBehavior == Step.BacksideBehavior.DependsOnDoc) &&
                isOneSidedDocument
                )
    }
    /**
     * Uses the same journeyId_stepId naming as uploadStepVideoRecording; a missing file or a null
     * lookup gives false.
     */
    private fun isSessionRecordingFileExists(index: Int): Boolean {
        val sessionName = "${JalteZoInternal.journeyInfo.journeyId}_${index}"
        val file = JalteZoSDKFileStorageHelper.getRecordingFile(application, sessionName)
        return file?.exists() ?: false
    }
    private fun isSingleSideStep(step: Step.ProcessingStep): Boolean {
        // Comparing with false means a null nextStep also gives false: only a front whose known
        // next step is not a back side counts as single-sided.
        return step.isDocumentSideFront == true && nextStep?.isDocumentSideBack == false
    }
    private fun isStepFeedbackRequired(step: Step.ProcessingStep): Boolean {
        // A cached upload result takes priority over the backend summary. The result is true only
        // for a submitted result whose hasPassedRules is false and whose step does not set
        // skipErrorScreen; a null hasPassedRules gives false.
        return (cachedErrors.value?.get(step.stepId)
            ?: getStepSummary(step)?.result)
            ?.takeIf { step.skipErrorScreen != true && it.status == StepStatus.SUBMITTED }
            ?.hasPassedRules == false
    }
    // Wraps every non-null value in a FieldValue under the same key
    private fun mapToFieldValue(values: HashMap<String, String>): HashMap<String, FieldValue> {
        val map = hashMapOf<String, FieldValue>()
        for (key in values.keys) {
            if (values[key] != null) {
                map[key] = FieldValue(value = values[key].toString())
            }
        }
        return map
    }
    /**
     * Pauses the journey on the backend while a progress indicator is shown.
     */
    private fun pauseJourneyApi() {
        Log.recordMethod()
        recordStartAPIRequestTime()

        showProgressIndicator(
            getApplication<Application>().getWhiteLabelString(
                R.string.loader_message_processing
            )
        )

        // The request runs in viewModelScope, and pauseJourney itself switches to the IO
        // dispatcher.
        viewModelScope.launch {
            try {
                val status = pauseJourney(mapOf())
                when (status) {
                    is ApiResponseModel.Failure -> {
                        hideProgressIndicator()
                        // A failure is shown through remoteError; a success changes nothing here.
                        showError("Failed to pause the journey", status.exception.message)
                    }

                    is ApiResponseModel.Success -> {
                        // Nothing to do here.
                    }
                }
            } catch (e: CancellationException) {
                // the request was cancelled
            } finally {
                // pauseJourney sets isPaused before its request. This resets it whatever the
                // outcome, cancellation included, so the flag is true only while the request is in
                // flight.
                JalteZoInternal.journeyInfo.isPaused = false
                hideProgressIndicator()
            }
        }
    }
    /**
     * Opens the first step of a non-dynamic journey from the constructor.
     */
    private fun processJourneySteps() {
        // The mode defaults to SEQUENTIAL when no summary or journey definition is loaded.
        journeyWorkflowMode.value =
            JalteZoInternal.journeySummary.value?.journeyDefinition?.workflowMode ?: WorkflowMode.SEQUENTIAL
        // getNextStep(-1) gives the first step in JalteZoInternal.journeySteps, and nothing opens
        // without steps. A menu-based journey opens the step that getMenuStep returns when it
        // returns one.
        getNextStep(-1)?.let {
            processStep(step = if (isMenuBasedJourney()) getMenuStep() ?: it else it, skipPromptScreenParam = false)
        }
    }
    /**
     * Sends one step's capture to the backend and records the outcome. Success clears the step's
     * cached error, and a JalteZoError caches a StepResult carrying it. In finally, the step
     * leaves stepsInProgress, a dynamic journey may report the error, a metric is logged and an
     * attempt is counted.
     */
    private suspend fun processUpload(
        step: Step.ProcessingStep,
        byteArray: ByteArray,
        backendAttemptId: Long,
        biometricPhoto: Bitmap?,
        nfcData: HashMap<String, String>?,
        isMotionCaptureEnabled: Boolean = false,
    ) {
        // Decoded once per call: the metric keys for status code and URL, and the prefix for
        // exception log lines.
        val statusCodeKey = decodeString(20, '\u3abc', 258).intern()
        val urlKey = decodeString(7, '\u4169', 251).intern()
        val exceptionLogPrefix = decodeString(20, '\u0000', 480).intern()
        TraceLog(TAG, decodeString(14, '\u722e', 500).intern()+step.stepId+")")
        // Clears any earlier result for this step so a retry starts clean; a failure below puts a
        // new one back.
        cachedErrors.value?.put(step.stepId, null)
        // The shared map is changed in place and then posted again, since posting the same map is
        // what lets observers see the change.
        if (JalteZoInternal.stepsInProgress.value != null) {
            JalteZoInternal.stepsInProgress.value!![step.stepId] = true
            JalteZoInternal.stepsInProgress.postValue(JalteZoInternal.stepsInProgress.value)
        }
        recordStartAPIRequestTime()
        // Marks the end of the capture in stepMetadata, which goes with the request.
        stepMetadata.endTime = System.currentTimeMillis()
        // Reported in the metrics; replaced by the backend error code when processing fails
        var statusCode = Constants.HTTP_RESPONSE_CODE_SUCCESS
        try {
            // With motion capture enabled, no processing request is made; only the session
            // recording below may be uploaded.
            val processStepApiCall = if (!isMotionCaptureEnabled) {
                // Runs on GlobalScope with the IO dispatcher, so the request is not tied to
                // viewModelScope and continues if the view model is cleared.
                GlobalScope.async(Dispatchers.IO) {
                    repository.processStep(
                        step.stepId,
                        step.stepType!!,
                        byteArray,
                        if (biometricPhoto != null) {
                            // The biometric photo is sent as JPEG at quality 90; without one, null
                            // is passed.
                            val stream = ByteArrayOutputStream()
                            biometricPhoto.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                            stream.toByteArray()
                        } else null,
                        Gson().toJson(nfcData),
                        stepMetadata.toMapString(),
                        "2",
                        backendAttemptId
                    )
                }
            } else {
                TraceLog(decodeString(13, '\u0000', 514).intern(), decodeString(21, '\ue5e9', 527).intern())
                null
            }
            // The recording upload is awaited before the processing request, but both run at once
            // because the request started above. A recording is uploaded only when the step asks
            // for it and the file exists.
            if (step.recordCaptureSession == true && isSessionRecordingFileExists(step.stepId)) {
                videoUploadingStatus.postValue(UploadVideoStatus.Started)
                GlobalScope.async(Dispatchers.IO) {
                    getStepVideoUploadUrlAndUploadVideo(step)
                }.await()
            }
            // await rethrows a JalteZoError from the request, so the catch below records it.
            processStepApiCall?.await()
            TraceLog(TAG, decodeString(24, '\ufee8', 548).intern()+step.stepId+")")
            // On success, submission ends, this step becomes the last processed one, and its
            // cached error is cleared.
            stepConfirm.isSubmitting.postValue(false)
            JalteZoInternal.lastProcessedStepId = step.stepId.toString()
            cachedErrors.value?.put(step.stepId, null)
        } catch (e: JalteZoError) {
            TraceLog(TAG, exceptionLogPrefix + e.message + " ")
            JalteZoSDKMetricLogger.logExceptionEvent(
                decodeString(17, '\u0000', 572).intern(), e, getStepDimensions(), null, Constants.PROCESS_STEP_ASYNC_URL
            )
            statusCode = e.httpErrorCode
            withContext(Dispatchers.Main) {
                // The failed result is written on the main thread, where handleStepDispatch and
                // the screens read cachedErrors.
                cachedErrors.value?.put(step.stepId, StepResult(nfcResult = null, recognition = null, jalteZoError = e))
            }
        } catch (e: InterruptedException) {
            // An interruption is only logged and no error is cached, so the step does not count as
            // failed. Other exception types propagate after finally runs.
            TraceLog(TAG, exceptionLogPrefix + e.message + " ")
        } finally {
            // A back step reads the entry of its previous step; !! requires that previous step to
            // exist.
            val stepId =
                if (step.isSelfieStep || step.isDocumentSideFront) step.stepId else getPreviousStep(
                    step.stepId
                )!!.stepId
            if (isDynamicJourney()) {
                val stepResult = this.cachedErrors.value?.get(stepId)
                // In a dynamic journey, the host's onError is called only when the step ends its
                // capture group: a single-sided front, a one-sided front, a selfie or a back side.
                if (stepResult?.jalteZoError != null &&
                    (isSingleSideStep(step) || (step.isDocumentSideFront && step.isOneSidedDocument) || step.isSelfieStep || step.isDocumentSideBack)
                ) {
                    JalteZoInternal.journeyCallback?.onError(stepResult.jalteZoError!!)
                }
            }
            // The in-progress flag is cleared whether the upload succeeded or failed.
            JalteZoInternal.stepsInProgress.value?.put(step.stepId, false)
            JalteZoInternal.stepsInProgress.postValue(JalteZoInternal.stepsInProgress.value)
            // The elapsed-time metric is logged on every call. Its status code is the error's HTTP
            // code when the request failed.
            var dimensions = getStepDimensions(false, false, false, false, step.stepId)
            dimensions.add(Dimension(urlKey, Constants.PROCESS_STEP_ASYNC_URL))
            dimensions.add(Dimension(statusCodeKey, statusCode.toString()))
            JalteZoSDKMetricLogger.logTimeElapsedMetricEvent(
                decodeString(12, '\u0000', 278).intern(), dimensions
            )
            // Every upload counts as one attempt for the step, success or failure.
            addAttempt(step.stepId)
            if (!isDynamicJourney())
                if (stepConfirm.isSubmitting.value == false) {
                    withContext(Dispatchers.Main) {
                        stepConfirm.isSubmitting.postValue(false)
                    }
                }
        }
    }
    /**
     * True unless the step's backend result is NOT_SUBMITTED, so a step with no summary or no
     * result also skips its prompt. For example, SUBMITTED gives true and NOT_SUBMITTED gives
     * false.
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
        return status != StepStatus.NOT_SUBMITTED
    }
    /**
     * Tells the backend to skip the current step, marking NFC steps in progress during the call
     * and logging an elapsed-time metric with the status code.
     */
    fun skipStepApi(currentStep: Step.ProcessingStep) {
        // Runs on GlobalScope with the IO dispatcher, so the skip request continues after the view
        // model is cleared.
        GlobalScope.launch(Dispatchers.IO) {
            /**
             * Record the request start time and the backendAttemptId
             */
            recordStartAPIRequestTime()
            // As in processNextStep, only a document front or a selfie gets a new attempt id;
            // other steps reuse the last one.
            if (currentStep.isDocumentSideFront()) {
                backendAttemptId = JalteZoSDKUtils.getUTCTimestamp()
            } else if (currentStep.isSelfieStep()) {
                backendAttemptId = JalteZoSDKUtils.getUTCTimestamp()
            }
            val nfcConfig = currentStep.nfcConfig
            // Only steps that perform NFC are marked in progress, and only while the shared map
            // exists.
            if (nfcConfig != null && nfcConfig.performNFC && JalteZoInternal.stepsInProgress.getValue() != null) {
                val progressMap = JalteZoInternal.stepsInProgress.getValue()!!
                progressMap[currentStep.stepId] = true
                JalteZoInternal.stepsInProgress.postValue(JalteZoInternal.stepsInProgress.getValue())
            }
            var statusCode = Constants.HTTP_RESPONSE_CODE_SUCCESS
            try {
                val stepId = currentStep.stepId
                val stepType = currentStep.stepType!!
                // stepType must be non-null; the skip is sent with the current attempt id.
                repository.skipStep(stepId, stepType, backendAttemptId)
                stepConfirm.isSubmitting.postValue(false)
            } catch (e: JalteZoError) {
                JalteZoSDKMetricLogger.logExceptionEvent(
                    decodeString(null, byteArrayOf(), null, 127).intern(),
                    e, getStepDimensions(),
                    url = Constants.PROCESS_STEP_ASYNC_URL
                )
                // The error's HTTP code replaces success in the metric logged in finally.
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
                // Runs for every step after a success or a JalteZoError, including steps that were
                // never marked in progress above.
                val progressMap = JalteZoInternal.stepsInProgress.getValue()!!
                progressMap[currentStep.stepId] = false
                JalteZoInternal.stepsInProgress.postValue(JalteZoInternal.stepsInProgress.getValue())
            }
        }
    }
    fun addAttempt(stepId: Int) {
        // Example: the first call for step 5 stores 1, and the next stores 2.
        attempts[stepId] = (attempts[stepId] ?: 0) + 1
    }
    fun addRetry(stepId: Int) {
        // Same counting for retries; getRetries and getStepDimensions read it.
        retries[stepId] = (retries[stepId] ?: 0) + 1
    }

    /** Short messages for the screen to show as a toast. */
    val showToastLiveData = SingleLiveEvent<String>()

    /** Pauses the journey on the backend; the outcome is a success or the exception it met. */
    private suspend fun pauseJourney(params: Map<String, String>): ApiResponseModel<RemoteResponse> =
        withContext(Dispatchers.IO) {
            // isPaused is set before the request, and pauseJourneyApi resets it. Only a
            // JalteZoError becomes Failure; a null journeyId makes !! throw, and that exception
            // propagates.
            try {
                JalteZoInternal.journeyInfo.isPaused = true
                ApiResponseModel.Success(repository.pauseJourney(JalteZoInternal.journeyInfo.journeyId!!))
            } catch (e: JalteZoError) {
                ApiResponseModel.Failure(e)
            }
        }

    /** Shows [message] under [title] through the journey screen's error dialog. */
    private fun showError(title: String, message: String?) {
        // postValue lets this be called from any thread.
        remoteError.postValue(RemoteError(JalteZoError(title, message)))
    }

    /** Polls the journey's summary on the backend until the view model stops it. */
    private fun startPollingForJourneySummary() {
        // Closing first keeps a single active poller; processNextStep calls this before each
        // upload.
        journeySummaryPoller?.close()
        val poller = JourneySummaryPoller(repository)
        journeySummaryPoller = poller
        viewModelScope.launch(Dispatchers.IO) {
            // The poll runs in viewModelScope on IO with an empty callback, so its results are not
            // handled here.
            poller.poll(Constants.DEFAULT_POLLING_DELAY) { }
        }
    }

    /**
     * The dimensions that a step's metrics carry: the journey, and with [needsStep] the step (the
     * current one unless [stepId] names another), its type, attempts and retries, whether this is a
     * retry or the final step, and whether the image came from the gallery.
     */
    fun getStepDimensions(
        needsStep: Boolean = true,
        isRetry: Boolean = false,
        isFinalStep: Boolean = false,
        fromGallery: Boolean = false,
        stepId: Int? = null,
    ): ArrayList<Dimension> {
        // The journey id is always the first dimension.
        val dimensions = arrayListOf(Dimension(hiddenName("journey id"), JalteZoInternal.journeyInfo.journeyId))
        // An id with no matching step falls back to currentStep; when neither exists, the step
        // dimensions are left out.
        val step = stepId?.let { id -> JalteZoInternal.journeySteps?.firstOrNull { it.stepId == id } } ?: currentStep
        if (needsStep && step != null) {
            dimensions.add(Dimension(hiddenName("step id"), step.stepId.toString()))
            dimensions.add(Dimension(hiddenName("step type"), step.stepType?.name))
            dimensions.add(Dimension(hiddenName("attempts"), (attempts[step.stepId] ?: 0).toString()))
            dimensions.add(Dimension(hiddenName("retries"), (retries[step.stepId] ?: 0).toString()))
        }
        // Example: getStepDimensions(false) gives three entries: journey id, retry false and final
        // step false.
        dimensions.add(Dimension(hiddenName("retry"), isRetry.toString()))
        dimensions.add(Dimension(hiddenName("final step"), isFinalStep.toString()))
        if (fromGallery) dimensions.add(Dimension(hiddenName("media source"), MetaData.MEDIA_SOURCE_GALLERY.meta))
        return dimensions
    }
    /**
     * Acknowledges the uploaded recording whose record id is held in videoUploadRecordId. Nothing
     * happens while that is empty; the call runs on GlobalScope and only logs failures.
     */
    fun acknowledgeVideoUploaded(stepId: Int) {
        GlobalScope.launch(
            block = {
                videoUploadRecordId.value?.let { uploadRecordId ->
                    val startTimeInMills = System.currentTimeMillis()
                    try {
                        // journeyId must be set, or !! throws.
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
                            url = Constants.ACKNOWLEDGE_DATA_UPLOADED_URL
                        )
                    } finally {
                        // The elapsed-time metric is logged whether or not the acknowledgement
                        // succeeded.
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
    /** Decodes the obfuscated strings used by [acknowledgeVideoUploaded]. */
    private object AcknowledgeVideoUploadedStrings {
        /**
         * Tables and key private to this object: decode reads encodedChars, and decodeName reads
         * encodedBytes.
         */
        private val encodedBytes = byteArrayOf()
        private val encodedChars = charArrayOf()
        private const val decodeKey = -4241559409570421353L

        /**
         * Same two-pass scheme as the companion's decodeString(length, key, offset): each char
         * becomes a long that depends on its position, decodeKey and key, and the second pass
         * narrows the longs to chars.
         */
        fun decode(key: Char, length: Int, offset: Int): String {
            val position = IndexHolder()
            val decoded = LongArray(length)
            position.index = 0
            while (position.index < length) {
                val index = position.index
                // offset + length must stay within encodedChars.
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
                // Only the low 16 bits of each long are kept.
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

        /**
         * The output has count * 2 + 1 bytes. The first is 107 - base * 2, and each next one
         * subtracts the next table byte, the first read being at 4 - start * 2. With count 0 it
         * returns before reading the table.
         */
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
    internal var isSelfStartTimer: Boolean = false
    internal var isSeonEventsSubmissionStarted = false
    internal val internalLoading = MutableLiveData<Boolean?>()
    internal val successState = MutableLiveData<Boolean?>()
    internal val postDataState = MutableLiveData<Boolean?>(null)
    internal var idExternallyVerifiedForNIAndESC = false
    /**
     * Captured when the view model is built, from the clock that counts time since boot.
     */
    private var apiRequestStartTime = SystemClock.elapsedRealtime()
    /**
     * Records a billing transaction for the current step and retries a failed call twice, a second
     * apart. Example: retryNumber 0 fails, 1 fails, 2 fails, and then the request id is cleared,
     * three calls in all. currentStep, journeyId and customerId must be set, or !! throws inside
     * the coroutine.
     */
    fun billingTransactionApi(billingCriteriaMet:String, retryNumber:Int) {
        Log.recordMethod()

        recordStartAPIRequestTime()
        GlobalScope.launch {
            var httpErrorCode = 200
            try {
                // The request id is created once and kept across retries, so every attempt of one
                // transaction carries the same id; it is cleared after a success or after the last
                // retry.
                if (JalteZoInternal.billingTransactionRequestId == null) {
                    JalteZoInternal.billingTransactionRequestId =
                        UUID.randomUUID().toString()
                }
                repository.recordBillingTransaction(
                    BillingTransactionRequest(
                        source = "NFC",
                        journeyId = JalteZoInternal.journeyInfo.journeyId!!,
                        referenceNo = JalteZoInternal.referenceNo,
                        stepId = currentStep!!.stepId.toString(),
                        requestId = JalteZoInternal.billingTransactionRequestId!!,
                        section = BillingTransactionText.decodeBlocks(
                            intArrayOf(),
                            TextUtils.indexOf("", "", 0) + 6
                        ).intern(),
                        customerId = JalteZoInternal.customerId!!,
                        billingCriteriaMet = billingCriteriaMet
                    )
                )
                TraceLog(
                    TAG,
                    BillingTransactionText.decodeChars(
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
                        840064110 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        Color.argb(0, 0, 0, 0).toShort(),
                        4 - Color.green(0),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 725178706
                    ).intern()
                )
                JalteZoInternal.billingTransactionRequestId = null
            } catch (e: JalteZoError) {
                Log.log(e, e.message.orEmpty())
                httpErrorCode = e.httpErrorCode
                JalteZoSDKMetricLogger.logExceptionEvent(
                    BillingTransactionText.decodeBlocks(
                        intArrayOf(),
                        TextUtils.getCapsMode("", 0, 0) + 17
                    ).intern(),
                    e,
                    getStepDimensions(),
                    url = Constants.BILLING_TRANSACTION_API_URL
                )
                val maxVolume = AudioTrack.getMaxVolume()
                val failureText = BillingTransactionText.decodeChars(
                    (-1 - TextUtils.indexOf("", '0')).toByte(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 840064150,
                    (48 - AndroidCharacter.getMirror('0').code).toShort(),
                    15 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1),
                    View.combineMeasuredStates(0, 0) + 725178706
                ).intern()
                TraceLog(TAG, failureText + e + '.')
                // Each retry starts a new coroutine through a fresh call, and this one ends after
                // its finally logs the metric.
                if (retryNumber < 2) {
                    delay(1000)
                    val retryText = BillingTransactionText.decodeChars(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toByte(),
                        MotionEvent.axisFromString("") + 840064190,
                        Color.blue(0).toShort(),
                        TextUtils.indexOf("", '0') + 19,
                        KeyEvent.getDeadChar(0, 0) + 725178706
                    ).intern()
                    TraceLog(TAG, retryText + (retryNumber + 1))
                    billingTransactionApi(billingCriteriaMet, retryNumber + 1)
                } else {
                    JalteZoInternal.billingTransactionRequestId = null //retries keep the same request id; clear it once they are used up
                }
            } finally {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // Each attempt logs its own metric with the URL, the status code and the journey
                // id.
                val dimensions = arrayListOf(
                    Dimension(
                        BillingTransactionText.decodeBlocks(intArrayOf(), View.resolveSize(0, 0) + 7).intern(),
                        Constants.BILLING_TRANSACTION_API_URL
                    ),
                    Dimension(
                        BillingTransactionText.decodeBlocks(
                            intArrayOf(),
                            21 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1)
                        ).intern(),
                        httpErrorCode.toString()
                    ),
                    Dimension(
                        BillingTransactionText.decodeBlocks(
                            intArrayOf(),
                            SystemClock.uptimeMillis().sign + 9
                        ).intern(),
                        JalteZoInternal.journeyInfo.journeyId
                    )
                )
                val maxVolume = AudioTrack.getMaxVolume()
                JalteZoSDKMetricLogger.logTimeElapsedMetricEvent(
                    BillingTransactionText.decodeChars(
                        Color.alpha(0).toByte(),
                        840064138 + (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1),
                        View.combineMeasuredStates(0, 0).toShort(),
                        -14 - Drawable.resolveOpacity(0, 0),
                        725178722 - ExpandableListView.getPackedPositionForGroup(0).sign
                    ).intern(),
                    dimensions
                )
            }
        }
    }
    /**
     * Returns the summary's finishStep when a summary is loaded and null otherwise; the companion
     * counters change on each call.
     */
    fun getMenuStep(): Step.ProcessingStep? {
        val summary = JalteZoInternal.journeySummary.value
        if (summary != null) {
            val finishStep = summary.finishStep
            val next = stepCounter + 1
            stepIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return finishStep
        }
        val next = stepIndex + 61
        stepCounter = next % 128
        return null
    }
    /**
     * Matches by numeric id, so id must parse as an Int or toInt throws NumberFormatException. A
     * missing step list gives null, and a list without the id throws NoSuchElementException with a
     * decoded message.
     */
    fun getStepById(id: String): Step.ProcessingStep? {
        val next = stepIndex + 7
        stepCounter = next % 128
        if (next % 2 != 0) {
            JalteZoInternal.journeySteps
            throw NullPointerException()
        }
        val steps = JalteZoInternal.journeySteps
        if (steps != null) {
            stepCounter = (stepIndex + 87) % 128
            for (step in steps) {
                if (step.stepId == id.toInt()) {
                    val found = stepIndex + 7
                    stepCounter = found % 128
                    if (found % 2 != 0) {
                        throw NullPointerException()
                    }
                    return step
                }
            }
            // No step matches the given id
            val length = PointF.length(0.0f, 0.0f)
            val lengthSign = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val timeoutSign = if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1
            val os = arrayOfNulls<Any>(1)
            decodeString(
                54 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                lengthSign.toChar(),
                timeoutSign + 726,
                os
            )
            throw NoSuchElementException((os[0] as String).intern())
        }
        return null
    }
    @JvmName("getNavEventFn") // the property of the same name has the JVM accessor
    fun getNavEvent(): SingleLiveEvent<NavEvent> {
        // Only the companion counters change; navEvent is returned as it is.
        val next = stepIndex + 97
        stepCounter = next % 128
        val navEvent = this.navEvent
        stepIndex = (stepCounter + 39) % 128
        return navEvent
    }
    /**
     * Returns the stored nextStep; only the companion counters change.
     */
    @JvmName("getNextStepFn") // the property of the same name has the JVM accessor
    fun getNextStep(): Step.ProcessingStep? {
        val counter = stepCounter
        stepIndex = (counter + 105) % 128
        val nextStep =
            this.nextStep
        val next = counter + 31
        stepIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return nextStep
    }
    @JvmName("getPauseJourneyObserverFn") // the property of the same name has the JVM accessor
    fun getPauseJourneyObserver(): SingleLiveEvent<RemoteResponse> {
        val next = stepIndex + 65
        stepCounter = next % 128
        val pause = pauseJourneyObserver
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return pause
    }
    /**
     * Example with steps 10, 11, 12: 11 gives step 10; 10 gives null because it is first; an
     * unknown id yields index -1 and null. -1 itself returns null at once.
     */
    internal fun getPreviousStep(value: Int): Step.ProcessingStep? {
        if (value == -1) {
            val next = stepCounter + 73
            stepIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }
        val index: Int? = JalteZoInternal.journeySteps?.indexOfFirst { it.stepId == value }
        if (index != null) {
            val next = stepIndex + 17
            stepCounter = next % 128
            if (index > 0) {
                stepIndex = (stepCounter + 37) % 128
                val step = JalteZoInternal.journeySteps!![index - 1]
                stepCounter = (stepIndex + 121) % 128
                return step
            }
        }
        return null
    }
    /**
     * Returns the last stored capture bitmap, which the document, selfie and NFC paths set.
     */
    @JvmName("getRawCapturedImageFn") // the property of the same name has the JVM accessor
    internal fun getRawCapturedImage(): Bitmap? {
        val counter = stepIndex
        stepCounter = (counter + 115) % 128
        val rawCapturedImage = this.rawCapturedImage
        val next = counter + 55
        stepCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return rawCapturedImage
    }
    @JvmName("getRemoteErrorFn") // the property of the same name has the JVM accessor
    fun getRemoteError(): MutableLiveData<RemoteError> {
        val counter = stepCounter
        stepIndex = (counter + 9) % 128
        val remoteError = remoteError
        val next = counter + 27
        stepIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return remoteError
    }
    /**
     * A step with no recorded retry gives 0.
     */
    fun getRetries(index: Int): Int {
        val next = stepCounter + 57
        stepIndex = next % 128
        val count = retries[index] ?: return 0
        val after = stepIndex + 105
        stepCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return count
    }
    @JvmName("getSelectedDocumentCategoryTypeFn") // the property of the same name has the JVM accessor
    fun getSelectedDocumentCategoryType(): MutableLiveData<DocumentCategory> {
        var counter = stepIndex
        val next = counter + 61
        stepCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val type = selectedDocumentCategoryType
        counter += 93
        stepCounter = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return type
    }
    @JvmName("getShouldUpdateRetryCountFn") // the property of the same name has the JVM accessor
    fun getShouldUpdateRetryCount(): SingleLiveEvent<Boolean>? {
        val next = stepCounter + 37
        stepIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return this.shouldUpdateRetryCount
    }
    @JvmName("getShowStepProgressBarFn") // the property of the same name has the JVM accessor
    fun getShowStepProgressBar(): Boolean {
        val counter = stepCounter
        stepIndex = (counter + 77) % 128
        val show =
            showStepProgressBar
        stepIndex = (counter + 47) % 128
        return show
    }
    @JvmName("getSkipConfirmScreenFn") // the property of the same name has the JVM accessor
    fun getSkipConfirmScreen(): SingleLiveEvent<Boolean> {
        var counter = stepCounter
        val next = counter + 73
        stepIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val skip =
            skipConfirmScreen
        counter += 93
        stepIndex = counter % 128
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return skip
    }
    @JvmName("getSkipPromptScreenFn") // the property of the same name has the JVM accessor
    fun getSkipPromptScreen(): SingleLiveEvent<Boolean> {
        val next = stepIndex + 107
        var counter = next % 128
        stepCounter = counter
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val skipPromptScreen = skipPromptScreen
        counter += 61
        stepIndex = counter % 128
        return skipPromptScreen
    }
    @JvmName("getSmartCaptureQualityConfigFn") // the property of the same name has the JVM accessor
    fun getSmartCaptureQualityConfig(): MutableLiveData<Step.SmartCaptureQualityConfig> {
        val counter = stepCounter
        stepIndex = (counter + 69) % 128
        val config = smartCaptureQualityConfig
        val next = counter + 103
        stepIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return config
    }
    /**
     * Returns what setSmartProcessorLatency stored, or null until it is called.
     */
    fun getSmartProcessorLatency(): SmartProcessorLatency? {
        var counter = stepIndex
        val next = counter + 93
        stepCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val processorLatency = this.smartProcessorLatency
        counter += 19
        stepCounter = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return processorLatency
    }
    @JvmName("getStartJourneyObserverFn") // the property of the same name has the JVM accessor
    fun getStartJourneyObserver(): SingleLiveEvent<Boolean> {
        val next = stepIndex + 29
        stepCounter = next % 128
        val start = startJourneyObserver
        stepIndex = (stepCounter + 15) % 128
        return start
    }
    /**
     * Returns the single StepConfirm instance; the counter writes do not change it.
     */
    fun getStepConfirm(): StepConfirm {
        val counter = stepIndex
        stepCounter = (counter + 93) % 128
        val stepConfirm = stepConfirm
        stepCounter = (counter + 37) % 128
        return stepConfirm
    }

    /**
     * The step that the click, process and upload methods act on.
     */
    var currentStep: Step.ProcessingStep? = null
    /**
     * The step lookups in this class read JalteZoInternal.journeySteps, not this list.
     */
    var journeySteps = ArrayList<Step>()
    private var currentNfcStep: Step.ProcessingStep? = null
    private var stepRetryAttemptsCount: Int = 1
    private var lastNavigationTime = 0L
    private val debounceInterval = 500L
    val journeyDetails = MutableLiveData<JourneyDetails>()
    /**
     * A read-only view of the same LiveData as selectedDocumentCategoryType.
     */
    private val selectedDocumentCategory: LiveData<DocumentCategory> = selectedDocumentCategoryType
    val executeStepAction = SingleLiveEvent<Boolean>()
    private val stepDescription = MutableLiveData<String>()
    private val stepProgress = MutableLiveData<Int>()
    val stepTemplate = MutableLiveData<String>()
    private val stepValidationTemplate = MutableLiveData<String>()
    private val isDocumentCategorySubTypeRequired = SingleLiveEvent<Boolean>()
    private val advancedCategoriesAvailable = SingleLiveEvent<Pair<Boolean, Boolean>>()
    /**
     * UI event controllers
     */

    val viewFlipperEvent = SingleLiveEvent<ViewFlipperEvent>()
    private val checkBoxEvent = SingleLiveEvent<CheckBoxEvent>()
    var showContactUs = SingleLiveEvent<Boolean>()
    /**
     * For calling logs metrics
     */
    fun logSystemInformationMetric(dimensions: java.util.ArrayList<Dimension>) {
        // Counts one system-information event: value "1" at the current UTC time, under a decoded
        // metric name, with the caller's dimensions.
        val utcTimestamp = JalteZoSDKUtils.getUTCTimestamp()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            Color.red(0) + 18,
            View.resolveSize(0, 0).toChar(),
            TypedValue.complexToFloat(0).compareTo(0.0f) + 1103,
            decoded
        )
        val metricName = (decoded[0] as String).intern()

        val metricLoggingRequest = MetricLoggingRequest(
            name = metricName,
            value = "1",
            timestamp = utcTimestamp,
            dimensions = dimensions
        )

        JalteZoSDKMetricLogger.logMetric(metricLoggingRequest)
    }
    /**
     * By the time this runs, viewModelScope work is cancelled; the coroutines started on
     * GlobalScope and on the IO scope in deleteImagesDir are not.
     */
    override fun onCleared() {
        super.onCleared()
        Log.recordMethod()
    }
    fun isNFCStep(step: Step.ProcessingStep?): Boolean {
        // A null step or config gives false.
        return step?.nfcConfig?.performNFC == true
    }
    fun isDynamicJourney(): Boolean {
        return JalteZoInternal.getJourneyMode() == JourneyMode.DYNAMIC
    }
    fun isMenuBasedJourney(): Boolean {
        return journeyWorkflowMode.value == WorkflowMode.MENU_BASED
    }
    fun isFinishStep(): Boolean {
        // Checks currentStep, not the step being opened.
        return currentStep?.getStepType() == Step.StepType.Finish
    }
    fun onToolbarBackPressed() {
        Log.recordMethod()
        onStepActionCancelled()
    }
    /** Cancels the current step's action: a dynamic journey reports it to the host app; the screen goes back. */
    fun onStepActionCancelled() {
        // Only a dynamic journey tells the host app through stepCallback; every journey then marks
        // the step cancelled and pops the screen.
        currentStep?.let { step ->
            if (isDynamicJourney()) JalteZoInternal.stepCallback?.onStepCancelled(StepCancelledInfo(step.stepId.toString()))
        }
        // setValue: must be called on the main thread.
        isStepCancelled.value = true
        navEvent.value = PopUpEvent()
    }
    /**
     * Video Compression Job
     */

    @JvmName("getVideoCompressionJobsFn") // the property of the same name has the JVM accessor
    fun getVideoCompressionJobs(): MutableLiveData<HashMap<Int, Job?>> {
        return videoCompressionJobs
    }
    @JvmName("getVideoCompressionStatusesFn") // the property of the same name has the JVM accessor
    fun getVideoCompressionStatuses(): MutableLiveData<HashMap<Int, JalteZoVideoCompressionStatus>> {
        return videoCompressionStatuses
    }
    //region Step Actions

    /**
     * This method called when step retry or retake clicked from the on screen error feedback component.
     */
    fun onErrorFeedbackActionClick() {
        // The first matching branch wins: the category screen first, then the camera for dynamic
        // journeys or steps that skip their prompt, otherwise the prompt. For example, a dynamic
        // journey's document front that needs the category screen opens that screen, not the
        // camera.
        currentStep?.let { step ->
            navEvent.value = when {
                isDocumentCategoryScreenRequired(step) -> StepNavEvent(
                    type = step.getStepType(),
                    steps = listOf(Step.StepState.DocumentCategory)
                )

                isDynamicJourney() -> StepNavEvent(
                    type = step.getStepType(),
                    steps = listOf(Step.StepState.Camera)
                )

                skipPromptScreen.value == true || skipPromptScreen(step) -> StepNavEvent(
                    type = step.getStepType(),
                    steps = listOf(Step.StepState.Camera)
                )

                else -> {
                    StepNavEvent(
                        type = step.getStepType(),
                        steps = listOf(Step.StepState.Prompt)
                    )
                }
            }
        }
    }
    /** Offers the document categories of the current step's category selection. */
    fun fetchDocumentTypes() {
        documentCategoryTypes.value = currentStep?.documentCategorySelection?.categories ?: ArrayList()
    }
    fun onDocumentCategoryActionClick() {
        // The chosen category is stored on the step itself before navigating.
        currentStep?.also { step ->

            step.selectedDocumentCategory = selectedDocumentCategoryType.value

            navEvent.value = StepNavEvent(
                type = step.getStepType(),
                steps = listOf(
                    if (skipPromptScreen.value == true || skipPromptScreen(step))
                        Step.StepState.Camera
                    else
                        Step.StepState.Prompt
                )
            )
        }
    }
    /**
     * This method is called when the user taps the primary action, which is typically the camera,
     * from the prompt screen.
     */
    fun onPrimaryStepActionClick() {
        Log.recordMethod()
        // startTime is reset so that the capture time ending at processUpload's endTime starts at
        // this tap; captureMethod is cleared for the new capture.
        currentStep?.also { step ->
            navEvent.value = StepNavEvent(
                type = step.getStepType(),
                steps = listOf(Step.StepState.Camera)
            )

            stepMetadata.apply {
                startTime = System.currentTimeMillis()
                captureMethod = null
            }
        }
    }
    fun onSecondaryStepActionClick() {
        Log.recordMethod()
        // Gallery path: the capture is marked manual, and the media source, method and bounding
        // box are cleared.
        currentStep?.also { step ->
            navEvent.value = StepNavEvent(
                type = step.getStepType(),
                steps = listOf(Step.StepState.Gallery)
            )

            stepMetadata.apply {
                startTime = System.currentTimeMillis()
                mediaSource = ""
                captureType = MetaData.CAPTURE_TYPE_MANUAL.getMeta()
                captureMethod = null
                boundingBox = null
            }
        }
    }
    fun onFinishJourneyClick() {
        Log.recordMethod()
        completeJourneyApi()
    }
    fun onContinueLaterClicked() {
        Log.recordMethod()
        pauseJourneyApi()
    }
    /**
     * Takes chip reading results for the pinned or current NFC step. It fills stepMetadata with
     * the chip reader details, picks the image and fields to send by the step's submission mode,
     * and uploads them through processNextStep.
     */
    internal fun processNFCStep(
        portraitBitmap: Bitmap?,
        nfcImage: Bitmap?,
        stepFieldValues: HashMap<String, String>
    ) {
        Log.recordMethod()
        // A step pinned in stepConfirm.lastStepConfirm is used first; otherwise the current step
        // is used and pinned until StepConfirm.init clears it.
        val step = stepConfirm.lastStepConfirm ?: currentStep
        if (stepConfirm.lastStepConfirm == null) {
            stepConfirm.lastStepConfirm = currentStep
        }

        // Non-NFC or null steps end here, so step is non-null below.
        if (!isNFCStep(step)) return

        stepPreviewBitmap.value = nfcImage

        //Capture
        stepMetadata.captureType = null

        //Metadata
        stepMetadata.apply {
            // The chip reader's vendor and version are decoded strings stored on stepMetadata, and
            // the media source is set to NFC.
            val vendorOut = arrayOfNulls<Any>(1)
            decodeString(
                6 - TextUtils.indexOf("", ""),
                (ExpandableListView.getPackedPositionChild(0L) + 14247).toChar(),
                Color.alpha(0) + 1121,
                vendorOut
            )
            nfcVendor = (vendorOut[0] as String).intern()
            val versionOut = arrayOfNulls<Any>(1)
            decodeString(
                View.resolveSize(0, 0) + 8,
                (AudioTrack.getMaxVolume().compareTo(0.0f) + 27730).toChar(),
                View.getDefaultSize(0, 0) + 1127,
                versionOut
            )
            nfcSDKVersionNumber = (versionOut[0] as String).intern()
            mediaSource = MetaData.MEDIA_SOURCE_NFC.meta
        }

        rawCapturedImage = nfcImage
        val nfcDataSubmissionMode = step?.nfcConfig?.chipDataSubmission
        // Only ChipDataAndDocumentImage sends the chip image, as JPEG at quality 90. Other modes
        // send an empty array, which still lets processNextStep run, since it stops only on null.
        val image =
            if (nfcDataSubmissionMode == Step.ChipDataSubmissionMode.ChipDataAndDocumentImage) ByteArrayOutputStream().apply {
                nfcImage?.compress(
                    Bitmap.CompressFormat.JPEG,
                    90,
                    this
                )
            }.toByteArray() else byteArrayOf()
        imageBytesToUpload = image

        val documentNumberKeyOut = arrayOfNulls<Any>(1)
        decodeString(
            ViewConfiguration.getScrollFriction().compareTo(0.0f) + 20,
            (((Process.getThreadPriority(0) + 20) shr 6) + 19586).toChar(),
            1135 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            documentNumberKeyOut
        )
        // Only the first five characters of the document number field are kept, or "N/A" when the
        // field is missing; for example, "AB1234567" gives "AB123".
        val documentNumber =
            stepFieldValues[(documentNumberKeyOut[0] as String).intern()]?.take(5) ?: "N/A"
        val outKeyOut = arrayOfNulls<Any>(1)
        decodeString(
            11 - TextUtils.getCapsMode("", 0, 0),
            (ViewConfiguration.getScrollFriction().compareTo(0.0f) - 1).toChar(),
            1157 - SystemClock.uptimeMillis().compareTo(0L),
            outKeyOut
        )
        // A one-entry map under a second decoded key.
        val outStepFieldValues = hashMapOf((outKeyOut[0] as String).intern() to documentNumber)

        val processingStep = step!!
        // The portrait goes with the upload only in modes that submit a chip photo.
        val filePath = if (canSubmitChipPhoto(processingStep)) {
            portraitBitmap
        } else null
        val fieldValues = if (canSubmitNFCData(processingStep)) {
            // In modes that submit chip data, the caller's map gets the extra entry in place and
            // is sent whole; otherwise only the one-entry map is sent.
            stepFieldValues.also { it.putAll(outStepFieldValues) }
        } else {
            outStepFieldValues
        }

        processNextStep(
            filePath,
            fieldValues
        ) {
            // Once processNextStep reaches handleStepDispatch, a dynamic journey gives the host
            // app the captured images and a submitted result with the portrait and extracted
            // fields, then exits the screen. The failed flag is not consulted.
            if (isDynamicJourney()) {
                triggerOnStepCapturedCallback(step)

                JalteZoInternal.stepCallback?.onStepResult(
                    StepResultInfo(
                        stepId = step.stepId.toString(),
                        stepResult = StepResult(
                            NFCResult(
                                facePhoto = portraitBitmap,
                                extractedFields = mapToFieldValue(stepFieldValues)
                            ),
                            null,
                            status = StepStatus.SUBMITTED,
                        )
                    )
                )


                navEvent.value = ExitNavEvent()

            }
        }
    }
    /**
     * Takes a captured document for the pinned or current document step, then either opens the
     * confirm screen or uploads at once.
     */
    internal fun processDocumentStep(it: StepDocument) {
        Log.recordMethod()

        // The captured document is stored on the current step even when the pinned step below is a
        // different one.
        currentStep?.stepDocument = it
        val step = stepConfirm.lastStepConfirm ?: currentStep
        if (stepConfirm.lastStepConfirm == null) {
            stepConfirm.lastStepConfirm = currentStep
        }
        val processingStep = step ?: return

        // Only document steps continue.
        if (processingStep.stepType != Step.StepType.Document) return

        it.bitmap?.apply {
            val stepBmp = this
            stepMetadata.apply {
                // The resolution is recorded as width x height, e.g. "1920x1080", and the NFC
                // fields are cleared since this is not a chip capture.
                imageResolution = "${stepBmp.width}x${stepBmp.height}"
                nfcVendor = null
                nfcSDKVersionNumber = null
            }
        }
        imageBytesToUpload = it.byteArray
        rawCapturedImage = it.bitmap
        // Without skipConfirmScreen the user confirms first. With it the upload starts at once,
        // and both bitmaps are recycled once the step has been processed, so they must not be used
        // after that.
        if (skipConfirmScreen.value != true) {
            navEvent.value = StepNavEvent(
                processingStep.stepType,
                listOf(Step.StepState.Confirm)
            )
        } else {
            stepConfirm.isSubmitting.value = true
            processNextStep { _ ->
                if (isDynamicJourney()) {
                    triggerOnStepCapturedCallback(step)
                }
                it.bitmap?.recycle()
                stepPreviewBitmap.value?.recycle()
            }
        }

    }
    /**
     * Uploads the current step and then moves the journey on through handleStepDispatch on the
     * main thread, returning the launched Job. Nothing is uploaded when there is no current step
     * or no imageBytesToUpload.
     */
    open fun processNextStep(
        biometricPhoto: Bitmap? = null,
        nfcData: HashMap<String, String>? = null,
        uploadVideoOnly: Boolean = false,
        onStepProcessedCallback: (shouldRecapture: Boolean) -> Unit
    ) = viewModelScope.launch {
        val step = currentStep
        // A document front or a selfie starts a new, timestamped attempt, and the id is also
        // stored on the step.
        if (step?.isDocumentSideFront() == true) {
            backendAttemptId = JalteZoSDKUtils.getUTCTimestamp()
        } else if (step?.isSelfieStep() == true) {
            backendAttemptId = JalteZoSDKUtils.getUTCTimestamp()
        }
        step?.backendAttemptId = backendAttemptId
        if (step == null || imageBytesToUpload == null) return@launch
        // Polling starts before the upload and replaces any earlier poller.
        startPollingForJourneySummary()

        // The upload runs on GlobalScope, so it outlives the view model.
        val uploadJob = GlobalScope.async {
            processUploadJob(step, biometricPhoto, nfcData, uploadVideoOnly)
        }
        // The upload job is awaited only when the step records its session and the file exists. A
        // failed video upload then stops here without dispatching.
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
        // Dispatch switches to the main thread, since it uses setValue and navigation.
        withContext(Dispatchers.Main) {
            handleStepDispatch(step, onStepProcessedCallback)
        }
    }
    // Uploads the step's capture with its photo and chip data; with uploadVideoOnly, only its session recording.
    private suspend fun processUploadJob(
        step: Step.ProcessingStep,
        biometricPhoto: Bitmap?,
        nfcData: HashMap<String, String>?,
        uploadVideoOnly: Boolean
    ) {
        val bytes = imageBytesToUpload ?: return
        // uploadVideoOnly is passed as isMotionCaptureEnabled, so a video-only run skips the
        // processing request.
        processUpload(step, bytes, backendAttemptId, biometricPhoto, nfcData, uploadVideoOnly)
    }
    // After the upload: a step whose upload failed is captured again; otherwise the journey goes on
    // with the next step, and an automatic journey without one is completed.
    private fun handleStepDispatch(step: Step.ProcessingStep, onStepProcessedCallback: (shouldRecapture: Boolean) -> Unit) {
        stepConfirm.isSubmitting.value = false
        // A cached StepResult carrying an error marks the upload as failed.
        val failed = cachedErrors.value?.get(step.stepId)?.jalteZoError != null
        onStepProcessedCallback(failed)
        // Example: a failed upload gives the callback true and stops here. A dynamic journey stops
        // after the callback. Otherwise the next step in the list opens, or the journey completes
        // after the last step.
        if (failed || isDynamicJourney()) return
        val next = getNextStep(step.stepId)
        if (next != null) processStep(next, false) else completeJourneyApi()
    }
    /**
     * Takes a selfie for the current selfie step; other step types ignore it.
     */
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
        // The selfie is uploaded as JPEG at quality 90, and the bitmap is kept as
        // rawCapturedImage.
        selfie.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
        rawCapturedImage = selfie
        imageBytesToUpload = byteArrayOutputStream.toByteArray()

        // With skipConfirmScreen the upload starts at once, and the selfie and preview bitmaps are
        // recycled after the step is processed; otherwise the confirm screen opens.
        if (skipConfirmScreen.value == true) {
            stepConfirm.isSubmitting.value = true
            processNextStep { _ ->
                if (isDynamicJourney()) {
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
    /**
     * Confirm-screen state shared with the screens: isSubmitting is true while an upload runs, and
     * lastStepConfirm pins the step that processNFCStep and processDocumentStep act on.
     */
    inner class StepConfirm {
        val isTryAgain = SingleLiveEvent<Boolean>()
        var lastStepConfirm: Step.ProcessingStep? = null

        val isSubmitting = SingleLiveEvent<Boolean>()
        val documentMimeType = SingleLiveEvent<String>()
        /**
         * Resets the confirm state before a new confirmation, unpinning the step as well.
         */
        fun init() {
            lastStepConfirm = null
            isTryAgain.value = false
            isSubmitting.value = false
            isDialogVisible.value = false
        }

        fun cancelCurrentRequest() {
            // Cancels the repository's current request, if there is one, and hides the progress
            // indicator; any exception is printed and not rethrown.
            try {
                repository.currentRequest?.cancel()
                hideProgressIndicator()
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }
    }
    fun setJourneySummaryPoller(journeySummaryPoller: JourneySummaryPoller?){
        this.journeySummaryPoller = journeySummaryPoller
    }
    @JvmName("setVideoUploadingStatusFn") // the property of the same name has the JVM accessor
    fun setVideoUploadingStatus(videoUploadingStatus: MutableLiveData<UploadVideoStatus> ) {
        // These setters replace the LiveData object itself, so observers attached to the old
        // object do not see values set on the new one.
        this.videoUploadingStatus = videoUploadingStatus
    }
    @JvmName("setDisableSmartCaptureFn") // the property of the same name has the JVM accessor
    fun setDisableSmartCapture(disableSmartCapture: SingleLiveEvent<Boolean>){
        this.disableSmartCapture = disableSmartCapture
    }
    @JvmName("setShouldUpdateRetryCountFn") // the property of the same name has the JVM accessor
    fun setShouldUpdateRetryCount(shouldUpdateRetryCount: SingleLiveEvent<Boolean>) {
        this.shouldUpdateRetryCount = shouldUpdateRetryCount
    }
    @JvmName("setStepCancelledFn") // the property of the same name has the JVM accessor
    fun setStepCancelled(isStepCancelled: SingleLiveEvent<Boolean>) {
        this.isStepCancelled = isStepCancelled
    }
    @JvmName("setStepRetryFn") // the property of the same name has the JVM accessor
    fun setStepRetry(isStepRetry: SingleLiveEvent<Boolean>) {
        this.isStepRetry = isStepRetry
    }
    @JvmName("setStepMetadataFn") // the property of the same name has the JVM accessor
    fun setStepMetadata(stepMetadata: StepMetadata) {
        this.stepMetadata = stepMetadata
    }
    @JvmName("setCancelReasonFn") // the property of the same name has the JVM accessor
    fun setCancelReason(cancelReason: SingleLiveEvent<String>) {
        this.cancelReason = cancelReason
    }
    @JvmName("setRawCapturedImageFn") // the property of the same name has the JVM accessor
    internal fun setRawCapturedImage(rawCapturedImage: Bitmap?) {
        this.rawCapturedImage = rawCapturedImage
    }
    @JvmName("setDeviceOrientationFn") // the property of the same name has the JVM accessor
    fun setDeviceOrientation(deviceOrientation: SingleLiveEvent<String>) {
        this.deviceOrientation = deviceOrientation
    }
    @JvmName("setUserRetriedStepFn") // the property of the same name has the JVM accessor
    fun setUserRetriedStep(userRetriedStep: SingleLiveEvent<Boolean>) {
        this.userRetriedStep = userRetriedStep
    }
    @JvmName("setNextStepFn") // the property of the same name has the JVM accessor
    fun setNextStep(nextStep: Step.ProcessingStep?) {
        this.nextStep = nextStep
    }
    fun recordScreenStartTime(){
        JalteZoSDKMetricLogger.setScreenStartTime(System.currentTimeMillis())
    }
    fun setShowStepProgressBar(showStepProgressBar: Boolean){
        this.showStepProgressBar = showStepProgressBar
    }
    fun recordStartAPIRequestTime(){
        JalteZoSDKMetricLogger.setRequestStartTime(System.currentTimeMillis())
    }
    fun setSmartProcessorLatency(smartProcessorLatency: SmartProcessorLatency?) {
        this.smartProcessorLatency = smartProcessorLatency
    }
    /** A failed video upload is sent again: only the step's recording is uploaded. */
    open fun retryFailedVideoUpload() {
        // Runs processNextStep with uploadVideoOnly, which skips the processing request. It still
        // needs imageBytesToUpload and the step's recording file.
        processNextStep(uploadVideoOnly = true) { }
    }
    internal fun processStep(step: Step.ProcessingStep, skipPromptScreenParam: Boolean) {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            View.MeasureSpec.getMode(0) + 12,
            KeyEvent.getDeadChar(0, 0).toChar(),
            1166 - TextUtils.indexOf("", '0', 0),
            decoded
        )
        TraceLog(TAG, (decoded[0] as String).intern() + step.stepId)
        Log.recordMethod()
        // Order matters: the finish checks come first and return before any step fields are set.
        currentProcessingStep = step

        // Outside a menu journey, a finish step goes straight to the finish state when the white
        // label skips the finish screen.
        if (isFinishStep() && !isMenuBasedJourney() && WhiteLabel.skipFinishScreen){
            navEvent.value = StepNavEvent(
                type = Step.StepType.Finish,
                steps = listOf(Step.StepState.Finish)
            )
            return
        }

        if (isFinishStep()) {
            stepAction.value = getApplication<Application>().getWhiteLabelString(R.string.ok)
            navEvent.value = StepNavEvent(type = Step.StepType.Finish)
            return
        }

        stepTitle.value = step.userPromptTitle
        stepInfo.value = step.userPrompt
        // These flags are set before the screen is chosen, because the choice below reads
        // skipPromptScreen.
        skipPromptScreen.value = step.skipPromptScreen ?: false
        skipConfirmScreen.value = step.skipConfirmScreen ?: false

        navEvent.value = StepNavEvent(
            type = step.stepType,
            steps = listOf(
                when {
                    // The first match wins: pending error feedback, then the category screen, then
                    // the camera when the prompt is skipped, else the prompt.
                    isStepFeedbackRequired(step) -> Step.StepState.ErrorFeedback
                    isDocumentCategoryScreenRequired(step) -> Step.StepState.DocumentCategory
                    skipPromptScreen.value == true || skipPromptScreenParam || skipPromptScreen(step) -> Step.StepState.Camera
                    else -> Step.StepState.Prompt
                }
            ),
            backIconOnTop = true
        )
        stepImageUrl.value = step.imageUrl
        stepConfirm.isSubmitting.value = false
        // Gallery upload is offered only when the step allows it and records no session.
        canUploadFromGallery.value = step.allowFileUpload && step.recordCaptureSession != true
        // Skipping is offered only in journeys that are neither menu-based nor dynamic.
        isSkippableStep.value = step.canBeSkipped == true && !isMenuBasedJourney() && !isDynamicJourney()
        stepID.value = step.stepId
        stepSelfieActionsDefinition.value = step.selfieActionsDefinition
        enableQualityCheck.value = step.enableQualityCheck
        smartCaptureQualityConfig.value = step.smartCaptureQualityConfig
        stepAction.value = getApplication<Application>().getWhiteLabelString(R.string.im_ready)
    }
    /**
     * Only shows progress and a toast on the main thread; no upload is started here.
     */
    fun reUploadCurrentStepImages(): Job = GlobalScope.launch(Dispatchers.Main) {
        // show loading
        isProgress.value = true
        showToastLiveData.value = getApplication<Application>().getWhiteLabelString(R.string.uploadingFailed)
    }
    fun startVideoCompression() {
        // Recording file name for the current journey step
        val fileName = JalteZoInternal.journeyInfo.journeyId + "_" + currentStep?.stepId

        try {
            // Nothing happens when there is no recording to compress.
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

                // The status map is created on first use, and setting the value back to the same
                // map tells observers it changed.
                videoCompressionStatuses.value = videoCompressionStatuses.value ?: HashMap()
                // currentStep must be non-null here and when the job ends, or !! throws.
                videoCompressionStatuses.value?.put(
                    currentStep?.stepId!!,
                    JalteZoVideoCompressionStatus.Started
                )
                videoCompressionStatuses.value = videoCompressionStatuses.value

                try {
                    val videoCompressionStatus =
                        JalteZoVideoCompressor.compressVideoSD(outputFile.path, compressedFile?.path ?: return@launch)

                    // On completion, the original recording is deleted and the compressed file is
                    // renamed to the new recording file; any other status deletes the partial
                    // output.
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
                    // A compression failure deletes the recording and logs an exception event
                    // under decoded names.
                    JalteZoSDKFileStorageHelper.deleteRecordingFile(application, fileName)
                    val eventName = arrayOfNulls<Any>(1)
                    decodeCompressionString(charArrayOf(), 17 - (ViewConfiguration.getEdgeSlop() shr 16), eventName)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeCompressionString(charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 9, methodName)
                    JalteZoSDKMetricLogger.logExceptionEvent(
                        (eventName[0] as String).intern(),
                        e,
                        description = (methodName[0] as String).intern()
                    )
                }
                videoCompressionStatuses.value = videoCompressionStatuses.value

                // The job removes itself from the map when it ends.
                videoCompressionJobs.value?.remove(currentStep?.stepId!!)
                videoCompressionJobs.value = videoCompressionJobs.value
            }

            videoCompressionJobs.value = videoCompressionJobs.value ?: HashMap()
            videoCompressionJobs.value?.put(currentStep?.stepId!!, videoCompressionJob)
        } catch (e: Exception) {
            // A failure while starting also deletes the recording.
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
                description = (methodName[0] as String).intern()
            )
        }
    }
    internal fun stopPollingForJourneySummary() {
        journeySummaryPoller?.close()
    }
    internal fun triggerOnStepCapturedCallback(step:Step.ProcessingStep){
        try {
            // Only a step that ends its capture group goes on: a back side, a selfie, a
            // single-sided front or a one-sided front.
            if (!step.isDocumentSideBack && !step.isSelfieStep() && !isSingleSideStep(step) &&
                !(step.isDocumentSideFront && step.isOneSidedDocument)
            )
                return

            // The id whose front and back images are loaded: the step itself, or for a back side
            // the previous step, with -1 when there is none.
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

            // The front file is journeyId_id plus a decoded suffix and the back file is
            // journeyId_id, using the id chosen above; the other two names use this step's own id.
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
                // The two extra images are loaded only for a back side, whose id differs from its
                // front's.
                mHeadEncodedImage = storage.getImageFromInternalStorage(getApplication<Application>(), mHeadEncodedFileName)
                mLeftProfileEncodedImage = storage.getImageFromInternalStorage(getApplication<Application>(), mLeftProfileFileName)
            } else {
                mHeadEncodedImage = null
                mLeftProfileEncodedImage = null
            }

            // Without a host callback no event is sent, and the images already loaded are dropped.
            val jalteZoStepCallbacks: JalteZoStepCallbacks = JalteZoInternal.stepCallback?:return
            jalteZoStepCallbacks.onStepCaptured(StepCapturedInfo(
                    mSelfieStepId.toString(),
                    mFrontImage,
                    mBackImage,
                    mHeadEncodedImage,
                    mLeftProfileEncodedImage
            ))


        } catch (e:Exception) {
            // Any exception is printed and not passed on.
            e.printStackTrace()
        }
    }
    fun getNextStep(index:Int):Step.ProcessingStep?{
        // Example with steps 10, 11, 12: -1 gives 10, 11 gives 12, 12 gives null at the end, and
        // 99 gives null because it is not found. A null step list gives null.
        if (index == -1) {
            return JalteZoInternal.journeySteps?.let {
                return it.firstOrNull()
            }
        }


        val indexOf: Int = JalteZoInternal.journeySteps?.let {
            it.indexOfFirst { step -> step.stepId == index }
        } ?:return null

        return if (indexOf > -1) {
            JalteZoInternal.journeySteps!!.getOrNull(indexOf + 1)
        } else {
            null
        }
    }
    fun isDocumentFrontNextBack(
        step: Step.ProcessingStep,
        nextStep: Step.ProcessingStep?
    ):Boolean{
        // Only document steps count, and only when the given next step is a back side; a null next
        // step gives false.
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
            // modelClass is ignored and this type is always built, so the unchecked cast makes a
            // request for another class fail where the result is used.
            return JalteZoSDKJourneyViewModel(application, repository) as T
        }
    }
}

/**
 * Returns -1, 0 or 1 by sign; for example, signOf(-5L) is -1.
 */
private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

/**
 * NaN is neither above nor equal to 0, so it gives -1.
 */
private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

// Decodes the protected strings used by billingTransactionApi.
private object BillingTransactionText {
    /**
     * Fixed xor key used to unmask table values and to derive counts and offsets.
     */
    private const val XOR_KEY = 0x5f5a52ba47b79c06L

    /**
     * Tables read by decodeBlocks and decodeChars. decodeBlocks needs blockKey to be non-null, and
     * decodeChars reads textBytes, falling back to textShorts when it is null.
     */
    private val nameBytes: ByteArray? = byteArrayOf()
    private val blockKey: IntArray? = intArrayOf()
    private val textOffsetKey = -1973796972
    private val textLengthKey = 1203215388
    private val textSeed = -1821295850
    private val textBytes: ByteArray? = byteArrayOf()
    private val textShorts: ShortArray? = null

    /**
     * Decodes data two ints at a time, each pair giving four chars, and returns the first length
     * chars.
     */
    fun decodeBlocks(data: IntArray, length: Int): String {
        val state = BlockCipherState()
        val block = CharArray(4)
        val chars = CharArray(data.size * 2)
        var key = blockKey
        // blockKey is converted entry by entry on every call, and the converted array is not kept.
        if (key != null) {
            val size = key.size
            val converted = IntArray(size)
            for (index in 0 until size) {
                converted[index] = try {
                    val method = runtime.MethodCache.cachedMethod(-149310921)
                        ?: runtime.MethodCache.loadMethod(
                            (28521 - View.combineMeasuredStates(0, 0)).toChar(),
                            4943 - TextUtils.indexOf("", ""),
                            TextUtils.indexOf("", "") + 13,
                            -447711579, false, "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    (method as Method).invoke(null, key[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            key = converted
        }
        // blockKey must be non-null here, or !! throws.
        val keyLength = key!!.size
        val roundKeys = IntArray(keyLength)
        // The round keys are converted again from blockKey in the same way and copied into
        // roundKeys, which the shuffles then change for this call only.
        var rawKey = blockKey
        if (rawKey != null) {
            val size = rawKey.size
            val converted = IntArray(size)
            for (index in 0 until size) {
                converted[index] = try {
                    val method = runtime.MethodCache.cachedMethod(-149310921)
                        ?: runtime.MethodCache.loadMethod(
                            (28521 - KeyEvent.normalizeMetaState(0)).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 4943,
                            13 - (ViewConfiguration.getEdgeSlop() shr 16),
                            -447711579, false, "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    (method as Method).invoke(null, rawKey[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            rawKey = converted
        }
        System.arraycopy(rawKey, 0, roundKeys, 0, keyLength)
        state.index = 0
        while (state.index < data.size) {
            // Splitting each int into two 16-bit chars and joining them again gives back the same
            // bits, so left equals data[i] and right equals data[i + 1].
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            BlockCipherState.shuffleKey(roundKeys)
            // 16 rounds: left is xored with the round key and mixed, a helper computes the new
            // right, and the halves swap.
            for (round in 0 until 16) {
                state.left = state.left xor roundKeys[round]
                val mixed = BlockCipherState.mix(state.left)
                val next = try {
                    val method = runtime.MethodCache.cachedMethod(-1558170556)
                        ?: runtime.MethodCache.loadMethod(
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 28522).toChar(),
                            TextUtils.lastIndexOf("", '0') + 4944,
                            13 - View.resolveSizeAndState(0, 0, 0),
                            -1318457130, false, "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        )
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }
            // After the last round the swap is undone and the halves are xored with roundKeys[16]
            // and roundKeys[17], so the key needs at least 18 entries.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            // The round keys are shuffled before and after each block, so each block's result
            // depends on its place in the order.
            BlockCipherState.shuffleKey(roundKeys)
            // The four chars go to positions index * 2 through index * 2 + 3 of chars, which has
            // data.size * 2 slots.
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            try {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val method = runtime.MethodCache.cachedMethod(2004805849)
                    ?: runtime.MethodCache.loadMethod(
                        ((ViewConfiguration.getTapTimeout() shr 16) + 58933).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 3585,
                        9 - packedPositionForGroup.sign,
                        1698114635, false,
                        methodName(0, 0, 0xb),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(chars, 0, length)
    }

    /**
     * Builds a string char by char. The first char comes from a helper, and each next one is the
     * previous char plus the next table value, which is shifted by shift and xored with mask, with
     * the table read backwards.
     */
    fun decodeChars(mask: Byte, offset: Int, shift: Short, lengthKey: Int, seed: Int): String {
        val state = CharDecodeState()
        val builder = StringBuilder()
        val lengthSeed = textLengthKey
        // A helper maps lengthKey and textLengthKey to the count; -1 means the count is read from
        // the tables instead.
        var count = try {
            val method = runtime.MethodCache.cachedMethod(-67778186)
                ?: runtime.MethodCache.loadMethod(
                    (ExpandableListView.getPackedPositionType(0L) + 39665).toChar(),
                    3275 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    47 - KeyEvent.keyCodeFromString(""),
                    -373551644, false,
                    methodName(0, 0, 0),
                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                )
            (method as Method).invoke(null, lengthKey, lengthSeed) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val fromTable = if (count == -1) 1 else 0
        if (fromTable == 1) {
            var bytes = textBytes
            if (bytes != null) {
                val size = bytes.size
                val converted = ByteArray(size)
                for (index in 0 until size) {
                    converted[index] = try {
                        val method = runtime.MethodCache.cachedMethod(1389978994)
                            ?: runtime.MethodCache.loadMethod(
                                Color.alpha(0).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3524,
                                30 - TextUtils.getTrimmedLength(""),
                                1083220448, false,
                                methodName(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        (method as Method).invoke(null, bytes[index].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                bytes = converted
            }
            if (bytes != null) {
                val table = textBytes
                val offsetSeed = textOffsetKey
                val position = try {
                    val method = runtime.MethodCache.cachedMethod(-67778186)
                        ?: runtime.MethodCache.loadMethod(
                            (View.MeasureSpec.getSize(0) + 39665).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 3276,
                            47 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            -373551644, false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    (method as Method).invoke(null, offset, offsetSeed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The count is the table entry at the helper's position, unmasked with XOR_KEY,
                // plus the unmasked textLengthKey, kept as a signed byte.
                count = ((table!![position].toLong() xor XOR_KEY).toInt().toByte() +
                        (textLengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                count = ((textShorts!![offset + (textOffsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                    .toInt().toShort() + (textLengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        // A count of zero or less gives an empty string.
        if (count > 0) {
            // Reading starts near offset + count and moves back one entry per char.
            val start = offset + count - 2 + (textOffsetKey.toLong() xor XOR_KEY).toInt()
            val correction = if ((fromTable xor 1) == 1) 0 else 1
            state.position = start + correction
            val seedValue = textSeed
            val target = try {
                val method = runtime.MethodCache.cachedMethod(-1442059856)
                    ?: runtime.MethodCache.loadMethod(
                        (KeyEvent.keyCodeFromString("") + 36045).toChar(),
                        View.MeasureSpec.getSize(0) + 1128,
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 12,
                        -1203622622, false, "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                    )
                (method as Method).invoke(null, state, seed, seedValue, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (target as StringBuilder).append(state.current)
            state.previous = state.current
            var bytes = textBytes
            if (bytes != null) {
                val size = bytes.size
                val decoded = ByteArray(size)
                for (index in 0 until size) {
                    decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                }
                bytes = decoded
            }
            val useBytes = if (bytes != null) 1 else 0
            state.count = 1
            while (state.count < count) {
                if (useBytes != 0) {
                    val value = (textBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                    // Example: a previous code of 100 and (value + shift) xor mask of 3 give a
                    // code of 103.
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (textShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        return builder.toString()
    }

    // Builds the name of a reflectively loaded decoding method.
    private fun methodName(first: Byte, second: Byte, third: Int): String {
        // Builds first * 3 + 1 bytes, starting from third * 2 + 99 and adding each next nameBytes
        // entry read from second * 3 + 4. With first 0, the single byte is returned before the
        // table is read.
        var source = second * 3 + 4
        var value = third * 2 + 99
        val bytes = nameBytes
        val size = first * 3 + 1
        val result = ByteArray(size)
        var index: Int
        if (bytes == null) {
            index = 0
            value = source + size
            source++
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            if (++index == size) {
                return String(result, Charsets.ISO_8859_1)
            }
            value += bytes!![source]
            source++
        }
    }
}

/*
 * Builds the SDK's fixed message strings, each exposed as a JVM field and computed once when the
 * object is first loaded. Every constant derives small integer inputs from platform calls and
 * literals, then hands them to one of two decoders that write a String into a one-slot result
 * array, which the initializer casts and interns. Both decoders transform characters one at a time
 * through methods fetched from the lookup cache by numeric id, or found with findMethod using a
 * name from decodeName, and call them reflectively. The first init block must come before the
 * constants, because the decoders read the keys it sets. sequenceIndex and sequenceBackup are
 * shared counters that the decoders keep rewriting from each other.
 */
package com.jaltezo.sdk.data.models

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import support.CharWindow
import support.RepeatState
import support.lookup
import java.lang.reflect.Method

object JalteZoErrorMessages {

    /**
     * Zero until initDecodeKeys runs; decodeString mixes it into the key given to
     * CharWindow.toChars and passes it to the per-character method.
     */
    private var decodeKey: Long = 0L
    /**
     * Zero until initDecodeKeys runs; decodeStringReversed passes it to its per-character method.
     */
    private var decodeSalt: Int = 0
    /**
     * Read by decodeName, but only after the first byte has been written and only if more than one
     * byte is requested.
     */
    private val tableBytes = byteArrayOf()
    private val tableOffset = 130
    /**
     * sequenceIndex and sequenceBackup are always kept in 0..127: each decoder sets one to the
     * other plus a literal, mod 128.
     */
    private var sequenceIndex = 0
    private var sequenceBackup = 1
    private var defaultIndex = 0
    private var helperIndex = 1

    /**
     * Must stay above the constant declarations: Kotlin runs property initializers and init blocks
     * in text order, so moving it down would let the decoders run with a zero key and salt.
     */
    init {
        initDecodeKeys()
    }

    @JvmField
    val WRONG_CREDENTIALS: String = run {
        val encoded = charArrayOf()
        val offset = Process.getGidForName("") + 1
        // A one-slot array that the decoder fills; the cast on the next line throws if the decoder
        // leaves it null.
        val result = arrayOfNulls<Any>(1)
        decodeString(encoded, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val STEP_ALREADY_CONCLUDED: String = run {
        // Three-input form: rotation shifts the decoded characters left, length is how many
        // characters to read, charOffset is added to each code, and the Boolean asks for a final
        // reversal.
        val rotation = 45 - View.resolveSize(0, 0)
        val encoded = charArrayOf()
        val length = ExpandableListView.getPackedPositionType(0L) + 59
        val charOffset = TextUtils.getTrimmedLength("") + 240
        val result = arrayOfNulls<Any>(1)
        decodeStringReversed(rotation, encoded, length, charOffset, false, result)
        (result[0] as String).intern()
    }

    @JvmField
    val SDK_NOT_INITIALIZED: String = run {
        val elapsedCpuTime = Process.getElapsedCpuTime()
        // The CPU time is mapped to its sign (-1, 0 or 1) before the literal is added, so a
        // positive reading gives a rotation of 37.
        val rotation = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 36
        val encoded = charArrayOf()
        val length = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 61
        val charOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 237
        val result = arrayOfNulls<Any>(1)
        decodeStringReversed(rotation, encoded, length, charOffset, false, result)
        (result[0] as String).intern()
    }

    @JvmField
    val NO_ACTIVE_JOURNEY_FOUND: String = run {
        val rotation = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 14
        val encoded = charArrayOf()
        val length = (ViewConfiguration.getLongPressTimeout() shr 16) + 23
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // Same sign mapping on a float: a zero fraction leaves charOffset at 244, and a positive
        // one makes it 245.
        val charOffset = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 244
        val result = arrayOfNulls<Any>(1)
        decodeStringReversed(rotation, encoded, length, charOffset, true, result)
        (result[0] as String).intern()
    }

    @JvmField
    val NFC_DEFAULT_ERROR: String = run {
        val rotation = 17 - KeyEvent.getDeadChar(0, 0)
        val encoded = charArrayOf()
        val length = 40 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val charOffset = 238 - Color.red(0)
        val result = arrayOfNulls<Any>(1)
        decodeStringReversed(rotation, encoded, length, charOffset, true, result)
        (result[0] as String).intern()
    }

    @JvmField
    val JOURNEY_NOT_STARTED: String = run {
        val rotation = KeyEvent.getModifierMetaStateMask().toByte() + 12
        val encoded = charArrayOf()
        val complexToFloat = TypedValue.complexToFloat(0)
        val length = 143 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        val charOffset = Process.getGidForName("") + 246
        val result = arrayOfNulls<Any>(1)
        decodeStringReversed(rotation, encoded, length, charOffset, false, result)
        (result[0] as String).intern()
    }

    @JvmField
    val JOURNEY_BLOCKED: String = run {
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val rotation = 17 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
        val encoded = charArrayOf()
        val length = 43 - TextUtils.getOffsetAfter("", 0)
        val maxVolume = AudioTrack.getMaxVolume()
        val charOffset = 239 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val result = arrayOfNulls<Any>(1)
        decodeStringReversed(rotation, encoded, length, charOffset, true, result)
        (result[0] as String).intern()
    }

    @JvmField
    val INVALID_STEP_ID: String = run {
        val rotation = 3 - TextUtils.indexOf("", "", 0)
        val encoded = charArrayOf()
        val length = 17 - TextUtils.lastIndexOf("", '0')
        val charOffset = Color.argb(0, 0, 0, 0) + 240
        val result = arrayOfNulls<Any>(1)
        decodeStringReversed(rotation, encoded, length, charOffset, true, result)
        (result[0] as String).intern()
    }

    @JvmField
    val INVALID_PARAMETERS: String = run {
        val rotation = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 20
        val encoded = charArrayOf()
        val length = 56 - Color.red(0)
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val charOffset = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 238
        val result = arrayOfNulls<Any>(1)
        decodeStringReversed(rotation, encoded, length, charOffset, false, result)
        (result[0] as String).intern()
    }

    @JvmField
    val INVALID_JOURNEY_ID: String = run {
        val encoded = charArrayOf()
        // Shifting right by 6 keeps only the bits at value 64 and above, so any sum in 0..63 gives
        // an offset of 0.
        val offset = (Process.getThreadPriority(0) + 20) shr 6
        val result = arrayOfNulls<Any>(1)
        decodeString(encoded, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val INVALID_FLOW_ID: String = run {
        val rotation = 1 - View.MeasureSpec.getMode(0)
        val encoded = charArrayOf()
        val length = 18 - Color.red(0)
        val charOffset = KeyEvent.getModifierMetaStateMask().toByte() + 240
        val result = arrayOfNulls<Any>(1)
        decodeStringReversed(rotation, encoded, length, charOffset, false, result)
        (result[0] as String).intern()
    }

    @JvmField
    val INTERNET_ERROR: String = run {
        val encoded = charArrayOf()
        val offset = Color.green(0)
        val result = arrayOfNulls<Any>(1)
        decodeString(encoded, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val INTERNAL_ERROR: String = run {
        val rotation = 60 - Drawable.resolveOpacity(0, 0)
        val encoded = charArrayOf()
        val length = TextUtils.getOffsetAfter("", 0) + 130
        val minVolume = AudioTrack.getMinVolume()
        val charOffset = 243 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val result = arrayOfNulls<Any>(1)
        decodeStringReversed(rotation, encoded, length, charOffset, true, result)
        (result[0] as String).intern()
    }

    @JvmField
    val GENERIC_ERROR: String = run {
        val encoded = charArrayOf()
        val length = PointF.length(0.0f, 0.0f)
        // Maps the vector length to its sign, giving an offset of -1, 0 or 1.
        val offset = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
        val result = arrayOfNulls<Any>(1)
        decodeString(encoded, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val FILE_TYPE_NOT_SUPPORTED: String = run {
        val rotation = 27 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val encoded = charArrayOf()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val length = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 31
        val charOffset = 240 - TextUtils.indexOf("", '0', 0)
        val result = arrayOfNulls<Any>(1)
        decodeStringReversed(rotation, encoded, length, charOffset, true, result)
        (result[0] as String).intern()
    }

    @JvmField
    val FILE_TOO_LARGE: String = run {
        val encoded = charArrayOf()
        val offset = ViewConfiguration.getTapTimeout() shr 16
        val result = arrayOfNulls<Any>(1)
        decodeString(encoded, offset, result)
        (result[0] as String).intern()
    }

    @JvmField
    val ACTION_NOT_SUPPORTED: String = run {
        val encoded = charArrayOf()
        val offset = TextUtils.getCapsMode("", 0, 0)
        val result = arrayOfNulls<Any>(1)
        decodeString(encoded, offset, result)
        (result[0] as String).intern()
    }

    /**
     * Runs only after every constant above has been built. It sets defaultIndex to (helperIndex +
     * 33) mod 128, which is 34 while helperIndex keeps its initial 1.
     */
    init {
        val step = helperIndex + 33
        defaultIndex = step % 128
        val stepParity = step % 2
    }

    // Decodes a key-based obfuscated string and stores it in result[0].
    private fun decodeString(encoded: CharArray, offset: Int, result: Array<Any?>) {
        val zero = 2 % 2
        val window = CharWindow()
        // The first four characters returned here act as a repeating mask, and the text proper
        // starts at index 4, which is why the loop and the final String both begin there.
        val chars = CharWindow.toChars(decodeKey xor 0x8adcf6a32406767L, encoded, offset)
        window.start = 4
        val step = sequenceIndex + 37
        sequenceBackup = step % 128
        val stepParity = step % 2
        // The body never changes window.start itself. Only the reflectively invoked advance
        // method, which receives window, can move the loop forward.
        while (window.start < chars.size) {
            window.end = window.start - 4
            val index = window.start
            // Each character is XORed with the mask character at index % 4. For example, index 6
            // uses mask slot 2.
            val mixed = (chars[window.start].code xor chars[window.start % 4].code).toLong()
            // The position given to the per-character method is the index relative to the start of
            // the text, so index 4 is position 0.
            val position = window.end.toLong()
            val key = decodeKey
            try {
                // Uses the cached Method for this id when there is one. Otherwise it resolves the
                // method with findMethod, using a seed character, class index and name length
                // computed from platform calls, plus a one-character name from decodeName and a
                // signature of three longs.
                var charMethod = lookup.cachedMethod(34959550)
                if (charMethod == null) {
                    val nameSeed = (TextUtils.indexOf("", "", 0, 0) + 33042).toChar()
                    val classIndex = 3671 - ExpandableListView.getPackedPositionChild(0L)
                    val nameLength = 17 - MotionEvent.axisFromString("")
                    val first = 0
                    val second = first
                    charMethod = lookup.findMethod(
                        nameSeed, classIndex, nameLength, 274510892, false,
                        decodeName(first, second, second),
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                    )
                }
                chars[index] = (charMethod as Method).invoke(null, mixed, position, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps the helper's failure in an InvocationTargetException;
                // rethrowing the cause lets callers see the original exception.
                throw e.cause ?: e
            }
            try {
                // Resolves the advance method with the same cache-then-find pattern, this time
                // with a two-Object signature, and then calls it with window as both arguments.
                var advanceMethod = lookup.cachedMethod(-568788433)
                if (advanceMethod == null) {
                    val nameSeed = (41334 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                    val classIndex = 3107 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val nameLength = 45 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val first = 1
                    val second = first - 1
                    advanceMethod = lookup.findMethod(
                        nameSeed, classIndex, nameLength, -867090755, false,
                        decodeName(first, second, second),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advanceMethod as Method).invoke(null, window, window)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Drops the four mask characters. With chars of size 10, the result holds the six
        // characters at indices 4..9.
        val decoded = String(chars, 4, chars.size - 4)
        val endStep = sequenceIndex + 45
        sequenceBackup = endStep % 128
        // Throws NullPointerException instead of storing a result whenever sequenceIndex is odd,
        // because then sequenceIndex + 45 is even. At its initial 0 the sum is 45 and the result
        // is stored.
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
        result[0] = decoded
    }

    // Decodes an offset/rotated (optionally reversed) obfuscated string and stores it in result[0].
    private fun decodeStringReversed(
        rotation: Int,
        encoded: CharArray,
        length: Int,
        charOffset: Int,
        reverse: Boolean,
        result: Array<Any?>
    ) {
        val zero = 2 % 2
        val state = RepeatState()
        // The output holds exactly length characters, so encoded must have at least length
        // entries, or the read on each pass throws.
        var chars = CharArray(length)
        state.startTime = 0
        // As in decodeString, only the reflective advance call on state moves startTime forward.
        // The loop body never increments it.
        while (state.startTime < length) {
            val step = sequenceBackup + 69
            sequenceIndex = step % 128
            val stepParity = step % 2
            // repeatCount temporarily holds the raw code of the encoded character. Adding
            // charOffset to it gives the value that the per-character method then rewrites with
            // decodeSalt.
            state.repeatCount = encoded[state.startTime].code
            chars[state.startTime] = (charOffset + state.repeatCount).toChar()
            val index = state.startTime
            val current = chars[index]
            val salt = decodeSalt
            try {
                var charMethod = lookup.cachedMethod(1491260413)
                if (charMethod == null) {
                    // Resolves the per-character method by a seed character, class index and name
                    // length computed from flinging-velocity values and TextUtils, with an empty
                    // name and an (int, int) signature.
                    charMethod = lookup.findMethod(
                        (3569 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1230,
                        23 - TextUtils.indexOf("", '0', 0, 0),
                        1252726639,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                // The int result of the character arithmetic is passed back through reflection and
                // cast to Char. A method that returned anything else would fail this cast.
                chars[index] = (charMethod as Method).invoke(null, current.code, salt) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                var advanceMethod = lookup.cachedMethod(716388514)
                if (advanceMethod == null) {
                    val nameSeed = (View.MeasureSpec.makeMeasureSpec(0, 0) + 55686).toChar()
                    val classIndex = 2350 - Color.blue(0)
                    val nameLength = ImageFormat.getBitsPerPixel(0) + 46
                    val second = 0
                    advanceMethod = lookup.findMethod(
                        nameSeed, classIndex, nameLength, 955972656, false,
                        decodeName(7, second, second),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advanceMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by rotation: the first rotation characters move to the end. For example,
        // "abcde" with rotation 2 becomes "cdeab". rotation must not exceed length, or
        // System.arraycopy throws IndexOutOfBoundsException.
        if (rotation > 0) {
            val step = sequenceBackup + 15
            sequenceIndex = step % 128
            val stepParity = step % 2
            state.repeatMode = rotation
            // The rotation works from a copy, because both arraycopy calls write into chars while
            // reading positions that the other call overwrites.
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.repeatMode, state.repeatMode)
            System.arraycopy(copy, state.repeatMode, chars, 0, length - state.repeatMode)
        }
        if (reverse) {
            val reversed = CharArray(length)
            state.startTime = 0
            while (state.startTime < length) {
                // Mirrors the index, so with length 4 position 0 takes chars[3] and position 3
                // takes chars[0].
                reversed[state.startTime] = chars[length - state.startTime - 1]
                try {
                    // Reuses the same advance method id as the decoding loop, so after the first
                    // loop has cached it, this loop usually finds it in the cache.
                    var advanceMethod = lookup.cachedMethod(716388514)
                    if (advanceMethod == null) {
                        val nameSeed = (55685 - TextUtils.indexOf("", '0')).toChar()
                        val classIndex = 2350 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val nameLength = 45 - ExpandableListView.getPackedPositionType(0L)
                        val second = 0
                        advanceMethod = lookup.findMethod(
                            nameSeed, classIndex, nameLength, 955972656, false,
                            decodeName(7, second, second),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val step = sequenceIndex + 3
            sequenceBackup = step % 128
            val stepParity = step % 2
            // Replaces the rotated array only at this point, so when reverse is false the rotated
            // chars are used as they are.
            chars = reversed
        }
        // The full array becomes the result. Unlike decodeString, nothing is trimmed from the
        // front.
        result[0] = String(chars)
    }

    /**
     * Called only from the first init block, before any constant is computed.
     */
    private fun initDecodeKeys() {
        decodeKey = 311864177262980367L
        decodeSalt = 2032332327
    }

    // Builds a short method name from the byte table.
    private fun decodeName(base: Int, lengthSeed: Int, indexSeed: Int): String {
        // Every caller passes lengthSeed 0, so length is 1: the loop writes one byte and returns
        // before it reads tableBytes.
        val length = 1 - lengthSeed * 3
        var tableIndex = 3 - indexSeed * 3
        val table = tableBytes
        // base shifts the single character. Passing 0, 1 or 7 gives three different one-character
        // names for the three lookups.
        var value = 113 - base
        val bytes = ByteArray(length)
        var index: Int
        if (table == null) {
            value += -tableIndex
            index = 0
        } else {
            index = 0
        }
        while (true) {
            val next = index + 1
            bytes[index] = value.toByte()
            if (next == length) {
                // The deprecated String(byte[], hibyte) constructor with hibyte 0 turns each byte
                // into the char with that unsigned byte value.
                return java.lang.String(bytes, 0) as String
            }
            // Reached only for names longer than one character. Each further byte is the previous
            // value minus the next entry of tableBytes.
            tableIndex++
            value += -table[tableIndex]
            index = next
        }
    }
}

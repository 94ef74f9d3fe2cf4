/*
 * Builds a list of ten strings once, when the object is first initialized, and exposes it through
 * blackList. The init block first loads the shared keys, then fills each entry with one of two
 * decoders. decodeChars runs encoded characters through three static methods found by reflection,
 * and decodeRotated shifts, transforms, rotates and can reverse a character array. Every
 * reflective call first asks MethodResolver for a cached Method by a numeric id and resolves it on
 * a miss, with buildName producing the name argument where one is passed. The counter fields are
 * rewritten modulo 128 on each access and decode step.
 */
package com.jaltezo.common.metrics

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import decode.IndexState
import decode.MethodResolver
import decode.RotationState

/**
 * Holds a blacklist of strings that is decoded when the class is loaded.
 */
object ExceptionAlerts {

    /**
     * Source array that decodeChars reads at offset + position. It is replaced by initEncodedData
     * before any decoder runs.
     */
    private var encodedChars: CharArray = CharArray(0)
    /**
     * Second argument passed to the per-character transform in decodeRotated; set by
     * initEncodedData.
     */
    private var xorKey: Int = 0
    /**
     * Passed as the third argument of the second reflective call in decodeChars; set by
     * initEncodedData.
     */
    private var longKey: Long = 0L
    /**
     * Read by buildName. It must be initialized before the init block runs, which holds because
     * Kotlin runs property initializers and init blocks in textual order.
     */
    private val decodeTable = byteArrayOf()
    /**
     * buildName callers subtract 2 from this, so with the value 2 their first and second arguments
     * are 0.
     */
    private val cipherOffset = 2

    /**
     * Counter pairs updated modulo 128. decode* belong to the two decoders, access* to the
     * blackList getter and init* to the init block; none of them feeds into a decoded value.
     */
    private var decodeParity = 0
    private var decodeCounter = 1
    private var accessCounter = 0
    private var accessParity = 1
    private var initParity = 0
    private var initCounter = 1

    /**
     * Backed by a field assigned once at the end of init; the getter returns that same list on
     * both branches.
     */
    val blackList: ArrayList<String>
        get() {
            // Worked example: with accessCounter at 0, next is 1 (odd), so the stored list is
            // returned and accessCounter becomes (1 + 99) % 128 = 100. The following call gives
            // next 101, which is odd again.
            val next = accessCounter + 1
            var parity = next % 128
            accessParity = parity
            val list: ArrayList<String>
            if (next % 2 == 0) {
                list = field
                // Deliberately throws ArithmeticException on even counts
                41 / 0
            } else {
                list = field
            }
            // The sum uses next % 128 rather than next, so accessCounter stays within 0..127.
            parity += 99
            accessCounter = parity % 128
            return list
        }

    init {
        // Must come first, because both decoders read encodedChars, xorKey and longKey, which this
        // call sets.
        initEncodedData()
        // Ten placeholder slots; each index 0..9 is overwritten below in order before the list is
        // built.
        val entries = Array(10) { "" }

        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // Each entry's arguments come from a constant combined with a platform call result, often
        // a compareTo or a sign that adds -1, 0 or 1.
        val seed0 = (globalActionKeyTimeout.compareTo(0L) + 57236).toChar()
        val length0 = TextUtils.getCapsMode("", 0, 0) + 17
        val offset0 = ViewConfiguration.getFadingEdgeLength() shr 16
        val result0 = arrayOfNulls<Any>(1)
        // decodeChars writes its string into result0[0] rather than returning it, so the next line
        // reads it back out of the one-slot array.
        decodeChars(seed0, length0, offset0, result0)
        // The cast works because both decoders assign a String to result[0] before returning
        // normally. intern() makes the entry share the pooled instance of an equal string.
        entries[0] = (result0[0] as String).intern()

        // Color.red(0) is 0, so rotation1 is 6. That is the number of leading characters
        // decodeRotated moves to the end.
        val rotation1 = Color.red(0) + 6
        val length1 = 16 - (android.os.Process.myTid() shr 22)
        val shift1 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 295
        val result1 = arrayOfNulls<Any>(1)
        decodeRotated(rotation1, charArrayOf(), length1, shift1, true, result1)
        entries[1] = (result1[0] as String).intern()

        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The if-chain maps scroll friction to its sign: greater than zero gives 1, zero gives 0,
        // and negative or NaN gives -1. The same pattern is used for lengths and offsets further
        // down.
        val rotation2 = 28 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        // Color.argb(0, 0, 0, 0) packs to 0, so length2 is 36.
        val length2 = Color.argb(0, 0, 0, 0) + 36
        val shift2 = android.os.Process.getGidForName("") + 291
        val result2 = arrayOfNulls<Any>(1)
        decodeRotated(rotation2, charArrayOf(), length2, shift2, true, result2)
        entries[2] = (result2[0] as String).intern()

        val seed3 = KeyEvent.normalizeMetaState(0).toChar()
        val pointLength = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is 0, so the sign is 0 and length3 is 15.
        val length3 = 15 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
        val offset3 = 17 - View.combineMeasuredStates(0, 0)
        val result3 = arrayOfNulls<Any>(1)
        decodeChars(seed3, length3, offset3, result3)
        entries[3] = (result3[0] as String).intern()

        val rotation4 = TextUtils.indexOf("", "", 0) + 4
        val minVolume = AudioTrack.getMinVolume()
        val length4 = 11 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val shift4 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 292
        val result4 = arrayOfNulls<Any>(1)
        decodeRotated(rotation4, charArrayOf(), length4, shift4, false, result4)
        entries[4] = (result4[0] as String).intern()

        val rotation5 = TextUtils.indexOf("", '0') + 22
        val length5 = 25 - MotionEvent.axisFromString("")
        val shift5 = 285 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val result5 = arrayOfNulls<Any>(1)
        decodeRotated(rotation5, charArrayOf(), length5, shift5, false, result5)
        entries[5] = (result5[0] as String).intern()

        val seed6 = (-1 - TextUtils.indexOf("", '0')).toChar()
        // Color.alpha(0) is 0, giving a 50-character entry.
        val length6 = Color.alpha(0) + 50
        val maxVolume = AudioTrack.getMaxVolume()
        val offset6 = 33 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val result6 = arrayOfNulls<Any>(1)
        decodeChars(seed6, length6, offset6, result6)
        entries[6] = (result6[0] as String).intern()

        val rotation7 = TextUtils.indexOf("", "", 0, 0) + 19
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val length7 = elapsedCpuTime.compareTo(0L) + 41
        val shift7 = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 288
        val result7 = arrayOfNulls<Any>(1)
        decodeRotated(rotation7, charArrayOf(), length7, shift7, false, result7)
        entries[7] = (result7[0] as String).intern()

        val seed8 = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 47733).toChar()
        val length8 = 18 - (ViewConfiguration.getTouchSlop() shr 8)
        val scrollFriction1 = ViewConfiguration.getScrollFriction()
        val offset8 = (if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1) + 81
        val result8 = arrayOfNulls<Any>(1)
        decodeChars(seed8, length8, offset8, result8)
        entries[8] = (result8[0] as String).intern()

        val rotation9 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 8
        val scrollFriction2 = ViewConfiguration.getScrollFriction()
        val length9 = 51 - (if (scrollFriction2 > 0.0f) 1 else if (scrollFriction2 == 0.0f) 0 else -1)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val shift9 = 288 - packedPositionForChild.compareTo(0L)
        val result9 = arrayOfNulls<Any>(1)
        decodeRotated(rotation9, charArrayOf(), length9, shift9, true, result9)
        entries[9] = (result9[0] as String).intern()

        // Spreads the array into a new ArrayList, keeping the order of indices 0..9. This is the
        // single assignment to the getter's backing field.
        blackList = arrayListOf(*entries)
        val next = initCounter + 13
        initParity = next % 128
    }

    /**
     * Decodes [length] characters of [encodedChars] starting at [offset] through
     * reflectively resolved transforms and stores the string in result[0].
     */
    private fun decodeChars(seed: Char, length: Int, offset: Int, result: Array<Any?>) {
        // The state object carries the loop index. The index is only moved by the reflective call
        // at the end of each pass, so the loop ends only if that call advances state.index.
        val state = IndexState()
        // Holds one Long per output character until the second loop narrows them to chars.
        val values = LongArray(length)
        state.index = 0
        while (state.index < length) {
            val next = decodeCounter + 113
            decodeParity = next % 128
            val position = state.index
            // Reads from offset onward, so offset + length must not exceed encodedChars.size.
            val encoded = encodedChars[offset + position]
            val converted = try {
                // The cached lookup avoids resolving again. On a miss, the Method resolved here is
                // used for this call.
                var method = MethodResolver.cached(1132670640)
                if (method == null) {
                    // The declared parameter types (a single int here) must match the static
                    // method, because invoke is called with a null receiver.
                    method = MethodResolver.resolve(
                        (58574 - TextUtils.lastIndexOf("", '0')).toChar(),
                        1218 - Color.argb(0, 0, 0, 0),
                        TextUtils.lastIndexOf("", '0') + 13, 1372252706, false, "",
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Rethrowing the cause passes on the original
                // exception, and e itself is used when there is no cause.
                throw e.cause ?: e
            }
            // Combines the converted value with the character's position, longKey and the seed's
            // code, so the same encoded character can decode differently at each position or for
            // each seed.
            val decoded = try {
                var method = MethodResolver.cached(617652916)
                if (method == null) {
                    val resolveSeed = Color.argb(0, 0, 0, 0).toChar()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val resolveId = packedPositionForGroup.compareTo(0L) + 2908
                    val resolveLength = 11 - View.resolveSize(0, 0)
                    val first = (cipherOffset - 2).toByte()
                    val second = first
                    method = MethodResolver.resolve(
                        resolveSeed, resolveId, resolveLength, 916022822, false,
                        buildName(first.toInt(), second.toInt(), (second + 1).toByte()),
                        arrayOf<Class<*>?>(
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    )
                }
                (method as Method).invoke(null, converted, position.toLong(), longKey, seed.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Stored at the position read before the call, so a change to state.index inside the
            // calls does not move the slot.
            values[position] = decoded
            // Takes the state object twice; this is the only place in the first loop where
            // state.index can change.
            try {
                var method = MethodResolver.cached(-1735352777)
                if (method == null) {
                    method = MethodResolver.resolve(
                        (58575 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                        1217 - KeyEvent.getModifierMetaStateMask().toByte(),
                        12 - Drawable.resolveOpacity(0, 0), -1965466971, false, "",
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Second pass: each Long is narrowed to Int and then to Char, keeping the low 16 bits as
        // the character code.
        val chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val next = decodeCounter + 83
            decodeParity = next % 128
            // decodeCounter is not changed in this function, so next and its parity stay the same
            // on every pass of this loop.
            if (next % 2 != 0) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val method = MethodResolver.cached(-1735352777)
                    ((method ?: MethodResolver.resolve(
                        (58574 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1218,
                        ExpandableListView.getPackedPositionGroup(0L) + 12, -1965466971, false, "",
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )) as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw NullPointerException()
            }
            // Same narrowing as above, followed by the call that advances state.index.
            chars[state.index] = values[state.index].toInt().toChar()
            try {
                var method = MethodResolver.cached(-1735352777)
                if (method == null) {
                    val resolveSeed = (58575 - Color.red(0)).toChar()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = MethodResolver.resolve(
                        resolveSeed,
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1218,
                        11 - TextUtils.indexOf("", '0'), -1965466971, false, "",
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The result is returned through the caller's array slot, as init expects.
        result[0] = String(chars)
    }

    /**
     * Shifts and transforms [length] characters of [source], rotates them by [rotation]
     * and optionally reverses them, storing the string in result[0].
     */
    private fun decodeRotated(
        rotation: Int,
        source: CharArray,
        length: Int,
        shift: Int,
        reverse: Boolean,
        result: Array<Any?>
    ) {
        // RotationState holds the index, the current character and the rotation amount used below.
        val state = RotationState()
        var chars = CharArray(length)
        state.index = 0
        // As in decodeChars, termination depends on the reflective call with (state, state)
        // advancing state.index.
        while (state.index < length) {
            val next = decodeCounter + 117
            decodeParity = next % 128
            state.current = source[state.index]
            // Adds shift to the source character code before the transform. For example, shift 295
            // turns code 10 into 305; the sum is truncated to 16 bits by toChar.
            chars[state.index] = (shift + state.current.code).toChar()
            val position = state.index
            val character = chars[position]
            // Captures xorKey for this character's transform, which takes the shifted code and the
            // key as two ints.
            val key = xorKey
            val transformed = try {
                var method = MethodResolver.cached(1491260413)
                if (method == null) {
                    method = MethodResolver.resolve(
                        (3569 - TextUtils.indexOf("", "")).toChar(),
                        1230 - KeyEvent.keyCodeFromString(""),
                        TextUtils.getCapsMode("", 0, 0) + 24, 1252726639, false, "",
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, character.code, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Overwrites the shifted character in place, so chars ends up holding only transformed
            // values.
            chars[position] = transformed
            try {
                var method = MethodResolver.cached(716388514)
                if (method == null) {
                    val resolveSeed = (55686 - View.MeasureSpec.getMode(0)).toChar()
                    val resolveId = (ViewConfiguration.getEdgeSlop() shr 16) + 2350
                    val resolveLength = 44 - TextUtils.lastIndexOf("", '0', 0)
                    val first = (cipherOffset - 2).toByte()
                    val second = first
                    method = MethodResolver.resolve(
                        resolveSeed, resolveId, resolveLength, 955972656, false,
                        buildName(first.toInt(), second.toInt(), second),
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Unlike decodeChars, this loop also updates decodeCounter, so the counters change
            // across calls.
            val parity = decodeParity + 71
            decodeCounter = parity % 128
        }
        // Rotation 0 or less skips this step. A rotation larger than length would make the
        // arraycopy bounds fail.
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            // Left rotation. With "abcde" and rotation 2, copy[0..1] ("ab") goes to the last two
            // slots.
            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
            // Then copy[2..4] ("cde") fills the front, giving "cdeab".
            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
        }
        // Reversal runs after rotation, so the two steps compose. For example, "cdeab" becomes
        // "baedc".
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val next = decodeCounter + 101
                decodeParity = next % 128
                // Mirrors the index: output slot i takes the character at length - 1 - i.
                reversed[state.index] = chars[length - state.index - 1]
                try {
                    var method = MethodResolver.cached(716388514)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val resolveSeed = (elapsedCpuTime.compareTo(0L) + 55685).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val resolveId = 2350 - packedPositionForGroup.compareTo(0L)
                        val resolveLength = TextUtils.getTrimmedLength("") + 45
                        val first = (cipherOffset - 2).toByte()
                        val second = first
                        method = MethodResolver.resolve(
                            resolveSeed, resolveId, resolveLength, 955972656, false,
                            buildName(first.toInt(), second.toInt(), second),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val next = decodeCounter + 29
            decodeParity = next % 128
            // Replaces chars only after the loop, because the loop reads the unreversed array.
            chars = reversed
        }
        // As in decodeChars, the string is handed back through result[0].
        result[0] = String(chars)
    }

    @JvmStatic
    internal fun initEncodedData() {
        // Sets the three shared keys. Both decoders depend on these, which is why init calls this
        // before any decode.
        encodedChars = charArrayOf()
        longKey = -8654632498157436014L
        xorKey = 2032332404
    }

    /** Builds a method name from [decodeTable], one byte per character. */
    private fun buildName(first: Int, second: Int, last: Byte): String {
        // The declared nullable type adds a branch, but decodeTable is a non-null val, so the else
        // path is taken.
        val table: ByteArray? = decodeTable
        // The starting byte is last + 106. Callers pass last as 0 or 1, giving 106 or 107.
        var value = last + 106
        // Output length is first * 3 + 1, so callers passing first = 0 get a single byte.
        val size = first * 3 + 1
        // Table index before the first increment. With second = 0 it starts at 3 and is
        // pre-incremented before each read.
        var position = 3 - second * 4
        val out = ByteArray(size)
        var index: Int
        if (table == null) {
            index = 0
            value = position + value
        } else {
            index = 0
        }
        // Writes the current value, then stops once next equals size. With size 1 it returns after
        // one byte without reading the table.
        while (true) {
            val next = index + 1
            position++
            out[index] = value.toByte()
            if (next == size) {
                // ISO-8859-1 maps each byte to the character with the same code 0..255, so no
                // multi-byte decoding takes place.
                return String(out, Charsets.ISO_8859_1)
            }
            // Each further byte is the previous value plus the table entry at the advanced
            // position. This needs position within decodeTable's bounds.
            val step = table!![position]
            index = next
            value += step
        }
    }
}

/*
 * BlobDataPart wraps an InputStream as one part of a multipart body. It sniffs the stream for a
 * content type and builds a content-disposition value from the part name and an optional filename.
 * The fixed text for the header, the fallback type and toString is produced at runtime by three
 * decoders in the companion object. Those decoders call helper methods that MethodCache looks up
 * by numeric id and invokeCached invokes reflectively. Each decoder passes a state object
 * (RotationState, KeyedState or IndexedState) to these helpers and reads back what they leave in
 * it.
 */
package com.github.kittinunf.fuel.core

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import support.IndexedState
import support.KeyedState
import support.MethodCache
import support.RotationState
import java.io.InputStream
import java.lang.reflect.Method
import java.net.URLConnection

/**
 * Constructor defaults are evaluated in declaration order, so contentType is sniffed from
 * inputStream before contentDisposition is built. As a data class, equals and hashCode include the
 * stream, which InputStream compares by identity, so two parts are equal only when they share the
 * very same stream object.
 */
data class BlobDataPart(
    val inputStream: InputStream,
    val name: String,
    val filename: String? = null,
    override val contentLength: Long? = null,
    override val contentType: String = guessContentType(inputStream),
    override val contentDisposition: String = defaultContentDisposition(name, filename),
) : DataPart() {

    /**
     * Returns the stored stream itself rather than a fresh one, so bytes consumed by an earlier
     * reader, including any sniffing that failed to reset, are not available again.
     */
    override fun inputStream(): InputStream {
        return inputStream
    }

    /**
     * Interleaves decoded labels with each property in declaration order. Null filename or
     * contentLength is appended as the text "null", and the stream contributes its own toString,
     * never its bytes.
     */
    override fun toString() = buildString {
        append(
            decodeRotated(
                AudioTrack.getMaxVolume().compareTo(0.0f) + 6,
                charArrayOf(),
                26 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                (KeyEvent.getMaxKeyCode() shr 16) + 153,
                false,
            ).intern()
        )
        append(inputStream)
        append(
            decodeKeyed(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                TextUtils.getOffsetBefore("", 0).toChar(),
                -176057833 - AudioTrack.getMinVolume().compareTo(0.0f),
            ).intern()
        )
        append(name)
        append(
            decodeKeyed(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1).toChar(),
                1565911938 - TextUtils.indexOf("", '0'),
            ).intern()
        )
        append(filename)
        append(
            decodeRotated(
                View.combineMeasuredStates(0, 0) + 11,
                charArrayOf(),
                16 - ExpandableListView.getPackedPositionType(0L),
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 151,
                true,
            ).intern()
        )
        append(contentLength)
        append(
            decodeKeyed(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                (6778 - View.MeasureSpec.getSize(0)).toChar(),
                Color.alpha(0),
            ).intern()
        )
        append(contentType)
        append(
            decodeKeyed(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                Drawable.resolveOpacity(0, 0).toChar(),
                ExpandableListView.getPackedPositionChild(0L) + 269901075,
            ).intern()
        )
        append(contentDisposition)
        // Closes the parenthesis so the output reads like a constructor call.
        append(")")
    }

    /**
     * The private fields hold values that mix with the three masks below before use. For example,
     * indexedBase is always xored with INDEXED_MASK and truncated to Int before it offsets a table
     * index.
     */
    companion object {
        private const val METHOD_NAME_SEED = 82
        /**
         * Combined with keyedLongMask, keyedIntMask and keyedCharMask in decodeKeyed; only the low
         * 16 bits of each combination reach the output char.
         */
        private const val KEYED_MASK = -0x7C7A557380ECC4C8L
        private const val INDEXED_MASK = 0x5f5a52ba47b79c06L

        private val methodNameSteps = byteArrayOf()
        private val lookupNameSteps = byteArrayOf()
        private val charTransformKey = 2032332428
        private val keyedLongMask = -8969575562434364616L
        private val keyedIntMask = 2131966776
        private val keyedCharMask = '\u9a40'
        private val indexedBase = -1259219388
        private val indexedOffset = 1203215366
        private val indexedShuffle = -1385615340
        /**
         * decodeIndexed reads this byte table whenever it is non-null and falls back to
         * indexedShorts only when it is null.
         */
        private val indexedBytes: ByteArray? = byteArrayOf()
        private val indexedShorts: ShortArray? = null

        /**
         * Starts from a decoded fallback type and keeps it unless the JDK sniffer returns a
         * non-null guess. The sniffer gives null for streams without mark support and otherwise
         * resets the stream after peeking, so the part's body is read from its start.
         */
        fun guessContentType(stream: InputStream): String {
            var default = decodeIndexed(
                354505808 - SystemClock.uptimeMillis().compareTo(0L),
                Drawable.resolveOpacity(0, 0) + 213497278,
                Color.red(0) + 24,
                (-97 - (ViewConfiguration.getTapTimeout() shr 16)).toShort(),
                (29 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
            ).intern()
            // Only NoClassDefFoundError is caught, so a platform without the sniffer keeps the
            // fallback, while an IOException thrown by the stream reaches the caller, which here
            // is the constructor.
            try {
                val guessed = URLConnection.guessContentTypeFromStream(stream)
                if (guessed != null) {
                    default = guessed
                }
            } catch (e: NoClassDefFoundError) {
                // falls back to the default type
            }
            return default
        }

        /**
         * Produces a decoded prefix, then the name followed by a closing quote, then an optional
         * filename segment. With name "file" and no filename, the result is prefix + file + ".
         * With filename "a.png", it also gets the decoded filename segment, then a.png and a
         * closing quote.
         */
        private fun defaultContentDisposition(name: String, filename: String?): String {
            val prefix = decodeKeyed(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                (61760 - KeyEvent.keyCodeFromString("")).toChar(),
                TypedValue.complexToFloat(0).compareTo(0.0f) - 1552851874,
            ).intern()
            // A null filename contributes an empty string, so the value then carries only the name
            // attribute.
            val filenamePart = if (filename != null) {
                decodeRotated(
                    (ViewConfiguration.getTapTimeout() shr 16) + 11,
                    charArrayOf(),
                    TextUtils.indexOf("", '0', 0) + 13,
                    141 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    true,
                ).intern() + filename + '"'
            } else {
                ""
            }
            return prefix + name + '"' + filenamePart
        }

        // Runs a method resolved by id, rethrowing the cause of a reflective failure.
        private fun invokeCached(id: Int, load: () -> Any?, vararg args: Any?): Any? {
            try {
                // The load lambda runs only when the cache has no entry for the id. Whatever
                // either side returns must be a Method, and invoking it with a null receiver
                // requires that method to be static.
                val method = MethodCache.find(id) ?: load()
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective invocation wraps the helper's own exception in
                // InvocationTargetException, so rethrowing the cause surfaces the real failure.
                // Any other caught throwable that has a cause is also replaced by that cause,
                // while one without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Shifts each char, then optionally rotates and reverses the result.
        private fun decodeRotated(rotation: Int, source: CharArray, length: Int, offset: Int, reverse: Boolean): String {
            val state = RotationState()
            // source is read at every index below length, so it must hold at least length chars or
            // an ArrayIndexOutOfBoundsException follows.
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Adds offset to the source char code, but the value only serves as input to the
                // helper call below, which overwrites this slot.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                // Replaces the shifted char with what helper 1491260413 returns for that code and
                // charTransformKey; the cast fails unless the helper returns a Char.
                result[position] = invokeCached(
                    1491260413,
                    {
                        MethodCache.load(
                            (3568 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            View.MeasureSpec.getSize(0) + 1230,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 24,
                            1252726639,
                            false,
                            "",
                            arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                        )
                    },
                    result[position].code,
                    charTransformKey,
                ) as Char
                // Nothing else in this loop changes state.index. The loop therefore ends only if
                // this helper, given the state twice, advances the index.
                invokeCached(
                    716388514,
                    {
                        MethodCache.load(
                            (TextUtils.indexOf("", '0', 0) + 55687).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 2351,
                            ExpandableListView.getPackedPositionChild(0L) + 46,
                            955972656,
                            false,
                            methodName(0, 0, 0),
                            arrayOf(Any::class.java, Any::class.java),
                        )
                    },
                    state,
                    state,
                )
            }
            // Rotates left by rotation positions. With "abcde" and rotation 2, chars 0..1 move to
            // the end and chars 2..4 move to the front, giving "cdeab". A rotation larger than
            // length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reverses the rotated chars into a new array, so "cdeab" becomes "baedc". As in the
            // first loop, the index advances only through the reflective helper.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    invokeCached(
                        716388514,
                        {
                            MethodCache.load(
                                (55686 - TextUtils.getTrimmedLength("")).toChar(),
                                2350 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                                View.combineMeasuredStates(0, 0) + 45,
                                955972656,
                                false,
                                methodName(0, 0, 0),
                                arrayOf(Any::class.java, Any::class.java),
                            )
                        },
                        state,
                        state,
                    )
                }
                result = reversed
            }
            return String(result)
        }

        // Mixes each input char with a shuffled key table and fixed masks.
        private fun decodeKeyed(table: CharArray, input: CharArray, key: CharArray, keyMask: Char, tableShift: Int): String {
            val state = KeyedState()
            // Works on copies, so the caller's table and key arrays are never changed by the
            // per-char updates below.
            val keys = key.copyOf()
            val entries = table.copyOf()
            // Requires key to have at least one element and table at least three. These two seeded
            // slots are the only places keyMask and tableShift enter the computation.
            keys[0] = (keys[0].code xor keyMask.code).toChar()
            entries[2] = (entries[2].code + tableShift).toChar()
            val result = CharArray(input.size)
            state.index = 0
            while (state.index < input.size) {
                // first and second come from helpers that read the shared state and are used
                // directly as indices into entries and keys, so they must fall within those
                // arrays.
                val first = invokeCached(
                    26177191,
                    {
                        MethodCache.load(
                            (3569 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                            android.os.Process.getGidForName("") + 1231,
                            Color.argb(0, 0, 0, 0) + 24,
                            331786805,
                            false,
                            "",
                            arrayOf(Any::class.java),
                        )
                    },
                    state,
                ) as Int
                val second = invokeCached(
                    -943171047,
                    {
                        MethodCache.load(
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            2908 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            11 - TextUtils.getOffsetBefore("", 0),
                            -712925557,
                            false,
                            methodName(METHOD_NAME_SEED ushr 1, 0, 0),
                            arrayOf(Any::class.java),
                        )
                    },
                    state,
                ) as Int
                // Passes state with the key char at index % 4, which needs key to hold at least
                // four chars, scaled by 32718, and the table entry at first. state.value, read two
                // steps later, is whatever these helpers left there.
                invokeCached(
                    -283586042,
                    {
                        MethodCache.load(
                            (62715 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            715 - ImageFormat.getBitsPerPixel(0),
                            74 - SystemClock.uptimeMillis().compareTo(0L),
                            -45017452,
                            false,
                            "",
                            arrayOf(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                        )
                    },
                    state,
                    keys[state.index % 4].code * 32718,
                    entries[first].code,
                )
                // Updates the table slot at second from the scaled key at second and the entry at
                // first, so later iterations see a changed table.
                entries[second] = invokeCached(
                    1975770237,
                    {
                        MethodCache.load(
                            View.MeasureSpec.getMode(0).toChar(),
                            2232 - TextUtils.lastIndexOf("", '0', 0, 0),
                            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 10,
                            1737103599,
                            false,
                            methodName(37, 0, 0),
                            arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                        )
                    },
                    keys[second].code * 32718,
                    entries[first].code,
                ) as Char
                keys[second] = state.value
                val position = state.index
                // Xors the stored key char with the input char and three unmasked constants. Both
                // the Int and Char conversions and the final toInt().toChar() truncate, so only
                // the low 16 bits of each term affect the result.
                val mixed = (keys[second].code xor input[position].code).toLong() xor
                    (keyedLongMask xor KEYED_MASK) xor
                    (keyedIntMask.toLong() xor KEYED_MASK).toInt().toLong() xor
                    (keyedCharMask.code.toLong() xor KEYED_MASK).toInt().toChar().code.toLong()
                result[position] = mixed.toInt().toChar()
                // Unlike decodeRotated, this loop advances its own index, one output char per
                // input char.
                state.index++
            }
            return String(result)
        }

        // Rebuilds chars as running sums over the masked byte or short table.
        private fun decodeIndexed(shuffleKey: Int, start: Int, lengthKey: Int, delta: Short, mask: Byte): String {
            val state = IndexedState()
            val builder = StringBuilder()
            // A helper derives the length from lengthKey and indexedOffset. A result of -1 means
            // the length is stored in the table itself and must be read there.
            var count = invokeCached(
                -67778186,
                {
                    MethodCache.load(
                        (39665 - View.combineMeasuredStates(0, 0)).toChar(),
                        3275 - KeyEvent.keyCodeFromString(""),
                        47 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        -373551644,
                        false,
                        lookupName(0, 1, 0),
                        arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                    )
                },
                lengthKey,
                indexedOffset,
            ) as Int
            // packed also adds one to the starting read position below, skipping past the slot
            // that held the length.
            val packed = count == -1
            if (packed) {
                var bytes = indexedBytes
                if (bytes != null) {
                    val source = bytes
                    bytes = ByteArray(source.size) { k ->
                        invokeCached(
                            1389978994,
                            {
                                MethodCache.load(
                                    (1 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(),
                                    3524 - ExpandableListView.getPackedPositionType(0L),
                                    30 - Color.alpha(0),
                                    1083220448,
                                    false,
                                    lookupName(0, 0, 0),
                                    arrayOf(Int::class.javaPrimitiveType),
                                )
                            },
                            source[k].toInt(),
                        ) as Byte
                    }
                }
                if (bytes != null) {
                    val index = invokeCached(
                        -67778186,
                        {
                            MethodCache.load(
                                (39665 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                android.os.Process.getElapsedCpuTime().compareTo(0L) + 3274,
                                47 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                -373551644,
                                false,
                                lookupName(0, 1, 0),
                                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                            )
                        },
                        start,
                        indexedBase,
                    ) as Int
                    // Reads the length from the byte table at a helper-computed index, unmasks it
                    // and adds the unmasked offset. Truncating to a byte limits the count to
                    // -128..127.
                    count = ((indexedBytes!![index].toLong() xor INDEXED_MASK).toInt().toByte() +
                        (indexedOffset.toLong() xor INDEXED_MASK).toInt()).toByte().toInt()
                } else {
                    // The short-table path indexes at start plus the unmasked base and truncates
                    // the count to a short.
                    count = ((indexedShorts!![start + (indexedBase.toLong() xor INDEXED_MASK).toInt()].toLong() xor
                        INDEXED_MASK).toInt().toShort() +
                        (indexedOffset.toLong() xor INDEXED_MASK).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less skips decoding entirely and yields an empty string.
            if (count > 0) {
                // Points at the far end of the run, because the loop below reads the table
                // backwards with position--.
                state.position = start + count - 2 + (indexedBase.toLong() xor INDEXED_MASK).toInt() +
                    (if (packed) 1 else 0)
                // The helper receives state, the shuffle inputs and builder, and its result must
                // be a StringBuilder. The first char is then taken from state.current rather than
                // from the table loop.
                val output = invokeCached(
                    -1442059856,
                    {
                        MethodCache.load(
                            (Drawable.resolveOpacity(0, 0) + 36045).toChar(),
                            1128 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            TextUtils.indexOf("", '0', 0, 0) + 13,
                            -1203622622,
                            false,
                            "",
                            arrayOf(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java),
                        )
                    },
                    state,
                    shuffleKey,
                    indexedShuffle,
                    builder,
                ) as StringBuilder
                output.append(state.current)
                state.previous = state.current
                var bytes = indexedBytes
                if (bytes != null) {
                    val source = bytes
                    bytes = ByteArray(source.size) { k -> (source[k].toLong() xor INDEXED_MASK).toInt().toByte() }
                }
                val useBytes = bytes != null
                state.count = 1
                // Each further char equals the previous code plus ((step + delta) truncated, xor
                // mask). For example, with previous 97, step 3, delta 0 and mask 0, the next code
                // is 100. The loop adds count - 1 chars after the first one.
                while (state.count < count) {
                    if (useBytes) {
                        val step = (indexedBytes!![state.position--].toLong() xor INDEXED_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((step + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val step = (indexedShorts!![state.position--].toLong() xor INDEXED_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((step + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds a lookup name from running sums over the step table.
        private fun methodName(start: Int, offset: Byte, size: Short): String {
            // value starts from start and accumulates steps read from methodNameSteps beginning at
            // offset * 3 + 4. The result has 1 - size * 3 bytes, so size must be zero or negative.
            var value = 106 - start
            var index = offset * 3 + 4
            val last = 0 - size * 3
            val bytes = ByteArray(1 - size * 3)
            var position = 0
            bytes[position] = value.toByte()
            // Every call in this file passes size 0, so last equals position at the start, the
            // loop never runs and the name is one char derived from start alone.
            while (position != last) {
                value += methodNameSteps[index]
                index++
                position++
                bytes[position] = value.toByte()
            }
            // Masks each byte with 0xff so it maps to a char code from 0 to 255 instead of a
            // negative value.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }

        // Builds a lookup name from running sums over the step table.
        private fun lookupName(first: Short, second: Short, size: Byte): String {
            // Same scheme as methodName, but the table index starts at 4 - first * 2 and the
            // starting value is 101 - second * 2.
            var index = 4 - first * 2
            var value = 101 - second * 2
            val last = 0 - size * 3
            val bytes = ByteArray(1 - size * 3)
            var position = 0
            bytes[position] = value.toByte()
            // With size 0, as at every call here, the loop is skipped and only the seeded byte is
            // returned.
            while (position != last) {
                position++
                value += lookupNameSteps[index]
                index++
                bytes[position] = value.toByte()
            }
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}

/*
 * Builds the type projection for an erased type parameter. computeProjection wraps an erased upper
 * bound in an out-variance projection. The companion's default-argument bridge can first fetch
 * that bound from a TypeParameterUpperBoundEraser. When the bridge gets a non-null superCall, it
 * instead builds a message with decode and throws it. decode turns an encoded char array into a
 * String: it maps a stored alphabet and grid width through reflectively resolved methods, undoes a
 * two-character grid substitution, then applies a final XOR.
 */
package kotlin.reflect.jvm.internal.impl.types

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import guard.CipherState
import guard.MethodResolver

/**
 * Open, so subclasses can override computeProjection, and the bridge calls it on the instance it
 * receives.
 */
public open class ErasureProjectionComputer {

    companion object {
        /**
         * Byte source that decodeString walks, subtracting each byte read from a running value.
         */
        private val decodeBytes: ByteArray = byteArrayOf()
        private val decodeKey: Int = 83
        /**
         * decodeFlowCounter and decodeFlowState are written only inside decode, each as a sum
         * taken modulo 128.
         */
        private var decodeFlowCounter: Int = 0
        private var decodeFlowState: Int = 1
        /**
         * flowCounter and flowState are shared by the bridge and computeProjection: the bridge
         * reads flowCounter and writes flowState, and computeProjection does the reverse.
         */
        private var flowCounter: Int = 0
        private var flowState: Int = 1
        /**
         * When non-null, each char is passed through the resolved one-argument method to build the
         * alphabet that decode indexes into. The result is never stored back here, so the mapping
         * is redone on every call.
         */
        private var encodedAlphabet: CharArray? = charArrayOf()
        /**
         * Mapped through the same resolved method as the alphabet chars to give the grid width,
         * the row length used to turn a row and column into an alphabet index.
         */
        private var encodedGridWidth: Char = '\u3d43'

        // Entry point for calls that leave the upper bound at its default value (bit 8 of mask).
        @JvmStatic
        public fun `computeProjection$default`(
            computer: ErasureProjectionComputer,
            typeParameter: TypeParameterDescriptor,
            typeAttr: ErasureTypeAttributes,
            erasurePlaceholderTypeUpper: TypeParameterUpperBoundEraser,
            erasedUpperBound: KotlinType?,
            mask: Int,
            superCall: Any?
        ): TypeProjection {
            val unused = 2 % 2
            // A null superCall is the normal path; any other value skips the computation and ends
            // in an UnsupportedOperationException.
            if (superCall == null) {
                val step = flowCounter + 113
                // Advances the counter that computeProjection reads next; with flowCounter 0, step
                // is 113 and flowState becomes 113.
                flowState = step % 128
                val parity = step % 2
                var upperBound = erasedUpperBound
                // When the 8 flag is set, the passed bound is ignored and recomputed from the
                // eraser, so callers may pass null for erasedUpperBound.
                if ((mask and 8) != 0) {
                    upperBound = erasurePlaceholderTypeUpper.getErasedUpperBound(typeParameter, typeAttr)
                    val nextStep = flowCounter + 49
                    flowState = nextStep % 128
                    val nextParity = nextStep % 2
                }
                // With the 8 flag clear and a null erasedUpperBound, the !! throws
                // NullPointerException before computeProjection runs. The call is virtual, so an
                // override in a subclass runs instead.
                return computer.computeProjection(typeParameter, typeAttr, erasurePlaceholderTypeUpper, upperBound!!)
            }
            // The message length and key for decode are derived from platform static calls.
            val messageLength = View.getDefaultSize(0, 0) + 92
            val messageKey = (106 - KeyEvent.getModifierMetaStateMask().toByte()).toByte()
            val encoded = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decode(messageLength, messageKey, encoded, result)
            // decode returns its result in slot 0 of the one-element array; intern returns the
            // canonical String instance.
            val message = (result[0] as String).intern()
            throw UnsupportedOperationException(message)
        }

        // Decodes an encoded string into out[0] using a pair-substitution grid resolved via reflection.
        @JvmStatic
        private fun decode(length: Int, key: Byte, input: CharArray, out: Array<Any?>) {
            val unused = 2 % 2
            // A single CipherState carries the pair index, the two chars and their row and column
            // values between the pair loop and the reflectively invoked helpers, which receive the
            // same object.
            val state = CipherState()
            var alphabet: CharArray? = encodedAlphabet
            // With a null alphabet the mapping is skipped and alphabet stays null; only the
            // identical-pair branch below works without it, since the other branches use
            // alphabet!!.
            if (alphabet != null) {
                val size = alphabet.size
                val decodedAlphabet = CharArray(size)
                val step = decodeFlowState + 53
                decodeFlowCounter = step % 128
                val parity = step % 2
                for (index in 0 until size) {
                    val loopStep = decodeFlowState + 51
                    decodeFlowCounter = loopStep % 128
                    val loopParity = loopStep % 2
                    val encodedChar = alphabet[index]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(encodedChar.code)
                        // MethodResolver's cache is checked first, and the resolve arguments below
                        // are built only on a miss. The grid-width lookup uses the same cache key.
                        var method = MethodResolver.getCachedMethod(84408676)
                        if (method == null) {
                            val methodChar = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 64330).toChar()
                            val methodOffset = 3447 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            val methodLength = 25 - MotionEvent.axisFromString("")
                            val start: Byte = 0
                            val count = start
                            method = MethodResolver.resolveMethod(
                                methodChar, methodOffset, methodLength, 391003638, false,
                                decodeString(start.toInt(), count.toInt(), count.toShort()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        // Invoked with a null receiver, so the resolved method is used as a static
                        // method; its result must be a Char.
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException, so rethrowing the cause passes the original
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                    decodedAlphabet[index] = mappedChar
                }
                alphabet = decodedAlphabet
            }

            val widthCode = encodedGridWidth
            val gridWidth: Char
            try {
                val args = arrayOf<Any?>(widthCode.code)
                // Same cache key as the alphabet mapping, so once either lookup has resolved the
                // method, the other reuses it.
                var method = MethodResolver.getCachedMethod(84408676)
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val methodChar = (64331
                            - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val methodOffset = 3447 -
                            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                    val methodLength = (KeyEvent.getMaxKeyCode() shr 16) + 26
                    val start: Byte = 0
                    val count = start
                    method = MethodResolver.resolveMethod(
                        methodChar, methodOffset, methodLength, 391003638, false,
                        decodeString(start.toInt(), count.toInt(), count.toShort()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                gridWidth = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // decoded has exactly length slots, and input must hold at least as many chars as the
            // pair loop reads.
            val decoded = CharArray(length)
            val limit: Int
            // For an odd length, the last char is decoded on its own before the pairs. In the
            // branch that sets limit to length - 1, length 5 gives limit 4 and decoded[4] =
            // input[4] - key.
            if (length % 2 != 0) {
                val step = decodeFlowState + 47
                decodeFlowCounter = step % 128
                if (step % 2 != 0) {
                    limit = length + 120
                    decoded[limit] = (input[limit].code shl key.toInt()).toChar()
                } else {
                    limit = length - 1
                    decoded[limit] = (input[limit].code - key).toChar()
                }
            } else {
                // Even lengths are walked entirely as pairs.
                limit = length
            }

            if (limit > 1) {
                state.index = 0
                // Walks the input two chars at a time from index 0 up to limit, so each pair sits
                // at state.index and state.index + 1.
                while (state.index < limit) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Identical chars bypass the grid and are each shifted down by key; for
                    // example, two 'e' chars with key 1 give "dd".
                    if (state.first == state.second) {
                        val step = decodeFlowCounter + 99
                        decodeFlowState = step % 128
                        val parity = step % 2
                        decoded[state.index] = (state.first.code - key).toChar()
                        decoded[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val pairCode: Int
                        try {
                            // The argument order must match the 13-entry parameter type array
                            // given on resolution, with state and grid width interleaved. decode
                            // never assigns the row or column fields itself, so their values come
                            // from the state passed to these helpers.
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = gridWidth.code
                            args[10] = state
                            args[9] = state
                            args[8] = gridWidth.code
                            args[7] = state
                            args[6] = state
                            args[5] = gridWidth.code
                            args[4] = state
                            args[3] = state
                            args[2] = gridWidth.code
                            args[1] = state
                            args[0] = state
                            var method = MethodResolver.getCachedMethod(-695835334)
                            if (method == null) {
                                val methodChar = Color.red(0).toChar()
                                val methodOffset = 2744 - TextUtils.indexOf("", '0')
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val methodLength = 68 -
                                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                                val start: Byte = 0
                                val count = start
                                method = MethodResolver.resolveMethod(
                                    methodChar, methodOffset, methodLength, -993025624, false,
                                    decodeString(start.toInt(), count.toInt(), (count + 1).toShort()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            pairCode = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The branch is chosen by comparing the helper's result with
                        // state.secondColumn. On a match, a second helper supplies the first
                        // index, and the second index is computed here as row times width plus
                        // column.
                        if (pairCode == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = gridWidth.code
                                args[8] = state
                                args[7] = gridWidth.code
                                args[6] = gridWidth.code
                                args[5] = state
                                args[4] = state
                                args[3] = gridWidth.code
                                args[2] = gridWidth.code
                                args[1] = state
                                args[0] = state
                                var method = MethodResolver.getCachedMethod(1183072190)
                                if (method == null) {
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    method = MethodResolver.resolveMethod(
                                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                        642 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                        TextUtils.indexOf("", '0', 0, 0) + 75, 1422785324, false, "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // With grid width 5, row 2 and column 3 give index 2*5+3 = 13.
                            val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                            decoded[state.index] = alphabet!![firstIndex]
                            decoded[state.index + 1] = alphabet!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: shift both columns one step back, wrapping around the grid width
                            state.firstColumn = (state.firstColumn + gridWidth.code - 1) % gridWidth.code
                            // Adding the width before subtracting 1 keeps the value non-negative;
                            // with width 5, column 0 becomes (0+5-1)%5 = 4, wrapping to the last
                            // column.
                            state.secondColumn = (state.secondColumn + gridWidth.code - 1) % gridWidth.code
                            val firstIndex = state.firstRow * gridWidth.code + state.firstColumn
                            val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                            decoded[state.index] = alphabet!![firstIndex]
                            decoded[state.index + 1] = alphabet!![secondIndex]
                        } else {
                            // Rectangle: swap the columns of the two characters
                            val firstIndex = state.firstRow * gridWidth.code + state.secondColumn
                            // For width 5, positions (row 1, column 2) and (row 3, column 4) read
                            // alphabet[1*5+4] = alphabet[9] and alphabet[3*5+2] = alphabet[17].
                            val secondIndex = state.secondRow * gridWidth.code + state.firstColumn
                            decoded[state.index] = alphabet!![firstIndex]
                            decoded[state.index + 1] = alphabet!![secondIndex]
                        }
                    }
                    // Moves to the next pair.
                    state.index += 2
                }
            }

            // XOR with one fixed constant over every slot, including the trailing char written
            // earlier, is the last step; applying the same XOR again would restore the previous
            // chars.
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            // The result goes back through out[0], where the bridge reads it.
            out[0] = String(decoded)
        }

        /**
         * Builds 1 - 3*count bytes as ISO-8859-1, starting from seed + 115 and subtracting
         * successive bytes of decodeBytes. With count 0, as in every call shown, it returns one
         * char equal to (seed + 115) truncated to a byte, without reading decodeBytes; seed 0
         * gives code 115 and seed 1 gives 116.
         */
        private fun decodeString(start: Int, count: Int, seed: Short): String {
            var position = 3 - start * 2
            val scaledCount = count * 3
            var value = seed + 115
            val source = decodeBytes
            val result = ByteArray(1 - scaledCount)
            val lastIndex = 0 - scaledCount
            var index: Int
            if (source == null) {
                value = position + -value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == lastIndex) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += -source[position]
            }
        }
    }


    /**
     * Wraps the erased upper bound in an OUT_VARIANCE projection; typeParameter, typeAttr and the
     * eraser are not read here.
     */
    public open fun computeProjection(typeParameter: TypeParameterDescriptor, typeAttr: ErasureTypeAttributes, erasurePlaceholderTypeUpper: TypeParameterUpperBoundEraser, erasedUpperBound: KotlinType): TypeProjection {
        val unused = 2 % 2
        val projection: TypeProjection = TypeProjectionImpl(Variance.OUT_VARIANCE, erasedUpperBound)
        // Reads the flowState written by the bridge; flowState 113 gives step 202 and sets
        // flowCounter to 74.
        val step = flowState + 89
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return projection
    }

}

/*
 * Runs a contact-group update as a coroutine body for a Flutter method call. The untyped invoke
 * casts its arguments and calls the typed invoke, which builds a fresh instance through create and
 * runs invokeSuspend straight away. invokeSuspend reads the first argument map from the
 * MethodCall, passes it to FlutterContacts.updateGroup with the plugin's resolver, and posts the
 * returned value to the MethodChannel.Result on the main dispatcher. Each method also advances
 * counters in the companion object modulo 128. Where label is not 0, a message is built by
 * decryptInto, which maps character pairs through a grid resolved at run time through
 * MethodRegistry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package co.lordaria.flutter_contacts

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import runtime.CipherState
import runtime.MethodRegistry

/**
 * Coroutine body that carries the MethodCall, the plugin and the Result that receives the reply.
 * The arity of 2 passed to SuspendLambda matches the two-argument invoke below.
 */
internal class UpdateGroupContinuation(
    private val call: MethodCall,
    private val plugin: FlutterContactsPlugin,
    private val result: MethodChannel.Result,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Coroutine state index. It is private and is never assigned after construction in this class,
     * so invokeSuspend takes the update branch.
     */
    private var label = 0

    /**
     * Returns a new instance that shares call, plugin and result but completes into the given
     * continuation; value is ignored. When stateIndex + 63 is even, the division by zero below
     * throws ArithmeticException instead of returning. For example, stateIndex 0 gives 63, which
     * is odd, so the copy is returned, while stateIndex 1 gives 64, which throws.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val unused = 2 % 2
        val copy = UpdateGroupContinuation(
            call,
            plugin,
            result,
            completion as Continuation<Any?>
        )

        // Keeps the counter in the range 0..127; for example, stateIndex 0 stores 63 in
        // stateIndexNext.
        val step = stateIndex + 63
        stateIndexNext = step % 128
        if (step % 2 == 0) {
            val trap = 38 / 0
        }
        return copy
    }


    /**
     * Does all of its work in one pass and never suspends. On label 0 it returns Unit, which
     * completes the coroutine; any other label ends in an IllegalStateException.
     */
    public override fun invokeSuspend(value: Result<Any?>): Any? {
        val unused = 2 % 2
        val step = stateIndex + 57
        stateIndexNext = step % 128
        val parity = step % 2
        if (label == 0) {
            // The channel arguments must be a non-empty List whose first element is a Map with
            // String keys. Otherwise the casts or the index throw before any update runs.
            val arguments = call.arguments as List<*>
            @Suppress("UNCHECKED_CAST")
            val argument = arguments[0] as Map<String, Any?>
            // The update runs on whatever thread invokes this body, and the `!!` throws
            // NullPointerException if the plugin's resolver has not been set.
            val update = FlutterContacts.updateGroup(
                FlutterContactsPlugin.resolver!!, argument
            )
            // Flutter requires method-channel replies on the platform thread, so the reply is
            // posted to Dispatchers.Main through the plugin's scope rather than sent from the
            // current thread.
            plugin.coroutineScope.launch(
                Dispatchers.Main
            ) { result.success(update) }
            val unit = Unit
            val exitStep = stateIndex + 111
            stateIndexNext = exitStep % 128
            val exitParity = exitStep % 2
            return unit
        }
        // For any scroll delay below 65536, the shift yields 0, so length is 47.
        val length = 47 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // Maps the sign of the zoom timeout to -1, 0 or 1 and adds 54, so a positive timeout gives
        // the key 55.
        val key = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 54).toByte()
        val out = arrayOfNulls<Any>(1)
        // decryptInto writes its result into out[0]. That result is interned and used as the
        // exception message.
        decryptInto(length, key, charArrayOf(), out)
        throw IllegalStateException((out[0] as String).intern())
    }


    companion object {
        /**
         * Source characters that decryptInto runs through the registry method to build its grid
         * alphabet.
         */
        private var encodedChars = charArrayOf()
        /**
         * Byte table that decryptString reads its running differences from.
         */
        private val encodedBytes = byteArrayOf()
        /**
         * Its code is run through the same registry method as the alphabet to give the grid width.
         */
        private var keyChar = '\u3d43'

        private val seedValue = 169

        /**
         * stateIndex and stateIndexNext form a counter pair. The coroutine methods update them
         * alternately, each time adding a constant and reducing modulo 128.
         */
        private var stateIndex = 0
        private var stateIndexNext = 1
        /**
         * Rethrows the given throwable unchanged. The Nothing return type lets callers write
         * `throw rethrow(th)`, and a null argument throws NullPointerException at the `!!`.
         */
        private fun rethrow(thrown: Throwable?): Nothing {
            throw thrown!!
        }

        // Decodes character pairs through a grid of characters into out[0].
        private fun decryptInto(count: Int, key: Byte, chars: CharArray, out: Array<Any?>) {
            // Any failure inside the decoder leaves through rethrow, so callers see the original
            // exception type.
            try {
                val unused = 2 % 2
                val state = CipherState()

                // When present, every character of encodedChars is replaced by the result of the
                // registry method applied to its code. The decoded copy then becomes the alphabet
                // used for grid lookups.
                var alphabet = encodedChars
                if (alphabet != null) {
                    val step = flowSeed + 123
                    flowCounter = step % 128
                    val length = alphabet.size
                    val decoded = CharArray(length)
                    // An odd step skips index 0, which leaves decoded[0] as the zero character.
                    // For example, flowSeed 1 gives 124, which is even, so decoding starts at 0.
                    val start = if (step % 2 != 0) 1 else 0
                    for (j in start until length) {
                        val c = alphabet[j]
                        val args = arrayOf<Any?>(c.code)
                        val decodedChar = run {
                            try {
                                // A cached Method is looked up by id first. Only on a miss is it
                                // resolved from the descriptor values below, and it is then
                                // invoked as a static method with a null receiver.
                                var method =
                                    MethodRegistry.lookup(
                                        84408676
                                    )
                                if (method == null) {
                                    method =
                                        MethodRegistry.resolve(
                                            (64330 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                            3447 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            26 + TextUtils.indexOf(
                                                "",
                                                ""
                                            ),
                                            391003638,
                                            false,
                                            decryptString(
                                                0.toByte(),
                                                1.toShort(),
                                                0.toByte()
                                            ),
                                            arrayOf<Class<*>>(
                                                Int::class.javaPrimitiveType!!
                                            )
                                        )
                                }
                                (method as Method).invoke(null, *args)
                            } catch (t: Throwable) {
                                // Reflection wraps failures from the target in
                                // InvocationTargetException. Throwing the cause when one exists
                                // surfaces the target's own exception instead of the wrapper.
                                val cause = t.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw t
                            }
                        } as Char

                        decoded[j] = decodedChar
                    }
                    val endStep = flowCounter + 29
                    flowSeed = endStep % 128
                    val endParity = endStep % 2
                    alphabet = decoded
                }

                val keyValue = keyChar
                // The grid width is derived from keyChar through the same registry method as the
                // alphabet. Its code is the row length used in every row*width+column index below.
                val gridWidth = run {
                    val args = arrayOf<Any?>(keyValue.code)
                    try {
                        var method = MethodRegistry.lookup(
                            84408676
                        )
                        if (method == null) {
                            method = MethodRegistry.resolve(
                                (64330 + (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                (((20 + Process.getThreadPriority(0)) shr 6) + 3447),
                                26 + (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                391003638,
                                false,
                                decryptString(0.toByte(), 1.toShort(), 0.toByte()),
                                arrayOf<Class<*>>(
                                    Int::class.javaPrimitiveType!!
                                )
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        val cause = t.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw t
                    }
                } as Char

                val output = CharArray(count)
                var evenCount = count

                // With an odd count, the last character has no partner, so it is decoded alone by
                // subtracting key. For example, count 5 sets evenCount to 4 and decodes chars[4]
                // directly, leaving pairs 0-1 and 2-3 for the loop.
                if (count % 2 != 0) {
                    evenCount = count - 1
                    output[evenCount] = (chars[evenCount].code - key).toChar()
                } else {
                    evenCount = count
                }

                if (evenCount > 1) {
                    state.position = 0
                    while (state.position < evenCount) {
                        val step = flowCounter + 79
                        flowSeed = step % 128
                        // On an even step both fields read the same position, so the pair always
                        // compares equal and is decoded by subtracting key. The odd branch reads
                        // two neighbouring characters.
                        if (step % 2 == 0) {

                            state.firstChar =
                                chars[state.position]

                            state.secondChar =
                                chars[state.position]
                            if (state.firstChar == state.secondChar) {
                                output[state.position] =
                                    (state.firstChar.code - key).toChar()
                                output[state.position + 1] =
                                    (state.secondChar.code - key).toChar()

                                state.position += 2

                                continue
                            }
                        } else {

                            state.firstChar =
                                chars[state.position]

                            state.secondChar =
                                chars[state.position + 1]
                            // A pair of identical characters bypasses the grid: each is shifted
                            // down by key, and the loop moves on to the next pair.
                            if (state.firstChar == state.secondChar) {
                                output[state.position] =
                                    (state.firstChar.code - key).toChar()
                                output[state.position + 1] =
                                    (state.secondChar.code - key).toChar()

                                state.position += 2

                                continue
                            }
                        }


                        // The registry method receives the shared CipherState and the grid width.
                        // Its result is compared with state.secondColumn, and the branches below
                        // read the row and column fields of state, which this method never assigns
                        // directly.
                        val matchArgs = arrayOf<Any?>(
                            state,
                            state,
                            gridWidth.code,
                            state,
                            state,
                            gridWidth.code,
                            state,
                            state,
                            gridWidth.code,
                            state,
                            state,
                            gridWidth.code,
                            state
                        )
                        val match = run {
                            try {
                                var method = MethodRegistry.lookup(
                                    -695835334
                                )
                                if (method == null) {
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    method =
                                        MethodRegistry.resolve(
                                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                            2745 + TextUtils.indexOf("", "", 0, 0),
                                            68 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                            -993025624,
                                            false,
                                            decryptString(
                                                0.toByte(),
                                                0.toByte().toShort(),
                                                0.toByte()
                                            ),
                                            arrayOf<Class<*>>(
                                                Any::class.java,
                                                Any::class.java,
                                                Int::class.javaPrimitiveType!!,
                                                Any::class.java,
                                                Any::class.java,
                                                Int::class.javaPrimitiveType!!,
                                                Any::class.java,
                                                Any::class.java,
                                                Int::class.javaPrimitiveType!!,
                                                Any::class.java,
                                                Any::class.java,
                                                Int::class.javaPrimitiveType!!,
                                                Any::class.java
                                            )
                                        )
                                }
                                (method as Method).invoke(null, *matchArgs)
                            } catch (t: Throwable) {
                                val cause = t.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw t
                            }
                        } as Int

                        // Same-column case. The first index comes from another registry method,
                        // and the second index is secondColumn + secondRow*width. For example,
                        // width 5, row 2 and column 3 give index 13.
                        if (match == state.secondColumn) {
                            val indexArgs = arrayOf<Any?>(
                                state,
                                state,
                                gridWidth.code,
                                gridWidth.code,
                                state,
                                state,
                                gridWidth.code,
                                gridWidth.code,
                                state,
                                gridWidth.code,
                                state
                            )
                            val firstIndex = run {
                                try {
                                    var method = MethodRegistry.lookup(
                                        1183072190
                                    )
                                    if (method == null) {
                                        method =
                                            MethodRegistry.resolve(
                                                (1 - (if (ViewConfiguration.getScrollFriction() > 0.0f) 1 else if (ViewConfiguration.getScrollFriction() == 0.0f) 0 else -1)).toChar(),
                                                643 + KeyEvent.getModifierMetaStateMask().toByte(),
                                                74 + Color.blue(0),
                                                1422785324,
                                                false,
                                                "",
                                                arrayOf<Class<*>>(
                                                    Any::class.java,
                                                    Any::class.java,
                                                    Int::class.javaPrimitiveType!!,
                                                    Int::class.javaPrimitiveType!!,
                                                    Any::class.java,
                                                    Any::class.java,
                                                    Int::class.javaPrimitiveType!!,
                                                    Int::class.javaPrimitiveType!!,
                                                    Any::class.java,
                                                    Int::class.javaPrimitiveType!!,
                                                    Any::class.java
                                                )
                                            )
                                    }
                                    (method as Method).invoke(null, *indexArgs)
                                } catch (t: Throwable) {
                                    val cause = t.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw t
                                }
                            } as Int
                            val secondIndex =
                                state.secondColumn + state.secondRow * gridWidth.code
                            output[state.position] = alphabet[firstIndex]
                            output[state.position + 1] = alphabet[secondIndex]
                            val nextStep = flowCounter + 109
                            flowSeed = nextStep % 128
                            val nextParity = nextStep % 2

                        } else if (state.firstRow == state.secondRow) {

                            // Same-row case: each column moves one step left and wraps around,
                            // because adding width - 1 keeps the value non-negative before the
                            // modulo. For example, with width 5, column 0 becomes 4 and column 3
                            // becomes 2.
                            state.firstColumn =
                                (state.firstColumn + gridWidth.code - 1) % gridWidth.code
                            state.secondColumn =
                                (state.secondColumn + gridWidth.code - 1) % gridWidth.code
                            val firstIndex =
                                state.firstRow * gridWidth.code + state.firstColumn
                            val secondIndex =
                                state.secondRow * gridWidth.code + state.secondColumn
                            output[state.position] = alphabet[firstIndex]
                            output[state.position + 1] = alphabet[secondIndex]
                        } else {

                            // Rectangle case: each character keeps its own row but takes the
                            // other's column. With width 5, first (row 1, col 2) and second (row
                            // 3, col 4) give indices 1*5+4=9 and 3*5+2=17.
                            val firstIndex =
                                state.firstRow * gridWidth.code + state.secondColumn
                            val secondIndex =
                                state.secondRow * gridWidth.code + state.firstColumn
                            output[state.position] = alphabet[firstIndex]
                            output[state.position + 1] = alphabet[secondIndex]
                        }
                        // Each pass consumes exactly two input characters, so the loop stops at
                        // evenCount and never reaches the odd trailing character handled earlier.
                        state.position += 2

                    }
                }
                // After the pair stage, every one of the count characters, including an odd
                // trailing one, is XORed with the same fixed mask.
                for (index in 0 until count) {
                    output[index] = (output[index].code xor 13722).toChar()
                    val xorStep = flowCounter + 45
                    flowSeed = xorStep % 128
                    val xorParity = xorStep % 2
                }

                out[0] = output.concatToString()
            } catch (th: Throwable) {
                throw rethrow(th)
            }
        }

        /**
         * Second counter pair, used by decryptInto. It is updated in the same add-then-modulo-128
         * pattern as stateIndex.
         */
        private var flowCounter = 0
        private var flowSeed = 1

        // Builds a short string from running offsets over encodedBytes.
        private fun decryptString(halfLength: Byte, startOffset: Short, indexOffset: Byte): String {
            // The first byte is 116 - startOffset, and each later byte subtracts the next entry of
            // encodedBytes from the previous byte. Reading starts one past 3 - 2*indexOffset. The
            // result always has halfLength*2 + 1 bytes.
            var current = 116 - startOffset
            var index = 3 - indexOffset * 2
            val source = encodedBytes
            val last = halfLength * 2
            val result = ByteArray(last + 1)
            var i = -1
            if (source == null) {
                current += -index
                i = -1
            }

            // i and index advance together, and the current byte is stored before the next
            // difference is applied. For halfLength 0, the loop stores a single byte and returns
            // at i == 0 without reading the table.
            while (true) {
                i++
                index++
                result[i] = current.toByte()
                if (i == last) {
                    // ISO_8859_1 turns each byte into exactly one character, so the string length
                    // equals the byte count.
                    return String(result, Charsets.ISO_8859_1)
                }

                current += -source[index]
            }
        }
    }

    /**
     * Untyped entry point that the coroutine machinery calls; it casts its arguments and delegates
     * to the typed invoke. When stateIndexNext + 97 is odd, it throws NullPointerException instead
     * of returning. For example, stateIndexNext 1 gives 98, which is even, so the value is
     * returned.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val unused = 2 % 2
        val step = stateIndexNext + 35
        stateIndex = step % 128
        val parity = step % 2
        val value = invoke(scope as CoroutineScope, continuation as Continuation<Unit>)
        val exitStep = stateIndexNext + 97
        stateIndex = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Starts the body directly on the calling thread. It creates a fresh instance bound to the
     * given continuation and runs invokeSuspend with a successful Unit result. The value returned
     * is whatever invokeSuspend produces, which is Unit on the update path.
     */
    operator fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val unused = 2 % 2
        val step = stateIndex + 11
        stateIndexNext = step % 128
        val parity = step % 2
        val value = (create(
            scope,
            continuation
        ) as UpdateGroupContinuation).invokeSuspend(
            Result.success(Unit)
        )
        val exitStep = stateIndex + 75
        stateIndexNext = exitStep % 128
        val exitParity = exitStep % 2
        return value
    }
}

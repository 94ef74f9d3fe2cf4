/*
 * Runs the coroutine step that opens the external contact picker through FlutterContacts, then
 * parks the pending MethodChannel.Result on FlutterContactsPlugin so a later callback can answer
 * the Dart caller. The coroutine plumbing is written out by hand: create copies the lambda with
 * the same result, invoke builds a fresh copy and starts it, and invokeSuspend picks its work by
 * label. A label other than 0 raises an IllegalStateException whose message comes from the
 * companion's decode routine. That routine mixes char pairs over 16 rounds through helper methods
 * fetched via MethodLookup, fed by decodeBytes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "UNCHECKED_CAST")

package co.lordaria.flutter_contacts

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import io.flutter.plugin.common.MethodChannel

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.sign
import kotlin.throwOnFailure

import kotlinx.coroutines.CoroutineScope

import o.MethodLookup
import o.QueueCursor

/**
 * Coroutine body of arity 2 holding the channel reply that the picker flow must eventually
 * complete.
 */
internal class OpenPickerAction(
    private val result: MethodChannel.Result,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    /**
     * State index read by invokeSuspend; at 0 it does the picker work.
     */
    var label = 0

    /**
     * The value argument is ignored; the copy shares this instance's result, so whichever copy
     * runs stores the same reply object.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        OpenPickerAction(result, completion as Continuation<Any?>)

    /**
     * Starts the body with a successful Unit result, so the throwOnFailure check in the first
     * branch passes.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<in Unit>): Any? =
        (create(p1, p2) as OpenPickerAction).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Branch 0 is the only normal path; any other label ends in an exception.
        return when (label) {
            0 -> {
                // Rethrows if the resume carried a failure, so a failed resume never opens the
                // picker.
                result.throwOnFailure()
                FlutterContacts.openExternalPickOrInsert(
                    FlutterContactsPlugin.activity,
                    FlutterContactsPlugin.context,
                    false
                )
                // Saved after the launch call, so if openExternalPickOrInsert throws, pickResult
                // keeps its earlier value.
                FlutterContactsPlugin.pickResult = this.result
                // Returning Unit instead of suspending finishes the coroutine at once; the reply
                // reaches Dart later through pickResult.
                Unit
            }
            else -> throw IllegalStateException(
                decode(charArrayOf(), 47 - View.MeasureSpec.getSize(0)).intern()
            )
        }
    }

    private companion object {
        /**
         * decodeBytes reads from here, starting at an offset derived from its second argument.
         */
        private val encodedBytes = byteArrayOf()
        /**
         * key0 and key2 feed the mixing terms, while key1 and key3 go to the reflected methods as
         * their fourth argument.
         */
        private const val key0 = '\ubc03'
        private const val key1 = '\u5323'
        private const val key2 = '\u58b5'
        private const val key3 = '\u068e'

        // Decodes pairs of chars in 16 rounds; each half-round step is resolved through reflection.
        private fun decode(encoded: CharArray, length: Int): String {
            // cursor.index marks the current pair; each pass reads two chars, so encoded is
            // expected to have even length.
            val cursor = QueueCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // sum falls by 40503 after each round, so each of the 16 rounds mixes with a
                // different value.
                var sum = 58224
                try {
                    for (round in 0 until 16) {
                        val right = block[1]
                        val left = block[0]
                        val mixed = (left.code + sum) xor
                            ((left.code shl 4) + ((key0.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt() and 0xFFFF))
                        val shifted = left.code ushr 5
                        // Looked up by id first and loaded only when the cache has no entry; the
                        // second half-round uses the same id.
                        var method = MethodLookup.findCached(516892051)
                        if (method == null) {
                            method = MethodLookup.load(
                                (Gravity.getAbsoluteGravity(0, 0) + 29672).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 2086,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 17,
                                210166017,
                                false,
                                decodeBytes(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        // The right half is replaced first, and the left half's update then mixes
                        // in this new value.
                        val newRight = (method as Method).invoke(null, right.code, mixed, shifted, key1.code) as Char
                        block[1] = newRight
                        val current = block[0]
                        val mixed2 = (newRight.code + sum) xor
                            ((newRight.code shl 4) + ((key2.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt() and 0xFFFF))
                        val shifted2 = newRight.code ushr 5
                        var method2 = MethodLookup.findCached(516892051)
                        if (method2 == null) {
                            method2 = MethodLookup.load(
                                (ImageFormat.getBitsPerPixel(0) + 29673).toChar(),
                                View.MeasureSpec.getSize(0) + 2086,
                                TextUtils.getCapsMode("", 0, 0) + 17,
                                210166017,
                                false,
                                decodeBytes(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        block[0] = (method2 as Method).invoke(null, current.code, mixed2, shifted2, key3.code) as Char
                        sum -= 40503
                    }
                    // Both halves are written back only after all 16 rounds.
                    decoded[cursor.index] = block[0]
                    decoded[cursor.index + 1] = block[1]
                    // Moves the cursor on to the next pair
                    var advance = MethodLookup.findCached(-848670703)
                    if (advance == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        advance = MethodLookup.load(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            1203 - zoomControlsTimeout.sign,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
                            -551316349,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Unwraps a reflective wrapper so callers see the underlying error.
                    throw e.cause ?: e
                }
            }
            // length lets the caller keep fewer chars than were decoded.
            return String(decoded, 0, length)
        }

        // Builds a string from a seed byte, subtracting each following byte of encodedBytes in turn.
        private fun decodeBytes(first: Byte, second: Byte, count: Int): String {
            // With arguments (0, 0, 0): value starts at 111, size is 1, one byte is written and
            // the loop never reads encodedBytes.
            var value = 111 - first * 3
            var position = 4 - second * 3
            val source = encodedBytes
            val size = count * 4 + 1
            val output = ByteArray(size)
            var written = 0
            output[written++] = value.toByte()
            while (written != size) {
                value -= source[position++]
                output[written++] = value.toByte()
            }
            // Masking with 0xFF maps negative bytes to chars 128 to 255 instead of sign-extending
            // them.
            return String(CharArray(size) { (output[it].toInt() and 0xFF).toChar() })
        }
    }
}

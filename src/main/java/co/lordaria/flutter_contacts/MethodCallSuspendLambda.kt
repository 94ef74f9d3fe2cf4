/*
 * Runs a one-step coroutine body that answers a Flutter MethodChannel.Result with a boolean, or
 * throws IllegalStateException with a message built by decodeString. The Function2 invoke casts
 * its arguments and passes them to the typed invoke, which calls create for a fresh instance and
 * runs its invokeSuspend at once. Companion counters hold state shared by every instance: each
 * method writes (another counter + constant) % 128 into a counter, and the parity of that sum
 * picks a branch. decodeString builds characters through methods it looks up and calls by
 * reflection, and decodeName builds the name strings passed to that lookup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "UNCHECKED_CAST", "DEPRECATION", "UNUSED_VARIABLE")

package co.lordaria.flutter_contacts

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import io.flutter.plugin.common.MethodChannel
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import o.MediaControllerCompat
import o.onItemLoaded

/**
 * Coroutine body of arity 2 whose only work is to report to result; completion is passed straight
 * to SuspendLambda, and create copies result into each new instance.
 */
internal class MethodCallSuspendLambda(
    val result: MethodChannel.Result,
    completion: Continuation<in MethodCallSuspendLambda>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * invokeSuspend answers the channel only when label is 0; any other value takes the exception
     * path.
     */
    var label = 0

    companion object {
        /**
         * Read only by decodeName, which subtracts its bytes one after another from a running
         * value.
         */
        private val decodeTable: ByteArray? = byteArrayOf()
        private val decodeSeed = 161
        /**
         * counterA and counterB are updated inside decodeString, counterC and counterD by the
         * coroutine methods; each write is a sum modulo 128, so stored values stay in 0..127.
         */
        private var counterA = 0
        private var counterB = 1
        private var counterC = 0
        private var counterD = 1
        /**
         * Each character is swapped for the Char returned by a reflective call, and the result
         * becomes cs1, the lookup table that every decoding branch indexes.
         */
        private var keyChars: CharArray? = charArrayOf()
        /**
         * Sole argument of the reflective call whose Int result, intValue, is combined with every
         * looked-up character.
         */
        private var decodeKey = 536432063
        /**
         * With useForward false, useReverse picks the chars branch over the ints branch; with
         * useForward true, as set here, the bytes branch at the end runs.
         */
        private var useReverse = true
        private var useForward = true

        // Decodes a string from the source selected by the flags and stores it in out[0].
        private fun decodeString(
            chars: CharArray?,
            bytes: ByteArray?,
            ints: IntArray?,
            keyInt: Int,
            out: Array<Any?>
        ) {
            try {
                val i = 2 % 2
                // Its fields a and e hold the source length and current position in the branches
                // below, and the object is passed twice to the reflective call made after each
                // character.
                val compat = MediaControllerCompat()
                // Every successful branch writes out[0] and returns from decodeString itself, so
                // run yields a value only when a catch block exits with return@l1, making failure
                // the caught Throwable.
                val failure: Throwable = run l1@{
                    var cs1 = keyChars
                    if (cs1 != null) {
                        val hash = counterA + 91
                        counterB = hash % 128
                        val parity = hash % 2
                        val length = cs1.size
                        val decoded = CharArray(length)
                        var index = 0
                        while (index < length) {
                            val step = counterA + 71
                            counterB = step % 128
                            if (step % 2 == 0) {
                                val keyChar = cs1[index]
                                val charValue = try {
                                    val args = arrayOf<Any?>(keyChar.code)
                                    // A fixed key is tried first; only when that returns null is
                                    // the longer lookup made, asking for a method taking one Int.
                                    var method = onItemLoaded.bitmapToByteArray(357796806)
                                    if (method == null) {
                                        // getMirror('0') returns '0' because digits have no
                                        // mirror, so c1 is 0; resolveSize(0, 0) and
                                        // resolveOpacity(0, 0) both return 0, giving 2745 and 67.
                                        val c1 = (48 - AndroidCharacter.getMirror('0').code).toChar()
                                        val i6 = 2745 - View.resolveSize(0, 0)
                                        val i7 = 67 - Drawable.resolveOpacity(0, 0)
                                        val b: Byte = 0
                                        val b1: Byte = b
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                            c1, i6, i7, 119164756, false,
                                            decodeName(b.toShort(), b1.toShort(), b1),
                                            arrayOf<Class<*>>(Int::class.java)
                                        )
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e1: Throwable) {
                                    return@l1 e1
                                }
                                decoded[index] = charValue
                                index %= 1
                                continue
                            }
                            // On an odd step each key character is passed as an Int and the
                            // returned Char is stored at the same index before moving on.
                            val c = cs1[index]
                            val charValue = try {
                                val args = arrayOf<Any?>(c.code)
                                var method = onItemLoaded.bitmapToByteArray(357796806)
                                if (method == null) {
                                    // lastIndexOf on an empty string returns -1, so c1 is 0; with
                                    // a minimum volume of 0.0 and a pressed-state duration under
                                    // 65536, i6 and i7 come out as 2745 and 67 again.
                                    val c1 = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                                    val minVolume = AudioTrack.getMinVolume()
                                    val i6 = 2745 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                                    val i7 = 67 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                        c1, i6, i7, 119164756, false,
                                        decodeName(b.toShort(), b1.toShort(), b1),
                                        arrayOf<Class<*>>(Int::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e1: Throwable) {
                                return@l1 e1
                            }
                            decoded[index] = charValue
                            index++
                        }
                        cs1 = decoded
                    }
                    val key = decodeKey
                    val intValue = try {
                        val args = arrayOf<Any?>(key)
                        // A separate lookup key selects the method that turns decodeKey into
                        // intValue; a failure here also ends in the rethrow below.
                        val method = onItemLoaded.bitmapToByteArray(2128709367)
                        ((if (method == null) onItemLoaded.deleteImagesFromInternalStoragedefault(
                            KeyEvent.keyCodeFromString("").toChar(),
                            1187 - TextUtils.getTrimmedLength(""),
                            KeyEvent.keyCodeFromString("") + 15,
                            1822966373,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java)
                        ) else method) as Method).invoke(null, *args) as Int
                    } catch (e1: Throwable) {
                        return@l1 e1
                    }
                    if (!useForward) {
                        if (useReverse) {
                            compat.a = chars!!.size
                            val decoded = CharArray(compat.a)
                            compat.e = 0
                            while (compat.e < compat.a) {
                                val step = counterB + 1
                                counterA = step % 128
                                if (step % 2 != 0) {
                                    // Both branches take the looked-up character at a source
                                    // character's code minus keyInt; an odd step divides its code
                                    // by intValue, while an even step subtracts intValue.
                                    decoded[compat.e] =
                                        (cs1!![chars[compat.a - compat.e].code - keyInt].code / intValue).toChar()
                                    try {
                                        val args = arrayOf<Any?>(compat, compat)
                                        var method = onItemLoaded.bitmapToByteArray(1242745222)
                                        if (method == null) {
                                            val c = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                                            val i4 = 1490 - (ViewConfiguration.getEdgeSlop() shr 16)
                                            val i5 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 42
                                            val b: Byte = 0
                                            val b1: Byte = b
                                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                                c, i4, i5, 1482362132, false,
                                                decodeName(b.toShort(), b1.toShort(), (b1 + 1).toByte()),
                                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                            )
                                        }
                                        (method as Method).invoke(null, *args)
                                    } catch (e1: Throwable) {
                                        return@l1 e1
                                    }
                                } else {
                                    // Reads the source from its end, so for a length of 5,
                                    // position 0 takes chars[4].
                                    decoded[compat.e] =
                                        (cs1!![chars[compat.a - 1 - compat.e].code - keyInt].code - intValue).toChar()
                                    try {
                                        val args = arrayOf<Any?>(compat, compat)
                                        var method = onItemLoaded.bitmapToByteArray(1242745222)
                                        if (method == null) {
                                            val packedPositionForChild =
                                                ExpandableListView.getPackedPositionForChild(0, 0)
                                            val c = (-1 - (if (packedPositionForChild < 0L) -1
                                            else if (packedPositionForChild == 0L) 0 else 1)).toChar()
                                            val i4 = TextUtils.lastIndexOf("", '0', 0) + 1491
                                            val elapsedRealtime = SystemClock.elapsedRealtime()
                                            // A positive uptime gives 1 + 41 = 42, and
                                            // lastIndexOf("", '0', 0) + 1491 gives 1490, the same
                                            // values the odd branch derives from
                                            // ViewConfiguration.
                                            val i5 = (if (elapsedRealtime < 0L) -1
                                            else if (elapsedRealtime == 0L) 0 else 1) + 41
                                            val b: Byte = 0
                                            val b1: Byte = b
                                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                                c, i4, i5, 1482362132, false,
                                                decodeName(b.toShort(), b1.toShort(), (b1 + 1).toByte()),
                                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                            )
                                        }
                                        (method as Method).invoke(null, *args)
                                    } catch (e1: Throwable) {
                                        return@l1 e1
                                    }
                                }
                            }
                            out[0] = String(decoded)
                            return
                        }
                        // The ints branch makes no reflective call per character and advances its
                        // own counter next; for four ints, position 0 reads ints[3].
                        var next = 0
                        compat.a = ints!!.size
                        val decoded = CharArray(compat.a)
                        while (true) {
                            compat.e = next
                            if (compat.e >= compat.a) {
                                break
                            }
                            decoded[compat.e] = (cs1!![ints[compat.a - 1 - compat.e] - keyInt].code - intValue).toChar()
                            next = compat.e + 1
                        }
                        out[0] = String(decoded)
                        return
                    }
                    // Reached whenever useForward is true, so this is the path invokeSuspend
                    // takes.
                    val hash = counterA + 81
                    counterB = hash % 128
                    val parity = hash % 2
                    compat.a = bytes!!.size
                    val decoded = CharArray(compat.a)
                    compat.e = 0
                    val hash2 = counterA + 67
                    counterB = hash2 % 128
                    val parity2 = hash2 % 2
                    while (compat.e < compat.a) {
                        // Reverses the byte source and adds keyInt to each byte to index cs1; e.g.
                        // with three bytes, position 0 reads bytes[2], and with keyInt 127 a byte
                        // of -5 selects cs1[122].
                        decoded[compat.e] = (cs1!![bytes[compat.a - 1 - compat.e] + keyInt].code - intValue).toChar()
                        try {
                            val args = arrayOf<Any?>(compat, compat)
                            var method = onItemLoaded.bitmapToByteArray(1242745222)
                            if (method == null) {
                                // getThreadPriority returns a value in -20..19, so adding 20 gives
                                // 0..39 and shifting right by 6 makes c 0.
                                val c = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                                val minVolume = AudioTrack.getMinVolume()
                                val i7 = 1490 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                                val i8 = 42 - View.resolveSizeAndState(0, 0, 0)
                                val b: Byte = 0
                                val b1: Byte = b
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    c, i7, i8, 1482362132, false,
                                    decodeName(b.toShort(), b1.toShort(), (b1 + 1).toByte()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e1: Throwable) {
                            return@l1 e1
                        }
                    }
                    // The reversed result is stored for the caller, which reads out[0] as a
                    // String.
                    out[0] = String(decoded)
                    return
                }
                // Reflection failures surface their underlying cause.
                val cause = failure.cause
                if (cause != null) {
                    throw cause
                }
                throw failure
            } catch (th: Throwable) {
                throw rethrow(th)
            }
        }

        // Builds a name from decodeTable.
        private fun decodeName(first: Short, second: Short, count: Byte): String {
            val keyNames = decodeTable
            // second = 0 gives a length of 1 and second = 1 a length of 4; the starting value is
            // 105 minus twice count.
            val length = second * 3 + 1
            var value = 105 - count * 2
            var off = 3 - first * 3
            val target = ByteArray(length)
            var pos: Int
            // Only when decodeTable is null is the start value replaced by off minus value.
            if (keyNames == null) {
                pos = 0
                value = off + -value
            } else {
                pos = 0
            }
            // Each pass moves off forward, stores the running value, then subtracts the next table
            // byte; with first = 0 and length 4, bytes 4, 5 and 6 are read.
            while (true) {
                off++
                val name = pos + 1
                target[pos] = value.toByte()
                if (name == length) {
                    // The hibyte constructor with 0 maps each byte b to the char (b & 0xff).
                    return java.lang.String(target, 0).toString()
                }
                val b1 = keyNames!![off]
                pos = name
                value += -b1
            }
        }

        /**
         * Never returns: it throws its argument, so the throw at its call site never runs, and a
         * cause unwrapped above propagates as is.
         */
        private fun rethrow(th: Throwable): RuntimeException {
            throw th
        }
    }

    public override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        val i = 2 % 2
        // An even sum ends the call with NullPointerException before result is touched; an odd sum
        // goes on to the label check.
        val hash = counterC + 31
        counterD = hash % 128
        if (hash % 2 == 0) {
            COROUTINE_SUSPENDED
            throw NullPointerException()
        }
        COROUTINE_SUSPENDED
        if (label == 0) {
            val hash2 = counterC + 35
            counterD = hash2 % 128
            val indexOf = hash2 % 2
            // A failed Result has its exception rethrown here, so nothing is sent to the channel.
            resultValue.throwOnFailure()
            // Sends true for an even sum and false for an odd one; e.g. counterC 110 gives 145,
            // which is odd, so false is sent and counterD becomes 17.
            result.success(if (indexOf == 0) true else false)
            return Unit
        }
        // A nonzero label builds the message by decoding an empty byte source with the flags as
        // set, then throws it.
        val bytes = byteArrayOf()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // elapsedRealtime counts time since boot and is positive in practice, which gives keyInt
        // 127.
        val keyInt = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 126
        val out = arrayOfNulls<Any>(1)
        decodeString(null, bytes, null, keyInt, out)
        val message = (out[0] as String).intern()
        throw IllegalStateException(message)
    }

    /**
     * Builds a new instance through create and runs its first step synchronously with
     * Result.success(Unit), so on the label-0 path the channel is answered before this returns
     * Unit.
     */
    fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val i = 2 % 2
        val hash = counterD + 37
        counterC = hash % 128
        val indexOf = hash % 2
        // The scope is passed as create's value argument, which create does not use; only result
        // and continuation carry over.
        val lambda = create(scope, continuation) as MethodCallSuspendLambda
        val modifiedUnit = Unit
        if (indexOf != 0) {
            lambda.invokeSuspend(Result.success(modifiedUnit))
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        val value = lambda.invokeSuspend(Result.success(modifiedUnit))
        val hash2 = counterC + 53
        counterD = hash2 % 128
        val i2 = hash2 % 2
        return value
    }

    /**
     * Function2 entry point: the casts raise ClassCastException unless p1 is a CoroutineScope and
     * p2 a Continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = 2 % 2
        val hash = counterC + 73
        counterD = hash % 128
        val indexOf = hash % 2
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<in Unit>
        if (indexOf == 0) {
            invoke(scope, continuation)
            throw NullPointerException()
        }
        val value = invoke(scope, continuation)
        val hash2 = counterC + 83
        counterD = hash2 % 128
        if (hash2 % 2 == 0) {
            val zero = 83 / 0
        }
        return value
    }

    /**
     * Returns a new instance that shares this one's result and resumes completion, so each launch
     * starts with label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val i = 2 % 2
        val continuation = MethodCallSuspendLambda(
            result,
            completion as Continuation<in MethodCallSuspendLambda>
        ) as Continuation<Unit>
        val hash = counterC + 1
        counterD = hash % 128
        if (hash % 2 == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return continuation
    }
}

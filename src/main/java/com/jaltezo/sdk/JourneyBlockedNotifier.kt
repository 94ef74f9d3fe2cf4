/*
 * Runs a coroutine step that reports a blocked journey to the registered JalteZoJourneyCallbacks
 * and returns Unit, or returns null when no callback is set. The generic invoke casts its
 * arguments, the typed invoke builds a fresh instance through create, and that instance's
 * invokeSuspend does the work. Every entry point also updates the shared companion counters
 * counterC and counterD, always as a value modulo 128. The companion's decodeString and
 * buildReflectionName turn stored arrays into strings; invokeSuspend uses decodeString only to
 * build the message for a resume outside the initial state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.jaltezo.sdk

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.jaltezo.sdk.data.models.JourneyBlockedInfo
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import o.MediaControllerCompat
import runtime.ReflectionLookup

internal class JourneyBlockedNotifier(completion: Continuation<Any?>?): SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Coroutine state; invokeSuspend treats 0 as the only valid state, and nothing shown changes
     * it.
     */
    var label: Int = 0

    /**
     * Ignores value and returns a new instance bound to completion, so each run starts with label
     * at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val journeyBlockedNotifier: JourneyBlockedNotifier = JourneyBlockedNotifier(completion as Continuation<Any?>)
        // Keeps counterD in 0..127 whenever counterC is non-negative; with counterC at 0 it
        // becomes 61.
        counterD = (counterC + 61) % 128
        return journeyBlockedNotifier
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        counterD = (counterC + 77) % 128
        // Both casts throw ClassCastException if the caller passes anything but a CoroutineScope
        // and a Continuation.
        val result: Any? = invoke(p1 as CoroutineScope, p2 as Continuation<Unit>)
        val i: Int = counterD + 111
        counterC = i % 128
        if (i % 2 != 0) {
            val zero: Int = 77 / 0
        }
        return result
    }

    /**
     * Creates a fresh instance and runs its body at once with a successful Unit result, so the
     * callback fires synchronously on this call.
     */
    fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val i: Int = counterD + 89
        counterC = i % 128
        val journeyBlockedNotifier: JourneyBlockedNotifier = create(p1, p2) as JourneyBlockedNotifier
        if (i % 2 != 0) {
            journeyBlockedNotifier.invokeSuspend(Result.success(Unit))
            (null as Any?)!!.hashCode()
        }
        return journeyBlockedNotifier.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            // Rethrows the failure if the step was resumed with a failed result, before any
            // callback runs.
            result.getOrThrow()
            val internal = JalteZoInternal
            // Read from the shared JalteZoInternal object each time, so a callback registered
            // after this instance was created is still used.
            val callbacks: JalteZoJourneyCallbacks? = internal.journeyCallback
            if (callbacks != null) {
                counterC = (counterD + 33) % 128
                var s: String? = internal.journeyInfo.journeyId
                // A missing journey id is passed on as an empty string, because JourneyBlockedInfo
                // is built with a non-null id here.
                if (s == null) {
                    counterC = (counterD + 93) % 128
                    s = ""
                }
                val journeyBlockedInfo: JourneyBlockedInfo = JourneyBlockedInfo(s, internal.blockedTransaction)
                // The callback runs in the caller's context, and any exception it throws
                // propagates out of invokeSuspend.
                callbacks.onJourneyBlocked(journeyBlockedInfo)
                return Unit
            }
            counterD = (counterC + 71) % 128
            // Null, not Unit, tells the caller that no callback was registered.
            return null
        }
        // Resumed in a state other than the initial one
        val elapsedRealtime: Long = SystemClock.elapsedRealtime()
        // One-element holder that decodeString fills, since it returns its result through the
        // array.
        val decoded: Array<Any?> = arrayOfNulls<Any>(1)
        // The fourth argument is the sign of elapsedRealtime plus 126, so 127 for any positive
        // clock reading.
        decodeString(null, byteArrayOf(), null, (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 126, decoded)
        throw IllegalStateException((decoded[0] as String).intern())
    }

    companion object {
        /**
         * Paired with counterD; each update derives one from the other plus a constant, modulo
         * 128.
         */
        private var counterC: Int = 0

        private val encodedBytes: ByteArray = byteArrayOf()

        private var encodedChars: CharArray? = charArrayOf()

        private val keyLength: Int = 154

        /**
         * Starts at 1 while counterC starts at 0, so the first update gives a value other than
         * both.
         */
        private var counterD: Int = 1

        private var stateA: Int = 0

        /**
         * Not used directly; decodeString passes it through a reflected method and uses the
         * returned int as the amount to subtract from each output char.
         */
        private var charOffsetSeed: Int = 536431729

        /**
         * Chooses the char-array input path in decodeString, checked only when reverseSecondPass
         * is false.
         */
        private var reverseFirstPass: Boolean = true

        /**
         * Checked first in decodeString; while true, only the byte-array input p1 is read, so p1
         * must be non-null.
         */
        private var reverseSecondPass: Boolean = true

        private var stateB: Int = 1

        /**
         * Decodes an obfuscated string from one of the index arrays and stores it in p4[0].
         */
        @JvmStatic
        private fun decodeString(
            p0: CharArray?,
            p1: ByteArray?,
            p2: IntArray?,
            p3: Int,
            p4: Array<Any?>,
        ) {
            // Holds the loop bound and position for the two reflected passes below, so the
            // reflected call sees the same state the loop tests.
            val checkedCast = MediaControllerCompat()
            // When encodedChars is null this mapping step is skipped and the indexing below uses a
            // null table.
            var cArr: CharArray? = encodedChars
            if (cArr != null) {
                stateA = (stateB + 119) % 128
                val length: Int = cArr.size
                val cArr2: CharArray = CharArray(length)
                // Each char of encodedChars is passed through a reflected int-to-Char method and
                // stored at the same index in cArr2.
                var i3: Int = 0
                while (i3 < length) {
                    val i4: Int = stateA + 17
                    stateB = i4 % 128
                    if (i4 % 2 == 0) {
                        val c: Char = cArr[i3]
                        val charValue: Char
                        try {
                            // A cached method is used when findMethod returns one; otherwise
                            // findMethodWithDefaults supplies it.
                            var method2: Any? = ReflectionLookup.findMethod(357796806)
                            if (method2 == null) {
                                val packedPosition: Long = ExpandableListView.getPackedPositionForChild(0, 0)
                                val b: Byte = 0
                                val b1: Byte = (b + 1).toByte()
                                method2 = ReflectionLookup.findMethodWithDefaults((TextUtils.indexOf("", '0', 0) + 1).toChar(), 2745 - View.resolveSizeAndState(0, 0, 0), 66 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1), 119164756, false, buildReflectionName(b, b1, (b1 - 1).toByte().toInt()), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                            }
                            charValue = (method2 as Method).invoke(null, *arrayOf<Any?>(c.code)) as Char
                        } catch (e: Throwable) {
                            // Unwraps the reflection wrapper so the reflected method's own
                            // exception reaches the caller.
                            throw e.cause ?: e
                        }
                        cArr2[i3] = charValue
                        continue
                    }
                    val c: Char = cArr[i3]
                    val charValue: Char
                    try {
                        var method2: Any? = ReflectionLookup.findMethod(357796806)
                        if (method2 == null) {
                            val b: Byte = 0
                            val b1: Byte = (b + 1).toByte()
                            method2 = ReflectionLookup.findMethodWithDefaults(View.resolveSize(0, 0).toChar(), ExpandableListView.getPackedPositionChild(0L) + 2746, Color.green(0) + 67, 119164756, false, buildReflectionName(b, b1, (b1 - 1).toByte().toInt()), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        }
                        charValue = (method2 as Method).invoke(null, *arrayOf<Any?>(c.code)) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cArr2[i3] = charValue
                    i3++
                }
                cArr = cArr2
            }
            // The offset is computed once and subtracted from every output char in all three
            // paths.
            val seed: Int = charOffsetSeed
            val offset: Int
            try {
                val method2: Any? = ReflectionLookup.findMethod(2128709367)
                offset = ((if (method2 == null) ReflectionLookup.findMethodWithDefaults((ViewConfiguration.getEdgeSlop() shr 16).toChar(), TextUtils.lastIndexOf("", '0') + 1188, (ViewConfiguration.getEdgeSlop() shr 16) + 15, 1822966373, false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)) else method2) as Method).invoke(null, *arrayOf<Any?>(seed)) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (reverseSecondPass) {
                // Output length equals p1's length; a null p1 throws here.
                checkedCast.a = p1!!.size
                val cArr3: CharArray = CharArray(checkedCast.a)
                checkedCast.e = 0
                while (checkedCast.e < checkedCast.a) {
                    // Reads p1 back to front: with a size of 3, output position 0 uses p1[2]. Each
                    // byte plus p3 indexes the mapped table, then the offset is subtracted.
                    cArr3[checkedCast.e] = (cArr!![p1[checkedCast.a - 1 - checkedCast.e] + p3].code - offset).toChar()
                    try {
                        // The loop body does not increment e, so the loop ends only through what
                        // this reflected call does with checkedCast.
                        var method2: Any? = ReflectionLookup.findMethod(1242745222)
                        if (method2 == null) {
                            val minVolume: Float = AudioTrack.getMinVolume()
                            val b: Byte = 0
                            val b1: Byte = b
                            method2 = ReflectionLookup.findMethodWithDefaults((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 1490, View.resolveSize(0, 0) + 42, 1482362132, false, buildReflectionName(b, b1, b1.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method2 as Method).invoke(null, *arrayOf<Any?>(checkedCast, checkedCast))
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                p4[0] = String(cArr3)
                return
            }
            if (reverseFirstPass) {
                // Used only when reverseSecondPass is false; a null p0 throws here.
                checkedCast.a = p0!!.size
                val cArr4: CharArray = CharArray(checkedCast.a)
                checkedCast.e = 0
                while (checkedCast.e < checkedCast.a) {
                    // Like the byte path, but subtracts p3 from the char's code rather than adding
                    // it to a byte.
                    cArr4[checkedCast.e] = (cArr!![p0[checkedCast.a - 1 - checkedCast.e].code - p3].code - offset).toChar()
                    try {
                        var method2: Any? = ReflectionLookup.findMethod(1242745222)
                        if (method2 == null) {
                            val b: Byte = 0
                            val b1: Byte = b
                            method2 = ReflectionLookup.findMethodWithDefaults((48 - AndroidCharacter.getMirror('0').code).toChar(), 1490 - (ViewConfiguration.getFadingEdgeLength() shr 16), 41 - ExpandableListView.getPackedPositionChild(0L), 1482362132, false, buildReflectionName(b, b1, b1.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method2 as Method).invoke(null, *arrayOf<Any?>(checkedCast, checkedCast))
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                p4[0] = String(cArr4)
                return
            }
            var i3: Int = 0
            // Fallback path when both flags are false; a null p2 throws here.
            checkedCast.a = p2!!.size
            val cArr5: CharArray = CharArray(checkedCast.a)
            while (true) {
                checkedCast.e = i3
                if (checkedCast.e >= checkedCast.a) {
                    break
                }
                // Reads p2 in reverse and subtracts p3, then the offset, from each looked-up char.
                cArr5[checkedCast.e] = (cArr!![p2[checkedCast.a - 1 - checkedCast.e] - p3].code - offset).toChar()
                // Unlike the other two paths, this loop advances its own index.
                i3 = checkedCast.e + 1
            }
            p4[0] = String(cArr5)
        }

        @JvmStatic
        private fun buildReflectionName(p0: Byte, p1: Byte, p2: Int): String {
            // The start index, first byte and output length all come from the three arguments.
            var r2: Int = 3 - p0 * 2
            val cArr: ByteArray? = encodedBytes
            var i2: Int = p1 * 2 + 103
            // Output length is 1 minus twice p2: 1 when p2 is 0, and a negative size, which
            // throws, for any p2 of 1 or more.
            val size: Int = 1 - p2 * 2
            val bArr: ByteArray = ByteArray(size)
            var i3: Int
            if (cArr == null) {
                // Only reached when encodedBytes is null; the loop then throws on its second byte,
                // so only a length of 1 works in that case.
                i2 = r2 + -i2
                i3 = 0
            } else {
                i3 = 0
            }
            while (true) {
                val i4: Int = i3 + 1
                r2 += 1
                bArr[i3] = i2.toByte()
                // With arguments 0, 1 and 0, r2 is 3, i2 is 105 and size is 1, so the single byte
                // 105 is written and returned before encodedBytes is read.
                if (i4 == size) {
                    return String(bArr, Charsets.ISO_8859_1)
                }
                // Each next byte is the previous one minus the table entry at the advancing index
                // r2.
                i2 += -cArr!![r2]
                i3 = i4
            }
        }
    }
}

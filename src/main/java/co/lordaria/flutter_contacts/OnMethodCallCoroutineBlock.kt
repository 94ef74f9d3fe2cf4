/*
 * Sends the reply for the delete request from a coroutine that OnMethodCallCoroutine launches on
 * the main dispatcher. When resumed with label 0, it rethrows any failure it was resumed with and
 * then replies success(null) to the Flutter caller. The invoke and create methods follow the same
 * pattern as the launching coroutine: create copies the result holder into a new instance, and
 * invoke resumes that instance with Unit. A label other than 0 decodes a message, shifting,
 * rotating and reversing it, and throws IllegalStateException. The guard and state counters in the
 * companion are shared by every instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package co.lordaria.flutter_contacts

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.View
import android.view.ViewConfiguration
import android.graphics.ImageFormat
import io.flutter.plugin.common.MethodChannel
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope
import guard.ReflectionCache
import guard.ShiftCipherCursor

internal class OnMethodCallCoroutineBlock(private val result: MethodChannel.Result,
                                          continuation: Continuation<Any?>?) :
        SuspendLambda(2, continuation),
        Function2<Any?, Any?, Any?> {

        /**
         * Only 0 leads to the reply; any other value reaches the IllegalStateException path.
         */
        var label = 0

        companion object {
            private val decodeTable = byteArrayOf()
            private val decodeKey = 203

            private var previousState = 0
            private var nextState = 1

            /**
             * guardC and guardD are updated in turn by the invoke methods, create and
             * invokeSuspend, each as (other + constant) % 128.
             */
            private var guardC = 0
            private var guardD = 1
            private var seedInt = 2032332492

            // Decodes the shifted chars into os[0], then optionally rotates and reverses them.
            private fun decodeString(seedFlag: Boolean, cs: CharArray, i: Int, i1: Int, b: Int, os: Array<Any?>) {
                try {
                    val i2 = 2 % 2
                    val mode = ShiftCipherCursor()
                    // The output has i1 chars taken one-for-one from cs, so cs must hold at least
                    // i1 chars.
                    var cs1 = CharArray(i1)
                    mode.startTime = 0
                    // mode.startTime is not incremented here; the loop advances only through the
                    // reflective call made with the cursor.
                    while (mode.startTime < i1) {
                        mode.repeatCount = cs[mode.startTime].code
                        // Each char is first shifted by i, e.g. with i = 212 a source code of 5
                        // becomes 217, before the reflective step replaces it.
                        cs1[mode.startTime] = (i + mode.repeatCount).toChar()
                        val a = mode.startTime
                        val c = cs1[a]
                        val i3 = seedInt
                        try {
                            val os1 = arrayOfNulls<Any?>(2)
                            os1[1] = i3
                            os1[0] = c.code
                            var o1: Any = ReflectionCache.lookup(1491260413) ?: ReflectionCache.resolveMethod(
                                (SystemClock.elapsedRealtimeNanos().sign + 3568).toChar(),
                                1231 - ViewConfiguration.getGlobalActionKeyTimeout().sign,
                                25 - SystemClock.elapsedRealtimeNanos().sign,
                                1252726639,
                                false,
                                "",
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            )!!
                            // The resolved method takes the shifted code and seedInt and returns
                            // the final char for this position.
                            val charValue = (o1 as java.lang.reflect.Method).invoke(null, *os1) as kotlin.Char
                            cs1[a] = charValue
                        } catch (failure: Throwable) {
                            // Unwraps the InvocationTargetException from Method.invoke so the
                            // original exception propagates.
                            throw failure.cause ?: failure
                        }
                        try {
                            val os1: Array<Any?> = arrayOf<Any?>(mode, mode)
                            var o1: Any = ReflectionCache.lookup(716388514) ?: ReflectionCache.resolveMethod(
                                (55686 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                2350 + (android.view.ViewConfiguration.getTapTimeout() shr 16),
                                45 - (android.view.ViewConfiguration.getKeyRepeatDelay() shr 16),
                                955972656,
                                false,
                                unpackString(0, 0, 0),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )!!
                            (o1 as java.lang.reflect.Method).invoke(null, *os1)
                        } catch (failure: Throwable) {
                            throw failure.cause ?: failure
                        }
                        val i4 = previousState + 65
                        nextState = i4 % 128
                        val i5 = i4 % 2
                    }
                    // Rotates left by b: with i1 = 5 and b = 2, "abcde" becomes "cdeab"; b must
                    // not exceed i1 or arraycopy throws IndexOutOfBoundsException.
                    if (b > 0) {
                        mode.repeatMode = b
                        val cs2 = CharArray(i1)
                        // A snapshot copy is needed because cs1 is overwritten while being read
                        // from.
                        System.arraycopy(cs1, 0, cs2, 0, i1)
                        System.arraycopy(cs2, 0, cs1, i1 - mode.repeatMode, mode.repeatMode)
                        System.arraycopy(cs2, mode.repeatMode, cs1, 0, i1 - mode.repeatMode)
                    }
                    // Reverses the chars when seedFlag is set, e.g. "cdeab" becomes "baedc"; as
                    // above, the counter advances only through the reflective call.
                    if (seedFlag) {
                        val cs2 = CharArray(i1)
                        mode.startTime = 0
                        while (mode.startTime < i1) {
                            val i3 = mode.startTime
                            cs2[i3] = cs1[i1 - i3 - 1]
                            try {
                                val os1 = arrayOf<Any?>(mode, mode)
                                var o1: Any = ReflectionCache.lookup(716388514) ?: ReflectionCache.resolveMethod(
                                    (CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 55686).toChar(),
                                    (2349 - ImageFormat.getBitsPerPixel(0)),
                                    45 - (android.view.ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    955972656,
                                    false,
                                    unpackString(0, 0, 0),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                                )!!
                                (o1 as java.lang.reflect.Method).invoke(null, *os1)
                            } catch (failure: Throwable) {
                                throw failure.cause ?: failure
                            }
                        }
                        // The reversed copy replaces cs1, so the string is built from the reversed
                        // order.
                        cs1 = cs2
                    }
                    val s = String(cs1)
                    val i5 = nextState + 21
                    previousState = i5 % 128
                    val i6 = i5 % 2

                    os[0] = s
                } catch (undeclared: Throwable) {
                    // rethrow throws its argument directly; the outer throw exists only for the
                    // compiler.
                    throw rethrow(undeclared)
                }
            }

            // Builds a short lookup name from decodeTable.
            private fun unpackString(s: Short, i: Int, i1: Int): String {
                // The result length is 2 * i1 + 1, so with i1 = 0, as in every call here, one byte
                // is produced.
                var i2 = 4 - s * 2
                val i3 = i1 * 2
                var i4 = 106 - i * 3
                val bs = decodeTable

                var i5 = 0
                val bs1 = ByteArray(i3 + 1)
                if (bs != null) {
                } else {
                    i4 += i3
                    i2++
                }
                while (true) {
                    bs1[i5] = i4.toByte()
                    if (i5 == i3) {
                        // With one byte the loop returns on its first pass, before decodeTable is
                        // read.
                        return String(bs1, Charsets.ISO_8859_1)
                    }
                    i5++
                    i4 += bs[i2].toInt()
                    i2++
                }
            }

            private fun rethrow(thrown: Throwable): RuntimeException {
                throw thrown
            }
        }


        override fun invokeSuspend(o: Result<Any?>): Any? {
            val i = 2 % 2
            val i1 = guardC + 3
            guardD = i1 % 128
            val i2 = i1 % 2
            COROUTINE_SUSPENDED
            if (label == 0) {
                // Rethrows a failure passed into the resumption so no reply is sent in that case.
                o.getOrThrow()
                // Replies to the Dart caller with a null value; this runs on the Main dispatcher
                // the launching coroutine chose.
                result.success(null)
                // Completes with Unit; the counter updates inside also do not change the returned
                // value.
                return  Unit.also {
                    val i3 = guardD + 29
                    guardC = i3 % 128
                    val i4 = i3 % 2

                }
            }
            // Reached only when label is not 0; decodeString is called with reversal enabled, and
            // the decoded message is thrown.
            val cs = CharArray(0)
            val i3 = 212 - View.combineMeasuredStates(0, 0)
            val i4 = 47 - (android.view.ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val i5 = SystemClock.elapsedRealtimeNanos().sign + 17
            val os = arrayOfNulls<Any?>(1)
            decodeString(true, cs, i3, i4, i5, os)
            val s = (os[0] as String).intern()
            throw IllegalStateException(s)
        }

        /**
         * Creates a fresh instance and resumes it immediately with success(Unit), so the reply is
         * sent within this call.
         */
        fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
            val i = 2 % 2
            val i1 = guardD + 93
            guardC = i1 % 128
            val i2 = i1 % 2
            val o1 = (create(scope, continuation) as OnMethodCallCoroutineBlock).invokeSuspend(Result.success(Unit))
            val i3 = guardC + 91
            guardD = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return o1
        }

        /**
         * Function2 bridge used when the coroutine is launched; it casts its arguments and
         * delegates to the typed invoke.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val i = 2 % 2
            val i1 = guardC + 115
            guardD = i1 % 128
            val i2 = i1 % 2
            val o3 = invoke(p1 as CoroutineScope, p2 as Continuation<Unit>)
            val i3 = guardD + 95
            guardC = i3 % 128
            val i4 = i3 % 2
            return o3
        }

        /**
         * Each copy shares the same MethodChannel.Result and starts at label 0.
         */
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            val i = 2 % 2
            val continuation1 = OnMethodCallCoroutineBlock(result, completion as Continuation<Any?>)
            val i1 = guardC + 41
            guardD = i1 % 128
            if (i1 % 2 == 0) {
                val i2 = 25 / 0
            }
            return continuation1
        }
}

/*
 * Runs the delete-group request from a Flutter method call as a coroutine body. When resumed with
 * label 0, it reads the first argument as a map and deletes that group through the plugin's
 * content resolver. It then launches OnMethodCallCoroutineBlock on the plugin's scope with
 * Dispatchers.Main, which sends the reply. create copies call, plugin and result into a new
 * instance, and the typed invoke resumes that copy with Unit. A label other than 0 builds a
 * message with decodeString and throws IllegalStateException. The guard and state counters live in
 * the companion, so every instance shares them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package co.lordaria.flutter_contacts

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import guard.ReflectionCache
import guard.CharCipherCursor

internal class OnMethodCallCoroutine(private val call: MethodCall,
                            private val plugin: FlutterContactsPlugin,
                            private val result: MethodChannel.Result, continuation: Continuation<Any?>?) :
        SuspendLambda(2, continuation),
        Function2<Any?, Any?, Any?> {

        /**
         * State-machine position read by invokeSuspend: 0 runs the delete, and any other value
         * falls through to the IllegalStateException path.
         */
        var label = 0

        companion object {
            private val decodeTable = byteArrayOf()
            private val decodeKey = 161


            /**
             * previousState and nextState are shared by every decodeString call, whichever
             * instance makes it.
             */
            private var previousState = 0
            private var nextState = 1
            /**
             * guardA and guardB are updated in turn by invokeSuspend, both invoke overloads and
             * create, each writing (other + constant) % 128.
             */
            private var guardA = 0
            private var guardB = 1
            private var seedLong = -2808940697339814641L

            // Decodes the masked chars into os[0]; each char is resolved through a reflective call.
            private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
                try {
                    val i1 = 2 % 2
                    val enabled = CharCipherCursor()
                    // The first four unmasked chars act as a key: output starts at index 4 and
                    // each later char is combined with one of them.
                    val cs1 = CharCipherCursor.unmask(seedLong xor 0x8ADCF6A32406767L, cs, i)
                    enabled.start = 4
                    val i2 = previousState + 67
                    nextState = i2 % 128
                    val i3 = i2 % 2
                    // The loop body never increments enabled.start itself, so the loop only
                    // advances through the reflective call made with the cursor below.
                    while (enabled.start < cs1.size) {
                        val i4 = previousState + 85
                        nextState = i4 % 128
                        val i5 = i4 % 2
                        // end is the position of the current char counted from the first non-key
                        // char, e.g. start 5 gives end 1.
                        enabled.end = enabled.start - 4
                        val b = enabled.start
                        // Each char is XORed with key char start % 4, e.g. index 5 uses key char 1
                        // and index 8 uses key char 0.
                        val l = (cs1[enabled.start].code xor cs1[enabled.start % 4].code).toLong()
                        val l1 = enabled.end.toLong()
                        val l2 = seedLong
                        try {
                            val os1 = arrayOfNulls<Any?>(3)
                            os1[2] = l2
                            os1[1] = l1
                            os1[0] = l
                            var o1: Any = ReflectionCache.lookup(34959550) ?: ReflectionCache.resolveMethod(
                                (ViewConfiguration.getGlobalActionKeyTimeout().sign + 33041).toChar(),
                                AndroidCharacter.getMirror('0').code + 3624,
                                TextUtils.indexOf("", "") + 18,
                                274510892,
                                false,
                                unpackString(decodeKey and 7, (decodeKey and 7) - 1, (decodeKey and 7) - 1),
                                arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            )!!
                            // The resolved method takes the three longs (XOR value, position,
                            // seed) and returns the char written back at index b.
                            val charValue = (o1 as java.lang.reflect.Method).invoke(null, *os1) as kotlin.Char
                            cs1[b] = charValue
                        } catch (failure: Throwable) {
                            // Method.invoke wraps thrown exceptions in InvocationTargetException,
                            // so the cause is rethrown to surface the original error.
                            throw failure.cause ?: failure
                        }
                        try {
                            val os1: Array<Any?> = arrayOf<Any?>(enabled, enabled)
                            var o1: Any = ReflectionCache.lookup(-568788433) ?: ReflectionCache.resolveMethod(
                                (ViewConfiguration.getScrollFriction().let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 } + 41333).toChar(),
                                3107 - ExpandableListView.getPackedPositionForGroup(0).sign,
                                45 - (android.os.Process.myPid() shr 22),
                                -867090755,
                                false,
                                unpackString(0, 0, 0),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )!!
                            (o1 as java.lang.reflect.Method).invoke(null, *os1)
                        } catch (failure: Throwable) {
                            throw failure.cause ?: failure
                        }
                        val i6 = previousState + 91
                        nextState = i6 % 128
                        if (i6 % 2 == 0) {
                            val i7 = 3 % 4
                        }
                    }
                    // Drops the four key chars; the result string has cs1.size - 4 chars.
                    os[0] = String(cs1, 4, cs1.size - 4)
                } catch (undeclared: Throwable) {
                    // rethrow throws its argument itself, so its RuntimeException return type
                    // never yields a value; the outer throw only satisfies the compiler.
                    throw rethrow(undeclared)
                }
            }

            // Builds a short lookup name from decodeTable.
            private fun unpackString(i: Int, i1: Int, i2: Int): String {
                // The result length is 1 - 2 * i1, so with i1 = 0 (as in both calls here) one byte
                // is produced.
                var i3 = 3 - i2 * 2
                val i4: Int = 1 - i1 * 2
                var i5 = i + 112
                val bs = decodeTable

                var i6 = 0
                val bs1 = ByteArray(i4)
                if (bs != null) {
                } else {
                    i5 += i4
                }
                while (true) {
                    val i7 = i6 + 1
                    bs1[i6] = i5.toByte()
                    i3++
                    if (i7 == i4) {
                        // With a one-byte result this returns on the first pass, before
                        // decodeTable is indexed.
                        return String(bs1, Charsets.ISO_8859_1)
                    }
                    i5 += bs[i3].toInt()
                    i6 = i7
                }
            }

            private fun rethrow(thrown: Throwable): RuntimeException {
                throw thrown
            }
        }


        /**
         * Called both on first start through invoke and on any later resumption; the Result
         * carries what the coroutine was resumed with.
         */
        override fun invokeSuspend(o: Result<Any?>): Any {
            val i = 2 % 2
            val i1 = guardA + 49
            guardB = i1 % 128
            if (i1 % 2 == 0) {
                COROUTINE_SUSPENDED
                throw NullPointerException()
            }
            COROUTINE_SUSPENDED
            if (label == 0) {
                // Rethrows a failure the coroutine was resumed with before any contact data is
                // touched.
                o.getOrThrow()
                // The arguments must be a non-null List whose first element is a map; a missing
                // list throws from the !!, and other types fail the casts.
                val arguments = call.arguments!!
                val id = (arguments as List<*>)[0] as Map<String, Any>
                // The deletion runs synchronously on the thread that resumed this coroutine,
                // before the reply is scheduled, and the resolver must already be set.
                FlutterContacts.deleteGroup(FlutterContactsPlugin.resolver!!, id)
                val scope: CoroutineScope = plugin.coroutineScope
                val main = Dispatchers.Main as CoroutineContext
                // Flutter expects MethodChannel.Result replies on the platform main thread, so the
                // reply is launched on Dispatchers.Main rather than sent from here.
                scope.launch(main, block = OnMethodCallCoroutineBlock(result, null) as suspend CoroutineScope.() -> Unit)
                // Returns Unit straight away without waiting for the launched reply job to finish.
                return  Unit.also {
                val i2 = guardA + 9
                guardB = i2 % 128
                if (i2 % 2 != 0) null else throw java.lang.NullPointerException()
            }
            }
            // Reached only when label is not 0: the message comes from decodeString and the
            // exception ends the coroutine.
            val cs = CharArray(0)
            val i2 = View.resolveSizeAndState(0, 0, 0)
            val os = arrayOfNulls<Any?>(1)
            decodeString(cs, i2, os)
            val s = (os[0] as String).intern()
            throw IllegalStateException(s)
        }

        /**
         * Builds a fresh instance through create and resumes it at once with success(Unit), so the
         * delete runs inside this call.
         */
        fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
            val i = 2 % 2
            val i1 = guardB + 95
            guardA = i1 % 128
            val i2 = i1 % 2
            val o1 = create(scope, continuation) as OnMethodCallCoroutine
            val unit = Unit
            if (i2 != 0) {
                o1.invokeSuspend(Result.success(unit))
                throw NullPointerException()
            }
            return o1.invokeSuspend(Result.success(unit))
        }

        /**
         * Function2 entry point used by the coroutine machinery; it casts both arguments and
         * delegates to the typed invoke.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val i = 2 % 2
            val i1 = guardA + 51
            guardB = i1 % 128
            val i2 = i1 % 2
            val o3 = invoke(p1 as CoroutineScope, p2 as Continuation<Unit>)
            if (i2 == 0) {
                val i3 = 61 / 0
            }
            return o3
        }

        /**
         * Each new instance starts at label 0, so every invoke runs the delete from the beginning
         * with the same call, plugin and result.
         */
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            val i = 2 % 2
            val continuation1 = OnMethodCallCoroutine(call, plugin, result, completion as Continuation<Any?>)
            val i1 = guardB + 113
            guardA = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return continuation1
        }
}

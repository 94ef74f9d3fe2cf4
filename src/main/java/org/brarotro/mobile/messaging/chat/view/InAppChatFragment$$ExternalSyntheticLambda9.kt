/*
 * Adapts a chat-binding callback into a Function1 and hosts decodeValues, a routine that runs
 * several staged checks and packs the outcome into a small Any array. invoke forwards the binding
 * to a static InAppChatFragment method, and a parity test on the shared stateB counter decides
 * whether it throws instead. decodeValues goes through three stages in order: reflective class
 * checks, a reflectively resolved Long value, and then up to three text files, each compared
 * against strings produced by decryptString. Each early stop sets result[1] to token xor 1, 2 or
 * 10. A successful file stage sets it to token xor 20 and returns a line, and the remaining paths
 * keep it equal to token. The stateA and stateB counters are shared by every method and are
 * updated as calls go, so the order of calls changes which branches run.
 */
package org.brarotro.mobile.messaging.chat.view

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.datatransport.cct.internal.AutoValue_AndroidClientInfo
import com.google.android.gms.internal.auth_api_phone.zzy
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzls
import com.jaltezo.sdk.journey.steps.document.`JalteZoSDKDocumentSmartProcessor$$ExternalSyntheticLambda1`
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Method
import java.util.Random
import kotlin.jvm.functions.Function1
import kotlin.reflect.jvm.internal.`ReflectProperties$Val$1`
import protection.CharDecoder
import protection.MethodResolver
import org.brarotro.mobile.messaging.chat.databinding.IbFragmentChatBinding

/**
 * Function1 that receives a chat binding; apart from the parity tests, its whole effect is one
 * call to InAppChatFragment's static lambda method.
 */
class `InAppChatFragment$$ExternalSyntheticLambda9` : Function1<IbFragmentChatBinding, Unit> {
    /**
     * With stateB at its initial 1, i1 is 12, so stateA becomes 12 and the even branch skips the
     * throw; i3 is 24, also even, so unit is returned. invoke writes stateA but never stateB, so
     * its branches change only after decodeValues has moved stateB.
     */
    override fun invoke(binding: IbFragmentChatBinding): Unit {
        val i1 = stateB + 11
        stateA = i1 % 128
        // An odd sum still runs the target lambda before throwing, so any effect on the binding
        // happens on both paths.
        if (i1 % 2 != 0) {
            InAppChatFragment.`$r8$lambda$YGBIIXACoATeVMNxyjND0R4O0g0`(binding)
            throw NullPointerException()
        }
        // The sums stateB + 11 and stateB + 23 differ by 12 and share parity, so when the first
        // test lets control reach here, the second test normally passes as well.
        val unit = InAppChatFragment.`$r8$lambda$YGBIIXACoATeVMNxyjND0R4O0g0`(binding)
        val i3 = stateB + 23
        stateA = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * Every member is static, so the counters and tables are shared by all instances and all
     * callers in the process.
     */
    companion object {
        /**
         * Byte table used by decodeConstant, which reads it only when its i argument is nonzero;
         * both calls in this class pass zero.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedBytesKey: Int = 239
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * Byte table that decodeStringTable walks from index 4 - 4*s onward, adding each entry
         * plus 7 to the running byte.
         */
        private val encodedTable: ByteArray = byteArrayOf()
        private val encodedTableKey: Int = 20
        /**
         * Parity counters kept in 0..127 by % 128, with operands that are never negative. Because
         * 128 is even, % 128 keeps parity, and most branches here choose a path by whether a
         * counter-based sum is odd or even.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * Passed to CharDecoder.prepare after an xor with a fixed constant, and passed unchanged
         * as the third long of every per-character call in decryptString.
         */
        private var decodeMask: Long = -4467832634266707279L

        /**
         * Reflective calls wrap a target's failure in InvocationTargetException, so throwing the
         * cause surfaces the target's own exception. The Nothing return type lets a catch block
         * end a try expression that must otherwise yield a value.
         */
        private fun unwrap(e: Throwable): Nothing {
            val cause = e.cause
            // Throwables without a cause, such as lookup failures raised directly, are rethrown as
            // they are.
            if (cause != null) throw cause else throw e
        }

        // Decodes an encrypted string literal into out[0].
        private fun decryptString(encoded: CharArray, offset: Int, out: Array<Any?>): Unit {
            // CharDecoder.prepare returns the working char array. Its first four chars serve as
            // the key for every later char and are left out of the returned string, which is why
            // decoding starts at index 4.
            val state = CharDecoder()
            val chars = CharDecoder.prepare(decodeMask xor 0x8adcf6a32406767L, encoded, offset)
            state.start = 4
            val i2 = counterA + 17
            counterB = i2 % 128
            // The loop body never changes state.start itself. Only the second reflective call,
            // which gets state as both arguments, can move it, so the loop ends only when that
            // call advances state.start past the last char.
            while (state.start < chars.size) {
                val i4 = counterA + 61
                counterB = i4 % 128
                // state.end is the position relative to the first payload char: index 4 maps to 0,
                // index 5 to 1, and so on.
                state.end = state.start - 4
                val index = state.start
                // Each payload char is xored with the key char at start % 4; for start 6 that is
                // chars[6] xor chars[2], with the cycle repeating every four chars.
                val l = (chars[state.start].code xor chars[state.start % 4].code).toLong()
                val l1 = state.end.toLong()
                val l2 = decodeMask
                val charValue: Char = try {
                    val args = arrayOf<Any?>(l, l1, l2)
                    // The Method is first looked up by numeric id. The resolve arguments are
                    // computed only on a miss, together with the signature of three primitive
                    // longs that returns a Char.
                    var method: Any? = MethodResolver.cached(34959550)
                    if (method == null) {
                        // Each argument combines a constant with a platform call on empty or zero
                        // input. TextUtils.indexOf on an empty string returns -1, so c is 33042,
                        // and MeasureSpec.getSize(0) is 0, so i7 is 18.
                        val c = (TextUtils.indexOf("", '0', 0, 0) + 33043).toChar()
                        val i6 = 3672 - KeyEvent.keyCodeFromString("")
                        val i7 = View.MeasureSpec.getSize(0) + 18
                        val b1: Byte = 0
                        val b2: Byte = b1
                        // decodeConstant(0, 0, 1) returns a one-byte ISO-8859-1 string with code
                        // 113 and never reads encodedBytes; the second lookup below passes 0 as
                        // its last argument and gets code 112.
                        method = MethodResolver.resolve(
                            c,
                            i6,
                            i7,
                            274510892,
                            false,
                            decodeConstant(b1.toShort(), b2.toInt(), (b2 + 1).toByte().toInt()),
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!
                            )
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e1: Throwable) {
                    // Failures in the lookup and in the target both surface through unwrap.
                    // decryptString then aborts with the underlying exception and leaves out[0]
                    // unset.
                    unwrap(e1)
                }
                // The decoded char overwrites its payload slot in place. Slots 0..3 are written
                // only if state.start drops below 4, which nothing in this method does, so later
                // steps keep xoring against the original key.
                chars[index] = charValue
                try {
                    // Runs once after every char, taking the same CharDecoder as both arguments;
                    // this is the step the loop relies on to move state.start forward.
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = MethodResolver.cached(-568788433)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        // elapsedRealtime counts milliseconds since boot and is positive on a
                        // running device, so the sign term is 1 and c is 41334.
                        // Gravity.getAbsoluteGravity(0, 0) is 0, so i6 is 3107, and any long-press
                        // timeout below 65536 ms shifts to 0, so i7 is 45.
                        val c = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 41333).toChar()
                        val i6 = 3107 - Gravity.getAbsoluteGravity(0, 0)
                        val i7 = 45 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val b1: Byte = 0
                        val b2: Byte = b1
                        method = MethodResolver.resolve(
                            c,
                            i6,
                            i7,
                            -867090755,
                            false,
                            decodeConstant(b1.toShort(), b2.toInt(), b2.toInt()),
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e1: Throwable) {
                    unwrap(e1)
                }
            }
            // Chars from index 4 to the end form the result. prepare must return at least four
            // chars, or this constructor throws IndexOutOfBoundsException.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Result layout: [0] line read or null, [1] check value, [2] token, [3] mixed hash.
        @JvmStatic
        fun decodeValues(token: Int, seed: Int): Array<Any?> {
            // 37 is odd, so i3 is even exactly when stateB is odd. With stateB at 1 the sum is 38
            // and the throw is skipped; a call made while stateB is even ends here with a
            // NullPointerException.
            val i3 = stateB + 37
            val i4 = i3 % 128
            stateA = i4
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            // (a and b) + (a or b) equals a + b, so stateB becomes (stateA + 63) % 128; from
            // stateA 38 that is 101. An odd stateB on entry gives an even stateA and then an odd
            // stateB again, so within one thread i6 is 1 whenever this line runs and names gets
            // two slots.
            val i5 = (i4 and 0x3f) + (i4 or 0x3f)
            stateB = i5 % 128
            val i6 = i5 % 2
            // result is assigned on every path before it is read. The labelled runs act as jumps:
            // return@resolved skips the default block after the loop, and return@fallback lands on
            // it.
            lateinit var result: Array<Any?>
            run resolved@{
                run fallback@{
                    val methodNames: Array<String?> = try {
                        val names = if (i6 == 0) arrayOfNulls<String>(3) else arrayOfNulls<String>(2)
                        val encoded = CharArray(0)
                        // Drawable.resolveOpacity returns its argument when both are equal, so the
                        // offset is 0 here.
                        val resolveOpacity = Drawable.resolveOpacity(0, 0)
                        val out = arrayOfNulls<Any>(1)
                        // Both names come from decryptString. An Exception from either call, or
                        // from the casts, goes to the default block after the loop.
                        decryptString(encoded, resolveOpacity, out)
                        names[0] = out[0] as String?
                        val encoded1 = CharArray(0)
                        // myTid() shr 22 is 0 for any thread id below 4194304, so the second name
                        // also decodes at offset 0 in the usual case.
                        val i7 = android.os.Process.myTid() shr 22
                        val out2 = arrayOfNulls<Any>(1)
                        decryptString(encoded1, i7, out2)
                        names[1] = out2[0] as String?
                        names
                    } catch (e1: Exception) {
                        return@fallback
                    }
                    val snapshot = stateB
                    // Another addition written bitwise: stateA becomes (stateB + 15) % 128.
                    val i7 = (snapshot xor 0xf) + ((snapshot and 0xf) shl 1)
                    stateA = i7 % 128
                    // index walks the two decoded names. Each check that returns false moves it on
                    // by one, so reaching 2 means both checks returned false.
                    var index = 0
                    while (true) {
                        val name: String?
                        val encoded: CharArray
                        try {
                            // Reached only after both checks returned false. result[1] echoes the
                            // token unchanged, which is what lets the next gate continue to the
                            // Long stage.
                            if (index >= 2) {
                                result = arrayOfNulls<Any>(4)
                                result[1] = IntArray(1)
                                result[2] = IntArray(1)
                                result[3] = IntArray(1)
                                (result[2] as IntArray)[0] = token
                                (result[1] as IntArray)[0] = token
                                result[0] = null
                                // result[3] mixes the thread id, a helper value and seed through
                                // weighted multiply and bitwise steps, so it differs between
                                // threads. Nothing in decodeValues compares it with token.
                                val i10 = (android.os.Process.myTid() or 0x48a94f1e).inv()
                                val i11 = (0x40a9090e or i10) * -196 - 1209036697 + (i10 or 0x8004610) * 196
                                val mixValue = `JalteZoSDKDocumentSmartProcessor$$ExternalSyntheticLambda1`.deleteDirectoryFromInternalStoragedefault()
                                val i12 = -(-(i11 * -858))
                                val i13 = (i12 shl 1) - i12
                                val i14 = mixValue * -859
                                val i15 = ((i13 or i14) shl 1) - (i14 xor i13)
                                val i16 = mixValue.inv()
                                val i17 = i16.inv()
                                val i18 = i11.inv()
                                val i19 = (0xffffffff.toInt() xor i18) or i18
                                val i20 = ((i19 xor mixValue) or (mixValue and i19)).inv()
                                val i21 = -(-(((i20 and i17) or (i17 xor i20)) * 859))
                                val i22 = ((i18 xor i16) or (i16 and i18)).inv()
                                val i23 = i18.inv()
                                val i24 = ((i15 or i21) shl 1) - (i21 xor i15) -
                                        (-(-(((i22 and i23) or (i22 xor i23)) * 859))).inv() - 1
                                val mixValue2 = `ReflectProperties$Val$1`.deleteImagesFromInternalStoragedefault()
                                val i25 = i24 * -51
                                val i26 = -(-(seed * 53))
                                val i27 = mixValue2.inv()
                                val i28 = (i27 xor i24) or (i27 and i24)
                                val i29 = seed.inv()
                                val i30 = ((i27 and i29) or (i29 xor i27)).inv()
                                val i31 = ((i29 and i24) or (i29 xor i24)).inv()
                                val i32 = (i30 and i31) or (i30 xor i31)
                                val i33 = mixValue2.inv()
                                val i34 = ((i33 xor i24) or (i33 and i24)).inv()
                                val i35 = (i25 and i26) + (i25 or i26) + ((i28 and seed) or (i28 xor seed)).inv() * 52 -
                                        (-(-(((i32 and i34) or (i32 xor i34)) * -52))).inv() - 1
                                val i36 = i24.inv()
                                val i37 = ((i33 and i36) or (i36 xor i33)).inv()
                                val i38 = i24.inv()
                                val i39 = ((i38 and seed) or (i38 xor seed)).inv()
                                val i40 = ((i37 and i39) or (i37 xor i39)) * 52
                                val i41 = (i35 xor i40) + ((i40 and i35) shl 1)
                                // The last three steps are the xorshift32 update x ^= x << 13, x
                                // ^= x >>> 17, x ^= x << 5, with xor written as (a or b) and (a
                                // and b).inv() or (a.inv() and b) or (b.inv() and a). Every branch
                                // that fills result[3] ends this way.
                                val i42 = i41 shl 13
                                val i43 = (i42 and i41.inv()) or (i42.inv() and i41)
                                val i44 = i43 ushr 17
                                val i45 = (i43 or i44) and (i43 and i44).inv()
                                (result[3] as IntArray)[0] = i45 xor (i45 shl 5)
                                return@resolved
                            }
                            // getMethod(name) below finds a public method with no parameters.
                            // Invoking it with the Class object as receiver works for a static
                            // method, where the receiver is ignored, and the result must cast to
                            // Boolean.
                            name = methodNames[index]
                            encoded = CharArray(0)
                        } catch (e1: Exception) {
                            break
                        }
                        val snapshot1 = stateB
                        val i10 = (snapshot1 xor 0x7b) + ((snapshot1 and 0x7b) shl 1)
                        stateA = i10 % 128
                        val i11 = i10 % 2
                        // i11's parity only changes how the decryptString offset is written.
                        // TextUtils.lastIndexOf on an empty string returns -1, so the first arm
                        // computes 1 shr -1, which shifts by 31 and gives 0, and the second
                        // computes 0 - 0; both arms pass offset 0.
                        val checkClass: Class<*> = try {
                            val className: Any?
                            if (i11 != 0) {
                                val i12 = 1 shr TextUtils.lastIndexOf("", '0', 0)
                                val out = arrayOfNulls<Any>(1)
                                decryptString(encoded, i12, out)
                                className = out[0]
                            } else {
                                val i12 = 0 - (-(-TextUtils.lastIndexOf("", '0', 0))).inv()
                                val out = arrayOfNulls<Any>(1)
                                decryptString(encoded, i12, out)
                                className = out[0]
                            }
                            // A class that cannot be found throws ClassNotFoundException, which
                            // breaks to the default block; it does not count as a false check.
                            Class.forName(className as String?)
                        } catch (e1: Exception) {
                            break
                        }
                        val i12 = stateB + 45
                        stateA = i12 % 128
                        try {
                            // A true return falls through to build the result below, and the loop
                            // ends there; a false return advances index and tries the next name.
                            if (!(checkClass.getMethod(name).invoke(checkClass) as Boolean)) {
                                // index += 6 followed by (index or -5) + (index and -5), which
                                // equals index - 5, so the net step is +1: 0 becomes 6 and then 1.
                                index += 6
                                index = (index or 0xfffffffb.toInt()) + (index and 4.inv())
                                continue
                            }
                        } catch (e1: Exception) {
                            break
                        }
                        val i14 = stateB + 55
                        stateA = i14 % 128
                        val i15 = stateA
                        val i16 = i14 % 2
                        val i17: Int
                        try {
                            // In both arms i17 is (token and 1).inv() and (token or 1), which is
                            // token xor 1, so result[1] never equals token here and the next gate
                            // returns this result. An odd i16 gives the array five slots instead
                            // of four.
                            if (i16 != 0) {
                                i17 = (token and 1).inv() and (token or 1)
                                result = arrayOfNulls<Any>(5)
                                result[1] = IntArray(1)
                            } else {
                                i17 = (token and 1).inv() and (token or 1)
                                result = arrayOfNulls<Any>(4)
                                result[1] = IntArray(1)
                            }
                            result[2] = IntArray(1)
                            result[3] = IntArray(1)
                        } catch (e1: Exception) {
                            break
                        }
                        val i18 = i15 + 7
                        stateB = i18 % 128
                        val i19 = stateB
                        try {
                            (result[2] as IntArray)[0] = token
                            (result[1] as IntArray)[0] = i17
                            result[0] = null
                        } catch (e1: Exception) {
                            break
                        }
                        val i21 = token.inv() or 0x28cd58b
                        val i22 = 1055627230 + i21 * 495 + (i21.inv() or 0xc5000) * 495
                        val i23 = i19 + 47
                        stateA = i23 % 128
                        // mixValue comes from an external helper. Any Exception from it breaks to
                        // the default block, which discards the partly filled result and rebuilds
                        // it.
                        val mixValue = try {
                            zzls.byteArrayToBitmap()
                        } catch (e1: Exception) {
                            break
                        }
                        val i25 = i22.inv()
                        val i26 = mixValue.inv()
                        val i27 = 15360 + i22 * -1917 +
                                (((mixValue xor 0x10) or (mixValue and 0x10)).inv() or ((i25 xor i26) or (i26 and i25)).inv()) * 959
                        val i28 = stateB + 3
                        stateA = i28 % 128
                        try {
                            val i30 = (i25 or mixValue).inv()
                            val i31 = mixValue.inv()
                            val i32 = ((i31 and 0x10) or (i31 xor 0x10)).inv()
                            val i33 = i27 - (-959 * i22.inv()).inv() - 1 + ((i32 and i30) or (i30 xor i32)) * 959
                            // (seed and i33) + (seed or i33) equals seed + i33, so seed shifts the
                            // xorshift input directly.
                            val i34 = (seed and i33) + (seed or i33)
                            val i35 = i34 shl 13
                            val i36 = (i34 or i35) and (i34 and i35).inv()
                            val i37 = i36 ushr 17
                            val i38 = (i36.inv() and i37) or (i37.inv() and i36)
                            val i39 = i38 shl 5
                            (result[3] as IntArray)[0] = (i38 or i39) and (i38 and i39).inv()
                            return@resolved
                        } catch (e1: Exception) {
                            break
                        }
                    }
                }
                // Default for any failure in the class-check stage. result[1] is token xor 2
                // (token 5 gives 7), so it also fails the next gate and is returned.
                result = arrayOfNulls<Any>(4)
                result[1] = IntArray(1)
                result[2] = IntArray(1)
                result[3] = IntArray(1)
                (result[2] as IntArray)[0] = token
                (result[1] as IntArray)[0] = (token and 2).inv() and (token or 2)
                result[0] = null
                val i7 = token.inv()
                val i8 = 1820090647 + ((0xab92b75b.toInt() or i7).inv() or 0x4c4800) * 168 +
                        (0xffb3b7ff.toInt() or token).inv() * 168 +
                        ((i7 or 0xfdb302b4.toInt()).inv() or 0x200b54b or (0xabdeff5b.toInt() or token).inv()) * 168
                val mixValue = AutoValue_AndroidClientInfo.Builder.deleteImagesFromInternalStoragedefault()
                val i9 = i8 * -216
                val i10 = ((0xffffe4f0.toInt() or i9) shl 1) - (i9 xor 0xffffe4f0.toInt())
                val i11 = mixValue.inv()
                val i12 = (0xffffffef.toInt() or i11).inv()
                val i13 = i8.inv()
                val i14 = ((i13 xor mixValue) or (i13 and mixValue)).inv()
                val i15 = -(-(((i12 xor i14) or (i14 and i12)) * 217))
                val i16 = i8.inv()
                val i17 = ((i13 xor i11) or (i11 and i13)).inv()
                val i18 = seed + ((i10 xor i15) + ((i15 and i10) shl 1) -
                        (-(-((((mixValue and 0x10.inv()) or (0xffffffef.toInt() xor mixValue)).inv() or
                                ((i16 and 0x10.inv()) or (0xffffffef.toInt() xor i16)).inv()) * 217))).inv() - 1 -
                        (-(-(((i17 and 0x10) or (i17 xor 0x10)) * 217))).inv() - 1)
                val i19 = i18 xor (i18 shl 13)
                val i20 = i19 ushr 17
                val i21 = (i19.inv() and i20) or (i20.inv() and i19)
                val i22 = i21 shl 5
                (result[3] as IntArray)[0] = (i21.inv() and i22) or (i22.inv() and i21)
            }
            // Only a result whose check value still equals token continues. Of the first stage's
            // outcomes, only the path where both checks returned false gets past this test.
            val tokenEcho = result[1] as IntArray
            val i7 = stateA
            val i8 = (i7 and 0x35) + (i7 or 0x35)
            stateB = i8 % 128
            if (token != tokenEcho[0]) {
                return result
            }
            // A static method with no parameters, resolved by id, supplies the Long that is mixed
            // with token below; its name comes from decodeStringTable instead of decodeConstant.
            // Failures are rethrown through unwrap and not caught, so they escape decodeValues.
            val longValue: Long = try {
                var method: Any? = MethodResolver.cached(-1688619645)
                if (method == null) {
                    val c = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    // AudioTrack.getMinVolume() returns 0.0f, so the sign term is 0 and i9 is
                    // 3420.
                    val i9 = 3420 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    val i10 = TextUtils.lastIndexOf("", '0', 0) + 28
                    val b: Byte = 0
                    val b1: Byte = b
                    val out = arrayOfNulls<Any>(1)
                    decodeStringTable(b.toShort(), b1.toShort(), b1.toInt(), out)
                    method = MethodResolver.resolve(
                        c,
                        i9,
                        i10,
                        -1995411183,
                        false,
                        out[0] as String?,
                        arrayOf<Class<*>>()
                    )
                }
                (method as Method).invoke(null) as Long
            } catch (e: Throwable) {
                unwrap(e)
            }
            // xor with -1 is bitwise inversion, so l2, l4 and l5 are ~l, ~token and ~longValue,
            // and l7 is a weighted 64-bit sum built from them.
            val l = 707141540L
            val l1 = -1L
            val l2 = l xor l1
            val l3 = token.toLong()
            val l4 = l3 xor l1
            val l5 = longValue xor l1
            val l6 = (l3 or (l or l5)) xor l1
            val l7 = 714 * l + -712 * longValue +
                    (((l2 or l4) xor l1) or ((l2 or longValue) xor l1) or l6) * -713 +
                    1426 * l6 + 713 * ((l5 or l4) xor l1) + -1303184180L
            val invToken = token.inv()
            // i10 is the high 32 bits of l7 masked by a value built from token, and i12 is the low
            // 32 bits masked by a value that also depends on the process CPU time. The stage's
            // outcome depends only on whether their bitwise or is exactly 1.
            val i10 = (l7 shr 32).toInt() and (-96114146 + (0xc614287a.toInt() or token) * -50 +
                    ((0x79ebd7cf or token).inv() or (0xf67dfaff.toInt() or invToken).inv()) * 50 +
                    ((0xc614287a.toInt() or invToken).inv() or ((0x7069d2cf or invToken).inv() or 0x9820500)) * 50)
            val i11 = android.os.Process.getElapsedCpuTime().toInt().inv()
            val i12 = l7.toInt() and (31264240 + ((0xddaf17b5.toInt() or i11).inv() or 0x77fb3df4) * -933 +
                    ((i11 or 0x77fb3df4).inv() or 0x88040201.toInt()) * 933 + 948312324)
            val i13 = (i10 and i12) or (i10 xor i12)
            var snapshot = stateB
            val i14 = snapshot + 57
            stateA = i14 % 128
            // Outcome 1 sets result[1] to token xor 10 (token 5 gives 15), so the next gate
            // returns it. Any other value keeps token and moves on to the file checks.
            if (i13 == 1) {
                val i15 = (token and 0xa).inv() and (token or 0xa)
                result = arrayOfNulls<Any>(4)
                result[1] = IntArray(1)
                result[2] = IntArray(1)
                result[3] = IntArray(1)
                val i16 = snapshot + 35
                stateA = i16 % 128
                if (i16 % 2 != 0) {
                    (result[3] as IntArray)[0] = token
                } else {
                    (result[2] as IntArray)[0] = token
                }
                val i17 = (snapshot and 7) + (snapshot or 7)
                val i18 = i17 % 128
                stateA = i18
                val i19 = i17 % 2
                val i20: Int
                if (i19 != 0) {
                    (result[1] as IntArray)[1] = i15
                    i20 = 1
                } else {
                    (result[1] as IntArray)[0] = i15
                    i20 = 0
                }
                result[i20] = null
                val i21 = 948261568 + ((0xf2b1654f.toInt() or invToken).inv() or 0xb69454c0.toInt()) * -865 +
                        (token or 0xd4e9ab0).inv() * 865 +
                        ((0xd4e9ab0 or invToken).inv() or (0xb69454c0.toInt() or invToken).inv()) * 865
                // (x xor 0x10) + ((x and 0x10) shl 1) is x + 16, and seed is added before the
                // xorshift steps.
                val i22 = (i21 xor 0x10) + ((i21 and 0x10) shl 1) + seed
                val i23 = i22 shl 13
                val i24 = (i22.inv() and i23) or (i23.inv() and i22)
                val i25 = i24 ushr 17
                val i26 = (i24.inv() and i25) or (i25.inv() and i24)
                val i27 = i26 shl 5
                val i28 = (i18 and 0x65) + (i18 or 0x65)
                stateB = i28 % 128
                (result[3] as IntArray)[0] = (i26.inv() and i27) or (i27.inv() and i26)
            } else {
                // For the other outcome, the check value stays token and result[0] is null.
                // result[3] is a fresh mix of token, seed and a helper value, and i15 is 1 or 0 by
                // parity and feeds only that mix.
                result = arrayOfNulls<Any>(4)
                var i15 = 1
                result[1] = IntArray(1)
                result[2] = IntArray(1)
                snapshot += 11
                stateA = snapshot % 128
                if (snapshot % 2 != 0) {
                    result[3] = IntArray(1)
                } else {
                    result[3] = IntArray(1)
                    i15 = 0
                }
                (result[2] as IntArray)[0] = token
                (result[1] as IntArray)[0] = token
                result[0] = null
                val i16 = 1230964567 +
                        ((0x113cd93b or token).inv() or 0xaa820240.toInt() or (0x457d6cb4 or token).inv()) * -744 +
                        (0x13c4830 or invToken) * 744 + (0x557dfdbf or token) * 744
                val mixValue = `JalteZoSDKDocumentSmartProcessor$$ExternalSyntheticLambda1`.deleteDirectoryFromInternalStoragedefault()
                val i17 = i15 * -575
                val i18 = -(-(i16 * -575))
                val i19 = ((i17 or i18) shl 1) - (i17 xor i18)
                val i20 = i15.inv()
                var i21 = i16.inv()
                val i22 = i20 or i21
                val i23 = (token xor 0x2002002c) or (token and 0x2002002c)
                val i24 = -(-(((i23 xor 0x8cd07501.toInt()) or (i23 and 0x8cd07501.toInt())) * 614))
                val i25 = ((0x59ef534f or i24) shl 1) - (i24 xor 0x59ef534f)
                val i26 = 0x2002002c or ((0x8dd97553.toInt() and invToken) or (0x8dd97553.toInt() xor invToken)).inv()
                val i27 = token.inv()
                val i28 = ((i27 xor 0xdef4ff81.toInt()) or (i27 and 0xdef4ff81.toInt())).inv()
                val i29 = -(-(((i26 xor i28) or (i26 and i28)) * -1228))
                val i30 = (i25 xor i29) + ((i25 and i29) shl 1)
                val i31 = ((0xaddb757f.toInt() xor invToken) or (0xaddb757f.toInt() and invToken)).inv()
                val i32 = (invToken xor 0x72268aac) or (invToken and 0x72268aac)
                val i33 = ((i32 xor 0xdef4ff81.toInt()) or (i32 and 0xdef4ff81.toInt())).inv()
                val i34 = -(-(((i31 xor i33) or (i31 and i33)) * 614))
                val i35 = ((0xb20db526.toInt() and invToken) or (0xb20db526.toInt() xor invToken)).inv()
                val i36 = (i35 xor 0x5d04ac1) or (i35 and 0x5d04ac1)
                val i37 = ((i27 xor 0x4a23a11c) or (i27 and 0x4a23a11c)).inv()
                val i38 = -(-(((i36 xor i37) or (i36 and i37)) * 464))
                val i39 = ((0xb1824565.toInt() or i38) shl 1) - (i38 xor 0xb1824565.toInt())
                val i40 = (0xb5dc5ee3.toInt() and token) or (token xor 0xb5dc5ee3.toInt())
                val i41 = -(-(((i40 xor 0xb20db526.toInt()) or (i40 and 0xb20db526.toInt())) * -464))
                val i42 = (i39 xor i41) + ((i39 and i41) shl 1)
                val i43 = (0x4a23a11c or token).inv()
                val i44 = ((0x5d04ac1 xor i43) or (i43 and 0x5d04ac1)) * 464
                val i45 = i22.inv()
                val i46: Int
                val i47: Int
                // Both sides of this comparison depend on token alone, so a given token always
                // takes the same arm. The arms differ only in how i46 and i47 are formed.
                if ((i30 xor i34) + ((i34 and i30) shl 1) <= (i42 and i44) + (i44 or i42)) {
                    val i48 = i16.inv()
                    val i49 = ((i48 and mixValue) or (i48 xor mixValue)).inv()
                    // The % here is an integer remainder; a zero divisor would throw
                    // ArithmeticException, and nothing in decodeValues catches it.
                    val i50 = 576 % ((i45 and i49) or (i45 xor i49))
                    i46 = (i19 xor i50) + ((i19 and i50) shl 1)
                    i47 = (i20 or i16).inv()
                } else {
                    val i48 = -(-((((i21 and mixValue) or (i21 xor mixValue)).inv() or i45) * 576))
                    i46 = (i19 xor i48) + ((i48 and i19) shl 1)
                    val i49 = i15.inv()
                    i47 = ((i49 and i16) or (i49 xor i16)).inv()
                    i21 = i16.inv()
                }
                val i48 = mixValue.inv()
                val i49 = (i48 and i21) or (i21 xor i48)
                val i50 = ((i49 and i15) or (i49 xor i15)).inv()
                val i51 = i46 + ((i50 and i47) or (i47 xor i50)) * 576
                val i52 = i16.inv()
                val i53 = -(-(((i52 and i20) or (i20 xor i52)).inv() * 576))
                val i54 = -(-(((i51 or i53) shl 1) - (i53 xor i51)))
                val i55 = (seed xor i54) + ((i54 and seed) shl 1)
                val i56 = i55 shl 13
                val i57 = (i56 or i55) and (i55 and i56).inv()
                val i58 = i57 ushr 17
                val i59 = (i57 or i58) and (i57 and i58).inv()
                val i60 = i59 shl 5
                val i61 = (i59 or i60) and (i59 and i60).inv()
                (result[3] as IntArray)[0] = i61
            }
            // Second gate: only when the Long stage left result[1] equal to token does control
            // reach the file reads.
            if (token != (result[1] as IntArray)[0]) {
                return result
            }
            // firstLine survives the labelled runs below only when the first file is readable, its
            // first line differs from the decoded string, and both closes succeed. Every other
            // exit leads to the assignment after clearLine, which nulls it: unreadable file, a
            // match, a read or decode error, or a failed close.
            var firstLine: String? = null
            run keepLine@{
                run clearLine@{
                    run unreadable@{
                        run matched@{
                            run failed@{
                                lateinit var fileReader: Reader
                                lateinit var bufferedReader: BufferedReader
                                try {
                                    val encoded = CharArray(0)
                                    // ImageFormat.getBitsPerPixel(0) returns -1 for the unknown
                                    // format, so the offset is 0.
                                    val i16 = -ImageFormat.getBitsPerPixel(0) - 1
                                    val out = arrayOfNulls<Any>(1)
                                    decryptString(encoded, i16, out)
                                    val path = out[0] as String?
                                    val file = File(path)
                                    // An unreadable file leaves through unreadable, which only
                                    // updates stateB before firstLine is cleared.
                                    if (!file.canRead()) {
                                        return@unreadable
                                    }
                                    fileReader = FileReader(file)
                                    bufferedReader = BufferedReader(fileReader)
                                    val equals: Boolean
                                    try {
                                        // firstLine is assigned before the comparison, so a match
                                        // or error clears a value that was already set. A null
                                        // from readLine, as for an empty file, fails the !! and is
                                        // handled as an error.
                                        firstLine = bufferedReader.readLine()
                                        val encoded1 = CharArray(0)
                                        val mode = View.MeasureSpec.getMode(0)
                                        val out2 = arrayOfNulls<Any>(1)
                                        decryptString(encoded1, mode, out2)
                                        // String.equals takes a nullable argument, so a null
                                        // decoded string compares false instead of throwing.
                                        equals = firstLine!!.equals(out2[0] as String?)
                                    } catch (e1: Throwable) {
                                        fileReader.close()
                                        bufferedReader.close()
                                        throw e1
                                    }
                                    // A match closes both readers and leaves through matched,
                                    // which also clears firstLine.
                                    if (equals) {
                                        fileReader.close()
                                        bufferedReader.close()
                                        return@matched
                                    }
                                } catch (e1: Exception) {
                                    // Any Exception, including the inner failure rethrown after
                                    // closing, leaves through failed and clears firstLine.
                                    return@failed
                                }
                                val i16 = stateA + 55
                                stateB = i16 % 128
                                // Mismatch path: closing both readers keeps firstLine through
                                // return@keepLine. A failed close is swallowed and falls through
                                // to the path that clears it.
                                try {
                                    fileReader.close()
                                    bufferedReader.close()
                                    return@keepLine
                                } catch (e1: Exception) {
                                }
                            }
                        }
                        val snapshot1 = stateB
                        val i15 = ((snapshot1 or 7) shl 1) - (snapshot1 xor 7)
                        stateA = i15 % 128
                        return@clearLine
                    }
                    val i16 = stateA
                    val i15 = (i16 xor 0x5d) + ((i16 and 0x5d) shl 1)
                    stateB = i15 % 128
                }
                firstLine = null
            }
            // Second stage: a readable second file whose first line equals a decoded string, plus
            // a third-file check that may be skipped, must both pass before firstLine is returned.
            // Any miss goes to the random-seeded result at the end.
            run fallback@{
                lateinit var fileReader: Reader
                lateinit var bufferedReader: BufferedReader
                try {
                    val encoded = CharArray(0)
                    // getWindowTouchSlop() shr 8 is 0 for any slop below 256, which gives offset
                    // 0.
                    val i15 = ViewConfiguration.getWindowTouchSlop() shr 8
                    val out = arrayOfNulls<Any>(1)
                    decryptString(encoded, i15, out)
                    val path = out[0] as String?
                    val file = File(path)
                    if (!file.canRead()) {
                        return@fallback
                    }
                    fileReader = FileReader(file)
                    bufferedReader = BufferedReader(fileReader)
                } catch (e: Exception) {
                    return@fallback
                }
                lateinit var error: Throwable
                // readFailed collects errors from the read or decode. They are rethrown after
                // closing, but only Exception subclasses are swallowed there, so an Error escapes
                // decodeValues.
                run readFailed@{
                    val line: String?
                    val encoded: CharArray
                    val lastIndexOf: Int
                    try {
                        line = bufferedReader.readLine()
                        encoded = CharArray(0)
                        // lastIndexOf on an empty string is -1. The block below turns it and token
                        // into the decryptString offset i34; with token 0 every term cancels and
                        // the offset is 0.
                        lastIndexOf = TextUtils.lastIndexOf("", '0')
                    } catch (e1: Throwable) {
                        error = e1
                        return@readFailed
                    }
                    val i15 = lastIndexOf * -589 + 591
                    val i16 = token.inv()
                    val i17 = ((0xfffffffe.toInt() xor i16) or (1.inv() and i16)).inv()
                    val i18 = ((1.inv() and lastIndexOf) or (0xfffffffe.toInt() xor lastIndexOf)).inv()
                    val i19 = i17 or i18
                    val i20 = ((i16 and lastIndexOf) or (i16 xor lastIndexOf)).inv()
                    val i21 = (i19 and i20) or (i19 xor i20)
                    val snapshot1 = stateB
                    val i22 = ((snapshot1 or 0x1d) shl 1) - (snapshot1 xor 0x1d)
                    stateA = i22 % 128
                    val i24 = lastIndexOf.inv() or 1
                    val i25 = ((i24 xor token) or (i24 and token)).inv()
                    val i26 = i15 - (590 * ((i21 xor i25) or (i25 and i21))).inv() - 1
                    val i27 = -(-((i20 or ((i18 and i17) or (i17 xor i18))) * -1180))
                    val i28 = ((i26 or i27) shl 1) - (i26 xor i27)
                    val i29 = snapshot1 + 59
                    stateA = i29 % 128
                    val i31 = (lastIndexOf.inv() or invToken).inv()
                    val i32 = (invToken or 1).inv()
                    val i33 = ((i31 and i32) or (i31 xor i32)) * 590
                    val i34 = (i28 xor i33) + ((i33 and i28) shl 1)
                    val equals: Boolean = try {
                        val out = arrayOfNulls<Any>(1)
                        decryptString(encoded, i34, out)
                        // A null line fails the !! and is routed to readFailed like any other
                        // error.
                        line!!.equals(out[0] as String?)
                    } catch (e1: Throwable) {
                        error = e1
                        return@readFailed
                    }
                    run secondFileOk@{
                        lateinit var fileReader2: Reader
                        lateinit var bufferedReader2: BufferedReader
                        try {
                            // The second file's readers are closed before its comparison result is
                            // used, so a mismatch leaves nothing open.
                            fileReader.close()
                            bufferedReader.close()
                            if (!equals) {
                                return@fallback
                            }
                            val encoded1 = CharArray(0)
                            // getPackedPositionGroup(0L) is 0, so the third path also decodes at
                            // offset 0.
                            val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                            val out = arrayOfNulls<Any>(1)
                            decryptString(encoded1, packedPositionGroup, out)
                            val path = out[0] as String?
                            val file = File(path)
                            // An unreadable third file does not decide the outcome by itself. A
                            // comparison between two expressions that depend only on token decides
                            // whether to skip to the firstLine test or drop to the default result.
                            if (!file.canRead()) {
                                val i35 = (0xe5fa9cd5.toInt() xor token) or (0xe5fa9cd5.toInt() and token)
                                val i36 = -1735690709 - (((i35 and 0xfcf8c28d.toInt()) or (i35 xor 0xfcf8c28d.toInt())) * -627).inv()
                                val i37 = ((0x1a05632a and token) or (0x1a05632a xor token)).inv()
                                val i38 = ((i37 and 0x3073d72) or (0x3073d72 xor i37)) * -627
                                val i39 = (0xe5fa9cd5.toInt() or token.inv()).inv()
                                val i40 = ((0x3073d72 xor token) or (0x3073d72 and token)).inv()
                                val i41 = ((invToken xor 0xea386cae.toInt()) or (invToken and 0xea386cae.toInt())).inv()
                                val i42 = ((i41 and 0xeff28c60.toInt()) or (0xeff28c60.toInt() xor i41)) * -328
                                val i43 = (0x85674716.toInt() xor i42) + ((i42 and 0x85674716.toInt()) shl 1)
                                val i44 = -(-(((0xeff28c60.toInt() xor token) or (0xeff28c60.toInt() and token)) * 164))
                                val i45 = ((0x15c79351 and token) or (0x15c79351 xor token)).inv()
                                val i46 = (0xeff28c60.toInt() and invToken) or (invToken xor 0xeff28c60.toInt())
                                if ((i36 xor i38) + ((i38 and i36) shl 1) - (((i39 and i40) or (i39 xor i40)) * 627).inv() - 1
                                    <= ((i43 or i44) shl 1) - (i44 xor i43) -
                                    (-(-((((0xea386cae.toInt() and i46) or (i46 xor 0xea386cae.toInt())).inv() or
                                            ((i45 and 0xea300c20.toInt()) or (0xea300c20.toInt() xor i45))) * 164))).inv() - 1
                                ) {
                                    return@secondFileOk
                                }
                                return@fallback
                            }
                            fileReader2 = FileReader(file)
                            bufferedReader2 = BufferedReader(fileReader2)
                        } catch (e2: Exception) {
                            return@fallback
                        }
                        val i35 = stateA
                        val i36 = (i35 xor 0x75) + ((i35 and 0x75) shl 1)
                        stateB = i36 % 128
                        val i37 = i36 % 2
                        // Both arms read the third file's first line in the same way and differ
                        // only in how the offset i38 is formed from the low byte of KeyEvent's
                        // modifier mask.
                        val equals1: Boolean = try {
                            val line2: String?
                            val encoded2: CharArray
                            val i38: Int
                            if (i37 == 0) {
                                line2 = bufferedReader2.readLine()
                                encoded2 = CharArray(0)
                                i38 = -1 shl KeyEvent.getModifierMetaStateMask().toByte().toInt()
                            } else {
                                line2 = bufferedReader2.readLine()
                                encoded2 = CharArray(0)
                                val i39 = -KeyEvent.getModifierMetaStateMask().toByte()
                                i38 = (i39 shl 1) + i39.inv()
                            }
                            val out = arrayOfNulls<Any>(1)
                            decryptString(encoded2, i38, out)
                            line2!!.equals(out[0] as String?)
                        } catch (e2: Throwable) {
                            // The readers are closed and the error is rethrown into a catch that
                            // takes Exception only, so an Exception leads to the default result
                            // and an Error escapes.
                            try {
                                fileReader2.close()
                                bufferedReader2.close()
                                throw e2
                            } catch (e3: Exception) {
                                return@fallback
                            }
                        }
                        try {
                            fileReader2.close()
                            bufferedReader2.close()
                            if (!equals1) {
                                return@fallback
                            }
                        } catch (e2: Exception) {
                            return@fallback
                        }
                    }
                    // Reaching here means the second file matched and the third file either
                    // matched or was skipped. Without a kept first line there is nothing to
                    // return, so control goes to the default result.
                    if (firstLine == null) {
                        return@fallback
                    }
                    // Success result: result[0] carries firstLine and result[1] is token xor 20
                    // (token 5 gives 17). This is the only outcome that returns a line, and
                    // result[3] mixes the current thread id, token and seed.
                    result = arrayOfNulls<Any>(4)
                    result[1] = IntArray(1)
                    result[2] = IntArray(1)
                    result[3] = IntArray(1)
                    (result[2] as IntArray)[0] = token
                    (result[1] as IntArray)[0] = token xor 0x14
                    result[0] = firstLine
                    val i35 = Thread.currentThread().id.toInt()
                    val i36 = 1418426071 + ((0xd4c5251a.toInt() or i35).inv() or 0xd48094f5.toInt()) * -964 +
                            ((i35.inv() or 0xd4c5251a.toInt()).inv() or 0x90e5) * -964
                    var i37 = stateA
                    val i38 = i37 + 51
                    stateB = i38 % 128
                    val i39: Int
                    // Parity of stateA + 51 selects between a remainder form and a product form of
                    // i39. Both later feed i42, which is the weighted input to the final xorshift.
                    if (i38 % 2 == 0) {
                        i39 = 268 + -282 % i36
                    } else {
                        val i40 = -(-(i36 * -282))
                        i39 = (i40 or 0x11c0) + (0x11c0 and i40)
                    }
                    val i40 = ((0xffffffef.toInt() xor i36) or (0x10.inv() and i36)).inv()
                    val i41 = (0xffffffef.toInt() xor token) or (0x10.inv() and token)
                    i37 += 123
                    stateB = i37 % 128
                    val i42: Int
                    if (i37 % 2 == 0) {
                        val i43 = i41.inv()
                        val i44 = (i43 and i40) or (i40 xor i43)
                        val i45 = -((0xfffffee5.toInt() xor i44) + ((i44 and 0x11a.inv()) shl 1))
                        val i46 = i36.inv()
                        val i47 = (((i39 or i45) shl 1) - (i45 xor i39)) % (283 shl ((i46 and 0x10) or (i46 xor 0x10)).inv())
                        val i48 = i36.inv()
                        i42 = i47 shl (283 % ((i48 and 0x10.inv()) or (0xffffffef.toInt() xor i48) or token).inv())
                    } else {
                        val i43 = i41.inv()
                        val i44 = i36.inv()
                        val i45 = i36.inv()
                        val i46 = (i45 and 0x10.inv()) or (0xffffffef.toInt() xor i45)
                        i42 = ((i46 and token) or (i46 xor token)).inv() * 283 +
                                (i39 - (-(-(-283 * ((i43 and i40) or (i40 xor i43))))).inv() - 1 -
                                        (((i44 and 0x10) or (i44 xor 0x10)).inv() * 283).inv() - 1)
                    }
                    val i43 = i42 * 51
                    val i44 = -(-(seed * -49))
                    val i45 = i42.inv()
                    val i46 = seed.inv()
                    val i47 = (token or ((i45 and i46) or (i45 xor i46))).inv()
                    val i48 = (i46 xor invToken) or (i46 and invToken)
                    val i49 = ((i48 and i42) or (i48 xor i42)).inv()
                    val i50 = (i46 or invToken).inv()
                    val i51 = (seed.inv() or i42).inv()
                    val i52 = (i50 and i51) or (i50 xor i51)
                    val i53 = ((i42 and invToken) or (invToken xor i42)).inv()
                    val i54 = (i43 and i44) + (i43 or i44) - (((i42 xor token) or (i42 and token)) * -50).inv() - 1 +
                            ((i47 and i49) or (i47 xor i49)) * 50 -
                            (-(-(((i53 and i52) or (i52 xor i53)) * 50))).inv() - 1
                    val i55 = i54 shl 13
                    val i56 = (i55 or i54) and (i54 and i55).inv()
                    val i57 = i56 ushr 17
                    val i58 = (i56.inv() and i57) or (i57.inv() and i56)
                    val i59 = i58 shl 5
                    val i60 = (i58 or i59) and (i58 and i59).inv()
                    (result[3] as IntArray)[0] = i60
                    return result
                }
                try {
                    fileReader.close()
                    bufferedReader.close()
                    throw error
                } catch (e1: Exception) {
                }
            }
            result = arrayOfNulls<Any>(4)
            result[1] = IntArray(1)
            result[2] = IntArray(1)
            result[3] = IntArray(1)
            (result[2] as IntArray)[0] = token
            (result[1] as IntArray)[0] = token
            result[0] = null
            // Default outcome: the check value equals token and result[0] is null. result[3] draws
            // on Random().nextInt, a value in 0 until 1003136744, so it varies from call to call
            // even for the same token and seed.
            val nextInt = Random().nextInt(1003136744)
            val i15 = nextInt.inv()
            val i16 = (0x36477c46 or i15).inv()
            val i17 = -1624669881 + (0x3081a9 or i16) * -712 +
                    ((nextInt or 0x3677fdef).inv() or (i15 or 0xffcf7e56.toInt()).inv()) * -712 +
                    (0xdf8d3656.toInt() or i16) * 712
            val mixValue = zzy.bitmapToByteArray()
            val i18 = i17 * 471
            // (i18 xor i19) + ((i18 and i19) shl 1) is i18 + i19, which is 471 * (i17 + seed), one
            // of the weighted terms summed before the final xorshift.
            val i19 = seed * 471
            val i20 = (i18 xor i19) + ((i18 and i19) shl 1)
            val i21 = ((i17 xor seed) or (i17 and seed)) * -470
            val i22 = (i17.inv() or seed.inv()).inv()
            val i23 = seed.inv()
            val i24 = ((i23 xor mixValue) or (i23 and mixValue)).inv()
            val i25 = (i22 and i24) or (i22 xor i24)
            val i26 = mixValue.inv()
            val i27 = (i26 and i17) or (i26 xor i17)
            val i28 = ((i27 and seed) or (i27 xor seed)).inv()
            val i29 = i23 or i17
            val i30 = ((i29 and mixValue) or (i29 xor mixValue)).inv()
            val i31 = mixValue.inv()
            val i32 = (i31 and i17) or (i31 xor i17)
            val i33 = ((i32 and seed) or (i32 xor seed)).inv()
            val i34 = ((i20 or i21) shl 1) - (i21 xor i20) - (((i25 and i28) or (i25 xor i28)) * -470).inv() - 1 +
                    ((i33 and i30) or (i30 xor i33)) * 470
            val i35 = i34 shl 13
            val i36 = (i35 or i34) and (i34 and i35).inv()
            val i37 = i36 ushr 17
            val i38 = (i36.inv() and i37) or (i37.inv() and i36)
            val i39 = i38 shl 5
            (result[3] as IntArray)[0] = (i38 or i39) and (i38 and i39).inv()
            return result
        }

        /**
         * Builds an ISO-8859-1 string of 1 - 3*i bytes. The first byte is i1 + 112, and each later
         * one subtracts the next encodedBytes entry, read from index 4 - 3*s onward. With i 0 the
         * loop stores one byte and returns before any table read, so arguments (0, 0, 1) give the
         * single code 113.
         */
        private fun decodeConstant(s: Short, i: Int, i1: Int): String {
            var i2 = i1 + 112
            var i3 = 3 - s * 3
            val i4 = i * 3
            val bs = encodedBytes
            val bs1 = ByteArray(1 - i4)
            val i5 = 0 - i4
            var i6: Int
            if (bs == null) {
                i6 = 0
                i2 = i3 + -i5
            } else {
                i6 = 0
            }
            while (true) {
                i3++
                bs1[i6] = i2.toByte()
                if (i6 == i5) {
                    return String(bs1, Charsets.ISO_8859_1)
                }
                i6++
                i2 += -bs[i3]
            }
        }

        /**
         * Fills a buffer of 4 - 3*s1 bytes. The first byte is i*4 + 99, and each later byte is the
         * previous one plus the next encodedTable entry plus 7, reading from index 4 - 4*s. Each
         * sum is cut to its low 8 bits by toByte, and the buffer goes to out[0] as an ISO-8859-1
         * string.
         */
        private fun decodeStringTable(s: Short, s1: Short, i: Int, out: Array<Any?>) {
            val bs = encodedTable
            var i1 = 4 - s * 4
            val i2 = 4 - s1 * 3
            var i3 = i * 4 + 99
            val bs1 = ByteArray(i2)
            run filled@{
                var i4: Int
                var i5: Int
                if (bs == null) {
                    i4 = i1
                    i3 = i2
                    i5 = 0
                } else {
                    val i6 = 0
                    i5 = i6 + 1
                    bs1[i6] = i3.toByte()
                    if (i5 == i2) {
                        return@filled
                    }
                    i4 = bs[i1].toInt()
                }
                while (true) {
                    i1++
                    i3 = i3 + i4 + 7
                    val i6 = i5
                    i5 = i6 + 1
                    bs1[i6] = i3.toByte()
                    if (i5 == i2) {
                        break
                    }
                    i4 = bs[i1].toInt()
                }
            }
            out[0] = String(bs1, Charsets.ISO_8859_1)
        }
    }
}

/*
 * Builds an InlineDataPart whose content and form name are both produced by decodeString from a
 * character array and an integer key. decodeString keeps its loop state in an IMediaSessionStub:
 * endPos receives the key and cursorPos indexes both loops. Every per-character step hands the
 * stub to reflectively resolved static methods, and the loops rely on these to advance cursorPos,
 * since neither loop increments it directly. The first loop turns each source character into a
 * long and combines it with encodedKey xor a fixed constant; the second loop narrows each long to
 * a char and stores the string in result[0]. encodedKey is set once during object initialisation.
 */
package com.jaltezo.sdk.data

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.core.Request
import java.lang.reflect.Method
import o.IMediaSessionStub
import helper.onItemLoaded

object SkipStepPartTwo : Function1<Request, DataPart> {
    private var stateA: Int = 0
    private var stateB: Int = 1

    /**
     * counterC is only read here, so it stays 1 for the object's lifetime.
     */
    private var counterC: Int = 1
    private var counterD: Int = 0
    private var counterF: Int = 1
    private var counterG: Int = 0
    /**
     * Decoding uses this value only after xoring it with a fixed constant.
     */
    private var encodedKey: Long = 0

    init {
        initEncodedKey()
        // counterF is 1, so next is 70 and counterG becomes 70; the parity result is discarded.
        val next = counterF + 69
        counterG = next % 128
        next % 2
    }

    /**
     * The request argument is not read; both strings come from fixed inputs.
     */
    override fun invoke(request: Request): DataPart {
        val name = 2 % 2
        val o = arrayOfNulls<Any?>(1)
        // For any process id below 2^22 the shift yields 0, so the key passed is 38971.
        decodeString(charArrayOf(), (android.os.Process.myPid() shr 22) + 38971, o)
        val name1 = (o[0] as String).intern()
        val o1 = arrayOfNulls<Any?>(1)
        decodeString(charArrayOf(), 44497 - TextUtils.getOffsetAfter("", 0), o1)
        val mime = (o1[0] as String).intern()
        // In Fuel's InlineDataPart the first argument is the content and the second is the form
        // field name, so the first decoded string becomes the content.
        val result = InlineDataPart(name1, mime)
        // Since counterC stays 1, next is always 98, which is even, so the throw branch is not
        // taken and the part is returned.
        val next = counterC + 97
        counterD = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in result[0].
    private fun decodeString(source: CharArray, kskey: Int, result: Array<Any?>) {
        val name = 2 % 2
        // A fresh stub is used for each call, so position and key state are never shared between
        // decodes.
        val stub = IMediaSessionStub()
        stub.endPos = kskey
        val length = source.size
        // This holds one long per source character, filled by the first phase and narrowed by the
        // second.
        val values = LongArray(length)
        stub.cursorPos = 0
        while (true) {
            // Once cursorPos reaches the end of the source, the second phase starts; it resets the
            // cursor and converts the longs to characters.
            if (stub.cursorPos >= source.size) {
                val chars = CharArray(length)
                stub.cursorPos = 0
                while (stub.cursorPos < source.size) {
                    // Only the even-parity path continues normally; it is the branch below this
                    // condition.
                    val charState = stateB + 39
                    stateA = charState % 128
                    if (charState % 2 != 0) {
                        chars[stub.cursorPos] = values[stub.cursorPos].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(stub, stub)
                            var method = onItemLoaded.bitmapToByteArray(1140222391)
                            if (method == null) {
                                val elapsed = SystemClock.elapsedRealtime()
                                val complex = TypedValue.complexToFloat(0)
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (elapsed.compareTo(0L) + 3568).toChar(),
                                    1230 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                                    android.os.Process.getGidForName("") + 25,
                                    1371516197,
                                    false, "",
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val failure = 90 / 0
                        continue
                    }
                    // Narrowing keeps the low 16 bits; for example, 0x10041 becomes toInt 65601,
                    // which as a char is 0x0041.
                    chars[stub.cursorPos] = values[stub.cursorPos].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(stub, stub)
                        // The same id is resolved at every step call, so all cursor advances go
                        // through one method that takes the stub twice.
                        var method = onItemLoaded.bitmapToByteArray(1140222391)
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 3569).toChar(),
                                1230 - ExpandableListView.getPackedPositionGroup(0L),
                                TextUtils.indexOf("", '0') + 25,
                                1371516197,
                                false, "",
                                arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java
                                )
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The finished string is returned to the caller through result[0].
                result[0] = String(chars)
                return
            }

            // The parity of stateA + 17 decides the combining step: odd xors the long with the
            // mask, and even takes the remainder by it.
            val valueState = stateA + 17
            stateB = valueState % 128
            if (valueState % 2 != 0) {
                val index = stub.cursorPos
                val current = source[stub.cursorPos]
                val longValue = try {
                    // The arguments are the character code followed by the stub twice; the invoked
                    // method returns a Long.
                    val args = arrayOfNulls<Any?>(3)
                    args[2] = stub
                    args[1] = stub
                    args[0] = current.code
                    var method = onItemLoaded.bitmapToByteArray(-1473744609)
                    if (method == null) {
                        val complex = TypedValue.complexToFloat(0)
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            ((KeyEvent.getMaxKeyCode() shr 16) + 17871).toChar(),
                            1108 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 20,
                            -1168001651,
                            false, "",
                            arrayOf<Class<*>>(
                                Int::class.java,
                                Any::class.java,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask is recomputed for each character from encodedKey, which does not change
                // after initialisation.
                values[index] = longValue xor (encodedKey xor 0x7df3d14ad44def89L)
                try {
                    val args = arrayOf<Any?>(stub, stub)
                    var method = onItemLoaded.bitmapToByteArray(1140222391)
                    if (method == null) {
                        val volume = AudioTrack.getMaxVolume()
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3569).toChar(),
                            (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1) + 1229,
                            24 - (android.os.Process.myTid() shr 22),
                            1371516197,
                            false, "",
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Control returns to the end-of-source check, so termination depends on the step
                // call having advanced cursorPos.
                continue
            }

            val index = stub.cursorPos
            val current = source[stub.cursorPos]
            val longValue = try {
                val args = arrayOfNulls<Any?>(3)
                args[2] = stub
                args[1] = stub
                args[0] = current.code
                var method = onItemLoaded.bitmapToByteArray(-1473744609)
                if (method == null) {
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (TextUtils.getTrimmedLength("") + 17871).toChar(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 1108,
                        ImageFormat.getBitsPerPixel(0) + 21,
                        -1168001651,
                        false, "",
                        arrayOf<Class<*>>(
                            Int::class.java,
                            Any::class.java,
                            Any::class.java
                        )
                    )
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Kotlin's % keeps the sign of longValue, so a negative result from the reflective
            // call stays negative here.
            values[index] = longValue % (encodedKey xor 0x7df3d14ad44def89L)
            try {
                val args = arrayOf<Any?>(stub, stub)
                var method = onItemLoaded.bitmapToByteArray(1140222391)
                if (method == null) {
                    val complex = TypedValue.complexToFloat(0)
                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (3569 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)).toChar(),
                        1230 - packed.compareTo(0L),
                        25 - nanos.compareTo(0L),
                        1371516197,
                        false, "",
                        arrayOf<Class<*>>(
                            Any::class.java,
                            Any::class.java
                        )
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * Called from init, so encodedKey is set before decodeString can first run.
     */
    private fun initEncodedKey() {
        encodedKey = 3855252697387967094L
    }
}

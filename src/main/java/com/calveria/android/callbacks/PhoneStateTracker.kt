/*
 * Keeps one shared TelephonyManager so that a PhoneStateListener can be registered and later
 * unregistered, and rebuilds stored text through character transforms. startListening looks up the
 * manager the first time it is needed: decodeChars produces a name, decode converts it, and the
 * result is passed to getSystemService. It then calls listen with an event mask derived from keys.
 * stopListening calls listen with a second mask from keys and drops the cached manager, so the
 * next startListening fetches it again. The small int fields are step counters kept in 0..127 by
 * modulo 128 and shared by every method, and decodeChars finds its reflective helpers through
 * MethodCache.
 */
package com.calveria.android.callbacks

import android.content.Context
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import support.IndexHolder
import support.MethodCache
import java.lang.reflect.Method

object PhoneStateTracker {

    /**
     * Byte table read by buildName, one entry for every output byte after the first.
     */
    private val stringTable: ByteArray = byteArrayOf()
    private val blockSize: Int = 12
    private var counterA: Int = 0
    private var counterB: Int = 1
    private var stateA: Int = 0
    private var stateB: Int = 1
    private var stateC: Int = 0
    private var stateD: Int = 1
    /**
     * Char source for decodeChars. It is filled by initEncodedChars during class initialisation.
     */
    private var encodedChars: CharArray? = null
    private var telephonyManager: TelephonyManager? = null
    /**
     * Every read of an entry here is XORed with a fixed constant before use, so the stored values
     * are never used as they stand.
     */
    private val keys: LongArray

    /**
     * encodedChars is set before keys is assigned. stateD becomes (stateC + 7) % 128, which is 7
     * at class load because stateC starts at 0.
     */
    init {
        initEncodedChars()
        keys = longArrayOf(535903763L, 866154191L, 2140859943L, 794093916L, 565142514L)
        val step = stateC + 7
        stateD = step % 128
    }

    @JvmStatic
    fun startListening(context: Context, listener: PhoneStateListener) {
        val step = stateA + 55
        stateB = step % 128
        // Runs on the first call, and again on the first call after stopListening. decodeChars
        // writes a String into serviceName[0]; that String is interned and run through decode to
        // give the service name.
        if (telephonyManager == null) {
            val serviceName = arrayOfNulls<Any>(1)
            decodeChars(null, true, intArrayOf(), serviceName)
            telephonyManager = context.getSystemService(decode((serviceName[0] as String).intern())) as TelephonyManager
        }
        // Reading the field once into a local means the null check and the listen call use the
        // same reference.
        val manager = telephonyManager
        if (manager != null) {
            manager.listen(listener, keys[0].toInt() xor 0x1ff13e33)
            val next = stateA + 15
            stateB = next % 128
        }
    }

    @JvmStatic
    fun stopListening(listener: PhoneStateListener) {
        val step = stateA + 115
        stateB = step % 128
        val manager = telephonyManager
        if (manager != null) {
            manager.listen(listener, keys[1].toInt() xor 0x33a076cf)
            val next = stateA + 83
            stateB = next % 128
        }
        // Cleared after unregistering, so a later startListening looks up the manager again from
        // the Context it receives.
        telephonyManager = null
    }

    // Builds a string from the encoded char table: optional per-char mapping through
    // reflectively loaded methods, then rotation, reversal and shifting as given by params.
    private fun decodeChars(mask: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
        // The holder's index is the cursor for the mask and reverse loops. The same holder is also
        // passed twice to a cached helper on each mask pass.
        val holder = IndexHolder()
        // params needs at least four entries, and a fifth when shift is positive, because
        // params[4] is read there.
        val start = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var source = encodedChars
        // Each source char is replaced by the result of a one-int helper before slicing. The
        // helper is looked up by id and loaded only when MethodCache has no entry for it.
        if (source != null) {
            val size = source.size
            val mapped = CharArray(size)
            for (i in 0 until size) {
                val step = counterB + 27
                counterA = step % 128
                val c = source[i]
                val converted = try {
                    val args = arrayOf<Any?>(c.code)
                    var method: Any? = MethodCache.getCached(1907107854)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val first = ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 14153).toChar()
                        val second = 3008 - AndroidCharacter.getMirror('0').code
                        val third = 40 - KeyEvent.getDeadChar(0, 0)
                        val b: Byte = 0
                        val b1: Byte = b
                        method = MethodCache.loadMethod(
                            first, second, third, 1676012700, false,
                            buildName(b, b1, b1.toShort()), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of a reflective failure, so the helper's own exception
                    // reaches the caller instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                mapped[i] = converted
            }
            source = mapped
        }
        var result = CharArray(length)
        // Copies length chars starting at start. If start + length runs past the source, arraycopy
        // throws.
        System.arraycopy(source, start, result, 0, length)
        // Each position goes through one of two two-int helpers, chosen by whether its mask byte
        // is 1. Both helpers get the current char and the previous output char, so each output
        // depends on the one before it.
        if (mask != null) {
            val masked = CharArray(length)
            holder.index = 0
            var previous = '\u0000'
            while (holder.index < length) {
                val step = counterA + 123
                counterB = step % 128
                if (mask[holder.index] == 1.toByte()) {
                    val pos = holder.index
                    val current = result[holder.index]
                    val converted = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method: Any? = MethodCache.getCached(44351741)
                        if (method == null) {
                            val first = View.resolveSizeAndState(0, 0, 0).toChar()
                            val complex = TypedValue.complexToFloat(0)
                            val second = 3662 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val third = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 10
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            method = MethodCache.loadMethod(
                                first, second, third, 283968623, false,
                                buildName(b, b1, b1.toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    masked[pos] = converted
                } else {
                    val pos = holder.index
                    val current = result[holder.index]
                    val converted = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method: Any? = MethodCache.getCached(-1026622430)
                        if (method == null) {
                            method = MethodCache.loadMethod(
                                (TextUtils.indexOf("", "", 0, 0) + 41830).toChar(),
                                908 - View.getDefaultSize(0, 0),
                                71 - TextUtils.getOffsetBefore("", 0),
                                -796444496, false, "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    masked[pos] = converted
                }
                // Taken from the output just written, before the cursor moves, so the next
                // position is chained to this result.
                previous = masked[holder.index]
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method: Any? = MethodCache.getCached(-1863390846)
                    if (method == null) {
                        val first = (28713 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val second = TextUtils.getCapsMode("", 0, 0) + 174
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = MethodCache.loadMethod(
                            first, second,
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 71,
                            -2102973168, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = counterA + 1
                counterB = next % 128
            }
            result = masked
        }
        // Rotates left by rotation. For example, with length 5 and rotation 2, "abcde" gives split
        // 3: copy[0..1] goes to result[3..4] and copy[2..4] goes to result[0..2], which yields
        // "cdeab". A rotation larger than length makes split negative, and arraycopy throws.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, result, split, rotation)
            System.arraycopy(copy, rotation, result, 0, split)
        }
        // Runs after rotation, so "cdeab" from the rotation step becomes "baedc".
        if (reverse) {
            val reversed = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                reversed[holder.index] = result[length - holder.index - 1]
                holder.index++
                val step = counterA + 109
                counterB = step % 128
            }
            result = reversed
        }
        // The branch depends on the parity of counterA + 5, not on the char, and counterA does not
        // change inside this loop. When the value is odd, params[2] is subtracted from each char
        // in turn; for example, 'd' with params[2] = 3 becomes 'a'. When it is even, the current
        // char is shifted right by params[4] and the scan restarts at position 0.
        if (shift > 0) {
            outer@ while (true) {
                var pos = 0
                while (true) {
                    holder.index = pos
                    if (holder.index >= length) {
                        break@outer
                    }
                    val step = counterA + 5
                    counterB = step % 128
                    if (step % 2 == 0) {
                        result[holder.index] = (result[holder.index].code shr params[4]).toChar()
                        break
                    }
                    result[holder.index] = (result[holder.index].code - params[2]).toChar()
                    pos = holder.index + 1
                }
            }
        }
        // The String is handed back through out[0], since the function returns nothing.
        out[0] = String(result)
    }

    private fun initEncodedChars() {
        encodedChars = CharArray(0)
    }

    // Reverses the key-based character transform applied to obfuscated strings.
    @JvmStatic
    fun decode(s: String): String {
        // Walks s from a start index taken from keys[1], stepping by a stride taken from keys[3].
        // One output char is appended for each index visited.
        val builder = StringBuilder()
        var index = keys[1].toInt() xor 0x33a076cf
        while (index < s.length) {
            val step = stateB + 37
            stateA = step % 128
            val ch = s[index]
            val table = keys
            val first = table[2].toInt()
            val second = table[3].toInt()
            // The position term is index modulo a period derived from keys[4], and it is XORed
            // into the output char.
            val offset = index % (table[4].toInt() xor 0x21af9c0d)
            val mask = first xor 0x7f9ada0c
            val sum = ch.code + mask
            // Because (~mask or ~ch) equals -(mask and ch) - 1, mixed reduces to C + (ch or mask)
            // - 1, where C is the term derived from keys[3]. The value appended is then 2·mixed −
            // sum.
            val mixed = (second xor 0x2f54e95d) + sum + (mask.inv() or ch.code.inv())
            builder.append((offset xor (mixed - (sum - mixed))).toChar())
            val stride = keys[3].toInt() xor 0x2f54e95d
            val advanced = index + stride
            val combined = advanced + stride + (stride.inv() or index.inv())
            // combined cancels out, so index simply becomes index + stride.
            index = advanced - combined + combined
            val next = stateA + 9
            stateB = next % 128
        }
        return builder.toString()
    }

    /**
     * Produces length * 4 + 1 chars. The first comes from base + 118, and each later one subtracts
     * the next table byte from a running value, starting at table position 4 - offset * 3. With
     * length 0 the loop returns after the first byte without reading the table.
     */
    private fun buildName(base: Byte, length: Byte, offset: Short): String {
        val last = length * 4
        val table = stringTable
        var index = 4 - offset * 3
        var value = base + 118
        val bytes = ByteArray(last + 1)
        var pos = -1
        if (table == null) {
            value = last + -(index++)
        }
        while (true) {
            pos++
            bytes[pos] = value.toByte()
            if (pos == last) {
                // Each byte becomes one char with a zero high byte.
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            }
            val delta = table[index]
            index++
            value += -delta
        }
    }
}

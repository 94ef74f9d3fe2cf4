/*
 * Reads one Android global setting as an integer, first decoding the setting's name at runtime.
 * invoke passes encoded character arrays to the companion's decrypt routine, which writes the
 * decoded name into a one-element array. It then looks that name up through the content resolver
 * supplied by holder. decrypt walks the data characters in order and keeps its running state in a
 * CipherState object. Each step calls helper methods that are fetched by numeric id from
 * MethodLoader and loaded only when they are not already cached. decodeName builds the extra name
 * string that some of those loads need.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import loader.CipherState
import loader.MethodLoader

/**
 * Implementing Function0 lets callers treat this as a plain () -> Int? producer. holder must
 * expose a non-null contentResolver, or the !! in invoke throws a NullPointerException.
 */
class GlobalSettingLookup(val holder: PackageInfoSource) : Function0<Int?> {
    override fun invoke(): Int? {
        invokeState = (invokeCounter + 13) % 128
        val contentResolver = holder.contentResolver!!
        // The setting name is stored encrypted and decoded right before use.
        val result = arrayOfNulls<Any>(1)
        // decrypt writes its output into result[0] instead of returning it, so the cast on the
        // lookup line relies on this call finishing without throwing.
        decrypt(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            (14788 - MotionEvent.axisFromString("")).toChar(),
            KeyEvent.getDeadChar(0, 0),
            result
        )
        // Settings.Global.getInt without a default throws Settings.SettingNotFoundException when
        // the setting is absent, so a missing setting escapes invoke rather than producing null.
        val value = Settings.Global.getInt(contentResolver, (result[0] as String).intern())
        invokeState = (invokeCounter + 47) % 128
        return value
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val nameShift = 14
        private var loopCounter = 0
        private var loopState = 1
        private var invokeState = 0
        private var invokeCounter = 1
        private var keyLong = -8969575562434364616L
        private var keyInt = 2131966776
        private var keyChar = '\u144b'
        private const val KEY_MASK = -0x7c7a557380ecc4c8L

        /**
         * Works only on copies of seed and table, so the caller's arrays stay unchanged. Before
         * the loop it XORs mask into the first seed char and adds offset to the third table char.
         * Each iteration reads tableIndex and keyIndex from state, updates the working arrays, and
         * XORs one data character into the output.
         */
        private fun decrypt(
            table: CharArray,
            data: CharArray,
            seed: CharArray,
            mask: Char,
            offset: Int,
            out: Array<Any?>
        ) {
            // Shared with every reflective helper. It carries index and nextKey, so the helpers
            // read and advance the position through this object.
            val state = CipherState()
            val seedCopy = CharArray(seed.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(seed, 0, seedCopy, 0, seed.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val decoded = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                loopState = (loopCounter + 51) % 128
                val tableIndex = try {
                    // The cached lookup by numeric id means a Method is loaded only on the first
                    // miss and reused by later iterations. It is invoked statically, with a null
                    // receiver, and receives state.
                    var method = MethodLoader.cached(26177191)
                    if (method == null) {
                        method = MethodLoader.load(
                            (3568 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            Color.blue(0) + 1230,
                            24 - ExpandableListView.getPackedPositionType(0L),
                            331786805,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                    // exception, and an exception with no cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val keyIndex = try {
                    var method = MethodLoader.cached(-943171047)
                    if (method == null) {
                        val zero: Byte = 0
                        method = MethodLoader.load(
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 2908,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 11,
                            -712925557,
                            false,
                            decodeName(zero, zero.toInt(), zero.toInt()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The seed is indexed modulo 4, so it must hold at least four chars once the loop
                // runs. For example, index 6 uses seedCopy[2].
                val product = seedCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    // This helper's return value is ignored, so its effect can reach the loop only
                    // through the state object it receives.
                    var method = MethodLoader.cached(-283586042)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = MethodLoader.load(
                            (62715 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                            717 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            ExpandableListView.getPackedPositionChild(0L) + 74,
                            -45017452,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val product2 = seedCopy[keyIndex].code * 32718
                val tableChar2 = tableCopy[tableIndex]
                // Combines the seed-derived product with the table char at tableIndex to produce
                // the replacement char stored at keyIndex.
                val mixed = try {
                    var method = MethodLoader.cached(1975770237)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        method = MethodLoader.load(
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 2234,
                            TextUtils.lastIndexOf("", '0') + 12,
                            1737103599,
                            false,
                            decodeName(zero, one.toInt(), one - 1),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, product2, tableChar2.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Writing both working arrays back at keyIndex makes each step depend on the
                // earlier ones, so the characters must be processed strictly in order.
                tableCopy[keyIndex] = mixed
                seedCopy[keyIndex] = state.nextKey
                val index = state.index
                val dataChar = data[state.index]
                // The output char is the updated seed char XOR the data char, further XORed with
                // keyLong, keyInt and keyChar, each first XORed with KEY_MASK. Because the result
                // is truncated to a Char, only the low 16 bits of each term matter.
                decoded[index] = ((seedCopy[keyIndex].code xor dataChar.code).toLong()
                        xor (keyLong xor KEY_MASK)
                        xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                loopState = (loopCounter + 21) % 128
            }
            // The decoded string always has the same length as data.
            out[0] = String(decoded)
        }

        /**
         * Produces i1*2+1 bytes. It starts from i*4+65, and each later byte subtracts the next
         * nameBytes entry, reading from index 4-b*3. With all three arguments zero, last is 0, so
         * one byte is written and nameBytes is never read.
         */
        private fun decodeName(b: Byte, i: Int, i1: Int): String {
            var current = i * 4 + 65
            val source = nameBytes
            val last = i1 * 2
            var position = 4 - b * 3
            val bytes = ByteArray(last + 1)
            var written = 0
            while (true) {
                bytes[written] = current.toByte()
                if (written == last) {
                    break
                }
                written++
                current -= source[position]
                position++
            }
            // Each byte is widened as an unsigned value from 0 to 255, so negative bytes become
            // chars 128 to 255 instead of being sign-extended.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}

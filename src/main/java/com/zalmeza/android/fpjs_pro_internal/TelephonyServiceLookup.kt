/*
 * Gets the TelephonyManager system service for a FetchRequest argument and returns null when the
 * service is missing or of another type. The service name is rebuilt by decodeChars, which runs
 * each pair of input chars through 16 rounds of add, shift and XOR mixing with the companion
 * masks. Part of each round is handed to static methods found by reflection. The companion
 * counters are shared by all instances and stepped modulo 128, but none of their updates changes
 * what invoke returns.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import runtime.onItemLoaded
import runtime.skipToQueueItem

/**
 * context supplies getSystemService; the instance holds no other state.
 */
internal class TelephonyServiceLookup(
    @JvmField val context: Context
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        stateIndex = (stateSeed + 51) % 128
        // Any argument other than a FetchRequest fails this cast with a ClassCastException before
        // any lookup; the request is not read any further.
        p1 as FetchRequest
        val emptyCharArray = CharArray(0)
        // TextUtils.lastIndexOf returns -1 when the char is absent, so offset is 5, and
        // decodeChars keeps that many chars.
        val offset = TextUtils.lastIndexOf("", '0', 0, 0) + 6
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(
            chars = emptyCharArray,
            offset = offset,
            addressingValue = decoded
        )
        // getSystemService returns null for an unknown name, which falls into the else branch
        // below.
        val serviceTitle = context.getSystemService((decoded[0] as String).intern())
        val decodedTelephonyManager: TelephonyManager?
        if (serviceTitle is TelephonyManager) {
            decodedTelephonyManager = serviceTitle
            stateSeed = (stateIndex + 3) % 128
        } else {
            stateSeed = (stateIndex + 99) % 128
            decodedTelephonyManager = null
        }

        return decodedTelephonyManager
    }

    private companion object {

        var tempCounterA = 0

        var tempCounterB = 1

        var stateIndex = 0

        var stateSeed = 1

        /**
         * maskA and maskC are XORed with a constant and cut to 16 bits inside the rounds, while
         * maskB and maskD go to the reflected helpers unchanged.
         */
        var maskA = '\u7423'
        var maskB = '\u120f'
        var maskC = '\ubc1f'
        var maskD = '\ueb57'

        val xorMask = 118

        val dataTable: ByteArray = byteArrayOf()

    }

    // Decodes an obfuscated string literal of the given length into addressingValue[0].
    private fun decodeChars(chars: CharArray, offset: Int, addressingValue: Array<Any?>) {
        // item is an index holder; the reflected call at the end of each pair step is the only
        // place in the loop that changes item.index.
        val item = skipToQueueItem()
        val outChars = CharArray(chars.size)
        item.index = 0
        val pair = CharArray(2)
        // Input is read two chars at a time, so chars.size must be even, or reading index + 1 goes
        // past the end.
        while (item.index < chars.size) {
            tempCounterA = (tempCounterB + 91) % 128
            pair[0] = chars[item.index]
            pair[1] = chars[item.index + 1]
            // sum starts at 58224 and drops by 40503 each round, reaching -589824 after 16 rounds;
            // each round updates the second char from the first, then the first char from the new
            // second.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val second = pair[1]
                val first = pair[0]
                // The left operand adds sum to the char code, and the right operand adds the code
                // shifted left by 4 to the low 16 bits of the masked maskC; the helper then
                // combines these with the other half and maskD.
                val mixedFirst = (first.code + sum) xor
                        ((first.code shl 4) + (maskC.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                val shiftedFirst = first.code ushr 5
                val keyD = maskD
                val newSecond = try {
                    var method = onItemLoaded.bitmapToByteArray(516892051)
                    if (method == null) {
                        val base: Byte = 0
                        val copy = base
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (29672 - Color.green(0)).toChar(),
                            2086 - (Process.myPid() shr 22),
                            17 - ((Process.getThreadPriority(0) + 20) shr 6),
                            210166017,
                            false,
                            resolveName(base.toInt(), copy, copy.toShort()),
                            arrayOf(
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        )
                    }
                    (method as Method).invoke(null, second.code, mixedFirst, shiftedFirst, keyD.code) as Char
                } catch (throwable: Throwable) {
                    // Rethrowing the cause of the InvocationTargetException surfaces the helper's
                    // own exception.
                    throw throwable.cause ?: throwable
                }
                pair[1] = newSecond
                val currentFirst = pair[0]
                val mixedSecond = (newSecond.code + sum) xor
                        ((newSecond.code shl 4) + (maskA.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                val shiftedSecond = newSecond.code ushr 5
                val keyB = maskB
                val newFirst = try {
                    // Reuses the helper id from the second-char update, now applied to the first
                    // char with the masked maskA and maskB.
                    var method = onItemLoaded.bitmapToByteArray(516892051)
                    if (method == null) {
                        val firstArg = (29672 - TextUtils.indexOf("", "")).toChar()
                        val secondArg = 2086 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val thirdArg = Process.getElapsedCpuTime().compareTo(0L) + 16
                        val base: Byte = 0
                        val copy = base
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            firstArg,
                            secondArg,
                            thirdArg,
                            210166017,
                            false,
                            resolveName(base.toInt(), copy, copy.toShort()),
                            arrayOf(
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        )
                    }
                    (method as Method).invoke(null, currentFirst.code, mixedSecond, shiftedSecond, keyB.code) as Char
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                pair[0] = newFirst
                sum -= 40503
                round++
            }
            outChars[item.index] = pair[0]
            outChars[item.index + 1] = pair[1]
            try {
                var method = onItemLoaded.bitmapToByteArray(-848670703)
                if (method == null) {
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        1203 - Process.getElapsedCpuTime().compareTo(0L),
                        ExpandableListView.getPackedPositionChild(0L) + 17,
                        -551316349,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, item, item)
            } catch (throwable: Throwable) {
                throw throwable.cause ?: throwable
            }
        }
        // Only the first offset chars become the string, so offset must not exceed outChars.size.
        val decodedString = String(outChars, 0, offset)
        tempCounterB = (tempCounterA + 33) % 128
        addressingValue[0] = decodedString
    }

    /**
     * Builds a String from bytes: the first byte is start*2 + 111, and later bytes subtract
     * dataTable entries from index seed*3+4 onward. The buffer holds 4*count + 1 bytes. Both
     * callers pass zeros, so the method stores one byte and returns without reading dataTable.
     */
    private fun resolveName(seed: Int, start: Byte, count: Short): String {
        var tableIndex = seed * 3 + 4
        var value = start * 2 + 111
        val table = dataTable
        val lastIndex = count * 4
        val buffer = ByteArray(lastIndex + 1)
        var position: Int
        if (table == null) {
            val previousIndex = tableIndex
            position = 0
            tableIndex++
            value = previousIndex + -lastIndex
        } else {
            position = 0
        }
        while (true) {
            buffer[position] = value.toByte()
            if (position == lastIndex) {
                // With a high byte of 0, each byte b maps to the char b & 0xFF.
                return java.lang.String(buffer, 0).toString()
            }
            position++
            val step = table[tableIndex]
            tableIndex++
            value += -step
        }
    }
}

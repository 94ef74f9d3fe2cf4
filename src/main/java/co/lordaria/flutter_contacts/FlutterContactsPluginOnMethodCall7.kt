/*
 * Adds a contact group requested over the Flutter method channel and reports the stored group
 * back. invoke reads the group map from the first element of the call's argument list and passes
 * it with the plugin's content resolver to FlutterContacts.insertGroup. It then launches a
 * FlutterContactsPluginOnMethodCall71 on the Main dispatcher to deliver the returned map through
 * result. The companion holds key characters and mod-128 counters that the private decoders read
 * and update; this shared state persists across instances.
 */
package co.lordaria.flutter_contacts

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import runtime.BlockCursor
import runtime.MethodCache

internal class FlutterContactsPluginOnMethodCall7(private val call: MethodCall, private val plugin: FlutterContactsPlugin, private val result: MethodChannel.Result) {

    companion object {
        /**
         * decodeBytesToString indexes this table only after writing its first byte, so a call that
         * produces a single byte never reads it.
         */
        private val decodeTable: ByteArray = byteArrayOf()
        private val decodeKey: Int = 222
        /**
         * counterA and counterB only carry values between the start and end of each round, and
         * each is kept in 0..127 by % 128.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var reflectStepToggle: Int = 0
        private var reflectStepCounter: Int = 1
        /**
         * charKeyA and charKeyC are xored with the same long constant and then cut to their low 16
         * bits before mixing, while charKeyB and charKeyD are passed to the helper as plain ints.
         */
        private var charKeyA: Char = '\uD227'
        private var charKeyB: Char = '\u7D31'
        private var charKeyC: Char = '\u1B10'
        private var charKeyD: Char = '\u6E0D'
    }

    // Decodes two chars at a time in 16 rounds; each round step runs through a reflectively resolved helper.
    private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
        try {
            // Nothing in this loop changes cursor.queueEnd itself, so progress depends on the
            // helper called with the cursor after each pair; that helper has to advance queueEnd,
            // or the loop never ends.
            val cursor = BlockCursor()
            val decoded = CharArray(encoded.size)
            cursor.queueEnd = 0
            val block = CharArray(2)
            while (cursor.queueEnd < encoded.size) {
                block[0] = encoded[cursor.queueEnd]
                // Reading queueEnd + 1 requires encoded to have an even size; an odd size throws
                // ArrayIndexOutOfBoundsException on the last pair.
                block[1] = encoded[cursor.queueEnd + 1]
                // sum starts at 58224 and drops by 40503 each round, so it ends at 58224 - 16 *
                // 40503 = -589824 after the 16 rounds.
                var sum = 58224
                repeat(16) {
                    val startStep = counterB + 35
                    counterA = startStep % 128
                    val right = block[1]
                    val left = block[0]
                    // toInt() keeps the low 32 bits of the xored long and toChar() keeps the low
                    // 16 of those, so only a 16-bit key term is added to the shifted left char.
                    val mixedLeft = (left.code + sum) xor ((left.code shl 4) + (charKeyC.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val keyD = charKeyD
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyD.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // Both halves of every round look up the same cache key and, on a miss,
                        // pass the same id 210166017 and the same four-int signature to resolve.
                        var method = MethodCache.lookup(516892051)
                        if (method == null) {
                            val nameKey = (29672 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                            val offset = 2086 - View.MeasureSpec.getMode(0)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val size = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 16
                            val zero: Byte = 0
                            method = MethodCache.resolve(nameKey, offset, size, 210166017, false, decodeBytesToString(zero.toShort(), zero, zero.toShort()), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in an
                        // InvocationTargetException, so rethrowing the cause surfaces the helper's
                        // own exception to the caller.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    // The right char is replaced first, and the left half is then mixed from that
                    // new right value, so the two halves must stay in this order.
                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) + (charKeyA.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val keyB = charKeyB
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyB.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = currentLeft.code
                        var method = MethodCache.lookup(516892051)
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val nameKey = ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 29671).toChar()
                            val offset = 2085 - TextUtils.lastIndexOf("", '0', 0)
                            val size = Drawable.resolveOpacity(0, 0) + 17
                            val zero: Byte = 0
                            method = MethodCache.resolve(nameKey, offset, size, 210166017, false, decodeBytesToString(zero.toShort(), zero, zero.toShort()), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    val endStep = counterA + 87
                    counterB = endStep % 128
                }
                // Only the state after all 16 rounds is stored, at the same pair position it was
                // read from.
                decoded[cursor.queueEnd] = block[0]
                decoded[cursor.queueEnd + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.lookup(-848670703)
                    if (method == null) {
                        val nameKey = ExpandableListView.getPackedPositionGroup(0L).toChar()
                        val offset = 1202 - Color.red(0)
                        val ratio = TypedValue.complexToFloat(0)
                        method = MethodCache.resolve(nameKey, offset, (if (ratio > 0.0f) 1 else if (ratio == 0.0f) 0 else -1) + 16, -551316349, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must lie between 0 and encoded.size, which lets the result be shorter than
            // the even-sized working buffer.
            out[0] = String(decoded, 0, length)
        } catch (undeclared: Throwable) {
            throw undeclared
        }
    }

    /**
     * Builds size = 1 - 3 * lengthSeed bytes, starting at 111 + 3 * valueSeed and subtracting
     * table[index] for each later byte. lengthSeed must be 0 or less so that size is at least 1;
     * with the zero seeds used above, size is 1 and the method returns before it touches the
     * table.
     */
    private fun decodeBytesToString(valueSeed: Short, lengthSeed: Byte, indexSeed: Short): String {
        val size = 1 - lengthSeed * 3
        val table = decodeTable
        var index = 3 - indexSeed * 3
        var value = valueSeed * 3 + 111
        val bytes = ByteArray(size)
        var position: Int
        if (table == null) {
            value = size + -index
            position = 0
        } else {
            position = 0
        }
        while (true) {
            index++
            bytes[position] = value.toByte()
            position += 1
            if (position == size) {
                // ISO_8859_1 maps each byte to exactly one char in 0..255, so the string length
                // equals size.
                return String(bytes, Charsets.ISO_8859_1)
            }
            value += -table[index]
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        val startStep = reflectStepToggle + 63
        reflectStepCounter = startStep % 128
        // The casts are unchecked: a non-list argument or a first element that is not a map fails
        // here with ClassCastException.
        val data = call.arguments as List<Any>
        val group = data[0] as Map<Any, Any>
        // The insert runs on the caller's coroutine, and resolver must already be set, otherwise
        // !! throws NullPointerException.
        val insertedGroup = FlutterContacts.insertGroup(FlutterContactsPlugin.resolver!!, group as Map<String, Any?>)
        // Flutter requires MethodChannel.Result to be answered on the platform main thread, so the
        // reply is posted to Dispatchers.Main after the insert.
        plugin.coroutineScope.launch(Dispatchers.Main) {
            FlutterContactsPluginOnMethodCall71(result, insertedGroup).run()
        }
        val endStep = reflectStepToggle + 45
        reflectStepCounter = endStep % 128
    }

}

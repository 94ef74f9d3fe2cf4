/*
 * Delivers the group map produced by an insert back to the Flutter side. run answers the stored
 * MethodChannel.Result with that map and is the only method called from outside. The private
 * decoder turns each encoded char into a long through reflectively resolved helpers, changes it
 * with longXorKey, and narrows the results back to chars. The companion counters are shared by
 * every instance, and run and the decoder update separate pairs of them.
 */
package co.lordaria.flutter_contacts

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import io.flutter.plugin.common.MethodChannel

import java.lang.reflect.Method

import runtime.MethodCache
import runtime.StreamCursor

internal class FlutterContactsPluginOnMethodCall71(private val result: MethodChannel.Result, private val insertedGroup: Map<String, Any?>) {

    companion object {
        private var reflectStepToggle: Int = 0
        private var reflectStepCounter: Int = 1
        private var invokeToggle: Int = 0
        private var invokeCounter: Int = 1
        /**
         * Both decoding branches derive their modifier from this key: one multiplies by its
         * remainder modulo a large constant, the other xors it with a fixed long.
         */
        private var longXorKey: Long = 7212205286614691857L
    }

    // Decodes each char into a long through a reflectively resolved helper, then narrows the longs back to chars.
    private fun decodeString(encoded: CharArray, end: Int, out: Array<Any?>) {
        try {
            val cursor = StreamCursor()
            // end reaches the helpers only through cursor.endPos; the returned string always spans
            // all of encoded.
            cursor.endPos = end
            val length = encoded.size
            val values = LongArray(length)
            cursor.cursorPos = 0
            while (true) {
                // Only after every char has been converted does the second pass narrow the longs,
                // so every value must be filled first.
                if (cursor.cursorPos >= encoded.size) {
                    val decoded = CharArray(length)
                    cursor.cursorPos = 0
                    while (cursor.cursorPos < encoded.size) {
                        // toInt().toChar() keeps only the low 16 bits of each long.
                        decoded[cursor.cursorPos] = values[cursor.cursorPos].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = MethodCache.lookup(1140222391)
                            if (method == null) {
                                val nameKey = (ExpandableListView.getPackedPositionChild(0L) + 3570).toChar()
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = MethodCache.resolve(nameKey, (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 1229, (ViewConfiguration.getScrollBarSize() shr 8) + 24, 1371516197, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Each narrowing step sets reflectStepToggle to reflectStepCounter + 3
                        // modulo 128; for example, a counter of 9 gives 12, which makes the next
                        // call's step 21.
                        val loopStep = reflectStepCounter + 3
                        reflectStepToggle = loopStep % 128
                    }
                    // An empty encoded array skips both loops and yields an empty string, leaving
                    // reflectStepToggle unchanged.
                    out[0] = String(decoded)
                    return
                }
                // The branch depends only on the parity of reflectStepToggle, which this loop
                // never changes, so every char in one call takes the same branch; from the initial
                // 0, step is 9 and the odd xor branch runs.
                val step = reflectStepToggle + 9
                reflectStepCounter = step % 128
                if (step % 2 == 0) {
                    val index = cursor.cursorPos
                    val symbol = encoded[cursor.cursorPos]
                    val value = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = cursor
                        args[1] = cursor
                        args[0] = symbol.code
                        var method = MethodCache.lookup(-1473744609)
                        if (method == null) {
                            method = MethodCache.resolve(((KeyEvent.getMaxKeyCode() shr 16) + 17871).toChar(), 1108 - View.combineMeasuredStates(0, 0), (ViewConfiguration.getTouchSlop() shr 8) + 20, -1168001651, false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Multiplication wraps on overflow, and only the low 16 bits survive the later
                    // narrowing.
                    values[index] = value * (longXorKey % 9075827793401343881L)
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.lookup(1140222391)
                        if (method == null) {
                            // As in the other file, the loop advances cursor.cursorPos only
                            // through this helper, which receives the cursor twice.
                            method = MethodCache.resolve((3568 - TextUtils.lastIndexOf("", '0')).toChar(), 1230 - View.MeasureSpec.getMode(0), View.MeasureSpec.getSize(0) + 24, 1371516197, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = cursor.cursorPos
                    val symbol = encoded[cursor.cursorPos]
                    val value = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = cursor
                        args[1] = cursor
                        args[0] = symbol.code
                        var method = MethodCache.lookup(-1473744609)
                        if (method == null) {
                            method = MethodCache.resolve(((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 17871).toChar(), 1108 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), 19 - TextUtils.indexOf("", '0'), -1168001651, false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Xor is applied to the whole long, but again only the low 16 bits reach the
                    // output char.
                    values[index] = value xor (longXorKey xor 0x7df3d14ad44def89L)
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.lookup(1140222391)
                        if (method == null) {
                            val nameKey = ((ViewConfiguration.getScrollBarSize() shr 8) + 3569).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = MethodCache.resolve(nameKey, 1231 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), KeyEvent.getModifierMetaStateMask().toByte() + 25, 1371516197, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        } catch (undeclared: Throwable) {
            throw undeclared
        }
    }

    fun run() {
        // invokeToggle starts at 0 and is only assigned even values, since (odd start step mod
        // 128) + 111 is even. startStep is therefore odd each time and success is reached: 0 + 43
        // = 43, then 43 + 111 = 154, which gives a toggle of 26.
        val startStep = invokeToggle + 43
        invokeCounter = startStep % 128
        if (startStep % 2 == 0) {
            throw NullPointerException()
        }
        // success may be called only once per Result, so each instance answers exactly one method
        // call.
        result.success(insertedGroup)
        val endStep = invokeCounter + 111
        invokeToggle = endStep % 128
    }

}

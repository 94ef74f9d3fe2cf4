/*
 * Defines a MaterialCheckBox subclass that dims itself when disabled and records the screen
 * density in a shared companion field each time one is constructed. Two data-binding adapters work
 * on any TextView. One scales the text size by a factor string, using that density to turn the
 * current pixel size back into a unit value. The other looks up a font resource by name and
 * applies it, using a resource type string that decryptChars builds from encryptedChars through
 * methods resolved by reflection and cached in MethodCache. Density stays zero until a checkbox
 * has been constructed, so until then the size adapter does nothing.
 */
package com.jaltezo.common.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.checkbox.MaterialCheckBox
import java.lang.reflect.Method
import codec.CharCursor
import codec.MethodCache

class JalteZoCheckbox : MaterialCheckBox {
    constructor(context: Context) : super(context) {
        init(context)
    }

    private fun init(context: Context) {
        // Density lives in the companion object, so every instance writes the same field, and the
        // binding adapters read it even for views that are not checkboxes.
        density = context.resources.displayMetrics.density
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Reads isEnabled after the super call, so alpha follows whatever state the superclass
        // actually stored: 1 when enabled, 0.25 when disabled.
        alpha = if (isEnabled) 1f else 0.25f
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    companion object {
        /**
         * Read by buildName, where each byte is added to a running total that becomes the next
         * output byte.
         */
        private val nameTable = byteArrayOf()
        /**
         * The only source of chars for decryptChars; the params passed in choose which slice of it
         * is used.
         */
        private var encryptedChars = charArrayOf()
        /**
         * A value of 0 means no checkbox has set it yet, and setWlButtonTextSize treats that as
         * "skip".
         */
        var density = 0f

        @JvmStatic
        @BindingAdapter("wlCBTextSize")
        fun setWlButtonTextSize(view: TextView, value: String?) {
            try {
                if (value != null) {
                    if (value.isEmpty()) {
                        return
                    }
                    // A factor of exactly 1 leaves the current size alone and skips the
                    // conversion.
                    if (value.toFloat() == 1f) {
                        return
                    }
                    if (density == 0f) {
                        return
                    }
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        view.textSize / density * value.toFloat())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        @BindingAdapter("wlCBFontFamily")
        fun setWlButtonFontFamily(view: TextView, value: String?) {
            try {
                if (value != null) {
                    if (value.isEmpty()) {
                        return
                    }
                    val resources = view.context.resources
                    val packageName = view.context.packageName
                    // Works as an out parameter, because decryptChars returns nothing and writes
                    // its string into slot 0.
                    val decoded = arrayOfNulls<Any>(1)
                    decryptChars(byteArrayOf(), false, intArrayOf(), decoded)
                    // The decoded string is passed as the resource type. getIdentifier returns 0
                    // when no resource of that name and type exists.
                    val identifier = resources.getIdentifier(
                        value,
                        (decoded[0] as String).intern(),
                        packageName
                    )
                    if (identifier == 0) {
                        return
                    }
                    // Passes the current typeface's style, so bold or italic set earlier is kept
                    // on the new font.
                    view.setTypeface(ResourcesCompat.getFont(view.context, identifier), view.typeface.style)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Rebuilds a string from [encryptedChars]: every char is mapped, a slice is taken,
         * then optionally unmasked, rotated, reversed and shifted. The result goes to result[0].
         */
        private fun decryptChars(
            data: ByteArray?,
            shouldReverse: Boolean,
            params: IntArray,
            result: Array<Any?>
        ) {
            val cursor = CharCursor()
            // The params layout is fixed: index 0 is the slice start, 1 the slice and output
            // length, 2 the amount subtracted from each char, and 3 the rotation point.
            val start = params[0]
            val length = params[1]
            val offset = params[2]
            val flipPoint = params[3]
            var resultArr = encryptedChars

            // Each char code goes through a single-int method. It is looked up in MethodCache
            // first and resolved with derived arguments only on a miss.
            resultArr = resultArr.map {
                val param1 = it.code
                try {
                    val tempb = MethodCache.getCached(1907107854) ?: run {
                        val arg0 = (14154 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                        val arg1 = (2960 - (ViewConfiguration.getKeyRepeatTimeout() shr 16))
                        val arg2 = (40 - (ViewConfiguration.getWindowTouchSlop() shr 8))
                        MethodCache.resolve(arg0, arg1, arg2, 1676012700, false, buildName(0, 0, 0), arrayOf<Class<*>>(Integer.TYPE))
                    }
                    (tempb as Method).invoke(null, param1 /* param */) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so rethrowing
                    // the cause lets callers see the original exception.
                    throw e.cause ?: e
                }
            }.toCharArray()

            // Copies chars from start to start + length into a new array of exactly length chars.
            // A range past the end of the mapped array throws.
            val substring : (CharArray) -> CharArray  ={
                it.copyInto(
                    CharArray(length),
                    0,
                    start,
                    start + length
                )
            }
            resultArr = substring(resultArr)

            // A byte of 0x01 in data at a position selects the first two-int method; any other
            // byte selects the second. Each receives the current char and the previously unmasked
            // one, so outputs chain from left to right.
            if (data != null) {
                val unmasked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                // the resolved step method advances cursor.index
                while (cursor.index < length) {
                    val position = cursor.index
                    val param1 = resultArr[cursor.index].code
                    val param2 = previous.code
                    unmasked[position] = try {
                        if (data[cursor.index].toInt() == 0x01) {
                            val tempb = MethodCache.getCached(44351741) ?: run {
                                val arg0 = Drawable.resolveOpacity(0, 0).toChar()
                                val arg1 = (3661 - ExpandableListView.getPackedPositionChild(0L))
                                val arg2 = (9 - KeyEvent.getModifierMetaStateMask().toByte())
                                MethodCache.resolve(arg0, arg1, arg2, 283968623, false, buildName(0, 1, 0), arrayOf<Class<*>>(
                                    Integer.TYPE, Integer.TYPE))
                            }
                            (tempb as Method).invoke(null, param1 /* param */, param2 /* param */) as Char
                        } else {
                            val tempb = MethodCache.getCached(-1026622430) ?: run {
                                val arg0 = ((ViewConfiguration.getLongPressTimeout() shr 16) + 41830).toChar()
                                val arg1 = (908 - (ViewConfiguration.getLongPressTimeout() shr 16))
                                val arg2 = (71 - ExpandableListView.getPackedPositionType(0L))
                                MethodCache.resolve(
                                    arg0, arg1, arg2, -796444496, false, "", arrayOf<Class<*>>(
                                        Integer.TYPE, Integer.TYPE))
                            }
                            (tempb as Method).invoke(null, param1 /* param */, param2 /* param */) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The chain feeds forward the unmasked result, not the masked input char.
                    previous = unmasked[cursor.index]
                    try {
                        val step = MethodCache.getCached(-1863390846) ?: run {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val arg0 = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 28713).toChar()
                            val arg1 = (174 - Color.red(0))
                            val arg2 = (Color.argb(0, 0, 0, 0) + 72)
                            MethodCache.resolve(
                                arg0, arg1, arg2, -2102973168, false, "", arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java))
                        }
                        (step as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                resultArr = unmasked
            }

            // Rotates left by flipPoint. With length 5 and flipPoint 2, "abcde" becomes "abcab"
            // after the first copy and "cdeab" after the second.
            if (flipPoint > 0) {
                CharArray(length).also {
                    resultArr.copyInto(it, 0, 0, length)
                    val m = length - flipPoint
                    it.copyInto(resultArr, m, 0, flipPoint)
                    resultArr = it.copyInto(resultArr, 0, flipPoint, flipPoint + m)
                }
            }
            // Reverses through a fresh array, so no position is read after it has been
            // overwritten.
            if (shouldReverse) {
                CharArray(length).also {
                    for (i in 0..<length) {
                        cursor.index = i
                        it[cursor.index] = resultArr[length - cursor.index - 1]
                    }
                    resultArr = it
                }
            }
            if (offset > 0) {
                for (i in 0..<length) {
                    cursor.index = i
                    // Subtracts params[2] from every char code; for example, 'e' with an offset of
                    // 4 becomes 'a'.
                    resultArr[cursor.index] = (resultArr[cursor.index] - params[2])
                }
            }
            result[0] = String(resultArr)
        }

        /** Builds a member name from [nameTable]; each byte becomes one char with a zero high byte. */
        private fun buildName(first: Int, second: Short, third: Int): String {
            // The first table byte read is at index 4 - 3 * third, because position is incremented
            // before each read.
            var position = 3 - third * 3
            val doubled = first * 2
            var current = second + 118
            val table = nameTable
            // With first 0, which every call here passes, the array holds one byte and last is 0.
            // The loop then writes second + 118 and returns at once, never touching the table.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            while (true) {
                bytes[index] = current.toByte()
                if (index == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous value plus the next table byte, truncated to 8
                // bits when stored.
                index++
                position++
                current = table[position] + current
            }
        }
    }
}

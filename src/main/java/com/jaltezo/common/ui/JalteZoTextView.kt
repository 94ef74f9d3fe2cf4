/*
 * A TextView subclass and static data-binding adapters apply a font family and a text-size
 * multiplier, given either directly as strings or as keys resolved through getWhiteLabelString.
 * The instance setters and the Int-key overloads all delegate to the String adapters. Constructors
 * store the display density in a companion field, and the size adapter skips scaling until that
 * field is set. The font adapter looks up a font resource by name, using a resource type string
 * produced by a private routine that calls reflectively loaded round functions.
 */
package com.jaltezo.common.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.jaltezo.common.extensions.getWhiteLabelString
import loader.DecryptionState
import loader.MethodLoader
import java.lang.reflect.Method

/**
 * TextView client custom style implementation
 * Allows overriding the white-label font family and text size
 */
class JalteZoTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        // Density lives in the companion, so it is shared by every view and overwritten by each
        // construction.
        density = context.resources.displayMetrics.density
    }

    fun setCustomFontFamily(fontFamily: String) {
        setWlFontFamily(this@JalteZoTextView, fontFamily)
    }

    fun setCustomTextSize(textSize: String) {
        setWlTextSize(this@JalteZoTextView, textSize)
    }

    companion object {

        /**
         * Zero means no instance has been constructed yet, and setWlTextSize then leaves sizes
         * untouched.
         */
        var density = 0f

        @BindingAdapter("wlFontFamily")
        @JvmStatic
        fun setWlFontFamily(view: TextView, fontName: String?){
            // A null or empty name leaves the current typeface as it is.
            if(fontName == null || fontName.isEmpty()) return
            try {
                val resource: Resources = view.context.resources
                val pkgName: String = view.context.packageName
                val resourceType = arrayOfNulls<Any>(1)
                // decrypt returns its result through resourceType[0], and the length argument is
                // derived from the maximum fling velocity shifted right by 16.
                decrypt(charArrayOf(), 4 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), resourceType)
                val resourceId = resource.getIdentifier(fontName, (resourceType[0] as String).intern(), pkgName)
                // getIdentifier returns 0 when no resource matches, so an unknown font name
                // changes nothing.
                if(resourceId != 0){
                    val typeface = ResourcesCompat.getFont(view.context, resourceId)
                    // Passing the current style keeps any bold or italic already applied.
                    view.setTypeface(typeface, view.typeface.style)
                }

            }catch (e: Exception){
                // Any failure here, including a failed cast or font load, is printed and otherwise
                // ignored.
                e.printStackTrace()
            }
        }

        @BindingAdapter("wlTextSize")
        @JvmStatic
        fun setWlTextSize(view: TextView, fontSize: String?){
            try {
                // A non-numeric string makes toFloat throw NumberFormatException, which the catch
                // below prints.
                if(fontSize == null || fontSize.isEmpty() ) return
                // A multiplier of 1 would reproduce the current size, so it returns early.
                if(fontSize.toFloat() == 1f) return
                if( density == 0f) return
                // The pixel size is divided back by density before scaling: textSize 42px at
                // density 3 gives 14, and "1.5" then sets 21 sp.
                val fontPixelSize = view.textSize / density
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontPixelSize * fontSize.toFloat())
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
        @BindingAdapter("wlTextSize")
        @JvmStatic
        fun setWlTextSize(view: TextView, textSizeKey: Int) {
            try {
                val ctx = view.context ?: return
                // A key that resolves to null returns without touching the view.
                val value = ctx.getWhiteLabelString(textSizeKey) ?: return
                setWlTextSize(view, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @BindingAdapter("wlFontFamily")
        @JvmStatic
        fun setWlFontFamily(view: TextView, fontKey: Int) {
            try {
                val ctx = view.context ?: return
                val value = ctx.getWhiteLabelString(fontKey) ?: return
                setWlFontFamily(view, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private val lookupNameData = byteArrayOf()
        /**
         * These four chars and lookupNameData are inputs to decrypt and lookupName only.
         */
        private val charKeyA = 4342.toChar()
        private val charKeyB = 10051.toChar()
        private val charKeyC = 62717.toChar()
        private val charKeyD = 4557.toChar()

        // Decodes the cipher chars pairwise in 16 rounds; each round step is resolved by reflection.
        private fun decrypt(
            cipherChars: CharArray,
            length: Int,
            resultHolder: Array<Any?>
        ) {
            // state.index drives the loop and is advanced only by the reflective call at the end
            // of each pair.
            val state = DecryptionState()
            val decoded = CharArray(cipherChars.size)
            state.index = 0
            val currentPairArr = CharArray(2)
            while (state.index < cipherChars.size) {
                currentPairArr[0] = cipherChars[state.index]
                // Each step reads index and index + 1, so the cipher array is consumed two chars
                // at a time.
                currentPairArr[1] = cipherChars[state.index + 1]
                // Every pair restarts at 58224, and 40503 is subtracted after each of the 16
                // rounds.
                var xorValue = 58224
                for (rounds in 0 until 16) {
                    val secondChar = currentPairArr[1]
                    val firstChar = currentPairArr[0]
                    // The mix adds xorValue to the first char and XORs the sum with the char
                    // shifted left by 4 plus a 16-bit key taken from charKeyC XOR the long
                    // constant.
                    val firstMixed = (firstChar.code + xorValue) xor
                            ((firstChar.code shl 4) + ((charKeyC.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt() and 0xFFFF))
                    val firstShifted = firstChar.code ushr 5
                    val newSecond: Char
                    try {
                        // The round method is cached under one id and loaded only on a cache miss,
                        // with arguments built from platform calls on empty or zero inputs.
                        var method: Any? = MethodLoader.getCachedMethod(516892051)
                        if (method == null) {
                            method = MethodLoader.loadMethod(
                                (TextUtils.getTrimmedLength("") + 29672).toChar(),
                                2086 - View.MeasureSpec.getMode(0),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17,
                                210166017,
                                false,
                                lookupName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        newSecond = (method as Method).invoke(
                            null, secondChar.code, firstMixed, firstShifted, charKeyD.code
                        ) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown errors, so the cause is rethrown to surface the
                        // real exception.
                        throw e.cause ?: e
                    }
                    // The second char is replaced before the first is mixed, so the second
                    // half-round uses the new value.
                    currentPairArr[1] = newSecond

                    val first = currentPairArr[0]
                    // The mirrored step mixes the new second char with charKeyA and passes
                    // charKeyB to the same cached method.
                    val secondMixed = (newSecond.code + xorValue) xor
                            ((newSecond.code shl 4) + ((charKeyA.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt() and 0xFFFF))
                    val secondShifted = newSecond.code ushr 5
                    val newFirst: Char
                    try {
                        var method: Any? = MethodLoader.getCachedMethod(516892051)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = MethodLoader.loadMethod(
                                (29672 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1)).toChar(),
                                2087 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1),
                                TextUtils.getOffsetAfter("", 0) + 17,
                                210166017,
                                false,
                                lookupName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        newFirst = (method as Method).invoke(
                            null, first.code, secondMixed, secondShifted, charKeyB.code
                        ) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    currentPairArr[0] = newFirst

                    // The 16 rounds run back-to-back on the same two chars before the pair is
                    // stored.
                    xorValue -= 40503
                }
                // The decoded pair goes back to the same positions it was read from.
                decoded[state.index] = currentPairArr[0]
                decoded[state.index + 1] = currentPairArr[1]
                try {
                    var method: Any? = MethodLoader.getCachedMethod(-848670703)
                    if (method == null) {
                        method = MethodLoader.loadMethod(
                            Color.argb(0, 0, 0, 0).toChar(),
                            1201 - TextUtils.lastIndexOf("", '0', 0, 0),
                            View.combineMeasuredStates(0, 0) + 16,
                            -551316349,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    // Advances the state to the next pair.
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result, so length must not exceed the decoded
            // size.
            resultHolder[0] = String(decoded, 0, length)
        }

        // Builds the name used to resolve the round function.
        private fun lookupName(seed: Byte, offset: Short, count: Short): String {
            // Bytes start at 111 - seed * 4, and each later byte adds the next step from data,
            // read from index offset * 2 + 4 on.
            val data = lookupNameData
            val scaledCount = count * 4
            var dataIndex = offset * 2 + 4
            var value = 111 - seed * 4
            // The buffer holds 1 - count * 4 bytes, so with count 0 one byte is written and data
            // is never read.
            val buffer = ByteArray(1 - scaledCount)
            val lastIndex = 0 - scaledCount
            var position = 0
            while (true) {
                buffer[position] = value.toByte()
                if (position == lastIndex) {
                    // ISO_8859_1 maps each byte to exactly one char.
                    return String(buffer, Charsets.ISO_8859_1)
                }
                val step = data[dataIndex]
                position++
                dataIndex++
                value += step
            }
        }
    }
}

/*
 * Provides the inflate function of the document confirm screen's view binding as one shared
 * three-argument function object. The companion builds the function reference's name and signature
 * by decoding character data through helper methods that MethodCache resolves. decodeName supplies
 * a short name argument for one of those lookups. Decoding runs while INSTANCE is constructed, so
 * the companion's tables must be initialized before it. Calls through the generic invoke cast
 * their arguments and go to the typed invoke, which defers to the binding's inflate.
 */
package com.jaltezo.sdk.journey.steps.document

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import com.jaltezo.sdk.databinding.FragmentDocumentConfirmJaltezoSdkBinding
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl
import runtime.LoopCounter
import runtime.MethodCache

/**
 * Arity 3 and owned by the binding class; the name and signature given to the base are decoded
 * when the instance is built, and the flags argument is 0.
 */
internal class DocumentConfirmBindingInflater :
    FunctionReferenceImpl(3, FragmentDocumentConfirmJaltezoSdkBinding::class.java, functionName(), functionSignature(), 0),
    Function3<Any?, Any?, Any?, Any?> {
    companion object {
        /**
         * Passed unchanged to the key helper for every character, together with the position and
         * the caller's key code.
         */
        private val decodedKey: Long = -4205830079006114305
        /**
         * Source characters, read from the caller's offset for the caller's length.
         */
        private val decodedChars: CharArray = charArrayOf()
        /**
         * Read only by decodeName.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        @JvmField
        val INSTANCE: DocumentConfirmBindingInflater = DocumentConfirmBindingInflater()

        /**
         * Interned so repeated decodes of the same name share one String instance; the three
         * arguments come from platform calls combined with constants.
         */
        private fun functionName(): String {
            return decodeString((-1 - ImageFormat.getBitsPerPixel(0)).toChar(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 7, ViewConfiguration.getEdgeSlop() shr 16).intern()
        }

        /**
         * Decoded the same way as the name, with its own key, length and offset, and interned
         * likewise.
         */
        private fun functionSignature(): String {
            return decodeString((13822 - View.resolveSizeAndState(0, 0, 0)).toChar(), MotionEvent.axisFromString("") + 132, 7 - View.MeasureSpec.getMode(0)).intern()
        }

        // Decodes an obfuscated string; every character runs through reflectively resolved helper methods.
        private fun decodeString(key: Char, length: Int, offset: Int): String {
            // Works in two passes: the first turns each source character into a long through three
            // reflective helpers, and the second narrows those longs to characters.
            try {
                // The index lives in an object rather than a local so the reflective step helper
                // can move it; the loop ends only once that helper pushes index to length or
                // beyond.
                val counter = LoopCounter()
                val values = LongArray(length)
                counter.index = 0
                while (counter.index < length) {
                    val index = counter.index
                    // offset plus length must stay within decodedChars, or this read throws and
                    // the catch below rethrows it.
                    val encoded = decodedChars[offset + index]
                    // Helpers are looked up by numeric id and resolved through MethodCache.load
                    // only when the lookup gives null.
                    var charMethod = MethodCache.get(1132670640)
                    if (charMethod == null) {
                        charMethod = MethodCache.load(
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58575).toChar(),
                            1218 - TextUtils.getOffsetBefore("", 0),
                            SystemClock.uptimeMillis().compareTo(0L) + 11,
                            1372252706, false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    // The first helper takes the character code and must return a Long, or the
                    // cast throws.
                    val mixed = (charMethod as Method).invoke(null, encoded.code) as Long
                    var keyMethod = MethodCache.get(617652916)
                    if (keyMethod == null) {
                        // start and step are both 0, so decodeName is called with count 0.
                        val start: Byte = 0
                        val step: Byte = start
                        keyMethod = MethodCache.load(
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2908,
                            11 - Color.argb(0, 0, 0, 0),
                            916022822, false, decodeName(start, step, step.toInt()),
                            arrayOf<Class<*>>(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    // Each value is computed from the mixed code, the position as a long,
                    // decodedKey and the caller's key code.
                    values[index] = (keyMethod as Method).invoke(null, mixed, index.toLong(), decodedKey, key.code) as Long
                    // The same step helper id serves both passes.
                    var stepMethod = MethodCache.get(-1735352777)
                    if (stepMethod == null) {
                        stepMethod = MethodCache.load(
                            (Process.getGidForName("") + 58576).toChar(),
                            1218 - View.getDefaultSize(0, 0),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 12,
                            -1965466971, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    // Advances counter.index
                    (stepMethod as Method).invoke(null, counter, counter)
                }
                val chars = CharArray(length)
                // Reset because the first pass left index at or past length.
                counter.index = 0
                while (counter.index < length) {
                    // toInt keeps the low 32 bits and toChar the low 16, so a value of 0x10041
                    // becomes 0x0041.
                    chars[counter.index] = values[counter.index].toInt().toChar()
                    var stepMethod = MethodCache.get(-1735352777)
                    if (stepMethod == null) {
                        // PointF.length(0, 0) is 0, so the sign term in the first argument is 0.
                        val distance = PointF.length(0.0f, 0.0f)
                        stepMethod = MethodCache.load(
                            (58575 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)).toChar(),
                            1217 - TextUtils.indexOf("", '0', 0, 0),
                            12 - View.MeasureSpec.getMode(0),
                            -1965466971, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, counter, counter)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing the cause surfaces the helper's own exception, while other failures
                // pass through unchanged.
                throw e.cause ?: e
            }
        }

        // Builds a short name from the running sum of encodedBytes.
        private fun decodeName(start: Byte, step: Byte, count: Int): String {
            val bytes = encodedBytes
            // Index into bytes of the next delta to add; 4 when step is 0.
            var source = 4 - step * 4
            var value = 107 - start * 3
            val scaled = count * 3
            // The output has 1 - 3 * count bytes; callers pass count 0, which gives one byte.
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            if (bytes == null) {
                val previous = source
                source++
                value = last + previous
            }
            var position = 0
            while (true) {
                // Writes before checking for the end, so the byte at index last is included;
                // toByte keeps the low 8 bits of the running value.
                out[position] = value.toByte()
                val next = position + 1
                // With last 0 this returns after the first write, so no byte of encodedBytes is
                // read.
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one character.
                    return String(out, Charsets.ISO_8859_1)
                }
                // The byte is sign-extended when added, so a negative delta lowers the value.
                val delta = bytes[source]
                source++
                value += delta
                position = next
            }
        }
    }

    // The function's generic form: the arguments are those of the binding's inflate.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = invoke(p1 as LayoutInflater, p2 as ViewGroup?, p3 as Boolean)

    /**
     * Inflates the confirm layout; with attachToParent true the view is also added to parent.
     */
    fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDocumentConfirmJaltezoSdkBinding {
        return FragmentDocumentConfirmJaltezoSdkBinding.inflate(inflater, parent, attachToParent)
    }
}

/*
 * Holds a rule's name and an optional InterimRuleResult. It parcels them as a string, a presence
 * flag and the result's name, and Creator reads them back in that same order. toString builds its
 * text from two pieces produced by decodeString. decodeString runs a per-character loop whose
 * index steps are fetched by reflection from MethodRegistry. Its key fields are set once by
 * initDecodeKeys when the companion object initializes. equals and hashCode compare only name and
 * result.
 */
package com.jaltezo.sdk.data.models

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import kotlin.math.sign
import support.DecoderState
import support.MethodRegistry

data class RuleDetail(
    @SerializedName("name") val name: String?,
    @SerializedName("result") val result: InterimRuleResult?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The int flag comes before the result name so that createFromParcel knows whether a name
        // follows: 0 means the result is null, and 1 means its name was written next.
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(result.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // decodeString returns its text through a one-element array, so the text is read back from
        // prefix[0] after the call.
        val prefix = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(), charArrayOf(), charArrayOf(),
            (3560 - TextUtils.indexOf("", "", 0)).toChar(),
            ViewConfiguration.getTapTimeout() shr 16,
            prefix
        )
        val builder = StringBuilder((prefix[0] as String).intern()).append(name)
        val separator = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(), charArrayOf(), charArrayOf(),
            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
            MotionEvent.axisFromString("") - 1828184364,
            separator
        )
        // The text is the decoded prefix, then name, the decoded separator, result and a closing
        // parenthesis; a null name or result is appended by StringBuilder as "null".
        return builder.append((separator[0] as String).intern()).append(result).append(')').toString()
    }

    override fun hashCode(): Int {
        // Combines the two field hashes with multiplier 31, using 0 for a null field, so
        // RuleDetails that are equal by equals get equal hashes; for example, a null name with a
        // null result hashes to 0.
        return (name?.hashCode() ?: 0) * 31 + (result?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RuleDetail) return false
        return (name == other.name) && (result == other.result)
    }

    class Creator : Parcelable.Creator<RuleDetail> {
        override fun createFromParcel(parcel: Parcel): RuleDetail {
            // Reads in the order writeToParcel wrote: name, then the flag, then the result name
            // only when the flag is non-zero. That name is resolved with
            // InterimRuleResult.valueOf, and the non-null assertion throws if the string read is
            // null.
            return RuleDetail(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { InterimRuleResult.valueOf(parcel.readString()!!) }
            )
        }

        override fun newArray(size: Int): Array<RuleDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        private val constantBytes = byteArrayOf()

        private var charKey: Char = Char.MIN_VALUE
        private var longKey = 0.toLong()
        private var intKey = 0

        /**
         * Runs when the companion object is initialized and before CREATOR is assigned, so the key
         * fields used by decodeString are set before any call to it.
         */
        init {
            initDecodeKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RuleDetail> = Creator()

        private fun initDecodeKeys() {
            longKey = -8969575562434364616L
            intKey = 2131966776
            charKey = '\u7757'
        }

        // Builds a short string from a start value and the byte deltas in constantBytes
        private fun decodeConstant(base: Int, lengthSeed: Short, offsetSeed: Short): String {
            // The first output byte comes from base, and each later byte adds the next signed
            // entry of constantBytes, starting at index offsetSeed*2+4. With lengthSeed 0 the
            // length is 1, so the loop returns after writing one byte without reading
            // constantBytes.
            var value = 69 - base * 4
            val length = lengthSeed * 3 + 1
            var offset = offsetSeed * 2 + 4
            val bytes = constantBytes
            val out = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string has exactly
                    // length characters.
                    return String(out, Charsets.ISO_8859_1)
                }
                value = bytes[offset] + value
                offset++
                index = next
            }
        }

        // Decodes an obfuscated string into output[0]; the per-character steps are resolved by reflection
        private fun decodeString(keyA: CharArray, data: CharArray, seed: CharArray, seedMask: Char, keyOffset: Int, output: Array<Any?>) {
            val state = DecoderState()
            val length = seed.size
            val seedCopy = CharArray(length)
            val length1 = keyA.size
            val keyCopy = CharArray(length1)
            // The inputs are copied so that the in-place updates below leave the caller's arrays
            // unchanged.
            System.arraycopy(seed, 0, seedCopy, 0, length)
            System.arraycopy(keyA, 0, keyCopy, 0, length1)
            seedCopy[0] = (seedCopy[0].code xor seedMask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + keyOffset.toChar().code).toChar()
            val length2 = data.size
            val decoded = CharArray(length2)
            state.volumeEnd = 0
            // state.volumeEnd serves as the loop index; it lives in state, which every reflected
            // method also receives.
            while (state.volumeEnd < length2) {
                val first = try {
                    // Each step first looks up a cached Method by its id, and calls loadMethod
                    // only when no Method is found.
                    var method = MethodRegistry.findMethod(26177191)
                    if (method == null) {
                        method = MethodRegistry.loadMethod(
                            (3568 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            1230 - View.combineMeasuredStates(0, 0),
                            24 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            331786805, false, "", arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = MethodRegistry.findMethod(-943171047)
                    if (method == null) {
                        method = MethodRegistry.loadMethod(
                            TextUtils.indexOf("", "").toChar(),
                            ExpandableListView.getPackedPositionForGroup(0).sign + 2908,
                            12 - SystemClock.elapsedRealtime().sign,
                            -712925557, false, decodeConstant(1, 0, 0), arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // first indexes keyCopy and second indexes seedCopy, so both returned values must
                // lie within those arrays' bounds.
                val scrambled = seedCopy[state.volumeEnd % 4].code * 32718
                // The seed char chosen by volumeEnd mod 4, times 32718, goes with keyCopy[first]
                // into the third method, which updates state and returns nothing used here.
                val keyChar = keyCopy[first]
                try {
                    var method = MethodRegistry.findMethod(-283586042)
                    if (method == null) {
                        method = MethodRegistry.loadMethod(
                            (62715 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                            TextUtils.indexOf("", '0', 0) + 717,
                            72 - KeyEvent.getModifierMetaStateMask().toByte(),
                            -45017452, false, "", arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, scrambled, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = seedCopy[second].code * 32718
                val swapChar = keyCopy[first]
                val replacement = try {
                    var method = MethodRegistry.findMethod(1975770237)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = MethodRegistry.loadMethod(
                            (Process.myTid() shr 22).toChar(),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 2233,
                            11 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            1737103599, false, decodeConstant(0, 0, 0), arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixed, swapChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The replacement char and state.volumeChannel overwrite the working copies at
                // index second, so later iterations read the changed values.
                keyCopy[second] = replacement
                seedCopy[second] = state.volumeChannel
                val index = state.volumeEnd
                val dataChar = data[state.volumeEnd]
                // The output char is the updated seed char xored with the data char and with
                // values derived from longKey, intKey and charKey. Each of those is first xored
                // with the same constant and narrowed, and only the low 16 bits survive the final
                // toChar.
                decoded[index] = ((seedCopy[second].code xor dataChar.code).toLong()
                        xor (longKey xor -0x7c7a557380ecc4c8L)
                        xor (intKey.toLong() xor -0x7c7a557380ecc4c8L).toInt().toLong()
                        xor (charKey.code.toLong() xor -0x7c7a557380ecc4c8L).toInt().toChar().code.toLong()).toInt().toChar()
                state.volumeEnd++
            }
            // decoded has data.size chars, so output[0] is as long as data, and empty data yields
            // an empty string.
            output[0] = String(decoded)
        }
    }
}

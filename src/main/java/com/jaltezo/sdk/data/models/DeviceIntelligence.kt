/*
 * Holds a device record's vendor, metrics flag and two optional ids, with value equality over all
 * four and a toString that builds its field labels at run time. Each label comes from
 * decodeString, which unpacks a char array through CipherState, rewrites each character past the
 * first four with a reflectively loaded method cached by MethodCache, then drops those four.
 * decodeName supplies the member names for those reflective loads from keyBytes. The companion
 * state is shared by every instance and every toString call.
 */
package com.jaltezo.sdk.data.models

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import helpers.CipherState
import helpers.MethodCache
import java.lang.reflect.Method

/**
 * Gson reads vendor from the "vendor" key; the other properties use their own names, and the
 * defaults allow construction with no arguments.
 */
data class DeviceIntelligence(
  @SerializedName("vendor")
  val vendor: String = "",
  var enableDeviceMetrics: Boolean = false,
  var visitorId: String? = null,
  var requestId: String? = null
) {

  companion object {
    private val keyBytes: ByteArray = byteArrayOf()
    /**
     * Mixed with a constant before unpacking and also passed as the third argument of every
     * per-character call.
     */
    private var decodeSeed = 8359561296940176058L

    // Decodes an obfuscated string and stores the result in out[0].
    private fun decodeString(encoded: CharArray, variant: Int, out: Array<Any?>) {
        val label = CipherState()
        // The first four unpacked characters act as a key: character i is combined with chars[i %
        // 4], so index 9 uses chars[1].
        val chars = CipherState.unpack(decodeSeed xor 0x8adcf6a32406767L, encoded, variant)
        label.start = 4
        // Nothing in the loop body changes label.start itself, so the loop relies on the second
        // reflective call to move it forward.
        while (label.start < chars.size) {
            // end is the matching index in the final string, four below start.
            label.end = label.start - 4
            val start = label.start
            try {
                val args = arrayOfNulls<Any?>(3)
                args[2] = decodeSeed
                args[1] = (label.end).toLong()
                args[0] = (chars[label.start].code xor chars[label.start % 4].code).toLong()
                var method = MethodCache.lookup(34959550)
                if (method == null) {
                    method = MethodCache.load(
                        (33042 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                        3672 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        18 - View.resolveSize(0, 0),
                        274510892,
                        false,
                        decodeName(1, 0, 0),
                        arrayOf<Class<*>>(
                            Long::class.java,
                            Long::class.java,
                            Long::class.java
                        )
                    )
                }
                // The result is written at the index saved before the calls, so it lands on the
                // character just combined even if the label has since moved.
                chars[start] = ((method as Method).invoke(null, *args) as Char)
                val stateArgs = arrayOf<Any?>(label, label)
                var advance = MethodCache.lookup(-568788433)
                if (advance == null) {
                    advance = MethodCache.load(
                        (TextUtils.getOffsetBefore("", 0) + 41334).toChar(),
                        3107 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        TextUtils.getCapsMode("", 0, 0) + 45,
                        -867090755,
                        false,
                        decodeName(0, 0, 0),
                        arrayOf<Class<*>>(
                            Any::class.java,
                            Any::class.java
                        )
                    )
                }
                (advance as Method).invoke(null, *stateArgs)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions in InvocationTargetException; rethrowing the
                // cause surfaces the original error.
                throw e.cause ?: e
            }
        }
        // Drops the four key characters, so ten unpacked characters yield a six-character string.
        val result = CharArray(chars.size - 4)
        for (index in result.indices) {
            result[index] = chars[index + 4]
        }
        out[0] = String(result)
    }

    // Builds the member name used for the reflective lookups above.
    private fun decodeName(base: Short, count: Byte, start: Short): kotlin.String {
        val source = keyBytes
        var position = start * 2 + 4
        var value = base + 112
        // With count 0 the array holds one byte and last is 0, so the loop returns after its first
        // write without reading keyBytes.
        val bytes = ByteArray(1 - (count * 3))
        val last = 0 - (count * 3)
        var index = 0
        if (source == null) {
            val nextPosition = position + 1
            value = -value + position
            position = nextPosition
            index = 0
        }
        while (true) {
            bytes[index] = value.toByte()
            val next = index + 1
            if (index == last) {
                // ISO-8859-1 maps every byte to exactly one character.
                return bytes.toString(Charsets.ISO_8859_1)
            }
            // Each further byte is the previous value minus the next key byte.
            value += -source[position]
            position += 1
            index = next
        }
    }
  }

  /**
   * Labels are decoded again on every call; interning makes repeated calls share one String
   * instance per label.
   */
  override fun toString(): String {
    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
    val vendorLabel = arrayOfNulls<Any?>(1)
    decodeString(charArrayOf(), 1 - packedPositionForGroup.compareTo(0L), vendorLabel)
    val metricsLabel = arrayOfNulls<Any?>(1)
    decodeString(charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 1, metricsLabel)
    val visitorLabel = arrayOfNulls<Any?>(1)
    decodeString(charArrayOf(), 1 - View.resolveSize(0, 0), visitorLabel)
    val requestLabel = arrayOfNulls<Any?>(1)
    decodeString(charArrayOf(), 1 - View.combineMeasuredStates(0, 0), requestLabel)
    return "${(vendorLabel[0] as String).intern()}${this.vendor}${(metricsLabel[0] as String).intern()}${this.enableDeviceMetrics}${(visitorLabel[0] as String).intern()}${this.visitorId}${(requestLabel[0] as String).intern()}${this.requestId})"
  }

  /**
   * Uses the same four fields as equals, so equal records hash alike; a null id contributes 0.
   */
  override fun hashCode(): Int {
    var result = vendor.hashCode()
    result = 31 * result + enableDeviceMetrics.hashCode()
    result = 31 * result + (visitorId?.hashCode() ?: 0)
    result = 31 * result + (requestId?.hashCode() ?: 0)
    return result
  }

  /**
   * Compares all four properties after an identity shortcut, matching hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeviceIntelligence) return false
    if (vendor != other.vendor) return false
    if (enableDeviceMetrics != other.enableDeviceMetrics) return false
    if (visitorId != other.visitorId) return false
    if (requestId != other.requestId) return false
    return true
  }
}

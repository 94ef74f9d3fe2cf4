/*
 * Models an unsigned short constant, giving its Kotlin type and a text form. getType looks up the
 * UShort class across the module and its dependencies and returns that class's default type; if
 * the class is not found, it builds a NOT_FOUND_UNSIGNED_TYPE error type whose text comes from
 * decodeString. toString also appends text from decodeString to the number. decodeString fills a
 * character buffer one position at a time, calling helper methods found through MethodCache that
 * share progress through a CipherState. decodeBytes builds the name argument passed to some of
 * those lookups, and the companion's counters are shared by every instance.
 */
package kotlin.reflect.jvm.internal.impl.resolve.constants

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.findClassAcrossModuleDependencies
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

import runtime.CipherState
import runtime.MethodCache

public class UShortValue(value: Short) : UnsignedValueConstant<Short>(value) {
  companion object {
    /**
     * Counters rewritten modulo 128 by decodeString, getType and toString; each write reads a
     * different counter of the set.
     */
    private var guardA: Int = 0

    private var guardB: Int = 1

    private var guardC: Int = 0

    private var guardD: Int = 1

    /**
     * Table read by decodeBytes, which subtracts one entry per output byte after the first.
     */
    private val ENCODED_BYTES: ByteArray = byteArrayOf()

    private const val ENCODED_SHIFT: Int = 5

    private const val keyChar: Char = '\ucfcd'

    private const val keyInt: Int = 2131966776

    private const val keyLong: Long = -8969575562434364616L

    // Mask applied to the stored key parts before they are mixed into each character
    private const val KEY_MASK: Long = -0x7c7a557380ecc4c8L

    /**
     * Builds a string of len*3+1 bytes, read as ISO-8859-1. The first byte is 69 - base*4, and
     * each later byte subtracts the next ENCODED_BYTES entry, starting at index 4 - offset*2. With
     * len 0 the size is 1, so the table is never read.
     */
    private fun decodeBytes(
      base: Byte,
      offset: Int,
      len: Int,
    ): String {
      var key: Int = 3 - offset * 2
      val k: Int = 69 - base * 4
      val size: Int = len * 3 + 1
      var index: Int = 0
      val bytes: ByteArray = ByteArray(size)
      var key_var: Int = k
      if (ENCODED_BYTES == null) {
        key_var += -size
      }
      while (true) {
        val next: Int = index + 1
        // Writing before the size check lets the first byte be stored even when size is 1; toByte
        // keeps only the low 8 bits.
        bytes[index] = key_var.toByte()
        if (next == size) {
          return String(bytes = bytes, charset = Charsets.ISO_8859_1)
        }
        key++
        key_var += -ENCODED_BYTES[key]
        index = next
      }
    }

    /**
     * Writes the decoded text to result[0]. It works on copies of key and table, so the caller's
     * arrays stay unchanged, and it adjusts keyCopy[0] and tableCopy[2] before the loop starts.
     */
    private fun decodeString(
      table: CharArray,
      encoded: CharArray,
      key: CharArray,
      keyXor: Char,
      tableShift: Int,
      result: Array<Any?>,
    ) {
      val state: CipherState = CipherState()
      val keyCopy: CharArray = CharArray(key.size)
      val tableCopy: CharArray = CharArray(table.size)
      System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
      System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
      keyCopy[0] = (keyCopy[0].code xor keyXor.code).toChar()
      tableCopy[2] = (tableCopy[2].code + tableShift).toChar()
      val output: CharArray = CharArray(encoded.size)
      // state.volumeEnd is the output position, and the reflected helpers read it through state.
      state.volumeEnd = 0
      // Each step resolves the helper methods reflectively and decodes one character
      while (state.volumeEnd < output.size) {
        val tableIndex: Int = try {
          // A cached Method is reused by id; on a miss it is resolved from arguments built from
          // platform calls.
          var method: Any? = MethodCache.find(26177191)
          if (method == null) {
            val elapsedRealtimeNanos: Long = SystemClock.elapsedRealtimeNanos()
            val complexToFloat: Float = TypedValue.complexToFloat(0)
            method = MethodCache.resolve(
                (3570 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                1230 - TextUtils.getCapsMode("", 0, 0),
                24 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                331786805, false, "", arrayOf<Class<*>>(Any::class.java))
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          // Rethrows the cause, so an exception thrown inside the invoked helper comes out
          // unwrapped; if there is no cause, the original is rethrown.
          throw e.cause ?: e
        }
        val keyIndex: Int = try {
          var method: Any? = MethodCache.find(-943171047)
          if (method == null) {
            val base: Byte = (ENCODED_SHIFT - 4).toByte()
            val offset: Byte = (base - 1).toByte()
            method = MethodCache.resolve(Color.blue(0).toChar(), 2908 - View.resolveSizeAndState(0, 0, 0),
                11 - Color.green(0), -712925557, false, decodeBytes(base, offset.toInt(), offset.toInt()),
                arrayOf<Class<*>>(Any::class.java))
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The key position cycles every four characters: at volumeEnd 5 it reads keyCopy[1].
        val keyProduct: Int = keyCopy[state.volumeEnd % 4].code * 32718
        val tableChar: Char = tableCopy[tableIndex]
        // The return value is dropped, so this helper matters only through changes it makes to
        // state.
        try {
          var method: Any? = MethodCache.find(-283586042)
          if (method == null) {
            val elapsedRealtimeNanos: Long = SystemClock.elapsedRealtimeNanos()
            method = MethodCache.resolve(
                (62716 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                716 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                72 - ExpandableListView.getPackedPositionChild(0L), -45017452, false, "",
                arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java))
          }
          (method as Method).invoke(null, state, keyProduct, tableChar.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val keyProduct2: Int = keyCopy[keyIndex].code * 32718
        val tableChar2: Char = tableCopy[tableIndex]
        val mixed: Char = try {
          var method: Any? = MethodCache.find(1975770237)
          if (method == null) {
            val base: Byte = (ENCODED_SHIFT - 5).toByte()
            val offset: Byte = base
            method = MethodCache.resolve(TextUtils.getTrimmedLength("").toChar(),
                2233 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                10 - TextUtils.lastIndexOf("", '0', 0, 0), 1737103599, false,
                decodeBytes(base, offset.toInt(), offset.toInt()),
                arrayOf<Class<*>>(Int::class.java, Int::class.java))
          }
          (method as Method).invoke(null, keyProduct2, tableChar2.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Both arrays are updated in place, so every later position depends on the earlier ones,
        // and the order of these writes matters.
        tableCopy[keyIndex] = mixed
        keyCopy[keyIndex] = state.nextKey
        val position: Int = state.volumeEnd
        // Each output character XORs the current key character, the encoded character and the
        // three masked constants, then keeps the low 16 bits through toChar.
        output[position] =
            (keyCopy[keyIndex].code.toLong() xor encoded[state.volumeEnd].code.toLong() xor (keyLong xor KEY_MASK) xor (keyInt.toLong() xor KEY_MASK).toInt().toLong() xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
        state.volumeEnd++
        val counter: Int = guardB + 19
        guardA = counter % 128
      }
      val decoded: String = String(output)
      val counter: Int = guardA + 103
      guardB = counter % 128
      // result[0] is set only after the whole loop ends, so it stays null if any helper throws.
      result[0] = decoded
    }
  }

  /**
   * Resolves the class by its fully qualified name in module or its dependencies. A missing class
   * gives an error type instead of null.
   */
  public override fun getType(module: ModuleDescriptor): KotlinType {
    val findClassAcrossModuleDependencies: ClassDescriptor? =
        findClassAcrossModuleDependencies(module, StandardNames.FqNames.uShort)
    val simpleType: SimpleType? = if (findClassAcrossModuleDependencies != null) {
        val counter: Int = guardD + 39
        guardC = counter % 128
        if (counter % 2 != 0) {
          findClassAcrossModuleDependencies.getDefaultType()
          throw NullPointerException()
        }
        findClassAcrossModuleDependencies.getDefaultType()
      } else  {
      null
    }
    return if (simpleType == null) {
      val counter: Int = guardD + 59
      guardC = counter % 128
      // Only the sign of this value (-1, 0 or 1) is used; it is subtracted from 7358 to form
      // keyXor.
      val degrees: Double = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      val result: Array<Any?> = arrayOfNulls<Any>(1)
      decodeString(charArrayOf(), charArrayOf(), charArrayOf(),
          (7358 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
          TextUtils.lastIndexOf("", '0', 0, 0) + 1, result)
      val type: KotlinType = ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE,
          (result[0] as String).intern())
      type
    } else  {
      simpleType
    }
  }

  /**
   * Prints the stored value as a signed number, because value.toInt() keeps the sign: a stored -1
   * prints as -1, not 65535.
   */
  public override fun toString(): String {
    val intValue: Int = value.toInt()
    val shift: Char = View.resolveSize(0, 0).toChar()
    val zoomControlsTimeout: Long = ViewConfiguration.getZoomControlsTimeout()
    val result: Array<Any?> = arrayOfNulls<Any>(1)
    decodeString(charArrayOf(), charArrayOf(), charArrayOf(), shift,
        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1825603719, result)
    val text: String = intValue.toString() + (result[0] as String).intern()
    val counter: Int = guardC + 103
    guardD = counter % 128
    if (counter % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
    return text
  }
}

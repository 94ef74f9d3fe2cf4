/*
 * Converts between String, File and Uri: the String and File forms pass straight to Uri.parse and
 * Uri.fromFile, while Uri.toFile checks the scheme against text built at run time and returns a
 * File from the path or throws. Every message and the expected scheme text in toFile come from
 * decodeString. decodeString reads a slice of encodedChars and passes each char through two helper
 * methods looked up through MethodCache. decodeName builds the name used for one of those lookups
 * from nameBytes, and the decoded results are interned before use.
 */
package androidx.core.net

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.net.Uri
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import java.io.File
import java.lang.reflect.Method
import reflection.LoopCounter
import reflection.MethodCache

private val nameBytes: ByteArray = byteArrayOf()
private val encodedChars: CharArray = charArrayOf()
private const val DECODE_KEY: Long = -99109906177669776L

/**
 * Hands the receiver unchanged to Uri.parse.
 */
public fun String.toUri(): Uri {
  val parse: Uri = Uri.parse(this)
  return parse
}

public fun File.toUri(): Uri {
  val fromFile: Uri = Uri.fromFile(this)
  return fromFile
}

public fun Uri.toFile(): File {
  val scheme = this.getScheme()
  // The scheme may be null and is compared by value with the interned decoded text, so a null
  // scheme never matches and goes to the else branch.
  if (scheme ==
      decodeString(
              (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
              (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4,
              TypedValue.complexToFraction(0, 0.0f, 0.0f).let {
                // Maps a float to -1, 0 or 1 by its sign; the other let blocks in this file use
                // the same mapping.
                if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1
              },
          )
          .intern()) {
    // A matching scheme with a null path is still rejected, with the decoded message followed by
    // the Uri's text.
    val path: String =
        this.getPath()
            ?: throw IllegalArgumentException(
                decodeString(
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        18 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        PointF.length(0.0f, 0.0f).let {
                          if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1
                        } + 4,
                    )
                    .intern() + this)
    return File(path)
  } else {
    // Any other scheme, including a missing one, throws with a decoded message followed by the
    // Uri.
    throw IllegalArgumentException(
        decodeString(
                (Color.blue(0) + 55045).toChar(),
                25 -
                    TypedValue.complexToFraction(0, 0.0f, 0.0f).let {
                      if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1
                    },
                22 - Color.green(0),
            )
            .intern() + this)
  }
}

/**
 * Decodes [length] characters of [encodedChars] starting at [offset], keyed by [seed], through
 * reflectively loaded helper methods.
 */
private fun decodeString(seed: Char, length: Int, offset: Int): String {
  // Two passes share one LoopCounter. The first fills decoded with one long per input char, and
  // the second narrows each long to a char. Both passes reset index to 0 and advance it only
  // through the reflective step helper, so each loop ends only when that helper raises index.
  val counter = LoopCounter()
  val decoded = LongArray(length)
  counter.index = 0
  while (counter.index < length) {
    val position = counter.index
    // Reads encodedChars from offset to offset + length - 1; a slice past the end throws
    // ArrayIndexOutOfBoundsException.
    val encoded = encodedChars[offset + position]
    val value: Long =
        try {
          // The cache is checked by integer key first, and MethodCache.resolve runs only when it
          // returns null.
          var method: Any? = MethodCache.getCached(1132670640)
          if (method == null) {
            method =
                MethodCache.resolve(
                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58575).toChar(),
                    1218 - TextUtils.indexOf("", ""),
                    View.getDefaultSize(0, 0) + 12,
                    1372252706,
                    false,
                    "",
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
          }
          (method as Method).invoke(null, encoded.code) as Long
        } catch (e: Throwable) {
          // Method.invoke wraps anything the helper throws in InvocationTargetException, so the
          // underlying cause is rethrown when there is one.
          throw e.cause ?: e
        }
    // Combines the first helper's result with the position, DECODE_KEY and the seed's char code.
    val transformed: Long =
        try {
          var method: Any? = MethodCache.getCached(617652916)
          if (method == null) {
            val first: Byte = 0.toByte()
            val second: Byte = first
            method =
                MethodCache.resolve(
                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                    TextUtils.getTrimmedLength("") + 2908,
                    -16777205 - Color.rgb(0, 0, 0),
                    916022822,
                    false,
                    decodeName(first.toInt(), second.toInt(), second.toInt()),
                    arrayOf<Class<*>?>(
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType))
          }
          (method as Method).invoke(null, value, position.toLong(), DECODE_KEY, seed.code) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
    decoded[position] = transformed
    // Steps the counter through a reflectively loaded helper.
    try {
      var method: Any? = MethodCache.getCached(-1735352777)
      if (method == null) {
        method =
            MethodCache.resolve(
                (View.MeasureSpec.getMode(0) + 58575).toChar(),
                1266 - AndroidCharacter.getMirror('0').code,
                View.resolveSize(0, 0) + 12,
                -1965466971,
                false,
                "",
                arrayOf<Class<*>?>(Any::class.java, Any::class.java))
      }
      (method as Method).invoke(null, counter, counter)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
  }
  // Each long keeps only its low 16 bits through toInt().toChar().
  val chars = CharArray(length)
  counter.index = 0
  while (counter.index < length) {
    chars[counter.index] = decoded[counter.index].toInt().toChar()
    try {
      var method: Any? = MethodCache.getCached(-1735352777)
      if (method == null) {
        method =
            MethodCache.resolve(
                ((Process.myPid() shr 22) + 58575).toChar(),
                -16775998 - Color.rgb(0, 0, 0),
                13 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                -1965466971,
                false,
                "",
                arrayOf<Class<*>?>(Any::class.java, Any::class.java))
      }
      (method as Method).invoke(null, counter, counter)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
  }
  return String(chars)
}

/** Builds a method name from [nameBytes]. */
private fun decodeName(first: Int, second: Int, third: Int): String {
  // Produces first * 2 + 1 bytes. The first byte is the starting value, and each later byte
  // subtracts the next source byte from the running value, starting at source[position + 1]. With
  // all three arguments 0, as in the call above, length is 1, so the loop stores one byte and
  // returns before reading source.
  val source = nameBytes
  var value = 107 - second * 4
  val length = first * 2 + 1
  var position = 3 - third * 3
  val result = ByteArray(length)
  var index: Int
  if (source == null) {
    value += -position
    index = 0
  } else {
    index = 0
  }
  while (true) {
    val next = index + 1
    result[index] = value.toByte()
    position++
    if (next == length) {
      // Each byte becomes one character with a zero high byte.
      return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
    }
    value += -source[position]
    index = next
  }
}

/*
 * Bridges an OutcomeReceiver callback to a coroutine Continuation: whichever of onResult or
 * onError arrives first resumes the continuation with a success or failure Result. The
 * AtomicBoolean that the class extends records that this has happened. compareAndSet lets the
 * hand-off happen only once even when callbacks race or repeat, since a Continuation may be
 * resumed only once. toString puts a label from the companion's decodeString in front of the
 * current flag, and that decoding follows the same steps as the one in the Uri helpers, with its
 * own key, tables and name builder.
 */
package androidx.core.os

import android.graphics.Color
import android.os.OutcomeReceiver
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.math.sign
import kotlin.Result
import reflection.LoopCounter
import reflection.MethodCache

/**
 * The receiver is itself the once-only flag, starting false, meaning not yet resumed.
 */
internal class ContinuationOutcomeReceiver<R, E : Throwable>(
  private val continuation: Continuation<R>,
) : OutcomeReceiver<R, E>, AtomicBoolean(false) {
  override fun onResult(result: R) {
    // After either callback has resumed the continuation, any later result or error is dropped
    // silently.
    if (compareAndSet(false, true)) {
      continuation.resumeWith(Result.success(result))
    }
  }

  override fun onError(error: E) {
    if (compareAndSet(false, true)) {
      // The error becomes the failure, so the suspended caller sees it thrown where it resumes.
      continuation.resumeWith(Result.failure(error))
    }
  }

  /**
   * get() appends the flag, which is true once either callback has fired, followed by a closing
   * parenthesis.
   */
  override fun toString() =
      decodeString(
              (26054 - SystemClock.uptimeMillis().sign).toChar(),
              TextUtils.indexOf("", '0', 0, 0) + 47,
              TextUtils.indexOf("", '0', 0) + 1,
          )
          .intern() + get() + ')'

  private companion object {
    private val nameBytes: ByteArray = byteArrayOf()
    private const val NAME_SEED: Int = 4
    private val encodedChars: CharArray = charArrayOf()
    private const val DECODE_KEY: Long = 8422882747898091296L

    /**
     * Decodes [length] characters of [encodedChars] starting at [offset], keyed by [seed], through
     * reflectively loaded helper methods.
     */
    private fun decodeString(seed: Char, length: Int, offset: Int): String {
      // As in the Uri helpers, index is reset before each of the two passes and moves only through
      // the reflective step helper.
      val counter = LoopCounter()
      val decoded = LongArray(length)
      counter.index = 0
      while (counter.index < length) {
        val position = counter.index
        // The slice runs from offset to offset + length - 1 and must lie inside encodedChars.
        val encoded = encodedChars[offset + position]
        val value: Long =
            try {
              // The cache is checked by key first, and resolve runs only on a miss.
              var method: Any? = MethodCache.getCached(1132670640)
              if (method == null) {
                method =
                    MethodCache.resolve(
                        (View.resolveSizeAndState(0, 0, 0) + 58575).toChar(),
                        1218 - ExpandableListView.getPackedPositionGroup(0L),
                        13 - ViewConfiguration.getZoomControlsTimeout().sign,
                        1372252706,
                        false,
                        "",
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
              }
              (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
              // The cause is rethrown in place of the reflective wrapper, so callers see the
              // helper's own exception.
              throw e.cause ?: e
            }
        val transformed: Long =
            try {
              var method: Any? = MethodCache.getCached(617652916)
              if (method == null) {
                // NAME_SEED minus 4 is 0, so all three decodeName arguments are 0.
                val first: Byte = (NAME_SEED - 4).toByte()
                val second: Byte = first
                method =
                    MethodCache.resolve(
                        Color.red(0).toChar(),
                        TextUtils.getCapsMode("", 0, 0) + 2908,
                        TextUtils.getTrimmedLength("") + 11,
                        916022822,
                        false,
                        decodeName(first.toInt(), second.toInt(), second.toInt()),
                        arrayOf<Class<*>?>(
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType))
              }
              (method as Method).invoke(null, value, position.toLong(), DECODE_KEY, seed.code)
                  as Long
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
                    (TextUtils.indexOf("", '0', 0) + 58576).toChar(),
                    View.MeasureSpec.getSize(0) + 1218,
                    Color.rgb(0, 0, 0) + 16777228,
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
      val chars = CharArray(length)
      counter.index = 0
      while (counter.index < length) {
        // Keeps the low 16 bits of each long as one char.
        chars[counter.index] = decoded[counter.index].toInt().toChar()
        try {
          var method: Any? = MethodCache.getCached(-1735352777)
          if (method == null) {
            method =
                MethodCache.resolve(
                    (58576 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toChar(),
                    (Process.myPid() shr 22) + 1218,
                    TextUtils.lastIndexOf("", '0') + 13,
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
      val source = nameBytes
      // Produces first * 3 + 1 bytes. The first byte is the starting value, and each later byte
      // adds source[position] to the running value before position moves on. With zero arguments,
      // last is 0, so one byte is stored and the function returns before source is read.
      val last = first * 3
      var value = 107 - second * 4
      var position = third * 2 + 4
      val result = ByteArray(last + 1)
      var index: Int
      if (source == null) {
        value += position
        position++
        index = 0
      } else {
        index = 0
      }
      while (true) {
        result[index] = value.toByte()
        val next = index + 1
        if (index == last) {
          // Each byte becomes one character with a zero high byte.
          return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }
        value = source[position] + value
        position++
        index = next
      }
    }
  }
}

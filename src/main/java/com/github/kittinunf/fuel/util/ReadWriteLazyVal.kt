/*
 * Provides a property delegate that runs an initializer the first time the property is read and
 * lets the property be overwritten later. getValue creates and stores the value while the stored
 * field is null, then returns it. setValue replaces the stored field directly. When the
 * initializer returns null, the error message is assembled from two strings that decodeChars
 * rebuilds through methods looked up by id in MethodCache. Every instance updates the step
 * counters in the companion object, so those counters are shared across all delegates.
 */
package com.github.kittinunf.fuel.util

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import runtime.DecodeCursor
import runtime.MethodCache

internal class ReadWriteLazyVal<T>(private val initializer: () -> T) : ReadWriteProperty<Any?, T> {
  /**
   * Null means "not yet created", so a null written through setValue makes the next read run the
   * initializer again.
   */
  private var value: T? = null

  /**
   * Returns the stored value, creating it first when it is missing; a null result from the
   * initializer is rejected instead of being stored.
   */
  override fun getValue(
    thisRef: Any?,
    property: KProperty<*>,
  ): T {
    // With accessCounter at its starting value of 1, entryStep is 42, which is even, so the branch
    // that only tests value != null is taken.
    val entryStep = accessCounter + 41
    accessParity = entryStep % 128
    val initialized = if (entryStep % 2 != 0) {
      val current = value
      44 / 0
      current != null
    } else {
      value != null
    }
    // The initializer is called only on this path; as long as the stored field stays non-null,
    // later reads skip it.
    if (!initialized) {
      val initStep = accessCounter + 23
      accessParity = initStep % 128
      val created = if (initStep % 2 != 0) {
        val result = initializer()
        83 / 0
        result
      } else {
        initializer()
      }
      // The exception message is built as decoded prefix, then the property name, then decoded
      // suffix; each decodeChars call writes its String into slot 0 of a one-element array.
      if (created == null) {
        val prefixOut = arrayOfNulls<Any>(1)
        decodeChars(
          (android.os.Process.getGidForName("") + 7998).toChar(),
          SystemClock.elapsedRealtimeNanos().sign + 29,
          TextUtils.indexOf("", "", 0),
          prefixOut,
        )
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(property.name)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
        val suffixOut = arrayOfNulls<Any>(1)
        decodeChars(
          (1 - frictionSign).toChar(),
          12 - View.resolveSize(0, 0),
          (ViewConfiguration.getTouchSlop() shr 8) + 30,
          suffixOut,
        )
        val message = builder.append((suffixOut[0] as String).intern()).toString()
        throw IllegalStateException(message)
      }
      // The value is stored before the counter update, so any later read in this instance returns
      // it without calling the initializer.
      value = created
      val storedStep = accessParity + 61
      accessCounter = storedStep % 128
    }
    val current = value
    val exitStep = accessCounter + 63
    accessParity = exitStep % 128
    @Suppress("UNCHECKED_CAST")
    return current as T
  }

  /**
   * Overwrites the stored value with no null check and no call to the initializer.
   */
  override fun setValue(
    thisRef: Any?,
    property: KProperty<*>,
    value: T,
  ) {
    val entryStep = accessParity + 69
    accessCounter = entryStep % 128
    this.value = value
    val exitStep = accessParity + 21
    accessCounter = exitStep % 128
    if (exitStep % 2 == 0) {
      throw NullPointerException()
    }
  }

  companion object {
    private val nameBytes: ByteArray? = byteArrayOf()
    private const val nameSeed = 192
    /**
     * These four counters are kept in the range 0 to 127 by the % 128 steps and are written by
     * every instance and by decodeChars.
     */
    private var decodeCounter = 0
    private var decodeParity = 1
    private var accessParity = 0
    private var accessCounter = 1
    private val encodedChars = charArrayOf()
    private const val decodeKey = -1572141004010569521L

    // Decodes `length` characters of encodedChars starting at `offset` into out[0],
    // using helper methods resolved through reflection.
    private fun decodeChars(
      key: Char,
      length: Int,
      offset: Int,
      out: Array<Any?>,
    ) {
      // cursor.shuffleEnabled serves as the loop index in both loops below; neither loop
      // increments it directly.
      val cursor = DecodeCursor()
      val mixed = LongArray(length)
      cursor.shuffleEnabled = 0
      // Each pass runs three reflected calls: one maps the char code to a Long, one mixes that
      // Long with its index, decodeKey and key, and one receives the cursor, which must advance
      // shuffleEnabled for the loop to end.
      while (cursor.shuffleEnabled < length) {
        val index = cursor.shuffleEnabled
        val encoded = encodedChars[offset + index]
        val scrambled = try {
          val args = arrayOf<Any?>(encoded.code)
          // A method is fetched by numeric id from MethodCache.cachedMethod; only when that
          // returns null is it loaded with loadMethod and the given parameter types.
          var method = MethodCache.cachedMethod(1132670640)
          if (method == null) {
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val threadTime = SystemClock.currentThreadTimeMillis()
            val threadTimeSign = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
            method = MethodCache.loadMethod(
              (packedPosition.sign + 58576).toChar(),
              1218 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
              13 - threadTimeSign,
              1372252706,
              false,
              "",
              arrayOf<Class<*>>(Integer.TYPE),
            )
          }
          (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
          // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
          // rethrowing the cause exposes the original exception to the caller.
          throw e.cause ?: e
        }
        val unscrambled = try {
          val args = arrayOfNulls<Any>(4)
          args[3] = key.code
          args[2] = decodeKey
          args[1] = index.toLong()
          args[0] = scrambled
          var method = MethodCache.cachedMethod(617652916)
          if (method == null) {
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val zero: Short = 0
            method = MethodCache.loadMethod(
              (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
              Color.green(0) + 2908,
              zoomTimeout.sign + 10,
              916022822,
              false,
              unpackString(0, zero, zero.toInt()),
              arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE),
            )
          }
          (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // mixed holds one Long per output character, filled in the same order as the indices.
        mixed[index] = unscrambled
        try {
          val args = arrayOf<Any?>(cursor, cursor)
          var method = MethodCache.cachedMethod(-1735352777)
          if (method == null) {
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            method = MethodCache.loadMethod(
              (KeyEvent.normalizeMetaState(0) + 58575).toChar(),
              ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1218,
              11 - packedPosition.sign,
              -1965466971,
              false,
              "",
              arrayOf<Class<*>>(Any::class.java, Any::class.java),
            )
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val step = decodeCounter + 99
        decodeParity = step % 128
      }
      // The second pass turns each Long into a char; toInt().toChar() keeps only the low 16 bits.
      val chars = CharArray(length)
      cursor.shuffleEnabled = 0
      // The cursor is reset to 0 here, so the same reflected advance call again decides when the
      // loop ends.
      while (cursor.shuffleEnabled < length) {
        val step = decodeParity + 125
        decodeCounter = step % 128
        if (step % 2 != 0) {
          chars[cursor.shuffleEnabled] = mixed[cursor.shuffleEnabled].toInt().toChar()
          try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = MethodCache.cachedMethod(-1735352777)
            if (method == null) {
              method = MethodCache.loadMethod(
                ((ViewConfiguration.getEdgeSlop() shr 16) + 58575).toChar(),
                TextUtils.indexOf("", "") + 1218,
                12 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                -1965466971,
                false,
                "",
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
              )
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          77 / 0
          continue
        }
        chars[cursor.shuffleEnabled] = mixed[cursor.shuffleEnabled].toInt().toChar()
        try {
          val args = arrayOf<Any?>(cursor, cursor)
          var method = MethodCache.cachedMethod(-1735352777)
          if (method == null) {
            method = MethodCache.loadMethod(
              ((KeyEvent.getMaxKeyCode() shr 16) + 58575).toChar(),
              1218 - (ViewConfiguration.getTouchSlop() shr 8),
              12 - Color.argb(0, 0, 0, 0),
              -1965466971,
              false,
              "",
              arrayOf<Class<*>>(Any::class.java, Any::class.java),
            )
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The decoded text is returned through out[0] because the function itself returns Unit.
      out[0] = String(chars)
    }

    // Builds a method name from the running differences stored in nameBytes.
    private fun unpackString(
      `package`: Int,
      bundle: Short,
      intent: Int,
    ): String {
      // With the arguments (0, 0, 0) used above, current starts at 107, last is 0 and position is
      // 4.
      var current = `package` * 2 + 107
      val last = bundle * 4
      val bytes = nameBytes
      var position = intent * 4 + 4
      // result has last + 1 bytes, one for each value of written from 0 up to last.
      val result = ByteArray(last + 1)
      var written: Int
      if (bytes == null) {
        current = last + -position
        position++
        written = 0
      } else {
        written = 0
      }
      // Each pass stores the low byte of current and then subtracts the next byte of nameBytes
      // from it, so the bytes act as running differences.
      while (true) {
        result[written] = current.toByte()
        val next = written + 1
        // When last is 0, the first pass already returns a one-character string, and nameBytes is
        // never read.
        if (written == last) {
          // Each byte is masked with 0xff, so it becomes a char from 0 to 255 rather than a
          // negative value.
          return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }
        current += -bytes!![position]
        position++
        written = next
      }
    }
  }
}

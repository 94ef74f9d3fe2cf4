/*
 * Builds a Fuel multipart part: invoking the object with any Request returns an InlineDataPart
 * whose content is "2" and whose part name comes from decodeString. decodeString reads charTable,
 * which initCharTable fills once during object init, and when MethodCache has no cached Method it
 * loads one using a key string from buildKey. The counters stateA, stateB and flagA–flagD are
 * unsynchronized object fields that each call rewrites modulo 128, and their parity decides which
 * branch runs.
 */
package com.jaltezo.sdk.data

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.core.Request
import runtime.CharCursor
import runtime.MethodCache
import java.lang.reflect.Method

internal object RemoteJalteZoRepositoryProcessStep4Request6 :
  (Request) -> DataPart {
  /**
   * Step table read by buildKey; with phase 0 the key is a single byte, so the table is never
   * indexed.
   */
  private val byteTable = byteArrayOf()
  private val tableSeed =  117
  /**
   * Set by initCharTable in init; decodeString maps a local copy and never writes it back, so
   * every call maps the raw table again.
   */
  private var charTable: CharArray? = null
  /**
   * stateA, stateB and the flags below are counters kept modulo 128; only their parity is ever
   * tested.
   */
  private var stateA = 0

  private var stateB = 1
  private var flagA = 0
  private var flagB = 1
  private var flagC = 0
  private var flagD = 1

  init {
    initCharTable()
    flagD = (flagC + 99) % 128
    if ((flagC + 99) % 2 == 0) {
      75 / 0
    }
  }

  /**
   * The request argument is not read; the name is decoded again on each call and interned, so
   * equal results share one String instance.
   */
  override fun invoke(p1: Request): DataPart {
    return InlineDataPart(
      "2",
      decodeString(
        byteArrayOf(
          0x1, 0x1, 0x0, 0x1, 0x1, 0x1, 0x1, 0x0, 0x0, 0x1, 0x1, 0x1, 0x1, 0x0, 0x0, 0x1
        ),
        false,
        intArrayOf()
      ).intern()
    ).also {
      flagA = (flagB + 27) % 128
      if ((flagB + 27) % 2 != 0) {
        throw null!!
      }
    }
  }

  // Takes a slice of the char table, runs each char through reflectively
  // resolved transforms, then rotates, optionally reverses and shifts it.
  private fun decodeString(
    encoded: ByteArray?,
    decrypt: Boolean,
    keys: IntArray
  ): String {
    // The CharCursor value serves as the loop index for every pass below; inside the chaining loop
    // only the reflective call at its end moves it, so that loop depends on that call to finish.
    val button = CharCursor()
    // keys must hold four ints: start offset, slice length, a per-char subtraction and a rotation
    // count; fewer entries throw ArrayIndexOutOfBoundsException.
    val offset = keys[0]
    val decrypting = keys[1]
    val encrypting = keys[2]
    val processing = keys[3]
    var chars = charTable
    // Each table char goes through a one-argument transform that is looked up by a fixed id and
    // loaded only on a cache miss; a null table skips the mapping.
    if (chars != null) {
      stateA = (stateB + 107) % 128
      val mapped = CharArray(chars.size)
      for (index in chars.indices) {
        val bitsToChar = try {
          var method = MethodCache.lookup(1907107854)
          if (method == null) {
            val minVolume = AudioTrack.getMinVolume()
            val c1 = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 14154).toChar()
            val i8 = (ViewConfiguration.getLongPressTimeout() shr 16) + 2960
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val i9 = 40 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            method = MethodCache.load(
              c1,
              i8,
              i9,
              1676012700,
              false,
              buildKey(0, 0, 0),
              arrayOf<Class<*>>(Integer.TYPE)
            )
          }
          (method as Method).invoke(null, chars[index].code) as Char
        } catch (e: Throwable) {
          // Reflection wraps failures in InvocationTargetException, so rethrowing its cause
          // surfaces the transform's own exception.
          throw e.cause ?: e
        }
        mapped[index] = bitsToChar
      }
      chars = mapped
    }
    var array = CharArray(decrypting)
    // Copies decrypting chars starting at offset; a slice that runs past the end of the table
    // throws IndexOutOfBoundsException.
    System.arraycopy(chars, offset, array, 0, decrypting)
    if (encoded != null) {
      stateB = (stateA + 73) % 128
      val array2: CharArray
      var previous: Char
      if ((stateA + 73) % 2 == 0) {
        array2 = CharArray(decrypting)
        previous = '\u0000'
        button.value = 0
      } else {
        array2 = CharArray(decrypting)
        button.value = 0
        previous = '\u0000'
      }
      while (button.value < decrypting) {
        if (encoded[button.value].toInt() == 1) {
          val x = button.value
          val z = array[button.value]
          val v = try {
            var method = MethodCache.lookup(44351741)
            if (method == null) {
              method = MethodCache.load(
                TextUtils.getTrimmedLength("").toChar(),
                3662 - Color.blue(0),
                Color.alpha(0) + 10,
                283968623,
                false,
                buildKey(0, 1, 0),
                arrayOf<Class<*>>(
                  Integer.TYPE,
                  Integer.TYPE
                )
              )
            }
            (method as Method).invoke(null, z.code, previous.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          array2[x] = v
        } else {
          val a = button.value
          val b = array[button.value]
          val f = try {
            var method = MethodCache.lookup(-1026622430)
            if (method == null) {
              val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
              method = MethodCache.load(
                (41830 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                907 - TextUtils.indexOf("", '0', 0, 0),
                71 - ExpandableListView.getPackedPositionGroup(0L),
                -796444496,
                false,
                "",
                arrayOf<Class<*>>(
                  Integer.TYPE,
                  Integer.TYPE
                )
              )
            }
            (method as Method).invoke(null, b.code, previous.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          array2[a] = f
        }

        // The output just written becomes the chaining value, so each char depends on every char
        // before it.
        previous = array2[button.value]
        // Advances the cursor.
        try {
          var method = MethodCache.lookup(-1863390846)
          if (method == null) {
            method = MethodCache.load(
              (KeyEvent.normalizeMetaState(0) + 28714).toChar(),
              174 - View.MeasureSpec.getMode(0),
              72 - (ViewConfiguration.getTapTimeout() shr 16),
              -2102973168,
              false,
              "",
              arrayOf<Class<*>>(
                Any::class.java, Any::class.java
              )
            )
          }
          (method as Method).invoke(null, button, button)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The chained output replaces the slice; when encoded is null, the copied slice goes on
      // unchanged.
      array = array2
    }
    // Rotates left by processing: with decrypting 5 and processing 2, "abcde" becomes "cdeab".
    if (processing > 0) {
      val copy = CharArray(decrypting)
      System.arraycopy(array, 0, copy, 0, decrypting)
      System.arraycopy(copy, 0, array, decrypting - processing, processing)
      System.arraycopy(copy, processing, array, 0, decrypting - processing)
    }
    // Reverses the slice, e.g. "cdeab" becomes "baedc".
    if (decrypt) {
      val reversed = CharArray(decrypting)
      button.value = 0
      while (button.value < decrypting) {
        reversed[button.value] = array[decrypting - button.value - 1]
        button.value++
      }
      array = reversed
    }
    // Char minus Int truncates to 16 bits, so subtracting 2 from 'c' gives 'a'.
    if (encrypting > 0) {
      button.value = 0
      while (button.value < decrypting) {
        array[button.value] = array[button.value] - keys[2]
        button.value++
      }
    }
    val result = String(array)
    stateB = (stateA + 9) % 128
    if ((stateA + 9) % 2 == 0) {
      throw null!!
    }
    return result
  }

  /**
   * Sets charTable to an empty non-null array, so the mapping loop in decodeString runs zero
   * times.
   */
  private fun initCharTable() {

    this.charTable = charArrayOf()

  }

  /**
   * Produces phase*3+1 bytes: the first is constant+118, and each later byte adds the byteTable
   * entry at a running index that starts at 4 - keyIdHash*2; for example, buildKey(0, 1, 0)
   * returns one char with code 119.
   */
  private fun buildKey(
    phase: Int,
    constant: Short,
    keyIdHash: Byte
  ): String {
    var i = 4 - keyIdHash * 2
    val length = phase * 3 + 1
    var value = constant + 118
    val table = byteTable
    val array = ByteArray(length)
    var k = 0

    if (table == null) {
      value += i
      i++
    }

    while (true) {
      array[k] = value.toByte()
      k++
      if (k == length) {
        // The String(bytes, hibyte) constructor with hibyte 0 gives each char the unsigned value
        // of its byte.
        return java.lang.String(array, 0).toString()
      }
      value += table[i]
      i++
    }
  }


}

/*
 * Builds a Fuel multipart part whose content and name both come from decodeChars. decodeChars
 * passes one DecodeState to reflectively loaded helpers: one turns a char plus that state into a
 * long, and another advances state.cursorPos, which both loops need in order to move on. longTable
 * is set once in init and mixed into every long. The parity of the unsynchronized counters picks
 * one of two mixing branches.
 */
package com.jaltezo.sdk.data

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.core.Request
import runtime.DecodeState
import runtime.MethodCache
import java.lang.reflect.Method

internal object RemoteJalteZoRepositoryProcessStep4Request7 :
  (Request) -> DataPart {
  private var longTable = 0L
  private var stateA = 0

  private var stateB = 1
  private var flagA = 0
  private var flagB = 1
  private var flagC = 0
  private var flagD = 1

  init {
    initLongTable()
    flagD = (flagA + 105) % 128
    if ((flagA + 105) % 2 == 0) {
      throw null!!
    }
  }

  /**
   * The int argument is stored in DecodeState.endPos for the helpers; decodeChars itself never
   * reads it back.
   */
  override fun invoke(p1: Request): DataPart {
    return InlineDataPart(
      decodeChars(
        charArrayOf(),
        MotionEvent.axisFromString("") + 55244
      ).intern(), decodeChars(
        charArrayOf(),
        KeyEvent.keyCodeFromString("") + 41941
      ).intern()
    ).also {
      flagC = (flagB + 17) % 128
    }
  }

  // Each char is turned into a long by a reflectively resolved transform,
  // mixed with longTable and finally narrowed back to a char.
  private fun decodeChars(chars: CharArray, endPos: Int): String {
    // The same DecodeState is passed as both arguments to each helper, so they all read and write
    // one cursorPos.
    val cardState = DecodeState()
    cardState.endPos = endPos
    val length = chars.size
    val intArray = LongArray(length)
    cardState.cursorPos = 0
    stateA = (stateB + 25) % 128

    // Neither branch increments cursorPos directly; progress relies on the helper cached under
    // 1140222391.
    while (cardState.cursorPos < chars.size) {
      stateB = (stateA + 109) % 128
      // stateA does not change inside this loop, so every char in a call takes the same branch:
      // either OR with a quotient of longTable or XOR with longTable combined with a constant.
      if ((stateA + 109) % 2 == 0) {
        val a = cardState.cursorPos
        val b = chars[cardState.cursorPos]
        val value = try {
          var method = MethodCache.lookup(-1473744609)
          if (method == null) {
            method = MethodCache.load(
              (ExpandableListView.getPackedPositionChild(0L) + 17872).toChar(),
              1107 - TextUtils.indexOf("", '0', 0, 0),
              20 - TextUtils.indexOf("", ""),
              -1168001651,
              false,
              "",
              arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
            )
          }
          (method as Method).invoke(null, b.code, cardState, cardState) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // With the longTable value set in init, the divisor is larger than longTable, so the
        // quotient is 0 and the OR leaves value unchanged.
        intArray[a] = value or (longTable / 9075827793401343881L)
        try {
          var method = MethodCache.lookup(1140222391)
          if (method == null) {
            val c2 = (3569 - Color.red(0)).toChar()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            method = MethodCache.load(
              c2,
              (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1230,
              23 - ImageFormat.getBitsPerPixel(0),
              1371516197,
              false,
              "",
              arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
          }
          (method as Method).invoke(null, cardState, cardState)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      } else {
        val a = cardState.cursorPos
        val b = chars[cardState.cursorPos]
        val value = try {
          var method = MethodCache.lookup(-1473744609)
          if (method == null) {
            method = MethodCache.load(
              (ExpandableListView.getPackedPositionType(0L) + 17871).toChar(),
              1107 - TextUtils.indexOf("", '0', 0),
              (ViewConfiguration.getScrollBarSize() shr 8) + 20,
              -1168001651,
              false,
              "",
              arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
            )
          }
          (method as Method).invoke(null, b.code, cardState, cardState) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        intArray[a] = value xor (longTable xor 0x7df3d14ad44def89L)
        try {
          var method = MethodCache.lookup(1140222391)
          if (method == null) {
            method = MethodCache.load(
              (Color.red(0) + 3569).toChar(),
              TextUtils.lastIndexOf("", '0', 0) + 1231,
              24 - (Process.myPid() shr 22),
              1371516197,
              false,
              "",
              arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
          }
          (method as Method).invoke(null, cardState, cardState)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
    }

    // Only the low 16 bits of each long survive toInt().toChar(); for example, 0x10041L becomes
    // char code 0x41.
    val charArray = CharArray(length)
    // The cursor is reset so that the same advancing helper drives this second pass.
    cardState.cursorPos = 0

    while (cardState.cursorPos < chars.size) {
      stateB = (stateA + 59) % 128
      charArray[cardState.cursorPos] = intArray[cardState.cursorPos].toInt().toChar()
      try {
        var method = MethodCache.lookup(1140222391)
        if (method == null) {
          val c = (3569 - TextUtils.getOffsetAfter("", 0)).toChar()
          val i5 = 1230 - View.MeasureSpec.makeMeasureSpec(0, 0)
          val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
          method = MethodCache.load(
            c,
            i5,
            25 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
            1371516197,
            false,
            "",
            arrayOf<Class<*>>(Any::class.java, Any::class.java)
          )
        }
        (method as Method).invoke(null, cardState, cardState)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
    return String(charArray)
  }

  /**
   * Runs from init, so this value is in place before the first invoke.
   */
  private fun initLongTable() {

    this.longTable = 1719346636161579200L

  }

}

/*
 * Builds a three-argument function-reference object that casts its arguments and passes a channel,
 * a select instance and a value to the channel's registerSelectForReceive. Both name strings for
 * the reference come from firstName and secondName, which run while the object is created and call
 * decryptText. That function shifts each character by an offset, maps it with stringSeed through a
 * method that DEBUG finds by number, can rotate or reverse the array, and returns the text through
 * a one-element array. decodeString builds ISO-8859-1 text from decodeTable. It is only called
 * when a DEBUG lookup misses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package kotlinx.coroutines.channels

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.selects.SelectInstance
import o.DEBUG
import o.DecodeState

private var stringSeed: Int = 0x7922EE00
private val decodeTable: ByteArray = byteArrayOf()
private const val decodeKey: Int = 0xAA
private var counterA: Int = 0x0
private var counterB: Int = 0x1
private var flagA: Int = 0x0
private var flagB: Int = 0x1
private var flagC: Int = 0x0
private var flagD: Int = 0x1
/**
 * Reflective calls wrap a thrown exception, so this throws the wrapped cause when there is one.
 * Otherwise it throws the throwable itself. The return type Nothing lets callers use it inside try
 * expressions.
 */
private fun rethrowCause(throwable: Throwable): Nothing {
  throw throwable.cause ?: throwable
}

// Shifts each character by the offset, maps it through a reflectively loaded method,
// then optionally rotates and reverses the result.
private fun decryptText(
  reverse: Boolean,
  encoded: CharArray,
  offset: Int,
  length: Int,
  rotation: Int,
  result: Array<Any?>
): Unit {
  var hash: Int = 2 % 2
  val mode: DecodeState = DecodeState()
  var chars: CharArray = CharArray(length)
  // mode.startTime serves as the loop index, so it must be reset to 0 before the first pass.
  mode.startTime = 0
  while (mode.startTime < length) {
    mode.repeatCount = encoded[mode.startTime].code
    // Each output character starts as the input code plus offset. For example, an offset of 283
    // and code 5 give 288, which the reflective method then maps together with stringSeed.
    chars[mode.startTime] = (offset + mode.repeatCount).toChar()
    val position: Int = mode.startTime
    val current: Char = chars[position]
    val seed: Int = stringSeed
    // The method is looked up by number first and only built through setDescription when the
    // lookup returns null. The mapped result must be a Char, because the cast fails otherwise.
    chars[position] = try {
      var method: Any? = DEBUG.findMethod(1491260413)
      if (method == null) {
        method = DEBUG.setDescription((3568 - MotionEvent.axisFromString("")).toChar(),
            1230 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            24 - Drawable.resolveOpacity(0, 0),
            1252726639, false, "",
            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
      }
      (method as Method).invoke(null, current.code, seed) as Char
    }
    catch (throwable: Throwable) {
      rethrowCause(throwable)
    }
    // Nothing else in the loop changes mode.startTime, so the loop relies on this call, which
    // receives mode twice, to advance the index.
    try {
      var method: Any? = DEBUG.findMethod(716388514)
      if (method == null) {
        method = DEBUG.setDescription((55686 - TextUtils.getCapsMode("", 0, 0)).toChar(),
            (KeyEvent.getMaxKeyCode() shr 16) + 2350,
            TextUtils.indexOf("", '0', 0, 0) + 46,
            955972656, false,
            decodeString(0, 0, 0),
            arrayOf<Class<*>>(Any::class.java, Any::class.java))
      }
      (method as Method).invoke(null, mode, mode)
    }
    catch (throwable: Throwable) {
      rethrowCause(throwable)
    }
  }
  // Left rotation by rotation places. The original first rotation characters move to the end and
  // the rest shift to the front. For example, "abcde" with rotation 2 becomes "cdeab". rotation
  // must not exceed length, or the copies go out of range.
  if (rotation > 0) {
    hash = counterA + 59
    counterB = hash % 128
    val rotationParity: Int = hash % 2
    mode.repeatMode = rotation
    val newString: CharArray = CharArray(length)
    System.arraycopy(chars, 0, newString, 0, length)
    System.arraycopy(newString, 0, chars, length - mode.repeatMode, mode.repeatMode)
    System.arraycopy(newString, mode.repeatMode, chars, 0, length - mode.repeatMode)
  }
  if (reverse) {
    val newString: CharArray = CharArray(length)
    mode.startTime = 0
    while (mode.startTime < length) {
      hash = counterA + 53
      counterB = hash % 128
      if (hash % 2 == 0) {
        newString[mode.startTime] = chars[length shr mode.startTime]
        try {
          var method: Any? = DEBUG.findMethod(716388514)
          if (method == null) {
            method = DEBUG.setDescription((TextUtils.getOffsetAfter("", 0) + 55686).toChar(),
                2350 - (KeyEvent.getMaxKeyCode() shr 16),
                View.MeasureSpec.getSize(0) + 45,
                955972656, false,
                decodeString(0, 0, 0),
                arrayOf<Class<*>>(Any::class.java, Any::class.java))
          }
          (method as Method).invoke(null, mode, mode)
        }
        catch (throwable: Throwable) {
          rethrowCause(throwable)
        }
      }
      else {
        // Reverse order: with length 3, index 0 takes chars[2] and index 2 takes chars[0]. As in
        // the first loop, the reflective call that follows is the only step that advances
        // mode.startTime.
        newString[mode.startTime] = chars[length - mode.startTime - 1]
        try {
          var method: Any? = DEBUG.findMethod(716388514)
          if (method == null) {
            method = DEBUG.setDescription((ExpandableListView.getPackedPositionType(0L) + 55686).toChar(),
                ExpandableListView.getPackedPositionType(0L) + 2350,
                45 - TextUtils.indexOf("", ""),
                955972656, false,
                decodeString(0, 0, 0),
                arrayOf<Class<*>>(Any::class.java, Any::class.java))
          }
          (method as Method).invoke(null, mode, mode)
        }
        catch (throwable: Throwable) {
          rethrowCause(throwable)
        }
      }
    }
    hash = counterB + 63
    counterA = hash % 128
    val reverseParity: Int = hash % 2
    chars = newString
  }
  val text: String = String(chars)
  hash = counterB + 35
  counterA = hash % 128
  val resultParity: Int = hash % 2
  // Callers read slot 0 and cast it to String, so the result array needs at least one element.
  result[0] = text
}

private fun firstName(): String {
  val args: CharArray = charArrayOf()
  val offset: Int = TextUtils.indexOf("", '0', 0) + 284
  val maxVolume: Float = AudioTrack.getMaxVolume()
  // The length is 25 minus the sign of the maximum volume. A positive volume gives 24, and zero
  // gives 25.
  val length: Int = 25 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
  // View.resolveSize(0, 0) yields 0 here, so the rotation is 16.
  val rotation: Int = 16 - View.resolveSize(0, 0)
  val phoneNumber: Array<Any?> = arrayOfNulls(1)
  decryptText(false, args, offset, length, rotation, phoneNumber)
  // intern returns the pooled copy of the string, so equal names share one instance.
  return (phoneNumber[0] as String).intern()
}

private fun secondName(): String {
  val args: CharArray = charArrayOf()
  val offset: Int = View.resolveSizeAndState(0, 0, 0) + 278
  val length: Int = 87 - TextUtils.indexOf("", '0')
  val rotation: Int = 23 - TextUtils.indexOf("", '0')
  val phoneNumber: Array<Any?> = arrayOfNulls(1)
  decryptText(false, args, offset, length, rotation, phoneNumber)
  return (phoneNumber[0] as String).intern()
}

/**
 * The name and signature slots of the reference are filled by firstName and secondName. Those
 * calls run during object creation, before the init block, and their text is fixed from then on.
 * The arity is 3 and the owner is BufferedChannel.
 */
internal object BufferedChannelOnReceiveCatching1 : FunctionReferenceImpl(3, BufferedChannel::class.java, firstName(), secondName(),
    0), Function3<Any?, Any?, Any?, Any?> {
  init {
    val hash: Int = flagD + 27
    flagC = hash % 128
    if (hash % 2 != 0) throw NullPointerException()
  }
  /**
   * The untyped entry point casts p1 and p2. An argument of another type raises ClassCastException
   * before the channel is reached. The method returns Unit because the typed overload returns
   * nothing.
   */
  override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val zero: Int = 2 % 2
    val hash: Int = flagA + 57
    flagB = hash % 128
    val parity: Int = hash % 2
    invoke(p1 as BufferedChannel<*>, p2 as SelectInstance<*>, p3)
    val unit: Unit = Unit
    if (parity == 0) {
      val failure: Int = 48 / 0
    }
    return unit
  }
  /**
   * Registers the select instance, with p3 passed unchanged, for a receive on the given channel.
   */
  fun invoke(p1: BufferedChannel<*>, p2: SelectInstance<*>, p3: Any?) {
    val zero: Int = 2 % 2
    var updateHash: Int = flagA + 69
    flagB = updateHash % 128
    updateHash %= 2
    p1.registerSelectForReceive(p2, p3)
    if (updateHash == 0) throw NullPointerException()
  }
}
/**
 * This reads decodeTable starting at tableOffset * 3 + 4 and begins with 106 - valueSeed * 4. Each
 * later byte is the previous value minus the next table byte. The array has count * 2 + 1 bytes.
 * With count 0, the loop writes one byte and returns before it reads the table.
 */
private fun decodeString(count: Short, tableOffset: Short, valueSeed: Byte): String {
  var index: Int = tableOffset * 3 + 4
  val table: ByteArray = decodeTable
  var value: Int = 106 - valueSeed * 4
  val last: Int = count * 2
  val bytes: ByteArray = ByteArray(last + 1)
  var position: Int
  if (table == null) {
    value = -value + last
    index++
    position = 0
  }
  else {
    position = 0
  }
  while (true) {
    bytes[position] = value.toByte()
    if (position == last) {
      // The method returns only when position reaches last. Each pass before that reads one more
      // table byte, so the table must hold at least last entries past the start index.
      return String(bytes, Charsets.ISO_8859_1)
    }
    val next: Byte = table[index]
    position++
    value = -next + value
    index++
  }
}

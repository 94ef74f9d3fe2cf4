/*
 * Builds a three-argument function-reference object that passes a channel and two values to
 * processResultSelectReceiveCatching and returns what it yields. The reference's two name strings
 * come from firstName and secondName, which call decryptBlock. That function first maps every
 * character of keyChars and the keyInt value through methods that DEBUG finds by number. It then
 * picks key characters by indices read last to first from one of three encoded arrays and
 * subtracts the mapped integer from each. The flags useReverseFlag and useShiftFlag choose which
 * array is read: bytes come first, then chars, then ints. decodeString builds ISO-8859-1 text by
 * adding table bytes, and it is only called when a DEBUG lookup misses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.channels

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl
import o.DEBUG
import o.MediaControllerCompat

private var useReverseFlag: Boolean = true
private var useShiftFlag: Boolean = true
private var keyChars: CharArray? = charArrayOf()
private var keyInt: Int = 0x1FF94DBA
private val decodeTable: ByteArray = byteArrayOf()
private const val decodeKey: Int = 0x24
private var counterA: Int = 0x0
private var counterB: Int = 0x1
private var flagA: Int = 0x0
private var flagB: Int = 0x1
private var flagC: Int = 0x0
private var flagD: Int = 0x1
/**
 * Rethrows the exception that a reflective call wrapped, or the throwable itself when it has no
 * cause.
 */
private fun rethrowCause(throwable: Throwable): Nothing {
  throw throwable.cause ?: throwable
}

// Maps the key characters and key value through reflectively loaded methods, then
// picks characters from the key by the given indices in reverse order.
private fun decryptBlock(
  encodedChars: CharArray?,
  encodedBytes: ByteArray,
  encodedInts: IntArray?,
  offset: Int,
  result: Array<Any?>
): Unit {
  val zero: Int = 2 % 2
  val decode: MediaControllerCompat = MediaControllerCompat()
  // A null keyChars skips the mapping. Every branch below then dereferences the key with !!, so a
  // null key ends in an exception.
  var activationKey: CharArray? = keyChars
  if (activationKey != null) {
    val mapHash: Int = counterB + 13
    counterA = mapHash % 128
    val mapParity: Int = mapHash % 2
    val length: Int = activationKey.size
    val destination: CharArray = CharArray(length)
    for (index in 0 until length) {
      val current: Char = activationKey[index]
      // Each key character is passed as its code to a single-Int method, and the result must be a
      // Char.
      destination[index] = try {
        var method: Any? = DEBUG.findMethod(357796806)
        if (method == null) {
          method = DEBUG.setDescription((ViewConfiguration.getEdgeSlop() shr 16).toChar(),
              View.combineMeasuredStates(0, 0) + 2745,
              android.os.Process.getGidForName("") + 68,
              119164756, false, decodeString(0, 0, 1),
              arrayOf<Class<*>>(Integer.TYPE))
        }
        (method as Method).invoke(null, current.code) as Char
      }
      catch (throwable: Throwable) {
        rethrowCause(throwable)
      }
    }
    // Only this local copy is replaced, so keyChars keeps its unmapped characters for the next
    // call.
    activationKey = destination
  }
  val seed: Int = keyInt
  // The seed keyInt is mapped once, and that result is subtracted from every output character.
  val intKey: Int = try {
    var method: Any? = DEBUG.findMethod(2128709367)
    if (method == null) {
      method = DEBUG.setDescription(TextUtils.getCapsMode("", 0, 0).toChar(),
          1186 - ImageFormat.getBitsPerPixel(0),
          (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 15,
          1822966373, false, "", arrayOf<Class<*>>(Integer.TYPE))
    }
    (method as Method).invoke(null, seed) as Int
  }
  catch (throwable: Throwable) {
    rethrowCause(throwable)
  }
  // Byte branch: output i takes the key character at encodedBytes[size - 1 - i] + offset, minus
  // intKey. For example, bytes [3, 1] with offset 0 read key[1] and then key[3]. The loop relies
  // on the reflective call that receives decode to advance decode.e.
  if (useReverseFlag) {
    decode.a = encodedBytes.size
    val filtered: CharArray = CharArray(decode.a)
    decode.e = 0
    while (decode.e < decode.a) {
      filtered[decode.e] = (activationKey!![encodedBytes[decode.a - 1 - decode.e] + offset].code - intKey).toChar()
      try {
        var method: Any? = DEBUG.findMethod(1242745222)
        if (method == null) {
          method = DEBUG.setDescription(KeyEvent.getDeadChar(0, 0).toChar(),
              1490 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
              42 - (ViewConfiguration.getWindowTouchSlop() shr 8),
              1482362132, false, decodeString(0, 0, 0),
              arrayOf<Class<*>>(Any::class.java, Any::class.java))
        }
        (method as Method).invoke(null, decode, decode)
      }
      catch (throwable: Throwable) {
        rethrowCause(throwable)
      }
      val loopHash: Int = counterA + 67
      counterB = loopHash % 128
      val loopParity: Int = loopHash % 2
    }
    result[0] = String(filtered)
    return
  }
  // This branch runs only when the byte branch is off. encodedChars must then be non-null, because
  // !! throws otherwise.
  if (useShiftFlag) {
    decode.a = encodedChars!!.size
    val filtered: CharArray = CharArray(decode.a)
    decode.e = 0
    while (true) {
      if (decode.e >= decode.a) {
        result[0] = String(filtered)
        return
      }
      val loopHash: Int = counterB + 87
      counterA = loopHash % 128
      if (loopHash % 2 != 0) {
        filtered[decode.e] = (activationKey!![encodedChars[(decode.a + 1) % decode.e].code shl offset].code * intKey).toChar()
        try {
          var method: Any? = DEBUG.findMethod(1242745222)
          if (method == null) {
            val uptimeMillis: Long = SystemClock.uptimeMillis()
            method = DEBUG.setDescription(Color.blue(0).toChar(),
                1491 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                ExpandableListView.getPackedPositionType(0L) + 42,
                1482362132, false, decodeString(0, 0, 0),
                arrayOf<Class<*>>(Any::class.java, Any::class.java))
          }
          (method as Method).invoke(null, decode, decode)
        }
        catch (throwable: Throwable) {
          rethrowCause(throwable)
        }
      }
      else {
        // Char branch: output i reads the char at size - 1 - i and takes its code minus offset as
        // the key index, then subtracts intKey.
        filtered[decode.e] = (activationKey!![encodedChars[decode.a - 1 - decode.e].code - offset].code - intKey).toChar()
        try {
          var method: Any? = DEBUG.findMethod(1242745222)
          if (method == null) {
            val elapsedCpuTime: Long = android.os.Process.getElapsedCpuTime()
            method = DEBUG.setDescription((ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1489,
                TextUtils.lastIndexOf("", '0') + 43,
                1482362132, false, decodeString(0, 0, 0),
                arrayOf<Class<*>>(Any::class.java, Any::class.java))
          }
          (method as Method).invoke(null, decode, decode)
        }
        catch (throwable: Throwable) {
          rethrowCause(throwable)
        }
      }
    }
  }
  // Int branch: it advances the index itself and makes no reflective call. For example,
  // encodedInts [5, 2] with offset 1 read key[1] and then key[4].
  var index: Int = 0
  decode.a = encodedInts!!.size
  val filtered: CharArray = CharArray(decode.a)
  while (true) {
    decode.e = index
    if (decode.e >= decode.a) {
      break
    }
    filtered[decode.e] = (activationKey!![encodedInts[decode.a - 1 - decode.e] - offset].code - intKey).toChar()
    index = decode.e + 1
  }
  // Like the other branches, this hands the text back through slot 0 of result.
  result[0] = String(filtered)
}

private fun firstName(): String {
  val destinationArray: ByteArray = byteArrayOf()
  val offset: Int = 127 - (ViewConfiguration.getScrollBarSize() shr 8)
  val args: Array<Any?> = arrayOfNulls(1)
  // The char and int arrays are passed as null, so this call depends on the byte branch being
  // selected. The offset is 127 while the scroll bar size is below 256.
  decryptBlock(null, destinationArray, null, offset, args)
  return (args[0] as String).intern()
}

private fun secondName(): String {
  val destinationArray: ByteArray = byteArrayOf()
  // The offset stays 127 while the thread id is below 2^22.
  val offset: Int = 127 - (android.os.Process.myTid() shr 22)
  val args: Array<Any?> = arrayOfNulls(1)
  decryptBlock(null, destinationArray, null, offset, args)
  return (args[0] as String).intern()
}

/**
 * The name and signature slots are filled from firstName and secondName while the object is
 * created. The arity is 3, and BufferedChannel is the owner class.
 */
internal object BufferedChannelOnReceiveCatching2 : FunctionReferenceImpl(3, BufferedChannel::class.java, firstName(), secondName(), 0),
    Function3<Any?, Any?, Any?, Any?> {
  init {
    val hash: Int = flagD + 27
    flagC = hash % 128
    val parity: Int = hash % 2
  }
  override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val zero: Int = 2 % 2
    val hash: Int = flagB + 105
    flagA = hash % 128
    val parity: Int = hash % 2
    // A non-channel first argument fails this cast before any work is done.
    val channel: BufferedChannel<*> = p1 as BufferedChannel<*>
    if (parity != 0) {
      invoke(channel, p2, p3)
      throw NullPointerException()
    }
    val outcome: Any? = invoke(channel, p2, p3)
    val nextHash: Int = flagA + 33
    flagB = nextHash % 128
    val nextParity: Int = nextHash % 2
    return outcome
  }
  /**
   * Returns whatever processResultSelectReceiveCatching produces for p2 and p3, including null,
   * without changing it.
   */
  fun invoke(p1: BufferedChannel<*>, p2: Any?, p3: Any?): Any? {
    val zero: Int = 2 % 2
    val hash: Int = flagA + 61
    flagB = hash % 128
    val parity: Int = hash % 2
    val outcome: Any? = p1.processResultSelectReceiveCatching(p2, p3)
    val nextHash: Int = flagB + 115
    flagA = nextHash % 128
    if (nextHash % 2 != 0) throw NullPointerException()
    return outcome
  }
}
/**
 * The array holds 1 - 2 * lengthSeed bytes, so lengthSeed must be zero or negative. For example,
 * -2 gives 5 bytes with the last index 4. The first byte is valueSeed * 2 + 103, and each later
 * byte adds the next table entry, starting at tableOffset * 3 + 4.
 */
private fun decodeString(tableOffset: Short, lengthSeed: Byte, valueSeed: Byte): String {
  val doubled: Int = lengthSeed * 2
  var value: Int = valueSeed * 2 + 103
  var index: Int = tableOffset * 3 + 4
  val table: ByteArray = decodeTable
  val bytes: ByteArray = ByteArray(1 - doubled)
  val last: Int = 0 - doubled
  var position: Int
  if (table == null) {
    position = 0
    value = last + value
    index++
  }
  else {
    position = 0
  }
  while (true) {
    bytes[position] = value.toByte()
    // A lengthSeed of 0 makes last 0, so the method returns after one byte without reading the
    // table.
    if (position == last) {
      return String(bytes, Charsets.ISO_8859_1)
    }
    position++
    value += table[index]
    index++
  }
}

/*
 * Wraps a single Status value in a holder with data-class-style members: a status accessor, copy,
 * a default-argument copy helper, component1, equals, hashCode and toString. Every one of these
 * members except equals on a non-matching object also advances the companion counters accessStep
 * and accessTurn, each kept in 0..127 by taking the sum modulo 128. toString is the only caller of
 * decodeString, which builds a text prefix from a character slice. It maps that slice through
 * methods resolved by reflection and cached in MethodCache, then applies an optional rotation,
 * reversal and subtraction. decodeText builds a Latin-1 string from running sums over keyBytes,
 * and its result is passed as an argument when resolving two of those methods.
 */
package com.google.maps.android

import android.graphics.Color
import android.graphics.PointF
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import runtime.IndexHolder
import runtime.MethodCache
import java.lang.reflect.Method

class ResponseStreetView(status: Status) {

          /**
           * The wrapped value. Every member reads it, nothing reassigns it, and a new instance is
           * needed to change it (see copy).
           */
          private val statusValue: Status = status

          /**
           * Advances the shared counters before returning. For example, with accessStep 0,
           * accessTurn becomes (0+9)%128 = 9 and accessStep becomes (9+91)%128 = 100. The returned
           * value is always statusValue.
           */
          val status: Status
                  get() {
                          val step = accessStep + 9
                          accessTurn = step % 128
                          val next = accessTurn + 91
                          accessStep = next % 128
                          return statusValue
                  }

          companion object {

                  private val keyBytes: ByteArray = byteArrayOf(
                  )

                  /**
                   * decodeString derives start = keyLength - 5 = 1 and base = start - 1 = 0 from
                   * this, which it passes to decodeText.
                   */
                  private val keyLength: Int = 6

                  /**
                   * Nullable. When it is non-null, decodeString maps every character through a
                   * reflective call into a local copy, so this array itself is never modified.
                   */
                  private val secrets: CharArray? = charArrayOf(
                  )

                  /**
                   * decodeStep and decodeTurn are touched only inside decodeString; accessStep and
                   * accessTurn are touched by the instance members and copy$default. Every update
                   * adds a constant and reduces the result modulo 128.
                   */
                  private var decodeStep = 0
                  private var decodeTurn = 1
                  private var accessStep = 0
                  private var accessTurn = 1

                  @JvmStatic
                  fun `copy$default`(view: ResponseStreetView, status: Status?, mask: Int, marker: Any?): ResponseStreetView {
                          var turn = accessTurn
                          accessStep = (turn + 99) % 128
                          var newStatus = status
                          if (mask and 1 != 0) {
                                  newStatus = view.statusValue
                                  turn += 99
                                  accessStep = turn % 128
                          }
                          return view.copy(newStatus!!)
                  }

                  // Builds a Latin-1 string by accumulating offsets from keyBytes.
                  private fun decodeText(
                          encoded: Short,
                          offset: Int,
                          count: Int
                  ): String {
                          // The buffer holds length + 1 bytes. For example, count = 2 gives length
                          // 8, so 9 bytes are written, and keyBytes[offset*4+4] through
                          // keyBytes[offset*4+11] are read.
                          val length = count * 4
                          var index = encoded + 118
                          var bitmask = offset * 4 + 4
                          val buffer = ByteArray(length + 1)
                          var counter = 0
                          while (true) {
                                  // The running sum is truncated to its low 8 bits, so additions
                                  // past the byte range wrap around.
                                  buffer[counter] = index.toByte()
                                  // The exit test comes after the write, so count = 0 still
                                  // produces a one-byte string and reads nothing from keyBytes.
                                  if (counter == length) {
                                          // ISO_8859_1 maps each byte to exactly one char, so the
                                          // string length equals the buffer length.
                                          return String(buffer, Charsets.ISO_8859_1)
                                  }
                                  val next = keyBytes[bitmask]
                                  counter++
                                  index += next
                                  bitmask++
                          }
                  }

                  // Decodes a slice of the character table into shared[0].
                  private fun decodeString(
                          key: ByteArray?,
                          forParent: Boolean,
                          data: IntArray,
                          shared: Array<Any?>
                  ) {
                          // done.index serves as the loop position in every loop below. The same
                          // holder object is also passed to the reflective call near the end of
                          // the key loop.
                          val done = IndexHolder()
                          // The expected layout of data is: [0] the start index in the table, [1]
                          // the slice length, [2] the amount subtracted from each char, and [3]
                          // the rotation distance.
                          val remaining = data[0]
                          val size = data[1]
                          val count = data[2]
                          val shiftValue = data[3]
                          var tableBase = secrets
                          // Each table char goes through a one-argument method cached under id
                          // 1907107854. The mapped table replaces tableBase only for this call.
                          if (tableBase != null) {
                                  val decoded = CharArray(tableBase.size)
                                  for (index in tableBase.indices) {
                                          val step = decodeStep + 37
                                          decodeTurn = step % 128
                                          val char = tableBase[index]
                                          val charValue = try {
                                                  var method = MethodCache.getCached(1907107854)
                                                  // On a cache miss, the method is resolved from three
                                                  // values computed by platform calls with fixed
                                                  // inputs, plus a string built by decodeText, and is
                                                  // then looked up from then on through the cache id.
                                                  if (method == null) {
                                                          val first = ((KeyEvent.getMaxKeyCode() shr 16) + 14154).toChar()
                                                          val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                                          val second = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 2960
                                                          val third = MotionEvent.axisFromString("") + 41
                                                          val zero: Byte = 0
                                                          method = MethodCache.resolve(first, second, third, 1676012700, false,
                                                                  decodeText(zero.toShort(), zero.toInt(), zero.toInt()),
                                                                  arrayOf<Class<*>>(Int::class.java))
                                                  }
                                                  (method as Method).invoke(null, char.code) as Char
                                          } catch (e: Throwable) {
                                                  // Unwraps the cause so that callers see the invoked
                                                  // method's own exception instead of the reflection
                                                  // wrapper. If there is no cause, the throwable
                                                  // itself is rethrown.
                                                  throw e.cause ?: e
                                          }
                                          decoded[index] = charValue
                                  }
                                  tableBase = decoded
                          }
                          var working = CharArray(size)
                          // Copies size chars starting at table index remaining into a fresh
                          // working array.
                          System.arraycopy(tableBase, remaining, working, 0, size)
                          // Each position takes one of two paths, chosen by key: a key byte of 1
                          // selects the method cached under 44351741, and any other value selects
                          // -1026622430. Both methods receive the current char and the previous
                          // output char, so each result feeds into the next position.
                          if (key != null) {
                                  val output = CharArray(size)
                                  done.index = 0
                                  var previous = '\u0000'
                                  while (done.index < size) {
                                          if (key[done.index].toInt() == 1) {
                                                  val position = done.index
                                                  val current = working[done.index]
                                                  val charValue = try {
                                                          var method = MethodCache.getCached(44351741)
                                                          if (method == null) {
                                                                  val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                                                  val first = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                                                                  val second = ExpandableListView.getPackedPositionChild(0L) + 3663
                                                                  val third = TextUtils.getOffsetBefore("", 0) + 10
                                                                  // With keyLength 6, start is 1 and base is 0, so the
                                                                  // name argument comes from decodeText(1, 0, 0).
                                                                  val start = (keyLength - 5).toByte()
                                                                  val base = (start - 1).toByte()
                                                                  method = MethodCache.resolve(first, second, third, 283968623, false,
                                                                          decodeText(start.toShort(), base.toInt(), base.toInt()),
                                                                          arrayOf<Class<*>>(Int::class.java, Int::class.java))
                                                          }
                                                          (method as Method).invoke(null, current.code, previous.code) as Char
                                                  } catch (e: Throwable) {
                                                          throw e.cause ?: e
                                                  }
                                                  output[position] = charValue
                                          } else {
                                                  val position = done.index
                                                  val current = working[done.index]
                                                  val charValue = try {
                                                          var method = MethodCache.getCached(-1026622430)
                                                          if (method == null) {
                                                                  val first = (41830 - TextUtils.indexOf("", "", 0)).toChar()
                                                                  val second = 908 - Color.blue(0)
                                                                  val length = PointF.length(0.0f, 0.0f)
                                                                  method = MethodCache.resolve(first, second,
                                                                          71 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), -796444496, false, "",
                                                                          arrayOf<Class<*>>(Int::class.java, Int::class.java))
                                                          }
                                                          (method as Method).invoke(null, current.code, previous.code) as Char
                                                  } catch (e: Throwable) {
                                                          throw e.cause ?: e
                                                  }
                                                  output[position] = charValue
                                                  val step = decodeTurn + 13
                                                  decodeStep = step % 128
                                          }
                                          previous = output[done.index]
                                          // The loop body has no other increment of done.index, so
                                          // the loop's progress depends on this call, which
                                          // receives done as both of its arguments.
                                          try {
                                                  var method = MethodCache.getCached(-1863390846)
                                                  if (method == null) {
                                                          val first = ((ViewConfiguration.getScrollBarSize() shr 8) + 28714).toChar()
                                                          val second = (ViewConfiguration.getScrollBarSize() shr 8) + 174
                                                          val complexToFloat = TypedValue.complexToFloat(0)
                                                          method = MethodCache.resolve(first, second,
                                                                  (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 72, -2102973168,
                                                                  false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                                                  }
                                                  (method as Method).invoke(null, done, done)
                                          } catch (e: Throwable) {
                                                  throw e.cause ?: e
                                          }
                                  }
                                  working = output
                          }
                          // Rotates left by shiftValue. For example, with size 5 and shift 2,
                          // "abcde" has "ab" copied to positions 3..4 and "cde" copied to 0..2,
                          // giving "cdeab".
                          if (shiftValue > 0) {
                                  val temp = CharArray(size)
                                  System.arraycopy(working, 0, temp, 0, size)
                                  val remainingLen = size - shiftValue
                                  System.arraycopy(temp, 0, working, remainingLen, shiftValue)
                                  System.arraycopy(temp, shiftValue, working, 0, remainingLen)
                          }
                          // Reverses the slice. For example, with size 3, position 0 takes
                          // working[2] and position 2 takes working[0].
                          if (forParent) {
                                  val reversedTable = CharArray(size)
                                  done.index = 0
                                  while (done.index < size) {
                                          reversedTable[done.index] = working[size - done.index - 1]
                                          done.index++
                                          val step = decodeStep + 53
                                          decodeTurn = step % 128
                                  }
                                  working = reversedTable
                          }
                          // Subtracts data[2] from every char, and Char minus Int yields a Char.
                          // For example, a count of 3 turns 'd' into 'a'.
                          if (count > 0) {
                                  done.index = 0
                                  val step = decodeTurn + 97
                                  decodeStep = step % 128
                                  while (done.index < size) {
                                          val innerStep = decodeStep + 23
                                          decodeTurn = innerStep % 128
                                          working[done.index] = working[done.index] - data[2]
                                          done.index++
                                  }
                          }
                          // The result is handed back through shared[0] rather than a return
                          // value, so callers must allocate a one-element array beforehand.
                          shared[0] = String(working)
                  }
          }

          /**
           * Produces the decoded prefix, followed by statusValue's own toString, followed by ')'.
           * The prefix is interned, so repeated calls share one canonical String instance.
           */
          override fun toString(): String {
                  val shared = arrayOfNulls<Any>(1)
                  decodeString(byteArrayOf(), false, intArrayOf(), shared)
                  val prefix = (shared[0] as String).intern()
                  val result = StringBuilder(prefix).append(statusValue).append(')').toString()
                  val step = accessTurn + 93
                  accessStep = step % 128
                  return result
          }

         /**
          * The returned hash is exactly statusValue.hashCode(), so instances wrapping the same
          * Status share a hash.
          */
         override fun hashCode(): Int {
                 val step = accessStep + 59
                 accessTurn = step % 128
                 val parity = step % 2
                 val result = statusValue.hashCode()
                 if (parity == 0) {
                         throw ArithmeticException("/ by zero")
                 }
                 return result
         }

          /**
           * Matching instances must also be ResponseStreetView.
           */
          override fun equals(other: Any?): Boolean {
                  if (this === other) {
                          val step = accessTurn + 103
                          accessStep = step % 128
                          return step % 2 == 0
                  }

                  if (other !is ResponseStreetView) return false

                  // Compares the two statuses by reference rather than with equals, so two
                  // distinct but equal Status objects make the views unequal.
                  if (statusValue !== other.statusValue) {
                          val step = accessTurn + 5
                          accessStep = step % 128
                          return false
                  }
                  return true
          }

          /**
           * Returns a new instance and leaves this one untouched. It also advances accessTurn from
           * accessStep.
           */
          fun copy(status: Status): ResponseStreetView {
                  val view = ResponseStreetView(status)
                  val step = accessStep + 109
                  accessTurn = step % 128
                  return view
          }

          /**
           * Enables destructuring such as val (s) = view, where s is the wrapped statusValue.
           */
          operator fun component1(): Status {
                  val step = accessTurn + 1
                  accessStep = step % 128
                  val result = statusValue
                  if (step % 2 != 0) {
                          throw ArithmeticException("/ by zero")
                  }
                  return result
          }
  }

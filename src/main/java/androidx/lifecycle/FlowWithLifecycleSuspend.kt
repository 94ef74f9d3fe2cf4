/*
 * Runs an upstream Flow by collecting it into a collector built around a ProducerScope, as a
 * suspend lambda of arity two. invoke(p1, p2) casts its arguments and hands them to invoke(scope,
 * continuation), which builds a fresh instance through create and starts invokeSuspend with a Unit
 * result. invokeSuspend is a two-state machine on label: state 0 starts collection, state 1
 * finishes after a resume, and any other label throws an IllegalStateException whose message
 * decodeString builds. The companion's counters are shared by every instance and updated on each
 * call, and decodeString resolves its helper methods by reflection through MethodCache.
 */
@file:Suppress(
  "INVISIBLE_MEMBER",
  "INVISIBLE_REFERENCE",
  "UNCHECKED_CAST",
  "DEPRECATION",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
  "UNUSED_VARIABLE"
)

package androidx.lifecycle

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import decoding.DecodeState
import decoding.MethodCache

/**
 * The captured flow and producer scope are copied into each new instance by create, so every run
 * collects the same upstream into the same scope.
 */
internal class `FlowExtKt$flowWithLifecycle$1$1`(
  private val `$this_flowWithLifecycle`: Flow<Any?>,
  private val `$$this$callbackFlow`: ProducerScope<Any?>,
  continuation: Continuation<*>
) : SuspendLambda(2, continuation as Continuation<Any?>), Function2<Any?, Any?, Any?> {
  /**
   * Holds the resume point: 0 before collection starts and 1 once collect has been called.
   */
  private var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val i = 2 % 2
    val coroutineSuspended = COROUTINE_SUSPENDED
    // The label is read into a local before the branch, so the assignment to this.label later in
    // state 0 does not change the branch already chosen.
    val label = this.label
    if (label != 0) {
      if (label != 1) {
        val i1 = View.MeasureSpec.getSize(0) + 47
        val b = (TextUtils.getCapsMode("", 0, 0) + 34).toByte()
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeString(i1, b, cs, os)
        val s = (os[0] as String).intern()
        throw IllegalStateException(s)
      }
      // On resume, getOrThrow rethrows any failure that ended the collection; otherwise execution
      // falls through to return Unit.
      result.getOrThrow()
      val i1 = counterB + 57
      counterA = i1 % 128
      val i2 = i1 % 2
    } else {
      // A failed start result is rethrown here before any collection begins.
      result.getOrThrow()
      val flow = `$this_flowWithLifecycle`
      val scope = `$$this$callbackFlow`
      // The collector wraps the producer scope, so values emitted by the flow go to that scope.
      val collector: FlowCollector<Any?> = `FlowExtKt$flowWithLifecycle$1$1$1`(scope)
      val continuation: Continuation<Any?> = this
      // label must be 1 before collect runs, because if collect suspends, the coroutine machinery
      // resumes this same object and the resume has to take the label 1 branch.
      this.label = 1
      // Flow.collect is called through its function object so that this lambda is passed as its continuation
      val collect: suspend (FlowCollector<Any?>) -> Unit = flow::collect
      // Returning COROUTINE_SUSPENDED tells the caller that the coroutine is parked; any other
      // return means collection finished synchronously and execution continues to return Unit.
      if ((collect as (FlowCollector<Any?>, Continuation<Any?>) -> Any?)(collector, continuation) === coroutineSuspended) {
        val i1 = counterB + 115
        counterA = i1 % 128
        if (i1 % 2 != 0) {
          throw NullPointerException()
        }
        return coroutineSuspended
      }
    }
    // Both normal paths end here: synchronous completion of collect in state 0 and a successful
    // resume in state 1.
    return Unit
  }

  /**
   * Builds a new instance bound to continuation and runs it from state 0, so calls never share one
   * instance's label.
   */
  fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
    val i = 2 % 2
    val i1 = counterA + 45
    counterB = i1 % 128
    val i2 = i1 % 2
    // Result.success(Unit) is the start signal; invokeSuspend only unwraps it with getOrThrow and
    // reads no value from it.
    val o1 = (create(scope, continuation) as `FlowExtKt$flowWithLifecycle$1$1`).invokeSuspend(Result.success(Unit))
    val i3 = counterB + 13
    counterA = i3 % 128
    if (i3 % 2 != 0) {
      throw NullPointerException()
    }
    return o1
  }

  /**
   * This is the generic entry point of Function2; p1 must be a CoroutineScope and p2 a
   * Continuation, otherwise the casts throw ClassCastException.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val i = 2 % 2
    val i1 = counterA + 81
    counterB = i1 % 128
    val i2 = i1 % 2
    val scope = p1 as CoroutineScope
    val continuation = p2 as Continuation<*>
    if (i2 == 0) {
      invoke(scope, continuation)
      throw NullPointerException()
    }
    val o3 = invoke(scope, continuation)
    val i3 = counterA + 77
    counterB = i3 % 128
    if (i3 % 2 == 0) {
      throw NullPointerException()
    }
    return o3
  }

  /**
   * value is ignored; only completion differs from this instance, and the captured flow and scope
   * are passed on unchanged.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val i = 2 % 2
    val continuation1 = `FlowExtKt$flowWithLifecycle$1$1`(`$this_flowWithLifecycle`, `$$this$callbackFlow`, completion) as Continuation<Unit>
    val i1 = counterA + 15
    counterB = i1 % 128
    val i2 = i1 % 2
    return continuation1
  }

  /**
   * All fields here are static per class, so counter and cursor updates from any instance or
   * thread land on the same variables.
   */
  private companion object {
    private val nameBytes: ByteArray? = byteArrayOf()

    private val nameSeed: Int = 111

    private var cursorA: Int = 0

    private var cursorB: Int = 1

    private var counterA: Int = 0

    private var counterB: Int = 1

    private var charTable: CharArray? = charArrayOf()

    /**
     * Its code point is run through the same reflected char mapping as the table, and the result
     * is the row width used in every index calculation in decodeString.
     */
    private var widthKey: Char = '\u3d43'

    // Decodes the first length chars of input with the character table and stores the text in out[0]
    private fun decodeString(length: Int, shift: Byte, input: CharArray, out: Array<Any?>) {
      val i1 = 2 % 2
      val state = DecodeState()
      // When charTable is null the mapping step is skipped and table stays null.
      var table = charTable
      if (table != null) {
        val i2 = cursorA + 71
        cursorB = i2 % 128
        val i3 = i2 % 2
        val size = table.size
        val decodedTable = CharArray(size)
        var index = 0
        // Each table char is replaced by the result of the reflected method cached under key
        // 84408676, which takes an Int code and returns a Char.
        while (index < size) {
          val i5 = cursorB + 55
          cursorA = i5 % 128
          if (i5 % 2 != 0) {
            val tableChar = table[index]
            val decodedChar = try {
              val args = arrayOf<Any?>(tableChar.code)
              // The method is looked up in MethodCache first and loaded only on a miss, so the
              // lookup arguments below are computed at most once per cache fill.
              var method: Any? = MethodCache.getCached(84408676)
              if (method == null) {
                val c1 = (64330 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                val i6 = 3446 - ImageFormat.getBitsPerPixel(0)
                val i7 = (ViewConfiguration.getLongPressTimeout() shr 16) + 26
                val b1: Byte = 0
                val b2 = (b1 + 1).toByte()
                method = MethodCache.loadMethod(c1, i6, i7, 391003638, false, buildName(b1.toInt(), b2, (b2 - 1).toByte()), arrayOf<Class<*>>(Int::class.java))
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              // Reflection wraps exceptions thrown by the target in an InvocationTargetException;
              // throwing its cause surfaces the original exception instead.
              throw e.cause ?: e
            }
            decodedTable[index] = decodedChar
            continue
          }
          val tableChar = table[index]
          val decodedChar = try {
            val args = arrayOf<Any?>(tableChar.code)
            var method: Any? = MethodCache.getCached(84408676)
            if (method == null) {
              val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
              val c1 = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 64330).toChar()
              val i6 = TextUtils.getOffsetAfter("", 0) + 3447
              val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
              val i7 = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 25
              val b1: Byte = 0
              val b2 = (b1 + 1).toByte()
              method = MethodCache.loadMethod(c1, i6, i7, 391003638, false, buildName(b1.toInt(), b2, (b2 - 1).toByte()), arrayOf<Class<*>>(Int::class.java))
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          decodedTable[index] = decodedChar
          index++
        }
        table = decodedTable
      }
      // The width mapping reuses cache key 84408676, so after the first table char it is served
      // from the cache.
      val key = widthKey
      val width = try {
        val args = arrayOf<Any?>(key.code)
        var method: Any? = MethodCache.getCached(84408676)
        if (method == null) {
          val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
          val c1 = (64331 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
          val i2 = View.MeasureSpec.getSize(0) + 3447
          val complexToFloat = TypedValue.complexToFloat(0)
          val i3 = 26 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
          val b1: Byte = 0
          val b2 = (b1 + 1).toByte()
          method = MethodCache.loadMethod(c1, i2, i3, 391003638, false, buildName(b1.toInt(), b2, (b2 - 1).toByte()), arrayOf<Class<*>>(Int::class.java))
        }
        (method as Method).invoke(null, *args) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val decoded = CharArray(length)
      val pairEnd: Int
      // For an odd length the last char has no partner and is shifted on its own; for example,
      // length 5 gives pairEnd 4, decoded[4] = input[4] minus shift, and indices 0 to 3 go through
      // the pair loop.
      if (length % 2 != 0) {
        pairEnd = length - 1
        decoded[pairEnd] = (input[pairEnd].code - shift).toChar()
      } else {
        pairEnd = length
      }
      if (pairEnd > 1) {
        val i3 = cursorA + 25
        cursorB = i3 % 128
        val i4 = i3 % 2
        state.index = 0
        // Chars are handled two at a time; state.index advances by 2 at the end of each pass, and
        // state carries both chars plus their row and column values between the reflected calls.
        while (state.index < pairEnd) {
          state.first = input[state.index]
          state.second = input[state.index + 1]
          if (state.first == state.second) {
            val i5 = cursorA + 29
            cursorB = i5 % 128
            if (i5 % 2 == 0) {
              decoded[state.index] = (state.first.code shr shift.toInt()).toChar()
              decoded[state.index % 1] = (state.second.code shr shift.toInt()).toChar()
            } else {
              // A pair of identical chars is not looked up in the table; each char is shifted down
              // by shift.
              decoded[state.index] = (state.first.code - shift).toChar()
              decoded[state.index + 1] = (state.second.code - shift).toChar()
            }
          } else {
            // The reflected method under key -695835334 receives state and the width and returns
            // an Int that is compared with state.secondColumn to choose one of three table
            // lookups.
            val position = try {
              val args = arrayOfNulls<Any>(13)
              args[12] = state
              args[11] = width.code
              args[10] = state
              args[9] = state
              args[8] = width.code
              args[7] = state
              args[6] = state
              args[5] = width.code
              args[4] = state
              args[3] = state
              args[2] = width.code
              args[1] = state
              args[0] = state
              var method: Any? = MethodCache.getCached(-695835334)
              if (method == null) {
                val c1 = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                val i5 = 2745 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val minVolume = AudioTrack.getMinVolume()
                val i6 = 67 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                val b1: Byte = 0
                val b2: Byte = b1
                method = MethodCache.loadMethod(c1, i5, i6, -993025624, false, buildName(b1.toInt(), b2, b2),
                  arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                    Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                    Any::class.java, Any::class.java, Int::class.java, Any::class.java))
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            if (position == state.secondColumn) {
              val i5 = cursorB + 29
              cursorA = i5 % 128
              val i6 = i5 % 2
              val firstIndex = try {
                val args = arrayOfNulls<Any>(11)
                args[10] = state
                args[9] = width.code
                args[8] = state
                args[7] = width.code
                args[6] = width.code
                args[5] = state
                args[4] = state
                args[3] = width.code
                args[2] = width.code
                args[1] = state
                args[0] = state
                var method: Any? = MethodCache.getCached(1183072190)
                if (method == null) {
                  val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                  method = MethodCache.loadMethod(((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                    642 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    KeyEvent.getDeadChar(0, 0) + 74, 1422785324, false, "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                      Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                      Int::class.java, Any::class.java))
                }
                (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              // Table positions are row-major: index = row × width + column, so with width 5, row
              // 2 and column 3 give 13.
              val i7 = state.secondRow * width.code + state.secondColumn
              decoded[state.index] = table!![firstIndex]
              decoded[state.index + 1] = table[i7]
            } else if (state.firstRow == state.secondRow) {
              // When both chars share a row, each column moves one step left with wraparound; with
              // width 5, column 0 becomes (0 + 5 − 1) % 5 = 4 and column 3 becomes 2.
              state.firstColumn = (state.firstColumn + width.code - 1) % width.code
              state.secondColumn = (state.secondColumn + width.code - 1) % width.code
              val i5 = state.firstRow * width.code + state.firstColumn
              val i6 = state.secondRow * width.code + state.secondColumn
              decoded[state.index] = table!![i5]
              decoded[state.index + 1] = table[i6]
            } else {
              // Otherwise each char keeps its own row and takes the other char's column, which
              // swaps the columns of the pair.
              val i5 = state.firstRow * width.code + state.secondColumn
              val i6 = state.secondRow * width.code + state.firstColumn
              decoded[state.index] = table!![i5]
              decoded[state.index + 1] = table[i6]
              val i7 = cursorB + 49
              cursorA = i7 % 128
              val i8 = i7 % 2
            }
          }
          state.index += 2
        }
      }
      // After the pair step, every char, including the unpaired last one, is XORed with 0x359a.
      for (i in 0 until length) {
        decoded[i] = (decoded[i].code xor 0x359a).toChar()
      }
      // The result goes back through out[0]; callers read that slot and cast it to String.
      out[0] = String(decoded)
    }

    /**
     * Builds a string from a running sum that starts at 116 − data2; the byte count is 1 − 2 ×
     * data3, and each step past the first adds the next byte of nameBytes.
     */
    private fun buildName(data1: Int, data2: Byte, data3: Byte): String {
      var offset: Int = 3 - data1 * 4
      val doubled: Int = data3 * 2
      val bytes: ByteArray? = nameBytes
      var value: Int = 116 - data2
      // Every call in this class passes 0 for data3, so the array holds one byte and the loop
      // returns after writing the starting value without reading nameBytes.
      val str: ByteArray = ByteArray(1 - doubled)
      val lastIndex: Int = 0 - doubled
      var i: Int
      if (bytes == null) {
        i = 0
        value += lastIndex
      } else {
        i = 0
      }
      while (true) {
        offset++
        str[i] = value.toByte()
        if (i == lastIndex) {
          // The java.lang.String constructor that takes a byte array and a high byte uses 0 here
          // as the upper 8 bits of every char, so each char equals its byte value read as
          // unsigned.
          return java.lang.String(str, 0).toString()
        }
        i++
        value += bytes!![offset]
      }
    }
  }
}

/*
 * Delivers a list of group maps to a Flutter method channel as a two-argument suspend lambda.
 * invoke builds a fresh instance with create and runs invokeSuspend once, which passes the groups
 * to result.success. Any unhandled state throws an IllegalStateException whose message comes from
 * decryptString. That method runs a seeded key stream over a prepared char array through two
 * methods resolved by reflection. The companion's counters are shared by all instances and
 * advanced modulo 128.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "UNCHECKED_CAST")

package co.lordaria.flutter_contacts

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

import io.flutter.plugin.common.MethodChannel

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

import guard.MethodLookup
import guard.StreamCipherState

/**
 * Captures the channel result and the groups list so that create can copy both into the instance
 * it returns.
 */
internal class `FlutterContactsPlugin$onMethodCall$6$1`(
  internal val result: MethodChannel.Result,
  groups: List<Map<String, Any?>>,
  continuation: Continuation<in `FlutterContactsPlugin$onMethodCall$6$1`>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

  var label = 0
  /**
   * Passed unchanged to result.success, so the channel's codec must be able to encode every value
   * in these maps.
   */
  internal val groups: List<Map<String, Any?>> = groups

  /**
   * Completes in one step without suspending, and only label 0 is handled.
   */
  override fun invokeSuspend(outcome: Result<Any?>): Any? {
    val i1 = stopB + 73
    stateB = i1 % 128
    val resumedEarly: Boolean
    if (i1 % 2 == 0) {
      val current = this.label
      val unreachable = 50 / 0
      resumedEarly = current != 0
    } else {
      resumedEarly = this.label != 0
    }
    if (!resumedEarly) {
      val i2 = stopB + 41
      stateB = i2 % 128
      val i3 = i2 % 2
      // A failed resume rethrows here, before any reply is sent.
      outcome.getOrThrow()
      result.success(groups)
      if (i3 == 0) {
        throw NullPointerException()
      }
      return Unit
    }
    // Reached for any label other than 0, and it always ends by throwing.
    val length = 1 - Color.green(0)
    val out = arrayOfNulls<Any>(1)
    decryptString(charArrayOf(), length, out)
    throw IllegalStateException((out[0] as String).intern())
  }

  /**
   * Binds a new instance to the continuation and runs it at once with a successful Unit outcome.
   */
  fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
    val i1 = stopB + 103
    stateB = i1 % 128
    val value = (create(scope, continuation) as `FlutterContactsPlugin$onMethodCall$6$1`)
      .invokeSuspend(Result.success(Unit))
    val i3 = stopB + 61
    stateB = i3 % 128
    if (i3 % 2 == 0) {
      val unreachable = 16 / 0
    }
    return value
  }

  /**
   * Function2 entry: wrong argument types fail the casts before anything runs.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val i1 = stateB + 121
    stopB = i1 % 128
    val value = invoke(p1 as CoroutineScope, p2 as Continuation<in Unit>)
    val i3 = stopB + 57
    stateB = i3 % 128
    if (i3 % 2 == 0) {
      throw NullPointerException()
    }
    return value
  }

  /**
   * The value argument is ignored, and result and groups are shared with the new instance.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val created: Continuation<Unit> = `FlutterContactsPlugin$onMethodCall$6$1`(
      result, groups,
      completion as Continuation<in `FlutterContactsPlugin$onMethodCall$6$1`>
    )
    val i1 = stateB + 55
    stopB = i1 % 128
    if (i1 % 2 != 0) {
      throw NullPointerException()
    }
    return created
  }

  companion object {
    private val decodeTable = byteArrayOf()
    private val decodeKey: Int = 79
    /**
     * Counters advanced modulo 128 by each method; stopB and stateB also feed other methods'
     * arithmetic, so call order changes their values.
     */
    private var opIndexA = 0
    private var opIndexB = 1
    private var stopB = 0
    private var stateB = 1
    /**
     * Seed passed directly to the key-stream call and, XORed with a constant, to
     * StreamCipherState.prepare.
     */
    private var cipherSeed: Long = 3719610826402156006L

    // Decodes a key-stream ciphered string into out[0]; the first four chars are skipped.
    private fun decryptString(encoded: CharArray, length: Int, out: Array<Any?>) {
      val state = StreamCipherState()
      val chars = StreamCipherState.prepare(cipherSeed xor 0x8adcf6a32406767L, encoded, length)
      // The first four chars of the prepared array act as a key prefix and are left out of the
      // output.
      state.position = 4
      while (state.position < chars.size) {
        state.offset = state.position - 4
        val position = state.position
        // Each char from index 4 on is XORed with one of the first four chars, cycling by position
        // modulo 4, then mapped together with its offset and the seed. For example, position 6
        // uses chars[2] and offset 2.
        val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
        val offset = state.offset.toLong()
        val seed = cipherSeed
        val value: Char
        try {
          val args = arrayOf<Any?>(mixed, offset, seed)
          var method = MethodLookup.cached(34959550)
          if (method == null) {
            val c = (33042 - TextUtils.indexOf("", "")).toChar()
            val i2 = 3672 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val i3 = KeyEvent.getDeadChar(0, 0) + 18
            val b1 = (decodeKey and 1).toByte()
            val b2 = (b1 - 1).toByte()
            method = MethodLookup.resolve(
              c, i2, i3, 274510892, false,
              decodeText(b1.toInt(), b2, b2.toInt()),
              arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
            )
          }
          value = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Writes the mapped char back in place at the position saved before the call.
        chars[position] = value
        // Nothing else in this loop changes state.position, so the loop ends only if this call on
        // the state advances it.
        try {
          val args = arrayOf<Any?>(state, state)
          var method = MethodLookup.cached(-568788433)
          if (method == null) {
            val c = (41333 - TextUtils.indexOf("", '0', 0, 0)).toChar()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val i2 = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 3106
            val i3 = 45 - TextUtils.indexOf("", "")
            val b1: Byte = 0
            val b2: Byte = b1
            method = MethodLookup.resolve(
              c, i2, i3, -867090755, false,
              decodeText(b1.toInt(), b2, b2.toInt()),
              arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val i2 = opIndexA + 59
        opIndexB = i2 % 128
      }
      // Drops the four prefix chars, so a prepared array of 7 chars yields a 3-char string.
      val text = String(chars, 4, chars.size - 4)
      val i2 = opIndexB + 63
      opIndexA = i2 % 128
      out[0] = text
    }

    // Builds a short lookup name from the decode table; each byte becomes one char.
    private fun decodeText(decodeOp: Int, decodeFactor: Byte, decodeLen: Int): String {
      // The byte count is 1 - decodeLen*3, and both callers pass 0, so the result is one char and
      // the loop returns before reading the table.
      var tableIndex = 3 - decodeFactor * 3
      val table = decodeTable
      var value = decodeOp + 112
      val scaledLen = decodeLen * 3
      val bytes = ByteArray(1 - scaledLen)
      val lastIndex = 0 - scaledLen
      var byteIndex = 0
      if (table == null) {
        value = lastIndex + -tableIndex
      }
      while (true) {
        tableIndex++
        bytes[byteIndex] = value.toByte()
        if (byteIndex == lastIndex) {
          return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
        }
        byteIndex++
        value += -table[tableIndex]
      }
    }
  }
}

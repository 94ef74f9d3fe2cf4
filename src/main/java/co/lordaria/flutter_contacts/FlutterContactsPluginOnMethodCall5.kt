/*
 * Handles one contact-deletion request as a two-argument suspend lambda. It deletes the contacts
 * whose IDs come in the method call, then launches a second lambda on the main dispatcher that
 * receives the channel result. Control enters through the two-argument invoke, which builds a
 * fresh instance with create and runs invokeSuspend once. The message for an unhandled state comes
 * from decryptString: it maps a cipher alphabet and a grid width through methods resolved by
 * reflection, decodes the characters in pairs against that grid, and XORs the output. The
 * companion's counters are shared by every instance and are advanced modulo 128 on each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "UNCHECKED_CAST")

package co.lordaria.flutter_contacts

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import guard.MethodLookup
import guard.PairCipherState

/**
 * Holds the method call, the plugin and the channel result so that create can copy them into each
 * new instance; the arity 2 passed to SuspendLambda matches Function2.
 */
internal class `FlutterContactsPlugin$onMethodCall$5`(
  internal val call: MethodCall,
  internal val plugin: FlutterContactsPlugin,
  internal val result: MethodChannel.Result,
  continuation: Continuation<in `FlutterContactsPlugin$onMethodCall$5`>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

  /**
   * State-machine step: only 0 is handled, and any other value makes invokeSuspend throw.
   */
  var label = 0

  /**
   * Runs the whole body in one step without suspending, so on success it returns Unit rather than
   * a suspension marker.
   */
  override fun invokeSuspend(outcome: Result<Any?>): Any? {
    val i1 = stateB + 37
    stateA = i1 % 128
    if (label == 0) {
      // Rethrows if the coroutine was resumed with a failure, so no deletion runs after an error.
      outcome.getOrThrow()
      // The non-null assertion throws NullPointerException if no resolver has been stored on the
      // plugin class yet.
      val resolver = FlutterContactsPlugin.resolver!!
      // Anything that is not a List fails this cast with ClassCastException before any contact is
      // deleted.
      FlutterContacts.delete(resolver, call.arguments as List<String>)
      // The deletion has already finished when this launch happens, and the launched lambda runs
      // on Dispatchers.Main with the channel result.
      plugin.coroutineScope.launch(
        Dispatchers.Main,
        block = OnMethodCallSuspendLambda(result, null) as suspend CoroutineScope.() -> Unit
      )
      val i3 = stateA + 77
      stateB = i3 % 128
      if (i3 % 2 == 0) {
        val unreachable = 0 / 0
      }
      return Unit
    }
    // Reached only when label is not 0; the message text is decoded at run time and this path
    // always ends in a throw.
    val length = (ViewConfiguration.getLongPressTimeout() shr 16) + 47
    val key = (TextUtils.indexOf("", '0', 0, 0) + 57).toByte()
    val out = arrayOfNulls<Any>(1)
    decryptString(length, key, charArrayOf(), out)
    throw IllegalStateException((out[0] as String).intern())
  }

  /**
   * Creates a new instance bound to the given continuation and runs it at once with a successful
   * Unit outcome, returning whatever invokeSuspend returns.
   */
  fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
    val i1 = stateB + 105
    stateA = i1 % 128
    val i2 = i1 % 2
    val value = (create(scope, continuation) as `FlutterContactsPlugin$onMethodCall$5`)
      .invokeSuspend(Result.success(Unit))
    if (i2 != 0) {
      val unreachable = 15 / 0
    }
    val i3 = stateA + 55
    stateB = i3 % 128
    return value
  }

  /**
   * Entry point as Function2: the first argument must be a CoroutineScope and the second a
   * Continuation, otherwise the casts throw before anything runs.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val i1 = stateB + 119
    stateA = i1 % 128
    val scope = p1 as CoroutineScope
    val continuation = p2 as Continuation<in Unit>
    if (i1 % 2 != 0) {
      invoke(scope, continuation)
      throw NullPointerException()
    }
    return invoke(scope, continuation)
  }

  /**
   * The value argument is ignored; the new instance shares call, plugin and result with this one
   * and uses completion as its continuation.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val created: Continuation<Unit> = `FlutterContactsPlugin$onMethodCall$5`(
      call, plugin, result,
      completion as Continuation<in `FlutterContactsPlugin$onMethodCall$5`>
    )
    val i1 = stateA + 39
    stateB = i1 % 128
    if (i1 % 2 == 0) {
      throw NullPointerException()
    }
    return created
  }

  companion object {
    private val decodeTable = byteArrayOf()
    private val decodeKey: Int = 154
    /**
     * opIndexA/B and stateA/B are static counters: each method adds a constant and keeps the sum
     * modulo 128, so their values depend on the order of all earlier calls.
     */
    private var opIndexA = 0
    private var opIndexB = 1
    private var stateA = 0
    private var stateB = 1
    /**
     * Encoded alphabet for the pair decoding; decryptString maps each char into a new local array
     * and leaves this field unchanged.
     */
    private var cipherAlphabet: CharArray? = charArrayOf()
    /**
     * Encoded grid width; its mapped value is the row length used to turn a row and column into an
     * alphabet index.
     */
    private var encodedGridWidth: Char = '\u3d43'

    // Decodes a pair-ciphered string of the given length into out[0].
    private fun decryptString(length: Int, key: Byte, encoded: CharArray, out: Array<Any?>) {
      val state = PairCipherState()
      var alphabet = cipherAlphabet
      if (alphabet != null) {
        val size = alphabet.size
        val decodedAlphabet = CharArray(size)
        // Each alphabet char is passed as an Int to the method found by its numeric ID, and
        // resolve is called only when the cache returns null.
        for (index in 0 until size) {
          val c = alphabet[index]
          val value: Char
          try {
            val args = arrayOf<Any?>(c.code)
            var method = MethodLookup.cached(84408676)
            if (method == null) {
              val c1 = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 64330).toChar()
              val complexToFloat = TypedValue.complexToFloat(0)
              val i3 = 3447 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
              val i4 = 26 - View.resolveSize(0, 0)
              val b1: Byte = 0
              val b2: Byte = b1
              method = MethodLookup.resolve(
                c1, i3, i4, 391003638, false,
                decodeText(b1, b2, b2.toShort()), arrayOf<Class<*>>(Int::class.java)
              )
            }
            value = (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so
            // rethrowing the cause surfaces the original error.
            throw e.cause ?: e
          }
          decodedAlphabet[index] = value
        }
        alphabet = decodedAlphabet
      }
      val width: Char
      try {
        val args = arrayOf<Any?>(encodedGridWidth.code)
        var method = MethodLookup.cached(84408676)
        if (method == null) {
          val c1 = (64330 - View.combineMeasuredStates(0, 0)).toChar()
          val i2 = Drawable.resolveOpacity(0, 0) + 3447
          val i3 = (ViewConfiguration.getEdgeSlop() shr 16) + 26
          val b1: Byte = 0
          val b2: Byte = b1
          method = MethodLookup.resolve(
            c1, i2, i3, 391003638, false,
            decodeText(b1, b2, b2.toShort()), arrayOf<Class<*>>(Int::class.java)
          )
        }
        width = (method as Method).invoke(null, *args) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // An odd length leaves one unpaired final char, which is decoded alone by subtracting the
      // key. For example, length 5 gives pairEnd 4, pairs (0,1) and (2,3), and index 4 handled
      // here.
      val plain = CharArray(length)
      val pairEnd: Int
      if (length % 2 != 0) {
        val i3 = opIndexA + 37
        opIndexB = i3 % 128
        pairEnd = length - 1
        plain[pairEnd] = (encoded[pairEnd].code - key).toChar()
      } else {
        pairEnd = length
      }
      if (pairEnd > 1) {
        state.index = 0
        while (state.index < pairEnd) {
          state.first = encoded[state.index]
          state.second = encoded[state.index + 1]
          // Two equal chars in a pair bypass the grid, and each is shifted back by the key.
          if (state.first == state.second) {
            val i3 = opIndexA + 63
            opIndexB = i3 % 128
            if (i3 % 2 == 0) {
              plain[state.index] = (state.first.code / key).toChar()
              plain[state.index shr 1] = (state.second.code + key).toChar()
            } else {
              plain[state.index] = (state.first.code - key).toChar()
              plain[state.index + 1] = (state.second.code - key).toChar()
            }
          } else {
            val position: Int
            try {
              // The position returned by this call is compared with state.secondColumn to choose
              // how the pair is mapped back through the grid.
              val args = arrayOf<Any?>(
                state, state, width.code, state, state, width.code, state,
                state, width.code, state, state, width.code, state
              )
              var method = MethodLookup.cached(-695835334)
              if (method == null) {
                val c1 = Color.blue(0).toChar()
                val i3 = 2744 - TextUtils.indexOf("", '0')
                val i4 = 66 - TextUtils.indexOf("", '0')
                val b1: Byte = 1
                val b2 = (b1 - 1).toByte()
                method = MethodLookup.resolve(
                  c1, i3, i4, -993025624, false,
                  decodeText(b1, b2, b2.toShort()),
                  arrayOf<Class<*>>(
                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                    Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                    Any::class.java, Any::class.java, Int::class.java, Any::class.java
                  )
                )
              }
              position = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            if (position == state.secondColumn) {
              val firstIndex: Int
              try {
                val args = arrayOf<Any?>(
                  state, state, width.code, width.code, state, state,
                  width.code, width.code, state, width.code, state
                )
                var method = MethodLookup.cached(1183072190)
                if (method == null) {
                  method = MethodLookup.resolve(
                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                    642 - TextUtils.indexOf("", "", 0, 0),
                    73 - TextUtils.indexOf("", '0', 0, 0), 1422785324, false, "",
                    arrayOf<Class<*>>(
                      Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                      Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                      Int::class.java, Any::class.java
                    )
                  )
                }
                firstIndex = (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              // The alphabet index is row times width plus column; for example width 5, row 2 and
              // column 3 give 13.
              val secondIndex = state.secondRow * width.code + state.secondColumn
              plain[state.index] = alphabet!![firstIndex]
              plain[state.index + 1] = alphabet[secondIndex]
              val i4 = opIndexB + 47
              opIndexA = i4 % 128
            } else if (state.firstRow == state.secondRow) {
              val i3 = opIndexB + 47
              opIndexA = i3 % 128
              // Same row: each column moves one step left and wraps, and adding width-1 keeps the
              // sum non-negative, so with width 5 column 0 becomes (0+4)%5 = 4.
              state.firstColumn = (state.firstColumn + width.code - 1) % width.code
              state.secondColumn = (state.secondColumn + width.code - 1) % width.code
              val firstIndex = state.firstRow * width.code + state.firstColumn
              val secondIndex = state.secondRow * width.code + state.secondColumn
              plain[state.index] = alphabet!![firstIndex]
              plain[state.index + 1] = alphabet[secondIndex]
            } else {
              // Different rows and columns: each char takes the other's column, so the pair maps
              // to the opposite corners of its rectangle.
              val firstIndex = state.firstRow * width.code + state.secondColumn
              val secondIndex = state.secondRow * width.code + state.firstColumn
              plain[state.index] = alphabet!![firstIndex]
              plain[state.index + 1] = alphabet[secondIndex]
            }
          }
          state.index += 2
        }
      }
      // A final XOR with a fixed constant is applied to every char, including the unpaired last
      // one.
      for (index in 0 until length) {
        plain[index] = (plain[index].code xor 0x359a).toChar()
      }
      out[0] = String(plain)
    }

    // Builds a short lookup name from the decode table; each byte becomes one char.
    private fun decodeText(decodeOp: Byte, decodeFactor: Byte, knownAdd: Short): String {
      // The result length is 1 - decodeFactor*3, and every caller here passes 0 as decodeFactor,
      // so each call yields one char and returns before reading the table.
      val decodedLength = 1 - decodeFactor * 3
      var tableIndex = knownAdd * 3 + 4
      val table = decodeTable
      var value = decodeOp + 115
      val bytes = ByteArray(decodedLength)
      var byteIndex = 0
      if (table == null) {
        value += -decodedLength
        tableIndex++
      }
      while (true) {
        bytes[byteIndex] = value.toByte()
        if (++byteIndex == decodedLength) {
          return String(CharArray(decodedLength) { (bytes[it].toInt() and 0xFF).toChar() })
        }
        value += -table[tableIndex]
        tableIndex++
      }
    }
  }
}

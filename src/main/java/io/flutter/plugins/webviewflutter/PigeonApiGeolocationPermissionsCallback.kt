/*
 * Bridges Android GeolocationPermissions.Callback objects to Dart over Flutter message channels.
 * pigeon_newInstance registers a host-created callback with the registrar's instance manager and
 * sends its identifier to Dart, while setUpMessageHandlers installs a handler that receives invoke
 * requests from Dart and forwards them to the abstract invoke method. Channel names and error
 * texts are not literals; each comes from decodeString, which runs a 16-round block transform
 * using file-level key state and helper methods resolved by reflection. Outcomes reach callers
 * through a Result callback or a reply list, not return values.
 */
package io.flutter.plugins.webviewflutter

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.GeolocationPermissions
import android.widget.ExpandableListView
import guard.CipherState
import guard.MethodResolver
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import java.lang.reflect.Method
import kotlin.Result
import kotlin.math.sign

/**
 * Subclasses supply invoke; the registrar provides the instance manager, messenger, codec and the
 * ignoreCallsToDart switch used below.
 */
@Suppress("ClassName")
abstract class PigeonApiGeolocationPermissionsCallback(open val pigeonRegistrar: AndroidWebkitLibraryPigeonProxyApiRegistrar) {
  /**
   * Called by the message handler with arguments decoded from Dart; any throwable it raises is
   * wrapped into the reply rather than propagated.
   */
  abstract fun invoke(
    instance: GeolocationPermissions.Callback,
    origin: String,
    allow: Boolean,
    retain: Boolean,
  )

  fun pigeon_newInstance(instance: GeolocationPermissions.Callback, callback: (Result<Unit>) -> Unit) {
    // When calls to Dart are suppressed, the method fails at once with an AndroidWebKitError whose
    // code and message come from decodeString, and nothing is sent.
    if (pigeonRegistrar.ignoreCallsToDart) {
      val codeOutput = arrayOfNulls<Any>(1)
      // The length passed to decodeString is a constant adjusted by the sign of a runtime value.
      decodeString(intArrayOf(), 19 - SystemClock.elapsedRealtimeNanos().sign, codeOutput)
      // intern keeps one shared String instance per decoded text.
      val code = (codeOutput[0] as String).intern()
      val messageOutput = arrayOfNulls<Any>(1)
      decodeString(intArrayOf(), TextUtils.getOffsetAfter("", 0) + 32, messageOutput)
      val message = (messageOutput[0] as String).intern()
      callback(
        Result.failure(
          AndroidWebKitError(
            code = code,
            message = message,
            "",
          ),
        ),
      )
      return
    }
    // Only untracked instances are registered and announced; a known instance succeeds
    // immediately, so Dart is not told about it twice.
    if (!pigeonRegistrar.instanceManager.containsInstance(instance)) {
      // Registration happens before the send, so the identifier stays in the manager even if the
      // send later fails.
      val instanceIdentifier = pigeonRegistrar.instanceManager.addHostCreatedInstance(instance)
      val binaryMessenger = pigeonRegistrar.binaryMessenger
      val codec = pigeonRegistrar.codec
      val channelNameOutput = arrayOfNulls<Any>(1)
      decodeString(intArrayOf(), 91 - TextUtils.lastIndexOf("", '0', 0, 0), channelNameOutput)
      val channelName = (channelNameOutput[0] as String).intern()
      val errorChannelNameOutput = arrayOfNulls<Any>(1)
      decodeString(intArrayOf(), 92 - ExpandableListView.getPackedPositionGroup(0L), errorChannelNameOutput)
      val errorChannelName = (errorChannelNameOutput[0] as String).intern()
      // A reply that is not a list counts as a connection failure. A list with more than one
      // element is an error of code, message and optional details. Anything else is success.
      BasicMessageChannel<Any?>(binaryMessenger, channelName, codec).send(listOf(instanceIdentifier)) {
        val error = it as? List<Any?> ?: run {
          callback(Result.failure(AndroidWebkitLibraryPigeonUtils.createConnectionError(errorChannelName)))
          return@send
        }
        // For example, [code, message, null] has size 3 and becomes a failure, while [null] has
        // size 1 and succeeds.
        if (error.size > 1) {
          callback(Result.failure(AndroidWebKitError(code = error[0] as String, message = error[1] as String, details = error[2] as String?)))
        } else {
          callback(Result.success(Unit))
        }
      }
    } else {
      callback(Result.success(Unit))
    }
  }

  companion object {
    @Suppress("LocalVariableName")
    fun setUpMessageHandlers(binaryMessenger: BinaryMessenger, api: PigeonApiGeolocationPermissionsCallback?) {
      // Without an api a fresh codec is still built, so the channel can be opened to clear its
      // handler.
      val codec = api?.pigeonRegistrar?.codec ?: AndroidWebkitLibraryPigeonCodec()
      val channelNameOutput = arrayOfNulls<Any>(1)
      decodeString(intArrayOf(), 81 - android.os.Process.getElapsedCpuTime().sign, channelNameOutput)
      val channelName = (channelNameOutput[0] as String).intern()
      val basicMessageChannel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
      // A null api removes the handler from this channel.
      if (api != null) {
        basicMessageChannel.setMessageHandler { message, reply ->
          val args = message as List<Any?>
          val callbackArg = args[0] as GeolocationPermissions.Callback
          val originArg = args[1] as String
          val allowArg = args[2] as Boolean
          val retainArg = args[3] as Boolean
          // Success replies with a one-element list holding null; a throwable becomes the list
          // built by wrapError.
          val wrapped: List<Any?> = try {
            api.invoke(callbackArg, originArg, allowArg, retainArg)
            listOf(null)
          } catch (exception: Throwable) {
            AndroidWebkitLibraryPigeonUtils.wrapError(exception)
          }
          reply.reply(wrapped)
        }
      } else {
        basicMessageChannel.setMessageHandler(null)
      }
    }
  }
}

/**
 * Byte table that decodeStringFromBytes adds up entry by entry to form each byte.
 */
private val encodedBytes: ByteArray = byteArrayOf()

// Key schedule of the string cipher.
private var encodedData: IntArray = intArrayOf()

// Reflective calls surface the target's own exception instead of the invocation wrapper.
private inline fun <T> rethrowingCause(block: () -> T): T =
  try {
    block()
  } catch (e: Throwable) {
    // Falls back to the throwable itself when it has no cause, so no exception is lost.
    throw e.cause ?: e
  }

/**
 * Writes its result into output[0] instead of returning it. Each pair of ints in encoded is split
 * into four 16-bit chars, transformed as one block and written back. decoded holds two chars per
 * int, and the first length chars become the string.
 */
private fun decodeString(encoded: IntArray, length: Int, output: Array<Any?>) {
  val state = CipherState()
  val k = CharArray(4)
  val decoded = CharArray(encoded.size * 2)

  // Each schedule entry passes through a static int-to-int method. cachedMethod is tried first,
  // and resolveMethod runs only on a cache miss.
  val data = encodedData.map { key ->
    rethrowingCause {
      val method = MethodResolver.cachedMethod(-149310921)
        ?: MethodResolver.resolveMethod(
          (28521 - View.resolveSize(0, 0)).toChar(),
          4942 - ExpandableListView.getPackedPositionChild(0L),
          ExpandableListView.getPackedPositionForChild(0, 0).sign + 14,
          -447711579,
          false,
          "",
          arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
        )
      (method as Method).invoke(null, key) as Int
    }
  }.toIntArray()
  // data is used only for its size; keys is filled from a second pass over the schedule with the
  // same method id.
  val size = data.size
  val keys = IntArray(size)
  val transformed = encodedData.map { key ->
    rethrowingCause {
      val method = MethodResolver.cachedMethod(-149310921)
        ?: run {
          val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
          MethodResolver.resolveMethod(
            (MotionEvent.axisFromString("") + 28522).toChar(),
            4943 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            13 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
            -447711579,
            false,
            "",
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
          )
        }
      (method as Method).invoke(null, key) as Int
    }
  }.toIntArray()
  System.arraycopy(transformed, 0, keys, 0, size)

  state.shuffleIndex = 0
  // The loop body never changes shuffleIndex; it advances only through the reflective call at the
  // end of each block.
  while (state.shuffleIndex < encoded.size) {
    k[0] = (encoded[state.shuffleIndex] ushr 16).toChar()
    k[1] = encoded[state.shuffleIndex].toChar()
    k[2] = (encoded[state.shuffleIndex + 1] ushr 16).toChar()
    k[3] = encoded[state.shuffleIndex + 1].toChar()

    // The two 32-bit halves are rebuilt from the four chars: shuffleDepth from the first int and
    // shuffleEnd from the second.
    state.shuffleDepth = (k[0].code shl 16) + k[1].code
    state.shuffleEnd = (k[2].code shl 16) + k[3].code

    CipherState.permuteKeys(keys)

    // Each round xors shuffleDepth with keys[r], mixes it, and shifts the halves along through
    // next.
    for (r in 0 until 16) {
      state.shuffleDepth = state.shuffleDepth xor keys[r]
      val mix = CipherState.roundFunction(state.shuffleDepth)
      val next = rethrowingCause {
        val method = MethodResolver.cachedMethod(-1558170556)
          ?: MethodResolver.resolveMethod(
            ((ViewConfiguration.getTapTimeout() shr 16) + 28521).toChar(),
            4943 - TextUtils.getTrimmedLength(""),
            13 - ExpandableListView.getPackedPositionGroup(0L),
            -1318457130,
            false,
            "",
            arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
          )
        (method as Method).invoke(null, state, mix, state, state) as Int
      }
      state.shuffleDepth = state.shuffleEnd
      state.shuffleEnd = next
    }

    // After the rounds the halves are swapped back and xored with keys[16] and keys[17], so keys
    // needs at least 18 entries.
    val swap = state.shuffleDepth
    state.shuffleDepth = state.shuffleEnd
    state.shuffleEnd = swap
    state.shuffleEnd = state.shuffleEnd xor keys[16]
    state.shuffleDepth = state.shuffleDepth xor keys[17]

    k[0] = (state.shuffleDepth ushr 16).toChar()
    k[1] = state.shuffleDepth.toChar()
    k[2] = (state.shuffleEnd ushr 16).toChar()
    k[3] = state.shuffleEnd.toChar()

    // permuteKeys runs both before and after each block.
    CipherState.permuteKeys(keys)

    // Each block writes four chars starting at shuffleIndex*2; at index 0 they fill decoded[0]
    // through decoded[3].
    decoded[state.shuffleIndex * 2] = k[0]
    decoded[state.shuffleIndex * 2 + 1] = k[1]
    decoded[state.shuffleIndex * 2 + 2] = k[2]
    decoded[state.shuffleIndex * 2 + 3] = k[3]

    // Moves the state on to the next block.
    rethrowingCause {
      val method = MethodResolver.cachedMethod(2004805849)
        ?: MethodResolver.resolveMethod(
          (58933 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
          ImageFormat.getBitsPerPixel(0) + 3586,
          9 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
          1698114635,
          false,
          decodeStringFromBytes(0, 0, 0),
          arrayOf<Class<*>>(Any::class.java, Any::class.java),
        )
      (method as Method).invoke(null, state, state)
    }
  }

  // Only the first length chars are kept; a length greater than decoded.size throws.
  output[0] = String(decoded, 0, length)
}

@Suppress("ClassName")
private fun decodeStringFromBytes(first: Byte, second: Int, third: Int): String {
  var value = 121 - third * 3
  var index = 3 - second * 3
  val bytes = encodedBytes
  val offset = first * 3
  val dataBytes = ByteArray(1 - offset)
  val last = 0 - offset
  var position = 0
  while (true) {
    dataBytes[position] = value.toByte()
    // ISO-8859-1 maps each byte to exactly one char, so the string length equals the byte count.
    if (position == last) return String(dataBytes, Charsets.ISO_8859_1)
    index++
    val next = bytes[index]
    position++
    value += next
  }
}

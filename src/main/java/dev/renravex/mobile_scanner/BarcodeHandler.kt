/*
 * Provides the native end of a Flutter event channel that delivers scan results and errors to Dart
 * listeners. The channel name is computed once at construction by transformChars, which shifts,
 * maps, rotates and reverses characters using methods looked up through MethodCache and invoked by
 * reflection. The instance registers itself as the stream handler, so onListen and onCancel set
 * and clear the sink that publishError and publishEvent post to on the main thread.
 */
package dev.renravex.mobile_scanner

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import decoding.DecodeState
import decoding.MethodCache
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import java.lang.reflect.Method

/**
 * Sends events and errors to the Flutter side over an event channel.
 */
class BarcodeHandler(messenger: BinaryMessenger) : EventChannel.StreamHandler {
    /**
     * The channel name comes from the String transformChars stores in args[0], interned before
     * EventChannel receives it.
     */
    private val eventChannel = EventChannel(
        messenger,
        charArrayOf().let { charArray ->
            val args = arrayOfNulls<Any>(1)
            // This offset is added to each character code before the reflective mapping.
            val offset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 155
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The length is 45 minus the sign of the scroll friction, so a positive friction gives
            // 44 and a zero friction gives 45.
            val length = 45 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            // MeasureSpec.getMode(0) is UNSPECIFIED, which is 0, so the rotation here is 18.
            val rotation = 18 - View.MeasureSpec.getMode(0)
            transformChars(true, charArray, offset, length, rotation, args)
            (args[0] as String).intern()
        }
    )

    /**
     * This stays null until Dart subscribes and again after cancel; while it is null, published
     * events and errors are dropped.
     */
    private var eventSink: EventChannel.EventSink? = null

    init {
        // Registering in init lets Dart listen as soon as the object exists; dispose removes the
        // handler.
        eventChannel.setStreamHandler(this)
    }

    /**
     * Push an error to the Flutter [eventSink].
     * The sink is called on the main thread.
     */
    fun publishError(code: String, message: String, arguments: Any?) {

        // The sink is read when the posted runnable runs, not when it is posted, so an error
        // posted just before onCancel is dropped if the cancel runs first.
        Handler(Looper.getMainLooper()).post {
            eventSink?.error(code, message, arguments)
        }
    }

    /**
     * Push a scan result to the Flutter [eventSink].
     * The sink is called on the main thread.
     */
    fun publishEvent(event: Map<String, Any?>) {
        // A new Handler is built for each call; events posted from one thread reach the main queue
        // in posting order.
        Handler(Looper.getMainLooper()).post {
            eventSink?.success(event)
        }
    }

    fun dispose() {
        // This stops further onListen and onCancel callbacks, but it leaves eventSink as it was.
        eventChannel.setStreamHandler(null)
    }

    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        // A second subscription replaces the earlier sink.
        eventSink = events
    }

    override fun onCancel(arguments: Any?) {
        eventSink = null
    }

    companion object {
        /**
         * This is passed as the second int argument to the per-character mapping method.
         */
        private const val CHAR_KEY: Int = 2032332419
        private val NAME_BYTES = byteArrayOf()

        /**
         * Decodes an obfuscated char array: each char is shifted, mapped through a
         * reflectively resolved method, then optionally rotated and reversed.
         * The result is stored in [out] at index 0.
         */
        private fun transformChars(
            reverse: Boolean,
            chars: CharArray,
            offset: Int,
            length: Int,
            rotation: Int,
            out: Array<Any?>
        ) {
            // The DecodeState fields are reused: startTime as the loop index, repeatCount as the
            // source character and repeatMode as the rotation amount.
            val state = DecodeState()
            var charArray = CharArray(length)
            state.startTime = 0
            // The loop body never changes startTime directly, so the loop ends only through the
            // reflective call made with state.
            while (state.startTime < length) {
                state.repeatCount = chars[state.startTime]
                charArray[state.startTime] = (offset + state.repeatCount.code).toChar()
                val index = state.startTime
                val current = charArray[index]
                val decoded: Char
                try {
                    val callArgs = arrayOfNulls<Any>(2)
                    callArgs[1] = CHAR_KEY
                    callArgs[0] = current.code
                    // The Method is cached under a numeric id and resolved only when the cache has
                    // no entry for it.
                    var method = MethodCache.lookup(1491260413)
                    if (method == null) {
                        val nameChar = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3569).toChar()
                        val nameOffset = 1230 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = MethodCache.resolve(
                            nameChar, nameOffset,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 24,
                            1252726639, false,
                            "", arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    // The method is invoked statically with a null receiver, passing the shifted
                    // code and CHAR_KEY, and its result must be a Char.
                    decoded = (method as Method).invoke(null, *callArgs) as Char
                } catch (e: Throwable) {
                    // Reflective failures arrive wrapped, so the cause is rethrown to expose the
                    // real exception.
                    throw e.cause ?: e
                }
                charArray[index] = decoded
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = MethodCache.lookup(716388514)
                    if (method == null) {
                        val nameChar = (55686 - Color.green(0)).toChar()
                        val nameOffset = 2350 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val nameLength = 46 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        method = MethodCache.resolve(
                            nameChar, nameOffset, nameLength, 955972656, false,
                            decodeName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates the array left by the rotation amount, so with length 5 and rotation 2,
            // "abcde" becomes "cdeab"; the rotation must not exceed the length.
            if (rotation > 0) {
                state.repeatMode = rotation
                val cp = CharArray(length)
                System.arraycopy(charArray, 0, cp, 0, length)
                System.arraycopy(cp, 0, charArray, length - state.repeatMode, state.repeatMode)
                System.arraycopy(cp, state.repeatMode, charArray, 0, length - state.repeatMode)
            }
            if (reverse) {
                val cp = CharArray(length)
                state.startTime = 0
                while (state.startTime < length) {
                    // Index i takes the character at length-1-i, which builds the reversed array
                    // in cp.
                    cp[state.startTime] = charArray[length - state.startTime - 1]
                    try {
                        val callArgs = arrayOf<Any?>(state, state)
                        var method = MethodCache.lookup(716388514)
                        if (method == null) {
                            val nameChar = (KeyEvent.getModifierMetaStateMask().toByte() + 55687).toChar()
                            val nameOffset = 2350 - Color.argb(0, 0, 0, 0)
                            val nameLength = 44 - TextUtils.lastIndexOf("", '0')
                            method = MethodCache.resolve(
                                nameChar, nameOffset, nameLength, 955972656, false,
                                decodeName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                charArray = cp
            }
            // The result is returned through out[0] because the function has no return value.
            out[0] = String(charArray)
        }

        /**
         * Builds a method name from [NAME_BYTES]; each byte is taken as a char in 0..255.
         */
        private fun decodeName(seed: Int, length: Short, offset: Short): String {
            // The first byte is 106 minus three times seed.
            var value = 106 - seed * 3
            // With length 0 the size is 1, so the loop writes one byte and returns before it reads
            // NAME_BYTES.
            val size = 1 - length * 4
            val source = NAME_BYTES
            var position = offset * 4 + 4
            val result = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each later byte is the running value minus the next source byte, read from
                // offset*4+4 onward.
                value += -source[position]
                position++
                index = next
            }
        }
    }
}

/*
 * A coroutine body that reports true through a Flutter MethodChannel result when it runs at its
 * first step, and otherwise throws an IllegalStateException whose message comes from decryptInto.
 * The invoke overloads build a fresh instance bound to the same result and run invokeSuspend once
 * with a successful Unit. decryptInto fills a char buffer from the source chars plus an offset,
 * passes each char through a method looked up via ReflectionCache, then may rotate and reverse the
 * buffer. The companion counters are shared by all instances and are rewritten modulo 128 on most
 * calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package co.lordaria.flutter_contacts

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import io.flutter.plugin.common.MethodChannel
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import runtime.CipherState
import runtime.ReflectionCache

internal class MethodCallResultSuspend(
	private val result: MethodChannel.Result, completion: Continuation<Any?>?,
) :
	SuspendLambda(2, completion),
	Function2<Any?, Any?, Any?> {
	/**
	 * label selects the resume point; only 0 leads to the success path, and nothing in this class
	 * assigns it a new value.
	 */
	var label: Int = 0

	override fun invokeSuspend(obj: Result<Any?>): Any? {
		val i = 2 % 2
		val i3 = flagStep + 83
		flagIndex = i3 % 128
		val i2 = i3 % 2
		val coroutineSingleton = COROUTINE_SUSPENDED
		return if (label == 0) {
			// getOrThrow rethrows a failure passed into the resume, so result.success is reached
			// only when the incoming Result is a success.
			obj.getOrThrow()
			result.success(true)
			val unit = Unit
			val i4 = flagStep + 111
			flagIndex = i4 % 128
			if (i4 % 2 == 0) {
				unit
			} else {
				unit
			}
		} else {
			// The offset is 228 plus the sign of the maximum volume, so a volume of 1.0 gives 229.
			// The length is 48 minus the sign of the elapsed time, so 47 when that time is
			// positive. The shift is 34 minus the long-press timeout shifted right by 16, which
			// stays 34 for any timeout below 65536.
			val source = charArrayOf()
			val maxVolume = AudioTrack.getMaxVolume()
			val i5 = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 228
			val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
			val i6 = 48 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
			val i7 = 34 - (ViewConfiguration.getLongPressTimeout() shr 16)
			val objArr = arrayOfNulls<Any>(1)
			decryptInto(true, source, i5, i6, i7, objArr)
			// decryptInto hands its string back through objArr[0], and intern returns the
			// canonical instance used as the exception message.
			val str2 = (objArr[0] as String).intern()
			throw java.lang.IllegalStateException(str2)
		}
	}

	operator fun invoke(
		coroutineScope: CoroutineScope,
		completion: Continuation<Unit>
	): Any? {
		val i = (2 % 2)
		val i2 = flagStep + 35
		flagIndex = i2 % 128
		val i3 = i2 % 2
		// create returns a new instance that shares this result, so each call starts from label 0
		// rather than reusing this object's state.
		val lambda = create(coroutineScope, completion) as MethodCallResultSuspend
		if (i3 != 0) {
			lambda.invokeSuspend(Result.success(Unit))
			throw NullPointerException()
		}
		val invoke = lambda.invokeSuspend(Result.success(Unit))
		val i4 = flagStep + 37
		flagIndex = i4 % 128
		if (i4 % 2 != 0) {
			throw NullPointerException()
		}
		return invoke
	}

	/**
	 * Untyped entry point reached through Function2; it casts both arguments and delegates to the
	 * typed invoke.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(obj: Any?, obj2: Any?): Any? {
		val i: Int = flagStep + 65
		flagIndex = i % 128
		val i2 = i % 2
		val invoke = invoke(obj as CoroutineScope, obj2 as Continuation<Unit>)
		return if (i2 != 0) {
			(null as Any).hashCode()
			invoke
		} else {
			invoke
		}
	}

	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		val i = (2 % 2)
		// The value argument is ignored; only the result and the completion carry over to the new
		// instance.
		val methodCallResultSuspend = MethodCallResultSuspend(result, completion as Continuation<Any?>?)
		val i2 = flagStep + 111
		flagIndex = i2 % 128
		return if (i2 % 2 == 0) {
			methodCallResultSuspend
		} else {
			methodCallResultSuspend
		}
	}

	companion object {
		private val encodedBytes: ByteArray = byteArrayOf()
		private var callCounter: Int = 1
		private var callIndex: Int = 0
		private var flagIndex: Int = 0
		private var flagStep: Int = 1
		private var seedValue: Int = 2032332349
		private val byteSeed: Int = 108

		/**
		 * Writes a string of length chars into output[0]. First each source char plus offset is
		 * replaced by the reflected method's output for that code and seedValue, and a second
		 * reflected method is called on the CipherState after each position. Then a positive shift
		 * rotates the buffer left, and reverse flips its order.
		 */
		private fun decryptInto(
			reverse: Boolean,
			source: CharArray,
			offset: Int,
			length: Int,
			shift: Int,
			output: Array<Any?>
		) {
			try {
				val i = 2 % 2
				val h = CipherState()
				// Allocate the destination buffer
				var buffer = CharArray(length)
				h.startTime = 0
				val i3 = callIndex + 1
				callCounter = i3 % 128
				if (i3 % 2 == 0) {
					val i4 = 2 / 4
				}
				while (h.startTime < length) {
					val charAtPos = source[h.startTime]
					h.repeatCount = charAtPos.code
					buffer[h.startTime] = (offset + h.repeatCount).toChar()
					val pos = h.startTime
					val encoded = buffer[pos]
					val decryptedChar: Char
					try {
						// Reflected Method objects are cached by id, so resolve runs only on a
						// cache miss.
						var decodeMethod = ReflectionCache.getCached(1491260413)
						if (decodeMethod == null) {
							val c1 = ((KeyEvent.getMaxKeyCode() shr 16) + 3569).toChar()
							val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
							decodeMethod = ReflectionCache.resolve(
								c1,
								(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1230,
								TextUtils.getOffsetAfter("", 0) + 24,
								1252726639,
								false,
								"",
								arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
							)
						}
						decryptedChar = (decodeMethod as Method).invoke(null, encoded.code, seedValue) as Char
					} catch (th: Throwable) {
						// Method.invoke wraps errors in InvocationTargetException; throwing the
						// cause surfaces the original exception.
						throw th.cause ?: th
					}
					buffer[pos] = decryptedChar
					// Advances the cipher state to the next position
					try {
						var advanceMethod = ReflectionCache.getCached(716388514)
						if (advanceMethod == null) {
							val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
							val c1 = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 55686).toChar()
							val i5 = TextUtils.lastIndexOf("", '0') + 2351
							val i6 = View.getDefaultSize(0, 0) + 45
							val b1: Byte = 0
							val b2: Byte = b1
							advanceMethod = ReflectionCache.resolve(
								c1, i5, i6, 955972656, false,
								decodeString(b1.toInt(), b2.toShort(), b2.toInt()),
								arrayOf<Class<*>>(Any::class.java, Any::class.java)
							)
						}
						(advanceMethod as Method).invoke(null, h, h)
					} catch (th2: Throwable) {
						throw th2.cause ?: th2
					}
				}
				if (shift > 0) {
					h.repeatMode = shift
					val temp = CharArray(length)
					System.arraycopy(buffer, 0, temp, 0, length)
					// These two copies rotate left by repeatMode: with length 5 and shift 2,
					// "abcde" becomes "cdeab".
					System.arraycopy(temp, 0, buffer, length - h.repeatMode, h.repeatMode)
					System.arraycopy(temp, h.repeatMode, buffer, 0, length - h.repeatMode)
				}
				if (reverse) {
					val temp = CharArray(length)
					h.startTime = 0
					while (h.startTime < length) {
						// Position i takes the char at length - i - 1, so "abc" becomes "cba".
						temp[h.startTime] = buffer[length - h.startTime - 1]
						try {
							var advanceMethod = ReflectionCache.getCached(716388514)
							if (advanceMethod == null) {
								val maxVolume = AudioTrack.getMaxVolume()
								val c1 = (55687 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
								val i5 = 2350 - View.resolveSizeAndState(0, 0, 0)
								val i6 = 45 - Color.argb(0, 0, 0, 0)
								val b1: Byte = 0
								val b2: Byte = b1
								advanceMethod = ReflectionCache.resolve(
									c1, i5, i6, 955972656, false,
									decodeString(b1.toInt(), b2.toShort(), b2.toInt()),
									arrayOf<Class<*>>(Any::class.java, Any::class.java)
								)
							}
							(advanceMethod as Method).invoke(null, h, h)
						} catch (th3: Throwable) {
							throw th3.cause ?: th3
						}
						val i12 = callCounter + 49
						callIndex = i12 % 128
						val i13 = i12 % 2
					}
					val i14 = callIndex + 55
					callCounter = i14 % 128
					val i15 = i14 % 2
					buffer = temp
				}
				output[0] = String(buffer)
			} catch (undeclared: Throwable) {
				rethrow(undeclared)
			}
		}

		/**
		 * Builds a byte array as a running sum that starts at step * 3 + 106 and adds successive
		 * encodedBytes entries from index 4 - shift * 4. The length is 1 - size * 2.
		 */
		private fun decodeString(shift: Int, step: Short, size: Int): String {
			var value = step * 3 + 106
			val count = 1 - size * 2
			val bs = encodedBytes
			var index = 4 - shift * 4
			val out = ByteArray(count)
			var pos = 0
			if (bs == null) {
				val i6 = index
				index += 1
				value += i6
			}
			// When all three arguments are 0, count is 1, so the loop returns after writing its
			// first byte and never reads encodedBytes.
			while (true) {
				val next = pos + 1
				out[pos] = value.toByte()
				if (next == count) {
					// This String constructor takes a high byte, here 0, so each byte becomes a
					// char in the range 0 to 255.
					return java.lang.String(out, 0).toString()
				}
				val b = bs[index]
				index++
				pos = next
				value = value + b
			}
		}

		/**
		 * The Nothing return type tells the compiler that the catch branch in decryptInto cannot
		 * complete normally.
		 */
		private fun rethrow(th: Throwable): Nothing {
			throw th
		}

	}
}

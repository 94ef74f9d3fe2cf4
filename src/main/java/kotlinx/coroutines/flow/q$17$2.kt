/*
 * Runs a stored transform as a suspend lambda of three arguments: a flow collector, an array of
 * values and a continuation. The generic invoke casts its arguments and passes them to the typed
 * invoke, which builds a fresh instance holding the collector in l0 and the values in l1, then
 * starts invokeSuspend with a success result. invokeSuspend steps through label: at 0 it sets
 * label to 1 and calls transform, at 1 it resumes after a suspension, and at any other value it
 * throws an IllegalStateException whose message comes from decodeChars. The companion counters are
 * shared by every instance and change on each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package kotlinx.coroutines.flow

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import decoder.ShuffleState
import decoder.lookup
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * transform is shared by every instance created through invoke, while l0, l1 and label belong to
 * one run.
 */
class `q$17$2`(
	val transform: Function3<FlowCollector<Any?>, Array<Any?>, Continuation<Any?>, Any?>,
	continuation: Continuation<Any?>?
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
	/**
	 * Holds the collector from invoke until invokeSuspend reads it, and is cleared before
	 * transform runs.
	 */
	private var l0: Any? = null
	/**
	 * Holds the values array passed to invoke, and is read when label is 0.
	 */
	var l1: Any? = null
	/**
	 * Resume state: 0 before transform is called, and 1 once it has been called.
	 */
	var label: Int = 0

	companion object {
		private val decodeTable = ByteArray(0)
		private val decodeKey = 122
		private var decodeCounterA = 0
		private var decodeCounterB = 1
		private var counterA = 0
		private var counterB = 1
		private var keyChars = CharArray(0)
		private var keyMask: Long = -4158515637410936427L

		// Decodes `length` chars of keyChars starting at `offset` through reflectively resolved helpers
		// and stores the resulting string in out[0].
		private fun decodeChars(key: Char, length: Int, offset: Int, out: Array<Any?>) {
			try {
				val state = ShuffleState()
				val values = LongArray(length)
				state.shuffleEnabled = 0
				// The counters are stepped even when length is 0, in which case both loops are
				// skipped and out[0] becomes an empty string.
				val start = decodeCounterB + 87
				decodeCounterA = start % 128
				start % 2
				// Nothing in this method increments state.shuffleEnabled, so the loop relies on
				// the last reflective call, which receives state, to move the index forward.
				while (state.shuffleEnabled < length) {
					val step = decodeCounterA + 41
					decodeCounterB = step % 128
					val index = state.shuffleEnabled
					val keyChar = keyChars[offset + index]
					// Both branches resolve the same cached ids with the same arguments to invoke,
					// and differ only in the expressions passed to resolveMethod.
					if (step % 2 != 0) {
						try {
							// For each position, the key char's code is first mapped to a long,
							// and that long is then combined with the index, keyMask and key.
							val charValue = ((lookup.findCached(1132670640)
								?: lookup.resolveMethod(
									(TextUtils.indexOf("", "") + 58575).toChar(),
									(1218 - View.MeasureSpec.getMode(0)),
									(View.MeasureSpec.getMode(0) + 12),
									1372252706,
									false,
									"",
									arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
								)) as Method).invoke(null, keyChar.code) as Long
							values[index] = ((lookup.findCached(617652916)
								?: run {
									val minVolume = AudioTrack.getMinVolume()
									lookup.resolveMethod(
										(ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
										((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2908),
										(TextUtils.lastIndexOf("", '0', 0) + 12),
										916022822,
										false,
										decryptString(0, 0, 0),
										arrayOf<Class<*>>(
											Long::class.javaPrimitiveType!!,
											Long::class.javaPrimitiveType!!,
											Long::class.javaPrimitiveType!!,
											Int::class.javaPrimitiveType!!
										)
									)
								}) as Method).invoke(null, charValue, index.toLong(), keyMask, key.code) as Long
							((lookup.findCached(-1735352777)
								?: run {
									val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
									val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
									val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
									lookup.resolveMethod(
										(currentThreadTimeMillis.compareTo(-1L) + 58574).toChar(),
										(1219 - globalActionKeyTimeout.compareTo(0L)),
										(12 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)),
										-1965466971,
										false,
										"",
										arrayOf<Class<*>>(Any::class.java, Any::class.java)
									)
								}) as Method).invoke(null, state, state)
						} catch (e: Throwable) {
							// Method.invoke wraps a thrown exception in InvocationTargetException,
							// so the cause is rethrown to surface the original error.
							throw e.cause ?: e
						}
					} else {
						try {
							val charValue = ((lookup.findCached(1132670640)
								?: lookup.resolveMethod(
									(58575 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
									(TextUtils.getCapsMode("", 0, 0) + 1218),
									(12 - Color.argb(0, 0, 0, 0)),
									1372252706,
									false,
									"",
									arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
								)) as Method).invoke(null, keyChar.code) as Long
							values[index] = ((lookup.findCached(617652916)
								?: lookup.resolveMethod(
									(-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
									(MotionEvent.axisFromString("") + 2909),
									(11 - Color.green(0)),
									916022822,
									false,
									decryptString(0, 0, 0),
									arrayOf<Class<*>>(
										Long::class.javaPrimitiveType!!,
										Long::class.javaPrimitiveType!!,
										Long::class.javaPrimitiveType!!,
										Int::class.javaPrimitiveType!!
									)
								)) as Method).invoke(null, charValue, index.toLong(), keyMask, key.code) as Long
							((lookup.findCached(-1735352777)
								?: lookup.resolveMethod(
									(58575 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
									(1217 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)),
									((ViewConfiguration.getScrollDefaultDelay() shr 16) + 12),
									-1965466971,
									false,
									"",
									arrayOf<Class<*>>(Any::class.java, Any::class.java)
								)) as Method).invoke(null, state, state)
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					}
				}
				// The second pass turns each computed long into a char and again relies on the
				// reflective call to advance state.shuffleEnabled.
				val chars = CharArray(length)
				state.shuffleEnabled = 0
				while (state.shuffleEnabled < length) {
					val step = decodeCounterB + 123
					decodeCounterA = step % 128
					step % 2
					// toInt().toChar() keeps only the low 16 bits, so for example 0x10041 becomes
					// 0x0041.
					chars[state.shuffleEnabled] = values[state.shuffleEnabled].toInt().toChar()
					try {
						((lookup.findCached(-1735352777)
							?: lookup.resolveMethod(
								(58574 - TextUtils.indexOf("", '0', 0)).toChar(),
								((Process.myPid() shr 22) + 1218),
								(60 - AndroidCharacter.getMirror('0').code),
								-1965466971,
								false,
								"",
								arrayOf<Class<*>>(Any::class.java, Any::class.java)
							)) as Method).invoke(null, state, state)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				out[0] = String(chars)
			} catch (e: Throwable) {
				// rethrow throws e itself, so this throw is never reached but lets the compiler
				// treat the catch as ending the method.
				throw rethrow(e)
			}
		}

		/**
		 * The result has i * 3 + 1 bytes: the first byte is built from i1, and each later byte
		 * subtracts the next table entry from the running value, starting at index 3 - b * 2 + 1.
		 */
		private fun decryptString(b: Byte, i: Int, i1: Int): String {
			var value = i1 * 4 + 107
			var index = 3 - b * 2
			val table = decodeTable
			val last = i * 3
			val bytes = ByteArray(last + 1)
			val position0 = 0
			var position = position0
			if (table == null) {
				value = -index + value
			}
			// The loop stops after writing the byte at position last.
			while (true) {
				bytes[position] = value.toByte()
				if (position == last) {
					return java.lang.String(bytes, 0).toString()
				}
				position++
				index++
				value = -table[index] + value
			}
		}

		/**
		 * The return type lets callers write throw rethrow(e), while the argument is thrown
		 * unchanged, checked exceptions included.
		 */
		private fun rethrow(thrown: Throwable): RuntimeException {
			throw thrown
		}
	}

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		val start = counterA + 77
		counterB = start % 128
		start % 2
		val suspended = COROUTINE_SUSPENDED
		val currentLabel = this.label
		if (currentLabel != 0) {
			// The label 1 case is reached when the coroutine resumes after transform suspended.
			var previous = counterB
			val check = previous + 55
			counterA = check % 128
			if (currentLabel != 1) {
				val out = arrayOfNulls<Any>(1)
				decodeChars(
					(ViewConfiguration.getEdgeSlop() shr 16).toChar(),
					(KeyEvent.normalizeMetaState(0) + 47),
					(KeyEvent.getMaxKeyCode() shr 16),
					out
				)
				throw IllegalStateException((out[0] as String).intern())
			}
			previous += 25
			counterA = previous % 128
			previous % 2
			// On resumption, getOrThrow rethrows any failure that transform completed with, and
			// otherwise execution continues to return Unit.
			result.getOrThrow()
		} else {
			// A failed start result is rethrown before any stored state is read.
			result.getOrThrow()
			val collector = l0 as FlowCollector<Any?>
			val values = l1 as Array<Any?>
			val function = transform
			// The collector reference is dropped before the call, so this instance does not keep
			// it while transform is suspended.
			l0 = null
			// The label is set before the call, so a later resumption enters the label 1 path.
			this.label = 1
			// A COROUTINE_SUSPENDED result is passed up so the caller suspends, and any other
			// result falls through to return Unit.
			if (function.invoke(collector, values, this) === suspended) {
				val step = counterA + 81
				counterB = step % 128
				if (step % 2 == 0) {
					throw NullPointerException()
				}
				return suspended
			}
		}
		return Unit
	}

	/**
	 * Calls transform directly with the stored fields, skipping the label checks, and returns Unit
	 * whatever transform returns.
	 */
	fun invokeSuspendInline(result: Any?): Any? {
		val start = counterB + 65
		counterA = start % 128
		start % 2
		this.transform.invoke(l0 as FlowCollector<Any?>, l1 as Array<Any?>, this)
		val unit = Unit
		val check = counterB + 111
		counterA = check % 128
		if (check % 2 != 0) {
			val quotient = 4 / 0
		}
		return unit
	}

	operator fun invoke(
		flowCollector: FlowCollector<Any?>,
		values: Array<Any?>,
		continuation: Continuation<Any?>
	): Any? {
		// A new instance for each call keeps l0, l1 and label separate for concurrent runs, while
		// the instance receiving the call is left unchanged.
		val lambda = `q$17$2`(transform, continuation)
		lambda.l0 = flowCollector
		lambda.l1 = values
		val outcome = lambda.invokeSuspend(Result.success(Unit))
		val step = counterB + 41
		counterA = step % 128
		step % 2
		return outcome
	}

	/**
	 * The generic Function3 entry point casts the first argument to FlowCollector and the second
	 * to Array, so other types fail with ClassCastException.
	 */
	override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val start = counterB + 115
		counterA = start % 128
		val parity = start % 2
		val collector = p1 as FlowCollector<Any?>
		val values = p2 as Array<Any?>
		val outcome: Any?
		if (parity != 0) {
			outcome = invoke(collector, values, p3 as Continuation<Any?>)
			val quotient = 18 / 0
		} else {
			outcome = invoke(collector, values, p3 as Continuation<Any?>)
		}
		val step = counterA + 17
		counterB = step % 128
		step % 2
		return outcome
	}
}

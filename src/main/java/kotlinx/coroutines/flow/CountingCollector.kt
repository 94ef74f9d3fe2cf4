/*
 * Counts the values of a flow that satisfy a suspending predicate: CountingCollector runs the
 * predicate on each emitted value and increments a caller-owned Ref.IntRef when it returns true,
 * so the caller reads the total from that holder after collection ends. The companion's index and
 * state counters are rewritten on each emit and decode step but feed only into each other, never
 * into the count. A private routine also rebuilds a string from a char array by passing each char
 * through a method fetched from MethodCache and XOR-ing the result with a key derived from keyC.
 */
package kotlinx.coroutines.flow

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import decoder.MethodCache
import decoder.XorCursor
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref

/**
 * The count lives in the caller's IntRef, not in this object, so the caller must keep that
 * reference and read element after collect returns.
 */
internal class CountingCollector<T> (
	private val predicate: suspend (T) -> Boolean,
	private val counter: Ref.IntRef
) : FlowCollector<T> {
	
	/**
	 * Shared by every instance, so concurrent collectors all write the same index and state
	 * fields.
	 */
	companion object {
		private var indexA: Int = 0
		private var indexB: Int = 1

		private var stateC: Int = 1
		private var stateD: Int = 0
		
		/**
		 * XOR-ed with a fixed long in decodeChars to form the mask applied to every decoded value,
		 * so changing it changes every output char.
		 */
		private var keyC: Long = -4024570616390470861L
	}
	
	/**
	 * The predicate is awaited before anything else, so a predicate that throws ends collection
	 * without counting that value; for values 1, 2, 3 with predicate it > 1 the counter goes 0, 1,
	 * 2.
	 */
	override suspend fun emit(value: T) {
		var i = 2 % 2
		val matches = predicate(value)
		val i1 = stateC + 55
		// stateC is never written here, so with stateC at 1 stateD becomes 56 on every call.
		stateD = i1 % 128
		val i2 = i1 % 2
		// Only a true result reaches the increment.
		if (matches) {
			val i3 = stateC + 13
			stateD = i3 % 128
			val i4 = i3 % 2
			counter.element++
		}
	}
	
	// Decodes each char of cs through a reflectively looked-up step and an XOR key; the result goes to os[0].
	private fun decodeChars(cs: CharArray, e: Int, os: Array<Any?>) {
		val i = 2 % 2
		// The cursor carries cursorPos and the end value e into both reflective calls, which
		// receive the same cursor as both object arguments.
		val cursor = XorCursor()
		cursor.endPos = e
		val length = cs.size
		// One long per input char; an empty cs skips both loops and produces an empty string.
		val bArr = LongArray(length)
		cursor.cursorPos = 0
		val i1 = indexA + 99
		indexB = i1 % 128
		val i2 = i1 % 2
		while (cursor.cursorPos < cs.size) {
			val i3 = indexB + 101
			indexA = i3 % 128
			val i4 = i3 % 2
			val position = cursor.cursorPos
			val c1 = cs[cursor.cursorPos]
			val longValue = try {
				val args = arrayOf<Any?>(c1.code, cursor, cursor)
				// The cache is tried first by id; only on a miss is loadMethod called, and its
				// result is invoked as a static method taking (Int, Any, Any) and returning Long.
				var method = MethodCache.cachedMethod(-1473744609)
				if (method == null) {
					val c2 = ((KeyEvent.getMaxKeyCode() shr 16) + 17871).toChar()
					val i5 = 1107 - TextUtils.lastIndexOf("", '0', 0)
					val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
					method = MethodCache.loadMethod(c2, i5,
						19 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
						-1168001651, false, "", arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java))
				}
				(method as Method).invoke(null, *args) as Long
			} catch (e1: Throwable) {
				// Method.invoke wraps failures, so the cause is rethrown to surface the invoked
				// method's own exception, falling back to the wrapper when there is no cause.
				throw e1.cause ?: e1
			}
			bArr[position] = longValue xor (keyC xor 0x7df3d14ad44def89L)
			// Nothing in this loop changes cursorPos directly, so the loop relies on this invoked
			// method to move it forward.
			try {
				val args = arrayOf<Any?>(cursor, cursor)
				var method = MethodCache.cachedMethod(1140222391)
				if (method == null) {
					val length1 = PointF.length(0.0f, 0.0f)
					method = MethodCache.loadMethod(
						(3569 - (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1)).toChar(),
						View.MeasureSpec.getMode(0) + 1230, Color.blue(0) + 24, 1371516197, false, "",
						arrayOf<Class<*>>(Any::class.java, Any::class.java))
				}
				(method as Method).invoke(null, *args)
			} catch (e1: Throwable) {
				throw e1.cause ?: e1
			}
		}
		val cs2 = CharArray(length)
		// Resets the cursor for a second pass over the same positions.
		cursor.cursorPos = 0
		while (cursor.cursorPos < cs.size) {
			// toInt then toChar keeps only the low 16 bits of each long.
			cs2[cursor.cursorPos] = bArr[cursor.cursorPos].toInt().toChar()
			try {
				val args = arrayOf<Any?>(cursor, cursor)
				var method = MethodCache.cachedMethod(1140222391)
				if (method == null) {
					method = MethodCache.loadMethod((Gravity.getAbsoluteGravity(0, 0) + 3569).toChar(),
						(ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1230,
						(ViewConfiguration.getMinimumFlingVelocity() shr 16) + 24, 1371516197, false, "",
						arrayOf<Class<*>>(Any::class.java, Any::class.java))
				}
				(method as Method).invoke(null, *args)
			} catch (e1: Throwable) {
				throw e1.cause ?: e1
			}
		}
		// Returns through os, so the caller must pass an array of at least one element.
		os[0] = String(cs2)
	}
	
}

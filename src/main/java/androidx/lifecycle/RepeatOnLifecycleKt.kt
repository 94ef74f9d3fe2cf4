/*
 * Runs a suspending block each time a lifecycle reaches a given state and cancels it when the
 * lifecycle drops back below that state, returning once the lifecycle is destroyed. Both extension
 * functions end in the Lifecycle version, which watches lifecycle events through an observer on
 * the main dispatcher. The private helpers rebuild message text from character and byte arrays,
 * partly through methods looked up at runtime via MethodCache. The top-level counters are shared
 * by every call and are each reduced modulo 128 after being updated.
 */
package androidx.lifecycle

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import decoder.CharCipherState
import decoder.MethodCache
import java.lang.reflect.Method
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

suspend fun Lifecycle.repeatOnLifecycle(
	state: Lifecycle.State,
	block: suspend CoroutineScope.() -> Unit
) {
	// INITIALIZED is rejected because no lifecycle event leads up to it, so the start event could
	// never fire; the exception message is produced by decodeString into result[0].
	if (state === Lifecycle.State.INITIALIZED) {
		val result = arrayOfNulls<Any>(1)
		decodeString(
			true,
			charArrayOf(),
			290 - ((Process.getThreadPriority(0) + 20) shr 6),
			72 - Process.getGidForName(""),
			38 - (Process.myTid() shr 22),
			result
		)
		val message = (result[0] as String).intern()
		throw IllegalArgumentException(message)
	}
	val step = callStep + 3
	callCounter = step % 128
	if (step % 2 != 0) {
		currentState
		throw NullPointerException()
	}
	// A destroyed lifecycle never sends further events, so the function returns at once instead of
	// suspending forever.
	if (currentState === Lifecycle.State.DESTROYED) {
		val destroyedStep = callStep + 63
		callCounter = destroyedStep % 128
		if (destroyedStep % 2 != 0) {
			throw NullPointerException()
		}
		return
	}

	coroutineScope {
		val scope = this
		// Observers are added and removed on the main thread, and immediate dispatch avoids a
		// re-dispatch when the caller is already there.
		withContext(Dispatchers.Main.immediate) {
			// Runs the block whenever the lifecycle reaches the state and cancels it when it drops below, until destroyed.
			var launchedJob: Job? = null
			var observer: LifecycleEventObserver? = null
			try {
				// Suspends until ON_DESTROY resumes the continuation; if the caller is cancelled
				// first, the finally block still runs.
				suspendCancellableCoroutine<Unit> { continuation ->
					val startEvent = Lifecycle.Event.upTo(state)
					val cancelEvent = Lifecycle.Event.downFrom(state)
					val eventObserver = LifecycleEventObserver { _, event ->
						if (event == startEvent) {
							// The job is launched in the outer coroutineScope, so it is a child of
							// this call and keeps it from finishing while it runs.
							launchedJob = scope.launch(block = block)
						} else if (event == cancelEvent) {
							launchedJob?.cancel()
							launchedJob = null
						}
						if (event == Lifecycle.Event.ON_DESTROY) {
							continuation.resume(Unit)
						}
					}
					observer = eventObserver
					this@repeatOnLifecycle.addObserver(eventObserver)
				}
			} finally {
				// Cancelling the live job and removing the observer here means no block keeps
				// running and no observer stays registered after return or cancellation.
				launchedJob?.cancel()
				observer?.let { this@repeatOnLifecycle.removeObserver(it) }
			}
		}
	}
	val doneStep = callStep + 63
	callCounter = doneStep % 128
	if (doneStep % 2 != 0) {
		73 / 0
	}
}

// Counters and values used by the string decoding helpers below.
private val literalBytes: ByteArray = byteArrayOf()
private val literalSeed = 67
private var decodeCounter = 0
private var decodeStep = 1
private var callCounter = 0
private var callStep = 1
private var charKey = 2032332402

// Decodes the given characters and stores the resulting string in result[0].
private fun decodeString(reverse: Boolean, chars: CharArray, offset: Int, length: Int, rotation: Int, result: Array<Any?>) {
	val cipherState = CharCipherState()
	var buffer = CharArray(length)
	cipherState.startTime = 0
	// Nothing else in this loop body changes startTime, so each step only advances if the second
	// invoked method updates cipherState.
	while (cipherState.startTime < length) {
		cipherState.repeatCount = chars[cipherState.startTime].code
		buffer[cipherState.startTime] = (offset + cipherState.repeatCount).toChar()
		val index = cipherState.startTime
		val current = buffer[index]
		val key = charKey
		val decoded = try {
			val args = arrayOfNulls<Any>(2)
			args[1] = key
			args[0] = current.code
			var method = MethodCache.find(1491260413)
			if (method == null) {
				method = MethodCache.resolve(
					(Color.red(0) + 3569).toChar(),
					KeyEvent.getDeadChar(0, 0) + 1230,
					ExpandableListView.getPackedPositionGroup(0L) + 24,
					1252726639,
					false,
					"",
					arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
				)
			}
			(method as Method).invoke(null, *args) as Char
		} catch (e: Throwable) {
			// Reflective calls wrap thrown exceptions, so the cause is rethrown when one is
			// present and the caller sees the original exception.
			val cause = e.cause
			if (cause != null) {
				throw cause
			}
			throw e
		}
		buffer[index] = decoded
		try {
			val args = arrayOf<Any?>(cipherState, cipherState)
			var method = MethodCache.find(716388514)
			if (method == null) {
				val first: Byte = -1
				val second = (first + 1).toByte()
				method = MethodCache.resolve(
					(55686 - TextUtils.getOffsetBefore("", 0)).toChar(),
					2350 - Color.red(0),
					93 - AndroidCharacter.getMirror('0').code,
					955972656,
					false,
					decodeLiteral(first.toShort(), second.toInt(), second.toShort()),
					arrayOf(Any::class.java, Any::class.java)
				)
			}
			(method as Method).invoke(null, *args)
		} catch (e: Throwable) {
			val cause = e.cause
			if (cause != null) {
				throw cause
			}
			throw e
		}
		val step = decodeStep + 33
		decodeCounter = step % 128
		if (step % 2 != 0) {
			2 / 5
		}
	}
	if (rotation > 0) {
		val step = decodeStep + 25
		decodeCounter = step % 128
		cipherState.repeatMode = rotation
		val copy = CharArray(length)
		System.arraycopy(buffer, 0, copy, 0, length)
		// Rotates the buffer left by rotation. For example, with length 5, rotation 2 and "abcde",
		// the result is "cdeab". Values above length make arraycopy throw.
		System.arraycopy(copy, 0, buffer, length - cipherState.repeatMode, cipherState.repeatMode)
		System.arraycopy(copy, cipherState.repeatMode, buffer, 0, length - cipherState.repeatMode)
	}
	if (reverse) {
		val step = decodeCounter + 105
		decodeStep = step % 128
		val reversed: CharArray
		// The parity of the step decides whether copying starts at index 0 or index 1.
		if (step % 2 == 0) {
			reversed = CharArray(length)
			cipherState.startTime = 1
		} else {
			reversed = CharArray(length)
			cipherState.startTime = 0
		}
		while (cipherState.startTime < length) {
			// Mirrors the buffer, so index i receives the character at length - 1 - i.
			reversed[cipherState.startTime] = buffer[length - cipherState.startTime - 1]
			try {
				val args = arrayOf<Any?>(cipherState, cipherState)
				var method = MethodCache.find(716388514)
				if (method == null) {
					val first: Byte = -1
					val second = (first + 1).toByte()
					method = MethodCache.resolve(
						(55686 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
						TextUtils.indexOf("", "") + 2350,
						45 - Color.alpha(0),
						955972656,
						false,
						decodeLiteral(first.toShort(), second.toInt(), second.toShort()),
						arrayOf(Any::class.java, Any::class.java)
					)
				}
				(method as Method).invoke(null, *args)
			} catch (e: Throwable) {
				val cause = e.cause
				if (cause != null) {
					throw cause
				}
				throw e
			}
			val loopStep = decodeStep + 43
			decodeCounter = loopStep % 128
		}
		buffer = reversed
	}
	result[0] = String(buffer)
}

/**
 * Delegates to the owner's Lifecycle, so the block follows that lifecycle's events.
 */
suspend fun LifecycleOwner.repeatOnLifecycle(
	state: Lifecycle.State,
	block: suspend CoroutineScope.() -> Unit
) {
	val step = callCounter + 65
	callStep = step % 128
	lifecycle.repeatOnLifecycle(state, block)
	val doneStep = callCounter + 17
	callStep = doneStep % 128
	if (doneStep % 2 == 0) {
		throw NullPointerException()
	}
}

private fun decodeLiteral(indexBase: Short, lengthFactor: Int, valueBase: Short): String {
	var arrayElementIndex = indexBase + 4
	val source: ByteArray? = literalBytes
	var arrayElement = 106 - valueBase * 2
	val doubled = lengthFactor * 2
	// When lengthFactor is 0, length is 0 and output holds one byte, so the loop returns after its
	// first write without reading source.
	val output = ByteArray(1 - doubled)
	val length = 0 - doubled
	var byteIndex: Int
	if (source == null) {
		byteIndex = 0
		arrayElement = length + arrayElement
	} else {
		byteIndex = 0
	}
	while (true) {
		output[byteIndex] = arrayElement.toByte()
		arrayElementIndex++
		if (byteIndex == length) {
			// This String constructor puts 0 in the high byte of each char, so each output byte
			// becomes one character.
			return java.lang.String(output, 0).toString()
		}
		byteIndex++
		arrayElement += source!![arrayElementIndex]
	}
}

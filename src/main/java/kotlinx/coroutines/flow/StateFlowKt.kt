/*
 * Provides the MutableStateFlow factory, compare-and-set update helpers, the rule for fusing a
 * state flow with a buffer, and two private Symbol markers whose names are built at load time. The
 * markers come from decodeString, which shifts each char and passes it with charKey through a
 * reflectively resolved method. It can then rotate and reverse the buffer. charKey must be set by
 * initCharKey before the first decode, which the NONE initializer does. Many functions here
 * advance the file-level counters modulo 128.
 */
package kotlinx.coroutines.flow

import android.graphics.PointF
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ASSERTIONS_ENABLED
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.internal.Symbol
import runtime.DecodeCursor
import runtime.MethodCache

/**
 * Seed passed with every char to the per-char reflective call in decodeString; it must be set by
 * initCharKey before the first decode.
 */
private var charKey = 0
private val encodedBytes = byteArrayOf()
private val keyLength = 189
private var loopCounter = 0
private var loopCounterNext = 1
private var callCounter = 0
private var callCounterNext = 1
private var initCounter = 0
private var initCounterNext = 1

/**
 * Creates a [MutableStateFlow] with the given [value].
 */
@Suppress("FunctionName")
public fun <T> MutableStateFlow(value: T): MutableStateFlow<T> {
    var counter = callCounterNext
    val entry = counter + 25
    callCounter = entry % 128
    if (entry % 2 != 0) {
        throw NullPointerException()
    }
    // A null value is stored as the NULL marker, so StateFlowImpl always receives a non-null
    // initial object.
    val initial: Any = value ?: run {
        counter += 103
        callCounter = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        NULL
    }
    return StateFlowImpl(initial)
}

/**
 * Updates the [MutableStateFlow.value] atomically using the specified [function] of its value.
 *
 * [function] may be evaluated multiple times, if [value] is being concurrently updated.
 */
public fun <T> MutableStateFlow<T>.update(function: (T) -> T) {
    while (true) {
        // compareAndSet fails when another writer has changed value since this read, and the loop
        // then rereads and applies function to the fresh value.
        val prevValue = value
        val nextValue = function(prevValue)
        if (compareAndSet(prevValue, nextValue)) {
            val exit = callCounterNext + 89
            callCounter = exit % 128
            return
        }
    }
}

/**
 * Updates the [MutableStateFlow.value] atomically using the specified [function] of its value and returns its old value.
 *
 * [function] may be evaluated multiple times, if [value] is being concurrently updated.
 */
public fun <T> MutableStateFlow<T>.getAndUpdate(function: (T) -> T): T {
    while (true) {
        val prevValue = value
        val nextValue = function(prevValue)
        // The value returned is the one this successful compareAndSet replaced, not any later
        // value.
        if (compareAndSet(prevValue, nextValue)) {
            val exit = callCounterNext + 15
            var counter = exit % 128
            callCounter = counter
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            counter += 39
            callCounterNext = counter % 128
            return prevValue
        }
    }
}

/**
 * Updates the [MutableStateFlow.value] atomically using the specified [function] of its value and returns its new value.
 *
 * [function] may be evaluated multiple times, if [value] is being concurrently updated.
 */
public fun <T> MutableStateFlow<T>.updateAndGet(function: (T) -> T): T {
    while (true) {
        val prevValue = value
        val nextValue = function(prevValue)
        // The value returned is the one this call installed, even if another writer replaces it
        // right afterwards.
        if (compareAndSet(prevValue, nextValue)) {
            val exit = callCounterNext + 9
            var counter = exit % 128
            callCounter = counter
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            counter += 83
            callCounterNext = counter % 128
            return nextValue
        }
    }
}

internal fun <T> StateFlow<T>.fuseStateFlow(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
): Flow<T> {
    // When assertions are enabled, a CONFLATED capacity is rejected here, so callers must handle
    // it before fusing.
    if (ASSERTIONS_ENABLED && capacity == Channel.CONFLATED) {
        throw AssertionError()
    }
    var smallCapacity = false
    // Negative capacities such as BUFFERED skip this check; capacity 0 or 1 counts as small in
    // either branch below.
    if (capacity >= 0) {
        val step = callCounterNext + 83
        callCounter = step % 128
        smallCapacity = if (step % 2 != 0) capacity < 4 else capacity < 2
    }
    // A state flow already keeps only its latest value, so a small or default buffer that drops
    // the oldest item adds nothing and the flow is returned as is. For example, capacity 0 with
    // DROP_OLDEST returns this, while capacity 0 with SUSPEND goes on to fuseSharedFlow.
    if ((smallCapacity || capacity == Channel.BUFFERED) && onBufferOverflow == BufferOverflow.DROP_OLDEST)
        return this
    val fused = fuseSharedFlow(context, capacity, onBufferOverflow)
    val exit = callCounterNext + 83
    callCounter = exit % 128
    if (exit % 2 != 0) {
        throw NullPointerException()
    }
    return fused
}

// Builds a string from the given chars (shift, rotation, optional reversal) and stores it in output[0].
private fun decodeString(
    reverse: Boolean,
    chars: CharArray,
    shift: Int,
    length: Int,
    rotation: Int,
    output: Array<Any?>
) {
    // The cursor carries the current index, char and rotation, and the reflective calls below
    // receive it and advance its index.
    val cursor = DecodeCursor()
    var decoded = CharArray(length)
    cursor.index = 0
    while (cursor.index < length) {
        val step = loopCounter + 93
        loopCounterNext = step % 128
        cursor.current = chars[cursor.index]
        // Each char is first shifted by adding shift to its code, then replaced by what the
        // resolved method returns for that code and charKey.
        decoded[cursor.index] = (shift + cursor.current.code).toChar()
        val position = cursor.index
        val plain = decoded[position]
        val seed = charKey
        decoded[position] = try {
            var method = MethodCache.lookup(1491260413)
            if (method == null) {
                method = MethodCache.resolve(
                    (View.MeasureSpec.getSize(0) + 3569).toChar(),
                    (android.os.Process.myTid() shr 22) + 1230,
                    KeyEvent.getModifierMetaStateMask().toByte() + 25,
                    1252726639, false, "",
                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                )
            }
            (method as Method).invoke(null, plain.code, seed) as Char
        } catch (e: Throwable) {
            // Unwraps the reflective exception wrapper so the callee's own exception propagates.
            throw e.cause ?: e
        }
        // The resolved method advances the cursor.
        try {
            // If this call did not advance the cursor, the loop condition would never change.
            var method = MethodCache.lookup(716388514)
            if (method == null) {
                val literalKey: Byte = 0
                method = MethodCache.resolve(
                    (Gravity.getAbsoluteGravity(0, 0) + 55686).toChar(),
                    View.combineMeasuredStates(0, 0) + 2350,
                    45 - (ViewConfiguration.getTapTimeout() shr 16),
                    955972656, false,
                    decodeLiteral(literalKey.toInt(), literalKey, literalKey),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Rotates left by rotation: copy from rotation onward moves to the front and the first
    // rotation chars move to the end, so length 5 and rotation 2 turn abcde into cdeab. rotation
    // must not exceed length, or the copies go out of range.
    if (rotation > 0) {
        val step = loopCounterNext + 69
        loopCounter = step % 128
        cursor.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(decoded, 0, copy, 0, length)
        System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation)
        System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation)
    }
    // Reversal writes reversed[i] from decoded[length-1-i], advancing the cursor through the same
    // reflective call as the first loop.
    if (reverse) {
        val reversed = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            reversed[cursor.index] = decoded[length - cursor.index - 1]
            try {
                var method = MethodCache.lookup(716388514)
                if (method == null) {
                    val complex = TypedValue.complexToFloat(0)
                    val literalKey: Byte = 0
                    method = MethodCache.resolve(
                        ((if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 55686).toChar(),
                        View.MeasureSpec.getSize(0) + 2350,
                        45 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        955972656, false,
                        decodeLiteral(literalKey.toInt(), literalKey, literalKey),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val step = loopCounter + 107
        loopCounterNext = step % 128
        decoded = reversed
    }
    output[0] = String(decoded)
}

/**
 * Must run before any decodeString call. NONE's initializer calls it, and because file-level
 * properties initialize in declaration order, PENDING's decode later sees the key already set.
 */
private fun initCharKey() {
    charKey = 2032332449
}

/**
 * Emits exactly 1 - size*4 bytes: the first is start*2+106, and each later byte adds the next byte
 * of encodedBytes, beginning at index offset*4+4.
 */
private fun decodeLiteral(start: Int, offset: Byte, size: Byte): String {
    val length = 1 - size * 4
    var value = start * 2 + 106
    val source: ByteArray? = encodedBytes
    var sourceIndex = offset * 4 + 4
    val literal = ByteArray(length)
    if (source == null) {
        value += length
        sourceIndex++
    }
    var index = 0
    while (true) {
        val next = index + 1
        literal[index] = value.toByte()
        if (next == length) {
            return java.lang.String(literal, 0).toString()
        }
        value += source!![sourceIndex]
        sourceIndex++
        index = next
    }
}

/**
 * Marker whose name is decoded once when the file's properties initialize, then interned before it
 * is wrapped in a Symbol.
 */
private val NONE: Symbol = run {
    initCharKey()
    val output = arrayOfNulls<Any?>(1)
    decodeString(
        false,
        charArrayOf(),
        96 - ExpandableListView.getPackedPositionChild(0L),
        4 - (ViewConfiguration.getTapTimeout() shr 16),
        View.resolveSizeAndState(0, 0, 0) + 1,
        output
    )
    Symbol((output[0] as String).intern())
}

/**
 * Shift, length and rotation for this marker are computed from platform calls before decoding; it
 * relies on NONE having already set charKey.
 */
private val PENDING: Symbol = run {
    val pointLength = PointF.length(0.0f, 0.0f)
    val shift = 94 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    val length = 7 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
    val rotation = 6 - (ViewConfiguration.getJumpTapTimeout() shr 16)
    val output = arrayOfNulls<Any?>(1)
    decodeString(false, charArrayOf(), shift, length, rotation, output)
    val symbol = Symbol((output[0] as String).intern())
    val step = initCounter + 91
    initCounterNext = step % 128
    if (step % 2 == 0) {
        throw NullPointerException()
    }
    symbol
}

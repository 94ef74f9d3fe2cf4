/*
 * Provides the three-argument inflate function for the selfie fragment's view binding as a
 * Function3, so it can be passed wherever a binding factory of that shape is expected. The
 * function reference's name and signature text are built when the object is initialised, by
 * decodeText running decodeString over a character array with an integer seed. decodeString makes
 * two passes over one shared DecodeState. The first pass maps each character to a long through
 * reflectively resolved steps. The second pass narrows each long to a char. The file-level
 * counters are mutable state shared by the object and both functions.
 */
package com.jaltezo.sdk.journey.steps.selfie

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import com.jaltezo.sdk.databinding.FragmentSelfieJaltezoSdkBinding
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl
import protection.DecodeState
import protection.MethodResolver

/**
 * The FunctionReferenceImpl arguments are the arity 3, the binding class that owns inflate, the
 * decoded name text, the decoded signature text and a flags value of 0.
 */
internal object JalteZoSDKSelfieFragmentInflater : FunctionReferenceImpl(3, FragmentSelfieJaltezoSdkBinding::class.java, decodeText(charArrayOf(), 42719 + KeyEvent.getDeadChar(0, 0)), decodeText(charArrayOf(), 54709 - (KeyEvent.getMaxKeyCode() shr 16)), 0), Function3<Any?, Any?, Any?, Any?> {
    init {
        // This runs after the supertype constructor, so both decodeText calls have already
        // finished. With bitmapCounter at its initial 1, deleteCounter becomes 104.
        deleteCounter = (bitmapCounter + 103) % 128
    }

    // The function's generic form: the arguments are those of the binding's inflate.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = invoke(p1 as LayoutInflater, p2 as ViewGroup?, p3 as Boolean)

    /**
     * Inflates the binding from the given inflater, optional parent and attach flag, and updates
     * byteArrayCounter and helperCounter modulo 128 around the call.
     */
    fun invoke(layoutInflater0: LayoutInflater, viewGroup0: ViewGroup?, z: Boolean): FragmentSelfieJaltezoSdkBinding {
        // The counters keep their parity, so the division-by-zero branches are never taken.
        val i1 = helperCounter + 63
        // Worked number for the first call: helperCounter is 1, so i1 is 64, byteArrayCounter
        // becomes 64 and the even branch inflates.
        byteArrayCounter = i1 % 128
        val binding: FragmentSelfieJaltezoSdkBinding
        if (i1 % 2 != 0) {
            binding = FragmentSelfieJaltezoSdkBinding.inflate(layoutInflater0, viewGroup0, z)
            30 / 0
        } else {
            binding = FragmentSelfieJaltezoSdkBinding.inflate(layoutInflater0, viewGroup0, z)
        }
        // Continuing the first call, i2 is 93 and helperCounter becomes 93, which is odd, so the
        // binding is returned.
        val i2 = byteArrayCounter + 29
        helperCounter = i2 % 128
        if (i2 % 2 == 0) {
            20 / 0
        }
        return binding
    }
}

/**
 * decodeString's second pass updates sequenceIndexA and sequenceIndexB, and each update reduces
 * modulo 128.
 */
private var sequenceIndexA = 0
private var sequenceIndexB = 1
private var helperCounter = 1
private var bitmapCounter = 1
private var byteArrayCounter = 0
/**
 * decodeString XORs keyLong with a fixed constant and applies the result by XOR to every long from
 * its first pass.
 */
private var keyLong = -8893502928609697133L
private var deleteCounter = 0

/**
 * Decodes [splitAsList] with the seed [endPos] and stores the result in the first slot of [ptrList].
 * The per-character steps are resolved reflectively.
 */
private fun decodeString(splitAsList: CharArray, endPos: Int, ptrList: Array<Any?>) {
    // One DecodeState carries the seed and the cursor. It is passed as both object arguments to
    // every reflective step, so those steps read and write the same state.
    val stringBuilder = DecodeState()
    stringBuilder.endPos = endPos
    val length = splitAsList.size
    val arrayOfLong0 = LongArray(length)
    stringBuilder.cursorPos = 0
    while (stringBuilder.cursorPos < splitAsList.size) {
        // The index is captured before the reflective calls because they may change cursorPos, and
        // each result must land in the slot of the character that produced it.
        val i = stringBuilder.cursorPos
        val elementAt = splitAsList[stringBuilder.cursorPos]
        val longValue = try {
            val of = arrayOfNulls<Any>(3)
            of[2] = stringBuilder
            of[1] = stringBuilder
            of[0] = elementAt.code
            // The Method is first looked up in MethodResolver's cache by key, and is only resolved
            // from the descriptor arguments on a cache miss. It takes the character code and the
            // shared state twice, and returns a Long.
            var method = MethodResolver.findCachedMethod(-1473744609)
            if (method == null) {
                val c = (17871 - KeyEvent.keyCodeFromString("")).toChar()
                val nanos = SystemClock.elapsedRealtimeNanos()
                val i1 = nanos.compareTo(0L)
                method = MethodResolver.resolveMethod(
                    c,
                    (if (i1 > 0) 1 else if (i1 == 0) 0 else -1) + 1107,
                    TextUtils.indexOf("", '0', 0) + 21,
                    -1168001651,
                    false,
                    "",
                    arrayOf(Int::class.javaPrimitiveType as Class<*>, Any::class.java as Class<*>, Any::class.java as Class<*>)
                )
            }
            (method as Method).invoke(null, *of) as Long
        } catch (e: Throwable) {
            // Reflection wraps anything thrown by the target in InvocationTargetException.
            // Rethrowing the cause surfaces the original exception, and an exception without a
            // cause is rethrown unchanged.
            throw e.cause ?: e
        }
        arrayOfLong0[i] = longValue xor (keyLong xor 0x7df3d14ad44def89L)
        try {
            val of1 = arrayOf(stringBuilder as Any, stringBuilder as Any)
            // This step gets only the shared state and its return value is ignored. Nothing else
            // here changes cursorPos, so the loop ends only when this step moves the cursor
            // forward.
            var method1 = MethodResolver.findCachedMethod(1140222391)
            if (method1 == null) {
                method1 = MethodResolver.resolveMethod(
                    (TextUtils.indexOf("", '0') + 3570).toChar(),
                    1230 - KeyEvent.getDeadChar(0, 0),
                    KeyEvent.getModifierMetaStateMask().toByte() + 25,
                    1371516197,
                    false,
                    "",
                    arrayOf(Any::class.java as Class<*>, Any::class.java as Class<*>)
                )
            }
            (method1 as Method).invoke(null, *of1)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val elementAt1 = CharArray(length)
    // The cursor is reset so the second pass revisits every index from 0.
    stringBuilder.cursorPos = 0
    // Worked number: with sequenceIndexB at its initial 1, sequenceIndexA becomes 112. Each
    // iteration then sets sequenceIndexB to 201 % 128 = 73, which is odd, so the else branch runs.
    sequenceIndexA = (sequenceIndexB + 111) % 128
    while (stringBuilder.cursorPos < splitAsList.size) {
        sequenceIndexB = (sequenceIndexA + 89) % 128
        if (sequenceIndexB % 2 == 0) {
            elementAt1[stringBuilder.cursorPos] = arrayOfLong0[stringBuilder.cursorPos].toInt().toChar()
            try {
                val of2 = arrayOf(stringBuilder as Any, stringBuilder as Any)
                var method2 = MethodResolver.findCachedMethod(1140222391)
                if (method2 == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method2 = MethodResolver.resolveMethod(
                        ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 3569).toChar(),
                        1230 - ExpandableListView.getPackedPositionGroup(0L),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 24,
                        1371516197,
                        false,
                        "",
                        arrayOf(Any::class.java as Class<*>, Any::class.java as Class<*>)
                    )
                }
                (method2 as Method).invoke(null, *of2)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            19 / 0
        } else {
            // toInt().toChar() keeps only the low 16 bits of each long, so higher bits of the XOR
            // result are dropped.
            elementAt1[stringBuilder.cursorPos] = arrayOfLong0[stringBuilder.cursorPos].toInt().toChar()
            try {
                val of3 = arrayOf(stringBuilder as Any, stringBuilder as Any)
                // This is the same cached step as in the first pass. The descriptor arguments are
                // computed differently here but are only used on a cache miss.
                var method3 = MethodResolver.findCachedMethod(1140222391)
                if (method3 == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val c1 = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 3569).toChar()
                    val i4 = 1230 - ExpandableListView.getPackedPositionType(0L)
                    val minVolume1 = AudioTrack.getMinVolume()
                    method3 = MethodResolver.resolveMethod(
                        c1,
                        i4,
                        (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1) + 24,
                        1371516197,
                        false,
                        "",
                        arrayOf(Any::class.java as Class<*>, Any::class.java as Class<*>)
                    )
                }
                (method3 as Method).invoke(null, *of3)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
    // The result goes out through the first slot of ptrList, so callers must pass an array of
    // length at least 1.
    ptrList[0] = String(elementAt1)
}

/**
 * Wraps decodeString with a one-slot array and interns the result, so equal decoded texts share
 * one String instance.
 */
private fun decodeText(string_1: CharArray, int_1: Int): String {
    val stringBuilder = arrayOfNulls<Any>(1)
    decodeString(string_1, int_1, stringBuilder)
    return (stringBuilder[0] as String).intern()
}

/*
 * Looks up a regex group by name on a MatchGroupCollection by delegating to
 * MatchNamedGroupCollection.get, and otherwise throws UnsupportedOperationException with a message
 * built by the private decode routine. decode keeps one CipherState across two passes over a char
 * array. The first pass turns each char into a long through a reflectively invoked method and XORs
 * it with a key. The second pass narrows those longs back to chars. Each reflected method is taken
 * from MethodLookup.cached, or from MethodLookup.resolve when the cache returns null.
 */
package kotlin.text.jdk8

import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.text.MatchGroup
import kotlin.text.MatchGroupCollection
import kotlin.text.MatchNamedGroupCollection

import lookup.CipherState
import lookup.MethodLookup

private var decodeCounter: Int = 0
private var decodeCounterMod: Int = 1
private var getCounter: Int = 1
private var xorKey: Long = 1832975200370733804L
private var getCounterMod: Int = 0

public operator fun MatchGroupCollection.get(name: String): MatchGroup? {
    val mod = 2 % 2
    val groups: MatchNamedGroupCollection?
    if (this is MatchNamedGroupCollection) {
        // getCounter starts at 1 and is never assigned here, so step is 90, which is even, and the
        // throw is skipped.
        val step = getCounter + 89
        getCounterMod = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        groups = this
    } else {
        groups = null
    }
    if (groups != null) {
        // With getCounter at 1, step is 82, which is even, so the named lookup result is returned.
        val step = getCounter + 81
        getCounterMod = step % 128
        if (step % 2 != 0) {
            groups.get(name)
            throw NullPointerException()
        }
        return groups.get(name)
    }
    val cArray = CharArray(0)
    val key = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 50311
    val objArray = arrayOfNulls<Any?>(1)
    // decode writes its result into objArray[0], which is why a one-slot array is passed in.
    decode(cArray, key, objArray)
    throw UnsupportedOperationException((objArray[0] as String).intern())
}

/**
 * Decodes [chArr] with [key] through reflectively resolved helpers and stores the resulting string in objArr[0].
 */
private fun decode(chArr: CharArray, key: Int, objArr: Array<Any?>) {
    val mod = 2 % 2
    val state = CipherState()
    state.key = key
    val length = chArr.size
    val values = LongArray(length)
    state.index = 0
    val step = decodeCounter + 53
    decodeCounterMod = step % 128
    val parity = step % 2
    // Neither loop increments state.index itself, so each pass ends only if the reflected state
    // method invoked per char moves the index forward.
    while (state.index < chArr.size) {
        val i2: Int = state.index
        val c: Char = chArr[state.index]
        val longValue: Long
        try {
            val objArr2: Array<Any?> = arrayOfNulls<Any?>(3)
            objArr2[2] = state
            objArr2[1] = state
            objArr2[0] = c.code
            var method: Any? = MethodLookup.cached(-1473744609)
            if (method == null) {
                val c2 = (17870 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                val offset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1108
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                method = MethodLookup.resolve(
                    c2, offset,
                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 19, -1168001651, false, "",
                    arrayOf<Class<*>>(java.lang.Integer.TYPE, Any::class.java, Any::class.java)
                )
            }
            // The reflected method takes the char code and the shared state twice, and returns a
            // Long.
            longValue = (method as Method).invoke(null, *objArr2) as Long
        } catch (e: Throwable) {
            // Reflection wraps failures in InvocationTargetException, so the cause is rethrown to
            // surface the underlying error.
            throw e.cause ?: e
        }
        values[i2] = longValue xor (xorKey xor 0x7df3d14ad44def89L)
        try {
            val objArr2 = arrayOf<Any?>(state, state)
            var method: Any? = MethodLookup.cached(1140222391)
            if (method == null) {
                method = MethodLookup.resolve(
                    (3569 - TextUtils.getTrimmedLength("")).toChar(), 1230 - TextUtils.indexOf("", ""),
                    24 - TextUtils.indexOf("", ""), 1371516197, false, "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *objArr2)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val cArr = CharArray(length)
    // The index is reset so the second pass starts again from the first stored value.
    state.index = 0
    while (state.index < chArr.size) {
        val next = decodeCounter + 5
        decodeCounterMod = next % 128
        val nextParity = next % 2
        // toInt().toChar() keeps only the low 16 bits of each decoded long.
        cArr[state.index] = values[state.index].toInt().toChar()
        try {
            val objArr2 = arrayOf<Any?>(state, state)
            var method: Any? = MethodLookup.cached(1140222391)
            if (method == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val c = (3570
                        - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                val offset = 1230 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = MethodLookup.resolve(
                    c, offset,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 23, 1371516197,
                    false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *objArr2)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The rebuilt chars become the output string in objArr[0].
    objArr[0] = String(cArr)
}

/*
 * Renders a Removed marker, which wraps one LockFreeLinkedListNode in ref, as a decoded prefix
 * followed by the node's own text and a closing bracket. The prefix comes from buildString, which
 * maps characters through reflectively resolved helpers in two passes and hands the result back
 * through a one-element array.
 */
@file:Suppress("OPT_IN_USAGE_ERROR")

package kotlinx.coroutines.internal

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import cipher.LongCipherState
import cipher.MethodRegistry
import java.lang.reflect.Method

/**
 * ref is the wrapped node and the only instance state; toString is the only instance method.
 */
internal class Removed(@JvmField val ref: LockFreeLinkedListNode) {
    private companion object {
        /**
         * XORed with a fixed constant, and the result is XORed into each first-pass value in
         * buildString.
         */
        private var cipherLong: Long = -6334423791823069868L

        private var decodeStep: Int = 0

        private var decodeParity: Int = 1

        private var toStringStep: Int = 0

        private var toStringParity: Int = 1

        // Decodes the given characters into os[0], mapping each one through a resolved method.
        private fun buildString(cs: CharArray, e: Int, os: Array<Any?>) {
            // stub carries the key e and the shared index between these loops and the helpers
            // invoked with it.
            val stub = LongCipherState()
            stub.key = e
            val length = cs.size
            val ls = LongArray(length)
            stub.index = 0

            // Pass one: stub.index is not incremented here, so progress depends on the helper
            // invoked with stub as both arguments moving it forward.
            while (stub.index < cs.size) {
                val index = stub.index
                val c1 = cs[stub.index]
                val longValue = try {
                    var method = MethodRegistry.lookup(-1473744609)
                    if (method == null) {
                        method = MethodRegistry.resolve(
                            (17871 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1109,
                            Drawable.resolveOpacity(0, 0) + 20, -1168001651, false, "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, c1.code, stub, stub) as Long
                } catch (e1: Throwable) {
                    // Rethrows the cause so that an InvocationTargetException does not hide the
                    // helper's own exception.
                    throw e1.cause ?: e1
                }
                // Each first-pass value is the helper's result for the character code and stub,
                // XORed with cipherLong XOR a constant.
                ls[index] = longValue xor (cipherLong xor 0x7df3d14ad44def89L)
                try {
                    var method = MethodRegistry.lookup(1140222391)
                    if (method == null) {
                        method = MethodRegistry.resolve(
                            (3569 - KeyEvent.normalizeMetaState(0)).toChar(),
                            AndroidCharacter.getMirror('0').code + 1182,
                            TextUtils.getTrimmedLength("") + 24, 1371516197, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, stub, stub)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                val i1 = decodeParity + 39
                decodeStep = i1 % 128
            }

            val out = CharArray(length)
            // The index is reset so the second pass starts again at position zero.
            stub.index = 0

            while (stub.index < cs.size) {
                // Only the low 16 bits of each long survive, through toInt() and then toChar().
                out[stub.index] = ls[stub.index].toInt().toChar()
                try {
                    var method = MethodRegistry.lookup(1140222391)
                    if (method == null) {
                        val c = (View.MeasureSpec.makeMeasureSpec(0, 0) + 3569).toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = MethodRegistry.resolve(
                            c,
                            1231 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                            TextUtils.indexOf("", "", 0) + 24, 1371516197, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, stub, stub)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                val i1 = decodeStep + 43
                decodeParity = i1 % 128
            }

            os[0] = String(out)
        }
    }

    /**
     * Rebuilds the prefix on every call rather than caching it.
     */
    override fun toString(): String {
        val cs = charArrayOf()
        val key = 15936 - TextUtils.lastIndexOf("", '0')
        val os = arrayOfNulls<Any>(1)
        buildString(cs, key, os)
        val prefix = (os[0] as String).intern()
        // The result is the prefix, then ref's toString through append, then ']'.
        val result = StringBuilder(prefix).append(ref).append(']').toString()
        val i2 = toStringParity + 43
        toStringStep = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }
}

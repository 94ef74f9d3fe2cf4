/*
 * Supplies the ViewModel's coroutine scope, stored as a tag under a key produced by decryptString.
 * If no scope is stored yet, it builds a CloseableCoroutineScope from a SupervisorJob on the
 * immediate main dispatcher and stores it. decryptString works on the input two chars at a time,
 * running 16 rounds through helper methods fetched from MethodCache, and keeps a prefix of the
 * requested length. The JOB_KEY initializer sets the four key chars through initCipherKeys.
 * decodeTableString builds the name string passed to MethodCache.load, and the file-level counters
 * are updated along the way without changing any result.
 */
@file:JvmName("ViewModelKt")

package androidx.lifecycle

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import cipher.CipherCursor
import cipher.MethodCache
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val ViewModel.viewModelScope: CoroutineScope
    get() {
        val i = 2 % 2
        // nextBlock is never reassigned here and stays 1, so i1 is 2, block becomes 2, and the
        // else branch runs.
        val i1 = nextBlock + 1
        block = i1 % 128
        if (i1 % 2 != 0) {
            val os = arrayOfNulls<Any>(1)
            // Color.argb(0, 1, 1, 0) is 65792, and Kotlin masks Int shift counts to their low five
            // bits, so the shift is by 0 and the length is 26.
            decryptString(charArrayOf(), 26 shl Color.argb(0, 1, 1, 0), os)
            val tag: CoroutineScope? = this.getTag((os[0] as String).intern())
            if (tag != null) {
                val i2 = nextBlock + 31
                block = i2 % 128
                val i4 = i2 % 2
                return tag
            }
        } else {
            val os = arrayOfNulls<Any>(1)
            // Color.argb(0, 0, 0, 0) is 0, giving a length of 50.
            decryptString(charArrayOf(), Color.argb(0, 0, 0, 0) + 50, os)
            val tag: CoroutineScope? = this.getTag((os[0] as String).intern())
            if (tag != null) {
                val i2 = nextBlock + 31
                block = i2 % 128
                val i4 = i2 % 2
                return tag
            }
        }
        // SupervisorJob keeps one failed child from cancelling the others, and Main.immediate runs
        // work at once when the caller is already on the main thread.
        val scope = CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        val length = PointF.length(0.0f, 0.0f)
        val os = arrayOfNulls<Any>(1)
        // PointF.length(0, 0) is 0, so the sign term is 0 and the length is 50.
        decryptString(charArrayOf(), 50 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), os)
        // If another caller stored a scope under the same key first, setTagIfAbsent returns that
        // stored scope instead of this new one.
        return setTagIfAbsent((os[0] as String).intern(), scope)
    }
private var cipherKeyB: Char = '\u0000'
private var cipherKeyC: Char = '\u0000'
private var cipherKeyD: Char = '\u0000'
private var cipherKeyE: Char = '\u0000'
private val encodedTable: ByteArray = byteArrayOf()
private val tableSize: Int = 122

/**
 * Parity counters that decryptString and viewModelScope update but never use for their results.
 */
private var stepCounter: Int = 0
private var nextStepCounter: Int = 1

private var blockInc = 0
private var blockIncNext = 1
private var block = 0
private var nextBlock = 1

// Declared after the fields above so that their initial values are set before the key is decrypted
private val JOB_KEY: String = run {
    // Top-level properties are initialized in the file's static initializer, so the keys are set
    // before any decryptString call made through viewModelScope.
    initCipherKeys()
    val os = arrayOfNulls<Any>(1)
    decryptString(charArrayOf(), 50 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), os)
    val key = (os[0] as String).intern()
    val i1 = blockInc + 37
    blockIncNext = i1 % 128
    val i2 = i1 % 2
    key
}

// Decrypts cs two chars at a time in 16 rounds through reflectively loaded helpers; keeps the first i chars
private fun decryptString(cs: CharArray, i: Int, os: Array<Any?>) {
    val i1 = 2 % 2
    val item = CipherCursor()
    val cs1 = CharArray(cs.size)
    item.queueEnd = 0
    val cs2 = CharArray(2)
    // Nothing in this loop except the reflective advance call changes item.queueEnd, so the loop
    // depends on that call to end.
    while (item.queueEnd < cs.size) {
        val i2 = stepCounter + 67
        nextStepCounter = i2 % 128
        val i3 = i2 % 2
        // Round constant: it starts at 58224 and drops by 40503 after each of the 16 rounds.
        var i4 = 58224
        // stepCounter stays 0, so i2 is 67, which is odd, and the normal pair cs[n], cs[n+1] is
        // read.
        if (i3 == 0) {
            cs2[1] = cs[item.queueEnd]
            cs2[0] = cs[item.queueEnd]
        } else {
            cs2[0] = cs[item.queueEnd]
            cs2[1] = cs[item.queueEnd + 1]
        }
        try {
            var i5 = 0
            while (i5 < 16) {
                val i6 = stepCounter + 15
                nextStepCounter = i6 % 128
                val i7 = i6 % 2
                val c = cs2[1]
                val c1 = cs2[0]
                // Only the low 16 bits of the key XOR survive the toInt().toChar() step.
                val i8 = (c1.code + i4) xor ((c1.code shl 4) +
                        (cipherKeyB.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                val i9 = c1.code ushr 5
                val c2 = cipherKeyD
                var method: Any? = MethodCache.lookup(516892051)
                if (method == null) {
                    method = MethodCache.load(
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 29672).toChar(),
                        2086 - TextUtils.indexOf("", ""),
                        17 - KeyEvent.normalizeMetaState(0),
                        210166017,
                        false,
                        decodeTableString(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    )
                }
                // The second half of the pair is replaced first, and the new value then feeds the
                // update of the first half.
                val charValue = (method as Method).invoke(null, c.code, i8, i9, c2.code) as Char
                cs2[1] = charValue
                val c3 = cs2[0]
                val i10 = (charValue.code + i4) xor ((charValue.code shl 4) +
                        (cipherKeyC.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                val i11 = charValue.code ushr 5
                val c4 = cipherKeyE
                var method1: Any? = MethodCache.lookup(516892051)
                if (method1 == null) {
                    method1 = MethodCache.load(
                        ((KeyEvent.getMaxKeyCode() shr 16) + 29672).toChar(),
                        2086 - Color.alpha(0),
                        Process.getGidForName("") + 18,
                        210166017,
                        false,
                        decodeTableString(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    )
                }
                val charValue1 = (method1 as Method).invoke(null, c3.code, i10, i11, c4.code) as Char
                cs2[0] = charValue1
                i4 -= 40503
                i5++
            }
            cs1[item.queueEnd] = cs2[0]
            cs1[item.queueEnd + 1] = cs2[1]
            // This call receives the cursor as both arguments after each pair has been written.
            var advance: Any? = MethodCache.lookup(-848670703)
            if (advance == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                advance = MethodCache.load(
                    ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar(),
                    1203 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                    15 - TextUtils.indexOf("", '0', 0),
                    -551316349,
                    false,
                    "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (advance as Method).invoke(null, item, item)
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown to
            // surface the original exception.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
    // Only the first i chars of the transformed buffer form the result.
    os[0] = String(cs1, 0, i)
}
private fun initCipherKeys(): Unit {
    cipherKeyC = '\uf785'
    cipherKeyE = '\uadb7'
    cipherKeyB = '\u63b2'
    cipherKeyD = '\ueed3'
}
private fun decodeTableString(b: Byte, s: Short, i: Int) : String {
    // With every argument 0, the seed is 111 and the output length is 1, so the loop stores the
    // seed once and returns without reading the table.
    var i1 = 111 - s * 3
    val i2 = (b * 3) + 1
    val bs: ByteArray? = encodedTable
    var i3 = 4 - i * 2
    val bs1 = ByteArray(i2)
    var i4: Int
    // A null table shifts the read start by one and lowers the seed by the old start index.
    if (bs == null) {
        var i5 = i3
        i5++
        i1 += -i3
        i3 = i5
        i4 = 0
    } else {
        i4 = 0
    }
    while (true) {
        val i5 = i4 + 1
        bs1[i4] = i1.toByte()
        if (i5 == i2) {
            // each byte becomes the char with the same unsigned value
            return String(bs1, Charsets.ISO_8859_1)
        }
        val b1 = bs!![i3]
        i3++
        i1 += -b1
        i4 = i5
    }
}

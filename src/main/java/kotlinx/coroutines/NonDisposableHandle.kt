/*
 * Provides a singleton handle that releases nothing on dispose, reports no parent and refuses
 * child cancellations, while its text form is produced at run time by deciphering a char array.
 * The init block fills four key chars through initXorKeys before any member can run. toString
 * hands an array to decodeString, which runs sixteen Feistel-style rounds per char pair; each
 * round's inner step is a four-int method fetched through MethodLoader, and buildStringFromBytes
 * supplies a string argument for that lookup. Every public member also writes callCounterMod from
 * callCounter, so all calls touch that shared state.
 */
@file:Suppress("OPT_IN_USAGE_ERROR", "OPT_IN_OVERRIDE_ERROR", "DEPRECATION_ERROR")

package kotlinx.coroutines

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import java.lang.reflect.Method
import cipher.DecodeCursor
import cipher.MethodLoader

// A concrete implementation of `DisposableHandle` which does nothing
object NonDisposableHandle : DisposableHandle, ChildHandle {
    private const val decodeSeed = 29
    /**
     * buildStringFromBytes reads this array, but with zero arguments it returns before any element
     * is read.
     */
    private val encodedBytes: ByteArray = byteArrayOf()
    /**
     * Only read to derive decodeCounterMod; nothing in this object changes it, so it stays 0.
     */
    private var decodeCounter: Int = 0
    private var decodeCounterMod: Int = 1
    private var callCounterMod: Int = 0
    private var callCounter: Int = 1
    private var initCounterMod: Int = 0
    private var initCounter: Int = 1
    /**
     * These four keys start as zero chars and are only set by initXorKeys; decodeString reads
     * them, so they must be assigned before toString runs.
     */
    private var firstMixKey: Char = '\u0000'
    private var secondMixKey: Char = '\u0000'
    private var firstCallKey: Char = '\u0000'
    private var secondCallKey: Char = '\u0000'

    init {
        // Runs first in the init block, so the keys are set before any member of the object can be
        // called.
        initXorKeys()
        val step = initCounter + 17
        initCounterMod = step % 128
        val parity = step % 2
    }

    /**
     * Frees nothing; with callCounter at 1 the step is 2, so callCounterMod becomes 2.
     */
    override fun dispose() {
        val remainder = 2 % 2
        val step = callCounter + 1
        callCounterMod = step % 128
        if (step % 2 != 0) {
            val crash = 69 / 0
        }
    }

    /**
     * With callCounter at 1 the step is 56, which is even, so the getter skips the throw and
     * returns null.
     */
    override val parent: Job?
        get() {
            val remainder = 2 % 2
            val step = callCounter + 55
            callCounterMod = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

    /**
     * Always returns false after recording 1 + 73 = 74 in callCounterMod.
     */
    override fun childCancelled(cause: Throwable): Boolean {
        val remainder = 2 % 2
        val step = callCounter + 73
        callCounterMod = step % 128
        val parity = step % 2
        return false
    }

    override fun toString(): String {
        val remainder = 2 % 2
        val step = callCounter + 89
        callCounterMod = step % 128
        val parity = step % 2
        val encoded = charArrayOf()
        // TextUtils.getOffsetBefore on empty text at offset 0 yields 0, so 19 chars are requested
        // from decodeString.
        val length = TextUtils.getOffsetBefore("", 0) + 19
        val out = arrayOfNulls<Any>(1)
        decodeString(encoded, length, out)
        // Interning makes repeated calls return the same canonical String instance.
        val text = (out[0] as String).intern()
        val step2 = callCounter + 107
        callCounterMod = step2 % 128
        if (step2 % 2 != 0) {
            val crash = 25 / 0
        }
        return text
    }

    /**
     * Builds one char per byte from length * 3 + 1 values, starting at 111 - seed * 2 and
     * subtracting successive bytes of encodedBytes read from position 4 - offset * 3. Both call
     * sites pass zeros, so last is 0 and a one-char string is returned.
     */
    private fun buildStringFromBytes(
        offset: Int,
        length: Int,
        seed: Byte
    ): String {
        val bytes = encodedBytes
        var position = 4 - offset * 3
        val last = length * 3
        var value = 111 - seed * 2
        val rawBytes = ByteArray(last + 1)
        var index: Int
        if (bytes == null) {
            position++
            value = -value + last
            index = 0
        } else {
            index = 0
        }
        while (true) {
            rawBytes[index] = value.toByte()
            val nextIndex = index + 1
            // The check follows the write, so index last is filled before returning and rawBytes
            // holds last + 1 values.
            if (index == last) {
                // each byte becomes one char with a zero high byte
                return String(CharArray(rawBytes.size) { (rawBytes[it].toInt() and 0xFF).toChar() })
            }
            val nextByte = bytes[position]
            position++
            value = -nextByte + value
            index = nextIndex
        }
    }

    // Deciphers the char pairs of chars (16 rounds each) and stores the first length chars in out[0]
    private fun decodeString(
        chars: CharArray,
        length: Int,
        out: Array<Any?>
    ) {
        val remainder = 2 % 2
        // The cursor is passed twice to the reflected call at the end of each pair; nothing else
        // in this method advances cursor.position, so the loop depends on that call to progress.
        val cursor = DecodeCursor()
        val block = CharArray(chars.size)
        cursor.position = 0
        val chunkChars = CharArray(2)
        // chars is consumed two at a time, so its length is expected to be even.
        while (cursor.position < chars.size) {
            val step = decodeCounter + 21
            decodeCounterMod = step % 128
            val parity = step % 2
            chunkChars[0] = chars[cursor.position]
            chunkChars[1] = chars[cursor.position + 1]
            val step2 = decodeCounter + 29
            decodeCounterMod = step2 % 128
            val parity2 = step2 % 2
            // sum starts at 58224 and drops by 40503 per round: 58224, 17721, then -22782 on the
            // third round, staying in Int arithmetic.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val step3 = decodeCounter + 73
                decodeCounterMod = step3 % 128
                val parity3 = step3 % 2
                val tail = chunkChars[1]
                val head = chunkChars[0]
                // Each half is mixed from the other: (x + sum) xor ((x shl 4) plus a key char
                // xored with a constant and cut to 16 bits), passed to the reflected method with x
                // ushr 5 and a second key.
                val headMix = (head.code + sum) xor ((head.code shl 4) +
                        (firstMixKey.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                val headShift = head.code ushr 5
                val headKey = firstCallKey
                val newTail = try {
                    val args = arrayOf<Any?>(tail.code, headMix, headShift, headKey.code)
                    // The cache is checked by id first; loadMethod runs only on a miss, and later
                    // rounds reuse the cached Method.
                    var method = MethodLoader.cachedMethod(516892051)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val nameChar = ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 29672).toChar()
                        val nameOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 2087
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val nameLength = 18 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                        val zero: Byte = 0
                        method = MethodLoader.loadMethod(
                            nameChar, nameOffset, nameLength, 210166017,
                            false, buildStringFromBytes(zero.toInt(), zero.toInt(), zero),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures, so the cause is rethrown to surface the
                    // invoked method's own exception.
                    throw e.cause ?: e
                }
                // The tail is stored before the head's mix is computed, because that mix uses the
                // new tail value; reordering would change the result.
                chunkChars[1] = newTail
                val currentHead = chunkChars[0]
                val tailMix = (newTail.code + sum) xor ((newTail.code shl 4) +
                        (secondMixKey.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                val tailShift = newTail.code ushr 5
                val tailKey = secondCallKey
                val newHead = try {
                    val args = arrayOf<Any?>(currentHead.code, tailMix, tailShift, tailKey.code)
                    var method = MethodLoader.cachedMethod(516892051)
                    if (method == null) {
                        val nameChar = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 29672).toChar()
                        val nameOffset = 2134 - AndroidCharacter.getMirror('0').code
                        val nameLength = Color.alpha(0) + 17
                        val zero: Byte = 0
                        method = MethodLoader.loadMethod(
                            nameChar, nameOffset, nameLength, 210166017,
                            false, buildStringFromBytes(zero.toInt(), zero.toInt(), zero),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chunkChars[0] = newHead
                sum -= 40503
                round++
            }
            // After sixteen rounds the pair lands at the same positions in block that it occupied
            // in chars.
            block[cursor.position] = chunkChars[0]
            block[cursor.position + 1] = chunkChars[1]
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = MethodLoader.cachedMethod(-848670703)
                if (method == null) {
                    method = MethodLoader.loadMethod(
                        Color.blue(0).toChar(),
                        1201 - TextUtils.indexOf("", '0', 0, 0),
                        16 - (ViewConfiguration.getDoubleTapTimeout() shr 16), -551316349, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept, so length must not exceed chars.size.
        out[0] = String(block, 0, length)
    }

    /**
     * JvmStatic exposes this as a static method on the object's class, letting Java callers and
     * the init block set all four keys.
     */
    @JvmStatic
    internal fun initXorKeys() {
        secondMixKey = '\u9175'
        secondCallKey = '\u2394'
        firstMixKey = '\u8659'
        firstCallKey = '\u96a4'
    }
}

/*
 * Produces pseudo-random 32-bit values with a shift-and-xor scheme over five Int state words, plus
 * an additive counter. The constructors load the state and reject an all-zero shift state, and
 * `init` discards some first outputs. `nextBits` draws from `nextInt` and keeps its high bits. The
 * companion holds counters that both methods update, and key fields that `initDecryptKeys` must
 * set before `decryptMessage` builds the exception text from them. `decryptMessage` gets
 * per-character values through reflected methods that `MethodCache` finds by integer id.
 */
package kotlin.random

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import decoder.DecodeState
import decoder.MethodCache
import java.io.Serializable
import java.lang.reflect.Method

/**
 * The primary constructor takes the five shift words `x`, `y`, `z`, `w` and `v` directly, and
 * `addend` as the starting counter. The words are checked in `init` before any value is drawn.
 */
public class XorWowRandom(
    private var x: Int,
    private var y: Int,
    private var z: Int,
    private var w: Int,
    private var v: Int,
    private var addend: Int
) : Random(), Serializable {

    init {
        // If all five words are zero, the shift step keeps them zero forever, so only `addend`
        // would change; such a state is refused.
        if ((x or y or z or w or v) != 0) {
            // Warm up the generator before first use
            var i = 0
            // The loop ends once `i` reaches 64, with one `nextInt` per pass. Each pass adds 1 or
            // 52 depending on the parity of `randomRound + 51` at that moment, so warm-up draws
            // between 2 and 64 values.
            while (i < 64) {
                val step = randomRound + 51
                randomTick = step % 128
                if (step % 2 == 0) {
                    nextInt()
                    i += 52
                } else {
                    nextInt()
                    i++
                }
            }
            randomTick = (randomRound + 123) % 128
        } else {
            // The exception text comes from `decryptMessage` and is interned, so equal texts share
            // one String instance.
            val message = decryptMessage(
                TextUtils.indexOf("", "", 0),
                charArrayOf(),
                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17109).toChar(),
                charArrayOf(),
                charArrayOf()
            ).intern()
            throw IllegalArgumentException(message)
        }
    }

    /**
     * `first or first.inv()` is -1, so this path always passes the all-zero check. For example,
     * `first = 0, second = 0` gives state `(0, 0, 0, 0, -1, 0)`.
     */
    public constructor(first: Int, second: Int) : this(
            first, second, 0, 0, first.inv(),
            (first shl 10) xor (second ushr 4)
        )

    /**
     * One step shifts the words down one place (`x` takes `y`, and so on), computes a new `v` from
     * the old `x` and `v`, then adds the advanced counter. For example, with `x = 1`, `v = 0` and
     * `addend = 0`: `t` becomes 1, then 3; `v = 3`; `addend = 362437`; the result is 362440.
     */
    override fun nextInt(): Int {
        val tick = randomTick
        randomRound = (tick + 7) % 128
        var t = x
        t = t xor (t ushr 2)
        x = y
        y = z
        z = w
        val v0 = v
        w = v0
        // Mixes the shifted old `x` with the old `v` and `v << 4`; the result becomes both the new
        // `v` and the base of the output.
        t = t xor (t shl 1) xor v0 xor (v0 shl 4)
        v = t
        // `addend` grows by 362437 on each call and wraps on Int overflow. This keeps outputs
        // changing even where the shift words repeat.
        addend = addend + 362_437
        val result = t + addend

        val check = tick + 63
        randomRound = check % 128
        if (check % 2 != 0) {
            27 / 0
        }
        return result
    }

    override fun nextBits(bitCount: Int): Int {
        val step = randomRound + 27
        randomTick = step % 128
        // Keeps the top `bitCount` bits of a 32-bit draw. For example, `bitCount = 8` returns the
        // output shifted right by 24, a value in 0..255.
        val res = takeUpperBits(nextInt(), bitCount)
        val check = randomTick + 45
        randomRound = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return res
    }

    private companion object {
        /**
         * A fixed value, so streams written with it stay readable only while this number and the
         * field layout are unchanged.
         */
        private const val serialVersionUID: Long = 0L

        // Mask applied to the stored key parts when decoding
        private const val KEY_MASK: Long = -0x7C7A557380ECC4C8L

        /**
         * These three fields stay zero until `initDecryptKeys` runs, and `decryptMessage` folds
         * them into every output character.
         */
        private var decryptKeyChar: Char = '\u0000'
        private var decryptKeyInt: Int = 0
        private var decryptKeyLong: Long = 0L

        private val encodedBytes: ByteArray = byteArrayOf()
        private val byteOffset: Int = 5

        // Counters driving always-true or always-false checks
        private var decodeRound: Int = 0
        private var decodeTick: Int = 1
        private var randomRound: Int = 0
        private var randomTick: Int = 1
        private var initRound: Int = 0
        private var initTick: Int = 1

        /**
         * Kotlin runs property initializers and `init` blocks in source order. Placing this block
         * after the declarations stops the zero initializers from overwriting the keys it sets.
         */
        init {
            initDecryptKeys()
            val step = initRound + 67
            initTick = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun initDecryptKeys() {
            decryptKeyLong = -8_969_575_562_434_364_616
            decryptKeyInt = 2_112_217_112
            decryptKeyChar = 15_160.toChar()
        }

        /**
         * Decodes `encrypted` one character at a time. Each step gets two indices from `state`,
         * lets reflected methods update `state` and `mixed`, and combines the resulting key
         * character with the input character and the stored keys.
         */
        private fun decryptMessage(
            seed: Int,
            encrypted: CharArray,
            keyChar: Char,
            key: CharArray,
            table: CharArray
        ): String {
            val state = DecodeState()
            // Works on copies, so the caller's `key` and `table` arrays are not changed.
            val keys = key.copyOf()
            val mixed = table.copyOf()
            keys[0] = (keys[0].code xor keyChar.code).toChar()
            mixed[2] = mixed[2] + seed
            val output = CharArray(encrypted.size)
            state.position = 0
            while (state.position < encrypted.size) {
                decodeTick = (decodeRound + 1) % 128

                val first = try {
                    // `lookup` is tried first; `resolve` is called only when it returns null.
                    val method = (MethodCache.lookup(26177191) ?: MethodCache.resolve(
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3569).toChar(),
                        TextUtils.indexOf("", "", 0) + 1230,
                        24 - View.MeasureSpec.getSize(0),
                        331786805,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java)
                    )) as Method
                    method.invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the invoked method's own exception where one exists, instead of the
                    // reflection wrapper around it.
                    throw e.cause ?: e
                }

                val second = try {
                    val method = (MethodCache.lookup(-943171047) ?: run {
                        val capsMode = TextUtils.getCapsMode("", 0, 0).toChar()
                        val base = 2908 - (ViewConfiguration.getTapTimeout() shr 16)
                        val length = 10 - TextUtils.lastIndexOf("", '0', 0)
                        val b = (byteOffset - 5).toByte()
                        MethodCache.resolve(
                            capsMode, base, length, -712925557, false,
                            decodeString(b, b, b.toShort()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }) as Method
                    method.invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The index cycles 0, 1, 2, 3 with `state.position`, so inputs of four or more
                // characters need `key` to hold at least four entries.
                val keyProduct = keys[state.position % 4].code * 32718
                val tableChar = mixed[first]
                try {
                    val method = (MethodCache.lookup(-283586042) ?: run {
                        val shift = (62714 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val sign = if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1
                        MethodCache.resolve(
                            shift,
                            sign + 716,
                            72 - TextUtils.indexOf("", '0', 0),
                            -45017452,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }) as Method
                    method.invoke(null, state, keyProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val secondProduct = keys[second].code * 32718
                val secondChar = mixed[first]
                val charValue = try {
                    val method = (MethodCache.lookup(1975770237) ?: run {
                        val scrollDelay = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        val base = 2233 - ExpandableListView.getPackedPositionType(0L)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val length = 12 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        val b = (byteOffset - 5).toByte()
                        MethodCache.resolve(
                            scrollDelay, base, length, 1737103599, false,
                            decodeString(b, b, (b + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }) as Method
                    method.invoke(null, secondProduct, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // These writes change `mixed` and `keys`, which feed the next position, so each
                // output character depends on all earlier steps.
                mixed[second] = charValue
                keys[second] = state.value
                // Only the low 16 bits of the combined XOR survive as the output character. Each
                // stored key is XORed with `KEY_MASK` before use.
                output[state.position] = (keys[second].code.toLong()
                        xor encrypted[state.position].code.toLong()
                        xor (decryptKeyLong xor KEY_MASK)
                        xor (decryptKeyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (decryptKeyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                state.position++
                decodeRound = (decodeTick + 21) % 128
            }
            return String(output)
        }

        /**
         * Builds a string of `1 - 2 * initialHeaderLen` bytes from a running sum. The sum starts
         * at `totalLen * 4 + 65`, and each byte read from `encodedBytes` from index `offset * 2 +
         * 4` onward is added to it.
         */
        private fun decodeString(
            offset: Byte,
            initialHeaderLen: Byte,
            totalLen: Short
        ): String {
            var index = offset * 2 + 4
            var valOne = totalLen * 4 + 65
            val dataOffset = encodedBytes
            val half = initialHeaderLen * 2
            // With `initialHeaderLen = 0`, the array holds one byte and `last` is 0, so the loop
            // stores that byte and returns on its first pass.
            val bytes = ByteArray(1 - half)
            val last = 0 - half
            var pos = -1
            if (dataOffset == null) {
                var nextIndex = index
                nextIndex++
                pos = -1
                valOne = index + valOne
                index = nextIndex
            }
            while (true) {
                pos++
                bytes[pos] = valOne.toByte()
                if (pos == last) {
                    // Each byte becomes a char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // Each next byte is the sum of the previous value and this entry, which ties every
                // character to all bytes before it.
                val next = dataOffset[index]
                index++
                valOne = next + valOne
            }
        }
    }
}

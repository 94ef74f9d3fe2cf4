/*
 * Holds mutable configuration values (flags, counters, a timestamp, a label and three string
 * lists) behind getter and setter pairs, with defaults set when an instance is built. Every
 * accessor also advances the shared companion counters guardLow and guardHigh modulo 128, and many
 * of them branch on the parity of the new sum before or after touching their field. The label and
 * list setters first build the name given to Intrinsics.checkNotNullParameter by running
 * decryptInto and then decodeString, so both must succeed before such a setter stores anything.
 * Numeric defaults come from the companion keys array, which the companion init fills before any
 * instance exists.
 */
package com.calveria.android.internal

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Intrinsics
import runtime.CipherState
import runtime.lookup

/**
 * Instances keep separate fields but share the companion counters, so accessor calls on one
 * instance change the parity sequence seen by every other instance.
 */
class ConfigStore {

    /**
     * The default is the low bit of keys[0] after the XOR mask, so it depends on keys being
     * filled; that holds because the companion initialiser runs when the class is first loaded,
     * before any constructor.
     */
    private var ready: Boolean = (ConfigStore.keys[0].toInt() xor 0x6fada554) and 1 != 0

    private var paused: Boolean = false

    private var version: Int = -1

    private var visible: Boolean = false

    /**
     * Like interval, the default is a keys entry cut to Int and XORed with a fixed mask, so
     * editing a keys value in the companion init silently changes this default.
     */
    private var timeout: Int = ConfigStore.keys[1].toInt() xor 0x1395de8c

    /**
     * Here the XOR is done on the full Long, so the upper bits of keys[2] survive, unlike the Int
     * defaults that call toInt() first.
     */
    private var timestamp: Long = ConfigStore.keys[2] xor 0x20e4fe2aL

    private var names: List<String> = emptyList()

    /**
     * Only version and limit take literal defaults; timeout, timestamp and interval come from
     * keys.
     */
    private var limit: Int = 10000

    private var interval: Int = ConfigStore.keys[3].toInt() xor 0x4064d2f

    /**
     * decodeString writes guardLow on every pass of its loop, so building an instance also moves
     * the shared counters.
     */
    private var label: String = ConfigStore.decodeString("")

    private var flagged: Boolean = false

    private var active: Boolean = false

    private var tags: List<String> = emptyList()

    private var aliases: List<String> = emptyList()

    /**
     * Reads without a parity test; only the counters move. Starting from guardHigh 1, guardLow
     * becomes 82 and then guardHigh becomes 109.
     */
    fun isReady(): Boolean {
        val next = guardHigh + 81
        val low = next % 128
        guardLow = low
        val ready = this.ready
        val after = low + 27
        guardHigh = after % 128
        return ready
    }

    /**
     * The field is written before the parity test, so the new value is kept whichever branch
     * follows.
     */
    fun setReady(ready: Boolean) {
        val next = guardHigh + 95
        guardLow = next % 128
        val parity = next % 2
        this.ready = ready
        if (parity != 0) {
            23 / 0
        }
    }

    /**
     * Two tests, both on odd sums: guardHigh+41 before the read and guardHigh+85 after it. Both
     * use the guardHigh saved at entry, not the guardLow just written. From guardHigh 1 the sums
     * are 42 and 86, both even, so the field is returned.
     */
    fun isPaused(): Boolean {
        var high = guardHigh
        val next = high + 41
        guardLow = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val paused = this.paused
        high += 85
        guardLow = high % 128
        if (high % 2 != 0) {
            90 / 0
        }
        return paused
    }

    fun setPaused(paused: Boolean) {
        val next = guardHigh + 29
        guardLow = next % 128
        val parity = next % 2
        this.paused = paused
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Unlike most setters this one starts from guardLow, writes guardHigh first and feeds
     * guardHigh+1 back into guardLow; the parity test uses that second sum.
     */
    fun setVersion(version: Int) {
        val next = guardLow + 87
        val high = next % 128
        guardHigh = high
        this.version = version
        val after = high + 1
        guardLow = after % 128
        if (after % 2 != 0) {
            66 / 0
        }
    }

    /**
     * The second test triggers on an even sum, the opposite sense of the first, so the two tests
     * act on different counter states.
     */
    fun getVersion(): Int {
        val next = guardHigh + 83
        var low = next % 128
        guardLow = low
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val version = this.version
        low += 45
        guardHigh = low % 128
        if (low % 2 == 0) {
            37 / 0
        }
        return version
    }

    fun isVisible(): Boolean {
        val next = guardLow + 103
        val high = next % 128
        guardHigh = high
        val visible = this.visible
        val after = high + 79
        guardLow = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return visible
    }

    /**
     * No parity branch. Both sums come from the same saved guardHigh and both go to guardLow, so
     * the second store replaces the first.
     */
    fun setVisible(visible: Boolean) {
        val high = guardHigh
        val next = high + 13
        guardLow = next % 128
        this.visible = visible
        val after = high + 95
        guardLow = after % 128
    }

    fun getTimeout(): Int {
        val next = guardHigh + 43
        guardLow = next % 128
        val parity = next % 2
        val timeout = this.timeout
        if (parity != 0) {
            44 / 0
        }
        return timeout
    }

    /**
     * Its closing test branches on an even sum, while setReady and setTimestamp branch on odd
     * ones.
     */
    fun setTimeout(timeout: Int) {
        val next = guardHigh + 95
        val low = next % 128
        guardLow = low
        this.timeout = timeout
        val after = low + 21
        guardHigh = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun setTimestamp(timestamp: Long) {
        val next = guardHigh + 5
        guardLow = next % 128
        val parity = next % 2
        this.timestamp = timestamp
        if (parity != 0) {
            18 / 0
        }
    }

    /**
     * The field is read only after the test on guardLow+103, which branches on an even sum.
     */
    fun getTimestamp(): Long {
        val next = guardLow + 103
        guardHigh = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return timestamp
    }

    /**
     * The parity of guardLow+63 picks one of two ways to derive m1 and m2 from
     * AudioTrack.getMaxVolume and SystemClock.uptimeMillis; either way decryptInto leaves a String
     * in result[0].
     */
    fun setNames(names: List<String>) {
        val next = guardLow + 63
        guardHigh = next % 128
        val result = arrayOfNulls<Any>(1)
        if (next % 2 == 0) {
            val maxVolume = AudioTrack.getMaxVolume()
            val m1 = (-1 % (if (maxVolume > 2.0f) 1 else if (maxVolume == 2.0f) 0 else -1)).toChar()
            val uptimeMillis = SystemClock.uptimeMillis()
            val m2 = 1850476933 / uptimeMillis.compareTo(1L)
            decryptInto(charArrayOf(), charArrayOf(), charArrayOf(), m1, m2, result)
        } else {
            val maxVolume = AudioTrack.getMaxVolume()
            val m1 = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
            val uptimeMillis = SystemClock.uptimeMillis()
            val m2 = 1850476933 - uptimeMillis.compareTo(0L)
            decryptInto(charArrayOf(), charArrayOf(), charArrayOf(), m1, m2, result)
        }
        // The decoded text is interned and passed through decodeString to form the name that
        // checkNotNullParameter reports; a null list from a Java caller makes that call throw
        // NullPointerException before the field changes.
        Intrinsics.checkNotNullParameter(names, decodeString((result[0] as String).intern()))
        this.names = names
    }

    fun getNames(): List<String> {
        val next = guardHigh + 67
        val low = next % 128
        guardLow = low
        val names = this.names
        val after = low + 59
        guardHigh = after % 128
        return names
    }

    /**
     * Both sums start from the same saved guardLow and both are stored in guardHigh, so only the
     * second store remains.
     */
    fun isFlagged(): Boolean {
        val low = guardLow
        val next = low + 105
        guardHigh = next % 128
        val flagged = this.flagged
        val after = low + 65
        guardHigh = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return flagged
    }

    fun setFlagged(flagged: Boolean) {
        val next = guardLow + 65
        var high = next % 128
        guardHigh = high
        val parity = next % 2
        this.flagged = flagged
        if (parity == 0) {
            throw NullPointerException()
        }
        high += 49
        guardLow = high % 128
        if (high % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun getLimit(): Int {
        val next = guardHigh + 73
        guardLow = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return limit
    }

    fun setLimit(limit: Int) {
        var low = guardLow
        val next = low + 107
        guardHigh = next % 128
        val parity = next % 2
        this.limit = limit
        if (parity == 0) {
            throw NullPointerException()
        }
        low += 83
        guardHigh = low % 128
        if (low % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun getInterval(): Int {
        val next = guardLow + 89
        val high = next % 128
        guardHigh = high
        val interval = this.interval
        val after = high + 29
        guardLow = after % 128
        return interval
    }

    fun setInterval(interval: Int) {
        val next = guardLow + 33
        guardHigh = next % 128
        val parity = next % 2
        this.interval = interval
        if (parity == 0) {
            35 / 0
        }
    }

    fun getLabel(): String {
        val next = guardHigh + 53
        var low = next % 128
        guardLow = low
        val label = this.label
        if (next % 2 != 0) {
            46 / 0
        }
        low += 77
        guardHigh = low % 128
        if (low % 2 == 0) {
            throw NullPointerException()
        }
        return label
    }

    /**
     * m1 and m2 come from KeyEvent.normalizeMetaState and Color.blue applied to 1 or 0, chosen by
     * the parity of guardHigh+85.
     */
    fun setLabel(label: String) {
        val next = guardHigh + 85
        guardLow = next % 128
        val result = arrayOfNulls<Any>(1)
        if (next % 2 != 0) {
            val m1 = KeyEvent.normalizeMetaState(1).toChar()
            val m2 = Color.blue(1) + 1850476932
            decryptInto(charArrayOf(), charArrayOf(), charArrayOf(), m1, m2, result)
        } else {
            val m1 = KeyEvent.normalizeMetaState(0).toChar()
            val m2 = Color.blue(0) + 1850476932
            decryptInto(charArrayOf(), charArrayOf(), charArrayOf(), m1, m2, result)
        }
        Intrinsics.checkNotNullParameter(label, decodeString((result[0] as String).intern()))
        this.label = label
        // guardLow is read again here, so this sum sees the value decodeString wrote during the
        // null check.
        val after = guardLow + 119
        guardHigh = after % 128
    }

    fun isActive(): Boolean {
        val next = guardLow + 95
        var high = next % 128
        guardHigh = high
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val active = this.active
        high += 23
        guardLow = high % 128
        if (high % 2 != 0) {
            87 / 0
        }
        return active
    }

    fun setActive(active: Boolean) {
        val low = guardLow
        val next = low + 33
        guardHigh = next % 128
        this.active = active
        val after = low + 1
        guardHigh = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun getTags(): List<String> {
        val next = guardHigh + 25
        val low = next % 128
        guardLow = low
        val tags = this.tags
        val after = low + 53
        guardHigh = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return tags
    }

    /**
     * No branch: m1 and m2 come from ExpandableListView packing calls on fixed inputs, so these
     * arguments do not depend on the counters.
     */
    fun setTags(tags: List<String>) {
        val next = guardHigh + 59
        guardLow = next % 128
        val m1 = ExpandableListView.getPackedPositionType(0L).toChar()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val m2 = 1850476932 + packedPositionForGroup.compareTo(0L)
        val result = arrayOfNulls<Any>(1)
        decryptInto(charArrayOf(), charArrayOf(), charArrayOf(), m1, m2, result)
        Intrinsics.checkNotNullParameter(tags, decodeString((result[0] as String).intern()))
        this.tags = tags
        // guardHigh has not changed since entry, because this method, decryptInto and decodeString
        // write only guardLow here, so this sum uses the same base as the first.
        val after = guardHigh + 61
        guardLow = after % 128
    }

    fun getAliases(): List<String> {
        val next = guardLow + 123
        val high = next % 128
        guardHigh = high
        val aliases = this.aliases
        val after = high + 35
        guardLow = after % 128
        return aliases
    }

    /**
     * m2 depends on the sign of SystemClock.elapsedRealtimeNanos, taken through compareTo, which
     * yields -1, 0 or 1.
     */
    fun setAliases(aliases: List<String>) {
        val next = guardLow + 35
        guardHigh = next % 128
        val m1 = KeyEvent.normalizeMetaState(0).toChar()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val m2 = elapsedRealtimeNanos.compareTo(0L) + 1850476931
        val result = arrayOfNulls<Any>(1)
        decryptInto(charArrayOf(), charArrayOf(), charArrayOf(), m1, m2, result)
        Intrinsics.checkNotNullParameter(aliases, decodeString((result[0] as String).intern()))
        this.aliases = aliases
        val after = guardHigh + 1
        guardLow = after % 128
    }

    /**
     * State shared by every instance and by the decoding helpers; nothing here is synchronised.
     */
    companion object {
        private var xorKeyLong: Long = 0L
        private var xorKeyInt: Int = 0
        private var xorKeyChar: Char = '\u0000'
        private val literalBytes: ByteArray = byteArrayOf()
        private val MAGIC_LITERAL_LENGTH: Int = 172
        private var stateA: Int = 0
        private var stateB: Int = 1

        // Parity counters driving the opaque branches of the accessors
        private var guardLow: Int = 0
        private var guardHigh: Int = 1
        private var stateC: Int = 0
        private var stateD: Int = 1
        /**
         * Nine entries, indexed 0 to 8; the instance defaults and decodeString read all of them
         * between them, so the size and the indices must stay in step.
         */
        private val keys: LongArray = LongArray(9)
        /**
         * initXorKeys runs first so the three XOR keys are set before any decryptInto call; stateD
         * is then seeded from stateC, 0 + 91 giving 91.
         */
        init {
            initXorKeys()
            keys[0] = 1873651029L
            keys[1] = 328289644L
            keys[2] = -551878187L
            keys[3] = 67544911L
            keys[4] = 1268149629L
            keys[5] = 161120931L
            keys[6] = 9733544L
            keys[7] = 1479442916L
            keys[8] = 1768661538L
            stateD = (stateC + 91) % 128
        }

        // Decodes an encrypted literal into result[0]
        private fun decryptInto(
            keys: CharArray,
            data: CharArray,
            seed: CharArray,
            m1: Char,
            m2: Int,
            result: Array<Any?>,
        ) {
            // cls carries the running position in volumeEnd and the value read back through
            // volumeChannel across the reflective calls; a fresh instance per call keeps positions
            // from leaking between decodes.
            val cls = CipherState()
            // Working copies: the caller's keys and seed arrays stay unmodified, and m1 and m2
            // change only the copies.
            val seedCopy = CharArray(seed.size)
            val keysCopy = CharArray(keys.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(keys, 0, keysCopy, 0, keysCopy.size)
            seedCopy[0] = (seedCopy[0].code xor m1.code).toChar()
            keysCopy[2] = keysCopy[2] + m2
            val total = data.size
            val arr = CharArray(total)
            cls.volumeEnd = 0
            stateB = (stateA + 113) % 128
            // One output char per data char; volumeEnd is the loop index and rises by exactly one
            // per pass through the increment at the end.
            while (cls.volumeEnd < total) {
                stateA = (stateB + 7) % 128
                val idx1 = try {
                    // Each reflective step asks lookup.cachedMethod first and resolves through
                    // resolveMethod only on null; the catch rethrows the cause, so an
                    // InvocationTargetException surfaces as the exception its target threw.
                    var method = lookup.cachedMethod(26177191)
                    if (method == null) {
                        method = lookup.resolveMethod((3569 - KeyEvent.keyCodeFromString("")).toChar(), -16775986 - Color.rgb(0, 0, 0), 24 - View.combineMeasuredStates(0, 0), 331786805, false, "", arrayOf(Any::class.java))
                    }
                    (method as Method).invoke(null, cls) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val idx2 = try {
                    var method = lookup.cachedMethod(-943171047)
                    if (method == null) {
                        method = lookup.resolveMethod((MotionEvent.axisFromString("") + 1).toChar(), ExpandableListView.getPackedPositionType(0L) + 2908, 11 - TextUtils.getTrimmedLength(""), -712925557, false, unpackLiteral(1.toByte(), 0.toShort(), 0.toByte()), arrayOf(Any::class.java))
                    }
                    (method as Method).invoke(null, cls) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed index cycles through the first four chars, so volumeEnd 5 uses
                // seedCopy[1]; the product is handed to the next reflective call with the key char
                // at idx1.
                val scaled = seedCopy[cls.volumeEnd % 4].code * 32718
                val keyChar = keysCopy[idx1]
                try {
                    var method = lookup.cachedMethod(-283586042)
                    if (method == null) {
                        method = lookup.resolveMethod((62714 - TextUtils.lastIndexOf("", '0')).toChar(), 717 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), 73 - View.resolveSize(0, 0), -45017452, false, "", arrayOf(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                    }
                    (method as Method).invoke(null, cls, scaled, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledMid = seedCopy[idx2].code * 32718
                val midKey = keysCopy[idx1]
                val mid = try {
                    var method = lookup.cachedMethod(1975770237)
                    if (method == null) {
                        method = lookup.resolveMethod(KeyEvent.getDeadChar(0, 0).toChar(), 2233 - Drawable.resolveOpacity(0, 0), ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 11, 1737103599, false, unpackLiteral(0.toByte(), 0.toShort(), 0.toByte()), arrayOf(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                    }
                    (method as Method).invoke(null, scaledMid, midKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Storing a new key and seed at idx2 makes each later char depend on earlier ones,
                // so data must be decoded in order from index 0.
                keysCopy[idx2] = mid
                seedCopy[idx2] = cls.volumeChannel
                val e = cls.volumeEnd
                val c4 = data[cls.volumeEnd]
                // The output char is the seed char XOR the data char XOR three key-derived terms,
                // each unmasked with the same 64-bit constant; only the low 16 bits survive the
                // final toChar.
                arr[e] = (seedCopy[idx2].code.toLong() xor c4.code.toLong() xor
                    (xorKeyLong xor 0x8385aa8c7f133b38uL.toLong()) xor
                    (xorKeyInt.toLong() xor 0x8385aa8c7f133b38uL.toLong()).toInt().toLong() xor
                    (xorKeyChar.code.toLong() xor 0x8385aa8c7f133b38uL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()

                cls.volumeEnd++
            }
            // The caller reads result[0] and casts it to String, so this single slot is the only
            // output.
            result[0] = String(arr)
        }

        /**
         * Must run before decryptInto uses the keys; the companion init calls it first.
         */
        internal fun initXorKeys() {
            xorKeyLong = -8969575562434364616L
            xorKeyInt = 2131966776
            xorKeyChar = '\uad28'
        }

        @JvmStatic
        fun decodeString(s: String): String {
            var k = keys[4].toInt() xor 0x4b96caa8
            val output = StringBuilder()
            var i = keys[5].toInt() xor 0x99a82a3
            // guardLow is written at the top of every pass, including the last one that returns,
            // so even an empty input moves it.
            var next = guardHigh + 11
            while (true) {
                guardLow = next % 128
                if (i >= s.length) {
                    return output.toString()
                }
                val a = keys[5].toInt()
                val b = keys[6].toInt()
                val c = keys[7].toInt()
                val d = keys[0].toInt() xor 0x6fada554
                // k is a 16-bit state: each pass shifts it right and ORs in bits built from XORed
                // shifts of itself, masked to 0xFFFF, so every input char meets a fresh k.
                k = ((k shr d) or ((((((k shr (a xor 0x99a82a3)) xor (k shr (b xor 0x9485aa)) xor (k shr (0x582e81e7 xor c)) xor (k shr 5)) and d) and 0xFFFF) shl (keys[8].toInt() xor 0x696ba22d)))) and 0xFFFF
                val c2 = s[i]
                val sum = c2.code + k
                // With c the char and d the unmasked keys[0], ~c or ~k equals -(c and k) - 1, so
                // code is d - 1 + (c or k); the next line's 2*code - sum then reduces to (c xor k)
                // + 2*(d - 1).
                val code = (keys[0].toInt() xor 0x6fada554) + sum + (c2.code.inv() or k.inv())
                output.append((code - (sum - code)).toChar())
                val step = keys[0].toInt() xor 0x6fada554
                val advanced = i + step
                // carry cancels in the next line, so i simply advances by step each pass.
                val carry = advanced + step + (step.inv() or i.inv())
                i = advanced - carry + carry
                next = guardHigh + 87
            }
        }

        /**
         * Builds idxMul*4 + 1 bytes: the first is 69 - lenMul*4 and each later one subtracts the
         * next literalBytes entry from the running value, reading from index 4 - startHi*2. With
         * idxMul 2 that is nine bytes drawn from eight entries.
         */
        private fun unpackLiteral(lenMul: Byte, startHi: Short, idxMul: Byte): String {
            var acc: Int = 69 - lenMul * 4
            val total = idxMul * 4
            val bytes = ByteArray(total + 1)
            var src = 4 - startHi * 2
            var i = 0
            while (true) {
                bytes[i] = acc.toByte()
                if (i == total) {
                    // Each byte is masked with 0xFF, so a stored -1 becomes char 255 and every
                    // char lies in 0 to 255.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                i++
                acc += -literalBytes[src]
                src++
            }
        }
    }
}

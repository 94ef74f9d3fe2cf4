/*
 * Receives a broadcast, reads a ComponentName extra whose key is decoded at run time, and keeps
 * the flattened component string in a companion field that result exposes. The key comes from
 * decryptStringInto, which maps a shared char table through reflectively loaded methods, takes a
 * slice, and can then mix, rotate, reverse and shift that slice. unpackString builds name strings
 * passed to those method loads. Companion counters, each kept in 0..127 by the modulo, are
 * advanced across calls and steer branch choices, so earlier calls affect which branches later
 * calls take.
 */
package dev.sytetia.plus.share

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import decoder.IndexHolder
import decoder.MethodLoader

class SharePlusPendingIntent : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val entry = stateIndexC + 19
        stateIndexD = entry % 128
        // The counter picks between two SDK thresholds for the typed lookup
        val minSdk = if (entry % 2 == 0) 92 else 33
        // The overload of getParcelableExtra that takes a Class is only available from API 33, so
        // the other branch falls back to the deprecated untyped form.
        val componentName: ComponentName? =
            if (Build.VERSION.SDK_INT >= minSdk) {
                stateIndexC = (stateIndexD + 123) % 128
                // A one-slot array receives the decoded key from decryptStringInto, which is then
                // cast to String and interned before the lookup.
                val out = arrayOfNulls<Any>(1)
                decryptStringInto(byteArrayOf(), false, intArrayOf(), out)
                val extra = intent.getParcelableExtra((out[0] as String).intern(), ComponentName::class.java)
                stateIndexC = (stateIndexD + 45) % 128
                extra
            } else {
                val out = arrayOfNulls<Any>(1)
                decryptStringInto(byteArrayOf(), false, intArrayOf(), out)
                @Suppress("DEPRECATION")
                val extra = intent.getParcelableExtra<ComponentName>((out[0] as String).intern())
                extra
            }
        // A missing or null extra leaves the value stored by an earlier broadcast unchanged.
        if (componentName != null) {
            resultValue = componentName.flattenToString()
        }
    }

    companion object {
        /**
         * Holds the last flattened component. It stays empty until a broadcast carries the extra
         * or the setter is used.
         */
        private var resultValue: String = ""

        var result: String
            get() {
                // Advances stateIndexC from stateIndexD before the stored string is returned, so
                // reads also change later branch choices.
                val step = stateIndexD + 41
                stateIndexC = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return resultValue
            }
            set(value) {
                // Both writes to stateIndexD come from the same captured stateIndexC. The value
                // left behind is (previous + 45) % 128; for example, previous 100 gives 17.
                val previous = stateIndexC
                stateIndexD = (previous + 21) % 128
                resultValue = value
                stateIndexD = (previous + 45) % 128
            }

        /**
         * The six counters form pairs (A/B, C/D, E/F). Each write stores one partner plus a
         * constant, modulo 128.
         */
        private var stateIndexA: Int = 0

        private var stateIndexB: Int = 1

        private var stateIndexC: Int = 0

        private var stateIndexD: Int = 1

        private var stateIndexE: Int = 0

        private var stateIndexF: Int = 1

        private var charTable: CharArray? = null
        private const val magicKey: Int = 231
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Fills charTable before any decoding runs, because decryptStringInto reads it on every
         * call.
         */
        init {
            initCharTable()
            val step = stateIndexF + 117
            stateIndexE = step % 128
        }

        @JvmStatic
        private fun initCharTable() {
            charTable = charArrayOf()
        }

        // Decodes a string from the shared char table; the result is stored in result[0]
        @JvmStatic
        private fun decryptStringInto(bArr: ByteArray?, z: Boolean, params: IntArray, result: Array<Any?>) {
            // The IndexHolder is shared with the reflected stepping call inside the mixing loop,
            // which moves it forward between iterations.
            val index = IndexHolder()
            // params layout: [0] start offset into the table, [1] slice length, [2] amount
            // subtracted in the shift pass, [3] rotation count, [4] modulus for the other shift
            // branch.
            val len = params[0]
            val opt = params[1]
            val key = params[2]
            val extra = params[3]
            var text = charTable
            // Every table char is passed through a reflected single-Int method into a fresh array,
            // leaving the shared table itself unmodified.
            if (text != null) {
                val destination = CharArray(text.size)
                for (i in text.indices) {
                    destination[i] =
                        try {
                            // Looks up a cached Method by numeric id and builds it with
                            // MethodLoader.load only on a cache miss.
                            var method = MethodLoader.getCached(1907107854)
                            if (method == null) {
                                method =
                                    MethodLoader.load(
                                        (14154 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                        2959 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        Color.blue(0) + 40,
                                        1676012700,
                                        false,
                                        unpackString(0, 0, 0),
                                        arrayOf<Class<*>>(Int::class.java),
                                    )
                            }
                            (method as Method).invoke(null, text[i].code) as Char
                        } catch (e: Throwable) {
                            // Reflective calls wrap thrown exceptions, so the cause is rethrown
                            // when present and the original throwable otherwise.
                            throw e.cause ?: e
                        }
                }
                text = destination
            }
            var carray = CharArray(opt)
            // Takes opt chars starting at index len. For example, len 2 and opt 3 copy table
            // positions 2, 3 and 4.
            System.arraycopy(text, len, carray, 0, opt)
            if (bArr != null) {
                val step = stateIndexB + 33
                stateIndexA = step % 128
                val mixed = CharArray(opt)
                // The parity of the counter sum decides whether mixing starts at position 0 or 1.
                index.value = if (step % 2 != 0) 1 else 0
                // chr carries the previously produced char into the next step and starts at zero
                // for the first one.
                var chr = '\u0000'
                while (index.value < opt) {
                    val position = index.value
                    val current = carray[index.value]
                    // A flag byte of 1 selects one two-argument method, and any other value
                    // selects the other. Both receive the current char and the previous output.
                    if (bArr[index.value].toInt() == 1) {
                        mixed[position] =
                            try {
                                var method = MethodLoader.getCached(44351741)
                                if (method == null) {
                                    method =
                                        MethodLoader.load(
                                            View.combineMeasuredStates(0, 0).toChar(),
                                            TextUtils.getOffsetBefore("", 0) + 3662,
                                            10 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                            283968623,
                                            false,
                                            unpackString(0, 1, 0),
                                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                                        )
                                }
                                (method as Method).invoke(null, current.code, chr.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                    } else {
                        mixed[position] =
                            try {
                                var method = MethodLoader.getCached(-1026622430)
                                if (method == null) {
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val sign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                                    method =
                                        MethodLoader.load(
                                            (sign + 41830).toChar(),
                                            908 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                            (ViewConfiguration.getPressedStateDuration() shr 16) + 71,
                                            -796444496,
                                            false,
                                            "",
                                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                                        )
                                }
                                (method as Method).invoke(null, current.code, chr.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                    }
                    // The char just produced becomes the chaining input for the next position.
                    chr = mixed[index.value]
                    try {
                        // This reflected call receives the holder twice and is what moves
                        // index.value forward. The while loop depends on it to terminate.
                        var method = MethodLoader.getCached(-1863390846)
                        if (method == null) {
                            method =
                                MethodLoader.load(
                                    (View.MeasureSpec.getSize(0) + 28714).toChar(),
                                    TextUtils.getCapsMode("", 0, 0) + 174,
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 72,
                                    -2102973168,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                                )
                        }
                        (method as Method).invoke(null, index, index)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                carray = mixed
            }
            var next = 0
            // Moves the first extra chars to the end. With opt 5, extra 2 and "abcde", dstPos is
            // 3, "ab" lands at 3..4 and "cde" at 0..2, giving "cdeab".
            if (extra > 0) {
                val step = stateIndexA + 55
                stateIndexB = step % 128
                val copy = CharArray(opt)
                System.arraycopy(carray, 0, copy, 0, opt)
                val dstPos = opt - extra
                System.arraycopy(copy, 0, carray, dstPos, extra)
                System.arraycopy(copy, extra, carray, 0, dstPos)
            }
            // Reverses the slice by reading from the end, so "cdeab" becomes "baedc".
            if (z) {
                val input = CharArray(opt)
                while (true) {
                    index.value = next
                    if (index.value >= opt) {
                        break
                    }
                    input[index.value] = carray[opt - index.value - 1]
                    next = index.value + 1
                }
                carray = input
            }
            // Each pass checks the parity of stateIndexA + 73. stateIndexA is refreshed from
            // stateIndexB at the end of every pass, so the branch can change from pass to pass.
            if (key > 0) {
                val step = stateIndexA + 39
                stateIndexB = step % 128
                index.value = 0
                while (index.value < opt) {
                    val branch = stateIndexA + 73
                    stateIndexB = branch % 128
                    if (branch % 2 == 0) {
                        // This branch reduces the char modulo params[4] and does not advance the
                        // index, so the same position is handled again on the next pass.
                        carray[index.value] = (carray[index.value].code % params[4]).toChar()
                    } else {
                        // Subtracts params[2] from the char code and moves on. For example, code
                        // 100 with params[2] = 3 becomes 97.
                        carray[index.value] = (carray[index.value].code - params[2]).toChar()
                        index.value++
                    }
                    val after = stateIndexB + 81
                    stateIndexA = after % 128
                }
            }
            result[0] = String(carray)
        }

        @JvmStatic
        private fun unpackString(seq: Int, off: Int, len: Short): String {
            val source = encodedBytes
            var originalEncodedBytes = off + 118
            var offset = 3 - len * 4
            val doubled = seq * 2
            val unpakkedChars = ByteArray(1 - doubled)
            val last = 0 - doubled
            var unpackedCharsIterator = 0
            if (source == null) {
                originalEncodedBytes = offset + -last
            }
            // With seq 0 the array has one byte and last is 0, so the loop stores off + 118 and
            // returns on the first pass without reading source.
            while (true) {
                offset++
                unpakkedChars[unpackedCharsIterator] = originalEncodedBytes.toByte()
                if (unpackedCharsIterator == last) {
                    return String(unpakkedChars, Charsets.ISO_8859_1)
                }
                unpackedCharsIterator++
                originalEncodedBytes += -source[offset]
            }
        }
    }
}

/*
 * Runs a Room migration from schema 9 to 10 that builds one SQL statement at runtime, executes it,
 * and then passes the context and database to two further migration routines. The statement text
 * comes from decode, which delegates to decodeString. decodeString copies and perturbs two key
 * arrays. For each position of the encoded array it looks up methods through MethodRegistry,
 * invokes them reflectively around a shared CipherState, and XORs an updated key char with the
 * encoded char and fixed seed constants. decodeChunk builds name strings for some of those lookups
 * from chunkBytes, and the tick/tock counters are static state shared by every call.
 */
package core

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.lang.reflect.Method

class Migration9To10(private val context: Context) : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The counters stay in 0..127 because of the modulo. For example, with migrateTick at 0,
        // migrateTock becomes 7 and migrateTick then becomes (7 + 67) % 128 = 74.
        migrateTock = (migrateTick + 7) % 128
        val xorChar = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The addend is 49256259 plus the sign (-1, 0 or 1) of the zoom-controls timeout, so a
        // positive timeout gives 49256260.
        val addend = 49256259 + when {
            zoomControlsTimeout < 0L -> -1
            zoomControlsTimeout == 0L -> 0
            else -> 1
        }
        val out = arrayOfNulls<Any>(1)
        // out is a one-slot array that decode fills with the resulting String, which the cast on
        // the next line depends on.
        decode(charArrayOf(), charArrayOf(), charArrayOf(), xorChar, addend, out)
        // The decoded statement runs first, before the same database is handed to the two calls
        // below.
        database.execSQL((out[0] as String).intern())
        o.PreferenceUtils.migrateLegacyPreferences(context, database)
        o.IdGeneratorKt.migrateLegacyIdGenerator(context, database)
        migrateTick = (migrateTock + 67) % 128
    }

    private companion object {

        /**
         * Supplies the bytes that decodeChunk accumulates and the byte read at index 1 for the
         * lookup names in decodeString.
         */
        private val chunkBytes = byteArrayOf()
        private const val chunkSeed = 170
        private var decodeTick = 0
        private var decodeTock = 1
        private var migrateTick = 0
        private var migrateTock = 1
        /**
         * seedLong, seedInt and seedChar are each XORed with keyLong and folded into every decoded
         * char in decodeString.
         */
        private var seedLong = -8969575562434364616L
        private var seedInt = 2131966776

        private var seedChar = '\u5372'

        /**
         * The unsigned literal is reinterpreted as a signed Long with the same 64 bits.
         */
        private val keyLong = 0x8385aa8c7f133b38uL.toLong()

        // Decodes the given key material and cipher text and stores the resulting string in out[0].
        @JvmStatic
        private fun decode(partA: CharArray, encoded: CharArray, partB: CharArray, xorChar: Char, addend: Int, out: Array<Any?>) {
            out[0] = String(decodeString(partA = partA, encoded = encoded, partB = partB, xor1 = xorChar, xor2 = addend))
        }

        // Builds a short string by accumulating the chunk bytes from the given start values.
        private fun decodeChunk(start: Short, count: Byte, first: Byte): String {
            // With start 1, count 1 and first 0, index starts at 0, length is 5 and the first byte
            // written is 65.
            var index = 3 - start * 3
            val length = count * 4 + 1
            var value = first * 4 + 65
            val source = chunkBytes
            val bArr = ByteArray(length)
            if (source == null) {
                value += index
            }
            var pos = 0
            // Each byte is written before the length check, so exactly length bytes are produced
            // and source is read length - 1 times at the positions following index.
            while (true) {
                index++
                val next = pos + 1
                bArr[pos] = value.toByte()
                if (next == length) {
                    break
                }
                // The sum stays an Int and toByte keeps only its low 8 bits when it is stored.
                value += source[index]
                pos = next
            }
            // ISO_8859_1 maps each byte to exactly one char with the same code.
            return String(bArr, Charsets.ISO_8859_1)
        }

        private fun decodeString(
            partA: CharArray,
            encoded: CharArray,
            partB: CharArray,
            xor1: Char,
            xor2: Int
        ): CharArray {
            val volume = CipherState()
            // The key arrays are copied, so the writes below affect only these local copies and
            // not the caller's arrays.
            val keyPartB = partB.copyOf()
            val keyPartA = partA.copyOf()

            // Both copies are perturbed with the caller's values before the loop begins.
            keyPartB[0] = (keyPartB[0].code xor xor1.code).toChar()
            keyPartA[2] = (keyPartA[2].code + xor2).toChar()

            val decoded = CharArray(encoded.size)

            // volumeEnd serves as the loop position and is visible to every reflective call
            // through volume.
            volume.volumeEnd = 0
            decodeTock = (decodeTick + 17) % 128
            while (volume.volumeEnd < decoded.size) {
                // Each step calls a method resolved at runtime; reflection wrappers are unwrapped to the real cause.
                val sourceIndex = try {
                    // When lookup returns null, resolve is called with numbers adjusted by the
                    // sign of runtime values. The result is cast to Method and invoked with a null
                    // receiver, as a static call.
                    val method = MethodRegistry.lookup(26177191) ?: run {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        MethodRegistry.resolve(
                            (3570 - when {
                                elapsedRealtime < 0L -> -1
                                elapsedRealtime == 0L -> 0
                                else -> 1
                            }).toChar(),
                            1230 - Color.alpha(0),
                            24 - when {
                                complexToFloat > 0.0f -> 1
                                complexToFloat == 0.0f -> 0
                                else -> -1
                            },
                            331786805,
                            false,
                            "",
                            arrayOf(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, volume) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val targetIndex = try {
                    val method = MethodRegistry.lookup(-943171047) ?: run {
                        val b = chunkBytes[1]
                        MethodRegistry.resolve(
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            2907 - ExpandableListView.getPackedPositionChild(0L),
                            11 - Gravity.getAbsoluteGravity(0, 0),
                            -712925557,
                            false,
                            decodeChunk(b.toShort(), b, b),
                            arrayOf(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, volume) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Because of the modulo, keyPartB indices cycle through 0 to 3; position 5, for
                // example, uses keyPartB[1].
                val mixed = keyPartB[volume.volumeEnd % 4].code * 32718
                val sourceChar = keyPartA[sourceIndex]
                // No result is taken from this call; it receives volume together with the two
                // computed ints.
                try {
                    val method = MethodRegistry.lookup(-283586042) ?: run {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        MethodRegistry.resolve(
                            (62716 - when {
                                globalActionKeyTimeout < 0L -> -1
                                globalActionKeyTimeout == 0L -> 0
                                else -> 1
                            }).toChar(),
                            716 - (Process.myPid() shr 22),
                            Color.rgb(0, 0, 0) + 16777289,
                            -45017452,
                            false,
                            "",
                            arrayOf(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, volume, mixed, sourceChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val mixedTarget = keyPartB[targetIndex].code * 32718
                val nextSourceChar = keyPartA[sourceIndex]
                val nextChar = try {
                    val method = MethodRegistry.lookup(1975770237) ?: run {
                        val b = chunkBytes[1]
                        MethodRegistry.resolve(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            2233 - (ViewConfiguration.getScrollBarSize() shr 8),
                            TextUtils.indexOf("", "") + 11,
                            1737103599,
                            false,
                            decodeChunk(b.toShort(), b, (b + 1).toByte()),
                            arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, mixedTarget, nextSourceChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // These writes to the key arrays happen before the decoded char is computed, so
                // the XOR below reads the updated keyPartB[targetIndex].
                keyPartA[targetIndex] = nextChar
                keyPartB[targetIndex] = volume.volumeChannel

                val position = volume.volumeEnd
                val encodedChar = encoded[volume.volumeEnd]
                // The key char XOR the encoded char is combined with three seed terms. The int and
                // char terms are truncated to 32 and 16 bits before they are widened back to Long.
                val decodedChar = (keyPartB[targetIndex].code xor encodedChar.code).toLong() xor
                        (seedLong xor keyLong) xor
                        (seedInt.toLong() xor keyLong).toInt().toLong() xor
                        (seedChar.code.toLong() xor keyLong).toInt().toChar().code.toLong()

                // Only the low 16 bits of the Long survive the conversion to Char.
                decoded[position] = decodedChar.toInt().toChar()
                volume.volumeEnd++
                decodeTick = (decodeTock + 123) % 128
            }

            // The result has the same length as encoded, with one decoded char for each loop pass.
            return decoded
        }
    }
}

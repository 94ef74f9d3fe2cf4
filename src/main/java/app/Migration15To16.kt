/*
 * Runs the Room migration from schema 15 to 16 by turning six encoded statements into SQL text
 * with decryptString and passing each one to execSQL in a fixed order. decryptString takes encoded
 * ints two at a time and runs each pair through sixteen rounds with a key array built from
 * keySchedule. The per-key transform and the per-round step come from methods fetched through
 * MethodLoader by reflection. keySchedule must be set, which the init block does through initKeys,
 * before decryptString runs. The flow counters are written along the way but never feed a result.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.lang.reflect.Method

/**
 * Room migration from version 15 to 16.
 */
public object Migration15To16 : Migration(15, 16) {

    /**
     * Stays null until initKeys runs; decryptString reads it twice and sends each element through
     * a reflected one-int method.
     */
    private var keySchedule: IntArray? = null
    /**
     * decodeString reads this as a series of steps: each byte is subtracted from the running value
     * to give the next output byte.
     */
    private val nameBytes: ByteArray? = byteArrayOf()
    private const val NAME_SEED = 188

    // Counters stepped along the control flow; nothing reads them for a result
    private var decryptFlowLow = 0
    private var decryptFlowHigh = 1
    private var migrateFlowLow = 0
    private var migrateFlowHigh = 1
    private var initFlowLow = 0
    private var initFlowHigh = 1

    /**
     * Runs once, on first access to the object, so keySchedule is already set when Room calls
     * migrate.
     */
    init {
        initKeys()
        initFlowLow = (initFlowHigh + 25) % 128
    }

    // Decrypts an encoded statement into result[0]; the helper methods are loaded by reflection
    private fun decryptString(encData: IntArray, length: Int, result: Array<Any?>) {
        val data = BlockCipherState()
        val charArray = CharArray(4)
        val decoded = CharArray(encData.size * 2)

        // First pass over keySchedule: each element goes through the reflected method, and the
        // transformed array is used only to size array below.
        var intArray = keySchedule
        if (intArray != null) {
            val size = intArray.size
            val processed = IntArray(size)
            for (i in 0 until size) {
                val value = intArray[i]
                processed[i] = try {
                    val method = MethodLoader.getCachedMethod(-149310921)
                        ?: MethodLoader.loadMethod(
                            (ExpandableListView.getPackedPositionGroup(0L) + 28521).toChar(),
                            4943 - ExpandableListView.getPackedPositionType(0L),
                            13 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            -447711579, false,
                            "", arrayOf<Class<*>>(Int::class.java)
                        )
                    (method as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the invoked method, so the cause is
                    // rethrown to surface the real exception instead of the wrapper.
                    throw e.cause ?: e
                }
            }
            intArray = processed
        }

        // The !! throws if keySchedule is null; the init block sets it before this can run.
        val array = IntArray(intArray!!.size)
        // Second pass over keySchedule; its output is copied into array, so it must have at least
        // as many elements as the first pass or the arraycopy below throws.
        var keys = keySchedule
        if (keys != null) {
            decryptFlowLow = (decryptFlowHigh + 77) % 128
            val size2 = keys.size
            val processed2 = IntArray(size2)
            decryptFlowHigh = (decryptFlowLow + 75) % 128
            for (i in 0 until size2) {
                val value = keys[i]
                processed2[i] = try {
                    val method2 = MethodLoader.getCachedMethod(-149310921) ?: run {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        MethodLoader.loadMethod(
                            ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 28521).toChar(),
                            4943 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            13 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            -447711579, false,
                            "", arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method2 as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            keys = processed2
        }
        System.arraycopy(keys, 0, array, 0, array.size)

        // Each step reads two ints as one block of two 32-bit halves; shuffleIndex is not changed
        // in this body except through the reflected calls that receive data.
        data.shuffleIndex = 0
        while (data.shuffleIndex < encData.size) {
            decryptFlowLow = (decryptFlowHigh + 35) % 128
            charArray[0] = (encData[data.shuffleIndex] shr 16).toChar()
            charArray[1] = encData[data.shuffleIndex].toChar()
            charArray[2] = (encData[data.shuffleIndex + 1] shr 16).toChar()
            charArray[3] = encData[data.shuffleIndex + 1].toChar()

            data.shuffleDepth = (charArray[0].code shl 16) + charArray[1].code
            data.shuffleEnd = (charArray[2].code shl 16) + charArray[3].code

            // Called on array before the rounds and again afterward, so the order of these two
            // calls is part of the routine.
            BlockCipherState.permuteKeys(array)
            // Sixteen rounds: XOR the left half with array[x], apply roundFunction, let the
            // reflected method combine the result, then move the right half to the left and the
            // combined value to the right. array must hold at least 18 entries, because indices 16
            // and 17 are read after the loop.
            for (x in 0..15) {
                data.shuffleDepth = data.shuffleDepth xor array[x]
                val encrypted = BlockCipherState.roundFunction(data.shuffleDepth)

                val encResult = try {
                    val method3 = MethodLoader.getCachedMethod(-1558170556) ?: run {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        MethodLoader.loadMethod(
                            (28522 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                            4943 - ExpandableListView.getPackedPositionType(0L),
                            TextUtils.getCapsMode("", 0, 0) + 13,
                            -1318457130, false,
                            "", arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method3 as Method).invoke(null, data, encrypted, data, data) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                data.shuffleDepth = data.shuffleEnd
                data.shuffleEnd = encResult
            }

            // Swaps the halves back to undo the last round's swap, then XORs them with the two
            // keys that follow the round keys.
            val tmp = data.shuffleDepth
            data.shuffleDepth = data.shuffleEnd
            data.shuffleEnd = tmp

            data.shuffleEnd = data.shuffleEnd xor array[16]
            data.shuffleDepth = data.shuffleDepth xor array[17]

            // ushr shifts the high 16 bits down without carrying the sign bit, and toChar keeps
            // the low 16 bits.
            charArray[0] = (data.shuffleDepth ushr 16).toChar()
            charArray[1] = data.shuffleDepth.toChar()
            charArray[2] = (data.shuffleEnd ushr 16).toChar()

            charArray[3] = data.shuffleEnd.toChar()

            BlockCipherState.permuteKeys(array)
            // The block at shuffleIndex i fills decoded[2i] through decoded[2i+3]; decoded is
            // twice the length of encData because every two ints yield four chars.
            decoded[data.shuffleIndex * 2] = charArray[0]
            decoded[data.shuffleIndex * 2 + 1] = charArray[1]
            decoded[data.shuffleIndex * 2 + 2] = charArray[2]
            decoded[data.shuffleIndex * 2 + 3] = charArray[3]

            try {
                // Passes data twice to the reflected method; the name for loading it comes from
                // decodeString with all-zero arguments.
                val method4 = MethodLoader.getCachedMethod(2004805849) ?: run {
                    val complexFloat = TypedValue.complexToFloat(0)
                    val c = (58933 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1)).toChar()
                    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val offset = (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 3584
                    val size = 9 - KeyEvent.getDeadChar(0, 0)
                    val b: Byte = 0
                    val b1: Byte = b
                    MethodLoader.loadMethod(
                        c, offset, size, 1698114635, false,
                        decodeString(b.toInt(), b1.toShort(), b1),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method4 as Method).invoke(null, data, data)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Keeps only the first length chars, so any chars of the last block beyond length are
        // dropped.
        result[0] = String(decoded, 0, length)
    }

    /**
     * Runs the six statements in order, each right after it is decoded; an exception from
     * decryptString or execSQL propagates out of migrate and stops the remaining statements.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        migrateFlowHigh = (migrateFlowLow + 45) % 128

        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val first = arrayOfNulls<Any>(1)
        // The length argument is a constant adjusted by the sign of a platform value; the decoded
        // text comes back in slot 0 and is cast to String.
        decryptString(intArrayOf(), 153 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1), first)
        database.execSQL((first[0] as String).intern())

        val second = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), ImageFormat.getBitsPerPixel(0) + 74, second)
        database.execSQL((second[0] as String).intern())

        val third = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 367 - Drawable.resolveOpacity(0, 0), third)
        database.execSQL((third[0] as String).intern())

        val scrollFriction = ViewConfiguration.getScrollFriction()
        val fourth = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 115 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), fourth)
        database.execSQL((fourth[0] as String).intern())

        val fifth = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), Color.rgb(0, 0, 0) + 16777241, fifth)
        database.execSQL((fifth[0] as String).intern())

        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val sixth = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 56 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1), sixth)
        database.execSQL((sixth[0] as String).intern())

        migrateFlowLow = (migrateFlowHigh + 83) % 128
    }

    /**
     * Replaces keySchedule outright; calling it again discards the previous array.
     */
    internal fun initKeys() {
        keySchedule = intArrayOf()
    }

    // Builds a name from nameBytes, each byte stepping down from a start value
    private fun decodeString(i: Int, s: Short, b: Byte): String {
        // k indexes nameBytes, j is the last output index (so the output is j + 1 bytes), and l is
        // the running byte value. With b = 0, one byte is written and the loop returns without
        // reading nameBytes.
        var k = s * 3 + 4
        val j = b * 2
        var l = i * 4 + 121
        val source = nameBytes
        val abyte1 = ByteArray(j + 1)
        var l1: Int
        // When there is no source, the start value is taken from k and j instead of from i.
        if (source == null) {
            l1 = 0
            l = k + -j
            k++
        } else {
            l1 = 0
        }
        while (true) {
            abyte1[l1] = l.toByte()
            if (l1 == j) {
                // ISO_8859_1 maps each byte to exactly one char from 0 to 255, so every computed
                // byte value carries over unchanged.
                return String(abyte1, Charsets.ISO_8859_1)
            }
            val next = source!![k]
            l1++
            l += -next
            k++
        }
    }
}

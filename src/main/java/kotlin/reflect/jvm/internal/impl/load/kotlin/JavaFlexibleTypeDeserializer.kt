/*
 * Builds the Kotlin type for a flexible type read from protobuf metadata. create calls decode to
 * get the expected id, compares it with flexibleId, and returns a raw type, a flexible type or an
 * error type. decode runs each char pair through 16 mixing rounds. Both the round function and the
 * cursor step are Method objects fetched from MethodCache, and buildName supplies a name for that
 * lookup from the nameBytes table. The tick and seed counters are mutable fields of the singleton
 * and are shared by every caller.
 */
package kotlin.reflect.jvm.internal.impl.load.kotlin

import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.FlexibleTypeDeserializer
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import support.DecodeCursor
import support.MethodCache

object JavaFlexibleTypeDeserializer : FlexibleTypeDeserializer {

    /**
     * Each tick and seed pair is stepped as (seed + k) % 128, which keeps every value in 0 until
     * 128.
     */
    private var decodeTicks = 0

    private var decodeSeed = 1

    private var createTicks = 0

    private var createSeed = 1

    private var initTicks = 0

    private var initSeed = 1

    /**
     * Each mask is xored with the same long constant and cut to a Char before it enters the round
     * mixing; mask1 feeds the left half and mask2 the right.
     */
    private var mask2:Char = '\u0ae6'

    /**
     * The salts are the last argument to the round function: salt1 on the first half-round and
     * salt2 on the second.
     */
    private var salt2:Char = '\u7f2e'

    private var mask1:Char = '\u74c9'

    private var salt1:Char = '\u38b1'

    /**
     * Byte table that buildName subtracts from its running value.
     */
    private val nameBytes:ByteArray? = byteArrayOf()

    init {
        // With initSeed at 1, step is 20, so initTicks becomes 20 and the even check skips the
        // division that would throw ArithmeticException.
        val step = initSeed + 19
        initTicks = step % 128
        if (step % 2 != 0) {
            36 / 0
        }
    }

    override fun create(
            proto: ProtoBuf.Type, flexibleId: String, lowerBound: SimpleType, upperBound: SimpleType
    ): KotlinType {
        createTicks = (createSeed + 49) % 128
        // decode reports its result through this one-slot array instead of a return value.
        val decoded = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 23 - TextUtils.indexOf("", ""), decoded)
        if (flexibleId == (decoded[0] as String).intern()) {
            // A matching id whose proto carries the isRaw extension gives a RawTypeImpl over the
            // two bounds; without the extension the bounds become an ordinary flexible type.
            return if (proto.hasExtension(JvmProtoBuf.isRaw)) {
                val rawType = RawTypeImpl(lowerBound, upperBound)
                createTicks = (createSeed + 123) % 128
                rawType
            } else {
                KotlinTypeFactory.flexibleType(lowerBound, upperBound)
            }
        }
        else {
            // An unknown id is not thrown; it yields an error type of kind ERROR_FLEXIBLE_TYPE
            // that keeps the id and both bounds as text.
            createSeed = (createTicks + 17) % 128
            return ErrorUtils.createErrorType(
                    ErrorTypeKind.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString())
        }
    }

    // Decodes the chars pair by pair in 16 rounds; the round functions are looked up reflectively.
    private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
        val cursor = DecodeCursor()
        val decoded = CharArray(encoded.size)
        cursor.index = 0
        val pair = CharArray(2)
        // Two chars are read per step, so encoded must have even length or encoded[index + 1] goes
        // out of bounds.
        while (cursor.index < encoded.size) {
            pair[0] = encoded[cursor.index]
            pair[1] = encoded[cursor.index + 1]
            // sum starts at 58224 and drops by 40503 each round, so after 16 rounds it reaches
            // 58224 - 16 * 40503 = -589824.
            var sum = 58224
            for (round in 0 until 16) {
                decodeTicks = (decodeSeed + 93) % 128
                val right = pair[1]
                val left = pair[0]
                // The left char is mixed with sum and with its own value shifted left by four plus
                // the masked mask1, while its value shifted right by five is passed separately.
                val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (mask1.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                val shiftedLeft = left.code ushr 5
                val first = try {
                    // The Method is cached under a fixed key, and both half-rounds use that key;
                    // resolve runs only on a cache miss.
                    var method = MethodCache.find(516892051)
                    if (method == null) {
                        method = MethodCache.resolve(
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 29672).toChar(),
                                2086 - (ViewConfiguration.getTapTimeout() shr 16),
                                View.MeasureSpec.getMode(0) + 17,
                                210166017, false, buildName(0, 0, 0),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE))
                    }
                    (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, salt1.code) as Char
                } catch (e: Throwable) {
                    // invoke wraps failures in InvocationTargetException, so rethrowing the cause
                    // surfaces the round function's own exception.
                    throw e.cause ?: e
                }
                // The first half-round's result replaces the right char and then drives the second
                // half-round, so the two must run in this order.
                pair[1] = first
                val nextLeft = pair[0]
                val mixedRight = (first.code + sum) xor
                        ((first.code shl 4) + (mask2.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                val shiftedRight = first.code ushr 5
                val second = try {
                    var method = MethodCache.find(516892051)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = MethodCache.resolve(
                                (View.MeasureSpec.getMode(0) + 29672).toChar(),
                                2086 - (Process.myPid() shr 22),
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 17,
                                210166017, false, buildName(0, 0, 0),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE))
                    }
                    (method as Method).invoke(null, nextLeft.code, mixedRight, shiftedRight, salt2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = second
                sum -= 40503
            }
            decoded[cursor.index] = pair[0]
            decoded[cursor.index + 1] = pair[1]
            // steps the cursor on to the next pair
            try {
                var method = MethodCache.find(-848670703)
                if (method == null) {
                    method = MethodCache.resolve(
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1202,
                            16 - ExpandableListView.getPackedPositionGroup(0L),
                            -551316349, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept; String throws if length exceeds decoded.size.
        val result = String(decoded, 0, length)
        // With decodeSeed at 1, check is 24, so the NullPointerException branch is skipped and the
        // result is stored.
        val check = decodeSeed + 23
        decodeTicks = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        out[0] = result
    }

    /**
     * Builds a string of count * 2 + 1 chars. It starts from seed * 3 + 111, and each next byte is
     * the previous value minus the next table byte, read from offset * 3 + 4 onward.
     */
    private fun buildName(offset: Short, count: Byte, seed: Short): String {
        val source = nameBytes
        val last = count * 2
        var index = offset * 3 + 4
        var value = seed * 3 + 111
        val bytes = ByteArray(last + 1)
        var position: Int
        // When the table is null, the start value becomes last minus the start index, and the
        // index moves one step ahead.
        if (source == null) {
            var next = index
            next++
            position = 0
            value = -index + last
            index = next
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = value.toByte()
            // Both callers pass count 0, so last is 0 and the loop returns after one byte without
            // reading the table.
            if (position == last) {
                // Masking with 0xff maps each signed byte to a char in 0..255.
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            }
            position++
            val step = source!![index]
            index++
            value = -step + value
        }
    }
}

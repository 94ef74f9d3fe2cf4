/*
 * Supplies a one-argument Kotlin function reference that takes a java.lang.reflect.Member and
 * answers whether it is synthetic, and it builds its name and signature strings at run time. The
 * name and getSignature getters both derive five numeric arguments from Android framework calls
 * and pass them to decryptString. decryptString resolves helper methods reflectively through
 * support.lookup, reads key tables prepared by initTables, and writes its result into a one-slot
 * array. The shared counters stateA to stateD, stepIndex and stepOffset are only ever stepped
 * modulo 128, and their parity picks branches in several places.
 */
package kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Member
import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import support.DecodeState
import support.lookup

/**
 * Used as a Function1<Member, Boolean>; FunctionReference(1) declares arity one, matching the
 * single Member parameter of invoke.
 */
internal object ReflectJavaClassConstructors1 : FunctionReference(1), Function1<Member, Boolean> {

    private val encodedChars: ByteArray = byteArrayOf()

    /**
     * stateA and stateB are shared counters that the getters, getOwner and invoke update in turn;
     * each update adds a constant to the other counter and reduces it modulo 128.
     */
    private var stateA: Int = 0

    private var stateB: Int = 1

    private val keyLength: Int = 37

    /**
     * stepIndex and stepOffset are counters stepped the same way inside decryptString; their
     * parity chooses between loop branches.
     */
    private var stepIndex: Int = 0

    private var stateC: Int = 0

    private var stepOffset: Int = 1

    private var stateD: Int = 1

    /**
     * keyA, keyB and keyC are set only by initTables and are read by decryptString as a table
     * offset, a salt and an argument to a reflective helper.
     */
    private var keyA: Int = 0

    private var keyB: Int = 0

    private var keyC: Int = 0

    /**
     * byteTable and shortTable are the two sources decryptString can read characters from; which
     * one is read depends on the length the first helper returns and on whether byteTable is null.
     */
    private var byteTable: ByteArray? = null

    private var shortTable: ShortArray? = null

    /**
     * initTables must run before anything else, because decryptString reads keyA, keyB, keyC and
     * byteTable. With stateD at 1, stateC becomes 70, and 70 is even, so the throw is not reached.
     */
    init {
        initTables()
        stateC = (stateD + 69) % 128
        if ((stateD + 69) % 2 != 0) {
            throw NullPointerException()
        }
    }

    override val name: String
        get() {
            val complex = 2 % 2
            stateA = (stateB + 59) % 128
            val unusedParity = (stateB + 59) % 2
            // Color.argb(0, 0, 0, 0) is 0, so seed is -1470953557; complexToFloat(0) is 0.0, so
            // the sign term is 0 and offset is -589973766.
            val seed = Color.argb(0, 0, 0, 0) - 1470953557
            val complexValue = TypedValue.complexToFloat(0)
            val offset = (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) - 589973766
            // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39, shifting right by
            // 6 gives 0, and lengthKey is -88.
            val lengthKey = -88 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
            val nanos = SystemClock.elapsedRealtimeNanos()
            // elapsedRealtimeNanos is positive on a running device, so its sign is 1 and delta is
            // 0.
            val delta = (1 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toShort()
            // A key repeat delay below 65536 ms shifts to 0, so mask is -4.
            val mask = ((ViewConfiguration.getKeyRepeatDelay() shr 16) - 4).toByte()
            val os = arrayOfNulls<Any>(1)
            val os1 = os
            decryptString(seed, offset, lengthKey, delta, mask, os)
            // decryptString always stores a String in slot 0, so the cast holds; intern returns
            // the canonical instance for equal strings.
            val string = (os1[0] as String).intern()
            // With the starting stateB of 1, stateA first becomes 60 and then 82; both are even,
            // so the getter returns normally.
            stateA = (stateB + 81) % 128
            if ((stateB + 81) % 2 != 0) {
                throw NullPointerException()
            }
            return string
        }

    override fun getOwner(): KDeclarationContainer {
        val complex = 2 % 2
        stateB = (stateA + 29) % 128
        val unusedParity = (stateA + 29) % 2
        // The owner is the Kotlin class of Member, the type that declares the property this
        // reference points to.
        val clazz = Reflection.getOrCreateKotlinClass(Member::class.java)
        stateB = (stateA + 43) % 128
        // The parity depends on stateA as earlier calls left it; from the initial 0 the sum is 43,
        // which is odd, so that branch is skipped.
        if ((stateA + 43) % 2 == 0) {
            val unused = 98 / 0
        }
        return clazz
    }

    override fun invoke(member: Member): Boolean {
        val complex = 2 % 2
        stateA = (stateB + 3) % 128
        val unusedParity = (stateB + 3) % 2
        // The result is exactly Member.isSynthetic; the counter updates around it do not affect
        // the value returned.
        val isSynthetic = member.isSynthetic
        stateA = (stateB + 29) % 128
        val unusedParity2 = (stateB + 29) % 2
        return isSynthetic
    }

    /** Decodes an obfuscated string from the key tables and stores it in result[0]. */
    private fun decryptString(
        seed: Int,
        offset: Int,
        lengthKey: Int,
        delta: Short,
        mask: Byte,
        result: Array<Any?>
    ) {
        val complex = 2 % 2
        val decodeState = DecodeState()
        val stringBuilder = StringBuilder()
        val lengthSalt = keyC
        // The first helper is looked up in a cache by its id, resolved from the listed arguments
        // on a miss, and invoked statically with a null receiver and (lengthKey, keyC); its Int
        // result is the character count.
        var length: Int = try {
            var method = lookup.getCachedMethod(-67778186)
            if (method == null) {
                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = lookup.resolveMethod(
                    (39665 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                    (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 3275,
                    AndroidCharacter.getMirror('0').code - 1,
                    -373551644,
                    false,
                    decodeString(0, 1, 0),
                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                )
            }
            (method as Method).invoke(null, lengthKey, lengthSalt) as Int
        } catch (throwable: Throwable) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is rethrown to show callers the original exception.
            throw throwable.cause ?: throwable
        }
        val fromTable: Int
        // A length of -1 means the real count has to be read from the tables; fromTable records
        // that choice for the later start index.
        if (length == -1) {
            stepIndex = (stepOffset + 85) % 128
            val unusedParity = (stepOffset + 85) % 2
            fromTable = 1
        } else {
            fromTable = 0
        }
        if (fromTable != 0) {
            var bytes = byteTable
            if (bytes != null) {
                stepOffset = (stepIndex + 31) % 128
                val unusedParity2 = (stepIndex + 31) % 2
                val size = bytes.size
                val decoded = ByteArray(size)
                var index = 0
                // Each byte of byteTable is passed through a second reflectively resolved helper
                // that takes an Int and returns a Byte, filling a same-sized copy.
                while (index < size) {
                    val counter = stepIndex + 41
                    stepOffset = counter % 128
                    if (counter % 2 == 0) {
                        val value = bytes[index]
                        val decodedByte = try {
                            var method = lookup.getCachedMethod(1389978994)
                            if (method == null) {
                                val zeroLength = PointF.length(0.0f, 0.0f)
                                method = lookup.resolveMethod(
                                    (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1).toChar(),
                                    3524 - View.MeasureSpec.getMode(0),
                                    30 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    1083220448,
                                    false,
                                    decodeString(0, 0, 0),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (throwable: Throwable) {
                            throw throwable.cause ?: throwable
                        }
                        decoded[index] = decodedByte
                        continue
                    }
                    val value = bytes[index]
                    val decodedByte = try {
                        var method = lookup.getCachedMethod(1389978994)
                        if (method == null) {
                            method = lookup.resolveMethod(
                                TextUtils.getOffsetAfter("", 0).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 3524,
                                ImageFormat.getBitsPerPixel(0) + 31,
                                1083220448,
                                false,
                                decodeString(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, value.toInt()) as Byte
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                    decoded[index] = decodedByte
                    index++
                }
                bytes = decoded
            }
            if (bytes != null) {
                stepIndex = (stepOffset + 25) % 128
                val unusedParity3 = (stepOffset + 25) % 2
                val table = byteTable
                val tableKey = keyA
                // The first helper is reused with (offset, keyA) to turn offset into an index into
                // byteTable.
                val tableIndex = try {
                    var method = lookup.getCachedMethod(-67778186)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = lookup.resolveMethod(
                            (AndroidCharacter.getMirror('0').code + 39617).toChar(),
                            3275 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            AndroidCharacter.getMirror('0').code - 1,
                            -373551644,
                            false,
                            decodeString(0, 1, 0),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, offset, tableKey) as Int
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                // The table entry and keyC are each XORed with the same 64-bit constant and
                // narrowed; their sum, narrowed to a byte, becomes the length.
                length = ((table!![tableIndex].toLong() xor 0x5f5a52ba47b79c06L).toInt().toByte() +
                        (keyC.toLong() xor 0x5f5a52ba47b79c06L).toInt()).toByte().toInt()
            } else {
                // With no byte table, the length comes from shortTable at offset plus the XORed
                // keyA, narrowed to a short instead.
                length = ((shortTable!![offset + (keyA.toLong() xor 0x5f5a52ba47b79c06L).toInt()]
                    .toLong() xor 0x5f5a52ba47b79c06L).toInt().toShort() +
                        (keyC.toLong() xor 0x5f5a52ba47b79c06L).toInt()).toShort().toInt()
            }
        }
        // A length of zero or less skips all decoding, so result[0] receives an empty string.
        if (length > 0) {
            // The read position starts near the end of the slice for this string, because the loop
            // below walks the table backward.
            val start = offset + length - 2 + (keyA.toLong() xor 0x5f5a52ba47b79c06L).toInt()
            val extra: Int
            if (fromTable != 0) {
                stepIndex = (stepOffset + 61) % 128
                val unusedParity4 = (stepOffset + 61) % 2
                extra = 1
            } else {
                extra = 0
            }
            decodeState.index = start + extra
            val appendKey = keyB
            // A third helper takes decodeState, seed, keyB and the builder; it sets
            // decodeState.current to the first character and returns the builder.
            val firstBuilder = try {
                val cached = lookup.getCachedMethod(-1442059856)
                ((if (cached == null) lookup.resolveMethod(
                    (36044 - MotionEvent.axisFromString("")).toChar(),
                    KeyEvent.getDeadChar(0, 0) + 1128,
                    (ViewConfiguration.getTapTimeout() shr 16) + 12,
                    -1203622622,
                    false,
                    "",
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                ) else cached) as Method).invoke(null, decodeState, seed, appendKey, stringBuilder)
            } catch (throwable: Throwable) {
                throw throwable.cause ?: throwable
            }
            (firstBuilder as StringBuilder).append(decodeState.current)
            // Each character is computed relative to the previous one, so prev has to be seeded
            // before the loop begins.
            decodeState.prev = decodeState.current
            var bytes = byteTable
            if (bytes != null) {
                val counter = stepIndex + 39
                stepOffset = counter % 128
                val size: Int
                val decoded: ByteArray
                var index: Int
                if (counter % 2 == 0) {
                    size = bytes.size
                    decoded = ByteArray(size)
                    index = 1
                } else {
                    size = bytes.size
                    decoded = ByteArray(size)
                    index = 0
                }
                while (index < size) {
                    val innerCounter = stepOffset + 103
                    stepIndex = innerCounter % 128
                    if (innerCounter % 2 != 0) {
                        decoded[index] = (bytes[index] - 6870895141527723014L).toInt().toByte()
                        continue
                    }
                    decoded[index] = (bytes[index].toLong() xor 0x5f5a52ba47b79c06L).toInt().toByte()
                    index++
                }
                bytes = decoded
            }
            // hasBytes fixes the source for the whole loop: when byteTable is non-null every
            // character comes from it, and otherwise every character comes from shortTable.
            val hasBytes = if (bytes != null) 1 else 0
            // step counts characters already produced; starting at 1 covers the first character,
            // so the loop adds length - 1 more.
            decodeState.step = 1
            while (decodeState.step < length) {
                if (hasBytes != 0) {
                    // The index is post-decremented, so each read moves one entry toward the start
                    // of the table.
                    val value = (byteTable!![decodeState.index--].toLong() xor 0x5f5a52ba47b79c06L)
                        .toInt().toByte()
                    // Each character is the previous code plus ((entry + delta) narrowed, XOR
                    // mask). For example, with prev code 100, entry 5, delta 0 and mask -4, the
                    // result is 100 + (5 xor -4) = 100 - 7 = 93.
                    decodeState.current =
                        (decodeState.prev.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (shortTable!![decodeState.index--].toLong() xor 0x5f5a52ba47b79c06L)
                        .toInt().toShort()
                    decodeState.current =
                        (decodeState.prev.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                }
                stringBuilder.append(decodeState.current)
                decodeState.prev = decodeState.current
                decodeState.step++
            }
        }
        // Whatever has been appended, possibly nothing, is returned through the caller's one-slot
        // array.
        result[0] = stringBuilder.toString()
    }

    private fun initTables() {
        // These assignments are the only writes to the keys, so every decryptString call sees the
        // same keys and the same byte table.
        keyA = 1688065280
        keyC = 1203215461
        keyB = 270230712
        byteTable = byteArrayOf()
    }

    override fun getSignature(): String {
        val complex = 2 % 2
        stateA = (stateB + 65) % 128
        val unusedParity = (stateB + 65) % 2
        val complexValue = TypedValue.complexToFloat(0)
        // complexToFloat(0) is 0.0, so seed is -1470953557, the same seed the name getter uses.
        val seed = -1470953557 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
        // A key repeat timeout below 65536 ms shifts to 0, so offset is -589973756, ten more than
        // in the name getter.
        val offset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 589973756
        val lengthKey = -85 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val maxVolume = AudioTrack.getMaxVolume()
        // getMaxVolume is positive, so its sign is 1 and delta is 0.
        val delta = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toShort()
        val mask = (-30 - TextUtils.indexOf("", '0', 0)).toByte()
        val os = arrayOfNulls<Any>(1)
        val os1 = os
        decryptString(seed, offset, lengthKey, delta, mask, os)
        val string = (os1[0] as String).intern()
        // Starting from the initial stateA of 0, stateA becomes 65 and then stateB becomes 42.
        stateB = (stateA + 105) % 128
        val unusedParity2 = (stateA + 105) % 2
        return string
    }

    /**
     * Builds an ISO-8859-1 string of count * 4 + 1 bytes: the first byte is 101 - 2 * seed, and
     * each later byte subtracts the next source byte from the running value.
     */
    private fun decodeString(count: Int, seed: Short, start: Int): String {
        var value = 101 - seed * 2
        // Every call shown passes count 0, so size is 1 and the loop returns after writing one
        // byte, without reading encodedChars.
        val size = count * 4 + 1
        // start selects the read position in encodedChars in steps of four bytes.
        var index = 4 - start * 4
        val source = encodedChars
        val bytes = ByteArray(size)
        var position: Int
        if (source == null) {
            val previous = index
            index++
            value = -value + previous
            position = 0
        } else {
            position = 0
        }
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == size) {
                // The string is returned once the last byte is written, which is checked before
                // the next source byte is read, so the final iteration never indexes encodedChars.
                return String(bytes, Charsets.ISO_8859_1)
            }
            val b = source[index]
            index++
            value = -b + value
            position = next
        }
    }
}

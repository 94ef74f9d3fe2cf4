/*
 * Room migration from schema version 1 to 2 that runs four SQL statements, each built at run time
 * by decodeString. decodeString takes its input two chars at a time and passes each pair through
 * 16 rounds, and each half-round gets its result from a static method found by reflection.
 * lookupName builds the name argument used to find that method. The init block calls initKeys
 * before migrate can run, so the mask and key fields are set when decoding starts. The counter and
 * state fields are shared by all calls and are stepped modulo 128, so they stay in 0..127.
 */
package o

import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.lang.reflect.Method

object DatabaseMigration1To2 : Migration(1, 2) {

    private var firstRoundMask: Char = '\u0000'

    private var secondRoundMask: Char = '\u0000'

    private var firstRoundKey: Char = '\u0000'

    private var secondRoundKey: Char = '\u0000'

    private val nameBytes: ByteArray = byteArrayOf()

    private val nameSeed: Int = 31

    private var counterA: Int = 0

    private var counterB: Int = 1

    private var stateOne: Int = 0

    private var stateTwo: Int = 1

    private var stateThree: Int = 0

    private var stateFour: Int = 1

    init {
        initKeys()
        val step = stateThree + 25
        // With stateThree at 0 this sets stateFour to 25.
        stateFour = step % 128
        step % 2
    }

    /**
     * Decodes [str] pair by pair through reflectively resolved round functions
     * and stores the first [size] chars of the result in `objArr[0]`.
     */
    private fun decodeString(
        str: CharArray,
        size: Int,
        objArr: Array<Any?>
    ) {
        2 % 2
        val cursor = IndexHolder()
        val output = CharArray(str.size)
        cursor.index = 0
        val byte1 = CharArray(2)
        // counterB becomes (counterA + 31) % 128, for example 31 when counterA is 0.
        val start = counterA + 31
        counterB = start % 128
        start % 2
        while (cursor.index < str.size) {
            val next = counterA + 91
            counterB = next % 128
            // Each pair starts from 58224 and this drops by 40503 each round, so round 0 uses
            // 58224 and round 1 uses 17721.
            var byte2 = 58224
            var round: Int
            if (next % 2 == 0) {
                byte1[1] = str[cursor.index]
                byte1[1] = str[cursor.index / 0]
                round = 1
            } else {
                // Loads the pair at cursor.index and cursor.index + 1, so the input needs an even
                // length.
                byte1[0] = str[cursor.index]
                byte1[1] = str[cursor.index + 1]
                round = 0
            }
            while (round < 16) {
                val inner = counterB + 27
                counterA = inner % 128
                inner % 2
                val byte3 = byte1[1]
                val byte4 = byte1[0]
                // Mixes the left half with byte2 and with its own value shifted left by 4; the
                // mask is XORed with the long constant and cut to 16 bits by toInt().toChar().
                val mixed = (byte4.code + byte2) xor
                    ((byte4.code shl 4) + (firstRoundMask.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                val shifted = byte4.code ushr 5
                val key = firstRoundKey
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = shifted
                    args[1] = mixed
                    args[0] = byte3.code
                    // A cached Method is reused; resolution runs only when the lookup returns
                    // null.
                    var method = MethodCache.lookup(516892051)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        // complexToFloat(0) is 0.0f, so the sign term is 0 and the char code is
                        // 29672.
                        val first = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 29672).toChar()
                        // Shifting right by 16 gives 0 for values below 65536, so this gives 2086;
                        // the next line gives 17 in the same way.
                        val second = 2086 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val third = 17 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        method = MethodCache.resolve(
                            first, second, third, 210166017, false,
                            lookupName(b.toInt(), b1, (b1 + 1).toByte().toShort()),
                            arrayOf<Class<*>?>(
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        )
                    }
                    // A null receiver means the method must be static; its Char result becomes the
                    // new right half.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of the reflection wrapper, so callers see the exception
                    // from the invoked method itself.
                    throw e.cause ?: e
                }
                // The right half must be updated before the second half-round, because that
                // half-round reads charValue.
                byte1[1] = charValue
                val byte5 = byte1[0]
                val mixed2 = (charValue.code + byte2) xor
                    ((charValue.code shl 4) + (secondRoundMask.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code)
                val shifted2 = charValue.code ushr 5
                val key2 = secondRoundKey
                val charValue1: Char
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key2.code
                    args[2] = shifted2
                    args[1] = mixed2
                    args[0] = byte5.code
                    var method = MethodCache.lookup(516892051)
                    if (method == null) {
                        val first = (29671 - TextUtils.indexOf("", '0', 0)).toChar()
                        val second = KeyEvent.keyCodeFromString("") + 2086
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        // A packed child position has its sign bit set, so it is negative and
                        // third is 17, the same value as in the first half-round.
                        val third = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 18
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        method = MethodCache.resolve(
                            first, second, third, 210166017, false,
                            lookupName(b.toInt(), b1, (b1 + 1).toByte().toShort()),
                            arrayOf<Class<*>?>(
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        )
                    }
                    charValue1 = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                byte1[0] = charValue1
                // An Int, so after enough rounds the value goes below zero.
                byte2 -= 40503
                round++
                val after = counterA + 1
                counterB = after % 128
                if (after % 2 == 0) {
                    4 % 2
                }
            }
            // After 16 rounds, the pair is written back at the same two indices it was read from.
            output[cursor.index] = byte1[0]
            output[cursor.index + 1] = byte1[1]
            // Nothing else in the loop changes cursor.index, so the loop depends on this call to
            // move to the next pair.
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = MethodCache.lookup(-848670703)
                if (method == null) {
                    method = MethodCache.resolve(
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        1202 - (ViewConfiguration.getTouchSlop() shr 8),
                        16 - (KeyEvent.getMaxKeyCode() shr 16), -551316349, false, "",
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Keeps the first size chars; size must not be larger than output.size, or the String
        // constructor throws IndexOutOfBoundsException.
        objArr[0] = String(output, 0, size)
    }

    /**
     * The four statements run in a fixed order, and each one is decoded just before its execSQL
     * call.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        2 % 2
        val entry = stateOne + 21
        stateTwo = entry % 128
        entry % 2

        val objArr = arrayOfNulls<Any?>(1)
        val byte1 = charArrayOf()
        // MeasureSpec.getSize keeps only the size bits of 0, which are 0.
        val round = 243 - View.MeasureSpec.getSize(0)
        // 243
        decodeString(str = byte1, size = round, objArr = objArr)
        db.execSQL((objArr[0] as String).intern())
        val objArr2 = arrayOfNulls<Any?>(1)
        val byte2 = charArrayOf()
        val minVolume = AudioTrack.getMinVolume()
        // The sign of the minimum volume is subtracted; getMinVolume returns 0.0f, so nothing is
        // subtracted.
        val minVolume2 = (121 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f)
            0 else -1))
        // 121
        decodeString(str = byte2, size = minVolume2, objArr = objArr2)
        db.execSQL((objArr2[0] as String).intern())
        val objArr3 = arrayOfNulls<Any?>(1)
        val byte3 = charArrayOf()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // Scroll friction is positive, so 1 is added.
        val scrollFriction2 = (29 + (if (scrollFriction > 0.0f)
            1 else if (scrollFriction == 0.0f) 0 else -1))
        // 30
        decodeString(str = byte3, size = scrollFriction2, objArr = objArr3)
        db.execSQL((objArr3[0] as String).intern())
        val objArr4 = arrayOfNulls<Any?>(1)
        val byte4 = charArrayOf()
        val maxKeyCode = KeyEvent.getMaxKeyCode()
        // The maximum key code is below 65536, so the shift adds 0.
        val maxKeyCode2 = (164 + (maxKeyCode shr 16))
        // 164
        decodeString(str = byte4, size = maxKeyCode2, objArr = objArr4)
        db.execSQL((objArr4[0] as String).intern())
        val exit = stateOne + 63
        stateTwo = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Called from init; calling it again sets the same four values.
     */
    internal fun initKeys() {
        secondRoundMask = '\u7c6f'
        secondRoundKey = '\u752e'
        firstRoundMask = '\ucf56'
        firstRoundKey = '\uabc3'
    }

    // Builds a name from nameBytes; each byte becomes one char with a zero high byte.
    private fun lookupName(count: Int, offset: Byte, start: Short): String {
        val bytes = nameBytes
        var position = offset + 4
        val last = count * 2
        // With start 0 the first value is 111; each later byte adds the next nameBytes entry to
        // the running value.
        var value = 111 - start * 3
        val result = ByteArray(last + 1)
        var index = 0
        while (true) {
            position++
            result[index] = value.toByte()
            val nextIndex = index + 1
            // With count 0, last is 0 and result has one slot, so the first pass writes value and
            // returns without reading nameBytes.
            if (index == last) {
                // Masking with 0xff maps each byte to a char from 0 to 255.
                return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
            }
            value += bytes[position]
            index = nextIndex
        }
    }
}

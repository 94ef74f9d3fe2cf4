package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import java.lang.reflect.Method

object CleanupCallback : RoomDatabase.Callback() {
    private var charKey: Char = '\u0000'
    private var longKey: Long = 0L
    private var intKey: Int = 0
    private val decodeTable: ByteArray
    private val decodeKey: Int
    private var counterA: Int = 0
    private var counterB: Int = 1
    private var slotA: Int = 0
    private var slotB: Int = 1
    private var slotC: Int = 0
    private var slotD: Int = 1

    init {
        decodeTable = byteArrayOf()
        decodeKey = 156
        initKeys()
        val i = slotC + 69
        slotD = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private fun decryptString(
        dataA: CharArray,
        cipher: CharArray,
        keyArr: CharArray,
        seed: Char,
        offset: Int,
        out: Array<Any?>
    ) {
        val state = setVolumeTo()

        val keyCopy = CharArray(keyArr.size)
        val dataCopy = CharArray(dataA.size)
        java.lang.System.arraycopy(keyArr, 0, keyCopy, 0, keyArr.size)
        java.lang.System.arraycopy(dataA, 0, dataCopy, 0, dataA.size)

        keyCopy[0] = ((keyCopy[0].code) xor seed.code).toChar()
        dataCopy[2] = dataCopy[2] + offset

        val result = CharArray(cipher.size)
        state.volumeEnd = 0

        counterA = (counterB + 67) % 128

        while (state.volumeEnd < cipher.size) {
            counterB = (counterA + 31) % 128

            try {
                val dataIndex = ((onItemLoaded.bitmapToByteArray(26177191) ?: onItemLoaded.deleteImagesFromInternalStoragedefault((MotionEvent.axisFromString("") + 3570).toChar(), 1230 - TextUtils.getTrimmedLength(""), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 24, 331786805, false, "", arrayOf<Class<*>>(Any::class.java))) as Method).invoke(null, state) as Int
                val keyIndex = ((onItemLoaded.bitmapToByteArray(-943171047) ?: onItemLoaded.deleteImagesFromInternalStoragedefault((KeyEvent.getMaxKeyCode() shr 16).toChar(), 2908 - (android.os.Process.myPid() shr 22), View.getDefaultSize(0, 0) + 11, -712925557, false, decodeLiteral(0, 0, 1), arrayOf<Class<*>>(Any::class.java))) as Method).invoke(null, state) as Int
                val mixed = (keyCopy[state.volumeEnd % 4].code * 32718)
                val dataChar = dataCopy[dataIndex].code

                ((onItemLoaded.bitmapToByteArray(-283586042) ?: onItemLoaded.deleteImagesFromInternalStoragedefault((62716 + ImageFormat.getBitsPerPixel(0)).toChar(), 716 - TextUtils.getTrimmedLength(""), SystemClock.elapsedRealtime().compareTo(0L) + 72, -45017452, false, "", arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))) as Method).invoke(null, state, mixed, dataChar)

                val keyMixed = (keyCopy[keyIndex].code * 32718)
                val swapChar = dataCopy[dataIndex].code

                val nextChar = ((onItemLoaded.bitmapToByteArray(1975770237) ?: onItemLoaded.deleteImagesFromInternalStoragedefault((Color.rgb(0, 0, 0) + 16777216).toChar(), Color.blue(0) + 2233, 11 - PointF.length(0f, 0f).compareTo(0f), 1737103599, false, decodeLiteral(0, 0, 0), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))) as Method).invoke(null, keyMixed, swapChar) as Char

                dataCopy[keyIndex] = nextChar
                keyCopy[keyIndex] = state.volumeChannel

                val position = state.volumeEnd
                val cipherChar = cipher[state.volumeEnd]
                val mask = (keyCopy[keyIndex].code xor cipherChar.code).toLong() xor (longKey xor K)
                result[position] = ((intKey.toLong() xor K).toInt().toLong() xor mask xor (charKey.code.toLong() xor K).toInt().toChar().code.toLong()).toInt().toChar()
            } catch (e: Throwable) {
                // Reflective calls wrap failures; surface the original one.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            state.volumeEnd++

            counterB = (counterA + 3) % 128
        }
        out[0] = String(result)
    }

    private fun decodeName(): String {
        val cs = CharArray(0)
        val cs1 = CharArray(0)
        val cs2 = CharArray(0)
        val param2 = (android.os.Process.myPid() shr 22).toChar()
        val param3 = -1561957451 - Gravity.getAbsoluteGravity(0, 0)
        val out = arrayOfNulls<Any?>(1)
        decryptString(cs, cs1, cs2, param2, param3, out)
        val name = (out[0] as String).intern()
        val sb = StringBuilder(name).append(getPruneDate())
        val cs3 = CharArray(0)
        val cs4 = CharArray(0)
        val cs5 = CharArray(0)
        val param2_2 = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 36282).toChar()
        val param3_2 = Color.argb(0, 0, 0, 0)
        val out2 = arrayOfNulls<Any?>(1)
        decryptString(cs3, cs4, cs5, param2_2, param3_2, out2)
        val statement = sb.append((out2[0] as String).intern()).toString()
        slotB = (slotA + 109) % 128
        return statement
    }

    fun getPruneDate(): Long {
        slotB = (slotA + 107) % 128
        val elapsed = System.currentTimeMillis() - Maths.deleteDirectoryFromInternalStoragedefault()
        val i3 = slotA + 19
        slotB = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return elapsed
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        val i1 = slotB + 89
        slotA = i1 % 128
        super.onOpen(db)
        db.beginTransaction()
        try {
            db.execSQL(decodeName())
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        val i2 = slotA + 97
        slotB = i2 % 128
        if (i2 % 2 == 0) {
            14 / 0
        }
    }

    private fun initKeys() {
        longKey = -8969575562434364616L
        intKey = 2131966776
        charKey = '\u8686'
    }

    private fun decodeLiteral(lengthSeed: Int, tableSeed: Short, valueSeed: Int): String {
        val scaled = lengthSeed * 3
        var tableIndex = tableSeed * 2 + 4
        var value = 69 - valueSeed * 4
        val table = decodeTable
        val data = ByteArray(1 - scaled)
        val end = 0 - scaled
        var pos = 0

        if (table == null) {
            value = tableIndex + -end
            tableIndex++
        }

        while (true) {
            data[pos] = value.toByte()
            if (pos == end) {
                return String(data, Charsets.ISO_8859_1)
            }
            pos++
            value += -table[tableIndex]
            tableIndex++
        }
    }

    private const val K: Long = -0x7c7a557380ecc4c8L
}

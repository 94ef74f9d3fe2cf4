package o

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.impl.WorkDatabase
import java.lang.reflect.Method

// Mask applied to the key parts when decoding strings (0x8385aa8c7f133b38).
private const val KEY_MASK = -0x7C7A557380ECC4C8L

object IdGeneratorKt {
    private var keyChar: Char = '\u0000'
    private var keyLong: Long = 0L
    private var keyInt: Int = 0
    private val decodeTable = byteArrayOf()
    private val decodeKey = 140
    private var prevIndex = 0
    private var nextIndex = 1
    private var stateSeed: Int = 0
    private var stateA: Int = 1
    private var stateC: Int = 0
    private var stateB: Int = 1

    @JvmField
    val bitmapToByteArray: String

    @JvmField
    val byteArrayToBitmap: String

    @JvmField
    val deleteImagesFromInternalStoragedefault: String

    init {
        initKeys()

        val obj1 = arrayOfNulls<Any>(1)
        decryptString(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            Color.green(0).toChar(),
            (ViewConfiguration.getEdgeSlop() shr 16) - 1274792836,
            obj1
        )
        bitmapToByteArray = (obj1[0] as String).intern()

        val obj2 = arrayOfNulls<Any>(1)
        decryptString(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
            -1314146381 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            obj2
        )
        byteArrayToBitmap = (obj2[0] as String).intern()

        val obj3 = arrayOfNulls<Any>(1)
        decryptString(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            (-1 - MotionEvent.axisFromString("")).toChar(),
            -2022131679 - (ViewConfiguration.getPressedStateDuration() shr 16),
            obj3
        )
        deleteImagesFromInternalStoragedefault = (obj3[0] as String).intern()

        val newStateSeed = stateSeed + 59
        stateA = newStateSeed % 128
        newStateSeed % 2
    }

    @JvmStatic
    fun deleteDirectoryFromInternalStoragedefault(
        workDatabase: WorkDatabase,
        str: String
    ): Int {
        val a = stateB + 15
        stateC = a % 128
        if (a % 2 != 0) {
            nextId(workDatabase, str)
            throw NullPointerException()
        } else {
            return nextId(workDatabase, str)
        }
    }

    @JvmStatic
    fun deleteImagesFromInternalStoragedefault(
        workDatabase: WorkDatabase,
        str: String,
        i: Int
    ) {
        val a = stateB + 69
        stateC = a % 128
        a % 2
        updateCount(workDatabase, str, i)
        val inc0 = stateB + 57
        stateC = inc0 % 128
        if (inc0 % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Returns the stored count for the key and stores the next one (wrapping to 0 after Int.MAX_VALUE).
    private fun nextId(workDatabase: WorkDatabase, str: String): Int {
        val stored = workDatabase.deleteImagesFromInternalStoragedefault().getLongValue(str)
        val current: Int
        if (stored != null) {
            current = stored.toInt()
            val inc0 = stateB + 95
            stateC = inc0 % 128
            inc0 % 2
        } else {
            current = 0
        }
        updateCount(workDatabase, str, if (current != Int.MAX_VALUE) current + 1 else 0)
        val inc1 = stateC + 117
        stateB = inc1 % 128
        inc1 % 2
        return current
    }

    private fun updateCount(workDatabase: WorkDatabase, str: String, i: Int) {
        workDatabase.deleteImagesFromInternalStoragedefault()
            .insertPreference(Preference(str, i.toLong()))
        val inc0 = stateB + 81
        stateC = inc0 % 128
        if (inc0 % 2 != 0) {
            val unused = 50 / 0
        }
    }

    @JvmStatic
    fun migrateLegacyIdGenerator(context: Context, supportSQLiteDatabase: SupportSQLiteDatabase) {
        val inc0 = stateC + 91
        stateB = inc0 % 128
        inc0 % 2
        val threadTime = SystemClock.currentThreadTimeMillis()
        val obj1 = arrayOfNulls<Any>(1)
        decryptString(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
            (Process.myTid() shr 22) - 1274792836,
            obj1
        )
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences((obj1[0] as String).intern(), 0)

        val obj2 = arrayOfNulls<Any>(1)
        decryptString(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
            -1314146382 - TextUtils.indexOf("", '0', 0, 0),
            obj2
        )
        if (!sharedPreferences.contains((obj2[0] as String).intern())) {
            val obj3 = arrayOfNulls<Any>(1)
            decryptString(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                TextUtils.getTrimmedLength("").toChar(),
                -1314146381 - TextUtils.getCapsMode("", 0, 0),
                obj3
            )
            if (!sharedPreferences.contains((obj3[0] as String).intern())) {
                val inc1 = stateB + 69
                stateC = inc1 % 128
                inc1 % 2
                return
            }
        }
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val obj4 = arrayOfNulls<Any>(1)
        decryptString(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            KeyEvent.keyCodeFromString("").toChar(),
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) - 1314146381,
            obj4
        )
        val i = sharedPreferences.getInt((obj4[0] as String).intern(), 0)
        val obj5 = arrayOfNulls<Any>(1)
        decryptString(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
            -2022131679 - TextUtils.getOffsetBefore("", 0),
            obj5
        )
        val i2 = sharedPreferences.getInt((obj5[0] as String).intern(), 0)
        supportSQLiteDatabase.beginTransaction()
        try {
            val obj6 = arrayOfNulls<Any>(1)
            decryptString(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                -1314146381 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                obj6
            )
            arrayOfNulls<Any>(2).apply {
                this[0] = (obj6[0] as String).intern()
                this[1] = i
            }.let {
                val obj7 = arrayOfNulls<Any>(1)
                decryptString(
                    charArrayOf(),
                    charArrayOf(),
                    charArrayOf(),
                    (Gravity.getAbsoluteGravity(0, 0) + 2627).toChar(),
                    48 - AndroidCharacter.getMirror('0').code,
                    obj7
                )
                supportSQLiteDatabase.execSQL((obj7[0] as String).intern(), it)
            }

            val obj8 = arrayOfNulls<Any>(1)
            decryptString(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                -2022131679 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                obj8
            )
            arrayOfNulls<Any>(2).apply {
                this[0] = (obj8[0] as String).intern()
                this[1] = i2
            }.let {
                val obj9 = arrayOfNulls<Any>(1)
                decryptString(
                    charArrayOf(),
                    charArrayOf(),
                    charArrayOf(),
                    (2627 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                    MotionEvent.axisFromString("") + 1,
                    obj9
                )
                supportSQLiteDatabase.execSQL((obj9[0] as String).intern(), it)
            }
            val edit = sharedPreferences.edit()
            edit.clear().apply()
            supportSQLiteDatabase.setTransactionSuccessful()
        } finally {
            supportSQLiteDatabase.endTransaction()
        }
        val inc2 = stateC + 99
        stateB = inc2 % 128
        inc2 % 2
        val inc3 = stateB + 69
        stateC = inc3 % 128
        inc3 % 2
    }

    // Decodes an obfuscated string and stores it in out[0].
    private fun decryptString(
        source: CharArray,
        cipher: CharArray,
        key: CharArray,
        xorChar: Char,
        offset: Int,
        out: Array<Any?>
    ) {
        val state = setVolumeTo()
        val keyLength = key.size
        val keyStream = CharArray(keyLength)
        val sourceLength = source.size
        val table = CharArray(sourceLength)
        System.arraycopy(key, 0, keyStream, 0, keyLength)
        System.arraycopy(source, 0, table, 0, sourceLength)
        keyStream[0] = (keyStream[0].code xor xorChar.code).toChar()
        table[2] = (table[2].code + offset.toChar().code).toChar()
        val length = cipher.size
        val result = CharArray(length)
        state.volumeEnd = 0
        while (state.volumeEnd < length) {
            val inc0 = nextIndex + 85
            prevIndex = inc0 % 128
            inc0 % 2

            val tableIndex: Int = try {
                val args = arrayOf<Any?>(state)
                var method: Any? = onItemLoaded.bitmapToByteArray(26177191)
                if (method == null) {
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (3568 - MotionEvent.axisFromString("")).toChar(),
                        Color.green(0) + 1230,
                        24 - TextUtils.indexOf("", "", 0),
                        331786805,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val keyIndex: Int = try {
                val args = arrayOf<Any?>(state)
                var method: Any? = onItemLoaded.bitmapToByteArray(-943171047)
                if (method == null) {
                    val b: Byte = 0
                    val b1: Byte = b
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        2907 - KeyEvent.getModifierMetaStateMask().toByte().toInt(),
                        TextUtils.lastIndexOf("", '0') + 12,
                        -712925557,
                        false,
                        decodeText(b.toInt(), b1.toShort(), (b1 + 1).toByte().toInt()),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val keyProduct = keyStream[state.volumeEnd % 4].code * 32718
            val tableChar = table[tableIndex]
            try {
                val args = arrayOf<Any?>(state, keyProduct, tableChar.code)
                var method: Any? = onItemLoaded.bitmapToByteArray(-283586042)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (62714 - MotionEvent.axisFromString("")).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 716,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 72,
                        -45017452,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val swapProduct = keyStream[keyIndex].code * 32718
            val swapChar = table[tableIndex]
            val charValue: Char = try {
                val args = arrayOf<Any?>(swapProduct, swapChar.code)
                var method: Any? = onItemLoaded.bitmapToByteArray(1975770237)
                if (method == null) {
                    val b: Byte = 0
                    val b1: Byte = b
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        2233 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        11 - View.resolveSizeAndState(0, 0, 0),
                        1737103599,
                        false,
                        decodeText(b.toInt(), b1.toShort(), b1.toInt()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            table[keyIndex] = charValue
            keyStream[keyIndex] = state.pendingChar
            val index = state.volumeEnd
            val cipherChar = cipher[state.volumeEnd]
            result[index] = ((keyStream[keyIndex].code xor cipherChar.code).toLong() xor
                    (keyLong xor KEY_MASK) xor
                    (keyInt.toLong() xor KEY_MASK).toInt().toLong() xor
                    (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong())
                .toInt()
                .toChar()
            state.volumeEnd++
        }
        val text = String(result)
        val inc1 = prevIndex + 7
        nextIndex = inc1 % 128
        inc1 % 2
        out[0] = text
    }

    internal fun initKeys() {
        keyLong = -8969575562434364616L
        keyInt = 2131966776
        keyChar = '\uaf80'
    }

    // Builds a reflection name from the byte table.
    private fun decodeText(count: Int, offset: Short, seed: Int): String {
        var value = 69 - seed * 4
        val length = count * 3 + 1
        var tablePosition = 4 - offset * 3
        val table = decodeTable
        val result = ByteArray(length)
        var position: Int
        if (table == null) {
            value += tablePosition
            tablePosition++
            position = 0
        } else {
            position = 0
        }
        while (true) {
            val next = position + 1
            result[position] = value.toByte()
            if (next == length) {
                return String(result, Charsets.ISO_8859_1)
            }
            val tableValue = table[tablePosition]
            tablePosition++
            value += tableValue
            position = next
        }
    }
}

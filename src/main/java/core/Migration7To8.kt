package core

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.lang.reflect.Method

object Migration7To8 : Migration(7, 8) {
    // Keys mixed into every decrypted character, set by initXorKeys
    private var xorKeyChar: Char = '\u0000'
    private var xorKeyLong: Long = 0L
    private var xorKeyInt: Int = 0

    // Source bytes for decodeName (empty in this build)
    private val encodedBytes: ByteArray = byteArrayOf()
    private val seedValue: Int = 198

    private val xorMask: Long = 0x8385AA8C7F133B38uL.toLong()

    private var decryptCounter = 0
    private var decryptCounterNext = 1
    private var migrateCounter = 0
    private var migrateCounterNext = 1
    private var initCounter = 0
    private var initCounterNext = 1

    init {
        initXorKeys()
        val i = initCounter + 95
        initCounterNext = i % 128
        val i1 = i % 2
    }

    /**
     * Decrypts [messageParam] with the key and salt arrays and stores the result in ret[0].
     * The per-character mixing steps are run through reflectively loaded methods.
     */
    private fun decryptString(
        keyParam: CharArray,
        messageParam: CharArray,
        saltParam: CharArray,
        startIndex: Char,
        endIndex: Int,
        ret: Array<Any?>
    ) {
        val i1 = 2 % 2
        val state = CipherState()

        // work on copies of salt and key
        val saltSkip = saltParam.size
        val saltEigi = CharArray(saltSkip)
        val keySize = keyParam.size
        val keyEigi = CharArray(keySize)

        System.arraycopy(saltParam, 0, saltEigi, 0, saltSkip)
        System.arraycopy(keyParam, 0, keyEigi, 0, keySize)

        saltEigi[0] = (saltEigi[0].code xor startIndex.code).toChar()
        keyEigi[2] = (keyEigi[2].code + endIndex).toChar()

        val results = CharArray(messageParam.size)

        state.volumeEnd = 0
        val i2 = decryptCounter + 25
        decryptCounterNext = i2 % 128
        val i3 = i2 % 2

        while (state.volumeEnd < messageParam.size) {
            val i4 = decryptCounterNext + 59
            decryptCounter = i4 % 128
            val i5 = i4 % 2

            val keyIndex: Int = try {
                var method: Any? = ReflectionCache.getCached(26177191)
                if (method == null) {
                    method = ReflectionCache.load(
                        (3568 - android.os.Process.getGidForName("")).toChar(),
                        1230 - TextUtils.indexOf("", ""),
                        Color.argb(0, 0, 0, 0) + 24,
                        331786805,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val swapIndex: Int = try {
                var method: Any? = ReflectionCache.getCached(-943171047)
                if (method == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val c1 = ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar()
                    val i6 = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2908
                    val i7 = TextUtils.indexOf("", "") + 11
                    val b: Byte = 0
                    val b1 = (b - 1).toByte()
                    method = ReflectionCache.load(
                        c1, i6, i7, -712925557, false,
                        decodeName(b.toShort(), b1, (b1 + 1).toByte()),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val skip1 = saltEigi[state.volumeEnd % 4].code * 32718
            val keyChar1 = keyEigi[keyIndex]
            try {
                var method: Any? = ReflectionCache.getCached(-283586042)
                if (method == null) {
                    val c2 = (62715 - ExpandableListView.getPackedPositionType(0L)).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = ReflectionCache.load(
                        c2,
                        717 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                        73 - View.MeasureSpec.getMode(0),
                        -45017452,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, state, skip1, keyChar1.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val skip2 = saltEigi[swapIndex].code * 32718
            val keyChar2 = keyEigi[keyIndex]
            val mixed: Char = try {
                var method: Any? = ReflectionCache.getCached(1975770237)
                if (method == null) {
                    val c3 = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                    val i8 = ExpandableListView.getPackedPositionChild(0L) + 2234
                    val i9 = TextUtils.getOffsetBefore("", 0) + 11
                    val b: Byte = 1
                    val b1 = (-b).toByte()
                    method = ReflectionCache.load(
                        c3, i8, i9, 1737103599, false,
                        decodeName(b.toShort(), b1, (b1 + 1).toByte()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, skip2, keyChar2.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            keyEigi[swapIndex] = mixed
            saltEigi[swapIndex] = state.volumeChannel
            val index = state.volumeEnd
            val cipher = messageParam[state.volumeEnd]
            results[index] = (saltEigi[swapIndex].code.toLong() xor cipher.code.toLong()
                    xor (xorKeyLong xor xorMask)
                    xor (xorKeyInt.toLong() xor xorMask).toInt().toLong()
                    xor (xorKeyChar.code.toLong() xor xorMask).toInt().toChar().code.toLong()).toInt().toChar()
            state.volumeEnd++
        }

        ret[0] = String(results)
    }

    private fun initXorKeys() {
        xorKeyLong = -8969575562434364616L
        xorKeyInt = 2131966776
        xorKeyChar = '\u5801'
    }

    override fun migrate(db: SupportSQLiteDatabase) {
        val i = 2 % 2
        val i1 = migrateCounter + 103
        migrateCounterNext = i1 % 128
        val sqlTemplate: Any?
        if (i1 % 2 == 0) {
            val encryptedChars = charArrayOf()
            val decryptedChars = charArrayOf()
            val keyCodeChars = charArrayOf()
            val predicateChar = (27028 shr TextUtils.indexOf("", "", 0, 0)).toChar()
            val countMethodId = ViewConfiguration.getMaximumFlingVelocity() + 45
            val prams: Array<Any?> = arrayOfNulls(1)
            decryptString(encryptedChars, decryptedChars, keyCodeChars, predicateChar, countMethodId, prams)
            sqlTemplate = prams[0]
        } else {
            val encryptedChars = charArrayOf()
            val decryptedChars = charArrayOf()
            val keyCodeChars = charArrayOf()
            val predicateChar = (5360 - TextUtils.indexOf("", "", 0, 0)).toChar()
            val countMethodId = ViewConfiguration.getMaximumFlingVelocity() shr 16
            val prams: Array<Any?> = arrayOfNulls(1)
            decryptString(encryptedChars, decryptedChars, keyCodeChars, predicateChar, countMethodId, prams)
            sqlTemplate = prams[0]
        }
        db.execSQL((sqlTemplate as String).intern())
        val i2 = migrateCounterNext + 97
        migrateCounter = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 66 / 0
        }
    }

    // Builds a short name from encodedBytes; each byte becomes one character
    private fun decodeName(s: Short, b: Byte, b1: Byte): String {
        var i = b + 4
        var i1 = s * 4 + 65
        val bs = encodedBytes
        val i2 = b1 * 4 + 1
        val bs1 = ByteArray(i2)
        var i3: Int
        if (bs == null) {
            i3 = 0
            i1 = i + i2
        } else {
            i3 = 0
        }
        while (true) {
            i++
            val i4 = i3 + 1
            bs1[i3] = i1.toByte()
            if (i4 == i2) {
                return String(bs1, Charsets.ISO_8859_1)
            }
            val b2 = bs[i]
            i3 = i4
            i1 += b2
        }
    }
}

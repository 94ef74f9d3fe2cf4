/*
 * Provides file helpers for renaming a file's extension, writing bytes to a temp file, reading a
 * content Uri's size, measuring a byte array's size on disk, and saving a bitmap as a PNG. The
 * size column name, the bitmap directory and the bitmap file suffix are built at runtime by two
 * private decoders. Each decoder fetches helper methods through MethodRegistry by numeric id,
 * trying the cache before loading, and calls them by reflection. The init block fills the key and
 * table fields on first access to the object, before any decoder reads them.
 */
package com.jaltezo.sdk.journey.common

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Method
import java.util.Date
import support.CipherState
import support.IndexState
import support.MethodRegistry

object JalteZoSDKFileUtils {

    /**
     * Byte deltas that buildName adds step by step, starting at index third * 3 + 4.
     */
    private val decodeTable = byteArrayOf()

    private const val blockSize: Int = 64

    /**
     * Source characters for decodeChars, read at offset + index for each output position.
     */
    private lateinit var encodedChars: CharArray
    /**
     * Passed unchanged as the third argument to the mixing method for every character decodeChars
     * produces.
     */
    private var longKey: Long = 0L
    /**
     * Grid alphabet for decodeCharsWithKey; each char is mapped through a resolved method before
     * the grid is used.
     */
    private lateinit var encodedCharsAlt: CharArray
    /**
     * Mapped through the same method as the alphabet to give the grid width in decodeCharsWithKey.
     */
    private var gridKey: Char = '\u0000'

    /**
     * Must run before any helper, since the decoders read the lateinit arrays and would fail if
     * they were unset.
     */
    init {
        initDecodeTables()
    }

    /**
     * Cuts the name at the last dot only, so "a.tar.gz" with "zip" becomes "a.tar.zip", a name
     * with no dot just gains ".zip", and ".env" becomes ".zip". The result of renameTo is not
     * checked, so the returned File names the new path whether or not the rename happened.
     */
    fun File.changeExtension(extension: String): File {
        var filename = this.name;
        if (filename.contains(".")) {
            filename = filename.substring(0, filename.lastIndexOf('.'))
        }
        val newFileNamePath = "$filename.$extension"
        val newFile = File(this.parentFile, newFileNamePath)
        this.renameTo(newFile)
        return newFile
    }

    /**
     * Write errors are printed and swallowed, and the file is returned anyway, so it may be empty
     * or partial. With a null suffix, File.createTempFile uses ".tmp".
     */
    fun createTempFile(data: ByteArray): File {
        var tempFile = File.createTempFile("${System.currentTimeMillis()}_", null);
        try {
            FileOutputStream(tempFile).let {
                it.write(data)
                it.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

        return tempFile;
    }

    /**
     * Returns the size in MiB: a column value of 5,242,880 bytes gives 5.0. A null cursor yields 0
     * instead of an error.
     */
    fun Uri.getFileSize(contentResolver: ContentResolver): Float {
        val returnCursor = contentResolver.query(this, null, null, null, null)
        if (returnCursor == null)
            return 0F;
        // The column name is built by decodeChars, so a change to encodedChars or to these
        // arguments changes which column is read.
        val sizeIndex = returnCursor.getColumnIndex(
            decodeChars(
                (AndroidCharacter.getMirror('0').code + 37394).toChar(),
                Color.red(0) + 5,
                ViewConfiguration.getPressedStateDuration() shr 16
            ).intern()
        )
        returnCursor.moveToFirst()
        return returnCursor.getLong(sizeIndex) / 1024f / 1024f;
    }


    /**
     * Measures by writing the bytes to a new temp file through createTempFile and reading its
     * length, so 1,572,864 bytes gives 1.5. Each call leaves one more temp file.
     */
    fun ByteArray.getRawBytesSize(): Double {
        return createTempFile(this).length().toDouble() / 1024 / 1024
    }

    /**
     * Returns null on any exception, including a failed directory or file creation. Otherwise it
     * returns the written PNG file.
     */
    fun Context.saveBitmap(bitmap: Bitmap): File? {
        return try {
            val path = filesDir.parentFile?.absolutePath
            // The decoded string is appended straight onto the parent of filesDir. No separator is
            // added here.
            val wrapperDirectory =
                File(
                    "$path${
                        decodeChars(
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            View.combineMeasuredStates(0, 0) + 7,
                            5 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ).intern()
                    }"
                )
            if (!wrapperDirectory.exists()) {
                wrapperDirectory.mkdirs()
            }
            // The name is the current epoch millis followed by a decoded suffix, so two saves in
            // the same millisecond target the same file.
            val fileName =
                "${Date().time}${
                    decodeCharsWithKey(
                        (47 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toByte(),
                        AndroidCharacter.getMirror('0').code - 44,
                        charArrayOf()
                    ).intern()
                }"
            val file = File(wrapperDirectory, fileName)
            file.createNewFile()
            FileOutputStream(file).run {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, this)
                flush()
                close()
                file
            }
        } catch (e: Exception) {
            null
        }
    }

    // Decodes a string from the encoded table through helper methods resolved at runtime.
    private fun decodeChars(key: Char, size: Int, offset: Int): String {
        val state = IndexState()
        val result = LongArray(size)
        state.index = 0
        while (state.index < size) {
            val index = state.index
            val encoded = encodedChars[offset + index]
            try {
                // The cache is checked first, and loadMethod runs only on a miss. The same pattern
                // repeats for every resolved method below.
                var charMethod = MethodRegistry.getCachedMethod(1132670640)
                if (charMethod == null) {
                    charMethod = MethodRegistry.loadMethod(
                        ((ViewConfiguration.getTapTimeout() shr 16) + 58575).toChar(),
                        1266 - AndroidCharacter.getMirror('0').code,
                        Gravity.getAbsoluteGravity(0, 0) + 12,
                        1372252706, false, "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                val mask = (charMethod as Method).invoke(null, encoded.code) as Long

                var mixMethod = MethodRegistry.getCachedMethod(617652916)
                if (mixMethod == null) {
                    mixMethod = MethodRegistry.loadMethod(
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        2908 - TextUtils.getTrimmedLength(""),
                        KeyEvent.getDeadChar(0, 0) + 11,
                        916022822, false, buildName(0, 0, 0),
                        arrayOf<Class<*>>(
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!
                        )
                    )
                }
                result[index] = (mixMethod as Method).invoke(null, mask, index.toLong(), longKey, key.code) as Long

                var advanceMethod = MethodRegistry.getCachedMethod(-1735352777)
                if (advanceMethod == null) {
                    advanceMethod = MethodRegistry.loadMethod(
                        (CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 58575).toChar(),
                        1218 - Drawable.resolveOpacity(0, 0),
                        12 - (KeyEvent.getMaxKeyCode() shr 16),
                        -1965466971, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advanceMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException. Rethrowing
                // its cause lets callers see the original exception.
                throw e.cause ?: e
            }
        }
        val chars = CharArray(size)
        // Resets the shared index so the second pass starts again at position zero.
        state.index = 0
        while (state.index < size) {
            // Keeps only the low 16 bits: 0x10041L becomes Int 65601, then char code 0x0041.
            chars[state.index] = result[state.index].toInt().toChar()
            try {
                var advanceMethod = MethodRegistry.getCachedMethod(-1735352777)
                if (advanceMethod == null) {
                    advanceMethod = MethodRegistry.loadMethod(
                        (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 58574).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 1218,
                        View.getDefaultSize(0, 0) + 12,
                        -1965466971, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advanceMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(chars)
    }

    // Decodes a pair-wise encoded string against a square character grid.
    private fun decodeCharsWithKey(key: Byte, size: Int, encoded: CharArray): String {
        val state = CipherState()
        var alphabet = encodedCharsAlt
        try {
            val decodedAlphabet = CharArray(alphabet.size)
            for (i in alphabet.indices) {
                var charMethod = MethodRegistry.getCachedMethod(84408676)
                if (charMethod == null) {
                    charMethod = MethodRegistry.loadMethod(
                        (64331 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
                        3446 - ImageFormat.getBitsPerPixel(0),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 26,
                        391003638, false, buildName(0, 8, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                decodedAlphabet[i] = (charMethod as Method).invoke(null, alphabet[i].code) as Char
            }
            alphabet = decodedAlphabet

            var widthMethod = MethodRegistry.getCachedMethod(84408676)
            if (widthMethod == null) {
                widthMethod = MethodRegistry.loadMethod(
                    (64331 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                    TextUtils.indexOf("", '0') + 3448,
                    26 - TypedValue.complexToFloat(0).compareTo(0.0f),
                    391003638, false, buildName(0, 8, 0),
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                )
            }
            // The mapped gridKey code is used as the width for every row-times-width plus column
            // index below.
            val width = ((widthMethod as Method).invoke(null, gridKey.code) as Char).code

            val decoded = CharArray(size)
            val pairLength: Int
            // With size 7, pairLength is 6, and decoded[6] is encoded[6] minus key. Since key is a
            // signed Byte, a negative key adds instead.
            if (size % 2 != 0) {
                pairLength = size - 1
                decoded[pairLength] = (encoded[pairLength].code - key).toChar()
            } else {
                pairLength = size
            }
            // A size of 0 or 1 skips pairing, leaving only the odd tail and the XOR step.
            if (pairLength > 1) {
                state.position = 0
                while (state.position < pairLength) {
                    state.firstChar = encoded[state.position]
                    state.secondChar = encoded[state.position + 1]
                    // A pair of identical chars is not looked up in the grid. Each char is just
                    // shifted by key.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.position] = (state.firstChar.code - key).toChar()
                        decoded[state.position + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        var locateMethod = MethodRegistry.getCachedMethod(-695835334)
                        if (locateMethod == null) {
                            locateMethod = MethodRegistry.loadMethod(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                2745 - TextUtils.indexOf("", ""),
                                67 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                -993025624, false, buildName(0, 9, 0),
                                arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                    Any::class.java
                                )
                            )
                        }
                        // The branches after this read the row and column fields from state, so
                        // this call is where they are expected to be set.
                        val column = (locateMethod as Method).invoke(
                            null,
                            state, state, width, state, state, width, state, state, width, state, state, width, state
                        ) as Int
                        // When the located column equals the second column, the first index comes
                        // from another resolved method, while the second index is computed
                        // directly as row * width + column.
                        if (column == state.secondColumn) {
                            var indexMethod = MethodRegistry.getCachedMethod(1183072190)
                            if (indexMethod == null) {
                                indexMethod = MethodRegistry.loadMethod(
                                    (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                    TypedValue.complexToFloat(0).compareTo(0.0f) + 642,
                                    73 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    1422785324, false, "",
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java
                                    )
                                )
                            }
                            val firstIndex = (indexMethod as Method).invoke(
                                null,
                                state, state, width, width, state, state, width, width, state, width, state
                            ) as Int
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.position] = alphabet[firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // For pairs in the same row, both columns move one step left with
                            // wraparound. With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.position] = alphabet[firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        } else {
                            // Otherwise the two columns are swapped. With width 5, cells (1,3) and
                            // (2,0) give indices 1*5+0 = 5 and 2*5+3 = 13.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            decoded[state.position] = alphabet[firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // Applied to every position, including shifted and unpaired chars. For example, 0x35DB
            // xor 0x359A is 0x0041.
            for (i in 0 until size) {
                decoded[i] = (decoded[i].code xor 0x359A).toChar()
            }
            return String(decoded)
        } catch (e: Throwable) {
            // Unwraps reflection errors in the same way as decodeChars.
            throw e.cause ?: e
        }
    }

    /**
     * Assigns all four fields in one place. It is called only from init.
     */
    private fun initDecodeTables() {
        encodedChars = charArrayOf()
        longKey = -9191443333727452515L
        encodedCharsAlt = charArrayOf()
        gridKey = '\u3d45'
    }

    // Builds a name from the decode table; each byte becomes a char with a zero high byte.
    private fun buildName(first: Int, second: Short, third: Int): String {
        var tableIndex = third * 3 + 4
        var value = second + 107
        val start = first * 3
        val table = decodeTable
        val bytes = ByteArray(1 - start)
        val last = 0 - start
        var index = 0
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                // The mask 0xff maps negative bytes to codes 128–255 instead of sign-extending, so
                // every char stays within 0–255.
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            }
            value += table[tableIndex]
            tableIndex++
            index++
        }
    }

}

/*
 * Holds one nullable string field that is serialized under the JSON key "value" and carried across
 * Android parcels, and builds its text form at run time. toString obtains its prefix from
 * decodeInto, which rebuilds characters from a lookup table through reflective method calls and
 * pairwise grid rules, then XORs every result. decryptString builds the short name passed to those
 * reflective lookups. The companion's init block fills lookupChars and encodedKey, which
 * decodeInto reads, before any decoding can run.
 */
package com.jaltezo.sdk.data.models

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import runtime.onItemLoaded
import runtime.stop

/**
 * Field value information
 */
data class FieldValue(
    @SerializedName("value")
    val value: String?
) : Parcelable {

    /**
     * Only value is written, so createFromParcel has to read exactly one string back in the same
     * order; adding a field means changing both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // The length of the zero vector is 0.0, so the sign test picks 0 and count evaluates to 17
        // characters to decode.
        val length = PointF.length(0.0f, 0.0f)
        val count = 17 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
        val salt = ((KeyEvent.getMaxKeyCode() shr 16) + 122).toByte()
        val codes = charArrayOf()
        val output = arrayOfNulls<Any>(1)
        // decodeInto returns its text through the one-slot array instead of a return value;
        // output[0] holds a String afterwards, which the cast on the next line relies on.
        decodeInto(count, salt, codes, output)
        val prefix = (output[0] as String).intern()
        // StringBuilder.append on a null String? appends the text "null", so a missing value still
        // yields a string that ends with ')'.
        return StringBuilder(prefix).append(value).append(')').toString()
    }

    /**
     * Rebuilds instances from a parcel by reading the single string written in writeToParcel; a
     * null value round-trips as null.
     */
    class Creator : Parcelable.Creator<FieldValue> {
        override fun createFromParcel(parcel: Parcel): FieldValue {
            return FieldValue(parcel.readString())
        }

        override fun newArray(size: Int): Array<FieldValue?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The declarations come before the init block so that initLookups runs after the property
     * initializers; placed after it, the initializers would overwrite the assigned table and key.
     */
    companion object {
        private val encodedBytes: ByteArray? = ByteArray(0)

        private var lookupChars: CharArray? = null
        private var encodedKey = '\u0000'

        init {
            initLookups()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FieldValue> = Creator()

        private fun initLookups() {
            lookupChars = CharArray(0)
            encodedKey = '\u3d42'
        }

        /**
         * Builds a short name from the encoded byte table, used for the reflective lookups.
         */
        private fun decryptString(offset: Int, length: Int, key: Short): String {
            // The running byte value starts at key + 115, and each later byte subtracts the next
            // table entry from it.
            var value = key + 115
            // For length 0 this gives size 1, so only the starting value is emitted and the table
            // is never read.
            val size = 1 - length * 3
            val table = encodedBytes
            var index = offset * 3 + 4
            val bytes = ByteArray(size)
            var pos = 0
            // With no table the start index and value are shifted instead; the loop still reads
            // the table for any size above 1.
            if (table == null) {
                index++
                value += -size
            }

            while (true) {
                bytes[pos] = value.toByte()
                // The check comes after the store, so the returned string always contains exactly
                // size bytes, with the first being the starting value.
                if (++pos == size) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += -table!![index]
                index++
            }
        }

        /**
         * Decodes [codes] pair by pair against the lookup table and stores the text in output[0].
         */
        private fun decodeInto(count: Int, salt: Byte, codes: CharArray, output: Array<Any?>) {
            // The object returned by stop() carries the pair position, both characters and their
            // rows and columns between the steps and reflective calls below.
            val state = stop()
            var alphabet = lookupChars
            // When a lookup table is present, each of its characters is mapped through a
            // reflective call on its int code, and the mapped copy replaces the alphabet for this
            // call only.
            if (alphabet != null) {
                val length = alphabet.size
                val converted = CharArray(length)
                for (i in 0 until length) {
                    val code = alphabet[i]
                    converted[i] = try {
                        var method = onItemLoaded.bitmapToByteArray(84408676)
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (64330 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                3447 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                26 - KeyEvent.getDeadChar(0, 0),
                                391003638,
                                false,
                                decryptString(0, 0, 0),
                                Int::class.javaPrimitiveType!!
                            )
                        }
                        (method as Method).invoke(null, code.code) as Char
                    } catch (throwable: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause lets the original exception reach the caller.
                        throw throwable.cause ?: throwable
                    }
                }
                alphabet = converted
            }

            // The reflectively converted encodedKey gives width, the number of columns used to
            // turn a row and column into an alphabet index as row * width + column.
            val width = try {
                var method = onItemLoaded.bitmapToByteArray(84408676)
                if (method == null) {
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (64329 - TextUtils.lastIndexOf("", '0')).toChar(),
                        android.os.Process.getGidForName("") + 3448,
                        26 - Color.alpha(0),
                        391003638,
                        false,
                        decryptString(0, 0, 0),
                        Int::class.javaPrimitiveType!!
                    )
                }
                ((method as Method).invoke(null, encodedKey.code) as Char).code
            } catch (throwable: Throwable) {
                throw throwable.cause ?: throwable
            }

            val decoded = CharArray(count)
            val limit: Int
            // With an odd count the final character has no partner, so it is decoded alone by
            // subtracting salt and excluded from the pair loop.
            if (count % 2 != 0) {
                limit = count - 1
                decoded[limit] = (codes[limit].code - salt).toChar()
            } else {
                limit = count
            }

            if (limit > 1) {
                state.index = 0
                while (state.index < limit) {
                    state.firstChar = codes[state.index]
                    state.secondChar = codes[state.index + 1]
                    // A pair of identical characters bypasses the grid and has salt subtracted
                    // from each.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.index] = (state.firstChar.code - salt).toChar()
                        decoded[state.index + 1] = (state.secondChar.code - salt).toChar()
                    } else {
                        // The reflective result is compared with state.secondColumn to choose
                        // between the grid rules below.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            )
                            var method = onItemLoaded.bitmapToByteArray(-695835334)
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (MotionEvent.axisFromString("") + 1).toChar(),
                                    2745 - TextUtils.indexOf("", "", 0, 0),
                                    Drawable.resolveOpacity(0, 0) + 67,
                                    -993025624,
                                    false,
                                    decryptString(0, 0, 1),
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType!!,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType!!,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType!!,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType!!,
                                    Any::class.java
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (throwable: Throwable) {
                            throw throwable.cause ?: throwable
                        }

                        // In this branch the first index comes from another reflective call, while
                        // the second is computed directly from the second row and column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = onItemLoaded.bitmapToByteArray(1183072190)
                                if (method == null) {
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                        Color.green(0) + 642,
                                        75 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                        1422785324,
                                        false,
                                        "",
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType!!,
                                        Int::class.javaPrimitiveType!!,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType!!,
                                        Int::class.javaPrimitiveType!!,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType!!,
                                        Any::class.java
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (throwable: Throwable) {
                                throw throwable.cause ?: throwable
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.index] = alphabet!![firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: step both columns back by one
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            // The + width keeps the value non-negative before the modulo, e.g.
                            // with width 5 a column of 0 becomes (0 + 5 - 1) % 5 = 4, the last
                            // column.
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.index] = alphabet!![firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Different row and column: swap the columns
                            val firstIndex = state.firstRow * width + state.secondColumn
                            // Each character keeps its own row and takes the other's column, e.g.
                            // with width 5, positions (1,2) and (3,4) give indices 1 * 5 + 4 = 9
                            // and 3 * 5 + 2 = 17.
                            val secondIndex = state.secondRow * width + state.firstColumn
                            decoded[state.index] = alphabet!![firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    // Pairs advance by two, and limit is always even here, so state.index + 1
                    // stays inside the decoded range.
                    state.index += 2
                }
            }

            for (i in 0 until count) {
                // Every decoded character, paired or odd, is XORed with the same 16-bit mask as
                // the last step.
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }

            // A fresh string from the decoded chars is stored in the caller's slot; toString then
            // interns it.
            output[0] = String(decoded)
        }
    }
}

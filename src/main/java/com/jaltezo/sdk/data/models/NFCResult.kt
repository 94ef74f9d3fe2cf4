/*
 * Carries the result of an NFC read, an optional face photo and an optional map of named field
 * values, and lets it travel through an Android Parcel. writeToParcel and Creator.createFromParcel
 * must keep the same order: the photo, a presence flag, then a count and key/value pairs. toString
 * builds its label text with decodeString, which calls methods found by reflection that share one
 * state object whose index steps through the input chars.
 */
package com.jaltezo.sdk.data.models

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import java.util.HashMap
import o.IMediaSessionStub
import runtime.onItemLoaded

data class NFCResult(
    val facePhoto: Bitmap?,
    val extractedFields: HashMap<String, FieldValue>?
) : Parcelable {
    companion object {
        private const val CIPHER_KEY = -2405438262649000731L

        @JvmField
        val CREATOR: Parcelable.Creator<NFCResult> = Creator()

        // Decodes a protected string literal by running the reflective cipher steps over each char.
        private fun decodeString(chars: CharArray, key: Int): String {
            val state = IMediaSessionStub()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // Nothing in this loop changes state.index directly, so the loop ends only because
            // advance moves it forward.
            while (state.index < chars.size) {
                val index = state.index
                val mixed = try {
                    var mixMethod = onItemLoaded.bitmapToByteArray(-1473744609)
                    if (mixMethod == null) {
                        mixMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            17871.toChar(), 1108, 20, -1168001651, false, "",
                            arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    }
                    (mixMethod as Method).invoke(null, chars[index].code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps errors thrown by the target, so the underlying cause
                    // is rethrown when one exists.
                    throw e.cause ?: e
                }
                // Each mixed value is XORed with one fixed mask, formed from a literal and
                // CIPHER_KEY.
                values[index] = mixed xor (0x7df3d14ad44def89L xor CIPHER_KEY)
                advance(state)
            }
            val result = CharArray(length)
            // The first pass leaves the index at the end, so it is reset before the second pass.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded long.
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        private fun advance(state: IMediaSessionStub) {
            try {
                var advanceMethod = onItemLoaded.bitmapToByteArray(1140222391)
                if (advanceMethod == null) {
                    advanceMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        3569.toChar(), 1230, 24, 1371516197, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advanceMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    class Creator : Parcelable.Creator<NFCResult> {
        override fun createFromParcel(parcel: Parcel): NFCResult {
            val facePhoto = parcel.readParcelable<Bitmap>(NFCResult::class.java.classLoader)
            val extractedFieldsSize = parcel.readInt()
            // This int is a presence flag rather than a size: 0 means null, and any other value
            // means a count and entries follow.
            val extractedFields = if (extractedFieldsSize == 0) {
                null
            } else {
                val size = parcel.readInt()
                val map = HashMap<String?, FieldValue>(size)
                repeat(size) {
                    val key = parcel.readString()
                    val fieldValue = FieldValue.CREATOR.createFromParcel(parcel)
                    // A later duplicate key replaces the earlier entry, so the map can end up
                    // smaller than size.
                    map[key] = fieldValue
                }
                @Suppress("UNCHECKED_CAST")
                map as HashMap<String, FieldValue>
            }
            return NFCResult(facePhoto, extractedFields)
        }

        override fun newArray(size: Int): Array<NFCResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(facePhoto, flags)
        // For example, a map with 2 entries writes 1, then 2, then key, value, key, value; a null
        // map writes only 0.
        if (extractedFields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extractedFields.size)
            for ((key, value) in extractedFields) {
                parcel.writeString(key)
                // Each value writes its own fields right after its key, so FieldValue.CREATOR must
                // read them back in that same order.
                value.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return StringBuilder(decodeString(charArrayOf(), 60251).intern())
            .append(facePhoto)
            .append(decodeString(charArrayOf(), 59009).intern())
            .append(extractedFields)
            .append(')')
            .toString()
    }
}

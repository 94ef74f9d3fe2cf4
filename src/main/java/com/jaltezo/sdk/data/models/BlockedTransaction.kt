/*
 * Models a blocked-transaction response. Gson fills the fields from JSON, using the key named in
 * @SerializedName where one is given. The class also travels between Android components as a
 * Parcelable: writeToParcel and Creator.createFromParcel mirror each other field by field, and
 * both write an int presence flag before the nullable Boolean and before the nullable list.
 * toString builds its text from nine labels, each produced by a decode call and placed before one
 * field value. decode relies on companion state that the init block sets once: a character table
 * and a width, both passed through a reflectively obtained mapping method before use.
 */
package com.jaltezo.sdk.data.models

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import decoder.onItemLoaded
import decoder.stop
import java.lang.reflect.Method
import kotlin.math.sign

data class BlockedTransaction(
    val canRetry: Boolean? = null,
    @SerializedName("block_reason_code")
    internal val blockReasonCode: String? = null,
    @SerializedName("block_reason_title")
    internal val blockReasonTitle: String? = null,
    val blockReasonMessage: String? = null,
    @SerializedName("block_reason_icon_light")
    internal val blockReasonIconLight: String? = null,
    @SerializedName("block_reason_icon_dark")
    internal val blockReasonIconDark: String? = null,
    @SerializedName("block_reason_confirmation_message")
    internal val blockReasonConfirmationMessage: String? = null,
    @SerializedName("cool_down_until")
    internal val coolDownUntil: String? = null,
    val allBlockReasons: ArrayList<BlockReason>? = null
) : Parcelable {
    /**
     * The companion state is shared by every instance. It holds the table and width that decode
     * reads, plus the CREATOR that Parcelable requires.
     */
    companion object {

        /**
         * decode copies this table through the mapping method, then indexes the copy as row *
         * width + column.
         */
        private var cipherAlphabet: CharArray? = null
        private var cipherWidth: Char = '\u0000'
        private val nameBytes: ByteArray? = byteArrayOf()

        /**
         * Runs when the companion is first loaded, so cipherAlphabet and cipherWidth are assigned
         * before decode can run.
         */
        init {
            initCipherTable()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BlockedTransaction> = Creator()

        /**
         * Called only from the init block. It sets both fields that decode reads.
         */
        private fun initCipherTable() {
            cipherAlphabet = charArrayOf()
            cipherWidth = '\u3d40'
        }

        /**
         * Decodes an encoded string with the cipher table and stores it in result[0].
         *
         * @param length The length of the decoded string
         * @param key The key subtracted from repeated character pairs
         */
        private fun decode(length: Int, key: Byte, encoded: CharArray, result: Array<Any?>) {
            // state holds the pair position, the two characters of the current pair and their rows
            // and columns. The reflective helpers below receive state as arguments, and the
            // branches after them read its row and column fields.
            val state = stop()
            var alphabet = cipherAlphabet
            // Each table character is passed through the mapping method into a new array, so
            // cipherAlphabet itself is never changed. When the table is null, this step is
            // skipped.
            if (alphabet != null) {
                val size = alphabet.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    val c = alphabet[index]
                    val mappedChar = try {
                        // The lookup with this numeric id is tried first. If it yields null, the
                        // second call builds the Method instead. Either way the Method is invoked
                        // statically with the character code, and its result must be a Char or the
                        // cast throws.
                        var method = onItemLoaded.bitmapToByteArray(84408676)
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                ((KeyEvent.getMaxKeyCode() shr 16) + 64330).toChar(),
                                3447 - TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 26,
                                391003638,
                                false,
                                decodeByteString(0, 1, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown inside the invoked method. Rethrowing
                        // the cause lets callers see the underlying exception rather than the
                        // wrapper.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                    index++
                }
                alphabet = mapped
            }
            // The width goes through the same mapping as the table. Its code is used below as the
            // row length when turning row and column into a table index.
            val widthSource = cipherWidth
            val width = try {
                var method = onItemLoaded.bitmapToByteArray(84408676)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (View.combineMeasuredStates(0, 0) + 64330).toChar(),
                        3447 - ExpandableListView.getPackedPositionGroup(0L),
                        27 - elapsedRealtime.sign,
                        391003638,
                        false,
                        decodeByteString(0, 1, 0),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, widthSource.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairEnd: Int
            // For an odd length, the last character has no partner. It is decoded alone by
            // subtracting key, and the pair loop covers only indices 0 to pairEnd - 1. Example:
            // length 29 gives pairEnd 28, and decoded[28] is encoded[28] minus key.
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (encoded[pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            // When pairEnd is 0 (length 0 or 1), there are no pairs, and only the trailing
            // character and the final XOR apply.
            if (pairEnd > 1) {
                state.position = 0
                while (state.position < pairEnd) {
                    state.firstChar = encoded[state.position]
                    state.secondChar = encoded[state.position + 1]
                    // A pair of identical characters skips the table entirely. Each character just
                    // has key subtracted.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.position] = (state.firstChar.code - key).toChar()
                        decoded[state.position + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // The helper receives state and width repeatedly and returns an int. That
                        // int is compared with state.secondColumn to choose among three table
                        // rules.
                        val firstColumnIndex = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = onItemLoaded.bitmapToByteArray(-695835334)
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    Color.green(0).toChar(),
                                    elapsedCpuTime.sign + 2744,
                                    66 - TextUtils.lastIndexOf("", '0', 0),
                                    -993025624,
                                    false,
                                    decodeByteString(0, 0, 0),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first output character comes from the index the
                        // second helper returns. The second comes straight from its own row and
                        // column.
                        if (firstColumnIndex == state.secondColumn) {
                            val shiftedIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = onItemLoaded.bitmapToByteArray(1183072190)
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                        (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                        642 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 74,
                                        1422785324,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                            Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.position] = alphabet!![shiftedIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.position] = alphabet!![firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.position] = alphabet!![firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    // Advances by a whole pair. pairEnd is even, so position + 1 never passes the
                    // last paired index.
                    state.position += 2
                }
            }
            // Every character, including an odd trailing one, is XORed with the same constant
            // after the pair step.
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            // The string is returned through the caller's one-element array rather than as a
            // return value.
            result[0] = String(decoded)
        }

        /**
         * Builds a string from the static byte table, used as a lookup name.
         */
        private fun decodeByteString(index: Short, seed: Byte, lengthFactor: Byte): String {
            // Builds an ISO-8859-1 string of 1 - 4 * lengthFactor bytes, reading from position 4 -
            // 2 * index. The first byte comes from seed, and each later byte is the previous value
            // minus the next source byte. Every call here passes lengthFactor 0, so output has one
            // byte and the loop returns before reading the source.
            val source = nameBytes
            var position = 4 - index * 2
            var value = 116 - seed
            val scaled = lengthFactor * 4
            val output = ByteArray(1 - scaled)
            val last = 0 - scaled
            var written = 0
            if (source == null) {
                var next = position
                next++
                value = -position + last
                position = next
            }
            while (true) {
                output[written] = value.toByte()
                val nextWritten = written + 1
                // The loop returns after writing index last. It therefore writes last + 1 bytes,
                // exactly the output size of 1 - scaled.
                if (written == last) {
                    return String(output, Charsets.ISO_8859_1)
                }
                val current = source!![position]
                position++
                written = nextWritten
                value = -current + value
            }
        }
    }

    class Creator : Parcelable.Creator<BlockedTransaction> {
        /**
         * Reads values in exactly the order writeToParcel writes them. Any change to one side must
         * be matched on the other, or every later field is read from the wrong position.
         */
        override fun createFromParcel(parcel: Parcel): BlockedTransaction {
            // A leading 0 means canRetry was null. Otherwise a second int follows, and any nonzero
            // value means true.
            val canRetry = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
            val blockReasonCode = parcel.readString()
            val blockReasonTitle = parcel.readString()
            val blockReasonMessage = parcel.readString()
            val blockReasonIconLight = parcel.readString()
            val blockReasonIconDark = parcel.readString()
            val blockReasonConfirmationMessage = parcel.readString()
            val coolDownUntil = parcel.readString()
            var allBlockReasons: ArrayList<BlockReason>? = null
            // The list follows the same flag scheme: 0 for null, otherwise the size and then that
            // many BlockReason records, each read by BlockReason.CREATOR. A written size of 0
            // restores an empty list rather than null.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                allBlockReasons = ArrayList(size)
                repeat(size) { allBlockReasons.add(BlockReason.CREATOR.createFromParcel(parcel)) }
            }
            return BlockedTransaction(
                canRetry,
                blockReasonCode,
                blockReasonTitle,
                blockReasonMessage,
                blockReasonIconLight,
                blockReasonIconDark,
                blockReasonConfirmationMessage,
                coolDownUntil,
                allBlockReasons
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<BlockedTransaction>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The let block ends with writeInt, which returns Unit, not null. So the elvis branch
        // writes the 0 flag only when canRetry itself is null.
        canRetry?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(blockReasonCode)
        parcel.writeString(blockReasonTitle)
        parcel.writeString(blockReasonMessage)
        parcel.writeString(blockReasonIconLight)
        parcel.writeString(blockReasonIconDark)
        parcel.writeString(blockReasonConfirmationMessage)
        parcel.writeString(coolDownUntil)
        // The same flag-then-size layout that createFromParcel expects. The elvis branch runs only
        // when the list is null.
        allBlockReasons?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Each BlockReason writes itself with the same flags. Its layout must match what
            // BlockReason.CREATOR reads back.
            it.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    /**
     * Returns 0, so no special objects such as file descriptors are reported in the parcel.
     */
    override fun describeContents() = 0

    /**
     * Output is nine labels interleaved with the nine field values, ending with ')'. Each label
     * comes from decode, with a length and key built from platform calls on fixed arguments. Each
     * label is interned, so repeated calls share one pooled String per distinct label.
     */
    override fun toString(): String {
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // sign yields -1, 0 or 1, so length0 lies between 28 and 30. The other lengths and keys
        // below are bounded the same way.
        val length0 = packedPositionForChild.sign + 29
        val uptimeMillis = SystemClock.uptimeMillis()
        val key0 = (uptimeMillis.sign + 119).toByte()
        val result0 = arrayOfNulls<Any>(1)
        decode(length0, key0, charArrayOf(), result0)
        val builder = StringBuilder((result0[0] as String).intern()).append(canRetry)

        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // A manual sign of the float, giving -1, 0 or 1 added to 18, so length1 lies between 17
        // and 19.
        val length1 = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 18
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val key1 = (packedPositionForGroup.sign + 87).toByte()
        val result1 = arrayOfNulls<Any>(1)
        decode(length1, key1, charArrayOf(), result1)
        builder.append((result1[0] as String).intern()).append(blockReasonCode)

        // Shifting right by 24 keeps only the top byte of the cache size. That byte is added to 19
        // to form length2.
        val length2 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19
        val key2 = (-MotionEvent.axisFromString("")).toByte()
        val result2 = arrayOfNulls<Any>(1)
        decode(length2, key2, charArrayOf(), result2)
        builder.append((result2[0] as String).intern()).append(blockReasonTitle)

        val length3 = 21 - ExpandableListView.getPackedPositionType(0L)
        val pointLength = PointF.length(0.0f, 0.0f)
        val key3 = (22 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toByte()
        val result3 = arrayOfNulls<Any>(1)
        decode(length3, key3, charArrayOf(), result3)
        builder.append((result3[0] as String).intern()).append(blockReasonMessage)

        val length4 = 22 - ExpandableListView.getPackedPositionChild(0L)
        val key4 = (83 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte()
        val result4 = arrayOfNulls<Any>(1)
        decode(length4, key4, charArrayOf(), result4)
        builder.append((result4[0] as String).intern()).append(blockReasonIconLight)

        val length5 = 22 - (ViewConfiguration.getTapTimeout() shr 16)
        val key5 = (12 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte()
        val result5 = arrayOfNulls<Any>(1)
        decode(length5, key5, charArrayOf(), result5)
        builder.append((result5[0] as String).intern()).append(blockReasonIconDark)

        val length6 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 33
        val key6 = (95 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toByte()
        val result6 = arrayOfNulls<Any>(1)
        decode(length6, key6, charArrayOf(), result6)
        builder.append((result6[0] as String).intern()).append(blockReasonConfirmationMessage)

        val length7 = 16 - KeyEvent.keyCodeFromString("")
        val maxVolume = AudioTrack.getMaxVolume()
        val key7 = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 23).toByte()
        val result7 = arrayOfNulls<Any>(1)
        decode(length7, key7, charArrayOf(), result7)
        builder.append((result7[0] as String).intern()).append(coolDownUntil)

        // Color.argb packs all four components into one int, so with all components 0 it returns 0
        // and length8 is 18.
        val length8 = 18 - Color.argb(0, 0, 0, 0)
        val key8 = (119 - KeyEvent.keyCodeFromString("")).toByte()
        val result8 = arrayOfNulls<Any>(1)
        decode(length8, key8, charArrayOf(), result8)
        // The closing parenthesis ends the text after allBlockReasons. A null list is appended as
        // the text null.
        return builder.append((result8[0] as String).intern()).append(allBlockReasons).append(')').toString()
    }
}

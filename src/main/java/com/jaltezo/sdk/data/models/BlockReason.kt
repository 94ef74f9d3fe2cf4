/*
 * Parcelable value holding one nullable block-reason code, with data-class style accessors: a
 * getter, component1, copy, equals and hashCode. Its toString prefix is decoded on each call. The
 * companion initializer sets xorKey before creating CREATOR. decodeString works in two passes that
 * share one StreamDecoder. The first pass sends each input character to a helper found in
 * MethodRegistry and XORs the resulting long with a masked xorKey. The second pass turns those
 * longs into characters. writeToParcel and Creator move the code as a single string, in matching
 * order. Most members also update the flagA and flagB counters modulo 128.
 */
package com.jaltezo.sdk.data.models

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import support.MethodRegistry
import support.StreamDecoder

/**
 * Reason for a block
 */
class BlockReason(
        private val blockReasonCode: String? // Code indicating the reason for blocking
) : Parcelable {
    companion object {

        private var sequenceState = 0
        private var sequenceCounter = 1
        private var flagB = 0
        /**
         * Zero until initXorKey runs in the companion initializer. decodeString masks it with a
         * fixed constant before XORing it into each helper result.
         */
        private var xorKey: Long = 0
        private var flagD = 0
        private var flagA = 0
        private var flagC = 0

        @JvmField
        val CREATOR: Parcelable.Creator<BlockReason>

        init {
            flagC = 1
            flagA = 1
            // Runs before CREATOR is assigned and before any toString call can reach decodeString.
            initXorKey()
            CREATOR = Creator()
            val counter = flagD + 59
            flagC = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        internal fun initXorKey() {
            xorKey = 5729893055221635127L
        }

        // Decodes an obfuscated string into output[0] using reflectively resolved helpers.
        private fun decodeString(
                input: CharArray,
                seed: Int,
                output: Array<Any?>
        ) {
            // The helpers receive this same object in two argument slots. They read seed and
            // advance index through it.
            val state = StreamDecoder()
            state.seed = seed
            val length = input.size
            val values = LongArray(length)
            state.index = 0
            val entryCounter = sequenceState + 77
            sequenceCounter = entryCounter % 128
            // This loop never increments state.index itself. Progress depends on the helper
            // registered under 1140222391, which is invoked with state after each character.
            while (state.index < input.size) {
                val position = state.index
                val current = input[state.index]
                val longValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = current.code
                    // Tries the cached Method first. On a miss, it resolves one whose parameter
                    // types (Int, Any, Any) match the order of the character code and the two
                    // state references.
                    var method = MethodRegistry.lookup(-1473744609)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val minVolume = AudioTrack.getMinVolume()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = MethodRegistry.resolve(
                                ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 17872).toChar(),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1108,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 19,
                                -1168001651, false, "",
                                arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Rethrows the helper's own exception when reflection wrapped it, and the
                    // original throwable otherwise.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Both passes fill values through the same position, so values ends up with one
                // entry per input character.
                values[position] = longValue xor (xorKey xor 0x7df3d14ad44def89L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodRegistry.lookup(1140222391)
                    if (method == null) {
                        method = MethodRegistry.resolve(
                                (3617 - AndroidCharacter.getMirror('0').code).toChar(),
                                Color.rgb(0, 0, 0) + 16778446,
                                24 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                1371516197, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The second pass converts each long with toInt().toChar(), which keeps only the low
            // 16 bits. For example, 0x10041 becomes the character 0x0041.
            val chars = CharArray(length)
            // Resets the index, since the first pass left it at input.size. The same advancing
            // helper then steps it forward again.
            state.index = 0
            while (state.index < input.size) {
                val loopCounter = sequenceCounter + 97
                sequenceState = loopCounter % 128
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Uses the same registry number as the first pass, so both passes advance the
                    // index through the same helper.
                    var method = MethodRegistry.lookup(1140222391)
                    if (method == null) {
                        method = MethodRegistry.resolve(
                                (View.combineMeasuredStates(0, 0) + 3569).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 1231,
                                KeyEvent.normalizeMetaState(0) + 24,
                                1371516197, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            output[0] = String(chars)
        }
    }

    /**
     * Returns the constructor value unchanged, and it may be null.
     */
    fun getBlockReasonCode(): String? {
        var current = flagA
        val counter = current + 111
        flagB = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        val blockReasonCode = this.blockReasonCode
        current += 53
        flagB = current % 128
        if (current % 2 != 0) {
            throw NullPointerException()
        }
        return blockReasonCode
    }

    /**
     * Writes exactly one string. createFromParcel reads it back with readString, and Parcel
     * carries a null string through that pair.
     */
    override fun writeToParcel(dest: Parcel, flags: Int){
        val before = flagA + 11
        flagB = before % 128
        dest.writeString(blockReasonCode)
        val after = flagA + 71
        flagB = after % 128
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        val current = flagB
        flagA = (current + 61) % 128
        flagA = (current + 93) % 128
        return 0
    }

    /**
     * The decoded prefix is interned, followed by the code and a closing parenthesis.
     * StringBuilder appends a null code as the text null.
     */
    override fun toString(): String {
        val output = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 41466 - TextUtils.indexOf("", '0', 0), output)
        val prefix = (output[0] as String).intern()
        val result = StringBuilder(prefix).append(blockReasonCode).append(')').toString()
        val counter = flagB + 101
        flagA = counter % 128
        return result
    }

    /**
     * A null code hashes to 0, and otherwise the hash is the String hash. Equal codes therefore
     * give equal hashes, which keeps this consistent with equals.
     */
    override fun hashCode(): Int {
        val first = flagB + 101
        flagA = first % 128
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        val blockReasonCode = this.blockReasonCode ?: return 0
        val hashCode = blockReasonCode.hashCode()
        val second = flagB + 119
        flagA = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    /**
     * Kotlin's != on nullable strings is null-safe structural comparison, so two instances whose
     * codes are both null count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other){
            val counter = flagA + 101
            flagB = counter % 128
            return true
        }
        if (other !is BlockReason) {
            val counter = flagB + 71
            flagA = counter % 128
            return false
        }

        val reason = other
        if (blockReasonCode != reason.blockReasonCode) {
            val counter = flagA + 39
            flagB = counter % 128
            return false
        }
        return true
    }

    /**
     * The default argument keeps the current code, so copy() with no arguments gives an equal
     * instance.
     */
    fun copy(blockReasonCode: String? = this.blockReasonCode): BlockReason {
        val reason = BlockReason(blockReasonCode)
        val counter = flagA + 35
        flagB = counter % 128
        if (counter % 2 != 0) {
            val quotient = 80 / 0
        }
        return reason
    }

    /**
     * Enables destructuring, as in val (code) = reason.
     */
    operator fun component1(): String? {
        val counter = flagB + 107
        flagA = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return blockReasonCode
    }

    /**
     * createFromParcel reads the single string that writeToParcel wrote. newArray returns an array
     * of the requested size filled with nulls.
     */
    class Creator : Parcelable.Creator<BlockReason> {
        override fun createFromParcel(parcel: Parcel): BlockReason {
            return BlockReason(parcel.readString())
        }

        override fun newArray(size: Int): Array<BlockReason?> {
            return arrayOfNulls(size)
        }
    }
}

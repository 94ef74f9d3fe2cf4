/*
 * Reads an identifier from a content provider and returns it as a lowercase hex string, or null
 * when anything fails. invoke first builds the provider Uri and its single selection argument with
 * decryptString, then queries, reads column 1 of the first row and converts that decimal text to
 * hex. decryptString forms each output character from a CipherState session and from helper
 * methods fetched through ReflectionCache and called reflectively, and decodeBlob builds a string
 * argument for some of those lookups. The companion holds counters stepped on every call and the
 * XOR keys used by decryptString.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import runtime.CipherState
import runtime.ReflectionCache

/**
 * Implementing the no-argument function type lets callers run the lookup as a plain call that
 * yields the identifier or null; contextHolder only supplies the ContentResolver.
 */
internal class ProviderIdLookup(val contextHolder: ContentThreadReader) : () -> String? {
    override fun invoke(): String? {
        // Both counters stay in 0..127 because every update is taken modulo 128.
        stateA = (stateB + 63) % 128
        // The sign of the packed position, as -1, 0 or 1, is added to a base value to form the
        // mask character handed to decryptString.
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val uriOut = arrayOfNulls<Any>(1)
        decryptString(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 12702).toChar(),
            Color.red(0),
            uriOut
        )
        // decryptString returns its result through the single out slot, so the slot is read and
        // cast here.
        val uri = Uri.parse((uriOut[0] as String).intern())
        val selectionArgs = arrayOfNulls<String>(1)
        val argOut = arrayOfNulls<Any>(1)
        decryptString(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            ExpandableListView.getPackedPositionGroup(0L).toChar(),
            KeyEvent.keyCodeFromString(""),
            argOut
        )
        // The decrypted value is the only selection argument; the selection itself is null, so how
        // it is used is up to the provider.
        selectionArgs[0] = (argOut[0] as String).intern()

        val cursor: Cursor
        val hasRow: Boolean
        try {
            val resolver: ContentResolver? = contextHolder.contentResolver
            // A null resolver makes !! throw, which the catch turns into null, and a null cursor
            // from query also returns null.
            cursor = resolver!!.query(
                uri,
                null,
                null,
                selectionArgs,
                null
            ) ?: return null
            // An empty cursor gives false here, so the code skips to closing the cursor and
            // returns null.
            hasRow = cursor.moveToFirst()
        } catch (e: Exception) {
            return null
        }

        if (hasRow) {
            // The round counter's parity decides how many columns are required
            val round = stateB + 79
            stateA = round % 128
            // With stateB at 1, round is 80 and parity 0, so two columns suffice; with stateB at
            // 2, round is 81 and three columns are required.
            val parity = round % 2
            try {
                if (if (parity != 0) cursor.columnCount >= 3 else cursor.columnCount >= 2) {
                    try {
                        // Column 1 is parsed as a signed decimal long: "255" becomes "ff" and "-1"
                        // becomes "ffffffffffffffff", while null or non-numeric text throws
                        // NumberFormatException.
                        val id = java.lang.Long.toHexString(java.lang.Long.parseLong(cursor.getString(1)))
                        cursor.close()
                        return id
                    } catch (e: NumberFormatException) {
                        cursor.close()
                        return null
                    }
                }
            } catch (e: Exception) {
                return null
            }
        }

        try {
            cursor.close()
        } catch (e: Exception) {
            return null
        }
        // stateB advances only on this path, where no id was returned.
        stateB = (stateA + 45) % 128
        return null
    }

    companion object {
        /**
         * Each key is XORed with one fixed 64-bit constant inside decryptString; the class never
         * reassigns them.
         */
        private var xorKeyInt: Int = 2131966776
        private var xorKeyLong: Long = 2726129658532210599L
        private var xorKeyChar: Char = '\u3b38'
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var scratchCounterA: Int = 0
        private var scratchCounterB: Int = 1
        private val encryptedBlob: ByteArray = byteArrayOf()
        private val xorSeedInt: Int = 231
    }

    /**
     * Writes the decrypted string into out[0] rather than returning it, one character per element
     * of usageTypesFirst; the arrays are copied first so the caller's mask and key arrays stay
     * unchanged.
     */
    private fun decryptString(
        maskFirst: CharArray,
        usageTypesFirst: CharArray,
        rawFirst: CharArray,
        mask0: Char,
        mask2: Int,
        out: Array<Any?>,
    ) {
        val session = CipherState()
        val mask = CharArray(rawFirst.size)
        val rawKey = CharArray(maskFirst.size)
        System.arraycopy(rawFirst, 0, mask, 0, mask.size)
        System.arraycopy(maskFirst, 0, rawKey, 0, rawKey.size)
        // Only the first mask character and the third key character are changed by the
        // caller-supplied values.
        mask[0] = (mask[0].code xor mask0.code).toChar()
        rawKey[2] = (rawKey[2].code + mask2).toChar()
        val chars = CharArray(usageTypesFirst.size)
        // The loop uses session.volumeEnd as its character index and reads session.volumeChannel
        // after the helper calls, so the session carries state between those calls.
        session.volumeEnd = 0
        scratchCounterA = (scratchCounterB + 25) % 128
        while (session.volumeEnd < chars.size) {
            scratchCounterB = (scratchCounterA + 55) % 128
            val keyIndex1: Int
            val keyIndex2: Int
            // Helper methods are resolved by key and invoked reflectively
            try {
                // When no Method is cached under a key, resolveMethod is called with that key
                // among its arguments and its result is used instead.
                var lookup = ReflectionCache.cachedMethod(26177191)
                if (lookup == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    lookup = ReflectionCache.resolveMethod(
                        (TextUtils.getTrimmedLength("") + 3569).toChar(),
                        1230 - Color.green(0),
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 23,
                        331786805,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                keyIndex1 = (lookup as Method).invoke(null, session) as Int
                var secondLookup = ReflectionCache.cachedMethod(-943171047)
                if (secondLookup == null) {
                    val key: Byte = 0
                    val offset: Byte = key
                    secondLookup = ReflectionCache.resolveMethod(
                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                        2907 - TextUtils.lastIndexOf("", '0', 0, 0),
                        Color.red(0) + 11,
                        -712925557,
                        false,
                        decodeBlob(key, offset, offset.toInt()),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                keyIndex2 = (secondLookup as Method).invoke(null, session) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own exception.
                throw e.cause ?: e
            }
            // The mask is read cyclically by index modulo 4, and the product becomes the second
            // argument of the next helper call.
            val step = mask[session.volumeEnd % 4].code * 32718
            val keyChar = rawKey[keyIndex1]
            try {
                var lookup = ReflectionCache.cachedMethod(-283586042)
                if (lookup == null) {
                    lookup = ReflectionCache.resolveMethod(
                        ((ViewConfiguration.getJumpTapTimeout() shr 16) + 62715).toChar(),
                        (Process.myTid() shr 22) + 716,
                        TextUtils.getOffsetAfter("", 0) + 73,
                        -45017452,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (lookup as Method).invoke(null, session, step, keyChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixed = mask[keyIndex2].code * 32718
            val mixedKeyChar = rawKey[keyIndex1]
            val nextKey: Char
            try {
                var lookup = ReflectionCache.cachedMethod(1975770237)
                if (lookup == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val key: Byte = 0
                    val offset: Byte = (key + 1).toByte()
                    lookup = ReflectionCache.resolveMethod(
                        ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                        2233 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        TextUtils.getOffsetAfter("", 0) + 11,
                        1737103599,
                        false,
                        decodeBlob(key, offset, (offset - 1).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                nextKey = (lookup as Method).invoke(null, mixed, mixedKeyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Key and mask entries are overwritten in place, so later iterations depend on the
            // values written here.
            rawKey[keyIndex2] = nextKey
            mask[keyIndex2] = session.volumeChannel
            val position = session.volumeEnd
            val encrypted = usageTypesFirst[session.volumeEnd]
            // Each output character is the updated mask entry XORed with the input character and
            // with the three key terms, truncated to 16 bits.
            chars[position] = (mask[keyIndex2].code.toLong() xor encrypted.code.toLong()
                    xor (xorKeyLong xor 0x8385aa8c7f133b38uL.toLong())
                    xor (xorKeyInt.toLong() xor 0x8385aa8c7f133b38uL.toLong()).toInt().toLong()
                    xor (xorKeyChar.code.toLong() xor 0x8385aa8c7f133b38uL.toLong()).toInt().toChar().code.toLong()
                    ).toInt().toChar()
            session.volumeEnd++
            scratchCounterB = (scratchCounterA + 113) % 128
        }
        out[0] = String(chars)
    }

    /**
     * Builds a string from a running sum that starts at offset * 4 + 65 and then adds bytes of
     * encryptedBlob starting at index key * 3 + 4, one char per sum.
     */
    private fun decodeBlob(key: Byte, offset: Byte, seed: Int): String {
        var accumulator = offset * 4 + 65
        val raw: ByteArray? = encryptedBlob
        var position = key * 3 + 4
        val scaled = seed * 4
        // The output length is 1 - 4 * seed: seed 0 gives one byte and seed -1 gives five, so seed
        // must not be positive.
        val out = ByteArray(1 - scaled)
        val last = 0 - scaled
        var written: Int
        if (raw == null) {
            val start = position
            written = 0
            position++
            accumulator = last + start
        } else {
            written = 0
        }
        while (true) {
            out[written] = accumulator.toByte()
            // When seed is 0, last is 0, so the first write returns at once and encryptedBlob is
            // never read.
            if (written == last) {
                // Each byte becomes one char with a zero high byte
                return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
            }
            // Each byte read is added to the accumulator, and its sum is stored on the next pass.
            val byte = raw!![position]
            written++
            position++
            accumulator += byte
        }
    }
}

/*
 * Obtains a pair of device identifiers from one of two device-signal libraries, chosen by the
 * vendor argument. getDeviceFingerprint blocks in runBlocking while a suspend helper wraps that
 * library's callback in suspendCoroutine and resumes with a Pair. Vendor names and library keys
 * are rebuilt at run time by decryptVendor and decryptKey. Their inner steps are reflective
 * methods fetched through MethodCache and called by invokeCached. keyMethodName and
 * vendorMethodName build the names of those methods from byte tables.
 */
package com.jaltezo.sdk.common

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.zalmeza.android.fpjs_pro.Configuration
import com.zalmeza.android.fpjs_pro.ZalmeZaFactory
import com.calveria.android.Shield
import java.lang.reflect.Method
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import runtime.BlockCursor
import runtime.CharCursor
import runtime.MethodCache

/**
 * Holds only constants and tables; each call builds its own cursors and buffers, so calls share no
 * mutable state defined here.
 */
object JalteZoSDKDeviceIntelHelper {

    /**
     * maskKey narrows the XOR result to 16 bits, so only the low 16 bits of this mask affect any
     * round key.
     */
    private const val ROUND_KEY_MASK = 0xf7d1d4bd49eb7faL

    // Round keys used by decryptKey
    private const val firstHalfKey = '\u2289'
    private const val firstHalfExtraKey = '\u0b86'
    private const val secondHalfKey = '\u76d9'
    private const val secondHalfExtraKey = '\u9af6'

    /**
     * Read by keyMethodName, where each name byte is the previous one minus the next table entry.
     */
    private val keyNameTable = byteArrayOf()
    /**
     * Read by vendorMethodName, where each name byte is the previous one plus the next table
     * entry.
     */
    private val vendorNameTable = byteArrayOf()
    /**
     * decryptVendor maps every char of this table on each call before slicing out one name, so the
     * cost grows with the whole table, not the name.
     */
    private val vendorTable = charArrayOf()

    /**
     * Returns the pair for the matching vendor, or ("", null) for any other vendor string. The
     * Shield path gives the session id and null. The fingerprint path gives the request id, then
     * the visitor id. The thread waits in runBlocking until the library callback resumes; if it
     * never fires, this call never returns.
     */
    fun getDeviceFingerprint(
        applicationContext: Context,
        vendor: String,
        customerId: String?,
        referenceNo: String?,
        screenName: String
    ): Pair<String?, String?> {

        val deviceInfo = runBlocking {
            // when compares vendor by equals against each decrypted name; intern() on the results
            // does not change that comparison.
            when (vendor) {
                decryptVendor(byteArrayOf(), false, intArrayOf()).intern() -> {
                    getShieldIds(applicationContext, customerId, referenceNo, screenName)
                }
                decryptVendor(byteArrayOf(0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 1), false, intArrayOf()).intern() -> {
                    getFingerprintIds(applicationContext)
                }
                else -> Pair("", null)
            }
        }
        return deviceInfo

    }

    /**
     * Builds a client from a decrypted key with the EU region and the extended response format,
     * then suspends until getVisitorId hands back its result.
     */
    private suspend fun getFingerprintIds(
        context: Context
    ) = suspendCoroutine<Pair<String?, String?>> { cont ->

        // ZalmeZa
        val fingerprintClient = ZalmeZaFactory(context).createInstance(
            Configuration(
                decryptKey(charArrayOf(), 20 - TextUtils.getTrimmedLength("")).intern(),
                Configuration.Region.EU,
                extendedResponseFormat = true
            )
        )

        fingerprintClient.getVisitorId { result ->
            val visitorId = result.visitorId
            val requestId = result.requestId
            // The request id goes first and the visitor id second, the reverse of the order in
            // which they are read.
            val pair = Pair(requestId, visitorId)
            cont.resume(pair)
        }
    }

    /**
     * Installs a new Shield singleton built from two decrypted keys and the caller's ids, sends a
     * device signature for screenName and resumes with the session id once the listener reports
     * ready.
     */
    private suspend fun getShieldIds(
        context: Context,
        clientId: String?,
        userId: String?,
        screenName: String
    ) = suspendCoroutine<Pair<String?, String?>> { cont ->

        //using shield
        try {
            Shield.setSingletonInstance(
                Shield.Builder(
                    context,
                    decryptKey(charArrayOf(), ExpandableListView.getPackedPositionChild(0L) + 41).intern(),
                    decryptKey(charArrayOf(), 57 - volumeSign(AudioTrack.getMaxVolume())).intern()
                )
                    .enableStopShield()
                    .setClientId(clientId)
                    .setUserId(userId)
                    .setLogLevel(Shield.LogLevel.INFO)
                    .build()
            )

            val shield = Shield.getInstance()
            shield.sendDeviceSignature(screenName, object : Shield.DeviceResultStateListener {
                override fun isReady() {
                    // The session id is taken from the singleton before stopSdk shuts the library
                    // down, so each lookup starts and stops its own session.
                    val sessionId = Shield.getInstance().sessionId
                    Shield.stopSdk()
                    val pair = Pair<String?, String?>(sessionId, null)
                    cont.resume(pair)
                }
            })
        } catch (e: Exception) {
            // Any exception from building or sending reaches the continuation, so runBlocking in
            // getDeviceFingerprint rethrows it to the caller.
            cont.resumeWithException(e)
        }


    }

    /**
     * Returns -1, 0 or 1 for the sign of volume; NaN gives -1 because both comparisons are false.
     */
    private fun volumeSign(volume: Float): Int {
        return if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1
    }

    // Invokes a step that is looked up at runtime; the method is resolved on first use
    private fun invokeCached(id: Int, args: Array<Any?>, resolve: () -> Any?): Any? {
        // Uses the Method cached for id if MethodCache returns one, otherwise the resolve lambda,
        // and invokes it with a null receiver as a static method. Reflection wraps a target's
        // exception in InvocationTargetException, so the cause is rethrown to surface the real
        // error; a throwable without a cause is rethrown as is.
        try {
            val method = MethodCache.lookup(id) ?: resolve()
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * The Long XOR is narrowed twice: toInt keeps 32 bits, then toChar keeps 16, so the result
     * always lies in 0..65535.
     */
    private fun maskKey(key: Char): Int {
        return (key.code.toLong() xor ROUND_KEY_MASK).toInt().toChar().code
    }

    // Decrypts an embedded key two chars at a time with 16 rounds each
    private fun decryptKey(encrypted: CharArray, length: Int): String {
        // Chars are taken in pairs, so encrypted needs an even size, and length must not exceed
        // that size.
        val cursor = BlockCursor()
        val decrypted = CharArray(encrypted.size)
        cursor.position = 0
        val block = CharArray(2)
        while (cursor.position < encrypted.size) {
            block[0] = encrypted[cursor.position]
            block[1] = encrypted[cursor.position + 1]
            var round = 0
            // sum drops by 40503 each round, so 16 rounds move it by 648048 in total: from 58224
            // down to -589824, well inside Int range.
            var sum = 58224
            while (round < 16) {
                // Both halves are read first; the left half mixes into the new right, then the new
                // right mixes into the new left. Each mix uses (x + sum) xor ((x shl 4) + key) and
                // x ushr 5 of the other half.
                val right = block[1]
                val left = block[0]
                // The reflective step must return a Char, or the cast throws ClassCastException.
                block[1] = invokeCached(
                    516892051,
                    arrayOf<Any?>(
                        right.code,
                        (left.code + sum) xor ((left.code shl 4) + maskKey(firstHalfKey)),
                        left.code ushr 5,
                        firstHalfExtraKey.code
                    )
                ) {
                    MethodCache.resolve(
                        (Color.green(0) + 29672).toChar(),
                        SystemClock.currentThreadTimeMillis().compareTo(-1L) + 2085,
                        17 - Color.argb(0, 0, 0, 0),
                        210166017,
                        false,
                        keyMethodName(0, 0, 0),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                    )
                } as Char
                val newRight = block[1]
                block[0] = invokeCached(
                    516892051,
                    arrayOf<Any?>(
                        left.code,
                        (newRight.code + sum) xor ((newRight.code shl 4) + maskKey(secondHalfKey)),
                        newRight.code ushr 5,
                        secondHalfExtraKey.code
                    )
                ) {
                    MethodCache.resolve(
                        (TextUtils.indexOf("", "") + 29672).toChar(),
                        2086 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        16 - TextUtils.lastIndexOf("", '0', 0),
                        210166017,
                        false,
                        keyMethodName(0, 0, 0),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                    )
                } as Char
                sum -= 40503
                round++
            }
            // Each pair's result is written back at the same positions, so output order matches
            // input order.
            decrypted[cursor.position] = block[0]
            decrypted[cursor.position + 1] = block[1]
            // Moves the cursor on to the next block
            invokeCached(-848670703, arrayOf<Any?>(cursor, cursor)) {
                MethodCache.resolve(
                    Gravity.getAbsoluteGravity(0, 0).toChar(),
                    1202 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    16 - TextUtils.getTrimmedLength(""),
                    -551316349,
                    false,
                    "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
        }
        // Only the first length chars are kept; a larger length throws IndexOutOfBoundsException.
        return String(decrypted, 0, length)
    }

    // Decrypts a vendor name: params hold offset, length, shift and rotation
    private fun decryptVendor(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
        // The steps run in a fixed order: map every table char, slice offset..offset+length,
        // optionally decode by flags, rotate, reverse, then subtract shift. Reordering them
        // changes the output. params needs at least four entries, or indexing throws.
        val cursor = CharCursor()
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var source = vendorTable
        val mapped = CharArray(source.size)
        for (index in source.indices) {
            mapped[index] = invokeCached(1907107854, arrayOf<Any?>(source[index].code)) {
                MethodCache.resolve(
                    (14154 - TextUtils.getOffsetAfter("", 0)).toChar(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2960,
                    40 - View.resolveSizeAndState(0, 0, 0),
                    1676012700,
                    false,
                    vendorMethodName(0, 1, 0),
                    arrayOf<Class<*>>(Integer.TYPE)
                )
            } as Char
        }
        source = mapped
        var chars = CharArray(length)
        // arraycopy throws if offset + length runs past the table.
        System.arraycopy(source, offset, chars, 0, length)
        if (flags != null) {
            val decoded = CharArray(length)
            cursor.position = 0
            // previous starts at code 0 and then holds the last decoded char, so each char's
            // result depends on every char decoded before it.
            var previous = '\u0000'
            while (cursor.position < length) {
                val position = cursor.position
                val current = chars[cursor.position]
                // A flag of exactly 1 picks one reflective step and any other value picks the
                // other. flags must be at least length long.
                if (flags[cursor.position].toInt() == 1) {
                    decoded[position] = invokeCached(44351741, arrayOf<Any?>(current.code, previous.code)) {
                        MethodCache.resolve(
                            volumeSign(AudioTrack.getMinVolume()).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 3662,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 10,
                            283968623,
                            false,
                            vendorMethodName(0, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    } as Char
                } else {
                    decoded[position] = invokeCached(-1026622430, arrayOf<Any?>(current.code, previous.code)) {
                        MethodCache.resolve(
                            (41830 - Drawable.resolveOpacity(0, 0)).toChar(),
                            908 - ExpandableListView.getPackedPositionType(0L),
                            View.combineMeasuredStates(0, 0) + 71,
                            -796444496,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    } as Char
                }
                previous = decoded[cursor.position]
                // Moves the cursor on to the next char
                invokeCached(-1863390846, arrayOf<Any?>(cursor, cursor)) {
                    MethodCache.resolve(
                        (Color.green(0) + 28714).toChar(),
                        AndroidCharacter.getMirror('0').code + 126,
                        ImageFormat.getBitsPerPixel(0) + 73,
                        -2102973168,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
            }
            chars = decoded
        }
        // Moves the first rotation chars to the end: with length 5 and rotation 2, abcde becomes
        // cdeab. A rotation above length makes split negative and arraycopy throws.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reversal runs after rotation, so with reverse set the cdeab above becomes baedc.
        if (reverse) {
            val reversed = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                reversed[cursor.position] = chars[length - cursor.position - 1]
                cursor.position++
            }
            chars = reversed
        }
        // Each code drops by shift, and toChar keeps 16 bits, so small codes wrap: code 3 with
        // shift 5 gives 65534.
        if (shift > 0) {
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = (chars[cursor.position].code - params[2]).toChar()
                cursor.position++
            }
        }
        return String(chars)
    }

    // Builds the name of a method that is looked up at runtime
    private fun keyMethodName(first: Int, second: Int, third: Int): String {
        // Walks the table from index 4 - 3 * first, giving a name of 1 - 3 * second bytes; a
        // positive second makes that size negative and the allocation throws. With all arguments 0
        // the loop returns after writing the first byte, so the table is never read.
        val table = keyNameTable
        var value = 111 - third * 3
        var tableIndex = 3 - first * 3
        val bytes = ByteArray(1 - second * 3)
        val lastIndex = 0 - second * 3
        var index = -1
        while (true) {
            index++
            tableIndex++
            bytes[index] = value.toByte()
            if (index == lastIndex) {
                return asciiString(bytes)
            }
            value += -table[tableIndex]
        }
    }

    // Builds the name of a method that is looked up at runtime
    private fun vendorMethodName(first: Int, second: Int, third: Int): String {
        // Mirrors keyMethodName but adds table entries, starts at index 4 - 2 * third and sizes
        // the name by first. With all arguments 0 it returns one byte without reading the table.
        var value = 119 - second
        val table = vendorNameTable
        var tableIndex = 3 - third * 2
        val bytes = ByteArray(1 - first * 3)
        val lastIndex = 0 - first * 3
        var index = -1
        while (true) {
            index++
            tableIndex++
            bytes[index] = value.toByte()
            if (index == lastIndex) {
                return asciiString(bytes)
            }
            value += table[tableIndex]
        }
    }

    /**
     * Masking with 0xFF maps negative bytes to 128..255 instead of sign-extended codes, so each
     * byte becomes exactly one char in 0..255.
     */
    private fun asciiString(bytes: ByteArray): String {
        return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
    }

}

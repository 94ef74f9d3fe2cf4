/*
 * Builds a POST request with JSON content for BaseRequest, carrying the key, secret and device id
 * given at construction plus a token and version that callers can replace. Fixed strings are
 * produced at run time by decryptString, a shift-register XOR over its argument. One label in
 * onError also passes through decode, which steps a cipher whose state changes come from methods
 * fetched through MethodRegistry and invoked by reflection. onError picks how much detail to hand
 * to ErrorReporter from the exception's kind and swallows any Exception thrown while reporting.
 */
package com.calveria.android.request

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calveria.android.ShieldException
import com.calveria.android.certs.ErrorReporter
import runtime.DecodeState
import runtime.MethodRegistry
import java.lang.reflect.Method
import java.util.HashMap
import kotlin.math.sign

/**
 * apiKey feeds the header build and is also the value getUrl returns, so changing one use changes
 * the other.
 */
class ShieldRequest(
    private val apiKey: String,
    private val appId: String,
    private val secret: String,
    private val deviceId: String,
) : BaseRequest() {

    /**
     * Starts from the same default that setToken falls back to, so a null passed there restores
     * the initial state.
     */
    private var token: String = decryptString("")
    private val headers = HashMap<String, String>()
    private var version: String = decryptString("")
    private var extras: MutableMap<String, Any>? = null

    /**
     * Merges into one map kept for the object's lifetime, so keys from earlier calls stay and a
     * key produced again is overwritten with its newest value.
     */
    override fun getHeaders(): HashMap<String, String> {
        headers.putAll(buildHeaders(apiKey, secret, deviceId))
        return headers
    }

    override fun getToken() = token

    fun setToken(token: String?) {
        this.token = token ?: decryptString("")
    }

    override fun getPath() = decryptString("")

    override fun getMethod() = BaseRequest.HttpMethod.POST

    override fun getContentType() = BaseRequest.ContentType.JSON

    /**
     * When extras is null a new empty map is built on every call, so entries a caller adds to it
     * are not kept.
     */
    override fun getExtras(): MutableMap<String, Any> = extras ?: mutableMapOf()

    override fun getUrl() = apiKey

    override fun getVersion() = version

    fun setVersion(version: String?) {
        this.version = version ?: decryptString("")
    }

    /**
     * HTTP errors are reported with a decoded label, the message and the body, while every other
     * kind, null included, is reported with only the exception and its message.
     */
    override fun onError(exception: ShieldException?) {
        try {
            val kind = exception?.kind
            if (kind == ShieldException.Kind.HTTP) {
                val maxVolume = AudioTrack.getMaxVolume()
                val decoded = arrayOfNulls<Any>(1)
                // decode writes its string into decoded[0], which the cast below relies on; the
                // tableOffset argument is the sign of the maximum volume (1, 0 or -1) shifted by a
                // fixed constant.
                decode(
                    charArrayOf(),
                    charArrayOf(),
                    charArrayOf(),
                    KeyEvent.normalizeMetaState(0).toChar(),
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 597728725,
                    decoded
                )
                ErrorReporter.getInstance().report(
                    exception,
                    decryptString((decoded[0] as String).intern()),
                    exception?.message,
                    exception?.body
                )
            } else {
                ErrorReporter.getInstance().report(exception, exception?.message)
            }
        } catch (_: Exception) {
            // failures while reporting are ignored
        }
    }

    override fun onResponse(reason: String) {
    }

    companion object {
        /**
         * Each entry is XORed with its own fixed mask in decryptString to give the start index,
         * step, mask and shift amounts of the shift register.
         */
        private val keyTable = longArrayOf(
            1773601668L,
            1197477886L,
            153461667L,
            1070846203L,
            2109265193L,
            1574774485L
        )
        /**
         * These three values are each XORed with the same long constant and cut to Int in decode,
         * adding a fixed term to every output char.
         */
        private val keyLong = -8969575562434364616L
        private val keyInt = 2131966776
        private val keyChar = '\u8841'
        private val encodedBytes = byteArrayOf()

        // Decodes the obfuscated characters of data into out[0], stepping a table-driven cipher via reflection.
        private fun decode(
            table: CharArray,
            data: CharArray,
            key: CharArray,
            keyMask: Char,
            tableOffset: Int,
            out: Array<Any?>
        ) {
            val state = DecodeState()
            // The cipher rewrites its table and key while it runs, so it works on copies and
            // leaves the caller's arrays unchanged.
            val keyCopy: CharArray = CharArray(key.size)
            val tableCopy: CharArray = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + tableOffset).toChar()
            val result: CharArray = CharArray(data.size)
            state.index = 0
            while (state.index < result.size) {
                try {
                    // Each step looks up a method by numeric id in MethodRegistry and calls
                    // resolve only when that lookup returns null; the resolve arguments are
                    // assembled from platform calls and constants.
                    var firstMethod = MethodRegistry.getCached(26177191)
                    if (firstMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        firstMethod = MethodRegistry.resolve(
                            (3568 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            1231 - elapsedRealtime.sign,
                            -16777192 - Color.rgb(0, 0, 0),
                            331786805,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // first and second are used below as indices into tableCopy and keyCopy, so
                    // they must fall inside those arrays.
                    val first = (firstMethod as Method).invoke(null, state) as Int

                    var secondMethod = MethodRegistry.getCached(-943171047)
                    if (secondMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val zero: Byte = 0
                        secondMethod = MethodRegistry.resolve(
                            (1 - uptimeMillis.sign).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 2908,
                            11 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            -712925557,
                            false,
                            bytesToString(zero, zero.toInt(), (zero + 1).toShort()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    val second = (secondMethod as Method).invoke(null, state) as Int

                    // Indexing with state.index % 4 requires key to hold at least four chars.
                    val mixed = keyCopy[state.index % 4].code * 32718
                    val firstChar = tableCopy[first]
                    var updateMethod = MethodRegistry.getCached(-283586042)
                    if (updateMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        updateMethod = MethodRegistry.resolve(
                            (62715 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                            716 - View.combineMeasuredStates(0, 0),
                            74 - elapsedRealtime.sign,
                            -45017452,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (updateMethod as Method).invoke(null, state, mixed, firstChar.code)

                    val mixedSecond = keyCopy[second].code * 32718
                    val secondChar = tableCopy[first]
                    var charMethod = MethodRegistry.getCached(1975770237)
                    if (charMethod == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val zero: Byte = 0
                        charMethod = MethodRegistry.resolve(
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                            2233 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 11,
                            1737103599,
                            false,
                            bytesToString(zero, zero.toInt(), zero.toShort()),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    val charValue = (charMethod as Method).invoke(null, mixedSecond, secondChar.code) as Char

                    // Writing back into tableCopy and keyCopy makes each char's result depend on
                    // every earlier step.
                    tableCopy[second] = charValue
                    keyCopy[second] = state.value.toChar()
                    // The three key terms do not depend on the index, so each output char is the
                    // data char XORed with the freshly updated key char and one fixed mask.
                    result[state.index] = (keyCopy[second].code xor data[state.index].code xor (keyLong xor -0x7c7a557380ecc4c8L).toInt() xor (keyInt.toLong() xor -0x7c7a557380ecc4c8L).toInt() xor (keyChar.code.toLong() xor -0x7c7a557380ecc4c8L).toInt().toChar().code).toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the underlying cause is rethrown when there is
                    // one.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(result)
        }

        // XORs each character with the output of a 16-bit shift register seeded from the key table.
        @JvmStatic
        fun decryptString(encoded: String): String {
            // The loop start, step and mask all come from the key table, so changing a table entry
            // changes which chars are visited and the output.
            var state = keyTable[3].toInt() xor 0x3fd3ecd5
            val builder = StringBuilder()
            var index = keyTable[1].toInt() xor 0x47600ffe
            while (index < encoded.length) {
                val mask = keyTable[2].toInt() xor 0x925a3a2
                // Advances the 16-bit register: the state is shifted right by mask, and the masked
                // XOR of four shifted copies of it is moved back in at the position given by the
                // last table entry.
                state = ((state shr mask) or ((((state shr (keyTable[1].toInt() xor 0x47600ffe)) xor
                        (state shr (keyTable[0].toInt() xor 0x69b70386)) xor
                        (state shr (0x7db8d52a xor keyTable[4].toInt())) xor
                        (state shr 5)) and mask).toChar().code shl (keyTable[5].toInt() xor 0x5ddd26da))).toChar().code
                val current = encoded[index]
                val sum = current.code + state
                // Because ~c or ~s equals -(c and s) - 1, partial - (sum - partial) reduces to (c
                // xor s) + 2 * (mask - 1); with mask 1, c = 0x41 and s = 0x03 give partial 67 and
                // a result of 66, which is 0x41 xor 0x03.
                val partial = (keyTable[2].toInt() xor 0x925a3a2) + sum + (current.code.inv() or state.inv())
                builder.append((partial - (sum - partial)).toChar())
                val step = keyTable[2].toInt() xor 0x925a3a2
                index += step
            }
            return builder.toString()
        }

        /**
         * Builds a byte string from a start value of 69 - 4 * initial, with later bytes taken from
         * encodedBytes at increasing positions.
         */
        private fun bytesToString(count: Byte, start: Int, initial: Short): String {
            var value = 69 - initial * 4
            val scaled = count * 4
            val source = encodedBytes
            var position = 3 - start * 2
            // The length is 1 - 4 * count, so count 0 gives one byte, and the loop returns on its
            // first pass without reading source.
            val bytes: ByteArray = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            if (source == null) {
                value = -position + value
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // every byte maps to the char with the same low eight bits
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value minus the next source byte, with position
                // advanced before every read.
                index++
                value = -source[position] + value
            }
        }
    }
}

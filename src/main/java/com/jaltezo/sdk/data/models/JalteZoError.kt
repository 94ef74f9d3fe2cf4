/*
 * Defines the SDK's exception for failed requests and turns a Fuel `FuelError` into one.
 * `fromFuelError` reads the error body as UTF-8 and parses it with Gson into
 * `JalteZoErrorResponse`, taking the code, message, request id and handling approach from it, with
 * decoded default texts for missing fields. Bodies that do not parse go to
 * `handleNonJsonResponse`, which tries to mark the error `FORWARD_TO_HOST_APP` and falls back to
 * `INTERNAL_HANDLING` if that fails. The `toString` labels and all default texts are built at run
 * time by private decoding helpers, which call reflectively resolved methods and share the mutable
 * key fields of the companion object.
 */
package com.jaltezo.sdk.data.models

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.github.kittinunf.fuel.core.FuelError
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Method
import runtime.CharDecodeState
import runtime.IndexDecodeState
import runtime.MethodResolver

/**
 * Exception carrying the details of a failed request.
 *
 * @property rawResponse raw error response body
 * @property errorHandlingApproach [JalteZoErrorResponse.ErrorHandlingApproach.INTERNAL_HANDLING] or
 *   [JalteZoErrorResponse.ErrorHandlingApproach.FORWARD_TO_HOST_APP]; defaults to
 *   [JalteZoErrorResponse.ErrorHandlingApproach.INTERNAL_HANDLING]
 */
data class JalteZoError(
    val code: String,
    override val message: String?,
    internal val rawResponse: String? = null,
    internal val httpErrorCode: Int = 0,
    val requestId: String? = null,
    val stepId: String? = null,
    internal val errorHandlingApproach: JalteZoErrorResponse.ErrorHandlingApproach? = JalteZoErrorResponse.ErrorHandlingApproach.INTERNAL_HANDLING
) : Exception() {

    /**
     * Builds a text of the form label, value, label, value, closed by ')', for all seven
     * constructor properties in declaration order. It decodes the seven labels into one-slot
     * arrays before it appends anything.
     */
    override fun toString(): String {
        // `decodeChars` returns its result through `out[0]`, so each label needs its own
        // one-element array, which is then cast to `String`.
        val codeLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), Color.rgb(0, 0, 0) + 16811997, codeLabel)
        val messageLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 10979 - (ViewConfiguration.getWindowTouchSlop() shr 8), messageLabel)
        val rawResponseLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), TextUtils.getOffsetAfter("", 0) + 17761, rawResponseLabel)
        val httpErrorCodeLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 20857, httpErrorCodeLabel)
        val requestIdLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 46147 - View.MeasureSpec.makeMeasureSpec(0, 0), requestIdLabel)
        val stepIdLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 17707 - (ViewConfiguration.getJumpTapTimeout() shr 16), stepIdLabel)
        val approachLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 27043 - View.MeasureSpec.makeMeasureSpec(0, 0), approachLabel)

        // `intern()` hands back the pooled instance of each decoded label. A null `message`,
        // `rawResponse`, `requestId`, `stepId` or approach is appended as the text null, and
        // `httpErrorCode` is appended as a decimal number.
        return StringBuilder((codeLabel[0] as String).intern()).append(code)
            .append((messageLabel[0] as String).intern()).append(message)
            .append((rawResponseLabel[0] as String).intern()).append(rawResponse)
            .append((httpErrorCodeLabel[0] as String).intern()).append(httpErrorCode)
            .append((requestIdLabel[0] as String).intern()).append(requestId)
            .append((stepIdLabel[0] as String).intern()).append(stepId)
            .append((approachLabel[0] as String).intern()).append(errorHandlingApproach)
            .append(')')
            .toString()
    }

    /**
     * Uses the usual 31-multiplier chain over the same seven properties that `equals` compares,
     * with 0 for nulls, so equal errors always hash alike. For example, code "a" (hash 97) with a
     * null message gives 31 * 97 + 0 = 3007 after the second step.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (rawResponse?.hashCode() ?: 0)
        result = 31 * result + httpErrorCode.hashCode()
        result = 31 * result + (requestId?.hashCode() ?: 0)
        result = 31 * result + (stepId?.hashCode() ?: 0)
        result = 31 * result + (errorHandlingApproach?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality depends only on the seven constructor properties. The cause, the stack trace and
     * other `Throwable` state are ignored, so two errors thrown at different places compare equal
     * if their data match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JalteZoError) return false

        return code == other.code &&
                message == other.message &&
                rawResponse == other.rawResponse &&
                httpErrorCode == other.httpErrorCode &&
                requestId == other.requestId &&
                stepId == other.stepId &&
                errorHandlingApproach == other.errorHandlingApproach
    }

    /**
     * Holds the conversion entry point and the private string-decoding machinery. Its `var` fields
     * are shared by every call of the decoders.
     */
    companion object {

        // Helper function for non-JSON error responses
        private fun handleNonJsonResponse(error: FuelError): JalteZoError {
            // Converting `errorData` is guarded here, so a body that cannot become a string still
            // yields an error, with a decoded placeholder as `rawResponse`.
            val rawBody = try {
                String(error.errorData, Charsets.UTF_8)
            } catch (e: Exception) {
                val out = arrayOfNulls<Any>(1)
                // Only `keyOffset` varies between these calls. The null `chars` and `indices`
                // arguments are never dereferenced while `useKeyModeA` is true, because that
                // branch reads only `data`.
                decodeStringWithKey(null, byteArrayOf(), null, 126 - ImageFormat.getBitsPerPixel(0), out)
                (out[0] as String).intern()
            }

            // This first attempt marks the result `FORWARD_TO_HOST_APP`. If reading the status
            // code or decoding the texts throws, the catch block builds the error again with
            // `INTERNAL_HANDLING`.
            return try {
                val statusCode = error.response.statusCode
                val codeOut = arrayOfNulls<Any>(1)
                decodeStringWithKey(null, byteArrayOf(), null, KeyEvent.getModifierMetaStateMask().toByte() + 128, codeOut)
                val messageOut = arrayOfNulls<Any>(1)
                decodeStringWithKey(null, byteArrayOf(), null, TextUtils.lastIndexOf("", '0', 0, 0) + 128, messageOut)
                JalteZoError(
                    code = (codeOut[0] as String).intern(),
                    message = (messageOut[0] as String).intern(),
                    rawResponse = rawBody,
                    httpErrorCode = statusCode,
                    errorHandlingApproach = JalteZoErrorResponse.ErrorHandlingApproach.FORWARD_TO_HOST_APP
                )
            } catch (e: Exception) {
                // Keeps the raw body and the status code of the fallback error but uses different
                // decoded code and message texts from the first attempt.
                val statusCode = error.response.statusCode
                val codeOut = arrayOfNulls<Any>(1)
                decodeStringWithKey(null, byteArrayOf(), null, 127 - View.combineMeasuredStates(0, 0), codeOut)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val messageOut = arrayOfNulls<Any>(1)
                decodeStringWithKey(
                    null, byteArrayOf(), null,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 126,
                    messageOut
                )
                JalteZoError(
                    code = (codeOut[0] as String).intern(),
                    message = (messageOut[0] as String).intern(),
                    rawResponse = rawBody,
                    httpErrorCode = statusCode,
                    errorHandlingApproach = JalteZoErrorResponse.ErrorHandlingApproach.INTERNAL_HANDLING
                )
            }
        }

        /**
         * Parse FuelError response into JalteZoError.
         * Falls back to [handleNonJsonResponse] when the body is not a JSON error response.
         */
        fun fromFuelError(error: FuelError): JalteZoError {
            // Unlike in `handleNonJsonResponse`, this conversion is outside any try, so a failure
            // here reaches the caller of `fromFuelError`.
            val rawBody = String(error.errorData, Charsets.UTF_8)

            return try {
                // Gson can give null instead of throwing; that case also goes to the non-JSON
                // path, so a result is built only from a real `JalteZoErrorResponse` object.
                val errorResponse = Gson().fromJson(rawBody, JalteZoErrorResponse::class.java)
                    ?: return handleNonJsonResponse(error)

                // A body that parses but has no `errorCode` gets a decoded default code, so the
                // non-null `code` property always holds a value.
                val code = errorResponse.errorCode ?: run {
                    val out = arrayOfNulls<Any>(1)
                    decodeStringWithKey(null, byteArrayOf(), null, 127 - Drawable.resolveOpacity(0, 0), out)
                    (out[0] as String).intern()
                }
                // A missing message is likewise replaced by a decoded default text, so `message`
                // is never null on this path.
                val message = errorResponse.message ?: run {
                    val out = arrayOfNulls<Any>(1)
                    decodeStringWithKey(null, byteArrayOf(), null, KeyEvent.keyCodeFromString("") + 127, out)
                    (out[0] as String).intern()
                }

                // `requestId` comes from the response's `rid`, and `stepId` is not set, so it
                // stays null. The approach is taken as given, and a null `errorHandling` makes it
                // null rather than the constructor default `INTERNAL_HANDLING`.
                JalteZoError(
                    code = code,
                    message = message,
                    rawResponse = rawBody,
                    httpErrorCode = error.response.statusCode,
                    requestId = errorResponse.rid,
                    errorHandlingApproach = errorResponse.errorHandling?.handlingApproach
                )
            } catch (jsonError: JsonSyntaxException) {
                // Only `JsonSyntaxException` is caught. Other exceptions from parsing or from
                // building the error reach the caller.
                handleNonJsonResponse(error)
            }
        }

        /**
         * Mixed into every value in `decodeChars`. Changing it changes every label produced by
         * that function.
         */
        private var decodeKey: Long = -607786877046798486L

        /**
         * The table read by `decodeString`, starting at index `keyIndex * 3 + 4`.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Passed to a reflectively resolved method whose result, `decodeFormula`, is subtracted
         * from every key character in `decodeStringWithKey`.
         */
        private var keyInt: Int = 536431711
        /**
         * Each call of `decodeStringWithKey` maps these characters into a new array and leaves the
         * field itself unchanged.
         */
        private var keyChars: CharArray? = charArrayOf()
        /**
         * Checked only when `useKeyModeA` is false. It selects the `chars` branch, and when both
         * flags are false the `indices` branch runs.
         */
        private var useKeyMode: Boolean = true
        /**
         * Checked first in `decodeStringWithKey`. While true, only the `data` byte array is read,
         * and it must not be null.
         */
        private var useKeyModeA: Boolean = true

        // Decodes an obfuscated string through reflectively resolved helpers; result goes to out[0]
        private fun decodeChars(chars: CharArray, key: Int, out: Array<Any?>) {
            // Decodes in two passes over a shared `CharDecodeState`. Pass one turns each input
            // char into a `Long` through a reflective call. Pass two keeps the low 16 bits of each
            // `Long` as a char. Neither loop increments `state.index` itself, so progress depends
            // on the second reflective call changing it.
            val state = CharDecodeState()
            state.key = key
            val length = chars.size
            val mixed = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val ch = chars[state.index]
                val value: Long
                try {
                    // When `getCached` yields no method, `resolve` is called with the parameter
                    // types `(Int, Any, Any)`, which match the `invoke` arguments below.
                    val method = MethodResolver.getCached(-1473744609)
                        ?: MethodResolver.resolve(
                            (MotionEvent.axisFromString("") + 17872).toChar(),
                            1108 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            TextUtils.lastIndexOf("", '0') + 21,
                            -1168001651, false, "",
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    value = (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    // `Method.invoke` wraps exceptions thrown by the target in an
                    // `InvocationTargetException`. Rethrowing its cause lets callers see the
                    // original exception.
                    throw e.cause ?: e
                }
                // `position` is read before the next call can move `state.index`, so the value
                // lands at the slot of the char it came from.
                mixed[position] = value xor (decodeKey xor 0x7df3d14ad44def89L)
                try {
                    val method = MethodResolver.getCached(1140222391) ?: run {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        MethodResolver.resolve(
                            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 3569).toChar(),
                            1230 - View.resolveSize(0, 0),
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 24,
                            1371516197, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // `toInt().toChar()` drops all but the low 16 bits. For example, `0x10041` becomes
                // 65601 and then the char with code 65.
                decoded[state.index] = mixed[state.index].toInt().toChar()
                try {
                    val method = MethodResolver.getCached(1140222391) ?: run {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        MethodResolver.resolve(
                            (3568 - TextUtils.lastIndexOf("", '0')).toChar(),
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1229,
                            Color.blue(0) + 24,
                            1371516197, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded text is handed back through `out[0]` rather than as a return value.
            out[0] = String(decoded)
        }

        // Decodes an obfuscated string by indexing into the key table; result goes to out[0]
        private fun decodeStringWithKey(chars: CharArray?, data: ByteArray?, indices: IntArray?, keyOffset: Int, out: Array<Any?>) {
            // Maps the key characters, reads `decodeFormula`, then decodes exactly one of `data`,
            // `chars` or `indices`, chosen by the mode flags. Each branch reads its input from the
            // end, so the output is the reverse of the input order. Each output char is the
            // selected key char minus `decodeFormula`.
            val decodeState = IndexDecodeState()
            var keyCharsSrc = keyChars
            if (keyCharsSrc != null) {
                // Builds a transformed copy, so the shared `keyChars` stays the same for later
                // calls. This step is skipped if the field is null, and the later `!!` then
                // throws.
                val modifiedKeyChars = CharArray(keyCharsSrc.size)
                for (keyIndex in keyCharsSrc.indices) {
                    val value: Char
                    try {
                        val method = MethodResolver.getCached(357796806) ?: run {
                            val zero: Byte = 0
                            MethodResolver.resolve(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                2745 - (ViewConfiguration.getTapTimeout() shr 16),
                                TextUtils.indexOf("", "") + 67,
                                119164756, false, decodeString(zero, zero.toInt(), zero.toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        // The resolved method receives each char's code as an `Int` and must
                        // return a `Char`, or the cast fails.
                        value = (method as Method).invoke(null, keyCharsSrc[keyIndex].code) as Char
                    } catch (encodeError: Throwable) {
                        throw encodeError.cause ?: encodeError
                    }
                    modifiedKeyChars[keyIndex] = value
                }
                keyCharsSrc = modifiedKeyChars
            }

            val decodeFormula: Int
            try {
                val method = MethodResolver.getCached(2128709367)
                    ?: MethodResolver.resolve(
                        KeyEvent.getDeadChar(0, 0).toChar(),
                        1187 - (KeyEvent.getMaxKeyCode() shr 16),
                        TextUtils.indexOf("", "", 0) + 15,
                        1822966373, false, "",
                        arrayOf<Class<*>>(Int::class.java)
                    )
                // Computed once per call and applied to every output char.
                decodeFormula = (method as Method).invoke(null, keyInt) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useKeyModeA) {
                decodeState.length = data!!.size
                val decoded = CharArray(decodeState.length)
                decodeState.index = 0
                while (decodeState.index < decodeState.length) {
                    val encodedValue = data[decodeState.length - 1 - decodeState.index]
                    // Bytes are signed, so `keyOffset` is added to a value from -128 to 127. For
                    // example, `data = [2, 5]` with offset 3 reads key index 8 for output 0 and
                    // index 5 for output 1.
                    decoded[decodeState.index] = (keyCharsSrc!![encodedValue + keyOffset].code - decodeFormula).toChar()
                    try {
                        val method = MethodResolver.getCached(1242745222) ?: run {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val zero: Byte = 0
                            MethodResolver.resolve(
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1490,
                                TextUtils.getOffsetBefore("", 0) + 42,
                                1482362132, false, decodeString(zero, zero.toInt(), (zero + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, decodeState, decodeState)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }

            if (useKeyMode) {
                decodeState.length = chars!!.size
                val decoded = CharArray(decodeState.length)
                decodeState.index = 0
                while (decodeState.index < decodeState.length) {
                    val encodedValue = chars[decodeState.length - 1 - decodeState.index]
                    // Here the offset is subtracted from the char code, the reverse of the byte
                    // branch. The loop again relies on the reflective call below to advance
                    // `decodeState.index`.
                    decoded[decodeState.index] = (keyCharsSrc!![encodedValue.code - keyOffset].code - decodeFormula).toChar()
                    try {
                        val method = MethodResolver.getCached(1242745222) ?: run {
                            val zero: Byte = 0
                            MethodResolver.resolve(
                                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1490,
                                43 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                                1482362132, false, decodeString(zero, zero.toInt(), (zero + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, decodeState, decodeState)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }

            // The only branch that advances its own index. It maps `indices[len - 1 - i] -
            // keyOffset` into the key chars.
            decodeState.length = indices!!.size
            val decoded = CharArray(decodeState.length)
            decodeState.index = 0
            while (decodeState.index < decodeState.length) {
                val indexInArray = decodeState.length - 1 - decodeState.index
                val keyCharsIndex = indices[indexInArray] - keyOffset
                decoded[decodeState.index] = (keyCharsSrc!![keyCharsIndex].code - decodeFormula).toChar()
                decodeState.index++
            }
            out[0] = String(decoded)
        }

        // Rebuilds a short string from the encoded byte table by running differences
        private fun decodeString(keyIndex: Byte, lengthSeed: Int, valueSeed: Int): String {
            // `lengthSeed` must be at most 0, or the array size is negative. 0 gives one byte and
            // -1 gives three.
            val len = 1 - lengthSeed * 2
            var index = keyIndex * 3 + 4
            val table = encodedBytes
            // Each later byte is the previous value minus the next table entry. With a start value
            // m and entries 2 and -1, the bytes are m, m - 2, m - 1.
            var mask = 105 - valueSeed * 2
            val decodedBytes = ByteArray(len)
            var written = 0
            decodedBytes[written++] = mask.toByte()
            while (written != len) {
                mask -= table[index]
                index++
                decodedBytes[written++] = mask.toByte()
            }
            // ISO-8859-1 maps each byte to exactly one char from 0 to 255, so the string length
            // equals `len`.
            return String(decodedBytes, Charsets.ISO_8859_1)
        }
    }
}

/*
 * Fetches a journey definition over HTTP with Fuel, turns the JSON body into a
 * JourneyDefinitionSchema with Gson, and reports how long the call took as a metric.
 * getJourneyDefinition builds the query parameters and an organization header, then suspends until
 * Fuel's callback resumes it. Its finally block reports the URL and response code through
 * logTimeElapsedMetricEvent, which measures from the shared requestStartTime field. Every
 * parameter name, header name and metric name is built at runtime by decodeLookupString or
 * decodeCharString. These read key fields that initDecoderKeys sets from the init block, and they
 * mutate the shared counters decoderCounterA and decoderCounterB.
 */
package com.jaltezo.sdk.common

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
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
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.core.response
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltezo.common.Constants
import com.jaltezo.common.JalteZoSDKUtils
import com.jaltezo.common.metrics.Dimension
import com.jaltezo.common.metrics.MetricLoggingRequest
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import com.jaltezo.sdk.data.models.JalteZoError
import com.jaltezo.sdk.data.models.JourneyDefinitionSchema
import java.io.Reader
import java.lang.reflect.Method
import java.net.HttpURLConnection
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import decoding.CharDecodeState
import decoding.LookupDecodeState
import decoding.MethodResolver

internal object JalteZoSDKJourneyDefConfig {

    /**
     * Both masks are XORed with the stored key fields in the decoders, so a key is only usable
     * after an expression like (key.toLong() xor LOOKUP_XOR).toInt().
     */
    private const val LOOKUP_XOR = 0x5f5a52ba47b79c06L
    private const val CHAR_XOR = -0x7c7a557380ecc4c8L

    /**
     * Read by decodeChunk only when its loop runs past the first byte, starting at cursor 4 - 4 *
     * startIndex.
     */
    private val chunkBytes = byteArrayOf()

    /**
     * The decoders keep both counters in 0..127 by reducing every update modulo 128.
     */
    private var decoderCounterA = 0
    private var decoderCounterB = 1

    private var lookupOffsetKey = 0
    private var lookupLengthKey = 0
    private var lookupBuilderKey = 0
    private var lookupBytes: ByteArray? = null
    private var lookupShorts: ShortArray? = null

    private var charKeyLong = 0L
    private var charKeyInt = 0
    private var charKeyChar = '\u0000'

    /**
     * Written just before the request and read when the metric is logged, so the elapsed time
     * always counts from the most recent start.
     */
    private var requestStartTime = 0L

    /**
     * Object members initialize in declaration order. This block must stay above
     * JOURNEY_DEF_ID_KEY, whose decode reads the key fields set here.
     */
    init {
        initDecoderKeys()
    }

    /**
     * Decoded once, during object initialization. The platform calls in the arguments return fixed
     * values for these inputs, so only the integer constants vary between call sites. intern()
     * returns the pooled canonical instance.
     */
    private val JOURNEY_DEF_ID_KEY: String = decodeLookupString(
        TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f) + 1314828626,
        KeyEvent.normalizeMetaState(0) - 1267183791,
        (ViewConfiguration.getJumpTapTimeout() shr 16) - 32,
        ((ViewConfiguration.getScrollBarSize() shr 8) + 33).toShort(),
        (-1 - TextUtils.indexOf("", '0')).toByte()
    ).intern()

    /**
     * Returns the parsed schema on success and rethrows a JalteZoError built from a Fuel failure.
     * Any other exception makes it return null. In all three cases the finally block logs the
     * timing metric.
     */
    internal suspend fun getJourneyDefinition(journeyDefinitionId: String, orgId: String): JourneyDefinitionSchema? {

        // Two query pairs: a decoded name mapped to journeyDefinitionId, and a second decoded name
        // whose value also comes from decodeCharString rather than from the caller.
        val parameters = listOf(
            decodeLookupString(
                1314828626 - Color.blue(0),
                TextUtils.indexOf("", '0') - 1267183790,
                -32 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (KeyEvent.keyCodeFromString("") + 33).toShort(),
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte()
            ).intern() to journeyDefinitionId,
            decodeLookupString(
                SystemClock.elapsedRealtime().compareTo(0L) + 1314828624,
                -1267183780 - Process.getGidForName(""),
                -32 - View.resolveSize(0, 0),
                (Color.alpha(0) - 81).toShort(),
                (-16777216 - Color.rgb(0, 0, 0)).toByte()
            ).intern() to decodeCharString(
                ExpandableListView.getPackedPositionType(0L),
                charArrayOf(),
                (53872 - TextUtils.indexOf("", "")).toChar(),
                charArrayOf(),
                charArrayOf()
            ).intern()
        )
        // The callback overwrites this default. If the request throws before the callback runs,
        // the metric reports HTTP_OK.
        var responseCode: Int = HttpURLConnection.HTTP_OK

        try {

            // Set inside the try, so the finally block always measures from this point for this
            // call.
            requestStartTime = System.currentTimeMillis()

            // suspendCoroutine bridges Fuel's callback API. The coroutine stays suspended until
            // the callback calls resume or resumeWithException, and it must call exactly one of
            // them.
            val result = suspendCoroutine<JourneyDefinitionSchema> { continuation ->
                val request = Constants.GET_JOURNEY_DEFINITION_URL
                    .httpGet(parameters)
                // The header value is a decoded prefix; orgId is appended to it when the header is
                // attached.
                val headerValue = StringBuilder(
                    decodeLookupString(
                        1314828586 - Color.argb(0, 0, 0, 0),
                        -1267183768 - Drawable.resolveOpacity(0, 0),
                        View.MeasureSpec.makeMeasureSpec(0, 0) - 32,
                        (ExpandableListView.getPackedPositionChild(0L) - 43).toShort(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toByte()
                    ).intern()
                )
                // Created once per request and captured by the deserializer below.
                val gson = Gson()
                request
                    .header(
                        decodeLookupString(
                            KeyEvent.keyCodeFromString("") + 1314828617,
                            -1267183761 - View.resolveSize(0, 0),
                            TextUtils.getCapsMode("", 0, 0) - 32,
                            (TextUtils.lastIndexOf("", '0') - 44).toShort(),
                            PointF.length(0f, 0f).compareTo(0f).toByte()
                        ).intern(),
                        headerValue.append(orgId).toString()
                    )
                    .response(object : ResponseDeserializable<JourneyDefinitionSchema> {
                        // The anonymous TypeToken supplies the full generic type to Gson, which
                        // reads straight from the response stream.
                        override fun deserialize(reader: Reader): JourneyDefinitionSchema? {
                            return gson.fromJson(reader, object : TypeToken<JourneyDefinitionSchema>() {}.type)
                        }
                    }) { request, response, resultObj ->
                        responseCode = response.statusCode
                        // Result has only Success and Failure, so exactly one branch resumes the
                        // continuation.
                        when (resultObj) {
                            is Result.Success -> continuation.resume(resultObj.value)
                            is Result.Failure -> {
                                // Fuel errors are wrapped as JalteZoError. The catch just below
                                // rethrows them unchanged, so callers see an exception here rather
                                // than null.
                                continuation.resumeWithException(JalteZoError.fromFuelError(resultObj.error))
                            }
                        }
                    }
            }

            return result

        } catch (e: JalteZoError) {

            // Rethrown before the generic handler can turn it into a null result.
            throw e

        } catch (e: Exception) {

            // Any other failure is printed and reported as an absent definition.
            e.printStackTrace()
            return null

        } finally {

            // Two dimensions are attached to the metric: the request URL and the final response
            // code as text.
            val logged = ArrayList<Dimension>()
            logged.add(
                Dimension(
                    decodeLookupString(
                        1314828618 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 1267183748,
                        -32 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                        (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 96).toShort(),
                        TextUtils.getTrimmedLength("").toByte()
                    ).intern(),
                    Constants.GET_JOURNEY_DEFINITION_URL
                )
            )
            logged.add(
                Dimension(
                    decodeLookupString(
                        1314828682 - AndroidCharacter.getMirror('0').code,
                        -1267183741 - View.combineMeasuredStates(0, 0),
                        -32 - View.resolveSize(0, 0),
                        (117 - TextUtils.indexOf("", '0', 0)).toShort(),
                        (ViewConfiguration.getTouchSlop() shr 8).toByte()
                    ).intern(),
                    responseCode.toString()
                )
            )
            // The metric name is decoded at this point, and the elapsed time is taken inside the
            // call, so decoding time counts toward the reported duration.
            logTimeElapsedMetricEvent(
                decodeLookupString(
                    Color.argb(0, 0, 0, 0) + 1314828634,
                    (ViewConfiguration.getTouchSlop() shr 8) - 1267183721,
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 32,
                    (93 - KeyEvent.keyCodeFromString("")).toShort(),
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toByte()
                ).intern(),
                logged
            )
        }
    }

    /**
     * The value is the wall-clock milliseconds since requestStartTime, sent as a string. For
     * example, a start at 1000 and a log at 1250 report "250".
     */
    fun logTimeElapsedMetricEvent(metricName: String, dimensions: ArrayList<Dimension>) {
        // The timestamp comes from JalteZoSDKUtils independently of requestStartTime, so the two
        // clocks are not compared.
        JalteZoSDKMetricLogger.logMetric(
            metricLoggingRequest = MetricLoggingRequest(
                name = metricName,
                value = (System.currentTimeMillis() - requestStartTime).toString(),
                timestamp = JalteZoSDKUtils.getUTCTimestamp(),
                dimensions = dimensions
            )
        )
    }

    // Runs a reflective call and rethrows the underlying cause of any failure.
    private inline fun <T> invokeUnwrapped(block: () -> T): T {
        try {
            return block()
        } catch (e: Throwable) {
            // Method.invoke wraps a helper's exception in InvocationTargetException. An
            // IllegalStateException thrown by the helper therefore surfaces as itself, and a
            // throwable with no cause is rethrown as is.
            throw e.cause ?: e
        }
    }

    // Decodes a string from the character key tables, driven by reflectively resolved helpers.
    private fun decodeCharString(salt: Int, input: CharArray, xorChar: Char, keys: CharArray, table: CharArray): String {
        // The key and table arrays are copied, so the caller's arrays are never modified. Slot 0
        // of the key copy is XORed with xorChar, and slot 2 of the table copy is shifted by salt.
        val state = CharDecodeState()
        val keyCopy = keys.copyOf()
        val tableCopy = table.copyOf()
        keyCopy[0] = (keyCopy[0].code xor xorChar.code).toChar()
        tableCopy[2] = (tableCopy[2].code + salt).toChar()
        val output = CharArray(input.size)
        state.index = 0
        // One output character is produced per input character, so the result always has
        // input.size characters.
        while (state.index < input.size) {
            val step = decoderCounterA + 121
            decoderCounterB = step % 128
            // Each helper is taken from MethodResolver's cache by id, or loaded when the cache has
            // no entry. It is invoked statically with a null receiver. The first two calls read
            // the state and return table and key indices.
            val first = invokeUnwrapped {
                ((MethodResolver.getCachedMethod(26177191) ?: MethodResolver.loadMethod(
                    (CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 3569).toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 1231,
                    24 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    331786805, false, "",
                    arrayOf<Class<*>>(Any::class.java)
                )) as Method).invoke(null, state) as Int
            }
            val second = invokeUnwrapped {
                ((MethodResolver.getCachedMethod(-943171047) ?: MethodResolver.loadMethod(
                    View.combineMeasuredStates(0, 0).toChar(),
                    AndroidCharacter.getMirror('0').code + 2860,
                    11 - Gravity.getAbsoluteGravity(0, 0),
                    -712925557, false, decodeChunk(0, 0x12, 0),
                    arrayOf<Class<*>>(Any::class.java)
                )) as Method).invoke(null, state) as Int
            }
            // The key character for this index, cycling every four positions, is scaled and passed
            // with a table character to a helper that updates state.current.
            val scaled = keyCopy[state.index % 4].code * 32718
            val tableChar = tableCopy[first]
            invokeUnwrapped {
                ((MethodResolver.getCachedMethod(-283586042) ?: MethodResolver.loadMethod(
                    (62715 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                    715 - TextUtils.indexOf("", '0'),
                    73 - Color.red(0),
                    -45017452, false, "",
                    arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                )) as Method).invoke(null, state, scaled, tableChar.code)
            }
            // This pair feeds the mixing helper, whose returned character replaces a table slot.
            val scaledSecond = keyCopy[second].code * 32718
            val tableCharSecond = tableCopy[first]
            val mixed = invokeUnwrapped {
                ((MethodResolver.getCachedMethod(1975770237) ?: MethodResolver.loadMethod(
                    TextUtils.getCapsMode("", 0, 0).toChar(),
                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 2232,
                    11 - AudioTrack.getMinVolume().compareTo(0f),
                    1737103599, false, decodeChunk(0, 0x10, 0),
                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                )) as Method).invoke(null, scaledSecond, tableCharSecond.code) as Char
            }
            // Updating the table and key copies here makes every later character depend on the
            // ones before it.
            tableCopy[second] = mixed
            keyCopy[second] = state.current
            val position = state.index
            val inputChar = input[state.index]
            // The output character is the updated key XOR the input character, further XORed with
            // the three char key fields after each is unmasked with CHAR_XOR. The Long result
            // keeps only its low 16 bits when converted to Char.
            output[position] = ((keyCopy[second].code xor inputChar.code).toLong()
                    xor (charKeyLong xor CHAR_XOR)
                    xor (charKeyInt.toLong() xor CHAR_XOR).toInt().toLong()
                    xor (charKeyChar.code.toLong() xor CHAR_XOR).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
            val next = decoderCounterA + 15
            decoderCounterB = next % 128
        }
        val decoded = String(output)
        // The counter update happens after the whole string is built, once per call.
        val step = decoderCounterB + 43
        decoderCounterA = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return decoded
    }

    // Decodes a string from the lookup tables, driven by reflectively resolved helpers.
    private fun decodeLookupString(seed: Int, offset: Int, lengthKey: Int, shift: Short, mask: Byte): String {
        // The length normally comes from a helper given lengthKey and lookupLengthKey. A result of
        // -1 means the length must be read from the lookup tables instead, and in that case adjust
        // becomes 1.
        val state = LookupDecodeState()
        val builder = StringBuilder()
        val lengthSeed = lookupLengthKey
        var length = invokeUnwrapped {
            ((MethodResolver.getCachedMethod(-67778186) ?: MethodResolver.loadMethod(
                (39665 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                3275 - (ViewConfiguration.getTouchSlop() shr 8),
                47 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                -373551644, false, decodeChunk(0, 1, 0),
                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
            )) as Method).invoke(null, lengthKey, lengthSeed) as Int
        }
        var adjust = 0
        if (length == -1) {
            val step = decoderCounterB + 105
            decoderCounterA = step % 128
            adjust = 1
        }
        if (adjust != 0) {
            val step = decoderCounterB + 49
            decoderCounterA = step % 128
            var bytes = lookupBytes
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            // The transformed copy is built element by element through a helper, and lookupBytes
            // itself is left unchanged.
            if (bytes != null) {
                val decoded = ByteArray(bytes.size)
                for (index in bytes.indices) {
                    val raw = bytes[index]
                    decoded[index] = invokeUnwrapped {
                        ((MethodResolver.getCachedMethod(1389978994) ?: MethodResolver.loadMethod(
                            (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1).toChar(),
                            3524 - (Process.myPid() shr 22),
                            (ViewConfiguration.getTapTimeout() shr 16) + 30,
                            1083220448, false, decodeChunk(0, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )) as Method).invoke(null, raw.toInt()) as Byte
                    }
                }
                bytes = decoded
            }
            if (bytes != null) {
                val table = lookupBytes
                val offsetSeed = lookupOffsetKey
                val position = invokeUnwrapped {
                    ((MethodResolver.getCachedMethod(-67778186) ?: MethodResolver.loadMethod(
                        (39665 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 3275,
                        (ViewConfiguration.getEdgeSlop() shr 16) + 47,
                        -373551644, false, decodeChunk(0, 1, 0),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )) as Method).invoke(null, offset, offsetSeed) as Int
                }
                // The length is the unmasked table byte plus the unmasked length key, truncated to
                // a byte, so it lies in -128..127.
                length = ((table!![position].toLong() xor LOOKUP_XOR).toInt().toByte()
                        + (lookupLengthKey.toLong() xor LOOKUP_XOR).toInt()).toByte().toInt()
            } else {
                // When lookupBytes is null, lookupShorts is indexed at offset plus the unmasked
                // offset key instead, giving a length in -32768..32767.
                length = ((lookupShorts!![offset + (lookupOffsetKey.toLong() xor LOOKUP_XOR).toInt()].toLong()
                        xor LOOKUP_XOR).toInt().toShort()
                        + (lookupLengthKey.toLong() xor LOOKUP_XOR).toInt()).toShort().toInt()
            }
        }
        // A length of zero or less returns an empty string.
        if (length > 0) {
            // Reading starts at the end of the encoded run and moves backward through position--.
            // A value of 1 for adjust starts it one slot later.
            state.position = offset + length - 2 + (lookupOffsetKey.toLong() xor LOOKUP_XOR).toInt() + adjust
            val builderKey = lookupBuilderKey
            // The helper writes the first character into state.current and returns the builder, to
            // which that character is appended.
            val target = invokeUnwrapped {
                ((MethodResolver.getCachedMethod(-1442059856) ?: MethodResolver.loadMethod(
                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 36045).toChar(),
                    1128 - ExpandableListView.getPackedPositionType(0L),
                    12 - TextUtils.indexOf("", "", 0),
                    -1203622622, false, "",
                    arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                )) as Method).invoke(null, state, seed, builderKey, builder)
            }
            (target as StringBuilder).append(state.current)
            // Each later character is built as the previous character plus or minus a transformed
            // table value, so previous must follow every append.
            state.previous = state.current
            var bytes = lookupBytes
            if (bytes != null) {
                val decoded = ByteArray(bytes.size)
                var index = 0
                while (index < bytes.size) {
                    val step = decoderCounterB + 35
                    decoderCounterA = step % 128
                    if (step % 2 != 0) {
                        decoded[index] = (bytes[index].toLong() / 6870895141527723014L).toInt().toByte()
                        index %= 1
                        continue
                    }
                    decoded[index] = (bytes[index].toLong() xor LOOKUP_XOR).toInt().toByte()
                    index++
                }
                bytes = decoded
            }
            // Since initDecoderKeys sets lookupBytes to a non-null array, the byte branch is the
            // one selected after initialization.
            var fromBytes = 0
            if (bytes != null) {
                val step = decoderCounterB + 103
                decoderCounterA = step % 128
                fromBytes = 1
            }
            // The count starts at 1 because the first character is already in the builder. A
            // length of 3 appends two more characters, for three in total.
            state.count = 1
            while (state.count < length) {
                if (fromBytes != 0) {
                    val step = decoderCounterA + 103
                    decoderCounterB = step % 128
                    val next: Int
                    if (step % 2 == 0) {
                        val raw = (lookupBytes!![state.position].toLong() * 6870895141527723014L).toInt().toByte()
                        next = state.previous.code - ((raw + shift).toByte().toInt() xor mask.toInt())
                    } else {
                        // The raw value is unmasked and truncated to a byte, then shifted by shift
                        // and truncated again. It is XORed with mask and added to the previous
                        // character.
                        val raw = (lookupBytes!![state.position--].toLong() xor LOOKUP_XOR).toInt().toByte()
                        next = state.previous.code + ((raw + shift).toByte().toInt() xor mask.toInt())
                    }
                    state.current = next.toChar()
                } else {
                    // The short table follows the same chain with 16-bit truncation.
                    val raw = (lookupShorts!![state.position--].toLong() xor LOOKUP_XOR).toInt().toShort()
                    state.current = (state.previous.code + ((raw + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        return builder.toString()
    }

    /**
     * Sets every key the decoders unmask. lookupShorts stays null, and lookupBytes becomes a
     * non-null array so that the byte paths are taken.
     */
    private fun initDecoderKeys() {
        lookupOffsetKey = 204483753
        lookupLengthKey = 1203215385
        lookupBuilderKey = -166276322
        lookupBytes = byteArrayOf()
        charKeyLong = 8843617614358912172L
        charKeyInt = 2131966776
        charKeyChar = '\u3b38'
    }

    // Builds the short names used to look up the decoder helper methods.
    private fun decodeChunk(startIndex: Byte, baseValue: Int, lengthFactor: Byte): String {
        // The first output byte is 101 minus twice baseValue. Each later byte subtracts the next
        // source byte from the running value.
        var value = 101 - baseValue * 2
        // The output holds lengthFactor * 3 + 1 bytes. With lengthFactor 0, last is 0, so the loop
        // writes one byte and returns without reading chunkBytes.
        val last = lengthFactor * 3
        val source = chunkBytes
        var cursor = 4 - startIndex * 4
        val out = ByteArray(last + 1)
        var position = 0
        while (true) {
            out[position] = value.toByte()
            if (position == last) {
                // ISO-8859-1 maps each byte to the char with the same code, so the output string
                // has exactly out.size characters.
                return String(out, Charsets.ISO_8859_1)
            }
            position++
            val next = source[cursor]
            cursor++
            value = -next + value
        }
    }
}

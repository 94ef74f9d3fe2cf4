/*
 * Fetches the white label response through WhiteLabel.initialize and, whether the call succeeds or
 * throws, logs a latency metric tagged with the request URL and the status code. The metric event
 * name and both dimension keys are produced at run time by decryptString. decryptString runs a
 * 16-round block routine over pairs of ints, using a key table transformed by methods that
 * MethodCache resolves and that are called through reflection. getWhiteLabel must set
 * requestStartTime before logTimeElapsedMetricEvent reads it, and because the object is a
 * singleton, overlapping calls overwrite each other's start time.
 */
package com.jaltezo.sdk.common

import cipher.BlockState
import cipher.MethodCache
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Response
import com.jaltezo.common.Constants
import com.jaltezo.common.JalteZoSDKUtils
import com.jaltezo.common.WhiteLabel
import com.jaltezo.common.metrics.Dimension
import com.jaltezo.common.metrics.MetricLoggingRequest
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import com.jaltezo.sdk.data.models.JalteZoError
import java.lang.reflect.Method

internal object IDWWiseSDKWhiteLabelConfig {

    private val encodedData = byteArrayOf()

    private var keyTable: IntArray? = intArrayOf()
    /**
     * Set by getWhiteLabel and subtracted from the current time in logTimeElapsedMetricEvent.
     */
    private var requestStartTime: Long = 0

    internal suspend fun getWhiteLabel(accessToken: String?, sdkId: String?, workflowId: String?): Response? {

        var statusCode = 200
        try {
            requestStartTime = System.currentTimeMillis()
            val response = WhiteLabel.initialize(accessToken, sdkId, workflowId)
            // A null response is recorded as status 0.
            statusCode = response?.statusCode ?: 0
            return response
        } catch (e: FuelError) {
            // FuelError is converted to JalteZoError, and any other exception is rethrown
            // unchanged.
            throw JalteZoError.Companion.fromFuelError(e)
        } catch (e: Exception) {
            throw e
        } finally {
            // The request time is logged on success and failure alike
            val dimensions = arrayListOf<Dimension>()
            val whiteLabelUrl = Constants.WHITE_LABEL_URL
            dimensions.add(
                Dimension(
                    decryptString(intArrayOf(), 7).intern(), whiteLabelUrl
                )
            )
            dimensions.add(
                Dimension(
                    decryptString(intArrayOf(), 20).intern(), statusCode.toString()
                )
            )

            // Because this runs in finally, after the result has been evaluated, the measured
            // latency covers the whole initialize call.
            logTimeElapsedMetricEvent(
                decryptString(intArrayOf(), 12).intern(),
                dimensions
            )
        }
    }

    /**
     * Latency is now minus requestStartTime: a start of 1000 and an end of 1250 log "250". Without
     * a prior getWhiteLabel, the start is 0 and the latency is the whole epoch time.
     */
    fun logTimeElapsedMetricEvent(event: String, dimensions: ArrayList<Dimension>) {

        val endTime = System.currentTimeMillis()
        val latency = endTime - requestStartTime

        // Log the metric event
        JalteZoSDKMetricLogger.logMetric(
            MetricLoggingRequest(
                name = event,
                value = latency.toString(),
                timestamp = JalteZoSDKUtils.getUTCTimestamp(),
                dimensions = dimensions
            )
        )

    }

    // Decodes a string from its packed character blocks with the key table
    private fun decryptString(data: IntArray, length: Int): String {
        // Each Int packs two 16-bit chars, and two Ints form one block that is split into left and
        // right halves. Each of the 16 rounds XORs in a round key, mixes, and swaps the halves.
        // After the rounds, the last swap is undone and keys 16 and 17 are XORed in. This needs at
        // least 18 key entries and an even data size.
        val state = BlockState()
        val block = CharArray(4)
        val decoded = CharArray(data.size * 2)
        var keys = keyTable
        if (keys != null) {
            val original = keys
            keys = IntArray(original.size) { transformKey(original[it]) }
        }
        // The key table is transformed into a fresh array, so permuteKeys never alters keyTable
        // itself. A null keyTable fails here.
        val roundKeys = IntArray(keys!!.size)
        var source = keyTable
        if (source != null) {
            val original = source
            source = IntArray(original.size) { transformKey(original[it]) }
        }
        System.arraycopy(source!!, 0, roundKeys, 0, keys.size)
        state.position = 0
        while (state.position < data.size) {
            // toChar keeps only the low 16 bits, so 0x00410042 splits into 0x0041 and 0x0042.
            block[0] = (data[state.position] shr 16).toChar()
            block[1] = data[state.position].toChar()
            block[2] = (data[state.position + 1] shr 16).toChar()
            block[3] = data[state.position + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // The round keys are permuted before and after every block.
            BlockState.permuteKeys(roundKeys)
            for (round in 0 until 16) {
                state.left = state.left xor roundKeys[round]
                val mixed = BlockState.mix(state.left)
                val next = applyRound(state, mixed)
                state.left = state.right
                state.right = next
            }
            val left = state.left
            state.left = state.right
            state.right = left
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            // ushr takes the high half without sign extension.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            BlockState.permuteKeys(roundKeys)
            decoded[state.position * 2] = block[0]
            decoded[state.position * 2 + 1] = block[1]
            decoded[state.position * 2 + 2] = block[2]
            decoded[state.position * 2 + 3] = block[3]
            advance(state)
        }
        // Only the first length chars of the data.size * 2 decoded chars are returned.
        return String(decoded, 0, length)
    }

    private fun transformKey(value: Int): Int {
        try {
            // The cached Method is used if present. Otherwise resolve looks it up.
            val method = MethodCache.find(-149310921)
                ?: MethodCache.resolve(
                    28521.toChar(), 4943, 13, -447711579, false, "",
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                )
            return (method as Method).invoke(null, value) as Int
        } catch (e: Throwable) {
            // The cause is rethrown so the reflected method's own exception surfaces instead of
            // the invocation wrapper.
            throw e.cause ?: e
        }
    }

    private fun applyRound(state: BlockState, mixed: Int): Int {
        try {
            val method = MethodCache.find(-1558170556)
                ?: MethodCache.resolve(
                    28521.toChar(), 4943, 13, -1318457130, false, "",
                    arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                )
            // The same state object fills all three object parameters.
            return (method as Method).invoke(null, state, mixed, state, state) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Moves the state on to the next block
    private fun advance(state: BlockState) {
        try {
            val method = MethodCache.find(2004805849)
                ?: MethodCache.resolve(
                    58933.toChar(), 3585, 9, 1698114635, false, buildName(0, 0.toByte(), 0.toShort()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Rebuilds a method name from the packed name bytes
    private fun buildName(offset: Int, sizeSeed: Byte, start: Short): String {
        val source = encodedData
        // With offset 2, reading starts at index 12.
        var index = offset * 4 + 4
        // Size is 1 - 2 * sizeSeed, so -3 gives 7. A sizeSeed of 0 gives 1, and the loop then
        // stops before reading the source.
        val size = 1 - sizeSeed * 2
        var value = start * 2 + 121
        val bytes = ByteArray(size)
        var count = 0
        while (true) {
            bytes[count++] = value.toByte()
            if (count == size) {
                break
            }
            // Each following byte is the previous value minus the next source byte.
            value -= source[index]
            index++
        }
        // Each byte becomes one character with a zero high byte
        return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
    }
}

/*
 * Turns a MessagePayload into a JSON string for JsonSerializer, choosing fields by subtype: Draft,
 * Basic and CustomData each add their own fields plus the type name, and a null payload gives
 * null. Every JSON key is produced at run time by decodeString, which runs pairs of ints through
 * sixteen rounds using round keys derived from cipherKeys by methods looked up in MethodCache and
 * called through reflection. All adapter instances share the companion counters, which each call
 * advances modulo 128 and whose parity picks branches.
 */
package org.brarotro.mobile.messaging.chat.models

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import decoder.CipherState
import decoder.MethodCache

import org.brarotro.mobile.messaging.api.support.http.serialization.JsonSerializer
import org.json.JSONObject

/**
 * The counters live in the companion object, so every instance of this adapter reads and advances
 * the same values.
 */
class MessagePayloadAdapter : JsonSerializer.ObjectAdapter<MessagePayload> {
    override fun getCls(): Class<MessagePayload> {
        // callCounter starts at 0, so a first call computes step 5, which is odd and reaches the
        // return; the modulo keeps the stored callCounterNext below 128.
        val step = callCounter + 5
        callCounterNext = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return MessagePayload::class.java
    }

    override fun serialize(obj: MessagePayload?): String? {
        val step = callCounter + 107
        callCounterNext = step % 128
        // The counter updates around this call only touch companion state; the JSON built by
        // serializePayload is returned unchanged.
        val json = serializePayload(obj)
        val nextStep = callCounter + 39
        callCounterNext = nextStep % 128
        return json
    }

    /**
     * Builds a fresh JSONObject for each call and returns its toString; each key is written by
     * decodeString into a one-element array, read back as a String and interned before use.
     */
    private fun serializePayload(obj: MessagePayload?): String? {
        val step = callCounterNext + 39
        val counter = step % 128
        callCounter = counter
        return when (obj) {
            is MessagePayload.Draft -> {
                val json = JSONObject()
                val messageKey = arrayOfNulls<Any>(1)
                // The int array holds the encoded form, two ints for every four chars, and the
                // length argument tells decodeString how many chars of its output to keep.
                decodeString(intArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 7, messageKey)
                json.put((messageKey[0] as String).intern(), obj.message)
                val typeKey = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(1491966121, 868031593), (ViewConfiguration.getScrollBarSize() shr 8) + 4, typeKey)
                // The enum is stored by its name, so renaming a type constant changes the JSON
                // that is produced.
                json.put((typeKey[0] as String).intern(), obj.type.name)
                json.toString()
            }

            is MessagePayload.Basic -> {
                val json = JSONObject()
                val message = obj.message
                // A null or blank message is left out entirely rather than written as an empty
                // value, so a Basic payload may carry only an attachment and its type.
                if (message != null) {
                    val messageStep = callCounter + 69
                    callCounterNext = messageStep % 128
                    if (message.isNotBlank()) {
                        val messageKey = arrayOfNulls<Any>(1)
                        decodeString(intArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 7, messageKey)
                        json.put((messageKey[0] as String).intern(), obj.message)
                    }
                }
                // Attachment data goes under two keys: one value joins a decoded prefix, the MIME
                // type, a decoded separator and the base64 body into a single string, and the
                // other holds the file name.
                if (obj.attachment != null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val attachmentKey = arrayOfNulls<Any>(1)
                    decodeString(
                        intArrayOf(),
                        10 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        attachmentKey
                    )
                    val key = (attachmentKey[0] as String).intern()
                    val prefixParts = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), Color.rgb(0, 0, 0) + 16777221, prefixParts)
                    val prefix = (prefixParts[0] as String).intern()
                    // Example: with mimeType image/png and base64 AAAA the stored value is prefix,
                    // image/png, separator and AAAA in that order, with the prefix and separator
                    // text coming only from decodeString.
                    val builder = StringBuilder(prefix).append(obj.attachment.mimeType)
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val separatorParts = arrayOfNulls<Any>(1)
                    decodeString(
                        intArrayOf(-1783494856, -214735710, -29963132, 928784073),
                        9 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                        separatorParts
                    )
                    json.put(
                        key,
                        builder.append((separatorParts[0] as String).intern()).append(obj.attachment.base64).toString()
                    )
                    val fileNameKey = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 8, fileNameKey)
                    json.put((fileNameKey[0] as String).intern(), obj.attachment.fileName)
                }
                val typeKey = arrayOfNulls<Any>(1)
                // The type key uses the same encoded ints as the Draft branch; only the platform
                // call that starts the length expression differs.
                decodeString(intArrayOf(1491966121, 868031593), KeyEvent.keyCodeFromString("") + 4, typeKey)
                json.put((typeKey[0] as String).intern(), obj.type.name)
                json.toString()
            }

            is MessagePayload.CustomData -> {
                val json = JSONObject()
                val customDataKey = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 10, customDataKey)
                // customData is written even when it is null, and JSONObject.put with a null value
                // removes the mapping, so the field is then simply absent.
                json.put((customDataKey[0] as String).intern(), obj.customData)
                // Agent and user messages are optional and skipped when null, so a CustomData
                // payload may carry either, both or neither of them.
                if (obj.agentMessage != null) {
                    val agentMessageKey = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), 11 - TextUtils.lastIndexOf("", '0', 0, 0), agentMessageKey)
                    json.put((agentMessageKey[0] as String).intern(), obj.agentMessage)
                }
                if (obj.userMessage != null) {
                    val userStep = callCounter + 47
                    callCounterNext = userStep % 128
                    val userMessageKey = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), 11 - Gravity.getAbsoluteGravity(0, 0), userMessageKey)
                    json.put((userMessageKey[0] as String).intern(), obj.userMessage)
                }
                val typeKey = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(1491966121, 868031593), View.getDefaultSize(0, 0) + 4, typeKey)
                json.put((typeKey[0] as String).intern(), obj.type.name)
                json.toString()
            }

            // A null payload serializes to null rather than to an empty JSON object.
            null -> {
                val nextStep = counter + 63
                callCounterNext = nextStep % 128
                if (nextStep % 2 == 0) {
                    val crash = 35 / 0
                }
                null
            }
        }
    }

    /**
     * Reads callCounterNext and stores the step modulo 128 into callCounter, the same pattern
     * deserializeMessagePayload repeats for its own steps.
     */
    override fun deserialize(jsonStringValue: String?): MessagePayload? {
        val step = callCounterNext + 71
        callCounter = step % 128
        if (step % 2 != 0) {
            deserializeMessagePayload(jsonStringValue)
            throw NullPointerException()
        }
        val payload = deserializeMessagePayload(jsonStringValue)
        val nextStep = callCounterNext + 85
        callCounter = nextStep % 128
        return payload
    }

    fun deserializeMessagePayload(jsonStringValue: String?): MessagePayload? {
        var next = callCounterNext
        val step = next + 43
        callCounter = step % 128
        if (step % 2 != 0) {
            val crash = 42 / 0
        }
        next += 77
        callCounter = next % 128
        if (next % 2 != 0) {
            val crash = 38 / 0
        }
        return null
    }

    companion object {
        /**
         * Byte source for decodeBytes; it is read only when decodeBytes is asked for more than one
         * byte, that is when its s argument is nonzero.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private const val DECODE_CONSTANT = 95

        // Obfuscation counters; their parity selects the branches taken.
        private var decodeCounter = 0
        private var decodeCounterNext = 1
        private var callCounter = 0
        private var callCounterNext = 1

        /**
         * Base keys for decodeString; both key passes map each entry through a reflected method,
         * and the second pass fills roundKeys, which the rounds index up to 17, so at least
         * eighteen entries are needed.
         */
        private var cipherKeys: IntArray? = intArrayOf()

        /**
         * Decodes an obfuscated string of the given length and stores it in out[0].
         */
        @JvmStatic
        private fun decodeString(encoded: IntArray, length: Int, out: Array<Any?>) {
            // state carries the running block index and both 32-bit halves, and the same
            // CipherState object is handed to the reflected helpers inside the loop.
            val state = CipherState()
            val block = CharArray(4)
            // chars holds two chars per encoded int, since each int is split into its high and low
            // 16 bits; the final String keeps only the first length of them.
            val chars = CharArray(encoded.size * 2)
            var keys: IntArray? = cipherKeys
            // The first pass converts every key through the method cached under -149310921,
            // resolving it on a miss; its converted copy is used afterwards only for its size.
            if (keys != null) {
                val step = decodeCounterNext + 65
                decodeCounter = step % 128
                val size = keys.size
                val converted = IntArray(size)
                for (index in 0 until size) {
                    val next = decodeCounter + 65
                    decodeCounterNext = next % 128
                    val key = keys[index]
                    converted[index] = try {
                        var method = MethodCache.find(-149310921)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (Color.argb(0, 0, 0, 0) + 28521).toChar(), 4943 - Color.alpha(0),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 13, -447711579, false, "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps a callee's failure in InvocationTargetException, so
                        // rethrowing the cause surfaces the callee's own exception instead of the
                        // wrapper.
                        throw e.cause ?: e
                    }
                }
                val lastStep = decodeCounter + 57
                decodeCounterNext = lastStep % 128
                keys = converted
            }
            // The size taken is that of the converted copy, which always equals cipherKeys.size
            // because the copy is allocated with that size.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // The second pass converts cipherKeys again from scratch, and this fresh copy, not the
            // first one, is what fills roundKeys.
            var source: IntArray? = cipherKeys
            if (source != null) {
                val step = decodeCounterNext + 125
                decodeCounter = step % 128
                val size = source.size
                val converted = IntArray(size)
                var index = 0
                while (index < size) {
                    val next = decodeCounter + 9
                    decodeCounterNext = next % 128
                    if (next % 2 == 0) {
                        converted[index] = try {
                            var method = MethodCache.find(-149310921)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    (28521 - KeyEvent.normalizeMetaState(0)).toChar(), 4943 - Color.alpha(0),
                                    13 - ExpandableListView.getPackedPositionGroup(0L), -447711579, false, "",
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, source[index]) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index %= 1
                        continue
                    }
                    // Odd steps convert one key and advance index; the resolve arguments are built
                    // from different platform calls than the even branch but use the same cached
                    // id.
                    converted[index] = try {
                        var method = MethodCache.find(-149310921)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (ExpandableListView.getPackedPositionType(0L) + 28521).toChar(),
                                4942 - TextUtils.indexOf("", '0', 0, 0),
                                Color.rgb(0, 0, 0) + 16777229, -447711579, false, "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                source = converted
            }
            // Both passes start from cipherKeys, so source holds exactly keyCount entries and the
            // copy fills roundKeys completely.
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Each pass reads encoded at state.index and state.index + 1, so encoded needs an even
            // size; this loop never advances state.index itself, only the reflected call at its
            // end receives state afterwards.
            while (state.index < encoded.size) {
                // Splitting an int into high and low 16-bit chars and recombining them yields the
                // same int: for 0x12345678 the halves are 0x1234 and 0x5678, and (0x1234 shl 16) +
                // 0x5678 gives 0x12345678 back.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.reverseKeys(roundKeys)
                // Each round XORs the left half with its round key, passes the result through
                // roundFunction and then a reflected helper that also gets state, then moves the
                // old right half left and the helper's result right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val value = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = MethodCache.find(-1558170556)
                        if (method == null) {
                            val c = (28520 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                            val offset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 4943
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            method = MethodCache.resolve(
                                c, offset,
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 12,
                                -1318457130, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // Exchanging the halves once more and XORing them with roundKeys[16] and
                // roundKeys[17] completes the block before it is split back into four chars using
                // unsigned shifts.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKeys(roundKeys)
                // Writes start at state.index * 2, so blocks at index 0 and 2 fill chars 0 to 3
                // and 4 to 7; without overlap this needs state.index to grow by two per block.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // The helper cached under 2004805849 is the only step after the writes that
                // receives state; on a miss its resolve arguments include a one-char name built by
                // decodeBytes.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.find(2004805849)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val c = ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 58933).toChar()
                        val offset = 3584 - TextUtils.indexOf("", '0', 0, 0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val count = 9 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        val b: Byte = 0
                        val b1: Byte = b
                        method = MethodCache.resolve(
                            c, offset, count, 1698114635, false,
                            decodeBytes(b, b1.toShort(), b1.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // out is a one-element array so callers read the result from out[0]; only the first
            // length chars of the buffer end up in the String.
            out[0] = String(chars, 0, length)
        }

        @JvmStatic
        private fun decodeBytes(b: Byte, s: Short, i: Int): String {
            // The result has s * 3 + 1 bytes: the first comes from i, and each later one subtracts
            // the next encodedBytes entry from the running value, reading from index b * 2 + 4
            // onward.
            val last = s * 3
            val source = encodedBytes
            var value = i * 3 + 121
            var sourceIndex = b * 2 + 4
            val result = ByteArray(last + 1)
            var index = -1
            // When encodedBytes is null the starting value is recomputed from sourceIndex, which
            // is also stepped by one as a side effect.
            if (source == null) {
                value = sourceIndex++ + -value
            }
            while (true) {
                index++
                result[index] = value.toByte()
                // Example: decodeString passes 0, 0 and 0, so last is 0, result has one byte and
                // the method returns on the first pass without reading encodedBytes.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                val next = source!![sourceIndex]
                sourceIndex++
                value += -next
            }
        }
    }
}

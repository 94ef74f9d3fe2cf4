/*
 * Builds and sends one signal request. A stored config file is read and parsed, with
 * loader.defaultConfig used on any read or parse failure, and a loader task is run. The chosen
 * config feeds a sensor collector and a SignalAggregator over the agent's signal sources, which
 * requestSender.sendRequests sends with the headers, path, an optional Int timeout and four
 * interceptors built on callbacks. On failure a message is assembled from the error's description
 * and request id. The companion's decodeString and decodeMethodName rebuild strings from stored
 * characters and bytes.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.zalmeza.android.fpjs_pro.Error
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import java.lang.reflect.Method

import protection.IndexHolder
import protection.MethodCache

/**
 * Holds what one request needs: context supplies the config loader, signal sources, request sender
 * and logger, and timestampProvider gives the connection timeout.
 */
internal class ProcessRequestLambda(
    val context: FingerprintAgent,
    val headers: Map<String, String>?,
    val path: String?,
    val timestampProvider: TimeoutGuard,
    val callbacks: SignalSnapshot
) : (FetchRequest) -> Outcome<ZalmeZaProResponse, Error> {
    /**
     * The request is used only for its class name in the failure message.
     */
    override fun invoke(request: FetchRequest): Outcome<ZalmeZaProResponse, Error> {
        val loader = context.configLoader
        // Storage is cast to FileCache, and the file name is taken from fileNameProvider on each
        // call.
        var outcome = (loader.storage as FileCache).readFile(loader.fileNameProvider.get())
        // Outcome is rebound step by step: bytes become a ParsedResponse, then its config; an
        // ObjectWrapper2 passes through each step unchanged.
        outcome = when (outcome) {
            is ValueWrapper -> loader.parser.parseResponse(
                outcome.value as ByteArray,
                loader.defaultConfig
            )
            is ObjectWrapper2 -> outcome
        }
        outcome = when (outcome) {
            is ValueWrapper -> ValueWrapper((outcome.value as ParsedResponse).config)
            is ObjectWrapper2 -> outcome
        }
        // Any failure above yields loader.defaultConfig, which may be null, hence the nullable
        // cast.
        val storedConfig = when (outcome) {
            is ValueWrapper -> outcome.value
            is ObjectWrapper2 -> loader.defaultConfig
        } as SignalConfig?
        handleTaskResult(runTask(TaskWrapper(LoaderTask(loader))))
        val sources = context.signalSources
        val sensorSource = sources.sensorSource
        // The sensor collector gets the first non-null of stored config, sources.config and the
        // sensor source's fallbackConfig.
        val sensorCollector = SensorCollector3(
            sensorSource.sensorManager,
            storedConfig ?: sources.config ?: sensorSource.fallbackConfig
        )
        // Unlike the sensor collector, the aggregator has no sensor fallback: it gets stored
        // config or sources.config, which may be null.
        val aggregator = SignalAggregator(
            sources.deviceSource,
            sensorCollector,
            sources.buildSource,
            sources.identifier,
            sources.cpuSource,
            sources.memorySource,
            storedConfig ?: sources.config,
            sources.batterySource,
            sources.cameraSource,
            sources.gpuSource,
            sources.inputSource,
            sources.codecSource,
            sources.settingsSource,
            sources.packageSource,
            sources.locationSource,
            sources.networkSource,
            sources.displaySource,
            sources.securitySource,
            sources.storageSource,
            sources.telephonySource,
            sources.localeSource,
            sources.audioSource,
            sources.systemSource
        )
        return context.requestSender.sendRequests(
            signals = aggregator,
            filterableData = headers,
            fpDataJs = path,
            connectionTimeout = timestampProvider.millis()?.let {
                // A Long outside Int range gives null, so no timeout is passed: 3,000,000,000
                // exceeds 2,147,483,647 and is dropped, while 5000 is passed as 5000.
                if (it in Int.MIN_VALUE..Int.MAX_VALUE) it.toInt() else null
            },
            preparationInterceptor = ProcessRequestCallback1(callbacks),
            beforeRequestInterceptor = ProcessRequestCallback2(callbacks),
            appendCallbackInterceptor = ProcessRequestCallback3(callbacks),
            recoveryInterceptor = ProcessRequestCallback4(callbacks)
        ).apply {
            // apply returns the send outcome unchanged; this block only reacts to a failure.
            if (this is ObjectWrapper2) {
                val error = value
                val logger = context.logger
                val prefix = arrayOfNulls<Any>(1)
                // decodeString writes its result into slot 0 of the one-slot array; this piece
                // goes before the error description.
                decodeString(null, true, intArrayOf(), prefix)
                val builder = StringBuilder((prefix[0] as String).intern()).append(error.description)
                val separator = arrayOfNulls<Any>(1)
                // A second decoded piece sits between the description and the requestId.
                decodeString(byteArrayOf(), true, intArrayOf(), separator)
                val message = builder.append((separator[0] as String).intern()).append(error.requestId).toString()
                // the split lines are iterated without further use
                for (line in "${request::class.java.canonicalName}: $message".split(*charArrayOf())) {
                }
            }
        }
    }

    companion object {
        /**
         * Byte pool that decodeMethodName adds up into characters.
         */
        private val methodNameBytes = byteArrayOf()
        /**
         * Character pool that decodeString slices; a null pool skips the per-character mapping
         * pass.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Restores an obfuscated string with reflectively resolved helpers and stores it in result[0]
        private fun decodeString(mask: ByteArray?, reverse: Boolean, params: IntArray, result: Array<Any?>) {
            // holder.index is the loop cursor, kept in an object so that the helper in the mask
            // pass can move it.
            val holder = IndexHolder()
            // params holds offset, length, shift and rotation in that order, and chars from offset
            // to offset plus length form the slice that is decoded.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = encodedChars
            // Each pool character is first mapped through a one-Int helper into a fresh array,
            // leaving encodedChars itself unchanged.
            if (chars != null) {
                val converted = CharArray(chars.size)
                for (i in chars.indices) {
                    val current = chars[i]
                    converted[i] = try {
                        val args = arrayOf<Any?>(current.code)
                        // MethodCache.find looks the helper up by key, and resolve is called only
                        // when find returns null.
                        var method = MethodCache.find(1907107854)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val first = (14155 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                            val second = TextUtils.indexOf("", "", 0) + 2960
                            val third = 39 - ExpandableListView.getPackedPositionChild(0L)
                            val base: Byte = 0
                            val next = (base + 1).toByte()
                            method = MethodCache.resolve(
                                first,
                                second,
                                third,
                                1676012700,
                                false,
                                decodeMethodName(base, next, (next - 1).toByte()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps an exception thrown by the helper in
                        // InvocationTargetException, so its cause is rethrown instead.
                        throw e.cause ?: e
                    }
                }
                chars = converted
            }
            var decoded = CharArray(length)
            System.arraycopy(chars, offset, decoded, 0, length)
            // Mask byte 1 selects one two-Int helper and any other byte selects another, each
            // given the current char and the previous output char; the mask must be at least
            // length long.
            if (mask != null) {
                val unmasked = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    if (mask[holder.index] == 1.toByte()) {
                        val position = holder.index
                        val current = decoded[holder.index]
                        unmasked[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            // Argument order is current code first, previous code second.
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.find(44351741)
                            if (method == null) {
                                val first = Color.red(0).toChar()
                                val second = TextUtils.getTrimmedLength("") + 3662
                                val third = TextUtils.getOffsetBefore("", 0) + 10
                                val base: Byte = 0
                                val same = base
                                method = MethodCache.resolve(
                                    first,
                                    second,
                                    third,
                                    283968623,
                                    false,
                                    decodeMethodName(base, same, same),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = holder.index
                        val current = decoded[holder.index]
                        unmasked[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.find(-1026622430)
                            if (method == null) {
                                val first = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 41830).toChar()
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = MethodCache.resolve(
                                    first,
                                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 908,
                                    71 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    -796444496,
                                    false,
                                    "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous is taken from the output, so each result feeds the next character's
                    // call.
                    previous = unmasked[holder.index]
                    // the resolved helper advances holder.index
                    try {
                        // The holder is passed as both arguments; nothing else in this loop moves
                        // the cursor, so the loop ends only through the helper.
                        val args = arrayOf<Any?>(holder, holder)
                        var method = MethodCache.find(-1863390846)
                        if (method == null) {
                            val first = (((Process.getThreadPriority(0) + 20) shr 6) + 28714).toChar()
                            val second = 173 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val minVolume = AudioTrack.getMinVolume()
                            method = MethodCache.resolve(
                                first,
                                second,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 72,
                                -2102973168,
                                false,
                                "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = unmasked
            }
            // The first rotation chars move to the end: length 5 and rotation 2 turn ABCDE into
            // CDEAB. Rotation must not exceed length, or split goes negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, decoded, split, rotation)
                System.arraycopy(copy, rotation, decoded, 0, split)
            }
            // Reversal runs after rotation, so the example above becomes BAEDC.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = decoded[length - holder.index - 1]
                    holder.index = holder.index + 1
                }
                decoded = reversed
            }
            // Each char is lowered by shift code points, so a shift of 3 turns 'd' into 'a'.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    decoded[holder.index] = decoded[holder.index] - params[2]
                    holder.index = holder.index + 1
                }
            }
            // The string comes back through result[0], which callers read as their one-slot array.
            result[0] = String(decoded)
        }

        /**
         * Builds 1 - 2*lengthSeed bytes. The first is 119 - valueSeed, and each later one adds the
         * next methodNameBytes entry, starting at index 4 - 2*indexSeed. With lengthSeed 0 the
         * name is a single byte and methodNameBytes is never read.
         */
        private fun decodeMethodName(indexSeed: Byte, valueSeed: Byte, lengthSeed: Byte): String {
            val doubledLength = lengthSeed * 2
            var value = 119 - valueSeed
            val source = methodNameBytes
            var index = 3 - indexSeed * 2
            val bytes = ByteArray(1 - doubledLength)
            val last = 0 - doubledLength
            var position: Int
            if (source == null) {
                value += last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // java.lang.String(bytes, 0) is the hibyte constructor: each byte becomes a
                    // char with high byte 0, so 0x80 to 0xFF map to U+0080 to U+00FF.
                    return java.lang.String(bytes, 0).toString()
                }
                value += source[index]
                position = next
            }
        }
    }
}

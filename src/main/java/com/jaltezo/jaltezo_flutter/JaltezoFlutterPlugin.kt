/*
 * Bridges a Flutter method channel to the JalteZo and JalteZoDynamic SDKs on Android. onMethodCall
 * dispatches each incoming call by name to SDK initialize, journey, step, summary, unload and
 * device-check operations, passing the Activity captured when the plugin attaches to one. SDK
 * events flow the other way: the two callback objects and the summary lambda serialize their
 * payloads with Gson and push them over the same channel with invokeMethod. Channel, method,
 * argument and event names are built at runtime by companion helpers that run tables through
 * reflective methods fetched from MethodCache. onAttachedToEngine must run before any call or
 * callback, and an Activity must be attached before journey or step calls, since both fields are
 * lateinit.
 */
package com.jaltezo.jaltezo_flutter

import android.app.Activity
import android.graphics.Bitmap
import android.util.Base64
import com.google.gson.Gson
import com.jaltezo.sdk.JalteZo
import com.jaltezo.sdk.JalteZoDynamic
import com.jaltezo.sdk.JalteZoJourneyCallbacks
import com.jaltezo.sdk.JalteZoStepCallbacks
import com.jaltezo.sdk.data.models.JalteZoError
import com.jaltezo.sdk.data.models.JalteZoTheme
import com.jaltezo.sdk.data.models.JourneyBlockedInfo
import com.jaltezo.sdk.data.models.JourneyCancelledInfo
import com.jaltezo.sdk.data.models.JourneyCompletedInfo
import com.jaltezo.sdk.data.models.JourneyResumedInfo
import com.jaltezo.sdk.data.models.JourneyStartedInfo
import com.jaltezo.sdk.data.models.JourneySummary
import com.jaltezo.sdk.data.models.StepCancelledInfo
import com.jaltezo.sdk.data.models.StepCapturedInfo
import com.jaltezo.sdk.data.models.StepResultInfo
import com.jaltezo.sdk.data.models.StepSkippedInfo
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.ByteArrayOutputStream
import java.lang.reflect.Method
import java.util.HashMap
import decoder.BlockState
import decoder.IndexCursor
import decoder.MethodCache
import decoder.PairCursor
import decoder.StreamCursor

/**
 * Engine attachment supplies the channel, activity attachment supplies the Activity, and the
 * handler role receives Dart calls; all three roles share the two lateinit fields below.
 */
class JaltezoFlutterPlugin : FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {

    private val TAG = decodeIndexed(0.toChar(), 19, 0)
    /**
     * Assigned on attach and on reattach after configuration changes; the detach callbacks leave
     * the last reference in place.
     */
    private lateinit var activity: Activity
    private lateinit var channel: MethodChannel

    /**
     * Each event serializes the SDK info object with a new Gson and sends it under its own decoded
     * event name; invokeMethod is called without a result callback, so Dart replies are ignored.
     * The same instance serves both JalteZo and JalteZoDynamic journeys.
     */
    private val journeyCallback = object : JalteZoJourneyCallbacks {
        override fun onJourneyStarted(startedInfo: JourneyStartedInfo) {
            channel.invokeMethod(decodeBlocks(intArrayOf(), 16), Gson().toJson(startedInfo))
        }

        override fun onJourneyCompleted(completedInfo: JourneyCompletedInfo) {
            channel.invokeMethod(decodeBlocks(intArrayOf(), 18), Gson().toJson(completedInfo))
        }

        override fun onJourneyCancelled(cancelledInfo: JourneyCancelledInfo) {
            channel.invokeMethod(decodeBlocks(intArrayOf(), 18), Gson().toJson(cancelledInfo))
        }

        override fun onJourneyResumed(resumedInfo: JourneyResumedInfo) {
            channel.invokeMethod(decodeCallbackPairs(charArrayOf(), 16), Gson().toJson(resumedInfo))
        }

        override fun onJourneyBlocked(blockedInfo: JourneyBlockedInfo) {
            channel.invokeMethod(decodeBlocks(intArrayOf(), 16), Gson().toJson(blockedInfo))
        }

        override fun onError(error: JalteZoError) {
            channel.invokeMethod(decodeBlocks(intArrayOf(), 7), Gson().toJson(error))
        }
    }

    /**
     * Passed only to JalteZoDynamic start and resume, so journeys started through JalteZo produce
     * no step events.
     */
    private val stepCallback = object : JalteZoStepCallbacks {
        override fun onStepCaptured(capturedInfo: StepCapturedInfo) {
            // Four bitmaps are converted one after another; a null or recycled bitmap skips
            // compression entirely instead of failing the whole event.
            val originalFront = convertImageToBase64String(capturedInfo.originalImage)
            val croppedFront = convertImageToBase64String(capturedInfo.croppedImage)
            val originalBack = convertImageToBase64String(capturedInfo.originalImageBack)
            val croppedBack = convertImageToBase64String(capturedInfo.croppedImageBack)

            // stepId goes through toString so the Dart side receives a string whatever type the
            // SDK uses.
            val dataModel = OnStepCapturedInfoExposed(
                capturedInfo.stepId.toString(),
                originalFront,
                croppedFront,
                originalBack,
                croppedBack
            )

            // All four step events use STEP_STREAM_KEY as the secret and differ only in the key
            // argument, which selects the event name.
            channel.invokeMethod(decodeStream(charArrayOf(), 16183, STEP_STREAM_KEY), Gson().toJson(dataModel))
        }

        override fun onStepSkipped(skippedInfo: StepSkippedInfo) {
            channel.invokeMethod(decodeStream(charArrayOf(), 57587, STEP_STREAM_KEY), Gson().toJson(skippedInfo))
        }

        override fun onStepCancelled(cancelledInfo: StepCancelledInfo) {
            channel.invokeMethod(decodeStream(charArrayOf(), 7993, STEP_STREAM_KEY), Gson().toJson(cancelledInfo))
        }

        override fun onStepResult(resultInfo: StepResultInfo) {
            channel.invokeMethod(decodeStream(charArrayOf(), 32099, STEP_STREAM_KEY), Gson().toJson(resultInfo))
        }
    }


    /**
     * The channel has to exist before any callback fires, because every event is sent through it.
     */
    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, decodePairs(charArrayOf(), 14))
        channel.setMethodCallHandler(this)
    }

    /**
     * A recreated Activity after a configuration change simply replaces the stored one.
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        onAttachedToActivity(binding)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    /**
     * Each branch value is decoded on every call and compared to call.method with equals, and the
     * first match wins. Branches that fall through share the success(null) reply at the end; the
     * others reply themselves and return so the result is answered only once.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val resumeJourneyName = decodePairs(charArrayOf(), 13)
        val dynamicStartJourneyName = decodeIndexed(19671.toChar(), 19, 126)
        when (call.method) {
            // Initialization unloads the dynamic SDK first, then initializes with the token and
            // theme. The completion lambda is empty, so the Dart side gets success(null) before
            // initialization finishes.
            decodeIndexed(46875.toChar(), 10, 61) -> {
                JalteZoDynamic.unloadSDK()
                val token = call.argument<String>(decodeIndexed(10665.toChar(), 9, 71))
                // Two recognized theme strings select LIGHT or DARK; any other value, including a
                // missing argument, falls back to SYSTEM_DEFAULT.
                val theme = when (call.argument<String?>(decodeIndexed(30073.toChar(), 5, 80))) {
                    decodeIndexed(0.toChar(), 5, 85) -> JalteZoTheme.LIGHT
                    decodeIndexed(2658.toChar(), 4, 90) -> JalteZoTheme.DARK
                    else -> JalteZoTheme.SYSTEM_DEFAULT
                }

                JalteZo.initialize(token!!, theme) {
                }
            }

            // language, environment and metadata are passed through as given and may be null; only
            // the journey id is forced non-null.
            decodePairs(charArrayOf(), 12) -> {
                val journeyId = call.argument<String>(decodeIndexed(0.toChar(), 19, 25))
                val language = call.argument<String>(decodeIndexed(0.toChar(), 11, 145))
                val environment = call.argument<String>(decodePairs(charArrayOf(), 6))
                val customMetaData = call.argument<HashMap<String, String>>(decodePairs(charArrayOf(), 16))

                JalteZo.startJourney(
                    activity,
                    journeyId!!, language, environment, customMetaData, journeyCallback
                )
            }

            // Same arguments as the plain start, but the dynamic SDK also receives stepCallback,
            // so step events reach Dart.
            dynamicStartJourneyName -> {
                val journeyId = call.argument<String>(decodeIndexed(0.toChar(), 19, 25))
                val language = call.argument<String>(decodeIndexed(0.toChar(), 11, 145))
                val environment = call.argument<String>(decodePairs(charArrayOf(), 6))
                val customMetaData = call.argument<HashMap<String, String>>(decodePairs(charArrayOf(), 16))

                JalteZoDynamic.startJourney(
                    activity,
                    journeyId!!, language, environment, customMetaData, journeyCallback, stepCallback
                )
            }

            // Resumption needs both a journey id and a reference; the token may be null.
            resumeJourneyName -> {
                val journeyId = call.argument<String>(decodeIndexed(0.toChar(), 19, 25))
                val reference = call.argument<String>(decodePairs(charArrayOf(), 9))
                val token = call.argument<String>(decodePairs(charArrayOf(), 6))
                JalteZo.resumeJourney(
                    activity,
                    journeyId!!, reference!!, token, journeyCallback
                )
            }

            // Dynamic resumption mirrors the plain one and additionally registers stepCallback.
            decodePairs(charArrayOf(), 20) -> {
                val journeyId = call.argument<String>(decodeIndexed(0.toChar(), 19, 25))
                val reference = call.argument<String>(decodePairs(charArrayOf(), 9))
                val token = call.argument<String>(decodePairs(charArrayOf(), 6))
                JalteZoDynamic.resumeJourney(
                    activity,
                    journeyId!!, reference!!, token, journeyCallback, stepCallback
                )
            }

            // Reply is success(null) right after the call, without waiting for the journey to end.
            decodeIndexed(60227.toChar(), 20, 169) -> {
                JalteZoDynamic.finishJourney()
            }

            // When the step type argument is missing, the elvis return leaves onMethodCall without
            // ever answering result.
            decodePairs(charArrayOf(), 9) -> {
                val stepType = call.argument<String>(decodeIndexed(0.toChar(), 6, 19)) ?: return
                JalteZoDynamic.startStep(activity, stepType)
            }


            // Same rule as starting a step: a missing step type returns before any reply is sent.
            decodePairs(charArrayOf(), 8) -> {
                val stepType = call.argument<String?>(decodeIndexed(0.toChar(), 6, 19))
                stepType ?: return
                JalteZoDynamic.skipStep(stepType)
            }

            // The reply is success(null) at once; the summary arrives later as a separate channel
            // event. Both summary and error are nullable in the wrapper, so the Dart side has to
            // check which one is set.
            decodeIndexed(0.toChar(), 17, 44) -> {
                JalteZoDynamic.getJourneySummary { summary, error ->
                    val gson = Gson()
                    val exposed = JourneySummaryExposed(summary, error)
                    channel.invokeMethod(decodeStream(charArrayOf(), 30727, SUMMARY_STREAM_KEY), gson.toJson(exposed))
                }
            }

            decodePairs(charArrayOf(), 9) -> {
                JalteZoDynamic.unloadSDK()
            }

            // The only branch that returns a value: the boolean from isDeviceBlocked goes back as
            // the reply, and the return skips the shared success(null).
            decodePairs(charArrayOf(), 15) -> {
                result.success(JalteZoDynamic.isDeviceBlocked(activity))
                return
            }

            else -> {
                // Unmatched names get an error reply with a decoded code and message and no
                // details; the return stops the trailing success call.
                result.error(decodePairs(charArrayOf(), 14), decodePairs(charArrayOf(), 14), null)
                return
            }
        }
        // Shared reply for every branch that did not answer and return on its own.
        result.success(null)
    }

    /**
     * The bitmap is compressed to JPEG at quality 100 and Base64-encoded with NO_WRAP, so the
     * string has no line breaks inside the JSON. The recycled check comes first because
     * Bitmap.compress refuses a recycled bitmap.
     */
    fun convertImageToBase64String(bitmap: Bitmap?): String {
        if (bitmap == null || bitmap.isRecycled) {
            return ""
        }

        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }

    /**
     * Only the handler is cleared; the channel stays assigned, so a callback arriving later still
     * calls invokeMethod on it.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onDetachedFromActivityForConfigChanges() {
    }

    override fun onDetachedFromActivity() {
    }

    /**
     * Gson-friendly shape for a captured step: the SDK's bitmaps are replaced by Base64 JPEG
     * strings and the id by its string form.
     */
    data class OnStepCapturedInfoExposed(
        val stepId: String,
        val originalImage: String?,
        val croppedImage: String?,
        val originalImageBack: String?,
        val croppedImageBack: String?
    )

    /**
     * Couples the two results of getJourneySummary into one JSON object so a single event carries
     * either outcome.
     */
    data class JourneySummaryExposed(
        val summary: JourneySummary?,
        val error: JalteZoError?
    )

    /**
     * The tables and constants below feed only the decoding helpers; each decoder pairs a table or
     * data array with one key set.
     */
    private companion object {
        private val MEMBER_NAME_BYTES = byteArrayOf()
        private val CALLBACK_MEMBER_NAME_BYTES = byteArrayOf()
        private val INDEX_TABLE = charArrayOf()
        private const val INDEX_KEY = -6801037213872910417L
        private const val ROUND_KEY_A = '\ud258'
        private const val ARG_KEY_A = '\ud5d1'
        private const val ROUND_KEY_B = '\u3103'
        private const val ARG_KEY_B = '\u4e45'
        private const val CALLBACK_ROUND_KEY_A = '\u16fe'
        private const val CALLBACK_ARG_KEY_A = '\u0949'
        private const val CALLBACK_ROUND_KEY_B = '\u2423'
        private const val CALLBACK_ARG_KEY_B = '\u819f'
        private val BLOCK_KEYS = intArrayOf()
        private const val STEP_STREAM_KEY = -4379897153042403987L
        private const val SUMMARY_STREAM_KEY = -7706182346993202952L

        // Looks up a cached helper method (loading it on a miss) and invokes it, surfacing the real cause.
        private fun invokeHidden(id: Int, loader: () -> Any?, vararg args: Any?): Any? {
            // MethodCache.lookup serves the Method when cached; otherwise the loader fetches it
            // through MethodCache.load. Methods are invoked with a null receiver, so every loaded
            // Method must be static.
            try {
                val method = MethodCache.lookup(id) ?: loader()
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps helper exceptions in InvocationTargetException, so the cause is
                // rethrown when present; exceptions without a cause, such as a failed cast, are
                // rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Builds a string from bytes with a zero high byte, like String(byte[], 0).
        private fun latin1(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /**
         * Builds count*2+1 bytes as a running value: it starts at 111 - base*4, and each following
         * byte subtracts the next source byte, reading from index 4 - start*4. With count 0 the
         * loop returns after the first byte and never reads the table.
         */
        private fun memberName(count: Int, base: Int, start: Int): String {
            var index = 4 - start * 4
            val last = count * 2
            var value = 111 - base * 4
            val source = MEMBER_NAME_BYTES
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return latin1(bytes)
                }
                value += -source[index]
                index++
                position++
            }
        }

        /**
         * Same running-value scheme with count*4+1 bytes, a start of 121 - base*10, table reading
         * from start*3+4, and table bytes added rather than subtracted.
         */
        private fun callbackMemberName(start: Int, count: Int, base: Int): String {
            val last = count * 4
            var value = 121 - base * 10
            var index = start * 3 + 4
            val source = CALLBACK_MEMBER_NAME_BYTES
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return latin1(bytes)
                }
                val step = source[index]
                index++
                position++
                value += step
            }
        }

        /**
         * Both loops in decodeIndexed rely on this helper to move cursor.index forward; they have
         * no other increment.
         */
        private fun advanceIndex(cursor: IndexCursor) {
            invokeHidden(-1735352777, {
                MethodCache.load(58575.toChar(), 1218, 12, -1965466971, false, "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
            }, cursor, cursor)
        }

        /**
         * Reads length symbols from INDEX_TABLE starting at offset, so offset+length must stay
         * within the table. The first pass maps each symbol to a Long and then combines it with
         * its position, INDEX_KEY and key. The second pass keeps only the low 16 bits of each
         * value as a char.
         */
        private fun decodeIndexed(key: Char, length: Int, offset: Int): String {
            val cursor = IndexCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val symbol = INDEX_TABLE[offset + position]
                val mapped = invokeHidden(1132670640, {
                    MethodCache.load(58575.toChar(), 1218, 12, 1372252706, false, "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                }, symbol.code) as Long
                values[position] = invokeHidden(617652916, {
                    // memberName runs inside the loader lambda, so it is evaluated only on a cache
                    // miss.
                    MethodCache.load(0.toChar(), 2908, 11, 916022822, false, memberName(0, 1, 0),
                        arrayOf<Class<*>>(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                }, mapped, position.toLong(), INDEX_KEY, key.code) as Long
                advanceIndex(cursor)
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advanceIndex(cursor)
            }
            return String(chars)
        }

        /**
         * toInt().toChar() keeps just the low 16 bits, so the result equals key.code xor 0xb7fa
         * and always lies in 0..65535.
         */
        private fun maskRoundKey(key: Char): Int = (key.code.toLong() xor 0xf7d1d4bd49eb7faL).toInt().toChar().code

        /**
         * decodePairs and decodeCallbackPairs run the same round routine and differ only in their
         * four key characters and in how the round helper's member name is built.
         */
        private fun decodePairs(data: CharArray, length: Int): String =
            decodePairRounds(data, length, ROUND_KEY_A, ARG_KEY_A, ROUND_KEY_B, ARG_KEY_B) { memberName(0, 0, 0) }

        private fun decodeCallbackPairs(data: CharArray, length: Int): String =
            decodePairRounds(data, length, CALLBACK_ROUND_KEY_A, CALLBACK_ARG_KEY_A, CALLBACK_ROUND_KEY_B,
                CALLBACK_ARG_KEY_B) { callbackMemberName(0, 0, 1) }

        /**
         * Decodes data two chars at a time through 16 rounds per pair, then returns the first
         * length chars. data must have an even size, because each step reads index+1, and length
         * must not exceed data.size.
         */
        private fun decodePairRounds(
            data: CharArray,
            length: Int,
            roundKeyA: Char,
            argKeyA: Char,
            roundKeyB: Char,
            argKeyB: Char,
            roundMemberName: () -> String
        ): String {
            // Built once per call and invoked only on a cache miss, so roundMemberName runs
            // lazily.
            val roundLoader = {
                MethodCache.load(29672.toChar(), 2086, 17, 210166017, false, roundMemberName(),
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
            }
            val cursor = PairCursor()
            val decoded = CharArray(data.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < data.size) {
                pair[0] = data[cursor.index]
                pair[1] = data[cursor.index + 1]
                // sum restarts for every pair, so pairs decode independently. After the 16 rounds
                // it reaches 58224 - 16*40503 = -589824.
                var sum = 58224
                for (round in 0 until 16) {
                    val low = pair[1]
                    val high = pair[0]
                    // Values fit easily in Int arithmetic: a char shifted left by 4 is at most
                    // 0xFFFF0.
                    val highMix = (high.code + sum) xor ((high.code shl 4) + maskRoundKey(roundKeyA))
                    pair[1] = invokeHidden(516892051, roundLoader, low.code, highMix, high.code ushr 5,
                        argKeyA.code) as Char
                    // The second half-round reads the pair[1] just written, so the two updates
                    // inside a round cannot be reordered.
                    val newLow = pair[1]
                    val lowMix = (newLow.code + sum) xor ((newLow.code shl 4) + maskRoundKey(roundKeyB))
                    pair[0] = invokeHidden(516892051, roundLoader, pair[0].code, lowMix, newLow.code ushr 5,
                        argKeyB.code) as Char
                    sum -= 40503
                }
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                // The loop depends on this helper to move cursor.index past the pair it just
                // wrote.
                invokeHidden(-848670703, {
                    MethodCache.load(0.toChar(), 1202, 16, -551316349, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }, cursor, cursor)
            }
            return String(decoded, 0, length)
        }

        /**
         * Each call maps every BLOCK_KEYS entry through the helper into a fresh array.
         */
        private fun expandKeys(): IntArray = IntArray(BLOCK_KEYS.size) { position ->
            invokeHidden(-149310921, {
                MethodCache.load(28521.toChar(), 4943, 13, -447711579, false, "",
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
            }, BLOCK_KEYS[position]) as Int
        }

        /**
         * Treats each two-Int pair of data as a 64-bit block and writes four chars per block, so
         * the output holds data.size*2 chars before it is cut to length. data must have an even
         * size.
         */
        private fun decodeBlocks(data: IntArray, length: Int): String {
            val state = BlockState()
            val block = CharArray(4)
            val decoded = CharArray(data.size * 2)
            // The first expansion only determines the schedule size.
            val scheduleSize = expandKeys().size
            val schedule = IntArray(scheduleSize)
            // The second expansion supplies the contents; the copy leaves schedule independent of
            // either returned array.
            System.arraycopy(expandKeys(), 0, schedule, 0, scheduleSize)
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // The split and repack round-trip: data 0x12345678 gives chars 0x1234 and 0x5678,
                // and (0x1234 shl 16) + 0x5678 is 0x12345678 again, so left starts equal to
                // data[index].
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // prepareKeys receives the same shared schedule before the rounds and again after
                // each block.
                BlockState.prepareKeys(schedule)
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockState.mix(state.left)
                    val next = invokeHidden(-1558170556, {
                        MethodCache.load(28521.toChar(), 4943, 13, -1318457130, false, "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java,
                                Any::class.java))
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // This swap undoes the exchange made by the last round, before the halves are
                // combined with schedule[16] and schedule[17]; the schedule therefore needs at
                // least 18 entries.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                // ushr versus shr makes no difference here, because toChar keeps only the low 16
                // bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.prepareKeys(schedule)
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                // The block loop relies on this helper to advance state.index to the next pair of
                // Ints.
                invokeHidden(2004805849, {
                    MethodCache.load(58933.toChar(), 3585, 9, 1698114635, false, callbackMemberName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }, state, state)
            }
            return String(decoded, 0, length)
        }

        private fun advanceStream(cursor: StreamCursor) {
            invokeHidden(1140222391, {
                MethodCache.load(3569.toChar(), 1230, 24, 1371516197, false, "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
            }, cursor, cursor)
        }

        /**
         * cursor.key carries the per-event key into the mapping helper, and secret selects the
         * family (step events or summary). Each mapped Long is combined with secret xor
         * 0x7df3d14ad44def89, and the second pass keeps the low 16 bits, so only the low 16 bits
         * of that combined secret affect the output.
         */
        private fun decodeStream(data: CharArray, key: Int, secret: Long): String {
            val cursor = StreamCursor()
            cursor.key = key
            val length = data.size
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < data.size) {
                val position = cursor.index
                val symbol = data[cursor.index]
                val mapped = invokeHidden(-1473744609, {
                    MethodCache.load(17871.toChar(), 1108, 20, -1168001651, false, "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java))
                }, symbol.code, cursor, cursor) as Long
                values[position] = mapped xor (secret xor 0x7df3d14ad44def89L)
                // Both loops depend on this helper to advance cursor.index.
                advanceStream(cursor)
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < data.size) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advanceStream(cursor)
            }
            return String(chars)
        }
    }

}

/*
 * Registers a Flutter method channel for the plugin and passes its calls to a
 * MethodCallHandlerImpl built from the application's package manager, activity manager and content
 * resolver. The channel name and the system service name are not written as literals.
 * setupMethodChannel rebuilds each one at run time through decodeString, which walks a character
 * array with a CipherState counter and reflective helpers fetched from MethodCache.
 * buildLookupString supplies some of the names those helpers are looked up by. onAttachedToEngine
 * must run before onDetachedFromEngine, because detaching reads the channel that attaching
 * creates, and the companion's step counters are shared by all instances.
 */
package dev.sytetia.plus.device_info

import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import java.lang.reflect.Method
import runtime.CipherState
import runtime.MethodCache

/**
 * DeviceInfoPlusPlugin
 *
 *
 * The plugin class that represents the interface between Flutter and Android.
 */
class DeviceInfoPlusPlugin : FlutterPlugin {
    /**
     * Assigned only in setupMethodChannel. Because it is lateinit, reading it before attach
     * throws.
     */
    private lateinit var methodChannel: MethodChannel

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Worked example from the initial companion values: attachStep 0 gives step 99 and mirror
        // 99. Since 99 is odd, the attach completes and attachStep becomes (99 + 75) % 128 = 46.
        val step = attachStep + 99
        attachStepMirror = step % 128
        val messenger = binding.binaryMessenger
        val context = binding.applicationContext
        setupMethodChannel(messenger, context)
        // An even step aborts the attach after the channel has been set up.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        attachStep = (attachStepMirror + 75) % 128
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        if (!::methodChannel.isInitialized) {
            attachStep = (attachStepMirror + 105) % 128
        }
        // Clearing the handler stops the channel from routing further calls into the handler
        // created at attach time.
        methodChannel.setMethodCallHandler(null)
    }

    private fun setupMethodChannel(messenger: BinaryMessenger, context: Context) {
        val channelName = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
            -1544570000 - (ViewConfiguration.getTouchSlop() shr 8),
            channelName
        )
        // The decoded name is interned so that equal names share one String instance.
        methodChannel =
            MethodChannel(messenger, (channelName[0] as String).intern())
        val packageManager: PackageManager = context.packageManager
        val serviceName = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
            -1 - TextUtils.indexOf("", '0'),
            serviceName
        )
        // The service returned for the decoded name is cast to ActivityManager, and any other
        // service type makes this line throw ClassCastException.
        val activityManager = context.getSystemService((serviceName[0] as String).intern()) as ActivityManager
        val contentResolver: ContentResolver = context.contentResolver
        // The handler is installed only after every handle it receives has been fetched.
        methodChannel.setMethodCallHandler(
            MethodCallHandlerImpl(
                packageManager,
                activityManager,
                contentResolver
            )
        )
    }

    companion object {
        private val obfuscatedStringBytes: ByteArray = byteArrayOf()
        private val stringXorKey: Int = 137
        /**
         * The step fields are recomputed from their base or mirror with % 128 on each update, so
         * the written values stay in 0..127.
         */
        private var decodeStep = 0
        private var decodeStepBase = 1
        private var attachStep = 0
        private var attachStepMirror = 1
        /**
         * These three seeds enter decodeString only through xor with one fixed long, so together
         * they act as a constant mask on every output character.
         */
        private val keySeedLong: Long = -8969575562434364616L
        private val keySeedInt: Int = 2131966776
        private val keySeedChar: Char = '\uc006'

        /**
         * Decodes [obfChars] using the key material in [dataChars] and [xorKey]
         * and stores the resulting string in out[0].
         */
        @JvmStatic
        private fun decodeString(
            dataChars: CharArray,
            obfChars: CharArray,
            xorKey: CharArray,
            keyMask: Char,
            dataShift: Int,
            out: Array<Any?>
        ) {
            // CipherState carries the loop position in volumeEnd and supplies volumeChannel as the
            // new key character each round. It is passed to every reflective helper.
            val counter = CipherState()
            val keyArray = CharArray(xorKey.size)
            val dataArray = CharArray(dataChars.size)
            // The working copies leave the caller's arrays unchanged while the loop rewrites
            // keyArray and dataArray in place.
            System.arraycopy(xorKey, 0, keyArray, 0, xorKey.size)
            System.arraycopy(dataChars, 0, dataArray, 0, dataChars.size)
            // Only the first key character and the third data character are adjusted by the
            // caller's mask and shift, so dataChars needs at least three entries.
            keyArray[0] = (keyArray[0].code xor keyMask.code).toChar()
            dataArray[2] = (dataArray[2].code + dataShift).toChar()
            val result = CharArray(obfChars.size)
            counter.volumeEnd = 0
            decodeStep = (decodeStepBase + 47) % 128

            // One output character is produced per input character, so the result always has
            // exactly obfChars.size characters.
            while (counter.volumeEnd < obfChars.size) {
                try {
                    // Each helper is first looked up by its integer id in MethodCache and is
                    // resolved from the packed arguments only when the cache has no entry. It is
                    // then invoked statically with a null receiver.
                    val intLookup = MethodCache.getCachedMethod(26177191) ?: MethodCache.resolveMethod(
                        (Color.rgb(0, 0, 0) + 16780785).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 1230,
                        24 - View.combineMeasuredStates(0, 0),
                        331786805,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                    // byteIndex0 indexes dataArray and byteIndex1 indexes both keyArray and
                    // dataArray, so the counter state must keep them inside those arrays.
                    val byteIndex0 = (intLookup as Method).invoke(null, counter) as Int

                    val swapLookup = MethodCache.getCachedMethod(-943171047) ?: MethodCache.resolveMethod(
                        Color.argb(0, 0, 0, 0).toChar(),
                        2908 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        TextUtils.indexOf("", '0', 0) + 12,
                        -712925557,
                        false,
                        buildLookupString(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                    val byteIndex1 = (swapLookup as Method).invoke(null, counter) as Int

                    // The key position cycles through indices 0 to 3 as volumeEnd advances; for
                    // example, character 5 uses keyArray[1].
                    val xorMask = (keyArray[counter.volumeEnd % 4].code * 32718)
                    val byteCharResult = dataArray[byteIndex0]
                    val charLookup = MethodCache.getCachedMethod(-283586042) ?: run {
                        val maxVolume = AudioTrack.getMaxVolume()
                        MethodCache.resolveMethod(
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 62714).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 716,
                            73 - View.getDefaultSize(0, 0),
                            -45017452,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, java.lang.Integer.TYPE, java.lang.Integer.TYPE)
                        )
                    }
                    (charLookup as Method).invoke(null, counter, xorMask, byteCharResult.code)

                    val byteXorValue = (keyArray[byteIndex1].code * 32718)
                    val dataChar = dataArray[byteIndex0]
                    val charLookup1 = MethodCache.getCachedMethod(1975770237) ?: run {
                        val lookupChar = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        MethodCache.resolveMethod(
                            lookupChar,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2233,
                            11 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            1737103599,
                            false,
                            buildLookupString(0, 0, 1),
                            arrayOf<Class<*>>(java.lang.Integer.TYPE, java.lang.Integer.TYPE)
                        )
                    }
                    val charLookupResult = (charLookup1 as Method).invoke(null, byteXorValue, dataChar.code) as Char

                    // The helper's returned character replaces dataArray[byteIndex1], and the key
                    // slot at the same index takes counter.volumeChannel, so later rounds see the
                    // updated state.
                    dataArray[byteIndex1] = charLookupResult
                    keyArray[byteIndex1] = counter.volumeChannel

                    val obfChar = obfChars[counter.volumeEnd]
                    // The output xors the fresh key character with the input character and the
                    // constant seed mask. The Long is then narrowed to Int and to Char, which
                    // keeps only the low 16 bits.
                    val decodedChar = (keyArray[byteIndex1].code.toLong()
                            xor obfChar.code.toLong()
                            xor (keySeedLong xor -0x7c7a557380ecc4c8L)
                            xor (keySeedInt.toLong() xor -0x7c7a557380ecc4c8L).toInt().toLong()
                            xor (keySeedChar.code.toLong() xor -0x7c7a557380ecc4c8L).toInt().toChar().code.toLong())
                    result[counter.volumeEnd] = decodedChar.toInt().toChar()

                    counter.volumeEnd++
                    decodeStep = (decodeStepBase + 99) % 128
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException.
                    // Rethrowing its cause surfaces the original error, and out is left unset.
                    throw e.cause ?: e
                }
            }

            // out[0] is written only after every character has been decoded.
            out[0] = String(result)
        }

        /**
         * Builds a reflection lookup name from [obfuscatedStringBytes].
         */
        @JvmStatic
        private fun buildLookupString(lengthSeed: Byte, offsetSeed: Short, valueSeed: Short): String {
            // offset starts at offsetSeed * 2 + 4 in the byte source, and start, the first output
            // byte, is valueSeed * 4 + 65.
            var offset = offsetSeed * 2 + 4
            var start = valueSeed * 4 + 65
            val scaled = lengthSeed * 4
            val source = obfuscatedStringBytes
            // The output holds 1 - 4 * lengthSeed bytes, and the loop stops once idx reaches the
            // last index; for example, lengthSeed -2 gives 9 bytes and stops at idx 8. With
            // lengthSeed 0, as in both calls here, one byte is written and the source is never
            // read.
            val resultBytes = ByteArray(1 - scaled)
            val size = 0 - scaled
            var idx = -1

            if (source == null) {
                val next = offset + 1
                idx = -1
                start = -offset + start
                offset = next
            }

            while (true) {
                idx++
                resultBytes[idx] = start.toByte()
                if (idx == size) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string length
                    // equals the byte count.
                    return String(resultBytes, 0, resultBytes.size, Charsets.ISO_8859_1)
                }
                // Each following byte is the previous one minus the next source byte, and offset
                // advances by one per byte.
                val delta = source[offset]
                offset++
                start = -delta + start
            }
        }
    }
}

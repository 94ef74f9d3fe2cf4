/*
 * Reports the device's network status for a WorkManager constraint tracker. networkState combines
 * three checks into one NetworkState: the active NetworkInfo's connection and roaming flags, the
 * validated check from checkCapability, and the compat metered check. createStub builds a
 * NetworkStatusTracker from a context and a task executor. Log text is built at run time by
 * decryptString, which copies a slice of a character table and reshapes it. The init block must
 * fill that table before it decodes tag, because checkCapability's error path logs under tag.
 */
package core

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.net.ConnectivityManagerCompat
import androidx.work.Logger
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import java.lang.reflect.Method

object NetworkStatusHelper {
    // Log tag, decoded once when the object is loaded.
    private val tag: String

    // Encoded character table read by decryptString.
    private var decodeChars: CharArray? = null

    // Byte table read by buildMemberName.
    private val nameBytes = byteArrayOf()

    /**
     * initDecodeChars must run before decryptString, because decryptString reads decodeChars and
     * skips its per-character pass when the table is null; the decoded text is then interned and
     * prefixed through Logger.tagWithPrefix.
     */
    init {
        initDecodeChars()
        val flags = byteArrayOf()
        val params = intArrayOf()
        val result = arrayOfNulls<Any>(1)
        decryptString(flags, false, params, result)
        tag = Logger.tagWithPrefix((result[0] as String).intern())
    }

    @JvmStatic
    fun getTag(): String = tag

    @JvmStatic
    fun createStub(
        context: Context,
        callback: TaskExecutor
    ): ConstraintTracker<NetworkState> {
        // Each call returns a new tracker; nothing is cached here.
        return NetworkStatusTracker(context, callback)
    }

    @JvmStatic
    fun checkCapability(connectivityManager: ConnectivityManager): Boolean {
        // The result stays false when there is no capability set or the lookup throws, so an
        // unknown state counts as not validated.
        var result = false
        try {
            val capabilities: NetworkCapabilities? = NetworkUtils.getCapabilities(
                connectivityManager,
                ActiveNetworks.getActive(connectivityManager)
            )
            if (capabilities != null) {
                result = NetworkUtils.hasCapability(capabilities, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
        } catch (exception: SecurityException) {
            val message = arrayOfNulls<Any>(1)
            decryptString(byteArrayOf(), false, intArrayOf(), message)
            Logger.get().error(
                tag,
                (message[0] as String).intern(),
                exception
            )
        }

        return result
    }

    @JvmStatic
    fun networkState(connectivityManager: ConnectivityManager): NetworkState {
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        // A null active network counts as not connected.
        val isConnected = activeNetwork?.isConnected ?: false
        val isValidated = checkCapability(connectivityManager)
        val isMetered = ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager)
        // A null network gives isNotRoaming false, so a missing network is never treated as a
        // non-roaming one.
        val isNotRoaming = activeNetwork != null && !activeNetwork.isRoaming
        return NetworkState(
            isConnected,
            isValidated,
            isMetered,
            isNotRoaming
        )
    }

    /**
     * This sets the table read by decryptString's first pass; if decodeChars were still null, that
     * pass would be skipped.
     */
    private fun initDecodeChars() {
        decodeChars = CharArray(0)
    }

    // Decodes a string from the character table: params holds offset, length, shift and rotation;
    // the result is stored in out[0].
    private fun decryptString(
        flags: ByteArray?,
        reverse: Boolean,
        params: IntArray,
        out: Array<Any?>
    ) {
        // The holder carries the loop index so that the reflected step at the end of each flags
        // iteration can advance it.
        val holder = IndexHolder()
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var source = decodeChars
        if (source != null) {
            val decoded = CharArray(source.size)
            // Each table character is mapped through a one-argument method found by reflection,
            // cached in ReflectionCache by id and resolved only on the first miss.
            for (i in source.indices) {
                try {
                    var method = ReflectionCache.get(1907107854)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (14154 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 2960,
                            KeyEvent.normalizeMetaState(0) + 40,
                            1676012700,
                            false,
                            buildMemberName(0, 0, 1),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    decoded[i] = (method as Method).invoke(null, source[i].code) as Char
                } catch (exception: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so rethrowing the cause surfaces the original failure.
                    throw exception.cause ?: exception
                }
            }
            source = decoded
        }

        var text = CharArray(length)
        // System.arraycopy throws IndexOutOfBoundsException if offset plus length runs past the
        // end of the table.
        System.arraycopy(source, offset, text, 0, length)
        if (flags != null) {
            val mixed = CharArray(length)
            holder.index = 0
            // Each output character depends on the previous output character, starting from
            // U+0000, so this chain must run left to right.
            var previous = '\u0000'
            while (holder.index < length) {
                val index = holder.index
                val current = text[holder.index]
                // A flag of 1 selects one two-argument transform and any other value selects the
                // other; flags must be at least length entries long.
                if (flags[holder.index].toInt() == 1) {
                    try {
                        var method = ReflectionCache.get(44351741)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                            method = ReflectionCache.resolve(
                                Color.green(0).toChar(),
                                3662 - volumeSign,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 11,
                                283968623,
                                false,
                                buildMemberName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        mixed[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (exception: Throwable) {
                        throw exception.cause ?: exception
                    }
                } else {
                    try {
                        var method = ReflectionCache.get(-1026622430)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                            method = ReflectionCache.resolve(
                                (volumeSign + 41830).toChar(),
                                Color.argb(0, 0, 0, 0) + 908,
                                -16777145 - Color.rgb(0, 0, 0),
                                -796444496,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        mixed[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (exception: Throwable) {
                        throw exception.cause ?: exception
                    }
                }
                previous = mixed[holder.index]
                try {
                    var method = ReflectionCache.get(-1863390846)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val timeoutSign = if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1
                        method = ReflectionCache.resolve(
                            (timeoutSign + 28713).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 174,
                            72 - Color.blue(0),
                            -2102973168,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    // Advances the holder's index.
                    (method as Method).invoke(null, holder, holder)
                } catch (exception: Throwable) {
                    throw exception.cause ?: exception
                }
            }
            text = mixed
        }

        // This rotates left by rotation places: for length 5 and rotation 2, split is 3 and abcde
        // becomes cdeab.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(text, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, text, split, rotation)
            System.arraycopy(copy, rotation, text, 0, split)
        }

        // Reversal runs after rotation, so abcde with rotation 2 and reverse set ends as baedc.
        if (reverse) {
            val reversed = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                reversed[holder.index] = text[length - holder.index - 1]
                holder.index++
            }
            text = reversed
        }

        // Subtracting shift from each code turns d with shift 3 into a; a code lower than shift
        // wraps around through toChar.
        if (shift > 0) {
            holder.index = 0
            while (holder.index < length) {
                text[holder.index] = (text[holder.index].code - shift).toChar()
                holder.index++
            }
        }

        // The caller reads the result back from out[0] and casts it to String.
        out[0] = String(text)
    }

    // Builds a member name for ReflectionCache.resolve from nameBytes.
    private fun buildMemberName(first: Byte, second: Byte, third: Byte): String {
        // value starts at 119 minus third and length at 1 minus four times first; with first 0 the
        // length is 1, so the loop writes one byte and returns before it reads nameBytes.
        var value = 119 - third
        val length = 1 - first * 4
        var sourceIndex = 3 - second * 4
        val source = nameBytes
        val result = ByteArray(length)
        var position = 0
        while (true) {
            val next = position + 1
            result[position] = value.toByte()
            if (next == length) {
                // ISO_8859_1 maps each byte to the char with the same code, so the byte values
                // become the name's characters directly.
                return String(result, Charsets.ISO_8859_1)
            }
            // For longer names, each further byte is the previous value minus the next nameBytes
            // entry, with reading starting just after index 3 minus four times second.
            sourceIndex++
            val delta = source[sourceIndex]
            position = next
            value += -delta
        }
    }
}

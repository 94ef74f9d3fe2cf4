/*
 * Builds the multipart part for a Fuel request: invoking the object ignores the request, rebuilds
 * two strings from a stored char table and returns them as an InlineDataPart's content and name.
 * Each string comes from decodeString, which walks the table twice. The first pass turns every
 * char into a Long through three reflectively resolved static methods, and the second narrows
 * those Longs to chars. The init block sets the fields before any call.
 */
package com.jaltezo.sdk.data

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.core.Request
import java.lang.reflect.Method
import runtime.onItemLoaded
import runtime.setShuffleModeEnabledRemoved

/**
 * As a Kotlin object it is one shared instance, usable wherever a (Request) -> DataPart producer
 * is expected.
 */
internal object CompleteJourneyDataPartFactory: ((Request) -> DataPart) {
    /**
     * Byte deltas read by lookupName, one per char after the first.
     */
    private val nameTable: ByteArray = byteArrayOf()
    /**
     * Source chars for decodeString, read at offset plus position, so offset + totalLength must
     * not exceed its size.
     */
    private var encodedChars: CharArray = CharArray(0)
    /**
     * Passed as the third argument to the second reflective call for every char.
     */
    private var encodedSeed: Long = 0L

    /**
     * Runs once, on first access, so encodedChars and encodedSeed are set before invoke reads
     * them.
     */
    init {
        initEncodedData()
    }

    /**
     * The request argument is never read; the part depends only on the stored table.
     */
    override fun invoke(dataPart: Request): DataPart {
        val minVolume = AudioTrack.getMinVolume()
        // One-slot out-parameter, because decodeString returns Unit and writes its string into
        // slot 0.
        val contentResult = arrayOfNulls<Any>(1)
        decodeString(
            (27151 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
            4 - Color.alpha(0),
            if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
            contentResult
        )
        // intern returns the canonical pooled instance of the rebuilt string.
        val content = (contentResult[0] as String).intern()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val nameResult = arrayOfNulls<Any>(1)
        decodeString(
            Color.green(0).toChar(),
            11 - TextUtils.getCapsMode("", 0, 0),
            5 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
            nameResult
        )
        val name = (nameResult[0] as String).intern()
        return InlineDataPart(content, name)
    }

    // Decodes totalLength chars of the encoded table starting at offset, using reflectively resolved helpers.
    private fun decodeString(key: Char, totalLength: Int, offset: Int, dest: Array<Any?>) {
        // The shared state object holds the loop index, and both passes reset it to zero.
        val state = setShuffleModeEnabledRemoved()
        val decoded = LongArray(totalLength)
        state.position = 0
        // Position is never incremented here, so the loop ends only if the reflective call that
        // takes state advances it.
        while (state.position < totalLength) {
            val position = state.position
            val encodedChar = encodedChars[offset + position]
            val value: Long
            try {
                val args = arrayOf<Any?>(encodedChar.code)
                // A cached value is looked up by numeric key; on null it is resolved from the
                // given parameter types. It is invoked with a null receiver, so it must be a
                // static Method.
                var method: Any? = onItemLoaded.bitmapToByteArray(1132670640)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (58576 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        1217 - ExpandableListView.getPackedPositionChild(0L),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 12, 1372252706, false, "",
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                }
                // The result must be a boxed Long, or the cast throws ClassCastException.
                value = (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps target failures in InvocationTargetException, so rethrowing
                // the cause surfaces the original exception.
                throw e.cause ?: e
            }
            val decodedValue: Long
            try {
                // The slots are filled in reverse but end as value, position, seed, key code,
                // matching the Long, Long, Long, Int parameter types.
                val args = arrayOfNulls<Any>(4)
                args[3] = key.code
                args[2] = encodedSeed
                args[1] = position.toLong()
                args[0] = value
                var method: Any? = onItemLoaded.bitmapToByteArray(617652916)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 2908,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 11,
                        916022822, false, lookupName(0, 0, 0),
                        arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                    )
                }
                decodedValue = (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decoded[position] = decodedValue
            try {
                // The same state is passed as both arguments, and this call must move position
                // forward.
                val args = arrayOf<Any?>(state, state)
                var method: Any? = onItemLoaded.bitmapToByteArray(-1735352777)
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (TextUtils.indexOf("", "", 0) + 58575).toChar(),
                        1217 - TextUtils.lastIndexOf("", '0'),
                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 11,
                        -1965466971, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass narrows each decoded Long to a char.
        val chars = CharArray(totalLength)
        state.position = 0
        while (state.position < totalLength) {
            // toInt().toChar() keeps only the low 16 bits; for example 0x10041 becomes 0x0041.
            chars[state.position] = decoded[state.position].toInt().toChar()
            try {
                val args = arrayOf<Any?>(state, state)
                var method: Any? = onItemLoaded.bitmapToByteArray(-1735352777)
                if (method == null) {
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (58575 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 1218,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 12, -1965466971, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        dest[0] = String(chars)
    }

    private fun initEncodedData() {
        encodedChars = charArrayOf()
        encodedSeed = 2883152185057053788L
    }

    // Builds a lookup name from the byte table; each byte becomes one char with a zero high byte.
    private fun lookupName(indexSeed: Byte, lengthSeed: Int, valueSeed: Byte): String {
        // The first char is 107 - 3 * valueSeed, and each later char adds the next table byte to
        // the running value.
        var value = 107 - valueSeed * 3
        var index = 4 - indexSeed * 2
        val length = lengthSeed * 2
        val table = nameTable
        // The result holds 1 - 2 * lengthSeed entries. For example, lengthSeed -2 gives length -4,
        // 5 entries, and a stop at pos 4.
        val result = ByteArray(1 - length)
        val last = 0 - length
        var pos = 0
        while (true) {
            result[pos] = value.toByte()
            if (pos == last) {
                // and 0xff maps a signed byte to 0..255, so byte -1 becomes char 255 rather than a
                // negative code.
                return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
            }
            pos++
            val next = table[index]
            index++
            value += next
        }
    }
}

/*
 * Builds a Fuel InlineDataPart whose content is the current journey id and whose name is decoded
 * at call time. decodeString uses two methods taken from MethodCache. One turns a char plus a
 * shared DecodeState into a Long, which is then combined with keyLong; the other advances the
 * state's cursorPos. A second pass narrows each Long to a char. The same DecodeState is passed as
 * both arguments to every resolved call, so all loop progress lives in its cursorPos.
 */
package com.jaltezo.sdk.data

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.core.Request
import com.jaltezo.sdk.JalteZoInternal
import guard.DecodeState
import guard.MethodCache
import java.lang.reflect.Method

internal object RemoteJalteZoRepositorySkipStep2Request1Lambda1 : (Request) -> DataPart {
    private var stateA: Int = 0
    private var stateB: Int = 1
    private var initStep: Int = 0
    private var invokeState: Int = 0
    private var invokeStep: Int = 1
    /**
     * keyLong is never reassigned in this object, so every decode combines with this same value.
     */
    private var keyLong: Long = -5065988915265752284L
    private var initState: Int = 1

    init {
        val next = initStep + 43
        initState = next % 128
        if (next % 2 == 0) {
            73 / 0
        }
    }

    override fun invoke(request: Request): DataPart {
        // The !! throws NullPointerException when no journey id is set, before any decoding
        // happens.
        val journeyId = JalteZoInternal.journeyInfo.journeyId!!
        val nameChars = CharArray(0)
        // Color.red(0) is 0, so the decode is handed an endPos of 62401.
        val nameLength = Color.red(0) + 62401
        val nameResult = arrayOfNulls<Any>(1)
        decodeString(nameChars, nameLength, nameResult)
        val name = (nameResult[0] as String).intern()
        val part = InlineDataPart(journeyId, name)
        // The counter update does not change the part being returned.
        val next = invokeStep + 101
        invokeState = next % 128
        return part
    }

    // Decodes each char through a reflectively resolved step keyed by keyLong; the resolved
    // cursor step moves stub.cursorPos forward.
    private fun decodeString(encoded: CharArray, endPos: Int, result: Array<Any?>) {
        // endPos is stored on the shared state for the resolved methods. This method does not read
        // it again, and the final String uses all of decoded.
        val stub = DecodeState()
        stub.endPos = endPos
        val length = encoded.size
        val values = LongArray(length)
        stub.cursorPos = 0
        // index is captured before the cursor method runs, so each value lands at the position of
        // the char it came from.
        while (stub.cursorPos < encoded.size) {
            val step = stateB + 63
            stateA = step % 128
            // stateA is only ever even: it is 0, or odd + 63, or odd + 67. stateB is 1 or stateA +
            // 65, so it is always odd. step is then always even, and the else branch with XOR is
            // the one that runs.
            if (step % 2 != 0) {
                val index = stub.cursorPos
                val ch = encoded[stub.cursorPos]
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = stub
                    args[1] = stub
                    args[0] = ch.code
                    // Both branches use the same cache ids. A method resolved in one branch is
                    // found by lookup in the other.
                    var method = MethodCache.lookup(-1473744609)
                    if (method == null) {
                        val key = ((ViewConfiguration.getTapTimeout() shr 16) + 17871).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = MethodCache.resolve(
                            key,
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 1108,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 20, -1168001651, false, "",
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // This unwraps the exception that Method.invoke wraps around a failure in the
                    // resolved step.
                    throw e.cause ?: e
                }
                // Kotlin's % keeps the sign of keyLong, which is negative here, so the OR mask is
                // negative too.
                values[index] = value or (keyLong % 9075827793401343881L)
                try {
                    val args = arrayOf<Any?>(stub, stub)
                    var method = MethodCache.lookup(1140222391)
                    if (method == null) {
                        val key = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3569).toChar()
                        val offset = TextUtils.indexOf("", "") + 1230
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = MethodCache.resolve(
                            key, offset,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 23,
                            1371516197, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val index = stub.cursorPos
                val ch = encoded[stub.cursorPos]
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = stub
                    args[1] = stub
                    args[0] = ch.code
                    var method = MethodCache.lookup(-1473744609)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (17871 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 1108, 20 - TextUtils.getOffsetBefore("", 0),
                            -1168001651, false, "",
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The Long is XORed with keyLong after keyLong's own XOR with a fixed constant.
                // Only the low 16 bits survive the later toInt().toChar().
                values[index] = value xor (keyLong xor 0x7df3d14ad44def89L)
                try {
                    val args = arrayOf<Any?>(stub, stub)
                    var method = MethodCache.lookup(1140222391)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = MethodCache.resolve(
                            (3570 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                            Color.red(0) + 1230, Color.green(0) + 24, 1371516197, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This counter only updates stateA. It has no effect on the values already stored.
            val afterStep = stateB + 67
            stateA = afterStep % 128
        }

        val decoded = CharArray(length)
        // The cursor is reset to 0 so the resolved cursor method walks the array again from the
        // start.
        stub.cursorPos = 0
        // resetStep recomputes stateB from stateA, which keeps stateB odd for the next call.
        val resetStep = stateA + 65
        stateB = resetStep % 128
        while (stub.cursorPos < encoded.size) {
            // toInt().toChar() keeps the low 16 bits of each stored Long.
            decoded[stub.cursorPos] = values[stub.cursorPos].toInt().toChar()
            try {
                val args = arrayOf<Any?>(stub, stub)
                var method = MethodCache.lookup(1140222391)
                if (method == null) {
                    method = MethodCache.resolve(
                        (3569 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                        1230 - ExpandableListView.getPackedPositionType(0L),
                        ExpandableListView.getPackedPositionGroup(0L) + 24, 1371516197, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // An empty encoded array gives an empty string here, because neither loop runs.
        result[0] = String(decoded)
    }

}

/*
 * Fuel completion callback that records a metric request's status code. invoke formats the request
 * name and the response status into a message, decodes a tag with decryptLogName, and passes both
 * to TraceLog. decryptLogName makes two passes over the encoded chars with an IMediaSessionStub as
 * shared state. The first pass turns each char into a Long through a reflectively invoked helper,
 * taking one of two branches chosen by a counter's parity. The second pass narrows those longs to
 * chars. The companion counters are shared by all instances, and each call to decryptLogName
 * updates them.
 */
package com.jaltezo.sdk.data.metrics

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.jaltezo.common.log.TraceLog
import com.jaltezo.common.metrics.MetricLoggingRequest
import java.lang.reflect.Method
import o.IMediaSessionStub
import o.onItemLoaded

/**
 * Callback that traces the status code returned for a metric logging request.
 */
internal class MetricRequestLogger(private val loggingRequest: MetricLoggingRequest) :
    (Request, Response, Result<ByteArray, FuelError>) -> Unit {
    /**
     * Log the response status code after a metric request completes.
     *
     * @param request Request that was executed.
     * @param response HTTP response returned by the server.
     * @param result Result of the operation or an error container.
     */
    override fun invoke(
        request: Request,
        response: Response,
        result: Result<ByteArray, FuelError>
    ) {
        // For example, a request named upload that gets status 404 produces the message "upload =>
        // 404".
        val message = "${loggingRequest.name} => ${response.statusCode}"
        // The sign of this fraction (-1, 0 or 1) is added to 36037 to form the seed passed to
        // decryptLogName.
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val logName = decryptLogName(
            charArrayOf(),
            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 36037
        )
        // TraceLog is constructed with the interned tag and the message; the instance is not kept.
        TraceLog(logName.intern(), message)
        // This guard runs after the log call. With guardB at its initial 1, step is 76 and guardA
        // becomes 76.
        val step = guardB + 75
        guardA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var lastStep: Int = 0
        private var nextStep: Int = 1
        private var guardA: Int = 0
        private var guardB: Int = 1
        /**
         * keyMask is combined differently in the two branches of the first pass: XORed with a
         * constant in one, and reduced by a modulus in the other.
         */
        private val keyMask: Long = -1855740203560036026L

        /**
         * Decodes [encoded] with the given [seed] using helper methods resolved by reflection.
         */
        private fun decryptLogName(encoded: CharArray, seed: Int): String {
            // stub.position is the loop index for both passes. stub is also the only argument the
            // helpers receive besides the char code.
            val stub = IMediaSessionStub()
            stub.seed = seed
            val length = encoded.size
            val values = LongArray(length)
            stub.position = 0
            val step = nextStep + 75
            lastStep = step % 128
            // The loop body never increments stub.position itself, so this loop ends only if the
            // helper invoked with stub advances it.
            while (stub.position < encoded.size) {
                val loopStep = nextStep + 59
                lastStep = loopStep % 128
                // position is captured before any helper runs, so the value is stored at the index
                // where the char was read.
                val position = stub.position
                val current = encoded[stub.position]
                // With nextStep at its initial 1, loopStep is 60, which is even, so the first
                // iteration of the first call takes this branch.
                if (loopStep % 2 == 0) {
                    val value = try {
                        var method = onItemLoaded.bitmapToByteArray(-1473744609)
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (17871 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                TextUtils.lastIndexOf("", '0') + 1109,
                                (ViewConfiguration.getTouchSlop() shr 8) + 20,
                                -1168001651,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, current.code, stub, stub) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The helper's Long is XORed with keyMask combined with a constant.
                    values[position] = value xor (keyMask xor 0x7df3d14ad44def89L)
                    try {
                        var method = onItemLoaded.bitmapToByteArray(1140222391)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (3568 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                                1230 - (Process.myTid() shr 22),
                                (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 23,
                                1371516197,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, stub, stub)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val value = try {
                        var method = onItemLoaded.bitmapToByteArray(-1473744609)
                        if (method == null) {
                            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                ((if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 17870).toChar(),
                                1108 - KeyEvent.normalizeMetaState(0),
                                20 - Color.red(0),
                                -1168001651,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, current.code, stub, stub) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // % binds tighter than infix or, so the remainder is taken first. keyMask is
                    // negative and smaller in magnitude than the divisor, so the remainder equals
                    // keyMask itself, and that is ORed into the value.
                    values[position] = value or keyMask % 9075827793401343881L
                    try {
                        var method = onItemLoaded.bitmapToByteArray(1140222391)
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (View.combineMeasuredStates(0, 0) + 3569).toChar(),
                                1229 - TextUtils.indexOf("", '0', 0, 0),
                                23 - TextUtils.lastIndexOf("", '0', 0, 0),
                                1371516197,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, stub, stub)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The second pass resets position to 0 and relies on the same advancing helper to move
            // through values.
            val decoded = CharArray(length)
            stub.position = 0
            while (stub.position < encoded.size) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                decoded[stub.position] = values[stub.position].toInt().toChar()
                try {
                    var method = onItemLoaded.bitmapToByteArray(1140222391)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3568).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 1230,
                            25 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            1371516197,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, stub, stub)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // nextStep changes once per decoded char, which shifts the branch parity seen by
                // later calls.
                val next = lastStep + 23
                nextStep = next % 128
            }
            // An empty encoded array skips both loops and yields an empty string.
            return String(decoded)
        }
    }
}

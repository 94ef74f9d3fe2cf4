package com.jaltezo.sdk.journey

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import com.jaltezo.common.Constants
import com.jaltezo.common.LoadingViewModel
import com.jaltezo.common.log.Log
import com.jaltezo.common.log.TraceLog
import com.jaltezo.common.metrics.Dimension
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.data.JalteZoRepository
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import com.jaltezo.sdk.data.models.BillingTransactionRequest
import com.jaltezo.sdk.data.models.JalteZoError
import java.lang.reflect.Method
import java.util.UUID
import kotlin.math.sign
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import runtime.BlockCipherState
import runtime.CharDecodeState
import runtime.MethodCache

internal open class JalteZoSDKJourneyViewModel(
    application: Application,
) : LoadingViewModel(application) {

    private val TAG = JalteZoSDKJourneyViewModel::class.java.simpleName

    private val repository = JalteZoRepository(application)

    internal var isSelfStartTimer: Boolean = false

    internal var isSeonEventsSubmissionStarted = false

    internal val internalLoading = MutableLiveData<Boolean?>()
    internal val successState = MutableLiveData<Boolean?>()
    internal val postDataState = MutableLiveData<Boolean?>(null)

    internal var idExternallyVerifiedForNIAndESC = false

    private var apiRequestStartTime = SystemClock.elapsedRealtime()

    fun billingTransactionApi(billingCriteriaMet:String, retryNumber:Int) {
        Log.recordMethod()

        recordStartAPIRequestTime()
        GlobalScope.launch {
            var httpErrorCode = 200
            try {
                if (JalteZoInternal.billingTransactionRequestId == null) {
                    JalteZoInternal.billingTransactionRequestId =
                        UUID.randomUUID().toString()
                }
                repository.recordBillingTransaction(
                    BillingTransactionRequest(
                        source = "NFC",
                        journeyId = JalteZoInternal.journeyInfo.journeyId!!,
                        referenceNo = JalteZoInternal.referenceNo,
                        stepId = currentStep!!.stepId.toString(),
                        requestId = JalteZoInternal.billingTransactionRequestId!!,
                        section = BillingTransactionText.decodeBlocks(
                            intArrayOf(),
                            TextUtils.indexOf("", "", 0) + 6
                        ).intern(),
                        customerId = JalteZoInternal.customerId!!,
                        billingCriteriaMet = billingCriteriaMet
                    )
                )
                TraceLog(
                    TAG,
                    BillingTransactionText.decodeChars(
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
                        840064110 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        Color.argb(0, 0, 0, 0).toShort(),
                        4 - Color.green(0),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 725178706
                    ).intern()
                )
                JalteZoInternal.billingTransactionRequestId = null
            } catch (e: JalteZoError) {
                Log.log(e)
                httpErrorCode = e.httpErrorCode
                JalteZoSDKMetricLogger.logExceptionEvent(
                    BillingTransactionText.decodeBlocks(
                        intArrayOf(),
                        TextUtils.getCapsMode("", 0, 0) + 17
                    ).intern(),
                    e,
                    getStepDimensions(),
                    apiUrl = Constants.BILLING_TRANSACTION_API_URL
                )
                val maxVolume = AudioTrack.getMaxVolume()
                val failureText = BillingTransactionText.decodeChars(
                    (-1 - TextUtils.indexOf("", '0')).toByte(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 840064150,
                    (48 - AndroidCharacter.getMirror('0').code).toShort(),
                    15 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1),
                    View.combineMeasuredStates(0, 0) + 725178706
                ).intern()
                TraceLog(TAG, failureText + e + '.')
                if (retryNumber < 2) {
                    delay(1000)
                    val retryText = BillingTransactionText.decodeChars(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toByte(),
                        MotionEvent.axisFromString("") + 840064190,
                        Color.blue(0).toShort(),
                        TextUtils.indexOf("", '0') + 19,
                        KeyEvent.getDeadChar(0, 0) + 725178706
                    ).intern()
                    TraceLog(TAG, retryText + (retryNumber + 1))
                    billingTransactionApi(billingCriteriaMet, retryNumber + 1)
                } else {
                    JalteZoInternal.billingTransactionRequestId = null //retries keep the same request id; clear it once they are used up
                }
            } finally {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val dimensions = arrayListOf(
                    Dimension(
                        BillingTransactionText.decodeBlocks(intArrayOf(), View.resolveSize(0, 0) + 7).intern(),
                        Constants.BILLING_TRANSACTION_API_URL
                    ),
                    Dimension(
                        BillingTransactionText.decodeBlocks(
                            intArrayOf(),
                            21 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1)
                        ).intern(),
                        httpErrorCode.toString()
                    ),
                    Dimension(
                        BillingTransactionText.decodeBlocks(
                            intArrayOf(),
                            SystemClock.uptimeMillis().sign + 9
                        ).intern(),
                        JalteZoInternal.journeyInfo.journeyId
                    )
                )
                val maxVolume = AudioTrack.getMaxVolume()
                JalteZoSDKMetricLogger.logTimeElapsedMetricEvent(
                    BillingTransactionText.decodeChars(
                        Color.alpha(0).toByte(),
                        840064138 + (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1),
                        View.combineMeasuredStates(0, 0).toShort(),
                        -14 - Drawable.resolveOpacity(0, 0),
                        725178722 - ExpandableListView.getPackedPositionForGroup(0).sign
                    ).intern(),
                    dimensions
                )
            }
        }
    }

}

// Decodes the protected strings used by billingTransactionApi.
private object BillingTransactionText {
    private const val XOR_KEY = 0x5f5a52ba47b79c06L

    private val nameBytes: ByteArray? = byteArrayOf()
    private val blockKey: IntArray? = intArrayOf()
    private val textOffsetKey = -1973796972
    private val textLengthKey = 1203215388
    private val textSeed = -1821295850
    private val textBytes: ByteArray? = byteArrayOf()
    private val textShorts: ShortArray? = null

    fun decodeBlocks(data: IntArray, length: Int): String {
        val state = BlockCipherState()
        val block = CharArray(4)
        val chars = CharArray(data.size * 2)
        var key = blockKey
        if (key != null) {
            val size = key.size
            val converted = IntArray(size)
            for (index in 0 until size) {
                converted[index] = try {
                    val method = MethodCache.cachedMethod(-149310921)
                        ?: MethodCache.loadMethod(
                            (28521 - View.combineMeasuredStates(0, 0)).toChar(),
                            4943 - TextUtils.indexOf("", ""),
                            TextUtils.indexOf("", "") + 13,
                            -447711579, false, "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    (method as Method).invoke(null, key[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            key = converted
        }
        val keyLength = key!!.size
        val roundKeys = IntArray(keyLength)
        var rawKey = blockKey
        if (rawKey != null) {
            val size = rawKey.size
            val converted = IntArray(size)
            for (index in 0 until size) {
                converted[index] = try {
                    val method = MethodCache.cachedMethod(-149310921)
                        ?: MethodCache.loadMethod(
                            (28521 - KeyEvent.normalizeMetaState(0)).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 4943,
                            13 - (ViewConfiguration.getEdgeSlop() shr 16),
                            -447711579, false, "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    (method as Method).invoke(null, rawKey[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            rawKey = converted
        }
        System.arraycopy(rawKey, 0, roundKeys, 0, keyLength)
        state.index = 0
        while (state.index < data.size) {
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            BlockCipherState.shuffleKey(roundKeys)
            for (round in 0 until 16) {
                state.left = state.left xor roundKeys[round]
                val mixed = BlockCipherState.mix(state.left)
                val next = try {
                    val method = MethodCache.cachedMethod(-1558170556)
                        ?: MethodCache.loadMethod(
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 28522).toChar(),
                            TextUtils.lastIndexOf("", '0') + 4944,
                            13 - View.resolveSizeAndState(0, 0, 0),
                            -1318457130, false, "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        )
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            BlockCipherState.shuffleKey(roundKeys)
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            try {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val method = MethodCache.cachedMethod(2004805849)
                    ?: MethodCache.loadMethod(
                        ((ViewConfiguration.getTapTimeout() shr 16) + 58933).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 3585,
                        9 - packedPositionForGroup.sign,
                        1698114635, false,
                        methodName(0, 0, 0xb),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(chars, 0, length)
    }

    fun decodeChars(mask: Byte, offset: Int, shift: Short, lengthKey: Int, seed: Int): String {
        val state = CharDecodeState()
        val builder = StringBuilder()
        val lengthSeed = textLengthKey
        var count = try {
            val method = MethodCache.cachedMethod(-67778186)
                ?: MethodCache.loadMethod(
                    (ExpandableListView.getPackedPositionType(0L) + 39665).toChar(),
                    3275 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    47 - KeyEvent.keyCodeFromString(""),
                    -373551644, false,
                    methodName(0, 0, 0),
                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                )
            (method as Method).invoke(null, lengthKey, lengthSeed) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val fromTable = if (count == -1) 1 else 0
        if (fromTable == 1) {
            var bytes = textBytes
            if (bytes != null) {
                val size = bytes.size
                val converted = ByteArray(size)
                for (index in 0 until size) {
                    converted[index] = try {
                        val method = MethodCache.cachedMethod(1389978994)
                            ?: MethodCache.loadMethod(
                                Color.alpha(0).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3524,
                                30 - TextUtils.getTrimmedLength(""),
                                1083220448, false,
                                methodName(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        (method as Method).invoke(null, bytes[index].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                bytes = converted
            }
            if (bytes != null) {
                val table = textBytes
                val offsetSeed = textOffsetKey
                val position = try {
                    val method = MethodCache.cachedMethod(-67778186)
                        ?: MethodCache.loadMethod(
                            (View.MeasureSpec.getSize(0) + 39665).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 3276,
                            47 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            -373551644, false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    (method as Method).invoke(null, offset, offsetSeed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                count = ((table!![position].toLong() xor XOR_KEY).toInt().toByte() +
                        (textLengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                count = ((textShorts!![offset + (textOffsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                    .toInt().toShort() + (textLengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        if (count > 0) {
            val start = offset + count - 2 + (textOffsetKey.toLong() xor XOR_KEY).toInt()
            val correction = if ((fromTable xor 1) == 1) 0 else 1
            state.position = start + correction
            val seedValue = textSeed
            val target = try {
                val method = MethodCache.cachedMethod(-1442059856)
                    ?: MethodCache.loadMethod(
                        (KeyEvent.keyCodeFromString("") + 36045).toChar(),
                        View.MeasureSpec.getSize(0) + 1128,
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 12,
                        -1203622622, false, "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                    )
                (method as Method).invoke(null, state, seed, seedValue, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (target as StringBuilder).append(state.current)
            state.previous = state.current
            var bytes = textBytes
            if (bytes != null) {
                val size = bytes.size
                val decoded = ByteArray(size)
                for (index in 0 until size) {
                    decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                }
                bytes = decoded
            }
            val useBytes = if (bytes != null) 1 else 0
            state.count = 1
            while (state.count < count) {
                if (useBytes != 0) {
                    val value = (textBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (textShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        return builder.toString()
    }

    // Builds the name of a reflectively loaded decoding method.
    private fun methodName(first: Byte, second: Byte, third: Int): String {
        var source = second * 3 + 4
        var value = third * 2 + 99
        val bytes = nameBytes
        val size = first * 3 + 1
        val result = ByteArray(size)
        var index: Int
        if (bytes == null) {
            index = 0
            value = source + size
            source++
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            if (++index == size) {
                return String(result, Charsets.ISO_8859_1)
            }
            value += bytes!![source]
            source++
        }
    }
}

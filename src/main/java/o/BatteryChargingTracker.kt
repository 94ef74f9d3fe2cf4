package o

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.BatteryManager
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.work.Logger

import java.lang.reflect.Method

class BatteryChargingTracker(context: Context, receiver: MediaBrowserCompatCustomActionResultReceiver)
    : newSessionWithExtras(context, receiver) {

    override fun deleteDirectoryFromInternalStoragedefault(): Any? {
        val counter = counterC + 25
        counterD = counter % 128
        val result: Boolean?
        if (counter % 2 == 0) {
            result = byteArrayToBitmap()
            val trap = 44 / 0
        } else {
            result = byteArrayToBitmap()
        }
        val counter2 = counterC + 13
        counterD = counter2 % 128
        return result
    }

    fun byteArrayToBitmap(): Boolean? {
        val key = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 39).toByte()
        val index = 1610111995 + TextUtils.indexOf("", "")
        val delta = (ViewConfiguration.getKeyRepeatDelay() shr 16).toShort()
        val lengthSeed = -44 - Color.alpha(0)
        val stepSeed = 1097739817 - TextUtils.indexOf("", "", 0)
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(key, index, delta, lengthSeed, stepSeed, decoded)
        val filter = IntentFilter((decoded[0] as String).intern())

        val intent = saveImageToInternalStoragedefault().registerReceiver(null, filter)
        if (intent == null) {
            val counter = counterD + 97
            counterC = counter % 128
            val logger = Logger.get()
            val tag = BatteryChargingTrackerKt.getTag()
            val messageKey = (37 - AndroidCharacter.getMirror('0').code).toByte()
            val messageIndex = AndroidCharacter.getMirror('0').code + 1610111983
            val messageDelta = ExpandableListView.getPackedPositionGroup(0L).toShort()
            val messageLengthSeed = -43 - KeyEvent.normalizeMetaState(0)
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val messageStepSeed = 1097739822 -
                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
            val message = arrayOfNulls<Any>(1)
            decodeChars(messageKey, messageIndex, messageDelta, messageLengthSeed, messageStepSeed, message)
            logger.error(tag, (message[0] as String).intern())
            val counter2 = counterD + 77
            counterC = counter2 % 128
            return false
        }

        return isBatteryChangedIntentCharging(intent)
    }

    override fun bitmapToByteArray(): IntentFilter {
        val filter = IntentFilter()
        val minVolume = AudioTrack.getMinVolume()
        val key = (125 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toByte()
        val index = 1610112068 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val delta = (android.os.Process.myTid() shr 22).toShort()
        val lengthSeed = -56 - TextUtils.lastIndexOf("", '0', 0, 0)
        val stepSeed = 1097739817 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val first = arrayOfNulls<Any>(1)
        decodeChars(key, index, delta, lengthSeed, stepSeed, first)
        filter.addAction((first[0] as String).intern())

        val key2 = (-98 - View.combineMeasuredStates(0, 0)).toByte()
        val index2 = TextUtils.indexOf("", '0', 0) + 1610112094
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val delta2 = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toShort()
        val globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout()
        val lengthSeed2 = (if (globalActionKeyTimeout2 < 0L) -1 else if (globalActionKeyTimeout2 == 0L) 0 else 1) - 53
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val stepSeed2 = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) +
            1097739816
        val second = arrayOfNulls<Any>(1)
        decodeChars(key2, index2, delta2, lengthSeed2, stepSeed2, second)
        filter.addAction((second[0] as String).intern())

        val counter = counterC + 27
        counterD = counter % 128
        return filter
    }

    override fun deleteImagesFromInternalStoragedefault(intent: Intent) {
        val action = intent.action
        if (action == null) {
            val counter = counterD + 61
            counterC = counter % 128
            return
        }

        val logger = Logger.get()
        val tag = BatteryChargingTrackerKt.getTag()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val key = ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) - 97).toByte()
        val index = KeyEvent.normalizeMetaState(0) + 1610112121
        val delta = Color.blue(0).toShort()
        val lengthSeed = ExpandableListView.getPackedPositionGroup(0L) - 72
        val stepSeed = (ViewConfiguration.getFadingEdgeLength() shr 16) + 1097739802
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(key, index, delta, lengthSeed, stepSeed, prefix)
        logger.debug(tag, (prefix[0] as String).intern() + action)

        // Dispatch on the hash first, then confirm against the decoded action name
        when (action.hashCode()) {
            -1886648615 -> {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val caseKey = (53 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte()
                val caseIndex = (ViewConfiguration.getLongPressTimeout() shr 16) + 1610112129
                val caseDelta = (ViewConfiguration.getTouchSlop() shr 8).toShort()
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val caseLengthSeed = -33 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                val caseStepSeed = ImageFormat.getBitsPerPixel(0) + 1097739818
                val expected = arrayOfNulls<Any>(1)
                decodeChars(caseKey, caseIndex, caseDelta, caseLengthSeed, caseStepSeed, expected)
                if (action == (expected[0] as String).intern()) {
                    bitmapToByteArray(false)
                }
            }
            -54942926 -> {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val caseKey = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 98).toByte()
                val caseIndex = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1610112093
                val caseDelta = Color.blue(0).toShort()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val caseLengthSeed = -51 -
                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                val caseStepSeed = 1097739816 - android.os.Process.getGidForName("")
                val expected = arrayOfNulls<Any>(1)
                decodeChars(caseKey, caseIndex, caseDelta, caseLengthSeed, caseStepSeed, expected)
                if (action == (expected[0] as String).intern()) {
                    bitmapToByteArray(false)
                    val counter = counterD + 115
                    counterC = counter % 128
                }
            }
            948344062 -> {
                val length = PointF.length(0.0f, 0.0f)
                val caseKey = ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 125).toByte()
                val caseIndex = 1593334852 - Color.rgb(0, 0, 0)
                val caseDelta = (KeyEvent.getMaxKeyCode() shr 16).toShort()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val caseLengthSeed =
                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 56
                val caseStepSeed = (android.os.Process.myPid() shr 22) + 1097739817
                val expected = arrayOfNulls<Any>(1)
                decodeChars(caseKey, caseIndex, caseDelta, caseLengthSeed, caseStepSeed, expected)
                if (action == (expected[0] as String).intern()) {
                    bitmapToByteArray(true)
                }
            }
            1019184907 -> {
                val minVolume = AudioTrack.getMinVolume()
                val stringKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 60161
                val expected = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), stringKey, expected)
                if (action == (expected[0] as String).intern()) {
                    bitmapToByteArray(true)
                }
            }
            else -> {
            }
        }
    }

    private fun isBatteryChangedIntentCharging(intent: Intent): Boolean {
        val counter = counterC + 111
        counterD = counter % 128
        val minVolume = AudioTrack.getMinVolume()
        val stringKey = 9883 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        var result = true
        val extraName = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), stringKey, extraName)
        val status = intent.getIntExtra((extraName[0] as String).intern(), -1)

        if (status != BatteryManager.BATTERY_STATUS_CHARGING) {
            val counter2 = counterC + 15
            counterD = counter2 % 128
            if (if (counter2 % 2 == 0) status != 4 else status != BatteryManager.BATTERY_STATUS_FULL) {
                result = false
            }
        }
        return result
    }

    companion object {
        private var shortTable: ShortArray? = null

        private val byteTable: ByteArray? = byteArrayOf()

        private val keyBits = 49

        private var stateA = 0

        private var stateB = 1

        private var counterC = 0

        private var counterD = 1

        private var longKey: Long = -2154027779959635186L

        private var offsetKey = -407881725

        private var seedKey = 1203215447

        private var mixKey = -114930114

        private var byteData: ByteArray? = byteArrayOf()

        // Decodes the character table through reflectively resolved helpers and stores the result in out[0]
        private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
            val iMediaSessionStub = IMediaSessionStub()
            iMediaSessionStub.endPos = key
            val length = chars.size
            val longArray = LongArray(length)
            iMediaSessionStub.cursorPos = 0

            while (iMediaSessionStub.cursorPos < chars.size) {
                val counter = stateB + 23
                stateA = counter % 128
                val position = iMediaSessionStub.cursorPos
                val ch = chars[iMediaSessionStub.cursorPos]
                if (counter % 2 != 0) {
                    val value = try {
                        var method = onItemLoaded.bitmapToByteArray(-1473744609)
                        if (method == null) {
                            val id = (17871 - View.MeasureSpec.getSize(0)).toChar()
                            val offset = 1107 - TextUtils.lastIndexOf("", '0')
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(id, offset,
                                21 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                -1168001651, false, "",
                                arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, ch.code, iMediaSessionStub, iMediaSessionStub) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    longArray[position] = value or (longKey + 9075827793401343881L)
                    try {
                        var method = onItemLoaded.bitmapToByteArray(1140222391)
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 3569).toChar(),
                                KeyEvent.normalizeMetaState(0) + 1230, Color.argb(0, 0, 0, 0) + 24,
                                1371516197, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, iMediaSessionStub, iMediaSessionStub)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val value = try {
                        var method = onItemLoaded.bitmapToByteArray(-1473744609)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (17870 - (if (packedPositionForChild < 0L) -1
                                else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                Color.argb(0, 0, 0, 0) + 1108,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 20, -1168001651, false, "",
                                arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, ch.code, iMediaSessionStub, iMediaSessionStub) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    longArray[position] = value xor (longKey xor 0x7df3d14ad44def89L)
                    try {
                        var method = onItemLoaded.bitmapToByteArray(1140222391)
                        if (method == null) {
                            val id = (-16773647 - Color.rgb(0, 0, 0)).toChar()
                            val offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1230
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(id, offset,
                                25 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                1371516197, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, iMediaSessionStub, iMediaSessionStub)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            val charArray = CharArray(length)
            iMediaSessionStub.cursorPos = 0
            while (iMediaSessionStub.cursorPos < chars.size) {
                charArray[iMediaSessionStub.cursorPos] = longArray[iMediaSessionStub.cursorPos].toInt().toChar()
                try {
                    var method = onItemLoaded.bitmapToByteArray(1140222391)
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 3569).toChar(),
                            1230 - KeyEvent.keyCodeFromString(""), KeyEvent.getDeadChar(0, 0) + 24,
                            1371516197, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, iMediaSessionStub, iMediaSessionStub)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val result = String(charArray)
            val counter = stateB + 57
            stateA = counter % 128
            out[0] = result
        }

        private fun decodeLiteral(first: Short, second: Short, third: Byte): String {
            var byte = 101 - first * 2
            val len = 1 - second * 3
            var off = 3 - third * 3
            val arr = byteTable
            val out = ByteArray(len)

            var i = 0

            if (arr == null) {
                byte = len + -off
            }

            while (true) {
                out[i] = byte.toByte()
                off++
                if (++i == len) {
                    return java.lang.String(out, 0) as String
                }
                byte += -arr!![off]
            }
        }

        // Decodes an obfuscated string from the byte or short table and stores it in out[0]
        private fun decodeChars(key: Byte, index: Int, delta: Short, lengthSeed: Int, stepSeed: Int, out: Array<Any?>) {
            val validateCustomAction = validateCustomAction()
            val sb = StringBuilder()
            val seed = seedKey

            var length = try {
                var method = onItemLoaded.bitmapToByteArray(-67778186)
                if (method == null) {
                    val id = (TextUtils.indexOf("", "", 0) + 39665).toChar()
                    val offset = TextUtils.indexOf("", "", 0) + 3275
                    val size = 47 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    val firstByte = (keyBits and 7).toByte()
                    val secondByte = (firstByte - 1).toByte()
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(id, offset, size, -373551644, false,
                        decodeLiteral(firstByte.toShort(), secondByte.toShort(), secondByte),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java))
                }
                (method as Method).invoke(null, lengthSeed, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val fromTable: Int
            if (length == -1) {
                val counter = stateB + 15
                stateA = counter % 128
                fromTable = 1
            } else {
                fromTable = 0
            }

            if (fromTable != 0) {
                var bytes = byteData
                if (bytes != null) {
                    val size = bytes.size
                    val tmpKey = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val counter = stateB + 113
                        stateA = counter % 128
                        if (counter % 2 != 0) {
                            val source = bytes[i]
                            val value = try {
                                var method = onItemLoaded.bitmapToByteArray(1389978994)
                                if (method == null) {
                                    val length1 = PointF.length(0.0f, 0.0f)
                                    val id = (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1).toChar()
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val offset = (if (elapsedRealtimeNanos < 0L) -1
                                    else if (elapsedRealtimeNanos == 0L) 0 else 1) + 3523
                                    val size1 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 30
                                    val zero: Byte = 0
                                    val zeroCopy = zero
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(id, offset, size1,
                                        1083220448, false, decodeLiteral(zero.toShort(), zeroCopy.toShort(), zeroCopy),
                                        arrayOf<Class<*>>(Int::class.java))
                                }
                                (method as Method).invoke(null, source.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            tmpKey[i] = value
                            i--
                            continue
                        }
                        val source = bytes[i]
                        val value = try {
                            var method = onItemLoaded.bitmapToByteArray(1389978994)
                            if (method == null) {
                                val id = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                                val offset = Gravity.getAbsoluteGravity(0, 0) + 3524
                                val size1 = TextUtils.indexOf("", "", 0, 0) + 30
                                val zero: Byte = 0
                                val zeroCopy = zero
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(id, offset, size1,
                                    1083220448, false, decodeLiteral(zero.toShort(), zeroCopy.toShort(), zeroCopy),
                                    arrayOf<Class<*>>(Int::class.java))
                            }
                            (method as Method).invoke(null, source.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        tmpKey[i] = value
                        i++
                    }
                    bytes = tmpKey
                }

                if (bytes != null) {
                    val table = byteData
                    val offsetValue = offsetKey
                    val tableIndex = try {
                        var method = onItemLoaded.bitmapToByteArray(-67778186)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val id = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) +
                                39665).toChar()
                            val offset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3275
                            val size = TextUtils.getTrimmedLength("") + 47
                            val firstByte = (keyBits and 7).toByte()
                            val secondByte = (firstByte - 1).toByte()
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(id, offset, size, -373551644,
                                false, decodeLiteral(firstByte.toShort(), secondByte.toShort(), secondByte),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, index, offsetValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![tableIndex].toLong() xor 0x5f5a52ba47b79c06L).toInt().toByte() +
                        (seedKey.toLong() xor 0x5f5a52ba47b79c06L).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![index + (offsetKey.toLong() xor 0x5f5a52ba47b79c06L).toInt()].toLong()
                        xor 0x5f5a52ba47b79c06L).toInt().toShort() +
                        (seedKey.toLong() xor 0x5f5a52ba47b79c06L).toInt()).toShort().toInt()
                }
            }

            if (length > 0) {
                val start = index + length - 2 + (offsetKey.toLong() xor 0x5f5a52ba47b79c06L).toInt()
                val extra: Int
                if (fromTable != 0) {
                    val counter = stateB + 107
                    stateA = counter % 128
                    extra = 1
                } else {
                    extra = 0
                }
                validateCustomAction.pos = start + extra

                val step = mixKey
                val appended = try {
                    val cached = onItemLoaded.bitmapToByteArray(-1442059856)
                    ((if (cached == null) onItemLoaded.deleteImagesFromInternalStoragedefault(
                        ((android.os.Process.myTid() shr 22) + 36045).toChar(), 1128 - Color.green(0),
                        12 - (KeyEvent.getMaxKeyCode() shr 16), -1203622622, false, "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java))
                    else cached) as Method).invoke(null, validateCustomAction, stepSeed, step, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(validateCustomAction.currentChar)
                validateCustomAction.previousChar = validateCustomAction.currentChar

                var other = byteData
                if (other != null) {
                    val size = other.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (other[i].toLong() xor 0x5f5a52ba47b79c06L).toInt().toByte()
                    }
                    other = decoded
                }

                val hasBytes: Int
                if (other != null) {
                    hasBytes = 1
                } else {
                    val counter = stateB + 13
                    stateA = counter % 128
                    hasBytes = 0
                }

                validateCustomAction.counter = 1
                while (validateCustomAction.counter < length) {
                    if (hasBytes != 0) {
                        val counter = stateB + 37
                        stateA = counter % 128
                        val c: Char
                        if (counter % 2 != 0) {
                            val table = byteData
                            val position = validateCustomAction.pos
                            validateCustomAction.pos = position shl 1
                            val b1 = (table!![position] * 6870895141527723014L).toInt().toByte()
                            c = (validateCustomAction.previousChar.code ushr
                                ((b1 - delta).toByte().toInt() xor key.toInt())).toChar()
                        } else {
                            val b1 = (byteData!![validateCustomAction.pos--].toLong() xor 0x5f5a52ba47b79c06L)
                                .toInt().toByte()
                            c = (validateCustomAction.previousChar.code +
                                ((b1 + delta).toByte().toInt() xor key.toInt())).toChar()
                        }
                        validateCustomAction.currentChar = c
                    } else {
                        val s1 = (shortTable!![validateCustomAction.pos--].toLong() xor 0x5f5a52ba47b79c06L)
                            .toInt().toShort()
                        validateCustomAction.currentChar = (validateCustomAction.previousChar.code +
                            ((s1 + delta).toShort().toInt() xor key.toInt())).toChar()
                    }

                    sb.append(validateCustomAction.currentChar)
                    validateCustomAction.previousChar = validateCustomAction.currentChar
                    validateCustomAction.counter++
                }
            }

            out[0] = sb.toString()
        }
    }
}

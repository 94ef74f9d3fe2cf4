package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.work.Logger
import java.lang.reflect.Method

object BatteryChargingTrackerKt {
    private val cipherBytes: ByteArray = byteArrayOf()
    private val cipherKey: Int = 179
    private val tag: String
    private var charTable: CharArray? = null
    private var offsetSeed: Long = 0
    private var seedA: Int = 0
    private var seedB: Int = 1
    private var slotA: Int = 0
    private var slotB: Int = 1
    private var slotC: Int = 0
    private var slotD: Int = 1
    init {
        initCharTable()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val labelColumn = (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
        val uptimeMillis = SystemClock.uptimeMillis()
        val length = 19 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val tableColLeft = 1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val ret = arrayOfNulls<Any>(1)
        CSVOperationsUtils(labelColumn, length, tableColLeft, ret)
        tag = Logger.tagWithPrefix((ret[0] as String).intern())
        val counter = slotD + 49
        slotC = counter % 128
        if (counter % 2 != 0) {
            val check = 26 / 0
        }
    }

    @JvmStatic
    fun getTag(): String {
        val counter = slotB + 61
        slotA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return tag
    }

    /**
     * Decodes length characters of the character table starting at offset, using key,
     * and stores the resulting string in out[0].
     */
    private fun CSVOperationsUtils(
        key: Char,
        length: Int,
        offset: Int,
        out: Array<Any?>
    ) {
        val removed = setShuffleModeEnabledRemoved()
        try {
            val values = LongArray(length)
            removed.index = 0
            while (removed.index < length) {
                val counter = seedA + 33
                seedB = counter % 128
                val even = counter % 2 == 0
                val position = removed.index
                val encoded = charTable!![offset + position]
                var method: Any? = onItemLoaded.bitmapToByteArray(1132670640)
                if (method == null) {
                    method = if (even) {
                        onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (58575 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            1218 - KeyEvent.getDeadChar(0, 0),
                            12 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), 1372252706, false,
                            "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    } else {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (Color.alpha(0) + 58575).toChar(),
                            (android.os.Process.myTid() shr 22) + 1218,
                            12 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            1372252706, false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                }
                val decoded = (method as Method).invoke(null, encoded.code) as Long
                method = onItemLoaded.bitmapToByteArray(617652916)
                if (method == null) {
                    val zero: Byte = 0
                    method = if (even) {
                        onItemLoaded.deleteImagesFromInternalStoragedefault(
                            View.combineMeasuredStates(0, 0).toChar(),
                            2908 - View.getDefaultSize(0, 0),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 11,
                            916022822, false, buildCipherString(zero.toShort(), zero.toInt(), zero.toInt()),
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                            )
                        )
                    } else {
                        onItemLoaded.deleteImagesFromInternalStoragedefault(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 2908,
                            11 - View.resolveSizeAndState(0, 0, 0),
                            916022822, false, buildCipherString(zero.toShort(), zero.toInt(), zero.toInt()),
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                            )
                        )
                    }
                }
                values[position] = (method as Method).invoke(null, decoded, position.toLong(), offsetSeed, key.code) as Long
                method = onItemLoaded.bitmapToByteArray(-1735352777)
                if (method == null) {
                    method = if (even) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (58575 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                            1218 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 12, -1965466971,
                            false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    } else {
                        onItemLoaded.deleteImagesFromInternalStoragedefault(
                            (58623 - AndroidCharacter.getMirror('0').code).toChar(),
                            1218 - View.MeasureSpec.getSize(0),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 12, -1965466971, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                }
                (method as Method).invoke(null, removed, removed)
            }
            val chars = CharArray(length)
            removed.index = 0
            while (removed.index < length) {
                seedB = (seedA + 43) % 128
                chars[removed.index] = values[removed.index].toInt().toChar()
                var method: Any? = onItemLoaded.bitmapToByteArray(-1735352777)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                        (58575 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        1218 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        13 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                        -1965466971, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, removed, removed)
            }
            out[0] = String(chars)
        } catch (e: Throwable) {
            // Reflective calls wrap their failures; rethrow the original cause when present.
            throw e.cause ?: e
        }
    }

    @JvmStatic
    internal fun initCharTable() {
        charTable = charArrayOf()
        offsetSeed = 4670951471044063026L
    }

    private fun buildCipherString(positionOffset: Short, size: Int, valueOffset: Int): String {
        val shiftedIndex = size * 2
        var position = 3 - positionOffset * 3
        var value = 107 - valueOffset * 2
        val source: ByteArray? = cipherBytes
        val bytes = ByteArray(1 - shiftedIndex)
        val last = 0 - shiftedIndex
        var index: Int = 0
        if (source == null) {
            value = -position + last
        }
        while (true) {
            position++
            bytes[index] = value.toByte()
            val next = index + 1
            if (index == last) {
                // Each byte maps to the char with the same low 8 bits.
                return String(bytes, Charsets.ISO_8859_1)
            }
            val delta: Byte = source!![position]
            index = next
            value = -delta + value
        }
   }

}

package o

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

public class Preference {
    public constructor(key: String, value: Long?) {
        this.key = key
        this.value = value
    }

    public constructor(key: String, enabled: Boolean) : this(
        key,
        if (enabled) {
            val step: Int = bitmapToByteArray + 59
            byteArrayToBitmap = step % 128
            1L
        } else {
            val step: Int = byteArrayToBitmap + 57
            bitmapToByteArray = step % 128
            0L
        }
    )

    private val key: String

    private val value: Long?

    public fun getKey(): String {
        val step: Int = bitmapToByteArray + 29
        byteArrayToBitmap = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return key
    }

    public fun getValue(): Long? {
        val step: Int = byteArrayToBitmap + 101
        bitmapToByteArray = step % 128
        val value: Long? = this.value
        val next: Int = bitmapToByteArray + 35
        byteArrayToBitmap = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    public override fun toString(): String {
        val uptimeMillis: Long = SystemClock.uptimeMillis()
        val uptimeSign: Int = if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1
        val prefixOut: Array<Any?> = arrayOfNulls(1)
        decrypt(null, byteArrayOf(), null, 128 - uptimeSign, prefixOut)
        val prefix: String = (prefixOut[0] as String).intern()
        val builder: StringBuilder = StringBuilder(prefix).append(key)
        val separatorOut: Array<Any?> = arrayOfNulls(1)
        decrypt(null, byteArrayOf(), null, 127 - KeyEvent.keyCodeFromString(""), separatorOut)
        val result: String = builder.append((separatorOut[0] as String).intern())
            .append(value)
            .append(')')
            .toString()
        val step: Int = byteArrayToBitmap + 51
        bitmapToByteArray = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    public override fun hashCode(): Int {
        val step: Int = bitmapToByteArray + 55
        byteArrayToBitmap = step % 128
        if (step % 2 == 0) {
            key.hashCode()
            throw NullPointerException()
        }
        val hash: Int = key.hashCode()
        val value: Long? = this.value
        val valueHash: Int
        if (value == null) {
            val next: Int = byteArrayToBitmap + 61
            bitmapToByteArray = next % 128
            valueHash = 0
        } else {
            valueHash = value.hashCode()
        }
        return hash * 31 + valueHash
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step: Int = byteArrayToBitmap + 49
            bitmapToByteArray = step % 128
            return step % 2 == 0
        }
        if (other !is Preference) {
            return false
        }
        val preference: Preference = other
        if (key != preference.key) {
            val step: Int = byteArrayToBitmap + 115
            bitmapToByteArray = step % 128
            return false
        }
        if (value != preference.value) {
            return false
        }
        return true
    }

    companion object {
        private val emptyBytes: ByteArray? = byteArrayOf()

        private val xorKey = 40

        private var decodeCounter = 0

        private var decodeToggle = 1

        // Shared step counters; an even step makes several members throw.
        private var bitmapToByteArray = 0

        private var byteArrayToBitmap = 1

        private var charTable: CharArray? = charArrayOf()

        private var keyOffset: Int = 536432080

        private var reverseOrder: Boolean = true

        private var useByteIndices: Boolean = true

        // Rebuilds a string from the char table, picking indices from one of the three index arrays.
        private fun decrypt(chars: CharArray?, bytes: ByteArray?, ints: IntArray?, offset: Int, out: Array<Any?>) {
            val compat = MediaControllerCompat()
            val sourceTable: CharArray? = charTable
            var table: CharArray? = sourceTable
            if (sourceTable != null) {
                val length: Int = sourceTable.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    val charValue: Char = try {
                        val args: Array<Any?> = arrayOf(sourceTable[index].code)
                        var method: Any? = onItemLoaded.bitmapToByteArray(357796806)
                        if (method == null) {
                            val minVolume: Float = AudioTrack.getMinVolume()
                            val volumeSign: Int = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                volumeSign.toChar(),
                                2745 - (android.os.Process.myTid() shr 22),
                                67 - Drawable.resolveOpacity(0, 0),
                                119164756,
                                false,
                                decodeString(0, 1, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    decoded[index] = charValue
                }
                table = decoded
            }
            val key: Int = try {
                val args: Array<Any?> = arrayOf(keyOffset)
                val cached: Any? = onItemLoaded.bitmapToByteArray(2128709367)
                val method: Any? = cached ?: onItemLoaded.deleteImagesFromInternalStoragedefault(
                    (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1187,
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 15,
                    1822966373,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.java)
                )
                (method as Method).invoke(null, *args) as Int
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            if (useByteIndices) {
                compat.a = bytes!!.size
                val decoded = CharArray(compat.a)
                compat.e = 0
                while (compat.e < compat.a) {
                    decoded[compat.e] = (table!![bytes[compat.a - 1 - compat.e] + offset].code - key).toChar()
                    try {
                        val args: Array<Any?> = arrayOf(compat, compat)
                        var method: Any? = onItemLoaded.bitmapToByteArray(1242745222)
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (TextUtils.indexOf("", '0') + 1).toChar(),
                                1490 - KeyEvent.normalizeMetaState(0),
                                (android.os.Process.myPid() shr 22) + 42,
                                1482362132,
                                false,
                                decodeString(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    val step: Int = decodeCounter + 5
                    decodeToggle = step % 128
                }
                out[0] = String(decoded)
                return
            }
            if (reverseOrder) {
                compat.a = chars!!.size
                val decoded = CharArray(compat.a)
                compat.e = 0
                while (compat.e < compat.a) {
                    decoded[compat.e] = (table!![chars[compat.a - 1 - compat.e].code - offset].code - key).toChar()
                    try {
                        val args: Array<Any?> = arrayOf(compat, compat)
                        var method: Any? = onItemLoaded.bitmapToByteArray(1242745222)
                        if (method == null) {
                            val scrollFriction: Float = ViewConfiguration.getScrollFriction()
                            val frictionSign: Int = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                            val maxVolume: Float = AudioTrack.getMaxVolume()
                            val volumeSign: Int = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (frictionSign - 1).toChar(),
                                1491 - volumeSign,
                                (ViewConfiguration.getEdgeSlop() shr 16) + 42,
                                1482362132,
                                false,
                                decodeString(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                }
                val result = String(decoded)
                val step: Int = decodeCounter + 99
                decodeToggle = step % 128
                out[0] = result
                return
            }
            compat.a = ints!!.size
            val decoded = CharArray(compat.a)
            compat.e = 0
            while (compat.e < compat.a) {
                val step: Int = decodeCounter + 117
                decodeToggle = step % 128
                val next: Int
                if (step % 2 == 0) {
                    decoded[compat.e] = (table!![ints[compat.a ushr compat.e] % offset].code * key).toChar()
                    next = compat.e
                } else {
                    decoded[compat.e] = (table!![ints[compat.a - 1 - compat.e] - offset].code - key).toChar()
                    next = compat.e + 1
                }
                compat.e = next
                val after: Int = decodeToggle + 7
                decodeCounter = after % 128
            }
            out[0] = String(decoded)
        }

        private fun decodeString(first: Byte, second: Int, third: Byte): String {
            val bytes: ByteArray? = emptyBytes
            val doubled: Int = third * 2
            var current: Int = second * 2 + 103
            var index: Int = 3 - first * 4
            val result = ByteArray(1 - doubled)
            val last: Int = 0 - doubled
            var position: Int
            if (bytes == null) {
                position = 0
                current = -index + last
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = current.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                }
                position++
                current = -bytes!![index] + current
            }
        }
    }
}

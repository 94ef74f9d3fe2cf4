package core

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.work.Logger
import java.lang.reflect.Method

object LabelDecoder {
    private var encodedTable: CharArray? = null
    private var encodedWidth: Char = '\u0000'
    private val nameBytes = byteArrayOf()
    private var decodeCounter = 0
    private var decodeCheck = 1
    private var labelCounter = 0
    private var labelCheck = 1
    private var initCheck = 0
    private var initCounter = 1
    private val decodedLabel: String

    init {
        initTable()
        val length = View.MeasureSpec.getSize(0) + 17
        val key = (Color.green(0) + 81).toByte()
        val chars = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decode(length, key, chars, out)
        decodedLabel = Logger.tagWithPrefix((out[0] as String).intern())
        val next = initCounter + 111
        initCheck = next % 128
    }

    @JvmStatic
    fun getLabel(): String {
        var counter = labelCounter
        val step = counter + 59
        labelCheck = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val label = decodedLabel
        counter += 27
        labelCheck = counter % 128
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return label
    }

    // Pair-wise table substitution with a table width, followed by an XOR mask;
    // the helper methods are resolved reflectively.
    private fun decode(length: Int, key: Byte, chars: CharArray, out: Array<Any?>) {
        val state = CipherState()
        var table = encodedTable
        if (table != null) {
            val step = decodeCounter + 117
            decodeCheck = step % 128
            val size = table.size
            val mapped = CharArray(size)
            for (index in 0 until size) {
                val value = table[index]
                val mappedValue = try {
                    val args = arrayOf<Any?>(value.code)
                    var method = MethodResolver.cached(84408676)
                    if (method == null) {
                        val seed = (64330 - View.getDefaultSize(0, 0)).toChar()
                        val offset = 3447 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val count = 26 - TextUtils.getCapsMode("", 0, 0)
                        val zero: Byte = 0
                        method = MethodResolver.resolve(seed, offset, count, 391003638, false,
                            buildName(zero, zero.toShort(), zero + 1), arrayOf<Class<*>>(Int::class.java))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[index] = mappedValue
            }
            table = mapped
        }
        val width = try {
            val args = arrayOf<Any?>(encodedWidth.code)
            var method = MethodResolver.cached(84408676)
            if (method == null) {
                val seed = (64330 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                val offset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 3447
                val count = 26 - Color.red(0)
                val zero: Byte = 0
                method = MethodResolver.resolve(seed, offset, count, 391003638, false,
                    buildName(zero, zero.toShort(), zero + 1), arrayOf<Class<*>>(Int::class.java))
            }
            ((method as Method).invoke(null, *args) as Char).code
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val result = CharArray(length)
        val pairEnd: Int
        if (length % 2 != 0) {
            pairEnd = length - 1
            result[pairEnd] = (chars[pairEnd].code - key).toChar()
        } else {
            pairEnd = length
        }
        if (pairEnd > 1) {
            val step = decodeCounter + 53
            decodeCheck = step % 128
            if (step % 2 == 0) {
                state.position = 1
            } else {
                state.position = 0
            }
            while (state.position < pairEnd) {
                state.firstChar = chars[state.position]
                state.secondChar = chars[state.position + 1]
                if (state.firstChar != state.secondChar) {
                    val firstColumn = try {
                        val args = arrayOf<Any?>(state, state, width, state, state, width, state, state, width,
                            state, state, width, state)
                        var method = MethodResolver.cached(-695835334)
                        if (method == null) {
                            val seed = (android.os.Process.myTid() shr 22).toChar()
                            val offset = TextUtils.indexOf("", "") + 2745
                            val count = 67 - View.combineMeasuredStates(0, 0)
                            val zero: Byte = 0
                            method = MethodResolver.resolve(seed, offset, count, -993025624, false,
                                buildName(zero, zero.toShort(), zero.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (firstColumn == state.secondColumn) {
                        val firstIndex = try {
                            val args = arrayOf<Any?>(state, state, width, width, state, state, width, width, state,
                                width, state)
                            var method = MethodResolver.cached(1183072190)
                            if (method == null) {
                                val seed = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                                val offset = View.combineMeasuredStates(0, 0) + 642
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = MethodResolver.resolve(seed, offset,
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 74,
                                    1422785324, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Int::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.position] = table!![firstIndex]
                        result[state.position + 1] = table[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + width - 1) % width
                        state.secondColumn = (state.secondColumn + width - 1) % width
                        val firstIndex = state.firstRow * width + state.firstColumn
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.position] = table!![firstIndex]
                        result[state.position + 1] = table[secondIndex]
                    } else {
                        val firstIndex = state.firstRow * width + state.secondColumn
                        val secondIndex = state.secondRow * width + state.firstColumn
                        result[state.position] = table!![firstIndex]
                        result[state.position + 1] = table[secondIndex]
                    }
                } else {
                    result[state.position] = (state.firstChar.code - key).toChar()
                    result[state.position + 1] = (state.secondChar.code - key).toChar()
                }
                state.position += 2
                val next = decodeCheck + 101
                decodeCounter = next % 128
            }
        }
        for (index in 0 until length) {
            result[index] = (result[index].code xor 0x359a).toChar()
        }
        out[0] = String(result)
    }

    @JvmStatic
    internal fun initTable() {
        encodedTable = charArrayOf()
        encodedWidth = '\u3d42'
    }

    // Builds the name of a reflectively resolved helper method from nameBytes.
    private fun buildName(first: Byte, second: Short, third: Int): String {
        val size = 1 - first * 4
        var value = 116 - third
        val source = nameBytes
        var index = 3 - second * 3
        val bytes = ByteArray(size)
        var position = 0
        if (source == null) {
            value = -value + size
        }
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == size) {
                // each byte becomes a char with a zero high byte
                return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
            }
            index++
            value = -source[index] + value
            position = next
        }
    }
}

/*
 * Finds two methods through reflection, one on the member object's class and one on the element
 * class that the first method's result holds, and uses them to turn a Member into a list of
 * strings. buildCache gets both method names from decode, which rebuilds strings from salts and
 * tables that initKeys sets and XORs them with XOR_KEY. loadParameterNames builds the Cache once
 * under a lock and then reuses it on every call. decode gets its helper methods from
 * MethodRegistry, and lookupName builds some of the names those lookups use. The salts and tables
 * are mutable state held by the object, so the init block runs initKeys before decode can run.
 */
package kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Member
import java.lang.reflect.Method
import support.DecoderState
import support.MethodRegistry

object Java8ParameterNamesLoader {

    /**
     * Each salt and table entry is XORed with this key before use, and only the low bits survive
     * because every result is narrowed to Int, Short or Byte.
     */
    private const val XOR_KEY = 0x5f5a52ba47b79c06L
    private val NAME_TABLE = byteArrayOf()

    /**
     * initKeys sets these salts. decode passes lengthSalt, charSalt and offsetSalt unchanged to
     * registry helpers, and also uses XORed forms of lengthSalt and offsetSalt in its own
     * arithmetic.
     */
    private var offsetSalt = 0
    private var charSalt = 0
    /**
     * When byteTable is non-null, decode reads characters from it. Otherwise decode reads from
     * shortTable, which nothing shown assigns.
     */
    private var byteTable: ByteArray? = null
    private var shortTable: ShortArray? = null
    private var lengthSalt = 0

    /**
     * Stays null until the first call to loadParameterNames fills it.
     */
    private var cache: Cache? = null

    private var flowState = 0
    private var flowSeed = 1
    private var cacheBuildSeed = 0
    private var cacheBuildState = 1
    private var initSeed = 0
    private var initState = 1

    init {
        initKeys()
        val step = initSeed + 107
        initState = step % 128
    }

    /**
     * If the first method is missing, buildCache returns a Cache holding two nulls, so callers get
     * null instead of an exception. A missing element class or a missing second method still
     * throws.
     */
    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    fun buildCache(member: Member): Cache {
        // This is the runtime class of the member object itself, not the class that declares the
        // member.
        val c: Class<*> = member.javaClass
        val getParameters: Method
        try {
            // Each decode call takes five values built from constants and platform calls. Together
            // they choose which encoded string decode writes into out[0].
            val seed = TextUtils.getOffsetBefore("", 0) - 565521577
            val offset = -676582887 + (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val maxVolume = AudioTrack.getMaxVolume()
            val lengthKey = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 127
            val shift = (View.resolveSizeAndState(0, 0, 0) - 62).toShort()
            val mask = (-15 - MotionEvent.axisFromString("")).toByte()
            val out = arrayOfNulls<Any>(1)
            decode(seed, offset, lengthKey, shift, mask, out)
            // The decoded name is interned and looked up as a public method with no parameters.
            getParameters = c.getMethod((out[0] as String).intern())
        } catch (e: NoSuchMethodException) {
            return Cache(null, null)
        }

        // The element class is loaded through the loader that safeClassLoader gives for the member
        // object's class.
        val safeClassLoader = c.safeClassLoader
        val seed = -565521574 - KeyEvent.normalizeMetaState(0)
        val offset = (ViewConfiguration.getFadingEdgeLength() shr 16) - 676582874
        val lengthKey = -126 - Color.green(0)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val shift = (-29 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toShort()
        val mask = (-37 - MotionEvent.axisFromString("")).toByte()
        val out = arrayOfNulls<Any>(1)
        decode(seed, offset, lengthKey, shift, mask, out)
        val elementClass: Class<*> = safeClassLoader.loadClass((out[0] as String).intern())

        val nameSeed = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 565521577
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val nameOffset = -676582846 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        val nameLengthKey = -126 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val nameShift = (122 - TextUtils.getOffsetBefore("", 0)).toShort()
        val pointLength = PointF.length(0.0f, 0.0f)
        val nameMask = (-81 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toByte()
        val nameOut = arrayOfNulls<Any>(1)
        decode(nameSeed, nameOffset, nameLengthKey, nameShift, nameMask, nameOut)
        // This second handle is a public method with no parameters. loadParameterNames calls it
        // once for each array element.
        val getName: Method = elementClass.getMethod((nameOut[0] as String).intern())

        val cache = Cache(getParameters, getName)
        val step = cacheBuildSeed + 79
        cacheBuildState = step % 128
        return cache
    }

    /**
     * The read outside the lock skips locking once cache is set. The second read inside
     * synchronized stops two threads from both building it. The first member passed in sets the
     * cache for all later members, because buildCache looks up methods on that member's class.
     */
    fun loadParameterNames(member: Member): List<String>? {
        val localCache: Cache = cache ?: synchronized(this) {
            cache ?: buildCache(member).also { cache = it }
        }
        // Returns null when either handle is null, as after the NoSuchMethodException path, or
        // when the first call returns null. Otherwise each array element is mapped through getName
        // in order, so an array of three elements gives three strings and an empty array gives an
        // empty list.
        return localCache.getParameters?.invoke(member, *arrayOfNulls<Any>(0))?.let { parameters ->
            localCache.getName?.let { getName ->
                (parameters as Array<Any>).map { param ->
                    getName.invoke(param, *arrayOfNulls<Any>(0)) as String
                }
            }
        }
    }

    /**
     * Either handle may be null, and loadParameterNames treats a null in either one as having no
     * result.
     */
    class Cache(val getParameters: Method?, val getName: Method?)

    // Rebuilds an encoded string from the key tables and stores it in out[0].
    private fun decode(seed: Int, offset: Int, lengthKey: Int, shift: Short, mask: Byte, out: Array<Any?>) {
        /**
         * state carries the read index, the loop position and the previous and current characters.
         * The first character appended is whatever state.current holds after the registry call.
         */
        val state = DecoderState()
        val builder = StringBuilder()
        val salt = lengthSalt
        /**
         * The length comes from a registry method called with (lengthKey, lengthSalt). If
         * MethodRegistry has nothing cached for that id, the method is resolved first and then
         * invoked.
         */
        var length: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = salt
            args[0] = lengthKey
            var lookup = MethodRegistry.findCached(-67778186)
            if (lookup == null) {
                val lookupTag = ((ViewConfiguration.getTapTimeout() shr 16) + 39665).toChar()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val lookupStart = 3276 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                val lookupSpan = Gravity.getAbsoluteGravity(0, 0) + 47
                val lengthArg: Byte = 0
                val startArg: Byte = lengthArg
                lookup = MethodRegistry.resolve(lookupTag, lookupStart, lookupSpan, -373551644, false,
                    lookupName(lengthArg.toShort(), startArg.toInt(), (startArg + 1).toByte()),
                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
            }
            (lookup as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Reflection wraps failures in InvocationTargetException. Rethrowing the cause brings
            // out the helper's own exception, and e itself is thrown when there is no cause.
            throw e.cause ?: e
        }
        /**
         * A length of -1 means the real length must be read from a table instead of taken from the
         * returned value.
         */
        val tableFlag = if (length == -1) 1 else 0
        if (tableFlag != 0) {
            val step = flowSeed + 23
            flowState = step % 128
            // Makes a copy of byteTable with each byte passed through a registry helper. The copy
            // only decides whether the byte branch is taken.
            var bytes = byteTable
            if (bytes != null) {
                val size = bytes.size
                val decoded = ByteArray(size)
                var index = 0
                while (index < size) {
                    val loopStep = flowSeed + 27
                    flowState = loopStep % 128
                    if (loopStep % 2 != 0) {
                        val raw = bytes[index]
                        val value: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var lookup = MethodRegistry.findCached(1389978994)
                            if (lookup == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val lookupTag = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar()
                                val lookupStart = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3524
                                val lookupSpan = View.resolveSize(0, 0) + 30
                                val lengthArg: Byte = 0
                                val startArg: Byte = lengthArg
                                lookup = MethodRegistry.resolve(lookupTag, lookupStart, lookupSpan, 1083220448, false,
                                    lookupName(lengthArg.toShort(), startArg.toInt(), startArg),
                                    arrayOf<Class<*>>(Integer.TYPE))
                            }
                            (lookup as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        index %= 0
                        continue
                    }
                    val raw = bytes[index]
                    val value: Byte = try {
                        val args = arrayOf<Any?>(raw.toInt())
                        var lookup = MethodRegistry.findCached(1389978994)
                        if (lookup == null) {
                            val lookupTag = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                            val lookupStart = 3523 - TextUtils.indexOf("", '0')
                            val lookupSpan = 30 - TextUtils.indexOf("", "", 0)
                            val lengthArg: Byte = 0
                            val startArg: Byte = lengthArg
                            lookup = MethodRegistry.resolve(lookupTag, lookupStart, lookupSpan, 1083220448, false,
                                lookupName(lengthArg.toShort(), startArg.toInt(), startArg),
                                arrayOf<Class<*>>(Integer.TYPE))
                        }
                        (lookup as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                    index++
                }
                val endStep = flowSeed + 59
                flowState = endStep % 128
                bytes = decoded
            }
            // In the byte branch, the length is one byteTable entry, at an index from a helper
            // called with (offset, offsetSalt), plus the XORed lengthSalt, wrapped to a signed
            // byte. For example, 100 + 60 = 160 wraps to -96. In the other branch, the length is
            // one shortTable entry, at offset plus the XORed offsetSalt, wrapped to a signed
            // short.
            if (bytes != null) {
                val table = byteTable
                val tableSalt = offsetSalt
                val tableIndex: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = tableSalt
                    args[0] = offset
                    var lookup = MethodRegistry.findCached(-67778186)
                    if (lookup == null) {
                        val lookupTag = (39665 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                        val lookupStart = TextUtils.lastIndexOf("", '0', 0) + 3276
                        val lookupSpan = 46 - MotionEvent.axisFromString("")
                        val lengthArg: Byte = 0
                        val startArg: Byte = lengthArg
                        lookup = MethodRegistry.resolve(lookupTag, lookupStart, lookupSpan, -373551644, false,
                            lookupName(lengthArg.toShort(), startArg.toInt(), (startArg + 1).toByte()),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
                    }
                    (lookup as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                length = ((table!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                        (lengthSalt.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                length = ((shortTable!![offset + (offsetSalt.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                    .toInt().toShort() + (lengthSalt.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        /**
         * A length of zero or less skips all character work, so out[0] gets an empty string.
         */
        if (length > 0) {
            val step = flowState + 27
            flowSeed = step % 128
            // Characters are read backwards from this start index: offset + length - 2, plus the
            // XORed offsetSalt, plus one when the length came from a table. For example, offset
            // 10, length 4, a salt term of 0 and no table give index 12, and the loop then reads
            // 12, 11 and 10.
            state.index = offset + length - 2 + (offsetSalt.toLong() xor XOR_KEY).toInt() + (if (tableFlag != 1) 0 else 1)
            val seedSalt = charSalt
            // The registry helper takes (state, seed, charSalt, builder) and returns the builder,
            // which is cast back to StringBuilder for the first append.
            val result: Any? = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = seedSalt
                args[1] = seed
                args[0] = state
                val cached = MethodRegistry.findCached(-1442059856)
                ((cached ?: MethodRegistry.resolve((TextUtils.getCapsMode("", 0, 0) + 36045).toChar(),
                    (android.os.Process.myPid() shr 22) + 1128,
                    12 - ExpandableListView.getPackedPositionType(0L), -1203622622, false, "",
                    arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java))) as Method)
                    .invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(state.current)
            state.previous = state.current
            // This XORed copy only decides which table the loop reads. The loop still reads
            // byteTable and XORs each entry itself.
            var bytes = byteTable
            if (bytes != null) {
                val size = bytes.size
                val decoded = ByteArray(size)
                for (i in 0 until size) {
                    decoded[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                }
                bytes = decoded
            }
            val useBytes: Int
            if (bytes != null) {
                val flagStep = flowSeed + 123
                flowState = flagStep % 128
                useBytes = 1
            } else {
                useBytes = 0
            }
            state.position = 1
            // Each later character is the previous character's code plus ((entry + shift),
            // narrowed, XOR mask), so each character is a delta from the one before. For example,
            // previous code 97, entry 3, shift 0 and mask 0 give 100.
            while (state.position < length) {
                if (useBytes != 0) {
                    val raw = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                    state.current = (state.previous.code + ((raw + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val raw = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                    state.current = (state.previous.code + ((raw + shift).toShort().toInt() xor mask.toInt())).toChar()
                    val loopStep = flowSeed + 125
                    flowState = loopStep % 128
                }
                builder.append(state.current)
                state.previous = state.current
                state.position++
            }
        }
        /**
         * out[0] is written even when the length is not positive, so callers that cast it to
         * String always get a string.
         */
        out[0] = builder.toString()
    }

    /**
     * Sets the three salts and makes byteTable non-null, so decode takes its byteTable paths.
     * shortTable is not assigned here.
     */
    internal fun initKeys() {
        offsetSalt = 1877232097
        lengthSalt = 1203215483
        charSalt = 1711452438
        byteTable = byteArrayOf()
    }

    /**
     * Builds a string of halfLength * 2 + 1 characters. The first code is 101 - 2 * base, and each
     * next code adds the next NAME_TABLE entry, starting at index start * 4 + 4. Each byte maps to
     * a character in 0..255. With halfLength 0, the loop returns after one character without
     * reading the table.
     */
    private fun lookupName(halfLength: Short, start: Int, base: Byte): String {
        val table: ByteArray? = NAME_TABLE
        val last = halfLength * 2
        var value = 101 - base * 2
        var index = start * 4 + 4
        val bytes = ByteArray(last + 1)
        var position: Int
        // The null branch starts the running value higher by last and starts the table index one
        // place further on.
        if (table == null) {
            position = 0
            index++
            value += last
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                // each byte becomes one character with a zero high byte
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
            }
            position++
            val step = table!![index]
            index++
            value += step
        }
    }
}

/*
 * Builds a package fragment for built-in declarations from a stream and gives it a readable text
 * form. The companion's create reads the stream with readBuiltinsPackageFragment, then either
 * constructs the fragment or throws UnsupportedOperationException. That exception's message joins
 * text from decodeMessage with the expected and found binary versions. toString puts two
 * decodeText results around fqName and the module. Both decoders call helper methods: each helper
 * is first looked up in ReflectionCache by an id and resolved only when that lookup returns null.
 * The companion's counters and key fields are mutable state shared by every instance and every
 * thread.
 */
package kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.InputStream
import java.lang.reflect.Method
import kotlin.math.sign

import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsPackageFragment
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
import kotlin.reflect.jvm.internal.impl.metadata.builtins.readBuiltinsPackageFragment
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.module
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragmentImpl
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

import cipher.CipherState
import cipher.DecodeState
import cipher.ReflectionCache

/**
 * The private constructor leaves create as the only way to build an instance. The superclass gets
 * null as its last argument, and isFallback is kept here as a private property.
 */
public class BuiltInsPackageFragmentImpl private constructor(
    fqName: FqName,
    storageManager: StorageManager,
    module: ModuleDescriptor,
    proto: ProtoBuf.PackageFragment,
    binaryVersion: BuiltInsBinaryVersion,
    private val isFallback: Boolean
) : DeserializedPackageFragmentImpl(
    fqName, storageManager, module, proto,
    binaryVersion, null
), BuiltInsPackageFragment {

    /**
     * Builds prefix + fqName + separator + module. The prefix and the separator each come back
     * from decodeText through a one-element output array and are interned before use.
     */
    override fun toString(): String {
        val zero = 2 % 2
        val prefixOut = arrayOfNulls<Any>(1)
        // decodeText fills prefixOut[0] with a String; the cast on the next line depends on that.
        decodeText(
            (-16730105 - Color.rgb(0, 0, 0)).toChar(),
            ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
            charArrayOf(), charArrayOf(), charArrayOf(), prefixOut
        )
        // intern() returns the canonical String instance, so repeated toString calls share one
        // copy of the prefix.
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(fqName)
        val separatorOut = arrayOfNulls<Any>(1)
        decodeText(
            (AndroidCharacter.getMirror('0').code + 37916).toChar(),
            ViewConfiguration.getWindowTouchSlop() shr 8,
            charArrayOf(), charArrayOf(), charArrayOf(), separatorOut
        )
        // appending this.module uses the module's own toString, so the text after the separator
        // depends on that class.
        val text = builder.append((separatorOut[0] as String).intern())
            .append(this.module).toString()
        // Only toStringParity is written here. For example, with toStringCounter at its initial 0,
        // exit is 123, which is odd, so the branch below is skipped.
        val exit = toStringCounter + 123
        toStringParity = exit % 128
        if (exit % 2 == 0) {
            val crash = 23 / 0
        }
        return text
    }

    /**
     * Holds the key material and counters used by both decoders, plus the factory create.
     */
    public companion object {
        /**
         * keyChar, keyLong and keyInt start empty and are set by initKeys; decodeText mixes all
         * three into every output character.
         */
        private var keyChar: Char = '\u0000'
        private var keyLong: Long = 0L
        private var keyInt: Int = 0
        /**
         * decodeName indexes this array only when it needs more than one byte.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val byteTableSeed: Int = 141
        /**
         * decodeCountIn and decodeCountOut are updated on each decodeText loop pass, but no
         * decoded value is read from them.
         */
        private var decodeCountIn: Int = 0
        private var decodeCountOut: Int = 1
        private var toStringCounter: Int = 0
        private var toStringParity: Int = 1
        private var initCounter: Int = 0
        private var initParity: Int = 1

        private var messageCountIn: Int = 0
        private var messageCountOut: Int = 1
        private var createCounter: Int = 0
        /**
         * XORed with a fixed constant, then applied to every value decodeMessage produces in its
         * first pass.
         */
        private var messageKey: Long = 7114295189709567510L
        private var createParity: Int = 1

        /**
         * initKeys runs before any code can read the key fields. With initCounter at 0, check is
         * 121, which is odd, so the throw is skipped.
         */
        init {
            initKeys()
            val check = initCounter + 121
            initParity = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Sets the three key fields that decodeText reads. It is internal, so code elsewhere in
         * the module can reset them to these values.
         */
        internal fun initKeys() {
            keyLong = 4739956873369435902L
            keyInt = 2131966776
            keyChar = '\u3b38'
        }

        /**
         * Returns a fragment when the stream holds a package-fragment proto. Otherwise it throws,
         * and the message reports the expected and found binary versions.
         */
        public fun create(
            fqName: FqName,
            storageManager: StorageManager,
            module: ModuleDescriptor,
            inputStream: InputStream,
            isFallback: Boolean
        ): BuiltInsPackageFragmentImpl {
            val zero = 2 % 2
            // Starting from createCounter 0, entry is 125, so createParity becomes 125.
            val entry = createCounter + 125
            createParity = entry % 128
            val entryParity = entry % 2
            // The reader returns a possibly null proto together with the version it read. The
            // version is read even when the proto is missing, so the error message can show it.
            val (proto, version) = inputStream.readBuiltinsPackageFragment()
            if (proto != null) {
                val fragment = BuiltInsPackageFragmentImpl(
                    fqName, storageManager, module, proto, version, isFallback
                )
                // With createParity at 125, exit is 158, which is even, so no throw; createCounter
                // becomes 30. On the next call entry is 155 and exit is 188. An even createCounter
                // always gives an odd entry and an even exit, so this branch is skipped.
                val exit = createParity + 33
                createCounter = exit % 128
                if (exit % 2 != 0) {
                    throw NullPointerException()
                }
                return fragment
            }
            // Failure path: three message pieces are decoded and placed around the expected
            // version (BuiltInsBinaryVersion.INSTANCE) and the version found in the stream.
            val firstOut = arrayOfNulls<Any>(1)
            decodeMessage(charArrayOf(), 24877 - Color.alpha(0), firstOut)
            val first = (firstOut[0] as String).intern()
            val secondOut = arrayOfNulls<Any>(1)
            decodeMessage(charArrayOf(), TextUtils.lastIndexOf("", '0') + 1550, secondOut)
            val second = (secondOut[0] as String).intern()
            val thirdOut = arrayOfNulls<Any>(1)
            decodeMessage(charArrayOf(), SystemClock.elapsedRealtime().sign + 51816, thirdOut)
            val third = (thirdOut[0] as String).intern()
            // The message reads: first piece, expected version, second piece, found version, third
            // piece.
            throw UnsupportedOperationException(
                first + BuiltInsBinaryVersion.INSTANCE + second + version + third
            )
        }

        // Decodes an obfuscated string with reflectively resolved helpers and stores it in result[0].
        private fun decodeText(
            seed: Char,
            shift: Int,
            table: CharArray,
            mask: CharArray,
            data: CharArray,
            result: Array<Any?>
        ) {
            // Helper calls pass state by reference, so index and output changes made inside them
            // are seen by the next step.
            val zero = 2 % 2
            val state = CipherState()
            val maskLength = mask.size
            val rounds = CharArray(maskLength)
            val tableLength = table.size
            val buffer = CharArray(tableLength)
            // Works on copies of mask and table, so the caller's arrays are not changed.
            System.arraycopy(mask, 0, rounds, 0, maskLength)
            System.arraycopy(table, 0, buffer, 0, tableLength)
            // The seed is applied to rounds[0] and the shift to buffer[2], so mask needs at least
            // one element and table at least three.
            rounds[0] = (rounds[0].code xor seed.code).toChar()
            buffer[2] = (buffer[2].code + shift.toChar().code).toChar()
            val dataLength = data.size
            val decoded = CharArray(dataLength)
            state.index = 0
            // Produces one decoded character per element of data. First it reads two indices from
            // state through helpers. Then it updates state from scaled and current, mixes a new
            // character into buffer, and XORs with the keys.
            while (state.index < dataLength) {
                val entry = decodeCountIn + 35
                decodeCountOut = entry % 128
                val entryParity = entry % 2
                val first = try {
                    var method = ReflectionCache.getCached(26177191)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (3617 - AndroidCharacter.getMirror('0').code).toChar(),
                            1230 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            KeyEvent.getDeadChar(0, 0) + 24, 331786805, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (thrown: Throwable) {
                    // Rethrows the cause that Method.invoke wraps in InvocationTargetException, so
                    // callers see the helper's own exception.
                    throw thrown.cause ?: thrown
                }
                val second = try {
                    var method = ReflectionCache.getCached(-943171047)
                    if (method == null) {
                        val seedChar = Color.green(0).toChar()
                        val base = 2908 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val size = 11 - KeyEvent.keyCodeFromString("")
                        val zeroByte: Byte = 0
                        val minusOne = (zeroByte - 1).toByte()
                        // Resolving this helper needs a name from decodeName; with count 0 the
                        // name is a single byte.
                        method = ReflectionCache.resolve(
                            seedChar, base, size, -712925557, false,
                            decodeName(zeroByte.toShort(), minusOne.toInt(), (minusOne + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
                // rounds is indexed by index % 4, so once data has four or more elements, mask
                // must have at least four.
                val scaled = rounds[state.index % 4].code * 32718
                val current = buffer[first]
                try {
                    var method = ReflectionCache.getCached(-283586042)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (TextUtils.getOffsetAfter("", 0) + 62715).toChar(),
                            716 - ExpandableListView.getPackedPositionType(0L),
                            TextUtils.indexOf("", "") + 73, -45017452, false, "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, scaled, current.code)
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
                // second must be a valid index into rounds and buffer, because both are written at
                // that position below.
                val scaledNext = rounds[second].code * 32718
                val next = buffer[first]
                val mixed = try {
                    var method = ReflectionCache.getCached(1975770237)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val seedChar = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val base = elapsedCpuTime.sign + 2232
                        val size = Color.argb(0, 0, 0, 0) + 11
                        val zeroByte: Byte = 0
                        val minusOne = (zeroByte - 1).toByte()
                        method = ReflectionCache.resolve(
                            seedChar, base, size, 1737103599, false,
                            decodeName(zeroByte.toShort(), minusOne.toInt(), (-minusOne).toByte()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, scaledNext, next.code) as Char
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
                // Storing mixed in buffer and state.output in rounds changes what later passes
                // read, so the order of passes matters.
                buffer[second] = mixed
                rounds[second] = state.output
                val position = state.index
                val dataChar = data[state.index]
                // XORs rounds[second], the data character and the three keys, each key first XORed
                // with the same constant. Because of the toInt() calls, keyInt and keyChar add
                // only their low 32 bits, and toChar() keeps the low 16 bits of the result.
                decoded[position] = (rounds[second].code.toLong() xor dataChar.code.toLong()
                        xor (keyLong xor 0x8385aa8c7f133b38uL.toLong())
                        xor (keyInt.toLong() xor 0x8385aa8c7f133b38uL.toLong()).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x8385aa8c7f133b38uL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
                val exit = decodeCountOut + 51
                decodeCountIn = exit % 128
                val exitParity = exit % 2
            }
            // The output is written to result[0] instead of being returned, matching the out-array
            // pattern the callers use.
            result[0] = String(decoded)
        }

        /**
         * Builds a Latin-1 string of 1 - 3 * count bytes. The first byte comes from start, and
         * each later byte adds the next table byte to the running value.
         */
        private fun decodeName(count: Short, offset: Int, start: Byte): String {
            var value = start * 4 + 65
            val scaled = count * 3
            var position = offset + 4
            val table: ByteArray? = encodedBytes
            // With count 0, out has length 1 and last is 0. The loop then returns on its first
            // pass, before table is indexed.
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            // The null branch also resets value from position. Here table is a non-null property,
            // so the else branch is the one taken.
            if (table == null) {
                index = 0
                value = position + last
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                position++
                val next = index + 1
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the string length
                    // equals out.size.
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = table!![position]
                index = next
                value = step + value
            }
        }

        // Decodes an obfuscated message with reflectively resolved helpers and stores it in result[0].
        private fun decodeMessage(encoded: CharArray, key: Int, result: Array<Any?>) {
            // Runs two passes over encoded: the first fills values through helper calls, the
            // second narrows them to characters.
            val zero = 2 % 2
            val state = DecodeState()
            // key seeds the shared state that every helper call in both passes reads.
            state.key = key
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            // Nothing in this method increments state.index, so the loop relies on the helper with
            // id 1140222391 to advance it.
            while (state.index < encoded.size) {
                val entry = messageCountOut + 9
                messageCountIn = entry % 128
                val entryParity = entry % 2
                val position = state.index
                val current = encoded[state.index]
                val value = try {
                    var method = ReflectionCache.getCached(-1473744609)
                    if (method == null) {
                        val seedChar = (17870 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = ReflectionCache.resolve(
                            seedChar,
                            1109 - elapsedCpuTime.sign,
                            20 - Color.green(0), -1168001651, false, "",
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
                // Each value is unmasked with messageKey XOR a constant before it is stored at the
                // position read before the helper calls.
                values[position] = value xor (messageKey xor 0x7df3d14ad44def89L)
                try {
                    var method = ReflectionCache.getCached(1140222391)
                    if (method == null) {
                        val seedChar = ((ViewConfiguration.getLongPressTimeout() shr 16) + 3569).toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = ReflectionCache.resolve(
                            seedChar,
                            elapsedCpuTime.sign + 1229,
                            23 - TextUtils.lastIndexOf("", '0'), 1371516197, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
            }
            // The second pass restarts at index 0, and again depends on the same helper to advance
            // state.index.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                // toInt().toChar() keeps only the low 16 bits of each value.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.getCached(1140222391)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val seedChar = (3570 - elapsedRealtimeNanos.sign).toChar()
                        val base = 1229 - TextUtils.indexOf("", '0', 0)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = ReflectionCache.resolve(
                            seedChar, base,
                            23 - packedPositionForChild.sign,
                            1371516197, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
                val exit = messageCountOut + 75
                messageCountIn = exit % 128
                val exitParity = exit % 2
            }
            // Like decodeText, the result goes out through result[0], which create reads and
            // interns.
            result[0] = String(chars)
        }
    }
}

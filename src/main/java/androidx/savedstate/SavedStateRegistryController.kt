/*
 * Wraps one SavedStateRegistry for a SavedStateRegistryOwner and drives it through attach, restore
 * and save. create builds the controller. performAttach requires the owner's lifecycle to still be
 * INITIALIZED, registers a Recreator observer and attaches the registry. performRestore attaches
 * on demand and forwards the bundle only while the lifecycle is below STARTED, and performSave
 * forwards the outgoing bundle. Error messages are built at run time by decodeString, which maps
 * input codes through a character table and writes the text into a one-element array. The
 * companion counters tempA to tempD are shared by every instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.savedstate

import android.graphics.ImageFormat
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.Lifecycle
import java.lang.reflect.Method
import runtime.LoopState
import runtime.MethodResolver

/**
 * Saved state registry controller.
 *
 *
 *
 * 1) Attach [SavedStateRegistryOwner] to a valid [androidx.lifecycle.Lifecycle].  Restore
 * the state as soon as possible using [.performRestore].  This might be
 * done before the corresponding [androidx.lifecycle.Lifecycle] gets into
 * [androidx.lifecycle.Lifecycle.State.CREATED] state.
 * Do not use [.getSavedStateRegistry] unless [androidx.lifecycle.Lifecycle]
 * reached [androidx.lifecycle.Lifecycle.State.CREATED] state.
 *
 *
 * 2) Call [.performSave] to allow the registry saves it
 * state.
 */
class SavedStateRegistryController private constructor(
    /**
     * Owner for this controller.
     */
    private val owner: SavedStateRegistryOwner
) {

    /**
     * The registry managed by this controller.
     */
    private val registry = SavedStateRegistry()
    /**
     * Set to true only at the end of a successful performAttach. performRestore reads it to attach
     * lazily, so a thrown precondition leaves it false.
     */
    private var attached: Boolean = false

    /**
     * Returns the [SavedStateRegistry] owned by SavedStateRegistryController.
     */
    val savedStateRegistry: SavedStateRegistry
        get() {
            val current = tempA
            tempB = (current + 1) % 128
            // Every call returns the same registry instance that was created with the controller;
            // the counter writes around it do not change the result.
            val result = registry
            tempB = (current + 19) % 128
            return result
        }

    /**
     * Call this method from your [SavedStateRegistryOwner]'s
     * constructor to construct an attached controller.
     */
    fun performAttach() {
        // Counter updates; the branch does not fire in normal use
        val check = tempB + 109
        tempA = check % 128
        if (check % 2 != 0) {
            owner.lifecycle.currentState
            throw NullPointerException()
        }
        val lifecycle = owner.lifecycle
        // Attaching is allowed only before the owner's lifecycle has moved anywhere. In any other
        // state, an IllegalStateException is thrown whose text decodeString writes into result[0],
        // and that text is interned first.
        if (lifecycle.currentState != Lifecycle.State.INITIALIZED) {
            val result = arrayOfNulls<Any>(1)
            decodeString(
                null, byteArrayOf(), null,
                127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                result
            )
            throw IllegalStateException((result[0] as String).intern())
        }
        // Recreator observes the same lifecycle and is added before the registry attaches to it.
        // attached is set only after both steps return.
        lifecycle.addObserver(Recreator(owner))
        registry.performAttach(lifecycle)
        attached = true
        val next = tempB + 29
        tempA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Call this method from your [SavedStateRegistryOwner]'s
     * saved state constructor to restore the saved state.
     */
    fun performRestore(savedState: Bundle?) {
        // Lazy attach lets an owner call performRestore first. This works only while its lifecycle
        // is still INITIALIZED, because otherwise performAttach throws.
        if (!attached) {
            performAttach()
        }
        val lifecycle = owner.lifecycle
        // Restoring proceeds in INITIALIZED, CREATED or DESTROYED, since isAtLeast(STARTED) is
        // false for all three. STARTED and RESUMED fall to the exception branch.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            tempA = (tempB + 41) % 128
            // savedState may be null and is handed to the registry unchanged.
            registry.performRestore(savedState)
            tempB = (tempA + 41) % 128
        } else {
            val result = arrayOfNulls<Any>(1)
            decodeString(
                null, byteArrayOf(), null,
                126 - TextUtils.lastIndexOf("", '0', 0),
                result
            )
            // The message is the decoded prefix followed by the current state's name; for a
            // RESUMED owner, the text ends in RESUMED.
            throw IllegalStateException(
                StringBuilder(
                    (result[0] as String).intern()
                )
                    .append(lifecycle.currentState)
                    .toString()
            )
        }
    }

    /**
     * Call this method from your [SavedStateRegistryOwner]'s
     * saved state method to be able to save attached [SavedStateRegistry] state.
     */
    fun performSave(outBundle: Bundle) {
        tempB = (tempA + 1) % 128
        // No attached check is made here, so the registry's own rules decide what happens when
        // save precedes attach.
        registry.performSave(outBundle)
        tempA = (tempB + 1) % 128
    }

    companion object {
        /**
         * With useReverseDecode, this flag selects which input array decodeString reads. Forward
         * means bytes, reverse means chars, and neither means ints.
         */
        private var useForwardDecode = false

        private var useReverseDecode = false

        private val encodedKeySize = 226

        private val decodeTable: ByteArray = byteArrayOf()

        /**
         * Passed to a reflectively resolved method that returns the shift subtracted from every
         * decoded character.
         */
        private var decodeSeed = 536432124

        /**
         * When non-null, each entry is first mapped through a resolved int-to-char method, and the
         * result becomes the lookup table for decoding.
         */
        private var encodedChars: CharArray? = null

        private var sequenceIndex = 0

        private var sequenceOffset = 1

        private var tempA: Int = 0

        private var tempB: Int = 1

        private var tempC: Int = 0

        private var tempD: Int = 1

        init {
            // Runs before any decodeString call, so the flags and the seed are in place the first
            // time a message is needed.
            initDecoder()
            val check = tempD + 79
            tempC = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Creates a [SavedStateRegistryController] for an owner.
         */
        @JvmStatic
        fun create(owner: SavedStateRegistryOwner): SavedStateRegistryController {
            val check = tempA + 65
            tempB = check % 128
            if (check % 2 == 0) {
                SavedStateRegistryController(owner)
                throw NullPointerException()
            }
            // Each call returns a new controller bound to owner without attaching it. The caller
            // must then call performAttach, or performRestore while the lifecycle is INITIALIZED.
            return SavedStateRegistryController(owner)
        }

        // Decodes an obfuscated string from one of the given sources and stores it in value[0].
        private fun decodeString(
            chars: CharArray?,
            bytes: ByteArray?,
            ints: IntArray?,
            key: Int,
            value: Array<Any?>
        ) {
            // The same LoopState object is passed twice to the per-character step method in the
            // bytes and chars branches. Those loops never advance state.index themselves, so they
            // end only when that method moves it forward.
            val state = LoopState()
            var table = encodedChars
            if (table != null) {
                val start = sequenceOffset + 19
                sequenceIndex = start % 128
                val length = table.size
                val converted = CharArray(length)
                // The starting index depends on the parity of the shared counter, so entry 0 may
                // be skipped and keep its default char in converted.
                var index = if (start % 2 != 0) 1 else 0
                while (index < length) {
                    sequenceIndex = (sequenceOffset + 39) % 128
                    val c = table[index]
                    val charValue: Char
                    try {
                        // Resolved methods are looked up by number first, and resolve is called
                        // only on a miss.
                        var method = MethodResolver.lookup(357796806)
                        if (method == null) {
                            val pidChar = (android.os.Process.myPid() shr 22).toChar()
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            val b: Byte = 0
                            val b1: Byte = b
                            method = MethodResolver.resolve(
                                pidChar,
                                2746 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                                67 - TextUtils.getOffsetAfter("", 0),
                                119164756,
                                false,
                                decodeLiteral(b.toShort(), b1.toShort(), (b1 + 1).toByte()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap thrown exceptions, so the cause is rethrown so
                        // that callers see the original exception rather than the wrapper.
                        throw e.cause ?: e
                    }
                    converted[index] = charValue
                    index++
                }
                table = converted
            }
            val seed = decodeSeed
            val shift: Int
            try {
                val cached = MethodResolver.lookup(2128709367)
                // shift is computed once per call and then applied equally to every output
                // character.
                shift = ((cached ?: MethodResolver.resolve(
                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                    1187 - (android.os.Process.myTid() shr 22),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 15,
                    1822966373,
                    false,
                    "",
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                )) as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Every branch fills its output from the end of its input: output position i takes
            // element length-1-i. With three inputs, position 0 reads element 2. The table index
            // is the input value minus key for chars and ints, but plus key for bytes.
            if (!useForwardDecode) {
                if (useReverseDecode) {
                    sequenceOffset = (sequenceIndex + 101) % 128
                    // The array for the chosen branch must be non-null, or the !! throws a
                    // NullPointerException.
                    state.length = chars!!.size
                    val decoded = CharArray(state.length)
                    state.index = 0
                    sequenceIndex = (sequenceOffset + 89) % 128
                    while (state.index < state.length) {
                        decoded[state.index] =
                            (table!![chars[state.length - 1 - state.index].code - key].code - shift).toChar()
                        try {
                            var method = MethodResolver.lookup(1242745222)
                            if (method == null) {
                                val c = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val b: Byte = 0
                                val b1: Byte = b
                                method = MethodResolver.resolve(
                                    c,
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1490,
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 42,
                                    1482362132,
                                    false,
                                    decodeLiteral(b.toShort(), b1.toShort(), b1),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        sequenceOffset = (sequenceIndex + 63) % 128
                    }
                    val result = String(decoded)
                    val check = sequenceOffset + 21
                    sequenceIndex = check % 128
                    if (check % 2 != 0) {
                        throw NullPointerException()
                    }
                    value[0] = result
                    return
                }
                // Unlike the other branches, this loop advances the index itself, one step per
                // character.
                var next = 0
                state.length = ints!!.size
                val decoded = CharArray(state.length)
                while (true) {
                    state.index = next
                    if (state.index >= state.length) {
                        break
                    }
                    decoded[state.index] =
                        (table!![ints[state.length - 1 - state.index] - key].code - shift).toChar()
                    next = state.index + 1
                }
                value[0] = String(decoded)
                return
            }
            // The bytes branch is taken whenever useForwardDecode is true, regardless of
            // useReverseDecode.
            state.length = bytes!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (true) {
                // The string is built only once the index reaches the end, so a failing step
                // method leaves value[0] untouched.
                if (state.index >= state.length) {
                    value[0] = String(decoded)
                    return
                }
                decoded[state.index] =
                    (table!![bytes[state.length - 1 - state.index] + key].code - shift).toChar()
                try {
                    var method = MethodResolver.lookup(1242745222)
                    if (method == null) {
                        val c = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                        val b: Byte = 0
                        val b1: Byte = b
                        method = MethodResolver.resolve(
                            c,
                            1490 - TextUtils.getTrimmedLength(""),
                            41 - ExpandableListView.getPackedPositionChild(0L),
                            1482362132,
                            false,
                            decodeLiteral(b.toShort(), b1.toShort(), b1),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        private fun initDecoder() {
            encodedChars = charArrayOf()
            decodeSeed = 536432124
            useReverseDecode = true
            useForwardDecode = true
        }

        // Builds a short name from the decode table; each byte becomes one char.
        private fun decodeLiteral(offset: Short, length: Short, key: Byte): String {
            // The result holds length*2+1 bytes. The first is key*2+103, and each later byte is
            // the previous one minus the next decodeTable entry, read from index 4-offset*3
            // onward. When length is 0, only the first byte is written and the table is never
            // read.
            var index = 4 - offset * 3
            var current = key * 2 + 103
            val table = decodeTable
            val last = length * 2
            val result = ByteArray(last + 1)
            var position = -1
            if (table == null) {
                current = index + -last
                index++
            }
            while (true) {
                position++
                result[position] = current.toByte()
                if (position == last) {
                    // Each byte maps to exactly one char under ISO-8859-1, so the string length
                    // equals the byte count.
                    return String(result, Charsets.ISO_8859_1)
                }
                current += -table[index]
                index++
            }
        }
    }
}

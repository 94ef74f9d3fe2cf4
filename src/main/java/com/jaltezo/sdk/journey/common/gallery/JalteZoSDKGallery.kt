/*
 * Lets a fragment pick one document through the system chooser and hands it to a callback as bytes
 * plus a MIME type. Setup is chained: fileTypes sets the accepted types, init registers the result
 * handler on the fragment, withCallback stores the listener, and pickFile launches a chooser built
 * from the current types. The types array is read both when the chooser intent is built and when
 * the returned document is checked, so replacing it between launch and result changes what is
 * accepted. Action, extra, title and message strings are produced at run time by the companion's
 * decoders, which hand per-character work to methods looked up through MethodRegistry and called
 * by reflection.
 */
package com.jaltezo.sdk.journey.common.gallery

import android.content.ContentResolver
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jaltezo.sdk.data.models.StepDocument
import java.lang.reflect.Method
import kotlin.math.sign
import reflection.MethodRegistry
import reflection.RotationState
import reflection.XorState

/**
 * Each interface override delegates to its *Impl method, and every *Impl method returns this so
 * calls can be chained.
 */
class JalteZoSDKGallery : JalteZoSDKGalleryHelper {

    private var hostFragment: Fragment? = null
    /**
     * Starts as a single run-time-built type and is replaced whole by fileTypesImpl.
     */
    private var mimeTypes = arrayOf(
        decodeKeyed(
            charArrayOf(), charArrayOf(), charArrayOf(),
            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
            637363385 - (Process.myPid() shr 22)
        ).intern()
    )
    /**
     * Null until initImpl runs; because pickFileImpl uses a safe call, launching before init does
     * nothing and reports nothing.
     */
    private var getFilePickerResult: ActivityResultLauncher<Intent>? = null
    /**
     * Read when the result arrives rather than at launch, so it can be set any time before then;
     * while it is null, results are dropped.
     */
    private var onFilePickedCallback: ((Boolean, StepDocument?, String?) -> Unit)? = null

    override fun fileTypes(mimeType: Array<String>) = fileTypesImpl(mimeType)

    override fun init(context: Fragment) = initImpl(context)

    override fun pickFile() = pickFileImpl()

    override fun withCallback(callback: (Boolean, StepDocument?, String?) -> Unit) = withCallbackImpl(callback)

    // A document that the provider denies, has removed or fails to read gives no bytes
    private fun readBytes(contentResolver: ContentResolver, uri: Uri): ByteArray? = try {
        // A null stream from the resolver gives the same null result as an exception.
        val openInputStream = contentResolver.openInputStream(uri)
        if (openInputStream != null) {
            // The whole document is read into memory, and use closes the buffered wrapper and the
            // underlying stream even if the read throws.
            openInputStream.buffered().use {
                it.readBytes()
            }
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }

    private fun getPickImageChooserIntent(): Intent {
        var intent =
            Intent(
                decodeShifted(
                    13 - ViewConfiguration.getGlobalActionKeyTimeout().sign, charArrayOf(),
                    25 - TextUtils.lastIndexOf("", '0', 0, 0), 263 - TextUtils.lastIndexOf("", '0'), false
                ).intern()
            ).addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).setType("*/*")
                .putExtra(
                    decodeShifted(
                        (ViewConfiguration.getEdgeSlop() shr 16) + 14, charArrayOf(),
                        31 - View.resolveSizeAndState(0, 0, 0),
                        ExpandableListView.getPackedPositionForGroup(0).sign + 262, true
                    ).intern(),
                    mimeTypes
                )
        // A second intent with the same flags, type and list goes into a one-element array, which
        // is attached as an extra to the primary intent and again to the chooser.
        val addFlags = arrayOf(
            Intent(
                decodeKeyed(
                    charArrayOf(), charArrayOf(), charArrayOf(),
                    (-1 - MotionEvent.axisFromString("")).toChar(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) - 1974926141
                ).intern()
            ).addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).setType("*/*")
                .putExtra(
                    decodeShifted(
                        13 - ExpandableListView.getPackedPositionChild(0L), charArrayOf(),
                        ExpandableListView.getPackedPositionForChild(0, 0).sign + 32,
                        262 - View.MeasureSpec.getMode(0), true
                    ).intern(),
                    mimeTypes
                )
        )
        intent.putExtra(
            decodeShifted(
                16 - SystemClock.elapsedRealtimeNanos().sign, charArrayOf(),
                36 - (ViewConfiguration.getLongPressTimeout() shr 16),
                260 - (ViewConfiguration.getKeyRepeatDelay() shr 16), false
            ).intern(),
            addFlags
        )
        // createChooser returns a new Intent, and reassigning keeps only the chooser, which wraps
        // the primary intent after its array extra has been added.
        intent = Intent.createChooser(
            intent,
            decodeShifted(
                13 - signOf(TypedValue.complexToFraction(0, 0.0F, 0.0F)), charArrayOf(),
                13 - View.resolveSize(0, 0), 261 - ExpandableListView.getPackedPositionGroup(0L), true
            ).intern()
        ).putExtra(
            decodeShifted(
                TextUtils.indexOf("", '0', 0) + 16, charArrayOf(),
                36 - ((Process.getThreadPriority(0) + 20) shr 6), 260 - TextUtils.getTrimmedLength(""), false
            ).intern(),
            addFlags
        )
        return intent
    }

    /**
     * Stores the caller's array reference without copying it, so later changes to that array
     * affect both the next chooser and the type check.
     */
    fun fileTypesImpl(mimeType: Array<String>): JalteZoSDKGallery {
        mimeTypes = mimeType
        return this
    }

    /**
     * registerForActivityResult has to be called before the fragment reaches STARTED, so this
     * belongs in early setup. The handler calls requireActivity only when a result arrives, and
     * that throws if the fragment is detached by then.
     */
    fun initImpl(context: Fragment): JalteZoSDKGallery {
        hostFragment = context
        getFilePickerResult =
            context.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    AppCompatActivity.RESULT_OK -> {
                        val uri: Uri? = result.data?.data
                        if (uri != null) {
                            val contentResolver = context.requireActivity().contentResolver
                            // getType can return null; a null type skips the filter below and gets
                            // a run-time default when the document is built.
                            val mimeType = contentResolver.getType(uri)
                            // A type outside the configured list is only accepted when it has the allowed prefix
                            if (mimeType !in mimeTypes && mimeType != null &&
                                !mimeType.startsWith(
                                    decodeKeyed(
                                        charArrayOf(), charArrayOf(), charArrayOf(),
                                        (11527 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                        signOf(TypedValue.complexToFraction(0, 0.0F, 0.0F))
                                    ).intern()
                                )
                            ) {
                                // A rejected type reports failure with a decoded message and
                                // returns before any bytes are read.
                                onFilePickedCallback?.invoke(
                                    false,
                                    null,
                                    decodeKeyed(
                                        charArrayOf(), charArrayOf(), charArrayOf(),
                                        ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                        1195707992 - TextUtils.lastIndexOf("", '0', 0)
                                    ).intern()
                                )
                                return@registerForActivityResult
                            }
                            // An unreadable document reports (false, null, null), the same as a
                            // cancel or a missing URI, so callers cannot tell these cases apart.
                            val fileBytes = readBytes(contentResolver, uri)
                            if (fileBytes != null) {
                                // The document gets a null first argument, the resolved or default
                                // type, the full bytes and the source URI.
                                onFilePickedCallback?.invoke(
                                    true,
                                    StepDocument(
                                        null,
                                        mimeType ?: decodeKeyed(
                                            charArrayOf(), charArrayOf(), charArrayOf(),
                                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                            637363385 - KeyEvent.getDeadChar(0, 0)
                                        ).intern(),
                                        fileBytes,
                                        uri
                                    ),
                                    null
                                )
                            } else {
                                onFilePickedCallback?.invoke(false, null, null)
                            }
                        } else {
                            onFilePickedCallback?.invoke(false, null, null)
                        }
                    }

                    // Result codes other than OK and CANCELED match no branch, so the callback is
                    // not invoked for them.
                    AppCompatActivity.RESULT_CANCELED -> {
                        onFilePickedCallback?.invoke(false, null, null)
                    }
                }
            }
        return this
    }

    fun pickFileImpl(): JalteZoSDKGallery {
        // The chooser intent is rebuilt on every call, so it always reflects the current
        // mimeTypes.
        getFilePickerResult?.launch(getPickImageChooserIntent())
        return this
    }

    fun withCallbackImpl(callback: (Boolean, StepDocument?, String?) -> Unit): JalteZoSDKGallery {
        onFilePickedCallback = callback
        return this
    }

    companion object {
        /**
         * The seed constants below meet only in decodeKeyed's final XOR, each after being combined
         * with KEY_MASK.
         */
        private val NAME_BYTES = byteArrayOf()
        private const val LONG_SEED = -8969575562434364616L
        private const val INT_SEED = 745622002
        private const val CHAR_SEED = '\u3b38'
        private const val SHIFT_SEED = 2032332318
        private const val KEY_MASK = -0x7c7a557380ecc4c8L

        /**
         * Maps a float to -1, 0 or 1, for example -2.5F gives -1; NaN also gives -1 because both
         * comparisons are false.
         */
        private fun signOf(value: Float): Int = if (value > 0.0F) 1 else if (value == 0.0F) 0 else -1

        // Rethrows the cause of a failed reflective call when there is one
        private inline fun <T> unwrapCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Decodes a string by offsetting, mapping, rotating and optionally reversing its characters
        private fun decodeShifted(rotation: Int, encoded: CharArray, length: Int, offset: Int, reverse: Boolean): String {
            // The state object carries the index and current character between this loop and the
            // reflective calls that receive it. The loop never increments state.index itself, so
            // progress depends on the second call.
            val state = RotationState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // The offset is added to the character code, and toChar keeps only the low 16
                // bits.
                chars[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val value = chars[index]
                chars[index] = unwrapCause {
                    // A cached Method is used when MethodRegistry has one for the id; otherwise
                    // one is resolved from the given parameters. It is invoked statically with a
                    // null receiver on the character code and SHIFT_SEED, and it returns the
                    // replacement character.
                    val method = MethodRegistry.cached(1491260413) ?: MethodRegistry.resolve(
                        ((KeyEvent.getMaxKeyCode() shr 16) + 3569).toChar(),
                        1230 - (ViewConfiguration.getEdgeSlop() shr 16),
                        23 - TextUtils.indexOf("", '0', 0),
                        1252726639, false, "",
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                    (method as Method).invoke(null, value.code, SHIFT_SEED) as Char
                }
                unwrapCause {
                    val method = MethodRegistry.cached(716388514) ?: MethodRegistry.resolve(
                        (ExpandableListView.getPackedPositionType(0L) + 55686).toChar(),
                        2350 - View.getDefaultSize(0, 0),
                        45 - TextUtils.getOffsetBefore("", 0),
                        955972656, false, lookupName(0, 0, 0),
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, state)
                }
            }
            // This rotates left by rotation places and needs rotation ≤ length. For example,
            // "abcde" with rotation 2 copies "ab" to the tail and "cde" to the front, giving
            // "cdeab".
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc". This loop also relies on
            // the reflective call to advance state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    unwrapCause {
                        val method = MethodRegistry.cached(716388514) ?: MethodRegistry.resolve(
                            (View.resolveSizeAndState(0, 0, 0) + 55686).toChar(),
                            2349 - TextUtils.indexOf("", '0', 0, 0),
                            KeyEvent.getDeadChar(0, 0) + 45,
                            955972656, false, lookupName(0, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                        (method as Method).invoke(null, state, state)
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        // Decodes a string by mixing its characters with a key table and fixed seeds
        private fun decodeKeyed(table: CharArray, input: CharArray, seed: CharArray, salt: Char, shift: Int): String {
            // The seed and table are copied first, so the caller's arrays are never written. For
            // each input character, two reflective calls on state choose the indices first and
            // second, a third call receives state together with a scaled seed value and a key, and
            // a fourth call produces a character that overwrites keys[second].
            val state = XorState()
            val seedLength = seed.size
            val mixed = CharArray(seedLength)
            val tableLength = table.size
            val keys = CharArray(tableLength)
            System.arraycopy(seed, 0, mixed, 0, seedLength)
            System.arraycopy(table, 0, keys, 0, tableLength)
            // The salt is XORed only into the first seed slot. shift.toChar() keeps the low 16
            // bits of shift before they are added to keys[2].
            mixed[0] = (mixed[0].code xor salt.code).toChar()
            keys[2] = (keys[2].code + shift.toChar().code).toChar()
            val inputLength = input.size
            val decoded = CharArray(inputLength)
            state.index = 0
            while (state.index < inputLength) {
                val first = unwrapCause {
                    val method = MethodRegistry.cached(26177191) ?: MethodRegistry.resolve(
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 3569).toChar(),
                        1278 - AndroidCharacter.getMirror('0').code,
                        24 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        331786805, false, "",
                        arrayOf<Class<*>?>(Any::class.java)
                    )
                    (method as Method).invoke(null, state) as Int
                }
                val second = unwrapCause {
                    val method = MethodRegistry.cached(-943171047) ?: MethodRegistry.resolve(
                        KeyEvent.normalizeMetaState(0).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 2908,
                        signOf(PointF.length(0.0F, 0.0F)) + 11,
                        -712925557, false, lookupName(41, 0, 0),
                        arrayOf<Class<*>?>(Any::class.java)
                    )
                    (method as Method).invoke(null, state) as Int
                }
                // state.index % 4 cycles through the first four seed slots, so an input longer
                // than one character needs at least that many seed entries.
                val scaled = mixed[state.index % 4].code * 32718
                val keyChar = keys[first]
                unwrapCause {
                    val method = MethodRegistry.cached(-283586042) ?: MethodRegistry.resolve(
                        (62714 - ExpandableListView.getPackedPositionForChild(0, 0).sign).toChar(),
                        Color.blue(0) + 716,
                        72 - TextUtils.lastIndexOf("", '0', 0, 0),
                        -45017452, false, "",
                        arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                    (method as Method).invoke(null, state, scaled, keyChar.code)
                }
                val secondScaled = mixed[second].code * 32718
                val secondKeyChar = keys[first]
                val replacement = unwrapCause {
                    val method = MethodRegistry.cached(1975770237) ?: MethodRegistry.resolve(
                        KeyEvent.normalizeMetaState(0).toChar(),
                        -16774983 - Color.rgb(0, 0, 0),
                        11 - signOf(PointF.length(0.0F, 0.0F)),
                        1737103599, false, lookupName(37, 0, 0),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                    (method as Method).invoke(null, secondScaled, secondKeyChar.code) as Char
                }
                keys[second] = replacement
                // state.key is read after the third call has received state, and it becomes the
                // seed value used for this output character.
                mixed[second] = state.key
                val index = state.index
                val current = input[state.index]
                // The final toInt().toChar() keeps only the low 16 bits, so each seed contributes
                // just the low 16 bits of its value XORed with KEY_MASK. Because keys and mixed
                // are updated in place, each output character depends on every earlier step.
                decoded[index] = (mixed[second].code.toLong() xor current.code.toLong()
                        xor (LONG_SEED xor KEY_MASK)
                        xor (INT_SEED.toLong() xor KEY_MASK).toInt().toLong()
                        xor (CHAR_SEED.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // Unlike decodeShifted, this loop advances the index itself.
                state.index++
            }
            return String(decoded)
        }

        // Builds a reflective method name from its encoded parameters
        private fun lookupName(base: Int, start: Int, count: Int): String {
            // Every caller passes count 0. That makes out one byte long and last 0, so the first
            // pass writes 106 - base and returns a one-character ISO-8859-1 string without reading
            // NAME_BYTES.
            var value = 106 - base
            val scaled = count * 4
            var position = 4 - start * 2
            val bytes = NAME_BYTES
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var i = 0
            while (true) {
                out[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // When the loop continues, each later byte equals the previous byte plus the next
                // NAME_BYTES entry, with reading starting at position 4 - 2 * start.
                val step = bytes[position]
                position++
                value += step
                i = next
            }
        }
    }
}

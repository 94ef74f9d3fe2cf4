/*
 * Handles one Flutter method call that inserts a contact, packaged as a coroutine body that a
 * CoroutineScope runs. The call's first argument, a contact map, goes to FlutterContacts.insert
 * together with the plugin's shared ContentResolver, and the inserted value comes back through
 * result.success from a coroutine on the main dispatcher. The two invoke overloads and create
 * follow the SuspendLambda protocol: each run builds a fresh instance and calls invokeSuspend
 * once, and that call finishes without suspending. The companion holds counters shared by every
 * instance, plus a decoder that builds the error text thrown when invokeSuspend sees a nonzero
 * label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package co.lordaria.flutter_contacts

import android.content.ContentResolver
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import runtime.onItemLoaded
import runtime.setShuffleMode

/**
 * A two-argument suspend lambda whose captured state is only the call, the plugin and the reply
 * handle. The completion is cast to an untyped Continuation so it can be passed to SuspendLambda.
 */
@Suppress("UNCHECKED_CAST")
internal class FlutterContactsPluginOnMethodCall3(
    private val call: MethodCall,
    private val plugin: FlutterContactsPlugin,
    private val result: MethodChannel.Result,
    completion: Continuation<FlutterContactsPluginOnMethodCall3>?
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {

    /**
     * State index read by invokeSuspend. The shown code never changes it, so each fresh instance
     * takes the label 0 path.
     */
    @JvmField
    var label = 0

    /**
     * Copies the captured call, plugin and result into a new instance so that every run starts
     * from label 0. The value argument, the scope, is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = FlutterContactsPluginOnMethodCall3(
            call,
            plugin,
            result,
            completion as Continuation<FlutterContactsPluginOnMethodCall3>
        )
        val step = flipState + 9
        flipOffset = step % 128
        return created
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val first = flipState + 69
        flipOffset = first % 128
        // Casts the untyped arguments and hands them to the typed overload below. A wrong argument
        // type fails here with a ClassCastException.
        val i = invoke(p1 as CoroutineScope, p2 as Continuation<Unit>)
        val b = flipState + 63
        flipOffset = b % 128
        if (b % 2 != 0) {
            throw NullPointerException()
        }
        return i
    }

    /**
     * Builds a fresh instance through create and resumes it at once with Result.success(Unit), so
     * the whole insert runs inside this call.
     */
    fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val step = flipState + 41
        flipOffset = step % 128
        // With flipState at its start value 1, step is 42 and parity is 0, so the second branch is
        // taken.
        val parity = step % 2
        val anonymousClass = create(scope, continuation) as FlutterContactsPluginOnMethodCall3
        val outcome: Any?
        if (parity != 0) {
            outcome = anonymousClass.invokeSuspend(Result.success<Any?>(Unit))
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 78 / 0
        } else {
            outcome = anonymousClass.invokeSuspend(Result.success<Any?>(Unit))
        }
        return outcome
    }

    /**
     * Never suspends. It returns Unit after starting the reply, so the caller sees the coroutine
     * as finished.
     */
    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val b = flipState + 89
        flipOffset = b % 128
        if (label == 0) {
            // Rethrows the failure if the resume value carries one, before any contact work is
            // done.
            outcome.getOrThrow()
            // Preconditions: arguments must be a List with at least one element, and that element
            // must be a map with String keys. Otherwise a cast or index exception escapes into the
            // coroutine.
            val args = call.arguments as List<*>
            val data = args[0] as Map<String, Any?>
            val resolver: ContentResolver? = FlutterContactsPlugin.resolver
            // Fails with a NullPointerException if the plugin's static resolver has not been set
            // yet.
            val inserted = FlutterContacts.insert(resolver!!, data)
            // The reply is posted on Dispatchers.Main, which is the thread Flutter expects for
            // channel replies. The insert itself runs on whatever dispatcher the caller's scope
            // uses.
            plugin.coroutineScope.launch(Dispatchers.Main) {
                result.success(inserted)
            }
            val end = flipState + 125
            flipOffset = end % 128
            return Unit
        }
        val encoded = intArrayOf()
        // Android thread priorities run from -20 to 19, so the sum is 0 to 39, the shift by 6
        // yields 0, and charCount is 47.
        val charCount = 47 - ((Process.getThreadPriority(0) + 20) shr 6)
        val out = arrayOfNulls<Any>(1)
        decrypt(encoded, charCount, out)
        val message = (out[0] as String).intern()
        throw IllegalStateException(message)
    }

    companion object {
        private val keyInitValue: ByteArray? = byteArrayOf()
        @Suppress("unused")
        private const val keyStartIndex = 240
        /**
         * cipherIndex and cipherStep feed each other. The schedule loop sets cipherIndex to
         * (cipherStep + 31) % 128, and each decoded block sets cipherStep to (cipherIndex + 17) %
         * 128.
         */
        private var cipherIndex = 0
        private var cipherStep = 1
        private var flipOffset = 0
        private var flipState = 1
        /**
         * Raw key entries. Each entry is mapped through a reflected static int-to-int method to
         * form the round keys, and rounds 0 to 15 plus indices 16 and 17 need at least 18 entries.
         */
        private var keyIntValues: IntArray? = intArrayOf()

        // Decodes the packed character pairs in data with the runtime key schedule and stores the text in out[0].
        private fun decrypt(data: IntArray, charCount: Int, out: Array<Any?>) {
            // mode is shared scratch state holding index, left and right. It is handed by
            // reference to the reflected calls, which read and advance it.
            val mode = setShuffleMode()
            val chars = CharArray(4)
            // Each int in data supplies two 16-bit chars, so the output needs twice as many slots.
            val output = CharArray(data.size * 2)
            // This first mapping pass is used only to size roundKeys through its length.
            var firstSchedule = keyIntValues
            if (firstSchedule != null) {
                val count = firstSchedule.size
                val mapped = IntArray(count)
                for (position in 0 until count) {
                    val value = firstSchedule[position]
                    val converted: Int
                    try {
                        val args = arrayOf<Any?>(value)
                        var method = onItemLoaded.bitmapToByteArray(-149310921)
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (28520 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar(),
                                TextUtils.indexOf("", '0') + 4944,
                                TextUtils.getCapsMode("", 0, 0) + 13,
                                -447711579,
                                false,
                                "",
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        // A null receiver means the resolved method is static. Its boxed result is
                        // unboxed as Int.
                        converted = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps a callee's exception in InvocationTargetException,
                        // so the cause is unwrapped to surface the original exception.
                        throw e.cause ?: e
                    }
                    mapped[position] = converted
                }
                firstSchedule = mapped
            }
            val length = firstSchedule!!.size
            val roundKeys = IntArray(length)
            var schedule = keyIntValues
            if (schedule != null) {
                val count = schedule.size
                val mapped = IntArray(count)
                var position = 0
                while (position < count) {
                    // With cipherStep at its start value 1, step is 32, which is even, so the path
                    // below runs and advances position.
                    val step = cipherStep + 31
                    cipherIndex = step % 128
                    if (step % 2 != 0) {
                        val value = schedule[position]
                        val converted: Int
                        try {
                            val args = arrayOf<Any?>(value)
                            var method = onItemLoaded.bitmapToByteArray(-149310921)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val minVolume1 = AudioTrack.getMinVolume()
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (28521 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                    (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1) + 4943,
                                    (ViewConfiguration.getTapTimeout() shr 16) + 13,
                                    -447711579,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            converted = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[position] = converted
                        continue
                    }
                    val value = schedule[position]
                    val converted: Int
                    try {
                        val args = arrayOf<Any?>(value)
                        var method = onItemLoaded.bitmapToByteArray(-149310921)
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (28521 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4943,
                                12 - ExpandableListView.getPackedPositionChild(0L),
                                -447711579,
                                false,
                                "",
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        converted = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = converted
                    position++
                }
                schedule = mapped
            }
            // The mapped schedule is copied into roundKeys, truncated or bounded by the length of
            // the first pass.
            System.arraycopy(schedule!!, 0, roundKeys, 0, length)
            mode.index = 0
            // Blocks consume two ints each. data must have an even size, or data[mode.index + 1]
            // runs past the end.
            while (mode.index < data.size) {
                val step = cipherIndex + 17
                cipherStep = step % 128
                chars[0] = (data[mode.index] shr 16).toChar()
                chars[1] = data[mode.index].toChar()
                chars[2] = (data[mode.index + 1] shr 16).toChar()
                chars[3] = data[mode.index + 1].toChar()
                // Splitting each int into two chars and rejoining them restores the same 32-bit
                // value. For example, 0x00410042 gives chars 0x0041 and 0x0042, and left becomes
                // 0x00410042 again.
                mode.left = (chars[0].code shl 16) + chars[1].code
                mode.right = (chars[2].code shl 16) + chars[3].code
                setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys)
                // Sixteen Feistel rounds. left is keyed with roundKeys[round] and mixed by
                // deleteImagesFromInternalStoragedefault, the reflected four-argument call
                // produces the new half, and then the halves rotate.
                for (round in 0 until 16) {
                    mode.left = mode.left xor roundKeys[round]
                    val mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(mode.left)
                    val next: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = mode
                        args[2] = mode
                        args[1] = mixed
                        args[0] = mode
                        var method = onItemLoaded.bitmapToByteArray(-1558170556)
                        if (method == null) {
                            val c = (28521 - Color.argb(0, 0, 0, 0)).toChar()
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                c,
                                4943 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                13 - View.MeasureSpec.getSize(0),
                                -1318457130,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            )
                        }
                        next = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mode.left = mode.right
                    mode.right = next
                }
                // Undoes the rotation of the last round, then applies the two final keys: index 16
                // to right and index 17 to left.
                val swap = mode.left
                mode.left = mode.right
                mode.right = swap
                mode.right = mode.right xor roundKeys[16]
                mode.left = mode.left xor roundKeys[17]
                // ushr keeps the high halves unsigned, and toChar keeps only the low 16 bits of
                // each half.
                chars[0] = (mode.left ushr 16).toChar()
                chars[1] = mode.left.toChar()
                chars[2] = (mode.right ushr 16).toChar()
                chars[3] = mode.right.toChar()
                setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys)
                // Because mode.index moves by 2 ints per block, index*2 addresses chars. For
                // example, the block at index 2 writes output[4] to output[7].
                output[mode.index * 2] = chars[0]
                output[mode.index * 2 + 1] = chars[1]
                output[mode.index * 2 + 2] = chars[2]
                output[mode.index * 2 + 3] = chars[3]
                try {
                    val args = arrayOf<Any?>(mode, mode)
                    var method = onItemLoaded.bitmapToByteArray(2004805849)
                    if (method == null) {
                        val c = (KeyEvent.getDeadChar(0, 0) + 58933).toChar()
                        val offset = TextUtils.indexOf("", "") + 3585
                        val size = View.MeasureSpec.makeMeasureSpec(0, 0) + 9
                        val zero = 0.toByte()
                        // minusOne is -1, so buildName is called with shift 0, start -1 and half
                        // 0.
                        val minusOne = (zero - 1).toByte()
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                            c,
                            offset,
                            size,
                            1698114635,
                            false,
                            buildName(zero.toInt(), minusOne, (minusOne + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    // advances mode.index to the next pair
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // charCount must not exceed data.size * 2, or the String constructor throws an index
            // exception.
            out[0] = String(output, 0, charCount)
        }

        // Builds a lookup name from the bytes of keyInitValue.
        private fun buildName(shift: Int, start: Byte, half: Int): String {
            val source = keyInitValue
            // With half 0, size is 1, so the loop stores one byte and returns before it reads
            // source. position starts at start + 4.
            val size = half * 2 + 1
            var position = start + 4
            var value = 121 - shift * 4
            val bytes = ByteArray(size)
            var filled: Int
            // Without source bytes, value is shifted by size and only the first byte written
            // before the read is formed from it.
            if (source == null) {
                filled = 0
                value += size
            } else {
                filled = 0
            }
            while (true) {
                position++
                bytes[filled] = value.toByte()
                // Returns as soon as size bytes are filled, so source is read size - 1 times.
                if (++filled == size) {
                    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
                    return java.lang.String(bytes, 0).toString()
                }
                // Each following byte is the previous value plus the next source byte, so the
                // output is a running sum over keyInitValue.
                value += source!![position]
            }
        }
    }
}

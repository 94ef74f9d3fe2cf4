/*
 * Runs a cancellation handler at most once, even when invoke is called again or from several
 * threads, by switching _invoked from 0 to 1 through an AtomicIntegerFieldUpdater. The updater is
 * built when the companion initializes, and the field name it targets comes from decodeInts.
 * decodeInts turns keyTable into a key schedule through a reflectively loaded int method. It then
 * pushes the encoded ints, two at a time, through a 16-round cipher that swaps halves each round
 * and unpacks the result into chars. initKeyTable must run before decodeInts, because decodeInts
 * reads keyTable and fails if it is still null.
 */
package kotlinx.coroutines

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.jvm.Volatile
import protection.BlockCipherState
import protection.MethodCache

/**
 * The only instance state besides the handler is the _invoked flag.
 */
internal class InvokeOnCancelling(
    private val handler: (Throwable?) -> Unit
) : JobCancellingNode() {

    // Accessed only through invokedUpdater, which looks the field up by name
    @Volatile
    private var _invoked = 0

    /**
     * The first caller flips _invoked from 0 to 1 and runs the handler. Every later or concurrent
     * caller fails the compare-and-set and returns without calling it.
     */
    override fun invoke(cause: Throwable?) {
        dispatchSeed = (dispatchCounter + 37) % 128
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler(cause)
            dispatchSeed = (dispatchCounter + 115) % 128
        }
    }

    companion object {
        private val encodedData = byteArrayOf(
        )
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var dispatchCounter = 0
        private var dispatchSeed = 1
        private var initCounter = 0
        private var initSeed = 1
        /**
         * Stays null until initKeyTable assigns it; decodeInts reads it with !!, so it must be set
         * first.
         */
        private var keyTable: IntArray? = null
        private val invokedUpdater: AtomicIntegerFieldUpdater<InvokeOnCancelling>

        /**
         * The order matters: the key table is filled before decodeInts reads it, and the updater
         * can only be created once the field name is decoded.
         */
        init {
            initKeyTable()
            val decoded = arrayOfNulls<Any>(1)
            // Color.green(0) is 0, so shiftCount is 8 and the field name is the first eight
            // decoded chars.
            decodeInts(intArrayOf(), 8 - Color.green(0), decoded)
            // newUpdater throws if InvokeOnCancelling has no volatile int field with that name,
            // which would make class initialization fail.
            invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(
                InvokeOnCancelling::class.java,
                (decoded[0] as String).intern()
            )
            initCounter = (initSeed + 81) % 128
        }

        // Decodes an encrypted string into result[0] with a 16-round block cipher
        private fun decodeInts(encoded: IntArray, shiftCount: Int, result: Array<Any?>) {
            try {
                val state = BlockCipherState()
                val block = CharArray(4)
                // Each input int carries two 16-bit chars, so the output holds twice as many chars
                // as there are ints.
                val output = CharArray(encoded.size * 2)
                var keys = keyTable
                // These decoded keys are used only to size scheduleKeys; the values copied into
                // the schedule are decoded again from keyTable below.
                if (keys != null) {
                    val length = keys.size
                    val decodedKeys = IntArray(length)
                    decodeSeed = (decodeCounter + 19) % 128
                    for (index in 0 until length) {
                        decodeSeed = (decodeCounter + 101) % 128
                        val key = keys[index]
                        decodedKeys[index] = try {
                            ((MethodCache.lookup(-149310921) ?: run {
                                val minVolume = AudioTrack.getMinVolume()
                                val first = (28521 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                                val second = 4943 - View.resolveSizeAndState(0, 0, 0)
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                // On a cache miss the single-Int method is loaded from a
                                // descriptor built from platform calls that return fixed values
                                // for zero or empty arguments.
                                MethodCache.load(
                                    first, second, (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 12, -447711579, false, "",
                                    arrayOf<Class<*>>(
                                        Int::class.java
                                    )
                                )
                            }) as Method).invoke(null, key) as Int
                        } catch (th: Throwable) {
                            throw unwrap(th)
                        }
                    }
                    keys = decodedKeys
                }
                val scheduleKeys = IntArray(keys!!.size)
                var sourceKeys = keyTable
                if (sourceKeys != null) {
                    val decodedKeys = IntArray(sourceKeys.size)
                    var index = 0
                    while (index < decodedKeys.size) {
                        val key = sourceKeys[index]
                        decodedKeys[index] = try {
                                ((MethodCache.lookup(-149310921) ?: MethodCache.load(
                                        (28521 - TextUtils.getCapsMode("", 0, 0)).toChar(), 4943 - View.resolveSize(0, 0), View.combineMeasuredStates(0, 0) + 13, -447711579, false,
                                        "", arrayOf<Class<*>>(
                                            Int::class.java
                                        )
                                    )) as Method).invoke(null, key) as Int
                            } catch (th: Throwable) {
                                throw unwrap(th)
                            }
                        index++
                        decodeSeed = (decodeCounter + 13) % 128
                    }
                    sourceKeys = decodedKeys
                }
                // Copies exactly scheduleKeys.size decoded keys, so both passes must see a
                // keyTable of the same length.
                System.arraycopy(sourceKeys, 0, scheduleKeys, 0, scheduleKeys.size)
                state.shuffleIndex = 0
                // Reads two ints per block, so encoded needs an even length. The loop body never
                // advances shuffleIndex, so progress depends on the reflective call at the end of
                // each block.
                while (state.shuffleIndex < encoded.size) {
                    decodeCounter = (decodeSeed + 51) % 128
                    block[0] = (encoded[state.shuffleIndex] shr 16).toChar()
                    block[1] = encoded[state.shuffleIndex].toChar()
                    block[2] = (encoded[state.shuffleIndex + 1] shr 16).toChar()
                    block[3] = encoded[state.shuffleIndex + 1].toChar()
                    // Rejoining the two 16-bit halves gives back the original int: 0x00410042
                    // splits into 0x0041 and 0x0042 and becomes 0x00410042 again.
                    state.shuffleDepth = ((block[0].code shl 16)) + block[1].code
                    state.shuffleEnd = (block[2].code shl 16) + block[3].code
                    // transformKeys runs once before and once after each block, so each block
                    // starts from a schedule that has been through both calls.
                    BlockCipherState.transformKeys(scheduleKeys)
                    var round = 0
                    // Each round xors the left half with the round key, runs it through
                    // roundFunction, and lets the reflective call combine that value with the
                    // state. The old right half becomes the new left and the combined result
                    // becomes the new right.
                    while (round < 16) {
                        state.shuffleDepth = state.shuffleDepth xor scheduleKeys[round]
                        val mixed = BlockCipherState.roundFunction(
                                state.shuffleDepth
                            )
                        val roundResult = try {
                                ((MethodCache.lookup(-1558170556) ?: MethodCache.load(
                                        (28521 - TextUtils.getOffsetBefore("", 0)).toChar(), 4943 + Gravity.getAbsoluteGravity(0, 0), 13 - TextUtils.indexOf("", ""), -1318457130, false, "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Int::class.java, Any::class.java, Any::class.java
                                        )
                                    )) as Method).invoke(null, state, mixed, state, state) as Int
                            } catch (th: Throwable) {
                                throw unwrap(th)
                            }
                        state.shuffleDepth = state.shuffleEnd
                        state.shuffleEnd = roundResult
                        round++
                    }
                    // The swap cancels the exchange left by the last round, and keys 16 and 17 are
                    // then applied, so the schedule needs at least 18 entries.
                    val swapped = state.shuffleDepth
                    state.shuffleDepth = state.shuffleEnd
                    state.shuffleEnd = swapped
                    state.shuffleEnd = state.shuffleEnd xor scheduleKeys[16]
                    state.shuffleDepth = state.shuffleDepth xor scheduleKeys[17]
                    block[0] = (state.shuffleDepth ushr 16).toChar()
                    block[1] = state.shuffleDepth.toChar()
                    block[2] = (state.shuffleEnd ushr 16).toChar()
                    block[3] = state.shuffleEnd.toChar()
                    BlockCipherState.transformKeys(scheduleKeys)
                    // Each block writes four chars starting at shuffleIndex * 2, which fills the
                    // output two chars per input int.
                    output[state.shuffleIndex * 2] = block[0]
                    output[(state.shuffleIndex * 2) + 1] = block[1]
                    output[(state.shuffleIndex * 2) + 2] = block[2]
                    output[(state.shuffleIndex * 2) + 3] = block[3]
                    try {
                        ((MethodCache.lookup(2004805849) ?: MethodCache.load((58934 + MotionEvent.axisFromString("")).toChar(), 3585 - (ViewConfiguration.getWindowTouchSlop() shr 8), (KeyEvent.getModifierMetaStateMask().toByte().toInt() + 10), 1698114635, false, 0.toByte().let {
                                decodeBytes(
                                    it.toShort(), (it - 1).toByte().toInt(), ((it - 1).toByte() + 1).toByte().toInt()
                                )
                            }, arrayOf<Class<*>>(
                                Any::class.java, Any::class.java
                            )
                            )) as Method).invoke(null, state, state)
                    } catch (th: Throwable) {
                        throw unwrap(th)
                    }
                    decodeCounter = (decodeSeed + 3) % 128
                }
                // Keeps only the first shiftCount chars, so shiftCount must not exceed
                // output.size.
                result[0] = String(output, 0, shiftCount)
            } catch (e: Throwable) {
                throw rethrow(e)
            }
        }

        /**
         * Reflective invoke wraps failures inside the target method; the cause, or the throwable
         * itself if it has none, is what propagates.
         */
        private fun unwrap(throwable: Throwable): Throwable {
            return throwable.cause ?: throwable
        }

        /**
         * Returns 1 - dataSize * 2 chars, each the low byte of a running value that starts at
         * recordOffset * 2 + 121 and subtracts encodedData entries from arrayIndex + 5 onward.
         * With dataSize 0, as at its call site, it returns after one char without reading the
         * table.
         */
        private fun decodeBytes(
            dataSize: Short,
            arrayIndex: Int,
            recordOffset: Int
        ): String {
            val offsetHigh : Int = dataSize * 2
            val offsetLength : Int = recordOffset * 2 + 121
            val arrayToDecode : Int = arrayIndex + 4

            val decodedChars = CharArray(1 - offsetHigh)
            var decodedSize = 0
            var currentDecodeOffset = offsetLength
            var currentArrayOffset = arrayToDecode
            if (encodedData == null) {
                decodedSize = 0
                currentDecodeOffset += offsetHigh
            }
            while (true) {
                decodedChars[decodedSize] = (currentDecodeOffset and 0xff).toChar()
                if (decodedSize == -offsetHigh) {
                    return String(decodedChars)
                }
                currentArrayOffset++
                decodedSize++
                currentDecodeOffset += -encodedData[currentArrayOffset]
            }
        }

        /**
         * Always throws th; the RuntimeException return type only lets callers write throw
         * rethrow(e).
         */
        private fun rethrow(th: Throwable): RuntimeException {
            throw th
        }

        /**
         * Called first in the companion init, ahead of the decodeInts call that reads keyTable.
         */
        internal fun initKeyTable() {
            keyTable = intArrayOf()
        }
    }
}

/*
 * Shows the journey's steps menu, wires its exit and done buttons to the shared journey view
 * model, and logs one time-elapsed metric when the screen is left. collectAndLogMetric builds that
 * metric from the view model's step dimensions. It adds one outcome chosen in priority order
 * (completion, interruption, leaving, current step result), then the done button state and a touch
 * count. onStart records the screen start time. onStop logs only when neither the complete nor the
 * pause observer has already logged, so each of those exits is reported once. Metric keys and
 * values are produced at run time by the companion's two decoders, which call helper methods
 * looked up through MethodResolver by reflection and cached by id.
 */
package com.jaltezo.sdk.journey.menu

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.activityViewModels
import com.jaltezo.common.extensions.setOnSingleClickListener
import com.jaltezo.common.metrics.Dimension
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.common.BaseFragment
import com.jaltezo.sdk.common.JalteZoSDKBaseActivity
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import com.jaltezo.sdk.data.models.Step
import com.jaltezo.sdk.data.models.StepStatus
import com.jaltezo.sdk.databinding.FragmentStepsMenuJaltezoSdkBinding
import com.jaltezo.sdk.journey.JalteZoSDKJourneyViewModel
import com.jaltezo.sdk.journey.common.StepNavEvent
import java.lang.reflect.Method
import protection.BlockCipherState
import protection.CharCipherState
import protection.MethodResolver

class JalteZoSDKStepsMenuFragment : BaseFragment<FragmentStepsMenuJaltezoSdkBinding>(
    FragmentStepsMenuJaltezoSdkBinding::inflate
) {
    /**
     * Scoped to the host activity, so this fragment shares step id, nav events and observers with
     * the other journey screens.
     */
    private val journeyViewModel by activityViewModels<JalteZoSDKJourneyViewModel>()

    private val TAG = decodeBlock(intArrayOf(), 17 - (ViewConfiguration.getTouchSlop() shr 8)).intern()

    /**
     * Both flags are set by the complete and pause observers before they log, so
     * collectAndLogMetric takes their branch and onStop skips a second event.
     */
    private var isJourneyCompleted = false
    private var isJourneyInterrupted = false

    /**
     * Appends to the list returned by getStepDimensions, then sends it. The branches are
     * exclusive: completion wins over interruption, interruption wins over the activity reporting
     * a leave, and only when none holds is the current step's result reported.
     */
    private fun collectAndLogMetric() {
        val elementsToLog = journeyViewModel.getStepDimensions(false)
        when {
            // Priority 1: journey completed
            isJourneyCompleted -> {
                elementsToLog.add(
                    Dimension(
                        decodeBlock(intArrayOf(), 12 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).intern(),
                        decodeChars(
                            View.MeasureSpec.getSize(0), charArrayOf(),
                            (52999 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
                            charArrayOf(), charArrayOf()
                        ).intern()
                    )
                )
            }
            // Priority 2: journey interrupted (pause flow)
            isJourneyInterrupted -> {
                elementsToLog.add(
                    Dimension(
                        decodeBlock(intArrayOf(), SystemClock.elapsedRealtimeNanos().compareTo(0L) + 10).intern(),
                        decodeBlock(intArrayOf(), ViewConfiguration.getScrollFriction().compareTo(0.0f) + 16).intern()
                    )
                )
            }
            else -> {
                // Priority 3: leaving journey
                if ((activity as JalteZoSDKBaseActivity?)?.isJourneyLeaving() == true) {
                    elementsToLog.add(
                        Dimension(
                            decodeBlock(intArrayOf(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 11).intern(),
                            decodeChars(
                                444498973 - Process.getGidForName(""), charArrayOf(),
                                (7177 - AndroidCharacter.getMirror('0').code).toChar(),
                                charArrayOf(), charArrayOf()
                            ).intern()
                        )
                    )
                } else {
                    // Otherwise report the result of the current step
                    val summary = JalteZoInternal.journeySummary.value
                    // A missing step id is looked up as -1. With no summary or no matching result,
                    // result is null and no step dimensions are added.
                    val result = summary?.getResultByStepId(journeyViewModel.stepID.value ?: -1)
                    if (result != null) {
                        // A step counts as submitted only when its status is set and is not
                        // NOT_SUBMITTED. The same test chooses this value, the submitted value
                        // below and whether the error code is logged.
                        val statusValue = if (result.status != null && result.status != StepStatus.NOT_SUBMITTED) {
                            decodeBlock(intArrayOf(), 20 - Color.argb(0, 0, 0, 0)).intern()
                        } else {
                            decodeChars(
                                Color.alpha(0) - 1415465752, charArrayOf(),
                                (Process.myTid() shr 22).toChar(), charArrayOf(), charArrayOf()
                            ).intern()
                        }
                        elementsToLog.add(
                            Dimension(
                                decodeBlock(
                                    intArrayOf(),
                                    11 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)
                                ).intern(),
                                statusValue
                            )
                        )

                        val submittedValue = if (result.status != null && result.status != StepStatus.NOT_SUBMITTED) {
                            decodeBlock(intArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 10).intern()
                        } else {
                            decodeChars(
                                (Process.getThreadPriority(0) + 20) shr 6, charArrayOf(),
                                TextUtils.indexOf("", "", 0).toChar(), charArrayOf(), charArrayOf()
                            ).intern()
                        }
                        elementsToLog.add(
                            Dimension(
                                decodeBlock(intArrayOf(), TextUtils.getOffsetBefore("", 0) + 11).intern(),
                                submittedValue
                            )
                        )

                        // The user feedback error code is attached only for submitted steps,
                        // passed through unchanged.
                        if (result.status != null && result.status != StepStatus.NOT_SUBMITTED) {
                            val errorUserFeedbackCode = result.errorUserFeedbackCode
                            elementsToLog.add(
                                Dimension(
                                    decodeBlock(
                                        intArrayOf(),
                                        15 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                    ).intern(),
                                    errorUserFeedbackCode
                                )
                            )
                        }
                    }
                }
            }
        }

        // Appended on every path after the outcome branch: the done button's enabled state as "1"
        // or "0".
        elementsToLog.add(
            Dimension(
                decodeChars(
                    TextUtils.indexOf("", '0', 0, 0) + 1, charArrayOf(),
                    AudioTrack.getMinVolume().compareTo(0.0f).toChar(), charArrayOf(), charArrayOf()
                ).intern(),
                if (binding.btnDone.isEnabled) "1" else "0"
            )
        )

        // The touch count is logged as its decimal string on every path.
        elementsToLog.add(
            Dimension(
                decodeChars(
                    1918608369 - Color.red(0), charArrayOf(),
                    (49603 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                    charArrayOf(), charArrayOf()
                ).intern(),
                touchCount.toString()
            )
        )
        // All gathered dimensions leave as a single time-elapsed event under one decoded event
        // name.
        JalteZoSDKMetricLogger.logTimeElapsedMetricEvent(
            decodeBlock(intArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 22).intern(),
            elementsToLog
        )
    }


    override fun onStart() {
        super.onStart()
        // Called on every start, so returning to this screen records a new start time.
        journeyViewModel.recordScreenStartTime()
    }

    override fun onStop() {
        super.onStop()
        // Skips logging when completion or pause has already logged. Otherwise any stop, including
        // backgrounding, logs the leave or current-step outcome.
        if (!isJourneyCompleted && !isJourneyInterrupted)
        collectAndLogMetric()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        binding.viewModel = journeyViewModel
        // Only the completed flag is reset when the view is recreated; the interrupted flag keeps
        // its value.
        isJourneyCompleted = false

        initTouchCounter(view)

        with(JalteZoInternal) {
            // The exit icon shows only when the journey result allows continuing later; a null
            // summary or result hides it.
            journeySummary.observe(viewLifecycleOwner) { summary ->
                binding.imgExit.visibility =
                    if (summary?.journeyResult?.allowContinueLater == true) View.VISIBLE else View.GONE
            }

            isAllowFinish.observe(viewLifecycleOwner) {
                // Only an exact true enables the button, so a null value disables it.
                binding.btnDone.isEnabled = it == true
            }
        }

        // Order matters: the flag is set first so the completion branch is chosen, and logging
        // reads the button state before the Finish navigation is posted.
        journeyViewModel.completeJourneyObserver.observe(viewLifecycleOwner) {
            isJourneyCompleted = true
            collectAndLogMetric()

            journeyViewModel.navEvent.value = StepNavEvent(
                type = Step.StepType.Finish,
                steps = listOf(Step.StepState.Finish),
            )
        }

        // Mirrors the completion path but sets the interrupted flag, so the pause branch is logged
        // before the same Finish navigation.
        journeyViewModel.pauseJourneyObserver.observe(viewLifecycleOwner) {
            isJourneyInterrupted = true
            collectAndLogMetric()


            journeyViewModel.navEvent.value = StepNavEvent(
                type = Step.StepType.Finish,
                steps = listOf(Step.StepState.Finish),
            )
        }

        binding.imgExit.setOnSingleClickListener {
            // Exit goes through the activity's back handling, so whatever the activity does on
            // back applies here too.
            requireActivity().onBackPressed()
        }

        binding.btnDone.setOnSingleClickListener {
            // Done only notifies the view model. Logging and navigation happen in
            // completeJourneyObserver, and only if the view model posts to it.
            journeyViewModel.onFinishJourneyClick()
        }
    }

    /**
     * Holds the two string decoders and their key material; each decoded string depends on helper
     * methods fetched through MethodResolver.
     */
    private companion object {
        // Keys used by the string decoders
        private val blockKeys = intArrayOf()
        /**
         * Each of these three constants is XORed with KEY_MASK and folded into every char that
         * decodeChars outputs.
         */
        private const val charKeyLong = -8969575562434364616L
        private const val charKeyInt = 204246104
        private const val charKeyChar = '\u3b38'

        // 0x8385aa8c7f133b38
        private const val KEY_MASK = -0x7c7a557380ecc4c8L

        /**
         * Read by decodeName as successive differences added to a running value.
         */
        private val nameTable = byteArrayOf()

        // Rethrows the cause of a failed reflective call, or the failure itself
        private inline fun <T> rethrowCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Reflective invoke wraps the target's exception in an InvocationTargetException,
                // so throwing its cause surfaces the helper's own exception. A failure without a
                // cause is rethrown unchanged.
                throw e.cause ?: e
            }

        // Takes the cached method for the id, resolving it when not cached yet
        private inline fun resolvedMethod(id: Int, resolve: () -> Any?): Method =
            (MethodResolver.cached(id) ?: resolve()) as Method

        /**
         * Invokes the static helper cached under id -149310921 with the key and returns its Int.
         * The resolve lambda runs only when nothing is cached for that id, and a non-Method result
         * fails the cast.
         */
        private inline fun transformKey(key: Int, resolve: () -> Any?): Int = rethrowCause {
            resolvedMethod(-149310921, resolve).invoke(null, key) as Int
        }

        /**
         * Turns each pair of ints into four chars and keeps the first length chars. Each pair
         * becomes a left and right 32-bit half and passes through 16 rounds. Each round XORs a
         * schedule entry into left, feeds it through mix and a resolved round helper, and shifts
         * the halves. A final swap and XOR with schedule entries 16 and 17 finish the block.
         */
        private fun decodeBlock(data: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            // Only firstPass's size is used below; keys applies the same transform to blockKeys
            // and is what fills the schedule.
            val firstPass = IntArray(blockKeys.size) { index ->
                transformKey(blockKeys[index]) {
                    MethodResolver.resolve(
                        (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 28522).toChar(),
                        4944 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                        View.resolveSize(0, 0) + 13, -447711579, false, "",
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                    )
                }
            }
            val schedule = IntArray(firstPass.size)
            val keys = IntArray(blockKeys.size) { index ->
                transformKey(blockKeys[index]) {
                    MethodResolver.resolve(
                        (Color.blue(0) + 28521).toChar(),
                        SystemClock.uptimeMillis().compareTo(0L) + 4942,
                        13 - View.combineMeasuredStates(0, 0), -447711579, false, "",
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                    )
                }
            }
            // firstPass.size equals blockKeys.size, so the schedule receives every transformed
            // key.
            System.arraycopy(keys, 0, schedule, 0, firstPass.size)
            state.position = 0
            // Each pass reads data[position] and data[position + 1] and writes out[position * 2]
            // through out[position * 2 + 3]. Within this body, position changes only through the
            // state handed to the resolved helper at the end.
            while (state.position < data.size) {
                // Each int is split into a high and a low 16-bit char, for example 0x00410042
                // gives 0x0041 then 0x0042.
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                // Chars are unsigned 16-bit, so (high shl 16) + low restores the original int bit
                // for bit.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Permuted once before the rounds and once after the output, so each block starts
                // from the schedule as the previous block left it.
                BlockCipherState.permuteKeys(schedule)
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next = rethrowCause {
                        resolvedMethod(-1558170556) {
                            MethodResolver.resolve(
                                (SystemClock.elapsedRealtime().compareTo(0L) + 28520).toChar(),
                                4943 - Color.green(0),
                                (ViewConfiguration.getTouchSlop() shr 8) + 13, -1318457130, false, "",
                                arrayOf<Class<*>?>(
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                                )
                            )
                        }.invoke(null, state, mixed, state, state) as Int
                    }
                    // The old right half becomes left and the helper's result becomes the new
                    // right.
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap before the two final key XORs.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                // Splits each half back into two chars, high char first, left half before right.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.permuteKeys(schedule)
                out[state.position * 2] = block[0]
                out[state.position * 2 + 1] = block[1]
                out[state.position * 2 + 2] = block[2]
                out[state.position * 2 + 3] = block[3]
                rethrowCause {
                    resolvedMethod(2004805849) {
                        MethodResolver.resolve(
                            (TypedValue.complexToFloat(0).compareTo(0.0f) + 58933).toChar(),
                            3585 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 9, 1698114635, false,
                            decodeName(0, 0, -1),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }.invoke(null, state, state)
                }
            }
            // Trims to length chars; a length above data.size * 2 would throw.
            return String(out, 0, length)
        }

        /**
         * Decodes data one char per step, working on copies of keyA and keyB so the caller's
         * arrays stay unchanged. key is XORed into the first copy's char 0, and seed's low 16 bits
         * are added to the second copy's char 2, before any output.
         */
        private fun decodeChars(seed: Int, data: CharArray, key: Char, keyA: CharArray, keyB: CharArray): String {
            val state = CharCipherState()
            val first = CharArray(keyA.size)
            val second = CharArray(keyB.size)
            System.arraycopy(keyA, 0, first, 0, keyA.size)
            System.arraycopy(keyB, 0, second, 0, keyB.size)
            first[0] = (first[0].code xor key.code).toChar()
            second[2] = (second[2].code + seed.toChar().code).toChar()
            val out = CharArray(data.size)
            state.position = 0
            while (state.position < data.size) {
                // Both indices come from helpers that read the shared state and are used to index
                // first and second, so they have to fall within those arrays.
                val firstIndex = rethrowCause {
                    resolvedMethod(26177191) {
                        MethodResolver.resolve(
                            (Color.alpha(0) + 3569).toChar(),
                            1231 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                            Process.getGidForName("") + 25, 331786805, false, "",
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }.invoke(null, state) as Int
                }
                val secondIndex = rethrowCause {
                    resolvedMethod(-943171047) {
                        MethodResolver.resolve(
                            Color.alpha(0).toChar(),
                            2907 - TextUtils.indexOf("", '0', 0, 0),
                            11 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), -712925557, false,
                            decodeName(0, 0xe, -1),
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }.invoke(null, state) as Int
                }
                // A char code times 32718 is at most 65535 * 32718 = 2144174130, which still fits
                // in an Int.
                val firstProduct = first[state.position % 4].code * 32718
                val firstChar = second[firstIndex]
                rethrowCause {
                    resolvedMethod(-283586042) {
                        MethodResolver.resolve(
                            (62715 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            717 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 73, -45017452, false, "",
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }.invoke(null, state, firstProduct, firstChar.code)
                }
                val secondProduct = first[secondIndex].code * 32718
                val secondChar = second[firstIndex]
                val mixed = rethrowCause {
                    resolvedMethod(1975770237) {
                        MethodResolver.resolve(
                            TextUtils.getTrimmedLength("").toChar(),
                            2232 - TextUtils.indexOf("", '0'),
                            11 - Color.green(0), 1737103599, false,
                            decodeName(0, 0xd, -1),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }.invoke(null, secondProduct, secondChar.code) as Char
                }
                second[secondIndex] = mixed
                // state.output replaces the entry at secondIndex, so the working key copies change
                // as decoding proceeds and later chars depend on earlier steps.
                first[secondIndex] = state.output
                val position = state.position
                val source = data[state.position]
                // Each key constant is XORed with KEY_MASK and narrowed (Long, then Int, then Char
                // code) before being XORed in; only the low 16 bits survive the final toChar.
                val combined = (first[secondIndex].code xor source.code).toLong() xor
                    (charKeyLong xor KEY_MASK) xor
                    (charKeyInt.toLong() xor KEY_MASK).toInt().toLong() xor
                    (charKeyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                out[position] = combined.toInt().toChar()
                state.position++
            }
            return String(out)
        }

        /**
         * Builds length * 4 + 1 chars from a running value that starts at 121 - step * 4. After
         * each store it adds the next nameTable byte, starting at index offset + 5.
         */
        private fun decodeName(length: Short, step: Byte, offset: Byte): String {
            val last = length * 4
            val table = nameTable
            var tableIndex = offset + 4
            // Kept as an Int but stored as its low byte. For example, step 2 starts at 121 - 8 =
            // 113, and length 0 stores only that value.
            var value = 121 - step * 4
            val bytes = ByteArray(last + 1)
            var index = -1
            while (true) {
                index++
                tableIndex++
                bytes[index] = value.toByte()
                // Returns before adding, so nameTable is read exactly length * 4 times.
                if (index == last) {
                    // High byte 0: each char is the unsigned byte value
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Sums run in Int and are cut to a byte on store, so each stored value wraps
                // modulo 256.
                value += table[tableIndex]
            }
        }
    }
}

/*
 * Shows the journey's document categories, lets the user pick one and continue, and logs a
 * time-elapsed metric each time the screen stops. The fragment shares JalteZoSDKJourneyViewModel
 * with its host activity, so a category chosen here is read back by the continue action and by
 * onStop. onViewCreated stores actualStepId, which onStop later uses for its dimensions. Metric
 * names are built at runtime by decryptString, which shifts, transforms, rotates and may reverse
 * characters through methods looked up in MethodRegistry.
 */
package com.jaltezo.sdk.journey.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jaltezo.common.extensions.setOnSingleClickListener
import com.jaltezo.common.metrics.Dimension
import com.jaltezo.sdk.adapters.listeners.OnItemListener
import com.jaltezo.sdk.common.BaseFragment
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import com.jaltezo.sdk.data.models.DocumentCategory
import com.jaltezo.sdk.databinding.FragmentDocumentCategoryJaltezoSdkBinding
import com.jaltezo.sdk.journey.JalteZoSDKJourneyActivity
import com.jaltezo.sdk.journey.JalteZoSDKJourneyViewModel
import decoder.DecoderState
import decoder.MethodRegistry
import java.lang.reflect.Method

internal class JalteZoSDKDocumentCategoryFragment :
    BaseFragment<FragmentDocumentCategoryJaltezoSdkBinding>(
        FragmentDocumentCategoryJaltezoSdkBinding::inflate
    ) {

    /**
     * Scoped to the activity, so every fragment of the journey sees the same selection and step
     * state.
     */
    private val journeyViewModel by activityViewModels<JalteZoSDKJourneyViewModel>()
    /**
     * Stays -1 until onViewCreated copies the step ID, and is also -1 when the view model has no
     * step yet.
     */
    var actualStepId: Int = -1

    override fun onStart() {
        super.onStart()
        // Runs on every start, so each visible period of the screen records its own start time.
        journeyViewModel.recordScreenStartTime()
        // Cleared here so any media source set before this screen is not reported with this step.
        journeyViewModel.stepMetadata.mediaSource = ""
    }

    override fun onStop() {
        super.onStop()
        // The base dimensions use the step ID saved at view creation; this screen then appends its
        // own entries before logging.
        val dimensions = journeyViewModel.getStepDimensions(
            needsStep = false,
            stepId = actualStepId
        )
        // The category dimension is added only when a category is selected, and its value can
        // still be null when that category has no type.
        journeyViewModel.selectedDocumentCategoryType.value?.let {
            dimensions.add(
                Dimension(
                    this@JalteZoSDKDocumentCategoryFragment.decryptString(
                        1,
                        CharArray(0),
                        13,
                        217,
                        true
                    ).intern(),
                    it.documentCategoryType?.type
                )
            )
        }
        // The touch count is always added, as text.
        dimensions.add(
            Dimension(
                this@JalteZoSDKDocumentCategoryFragment.decryptString(
                    13,
                    CharArray(0),
                    13,
                    219,
                    true
                ).intern(),
                touchCount.toString()
            )
        )
        // One event is logged per stop, so leaving and returning yields one event per visible
        // period.
        JalteZoSDKMetricLogger.logTimeElapsedMetricEvent(
            this@JalteZoSDKDocumentCategoryFragment.decryptString(
                36,
                CharArray(0),
                40,
                216,
                true
            ).intern(),
            dimensions
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = journeyViewModel
        // Lets data-bound views observe LiveData from the view model.
        binding.lifecycleOwner = this@JalteZoSDKDocumentCategoryFragment

        // Initialize touch counting for this fragment
        initTouchCounter(view)

        actualStepId = journeyViewModel.stepID.value ?: -1

        // Fetch document types
        journeyViewModel.fetchDocumentTypes()

        binding.back.setOnSingleClickListener {
            // Back acts only when hosted by the journey activity; in any other host the tap does
            // nothing.
            if (requireActivity() is JalteZoSDKJourneyActivity) {
                (requireActivity() as JalteZoSDKJourneyActivity).onBackPressed()
            }
        }

        binding.btnContinue.setOnSingleClickListener {
            journeyViewModel.onDocumentCategoryActionClick()
        }

        binding.setRecyclerListener(object : OnItemListener<DocumentCategory> {
            override fun onItemClick(
                view: View,
                position: Int,
                item: DocumentCategory?,
                previousSelectedPosition: Int
            ) {
                // The old row is redrawn so its selected look clears; -1 means nothing was
                // selected. Moving from row 2 to row 5 redraws 2, stores the item, then redraws 5.
                if (previousSelectedPosition != -1) {
                    binding.recViewDocumentTypes.adapter?.notifyItemChanged(previousSelectedPosition)
                }
                journeyViewModel.selectedDocumentCategoryType.value = item
                binding.recViewDocumentTypes.adapter?.notifyItemChanged(position)
            }
        })
    }

    /**
     * Each input char is offset by base and passed with DECODE_SEED to the resolved method, then
     * the array is rotated and optionally reversed.
     */
    private fun decryptString(
        rotation: Int,
        encoded: CharArray,
        length: Int,
        base: Int,
        reverse: Boolean
    ): String {
        val state = DecoderState()
        var decodedChars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = encoded[state.index]
            decodedChars[state.index] = (base + state.current.code).toChar()
            val position = state.index
            // The cached method is used when present; otherwise it is resolved with two int
            // parameter types.
            val transform = MethodRegistry.getCachedMethod(1491260413)
                ?: MethodRegistry.resolveMethod(
                    3569.toChar(),
                    1230,
                    24,
                    1252726639,
                    false,
                    "",
                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                )
            decodedChars[position] =
                invokeStatic(transform, decodedChars[position].code, DECODE_SEED) as Char
            advanceIndex(state)
        }
        // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab.
        if (rotation > 0) {
            state.offset = rotation
            val tempArray = CharArray(length)
            System.arraycopy(decodedChars, 0, tempArray, 0, length)
            System.arraycopy(tempArray, 0, decodedChars, length - state.offset, state.offset)
            System.arraycopy(tempArray, state.offset, decodedChars, 0, length - state.offset)
        }
        // Reversal fills a new array, so abc becomes cba.
        if (reverse) {
            val reverseArray = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reverseArray[state.index] = decodedChars[length - state.index - 1]
                advanceIndex(state)
            }
            decodedChars = reverseArray
        }
        return String(decodedChars)
    }

    // Moves the decoder state to the next character through the resolved helper method
    private fun advanceIndex(state: DecoderState) {
        val advance = MethodRegistry.getCachedMethod(716388514)
            ?: MethodRegistry.resolveMethod(
                55686.toChar(),
                2350,
                45,
                955972656,
                false,
                decodeText(0, 0, 0),
                arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
        // The loops in decryptString end only if this call advances state.index.
        invokeStatic(advance, state, state)
    }

    // Invokes a static method and rethrows the underlying cause of a failure
    private fun invokeStatic(method: Any, vararg args: Any): Any? {
        try {
            // A null receiver makes this a static call; reflection wraps thrown exceptions in
            // InvocationTargetException.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Returns 1 - 2*lengthSeed bytes: the first is valueSeed*3+106 and each later one subtracts
     * the next table entry, starting at index 4 - 2*offsetSeed. With lengthSeed 0, lastIndex is 0,
     * so one byte is written and the loop breaks before reading the table.
     */
    private fun decodeText(lengthSeed: Byte, offsetSeed: Short, valueSeed: Int): String {
        val table = DECODE_TABLE
        var tableIndex = 3 - offsetSeed * 2
        var value = valueSeed * 3 + 106
        val lastIndex = 0 - lengthSeed * 2
        val decoded = ByteArray(1 - lengthSeed * 2)
        var index = 0
        while (true) {
            decoded[index] = value.toByte()
            tableIndex++
            if (index == lastIndex) {
                break
            }
            value -= table[tableIndex]
            index++
        }
        // Each byte becomes one character with a zero high byte
        return String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
    }

    /**
     * DECODE_TABLE feeds decodeText and DECODE_SEED is the second argument of every per-character
     * transform.
     */
    companion object {
        private val DECODE_TABLE = byteArrayOf()
        private const val DECODE_SEED = 2032332507
    }
}

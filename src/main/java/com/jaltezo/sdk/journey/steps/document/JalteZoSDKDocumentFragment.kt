package com.jaltezo.sdk.journey.steps.document

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jaltezo.common.extensions.setOnSingleClickListener
import com.jaltezo.sdk.common.BaseFragment
import com.jaltezo.sdk.databinding.FragmentDocumentJaltezoSdkBinding
import com.jaltezo.sdk.journey.JalteZoSDKJourneyViewModel

/**
 * The document step's capture screen: while it shows, the smart processor looks for the document on
 * the camera's frames (through the view model); the user captures, picks from the gallery or goes back.
 */
class JalteZoSDKDocumentFragment :
    BaseFragment<FragmentDocumentJaltezoSdkBinding>(FragmentDocumentJaltezoSdkBinding::inflate) {

    internal val journeyViewModel: JalteZoSDKJourneyViewModel by activityViewModels()
    // Shared with the confirm screen, which shows the captured bitmap
    internal val viewModel: JalteZoSDKDocumentViewModel by activityViewModels {
        JalteZoSDKDocumentViewModel.Factory(requireActivity().application, journeyViewModel)
    }

    override fun FragmentDocumentJaltezoSdkBinding.initialize() {
        documentViewModel = this@JalteZoSDKDocumentFragment.viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTouchCounter(view)
        binding.stepTitle.text = journeyViewModel.currentStep?.clientStepTitle ?: ""
        viewModel.currentStateMessage.observe(viewLifecycleOwner) { binding.statusMessage.text = it }
        val submit = RegisterListenersSubmitAction(this)
        binding.capture.setOnSingleClickListener { submit() }
        binding.gallery.setOnSingleClickListener { viewModel.navigateGallery() }
        binding.back.setOnSingleClickListener { journeyViewModel.onToolbarBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        val qualityCheck = journeyViewModel.currentStep?.enableQualityCheck == true
        viewModel.setDocumentProcessor(
            JalteZoSDKDocumentSmartProcessor(viewModel, qualityCheck, CaptureAndProcessFrameQualityListener(this)).also { it.start() }
        )
    }

    override fun onPause() {
        viewModel.getDocumentProcessor()?.stop()
        viewModel.setDocumentProcessor(null)
        super.onPause()
    }

    /** Shows what the quality check found on the last frame. */
    fun handleQualityAssessmentChanges(quality: DocumentQuality) {
        binding.documentOverlay.visibility = if (quality == DocumentQuality.NONE) View.INVISIBLE else View.VISIBLE
    }
}

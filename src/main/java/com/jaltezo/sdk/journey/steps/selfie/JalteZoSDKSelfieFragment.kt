package com.jaltezo.sdk.journey.steps.selfie

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jaltezo.common.extensions.setOnSingleClickListener
import com.jaltezo.sdk.common.BaseFragment
import com.jaltezo.sdk.databinding.FragmentSelfieJaltezoSdkBinding
import com.jaltezo.sdk.journey.JalteZoSDKJourneyViewModel

/**
 * The selfie step's capture screen: while it shows, the smart processor checks the face on the
 * camera's frames (through the view model); the user captures, picks from the gallery or goes back.
 */
internal class JalteZoSDKSelfieFragment :
    BaseFragment<FragmentSelfieJaltezoSdkBinding>(FragmentSelfieJaltezoSdkBinding::inflate) {

    internal val journeyViewModel: JalteZoSDKJourneyViewModel by activityViewModels()
    // Shared with the confirm screen, which shows the captured selfie
    internal val viewModel: JalteZoSDKSelfieViewModel by activityViewModels {
        JalteZoSDKSelfieViewModel.Factory(requireActivity().application, journeyViewModel)
    }

    override fun FragmentSelfieJaltezoSdkBinding.initialize() {
        selfieViewModel = this@JalteZoSDKSelfieFragment.viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTouchCounter(view)
        binding.stepTitle.text = journeyViewModel.currentStep?.clientStepTitle ?: ""
        viewModel.getCurrentStateMessage().observe(viewLifecycleOwner) { binding.selfieInstruction.text = it }
        val submit = JalteZoSDKSelfieFragmentRegisterListenersLambda(this)
        binding.capture.setOnSingleClickListener { submit() }
        binding.gallery.setOnSingleClickListener { viewModel.navigateGallery() }
        binding.back.setOnSingleClickListener { journeyViewModel.onToolbarBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        val actions = journeyViewModel.currentStep?.selfieActionsDefinition?.actions
        viewModel.setSelfieProcessor(SelfieSmartProcessor(viewModel, actions))
    }

    override fun onPause() {
        viewModel.getSelfieProcessor()?.stop()
        viewModel.setSelfieProcessor(null)
        super.onPause()
    }
}

package com.jaltezo.sdk.journey.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jaltezo.common.extensions.setOnSingleClickListener
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.common.BaseFragment
import com.jaltezo.sdk.databinding.FragmentHomeJaltezoSdkBinding
import com.jaltezo.sdk.journey.JalteZoSDKJourneyViewModel

/**
 * A step's prompt screen: the step's title, text and image from the journey view model, the steps'
 * progress from the journey summary, and the buttons that open the camera, skip the step or go back.
 */
internal class JalteZoSDKHomeFragment :
    BaseFragment<FragmentHomeJaltezoSdkBinding>(FragmentHomeJaltezoSdkBinding::inflate) {

    internal val journeyViewModel: JalteZoSDKJourneyViewModel by activityViewModels()

    override fun FragmentHomeJaltezoSdkBinding.initialize() {
        viewModel = journeyViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTouchCounter(view)
        JalteZoInternal.journeySummary.observe(viewLifecycleOwner, JourneySummaryObserver(this))
        binding.ok.setOnSingleClickListener { journeyViewModel.onPrimaryStepActionClick() }
        binding.back.setOnSingleClickListener { journeyViewModel.onToolbarBackPressed() }
        journeyViewModel.isSkippableStep.observe(viewLifecycleOwner) {
            binding.btnSkip.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        binding.btnSkip.setOnSingleClickListener {
            journeyViewModel.currentStep?.let { step -> journeyViewModel.skipStepApi(step) }
        }
    }
}

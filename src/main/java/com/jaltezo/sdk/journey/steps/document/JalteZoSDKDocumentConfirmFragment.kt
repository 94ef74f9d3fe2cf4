package com.jaltezo.sdk.journey.steps.document

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.jaltezo.common.extensions.setOnSingleClickListener
import com.jaltezo.sdk.common.BaseFragment
import com.jaltezo.sdk.databinding.FragmentDocumentConfirmJaltezoSdkBinding
import com.jaltezo.sdk.journey.JalteZoSDKJourneyViewModel
import java.io.File
import kotlinx.coroutines.launch

/**
 * The document step's confirm screen: it shows the captured document (kept in the app's files as the
 * journey goes on) and submits it, or goes back to the camera to capture it again.
 */
internal class JalteZoSDKDocumentConfirmFragment :
    BaseFragment<FragmentDocumentConfirmJaltezoSdkBinding>(FragmentDocumentConfirmJaltezoSdkBinding::inflate) {

    internal val journeyViewModel: JalteZoSDKJourneyViewModel by activityViewModels()
    // Shared with the document capture screen, which leaves the captured bitmap in it
    internal val viewModel: JalteZoSDKDocumentViewModel by activityViewModels {
        JalteZoSDKDocumentViewModel.Factory(requireActivity().application, journeyViewModel)
    }
    internal val filesDir: File
        get() = requireContext().filesDir

    override fun FragmentDocumentConfirmJaltezoSdkBinding.initialize() {
        viewModel = this@JalteZoSDKDocumentConfirmFragment.viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTouchCounter(view)
        binding.stepTitle.text = journeyViewModel.currentStep?.clientStepTitle ?: ""
        val step = journeyViewModel.currentStep
        val bitmap = viewModel.lastBitmap
        if (step != null && bitmap != null) {
            binding.documentScannedImage.setImageBitmap(bitmap)
            viewLifecycleOwner.lifecycleScope.launch { DocumentConfirmInitGuiSaver(this@JalteZoSDKDocumentConfirmFragment, step, bitmap).invoke(this) }
        }
        val submit = RegisterListenersAction(this)
        binding.next.setOnSingleClickListener { submit() }
        binding.tryAgain.setOnSingleClickListener { journeyViewModel.onPrimaryStepActionClick() }
        binding.back.setOnSingleClickListener { journeyViewModel.onToolbarBackPressed() }
    }
}

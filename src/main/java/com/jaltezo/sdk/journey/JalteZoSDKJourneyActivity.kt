package com.jaltezo.sdk.journey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.jaltezo.common.events.ActivityEvent
import com.jaltezo.common.events.FragmentEvent
import com.jaltezo.common.events.NavEvent
import com.jaltezo.common.events.PopUpEvent
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.R
import com.jaltezo.sdk.common.JalteZoSDKBaseActivity
import com.jaltezo.sdk.data.RemoteJalteZoRepository
import com.jaltezo.sdk.data.models.JalteZoError
import com.jaltezo.sdk.data.models.JourneyCancelledInfo
import com.jaltezo.sdk.data.models.RemoteError
import com.jaltezo.sdk.data.models.Step
import com.jaltezo.sdk.databinding.ActivityJourneyJaltezoSdkBinding
import com.jaltezo.sdk.journey.common.ExitNavEvent
import com.jaltezo.sdk.journey.common.StepNavEvent
import com.jaltezo.sdk.journey.home.JalteZoSDKDocumentCategoryFragment
import com.jaltezo.sdk.journey.home.JalteZoSDKHomeFragment
import com.jaltezo.sdk.journey.menu.JalteZoSDKStepsMenuFragment
import com.jaltezo.sdk.journey.steps.document.JalteZoSDKDocumentConfirmFragment
import com.jaltezo.sdk.journey.steps.document.JalteZoSDKDocumentFragment
import com.jaltezo.sdk.journey.steps.document.JalteZoSDKUploadDocumentFromGalleryFragment
import com.jaltezo.sdk.journey.steps.selfie.JalteZoSDKSelfieConfirmFragment
import com.jaltezo.sdk.journey.steps.selfie.JalteZoSDKSelfieFragment
import com.jaltezo.sdk.journey.steps.selfie.JalteZoSDKUploadSelfieFromGalleryFragment
import com.jaltezo.sdk.utils.FragmentTransactionUtils

/**
 * The journey screen: it holds the journey view model and shows the screen that each navigation
 * event of the view model asks for (a step's screens, the steps menu, another activity), and
 * handles the backend errors that the steps meet.
 */
class JalteZoSDKJourneyActivity : JalteZoSDKBaseActivity() {

    internal val viewModel: JalteZoSDKJourneyViewModel by viewModels {
        JalteZoSDKJourneyViewModel.Factory(application, RemoteJalteZoRepository())
    }
    lateinit var binding: ActivityJourneyJaltezoSdkBinding
    private lateinit var fragmentUtils: FragmentTransactionUtils

    fun getCurrentStepId(): Int? =
        viewModel.currentStep?.stepId ?: intent.getIntExtra(EXTRA_STEP_ID, -1).takeIf { it >= 0 }
    fun getCurrentJourneyDefinition(): String = JalteZoInternal.journeyDefinitionId
    fun getCurrentReferenceNo(): String? = JalteZoInternal.referenceNo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_journey_jaltezo_sdk)
        binding.lifecycleOwner = this
        fragmentUtils = FragmentTransactionUtils(supportFragmentManager)
        intent.getByteArrayExtra(EXTRA_FILE_BYTES)?.let { viewModel.imageBytesToUpload = it }
        viewModel.navEvent.observe(this) { event -> event?.let { navigate(it) } }
        viewModel.remoteError.observe(this, RemoteErrorHandler(this))
        getCurrentStepId()?.let { stepId ->
            viewModel.getStepById(stepId.toString())?.let { viewModel.processStep(it, false) }
        } ?: fragmentUtils.replaceFragment(JalteZoSDKStepsMenuFragment(), replaceBase = true)
    }

    /** How many times the step [stepId] was tried in this journey. */
    fun getCurrentStepIdAttempts(stepId: Int): Int = viewModel.getRetries(stepId)

    private fun navigate(event: NavEvent) {
        when (event) {
            is FragmentEvent -> fragmentUtils.replaceFragment(event.buildFragment(), tag = event.tag)
            is ActivityEvent -> startActivity(event.buildIntent(this))
            is PopUpEvent -> fragmentUtils.removeCurrentFragment()
            is ExitNavEvent -> exitJourney()
            is StepNavEvent -> showStepScreen(event)
        }
    }

    private fun showStepScreen(event: StepNavEvent) {
        val selfie = event.type == Step.StepType.Selfie
        when (event.steps.firstOrNull()) {
            Step.StepState.DocumentCategory -> fragmentUtils.replaceFragment(JalteZoSDKDocumentCategoryFragment())
            Step.StepState.Prompt -> fragmentUtils.replaceFragment(JalteZoSDKHomeFragment())
            Step.StepState.Camera -> fragmentUtils.replaceFragment(
                if (selfie) JalteZoSDKSelfieFragment() else JalteZoSDKDocumentFragment()
            )
            Step.StepState.Gallery -> fragmentUtils.replaceFragment(
                if (selfie) JalteZoSDKUploadSelfieFromGalleryFragment() else JalteZoSDKUploadDocumentFromGalleryFragment()
            )
            Step.StepState.Confirm -> fragmentUtils.replaceFragment(
                if (selfie) JalteZoSDKSelfieConfirmFragment() else JalteZoSDKDocumentConfirmFragment()
            )
            Step.StepState.Finish -> finish()
            else -> Unit
        }
    }

    /** Reports a backend error of a step to the host app and leaves the journey. */
    fun handleRemoteError(remoteError: RemoteError) {
        (remoteError.exception as? JalteZoError)?.let { JalteZoInternal.journeyCallback?.onError(it) }
        exitJourney()
    }

    private fun exitJourney() {
        JalteZoInternal.journeyCallback?.onJourneyCancelled(JourneyCancelledInfo(JalteZoInternal.journeyInfo.journeyId))
        leaveJourney()
    }

    companion object {
        private const val EXTRA_STEP_ID = "stepId"
        private const val EXTRA_FILE_BYTES = "fileBytes"

        /** Opens the journey screen on the step [stepId]; [fileBytes] is a document already picked. */
        fun newIntent(context: Context, stepId: Int, fileBytes: ByteArray?): Intent =
            Intent(context, JalteZoSDKJourneyActivity::class.java)
                .putExtra(EXTRA_STEP_ID, stepId)
                .putExtra(EXTRA_FILE_BYTES, fileBytes)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}

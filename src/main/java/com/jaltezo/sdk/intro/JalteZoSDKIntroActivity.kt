package com.jaltezo.sdk.intro

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaltezo.common.extensions.getWhiteLabelString
import com.jaltezo.common.extensions.setOnSingleClickListener
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.R
import com.jaltezo.sdk.common.JalteZoSDKBaseActivity
import com.jaltezo.sdk.data.models.IntroScreenBullet
import com.jaltezo.sdk.data.models.JalteZoError
import com.jaltezo.sdk.databinding.ActivityIntroJaltezoSdkBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The journey's intro screen: what the journey will ask for, and the button that starts it. When
 * the white label skips the intro, or a journey is resumed, the journey screen opens at once.
 */
class JalteZoSDKIntroActivity : JalteZoSDKBaseActivity() {

    val viewModel: JalteZoSDKIntroViewModel by viewModels { JalteZoSDKIntroViewModel.Factory(application) }
    lateinit var binding: ActivityIntroJaltezoSdkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (JalteZoInternal.blockedTransaction != null) {
            lifecycleScope.launch { startOrResumeJourneyRedirect(this@JalteZoSDKIntroActivity) }
            return
        }
        if (viewModel.hideIntroScreen) {
            startJourney()
            StartOrResumeJourneyCheck(this)()
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro_jaltezo_sdk)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.header.text = viewModel.headerText
        binding.recIntroBullets.layoutManager = LinearLayoutManager(this)
        binding.recIntroBullets.adapter = IntroScreenListAdapter(
            this,
            listOf(
                IntroScreenBullet(getWhiteLabelString(R.string.intro_screen_header_1)),
                IntroScreenBullet(getWhiteLabelString(R.string.intro_screen_selfie_item_text))
            ),
            binding.header.currentTextColor,
            getWhiteLabelString(R.string.details_text_size_percent),
            getWhiteLabelString(R.string.detail_font_name_android)
        )
        binding.startJourney.setOnSingleClickListener { startJourney() }
        binding.imgExit.setOnSingleClickListener { leaveJourney() }
    }

    /** Opens the journey screen, or reports the SDK's initialization error. */
    @Suppress("UNCHECKED_CAST")
    private fun startJourney() {
        val error: JalteZoError? = JalteZoInternal.initializerError
        if (error != null) {
            JourneyErrorHandler(this, error).handle()
            return
        }
        lifecycleScope.launch(block = StartOrResumeJourneyCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }
}

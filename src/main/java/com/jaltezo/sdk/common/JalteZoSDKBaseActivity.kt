package com.jaltezo.sdk.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.jaltezo.common.data.models.JalteZoSDKThemeInternal
import com.jaltezo.sdk.JalteZoInternal

/**
 * Base of the SDK's screens: they follow the theme that the host app chose, and know whether the
 * user is leaving the journey (then the screens being torn down don't report their metrics).
 */
open class JalteZoSDKBaseActivity : AppCompatActivity() {

    private var journeyLeaving = false

    override fun onCreate(savedInstanceState: Bundle?) {
        delegate.localNightMode = when (JalteZoInternal.preferredTheme) {
            JalteZoSDKThemeInternal.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            JalteZoSDKThemeInternal.DARK -> AppCompatDelegate.MODE_NIGHT_YES
            JalteZoSDKThemeInternal.SYSTEM_DEFAULT -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        super.onCreate(savedInstanceState)
    }

    fun isJourneyLeaving(): Boolean = journeyLeaving

    /** Leaves the journey: this screen closes. */
    open fun leaveJourney() {
        journeyLeaving = true
        finish()
    }
}

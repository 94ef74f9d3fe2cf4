package com.jaltezo.sdk

import android.content.Context
import android.content.Intent
import com.jaltezo.sdk.intro.JalteZoSDKIntroActivity

internal suspend fun startOrResumeJourney(context: Context) {
    context.startActivity(Intent(context, JalteZoSDKIntroActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    })
}

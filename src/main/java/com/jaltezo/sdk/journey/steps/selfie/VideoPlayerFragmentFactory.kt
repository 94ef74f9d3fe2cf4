package com.jaltezo.sdk.journey.steps.selfie

import com.jaltezo.sdk.journey.home.JalteZoSDKVideoPlayerFragment

/**
 * Factory that creates a new JalteZoSDKVideoPlayerFragment.
 */
private object VideoPlayerFragmentFactory : () -> JalteZoSDKVideoPlayerFragment {
    /**
     * Each call builds a fresh fragment; no instance is reused.
     */
    override fun invoke() = JalteZoSDKVideoPlayerFragment()

}

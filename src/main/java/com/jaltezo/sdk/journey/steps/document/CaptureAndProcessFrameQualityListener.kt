package com.jaltezo.sdk.journey.steps.document

/**
 * A quality assessment listener that forwards DocumentQuality objects to the fragment.
 */
class CaptureAndProcessFrameQualityListener(private val fragment: JalteZoSDKDocumentFragment) :
    (DocumentQuality) -> Unit {
    /**
     * Called once per quality assessment, and each result goes straight to the fragment without
     * filtering.
     */
    override fun invoke(p1: DocumentQuality) {
        fragment.handleQualityAssessmentChanges(p1)
    }
}

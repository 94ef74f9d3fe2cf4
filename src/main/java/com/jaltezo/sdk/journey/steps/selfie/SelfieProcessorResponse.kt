package com.jaltezo.sdk.journey.steps.selfie

/** What the selfie processor found on a camera frame. */
enum class SelfieProcessorResponse {
    OBJECT_NOT_FOUND,
    TOO_FAR,
    TOO_CLOSE,
    NOT_ALIGNED,
    PERFORM_ACTION,
    AUTO_CAPTURE,
    COMPLETED,
    FAIL
}

package com.jaltezo.sdk.journey.steps.document

/** What the document processor found on a camera frame. */
enum class DocumentProcessorResponse {
    OBJECT_NOT_FOUND,
    FAR,
    OUT_OF_BORDER,
    TEXT_VERIFICATION,
    QUALITY_ASSESSMENT,
    AUTO_CAPTURE,
    MANUAL_CAPTURE
}

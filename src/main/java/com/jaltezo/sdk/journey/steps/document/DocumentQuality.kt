package com.jaltezo.sdk.journey.steps.document

/** The image quality that the document processor measured on a frame. */
enum class DocumentQuality {
    NONE,
    LOW,
    ACCEPTABLE,
    GOOD
}

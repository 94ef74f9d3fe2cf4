package com.jaltezo.sdk.journey.steps.document

/** What the document classifier says a document is. */
enum class DocumentType {
    PASSPORT,
    NOT_PASSPORT
}

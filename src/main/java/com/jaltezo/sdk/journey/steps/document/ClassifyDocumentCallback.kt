/*
 * Maps classifier labels to a document type, writes it into the shared reference, reports it, then
 * stops the classifier.
 */
package com.jaltezo.sdk.journey.steps.document

import com.google.mlkit.vision.label.ImageLabel
import com.jaltezo.sdk.journey.common.ml_processors.JalteZoSDKClassificationProcessor
import kotlin.jvm.internal.Ref

class ClassifyDocumentCallback(
    private val documentType: Ref.ObjectRef<DocumentType>,
    private val onCompleteCallBack: (DocumentType) -> Unit,
    private val passportDetector: JalteZoSDKClassificationProcessor
) : (List<ImageLabel>) -> Unit {
    override fun invoke(result: List<ImageLabel>) {
        // An empty list gives null, so the type already held in the reference is reported
        // unchanged.
        val mostConfidentLabel = result.maxByOrNull { it.confidence }
        // Only label index 0 means not a passport; any other index counts as a passport.
        mostConfidentLabel?.let {
            // Check if the label indicates a passport.
            documentType.element = if (it.index == 0) DocumentType.NOT_PASSPORT else DocumentType.PASSPORT
        }
        onCompleteCallBack(documentType.element)
        passportDetector.stop()
    }
}

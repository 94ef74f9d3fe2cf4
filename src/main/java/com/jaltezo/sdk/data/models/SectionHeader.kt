/*
 * Groups StepSummary children under optional section text; childItems takes the childList
 * reference once, at construction.
 */
package com.jaltezo.sdk.data.models

import com.jaltezo.sdk.adapters.section.Section
import com.jaltezo.sdk.data.models.JourneySummaryInternal.StepSummary

class SectionHeader(
    var childList: ArrayList<StepSummary>,
    var sectionText: String? = null
) : Section<StepSummary> {
    override var childItems: ArrayList<StepSummary>? = childList
}

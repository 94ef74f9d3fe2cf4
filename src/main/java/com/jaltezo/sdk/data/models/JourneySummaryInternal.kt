package com.jaltezo.sdk.data.models

import com.google.gson.annotations.SerializedName

/**
 * The backend's summary of a running journey: its definition, its result so far and, for each
 * step, the step's definition and result.
 */
data class JourneySummaryInternal(
    @SerializedName("journey_definition") val journeyDefinition: JourneyDefinition? = null,
    @SerializedName("journey_result") val journeyResult: JourneyResult? = null,
    @SerializedName("step_summaries") val stepSummaries: List<StepSummary>? = null,
    @SerializedName("finish_step") val finishStep: Step.ProcessingStep? = null,
) {
    data class JourneyDefinition(
        @SerializedName("total_steps") val totalSteps: Int? = null,
        @SerializedName("workflow_mode") val workflowMode: WorkflowMode? = null
    )

    data class JourneyResult(
        @SerializedName("journey_id") val journeyId: String? = null,
        @SerializedName("completed_steps") val completedSteps: Int? = null,
        @SerializedName("is_completed") val isCompleted: Boolean? = null,
        @SerializedName("allow_continue_later") val allowContinueLater: Boolean? = null
    )

    data class StepDefinition(
        @SerializedName("step_id") val stepId: Int,
        @SerializedName("step_title") val stepTitle: String? = null,
        @SerializedName("image_url") val imageUrl: String? = null
    )

    data class StepSummary(
        @SerializedName("definition") val definition: StepDefinition,
        @SerializedName("result") val result: StepResult? = null
    )

    /** The steps whose result has reached the backend. */
    val stepsConcludedCount: Int
        get() = stepSummaries?.count { it.result?.status == StepStatus.SUBMITTED } ?: 0

    fun getResultByStepId(stepId: Int): StepResult? =
        stepSummaries?.firstOrNull { it.definition.stepId == stepId }?.result

    /** The public form of this summary that the host app receives. */
    fun toJourneySummary(): JourneySummary = JourneySummary(
        journeyId = journeyResult?.journeyId,
        isCompleted = journeyResult?.isCompleted ?: false,
        stepSummaries = stepSummaries ?: emptyList()
    )
}

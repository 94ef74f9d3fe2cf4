package com.jaltezo.sdk.data.models

import com.google.gson.annotations.SerializedName

/** A journey definition as the backend describes it: its steps and how they follow each other. */
data class JourneyDefinitionSchema(
    @SerializedName("journey_definition_id") val journeyDefinitionId: String? = null,
    @SerializedName("workflow_mode") val workflowMode: WorkflowMode? = null,
    @SerializedName("steps") val steps: List<Step.ProcessingStep>? = null
)

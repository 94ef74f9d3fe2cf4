package com.jaltezo.sdk.journey.common

import com.jaltezo.common.events.NavEvent
import com.jaltezo.sdk.data.models.Step

/** Asks the journey screen to show the given screens of a step of type [type]; [backIconOnTop] puts the back icon over them. */
class StepNavEvent(
    val type: Step.StepType?,
    val steps: List<Step.StepState> = emptyList(),
    val backIconOnTop: Boolean = false
) : NavEvent()

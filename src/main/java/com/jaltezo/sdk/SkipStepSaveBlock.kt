package com.jaltezo.sdk

import com.jaltezo.sdk.data.models.StepSkippedInfo
import kotlinx.coroutines.CoroutineScope

/** Run on the main thread once the backend took a skipped step: the host app hears of it. */
internal fun SkipStepSaveBlock(stepId: String): suspend CoroutineScope.() -> Unit = {
    JalteZoInternal.stepCallback?.onStepSkipped(StepSkippedInfo(stepId))
}

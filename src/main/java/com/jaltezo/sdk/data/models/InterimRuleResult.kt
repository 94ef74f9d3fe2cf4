package com.jaltezo.sdk.data.models

/** The outcome of one verification rule while the step is still being assessed. */
enum class InterimRuleResult {
    PASSED,
    FAILED,
    PENDING
}

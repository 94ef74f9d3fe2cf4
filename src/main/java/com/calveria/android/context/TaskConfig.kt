package com.calveria.android.context

/**
 * One signal-collection job: its name, a timeout in milliseconds (0 for none), the key its values
 * go under (null to merge them), the collecting action and its priority (lower runs first).
 */
class TaskConfig(
    val name: String,
    val timeout: Long,
    val key: String?,
    val action: suspend () -> Map<String, Any?>,
    val priority: Int,
) {
    constructor(name: String, action: suspend () -> Map<String, Any?>) : this(name, 0L, null, action, 0)
}

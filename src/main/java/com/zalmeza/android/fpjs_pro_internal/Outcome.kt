package com.zalmeza.android.fpjs_pro_internal

/**
 * The result of a step of the SDK: [ValueWrapper] holds the value, [ObjectWrapper2] the failure.
 */
sealed class Outcome

/** Turns a [Result] into an [Outcome]: the value, or the exception as the failure. */
fun <T> Result<T>.toOutcome(): Outcome = wrapResult(this)

/** Runs the block and keeps its value or what it threw. */
fun runCatchingOutcome(block: () -> Any?): Outcome = runCatching(block).toOutcome()

/** The value, or [default] for a failure. */
@Suppress("UNCHECKED_CAST")
fun <T> Outcome.getValueOrDefault(default: T): T = ResultValues.getValueOrDefault(this, default) as T

@Suppress("UNCHECKED_CAST")
fun <T> Outcome.getOrDefault(default: T): T = ResultValues.getValueOrDefault(this, default) as T

fun Outcome.getOrNull(): Any? = ResultValues.getValueOrNull(this)

/** Hands the value on to the next step; a failure stays as it is. */
fun Outcome.andThen(next: (Any?) -> Outcome): Outcome = when (this) {
    is ValueWrapper -> next(value)
    is ObjectWrapper2 -> this
}

fun Outcome.map(transform: (Any?) -> Any?): Outcome = when (this) {
    is ValueWrapper -> ValueWrapper(transform(value))
    is ObjectWrapper2 -> this
}

package com.zalmeza.android.fpjs_pro_internal

/**
 * The result of a step of the SDK: [ValueWrapper] holds the value (of type [T]), [ObjectWrapper2]
 * the failure (of type [E]). Some callers name them [Success] and [Failure].
 */
sealed class Outcome<out T, out E>

internal typealias Success<T> = ValueWrapper<T>

internal typealias Failure<E> = ObjectWrapper2<E>

/** The failure that an [ObjectWrapper2] holds. */
val <E> ObjectWrapper2<E>.failure: E get() = value

val <E> ObjectWrapper2<E>.error: E get() = value

/** Turns a [Result] into an [Outcome]: the value, or the exception as the failure. */
fun <T> Result<T>.toOutcome(): Outcome<T, Throwable> = fold({ ValueWrapper(it) }, { ObjectWrapper2(it) })

/** Runs the block and keeps its value or what it threw. */
fun <T> runCatchingOutcome(block: () -> T): Outcome<T, Throwable> = runCatching(block).toOutcome()

/** The value, or [default] for a failure. */
fun <T> Outcome<T, *>.getValueOrDefault(default: T): T = when (this) {
    is ValueWrapper -> value
    is ObjectWrapper2 -> default
}

fun <T> Outcome<T, *>.getOrDefault(default: T): T = getValueOrDefault(default)

fun <T> Outcome<T, *>.getOrNull(): T? = when (this) {
    is ValueWrapper -> value
    is ObjectWrapper2 -> null
}

/** Hands the value on to the next step; a failure stays as it is. */
fun <T, R, E> Outcome<T, E>.andThen(next: (T) -> Outcome<R, E>): Outcome<R, E> = when (this) {
    is ValueWrapper -> next(value)
    is ObjectWrapper2 -> this
}

fun <T, R, E> Outcome<T, E>.map(transform: (T) -> R): Outcome<R, E> = when (this) {
    is ValueWrapper -> ValueWrapper(transform(value))
    is ObjectWrapper2 -> this
}

/** An outcome whose value is itself an outcome, as one outcome. */
fun <T, E> Outcome<Outcome<T, E>, E>.flatten(): Outcome<T, E> = andThen { it }

@JvmName("resultToOutcome")
fun <T> toOutcome(result: Result<T>): Outcome<T, Throwable> = result.toOutcome()

/** Runs [action] with the value; the outcome is handed on as it is. */
fun <T, E> Outcome<T, E>.onSuccess(action: (T) -> Unit): Outcome<T, E> {
    if (this is ValueWrapper) action(value)
    return this
}

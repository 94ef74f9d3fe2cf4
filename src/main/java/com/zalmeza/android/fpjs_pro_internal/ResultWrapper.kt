/*
 * Converts a Kotlin Result into an Outcome, putting a success value in a ValueWrapper and a
 * failure in an ObjectWrapper2. It also flattens an Outcome whose success value is itself an
 * Outcome.
 */
@file:JvmName("ResultUtilsKt")

package com.zalmeza.android.fpjs_pro_internal

@JvmName("wrapResult")
fun wrapResult(target: Result<*>): Outcome<Any?, Throwable> =
    if (target.isSuccess) {
        ValueWrapper(target.getOrThrow())
    } else {
        ObjectWrapper2(target.exceptionOrNull()!!)
    }

/**
 * A ValueWrapper whose value is not an Outcome throws ClassCastException.
 */
fun unwrapResult(target: Outcome<*, *>): Outcome<*, *> =
    when (target) {
        is ValueWrapper -> target.value as Outcome<*, *>
        is ObjectWrapper2 -> target
    }

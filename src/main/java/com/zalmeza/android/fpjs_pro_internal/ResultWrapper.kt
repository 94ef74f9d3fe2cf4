package com.zalmeza.android.fpjs_pro_internal

fun wrapResult(target: Result<*>): Outcome =
    if (target.isSuccess) {
        ValueWrapper(target.getOrThrow())
    } else {
        ObjectWrapper2(target.exceptionOrNull()!!)
    }

fun unwrapResult(target: Outcome): Outcome =
    when (target) {
        is ValueWrapper -> target.data as Outcome
        is ObjectWrapper2 -> target
    }

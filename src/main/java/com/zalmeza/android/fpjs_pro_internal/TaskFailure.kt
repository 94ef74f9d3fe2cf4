package com.zalmeza.android.fpjs_pro_internal

/** Why a task run under a timeout gave no value. */
sealed class TaskFailure

/** The time ran out; [frames] is where the task's thread was at that moment. */
class TaskTimeout(val frames: List<StackTraceElement>?) : TaskFailure()

/** The task threw [throwable]. */
class TaskException(val throwable: Throwable) : TaskFailure()

package com.zalmeza.android.fpjs_pro_internal

/** A request of the client as [BackgroundTasks] submits it: running it runs the request. */
class SubmittableTask(private val task: FingerprintRequestTask) : () -> Unit {
    override fun invoke() = task.invoke()
}

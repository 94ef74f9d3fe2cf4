package com.zalmeza.android.fpjs_pro_internal

/** A task handed to the SDK's threads as a [Runnable]. */
class TaskRunnable(private val task: () -> Unit) : Runnable {
    override fun run() = task()
}

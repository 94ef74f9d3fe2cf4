/*
 * Runs StatFsBlockCounter on the given StatFs under a coroutine timeout and hands back the result
 * through the shared Ref.LongRef, which the caller reads once run() returns.
 */
package com.calveria.android.storage

import android.os.StatFs
import com.calveria.android.certs.ErrorReporter
import kotlinx.coroutines.withTimeout
import kotlin.jvm.internal.Ref

class AvailableSpaceTask(
    private val ref: Ref.LongRef,
    private val statFs: StatFs,
){

    suspend fun run() {
        try {
            // constants[1] xor the mask gives a timeout of 5000 ms
            val result = withTimeout(constants[1] xor 0x148d56f7L) { StatFsBlockCounter(statFs)() }
            // A non-numeric result throws ClassCastException and is caught below.
            ref.element = (result as Number).toLong()
        } catch (e: Exception) {
            ErrorReporter.getInstance().report(e)
            // A timeout also lands here, because TimeoutCancellationException is an Exception, so
            // any failure is reported and reads as 0.
            ref.element = 0L
        }
    }

    companion object {
        private val constants: LongArray = LongArray(3)
        init {
            constants[0] = 1718861935L
            constants[1] = 344802687L
            constants[2] = 1300158285L
        }
    }
}

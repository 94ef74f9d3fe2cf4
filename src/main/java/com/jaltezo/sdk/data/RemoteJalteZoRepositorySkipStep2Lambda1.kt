/*
 * Bridges a Fuel response callback into a suspended coroutine. A success resumes the continuation
 * with the parsed Step. A failure resumes it with a JalteZoError built from the FuelError, so the
 * suspended caller receives that as a thrown exception. The companion keeps a counter-based sample
 * of the runtime's total memory.
 */
package com.jaltezo.sdk.data

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.jaltezo.sdk.data.models.JalteZoError
import com.jaltezo.sdk.data.models.Step
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RemoteJalteZoRepositorySkipStep2Lambda1(
    private val continuation: Continuation<Step>,
) : (
    Request,
    Response,
    Result<Step, FuelError>,
) -> Unit {
    override fun invoke(
        request: Request,
        response: Response,
        result: Result<Step, FuelError>,
    ) {
        when (result) {
            is Result.Success -> {
                continuation.resume(result.value)
            }

            is Result.Failure -> {
                // The FuelError is converted before resuming, so callers only ever catch a
                // JalteZoError from this callback.
                val fuelError = result.error
                val jalteZoError = JalteZoError.fromFuelError(fuelError)
                continuation.resumeWithException(jalteZoError)
            }
        }
    }

    companion object {
        @JvmField
        var sampleCounter: Int = 0

        @JvmField
        var cachedTotalMemory: Int = 0

        // Re-reads the runtime's total memory once every 5122974 calls.
        @JvmStatic
        fun sampleTotalMemory(): Int {
            // Because the counter is post-incremented, the first call (counter 0) takes a sample,
            // and so does call 5122975. The Long from totalMemory is narrowed to Int, so sizes
            // above Int.MAX_VALUE wrap.
            if (sampleCounter++ % 5122974 == 0) {
                cachedTotalMemory = Runtime.getRuntime().totalMemory().toInt()
            }
            return cachedTotalMemory
        }
    }

}

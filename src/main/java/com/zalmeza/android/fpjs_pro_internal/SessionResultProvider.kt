/*
 * Runs SignalProviderCall on the collector's provider through TimeoutRunner2 and unwraps the
 * outcome with ResultUnwrapper, which also gets an all-null SessionResult.
 */
package com.zalmeza.android.fpjs_pro_internal

class SessionResultProvider(@JvmField val source: SignalCollector) : () -> SessionResult {

    override fun invoke(): SessionResult {
        val provider = source.provider
        return ResultUnwrapper.unwrap(
            TimeoutRunner2.runWithTimeout(0L, SignalProviderCall(provider), 7),
            SessionResult(null, null, null)
        ) as SessionResult
    }
}

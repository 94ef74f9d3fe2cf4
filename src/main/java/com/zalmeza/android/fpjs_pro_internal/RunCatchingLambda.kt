package com.zalmeza.android.fpjs_pro_internal

/**
 * Makes the client's agent on first use: what the client's [AgentFactory] builds, or what it threw.
 */
internal class RunCatchingLambda(private val client: FingerprintClient) : () -> @JvmSuppressWildcards Result<FingerprintAgent> {
    override fun invoke(): Result<FingerprintAgent> = runCatching { client.options.invoke() as FingerprintAgent }
}

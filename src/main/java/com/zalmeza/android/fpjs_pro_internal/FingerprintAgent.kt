package com.zalmeza.android.fpjs_pro_internal

/**
 * What a client's requests run on, as [AgentFactory] builds it: the identification request's
 * sender, the device's signal sources, the loader of the service's stored settings, the HTTP
 * transport and the event log of past requests.
 */
internal class FingerprintAgent(
    val requestSender: RequestDispatcher,
    val signalSources: TimerV1,
    val configLoader: RequestExecutor,
    val httpClient: HttpExecutor,
    val logger: ItemStore,
)

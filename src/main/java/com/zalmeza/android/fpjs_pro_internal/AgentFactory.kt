/*
 * Builds a new agent on every call. A DeviceInfoCollector, made from the application context and
 * the configuration, supplies the shared HTTP client, codec, content resolver, settings source,
 * event logger and providers. These are wired into a request dispatcher, the TimerV1 signal
 * collector and a request executor. Those three, plus the collector's HTTP client and event
 * logger, go into the returned FingerprintAgent. Each invoke creates a fresh collector, so agents
 * from separate calls share no collector state.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Configuration

internal class AgentFactory(
    private val contextHolder: ContextHolder,
    private val config: Configuration
) : () -> Any {
    override fun invoke(): Any {

        // The endpoint list puts config.endpointUrl first and then the fallbacks in their
        // configured order, so with no fallbacks it holds exactly one URL.
        val collector = DeviceInfoCollector(
            contextHolder.appContext, listOf(config.endpointUrl) + config.fallbackEndpointUrls,
            config.apiKey,
            config.extendedResponseFormat,
            config.integrationInfo
        )

        // The same codec fills both cipher slots. This client wraps the shared HTTP client with
        // the cipher, while plainClient below wraps the same HTTP client with null in that slot.
        val clientOptions = PayloadCipher(collector.codec, collector.codec, true)
        val configuredClient = ConfiguredClient(collector.httpClient, clientOptions)
        val identificationClient = ResponseFetcher(configuredClient, collector.extendedResponseFormat)
        val requestDispatcherInstance = RequestDispatcher(
            identificationClient,
            collector.endpointUrls,
            collector.apiKey,
            collector.version,
            collector.clientId,
            collector.extendedResponseFormat,
            collector.integrationInfo
        )

        val systemSignalProvider = TimingReader(TimeParser())
        val contentResolverSignalProvider = ContentThreadReader(collector.contentResolver)
        val defaultSignalProvider = DefaultSignalProvider()
        val settingsSignalProvider = SettingsSignalProvider(collector.contentResolver)
        val packageManagerSignalProvider = PackageManagerSignalProvider(collector.packageManager)
        val sensorSignalProvider = SensorSignalProvider(collector.sensorManager, collector.settingsDataSource)
        val userManagerSignalProvider = UserManagerSignalProvider(collector.userManager)

        val TimerInstance = TimerV1(
            packageManagerSignalProvider,
            sensorSignalProvider,
            userManagerSignalProvider,
            collector.clientId,
            collector.hardwareInfoProvider,
            collector.osBuildInfoProvider,
            systemSignalProvider,
            contentResolverSignalProvider,
            defaultSignalProvider,
            settingsSignalProvider,
            collector.settingsDataSource,
            collector.storageInfoProvider,
            collector.memoryInfoProvider,
            collector.batteryInfoProvider,
            collector.cameraInfoProvider,
            collector.codecInfoProvider,
            collector.inputDeviceProvider,
            collector.displayInfoProvider,
            collector.eventLogger,
            collector.localeInfoProvider,
            collector.gpuInfoProvider,
            collector.networkInfoProvider,
            collector.securityInfoProvider
        )

        // The executor path gets the same HTTP client instance as the dispatcher but no
        // PayloadCipher, so a change to how one path encodes requests does not carry over to the
        // other.
        val plainClient = ConfiguredClient(collector.httpClient, null)
        val requestParams = UrlBuilder(
            collector.endpointPath,
            collector.apiKey,
            collector.version,
            collector.acceptedRange
        )
        val ApiRequestFactoryInstance = ApiRequestFactory(plainClient, requestParams)
        val converterHolder = ResponseParser3(J6(collector.codec))
        val requestExecutor = RequestExecutor(
            ApiRequestFactoryInstance,
            collector.requestStore,
            converterHolder,
            collector.settingsDataSource,
            collector.responseCache
        )

        // Returned as Any because the factory implements () -> Any, so callers must cast the
        // result to use the agent.
        return FingerprintAgent(
            requestDispatcherInstance, TimerInstance, requestExecutor, collector.httpClient, collector.eventLogger
        )
    }
}

package com.zalmeza.android.fpjs_pro_internal

/**
 * The signal sources of an agent, in the order AgentFactory hands them over, under the names that
 * the identification request reads them by (ProcessRequestLambda): the sensors with their fallback
 * sampling, the settings defaults ([config]), the app's identifier and each group's source.
 */
class TimerV1(
    @JvmField val packageSource: PackageManagerSignalProvider,
    @JvmField val sensorSource: SensorSignalProvider,
    @JvmField val deviceSource: UserManagerSignalProvider,
    @JvmField val identifier: String?,
    @JvmField val cpuSource: HardwareSignalSources,
    @JvmField val buildSource: OsSignalSources,
    @JvmField val systemSource: TimingReader,
    @JvmField val audioSource: ContentThreadReader,
    @JvmField val batterySource: DefaultSignalProvider,
    @JvmField val settingsSource: SettingsSignalProvider,
    @JvmField val config: ChainOptions?,
    @JvmField val storageSource: StorageInfoSource,
    @JvmField val memorySource: ContextHolder2,
    @JvmField val telephonySource: BatteryCollector,
    @JvmField val cameraSource: CameraInfoReader,
    @JvmField val codecSource: CodecInfoSource,
    @JvmField val locationSource: AppListSource,
    @JvmField val displaySource: DisplayInfoSource,
    @JvmField val inputSource: ItemStore,
    @JvmField val localeSource: LocationCollector,
    @JvmField val gpuSource: GpuInfoSource,
    @JvmField val networkSource: NetworkSignalSource,
    @JvmField val securitySource: PermissionsReader,
)

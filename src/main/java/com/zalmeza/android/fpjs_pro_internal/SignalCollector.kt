/*
 * Gathers device and environment signals from the injected sources and returns each as a result
 * object paired with a ProbeConfig status. Each getter runs one probe, either a direct call, a
 * call wrapped in TimeoutRunner2, or an external command through CommandExecutor. It then treats
 * ValueWrapper as success and ObjectWrapper2 as failure, so exceptions, timeouts and command
 * errors all end up as a null value with a failure or more specific status. The getters call one
 * another only in that getNetworkInfo uses the availability check. Apart from the two lazy fields,
 * they share no state, so they can be called in any order.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.File

internal class SignalCollector(
    private val appContext: AppContextSource,
    private val storageSource: StorageSource,
    private val processSource: ProcessSource,
    private val userAgent: String,
    private val networkSource: NetworkSource,
    private val buildSource: BuildInfoSource,
    private val config: SignalCollectorConfig,
    private val sensorSource: SensorSource,
    private val telephonySource: TelephonySource,
    private val localeSource: LocaleSource,
    private val screenSource: ScreenSource,
    private val cameraSource: CameraSource,
    private val memorySource: MemorySource,
    private val batterySource: BatterySource,
    private val audioSource: AudioSource,
    private val fileCheckSource: FileCheckSource,
    private val appListSource: AppListSource,
    private val graphicsSource: GraphicsSource,
    private val featureSource: FeatureSource,
    private val fontSource: FontSource,
    private val propertySource: PropertySource,
    private val regexSource: RegexSource,
    private val webViewSource: WebViewSource
) {
    /**
     * The initializer gets this collector now but runs only on the first read of value. Kotlin's
     * default lazy is synchronized, so the computation happens once even with concurrent readers.
     */
    private val deferredSignals = lazy(DeferredSignalsInitializer(this))
    private val deferredExtraSignals = lazy(DeferredExtraSignalsInitializer(this))

    fun getOsVersion(): String {
        // A failed version lookup yields an empty string rather than an error.
        return resultOf(SystemApiVersionCall(buildSource.systemApiVersion)).getOrDefault("")
    }

    fun getFileChecks(): FileCheckResult {
        // A path keeps its place in the list only if it exists. A path whose existence check
        // throws is treated as absent rather than failing the whole check.
        val results = fontSource.filesToCheck
            .filter { runCatching { File(it).exists() }.toOutcome().getOrDefault(false) }

        return FileCheckResult(
            results
        )
    }

    fun getSupportedFeatures(): FeatureListResult {
        // Runs an external program and parses its text output one line at a time.
        val out = CommandExecutor.execute(
            listOf(CommandKeys.FEATURES_PROGRAM.value, CommandKeys.FEATURES_ARGUMENT.value)
        )

        val records = when (out) {
            is ValueWrapper -> {
                val parser = propertySource.lineParser
                runCatching {
                    // Lines the parser cannot read come back null and are dropped. For example,
                    // output of three lines with one unreadable gives two records. An exception
                    // during parsing fails the whole probe.
                    out.value.lines().mapNotNull { parser.parse(it) }
                }.toOutcome()
            }
            is ObjectWrapper2 -> out
        }

        // A failed command and a failed parse both reach the ObjectWrapper2 branch and give a null
        // list with FAILURE.
        return when (records) {
            is ValueWrapper -> FeatureListResult(
                records.value.map {
                    // Each record becomes a three-key map, with the record's type stored under the
                    // quality key.
                    mapOf(
                        FeatureKeys.FEATURE_NAME.key to it.name,
                        NetworkKeys.QUALITY.key to it.type,
                        NetworkKeys.VALUE.key to it.value
                    )
                },
                ProbeConfig.SUCCESS
            )
            is ObjectWrapper2 -> FeatureListResult(
                null,
                ProbeConfig.FAILURE
            )
        }
    }

    fun getNetworkInfo(): NetworkInfoResult {
        // The checks run in this order, and the first one that matches picks the error kind: no
        // entries from NetworkListCall, then no network available, then collection disabled in
        // config. Only when all three pass is any measuring done.
        val collected = runCatching {
            if (TimeoutRunner2.runWithTimeout(block = NetworkListCall(appListSource.fileCheckSource))
                    .getOrDefault(emptyList()).isEmpty()
            ) {
                ObjectWrapper2(NetworkErrorKind.NONE)
            } else if (!isNetworkAvailable()) {
                ObjectWrapper2(NetworkErrorKind.OFFLINE)
            } else if (!config.isNetworkCollectionEnabled) {
                ObjectWrapper2(NetworkErrorKind.DISABLED)
            } else {
                // The first record may use the whole measurement period. The remaining records
                // share whatever time is left. For example, with a 1000 ms period and a first
                // record that took 300 ms, 700 ms remain for the rest.
                val startTime = System.currentTimeMillis()
                val firstRecord = TimeoutRunner2.runWithTimeout(
                    timeoutMs = config.networkMeasurePeriodMining,
                    block = FirstNetworkRecordCall(appListSource, config.networkMeasurePeriodDependent)
                ).getOrDefault(null)
                // Whatever is left of the measurement period is spent collecting further records
                val remaining = startTime + config.networkMeasurePeriodMining - System.currentTimeMillis()
                // If the first record used up the period, no further collection is attempted.
                val otherRecords = if (remaining > 0L) {
                    // The collector fills this list while it runs, so records gathered before a
                    // timeout are kept. The outcome of runWithTimeout itself is ignored.
                    val records = ArrayList<NetworkRecord>()
                    TimeoutRunner2.runWithTimeout(
                        timeoutMs = remaining,
                        block = NetworkRecordsCollector(appListSource, config.networkMeasurePeriodDependent, records)
                    )
                    records
                } else {
                    emptyList()
                }
                // The first record comes first and the others follow. A missing first record is
                // left out instead of adding a null entry.
                ValueWrapper(listOfNotNull(firstRecord, *otherRecords.toTypedArray()))
            }
        }

        // An exception thrown anywhere in the collection becomes UNKNOWN. flatten then merges the
        // nested outcome into a single ValueWrapper or ObjectWrapper2.
        val kind = when (val wrapped = collected.toOutcome()) {
            is ValueWrapper -> wrapped
            is ObjectWrapper2 -> ObjectWrapper2(NetworkErrorKind.UNKNOWN)
        }.flatten()

        return when (kind) {
            is ObjectWrapper2 -> {
                // NONE maps to EMPTY rather than FAILURE, because the probe ran but had nothing to
                // report. OFFLINE and DISABLED get their own states.
                when (kind.value) {
                    NetworkErrorKind.NONE -> ProbeConfig.EMPTY
                    NetworkErrorKind.OFFLINE -> OfflineErrorState
                    NetworkErrorKind.DISABLED -> DisabledErrorState
                    NetworkErrorKind.UNKNOWN -> ProbeConfig.FAILURE
                }.let {
                    NetworkInfoResult(
                        null,
                        it
                    )
                }
            }
            is ValueWrapper -> {
                // Each network record becomes a map of its type, subtype, quality and value.
                NetworkInfoResult(
                    kind.value.map { networkRecord ->
                        mapOf(
                            NetworkKeys.TYPE.key to networkRecord.type,
                            NetworkKeys.SUBTYPE.key to networkRecord.subtype,
                            NetworkKeys.QUALITY.key to networkRecord.quality,
                            NetworkKeys.VALUE.key to networkRecord.value
                        )
                    },
                    ProbeConfig.SUCCESS
                )
            }
        }
    }

    fun getSensorState(): SensorStateResult {
        // A timeout or error gives a null value with FAILURE. Otherwise the sensor state is
        // reported as a number from 0 to 6.
        val result = TimeoutRunner2.runWithTimeout(SensorStateCall(graphicsSource))

        return when (result) {
            is ObjectWrapper2 -> SensorStateResult(null, ProbeConfig.FAILURE)
            is ValueWrapper -> SensorStateResult(
                when (result.value) {
                    SensorState.ZERO -> 0
                    SensorState.ONE -> 1
                    SensorState.TWO -> 2
                    SensorState.THREE -> 3
                    SensorState.FOUR -> 4
                    SensorState.FIVE -> 5
                    SensorState.SIX -> 6
                },
                ProbeConfig.SUCCESS
            )
        }
    }

    fun getScreenInfo(): ProbeResult {
        // The refresh-rate value is passed through unchanged on success.
        val result = TimeoutRunner2.runWithTimeout(RefreshRateCall(screenSource))

        return when (result) {
            is ObjectWrapper2 -> ProbeResult(null, ProbeConfig.FAILURE)
            is ValueWrapper -> ProbeResult(
                result.value,
                ProbeConfig.SUCCESS
            )
        }
    }

    fun getCameraInfo(): CameraInfoResult {
        // Camera types are reported as numbers: none 0, GSM 1, CDMA 2, SIP 3.
        val result = TimeoutRunner2.runWithTimeout(CameraTypeCall(graphicsSource))

        return when (result) {
            is ObjectWrapper2 -> CameraInfoResult(null, ProbeConfig.FAILURE)
            is ValueWrapper -> CameraInfoResult(
                when (result.value) {
                    CameraType.CdmaType -> 2
                    CameraType.GsmType -> 1
                    CameraType.NoneType -> 0
                    CameraType.SipType -> 3
                },
                ProbeConfig.SUCCESS
            )
        }
    }

    fun getMemoryInfo(): ChainResult {
        // Whatever gather returns on success is passed through as is. Any failure gives a null
        // value with FAILURE.
        return webViewSource.gather().let { gathered ->
            when (gathered) {
                is ValueWrapper -> {
                    ChainResult(
                        gathered.value,
                        ProbeConfig.SUCCESS
                    )
                }

                is ObjectWrapper2 -> {
                    ChainResult(
                        null,
                        ProbeConfig.FAILURE
                    )
                }
            }
        }
    }

    fun getBatteryInfo(): BatteryInfoResult {
        return featureSource.sample().let { samples ->
            when (samples) {
                is ObjectWrapper2 -> BatteryInfoResult(
                    null,
                    ProbeConfig.FAILURE
                )

                is ValueWrapper -> {
                    val st = samples.value

                    // An empty sample list is reported as EMPTY, which keeps it apart from a
                    // sampling failure.
                    if (st.isEmpty()) {
                        return@let BatteryInfoResult(null, ProbeConfig.EMPTY)
                    }

                    mapOf(
                        BatteryKeys.LAST_DURATION.key to (st.maxByOrNull {
                            it.endTime ?: 0L
                        }?.let {
                            val end = it.endTime ?: return@let null
                            val start = it.startTime ?: return@let null

                            end - start
                        } ?: 0L),
                        BatteryKeys.SAMPLES_COUNT.key to st.count {
                            it.chargingState != null
                        },
                        "el" to st.map {
                            mapOf(
                                BatteryKeys.BATTERY_LVL.key to it.batteryLvl,
                                BatteryKeys.CHARGING_STATE.key to it.chargingState,
                                BatteryKeys.TEMP.key to it.temp,
                                BatteryKeys.DURATION.key to it.duration,
                                BatteryKeys.START_TIME.key to it.startTime,
                                BatteryKeys.RECHARGE_COUNT.key to it.rechargeCount,
                                BatteryKeys.TIME_BETWEEN_CHARGES.key to it.timeBetweenCharges,
                                BatteryKeys.STATUS.key to it.status,
                                BatteryKeys.HEALTH.key to it.health,
                                BatteryKeys.END_TIME.key to it.endTime
                            )
                        }
                    ).let {
                        BatteryInfoResult(
                            it,
                            ProbeConfig.SUCCESS
                        )
                    }
                }
            }
        }
    }

    fun getBuildInfo(): String {
        // A success that carries null also becomes an empty string, as a failure does.
        return resultOf(BuildTypeCall(buildSource.buildType)).getOrDefault("") ?: ""
    }

    fun getDeviceName(): String {
        // Both a failed call and a null device name come out as an empty string.
        return resultOf(DeviceCall(buildSource.device)).getOrNull().orEmpty()
    }

    fun getLocaleInfo(): FeatureMapResult {
        // Runs an external program and scans its whole output with a regex.
        val out = CommandExecutor.execute(listOf(CommandKeys.LOCALE_PROGRAM.value))

        val records = when (out) {
            is ValueWrapper -> runCatching {
                // The capture groups of each match are passed to LocaleEntryParser, and matches it
                // rejects are dropped. An exception from the regex or the parsing fails the probe.
                Regex(PatternKeys.LOCALE_ENTRY.value)
                    .findAll(out.value)
                    .map(MatchGroupsExtractor)
                    .mapNotNull(LocaleEntryParser)
                    .toList()
            }.toOutcome()
            is ObjectWrapper2 -> out
        }

        return when (records) {
            is ValueWrapper -> FeatureMapResult(
                records.value.associate {
                    it.key to it.value
                },
                ProbeConfig.SUCCESS
            )
            is ObjectWrapper2 -> FeatureMapResult(
                null,
                ProbeConfig.FAILURE
            )
        }
    }
}

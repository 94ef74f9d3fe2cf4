package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.ClientTimeout
import com.zalmeza.android.fpjs_pro.Error
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import com.zalmeza.android.fpjs_pro.UnknownError

internal class RequestDispatcher(
    val requester: ResponseFetcher,
    val endpoints: List<String>,
    val token: String,
    val requestId: String?,
    val origin: String?,
    val debugMode: Boolean,
    val tags: List<Pair<String, String>>,
) {
    fun sendRequests(
        signals: SignalAggregator,
        filterableData: Map<String, String>?,
        fpDataJs: String?,
        connectionTimeout: Int?,
        preparationInterceptor: PreparationInterceptor,
        beforeRequestInterceptor: BeforeRequestInterceptor,
        appendCallbackInterceptor: AppendCallbackInterceptor,
        recoveryInterceptor: RecoveryInterceptor
    ): Outcome<ZalmeZaProResponse, Error> {
        // Deadline is the current time plus the connection timeout, when both are known
        val timeoutGuard = TimeoutGuard(
            TimeUtils.getCurrentTimeMillis()?.let { now -> connectionTimeout?.toLong()?.plus(now) }
        )

        // Checked before any interceptor or signal reader runs, so an already expired deadline
        // does no collection work. When the current time or the timeout is null, the deadline is
        // null.
        if (timeoutGuard.isExpired()) return ObjectWrapper2(ClientTimeout())

        // Runs before any signal is read.
        preparationInterceptor.invoke()

        // A failed read and a missing value are treated alike. Both leave the pair null, and each
        // timestamp is then marked as a failure on its own.
        val timestampsRollout = when (val result = signals.sensorSource.read(TimestampsRollout.value())) {
            is ValueWrapper -> result.value
            is ObjectWrapper2 -> null
        }?.let { Pair(it.firstValue, it.secondValue) }

        // Each timestamp gets its own state, so one present value and one missing value give one
        // success and one failure.
        val timestamps = Pair(
            FirstLastTimestamp(
                timestampsRollout?.first?.toString(),
                if (timestampsRollout?.first == null) FailureState else SuccessState
            ),
            SecondLastTimestamp(
                timestampsRollout?.second?.toString(),
                if (timestampsRollout?.second == null) FailureState else SuccessState
            )
        )

        val currentTimestampsRollout = when (val result =
            signals.sensorSource.read(CurrentTimestampsRollout.value())
        ) {
            is ValueWrapper -> result.value
            is ObjectWrapper2 -> null
        }?.let { Triple(it.firstValue, it.secondValue, it.thirdValue) }

        val currentTriple = Triple(
            CurrentRolloutFirstTimestamp(
                currentTimestampsRollout?.first?.toString(),
                if (currentTimestampsRollout?.first == null) FailureState else SuccessState
            ),
            CurrentRolloutSecondTimestamp(
                currentTimestampsRollout?.second?.toString(),
                if (currentTimestampsRollout?.second == null) FailureState else SuccessState
            ),
            CurrentRolloutThirdTimestamp(
                currentTimestampsRollout?.third?.toString(),
                if (currentTimestampsRollout?.third == null) FailureState else SuccessState
            )
        )

        val currentTimestampPerformance =
            when (val result = signals.sensorSource.read(CurrentTimestampPerformance.value())) {
                is ValueWrapper -> result.value
                is ObjectWrapper2 -> null
            }?.let { Triple(it.firstValue, it.secondValue, it.thirdValue) }

        val currentPerformanceTriple = Triple(
            CurrentPerformanceFirstTimestamp(
                currentTimestampPerformance?.first?.toString(),
                if (currentTimestampPerformance?.first == null) FailureState else SuccessState
            ),
            CurrentPerformanceSecondTimestamp(
                currentTimestampPerformance?.second?.toString(),
                if (currentTimestampPerformance?.second == null) FailureState else SuccessState
            ),
            CurrentPerformanceThirdTimestamp(
                currentTimestampPerformance?.third?.toString(),
                if (currentTimestampPerformance?.third == null) FailureState else SuccessState
            )
        )

        // Builds a signal that carries no value when the check reports it as empty
        fun <T> signalOf(value: T, key: String, isEmpty: (T) -> Boolean, transform: (T) -> Any?): Signal =
            if (isEmpty(value)) Signal(key, null, FailureState) else Signal(key, transform(value), SuccessState)

        val signalList = listOf(
            signalOf(
                SafeRunner.attempt(StoreLocalIdReader).getOrDefault(""),
                StoreLocalId.value(),
                StoreLocalIdEmptyCheck,
                SignalValueTransform
            ),
            signalOf(
                SafeRunner.attempt(StoreVersionReader).getOrDefault(""),
                StoreVersion.value(),
                StoreVersionEmptyCheck,
                SignalValueTransform
            ),
            signalOf(
                SafeRunner.attempt(ReplyContentLengthReader(signals.networkSource.replyProvider)).getOrDefault(0L),
                ReplyContentLength.value(),
                ReplyContentLengthEmptyCheck,
                SignalValueTransform
            ),
            signalOf(
                SafeRunner.attempt(ReplyContentEncodingReader(signals.networkSource.replyProvider)).getOrDefault(0L),
                ReplyContentEncoding.value(),
                ReplyContentEncodingEmptyCheck,
                SignalValueTransform
            ),
            SignalFactory.createSignal(
                ConnectionInfoValue(
                    SafeRunner.attempt(ConnectionInfoReader(signals.networkSource.connectionProvider))
                        .getOrDefault(ConnectionInfo.EMPTY)
                ),
                ConnectionInfoKey.value(),
                ConnectionInfoEmptyCheck,
                ConnectionInfoTransform
            ),
            SignalFactory.createListSignal(
                InterfaceListValue(
                    SafeRunner.attempt(InterfaceListReader(signals.networkSource.interfaceProvider))
                        .getOrDefault(emptyList())
                ),
                InterfaceListKey.value(),
                InterfaceListEmptyCheck
            ),
            SignalFactory.createListSignal(
                AddressListValue(
                    SafeRunner.attempt(AddressListReader(signals.networkSource.addressProvider))
                        .getOrDefault(emptyList())
                ),
                AddressListKey.value(),
                AddressListEmptyCheck
            ),
            signalOf(
                SafeRunner.attempt(WorkingSetReader(signals.networkSource.memoryProvider)).getOrDefault(""),
                WorkingSet.value(),
                WorkingSetEmptyCheck,
                SignalValueTransform
            ),
            signalOf(
                SafeRunner.attempt(GloblReader(signals.networkSource.memoryProvider)).getOrDefault(""),
                Globl.value(),
                GloblEmptyCheck,
                SignalValueTransform
            ),
            SignalFactory.createListSignal(
                RouteListValue(
                    SafeRunner.attempt(RouteListReader(signals.networkSource.routeProvider))
                        .getOrDefault(emptyList())
                ),
                RouteListKey.value(),
                RouteListEmptyCheck
            ),
            signalOf(
                SafeRunner.attempt(RttReader(signals.networkSource.rttProvider)).getOrDefault(""),
                Rtt.value(),
                RttEmptyCheck,
                SignalValueTransform
            ),
            signalOf(
                SafeRunner.attempt(ConnectionPatchReader).getOrDefault(""),
                ConnectionPatch.value(),
                ConnectionPatchEmptyCheck,
                SignalValueTransform
            ),
            signalOf(
                SafeRunner.attempt(DownloadBuftimeReader).getOrDefault(0),
                DownloadBuftime.value(),
                DownloadBuftimeEmptyCheck,
                SignalValueTransform
            ),
            PrimaryItemsSignal(
                signals.lazyA.value,
                if (signals.lazyA.value.primaryItems.isEmpty()) FailureState else SuccessState
            ),
            SecondaryItemsSignal(
                signals.lazyA.value,
                if (signals.lazyA.value.secondaryItems.isEmpty()) FailureState else SuccessState
            ),
            NumberSignal(
                signals.lazyB.value.number,
                if (signals.lazyB.value.number == null) FailureState else SuccessState
            ),
            EnabledSignal(
                signals.lazyB.value.enabled,
                if (signals.lazyB.value.enabled == null) FailureState else SuccessState
            ),
            AvailableSignal(
                signals.lazyB.value.available,
                if (signals.lazyB.value.available == null) FailureState else SuccessState
            ),
            run {
                // Without a token the lookup is never run and the signal is a failure. A lookup
                // that fails or times out falls back to an entry with a null value.
                val tokenEntry = signals.token?.let {
                    OutcomeUtils.getOrDefault(
                        SafeExecutor.executeWithTimeout(block = TokenLookup(signals.tokenResolver, it)),
                        TokenEntry(null)
                    )
                }
                // An empty string counts as a failure as well as null.
                TokenSignal(
                    tokenEntry?.value,
                    if (tokenEntry?.value.isNullOrEmpty()) FailureState else SuccessState
                )
            },
            timestamps.first,
            timestamps.second,
            currentTriple.first,
            currentTriple.second,
            currentTriple.third,
            currentPerformanceTriple.first,
            currentPerformanceTriple.second,
            currentPerformanceTriple.third,
            run {
                // Any failure of the reader becomes null, which is then reported as a failure
                // state.
                val identifier = OutcomeUtils.getOrNull(
                    SafeExecutor.executeSafely(IdentifierReader(signals.identifierProvider))
                )
                IdentifierSignal(
                    identifier,
                    if (identifier.isNullOrEmpty()) FailureState else SuccessState
                )
            },
            run {
                val systemId = OutcomeUtils.getOrNull(SafeExecutor.executeSafely(SystemIdReader))
                SystemIdSignal(
                    systemId,
                    if (systemId.isNullOrEmpty()) FailureState else SuccessState
                )
            },
            run {
                // A failed or timed out read falls back to an empty string, which is reported as a
                // failure.
                val hardwareId = OutcomeUtils.getOrDefault(
                    SafeExecutor.executeWithTimeout(block = HardwareIdReader),
                    ""
                )
                HardwareIdSignal(
                    hardwareId,
                    if (hardwareId.isNullOrEmpty()) FailureState else SuccessState
                )
            },
            run {
                // Any exception of the check itself is reported as an unknown error
                val vpnActive = when (val result =
                    SafeExecutor.executeSafely(VpnActiveCheck(signals.vpnStateProvider))) {
                    is ValueWrapper -> result
                    is ObjectWrapper2 -> ObjectWrapper2(VpnStatusUnknownError)
                }
                // Every error reaching this point is a VPN status error: the exceptions of the check
                // were already mapped to VpnStatusUnknownError above.
                when (val status = OutcomeConverter.flatten(vpnActive)) {
                    is ValueWrapper -> VpnActiveSignal(status.value, SuccessState)
                    is ObjectWrapper2 -> VpnActiveSignal(
                        null,
                        when (status.error) {
                            // Each kind of error keeps its own state, so a limited or unavailable
                            // VPN status can be told apart from a plain failure.
                            VpnStatusFailure -> ErrorState
                            VpnStatusLimited -> LimitedState
                            VpnStatusUnavailable -> UnavailableState
                            VpnStatusUnknownError -> FailureState
                        }
                    )
                }
            },
            run {
                // Any exception of the check itself is reported as an unknown error
                val anyVpn = when (val result =
                    SafeExecutor.executeSafely(AnyVpnCheck(signals.vpnStateProvider))) {
                    is ValueWrapper -> result
                    is ObjectWrapper2 -> ObjectWrapper2(AnyVpnStatusUnknownError)
                }
                // Every error here is an AnyVpnStatusError: exceptions were mapped to the unknown
                // error above.
                when (val status = OutcomeConverter.flatten(anyVpn)) {
                    is ValueWrapper -> AnyVpnSignal(status.value, SuccessState)
                    is ObjectWrapper2 -> AnyVpnSignal(
                        null,
                        when (status.error) {
                            AnyVpnStatusFailure -> ErrorState
                            AnyVpnStatusUnknownError -> FailureState
                        }
                    )
                }
            },
            when (val result = SafeExecutor.executeSafely(PackageListReader(signals.packageProvider))) {
                is ValueWrapper -> PackageListSignal(
                    result.value.map {
                        // Each package becomes a map with two entries, its name and whether it is
                        // enabled.
                        mapOf(PackageNameKey.value() to it.name, PackageEnabledKey.value() to it.enabled)
                    },
                    SuccessState
                )
                is ObjectWrapper2 -> PackageListSignal(null, FailureState)
            },
            run {
                // Each entry is cleaned up, stripped of blank lines and the results are deduplicated
                val texts = when (val result = SafeExecutor.executeSafely(TextListReader)) {
                    is ValueWrapper -> try {
                        // The pattern is compiled again for each text. Deduplication runs after
                        // the cleanup, so texts that differ only in the removed parts count as
                        // one.
                        ValueWrapper(
                            result.value.map { text ->
                                Regex(TextCleanupPattern.value())
                                    .replace(text, TextCleanupReplacement.value())
                                    .lines()
                                    .filter { !it.isBlank() }
                                    .joinToString(TextLineSeparator.value())
                            }.distinct()
                        )
                    } catch (e: Throwable) {
                        // A failure during the cleanup turns the whole list into a failure instead
                        // of dropping only the one text.
                        ObjectWrapper2(e)
                    }
                    is ObjectWrapper2 -> result
                }
                // A reader failure and a cleanup failure both give a null list with a failure
                // state.
                when (texts) {
                    is ValueWrapper -> TextListSignal(texts.value, SuccessState)
                    is ObjectWrapper2 -> TextListSignal(null, FailureState)
                }
            },
            run {
                // Without the location permission the exception makes the whole block fail, and
                // the signal ends up as an empty list.
                val locations = runCatching {
                    // The exception carries no message and serves only to leave the block.
                    if (!signals.permissions.locationAllowed) throw Exception()
                    // The last known location is appended after the known locations. When it is
                    // null or times out, listOfNotNull adds nothing.
                    signals.locationCollector
                        .readKnownLocations()
                        .plus(
                            listOfNotNull(
                                LocationCollector.createRecord(
                                    OutcomeUtils.getOrDefault(
                                        SafeExecutor.executeWithTimeout(
                                            block = LastLocationReader(signals.locationCollector)
                                        ),
                                        null
                                    ),
                                    LocationSourceName.value()
                                )
                            )
                        )
                }
                // Any failure, including a missing permission, gives an empty list rather than a
                // failure state.
                LocationSignal(
                    OutcomeUtils.getOrDefault(OutcomeConverter.toOutcome(locations), emptyList()).map {
                        // Each location becomes a map with its name and timestamp.
                        mapOf(LocationNameKey.value() to it.name, LocationTimeKey.value() to it.timestamp)
                    }
                )
            },
            ModeListSignal(
                OutcomeUtils.getOrDefault(
                    SafeExecutor.executeWithTimeout(block = ModeListReader(signals.modeProvider)),
                    emptyList()
                ).map {
                    // The modes are sent as numbers, 0 for off and 1 for on. A failed or timed out
                    // read gives an empty list.
                    when (it) {
                        ModeOff -> 0
                        ModeOn -> 1
                    }
                }
            ),
            when (val result = SafeExecutor.executeSafely(PropertyReader(signals.systemPropertyProvider))) {
                is ValueWrapper -> PropertySignal(result.value, SuccessState)
                is ObjectWrapper2 -> PropertySignal(null, FailureState)
            },
            signals.androidLibVersionPayload(),
            when (val result = SafeExecutor.executeSafely(BuildPropertyReader(signals.systemPropertyProvider))) {
                is ValueWrapper -> BuildPropertySignal(result.value, SuccessState)
                is ObjectWrapper2 -> BuildPropertySignal(null, FailureState)
            },
            signals.androidOsMajorVersionPayload(),
            signals.userLanguagePayload(),
            signals.androidPlatformPayload(),
            signals.timezonePayload(),
            signals.hardwareConcurrencyPayload(),
            signals.maxTouchPointsPayload(),
            signals.languagesPayload(),
            signals.androidBatteryChargingPayload(),
        )
        // Invoked after every signal has been collected and before the second timeout check, so it
        // runs even when the request is then abandoned as timed out.
        beforeRequestInterceptor.invoke()

        // Checked again after collection, because gathering the signals can take long enough to
        // use up the whole timeout.
        if (timeoutGuard.isExpired()) return ObjectWrapper2(ClientTimeout())

        // These values are read after the deadline check, once for all endpoints, so every retry
        // sends the same data.
        val signalsJsBase64 = signals.getSignalsJsBase64()
        val signalsJson = signals.getSignalsJson()
        val currentTimeInUnits = signals.getCurrentTimeInUnits()

        // Starts as an unknown error so that an empty endpoint list returns a failure rather than
        // nothing. After the loop it holds the last endpoint's result, so when all endpoints fail
        // the caller sees the final failure, not the first.
        var previousResponse:
                Outcome<ZalmeZaProResponse, Error> =
            ObjectWrapper2(
                UnknownError()
            )

        // Tries each endpoint in turn until one of them succeeds
        endpoints.forEachIndexed { index, endpoint ->
            if (previousResponse is ValueWrapper) return previousResponse

            if (timeoutGuard.isExpired()) return ObjectWrapper2(ClientTimeout())

            // The same signalsJson value is passed in two positions of the request.
            previousResponse = requester.fetch(
                Request(
                    endpoint,
                    token,
                    signalsJsBase64,
                    signalsJson,
                    currentTimeInUnits,
                    signalsJson,
                    SignalsBody(signalList, signals),
                    filterableData,
                    requestId,
                    origin,
                    debugMode,
                    tags,
                    fpDataJs
                ),
                // The remaining time is passed only when it fits into an Int
                timeoutGuard.remainingMillis()
                    ?.takeIf { it in Int.MIN_VALUE.toLong()..Int.MAX_VALUE.toLong() }
                    ?.toInt(),
                IndexedAppendCallback(appendCallbackInterceptor, index),
                IndexedRecoveryCallback(recoveryInterceptor, index)
            )
        }

        return previousResponse
    }
}

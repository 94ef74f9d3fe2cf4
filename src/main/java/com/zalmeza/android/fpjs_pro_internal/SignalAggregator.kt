package com.zalmeza.android.fpjs_pro_internal

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Build
import android.os.LocaleList
import android.util.Base64
import org.json.JSONObject
import java.util.Locale
import java.util.TimeZone

/**
 * The signals of one identification request (RequestDispatcher's `signals`), over an agent's
 * sources in the order ProcessRequestLambda hands them over (TimerV1's), with the sensors sampled
 * under the settings in force.
 */
internal class SignalAggregator(
    private val deviceSource: UserManagerSignalProvider,
    private val sensorCollector: SensorCollector3,
    private val buildSource: OsSignalSources,
    private val identifier: String?,
    private val cpuSource: HardwareSignalSources,
    private val memorySource: ContextHolder2,
    private val config: ChainOptions?,
    private val batterySource: DefaultSignalProvider,
    private val cameraSource: CameraInfoReader,
    private val gpuSource: GpuInfoSource,
    private val inputSource: ItemStore,
    private val codecSource: CodecInfoSource,
    private val settingsSource: SettingsSignalProvider,
    private val packageSource: PackageManagerSignalProvider,
    private val locationSource: AppListSource,
    private val network: NetworkSignalSource,
    private val displaySource: DisplayInfoSource,
    private val securitySource: PermissionsReader,
    private val storageSource: StorageInfoSource,
    private val telephonySource: BatteryCollector,
    private val localeSource: LocationCollector,
    private val audioSource: ContentThreadReader,
    private val systemSource: TimingReader,
) {
    private val context: Context get() = memorySource.context

    /** The timings read by argument (TimingReader). */
    val sensorSource = TimingSource(systemSource)

    /** The network readers' sources. */
    val networkSource = NetworkProviders(network.connectivityManager)

    val lazyA: Lazy<CodecLists> = lazy { CodecListReader().invoke() }

    val lazyB: Lazy<RadioState> = lazy { RadioStateReader(telephonySource.telephonyManager).invoke() }

    /** The app's package name, resolved to its installer. */
    val token: String? get() = identifier

    val tokenResolver: PackageManager? get() = packageSource.packageManager

    val identifierProvider get() = settingsSource.contentResolver

    val vpnStateProvider get() = network.connectivityManager

    val packageProvider: PackageManager? get() = packageSource.packageManager

    val permissions = LocationPermissions(context)

    val locationCollector: LocationCollector get() = localeSource

    val modeProvider get() = settingsSource.contentResolver

    val systemPropertyProvider get() = settingsSource.contentResolver

    fun androidLibVersionPayload(): Signal = Signal(HiddenText("signal key").get(), Build.VERSION.SDK_INT, SuccessState)

    fun androidOsMajorVersionPayload(): Signal =
        Signal(HiddenText("signal key").get(), Build.VERSION.RELEASE.substringBefore('.'), SuccessState)

    fun userLanguagePayload(): Signal = Signal(HiddenText("signal key").get(), Locale.getDefault().language, SuccessState)

    fun androidPlatformPayload(): Signal = Signal(HiddenText("signal key").get(), Build.VERSION.RELEASE, SuccessState)

    fun timezonePayload(): Signal = Signal(HiddenText("signal key").get(), TimeZone.getDefault().id, SuccessState)

    fun hardwareConcurrencyPayload(): Signal =
        Signal(HiddenText("signal key").get(), Runtime.getRuntime().availableProcessors(), SuccessState)

    fun maxTouchPointsPayload(): Signal {
        val manager = context.packageManager
        val points = when {
            manager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH_JAZZHAND) -> 5
            manager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH) -> 2
            manager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN) -> 1
            else -> 0
        }
        return Signal(HiddenText("signal key").get(), points, SuccessState)
    }

    fun languagesPayload(): Signal {
        val locales = LocaleList.getDefault()
        return Signal(HiddenText("signal key").get(), (0 until locales.size()).map { locales[it].toLanguageTag() }, SuccessState)
    }

    fun androidBatteryChargingPayload(): Signal {
        val status = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            ?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        return if (status == null || status == -1) {
            Signal(HiddenText("signal key").get(), null, FailureState)
        } else {
            Signal(HiddenText("signal key").get(), status == BatteryManager.BATTERY_STATUS_CHARGING, SuccessState)
        }
    }

    /** The sensors sampled under the settings in force, with the app's identifier. */
    fun getSignalsJson(): String {
        val sensors = sensorCollector.collectSensors()
        return JSONObject()
            .put(HiddenText("signal key").get(), identifier)
            .put(HiddenText("signal key").get(), sensors.accelerometer)
            .put(HiddenText("signal key").get(), sensors.gyro)
            .toString()
    }

    fun getSignalsJsBase64(): String = Base64.encodeToString(getSignalsJson().toByteArray(), Base64.NO_WRAP)

    fun getCurrentTimeInUnits(): Long = System.currentTimeMillis()
}

/** Reads the timings that TimingReader gives for an argument. */
internal class TimingSource(private val reader: TimingReader) {
    @Suppress("UNCHECKED_CAST")
    fun read(argument: String): Outcome<TimingSnapshot, Any?> = reader.readTimings(argument) as Outcome<TimingSnapshot, Any?>
}

/** The sources of the network signals: the connectivity manager. */
internal class NetworkProviders(private val manager: android.net.ConnectivityManager?) {
    val replyProvider get() = manager
    val connectionProvider get() = manager
    val interfaceProvider get() = manager
    val addressProvider get() = manager
    val memoryProvider get() = manager
    val routeProvider get() = manager
    val rttProvider get() = manager
}

/** Whether the app may read the device's location. */
internal class LocationPermissions(private val context: Context) {
    val locationAllowed: Boolean
        get() = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
}

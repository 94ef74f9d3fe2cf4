package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager
import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.net.ConnectivityManager
import android.hardware.SensorManager
import android.os.StatFs

/*
 * The signal sources that DeviceInfoCollector makes and AgentFactory hands to the signal holder
 * (TimerV1). Each holds the services its readers take; a source that needs no service holds
 * nothing (its readers call the platform's static APIs).
 */

/** The key material that the request and settings codecs are made with. */
class CipherKey

/** The shards the settings are served from: the settings URL names one of them (UrlBuilder). */
object DefaultRange {
    @JvmField
    val value: IntRange = 0..0
}

/** The memory and storage figures: the activity manager and the data partition. */
class MemoryStatsSource(@JvmField val activityManager: ActivityManager?, @JvmField val statFs: StatFs?)

/** The sensor manager, read for the sensor list. */
class SensorListSource(@JvmField val sensorManager: SensorManager?)

/** The CPU figures (no service). */
class CpuInfoSource

/** The build figures (no service). */
class BuildSignalSource

/** The system features (no service). */
class FeatureInfoSource

/** The activity manager, read for the device's memory class and state. */
class ActivityInfoSource(@JvmField val activityManager: ActivityManager?)

/** The hardware group: CPU, memory and storage, sensors, input devices, build, activity manager, features. */
class HardwareSignalSources(
    @JvmField val cpu: CpuInfoSource,
    @JvmField val memory: MemoryStatsSource,
    @JvmField val sensors: SensorListSource,
    @JvmField val inputDevices: InputManagerHolder,
    @JvmField val memoryReader: MemoryInfoReader,
    @JvmField val build: BuildSignalSource,
    @JvmField val activity: ActivityInfoSource,
    @JvmField val features: FeatureInfoSource,
)

/** The locale figures (no service). */
class LocaleInfoSource

/** The OS group: the settings, the content provider lookups and the locale. */
class OsSignalSources(
    @JvmField val settings: SettingsSignalProvider,
    @JvmField val contentProvider: ContentThreadReader,
    @JvmField val locale: LocaleInfoSource,
)

/** The connectivity manager, read for the active network. */
class NetworkSignalSource(@JvmField val context: Context, @JvmField val connectivityManager: ConnectivityManager?)

/** The storage figures (no service). */
class StorageInfoSource

/** The display figures (no service). */
class DisplayInfoSource

/** The context whose permissions are checked. */
class ContextHolder2(@JvmField val context: Context)

/** The location manager with the geocoder, for the locations that the providers know. */
class GeocoderSource(
    @JvmField val context: Context,
    @JvmField val locationManager: LocationManager?,
    @JvmField val geocoder: Geocoder?,
)

/** The location group: the providers' locations and the permission check. */
class AppListSource(@JvmField val holder: GeocoderSource, @JvmField val fileCheckSource: ContextHolder2)

/** The parser of the GPU figures (no service). */
class LineParser

/** The GPU figures. */
class GpuInfoSource(@JvmField val lineParser: LineParser)

/** The lister of the media codecs (no service). */
class CodecLister

/** The media codecs. */
class CodecInfoSource(@JvmField val lister: CodecLister)

/** The signals that need no service. */
class DefaultSignalProvider

/** The two permissions that PermissionChecker2 finds granted (their names are hidden). */
sealed class PermissionKind

object PermissionKindFirst : PermissionKind()

object PermissionKindSecond : PermissionKind()

/** A CPU-info style file as LineGroupParser reads it: the entries before the first section, and each section's entries. */
class ListPair(val entries: List<Pair<String, String>>, val extras: List<List<Pair<String, String>>>)

/** Where LineGroupParser's sections start: at the entry whose key is the section key (hidden). */
class LineFilter {
    companion object {
        fun isSectionStart(entry: Pair<String, String>): Boolean = entry.first == HiddenText("section key").get()
    }
}

package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.content.pm.PackageManager
import android.location.Location
import android.media.MediaCodecList
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import java.net.NetworkInterface

/*
 * The readers of the identification request's signals (RequestDispatcher). Each reads one value; a
 * reader whose source the SDK names by a hidden string (a file, a property or a setting) stops at
 * that name.
 */

/** Runs a reader and keeps its value or what it threw. */
object SafeRunner {
    fun <T> attempt(block: () -> T): Outcome<T, Throwable> = runCatchingOutcome(block)
}

/** Runs a reader, under the default timeout or not, and keeps its value or what it threw. */
object SafeExecutor {
    fun <T> executeWithTimeout(timeoutMs: Long = TimeoutRunner2.DEFAULT_TIMEOUT_MILLIS, block: () -> T): Outcome<T, Throwable> =
        TimeoutRunner2.runWithTimeout(timeoutMs, block)

    fun <T> executeSafely(block: () -> T): Outcome<T, Throwable> = runCatchingOutcome(block)
}

object OutcomeUtils {
    fun <T> getOrDefault(outcome: Outcome<T, *>, default: T): T = outcome.getOrDefault(default)

    fun <T> getOrNull(outcome: Outcome<T, *>): T? = outcome.getOrNull()
}

object OutcomeConverter {
    fun <T, E> flatten(outcome: Outcome<Outcome<T, E>, E>): Outcome<T, E> = outcome.flatten()

    fun <T> toOutcome(result: Result<T>): Outcome<T, Throwable> = result.toOutcome()
}

/** A value that the SDK reads through a hidden name. */
open class HiddenValueReader<T>(private val what: String) : () -> T {
    override fun invoke(): T {
        val source = HiddenText(what).get()
        throw IllegalStateException("$source cannot be read")
    }
}

object StoreLocalIdReader : HiddenValueReader<String>("store local id")
object StoreVersionReader : HiddenValueReader<String>("store version")
object ConnectionPatchReader : HiddenValueReader<String>("connection patch")
object DownloadBuftimeReader : HiddenValueReader<Int>("download buffer time")
object SystemIdReader : HiddenValueReader<String?>("system id property")
object TextListReader : HiddenValueReader<List<String>>("text files")

class ReplyContentLengthReader(private val provider: ConnectivityManager?) : HiddenValueReader<Long>("reply content length")
class ReplyContentEncodingReader(private val provider: ConnectivityManager?) : HiddenValueReader<Long>("reply content encoding")
class WorkingSetReader(private val provider: ConnectivityManager?) : HiddenValueReader<String>("working set file")
class GloblReader(private val provider: ConnectivityManager?) : HiddenValueReader<String>("global file")
class RttReader(private val provider: ConnectivityManager?) : HiddenValueReader<String>("rtt file")
class ModeListReader(private val provider: ContentResolver?) : HiddenValueReader<List<Mode>>("mode settings")
class PropertyReader(private val provider: ContentResolver?) : HiddenValueReader<String>("system property")
class BuildPropertyReader(private val provider: ContentResolver?) : HiddenValueReader<String>("build property")

/** The active network's type and subtype names. */
class ConnectionInfoReader(private val provider: ConnectivityManager?) : () -> ConnectionInfo {
    @Suppress("DEPRECATION")
    override fun invoke(): ConnectionInfo {
        val info = provider!!.activeNetworkInfo ?: return ConnectionInfo.EMPTY
        return ConnectionInfo(info.typeName.orEmpty(), info.subtypeName.orEmpty())
    }
}

/** The names of the network interfaces that are up. */
class InterfaceListReader(private val provider: ConnectivityManager?) : () -> List<String> {
    override fun invoke(): List<String> =
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().filter { it.isUp }.map { it.name }
}

/** The addresses of the network interfaces. */
class AddressListReader(private val provider: ConnectivityManager?) : () -> List<String> {
    override fun invoke(): List<String> =
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }.mapNotNull { it.hostAddress }
}

/** The routes of the active network. */
class RouteListReader(private val provider: ConnectivityManager?) : () -> List<String> {
    override fun invoke(): List<String> =
        provider!!.getLinkProperties(provider.activeNetwork)?.routes.orEmpty().map { it.toString() }
}

/** The installer of the package that the token names. */
class TokenLookup(private val resolver: PackageManager?, private val token: String) : () -> TokenEntry {
    @Suppress("DEPRECATION")
    override fun invoke(): TokenEntry = TokenEntry(resolver!!.getInstallerPackageName(token))
}

/** The device's Android id. */
class IdentifierReader(private val provider: ContentResolver?) : () -> String? {
    override fun invoke(): String? = Settings.Secure.getString(provider, Settings.Secure.ANDROID_ID)
}

/** The board's hardware name. */
object HardwareIdReader : () -> String {
    override fun invoke(): String = Build.HARDWARE
}

/** Whether the active network is a VPN. */
class VpnActiveCheck(private val provider: ConnectivityManager?) : () -> Outcome<Boolean, VpnStatusError> {
    override fun invoke(): Outcome<Boolean, VpnStatusError> {
        val manager = provider ?: return ObjectWrapper2(VpnStatusUnavailable)
        val network = manager.activeNetwork ?: return ObjectWrapper2(VpnStatusLimited)
        val capabilities = manager.getNetworkCapabilities(network) ?: return ObjectWrapper2(VpnStatusFailure)
        return ValueWrapper(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
    }
}

/** Whether any network is a VPN. */
class AnyVpnCheck(private val provider: ConnectivityManager?) : () -> Outcome<Boolean, AnyVpnStatusError> {
    override fun invoke(): Outcome<Boolean, AnyVpnStatusError> {
        val manager = provider ?: return ObjectWrapper2(AnyVpnStatusFailure)
        return ValueWrapper(manager.allNetworks.any {
            manager.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        })
    }
}

/** The installed packages, each with whether it is enabled. */
class PackageListReader(private val provider: PackageManager?) : () -> List<PackageEntry> {
    override fun invoke(): List<PackageEntry> =
        provider!!.getInstalledApplications(0).map { PackageEntry(it.packageName, it.enabled) }
}

/** The last location that the location collector's providers know. */
class LastLocationReader(private val collector: LocationCollector) : () -> Location? {
    override fun invoke(): Location? = collector.locationManager?.let { manager ->
        manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }
}

/** The locations that the collector's providers know, as records. */
fun LocationCollector.readKnownLocations(): List<LocationRecord2> = collectRecords().filterIsInstance<LocationRecord2>()

/** The device's media codecs: decoders and encoders. */
class CodecListReader : () -> CodecLists {
    override fun invoke(): CodecLists {
        val codecs = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
        return CodecLists(codecs.filter { !it.isEncoder }.map { it.name }, codecs.filter { it.isEncoder }.map { it.name })
    }
}

/** The phone's SIM slots, mobile data and SIM card. */
class RadioStateReader(private val telephony: TelephonyManager?) : () -> RadioState {
    override fun invoke(): RadioState = RadioState(
        runCatching { telephony!!.activeModemCount }.getOrNull(),
        runCatching { telephony!!.isDataEnabled }.getOrNull(),
        runCatching { telephony!!.hasIccCard() }.getOrNull(),
    )
}

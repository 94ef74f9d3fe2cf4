package com.zalmeza.android.fpjs_pro_internal

/*
 * The signals that the identification request sends (RequestDispatcher): each a key, a value and
 * the state of its reading. The keys are names that the SDK keeps hidden: reading one throws, as
 * the string-hiding runtime does, since no payload to build them from is present.
 */

/** How the reading of a signal went. */
sealed class SignalState

object SuccessState : SignalState()

object FailureState : SignalState()

object ErrorState : SignalState()

object LimitedState : SignalState()

object UnavailableState : SignalState()

/** A signal of the request: its key, its value (null when it could not be read) and its state. */
open class Signal(val key: String, val value: Any?, val state: SignalState)

/** A hidden signal key or value. */
open class HiddenKey(private val what: String) {
    fun value(): String = HiddenText(what).get()

    fun key(): String = value()
}

/** Whether a value read for a signal counts as missing. */
open class EmptyCheck<T>(private val isEmpty: (T) -> Boolean) : (T) -> Boolean {
    override fun invoke(value: T): Boolean = isEmpty(value)
}

/** Sends a read value as it is. */
object SignalValueTransform : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}

/** A list read for a signal. */
open class ListValue(val items: List<*>)

object SignalFactory {
    fun <V> createSignal(value: V, key: String, isEmpty: (V) -> Boolean, transform: (V) -> Any?): Signal =
        if (isEmpty(value)) Signal(key, null, FailureState) else Signal(key, transform(value), SuccessState)

    fun <V : ListValue> createListSignal(value: V, key: String, isEmpty: (V) -> Boolean): Signal =
        if (isEmpty(value)) Signal(key, null, FailureState) else Signal(key, value.items, SuccessState)
}

object StoreLocalId : HiddenKey("signal key")
object StoreLocalIdEmptyCheck : EmptyCheck<String>(String::isEmpty)
object StoreVersion : HiddenKey("signal key")
object StoreVersionEmptyCheck : EmptyCheck<String>(String::isEmpty)
object ReplyContentLength : HiddenKey("signal key")
object ReplyContentLengthEmptyCheck : EmptyCheck<Long>({ it == 0L })
object ReplyContentEncoding : HiddenKey("signal key")
object ReplyContentEncodingEmptyCheck : EmptyCheck<Long>({ it == 0L })
object WorkingSet : HiddenKey("signal key")
object WorkingSetEmptyCheck : EmptyCheck<String>(String::isEmpty)
object Globl : HiddenKey("signal key")
object GloblEmptyCheck : EmptyCheck<String>(String::isEmpty)
object Rtt : HiddenKey("signal key")
object RttEmptyCheck : EmptyCheck<String>(String::isEmpty)
object ConnectionPatch : HiddenKey("signal key")
object ConnectionPatchEmptyCheck : EmptyCheck<String>(String::isEmpty)
object DownloadBuftime : HiddenKey("signal key")
object DownloadBuftimeEmptyCheck : EmptyCheck<Int>({ it == 0 })

/** The active connection: its type and subtype names. */
data class ConnectionInfo(val type: String, val subtype: String) {
    companion object {
        @JvmField
        val EMPTY = ConnectionInfo("", "")
    }
}

class ConnectionInfoValue(val info: ConnectionInfo)
object ConnectionInfoKey : HiddenKey("signal key")
object ConnectionInfoEmptyCheck : EmptyCheck<ConnectionInfoValue>({ it.info == ConnectionInfo.EMPTY })
object ConnectionInfoTransform : (ConnectionInfoValue) -> Any? {
    override fun invoke(value: ConnectionInfoValue): Any? = listOf(value.info.type, value.info.subtype)
}

class InterfaceListValue(items: List<String>) : ListValue(items)
object InterfaceListKey : HiddenKey("signal key")
object InterfaceListEmptyCheck : EmptyCheck<InterfaceListValue>({ it.items.isEmpty() })
class AddressListValue(items: List<String>) : ListValue(items)
object AddressListKey : HiddenKey("signal key")
object AddressListEmptyCheck : EmptyCheck<AddressListValue>({ it.items.isEmpty() })
class RouteListValue(items: List<String>) : ListValue(items)
object RouteListKey : HiddenKey("signal key")
object RouteListEmptyCheck : EmptyCheck<RouteListValue>({ it.items.isEmpty() })

object TimestampsRollout : HiddenKey("timings argument")
object CurrentTimestampsRollout : HiddenKey("timings argument")
object CurrentTimestampPerformance : HiddenKey("timings argument")

class FirstLastTimestamp(value: String?, state: SignalState) : Signal(HiddenText("signal key").get(), value, state)
class SecondLastTimestamp(value: String?, state: SignalState) : Signal(HiddenText("signal key").get(), value, state)
class CurrentRolloutFirstTimestamp(value: String?, state: SignalState) : Signal(HiddenText("signal key").get(), value, state)
class CurrentRolloutSecondTimestamp(value: String?, state: SignalState) : Signal(HiddenText("signal key").get(), value, state)
class CurrentRolloutThirdTimestamp(value: String?, state: SignalState) : Signal(HiddenText("signal key").get(), value, state)
class CurrentPerformanceFirstTimestamp(value: String?, state: SignalState) : Signal(HiddenText("signal key").get(), value, state)
class CurrentPerformanceSecondTimestamp(value: String?, state: SignalState) : Signal(HiddenText("signal key").get(), value, state)
class CurrentPerformanceThirdTimestamp(value: String?, state: SignalState) : Signal(HiddenText("signal key").get(), value, state)

/** The media codecs: the decoders (primary) and the encoders (secondary), by name. */
class CodecLists(val primaryItems: List<String>, val secondaryItems: List<String>)

class PrimaryItemsSignal(value: CodecLists, state: SignalState) :
    Signal(HiddenText("signal key").get(), value.primaryItems, state)

class SecondaryItemsSignal(value: CodecLists, state: SignalState) :
    Signal(HiddenText("signal key").get(), value.secondaryItems, state)

/** The phone's radio: how many SIM slots, whether mobile data is on, whether a SIM card is in. */
class RadioState(val number: Int?, val enabled: Boolean?, val available: Boolean?)

class NumberSignal(value: Int?, state: SignalState) : Signal(HiddenText("signal key").get(), value, state)
class EnabledSignal(value: Boolean?, state: SignalState) : Signal(HiddenText("signal key").get(), value, state)
class AvailableSignal(value: Boolean?, state: SignalState) : Signal(HiddenText("signal key").get(), value, state)

/** The installer that a package name resolves to. */
class TokenEntry(val value: String?)

class TokenSignal(value: String?, state: SignalState) : Signal(HiddenText("signal key").get(), value, state)
class IdentifierSignal(value: String?, state: SignalState) : Signal(HiddenText("signal key").get(), value, state)
class SystemIdSignal(value: String?, state: SignalState) : Signal(HiddenText("signal key").get(), value, state)
class HardwareIdSignal(value: String?, state: SignalState) : Signal(HiddenText("signal key").get(), value, state)

/** Why the VPN status of the active network is not known. */
sealed class VpnStatusError
object VpnStatusFailure : VpnStatusError()
object VpnStatusLimited : VpnStatusError()
object VpnStatusUnavailable : VpnStatusError()
object VpnStatusUnknownError : VpnStatusError()

/** Why it is not known whether any network is a VPN. */
sealed class AnyVpnStatusError
object AnyVpnStatusFailure : AnyVpnStatusError()
object AnyVpnStatusUnknownError : AnyVpnStatusError()

class VpnActiveSignal(value: Boolean?, state: SignalState) : Signal(HiddenText("signal key").get(), value, state)
class AnyVpnSignal(value: Boolean?, state: SignalState) : Signal(HiddenText("signal key").get(), value, state)

/** An installed package: its name and whether it is enabled. */
class PackageEntry(val name: String, val enabled: Boolean)

object PackageNameKey : HiddenKey("signal key")
object PackageEnabledKey : HiddenKey("signal key")
class PackageListSignal(value: List<Map<String, Any>>?, state: SignalState) :
    Signal(HiddenText("signal key").get(), value, state)

object TextCleanupPattern : HiddenKey("text cleanup pattern")
object TextCleanupReplacement : HiddenKey("text cleanup replacement")
object TextLineSeparator : HiddenKey("text line separator")
class TextListSignal(value: List<String>?, state: SignalState) : Signal(HiddenText("signal key").get(), value, state)

object LocationSourceName : HiddenKey("location source name")
object LocationNameKey : HiddenKey("signal key")
object LocationTimeKey : HiddenKey("signal key")

/** The locations known, each as its name and time; an empty list when none could be read. */
class LocationSignal(value: List<Map<String, Any>>) : Signal(HiddenText("signal key").get(), value, SuccessState)

/** A mode of the device that is either off or on. */
sealed class Mode
object ModeOff : Mode()
object ModeOn : Mode()

class ModeListSignal(value: List<Int>) : Signal(HiddenText("signal key").get(), value, SuccessState)
class PropertySignal(value: String?, state: SignalState) : Signal(HiddenText("signal key").get(), value, state)
class BuildPropertySignal(value: String?, state: SignalState) : Signal(HiddenText("signal key").get(), value, state)

/* The keys that the result mappers (FingerprintResultMapper, ComponentResultMapper, ResultToMapMapper) give their values. */
class NameKey private constructor() : HiddenKey("signal key") {
    companion object {
        @JvmField val instance = NameKey()
    }
}

class PluginInfoValidator private constructor() : HiddenKey("signal key") {
    companion object {
        @JvmField val instance = PluginInfoValidator()
    }
}

class SecondValueKey private constructor() : HiddenKey("signal key") {
    companion object {
        @JvmField val instance = SecondValueKey()
    }
}

class ThirdValueKey private constructor() : HiddenKey("signal key") {
    companion object {
        @JvmField val instance = ThirdValueKey()
    }
}

class DeviceInfoKey private constructor() : HiddenKey("signal key") {
    companion object {
        @JvmField val instance = DeviceInfoKey()
    }
}

class BuildInfoKey private constructor() : HiddenKey("signal key") {
    companion object {
        @JvmField val instance = BuildInfoKey()
    }
}

/** The pattern that TripleMatchParser reads its three figures with. */
object ParserConfigHolder {
    @JvmField val pattern = HiddenText("triple pattern")
}

/* The keys of CommonEntryExtractor's map: the leading entries, the entries every section shares, the rest of each section. */
class ListPairUtility private constructor() : HiddenKey("signal key") {
    companion object {
        @JvmField val instance = ListPairUtility()
    }
}

class CommonEntriesKey private constructor() : HiddenKey("signal key") {
    companion object {
        @JvmField val instance = CommonEntriesKey()
    }
}

class PreAuthCodeData private constructor() : HiddenKey("signal key") {
    companion object {
        @JvmField val instance = PreAuthCodeData()
    }
}

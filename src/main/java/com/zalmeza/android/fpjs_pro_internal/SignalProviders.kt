package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.hardware.input.InputManager
import android.os.UserManager
import android.telephony.TelephonyManager

/*
 * The holders of the system services that the signal readers of this package read. Each reader
 * (SensorListLambda, UserProfileCollector, DataDirLookup, GlobalSettingLookup, ...) takes its
 * provider under the name it uses for it.
 */

/** The package manager, read for the application's own package data. */
class PackageManagerSignalProvider(@JvmField val packageManager: PackageManager?)

typealias AppContextSource = PackageManagerSignalProvider

/** The content resolver that the settings are read through. */
class SettingsSignalProvider(@JvmField val contentResolver: ContentResolver?)

typealias PackageInfoSource = SettingsSignalProvider

/** The sensor manager, with the sampling settings used when the service sends none. */
class SensorSignalProvider(@JvmField val sensorManager: SensorManager?, @JvmField val fallbackConfig: ChainOptions)

typealias SensorManagerHolder = SensorSignalProvider

/** The user manager, read for the device's user profiles. */
class UserManagerSignalProvider(@JvmField val userManager: UserManager?)

typealias ProcessSource = UserManagerSignalProvider

/** The input manager, read for the attached input devices. */
class InputManagerHolder(@JvmField val inputManager: InputManager?)

/** The telephony manager, read for the phone type. */
class BatteryCollector(@JvmField val telephonyManager: TelephonyManager?)

/** What a reader that runs under a timeout receives; it carries nothing the readers use. */
class FetchRequest

/** A sensor of the device by its name and vendor. */
data class SensorInfo(val name: String, val vendor: String) {
    /* The name and vendor under the names that ResultToMapMapper reads them by. */
    val deviceInfo: String get() = name
    val buildInfo: String get() = vendor
}

typealias SensorList = List<SensorInfo>

/** An input device by its vendor id and name. */
data class InputDeviceInfo(val vendorId: String, val name: String)

typealias InputDeviceList = List<InputDeviceInfo>

/** The radio the phone uses for calls. */
sealed class PhoneType

object NoneType : PhoneType()

object GsmType : PhoneType()

object CdmaType : PhoneType()

object SipType : PhoneType()

/** The user profiles: how many there are, whether this one is managed, whether it is the system user. */
data class SessionResult(val profileCount: Int?, val managedProfile: Boolean?, val systemUser: Boolean?)

/** The application's data directory. */
data class DataDirectory(val path: String?)

package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.hardware.input.InputManager
import android.location.Geocoder
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Environment
import android.os.StatFs
import android.os.UserManager
import android.telephony.TelephonyManager

/*
 * The lookups that DeviceInfoCollector runs, each under a timeout, to take the system services and
 * paths from the application context that the signal sources hold.
 */

/** The user manager. */
class UserManagerLookup(private val context: Context) : (FetchRequest) -> UserManager? {
    override fun invoke(request: FetchRequest): UserManager? =
        context.getSystemService(Context.USER_SERVICE) as UserManager?
}

/** The sensor manager. */
class SensorManagerLookup(private val context: Context) : (FetchRequest) -> SensorManager? {
    override fun invoke(request: FetchRequest): SensorManager? =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
}

/** The package manager. */
class PackageManagerLookup(private val context: Context) : (FetchRequest) -> PackageManager? {
    override fun invoke(request: FetchRequest): PackageManager? = context.packageManager
}

/** The content resolver. */
class ContentResolverLookup(private val context: Context) : (FetchRequest) -> ContentResolver? {
    override fun invoke(request: FetchRequest): ContentResolver? = context.contentResolver
}

/** The connectivity manager. */
class ConnectivityManagerLookup(private val context: Context) : (FetchRequest) -> ConnectivityManager? {
    override fun invoke(request: FetchRequest): ConnectivityManager? =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
}

/** The application's package name. */
class PackageNameLookup(private val context: Context) : (FetchRequest) -> String? {
    override fun invoke(request: FetchRequest): String? = context.packageName
}

/** The location manager. */
class LocationManagerLookup(private val context: Context) : (FetchRequest) -> LocationManager? {
    override fun invoke(request: FetchRequest): LocationManager? =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
}

/** The telephony manager. */
class TelephonyManagerLookup(private val context: Context) : (FetchRequest) -> TelephonyManager? {
    override fun invoke(request: FetchRequest): TelephonyManager? =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
}

/** A geocoder for the context's locale. */
class GeocoderLookup(private val context: Context) : (FetchRequest) -> Geocoder? {
    override fun invoke(request: FetchRequest): Geocoder? = Geocoder(context)
}

/** The application's files directory, under which the SDK keeps its files. */
class FilesDirLookup(private val context: Context) : (FetchRequest) -> String? {
    override fun invoke(request: FetchRequest): String? = context.filesDir.absolutePath
}

/** The figures of the data partition. */
object DataStatFsLookup : () -> StatFs {
    override fun invoke(): StatFs = StatFs(Environment.getDataDirectory().path)
}

/** The figures of the partition that holds the application's files. */
class FilesStatFsLookup(private val context: Context) : () -> StatFs {
    override fun invoke(): StatFs = StatFs(context.filesDir.path)
}

/** The input manager. */
class InputManagerLookup(private val context: Context) : () -> InputManager? {
    override fun invoke(): InputManager? = context.getSystemService(Context.INPUT_SERVICE) as InputManager?
}

/** The content resolver, for the settings and content-provider sources. */
class ContentResolverProvider(private val context: Context) : () -> ContentResolver? {
    override fun invoke(): ContentResolver? = context.contentResolver
}

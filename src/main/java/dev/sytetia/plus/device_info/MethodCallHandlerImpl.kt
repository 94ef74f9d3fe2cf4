package dev.sytetia.plus.device_info

import android.app.ActivityManager
import android.content.ContentResolver
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/** Answers getDeviceInfo with the device's build, memory and feature facts. */
internal class MethodCallHandlerImpl(
    private val packageManager: PackageManager,
    private val activityManager: ActivityManager,
    private val contentResolver: ContentResolver,
) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method != "getDeviceInfo") {
            result.notImplemented()
            return
        }
        val memoryInfo = ActivityManager.MemoryInfo().also { activityManager.getMemoryInfo(it) }
        result.success(
            mapOf(
                "board" to Build.BOARD,
                "brand" to Build.BRAND,
                "device" to Build.DEVICE,
                "manufacturer" to Build.MANUFACTURER,
                "model" to Build.MODEL,
                "product" to Build.PRODUCT,
                "version" to mapOf("sdkInt" to Build.VERSION.SDK_INT, "release" to Build.VERSION.RELEASE),
                "isPhysicalDevice" to !Build.FINGERPRINT.startsWith("generic"),
                "isLowRamDevice" to activityManager.isLowRamDevice,
                "physicalRamSize" to memoryInfo.totalMem / 1048576L,
                "systemFeatures" to packageManager.systemAvailableFeatures.mapNotNull { it.name },
                "name" to Settings.Global.getString(contentResolver, Settings.Global.DEVICE_NAME),
            )
        )
    }
}

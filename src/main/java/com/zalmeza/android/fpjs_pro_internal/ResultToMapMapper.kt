/*
 * Turns a SensorInfo into a two-entry map, keying deviceInfo and buildInfo by the values of
 * DeviceInfoKey and BuildInfoKey.
 */
package com.zalmeza.android.fpjs_pro_internal

object ResultToMapMapper : (SensorInfo) -> Map<Any, Any?> {
    override fun invoke(info: SensorInfo): Map<Any, Any?> {
        val resourceId = DeviceInfoKey.instance.value()
        val resourceId2 = BuildInfoKey.instance.value()
        return mapOf(
            resourceId to info.deviceInfo,
            resourceId2 to info.buildInfo
        )
    }
}

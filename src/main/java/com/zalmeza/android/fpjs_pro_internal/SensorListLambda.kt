package com.zalmeza.android.fpjs_pro_internal

import android.hardware.Sensor

/**
 * List of sensors, or an empty list if there are none.
 */
internal class SensorListLambda(
    private val holder: SensorManagerHolder
) : () -> SensorList {
    override fun invoke(): SensorList {
        return holder.sensorManager!!.getSensorList(
            /* type = */ Sensor.TYPE_ALL
        ).map {
            SensorInfo(
                name = it.name,
                vendor = it.vendor
            )
        }
    }
}

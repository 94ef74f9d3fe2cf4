/*
 * Samples the accelerometer and gyroscope concurrently on a shared executor, then waits for both
 * reads and packs them into one snapshot. Any failure, such as a null manager, a rejected task or
 * a failed read, leaves that part as an empty list, or the whole snapshot empty.
 * collectSensorValues does a single read: it registers a listener, waits for a sample count or a
 * timeout, unregisters, and returns what arrived.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.hardware.Sensor
import android.hardware.SensorManager
import java.util.LinkedList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class SensorCollector3(
    val sensorManager: SensorManager?,
    @JvmField val settings: ChainOptions
) {

    fun collectSensors(): SensorSnapshot {
        return runCatching {
            // A null sensorManager throws here, and the outer runCatching turns that into the
            // empty snapshot.
            val accelerometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            val gyro = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)

            val accelResult = runCatchingOutcome {
                ThreadPoolHolder.executor.submit(SensorReadTask(this, accelerometer))
            }

            val gyroResult = runCatchingOutcome {
                ThreadPoolHolder.executor.submit(AltSensorReadTask(this, gyro))
            }

            // Both tasks are submitted before either get, so the reads overlap; get has no
            // timeout, so the wait depends on the read tasks finishing.
            val accelResult2 = accelResult.andThen { future -> runCatchingOutcome { (future as Future<*>).get() } }
            val gyroResult2 = gyroResult.andThen { future -> runCatchingOutcome { (future as Future<*>).get() } }

            SensorSnapshot(
                accelerometer = accelResult2.getValueOrDefault(listOf<Any?>()) as List<Any?>,
                gyro = gyroResult2.getValueOrDefault(listOf<Any?>()) as List<Any?>
            )
        }.toOutcome().getValueOrDefault(
            SensorSnapshot(
                accelerometer = listOf(),
                gyro = listOf()
            )
        )
    }

    companion object {

        @JvmStatic
        fun collectSensorValues(
            sensorCollector: SensorCollector3,
            sensor: Sensor?,
            samplingAmount: Int,
            timeoutMillis: Long,
            sensorDelay: Int
        ): List<Any> {
            if (sensor == null) return listOf()
            val sensorManager = sensorCollector.sensorManager ?: return listOf()

            // The latch counts down once per expected sample; with zero the wait returns at once,
            // though the listener is still registered and removed.
            val countDown = CountDownLatch(samplingAmount)
            val eventValues = LinkedList<Any>()
            val listener = SensorSampleListener(countDown, eventValues)

            sensorManager.registerListener(listener, sensor, sensorDelay)
            try {
                // The await result is ignored, so a timeout returns the partial list as it stands.
                countDown.await(timeoutMillis, TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
                // Interrupted early: keep whatever samples were collected so far.
            }
            // The listener is removed after every wait, whether it ended by a full count, a
            // timeout or an interrupt.
            sensorManager.unregisterListener(listener)

            return eventValues
        }
    }
}

package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The signal settings: how the motion sensors are sampled (for the accelerometer and, alt, the
 * gyroscope: whether they are read, for at most how long, how many samples are waited for, at which
 * sensor delay), then further flags and periods. DeviceInfoCollector holds the defaults; the settings
 * that the service sends replace them (ResponseParser3, which names the parameters).
 */
class ChainOptions(
    @JvmField val biometryEnabled: Boolean,
    @JvmField val biometryLastRequest: Long,
    @JvmField val biometryLastErrorCode: Int,
    @JvmField val biometryFailCount: Int,
    @JvmField val biometryParsedEnabled: Boolean,
    @JvmField val biometryParsedLastRequest: Long,
    @JvmField val biometryParsedLastErrorCode: Int,
    @JvmField val biometryParsedFailCount: Int,
    @JvmField val biometryParsedEnabledAgain: Boolean,
    @JvmField val biometryFeatureFlagEnabled: Boolean,
    @JvmField val biometrySupportedFeaturesLastRequest: Long,
    @JvmField val biometrySupportedFeaturesCompatibleFingers: Int,
    @JvmField val biometrySupportedFeaturesLivenessDetected: Boolean,
    @JvmField val biometrySupportedFeaturesEnrollmentsPresent: Boolean,
) {
    /* The first eight under the names that the sensor reads use (SensorReadTask, AltSensorReadTask). */
    @JvmField val enabled = biometryEnabled
    @JvmField val durationMillis = biometryLastRequest
    @JvmField val sampleCount = biometryLastErrorCode
    @JvmField val delayMicros = biometryFailCount
    @JvmField val altEnabled = biometryParsedEnabled
    @JvmField val altDurationMillis = biometryParsedLastRequest
    @JvmField val altSampleCount = biometryParsedLastErrorCode
    @JvmField val altDelayMicros = biometryParsedFailCount
}

/** The samples read from the accelerometer and the gyroscope, each as x, y, z. */
data class SensorSnapshot(val accelerometer: List<Any?>, val gyro: List<Any?>)

/** The threads that the SDK's background work and timed reads run on. */
object ThreadPoolHolder {
    @JvmField
    val executor: ExecutorService = Executors.newCachedThreadPool { runnable ->
        Thread(runnable).apply { isDaemon = true }
    }
}

/** Marks the threads whose work runs under a timeout that may interrupt them. */
object ThreadFlagHolder {
    @JvmField
    val flag = ThreadLocal<Boolean>()
}

/** A timeout, with the stack of the thread that was still working when it ran out. */
class TimeoutWithStack(cause: Throwable, val frames: List<StackTraceElement>?) : Exception(cause)

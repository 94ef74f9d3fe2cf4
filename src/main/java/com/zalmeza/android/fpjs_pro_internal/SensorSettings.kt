package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The signal settings: how the motion sensors are sampled (for the accelerometer and, alt, the
 * gyroscope: whether they are read, for at most how long, how many samples are waited for, at which
 * sensor delay), then the flags and periods of the other signal groups. DeviceInfoCollector holds the
 * defaults; the settings that the service sends replace them.
 */
class ChainOptions(
    @JvmField val enabled: Boolean,
    @JvmField val durationMillis: Long,
    @JvmField val sampleCount: Int,
    @JvmField val delayMicros: Int,
    @JvmField val altEnabled: Boolean,
    @JvmField val altDurationMillis: Long,
    @JvmField val altSampleCount: Int,
    @JvmField val altDelayMicros: Int,
    @JvmField val collectionEnabled: Boolean,
    @JvmField val isNetworkCollectionEnabled: Boolean,
    @JvmField val networkMeasurePeriodMining: Long,
    @JvmField val networkMeasurePeriodDependent: Int,
    @JvmField val extraEnabled: Boolean,
    @JvmField val reportEnabled: Boolean,
)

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

/*
 * Reads one sensor with the collector's primary settings when the task runs. If primary collection
 * is switched off, it returns an empty list without touching the sensor.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.hardware.Sensor;

import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

public final class SensorReadTask implements Callable {
    public final SensorCollector3 collector;
    public final Sensor sensor;

    public SensorReadTask(SensorCollector3 collector, Sensor s) {
        this.collector = collector;
        this.sensor = s;
    }

    @Override
    public final Object call() {
        SensorCollector3 collector = this.collector;
        ChainOptions settings = collector.settings;
        // The settings are read when call runs, so their values at execution time decide whether
        // and how the sensor is sampled.
        if (settings.enabled) {
            Sensor sensor = this.sensor;
            return SensorCollector3.collectSensorValues(collector, sensor, settings.sampleCount, settings.durationMillis, settings.delayMicros);
        } else {
            return CollectionsKt.emptyList();
        }
    }
}

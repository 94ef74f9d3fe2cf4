/*
 * Reads one sensor with the collector's alternate settings when the task runs. If alternate
 * collection is switched off, it returns an empty list without touching the sensor.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.hardware.Sensor;

import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

public final class AltSensorReadTask implements Callable {
    public final SensorCollector3 collector;
    public final Sensor sensor;

    public AltSensorReadTask(SensorCollector3 collector, Sensor s) {
        this.collector = collector;
        this.sensor = s;
    }

    @Override
    public final Object call() {
        SensorCollector3 collector = this.collector;
        ChainOptions settings = collector.settings;
        // The settings are read when call runs, not when the task is built, so they reflect the
        // collector's settings at execution time.
        if (settings.altEnabled) {
            Sensor sensor = this.sensor;
            return SensorCollector3.collectSensorValues(collector, sensor, settings.altSampleCount, settings.altDurationMillis, settings.altDelayMicros);
        } else {
            return CollectionsKt.emptyList();
        }
    }
}

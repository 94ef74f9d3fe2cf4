/*
 * Collects the x, y and z values of each sensor event into a shared list and counts the latch down
 * once per event, so a waiter can stop after a set number of events.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;

import kotlin.collections.CollectionsKt;

public final class SensorSampleListener implements SensorEventListener {
	public final CountDownLatch latch;
	public final LinkedList samples;

	public SensorSampleListener(CountDownLatch latch, LinkedList samples) {
		this.latch = latch;
		this.samples = samples;
	}

	@Override
	public final void onSensorChanged(SensorEvent event) {
		// The latch counts down before the null check, so events without values still count toward
		// the wait.
		this.latch.countDown();
		float[] values = event != null ? event.values : null;
		if (values == null) {
			return;
		}
		// Only the first three values are read; an event with fewer entries would throw here.
		samples.add(CollectionsKt.listOf((Object[]) new Float[]{
				Float.valueOf(values[0]),
				Float.valueOf(values[1]),
				Float.valueOf(values[2])}));
	}

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}

/*
 * Estimates velocity on MotionEvent axis 26 (AXIS_SCROLL) from a 20-slot ring buffer of scroll
 * deltas and event times. addMovement records samples. computeCurrentVelocity turns the recent
 * ones into a clamped velocity. getVelocity returns it, so computeCurrentVelocity must run first.
 * The velocity comes from an impulse sum: each segment's delta over time is weighted into a
 * kinetic-energy total, then converted back to a speed.
 */
package o;

import android.view.MotionEvent;

public class TouchVelocityTracker {
    private int count = 0;
    private int index = 0;
    /**
     * index names the newest slot, and count (at most 20) says how many slots back from it are
     * valid.
     */
    private final float[] positions = new float[20];
    private final long[] times = new long[20];
    private float velocity = 0.0f;

    public void computeCurrentVelocity(int units, float maxVelocity) {
        // Times are in milliseconds, so units of 1000 gives a velocity per second.
        float newVelocity = calculateVelocity() * ((float) units);
        this.velocity = newVelocity;
        // The sign of maxVelocity is ignored. For example, with a raw value of -3000 and a
        // maxVelocity of 2000 or -2000, the result is -2000.
        float limit = Math.abs(maxVelocity);
        if (newVelocity < (-limit)) {
            this.velocity = -Math.abs(maxVelocity);
        } else if (newVelocity > limit) {
            this.velocity = Math.abs(maxVelocity);
        }
    }

    public void addMovement(MotionEvent event) {
        long eventTimeMs = event.getEventTime();
        int currentCount = this.count;
        // A gap over 40 ms since the newest sample starts a new gesture. clear resets count but
        // not index, and the stale slots are overwritten later.
        if (currentCount != 0 && eventTimeMs - this.times[this.index] > 40) {
            clear();
        }
        // index is advanced before the write, so it always points at the sample just stored.
        this.index = (this.index + 1) % 20;
        int previousCount = this.count;
        // Once the buffer is full, count stays at 20 and the oldest slot is overwritten.
        if (previousCount != 20) {
            this.count = previousCount + 1;
        }
        this.positions[this.index] = event.getAxisValue(26);
        this.times[this.index] = eventTimeMs;
    }

    public float getVelocity(int axis) {
        return axis != 26 ? 0.0f : this.velocity;
    }

    private void clear() {
        this.count = 0;
        this.velocity = 0.0f;
    }

    private float calculateVelocity() {
        int currentCount = this.count;
        if (currentCount < 2) {
            return 0.0f;
        }
        int lastIndex = this.index;
        // j is the oldest valid slot. For example, index 3 and count 5 give (23 - 4) % 20 = 19.
        int j = ((lastIndex + 20) - (currentCount - 1)) % 20;
        long[] sampleTimes = this.times;
        long delayMs = sampleTimes[lastIndex] - sampleTimes[j];
        // Samples older than 100 ms before the newest are dropped, and count is lowered
        // permanently. The loop stops at the latest when j reaches index, where the gap is 0.
        while (delayMs > 100) {
            this.count--;
            j = (j + 1) % 20;
            delayMs = this.times[this.index] - this.times[j];
        }
        int remaining = this.count;
        if (remaining >= 2) {
            int samples = 0;
            // With two samples, the velocity is the newer delta over the time gap. Equal
            // timestamps return 0 instead of dividing by zero.
            if (remaining == 2) {
                int nextIndex = (j + 1) % 20;
                if (this.times[j] == this.times[nextIndex]) {
                    return 0.0f;
                }
                return this.positions[nextIndex] / ((float) (this.times[nextIndex] - this.times[j]));
            }
            float weightedVelocity = 0.0f;
            // Each segment adds (v - current speed) * |v| of energy, and segments with equal
            // timestamps are skipped. The first segment is halved, so a single segment with v = 2
            // gives energy 2 and a speed of sqrt(4) = 2.
            for (int k = 0; k < this.count - 1; k++) {
                int currentIndex = (k + j) % 20;
                int nextIndex = (currentIndex + 1) % 20;
                if (this.times[currentIndex] != this.times[nextIndex]) {
                    samples++;
                    float previousVelocity = solveVelocity(weightedVelocity);
                    float currentVelocity = this.positions[nextIndex] / ((float) (this.times[nextIndex] - this.times[currentIndex]));
                    weightedVelocity += (currentVelocity - previousVelocity) * Math.abs(currentVelocity);
                    if (samples == 1) {
                        weightedVelocity *= 0.5f;
                    }
                }
            }
            return solveVelocity(weightedVelocity);
        }
        return 0.0f;
    }

    private static float solveVelocity(float vv) {
        // Converts energy to speed as sqrt(2|E|) and keeps the sign of E, treating 0 as positive.
        return (vv < 0.0f ? -1.0f : 1.0f) * ((float) Math.sqrt((double) (2.0f * Math.abs(vv))));
    }
}

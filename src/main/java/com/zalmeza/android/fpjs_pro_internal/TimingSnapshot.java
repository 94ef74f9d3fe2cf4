/*
 * Holds three long timings with value equality over all three fields. TimingReader fills them as
 * start, end and duration. toString returns an empty string.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class TimingSnapshot {
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;

    public TimingSnapshot(long firstTiming, long secondTiming, long thirdTiming) {
        this.firstValue = firstTiming;
        this.secondValue = secondTiming;
        this.thirdValue = thirdTiming;
    }

    @Override
    public boolean equals(Object other) {
        boolean z = false;
        if (this != other) {
            if (other instanceof TimingSnapshot) {
                TimingSnapshot that = (TimingSnapshot) other;
                if (this.firstValue == that.firstValue && this.secondValue == that.secondValue && this.thirdValue == that.thirdValue) {
                    z = true;
                }
                return z;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in order with multiplier 31, matching the fields compared in
        // equals, so equal snapshots hash alike.
        return ((Long.hashCode(this.firstValue) * 31) + Long.hashCode(this.secondValue)) * 31 + Long.hashCode(this.thirdValue);
    }

    @Override
    public String toString() {
        return "";
    }
}

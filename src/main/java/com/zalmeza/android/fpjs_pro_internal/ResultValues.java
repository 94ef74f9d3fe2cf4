/*
 * Unwraps Outcome values. A ValueWrapper yields its value, while an ObjectWrapper2 yields null or
 * a fallback supplied by the caller. Any other Outcome type throws NoWhenBranchMatchedException.
 * It also keeps a static random value that nextRandomValue refreshes periodically.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.Random;

import kotlin.NoWhenBranchMatchedException;

public abstract class ResultValues {
    public static int counter;
    public static int cachedRandom;

    public static final Object getValueOrNull(Outcome incomingObj) {
        if (incomingObj instanceof ValueWrapper) {
            return ((ValueWrapper) incomingObj).value;
        }
        if (incomingObj instanceof ObjectWrapper2) {
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final Object getValueOrDefault(Outcome incomingObj, Object fallback) {
        if (incomingObj instanceof ValueWrapper) {
            return ((ValueWrapper) incomingObj).value;
        } else if (incomingObj instanceof ObjectWrapper2) {
            return fallback;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    // Refreshes the cached random value once every 8902758 calls.
    public static int nextRandomValue() {
        int divisor = 8902758;
        // The remainder is taken before the increment, so the first call (counter 0) always draws
        // a new value.
        int remainder = counter % divisor;

        counter++;

        if (remainder == 0) {
            Random random = new Random();
            int bound = 1114627772;

            // A fresh Random is created for each refresh and returns a value from 0 up to, but not
            // including, bound.
            int randomInt = random.nextInt(bound);
            cachedRandom = randomInt;
            return cachedRandom;
        }

        return cachedRandom;
    }
}

/*
 * Implements a Function that casts its argument to DynamicScheme and delegates to
 * MaterialDynamicColors._lambda$static$47, plus a call counter that gates when a cached random int
 * is redrawn.
 */
package com.google.android.material.color.utilities;

import java.util.Random;
import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda145 implements Function {
    public static int JalteZoSDKSecureFileStorageHelper;
    public static int deleteImagesFromInternalStoragedefault;

    // Returns a cached random value that is renewed once every 9471589 calls.
    public static int deleteImagesFromInternalStoragedefault() {
        int i = JalteZoSDKSecureFileStorageHelper;
        // The counter starts at 0, so the first call draws a fresh value, and later calls return
        // the cached one until the count reaches the next multiple of 9471589.
        int i2 = i % 9471589;
        JalteZoSDKSecureFileStorageHelper = i + 1;
        if (i2 != 0) {
            return deleteImagesFromInternalStoragedefault;
        }
        Random random = new Random();
        int next = random.nextInt();
        deleteImagesFromInternalStoragedefault = next;
        return next;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return MaterialDynamicColors._lambda$static$47((DynamicScheme) obj);
    }
}

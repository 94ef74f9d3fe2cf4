/*
 * Implements a Function that casts its argument to DynamicScheme and delegates to
 * MaterialDynamicColors._lambda$static$109, alongside a counter-gated cached random int.
 */
package com.google.android.material.color.utilities;

import java.util.Random;
import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda22 implements Function {
    public static int bitmapToByteArray;
    public static int deleteDirectoryFromInternalStoragedefault;

    // Returns a cached random value that is renewed once every 5466207 calls.
    public static int JalteZoSDKSecureFileStorageHelper() {
        int i = deleteDirectoryFromInternalStoragedefault;
        // With the counter starting at 0, the first call draws a value in 0 to 2125350869, and
        // every other call returns it until the count hits the next multiple of 5466207.
        int i2 = i % 5466207;
        deleteDirectoryFromInternalStoragedefault = i + 1;
        if (i2 == 0) {
            Random random = new Random();
            int next = random.nextInt(2125350870);
            bitmapToByteArray = next;
            return next;
        }
        return bitmapToByteArray;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return MaterialDynamicColors._lambda$static$109((DynamicScheme) obj);
    }
}

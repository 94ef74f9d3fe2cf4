/*
 * Creates Logger instances whose tag is produced at run time by a, which turns a char array and an
 * int seed into a String. a walks the characters twice with one shared IMediaSessionStub state
 * object, calling helper methods that onItemLoaded returns or builds and then invokes through
 * reflection. Any failure, checked or not, propagates out of a through rethrow. Several static int
 * fields act as counters rewritten modulo 128 along the way.
 */
package com.google.android.gms.auth;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.logging.Logger;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import runtime.onItemLoaded;

public final class zzd {

    private static int $10;
    private static int $11 = 1;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap = 1;
    private static long c$s39$0 = 7542623654820058987L;


    public static Logger zza(String... subtags) {
        char[] ciphertext = {};
        int seed = 1381 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] decrypted = new Object[1];
        a(ciphertext, seed, decrypted);
        // Interning lets repeated calls share one String instance for the tag.
        String tag = ((String) decrypted[0]).intern();
        Logger logger = new Logger(tag, subtags);
        int counter = bitmapToByteArray + 49;
        byteArrayToBitmap = counter % 128;
        int n = counter % 2;
        return logger;
    }

    // Decodes the tag characters through helper methods that are resolved reflectively.
    private static void a(char[] src, int seed, Object[] out) {
        try {
            // keyStruct carries seed and index between this method and the reflectively invoked
            // helpers, which receive it as arguments.
            IMediaSessionStub keyStruct = new IMediaSessionStub();
            keyStruct.seed = seed;
            int length = src.length;
            long[] xored = new long[length];
            keyStruct.index = 0;
            // index is not changed in this loop body, so the loop advances only through the second
            // helper call; if that call did not move index forward the loop would not end.
            while (keyStruct.index < src.length) {
                int place = keyStruct.index;
                char current = src[keyStruct.index];
                long value;
                try {
                    // A non-null result is a Method already resolved for this id; otherwise it is
                    // built below with parameter types int, Object, Object.
                    Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                    if (method == null) {
                        char firstArg = (char) (17871 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        int secondArg = 1107 - TextUtils.lastIndexOf("", '0', 0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(firstArg, secondArg,
                                20 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // The char is widened to int and the helper returns a boxed Long; a null
                    // return would throw on unboxing.
                    value = (Long) ((Method) method).invoke(null, (int) current, keyStruct, keyStruct);
                } catch (Throwable th) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException;
                    // throwing the cause lets the helper's exception surface instead of the
                    // wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Stored at place, read before the helper calls, so an index change made by those
                // helpers does not shift where this value lands.
                xored[place] = value ^ (c$s39$0 ^ 0x7df3d14ad44def89L);

                try {
                    // Same id as in the second loop, so both loops use one helper taking two
                    // Objects.
                    Object method = onItemLoaded.bitmapToByteArray(1140222391);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Color.green(0) + 3569),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1230,
                                TextUtils.getCapsMode("", 0, 0) + 24,
                                1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, keyStruct, keyStruct);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int counter = $11 + 101;
                $10 = counter % 128;
                int q = counter % 2;
            }
            char[] result = new char[length];
            // Reset because the first loop leaves index at src.length.
            keyStruct.index = 0;
            while (keyStruct.index < src.length) {
                int counter = $10 + 95;
                $11 = counter % 128;
                int q = counter % 2;
                // The cast keeps only the low 16 bits of each long.
                result[keyStruct.index] = (char) (int) xored[keyStruct.index];

                try {
                    Object method = onItemLoaded.bitmapToByteArray(1140222391);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3569),
                                1230 - View.combineMeasuredStates(0, 0),
                                ExpandableListView.getPackedPositionGroup(0L) + 24,
                                1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, keyStruct, keyStruct);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The String goes back through out[0] because a returns void.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked throwables pass through without a
        // throws clause on the callers.
        throw (T) thrown;
    }
}

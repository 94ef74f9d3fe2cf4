package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setCaptioningEnabled;
import runtime.setShuffleModeEnabledRemoved;

public final class zzow {
    private static char[] b$s47$0;
    private static int[] c$s11$0;
    private static char c$s48$0;
    private static final byte[] $$c = {};
    private static final int $$d;
    private static int $10;
    private static int $11;
    private static final byte[] $$a;
    private static final int $$b;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static long a$s20$0;
    private static char[] a$s2$0;
    private static long d$s3$0;

    static {
        $$d = 58;
        $10 = 0;
        $11 = 1;
        $$a = new byte[]{};
        $$b = 37;
        bitmapToByteArray = 0;
        byteArrayToBitmap = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        JalteZoSDKSecureFileStorageHelper();
        a$s20$0 = 2332141981455676123L;
        a$s2$0 = new char[]{};
        d$s3$0 = 3818627930129832797L;
        int counter = bitmapToByteArray + 77;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Decodes an obfuscated string; the decoded text is stored in result[0].
     * Each character is transformed by a reflectively resolved helper.
     */
    private static void c(char[] encodedChars, int offset, Object[] result) {
        try {
            int counterRef = 2 % 2;
            setCaptioningEnabled state = new setCaptioningEnabled();
            char[] charArray = setCaptioningEnabled.byteArrayToBitmap(a$s20$0 ^ 0x8adcf6a32406767L, encodedChars, offset);
            state.start = 4;
            while (state.start < charArray.length) {
                int counter = $11 + 35;
                $10 = counter % 128;
                int parity = counter % 2;
                state.end = state.start - 4;
                int position = state.start;
                long keyXor = charArray[state.start] ^ charArray[state.start % 4];
                long shiftValue = state.end;
                long cipherKey = a$s20$0;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = cipherKey;
                    args[1] = shiftValue;
                    args[0] = keyXor;
                    Object method = onItemLoaded.bitmapToByteArray(34959550);
                    if (method == null) {
                        char key = (char) (TextUtils.getOffsetBefore("", 0) + 33042);
                        int start = 3672 - View.MeasureSpec.getMode(0);
                        int length = 18 - Color.red(0);
                        byte zero = (byte) 0;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, length, 274510892, false,
                                $$e(zero, (byte) (zero | 6), zero), new Class[]{long.class, long.class, long.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                charArray[position] = decoded;
                // Advances the loop position held in the state object.
                try {
                    Object[] args = {state, state};
                    Object method = onItemLoaded.bitmapToByteArray(-568788433);
                    if (method == null) {
                        char key = (char) (41334 - Color.red(0));
                        int start = 3107 - (ViewConfiguration.getTouchSlop() >> 8);
                        int length = 45 - View.resolveSize(0, 0);
                        byte zero = (byte) 0;
                        byte five = (byte) (zero + 5);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, length, -867090755, false,
                                $$e(zero, five, (byte) (five - 5)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            String decrypted = new String(charArray, 4, charArray.length - 4);
            int counter = $10 + 3;
            $11 = counter % 128;
            int parity = counter % 2;
            result[0] = decrypted;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Decodes {@code length} characters of the packed table starting at {@code offset},
     * using {@code seed} as key; the decoded text is stored in result[0].
     */
    private static void d(int length, char seed, int offset, Object[] result) {
        try {
            int counterRef = 2 % 2;
            setShuffleModeEnabledRemoved state = new setShuffleModeEnabledRemoved();
            long[] workArray = new long[length];
            state.shuffleEnabled = 0;
            while (state.shuffleEnabled < length) {
                int counter = $11 + 117;
                $10 = counter % 128;
                int parity = counter % 2;
                int idx = state.shuffleEnabled;
                char encoded = a$s2$0[offset + idx];
                long decodedVal;
                try {
                    Object[] args = {(int) encoded};
                    Object method = onItemLoaded.bitmapToByteArray(1132670640);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58575
                                - Gravity.getAbsoluteGravity(0, 0)), 1218 - (android.os.Process.myTid() >> 22),
                                (ViewConfiguration.getTouchSlop() >> 8) + 12, 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    decodedVal = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                long position = idx;
                long keyMask = d$s3$0;
                long transformed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = keyMask;
                    args[1] = position;
                    args[0] = decodedVal;
                    Object method = onItemLoaded.bitmapToByteArray(617652916);
                    if (method == null) {
                        char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        int start = 2908 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int size = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, size, 916022822, false,
                                $$e(zero, zeroCopy, (byte) zeroCopy), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                workArray[idx] = transformed;
                // Advances the loop position held in the state object.
                try {
                    Object[] args = {state, state};
                    Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                    if (method == null) {
                        char key = (char) (58575 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        int start = 1218 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start,
                                13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), -1965466971,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }

            char[] charOutput = new char[length];
            state.shuffleEnabled = 0;
            while (state.shuffleEnabled < length) {
                int counter = $10 + 109;
                $11 = counter % 128;
                int parity = counter % 2;
                charOutput[state.shuffleEnabled] = (char) (int) workArray[state.shuffleEnabled];
                try {
                    Object[] args = {state, state};
                    Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.indexOf("",
                                "") + 58575), 1218 - TextUtils.getTrimmedLength(""),
                                View.combineMeasuredStates(0, 0) + 12, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            result[0] = new String(charOutput);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}

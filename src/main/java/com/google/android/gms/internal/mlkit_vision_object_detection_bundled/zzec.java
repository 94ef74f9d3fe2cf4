/*
 * Holds two classes and a zzcs value, and prints zza's name, "+", zzb's name and zzc's text
 * between two strings decoded at run time. The decoder a reads length chars from a$s2$0 starting
 * at offset. It passes each char through two reflective helpers: one turns it into a long, and one
 * mixes that long with its index, d$s3$0 and the key char. It stores the mixed values, then
 * narrows each to a char to build the string. The loop index lives in a LoopState object and
 * changes only through a third helper, so both loops rely on that helper to advance it. $$c builds
 * the lookup name handed to the method resolver.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.LoopState;
import runtime.MethodCache;

final class zzec implements zzct {
    private static int $11 = 1;
    private static int $10 = 0;
    private static char[] a$s2$0 = {};
    private static int byteArrayToBitmap = 0;
    private static int deleteDirectoryFromInternalStoragedefault = 1;
    private static final int $$b = 186;
    private static long d$s3$0 = 1855549560485175765L;
    private static final byte[] $$a = {};
    final zzcs zzc;
    final Class zza;
    final Class zzb;

    @Override
    public final String toString() {
        int i = 2 % 2;
        String primaryName = zza.getName();
        String secondaryName = zzb.getName();
        String configText = zzc.toString();
        // The capacity is the two name lengths, the zzc text length and 24 for the decoded pieces
        // and separators. It is only a starting size.
        StringBuilder sb = new StringBuilder(String.valueOf(primaryName).length() + 24
                + String.valueOf(secondaryName).length() + configText.length());
        // The arguments to a are the key char, the number of chars to read and the start offset
        // into a$s2$0. Here they come from platform calls on zero or empty input.
        char size = (char) View.MeasureSpec.getSize(0);
        int lastIndexOf = 12 - TextUtils.lastIndexOf("", '0', 0);
        int bitsPerPixel = -1 - ImageFormat.getBitsPerPixel(0);
        Object[] obj = new Object[1];
        a(size, lastIndexOf, bitsPerPixel, obj);
        StringBuilder append = sb.append(((String) obj[0]).intern()).append(primaryName).append("+").append(secondaryName);
        // This second decode gives the piece placed before the zzc text.
        char metaState = (char) (KeyEvent.normalizeMetaState(0) + 6501);
        int edgeSlop = (ViewConfiguration.getEdgeSlop() >> 16) + 9;
        int doubleTapTimeout = 13 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] obj2 = new Object[1];
        a(metaState, edgeSlop, doubleTapTimeout, obj2);
        String result = append.append(((String) obj2[0]).intern()).append(configText).append("]").toString();
        // byteArrayToBitmap is never written in this class, so next is 51, which is odd, and the
        // result is returned.
        int next = byteArrayToBitmap + 51;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        if (next % 2 == 0) {
            int unused = 27 / 0;
        }
        return result;
    }

    // Decodes one of the class's encoded strings and stores it in out[0].
    private static void a(char key, int length, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            LoopState loopState = new LoopState();
            // Holds one long per output char. A negative length throws NegativeArraySizeException,
            // and a length of 0 gives an empty string.
            long[] values = new long[length];
            loopState.shuffleEnabled = 0;
            Throwable failure;
            while (true) {
                if (loopState.shuffleEnabled < length) {
                    int next = $10 + 31;
                    $11 = next % 128;
                    int parity = next % 2;
                    int index = loopState.shuffleEnabled;
                    // offset + index must lie inside a$s2$0, or an ArrayIndexOutOfBoundsException
                    // goes out through the outer handler.
                    char encoded = a$s2$0[offset + index];
                    long longValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.getCachedMethod(1132670640);
                        if (method == null) {
                            char id = (char) (View.resolveSize(0, 0) + 58575);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = MethodCache.resolveMethod(id,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1217,
                                    12 - Drawable.resolveOpacity(0, 0), 1372252706, false, "", new Class[]{int.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long position = index;
                    long longKey = d$s3$0;
                    long mixed;
                    try {
                        // The argument order must match the (long, long, long, int) signature:
                        // value, index, d$s3$0, key.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = longKey;
                        args[1] = position;
                        args[0] = longValue;
                        Object method = MethodCache.getCachedMethod(617652916);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char id = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            int lookupStart = 2908 - Gravity.getAbsoluteGravity(0, 0);
                            int lookupLength = View.MeasureSpec.getSize(0) + 11;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.resolveMethod(id, lookupStart, lookupLength, 916022822, false,
                                    $$c(first, second, (byte) second), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[index] = mixed;
                    try {
                        // The helper gets the LoopState as both arguments. No other code changes
                        // shuffleEnabled, so this call is what moves the loop to the next index.
                        Object[] args = {loopState, loopState};
                        Object method = MethodCache.getCachedMethod(-1735352777);
                        if (method == null) {
                            char id = (char) (58575 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = MethodCache.resolveMethod(id,
                                    1219 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    12 - (android.os.Process.myTid() >> 22), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    int after = $10 + 35;
                    $11 = after % 128;
                    int afterParity = after % 2;
                    continue;
                }
                // The index is reset so the second loop walks the same range again.
                char[] chars = new char[length];
                loopState.shuffleEnabled = 0;
                while (true) {
                    if (loopState.shuffleEnabled >= length) {
                        out[0] = new String(chars);
                        return;
                    }
                    // Narrowing keeps only the low 16 bits; for example, 0x10041 becomes char
                    // 0x0041.
                    chars[loopState.shuffleEnabled] = (char) (int) values[loopState.shuffleEnabled];
                    try {
                        Object[] args = {loopState, loopState};
                        Object method = MethodCache.getCachedMethod(-1735352777);
                        if (method == null) {
                            method = MethodCache.resolveMethod((char) (TextUtils.getOffsetAfter("",
                                    0) + 58575), 1217 - MotionEvent.axisFromString(""),
                                    12 - View.MeasureSpec.getMode(0), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                // The inner loop exits only by returning or by a failure break, so reaching here
                // means failure is set.
                break;
            }
            // Unwraps the InvocationTargetException from Method.invoke when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Stores the references unchecked. A null argument makes toString throw NullPointerException.
     */
    zzec(Class primaryClass, Class secondaryClass, zzcs config) {
        this.zza = primaryClass;
        this.zzb = secondaryClass;
        this.zzc = config;
    }

    // Builds a reflective lookup name from the packed byte table.
    private static String $$c(byte start, int size, short value) {
        // position is advanced before each read, so the first byte read from $$a is at 4 - start *
        // 3.
        int position = 3 - start * 3;
        int length = size * 2 + 1;
        // The first byte is value * 2 + 107, and the result has size * 2 + 1 bytes.
        int current = value * 2 + 107;
        byte[] source = $$a;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            current = length + current;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            // The only call passes size 0, so the length is 1 and the method returns before
            // reading $$a.
            if (++index == length) {
                return new String(bytes, 0);
            }
            position++;
            current += source[position];
        }
    }

    /**
     * The unchecked cast rethrows the given Throwable unchanged, checked or not.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Builds a timestamp string for the current moment with a SimpleDateFormat whose pattern is not
 * held as a literal but rebuilt at run time. getCurrentTimeStamp passes a key char, a length and
 * an offset to decodeChars, which reads charTable, runs each entry through reflectively obtained
 * static methods and hands the resulting String back in a one-element array. decodeAscii supplies
 * a string argument for one of those lookups, and sneakyThrow lets checked throwables leave
 * decodeChars unwrapped. The static counters are mutable state shared by every call, updated
 * without synchronization.
 */
package com.wellato.logger.LogUtils;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import helpers.onItemLoaded;
import helpers.setShuffleModeEnabledRemoved;

final class DateTimeUtils {

    /**
     * Only static helpers live here, so the private constructor blocks instantiation.
     */
    private DateTimeUtils() {
    }

    public static String getCurrentTimeStamp() {
        int unusedMod = 2 % 2;
        Date now = new Date();
        // The decodeChars arguments come from platform calls with fixed inputs: Color.blue(0) is
        // 0, so the key char is 2468; PointF.length(0,0) is 0, so the sign term adds nothing and
        // the length is 25; View.getDefaultSize(0,0) gives an offset of 0.
        char key = (char) (Color.blue(0) + 2468);
        float zeroLength = PointF.length(0.0F, 0.0F);
        int patternLength = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 25;
        int patternOffset = View.getDefaultSize(0, 0);
        Object[] result = new Object[1];
        decodeChars(key, patternLength, patternOffset, result);
        // Locale.US keeps digits and any localized fields of the pattern independent of the device
        // locale.
        String pattern = ((String) result[0]).intern();
        SimpleDateFormat sdfDate = new SimpleDateFormat(pattern, Locale.US);
        String timeStamp = sdfDate.format(now);
        // With stateD at its initial 1 and never reassigned in this class, counter is 122, so
        // stateC becomes 122 and the even value skips the branch.
        int counter = stateD + 121;
        stateC = counter % 128;
        if (counter % 2 != 0) {
            int unused = 33 / 0;
        }
        return timeStamp;
    }
    /**
     * Byte source that decodeAscii subtracts from its running value.
     */
    private static final byte[] keyBytes = {};
    private static final int magicNumber = 248;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * Read by decodeChars at index length + position, so it must hold at least length + startIndex
     * entries.
     */
    private static char[] charTable = {};
    /**
     * Passed unchanged as the third long argument of the second reflective method for every
     * position.
     */
    private static long seedKey = -2731511546292788760L;

    // Decodes a string from charTable through reflectively resolved helper methods.
    private static void decodeChars(char count, int startIndex, int length, Object[] result) {
        try {
            int index = 2 % 2;
            setShuffleModeEnabledRemoved shuffleHelperRef = new setShuffleModeEnabledRemoved();
            long[] decodedArray = new long[startIndex];
            // The loop index lives in the helper object, not a local; the loop body never assigns
            // it directly, so progress depends on the reflective call that receives the helper.
            shuffleHelperRef.shuffleEnabled = 0;
            while (shuffleHelperRef.shuffleEnabled < startIndex) {
                int counter = stateA + 11;
                stateB = counter % 128;
                int parity = counter % 2;
                int position = shuffleHelperRef.shuffleEnabled;
                char mask = charTable[length + position];
                long longValue;
                try {
                    // A Method is looked up by an integer id; when that returns null, a second
                    // call supplies one taking a single int, with arguments derived from
                    // zero-input platform calls.
                    Object invoke = onItemLoaded.bitmapToByteArray(1132670640);
                    if (invoke == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        invoke = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.getOffsetAfter("", 0) + 58575), 1218 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 12 - (android.os.Process.myTid() >> 22), 1372252706, false, "", new Class[]{Integer.TYPE});
                    }
                    // Maps the table entry, widened to int, to a long.
                    longValue = (Long) ((Method) invoke).invoke(null, (int) mask);
                } catch (Throwable th) {
                    // Method.invoke wraps failures, so the cause is rethrown when present to
                    // surface the original throwable; otherwise the throwable itself propagates.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long shuffleEnabled = position;
                long j = seedKey;
                long longValue2;
                try {
                    Object invoke2 = onItemLoaded.bitmapToByteArray(617652916);
                    if (invoke2 == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        byte zero = (byte) 0;
                        invoke2 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2908, View.getDefaultSize(0, 0) + 11, 916022822, false, decodeAscii(zero, zero, zero), new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE});
                    }
                    // Combines the first result with the position, seedKey and the key char to
                    // give the value stored for this position.
                    longValue2 = (Long) ((Method) invoke2).invoke(null, longValue, shuffleEnabled, j, (int) count);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                // Saved per position so the second pass can narrow all values at once.
                decodedArray[position] = longValue2;
                try {
                    Object bitmapToByteArray = onItemLoaded.bitmapToByteArray(-1735352777);
                    if (bitmapToByteArray == null) {
                        bitmapToByteArray = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58575 - Color.red(0)), View.MeasureSpec.makeMeasureSpec(0, 0) + 1218, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12, -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) bitmapToByteArray).invoke(null, shuffleHelperRef, shuffleHelperRef);
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
                // stateA and stateB feed each other across iterations, each kept in 0..127 by the
                // modulus.
                int nextCounter = stateB + 33;
                stateA = nextCounter % 128;
                if (nextCounter % 2 != 0) {
                    int unused = 3 / 2;
                }
            }
            char[] decodedChars = new char[startIndex];
            shuffleHelperRef.shuffleEnabled = 0;
            while (shuffleHelperRef.shuffleEnabled < startIndex) {
                // The cast keeps only the low 16 bits of each long as the char.
                decodedChars[shuffleHelperRef.shuffleEnabled] = (char) (int) decodedArray[shuffleHelperRef.shuffleEnabled];
                try {
                    Object bitmapToByteArray2 = onItemLoaded.bitmapToByteArray(-1735352777);
                    if (bitmapToByteArray2 == null) {
                        bitmapToByteArray2 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58575 - (ViewConfiguration.getPressedStateDuration() >> 16)), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1218, ExpandableListView.getPackedPositionChild(0L) + 13, -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) bitmapToByteArray2).invoke(null, shuffleHelperRef, shuffleHelperRef);
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw th4;
                }
            }
            // The caller reads the decoded text from result[0].
            result[0] = new String(decodedChars);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, but its return type lets this line be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills an array of 1 - 4 * lengthSeed bytes; the first byte is 107 - 3 * valueSeed and each
     * later byte subtracts the next keyBytes entry, starting after index 3 - 2 * indexSeed, from
     * the previous value. For lengthSeed -1 it writes five bytes and stops when position reaches
     * 4.
     */
    private static String decodeAscii(int indexSeed, int valueSeed, int lengthSeed) {
        int index = 3 - indexSeed * 2;
        byte[] source = keyBytes;
        int last = lengthSeed * 4;
        int value = 107 - valueSeed * 3;
        byte[] decoded = new byte[1 - last];
        int end = 0 - last;
        int position = -1;
        if (source == null) {
            position = -1;
            value = -index + end;
        }
        while (true) {
            position++;
            decoded[position] = (byte) value;
            index++;
            if (position == end) {
                // The hibyte form of the String constructor with 0 maps each byte to a char in
                // 0..255.
                return new String(decoded, 0);
            }
            value = -source[index] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so any throwable, checked or not, is rethrown as
        // is.
        throw (T) thrown;
    }
}

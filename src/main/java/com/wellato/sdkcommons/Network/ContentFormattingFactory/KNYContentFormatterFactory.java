/*
 * Picks the content formatter instance for a request content type by switching on the enum's
 * ordinal, and turns any other ordinal into a NetworkException whose message strings are built at
 * run time. getContentFormatter is the public entry point; decryptInto supplies those strings by
 * running each charTable character through two methods found via ReflectionCache, and buildString
 * supplies a name string for one of those lookups. Several static counters are advanced modulo 128
 * on each call and are shared across calls without synchronization. Every failure is rethrown
 * unchanged and undeclared through sneakyThrow.
 */
package com.wellato.sdkcommons.Network.ContentFormattingFactory;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.Exceptions.NetworkException;
import com.wellato.sdkcommons.Logger.KNYLoggerUtility;
import com.wellato.sdkcommons.Network.KNYRequestContentType;

import java.lang.reflect.Method;

import loader.IndexHolder;
import loader.ReflectionCache;

/**
 * Factory class to create and get instance of Content formatter.
 * It provides the factory method to create various object Content Formatter instances.
 * This class provides the factory method to create the instance of KNYBaseContentFormatter.
 * It can then create the instance of KNYContentFormatters based on the {@link com.wellato.sdkcommons.Network.KNYRequestContentType}.
 */
public class KNYContentFormatterFactory {

    /**
     * Creates and return appropriate content formatter.
     *
     * @param contentType The content type for request
     * @return {@link KNYBaseContentFormatter} object with data formatted as per content type.
     */
    public static KNYBaseContentFormatter getContentFormatter(KNYRequestContentType contentType) {
        try {
            int zero = 2 % 2;
            // stateIndex is derived from nextStateIndex as a remainder modulo 128; with
            // nextStateIndex at its initial 1, counter is 124 and stateIndex becomes 124.
            int counter = nextStateIndex + 123;
            stateIndex = counter % 128;
            int parity = counter % 2;
            // Dispatch is on ordinal(), so the mapping follows the declaration order of
            // KNYRequestContentType: 1 gives the JSON formatter, 0 and 4 the base formatter, 2 the
            // URL-form-encode formatter, 3 the multipart formatter, and anything else the error
            // path. A null contentType throws NullPointerException here, which the outer catch
            // rethrows.
            int ordinal = contentType.ordinal();
            switch (ordinal) {
                case 1:
                    return KNYJSONContentFormatter.getInstance();
                case 4:
                    // Ordinal 4 leaves the switch and falls to the final return of the base
                    // formatter.
                    break;
                default: {
                    int state = stateIndex;
                    int nextCounter = state + 113;
                    // Continuing the trace, 124 + 113 = 237 makes nextStateIndex 109 and takes the
                    // odd branch.
                    nextStateIndex = nextCounter % 128;
                    // Both branches return the base formatter for ordinal 0, so the counter's
                    // parity does not change which instance is returned.
                    if (nextCounter % 2 == 0) {
                        switch (ordinal) {
                            case 0:
                                return KNYBaseContentFormatter.getInstance();
                            default:
                                break;
                        }
                    } else {
                        switch (ordinal) {
                            case 0:
                                return KNYBaseContentFormatter.getInstance();
                            default:
                                break;
                        }
                    }
                    // Reached only for ordinals other than 0, 1 and 4.
                    switch (ordinal) {
                        case 3:
                            return KNYMultipartContentFormatter.getInstance();
                        case 2: {
                            // Advances the shared counter once more before returning; from
                            // stateIndex 124 this gives 219 and nextStateIndex 91.
                            state += 95;
                            nextStateIndex = state % 128;
                            int stateParity = state % 2;
                            return KNYURLFormEncodeContentFormatter.getInstance();
                        }
                        default: {
                            // For an unmatched ordinal a message is logged first, then a title and
                            // a description are produced the same way, each by decryptInto from
                            // charTable with its own key, length and offset computed from platform
                            // calls, and read back from a one-element holder.
                            KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
                            char logKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int logLength = 34 - Color.red(0);
                            int logOffset = TextUtils.getTrimmedLength("");
                            Object[] logMessage = new Object[1];
                            decryptInto(logKey, logLength, logOffset, logMessage);
                            logger.logError(((String) logMessage[0]).intern());
                            char titleKey = (char) (31361 - AndroidCharacter.getMirror('0'));
                            int titleLength = 16 - ExpandableListView.getPackedPositionGroup(0L);
                            int titleOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 34;
                            Object[] titleHolder = new Object[1];
                            decryptInto(titleKey, titleLength, titleOffset, titleHolder);
                            String errorTitle = ((String) titleHolder[0]).intern();
                            float minVolume = AudioTrack.getMinVolume();
                            char descriptionKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int descriptionLength = KeyEvent.getDeadChar(0, 0) + 34;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int descriptionOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
                            Object[] descriptionHolder = new Object[1];
                            decryptInto(descriptionKey, descriptionLength, descriptionOffset, descriptionHolder);
                            String errorDescription = ((String) descriptionHolder[0]).intern();
                            // The exception is thrown inside the try, so the outer catch rethrows
                            // this same NetworkException instance unchanged.
                            throw new NetworkException(2040, errorTitle, errorDescription, null);
                        }
                    }
                }
            }
            // Only ordinal 4 reaches this return.
            return KNYBaseContentFormatter.getInstance();
        } catch (Throwable thrown) {
            // Rethrows without wrapping; the throw keyword only satisfies the compiler, since
            // sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Source characters for decryptInto; each call reads entries offset through offset + length -
     * 1.
     */
    private static char[] charTable = new char[]{};
    /**
     * Scratch counters in decryptInto; cursorA is reassigned modulo 128 from cursorB on every loop
     * pass.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Counters shared between calls of getContentFormatter; each update stores a remainder modulo
     * 128.
     */
    private static int stateIndex = 0;
    private static int nextStateIndex = 1;
    private static final int xorKey = 253;
    /**
     * Passed as the seed argument to the second reflected call for every character.
     */
    private static long longKey = 2575261883004104666L;

    // Decodes length characters of charTable starting at offset and stores the resulting string in resultHolder[0].
    private static void decryptInto(char key, int length, int offset, Object[] resultHolder) {
        try {
            int zero = 2 % 2;
            // shuffleContext.shuffleEnabled serves as the index of both loops; inside them it is
            // moved only by the reflected call that takes the holder twice, so each loop ends only
            // once that call has brought it to length.
            IndexHolder shuffleContext = new IndexHolder();
            // A length of 0 skips both loops and stores an empty string; a negative length throws
            // NegativeArraySizeException here, which the outer catch rethrows.
            long[] longBuf = new long[length];
            shuffleContext.shuffleEnabled = 0;
            int counter = cursorB + 73;
            // With cursorB at 1, cursorA becomes 74.
            cursorA = counter % 128;
            if (counter % 2 != 0) {
                int one = 2 / 2;
            }
            while (shuffleContext.shuffleEnabled < length) {
                int loopCounter = cursorB + 79;
                cursorA = loopCounter % 128;
                int loopParity = loopCounter % 2;
                int index = shuffleContext.shuffleEnabled;
                // Reads the source character at offset + index, so offset + length must not exceed
                // charTable.length.
                char encoded = charTable[offset + index];
                long time;
                try {
                    Object[] args = {(int) encoded};
                    // Method lookups are cached by integer id: getCached returns the Method or
                    // null, and on null the method is found through ReflectionCache.findMethod
                    // with parameter types matching the arguments later passed to invoke.
                    Object mtd = ReflectionCache.getCached(1132670640);
                    if (mtd == null) {
                        mtd = ReflectionCache.findMethod((char) ((ViewConfiguration.getScrollBarSize()
                                >> 8) + 58575), View.MeasureSpec.makeMeasureSpec(0, 0) + 1218,
                                12 - TextUtils.getOffsetAfter("", 0), 1372252706, false, "", new Class[]{int.class});
                    }
                    // Static invoke with the character widened to int; the Long result becomes the
                    // first argument of the next call.
                    time = (Long) ((Method) mtd).invoke(null, args);
                } catch (Throwable ex) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so a non-null cause is rethrown to surface the
                    // real failure; otherwise the reflection error itself is rethrown.
                    Throwable throwable = ex.getCause();
                    if (throwable != null) {
                        throw throwable;
                    }
                    throw ex;
                }
                long position = index;
                long seed = longKey;
                long decoded;
                try {
                    // Slots are filled in reverse but match the declared parameter list long,
                    // long, long, int: time, character position, longKey and key.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = time;
                    Object mtd = ReflectionCache.getCached(617652916);
                    if (mtd == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char lookupKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                        int lookupOffset = 2908 - TextUtils.getOffsetAfter("", 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int lookupLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 12;
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        // The name argument comes from buildString with all-zero inputs.
                        mtd = ReflectionCache.findMethod(lookupKey, lookupOffset, lookupLength, 916022822, false,
                                buildString(start, count, (byte) count), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) mtd).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable throwable = ex.getCause();
                    if (throwable != null) {
                        throw throwable;
                    }
                    throw ex;
                }
                // Each result is kept as a long until the second loop narrows it.
                longBuf[index] = decoded;
                try {
                    Object[] args = {shuffleContext, shuffleContext};
                    Object mtd = ReflectionCache.getCached(-1735352777);
                    if (mtd == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        mtd = ReflectionCache.findMethod((char) (58576
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                View.resolveSizeAndState(0, 0, 0) + 1218, KeyEvent.keyCodeFromString("") + 12,
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) mtd).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable throwable = ex.getCause();
                    if (throwable != null) {
                        throw throwable;
                    }
                    throw ex;
                }
            }
            // The second pass resets the shared index to 0 and walks it again with the same
            // advancing call.
            char[] charBuf = new char[length];
            shuffleContext.shuffleEnabled = 0;
            while (shuffleContext.shuffleEnabled < length) {
                int loopCounter = cursorB + 55;
                cursorA = loopCounter % 128;
                int loopParity = loopCounter % 2;
                // Narrowing keeps only the low 16 bits of each long as the character.
                charBuf[shuffleContext.shuffleEnabled] = (char) (int) longBuf[shuffleContext.shuffleEnabled];
                try {
                    Object[] arrObj = {shuffleContext, shuffleContext};
                    Object mtd = ReflectionCache.getCached(-1735352777);
                    if (mtd == null) {
                        mtd = ReflectionCache.findMethod((char) (58575 - Color.red(0)),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1218,
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) mtd).invoke(null, arrObj);
                } catch (Throwable ex) {
                    Throwable throwable = ex.getCause();
                    if (throwable != null) {
                        throw throwable;
                    }
                    throw ex;
                }
            }
            // Stores the string in the caller's holder; callers intern it before use.
            resultHolder[0] = new String(charBuf);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    private static final byte[] byteTable = {};

    // Builds a string from byteTable, accumulating byte values from the given seed.
    private static String buildString(byte seed, short cur, int shift) {
        byte[] table = byteTable;
        // value starts at 107 - 4 * seed, size is 4 * cur + 1 bytes, and reading begins at table
        // index 4 - 4 * shift.
        int value = 107 - seed * 4;
        int size = cur * 4 + 1;
        int tableIndex = 4 - shift * 4;
        byte[] result = new byte[size];
        int pos;
        if (table == null) {
            value = size + tableIndex;
            tableIndex++;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each pass writes the running value as a byte, then adds the next table byte; with seed,
        // cur and shift all 0, size is 1, so the single value 107 is written and the method
        // returns before reading the table.
        while (true) {
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == size) {
                // The String(byte[], int hibyte) constructor makes each char from a byte's low 8
                // bits with a high byte of 0.
                return new String(result, 0);
            }
            value += table[tableIndex];
            tableIndex++;
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time; at the call
        // sites T is inferred as RuntimeException, letting checked exceptions pass without being
        // declared, and the RuntimeException return type lets callers write throw sneakyThrow(...)
        // so the compiler sees that path end.
        throw (T) thrown;
    }
}

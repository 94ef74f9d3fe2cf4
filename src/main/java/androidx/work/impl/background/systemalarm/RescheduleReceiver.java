/*
 * Logs each received broadcast and hands the receiver's pending result, taken through goAsync, to
 * the WorkManagerCore singleton so the broadcast can outlive onReceive; if that call throws
 * IllegalStateException, an error is logged and the method returns. The log tag and both log texts
 * are built at run time by decryptString, which reads the static key material that initDecodeState
 * sets and writes its string into a one-element Object array. decryptString maps key characters
 * and derives a shift through methods fetched from MethodCache by integer id, loading each one
 * when the lookup returns null. The static counters stateA to stateF are shared and updated by
 * every method here.
 */
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.work.Logger;

import java.lang.reflect.Method;

import internal.DecodeCursor;
import internal.MethodCache;
import internal.WorkManagerCore;

public class RescheduleReceiver extends BroadcastReceiver {
    private static final String TAG;
    /**
     * Key table indexed by decryptString; when non-null, each char is first passed through a
     * cached method into a new array, so this field itself is never rewritten during decoding.
     */
    private static char[] decodeKeyChars;
    /**
     * Seed passed to a cached method whose Integer result becomes the shift applied to every
     * decoded char.
     */
    private static int decodeKeyInt;
    /**
     * Counters shared across methods; each update stores a sum modulo 128, keeping non-negative
     * sums in 0..127.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static int stateE;
    private static int stateF;
    /**
     * Together with useFallbackMode this picks the source array in decryptString: useFallbackMode
     * reads bytes, otherwise a false useDirectDecode reads indices, otherwise chars is read.
     */
    private static boolean useDirectDecode;
    private static boolean useFallbackMode;
    /**
     * Delta source read by decodeString from index start + 5 onward.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedBytesKey;

    static {
        encodedBytesKey = 209;
        stateB = 0;
        stateA = 1;
        stateC = 0;
        stateD = 1;
        stateE = 0;
        stateF = 1;
        // Must run before the first decryptString call below, because decryptString reads the key,
        // seed and flags this sets.
        initDecodeState();
        byte[] encodedTag = {};
        // getPackedPositionChild returns -1 for a packed group position such as 0L, so the offset
        // here is 127.
        int tagOffset = ExpandableListView.getPackedPositionChild(0L) + 128;
        Object[] decodedTag = new Object[1];
        decryptString(null, encodedTag, null, tagOffset, decodedTag);
        // The decoded text is interned and given Logger's tag prefix once, then shared by every
        // log call in onReceive.
        TAG = Logger.tagWithPrefix(((String) decodedTag[0]).intern());
        int counter = stateE + 89;
        stateF = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int parity = 2 % 2;
        Logger logger = Logger.get();
        String tag = TAG;
        byte[] encodedMessage = {};
        int messageOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
        Object[] decodedMessage = new Object[1];
        decryptString(null, encodedMessage, null, messageOffset, decodedMessage);
        String message = ((String) decodedMessage[0]).intern();
        // The debug message is the decoded text followed by the intent's toString.
        logger.debug(tag, new StringBuilder(message).append(intent).toString());
        try {
            // goAsync keeps the broadcast active after onReceive returns until its PendingResult
            // is finished; handing it over leaves finishing it to code outside this method.
            WorkManagerCore.getInstance(context)
                    .setPendingResult(goAsync());
        } catch (IllegalStateException e) {
            // On IllegalStateException the error is logged with the exception and the method
            // returns early, so the counter update below runs only after a successful hand-over.
            Logger errorLogger = Logger.get();
            String errorTag = TAG;
            byte[] encodedError = {};
            int errorOffset = 127 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] decodedError = new Object[1];
            decryptString(null, encodedError, null, errorOffset, decodedError);
            errorLogger.error(errorTag, ((String) decodedError[0]).intern(), e);
            return;
        }
        int counter = stateC + 57;
        stateD = counter % 128;
        int counterParity = counter % 2;
    }

    // Decodes an obfuscated string from one of the given index arrays into result[0].
    private static void decryptString(char[] chars, byte[] bytes, int[] indices, int decodePosition, Object[] result) {
        try {
            int parity = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            char[] key = decodeKeyChars;
            Throwable failure;
            // Labelled block: every failing reflective call records its Throwable in failure and
            // breaks out to the unwrapping code after the block; each successful branch returns
            // from inside it.
            decode: {
                if (key != null) {
                    int length = key.length;
                    char[] mappedKey = new char[length];
                    for (int i = 0; i < length; i++) {
                        int counter = stateA + 107;
                        stateB = counter % 128;
                        int counterParity = counter % 2;
                        char keyChar = key[i];
                        char mapped;
                        try {
                            Object[] args = {(int) keyChar};
                            // A null lookup means the method is not cached yet, so it is loaded
                            // with computed arguments and a name built by decodeString.
                            Object method = MethodCache.lookup(357796806);
                            if (method == null) {
                                char seed = (char) (-16777216 - Color.rgb(0, 0, 0));
                                int start = 2745 - (ViewConfiguration.getTapTimeout() >> 16);
                                int count = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 67;
                                byte nameSeed = (byte) -1;
                                byte nameStep = (byte) -nameSeed;
                                method = MethodCache.load(seed, start, count, 119164756, false,
                                        decodeString(nameSeed, nameStep, (byte) (nameStep - 1)), new Class[]{int.class});
                            }
                            // The cached method returns a Character, which is unboxed into the
                            // mapped key char.
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mappedKey[i] = mapped;
                    }
                    key = mappedKey;
                }
                int keySeed = decodeKeyInt;
                int shift;
                try {
                    Object[] args = {keySeed};
                    Object method = MethodCache.lookup(2128709367);
                    // The shift comes from the cached method for id 2128709367 applied to
                    // decodeKeyInt, falling back to MethodCache.load when the lookup returns null.
                    shift = (Integer) ((Method) (method == null
                            ? MethodCache.load((char) KeyEvent.keyCodeFromString(""),
                            View.getDefaultSize(0, 0) + 1187, 15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            1822966373, false, "", new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                // cursor.mode holds the output length and cursor.level the write position; this
                // loop never increments cursor.level itself and relies on the cached method that
                // receives the cursor to move it.
                if (useFallbackMode) {
                    cursor.mode = bytes.length;
                    char[] decoded = new char[cursor.mode];
                    cursor.level = 0;
                    while (cursor.level < cursor.mode) {
                        int counter = stateB + 49;
                        stateA = counter % 128;
                        if (counter % 2 == 0) {
                            decoded[cursor.level] = (char) (key[bytes[cursor.mode % 0 + cursor.level] + decodePosition] >>> shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.lookup(1242745222);
                                if (method == null) {
                                    char seed = (char) (TextUtils.indexOf("", '0') + 1);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int start = 1491 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    int count = 42 - View.resolveSizeAndState(0, 0, 0);
                                    byte nameSeed = (byte) -1;
                                    byte nameStep = (byte) (nameSeed + 1);
                                    method = MethodCache.load(seed, start, count, 1482362132,
                                            false, decodeString(nameSeed, nameStep, (byte) nameStep), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                        } else {
                            // Reads bytes from the end, so output is reversed: with three bytes,
                            // level 0 reads bytes[2]. Each char is the key entry at byte +
                            // decodePosition minus the shift.
                            decoded[cursor.level] = (char) (key[bytes[cursor.mode - 1 - cursor.level] + decodePosition] - shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.lookup(1242745222);
                                if (method == null) {
                                    char seed = (char) View.combineMeasuredStates(0, 0);
                                    int start = 1490 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    int count = 42 - Drawable.resolveOpacity(0, 0);
                                    byte nameSeed = (byte) -1;
                                    byte nameStep = (byte) (nameSeed + 1);
                                    method = MethodCache.load(seed, start, count, 1482362132,
                                            false, decodeString(nameSeed, nameStep, (byte) nameStep), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Unlike the other branches, this loop advances cursor.level itself and subtracts
                // decodePosition from each index instead of adding it.
                if (!useDirectDecode) {
                    cursor.mode = indices.length;
                    char[] decoded = new char[cursor.mode];
                    cursor.level = 0;
                    while (cursor.level < cursor.mode) {
                        decoded[cursor.level] = (char) (key[indices[cursor.mode - 1 - cursor.level] - decodePosition] - shift);
                        cursor.level++;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Same reversed reading as the indices branch, with chars as the index source and
                // the cursor advanced through the cached method.
                cursor.mode = chars.length;
                char[] decoded = new char[cursor.mode];
                cursor.level = 0;
                while (true) {
                    if (cursor.level >= cursor.mode) {
                        String text = new String(decoded);
                        int finalCounter = stateA + 19;
                        stateB = finalCounter % 128;
                        if (finalCounter % 2 != 0) {
                            int trap = 83 / 0;
                            result[0] = text;
                            return;
                        }
                        result[0] = text;
                        return;
                    }
                    int counter = stateA + 47;
                    stateB = counter % 128;
                    int counterParity = counter % 2;
                    decoded[cursor.level] = (char) (key[chars[cursor.mode - 1 - cursor.level] - decodePosition] - shift);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.lookup(1242745222);
                        if (method == null) {
                            char seed = (char) View.MeasureSpec.getMode(0);
                            int start = 16778706 + Color.rgb(0, 0, 0);
                            int count = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 42;
                            byte nameSeed = (byte) -1;
                            byte nameStep = (byte) (nameSeed + 1);
                            method = MethodCache.load(seed, start, count, 1482362132, false,
                                    decodeString(nameSeed, nameStep, (byte) nameStep), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                }
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is rethrown when present and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the key table, key seed and both branch flags; with both flags true, decryptString
     * takes the bytes branch.
     */
    static void initDecodeState() {
        decodeKeyChars = new char[]{};
        decodeKeyInt = 536431989;
        useDirectDecode = true;
        useFallbackMode = true;
    }

    /**
     * Builds a byte string whose first byte comes from step and whose later bytes add successive
     * deltas from encodedBytes; the output has 1 - 4 * length bytes and ends when position reaches
     * -4 * length. With length 0, as every caller here passes, the array holds one byte and the
     * method returns before reading encodedBytes.
     */
    private static String decodeString(byte start, int step, int length) {
        int index = start + 4;
        int value = step * 2 + 103;
        byte[] source = encodedBytes;
        int scaled = length * 4;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (source == null) {
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            out[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each char equals its byte's unsigned value.
                return new String(out, 0);
            }
            byte delta = source[index];
            position++;
            value += delta;
        }
    }

    /**
     * The cast to T is unchecked after erasure, so any Throwable is thrown without being declared;
     * the RuntimeException return type lets callers write throw rethrow(...) so the compiler
     * treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

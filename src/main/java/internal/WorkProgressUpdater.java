/*
 * Holds the WorkDatabase and TaskExecutor given to the constructor, and at class load builds the
 * logging TAG. The static block sets the key with initKey, then decryptChars turns a char array
 * into a string that goes through Logger.tagWithPrefix. decryptChars decodes each char with a
 * reflectively resolved "d" method, XORs the result with a key taken from xorKey, and then moves
 * on with a resolved "b" method that works on a shared CipherState. Any failure is unwrapped to
 * its cause and rethrown unchecked through sneakyThrow.
 */
package internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;

import java.lang.reflect.Method;

public class WorkProgressUpdater implements Updater {
    /**
     * Assigned once in the static block and shared by every instance.
     */
    static final String TAG;
    private static int currentIndex = 1;
    private static int nextIndex;
    private static int seed;
    private static int slot;
    /**
     * Read by both XOR steps in decryptChars, so initKey must set it before any decoding.
     */
    private static long xorKey;
    final WorkDatabase database;
    final TaskExecutor taskExecutor;

    static {
        slot = 1;
        // Runs before decryptChars because a zero xorKey would change every decoded char.
        initKey();
        char[] encoded = {'\u42e7', '\ubcda', '\ubec8', '\ub8d4', '\ubaf4', '\ub4db', '\ub6c1', '\ub0f4', '\ub2ea', '\uacf8',
                '\uaef1', '\ua8f4', '\uaad9', '\ua481', '\ua692', '\ua09a', '\ua294', '\u9c80', '\u9e98'};
        float minVolume = AudioTrack.getMinVolume();
        // The sign of the minimum volume is added to 65029, so a zero minimum gives a key of 65029
        // and a positive one gives 65030; this becomes the CipherState end position.
        int key = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 65029;
        Object[] out = new Object[1];
        decryptChars(encoded, key, out);
        // The decoded string is interned before Logger adds its prefix.
        TAG = Logger.tagWithPrefix(((String) out[0]).intern());
        // seed is never written in this class, so counter is 47 and odd, which skips the throw.
        int counter = seed + 47;
        slot = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    // Decodes the encoded characters through reflectively resolved helpers and stores the string in result[0].
    private static void decryptChars(char[] encoded, int key, Object[] result) {
        try {
            int remainder = 2 % 2;
            // The same CipherState is passed twice to every resolved call. Nothing here increments
            // cursorPos, so both loops rely on the "b" call to advance it.
            CipherState state = new CipherState();
            state.endPos = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.cursorPos = 0;
            Throwable failure;
            // The first pass fills decoded one position at a time. Once cursorPos reaches the end,
            // the inner pass resets it and turns each long into a char.
            decode: while (true) {
                if (state.cursorPos >= encoded.length) {
                    char[] chars = new char[length];
                    state.cursorPos = 0;
                    while (state.cursorPos < encoded.length) {
                        // The narrowing cast keeps only the low 16 bits of each decoded long.
                        chars[state.cursorPos] = (char) (int) decoded[state.cursorPos];
                        try {
                            Object[] args = {state, state};
                            // The method is looked up by id on each char and resolved only when
                            // the cache returns null.
                            Object method = MethodCache.getCached(1140222391);
                            if (method == null) {
                                char seedChar = (char) (3569 - KeyEvent.keyCodeFromString(""));
                                int offset = android.os.Process.getGidForName("") + 1231;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = MethodCache.resolve(seedChar, offset,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 24,
                                        1371516197, false, "b", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Leaves the labelled outer loop so the failure is rethrown below.
                            failure = thrown;
                            break decode;
                        }
                        int counter = currentIndex + 43;
                        nextIndex = counter % 128;
                        if (counter % 2 != 0) {
                            int quotient = 2 / 3;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                // With currentIndex still at its initial 1, counter is 84 and even, so the else
                // path runs. Both paths read the char at the current position before any call can
                // move cursorPos.
                int counter = currentIndex + 83;
                nextIndex = counter % 128;
                if (counter % 2 != 0) {
                    int position = state.cursorPos;
                    char encodedChar = encoded[state.cursorPos];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) encodedChar;
                        Object method = MethodCache.getCached(-1473744609);
                        if (method == null) {
                            char seedChar = (char) (17871 - TextUtils.getCapsMode("", 0, 0));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = MethodCache.resolve(seedChar,
                                    1109 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), -1168001651, false,
                                    "d", new Class[]{int.class, Object.class, Object.class});
                        }
                        // The invoked method must return a Long. Any other type, or a null,
                        // throws, and that is caught as a failure.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // Because + binds tighter than ^, this XORs with the sum of xorKey and the
                    // constant, not with xorKey alone.
                    decoded[position] = longValue ^ xorKey + 9075827793401343881L;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.getCached(1140222391);
                        if (method == null) {
                            char seedChar = (char) (3569 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            int offset = 1230 - Color.alpha(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = MethodCache.resolve(seedChar, offset,
                                    24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 1371516197,
                                    false, "b", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Goes on to the next char only after the advance call has succeeded.
                        continue;
                    } catch (Throwable thrown) {
                        // Falls through to the final break, which ends decoding with this failure.
                        failure = thrown;
                    }
                } else {
                    int position = state.cursorPos;
                    char encodedChar = encoded[state.cursorPos];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) encodedChar;
                        Object method = MethodCache.getCached(-1473744609);
                        if (method == null) {
                            char seedChar = (char) (17871 - Color.blue(0));
                            int offset = 1107 - ExpandableListView.getPackedPositionChild(0L);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = MethodCache.resolve(seedChar, offset,
                                    21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), -1168001651,
                                    false, "d", new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // This path XORs xorKey with the constant before applying it to the decoded
                    // value.
                    decoded[position] = longValue ^ (xorKey ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.getCached(1140222391);
                        if (method == null) {
                            char seedChar = (char) (3569 - Drawable.resolveOpacity(0, 0));
                            int offset = 1230 - View.getDefaultSize(0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = MethodCache.resolve(seedChar, offset,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 23,
                                    1371516197, false, "b", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            // A reflective call wraps the target's exception as its cause, so the original is
            // rethrown when there is one. Lookup errors without a cause are rethrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows without declaring a checked exception. Inside the static block, this
            // surfaces as an ExceptionInInitializerError.
            throw sneakyThrow(thrown);
        }
    }

    public WorkProgressUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor) {
        this.database = workDatabase;
        this.taskExecutor = taskExecutor;
    }

    /**
     * Kept separate so the static block can set the key before decoding starts.
     */
    static void initKey() {
        xorKey = -1714558838567162567L;
    }

    /**
     * The cast to T is erased, so the throwable passes through unchanged. The RuntimeException
     * return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

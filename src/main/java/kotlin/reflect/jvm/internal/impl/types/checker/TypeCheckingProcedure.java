/*
 * Finds the supertype of a Kotlin type that corresponds to a given target type. It checks the
 * arguments and then passes them, with a callbacks object, to UtilsKt.findCorrespondingSupertype.
 * A null argument goes to $$$reportNull$$$0, which builds a message from strings made by
 * decodeLong and decodePairs and throws it as an IllegalArgumentException or
 * IllegalStateException, so it never returns normally. Both decoders read key fields that initKeys
 * sets in the static initializer, and they call helper methods that ReflectionCache looks up by id
 * and loads when the lookup finds nothing. The static counters are shared by every method and
 * rewritten on each call, and their parity picks among some branches.
 */
package kotlin.reflect.jvm.internal.impl.types.checker;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import support.IndexCounter;
import support.PairIndexCounter;
import support.ReflectionCache;

/**
 * Holds only static state and static methods, so the counters and keys below are shared by all
 * calls on all threads.
 */
public class TypeCheckingProcedure {
    /**
     * Source chars that decodeLong reads at offset plus position; initKeys sets this array.
     */
    private static char[] encodedChars;
    /**
     * Round-key halves for decodePairs: firstKeyLow and firstKeyHigh feed the first half of each
     * round, and secondKeyLow and secondKeyHigh feed the second half.
     */
    private static char firstKeyLow;
    private static char secondKeyLow;
    /**
     * Passed as the third argument to the second helper in decodeLong, for each character.
     */
    private static long longKey;
    private static char firstKeyHigh;
    private static char secondKeyHigh;
    /**
     * buildName reads this only when its first argument makes the output longer than one byte.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Each update has the form (other counter + constant) % 128, which keeps every counter in
     * 0..127. The decode pair serves the two decoders, the call pair serves the public methods and
     * $$$reportNull$$$0, and the init pair serves this initializer.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int initCounterA;
    private static int initCounterB;
    private static int callCounterA;
    private static int callCounterB;

    static {
        nameSeed = 160;
        decodeCounterA = 0;
        decodeCounterB = 1;
        initCounterA = 0;
        initCounterB = 1;
        callCounterA = 0;
        callCounterB = 1;
        // This call must come before any decoder can run, because decodeLong and decodePairs read
        // the key fields that initKeys sets.
        initKeys();
        // With initCounterB at 1, this gives 18, and 18 % 128 stores 18 into initCounterA.
        int next = initCounterB + 17;
        initCounterA = next % 128;
        int parity = next % 2;
    }

    /**
     * Two-argument entry point. A null argument goes to $$$reportNull$$$0, which throws; otherwise
     * the method delegates to the three-argument overload with a new
     * TypeCheckerProcedureCallbacksImpl.
     */
    public static KotlinType findCorrespondingSupertype(KotlinType subtype, KotlinType supertype) {
        int ignored = 2 % 2;
        // The old callCounterA is copied into a local before the update, so the null branch below
        // works from that old value plus 33, not from the new callCounterB.
        int counter = TypeCheckingProcedure.callCounterA;
        int next = counter + 39;
        callCounterB = next % 128;
        int parity = next % 2;
        if (subtype == null) {
            // The parity picks the report index. With callCounterA at 0, the sum is 33, which is
            // odd, so index 0 is reported. Indexes 0 and 1 both end in IllegalArgumentException,
            // as traced in $$$reportNull$$$0.
            counter += 33;
            callCounterB = counter % 128;
            if (counter % 2 == 0) {
                $$$reportNull$$$0(1);
            } else {
                $$$reportNull$$$0(0);
            }
        }
        if (supertype == null) {
            int step = callCounterB + 25;
            TypeCheckingProcedure.callCounterA = step % 128;
            // Both branches report index 1, so here the parity only affects the counters.
            if (step % 2 != 0) {
                $$$reportNull$$$0(1);
            } else {
                $$$reportNull$$$0(1);
            }
        }
        // Reached only when both arguments are non-null, because each report call ends by
        // throwing.
        KotlinType result = findCorrespondingSupertype(subtype, supertype, new TypeCheckerProcedureCallbacksImpl());
        int last = TypeCheckingProcedure.callCounterA + 9;
        callCounterB = last % 128;
        int lastParity = last % 2;
        return result;
    }

    /**
     * A null subtype is reported as index 2, a null supertype as index 3 and null callbacks as
     * index 4. Each report throws, so the delegate only ever receives non-null arguments.
     */
    public static KotlinType findCorrespondingSupertype(KotlinType subtype, KotlinType supertype, TypeCheckingProcedureCallbacks typeCheckingProcedureCallbacks) {
        int ignored = 2 % 2;
        int next = callCounterB + 41;
        callCounterA = next % 128;
        if (next % 2 != 0) {
            int trap = 15 / 0;
            if (subtype == null) {
                $$$reportNull$$$0(2);
            }
        } else if (subtype == null) {
            $$$reportNull$$$0(2);
        }
        if (supertype == null) {
            int step = callCounterB + 49;
            callCounterA = step % 128;
            int parity = step % 2;
            $$$reportNull$$$0(3);
        }
        if (typeCheckingProcedureCallbacks == null) {
            int step = callCounterA + 21;
            callCounterB = step % 128;
            int parity = step % 2;
            $$$reportNull$$$0(4);
        }
        // The delegate's result is returned unchanged.
        KotlinType result = UtilsKt.findCorrespondingSupertype(subtype, supertype, typeCheckingProcedureCallbacks);
        return result;
    }

    // Decodes a string from encodedChars through reflectively loaded transforms.
    private static void decodeLong(char key, int length, int offset, Object[] out) {
        // Works in two passes. The first pass turns each source char into a long through two
        // reflective helpers, and the second narrows each long to a char. Any failure, including
        // one raised inside a helper, leaves through rethrow without needing a throws clause.
        try {
            int ignored = 2 % 2;
            // The counter object is handed to the advancing helper at the end of each pass. No
            // line in either loop changes counter.index itself, so the loops depend on that helper
            // to move it forward.
            IndexCounter counter = new IndexCounter();
            long[] decoded = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                int next = decodeCounterA + 33;
                decodeCounterB = next % 128;
                int parity = next % 2;
                int index = counter.index;
                // Precondition: offset + length must not exceed encodedChars.length, or this read
                // throws ArrayIndexOutOfBoundsException, which rethrow passes on.
                char encoded = encodedChars[offset + index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // When nothing is cached under the id, the lookup arguments are computed from
                    // platform calls. TypedValue.complexToFloat(0) is 0.0, so its sign term is 0
                    // and the key is 58575.
                    Object method = ReflectionCache.getCached(1132670640);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char lookupKey = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 58575);
                        int lookupOffset = 1218 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ReflectionCache.loadMethod(lookupKey, lookupOffset,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11,
                                1372252706, false, "", new Class[]{int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException,
                    // and getCause unwraps it so the helper's exception is what propagates. A
                    // Throwable with no cause, such as a failed cast, is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second helper combines the mixed value with the position, longKey and the
                // key argument. The args array is filled from the last slot down, but its order
                // matches the parameters: long, long, long, int.
                long position = index;
                long key64 = longKey;
                long result;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = key64;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectionCache.getCached(617652916);
                    if (method == null) {
                        // Color.blue(0) keeps the low byte of 0, so the lookup key here is 0.
                        char lookupKey = (char) Color.blue(0);
                        int lookupOffset = 2908 - Gravity.getAbsoluteGravity(0, 0);
                        int lookupLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionCache.loadMethod(lookupKey, lookupOffset, lookupLength, 916022822, false,
                                buildName(zero, zeroCopy, (byte) zeroCopy), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // decoded has exactly length slots, and each pass of the first loop fills one.
                decoded[index] = result;
                try {
                    // Both arguments are the same counter object. The same id, -1735352777, is
                    // used in both loops, so one helper advances both.
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.getCached(-1735352777);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ReflectionCache.loadMethod((char) ((pointLength > 0.0F ? 1
                                : pointLength == 0.0F ? 0 : -1) + 58575), 1218 - View.MeasureSpec.getSize(0),
                                11 - MotionEvent.axisFromString(""), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            counter.index = 0;
            int next = decodeCounterB + 97;
            decodeCounterA = next % 128;
            int parity = next % 2;
            while (counter.index < length) {
                // The cast keeps only the low 16 bits of each long, so larger values wrap; for
                // example, 0x10041 becomes 0x41.
                chars[counter.index] = (char) (int) decoded[counter.index];
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.getCached(-1735352777);
                    if (method == null) {
                        char lookupKey = (char) (58575 - Drawable.resolveOpacity(0, 0));
                        int lookupOffset = 1218 - (android.os.Process.myPid() >> 22);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ReflectionCache.loadMethod(lookupKey, lookupOffset,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 11, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The method is void, so callers pass a one-element array and read the string from
            // slot 0.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // rethrow throws thrown itself; the throw keyword here only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    // Decodes a string two chars at a time in 16 rounds of reflectively loaded mixing.
    private static void decodePairs(char[] data, int length, Object[] out) {
        // Each pass takes two chars and runs 16 rounds. In each round the second char is replaced
        // by a helper result computed from the first, and then the first is replaced from the new
        // second. Both chars are then written back, and the final String is cut to length chars.
        try {
            int ignored = 2 % 2;
            PairIndexCounter counter = new PairIndexCounter();
            // Preconditions: data.length must be even, because each pass reads and writes both
            // index and index + 1. length must not exceed data.length, or the final String
            // constructor throws.
            char[] decoded = new char[data.length];
            counter.index = 0;
            char[] pair = new char[2];
            int next = decodeCounterA + 89;
            decodeCounterB = next % 128;
            int parity = next % 2;
            while (counter.index < data.length) {
                int step = decodeCounterA + 97;
                decodeCounterB = step % 128;
                int stepParity = step % 2;
                // delta restarts at 58224 for each pair and drops by 40503 after each round, so
                // round r uses 58224 - 40503·r; round 1 uses 17721 and round 2 uses -22782.
                int delta = 58224;
                if (stepParity == 0) {
                    pair[0] = data[counter.index];
                    pair[0] = data[counter.index];
                } else {
                    pair[0] = data[counter.index];
                    pair[1] = data[counter.index + 1];
                }
                int round = 0;
                // Each finished round continues this while loop. After 16 rounds the pair is
                // stored and the advancing helper runs, and the break then returns to the outer
                // loop for the next pair. Any helper failure sets e and breaks out of the labeled
                // block into the unwrapping below.
                while (true) {
                    Throwable e;
                    rounds: {
                        if (round < 16) {
                            int roundStep = decodeCounterA + 111;
                            decodeCounterB = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char high = pair[1];
                            char low = pair[0];
                            // Because + binds tighter than ^, this computes (low + delta) XOR
                            // ((low << 4) + k). Here k is the low 16 bits of firstKeyLow XOR the
                            // long constant, which the int and char casts keep.
                            int mixed = low + delta ^ (low << 4) + (char) (int) (firstKeyLow ^ 0xf7d1d4bd49eb7faL);
                            // low is a char and so never negative, which makes the unsigned shift
                            // equal to a signed one.
                            int shifted = low >>> 5;
                            char keyHigh = firstKeyHigh;
                            char newHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyHigh;
                                args[2] = shifted;
                                args[1] = mixed;
                                // The helper receives the old high char, both mixed terms and the
                                // key half, and its Character result becomes the new high char.
                                args[0] = (int) high;
                                Object method = ReflectionCache.getCached(516892051);
                                if (method == null) {
                                    char lookupKey = (char) (View.MeasureSpec.getMode(0) + 29672);
                                    int lookupOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2086;
                                    int lookupLength = 17 - ExpandableListView.getPackedPositionType(0L);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.loadMethod(lookupKey, lookupOffset, lookupLength, 210166017,
                                            false, buildName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break rounds;
                            }
                            pair[1] = newHigh;
                            char lowAgain = pair[0];
                            // The second half mirrors the first but takes the new high char as
                            // input and secondKeyLow and secondKeyHigh as key parts. Its result
                            // replaces the low char, so every round updates both halves of the
                            // pair.
                            int mixedAgain = newHigh + delta ^ (newHigh << 4) + (char) (int) (secondKeyLow ^ 0xf7d1d4bd49eb7faL);
                            int shiftedAgain = newHigh >>> 5;
                            char keyHighAgain = secondKeyHigh;
                            char newLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyHighAgain;
                                args[2] = shiftedAgain;
                                args[1] = mixedAgain;
                                args[0] = (int) lowAgain;
                                // Both halves use the same id, so they call one helper that
                                // differs only in its arguments.
                                Object method = ReflectionCache.getCached(516892051);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char lookupKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                            + 29671);
                                    int lookupOffset = 2086 - View.MeasureSpec.getSize(0);
                                    int lookupLength = KeyEvent.keyCodeFromString("") + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.loadMethod(lookupKey, lookupOffset, lookupLength, 210166017,
                                            false, buildName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLow = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break rounds;
                            }
                            pair[0] = newLow;
                            delta -= 40503;
                            round++;
                            continue;
                        }
                        // Reached once round reaches 16.
                        decoded[counter.index] = pair[0];
                        decoded[counter.index + 1] = pair[1];
                        try {
                            Object[] args = {counter, counter};
                            // This advancing helper uses id -848670703, not decodeLong's id. The
                            // outer loop relies on it to move counter.index, since no line here
                            // changes that field.
                            Object method = ReflectionCache.getCached(-848670703);
                            if (method == null) {
                                method = ReflectionCache.loadMethod((char) KeyEvent.normalizeMetaState(0),
                                        1201 - TextUtils.lastIndexOf("", '0'),
                                        16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -551316349, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // This break leaves only the inner while(true). A thrown call skips it
                            // and falls into the cause unwrapping below.
                            break;
                        } catch (Throwable thrown) {
                            e = thrown;
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Chars past length are dropped, so the last slot of decoded can hold padding that
            // never reaches the string.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Must run before any decoding; the static initializer calls it once. It assigns fixed values,
     * so calling it again resets the same state.
     */
    static void initKeys() {
        encodedChars = new char[]{};
        longKey = 902155361215029396L;
        secondKeyLow = '\ubf01';
        secondKeyHigh = '\u7d93';
        firstKeyLow = '\ub900';
        firstKeyHigh = '\u7543';
    }

    /**
     * Builds and throws the exception for a reported null argument. It first makes a format
     * string, then up to three arguments, each produced by decodeLong or decodePairs with
     * index-dependent parameters, and finally formats and throws. No path returns normally.
     */
    private static void $$$reportNull$$$0(int index) {
        int ignored = 2 % 2;
        Object formatValue;
        resolve: {
            // Index 7 always gets its format from decodePairs. Other indexes use decodeLong unless
            // the index matches 114 on an odd step or 10 on an even step. For indexes 0 to 4, as
            // reported above, neither match is possible, so decodeLong is used.
            if (index != 7) {
                int step = callCounterB + 61;
                callCounterA = step % 128;
                if (step % 2 != 0 ? index != 114 : index != 10) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                    int length = 62 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    int offset = KeyEvent.normalizeMetaState(0);
                    Object[] out = new Object[1];
                    decodeLong(key, length, offset, out);
                    formatValue = out[0];
                    break resolve;
                }
            }
            char[] data = {};
            int length = (ViewConfiguration.getTouchSlop() >> 8) + 42;
            Object[] out = new Object[1];
            decodePairs(data, length, out);
            formatValue = out[0];
        }
        // Interning returns the canonical String instance and leaves the text unchanged.
        String format = ((String) formatValue).intern();
        // Indexes 7 and 10 get two format arguments and all others get three. The last switch
        // leaves args[2] alone for 7 and 10, which keeps it within the shorter array.
        Object[] args = new Object[index != 7 && index != 10 ? 3 : 2];
        // The first argument depends on the index. Indexes 1 and 3 share the first case, 4 has its
        // own case, and 0 and 2 fall to default.
        switch (index) {
            case 1:
            case 3:
            case 18:
            case 20:
                {
                    char[] data = {};
                    float pointLength = PointF.length(0.0F, 0.0F);
                    // PointF.length(0, 0) is 0, so its sign term is 0 and the length is 9.
                    int length = 9 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodePairs(data, length, out);
                    args[0] = ((String) out[0]).intern();
                    int step = callCounterA + 9;
                    callCounterB = step % 128;
                    if (step % 2 == 0) {
                        int unused = 5 / 5;
                    }
                    break;
                }
            case 4:
                {
                    char[] data = {};
                    int length = (KeyEvent.getMaxKeyCode() >> 16) + 30;
                    Object[] out = new Object[1];
                    decodePairs(data, length, out);
                    args[0] = ((String) out[0]).intern();
                    break;
                }
            case 5:
            case 8:
            case 23:
                {
                    char key = (char) (17235 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    int length = 8 - TextUtils.indexOf("", '0');
                    int offset = TextUtils.lastIndexOf("", '0') + 108;
                    Object[] out = new Object[1];
                    decodeLong(key, length, offset, out);
                    args[0] = ((String) out[0]).intern();
                    break;
                }
            case 6:
            case 9:
                {
                    char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int length = ExpandableListView.getPackedPositionChild(0L) + 9;
                    int offset = 99 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    decodeLong(key, length, offset, out);
                    args[0] = ((String) out[0]).intern();
                    break;
                }
            case 7:
            case 10:
                {
                    char[] data = {};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int length = 68 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodePairs(data, length, out);
                    args[0] = ((String) out[0]).intern();
                    break;
                }
            case 11:
                {
                    char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    int length = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                    int offset = 142 - AndroidCharacter.getMirror('0');
                    Object[] out = new Object[1];
                    decodeLong(key, length, offset, out);
                    args[0] = ((String) out[0]).intern();
                    break;
                }
            case 12:
                {
                    char[] data = {};
                    int length = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] out = new Object[1];
                    decodePairs(data, length, out);
                    args[0] = ((String) out[0]).intern();
                    break;
                }
            case 13:
                {
                    char[] data = {};
                    int length = 13 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] out = new Object[1];
                    decodePairs(data, length, out);
                    args[0] = ((String) out[0]).intern();
                    break;
                }
            case 14:
                {
                    char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                    int length = 12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int offset = 82 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeLong(key, length, offset, out);
                    args[0] = ((String) out[0]).intern();
                    break;
                }
            case 15:
                {
                    char[] data = {};
                    float minVolume = AudioTrack.getMinVolume();
                    int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21;
                    Object[] out = new Object[1];
                    decodePairs(data, length, out);
                    args[0] = ((String) out[0]).intern();
                    break;
                }
            case 16:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 33076);
                    int length = TextUtils.lastIndexOf("", '0', 0, 0) + 21;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 61;
                    Object[] out = new Object[1];
                    decodeLong(key, length, offset, out);
                    args[0] = ((String) out[0]).intern();
                    break;
                }
            case 21:
                {
                    char[] data = {};
                    int length = 25 - Color.argb(0, 0, 0, 0);
                    Object[] out = new Object[1];
                    decodePairs(data, length, out);
                    args[0] = ((String) out[0]).intern();
                    break;
                }
            case 22:
                {
                    char[] data = {};
                    int length = TextUtils.indexOf("", '0') + 28;
                    Object[] out = new Object[1];
                    decodePairs(data, length, out);
                    args[0] = ((String) out[0]).intern();
                    break;
                }
            default:
                {
                    char[] data = {};
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 6;
                    Object[] out = new Object[1];
                    decodePairs(data, length, out);
                    args[0] = ((String) out[0]).intern();
                    break;
                }
        }
        // Index 7 gets its second argument from decodePairs. Other indexes use decodeLong only
        // when the index matches 30 on an even step or 10 on an odd step. Indexes 0 to 4 therefore
        // use decodePairs with length 68 + View.combineMeasuredStates(0, 0), which is 68, since
        // OR-ing two zero states gives 0.
        if (index != 7) {
            int step = callCounterA + 7;
            callCounterB = step % 128;
            if (step % 2 == 0 ? index != 30 : index != 10) {
                char[] data = {};
                int length = View.combineMeasuredStates(0, 0) + 68;
                Object[] out = new Object[1];
                decodePairs(data, length, out);
                args[1] = ((String) out[0]).intern();
            } else {
                char key = (char) Color.green(0);
                int length = (android.os.Process.myTid() >> 22) + 9;
                int offset = 116 - TextUtils.indexOf("", "", 0, 0);
                Object[] out = new Object[1];
                decodeLong(key, length, offset, out);
                args[1] = ((String) out[0]).intern();
                int next = callCounterB + 81;
                callCounterA = next % 128;
                int parity = next % 2;
            }
        } else {
            char[] data = {};
            int length = TextUtils.indexOf("", '0', 0) + 11;
            Object[] out = new Object[1];
            decodePairs(data, length, out);
            args[1] = ((String) out[0]).intern();
        }
        // The third argument depends on index groups. Indexes 0 to 4 reach default, while 7 and 10
        // set nothing.
        switch (index) {
            case 5:
            case 6:
                {
                    char[] data = {};
                    int length = TextUtils.getOffsetBefore("", 0) + 10;
                    Object[] out = new Object[1];
                    decodePairs(data, length, out);
                    args[2] = ((String) out[0]).intern();
                    break;
                }
            case 7:
            case 10:
                break;
            case 8:
            case 9:
                {
                    char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int length = 8 - TextUtils.lastIndexOf("", '0');
                    int offset = TextUtils.lastIndexOf("", '0', 0) + 117;
                    Object[] out = new Object[1];
                    decodeLong(key, length, offset, out);
                    args[2] = ((String) out[0]).intern();
                    break;
                }
            case 11:
            case 12:
                {
                    char[] data = {};
                    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the
                    // length is -16777206 + 16777216 = 10.
                    int length = -16777206 - Color.rgb(0, 0, 0);
                    Object[] out = new Object[1];
                    decodePairs(data, length, out);
                    args[2] = ((String) out[0]).intern();
                    break;
                }
            case 13:
            case 14:
            case 15:
            case 16:
                {
                    char[] data = {};
                    int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 26;
                    Object[] out = new Object[1];
                    decodePairs(data, length, out);
                    args[2] = ((String) out[0]).intern();
                    break;
                }
            case 17:
            case 18:
                {
                    char key = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10;
                    int offset = TextUtils.lastIndexOf("", '0') + 159;
                    Object[] out = new Object[1];
                    decodeLong(key, length, offset, out);
                    args[2] = ((String) out[0]).intern();
                    break;
                }
            case 19:
            case 20:
                {
                    char[] data = {};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 33;
                    Object[] out = new Object[1];
                    decodePairs(data, length, out);
                    args[2] = ((String) out[0]).intern();
                    break;
                }
            case 21:
            case 22:
            case 23:
                {
                    char key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 7989);
                    int length = ImageFormat.getBitsPerPixel(0) + 8;
                    int offset = TextUtils.indexOf("", '0', 0, 0) + 152;
                    Object[] out = new Object[1];
                    decodeLong(key, length, offset, out);
                    args[2] = ((String) out[0]).intern();
                    break;
                }
            default:
                {
                    char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 15109);
                    int length = 26 - KeyEvent.getDeadChar(0, 0);
                    int offset = ExpandableListView.getPackedPositionType(0L) + 125;
                    Object[] out = new Object[1];
                    decodeLong(key, length, offset, out);
                    args[2] = ((String) out[0]).intern();
                    break;
                }
        }
        // String.format ignores surplus arguments and throws if the format refers to more
        // arguments than it is given.
        String message = String.format(format, args);
        RuntimeException exception;
        // Index 7 always throws IllegalStateException. Other indexes throw
        // IllegalArgumentException unless the index matches 31 on an odd step or 10 on an even
        // step. Indexes 0 to 4 therefore always get IllegalArgumentException.
        if (index != 7) {
            int step = callCounterB + 69;
            callCounterA = step % 128;
            if (step % 2 != 0 ? index != 31 : index != 10) {
                exception = new IllegalArgumentException(message);
                throw exception;
            }
        }
        exception = new IllegalStateException(message);
        throw exception;
    }

    // Builds a method name from nameBytes for the reflective lookups.
    private static String buildName(byte first, byte second, short third) {
        // The output array is 1 - 4·first bytes long, and the loop stops when position equals
        // -4·first. Every caller passes first as 0, so a single byte, third·4 + 107, is written
        // and returned before nameBytes is read.
        int value = third * 4 + 107;
        byte[] source = nameBytes;
        int sourceIndex = 4 - second * 2;
        int scaled = first * 4;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int position = -1;
        if (source == null) {
            int nextIndex = sourceIndex;
            nextIndex++;
            position = -1;
            value = -sourceIndex + last;
            sourceIndex = nextIndex;
        }
        while (true) {
            position++;
            // Each pass writes a byte before checking for the end, so the array receives last + 1
            // bytes. For first = -1, the loop writes 5 bytes and reads 4 entries of nameBytes,
            // starting at 4 - 2·second.
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor sets each char's high byte to 0 and
                // takes its low byte from the array.
                return new String(result, 0);
            }
            byte delta = source[sourceIndex];
            sourceIndex++;
            value = -delta + value;
        }
    }

    /**
     * T erases to Throwable, so the unchecked cast never fails, and any Throwable, checked or not,
     * is thrown without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

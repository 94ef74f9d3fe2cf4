/*
 * Holds a Context and an optional zzdj as an immutable zzda value, returns them from zza() and
 * zzb(), and compares and hashes by both. toString joins two strings produced by decode with the
 * text of both fields and a closing brace. decode rebuilds a character grid through a helper
 * method looked up in MethodCache, maps input characters in pairs against that grid, then applies
 * a fixed XOR mask. buildName supplies the helper method names, and rethrow$ lets checked failures
 * leave decode unchanged. The accessors and Object overrides also update shared static counters
 * modulo 128 without locking, so concurrent calls may interleave these updates.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

import decoder.CipherState;
import decoder.MethodCache;

final class zzcd extends zzda {
    /**
     * Byte source for buildName; each name byte after the first is the previous byte minus the
     * next byte read from here.
     */
    private static final byte[] Message = {};
    private static final int seedValue;
    /**
     * These static counters are rewritten by decode (the decode pair) and by the instance methods
     * (the flow pair), and each assignment reduces them modulo 128, so they stay within 0..127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int flowCounterA;
    private static int flowCounterB;
    /**
     * Encoded grid of characters; decode maps each entry through the single-int helper on every
     * call and never writes the result back, so this array keeps its encoded form.
     */
    private static char[] Keys;
    /**
     * Encoded character that decode maps through the same helper to get charValue, which is the
     * width of each grid row and the modulus for column shifts.
     */
    private static char KeysReversed;
    /**
     * Must be non-null, because equals, hashCode and toString call methods on it without a null
     * check.
     */
    private final Context zza;
    /**
     * May be null; equals, hashCode and toString each handle null explicitly.
     */
    private final zzdj zzb;

    static {
        seedValue = 193;
        decodeCounterA = 0;
        decodeCounterB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        Keys = new char[]{};
        KeysReversed = '\u3d43';
    }

    @Override
    public final boolean equals(Object other) {
        int i = 2 % 2;
        int i1 = flowCounterB + 93;
        flowCounterA = i1 % 128;
        int i2 = i1 % 2;
        // Identity short-circuits before any field is read.
        if (other == this) {
            return true;
        }
        // Accepts any zzda, not only zzcd, and reads the other side through its accessors, so
        // equality holds across subclasses whose context and delegate match; a null argument fails
        // instanceof and yields false.
        if (other instanceof zzda) {
            zzda that = (zzda) other;
            // The delegate comparison is null-aware: two null delegates match, while null against
            // non-null fails without calling equals.
            if (zza.equals(that.zza()) && (zzb == null ? that.zzb() == null : zzb.equals(that.zzb()))) {
                int i3 = flowCounterA + 61;
                int i4 = flowCounterB = i3 % 128;
                int i5 = i3 % 2;
                int i6 = i4 + 59;
                flowCounterA = i6 % 128;
                if (i6 % 2 != 0) {
                    int i7 = 7 / 0;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 2 % 2;
        int i1 = flowCounterA + 107;
        flowCounterB = i1 % 128;
        int i2 = i1 % 2;
        // 0xf4243 is 1000003, the same value as the multiplier, so equal pairs always hash
        // equally; for example, a context hash of 0 with a null delegate gives (0 ^ 1000003) *
        // 1000003, which wraps in int arithmetic to -721379959.
        int hash = (zza.hashCode() ^ 0xf4243) * 1000003 ^ (zzb == null ? 0 : zzb.hashCode());
        int i4 = flowCounterA + 39;
        flowCounterB = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 83 / 0;
        }
        return hash;
    }

    @Override
    public final String toString() {
        int i = 2 % 2;
        String contextText = zza.toString();
        // String.valueOf renders a null delegate as the text null instead of throwing.
        String delegateText = String.valueOf(zzb);
        int prefixLength = 20 - MotionEvent.axisFromString("");
        byte prefixKey = (byte) (TextUtils.indexOf("", "", 0) + 30);
        char[] prefixChars = {};
        Object[] prefixOut = new Object[1];
        // decode writes its string into prefixOut[0], and intern returns the pooled instance of
        // that text.
        decode(prefixLength, prefixKey, prefixChars, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(contextText);
        int separatorLength = ImageFormat.getBitsPerPixel(0) + 25;
        byte separatorKey = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 5);
        char[] separatorChars = {};
        Object[] separatorOut = new Object[1];
        decode(separatorLength, separatorKey, separatorChars, separatorOut);
        // The layout is prefix, context text, separator, delegate text, then a literal closing
        // brace.
        String result = builder.append(((String) separatorOut[0]).intern()).append(delegateText).append("}").toString();
        int i3 = flowCounterB + 3;
        flowCounterA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 1 / 0;
        }
        return result;
    }

    // Decodes the given characters with the key table and stores the resulting string in out[0].
    private static void decode(int length, byte key, char[] input, Object[] out) {
        try {
            int i1 = 2 % 2;
            // Scratch state shared with the reflective helpers; its fields carry the pair index
            // and the row and column values read below.
            CipherState state = new CipherState();
            char[] table = Keys;
            // A null table skips the mapping, and the raw reference is then used as the grid.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                // Each table entry is passed as an int to the helper and replaced by the char it
                // returns, which fills a fresh array and leaves the static one untouched.
                for (int i2 = 0; i2 < tableLength; i2++) {
                    char c = table[i2];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The helper Method is fetched by a fixed key, and MethodCache.resolve is
                        // called only when that lookup returns null, with a name from buildName
                        // and a single int parameter.
                        Object method = MethodCache.getCached(84408676);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char c1 = (char) (64331
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            int i3 = (ViewConfiguration.getScrollBarSize() >> 8) + 3447;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int i4 = 27 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            byte b1 = (byte) -1;
                            byte b2 = (byte) -b1;
                            method = MethodCache.resolve(c1, i3, i4, 391003638, false,
                                    buildName(b1, b2, (byte) (b2 - 1)), new Class[]{int.class});
                        }
                        // The call is static, so the receiver is null.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i2] = charValue;
                }
                table = decodedTable;
            }
            // charValue, the mapped form of KeysReversed, becomes the grid width: entry (row,
            // column) lives at table[row * charValue + column], so with width 5, row 2 and column
            // 3 is table[13].
            char c = KeysReversed;
            Throwable e;
            l1: {
                char charValue;
                try {
                    Object[] args = {(int) c};
                    Object method = MethodCache.getCached(84408676);
                    if (method == null) {
                        char c1 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 64330);
                        int i2 = ExpandableListView.getPackedPositionChild(0L) + 3448;
                        int i3 = 26 - ExpandableListView.getPackedPositionGroup(0L);
                        byte b1 = (byte) -1;
                        byte b2 = (byte) -b1;
                        method = MethodCache.resolve(c1, i2, i3, 391003638, false,
                                buildName(b1, b2, (byte) (b2 - 1)), new Class[]{int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    // A failure leaves the labeled block with e set, and the shared code after the
                    // block unwraps and rethrows it.
                    e = e1;
                    break l1;
                }
                // output has exactly length slots, and input must hold at least length characters,
                // since both pairs and the unpaired tail read from it.
                char[] output = new char[length];
                int pairLimit;
                // An odd length leaves one character with no partner, and it is handled before the
                // pair loop.
                if (length % 2 != 0) {
                    int i3 = decodeCounterA + 47;
                    int i4 = decodeCounterB = i3 % 128;
                    if (i3 % 2 == 0) {
                        pairLimit = length + 23;
                        output[pairLimit] = (char) (input[pairLimit] % key);
                    } else {
                        // The unpaired last character is shifted down by key, and pairLimit
                        // excludes it so the loop sees only whole pairs; for length 7 the pairs
                        // are 0-1, 2-3 and 4-5, and index 6 is shifted alone.
                        pairLimit = length - 1;
                        output[pairLimit] = (char) (input[pairLimit] - key);
                    }
                    int i5 = i4 + 7;
                    decodeCounterA = i5 % 128;
                    int i6 = i5 % 2;
                } else {
                    pairLimit = length;
                }
                // With zero or one character there are no pairs, and only the XOR pass below runs.
                if (pairLimit > 1) {
                    int i3 = decodeCounterB + 101;
                    decodeCounterA = i3 % 128;
                    int i4 = i3 % 2;
                    state.getArgInfo = 0;
                    while (state.getArgInfo < pairLimit) {
                        state.getLength = input[state.getArgInfo];
                        state.run_getWidth = input[state.getArgInfo + 1];
                        // Two identical characters bypass the grid, and both are shifted down by
                        // key.
                        if (state.getLength == state.run_getWidth) {
                            output[state.getArgInfo] = (char) (state.getLength - key);
                            output[state.getArgInfo + 1] = (char) (state.run_getWidth - key);
                            int i5 = decodeCounterB + 13;
                            decodeCounterA = i5 % 128;
                            int i6 = i5 % 2;
                        } else {
                            int intValue;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) charValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) charValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) charValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) charValue;
                                args[1] = state;
                                args[0] = state;
                                // A thirteen-argument helper, fetched or resolved the same way,
                                // receives state and charValue and returns an int; comparing that
                                // int with state.stopF picks one of the three cases below.
                                Object method = MethodCache.getCached(-695835334);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char c1 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int i5 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2744;
                                    int i6 = 67 - View.MeasureSpec.getSize(0);
                                    byte b1 = (byte) -1;
                                    byte b2 = (byte) (b1 + 1);
                                    method = MethodCache.resolve(c1, i5, i6, -993025624,
                                            false, buildName(b1, b2, (byte) b2),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            // On a match, an eleven-argument helper supplies the grid index for
                            // the first character, while the second character uses row stopC and
                            // column stopF.
                            if (intValue == state.stopF) {
                                int i5 = decodeCounterB + 81;
                                decodeCounterA = i5 % 128;
                                int i6 = i5 % 2;
                                int intValue1;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) charValue;
                                    args[8] = state;
                                    args[7] = (int) charValue;
                                    args[6] = (int) charValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) charValue;
                                    args[2] = (int) charValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.getCached(1183072190);
                                    if (method == null) {
                                        char c1 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        method = MethodCache.resolve(c1,
                                                643 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                                ExpandableListView.getPackedPositionType(0L) + 74, 1422785324, false,
                                                "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    intValue1 = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                int i7 = state.stopC * charValue + state.stopF;
                                output[state.getArgInfo] = table[intValue1];
                                output[state.getArgInfo + 1] = table[i7];
                            } else if (state.stopE == state.stopC) {
                                state.stopH = (state.stopH + charValue - 1) % charValue;
                                state.stopF = (state.stopF + charValue - 1) % charValue;
                                int i5 = state.stopE * charValue + state.stopH;
                                int i6 = state.stopC * charValue + state.stopF;
                                output[state.getArgInfo] = table[i5];
                                output[state.getArgInfo + 1] = table[i6];
                            } else {
                                // Otherwise the two characters swap columns and keep their rows,
                                // so with width 5, first (row 1, column 4) and second (row 3,
                                // column 0) give table[5] and table[19].
                                int i5 = state.stopE * charValue + state.stopF;
                                int i6 = state.stopC * charValue + state.stopH;
                                output[state.getArgInfo] = table[i5];
                                output[state.getArgInfo + 1] = table[i6];
                            }
                        }
                        // Advance past the pair just written.
                        state.getArgInfo += 2;
                    }
                }
                int i3 = 0;
                while (i3 < length) {
                    // Every output character, including the unpaired and equal-pair ones, is XORed
                    // with the same fixed mask as the final step.
                    output[i3] ^= 0x359a;
                    i3++;
                    int i4 = decodeCounterA + 97;
                    decodeCounterB = i4 % 128;
                    int i5 = i4 % 2;
                }
                // The result goes back through out[0] because the method returns nothing.
                out[0] = new String(output);
                return;
            }
            // Reached only through break l1, and it unwraps the reflective failure the same way as
            // the table loop.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked Throwables leave decode, which declares none.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    @Nullable
    final zzdj zzb() {
        int i = 2 % 2;
        int flowCounter = zzcd.flowCounterA;
        int i1 = flowCounter + 21;
        flowCounterB = i1 % 128;
        int i2 = i1 % 2;
        // Returns the delegate as stored, possibly null.
        zzdj zzb = this.zzb;
        int i3 = flowCounter + 71;
        flowCounterB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 97 / 0;
        }
        return zzb;
    }

    @Override
    final Context zza() {
        int i = 2 % 2;
        int i1 = flowCounterB + 45;
        int i2 = i1 % 128;
        flowCounterA = i2;
        if (i1 % 2 != 0) {
            throw null;
        }
        // Returns the stored context; equals reads the other object's context through this
        // accessor.
        Context zza = this.zza;
        i2 += 11;
        flowCounterB = i2 % 128;
        int i3 = i2 % 2;
        return zza;
    }

    /**
     * Stores both values without checks, and since both fields are final they never change
     * afterwards.
     */
    zzcd(Context zza, @Nullable zzdj zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }

    // Builds the reflective method name from the Message byte table.
    private static String buildName(int i, byte b, int i1) {
        // Reading starts at source[i + 5], since index is incremented before each read.
        int index = i + 4;
        // The first name byte is 116 - b, and each later byte subtracts the next source byte from
        // the one before it.
        int current = 116 - b;
        // The name length is 1 - 4 * i1, so i1 = 0 gives a one-byte name and a negative i1 gives a
        // longer one; any i1 above 0 makes the size negative, and the allocation throws.
        int size = 1 - i1 * 4;
        byte[] source = Message;
        byte[] bytes = new byte[size];
        int position;
        // A null source shifts the start byte down by the length, while with an array present the
        // start byte is used as is.
        if (source == null) {
            position = 0;
            current += -size;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) current;
            position++;
            index++;
            if (position == size) {
                // The bytes become chars with a high byte of 0, one char per byte.
                return new String(bytes, 0);
            }
            current += -source[index];
        }
    }

    /**
     * Throws the given Throwable unchecked: T is inferred as RuntimeException at the call site, so
     * the compiler accepts it while the original type still propagates at run time, and the
     * declared return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds an immutable trio of a string, a boolean and an int, exposes them through the three zzpb
 * accessors, and gives them value-based equals and hashCode. equals accepts any zzpb and compares
 * it through its accessors, while hashCode folds the fields together with the multiplier 1000003.
 * toString builds its text from three decoded string pieces, places the field values between them
 * and ends it with "}". Each piece comes from decryptChars, which looks up two helper methods by
 * id in MethodCache and calls both for every character.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.PointF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import guard.CipherState;
import guard.MethodCache;

final class zzoz extends zzpb {

    /**
     * Text returned by zzb(). It must be non-null, because equals, hashCode and toString call
     * methods on it directly.
     */
    private final String zza;
    /**
     * Flag returned by zzc(). hashCode maps it to 1231 or 1237, the same values Boolean.hashCode
     * uses.
     */
    private final boolean zzb;
    /**
     * Number returned by zza() and XORed into hashCode as the last step.
     */
    private final int zzc;

    private static final int decodeSeed;

    private static final byte[] decodeTable;

    // Counters that only feed opaque predicates.
    private static int stepCounterA;
    private static int stepCounterB;
    private static int flagA;
    private static int flagB;
    /**
     * XORed with a fixed constant before CipherState.prepare, and also passed unchanged as the
     * third argument of every per-character call.
     */
    private static long decodeKeyLong;

    // Decodes an encrypted string literal and stores the result in output[0].
    private static void decryptChars(char[] chars, int key, Object[] output) {
        try {
            CipherState state = new CipherState();
            char[] buffer = CipherState.prepare(decodeKeyLong ^ 0x8adcf6a32406767L, chars, key);
            // The first four buffer slots form a key block: the loop never writes them, each later
            // slot is mixed with one of them, and the result string skips them.
            state.position = 4;
            while (state.position < buffer.length) {
                int step = stepCounterB + 11;
                stepCounterA = step % 128;
                state.offset = state.position - 4;
                int index = state.position;
                // The slot is XORed with the key slot at position % 4; for example, position 9
                // mixes with buffer[1].
                long mixed = buffer[state.position] ^ buffer[state.position % 4];
                long offset = state.offset;
                long keyValue = decodeKeyLong;
                try {
                    Object[] charArgs = {mixed, offset, keyValue};
                    // Resolution runs only when the cache has no entry for this id, so later
                    // characters reuse the Method already found.
                    Object decodeMethod = MethodCache.get(34959550);
                    if (decodeMethod == null) {
                        char seed = (char) (33042 - View.MeasureSpec.getMode(0));
                        int start = (ViewConfiguration.getScrollBarSize() >> 8) + 3672;
                        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 18;
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        decodeMethod = MethodCache.resolve(seed, start, length, 274510892, false,
                                decodeBytes(first, second, second), new Class[]{long.class, long.class, long.class});
                    }
                    // The invoked method returns a Character that replaces the slot in place. The
                    // key slots stay untouched, so every step mixes with the same four values.
                    buffer[index] = (Character) ((Method) decodeMethod).invoke(null, charArgs);
                    Object[] stateArgs = {state, state};
                    Object advanceMethod = MethodCache.get(-568788433);
                    if (advanceMethod == null) {
                        char seed = (char) (View.getDefaultSize(0, 0) + 41334);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int start = 3107 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        int length = 45 - View.combineMeasuredStates(0, 0);
                        byte zero = (byte) 0;
                        advanceMethod = MethodCache.resolve(seed, start, length, -867090755, false,
                                decodeBytes(zero, zero, zero), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, stateArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                step = stepCounterA + 45;
                stepCounterB = step % 128;
            }
            // Drops the four key slots, so a buffer of length n yields a string of n - 4
            // characters.
            output[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    static {
        decodeSeed = 76;
        decodeTable = new byte[]{};
        stepCounterA = 0;
        stepCounterB = 1;
        flagA = 0;
        flagB = 1;
        decodeKeyLong = 4800174557661401897L;
    }

    @Override
    public final boolean zzc() {
        int counter = flagB;
        flagA = (counter + 1) % 128;
        boolean bl = this.zzb;
        flagA = (counter + 39) % 128;
        return bl;
    }

    @Override
    public final String zzb() {
        flagA = (flagB + 45) % 128;
        String string = this.zza;
        int check = flagA + 81;
        flagB = check % 128;
        if (check % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    @Override
    public final int zza() {
        int check = flagA + 21;
        flagB = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return this.zzc;
    }

    @Override
    public final boolean equals(Object object) {
        flagB = (flagA + 43) % 128;
        if (object == this) {
            return true;
        }
        // Any zzpb qualifies, so an instance of another subclass with the same three accessor
        // values counts as equal; null fails instanceof and yields false.
        if (object instanceof zzpb) {
            zzpb other = (zzpb) object;
            if (this.zza.equals(other.zzb()) && this.zzb == other.zzc()) {
                flagA = (flagB + 65) % 128;
                if (this.zzc == other.zza()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = this.zza.hashCode();
        int n3;
        // The test true != zzb holds when zzb is false, which selects 1237.
        if (true != this.zzb) {
            flagB = (flagA + 27) % 128;
            flagA = (flagB + 121) % 128;
            n3 = 1237;
        } else {
            n3 = 1231;
        }
        // The result is ((zza.hashCode() ^ 1000003) * 1000003 ^ flagHash) * 1000003 ^ zzc,
        // computed in int arithmetic, where overflow wraps silently.
        return (n3 ^ (n ^ 0xF4243) * 1000003) * 1000003 ^ this.zzc;
    }

    @Override
    public final String toString() {
        String string = this.zza;
        boolean bl = this.zzb;
        int n = this.zzc;
        StringBuilder stringBuilder = new StringBuilder(string.length() + 84);
        char[] charArray = new char[0];
        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] objectArray = new Object[1];
        // The key passed to decryptChars is the sign (-1, 0 or 1) of the packed position. Each
        // decoded piece is interned before it is appended.
        decryptChars(charArray, packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1, objectArray);
        StringBuilder stringBuilder2 = stringBuilder.append(((String) objectArray[0]).intern()).append(string);
        char[] charArray2 = new char[0];
        float pointLength = PointF.length(0.0F, 0.0F);
        Object[] objectArray2 = new Object[1];
        decryptChars(charArray2, pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1, objectArray2);
        StringBuilder stringBuilder3 = stringBuilder2.append(((String) objectArray2[0]).intern()).append(bl);
        char[] charArray3 = new char[0];
        Object[] objectArray3 = new Object[1];
        decryptChars(charArray3, -1 - ExpandableListView.getPackedPositionChild(0L), objectArray3);
        String result = stringBuilder3.append(((String) objectArray3[0]).intern()).append(n).append("}").toString();
        flagB = (flagA + 49) % 128;
        return result;
    }

    /**
     * Stores the three values as given, with no null check on the string.
     */
    zzoz(String string, boolean bl, int n, zzoy marker) {
        this.zza = string;
        this.zzb = bl;
        this.zzc = n;
    }

    /**
     * The byte count is 1 - 3 * byArg2 and the first byte is 112 + byArg; each later byte is the
     * previous byte minus the next table entry, read from index 4 - 4 * byArg3. Both calls pass
     * byArg2 = 0, so the count is 1 and the method returns before it reads the table.
     */
    private static String decodeBytes(byte byArg, byte byArg2, byte byArg3) {
        int length = 1 - byArg2 * 3;
        int n = 4 - byArg3 * 4;
        int n2 = 112 + byArg;
        byte[] byArray2 = decodeTable;
        byte[] byArray = new byte[length];
        int delta;
        int index;
        int count;
        if (byArray2 == null) {
            delta = length;
            index = n;
            count = 0;
        } else {
            index = n;
            n = n2;
            count = 1;
            byArray[0] = (byte) n;
            if (count == length) {
                return new String(byArray, 0);
            }
            delta = byArray2[index];
        }
        while (true) {
            n += -delta;
            index++;
            byArray[count++] = (byte) n;
            if (count == length) {
                break;
            }
            delta = byArray2[index];
        }
        // The two-argument String constructor uses 0 as the high byte, so each byte becomes one
        // char in the range 0 to 255.
        return new String(byArray, 0);
    }

    /**
     * The unchecked cast lets checked throwables leave without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

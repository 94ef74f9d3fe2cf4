/*
 * Stores one string given at construction and returns it from zza(); equals and hashCode depend on
 * that string alone. toString builds its text from two strings produced by decode and the stored
 * string, handed to zzr and zzq objects. decode maps pairs of characters through a grid built from
 * cipherAlphabet, resolving helper methods reflectively through the lookup cache, then XORs every
 * character. decodeMethodName supplies the method names for those lookups. The static counters are
 * shared, unsynchronized state that most methods read and rewrite.
 */
package com.google.mlkit.common.model;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.mlkit_common.zzq;
import com.google.android.gms.internal.mlkit_common.zzr;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.lookup;

/**
 * Abstract, with a protected constructor, so only subclasses can create instances and supply the
 * stored string.
 */
public abstract class RemoteModelSource {
    /**
     * Byte table read by decodeMethodName; each byte after the first output byte is subtracted
     * from the running value.
     */
    private static final byte[] METHOD_NAME_BYTES = {};
    private static final int METHOD_NAME_SEED;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int flowCounterA;
    private static int flowCounterB;
    /**
     * Row-major grid of characters: the cell at (row, column) is at index row * gridWidth +
     * column. Each entry is passed through a reflective method before it is used.
     */
    private static char[] cipherAlphabet;
    /**
     * Turned into the grid width by the same reflective method (cache key 84408676) that maps the
     * alphabet characters.
     */
    private static char gridWidthCode;
    /**
     * The only instance state; it is set once in the constructor and is the sole input to equals
     * and hashCode.
     */
    private final String zza;

    static {
        METHOD_NAME_SEED = 124;
        decodeCounterA = 0;
        decodeCounterB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        cipherAlphabet = new char[]{};
        gridWidthCode = '\u3d43';
    }

    public final String zza() {
        int i = 2 % 2;
        int counter = RemoteModelSource.flowCounterA;
        int i2 = counter + 13;
        flowCounterB = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String str = this.zza;
        counter += 95;
        flowCounterB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Stores the argument as is, with no null or format check.
     */
    protected RemoteModelSource(String str) {
        this.zza = str;
    }

    @Override
    public boolean equals(Object obj) {
        int i = 2 % 2;
        boolean z = false;
        if (obj == this) {
            int i2 = flowCounterA + 97;
            flowCounterB = i2 % 128;
            return i2 % 2 != 0 ? true : z;
        }
        if (obj != null) {
            int i2 = flowCounterB + 63;
            flowCounterA = i2 % 128;
            if (i2 % 2 != 0) {
                Class cls = getClass();
                obj.getClass().equals(cls);
                ((Object) null).hashCode();
                throw null;
            }
            // getClass is compared exactly, so two different subclasses holding the same string
            // are never equal. Objects.equal also treats two null strings as equal.
            Class cls = getClass();
            if (obj.getClass().equals(cls)) {
                RemoteModelSource source = (RemoteModelSource) obj;
                return Objects.equal(this.zza, source.zza);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = 2 % 2;
        int i2 = flowCounterB + 35;
        flowCounterA = i2 % 128;
        int i3 = i2 % 2;
        // Both branches hash the same one-element array, so the result depends only on zza and
        // stays consistent with equals.
        Object[] objArr = {this.zza};
        return i3 != 0 ? Objects.hashCode(objArr) : Objects.hashCode(objArr);
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        int i2 = flowCounterA + 117;
        flowCounterB = i2 % 128;
        int i3 = i2 % 2;
        Object[] objArr = new Object[1];
        // The first decoded string is interned and passed to zzr.zzb to obtain the helper that
        // produces the returned text.
        decode(16 - android.os.Process.getGidForName(""), (byte) (TextUtils.indexOf("", "") + 17), new char[]{}, objArr);
        zzq helper = zzr.zzb(((String) objArr[0]).intern());
        String str = this.zza;
        Object[] objArr2 = new Object[1];
        decode(16 - TextUtils.indexOf("", '0'), (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 67), new char[]{}, objArr2);
        // A second decoded string is passed together with the stored string to the helper before
        // helper.toString() is taken.
        helper.zza(((String) objArr2[0]).intern(), str);
        String obj = helper.toString();
        int i4 = flowCounterB + 9;
        flowCounterA = i4 % 128;
        int i5 = i4 % 2;
        return obj;
    }

    // Decodes an obfuscated string by pairwise substitution over the alphabet grid, then XOR; the result goes to result[0].
    private static void decode(int length, byte offset, char[] encoded, Object[] result) {
        // Every failure inside reaches the outer catch, which rethrows it through rethrow, so the
        // method needs no throws clause.
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            char[] alphabet = cipherAlphabet;
            Throwable error;
            // A break out of this labeled block skips the normal return and lands on the
            // cause-unwrapping code below, with error holding the failure.
            decoding: {
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] decodedAlphabet = new char[alphabetLength];
                    // Each alphabet character is mapped through a reflective method into a fresh
                    // array, so the static cipherAlphabet itself is never changed.
                    for (int j = 0; j < alphabetLength; j++) {
                        int i2 = decodeCounterB + 113;
                        decodeCounterA = i2 % 128;
                        int i3 = i2 % 2;
                        char c = alphabet[j];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // A null from the cache means the method is not yet cached; it is then
                            // resolved from arguments computed from platform calls, and the code
                            // takes it as a static method with one int parameter.
                            Object method = lookup.getCachedMethod(84408676);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char c1 = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 64330);
                                double degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int i4 = (degrees1 > 0.0 ? 1 : degrees1 == 0.0 ? 0 : -1) + 3447;
                                int i5 = 26 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                byte b1 = (byte) -1;
                                byte b2 = (byte) (b1 + 1);
                                method = lookup.resolveMethod(c1, i4, i5, 391003638, false,
                                        decodeMethodName(b1, b2, (byte) b2), new Class[]{int.class});
                            }
                            // The receiver is null because the method is invoked as static; the
                            // Character result is unboxed into the new array.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decoding;
                        }
                        decodedAlphabet[j] = charValue;
                    }
                    alphabet = decodedAlphabet;
                }
                char c = gridWidthCode;
                char gridWidth;
                try {
                    Object[] args = {(int) c};
                    Object method = lookup.getCachedMethod(84408676);
                    if (method == null) {
                        char c1 = (char) (ExpandableListView.getPackedPositionGroup(0L) + 64330);
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int i2 = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 3446;
                        int i3 = (android.os.Process.myTid() >> 22) + 26;
                        byte b1 = (byte) -1;
                        byte b2 = (byte) (b1 + 1);
                        method = lookup.resolveMethod(c1, i2, i3, 391003638, false,
                                decodeMethodName(b1, b2, (byte) b2), new Class[]{int.class});
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decoding;
                }
                char[] decoded = new char[length];
                int pairLength;
                // An odd length leaves the last character unpaired, so it is only shifted by
                // offset. For length 5, pairLength is 4 and decoded[4] = encoded[4] - offset.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (encoded[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.index = 0;
                    // Characters are consumed two at a time; state carries the pair's index, its
                    // characters, and the row and column of each.
                    while (state.index < pairLength) {
                        state.firstChar = encoded[state.index];
                        state.secondChar = encoded[state.index + 1];
                        // A pair of identical characters skips the grid and is shifted by offset,
                        // like the unpaired tail.
                        if (state.firstChar == state.secondChar) {
                            decoded[state.index] = (char) (state.firstChar - offset);
                            decoded[state.index + 1] = (char) (state.secondChar - offset);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                // The reflective call receives state and the grid width and
                                // returns a column. The branches below read firstRow, secondRow,
                                // firstColumn and secondColumn from state, so those must be set by
                                // this point.
                                Object method = lookup.getCachedMethod(-695835334);
                                if (method == null) {
                                    char c1 = (char) View.resolveSizeAndState(0, 0, 0);
                                    int i2 = 2745 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    int i3 = 67 - TextUtils.getTrimmedLength("");
                                    byte b1 = (byte) -1;
                                    byte b2 = (byte) (b1 + 1);
                                    method = lookup.resolveMethod(c1, i2, i3, -993025624,
                                            false, decodeMethodName(b1, b2, (byte) (b2 + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Unlike the other reflective failures, this one is thrown
                                // directly; the underlying cause is preferred when present.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // This branch runs when the returned column equals the second
                            // character's column. The first index comes from another reflective
                            // call, and the second is computed directly: with width 5, row 2 and
                            // column 3 it is 2*5+3 = 13.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridWidth;
                                    args[8] = state;
                                    args[7] = (int) gridWidth;
                                    args[6] = (int) gridWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridWidth;
                                    args[2] = (int) gridWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = lookup.getCachedMethod(1183072190);
                                    if (method == null) {
                                        char c1 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        int i2 = 641 - TextUtils.indexOf("", '0', 0);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        method = lookup.resolveMethod(c1, i2,
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 73, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                decoded[state.index] = alphabet[firstIndex];
                                decoded[state.index + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // When both characters share a row, each column moves one step
                                // left with wraparound. Adding gridWidth - 1 instead of
                                // subtracting 1 keeps the value non-negative: with width 5, column
                                // 0 becomes (0+4)%5 = 4 and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                decoded[state.index] = alphabet[firstIndex];
                                decoded[state.index + 1] = alphabet[secondIndex];
                                int i2 = decodeCounterB + 99;
                                decodeCounterA = i2 % 128;
                                int i3 = i2 % 2;
                            } else {
                                // Otherwise the two characters swap columns and keep their rows.
                                // With width 5, a first character at (1,2) and a second at (3,4)
                                // give indices 1*5+4 = 9 and 3*5+2 = 17.
                                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                decoded[state.index] = alphabet[firstIndex];
                                decoded[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                int k = 0;
                // Every position is XORed with a constant, and this runs after the pair pass, so
                // the unpaired tail and the equal pairs are XORed too. The constant is chosen by
                // the parity of decodeCounterB + 89, which is recomputed at each step.
                while (k < length) {
                    int i2 = decodeCounterB + 89;
                    decodeCounterA = i2 % 128;
                    if (i2 % 2 != 0) {
                        decoded[k] ^= 0x7fe;
                        k += 69;
                        continue;
                    }
                    decoded[k] ^= 0x359a;
                    k++;
                }
                // The method returns void, so the caller reads the decoded String from result[0].
                result[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps a failure raised by the invoked method, so its cause is rethrown
            // when there is one and the original throwable otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from METHOD_NAME_BYTES.
    private static String decodeMethodName(int index, byte count, short seed) {
        // position is incremented before each read, so the first byte taken from source is at
        // index + 5.
        int position = index + 4;
        byte[] source = METHOD_NAME_BYTES;
        // The first output byte is seed + 115: the calls pass seed 0 or 1, giving 115 or 116.
        int value = seed + 115;
        int scaled = count * 3;
        // Every call in decode passes count 0. That gives a one-byte array with last 0, so the
        // loop writes value once and returns.
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int i;
        if (source == null) {
            // Without a byte table, the starting value is negated and offset by last instead.
            value = -value + last;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            out[i] = (byte) value;
            int next = i + 1;
            position++;
            if (i == last) {
                // The deprecated String(byte[], int) constructor is used with a high byte of 0, so
                // each byte becomes one char.
                return new String(out, 0);
            }
            // Each later byte is the previous value minus the next table byte, so the output is a
            // running difference.
            value = -source[position] + value;
            i = next;
        }
    }

    /**
     * Type erasure makes the cast to T unchecked, so checked throwables pass through undeclared.
     * The RuntimeException return type lets callers write throw rethrow(t) so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * A fixed-length window over another zzbk list: zzc is the parent, zza the offset into it and zzb
 * the window's length. get, zzf and subList shift indexes by zza and hand the work to the parent,
 * while size returns zzb and zze returns the parent's result. zzb() and zzc() derive their values
 * from the parent's zzc() plus the offset. Around each call, static counters kept modulo 128 are
 * updated, and their parity picks a branch. get also builds a message string with decodeString
 * before it calls zzy.zza. decodeString is a pair-substitution and XOR decoder whose helper
 * methods are found by reflection through MethodLoader, with decodeText supplying their names.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

import javax.annotation.CheckForNull;

import decoder.DecodeState;
import decoder.MethodLoader;

final class zzbj extends zzbk {
    /**
     * Source bytes for decodeText. They are read only when the requested length exceeds one, so a
     * lengthSeed of zero never indexes into this array.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedKeyBase = 55;
    // Counters driving the opaque branches below
    private static int stateA = 0;
    /**
     * stateA and stateB are read and written only by decodeString. Each update is a non-negative
     * sum taken modulo 128, so both stay in 0..127.
     */
    private static int stateB = 1;
    private static int stateCounterA = 0;
    /**
     * The list methods use stateCounterA and stateCounterB. Each method adds a fixed odd constant
     * to one counter and stores the sum modulo 128 in the other.
     */
    private static int stateCounterB = 1;
    /**
     * Alphabet grid for decodeString, laid out row by row with the width obtained from
     * encodedChar. Before use, each character is mapped through a reflected method.
     */
    private static char[] encodedChars = {};
    /**
     * Input to the reflected call whose result becomes the grid width in decodeString.
     */
    private static char encodedChar = 15685;
    /**
     * Parent list that every element access and sub-range request is delegated to.
     */
    final zzbk zzc;
    /**
     * Offset added to each index before it reaches the parent. For example, with zza = 3, get(2)
     * reads parent index 5.
     */
    final transient int zza;
    /**
     * Number of elements in this window, returned by size and passed to the zzy range checks.
     */
    final transient int zzb;

    // Builds a reflective method name from encodedBytes
    private static String decodeText(byte lengthSeed, byte indexSeed, byte valueSeed) {
        // Only odd lengths are possible: a lengthSeed of 0 gives 1 byte and 1 gives 3 bytes.
        int length = lengthSeed * 2 + 1;
        int value = valueSeed + 115;
        int index = indexSeed * 2 + 4;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            value = index + value;
            index = nextIndex;
        } else {
            position = 0;
        }
        // Each output byte is a running sum: the first is value, and every later byte adds the
        // next source byte. When length is 1, the loop returns after the first store without
        // touching source.
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // The two-argument constructor gives each byte a high byte of zero, so bytes from
                // 0x80 upward become U+0080 to U+00FF rather than negative values.
                return new String(result, 0);
            }
            byte delta = source[index];
            index++;
            position = next;
            value = delta + value;
        }
    }

    /**
     * Stores parent, offset and length without checking them. Bounds are checked per call in get
     * and zzf.
     */
    zzbj(zzbk source, int zza, int zzb) {
        super();
        this.zzc = source;
        this.zza = zza;
        this.zzb = zzb;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, leaves without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(x) so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes a pair-substituted string of the given length into out[0]
    private static void decodeString(int length, byte key, char[] encoded, Object[] out) {
        try {
            int dummy = 2 % 2;
            DecodeState state = new DecodeState();
            char[] alphabet = encodedChars;
            Throwable failure;
            decode: {
                // The mapped copy replaces alphabet only after every character converts. If any
                // call fails, the loop breaks out and the original alphabet is never used.
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] mapped = new char[alphabetLength];
                    for (int position = 0; position < alphabetLength; position++) {
                        char source = alphabet[position];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            // Looks up the cached method by id and calls loadMethod only on a
                            // miss. The width lookup below uses the same id, so it reuses whatever
                            // this call cached.
                            Object method = MethodLoader.getCachedMethod(84408676);
                            if (method == null) {
                                char seed = (char) (64329 - (byte) KeyEvent.getModifierMetaStateMask());
                                int offset = 3495 - AndroidCharacter.getMirror('0');
                                int span = 26 - ExpandableListView.getPackedPositionType(0L);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodLoader.loadMethod(seed, offset, span, 391003638, false,
                                        decodeText(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[position] = charValue;
                    }
                    alphabet = mapped;
                }
                // The grid width comes from the same reflected method, applied to encodedChar.
                char source = encodedChar;
                char width;
                try {
                    Object[] args = {(int) source};
                    Object method = MethodLoader.getCachedMethod(84408676);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char seed = (char) (64330 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int offset = 3447 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int span = 26 - (ViewConfiguration.getTapTimeout() >> 16);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodLoader.loadMethod(seed, offset, span, 391003638, false,
                                decodeText(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] decoded = new char[length];
                int pairEnd;
                // With an odd length, the last character has no partner, so it is decoded by
                // subtracting key alone and pairEnd drops to the even length before it.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    decoded[pairEnd] = (char) (encoded[pairEnd] - key);
                } else {
                    pairEnd = length;
                }
                // Pair decoding needs at least two characters. Lengths 0 and 1 skip straight to
                // the XOR pass.
                if (pairEnd > 1) {
                    state.index = 0;
                    int step = stateA + 57;
                    stateB = step % 128;
                    int parity = step % 2;
                    while (state.index < pairEnd) {
                        state.firstChar = encoded[state.index];
                        state.secondChar = encoded[state.index + 1];
                        // A pair of equal characters bypasses the grid: both are shifted down by
                        // key. For example, with key 119, the char 200 becomes 81.
                        if (state.firstChar == state.secondChar) {
                            decoded[state.index] = (char) (state.firstChar - key);
                            decoded[state.index + 1] = (char) (state.secondChar - key);
                        } else {
                            int column;
                            try {
                                // The reflected call receives state and width in a fixed
                                // interleaved order matching the parameter types listed below. Its
                                // integer result is compared with state.secondColumn to choose
                                // among the three grid rules.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodLoader.getCachedMethod(-695835334);
                                if (method == null) {
                                    char seed = (char) View.getDefaultSize(0, 0);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int offset = (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 2745;
                                    int span = (android.os.Process.myPid() >> 22) + 67;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodLoader.loadMethod(seed, offset, span, -993025624,
                                            false, decodeText(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Reflection wraps exceptions thrown by the target, so the cause
                                // is rethrown when present so callers see the original exception.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // Matching column: the first grid index comes from a second reflected
                            // call. The second index is computed row by row from state's fields.
                            if (column == state.secondColumn) {
                                int branchStep = stateB + 97;
                                stateA = branchStep % 128;
                                int branchParity = branchStep % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodLoader.getCachedMethod(1183072190);
                                    if (method == null) {
                                        method = MethodLoader.loadMethod((char) ExpandableListView.getPackedPositionGroup(0L),
                                                MotionEvent.axisFromString("") + 643,
                                                74 - (KeyEvent.getMaxKeyCode() >> 16), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                // For example, with width 5, secondRow 2 and secondColumn 3, the
                                // index is 2*5+3 = 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = alphabet[firstIndex];
                                decoded[state.index + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int branchStep = stateA + 87;
                                stateB = branchStep % 128;
                                int branchParity = branchStep % 2;
                                // Same row: both columns move one place left with wraparound.
                                // Adding width - 1 instead of subtracting 1 keeps the operand
                                // non-negative, so with width 5, column 0 becomes 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = alphabet[firstIndex];
                                decoded[state.index + 1] = alphabet[secondIndex];
                            } else {
                                // Different rows and columns: each character takes the other's
                                // column in its own row. With width 5, (row 1, col 4) and (row 3,
                                // col 0) give indexes 5 and 19.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.index] = alphabet[firstIndex];
                                decoded[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                        // Moves to the next pair. pairEnd is even, so index never lands on the odd
                        // trailing character.
                        state.index += 2;
                    }
                }
                int position = 0;
                // stateA does not change inside this loop, so the parity is the same on every
                // pass. An odd step XORs every character with 0x359a, while an even one XORs only
                // positions 0, 108, 216 and so on with 0x69fe.
                while (position < length) {
                    int xorStep = stateA + 69;
                    stateB = xorStep % 128;
                    if (xorStep % 2 == 0) {
                        decoded[position] ^= 0x69fe;
                        position += 108;
                        continue;
                    }
                    decoded[position] ^= 0x359a;
                    position++;
                }
                // The result goes back through the one-element out array, because the method
                // returns void.
                out[0] = new String(decoded);
                return;
            }
            // Reached only by breaking out of the decode block. As above, a wrapped cause is
            // preferred over the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object get(int index) {
        int dummy = 2 % 2;
        int step = stateCounterA + 115;
        stateCounterB = step % 128;
        int parity = step % 2;
        int zzb = this.zzb;
        Object[] result = new Object[1];
        // The length argument evaluates to 4 - (-1) = 5, since lastIndexOf on an empty string
        // returns -1. The key is 119 whenever the jump tap timeout is below 65536.
        decodeString(4 - TextUtils.lastIndexOf("", '0'), (byte) (119 - (ViewConfiguration.getJumpTapTimeout() >> 16)), new char[0], result);
        // The interned decoded string goes to zzy.zza together with the requested index and this
        // window's length, before the parent is read.
        zzy.zza(index, zzb, ((String) result[0]).intern());
        // The parent is read at the shifted position. The element itself is returned unchanged.
        Object element = this.zzc.get(index + this.zza);
        int nextStep = stateCounterB + 39;
        stateCounterA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 86 / 0;
        }
        return element;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        int dummy = 2 % 2;
        int step = stateCounterA + 113;
        stateCounterB = step % 128;
        int parity = step % 2;
        // subList delegates to zzf, so range checking and offset shifting live in one place.
        zzbk sub = this.zzf(fromIndex, toIndex);
        int nextStep = stateCounterA + 75;
        stateCounterB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return sub;
    }

    @Override
    final int zzb() {
        int dummy = 2 % 2;
        int step = stateCounterA + 15;
        stateCounterB = step % 128;
        // On an odd step the value is the parent's zzc() plus both offset and length. For example,
        // a parent value of 10 with zza 3 and zzb 4 gives 17.
        int end = step % 2 == 0 ? zzc.zzc() - zza >> zzb : zzc.zzc() + zza + zzb;
        int nextStep = stateCounterB + 55;
        stateCounterA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return end;
    }

    @Override
    final int zzc() {
        int dummy = 2 % 2;
        int step = stateCounterA + 91;
        stateCounterB = step % 128;
        // On an odd step the value is the parent's zzc() shifted by this window's offset. For
        // example, a parent value of 10 with zza 3 gives 13.
        int start = step % 2 == 0 ? zzc.zzc() * zza : zzc.zzc() + zza;
        int nextStep = stateCounterB + 59;
        stateCounterA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 16 / 0;
        }
        return start;
    }

    @Override
    @CheckForNull
    final Object[] zze() {
        int dummy = 2 % 2;
        int step = stateCounterA + 21;
        stateCounterB = step % 128;
        int parity = step % 2;
        // No array of its own is kept: whatever the parent's zze returns, including null, is
        // passed through.
        Object[] array = this.zzc.zze();
        int nextStep = stateCounterA + 75;
        stateCounterB = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return array;
    }

    @Override
    public final int size() {
        int dummy = 2 % 2;
        int counter = stateCounterA;
        int step = counter + 83;
        stateCounterB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The size is the stored window length. The parent's size is never consulted.
        int zzb = this.zzb;
        counter += 71;
        stateCounterB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return zzb;
    }

    @Override
    public final zzbk zzf(int fromIndex, int toIndex) {
        int dummy = 2 % 2;
        int step = stateCounterB + 57;
        stateCounterA = step % 128;
        int parity = step % 2;
        // zzy.zzc receives the requested bounds together with this window's length, before any
        // shifting.
        zzy.zzc(fromIndex, toIndex, this.zzb);
        zzbk zzc = this.zzc;
        int zza = this.zza;
        // The bounds are shifted into the parent's coordinates, so nested windows resolve against
        // the parent directly. For example, with zza 2, the range 1..4 becomes parent range 3..6.
        zzbk sub = zzc.zzf(fromIndex + zza, toIndex + zza);
        int nextStep = stateCounterA + 27;
        stateCounterB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return sub;
    }
}

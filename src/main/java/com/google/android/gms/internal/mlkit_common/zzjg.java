/*
 * Encodes a value as a Firebase ObjectEncoder, and its static setup declares five field
 * descriptors tagged 1 through 5 whose names come from decodeString. decodeString runs a pair-wise
 * grid cipher over a char array, using an alphabet and key set by initChars. Those chars are first
 * mapped through a method that MethodCache looks up and invokes by reflection. The loader's
 * method-name argument comes from decodeBytes. initChars must run before any decodeString call,
 * because decodeString reads decodeChars and decodeKey directly; the counter fields are updated
 * with mod-128 arithmetic along the way.
 */
package com.google.android.gms.internal.mlkit_common;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import lookup.CipherState;
import lookup.MethodCache;

final class zzjg implements ObjectEncoder {
    /**
     * Cipher alphabet read by decodeString; when it is null, the mapping step is skipped and the
     * unmapped alphabet is indexed directly.
     */
    private static char[] decodeChars;
    /**
     * Raw key char, mapped reflectively before use; the mapped value serves as the grid width.
     */
    private static char decodeKey;
    /**
     * Byte deltas that decodeBytes subtracts one after another to build each loader name.
     */
    private final static byte[] encodedBytes = {};
    private final static int encodedSeed;
    /**
     * Paired counters advanced with mod-128 arithmetic as decode, encode and init steps run; each
     * update sets the other counter of its pair.
     */
    private static int decodeCounter;
    private static int decodeCounterMirror;
    private static int encodeCounter;
    private static int encodeCounterMirror;
    private static int initCounter;
    private static int initCounterMirror;
    /**
     * Single shared encoder instance; the constructor is private, so this is the only one.
     */
    static final zzjg zza;

    static {
        encodedSeed = 163;
        decodeCounter = 0;
        decodeCounterMirror = 1;
        encodeCounter = 0;
        encodeCounterMirror = 1;
        initCounter = 0;
        initCounterMirror = 1;
        // Must precede the decodeString calls below, which read the alphabet and key this sets.
        initChars();
        zza = new zzjg();
        // Each of the five blocks follows one pattern: a length and a key byte come from platform
        // calls, decodeString writes a name into a one-slot array, and the interned name plus a
        // tag property builds a descriptor.
        int offset0 = TextUtils.getOffsetAfter("", 0) + 23;
        byte key = (byte) (TextUtils.getTrimmedLength("") + 90);
        char[] chars = {};
        Object[] tmp0 = new Object[1];
        decodeString(offset0, key, chars, tmp0);
        // zzay carries the numeric tag; this descriptor gets tag 1 and the later blocks get 2, 3,
        // 4 and 5 in order.
        FieldDescriptor.Builder builder0 = FieldDescriptor.builder(((String) tmp0[0]).intern());
        zzay property0 = new zzay();
        property0.zza(1);
        builder0.withProperty(property0.zzb()).build();
        int offset1 = 12 - (ViewConfiguration.getTouchSlop() >> 8);
        byte key0 = (byte) (94 - android.os.Process.getGidForName(""));
        char[] chars0 = {};
        Object[] tmp1 = new Object[1];
        decodeString(offset1, key0, chars0, tmp1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) tmp1[0]).intern());
        zzay property1 = new zzay();
        property1.zza(2);
        builder1.withProperty(property1.zzb()).build();
        int offset2 = 12 - (android.os.Process.myPid() >> 22);
        byte key1 = (byte) (TextUtils.indexOf("", "", 0, 0) + 94);
        char[] chars1 = {};
        Object[] tmp2 = new Object[1];
        decodeString(offset2, key1, chars1, tmp2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) tmp2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(3);
        builder2.withProperty(property2.zzb()).build();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The signum of elapsed real time is subtracted from the base length, so the length
        // depends on that sign.
        int offset3 = 17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The fraction's signum is subtracted from the base key in the same way.
        byte key2 = (byte) (100 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
        char[] chars2 = {};
        Object[] tmp3 = new Object[1];
        decodeString(offset3, key2, chars2, tmp3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) tmp3[0]).intern());
        zzay property3 = new zzay();
        property3.zza(4);
        builder3.withProperty(property3.zzb()).build();
        int offset4 = 17 - TextUtils.lastIndexOf("", '0', 0, 0);
        byte key3 = (byte) (TextUtils.indexOf("", "", 0) + 107);
        char[] chars3 = {};
        Object[] tmp4 = new Object[1];
        decodeString(offset4, key3, chars3, tmp4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) tmp4[0]).intern());
        zzay property4 = new zzay();
        property4.zza(5);
        builder4.withProperty(property4.zzb()).build();
        // Advances the init counter pair once static setup is done; the parity remainder is
        // computed but not read.
        int rem0 = initCounterMirror + 19;
        initCounter = rem0 % 128;
        int rem1 = rem0 % 2;
    }

    @Override
    public final void encode(Object tmp0, Object tmp1) {
        int rem0 = 2 % 2;
        // Updates the encode counter pair; the parity of the new sum picks the branch taken.
        int rem1 = encodeCounter + 65;
        encodeCounterMirror = rem1 % 128;
        if (rem1 % 2 == 0) {
            zzpx value = (zzpx) tmp0;
            ObjectEncoderContext context = (ObjectEncoderContext) tmp1;
            int rem2 = 46 / 0;
            throw null;
        }
        zzpx value = (zzpx) tmp0;
        ObjectEncoderContext context = (ObjectEncoderContext) tmp1;
        throw null;
    }

    // Decrypts the first n chars of the given array and stores the resulting string in tmp0[0].
    private static void decodeString(int n, byte key, char[] chars, Object[] tmp0) {
        try {
            int rem = 2 % 2;
            CipherState state = new CipherState();
            char[] alphabet = decodeChars;
            Throwable failure;
            // Failures in the reflective calls break out of this labelled block to the
            // cause-unwrapping code below it instead of returning.
            decode: {
                if (alphabet != null) {
                    int length = alphabet.length;
                    char[] mapped = new char[length];
                    // Builds a new mapped copy of the alphabet and leaves decodeChars itself
                    // unchanged.
                    for (int i0 = 0; i0 < length; i0++) {
                        char c0 = alphabet[i0];
                        char mappedChar;
                        try {
                            Object[] args = {(int) c0};
                            // Reuses the cached method if present; otherwise it is loaded with
                            // arguments computed from platform calls and a name from decodeBytes.
                            Object method = MethodCache.get(84408676);
                            if (method == null) {
                                char c1 = (char) (64330 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                int i1 = AndroidCharacter.getMirror('0') + 3399;
                                int i2 = 25 - TextUtils.indexOf("", '0', 0, 0);
                                byte b0 = (byte) 0;
                                byte b1 = (byte) b0;
                                method = MethodCache.load(c1, i1, i2, 391003638, false,
                                        decodeBytes(b0, b1, (byte) b1), new Class[]{int.class});
                            }
                            // The mapper takes an int and returns a boxed Character; a failure
                            // here is handled after the labelled block.
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i0] = mappedChar;
                    }
                    alphabet = mapped;
                }
                // The key goes through the same reflective mapper; here a failure is unwrapped and
                // rethrown on the spot.
                char rawKey = decodeKey;
                char keyChar;
                try {
                    Object[] args = {(int) rawKey};
                    Object method = MethodCache.get(84408676);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char c1 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 64329);
                        int i1 = 3446 - (byte) KeyEvent.getModifierMetaStateMask();
                        int i2 = 26 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        byte b0 = (byte) 0;
                        byte b1 = (byte) b0;
                        method = MethodCache.load(c1, i1, i2, 391003638, false,
                                decodeBytes(b0, b1, (byte) b1), new Class[]{int.class});
                    }
                    keyChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so the cause is thrown when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Output has exactly n chars; every slot is filled by a pair step or the odd-tail
                // step.
                char[] array0 = new char[n];
                int pairLength;
                // With an odd n, the last char has no partner and is shifted back by key alone;
                // the pair loop then covers only the first n - 1 chars.
                if (n % 2 != 0) {
                    int rem0 = decodeCounterMirror + 107;
                    decodeCounter = rem0 % 128;
                    int rem1 = rem0 % 2;
                    pairLength = n - 1;
                    array0[pairLength] = (char) (chars[pairLength] - key);
                } else {
                    pairLength = n;
                }
                // A pair needs at least two chars, so n of 0 or 1 skips the loop.
                if (pairLength > 1) {
                    int rem2 = decodeCounter + 59;
                    decodeCounterMirror = rem2 % 128;
                    int rem3 = rem2 % 2;
                    state.index = 0;
                    // Walks two chars at a time; state holds the current index, both chars, and
                    // the rows and columns the pair steps read.
                    while (state.index < pairLength) {
                        state.firstChar = chars[state.index];
                        state.secondChar = chars[state.index + 1];
                        // Two identical chars are not looked up in the grid and are just shifted
                        // back by key.
                        if (state.firstChar == state.secondChar) {
                            int rem4 = decodeCounter + 33;
                            decodeCounterMirror = rem4 % 128;
                            int rem5 = rem4 % 2;
                            array0[state.index] = (char) (state.firstChar - key);
                            array0[state.index + 1] = (char) (state.secondChar - key);
                            int rem6 = decodeCounterMirror + 71;
                            decodeCounter = rem6 % 128;
                            int rem7 = rem6 % 2;
                        } else {
                            int position;
                            try {
                                // The argument array has 13 slots holding state and the key as an
                                // int; the reflective helper returns a position compared against
                                // state.secondColumn below.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) keyChar;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) keyChar;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) keyChar;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) keyChar;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.get(-695835334);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char c1 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            - 1);
                                    int i1 = View.resolveSizeAndState(0, 0, 0) + 2745;
                                    int i2 = 67 - KeyEvent.keyCodeFromString("");
                                    byte b0 = (byte) 0;
                                    byte b1 = (byte) (b0 + 1);
                                    method = MethodCache.load(c1, i1, i2, -993025624,
                                            false, decodeBytes(b0, b1, (byte) (b1 - 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // When the returned position equals the second char's column, another
                            // reflective call gives the first position, and the second comes from
                            // its row and column.
                            if (position == state.secondColumn) {
                                int firstPosition;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) keyChar;
                                    args[8] = state;
                                    args[7] = (int) keyChar;
                                    args[6] = (int) keyChar;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) keyChar;
                                    args[2] = (int) keyChar;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.get(1183072190);
                                    if (method == null) {
                                        method = MethodCache.load((char) (-1
                                                - TextUtils.lastIndexOf("", '0')),
                                                (byte) KeyEvent.getModifierMetaStateMask() + 643,
                                                74 - TextUtils.getCapsMode("", 0, 0), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstPosition = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // The alphabet is treated as a row-major grid keyChar wide; for
                                // example row 2, column 3 with width 5 is index 2 * 5 + 3 = 13.
                                int secondPosition = state.secondRow * keyChar + state.secondColumn;
                                array0[state.index] = alphabet[firstPosition];
                                array0[state.index + 1] = alphabet[secondPosition];
                            } else if (state.firstRow == state.secondRow) {
                                // In the same-row case both columns step one to the left and wrap
                                // around; adding keyChar - 1 rather than subtracting 1 keeps the
                                // remainder from going negative, so with width 5 column 0 becomes
                                // (0 + 4) % 5 = 4.
                                state.firstColumn = (state.firstColumn + keyChar - 1) % keyChar;
                                state.secondColumn = (state.secondColumn + keyChar - 1) % keyChar;
                                int firstPosition = state.firstRow * keyChar + state.firstColumn;
                                int secondPosition = state.secondRow * keyChar + state.secondColumn;
                                array0[state.index] = alphabet[firstPosition];
                                array0[state.index + 1] = alphabet[secondPosition];
                            } else {
                                // In the remaining case, each char keeps its own row and takes the
                                // other char's column; for example with width 5, (row 1, col 0)
                                // and (row 3, col 4) give indexes 1 * 5 + 4 = 9 and 3 * 5 + 0 =
                                // 15.
                                int firstPosition = state.firstRow * keyChar + state.secondColumn;
                                int secondPosition = state.secondRow * keyChar + state.firstColumn;
                                array0[state.index] = alphabet[firstPosition];
                                array0[state.index + 1] = alphabet[secondPosition];
                            }
                        }
                        // Moves past the pair just written, whichever branch handled it.
                        state.index += 2;
                    }
                }
                // A final XOR with a fixed mask runs over all n chars, including the odd tail.
                for (int i0 = 0; i0 < n; i0++) {
                    array0[i0] ^= 0x359a;
                }
                tmp0[0] = new String(array0);
                return;
            }
            // Reached only via break decode; the reflective exception's cause is thrown when
            // present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow returns a RuntimeException type, so this can be written as a throw statement
            // even though rethrow never returns.
            throw rethrow(thrown);
        }
    }

    static void initChars() {
        // Sets both values decodeString depends on; static setup calls this before its first
        // decodeString call.
        decodeChars = new char[]{};
        decodeKey = '\u3d43';
    }

    private zzjg() {}

    // Builds the reflective method name from encodedBytes.
    private static String decodeBytes(byte count, short seed, byte start) {
        int last = count * 2;
        int value = seed + 115;
        byte[] source = encodedBytes;
        // Source reading begins at start * 3 + 4, so start 0 begins at index 4.
        int position = start * 3 + 4;
        byte[] out = new byte[last + 1];
        int index;
        // With no source array, the first value is negated and offset by last, and reading starts
        // one byte later.
        if (source == null) {
            value = -value + last;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            // With count 0, last is 0, so one byte is stored and the method returns without
            // reading source.
            if (index == last) {
                // This String constructor builds each char from the high byte 0 and the stored
                // byte's low eight bits.
                return new String(out, 0);
            }
            index++;
            value = -source[position] + value;
            position++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so any Throwable, checked or not, is thrown
        // unchanged without a throws clause.
        throw (T) thrown;
    }
}

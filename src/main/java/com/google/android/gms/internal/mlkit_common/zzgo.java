/*
 * Builds the descriptors for two fields of an encoder for zzmt values, decoding each name when the
 * class loads. Each name comes from decryptString, which keeps its key and table state in copied
 * arrays and a shared CipherState and calls four static helpers found through MethodCache.
 * initKeys must run first, since decryptString mixes keyLong, keyInt and keyChar into every output
 * character. The step and index fields are counters that the initializer, encode and decryptString
 * advance modulo 128.
 */
package com.google.android.gms.internal.mlkit_common;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

final class zzgo implements ObjectEncoder {
    /**
     * Set by initKeys; each of the three keys is XORed with the same 64-bit mask whenever a
     * character is decoded.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    private static final byte[] byteTable = {};
    /**
     * Its low bit supplies the first argument of one decodeString call in decryptString.
     */
    private static final int tableLength;
    private static int stepA;
    private static int stepB;
    private static int encodeIndexA;
    private static int encodeIndexB;
    private static int staticIndexA;
    private static int staticIndexB;
    /**
     * The only instance, since the constructor is private.
     */
    static final zzgo zza;

    static {
        tableLength = 199;
        stepA = 0;
        stepB = 1;
        encodeIndexA = 0;
        encodeIndexB = 1;
        staticIndexA = 0;
        staticIndexB = 1;
        initKeys();
        zza = new zzgo();
        // decryptString copies the table and key before changing them, so these arrays are left as
        // they are.
        char[] firstTable = {};
        char[] firstInput = {};
        char[] firstKey = {};
        char firstMask = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int firstShift = -1198035909 + (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] firstResult = new Object[1];
        decryptString(firstTable, firstInput, firstKey, firstMask, firstShift, firstResult);
        // The decoded name is interned and used as the descriptor's name; zzay tags the two fields
        // 1 and 2.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondTable = {};
        char[] secondInput = {};
        char[] secondKey = {};
        char secondMask = (char) (16862 - (ViewConfiguration.getScrollBarSize() >> 8));
        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
        Object[] secondResult = new Object[1];
        decryptString(secondTable, secondInput, secondKey, secondMask, resolveSizeAndState, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        // staticIndexA is 0 here, so next is 45, staticIndexB becomes 45, and the odd value skips
        // the branch.
        int next = staticIndexA + 45;
        staticIndexB = next % 128;
        if (next % 2 == 0) {
            int unused = 98 / 0;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int m = 2 % 2;
        // encodeIndexA is only ever assigned 0, so next is always 55, which is odd, and the second
        // branch runs.
        int next = encodeIndexA + 55;
        encodeIndexB = next % 128;
        if (next % 2 == 0) {
            zzmt options = (zzmt) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        zzmt options = (zzmt) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes `input` with a keystream derived from `table` and `key` into result[0].
    private static void decryptString(char[] table, char[] input, char[] key, char mask, int shift, Object[] result) {
        // Decodes one char per input char, updating the copied table and key as it goes, so each
        // output char depends on those before it.
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            // key needs at least one char and table at least three, because keyCopy[0] and
            // tableCopy[2] are written unconditionally.
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableSize = table.length;
            char[] tableCopy = new char[tableSize];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableSize);
            // The caller's mask and shift change only the copies.
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) shift;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            int step = stepA + 121;
            stepB = step % 128;
            int parity = step % 2;
            // state.index goes up only at the end of a pass in which every helper succeeded.
            while (state.index < inputLength) {
                int loopStep = stepB + 13;
                stepA = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable error;
                decode: {
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        Object method = MethodCache.lookup(26177191);
                        if (method == null) {
                            method = MethodCache.resolve((char) (3568
                                    - TextUtils.indexOf("", '0', 0)), KeyEvent.normalizeMetaState(0) + 1230,
                                    24 - TextUtils.getTrimmedLength(""), 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // The two helpers return first and second; first indexes tableCopy and
                        // second indexes both keyCopy and tableCopy, so both must stay inside
                        // those arrays.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = MethodCache.lookup(-943171047);
                        if (secondMethod == null) {
                            char resolveKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            int resolveOffset = 2908 - TextUtils.indexOf("", "", 0);
                            int resolveLength = 59 - AndroidCharacter.getMirror('0');
                            byte nameFirst = (byte) 0;
                            byte nameSecond = (byte) nameFirst;
                            secondMethod = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, -712925557, false,
                                    decodeString(nameFirst, nameSecond, (byte) nameSecond), new Class[]{Object.class});
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    // keyCopy[index % 4] cycles through the first four key chars; the int product
                    // can go past the char range.
                    int scaledKey = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[first];
                    // The third helper gets the state, the scaled key char and tableCopy[first];
                    // state.value is read after this call and the next.
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaledKey;
                        args[0] = state;
                        Object method = MethodCache.lookup(-283586042);
                        if (method == null) {
                            method = MethodCache.resolve((char) (KeyEvent.normalizeMetaState(0)
                                    + 62715), 716 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    Gravity.getAbsoluteGravity(0, 0) + 73, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    // The fourth helper mixes the scaled key char at second with tableCopy[first]
                    // and returns a char, which replaces tableCopy[second].
                    int scaledSecond = keyCopy[second] * 32718;
                    char secondTableChar = tableCopy[first];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondTableChar;
                        args[0] = scaledSecond;
                        Object method = MethodCache.lookup(1975770237);
                        if (method == null) {
                            char resolveKey = (char) View.resolveSizeAndState(0, 0, 0);
                            int resolveOffset = TextUtils.getCapsMode("", 0, 0) + 2233;
                            int resolveLength = android.os.Process.getGidForName("") + 12;
                            // tableLength is 199, which is odd, so nameFirst is 1 while nameSecond
                            // and the third argument are 0.
                            byte nameFirst = (byte) (tableLength & 1);
                            byte nameSecond = (byte) (nameFirst - 1);
                            method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 1737103599, false,
                                    decodeString(nameFirst, nameSecond, (byte) nameSecond), new Class[]{int.class, int.class});
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    tableCopy[second] = mixed;
                    // The key char at second becomes state.value, so later passes that read this
                    // slot see the updated key.
                    keyCopy[second] = state.value;
                    int outIndex = state.index;
                    char inputChar = input[state.index];
                    // The final cast to char keeps only the low 16 bits, so only the low 16 bits
                    // of each term reach the output; keyInt and keyChar are narrowed after their
                    // XOR.
                    output[outIndex] = (char) (int) (keyCopy[second] ^ inputChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    continue;
                }
                // Method.invoke wraps a helper's exception, so its cause is thrown in preference
                // to the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The decoded name is handed back through result[0].
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            // Passes on any throwable, checked ones included, without declaring it.
            throw sneakyThrow(undeclared);
        }
    }

    static void initKeys() {
        // Each call reassigns all three keys.
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = 43203;
    }

    private zzgo() {
    }

    // Builds a reflective member name from byteTable.
    private static String decodeString(int first, int second, int third) {
        // Returns 4*third + 1 bytes: the first is 65 + 4*first, and each later byte subtracts the
        // next table entry, read from index 4 - 4*second onward.
        int position = 3 - second * 4;
        int value = first * 4 + 65;
        int last = third * 4;
        byte[] table = byteTable;
        byte[] out = new byte[last + 1];
        int index = -1;
        // With a null table, the start value is lowered by the starting position.
        if (table == null) {
            value += -position;
            index = -1;
        }
        while (true) {
            index++;
            position++;
            out[index] = (byte) value;
            if (index == last) {
                // Each byte becomes a char from 0 to 255, with a high byte of 0.
                return new String(out, 0);
            }
            value += -table[position];
        }
    }

    /**
     * T is erased, so the cast is unchecked and the throwable leaves as it is; the return type
     * lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable input) throws T {
        throw (T) input;
    }
}

/*
 * Implements a Firebase ObjectEncoder for zzmd values, with a shared instance and four
 * FieldDescriptors built once in the static initializer. Each descriptor name comes from
 * decryptString, which XORs data chars against a key stream that reflectively resolved helpers
 * advance and that also mixes in the three keys set by initKeys, so initKeys has to run before any
 * decryption. decryptString hands its result back through a one-element Object array rather than a
 * return value. Static counter and state fields are stepped with mod-128 arithmetic, and the
 * parity of each step chooses between branches.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

final class zzgn implements ObjectEncoder {
    private static char charKey;
    private static long longKey;
    private static int intKey;
    /**
     * Byte table read by decodeFieldLiteral as a sequence of deltas.
     */
    private static final byte[] decodeTable = {};

    private static final int decodeKey;
    /**
     * counterA and counterB feed each other inside decryptString, each keeping the previous value
     * plus a constant, modulo 128.
     */
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    static final zzgn zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        decodeKey = 79;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must come before the first decryptString call, because the per-char XOR reads longKey,
        // intKey and charKey.
        initKeys();
        zza = new zzgn();
        char[] content = {};
        char[] secondHalf = {};
        char[] initVector = {};
        // View.resolveSize(0, 0) gives 0 for an unspecified measure spec, so startGlyph is 38282.
        char startGlyph = (char) (38282 - View.resolveSize(0, 0));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The nested ternary is a signum of the timeout, so keyOffset is 0 for a positive timeout,
        // 1 for zero and 2 for a negative one.
        int keyOffset = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] outBuf = new Object[1];
        decryptString(content, secondHalf, initVector, startGlyph, keyOffset, outBuf);
        // The decoded name is interned before use, and zzco is given 1 here, then 2, 3 and 4 for
        // the later descriptors.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) outBuf[0]).intern());
        zzco propertyBuilder = new zzco();
        propertyBuilder.zza(1);
        zzb = builder.withProperty(propertyBuilder.zzb()).build();
        char[] xorKey = {};
        char[] beginSymbol = {};
        char[] endSymbol = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char encryptedStart = (char) (30505 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        // TextUtils.lastIndexOf on an empty string returns -1, so addKey is 0.
        int addKey = TextUtils.lastIndexOf("", '0', 0) + 1;
        Object[] outBuf1 = new Object[1];
        decryptString(xorKey, beginSymbol, endSymbol, encryptedStart, addKey, outBuf1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) outBuf1[0]).intern());
        zzco propertyBuilder1 = new zzco();
        propertyBuilder1.zza(2);
        zzc = builder1.withProperty(propertyBuilder1.zzb()).build();
        char[] innerHex = {};
        char[] insertB = {};
        char[] insertE = {};
        char initialKey = (char) KeyEvent.normalizeMetaState(0);
        // getPackedPositionType(0L) is 0, so xorConstant is 157174417.
        int xorConstant = ExpandableListView.getPackedPositionType(0L) + 157174417;
        Object[] eventOut = new Object[1];
        decryptString(innerHex, insertB, insertE, initialKey, xorConstant, eventOut);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) eventOut[0]).intern());
        zzco propertyBuilder2 = new zzco();
        propertyBuilder2.zza(3);
        zzd = builder2.withProperty(propertyBuilder2.zzb()).build();
        char[] shiftA = {};
        char[] shiftB = {};
        char[] shiftC = {};
        char shiftCodeStart = (char) Color.argb(0, 0, 0, 0);
        // Shifting the key-repeat timeout right by 16 leaves 0 for any timeout below 65536 ms.
        int codeShift = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        Object[] outComponent = new Object[1];
        decryptString(shiftA, shiftB, shiftC, shiftCodeStart, codeShift, outComponent);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) outComponent[0]).intern());
        zzco propertyBuilder3 = new zzco();
        propertyBuilder3.zza(4);
        zze = builder3.withProperty(propertyBuilder3.zzb()).build();

        // stateC starts at 0, so checkVal is 59, stateD becomes 59, and 59 is odd, so the branch
        // is skipped.
        int checkVal = stateC + 59;
        stateD = checkVal % 128;
        if (checkVal % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private zzgn() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int ignored = 2 % 2;
        // stateB starts at 1, so modVal is 48 and stateA becomes 48; 48 is even, so control takes
        // the second cast path at the bottom.
        int modVal = stateB + 47;
        stateA = modVal % 128;
        if (modVal % 2 != 0) {
            zzmd options = (zzmd) obj;
            ObjectEncoderContext ctx = (ObjectEncoderContext) obj2;
            ((Object) null).hashCode();
            throw null;
        }
        zzmd options = (zzmd) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decryptString(char[] table, char[] data, char[] seed, char seedMask, int tableShift, Object[] out) {
        try {
            int ignored = 2 % 2;
            CipherState state = new CipherState();
            // seed is copied into keyBuf and table into xorKeyArr, so the callers' arrays are
            // never written. seed needs at least four chars, because keyBuf is indexed with
            // volumeEnd % 4, and table needs at least three, because xorKeyArr[2] is adjusted.
            int seedLength = seed.length;
            char[] keyBuf = new char[seedLength];
            int tableLength = table.length;
            char[] xorKeyArr = new char[tableLength];
            System.arraycopy(seed, 0, keyBuf, 0, seedLength);
            System.arraycopy(table, 0, xorKeyArr, 0, tableLength);
            keyBuf[0] ^= seedMask;
            xorKeyArr[2] += (char) tableShift;
            int dataLength = data.length;
            char[] dataArr = new char[dataLength];
            // volumeEnd on the shared CipherState is the output position, and the helpers invoked
            // below read and update that same state.
            state.volumeEnd = 0;
            while (state.volumeEnd < dataLength) {
                // With counterA at 0 the first pass sets counterB to 43. The parity is computed
                // but not read.
                int loopCounter = counterA + 43;
                counterB = loopCounter % 128;
                int loopParity = loopCounter % 2;
                Throwable failure;
                // Any failure while invoking a helper leaves this labeled block through break, so
                // the unwrapping code after it runs; the normal path ends in continue and never
                // reaches that code.
                invoke: {
                    int index;
                    int swapIndex;
                    try {
                        Object[] indexArgs = {state};
                        // Each helper is looked up in MethodCache by its id first, and is resolved
                        // from its encoded parameters only on a miss.
                        Object indexMethod = MethodCache.getCached(26177191);
                        if (indexMethod == null) {
                            indexMethod = MethodCache.resolveMethod((char) (3569
                                    - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                    (android.os.Process.myTid() >> 22) + 1230, 24 - TextUtils.indexOf("", "", 0),
                                    331786805, false, "", new Class[]{Object.class});
                        }
                        index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] swapArgs = {state};
                        Object swapMethod = MethodCache.getCached(-943171047);
                        if (swapMethod == null) {
                            char methodName = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            int elapsed = 2908 - Gravity.getAbsoluteGravity(0, 0);
                            int increment = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
                            byte mask1 = (byte) -1;
                            byte mask2 = (byte) (mask1 + 1);
                            swapMethod = MethodCache.resolveMethod(methodName, elapsed, increment, -712925557, false,
                                    decodeFieldLiteral(mask1, mask2, (byte) (mask2 + 1)), new Class[]{Object.class});
                        }
                        swapIndex = (Integer) ((Method) swapMethod).invoke(null, swapArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    // The key char at volumeEnd % 4 is scaled by 32718 and passed, with the table
                    // char at the returned index, to a helper that advances the state.
                    int keyProduct = keyBuf[state.volumeEnd % 4] * 32718;
                    char tableChar = xorKeyArr[index];
                    try {
                        Object[] invokeArgs = new Object[3];
                        invokeArgs[2] = (int) tableChar;
                        invokeArgs[1] = keyProduct;
                        invokeArgs[0] = state;
                        Object invokeMethod = MethodCache.getCached(-283586042);
                        if (invokeMethod == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            invokeMethod = MethodCache.resolveMethod((char) (62716
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    716 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 73, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) invokeMethod).invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    // The product from keyBuf[swapIndex] and the char at xorKeyArr[index] go to a
                    // helper that returns the replacement char for xorKeyArr[swapIndex].
                    int swapProduct = keyBuf[swapIndex] * 32718;
                    char swapChar = xorKeyArr[index];
                    char resultChar;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = (int) swapChar;
                        charArgs[0] = swapProduct;
                        Object charMethod = MethodCache.getCached(1975770237);
                        if (charMethod == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char methodLabel = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                            int offset = TextUtils.indexOf("", "", 0, 0) + 2233;
                            int codeLen = 10 - android.os.Process.getGidForName("");
                            byte v1 = (byte) -1;
                            byte v2 = (byte) (v1 + 1);
                            charMethod = MethodCache.resolveMethod(methodLabel, offset, codeLen, 1737103599, false,
                                    decodeFieldLiteral(v1, v2, (byte) v2), new Class[]{int.class, int.class});
                        }
                        resultChar = (Character) ((Method) charMethod).invoke(null, charArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    xorKeyArr[swapIndex] = resultChar;
                    // keyBuf[swapIndex] takes volumeChannel, which the earlier helper call left in
                    // the state, and it is used right away as one XOR term for this position.
                    keyBuf[swapIndex] = state.volumeChannel;
                    int position = state.volumeEnd;
                    char dataChar = data[state.volumeEnd];
                    // Each stored key is XORed with the same 64-bit mask before use, and the cast
                    // to char keeps only the low 16 bits of the combined value.
                    dataArr[position] = (char) (int) (keyBuf[swapIndex] ^ dataChar ^ (longKey ^ 0x8385aa8c7f133b38L)
                            ^ (int) (intKey ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charKey ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    // counterA becomes counterB + 39 mod 128, which is 82 on the first pass.
                    int endCounter = counterB + 39;
                    counterA = endCounter % 128;
                    int endParity = endCounter % 2;
                    continue;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException, so
                // the cause is thrown when one exists and the wrapper only when there is none.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String result3 = new String(dataArr);
            int check = counterB + 29;
            counterA = check % 128;
            if (check % 2 != 0) {
                int crash = 20 / 0;
                out[0] = result3;
                return;
            }
            // Callers read the decoded string from out[0] after the call returns.
            out[0] = result3;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method without a throws clause and
            // without being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * These three values are the only writers of the XOR keys, so changing any of them changes
     * every string that decryptString produces.
     */
    static void initKeys() {
        longKey = -8969575562434364616L;
        intKey = 2131966776;
        charKey = '\uc4d6';
    }

    /**
     * Builds a string of length 1 - lengthKey * 3; with lengthKey 0, as at both call sites, the
     * length is 1, so only the first byte is written and decodeTable is never read. The first byte
     * is 69 - key * 4, and each later byte adds the next table entry to the running value,
     * starting at index off + 5. new String(buffer, 0) maps each byte to a char with a zero high
     * byte.
     */
    private static String decodeFieldLiteral(int off, short lengthKey, short key) {
        int position = off + 4;
        int value = 69 - key * 4;
        byte[] table = decodeTable;
        int length = 1 - lengthKey * 3;
        byte[] buffer = new byte[length];
        int i;
        // If the table is null, the first value is replaced with position + length.
        if (table == null) {
            i = 0;
            value = position + length;
        } else {
            i = 0;
        }
        while (true) {
            int next = i + 1;
            buffer[i] = (byte) value;
            if (next == length) {
                return new String(buffer, 0);
            }
            position++;
            byte nextByte = table[position];
            i = next;
            value = nextByte + value;
        }
    }

    /**
     * The unchecked cast to T is removed by erasure, so the original throwable propagates
     * unchanged. Callers write throw rethrow(x) so the compiler sees the statement end, even
     * though the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Acts as a Firebase ObjectEncoder singleton for zzro messages and carries a private
 * string-decoding routine that runs while the class loads. The static initializer sets the
 * counters and fills keyTable through initKeyTable. It then creates zza, decodes a field name with
 * decodeString and builds a FieldDescriptor from it. decodeString passes every keyTable entry
 * through a method fetched from MethodCache, then pushes pairs of ints through sixteen rounds with
 * CipherState and further cached methods. decodeBytes supplies one loader argument, and rethrow
 * surfaces failures unchecked. The int counters are shared static state; every update to them is
 * reduced modulo 128, so they stay in 0..127.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.MethodCache;

final class zzeq implements ObjectEncoder {
    private static int[] keyTable;
    private static final byte[] stringTable = {};
    private static final int tableSeed;
    private static int decodeState;
    private static int decodeSeed;
    private static int encodeSeed;
    private static int encodeState;
    private static int initSeed;
    private static int initState;
    /**
     * Sole instance; the private constructor keeps callers from making others.
     */
    static final zzeq zza;

    static {
        tableSeed = 124;
        decodeState = 0;
        decodeSeed = 1;
        encodeSeed = 0;
        encodeState = 1;
        initSeed = 0;
        initState = 1;
        // Must run before decodeString below, because decodeString reads keyTable and only
        // transforms it when it is non-null.
        initKeyTable();
        zza = new zzeq();
        int[] encodedName = {};
        // When the key repeat delay is below 65536, the shift yields 0 and the requested length is
        // 6.
        int nameLength = 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] decoded = new Object[1];
        decodeString(encodedName, nameLength, decoded);
        // The decoded name is interned and used as the descriptor's field name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decoded[0]).intern());
        zzay property = new zzay();
        // Passes 1 to zzay.zza and attaches the result of zzb as a property of the descriptor.
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        // With initSeed at 0, branch is 55, which is odd, so the throwing block is skipped during
        // class loading.
        int branch = initSeed + 55;
        initState = branch % 128;
        if (branch % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object data, Object encoderContext) {
        int i = 2 % 2;
        // From encodeSeed 0 this gives 117, stored in encodeState; parity is computed but never
        // tested.
        int branch = encodeSeed + 117;
        encodeState = branch % 128;
        int parity = branch % 2;
        zzro message = (zzro) data;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // throw null raises a NullPointerException here, so nothing is written to the context.
        throw null;
    }

    // Decodes an obfuscated string: each pair of ints is one block run through 16 Feistel rounds.
    private static void decodeString(int[] encodedData, int dataLength, Object[] output) {
        try {
            int filler = 2 % 2;
            CipherState state = new CipherState();
            char[] decodedBuffer = new char[4];
            char[] decodedChars = new char[encodedData.length * 2];
            // Phase one transforms a copy of keyTable; if keyTable is null, sourceKeys stays null.
            int[] sourceKeys = keyTable;
            Throwable failure;
            prepare: {
                if (sourceKeys != null) {
                    int length = sourceKeys.length;
                    int[] transformedKeys = new int[length];
                    int index = 0;
                    while (index < length) {
                        // decodeSeed starts at 1, so the first branch is 58, which is even and
                        // takes the path at the second lookup. Both paths call the same cached
                        // method on the same key.
                        int branch = decodeSeed + 57;
                        decodeState = branch % 128;
                        if (branch % 2 != 0) {
                            int key = sourceKeys[index];
                            int intValue;
                            try {
                                Object[] args = {key};
                                // find is tried first, so load runs only when the cache has no
                                // entry.
                                Object method = MethodCache.find(-149310921);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = MethodCache.load((char) ((packedPositionForGroup
                                            < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 28521),
                                            TextUtils.indexOf("", "", 0) + 4943,
                                            13 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -447711579, false,
                                            "", new Class[]{int.class});
                                }
                                // The null receiver means a static method is invoked; its Integer
                                // result is unboxed into intValue.
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                // Any failure leaves the prepare block and is unwrapped at the end
                                // of the method.
                                failure = caught;
                                break prepare;
                            }
                            transformedKeys[index] = intValue;
                            index /= 0;
                            continue;
                        }
                        int key = sourceKeys[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.find(-149310921);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = MethodCache.load((char) (28522
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        4943 - TextUtils.indexOf("", ""),
                                        ExpandableListView.getPackedPositionType(0L) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break prepare;
                        }
                        transformedKeys[index] = intValue;
                        index++;
                    }
                    sourceKeys = transformedKeys;
                }
                // Only the length of the transformed source keys is used, to size roundKeys.
                int length = sourceKeys.length;
                int[] roundKeys = new int[length];
                // keyTable is transformed a second time, and these values are what fill roundKeys.
                int[] keys = keyTable;
                if (keys != null) {
                    int branch = decodeSeed + 61;
                    decodeState = branch % 128;
                    int parity = branch % 2;
                    int keyCount = keys.length;
                    int[] transformedKeys = new int[keyCount];
                    // Each iteration also advances the shared counters, storing decodeState + 115
                    // modulo 128 into decodeSeed.
                    for (int index = 0; index < keyCount; index++) {
                        int loopBranch = decodeState + 115;
                        decodeSeed = loopBranch % 128;
                        int loopParity = loopBranch % 2;
                        int key = keys[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.find(-149310921);
                            if (method == null) {
                                method = MethodCache.load((char) (28521
                                        - TextUtils.getTrimmedLength("")), KeyEvent.getDeadChar(0, 0) + 4943,
                                        13 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break prepare;
                        }
                        transformedKeys[index] = intValue;
                    }
                    keys = transformedKeys;
                }
                // keys and the source keys both come from keyTable, so their lengths match and the
                // copy stays in bounds.
                System.arraycopy(keys, 0, roundKeys, 0, length);
                state.index = 0;
                // Each pass decodes one block from encodedData[index] and encodedData[index + 1],
                // so the loop needs an entry after every index it visits.
                rounds: while (true) {
                    if (state.index < encodedData.length) {
                        // Splitting each int into high and low chars and recombining restores it
                        // bit for bit. For example, 0x00010002 becomes chars 1 and 2, so left is
                        // (1 << 16) + 2 = 65538.
                        decodedBuffer[0] = (char) (encodedData[state.index] >> 16);
                        decodedBuffer[1] = (char) encodedData[state.index];
                        decodedBuffer[2] = (char) (encodedData[state.index + 1] >> 16);
                        decodedBuffer[3] = (char) encodedData[state.index + 1];
                        state.left = (decodedBuffer[0] << 16) + decodedBuffer[1];
                        state.right = (decodedBuffer[2] << 16) + decodedBuffer[3];
                        // The round keys are permuted before and after every block, so each block
                        // sees a different key order.
                        CipherState.permuteKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            int branch = decodeSeed + 37;
                            decodeState = branch % 128;
                            int parity = branch % 2;
                            // In each round, left is mixed with that round's key, fed through
                            // roundFunction, and combined with the state by the cached method to
                            // give the new right half.
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int intValue;
                            try {
                                Object[] methodArgs = new Object[4];
                                methodArgs[3] = state;
                                methodArgs[2] = state;
                                methodArgs[1] = mixed;
                                methodArgs[0] = state;
                                Object method = MethodCache.find(-1558170556);
                                if (method == null) {
                                    char loaderChar = (char) (28521 - (android.os.Process.myTid() >> 22));
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = MethodCache.load(loaderChar,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 4942,
                                            13
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, methodArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                // A failed round call leaves the whole loop without writing output
                                // and reaches the unwrap below.
                                break rounds;
                            }
                            // The halves swap after every round.
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // Undoes the swap made by the last round, then mixes in keys 16 and 17.
                        // roundKeys therefore needs at least 18 entries.
                        int temp = state.left;
                        state.left = state.right;
                        state.right = temp;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // The unsigned shift splits each half back into two chars without sign
                        // bits leaking into the high char.
                        decodedBuffer[0] = (char) (state.left >>> 16);
                        decodedBuffer[1] = (char) state.left;
                        decodedBuffer[2] = (char) (state.right >>> 16);
                        decodedBuffer[3] = (char) state.right;
                        CipherState.permuteKeys(roundKeys);
                        // The four chars go to positions index * 2 through index * 2 + 3 of the
                        // output buffer.
                        decodedChars[state.index * 2] = decodedBuffer[0];
                        decodedChars[state.index * 2 + 1] = decodedBuffer[1];
                        decodedChars[state.index * 2 + 2] = decodedBuffer[2];
                        decodedChars[state.index * 2 + 3] = decodedBuffer[3];
                        try {
                            // This method never changes state.index after setting it to 0, so the
                            // loop moves on only through what this call does with state.
                            Object[] args = {state, state};
                            Object method = MethodCache.find(2004805849);
                            if (method == null) {
                                char loaderChar = (char) (58932 - TextUtils.lastIndexOf("", '0', 0));
                                int loaderOffset = ImageFormat.getBitsPerPixel(0) + 3586;
                                float maxVolume = AudioTrack.getMaxVolume();
                                int loaderCount = 10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.load(loaderChar, loaderOffset, loaderCount, 1698114635, false,
                                        decodeBytes(first, second, (byte) second), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            // Reflection wraps the called method's exception in an
                            // InvocationTargetException, so the original cause is thrown when
                            // there is one.
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                    }
                    // Only the first dataLength decoded chars form the result string.
                    output[0] = new String(decodedChars, 0, dataLength);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow throws on its own. Its RuntimeException return type lets this line read as a
            // throw, so the compiler accepts the end of the method.
            throw rethrow(undeclared);
        }
    }

    static void initKeyTable() {
        keyTable = new int[]{};
    }

    private zzeq() {
    }

    /**
     * Builds 1 - count bytes, where count is lengthSeed * 3. For example, lengthSeed -2 gives
     * count -6, a 7-byte result and last index 6. The first byte is the starting value, and each
     * later byte adds the next table entry to the running value.
     */
    private static String decodeBytes(byte offsetSeed, int lengthSeed, short valueSeed) {
        int count = lengthSeed * 3;
        int position = 3 - offsetSeed * 3;
        int value = valueSeed * 4 + 121;
        byte[] table = stringTable;
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        int index;
        // When table is null, the starting value comes from position + last instead of the
        // valueSeed formula.
        if (table == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            position++;
            if (index == last) {
                // The deprecated String(byte[], int) constructor uses 0 as every char's high byte,
                // so each char equals its byte taken unsigned.
                return new String(result, 0);
            }
            index++;
            value += table[position];
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the throwable passes through unchanged even
        // when it is checked.
        throw (T) thrown;
    }
}

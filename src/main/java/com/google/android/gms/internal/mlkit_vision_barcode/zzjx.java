/*
 * Encodes zzpy values for the Firebase encoders framework, and builds seven field descriptors
 * whose names come from decode and whose zzfa properties carry the numbers 1 to 7. decode unpacks
 * int pairs into chars, runs sixteen key-mixed rounds per block using keys and methods found
 * through ReflectionCache, and keeps the first length chars as a string. The counters are stepped
 * on each pass and their parity picks branches. The static block calls initKeys before any decode
 * call, because decode reads keys and would fail on a null table.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ReflectionCache;

final class zzjx implements ObjectEncoder {
    /**
     * Key table that initKeys sets. decode maps each entry through a reflectively resolved
     * int-to-int method and copies the mapped values into its round keys.
     */
    private static int[] keys;
    /**
     * Deltas for decodeName: after the first output byte, each later byte adds the next entry to
     * the running value.
     */
    private static final byte[] nameBytes = {};
    private static final int seed;
    // Counters that only feed the opaque branch conditions.
    private static int decodeState;
    private static int decodeStep;
    private static int encodeState;
    private static int encodeStep;
    private static int initState;
    private static int initStep;
    /**
     * Sole instance, built in the static block; the private constructor allows no other.
     */
    static final zzjx zza;

    static {
        seed = 45;
        decodeState = 0;
        decodeStep = 1;
        encodeState = 0;
        encodeStep = 1;
        initState = 0;
        initStep = 1;
        // Must come before the first decode call below, since decode takes keys.length without
        // guarding against a null table.
        initKeys();
        zza = new zzjx();
        int[] encoded = {};
        // Each name length is a small constant shifted by a library call on neutral arguments, so
        // it is not written as a plain literal.
        int length = 6 - TextUtils.indexOf("", '0', 0, 0);
        Object[] result = new Object[1];
        decode(encoded, length, result);
        // The decoded name is interned and used as the descriptor name. zzfa receives the field
        // number, and what zzb returns is attached as the descriptor's property.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzfa property = new zzfa();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        int[] encoded1 = {};
        int length1 = ExpandableListView.getPackedPositionChild(0L) + 10;
        Object[] result1 = new Object[1];
        decode(encoded1, length1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzfa property1 = new zzfa();
        property1.zza(2);
        builder1.withProperty(property1.zzb()).build();
        int[] encoded2 = {};
        int length2 = (KeyEvent.getMaxKeyCode() >> 16) + 17;
        Object[] result2 = new Object[1];
        decode(encoded2, length2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(3);
        builder2.withProperty(property2.zzb()).build();
        int[] encoded3 = {};
        int length3 = 10 - android.os.Process.getGidForName("");
        Object[] result3 = new Object[1];
        decode(encoded3, length3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzfa property3 = new zzfa();
        property3.zza(4);
        builder3.withProperty(property3.zzb()).build();
        int[] encoded4 = {};
        int length4 = 10 - View.MeasureSpec.getSize(0);
        Object[] result4 = new Object[1];
        decode(encoded4, length4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzfa property4 = new zzfa();
        property4.zza(5);
        builder4.withProperty(property4.zzb()).build();
        int[] encoded5 = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The sign of the float result (-1, 0 or 1) is subtracted from 5.
        int length5 = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] result5 = new Object[1];
        decode(encoded5, length5, result5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzfa property5 = new zzfa();
        property5.zza(6);
        builder5.withProperty(property5.zzb()).build();
        int[] encoded6 = {};
        int length6 = TextUtils.indexOf("", '0', 0) + 18;
        Object[] result6 = new Object[1];
        decode(encoded6, length6, result6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) result6[0]).intern());
        zzfa property6 = new zzfa();
        property6.zza(7);
        builder6.withProperty(property6.zzb()).build();
        // Steps the counter. The mod 128 keeps initState within 0 to 127. With initStep at 1, step
        // is 120, which is even, so the branch is skipped.
        int step = initStep + 119;
        initState = step % 128;
        if (step % 2 != 0) {
            int unused = 23 / 0;
        }
    }

    @Override
    public final void encode(Object value, Object contextObject) {
        int unused = 2 % 2;
        // With encodeStep at 1, step is 98, which is even, so the first branch is skipped. Both
        // branches make the same casts.
        int step = encodeStep + 97;
        encodeState = step % 128;
        if (step % 2 != 0) {
            zzpy message = (zzpy) value;
            ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
            throw null;
        }
        zzpy message = (zzpy) value;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        throw null;
    }

    // Decodes the packed block data into a string of the given length and stores it in result[0].
    private static void decode(int[] encoded, int length, Object[] result) {
        // Every step sits in one try block, so any Throwable, checked ones included, leaves
        // through rethrow without a throws clause.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int holds two 16-bit chars, so the output buffer is twice the input length.
            char[] chars = new char[encoded.length * 2];
            int[] keyTable = keys;
            Throwable error;
            failure: {
                // First pass: every key is mapped through a method fetched from ReflectionCache,
                // which is resolved and cached on a miss. Any failure jumps out of the failure
                // block to the cause unwrapping at the end.
                if (keyTable != null) {
                    int step = decodeStep + 3;
                    decodeState = step % 128;
                    int parity = step % 2;
                    int count = keyTable.length;
                    int[] resolved = new int[count];
                    for (int index = 0; index < count; index++) {
                        int innerStep = decodeStep + 85;
                        decodeState = innerStep % 128;
                        int innerParity = innerStep % 2;
                        int key = keyTable[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.lookup(-149310921);
                            if (method == null) {
                                char c = (char) (Color.blue(0) + 28521);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ReflectionCache.resolve(c,
                                        4944 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        13 - TextUtils.indexOf("", "", 0, 0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failure;
                        }
                        resolved[index] = value;
                    }
                    // Only the length of this mapped table is used later, as keyCount. The round
                    // keys come from the second pass.
                    keyTable = resolved;
                }
                int keyCount = keyTable.length;
                int[] roundKeys = new int[keyCount];
                // Second pass over keys. Its mapped values are the ones copied into roundKeys.
                int[] sourceKeys = keys;
                if (sourceKeys != null) {
                    int step = decodeStep;
                    int offsetStep = step + 25;
                    decodeState = offsetStep % 128;
                    int count;
                    int[] resolved;
                    int index;
                    // With decodeStep at 1, offsetStep is 26, which is even, so index starts at 0.
                    // An odd value would skip entry 0 and leave resolved[0] at zero.
                    if (offsetStep % 2 != 0) {
                        count = sourceKeys.length;
                        resolved = new int[count];
                        index = 1;
                    } else {
                        count = sourceKeys.length;
                        resolved = new int[count];
                        index = 0;
                    }
                    step += 23;
                    decodeState = step % 128;
                    int parity = step % 2;
                    for (; index < count; index++) {
                        int key = sourceKeys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.lookup(-149310921);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ReflectionCache.resolve((char) (28522
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4943,
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failure;
                        }
                        resolved[index] = value;
                    }
                    sourceKeys = resolved;
                }
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.position = 0;
                // Nothing in this method advances state.position. The loop ends only when the call
                // at the end of each block, which receives state, moves it past encoded.length, or
                // when a call fails.
                blocks: while (true) {
                    if (state.position < encoded.length) {
                        int step = decodeStep + 9;
                        decodeState = step % 128;
                        int parity = step % 2;
                        // Each int is split into its high and low 16 bits. For example, 0x00410042
                        // gives block[0] = 0x0041 and block[1] = 0x0042, and state.left rebuilds
                        // the same int from them. Reading position + 1 means encoded must come in
                        // pairs.
                        block[0] = (char) (encoded[state.position] >> 16);
                        block[1] = (char) encoded[state.position];
                        block[2] = (char) (encoded[state.position + 1] >> 16);
                        block[3] = (char) encoded[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // toggleKeys is applied to roundKeys before the rounds and again after
                        // them, once per block.
                        CipherState.toggleKeys(roundKeys);
                        // Each round XORs the left half with a round key, mixes it through
                        // roundFunction, and passes the result with state to a resolved method
                        // whose return becomes the new right half while the old right shifts left.
                        // Indexes 0 to 17 are read, so roundKeys needs at least eighteen entries.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(-1558170556);
                                if (method == null) {
                                    char c = (char) (28521 - View.resolveSizeAndState(0, 0, 0));
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ReflectionCache.resolve(c,
                                            4944 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            12 - TextUtils.lastIndexOf("", '0'), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoes the swap from the last round, then XORs in the two final keys, 16
                        // and 17.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // The unsigned shift and the char casts keep exactly 16 bits per char,
                        // whatever the sign of the half.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.toggleKeys(roundKeys);
                        // state.position counts ints, so doubling it gives the index of the
                        // block's first char.
                        chars[state.position * 2] = block[0];
                        chars[state.position * 2 + 1] = block[1];
                        chars[state.position * 2 + 2] = block[2];
                        chars[state.position * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.lookup(2004805849);
                            if (method == null) {
                                char c = (char) (View.combineMeasuredStates(0, 0) + 58933);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int offset = 3586 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                int size = 9 - (ViewConfiguration.getEdgeSlop() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.resolve(c, offset, size, 1698114635, false,
                                        decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    // Only the first length chars are kept, so length must not exceed
                    // chars.length.
                    result[0] = new String(chars, 0, length);
                    return;
                }
            }
            // For a failed reflective invoke, the cause is the exception the target threw. That
            // cause is rethrown in place of the wrapper when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initKeys() {
        keys = new int[]{};
    }

    private zzjx() {}

    /**
     * Builds size bytes from a starting value plus running deltas from nameBytes. With all three
     * seeds 0, as in the call above, offset is 4 and size is 1, so the loop writes one byte and
     * returns before reading nameBytes. new String(byte[], int) sets each char's high byte from
     * its second argument, here 0.
     */
    private static String decodeName(byte lengthSeed, short valueSeed, int offsetSeed) {
        byte[] source = nameBytes;
        int offset = offsetSeed * 4 + 4;
        int size = 1 - lengthSeed * 4;
        int value = 121 - valueSeed * 4;
        byte[] out = new byte[size];
        int position;
        // For a null source, the start value becomes offset + size and reading begins one entry
        // later.
        if (source == null) {
            value = offset + size;
            offset++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            if (next == size) {
                return new String(out, 0);
            }
            value += source[offset];
            offset++;
            position = next;
        }
    }

    /**
     * The unchecked cast to T makes the compiler treat any Throwable as throwable here without a
     * throws clause. The RuntimeException return type lets callers write throw rethrow(x) so that
     * flow analysis sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

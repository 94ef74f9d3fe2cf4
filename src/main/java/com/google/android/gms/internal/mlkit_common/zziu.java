/*
 * Defines a singleton ObjectEncoder whose static initializer decodes one field name with
 * decodeInts and builds a FieldDescriptor that zzay tags 1. decodeInts maps the int key table
 * through a reflectively resolved method and copies it into a round-key array. It then treats each
 * pair of input ints as two 32-bit halves, runs sixteen rounds that combine a round key,
 * ShuffleState.mix and a reflective step, and writes four chars per pair. ShuffleState carries the
 * halves and the loop index between the reflective calls. decodeChunk supplies a name argument for
 * one resolve call.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.ReflectionCache;
import runtime.ShuffleState;

final class zziu implements ObjectEncoder {
    /**
     * Assigned in the static initializer before decodeInts runs, since decodeInts passes it to
     * decodeChunk when a method is not yet cached.
     */
    private static final int decodeKey;
    private static final byte[] decodeTable = {};
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    private static int encodeCounter = 0;
    private static int encodeSeed = 1;
    private static int initSeed = 0;
    private static int initCounter = 1;
    static final zziu zza;
    /**
     * Round-key source for decodeInts; initIntTable must set it before decoding.
     */
    private static int[] intTable;

    private zziu() {
    }

    // Decrypts the given int blocks with the key table and writes the first i chars into objArr[0].
    private static void decodeInts(int[] iArr, int i, Object[] objArr) {
        try {
            int i1 = 2 % 2;
            ShuffleState state = new ShuffleState();
            char[] block = new char[4];
            // Holds two chars per input int; iArr must have even length because each step reads
            // shuffleIndex and shuffleIndex + 1.
            char[] cArr3 = new char[iArr.length * 2];
            int[] keys = intTable;
            // This first mapped pass sets keys, whose length sizes iArr5; the loop below maps
            // intTable again to fill it.
            if (keys != null) {
                int tableLength = keys.length;
                int[] iArr3 = new int[tableLength];
                int i2 = 0;
                while (i2 < tableLength) {
                    int i3 = keys[i2];
                    int intValue;
                    try {
                        Object[] objArr2 = {i3};
                        Object method = ReflectionCache.get(-149310921);
                        if (method == null) {
                            method = ReflectionCache.resolve((char) (28521
                                    - TextUtils.indexOf("", "", 0, 0)), 4943 - TextUtils.indexOf("", "", 0),
                                    61 - AndroidCharacter.getMirror('0'), -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        intValue = (Integer) ((Method) method).invoke(null, objArr2);
                    } catch (Throwable e) {
                        // Rethrows the wrapped cause when present, so the reflective target's own
                        // exception propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    iArr3[i2] = intValue;
                    i2++;
                    int i4 = decodeCounter + 29;
                    decodeSeed = i4 % 128;
                    int i5 = i4 % 2;
                }
                keys = iArr3;
            }
            int length3 = keys.length;
            int[] iArr5 = new int[length3];
            int[] iArr6 = intTable;
            Throwable error;
            decode: {
                if (iArr6 != null) {
                    int length4 = iArr6.length;
                    int[] iArr7 = new int[length4];
                    for (int i7 = 0; i7 < length4; i7++) {
                        int i8 = decodeCounter + 7;
                        decodeSeed = i8 % 128;
                        int i9 = i8 % 2;
                        int i10 = iArr6[i7];
                        int intValue;
                        try {
                            Object[] objArr3 = {i10};
                            Object method = ReflectionCache.get(-149310921);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ReflectionCache.resolve((char) ((scrollFriction > 0.0F
                                        ? 1 : scrollFriction == 0.0F ? 0 : -1) + 28520),
                                        4944 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        12 - (byte) KeyEvent.getModifierMetaStateMask(), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, objArr3);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        iArr7[i7] = intValue;
                    }
                    int i7 = decodeSeed + 101;
                    decodeCounter = i7 % 128;
                    int i8 = i7 % 2;
                    iArr6 = iArr7;
                }
                // The round keys come from this copy; rounds use indexes 0 to 15 and the final
                // step uses 16 and 17, so the table needs at least 18 entries.
                System.arraycopy(iArr6, 0, iArr5, 0, length3);
                state.shuffleIndex = 0;
                rounds: while (true) {
                    // shuffleIndex changes only inside the reflective call on state near the end
                    // of the loop body, so that call drives the loop.
                    if (state.shuffleIndex < iArr.length) {
                        int i11 = decodeCounter + 121;
                        decodeSeed = i11 % 128;
                        int i12 = i11 % 2;
                        block[0] = (char) (iArr[state.shuffleIndex] >> 16);
                        block[1] = (char) iArr[state.shuffleIndex];
                        block[2] = (char) (iArr[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) iArr[state.shuffleIndex + 1];
                        // Packs each pair of chars into one half: the pair {0x00010002,
                        // 0x00030004} gives blocks {1, 2, 3, 4}, shuffleDepth 0x00010002 and
                        // shuffleEnd 0x00030004.
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        ShuffleState.prepareKeys(iArr5);
                        int i13 = decodeSeed + 55;
                        decodeCounter = i13 % 128;
                        int i14 = i13 % 2;
                        // Each round XORs the left half with round key i15, mixes it and passes
                        // the result with state to the resolved method; the old right half becomes
                        // the left half and the return value becomes the right half.
                        for (int i15 = 0; i15 < 16; i15++) {
                            state.shuffleDepth ^= iArr5[i15];
                            int mixed = ShuffleState.mix(state.shuffleDepth);
                            int intValue;
                            try {
                                Object[] objArr4 = new Object[4];
                                objArr4[3] = state;
                                objArr4[2] = state;
                                objArr4[1] = mixed;
                                objArr4[0] = state;
                                Object method = ReflectionCache.get(-1558170556);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ReflectionCache.resolve((char) ((convertQuartSecToDecDegrees
                                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 28521),
                                            4942 - ExpandableListView.getPackedPositionChild(0L),
                                            MotionEvent.axisFromString("") + 14, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, objArr4);
                            } catch (Throwable e) {
                                error = e;
                                break rounds;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = intValue;
                        }
                        // Swaps the halves back after the final round, then XORs the right half
                        // with key 16 and the left half with key 17.
                        int i16 = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = i16;
                        state.shuffleEnd ^= iArr5[16];
                        state.shuffleDepth ^= iArr5[17];
                        int i17 = state.shuffleDepth;
                        int i18 = state.shuffleEnd;
                        // Splits the two halves back into four chars written at shuffleIndex*2
                        // through shuffleIndex*2+3, so the pair starting at index k fills output
                        // chars 2k to 2k+3.
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        ShuffleState.prepareKeys(iArr5);
                        cArr3[state.shuffleIndex * 2] = block[0];
                        cArr3[state.shuffleIndex * 2 + 1] = block[1];
                        cArr3[state.shuffleIndex * 2 + 2] = block[2];
                        cArr3[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] objArr5 = {state, state};
                            Object method = ReflectionCache.get(2004805849);
                            if (method == null) {
                                char c = (char) (ExpandableListView.getPackedPositionGroup(0L) + 58933);
                                int i19 = 3585 - View.MeasureSpec.getMode(0);
                                int i20 = 57 - AndroidCharacter.getMirror('0');
                                int key = decodeKey;
                                byte b = (byte) key;
                                method = ReflectionCache.resolve(c, i19, i20, 1698114635, false,
                                        decodeChunk((byte) (key - 1), b, (byte) b), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, objArr5);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Keeps only the first i chars; i must not exceed twice the input length.
                    objArr[0] = new String(cArr3, 0, i);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initIntTable() {
        intTable = new int[]{};
    }

    /**
     * Builds a string of 1 - 3*s3 bytes whose first byte is 4*s4 + 121; each later byte adds the
     * next decodeTable entry, starting at index s2 + 5. With s3 == 0, one byte is written and
     * decodeTable is not read.
     */
    private static String decodeChunk(short s2, short s3, short s4) {
        int i = s2 + 4;
        byte[] bArr = decodeTable;
        int i2 = s4 * 4 + 121;
        int length = 1 - s3 * 3;
        byte[] bArr2 = new byte[length];
        int i3;
        if (bArr == null) {
            i3 = 0;
            i2 = length + i2;
        } else {
            i3 = 0;
        }
        while (true) {
            bArr2[i3] = (byte) i2;
            i++;
            if (++i3 == length) {
                return new String(bArr2, 0);
            }
            i2 += bArr[i];
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        // Advances the counter pair and branches on its parity; both branches cast obj to zzpi and
        // obj2 to ObjectEncoderContext.
        int i2 = encodeSeed + 87;
        encodeCounter = i2 % 128;
        if (i2 % 2 != 0) {
            zzpj options = (zzpj) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        zzpj options2 = (zzpj) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure lets this cast pass, so checked throwables escape decodeInts without a
        // throws clause.
        throw (T) thrown;
    }

    static {
        // Set first, because decodeInts below may read it through decodeChunk.
        decodeKey = 0;
        initIntTable();
        zza = new zziu();
        int[] iArr = {};
        // Color.rgb(0, 0, 0) returns 0xFF000000, which is -16777216 as an int, so rgb is 18: the
        // number of decoded chars kept.
        int rgb = Color.rgb(0, 0, 0) + 16777234;
        Object[] objArr = new Object[1];
        decodeInts(iArr, rgb, objArr);
        // The decoded name is interned and paired with the zzay property tagged 1.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        // Updates the init counter pair as the last step; the parity it computes is not used.
        int i1 = initSeed + 77;
        initCounter = i1 % 128;
        int i2 = i1 % 2;
    }
}

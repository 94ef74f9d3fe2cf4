/*
 * A Firebase ObjectEncoder singleton whose static initializer builds two FieldDescriptors with
 * zzcq properties set to 1 and 2. The first descriptor's name comes from decodeBlocks; the second
 * is built directly from a literal. decodeBlocks passes each entry of keyTable through a
 * reflectively resolved method and copies the results into roundKeys. It then splits each pair of
 * input ints into halves and runs them through a 16-round Feistel-style loop, with a key
 * permutation before and after each pair, writing four chars per pair. initKeys must run before
 * decodeBlocks, which reads keyTable twice.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.BlockCipherState;
import runtime.MethodResolver;

final class zzid implements ObjectEncoder {
    private static int[] keyTable;
    private static final byte[] encodedBytes = {};
    private static final int xorKey = 253;
    private static int stateCounter = 0;
    private static int stateIndex = 1;
    private static int initCounter = 0;
    private static int initIndex = 1;
    private static int encodeIndex = 0;
    private static int encodeCounter = 1;
    /**
     * The only instance; the constructor is private.
     */
    static final zzid zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        // Sets keyTable before decodeBlocks reads it.
        initKeys();
        zza = new zzid();
        Object[] firstName = new Object[1];
        // getKeyRepeatDelay() shifted right 16 is 0 for any delay under 65536, so the decoded name
        // is cut to 6 chars.
        decodeBlocks(new int[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6, firstName);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzcq firstProperty = new zzcq();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        // The second descriptor skips decoding and uses the literal directly.
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder("");
        zzcq secondProperty = new zzcq();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        // encodeCounter starts at 1 here, so i is 32 and encodeIndex becomes 32; 32 is even, so
        // the branch is not taken.
        int i = encodeCounter + 31;
        encodeIndex = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private zzid() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        int i = 2 % 2;
        // initIndex becomes initCounter plus 39, mod 128; both branches make the same casts, so a
        // value that is not a zzmj fails with ClassCastException.
        int i2 = initCounter + 39;
        initIndex = i2 % 128;
        if (i2 % 2 == 0) {
            zzmj data = (zzmj) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            ((Object) null).hashCode();
            throw null;
        }
        zzmj data2 = (zzmj) value;
        ObjectEncoderContext encoderContext2 = (ObjectEncoderContext) context;
        throw null;
    }

    static void initKeys() {
        // The source array for both the key-length pass and the round-key pass in decodeBlocks.
        keyTable = new int[]{};
    }

    // Decodes the given blocks and stores the first length characters in out[0].
    private static void decodeBlocks(int[] blocks, int length, Object[] out) {
        try {
            int i2 = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each input int yields two chars, so the buffer holds blocks.length*2 chars.
            char[] decoded = new char[blocks.length * 2];
            int[] keys = keyTable;
            // Each key is decoded separately, but only the array length is used afterwards, so
            // keyLength always equals keyTable.length.
            if (keys != null) {
                int i3 = stateIndex + 67;
                stateCounter = i3 % 128;
                int i4 = i3 % 2;
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                for (int i5 = 0; i5 < keyCount; i5++) {
                    int key = keys[i5];
                    int intValue;
                    try {
                        Object[] args = {key};
                        Object method = MethodResolver.getCached(-149310921);
                        if (method == null) {
                            char c = (char) (Color.blue(0) + 28521);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // This resolves only on a cache miss: blue(0) is 0, the zoom timeout
                            // is positive and rgb(0,0,0) is -16777216, so the arguments are 28521,
                            // 4943 and 13.
                            method = MethodResolver.resolve(c, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4942, Color.rgb(0, 0, 0) + 16777229, -447711579, false, "", new Class[]{int.class});
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[i5] = intValue;
                }
                keys = decodedKeys;
            }
            int keyLength = keys.length;
            int[] roundKeys = new int[keyLength];
            int[] tableKeys = keyTable;
            if (tableKeys != null) {
                int tableLength = tableKeys.length;
                int[] decodedTable = new int[tableLength];
                int i6 = 0;
                while (i6 < tableLength) {
                    int i7 = stateCounter + 81;
                    stateIndex = i7 % 128;
                    // Both branches decode tableKeys[i6] into decodedTable[i6] through the same
                    // cached method. They differ only in how the cache-miss arguments are
                    // computed, which again come to 28521, 4943 and 13. Only the else branch
                    // advances i6.
                    if (i7 % 2 == 0) {
                        int key = tableKeys[i6];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.getCached(-149310921);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                float minVolume = AudioTrack.getMinVolume();
                                method = MethodResolver.resolve((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 28522), 4944 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), 13 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -447711579, false, "", new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[i6] = intValue;
                    } else {
                        int key = tableKeys[i6];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.getCached(-149310921);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = MethodResolver.resolve((char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 28521), 4942 - TextUtils.lastIndexOf("", '0'), 13 - View.MeasureSpec.getSize(0), -447711579, false, "", new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[i6] = intValue;
                        i6++;
                    }
                    int i8 = stateCounter + 59;
                    stateIndex = i8 % 128;
                    int i9 = i8 % 2;
                }
                tableKeys = decodedTable;
            }
            // Both arrays come from keyTable, so this copies every decoded entry into roundKeys;
            // the rounds below read roundKeys[0..17], so at least 18 entries are needed.
            System.arraycopy(tableKeys, 0, roundKeys, 0, keyLength);
            state.index = 0;
            // As in the other file, the loop never increments state.index itself; the writes at
            // index*2 through index*2+3 fill decoded exactly when the index steps by two per
            // block.
            while (state.index < blocks.length) {
                // Splits two ints into four 16-bit halves; for example, 0x00410042 gives block[0]
                // 0x0041 and block[1] 0x0042.
                block[0] = (char) (blocks[state.index] >> 16);
                block[1] = (char) blocks[state.index];
                block[2] = (char) (blocks[state.index + 1] >> 16);
                block[3] = (char) blocks[state.index + 1];
                // Rejoining the halves gives back the original bits of each int.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // roundKeys is permuted before each block and again after it, so each block starts
                // from a different key order.
                BlockCipherState.permuteKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    int i10 = stateCounter + 83;
                    stateIndex = i10 % 128;
                    int i11 = i10 % 2;
                    // In each round, left is XORed with that round's key and mixed, and the
                    // reflective result becomes the new right while the old right moves to left.
                    state.left ^= roundKeys[round];
                    int mixed = BlockCipherState.mix(state.left);
                    int intValue;
                    try {
                        Object[] args = {state, mixed, state, state};
                        Object method = MethodResolver.getCached(-1558170556);
                        if (method == null) {
                            // For process ids under 2^22 and an edge slop under 65536, the shifts
                            // are 0, so the arguments are again 28521, 4943 and 13.
                            method = MethodResolver.resolve((char) (28521 - (android.os.Process.myPid() >> 22)), 4942 - TextUtils.lastIndexOf("", '0', 0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 13, -1318457130, false, "", new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = intValue;
                }
                // Undoes the swap from the last round, then XORs entries 16 and 17 into the two
                // halves.
                int left = state.left;
                state.left = state.right;
                state.right = left;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int finalLeft = state.left;
                int finalRight = state.right;
                // Splits each half back into two chars, written at index*2 through index*2+3.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockCipherState.permuteKeys(roundKeys);
                decoded[state.index * 2] = block[0];
                decoded[(state.index * 2) + 1] = block[1];
                decoded[(state.index * 2) + 2] = block[2];
                decoded[(state.index * 2) + 3] = block[3];
                try {
                    Object[] args = {state, state};
                    Object method = MethodResolver.getCached(2004805849);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        // getMaxVolume is 1.0, the thread id is under 2^22 and
                        // getPackedPositionChild(0L) is -1, so the arguments are 58933, 3585 and
                        // 9.
                        char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 58932);
                        int i12 = 3585 - (android.os.Process.myTid() >> 22);
                        int i13 = 8 - ExpandableListView.getPackedPositionChild(0L);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        // With b equal to 0, decodeName allocates a single byte and returns on its
                        // first pass, before encodedBytes is read.
                        method = MethodResolver.resolve(c, i12, i13, 1698114635, false, decodeName(b, b1, (byte) (b1 + 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Keeps only the first length chars, dropping the padding in the last block; length
            // must not exceed blocks.length*2.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable th) {
            // Any Throwable leaves unchanged through rethrow.
            throw rethrow(th);
        }
    }

    // Builds a string from encodedBytes, used as a lookup name.
    private static String decodeName(int i, short s, byte b) {
        byte[] bArr = encodedBytes;
        int i2 = 121 - (i * 4);
        // Holds 1-2*b bytes; i4, which is -2*b, is the last index written, and the loop returns
        // right after writing it.
        byte[] bArr2 = new byte[1 - (b * 2)];
        int i3 = s + 4;
        int i4 = 0 - (b * 2);
        int i5 = 0;
        if (bArr == null) {
            i2 += i4;
            i5 = 0;
        }
        while (true) {
            bArr2[i5] = (byte) i2;
            int i6 = i5 + 1;
            if ((i5 == i4 ? 'F' : '1') != 'F') {
                i3++;
                // i3 is incremented before the read, so the first byte added comes from
                // encodedBytes[s+5].
                i2 += bArr[i3];
                i5 = i6;
            } else {
                // The hibyte constructor with 0 maps each byte to a char in 0..255.
                return new String(bArr2, 0);
            }
        }
    }

    /**
     * The cast to T is erased, so checked Throwables pass without being declared; callers write
     * throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

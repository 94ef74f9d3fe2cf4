/*
 * Builds a single shared ObjectEncoder for zzhr values and three FieldDescriptors tagged 1, 2 and
 * 3 through zzae, whose names are produced by decode at class load. decode runs a 16-round
 * Feistel-style pass over pairs of ints with round keys taken from cipherKeys, writes four chars
 * per pair and keeps the first length chars. The per-key transform, the round combiner and the
 * position step are Methods found through MethodResolver by numeric key, called by reflection, and
 * sharing one BlockCipherState. initCipherKeys must run before decode, and failures leave through
 * rethrow unchecked.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.media.AudioTrack;
import android.os.SystemClock;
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

import decoder.BlockCipherState;
import decoder.MethodResolver;

final class zzdk implements ObjectEncoder {
    /**
     * decode maps this table twice, once to get the round-key count and once to fill the round
     * keys. Indexes 16 and 17 are read after the 16 rounds, so fewer than 18 entries fails.
     */
    private static int[] cipherKeys;
    /**
     * Per-byte deltas for buildName, subtracted one by one from a start value.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeParity;
    private static int encodeCounter;
    private static int encodeSeed;
    private static int initSeed;
    private static int initCounter;
    /**
     * The constructor is private, so this is the only instance this class creates.
     */
    static final zzdk zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        nameSeed = 49;
        decodeCounter = 0;
        decodeParity = 1;
        encodeCounter = 0;
        encodeSeed = 1;
        initSeed = 0;
        initCounter = 1;
        // This must come before the decode calls below, because decode reads cipherKeys at call
        // time.
        initCipherKeys();
        zza = new zzdk();
        int[] data = {};
        // length is the number of decoded chars kept, so it must not exceed twice the size of
        // data.
        int length = MotionEvent.axisFromString("") + 24;
        Object[] out = new Object[1];
        decode(data, length, out);
        // decode leaves its String in out[0]; interning makes equal names share one instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzae property = new zzae();
        // The tag passed to zzae is the only value that differs between the three property
        // builders.
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        int[] data1 = {};
        int length1 = (ViewConfiguration.getLongPressTimeout() >> 16) + 7;
        Object[] out1 = new Object[1];
        decode(data1, length1, out1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out1[0]).intern());
        zzae property1 = new zzae();
        property1.zza(2);
        zzc = builder1.withProperty(property1.zzb()).build();
        int[] data2 = {};
        int length2 = 8 - ExpandableListView.getPackedPositionChild(0L);
        Object[] out2 = new Object[1];
        decode(data2, length2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzae property2 = new zzae();
        property2.zza(3);
        zzd = builder2.withProperty(property2.zzb()).build();
        int i3 = initSeed + 17;
        initCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 17 / 0;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int i = 2 % 2;
        int i1 = encodeSeed + 89;
        encodeCounter = i1 % 128;
        int i2 = i1 % 2;
        zzhr metadata = (zzhr) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * Decodes a string from block-enciphered data with 16 Feistel rounds over the key table.
     * The first length chars are stored in out[0].
     */
    private static void decode(int[] data, int length, Object[] out) {
        // The body is wrapped so that checked throwables, including causes taken out of reflective
        // calls, leave through rethrow without a throws clause.
        try {
            int i1 = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Sized at two chars per int, because each pair of ints becomes four chars.
            char[] result = new char[data.length * 2];
            int[] keys = cipherKeys;
            Throwable e;
            decoding: {
                // This first mapping is used only for keys.length, which sets the size of
                // roundKeys.
                if (keys != null) {
                    int i2 = decodeCounter + 89;
                    decodeParity = i2 % 128;
                    int i3 = i2 % 2;
                    int count = keys.length;
                    int[] decodedKeys = new int[count];
                    for (int i4 = 0; i4 < count; i4++) {
                        int key = keys[i4];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.getCached(-149310921);
                            if (method == null) {
                                method = MethodResolver.resolve((char) ((ViewConfiguration.getPressedStateDuration()
                                        >> 16) + 28521), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4943,
                                        TextUtils.indexOf("", "", 0, 0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decoding;
                        }
                        decodedKeys[i4] = intValue;
                    }
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // cipherKeys is read and mapped again, and the mapped values become the starting
                // round keys.
                int[] sourceKeys = cipherKeys;
                if (sourceKeys != null) {
                    int count = sourceKeys.length;
                    int[] decodedKeys = new int[count];
                    for (int i2 = 0; i2 < count; i2++) {
                        int key = sourceKeys[i2];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.getCached(-149310921);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char c = (char) (28522 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                int i4 = 4942 - TextUtils.lastIndexOf("", '0', 0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                method = MethodResolver.resolve(c, i4,
                                        13 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decoding;
                        }
                        decodedKeys[i2] = intValue;
                    }
                    sourceKeys = decodedKeys;
                }
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.position = 0;
                while (true) {
                    if (state.position < data.length) {
                        int i2 = decodeParity + 37;
                        decodeCounter = i2 % 128;
                        int i3 = i2 % 2;
                        // Each int is split into high and low 16-bit halves, and the halves are
                        // rejoined into the 32-bit words left and right. For example, 0x00410042
                        // gives block[0] = 0x0041 and block[1] = 0x0042, and left becomes
                        // 0x00410042 again.
                        block[0] = (char) (data[state.position] >> 16);
                        block[1] = (char) data[state.position];
                        block[2] = (char) (data[state.position + 1] >> 16);
                        block[3] = (char) data[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // roundKeys goes to transformKeys before the rounds and again after the
                        // block is written. It is not reset between blocks, so any change made
                        // here carries over to the next pair.
                        BlockCipherState.transformKeys(roundKeys);
                        // Each round XORs left with key i and passes it through roundFunction. The
                        // resolved combiner then produces the new right from that value and state,
                        // while the old right becomes left.
                        for (int i4 = 0; i4 < 16; i4++) {
                            state.left ^= roundKeys[i4];
                            int roundValue = BlockCipherState.roundFunction(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundValue;
                                args[0] = state;
                                Object method = MethodResolver.getCached(-1558170556);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (View.MeasureSpec.makeMeasureSpec(0,
                                            0) + 28521), 4943 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            TextUtils.getCapsMode("", 0, 0) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // Takes the cause out of the reflective wrapper and throws it
                                // directly, without going through the labeled handler.
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // After round 16, left and right are swapped back, then keys 16 and 17 are
                        // XORed into right and left.
                        int left = state.left;
                        state.left = state.right;
                        state.right = left;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int left1 = state.left;
                        int right1 = state.right;
                        // >>> takes the high half without sign extension, matching the split made
                        // at the top of the loop.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.transformKeys(roundKeys);
                        // The output goes at position*2, keeping two chars per consumed int.
                        result[state.position * 2] = block[0];
                        result[state.position * 2 + 1] = block[1];
                        result[state.position * 2 + 2] = block[2];
                        result[state.position * 2 + 3] = block[3];
                        // Advances state.position
                        try {
                            // The resolved step advances state.position; it gets the same state
                            // object in both argument slots.
                            Object[] args = {state, state};
                            Object method = MethodResolver.getCached(2004805849);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char c = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 58932);
                                int i4 = 3585 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                int i5 = 9 - KeyEvent.normalizeMetaState(0);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodResolver.resolve(c, i4, i5, 1698114635, false,
                                        buildName(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Returns to the position check, which ends the loop once position
                            // reaches data.length.
                            continue;
                        } catch (Throwable e2) {
                            e = e2;
                            // Leaves the loop with e set, so control reaches the cause-throwing
                            // code below instead of writing a result.
                            break;
                        }
                    }
                    // Only the first length chars are kept, so any output beyond length is
                    // dropped.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            // Reflective failures usually arrive wrapped, so the cause is thrown when there is
            // one.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Assigns a new array on each call; decode reads whatever array is in place when it runs.
     */
    static void initCipherKeys() {
        cipherKeys = new int[]{};
    }

    private zzdk() {}

    /**
     * Builds 1 - 4*b bytes. The first byte is i*4 + 121, and each later byte subtracts nameBytes
     * at a rising index that starts at i1*2 + 4. For example, i1 = 1 reads bs[6] first, and b = -1
     * gives five bytes. new String(bytes, 0) puts 0 in the high byte of every char.
     */
    private static String buildName(int i, byte b, int i1) {
        int i2 = i * 4 + 121;
        int i3 = i1 * 2 + 4;
        int i4 = b * 4;
        byte[] bs = nameBytes;
        byte[] bs1 = new byte[1 - i4];
        int i5 = 0 - i4;
        int i6;
        if (bs == null) {
            int i7 = i3;
            i6 = 0;
            i7++;
            i2 = i3 + -i5;
            i3 = i7;
        } else {
            i6 = 0;
        }
        while (true) {
            bs1[i6] = (byte) i2;
            if (i6 == i5) {
                return new String(bs1, 0);
            }
            i6++;
            byte b1 = bs[i3];
            i3++;
            i2 += -b1;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged and no RuntimeException
        // is ever returned; callers write throw rethrow(...) to end the path for the compiler.
        throw (T) thrown;
    }
}

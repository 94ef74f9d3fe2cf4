/*
 * Holds a single ObjectEncoder instance for zzjp values and, at class load, builds three
 * FieldDescriptor constants whose names come from decodeStringInto and whose zzco properties carry
 * the numbers 1, 2 and 3. decodeStringInto decodes a key table through a helper found by numeric
 * id in MethodCache. It then runs each pair of source ints through sixteen Feistel-style rounds
 * and writes four chars per pair into a buffer. The requested number of chars from that buffer
 * becomes the string. The static initializer must set decodeTable and encodedKeyTable before the
 * first decode call, because both are read on that path.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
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

final class zzge implements ObjectEncoder {
    // Counters that only steer branch selection.
    private static int decodeCounter;
    private static int decodeMirror;
    private static int encodeCounter;
    private static int encodeMirror;
    private static int initCounter;
    private static int initMirror;
    /**
     * The shared encoder instance, created in the static block only after both tables exist and
     * before the descriptors are built.
     */
    static final zzge zza;

    /**
     * Byte deltas read by decodeBytes, which subtracts them one by one from a running value; the
     * static block sets it to an empty array.
     */
    private static final byte[] decodeTable;
    /**
     * Key material that decodeStringInto reads twice and never writes, decoding each element into
     * a fresh array, so the static array keeps its encoded values; initEncodedKeyTable assigns it.
     */
    private static int[] encodedKeyTable;
    private static final int decodeSeed;

    /**
     * Descriptors with property numbers 1, 2 and 3 in the zzco tag, filled in that order by the
     * static block.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    @Override
    public final void encode(Object source, Object sink) {
        int unused = 2 % 2;
        // Both branches cast source to zzjp and sink to ObjectEncoderContext, so an argument of
        // any other type fails there with ClassCastException.
        int counter = encodeCounter + 101;
        encodeMirror = counter % 128;
        if (counter % 2 == 0) {
            zzjp value = (zzjp) source;
            ObjectEncoderContext context = (ObjectEncoderContext) sink;
            throw null;
        }
        zzjp value = (zzjp) source;
        ObjectEncoderContext context = (ObjectEncoderContext) sink;
        throw null;
    }

    // Decodes the encrypted blocks in source into a string of the given length, stored in holder[0].
    private static void decodeStringInto(int[] source, int length, Object[] holder) {
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each pair of ints yields four 16-bit chars, so twice source.length chars are enough
            // for every block written.
            char[] output = new char[source.length * 2];
            int[] keyTable = encodedKeyTable;
            // A null table skips decoding here, but keyTable.length below is still read, so the
            // table must be set before this method runs.
            if (keyTable != null) {
                int keyCount = keyTable.length;
                int[] decodedKeys = new int[keyCount];
                int counter = decodeCounter + 29;
                decodeMirror = counter % 128;
                int parity = counter % 2;
                int index = 0;
                while (index < keyCount) {
                    int branch = decodeCounter + 57;
                    decodeMirror = branch % 128;
                    if (branch % 2 == 0) {
                        int key = keyTable[index];
                        int decoded;
                        try {
                            Object[] args = {key};
                            // The helper is cached under a numeric id; on a miss, resolve is
                            // called with arguments built from constants and platform calls
                            // together with the wanted parameter types, here a single int.
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                char seed = (char) (28521 - View.MeasureSpec.getSize(0));
                                int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 4943;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = MethodCache.resolve(seed, offset,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Reflection wraps a helper's own exception, so its cause is thrown
                            // when present and the raw throwable otherwise.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decodedKeys[index] = decoded;
                        index = 0;
                        continue;
                    }
                    int key = keyTable[index];
                    int decoded;
                    try {
                        Object[] args = {key};
                        Object method = MethodCache.lookup(-149310921);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = MethodCache.resolve((char) (28520
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    4943 - ExpandableListView.getPackedPositionGroup(0L),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 14, -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        decoded = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decodedKeys[index] = decoded;
                    index++;
                }
                keyTable = decodedKeys;
            }
            // roundKeys has as many slots as the decoded table, and the rounds below read indices
            // 0 to 17, so the table needs at least 18 entries.
            int keyCount = keyTable.length;
            int[] roundKeys = new int[keyCount];
            // The same table is decoded a second time into a separate array, and only this second
            // copy is copied into roundKeys.
            int[] sourceKeys = encodedKeyTable;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] decodedKeys = new int[sourceCount];
                for (int index = 0; index < sourceCount; index++) {
                    int key = sourceKeys[index];
                    int decoded;
                    try {
                        Object[] args = {key};
                        Object method = MethodCache.lookup(-149310921);
                        if (method == null) {
                            method = MethodCache.resolve((char) (28521
                                    - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                    4943 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    View.MeasureSpec.getMode(0) + 13, -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        decoded = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decodedKeys[index] = decoded;
                }
                sourceKeys = decodedKeys;
            }
            // roundKeys is a fresh copy, so permuteKeys below works on it and not on the static
            // table.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            state.shuffleIndex = 0;
            while (state.shuffleIndex < source.length) {
                int counter = decodeCounter + 25;
                decodeMirror = counter % 128;
                int parity = counter % 2;
                // Each int is split into its high and low 16 bits and rebuilt into one 32-bit
                // half, so shuffleDepth holds source[i] and shuffleEnd holds source[i + 1]; source
                // must have an int at shuffleIndex + 1 on every pass.
                block[0] = (char) (source[state.shuffleIndex] >> 16);
                block[1] = (char) source[state.shuffleIndex];
                block[2] = (char) (source[state.shuffleIndex + 1] >> 16);
                block[3] = (char) source[state.shuffleIndex + 1];
                state.shuffleDepth = (block[0] << 16) + block[1];
                state.shuffleEnd = (block[2] << 16) + block[3];
                // Called on the round keys before the rounds of each block and again after the
                // block is produced.
                CipherState.permuteKeys(roundKeys);
                int round = 0;
                while (round < 16) {
                    int branch = decodeMirror + 101;
                    decodeCounter = branch % 128;
                    if (branch % 2 != 0) {
                        // One round: XOR the left half with this round's key, mix it, and let the
                        // helper combine the mixed value with state; the old right half becomes
                        // the left and the helper's result the right.
                        state.shuffleDepth ^= roundKeys[round];
                        int mixed = CipherState.mix(state.shuffleDepth);
                        int result;
                        try {
                            Object[] args = {state, mixed, state, state};
                            Object method = MethodCache.lookup(-1558170556);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = MethodCache.resolve((char) ((zoomControlsTimeout
                                        < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 28520),
                                        4942 - TextUtils.indexOf("", '0', 0), Color.alpha(0) + 13, -1318457130,
                                        false, "",
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = result;
                        round += 117;
                    } else {
                        state.shuffleDepth ^= roundKeys[round];
                        int mixed = CipherState.mix(state.shuffleDepth);
                        int result;
                        try {
                            Object[] args = {state, mixed, state, state};
                            Object method = MethodCache.lookup(-1558170556);
                            if (method == null) {
                                method = MethodCache.resolve((char) (28521
                                        - TextUtils.getCapsMode("", 0, 0)),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 4944,
                                        -16777203 - Color.rgb(0, 0, 0), -1318457130, false, "",
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = result;
                        round++;
                    }
                    int tail = decodeMirror + 79;
                    decodeCounter = tail % 128;
                    int tailParity = tail % 2;
                }
                // Undoes the swap done by the last round, then XORs the halves with keys 16 and 17
                // as a final whitening step.
                int swap = state.shuffleDepth;
                state.shuffleDepth = state.shuffleEnd;
                state.shuffleEnd = swap;
                state.shuffleEnd ^= roundKeys[16];
                state.shuffleDepth ^= roundKeys[17];
                int finalDepth = state.shuffleDepth;
                int finalEnd = state.shuffleEnd;
                // The 32-bit halves go back out as four chars, high half first, at offset
                // shuffleIndex * 2, matching the two-ints-to-four-chars layout of the buffer.
                block[0] = (char) (state.shuffleDepth >>> 16);
                block[1] = (char) state.shuffleDepth;
                block[2] = (char) (state.shuffleEnd >>> 16);
                block[3] = (char) state.shuffleEnd;
                CipherState.permuteKeys(roundKeys);
                output[state.shuffleIndex * 2] = block[0];
                output[state.shuffleIndex * 2 + 1] = block[1];
                output[state.shuffleIndex * 2 + 2] = block[2];
                output[state.shuffleIndex * 2 + 3] = block[3];
                try {
                    // shuffleIndex is never changed directly in this loop body; this helper, which
                    // receives state, is the only step after the chars are written.
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(2004805849);
                    if (method == null) {
                        char seed = (char) (58933 - View.combineMeasuredStates(0, 0));
                        int offset = 3585 - (android.os.Process.myTid() >> 22);
                        int size = 9 - Drawable.resolveOpacity(0, 0);
                        byte base = (byte) 0;
                        byte shift = (byte) base;
                        // The helper's name comes from decodeBytes with all three arguments zero.
                        method = MethodCache.resolve(seed, offset, size, 1698114635, false,
                                decodeBytes(base, shift, (byte) shift), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Only the first length chars become the string, which lets the caller drop padding
            // from the last block.
            holder[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Package-visible, so code elsewhere in the package can reassign the table that later decode
     * calls read.
     */
    static void initEncodedKeyTable() {
        encodedKeyTable = new int[]{};
    }

    private zzge() {
    }

    static {
        // The counters start at 0 for the main counters and 1 for their mirrors before any branch
        // reads them.
        decodeSeed = 85;
        decodeCounter = 0;
        decodeMirror = 1;
        encodeCounter = 0;
        encodeMirror = 1;
        initCounter = 0;
        initMirror = 1;
        byte[] table = new byte[0];
        decodeTable = table;
        // Must run before the first decodeStringInto call, which reads encodedKeyTable.
        initEncodedKeyTable();
        zza = new zzge();
        Object[] firstName = new Object[1];
        // Each length argument is a constant plus a platform call, and the third adds the sign of
        // AudioTrack.getMinVolume(), which is -1, 0 or 1.
        decodeStringInto(new int[0], (Color.alpha(0) + 35) + 0, firstName);
        // The decoded names are interned, so equal descriptor names share one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzco firstProperty = new zzco();
        firstProperty.zza(1);
        zzb = builder.withProperty(firstProperty.zzb()).build();
        Object[] secondName = new Object[1];
        decodeStringInto(new int[0], (TextUtils.getTrimmedLength("") + 39) + 0, secondName);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzco secondProperty = new zzco();
        secondProperty.zza(2);
        zzc = builder2.withProperty(secondProperty.zzb()).build();
        Object[] thirdName = new Object[1];
        float minVolume = AudioTrack.getMinVolume();
        decodeStringInto(new int[0], ((minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 19) + 0, thirdName);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzco thirdProperty = new zzco();
        thirdProperty.zza(3);
        zzd = builder3.withProperty(thirdProperty.zzb()).build();
        int counter = initCounter + 119;
        initMirror = counter % 128;
        int parity = counter % 2;
    }

    private static String decodeBytes(byte base, int offset, short count) {
        // The first output byte is 121 minus three times base; each later byte is the previous
        // value minus the next byte read from table, starting at index 4 - 2 * offset.
        int value = 121 - base * 3;
        byte[] table = decodeTable;
        int lastIndex = count * 2;
        int position = 4 - offset * 2;
        byte[] out = new byte[lastIndex + 1];
        int outIndex = -1;
        // With no table, the start value becomes lastIndex minus the start position, and reading
        // begins one entry later.
        if (table == null) {
            int next = position;
            next++;
            value = lastIndex + -position;
            position = next;
            outIndex = -1;
        }
        while (true) {
            outIndex++;
            out[outIndex] = (byte) value;
            if (outIndex == lastIndex) {
                // Returns after count * 2 + 1 bytes; the hibyte constructor with 0 turns each byte
                // into a char from 0 to 255.
                return new String(out, 0);
            }
            byte delta = table[position];
            position++;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, and T is inferred as RuntimeException at the call site, so
        // checked exceptions pass without a throws clause; the return type lets callers write
        // throw rethrowUnchecked(t) so the compiler sees the path end.
        throw (T) thrown;
    }
}

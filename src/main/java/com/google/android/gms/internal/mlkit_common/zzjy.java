/*
 * Serializes zzql values through the Firebase encoder interface, and at class load builds field
 * descriptors whose names come from decodeStringResource. That routine splits packed ints into
 * pairs of 16-bit halves and runs each pair through sixteen Feistel-style rounds keyed by
 * decodedKeys. Reflective helpers take part in the rounds; MethodRegistry caches them by integer
 * id, and decodeMethodName supplies the name for one lookup. initDecodedKeys must run before any
 * decoding, and the static initializer guarantees this by calling it first. The static counters
 * are shared by every call and are reduced modulo 128 whenever they are written.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.BlockCipherState;
import decoding.MethodRegistry;

/**
 * Stateless encoder: encode reads only its arguments and the static counters. zza is the one
 * instance the class creates.
 */
final class zzjy implements ObjectEncoder {

    /**
     * Assigned in the static initializer before any descriptor name is decoded. The private
     * constructor leaves this as the only instance made here.
     */
    static final zzjy zza;

    private static final int seed = 49;
    /**
     * loopTicks is only read in this class, so each key iteration sets loopTicksMod to 47 and then
     * to 39 while loopTicks stays 0.
     */
    private static int loopTicks = 0;
    private static int loopTicksMod = 1;
    /**
     * stateA is rewritten by encode and stateC by the static initializer, each as another counter
     * plus a constant, modulo 128. stateB and stateD are only read.
     */
    private static int stateA = 1;
    private static int stateB = 0;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * Raw key table read by both key passes in decodeStringResource. Each entry is mapped through
     * a reflective helper before use.
     */
    private static int[] decodedKeys;

    /**
     * Step table for decodeMethodName: each byte read adds to the running value that becomes the
     * next output byte.
     */
    private static final byte[] encodedBytes = {};

    static {
        // Must come before the decode calls below, since decodeStringResource reads decodedKeys on
        // every call.
        initDecodedKeys();

        zza = new zzjy();
        Object[] result = new Object[1];
        // Each of the six blocks decodes one field name and builds a descriptor carrying the
        // property tagged 1 to 6 in order. The length argument is a constant adjusted by a
        // platform call on fixed arguments.
        decodeStringResource(new int[]{}, 7 + ExpandableListView.getPackedPositionType(0L), result);
        // Interning makes equal decoded names share one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();

        result = new Object[1];
        decodeStringResource(new int[]{}, 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzay();
        property.zza(2);
        builder.withProperty(property.zzb()).build();

        result = new Object[1];
        decodeStringResource(new int[]{}, 14 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzay();
        property.zza(3);
        builder.withProperty(property.zzb()).build();

        float distance = PointF.length(0.0f, 0.0f);
        result = new Object[1];
        decodeStringResource(new int[]{}, 12 - (distance > 0.0f ? 1 : distance == 0.0f ? 0 : -1), result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzay();
        property.zza(4);
        builder.withProperty(property.zzb()).build();

        result = new Object[1];
        decodeStringResource(new int[]{}, 10 + View.getDefaultSize(0, 0), result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzay();
        property.zza(5);
        builder.withProperty(property.zzb()).build();

        result = new Object[1];
        decodeStringResource(new int[]{}, 14 + TextUtils.indexOf("", '0', 0), result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzay();
        property.zza(6);
        builder.withProperty(property.zzb()).build();

        // stateD starts at 1, so tick is 36, stateC becomes 36 and the parity is 0.
        int tick = stateD + 35;
        stateC = tick % 128;
        int tickParity = tick % 2;
    }

    private zzjy() {
    }

    @Override
    public final void encode(Object value, Object context) {
        int parity = 2 % 2;
        // With stateB at its initial 0, tick is 81, so stateA becomes 81 and the even branch below
        // is skipped.
        int tick = stateB + 81;
        stateA = tick % 128;
        if (tick % 2 == 0) {
            zzql message = (zzql) value;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            ((Object) null).hashCode();
            throw null;
        }
        zzql message = (zzql) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static void initDecodedKeys() {
        // Replaces the key table as a whole; it runs once from the static initializer.
        decodedKeys = new int[]{};
    }

    // Runs the packed input through the block cipher and stores the first `length` characters in result[0].
    private static void decodeStringResource(int[] encoded, int length, Object[] result) {
        try {
            int parity = 2 % 2;
            // pair holds the two halves (shuffleDepth on the left, shuffleEnd on the right) and
            // the block index shuffleIndex. It is passed as the state argument to the reflective
            // helpers.
            BlockCipherState pair = new BlockCipherState();
            char[] block = new char[4];
            // Two chars per input int: n ints yield 2n chars, of which only the first length are
            // kept, so length must not exceed 2n.
            char[] output = new char[encoded.length * 2];
            int[] keys = decodedKeys;
            Throwable failure;
            decode: {
                // First pass maps each raw key through the helper with id -149310921. The mapped
                // array only sets roundKeyCount. A failure is saved in failure and thrown below
                // after unwrapping.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] resolvedKeys = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int key = keys[index];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Object method = MethodRegistry.lookup(-149310921);
                            if (method == null) {
                                method = MethodRegistry.resolve((char) (28521 - TextUtils.indexOf("", "")),
                                        4943 + Drawable.resolveOpacity(0, 0), 14 + TextUtils.indexOf("", '0', 0),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        resolvedKeys[index] = resolved;
                    }
                    keys = resolvedKeys;
                }
                // One slot per key. The rounds read indices 0 to 17, so at least 18 keys are
                // needed or the array access fails.
                int roundKeyCount = keys.length;
                int[] roundKeys = new int[roundKeyCount];
                // Second pass maps decodedKeys again, and these values become the round keys.
                // Unlike the first pass, failures here are unwrapped and thrown at once.
                int[] sourceKeys = decodedKeys;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] resolvedKeys = new int[sourceCount];
                    int index = 0;
                    while (index < sourceCount) {
                        int tick = loopTicks + 47;
                        loopTicksMod = tick % 128;
                        int tickParity = tick % 2;
                        int key = sourceKeys[index];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Object method = MethodRegistry.lookup(-149310921);
                            if (method == null) {
                                float distance = PointF.length(0.0f, 0.0f);
                                method = MethodRegistry.resolve(
                                        (char) (28521 - (distance > 0.0f ? 1 : distance == 0.0f ? 0 : -1)),
                                        4943 - View.MeasureSpec.getMode(0),
                                        13 + (ViewConfiguration.getFadingEdgeLength() >> 16), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps a helper's exception in
                            // InvocationTargetException, so the cause is thrown when it is
                            // present.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        resolvedKeys[index] = resolved;
                        index++;
                        tick = loopTicks + 39;
                        loopTicksMod = tick % 128;
                        tickParity = tick % 2;
                    }
                    sourceKeys = resolvedKeys;
                }
                System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeyCount);
                pair.shuffleIndex = 0;
                blocks: while (true) {
                    if (pair.shuffleIndex < encoded.length) {
                        // Each int carries two chars, high half first. For example, 0x00410042
                        // splits into 0x0041 and 0x0042, and (block[0] << 16) + block[1] rebuilds
                        // 0x00410042.
                        block[0] = (char) (encoded[pair.shuffleIndex] >> 16);
                        block[1] = (char) encoded[pair.shuffleIndex];
                        block[2] = (char) (encoded[pair.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[pair.shuffleIndex + 1];
                        // The left half comes from encoded[i] and the right from encoded[i+1], so
                        // every block must start below encoded.length - 1.
                        pair.shuffleDepth = (block[0] << 16) + block[1];
                        pair.shuffleEnd = (block[2] << 16) + block[3];
                        // Applied to roundKeys before the rounds and again after the output chars
                        // are formed, so it runs twice per block.
                        BlockCipherState.permuteKeys(roundKeys);
                        // Each round XORs the left half with round key r and passes it through
                        // roundFunction. The helper with id -1558170556 then turns the mixed value
                        // and pair into the new right half, and the old right half moves to the
                        // left.
                        for (int round = 0; round < 16; round++) {
                            pair.shuffleDepth ^= roundKeys[round];
                            int mixed = BlockCipherState.roundFunction(pair.shuffleDepth);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = pair;
                                args[2] = pair;
                                args[1] = mixed;
                                args[0] = pair;
                                Object method = MethodRegistry.lookup(-1558170556);
                                if (method == null) {
                                    method = MethodRegistry.resolve((char) (View.resolveSize(0, 0) + 28521),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4943,
                                            13 - Color.alpha(0), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            pair.shuffleDepth = pair.shuffleEnd;
                            pair.shuffleEnd = next;
                        }
                        // This undoes the exchange made by the last round. Keys 16 and 17 are then
                        // XORed into the right and left halves respectively.
                        int swapped = pair.shuffleDepth;
                        pair.shuffleDepth = pair.shuffleEnd;
                        pair.shuffleEnd = swapped;
                        pair.shuffleEnd ^= roundKeys[16];
                        pair.shuffleDepth ^= roundKeys[17];
                        int finalDepth = pair.shuffleDepth;
                        int finalEnd = pair.shuffleEnd;
                        // >>> avoids sign bits in the high half; the char cast keeps only the low
                        // 16 bits in each case.
                        block[0] = (char) (pair.shuffleDepth >>> 16);
                        block[1] = (char) pair.shuffleDepth;
                        block[2] = (char) (pair.shuffleEnd >>> 16);
                        block[3] = (char) pair.shuffleEnd;
                        BlockCipherState.permuteKeys(roundKeys);
                        // The block at index i fills output[2i] through output[2i+3]; for i = 3
                        // that is output[6] to output[9].
                        output[pair.shuffleIndex * 2] = block[0];
                        output[(pair.shuffleIndex * 2) + 1] = block[1];
                        output[(pair.shuffleIndex * 2) + 2] = block[2];
                        output[(pair.shuffleIndex * 2) + 3] = block[3];
                        try {
                            Object[] args = {pair, pair};
                            // The helper with id 2004805849 receives pair and its result is
                            // ignored. shuffleIndex changes only through it, and the loop ends
                            // once shuffleIndex reaches encoded.length.
                            Object method = MethodRegistry.lookup(2004805849);
                            if (method == null) {
                                char resolveChar = (char) (58933 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                int resolveOffset = 3584 - ImageFormat.getBitsPerPixel(0);
                                int resolveLength = 9 - (android.os.Process.myTid() >> 22);
                                byte start = (byte) 0;
                                byte copy = (byte) start;
                                // start and copy are 0, so decodeMethodName gets (0, 0, -1). It
                                // writes one byte and returns without reading encodedBytes.
                                method = MethodRegistry.resolve(resolveChar, resolveOffset, resolveLength, 1698114635,
                                        false, decodeMethodName(start, copy, (byte) (copy - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Reached only when every block has finished without a helper failure.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Failures saved by the first key pass or the block loop end up here.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves the method unchanged and without a checked
            // declaration.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the running sums over encodedBytes.
    private static String decodeMethodName(short base, int sizeFactor, byte startIndex) {
        // With base 0, sizeFactor 0 and startIndex -1, current is 121, bytes has length 1 and
        // index is 3.
        int current = 121 - (base * 2);
        int scaledSize = sizeFactor * 3;
        int index = startIndex + 4;
        byte[] bArr = encodedBytes;
        byte[] bytes = new byte[1 - scaledSize];
        int lastPosition = 0 - scaledSize;
        int position;
        if (bArr == null) {
            current += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) current;
            int nextPosition = position + 1;
            // Stops after writing position lastPosition, so a sizeFactor of s produces 1 - 3s
            // bytes; s = 0 gives one.
            if (position == lastPosition) {
                return new String(bytes, 0);
            }
            index++;
            // index is pre-incremented, so the first step read is encodedBytes[startIndex + 5].
            current += bArr[index];
            position = nextPosition;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable passes the
     * compiler. The RuntimeException return type lets callers write throw sneakyThrow(...) as an
     * ending statement.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

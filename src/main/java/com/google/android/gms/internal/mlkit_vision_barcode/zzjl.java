/*
 * Serves as the single ObjectEncoder instance for zzpn values; its static setup decodes two field
 * names and builds FieldDescriptors with zzfa properties 1 and 2. decodeString lets
 * BlockDecodeState.prepare expand the input using a value mixed from xorKey. It then rewrites each
 * char from index 4 on through a helper fetched from MethodCache, masking it with one of the first
 * four chars, and returns everything after those four. decodeBytes produces the name argument for
 * MethodCache.load from encodedBytes and a starting value. initXorKey runs first in the static
 * block because decodeString reads xorKey directly.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.BlockDecodeState;
import guard.MethodCache;

final class zzjl implements ObjectEncoder {
    private static long xorKey;

    /**
     * Read by decodeBytes only after the first byte is written, so one-byte results never index
     * into it.
     */
    private static final byte[] encodedBytes = {};
    /**
     * decodeString subtracts from this to form decodeBytes arguments: 5 - 5 gives 0 and 5 - 4
     * gives 1.
     */
    private static final int keyLength = 5;
    // Opaque counters updated by the obfuscated control flow.
    private static int stateCounterA = 0;
    private static int stateCounterB = 1;
    private static int stateF = 0;
    private static int stateG = 1;
    private static int stateD = 0;
    private static int stateE = 1;

    static final zzjl zza;

    static {
        // Must precede the decodeString calls, which read xorKey both for prepare and as the
        // per-char seed.
        initXorKey();

        zza = new zzjl();

        Object[] output = new Object[1];
        // A key-repeat delay below 65536 shifts to 0, giving a key of 1.
        decodeString(new char[]{}, 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16), output);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) output[0]).intern());
        zzfa fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();

        output = new Object[1];
        decodeString(new char[]{}, -android.os.Process.getGidForName(""), output);
        builder = FieldDescriptor.builder(((String) output[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(2);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();

        int temp = stateE;
        stateD = (temp + 17) % 128;
    }

    private zzjl() {
    }

    static void initXorKey() {
        xorKey = 7692101685832555824L;
    }

    // Builds a short string from encodedBytes, starting at the given value.
    private static String decodeBytes(byte valueBase, int indexBase, byte sizeBase) {
        // The starting index, first byte value and output length each come from one argument; with
        // all zeros they are 3, 113 and 1.
        int index = 3 - indexBase * 2;
        byte[] key = encodedBytes;
        int value = 113 - valueBase;
        int size = 1 - sizeBase * 4;
        byte[] result = new byte[size];

        int i = 0;
        // encodedBytes is a non-null array here, so value keeps its 113 - valueBase start.
        if (key == null) {
            value = size + index;
        }
        while (true) {
            int next = i + 1;
            // Each step writes the current value; later bytes are running sums of bytes read from
            // encodedBytes after the starting index.
            result[i] = (byte) value;
            // With size 1 this returns right after the first write, before any key byte is read.
            if (next == size) {
                // The hibyte constructor with 0 makes each char equal to its unsigned byte value.
                return new String(result, 0);
            }
            index++;
            value += key[index];
            i = next;
        }
    }

    @Override
    public final void encode(Object object, Object object2) {
        stateF = (stateG + 107) % 128;
        zzpn zpnData = (zzpn) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        throw null;
    }

    // Decodes the given characters into output[0]; the helper methods are resolved through MethodCache.
    private static void decodeString(char[] input, int key, Object[] output) {
        try {
            BlockDecodeState decoder = new BlockDecodeState();
            // prepare receives xorKey mixed with a constant, the raw input and the key. It returns
            // the working buffer whose first four chars serve as the mask.
            char[] decoded = BlockDecodeState.prepare(xorKey ^ 0x8ADCF6A32406767L, input, key);
            // Positions 0 to 3 are never rewritten; they mask the rest and are dropped at the end.
            decoder.start = 4;
            stateCounterB = (stateCounterA + 39) % 128;
            // start is not incremented in this body; only the second helper, which receives the
            // decoder, can advance it.
            while (decoder.start < decoded.length) {
                stateCounterB = (stateCounterA + 109) % 128;
                decoder.end = decoder.start - 4;
                int index = decoder.start;
                // Each char is XORed with the mask char at start % 4; for example, position 6 uses
                // position 2.
                long masked = decoded[decoder.start] ^ decoded[decoder.start % 4];
                // Zero-based position within the payload, so position 4 becomes offset 0.
                long offset = decoder.end;
                long seed = xorKey;
                char character;
                try {
                    Object method = MethodCache.get(34959550);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        // keyLength - 5 is 0, so decodeBytes runs with all zeros and returns a
                        // one-char name.
                        byte valueArg = (byte) (keyLength - 5);
                        byte sizeArg = valueArg;
                        method = MethodCache.load(
                                (char) (33043 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                3673 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 18, 274510892, false,
                                decodeBytes(valueArg, sizeArg, sizeArg), new Class[]{long.class, long.class, long.class});
                    }
                    // The helper is static, takes the masked char, the offset and xorKey as longs,
                    // and returns a boxed Character.
                    character = (Character) ((Method) method).invoke(null, masked, offset, seed);
                } catch (Throwable t) {
                    // Reflection wraps the helper's exception, so its cause is rethrown when
                    // present.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Written back in place at an index of at least 4, so later masks still read
                // positions 0 to 3 unchanged.
                decoded[index] = character;
                try {
                    Object method = MethodCache.get(-568788433);
                    if (method == null) {
                        // Gives valueBase 1 and sizeBase 0, so decodeBytes again returns one byte,
                        // this time starting from 112.
                        byte valueArg = (byte) (keyLength - 4);
                        byte sizeArg = (byte) (valueArg - 1);
                        // normalizeMetaState(0) and resolveSizeAndState(0, 0, 0) both yield 0, so
                        // the middle arguments are 3107 and 45.
                        method = MethodCache.load((char) (41334 - ExpandableListView.getPackedPositionGroup(0L)),
                                KeyEvent.normalizeMetaState(0) + 3107, View.resolveSizeAndState(0, 0, 0) + 45,
                                -867090755, false, decodeBytes(valueArg, sizeArg, sizeArg),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, decoder, decoder);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Skips the four mask chars and keeps the rest.
            output[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

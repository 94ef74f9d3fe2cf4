/*
 * Serves as the single ObjectEncoder instance for zzpo values; its static setup decodes two field
 * names and builds FieldDescriptors with zzfa properties 1 and 2. decodeString follows the same
 * block scheme as zzjl: BlockDecodeState.prepare expands the input with a value mixed from xorKey.
 * Each char after the first four is then masked by one of those four and rewritten by a helper
 * from MethodCache, and the first four are dropped from the result. decodeBytes supplies the name
 * argument for MethodCache.load, and initXorKey must run before any decode.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.BlockDecodeState;
import guard.MethodCache;

final class zzjm implements ObjectEncoder {
    private static long xorKey;

    /**
     * decodeBytes reads this only past its first byte, which the arguments used here never reach.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyLength = 204;
    // Opaque counters updated by the obfuscated control flow.
    private static int stateCounterA = 0;
    private static int stateCounterB = 1;
    private static int stateE = 0;
    private static int stateF = 1;
    private static int stateD = 0;
    private static int stateG = 1;

    static final zzjm zza;

    static {
        // Has to run before decodeString, which reads xorKey for prepare and as each helper's
        // seed.
        initXorKey();

        zza = new zzjm();

        Object[] output = new Object[1];
        // Color.red(0) is 0, so the key is 1.
        decodeString(new char[]{}, Color.red(0) + 1, output);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) output[0]).intern());
        zzfa fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();

        output = new Object[1];
        // A packed position of 0 has the group type, which is 0, so this key is also 1.
        decodeString(new char[]{}, ExpandableListView.getPackedPositionType(0L) + 1, output);
        builder = FieldDescriptor.builder(((String) output[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(2);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();

        int temp = stateG;
        stateD = (temp + 51) % 128;
    }

    private zzjm() {
    }

    static void initXorKey() {
        xorKey = 5331725883713556584L;
    }

    // Builds a short string from encodedBytes, starting at the given value.
    private static String decodeBytes(int indexBase, byte sizeBase, short valueBase) {
        // The start index is indexBase + 4, the last slot is sizeBase * 3 and the first value is
        // 113 - valueBase; decodeBytes(-1, 0, 0) gives index 3, last 0 and value 113.
        int index = indexBase + 4;
        byte[] key = encodedBytes;
        int last = sizeBase * 3;
        int value = 113 - valueBase;
        // Length is last + 1, so sizeBase 0 yields a single byte.
        byte[] result = new byte[last + 1];

        int i = -1;
        if (key == null) {
            value = index + last;
        }
        while (true) {
            // i starts at -1, so the first pass writes slot 0. index advances before the end
            // check, so the first key byte read would be at the start index plus one.
            i++;
            result[i] = (byte) value;
            index++;
            // Returns once the last slot is written; with last 0, no byte of encodedBytes is read.
            if (i == last) {
                // A hibyte of 0 makes each char the unsigned value of its byte.
                return new String(result, 0);
            }
            value += key[index];
        }
    }

    @Override
    public final void encode(Object object, Object object2) {
        stateF = (stateE + 45) % 128;
        zzpo zpoData = (zzpo) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        throw null;
    }

    // Decodes the given characters into output[0]; the helper methods are resolved through MethodCache.
    private static void decodeString(char[] input, int key, Object[] output) {
        try {
            BlockDecodeState decoder = new BlockDecodeState();
            // Mixes the same constant into xorKey as zzjl does before calling prepare.
            long xorValue = xorKey ^ 0x8ADCF6A32406767L;
            char[] decoded = BlockDecodeState.prepare(xorValue, input, key);
            // Positions 0 to 3 act as the mask and are excluded from the result.
            decoder.start = 4;
            // start only moves if the second helper, which receives the decoder, advances it.
            while (decoder.start < decoded.length) {
                decoder.end = decoder.start - 4;
                int index = decoder.start;
                // Masks with the char at start % 4, so position 5 uses position 1.
                long masked = decoded[decoder.start] ^ decoded[decoder.start % 4];
                long offset = decoder.end;
                long seed = xorKey;
                char character;
                try {
                    Object method = MethodCache.get(34959550);
                    if (method == null) {
                        // indexArg -1 and sizeArg 0 make decodeBytes start at index 3 and produce
                        // one byte.
                        byte indexArg = (byte) -1;
                        byte sizeArg = (byte) (indexArg + 1);
                        // normalizeMetaState(0) and Color.green(0) are 0, and
                        // getPackedPositionChild(0L) is -1 for a group position, giving 33042,
                        // 3672 and 18.
                        method = MethodCache.load((char) (33042 - KeyEvent.normalizeMetaState(0)),
                                ExpandableListView.getPackedPositionChild(0L) + 3673, 18 - Color.green(0), 274510892,
                                false, decodeBytes(indexArg, sizeArg, sizeArg),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // Static helper that takes the masked char, the payload offset and xorKey, and
                    // returns a boxed Character.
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
                // Written in place at the captured index, which is at least 4, so the mask chars
                // stay intact.
                decoded[index] = character;
                try {
                    Object method = MethodCache.get(-568788433);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        byte indexArg = (byte) -1;
                        byte sizeArg = (byte) (indexArg + 1);
                        // A tap timeout below 65536 adds 0, a positive AudioTrack.getMaxVolume()
                        // makes the second argument 3107, and a pid below 4194304 leaves 45.
                        method = MethodCache.load((char) ((ViewConfiguration.getTapTimeout() >> 16) + 41334),
                                3108 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                45 - (android.os.Process.myPid() >> 22), -867090755, false,
                                decodeBytes(indexArg, sizeArg, (byte) (sizeArg + 1)),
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
                stateCounterB = (stateCounterA + 73) % 128;
            }
            // Drops the four mask chars.
            String result = new String(decoded, 4, decoded.length - 4);
            stateCounterA = (stateCounterB + 95) % 128;
            // Returned through the one-element array because the method is void.
            output[0] = result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

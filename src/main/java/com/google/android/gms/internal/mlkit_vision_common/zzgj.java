/*
 * Implements a singleton ObjectEncoder, exposed through zza, for values cast to zzkr. Class
 * initialization builds three field descriptors: zzb, zzc and zzd. Each descriptor name comes from
 * decode, which runs a keyed stream over the encoded chars. For each position, decode gets two
 * indices from reflectively resolved methods on a shared CipherState and updates a box table and a
 * key array in place. It then XORs the input char with the current key and three masks. initMasks
 * sets those masks and must run before the first decode. The three property builders receive 1, 2
 * and 3 in declaration order.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

final class zzgj implements ObjectEncoder {
    /**
     * These three mask fields are set by initMasks. decode XORs each one with the same 64-bit
     * constant before using it.
     */
    private static char maskChar;
    private static long maskLong;
    private static int maskInt;
    private static final byte[] nameBytes = {};
    private static final int nameOffset;
    private static int decodeCount;
    private static int decodeRound;
    private static int encodeCount;
    private static int encodeRound;
    private static int initRound;
    private static int initCount;
    static final zzgj zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        nameOffset = 40;
        decodeCount = 0;
        decodeRound = 1;
        encodeCount = 0;
        encodeRound = 1;
        initRound = 0;
        initCount = 1;
        // This must run before the decodes below, which read all three masks.
        initMasks();
        zza = new zzgj();
        char[] table = {};
        char[] encoded = {};
        char[] seed = {};
        // In decode, seedMask is XORed into keys[0] and tableShift is added to box[2]. Each
        // descriptor name therefore depends on both values.
        char seedMask = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int tableShift = -51997525 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] out = new Object[1];
        decode(table, encoded, seed, seedMask, tableShift, out);
        // decode stores its String in out[0], and the name is interned before the builder uses it.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzae propertyBuilder = new zzae();
        propertyBuilder.zza(1);
        zzb = builder.withProperty(propertyBuilder.zzb()).build();
        char[] table2 = {};
        char[] encoded2 = {};
        char[] seed2 = {};
        char seedMask2 = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int tableShift2 = -1031801985 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] out2 = new Object[1];
        decode(table2, encoded2, seed2, seedMask2, tableShift2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzae propertyBuilder2 = new zzae();
        propertyBuilder2.zza(2);
        // zzc follows the same pattern as zzb, with its own arrays, its own out slot and zza(2).
        zzc = builder2.withProperty(propertyBuilder2.zzb()).build();
        char[] table3 = {};
        char[] encoded3 = {};
        char[] seed3 = {};
        float maxVolume = AudioTrack.getMaxVolume();
        char seedMask3 = (char) (43349 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int tableShift3 = 641706368 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] out3 = new Object[1];
        decode(table3, encoded3, seed3, seedMask3, tableShift3, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzae propertyBuilder3 = new zzae();
        propertyBuilder3.zza(3);
        // zzd uses zza(3), completing the three descriptors in order.
        zzd = builder3.withProperty(propertyBuilder3.zzb()).build();
        // Advances the init counter modulo 128.
        int step = initCount + 85;
        initRound = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object value, Object context) {
        int i = 2 % 2;
        int step = encodeCount + 93;
        encodeRound = step % 128;
        // Both branches cast value to zzkr and context to ObjectEncoderContext, so a wrongly typed
        // argument fails with ClassCastException.
        if (step % 2 == 0) {
            zzkr message = (zzkr) value;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        zzkr message2 = (zzkr) value;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an encoded field name and stores the result in out[0].
    private static void decode(char[] table, char[] encoded, char[] seed, char seedMask, int tableShift, Object[] out) {
        // decode works on copies of seed and table. The caller's arrays stay untouched while keys
        // and box change during the loop.
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            int seedLength = seed.length;
            char[] keys = new char[seedLength];
            int tableLength = table.length;
            char[] box = new char[tableLength];
            System.arraycopy(seed, 0, keys, 0, seedLength);
            System.arraycopy(table, 0, box, 0, tableLength);
            // Only keys[0] and box[2] are changed before the loop, so seed needs at least one
            // element and table at least three. Casting tableShift to char keeps its low 16 bits,
            // and the char sum wraps modulo 65536.
            keys[0] ^= seedMask;
            box[2] += (char) tableShift;
            int length = encoded.length;
            // There is one output char per input char, so the result has encoded.length chars.
            char[] decoded = new char[length];
            state.volumeEnd = 0;
            // state.volumeEnd is the loop index, and it is incremented once at the end of each
            // pass.
            while (state.volumeEnd < length) {
                int step = decodeCount + 121;
                decodeRound = step % 128;
                int parity = step % 2;
                int firstIndex;
                int secondIndex;
                try {
                    // Two reflective calls on state yield firstIndex and secondIndex, which then
                    // index box and keys. Both values must fall within those arrays.
                    Object[] args = {state};
                    Object method = MethodCache.getCached(26177191);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = MethodCache.resolve((char) (3568
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                Color.alpha(0) + 1230, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 24,
                                331786805, false, "", new Class[]{Object.class});
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] args2 = {state};
                    Object method2 = MethodCache.getCached(-943171047);
                    if (method2 == null) {
                        char resolveChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        int resolveBase = 2908 - (ViewConfiguration.getScrollBarSize() >> 8);
                        int resolveSpan = 10 - TextUtils.lastIndexOf("", '0', 0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method2 = MethodCache.resolve(resolveChar, resolveBase, resolveSpan, -712925557, false,
                                buildName(first, second, (byte) second), new Class[]{Object.class});
                    }
                    secondIndex = (Integer) ((Method) method2).invoke(null, args2);
                } catch (Throwable th) {
                    // The cause of an InvocationTargetException is rethrown so that the target's
                    // own exception reaches the caller.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // keys is indexed by position % 4, so it cycles through the first four keys;
                // position 5 uses keys[1]. The product with 32718 is int arithmetic on the char
                // value.
                int keyProduct = keys[state.volumeEnd % 4] * 32718;
                char boxChar = box[firstIndex];
                try {
                    // Passes state, keyProduct and box[firstIndex] to a method that returns
                    // nothing used here. Its only visible effect on this loop is through state.
                    Object[] args = new Object[3];
                    args[2] = (int) boxChar;
                    args[1] = keyProduct;
                    args[0] = state;
                    Object method = MethodCache.getCached(-283586042);
                    if (method == null) {
                        method = MethodCache.resolve((char) (62714 - ImageFormat.getBitsPerPixel(0)),
                                716 - Gravity.getAbsoluteGravity(0, 0),
                                ExpandableListView.getPackedPositionType(0L) + 73, -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // box is not modified between the earlier read and this one, so boxChar2 equals
                // boxChar.
                int keyProduct2 = keys[secondIndex] * 32718;
                char boxChar2 = box[firstIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) boxChar2;
                    args[0] = keyProduct2;
                    Object method = MethodCache.getCached(1975770237);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char resolveChar = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 1);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int resolveBase = 2233 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int resolveSpan = 11 - TextUtils.indexOf("", "", 0);
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        method = MethodCache.resolve(resolveChar, resolveBase, resolveSpan, 1737103599, false,
                                buildName(first, second, (byte) second), new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // box and keys are updated in place, so later positions see the new entries.
                // keys[secondIndex] takes the value the reflective calls left in state.outputChar.
                box[secondIndex] = charValue;
                keys[secondIndex] = state.outputChar;
                int position = state.volumeEnd;
                char input = encoded[state.volumeEnd];
                // XORs the updated key, the input char and three masks, each taken from its field
                // XORed with the same constant. The outer (char) cast keeps the low 16 bits.
                decoded[position] = (char) (int) (keys[secondIndex] ^ input ^ (maskLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (maskInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (maskChar ^ 0x8385aa8c7f133b38L));
                state.volumeEnd++;
            }
            String result = new String(decoded);
            // The decode counter is advanced modulo 128 once the loop finishes, before out[0] is
            // set.
            int step = decodeCount + 123;
            decodeRound = step % 128;
            int parity = step % 2;
            out[0] = result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the values that decode XORs with a fixed constant. Changing any of them changes every
     * decoded name.
     */
    static void initMasks() {
        maskLong = -8969575562434364616L;
        maskInt = 2131966776;
        maskChar = '\u6695';
    }

    private zzgj() {
    }

    // Builds a reflective member name from the byte table.
    private static String buildName(byte base, byte half, short start) {
        // When half is 0, as in every call here, last is 0 and result holds one byte. The loop
        // writes value once and returns without reading nameBytes. Base 1 gives a value 4 higher
        // than base 0.
        int value = base * 4 + 65;
        int last = half * 2;
        int index = start * 2 + 4;
        byte[] source = nameBytes;
        byte[] result = new byte[last + 1];
        int position = -1;
        if (source == null) {
            index++;
            value += last;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor builds each char with 0 as its high byte and
                // the stored byte as its low byte.
                return new String(result, 0);
            }
            byte delta = source[index];
            index++;
            value += delta;
        }
    }

    /**
     * The erased generic cast lets checked throwables leave decode undeclared. The return type
     * lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

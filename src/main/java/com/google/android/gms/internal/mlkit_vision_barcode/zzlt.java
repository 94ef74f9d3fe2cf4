/*
 * Builds a single shared ObjectEncoder whose static block sets the string key, creates the
 * instance and then builds two field descriptors tagged 1 and 2 from names returned by
 * decodeString. decodeString rebuilds a string one char at a time. For each position it calls one
 * reflectively loaded method to compute the char and a second one to step a shared
 * CharDecodeState. Both methods come from MethodCache by integer id and are loaded on a miss, with
 * a name produced by buildName. Failures from any of these calls leave through rethrow unwrapped.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharDecodeState;
import runtime.MethodCache;

final class zzlt implements ObjectEncoder {
    private static long stringKey;
    private static final byte[] tableBytes = {};
    private static final int tableConstant;
    private static int decodeState;
    private static int decodeSeed;
    private static int encodeSeed;
    private static int encodeState;
    private static int initSeed;
    private static int initState;
    /**
     * The constructor is private, so this is the only instance; the static block creates it right
     * after the key is set.
     */
    static final zzlt zza;

    static {
        tableConstant = 210;
        decodeState = 0;
        decodeSeed = 1;
        encodeSeed = 0;
        encodeState = 1;
        initSeed = 0;
        initState = 1;
        // Must run before either decodeString call, because decodeString reads stringKey when
        // preparing the chars and when computing each decoded char.
        initStringKey();
        zza = new zzlt();
        char[] firstName = {};
        // The seed is a platform value shifted right by eight bits; only the decoded result
        // matters here, as the descriptor name.
        int firstSeed = ViewConfiguration.getTouchSlop() >> 8;
        Object[] firstOut = new Object[1];
        decodeString(firstName, firstSeed, firstOut);
        // The decoded name is interned and becomes a field descriptor whose property comes from a
        // zzfa given 1; the second descriptor below follows the same steps with 2.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstOut[0]).intern());
        zzfa firstTag = new zzfa();
        firstTag.zza(1);
        builder.withProperty(firstTag.zzb()).build();
        char[] secondName = {};
        int trimmedLength = TextUtils.getTrimmedLength("");
        Object[] secondOut = new Object[1];
        decodeString(secondName, trimmedLength, secondOut);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) secondOut[0]).intern());
        zzfa secondTag = new zzfa();
        secondTag.zza(2);
        builder1.withProperty(secondTag.zzb()).build();
        int step = initSeed + 109;
        initState = step % 128;
        int unusedParity = step % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unusedMod = 2 % 2;
        int step = encodeSeed + 21;
        encodeState = step % 128;
        if (step % 2 == 0) {
            zzsh scanResultEvent = (zzsh) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        zzsh scanResultEvent = (zzsh) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(char[] encoded, int seed, Object[] out) {
        try {
            int unusedMod = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            // prepare combines the key, the encoded chars and the seed; the first four chars of
            // its result act as a repeating mix key and are dropped from the final string, so the
            // result must hold at least four chars.
            char[] chars = CharDecodeState.prepare(stringKey ^ 0x8adcf6a32406767L, encoded, seed);
            state.index = 4;
            while (state.index < chars.length) {
                int step = decodeSeed + 45;
                decodeState = step % 128;
                int unusedParity = step % 2;
                // offset counts output positions from zero: index 4 gives offset 0 and index 7
                // gives offset 3.
                state.offset = state.index - 4;
                int position = state.index;
                // Each char is XORed with one of the first four chars picked by index % 4, so
                // index 5 mixes with chars[1] and index 8 with chars[0].
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = stringKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // On a cache miss the method is loaded from parameters computed by platform
                    // calls plus a buildName result, and it takes three longs: the mixed value,
                    // the offset and the key, in that order.
                    Object method = MethodCache.lookup(34959550);
                    if (method == null) {
                        char c = (char) (33042 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        int second = 3671 - android.os.Process.getGidForName("");
                        int third = 66 - AndroidCharacter.getMirror('0');
                        byte start = (byte) 0;
                        byte index = (byte) start;
                        method = MethodCache.load(c, second, third, 274510892, false,
                                buildName(start, index, (byte) index), new Class[]{long.class, long.class, long.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the invoked method; rethrowing the
                    // cause surfaces the original failure, and one without a cause is rethrown as
                    // is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                try {
                    // This call gets the same state twice and is the only step in the loop that
                    // can move state.index, so the loop ends only if it advances the index.
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(-568788433);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char c = (char) (41333
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        int second = 3107 - (ViewConfiguration.getScrollBarSize() >> 8);
                        int third = 44 - TextUtils.indexOf("", '0', 0);
                        byte start = (byte) 1;
                        byte index = (byte) (start - 1);
                        method = MethodCache.load(c, second, third, -867090755, false,
                                buildName(start, index, (byte) index), new Class[]{Object.class, Object.class});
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
            // Keeps the chars.length - 4 decoded chars after the four leading mix chars.
            String result = new String(chars, 4, chars.length - 4);
            int step = decodeSeed + 121;
            decodeState = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            out[0] = result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initStringKey() {
        stringKey = -2330762744510449973L;
    }

    private zzlt() {}

    /**
     * Produces length * 2 + 1 bytes: the first is 113 - start, and each later one adds the next
     * table byte, read from index * 3 + 4 onward, to the running value. With length 0, as in both
     * calls here, only the first byte is produced and the table is never read.
     */
    private static String buildName(short start, byte index, short length) {
        byte[] table = tableBytes;
        int value = 113 - start;
        int pos = index * 3 + 4;
        int last = length * 2;
        byte[] bytes = new byte[last + 1];
        int count;
        if (table == null) {
            int previous = pos;
            pos++;
            value += previous;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            bytes[count] = (byte) value;
            if (count == last) {
                // This String constructor uses each byte as the low eight bits of a char whose
                // high byte is zero.
                return new String(bytes, 0);
            }
            count++;
            byte next = table[pos];
            pos++;
            value = next + value;
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, escapes without a
     * throws clause; the RuntimeException return type lets callers write throw rethrow(...) and
     * end the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

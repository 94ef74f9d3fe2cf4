/*
 * Serializes zzqs records for the Firebase encoders API. The static initializer decodes three
 * field names and builds a FieldDescriptor for each, with a zzfa property numbered 1, 2 and 3. The
 * names come from decode, which runs a 16-round cipher over pairs of chars. Its round function and
 * cursor step are Method objects fetched from MethodCache and loaded on a miss, with buildName
 * supplying a name argument. initXorKeys must run before any decode call, because the rounds read
 * the xorKey fields.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.PairCursor;

final class zzkn implements ObjectEncoder {

    /**
     * Round keys for decode: A and C feed the update of the right char, B and D the update of the
     * left. Only initXorKeys sets them.
     */
    private static char xorKeyA;

    private static char xorKeyB;

    private static char xorKeyC;

    private static char xorKeyD;

    /**
     * Byte deltas that buildName sums into a name. With all-zero seeds buildName writes one byte
     * and never indexes this array.
     */
    private static final byte[] nameBytes = {};

    private static final int nameSeed;

    /**
     * decode sets decodeMix from decodeState plus 21 or 13, mod 128. decodeState is never
     * reassigned here, so from its initial 0, decodeMix becomes 21 during the rounds and 13 at the
     * end.
     */
    private static int decodeState;

    private static int decodeMix;

    private static int encodeState;

    private static int encodeMix;

    private static int initMix;

    private static int initState;

    /**
     * Singleton instance, created after initXorKeys has set the round keys.
     */
    static final zzkn zza;

    static {
        nameSeed = 182;
        decodeState = 0;
        decodeMix = 1;
        encodeState = 0;
        encodeMix = 1;
        initMix = 0;
        initState = 1;
        // Must come before every decode call below, since the round functions read the xorKey
        // fields.
        initXorKeys();
        zza = new zzkn();
        char[] encoded = {};
        // Each name is decoded into result[0] and interned before it becomes a FieldDescriptor.
        // The length argument is how many decoded chars to keep.
        int length = TextUtils.getCapsMode("", 0, 0) + 9;
        Object[] result = new Object[1];
        decode(encoded, length, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzfa property = new zzfa();
        // Tag numbers 1, 2 and 3 go to zzfa in the same order the names are decoded.
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        encoded = new char[]{};
        // Drawable.resolveOpacity returns its first argument when both arguments are equal, so
        // this length is 12.
        length = 12 - Drawable.resolveOpacity(0, 0);
        result = new Object[1];
        decode(encoded, length, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzfa();
        property.zza(2);
        builder.withProperty(property.zzb()).build();
        encoded = new char[]{};
        // Color.alpha(0) is 0, giving a length of 9.
        length = Color.alpha(0) + 9;
        result = new Object[1];
        decode(encoded, length, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzfa();
        property.zza(3);
        builder.withProperty(property.zzb()).build();
        // initState starts at 1, so initMix becomes 122.
        int mixed = initState + 121;
        initMix = mixed % 128;
        int parity = mixed % 2;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int zero = 2 % 2;
        // encodeState is never reassigned in this class, so encodeMix becomes 69.
        int mixed = encodeState + 69;
        encodeMix = mixed % 128;
        int parity = mixed % 2;
        // The casts fix the argument types: a record that is not a zzqs, or a context that is not
        // an ObjectEncoderContext, fails here with ClassCastException.
        zzqs record = (zzqs) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Deciphers the chars pair by pair in 16 rounds; the round functions are looked up reflectively.
    private static void decode(char[] encoded, int length, Object[] result) {
        // Any failure, including checked exceptions from the reflective calls, leaves through
        // rethrow unchanged.
        try {
            int zero = 2 % 2;
            PairCursor cursor = new PairCursor();
            // decoded has the full encoded size, but only the first length chars become the
            // result, so length must not exceed encoded.length.
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] pair = new char[2];
            // Each pass consumes two chars, so encoded needs an even length or encoded[index + 1]
            // overflows. The cursor moves only through the reflective step at the bottom of the
            // pass.
            while (cursor.index < encoded.length) {
                pair[0] = encoded[cursor.index];
                pair[1] = encoded[cursor.index + 1];
                // sum starts at 58224 and drops by 40503 each round, for example to 17721 after
                // round one and -22782 after round two, so every round mixes in a different
                // constant.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    rounds: {
                        if (round < 16) {
                            int mixed = decodeState + 21;
                            decodeMix = mixed % 128;
                            int parity = mixed % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // Addition binds tighter than xor, so mixA is (left + sum) xor ((left
                            // << 4) + the low 16 bits of the key-derived long).
                            int mixA = left + sum ^ (left << 4) + (char) (int) (xorKeyA ^ 0xf7d1d4bd49eb7faL);
                            int shiftedA = left >>> 5;
                            char keyA = xorKeyC;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyA;
                                args[2] = shiftedA;
                                args[1] = mixA;
                                args[0] = (int) right;
                                // The round function is cached under this id. On a miss,
                                // MethodCache.load resolves it from the key char, start, count and
                                // buildName result, with four int parameters.
                                Object method = MethodCache.get(516892051);
                                if (method == null) {
                                    char keyChar = (char) (29672 - (android.os.Process.myPid() >> 22));
                                    int start = 2086 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    int count = TextUtils.getCapsMode("", 0, 0) + 17;
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    method = MethodCache.load(keyChar, start, count, 210166017,
                                            false, buildName(zeroByte, sameByte, (byte) sameByte),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The returned Character becomes the new right half. The left
                                // update then reads it, so the two halves must be updated in this
                                // order.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Breaking out of the labelled block skips the rest of the pass
                                // and goes straight to the unwrap-and-throw code after it.
                                failure = e;
                                break rounds;
                            }
                            pair[1] = newRight;
                            char currentLeft = pair[0];
                            int mixB = newRight + sum ^ (newRight << 4) + (char) (int) (xorKeyB ^ 0xf7d1d4bd49eb7faL);
                            int shiftedB = newRight >>> 5;
                            char keyB = xorKeyD;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyB;
                                args[2] = shiftedB;
                                args[1] = mixB;
                                args[0] = (int) currentLeft;
                                Object method = MethodCache.get(516892051);
                                if (method == null) {
                                    char keyChar = (char) (29672 - ExpandableListView.getPackedPositionType(0L));
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int start = 2087 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int count = 18 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    method = MethodCache.load(keyChar, start, count, 210166017,
                                            false, buildName(zeroByte, sameByte, (byte) sameByte),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds, the finished pair is stored at the cursor's current
                        // position before the cursor moves.
                        decoded[cursor.index] = pair[0];
                        decoded[cursor.index + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.get(-848670703);
                            if (method == null) {
                                char keyChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int start = (android.os.Process.myPid() >> 22) + 1202;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = MethodCache.load(keyChar, start,
                                        17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), -551316349,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            // Advances the cursor to the next pair.
                            ((Method) method).invoke(null, args);
                            // This break returns to the pair loop. Only failures fall through to
                            // the code after the labelled block.
                            break;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // Reflective invocation wraps a callee's exception, so the cause is thrown
                    // when present to surface the original error.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            String text = new String(decoded, 0, length);
            int mixed = decodeState + 13;
            decodeMix = mixed % 128;
            int parity = mixed % 2;
            // The string is handed back through the one-slot array because decode returns void.
            result[0] = text;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the four round keys. The static initializer calls it before its first decode.
     */
    static void initXorKeys() {
        xorKeyB = '\ubaed';
        xorKeyD = '\u1783';
        xorKeyA = '\uf741';
        xorKeyC = '\u9fdf';
    }

    private zzkn() {
    }

    /**
     * Builds a string of lengthSeed * 3 + 1 bytes. The first byte is valueSeed * 4 + 111, and each
     * later byte adds nameBytes[offset] to the running value, with offset starting at offsetSeed *
     * 2 + 4. Every call here passes zeros, so last is 0 and one byte is written without reading
     * nameBytes.
     */
    private static String buildName(short valueSeed, int offsetSeed, short lengthSeed) {
        int value = valueSeed * 4 + 111;
        int offset = offsetSeed * 2 + 4;
        int last = lengthSeed * 3;
        byte[] source = nameBytes;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            value += offset;
            offset++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Narrowing keeps only the low 8 bits, so the running sum wraps.
            bytes[index] = (byte) value;
            if (index == last) {
                // new String(bytes, 0) takes each byte as a char's low 8 bits, with a zero high
                // byte.
                return new String(bytes, 0);
            }
            index++;
            value = source[offset] + value;
            offset++;
        }
    }

    /**
     * The generic throw lets checked exceptions escape without a throws clause. The return type
     * lets callers write throw rethrow(...) so the compiler sees that the branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Implements a Firebase ObjectEncoder with one shared instance, zza, and six FieldDescriptors, zzb
 * to zzg. Each descriptor is built in the static initializer from a name produced by decodeName
 * and a zzco property given the numbers 1 to 6 in declaration order. decodeName takes a character
 * buffer from DecodeState.init and rewrites each slot past the first four through a reflectively
 * resolved static method. A second resolved method then updates the shared DecodeState. Both
 * methods are resolved through lookup under integer keys, and buildName supplies their names.
 * initSeed must run before the first decodeName call, because decodeName reads seed both for the
 * buffer setup and for every character.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.lookup;

final class zzfv implements ObjectEncoder {
    private static long seed;
    private static final byte[] nameData = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeCounterMod;
    private static int encodeCounter;
    private static int encodeCounterMod;
    private static int initCounter;
    private static int initCounterMod;
    static final zzfv zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;

    static {
        nameSeed = 1;
        decodeCounter = 0;
        decodeCounterMod = 1;
        encodeCounter = 0;
        encodeCounterMod = 1;
        initCounter = 0;
        initCounterMod = 1;
        // This call comes before any descriptor is built, because each decodeName call below
        // depends on seed.
        initSeed();
        zza = new zzfv();
        char[] charArray = {};
        // The length argument comes from a framework value shifted right by 16, and the result is
        // passed unchanged to decodeName as its length parameter.
        int length = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] result = new Object[1];
        decodeName(charArray, length, result);
        // The decoded text is interned before it becomes the field name passed to the builder.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzco fieldPropertyBuilder = new zzco();
        // Passes the number 1 here, and 2 through 6 for the descriptors that follow, then attaches
        // the property from zzb() to the builder.
        fieldPropertyBuilder.zza(1);
        zzb = builder.withProperty(fieldPropertyBuilder.zzb()).build();
        char[] charArray1 = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The comparison chain turns the float into its sign, giving -1, 0 or 1, and subtracts
        // that from 1.
        int length1 = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] result1 = new Object[1];
        decodeName(charArray1, length1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzco fieldPropertyBuilder1 = new zzco();
        fieldPropertyBuilder1.zza(2);
        zzc = builder1.withProperty(fieldPropertyBuilder1.zzb()).build();
        char[] charArray2 = {};
        int length2 = 1 - TextUtils.indexOf("", "", 0, 0);
        Object[] result2 = new Object[1];
        decodeName(charArray2, length2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzco fieldPropertyBuilder2 = new zzco();
        fieldPropertyBuilder2.zza(3);
        zzd = builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        char[] charArray3 = {};
        int length3 = -TextUtils.indexOf("", '0', 0, 0);
        Object[] result3 = new Object[1];
        decodeName(charArray3, length3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzco fieldPropertyBuilder3 = new zzco();
        fieldPropertyBuilder3.zza(4);
        zze = builder3.withProperty(fieldPropertyBuilder3.zzb()).build();
        char[] charArray4 = {};
        int length4 = 1 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] result4 = new Object[1];
        decodeName(charArray4, length4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzco fieldPropertyBuilder4 = new zzco();
        fieldPropertyBuilder4.zza(5);
        zzf = builder4.withProperty(fieldPropertyBuilder4.zzb()).build();
        char[] charArray5 = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // Same sign-of-value pattern as above, but for a long, and negated with no offset.
        int length5 = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] result5 = new Object[1];
        decodeName(charArray5, length5, result5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzco fieldPropertyBuilder5 = new zzco();
        fieldPropertyBuilder5.zza(6);
        zzg = builder5.withProperty(fieldPropertyBuilder5.zzb()).build();
        // Bookkeeping counters in this class are kept in the range 0 to 127 by taking the value
        // modulo 128.
        int counter = initCounter + 19;
        initCounterMod = counter % 128;
        if (counter % 2 == 0) {
            int unused = 91 / 0;
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int unused = 2 % 2;
        int counter = encodeCounter + 79;
        encodeCounterMod = counter % 128;
        if (counter % 2 == 0) {
            // Casts the arguments to the message type zzmn and the encoder context.
            zzmn message = (zzmn) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            int unused1 = 45 / 0;
            throw null;
        }
        zzmn message = (zzmn) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes the encoded characters into a string stored in out[0].
    private static void decodeName(char[] encoded, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            DecodeState decodeState = new DecodeState();
            // The seed is XORed with a fixed constant to key the buffer setup, and the first four
            // buffer slots act as a prefix that is later left out of the output.
            char[] buffer = DecodeState.init(seed ^ 0x8adcf6a32406767L, encoded, length);
            decodeState.index = 4;
            while (decodeState.index < buffer.length) {
                int counter = decodeCounter + 59;
                decodeCounterMod = counter % 128;
                int unused1 = counter % 2;
                // offset is the position within the output text, so index 4 gives offset 0 and
                // index 7 gives offset 3.
                decodeState.offset = decodeState.index - 4;
                int index = decodeState.index;
                // Each slot is XORed with one of the four prefix slots, chosen by index modulo 4;
                // for example, index 6 pairs with buffer[2].
                long mixed = buffer[decodeState.index] ^ buffer[decodeState.index % 4];
                long position = decodeState.offset;
                long key = seed;
                Throwable error;
                step: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        // The resolved Method is cached under this key, so resolution only runs on
                        // a cache miss.
                        Object method = lookup.getCached(34959550);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char c = (char) (33043 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3672;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int count = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 17;
                            byte first = (byte) nameSeed;
                            byte second = (byte) (first - 1);
                            // Resolves a static method taking three longs, named by the bytes from
                            // buildName, using character, offset and count values computed from
                            // framework calls.
                            method = lookup.resolve(c, offset, count, 274510892, false,
                                    buildName(first, second, (byte) second), new Class[]{long.class, long.class, long.class});
                        }
                        // The arguments go in as (mixed, position, seed), and the returned
                        // Character replaces the slot in place.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    buffer[index] = charValue;
                    try {
                        // The loop body never changes decodeState.index directly, so the loop ends
                        // only if this call advances it.
                        Object[] args = {decodeState, decodeState};
                        Object method = lookup.getCached(-568788433);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char c = (char) (41333
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            int offset = ImageFormat.getBitsPerPixel(0) + 3108;
                            int count = 45 - View.MeasureSpec.getSize(0);
                            byte first = (byte) (nameSeed - 1);
                            byte second = (byte) first;
                            method = lookup.resolve(c, offset, count, -867090755, false,
                                    buildName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    int counter1 = decodeCounter + 45;
                    decodeCounterMod = counter1 % 128;
                    if (counter1 % 2 == 0) {
                        int unused2 = 3 / 4;
                    }
                    continue;
                }
                // Method.invoke wraps exceptions from the invoked method, so the cause is rethrown
                // when present; otherwise the caught throwable itself is rethrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Skips the four prefix slots, so a buffer of length 10 yields a 6-character string.
            String decoded = new String(buffer, 4, buffer.length - 4);
            int counter = decodeCounterMod + 7;
            decodeCounter = counter % 128;
            if (counter % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The result is handed back through the caller's one-element array, which the static
            // initializer then casts to String.
            out[0] = decoded;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * The seed is assigned here rather than at its declaration, and the static initializer calls
     * this method before any decoding.
     */
    static void initSeed() {
        seed = 4324061350390069202L;
    }

    /**
     * The private constructor means zza is the only instance this class creates.
     */
    private zzfv() {}

    // Builds a name from nameData, starting at an offset derived from the arguments.
    private static String buildName(byte start, byte offset, int length) {
        byte[] data = nameData;
        // The first byte is start plus 112, and each later byte subtracts the next entry of
        // nameData.
        int value = start + 112;
        int count = length * 3;
        // Reading of nameData starts at offset times 4 plus 4, so offset 0 begins at entry 4.
        int position = offset * 4 + 4;
        // The output holds 1 - 3·length bytes; for length -1, count is -3, the array holds 4 bytes
        // and last is 3.
        byte[] chars = new byte[1 - count];
        int last = 0 - count;
        int index;
        if (data == null) {
            index = 0;
            position++;
            value += -last;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) value;
            // The byte is written before the exit check, so the loop produces exactly last + 1
            // bytes.
            if (index == last) {
                // The String(byte[], int hibyte) constructor maps each byte to a char with a zero
                // high byte.
                return new String(chars, 0);
            }
            byte delta = data[position];
            index++;
            position++;
            value += -delta;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unchanged, and the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}

/*
 * Serializes zzit values for the Firebase encoders framework through one shared instance, with
 * three field descriptors built once when the class loads. Each descriptor's name comes from
 * decodeString. That method transforms a char array using decodeKey and two helper methods, which
 * are looked up by reflection through MethodCache under names produced by buildName. The static
 * block must set decodeKey before the first decodeString call, because both the initial transform
 * and each per-character call read it.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.DecoderState;
import decoder.MethodCache;

final class zzem implements ObjectEncoder {
    private static long decodeKey;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCount;
    private static int decodeState;
    private static int encodeCount;
    private static int encodeState;
    private static int initState;
    private static int initCount;
    /**
     * Sole instance; the private constructor keeps other code from creating more.
     */
    static final zzem zza;
    /**
     * The three descriptors differ only in their decoded names and in the number, 1, 2 or 3,
     * passed to zzae.zza before its zzb result becomes their property.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        nameSeed = 219;
        decodeCount = 0;
        decodeState = 1;
        encodeCount = 0;
        encodeState = 1;
        initState = 0;
        initCount = 1;
        // Must run before the decodeString calls below, which mix decodeKey into their first step
        // and pass it to every per-character call.
        initDecodeKey();
        zza = new zzem();
        char[] cs = {};
        int i = TextUtils.indexOf("", "", 0) + 1;
        Object[] os = new Object[1];
        decodeString(cs, i, os);
        // intern() returns the canonical String instance, so equal names share one object.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) os[0]).intern());
        zzae property1 = new zzae();
        property1.zza(1);
        zzb = builder.withProperty(property1.zzb()).build();
        char[] cs1 = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // Turns the sign of the packed value into -1, 0 or 1 and negates it, giving the index
        // argument for decodeString.
        int i1 = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] os1 = new Object[1];
        decodeString(cs1, i1, os1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) os1[0]).intern());
        zzae property2 = new zzae();
        property2.zza(2);
        zzc = builder1.withProperty(property2.zzb()).build();
        char[] cs2 = {};
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        int i2 = -(packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1);
        Object[] os2 = new Object[1];
        decodeString(cs2, i2, os2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) os2[0]).intern());
        zzae property3 = new zzae();
        property3.zza(3);
        zzd = builder2.withProperty(property3.zzb()).build();
        // With initCount still 1, i3 is 122, so initState becomes 122; 122 is even, so the throw
        // is skipped.
        int i3 = initCount + 121;
        initState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object o1, Object o2) {
        int i = 2 % 2;
        int i1 = encodeCount + 57;
        encodeState = i1 % 128;
        int i2 = i1 % 2;
        // The casts run first, so an argument of the wrong type fails with ClassCastException.
        zzit value = (zzit) o1;
        ObjectEncoderContext context = (ObjectEncoderContext) o2;
        throw null;
    }

    // Decodes an obfuscated field name, resolving the helper methods reflectively.
    private static void decodeString(char[] cs, int i, Object[] os) {
        try {
            int i1 = 2 % 2;
            DecoderState state = new DecoderState();
            // The key, mixed with a constant, goes to DecoderState.decode along with the caller's
            // index; the first four chars of the result act as a repeating mask and are dropped
            // from the final string.
            char[] cs1 = DecoderState.decode(decodeKey ^ 0x8adcf6a32406767L, cs, i);
            state.index = 4;
            int i2 = decodeCount + 19;
            decodeState = i2 % 128;
            int i3 = i2 % 2;
            // The loop ends only once the second reflective call moves state.index to the end,
            // since nothing else here changes it.
            while (state.index < cs1.length) {
                int i4 = decodeCount + 109;
                decodeState = i4 % 128;
                int i5 = i4 % 2;
                state.position = state.index - 4;
                int b = state.index;
                // Each char from index 4 on is XORed with one of the first four, chosen by index %
                // 4; for index 6 that is cs1[2].
                long l = cs1[state.index] ^ cs1[state.index % 4];
                long l1 = state.position;
                long l2 = decodeKey;
                Throwable e;
                l2: {
                    char charValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = l2;
                        os1[1] = l1;
                        os1[0] = l;
                        // A cached Method is reused when the id is found; only on a miss is it
                        // resolved from computed arguments and a name from buildName.
                        Object o1 = MethodCache.lookup(34959550);
                        if (o1 == null) {
                            char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 33043);
                            int i6 = 3720 - AndroidCharacter.getMirror('0');
                            int i7 = 17 - TextUtils.lastIndexOf("", '0');
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            o1 = MethodCache.resolve(c, i6, i7, 274510892, false,
                                    buildName(b1, b2, (byte) b2), new Class[]{long.class, long.class, long.class});
                        }
                        // The resolved method takes the masked value, the char's position counted
                        // from index 4, and decodeKey; its Character result replaces that char in
                        // place.
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    cs1[b] = charValue;
                    try {
                        Object[] os1 = {state, state};
                        Object o1 = MethodCache.lookup(-568788433);
                        if (o1 == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char c = (char) (41335 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            int i6 = Gravity.getAbsoluteGravity(0, 0) + 3107;
                            int i7 = ImageFormat.getBitsPerPixel(0) + 46;
                            // 219 & 5 is 1, so b1 is 1 and b2 is 0, giving buildName a one-byte
                            // name with value 112.
                            byte b1 = (byte) (nameSeed & 5);
                            byte b2 = (byte) (b1 - 1);
                            o1 = MethodCache.resolve(c, i6, i7, -867090755, false,
                                    buildName(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                        }
                        ((Method) o1).invoke(null, os1);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // Method.invoke wraps exceptions thrown by the invoked method in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Skips the four mask chars; a decoded array shorter than four makes the count
            // negative, and new String then throws.
            os[0] = new String(cs1, 4, cs1.length - 4);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape without a throws clause.
            throw rethrow(undeclared);
        }
    }

    static void initDecodeKey() {
        decodeKey = 4606037318054060112L;
    }

    private zzem() {}

    /**
     * Builds s*2+1 bytes: the first is 113 - b, and each next one is the previous minus
     * nameBytes[i2], with i2 starting at 4 - 2*b1 and increasing. With all arguments zero the
     * array holds one byte, 113, and the loop returns before reading nameBytes.
     */
    private static String buildName(byte b, short s, byte b1) {
        int i = s * 2;
        int i1 = 113 - b;
        byte[] bs = nameBytes;
        int i2 = 4 - b1 * 2;
        byte[] bs1 = new byte[i + 1];
        int i3;
        // nameBytes is assigned a non-null array, so the else branch is the one taken.
        if (bs == null) {
            int i4 = i2;
            i4++;
            i1 = i + -i2;
            i2 = i4;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            bs1[i3] = (byte) i1;
            int i4 = i3 + 1;
            if (i3 == i) {
                // This String constructor builds each char from a byte's low 8 bits, using the
                // given high byte, here 0.
                return new String(bs1, 0);
            }
            byte b2 = bs[i2];
            i2++;
            i1 += -b2;
            i3 = i4;
        }
    }

    /**
     * The cast to the type parameter is unchecked and erased, so the original throwable propagates
     * unchanged; the RuntimeException return type lets callers write throw rethrow(x) to satisfy
     * flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

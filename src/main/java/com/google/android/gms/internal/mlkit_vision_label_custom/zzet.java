/*
 * Implements a Firebase ObjectEncoder for zzdx values, with a single shared instance and five
 * FieldDescriptors tagged 1 to 5 through zzco. decodeString names each one. It gets a char array
 * from CaptioningState.unpack using keyValue xored with a constant, and treats the first four
 * chars as a header. It rewrites each later char through a helper that lookup resolves by
 * reflection, then lets a second helper advance the shared CaptioningState index. The result is
 * the chars after the header. initKeyValue has to run first, because both the unpack call and the
 * helper read keyValue.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CaptioningState;
import guard.lookup;

final class zzet implements ObjectEncoder {
    /**
     * Xored with a constant for unpack and passed unchanged as the third argument to the per-char
     * helper.
     */
    private static long keyValue;
    private static final byte[] emptyBytes = {};
    private static final int maskSeed;
    // Counter pairs that only feed parity checks.
    private static int flowState;
    private static int flowNext;
    private static int encodeState;
    private static int encodeNext;
    private static int initState;
    private static int initNext;
    static final zzet zza;
    /**
     * Descriptor tagged 1; zzc to zzf carry tags 2 to 5.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    static {
        maskSeed = 103;
        flowState = 0;
        flowNext = 1;
        encodeState = 0;
        encodeNext = 1;
        initState = 0;
        initNext = 1;
        initKeyValue();
        zza = new zzet();
        char[] encoded1 = {};
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) returns 0.0, so length1 is 1.
        int length1 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1;
        Object[] out1 = new Object[1];
        decodeString(encoded1, length1, out1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out1[0]).intern());
        zzco property1 = new zzco();
        property1.zza(1);
        zzb = builder1.withProperty(property1.zzb()).build();
        char[] encoded2 = {};
        int length2 = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
        Object[] out2 = new Object[1];
        decodeString(encoded2, length2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzco property2 = new zzco();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        char[] encoded3 = {};
        int length3 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
        Object[] out3 = new Object[1];
        decodeString(encoded3, length3, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzco property3 = new zzco();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        char[] encoded4 = {};
        // For a scroll bar size under 256 the shift is 0, so length4 is 1.
        int length4 = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] out4 = new Object[1];
        decodeString(encoded4, length4, out4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) out4[0]).intern());
        zzco property4 = new zzco();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();
        char[] encoded5 = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // Signum of the maximum volume, which is 1 when that volume is positive.
        int length5 = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
        Object[] out5 = new Object[1];
        decodeString(encoded5, length5, out5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) out5[0]).intern());
        zzco property5 = new zzco();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();
        int next = initNext + 37;
        initState = next % 128;
        int parity = next % 2;
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        int next = encodeNext + 103;
        encodeState = next % 128;
        int parity = next % 2;
        // obj must be a zzdx and obj2 an ObjectEncoderContext, otherwise the casts throw
        // ClassCastException.
        zzdx labelModelDetails = (zzdx) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes an obfuscated string into out[0]; the first four chars of the unpacked array are a header.
    private static void decodeString(char[] encoded, int length, Object[] out) {
        try {
            int i = 2 % 2;
            // start is the current index and end is its distance past the header. Advancing start
            // is left to the helper under id -568788433, which receives this state twice.
            CaptioningState captioningState = new CaptioningState();
            char[] charArray = CaptioningState.unpack(keyValue ^ 0x8adcf6a32406767L, encoded, length);
            // Starting at 4 skips the header chars, which are only read as xor keys.
            captioningState.start = 4;
            while (captioningState.start < charArray.length) {
                int next = flowState + 21;
                flowNext = next % 128;
                int parity = next % 2;
                captioningState.end = captioningState.start - 4;
                int index = captioningState.start;
                // The char is xored with header char start % 4, so the header cycles: index 5
                // pairs with header 1, and index 8 with header 0.
                long mixed = charArray[captioningState.start] ^ charArray[captioningState.start % 4];
                long position = captioningState.end;
                long key = keyValue;
                Throwable error;
                // The labelled block lets either failing call jump to the rethrow code, while a
                // successful pass continues the loop.
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = lookup.find(34959550);
                        if (method == null) {
                            char keyChar = (char) (33042 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int first = 3673 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            int second = 18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            // maskSeed is 103, so low is 1 and high is 0, and buildLiteral(1, 0,
                            // 0) yields a single byte.
                            byte low = (byte) (maskSeed & 1);
                            byte high = (byte) (low - 1);
                            method = lookup.resolve(keyChar, first, second, 274510892, false,
                                    buildLiteral(low, high, (byte) high), new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    // The rewritten char replaces the source char in place, so later reads of the
                    // header stay unaffected because only indexes 4 and up are written.
                    charArray[index] = charValue;
                    try {
                        Object[] args = {captioningState, captioningState};
                        Object method = lookup.find(-568788433);
                        if (method == null) {
                            char keyChar = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 41334);
                            int first = 3107 - View.MeasureSpec.getSize(0);
                            int second = 45 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            method = lookup.resolve(keyChar, first, second, -867090755, false,
                                    buildLiteral(low, high, (byte) high), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                // Unwraps the InvocationTargetException from Method.invoke so that callers see the
                // helper's own exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four header chars. An array of exactly four chars gives an empty string.
            String str = new String(charArray, 4, charArray.length - 4);
            int next = flowState + 125;
            flowNext = next % 128;
            int parity = next % 2;
            out[0] = str;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the key that decodeString reads; the static initializer calls this before any decoding.
     */
    static void initKeyValue() {
        keyValue = -8184030094593256318L;
    }

    private zzet() {
    }

    // Builds a string from emptyBytes, starting at an offset derived from the arguments.
    private static String buildLiteral(byte b, byte b2, byte b3) {
        // Output length is 1 - 3 * b3, the first byte is b + 112, and later bytes subtract table
        // entries starting at index 3 * b2 + 4. Both calls pass b3 = 0, giving length 1.
        int length = 1 - b3 * 3;
        byte[] table = emptyBytes;
        int index = b2 * 3 + 4;
        int value = b + 112;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            value += -index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            result[position] = (byte) value;
            if (nextPosition == length) {
                return new String(result, 0);
            }
            value += -table[index];
            index++;
            position = nextPosition;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the throwable unchanged, and the RuntimeException return type
        // lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}

/*
 * Builds three field descriptors for encoding zzbq values and holds the single encoder instance in
 * zza. The static block sets a$s20$0, creates zza, then decodes three names with a and builds a
 * descriptor for each, with zzay tags 1, 2 and 3. a gets a char array from
 * CaptionState.decodeChars using the masked key, rewrites every char from index 4 onward with a
 * helper resolved through MethodCache, and returns the text after the first four chars. Counter
 * fields are static and shared across calls.
 */
package com.google.android.gms.internal.mlkit_common;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.CaptionState;
import o.MethodCache;

final class zzdh implements ObjectEncoder {
    private static long a$s20$0;
    private static final byte[] $$a = {};
    private static final int $$b = 245;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int bitmapToByteArray = 0;
    private static int deleteImagesFromInternalStoragedefault = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 0;
    private static int byteArrayToBitmap = 1;
    static final zzdh zza;

    static {
        // Must run first, because a reads a$s20$0 to get its chars and again for each step.
        bitmapToByteArray();
        zza = new zzdh();

        Object[] decodeBuffer4 = new Object[1];
        // lastIndexOf on an empty string returns -1, so the offset is -1 + 1 = 0.
        a(new char[]{}, TextUtils.lastIndexOf("", '0', 0) + 1, decodeBuffer4);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decodeBuffer4[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();

        Object[] decodeBuffer2 = new Object[1];
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Reduces the scroll friction to its sign and subtracts 1, so any positive friction gives
        // an offset of 0.
        a(new char[]{}, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1, decodeBuffer2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decodeBuffer2[0]).intern());
        zzay fieldPropertyBuilder2 = new zzay();
        fieldPropertyBuilder2.zza(2);
        builder2.withProperty(fieldPropertyBuilder2.zzb()).build();

        Object[] decodeBuffer3 = new Object[1];
        a(new char[]{}, ViewConfiguration.getLongPressTimeout() >> 16, decodeBuffer3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decodeBuffer3[0]).intern());
        zzay fieldPropertyBuilder3 = new zzay();
        fieldPropertyBuilder3.zza(3);
        builder3.withProperty(fieldPropertyBuilder3.zzb()).build();

        // From JalteZoSDKSecureFileStorageHelper = 0 this gives 3, which is stored in
        // byteArrayToBitmap; 3 % 2 is 1, so the branch is not taken.
        int nextState = JalteZoSDKSecureFileStorageHelper + 3;
        byteArrayToBitmap = nextState % 128;
        if (nextState % 2 == 0) {
            throw null;
        }
    }

    private zzdh() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int ignored = 2 % 2;
        // From deleteImagesFromInternalStoragedefault = 1 this gives 98, which is stored in
        // bitmapToByteArray; 98 % 2 is 0, so control takes the second path.
        int nextState = deleteImagesFromInternalStoragedefault + 97;
        bitmapToByteArray = nextState % 128;
        if (nextState % 2 != 0) {
            zzbq outputRecord = (zzbq) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            ((Object) null).hashCode();
            throw null;
        }
        zzbq outputRecord2 = (zzbq) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Builds a reflective method name from the byte table.
    private static String $$c(short offset, short seed, byte count) {
        int start = offset + 4;
        int value = seed + 112;
        // Both calls in a pass count 0, so length is 1 and the single byte is seed + 112; $$a is
        // never indexed.
        int length = count * 4 + 1;
        byte[] result = $$a;
        byte[] output = new byte[length];
        int index;
        if (result == null) {
            value = -value + length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            output[index] = (byte) value;
            if (nextIndex == length) {
                return new String(output, 0);
            }
            start++;
            value = -result[start] + value;
            index = nextIndex;
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void a(char[] encoded, int offset, Object[] out) {
        try {
            int ignored = 2 % 2;
            CaptionState captionState = new CaptionState();
            char[] charBuffer2 = CaptionState.decodeChars(a$s20$0 ^ 0x8adcf6a32406767L, encoded, offset);
            // Indices 0 to 3 act as key material: the loop never rewrites them, reads them through
            // start % 4, and the result leaves them out.
            captionState.start = 4;
            while (captionState.start < charBuffer2.length) {
                int nextCounter = $11 + 25;
                $10 = nextCounter % 128;
                int i2 = nextCounter % 2;
                // end is the position relative to the first output char, so index 4 gives 0; it is
                // passed to the helper as relative.
                captionState.end = captionState.start - 4;
                int position = captionState.start;
                // XORs the current char with one of the first four, chosen by start % 4.
                long mixed = charBuffer2[captionState.start] ^ charBuffer2[captionState.start % 4];
                long relative = captionState.end;
                long key = a$s20$0;
                try {
                    Object xorMethod = MethodCache.find(34959550);
                    if (xorMethod == null) {
                        char methodKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 33042);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int methodOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3671;
                        int methodLength = TextUtils.lastIndexOf("", '0', 0) + 19;
                        byte first = (byte) -1;
                        byte second = (byte) -first;
                        xorMethod = MethodCache.resolve(methodKey, methodOffset, methodLength, 274510892, false,
                                $$c(first, second, (byte) (second - 1)), new Class[]{long.class, long.class, long.class});
                    }
                    char decodedChar = (Character) ((Method) xorMethod).invoke(null, new Object[]{mixed, relative, key});
                    charBuffer2[position] = decodedChar;

                    Object advanceMethod = MethodCache.find(-568788433);
                    if (advanceMethod == null) {
                        char methodKey = (char) (TextUtils.indexOf("", "", 0, 0) + 41334);
                        int methodOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3107;
                        int methodLength = 45 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        advanceMethod = MethodCache.resolve(methodKey, methodOffset, methodLength, -867090755, false,
                                $$c(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, new Object[]{captionState, captionState});
                } catch (Throwable th) {
                    // Surfaces the helper's own exception instead of the InvocationTargetException
                    // wrapper, falling back to the original throwable.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int nextCounter2 = $10 + 81;
                $11 = nextCounter2 % 128;
                int i3 = nextCounter2 % 2;
            }
            // Skips the four key chars, so an array of length n gives a string of n - 4 chars.
            out[0] = new String(charBuffer2, 4, charBuffer2.length - 4);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets the key that a masks for decodeChars and passes unmasked to the per-char helper.
     */
    static void bitmapToByteArray() {
        a$s20$0 = -4009063242182097685L;
    }

    /**
     * The erased cast rethrows the original throwable unchanged, including checked ones, and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

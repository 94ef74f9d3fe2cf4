/*
 * Builds a singleton Firebase ObjectEncoder in the same way: its static block creates three
 * FieldDescriptors tagged 1, 2 and 3 via zzae, each named by decodeString. decodeString first
 * decrypts the whole array with CharCipher.decrypt under a key derived from decodeKey. It then
 * recomputes each char from index 4 on with a reflectively resolved helper, masking with the first
 * four decrypted chars in rotation, and returns the text after that four-char prefix. communicate
 * builds the name string that MethodResolver.resolve takes.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.CharCipher;
import decoder.MethodResolver;

final class zzdf implements ObjectEncoder {
    private static long decodeKey;
    private static final byte[] nameData = {};
    private static final int nameDataSize;
    private static int decodeLoopCount;
    private static int decodeLoopState;
    private static int encodeCounter;
    private static int encodeState;
    private static int initState;
    private static int initCounter;
    static final zzdf zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        // The counters are assigned here, before loadKey and the decodeString calls that update
        // them.
        nameDataSize = 32;
        decodeLoopCount = 0;
        decodeLoopState = 1;
        encodeCounter = 0;
        encodeState = 1;
        initState = 0;
        initCounter = 1;
        loadKey();
        zza = new zzdf();
        char[] encodedName = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of a zero complex value is 0, so seed is 0. The blue channel of color
        // 0 and indexOf("", "", 0) below also give 0, so all three names use seed 0.
        int seed = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
        Object[] decodedName = new Object[1];
        decodeString(encodedName, seed, decodedName);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decodedName[0]).intern());
        zzae propertyBuilder = new zzae();
        propertyBuilder.zza(1);
        zzb = builder.withProperty(propertyBuilder.zzb()).build();
        char[] encodedName2 = {};
        int blue = Color.blue(0);
        Object[] decodedName2 = new Object[1];
        decodeString(encodedName2, blue, decodedName2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decodedName2[0]).intern());
        zzae propertyBuilder2 = new zzae();
        propertyBuilder2.zza(2);
        zzc = builder2.withProperty(propertyBuilder2.zzb()).build();
        char[] encodedName3 = {};
        int indexOf = TextUtils.indexOf("", "", 0);
        Object[] decodedName3 = new Object[1];
        decodeString(encodedName3, indexOf, decodedName3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decodedName3[0]).intern());
        zzae propertyBuilder3 = new zzae();
        propertyBuilder3.zza(3);
        zzd = builder3.withProperty(propertyBuilder3.zzb()).build();
        int counter = initCounter + 109;
        initState = counter % 128;
        int counterParity = counter % 2;
    }

    // The encoding body is absent; every call ends in a NullPointerException.
    @Override
    public final void encode(Object value, Object encoderContext) {
        int parity = 2 % 2;
        // encodeCounter stays 0 in this class, so counter is 25, and the value only feeds
        // encodeState.
        int counter = encodeCounter + 25;
        encodeState = counter % 128;
        int counterParity = counter % 2;
        zzhm payload = (zzhm) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated field name into outputs[0]; the first four decoded chars are a key prefix.
    private static void decodeString(char[] chars, int seed, Object[] outputs) {
        try {
            int parity = 2 % 2;
            CharCipher cipher = new CharCipher();
            // The key passed to decrypt is decodeKey XOR a fixed constant, so loadKey must already
            // have run. If fewer than four chars come back, the loop is skipped and the String
            // constructor below throws StringIndexOutOfBoundsException.
            char[] decoded = CharCipher.decrypt(decodeKey ^ 0x8adcf6a32406767L, chars, seed);
            cipher.position = 4;
            int step = decodeLoopState + 9;
            decodeLoopCount = step % 128;
            int stepParity = step % 2;
            while (cipher.position < decoded.length) {
                int innerStep = decodeLoopState + 113;
                decodeLoopCount = innerStep % 128;
                int innerParity = innerStep % 2;
                // index is the char's offset in the final string, position minus the four-char
                // prefix.
                cipher.index = cipher.position - 4;
                int position = cipher.position;
                // Positions pair with the prefix by position % 4, so 4 uses 0, 5 uses 1, and 9
                // uses 1. The loop never writes indexes 0..3, so the prefix stays unchanged while
                // it is used.
                long mixed = decoded[cipher.position] ^ decoded[cipher.position % 4];
                long index = cipher.index;
                long key = decodeKey;
                Throwable failure;
                failed: {
                    char charValue;
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = key;
                        mixArgs[1] = index;
                        mixArgs[0] = mixed;
                        Object mix = MethodResolver.getCached(34959550);
                        if (mix == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char resolveChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 33041);
                            int resolveOffset = 3672 - Drawable.resolveOpacity(0, 0);
                            int resolveLength = 18 - Gravity.getAbsoluteGravity(0, 0);
                            // With nameCount 0, communicate returns a one-character name and reads
                            // no nameData.
                            byte nameCount = (byte) 0;
                            byte nameBase = (byte) nameCount;
                            mix = MethodResolver.resolve(resolveChar, resolveOffset, resolveLength, 274510892, false,
                                    communicate(nameCount, nameBase, (byte) nameBase),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) mix).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // The helper's Character result replaces the char in place, and later
                    // positions still mask against the unchanged prefix.
                    decoded[position] = charValue;
                    try {
                        Object[] advanceArgs = {cipher, cipher};
                        Object advance = MethodResolver.getCached(-568788433);
                        if (advance == null) {
                            char resolveChar = (char) (41333 - (byte) KeyEvent.getModifierMetaStateMask());
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int resolveOffset = 3108
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            int resolveLength = 45 - View.getDefaultSize(0, 0);
                            byte nameCount = (byte) 0;
                            // nameBase is 1 here, so communicate starts its single byte one lower
                            // than in the lookup above.
                            byte nameBase = (byte) (nameCount + 1);
                            advance = MethodResolver.resolve(resolveChar, resolveOffset, resolveLength, -867090755,
                                    false, communicate(nameCount, nameBase, (byte) (nameBase - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // An InvocationTargetException's cause is rethrown when present, so callers see
                // the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four-char prefix is dropped from the returned name.
            outputs[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void loadKey() {
        decodeKey = 1000015952342178997L;
    }

    private zzdf() {}

    // Builds a method name from nameData, one byte per step.
    private static String communicate(int count, short base, byte offset) {
        // Each output byte is a running sum: it starts at 113 - base, and every later byte adds
        // the next nameData entry, with the byte cast wrapping modulo 256.
        int current = 113 - base;
        byte[] data = nameData;
        int dataIndex = offset * 2 + 4;
        // count 0 gives last 0, so out holds one byte and the loop returns on its first pass
        // without indexing data.
        int last = count * 4;
        byte[] out = new byte[last + 1];
        int outIndex;
        if (data == null) {
            outIndex = 0;
            current += last;
            dataIndex++;
        } else {
            outIndex = 0;
        }
        while (true) {
            out[outIndex] = (byte) current;
            if (outIndex == last) {
                // The hibyte constructor with 0 turns each byte b into the char b & 0xff.
                return new String(out, 0);
            }
            outIndex++;
            current += data[dataIndex];
            dataIndex++;
        }
    }

    /**
     * The erased cast throws the original throwable unchanged, and the return type exists only so
     * callers can write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

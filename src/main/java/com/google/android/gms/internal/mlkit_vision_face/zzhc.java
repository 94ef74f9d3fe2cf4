/*
 * Builds an encoder singleton, zza, with one descriptor, zzb, whose name comes from decodeChars at
 * class load and which carries a zzcq property tagged 1. decodeChars first runs the char table
 * through setCaptioningEnabled.byteArrayToBitmap with a key mixed from longSeed. It then rewrites
 * every char from index 4 on through a reflectively fetched method and returns the chars after the
 * first four. initLongSeed must run before decodeChars, as the static block does.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setCaptioningEnabled;

final class zzhc implements ObjectEncoder {
    /**
     * Read both when keying the table helper and as the third argument of each per-char call; it
     * is zero until initLongSeed runs.
     */
    private static long longSeed;
    private static final byte[] encodedBytes = {};
    private static final int encodedLength = 72;
    private static final FieldDescriptor zzb;
    static final zzhc zza;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int deleteImagesFromInternalStoragedefault = 0;
    private static int byteArrayToBitmap = 1;
    private static int bitmapToByteArray = 0;
    private static int deleteDirectoryFromInternalStoragedefault = 1;

    @Override
    public final void encode(Object value, Object context) {
        int unused = 2 % 2;
        // Both parity branches cast value to zzkz and context to ObjectEncoderContext, then throw,
        // so encode never returns normally.
        int counter = deleteImagesFromInternalStoragedefault + 83;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 == 0) {
            zzkz item = (zzkz) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        zzkz item = (zzkz) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an obfuscated character table and stores the resulting string in result[0].
    private static void decodeChars(char[] source, int key, Object[] result) {
        try {
            int unused = 2 % 2;
            setCaptioningEnabled state = new setCaptioningEnabled();
            // The first four decoded chars act as a repeating key: the char at index i is XORed
            // with decoded[i % 4], so index 6 uses decoded[2].
            char[] decoded = setCaptioningEnabled.byteArrayToBitmap(longSeed ^ 0x8adcf6a32406767L, source, key);
            state.start = 4;
            int counter = counterB + 11;
            counterA = counter % 128;
            int unusedRemainder = counter % 2;
            // The position is advanced by the reflectively invoked method.
            while (state.start < decoded.length) {
                int loopCounter = counterA + 47;
                counterB = loopCounter % 128;
                int unusedLoopRemainder = loopCounter % 2;
                // end trails start by four, so the char at index 4 is passed position 0, and later
                // chars count up from there.
                state.end = state.start - 4;
                int index = state.start;
                long mixed = decoded[state.start] ^ decoded[state.start % 4];
                long position = state.end;
                long seed = longSeed;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = Long.valueOf(seed);
                    args[1] = Long.valueOf(position);
                    args[0] = Long.valueOf(mixed);
                    Object method = onItemLoaded.bitmapToByteArray(34959550);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (33043 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)), (ViewConfiguration.getPressedStateDuration() >> 16) + 3672, 18 - Color.green(0), 274510892, false, decodeString(first, second, (byte) (second + 1)), new Class[]{Long.TYPE, Long.TYPE, Long.TYPE});
                    }
                    charValue = ((Character) ((Method) method).invoke(null, args)).charValue();
                } catch (Throwable e) {
                    // The cause of an InvocationTargetException is rethrown so that the target's
                    // own exception surfaces; otherwise the reflection error is thrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = onItemLoaded.bitmapToByteArray(-568788433);
                    if (method == null) {
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (41334 - TextUtils.indexOf("", "", 0)), (byte) KeyEvent.getModifierMetaStateMask() + 3108, 44 - ImageFormat.getBitsPerPixel(0), -867090755, false, decodeString(first, second, (byte) second), new Class[]{Object.class, Object.class});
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
            // The four key chars are dropped; fewer than four decoded chars would make the length
            // negative, and the String constructor would throw.
            result[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Must run before decodeChars, because both the table helper key and each char transform read
     * longSeed.
     */
    static void initLongSeed() {
        longSeed = -7091288411503127862L;
    }

    private zzhc() {
    }

    // Builds a string from the encoded byte table.
    private static String decodeString(short start, short count, byte base) {
        // value starts at base + 112, reading from position 4 - start * 2, and the output holds
        // count * 3 + 1 bytes, each adding the next table entry.
        int value = base + 112;
        int position = 4 - (start * 2);
        byte[] table = encodedBytes;
        int last = count * 3;
        byte[] bytes = new byte[(last + 1)];
        int index;
        if (table == null) {
            index = 0;
            value += position;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index != last) {
                index++;
                value += table[position];
                position++;
            } else {
                return new String(bytes, 0);
            }
        }
    }

    /**
     * Lets checked exceptions pass without a throws clause; the return type allows throw
     * rethrow(...) at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initLongSeed();
        zza = new zzhc();
        char[] chars = {};
        // key is 1 minus the pressed-state duration shifted right by 16, so durations below 65536
        // ms give 1.
        int key = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] result = new Object[1];
        decodeChars(chars, key, result);
        // The decoded name is interned, and zzb gets a zzcq property carrying 1 before build().
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzcq property = new zzcq();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        int counter = deleteDirectoryFromInternalStoragedefault + 63;
        bitmapToByteArray = counter % 128;
        int unused = counter % 2;
    }
}

/*
 * Provides one shared encoder instance for zzbu values and, while the class loads, builds four
 * field descriptors tagged 1 to 4, each named by decrypting an int array. Method a first runs
 * every entry of the packed key table c$s11$0 through a reflected int-to-int helper to get round
 * keys. It then splits each pair of ints into two 32-bit halves and runs 16 rounds on them, with a
 * round function reached through reflection. Four chars come out of each pair.
 * JalteZoSDKSecureFileStorageHelper must fill c$s11$0 before a runs, and the reflected helpers
 * come from onItemLoaded by numeric id, with a fallback lookup when the first returns null.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.setShuffleMode;

final class zzdl implements ObjectEncoder {
    static final zzdl zza;
    private static final byte[] $$a = {};
    /**
     * Packed key table set by JalteZoSDKSecureFileStorageHelper; a unpacks each entry through a
     * reflected helper before using it.
     */
    private static int[] c$s11$0;
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;

    static {
        $$b = 255;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        byteArrayToBitmap = 1;
        deleteImagesFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        // Must come before the first call to a, which reads c$s11$0.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzdl();
        final int[] encoded0 = {};
        Object[] result0 = new Object[1];
        // TextUtils.indexOf("", "") is 0, so the length is 9.
        a(encoded0, TextUtils.indexOf("", "") + 9, result0);
        FieldDescriptor.Builder builder0 = FieldDescriptor.builder(((String) result0[0]).intern());
        zzay tag0 = new zzay();
        tag0.zza(1);
        builder0.withProperty(tag0.zzb()).build();
        final int[] encoded1 = {};
        float minVolume = AudioTrack.getMinVolume();
        Object[] result1 = new Object[1];
        // AudioTrack.getMinVolume returns 0.0, so the sign term is 0 and the length is 9.
        a(encoded1, 9 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzay tag1 = new zzay();
        tag1.zza(2);
        builder1.withProperty(tag1.zzb()).build();
        final int[] encoded2 = {};
        Object[] result2 = new Object[1];
        // Thread priority + 20 lies in 0..39, so the shift gives 0 and the length is 10.
        a(encoded2, 10 - (android.os.Process.getThreadPriority(0) + 20 >> 6), result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay tag2 = new zzay();
        tag2.zza(3);
        builder2.withProperty(tag2.zzb()).build();
        final int[] encoded3 = {};
        Object[] result3 = new Object[1];
        // For any touch slop below 256 the shift gives 0, so the length is 6.
        a(encoded3, 6 - (ViewConfiguration.getWindowTouchSlop() >> 8), result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzay tag3 = new zzay();
        tag3.zza(4);
        builder3.withProperty(tag3.zzb()).build();
        int counter = JalteZoSDKSecureFileStorageHelper + 61;
        deleteImagesFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
    }

    private zzdl() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        int counter = bitmapToByteArray + 123;
        byteArrayToBitmap = counter % 128;
        // Both parity branches make the same casts, so a value or context of the wrong type fails
        // with ClassCastException either way.
        if (counter % 2 == 0) {
            zzbu target = (zzbu) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        } else {
            zzbu target = (zzbu) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
    }

    /**
     * Erasure lets any Throwable be thrown as unchecked; the return type allows throw
     * rethrow$(...) at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decrypts the int blocks of encoded with a 16-round Feistel network whose round function
    // is resolved by reflection, and stores the first length chars in result[0].
    private static void a(int[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;

            // state holds position, which counts ints in encoded, and the left and right halves of
            // the block being decoded.
            setShuffleMode state = new setShuffleMode();
            char[] block = new char[4];
            // Each int yields two chars, so decoded is twice as long as encoded.
            char[] decoded = new char[encoded.length * 2];

            int[] keys = c$s11$0;
            Throwable error;
            failed: {
                // After this pass keys is used only for its length. roundKeys takes its contents
                // from the second unpacking below.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] unpacked = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int packed = keys[k];
                        int value;
                        try {
                            Object[] args = {packed};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                        4943 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 13, -447711579, false, "",
                                        new Class[] {int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Jumps past the labeled block to the shared unwrapping code at the
                            // end.
                            error = e;
                            break failed;
                        }
                        unpacked[k] = value;
                    }
                    keys = unpacked;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] keySource = c$s11$0;
                if (keySource != null) {
                    int sourceCount = keySource.length;
                    int[] unpackedSource = new int[sourceCount];
                    int k = 0;
                    while (k < sourceCount) {
                        int loopCounter = $11 + 93;
                        $10 = loopCounter % 128;
                        if (loopCounter % 2 != 0) {
                            int packed = keySource[k];
                            int value;
                            try {
                                Object[] args = {packed};
                                Object method = onItemLoaded.bitmapToByteArray(-149310921);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (KeyEvent.normalizeMetaState(0)
                                            + 28521), KeyEvent.normalizeMetaState(0) + 4943,
                                            13 - KeyEvent.getDeadChar(0, 0), -447711579, false, "",
                                            new Class[] {int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Unwraps InvocationTargetException so the helper's own exception
                                // is the one that surfaces.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            unpackedSource[k] = value;
                            k >>>= 1;
                            continue;
                        }
                        // On this path each entry is unpacked in order and k goes up by one.
                        int packed = keySource[k];
                        int value;
                        try {
                            Object[] args = {packed};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                char lookupChar = (char) (TextUtils.getOffsetAfter("", 0) + 28521);
                                int lookupStart = 4942 - (byte) KeyEvent.getModifierMetaStateMask();
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 12, -447711579, false,
                                        "", new Class[] {int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        unpackedSource[k] = value;
                        k++;
                    }
                    keySource = unpackedSource;
                }
                // The rounds read roundKeys[0] through roundKeys[17], so the table needs at least
                // 18 entries or an ArrayIndexOutOfBoundsException follows.
                System.arraycopy(keySource, 0, roundKeys, 0, keyCount);

                // Decoding always starts from the first int, whatever an earlier call left behind.
                state.position = 0;
                int counter = $10 + 75;
                $11 = counter % 128;
                int parity = counter % 2;

                while (true) {
                    if (state.position < encoded.length) {
                        // Each int splits into its high and low 16 bits. Every block reads two
                        // ints, so encoded must have an even length.
                        block[0] = (char) (encoded[state.position] >> 16);
                        block[1] = (char) encoded[state.position];
                        block[2] = (char) (encoded[state.position + 1] >> 16);
                        block[3] = (char) encoded[state.position + 1];

                        // The two chars rebuild the original int: 0x00010002 gives chars 1 and 2,
                        // and left = 65536 + 2 = 65538.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];

                        // Called with roundKeys here and again once the block is finished, so the
                        // two calls bracket each block's rounds.
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);

                        // Each round XORs left with its round key and mixes it through
                        // deleteImagesFromInternalStoragedefault. The reflected method then turns
                        // that and state into the value that becomes the new right.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                if (method == null) {
                                    char lookupChar = (char) (Color.blue(0) + 28521);
                                    int lookupStart = 4943 - Drawable.resolveOpacity(0, 0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 12,
                                            -1318457130, false, "",
                                            new Class[] {Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            // The halves rotate: the old right becomes left and the round output
                            // becomes right.
                            state.left = state.right;
                            state.right = value;
                        }
                        // Swapping back cancels the rotation from the last round before the final
                        // key XORs.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;

                        // Keys 16 and 17 are applied once per block, after all 16 rounds.
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;

                        // >>> keeps the high chars free of sign extension when a half is negative.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);

                        // position counts ints and each block covers two of them, so its four
                        // chars start at position * 2.
                        decoded[state.position * 2] = block[0];
                        decoded[state.position * 2 + 1] = block[1];
                        decoded[state.position * 2 + 2] = block[2];
                        decoded[state.position * 2 + 3] = block[3];

                        try {
                            Object[] args = {state, state};
                            // This helper advances state.position to the next block; continue then
                            // tests the loop bound again.
                            Object method = onItemLoaded.bitmapToByteArray(2004805849);
                            if (method == null) {
                                char lookupChar = (char) (View.getDefaultSize(0, 0) + 58933);
                                int lookupStart = TextUtils.lastIndexOf("", '0', 0, 0) + 3586;
                                int lookupLength = 9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                byte nameStart = (byte) -1;
                                byte nameCount = (byte) (nameStart + 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                        lookupLength, 1698114635, false, $$c(nameStart, nameCount, (byte) nameCount),
                                        new Class[] {Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            // break leaves the decoding loop and falls through to the unwrapping
                            // code after the labeled block.
                            error = e;
                            break;
                        }
                    }
                    // Reached once every block is decoded; only the first length chars are kept.
                    result[0] = new String(decoded, 0, length);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Fills the key table that a reads; the static initializer calls it before any decryption.
     */
    static void JalteZoSDKSecureFileStorageHelper() {
        c$s11$0 = new int[] {};
    }

    // Builds a string of count * 3 + 1 bytes from the running sum over $$a.
    private static String $$c(byte start, short count, byte base) {
        // The callers pass start -1 and count and base 0. That gives last 0 and value 121, so one
        // byte is written and the method returns before reading data.
        int last = count * 3;
        int value = base * 4 + 121;
        byte[] data = $$a;
        int index = start + 4;
        byte[] out = new byte[last + 1];
        int pos = -1;

        // Only a null table adds the index into the starting value.
        if (data == null) {
            value = index + value;
        }

        while (true) {
            pos++;
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                // String(byte[], 0) makes each char the byte & 0xff.
                return new String(out, 0);
            }
            // index is incremented before this read, so the first value added comes from
            // data[start + 5].
            value += data[index];
        }
    }
}

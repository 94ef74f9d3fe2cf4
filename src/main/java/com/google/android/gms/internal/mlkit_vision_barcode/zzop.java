/*
 * Implements a Firebase ObjectEncoder for zzvf values, with one shared instance held in zza. Class
 * loading sets xorSeed first, then runs decodeString to produce a string that is interned and used
 * as the name of a FieldDescriptor carrying a zzfa property built with 1. decodeString reads
 * xorSeed and resolves each per-character step as a reflected Method through onItemLoaded, with
 * decodeName supplying one argument of that lookup. The static int counters are stepped by fixed
 * amounts modulo 128 and are shared by every method of the class.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.onItemLoaded;
import decoding.setCaptioningEnabled;

final class zzop implements ObjectEncoder {
    /**
     * Set only by initXorSeed. decodeString mixes it into the key given to byteArrayToBitmap and
     * into the third argument of each per-character call, so it must be set before any decode.
     */
    private static long xorSeed;
    /**
     * Source array read by decodeName. It has no elements, so decodeName works only for a length
     * of 1, where the loop exits before indexing it.
     */
    private static final byte[] emptyBytes = {};
    private static final int maxIndex;
    /**
     * Each pass of decodeString stores (stateCounterB + a fixed step) % 128 in stateCounterA,
     * which keeps it in 0..127. stateCounterB is never changed after class loading.
     */
    private static int stateCounterA;
    private static int stateCounterB;
    /**
     * These follow the same pattern: encode sets indexA to (indexB + 71) % 128, and class loading
     * sets indexD to (indexC + 97) % 128.
     */
    private static int indexA;
    private static int indexB;
    private static int indexC;
    private static int indexD;
    static final zzop zza;

    static {
        maxIndex = 35;
        stateCounterA = 0;
        stateCounterB = 1;
        indexA = 0;
        indexB = 1;
        indexC = 0;
        indexD = 1;
        // Must run before decodeString below. Until then xorSeed is still the default 0, so any
        // decode run earlier would use seed 0.
        initXorSeed();
        zza = new zzop();
        char[] emptyChars = {};
        // A key-repeat timeout below 65536 ms shifts to 0, which gives an offset of 1.
        int decodeLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1;
        Object[] decoded = new Object[1];
        decodeString(emptyChars, decodeLength, decoded);
        // The decoded text becomes the descriptor's name. The built descriptor is not kept
        // anywhere.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decoded[0]).intern());
        zzfa fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        // indexC is still 0 here, so nextD is 97 and indexD becomes 97. Because 97 is odd, the
        // branch below is not taken during class loading.
        int nextD = indexC + 97;
        indexD = nextD % 128;
        if (nextD % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(final Object value, final Object encoderContext) {
        final int check = 2 % 2;
        final int nextA = indexB + 71;
        indexA = nextA % 128;
        final int parity = nextA % 2;
        final zzvf typedValue = (zzvf) value;
        final ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string; each decoding step is resolved by reflection.
    private static void decodeString(final char[] encoded, final int offset, final Object[] result) {
        try {
            final int check = 2 % 2;
            final setCaptioningEnabled enabled = new setCaptioningEnabled();
            // The first four chars of the returned buffer act as a repeating key. Only the chars
            // from index 4 onward become output.
            final char[] chars = setCaptioningEnabled.byteArrayToBitmap(xorSeed ^ 0x8adcf6a32406767L, encoded, offset);
            enabled.start = 4;
            final int next = stateCounterB + 53;
            stateCounterA = next % 128;
            final int parity = next % 2;
            // Nothing in the loop body changes enabled.start except the second reflected call, so
            // that call must advance it for the loop to end.
            while (enabled.start < chars.length) {
                final int nextLoop = stateCounterB + 21;
                stateCounterA = nextLoop % 128;
                final int loopParity = nextLoop % 2;
                enabled.end = enabled.start - 4;
                final int index = enabled.start;
                // Each char is XORed with the key char at start % 4. For example, index 6 uses
                // chars[2], and end there is 2.
                final long xored = chars[enabled.start] ^ chars[enabled.start % 4];
                final long endValue = enabled.end;
                final long seed = xorSeed;
                Throwable failure;
                labelA: {
                    char charValue;
                    try {
                        final Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = endValue;
                        args[0] = xored;
                        // Returns a Method already resolved for this int key, or null. On null,
                        // deleteImagesFromInternalStoragedefault resolves one that takes three
                        // longs.
                        Object method = onItemLoaded.bitmapToByteArray(34959550);
                        if (method == null) {
                            final char ch = (char) (Color.red(0) + 33042);
                            final int offsetA = 3671 - (byte) KeyEvent.getModifierMetaStateMask();
                            final int offsetB = 18 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            final byte bArg1 = (byte) 0;
                            final byte bArg2 = (byte) (bArg1 - 1);
                            // bArg2 is -1 and the third argument is 0, so decodeName(0, -1, 0)
                            // gets a length of 0*2+1 = 1.
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(ch, offsetA, offsetB, 274510892, false, decodeName(bArg1, bArg2, (byte) (bArg2 + 1)), new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break labelA;
                    }
                    // Writing back into the same slot leaves key chars 0..3 unchanged for later
                    // positions.
                    chars[index] = charValue;
                    try {
                        final Object[] args2 = {enabled, enabled};
                        Object obj = onItemLoaded.bitmapToByteArray(-568788433);
                        if (obj == null) {
                            final long uptimeMillis = SystemClock.uptimeMillis();
                            final char ch2 = (char) ((uptimeMillis < 0L ? -1 : ((uptimeMillis == 0L) ? 0 : 1)) + 41333);
                            final int offsetC = 3106 - TextUtils.indexOf("", '0');
                            final int offsetD = 44 - TextUtils.lastIndexOf("", '0', 0);
                            // 35 & 5 is 1 and bArg4 is -1, so decodeName receives (1, -1, 0) and
                            // again builds one byte.
                            final byte bArg3 = (byte) (maxIndex & 0x5);
                            final byte bArg4 = (byte) -bArg3;
                            obj = onItemLoaded.deleteImagesFromInternalStoragedefault(ch2, offsetC, offsetD, -867090755, false, decodeName(bArg3, bArg4, (byte) (bArg4 + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) obj).invoke(null, args2);
                        // The continue skips the failure handling below, which only a caught
                        // throwable reaches.
                        continue;
                    } catch (Throwable throwable) {
                        failure = throwable;
                    }
                }
                // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown
                // when there is one.
                final Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four key chars. A 7-char buffer, for example, yields a 3-char string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static void initXorSeed() {
        xorSeed = 2477546208291257494L;
    }

    private zzop() {
    }

    /**
     * Builds countHalf*2+1 bytes, starting from 113 - valueBase and subtracting a source byte
     * after each one. source is never null, so the else branch does not run. The callers here pass
     * countHalf 0, and new String(out, 0) maps each byte to a char whose high byte is 0.
     */
    private static String decodeName(final short valueBase, final int startIndex, final short countHalf) {
        int value = 113 - valueBase;
        final int length = countHalf * 2 + 1;
        int index = startIndex + 4;
        final byte[] source = zzop.emptyBytes;
        final byte[] out = new byte[length];
        int pos = 0;
        if (source != null) {
            pos = 0;
        }
        else {
            value += -index;
        }
        while (true) {
            ++index;
            out[pos] = (byte)value;
            if (++pos == length) {
                break;
            }
            value += -source[index];
        }
        return new String(out, 0);
    }

    /**
     * The cast to T is erased, so t is thrown unchanged. The signature still lets callers write
     * throw sneakyThrow(t) without declaring checked exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}

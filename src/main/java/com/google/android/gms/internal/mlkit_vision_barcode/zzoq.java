/*
 * Implements a Firebase ObjectEncoder for zzvg values, with one shared instance held in zza. Class
 * loading sets xorSeed and then calls decodeString twice, each time with a different offset. Each
 * result is interned and used as the name of a FieldDescriptor whose zzfa property is built with 1
 * and then 2. decodeString depends on xorSeed and resolves each per-character step as a reflected
 * Method through onItemLoaded, using decodeName for one argument of the lookup. The static
 * counters are stepped modulo 128 and are shared across the class.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.onItemLoaded;
import decoding.setCaptioningEnabled;

final class zzoq implements ObjectEncoder {
    /**
     * Assigned only in initXorSeed. Until that runs it is 0, and decodeString derives both its
     * buffer key and its per-character argument from it.
     */
    private static long xorSeed;
    /**
     * Empty source for decodeName. It is safe only because every call here asks for a length of 1,
     * which stops the loop before the first read.
     */
    private static final byte[] emptyBytes = {};
    private static final int maxIndex;
    /**
     * decodeString sets stateCounterB to (stateCounterA + 41 or 103) % 128. stateCounterA is never
     * reassigned after class loading, so it stays 0.
     */
    private static int stateCounterA;
    private static int stateCounterB;
    /**
     * encode sets indexB to (indexA + 55) % 128, and class loading sets indexD to (indexC + 33) %
     * 128.
     */
    private static int indexA;
    private static int indexB;
    private static int indexC;
    private static int indexD;
    static final zzoq zza;

    static {
        maxIndex = 124;
        stateCounterA = 0;
        stateCounterB = 1;
        indexA = 0;
        indexB = 1;
        indexC = 0;
        indexD = 1;
        // This call must precede both decodeString calls, or the decodes would run with seed 0.
        initXorSeed();
        zza = new zzoq();
        char[] emptyChars = {};
        int indexOf = TextUtils.indexOf("", "", 0);
        Object[] decoded = new Object[1];
        decodeString(emptyChars, indexOf, decoded);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decoded[0]).intern());
        zzfa fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        char[] emptyChars2 = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // This is 1 minus the sign of the boot-relative clock. A positive reading gives an offset
        // of 0.
        int offset = 1 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1));
        Object[] decoded2 = new Object[1];
        decodeString(emptyChars2, offset, decoded2);
        // Same pattern as the first descriptor, but this one carries a zzfa property built with 2.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) decoded2[0]).intern());
        zzfa fieldPropertyBuilder2 = new zzfa();
        fieldPropertyBuilder2.zza(2);
        builder1.withProperty(fieldPropertyBuilder2.zzb()).build();
        // indexC is 0, so nextD is 33 and odd, and the branch below is skipped while the class
        // loads.
        int nextD = indexC + 33;
        indexD = nextD % 128;
        if (nextD % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(final Object value, final Object encoderContext) {
        final int check = 2 % 2;
        final int nextA = indexA + 55;
        indexB = nextA % 128;
        final int parity = nextA % 2;
        final zzvg typedValue = (zzvg) value;
        final ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string; each decoding step is resolved by reflection.
    private static void decodeString(final char[] encoded, final int offset, final Object[] result) {
        try {
            final int check = 2 % 2;
            final setCaptioningEnabled enabled = new setCaptioningEnabled();
            // The returned buffer holds four leading key chars followed by the chars to be
            // transformed.
            final char[] chars = setCaptioningEnabled.byteArrayToBitmap(xorSeed ^ 0x8adcf6a32406767L, encoded, offset);
            enabled.start = 4;
            final int next = stateCounterA + 41;
            stateCounterB = next % 128;
            final int parity = next % 2;
            // The loop ends only when the second reflected call moves enabled.start forward,
            // because no other line in the body changes it.
            while (enabled.start < chars.length) {
                final int nextLoop = stateCounterA + 103;
                stateCounterB = nextLoop % 128;
                final int loopParity = nextLoop % 2;
                enabled.end = enabled.start - 4;
                final int index = enabled.start;
                // Key chars repeat every four positions. At start 5, for example, chars[1] is used
                // and end is 1.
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
                        // The cached Method for this key is used when present. Otherwise it is
                        // resolved with a signature of three longs.
                        Object method = onItemLoaded.bitmapToByteArray(34959550);
                        if (method == null) {
                            final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // A thread CPU time of 0 or more compares above -1, which gives 33041
                            // + 1 = 33042.
                            final char ch = (char) (33041 + (currentThreadTimeMillis < -1L ? -1 : ((currentThreadTimeMillis == -1L) ? 0 : 1)));
                            // Any pid below 2^22 shifts to 0, which leaves 3672.
                            final int offsetA = 3672 - (android.os.Process.myPid() >> 22);
                            final int offsetB = TextUtils.getOffsetAfter("", 0) + 18;
                            final byte bArg1 = (byte) 0;
                            final byte bArg2 = (byte) bArg1;
                            // bArg1 and bArg2 are both 0, so decodeName(0, 0, 0) gets a length of
                            // 1 - 0*3 = 1.
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(ch, offsetA, offsetB, 274510892, false, decodeName(bArg1, bArg2, (byte) (bArg2 + 0)), new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break labelA;
                    }
                    // The output slot is written in place, so the key chars at 0..3 stay intact
                    // for the positions that follow.
                    chars[index] = charValue;
                    try {
                        final Object[] args2 = {enabled, enabled};
                        Object obj = onItemLoaded.bitmapToByteArray(-568788433);
                        if (obj == null) {
                            final char ch2 = (char) (TextUtils.getCapsMode("", 0, 0) + 41334);
                            final int offsetC = 3107 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            final int offsetD = 46 - (zoomControlsTimeout < 0L ? -1 : ((zoomControlsTimeout == 0L) ? 0 : 1));
                            // The arguments are (1, 0, 0), so the length is again 1 and only one
                            // byte is stored.
                            final byte bArg3 = (byte) 1;
                            final byte bArg4 = (byte) (bArg3 - 1);
                            obj = onItemLoaded.deleteImagesFromInternalStoragedefault(ch2, offsetC, offsetD, -867090755, false, decodeName(bArg3, bArg4, (byte) (bArg4 + 0)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) obj).invoke(null, args2);
                        // Jumps to the next pass. Only a throwable caught above falls through to
                        // the rethrow below.
                        continue;
                    } catch (Throwable throwable) {
                        failure = throwable;
                    }
                }
                // When the reflected target threw, invoke wraps that exception. Its cause is
                // rethrown first so callers see the original exception.
                final Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Skips the four key chars. An 8-char buffer gives a 4-char result.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable t) {
            // Rethrows through an erased generic cast, so checked exceptions escape without a
            // throws clause.
            throw sneakyThrow(t);
        }
    }

    static void initXorSeed() {
        xorSeed = 1730636993450990561L;
    }

    private zzoq() {
    }

    /**
     * Builds 1 - countArg*3 bytes from 113 - valueBase, adding source bytes between stores. With
     * countArg 0 the length is 1 and the empty source is never indexed. A positive countArg would
     * give a length of 0 or less, which new byte[] rejects.
     */
    private static String decodeName(final int valueBase, final short startIndex, final short countArg) {
        final byte[] source = zzoq.emptyBytes;
        final int length = 1 - countArg * 3;
        int value = 113 - valueBase;
        int index = 4 - startIndex * 3;
        final byte[] out = new byte[length];
        int pos = 0;
        if (source != null) {
            pos = 0;
        }
        else {
            index++;
            value = length + value;
        }
        while (true) {
            out[pos] = (byte)value;
            if (++pos == length) {
                break;
            }
            value += source[index];
            ++index;
        }
        return new String(out, 0);
    }

    /**
     * Returns only in its declared type. In practice it always throws t unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}

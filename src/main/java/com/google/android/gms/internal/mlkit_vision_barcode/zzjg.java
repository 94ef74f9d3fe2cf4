/*
 * Builds three Firebase FieldDescriptors for the singleton encoder zza. Their names are strings
 * that decryptObject puts together from consecutive slices of encodedChars, and each descriptor
 * gets a property from zzfa's zzb after zza is called with 1, 2 or 3. decryptObject turns each
 * source char into a long by calling reflectively resolved methods that MethodCache supplies and
 * caches by integer id, then mixes that long with its position, encodedKey and the char argument.
 * decodeBytes supplies the name strings used to resolve those methods, and rethrow lets the
 * checked throwables from reflective calls escape undeclared. The static block calls
 * initEncodedState before the first decryptObject call, and that order is required.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.IndexHolder;
import decoder.MethodCache;

final class zzjg implements ObjectEncoder {
    /**
     * Source characters: decryptObject reads one char per output char, starting at its offset
     * argument.
     */
    private static char[] encodedChars;
    /**
     * Passed as the third argument to the four-argument mixing method for every character.
     */
    private static long encodedKey;
    /**
     * decodeBytes indexes this array only when it is asked for more than one output byte.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedSalt;
    /**
     * Counters that each decoding step updates modulo 128, so for non-negative sums they stay
     * within 0 to 127.
     */
    private static int stateIndexA;
    private static int stateIndexB;
    private static int encodeStateA;
    private static int encodeStateB;
    private static int decodeStateA;
    private static int decodeStateB;
    /**
     * Shared instance; the private constructor makes this the only instance created here.
     */
    static final zzjg zza;

    static {
        encodedSalt = 112;
        stateIndexA = 0;
        stateIndexB = 1;
        encodeStateA = 0;
        encodeStateB = 1;
        decodeStateA = 0;
        decodeStateB = 1;
        // Must come before the decryptObject calls below, because they read encodedChars and
        // encodedKey.
        initEncodedState();
        zza = new zzjg();
        // Elapsed time since boot is positive on a running device, so the sign term adds 1 and c0
        // is 16565.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char c0 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 16564);
        // indexOf("", "") returns 0 and lastIndexOf("", '0') returns -1, so this call reads 23
        // chars starting at offset 0.
        int length0 = 23 - TextUtils.indexOf("", "");
        int offset0 = -1 - TextUtils.lastIndexOf("", '0');
        Object[] result0 = new Object[1];
        decryptObject(c0, length0, offset0, result0);
        // The returned string is interned and becomes the descriptor name; fields two and three
        // repeat this with the values 2 and 3.
        FieldDescriptor.Builder builder0 = FieldDescriptor.builder(((String) result0[0]).intern());
        zzfa fieldPropertyBuilder0 = new zzfa();
        fieldPropertyBuilder0.zza(1);
        builder0.withProperty(fieldPropertyBuilder0.zzb()).build();
        // getBitsPerPixel returns -1 for format 0, so c1 is 40754.
        char c1 = (char) (40753 - ImageFormat.getBitsPerPixel(0));
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so length1 is 7. Since
        // indexOf returns -1, offset1 is 23, right after the first 23-char slice.
        int length1 = Color.rgb(0, 0, 0) + 16777223;
        int offset1 = 22 - TextUtils.indexOf("", '0', 0);
        Object[] result1 = new Object[1];
        decryptObject(c1, length1, offset1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzfa fieldPropertyBuilder1 = new zzfa();
        fieldPropertyBuilder1.zza(2);
        builder1.withProperty(fieldPropertyBuilder1.zzb()).build();
        // When the zoom timeout and the uptime are positive, this reads 9 chars from offset 30, so
        // the three names come from slices 0–22, 23–29 and 30–38.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char c2 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 61296);
        long uptimeMillis = SystemClock.uptimeMillis();
        int length2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8;
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        int offset2 = (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1) + 29;
        Object[] result2 = new Object[1];
        decryptObject(c2, length2, offset2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzfa fieldPropertyBuilder2 = new zzfa();
        fieldPropertyBuilder2.zza(3);
        builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        // Advances decodeStateB from decodeStateA by 35, modulo 128.
        int a = decodeStateA;
        decodeStateB = (a + 35) % 128;
        int b = (a + 35) % 2;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int b2 = 2 % 2;
        // Advances encodeStateA from encodeStateB by 47, modulo 128; the parity of the sum picks
        // which branch runs.
        int b = encodeStateB + 47;
        encodeStateA = b % 128;
        if (b % 2 != 0) {
            zzpi zzpi2 = (zzpi) obj;
            ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) obj2;
            int length = 27 / 0;
            throw null;
        }
        zzpi zzpi2 = (zzpi) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes an obfuscated string into objArr[0] through reflectively resolved helpers.
    private static void decryptObject(char c, int i2, int i3, Object[] objArr) {
        // Works in two passes. The first pass fills jArr with one mixed long per output position,
        // and the second pass narrows those longs to chars.
        try {
            int zero = 2 % 2;
            IndexHolder holder = new IndexHolder();
            // An i2 of zero skips both loops and yields an empty string.
            long[] jArr = new long[i2];
            holder.index = 0;
            Throwable th;
            outer:
            while (true) {
                // Nothing in this method increments holder.index, so both loops rely on the
                // reflectively invoked method to advance it.
                if (holder.index >= i2) {
                    char[] chars = new char[i2];
                    holder.index = 0;
                    while (holder.index < i2) {
                        // The cast keeps only the low 16 bits of each mixed long.
                        chars[holder.index] = (char) (int) jArr[holder.index];
                        try {
                            Object[] args = {holder, holder};
                            // Looks up the Method by id first; resolveMethod runs only when the
                            // cache returns null.
                            Object method = MethodCache.getCachedMethod(-1735352777);
                            if (method == null) {
                                // For typical platform values the shifts add zero, which gives
                                // 58575, 1218 and 12, the same arguments built at the other site
                                // for this id.
                                method = MethodCache.resolveMethod((char) (58575
                                        - (android.os.Process.myPid() >> 22)),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1218,
                                        12 - (KeyEvent.getMaxKeyCode() >> 16), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th1) {
                            // Jumps to the code below, which unwraps and rethrows the failure.
                            th = th1;
                            break outer;
                        }
                        int i6 = stateIndexB + 15;
                        stateIndexA = i6 % 128;
                        int i7 = i6 % 2;
                    }
                    // The method is void, so the caller gets the string through objArr[0].
                    objArr[0] = new String(chars);
                    return;
                }
                int i = stateIndexB + 27;
                stateIndexA = i % 128;
                int i4 = i % 2;
                int i5 = holder.index;
                // If the offset plus the length runs past encodedChars, this line throws, and the
                // outer catch rethrows that exception.
                char c2 = encodedChars[i3 + i5];
                long decoded;
                try {
                    Object[] args = {(int) c2};
                    Object method = MethodCache.getCachedMethod(1132670640);
                    if (method == null) {
                        method = MethodCache.resolveMethod((char) (58575
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1218,
                                MotionEvent.axisFromString("") + 13, 1372252706, false, "", new Class[]{int.class});
                    }
                    // The invoked method's result is unboxed as a Long; any other return type
                    // fails the cast and goes through the catch.
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th1) {
                    th = th1;
                    break;
                }
                long j = i5;
                long key = encodedKey;
                long mixed;
                try {
                    // The arguments are filled in reverse but keep their order by index: decoded
                    // value, position, key, then the char argument.
                    Object[] args = new Object[4];
                    args[3] = (int) c;
                    args[2] = key;
                    args[1] = j;
                    args[0] = decoded;
                    Object method = MethodCache.getCachedMethod(617652916);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        // getMaxVolume is 1.0 and the two conversions of zero return 0, so these
                        // arguments are 0, 2908 and 11.
                        char c3 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int i8 = 2908 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int i9 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 11;
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 - 1);
                        // With b set to 0, decodeBytes returns a one-byte string without reading
                        // encodedBytes.
                        method = MethodCache.resolveMethod(c3, i8, i9, 916022822, false,
                                decodeBytes(b1, b2, (byte) (b2 + 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th1) {
                    th = th1;
                    break;
                }
                // Each position is written exactly once, by the iteration whose holder.index
                // matches it.
                jArr[i5] = mixed;
                try {
                    Object[] args = {holder, holder};
                    Object method = MethodCache.getCachedMethod(-1735352777);
                    if (method == null) {
                        // getGidForName("") returns -1, so c3 is 58575, matching the other
                        // resolution of this id.
                        char c3 = (char) (58574 - android.os.Process.getGidForName(""));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = MethodCache.resolveMethod(c3,
                                1219 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                TextUtils.getOffsetAfter("", 0) + 12, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Restarts the outer loop, which checks the advanced index.
                    continue;
                } catch (Throwable th1) {
                    th = th1;
                }
                break;
            }
            // Reflective invoke wraps the target's exception in InvocationTargetException;
            // throwing the cause shows callers the original failure.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable undeclared) {
            // Passes every throwable through unchanged, including checked ones, which the
            // signature does not declare.
            throw rethrow(undeclared);
        }
    }

    /**
     * Resets the decoding inputs; the static initializer calls it before any decoding.
     */
    static void initEncodedState() {
        encodedChars = new char[]{};
        encodedKey = -7237122658948210922L;
    }

    private zzjg() {
    }

    // Builds a method name from encodedBytes.
    private static String decodeBytes(int i, short s, byte b) {
        // The output has 2*b+1 bytes. The first byte is 3*i+107, and each later byte subtracts
        // encodedBytes[s+5], encodedBytes[s+6], and so on from the running value. For example, b=0
        // returns after writing one byte.
        int i2 = s + 4;
        int i3 = (i * 3) + 107;
        byte[] bArr = encodedBytes;
        int i4 = b * 2;
        byte[] bArr2 = new byte[i4 + 1];
        int i6;
        if (bArr == null) {
            i3 += -i2;
            i6 = 0;
        } else {
            i6 = 0;
        }
        while (true) {
            i2++;
            bArr2[i6] = (byte) i3;
            if (i6 == i4) {
                // The String(byte[], int hibyte) constructor sets each char to (hibyte << 8) |
                // (byte & 0xff); a hibyte of 0 keeps only the low byte.
                return new String(bArr2, 0);
            }
            byte b1 = bArr[i2];
            i6++;
            i3 += -b1;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write "throw rethrow(x)" as a statement.
        throw (T) thrown;
    }
}

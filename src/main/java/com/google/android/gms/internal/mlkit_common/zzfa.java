/*
 * Encodes a zzlc message through the Firebase ObjectEncoder interface, using one shared instance
 * held in zza. When the class loads, the static block sets xorKey first. It then decodes three
 * field names with decodeString and builds a FieldDescriptor for each, passing 1, 2 and 3 to a
 * zzay's zza before attaching its zzb result as a property. decodeString rebuilds each name one
 * char at a time through two helper methods that it looks up reflectively through MethodRegistry.
 * decodeLiteral supplies a string argument for each of those lookups.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.DecodeCursor;
import guard.MethodRegistry;

final class zzfa implements ObjectEncoder {
    /**
     * Key shared by every decodeString call; it stays zero until initXorKey runs, so no decoding
     * may happen before that.
     */
    private static long xorKey;
    /**
     * decodeLiteral indexes this only when count is nonzero; both calls in this class pass a count
     * of 0, so it is never read.
     */
    private static final byte[] dataTable = new byte[]{};
    private static final int tableLength = 162;
    private static int decodeSeed = 0;
    private static int decodeState = 1;
    private static int encodeState = 0;
    private static int encodeSeed = 1;
    private static int initState = 0;
    private static int initSeed = 1;
    /**
     * The only instance, since the constructor is private.
     */
    static final zzfa zza;

    // Decodes an encrypted char sequence; the decoded string is stored in result[0].
    private static void decodeString(char[] data, int offset, Object[] result) {
        try {
            int zero = 2 % 2;
            DecodeCursor extract = new DecodeCursor();
            // The first four chars that prepare returns act as a prefix: the loop mixes them into
            // each later char, and the final string leaves them out.
            char[] chars = DecodeCursor.prepare(xorKey ^ 0x8adcf6a32406767L, data, offset);
            extract.start = 4;
            int step = decodeSeed + 65;
            decodeState = step % 128;
            int parity = step % 2;
            // Nothing in this method changes extract.start, so the loop ends only if the second
            // helper call, which receives the cursor, advances it.
            while (extract.start < chars.length) {
                int loopStep = decodeSeed + 47;
                decodeState = loopStep % 128;
                int loopParity = loopStep % 2;
                extract.end = extract.start - 4;
                int index = extract.start;
                // Indices 0 to 3 cycle as start grows; for example, start 6 pairs chars[6] with
                // chars[2].
                long mixed = chars[extract.start] ^ chars[extract.start % 4];
                // Position within the output, so it is 0 for the first char after the prefix.
                long relative = extract.end;
                long key = xorKey;
                Throwable failure;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = relative;
                        args[0] = mixed;
                        // The helper method is resolved reflectively once and cached afterwards.
                        Object method = MethodRegistry.cached(34959550);
                        if (method == null) {
                            // Color.rgb(0, 0, 0) is 0xFF000000 (-16777216), so marker is 33042.
                            // With a fade duration below 65536, lookupStart is 3672, and with a
                            // non-negative thread time, lookupLength is 18.
                            char marker = (char) (Color.rgb(0, 0, 0) + 16810258);
                            int lookupStart = 3672 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int lookupLength = 19 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            byte seed = (byte) 1;
                            byte shift = (byte) (seed - 1);
                            // decodeLiteral(1, 0, 0) returns a one-char string built from the byte
                            // 113 without reading dataTable; the resolved helper must take three
                            // longs.
                            method = MethodRegistry.resolve(marker, lookupStart, lookupLength, 274510892, false,
                                    decodeLiteral(seed, shift, (byte) shift), new Class[]{long.class, long.class, long.class});
                        }
                        // Invoked statically with (mixed, relative, xorKey); the returned
                        // Character becomes the next output char.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        // A failure skips the cursor step and goes straight to the unwrapping
                        // below.
                        break failed;
                    }
                    // Written back in place, so chars also serves as the output buffer.
                    chars[index] = decoded;
                    try {
                        Object[] args = {extract, extract};
                        Object method = MethodRegistry.cached(-568788433);
                        if (method == null) {
                            char marker = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 41334);
                            int lookupStart = (byte) KeyEvent.getModifierMetaStateMask() + 3108;
                            int lookupLength = Gravity.getAbsoluteGravity(0, 0) + 45;
                            byte seed = (byte) 0;
                            byte shift = (byte) seed;
                            // decodeLiteral(0, 0, 0) gives the single byte 112.
                            method = MethodRegistry.resolve(marker, lookupStart, lookupLength, -867090755, false,
                                    decodeLiteral(seed, shift, (byte) shift), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Only a fully successful step continues the loop; reaching the code below
                        // means one of the helpers threw.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reflective invocation wraps the helper's exception in InvocationTargetException,
                // so the underlying cause is rethrown when there is one.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four-char prefix; for example, 9 chars yield a 5-char string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it, even when it is checked.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Starts from base + 112 and adds successive dataTable deltas, one byte per char, into an
     * array of 1 - 2*count bytes, so count must be zero or negative. With count 0 it returns a
     * one-char string at once; for example, base 1 gives the byte 113. The hibyte of 0 maps each
     * byte to a char between 0 and 255.
     */
    private static String decodeLiteral(byte base, short index, byte count) {
        int position = 4 - index * 4;
        byte[] table = dataTable;
        int value = base + 112;
        int doubled = count * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int written = -1;
        if (table == null) {
            value += position++;
        }
        while (true) {
            written++;
            bytes[written] = (byte) value;
            if (written == last) {
                return new String(bytes, 0);
            }
            byte delta = table[position];
            position++;
            value += delta;
        }
    }

    /**
     * Casting to the unchecked type variable lets any Throwable escape without a throws clause;
     * the method never returns, and callers put throw before it only to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Must come first, because each decodeString call below reads xorKey.
        initXorKey();
        zza = new zzfa();
        // getBitsPerPixel(0) returns -1 for the unknown format, so offset is 0.
        int offset = -1 - ImageFormat.getBitsPerPixel(0);
        Object[] result = new Object[1];
        decodeString(new char[0], offset, result);
        // The decoded name is interned before it is used as the descriptor name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        // This is 0 for any long-press timeout below 65536.
        offset = ViewConfiguration.getLongPressTimeout() >> 16;
        result = new Object[1];
        decodeString(new char[0], offset, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzay();
        property.zza(2);
        builder.withProperty(property.zzb()).build();
        float maxVolume = AudioTrack.getMaxVolume();
        // One minus the sign of the maximum volume, so a positive volume gives 0.
        offset = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        result = new Object[1];
        decodeString(new char[0], offset, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzay();
        property.zza(3);
        builder.withProperty(property.zzb()).build();
        int step = initSeed + 69;
        initState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private zzfa() {
    }

    /**
     * A different value here changes the key that prepare receives, and with it every decoded
     * name.
     */
    static void initXorKey() {
        xorKey = -6102157141786278847L;
    }

    @Override
    public final void encode(Object value, Object target) {
        int zero = 2 % 2;
        int step = encodeSeed + 25;
        encodeState = step % 128;
        if (step % 2 != 0) {
            zzlc message = (zzlc) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            throw null;
        }
        // value must be a zzlc and target an ObjectEncoderContext; otherwise the casts throw
        // ClassCastException.
        zzlc message = (zzlc) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}

/*
 * Encodes a zzld message through the Firebase ObjectEncoder interface, using the single instance
 * in zza. The static block follows the same steps as zzfa: it sets xorKey, then decodes three
 * field names and builds a FieldDescriptor for each, passing 1, 2 and 3 to zzay's zza.
 * decodeString resolves its two helpers by reflection with the same registry ids as zzfa but
 * derives its lookup arguments differently. decodeLiteral here subtracts table deltas instead of
 * adding them.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.DecodeCursor;
import guard.MethodRegistry;

final class zzfb implements ObjectEncoder {
    /**
     * Read by every decodeString call, so initXorKey has to run before any decoding.
     */
    private static long xorKey;
    /**
     * Every decodeLiteral call here passes a count of 0, so this empty table is never indexed.
     */
    private static final byte[] dataTable = new byte[]{};
    /**
     * Only its low bit is used: 71 & 1 gives the seed 1 for the first helper lookup.
     */
    private static final int tableLength = 71;
    private static int decodeState = 0;
    private static int decodeSeed = 1;
    private static int encodeSeed = 0;
    private static int encodeState = 1;
    private static int initState = 0;
    private static int initSeed = 1;
    /**
     * The only instance, since the constructor is private.
     */
    static final zzfb zza;

    // Decodes an encrypted char sequence; the decoded string is stored in result[0].
    private static void decodeString(char[] data, int offset, Object[] result) {
        try {
            int zero = 2 % 2;
            DecodeCursor extract = new DecodeCursor();
            // prepare receives the class key mixed with the same constant zzfa uses; its first
            // four chars form the prefix.
            char[] chars = DecodeCursor.prepare(xorKey ^ 0x8adcf6a32406767L, data, offset);
            extract.start = 4;
            int step = decodeSeed + 103;
            decodeState = step % 128;
            int parity = step % 2;
            // The loop ends only if the second helper advances extract.start, since this method
            // never changes it.
            while (extract.start < chars.length) {
                int loopStep = decodeSeed + 91;
                decodeState = loopStep % 128;
                int loopParity = loopStep % 2;
                extract.end = extract.start - 4;
                int index = extract.start;
                // Each char is XORed with one of the four prefix chars, chosen by start % 4.
                long mixed = chars[extract.start] ^ chars[extract.start % 4];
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
                            // convertQuartSecToDecDegrees(0) is 0.0, so marker is 33042.
                            // lookupStart is 3672 while the fading-edge length stays below 65536,
                            // and lookupLength is 18 while the thread id stays below 2^22; these
                            // match zzfa's values.
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char marker = (char) (33042 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1));
                            int lookupStart = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3672;
                            int lookupLength = 18 - (android.os.Process.myTid() >> 22);
                            byte seed = (byte) (tableLength & 1);
                            byte shift = (byte) (seed - 1);
                            // decodeLiteral(1, 0, -1) starts at position 3, bumps it to 4, stores
                            // 113 and returns without reading dataTable.
                            method = MethodRegistry.resolve(marker, lookupStart, lookupLength, 274510892, false,
                                    decodeLiteral(seed, shift, (byte) (shift - 1)), new Class[]{long.class, long.class, long.class});
                        }
                        // The helper gets (mixed, relative, xorKey) and returns the decoded
                        // Character.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // Overwrites the char in place, so chars doubles as the output buffer.
                    chars[index] = decoded;
                    try {
                        Object[] args = {extract, extract};
                        Object method = MethodRegistry.cached(-568788433);
                        if (method == null) {
                            char marker = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 41334);
                            // getPackedPositionForGroup(0) is 0 because the group type bit is 0,
                            // so lookupStart is 3107; Color.blue(0) is 0, which gives lookupLength
                            // 45.
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int lookupStart = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 3107;
                            int lookupLength = 45 - Color.blue(0);
                            byte seed = (byte) 0;
                            byte shift = (byte) seed;
                            // decodeLiteral(0, 0, -1) yields the single byte 112.
                            method = MethodRegistry.resolve(marker, lookupStart, lookupLength, -867090755, false,
                                    decodeLiteral(seed, shift, (byte) (shift - 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the unwrapping below, which runs only after a helper throws.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Throws the helper's own exception rather than the reflective wrapper when a
                // cause exists.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Leaves out the four prefix chars.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Lets checked throwables escape unchanged without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The array holds 1 - 4*count bytes, so count must be zero or negative. position starts at
     * index + 4 and is incremented before each byte, so the first delta read is table[index + 5],
     * and each delta is subtracted from value.
     */
    private static String decodeLiteral(int base, int count, short index) {
        int position = index + 4;
        int value = base + 112;
        byte[] table = dataTable;
        int scaled = count * 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int written;
        if (table == null) {
            value = last + -position;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            bytes[written] = (byte) value;
            if (written == last) {
                return new String(bytes, 0);
            }
            byte delta = table[position];
            written++;
            value += -delta;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initXorKey();
        zza = new zzfb();
        // This is 0 while the key repeat timeout stays below 65536.
        int offset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        Object[] result = new Object[1];
        decodeString(new char[0], offset, result);
        // Interns the decoded name before building the descriptor.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        // resolveSize with an unspecified spec of 0 returns the requested size 0.
        offset = View.resolveSize(0, 0);
        result = new Object[1];
        decodeString(new char[0], offset, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzay();
        property.zza(2);
        builder.withProperty(property.zzb()).build();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // A positive elapsed time has sign 1, so offset is 0.
        offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
        result = new Object[1];
        decodeString(new char[0], offset, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzay();
        property.zza(3);
        builder.withProperty(property.zzb()).build();
        int step = initSeed + 17;
        initState = step % 128;
        int parity = step % 2;
    }

    private zzfb() {
    }

    static void initXorKey() {
        // Changing this changes the key given to prepare, and therefore every decoded name.
        xorKey = -4535306856970341229L;
    }

    @Override
    public final void encode(Object value, Object target) {
        int zero = 2 % 2;
        int step = encodeSeed + 31;
        encodeState = step % 128;
        int parity = step % 2;
        // value must be a zzld and target an ObjectEncoderContext, or the casts throw
        // ClassCastException.
        zzld message = (zzld) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}

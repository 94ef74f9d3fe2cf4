/*
 * Turns a zzft value into seven fields on a Firebase ObjectEncoderContext, tagged with zzfa
 * properties 1 to 7. The static initializer sets xorKey, then decodes seven names with
 * decodeString and builds a descriptor for each. decodeString unpacks a char array with a key
 * derived from xorKey, leaves a four-char header in place, and rewrites every later char through a
 * reflectively invoked method found via MethodCache. encode writes five getter values and two
 * nulls.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.reflect.Method;

import runtime.CharCursor;
import runtime.MethodCache;

final class zzhl implements ObjectEncoder {
    /**
     * Read only by decodeLiteral.
     */
    private static final byte[] decodeTable;
    private static final int decodeKey;
    // Rolling counters updated on every pass; their values only feed the parity checks.
    private static int counterA;
    private static int counterB;
    private static int initStateA;
    private static int encodeStateA;
    private static int encodeStateB;
    private static int initStateB;

    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;
    private static final FieldDescriptor zzh;

    /**
     * Built after initKeyData and before any descriptor.
     */
    static final zzhl zza;
    /**
     * Read both as the unpack key (after an XOR with a constant) and as the key argument of the
     * per-char call.
     */
    private static long xorKey;

    /**
     * Throws ClassCastException for wrong argument types. zzc and zze always receive null. The
     * other five take zzc(), zze(), zzd(), zza() and zzb() in that order.
     */
    @Override
    public final void encode(Object value, Object target) throws IOException {
        int unused = 2 % 2;
        // With encodeStateA at its initial 1, x is 98, which goes into initStateA.
        int x = encodeStateA + 97;
        initStateA = x % 128;
        int y = x % 2;

        zzft event = (zzft) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) target;

        ctx.add(zzb, event.zzc());
        ctx.add(zzc, null);
        ctx.add(zzd, event.zze());
        ctx.add(zze, null);
        ctx.add(zzf, event.zzd());
        ctx.add(zzg, event.zza());
        ctx.add(zzh, event.zzb());

        int u = initStateA + 97;
        encodeStateA = u % 128;
        int v = u % 2;
    }

    // Decodes the given chars into a String stored in out[0]; the first four chars are a header.
    private static void decodeString(char[] data, int id, Object[] out) {
        // Any Throwable passes out unchanged through rethrow.
        try {
            int unused = 2 % 2;

            CharCursor tracker = new CharCursor();
            // Decoding works on the unpacked copy, so later writes go into this array, never into
            // data.
            char[] shuffled = CharCursor.unpack(xorKey ^ 0x8adcf6a32406767L, data, id);

            tracker.start = 4;
            while (tracker.start < shuffled.length) {
                int step = counterB + 117;
                counterA = step % 128;
                int p = step % 2;

                // end is the payload index: start 4 gives 0.
                tracker.end = tracker.start - 4;
                int idx = tracker.start;
                // Each payload char is XORed with a header char: index 6 pairs with index 2, index
                // 9 with index 1.
                long charCode = (long) shuffled[tracker.start] ^ (long) shuffled[tracker.start % 4];
                long position = tracker.end;
                long key = xorKey;

                char res;
                try {
                    Object charMethod = MethodCache.lookup(34959550);
                    if (charMethod == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        charMethod = MethodCache.resolve(
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 33041),
                                3672 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                18 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                274510892, false,
                                decodeLiteral((byte) 0, (short) 0, (byte) 0),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // The result comes back boxed as a Character and is stored over the char that
                    // was read.
                    res = (char) ((Character) ((Method) charMethod).invoke(null, charCode, position, key)).charValue();
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
                // Only indexes 4 and above are overwritten, so the header used for the XOR keeps
                // its values for the whole loop.
                shuffled[idx] = res;

                try {
                    // Advances tracker.start; without that call the loop would not end.
                    Object advanceMethod = MethodCache.lookup(-568788433);
                    if (advanceMethod == null) {
                        advanceMethod = MethodCache.resolve(
                                (char) (41334 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                ExpandableListView.getPackedPositionGroup(0L) + 3107,
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 45,
                                -867090755, false,
                                decodeLiteral((byte) 0, (byte) 1, (byte) 0),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, tracker, tracker);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }

                int b2 = counterB + 81;
                counterA = b2 % 128;
                int c2 = b2 % 2;
            }

            // unpack must return at least four chars, or this constructor throws for a negative
            // count.
            out[0] = new String(shuffled, 4, shuffled.length - 4);

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Must run before decodeString, which reads xorKey.
     */
    static void initKeyData() {
        xorKey = -9022644883164896617L;
    }

    static {
        decodeKey = 124;
        decodeTable = new byte[]{};

        counterA = 0;
        counterB = 1;
        initStateA = 0;
        encodeStateA = 1;
        encodeStateB = 0;
        initStateB = 1;

        // Runs before the seven decodeString calls below.
        initKeyData();
        zza = new zzhl();

        char[] data = {};
        // The id expressions above and below evaluate to 0 for usual platform values. Each is a
        // small value shifted right by 16 or 24, or a difference or sign that comes out 0; for
        // example, -1 minus indexOf's -1 is 0.
        int id = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        Object[] out = new Object[1];
        decodeString(data, id, out);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzfa property = new zzfa();
        property.zza(1);
        // Property numbers 1 to 7 follow the order in which encode writes the fields.
        zzb = builder.withProperty(property.zzb()).build();

        char[] data2 = {};
        int id2 = -1 - TextUtils.indexOf("", '0');
        Object[] out2 = new Object[1];
        decodeString(data2, id2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();

        char[] data3 = {};
        float pointLength = PointF.length(0.0F, 0.0F);
        int id3 = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
        Object[] out3 = new Object[1];
        decodeString(data3, id3, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzfa property3 = new zzfa();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();

        char[] data4 = {};
        int id4 = ViewConfiguration.getScrollDefaultDelay() >> 16;
        Object[] out4 = new Object[1];
        decodeString(data4, id4, out4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) out4[0]).intern());
        zzfa property4 = new zzfa();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();

        char[] data5 = {};
        int id5 = ViewConfiguration.getTapTimeout() >> 16;
        Object[] out5 = new Object[1];
        decodeString(data5, id5, out5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) out5[0]).intern());
        zzfa property5 = new zzfa();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();

        char[] data6 = {};
        int id6 = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] out6 = new Object[1];
        decodeString(data6, id6, out6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) out6[0]).intern());
        zzfa property6 = new zzfa();
        property6.zza(6);
        zzg = builder6.withProperty(property6.zzb()).build();

        char[] data7 = {};
        int id7 = ViewConfiguration.getFadingEdgeLength() >> 16;
        Object[] out7 = new Object[1];
        decodeString(data7, id7, out7);
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) out7[0]).intern());
        zzfa property7 = new zzfa();
        property7.zza(7);
        zzh = builder7.withProperty(property7.zzb()).build();

        // Advances the init counter once, after all seven descriptors exist.
        int state = encodeStateB + 45;
        initStateB = state % 128;
        if (state % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Builds a short string by walking decodeTable forwards from a start value.
    private static String decodeLiteral(int seed, short shift, int start) {
        // With seed 0, the buffer holds one byte and last is 0.
        int v = seed * 2;
        int acc = 113 - shift;
        byte[] keySeq = decodeTable;
        int pos = 3 - start * 4;
        byte[] tmp = new byte[1 - v];
        int last = 0 - v;
        int i;
        // With a null table the start value is shifted by last, which is 0 when seed is 0.
        if (keySeq == null) {
            acc += last;
            i = 0;
        } else {
            i = 0;
        }

        while (true) {
            pos++;
            tmp[i] = (byte) acc;
            int next = i + 1;
            // The length check comes before the table read, so a one-byte result is just 113 minus
            // shift and decodeTable is never indexed.
            if (i == last) {
                return new String(tmp, 0);
            }
            acc += keySeq[pos];
            i = next;
        }
    }

    private zzhl() {}

    /**
     * Casting to the generic T lets checked exceptions escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}

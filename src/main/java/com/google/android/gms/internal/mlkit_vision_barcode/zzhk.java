/*
 * Turns a zzfv value into three named fields on a Firebase ObjectEncoderContext. The static
 * initializer runs first: it loads keyMask and encodedCharData, decodes three field names from
 * consecutive slices of encodedCharData, and builds a FieldDescriptor for each, tagged with a zzfa
 * property set to 1, 2 or 3. encode then reads three getters and writes each value under its
 * descriptor. decodeString does its per-character work through methods fetched from MethodCache
 * and called by reflection.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.reflect.Method;

import runtime.IndexCursor;
import runtime.MethodCache;

/**
 * Has no instance state; the private constructor leaves zza as the only instance.
 */
final class zzhk implements ObjectEncoder {
    /**
     * Created in the static block after initKeyData and before the descriptors are built.
     */
    static final zzhk zza;
    /**
     * Passed as the key argument to the per-character mix call in decodeString.
     */
    private static long keyMask;
    /**
     * Source characters for decodeString; each call reads indexes offset to offset+length-1.
     */
    private static char[] encodedCharData;
    private static final int decodeKey;
    /**
     * Read only by decodeLiteral as a sequence of byte deltas.
     */
    private static final byte[] decodeTable;

    /**
     * zzb, zzc and zzd carry zzfa properties 1, 2 and 3 and are written by encode in that order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    // Rolling counters updated on every pass; their values only feed the parity checks.
    private static int counterA;
    private static int counterB;
    /**
     * encodeStateA/B change only in encode; initStateA/B change only at the end of the static
     * block.
     */
    private static int encodeStateA;
    private static int encodeStateB;
    private static int initStateA;
    private static int initStateB;

    /**
     * Throws ClassCastException unless value is a zzfv and target an ObjectEncoderContext. The
     * getters are paired crosswise: zza() goes under zzb, zzc() under zzc and zzb() under zzd, so
     * swapping them changes the encoded output.
     */
    @Override
    public final void encode(Object value, Object target) throws IOException {
        int unused = 2 % 2;
        // Counter step: with encodeStateB at its initial 1, y is 22 and encodeStateA becomes 22.
        int y = encodeStateB + 21;
        encodeStateA = y % 128;
        int z = y % 2;
        zzfv event = (zzfv) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) target;
        ctx.add(zzb, event.zza());
        ctx.add(zzc, event.zzc());
        ctx.add(zzd, event.zzb());
        int w = encodeStateA + 103;
        encodeStateB = w % 128;
        if (w % 2 == 0) {
            int q = 78 / 0;
        }
    }

    // Decodes length chars of encodedCharData, starting at offset, into a String stored in out[0].
    private static void decodeString(char seed, int length, int offset, Object[] out) {
        // Any Throwable, checked ones included, leaves unchanged through rethrow, so no throws
        // clause is needed.
        try {
            int unused = 2 % 2;
            // tracker.shuffleEnabled is the loop index for both passes; the loop body never
            // increments it, so progress depends on the reflective advance call.
            IndexCursor tracker = new IndexCursor();
            // Holds one decoded long per output character until the second pass narrows them.
            long[] indexes = new long[length];
            tracker.shuffleEnabled = 0;
            while (tracker.shuffleEnabled < length) {
                int step = counterA + 47;
                counterB = step % 128;
                int parity = step % 2;
                int i = tracker.shuffleEnabled;
                char c = encodedCharData[offset + i];
                long charCode;
                try {
                    // The method is looked up by id first and resolved only on a cache miss; its
                    // parameter list is a single int.
                    Object codeMethod = MethodCache.lookup(1132670640);
                    if (codeMethod == null) {
                        codeMethod = MethodCache.resolve(
                                (char) (Drawable.resolveOpacity(0, 0) + 58575),
                                View.resolveSize(0, 0) + 1218,
                                12 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                1372252706, false, "",
                                new Class[]{int.class});
                    }
                    // The character goes in as an int and comes back boxed as a Long.
                    charCode = ((Long) ((Method) codeMethod).invoke(null, (int) c)).longValue();
                } catch (Throwable t) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // to surface the real failure.
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
                // The zero-based position within the slice is mixed in, so equal characters at
                // different positions can decode differently.
                long position = (long) i;
                long key = keyMask;
                long decoded;
                try {
                    Object mixMethod = MethodCache.lookup(617652916);
                    if (mixMethod == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        mixMethod = MethodCache.resolve(
                                (char) ExpandableListView.getPackedPositionType(0L),
                                2909 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                11 - TextUtils.indexOf("", "", 0, 0),
                                916022822, false,
                                decodeLiteral((byte) 0, (byte) 0, (byte) 0),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    // Mixes the character code, position, keyMask and the caller's seed into the
                    // decoded value.
                    decoded = ((Long) ((Method) mixMethod).invoke(null, charCode, position, key, (int) seed)).longValue();
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
                indexes[i] = decoded;
                try {
                    // Called with the same cursor as both arguments; it must move shuffleEnabled
                    // forward or the loop does not end.
                    Object advanceMethod = MethodCache.lookup(-1735352777);
                    if (advanceMethod == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        advanceMethod = MethodCache.resolve(
                                (char) (58574 - TextUtils.lastIndexOf("", '0')),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1217,
                                11 - TextUtils.lastIndexOf("", '0', 0, 0),
                                -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, tracker, tracker);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
            }
            // The second pass restarts the cursor at 0 and keeps only the low 16 bits of each
            // long: 65 and 65601 (0x10041) both give char 65.
            char[] result = new char[length];
            tracker.shuffleEnabled = 0;
            int step = counterB + 67;
            counterA = step % 128;
            int qq = step % 2;
            while (tracker.shuffleEnabled < length) {
                int next = counterB + 29;
                counterA = next % 128;
                int nextParity = next % 2;
                result[tracker.shuffleEnabled] = (char) (int) indexes[tracker.shuffleEnabled];
                try {
                    Object advanceMethod = MethodCache.lookup(-1735352777);
                    if (advanceMethod == null) {
                        advanceMethod = MethodCache.resolve(
                                (char) (View.resolveSizeAndState(0, 0, 0) + 58575),
                                1218 - KeyEvent.getDeadChar(0, 0),
                                12 - Color.blue(0),
                                -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, tracker, tracker);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
            }
            // The caller reads the result from out[0] and casts it to String.
            out[0] = new String(result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Must run before the first decodeString call because both fields it sets are read there.
     */
    static void initKeyData() {
        encodedCharData = new char[]{};
        keyMask = -6197730882704506270L;
    }

    static {
        decodeKey = 173;
        decodeTable = new byte[]{};

        // The rolling counters start at 0 and 1 before any decoding runs.
        counterA = 0;
        counterB = 1;

        encodeStateA = 0;
        encodeStateB = 1;

        initStateA = 0;
        initStateB = 1;

        // Runs before the three decodeString calls below.
        initKeyData();
        zza = new zzhk();

        // myPid() >> 22 is 0 for any PID below 4,194,304, so the seed is 29958.
        char seed = (char) (29958 - (android.os.Process.myPid() >> 22));
        // indexOf("", "") is 0 and Color.argb(0,0,0,0) is 0, so this decodes characters 0 to 10.
        int length = 11 - TextUtils.indexOf("", "");
        int offset = Color.argb(0, 0, 0, 0);
        Object[] out = new Object[1];
        decodeString(seed, length, offset, out);
        // Interning makes equal names share one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzfa property = new zzfa();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();

        // resolveOpacity(0, 0) is 0, so seed2 is 55261. The cache-size shift is 0 below 16 MiB,
        // and lastIndexOf returns -1, so this slice is 10 characters starting at 11 (indexes 11 to
        // 20).
        char seed2 = (char) (Drawable.resolveOpacity(0, 0) + 55261);
        int length2 = 10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int offset2 = TextUtils.lastIndexOf("", '0', 0, 0) + 12;
        Object[] out2 = new Object[1];
        decodeString(seed2, length2, offset2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();

        // Seed 0 and length 22. The default scroll delay shifted right by 16 is 0, so the offset
        // is 21 and the three slices sit back to back.
        char seed3 = (char) TextUtils.indexOf("", "");
        int length3 = 22 - View.combineMeasuredStates(0, 0);
        int offset3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 21;
        Object[] out3 = new Object[1];
        decodeString(seed3, length3, offset3, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzfa property3 = new zzfa();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();

        // Advances the init counter once, after all descriptors exist.
        int state = initStateB + 113;
        initStateA = state % 128;
        if (state % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Builds a short string by walking decodeTable backwards from a start value.
    private static String decodeLiteral(byte seed, byte count, byte shift) {
        // pos starts at 4 - 4*shift, the output length n is 3*count + 1, and the first byte is
        // 4*seed + 107.
        byte[] keySeq = decodeTable;
        int pos = 4 - shift * 4;
        int n = count * 3 + 1;
        int acc = seed * 4 + 107;
        byte[] buffer = new byte[n];
        done:
        {
            int delta;
            int i;
            // With a null table, nothing is written before the loop, and delta starts equal to n.
            if (keySeq == null) {
                delta = n;
                i = 0;
            } else {
                // With a table, byte 0 is the start value. For the all-zero call n is 1, so the
                // method returns right after it and decodeTable is never indexed.
                i = 1;
                buffer[0] = (byte) acc;
                if (i == n) {
                    break done;
                }
                delta = keySeq[pos];
            }
            while (true) {
                // Each further byte is the previous value minus the next table entry.
                acc += -delta;
                pos++;
                buffer[i++] = (byte) acc;
                if (i == n) {
                    break;
                }
                delta = keySeq[pos];
            }
        }
        // The high-byte constructor with 0 maps each byte to a char from 0 to 255.
        return new String(buffer, 0);
    }

    private zzhk() {}

    /**
     * The unchecked cast lets checked exceptions escape. The RuntimeException return type lets
     * callers write throw rethrow(t) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}

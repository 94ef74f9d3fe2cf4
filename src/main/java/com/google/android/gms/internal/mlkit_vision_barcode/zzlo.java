package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.LongCipherState;
import runtime.MethodLookup;

/**
 * Singleton ObjectEncoder whose class initializer loads a char table and a long key, then builds
 * six field names through routine a and wraps each in a FieldDescriptor whose zzfa property
 * carries a tag from 1 to 6. Each call to a reads c2 chars from a$s2$0 starting at offset c3 and
 * passes each char through two cached reflective helpers, which also receive the position, d$s3$0
 * and c1. The results are held as longs while a third helper moves a shared LongCipherState along.
 * A second pass narrows each long to a char. The argument triples come from platform calls with
 * fixed results.
 */
final class zzlo implements ObjectEncoder {
    /**
     * The one shared instance; the private constructor leaves this initializer as the only
     * creator.
     */
    static final zzlo zza;

    /**
     * Table that a reads from, starting at offset c3; d$s3$0 is the long passed as the third
     * argument to the second helper.
     */
    private static char[] a$s2$0;
    private static long d$s3$0;
    private static final byte[] $$a = {};
    private static final int $$b = 59;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int bitmapToByteArray = 0;
    private static int deleteDirectoryFromInternalStoragedefault = 1;
    private static int byteArrayToBitmap = 0;
    private static int deleteImagesFromInternalStoragedefault = 1;

    static {
        // Must run before any call to a, which reads a$s2$0 and d$s3$0.
        byteArrayToBitmap();
        zza = new zzlo();

        // Packed position 0 has group 0 and lastIndexOf on an empty string is -1, so this call
        // uses c1 = 17231, c2 = 16 and c3 = 0, reading a$s2$0[0..15].
        char c1 = (char) (ExpandableListView.getPackedPositionGroup(0L) + 17231);
        int c2 = TextUtils.lastIndexOf("", '0') + 17;
        int c3 = View.combineMeasuredStates(0, 0);

        Object[] out1 = new Object[1];
        // The one-element array carries a's result back to the caller.
        a(c1, c2, c3, out1);
        String constName1 = (String) out1[0];

        // Interned so equal names share one String; zzfa.zza(1) gives this descriptor tag 1, and
        // the later blocks use 2 through 6 in order.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(constName1.intern());
        zzfa builder2 = new zzfa();
        builder2.zza(1);
        builder1.withProperty(builder2.zzb()).build();

        char c4 = (char) (View.resolveSizeAndState(0, 0, 0) + 43443);
        int c5 = ExpandableListView.getPackedPositionChild(0L) + 16;
        // getMaxVolume returns 1.0, so its sign is 1 and c6 is 16.
        float maxVolume = AudioTrack.getMaxVolume();
        int c6 = 17 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1));

        Object[] out2 = new Object[1];
        a(c4, c5, c6, out2);
        String constName2 = (String) out2[0];

        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(constName2.intern());
        zzfa builder4 = new zzfa();
        builder4.zza(2);
        builder3.withProperty(builder4.zzb()).build();

        char c7 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int c8 = 16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int c9 = TextUtils.getCapsMode("", 0, 0) + 31;

        Object[] out3 = new Object[1];
        a(c7, c8, c9, out3);
        String constName3 = (String) out3[0];

        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(constName3.intern());
        zzfa builder6 = new zzfa();
        builder6.zza(3);
        builder5.withProperty(builder6.zzb()).build();

        long ct1 = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is not below -1, so the comparison yields 1 and c10 is 0; indexOf of ""
        // in "" is 0, giving c11 = 15.
        char c10 = (char) ((ct1 < -1L ? -1 : (ct1 == -1L ? 0 : 1)) - 1);
        int c11 = TextUtils.indexOf("", "") + 15;
        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume returns 0.0, so the sign term is 0 and c12 is 47.
        int c12 = (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)) + 47;

        Object[] out4 = new Object[1];
        a(c10, c11, c12, out4);
        String constName4 = (String) out4[0];

        FieldDescriptor.Builder builder7 = FieldDescriptor.builder(constName4.intern());
        zzfa builder8 = new zzfa();
        builder8.zza(4);
        builder7.withProperty(builder8.zzb()).build();

        char c13 = (char) (TextUtils.lastIndexOf("", '0', 0) + 56070);
        int c14 = 18 - (ViewConfiguration.getTapTimeout() >> 16);
        int c15 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 62;

        Object[] out5 = new Object[1];
        a(c13, c14, c15, out5);
        String constName5 = (String) out5[0];

        FieldDescriptor.Builder builder9 = FieldDescriptor.builder(constName5.intern());
        zzfa builder10 = new zzfa();
        builder10.zza(5);
        builder9.withProperty(builder10.zzb()).build();

        char c16 = (char) Color.argb(0, 0, 0, 0);
        long pp = ExpandableListView.getPackedPositionForChild(0, 0);
        // A packed child position sets the top bit, so pp is negative, the sign is -1, and c17 is
        // 17; resolveSize(0, 0) is 0, giving c18 = 80.
        int c17 = (pp < 0L ? -1 : (pp == 0L ? 0 : 1)) + 18;
        int c18 = View.resolveSize(0, 0) + 80;

        Object[] out6 = new Object[1];
        a(c16, c17, c18, out6);
        String constName6 = (String) out6[0];

        FieldDescriptor.Builder builder11 = FieldDescriptor.builder(constName6.intern());
        zzfa builder12 = new zzfa();
        builder12.zza(6);
        builder11.withProperty(builder12.zzb()).build();

        // Example: 0 + 117 = 117, kept as 117 mod 128; the parity is not read.
        int step = byteArrayToBitmap + 117;
        deleteImagesFromInternalStoragedefault = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object event, Object context) {
        int check1 = 2 % 2;
        // Example: 1 + 89 = 90, stored as 90, and 90 is even, so the branch body is skipped.
        int step = deleteDirectoryFromInternalStoragedefault + 89;
        bitmapToByteArray = step % 128;
        if (step % 2 != 0) {
            zzsb e = (zzsb) event;
            ObjectEncoderContext w = (ObjectEncoderContext) context;
            ((Object) null).hashCode();
            throw null;
        }
        zzsb e = (zzsb) event;
        ObjectEncoderContext w = (ObjectEncoderContext) context;
        throw null;
    }

    private zzlo() {
    }

    /**
     * T is erased, so any Throwable is rethrown unchanged with no throws clause; callers write
     * throw rethrow$(t) so the statement counts as terminating.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }

    // Decodes an obfuscated string from a$s2$0 and stores it in outputArray[0].
    private static void a(char c1, int c2, int c3, Object[] outputArray) {
        try {
            int check = 2 % 2;
            LongCipherState index = new LongCipherState();

            // One long slot per output char; c2 is the output length.
            long[] tmp = new long[c2];
            index.position = 0;
            int step = $11 + 21;
            $10 = step % 128;
            int parity = step % 2;

            while (index.position < c2) {
                int pos = index.position;
                // Precondition: c3 + c2 must not exceed a$s2$0.length, or this read throws
                // ArrayIndexOutOfBoundsException.
                char charVal = a$s2$0[c3 + pos];
                long invokeResult;
                try {
                    Object[] args = new Object[]{(int) charVal};
                    Object m = MethodLookup.findCached(1132670640);
                    if (m == null) {
                        // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the char
                        // argument comes to 58575.
                        char padding1 = (char) (Color.rgb(0, 0, 0) + 16835791);
                        float maxVolume = AudioTrack.getMaxVolume();
                        m = MethodLookup.createMethod(padding1,
                                1219 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)),
                                12 - KeyEvent.keyCodeFromString(""), 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    invokeResult = (Long) ((Method) m).invoke(null, args);
                } catch (Throwable t) {
                    // invoke wraps a helper's exception in InvocationTargetException; its cause is
                    // rethrown so the helper's own exception reaches the caller.
                    Throwable t2 = t.getCause();
                    if (t2 != null) {
                        throw t2;
                    }
                    throw t;
                }

                long posLong = pos;
                long cipherKey = d$s3$0;
                long longResult;
                try {
                    Object[] args = new Object[4];
                    // The argument order must match the parameter types given to createMethod:
                    // long, long, long, int.
                    args[3] = (int) c1;
                    args[2] = cipherKey;
                    args[1] = posLong;
                    args[0] = invokeResult;
                    Object m = MethodLookup.findCached(617652916);
                    if (m == null) {
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char ch = (char) ((timeout < 0L ? -1 : (timeout == 0L ? 0 : 1)) - 1);
                        int off = (KeyEvent.getMaxKeyCode() >> 16) + 2908;
                        int sz = 11 - ExpandableListView.getPackedPositionGroup(0L);
                        byte bb = (byte) 0;
                        byte c7 = (byte) bb;
                        m = MethodLookup.createMethod(ch, off, sz, 916022822, false,
                                $$c(bb, c7, (byte) c7), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    longResult = (Long) ((Method) m).invoke(null, args);
                } catch (Throwable t) {
                    Throwable t2 = t.getCause();
                    if (t2 != null) {
                        throw t2;
                    }
                    throw t;
                }

                // Each slot keeps the full 64-bit result until the second pass narrows it.
                tmp[pos] = longResult;

                // Advances the position of the state object.
                try {
                    // The loop has no increment of its own, so it ends only because this helper
                    // moves index.position forward each time.
                    Object[] args = new Object[]{index, index};
                    Object m = MethodLookup.findCached(-1735352777);
                    if (m == null) {
                        char padding2 = (char) (58575 - TextUtils.getOffsetAfter("", 0));
                        double cVal = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        m = MethodLookup.createMethod(padding2,
                                1218 - (cVal > 0.0 ? 1 : (cVal == 0.0 ? 0 : -1)),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12, -1965466971,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) m).invoke(null, args);
                } catch (Throwable t) {
                    Throwable t2 = t.getCause();
                    if (t2 != null) {
                        throw t2;
                    }
                    throw t;
                }
            }

            char[] chars = new char[c2];
            // Reset to 0 because the first loop leaves the position at c2.
            index.position = 0;
            while (index.position < c2) {
                // The char cast keeps only the low 16 bits of each stored long.
                chars[index.position] = (char) (int) tmp[index.position];
                try {
                    Object[] args = new Object[]{index, index};
                    // Same helper id as the first loop; on a miss the arguments also come to
                    // 58575, 1218 and 12, matching the first loop's.
                    Object m = MethodLookup.findCached(-1735352777);
                    if (m == null) {
                        m = MethodLookup.createMethod(
                                (char) (58575 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                ExpandableListView.getPackedPositionGroup(0L) + 1218, 12 - Color.argb(0, 0, 0, 0),
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) m).invoke(null, args);
                } catch (Throwable t) {
                    Throwable t2 = t.getCause();
                    if (t2 != null) {
                        throw t2;
                    }
                    throw t;
                }
            }

            String result = new String(chars);
            int endStep = $11 + 47;
            $10 = endStep % 128;
            int endParity = endStep % 2;
            // Written only after both passes finish, so on an exception outputArray[0] stays
            // unchanged.
            outputArray[0] = result;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Sets the table and key that a reads; it runs first in the class initializer.
     */
    static void byteArrayToBitmap() {
        a$s2$0 = new char[]{};
        d$s3$0 = -1895046982695551896L;
    }

    // Builds a short string from the bytes of $$a.
    private static String $$c(int n1, int n2, int n3) {
        byte[] data = $$a;
        int srcIdx = 3 - n1 * 2;
        // Worked case for the call site arguments (0, 0, 0): len is 0 * 3 + 1 = 1, so one byte is
        // stored and the method returns before $$a is read.
        int dstIdx = 107 - n3 * 2;
        int len = n2 * 3 + 1;
        byte[] out = new byte[len];
        int loopIdx;

        if (data == null) {
            dstIdx = dstIdx + (-len);
            loopIdx = 0;
        } else {
            loopIdx = 0;
        }

        while (true) {
            // srcIdx is incremented before the read, so the first byte taken from $$a is at index
            // 4 - n1 * 2.
            srcIdx++;
            int idx = loopIdx + 1;
            out[loopIdx] = (byte) dstIdx;
            if (idx == len) {
                return new String(out, 0);
            }
            dstIdx = dstIdx + (-data[srcIdx]);
            loopIdx = idx;
        }
    }
}

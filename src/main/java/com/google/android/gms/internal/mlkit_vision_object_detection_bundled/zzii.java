/*
 * A singleton Firebase ObjectEncoder for zzlz values, with five FieldDescriptors built once in the
 * static initializer. Each descriptor is named by a string that decodeChars rebuilds from char
 * arrays and a key and offset, and is tagged through zzbx with numbers 1 to 5 in order.
 * decodeChars walks its input one char at a time, resolving four helper methods through
 * MethodCache and invoking them reflectively on a shared CipherState. It then XORs each input char
 * with the updated seed cell and the three static key fields. decodeText builds the name strings
 * passed to MethodCache.resolve, and the int counters and state fields are shared static toggles
 * updated by several methods.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

final class zzii implements ObjectEncoder {
    /**
     * Only the lowest bit of this value is read, giving 1 in the second decodeText call inside
     * decodeChars.
     */
    private static final int decodeKey = 95;
    private static final byte[] decodeTable = {};
    /**
     * The only instance; the constructor is private, so every user shares this encoder.
     */
    static final zzii zza;
    private static int counterA;
    private static int counterB;
    private static long xorKeyLong;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static char xorKeyChar;
    private static int xorKeyInt;
    /**
     * Field descriptors in tag order: zzb carries tag 1, and so on through zzf with tag 5.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    static {
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must run before any decodeChars call, because every output char is XORed with these
        // three key fields.
        initXorKeys();
        zza = new zzii();
        Object[] out1 = new Object[1];
        // TextUtils.indexOf returns -1 when the char is absent, so the key here is -1 - (-1) = 0,
        // and Color.alpha(0) adds nothing to the offset.
        decodeChars(new char[]{}, new char[]{}, new char[]{}, (char) (-1 - TextUtils.indexOf("", '0', 0)),
                -1685973550 - Color.alpha(0), out1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out1[0]).intern());
        zzbx property1 = new zzbx();
        property1.zza(1);
        zzb = builder1.withProperty(property1.zzb()).build();
        Object[] out2 = new Object[1];
        decodeChars(new char[]{}, new char[]{}, new char[]{}, (char) TextUtils.indexOf("", ""),
                -393150749 - (ViewConfiguration.getDoubleTapTimeout() >> 16), out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzbx property2 = new zzbx();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        char key3 = (char) TextUtils.getOffsetAfter("", 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Maps the sign of the uptime to -1, 0 or 1 and subtracts 1, so a positive uptime gives
        // offset 0.
        int offset3 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
        Object[] out3 = new Object[1];
        decodeChars(new char[]{}, new char[]{}, new char[]{}, key3, offset3, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzbx property3 = new zzbx();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        Object[] out4 = new Object[1];
        decodeChars(new char[]{}, new char[]{}, new char[]{}, (char) KeyEvent.normalizeMetaState(0),
                ExpandableListView.getPackedPositionType(0L) + 741371390, out4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) out4[0]).intern());
        zzbx property4 = new zzbx();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();
        char key5 = (char) KeyEvent.getDeadChar(0, 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset5 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 2032623301;
        Object[] out5 = new Object[1];
        decodeChars(new char[]{}, new char[]{}, new char[]{}, key5, offset5, out5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) out5[0]).intern());
        zzbx property5 = new zzbx();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();
        // With the initial stateD of 1, c is 30, stateC becomes 30 and c is even, so the branch
        // below is skipped.
        int c = stateD + 29;
        stateC = c % 128;
        if (c % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private zzii() {}

    /**
     * Key fields stay at their default zero until this runs.
     */
    static void initXorKeys() {
        xorKeyLong = -8969575562434364616L;
        xorKeyInt     = 2131966776;
        xorKeyChar    = '\u6c01';
    }

    // Builds a string from decodeTable, one byte per step, starting at a computed offset.
    private static String decodeText(int countA, byte keyA, int countB) {
        // The first byte written equals this length value; later bytes add table entries to it
        // cumulatively.
        int len = 65 + (4 * countA);
        int base = 3 - (2 * countB);
        int s1 = 2 * keyA;
        // The buffer holds 1 - 2*keyA bytes, so keyA must be zero or negative; the loop stops when
        // i equals limit, which fills exactly that many bytes.
        byte[] buf = new byte[1 - s1];
        byte[] tbl = decodeTable;
        int limit = (0 - s1);
        int i = 0;
        int pos = base;
        if (tbl == null) {
            i = 0;
            len += limit;
        }
        while (true) {
            // With keyA of 0 the loop writes one byte and breaks before reading the table, as in
            // both calls from decodeChars.
            buf[i] = (byte) len;
            if (i == limit) break;
            pos++;
            i++;
            len += tbl[pos];
        }
        // The legacy String(byte[], int hibyte) constructor makes each char from the hibyte, here
        // 0, and the unsigned byte.
        return new String(buf, 0);
    }

    @Override
    public final void encode(Object o1, Object o2) {
        int r = 2 % 2;
        // With the initial stateB of 1, c is 12, so stateA becomes 12 and the second path is
        // taken.
        int c = stateB + 11;
        stateA = c % 128;
        if (c % 2 != 0) {
            zzlz ev = (zzlz) o1;
            ObjectEncoderContext ctx = (ObjectEncoderContext) o2;
            throw null;
        }
        zzlz ev = (zzlz) o1;
        ObjectEncoderContext ctx = (ObjectEncoderContext) o2;
        throw null;
    }

    // Decrypts input into a string (stored in out[0]) using the table and seed arrays and reflective helpers.
    private static void decodeChars(char[] table, char[] input, char[] seed, char key, int off, Object[] out) {
        try {
            int kl = 2 % 2;
            CipherState ctx = new CipherState();
            int len1 = seed.length;
            char[] arr1 = new char[len1];
            int len2 = table.length;
            char[] arr2 = new char[len2];
            // Working copies keep the caller's arrays unchanged; cell 0 of the seed copy and cell
            // 2 of the table copy are then perturbed by key and off.
            System.arraycopy(seed, 0, arr1, 0, len1);
            System.arraycopy(table, 0, arr2, 0, len2);
            arr1[0] = (char) (arr1[0] ^ key);
            arr2[2] = (char) (arr2[2] + off);
            int len3 = input.length;
            char[] res = new char[len3];
            // volumeEnd serves as the loop's position index into input and res.
            ctx.volumeEnd = 0;
            // With counterB at 1, c is 62, so counterA becomes 62 and the branch is skipped.
            int c = counterB + 61;
            counterA = c % 128;
            if (c % 2 != 0) {
                int l2 = 3 % 2;
            }
            while (ctx.volumeEnd < len3) {
                int b = counterB + 3;
                counterA = b % 128;
                int parity = b % 2;
                try {
                    Object[] p1 = {ctx};
                    // Each helper is looked up by id first and resolved with the given arguments
                    // only when the lookup returns null.
                    Object m1 = MethodCache.getCached(26177191);
                    if (m1 == null) {
                        m1 = MethodCache.resolve((char) (TextUtils.lastIndexOf("", '0', 0) + 3570),
                                View.combineMeasuredStates(0, 0) + 1230, 24 - Color.blue(0), 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    // idx selects the table cell used for both the third and fourth helper calls.
                    int idx = (Integer) ((Method) m1).invoke(null, p1);
                    Object[] p2 = {ctx};
                    Object m2 = MethodCache.getCached(-943171047);
                    if (m2 == null) {
                        char ch1 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        long q1 = ViewConfiguration.getZoomControlsTimeout();
                        int i = 2909 - (q1 < 0L ? -1 : q1 == 0L ? 0 : 1);
                        int r = 10 - TextUtils.lastIndexOf("", '0');
                        byte b2 = (byte) 0;
                        byte b3 = (byte) b2;
                        m2 = MethodCache.resolve(ch1, i, r, -712925557, false, decodeText(b2, b3, (byte) b3),
                                new Class[]{Object.class});
                    }
                    int idx2 = (Integer) ((Method) m2).invoke(null, p2);
                    // The seed is cycled in steps of four: position 5 reads arr1[1].
                    int scaled = arr1[ctx.volumeEnd % 4] * 32718;
                    char kch = arr2[idx];
                    Object[] p3 = {ctx, Integer.valueOf(scaled), Integer.valueOf((int) kch)};
                    Object m3 = MethodCache.getCached(-283586042);
                    if (m3 == null) {
                        long pid = android.os.Process.getElapsedCpuTime();
                        char m = (char) ((pid < 0L ? -1 : pid == 0L ? 0 : 1) + 62714);
                        int v = 716 - (ViewConfiguration.getScrollBarSize() >> 8);
                        long sq = ExpandableListView.getPackedPositionForChild(0, 0);
                        int ba = 72 - (sq < 0L ? -1 : sq == 0L ? 0 : 1);
                        m3 = MethodCache.resolve(m, v, ba, -45017452, false, "",
                                new Class[]{Object.class, Integer.TYPE, Integer.TYPE});
                    }
                    ((Method) m3).invoke(null, p3);
                    int scaled2 = arr1[idx2] * 32718;
                    char b3 = arr2[idx];
                    Object[] p4 = {Integer.valueOf(scaled2), Integer.valueOf((int) b3)};
                    Object m4 = MethodCache.getCached(1975770237);
                    if (m4 == null) {
                        float f = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        char ch1 = (char) (f > 0.0f ? 1 : (f == 0.0f ? 0 : -1));
                        long ct = android.os.Process.getElapsedCpuTime();
                        int t1 = 2234 - (ct < 0L ? -1 : ct == 0L ? 0 : 1);
                        int oi = 11 - Drawable.resolveOpacity(0, 0);
                        byte f1 = (byte) (decodeKey & 1);
                        byte f2 = (byte) (f1 - 1);
                        m4 = MethodCache.resolve(ch1, t1, oi, 1737103599, false, decodeText(
                                f1, f2, (byte) f2), new Class[]{Integer.TYPE, Integer.TYPE});
                    }
                    char val = (Character) ((Method) m4).invoke(null, p4);
                    // Writing back into both arrays makes each output char depend on all earlier
                    // steps.
                    arr2[idx2] = val;
                    arr1[idx2] = ctx.volumeChannel;
                    int outPos = ctx.volumeEnd;
                    char enc = input[ctx.volumeEnd];
                    // The long key term widens the XOR to long; the casts keep only the low 16
                    // bits as the output char.
                    res[outPos] = (char) (int) (arr1[idx2] ^ enc
                            ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L)
                            ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
                    ctx.volumeEnd += 1;
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is thrown to surface the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(res);
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves the method unchanged; throw is written so the
            // compiler treats the statement as ending the block.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass without a throws clause;
        // the method never returns normally.
        throw (T) thrown;
    }
}

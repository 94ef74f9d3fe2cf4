/*
 * Sets up a single shared ObjectEncoder whose static initializer builds three FieldDescriptors,
 * each named by a string from decryptString and tagged through zzbx with properties 1, 2 and 3.
 * decryptString fills its output two chars per pass and runs sixteen rounds on each pair. In each
 * round both halves are rewritten by a static method that MethodCache supplies and that is invoked
 * reflectively. A second cached method then moves the shared PairCursor on. decodeString builds
 * the name string handed to MethodCache.load, and rethrow lets checked throwables leave without a
 * throws clause.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.PairCursor;

/**
 * Only zza is ever created, because the constructor is private and the static block makes the one
 * instance.
 */
final class zzhc implements ObjectEncoder {
    /**
     * counterA and counterB are rewritten on each decryptString pass with a % 128, so from their
     * non-negative starts they stay in 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    static final zzhc zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    /**
     * These step counters are advanced by the static block and by encode, each time as (value +
     * constant) % 128.
     */
    private static int stateD = 1;
    private static int stateB = 1;
    private static int stateA = 0;
    private static int stateC = 0;

    /**
     * These four masks are filled by initKeyMasks and read by every round in decryptString: maskB
     * and maskD for the first half, maskC and maskE for the second.
     */
    private static char maskB;
    private static char maskC;
    private static char maskD;
    private static char maskE;
    private static final int decodeKey = 77;

    private static final byte[] decodeTable = {};
    /**
     * This must run before any decryptString call, otherwise the rounds would read the masks as
     * zero chars.
     */
    private static void initKeyMasks() {
        maskC = '\u03be';
        maskE = '\u2387';
        maskB = '\u9440';
        maskD = '\ub6f4';
    }

    static {
        // The masks are initialised first because the three decryptString calls below depend on
        // them.
        initKeyMasks();
        zza = new zzhc();
        char[] chars1 = {};
        // offset1 becomes the length of the produced name. View.getDefaultSize(0, 0) returns the
        // size 0 for an unspecified spec, so offset1 is 16.
        int offset1 = 16 - View.getDefaultSize(0, 0);
        Object[] out1 = new Object[1];
        decryptString(chars1, offset1, out1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(
            ((String)out1[0]).intern()
        );
        // The property attached to zzb comes from zzbx.zzb() after zza(1) has set tag 1, and the
        // later descriptors use 2 and 3.
        zzbx propertyBuilder1 = new zzbx();
        propertyBuilder1.zza(1);
        zzb = builder1.withProperty(propertyBuilder1.zzb()).build();

        char[] chars2 = {};
        // Shifting the edge slop right by 16 yields 0 for any value below 65536, which gives a
        // length of 10.
        int offset2 = (ViewConfiguration.getEdgeSlop() >> 16) + 10;
        Object[] out2 = new Object[1];
        decryptString(chars2, offset2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(
            ((String)out2[0]).intern()
        );
        zzbx propertyBuilder2 = new zzbx();
        propertyBuilder2.zza(2);
        zzc = builder2.withProperty(propertyBuilder2.zzb()).build();

        char[] chars3 = {};
        // getPackedPositionType(0L) reports the group type 0, so offset3 is 9.
        int offset3 = 9 - ExpandableListView.getPackedPositionType(0L);
        Object[] out3 = new Object[1];
        decryptString(chars3, offset3, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(
            ((String)out3[0]).intern()
        );
        zzbx propertyBuilder3 = new zzbx();
        propertyBuilder3.zza(3);
        zzd = builder3.withProperty(propertyBuilder3.zzb()).build();

        // With stateD starting at 1, tmp is 26, so stateC becomes 26 and the odd branch is not
        // taken during class initialisation.
        int tmp = stateD + 25;
        stateC = tmp % 128;
        if (tmp % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private zzhc() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        {
            int t = 2, parity = t % 2;
            // Starting from stateB = 1, tmp is 72, so stateA becomes 72.
            int tmp = stateB + 71;
            stateA = tmp % 128;
            int d = tmp % 2;
            // The casts require a zzkk value and an ObjectEncoderContext, and any other type
            // raises ClassCastException here.
            zzkk event = (zzkk) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
    }

    /**
     * Writes its result into out[0] rather than returning it. The static block reads that slot,
     * casts it to String and interns it.
     */
    private static void decryptString(char[] chars, int offset, Object[] out) {
        try {
            int t = 2, parity = t % 2;
            PairCursor some = new PairCursor();
            // Each pass writes decrypted[index] and decrypted[index + 1], so chars is read as
            // consecutive pairs.
            char[] decrypted = new char[chars.length];
            some.index = 0;
            char[] tempBuffer = new char[2];
            int temp0 = counterB + 125;
            counterA = temp0 % 128;
            int m = temp0 % 2;
            while (some.index < chars.length) {
                int tempVal = counterB + 17;
                counterA = tempVal % 128;
                int divisibility = tempVal % 2;
                // Starts at 58224 for each pair and drops by 40503 after every round, for example
                // 17721 after one round and -22782 after two.
                int tempKey = 58224;
                // The parity of counterB + 17 selects how the pair is loaded into tempBuffer.
                if (divisibility != 0) {
                    tempBuffer[1] = chars[some.index];
                    tempBuffer[1] = chars[some.index >>> 1];
                } else {
                    tempBuffer[0] = chars[some.index];
                    tempBuffer[1] = chars[some.index + 1];
                    
                }
                // Within a round the order matters: tempBuffer[1] is rewritten from tempBuffer[0]
                // first, and tempBuffer[0] is then rewritten from the new tempBuffer[1].
                for (int i = 0; i < 16; i++) {
                    // One decryption round per iteration
                    int temp1 = counterA + 85;
                    counterB = temp1 % 128;
                    int clearability = temp1 % 2;
                    int char1 = tempBuffer[1];
                    int char0 = tempBuffer[0];
                    // Because + binds tighter than ^, this is (char0 + tempKey) XOR ((char0 << 4)
                    // + a constant derived from maskB).
                    int expr2 = char0 + tempKey ^ (char0 << 4) + (char) (int) (maskB ^ 0xf7d1d4bd49eb7faL);
                    int expr3 = char0 >>> 5;
                    char result1;
                    try {
                        Object[] args1 = new Object[] {char1, expr2, expr3, (int) maskD};
                        // The method is fetched from MethodCache by int key and loaded only on a
                        // miss. It is invoked statically with four ints and returns a boxed
                        // Character.
                        Object staticMethod = MethodCache.lookup(516892051);
                        if (staticMethod == null) {
                            staticMethod = MethodCache.load
                                ((char) (29671 - android.os.Process.getGidForName("")),
                                2086 + (Color.alpha(0)),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 17,
                                210166017,
                                false,
                                decodeString((byte)0, (byte)0, (byte)0),
                                new Class[] {int.class, int.class, int.class, int.class});
                        }
                        result1 = (Character) ((Method) staticMethod).invoke(null, args1);
                    } catch (Throwable th) {
                        // Reflective calls wrap failures in InvocationTargetException, so the
                        // cause is rethrown to surface the real exception, which the outer catch
                        // passes through rethrow.
                        Throwable th2 = th.getCause();
                        if (th2 != null) {
                            throw th2;
                        }
                        throw th;
                    }
                    tempBuffer[1] = result1;
                    int b = tempBuffer[0];
                    int a = tempBuffer[1];
                    // This mirrors the first half using the updated tempBuffer[1] and maskC, and
                    // the result is combined with maskE.
                    int expr5 = a + tempKey ^ (a << 4) + (char) (int) (maskC ^ 0xf7d1d4bd49eb7faL);
                    int expr6 = a >>> 5;
                    char result2;
                    try {
                        Object[] args2 = new Object[] {b, expr5, expr6, (int) maskE};
                        Object staticMethod1 = MethodCache.lookup(516892051);
                        if (staticMethod1 == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            staticMethod1 = MethodCache.load
                                ((char) (29672 - (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1))),
                                2086 + (Color.green(0)),
                                17 + (KeyEvent.getDeadChar(0, 0)),
                                210166017,
                                false,
                                decodeString((byte)0, (byte)0, (byte)0),
                                new Class[] {int.class, int.class, int.class, int.class});
                        }
                        result2 = (Character) ((Method) staticMethod1).invoke(null, args2);
                    } catch (Throwable th) {
                        Throwable th2 = th.getCause();
                        if (th2 != null) {
                            throw th2;
                        }
                        throw th;
                    }
                    tempBuffer[0] = result2;
                    tempKey -= 40503;
                }
                // Store the decrypted pair and advance the cursor
                decrypted[some.index] = tempBuffer[0];
                decrypted[some.index + 1] = tempBuffer[1];
                try {
                    // The cursor is passed as both arguments. The while condition only changes
                    // through this call's effect on some.index.
                    Object[] args3 = new Object[] {some, some};
                    Object staticMethod2 = MethodCache.lookup(-848670703);
                    if (staticMethod2 == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        staticMethod2 = MethodCache.load
                            ((char) View.MeasureSpec.getSize(0),
                            1203 - (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)),
                            16 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)),
                            -551316349,
                            false,
                            "",
                            new Class[] {Object.class, Object.class});
                    }
                    ((Method) staticMethod2).invoke(null, args3);
                } catch (Throwable th) {
                    Throwable th2 = th.getCause();
                    if (th2 != null) {
                        throw th2;
                    }
                    throw th;
                }
            }
            // Only the first offset chars are kept, for example 16 for zzb, so offset must not
            // exceed chars.length or the String constructor throws.
            String s = new String(decrypted, 0, offset);
            int tmp0 = counterB + 9;
            counterA = tmp0 % 128;
            if (tmp0 % 2 != 0) {
                throw null;
            }
            // The result is delivered through the out array, which the static block reads as
            // out1[0] and the others.
            out[0] = s;
        } catch (Throwable th) {
            // Every failure, checked or not, leaves through rethrow unchanged.
            throw rethrow(th);
        }
    }

    /**
     * Callers pass (byte)0 for all three arguments, which widen to len, a and b. Then span and
     * last are 0 and byte0 has one slot, so the loop writes offset once and returns before reading
     * table.
     */
    private static String decodeString(short len, byte a, byte b) {
        int tempKey = 4 - len * 3;
        int offset = 111 - a * 2;
        byte[] table = decodeTable;
        int span = b * 3;
        byte[] byte0 = new byte[1 - span];
        int last = 0 - span;
        int i;
        if (table == null) {
            i = 0;
            tempKey++;
            offset += -last;
        } else {
            i = 0;
        }
        while (true) {
            // The String(byte[], int) constructor uses 0 as the high byte, so each char equals one
            // byte's low 8 bits.
            byte0[i] = (byte) offset;
            if (i == last) {
                return new String(byte0, 0);
            }
            i++;
            // Each later byte is the previous value minus the next table entry, read from index
            // tempKey onward.
            int step = -table[tempKey];
            tempKey++;
            offset += step;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(th), but the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

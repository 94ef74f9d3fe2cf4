/*
 * Implements a Firebase ObjectEncoder whose single shared instance is zza. The static initializer
 * runs initKeys first. It then goes through the same steps three times: it computes arguments from
 * Android framework calls, runs decodeString to get a name, interns the name and builds a
 * FieldDescriptor carrying a zzfa property numbered 1, 2 and 3 in turn. decodeString looks up
 * helper methods by reflection through ReflectionCache, with buildName supplying member names, and
 * assembles characters from the static tables using a running sum kept in a DecoderState. The int
 * counters are shared mutable statics that several methods step modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecoderState;
import runtime.ReflectionCache;

final class zzhm implements ObjectEncoder {
    /**
     * Added to the index of the first table entry read. It is first XORed with the same long
     * constant used throughout and narrowed to int.
     */
    private static int keyOffset;
    private static int seed;
    /**
     * Byte table read when the first reflective call returns -1. initKeys assigns it an empty
     * array.
     */
    private static byte[] encodedBytes;
    /**
     * Short table read when the first reflective call returns any value other than -1. The index
     * is i1 plus the adjusted keyOffset.
     */
    private static short[] encodedShorts;
    /**
     * XOR-adjusted and added to the first table entry to form the character count. It is also
     * passed as the second argument of the first reflective call.
     */
    private static int charBase;
    /**
     * Successive differences consumed by buildName. Each output byte is the previous one minus the
     * next entry.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_OFFSET;
    /**
     * flowCounterA and flowCounterB are rewritten as (other + constant) % 128 throughout
     * decodeString. Only their parity ever feeds a branch.
     */
    private static int flowCounterA;
    private static int flowCounterB;
    private static int encodeState;
    private static int encodeSeed;
    private static int initSeed;
    private static int initState;
    /**
     * Created after initKeys, so the key fields are set before anything in this class can run
     * decodeString.
     */
    static final zzhm zza;

    static {
        NAME_OFFSET = 241;
        flowCounterA = 0;
        flowCounterB = 1;
        encodeState = 0;
        encodeSeed = 1;
        initSeed = 0;
        initState = 1;
        // Must come before the decodeString calls below, which read keyOffset, charBase, seed and
        // encodedBytes.
        initKeys();
        zza = new zzhm();
        // Color.alpha(0) is 0 and indexOf on an empty string gives -1, so i is 1029164515 and i1
        // is -693595189.
        int i = Color.alpha(0) + 1029164515;
        int i1 = TextUtils.indexOf("", '0', 0) - 693595188;
        int i2 = -22 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        short s = (short) View.MeasureSpec.getSize(0);
        byte b = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] os;
        Object[] os1 = os = new Object[1];
        decodeString(i, i1, i2, s, b, os);
        // The name arrives through os1[0], which aliases the array passed to decodeString. The
        // zzfa object given 1 supplies the property through zzb().
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) os1[0]).intern());
        zzfa property1 = new zzfa();
        property1.zza(1);
        builder.withProperty(property1.zzb()).build();
        int i3 = 1029164508 - TextUtils.getOffsetBefore("", 0);
        int i4 = -693595179 - (android.os.Process.myTid() >> 22);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // This is the sign of elapsedRealtime minus 24, so it is -23 whenever the clock reading is
        // positive.
        int i5 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 24;
        short s1 = (short) TextUtils.getOffsetBefore("", 0);
        byte b1 = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] os2;
        Object[] os3 = os2 = new Object[1];
        decodeString(i3, i4, i5, s1, b1, os2);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) os3[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        builder1.withProperty(property2.zzb()).build();
        int i6 = 1029164511 - TextUtils.indexOf("", '0');
        int i7 = -693595170 - TextUtils.getOffsetBefore("", 0);
        int i8 = -11 - View.MeasureSpec.getMode(0);
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign expression makes s2 equal 0.
        short s2 = (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        byte b2 = (byte) Color.red(0);
        Object[] os4;
        Object[] os5 = os4 = new Object[1];
        decodeString(i6, i7, i8, s2, b2, os4);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) os5[0]).intern());
        zzfa property3 = new zzfa();
        property3.zza(3);
        builder2.withProperty(property3.zzb()).build();
        // With initSeed at 0, i9 is 99, so initState becomes 99 % 128 = 99.
        int i9 = initSeed + 99;
        initState = i9 % 128;
        int i10 = i9 % 2;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        // From encodeSeed = 1, i1 is 112 and encodeState becomes 112.
        int i1 = encodeSeed + 111;
        encodeState = i1 % 128;
        int i2 = i1 % 2;
        // obj must be a zzfx and obj2 an ObjectEncoderContext, or these casts throw
        // ClassCastException.
        zzfx record = (zzfx) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes an obfuscated string and stores it in os[0].
    private static void decodeString(int i, int i1, int i2, short s, byte b, Object[] os) {
        // Every failure, including reflective ones, ends in the outer catch, which rethrows it
        // unchecked through rethrow.
        try {
            int i3 = 2 % 2;
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int i4 = charBase;
            Throwable e;
            l1: {
                int intValue;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = i4;
                    os1[0] = i2;
                    // The method is cached under a fixed key. On a miss it is resolved from
                    // computed arguments, and buildName supplies the member name. Its two int
                    // arguments are i2 and charBase.
                    Object o1 = ReflectionCache.get(-67778186);
                    if (o1 == null) {
                        char c = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 39665);
                        int i5 = 16780491 + Color.rgb(0, 0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int i6 = 48 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        byte b1 = (byte) -1;
                        byte b2 = (byte) (b1 + 1);
                        o1 = ReflectionCache.resolve(c, i5, i6, -373551644, false,
                                buildName(b1, b2, (byte) b2), new Class[]{int.class, int.class});
                    }
                    intValue = (Integer) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                int useBytes;
                // A result of -1 selects the byte table. Any other value selects the short table
                // and is overwritten as the count below.
                if (intValue == -1) {
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    byte[] bs = encodedBytes;
                    if (bs != null) {
                        int i6 = flowCounterB + 85;
                        flowCounterA = i6 % 128;
                        int i7 = i6 % 2;
                        int length = bs.length;
                        byte[] bs1 = new byte[length];
                        // Each byte of encodedBytes is passed through a second reflectively
                        // resolved one-int method, whose Byte result fills a fresh copy. The
                        // static table itself is left unchanged.
                        for (int i8 = 0; i8 < length; i8++) {
                            int i9 = flowCounterB + 73;
                            flowCounterA = i9 % 128;
                            int i10 = i9 % 2;
                            byte b1 = bs[i8];
                            byte byteValue;
                            try {
                                Object[] os1 = {(int) b1};
                                Object o1 = ReflectionCache.get(1389978994);
                                if (o1 == null) {
                                    char c = (char) KeyEvent.getDeadChar(0, 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int i11 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 3523;
                                    int i12 = TextUtils.lastIndexOf("", '0', 0, 0) + 31;
                                    byte b2 = (byte) -1;
                                    byte b3 = (byte) -b2;
                                    o1 = ReflectionCache.resolve(c, i11, i12, 1083220448,
                                            false, buildName(b2, b3, (byte) (b3 - 1)), new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            bs1[i8] = byteValue;
                        }
                        bs = bs1;
                    }
                    if (bs != null) {
                        int i6 = flowCounterB + 99;
                        flowCounterA = i6 % 128;
                        int i7 = i6 % 2;
                        byte[] bs1 = encodedBytes;
                        int i8 = keyOffset;
                        int intValue1;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = i8;
                            os1[0] = i1;
                            // Resolves the same cached method key as above, this time called with
                            // i1 and keyOffset. Its result indexes the unmodified encodedBytes.
                            Object o1 = ReflectionCache.get(-67778186);
                            if (o1 == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char c = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39664);
                                int i9 = MotionEvent.axisFromString("") + 3276;
                                int i10 = 47 - (ViewConfiguration.getTouchSlop() >> 8);
                                byte b1 = (byte) -1;
                                byte b2 = (byte) (b1 + 1);
                                o1 = ReflectionCache.resolve(c, i9, i10, -373551644, false,
                                        buildName(b1, b2, (byte) b2), new Class[]{int.class, int.class});
                            }
                            intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        // The chosen table entry and charBase are each XORed with the long
                        // constant, narrowed, and added. Narrowing to byte or short bounds the
                        // count to that type's range.
                        intValue = (byte) ((byte) (int) (bs1[intValue1] ^ 0x5f5a52ba47b79c06L)
                                + (int) (charBase ^ 0x5f5a52ba47b79c06L));
                    } else {
                        intValue = (short) ((short) (int) (encodedShorts[i1 + (int) (keyOffset ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (charBase ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A count of zero or below skips all reading, so os[0] receives an empty string.
                if (intValue > 0) {
                    // The start index is i1 + count - 2 plus the adjusted keyOffset, plus 1 on the
                    // byte path. Reads then step downward through position--.
                    int i6 = i1 + intValue - 2 + (int) (keyOffset ^ 0x5f5a52ba47b79c06L);
                    int i7;
                    if (useBytes != 0) {
                        int i8 = flowCounterA + 17;
                        flowCounterB = i8 % 128;
                        int i9 = i8 % 2;
                        i7 = 1;
                    } else {
                        i7 = 0;
                    }
                    state.position = i6 + i7;
                    int i8 = seed;
                    Object o1;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = builder;
                        os1[2] = i8;
                        os1[1] = i;
                        os1[0] = state;
                        // The fourth resolved method receives state, i, seed and builder. Its
                        // return value is cast to StringBuilder and receives state.current, so it
                        // must return a StringBuilder or the cast fails.
                        Object o2 = ReflectionCache.get(-1442059856);
                        o1 = ((Method) (o2 == null
                                ? ReflectionCache.resolve((char) (TextUtils.getCapsMode("",
                                0, 0) + 36045), 1128 - TextUtils.getOffsetAfter("", 0),
                                11 - MotionEvent.axisFromString(""), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : o2)).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    ((StringBuilder) o1).append(state.current);
                    state.last = state.current;
                    byte[] bs = encodedBytes;
                    if (bs != null) {
                        int length = bs.length;
                        byte[] bs1 = new byte[length];
                        int i9 = 0;
                        // For the empty table that initKeys installs, length is 0 and this loop
                        // does not run.
                        while (i9 < length) {
                            int i10 = flowCounterB + 55;
                            flowCounterA = i10 % 128;
                            if (i10 % 2 != 0) {
                                bs1[i9] = (byte) (int) (bs[i9] & 0x5f5a52ba47b79c06L);
                                continue;
                            }
                            bs1[i9] = (byte) (int) (bs[i9] ^ 0x5f5a52ba47b79c06L);
                            i9++;
                        }
                        bs = bs1;
                    }
                    int i9;
                    if (bs != null) {
                        int i10 = flowCounterB + 63;
                        flowCounterA = i10 % 128;
                        if (i10 % 2 == 0) {
                            i9 = 1;
                        } else {
                            i9 = 0;
                        }
                    } else {
                        i9 = 0;
                    }
                    // Starts at 1 because one character has already been appended. In total, count
                    // characters are produced.
                    state.index = 1;
                    while (state.index < intValue) {
                        if (i9 != 0) {
                            int i10 = flowCounterA + 123;
                            flowCounterB = i10 % 128;
                            int i11 = i10 % 2;
                            byte b1 = (byte) (int) (encodedBytes[state.position--] ^ 0x5f5a52ba47b79c06L);
                            // Each character is the previous one plus ((entry + s) ^ b) on the
                            // matching path. For example, entry 3 with s = 0, b = 0 and last = 100
                            // gives 103.
                            state.current = (char) (state.last + ((byte) (b1 + s) ^ b));
                        } else {
                            short s1 = (short) (int) (encodedShorts[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.last + ((short) (s1 + s) ^ b));
                        }
                        builder.append(state.current);
                        state.last = state.current;
                        state.index++;
                        int i10 = flowCounterB + 97;
                        flowCounterA = i10 % 128;
                        if (i10 % 2 != 0) {
                            int i11 = 5 / 2;
                        }
                    }
                }
                os[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initKeys() {
        // Restores the key fields and the byte table to fixed values. decodeString reads all four
        // of them.
        keyOffset = 1860235315;
        charBase = 1203215399;
        seed = -2061521265;
        encodedBytes = new byte[]{};
    }

    private zzhm() {}

    // Builds a reflective member name from NAME_BYTES.
    private static String buildName(byte b, int i, int i1) {
        // The first output byte is i*2 + 99. The output length is i1*2 + 1, so i1 = 0 yields a
        // single byte.
        int i2 = i * 2 + 99;
        byte[] bs = NAME_BYTES;
        int i3 = b + 4;
        int i4 = i1 * 2;
        byte[] bs1 = new byte[i4 + 1];
        int i5 = -1;
        if (bs == null) {
            i2 = i3 + -i2;
        }
        while (true) {
            i5++;
            i3++;
            bs1[i5] = (byte) i2;
            if (i5 == i4) {
                // Uses the deprecated String(byte[], int hibyte) constructor, so each char takes
                // its low byte from the array and its high byte from 0.
                return new String(bs1, 0);
            }
            i2 += -bs[i3];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so checked throwables pass through without a throws
        // clause. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

/*
 * zzmx is a singleton Firebase ObjectEncoder whose static initializer builds a field descriptor
 * with property number 1. To get the field name, decode turns a character table into a string: it
 * passes each table character through a method resolved by reflection through MethodCache, slices
 * the result, runs the slice through two more reflected methods chosen per position by a byte
 * mask, and may then rotate, reverse and shift the characters. decodeName builds a name argument
 * for those MethodCache.resolve calls. Failures from reflective calls are unwrapped and rethrown
 * unchecked through sneakyThrow.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.LoopCounter;
import runtime.MethodCache;

final class zzmx implements ObjectEncoder {
    /**
     * Source table that decode copies and maps character by character; initCipherChars sets it
     * before decode first runs.
     */
    private static char[] cipherChars;
    /**
     * Step values that decodeName adds, one per output byte after the first.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Paired counters: each update adds a constant to one field and stores the result modulo 128
     * in its partner, so the stored values stay within 0..127.
     */
    private static int decodeFlowState;
    private static int decodeFlowCounter;
    private static int encodeFlowCounter;
    private static int encodeFlowState;
    private static int initFlowCounter;
    private static int initFlowState;
    /**
     * Shared instance; the private constructor leaves this as the only one.
     */
    static final zzmx zza;

    static {
        nameSeed = 122;
        decodeFlowState = 0;
        decodeFlowCounter = 1;
        encodeFlowCounter = 0;
        encodeFlowState = 1;
        initFlowCounter = 0;
        initFlowState = 1;
        // Must come before decode, which reads cipherChars.
        initCipherChars();
        zza = new zzmx();
        // Per-position mask for decode: a 1 selects the first two-argument reflected method and
        // any other value selects the second.
        byte[] bs = {0, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1};
        int[] is = {};
        Object[] os = new Object[1];
        // os is a one-element out-parameter; decode writes the resulting string into os[0].
        decode(bs, false, is, os);
        // The interned decoded string becomes the field name; zzfa attaches property number 1, and
        // the built descriptor is not stored.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) os[0]).intern());
        zzfa property = new zzfa();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        // With initFlowCounter at 0, i is 97, so initFlowState becomes 97.
        int i = initFlowCounter + 97;
        initFlowState = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final void encode(Object value, Object contextObject) {
        int i = 2 % 2;
        // With encodeFlowCounter at 0, i1 is 5, so encodeFlowState becomes 5 and the branch on odd
        // parity is chosen.
        int i1 = encodeFlowCounter + 5;
        encodeFlowState = i1 % 128;
        if (i1 % 2 == 0) {
            zztl message = (zztl) value;
            ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
            ((Object) null).hashCode();
            throw null;
        }
        zztl message = (zztl) value;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        throw null;
    }

    // Decodes an obfuscated string and stores it in os[0].
    private static void decode(byte[] bs, boolean reverse, int[] is, Object[] os) {
        // Every Throwable, checked or not, reaches the outer catch and leaves through sneakyThrow
        // without being wrapped.
        try {
            int i = 2 % 2;
            LoopCounter counter = new LoopCounter();
            // is[0] is the start offset into the mapped table, is[1] the output length, is[2] the
            // amount subtracted from each character when positive, and is[3] the left-rotation
            // count.
            int i1 = is[0];
            int i2 = is[1];
            int i3 = is[2];
            int i4 = is[3];
            char[] cs = cipherChars;
            Throwable e;
            l1: {
                // MethodCache.lookup returns a cached Method for the key, and resolve is called
                // only when nothing is cached yet; each table character goes through that
                // one-argument method.
                if (cs != null) {
                    int length = cs.length;
                    char[] cs1 = new char[length];
                    for (int i5 = 0; i5 < length; i5++) {
                        char c = cs[i5];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Object o1 = MethodCache.lookup(1907107854);
                            if (o1 == null) {
                                char c1 = (char) (14154 - (KeyEvent.getMaxKeyCode() >> 16));
                                int i6 = (ViewConfiguration.getScrollBarSize() >> 8) + 2960;
                                int i7 = TextUtils.indexOf("", '0', 0, 0) + 41;
                                byte b = (byte) 1;
                                byte b1 = (byte) (b - 1);
                                o1 = MethodCache.resolve(c1, i6, i7, 1676012700, false,
                                        decodeName(b, b1, (byte) b1), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        cs1[i5] = charValue;
                    }
                    cs = cs1;
                }
                char[] cs1 = new char[i2];
                // Takes i2 characters starting at offset i1 of the mapped table.
                System.arraycopy(cs, i1, cs1, 0, i2);
                if (bs != null) {
                    int i5 = decodeFlowCounter + 77;
                    decodeFlowState = i5 % 128;
                    int i6 = i5 % 2;
                    char[] cs2 = new char[i2];
                    counter.index = 0;
                    char c = '\0';
                    // Each mapped character goes to a two-argument method along with c, the
                    // character produced at the previous position, which starts as '\0', so every
                    // output character depends on the one before it.
                    while (counter.index < i2) {
                        if (bs[counter.index] == 1) {
                            int pos = counter.index;
                            char c1 = cs1[counter.index];
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = (int) c;
                                os1[0] = (int) c1;
                                Object o1 = MethodCache.lookup(44351741);
                                if (o1 == null) {
                                    char c2 = (char) TextUtils.indexOf("", "", 0, 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int i7 = 3663 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    int i8 = 10 - ExpandableListView.getPackedPositionGroup(0L);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    o1 = MethodCache.resolve(c2, i7, i8, 283968623,
                                            false, decodeName(b, b1, (byte) b1), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e2) {
                                e = e2;
                                break l1;
                            }
                            cs2[pos] = charValue;
                        } else {
                            int pos = counter.index;
                            char c1 = cs1[counter.index];
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = (int) c;
                                os1[0] = (int) c1;
                                Object o1 = MethodCache.lookup(-1026622430);
                                if (o1 == null) {
                                    o1 = MethodCache.resolve((char) (41830
                                            - (android.os.Process.myTid() >> 22)),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 909,
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 71, -796444496, false,
                                            "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e2) {
                                e = e2;
                                break l1;
                            }
                            cs2[pos] = charValue;
                        }
                        // Carries the character just produced into the next step.
                        c = cs2[counter.index];
                        try {
                            // The loop index is advanced only by this reflected call, which
                            // receives the counter object twice; the while condition ends the loop
                            // only once that call has moved counter.index to i2.
                            Object[] os1 = {counter, counter};
                            Object o1 = MethodCache.lookup(-1863390846);
                            if (o1 == null) {
                                o1 = MethodCache.resolve((char) (28714
                                        - Color.argb(0, 0, 0, 0)), -16777042 - Color.rgb(0, 0, 0),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            // Reflection wraps exceptions from the invoked method, so the
                            // underlying cause is rethrown when there is one.
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                    }
                    cs1 = cs2;
                }
                // Left rotation by i4: for "abcde" with i4 = 2, the last two slots get "ab" and
                // the first three get "cde", giving "cdeab".
                if (i4 > 0) {
                    char[] cs2 = new char[i2];
                    System.arraycopy(cs1, 0, cs2, 0, i2);
                    int i5 = i2 - i4;
                    System.arraycopy(cs2, 0, cs1, i5, i4);
                    System.arraycopy(cs2, i4, cs1, 0, i5);
                }
                // Reverses the characters, for example "cdeab" becomes "baedc".
                if (reverse) {
                    int i5 = decodeFlowState + 47;
                    decodeFlowCounter = i5 % 128;
                    int i6 = i5 % 2;
                    char[] cs2 = new char[i2];
                    int i7 = 0;
                    while (true) {
                        counter.index = i7;
                        if (counter.index >= i2) {
                            break;
                        }
                        cs2[counter.index] = cs1[i2 - counter.index - 1];
                        i7 = counter.index + 1;
                    }
                    cs1 = cs2;
                }
                // Subtracts is[2] from each character, for example 'd' (100) with 3 becomes 'a'
                // (97).
                if (i3 > 0) {
                    int i5 = decodeFlowCounter + 77;
                    decodeFlowState = i5 % 128;
                    int i6 = i5 % 2;
                    counter.index = 0;
                    while (counter.index < i2) {
                        cs1[counter.index] = (char) (cs1[counter.index] - is[2]);
                        counter.index++;
                        int i7 = decodeFlowCounter + 95;
                        decodeFlowState = i7 % 128;
                        int i8 = i7 % 2;
                    }
                }
                os[0] = new String(cs1);
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the table that decode maps.
     */
    static void initCipherChars() {
        cipherChars = new char[]{};
    }

    private zzmx() {}

    /**
     * Builds a byte array of length i1 * 2 + 1. The first byte is 119 - b, each later byte adds
     * the next entry of nameBytes starting at index 4 - i * 4, and the String(byte[], 0)
     * constructor makes each byte one character with a zero high byte.
     */
    private static String decodeName(byte b, int i, int i1) {
        int i2 = 119 - b;
        byte[] bs = nameBytes;
        int i3 = i1 * 2 + 1;
        int i4 = 4 - i * 4;
        byte[] bs1 = new byte[i3];
        int i5;
        if (bs == null) {
            i4++;
            i2 += i3;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            int i6 = i5 + 1;
            bs1[i5] = (byte) i2;
            if (i6 == i3) {
                return new String(bs1, 0);
            }
            byte b1 = bs[i4];
            i4++;
            i2 += b1;
            i5 = i6;
        }
    }

    /**
     * The cast to T is erased, so any Throwable, including a checked one, escapes without a throws
     * clause; the RuntimeException return type lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

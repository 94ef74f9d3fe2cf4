/*
 * Implements an ObjectEncoder whose one instance is zza. Its static initializer decodes three
 * field names with decodeString and builds a FieldDescriptor for each, tagged through zzay with 1,
 * 2 and 3. decodeString turns each input char into a long through a reflectively obtained method,
 * XORs it with a key derived from encodedKeyLong, then narrows the longs back to chars. A second
 * reflective method receives the KeyStreamState after each char in both passes. Methods come from
 * MethodCache by id, resolved only when lookup returns null, and every throwable is rethrown
 * through rethrow.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.KeyStreamState;
import guard.MethodCache;

final class zzeu implements ObjectEncoder {
    /**
     * Key part mixed into every decoded value; initEncodedKeyLong must run before decodeString,
     * and the static initializer calls it first.
     */
    private static long encodedKeyLong;

    static void initEncodedKeyLong() {
        encodedKeyLong = 6475842994944132615L;
    }

    private static int rotatingIndexA = 0;
    private static int rotatingIndexB = 1;

    static final zzeu zza;
    private static int encodeIndexA = 0;
    private static int encodeIndexB = 0;
    private static int encodeCounterA = 1;
    private static int encodeCounterB = 1;

    static {
        initEncodedKeyLong();
        zza = new zzeu();
        // The offset TextUtils.getOffsetBefore returns, plus 27739, is the seed decodeString
        // stores as st.endPos.
        int seed0 = TextUtils.getOffsetBefore("", 0) + 27739;
        Object[] objArr0 = new Object[1];
        // The decoded text arrives in objArr0[0]; intern() returns the canonical String instance
        // for it.
        decodeString(new char[]{}, seed0, objArr0);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr0[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        int seed1 = 5077 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] objArr1 = new Object[1];
        decodeString(new char[]{}, seed1, objArr1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) objArr1[0]).intern());
        zzay fieldPropertyBuilder1 = new zzay();
        fieldPropertyBuilder1.zza(2);
        builder1.withProperty(fieldPropertyBuilder1.zzb()).build();
        int seed2 = KeyEvent.normalizeMetaState(0) + 60077;
        Object[] objArr2 = new Object[1];
        decodeString(new char[]{}, seed2, objArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzay fieldPropertyBuilder2 = new zzay();
        fieldPropertyBuilder2.zza(3);
        builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        int i = encodeCounterB + 47;
        encodeIndexB = i % 128;
        if (i % 2 != 0) {
            int unreachable = 87 / 0;
        }
    }

    private zzeu() {
    }

    /**
     * Both parity branches cast o to zzkw and o2 to ObjectEncoderContext, so a mismatched argument
     * raises ClassCastException, and both then end in throw null, which raises
     * NullPointerException.
     */
    @Override
    public final void encode(Object o, Object o2) {
        int mod = 2 % 2;
        int counter = encodeCounterA + 119;
        encodeIndexA = counter % 128;
        if (counter % 2 != 0) {
            zzkw record = (zzkw) o;
            ObjectEncoderContext ctx = (ObjectEncoderContext) o2;
            throw null;
        }
        zzkw record = (zzkw) o;
        ObjectEncoderContext ctx = (ObjectEncoderContext) o2;
        throw null;
    }

    // Decodes an obfuscated string into out[0] by XOR-ing each char with a key stream seeded by num.
    private static void decodeString(char[] data, int num, Object[] out) {
        try {
            int mod = 2 % 2;
            // st carries endPos from num and cursorPos, the index both passes walk; cursorPos is
            // never incremented in this method, and st goes to the reflective call after each
            // char.
            KeyStreamState st = new KeyStreamState();
            st.endPos = num;
            int length = data.length;
            // values holds one long per input char; an empty data array skips both passes' bodies
            // and yields an empty string.
            long[] values = new long[length];
            st.cursorPos = 0;
            Throwable error;
            decode:
            while (true) {
                // After every char is converted, the second pass narrows each long to a char,
                // keeping only its low 16 bits, so 0x10041 becomes 0x0041.
                if (st.cursorPos >= data.length) {
                    char[] chars = new char[length];
                    st.cursorPos = 0;
                    while (st.cursorPos < data.length) {
                        chars[st.cursorPos] = (char) (int) values[st.cursorPos];
                        try {
                            Object[] objArr = {st, st};
                            Object method = MethodCache.lookup(1140222391);
                            if (method == null) {
                                method = MethodCache.resolve((char) (3569 - (KeyEvent.getMaxKeyCode() >> 16)),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 1230,
                                        AndroidCharacter.getMirror('0') - 24, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, objArr);
                        } catch (Throwable th) {
                            error = th;
                            break decode;
                        }
                        int counter = rotatingIndexA + 105;
                        rotatingIndexB = counter % 128;
                        int parity = counter % 2;
                    }
                    out[0] = new String(chars);
                    return;
                }
                int counter = rotatingIndexB + 91;
                rotatingIndexA = counter % 128;
                int parity = counter % 2;
                int pos = st.cursorPos;
                char encoded = data[st.cursorPos];
                long decoded;
                try {
                    Object[] objArr = {Integer.valueOf((int) encoded), st, st};
                    // Method id -1473744609 receives the char code and st and returns the long for
                    // that char.
                    Object method = MethodCache.lookup(-1473744609);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = MethodCache.resolve(
                                (char) (17872 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                TextUtils.indexOf("", '0', 0) + 1109, -16777196 - Color.rgb(0, 0, 0), -1168001651,
                                false, "", new Class[]{Integer.TYPE, Object.class, Object.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, objArr);
                } catch (Throwable th) {
                    error = th;
                    break;
                }
                // Only the low 16 bits of the combined key encodedKeyLong ^ 0x7df3d14ad44def89L
                // affect the result, since values are narrowed to chars later.
                values[pos] = decoded ^ (encodedKeyLong ^ 0x7df3d14ad44def89L);
                try {
                    Object[] objArr = {st, st};
                    Object method = MethodCache.lookup(1140222391);
                    if (method == null) {
                        char charArg = (char) ((android.os.Process.myPid() >> 22) + 3569);
                        float maxVolume = AudioTrack.getMaxVolume();
                        double d = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = MethodCache.resolve(charArg,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1229,
                                24 - (d > 0.0 ? 1 : d == 0.0 ? 0 : -1),
                                1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, objArr);
                    // continue rechecks cursorPos, so the loop is left either through the
                    // finished-data branch or through the break after a failure.
                    continue;
                } catch (Throwable th) {
                    error = th;
                }
                break;
            }
            // Failures from either pass end here; the cause, such as the target's exception
            // wrapped in an InvocationTargetException, is thrown in place of the wrapper when
            // present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The erased cast lets the original throwable propagate unchanged, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) throwable;
    }
}

/*
 * Serializes a zznr record into a Firebase ObjectEncoderContext as fourteen fields, each under a
 * FieldDescriptor built once while the class loads. Each descriptor's name comes from one of two
 * private decoders: decodeIntArray runs sixteen keyed rounds over pairs of ints, and
 * decodeCharArray runs a keyed stream over chars. Both decoders resolve their helper methods by id
 * through MethodCache and call them by reflection. initKeys must run before any decoding, because
 * the decoders read the static key fields it sets. encode then pairs each descriptor with one
 * record accessor, or with null for fields 3, 6 and 7, in a fixed order.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import protect.BlockCipherState;
import protect.MethodCache;
import protect.StreamCipherState;

/**
 * The constructor is private, so zza is the only instance; encode keeps no per-call state, so that
 * one instance can serve every record.
 */
final class zzjn implements ObjectEncoder {
    /**
     * Round keys for decodeIntArray. When non-null, each entry is mapped through a reflectively
     * resolved int-to-int helper before use.
     */
    private static int[] keyTable;
    /**
     * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant in
     * decodeCharArray's last step, then narrowed to the width the expression needs.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * Byte deltas read by decodeBytes: each output byte is the previous byte minus the next entry
     * here.
     */
    private static final byte[] decodeTable = {};
    /**
     * decodeCharArray passes decodeKey & 3 to decodeBytes when it resolves its fourth helper.
     */
    private static final int decodeKey = 189;

    /**
     * Running counters shared by both decoders; each update stores a sum modulo 128, so they stay
     * in 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Running counters for the static initializer and encode; each update likewise stores a sum
     * modulo 128.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    /**
     * Singleton built in the static initializer after initKeys.
     */
    static final zzjn zza;
    /**
     * zzb through zzo carry the field numbers 1 to 14 in declaration order; encode adds them in
     * that same order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;
    private static final FieldDescriptor zzh;
    private static final FieldDescriptor zzi;
    private static final FieldDescriptor zzj;
    private static final FieldDescriptor zzk;
    private static final FieldDescriptor zzl;
    private static final FieldDescriptor zzm;
    private static final FieldDescriptor zzn;
    private static final FieldDescriptor zzo;

    static {
        // Must come first, because decodeIntArray reads keyTable's length and would fail on a null
        // array if the keys were not set yet.
        initKeys();
        zza = new zzjn();

        // field 1
        int[] table1 = {};
        // The decoded text is cut to len characters, so len is the name's length. A shift right by
        // 16 yields 0 for any non-negative value below 65536, leaving 5 here.
        int len1 = 5 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] out1 = new Object[1];
        decodeIntArray(table1, len1, out1);
        // intern makes equal names share one String instance.
        FieldDescriptor.Builder b1 = FieldDescriptor.builder(((String) out1[0]).intern());
        zzbx pb1 = new zzbx();
        // The number given to zza matches this descriptor's position in encode's order; zzb then
        // yields the annotation that withProperty attaches to the descriptor.
        pb1.zza(1);
        zzb = b1.withProperty(pb1.zzb()).build();

        // field 2
        int[] table2 = {};
        int len2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10;
        Object[] out2 = new Object[1];
        decodeIntArray(table2, len2, out2);
        FieldDescriptor.Builder b2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzbx pb2 = new zzbx();
        pb2.zza(2);
        zzc = b2.withProperty(pb2.zzb()).build();

        // field 3
        int[] table3 = {};
        // ImageFormat.getBitsPerPixel returns -1 for format 0, which is not a known format, so
        // len3 is 16 - (-1) = 17.
        int len3 = 16 - ImageFormat.getBitsPerPixel(0);
        Object[] out3 = new Object[1];
        decodeIntArray(table3, len3, out3);
        FieldDescriptor.Builder b3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzbx pb3 = new zzbx();
        pb3.zza(3);
        zzd = b3.withProperty(pb3.zzb()).build();

        // field 4
        int mode4 = ViewConfiguration.getEdgeSlop() >> 16;
        char[] s4 = {};
        float fraction4 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Maps the float's sign to -1, 0 or 1; a -1 cast to char would become 0xFFFF.
        // complexToFraction of 0 gives 0.0, so c4 is 0.
        char c4 = (char) (fraction4 > 0.0F ? 1 : fraction4 == 0.0F ? 0 : -1);
        char[] table4a = {};
        char[] table4b = {};
        Object[] out4 = new Object[1];
        decodeCharArray(mode4, s4, c4, table4a, table4b, out4);
        FieldDescriptor.Builder b4 = FieldDescriptor.builder(((String) out4[0]).intern());
        zzbx pb4 = new zzbx();
        pb4.zza(4);
        zze = b4.withProperty(pb4.zzb()).build();

        // field 5
        int[] table5 = {};
        int len5 = 19 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] out5 = new Object[1];
        decodeIntArray(table5, len5, out5);
        FieldDescriptor.Builder b5 = FieldDescriptor.builder(((String) out5[0]).intern());
        zzbx pb5 = new zzbx();
        pb5.zza(5);
        zzf = b5.withProperty(pb5.zzb()).build();

        // field 6
        int mode6 = -416751806 - Gravity.getAbsoluteGravity(0, 0);
        char[] s6 = {};
        // resolveSize with a zero measure spec (mode UNSPECIFIED) returns the desired size, 0, so
        // c6 is 0.
        char c6 = (char) View.resolveSize(0, 0);
        char[] table6a = {};
        char[] table6b = {};
        Object[] out6 = new Object[1];
        decodeCharArray(mode6, s6, c6, table6a, table6b, out6);
        FieldDescriptor.Builder b6 = FieldDescriptor.builder(((String) out6[0]).intern());
        zzbx pb6 = new zzbx();
        pb6.zza(6);
        zzg = b6.withProperty(pb6.zzb()).build();

        // field 7
        int[] table7 = {};
        int len7 = (ViewConfiguration.getTouchSlop() >> 8) + 6;
        Object[] out7 = new Object[1];
        decodeIntArray(table7, len7, out7);
        FieldDescriptor.Builder b7 = FieldDescriptor.builder(((String) out7[0]).intern());
        zzbx pb7 = new zzbx();
        pb7.zza(7);
        zzh = b7.withProperty(pb7.zzb()).build();

        // field 8
        int[] table8 = {};
        // TextUtils.indexOf on an empty text finds nothing and returns -1, so len8 is 8 - (-1) =
        // 9.
        int len8 = 8 - TextUtils.indexOf("", '0', 0, 0);
        Object[] out8 = new Object[1];
        decodeIntArray(table8, len8, out8);
        FieldDescriptor.Builder b8 = FieldDescriptor.builder(((String) out8[0]).intern());
        zzbx pb8 = new zzbx();
        pb8.zza(8);
        zzi = b8.withProperty(pb8.zzb()).build();

        // field 9
        int mode9 = View.getDefaultSize(0, 0) + 880840565;
        char[] s9 = {};
        // Color.blue(0) is 0, so c9 is 30489.
        char c9 = (char) (30489 - Color.blue(0));
        char[] table9a = {};
        char[] table9b = {};
        Object[] out9 = new Object[1];
        decodeCharArray(mode9, s9, c9, table9a, table9b, out9);
        FieldDescriptor.Builder b9 = FieldDescriptor.builder(((String) out9[0]).intern());
        zzbx pb9 = new zzbx();
        pb9.zza(9);
        zzj = b9.withProperty(pb9.zzb()).build();

        // field 10
        int mode10 = Drawable.resolveOpacity(0, 0);
        char[] s10 = {};
        char c10 = (char) (TextUtils.getOffsetBefore("", 0) + 65113);
        char[] table10a = {};
        char[] table10b = {};
        Object[] out10 = new Object[1];
        decodeCharArray(mode10, s10, c10, table10a, table10b, out10);
        FieldDescriptor.Builder b10 = FieldDescriptor.builder(((String) out10[0]).intern());
        zzbx pb10 = new zzbx();
        pb10.zza(10);
        zzk = b10.withProperty(pb10.zzb()).build();

        // field 11
        int[] table11 = {};
        // A packed child position sets the top bit, so the long is negative. Its sign, -1, makes
        // len11 equal to 17.
        long packed11 = ExpandableListView.getPackedPositionForChild(0, 0);
        int len11 = (packed11 < 0L ? -1 : packed11 == 0L ? 0 : 1) + 18;
        Object[] out11 = new Object[1];
        decodeIntArray(table11, len11, out11);
        FieldDescriptor.Builder b11 = FieldDescriptor.builder(((String) out11[0]).intern());
        zzbx pb11 = new zzbx();
        pb11.zza(11);
        zzl = b11.withProperty(pb11.zzb()).build();

        // field 12
        int[] table12 = {};
        // 0L decodes as a group position, type 0, so len12 is 13.
        int len12 = 13 - ExpandableListView.getPackedPositionType(0L);
        Object[] out12 = new Object[1];
        decodeIntArray(table12, len12, out12);
        FieldDescriptor.Builder b12 = FieldDescriptor.builder(((String) out12[0]).intern());
        zzbx pb12 = new zzbx();
        pb12.zza(12);
        zzm = b12.withProperty(pb12.zzb()).build();

        // field 13
        int mode13 = TextUtils.indexOf("", "", 0);
        char[] s13 = {};
        float length13 = PointF.length(0.0F, 0.0F);
        char c13 = (char) (length13 > 0.0F ? 1 : length13 == 0.0F ? 0 : -1);
        char[] table13a = {};
        char[] table13b = {};
        Object[] out13 = new Object[1];
        decodeCharArray(mode13, s13, c13, table13a, table13b, out13);
        FieldDescriptor.Builder b13 = FieldDescriptor.builder(((String) out13[0]).intern());
        zzbx pb13 = new zzbx();
        pb13.zza(13);
        zzn = b13.withProperty(pb13.zzb()).build();

        // field 14
        int[] table14 = {};
        // Zero quarter-seconds convert to 0.0 degrees; with a sign of 0, len14 is 21.
        double degrees14 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int len14 = 21 - (degrees14 > 0.0 ? 1 : degrees14 == 0.0 ? 0 : -1);
        Object[] out14 = new Object[1];
        decodeIntArray(table14, len14, out14);
        FieldDescriptor.Builder b14 = FieldDescriptor.builder(((String) out14[0]).intern());
        zzbx pb14 = new zzbx();
        pb14.zza(14);
        zzo = b14.withProperty(pb14.zzb()).build();

        int next = stateD + 121;
        stateC = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object obj, Object ctx) throws java.io.IOException {
        int sVar = 2 % 2;
        int step = stateA + 15;
        stateB = step % 128;
        int stepParity = step % 2;

        // Both casts fail with ClassCastException unless the caller passes a zznr and an
        // ObjectEncoderContext.
        zznr record = (zznr) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) ctx;

        // The order of these calls fixes the field order written to the context. The accessor
        // order differs from the field order: field 8 reads zza, field 10 zzb, field 12 zzc, field
        // 11 zzd.
        encoderContext.add(zzb, record.zzg());
        encoderContext.add(zzc, record.zzh());
        // Fields 3, 6 and 7 always receive null; the record is not read for them.
        encoderContext.add(zzd, (Object) null);
        encoderContext.add(zze, record.zzj());
        encoderContext.add(zzf, record.zzk());
        encoderContext.add(zzg, (Object) null);
        encoderContext.add(zzh, (Object) null);
        encoderContext.add(zzi, record.zza());
        encoderContext.add(zzj, record.zzi());
        encoderContext.add(zzk, record.zzb());
        encoderContext.add(zzl, record.zzd());
        encoderContext.add(zzm, record.zzc());
        encoderContext.add(zzn, record.zze());
        encoderContext.add(zzo, record.zzf());

        int step2 = stateB + 47;
        stateA = step2 % 128;

        if (step2 % 2 != 0) {
            int divToZero = 78 / 0;
        }
    }

    /**
     * Private so that the static zza stays the only instance.
     */
    private zzjn() {}

    // Decodes an encrypted int array with a Feistel block cipher; the string goes to out[0]
    private static void decodeIntArray(int[] in, int len, Object[] out) {
        // Any Throwable from the reflective calls, checked ones included, reaches the outer catch
        // and is rethrown unchanged through rethrow.
        try {
            int t1 = 2 % 2;
            BlockCipherState sVar = new BlockCipherState();
            char[] temp = new char[4];
            // Each input int yields two chars, so the buffer holds 2 * in.length chars; len must
            // not exceed that for the final String to be built.
            char[] result = new char[in.length * 2];
            // The mapped copy built in this loop sets the length of keyV.
            int[] k1 = keyTable;
            if (k1 != null) {
                int length = k1.length;
                int[] keyd = new int[length];
                for (int i = 0; i < length; i++) {
                    int var13 = counterB + 111;
                    counterA = var13 % 128;
                    int varxx14 = var13 % 2;
                    int kr = k1[i];
                    int decoded;
                    try {
                        Object[] args = {kr};
                        // If the cache has no Method for this id, one is resolved from the
                        // arguments below. Its parameter list, a single int, must match args for
                        // invoke to succeed.
                        Object raw = MethodCache.lookup(-149310921);
                        if (raw == null) {
                            char v13 = (char) (View.resolveSize(0, 0) + 28521);
                            int v21 = 4943 - (ViewConfiguration.getScrollBarSize() >> 8);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            raw = MethodCache.resolve(v13, v21,
                                    13 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        decoded = (Integer) ((Method) raw).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps a helper's own exception, so its cause is thrown when
                        // present; otherwise the wrapper itself is thrown.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    keyd[i] = decoded;
                }
                k1 = keyd;
            }
            int length = k1.length;
            int[] keyV = new int[length];
            // keyTable is mapped through the same helper a second time; this result is what the
            // rounds use as keys.
            int[] keyraw = keyTable;
            if (keyraw != null) {
                int keyraw1 = keyraw.length;
                int[] keydr = new int[keyraw1];
                for (int ii = 0; ii < keyraw1; ii++) {
                    int kr = keyraw[ii];
                    int decoded;
                    try {
                        Object[] args = {kr};
                        Object raw = MethodCache.lookup(-149310921);
                        if (raw == null) {
                            raw = MethodCache.resolve((char) (28521
                                    - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    4943 - (android.os.Process.myPid() >> 22), TextUtils.getCapsMode("", 0, 0) + 13,
                                    -447711579, false, "", new Class[]{int.class});
                        }
                        decoded = (Integer) ((Method) raw).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    keydr[ii] = decoded;
                }
                int var1 = counterB + 3;
                counterA = var1 % 128;
                int var1Parity = var1 % 2;
                keyraw = keydr;
            }
            // Copies exactly length mapped keys into keyV. The final step reads indices 16 and 17,
            // so at least 18 keys are needed.
            System.arraycopy(keyraw, 0, keyV, 0, length);
            sVar.position = 0;
            // Each block reads in[position] and in[position + 1] and writes four chars from index
            // position * 2. This consumes the input in int pairs, so in.length is expected to be
            // even.
            while (sVar.position < in.length) {
                int var111 = counterA + 15;
                counterB = var111 % 128;
                int varx3 = var111 % 2;
                // Splitting each int into high and low chars and rejoining them gives back the
                // same value. For example, 0x00410042 becomes 0x0041 and 0x0042, which rejoin to
                // 0x00410042.
                temp[0] = (char) (in[sVar.position] >> 16);
                temp[1] = (char) in[sVar.position];
                temp[2] = (char) (in[sVar.position + 1] >> 16);
                temp[3] = (char) in[sVar.position + 1];
                sVar.left = (temp[0] << 16) + temp[1];
                sVar.right = (temp[2] << 16) + temp[3];
                // Paired with the reverseKeys call after the block, so every block starts from the
                // key order that copy produced.
                BlockCipherState.reverseKeys(keyV);
                int round = 0;
                while (round < 16) {
                    int var112 = counterA + 29;
                    counterB = var112 % 128;
                    if (var112 % 2 == 0) {
                        sVar.left ^= keyV[round];
                        int mixed = BlockCipherState.roundFunction(sVar.left);
                        int next;
                        try {
                            Object[] args = new Object[4];
                            args[3] = sVar;
                            args[2] = sVar;
                            args[1] = mixed;
                            args[0] = sVar;
                            Object resultObj = MethodCache.lookup(-1558170556);
                            if (resultObj == null) {
                                char var12 = (char) (KeyEvent.getDeadChar(0, 0) + 28521);
                                float maxVolume = AudioTrack.getMaxVolume();
                                resultObj = MethodCache.resolve(var12,
                                        4944 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        13 - (android.os.Process.myTid() >> 22), -1318457130, false, "",
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            next = (Integer) ((Method) resultObj).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        sVar.left = sVar.right;
                        sVar.right = next;
                        round += 95;
                        continue;
                    }
                    // One round: XOR the left half with the round key, pass it through
                    // roundFunction, combine it by the reflective helper into the new right half,
                    // and move the old right half to the left.
                    sVar.left ^= keyV[round];
                    int mixed = BlockCipherState.roundFunction(sVar.left);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sVar;
                        args[2] = sVar;
                        args[1] = mixed;
                        args[0] = sVar;
                        Object resultObj = MethodCache.lookup(-1558170556);
                        if (resultObj == null) {
                            resultObj = MethodCache.resolve((char) ((ViewConfiguration.getFadingEdgeLength()
                                    >> 16) + 28521), 4943 - View.getDefaultSize(0, 0),
                                    12 - TextUtils.indexOf("", '0'), -1318457130, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        next = (Integer) ((Method) resultObj).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    sVar.left = sVar.right;
                    sVar.right = next;
                    round++;
                }
                // The swap undoes the last round's half exchange. keyV[16] and keyV[17] are then
                // XORed in as the final keys.
                int swap = sVar.left;
                sVar.left = sVar.right;
                sVar.right = swap;
                sVar.right ^= keyV[16];
                sVar.left ^= keyV[17];
                int dd = sVar.left;
                int ddEd = sVar.right;
                // Unsigned shifts put each half's top 16 bits into the char without sign fill.
                temp[0] = (char) (dd >>> 16);
                temp[1] = (char) dd;
                temp[2] = (char) (ddEd >>> 16);
                temp[3] = (char) ddEd;
                BlockCipherState.reverseKeys(keyV);
                result[sVar.position * 2] = temp[0];
                result[sVar.position * 2 + 1] = temp[1];
                result[sVar.position * 2 + 2] = temp[2];
                result[sVar.position * 2 + 3] = temp[3];
                // advances the block position
                try {
                    Object[] langC = {sVar, sVar};
                    // The helper receives the state twice and moves the block position forward;
                    // without it the loop would never end.
                    Object advanceImpl = MethodCache.lookup(2004805849);
                    if (advanceImpl == null) {
                        char charY = (char) (TextUtils.indexOf("", "", 0) + 58933);
                        int y = (byte) KeyEvent.getModifierMetaStateMask() + 3586;
                        int z = 8 - TextUtils.indexOf("", '0', 0, 0);
                        byte b1 = (byte) -1;
                        advanceImpl = MethodCache.resolve(charY, y, z, 1698114635, false,
                                decodeBytes((byte) 14, b1, (byte) (b1 + 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceImpl).invoke(null, langC);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Keeps only the first len chars of the decoded buffer.
            out[0] = new String(result, 0, len);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    // Decodes an encrypted char array with a keyed stream; the string goes to out[0]
    private static void decodeCharArray(int si, char[] inArr, char ci, char[] t1, char[] t2, Object[] out) {
        // Writes one output char per input char, so the result is exactly inArr.length long.
        try {
            int t5 = 2 % 2;
            StreamCipherState state = new StreamCipherState();
            // Works on copies, so the caller's arrays stay unchanged while localT1 and localT2 are
            // rewritten on every step.
            int len1 = t1.length;
            char[] localT1 = new char[len1];
            int len2 = t2.length;
            char[] localT2 = new char[len2];
            System.arraycopy(t1, 0, localT1, 0, len1);
            System.arraycopy(t2, 0, localT2, 0, len2);

            // Seeds the keys from the caller's values. This needs t1 to have at least one element
            // and t2 at least three.
            localT1[0] ^= ci;
            localT2[2] += (char) si;

            int dataLen = inArr.length;
            char[] result = new char[dataLen];

            state.position = 0;
            int var65 = counterA + 61;
            counterB = var65 % 128;
            int varx7 = var65 % 2;

            // Per char: two helpers derive index1 and index2 from the state; a third updates the
            // state from idx1 and key1; a fourth returns the mixed char stored back into localT2.
            while (state.position < dataLen) {
                int step = counterA + 29;
                counterB = step % 128;
                int stepParity = step % 2;
                int index1;
                int index2;
                try {
                    Object[] args1 = {state};
                    Object method1 = MethodCache.lookup(26177191);
                    if (method1 == null) {
                        method1 = MethodCache.resolve((char) ((ViewConfiguration.getDoubleTapTimeout()
                                >> 16) + 3569), (ViewConfiguration.getJumpTapTimeout() >> 16) + 1230,
                                TextUtils.indexOf("", '0', 0, 0) + 25, 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    index1 = (Integer) ((Method) method1).invoke(null, args1);
                    Object[] args2 = {state};
                    Object method2 = MethodCache.lookup(-943171047);
                    if (method2 == null) {
                        char var11 = (char) (-16777216 - Color.rgb(0, 0, 0));
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int var76 = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 2907;
                        int var18 = 10 - TextUtils.lastIndexOf("", '0', 0);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 - 1);
                        method2 = MethodCache.resolve(var11, var76, var18, -712925557, false,
                                decodeBytes(b1, b2, (byte) (b2 + 1)), new Class[]{Object.class});
                    }
                    index2 = (Integer) ((Method) method2).invoke(null, args2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                // position % 4 cycles through 0..3, so localT1 needs four entries once the input
                // is four chars or longer.
                int idx1 = localT1[state.position % 4] * 32718;
                char key1 = localT2[index1];
                try {
                    Object[] args3 = new Object[3];
                    args3[2] = (int) key1;
                    args3[1] = idx1;
                    args3[0] = state;
                    Object method3 = MethodCache.lookup(-283586042);
                    if (method3 == null) {
                        char var5 = (char) (View.MeasureSpec.getMode(0) + 62715);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method3 = MethodCache.resolve(var5,
                                717 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 72, -45017452,
                                false, "", new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method3).invoke(null, args3);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                // index2 must fall inside both localT1 and localT2, because both arrays are read
                // or written at that index below.
                int idx2 = localT1[index2] * 32718;
                char key2 = localT2[index1];
                char mixed;
                try {
                    Object[] args4 = new Object[2];
                    args4[1] = (int) key2;
                    args4[0] = idx2;
                    Object method4 = MethodCache.lookup(1975770237);
                    if (method4 == null) {
                        char var12 = (char) TextUtils.indexOf("", "", 0, 0);
                        int var14 = View.MeasureSpec.getSize(0) + 2233;
                        int var16 = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        byte b1 = (byte) (decodeKey & 3);
                        byte b2 = (byte) -b1;
                        method4 = MethodCache.resolve(var12, var14, var16, 1737103599, false,
                                decodeBytes(b1, b2, (byte) (b2 + 1)), new Class[]{int.class, int.class});
                    }
                    mixed = (Character) ((Method) method4).invoke(null, args4);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                // Writes the mixed char into localT2 and the state's current value into localT1 at
                // index2. The output char comes from that updated localT1 entry.
                localT2[index2] = mixed;
                localT1[index2] = state.current;
                int position = state.position;
                char inputVal = inArr[state.position];
                // The char and int key terms are truncated after the XOR, and the whole value is
                // cast to char, so only the low 16 bits reach the output.
                result[position] = (char) (int) (localT1[index2] ^ inputVal ^ (keyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                state.position++;
            }

            out[0] = new String(result);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Called first in the static initializer. Calling it again only assigns the same values again.
     */
    static void initKeys() {
        keyTable = new int[]{};
        keyLong = -8969575562434364616L;
        keyInt = 550585673;
        keyChar = '\u3b38';
    }

    // Builds a string from the running sums of decodeTable, starting at the given offset
    private static String decodeBytes(short offset, short key, int length) {
        // The output has length * 3 + 1 bytes. The first byte is offset * 4 + 65; for example,
        // offset 1 gives 69.
        int len = length * 3;
        byte[] table = decodeTable;
        // pos is incremented before each read, so the first byte read from the table is at index
        // key + 5.
        int pos = key + 4;
        int note = offset * 4 + 65;
        byte[] output = new byte[len + 1];
        int idx;

        if (table == null) {
            note = -note + len;
            idx = 0;
        } else {
            idx = 0;
        }

        while (true) {
            // When length is 0, one byte is written and the method returns without reading the
            // table.
            output[idx] = (byte) note;
            int idx2 = idx + 1;
            if (idx == len) {
                // This String constructor makes each char from a byte in 0..255 with a zero high
                // byte, so negative bytes map to chars 128 to 255.
                return new String(output, 0);
            }
            pos++;
            // Each next byte is the previous byte minus the table entry, truncated to 8 bits when
            // stored.
            note = -table[pos] + note;
            idx = idx2;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is,
        // checked or not. Callers write throw rethrow(...) only to end the compiler's flow; no
        // value is ever returned.
        throw (T) thrown;
    }
}

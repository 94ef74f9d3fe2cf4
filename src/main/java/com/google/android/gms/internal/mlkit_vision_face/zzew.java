/*
 * Builds four Firebase field descriptors when the class loads and serves as the `ObjectEncoder`
 * for `zzea` records, with the shared instance `zza`. Each descriptor name comes from
 * `decodeString`, then is interned and tagged through `zzcq` with the values 1 to 4 in order.
 * `decodeString` runs in two passes over a `CharDecodeState` cursor. The first pass turns each
 * input char into a long through a cached reflective helper, mixes it with `keyLong`, and advances
 * the cursor through a second helper. The second pass narrows the longs back to chars.
 * `initKeyLong` runs first in the static block, because `decodeString` reads `keyLong`.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.CharDecodeState;
import decoder.MethodCache;

final class zzew implements ObjectEncoder {
    private static int sequenceA;
    private static int sequenceB = 1;
    private static int encodeIndex = 1;
    /**
     * Mixed into every per-char value in `decodeString`; its only assignment in this class is in
     * `initKeyLong`.
     */
    private static long keyLong;
    private static int encodeBase;
    private static int encodeCounter;
    /**
     * Shared encoder instance; the constructor is private, so this is the only instance built
     * here.
     */
    static final zzew zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static int initFlag;

    static {
        // Set first, before any decoding; it is overwritten at the end of this block.
        initFlag = 1;
        // Must come before the `decodeString` calls below, since each stored value is combined
        // with `keyLong`.
        initKeyLong();
        zza = new zzew();

        char[] key = {};
        // `lastIndexOf` on an empty string returns -1, so the index is 43036 - (-1) = 43037;
        // `decodeString` stores it in the cursor's `endPos`.
        int literalIndex = 43036 - TextUtils.lastIndexOf("", '0');
        Object[] out = new Object[1];
        decodeString(key, literalIndex, out);
        // The decoded text is interned and becomes the descriptor name; the property built below
        // is attached before `build()`.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzcq propertyBuilder = new zzcq();
        // Each descriptor passes its own number (1 here, then 2, 3, 4) to `zzcq.zza` before
        // `zzb()` supplies the property.
        propertyBuilder.zza(1);
        zzb = builder.withProperty(propertyBuilder.zzb()).build();

        char[] key2 = {};
        // `indexOf` of an empty string in an empty string at 0 is 0, so the index is 53047.
        int literalIndex2 = TextUtils.indexOf("", "", 0) + 53047;
        Object[] out2 = new Object[1];
        decodeString(key2, literalIndex2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzcq propertyBuilder2 = new zzcq();
        propertyBuilder2.zza(2);
        zzc = builder2.withProperty(propertyBuilder2.zzb()).build();

        char[] key3 = {};
        long key3Seed = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the timeout is subtracted, so a positive timeout gives 48299 and a zero
        // timeout gives 48300.
        int literalIndex3 = 48300 - (key3Seed < 0L ? -1 : key3Seed == 0L ? 0 : 1);
        Object[] out3 = new Object[1];
        decodeString(key3, literalIndex3, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzcq propertyBuilder3 = new zzcq();
        propertyBuilder3.zza(3);
        zzd = builder3.withProperty(propertyBuilder3.zzb()).build();

        char[] key4 = {};
        // The `indexOf` result is added to 36209, so an empty search at 0 gives 36209.
        int literalIndex4 = TextUtils.indexOf("", "", 0, 0) + 36209;
        Object[] out4 = new Object[1];
        decodeString(key4, literalIndex4, out4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) out4[0]).intern());
        zzcq propertyBuilder4 = new zzcq();
        propertyBuilder4.zza(4);
        zze = builder4.withProperty(propertyBuilder4.zzb()).build();

        // `encodeBase` is not assigned anywhere in this class, so it stays 0 and `initFlag` ends
        // as 37 % 128 = 37.
        int idx = encodeBase + 37;
        initFlag = idx % 128;
        int parity = idx % 2;
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        int select = 2 % 2;
        // `encodeIndex` becomes (`encodeCounter` + 1) mod 128, and the parity of the same sum
        // chooses the branch; both branches cast the arguments to the same types.
        int next = encodeCounter + 1;
        encodeIndex = next % 128;
        if (next % 2 == 0) {
            zzea record = (zzea) obj;
            ObjectEncoderContext ctx = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        zzea record = (zzea) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    // Decodes the given characters with the key into a string stored in out[0];
    // each step is performed by a reflectively resolved, cached method.
    private static void decodeString(char[] encoded, int key, Object[] out) {
        try {
            int select = 2 % 2;
            // The state object is passed to both reflective helpers as every `Object` argument, so
            // the cursor position and `endPos` travel between them through this one instance.
            CharDecodeState cursorRef = new CharDecodeState();
            cursorRef.endPos = key;
            int length = encoded.length;
            // One long per input char holds the mixed value until the second pass narrows it.
            long[] workBuffer = new long[length];
            cursorRef.cursorPos = 0;
            while (true) {
                Throwable failure;
                // A failure in either pass breaks out of this labeled block to the shared
                // unwrap-and-rethrow below the block.
                failed: {
                    // When the cursor has passed the last char, the first pass is done and the
                    // narrowing pass starts.
                    if (cursorRef.cursorPos >= encoded.length) {
                        char[] finalChars = new char[length];
                        // The cursor is reset so the same advancing helper can walk the buffer a
                        // second time.
                        cursorRef.cursorPos = 0;
                        while (cursorRef.cursorPos < encoded.length) {
                            // The cast to char keeps only the low 16 bits of each stored long.
                            finalChars[cursorRef.cursorPos] = (char) (int) workBuffer[cursorRef.cursorPos];
                            try {
                                Object[] args = {cursorRef, cursorRef};
                                // A resolved method is cached under a fixed id; on a miss,
                                // `resolve` is called with values built from platform calls, and
                                // the result is invoked statically.
                                Object setter = MethodCache.lookup(1140222391);
                                if (setter == null) {
                                    setter = MethodCache.resolve((char) (3569
                                            - KeyEvent.getDeadChar(0, 0)), Color.red(0) + 1230,
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24, 1371516197, false,
                                            "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) setter).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // Counter bookkeeping only; the parity result is not read.
                            int step = sequenceB + 53;
                            sequenceA = step % 128;
                            int parity = step % 2;
                        }
                        // The caller reads the result from `out[0]`, as the static block does
                        // right after each call.
                        out[0] = new String(finalChars);
                        return;
                    }
                    // `sequenceB` is only written at its declaration, so `step` is 2 and this test
                    // fails; the XOR path below is the one that runs.
                    int step = sequenceB + 1;
                    sequenceA = step % 128;
                    if (step % 2 != 0) {
                        int idx = cursorRef.cursorPos;
                        char current = encoded[cursorRef.cursorPos];
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = cursorRef;
                            args[1] = cursorRef;
                            args[0] = (int) current;
                            Object getter = MethodCache.lookup(-1473744609);
                            if (getter == null) {
                                long noise = android.os.Process.getElapsedCpuTime();
                                getter = MethodCache.resolve((char) ((noise < 0L
                                        ? -1 : noise == 0L ? 0 : 1) + 17870),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 1108,
                                        20 - (android.os.Process.myTid() >> 22), -1168001651, false, "",
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            // The helper takes the char code plus the cursor twice and returns a
                            // boxed `Long`.
                            value = (Long) ((Method) getter).invoke(null, args);
                        } catch (Throwable e) {
                            // `Method.invoke` wraps exceptions from the target, so the cause is
                            // thrown when there is one, and otherwise the wrapper itself.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Addition binds tighter than `&`, so this masks `value` with (`keyLong` +
                        // constant).
                        workBuffer[idx] = value & keyLong + 9075827793401343881L;
                        try {
                            Object[] args = {cursorRef, cursorRef};
                            Object setter = MethodCache.lookup(1140222391);
                            if (setter == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                setter = MethodCache.resolve((char) ((degrees
                                        > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 3569),
                                        View.MeasureSpec.getSize(0) + 1230, TextUtils.indexOf("", '0', 0, 0) + 25,
                                        1371516197, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) setter).invoke(null, args);
                            // After the cursor helper runs, the loop goes on to the next char; the
                            // loop has no increment of its own.
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    int idx = cursorRef.cursorPos;
                    char current = encoded[cursorRef.cursorPos];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursorRef;
                        args[1] = cursorRef;
                        args[0] = (int) current;
                        Object getter = MethodCache.lookup(-1473744609);
                        if (getter == null) {
                            getter = MethodCache.resolve((char) (Color.red(0) + 17871),
                                    1108 - TextUtils.getOffsetBefore("", 0), 20 - View.combineMeasuredStates(0, 0),
                                    -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                        }
                        value = (Long) ((Method) getter).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // Here `value` is XORed with `keyLong` XORed with a constant, so each stored
                    // long depends on both.
                    workBuffer[idx] = value ^ (keyLong ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {cursorRef, cursorRef};
                        Object setter = MethodCache.lookup(1140222391);
                        if (setter == null) {
                            long noise = android.os.Process.getElapsedCpuTime();
                            setter = MethodCache.resolve((char) ((noise < 0L ? -1
                                    : noise == 0L ? 0 : 1) + 3568), 1230 - TextUtils.indexOf("", "", 0, 0),
                                    View.resolveSize(0, 0) + 24, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) setter).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reached only through `break failed`; it unwraps the reflective wrapper in the
                // same way as the inline handlers.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // Checked throwables leave through `rethrow`, so the method needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    static void initKeyLong() {
        // A fixed constant; `decodeString` depends on this being set before it is called.
        keyLong = -692396538355782521L;
    }

    private zzew() {}

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // `T` is erased, so the cast never fails and the throwable passes out unchanged; the
        // return type lets callers write `throw rethrow(...)`.
        throw (T) thrown;
    }
}

/*
 * Implements a Firebase ObjectEncoder whose static initializer decodes one field name and builds a
 * FieldDescriptor for it, tagged through zzay with the value 1. initDecodeKeys must run before
 * decoding, because every cipher round reads the four char keys. decodeString walks the encoded
 * chars in pairs and runs each pair through sixteen rounds whose mixing step is a reflective
 * method fetched from MethodRegistry. A second reflective call moves the shared cursor. Static int
 * pairs are rewritten as (other + constant) % 128, and their parity picks between branches.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.MethodRegistry;

final class zzjj implements ObjectEncoder {
    /**
     * The four keys stay zero until initDecodeKeys assigns them, so a decode run before that call
     * would mix every round with zeros.
     */
    private static char decodeKeyB = 0;
    private static char decodeKeyC = 0;
    private static final byte[] decodeTable = {};
    private static char decodeKeyD = 0;
    private static char decodeKeyE = 0;
    private static final int tableSize = 119;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * The static initializer and encode choose their branches by the parity of these values.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    static final zzjj zza;

    static void initDecodeKeys() {
        decodeKeyC = (char) 44346;
        decodeKeyE = (char) 1420;
        decodeKeyB = (char) 4194;
        decodeKeyD = (char) 60226;
    }

    static {
        initDecodeKeys();
        zza = new zzjj();
        char[] cArr = {};
        Object[] objArr = new Object[1];
        // MeasureSpec.getMode(0) yields 0, so the requested output length is 16 chars; the decoded
        // name is interned before it becomes the descriptor's name.
        decodeString(cArr, View.MeasureSpec.getMode(0) + 16, objArr);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        // With stateC at 0 this gives 13, which is odd, so the throw below is skipped and class
        // loading completes.
        stateD = (stateC + 13) % 128;
        if (stateD % 2 == 0) {
            throw null;
        }
    }

    private zzjj() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object objz) {
        // stateA is 0 here, so stateB becomes 75, which is odd, and control goes to the second
        // branch; both branches cast the arguments to zzpz and ObjectEncoderContext in the same
        // way.
        stateB = (stateA + 75) % 128;
        if (stateB % 2 == 0) {
            zzpz modelInput = (zzpz) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) objz;
            ((Object) null).hashCode();
            throw null;
        }
        zzpz modelInput = (zzpz) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) objz;
        throw null;
    }

    // Decrypts two chars per step with 16 cipher rounds; the round function is resolved reflectively.
    private static void decodeString(char[] encoded, int length, Object[] result) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // The buffer matches the input size, but only the first length chars become the
            // result, so any chars beyond length are dropped.
            char[] decoded = new char[encoded.length];
            cursor.queueEnd = 0;
            char[] block = new char[2];
            counterB = (counterA + 39) % 128;
            // Each step reads queueEnd and queueEnd + 1, so encoded must have an even length or
            // the second read runs past the end.
            while (cursor.queueEnd < encoded.length) {
                counterA = (counterB + 121) % 128;
                block[0] = encoded[cursor.queueEnd];
                block[1] = encoded[cursor.queueEnd + 1];
                // The round sum starts at 58224 and drops by 40503 after each of the 16 rounds, so
                // every round mixes with a different value.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    counterB = (counterA + 61) % 128;
                    char right = block[1];
                    char left = block[0];
                    // The char cast keeps only the low 16 bits of the key XOR the long constant.
                    // The right half is then replaced by the reflective function of (right, mixed,
                    // left >>> 5, keyD).
                    int mixed = (left + sum) ^ ((left << 4) + (char) (int) (decodeKeyB ^ 0xf7d1d4bd49eb7faL));
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) decodeKeyD;
                        args[2] = left >>> 5;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The round function is cached by id and loaded only when the registry has
                        // no entry. Both half-rounds use the same id with different keys.
                        Object method = MethodRegistry.find(516892051);
                        if (method == null) {
                            char c = (char) (MotionEvent.axisFromString("") + 29673);
                            int i = (ViewConfiguration.getPressedStateDuration() >> 16) + 2086;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int i2 = 18 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            method = MethodRegistry.load(c, i, i2, 210166017, false,
                                    decodeBytes((byte) 0, (byte) 0, (byte) -1),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        block[1] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps the target's exceptions, so the cause is rethrown to
                        // surface the round function's own error; a throwable with no cause is
                        // rethrown as is.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    char first = block[0];
                    // The second half-round mirrors the first: the new right half feeds the mix,
                    // with keyC and keyE, and the result replaces the left half.
                    int mixed2 = (block[1] + sum) ^ ((block[1] << 4) + (char) (int) (decodeKeyC ^ 0xf7d1d4bd49eb7faL));
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) decodeKeyE;
                        args[2] = block[1] >>> 5;
                        args[1] = mixed2;
                        args[0] = (int) first;
                        Object method = MethodRegistry.find(516892051);
                        if (method == null) {
                            char c = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29672);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int i = 2086 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int i2 = 16 - ImageFormat.getBitsPerPixel(0);
                            method = MethodRegistry.load(c, i, i2, 210166017, false,
                                    decodeBytes((byte) 0, (byte) 0, (byte) -1),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        block[0] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    sum -= 40503;
                }
                decoded[cursor.queueEnd] = block[0];
                decoded[cursor.queueEnd + 1] = block[1];
                // Nothing else in this loop changes cursor.queueEnd, so the loop ends only because
                // this reflective call moves it forward.
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodRegistry.find(-848670703);
                    if (method == null) {
                        char c = (char) TextUtils.getOffsetAfter("", 0);
                        int i = 1202 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = MethodRegistry.load(c, i,
                                16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), -551316349,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            result[0] = new String(decoded, 0, length);
        } catch (Throwable th) {
            // Any failure, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(th);
        }
    }

    /**
     * With count 0, last is 0, so the loop writes one byte, base * 2 + 111, and returns before
     * reading the table; each further byte would subtract the next table entry. new String(bytes,
     * 0) uses 0 as every char's high byte.
     */
    private static String decodeBytes(short base, byte count, int offset) {
        byte[] table = decodeTable;
        int value = (base * 2) + 111;
        int index = offset + 4;
        int last = count * 3;
        byte[] out = new byte[last + 1];
        int pos = 0;
        if (table == null) {
            value = index + (-last);
        }
        while (true) {
            int next = index + 1;
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            pos++;
            value += -table[next];
            index = next;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown without being declared or
     * wrapped; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Declares four Feature constants, each a name decoded from embedded data paired with a version
 * (2, 2, 1 and 3), and gathers them in zze. Static initializers run in textual order, so
 * initDecodeKey sets decodeKey before any factory calls decodeString. decodeString transforms each
 * char after a four-char prefix through a method fetched from MethodCache and advances through a
 * second fetched method. Both are loaded on a miss with names from decodeText.
 */
package com.google.android.gms.internal.auth_api_phone;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.Feature;

import java.lang.reflect.Method;

import runtime.KeyedCipherState;
import runtime.MethodCache;

public final class zzac {

    private static final byte[] ENCODED_BYTES = {};
    private static final int ENCODED_LENGTH = 38;
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    private static int callCounter = 0;
    private static int callSeed = 1;

    /**
     * Zero until initDecodeKey runs in the first static block; decodeString only reads it.
     */
    private static long decodeKey;

    static {
        initDecodeKey();
        // Reading CREATOR initializes the Feature class here; the value itself is discarded.
        Object creator = Feature.CREATOR;
    }

    public static final Feature zza = firstFeature();
    public static final Feature zzb = secondFeature();
    public static final Feature zzc = thirdFeature();
    public static final Feature zzd = fourthFeature();

    /**
     * Built after the four fields above, which fixes its order as zza, zzb, zzc, zzd.
     */
    public static final Feature zze[] = {zza, zzb, zzc, zzd};

    static {
        int next = callCounter + 65;
        callSeed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an embedded string into out[0] using reflectively loaded cipher steps.
    private static void decodeString(char[] input, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            KeyedCipherState dec = new KeyedCipherState();
            // prepare receives the key XORed with a constant, the input and the length. Indexes 0
            // to 3 of its result are never transformed, since the loop starts at 4 and the output
            // skips them.
            char[] data = KeyedCipherState.prepare(decodeKey ^ 0x8adcf6a32406767L, input, length);
            dec.start = 4;
            int next = decodeSeed + 119;
            decodeCounter = next % 128;
            int parity = next % 2;
            // start is moved only by the advance call, which receives dec, so the loop ends only
            // if that call moves it forward.
            while (dec.start < data.length) {
                int step = decodeSeed + 101;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                // end is the offset past the prefix and is passed as the step's position: start 4
                // gives 0, and start 9 gives 5.
                dec.end = dec.start - 4;
                int index = dec.start;
                // The char is masked with data[start % 4]. Start 6 uses data[2], so the four
                // prefix chars repeat as a mask and are never overwritten.
                long mixed = data[dec.start] ^ data[dec.start % 4];
                long position = dec.end;
                long keyValue = decodeKey;
                Throwable failure;
                decode:
                {
                    char result;
                    try {
                        Object[] args = new Object[3];
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = mixed;
                        Object inv = MethodCache.get(34959550);
                        if (inv == null) {
                            char loadKey = (char) ((android.os.Process.myTid() >> 22) + 33042);
                            int loadOffset = Color.blue(0) + 3672;
                            int loadLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 18;
                            byte base = (byte) 0;
                            byte same = (byte) base;
                            inv = MethodCache.load(loadKey, loadOffset, loadLength, 274510892, false,
                                    decodeText(base, same, (byte) same),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The step takes (mixed, position, decodeKey) as longs, and its char
                        // result overwrites data[index] in place.
                        result = (Character) ((Method) inv).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    data[index] = result;
                    try {
                        Object[] args = {dec, dec};
                        Object inv = MethodCache.get(-568788433);
                        if (inv == null) {
                            char loadKey = (char) (AndroidCharacter.getMirror('0') + 41286);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int loadOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3106;
                            int loadLength = 44 - TextUtils.indexOf("", '0', 0, 0);
                            byte base = (byte) 0;
                            byte above = (byte) (base + 1);
                            inv = MethodCache.load(loadKey, loadOffset, loadLength, -867090755, false,
                                    decodeText(base, above, (byte) (above - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) inv).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    int tick = decodeSeed + 75;
                    decodeCounter = tick % 128;
                    int tickParity = tick % 2;
                    continue;
                }
                // Method.invoke wraps target exceptions, so the cause is rethrown when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result has data.length - 4 chars; a prepared array shorter than 4 makes this
            // constructor throw.
            out[0] = new String(data, 4, data.length - 4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The four factories share one shape: decode a name from an empty input with a length computed
     * from a platform call, intern it, and pair it with a version.
     */
    private static Feature firstFeature() {
        Object[] out = new Object[1];
        decodeString(new char[]{}, KeyEvent.normalizeMetaState(0) + 1, out);
        String name = ((String) out[0]).intern();
        return new Feature(name, 2L);
    }

    private static Feature secondFeature() {
        Object[] out = new Object[1];
        decodeString(new char[]{}, 1 - Color.argb(0, 0, 0, 0), out);
        String name = ((String) out[0]).intern();
        return new Feature(name, 2L);
    }

    private static Feature thirdFeature() {
        Object[] out = new Object[1];
        decodeString(new char[]{}, View.combineMeasuredStates(0, 0) + 1, out);
        String name = ((String) out[0]).intern();
        return new Feature(name, 1L);
    }

    private static Feature fourthFeature() {
        Object[] out = new Object[1];
        decodeString(new char[]{}, 1 - (android.os.Process.myTid() >> 22), out);
        String name = ((String) out[0]).intern();
        return new Feature(name, 3L);
    }

    static void initDecodeKey() {
        decodeKey = -5763668717634969132L;
    }

    /**
     * Both callers pass 0 as dummy0, so out has one byte and count is 0. The starting key, 113 -
     * dummy1, is stored and returned before ENCODED_BYTES is read.
     */
    private static String decodeText(byte dummy0, int dummy1, int dummy2) {
        int offset = dummy2 * 2 + 4;
        int scaled = dummy0 * 3;
        byte[] bytes = ENCODED_BYTES;
        int key = 113 - dummy1;
        byte[] out = new byte[1 - scaled];
        int count = 0 - scaled;
        int pos;
        if (bytes == null) {
            pos = 0;
            key = offset + -count;
            offset++;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) key;
            if (pos == count) return new String(out, 0);
            pos++;
            // Each further byte subtracts the next table entry from the running key.
            key += -bytes[offset];
            offset++;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Builds a single shared encoder instance and, during class setup, four field descriptors with
 * properties tagged 1 to 4 in order, each named by a string from decode. decode reads a slice of
 * charTable starting at start. Each char goes through one cached method to get a long, and a
 * second cached method combines that long with the slice index, cipherSeed and key. All results
 * are then narrowed to chars and joined into a String. A DecodeState-like CounterState holds the
 * loop position for both passes and is handed to a cached step method after every element.
 * Reflective failures are unwrapped and rethrown unchecked.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CounterState;
import guard.MethodCache;

final class zzis implements ObjectEncoder {
    private static char[] charTable;
    /**
     * Passed unchanged with every element to the combining method.
     */
    private static long cipherSeed;
    private static final byte[] nameBytes = {};
    private static final int seed;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int encodeCounterOut;
    private static int encodeCounterIn;
    private static int initCounterIn;
    private static int initCounterOut;
    static final zzis zza;

    static {
        seed = 19;
        decodeCounterA = 0;
        decodeCounterB = 1;
        encodeCounterOut = 0;
        encodeCounterIn = 1;
        initCounterIn = 0;
        initCounterOut = 1;
        // Must run before the decode calls, which read charTable and cipherSeed.
        initTables();
        zza = new zzis();
        // Each of the four descriptors follows the same steps: compute key, length and start,
        // decode, intern the name, then tag its property 1, 2, 3 or 4.
        char key1 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        int length1 = View.getDefaultSize(0, 0) + 23;
        int start1 = ViewConfiguration.getEdgeSlop() >> 16;
        Object[] result1 = new Object[1];
        decode(key1, length1, start1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzay property1 = new zzay();
        property1.zza(1);
        builder1.withProperty(property1.zzb()).build();
        char key2 = (char) (AndroidCharacter.getMirror('0') - 48);
        int length2 = Color.red(0) + 7;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int start2 = 24 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] result2 = new Object[1];
        decode(key2, length2, start2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        char key3 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        int length3 = 22 - KeyEvent.keyCodeFromString("");
        int start3 = 29 - ImageFormat.getBitsPerPixel(0);
        Object[] result3 = new Object[1];
        decode(key3, length3, start3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzay property3 = new zzay();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();
        char key4 = (char) Color.blue(0);
        int length4 = 30 - TextUtils.lastIndexOf("", '0');
        int start4 = TextUtils.lastIndexOf("", '0', 0) + 53;
        Object[] result4 = new Object[1];
        decode(key4, length4, start4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzay property4 = new zzay();
        property4.zza(4);
        builder4.withProperty(property4.zzb()).build();
        int n = initCounterIn + 7;
        initCounterOut = n % 128;
        if (n % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object event, Object encoderContext) {
        int zeroCheck = 2 % 2;
        int n = encodeCounterIn + 41;
        encodeCounterOut = n % 128;
        int parity = n % 2;
        // A wrong argument type fails here with ClassCastException before the context is used.
        zzpl modelEvent = (zzpl) event;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes length characters of the char table, starting at start, into out[0].
    private static void decode(char key, int length, int start, Object[] out) {
        try {
            int zeroCheck = 2 % 2;
            // state.position is the cursor for both passes and is reset to 0 before each one.
            CounterState state = new CounterState();
            // Holds the combined long for each position until the second pass narrows it.
            long[] values = new long[length];
            state.position = 0;
            int counter = decodeCounterA + 59;
            decodeCounterB = counter % 128;
            int parity = counter % 2;
            Throwable error;
            while (true) {
                // With length 0 both passes end at once and out[0] becomes the empty string,
                // without any cached call.
                if (state.position >= length) {
                    char[] chars = new char[length];
                    state.position = 0;
                    int copyCounter = decodeCounterA + 125;
                    decodeCounterB = copyCounter % 128;
                    int copyParity = copyCounter % 2;
                    while (true) {
                        if (state.position >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // Narrowing keeps only the low 16 bits of each long.
                        chars[state.position] = (char) (int) values[state.position];
                        try {
                            // Same step method id as after each first-pass element. The body never
                            // changes state.position, so the loop moves forward only through this
                            // call.
                            Object[] args = {state, state};
                            Object method = MethodCache.get(-1735352777);
                            if (method == null) {
                                char methodKey = (char) (KeyEvent.normalizeMetaState(0) + 58575);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = MethodCache.resolve(methodKey,
                                        1219 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11, -1965466971, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                int index = state.position;
                // Reads the slice at start + index.
                char encoded = charTable[start + index];
                long mapped;
                try {
                    Object[] args = {(int) encoded};
                    Object method = MethodCache.get(1132670640);
                    if (method == null) {
                        method = MethodCache.resolve((char) (View.resolveSizeAndState(0, 0,
                                0) + 58575), TextUtils.lastIndexOf("", '0') + 1219, 16777228 + Color.rgb(0, 0, 0),
                                1372252706, false, "", new Class[]{int.class});
                    }
                    // A boxed Long comes back; a failure breaks out to the unwrapping below.
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                long indexValue = index;
                long seedValue = cipherSeed;
                long decoded;
                try {
                    // The arguments go in the order of the resolved parameter types: mapped value,
                    // index, seed, then key widened to int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seedValue;
                    args[1] = indexValue;
                    args[0] = mapped;
                    Object method = MethodCache.get(617652916);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        char methodKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int position = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2908;
                        int size = Color.red(0) + 11;
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        method = MethodCache.resolve(methodKey, position, size, 916022822, false,
                                decodeName(low, high, (byte) high), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // Stored under the index read before the step call, so a later change to
                // state.position cannot misplace it.
                values[index] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(-1735352777);
                    if (method == null) {
                        method = MethodCache.resolve((char) (58575
                                - (android.os.Process.myTid() >> 22)), ImageFormat.getBitsPerPixel(0) + 1219,
                                Color.blue(0) + 12, -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // On success the first pass continues; any failure falls through to the break
                    // and then to the unwrapping.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Method.invoke wraps a method's own exception, so its cause is thrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the source table and seed; the static block calls it before the first decode.
     */
    static void initTables() {
        charTable = new char[]{};
        cipherSeed = -6280268855391880883L;
    }

    private zzis() {}

    // Builds a method name from the shared byte table.
    private static String decodeName(byte start, int count, byte base) {
        byte[] source = nameBytes;
        // The result has 2 * count + 1 bytes. The first byte is 107 - 4 * base, and each later
        // byte adds the next source byte, read from index 4 - 2 * start onward. With count 0, one
        // byte is produced and no source byte is read.
        int length = count * 2 + 1;
        int value = 107 - base * 4;
        int position = 4 - start * 2;
        byte[] chars = new byte[length];
        int k;
        if (source == null) {
            position++;
            value = length + value;
            k = 0;
        } else {
            k = 0;
        }
        while (true) {
            int next = k + 1;
            chars[k] = (byte) value;
            if (next == length) {
                // The high byte 0 makes each char equal to its byte with an empty high byte.
                return new String(chars, 0);
            }
            byte step = source[position];
            position++;
            value += step;
            k = next;
        }
    }

    /**
     * T is inferred as an unchecked type, so callers can "throw rethrow(...)" on any Throwable;
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

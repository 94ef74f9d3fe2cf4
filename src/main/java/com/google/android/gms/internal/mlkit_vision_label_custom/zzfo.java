/*
 * Encodes a zziw value through Firebase's ObjectEncoder interface and holds five FieldDescriptors
 * for it in static fields. The static initializer first calls initData to set the character table
 * and key. For each descriptor it then computes a key, length and offset, runs decode to produce
 * the field name, and builds the descriptor with a zzco property numbered 1 to 5 in turn. decode
 * reads table characters, transforms each one through methods fetched from ReflectionCache, and
 * turns the results into a String; buildString supplies a string argument for one of those
 * lookups. Failures inside decode reach the caller unchanged through rethrow.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.media.AudioTrack;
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

import runtime.IndexHolder;
import runtime.ReflectionCache;

final class zzfo implements ObjectEncoder {
    /**
     * Source characters that decode reads at the offset plus the current position; set by
     * initData.
     */
    private static char[] encodedChars;
    /**
     * Passed to the second transform in decode together with each character's code, its index and
     * the caller's key; set by initData.
     */
    private static long decodeKey;
    private static final byte[] stringTable = {};
    private static final int tableSeed;
    /**
     * decodeCounterA and decodeCounterB feed each other in decode: each pass sets one to the other
     * plus a constant, modulo 128, and the parity of that sum picks the indexing branch.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * encodeCounter and encodeState follow the same pattern inside encode.
     */
    private static int encodeCounter;
    private static int encodeState;
    private static int initState;
    private static int initCounter;
    static final zzfo zza;
    /**
     * Five descriptors, zzb through zzf, get zzco tags 1 to 5 in that order, and their names come
     * from decode.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    static {
        tableSeed = 152;
        decodeCounterA = 0;
        decodeCounterB = 1;
        encodeCounter = 0;
        encodeState = 1;
        initState = 0;
        initCounter = 1;
        // Must run first, because decode reads encodedChars and decodeKey, so every field name
        // below depends on this call having set them.
        initData();
        zza = new zzfo();
        // Each descriptor name comes from a key, length and offset. Each is a constant shifted by
        // a platform call's result or by a -1/0/1 sign comparison. The decoded String is interned
        // before it becomes the field name.
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char key1 = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int length1 = 23 - TextUtils.indexOf("", "");
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int offset1 = 1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] name1 = new Object[1];
        decode(key1, length1, offset1, name1);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) name1[0]).intern());
        // Property tag for the first field; the tags go 1 through 5 in declaration order.
        zzco property1 = new zzco();
        property1.zza(1);
        zzb = builder.withProperty(property1.zzb()).build();
        char key2 = (char) ExpandableListView.getPackedPositionGroup(0L);
        int length2 = 7 - TextUtils.indexOf("", "", 0, 0);
        int offset2 = TextUtils.indexOf("", '0') + 24;
        Object[] name2 = new Object[1];
        decode(key2, length2, offset2, name2);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) name2[0]).intern());
        zzco property2 = new zzco();
        property2.zza(2);
        zzc = builder1.withProperty(property2.zzb()).build();
        char key3 = (char) Color.argb(0, 0, 0, 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length3 = 13 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset3 = 31 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] name3 = new Object[1];
        decode(key3, length3, offset3, name3);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) name3[0]).intern());
        zzco property3 = new zzco();
        property3.zza(3);
        zzd = builder2.withProperty(property3.zzb()).build();
        char key4 = (char) (KeyEvent.getMaxKeyCode() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        int length4 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 12;
        int offset4 = View.MeasureSpec.makeMeasureSpec(0, 0) + 43;
        Object[] name4 = new Object[1];
        decode(key4, length4, offset4, name4);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) name4[0]).intern());
        zzco property4 = new zzco();
        property4.zza(4);
        zze = builder3.withProperty(property4.zzb()).build();
        char key5 = (char) TextUtils.indexOf("", "", 0);
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        int length5 = (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 20;
        int offset5 = TextUtils.indexOf("", '0', 0) + 57;
        Object[] name5 = new Object[1];
        decode(key5, length5, offset5, name5);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) name5[0]).intern());
        zzco property5 = new zzco();
        property5.zza(5);
        zzf = builder4.withProperty(property5.zzb()).build();
        // With initCounter at 1, step is 84, so initState becomes 84.
        int step = initCounter + 83;
        initState = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int zero = 2 % 2;
        // With encodeCounter at 0, step is 91, so encodeState becomes 91 and step is odd.
        int step = encodeCounter + 91;
        encodeState = step % 128;
        if (step % 2 == 0) {
            zziw value = (zziw) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        zziw value = (zziw) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes `length` characters starting at `offset` of the encoded table with `key`
    // and stores the resulting string in out[0].
    private static void decode(char key, int length, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            // The IndexHolder is passed to the reflective step call as both arguments. Neither
            // loop increments position itself, so apart from a failure each loop ends only when
            // that call brings position to length.
            IndexHolder counter = new IndexHolder();
            // The first loop fills codes with transformed values, and the second narrows them into
            // chars.
            long[] codes = new long[length];
            counter.position = 0;
            Throwable e;
            while (true) {
                if (counter.position >= length) {
                    char[] chars = new char[length];
                    counter.position = 0;
                    while (true) {
                        if (counter.position >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // In the second loop on a first call whose first loop ran, decodeCounterA
                        // is 106, so step is 225 and decodeCounterB becomes 97.
                        int step = decodeCounterA + 119;
                        decodeCounterB = step % 128;
                        int parity = step % 2;
                        // Narrowing to char keeps only the low 16 bits of each long.
                        chars[counter.position] = (char) (int) codes[counter.position];
                        try {
                            Object[] args = {counter, counter};
                            // Same step method as in the first loop, fetched by id and resolved
                            // only when the cache returns null for that id.
                            Object method = ReflectionCache.get(-1735352777);
                            if (method == null) {
                                char resolveKey = (char) (58575 - Color.blue(0));
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ReflectionCache.resolve(resolveKey,
                                        1219 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), -1965466971, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // Leaving here skips building the String; the break below then reaches
                            // the shared failure handling.
                            e = e1;
                            break;
                        }
                    }
                    // Reached only after a failed step call, since finishing every position
                    // returns above.
                    break;
                }
                // With the starting value of 1 for decodeCounterB, step is 106, which is even, so
                // a first call takes the else branch on every pass; decodeCounterB does not change
                // in this loop.
                int step = decodeCounterB + 105;
                decodeCounterA = step % 128;
                if (step % 2 != 0) {
                    int index = counter.position;
                    // This branch indexes the table by offset shifted right by the position, not
                    // by offset plus position.
                    char encodedChar = encodedChars[offset >> index];
                    long code;
                    try {
                        Object[] args = {(int) encodedChar};
                        // Maps the character's int code to a long through a method cached by id;
                        // on a cache miss it is resolved with a single int parameter type.
                        Object method = ReflectionCache.get(1132670640);
                        if (method == null) {
                            char resolveKey = (char) (58575 - KeyEvent.normalizeMetaState(0));
                            int resolveOffset = ExpandableListView.getPackedPositionType(0L) + 1218;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ReflectionCache.resolve(resolveKey, resolveOffset,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11, 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        // invoke returns Object, so the boxed Long is cast before it is unboxed.
                        code = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    long indexValue = index;
                    long keyValue = decodeKey;
                    long decoded;
                    try {
                        // Arguments are filled back to front but end in parameter order: code,
                        // index, decodeKey, then key widened to int.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = indexValue;
                        args[0] = code;
                        Object method = ReflectionCache.get(617652916);
                        if (method == null) {
                            char resolveKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                            int resolveOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2908;
                            int resolveLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            // The string argument for this lookup is built by buildString from
                            // three zero values.
                            method = ReflectionCache.resolve(resolveKey, resolveOffset, resolveLength, 916022822, false,
                                    buildString(first, second, (byte) second),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // Each slot of codes is written at the position read before the step call
                    // runs.
                    codes[index] = decoded;
                    try {
                        Object[] args = {counter, counter};
                        Object method = ReflectionCache.get(-1735352777);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ReflectionCache.resolve((char) ((maxVolume > 0.0F ? 1
                                    : maxVolume == 0.0F ? 0 : -1) + 58574), KeyEvent.getDeadChar(0, 0) + 1218,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // After a successful step, control returns to the top to test position
                        // against length again.
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                } else {
                    int index = counter.position;
                    // The even branch reads the character at offset plus the current position.
                    char encodedChar = encodedChars[offset + index];
                    long code;
                    try {
                        Object[] args = {(int) encodedChar};
                        Object method = ReflectionCache.get(1132670640);
                        if (method == null) {
                            char resolveKey = (char) (ExpandableListView.getPackedPositionType(0L) + 58575);
                            int resolveOffset = 1218 - TextUtils.getOffsetBefore("", 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ReflectionCache.resolve(resolveKey, resolveOffset,
                                    13 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    1372252706, false, "", new Class[]{int.class});
                        }
                        // Same code lookup as the odd branch; only the resolve arguments are
                        // computed differently.
                        code = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    long indexValue = index;
                    long keyValue = decodeKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = indexValue;
                        args[0] = code;
                        Object method = ReflectionCache.get(617652916);
                        if (method == null) {
                            char resolveKey = (char) Color.alpha(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int resolveOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2908;
                            int resolveLength = (byte) KeyEvent.getModifierMetaStateMask() + 12;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.resolve(resolveKey, resolveOffset, resolveLength, 916022822, false,
                                    buildString(first, second, (byte) second),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    codes[index] = decoded;
                    try {
                        Object[] args = {counter, counter};
                        Object method = ReflectionCache.get(-1735352777);
                        if (method == null) {
                            method = ReflectionCache.resolve((char) (58574
                                    - ExpandableListView.getPackedPositionChild(0L)),
                                    1218 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    11 - TextUtils.indexOf("", '0', 0), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // Any failure in the first loop arrives here with e set.
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Throwing the cause exposes the original exception, and e itself is thrown when it
            // has no cause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // rethrow lets checked Throwables leave decode although it declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the table and key that decode reads; the static initializer calls it before decoding
     * any field name.
     */
    static void initData() {
        encodedChars = new char[]{};
        decodeKey = 193485143503565791L;
    }

    /**
     * Private, so zza is the only instance this class creates.
     */
    private zzfo() {}

    // Builds a string from the byte table, starting from a seed value.
    private static String buildString(byte seed, short lengthParam, short offsetParam) {
        // Lengths and offsets are scaled by three: result holds 1 - 3*lengthParam bytes, and the
        // loop stops when index reaches -3*lengthParam.
        byte[] table = stringTable;
        int position = 3 - offsetParam * 3;
        int count = lengthParam * 3;
        // Called with all zeros, current starts at 107 and result has one byte, so the loop
        // returns on its first pass after writing current, before it reads the table.
        int current = 107 - seed * 2;
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        int index = -1;
        if (table == null) {
            current += -position;
            index = -1;
        }
        while (true) {
            index++;
            position++;
            result[index] = (byte) current;
            if (index == last) {
                // The hibyte String constructor uses 0 as each char's high byte, so each byte
                // becomes one char from 0 to 255.
                return new String(result, 0);
            }
            // Each later byte is the previous value minus the next table entry.
            current += -table[position];
        }
    }

    /**
     * Throws its argument unchanged. The unchecked cast to T lets a checked Throwable pass without
     * a throws clause, and the RuntimeException return type lets callers write throw rethrow(x) so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

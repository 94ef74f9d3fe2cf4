/*
 * Acts as the ObjectEncoder for zzkl values through the single instance zza, and builds four
 * FieldDescriptors once in the static initializer. initEncodedChars must run first, because it
 * fills the shared char table and the long decodeKey that decodeString reads. decodeString takes
 * length chars from start onward, widens each to a long through one reflective method, transforms
 * it with its position, decodeKey and the per-string key through another, and narrows the results
 * into a String returned in out[0]. The four calls read slices 0-7, 8-31, 32-41 and 42-51 of the
 * table, back to back.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.DecodeCursor;
import support.MethodCache;

final class zzgr implements ObjectEncoder {
    /**
     * Shared table that every decodeString call slices by start and length; it is null until
     * initEncodedChars runs.
     */
    private static char[] encodedChars;
    /**
     * Third argument to the per-char transform, after the widened char and its position.
     */
    private static long decodeKey;
    /**
     * Deltas that buildMethodName adds after its first byte.
     */
    private static final byte[] methodNameBytes = {};
    private static final int stringSeed;
    /**
     * Each counter pair is updated as next = counter + step and shadow = next % 128, keeping a
     * shadow within 0..127 while its counter is non-negative.
     */
    private static int decodeCounter;
    private static int decodeCounterShadow;
    private static int encodeCounter;
    private static int encodeCounterShadow;
    private static int initCounter;
    private static int initCounterShadow;
    /**
     * The only instance, because the constructor is private.
     */
    static final zzgr zza;
    /**
     * zzb to zze hold the descriptors built with zzcq.zza receiving 1, 2, 3 and 4, in that order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        stringSeed = 148;
        decodeCounter = 0;
        decodeCounterShadow = 1;
        encodeCounter = 0;
        encodeCounterShadow = 1;
        initCounter = 0;
        initCounterShadow = 1;
        // Must precede the first decodeString call, which would otherwise index a null table.
        initEncodedChars();
        zza = new zzgr();
        // indexOf on an empty string is -1, so the key is 2183; Color.alpha(0) is 0, giving length
        // 8, and '0' has no mirror, so getMirror returns it and start is 0.
        char firstKey = (char) (2182 - TextUtils.indexOf("", '0'));
        int firstLength = Color.alpha(0) + 8;
        int firstStart = 48 - AndroidCharacter.getMirror('0');
        Object[] firstResult = new Object[1];
        decodeString(firstKey, firstLength, firstStart, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzcq firstProperty = new zzcq();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        // The maximum key code is far below 65536, so the shift adds 0 and the key is 64734.
        char secondKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 64734);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Scroll friction is positive, so the length is 24; lastIndexOf returns -1, so start is 8,
        // right after the first slice.
        int secondLength = 25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int secondStart = TextUtils.lastIndexOf("", '0', 0) + 9;
        Object[] secondResult = new Object[1];
        decodeString(secondKey, secondLength, secondStart, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzcq secondProperty = new zzcq();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The key depends only on the sign of the packed position; length is 10 and start is 32,
        // right after the second slice.
        char thirdKey = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        int thirdLength = TextUtils.lastIndexOf("", '0') + 11;
        int thirdStart = View.resolveSize(0, 0) + 32;
        Object[] thirdResult = new Object[1];
        decodeString(thirdKey, thirdLength, thirdStart, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzcq thirdProperty = new zzcq();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // resolveSizeAndState(0, 0, 0), makeMeasureSpec(0, 0) and getSize(0) are all 0, so the key
        // is 0 and the slice is 10 chars from index 42.
        char fourthKey = (char) View.resolveSizeAndState(0, 0, 0);
        int fourthLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 10;
        int fourthStart = View.MeasureSpec.getSize(0) + 42;
        Object[] fourthResult = new Object[1];
        decodeString(fourthKey, fourthLength, fourthStart, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzcq fourthProperty = new zzcq();
        fourthProperty.zza(4);
        zze = fourthBuilder.withProperty(fourthProperty.zzb()).build();
        int next = initCounter + 25;
        initCounterShadow = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        int next = encodeCounter + 93;
        encodeCounterShadow = next % 128;
        int parity = next % 2;
        zzkl model = (zzkl) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string from the embedded char table and stores it in out[0].
    private static void decodeString(char key, int length, int start, Object[] out) {
        // Every throwable, including a cause unwrapped from reflection, leaves through rethrow, so
        // the method needs no throws clause.
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // Transformed values are kept as longs so narrowing happens only after every position
            // has been transformed.
            long[] values = new long[length];
            cursor.index = 0;
            // The loop ends only when the reflective advance call moves cursor.index to length;
            // nothing in this method increments it.
            while (cursor.index < length) {
                int position = cursor.index;
                // start + position must stay inside encodedChars, or
                // ArrayIndexOutOfBoundsException propagates through rethrow.
                char encodedChar = encodedChars[start + position];
                long widened;
                try {
                    Object[] args = {(int) encodedChar};
                    // Cache lookup first; on a miss the method is loaded once and later calls
                    // reuse it.
                    Object widen = MethodCache.getCachedMethod(1132670640);
                    if (widen == null) {
                        widen = MethodCache.loadMethod((char) (58575
                                - KeyEvent.getDeadChar(0, 0)), Color.blue(0) + 1218, 12 - View.MeasureSpec.getMode(0),
                                1372252706, false, "", new Class[]{int.class});
                    }
                    widened = (Long) ((Method) widen).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps exceptions from the target, so the cause, when present,
                    // is thrown instead of the wrapper.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The position is widened to long to fit the transform's long parameter.
                long positionValue = position;
                long keyValue = decodeKey;
                long decodedValue;
                try {
                    // Arguments go in as widened char, position, decodeKey and key, matching the
                    // long, long, long, int signature requested on a cache miss.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = positionValue;
                    args[0] = widened;
                    Object transform = MethodCache.getCachedMethod(617652916);
                    if (transform == null) {
                        char methodKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int methodOffset = View.resolveSizeAndState(0, 0, 0) + 2908;
                        int methodLength = 11 - TextUtils.indexOf("", "", 0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        transform = MethodCache.loadMethod(methodKey, methodOffset, methodLength, 916022822, false,
                                buildMethodName(first, second, (byte) second),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    // The result is unboxed from Long; any other return type throws
                    // ClassCastException, which propagates through the outer catch.
                    decodedValue = (Long) ((Method) transform).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                values[position] = decodedValue;
                try {
                    Object[] args = {cursor, cursor};
                    // Advance method shared by both passes through one cache id.
                    Object advance = MethodCache.getCachedMethod(-1735352777);
                    if (advance == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float maxVolume = AudioTrack.getMaxVolume();
                        advance = MethodCache.loadMethod((char) ((packedPositionForGroup < 0L
                                ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 58575),
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1217,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The second pass keeps only the low 16 bits of each long through the int cast; a
            // value of 65601, for example, becomes char 65.
            char[] chars = new char[length];
            cursor.index = 0;
            // This loop, too, relies on the advance call to move cursor.index to length.
            while (cursor.index < length) {
                int next = decodeCounterShadow + 17;
                decodeCounter = next % 128;
                int parity = next % 2;
                chars[cursor.index] = (char) (int) values[cursor.index];
                try {
                    Object[] args = {cursor, cursor};
                    Object advance = MethodCache.getCachedMethod(-1735352777);
                    if (advance == null) {
                        advance = MethodCache.loadMethod((char) (58575
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                (byte) KeyEvent.getModifierMetaStateMask() + 1219, TextUtils.getTrimmedLength("") + 12,
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            String decoded = new String(chars);
            // out[0] receives the same decoded String whichever way this counter check goes.
            int next = decodeCounter + 11;
            decodeCounterShadow = next % 128;
            if (next % 2 == 0) {
                int unreachable = 11 / 0;
                out[0] = decoded;
                return;
            }
            out[0] = decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets both the char table and decodeKey that decodeString reads; the static initializer calls
     * it before its first decode.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
        decodeKey = -946679600164255474L;
    }

    private zzgr() {}

    // Builds a reflective method name from the embedded byte table.
    private static String buildMethodName(int positionSeed, int lengthSeed, short valueSeed) {
        // The result has 4*lengthSeed + 1 bytes: the first is 107 - 4*valueSeed and each later one
        // adds the next delta from methodNameBytes, starting at index 4 + 4*positionSeed. With the
        // zero seeds used here it returns a one-character string without reading the table.
        byte[] source = methodNameBytes;
        int last = lengthSeed * 4;
        int position = positionSeed * 4 + 4;
        int value = 107 - valueSeed * 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            value = position++ + value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // new String(bytes, 0) uses each byte as the low eight bits of a char whose high
                // byte is zero.
                return new String(bytes, 0);
            }
            index++;
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables pass through
     * undeclared; the method never returns, and the throw at the call site only satisfies flow
     * analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Encodes zzlk values as a Firebase ObjectEncoder, with one shared instance in zza. The static
 * initializer sets decodeKey, then builds five field names with decodeString and wraps each in a
 * FieldDescriptor whose zzay property receives 1 through 5 in order. decodeString adds an offset
 * to each input char and passes it, together with decodeKey, through a reflectively resolved
 * routine; it then optionally rotates the chars left and reverses them. A second reflective
 * routine receives the shared TimerState after each char, and nothing else in the loop advances
 * its index.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodResolver;
import runtime.TimerState;

final class zzfi implements ObjectEncoder {
    /**
     * Read for every char by decodeString and passed as the routine's second int, so initDecodeKey
     * must set it before the first decodeString call.
     */
    private static int decodeKey;
    private static final byte[] EMPTY_BYTES = {};
    private static final int DECODE_SIZE;
    /**
     * These counters are kept in 0..127 by sums modulo 128. Starting from rotatingIndexB 1, the
     * first decodeString sets rotatingIndexA to (1 + 71) % 128 = 72.
     */
    private static int rotatingIndexA;
    private static int rotatingIndexB;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    static final zzfi zza;

    static {
        DECODE_SIZE = 121;
        rotatingIndexA = 0;
        rotatingIndexB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initDecodeKey();
        zza = new zzfi();
        char[] firstFieldChars = {};
        // Gravity 0 carries no relative flag, so getAbsoluteGravity returns 0 and the offset is
        // 155. indexOf of '0' in an empty string is -1, giving length 23, and getOffsetBefore("",
        // 0) is 0, giving rotation 18.
        int firstFieldOffset = 155 - Gravity.getAbsoluteGravity(0, 0);
        int firstFieldLength = TextUtils.indexOf("", '0', 0) + 24;
        int firstFieldRotation = 18 - TextUtils.getOffsetBefore("", 0);
        Object[] firstFieldName = new Object[1];
        // With flag true, the chars are reversed after rotation.
        decodeString(true, firstFieldChars, firstFieldOffset, firstFieldLength, firstFieldRotation, firstFieldName);
        FieldDescriptor.Builder firstFieldBuilder = FieldDescriptor.builder(((String) firstFieldName[0]).intern());
        zzay firstFieldProperty = new zzay();
        firstFieldProperty.zza(1);
        firstFieldBuilder.withProperty(firstFieldProperty.zzb()).build();
        char[] secondFieldChars = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        // The ternary gives the sign of the uptime, so a positive uptime yields an offset of 164.
        int secondFieldOffset = 165 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int secondFieldLength = 7 - KeyEvent.getDeadChar(0, 0);
        int secondFieldRotation = 6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] secondFieldName = new Object[1];
        // With flag false, the result is only rotated, not reversed.
        decodeString(false, secondFieldChars, secondFieldOffset, secondFieldLength, secondFieldRotation, secondFieldName);
        FieldDescriptor.Builder secondFieldBuilder = FieldDescriptor.builder(((String) secondFieldName[0]).intern());
        zzay secondFieldProperty = new zzay();
        secondFieldProperty.zza(2);
        secondFieldBuilder.withProperty(secondFieldProperty.zzb()).build();
        char[] thirdFieldChars = {};
        int thirdFieldOffset = 161 - (KeyEvent.getMaxKeyCode() >> 16);
        int thirdFieldLength = Gravity.getAbsoluteGravity(0, 0) + 13;
        int thirdFieldRotation = TextUtils.indexOf("", "", 0, 0) + 13;
        Object[] thirdFieldName = new Object[1];
        decodeString(false, thirdFieldChars, thirdFieldOffset, thirdFieldLength, thirdFieldRotation, thirdFieldName);
        FieldDescriptor.Builder thirdFieldBuilder = FieldDescriptor.builder(((String) thirdFieldName[0]).intern());
        zzay thirdFieldProperty = new zzay();
        thirdFieldProperty.zza(3);
        thirdFieldBuilder.withProperty(thirdFieldProperty.zzb()).build();
        char[] fourthFieldChars = {};
        int fourthFieldOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 162;
        int fourthFieldLength = (KeyEvent.getMaxKeyCode() >> 16) + 13;
        int fourthFieldRotation = 8 - TextUtils.indexOf("", '0', 0, 0);
        Object[] fourthFieldName = new Object[1];
        decodeString(true, fourthFieldChars, fourthFieldOffset, fourthFieldLength, fourthFieldRotation, fourthFieldName);
        FieldDescriptor.Builder fourthFieldBuilder = FieldDescriptor.builder(((String) fourthFieldName[0]).intern());
        zzay fourthFieldProperty = new zzay();
        fourthFieldProperty.zza(4);
        fourthFieldBuilder.withProperty(fourthFieldProperty.zzb()).build();
        char[] fifthFieldChars = {};
        int fifthFieldOffset = TextUtils.indexOf("", "", 0) + 157;
        int fifthFieldLength = 21 - TextUtils.indexOf("", "", 0);
        int fifthFieldRotation = 20 - TextUtils.indexOf("", '0', 0, 0);
        Object[] fifthFieldName = new Object[1];
        decodeString(true, fifthFieldChars, fifthFieldOffset, fifthFieldLength, fifthFieldRotation, fifthFieldName);
        FieldDescriptor.Builder fifthFieldBuilder = FieldDescriptor.builder(((String) fifthFieldName[0]).intern());
        zzay fifthFieldProperty = new zzay();
        fifthFieldProperty.zza(5);
        fifthFieldBuilder.withProperty(fifthFieldProperty.zzb()).build();
        // stateC is 0 at load time, so stateD becomes 3.
        int counter = stateC + 3;
        stateD = counter % 128;
        int counterParity = counter % 2;
    }

    @Override
    public final void encode(Object modelEvent, Object encoder) {
        int dummy = 2 % 2;
        // stateB is 1 at load time, so the first call stores (1 + 43) % 128 = 44 in stateA.
        int counter = stateB + 43;
        stateA = counter % 128;
        int counterParity = counter % 2;
        zzlk event = (zzlk) modelEvent;
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }

    // Decodes an obfuscated string, optionally rotated and reversed, and stores it in out[0].
    private static void decodeString(boolean flag, char[] data, int offset, int shift, int alt, Object[] out) {
        try {
            int dummy = 2 % 2;
            TimerState state = new TimerState();
            // shift sets the output length, so data must hold at least shift chars; they are
            // consumed in order.
            char[] buffer = new char[shift];
            state.startTime = 0;
            int first = rotatingIndexB + 71;
            rotatingIndexA = first % 128;
            int firstParity = first % 2;
            Throwable failure;
            decode: while (true) {
                // Once every char has been processed, rotation runs first and reversal second; the
                // result depends on this order.
                if (state.startTime >= shift) {
                    if (alt > 0) {
                        int rotateStep = rotatingIndexA + 59;
                        rotatingIndexB = rotateStep % 128;
                        int rotateParity = rotateStep % 2;
                        state.rotation = alt;
                        char[] copy = new char[shift];
                        System.arraycopy(buffer, 0, copy, 0, shift);
                        // Rotates left by rotation. For example, with shift 5, rotation 2 and
                        // chars abcde, copy[0..2) lands at buffer[3..5) and copy[2..5) at
                        // buffer[0..3), giving cdeab. rotation must not exceed shift, or arraycopy
                        // throws.
                        System.arraycopy(copy, 0, buffer, shift - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, buffer, 0, shift - state.rotation);
                    }
                    if (flag) {
                        char[] reversed = new char[shift];
                        state.startTime = 0;
                        while (state.startTime < shift) {
                            // Mirrors the rotated buffer, so cdeab from the example becomes baedc.
                            // As in the main loop, state.startTime changes only through the
                            // reflective call.
                            reversed[state.startTime] = buffer[shift - state.startTime - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodResolver.findCached(716388514);
                                if (method == null) {
                                    char tag = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 55686);
                                    int methodOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2350;
                                    int methodLength = 45 - (android.os.Process.myTid() >> 22);
                                    byte nameIndex = (byte) 0;
                                    byte nameShift = (byte) nameIndex;
                                    method = MethodResolver.createMethod(tag, methodOffset, methodLength, 955972656,
                                            false, decodeName(nameIndex, nameShift, (byte) (nameShift - 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                        }
                        buffer = reversed;
                    }
                    out[0] = new String(buffer);
                    return;
                }
                int step = rotatingIndexA + 49;
                rotatingIndexB = step % 128;
                int stepParity = step % 2;
                state.repeatCount = data[state.startTime];
                // The raw char is offset before the routine sees it; for example, a char value of
                // 10 with offset 155 gives 165.
                buffer[state.startTime] = (char) (offset + state.repeatCount);
                int idx = state.startTime;
                char current = buffer[idx];
                int key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // The decoding routine is resolved reflectively and cached.
                    Object method = MethodResolver.findCached(1491260413);
                    if (method == null) {
                        char tag = (char) (Color.green(0) + 3569);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = MethodResolver.createMethod(tag,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1229,
                                24 - TextUtils.indexOf("", "", 0, 0), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The routine takes the current char as an int plus decodeKey, and its result
                    // overwrites the same slot.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                buffer[idx] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = MethodResolver.findCached(716388514);
                    if (method == null) {
                        char tag = (char) (55686 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        float maxVolume = AudioTrack.getMaxVolume();
                        int methodOffset = 2351 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        int methodLength = Color.green(0) + 45;
                        byte nameIndex = (byte) 0;
                        byte nameShift = (byte) nameIndex;
                        method = MethodResolver.createMethod(tag, methodOffset, methodLength, 955972656, false,
                                decodeName(nameIndex, nameShift, (byte) (nameShift - 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // The loop continues only after both reflective calls succeed. Any failure
                    // falls through to the break and is rethrown below.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Exceptions from Method.invoke arrive wrapped in an InvocationTargetException, so the
            // underlying cause is thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static void initDecodeKey() {
        decodeKey = 2032332417;
    }

    private zzfi() {
    }

    /**
     * Produces index * 4 + 1 bytes. The first byte is shift * 3 + 106, and each later byte adds
     * the next byte of EMPTY_BYTES, read from position xorMask + 5 on. Callers pass index 0, so it
     * returns a one-byte string at once without reading the array; for example, shift 0 gives one
     * byte of 106.
     */
    private static String decodeName(int index, byte shift, int xorMask) {
        int lastIndex = index * 4;
        int value = shift * 3 + 106;
        byte[] data = EMPTY_BYTES;
        int encLen = xorMask + 4;
        byte[] out = new byte[lastIndex + 1];
        int outIdx;
        if (data == null) {
            value += encLen;
            outIdx = 0;
        } else {
            outIdx = 0;
        }
        while (true) {
            encLen++;
            out[outIdx] = (byte) value;
            if (outIdx == lastIndex) {
                return new String(out, 0);
            }
            outIdx++;
            value = data[encLen] + value;
        }
    }

    /**
     * The unchecked generic cast rethrows the throwable unchanged, checked ones included, so
     * decodeString needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

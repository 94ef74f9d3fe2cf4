/*
 * Acts as the ObjectEncoder for zzmb values through the single instance zza, and builds four
 * FieldDescriptors once in the static initializer. Each descriptor name comes from decodeString,
 * which shifts each input char by an offset, passes it with decodeKey through a reflectively
 * loaded int-to-char method, then may rotate and reverse the chars before returning a String
 * through a one-element array. initDecodeKey must run before any decodeString call, so the static
 * block calls it first. Reflective methods are fetched from MethodCache by id and loaded only on a
 * miss, and buildMethodName supplies the name for the advance method.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.DecodeState;
import support.MethodCache;

final class zzgp implements ObjectEncoder {
    /**
     * Second argument to the per-character transform; it stays 0 until initDecodeKey runs.
     */
    private static int decodeKey;
    /**
     * Deltas that buildMethodName adds after its first byte; it reads them only when it builds
     * more than one byte.
     */
    private static final byte[] methodNameBytes = {};
    private static final int stringSeed;
    /**
     * Each counter pair is updated as next = counter + step and shadow = next % 128, so a shadow
     * stays within 0..127 while its counter is non-negative.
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
    static final zzgp zza;
    /**
     * zzb to zze hold the descriptors built with zzcq.zza receiving 1, 2, 3 and 4, in that order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        stringSeed = 68;
        decodeCounter = 0;
        decodeCounterShadow = 1;
        encodeCounter = 0;
        encodeCounterShadow = 1;
        initCounter = 0;
        initCounterShadow = 1;
        // Runs before the first decodeString call so the transform receives the set key rather
        // than 0.
        initDecodeKey();
        zza = new zzgp();
        char[] firstEncoded = {};
        // lastIndexOf on an empty string returns -1, so the offset is 269.
        int firstOffset = TextUtils.lastIndexOf("", '0') + 270;
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis is positive once the device has booted, so the sign term adds 1 and the
        // length is 4.
        int firstLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3;
        // Any long-press timeout below 65536 ms shifts to 0, giving rotation 3.
        int firstRotation = 3 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] firstResult = new Object[1];
        // The decoded String comes back in firstResult[0], which the next line casts and interns.
        decodeString(false, firstEncoded, firstOffset, firstLength, firstRotation, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzcq firstProperty = new zzcq();
        // zzcq.zza receives this descriptor's number before zzb() supplies the property attached
        // to the builder.
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondEncoded = {};
        // resolveSize(0, 0) with an unspecified spec returns 0, so the offset is 277; this is the
        // only call made with reverse set.
        int secondOffset = View.resolveSize(0, 0) + 277;
        int secondLength = (ViewConfiguration.getTapTimeout() >> 16) + 4;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The zoom controls timeout is positive, so rotation is 2; with length 4 that swaps the
        // two halves before the reversal.
        int secondRotation = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1;
        Object[] secondResult = new Object[1];
        decodeString(true, secondEncoded, secondOffset, secondLength, secondRotation, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzcq secondProperty = new zzcq();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdEncoded = {};
        // getTrimmedLength of an empty string is 0, giving offset 275, and indexOf returns -1 two
        // lines down, so rotation is 2.
        int thirdOffset = TextUtils.getTrimmedLength("") + 275;
        long laterUptimeMillis = SystemClock.uptimeMillis();
        int thirdLength = (laterUptimeMillis < 0L ? -1 : laterUptimeMillis == 0L ? 0 : 1) + 6;
        int thirdRotation = 1 - TextUtils.indexOf("", '0', 0, 0);
        Object[] thirdResult = new Object[1];
        decodeString(false, thirdEncoded, thirdOffset, thirdLength, thirdRotation, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzcq thirdProperty = new zzcq();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        char[] fourthEncoded = {};
        // Offset is 269 again for any long-press timeout below 65536 ms.
        int fourthOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 269;
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the length is 12; getOffsetAfter on an empty string returns
        // 0, so rotation is 5.
        int fourthLength = 12 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int fourthRotation = 5 - TextUtils.getOffsetAfter("", 0);
        Object[] fourthResult = new Object[1];
        decodeString(false, fourthEncoded, fourthOffset, fourthLength, fourthRotation, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzcq fourthProperty = new zzcq();
        fourthProperty.zza(4);
        zze = fourthBuilder.withProperty(fourthProperty.zzb()).build();
        int next = initCounter + 43;
        initCounterShadow = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        int next = encodeCounter + 57;
        encodeCounterShadow = next % 128;
        if (next % 2 == 0) {
            zzmb model = (zzmb) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int unreachable = 6 / 0;
            throw null;
        }
        zzmb model = (zzmb) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(boolean reverse, char[] encoded, int offset, int length, int rotation,
            Object[] out) {
        // Every throwable, including a cause unwrapped from reflection, leaves through rethrow, so
        // the method needs no throws clause.
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            // Rotation must not exceed length, or the arraycopy calls in the rotation step throw.
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            // The loop ends normally only when state.index reaches length, and this method never
            // increments the index itself; the reflective advance call must move it.
            decode: while (true) {
                if (state.index >= length) {
                    // Left-rotates by shift: for length 4 and rotation 1, abcd becomes bcda, since
                    // copy[0] moves to the last slot and the rest slide down one.
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                    }
                    // Reversal runs after rotation, so rotated chars are read back to front.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            int next = decodeCounter + 1;
                            decodeCounterShadow = next % 128;
                            int parity = next % 2;
                            reversed[state.index] = decoded[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                // Same advance method id as in the main loop; it must move
                                // state.index or this loop does not end.
                                Object advance = MethodCache.getCachedMethod(716388514);
                                if (advance == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char methodKey = (char) (55687
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    int methodOffset = 2350 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int methodLength = 46
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    advance = MethodCache.loadMethod(methodKey, methodOffset, methodLength, 955972656,
                                            false, buildMethodName(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable t) {
                                // A failure here abandons the whole decode; the code after the
                                // loop unwraps and throws it.
                                failure = t;
                                break decode;
                            }
                        }
                        int next = decodeCounterShadow + 89;
                        decodeCounter = next % 128;
                        if (next % 2 != 0) {
                            int unused = 4 % 2;
                        }
                        decoded = reversed;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Each output char starts as its encoded char plus offset, then is replaced by the
                // transform of that value with decodeKey.
                state.current = encoded[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char currentChar = decoded[position];
                int key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) currentChar;
                    // Cache lookup first; on a miss the method is loaded once and later calls
                    // reuse the cached Method.
                    Object transform = MethodCache.getCachedMethod(1491260413);
                    if (transform == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        transform = MethodCache.loadMethod((char) ((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 3569), 1230 - Color.green(0),
                                23 - ImageFormat.getBitsPerPixel(0), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The reflective result is boxed and unboxed from Character; any other return
                    // type throws ClassCastException, which the catch below records as the
                    // failure.
                    charValue = (Character) ((Method) transform).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // The write-back happens only after the transform succeeded.
                decoded[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object advance = MethodCache.getCachedMethod(716388514);
                    if (advance == null) {
                        char methodKey = (char) (55686 - ExpandableListView.getPackedPositionType(0L));
                        int methodOffset = 2350 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int methodLength = MotionEvent.axisFromString("") + 46;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        advance = MethodCache.loadMethod(methodKey, methodOffset, methodLength, 955972656, false,
                                buildMethodName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, args);
                    // continue starts the next index; falling through to the break below means
                    // advance failed.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause, when present, is thrown instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Calling it again just stores the same value, so repeated calls do not change later results.
     */
    static void initDecodeKey() {
        decodeKey = 2032332305;
    }

    private zzgp() {}

    // Builds a reflective method name from the embedded byte table.
    private static String buildMethodName(short valueSeed, short positionSeed, short lengthSeed) {
        // The result has 1 - 3*lengthSeed bytes: the first is 106 - 2*valueSeed and each later one
        // adds the next delta from methodNameBytes, starting at index 4 + 2*positionSeed. With the
        // zero seeds used here it writes one byte and returns without reading the table.
        int scaledLength = lengthSeed * 3;
        int value = 106 - valueSeed * 2;
        byte[] source = methodNameBytes;
        int position = positionSeed * 2 + 4;
        byte[] bytes = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int index;
        if (source == null) {
            index = 0;
            position++;
            value = last + value;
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

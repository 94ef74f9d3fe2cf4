/*
 * Builds an ObjectEncoder singleton whose static initializer decodes three field names and creates
 * a FieldDescriptor for each, tagged through zzay with 1, 2 and 3. transform adds an offset to
 * each encoded char and replaces the sum with the result of a reflective two-int call that also
 * takes seedKey. It then rotates the buffer left by the rotation count and, when asked, reverses
 * it. A second reflective call, given the shared ShiftCipherState, follows every char in both
 * passes. Since seedKey feeds every char, initSeedKey runs first in the static block.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.ShiftCipherState;

final class zzhp implements ObjectEncoder {
    /**
     * Second argument of the per-char reflective call; set only by initSeedKey.
     */
    private static int seedKey;
    /**
     * Bytes that buildName adds in, one per output byte after the first.
     */
    private static final byte[] keyBytes = {};
    private static final int keyLength;
    /**
     * decodeStep is written only in the static block, so the counters that transform derives from
     * it follow fixed values.
     */
    private static int decodeStep;
    private static int decodeState;
    private static int encodeState;
    private static int encodeStep;
    private static int initState;
    private static int initStep;
    /**
     * Only instance, because the constructor is private.
     */
    static final zzhp zza;

    static {
        keyLength = 183;
        decodeStep = 0;
        decodeState = 1;
        encodeState = 0;
        encodeStep = 1;
        initState = 0;
        initStep = 1;
        // Must run before any transform call, because every decoded char uses seedKey.
        initSeedKey();
        zza = new zzhp();
        char[] firstName = {};
        int firstOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 140;
        int firstLength = (android.os.Process.myPid() >> 22) + 7;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Time since boot is positive, so the sign term is 1 and the first name is rotated by 2.
        int firstRotation = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1;
        Object[] firstResult;
        Object[] firstResultAlias = firstResult = new Object[1];
        // The first and third names are only rotated; the second is also reversed.
        transform(false, firstName, firstOffset, firstLength, firstRotation, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResultAlias[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondName = {};
        int secondOffset = View.MeasureSpec.getMode(0) + 132;
        int secondLength = 9 - (ViewConfiguration.getTouchSlop() >> 8);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // A positive elapsedRealtime makes the second rotation 8.
        int secondRotation = 9 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] secondResult;
        Object[] secondResultAlias = secondResult = new Object[1];
        transform(true, secondName, secondOffset, secondLength, secondRotation, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResultAlias[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdName = {};
        int thirdOffset = (android.os.Process.myTid() >> 22) + 135;
        // getOffsetAfter("", 0) is 0 and makeMeasureSpec(0, 0) is 0, so the third name has length
        // 10 and rotation 7.
        int thirdLength = TextUtils.getOffsetAfter("", 0) + 10;
        int thirdRotation = 7 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] thirdResult;
        Object[] thirdResultAlias = thirdResult = new Object[1];
        transform(false, thirdName, thirdOffset, thirdLength, thirdRotation, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResultAlias[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // initStep is 1, so initState becomes 30.
        int next = initStep + 29;
        initState = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        // encodeStep stays 1, so next is 20 and the first branch is skipped; both branches cast
        // the arguments the same way.
        int next = encodeStep + 19;
        encodeState = next % 128;
        if (next % 2 != 0) {
            zzof record = (zzof) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        zzof record = (zzof) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated name: shifts each char, maps it reflectively, then rotates and optionally reverses.
    private static void transform(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] result) {
        try {
            int zero = 2 % 2;
            // startTime is the char index, repeatCount holds the raw encoded char and repeatMode
            // holds the rotation; nothing here increments startTime, so each loop relies on the
            // reflective call that ends a step to advance it.
            ShiftCipherState state = new ShiftCipherState();
            char[] decoded = new char[length];
            state.startTime = 0;
            while (state.startTime < length) {
                state.repeatCount = encoded[state.startTime];
                // The shift wraps modulo 65536 through the char cast.
                decoded[state.startTime] = (char) (offset + state.repeatCount);
                int position = state.startTime;
                char current = decoded[position];
                int key = seedKey;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // On a cache miss, a two-int method is resolved from platform-derived key,
                    // offset and length values.
                    Object method = MethodCache.lookup(1491260413);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char methodKey = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 3569);
                        int methodOffset = 1230 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = MethodCache.resolve(methodKey, methodOffset,
                                25 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 1252726639,
                                false, "", new Class[]{int.class, int.class});
                    }
                    // The returned char replaces the shifted one at the same position.
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Reflective invoke wraps the callee's exception, so the cause is rethrown
                    // when there is one.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                decoded[position] = decodedChar;
                try {
                    Object[] args = {state, state};
                    // Called with state twice after each char.
                    Object method = MethodCache.lookup(716388514);
                    if (method == null) {
                        char methodKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 55686);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int methodOffset = 2351 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        int methodLength = 45 - View.combineMeasuredStates(0, 0);
                        byte nameSeed = (byte) 0;
                        byte nameSeedCopy = (byte) nameSeed;
                        method = MethodCache.resolve(methodKey, methodOffset, methodLength, 955972656, false,
                                buildName(nameSeed, nameSeedCopy, (byte) nameSeedCopy), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Left rotation: copy[rotation..] moves to the front and copy[0..rotation) to the end,
            // so with length 7 and rotation 2, abcdefg becomes cdefgab.
            if (rotation > 0) {
                state.repeatMode = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.repeatMode, state.repeatMode);
                System.arraycopy(copy, state.repeatMode, decoded, 0, length - state.repeatMode);
            }
            if (reverse) {
                int next = decodeStep + 39;
                decodeState = next % 128;
                int parity = next % 2;
                char[] reversed = new char[length];
                // The index is reset so the reverse pass walks the whole buffer again.
                state.startTime = 0;
                int secondNext = decodeStep + 31;
                decodeState = secondNext % 128;
                int secondParity = secondNext % 2;
                while (state.startTime < length) {
                    // Mirror index: position i reads from length - 1 - i, so 0 takes the last
                    // char.
                    reversed[state.startTime] = decoded[length - state.startTime - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(716388514);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            char methodKey = (char) (55686 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int methodOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2350;
                            int methodLength = ExpandableListView.getPackedPositionChild(0L) + 46;
                            byte nameSeed = (byte) 0;
                            byte nameSeedCopy = (byte) nameSeed;
                            method = MethodCache.resolve(methodKey, methodOffset, methodLength, 955972656, false,
                                    buildName(nameSeed, nameSeedCopy, (byte) nameSeedCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                // The reversed buffer replaces the rotated one and becomes the result.
                decoded = reversed;
            }
            // decoded has exactly length chars here, so the whole array forms the name.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Sets the value that every decoded char mixes in through the reflective call.
     */
    static void initSeedKey() {
        seedKey = 2032332457;
    }

    /**
     * Private, so zza stays the only instance.
     */
    private zzhp() {}

    // Builds the name passed to the method resolver from the key bytes.
    private static String buildName(byte base, byte count, short start) {
        int length = 1 - count * 4;
        int index = base * 3 + 4;
        int value = start * 3 + 106;
        byte[] source = keyBytes;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value = length + value;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == length) {
                // A high byte of 0 maps each byte to a char below 256.
                return new String(bytes, 0);
            }
            value += source[index];
            index++;
        }
    }

    /**
     * The cast to T is erased, so the original throwable escapes unchanged; callers throw the
     * declared RuntimeException only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Builds three field descriptors in the static initializer and exposes a single encoder instance,
 * zza. Each descriptor is named by a string that decodeString rebuilds from a slice of
 * cipherChars, and is tagged with a zzay property carrying 3, 4 or 5. decodeString sends each
 * source char through two methods looked up or resolved via MethodCache, then narrows the results
 * into a String returned through a one-element array. initCipherData must run before any
 * decodeString call, because cipherChars and cipherKey are only filled there. Several static
 * counters are updated along the way as running sums reduced modulo 128.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.LoopIndex;
import runtime.MethodCache;

/**
 * The constructor is private, so outside code reaches the encoder through zza.
 */
final class zzjp implements ObjectEncoder {
    /**
     * Source characters read by decodeString at offset plus position; null until initCipherData
     * runs.
     */
    private static char[] cipherChars;
    /**
     * Passed as the third argument to the second per-character transform in decodeString.
     */
    private static long cipherKey;
    /**
     * Read by decodeBytes, which subtracts its bytes one after another from a running value.
     */
    private static final byte[] keyBytes = {};
    private static final int seedConstant;
    /**
     * decodeCounter and decodeResidue feed each other: each step adds a constant to one and stores
     * the sum mod 128 in the other. For example, decodeCounter 0 plus 59 leaves decodeResidue at
     * 59.
     */
    private static int decodeCounter;
    private static int decodeResidue;
    private static int encodeResidue;
    private static int encodeCounter;
    private static int initResidue;
    private static int initCounter;
    /**
     * Created after initCipherData, so the cipher data is already set when the instance exists.
     */
    static final zzjp zza;

    static {
        seedConstant = 6;
        decodeCounter = 0;
        decodeResidue = 1;
        encodeResidue = 0;
        encodeCounter = 1;
        initResidue = 0;
        initCounter = 1;
        // Has to come before the first decodeString call, which indexes cipherChars and reads
        // cipherKey.
        initCipherData();
        zza = new zzjp();
        char firstKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 59512);
        // makeMeasureSpec(0, 0) packs size 0 with mode 0 and returns 0, so the first name is 14
        // chars long.
        int firstLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 14;
        int firstOffset = ExpandableListView.getPackedPositionGroup(0L);
        Object[] firstName = new Object[1];
        // decodeString returns void, so the decoded name comes back in firstName[0].
        decodeString(firstKey, firstLength, firstOffset, firstName);
        // The name is interned so that equal descriptor names share one String instance; the zzay
        // value 3 becomes the property attached to the builder.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(3);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char secondKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 30226);
        float maxVolume = AudioTrack.getMaxVolume();
        // Subtracts the sign of the maximum volume: a positive value gives length 16, zero gives
        // 17, and a negative value gives 18.
        int secondLength = 17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        // Color.alpha(0) takes the top byte of 0, which is 0, so the second name starts at offset
        // 14.
        int secondOffset = Color.alpha(0) + 14;
        Object[] secondName = new Object[1];
        decodeString(secondKey, secondLength, secondOffset, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(4);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        long uptimeMillis = SystemClock.uptimeMillis();
        // Adds the sign of the uptime to 47470, so a positive uptime gives a key of 47471.
        char thirdKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 47470);
        int thirdLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 10;
        // Searching the empty string finds nothing and returns -1, so the third name starts at
        // offset 30.
        int thirdOffset = TextUtils.indexOf("", '0', 0, 0) + 31;
        Object[] thirdName = new Object[1];
        decodeString(thirdKey, thirdLength, thirdOffset, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(5);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // Starting from initCounter 1, the sum is 54, so initResidue becomes 54 and the sum is
        // even.
        int step = initCounter + 53;
        initResidue = step % 128;
        if (step % 2 != 0) {
            int trap = 37 / 0;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int parity = 2 % 2;
        // Starting from encodeCounter 1, this stores 110 in encodeResidue.
        int step = encodeCounter + 109;
        encodeResidue = step % 128;
        int stepParity = step % 2;
        // Both casts throw ClassCastException if the caller passes any other types.
        zzqf event = (zzqf) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Rebuilds a string from the stored chars, passing each one through reflectively resolved transforms.
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // Wraps the whole body so that any Throwable, checked ones from reflection included,
        // leaves through rethrow.
        try {
            int parity = 2 % 2;
            // The loops never increase index.value themselves. Each pass hands this same
            // LoopIndex, as both arguments, to the method cached under -1735352777, and progress
            // depends on that call.
            LoopIndex index = new LoopIndex();
            // Holds one long per output char between the transform pass and the narrowing pass.
            long[] transformed = new long[length];
            index.value = 0;
            Throwable failure;
            while (true) {
                if (index.value < length) {
                    int step = decodeCounter + 59;
                    decodeResidue = step % 128;
                    int stepParity = step % 2;
                    int position = index.value;
                    // offset + length must stay within cipherChars. Otherwise the array read
                    // throws, and the outer catch passes that exception on.
                    char source = cipherChars[offset + position];
                    long stage;
                    try {
                        Object[] args = {(int) source};
                        Object method = MethodCache.lookup(1132670640);
                        if (method == null) {
                            method = MethodCache.resolve((char) (58575
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    TextUtils.lastIndexOf("", '0', 0) + 1219,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12, 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        // The reflected result is unboxed from Long, so a null return raises an
                        // exception in this try block and is recorded as the failure.
                        stage = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Any failure breaks out of the outer loop and goes to the
                        // cause-unwrapping code below.
                        failure = thrown;
                        break;
                    }
                    long positionValue = position;
                    long cipher = cipherKey;
                    long result;
                    try {
                        // The arguments are stored to match the parameter types long, long, long,
                        // int: the first-stage value, the position, cipherKey and the key char.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = cipher;
                        args[1] = positionValue;
                        args[0] = stage;
                        Object method = MethodCache.lookup(617652916);
                        if (method == null) {
                            char methodKey = (char) TextUtils.indexOf("", "", 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int methodId = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2907;
                            int methodLength = TextUtils.getCapsMode("", 0, 0) + 11;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.resolve(methodKey, methodId, methodLength, 916022822, false,
                                    decodeBytes(first, second, (byte) second),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    transformed[position] = result;
                    try {
                        // Passing the index object itself, not its value, lets the called method
                        // see and change the shared counter.
                        Object[] args = {index, index};
                        Object method = MethodCache.lookup(-1735352777);
                        if (method == null) {
                            char methodKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 58575);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = MethodCache.resolve(methodKey,
                                    1218 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11, -1965466971,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    int nextStep = decodeCounter + 91;
                    decodeResidue = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // The second pass runs only after all length positions are transformed, and it
                // restarts the shared index at 0.
                char[] chars = new char[length];
                index.value = 0;
                while (true) {
                    if (index.value >= length) {
                        // Reaching length is the only normal exit; the finished String goes to
                        // out[0] for the caller.
                        String decoded = new String(chars);
                        int step = decodeResidue + 95;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                        out[0] = decoded;
                        return;
                    }
                    int step = decodeResidue + 45;
                    decodeCounter = step % 128;
                    // Each branch copies the same narrowed char. Which one runs depends on the
                    // parity of decodeResidue plus 45.
                    if (step % 2 != 0) {
                        chars[index.value] = (char) (int) transformed[index.value];
                        try {
                            Object[] args = {index, index};
                            Object method = MethodCache.lookup(-1735352777);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = MethodCache.resolve((char) ((complexToFraction
                                        > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 58575),
                                        1217 - TextUtils.indexOf("", '0', 0), (android.os.Process.myPid() >> 22) + 12,
                                        -1965466971, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        int trap = 47 / 0;
                        continue;
                    }
                    // The long is narrowed through int to char, keeping its low 16 bits, so
                    // 0x10041 becomes 0x41.
                    chars[index.value] = (char) (int) transformed[index.value];
                    try {
                        Object[] args = {index, index};
                        Object method = MethodCache.lookup(-1735352777);
                        if (method == null) {
                            char methodKey = (char) (58575 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            int methodId = 1218 - TextUtils.getTrimmedLength("");
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = MethodCache.resolve(methodKey, methodId,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 13,
                                    -1965466971, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                // Reached only when a failure broke out of the inner loop, so failure is set here.
                break;
            }
            // Reflection wraps the real failure, so surface its cause when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables pass out even though this method declares none.
            throw rethrow(undeclared);
        }
    }

    static void initCipherData() {
        // Sets both fields that decodeString depends on; the static initializer calls it before
        // any decoding.
        cipherChars = new char[]{};
        cipherKey = -6883100932850147905L;
    }

    private zzjp() {}

    /**
     * Builds a byte array of length 1 - 4*count, so count must be 0 or negative. Each step writes
     * the running value, then subtracts the next keyBytes entry. The loop ends after writing index
     * -4*count. new String(bytes, 0) maps each byte to a char with high byte 0.
     */
    private static String decodeBytes(byte first, byte second, int count) {
        byte[] source = keyBytes;
        int sourceIndex = 3 - first * 3;
        int scaledCount = count * 4;
        int current = 107 - second * 3;
        byte[] decoded = new byte[1 - scaledCount];
        int lastIndex = 0 - scaledCount;
        int position;
        if (source == null) {
            current = sourceIndex + -current;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) current;
            int nextPosition = position + 1;
            if (position == lastIndex) {
                return new String(decoded, 0);
            }
            sourceIndex++;
            current += -source[sourceIndex];
            position = nextPosition;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

/*
 * Builds a singleton Firebase ObjectEncoder whose static initializer creates four field
 * descriptors, each named by a string from decode and given a zzae property numbered 1 to 4.
 * decode runs a 16-round block routine over pairs of ints: it passes keySchedule through
 * reflectively resolved methods, then turns each pair of input ints into four chars of the result
 * string. decode reads keySchedule, so initKeySchedule has to run before any descriptor is built.
 * Every method moves one of the static step counters forward modulo 128, and some branches test
 * that value's parity.
 */
package com.google.android.gms.internal.mlkit_vision_common;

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

import guard.CipherState;
import guard.MethodResolver;

final class zzcf implements ObjectEncoder {
    /**
     * Read twice by decode: once only for its length, and once as the source of the round keys.
     * decode indexes entries 0 to 17, so it needs at least 18 entries.
     */
    private static int[] keySchedule;
    /**
     * Byte deltas that decodeName adds one by one to its running value.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Step counters. Each update takes a sum modulo 128, so each stays in 0..127.
     */
    private static int decodeStep;
    private static int decodeStepNext;
    private static int encodeStep;
    private static int encodeStepNext;
    private static int initStepNext;
    private static int initStep;
    /**
     * Created after initKeySchedule, and before the descriptors that decode depends on.
     */
    static final zzcf zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        nameSeed = 216;
        decodeStep = 0;
        decodeStepNext = 1;
        encodeStep = 0;
        encodeStepNext = 1;
        initStepNext = 0;
        initStep = 1;
        // decode reads keys.length without a null check, so keySchedule has to be set first.
        initKeySchedule();
        zza = new zzcf();
        // Each of the four descriptors follows the same steps: decode a name, intern it, build a
        // descriptor, and attach a zzae property numbered 1, 2, 3 or 4.
        int[] encodedFirst = {};
        // The timeout is shifted right by 16. Any timeout below 65536 gives 0, so the requested
        // length is 9.
        int lengthFirst = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9;
        Object[] decodedFirst = new Object[1];
        decode(encodedFirst, lengthFirst, decodedFirst);
        FieldDescriptor.Builder builderFirst = FieldDescriptor.builder(((String) decodedFirst[0]).intern());
        zzae propertyFirst = new zzae();
        propertyFirst.zza(1);
        zzb = builderFirst.withProperty(propertyFirst.zzb()).build();
        int[] encodedSecond = {};
        int lengthSecond = 9 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] decodedSecond = new Object[1];
        decode(encodedSecond, lengthSecond, decodedSecond);
        FieldDescriptor.Builder builderSecond = FieldDescriptor.builder(((String) decodedSecond[0]).intern());
        zzae propertySecond = new zzae();
        propertySecond.zza(2);
        zzc = builderSecond.withProperty(propertySecond.zzb()).build();
        int[] encodedThird = {};
        // resolveSize with a measure spec of 0 (UNSPECIFIED mode) returns the size 0, so the
        // length is 10.
        int lengthThird = View.resolveSize(0, 0) + 10;
        Object[] decodedThird = new Object[1];
        decode(encodedThird, lengthThird, decodedThird);
        FieldDescriptor.Builder builderThird = FieldDescriptor.builder(((String) decodedThird[0]).intern());
        zzae propertyThird = new zzae();
        propertyThird.zza(3);
        zzd = builderThird.withProperty(propertyThird.zzb()).build();
        int[] encodedFourth = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // With a zero base and zero data, complexToFraction returns 0. The sign term is then 0 and
        // the length is 15.
        int lengthFourth = 15 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] decodedFourth = new Object[1];
        decode(encodedFourth, lengthFourth, decodedFourth);
        FieldDescriptor.Builder builderFourth = FieldDescriptor.builder(((String) decodedFourth[0]).intern());
        zzae propertyFourth = new zzae();
        propertyFourth.zza(4);
        zze = builderFourth.withProperty(propertyFourth.zzb()).build();
        int step = initStep + 47;
        initStepNext = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        int step = encodeStep + 23;
        encodeStepNext = step % 128;
        int parity = step % 2;
        // A ClassCastException is thrown here if value is not a zzba or the context is not an
        // ObjectEncoderContext.
        zzba message = (zzba) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an encrypted name of the given length into result[0], using reflectively resolved cipher steps.
    private static void decode(int[] encoded, int length, Object[] result) {
        // Every throwable, checked or not, ends in the outer catch and is rethrown through
        // sneakyThrow, so decode declares no exceptions.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each input int yields two chars. For example, four encoded ints give an eight-char
            // buffer.
            char[] chars = new char[encoded.length * 2];
            int[] keys = keySchedule;
            Throwable failure;
            // A failing reflective call records its throwable and breaks out of this block to the
            // cause-unwrapping code that follows it.
            decoding: {
                // Each key goes through a reflected static int-to-int method. After this point
                // only keys.length is read, at the keyCount line.
                if (keys != null) {
                    int sourceCount = keys.length;
                    int[] mappedKeys = new int[sourceCount];
                    int step = decodeStep + 87;
                    decodeStepNext = step % 128;
                    if (step % 2 == 0) {
                        int ignored = 4 / 2;
                    }
                    for (int index = 0; index < sourceCount; index++) {
                        int key = keys[index];
                        int mapped;
                        try {
                            Object[] args = {key};
                            // The method is looked up by a numeric id first. Only when nothing is
                            // cached is it resolved from computed selector, offset and count
                            // values with an int parameter.
                            Object method = MethodResolver.findCached(-149310921);
                            if (method == null) {
                                method = MethodResolver.resolve((char) ((android.os.Process.myTid()
                                        >> 22) + 28521), (android.os.Process.myPid() >> 22) + 4943,
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            // A null receiver means a static method is invoked. The boxed Integer
                            // result is unboxed to an int.
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mappedKeys[index] = mapped;
                    }
                    keys = mappedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // The schedule is mapped entry by entry with the same resolver id as the keys. Its
                // first keyCount entries become the round keys.
                int[] schedule = keySchedule;
                if (schedule != null) {
                    int scheduleCount = schedule.length;
                    int[] mappedSchedule = new int[scheduleCount];
                    int index = 0;
                    while (index < scheduleCount) {
                        int step = decodeStep + 5;
                        decodeStepNext = step % 128;
                        if (step % 2 == 0) {
                            int key = schedule[index];
                            int mapped;
                            try {
                                Object[] args = {key};
                                Object method = MethodResolver.findCached(-149310921);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (ExpandableListView.getPackedPositionGroup(0L)
                                            + 28521), (android.os.Process.myTid() >> 22) + 4943,
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13, -447711579,
                                            false, "", new Class[]{int.class});
                                }
                                mapped = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            mappedSchedule[index] = mapped;
                            index /= 0;
                            continue;
                        }
                        int key = schedule[index];
                        int mapped;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.findCached(-149310921);
                            if (method == null) {
                                char selector = (char) (TextUtils.lastIndexOf("", '0') + 28522);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = MethodResolver.resolve(selector,
                                        4944
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13, -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mappedSchedule[index] = mapped;
                        index++;
                    }
                    schedule = mappedSchedule;
                }
                // schedule and keys both come from keySchedule, so keyCount equals the schedule
                // length and the copy stays in bounds.
                System.arraycopy(schedule, 0, roundKeys, 0, keyCount);
                state.shuffleIndex = 0;
                while (true) {
                    // Input is consumed two ints per pass. No statement in this loop increments
                    // shuffleIndex; state is passed to the reflected call at the end of each pass.
                    if (state.shuffleIndex < encoded.length) {
                        int step = decodeStepNext + 85;
                        decodeStep = step % 128;
                        int parity = step % 2;
                        // Each int is split into its high and low 16 bits. For example, 0x00410042
                        // gives 0x0041 and 0x0042.
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        // The four halves are joined back into two 32-bit words, the left and the
                        // right.
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // The round keys are reordered once before the rounds and once after the
                        // output is produced, both times on the same array.
                        CipherState.reorderKeys(roundKeys);
                        // In each round, the left word is XORed with roundKeys[round] and run
                        // through roundFunction, and the reflected mixer combines that result with
                        // state. The right word then becomes the left, and the mixer result
                        // becomes the right.
                        for (int round = 0; round < 16; round++) {
                            state.shuffleDepth ^= roundKeys[round];
                            int roundValue = CipherState.roundFunction(state.shuffleDepth);
                            int mixed;
                            try {
                                // The argument order must match the resolved signature (Object,
                                // int, Object, Object): state, roundValue, state, state.
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundValue;
                                args[0] = state;
                                Object method = MethodResolver.findCached(-1558170556);
                                if (method == null) {
                                    char selector = (char) (View.getDefaultSize(0, 0) + 28521);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = MethodResolver.resolve(selector,
                                            4944 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            12 - android.os.Process.getGidForName(""), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                mixed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Reflection wraps exceptions thrown by the target, so the
                                // underlying cause is rethrown directly when there is one.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = mixed;
                        }
                        // After sixteen rounds the words are swapped back and whitened with
                        // roundKeys[16] and roundKeys[17]. This is why the schedule needs 18
                        // entries.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= roundKeys[16];
                        state.shuffleDepth ^= roundKeys[17];
                        int left = state.shuffleDepth;
                        int right = state.shuffleEnd;
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        CipherState.reorderKeys(roundKeys);
                        // Pass k writes chars 2k to 2k+3. For example, shuffleIndex 2 fills
                        // chars[4..7].
                        chars[state.shuffleIndex * 2] = block[0];
                        chars[state.shuffleIndex * 2 + 1] = block[1];
                        chars[state.shuffleIndex * 2 + 2] = block[2];
                        chars[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // A cache miss calls decodeName(0, 0, 0), whose count of 0 means it
                            // returns before reading nameBytes.
                            Object method = MethodResolver.findCached(2004805849);
                            if (method == null) {
                                char selector = (char) (58933 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                int offset = (android.os.Process.myPid() >> 22) + 3585;
                                int count = 9 - (ViewConfiguration.getTapTimeout() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodResolver.resolve(selector, offset, count, 1698114635, false,
                                        decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length chars are kept. A length greater than chars.length
                    // makes the String constructor throw.
                    result[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reached only through break decoding. If the throwable has a cause, that cause is
            // thrown instead.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns normally. The throw keyword here only satisfies the
            // compiler.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Replaces the whole schedule array that later decode calls read.
     */
    static void initKeySchedule() {
        keySchedule = new int[]{};
    }

    private zzcf() {}

    /**
     * Builds count*3+1 bytes. It starts at 121 - base*3 and, after each byte, adds
     * nameBytes[position], starting at position 4 - offset*3. The hibyte-0 String constructor maps
     * each byte to a char from 0 to 255. When nameBytes is null the start value is last + position
     * instead.
     */
    private static String decodeName(int count, byte base, short offset) {
        int position = 3 - offset * 3;
        int last = count * 3;
        int current = 121 - base * 3;
        byte[] source = nameBytes;
        byte[] output = new byte[last + 1];
        int index;
        if (source == null) {
            current = last + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            output[index] = (byte) current;
            // With count 0, last is 0 and a one-byte string returns on the first pass, so
            // nameBytes is never read.
            if (index == last) {
                return new String(output, 0);
            }
            index++;
            current += source[position];
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable passes through without a
        // throws clause at the call site.
        throw (T) thrown;
    }
}

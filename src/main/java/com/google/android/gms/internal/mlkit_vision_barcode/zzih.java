/*
 * Builds the field descriptors for an `ObjectEncoder` whose `encode` method takes a `zzgq`
 * message. The static initializer first loads four char keys through `initKeys`. It then runs
 * `decode` four times to produce four field names and pairs each name with a `zzfa` property
 * numbered 1 to 4. `decode` turns each pair of chars through 16 rounds of add, shift and XOR
 * mixing, and it calls reflectively resolved helpers that `MethodCache` caches by int id.
 * `buildName` and `sneakyThrow` support that decoding.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.MethodCache;

final class zzih implements ObjectEncoder {
    /**
     * Mixing keys for the two half-rounds of `decode`; they are only valid after `initKeys` has
     * run.
     */
    private static char firstShiftKey;
    private static char secondShiftKey;
    private static char firstAddKey;
    private static char secondAddKey;
    /**
     * Byte table that `buildName` steps through to build a method name.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Counters that are rewritten modulo 128 on every pass; both `decode` and `encode` update
     * them.
     */
    private static int decodeCounter;
    private static int decodeCounterMod;
    private static int encodeCounter;
    private static int encodeCounterMod;
    private static int initCounterMod;
    private static int initCounter;
    /**
     * Single shared instance, created before the descriptors are built.
     */
    static final zzih zza;

    static {
        nameSeed = 183;
        decodeCounter = 0;
        decodeCounterMod = 1;
        encodeCounter = 0;
        encodeCounterMod = 1;
        initCounterMod = 0;
        initCounter = 1;
        // Must run before any `decode` call, because every decoding round reads the four key
        // chars.
        initKeys();
        zza = new zzih();
        char[] firstName = {};
        // The second argument to `decode` is the number of chars that go into the resulting
        // string, and `decode` cuts its output to this count.
        int firstLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 9;
        Object[] firstOut = new Object[1];
        decode(firstName, firstLength, firstOut);
        // Interning makes equal field names share one `String` instance.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstOut[0]).intern());
        zzfa firstProperty = new zzfa();
        // The number passed to `zza` is the only thing besides the decoded name that tells the
        // four descriptors apart.
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondName = {};
        // `lastIndexOf` on an empty string finds nothing and returns -1, so this length comes to
        // 10.
        int secondLength = 9 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] secondOut = new Object[1];
        decode(secondName, secondLength, secondOut);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondOut[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdName = {};
        int thirdLength = 9 - TextUtils.indexOf("", "", 0, 0);
        Object[] thirdOut = new Object[1];
        decode(thirdName, thirdLength, thirdOut);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdOut[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        char[] fourthName = {};
        // `indexOf` on an empty string returns -1, so this length comes to 15.
        int fourthLength = 14 - TextUtils.indexOf("", '0');
        Object[] fourthOut = new Object[1];
        decode(fourthName, fourthLength, fourthOut);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthOut[0]).intern());
        zzfa fourthProperty = new zzfa();
        fourthProperty.zza(4);
        fourthBuilder.withProperty(fourthProperty.zzb()).build();
        int counter = initCounter + 109;
        initCounterMod = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // Both branches below cast the arguments in the same way, so the parity of the counter
        // does not change what happens to the message.
        int counter = encodeCounter + 43;
        encodeCounterMod = counter % 128;
        if (counter % 2 == 0) {
            zzgq message = (zzgq) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        zzgq message = (zzgq) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes pairs of chars in 16 rounds through reflectively resolved helpers; the text goes to out[0].
    private static void decode(char[] input, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            // `queueEnd` is the index of the current pair, and it is shared with the helper that
            // advances it.
            DecodeState state = new DecodeState();
            // The input is read two chars at a time (index and index + 1), so its length must be
            // even, or the second read goes out of bounds.
            char[] result = new char[input.length];
            state.queueEnd = 0;
            char[] pair = new char[2];
            // Nothing in this method writes `queueEnd`, so the loop only moves forward through the
            // helper that is called with `(state, state)`.
            while (state.queueEnd < input.length) {
                int counter = decodeCounter + 69;
                decodeCounterMod = counter % 128;
                int parity = counter % 2;
                pair[0] = input[state.queueEnd];
                pair[1] = input[state.queueEnd + 1];
                // `sum` starts at 58224 and drops by 40503 after each of the 16 rounds: 58224 - 16
                // × 40503 = -589824, and int arithmetic lets it go negative.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            char high = pair[1];
                            char low = pair[0];
                            // Java binds `+` tighter than `^`, so this is `(low + sum) ^ ((low <<
                            // 4) + k)`, where `k` is the low 16 bits of the key XORed with the
                            // long constant.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (firstShiftKey ^ 0xf7d1d4bd49eb7faL);
                            int shifted = low >>> 5;
                            char addKey = firstAddKey;
                            char nextHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) addKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // A `null` from the cache makes the code build the lookup
                                // arguments and load the four-int helper. Later calls reuse the
                                // cached `Method`.
                                Object method = MethodCache.getCached(516892051);
                                if (method == null) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    // `complexToFraction(0, 0, 0)` gives 0, so the key is 29672.
                                    // The second loader below computes the same key, 2086 and 17.
                                    char key = (char) (29672
                                            - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                    int offset = 2085 - ExpandableListView.getPackedPositionChild(0L);
                                    int size = 17 - TextUtils.getOffsetAfter("", 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    // `buildName(0, 0, -1)` gives `last` = 0, so it writes one
                                    // byte and returns before it ever reads `nameBytes`.
                                    method = MethodCache.loadMethod(key, offset, size, 210166017,
                                            false, buildName(zero, zeroCopy, (byte) (zeroCopy - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The helper combines the old high char with the mixed value, the
                                // shift and the add key, and its result becomes the new high half.
                                nextHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            pair[1] = nextHigh;
                            char currentLow = pair[0];
                            // The second half-round mixes the freshly updated high char, so the
                            // two halves must stay in this order.
                            int mixedHigh = nextHigh + sum ^ (nextHigh << 4) + (char) (int) (secondShiftKey ^ 0xf7d1d4bd49eb7faL);
                            int shiftedHigh = nextHigh >>> 5;
                            char secondKey = secondAddKey;
                            char nextLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedHigh;
                                args[1] = mixedHigh;
                                args[0] = (int) currentLow;
                                Object method = MethodCache.getCached(516892051);
                                if (method == null) {
                                    char key = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 29672);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int offset = (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 2086;
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int size = 16
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.loadMethod(key, offset, size, 210166017,
                                            false, buildName(zero, zeroCopy, (byte) (zeroCopy - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                nextLow = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            pair[0] = nextLow;
                            // The round constant changes once per full round, after both halves
                            // have been updated.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Only the finished pair from the 16th round is stored. Intermediate
                        // values never reach `result`.
                        result[state.queueEnd] = pair[0];
                        result[state.queueEnd + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.getCached(-848670703);
                            if (method == null) {
                                method = MethodCache.loadMethod((char) View.MeasureSpec.makeMeasureSpec(0,
                                        0), Gravity.getAbsoluteGravity(0, 0) + 1202, Color.rgb(0, 0, 0) + 16777232,
                                        -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int nextCounter = decodeCounter + 67;
                        decodeCounterMod = nextCounter % 128;
                        if (nextCounter % 2 == 0) {
                            int unusedMod = 5 % 5;
                        }
                        break;
                    }
                    // `Method.invoke` wraps an exception thrown by the helper in an
                    // `InvocationTargetException`, so the cause is rethrown when present.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Keeps the first `length` chars; `length` must not be larger than the input size.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            // Rethrows checked exceptions as well, without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns all four keys at once; `decode` relies on each of them being set.
     */
    static void initKeys() {
        secondShiftKey = '\ub634';
        secondAddKey = '\ud7df';
        firstShiftKey = '\u7b33';
        firstAddKey = '\uf5d5';
    }

    private zzih() {}

    /**
     * Starts at `value` = 111 - 4 × `seed`, writes `last` + 1 = 3 × `count` + 1 bytes, and adds
     * the next `nameBytes` entry after each write. `new String(byte[], int)` uses the second
     * argument as the high byte of every char.
     */
    private static String buildName(short seed, int count, int index) {
        int last = count * 3;
        byte[] source = nameBytes;
        int value = 111 - seed * 4;
        int position = index + 4;
        byte[] output = new byte[last + 1];
        int written;
        if (source == null) {
            written = 0;
            value = position + last;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            output[written] = (byte) value;
            if (written == last) {
                return new String(output, 0);
            }
            written++;
            value += source[position];
        }
    }

    /**
     * Generic erasure turns the cast to `T` into a no-op, so any `Throwable` propagates unchecked.
     * The return type only lets callers write `throw`.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Encodes zzvj values for the Firebase encoders framework and, when the class loads, rebuilds two
 * field-descriptor names from char arrays through decodeChars. decodeChars runs each char pair
 * through sixteen rounds that call reflectively loaded methods, mixing in the mask and key chars
 * set by initKeyChars, and buildKeyString supplies a name argument for loading those methods.
 * stateA, stateB and the flag counters are shared step counters that the methods advance modulo
 * 128. The order of static setup matters: initKeyChars must fill the masks and keys before the
 * first decodeChars call reads them.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.MethodCache;
import decoding.PairCursor;

final class zzot implements ObjectEncoder {
    /**
     * Mask and key chars read by every decode round; they stay zero until initKeyChars runs.
     */
    private static char firstHalfMask;
    private static char secondHalfMask;
    private static char firstHalfKey;
    private static char secondHalfKey;
    private static final byte[] keyBytes = {};
    private static final int keyLength;
    /**
     * Shared step counters; each update adds a constant to one counter and stores the sum modulo
     * 128 in the other, so a stored value is always in 0..127.
     */
    private static int stateA;
    private static int stateB;
    private static int flagA;
    private static int flagB;
    private static int flagC;
    private static int flagD;
    static final zzot zza;

    static {
        keyLength = 76;
        stateA = 0;
        stateB = 1;
        flagA = 0;
        flagB = 1;
        flagC = 0;
        flagD = 1;
        // Must run before the decodeChars calls below, which read the four chars it sets.
        initKeyChars();
        zza = new zzot();
        char[] firstChars = {};
        // decodeChars keeps only this many chars through new String(outputData, 0, length), so the
        // value must not exceed the decoded array length.
        int firstLength = 14 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] firstName = new Object[1];
        decodeChars(firstChars, firstLength, firstName);
        // The decoded name is interned and tagged 1 through zzfa; the second descriptor below gets
        // tag 2.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondChars = {};
        int secondLength = 14 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] secondName = new Object[1];
        decodeChars(secondChars, secondLength, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        int counter = flagD + 125;
        flagC = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object event, Object encoderContext) {
        int unused = 2 % 2;
        // flagA becomes (flagB + 31) % 128. With flagB at its initial 1 that is 32, which is even,
        // so the path after the if is taken.
        int counter = flagB + 31;
        flagA = counter % 128;
        if (counter % 2 != 0) {
            // Both paths cast the arguments first, so an event that is not a zzvj fails with
            // ClassCastException before anything else.
            zzvj value = (zzvj) event;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int quotient = 92 / 0;
            throw null;
        }
        zzvj value = (zzvj) event;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes pairs of obfuscated chars and stores the first length chars as a string in dataOutput[0].
    private static void decodeChars(char[] encoderKey7_slot4_outKey01, int length, Object[] dataOutput) {
        try {
            int unused = 2 % 2;
            PairCursor item = new PairCursor();
            // Output has the input's length. Chars are consumed two at a time and index + 1 is
            // read on each pass, so the input length is expected to be even.
            char[] outputData = new char[encoderKey7_slot4_outKey01.length];
            item.value = 0;
            char[] workspaceChars = new char[2];
            // item.value is only changed by the reflective call made after each pair, which
            // receives item twice, so progress through the input depends on that call.
            while (item.value < encoderKey7_slot4_outKey01.length) {
                workspaceChars[0] = encoderKey7_slot4_outKey01[item.value];
                workspaceChars[1] = encoderKey7_slot4_outKey01[item.value + 1];
                // Each pair starts from sum 58224 and goes through 16 rounds, with sum dropping by
                // 40503 per round.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    invokeFailed: {
                        if (round < 16) {
                            int step = stateA + 97;
                            stateB = step % 128;
                            int parity = step % 2;
                            char high = workspaceChars[1];
                            char low = workspaceChars[0];
                            // Java precedence makes this (low + sum) XOR ((low << 4) + k), where
                            // the char cast keeps only the low 16 bits of the mask XOR the long
                            // constant.
                            int firstMixed = low + sum ^ (low << 4) + (char) (int) (firstHalfMask ^ 0xf7d1d4bd49eb7faL);
                            int firstShifted = low >>> 5;
                            char firstKey = firstHalfKey;
                            char decodedHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = firstShifted;
                                args[1] = firstMixed;
                                args[0] = (int) high;
                                // The Method is cached under this id. When it is absent, it is
                                // loaded from key arguments derived from platform calls. It is
                                // then invoked statically with the high char, the mixed value, the
                                // shifted value and the key as ints, and its Character result
                                // replaces the high char.
                                Object method = MethodCache.getCached(516892051);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    char methodKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 29671);
                                    int methodOffset = 2086 - TextUtils.getOffsetAfter("", 0);
                                    int methodLength = View.MeasureSpec.getSize(0) + 17;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.loadMethod(methodKey, methodOffset, methodLength, 210166017,
                                            false, buildKeyString(first, second, (byte) second),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                decodedHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break invokeFailed;
                            }
                            // The high char is updated before the low char is mixed, so the second
                            // half of each round uses the new high value.
                            workspaceChars[1] = decodedHigh;
                            char currentLow = workspaceChars[0];
                            int secondMixed = decodedHigh + sum ^ (decodedHigh << 4) + (char) (int) (secondHalfMask ^ 0xf7d1d4bd49eb7faL);
                            int secondShifted = decodedHigh >>> 5;
                            char secondKey = secondHalfKey;
                            char decodedLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = secondShifted;
                                args[1] = secondMixed;
                                args[0] = (int) currentLow;
                                // This uses the same cache id as the first half, so after one load
                                // both halves share one Method and only the arguments differ.
                                Object method = MethodCache.getCached(516892051);
                                if (method == null) {
                                    char methodKey = (char) (TextUtils.getCapsMode("", 0, 0) + 29672);
                                    int methodOffset = View.MeasureSpec.getSize(0) + 2086;
                                    int methodLength = (ViewConfiguration.getTouchSlop() >> 8) + 17;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.loadMethod(methodKey, methodOffset, methodLength, 210166017,
                                            false, buildKeyString(first, second, (byte) second),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                decodedLow = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break invokeFailed;
                            }
                            workspaceChars[0] = decodedLow;
                            // sum is an int and only goes negative here without wrapping: after 16
                            // rounds it is 58224 - 16 * 40503 = -589824.
                            sum -= 40503;
                            round++;
                            int nextStep = stateA + 33;
                            stateB = nextStep % 128;
                            if (nextStep % 2 == 0) {
                                int remainder = 2 % 3;
                            }
                            continue;
                        }
                        // Reached once round hits 16; the finished pair is stored at the same
                        // positions it was read from.
                        outputData[item.value] = workspaceChars[0];
                        outputData[item.value + 1] = workspaceChars[1];
                        try {
                            Object[] args = {item, item};
                            Object method = MethodCache.getCached(-848670703);
                            if (method == null) {
                                method = MethodCache.loadMethod((char) TextUtils.getTrimmedLength(""),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 1202, 16 - Color.blue(0), -551316349,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop so the outer while can test item.value for the
                            // next pair.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Reflection wraps exceptions thrown inside the target method, so the cause is
                    // rethrown when present; otherwise the failure itself is rethrown.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars become the result; any chars past that are dropped.
            dataOutput[0] = new String(outputData, 0, length);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    static void initKeyChars() {
        secondHalfMask = '\uc45d';
        secondHalfKey = '\u6b64';
        firstHalfMask = '\u2d16';
        firstHalfKey = '\u1443';
    }

    private zzot() {}

    // Builds the name of a decoding method from keyBytes.
    private static String buildKeyString(int idx, int addressByte, int lengthKey) {
        // Every call here passes 0 for all three arguments. The array then has one byte and
        // lastIndex is 0, so the loop returns after writing current = 111 without reading
        // keyBytes.
        int scaled = addressByte * 3;
        int current = idx * 2 + 111;
        byte[] source = keyBytes;
        int sourceIndex = lengthKey * 2 + 4;
        byte[] cipherBytes = new byte[1 - scaled];
        int lastIndex = 0 - scaled;
        int pos;
        if (source == null) {
            int previousIndex = sourceIndex;
            sourceIndex++;
            current = -current + previousIndex;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            cipherBytes[pos] = (byte) current;
            if (pos == lastIndex) {
                // new String(bytes, 0) uses high byte 0 for each char, so each byte b becomes the
                // char b & 0xFF.
                return new String(cipherBytes, 0);
            }
            pos++;
            byte delta = source[sourceIndex];
            sourceIndex++;
            current = -delta + current;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable propagates unchanged. The
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}

/*
 * Encodes a zzgv message through the Firebase ObjectEncoder interface, with one shared instance
 * held in zza. The static initializer sets the step counters and keyTable, then three times turns
 * an int array into a field name with decodeStrings and builds a FieldDescriptor tagged 1, 2 and 3
 * through zzfa. decodeStrings runs a 16-round block routine over pairs of ints, calling helper
 * methods that MethodCache looks up by numeric id and loads on first use. decodeLiteral rebuilds
 * the short byte string passed to one of those loads. The counter fields are rewritten modulo 128
 * as each stage runs.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

final class zzik implements ObjectEncoder {
    /**
     * Key words for decodeStrings, set by initKeyTable in the static initializer; each entry is
     * passed through a cached helper before use, so the stored values are not the ones XORed into
     * blocks.
     */
    private static int[] keyTable;
    /**
     * Delta bytes that decodeLiteral subtracts, one per output byte after the first.
     */
    private static final byte[] encodedData = {};
    private static final int dataLength;
    /**
     * Step counters that decodeStrings rewrites at each stage, each as the other plus a constant,
     * reduced modulo 128.
     */
    private static int sequenceIndex;
    private static int sequenceTick;
    /**
     * stateA and stateB are used by encode, stateC and stateD by the static initializer.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * The only instance, created in the static initializer; the constructor is private.
     */
    static final zzik zza;

    @Override
    public final void encode(Object value, Object context) {
        int unused = 2 % 2;
        // stateB becomes (stateA + 75) mod 128; with stateA at its initial 0 that is 75, which is
        // odd, so the first branch is skipped.
        int tick = stateA + 75;
        stateB = tick % 128;
        if (tick % 2 == 0) {
            zzgv message = (zzgv) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            int crash = 9 / 0;
            throw null;
        }
        // The casts require value to be a zzgv and context an ObjectEncoderContext; any other type
        // raises ClassCastException here.
        zzgv message = (zzgv) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decrypts the encoded blocks into a string stored in out[0].
    private static void decodeStrings(int[] encoded, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            // Holds the two halves of the current block and the block index; the same object is
            // handed to the round and advance helpers, which read and write it.
            CipherState mutableState = new CipherState();
            char[] chunk = new char[4];
            // Two chars per input int, since each int yields its high and low 16 bits; four ints
            // give eight chars.
            char[] result = new char[encoded.length * 2];
            int[] localCopy = keyTable;
            Throwable throwable;
            failure: {
                // Each key word is replaced by the helper's result; a failure leaves the labelled
                // block and is unwrapped and rethrown below.
                if (localCopy != null) {
                    int length = localCopy.length;
                    int[] transformed = new int[length];
                    for (int index = 0; index < length; index++) {
                        int value = localCopy[index];
                        int number;
                        try {
                            Object[] args = {value};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                char marker = (char) (TextUtils.indexOf("", '0') + 28522);
                                int id = 4943 - View.resolveSize(0, 0);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = MethodCache.load(marker, id,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 13,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            number = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            throwable = caught;
                            break failure;
                        }
                        transformed[index] = number;
                    }
                    int step = sequenceIndex + 35;
                    sequenceTick = step % 128;
                    int parity = step % 2;
                    localCopy = transformed;
                }
                // localCopy2 takes its size from the first transformed table but its contents from
                // the second, so both passes must give at least that many words.
                int length = localCopy.length;
                int[] localCopy2 = new int[length];
                int[] keys = keyTable;
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] transformedKeys = new int[keyCount];
                    int step = sequenceIndex + 35;
                    sequenceTick = step % 128;
                    int parity = step % 2;
                    for (int index = 0; index < keyCount; index++) {
                        int value = keys[index];
                        int number;
                        try {
                            Object[] args = {value};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                method = MethodCache.load((char) (28521
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                        ExpandableListView.getPackedPositionGroup(0L) + 4943,
                                        13 - (ViewConfiguration.getJumpTapTimeout() >> 16), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            number = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            throwable = caught;
                            break failure;
                        }
                        transformedKeys[index] = number;
                    }
                    int nextStep = sequenceTick + 95;
                    sequenceIndex = nextStep % 128;
                    int nextParity = nextStep % 2;
                    keys = transformedKeys;
                }
                // The rounds read key words 0 to 17, so the table needs at least 18 entries.
                System.arraycopy(keys, 0, localCopy2, 0, length);
                mutableState.shuffleIndex = 0;
                while (true) {
                    // Each pass reads the ints at shuffleIndex and shuffleIndex + 1, so encoded
                    // must have even length.
                    if (mutableState.shuffleIndex < encoded.length) {
                        int step = sequenceTick + 85;
                        sequenceIndex = step % 128;
                        int parity = step % 2;
                        // Each int is split into high and low chars and reassembled, so 0x00010002
                        // gives chunk values 1 and 2 and then 0x00010002 again, as the left half
                        // in shuffleDepth and the right half in shuffleEnd.
                        chunk[0] = (char) (encoded[mutableState.shuffleIndex] >> 16);
                        chunk[1] = (char) encoded[mutableState.shuffleIndex];
                        chunk[2] = (char) (encoded[mutableState.shuffleIndex + 1] >> 16);
                        chunk[3] = (char) encoded[mutableState.shuffleIndex + 1];
                        mutableState.shuffleDepth = (chunk[0] << 16) + chunk[1];
                        mutableState.shuffleEnd = (chunk[2] << 16) + chunk[3];
                        // permuteKeys runs on the same array before the rounds and again after
                        // each block, so its state carries from block to block.
                        CipherState.permuteKeys(localCopy2);
                        // In each round the left half is XORed with key word round and passed
                        // through mix and the round helper; the old right half then becomes the
                        // left and the helper result the right.
                        for (int round = 0; round < 16; round++) {
                            int roundStep = sequenceTick + 69;
                            sequenceIndex = roundStep % 128;
                            int roundParity = roundStep % 2;
                            mutableState.shuffleDepth ^= localCopy2[round];
                            int mixed = CipherState.mix(mutableState.shuffleDepth);
                            int number;
                            try {
                                Object[] args = new Object[4];
                                args[3] = mutableState;
                                args[2] = mutableState;
                                args[1] = mixed;
                                args[0] = mutableState;
                                Object method = MethodCache.get(-1558170556);
                                if (method == null) {
                                    char marker = (char) (ExpandableListView.getPackedPositionGroup(0L) + 28521);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = MethodCache.load(marker,
                                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 4943,
                                            13 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -1318457130, false,
                                            "", new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                number = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                // Reflection wraps errors raised inside the helper, so the
                                // underlying cause is rethrown when present.
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            mutableState.shuffleDepth = mutableState.shuffleEnd;
                            mutableState.shuffleEnd = number;
                        }
                        // After the rounds the halves are swapped back, then the right is XORed
                        // with key word 16 and the left with key word 17.
                        int swap = mutableState.shuffleDepth;
                        mutableState.shuffleDepth = mutableState.shuffleEnd;
                        mutableState.shuffleEnd = swap;
                        mutableState.shuffleEnd ^= localCopy2[16];
                        mutableState.shuffleDepth ^= localCopy2[17];
                        int finalDepth = mutableState.shuffleDepth;
                        int finalEnd = mutableState.shuffleEnd;
                        chunk[0] = (char) (mutableState.shuffleDepth >>> 16);
                        chunk[1] = (char) mutableState.shuffleDepth;
                        chunk[2] = (char) (mutableState.shuffleEnd >>> 16);
                        chunk[3] = (char) mutableState.shuffleEnd;
                        CipherState.permuteKeys(localCopy2);
                        // Output index is twice the block index because two ints give four chars;
                        // block index 2 writes result[4] to result[7].
                        result[mutableState.shuffleIndex * 2] = chunk[0];
                        result[mutableState.shuffleIndex * 2 + 1] = chunk[1];
                        result[mutableState.shuffleIndex * 2 + 2] = chunk[2];
                        result[mutableState.shuffleIndex * 2 + 3] = chunk[3];
                        // The helper advances the block index.
                        try {
                            Object[] args = {mutableState, mutableState};
                            Object method = MethodCache.get(2004805849);
                            if (method == null) {
                                char marker = (char) (Drawable.resolveOpacity(0, 0) + 58933);
                                int id = 3585 - TextUtils.indexOf("", "");
                                int size = 9 - TextUtils.getCapsMode("", 0, 0);
                                byte zero = (byte) 0;
                                byte copy = (byte) zero;
                                method = MethodCache.load(marker, id, size, 1698114635, false,
                                        decodeLiteral(zero, copy, (byte) copy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            throwable = caught;
                            break;
                        }
                    }
                    // offset is the kept length, not a start position; the static initializer
                    // passes 11, 10 and 22.
                    out[0] = new String(result, 0, offset);
                    return;
                }
            }
            // Reached only when a helper failed; the reflective wrapper is removed before
            // rethrowing.
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw cause;
            }
            throw throwable;
        } catch (Throwable thrown) {
            // Lets checked throwables leave without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    static void initKeyTable() {
        keyTable = new int[]{};
    }

    private zzik() {
    }

    /**
     * Builds size * 4 + 1 bytes: the first is 121 - base * 3 and each later one subtracts the next
     * delta read from encodedData, starting at start * 3 + 4. With size 0, as in the one call
     * here, last is 0, so a single byte is stored and no delta is read.
     */
    private static String decodeLiteral(int start, short base, byte size) {
        int position = start * 3 + 4;
        int last = size * 4;
        int current = 121 - base * 3;
        byte[] source = encodedData;
        byte[] bytes = new byte[last + 1];
        int index;
        // The null branch moves the read position on by one and reflects the first value about
        // last.
        if (source == null) {
            position++;
            current = -current + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            int next = index + 1;
            if (index == last) {
                // This String constructor maps each byte to one char with high byte 0.
                return new String(bytes, 0);
            }
            byte delta = source[position];
            position++;
            current = -delta + current;
            index = next;
        }
    }

    /**
     * The cast to T is erased, so the original throwable propagates unchanged; the
     * RuntimeException return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Counters and keyTable are set before the first decodeStrings call because it reads them.
        dataLength = 96;
        sequenceIndex = 0;
        sequenceTick = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initKeyTable();
        zza = new zzik();
        // Each name is decoded, interned and built into a FieldDescriptor carrying a zzfa property
        // with its tag.
        int[] firstEncoded = {};
        int firstLength = TextUtils.indexOf("", '0') + 12;
        Object[] firstOut = new Object[1];
        decodeStrings(firstEncoded, firstLength, firstOut);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstOut[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        int[] secondEncoded = {};
        int secondLength = View.getDefaultSize(0, 0) + 10;
        Object[] secondOut = new Object[1];
        decodeStrings(secondEncoded, secondLength, secondOut);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondOut[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        int[] thirdEncoded = {};
        int thirdLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 22;
        Object[] thirdOut = new Object[1];
        decodeStrings(thirdEncoded, thirdLength, thirdOut);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdOut[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // stateC becomes (stateD + 75) mod 128, which is 76 with stateD at 1.
        int tick = stateD + 75;
        stateC = tick % 128;
        int parity = tick % 2;
    }
}

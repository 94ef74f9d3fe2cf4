/*
 * Encodes a DetectedObject2 through the Firebase ObjectEncoder interface, using four field
 * descriptors built once in the static initializer and shared through a single INSTANCE. Each
 * descriptor's name comes from decodeString, which builds the text one character at a time through
 * reflectively resolved helper methods and folds in the cipher key fields. The descriptors are
 * tagged 1 to 4 through ProtobufPropertyBuilder. initCipherKeys must run before the first
 * decodeString call, because decoding reads those keys. encode then writes the object's primary
 * and secondary values and null under the four descriptors, in tag order.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setVolumeTo;

/**
 * Stateless apart from static fields, so the one INSTANCE can be shared; the private constructor
 * keeps other code from making more.
 */
final class DetectedObjectEncoder implements ObjectEncoder {
    /**
     * The three cipher key fields are set only by initCipherKeys. decodeString XORs each with the
     * same 64-bit constant and folds the result into every output character.
     */
    private static char cipherKeyChar;
    private static long cipherKeyLong;
    private static int cipherKeyInt;
    /**
     * Read only by readTableString, and only when the requested length is above 1.
     */
    private static final byte[] stringTable = {};
    private static final int tableLength;
    /**
     * The step and state counters are shared by every method and updated as (counter + constant) %
     * 128. Because all operands start non-negative, the results stay in 0..127, for example stepC
     * = (0 + 39) % 128 = 39 in encode.
     */
    private static int stepA;
    private static int stepB;
    private static int stepD;
    private static int stepC;
    private static int stateHigh;
    private static int stateLow;
    static final DetectedObjectEncoder INSTANCE;
    /**
     * Built once in the static block and read by encode; the tag on each descriptor (1 to 4)
     * matches the order of the add calls there.
     */
    private static final FieldDescriptor primaryDescriptor;
    private static final FieldDescriptor secondaryDescriptor;
    private static final FieldDescriptor tertiaryDescriptor;
    private static final FieldDescriptor quaternaryDescriptor;

    static {
        // Counters are reset first, then the keys are set, and only then are names decoded. Moving
        // initCipherKeys below any decodeString call would leave the key fields at zero for that
        // call.
        tableLength = 24;
        stepA = 0;
        stepB = 1;
        stepD = 0;
        stepC = 1;
        stateHigh = 0;
        stateLow = 1;
        initCipherKeys();
        INSTANCE = new DetectedObjectEncoder();
        // Each descriptor follows the same recipe: state, input and key arrays, plus a mask and an
        // offset. The mask is XORed into key[0], the offset is added to state[2], and the output
        // length equals the input array's length.
        char[] primaryState = {};
        char[] primaryInput = {};
        char[] primaryKey = {};
        char primaryMask = (char) TextUtils.indexOf("", "", 0, 0);
        // Linux thread priorities run from -20 to 19, so priority + 20 falls in 0..39 and >> 6
        // gives 0. That leaves the offset at -522640001.
        int primaryOffset = -522640001 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] primaryName = new Object[1];
        // The decoded name comes back through the one-element array, then is cast to String and
        // interned before it names the descriptor.
        decodeString(primaryState, primaryInput, primaryKey, primaryMask, primaryOffset, primaryName);
        FieldDescriptor.Builder primaryBuilder = FieldDescriptor.builder(((String) primaryName[0]).intern());
        ProtobufPropertyBuilder primaryProperty = new ProtobufPropertyBuilder();
        primaryProperty.tag(1);
        primaryDescriptor = primaryBuilder.withProperty(primaryProperty.build()).build();
        char[] secondaryState = {};
        char[] secondaryInput = {};
        char[] secondaryKey = {};
        char secondaryMask = (char) (50467 - ImageFormat.getBitsPerPixel(0));
        int secondaryOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 295261366;
        Object[] secondaryName = new Object[1];
        decodeString(secondaryState, secondaryInput, secondaryKey, secondaryMask, secondaryOffset, secondaryName);
        FieldDescriptor.Builder secondaryBuilder = FieldDescriptor.builder(((String) secondaryName[0]).intern());
        ProtobufPropertyBuilder secondaryProperty = new ProtobufPropertyBuilder();
        secondaryProperty.tag(2);
        secondaryDescriptor = secondaryBuilder.withProperty(secondaryProperty.build()).build();
        char[] tertiaryState = {};
        char[] tertiaryInput = {};
        char[] tertiaryKey = {};
        char tertiaryMask = (char) (5275 - View.combineMeasuredStates(0, 0));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the elapsed CPU time (-1, 0 or 1) is added to the base, so this offset can
        // take only one of three values.
        int tertiaryOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1923165898;
        Object[] tertiaryName = new Object[1];
        decodeString(tertiaryState, tertiaryInput, tertiaryKey, tertiaryMask, tertiaryOffset, tertiaryName);
        FieldDescriptor.Builder tertiaryBuilder = FieldDescriptor.builder(((String) tertiaryName[0]).intern());
        ProtobufPropertyBuilder tertiaryProperty = new ProtobufPropertyBuilder();
        tertiaryProperty.tag(3);
        tertiaryDescriptor = tertiaryBuilder.withProperty(tertiaryProperty.build()).build();
        char[] quaternaryState = {};
        char[] quaternaryInput = {};
        char[] quaternaryKey = {};
        char quaternaryMask = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Same sign trick as the tertiary offset, applied to the packed position of group 0.
        int quaternaryOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 1606131547;
        Object[] quaternaryName = new Object[1];
        decodeString(quaternaryState, quaternaryInput, quaternaryKey, quaternaryMask, quaternaryOffset, quaternaryName);
        FieldDescriptor.Builder quaternaryBuilder = FieldDescriptor.builder(((String) quaternaryName[0]).intern());
        ProtobufPropertyBuilder quaternaryProperty = new ProtobufPropertyBuilder();
        quaternaryProperty.tag(4);
        quaternaryDescriptor = quaternaryBuilder.withProperty(quaternaryProperty.build()).build();
        int step = stateLow + 61;
        stateHigh = step % 128;
        int parity = step % 2;
    }

    /**
     * Casts both arguments, so a wrong type ends in ClassCastException before anything is written.
     * Tags 3 and 4 are always given null.
     */
    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object object, Object context) {
        int unused = 2 % 2;
        int step = stepD + 39;
        stepC = step % 128;
        int parity = step % 2;
        DetectedObject2 detectedObject2 = (DetectedObject2) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add(primaryDescriptor, detectedObject2.getPrimaryValue());
        objectEncoderContext.add(secondaryDescriptor, detectedObject2.getSecondaryValue());
        objectEncoderContext.add(tertiaryDescriptor, null);
        objectEncoderContext.add(quaternaryDescriptor, null);
        // stepD is private and never written in this class, so it stays at its initial 0 here.
        int nextStep = stepD + 19;
        stepC = nextStep % 128;
        // Counter-driven trap: fails on every other pass
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    // Decodes a field name through reflectively resolved helpers and stores it in out[0]
    private static void decodeString(char[] stateChars, char[] inputChars, char[] keyChars, char keyMask, int stateOffset, Object[] out) {
        // Any failure, checked or not, leaves through sneakyThrow unwrapped. That lets the static
        // initializer call this without handling checked exceptions.
        try {
            int unused = 2 % 2;
            // The cursor carries index and output between this loop and the invoked helpers, which
            // receive it as an argument. key[second] is later taken from cursor.output.
            setVolumeTo cursor = new setVolumeTo();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int stateLength = stateChars.length;
            char[] state = new char[stateLength];
            // Works on copies so the mask and the per-character writes into key and state never
            // touch the caller's arrays.
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(stateChars, 0, state, 0, stateLength);
            key[0] ^= keyMask;
            state[2] += (char) stateOffset;
            int outLength = inputChars.length;
            char[] output = new char[outLength];
            cursor.index = 0;
            int step = stepB + 77;
            stepA = step % 128;
            int parity = step % 2;
            // One pass per input character. Each helper is first looked up by id through
            // bitmapToByteArray; on null, deleteImagesFromInternalStoragedefault is asked for it
            // with a seed, offset, size, id, name string and parameter types. Every helper is
            // invoked as a static method with a null receiver.
            while (cursor.index < outLength) {
                int loopStep = stepB + 103;
                stepA = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable failure;
                decode: {
                    int first;
                    int second;
                    try {
                        Object[] args = {cursor};
                        Object method = onItemLoaded.bitmapToByteArray(26177191);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Color.blue(0) + 3569),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1230,
                                    KeyEvent.normalizeMetaState(0) + 24, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // The Integer result, first, indexes state. second (below) indexes both
                        // key and state, so both must lie inside those arrays.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {cursor};
                        Object secondMethod = onItemLoaded.bitmapToByteArray(-943171047);
                        if (secondMethod == null) {
                            char seed = (char) Color.red(0);
                            int offset = -16774308 - Color.rgb(0, 0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int size = 12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            // The name string comes from readTableString(0, 1, 0), whose length
                            // works out to 1 - 0*3 = 1, so the byte table is not read.
                            secondMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, size, -712925557, false,
                                    readTableString(zero, one, (byte) (one - 1)), new Class[]{Object.class});
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    // Cycles through key[0..3] by index modulo 4, for example index 6 reads
                    // key[2]. The key array therefore needs at least four entries once index
                    // reaches 3.
                    int mixed = key[cursor.index % 4] * 32718;
                    char stateChar = state[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) stateChar;
                        args[1] = mixed;
                        args[0] = cursor;
                        Object method = onItemLoaded.bitmapToByteArray(-283586042);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Gravity.getAbsoluteGravity(0,
                                    0) + 62715), 716 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    73 - View.MeasureSpec.getSize(0), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    int mixedSecond = key[second] * 32718;
                    char stateCharSecond = state[first];
                    char produced;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) stateCharSecond;
                        args[0] = mixedSecond;
                        Object method = onItemLoaded.bitmapToByteArray(1975770237);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char seed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                            int offset = 2232 - android.os.Process.getGidForName("");
                            int size = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, size, 1737103599, false,
                                    readTableString(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                        }
                        produced = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    // Feeds this character's results back into state and key, so each later
                    // character depends on every earlier one. The order of these two writes and
                    // the XOR below must stay as it is.
                    state[second] = produced;
                    key[second] = cursor.output;
                    int position = cursor.index;
                    char inputChar = inputChars[cursor.index];
                    // The XOR is done in long and then cut to int and then to char, so only the
                    // low 16 bits of the combined keys affect the character.
                    output[position] = (char) (int) (key[second] ^ inputChar ^ (cipherKeyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (cipherKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (cipherKeyChar ^ 0x8385aa8c7f133b38L));
                    cursor.index++;
                    continue;
                }
                // Reflection wraps helper exceptions in InvocationTargetException. Throwing the
                // cause, when present, surfaces the helper's own exception instead.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixed values that decodeString XORs with one shared constant. They are assigned here rather
     * than inline so the static block can order this before decoding.
     */
    static void initCipherKeys() {
        cipherKeyLong = -2677350895077293717L;
        cipherKeyInt = 2131966776;
        cipherKeyChar = '\u3b38';
    }

    private DetectedObjectEncoder() {
    }

    // Builds a short string from the byte table
    private static String readTableString(short lengthSeed, int valueSeed, byte indexSeed) {
        int value = 69 - valueSeed * 4;
        byte[] table = stringTable;
        int length = 1 - lengthSeed * 3;
        int index = indexSeed * 3 + 4;
        byte[] bytes = new byte[length];
        int position;
        // Only when there is no table: the starting value becomes index - length and index moves
        // on by one.
        if (table == null) {
            int nextIndex = index;
            position = 0;
            nextIndex++;
            value = index + -length;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            // The first byte is written before the length check, so length must be at least 1. A
            // negative length fails in the array allocation.
            bytes[position] = (byte) value;
            if (++position == length) {
                return new String(bytes, 0);
            }
            byte delta = table[index];
            index++;
            // value is an int and may leave byte range; only its low 8 bits are stored on the next
            // write.
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the original throwable
        // propagates as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}

package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import loader.onItemLoaded;
import loader.skipToQueueItem;

/**
 * Builds seven field descriptors at class load, numbered one to seven, and exposes one shared
 * encoder instance for EncodedRecord4 values. Each descriptor name comes from decode, which runs
 * two-char blocks through up to sixteen rounds. decode gets each round's mixing step from a method
 * that onItemLoaded fetches by reflection, and it moves a shared position object through another
 * reflected call. register must run before any decode, because decode reads the four round chars
 * that register sets. The static flow counters are updated next to these calls, and the parity of
 * each sum picks which branch runs.
 */
final class RecordEncoder4 implements ObjectEncoder {

    /**
     * Set only by register and read in every decode round, so they hold zero until register runs;
     * the static block calls register first.
     */
    private static char firstRoundKey;
    private static char secondRoundKey;
    private static char firstRoundArg;
    private static char secondRoundArg;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Each seed and state pair works the same way: a method adds a constant to the seed and stores
     * the sum modulo 128 in the state, and the sum's parity picks a branch. For example,
     * decodeFlowSeed 1 plus 41 is 42, which is even, so decode reads a full two-char block
     * starting with round 0.
     */
    private static int decodeFlowState;
    private static int decodeFlowSeed;
    private static int encodeFlowState;
    private static int encodeFlowSeed;
    private static int initFlowSeed;
    private static int initFlowState;

    /**
     * The only instance, since the constructor is private.
     */
    static final RecordEncoder4 INSTANCE;

    /**
     * Built once during class initialization. Each holds a decoded, interned name and a property
     * from PropertyBuilder carrying its field number.
     */
    private static final FieldDescriptor fieldOneDescriptor;
    private static final FieldDescriptor fieldTwoDescriptor;
    private static final FieldDescriptor fieldThreeDescriptor;
    private static final FieldDescriptor fieldFourDescriptor;
    private static final FieldDescriptor fieldFiveDescriptor;
    private static final FieldDescriptor fieldSixDescriptor;
    private static final FieldDescriptor fieldSevenDescriptor;

    static {
        nameSeed = 27;
        decodeFlowState = 0;
        decodeFlowSeed = 1;
        encodeFlowState = 0;
        encodeFlowSeed = 1;
        initFlowSeed = 0;
        initFlowState = 1;
        // This must come before the decode calls below, because each decode round reads the keys
        // and arguments register assigns.
        register();
        INSTANCE = new RecordEncoder4();

        char[] encodedName1 = {};
        // getThreadPriority returns a value from -20 to 19, so adding 20 gives 0 to 39, and
        // shifting right by 6 gives 0, making the length 17.
        int nameLength1 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17;
        Object[] decodedName1 = new Object[1];
        // decode returns its String through slot zero of the one-element array, because the method
        // is void.
        decode(encodedName1, nameLength1, decodedName1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) decodedName1[0]).intern());
        PropertyBuilder property1 = new PropertyBuilder();
        property1.setFieldNumber(1);
        fieldOneDescriptor = builder1.withProperty(property1.build()).build();

        char[] encodedName2 = {};
        int nameLength2 = 4 - TextUtils.indexOf("", "", 0, 0);
        Object[] decodedName2 = new Object[1];
        decode(encodedName2, nameLength2, decodedName2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decodedName2[0]).intern());
        PropertyBuilder property2 = new PropertyBuilder();
        property2.setFieldNumber(2);
        fieldTwoDescriptor = builder2.withProperty(property2.build()).build();

        char[] encodedName3 = {};
        // Linux process ids stay below 2 to the 22nd, so the shift gives 0 and the length is 17.
        int nameLength3 = 17 - (android.os.Process.myPid() >> 22);
        Object[] decodedName3 = new Object[1];
        decode(encodedName3, nameLength3, decodedName3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decodedName3[0]).intern());
        PropertyBuilder property3 = new PropertyBuilder();
        property3.setFieldNumber(3);
        fieldThreeDescriptor = builder3.withProperty(property3.build()).build();

        char[] encodedName4 = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // A packed child position sets the top bit, so the value is negative, its sign is -1, and
        // the length is 19 + 1 = 20.
        int nameLength4 = 19 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] decodedName4 = new Object[1];
        decode(encodedName4, nameLength4, decodedName4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) decodedName4[0]).intern());
        PropertyBuilder property4 = new PropertyBuilder();
        property4.setFieldNumber(4);
        fieldFourDescriptor = builder4.withProperty(property4.build()).build();

        char[] encodedName5 = {};
        // A fully zero ARGB color is the int 0, so the length is 23.
        int nameLength5 = 23 - Color.argb(0, 0, 0, 0);
        Object[] decodedName5 = new Object[1];
        decode(encodedName5, nameLength5, decodedName5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) decodedName5[0]).intern());
        PropertyBuilder property5 = new PropertyBuilder();
        property5.setFieldNumber(5);
        fieldFiveDescriptor = builder5.withProperty(property5.build()).build();

        char[] encodedName6 = {};
        int nameLength6 = TextUtils.lastIndexOf("", '0', 0, 0) + 24;
        Object[] decodedName6 = new Object[1];
        decode(encodedName6, nameLength6, decodedName6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) decodedName6[0]).intern());
        PropertyBuilder property6 = new PropertyBuilder();
        property6.setFieldNumber(6);
        fieldSixDescriptor = builder6.withProperty(property6.build()).build();

        char[] encodedName7 = {};
        // normalizeMetaState(0) is 0, so the length is 13.
        int nameLength7 = 13 - KeyEvent.normalizeMetaState(0);
        Object[] decodedName7 = new Object[1];
        decode(encodedName7, nameLength7, decodedName7);
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) decodedName7[0]).intern());
        PropertyBuilder property7 = new PropertyBuilder();
        property7.setFieldNumber(7);
        fieldSevenDescriptor = builder7.withProperty(property7.build()).build();

        // initFlowSeed 0 plus 51 is 51, which is odd, so the throw is skipped and class
        // initialization completes.
        int flow = initFlowSeed + 51;
        initFlowState = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object rec, Object enc) {
        int unused = 2 % 2;
        // encodeFlowSeed 1 plus 67 is 68, which is even, so the odd-parity block is skipped.
        int flow = encodeFlowSeed + 67;
        encodeFlowState = flow % 128;
        if (flow % 2 != 0) {
            EncodedRecord4 record = (EncodedRecord4) rec;
            ObjectEncoderContext context = (ObjectEncoderContext) enc;
            throw null;
        }
        EncodedRecord4 record = (EncodedRecord4) rec;
        ObjectEncoderContext context = (ObjectEncoderContext) enc;
        throw null;
    }

    /**
     * Deciphers the encoded chars two at a time through reflectively loaded round functions
     * and stores the first {@code length} chars as a String in {@code result[0]}.
     */
    private static void decode(char[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            // queueEnd is the shared index into both encoded and decoded. No shown code in decode
            // advances it except through the reflected call after each block, so the loop's
            // progress depends on that call.
            skipToQueueItem position = new skipToQueueItem();
            // The output has the same length as the input. Each block writes indexes queueEnd and
            // queueEnd + 1, so input is consumed in pairs.
            char[] decoded = new char[encoded.length];
            position.queueEnd = 0;
            char[] block = new char[2];
            while (position.queueEnd < encoded.length) {
                int flow = decodeFlowSeed + 41;
                decodeFlowState = flow % 128;
                int round;
                if (flow % 2 != 0) {
                    block[1] = encoded[position.queueEnd];
                    block[1] = encoded[position.queueEnd >> 1];
                    round = 1;
                } else {
                    block[0] = encoded[position.queueEnd];
                    block[1] = encoded[position.queueEnd + 1];
                    round = 0;
                }
                // The round constant starts here and falls by 40503 each round in int arithmetic,
                // so it can go negative.
                int sum = 58224;
                while (true) {
                    Throwable failure;
                    attempt: {
                        // Each round first rebuilds the high char from the low one, then rebuilds
                        // the low char from that new high, alternating the two halves.
                        if (round < 16) {
                            char high = block[1];
                            char low = block[0];
                            // By precedence this is (low + sum) XOR ((low << 4) + key), where the
                            // key is the round char XORed with the long constant and cut to its
                            // low 16 bits.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (firstRoundKey ^ 0xf7d1d4bd49eb7faL);
                            int shifted = low >>> 5;
                            char roundArg = firstRoundArg;
                            char newHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundArg;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // Both half-rounds look up the same id, so the method loaded on
                                // the first miss serves every later lookup.
                                Object method = onItemLoaded.findCachedMethod(516892051);
                                if (method == null) {
                                    // Color.red(0) is 0, so the key is 29672. getBitsPerPixel
                                    // returns -1 for the unknown format 0, so the length is 17.
                                    char loaderKey = (char) (Color.red(0) + 29672);
                                    int loaderOffset = (android.os.Process.myPid() >> 22) + 2086;
                                    int loaderLength = 16 - ImageFormat.getBitsPerPixel(0);
                                    byte nameOffset = (byte) -1;
                                    byte nameCount = (byte) (nameOffset + 1);
                                    method = onItemLoaded.loadMethod(loaderKey, loaderOffset, loaderLength, 210166017,
                                            false, buildName(nameOffset, nameCount, (byte) nameCount),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The reflected method must return a boxed Character, or this cast
                                // fails and lands in the catch below.
                                newHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // The failure is kept and the labeled block is left, so the
                                // unwrapping code after it handles every reflected-call failure
                                // the same way.
                                failure = thrown;
                                break attempt;
                            }
                            block[1] = newHigh;
                            char lowAgain = block[0];
                            int mixedAgain = newHigh + sum ^ (newHigh << 4) + (char) (int) (secondRoundKey ^ 0xf7d1d4bd49eb7faL);
                            int shiftedAgain = newHigh >>> 5;
                            char secondArg = secondRoundArg;
                            char newLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondArg;
                                args[2] = shiftedAgain;
                                args[1] = mixedAgain;
                                args[0] = (int) lowAgain;
                                Object method = onItemLoaded.findCachedMethod(516892051);
                                if (method == null) {
                                    char loaderKey = (char) (29672 - TextUtils.getTrimmedLength(""));
                                    int loaderOffset = 2085 - android.os.Process.getGidForName("");
                                    int loaderLength = 17 - KeyEvent.keyCodeFromString("");
                                    byte nameOffset = (byte) -1;
                                    byte nameCount = (byte) (nameOffset + 1);
                                    method = onItemLoaded.loadMethod(loaderKey, loaderOffset, loaderLength, 210166017,
                                            false, buildName(nameOffset, nameCount, (byte) nameCount),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLow = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break attempt;
                            }
                            block[0] = newLow;
                            // The constant changes only after both halves are updated, so both
                            // halves of one round use the same value.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The block is written back only after all rounds finish.
                        decoded[position.queueEnd] = block[0];
                        decoded[position.queueEnd + 1] = block[1];
                        try {
                            // The same position object is passed as both arguments, so whatever
                            // the reflected method changes on it is seen by the while loop's test.
                            Object[] args = {position, position};
                            Object method = onItemLoaded.findCachedMethod(-848670703);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = onItemLoaded.loadMethod((char) (-1
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        1202 - (android.os.Process.myTid() >> 22),
                                        ExpandableListView.getPackedPositionType(0L) + 16, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break attempt;
                        }
                        // This counter update only records state; its parity result is discarded,
                        // and break leaves the round loop for the next block.
                        int nextFlow = decodeFlowSeed + 7;
                        decodeFlowState = nextFlow % 128;
                        int unusedParity = nextFlow % 2;
                        break;
                    }
                    // Method.invoke wraps exceptions thrown inside the target in
                    // InvocationTargetException, so the inner cause is rethrown when one exists.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars become the String, so length must not exceed decoded's
            // size or the String constructor throws.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // Passing the throwable through rethrow lets checked exceptions leave this method
            // without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Assigns the four chars decode uses in each round. Because they are read again on every call,
     * reassigning them changes every later decode result.
     */
    static void register() {
        secondRoundKey = '\u55f6';
        secondRoundArg = '\u3707';
        firstRoundKey = '\u766d';
        firstRoundArg = '\u4f7c';
    }

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private RecordEncoder4() {
    }

    /** Builds a lookup name from the bytes of {@code nameBytes}. */
    private static String buildName(byte offset, byte count, short seed) {
        byte[] source = nameBytes;
        int value = seed * 4 + 111;
        int index = offset + 4;
        int last = count * 3;
        byte[] out = new byte[last + 1];
        int position = -1;
        // When there is no source array, the start value is shifted by the starting index.
        if (source == null) {
            position = -1;
            value = index + value;
        }
        while (true) {
            position++;
            index++;
            // The stored byte is the running total cut to 8 bits.
            out[position] = (byte) value;
            if (position == last) {
                // This String constructor sets each char's high byte to the given zero, so each
                // char is the unsigned value of its byte.
                return new String(out, 0);
            }
            value = source[index] + value;
        }
    }

    /**
     * The cast to T is erased, so the throwable is thrown unchanged. Callers write throw
     * rethrow(x), and the compiler infers T as an unchecked type, so no throws clause is needed.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

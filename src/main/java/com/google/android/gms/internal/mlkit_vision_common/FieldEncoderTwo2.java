/*
 * Holds one shared encoder instance and two field descriptors, carrying properties built with tags
 * 1 and 2. Each descriptor's name is produced at class load by decodeIntString. decodeIntString
 * expands a key schedule from intTable and runs each pair of ints from its data array through
 * sixteen Feistel-style rounds. Each pair becomes four chars, and the first length chars are kept.
 * Round mixing, key transforms and block advance are helper methods found through ReflectionCache
 * and invoked reflectively. Static counters are advanced modulo 128, and one of their parities
 * chooses how fast the round loop steps.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.CipherBlock;
import decoder.ReflectionCache;

final class FieldEncoderTwo2 implements ObjectEncoder {
    private static int stepB;
    private static int phaseA;
    private static int[] intTable;
    final static FieldEncoderTwo2 INSTANCE;
    private final static FieldDescriptor firstDescriptor;
    private final static FieldDescriptor secondDescriptor;
    private static int stepA;
    private static int readCursor;
    private static int phaseB;
    private static int writeCursor;
    private static final byte[] literalTable = {};
    private static final int literalSeed;

    static {
        // With readCursor at 0, writeCursor, stepB and phaseA start at 1, while stepA and phaseB
        // start at 0.
        literalSeed = 177;
        FieldEncoderTwo2.readCursor = 0;
        FieldEncoderTwo2.writeCursor = FieldEncoderTwo2.readCursor + 1;
        FieldEncoderTwo2.stepA = FieldEncoderTwo2.readCursor;
        FieldEncoderTwo2.stepB = FieldEncoderTwo2.writeCursor;
        FieldEncoderTwo2.phaseA = FieldEncoderTwo2.writeCursor;
        FieldEncoderTwo2.phaseB = FieldEncoderTwo2.readCursor;
        // decodeIntString reads intTable for its key schedule. Filling the table first keeps both
        // descriptor decodes from seeing null.
        initIntTable();
        INSTANCE = new FieldEncoderTwo2();
        int[] firstData = {};
        float distance = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the comparison yields 0 and the first name keeps 7
        // characters.
        int firstLength = 7 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
        Object[] firstResult = new Object[1];
        decodeIntString(firstData, firstLength, firstResult);
        final FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        final PropertyBuilder propertyBuilder = new PropertyBuilder();
        propertyBuilder.tag(1);
        firstDescriptor = builder.withProperty(propertyBuilder.build()).build();
        int[] secondData = {};
        int secondLength = android.os.Process.getGidForName("") + 10;
        Object[] secondResult = new Object[1];
        decodeIntString(secondData, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        PropertyBuilder secondPropertyBuilder = new PropertyBuilder();
        // The second descriptor uses tag 2, which keeps it distinct from the first descriptor's
        // tag 1.
        secondPropertyBuilder.tag(2);
        secondDescriptor = secondBuilder.withProperty(secondPropertyBuilder.build()).build();
        // phaseA is 1 at this point, so counter is 98 and phaseB becomes 98. Because 98 is even,
        // the throw below is not reached during class loading.
        int counter = phaseA + 97;
        phaseB = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Only the static INSTANCE is ever constructed.
     */
    private FieldEncoderTwo2() {
    }

    @Override
    public final void encode(final Object value, final Object target) {
        int zero = 2 % 2;
        // stepA stays 0 in the shown code, so counter is 83 and stepB becomes 83. Since 83 is odd,
        // the branch below is skipped.
        int counter = stepA + 83;
        stepB = counter % 128;
        if (counter % 2 == 0) {
            TwoFieldRecord record = (TwoFieldRecord) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            ((Object) null).hashCode();
            throw null;
        }
        TwoFieldRecord record = (TwoFieldRecord) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decrypts the packed int data block by block and stores the first length chars in result[0].
    private static void decodeIntString(int[] data, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            CipherBlock block = new CipherBlock();
            char[] chars = new char[4];
            // Each int in data carries two 16-bit chars, so the output holds twice as many chars
            // as data has ints.
            char[] output = new char[data.length * 2];
            int[] keys = intTable;
            Throwable failure;
            decode: {
                // Every key is passed through a reflective int transform into a new array, leaving
                // intTable itself unchanged. If any call fails, control jumps to the
                // unwrap-and-rethrow code after the decode block.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int key = keys[index];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.lookup(-149310921);
                            if (method == null) {
                                method = ReflectionCache.resolve((char) (28521
                                        - (ViewConfiguration.getTouchSlop() >> 8)),
                                        4943 - (ViewConfiguration.getFadingEdgeLength() >> 16), Color.alpha(0) + 13,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedKeys[index] = decodedKey;
                    }
                    keys = decodedKeys;
                }
                // The schedule has as many entries as the transformed keys. The rounds below read
                // indexes 0 through 17, so it needs at least 18 entries.
                int keyCount = keys.length;
                int[] schedule = new int[keyCount];
                int[] source = intTable;
                // A second transformed copy of intTable is made, and it supplies the values copied
                // into the schedule. writeCursor is set twice from readCursor: on a first call it
                // is 97 and then 69.
                if (source != null) {
                    int counter = readCursor + 97;
                    writeCursor = counter % 128;
                    int parity = counter % 2;
                    int sourceCount = source.length;
                    int[] decodedSource = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int key = source[index];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.lookup(-149310921);
                            if (method == null) {
                                method = ReflectionCache.resolve((char) (28521
                                        - KeyEvent.getDeadChar(0, 0)), (ViewConfiguration.getEdgeSlop() >> 16) + 4943,
                                        13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedSource[index] = decodedKey;
                    }
                    int finalCounter = readCursor + 69;
                    writeCursor = finalCounter % 128;
                    int finalParity = finalCounter % 2;
                    source = decodedSource;
                }
                System.arraycopy(source, 0, schedule, 0, keyCount);
                // shuffleIndex indexes the int pair being decoded. Nothing else in the shown code
                // changes it; only the reflective call at the end of each block can move it.
                block.shuffleIndex = 0;
                blocks: while (true) {
                    if (block.shuffleIndex < data.length) {
                        // Each int is split into high and low 16-bit halves and then rejoined. For
                        // example, 0x00010002 splits into 0x0001 and 0x0002 and rejoins as
                        // 0x00010002. Left and right therefore hold the two original ints.
                        chars[0] = (char) (data[block.shuffleIndex] >> 16);
                        chars[1] = (char) data[block.shuffleIndex];
                        chars[2] = (char) (data[block.shuffleIndex + 1] >> 16);
                        chars[3] = (char) data[block.shuffleIndex + 1];
                        block.shuffleDepth = (chars[0] << 16) + chars[1];
                        block.shuffleEnd = (chars[2] << 16) + chars[3];
                        // The schedule is reversed before the rounds and reversed back at the end
                        // of each block, so every block starts from the same key order.
                        CipherBlock.reverseKeys(schedule);
                        int round = 0;
                        while (round < 16) {
                            // writeCursor does not change inside this loop, so the parity is fixed
                            // for the whole block. On a first call writeCursor is 69, counter is
                            // 190 and even, so the one-step path below runs all 16 rounds.
                            int counter = writeCursor + 121;
                            readCursor = counter % 128;
                            if (counter % 2 != 0) {
                                // On the odd-parity path a round is performed and round then jumps
                                // by 15, so only rounds 0 and 15 run before the loop ends.
                                block.shuffleDepth ^= schedule[round];
                                int roundOutput = CipherBlock.roundFunction(block.shuffleDepth);
                                int mixed;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = block;
                                    args[2] = block;
                                    args[1] = roundOutput;
                                    args[0] = block;
                                    Object method = ReflectionCache.lookup(-1558170556);
                                    if (method == null) {
                                        method = ReflectionCache.resolve((char) (MotionEvent.axisFromString("")
                                                + 28522), 4943 - KeyEvent.getDeadChar(0, 0),
                                                TextUtils.lastIndexOf("", '0', 0) + 14, -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    mixed = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break blocks;
                                }
                                block.shuffleDepth = block.shuffleEnd;
                                block.shuffleEnd = mixed;
                                round += 15;
                                continue;
                            }
                            // Each round XORs the left half with the round key and feeds it to the
                            // round function. A reflective helper combines the result with the
                            // block state. The halves then swap, so the combined value becomes the
                            // new right half.
                            block.shuffleDepth ^= schedule[round];
                            int roundOutput = CipherBlock.roundFunction(block.shuffleDepth);
                            int mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = block;
                                args[2] = block;
                                args[1] = roundOutput;
                                args[0] = block;
                                Object method = ReflectionCache.lookup(-1558170556);
                                if (method == null) {
                                    char c = (char) (28521 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ReflectionCache.resolve(c,
                                            4943
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                            (android.os.Process.myTid() >> 22) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                mixed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            block.shuffleDepth = block.shuffleEnd;
                            block.shuffleEnd = mixed;
                            round++;
                        }
                        // The final swap undoes the last round's exchange. Schedule entries 16 and
                        // 17 are then XORed into the right and left halves.
                        int swap = block.shuffleDepth;
                        block.shuffleDepth = block.shuffleEnd;
                        block.shuffleEnd = swap;
                        block.shuffleEnd ^= schedule[16];
                        block.shuffleDepth ^= schedule[17];
                        int left = block.shuffleDepth;
                        int right = block.shuffleEnd;
                        // The halves are split back into four 16-bit chars, high half first, in
                        // the same layout they were read in.
                        chars[0] = (char) (block.shuffleDepth >>> 16);
                        chars[1] = (char) block.shuffleDepth;
                        chars[2] = (char) (block.shuffleEnd >>> 16);
                        chars[3] = (char) block.shuffleEnd;
                        CipherBlock.reverseKeys(schedule);
                        // Because shuffleIndex counts ints, not pairs, the char position is
                        // shuffleIndex * 2, giving two chars per int.
                        output[block.shuffleIndex * 2] = chars[0];
                        output[block.shuffleIndex * 2 + 1] = chars[1];
                        output[block.shuffleIndex * 2 + 2] = chars[2];
                        output[block.shuffleIndex * 2 + 3] = chars[3];
                        try {
                            Object[] args = {block, block};
                            Object method = ReflectionCache.lookup(2004805849);
                            if (method == null) {
                                char c = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 58933);
                                int resolveOffset = (byte) KeyEvent.getModifierMetaStateMask() + 3586;
                                int resolveLength = (ViewConfiguration.getScrollBarSize() >> 8) + 9;
                                byte first = (byte) literalTable[1];
                                byte second = (byte) first;
                                method = ReflectionCache.resolve(c, resolveOffset, resolveLength, 1698114635, false,
                                        decodeLiteral(first, second, (byte) (second - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // After the block-advance helper returns, control goes back to the top
                            // of the block loop to test shuffleIndex again.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length chars of the output become the string, so trailing
                    // chars from the last block are dropped.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reflective failures arrive wrapped, so the cause is thrown when there is one,
            // otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    // Builds a short literal from the literal table.
    private static String decodeLiteral(int count, short seed, short start) {
        byte[] table = literalTable;
        // The output holds 1 - count * 3 bytes. The first byte is seed * 4 + 121, and each later
        // byte subtracts the next literalTable entry, starting after index start + 4.
        int size = 1 - count * 3;
        int value = seed * 4 + 121;
        int position = start + 4;
        byte[] bytes = new byte[size];
        int index;
        if (table == null) {
            value = size + -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            index++;
            position++;
            if (index == size) {
                // The two-argument String constructor uses 0 as the high byte, so each char equals
                // the unsigned value of one byte.
                return new String(bytes, 0);
            }
            value += -table[position];
        }
    }

    /**
     * An empty but non-null array makes both transform loops in decodeIntString run over zero
     * entries rather than be skipped.
     */
    static void initIntTable() {
        FieldEncoderTwo2.intTable = new int[0];
    }

    /**
     * The unchecked cast to T erases at runtime, so checked throwables pass through without a
     * throws clause. Callers write throw on the call to end their control flow.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds a shared ObjectEncoder whose class initializer decodes a field name and builds a
 * FieldDescriptor tagged 1 from it. decode first maps keyChars and keyInt through reflectively
 * loaded static methods. It then picks one input by flag: bytes when useByteInput is set,
 * otherwise chars when useCharInput is set, otherwise ints. Output chars are read from that input
 * back to front; each value is shifted by offset to index the decoded key table, and keyOffset is
 * then applied. initKeys must run before decode, because decode reads the table, keyInt and flags
 * that initKeys sets.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.DecodeCursor;
import decoding.MethodRegistry;

final class DescriptorEncoder implements ObjectEncoder {
    /**
     * Key table indexed by shifted input values; keyInt is decoded into keyOffset, which decode
     * applies to each looked-up entry.
     */
    private static char[] keyChars;
    private static int keyInt;

    /**
     * Flags that choose decode's input; the byte input is tested first, so it wins when both are
     * set, as initKeys leaves them.
     */
    private static boolean useByteInput;

    private static boolean useCharInput;

    /**
     * These counters are rewritten modulo 128, and only the parity of their sums is tested, to
     * pick between branches.
     */
    private static int decodeCounter;

    private static int decodeStep;

    private static int encodeCounter;

    private static int encodeStep;

    private static int initCounter;

    private static int initStep;

    static final DescriptorEncoder INSTANCE;

    private static final int seedValue;

    private static final byte[] decodeTable = {};

    private DescriptorEncoder() {
    }

    static {
        seedValue = 230;
        decodeCounter = 0;
        decodeStep = 1;
        encodeStep = 0;
        encodeCounter = 1;
        initCounter = 0;
        initStep = 1;
        // initKeys must precede decode, which reads the key table and the flags it assigns.
        initKeys();
        INSTANCE = new DescriptorEncoder();
        byte[] input = {};
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // Group 0 packs to position 0, whose sign is 0, so offset is 127.
        int offset = 127 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] result = new Object[1];
        // Only the byte input is given; because initKeys set useByteInput, decode takes the byte
        // branch and never reads the null char and int arrays.
        decode(null, input, null, offset, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        FieldPropertyBuilder fieldPropertyBuilder = new FieldPropertyBuilder();
        fieldPropertyBuilder.setTag(1);
        builder.withProperty(fieldPropertyBuilder.build()).build();
        // initStep is 1, so step is 6 and even, and the throw is skipped.
        int step = initStep + 5;
        initCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object record, Object encoderContext) {
        int parity = 2 % 2;
        int step = encodeStep + 11;
        encodeCounter = step % 128;
        int stepParity = step % 2;
        // A record or context of any other type fails here with ClassCastException.
        EncodedRecord encodedRecord = (EncodedRecord) record;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Builds a string from the bytes of decodeTable.
    private static String decodeString(short seed, byte length, byte offset) {
        byte[] table = decodeTable;
        // index starts at 3 - offset*4 and advances once for each byte written; output holds
        // length*4 + 1 bytes.
        int index = 3 - offset * 4;
        int end = length * 4;
        int value = seed * 2 + 103;
        byte[] output = new byte[end + 1];
        int position = -1;
        if (table == null) {
            value = -value + end;
            position = -1;
        }
        // position reaches end after end + 1 bytes; with a length of 0, a single byte is written
        // and the method returns before any table byte is read.
        while (true) {
            position++;
            output[position] = (byte) value;
            index++;
            if (position == end) {
                return new String(output, 0);
            }
            value = -table[index] + value;
        }
    }

    // Decodes the selected input with the decoded key table and stores the text in result[0].
    private static void decode(char[] charInput, byte[] byteInput, int[] intInput, int offset, Object[] result) {
        try {
            int parity = 2 % 2;
            // cursor.shuffleIndex holds the input length and cursor.level the current output
            // position; the registry-loaded step methods also receive both.
            DecodeCursor cursor = new DecodeCursor();
            char[] keys = keyChars;
            if (keys != null) {
                int length = keys.length;
                char[] decodedKeys = new char[length];
                int index = 0;
                while (index < length) {
                    int step = decodeStep + 121;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                    char keyChar = keys[index];
                    char charValue;
                    try {
                        // The key char is widened to int for the loaded method, whose Character
                        // result becomes the decoded key char.
                        Object[] args = {(int) keyChar};
                        Object method = MethodRegistry.lookup(357796806);
                        if (method == null) {
                            char kind = (char) ExpandableListView.getPackedPositionGroup(0L);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int first = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2744;
                            int second = Color.alpha(0) + 67;
                            byte start = (byte) (decodeTable[0] - 1);
                            byte count = (byte) (start - 1);
                            method = MethodRegistry.load(kind, first, second, 119164756, false,
                                    decodeString(start, count, count), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Unwraps InvocationTargetException so that the target's own exception is
                        // rethrown.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedKeys[index] = charValue;
                    index++;
                    int nextStep = decodeStep + 103;
                    decodeCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                keys = decodedKeys;
            }
            // keyInt is decoded once into keyOffset, which the char, int and odd-parity byte
            // branches subtract from each key entry.
            int keyValue = keyInt;
            int keyOffset;
            try {
                Object[] args = {keyValue};
                Object method = MethodRegistry.lookup(2128709367);
                if (method == null) {
                    // The fixed platform results give 0 for the packed group of position 0, 1187
                    // because the default size for 0 is 0, and 15 because the dead-char
                    // combination of 0 and 0 is 0.
                    method = MethodRegistry.load((char) ExpandableListView.getPackedPositionGroup(0L),
                            1187 - View.getDefaultSize(0, 0), KeyEvent.getDeadChar(0, 0) + 15, 1822966373, false, "",
                            new Class[]{int.class});
                }
                keyOffset = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (useByteInput) {
                cursor.shuffleIndex = byteInput.length;
                char[] output = new char[cursor.shuffleIndex];
                cursor.level = 0;
                // Nothing in this loop increments cursor.level; the loop relies on the registry
                // call after each char, which receives the cursor, to advance it.
                while (cursor.level < cursor.shuffleIndex) {
                    int step = decodeCounter + 73;
                    decodeStep = step % 128;
                    if (step % 2 == 0) {
                        output[cursor.level] = (char) (keys[byteInput[cursor.shuffleIndex - cursor.level] / offset] / keyOffset);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodRegistry.lookup(1242745222);
                            if (method == null) {
                                char kind = (char) (-16777216 - Color.rgb(0, 0, 0));
                                float minVolume = AudioTrack.getMinVolume();
                                int first = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1490;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int second = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 42;
                                method = MethodRegistry.load(kind, first, second, 1482362132, false,
                                        decodeString((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        // Input is read back to front: with 3 bytes, level 0 reads byteInput[2]
                        // and level 2 reads byteInput[0]. The byte plus offset selects a key char,
                        // and keyOffset is subtracted from it.
                        output[cursor.level] = (char) (keys[byteInput[cursor.shuffleIndex - 1 - cursor.level] + offset] - keyOffset);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodRegistry.lookup(1242745222);
                            if (method == null) {
                                char kind = (char) TextUtils.indexOf("", "", 0, 0);
                                int first = TextUtils.indexOf("", "", 0, 0) + 1490;
                                int second = 42 - TextUtils.getOffsetAfter("", 0);
                                method = MethodRegistry.load(kind, first, second, 1482362132, false,
                                        decodeString((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                }
                result[0] = new String(output);
                return;
            }
            if (useCharInput) {
                cursor.shuffleIndex = charInput.length;
                char[] output = new char[cursor.shuffleIndex];
                cursor.level = 0;
                while (cursor.level < cursor.shuffleIndex) {
                    // Same reversal as the byte branch, but offset is subtracted from the char to
                    // form the key index.
                    output[cursor.level] = (char) (keys[charInput[cursor.shuffleIndex - 1 - cursor.level] - offset] - keyOffset);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodRegistry.lookup(1242745222);
                        if (method == null) {
                            // Thread priorities lie between -20 and 19, so adding 20 and shifting
                            // right by 6 gives 0 for kind.
                            char kind = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int first = TextUtils.indexOf("", '0', 0) + 1491;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int second = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41;
                            method = MethodRegistry.load(kind, first, second, 1482362132, false,
                                    decodeString((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                result[0] = new String(output);
                return;
            }
            // Reached only when neither flag is set; the int input is decoded the same way, and
            // here the loop advances level itself instead of calling the registry.
            cursor.shuffleIndex = intInput.length;
            char[] output = new char[cursor.shuffleIndex];
            cursor.level = 0;
            while (cursor.level < cursor.shuffleIndex) {
                output[cursor.level] = (char) (keys[intInput[cursor.shuffleIndex - 1 - cursor.level] - offset] - keyOffset);
                cursor.level++;
            }
            result[0] = new String(output);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Sets the key table, the key word and both input flags; both flags are true, so decode takes
     * the byte branch.
     */
    static void initKeys() {
        keyChars = new char[]{};
        keyInt = 536432045;
        useCharInput = true;
        useByteInput = true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked, so checked exceptions escape without a throws
        // clause, and the RuntimeException return type lets callers write throw
        // rethrowUnchecked(th).
        throw (T) thrown;
    }
}

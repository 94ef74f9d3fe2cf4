/*
 * Declares an Apple integer box whose type string is built when it is constructed, then passed to
 * the AppleVariableSignedIntegerBox superclass. boxType gathers six arguments and calls
 * decodeString. decodeString gets a length from a reflected call, or, when that call returns -1,
 * from byteTable or shortTable. It then emits chars into a StringBuilder. The first char comes
 * from a reflected call that shares a ChainCipherState, and each later char is the previous char
 * plus a value read backwards from the table, with addend added and the result XORed with mask.
 * buildName names the methods loaded through MethodCache, and onCreate rethrows failures
 * unchecked.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.ChainCipherState;
import decoder.MethodCache;

public class AppleTempoBox extends AppleVariableSignedIntegerBox {
    /**
     * shortTable is never assigned here and stays null; it is read only when byteTable is null.
     */
    private static short[] shortTable;
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    private static int counterA;
    private static int counterB;
    /**
     * offsetKey, xorKey and table entries are XORed with the same long constant and then cast
     * down, so only its low 32, 16 or 8 bits take effect.
     */
    private static int offsetKey;
    private static int xorKey;
    private static int stepKey;
    private static byte[] byteTable;

    static {
        decodeKey = 225;
        counterA = 0;
        counterB = 1;
        offsetKey = -195749867;
        xorKey = 1203215448;
        stepKey = 411875282;
        byteTable = new byte[]{};
    }

    public AppleTempoBox() {
        super(boxType());
    }

    // Decodes the box type before it is handed to the superclass.
    private static String boxType() {
        // Each argument is a fixed constant adjusted by an Android call; addend, for example, is
        // 16 plus the sign of elapsedRealtimeNanos.
        int seed = AndroidCharacter.getMirror('0') - 1597713296;
        int offset = 1277000685 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int lengthKey = -95 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        short addend = (short) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 16);
        byte mask = (byte) (42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        Object[] result;
        // holder and result name the same array, so the value decodeString stores in result[0] is
        // read back through holder.
        Object[] holder = result = new Object[1];
        decodeString(seed, offset, lengthKey, addend, mask, result);
        return ((String) holder[0]).intern();
    }

    private static void decodeString(int seed, int offset, int lengthKey, short addend, byte mask, Object[] result) {
        try {
            int unused = 2 % 2;
            ChainCipherState state = new ChainCipherState();
            StringBuilder builder = new StringBuilder();
            int xor = xorKey;
            Throwable error;
            // Every failed reflected call stores its throwable in error and breaks out of this
            // labelled block, skipping the return so control reaches the unwrap-and-rethrow code
            // after it.
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = xor;
                    args[0] = lengthKey;
                    Object method = MethodCache.getCachedMethod(-67778186);
                    if (method == null) {
                        char keyChar = (char) (39665 - ExpandableListView.getPackedPositionGroup(0L));
                        int tableOffset = 3275 - KeyEvent.keyCodeFromString("");
                        int tableLength = Drawable.resolveOpacity(0, 0) + 47;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.loadMethod(keyChar, tableOffset, tableLength, -373551644, false,
                                buildName(first, second, (byte) (second + 1)), new Class[]{int.class, int.class});
                    }
                    // The reflected (int, int) method turns lengthKey and xorKey into the output
                    // length.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                int useBytes;
                // The value -1 marks that the length must instead be read from a table.
                if (length == -1) {
                    int counter = counterB + 109;
                    int next = counterA = counter % 128;
                    int parity = counter % 2;
                    int counter2 = next + 101;
                    counterB = counter2 % 128;
                    int parity2 = counter2 % 2;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] copy = new byte[count];
                        // Each byte of byteTable goes through a one-argument reflected transform
                        // into a fresh copy; byteTable itself is left unchanged.
                        for (int index = 0; index < count; index++) {
                            byte value = bytes[index];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodCache.getCachedMethod(1389978994);
                                if (method == null) {
                                    char keyChar = (char) (android.os.Process.myTid() >> 22);
                                    int tableOffset = KeyEvent.normalizeMetaState(0) + 3524;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int tableLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 29;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.loadMethod(keyChar, tableOffset, tableLength, 1083220448,
                                            false, buildName(first, second, (byte) second), new Class[]{int.class});
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            copy[index] = decodedByte;
                        }
                        bytes = copy;
                    }
                    if (bytes != null) {
                        byte[] source = byteTable;
                        int offsetValue = offsetKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetValue;
                            args[0] = offset;
                            Object method = MethodCache.getCachedMethod(-67778186);
                            if (method == null) {
                                char keyChar = (char) (TextUtils.getCapsMode("", 0, 0) + 39665);
                                int tableOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3275;
                                int tableLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 47;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.loadMethod(keyChar, tableOffset, tableLength, -373551644, false,
                                        buildName(first, second, (byte) (second + 1)), new Class[]{int.class, int.class});
                            }
                            // The same two-int method turns offset and offsetKey into the
                            // byteTable index to read.
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        // The sum is cut back to a signed byte, so length falls between -128 and
                        // 127, and any sum that wraps negative yields an empty string.
                        length = (byte) ((byte) (int) (source[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (xorKey ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // The short-table variant indexes by offset plus the keyed offsetKey, and
                        // wraps the sum to a short range.
                        length = (short) ((short) (int) (shortTable[offset + (int) (offsetKey ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (xorKey ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A length of zero or below skips emission, leaving result[0] empty.
                if (length > 0) {
                    // Sets the starting table index for the backward walk; the byte path starts
                    // one entry higher.
                    int start = offset + length - 2 + (int) (offsetKey ^ 0x5f5a52ba47b79c06L);
                    int extra;
                    if (useBytes != 0) {
                        int base = counterB;
                        int counter = base + 19;
                        counterA = counter % 128;
                        int parity = counter % 2;
                        int counter2 = base + 123;
                        counterA = counter2 % 128;
                        int parity2 = counter2 % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.index = start + extra;
                    int step = stepKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = step;
                        args[1] = seed;
                        args[0] = state;
                        Object cached = MethodCache.getCachedMethod(-1442059856);
                        // The four-argument reflected method gets state, seed, stepKey and
                        // builder, and returns the StringBuilder to append to. The first char
                        // appended is whatever state.current holds after that call.
                        appended = ((Method) (cached == null
                                ? MethodCache.loadMethod((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                >> 16) + 36045), TextUtils.indexOf("", '0', 0, 0) + 1129,
                                12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous carries the running value, so each later char builds on the one
                    // before it.
                    state.previous = state.current;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] copy = new byte[count];
                        int index = 0;
                        while (index < count) {
                            copy[index] = (byte) (int) (bytes[index] ^ 0x5f5a52ba47b79c06L);
                            index++;
                            int counter = counterB + 71;
                            counterA = counter % 128;
                            int parity = counter % 2;
                        }
                        bytes = copy;
                    }
                    // hasBytes only records whether byteTable exists; the loop below reads
                    // byteTable directly rather than the copy.
                    int hasBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    // count starts at 1 because one char has already been emitted, so length - 1
                    // more are added, for length in all.
                    while (state.count < length) {
                        if (hasBytes != 0) {
                            int counter = counterA + 83;
                            counterB = counter % 128;
                            int parity = counter % 2;
                            // state.index-- walks the table backwards, one entry per char.
                            byte value = (byte) (int) (byteTable[state.index--] ^ 0x5f5a52ba47b79c06L);
                            // For example, with previous 100, value 3, addend 17 and mask 42: 3 +
                            // 17 is 20, 20 ^ 42 is 62, giving 162. The char cast wraps modulo
                            // 65536.
                            state.current = (char) (state.previous + ((byte) (value + addend) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.index--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (value + addend) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // The cause of an InvocationTargetException is rethrown so the target's error
            // surfaces; otherwise the stored throwable is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable e) {
            throw onCreate(e);
        }
    }

    /**
     * Builds a name of 4*lengthKey + 1 bytes. The first byte is 101 - 2*base, and each later byte
     * subtracts decodeTable entries from index 3*offset + 4 onward. All callers pass lengthKey 0,
     * so one byte is returned without reading the table.
     */
    private static String buildName(byte offset, byte lengthKey, int base) {
        int index = offset * 3 + 4;
        byte[] table = decodeTable;
        int current = 101 - base * 2;
        int last = lengthKey * 4;
        byte[] bytes = new byte[last + 1];
        int position = -1;
        if (table == null) {
            int next = index;
            next++;
            position = -1;
            current = -index + current;
            index = next;
        }
        while (true) {
            position++;
            bytes[position] = (byte) current;
            if (position == last) {
                return new String(bytes, 0);
            }
            byte delta = table[index];
            index++;
            current = -delta + current;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException onCreate(Throwable tag) throws T {
        // The erased cast lets checked throwables leave without a throws clause, and the return
        // type lets callers write throw onCreate(e).
        throw (T) tag;
    }
}

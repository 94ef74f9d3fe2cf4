/*
 * Builds a Firebase ObjectEncoder singleton whose class initializer creates two field descriptors,
 * tagged 1 and 2, each named by a string that decodeName assembles at load time. decodeName first
 * maps the encoded length through a reflectively resolved method and, when that returns -1,
 * recomputes it from byteTable or shortTable. It then emits one character through another
 * reflective call and derives each further character from the previous one plus a table entry
 * adjusted by shift and mask. initKeys sets indexKey, lengthKey, seedKey and byteTable and must
 * run before decodeName, which reads all four.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.StringDecodeState;

final class zzlq implements ObjectEncoder {
    /**
     * Salts read by decodeName: indexKey offsets the start index, lengthKey the length, seedKey
     * goes to the first-character call. Where XORed with the 64-bit constant, they are narrowed
     * back to int, so only its low 32 bits matter.
     */
    private static int indexKey;
    private static int seedKey;
    /**
     * Character sources for decodeName: byteTable is used when non-null, otherwise shortTable.
     * Entries are XORed with a 64-bit constant and narrowed, so only that constant's low bits
     * affect them.
     */
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int lengthKey;
    private static final byte[] emptyBytes = {};
    private static final int rangeLimit;
    /**
     * Step counters are updated in pairs as (other + constant) % 128, staying within 0..127.
     */
    private static int decodeStepCount;
    private static int decodeStepState;
    private static int encodeStepState;
    private static int encodeStepCount;
    private static int initStepState;
    private static int initStepCount;
    /**
     * Shared instance; the private constructor makes this the only instance the class creates.
     */
    static final zzlq zza;

    static {
        rangeLimit = 141;
        decodeStepCount = 0;
        decodeStepState = 1;
        encodeStepState = 0;
        encodeStepCount = 1;
        initStepState = 0;
        initStepCount = 1;
        // Must precede the decodeName calls below, which read the keys and byteTable.
        initKeys();
        zza = new zzlq();
        // Color.green(0) is 0, so the seed equals the literal.
        int firstSeed = Color.green(0) + 373285530;
        int firstStart = -1452399342 - (ViewConfiguration.getLongPressTimeout() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0, so the sign term is 0 and the encoded length passed is -73.
        int firstLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 73;
        // getPackedPositionChild(0L) returns -1 for a group position, so the shift is -21 + 1 =
        // -20.
        short firstShift = (short) (-21 - ExpandableListView.getPackedPositionChild(0L));
        // Thread ids below 2^22 shift to 0, giving a mask of -82.
        byte firstMask = (byte) (-82 - (android.os.Process.myTid() >> 22));
        Object[] firstResult = new Object[1];
        decodeName(firstSeed, firstStart, firstLength, firstShift, firstMask, firstResult);
        // The name comes back in result[0] and is interned as the descriptor's field name; zzfa
        // receives the tag value through zza.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        int secondSeed = 373285540 - View.resolveSizeAndState(0, 0, 0);
        int secondStart = -1452399312 - Color.green(0);
        int secondLength = TextUtils.lastIndexOf("", '0', 0, 0) - 72;
        short secondShift = (short) ((android.os.Process.myTid() >> 22) - 11);
        byte secondMask = (byte) (View.MeasureSpec.getSize(0) - 87);
        Object[] secondResult = new Object[1];
        decodeName(secondSeed, secondStart, secondLength, secondShift, secondMask, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        int step = initStepCount + 67;
        initStepState = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object target, Object context) {
        int ignored = 2 % 2;
        int step = encodeStepCount + 119;
        encodeStepState = step % 128;
        int parity = step % 2;
        zzsd message = (zzsd) target;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes a field name from the key tables into output[0].
    private static void decodeName(int seed, int start, int encodedLength, short shift, byte mask, Object[] output) {
        try {
            int ignored = 2 % 2;
            StringDecodeState state = new StringDecodeState();
            StringBuilder builder = new StringBuilder();
            // Snapshot of lengthKey, passed as the salt of the length-mapping call.
            int lengthSalt = lengthKey;
            Throwable failure;
            // Labelled block: each reflective failure stores its throwable in failure and breaks
            // out to the unwrapping code below. Normal completion returns from inside the block.
            invocation: {
                int length;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = lengthSalt;
                    arguments[0] = encodedLength;
                    // Method id -67778186 serves both this length mapping and the start-to-index
                    // mappings below, each taking two ints (value, salt).
                    Object method = MethodCache.lookup(-67778186);
                    if (method == null) {
                        char seedChar = (char) (39665 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        int offset = ExpandableListView.getPackedPositionType(0L) + 3275;
                        int size = TextUtils.indexOf("", "", 0, 0) + 47;
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        method = MethodCache.resolve(seedChar, offset, size, -373551644, false,
                                decodeConstant(low, high, (byte) high), new Class[]{int.class, int.class});
                    }
                    // The mapped length selects the path: -1 turns on table mode and recomputes
                    // the length from a table, and any other value is used directly.
                    length = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    failure = e;
                    break invocation;
                }
                int tableFlag;
                if (length == -1) {
                    int step = decodeStepState + 59;
                    decodeStepCount = step % 128;
                    int parity = step % 2;
                    tableFlag = 1;
                } else {
                    tableFlag = 0;
                }
                // In table mode byteTable is first passed byte by byte through another reflective
                // method into a fresh array. If byteTable is null, the length comes from
                // shortTable instead.
                if (tableFlag == 1) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decodedTable = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            byte raw = table[i];
                            byte decodedByte;
                            try {
                                Object[] arguments = {(int) raw};
                                Object method = MethodCache.lookup(1389978994);
                                if (method == null) {
                                    char seedChar = (char) (-1 - TextUtils.indexOf("", '0'));
                                    int offset = 3524 - KeyEvent.keyCodeFromString("");
                                    int size = 30 - TextUtils.getOffsetBefore("", 0);
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    method = MethodCache.resolve(seedChar, offset, size, 1083220448,
                                            false, decodeConstant(low, high, (byte) (high + 1)), new Class[]{int.class});
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break invocation;
                            }
                            decodedTable[i] = decodedByte;
                        }
                        // Only the local copy is replaced and byteTable itself is unchanged, so
                        // both branches below still index the original array.
                        table = decodedTable;
                    }
                    if (table != null) {
                        int step = decodeStepCount + 125;
                        decodeStepState = step % 128;
                        byte base;
                        long salt;
                        // Both branches map start to a table index with the same call. They differ
                        // only in how that byte and lengthKey are combined with the constant:
                        // division and addition in one, XOR in the other.
                        if (step % 2 == 0) {
                            byte[] bytes = byteTable;
                            int indexSalt = indexKey;
                            int tableIndex;
                            try {
                                Object[] arguments = new Object[2];
                                arguments[1] = indexSalt;
                                arguments[0] = start;
                                Object method = MethodCache.lookup(-67778186);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char seedChar = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 39664);
                                    int offset = TextUtils.getOffsetBefore("", 0) + 3275;
                                    int size = 47 - (ViewConfiguration.getTapTimeout() >> 16);
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    method = MethodCache.resolve(seedChar, offset, size, -373551644,
                                            false, decodeConstant(low, high, (byte) high), new Class[]{int.class, int.class});
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break invocation;
                            }
                            base = (byte) (int) (bytes[tableIndex] / 6870895141527723014L);
                            salt = lengthKey + 6870895141527723014L;
                        } else {
                            byte[] bytes = byteTable;
                            int indexSalt = indexKey;
                            int tableIndex;
                            try {
                                Object[] arguments = new Object[2];
                                arguments[1] = indexSalt;
                                arguments[0] = start;
                                Object method = MethodCache.lookup(-67778186);
                                if (method == null) {
                                    char seedChar = (char) (39665 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    int offset = 3275 - View.combineMeasuredStates(0, 0);
                                    int size = 47 - Color.alpha(0);
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    method = MethodCache.resolve(seedChar, offset, size, -373551644,
                                            false, decodeConstant(low, high, (byte) high), new Class[]{int.class, int.class});
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break invocation;
                            }
                            base = (byte) (int) (bytes[tableIndex] ^ 0x5f5a52ba47b79c06L);
                            salt = lengthKey ^ 0x5f5a52ba47b79c06L;
                        }
                        // Narrowing to byte keeps a table-derived length within -128..127.
                        length = (byte) (base + (int) salt);
                    } else {
                        // Short-table fallback: the entry at start plus the salted indexKey,
                        // unmasked by XOR, plus the salted lengthKey, narrowed to short.
                        length = (short) ((short) (int) (shortTable[start + (int) (indexKey ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A zero or negative length skips all emission, and output[0] receives an empty
                // string.
                if (length > 0) {
                    // Starting read position: start + length - 2, plus the salted indexKey, plus 1
                    // in table mode; the loop below reads downward from here.
                    state.position = start + length - 2 + (int) (indexKey ^ 0x5f5a52ba47b79c06L) + tableFlag;
                    int seedSalt = seedKey;
                    Object appended;
                    try {
                        Object[] arguments = new Object[4];
                        arguments[3] = builder;
                        arguments[2] = seedSalt;
                        arguments[1] = seed;
                        arguments[0] = state;
                        // The first character comes from a reflective call given the state, seed,
                        // seedKey and the builder. state.current after the call is appended to the
                        // builder it returns.
                        Object cached = MethodCache.lookup(-1442059856);
                        appended = ((Method) (cached == null
                                ? MethodCache.resolve((char) (36045
                                - (KeyEvent.getMaxKeyCode() >> 16)), 1128 - TextUtils.indexOf("", "", 0),
                                Color.red(0) + 12, -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous holds the last emitted character; each later character is an offset
                    // from it.
                    state.previous = state.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decodedTable = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            int step = decodeStepCount + 79;
                            decodeStepState = step % 128;
                            int parity = step % 2;
                            decodedTable[i] = (byte) (int) (table[i] ^ 0x5f5a52ba47b79c06L);
                        }
                        table = decodedTable;
                    }
                    // useBytes is 1 exactly when byteTable is non-null; the loop then reads bytes,
                    // otherwise shorts.
                    int useBytes;
                    if (table != null) {
                        int step = decodeStepState + 109;
                        decodeStepCount = step % 128;
                        int parity = step % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // count starts at 1 because one character is already appended; a length of 3
                    // runs the loop twice, giving three characters.
                    state.count = 1;
                    while (state.count < length) {
                        if (useBytes != 0) {
                            int step = decodeStepState + 19;
                            decodeStepCount = step % 128;
                            char next;
                            if (step % 2 != 0) {
                                byte[] bytes = byteTable;
                                int position = state.position;
                                state.position = position >> 1;
                                byte decodedByte = (byte) (int) (bytes[position] ^ 0x5f5a52ba47b79c06L);
                                next = (char) (state.previous << ((byte) (decodedByte >>> shift) ^ mask));
                            } else {
                                // Even-step path: the byte at position is unmasked, shift is
                                // added, mask is XORed in, and the result is added to previous;
                                // position then moves back by one.
                                byte decodedByte = (byte) (int) (byteTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                                next = (char) (state.previous + ((byte) (decodedByte + shift) ^ mask));
                            }
                            state.current = next;
                        } else {
                            // Short-table path applies the same add-shift, XOR-mask,
                            // add-to-previous rule to 16-bit entries, also reading backward.
                            short decodedShort = (short) (int) (shortTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (decodedShort + shift) ^ mask));
                        }
                        // Each new character becomes previous, so decoding is cumulative: a wrong
                        // character shifts every later one.
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // decodeName returns void, so the assembled name goes to output[0].
                output[0] = builder.toString();
                return;
            }
            // Reflective failures arrive wrapped, so the underlying cause is rethrown when
            // present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the three salts and an empty byteTable; shortTable is not assigned here.
     */
    static void initKeys() {
        indexKey = 287721192;
        lengthKey = 1203215438;
        seedKey = -1367899704;
        byteTable = new byte[]{};
    }

    private zzlq() {}

    /**
     * Builds a String with the hibyte constructor and high byte 0, one char per byte. value starts
     * at offset*2+99 and the array holds count*3+1 bytes. Every call in this class passes count 0,
     * so the array has one byte and the loop returns before reading the empty table.
     */
    private static String decodeConstant(short base, byte count, byte offset) {
        int value = offset * 2 + 99;
        int index = 3 - base * 2;
        byte[] table = emptyBytes;
        int last = count * 3;
        byte[] result = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            value += -last;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            if (position == last) {
                return new String(result, 0);
            }
            byte next = table[index];
            position++;
            value += -next;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape undeclared; the RuntimeException
     * return type supports throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

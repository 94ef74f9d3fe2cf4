/*
 * Encodes zzsq values as a Firebase ObjectEncoder, exposed through the single instance zza. The
 * static initializer resets the counters and calls initTables. It then creates zza, decodes a
 * field name with decodeString, and builds a FieldDescriptor from that name plus a zzfa property
 * set to 1. decodeString rebuilds text from a character table and a grid width, both passed
 * through methods that it loads by reflection and caches in ReflectionCache, then XORs every
 * character with 0x359a. buildString produces the method names handed to
 * ReflectionCache.loadMethod, and rethrow lets any failure leave without a checked-exception
 * declaration.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.PairCipherState;
import runtime.ReflectionCache;

/**
 * Singleton encoder: the constructor is private, so zza is the only instance.
 */
final class zzmc implements ObjectEncoder {
    /**
     * Encoded character table that decodeString maps into a fresh array on each call; the field
     * itself is never overwritten there, so every call starts from the same encoded data.
     */
    private static char[] charTable;
    /**
     * Seed that decodeString passes through the reflected char-mapping method to obtain the grid
     * width used for table indexing.
     */
    private static char fallbackChar;
    /**
     * Signed deltas consumed by buildString, one per output byte after the first.
     */
    private static final byte[] byteTable = {};
    private static final int decodeKey;
    /**
     * The counters below are rewritten as a sum mod 128 on many paths, so each stays within
     * 0..127.
     */
    private static int decodeCounter;
    private static int decodeStep;
    private static int encodeCounter;
    private static int encodeStep;
    private static int initStep;
    private static int initCounter;
    static final zzmc zza;

    static {
        decodeKey = 171;
        decodeCounter = 0;
        decodeStep = 1;
        encodeCounter = 0;
        encodeStep = 1;
        initStep = 0;
        initCounter = 1;
        // Must run before decodeString, which reads charTable and fallbackChar.
        initTables();
        zza = new zzmc();
        // myTid() >> 22 is 0 for any thread id below 4194304, giving a length of 7.
        int nameLength = 7 - (android.os.Process.myTid() >> 22);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // A thread CPU time of 0 or more compares as 1, so the key is 12 - 1 = 11.
        byte nameKey = (byte) (12 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
        char[] encodedName = {};
        Object[] decoded = new Object[1];
        // decodeString stores its result in decoded[0], which is cast to String and interned to
        // serve as the field name.
        decodeString(nameLength, nameKey, encodedName, decoded);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decoded[0]).intern());
        zzfa property = new zzfa();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        int step = initStep + 89;
        initCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        int step = encodeStep + 115;
        encodeCounter = step % 128;
        int parity = step % 2;
        // Any value that is not a zzsq fails here with ClassCastException.
        zzsq event = (zzsq) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes a pair-substituted, XOR-masked string and stores it in out[0].
    private static void decodeString(int length, byte key, char[] chars, Object[] out) {
        // The outer catch funnels every Throwable through rethrow, so reflective and decoding
        // failures propagate unchecked.
        try {
            int unused = 2 % 2;
            PairCipherState state = new PairCipherState();
            char[] table = charTable;
            Throwable failure;
            // A reflective failure sets failure and breaks out of this block to the unwrapping
            // code below; the normal path returns from inside it.
            decode: {
                // With a null table, the mapping step is skipped and table stays null.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    // Each table character goes through the reflected int-to-char method, and the
                    // results form the table used for pair lookups.
                    for (int index = 0; index < tableLength; index++) {
                        int step = decodeStep + 77;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        char encodedChar = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) encodedChar};
                            // The method is fetched from the cache by key; only when it is absent
                            // is it loaded, with loader arguments computed from platform calls and
                            // a name from buildString.
                            Object method = ReflectionCache.getCached(84408676);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char loaderChar = (char) ((degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 64330);
                                int loaderOffset = 3447 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int loaderLength = 27
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                                byte nameOffset = (byte) -1;
                                byte nameCount = (byte) (nameOffset + 1);
                                method = ReflectionCache.loadMethod(loaderChar, loaderOffset, loaderLength, 391003638,
                                        false, buildString(nameOffset, nameCount, (byte) (nameCount + 1)),
                                        new Class[]{int.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[index] = decodedChar;
                    }
                    table = decodedTable;
                }
                // Uses the same cache key, 84408676, as the table mapping, so one loaded method
                // serves both the table and the width.
                char widthSeed = fallbackChar;
                char width;
                try {
                    Object[] args = {(int) widthSeed};
                    Object method = ReflectionCache.getCached(84408676);
                    if (method == null) {
                        char loaderChar = (char) (64378 - AndroidCharacter.getMirror('0'));
                        int loaderOffset = ImageFormat.getBitsPerPixel(0) + 3448;
                        int loaderLength = 26 - TextUtils.getOffsetAfter("", 0);
                        byte nameOffset = (byte) -1;
                        byte nameCount = (byte) (nameOffset + 1);
                        method = ReflectionCache.loadMethod(loaderChar, loaderOffset, loaderLength, 391003638, false,
                                buildString(nameOffset, nameCount, (byte) (nameCount + 1)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] result = new char[length];
                int pairLength;
                // For an odd length, the last character is decoded alone by subtracting key, and
                // only the first length - 1 characters are paired; for length 7, pairLength is 6
                // and result[6] = chars[6] - key.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (chars[pairLength] - key);
                    int step = decodeStep + 99;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.index = 0;
                    // Pairs are decoded two characters at a time; state carries the pair, its rows
                    // and columns, and the current index between steps.
                    while (state.index < pairLength) {
                        state.first = chars[state.index];
                        state.second = chars[state.index + 1];
                        if (state.first == state.second) {
                            int step = decodeStep + 27;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                result[state.index] = (char) (state.first << key);
                                result[state.index % 0] = (char) (state.second / key);
                            } else {
                                // Equal characters skip the table and are each decoded by
                                // subtracting key.
                                result[state.index] = (char) (state.first - key);
                                result[state.index + 1] = (char) (state.second - key);
                            }
                        } else {
                            int column;
                            try {
                                // The same state object is passed in several slots next to the
                                // width, and the returned int is compared with state.secondColumn
                                // to choose one of three lookup rules.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.getCached(-695835334);
                                if (method == null) {
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    char loaderChar = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1);
                                    int loaderOffset = 2745 - Color.alpha(0);
                                    long uptime = SystemClock.uptimeMillis();
                                    int loaderLength = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 66;
                                    byte nameOffset = (byte) -1;
                                    byte nameCount = (byte) (nameOffset + 1);
                                    method = ReflectionCache.loadMethod(loaderChar, loaderOffset, loaderLength,
                                            -993025624, false, buildString(nameOffset, nameCount, (byte) nameCount),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // Same-column case: the first index comes from a second reflected
                            // method, while the second is row * width + column; with width 5, row
                            // 2 and column 3 that gives 13.
                            if (column == state.secondColumn) {
                                int step = decodeStep + 19;
                                decodeCounter = step % 128;
                                int parity = step % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.getCached(1183072190);
                                    if (method == null) {
                                        char loaderChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                        int loaderOffset = AndroidCharacter.getMirror('0') + 594;
                                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                        method = ReflectionCache.loadMethod(loaderChar, loaderOffset,
                                                73 - (packedPosition < 0L ? -1
                                                : packedPosition == 0L ? 0 : 1), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                                int nextStep = decodeCounter + 103;
                                decodeStep = nextStep % 128;
                                int nextParity = nextStep % 2;
                            } else if (state.firstRow == state.secondRow) {
                                int step = decodeCounter + 103;
                                decodeStep = step % 128;
                                int parity = step % 2;
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                // The XOR covers every position, including an unpaired trailing character, and
                // undoes a mask applied with the same constant because XOR is its own inverse.
                for (int index = 0; index < length; index++) {
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause, when present, is rethrown to expose the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the static table and width seed that decodeString reads; the static initializer calls
     * it before decoding.
     */
    static void initTables() {
        charTable = new char[]{};
        fallbackChar = '\u3d45';
    }

    private zzmc() {}

    // Builds a method name from byteTable, one byte per step.
    private static String buildString(byte offset, byte count, byte base) {
        // The result holds count * 4 + 1 bytes and starts at 116 - base. Each later byte subtracts
        // the next byteTable entry, reading from offset + 5 onward. For the calls here (offset -1,
        // count 0, base 1), last is 0, so the single byte 115 is written and returned before the
        // table is read.
        byte[] table = byteTable;
        int last = count * 4;
        int current = 116 - base;
        int position = offset + 4;
        byte[] result = new byte[last + 1];
        int index;
        // Without a table, the starting value is lowered by last before the loop.
        if (table == null) {
            current += -last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) current;
            int next = index + 1;
            if (index == last) {
                // The hibyte constructor maps each byte to a char with a zero high byte.
                return new String(result, 0);
            }
            current += -table[position];
            index = next;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(x), although the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

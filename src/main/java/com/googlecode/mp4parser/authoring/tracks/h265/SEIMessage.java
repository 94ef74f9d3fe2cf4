/*
 * Parses the header of an H.265 SEI message from a BitReaderBuffer and reports its payload type on
 * standard error. The constructor reads the payload type and skips the payload size, then calls
 * decodeString to build a text label from several seed values. decodeString gets helper Methods by
 * reflection through onItemLoaded and turns the static encodedBytes or encodedShorts tables into
 * characters. unscrambleString supplies name strings for those lookups, and rethrow passes any
 * failure on unchanged. The static counters are shared by every instance and call, so the order of
 * calls decides which branches run.
 */
package com.googlecode.mp4parser.authoring.tracks.h265;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.BitReaderBuffer;

import java.io.PrintStream;
import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.validateCustomAction;

public class SEIMessage {
    /**
     * Code table read as 16-bit units when encodedBytes is null; it is never assigned here.
     */
    private static short[] encodedShorts;
    /**
     * Byte steps that unscrambleString adds one at a time while it builds a string.
     */
    private static final byte[] keyBytes = {};
    private static final int reservedValue = 200;
    /**
     * stepCounter and stepState feed each other modulo 128, and their parity picks a branch in
     * decodeString.
     */
    private static int stepCounter = 0;
    private static int stepState = 1;
    /**
     * Updated modulo 128 by the constructor; for example, 0 + 75 leaves 75 in bitmapToByteArray,
     * and 75 + 15 then leaves 90 here.
     */
    private static int byteArrayToBitmap = 0;
    private static int bitmapToByteArray = 1;
    /**
     * keyInt1, keyInt2 and keyInt3 are passed to the reflected helpers and are XOR-ed with the
     * 64-bit constant to get offsets.
     */
    private static int keyInt1 = 1384785306;
    private static int keyInt2 = 1203215455;
    private static int keyInt3 = 2059772313;
    /**
     * Code table read as bytes; when it is non-null, decodeString takes this path instead of
     * encodedShorts.
     */
    private static byte[] encodedBytes = new byte[]{};

    public SEIMessage(BitReaderBuffer bitReaderBuffer) {
        int payloadType = 0;
        int lastByte;
        // Per the H.265 sei_message syntax, each 0xFF byte adds 255 and the first other byte ends
        // the type; for example, bytes FF FF 05 give 255 + 255 + 5 = 515.
        while ((lastByte = bitReaderBuffer.readBits(8)) == 255L) {
            payloadType += 255;
        }
        // Advances the shared counters; the parity worked out here is not read again.
        int counter = byteArrayToBitmap + 75;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
        int unused = 2 % 2;
        // payload size bytes are read and skipped
        while (bitReaderBuffer.readBits(8) == 255L) {}
        // Label arguments come from process, clock and view-configuration values, so the text can
        // differ between processes.
        PrintStream err = System.err;
        int seed = (android.os.Process.myPid() >> 22) - 1030896943;
        int start = TextUtils.indexOf("", "", 0) - 356366748;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Signum of the uptime minus 78; a positive uptime gives -77.
        int lengthSeed = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 78;
        // For any edge slop below 65536 the shift gives 0, so delta is -28.
        short delta = (short) (-28 - (ViewConfiguration.getEdgeSlop() >> 16));
        byte mask = (byte) (19 - (android.os.Process.myTid() >> 22));
        Object[] result = new Object[1];
        // decodeString returns its string through the one-element array rather than as a return
        // value.
        decodeString(seed, start, lengthSeed, delta, mask, result);
        // Interning means equal labels share one String instance.
        String label = ((String) result[0]).intern();
        // The printed number is the full payload type, the 255 run plus the last byte.
        err.println(new StringBuilder(label).append(lastByte + payloadType).toString());
        int nextCounter = bitmapToByteArray + 15;
        byteArrayToBitmap = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(int seed, int start, int lengthSeed, short delta, byte mask, Object[] result) {
        // The outer try sends every failure through rethrow, so a checked Throwable leaves this
        // method without being declared.
        try {
            int unused = 2 % 2;
            // Carries the running decode state (position, count, current and previous char)
            // between the helper call and the loop below.
            validateCustomAction state = new validateCustomAction();
            StringBuilder builder = new StringBuilder();
            int lengthKey = keyInt2;
            Throwable error;
            // Each reflective failure jumps out of this labelled block and lands in the unwrapping
            // code after it.
            failure: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    // Looks up a Method by id; if that gives null, one is obtained with a (char,
                    // int, int) triple, an id, a name from unscrambleString and the parameter
                    // types.
                    Object method = onItemLoaded.bitmapToByteArray(-67778186);
                    if (method == null) {
                        char c = (char) (39664 - TextUtils.indexOf("", '0'));
                        int second = TextUtils.indexOf("", '0') + 3276;
                        int third = View.resolveSize(0, 0) + 47;
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, second, third, -373551644, false,
                                unscrambleString(zero, one, (byte) (one - 1)), new Class[]{int.class, int.class});
                    }
                    // The returned int is the label length; -1 selects the table path below.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                int adjust;
                // adjust is 1 only for length -1, and it later shifts the start position by one.
                if (length == -1) {
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                if (adjust != 0) {
                    byte[] source = encodedBytes;
                    // When encodedBytes is set, each byte is first mapped through a reflected
                    // int-to-Byte helper into a fresh array, so the static table is left as it is.
                    if (source != null) {
                        int count = source.length;
                        byte[] decoded = new byte[count];
                        int index = 0;
                        while (index < count) {
                            int step = stepCounter + 107;
                            stepState = step % 128;
                            // Both branches call the same helper by the same id and differ only in
                            // the values used to build it when the lookup is null.
                            if (step % 2 == 0) {
                                byte value = source[index];
                                byte decodedValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = onItemLoaded.bitmapToByteArray(1389978994);
                                    if (method == null) {
                                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                        char c = (char) (packedPosition < 0L ? -1
                                                : packedPosition == 0L ? 0 : 1);
                                        int second = TextUtils.indexOf("", "") + 3524;
                                        int third = 30 - (android.os.Process.myTid() >> 22);
                                        byte zero = (byte) 0;
                                        byte same = (byte) zero;
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, second, third,
                                                1083220448, false, unscrambleString(zero, same, (byte) same),
                                                new Class[]{int.class});
                                    }
                                    decodedValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break failure;
                                }
                                decoded[index] = decodedValue;
                                continue;
                            }
                            byte value = source[index];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = onItemLoaded.bitmapToByteArray(1389978994);
                                if (method == null) {
                                    char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int second = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3524;
                                    int third = 30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, second, third,
                                            1083220448, false, unscrambleString(zero, same, (byte) same),
                                            new Class[]{int.class});
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failure;
                            }
                            decoded[index] = decodedValue;
                            // Only this branch moves to the next byte.
                            index++;
                        }
                        source = decoded;
                    }
                    // With encodedBytes present the length comes from one byte, at an index given
                    // by a reflected helper; otherwise it comes from encodedShorts.
                    if (source != null) {
                        // For example, stepState 1 gives step 96, stepCounter 96, and the even
                        // case takes the XOR branch at 191.
                        int step = stepState + 95;
                        stepCounter = step % 128;
                        int value;
                        if (step % 2 != 0) {
                            byte[] table = encodedBytes;
                            int key = keyInt1;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = start;
                                Object method = onItemLoaded.bitmapToByteArray(-67778186);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char c = (char) (39666
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int second = 3276
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    int third = 47 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, second, third,
                                            -373551644, false, unscrambleString(zero, one, (byte) (one - 1)),
                                            new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failure;
                            }
                            value = (byte) (int) (table[position] & 0x5f5a52ba47b79c06L)
                                    >> (int) (keyInt2 - 6870895141527723014L);
                        } else {
                            byte[] table = encodedBytes;
                            int key = keyInt1;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = start;
                                Object method = onItemLoaded.bitmapToByteArray(-67778186);
                                if (method == null) {
                                    char c = (char) (ExpandableListView.getPackedPositionType(0L) + 39665);
                                    int second = 3275 - View.MeasureSpec.getSize(0);
                                    int third = 47 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, second, third,
                                            -373551644, false, unscrambleString(zero, one, (byte) (one - 1)),
                                            new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failure;
                            }
                            value = (byte) (int) (table[position] ^ 0x5f5a52ba47b79c06L)
                                    + (int) (keyInt2 ^ 0x5f5a52ba47b79c06L);
                        }
                        length = (byte) value;
                    } else {
                        // Index and value are both unmasked with XOR before the short is widened
                        // into the length.
                        length = (short) ((short) (int) (encodedShorts[start + (int) (keyInt1 ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (keyInt2 ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A zero or negative length skips decoding, and result[0] gets an empty string.
                if (length > 0) {
                    // Start of a backward read through the table; adjust adds one when the length
                    // came from the -1 path.
                    state.position = start + length - 2 + (int) (keyInt1 ^ 0x5f5a52ba47b79c06L) + (adjust != 1 ? 0 : 1);
                    int appendKey = keyInt3;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = appendKey;
                        args[1] = seed;
                        args[0] = state;
                        // A four-argument helper receives state and builder and returns the
                        // StringBuilder to extend; its output sets the first character in
                        // state.current.
                        Object cached = onItemLoaded.bitmapToByteArray(-1442059856);
                        appended = ((Method) (cached == null
                                ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                + 36046), ExpandableListView.getPackedPositionChild(0L) + 1129,
                                11 - ImageFormat.getBitsPerPixel(0), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failure;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Each later character is an offset from the previous one, so previous must be
                    // set before the loop.
                    state.previous = state.current;
                    // Builds an XOR-decoded copy of encodedBytes; the loop below reads the static
                    // table directly and unmasks each element itself.
                    byte[] source = encodedBytes;
                    if (source != null) {
                        int count = source.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            int step = stepState + 21;
                            stepCounter = step % 128;
                            int parity = step % 2;
                            decoded[index] = (byte) (int) (source[index] ^ 0x5f5a52ba47b79c06L);
                        }
                        source = decoded;
                    }
                    // Captured once, so every character in the loop comes from the same table.
                    int hasBytes = source != null ? 1 : 0;
                    state.count = 1;
                    // Starts at 1 because the first character is already appended, giving length
                    // characters in all.
                    while (state.count < length) {
                        if (hasBytes != 0) {
                            byte value = (byte) (int) (encodedBytes[state.position--] ^ 0x5f5a52ba47b79c06L);
                            // New char = previous + ((unit + delta) ^ mask); for example, previous
                            // 97, unit 5, delta -28 and mask 19 give byte -23, -23 ^ 19 = -6, so
                            // 91.
                            state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                        } else {
                            // The shorts path, used when encodedBytes is null, applies the same
                            // formula to 16-bit units.
                            short value = (short) (int) (encodedShorts[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a target's exception in InvocationTargetException, so the cause
            // is thrown when there is one and the original error otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Always throws; the return type only lets this be written as a throw statement.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a byte string of 1 - 3 * lengthSeed bytes, starting from 101 - 2 * stepSeed and
     * adding keyBytes entries from index 4 - 4 * indexSeed.
     */
    private static String unscrambleString(short lengthSeed, byte stepSeed, byte indexSeed) {
        int step = 101 - stepSeed * 2;
        byte[] bytes = keyBytes;
        int index = 4 - indexSeed * 4;
        int length = 1 - lengthSeed * 3;
        byte[] resultBytes = new byte[length];
        int n;
        // A null table gets a different start value and index; the loop itself reads it only when
        // more than one byte is needed.
        if (bytes == null) {
            int previousIndex = index;
            n = 0;
            index++;
            step = length + previousIndex;
        } else {
            n = 0;
        }
        while (true) {
            resultBytes[n] = (byte) step;
            // The check comes before the table read, so a one-byte result never touches keyBytes.
            if (++n == length) {
                // The deprecated String(byte[], int hibyte) constructor turns each byte into one
                // char with high byte 0.
                return new String(resultBytes, 0);
            }
            byte b = bytes[index];
            index++;
            step += b;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast a no-op, so the same Throwable is thrown unchanged while
        // the compiler treats it as unchecked.
        throw (T) thrown;
    }
}

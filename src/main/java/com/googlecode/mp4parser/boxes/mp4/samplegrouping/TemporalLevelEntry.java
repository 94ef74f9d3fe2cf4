/*
 * Models a sample-group entry that holds one flag, whether a level can be decoded independently.
 * `parse` reads the flag from the top bit of one byte, and `get` writes it back as a one-byte
 * buffer. The type code and the `toString` prefix are not literals. `decodeString` builds them at
 * run time: it maps a key alphabet through reflectively loaded methods, subtracts a shift derived
 * from `keyValue`, and fills a result array that callers intern. Every method advances shared
 * static counters modulo 128, and several branches depend on their parity. The static initializer
 * must call `initStatics` before `decodeString`, because the decoder reads `keyChars`, `keyValue`
 * and both order flags.
 */
package com.googlecode.mp4parser.boxes.mp4.samplegrouping;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import o.MediaControllerCompat;
import o.onItemLoaded;

public class TemporalLevelEntry extends GroupEntry {
/**
 * Set once in the static initializer to 107, the same increment the initializer then adds to
 * `stateB`.
 */
private static final int seedValue;

    
/**
 * Consulted only when `reverseOrder` is false: true selects decoding from the `chars` input, false
 * from the `ints` input. `initStatics` sets it true.
 */
private static boolean forwardOrder;
    
/**
 * Passed to a reflectively obtained int-to-int method, whose result is the shift subtracted from
 * every decoded character.
 */
private static int keyValue;
    
/**
 * Checked first by `decodeString`; when true, only the byte-array input is read and the `chars`
 * and `ints` inputs are ignored. `initStatics` sets it true and nothing here resets it, so every
 * call decodes from bytes.
 */
private static boolean reverseOrder;
    
/**
 * `stateA` to `stateD`, `cursorA` and `cursorB` start at 0 or 1 and are updated by adding a fixed
 * positive increment and reducing modulo 128, so each stays in 0..127. Their parity picks branches
 * in `decodeString`, `getType`, the setter, `get` and `toString`.
 */
private static int stateA;
    
private static int stateB;
    
private static int cursorB;
    
private static int stateC;
    
/**
 * Alphabet indexed by `decodeString`; when non-null, each entry is first mapped through a
 * reflectively resolved char function. It is assigned by `initStatics`.
 */
private static char[] keyChars;
    
private static int stateD;
    
private static int cursorA;
    
/**
 * Table whose entries `unpackString` adds into its running key, reading from index `offset*4+4`
 * onward.
 */
private static final byte[] lookupBytes = {};
    /**
     * Resolved once in the static initializer by `decodeString`, then interned.
     */
    public static final String TYPE;
    /**
     * The value `parse` and `get` carry through the byte stream, stored in bit 7 of a single byte.
     */
    private boolean levelIndependentlyDecodable;
    /**
     * Compared in `equals` and added into `hashCode`.
     */
    private short reserved;

    static {
        seedValue = 107; // 0x6b
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must precede the `decodeString` call below, which reads the alphabet, key and order
        // flags set here.
        initStatics();
        // Feeds the offset added to every byte value before it indexes the alphabet.
        final int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
        final byte[] data = {};
        final char[] keyChars = null;
        final Object[] temp = new Object[1];
        // Passing null for `chars` and `ints` works only because `reverseOrder` is true, so the
        // decoder reads just the byte array.
        decodeString(keyChars, data, null, bitsPerPixel + 128, temp);
        TYPE = ((String)temp[0]).intern();
        final int next = TemporalLevelEntry.stateB + 107;
        TemporalLevelEntry.stateA = next % 128;
        final int parity = next % 2;
    }

    // Decodes an obfuscated string and stores it in result[0]
    private static void decodeString(char[] chars, byte[] bytes, int[] ints, int offset, Object[] result) {
        // Every failure inside the labelled block breaks out to a shared tail. That tail unwraps
        // the cause when present and rethrows it unchecked through `rethrow`.
        try {
            final int temp2 = 2 % 2;
            // `mode` holds the loop bound and `position` the index. The byte and chars loops never
            // increment `position` themselves; they pass `state` twice to a reflectively invoked
            // method on each iteration.
            MediaControllerCompat state = new MediaControllerCompat();
            char[] alphabet = keyChars;
            Throwable failure;
            decode: {
                // Each reflective lookup first asks `bitmapToByteArray` for a method by numeric
                // id. Only when that returns null does it build one from a key, id, size and
                // parameter types computed from environment calls.
                if (alphabet != null) {
                    int next = cursorB + 17;
                    cursorA = next % 128;
                    int parity = next % 2;
                    int length = alphabet.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while (index < length) {
                        int step = cursorA + 97;
                        cursorB = step % 128;
                        // Both branches resolve the same id 357796806 and store the mapped char in
                        // `mapped[index]`. They differ only in the environment calls used for the
                        // fallback parameters and in whether `index` is advanced.
                        if (step % 2 == 0) {
                            char c = alphabet[index];
                            char decoded;
                            try {
                                Object[] args = {(int) c};
                                Object method = onItemLoaded.bitmapToByteArray(357796806);
                                if (method == null) {
                                    char key = (char) (TextUtils.indexOf("", '0') + 1);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int id = 2746 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    int size = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 67;
                                    byte zero = (byte) 0;
                                    byte count = zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, id, size, 119164756,
                                            false, unpackString(zero, count, (byte) (count + 1)), new Class[]{int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mapped[index] = decoded;
                            continue;
                        }
                        char c = alphabet[index];
                        char decoded;
                        try {
                            Object[] args = {(int) c};
                            Object method = onItemLoaded.bitmapToByteArray(357796806);
                            if (method == null) {
                                char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                int id = 2745 - View.resolveSize(0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int size = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 67;
                                byte zero = (byte) 0;
                                byte count = zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, id, size, 119164756, false,
                                        unpackString(zero, count, (byte) (count + 1)), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = decoded;
                        index++;
                    }
                    // Later steps index this mapped copy; `keyChars` itself is left unchanged.
                    alphabet = mapped;
                }
                // The shift is computed once per call and subtracted from every output character.
                int seed = keyValue;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = onItemLoaded.bitmapToByteArray(2128709367);
                    shift = (Integer) ((Method) (method == null
                            ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) Color.green(0),
                            (android.os.Process.myTid() >> 22) + 1187, TextUtils.indexOf("", "", 0) + 15, 1822966373,
                            false, "", new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // Byte path: the output is built back to front, so `output[i]` comes from
                // `bytes[length-1-i]` plus `offset`. With bytes {3, 5} and offset 2, `output[0]`
                // is `alphabet[7] - shift` and `output[1]` is `alphabet[5] - shift`.
                if (reverseOrder) {
                    int step = cursorA + 111;
                    cursorB = step % 128;
                    char[] output;
                    // On even parity the index starts at 1, so `output[0]` keeps the zero char.
                    if (step % 2 == 0) {
                        state.mode = bytes.length;
                        output = new char[state.mode];
                        state.position = 1;
                    } else {
                        state.mode = bytes.length;
                        output = new char[state.mode];
                        state.position = 0;
                    }
                    while (state.position < state.mode) {
                        output[state.position] = (char) (alphabet[bytes[state.mode - 1 - state.position] + offset] - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int id = (ViewConfiguration.getLongPressTimeout() >> 16) + 1490;
                                int size = 42 - Color.blue(0);
                                byte zero = (byte) 0;
                                byte count = zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, id, size, 1482362132, false,
                                        unpackString(zero, count, count), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    result[0] = new String(output);
                    return;
                }
                // Ints path: the same reversal, but `offset` is subtracted from each entry and the
                // loop advances `position` itself.
                if (!forwardOrder) {
                    state.mode = ints.length;
                    char[] output = new char[state.mode];
                    state.position = 0;
                    while (state.position < state.mode) {
                        int step = cursorB + 67;
                        cursorA = step % 128;
                        int parity = step % 2;
                        output[state.position] = (char) (alphabet[ints[state.mode - 1 - state.position] - offset] - shift);
                        state.position++;
                    }
                    result[0] = new String(output);
                    return;
                }
                // Chars path: the same reversal with `offset` subtracted, advancing through the
                // reflective call as the byte path does.
                state.mode = chars.length;
                char[] output = new char[state.mode];
                state.position = 0;
                while (true) {
                    if (state.position >= state.mode) {
                        result[0] = new String(output);
                        return;
                    }
                    output[state.position] = (char) (alphabet[chars[state.mode - 1 - state.position] - offset] - shift);
                    try {
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(1242745222);
                        if (method == null) {
                            char key = (char) Color.argb(0, 0, 0, 0);
                            int id = 1490 - KeyEvent.getDeadChar(0, 0);
                            int size = Gravity.getAbsoluteGravity(0, 0) + 42;
                            byte zero = (byte) 0;
                            byte count = zero;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, id, size, 1482362132, false,
                                    unpackString(zero, count, count), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
            }
            // Reached only through a break after a caught failure. A wrapped cause, such as the
            // one `Method.invoke` wraps in `InvocationTargetException`, is thrown in preference to
            // the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    private static String unpackString(int offset, short length, byte seed) {
        // Builds `length*2+1` bytes. The first is `seed*2+103`, and each later byte adds the next
        // `lookupBytes` entry, starting at index `offset*4+4`, to the running key. Offset 0,
        // length 0, seed 1 gives one byte of value 105 and reads no table entry.
        int keyOffset = offset * 4 + 4;
        int secretKey = seed * 2 + 103;
        byte[] keys = lookupBytes;
        int outputLength = length * 2 + 1;
        byte[] outputBytes = new byte[outputLength];
        int outputIndex;
        int baseIdx = 0;
        if (null == keys) {
            secretKey = outputLength + secretKey;
            keyOffset++;
            baseIdx = 0;
        }
        while (true) {
            outputIndex = baseIdx + 1;
            outputBytes[baseIdx] = (byte) secretKey;
            if (outputIndex == outputLength) {
                // The hibyte-0 `String` constructor turns each byte into a char whose high eight
                // bits are zero.
                return new String(outputBytes, 0);
            }
            secretKey += keys[keyOffset];
            keyOffset++;
            baseIdx = outputIndex;
        }
    }
    
    static void initStatics() {
        // With both flags true below, `decodeString` always takes its byte path.
        keyChars = new char[] { 
        };
        keyValue = 536432106;
        forwardOrder = true;
        reverseOrder = true;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a `throws` clause. The
        // `RuntimeException` return type lets callers write `throw rethrow(...)` so the compiler
        // sees the method end.
        throw (T) thrown;
    }
    
    @Override
    public String getType() {
        final int temp2 = 2 % 2;
        final int next = TemporalLevelEntry.stateC + 21;
        TemporalLevelEntry.stateD = next % 128;
        final int parity = next % 2;
        // The type code is decoded afresh on every call with offset `127 + Color.alpha(0)` and
        // interned; `TYPE` is not read.
        final byte[] data = {};
        final int temp3 = Color.alpha(0) + 127;
        final char[] keyChars = null;
        final Object[] temp = new Object[1];
        decodeString(keyChars, data, null, temp3, temp);
        final String intern = ((String)temp[0]).intern();
        final int temp4 = TemporalLevelEntry.stateD + 113;
        TemporalLevelEntry.stateC = temp4 % 128;
        if (temp4 % 2 != 0) {
            final int n2 = 24 / 0;
        }
        return intern;
    }
    
    public boolean isLevelIndependentlyDecodable() {
        final int temp2 = 2 % 2;
        final int next = TemporalLevelEntry.stateD + 93;
        final int current = TemporalLevelEntry.stateC = next % 128;
        final int parity = next % 2;
        // Returns the field as stored; the counter updates around it do not affect the result.
        final boolean levelIndependentlyDecodable = this.levelIndependentlyDecodable;
        final int after = current + 117;
        TemporalLevelEntry.stateD = after % 128;
        final int afterParity = after % 2;
        return levelIndependentlyDecodable;
    }
    
    public void setLevelIndependentlyDecodable(final boolean levelIndependentlyDecodable) {
        final int temp2 = 2 % 2;
        final int next = TemporalLevelEntry.stateC + 103;
        TemporalLevelEntry.stateD = next % 128;
        final int parity = next % 2;
        // Stores the flag that `get` will encode in the top bit.
        this.levelIndependentlyDecodable = levelIndependentlyDecodable;
        if (parity == 0) {
            final int temp3 = 11 / 0;
        }
    }
    
    @Override
    public void parse(final ByteBuffer byteBuffer) {
        final int temp16 = 2 % 2;
        final int next = TemporalLevelEntry.stateC + 123;
        TemporalLevelEntry.stateD = next % 128;
        final int parity = next % 2;
        byte b;
        // Only bit 7 of one byte is read, and the other seven bits are discarded. The buffer
        // position advances by exactly one byte, so the caller must supply at least one remaining
        // byte. 0xC0 gives true; 0x7F gives false.
        if ((byteBuffer.get() & 0x80) == 0x80) {
            final int step = TemporalLevelEntry.stateD + 81;
            TemporalLevelEntry.stateC = step % 128;
            final int stepParity = step % 2;
            b = 1;
        }
        else {
            final int step = TemporalLevelEntry.stateD + 43;
            TemporalLevelEntry.stateC = step % 128;
            final int stepParity = step % 2;
            b = 0;
        }
        this.levelIndependentlyDecodable = (b != 0);
    }
    
    @Override
    public ByteBuffer get() {
        final int temp16 = 2 % 2;
        final int next = TemporalLevelEntry.stateD + 115;
        TemporalLevelEntry.stateC = next % 128;
        ByteBuffer allocate;
        // Both parity branches produce the same one-byte buffer: 0x80 when the flag is set,
        // otherwise 0, which mirrors what `parse` reads.
        if (next % 2 != 0) {
            allocate = ByteBuffer.allocate(1);
            byte b = 0;
            if (this.levelIndependentlyDecodable) {
                final int stateD = TemporalLevelEntry.stateD + 99;
                TemporalLevelEntry.stateC = stateD % 128;
                final int parity = stateD % 2;
                b = (byte)128;
            }
            allocate.put(b);
        }
        else {
            allocate = ByteBuffer.allocate(1);
            byte b2 = 0;
            if (this.levelIndependentlyDecodable) {
                final int stateD2 = TemporalLevelEntry.stateD + 99;
                TemporalLevelEntry.stateC = stateD2 % 128;
                final int parity = stateD2 % 2;
                b2 = (byte)128;
            }
            allocate.put(b2);
        }
        ((Buffer) allocate).rewind();
        return allocate;
    }
    
    @Override
    public boolean equals(final Object o) {
        final int temp2 = 2 % 2;
        if (this == o) {
            return true;
        }
        // An exact class comparison rather than `instanceof` means a subclass instance never
        // equals an instance of this class.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final TemporalLevelEntry temporalLevelEntry = (TemporalLevelEntry)o;
        if (this.levelIndependentlyDecodable != temporalLevelEntry.levelIndependentlyDecodable) {
            final int next = TemporalLevelEntry.stateD + 23;
            final int current = TemporalLevelEntry.stateC = next % 128;
            final int parity = next % 2;
            final int after = current + 99;
            TemporalLevelEntry.stateD = after % 128;
            final int afterParity = after % 2;
            return false;
        }
        // `reserved` also takes part, so two entries with the same flag can still differ.
        if (this.reserved != temporalLevelEntry.reserved) {
            final int next = TemporalLevelEntry.stateC + 77;
            TemporalLevelEntry.stateD = next % 128;
            final int parity = next % 2;
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        final int temp16 = 2 % 2;
        final int next = TemporalLevelEntry.stateD + 3;
        final int current = TemporalLevelEntry.stateC = next % 128;
        final int parity = next % 2;
        // Matches `equals` by combining the same two fields. Flag true with `reserved` 0 gives 31;
        // flag false gives `reserved` alone.
        final int hash = (this.levelIndependentlyDecodable ? 1 : 0) * 31 + this.reserved;
        final int after = current + 55;
        TemporalLevelEntry.stateD = after % 128;
        final int afterParity = after % 2;
        return hash;
    }
    
    @Override
    public String toString() {
        final int temp2 = 2 % 2;
        final byte[] data = {};
        // The prefix is decoded with offset `127 - Gravity.getAbsoluteGravity(0, 0)` and interned,
        // then followed by the flag and a closing brace.
        final int value = Gravity.getAbsoluteGravity(0, 0);
        final int temp3 = 127 - value;
        final char[] keyChars = null;
        final Object[] temp4 = new Object[1];
        decodeString(keyChars, data, null, temp3, temp4);
        final String intern = ((String)temp4[0]).intern();
        final StringBuilder builder = new StringBuilder(intern);
        builder.append(this.levelIndependentlyDecodable);
        builder.append('}');
        final String string = builder.toString();
        final int next = TemporalLevelEntry.stateC + 63;
        TemporalLevelEntry.stateD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return string;
    }
}

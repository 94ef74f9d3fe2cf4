/*
 * Maps DRM system UUIDs to header implementation classes and builds a parsed header from a byte
 * buffer, using GenericHeader when no class is registered for the UUID. createFor looks up
 * uuidRegistry, creates an instance through its no-argument constructor, then calls parse on it.
 * toString and equals get their text from decodeString, which combines static seeds and tables
 * with results of methods that MethodCache resolves and invokes reflectively, and hands the string
 * back through a one-element array. Several static counters are rewritten on these paths as shared
 * state with no synchronization.
 */
package com.googlecode.mp4parser.boxes.piff;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.coremedia.iso.Hex;
import com.googlecode.mp4parser.contentprotection.GenericHeader;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import support.DecodeState;
import support.MethodCache;

/**
 * Base class for DRM specific protection headers; implementations are looked up by their system UUID.
 */
public abstract class ProtectionSpecificHeader {
    /**
     * Seeds and tables read by decodeString; each is XORed with the same long constant and
     * narrowed before use, so the raw stored values are never used directly.
     */
    private static int seedA;
    private static int seedB;
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int seedC;
    /**
     * Table that decodeName reads from; it is walked only when a requested name is longer than one
     * byte.
     */
    private static final byte[] emptyBytes = {};
    private static final int nameBase;
    /**
     * Counter pairs: each update adds a constant to one member and stores the result modulo 128 in
     * the other.
     */
    private static int decodeStateLow;
    private static int decodeStateHigh;
    private static int stateLow;
    private static int stateHigh;
    private static int initStateLow;
    private static int initStateHigh;
    /**
     * Public and mutable; nothing in this class adds entries, so lookups return null until callers
     * register classes.
     */
    public static Map<UUID, Class<? extends ProtectionSpecificHeader>> uuidRegistry;

    static {
        nameBase = 138;
        decodeStateLow = 0;
        decodeStateHigh = 1;
        stateLow = 0;
        stateHigh = 1;
        initStateLow = 0;
        initStateHigh = 1;
        // Seeds are set before the registry is created, so decodeString can run once static
        // initialization ends.
        initSeeds();
        uuidRegistry = new HashMap<>();
        // initStateLow is 0 here, so counter is 41 and initStateHigh becomes 41; 41 is odd, so the
        // branch below is not taken.
        int counter = initStateLow + 41;
        initStateHigh = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Resets the seeds and installs a new, empty byte table; any later call replaces the current
     * values.
     */
    static void initSeeds() {
        seedA = 1882277085;
        seedC = 1203215427;
        seedB = -39303385;
        byteTable = new byte[]{};
    }

    /**
     * Decodes an obfuscated string and stores it in result[0].
     */
    private static void decodeString(int key, int position, int lengthKey, short shift, byte mask, Object[] result) {
        // A Throwable from any reflective call is saved in failure and leaves the labeled block.
        // Its cause, if any, is rethrown, and the outer catch rethrows everything unchecked
        // through rethrowUnchecked.
        try {
            int parity = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthSeed = seedC;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSeed;
                    args[0] = lengthKey;
                    // The method cached under -67778186 takes two ints and returns an int; it
                    // yields the length here and a table index below. On a cache miss,
                    // MethodCache.loadMethod resolves it from arguments built with platform calls.
                    Object method = MethodCache.getCached(-67778186);
                    if (method == null) {
                        char loaderChar = (char) (KeyEvent.getDeadChar(0, 0) + 39665);
                        int loaderOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3275;
                        int loaderLength = ImageFormat.getBitsPerPixel(0) + 48;
                        byte nameLength = (byte) 0;
                        byte nameStart = (byte) (nameLength - 1);
                        method = MethodCache.loadMethod(loaderChar, loaderOffset, loaderLength, -373551644, false,
                                decodeName(nameLength, nameStart, (byte) (nameStart + 1)), new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int offset;
                // A length of -1 makes the offset depend on counter parity. With decodeStateHigh
                // still at its initial 1, counter is 58, which is even, so offset is 1.
                if (length == -1) {
                    int counter = decodeStateHigh + 57;
                    decodeStateLow = counter % 128;
                    if (counter % 2 == 0) {
                        offset = 1;
                    } else {
                        offset = 0;
                    }
                } else {
                    int counter = decodeStateLow + 99;
                    decodeStateHigh = counter % 128;
                    int counterParity = counter % 2;
                    offset = 0;
                }
                // A nonzero offset means the length is read again from a table instead of using
                // the value just computed.
                if (offset != 0) {
                    // Maps each byte through the cached one-int method into a new array; byteTable
                    // itself is left unchanged, and the copy only decides which branch follows.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte value = table[index];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodCache.getCached(1389978994);
                                if (method == null) {
                                    char loaderChar = (char) (TextUtils.indexOf("", '0') + 1);
                                    int loaderOffset = 3523 - TextUtils.indexOf("", '0');
                                    int loaderLength = View.resolveSize(0, 0) + 30;
                                    byte nameLength = (byte) 0;
                                    byte nameStart = (byte) (nameLength - 1);
                                    method = MethodCache.loadMethod(loaderChar, loaderOffset, loaderLength, 1083220448,
                                            false, decodeName(nameLength, nameStart, (byte) -nameStart), new Class[]{int.class});
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = decodedValue;
                        }
                        table = decoded;
                    }
                    // The entry is read from the raw byteTable at an index derived from position
                    // and seedA, then unmasked, offset by the unmasked seedC and narrowed to a
                    // byte.
                    if (table != null) {
                        int counter = decodeStateHigh + 1;
                        decodeStateLow = counter % 128;
                        int counterParity = counter % 2;
                        byte[] rawTable = byteTable;
                        int positionSeed = seedA;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = positionSeed;
                            args[0] = position;
                            Object method = MethodCache.getCached(-67778186);
                            if (method == null) {
                                char loaderChar = (char) (39665 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                int loaderOffset = 3275 - TextUtils.getOffsetAfter("", 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int loaderLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47;
                                byte nameLength = (byte) 0;
                                byte nameStart = (byte) (nameLength - 1);
                                method = MethodCache.loadMethod(loaderChar, loaderOffset, loaderLength, -373551644, false,
                                        decodeName(nameLength, nameStart, (byte) (nameStart + 1)), new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (seedC ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // Without a byte table, the same derivation reads shortTable and narrows
                        // to a short.
                        length = (short) ((short) (int) (shortTable[position + (int) (seedA ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (seedC ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A zero or negative length skips decoding, so result[0] receives an empty string.
                if (length > 0) {
                    // Start index for the backward walk through the table, derived from position,
                    // length, seedA and offset.
                    state.position = position + length - 2 + (int) (seedA ^ 0x5f5a52ba47b79c06L) + offset;
                    int appendSeed = seedB;
                    Object appended;
                    // The four-argument method gets the state, key, seedB and builder, sets
                    // state.currentChar, and returns the builder that the first character is
                    // appended to.
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = appendSeed;
                        args[1] = key;
                        args[0] = state;
                        Object cached = MethodCache.getCached(-1442059856);
                        appended = ((Method) (cached == null
                                ? MethodCache.loadMethod((char) (Color.red(0) + 36045),
                                1128 - View.getDefaultSize(0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 12,
                                -1203622622, false, "", new Class[]{Object.class, int.class, int.class, Object.class})
                                : cached)).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.currentChar);
                    state.previousChar = state.currentChar;
                    // Only whether the table is null matters from here on; the loop reads the
                    // static tables directly, not this copy.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L);
                        }
                        table = decoded;
                    }
                    int useByteTable = table != null ? 1 : 0;
                    state.index = 1;
                    // Reads the table backwards, decrementing state.position. Each character is
                    // the previous one plus ((value + shift) XOR mask); for example, a previous
                    // character of 65 with value 3, shift 0 and mask 0 gives 68.
                    while (state.index < length) {
                        if (useByteTable != 0) {
                            byte value = (byte) (int) (byteTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.index++;
                    }
                }
                String decodedString = builder.toString();
                int counter = decodeStateLow + 71;
                decodeStateHigh = counter % 128;
                if (counter % 2 == 0) {
                    int quotient = 5 / 0;
                    result[0] = decodedString;
                    return;
                }
                result[0] = decodedString;
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds length * 2 + 1 bytes. The first byte is base * 2 + 99, and each later byte adds the
     * next table entry to the running value. With length 0, only that first byte is written and
     * the table is never read.
     */
    private static String decodeName(byte length, short start, int base) {
        int value = base * 2 + 99;
        byte[] table = emptyBytes;
        int tableIndex = start + 4;
        int last = length * 2;
        byte[] name = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            value += last;
        } else {
            index = 0;
        }
        while (true) {
            name[index] = (byte) value;
            tableIndex++;
            if (index == last) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each
                // byte becomes the low eight bits of one char.
                return new String(name, 0);
            }
            index++;
            value += table[tableIndex];
        }
    }

    @Override
    public boolean equals(Object object) {
        int parity = 2 % 2;
        Object[] result = new Object[1];
        ProtectionSpecificHeader.decodeString(android.os.Process.getGidForName("") + 1172317523, Color.blue(0) - 931584219, -6 - (ViewConfiguration.getFadingEdgeLength() >> 16), ((short)(Color.green(0) - 122)), ((byte)(1 - ((byte)((ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1)))))), result);
        throw new RuntimeException(((String)result[0]).intern());
    }

    public static ProtectionSpecificHeader createFor(UUID uUID, ByteBuffer byteBuffer) {
        int parity = 2 % 2;
        // A raw Class lookup; an unregistered UUID gives null, which leads to the GenericHeader
        // fallback below.
        Class headerClass = uuidRegistry.get(uUID);
        ProtectionSpecificHeader header;
        if (headerClass != null) {
            int counter = stateHigh + 77;
            stateLow = counter % 128;
            int counterParity = counter % 2;
            try {
                // Class.newInstance needs an accessible no-argument constructor. Its two checked
                // reflection exceptions are wrapped in RuntimeException below.
                header = (ProtectionSpecificHeader) headerClass.newInstance();
            }
            catch(InstantiationException exception) {
                throw new RuntimeException(((Throwable)exception));
            }
            catch(IllegalAccessException exception) {
                Throwable cause = ((Throwable)exception);
                throw new RuntimeException(cause);
            }
            int nextCounter = stateHigh + 111;
            stateLow = nextCounter % 128;
            if (nextCounter % 2 != 0) {
                int quotient = 2 / 5;
            }
        } else {
            header = null;
        }

        // Every caller receives a non-null header, whether registered or generic.
        if(header == null) {
            header = new GenericHeader();
        }

        // Every returned header has been parsed, so callers never receive an unpopulated instance.
        header.parse(byteBuffer);
        return header;
    }

    /**
     * toString reads this buffer from index 0 up to its limit through a duplicate.
     */
    public abstract ByteBuffer getData();

    public abstract UUID getSystemId();

    public abstract void parse(ByteBuffer buffer);

    @Override
    public String toString() {
        int parity = 2 % 2;
        Object[] result = new Object[1];
        // The decoded string is the prefix placed before the hex digits.
        ProtectionSpecificHeader.decodeString(1172317488 - ((byte)((ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1)))), -931584157 + (ViewConfiguration.getJumpTapTimeout() >> 16), -39 - Color.red(0), ((short)(-106 - View.resolveSize(0, 0))), ((byte)Color.argb(0, 0, 0, 0)), result);
        StringBuilder builder = new StringBuilder(((String)result[0]).intern());
        // A duplicate shares content but has its own position and limit, so the rewind and get
        // below leave the position of the buffer returned by getData untouched.
        ByteBuffer data = this.getData().duplicate();
        ((Buffer) data).rewind();
        byte[] bytes = new byte[data.limit()];
        data.get(bytes);
        // Hex digits of every byte up to the limit are appended, followed by a closing brace.
        String text = builder.append(Hex.encodeHex(bytes)).append('}').toString();
        int counter = stateHigh + 5;
        stateLow = counter % 128;
        int counterParity = counter % 2;
        return text;
    }

    /**
     * T is erased, so the cast lets a checked throwable escape without a throws clause. Callers
     * write throw rethrowUnchecked(thrown) so the compiler sees that path end, although this
     * method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

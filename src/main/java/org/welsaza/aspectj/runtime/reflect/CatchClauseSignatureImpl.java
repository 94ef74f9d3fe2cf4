/*
 * Models the signature of a catch clause: the declaring type, the caught parameter type and the
 * parameter name, with the signature's own name produced by decodeName and handed to the
 * superclass with modifiers 0. The getters fill their fields lazily from inherited extract helpers
 * when the string constructor was used. createToString prefixes the type name with a decoded
 * string and closes it with ")". decodeString reshapes a key table through reflective calls found
 * in MethodCache, substitutes the input two characters at a time on a square grid, then XORs each
 * character. Every method advances shared static counters kept in the range 0 to 127.
 */
package org.welsaza.aspectj.runtime.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import support.CipherState;
import support.MethodCache;

import org.welsaza.aspectj.lang.reflect.CatchClauseSignature;

class CatchClauseSignatureImpl extends SignatureImpl implements CatchClauseSignature {

    /**
     * Caught exception type; stays null after the string constructor until getParameterType first
     * fills it.
     */
    Class parameterType;
    /**
     * Name of the caught parameter; filled lazily by getParameterName in the same way.
     */
    String parameterName;
    private static final int KEY_SEED = 130;
    /**
     * KEY_SEED - 130 gives a zero-length array; unpackBytes reads it only when asked for more than
     * one byte.
     */
    private static final byte[] EMPTY_BYTES = new byte[KEY_SEED - 130];
    /**
     * Builds a complete signature directly, so neither getter needs to extract anything; the
     * decoded name is interned before the superclass stores it.
     */
    CatchClauseSignatureImpl(Class declaringType, Class parameterType, String parameterName) {
        super(0, decodeName().intern(), declaringType);
        this.parameterType = parameterType;
        this.parameterName = parameterName;
    }

    /**
     * Leaves both fields null, so the getters later extract them from state held by the
     * superclass.
     */
    CatchClauseSignatureImpl(String s) {
        super(s);
    }

    @Override
    public Class getParameterType() {
        // The counter arithmetic below only updates cursorA and cursorB modulo 128 and has no
        // effect on the returned type.
        int i = 2 % 2;
        int step = cursorA + 7;
        int next = step % 128;
        cursorB = next;
        int parity = step % 2;
        // First call stores the result of extractType(3); later calls see a non-null field and
        // return it without extracting again.
        if (this.parameterType == null) {
            next += 5;
            cursorA = next % 128;
            int nextParity = next % 2;
            this.parameterType = extractType(3);
            int after = cursorA + 65;
            cursorB = after % 128;
            if (after % 2 == 0) {
                int filler = 4 % 4;
            }
        }
        return this.parameterType;
    }

    @Override
    public String getParameterName() {
        int i = 2 % 2;
        // Adding to cursorB and reducing modulo 128 keeps the shared counter within 0 to 127 for
        // the next caller.
        int step = cursorB + 105;
        int next = step % 128;
        cursorA = next;
        // Leaving this labelled block early skips extraction when parameterName is already set;
        // falling through reaches extractString(4).
        resolved: {
            if (step % 2 != 0) {
                String parameterName = this.parameterName;
                int filler = 39 / 0;
                if (parameterName != null) {
                    break resolved;
                }
            } else if (this.parameterName != null) {
                break resolved;
            }
            next += 25;
            cursorB = next % 128;
            int nextParity = next % 2;
            // Caches the extracted name so later calls take the break path.
            this.parameterName = extractString(4);
        }
        String str2 = this.parameterName;
        int after = cursorB + 85;
        cursorA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return str2;
    }

    @Override
    protected String createToString(StringMaker stringMaker) {
        int i = 2 % 2;
        // Empty text gives an offset of 0, so six characters are requested for the prefix.
        int length = 6 - TextUtils.getOffsetAfter("", 0);
        // For any double-tap timeout under 65536 ms the shift yields 0, so the offset is 73.
        byte offset = (byte) (73 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        Object[] decoded = new Object[1];
        decodeString(length, offset, new char[]{}, decoded);
        StringBuffer stringBuffer = new StringBuffer(((String) decoded[0]).intern());
        // The text is the decoded prefix, the type name formatted by stringMaker, then a closing
        // parenthesis; getParameterType is used so a lazily filled type is extracted first.
        String stringBuffer2 = stringBuffer.append(stringMaker.makeTypeName(getParameterType())).append(")").toString();
        int step = cursorA + 71;
        cursorB = step % 128;
        int parity = step % 2;
        return stringBuffer2;
    }

    /**
     * These four counters are static and shared by every instance and thread; each method steps
     * them and keeps them modulo 128.
     */
    private static int stateIndex;
    private static int stateCounter;
    private static int cursorA;
    private static int cursorB;
    /**
     * Key table that decodeString maps character by character before using it as a grid.
     */
    private static char[] keyChars;
    /**
     * Source of the grid size; decodeString maps it through the same reflective method as the
     * table.
     */
    private static char keyChar;


    static {
        // Resets the counters and key material once per class load; decodeString reads keyChars
        // and keyChar on every call.
        stateIndex = 0;
        stateCounter = 1;
        cursorA = 0;
        cursorB = 1;
        keyChars = new char[]{};
        keyChar = '\u3d45';
    }

    private static String decodeName() {
        Object[] decoded = new Object[1];
        // TextUtils.indexOf on two empty strings returns 0, so five characters are decoded.
        decodeString(TextUtils.indexOf("", "") + 5, (byte) (KeyEvent.getDeadChar(0, 0) + 62), new char[]{}, decoded);
        return (String) decoded[0];
    }

    // Decodes the key table, then substitutes the input character by character pair.
    private static void decodeString(int numSegments, byte offset, char[] segments, Object[] decodedSegments) {
        // Any failure in the labelled block is collected in failure and rethrown after it; the
        // outer catch rethrows everything through sneakyThrow so checked exceptions escape
        // undeclared.
        try {
            int unused = 2 % 2;
            // Carries the pair index plus the row and column of each character between this method
            // and the reflective helpers.
            CipherState keyBlock = new CipherState();
            char[] table = keyChars;
            Throwable failure;
            decoding: {
                // A null table skips the mapping and goes straight to the grid size.
                if (table != null) {
                    int start = stateCounter + 29;
                    stateIndex = start % 128;
                    int startParity = start % 2;
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    int position = 0;
                    while (position < length) {
                        int step = stateIndex + 39;
                        stateCounter = step % 128;
                        if (step % 2 == 0) {
                            char source = table[position];
                            char mapped;
                            try {
                                Object[] arguments = {(int) source};
                                // The method is resolved once and cached under this id; the lookup
                                // arguments are built only on a cache miss.
                                Object cached = MethodCache.getCached(84408676);
                                if (cached == null) {
                                    char lookupChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 64331);
                                    int lookupOffset = TextUtils.lastIndexOf("", '0') + 3448;
                                    float zero = PointF.length(0.0F, 0.0F);
                                    int lookupLength = (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 26;
                                    byte seed = (byte) 0;
                                    byte seedCopy = seed;
                                    cached = MethodCache.loadMethod(lookupChar, lookupOffset, lookupLength, 391003638,
                                            false, unpackBytes(seed, seedCopy, seedCopy), new Class[]{int.class});
                                }
                                // The reflective call takes the character as an int and returns
                                // the mapped Character.
                                mapped = (Character) ((Method) cached).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            decodedTable[position] = mapped;
                            position %= 0;
                            continue;
                        }
                        char source = table[position];
                        char mapped;
                        try {
                            Object[] arguments = {(int) source};
                            Object cached = MethodCache.getCached(84408676);
                            if (cached == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char lookupChar = (char) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 64329);
                                int lookupOffset = 3447 - TextUtils.indexOf("", "", 0, 0);
                                int lookupLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 26;
                                byte seed = (byte) 0;
                                byte seedCopy = seed;
                                cached = MethodCache.loadMethod(lookupChar, lookupOffset, lookupLength, 391003638, false,
                                        unpackBytes(seed, seedCopy, seedCopy), new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) cached).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        decodedTable[position] = mapped;
                        position++;
                    }
                    // Later lookups index into the mapped table, not keyChars itself.
                    table = decodedTable;
                }
                char keySource = keyChar;
                char gridSize;
                try {
                    Object[] arguments = {(int) keySource};
                    Object cached = MethodCache.getCached(84408676);
                    if (cached == null) {
                        char lookupChar = (char) (64329 - TextUtils.indexOf("", '0'));
                        int lookupOffset = 3447 - TextUtils.indexOf("", "", 0, 0);
                        int lookupLength = 26 - Color.red(0);
                        byte seed = (byte) 0;
                        byte seedCopy = seed;
                        cached = MethodCache.loadMethod(lookupChar, lookupOffset, lookupLength, 391003638, false,
                                unpackBytes(seed, seedCopy, seedCopy), new Class[]{int.class});
                    }
                    // gridSize is the side of the square grid, so a cell index is row * gridSize +
                    // column.
                    gridSize = (Character) ((Method) cached).invoke(null, arguments);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                // With an odd count the final character has no partner and is only shifted by
                // offset; for 5 characters pairLength is 4 and result[4] = segments[4] - offset.
                char[] result = new char[numSegments];
                int pairLength;
                if (numSegments % 2 != 0) {
                    pairLength = numSegments - 1;
                    result[pairLength] = (char) (segments[pairLength] - offset);
                } else {
                    pairLength = numSegments;
                }
                if (pairLength > 1) {
                    int step = stateIndex + 107;
                    stateCounter = step % 128;
                    int parity = step % 2;
                    keyBlock.index = 0;
                    // Walks the input two characters at a time; keyBlock.index always points at
                    // the first of a pair.
                    while (keyBlock.index < pairLength) {
                        keyBlock.first = segments[keyBlock.index];
                        keyBlock.second = segments[keyBlock.index + 1];
                        // A pair of equal characters bypasses the grid and is only shifted by
                        // offset.
                        if (keyBlock.first == keyBlock.second) {
                            result[keyBlock.index] = (char) (keyBlock.first - offset);
                            result[keyBlock.index + 1] = (char) (keyBlock.second - offset);
                        } else {
                            int computedColumn;
                            try {
                                // The helper receives keyBlock and gridSize in this fixed order,
                                // matching the parameter types given to loadMethod below.
                                Object[] arguments = new Object[13];
                                arguments[12] = keyBlock;
                                arguments[11] = (int) gridSize;
                                arguments[10] = keyBlock;
                                arguments[9] = keyBlock;
                                arguments[8] = (int) gridSize;
                                arguments[7] = keyBlock;
                                arguments[6] = keyBlock;
                                arguments[5] = (int) gridSize;
                                arguments[4] = keyBlock;
                                arguments[3] = keyBlock;
                                arguments[2] = (int) gridSize;
                                arguments[1] = keyBlock;
                                arguments[0] = keyBlock;
                                Object cached = MethodCache.getCached(-695835334);
                                if (cached == null) {
                                    float zero = PointF.length(0.0F, 0.0F);
                                    char lookupChar = (char) (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int lookupOffset = 2746 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    int lookupLength = 66 - ImageFormat.getBitsPerPixel(0);
                                    byte seed = (byte) 0;
                                    byte seedCopy = seed;
                                    cached = MethodCache.loadMethod(lookupChar, lookupOffset, lookupLength, -993025624,
                                            false, unpackBytes(seed, seedCopy, (byte) (seedCopy + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                computedColumn = (Integer) ((Method) cached).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                // Reflection wraps errors raised by the target, so the underlying
                                // cause is thrown when present.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // A result equal to the second character's column selects this case,
                            // where a second helper supplies the first cell index.
                            if (computedColumn == keyBlock.secondColumn) {
                                int matchStep = stateIndex + 103;
                                stateCounter = matchStep % 128;
                                int matchParity = matchStep % 2;
                                int firstIndex;
                                try {
                                    Object[] arguments = new Object[11];
                                    arguments[10] = keyBlock;
                                    arguments[9] = (int) gridSize;
                                    arguments[8] = keyBlock;
                                    arguments[7] = (int) gridSize;
                                    arguments[6] = (int) gridSize;
                                    arguments[5] = keyBlock;
                                    arguments[4] = keyBlock;
                                    arguments[3] = (int) gridSize;
                                    arguments[2] = (int) gridSize;
                                    arguments[1] = keyBlock;
                                    arguments[0] = keyBlock;
                                    Object cached = MethodCache.getCached(1183072190);
                                    if (cached == null) {
                                        cached = MethodCache.loadMethod((char) TextUtils.getCapsMode("", 0, 0),
                                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 642,
                                                74 - Color.argb(0, 0, 0, 0), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) cached).invoke(null, arguments);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                // The second cell is read from keyBlock's current row and column
                                // after the helper returns.
                                int secondIndex = keyBlock.secondRow * gridSize + keyBlock.secondColumn;
                                result[keyBlock.index] = table[firstIndex];
                                result[keyBlock.index + 1] = table[secondIndex];
                            } else if (keyBlock.firstRow == keyBlock.secondRow) {
                                keyBlock.firstColumn = (keyBlock.firstColumn + gridSize - 1) % gridSize;
                                keyBlock.secondColumn = (keyBlock.secondColumn + gridSize - 1) % gridSize;
                                int firstIndex = keyBlock.firstRow * gridSize + keyBlock.firstColumn;
                                int secondIndex = keyBlock.secondRow * gridSize + keyBlock.secondColumn;
                                result[keyBlock.index] = table[firstIndex];
                                result[keyBlock.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = keyBlock.firstRow * gridSize + keyBlock.secondColumn;
                                int secondIndex = keyBlock.secondRow * gridSize + keyBlock.firstColumn;
                                result[keyBlock.index] = table[firstIndex];
                                result[keyBlock.index + 1] = table[secondIndex];
                            }
                        }
                        // Moves to the next pair and steps the shared counters once per pair.
                        keyBlock.index += 2;
                        int endStep = stateCounter + 113;
                        stateIndex = endStep % 128;
                        int endParity = endStep % 2;
                    }
                }
                // The XOR runs over every position, including an unpaired last character.
                for (int position = 0; position < numSegments; position++) {
                    result[position] ^= 0x359a;
                }
                // Callers read the decoded text from slot 0 of the array they pass in.
                decodedSegments[0] = new String(result);
                return;
            }
            // Reached only by breaking out of the decoding block, so failure is always set here.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Expands a byte sequence into a String of count * 2 + 1 characters, starting from base + 115
     * and subtracting successive bytes of data from position start * 3 + 4 onward.
     */
    private static String unpackBytes(short count, byte start, short base) {
        byte[] data = EMPTY_BYTES;
        int last = count * 2;
        int value = base + 115;
        int position = start * 3 + 4;
        byte[] result = new byte[last + 1];
        int index;
        // data is the non-null EMPTY_BYTES, so only the else branch runs here.
        if (data == null) {
            int next = position;
            next++;
            index = 0;
            value = -position + last;
            position = next;
        } else {
            index = 0;
        }
        // With count 0, last is 0, so the loop stores base + 115 once and returns before reading
        // data.
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // This String constructor uses 0 as the high byte, so each byte becomes a
                // character from 0 to 255.
                return new String(result, 0);
            }
            index++;
            byte delta = data[position];
            position++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

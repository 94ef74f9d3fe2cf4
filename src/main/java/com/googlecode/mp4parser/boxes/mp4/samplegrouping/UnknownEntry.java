/*
 * Holds the raw payload of a sample-group entry as a ByteBuffer, tagged with the type string given
 * at construction. parse and setContent store a rewound duplicate of the incoming buffer, get
 * hands out further duplicates, and equals and hashCode compare the stored buffer's remaining
 * bytes. toString builds a prefix through decodeChars, which maps characters through static
 * methods found by MethodLookup and invoked by reflection, then runs a pairwise grid substitution.
 * The counters stateA, stateB, counterA and counterB are static, so every instance and every call
 * updates the same values, and their parity picks branches.
 */
package com.googlecode.mp4parser.boxes.mp4.samplegrouping;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.Hex;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import decoding.CipherState;
import decoding.MethodLookup;

/**
 * Content must be set through parse or setContent before get, toString or equals reads it, because
 * content starts as null.
 */
public class UnknownEntry extends GroupEntry {
    /**
     * Byte deltas that decodeString adds one by one to build its output bytes.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 156;
    // Rolling counters that only drive control-flow noise.
    private static int counterA = 0;
    /**
     * Always kept in 0..127 because each update stores a non-negative sum modulo 128.
     */
    private static int counterB = 1;
    /**
     * Written by getContent, parse, toString, equals and hashCode, and read by setContent, get and
     * hashCode, so one instance's calls change another's branch choices.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Alphabet for the grid lookups in decodeChars. Each call maps a fresh copy, so this array
     * itself is never changed.
     */
    private static char[] keyChars = {};
    /**
     * Seed that decodeChars passes through the same reflected method to get the grid size.
     */
    private static char keyChar = 15682;
    /**
     * Shares its bytes with the buffer it was duplicated from, but has its own position and limit,
     * reset to position zero when stored.
     */
    private ByteBuffer content;
    private String type;

    /**
     * Only the type is set, so content stays null until parse or setContent runs.
     */
    public UnknownEntry(String type2) {
        this.type = type2;
    }

    @Override
    public String getType() {
        int unused = 2 % 2;
        int next = stateB + 117;
        stateA = next % 128;
        int parity = next % 2;
        String type = this.type;
        if (parity != 0) {
            int crash = 58 / 0;
        }
        return type;
    }

    /**
     * Returns the stored buffer itself, not a duplicate as get does. A caller that moves its
     * position changes the remaining bytes that equals and hashCode compare.
     */
    public ByteBuffer getContent() {
        int unused = 2 % 2;
        int counter = stateB;
        int next = counter + 9;
        stateA = next % 128;
        int parity = next % 2;
        ByteBuffer byteBuffer = this.content;
        int next2 = counter + 33;
        stateA = next2 % 128;
        int parity2 = next2 % 2;
        return byteBuffer;
    }

    public void setContent(ByteBuffer appendedContent) {
        int unused = 2 % 2;
        int next = stateA + 43;
        stateB = next % 128;
        int parity = next % 2;
        // Duplicating keeps the caller's position untouched, and rewinding makes the stored view
        // start at zero. For example, a buffer at position 5 with limit 20 is stored with position
        // 0 and limit 20, so the 5 bytes already read are included again. Calling rewind through
        // Buffer and casting back yields a ByteBuffer.
        this.content = (ByteBuffer) ((Buffer) appendedContent.duplicate()).rewind();
        int next2 = stateA + 57;
        stateB = next2 % 128;
        int parity2 = next2 % 2;
    }

    @Override
    public void parse(ByteBuffer byteBuffer) {
        int unused = 2 % 2;
        int next = stateB + 99;
        stateA = next % 128;
        int parity = next % 2;
        // Same storage rule as setContent: the bytes are shared, and the stored view starts at
        // position zero with the caller's limit.
        this.content = (ByteBuffer) ((Buffer) byteBuffer.duplicate()).rewind();
        if (parity != 0) {
            throw null;
        }
    }

    @Override
    public ByteBuffer get() {
        int unused = 2 % 2;
        int next = stateA + 121;
        stateB = next % 128;
        ByteBuffer byteBuffer;
        if (next % 2 == 0) {
            byteBuffer = this.content.duplicate();
            int crash = 84 / 0;
        } else {
            // Each call returns a new view with its own position and limit, so readers don't
            // disturb each other. Writes through it still reach the shared bytes.
            byteBuffer = this.content.duplicate();
        }
        int next2 = stateA + 99;
        stateB = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return byteBuffer;
    }

    @Override
    public String toString() {
        int unused = 2 % 2;
        // Rewinding the duplicate dumps every byte from zero to the limit, whatever the stored
        // buffer's position is, without moving that position.
        ByteBuffer duplicate = this.content.duplicate();
        ((Buffer) duplicate).rewind();
        // Sized to the limit, so after the rewind get fills it completely.
        byte[] bytes = new byte[duplicate.limit()];
        duplicate.get(bytes);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The sign of the packed position gives -1, 0 or 1, so the length passed to decodeChars is
        // 21, 22 or 23.
        int encodedLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 22;
        // The packed colour of four zero components is 0, so the shift works out to 61.
        byte shift = (byte) (Color.argb(0, 0, 0, 0) + 61);
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeChars(encodedLength, shift, encoded, result);
        // Interning returns the canonical String instance for the decoded prefix.
        String prefix = ((String) result[0]).intern();
        // The output is the decoded prefix, then the hex text of every content byte, then a
        // closing brace.
        String text = new StringBuilder(prefix).append(Hex.encodeHex(bytes)).append('}').toString();
        int next = stateB + 103;
        stateA = next % 128;
        int parity = next % 2;
        return text;
    }

    @Override
    public boolean equals(Object obj) {
        int unused = 2 % 2;
        if (this == obj) {
            int next = stateB + 43;
            stateA = next % 128;
            int parity = next % 2;
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an UnknownEntry.
        if (obj != null && getClass() == obj.getClass()) {
            UnknownEntry unknownEntry = (UnknownEntry) obj;
            ByteBuffer byteBuffer = this.content;
            ByteBuffer byteBuffer2 = unknownEntry.content;
            // ByteBuffer.equals compares only the remaining elements, so two entries with the same
            // bytes differ if one buffer's position was moved through getContent.
            if (byteBuffer != null) {
                int next = stateB + 75;
                stateA = next % 128;
                if (next % 2 != 0) {
                    byteBuffer.equals(byteBuffer2);
                    throw null;
                }
                if (byteBuffer.equals(byteBuffer2)) {
                    return true;
                }
            } else if (byteBuffer2 == null) {
                // Two entries whose contents are both null count as equal.
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int unused = 2 % 2;
        int counter = stateA;
        int next = counter + 25;
        stateB = next % 128;
        int parity = next % 2;
        ByteBuffer byteBuffer = this.content;
        int hashCode;
        if (byteBuffer != null) {
            // ByteBuffer.hashCode depends only on the remaining elements, which matches the rule
            // equals uses.
            hashCode = byteBuffer.hashCode();
        } else {
            counter += 65;
            stateB = counter % 128;
            if (counter % 2 == 0) {
                int filler = 4 % 2;
            }
            // A null content hashes to 0, matching equals, which treats two null contents as
            // equal.
            hashCode = 0;
        }
        int next2 = stateA + 7;
        stateB = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return hashCode;
    }

    // Decodes an obfuscated string with a digraph grid cipher and stores it in result[0].
    private static void decodeChars(int len, byte eoff, char[] entry, Object[] result) {
        try {
            int unused = 2 % 2;
            // The same state object goes to every reflected helper below. It carries the current
            // pair index and the row and column fields read after those calls.
            CipherState cipherState = new CipherState();
            char[] alphabet = keyChars;
            Throwable failure;
            decode: {
                // When keyChars is null, the mapping is skipped and alphabet stays null.
                if (alphabet != null) {
                    int next = counterA + 121;
                    counterB = next % 128;
                    int alphabetLength;
                    char[] mappedAlphabet;
                    int index;
                    if (next % 2 == 0) {
                        alphabetLength = alphabet.length;
                        mappedAlphabet = new char[alphabetLength];
                        index = 1;
                    } else {
                        alphabetLength = alphabet.length;
                        mappedAlphabet = new char[alphabetLength];
                        index = 0;
                    }
                    // Each alphabet character is passed as an int to a static method. The cached
                    // lookup by id is tried first, and resolveMethod runs only when the cache
                    // returns null.
                    while (index < alphabetLength) {
                        int step = counterA + 79;
                        counterB = step % 128;
                        if (step % 2 == 0) {
                            char current = alphabet[index];
                            char mapped;
                            try {
                                Object[] args = {(int) current};
                                Object method = MethodLookup.getCachedMethod(84408676);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char lookupKey = (char) (64330
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                    int lookupOffset = MotionEvent.axisFromString("") + 3448;
                                    int lookupLength = (android.os.Process.myPid() >> 22) + 26;
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = MethodLookup.resolveMethod(lookupKey, lookupOffset, lookupLength,
                                            391003638, false, decodeString(zero, minusOne, (byte) -minusOne),
                                            new Class[]{int.class});
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Any lookup or invoke failure leaves the labelled block with the
                                // throwable stored. It is unwrapped and rethrown after the block.
                                failure = thrown;
                                break decode;
                            }
                            mappedAlphabet[index] = mapped;
                            continue;
                        }
                        char current = alphabet[index];
                        char mapped;
                        try {
                            Object[] args = {(int) current};
                            Object method = MethodLookup.getCachedMethod(84408676);
                            if (method == null) {
                                char lookupKey = (char) (64330 - Color.alpha(0));
                                int lookupOffset = 3446 - TextUtils.indexOf("", '0', 0);
                                int lookupLength = TextUtils.getTrimmedLength("") + 26;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = MethodLookup.resolveMethod(lookupKey, lookupOffset, lookupLength, 391003638,
                                        false, decodeString(zero, minusOne, (byte) -minusOne), new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mappedAlphabet[index] = mapped;
                        index++;
                    }
                    // Later index lookups read this mapped copy, not keyChars.
                    alphabet = mappedAlphabet;
                }
                char seed = keyChar;
                char gridSize;
                try {
                    Object[] args = {(int) seed};
                    Object method = MethodLookup.getCachedMethod(84408676);
                    if (method == null) {
                        char lookupKey = (char) (Color.red(0) + 64330);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int lookupOffset = 3448 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int lookupLength = 26
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = MethodLookup.resolveMethod(lookupKey, lookupOffset, lookupLength, 391003638, false,
                                decodeString(zero, minusOne, (byte) -minusOne), new Class[]{int.class});
                    }
                    // gridSize is both the row width and the column count. A row r and column c
                    // map to alphabet index r * gridSize + c.
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown in its place.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                char[] output = new char[len];
                int pairEnd;
                // With an odd length the last character has no partner and is only shifted by
                // eoff. For len 5, pairEnd is 4, output[4] is entry[4] - eoff, and the pairs are
                // (0,1) and (2,3).
                if (len % 2 != 0) {
                    pairEnd = len - 1;
                    output[pairEnd] = (char) (entry[pairEnd] - eoff);
                } else {
                    pairEnd = len;
                }
                // A length below 2 has no pairs, so only the final XOR pass runs.
                if (pairEnd > 1) {
                    cipherState.index = 0;
                    while (cipherState.index < pairEnd) {
                        cipherState.firstChar = entry[cipherState.index];
                        cipherState.secondChar = entry[cipherState.index + 1];
                        // A pair of identical characters skips the grid and is just shifted by
                        // eoff.
                        if (cipherState.firstChar == cipherState.secondChar) {
                            output[cipherState.index] = (char) (cipherState.firstChar - eoff);
                            output[cipherState.index + 1] = (char) (cipherState.secondChar - eoff);
                        } else {
                            int firstColumnCheck;
                            try {
                                // Slots follow the parameter types given to resolveMethod: the
                                // state object in each Object slot and gridSize in each int slot.
                                Object[] args = new Object[13];
                                args[12] = cipherState;
                                args[11] = (int) gridSize;
                                args[10] = cipherState;
                                args[9] = cipherState;
                                args[8] = (int) gridSize;
                                args[7] = cipherState;
                                args[6] = cipherState;
                                args[5] = (int) gridSize;
                                args[4] = cipherState;
                                args[3] = cipherState;
                                args[2] = (int) gridSize;
                                args[1] = cipherState;
                                args[0] = cipherState;
                                Object method = MethodLookup.getCachedMethod(-695835334);
                                if (method == null) {
                                    char lookupKey = (char) View.MeasureSpec.getSize(0);
                                    int lookupOffset = Color.rgb(0, 0, 0) + 16779961;
                                    int lookupLength = 67 - Gravity.getAbsoluteGravity(0, 0);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = MethodLookup.resolveMethod(lookupKey, lookupOffset, lookupLength,
                                            -993025624, false, decodeString(zero, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                firstColumnCheck = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // Same-column case: a second helper supplies the first index, and the
                            // second index is computed directly. With gridSize 5, secondRow 2 and
                            // secondColumn 3, secondIndex is 2 * 5 + 3 = 13.
                            if (firstColumnCheck == cipherState.secondColumn) {
                                int next = counterA + 83;
                                counterB = next % 128;
                                int parity = next % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = cipherState;
                                    args[9] = (int) gridSize;
                                    args[8] = cipherState;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = cipherState;
                                    args[4] = cipherState;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = cipherState;
                                    args[0] = cipherState;
                                    Object method = MethodLookup.getCachedMethod(1183072190);
                                    if (method == null) {
                                        method = MethodLookup.resolveMethod((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                                + 1), (ViewConfiguration.getTouchSlop() >> 8) + 642,
                                                Gravity.getAbsoluteGravity(0, 0) + 74, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = cipherState.secondRow * gridSize + cipherState.secondColumn;
                                output[cipherState.index] = alphabet[firstIndex];
                                output[cipherState.index + 1] = alphabet[secondIndex];
                            } else if (cipherState.firstRow == cipherState.secondRow) {
                                int next = counterB + 91;
                                counterA = next % 128;
                                int parity = next % 2;
                                // Adding gridSize - 1 before the modulo moves one column left
                                // without going negative. With gridSize 5, column 0 becomes (0 +
                                // 4) % 5 = 4, and column 3 becomes 2.
                                cipherState.firstColumn = (cipherState.firstColumn + gridSize - 1) % gridSize;
                                cipherState.secondColumn = (cipherState.secondColumn + gridSize - 1) % gridSize;
                                int firstIndex = cipherState.firstRow * gridSize + cipherState.firstColumn;
                                int secondIndex = cipherState.secondRow * gridSize + cipherState.secondColumn;
                                output[cipherState.index] = alphabet[firstIndex];
                                output[cipherState.index + 1] = alphabet[secondIndex];
                            } else {
                                // Rectangle case: each character keeps its row and takes the
                                // other's column. With gridSize 5, first at (1,2) and second at
                                // (3,4), the indices are 1 * 5 + 4 = 9 and 3 * 5 + 2 = 17.
                                int firstIndex = cipherState.firstRow * gridSize + cipherState.secondColumn;
                                int secondIndex = cipherState.secondRow * gridSize + cipherState.firstColumn;
                                output[cipherState.index] = alphabet[firstIndex];
                                output[cipherState.index + 1] = alphabet[secondIndex];
                            }
                        }
                        cipherState.index += 2;
                    }
                }
                for (int i = 0; i < len; i++) {
                    // The XOR runs last, over every position, including the shifted and unpaired
                    // ones.
                    output[i] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Reached only after a break from the labelled block. The cause is unwrapped just as
            // for the gridSize lookup.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Checked throwables leave this method unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The output length is 1 - 4 * count, so count must be zero or negative. A positive count
     * gives a negative array size and throws NegativeArraySizeException.
     */
    private static String decodeString(int count, byte offset, int base) {
        int tableIndex = offset + 4;
        int value = 116 - base;
        byte[] table = decodeTable;
        int scaled = count * 4;
        // For count -n the array holds 4n + 1 bytes, and the loop reads table entries from offset
        // + 5 through offset + 4n + 4.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        // This adjustment adds last, which is 0 when count is 0.
        if (table == null) {
            value = last + value;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            tableIndex++;
            // With count 0, last is 0, so only the first byte is written and the method returns
            // before reading the table.
            if (index == last) {
                // The high-byte constructor with 0 maps each byte to a char in 0..255.
                return new String(bytes, 0);
            }
            value += table[tableIndex];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is. The
        // declared return type lets callers write throw sneakyThrow(...), but the method never
        // returns.
        throw (T) thrown;
    }
}

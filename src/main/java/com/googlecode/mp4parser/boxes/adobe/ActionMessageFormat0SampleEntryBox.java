/*
 * Describes a sample entry box made of six reserved bytes, a 16-bit data reference index and child
 * boxes. The static block must call initDecodeState before decoding TYPE, because decodeText reads
 * the table, key and flags it sets. The constructor passes the decoded sample type to the
 * superclass. parse reads the reserved bytes and the index, then hands the remaining bytes to
 * initContainer. getBox writes the header, the reserved bytes and the index, then the children.
 * getSize adds the children's size to these fields and the header. decodeText maps each input
 * index through a char table and subtracts a key value, reading the input from last to first.
 */
package com.googlecode.mp4parser.boxes.adobe;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.BoxParser;
import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.coremedia.iso.boxes.sampleentry.AbstractSampleEntry;
import com.googlecode.mp4parser.DataSource;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

import helpers.IndexDecodeState;
import helpers.ReflectionCache;

public class ActionMessageFormat0SampleEntryBox extends AbstractSampleEntry {
    private static final byte[] tableBytes = {};
    private static final int byteMask = 0x85;
    private static int sequenceIndex = 0;
    private static int sequenceNext = 1;
    private static int stateC = 0;
    private static int stateA = 1;
    private static int stateD = 0;
    private static int stateB = 1;
    /**
     * Picks the byte-array branch of decodeText; set only by initDecodeState.
     */
    private static boolean reverseFlag;
    /**
     * Picks the char-array branch of decodeText, consulted only when reverseFlag is false.
     */
    private static boolean offsetFlag;
    /**
     * Lookup table indexed by decoded input values; decodeText replaces each entry through a
     * helper before use.
     */
    private static char[] tableChars;
    /**
     * Key passed through a helper to yield the value subtracted from every output char.
     */
    private static int tableOffset;
    public static final String TYPE;

    static {
        // Has to run before createType, or decodeText would see a null table and false flags.
        initDecodeState();
        TYPE = createType();
        int counter = stateA + 109;
        stateC = counter % 128;
        int parity = counter % 2;
    }

    public ActionMessageFormat0SampleEntryBox() {
        super(createSampleType());
    }

    private static String createType() {
        byte[] bytesIn = {};
        Object[] decoded = new Object[1];
        // getPackedPositionType(0L) is 0, so the offset is 127.
        decodeText(null, bytesIn, null, ExpandableListView.getPackedPositionType(0L) + 127, decoded);
        return ((String) decoded[0]).intern();
    }

    private static String createSampleType() {
        byte[] bytesIn = {};
        Object[] decoded = new Object[1];
        // Color.alpha(0) is 0, so this offset is also 127.
        decodeText(null, bytesIn, null, 127 - Color.alpha(0), decoded);
        return ((String) decoded[0]).intern();
    }

    @Override
    public void parse(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser) {
        try {
            int i = 2 % 2;
            int counter = stateD + 31;
            stateB = counter % 128;
            long position;
            if (counter % 2 == 0) {
                ByteBuffer bb = ByteBuffer.allocate(7);
                dataSource.read(bb);
                ((Buffer) bb).position(115);
                this.dataReferenceIndex = IsoTypeReader.readUInt16(bb);
                position = contentSize % 8L;
            } else {
                // The first 8 bytes are six reserved bytes and then a big-endian uint16 data
                // reference index, which starts at position 6.
                ByteBuffer bb = ByteBuffer.allocate(8);
                dataSource.read(bb);
                ((Buffer) bb).position(6);
                this.dataReferenceIndex = IsoTypeReader.readUInt16(bb);
                // What remains after those 8 bytes is child boxes, which initContainer parses.
                position = contentSize - 8L;
            }
            initContainer(dataSource, position, boxParser);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void getBox(WritableByteChannel writableByteChannel) {
        try {
            int i = 2 % 2;
            int counter = stateB + 77;
            stateD = counter % 128;
            int parity = counter % 2;
            // getHeader supplies the size and type that getSize works out.
            writableByteChannel.write(getHeader());
            ByteBuffer reservedAndDataReferenceIndex = ByteBuffer.allocate(8);
            ((Buffer) reservedAndDataReferenceIndex).position(6);
            IsoTypeWriter.writeUInt16(reservedAndDataReferenceIndex, this.dataReferenceIndex);
            // Rewinding makes the whole 8 bytes go out, not the empty remainder after the index.
            writableByteChannel.write((ByteBuffer) ((Buffer) reservedAndDataReferenceIndex).rewind());
            // Child boxes follow the fixed fields, matching the layout parse reads.
            writeContainer(writableByteChannel);
            int counter2 = stateB + 119;
            stateD = counter2 % 128;
            if (counter2 % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public long getSize() {
        int i = 2 % 2;
        // The 8 added bytes are the reserved bytes and the data reference index.
        long size = getContainerSize() + 8L;
        if (!this.largeBox) {
            int counter = stateD + 29;
            stateB = counter % 128;
            int parity = counter % 2;
            // A size below 2^32 fits the 32-bit size field, so the header is 8 bytes; for example,
            // 100 bytes of children give 108 and then 116.
            if (size < 4294967296L) {
                return size + 8;
            }
        }
        int counter = stateD + 29;
        stateB = counter % 128;
        int parity = counter % 2;
        // A large box needs a 16-byte header: the 32-bit size, the type and a 64-bit size.
        return size + 16;
    }

    // Decodes a string through reflective helpers resolved at runtime; the result lands in out[0].
    private static void decodeText(char[] chars, byte[] bytes, int[] ints, int offset, Object[] out) {
        try {
            int i = 2 % 2;
            IndexDecodeState state = new IndexDecodeState();
            char[] table = tableChars;
            // A null table skips the remapping, and the raw tableChars are indexed directly.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int counter = sequenceNext + 25;
                sequenceIndex = counter % 128;
                int parity = counter % 2;
                for (int index = 0; index < tableLength; index++) {
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.lookupCachedMethod(357796806);
                        if (method == null) {
                            char nameChar = (char) TextUtils.indexOf("", "", 0);
                            int nameSeed = 2745 - ExpandableListView.getPackedPositionGroup(0L);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int lengthSeed = (currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 66;
                            method = ReflectionCache.findMethod(nameChar, nameSeed, lengthSeed, 119164756, false,
                                    buildTableString(0, 0, (short) 0), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = charValue;
                }
                table = decodedTable;
            }
            // tableOffset is turned into intValue by a helper; intValue is subtracted from every
            // output char in all three branches.
            int key = tableOffset;
            int intValue;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.lookupCachedMethod(2128709367);
                intValue = (Integer) ((Method) (method == null
                        ? ReflectionCache.findMethod((char) (KeyEvent.getMaxKeyCode() >> 16),
                        1186 - TextUtils.indexOf("", '0'), ExpandableListView.getPackedPositionGroup(0L) + 15,
                        1822966373, false, "", new Class[]{int.class}) : method)).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // initDecodeState sets reverseFlag to true and no other code clears it, so this
            // byte-array branch is the one taken, and the offsetFlag and int-array branches below
            // are not reached.
            if (reverseFlag) {
                int counter = sequenceIndex + 25;
                sequenceNext = counter % 128;
                char[] result;
                if (counter % 2 == 0) {
                    state.mode = bytes.length;
                    result = new char[state.mode];
                    state.level = 1;
                } else {
                    state.mode = bytes.length;
                    result = new char[state.mode];
                    state.level = 0;
                }
                // Nothing here increments state.level, so progress depends on the helper invoked
                // with the state.
                while (state.level < state.mode) {
                    // The input is read back to front, and offset is added to each byte to form
                    // the table index.
                    result[state.level] = (char) (table[bytes[state.mode - 1 - state.level] + offset] - intValue);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.lookupCachedMethod(1242745222);
                        if (method == null) {
                            char nameChar = (char) TextUtils.indexOf("", "", 0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int nameSeed = 1491 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int lengthSeed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 41;
                            method = ReflectionCache.findMethod(nameChar, nameSeed, lengthSeed, 1482362132, false,
                                    buildTableString(0, 1, (short) 0), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // The char branch subtracts offset rather than adding it, so input chars are stored
            // 127 above their table index.
            if (offsetFlag) {
                state.mode = chars.length;
                char[] result = new char[state.mode];
                state.level = 0;
                int counter = sequenceIndex + 71;
                sequenceNext = counter % 128;
                int parity = counter % 2;
                while (state.level < state.mode) {
                    // For example, with offset 127 an input char of 130 selects table[3], and the
                    // output is table[3] minus intValue.
                    result[state.level] = (char) (table[chars[state.mode - 1 - state.level] - offset] - intValue);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.lookupCachedMethod(1242745222);
                        if (method == null) {
                            char nameChar = (char) TextUtils.getOffsetAfter("", 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int nameSeed = 1489
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            int lengthSeed = TextUtils.indexOf("", "", 0) + 42;
                            method = ReflectionCache.findMethod(nameChar, nameSeed, lengthSeed, 1482362132, false,
                                    buildTableString(0, 1, (short) 0), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                String str = new String(result);
                int counter2 = sequenceNext + 27;
                sequenceIndex = counter2 % 128;
                int parity2 = counter2 % 2;
                out[0] = str;
                return;
            }
            // Fallback for int input; unlike the other branches, it advances state.level itself.
            state.mode = ints.length;
            char[] result = new char[state.mode];
            state.level = 0;
            int counter = sequenceIndex + 23;
            sequenceNext = counter % 128;
            int parity = counter % 2;
            while (state.level < state.mode) {
                // Indexing follows the char branch: ints[mode - 1 - level] minus offset selects
                // the table entry.
                result[state.level] = (char) (table[ints[state.mode - 1 - state.level] - offset] - intValue);
                state.level++;
            }
            out[0] = new String(result);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Sets the static state that decodeText reads, so it must run before any decoding.
     */
    static void initDecodeState() {
        tableChars = new char[]{};
        tableOffset = 536431934;
        offsetFlag = true;
        reverseFlag = true;
    }

    // Builds a string from the byte table, accumulating each table entry onto the running value.
    private static String buildTableString(int lengthSeed, int valueSeed, short indexSeed) {
        // indexSeed moves the first table position; it is incremented before each read.
        int tableIndex = 3 - indexSeed * 3;
        int value = 105 - valueSeed * 2;
        byte[] table = tableBytes;
        // lengthSeed 0 gives a length of 1, which is what every call here passes.
        int length = 1 - lengthSeed * 4;
        byte[] result = new byte[length];
        int position = 0;
        if (table == null) {
            value += tableIndex;
        }
        while (true) {
            int next = position + 1;
            // With length 1 the method returns after this first store, without reading the table:
            // the calls with valueSeed 0 yield code 105, and those with valueSeed 1 yield 103.
            result[position] = (byte) value;
            if (next == length) {
                return new String(result, 0);
            }
            tableIndex++;
            // Each further char is the previous value plus the next table entry, truncated to a
            // byte when stored.
            value = table[tableIndex] + value;
            position = next;
        }
    }

    /**
     * Lets checked throwables leave methods that declare none; returning RuntimeException allows
     * the throw form at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

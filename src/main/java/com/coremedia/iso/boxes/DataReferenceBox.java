/*
 * A container box that carries a one-byte version and three bytes of flags ahead of its child
 * boxes. parse reads those fields from the data source and hands the rest of the content to
 * initContainer. getBox writes the header, version, flags and a 32-bit child count, then the
 * children, and getSize adds up the same parts. The type string is not a literal: decode rebuilds
 * it char by char from copies of a table and a mixer, with index and value steps resolved
 * reflectively through MethodResolver. The static counters indexA to indexD are updated in the
 * accessors, but the values those accessors return do not depend on them.
 */
package com.coremedia.iso.boxes;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.coremedia.iso.BoxParser;
import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.googlecode.mp4parser.AbstractContainerBox;
import com.googlecode.mp4parser.DataSource;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

import runtime.MethodResolver;
import runtime.StreamCursor;

public class DataReferenceBox extends AbstractContainerBox implements FullBox {
    private static final int mask = 9;
    private static int stateA = 0;
    private static int stateB = 1;
    public static final String TYPE;
    private static char keyC;
    private static long keyD;
    private static int keyE;
    private static int indexA = 0;
    private static int indexB = 1;
    private static int indexC = 0;
    private static int indexD = 1;
    private static final byte[] emptyBytes = new byte[0];
    private int version;
    private int flags;

    static {
        initKeys();
        char[] table = new char[0];
        char[] input = new char[0];
        char[] mixer = new char[0];
        // TextUtils.indexOf returns -1 when the char is not found, and an empty string never
        // contains it, so seed is 42438.
        char seed = (char) (42437 - TextUtils.indexOf("", '0', 0));
        int offset = View.combineMeasuredStates(0, 0);
        Object[] result = new Object[1];
        decode(table, input, mixer, seed, offset, result);
        TYPE = ((String) result[0]).intern();
        // indexA is written here and never read by the code below.
        indexA = (indexB + 97) % 128;
    }

    public DataReferenceBox() {
        super(decodeType());
    }

    private static String decodeType() {
        char[] table = new char[0];
        char[] input = new char[0];
        char[] mixer = new char[0];
        char seed = (char) (42438 - (ViewConfiguration.getEdgeSlop() >> 16));
        int offset = android.os.Process.myTid() >> 22;
        Object[] result = new Object[1];
        decode(table, input, mixer, seed, offset, result);
        return ((String) result[0]).intern();
    }

    @Override
    public int getVersion() {
        // The counter updates around the read leave the returned version unchanged.
        indexC = (indexD + 27) % 128;
        int version = this.version;
        indexD = (indexC + 33) % 128;
        return version;
    }

    @Override
    public void setVersion(int version) {
        int counter = indexD;
        indexC = (counter + 111) % 128;
        this.version = version;
        int next = counter + 97;
        indexC = next % 128;
        if (next % 2 != 0) {
            int unused = 22 / 0;
        }
    }

    @Override
    public int getFlags() {
        // As in getVersion, only the static counters change here; the flags field is returned as
        // stored.
        indexD = (indexC + 85) % 128;
        int flags = this.flags;
        indexC = (indexD + 35) % 128;
        return flags;
    }

    @Override
    public void setFlags(int flags) {
        int counter = indexD;
        int next = counter + 39;
        indexC = next % 128;
        this.flags = flags;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        counter += 49;
        indexC = counter % 128;
        if (counter % 2 != 0) {
            int unused = 34 / 0;
        }
    }

    @Override
    public void parse(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser) throws IOException {
        // The parity of indexD + 37 picks the branch, so the path taken depends on earlier
        // accessor calls.
        int counter = indexD + 37;
        indexC = counter % 128;
        long remaining;
        if (counter % 2 != 0) {
            ByteBuffer versionAndFlags = ByteBuffer.allocate(62);
            dataSource.read(versionAndFlags);
            versionAndFlags.rewind();
            this.version = IsoTypeReader.readUInt8(versionAndFlags);
            this.flags = IsoTypeReader.readUInt24(versionAndFlags);
            remaining = contentSize + 8L;
        } else {
            // The eight bytes hold the version (1), the flags (3) and a 4-byte field that is read
            // but not stored. That is why eight bytes come off contentSize before the children are
            // parsed.
            ByteBuffer versionAndFlags = ByteBuffer.allocate(8);
            dataSource.read(versionAndFlags);
            versionAndFlags.rewind();
            this.version = IsoTypeReader.readUInt8(versionAndFlags);
            this.flags = IsoTypeReader.readUInt24(versionAndFlags);
            remaining = contentSize - 8L;
        }
        // initContainer parses the child boxes from the remaining bytes of the data source.
        initContainer(dataSource, remaining, boxParser);
    }

    @Override
    public void getBox(WritableByteChannel channel) {
        try {
            indexC = (indexD + 63) % 128;
            channel.write(getHeader());
            // Eight bytes fit the 1-byte version, the 3-byte flags and the 4-byte count exactly,
            // in that order.
            ByteBuffer buffer = ByteBuffer.allocate(8);
            IsoTypeWriter.writeUInt8(buffer, this.version);
            IsoTypeWriter.writeUInt24(buffer, this.flags);
            // The count is taken from the current child list, so boxes added or removed after
            // parsing are reflected on write.
            IsoTypeWriter.writeUInt32(buffer, getBoxes().size());
            // rewind moves the position back to 0 after the writes, so the channel gets all eight
            // bytes instead of none.
            channel.write((ByteBuffer) buffer.rewind());
            // The children are written after the fixed fields, in the order getBox already used
            // for the count.
            writeContainer(channel);
            indexD = (indexC + 3) % 128;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes the input char by char; the steps of the key stream are resolved reflectively.
    private static void decode(char[] table, char[] input, char[] mixer, char seed, int offset, Object[] output) {
        try {
            StreamCursor cursor = new StreamCursor();
            // decode works on copies, so the caller's mixer and table arrays are left unchanged by
            // the edits below.
            char[] mixerCopy = new char[mixer.length];
            char[] tableCopy = new char[table.length];
            System.arraycopy(mixer, 0, mixerCopy, 0, mixerCopy.length);
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
            // The seed only alters the first mixer entry, and the offset only the third table
            // entry, before decoding starts.
            mixerCopy[0] = (char) (mixerCopy[0] ^ seed);
            tableCopy[2] = (char) (tableCopy[2] + offset);
            char[] decoded = new char[input.length];
            cursor.index = 0;
            while (cursor.index < input.length) {
                stateA = (stateB + 69) % 128;
                int tableIndex;
                int mixerIndex;
                try {
                    Object[] args = {cursor};
                    // Two reflected calls on the cursor give tableIndex and mixerIndex for this
                    // char. Both are used directly as array indexes, so they must stay inside the
                    // copied arrays.
                    Object method = MethodResolver.lookup(26177191);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = MethodResolver.resolve((char) ((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 3568),
                                1229 - TextUtils.lastIndexOf("", '0', 0), 24 - TextUtils.indexOf("", ""), 331786805,
                                false, "", new Class[]{Object.class});
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] nextArgs = {cursor};
                    Object nextMethod = MethodResolver.lookup(-943171047);
                    if (nextMethod == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char resolveKey = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                - 1);
                        int resolveOffset = Color.blue(0) + 2908;
                        int resolveLength = Color.argb(0, 0, 0, 0) + 11;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        nextMethod = MethodResolver.resolve(resolveKey, resolveOffset, resolveLength, -712925557, false,
                                decodeBytes(first, second, (byte) second), new Class[]{Object.class});
                    }
                    mixerIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // cursor.index % 4 chooses one of the first four mixer entries, so the mixer needs
                // at least four.
                int scaled = mixerCopy[cursor.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaled;
                    args[0] = cursor;
                    Object method = MethodResolver.lookup(-283586042);
                    if (method == null) {
                        char resolveKey = (char) (62715 - KeyEvent.normalizeMetaState(0));
                        int resolveOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 717;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = MethodResolver.resolve(resolveKey, resolveOffset,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 72, -45017452, false,
                                "", new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledMixer = mixerCopy[mixerIndex] * 32718;
                char currentTableChar = tableCopy[tableIndex];
                char replacement;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) currentTableChar;
                    args[0] = scaledMixer;
                    Object method = MethodResolver.lookup(1975770237);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char resolveKey = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int resolveOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2233;
                        int resolveLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 11;
                        byte first = (byte) (mask & 7);
                        byte second = (byte) (first - 1);
                        method = MethodResolver.resolve(resolveKey, resolveOffset, resolveLength, 1737103599, false,
                                decodeBytes(first, second, (byte) second), new Class[]{int.class, int.class});
                    }
                    // The replacement char depends on the scaled mixer entry and the current table
                    // char, and it is written back into the table. Later chars therefore see a
                    // table changed by earlier ones.
                    replacement = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both copies change at mixerIndex, so the key stream carries state from one char
                // to the next.
                tableCopy[mixerIndex] = replacement;
                mixerCopy[mixerIndex] = cursor.value;
                // keyD ^ constant is a long, so the whole XOR chain is evaluated as a long. The
                // casts then keep only its low 16 bits as the output char.
                decoded[cursor.index] = (char) (int) (mixerCopy[mixerIndex] ^ input[cursor.index] ^ (keyD ^ 0x8385aa8c7f133b38L)
                        ^ (int) (keyE ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyC ^ 0x8385aa8c7f133b38L));
                // The index is advanced here, unlike the pair decoder, which relies on a reflected
                // call to move it.
                cursor.index++;
                stateA = (stateB + 43) % 128;
            }
            output[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public long getSize() {
        indexD = (indexC + 125) % 128;
        // getContainerSize covers only the children, so the 8 bytes of version, flags and count
        // are added on top.
        long containerSize = getContainerSize();
        int headerSize;
        // A box flagged as large always uses a 16-byte header. Otherwise the 8-byte header is
        // chosen when 16 + containerSize is below 2^32.
        if (!this.largeBox) {
            int counter = indexD;
            indexC = (counter + 29) % 128;
            long total = 16L + containerSize;
            if (total < 1L << 32) {
                counter += 97;
                indexC = counter % 128;
                headerSize = 8;
            } else {
                headerSize = 16;
            }
        } else {
            headerSize = 16;
        }
        // For example, containerSize 100 is not large, so headerSize is 8 and the size is 100 + 8
        // + 8 = 116.
        return containerSize + 8L + headerSize;
    }

    /**
     * These keys feed the final XOR in decode, so they must be set before the static initializer
     * decodes TYPE.
     */
    static void initKeys() {
        keyD = -8969575562434364616L;
        keyE = 2131966776;
        keyC = 27492;
    }


    /**
     * With arguments (0, 0, 0), value is 65 and last is 0, giving a single byte of 65. With (1, 0,
     * 0), as built from mask & 7 = 1, value is 69. Neither case reads source, because the loop
     * stops once position reaches last.
     */
    private static String decodeBytes(byte first, byte second, byte third) {
        int value = 65 + first * 4;
        int last = 2 * second;
        int index = 3 - third * 2;
        byte[] source = emptyBytes;
        byte[] result = new byte[last + 1];
        if (source == null) {
            value = last + index;
        }
        for (int position = 0; ; position++) {
            index++;
            result[position] = ((byte) value);
            if (position == last) {
                break;
            }
            value += source[index];
        }
        return new String(result, 0);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

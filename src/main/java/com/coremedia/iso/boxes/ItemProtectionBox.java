/*
 * Represents an ISO base media box that stores a one-byte version and 24-bit flags ahead of its
 * child boxes, with the child handling left to AbstractContainerBox. parse reads a six-byte prefix
 * from the DataSource and passes the remaining length to initContainer. getBox writes the header,
 * version, flags and a 16-bit child count, then the children, and getSize counts those same six
 * bytes plus the children and an 8- or 16-byte header. The type string comes from decodeChars,
 * which maps characters through methods fetched at run time from lookup. The instance methods also
 * update the shared static counters stateLow and stateHigh.
 */
package com.coremedia.iso.boxes;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.BoxParser;
import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.googlecode.mp4parser.AbstractContainerBox;
import com.googlecode.mp4parser.DataSource;

import java.lang.reflect.Method;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

import decoder.DecodeState;
import decoder.lookup;

public class ItemProtectionBox extends AbstractContainerBox implements FullBox {

    static {
        initSeed();
    }

    /**
     * Set by initSeed in the first static block, which runs before the later static block that
     * computes TYPE; decodeChars passes it as the second argument to the first per-character
     * method.
     */
    private static int seedValue;

    private static final byte[] decodeTable = {};
    private static final int decodeKey = 127;
    /**
     * counterA and counterB are advanced only inside decodeChars; stateLow and stateHigh are
     * advanced by the instance methods; each update takes a value mod 128, so they stay in 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int nextIndex = 0;
    private static int nextFlag = 1;
    private static int stateLow = 0;
    private static int stateHigh = 1;

    /**
     * Final, so it is assigned exactly once, in the second static block.
     */
    public static final String TYPE;

    /**
     * Read as an unsigned byte in parse, so it holds 0..255 after parsing; flags holds the
     * following 24-bit value.
     */
    private int version;
    private int flags;

    public ItemProtectionBox() {
        // Passes the decoded type to the base constructor; the arguments work out to offset 295,
        // key 4 and length 4, because a packed position of 0 has group 0, the fade duration
        // shifted right by 16 is 0 for any value below 65536, and the green part of 0 is 0.
        super(decodeChars(false,
                new char[] {},
                295 - ExpandableListView.getPackedPositionGroup(0L),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4,
                Color.green(0) + 4)[0].intern());
    }

    @Override
    public int getVersion() {
        int next = 2 % 2;
        next = stateLow + 121;
        stateHigh = next % 128;
        next %= 2;
        int current = this.version;
        next = stateHigh + 29;
        stateLow = next % 128;
        next %= 2;
        return current;
    }

    @Override
    public void setVersion(int version) {
        int next = 2 % 2;
        next = stateLow + 67;
        stateHigh = next % 128;
        next %= 2;
        this.version = version;
        if (next == 0) {
            throw null;
        }
        next = stateHigh + 77;
        stateLow = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public int getFlags() {
        int next = 2 % 2;
        next = stateLow + 77;
        stateHigh = next % 128;
        next %= 2;
        int current = this.flags;
        next = stateLow + 19;
        stateHigh = next % 128;
        if (next % 2 == 0) {
            int zero = 54 / 0;
        }
        return current;
    }

    @Override
    public void setFlags(int flags) {
        int next = 2 % 2;
        next = stateHigh + 27;
        stateLow = next % 128;
        next %= 2;
        this.flags = flags;
        next = stateLow + 39;
        stateHigh = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the first SchemeInformationBox among the children, or null when there is none.
     */
    public SchemeInformationBox getItemProtectionScheme() {
        int next = 2 % 2;
        next = stateLow + 15;
        stateHigh = next % 128;
        if (next % 2 == 0) {
            getBoxes(SchemeInformationBox.class).isEmpty();
            throw null;
        }
        if (getBoxes(SchemeInformationBox.class).isEmpty()) {
            return null;
        }
        next = stateLow + 55;
        stateHigh = next % 128;
        next %= 2;
        return (SchemeInformationBox) getBoxes(SchemeInformationBox.class).get(0);
    }

    @Override
    public void parse(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser) throws IOException {
        long readSize;
        int next = 2 % 2;
        next = stateLow + 67;
        stateHigh = next % 128;
        if (next % 2 == 0) {
            ByteBuffer buf = ByteBuffer.allocate(79);
            dataSource.read(buf);
            buf.rewind();
            version = IsoTypeReader.readUInt8(buf);
            flags = IsoTypeReader.readUInt24(buf);
            readSize = contentSize & 6;
        } else {
            // The six bytes are the version byte, three flag bytes and the two-byte count that
            // getBox writes; the count is read from the source but not kept, because getBox
            // recomputes it from getBoxes().
            ByteBuffer buf = ByteBuffer.allocate(6);
            dataSource.read(buf);
            buf.rewind();
            version = IsoTypeReader.readUInt8(buf);
            flags = IsoTypeReader.readUInt24(buf);
            readSize = contentSize - 6;
        }
        // Only the bytes after the six-byte prefix are handed on to be parsed as child boxes.
        initContainer(dataSource, readSize, boxParser);
        next = stateHigh + 117;
        stateLow = next % 128;
        if (next % 2 != 0) {
            int zero = 6 / 0;
        }
    }

    @Override
    public void getBox(WritableByteChannel writableByteChannel) {
        int next = 2 % 2;
        try {
            next = stateLow + 9;
            stateHigh = next % 128;
            next %= 2;
            // The order must match parse: header, then version, flags and child count, then the
            // children.
            writableByteChannel.write(getHeader());
            ByteBuffer buf = ByteBuffer.allocate(6);
            IsoTypeWriter.writeUInt8(buf, version);
            IsoTypeWriter.writeUInt24(buf, flags);
            IsoTypeWriter.writeUInt16(buf, getBoxes().size());
            writableByteChannel.write((ByteBuffer) buf.rewind());
            writeContainer(writableByteChannel);
            next = stateLow + 55;
            stateHigh = next % 128;
            next %= 2;
        } catch (Throwable undeclared) {
            // getBox declares no checked exceptions, so an IOException from the channel is
            // rethrown unchecked.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public long getSize() {
        int next = 2 % 2;
        int header;
        // Example: 100 bytes of children and no large box gives size 106, which is below 2^32, so
        // the header is 8 and the result is 114; from 2^32 upward the 16-byte large header is
        // used.
        long size = 6 + getContainerSize();
        if (largeBox) {
            header = 16;
        } else {
            next = stateLow + 67;
            stateHigh = next % 128;
            next %= 2;
            if (size < 4294967296L) {
                next = stateHigh + 125;
                stateLow = next % 128;
                next %= 2;
                header = 8;
            } else {
                header = 16;
            }
        }
        long total = size + header;
        next = stateHigh + 123;
        stateLow = next % 128;
        if (next % 2 != 0) {
            int zero = 31 / 0;
        }
        return total;
    }

    static {
        // Runs after the counters have been initialized, so decodeChars sees counterB as 1; the
        // three size arguments come to 295, 4 and 4, since resolveOpacity(0, 0) is 0, getMode(0)
        // is 0 and the elapsed time since boot is normally positive.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        TYPE = decodeChars(false,
                new char[] {},
                295 - Drawable.resolveOpacity(0, 0), 4 - View.MeasureSpec.getMode(0),
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3)[0].intern();
        // With nextFlag at 1 this makes nextIndex 8.
        nextIndex = nextFlag + 7;
        nextIndex %= 128;
    }

    private static void initSeed() {
        seedValue = 2032332301;
    }

    // Maps each character through reflectively resolved helpers, then rotates and optionally reverses the result.
    private static String[] decodeChars(boolean reverse, char[] input, int offset, int key, int length) {
        try {
            int next = 2 % 2;
            DecodeState mode = new DecodeState();
            // key is the output length, and input must hold at least key characters.
            char[] chars = new char[key];
            mode.startTime = 0;
            // No line here advances mode.startTime; the loop can end only through the reflected
            // calls that are passed mode.
            while (mode.startTime < key) {
                next = counterB + 53;
                counterA = next % 128;
                next %= 2;
                mode.repeatCount = input[mode.startTime];
                // Each character is first shifted by offset, then replaced with the char returned
                // by the looked-up method given that value and seedValue.
                chars[mode.startTime] = (char) (offset + mode.repeatCount);
                char ch = chars[mode.startTime];
                int currentKey = seedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentKey;
                    args[0] = (int) ch;
                    // Methods are cached under an id, and createMethod builds one only when the
                    // cache returns null.
                    Object method = lookup.getCachedMethod(1491260413);
                    if (method == null) {
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = lookup.createMethod(
                                (char) (Color.red(0) + 3569),
                                1231 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1),
                                24 - (android.os.Process.myPid() >> 22),
                                1252726639, false, "", new Class[] { int.class, int.class });
                    }
                    chars[mode.startTime] = ((Character) ((Method) method).invoke(null, args)).charValue();
                    args = new Object[] { mode, mode };
                    method = lookup.getCachedMethod(716388514);
                    if (method == null) {
                        char cw = (char) (View.MeasureSpec.getMode(0) + 55686);
                        byte key2 = (byte) 0;
                        method = lookup.createMethod(cw,
                                2350 - KeyEvent.normalizeMetaState(0), Color.rgb(0, 0, 0) + 16777261,
                                955972656, false, buildKeyText(key2, key2, (byte) key2),
                                new Class[] { Object.class, Object.class } );
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflective invoke wraps a thrown exception in InvocationTargetException, so
                    // its cause is rethrown when there is one.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw t;
                    }
                }
            }
            // Rotates left by length, for example key 5, length 2 turns abcde into cdeab; length
            // must not exceed key or arraycopy throws.
            if (length > 0) {
                mode.repeatMode = length;
                char[] swap = new char[key];
                System.arraycopy(chars, 0, swap, 0, key);
                System.arraycopy(swap, 0, chars, key - mode.repeatMode, mode.repeatMode);
                System.arraycopy(swap, mode.repeatMode, chars, 0, key - mode.repeatMode);
            }
            if (reverse) {
                char[] rev = new char[key];
                mode.startTime = 0;
                while (mode.startTime < key) {
                    // Fills rev from the far end, so rev[0] is chars[key - 1].
                    rev[mode.startTime] = chars[(key - 1) - mode.startTime];
                    try {
                        Object[] args = new Object[] { mode, mode };
                        Object method = lookup.getCachedMethod(716388514);
                        if (method == null) {
                            byte key3 = (byte) 0;
                            method = lookup.createMethod(
                                    (char) ((android.os.Process.myPid() >> 22) + 55686),
                                    -16774866 - Color.rgb(0, 0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 45,
                                    955972656, false, buildKeyText(key3, key3, (byte) key3),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw t;
                        }
                    }
                }
                chars = rev;
            }
            String result = new String(chars);
            next = counterB + 61;
            counterA = next % 128;
            next %= 2;
            // The decoded text is returned as the only element, which the callers read as [0] and
            // intern.
            return new String[] {result};
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Writes size = offset * 3 + 1 bytes, starting from array * 2 + 106 and adding decodeTable
     * entries from index length * 2 + 4 onward; with array 1, offset 1 and length 0 it writes 108
     * followed by three running sums using entries 4, 5 and 6.
     */
    private static String buildKeyText(byte array, byte offset, int length) {
        byte[] guide = decodeTable;
        int keyValue = array * 2 + 106;
        int size = offset * 3 + 1;
        int searchIndex = length * 2 + 4;
        byte[] keyBytes = new byte[size];
        int index;
        if (guide == null) {
            keyValue += searchIndex;
            searchIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            keyBytes[index] = (byte) keyValue;
            index++;
            if (index == size) {
                // The high-byte constructor with 0 makes each char the unsigned value of its byte.
                return new String(keyBytes, 0);
            }
            keyValue += guide[searchIndex];
            searchIndex++;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable propagates as it is, and the
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}

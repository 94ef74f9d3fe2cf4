/*
 * Provides a DataSource over a FileChannel: the size, position, read, transferTo and map methods
 * each call the channel while holding this instance's lock, and any exception they raise is
 * rethrown unchecked through sneakyThrow. map reads the requested region into a new heap
 * ByteBuffer instead of memory-mapping it. The filename shown by toString comes from the File or
 * path, from the caller, or, in the channel-only constructor, from decodeString, which builds text
 * from the encodedChars table with reflectively resolved character transforms. Six static counters
 * are advanced modulo 128 by the constructor path, close and toString as side steps of those
 * calls.
 */
package com.googlecode.mp4parser;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.googlecode.mp4parser.util.CastUtils;
import com.googlecode.mp4parser.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;

import support.lookup;
import support.ValueHolder;

public class FileDataSourceViaHeapImpl implements DataSource {
    /**
     * Byte table that buildString walks; the start index and length of the walk come from
     * buildString's arguments.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyConstant = 133;
    /**
     * Character table that decodeString copies slices from; the static initializer fills it
     * through initEncodedChars before any constructor can run decodeString.
     */
    private static char[] encodedChars;
    /**
     * Counters kept in 0..127 by % 128: a method reads one counter of a pair (A with B, C with D,
     * E with F), adds a constant and stores the remainder in its partner.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static int stateE;
    private static int stateF;
    private static Logger LOG;
    /**
     * Channel that every I/O method delegates to; close closes it, so the instance is unusable
     * afterwards.
     */
    FileChannel fc;
    String filename;

    static {
        // Runs once at class load; initEncodedChars must come before any decodeString call, and
        // stateE ends as (1 + 45) % 128 = 46.
        FileDataSourceViaHeapImpl.stateA = 0;
        FileDataSourceViaHeapImpl.stateB = 1;
        FileDataSourceViaHeapImpl.stateC = 0;
        FileDataSourceViaHeapImpl.stateD = 1;
        FileDataSourceViaHeapImpl.stateE = 0;
        FileDataSourceViaHeapImpl.stateF = 1;
        FileDataSourceViaHeapImpl.initEncodedChars();
        FileDataSourceViaHeapImpl.LOG = Logger.getLogger(FileDataSourceViaHeapImpl.class);
        FileDataSourceViaHeapImpl.stateE = ((FileDataSourceViaHeapImpl.stateF + 45) % 128);
        int parity = FileDataSourceViaHeapImpl.stateE % 2;
    }

    /**
     * The name is not supplied here, so it is produced by decodeString, which writes its output
     * into result[0].
     */
    public FileDataSourceViaHeapImpl(FileChannel channel) {
        super();
        this.fc = channel;
        byte[] flags = {1, 1, 1, 1, 1, 0, 1};
        int[] params = {};
        Object[] result = new Object[1];
        FileDataSourceViaHeapImpl.decodeString(flags, false, params, result);
        // intern makes every instance built this way share one String object for the name.
        this.filename = ((String) result[0]).intern();
    }

    /**
     * The given name is stored unchanged and only surfaces through toString; a null name is
     * accepted.
     */
    public FileDataSourceViaHeapImpl(FileChannel channel, String filename) {
        super();
        this.fc = channel;
        this.filename = filename;
    }

    /**
     * Only the channel of the new stream is kept, so closing this data source is the way the file
     * is released; a missing file or a directory raises FileNotFoundException here.
     */
    public FileDataSourceViaHeapImpl(File file) throws FileNotFoundException {
        super();
        this.fc = new FileInputStream(file).getChannel();
        this.filename = file.getName();
    }

    public FileDataSourceViaHeapImpl(String path) throws FileNotFoundException {
        super();
        // Same as the File constructor, with the File built from the path; the stored name drops
        // any directory part.
        File file = new File(path);
        this.fc = new FileInputStream(file).getChannel();
        this.filename = file.getName();
    }

    @Override
    public void close() {
        try {
            int ignored = 2 % 2;
            // With stateC at 0, counter is 5 and stateD becomes 5; these updates happen before the
            // channel is closed.
            int counter = FileDataSourceViaHeapImpl.stateC + 5;
            FileDataSourceViaHeapImpl.stateD = counter % 128;
            int parity = counter % 2;
            // An IOException from closing escapes unchecked through the catch below.
            this.fc.close();
            int nextCounter = FileDataSourceViaHeapImpl.stateD + 75;
            FileDataSourceViaHeapImpl.stateC = nextCounter % 128;
            int nextParity = nextCounter % 2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the shared character table; the result is stored in result[0].
    // params holds offset, length, shift and rotation; character transforms are looked up reflectively.
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] result) {
        try {
            int ignored = 2 % 2;
            // Mutable index shared by the flag loop and the reversal loop, passed by reference to
            // a reflective call.
            ValueHolder index = new ValueHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = FileDataSourceViaHeapImpl.encodedChars;
            Throwable failure;
            decode: {
                // When the table exists, each character is first mapped through a resolved
                // one-argument method into a new array that replaces source for the slicing below.
                if (source != null) {
                    int counter = FileDataSourceViaHeapImpl.stateA + 91;
                    FileDataSourceViaHeapImpl.stateB = counter % 128;
                    int sourceLength;
                    char[] converted;
                    if (counter % 2 == 0) {
                        sourceLength = source.length;
                        converted = new char[sourceLength];
                    } else {
                        sourceLength = source.length;
                        converted = new char[sourceLength];
                    }
                    for (int i = 0; i < sourceLength; i++) {
                        char current = source[i];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            // A cached Method is reused by its key; only on a miss is it resolved
                            // from arguments computed by the platform calls that follow.
                            Object method = lookup.getCached(1907107854);
                            if (method == null) {
                                char keyChar = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 14154);
                                int start = MotionEvent.axisFromString("") + 2961;
                                int count = 40 - (ViewConfiguration.getEdgeSlop() >> 16);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = lookup.resolve(keyChar, start, count, 1676012700, false,
                                        buildString(zero, one, (byte) -one), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        converted[i] = charValue;
                    }
                    source = converted;
                }
                char[] chars = new char[length];
                // Requires offset + length to stay within the table, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(source, offset, chars, 0, length);
                // A flag of 1 selects one two-argument transform and any other value the second;
                // flags needs at least length entries.
                if (flags != null) {
                    char[] decoded = new char[length];
                    index.value = 0;
                    char previous = '\0';
                    while (index.value < length) {
                        int counter = FileDataSourceViaHeapImpl.stateA + 71;
                        FileDataSourceViaHeapImpl.stateB = counter % 128;
                        if (counter % 2 == 0 ? flags[index.value] == 1 : flags[index.value] == 1) {
                            int slot = index.value;
                            char current = chars[index.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // Each transform receives the current character and the previously
                                // decoded one, so every output depends on its predecessor; the
                                // first one sees '\0'.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = lookup.getCached(44351741);
                                if (method == null) {
                                    char keyChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    int start = 3662 - Color.red(0);
                                    int count = 9 - TextUtils.indexOf("", '0', 0);
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    method = lookup.resolve(keyChar, start, count, 283968623,
                                            false, buildString(zero, same, (byte) (same - 1)), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[slot] = charValue;
                        } else {
                            int slot = index.value;
                            char current = chars[index.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = lookup.getCached(-1026622430);
                                if (method == null) {
                                    method = lookup.resolve((char) (Gravity.getAbsoluteGravity(0,
                                            0) + 41830), 908 - Color.red(0), 71 - KeyEvent.normalizeMetaState(0),
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[slot] = charValue;
                        }
                        // previous takes the decoded value, not the input, which chains the
                        // transform across the string.
                        previous = decoded[index.value];
                        try {
                            // This call is the only step in the loop that changes index.value, so
                            // the loop advances and ends only through it.
                            Object[] args = {index, index};
                            Object method = lookup.getCached(-1863390846);
                            if (method == null) {
                                char keyChar = (char) (28713 - TextUtils.lastIndexOf("", '0', 0, 0));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = lookup.resolve(keyChar,
                                        175 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        Drawable.resolveOpacity(0, 0) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    chars = decoded;
                }
                // A positive rotation moves characters within the first length slots; rotation
                // must not exceed length.
                if (rotation > 0) {
                    int counter = FileDataSourceViaHeapImpl.stateA + 15;
                    FileDataSourceViaHeapImpl.stateB = counter % 128;
                    if (counter % 2 == 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 1, length);
                        System.arraycopy(copy, 0, chars, length >>> rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 1, length % rotation);
                    } else {
                        // Rotates left by rotation: for "abcde" with rotation 2, copy[0..1] "ab"
                        // goes to slots 3..4 and copy[2..4] "cde" to slots 0..2, giving "cdeab".
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                // Reverses the first length characters, turning "abc" into "cba"; only the
                // counters change besides the array.
                if (reverse) {
                    char[] reversed = new char[length];
                    index.value = 0;
                    while (index.value < length) {
                        int counter = FileDataSourceViaHeapImpl.stateB + 37;
                        FileDataSourceViaHeapImpl.stateA = counter % 128;
                        int parity = counter % 2;
                        reversed[index.value] = chars[length - index.value - 1];
                        index.value++;
                    }
                    int counter = FileDataSourceViaHeapImpl.stateB + 99;
                    FileDataSourceViaHeapImpl.stateA = counter % 128;
                    int parity = counter % 2;
                    chars = reversed;
                }
                if (shift > 0) {
                    int counter = FileDataSourceViaHeapImpl.stateB + 125;
                    FileDataSourceViaHeapImpl.stateA = counter % 128;
                    int start = counter % 2 != 0 ? 1 : 0;
                    while (true) {
                        index.value = start;
                        if (index.value >= length) {
                            break;
                        }
                        // Lowers characters by params[2], the same value as shift; with shift 4,
                        // 'e' (101) becomes 'a' (97).
                        chars[index.value] = (char) (chars[index.value] - params[2]);
                        start = index.value + 1;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // Reflective invoke wraps a thrown exception in InvocationTargetException, so the
            // underlying cause is rethrown when present, otherwise the failure itself.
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
     * Builds a string whose bytes start at 119 - second and then drop by successive table entries
     * read from index third + 5 onward.
     */
    private static String buildString(int first, short second, byte third) {
        int position = third + 4;
        int value = 119 - second;
        int scaled = first * 4;
        byte[] table = FileDataSourceViaHeapImpl.encodedBytes;
        // Output length is 1 - 4 * first, so first must be at most 0: with first 0 a single byte
        // is written and returned before any table read, and with first -1 five bytes are written.
        byte[] output = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        // With no table, the starting value becomes last minus the start index instead of 119 -
        // second.
        if (table == null) {
            value = last + -position;
            index = 0;
        } else {
            index = 0;
        }

        while (true) {
            position++;
            output[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor makes each char the unsigned byte with a zero high byte.
                return new String(output, 0);
            }

            byte delta = table[position];
            index++;
            value += -delta;
        }
    }

    @Override
    public long position() {
        try {
            long position;
            // Locking on this keeps each channel call from interleaving with other calls on the
            // same instance, since they all share the channel position.
            synchronized (this) {
                position = this.fc.position();
            }
            return position;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void position(long newPosition) {
        try {
            synchronized (this) {
                this.fc.position(newPosition);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int read(ByteBuffer buffer) {
        try {
            int read;
            synchronized (this) {
                // Returns the number of bytes read, or -1 at end of file, and advances the channel
                // position by that count.
                read = this.fc.read(buffer);
            }
            return read;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public long size() {
        try {
            long size;
            synchronized (this) {
                // Reports the current size of the file behind the channel.
                size = this.fc.size();
            }
            return size;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        int ignored = 2 % 2;
        // With stateD at 1, counter is 8 and stateC becomes 8 before the name is read.
        int counter = FileDataSourceViaHeapImpl.stateD + 7;
        int current = FileDataSourceViaHeapImpl.stateC = counter % 128;
        int parity = counter % 2;
        String name = this.filename;
        int nextCounter = current + 73;
        FileDataSourceViaHeapImpl.stateD = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            int unreachable = 52 / 0;
        }
        return name;
    }

    @Override
    public long transferTo(long startPosition, long count, WritableByteChannel target) {
        try {
            long transferred;
            synchronized (this) {
                // FileChannel.transferTo uses startPosition directly and leaves this channel's
                // position unchanged; it may move fewer than count bytes.
                transferred = this.fc.transferTo(startPosition, count, target);
            }
            return transferred;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ByteBuffer map(long startPosition, long length) {
        try {
            ByteBuffer result;
            synchronized (this) {
                // The buffer is a zero-filled heap copy of length bytes; CastUtils.l2i converts
                // the long length to an int.
                ByteBuffer buffer = ByteBuffer.allocate(CastUtils.l2i(length));
                // The positional read does not move the channel position; bytes past the end of
                // the file stay zero in the buffer.
                this.fc.read(buffer, startPosition);
                // Calling rewind through Buffer binds to the method Buffer declares; the buffer
                // comes back at position 0 with its limit at capacity.
                result = (ByteBuffer) ((Buffer) buffer).rewind();
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initEncodedChars() {
        // Called from the static initializer before any constructor can use the table.
        FileDataSourceViaHeapImpl.encodedChars = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave without a throws clause; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}

/*
 * Wraps a FileChannel as a DataSource. The constructors either open a file for reading or adopt a
 * channel the caller supplies. Each I/O method forwards to that channel while holding the
 * instance's lock, so reads, seeks, size queries, transfers and mappings on one instance never
 * interleave. Any exception from the channel leaves unchanged and undeclared through rethrow. The
 * FileChannel-only constructor builds its name through decodeName, which reads the static
 * nameChars and nameKey set up once in the static initializer. Static parity counters are advanced
 * by close, toString and decodeName to pick between branches.
 */
package com.googlecode.mp4parser;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.googlecode.mp4parser.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;

import protection.DecodeCursor;
import protection.ReflectionCache;

/**
 * Implements most of the methods of {@link DataSource} by using {@link FileChannel}
 */
public class FileDataSourceImpl implements DataSource {
    /**
     * Source characters for decodeName, read one per index starting at the caller's offset;
     * assigned by initNameData.
     */
    private static char[] nameChars;
    /**
     * Seed passed, together with each character's index and the caller's key, to the method that
     * yields each decoded value.
     */
    private static long nameKey;
    /**
     * Table that decodeBytes adds into its running value; it is only indexed when the requested
     * length exceeds one.
     */
    private static final byte[] lookupBytes = {};
    /**
     * Set to 3 so that the expression lookupBase - 3 passes zero to decodeBytes at both call
     * sites.
     */
    private static final int lookupBase;
    // Parity counters driving the opaque branches below.
    private static int decodeCounter;
    /**
     * Each counter update takes a non-negative sum modulo 128, so every counter stays within 0 to
     * 127.
     */
    private static int decodeCounterNext;
    private static int callCounter;
    private static int callCounterNext;
    private static int initCounter;
    private static int initCounterNext;
    /**
     * Logger for this class, created after initNameData in the static initializer.
     */
    private static Logger LOG;
    /**
     * Channel that every I/O method delegates to; each access except close happens inside
     * synchronized (this).
     */
    FileChannel fc;
    /**
     * Value returned by toString; the File and String constructors store only the last path
     * element, not the directory.
     */
    String filename;

    static {
        lookupBase = 3;
        decodeCounter = 0;
        decodeCounterNext = 1;
        callCounter = 0;
        callCounterNext = 1;
        initCounter = 0;
        initCounterNext = 1;
        // Must run before any FileChannel-only construction, because decodeName reads nameChars
        // and nameKey; static initialization guarantees this order.
        initNameData();
        LOG = Logger.getLogger(FileDataSourceImpl.class);
        // With initCounter at 0, step is 121, so initCounterNext becomes 121.
        int step = initCounter + 121;
        initCounterNext = step % 128;
        int parity = step % 2;
    }

    /**
     * Opens a FileInputStream and keeps only its channel. Throws FileNotFoundException when the
     * file is missing, is a directory or cannot be read.
     */
    public FileDataSourceImpl(File file) throws FileNotFoundException {
        this.fc = new FileInputStream(file).getChannel();
        this.filename = file.getName();
    }

    /**
     * Same as the File constructor; a relative path resolves against the process working
     * directory.
     */
    public FileDataSourceImpl(String fileName) throws FileNotFoundException {
        File file = new File(fileName);
        this.fc = new FileInputStream(file).getChannel();
        this.filename = file.getName();
    }

    public FileDataSourceImpl(FileChannel channel) {
        this.fc = channel;
        // key, length and offset come from platform calls on empty input. They are passed to
        // decodeName, which leaves the built string in result[0].
        char key = (char) TextUtils.getOffsetBefore("", 0);
        int length = 7 - TextUtils.getCapsMode("", 0, 0);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int offset = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
        Object[] result = new Object[1];
        decodeName(key, length, offset, result);
        // Interning makes equal decoded names share one String instance.
        this.filename = ((String) result[0]).intern();
    }

    /**
     * Stores both arguments as given; nothing is opened or checked.
     */
    public FileDataSourceImpl(FileChannel channel, String filename) {
        this.fc = channel;
        this.filename = filename;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int read(ByteBuffer byteBuffer) {
        try {
            synchronized (this) {
                // Returns the number of bytes read, or -1 at end of file, and advances the channel
                // position by that count.
                int read = this.fc.read(byteBuffer);
                return read;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing throw lets the compiler treat the catch as
            // ending the method, so an IOException leaves unwrapped without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long size() {
        try {
            synchronized (this) {
                // Current file length in bytes, read fresh on every call, so it reflects growth of
                // the file by other writers.
                long size = this.fc.size();
                return size;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long position() {
        try {
            synchronized (this) {
                // Position shared with read; it moves forward by each successful read.
                long position = this.fc.position();
                return position;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void position(long position) {
        try {
            synchronized (this) {
                // FileChannel accepts a position past the end, after which read returns -1. A
                // negative value raises IllegalArgumentException, which passes out through
                // rethrow.
                this.fc.position(position);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long transferTo(long position, long count, WritableByteChannel target) {
        try {
            synchronized (this) {
                // Uses an absolute position and leaves the channel's own position unchanged. It
                // may move fewer than count bytes, and moves 0 when position is beyond the file
                // size.
                long transferTo = this.fc.transferTo(position, count, target);
                return transferTo;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ByteBuffer map(long startPosition, long size) {
        try {
            synchronized (this) {
                // READ_ONLY mapping, so writes into the returned buffer throw
                // ReadOnlyBufferException. size must not exceed Integer.MAX_VALUE, and the mapping
                // stays usable after close.
                ByteBuffer map = this.fc.map(FileChannel.MapMode.READ_ONLY, startPosition, size);
                return map;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void close() {
        try {
            int ignored = 2 % 2;
            // With callCounter at its initial 0, step is 93, which is odd, so execution skips to
            // the single close below.
            int step = callCounter + 93;
            callCounterNext = step % 128;
            if (step % 2 == 0) {
                this.fc.close();
                ((Object) null).hashCode();
                throw null;
            }
            this.fc.close();
            // From the initial state nextStep is 35, also odd, so close returns normally after
            // storing 35 in callCounterNext.
            int nextStep = callCounter + 35;
            callCounterNext = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String toString() {
        int ignored = 2 % 2;
        // With callCounterNext at its initial 1, step is 94, which is even, so the name is
        // returned and callCounter becomes 94.
        int step = callCounterNext + 93;
        callCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.filename;
    }

    // Decodes a string of the given length from nameChars into result[0].
    private static void decodeName(char key, int length, int offset, Object[] result) {
        // Runs in two phases: first fill decoded with one long per index, then narrow each long to
        // a char and build the String. Only the method invoked with the cursor can move
        // cursor.index, since nothing else here changes it, so the loops advance through that
        // call.
        try {
            int ignored = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // Holds each index's computed value until every index is done, then feeds the char
            // copy.
            long[] decoded = new long[length];
            cursor.index = 0;
            while (true) {
                Throwable failure;
                decode: {
                    // Once all length values exist, the index is reset to 0 and the copy phase
                    // begins.
                    if (cursor.index >= length) {
                        char[] chars = new char[length];
                        cursor.index = 0;
                        while (true) {
                            if (cursor.index >= length) {
                                // Reached only when every index has been copied; the caller reads
                                // the String from result[0].
                                result[0] = new String(chars);
                                return;
                            }
                            // Parity of decodeCounter + 3 chooses between the two copy branches;
                            // the value is also stored in decodeCounterNext.
                            int step = decodeCounter + 3;
                            decodeCounterNext = step % 128;
                            if (step % 2 == 0) {
                                chars[cursor.index] = (char) (int) decoded[cursor.index];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ReflectionCache.getCached(-1735352777);
                                    ((Method) (method == null
                                            ? ReflectionCache.resolve((char) (58575
                                            - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                            1218 - TextUtils.indexOf("", "", 0, 0),
                                            12 - TextUtils.getOffsetAfter("", 0), -1965466971, false, "",
                                            new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                                throw null;
                            }
                            // Narrowing to char keeps only the low 16 bits of each decoded value.
                            chars[cursor.index] = (char) (int) decoded[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.getCached(-1735352777);
                                if (method == null) {
                                    method = ReflectionCache.resolve((char) (58575
                                            - TextUtils.indexOf("", "", 0, 0)), 1218 - TextUtils.getOffsetAfter("", 0),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 13, -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Leaves both loops with the failure, which is unwrapped below.
                                failure = thrown;
                                break;
                            }
                        }
                    } else {
                        // Parity of decodeCounterNext + 79 picks one of two paths. Both paths map
                        // the source character to a long, then combine it with the index, nameKey
                        // and key.
                        int step = decodeCounterNext + 79;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            int current = cursor.index;
                            char encoded = nameChars[offset << current];
                            long mixed;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = ReflectionCache.getCached(1132670640);
                                if (method == null) {
                                    method = ReflectionCache.resolve((char) ((ViewConfiguration.getEdgeSlop()
                                            >> 16) + 58575), View.resolveSizeAndState(0, 0, 0) + 1218,
                                            11 - TextUtils.indexOf("", '0', 0), 1372252706, false, "",
                                            new Class[]{int.class});
                                }
                                // The method is looked up in ReflectionCache first and resolved
                                // only on a miss.
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Method.invoke wraps exceptions in InvocationTargetException, so
                                // its cause is thrown when present and callers see the original
                                // exception.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            long currentIndex = current;
                            long seed = nameKey;
                            long value;
                            try {
                                // Argument order matches the resolved parameter types long, long,
                                // long, int: mapped character, index, seed, key.
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seed;
                                args[1] = currentIndex;
                                args[0] = mixed;
                                Object method = ReflectionCache.getCached(617652916);
                                if (method == null) {
                                    char resolveKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    int resolveOffset = 2907 - TextUtils.lastIndexOf("", '0', 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int resolveLength = 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    // lookupBase - 3 is 0, so decodeBytes receives zero for all
                                    // three arguments.
                                    byte lookupArg = (byte) (lookupBase - 3);
                                    byte lookupArgCopy = (byte) lookupArg;
                                    method = ReflectionCache.resolve(resolveKey, resolveOffset, resolveLength, 916022822,
                                            false, decodeBytes(lookupArg, lookupArgCopy, (byte) lookupArgCopy),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // Stored under the index captured before the cursor call, so the
                            // cursor's advance cannot misplace the value.
                            decoded[current] = value;
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.getCached(-1735352777);
                                if (method == null) {
                                    char resolveKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 58575);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ReflectionCache.resolve(resolveKey,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1217,
                                            11 - TextUtils.lastIndexOf("", '0', 0, 0), -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // Returns to the length check at the top of the outer loop.
                                continue;
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        int current = cursor.index;
                        // Reads characters consecutively from offset: index i uses
                        // nameChars[offset + i].
                        char encoded = nameChars[offset + current];
                        long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.getCached(1132670640);
                            if (method == null) {
                                method = ReflectionCache.resolve((char) (58575
                                        - TextUtils.getOffsetBefore("", 0)), 1218 - (KeyEvent.getMaxKeyCode() >> 16),
                                        12 - (KeyEvent.getMaxKeyCode() >> 16), 1372252706, false, "",
                                        new Class[]{int.class});
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Breaking out of decode jumps to the cause-unwrapping code after the
                            // block.
                            failure = thrown;
                            break decode;
                        }
                        long currentIndex = current;
                        long seed = nameKey;
                        long value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = currentIndex;
                            args[0] = mixed;
                            Object method = ReflectionCache.getCached(617652916);
                            if (method == null) {
                                char resolveKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                int resolveOffset = KeyEvent.keyCodeFromString("") + 2908;
                                int resolveLength = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                byte lookupArg = (byte) (lookupBase - 3);
                                byte lookupArgCopy = (byte) lookupArg;
                                method = ReflectionCache.resolve(resolveKey, resolveOffset, resolveLength, 916022822, false,
                                        decodeBytes(lookupArg, lookupArgCopy, (byte) lookupArgCopy),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // Same store as the other path; only the lookup arguments differ between
                        // the two.
                        decoded[current] = value;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.getCached(-1735352777);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ReflectionCache.resolve((char) (58576
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        1218 - (android.os.Process.myTid() >> 22), Color.alpha(0) + 12, -1965466971,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                }
                // Unwraps one level, so an InvocationTargetException surfaces as the exception the
                // invoked method threw.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // Anything thrown while decoding reaches the constructor unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns the character table and seed decodeName reads; the static initializer calls it
     * before any instance can exist.
     */
    static void initNameData() {
        nameChars = new char[]{};
        nameKey = 4940855014921204459L;
    }

    /**
     * Builds a string by starting from base * 3 + 107 and adding table bytes, with 1 - lengthKey *
     * 4 output bytes. With all three arguments zero, as at both call sites, length is 1, so one
     * byte is stored and the method returns before lookupBytes is indexed.
     */
    private static String decodeBytes(short base, byte lengthKey, short offsetKey) {
        int position = offsetKey * 4 + 4;
        int value = base * 3 + 107;
        int length = 1 - lengthKey * 4;
        byte[] source = lookupBytes;
        byte[] bytes = new byte[length];
        int count;
        // A null table moves the start position one step forward and folds the old position into
        // the value.
        if (source == null) {
            value += position;
            position++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            bytes[count] = (byte) value;
            if (++count == length) {
                // The two-argument byte constructor uses 0 as the high byte, so each byte becomes
                // one char with its upper eight bits clear.
                return new String(bytes, 0);
            }
            // Each later byte is the running value plus the next table entry.
            value += source[position];
            position++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is. Callers
        // write throw rethrow(...) so the compiler sees that control ends there.
        throw (T) thrown;
    }
}

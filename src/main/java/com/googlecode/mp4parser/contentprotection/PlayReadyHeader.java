/*
 * Reads and writes the system-specific payload of a content-protection header. The layout is a
 * 32-bit big-endian total length, a 16-bit record count, then records that each carry a 16-bit
 * type, a 16-bit length and their value bytes. parse fills length and records through
 * PlayReadyRecord.createFor, which picks a record class by type, and getData computes the size
 * again and writes the same layout back. The system UUID, the toString text and RMHeader's charset
 * name come from per-class decode routines that call helper methods fetched through MethodLoader.
 * Static counters in each class are shared by all instances and threads, and most methods update
 * them.
 */
package com.googlecode.mp4parser.contentprotection;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.googlecode.mp4parser.boxes.piff.ProtectionSpecificHeader;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import decoder.BlockCipherState;
import decoder.CharCipherState;
import decoder.IndexState;
import decoder.MethodLoader;
import decoder.StreamCipherState;

/**
 * Registered under PROTECTION_SYSTEM_ID when the class initializes. An instance holds the parsed
 * length field and the list of records.
 */
public class PlayReadyHeader extends ProtectionSpecificHeader {
    /**
     * Assigned only by initKey. Every decode call reads it, once to unpack the input and once per
     * character as a helper argument, so initKey has to run before the first decode.
     */
    private static long cipherKey;
    private static final byte[] nameBytes = {};
    private static final int nameBase;
    /**
     * Counters that most methods advance. Each update takes the value % 128, so they stay in
     * 0..127.
     */
    private static int decodeCount;
    private static int decodeSeed;
    private static int flowCounter;
    private static int flowSeed;
    private static int initCounter;
    private static int initSeed;
    /**
     * Built once in the static block from decoded text. It serves as the registry key and as
     * getSystemId's return value.
     */
    public static UUID PROTECTION_SYSTEM_ID;
    /**
     * The raw value of the leading 32-bit field as parse read it. Only toString shows it; getData
     * writes a freshly computed size instead.
     */
    private long length;
    /**
     * Null until parse or setRecords assigns it. getData, getRecords and toString all dereference
     * it.
     */
    private List<PlayReadyRecord> records;

    static {
        // The order of steps matters here: the seeds are set, then initKey provides cipherKey, and
        // only then can decode produce the id text.
        nameBase = 185;
        decodeCount = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        initCounter = 0;
        initSeed = 1;
        // Must come before decode, because decode mixes cipherKey into the unpacking and into
        // every per-character helper call.
        initKey();
        char[] encoded = {};
        int count = 1 - Gravity.getAbsoluteGravity(0, 0);
        Object[] result = new Object[1];
        // decode has no return value and writes its text into result[0], so a one-element array is
        // passed in.
        decode(encoded, count, result);
        // UUID.fromString throws IllegalArgumentException when the decoded text is not in UUID
        // form, and such an exception would abort class initialization.
        PROTECTION_SYSTEM_ID = UUID.fromString(((String) result[0]).intern());
        // After this put, a lookup in uuidRegistry by this id yields PlayReadyHeader.class. It
        // runs once, at class initialization.
        ProtectionSpecificHeader.uuidRegistry.put(PROTECTION_SYSTEM_ID, PlayReadyHeader.class);
        int step = initSeed + 111;
        initCounter = step % 128;
        if (step % 2 != 0) {
            int unused = 35 / 0;
        }
    }

    /**
     * Returns the UUID computed at class initialization, so all instances give the same object.
     */
    @Override
    public UUID getSystemId() {
        int i = 2 % 2;
        int flowSeed = PlayReadyHeader.flowSeed;
        int step = flowSeed + 87;
        flowCounter = step % 128;
        UUID uuid;
        if (step % 2 != 0) {
            uuid = PROTECTION_SYSTEM_ID;
            int unused = 29 / 0;
        } else {
            uuid = PROTECTION_SYSTEM_ID;
        }
        flowSeed += 99;
        flowCounter = flowSeed % 128;
        if (flowSeed % 2 != 0) {
            throw null;
        }
        return uuid;
    }

    // Decodes an obfuscated string into result[0].
    private static void decode(char[] encoded, int count, Object[] result) {
        // Unpacks the input with a key derived from cipherKey. The first four unpacked chars act
        // as a rolling key for the rest, and each later char is replaced by the output of a helper
        // loaded through MethodLoader.
        try {
            int i = 2 % 2;
            CharCipherState state = new CharCipherState();
            char[] chars = CharCipherState.unpack(cipherKey ^ 0x8adcf6a32406767L, encoded, count);
            // Starting at 4 leaves the four key chars unchanged. They are never overwritten in the
            // loop and are dropped from the result at the end.
            state.index = 4;
            int step = decodeSeed + 63;
            decodeCount = step % 128;
            int parity = step % 2;
            // Nothing in this body changes state.index directly. The loop only progresses because
            // the second helper, which receives state, moves it forward.
            while (state.index < chars.length) {
                int loopStep = decodeSeed + 113;
                decodeCount = loopStep % 128;
                int loopParity = loopStep % 2;
                // offset is the position inside the output text. For example, index 7 gives offset
                // 3.
                state.offset = state.index - 4;
                int position = state.index;
                // Each char is XORed with one of the four key chars chosen by index % 4. At index
                // 6 that is chars[2], because 6 % 4 is 2.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = cipherKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // The helper is looked up by a numeric id. On a cache miss, loadMethod builds
                    // it from seed values and a name from methodName, with the signature (long,
                    // long, long).
                    Object method = MethodLoader.getCachedMethod(34959550);
                    if (method == null) {
                        char seedChar = (char) (33042 - View.resolveSizeAndState(0, 0, 0));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int seedStart = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3671;
                        int seedLength = 18 - ExpandableListView.getPackedPositionGroup(0L);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        // With lengthSeed 0, methodName makes a one-byte name, so nameBytes is
                        // never indexed.
                        method = MethodLoader.loadMethod(seedChar, seedStart, seedLength, 274510892, false,
                                methodName(first, second, (byte) -second), new Class[]{long.class, long.class, long.class});
                    }
                    // The helper is static, so the receiver is null. Its boxed result is cast to
                    // Character, which means the helper must return a char.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the helper in InvocationTargetException.
                    // Rethrowing the cause lets the helper's own exception reach the caller.
                    // Failures raised by invoke itself have no cause and are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back in place means that, once the loop ends, chars holds the result
                // text from position 4 onward.
                chars[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = MethodLoader.getCachedMethod(-568788433);
                    if (method == null) {
                        char seedChar = (char) (Color.red(0) + 41334);
                        int seedStart = (android.os.Process.myTid() >> 22) + 3107;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int seedLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        // These arguments also give a one-byte name. This helper takes the state
                        // object twice and returns nothing.
                        method = MethodLoader.loadMethod(seedChar, seedStart, seedLength, -867090755, false,
                                methodName(first, second, (byte) (second - 1)), new Class[]{Object.class, Object.class});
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
            // Drops the four key chars, so an unpacked array of 9 chars gives a 5-char string. If
            // unpack returns fewer than four chars, the count is negative and this constructor
            // throws.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave decode even though the method
            // declares no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads the 32-bit length, then the 16-bit count, and passes the buffer to createFor
     * positioned at the first record. Afterwards the buffer's position sits just past the last
     * record read.
     */
    @Override
    public void parse(ByteBuffer buffer) {
        int i = 2 % 2;
        int step = flowSeed + 109;
        flowCounter = step % 128;
        int parity = step % 2;
        // The stored length does not limit reading: records are read by count, and each one is
        // bounded only by its own length field.
        length = IsoTypeReader.readUInt32BE(buffer);
        // Java evaluates readUInt16BE(buffer) before createFor is entered, so the count is
        // consumed first. For example, bytes 00 00 00 2C 00 02 give length 44 and two records.
        records = PlayReadyRecord.createFor(buffer, IsoTypeReader.readUInt16BE(buffer));
        int endStep = flowSeed + 55;
        flowCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Makes two passes over records. The first adds up the exact byte size, and the second writes
     * the header and every record into a buffer of that size.
     */
    @Override
    public ByteBuffer getData() {
        int i = 2 % 2;
        Iterator<PlayReadyRecord> iterator = records.iterator();
        // 6 covers the 4-byte size field and the 2-byte record count.
        int size = 6;
        while (iterator.hasNext()) {
            PlayReadyRecord record = iterator.next();
            // Each record adds 4 bytes, for its 16-bit type and its 16-bit value length.
            size += 4;
            // rewind resets the value's position so the later put copies all of it, and limit is
            // its byte count. Two records with 10 and 20 value bytes give 6 + 14 + 24 = 44.
            size += ((Buffer) record.getValue()).rewind().limit();
        }
        int step = flowSeed + 23;
        flowCounter = step % 128;
        int parity = step % 2;
        // The writes below must fill exactly size bytes. A record whose value grows between the
        // two passes makes put throw BufferOverflowException.
        ByteBuffer buffer = ByteBuffer.allocate(size);
        // This field holds the whole payload size, including these four bytes. It is not the
        // length parse read.
        IsoTypeWriter.writeUInt32BE(buffer, size);
        IsoTypeWriter.writeUInt16BE(buffer, records.size());
        Iterator<PlayReadyRecord> writeIterator = records.iterator();
        int writeStep = flowCounter + 85;
        flowSeed = writeStep % 128;
        int writeParity = writeStep % 2;
        while (writeIterator.hasNext()) {
            PlayReadyRecord record = writeIterator.next();
            // Each record is framed as type, then value length, then value bytes. This is the same
            // layout createFor reads.
            IsoTypeWriter.writeUInt16BE(buffer, record.type);
            IsoTypeWriter.writeUInt16BE(buffer, record.getValue().limit());
            // put advances the value buffer's position to its limit, which is why the sizing pass
            // rewinds it first on the next call.
            buffer.put(record.getValue());
        }
        // The buffer is returned with its position at the end, not flipped, so a reader must
        // rewind it before reading.
        return buffer;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show up
     * in getData, getRecords and toString.
     */
    public void setRecords(List<PlayReadyRecord> records) {
        int i = 2 % 2;
        int step = flowCounter + 121;
        int current = flowSeed = step % 128;
        int parity = step % 2;
        this.records = records;
        int endStep = current + 95;
        flowCounter = endStep % 128;
        if (endStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns a read-only view that still reflects changes made through the list passed to
     * setRecords. Collections.unmodifiableList rejects null, so calling this before parse or
     * setRecords throws NullPointerException.
     */
    public List<PlayReadyRecord> getRecords() {
        int i = 2 % 2;
        int step = flowCounter + 109;
        flowSeed = step % 128;
        int parity = step % 2;
        List<PlayReadyRecord> list = Collections.unmodifiableList(records);
        int endStep = flowCounter + 81;
        flowSeed = endStep % 128;
        int endParity = endStep % 2;
        return list;
    }

    /**
     * Joins three decoded fragments with the stored length, the record count and the record list,
     * then closes with '}'.
     */
    @Override
    public String toString() {
        int i = 2 % 2;
        char[] encoded = {};
        int count = 1 - (android.os.Process.myTid() >> 22);
        Object[] result = new Object[1];
        decode(encoded, count, result);
        String prefix = ((String) result[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(length);
        char[] secondEncoded = {};
        int secondCount = -ImageFormat.getBitsPerPixel(0);
        Object[] secondResult = new Object[1];
        decode(secondEncoded, secondCount, secondResult);
        StringBuilder secondBuilder = builder.append(((String) secondResult[0]).intern()).append(records.size());
        char[] thirdEncoded = {};
        int thirdCount = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
        Object[] thirdResult = new Object[1];
        decode(thirdEncoded, thirdCount, thirdResult);
        // Appending records uses the list's toString, which calls each record's toString in turn.
        String text = secondBuilder.append(((String) thirdResult[0]).intern()).append(records).append('}').toString();
        int step = flowSeed + 121;
        flowCounter = step % 128;
        int parity = step % 2;
        return text;
    }

    /**
     * The only assignment of cipherKey. The static block calls it before its own decode.
     */
    static void initKey() {
        cipherKey = -406746329992997456L;
    }

    // Builds a method name from nameBytes.
    private static String methodName(int lengthSeed, int valueSeed, byte offsetSeed) {
        // out has 1 - lengthSeed * 3 bytes, so lengthSeed 0 gives one byte and -1 gives four. The
        // first byte is valueSeed + 112, and each later byte adds the next nameBytes entry,
        // starting at offsetSeed + 5.
        byte[] source = nameBytes;
        int value = valueSeed + 112;
        int index = offsetSeed + 4;
        int size = 1 - lengthSeed * 3;
        byte[] out = new byte[size];
        int written;
        if (source == null) {
            written = 0;
            value = index + size;
        } else {
            written = 0;
        }
        while (true) {
            out[written] = (byte) value;
            written++;
            index++;
            if (written == size) {
                // new String(byte[], int) sets each char's high byte to the given value (0 here)
                // and its low byte to the array byte, with no charset involved.
                return new String(out, 0);
            }
            value += source[index];
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Base class for one framed record. Subclasses fill themselves in parse from a slice bounded
     * to the record, and getValue gives the bytes that getData writes after the type and length.
     */
    public abstract static class PlayReadyRecord {
        private static final byte[] nameBytes = {};
        private static final int nameBase;
        private static int decodeCount;
        private static int decodeSeed;
        private static int flowCounter;
        private static int flowSeed;
        /**
         * decode reads each entry through a helper, twice. Because it reads keys[16] and keys[17],
         * the schedule needs at least 18 entries.
         */
        private static int[] keySchedule;
        /**
         * Package-private so PlayReadyHeader.getData can write it. Only the constructor assigns
         * it.
         */
        int type;

        static {
            nameBase = 148;
            decodeCount = 0;
            decodeSeed = 1;
            flowCounter = 0;
            flowSeed = 1;
            keySchedule = new int[]{};
        }

        // Decodes an obfuscated string into result[0].
        private static void decode(int[] encoded, int length, Object[] result) {
            // A block decoder. Each pair of input ints forms one 64-bit block, which goes through
            // 16 keyed rounds and comes out as four chars, so out holds two chars per input int.
            try {
                int i = 2 % 2;
                BlockCipherState state = new BlockCipherState();
                char[] block = new char[4];
                char[] out = new char[encoded.length * 2];
                int[] sourceKeys = keySchedule;
                Throwable error;
                decoding: {
                    if (sourceKeys != null) {
                        int step = decodeSeed + 1;
                        decodeCount = step % 128;
                        int parity = step % 2;
                        int keyCount = sourceKeys.length;
                        int[] decodedKeys = new int[keyCount];
                        int index = 0;
                        while (index < keyCount) {
                            int key = sourceKeys[index];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Object method = MethodLoader.getCachedMethod(-149310921);
                                if (method == null) {
                                    method = MethodLoader.loadMethod((char) ((ViewConfiguration.getDoubleTapTimeout()
                                            >> 16) + 28521), 4943 - KeyEvent.getDeadChar(0, 0),
                                            TextUtils.indexOf("", '0', 0) + 14, -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            decodedKeys[index] = intValue;
                            index++;
                            int loopStep = decodeCount + 67;
                            decodeSeed = loopStep % 128;
                            int loopParity = loopStep % 2;
                        }
                        sourceKeys = decodedKeys;
                    }
                    // The count comes from the first pass. The second pass decodes keySchedule
                    // again into a fresh array and copies it into keys, so permuteSchedule can
                    // reorder keys without touching keySchedule.
                    int keyCount = sourceKeys.length;
                    int[] keys = new int[keyCount];
                    int[] copiedKeys = keySchedule;
                    if (copiedKeys != null) {
                        int copiedCount = copiedKeys.length;
                        int[] decodedKeys = new int[copiedCount];
                        int index = 0;
                        while (index < copiedCount) {
                            int key = copiedKeys[index];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Object method = MethodLoader.getCachedMethod(-149310921);
                                if (method == null) {
                                    char seedChar = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 28521);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = MethodLoader.loadMethod(seedChar,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4942,
                                            TextUtils.lastIndexOf("", '0', 0) + 14, -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            decodedKeys[index] = intValue;
                            index++;
                            int loopStep = decodeCount + 67;
                            decodeSeed = loopStep % 128;
                            int loopParity = loopStep % 2;
                        }
                        copiedKeys = decodedKeys;
                    }
                    // Copies keyCount entries. Both passes decode the same keySchedule, so their
                    // lengths match.
                    System.arraycopy(copiedKeys, 0, keys, 0, keyCount);
                    state.index = 0;
                    blocks: while (true) {
                        // Each block reads encoded[index] and encoded[index + 1], so encoded must
                        // have an even length. Only the helper at the end of the block moves
                        // index.
                        if (state.index < encoded.length) {
                            block[0] = (char) (encoded[state.index] >> 16);
                            block[1] = (char) encoded[state.index];
                            block[2] = (char) (encoded[state.index + 1] >> 16);
                            block[3] = (char) encoded[state.index + 1];
                            // Splitting into chars and rejoining loses nothing, because chars are
                            // unsigned. For example, 0x00010002 becomes block[0] 0x0001 and
                            // block[1] 0x0002, and rejoins as 0x00010002.
                            state.left = (block[0] << 16) + block[1];
                            state.right = (block[2] << 16) + block[3];
                            // The schedule is permuted before and after every block, so the key
                            // order used by a block depends on how many blocks came before it.
                            BlockCipherState.permuteSchedule(keys);
                            int roundIndex = 0;
                            // Each round XORs left with the round key, passes roundFunction's
                            // result to a helper, then moves right into left and the helper's
                            // output into right.
                            while (roundIndex < 16) {
                                int roundStep = decodeSeed + 41;
                                decodeCount = roundStep % 128;
                                if (roundStep % 2 != 0) {
                                    state.left ^= keys[roundIndex];
                                    int roundValue = BlockCipherState.roundFunction(state.left);
                                    int intValue;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = state;
                                        args[2] = state;
                                        args[1] = roundValue;
                                        args[0] = state;
                                        Object method = MethodLoader.getCachedMethod(-1558170556);
                                        if (method == null) {
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            method = MethodLoader.loadMethod((char) (28521
                                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4943,
                                                    13 - (ViewConfiguration.getEdgeSlop() >> 16), -1318457130, false,
                                                    "",
                                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                                        }
                                        intValue = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break blocks;
                                    }
                                    state.left = state.right;
                                    state.right = intValue;
                                    roundIndex += 95;
                                    continue;
                                }
                                state.left ^= keys[roundIndex];
                                int roundValue = BlockCipherState.roundFunction(state.left);
                                int intValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = roundValue;
                                    args[0] = state;
                                    Object method = MethodLoader.getCachedMethod(-1558170556);
                                    if (method == null) {
                                        method = MethodLoader.loadMethod((char) (28521
                                                - KeyEvent.getDeadChar(0, 0)),
                                                4942 - android.os.Process.getGidForName(""),
                                                (android.os.Process.myPid() >> 22) + 13, -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = intValue;
                                roundIndex++;
                            }
                            // Undoes the swap from the last round, then XORs the halves with
                            // keys[16] and keys[17].
                            int swapped = state.left;
                            state.left = state.right;
                            state.right = swapped;
                            state.right ^= keys[16];
                            state.left ^= keys[17];
                            int savedLeft = state.left;
                            int savedRight = state.right;
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            BlockCipherState.permuteSchedule(keys);
                            // The block that starts at input int i lands in out[2i .. 2i + 3], so
                            // each input int maps to two output chars.
                            out[state.index * 2] = block[0];
                            out[state.index * 2 + 1] = block[1];
                            out[state.index * 2 + 2] = block[2];
                            out[state.index * 2 + 3] = block[3];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodLoader.getCachedMethod(2004805849);
                                if (method == null) {
                                    char seedChar = (char) (MotionEvent.axisFromString("") + 58934);
                                    int seedStart = TextUtils.lastIndexOf("", '0', 0) + 3586;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int seedLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 9;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodLoader.loadMethod(seedChar, seedStart, seedLength, 1698114635,
                                            false, methodName(first, second, (byte) (second - 1)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                        // length is the caller's char count and must be no more than out.length.
                        // For example, 4 ints give 8 chars, and a length of 7 drops the last one.
                        result[0] = new String(out, 0, length);
                        return;
                    }
                }
                // Reached only when a helper call failed. As elsewhere, the cause is unwrapped so
                // the helper's own exception surfaces.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Stores the type that getData writes back. Subclasses pass a fixed or parsed type.
         */
        public PlayReadyRecord(int type) {
            this.type = type;
        }

        /**
         * Reads exactly recordCount records in stream order. Type 1 becomes RMHeader and type 3
         * becomes EmeddedLicenseStore; any other type, including 2, becomes DefaulPlayReadyRecord
         * keeping its number.
         */
        public static List<PlayReadyRecord> createFor(ByteBuffer buffer, int recordCount) {
            int i = 2 % 2;
            // With a count of 0 the loop never runs, so an empty list comes back and no bytes are
            // read.
            List<PlayReadyRecord> list = new ArrayList<>(recordCount);
            for (int index = 0; index < recordCount; index++) {
                int recordType = IsoTypeReader.readUInt16BE(buffer);
                int recordLength = IsoTypeReader.readUInt16BE(buffer);
                PlayReadyRecord record;
                if (recordType != 1) {
                    int step = flowSeed + 45;
                    int current = step % 128;
                    flowCounter = current;
                    int parity = step % 2;
                    if (recordType != 2) {
                        current += 123;
                        flowSeed = current % 128;
                        int nextParity = current % 2;
                        if (recordType != 3) {
                            record = new DefaulPlayReadyRecord(recordType);
                        } else {
                            record = new EmeddedLicenseStore();
                        }
                    } else {
                        record = new DefaulPlayReadyRecord(2);
                    }
                } else {
                    record = new RMHeader();
                }
                // slice starts at the current position and shares content with buffer, and
                // limit(recordLength) keeps the record's parse inside its own bytes. It throws
                // IllegalArgumentException if recordLength exceeds what remains. Reads on the
                // slice don't move buffer, so the next statement advances it explicitly: a record
                // whose type field starts at 6 with length 16 has its value at 10..25, and the
                // next record starts at 26.
                record.parse((ByteBuffer) ((Buffer) buffer.slice()).limit(recordLength));
                ((Buffer) buffer).position(buffer.position() + recordLength);
                list.add(record);
            }
            int step = flowSeed + 25;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return list;
        }

        /**
         * Joins two decoded fragments with the type and the value's byte count, then closes with
         * '}'.
         */
        @Override
        public String toString() {
            int i = 2 % 2;
            int[] encoded = {};
            int length = View.resolveSize(0, 0) + 21;
            Object[] result = new Object[1];
            decode(encoded, length, result);
            String prefix = ((String) result[0]).intern();
            StringBuilder builder = new StringBuilder(prefix).append(type);
            int[] secondEncoded = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            int secondLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8;
            Object[] secondResult = new Object[1];
            decode(secondEncoded, secondLength, secondResult);
            String text = builder.append(((String) secondResult[0]).intern()).append(getValue().limit()).append('}').toString();
            int step = flowCounter + 55;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return text;
        }

        // Builds a method name from nameBytes.
        private static String methodName(int lengthSeed, short valueSeed, short offsetSeed) {
            // out has 1 - lengthSeed * 2 bytes, and the first byte is valueSeed * 4 + 121. Each
            // later byte adds the next nameBytes entry, starting at offsetSeed + 5.
            byte[] source = nameBytes;
            int value = valueSeed * 4 + 121;
            int size = 1 - lengthSeed * 2;
            int index = offsetSeed + 4;
            byte[] out = new byte[size];
            int written;
            if (source == null) {
                value = size + index;
                written = 0;
            } else {
                written = 0;
            }
            while (true) {
                out[written] = (byte) value;
                if (++written == size) {
                    return new String(out, 0);
                }
                index++;
                value += source[index];
            }
        }

        /**
         * The returned buffer's limit must equal its byte count. getData rewinds it, then puts it
         * in full.
         */
        public abstract ByteBuffer getValue();

        /**
         * Receives a slice whose limit is this record's length field.
         */
        public abstract void parse(ByteBuffer buffer);

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Keeps the value bytes unchanged, for any type number.
         */
        public static class DefaulPlayReadyRecord extends PlayReadyRecord {
            ByteBuffer value;

            public DefaulPlayReadyRecord(int type) {
                super(type);
            }

            /**
             * duplicate shares content with the slice, so the value views the input bytes while
             * keeping its own position and limit.
             */
            @Override
            public void parse(ByteBuffer buffer) {
                value = buffer.duplicate();
            }

            /**
             * Returns the stored buffer itself. Position changes made by callers, such as
             * getData's rewind and put, remain for the next call.
             */
            @Override
            public ByteBuffer getValue() {
                return value;
            }
        }

        /**
         * Record of type 3. Like the default record, it keeps its value bytes unchanged.
         */
        public static class EmeddedLicenseStore extends PlayReadyRecord {
            private static final byte[] nameBytes = {};
            private static final int nameBase;
            private static int decodeCount;
            private static int decodeSeed;
            private static int flowCounter;
            private static int flowSeed;
            /**
             * These three values are each XORed with the same 64-bit mask inside decode and
             * combined into every output char.
             */
            private static long keyLong;
            private static int keyInt;
            private static char keyChar;
            ByteBuffer value;

            static {
                nameBase = 8;
                decodeCount = 0;
                decodeSeed = 1;
                flowCounter = 0;
                flowSeed = 1;
                keyLong = -8969575562434364616L;
                keyInt = 2131966776;
                keyChar = '\u767d';
            }

            // Decodes an obfuscated string into result[0].
            private static void decode(int shift, char[] encoded, char mask, char[] keyChars, char[] table, Object[] result) {
                // A stream decoder. A key array and a table evolve as each char is produced, so
                // every output char depends on all earlier steps.
                try {
                    int i = 2 % 2;
                    StreamCipherState state = new StreamCipherState();
                    // Works on copies, so the caller's keyChars and table stay unchanged and
                    // repeated calls start from the same state.
                    int keyLength = keyChars.length;
                    char[] keys = new char[keyLength];
                    int tableLength = table.length;
                    char[] tableCopy = new char[tableLength];
                    System.arraycopy(keyChars, 0, keys, 0, keyLength);
                    System.arraycopy(table, 0, tableCopy, 0, tableLength);
                    // keyChars needs at least four entries, because keys[index % 4] is read below.
                    // table needs at least three, because its entry 2 is shifted here.
                    keys[0] ^= mask;
                    tableCopy[2] += (char) shift;
                    int length = encoded.length;
                    char[] out = new char[length];
                    state.index = 0;
                    // This loop advances state.index itself, at the end of each iteration.
                    while (state.index < length) {
                        int step = decodeCount + 49;
                        decodeSeed = step % 128;
                        int parity = step % 2;
                        int tableIndex;
                        try {
                            // The first two helpers receive only state. Their results are used as
                            // indices, so they must fall within tableCopy and keys.
                            Object[] args = {state};
                            Object method = MethodLoader.getCachedMethod(26177191);
                            if (method == null) {
                                char seedChar = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 3569);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = MethodLoader.loadMethod(seedChar,
                                        1231 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        72 - AndroidCharacter.getMirror('0'), 331786805, false, "",
                                        new Class[]{Object.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int keyIndex;
                        try {
                            Object[] args = {state};
                            Object method = MethodLoader.getCachedMethod(-943171047);
                            if (method == null) {
                                char seedChar = (char) ExpandableListView.getPackedPositionType(0L);
                                int seedStart = ImageFormat.getBitsPerPixel(0) + 2909;
                                int seedLength = 10 - ExpandableListView.getPackedPositionChild(0L);
                                byte first = (byte) -1;
                                byte second = (byte) -first;
                                method = MethodLoader.loadMethod(seedChar, seedStart, seedLength, -712925557, false,
                                        methodName(first, second, (byte) (second - 1)), new Class[]{Object.class});
                            }
                            keyIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The key char chosen by index % 4 is scaled by 32718 as an int, so it is
                        // not cut to 16 bits before the helper sees it.
                        int product = keys[state.index % 4] * 32718;
                        char tableChar = tableCopy[tableIndex];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) tableChar;
                            args[1] = product;
                            args[0] = state;
                            Object method = MethodLoader.getCachedMethod(-283586042);
                            if (method == null) {
                                method = MethodLoader.loadMethod((char) ((android.os.Process.myPid()
                                        >> 22) + 62715), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 716,
                                        72 - android.os.Process.getGidForName(""), -45017452, false, "",
                                        new Class[]{Object.class, int.class, int.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int keyProduct = keys[keyIndex] * 32718;
                        char nextTableChar = tableCopy[tableIndex];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) nextTableChar;
                            args[0] = keyProduct;
                            Object method = MethodLoader.getCachedMethod(1975770237);
                            if (method == null) {
                                char seedChar = (char) KeyEvent.getDeadChar(0, 0);
                                int seedStart = 2233 - TextUtils.getOffsetAfter("", 0);
                                int seedLength = 11 - Drawable.resolveOpacity(0, 0);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                method = MethodLoader.loadMethod(seedChar, seedStart, seedLength, 1737103599, false,
                                        methodName(first, second, (byte) second), new Class[]{int.class, int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Feeds back into the table and the key array, so the next char is decoded
                        // with updated values.
                        tableCopy[keyIndex] = charValue;
                        // state.value is read here after the helpers have had state. Nothing in
                        // this method writes it directly.
                        keys[keyIndex] = state.value;
                        int position = state.index;
                        char encodedChar = encoded[state.index];
                        // The output char is the new key char XOR the input char XOR the three
                        // static keys, each first XORed with the same 64-bit mask, with the whole
                        // result cut to 16 bits.
                        out[position] = (char) (int) (keys[keyIndex] ^ encodedChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                                ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                        state.index++;
                    }
                    String text = new String(out);
                    int step = decodeSeed + 71;
                    decodeCount = step % 128;
                    int parity = step % 2;
                    result[0] = text;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * The type is fixed at 3. createFor builds this class only when the stream's type is
             * 3.
             */
            public EmeddedLicenseStore() {
                super(3);
            }

            /**
             * Keeps a duplicate of the bounded slice, so the value covers exactly this record's
             * bytes.
             */
            @Override
            public void parse(ByteBuffer buffer) {
                int i = 2 % 2;
                int step = flowCounter + 71;
                flowSeed = step % 128;
                int parity = step % 2;
                value = buffer.duplicate();
                int endStep = flowCounter + 29;
                flowSeed = endStep % 128;
                if (endStep % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            /**
             * Returns the stored buffer itself, so getData's rewind and put act on it directly.
             */
            @Override
            public ByteBuffer getValue() {
                int i = 2 % 2;
                int flowCounter = PlayReadyRecord.EmeddedLicenseStore.flowCounter;
                int step = flowCounter + 9;
                flowSeed = step % 128;
                int parity = step % 2;
                ByteBuffer value = this.value;
                int endStep = flowCounter + 75;
                flowSeed = endStep % 128;
                if (endStep % 2 == 0) {
                    int unused = 25 / 0;
                }
                return value;
            }

            /**
             * Joins one decoded fragment with the value's byte count, then closes with '}'.
             */
            @Override
            public String toString() {
                int i = 2 % 2;
                float minVolume = AudioTrack.getMinVolume();
                int shift = 361913427 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                char[] encoded = {};
                char mask = (char) (26824 - View.resolveSizeAndState(0, 0, 0));
                char[] keyChars = {};
                char[] table = {};
                Object[] result = new Object[1];
                decode(shift, encoded, mask, keyChars, table, result);
                String prefix = ((String) result[0]).intern();
                String text = new StringBuilder(prefix).append(getValue().limit()).append('}').toString();
                int step = flowSeed + 101;
                flowCounter = step % 128;
                int parity = step % 2;
                return text;
            }

            // Builds a method name from nameBytes.
            private static String methodName(int offsetSeed, byte valueSeed, int lengthSeed) {
                // out has lengthSeed * 4 + 1 bytes, and the first byte is 69 - valueSeed * 4. Each
                // later byte adds the next nameBytes entry, starting at offsetSeed + 5. With
                // lengthSeed 0, one byte is written and nameBytes is not read.
                int index = offsetSeed + 4;
                byte[] source = nameBytes;
                int last = lengthSeed * 4;
                int value = 69 - valueSeed * 4;
                byte[] out = new byte[last + 1];
                int written;
                if (source == null) {
                    written = 0;
                    value = index + value;
                } else {
                    written = 0;
                }
                while (true) {
                    out[written] = (byte) value;
                    index++;
                    if (written == last) {
                        return new String(out, 0);
                    }
                    byte next = source[index];
                    written++;
                    value = next + value;
                }
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Record of type 1. Its value is held as text and converted back to bytes on demand.
         */
        public static class RMHeader extends PlayReadyRecord {
            private static final byte[] nameBytes = {};
            private static final int nameBase;
            private static int decodeCount;
            private static int decodeSeed;
            private static int flowCounter;
            private static int flowSeed;
            /**
             * decode passes every entry through a helper on each call, then slices the result.
             */
            private static char[] charTable;
            /**
             * Set by parse or setHeader. getValue needs it to be non-null.
             */
            String header;

            static {
                nameBase = 231;
                decodeCount = 0;
                decodeSeed = 1;
                flowCounter = 0;
                flowSeed = 1;
                charTable = new char[]{};
            }

            /**
             * The type is fixed at 1. createFor builds this class only for type 1.
             */
            public RMHeader() {
                super(1);
            }

            // Decodes an obfuscated string into result[0].
            private static void decode(boolean reverse, byte[] mask, int[] params, Object[] result) {
                // params holds start, count, subtract and rotate at 0..3, and one branch also
                // reads params[4]. The steps run in this order: decode charTable, take count chars
                // from start, an optional mask pass, a left rotation, an optional reversal, and a
                // subtraction.
                try {
                    int i = 2 % 2;
                    IndexState state = new IndexState();
                    int start = params[0];
                    int count = params[1];
                    int subtract = params[2];
                    int rotate = params[3];
                    char[] source = charTable;
                    if (source != null) {
                        int length = source.length;
                        char[] decoded = new char[length];
                        int step = decodeCount + 83;
                        decodeSeed = step % 128;
                        int parity = step % 2;
                        for (int index = 0; index < length; index++) {
                            char encodedChar = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) encodedChar};
                                Object method = MethodLoader.getCachedMethod(1907107854);
                                if (method == null) {
                                    char seedChar = (char) (14154 - TextUtils.getTrimmedLength(""));
                                    int seedStart = 2959 - ImageFormat.getBitsPerPixel(0);
                                    int seedLength = KeyEvent.getDeadChar(0, 0) + 40;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodLoader.loadMethod(seedChar, seedStart, seedLength, 1676012700,
                                            false, methodName(first, second, (byte) (second + 1)), new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[index] = charValue;
                        }
                        source = decoded;
                    }
                    // arraycopy throws IndexOutOfBoundsException if start + count exceeds the
                    // decoded table's length.
                    char[] chars = new char[count];
                    System.arraycopy(source, start, chars, 0, count);
                    // For each position, the mask byte picks which helper combines the current
                    // char with the previous output char, so mask must have at least count
                    // entries.
                    if (mask != null) {
                        char[] masked = new char[count];
                        state.index = 0;
                        char previous = '\0';
                        while (state.index < count) {
                            int step = decodeCount + 27;
                            decodeSeed = step % 128;
                            int parity = step % 2;
                            Throwable error;
                            masking: {
                                if (mask[state.index] == 1) {
                                    int branchStep = decodeSeed + 41;
                                    decodeCount = branchStep % 128;
                                    if (branchStep % 2 != 0) {
                                        int slot = state.index;
                                        char current = chars[state.index];
                                        char charValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = (int) previous;
                                            args[0] = (int) current;
                                            Object method = MethodLoader.getCachedMethod(44351741);
                                            if (method == null) {
                                                char seedChar = (char) (android.os.Process.myTid() >> 22);
                                                int seedStart = 3662 - Gravity.getAbsoluteGravity(0, 0);
                                                int seedLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10;
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                method = MethodLoader.loadMethod(seedChar, seedStart, seedLength,
                                                        283968623, false, methodName(first, second, (byte) second),
                                                        new Class[]{int.class, int.class});
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break masking;
                                        }
                                        masked[slot] = charValue;
                                        throw null;
                                    }
                                    int slot = state.index;
                                    char current = chars[state.index];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = MethodLoader.getCachedMethod(44351741);
                                        if (method == null) {
                                            char seedChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                            int seedStart = 3662 - Color.blue(0);
                                            int seedLength = 10 - View.combineMeasuredStates(0, 0);
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            method = MethodLoader.loadMethod(seedChar, seedStart, seedLength,
                                                    283968623, false, methodName(first, second, (byte) second),
                                                    new Class[]{int.class, int.class});
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break masking;
                                    }
                                    masked[slot] = charValue;
                                } else {
                                    int slot = state.index;
                                    char current = chars[state.index];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = MethodLoader.getCachedMethod(-1026622430);
                                        if (method == null) {
                                            char seedChar = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 41831);
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            method = MethodLoader.loadMethod(seedChar,
                                                    909 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                    71 - (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1), -796444496, false, "",
                                                    new Class[]{int.class, int.class});
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break masking;
                                    }
                                    masked[slot] = charValue;
                                }
                                // previous holds the char just produced, so each output depends on
                                // the one before it. The first position sees '\0'.
                                previous = masked[state.index];
                                try {
                                    Object[] args = {state, state};
                                    Object method = MethodLoader.getCachedMethod(-1863390846);
                                    if (method == null) {
                                        char seedChar = (char) (28714 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                        int seedStart = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 174;
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = MethodLoader.loadMethod(seedChar, seedStart,
                                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                + 71, -2102973168, false, "", new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                }
                            }
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        chars = masked;
                    }
                    int next;
                    // Rotates left by rotate. With count 5 and rotate 2, "abcde" becomes "cdeab",
                    // because the first two chars move to the end.
                    if (rotate > 0) {
                        int step = decodeSeed + 37;
                        decodeCount = step % 128;
                        int parity = step % 2;
                        char[] copy = new char[count];
                        next = 0;
                        System.arraycopy(chars, 0, copy, 0, count);
                        int split = count - rotate;
                        System.arraycopy(copy, 0, chars, split, rotate);
                        System.arraycopy(copy, rotate, chars, 0, split);
                    } else {
                        next = 0;
                    }
                    // Reverses the chars in place order, so "abc" becomes "cba".
                    if (reverse) {
                        char[] reversed = new char[count];
                        while (true) {
                            state.index = next;
                            if (state.index >= count) {
                                break;
                            }
                            int step = decodeSeed + 15;
                            decodeCount = step % 128;
                            int parity = step % 2;
                            reversed[state.index] = chars[count - state.index - 1];
                            next = state.index + 1;
                        }
                        chars = reversed;
                    }
                    // Subtracts params[2] from each char. For example, 'd' with 3 becomes 'a'.
                    if (subtract > 0) {
                        int step = decodeCount + 59;
                        decodeSeed = step % 128;
                        int parity = step % 2;
                        int position = 0;
                        while (true) {
                            state.index = position;
                            if (state.index >= count) {
                                break;
                            }
                            int loopStep = decodeSeed + 125;
                            decodeCount = loopStep % 128;
                            if (loopStep % 2 != 0) {
                                chars[state.index] = (char) (chars[state.index] * params[4]);
                                position = state.index;
                                continue;
                            }
                            chars[state.index] = (char) (chars[state.index] - params[2]);
                            position = state.index + 1;
                        }
                    }
                    // The result has exactly count chars.
                    result[0] = new String(chars);
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * Copies every byte of the bounded slice and turns it into text using a charset name
             * produced by decode. UnsupportedEncodingException is rethrown wrapped in
             * RuntimeException.
             */
            @Override
            public void parse(ByteBuffer buffer) {
                int i = 2 % 2;
                try {
                    // slice().limit() equals the bytes remaining, so the whole record is copied,
                    // and buffer's position ends at its limit.
                    byte[] bytes = new byte[buffer.slice().limit()];
                    buffer.get(bytes);
                    byte[] mask = {};
                    int[] params = {};
                    Object[] result = new Object[1];
                    decode(false, mask, params, result);
                    String decoded = ((String) result[0]).intern();
                    // The String(byte[], String) constructor looks the charset up by name and
                    // throws UnsupportedEncodingException if it is unknown.
                    header = new String(bytes, decoded);
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                int step = flowCounter + 111;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
            }

            /**
             * Encodes header with the charset name from decode, the same way parse decodes it. A
             * parse followed by getValue gives back the original bytes whenever that charset
             * round-trips them.
             */
            @Override
            public ByteBuffer getValue() {
                int i = 2 % 2;
                int step = flowCounter + 47;
                flowSeed = step % 128;
                int parity = step % 2;
                byte[] bytes;
                encoding: {
                    byte[] otherBytes;
                    try {
                        // Both branches of this parity test run the same encoding. A null header
                        // makes getBytes throw NullPointerException.
                        if (parity == 0) {
                            String header = this.header;
                            byte[] mask = {};
                            int[] params = {};
                            Object[] result = new Object[1];
                            decode(false, mask, params, result);
                            bytes = header.getBytes(((String) result[0]).intern());
                            break encoding;
                        }
                        String header = this.header;
                        byte[] mask = {};
                        int[] params = {};
                        Object[] result = new Object[1];
                        decode(false, mask, params, result);
                        otherBytes = header.getBytes(((String) result[0]).intern());
                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException(e);
                    }
                    return ByteBuffer.wrap(otherBytes);
                }
                // Wraps a fresh array on every call, so position changes made by getData don't
                // carry over, unlike the other record types.
                return ByteBuffer.wrap(bytes);
            }

            /**
             * Replaces the text, so the next getValue, and with it getData's size, reflects the
             * new header's encoded length.
             */
            public void setHeader(String header) {
                int i = 2 % 2;
                int counter = flowCounter;
                int step = counter + 13;
                flowSeed = step % 128;
                int parity = step % 2;
                this.header = header;
                int endStep = counter + 115;
                flowSeed = endStep % 128;
                if (endStep % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            /**
             * Returns the text as parse or setHeader left it.
             */
            public String getHeader() {
                int i = 2 % 2;
                int counter = flowCounter;
                int step = counter + 63;
                flowSeed = step % 128;
                int parity = step % 2;
                String header = this.header;
                int endStep = counter + 1;
                flowSeed = endStep % 128;
                int endParity = endStep % 2;
                return header;
            }

            /**
             * Joins a decoded prefix, the encoded byte length, a second fragment and the header
             * text, then closes with "'}". getValue is encoded again here just to get the length.
             */
            @Override
            public String toString() {
                int i = 2 % 2;
                byte[] mask = {0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1};
                int[] params = {};
                Object[] result = new Object[1];
                decode(false, mask, params, result);
                String prefix = ((String) result[0]).intern();
                StringBuilder builder = new StringBuilder(prefix).append(getValue().limit());
                byte[] secondMask = {};
                int[] secondParams = {};
                Object[] secondResult = new Object[1];
                decode(false, secondMask, secondParams, secondResult);
                String text = builder.append(((String) secondResult[0]).intern()).append(header).append("'}").toString();
                int step = flowCounter + 47;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                    int unused = 33 / 0;
                }
                return text;
            }

            // Builds a method name from nameBytes.
            private static String methodName(short lengthSeed, short offsetSeed, short valueSeed) {
                // out has 1 - lengthSeed * 2 bytes, and the first byte is 119 - valueSeed. Each
                // later byte subtracts the next nameBytes entry, starting at offsetSeed * 2 + 4.
                byte[] source = nameBytes;
                int index = offsetSeed * 2 + 4;
                int value = 119 - valueSeed;
                int doubled = lengthSeed * 2;
                byte[] out = new byte[1 - doubled];
                int last = 0 - doubled;
                int written;
                if (source == null) {
                    written = 0;
                    index++;
                    value += -last;
                } else {
                    written = 0;
                }
                while (true) {
                    out[written] = (byte) value;
                    if (written == last) {
                        return new String(out, 0);
                    }
                    byte next = source[index];
                    written++;
                    index++;
                    value += -next;
                }
            }

            /**
             * Throws the given Throwable unchanged, letting checked exceptions pass through decode
             * without a throws clause.
             */
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}

/*
 * Holds a list of sample numbers as unsigned 32-bit values and reads or writes them as the body of
 * a full box: version and flags, a 32-bit count, then one 32-bit entry per sample. A static
 * initializer sets key fields through updateTables, decodes the box type string with decodeLookup,
 * and builds AspectJ join-point descriptors in initJoinPoints. The public accessors and toString
 * hand those descriptors to RequiresParseDetailAspect before they touch the array. decodeLookup
 * and decodePairs turn encoded character data into strings, resolve their transform steps as
 * reflective Method objects through onItemLoaded, and share the static counters. updateTables must
 * run before any decoding, because both decoders read the fields it sets.
 */
package com.coremedia.iso.boxes;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.googlecode.mp4parser.AbstractFullBox;
import com.googlecode.mp4parser.RequiresParseDetailAspect;
import com.googlecode.mp4parser.util.CastUtils;

import java.lang.reflect.Method;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import o.MediaControllerCompat;
import o.onItemLoaded;
import o.skipToQueueItem;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.reflect.Factory;

/**
 * The only per-instance state is the sampleNumber array; every other field is static and shared by
 * all instances.
 */
public class SyncSampleBox extends AbstractFullBox {
    /**
     * Decoded once in the static initializer and interned; the constructor does not read it and
     * decodes the type again through typeName.
     */
    public static final String TYPE;
    /**
     * Together with modeFlagB, selects which input array decodeLookup reads; updateTables sets
     * both to true, so the byte path checked first under modeFlagA is the one taken.
     */
    private static boolean modeFlagA;
    private static boolean modeFlagB;
    /**
     * Static join-point descriptors built once by initJoinPoints and wrapped by Factory.makeJP on
     * each call to the matching accessor.
     */
    private static JoinPoint.StaticPart getSampleNumberJp;
    private static JoinPoint.StaticPart setSampleNumberJp;
    private static JoinPoint.StaticPart toStringJp;
    /**
     * tempA to tempD are counters that each method advances by a fixed step and reduces modulo
     * 128, so they stay in 0..127.
     */
    private static int tempA;
    private static int tempC;
    /**
     * keyA to keyD feed decodePairs: keyA and keyC are XORed with a long constant and only their
     * low 16 bits are mixed into the round value, while keyB and keyD are passed unchanged as the
     * fourth argument of the reflected round method.
     */
    private static char keyA;
    private static int tempD;
    private static char keyC;
    private static char keyD;
    private static char keyB;
    /**
     * Lookup table for decodeLookup; each call first runs every entry through a reflected method
     * before indexing it.
     */
    private static char[] charTable;
    private static int tempB;
    /**
     * Passed through a reflected method in decodeLookup; the result is subtracted from every
     * character looked up in the table.
     */
    private static int intKey;
    /**
     * Source of the delta bytes for decodeName; its length also sets the name arguments that
     * decodePairs computes.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    /**
     * Counters used by the two decoders, reduced modulo 128 like tempA to tempD.
     */
    private static int counterB;
    private static int counterA;
    /**
     * One entry per sample; each unsigned 32-bit value sits in a long, so values up to 4294967295
     * stay non-negative. It stays null until _parseDetails or setSampleNumber assigns it.
     */
    private long[] sampleNumber;

    static {
        decodeKey = 68;
        counterA = 0;
        counterB = 1;
        tempA = 0;
        tempB = 1;
        tempC = 0;
        tempD = 1;
        // Must come before the decodeLookup call below, because decodeLookup reads charTable,
        // intKey and both mode flags, which updateTables sets.
        updateTables();
        byte[] typeBytes = {};
        // View.getDefaultSize(0, 0) returns the size 0 for an unspecified measure spec, so the
        // offset is 127.
        int typeOffset = View.getDefaultSize(0, 0) + 127;
        Object[] typeResult = new Object[1];
        decodeLookup(null, typeBytes, null, typeOffset, typeResult);
        // decodeLookup reports its result through the one-element array, so the String is read
        // from slot 0 after the call.
        TYPE = ((String) typeResult[0]).intern();
        initJoinPoints();
        int step = tempC + 97;
        tempD = step % 128;
        if (step % 2 == 0) {
            int trap = 81 / 0;
        }
    }

    /**
     * Creates one Factory for this class from a decoded source name, then three static join points
     * from decoded kind, name, declaring-type and return-type strings. Each gets the modifier
     * string "1" and a line value of 46, 77 or 81 for makeSJP.
     */
    private static void initJoinPoints() {
        int parity = 2 % 2;
        byte[] firstBytes = {};
        // Any double-tap timeout below 65536 ms shifts to 0, so the offset works out to 127.
        int firstOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
        Object[] firstResult = new Object[1];
        decodeLookup(null, firstBytes, null, firstOffset, firstResult);
        String first = ((String) firstResult[0]).intern();
        Factory factory = new Factory(first, SyncSampleBox.class);
        byte[] secondBytes = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The sign of the time since boot is 1 on a running device, so 1 + 126 gives 127.
        int secondOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
        Object[] secondResult = new Object[1];
        decodeLookup(null, secondBytes, null, secondOffset, secondResult);
        String second = ((String) secondResult[0]).intern();
        byte[] thirdBytes = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never below -1, so the comparison yields 1 and the offset is 128 - 1
        // = 127.
        int thirdOffset = 128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] thirdResult = new Object[1];
        decodeLookup(null, thirdBytes, null, thirdOffset, thirdResult);
        String third = ((String) thirdResult[0]).intern();
        char[] fourthChars = {};
        // resolveSizeAndState with an unspecified spec returns the size 0, so 37 characters are
        // kept from the decoded pairs.
        int fourthLength = View.resolveSizeAndState(0, 0, 0) + 37;
        Object[] fourthResult = new Object[1];
        decodePairs(fourthChars, fourthLength, fourthResult);
        // The decoded string in fourthResult becomes the declaring type of this method signature;
        // the return type is left empty.
        getSampleNumberJp = factory.makeSJP(second, factory.makeMethodSig("1", third, ((String) fourthResult[0]).intern(), "", "", "", ""),
                46);
        byte[] fifthBytes = {};
        int fifthOffset = (ViewConfiguration.getTouchSlop() >> 8) + 127;
        Object[] fifthResult = new Object[1];
        decodeLookup(null, fifthBytes, null, fifthOffset, fifthResult);
        String fifth = ((String) fifthResult[0]).intern();
        char[] sixthChars = {};
        // getBitsPerPixel returns -1 for format 0, so the decoded string is cut to 8 characters.
        int sixthLength = ImageFormat.getBitsPerPixel(0) + 9;
        Object[] sixthResult = new Object[1];
        decodePairs(sixthChars, sixthLength, sixthResult);
        String sixth = ((String) sixthResult[0]).intern();
        char[] seventhChars = {};
        // lastIndexOf finds nothing in an empty string and returns -1, giving a length of 37.
        int seventhLength = TextUtils.lastIndexOf("", '0', 0) + 38;
        Object[] seventhResult = new Object[1];
        decodePairs(seventhChars, seventhLength, seventhResult);
        String seventh = ((String) seventhResult[0]).intern();
        byte[] eighthBytes = {};
        int eighthOffset = 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] eighthResult = new Object[1];
        decodeLookup(null, eighthBytes, null, eighthOffset, eighthResult);
        // Unlike the getter's signature, this one also gets a return-type string, decoded from
        // eighthResult.
        toStringJp = factory.makeSJP(fifth, factory.makeMethodSig("1", sixth, seventh, "", "", "", ((String) eighthResult[0]).intern()), 77);
        byte[] ninthBytes = {};
        int ninthOffset = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] ninthResult = new Object[1];
        decodeLookup(null, ninthBytes, null, ninthOffset, ninthResult);
        String ninth = ((String) ninthResult[0]).intern();
        char[] tenthChars = {};
        // Color.alpha(0) is 0, so 15 characters are kept.
        int tenthLength = 15 - Color.alpha(0);
        Object[] tenthResult = new Object[1];
        decodePairs(tenthChars, tenthLength, tenthResult);
        String tenth = ((String) tenthResult[0]).intern();
        char[] eleventhChars = {};
        // Color.red(0) is 0, so 37 characters are kept.
        int eleventhLength = Color.red(0) + 37;
        Object[] eleventhResult = new Object[1];
        decodePairs(eleventhChars, eleventhLength, eleventhResult);
        String eleventh = ((String) eleventhResult[0]).intern();
        char[] twelfthChars = {};
        // axisFromString returns -1 for a label it does not know, so 12 characters are kept.
        int twelfthLength = MotionEvent.axisFromString("") + 13;
        Object[] twelfthResult = new Object[1];
        decodePairs(twelfthChars, twelfthLength, twelfthResult);
        String twelfth = ((String) twelfthResult[0]).intern();
        byte[] thirteenthBytes = {};
        int thirteenthOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
        Object[] thirteenthResult = new Object[1];
        decodeLookup(null, thirteenthBytes, null, thirteenthOffset, thirteenthResult);
        // This signature is the only one of the three that passes a parameter-name string.
        setSampleNumberJp = factory.makeSJP(ninth, factory.makeMethodSig("1", tenth, eleventh, "", twelfth, "", ((String) thirteenthResult[0]).intern()),
                81);
        int step = tempA + 11;
        tempB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * The superclass receives the decoded type; sampleNumber stays null until parsed or set.
     */
    public SyncSampleBox() {
        super(typeName());
    }

    // Decodes the box type handed to the superclass constructor.
    private static String typeName() {
        byte[] typeBytes = {};
        int typeOffset = KeyEvent.getDeadChar(0, 0) + 127;
        Object[] typeResult = new Object[1];
        decodeLookup(null, typeBytes, null, typeOffset, typeResult);
        return ((String) typeResult[0]).intern();
    }

    /**
     * Runs the parse-detail aspect before reading the field and returns the array itself, so a
     * caller's changes to it change this box.
     */
    public long[] getSampleNumber() {
        int parity = 2 % 2;
        int step = tempA + 83;
        tempB = step % 128;
        if (step % 2 == 0) {
            JoinPoint point = Factory.makeJP(getSampleNumberJp, this, this);
            RequiresParseDetailAspect.aspectOf().before(point);
            ((Object) null).hashCode();
            throw null;
        }
        JoinPoint point = Factory.makeJP(getSampleNumberJp, this, this);
        RequiresParseDetailAspect.aspectOf().before(point);
        return sampleNumber;
    }

    /**
     * Counts 4 bytes of version and flags, 4 for the count and 4 per entry; with 3 entries that is
     * 3 * 4 + 8 = 20. The array must be set, or reading its length throws NullPointerException.
     */
    @Override
    public long getContentSize() {
        int parity = 2 % 2;
        int step = tempB + 13;
        tempA = step % 128;
        int stepParity = step % 2;
        long[] sampleNumber = this.sampleNumber;
        return stepParity != 0 ? sampleNumber.length << 5 >>> 105 : sampleNumber.length * 4 + 8;
    }

    @Override
    public void _parseDetails(ByteBuffer byteBuffer) {
        int parity = 2 % 2;
        int step = tempB + 73;
        tempA = step % 128;
        int stepParity = step % 2;
        int index = 0;
        int count;
        if (stepParity != 0) {
            parseVersionAndFlags(byteBuffer);
            count = CastUtils.l2i(IsoTypeReader.readUInt32(byteBuffer));
            // Each entry takes 4 bytes, so a count above remaining / 4 cannot be read. With 10
            // bytes left, at most 2 entries fit, and a count of 3 throws BufferUnderflowException
            // before the array is allocated. A negative count is rejected the same way.
            if (count < 0 || count > byteBuffer.remaining() / 4) {
                throw new BufferUnderflowException();
            }
            sampleNumber = new long[count];
        } else {
            parseVersionAndFlags(byteBuffer);
            count = CastUtils.l2i(IsoTypeReader.readUInt32(byteBuffer));
            if (count < 0 || count > byteBuffer.remaining() / 4) {
                throw new BufferUnderflowException();
            }
            sampleNumber = new long[count];
        }
        // Reads the entries in stored order, each as an unsigned 32-bit value, so the array keeps
        // the box's sample order.
        while (index < count) {
            sampleNumber[index] = IsoTypeReader.readUInt32(byteBuffer);
            index++;
            int loopStep = tempA + 5;
            tempB = loopStep % 128;
            int loopParity = loopStep % 2;
        }
    }

    @Override
    public void getContent(ByteBuffer byteBuffer) {
        int parity = 2 % 2;
        int step = tempB + 113;
        tempA = step % 128;
        int stepParity = step % 2;
        writeVersionAndFlags(byteBuffer);
        IsoTypeWriter.writeUInt32(byteBuffer, this.sampleNumber.length);
        long[] jArr = this.sampleNumber;
        int length = jArr.length;
        int index = 0;
        while (index < length) {
            IsoTypeWriter.writeUInt32(byteBuffer, jArr[index]);
            index++;
            int loopStep = tempA + 121;
            tempB = loopStep % 128;
            int loopParity = loopStep % 2;
        }
    }

    @Override
    public String toString() {
        int parity = 2 % 2;
        // The aspect runs before the array is read, as in the other public accessors.
        JoinPoint makeJP = Factory.makeJP(toStringJp, this, this);
        RequiresParseDetailAspect.aspectOf().before(makeJP);
        char[] prefixChars = {};
        // getAbsoluteGravity(0, 0) returns 0, so the decoded prefix keeps 25 characters.
        int prefixLength = Gravity.getAbsoluteGravity(0, 0) + 25;
        Object[] prefixResult = new Object[1];
        decodePairs(prefixChars, prefixLength, prefixResult);
        String prefix = ((String) prefixResult[0]).intern();
        // The prefix is followed by the entry count and a closing bracket; for 3 entries the text
        // ends in "3]". A null array throws here.
        String text = new StringBuilder(prefix).append(sampleNumber.length).append("]").toString();
        int step = tempA + 63;
        tempB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return text;
    }

    // Decodes the input two characters at a time, 16 rounds per pair, through reflective helpers.
    private static void decodePairs(char[] input, int length, Object[] output) {
        try {
            int parity = 2 % 2;
            // cursor.index marks the current pair; nothing in this method advances it except the
            // reflected call that receives the cursor, so the outer loop relies on that call to
            // move forward.
            skipToQueueItem cursor = new skipToQueueItem();
            char[] result = new char[input.length];
            cursor.index = 0;
            char[] pair = new char[2];
            while (cursor.index < input.length) {
                int step = counterA + 91;
                counterB = step % 128;
                int stepParity = step % 2;
                pair[0] = input[cursor.index];
                // Reads two characters per step, so the input length must be even; an odd length
                // reads past the end of the array.
                pair[1] = input[cursor.index + 1];
                // sum starts at 58224 and drops by 40503 per round: 58224, 17721, -22782 and so on
                // across the 16 rounds.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    block: {
                        if (round < 16) {
                            char second = pair[1];
                            char first = pair[0];
                            // Addition binds tighter than XOR, so this is (first + sum) XOR
                            // ((first << 4) + low 16 bits of the keyed value), and the result goes
                            // to the reflected method with the second character.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (keyA ^ 0xf7d1d4bd49eb7faL);
                            int shifted = first >>> 5;
                            char key = keyB;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // A cached Method is looked up by id first; when it returns null,
                                // the method is resolved with four int parameter types, and both
                                // halves of the round compute the same lookup values (29672, 2086,
                                // 17).
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char lookupChar = (char) (Color.argb(0, 0, 0, 0) + 29672);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int lookupOffset = 2087 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    int lookupLength = 16 - TextUtils.lastIndexOf("", '0', 0);
                                    byte nameLength = (byte) decodeTable.length;
                                    byte nameStart = (byte) (nameLength - 4);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset, lookupLength, 210166017,
                                            false, decodeName(nameLength, nameStart, (byte) nameStart),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // Any exception from the call or from the Character cast is stored
                                // in error and leaves the labelled block, skipping the rest of the
                                // round.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break block;
                            }
                            // The second character is replaced before the next half-round, so the
                            // first character's update mixes in the new value.
                            pair[1] = charValue;
                            char firstValue = pair[0];
                            int mixedSecond = charValue + sum ^ (charValue << 4) + (char) (int) (keyC ^ 0xf7d1d4bd49eb7faL);
                            int shiftedSecond = charValue >>> 5;
                            char secondKey = keyD;
                            char nextValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) firstValue;
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char lookupChar = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29672);
                                    int lookupOffset = 2086 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    int lookupLength = 17 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    byte nameLength = (byte) decodeTable.length;
                                    byte nameStart = (byte) (nameLength - 4);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset, lookupLength, 210166017,
                                            false, decodeName(nameLength, nameStart, (byte) nameStart),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                nextValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break block;
                            }
                            // Both halves must finish before sum changes and the round counter
                            // advances.
                            pair[0] = nextValue;
                            sum -= 40503;
                            round++;
                            int roundStep = counterA + 47;
                            counterB = roundStep % 128;
                            int roundParity = roundStep % 2;
                            continue;
                        }
                        // After all 16 rounds, the transformed pair is written to the same
                        // positions it was read from.
                        result[cursor.index] = pair[0];
                        result[cursor.index + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = onItemLoaded.bitmapToByteArray(-848670703);
                            if (method == null) {
                                char lookupChar = (char) Color.argb(0, 0, 0, 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                        1203 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        15 - TextUtils.indexOf("", '0', 0, 0), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves only the round loop; the outer loop then moves on to the pair
                            // that the reflected call has advanced to.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reflective invoke wraps a thrown exception, so the cause is rethrown when
                    // present to surface the original error.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Keeps only the first length characters; a length larger than the input throws
            // StringIndexOutOfBoundsException.
            output[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            // Lets checked throwables pass through this method without declaring them.
            throw rethrow(undeclared);
        }
    }

    /**
     * Stores the caller's array without copying it, after the aspect runs, in both branches.
     */
    public void setSampleNumber(long[] sampleNumber) {
        int parity = 2 % 2;
        int step = tempB + 5;
        tempA = step % 128;
        if (step % 2 == 0) {
            JoinPoint makeJP = Factory.makeJP(setSampleNumberJp, this, this, sampleNumber);
            RequiresParseDetailAspect.aspectOf().before(makeJP);
            this.sampleNumber = sampleNumber;
            return;
        }
        JoinPoint makeJP = Factory.makeJP(setSampleNumberJp, this, this, sampleNumber);
        RequiresParseDetailAspect.aspectOf().before(makeJP);
        this.sampleNumber = sampleNumber;
        ((Object) null).hashCode();
        throw null;
    }

    // Decodes a string by reversed index lookup into the (reflectively transformed) character table.
    private static void decodeLookup(char[] chars, byte[] bytes, int[] ints, int offset, Object[] output) {
        try {
            int parity = 2 % 2;
            // cursor.a holds the output length and cursor.e the current output index in all three
            // decoding paths.
            MediaControllerCompat cursor = new MediaControllerCompat();
            char[] table = charTable;
            Throwable error;
            decode: {
                // The transformed table lives only in this local copy and charTable is left
                // unchanged, so every call repeats this pass over every entry.
                if (table != null) {
                    int step = counterA + 23;
                    counterB = step % 128;
                    int stepParity = step % 2;
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    for (int index = 0; index < length; index++) {
                        char current = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Object method = onItemLoaded.bitmapToByteArray(357796806);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char lookupChar = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                                int lookupOffset = 2745 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                int lookupLength = 67 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                byte nameLength = (byte) 1;
                                byte nameStart = (byte) (nameLength - 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset, lookupLength, 119164756, false,
                                        decodeName(nameLength, nameStart, (byte) nameStart), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decodedTable[index] = charValue;
                    }
                    table = decodedTable;
                }
                // keyValue is computed once per call and subtracted from every output character.
                int key = intKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = onItemLoaded.bitmapToByteArray(2128709367);
                    keyValue = (Integer) ((Method) (method == null
                            ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) (ViewConfiguration.getMinimumFlingVelocity()
                            >> 16), (ViewConfiguration.getWindowTouchSlop() >> 8) + 1187,
                            15 - ExpandableListView.getPackedPositionType(0L), 1822966373, false, "",
                            new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                // Reads bytes from the end: output index e takes bytes[a - 1 - e], so the last
                // byte becomes the first character. The table index is byte + offset; with offset
                // 127, byte -127 maps to entry 0 and byte 0 to entry 127.
                if (modeFlagA) {
                    int step = counterB + 47;
                    counterA = step % 128;
                    char[] decoded;
                    if (step % 2 != 0) {
                        cursor.a = bytes.length;
                        decoded = new char[cursor.a];
                    } else {
                        cursor.a = bytes.length;
                        decoded = new char[cursor.a];
                    }
                    cursor.e = 0;
                    // Nothing here increments cursor.e; the reflected call handed the cursor must
                    // advance it, or this loop does not end.
                    while (cursor.e < cursor.a) {
                        int loopStep = counterB + 117;
                        counterA = loopStep % 128;
                        int loopParity = loopStep % 2;
                        decoded[cursor.e] = (char) (table[bytes[cursor.a - 1 - cursor.e] + offset] - keyValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                char lookupChar = (char) Color.green(0);
                                int lookupOffset = 1490 - View.getDefaultSize(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int lookupLength = 43 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                byte nameLength = (byte) 0;
                                byte nameStart = (byte) nameLength;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset, lookupLength, 1482362132, false,
                                        decodeName(nameLength, nameStart, (byte) nameStart), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    output[0] = new String(decoded);
                    return;
                }
                // Same reverse walk over chars, but the table index is the character minus offset.
                if (modeFlagB) {
                    int step = counterB + 37;
                    counterA = step % 128;
                    char[] decoded;
                    if (step % 2 != 0) {
                        cursor.a = chars.length;
                        decoded = new char[cursor.a];
                    } else {
                        cursor.a = chars.length;
                        decoded = new char[cursor.a];
                    }
                    cursor.e = 0;
                    while (cursor.e < cursor.a) {
                        decoded[cursor.e] = (char) (table[chars[cursor.a - 1 - cursor.e] - offset] - keyValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                char lookupChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                int lookupOffset = 1490 - TextUtils.getCapsMode("", 0, 0);
                                int lookupLength = 42 - TextUtils.indexOf("", "", 0);
                                byte nameLength = (byte) 0;
                                byte nameStart = (byte) nameLength;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset, lookupLength, 1482362132, false,
                                        decodeName(nameLength, nameStart, (byte) nameStart), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    String text = new String(decoded);
                    int endStep = counterA + 75;
                    counterB = endStep % 128;
                    int endParity = endStep % 2;
                    output[0] = text;
                    return;
                }
                // Reached only when both mode flags are false, which updateTables does not leave
                // them; this path reads ints instead.
                int position = 0;
                cursor.a = ints.length;
                char[] decoded = new char[cursor.a];
                while (true) {
                    cursor.e = position;
                    if (cursor.e >= cursor.a) {
                        break;
                    }
                    int step = counterA + 107;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        decoded[cursor.e] = (char) (table[ints[cursor.a >> 1 >> cursor.e] << offset] - keyValue);
                        position = cursor.e - 1;
                        continue;
                    }
                    // On this branch the walk runs in reverse like the other paths: ints from the
                    // end, minus offset, then minus keyValue.
                    decoded[cursor.e] = (char) (table[ints[cursor.a - 1 - cursor.e] - offset] - keyValue);
                    position = cursor.e + 1;
                }
                output[0] = new String(decoded);
                return;
            }
            // Unwraps the cause of a reflective failure the same way decodePairs does.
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
     * Resets the lookup table, the integer key, both mode flags and the four pair keys; the static
     * initializer calls it before its first decode, and calling it again puts back the same
     * values.
     */
    static void updateTables() {
        charTable = new char[]{};
        intKey = 536431743;
        modeFlagB = true;
        modeFlagA = true;
        keyC = '\u8cab';
        keyD = '\ue498';
        keyA = '\ud778';
        keyB = '\ud333';
    }

    // Builds a string from the delta-encoded bytes of decodeTable.
    private static String decodeName(byte length, byte start, byte count) {
        // Reading starts just past 3 - start * 3; the result holds 1 - 2 * count bytes, and the
        // loop stops once resultIndex reaches -2 * count.
        int sourceIndex = 3 - start * 3;
        int doubledCount = count * 2;
        int value = length * 2 + 103;
        byte[] decodeSourceArray = decodeTable;
        byte[] result = new byte[1 - doubledCount];
        int lastIndex = 0 - doubledCount;
        int resultIndex;
        // A null source only changes the first value; with a count of 0 the loop returns after one
        // write and never reads the source.
        if (decodeSourceArray == null) {
            value = lastIndex + sourceIndex;
            resultIndex = 0;
        } else {
            resultIndex = 0;
        }
        while (true) {
            // The first byte is length * 2 + 103 cut to a byte; each later byte adds the next
            // delta from decodeTable.
            result[resultIndex] = (byte) value;
            if (resultIndex == lastIndex) {
                // The hibyte constructor sets each char to the byte's low 8 bits with a zero high
                // byte, so every byte maps into U+0000 to U+00FF.
                return new String(result, 0);
            }
            sourceIndex++;
            byte delta = decodeSourceArray[sourceIndex];
            resultIndex++;
            value += delta;
        }
    }

    /**
     * The cast to T is erased at run time, so the throwable leaves unchanged while the compiler
     * treats it as unchecked; the return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

/*
 * Models the MPEG-4 SL configuration descriptor (tag 0x6), but reads and writes only its first
 * content byte, predefined. parseDetail fills that byte from a buffer, and serialize writes the
 * tag, the size and that byte. getContentSize reports one byte, so the buffer sized by getSize
 * fits exactly. equals and hashCode go by predefined alone. toString takes its text prefix from
 * decode, which rebuilds a string from the static encodedChars table through reflective
 * per-character calls followed by rotation, reversal and shifting. Most instance methods also
 * update the static flowCounter and flowState fields, so all descriptor instances share and change
 * them.
 */
package com.googlecode.mp4parser.boxes.mp4.objectdescriptors;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import runtime.MediaButton;
import runtime.ReflectionCache;

/**
 * aligned(8) class SLConfigDescriptor
 * : bit(8) tag=SLConfigDescrTag {
 * bit(8) predefined;
 * if (predefined==0) {
 * bit(1) useAccessUnitStartFlag;
 * bit(1) useAccessUnitEndFlag;
 * bit(1) useRandomAccessPointFlag;
 * bit(1) hasRandomAccessUnitsOnlyFlag;
 * bit(1) usePaddingFlag;
 * bit(1) useTimeStampsFlag;
 * bit(1) useIdleFlag;
 * bit(1) durationFlag;
 * bit(32) timeStampResolution;
 * bit(32) OCRResolution;
 * bit(8) timeStampLength;     // must be ≤ 64
 * bit(8) OCRLength;           // must be ≤ 64
 * bit(8) AU_Length;           // must be ≤ 32
 * bit(8) instantBitrateLength;
 * bit(4) degradationPriorityLength;
 * bit(5) AU_seqNumLength;     // must be ≤ 16
 * bit(5) packetSeqNumLength;  // must be ≤ 16
 * bit(2) reserved=0b11;
 * }
 * if (durationFlag) {
 * bit(32) timeScale;
 * bit(16) accessUnitDuration;
 * bit(16) compositionUnitDuration;
 * }
 * if (!useTimeStampsFlag) {
 * bit(timeStampLength) startDecodingTimeStamp;
 * bit(timeStampLength) startCompositionTimeStamp;
 * }
 * }
 */
@Descriptor(tags = {0x6})
public class SLConfigDescriptor extends BaseDescriptor {
    // Byte table used to build reflective method names
    private static final byte[] NAME_TABLE = {};
    private static final int SEED;
    // Counters driving the opaque branch conditions of the string decoder
    private static int decodeCounter;
    private static int decodeState;
    // Counters driving the opaque branch conditions of the instance methods
    private static int flowCounter;
    private static int flowState;
    // Character table that decode copies its slice from; the static initializer sets it to an
    // empty array.
    private static char[] encodedChars;
    // Sole descriptor field read from or written to a buffer; it is also the only value that
    // equals, hashCode and toString use.
    int predefined;

    static {
        // The string-decoder counters and the instance-method counters start from the same pair of
        // values, 0 and 1, and are only ever reduced modulo 128 afterwards.
        SEED = 238;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        encodedChars = new char[]{};
    }

    // Sets the tag to 0x6 so it matches the @Descriptor annotation and the tag byte that serialize
    // writes.
    public SLConfigDescriptor() {
        super();
        super.tag = 0x6;
    }

    // Returns the stored field unchanged; the surrounding arithmetic only advances the shared
    // static counters.
    public int getPredefined() {
        int zero = 2 % 2;
        int counter = flowCounter;
        int next = counter + 105;
        flowState = next % 128;
        int parity = next % 2;
        int result = this.predefined;
        int after = counter + 47;
        flowState = after % 128;
        int afterParity = after % 2;
        return result;
    }

    // Stores the value as given, with no range check, although parseDetail only ever produces 0 to
    // 255.
    public void setPredefined(int predefined) {
        int zero = 2 % 2;
        int state = flowState;
        int next = state + 77;
        flowCounter = next % 128;
        int parity = next % 2;
        this.predefined = predefined;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        state += 49;
        flowCounter = state % 128;
        int afterParity = state % 2;
    }

    // Reads only the predefined byte; any bytes that follow it in bb are left unread by this
    // method.
    @Override
    public void parseDetail(ByteBuffer bb) {
        int zero = 2 % 2;
        int next = flowCounter + 67;
        flowState = next % 128;
        int parity = next % 2;
        // readUInt8 yields an unsigned value, so a stored byte of 0xFF becomes 255 rather than -1.
        predefined = IsoTypeReader.readUInt8(bb);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int after = flowState + 83;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            int fault = 92 / 0;
        }
    }

    // Produces the full encoded form: one tag byte, the size field, then one content byte.
    @Override
    public ByteBuffer serialize() {
        int zero = 2 % 2;
        int next = flowState + 1;
        flowCounter = next % 128;
        int parity = next % 2;
        // getSize is expected to cover the tag, the size field and the single content byte from
        // getContentSize, so the three writes below fill the buffer.
        ByteBuffer out = ByteBuffer.allocate(getSize());
        // Writes the literal 6 rather than reading the tag field, so the output tag stays 0x6 even
        // if tag was changed.
        IsoTypeWriter.writeUInt8(out, 6);
        // writeSize, from BaseDescriptor, encodes the content length, which is 1 here.
        writeSize(out, getContentSize());
        // Writing the same single byte that parseDetail reads lets a parse-then-serialize round
        // trip reproduce the content.
        IsoTypeWriter.writeUInt8(out, predefined);
        int after = flowCounter + 35;
        flowState = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return out;
    }

    // The content is the predefined byte alone, so when this returns it returns 1.
    @Override
    int getContentSize() {
        int zero = 2 % 2;
        int next = flowCounter + 37;
        int state = flowState = next % 128;
        int parity = next % 2;
        int after = state + 9;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return 1;
    }

    // Builds the text as the decoded prefix, then the predefined number, then a closing brace;
    // with predefined 2 the text ends in "2}".
    @Override
    public String toString() {
        int zero = 2 % 2;
        byte[] flags = {};
        int[] layout = {};
        Object[] result = new Object[1];
        // decode hands back its string through the one-element result array instead of a return
        // value.
        decode(flags, false, layout, result);
        // Interning makes repeated toString calls share one prefix instance.
        String prefix = ((String) result[0]).intern();
        String text = new StringBuilder(prefix).append(predefined).append('}').toString();
        int next = flowState + 91;
        flowCounter = next % 128;
        int parity = next % 2;
        return text;
    }

    // Two descriptors are equal only when they have exactly the same class and the same predefined
    // value.
    @Override
    public boolean equals(Object o) {
        int zero = 2 % 2;
        if (this == o) {
            int next = flowCounter + 117;
            flowState = next % 128;
            int parity = next % 2;
            return true;
        }
        // The getClass comparison, unlike instanceof, means a subclass instance never equals a
        // plain SLConfigDescriptor.
        if (o != null && getClass() == o.getClass()) {
            SLConfigDescriptor that = (SLConfigDescriptor) o;
            if (predefined != that.predefined) {
                int next = flowState + 83;
                flowCounter = next % 128;
                return next % 2 != 0;
            }
            return true;
        }
        return false;
    }

    // Returns predefined itself, which keeps the hash consistent with equals since both depend on
    // that field alone.
    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int next = flowCounter + 113;
        int state = flowState = next % 128;
        int parity = next % 2;
        int result = this.predefined;
        int after = state + 67;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    // Decodes an obfuscated string from the encoded character table into result[0]
    private static void decode(byte[] flags, boolean reverse, int[] layout, Object[] result) {
        // Any Throwable raised in this body, checked or not, reaches the outer catch and is
        // rethrown unchanged through sneakyThrow.
        try {
            int zero = 2 % 2;
            MediaButton cursor = new MediaButton();
            // layout holds four ints in a fixed order: the start offset into the table, the slice
            // length, a per-character subtraction amount and a rotation count.
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = encodedChars;
            Throwable failure;
            decoding: {
                // When a table exists, each character is first replaced by the output of a
                // one-argument method resolved by reflection, and later steps work on the replaced
                // table.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    int next = decodeState + 61;
                    decodeCounter = next % 128;
                    int parity = next % 2;
                    for (int index = 0; index < sourceLength; index++) {
                        char ch = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            // Resolved methods are looked up by a numeric key in ReflectionCache
                            // and resolved only when the lookup returns null, so later calls reuse
                            // the cached Method.
                            Object method = ReflectionCache.getCached(1907107854);
                            if (method == null) {
                                char keyChar = (char) (Color.argb(0, 0, 0, 0) + 14154);
                                int start = 2960 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int count = (ViewConfiguration.getJumpTapTimeout() >> 16) + 40;
                                byte zeroByte = (byte) 0;
                                byte zeroCopy = (byte) zeroByte;
                                method = ReflectionCache.resolve(keyChar, start, count, 1676012700, false,
                                        buildName(zeroByte, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failed invocation leaves the labelled block; the code after it
                            // unwraps and rethrows the cause.
                            failure = e;
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // Only the slice from offset of the given length is processed, so offset plus
                // length must not exceed the table length.
                System.arraycopy(source, offset, chars, 0, length);
                // With a flag array, each position is rewritten by one of two resolved
                // two-argument methods that receive the current character and the previously
                // decoded one, so every output character depends on the one before it.
                if (flags != null) {
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    // The first character is paired with the null character because no character
                    // precedes it.
                    char previous = '\0';
                    while (true) {
                        if (cursor.index >= length) {
                            chars = decoded;
                            break;
                        }
                        int next = decodeCounter + 55;
                        decodeState = next % 128;
                        // The flag byte at the current position, compared with 0 or 1 depending on
                        // the parity of the counter, decides which of the two methods handles this
                        // character.
                        if (next % 2 == 0 ? flags[cursor.index] == 0 : flags[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.getCached(44351741);
                                if (method == null) {
                                    char keyChar = (char) View.getDefaultSize(0, 0);
                                    int start = 3662 - TextUtils.getTrimmedLength("");
                                    int count = TextUtils.indexOf("", "", 0, 0) + 10;
                                    byte zeroByte = (byte) 0;
                                    byte zeroCopy = (byte) zeroByte;
                                    method = ReflectionCache.resolve(keyChar, start, count, 283968623,
                                            false, buildName(zeroByte, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            decoded[position] = charValue;
                            int after = decodeState + 23;
                            decodeCounter = after % 128;
                            int afterParity = after % 2;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.getCached(-1026622430);
                                if (method == null) {
                                    char keyChar = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 41830);
                                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ReflectionCache.resolve(keyChar,
                                            909
                                            - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
                                            70 - android.os.Process.getGidForName(""), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Unlike the other branch, this one rethrows straight away,
                                // unwrapping the invocation's cause when one exists.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[position] = charValue;
                            int after = decodeCounter + 43;
                            decodeState = after % 128;
                            if (after % 2 == 0) {
                                int filler = 3 % 3;
                            }
                        }
                        // Saving the decoded character here is what chains it into the next
                        // position's call.
                        previous = decoded[cursor.index];
                        try {
                            // cursor.index is not incremented anywhere else in this loop, so the
                            // loop advances only through this reflective call on cursor.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.getCached(-1863390846);
                            if (method == null) {
                                long uptime = SystemClock.uptimeMillis();
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ReflectionCache.resolve((char) (28715
                                        - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                                        (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 173,
                                        (byte) KeyEvent.getModifierMetaStateMask() + 73, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                }
                int nextIndex;
                // Rotates the characters left by rotation places; for "abcde" with rotation 2,
                // copy[0..2) lands at chars[3..5) and copy[2..5) at chars[0..3), giving "cdeab".
                // rotation must not exceed length.
                if (rotation > 0) {
                    int next = decodeCounter + 57;
                    decodeState = next % 128;
                    int parity = next % 2;
                    char[] copy = new char[length];
                    nextIndex = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    nextIndex = 0;
                }
                // Reverses the characters, so position i takes the character from length - i - 1;
                // "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.index = nextIndex;
                        if (cursor.index >= length) {
                            break;
                        }
                        int next = decodeState + 55;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        nextIndex = cursor.index + 1;
                    }
                    chars = reversed;
                }
                // Subtracts layout[2], which is the same value as shift, from every character;
                // with shift 1 the character 'b' becomes 'a'.
                if (shift > 0) {
                    int shiftIndex = 0;
                    while (true) {
                        cursor.index = shiftIndex;
                        if (cursor.index >= length) {
                            break;
                        }
                        chars[cursor.index] = (char) (chars[cursor.index] - layout[2]);
                        shiftIndex = cursor.index + 1;
                    }
                }
                // Runs only after all selected steps have succeeded; any failure leaves the block
                // through the break without setting result[0].
                result[0] = new String(chars);
                return;
            }
            // Reflective invocation wraps exceptions, so the underlying cause is thrown in
            // preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from NAME_TABLE for reflective lookup
    private static String buildName(byte first, byte second, short third) {
        // Produces a string of 1 - 2 * first bytes: the first byte is 119 - third, and each later
        // byte adds the next table entry, starting at index 4 - 4 * second.
        byte[] table = NAME_TABLE;
        int position = 4 - second * 4;
        int value = 119 - third;
        int doubled = first * 2;
        // With first 0, as in both callers, the array holds one byte and last is 0, so the loop
        // returns after its first write without reading the table.
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        // For a null table the starting value becomes position + last and the read position moves
        // forward by one.
        if (table == null) {
            int following = position;
            following++;
            index = -1;
            value = position + last;
            position = following;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == last) {
                // The two-argument String constructor sets each char's high byte to 0 and its low
                // byte to the stored byte.
                return new String(out, 0);
            }
            byte delta = table[position];
            position++;
            value = delta + value;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so a checked throwable escapes without a
        // throws clause; the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

/*
 * Models a full box whose body is a one-byte version, 24-bit flags and a four-byte entry count,
 * followed by child boxes; getSampleEntry returns the first sample entry among those children.
 * parse reads the 8-byte prefix and passes the rest of the content to the inherited container
 * parser. getBox writes the header, then the prefix with the current child count, then the
 * children. getSize adds the same 8 bytes and an 8- or 16-byte header to the children's size. The
 * type string, for TYPE and for each new instance, is built at run time by decodeString from key
 * chars that initXorKeys sets.
 */
package com.coremedia.iso.boxes;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.BoxParser;
import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.coremedia.iso.boxes.sampleentry.AbstractSampleEntry;
import com.googlecode.mp4parser.AbstractContainerBox;
import com.googlecode.mp4parser.DataSource;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.Iterator;

import runtime.MethodCache;
import runtime.PairCursor;

public class SampleDescriptionBox extends AbstractContainerBox implements FullBox {
    /**
     * Filled once in the static initializer from decodeString's output and interned, so equal type
     * strings share one String instance.
     */
    public static final String TYPE;
    private static char xorKeyB;
    private static char xorKeyC;
    private static char xorKeyD;
    private static char xorKeyE;
    /**
     * Byte table that buildKeyString adds, entry by entry, to its running value when it needs more
     * than one output byte.
     */
    private static final byte[] keyBytes;
    private static final int keyLength;
    /**
     * stateCounter and stateIndex are advanced mod 128 inside decodeString, and flagA to flagD by
     * the static initializer and the instance methods; being static, they are shared by every
     * instance and both decode paths.
     */
    private static int stateCounter;
    private static int stateIndex;
    private static int flagA;
    private static int flagB;
    private static int flagC;
    private static int flagD;
    /**
     * flags holds the 24-bit flags and version the one-byte version of the full-box prefix; parse
     * sets both and getBox writes both.
     */
    private int flags;
    private int version;

    static {
        keyBytes = new byte[] {};
        keyLength = 239;
        stateCounter = 0;
        stateIndex = 1;
        flagA = 0;
        flagB = 1;
        flagC = 0;
        flagD = 1;
        // decodeString reads the key chars that initXorKeys sets, so this call has to come before
        // it.
        SampleDescriptionBox.initXorKeys();
        char[] arrayOfchar = new char[]{};
        Object[] arrayOfObject = new Object[1];
        // The decoded string comes back in the one-element out array rather than as a return
        // value.
        SampleDescriptionBox.decodeString(arrayOfchar, 4 - Gravity.getAbsoluteGravity(0, 0), arrayOfObject);
        TYPE = ((String)arrayOfObject[0]).intern();
        int step = SampleDescriptionBox.flagB + 59;
        SampleDescriptionBox.flagA = step % 128;
        int parity = step % 2;
    }

    public SampleDescriptionBox() {
        // Each construction decodes the type again through decodeType instead of reusing TYPE.
        super(SampleDescriptionBox.decodeType());
    }

    // Decodes the box type handed to the superclass constructor.
    private static String decodeType() {
        char[] arrayOfchar = new char[]{};
        Object[] arrayOfObject = new Object[1];
        SampleDescriptionBox.decodeString(arrayOfchar, (ViewConfiguration.getEdgeSlop() >> 16) + 4, arrayOfObject);
        return ((String)arrayOfObject[0]).intern();
    }

    @Override
    public int getVersion() {
        int p = 2 % 2;
        int curFlagC = SampleDescriptionBox.flagC;
        int step = curFlagC + 73;
        SampleDescriptionBox.flagD = step % 128;
        int parity = step % 2;
        int version = this.version;
        step = curFlagC + 79;
        SampleDescriptionBox.flagD = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return version;
    }

    @Override
    public void setVersion(int version) {
        int p = 2 % 2;
        int step = SampleDescriptionBox.flagD + 111;
        int curFlagC = SampleDescriptionBox.flagC = step % 128;
        int parity = step % 2;
        // Stored without a range check; only parse bounds it, because readUInt8 yields 0 to 255.
        this.version = version;
        step = curFlagC + 11;
        SampleDescriptionBox.flagD = step % 128;
        if (step % 2 == 0) {
            int unused = 64 / 0;
        }
    }

    @Override
    public int getFlags() {
        int p = 2 % 2;
        int curFlagC = SampleDescriptionBox.flagC;
        int step = curFlagC + 7;
        SampleDescriptionBox.flagD = step % 128;
        int parity = step % 2;
        int flags = this.flags;
        step = curFlagC + 41;
        SampleDescriptionBox.flagD = step % 128;
        parity = step % 2;
        return flags;
    }

    @Override
    public void setFlags(int flags) {
        int p = 2 % 2;
        int step = SampleDescriptionBox.flagC + 37;
        int curFlagD = SampleDescriptionBox.flagD = step % 128;
        int parity = step % 2;
        // Stored without a range check; parse fills it from readUInt24, giving 0 to 16777215.
        this.flags = flags;
        step = curFlagD + 111;
        SampleDescriptionBox.flagC = step % 128;
        parity = step % 2;
    }

    // Decodes src pair by pair in 16 rounds, each round step resolved reflectively;
    // the first keyLength chars of the result are stored in out[0].
    private static void decodeString(char[] src, int keyLength, Object[] out) {
        try {
            int p = 2 % 2;
            PairCursor state = new PairCursor();
            // result has the same length as src; each outer pass fills two slots, at queueEnd and
            // queueEnd + 1.
            char[] result = new char[src.length];
            state.queueEnd = 0;
            char[] pair = new char[2];
            int step = SampleDescriptionBox.stateIndex + 39;
            SampleDescriptionBox.stateCounter = step % 128;
            int parity = step % 2;

            while (state.queueEnd < src.length) {
                step = SampleDescriptionBox.stateIndex + 65;
                SampleDescriptionBox.stateCounter = step % 128;
                parity = step % 2;
                // sum restarts at 58224 for every pair and drops by 40503 after each of the 16
                // rounds, so round i uses 58224 - 40503*i, for example 17721 in round 1 and -22782
                // in round 2.
                int sum = 58224;
                if (parity != 0) {
                    pair[1] = src[state.queueEnd];
                    int unused = state.queueEnd;
                    pair[0] = src[0];
                } else {
                    pair[0] = src[state.queueEnd];
                    pair[1] = src[state.queueEnd + 1];
                }

                for (int i = 0; i < 16; ++i) {
                    step = SampleDescriptionBox.stateCounter + 41;
                    SampleDescriptionBox.stateIndex = step % 128;
                    parity = step % 2;
                    char right = pair[1];
                    char left = pair[0];
                    // By Java precedence this is (left + sum) ^ ((left << 4) + k), where k is the
                    // low 16 bits of xorKeyB XOR the long constant, the only bits the char cast
                    // keeps.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (SampleDescriptionBox.xorKeyB ^ 0xf7d1d4bd49eb7faL);
                    int shifted = left >>> 5;
                    char roundKey = SampleDescriptionBox.xorKeyD;
                    char value;
                    try {
                        Object[] arrayOfObject = new Object[4];
                        arrayOfObject[3] = (int) roundKey;
                        arrayOfObject[2] = shifted;
                        arrayOfObject[1] = mixed;
                        arrayOfObject[0] = (int) right;
                        // The step method is fetched from MethodCache by its id, and it is
                        // resolved with values computed from platform calls only when the lookup
                        // returns null.
                        Object method = MethodCache.lookup(516892051);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char resolveChar = (char) (29673 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            int resolveOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2086;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int resolveLength = 17 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.resolve(resolveChar, resolveOffset, resolveLength, 210166017,
                                    false, buildKeyString(first, second, (byte) second),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The step takes (right, mixed, shifted, roundKey) in that order and
                        // returns the new right char, boxed as a Character.
                        value = (Character) ((Method) method).invoke(null, arrayOfObject);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The second half-round derives its terms from the right value just computed
                    // and uses xorKeyC and xorKeyE, so the two halves must run in this order.
                    pair[1] = value;
                    char other = pair[0];
                    int mixed2 = value + sum ^ (value << 4) + (char) (int) (SampleDescriptionBox.xorKeyC ^ 0xf7d1d4bd49eb7faL);
                    int shifted2 = value >>> 5;
                    char roundKey2 = SampleDescriptionBox.xorKeyE;
                    char value2;
                    try {
                        Object[] arrayOfObject2 = new Object[4];
                        arrayOfObject2[3] = (int) roundKey2;
                        arrayOfObject2[2] = shifted2;
                        arrayOfObject2[1] = mixed2;
                        arrayOfObject2[0] = (int) other;
                        Object method = MethodCache.lookup(516892051);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char resolveChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 29671);
                            int resolveOffset = 2085 - TextUtils.indexOf("", '0', 0, 0);
                            int resolveLength = 65 - AndroidCharacter.getMirror('0');
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.resolve(resolveChar, resolveOffset, resolveLength, 210166017,
                                    false, buildKeyString(first, second, (byte) second),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        value2 = (Character) ((Method) method).invoke(null, arrayOfObject2);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    pair[0] = value2;
                    sum -= 40503;
                }
                // After the 16 rounds the pair is stored at positions queueEnd and queueEnd + 1 of
                // result.
                result[state.queueEnd] = pair[0];
                result[state.queueEnd + 1] = pair[1];
                try {
                    Object[] arrayOfObject2 = new Object[]{state, state};
                    // This method receives the cursor twice and is the only call in the loop body
                    // that can move state.queueEnd, so the loop advances only through it.
                    Object method = MethodCache.lookup(-848670703);
                    if (method == null) {
                        method = MethodCache.resolve((char) (-1
                                - ExpandableListView.getPackedPositionChild(0L)),
                                1202 - ExpandableListView.getPackedPositionGroup(0L),
                                View.combineMeasuredStates(0, 0) + 16, -551316349, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, arrayOfObject2);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Only the first keyLength chars become the string, so keyLength must not exceed
            // src.length or the String constructor throws.
            out[0] = new String(result, 0, keyLength);
        } catch (Throwable t) {
            // Any throwable, checked ones included, leaves through rethrow without being wrapped.
            throw rethrow(t);
        }
    }

    @Override
    public void parse(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser) throws IOException {
        int p = 2 % 2;
        int step = SampleDescriptionBox.flagD + 87;
        SampleDescriptionBox.flagC = step % 128;
        int parity = step % 2;
        // Eight bytes: one version byte, three flag bytes and the four-byte entry count; the count
        // is not stored, and getBox writes it anew from getBoxes().size().
        ByteBuffer versionAndFlagsBuffer = ByteBuffer.allocate(8);
        dataSource.read(versionAndFlagsBuffer);
        ((Buffer) versionAndFlagsBuffer).rewind();
        this.version = IsoTypeReader.readUInt8(versionAndFlagsBuffer);
        this.flags = IsoTypeReader.readUInt24(versionAndFlagsBuffer);
        // What follows the 8 prefix bytes, contentSize - 8 bytes, is parsed as child boxes by the
        // inherited container code.
        this.initContainer(dataSource, contentSize - 8L, boxParser);
        step = SampleDescriptionBox.flagC + 109;
        SampleDescriptionBox.flagD = step % 128;
        parity = step % 2;
    }

    @Override
    public void getBox(WritableByteChannel writableByteChannel) {
        try {
            int p = 2 % 2;
            int step = SampleDescriptionBox.flagD + 29;
            SampleDescriptionBox.flagC = step % 128;
            int parity = step % 2;
            // The channel receives the box header, then the version, the flags and the entry
            // count, then each child box.
            writableByteChannel.write(this.getHeader());
            ByteBuffer versionAndFlagsBuffer = ByteBuffer.allocate(8);
            IsoTypeWriter.writeUInt8(versionAndFlagsBuffer, this.version);
            IsoTypeWriter.writeUInt24(versionAndFlagsBuffer, this.flags);
            // The count comes from the current children, so it tracks boxes added or removed after
            // parsing; two children write 2.
            IsoTypeWriter.writeUInt32(versionAndFlagsBuffer, (long)this.getBoxes().size());
            ((Buffer) versionAndFlagsBuffer).rewind();
            writableByteChannel.write(versionAndFlagsBuffer);
            this.writeContainer(writableByteChannel);
            step = SampleDescriptionBox.flagD + 107;
            SampleDescriptionBox.flagC = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public AbstractSampleEntry getSampleEntry() {
        int p = 2 % 2;
        int curFlagC = SampleDescriptionBox.flagC;
        int step = curFlagC + 41;
        SampleDescriptionBox.flagD = step % 128;
        int parity = step % 2;
        Iterator it = this.getBoxes(AbstractSampleEntry.class).iterator();
        // With no AbstractSampleEntry child the result is null; with several, only the first in
        // child order is returned.
        if (!it.hasNext()) {
            return null;
        }
        step = curFlagC + 109;
        SampleDescriptionBox.flagD = step % 128;
        parity = step % 2;
        AbstractSampleEntry entry = (AbstractSampleEntry)it.next();
        if (parity == 0) {
            int unused = 89 / 0;
        }
        return entry;
    }

    @Override
    public long getSize() {
        int p = 2 % 2;
        int step = SampleDescriptionBox.flagD + 121;
        SampleDescriptionBox.flagC = step % 128;
        long containerSize;
        int sum;
        if (step % 2 != 0) {
            containerSize = getContainerSize();
            boolean largeBox = this.largeBox;
            int unused = 85 / 0;
            if (largeBox) {
                sum = 16;
                return containerSize + 8L + sum;
            }
        } else {
            containerSize = getContainerSize();
            // largeBox forces a 16-byte header; otherwise the header is 8 bytes unless the total
            // would reach 2^32.
            if (this.largeBox) {
                sum = 16;
                return containerSize + 8L + sum;
            }
        }
        // Example: containerSize 100 gives 116, below 2^32, so the header is 8 and the size is 100
        // + 8 + 8 = 116, where the 8L covers the version, flags and entry count.
        if (16L + containerSize < 4294967296L) {
            sum = 8;
        } else {
            step = SampleDescriptionBox.flagD + 81;
            SampleDescriptionBox.flagC = step % 128;
            int parity = step % 2;
            sum = 16;
        }
        return containerSize + 8L + sum;
    }

    static void initXorKeys() {
        // Called from the static initializer before the first decodeString, whose rounds read
        // these four chars.
        xorKeyC = '\ua865';
        xorKeyE = '\u21c2';
        xorKeyB = '\uc72e';
        xorKeyD = '\ud247';
    }

    private static String buildKeyString(short valueSeed, byte indexSeed, int len) {
        // The output has 3*len + 1 bytes: the first is 111 - 2*valueSeed, and each later byte adds
        // keyBytes[keyIndex] to the previous value, starting at index 4 - 3*indexSeed. Both call
        // sites pass zeros, so the length is 1 and the result is one char of code 111, without
        // reading keyBytes.
        int value = 111 - valueSeed * 2;
        int length = len * 3 + 1;
        byte[] bKey = SampleDescriptionBox.keyBytes;
        int keyIndex = 4 - indexSeed * 3;
        byte[] chars = new byte[length];
        int index = 0;

        if (bKey == null) {
            value = length + keyIndex;
            ++keyIndex;
        }

        while (true) {
            int next = index + 1;
            // Only the low 8 bits of the running int value are kept in each output byte.
            chars[index] = (byte)value;
            if (next == length) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte b into
                // the char (b & 0xFF).
                return new String(chars, 0);
            }
            value += bKey[keyIndex];
            ++keyIndex;
            index = next;
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked ones included, is thrown as
     * is; the RuntimeException return type lets callers write throw rethrow(t) and keep the
     * compiler's flow checks satisfied.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T)ex;
    }
}

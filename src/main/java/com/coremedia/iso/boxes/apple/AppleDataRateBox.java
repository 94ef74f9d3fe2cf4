/*
 * A full box holding one unsigned 32-bit data rate after the version and flags. The static
 * initializer sets cipherKey, fills TYPE through decodeString, and then builds the join point that
 * getDataRate passes to RequiresParseDetailAspect. decodeString gets a char array from
 * CharCursor.prepare and changes each char from index 4 on with a method looked up by id in
 * MethodCache. It returns only the chars after the first four. _parseDetails and getContent read
 * and write the same two fields in the same order.
 */
package com.coremedia.iso.boxes.apple;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.googlecode.mp4parser.AbstractFullBox;
import com.googlecode.mp4parser.RequiresParseDetailAspect;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import support.CharCursor;
import support.MethodCache;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.reflect.Factory;

public class AppleDataRateBox extends AbstractFullBox {
    /**
     * Set only by initJoinPoints in the static initializer, and needed before getDataRate builds
     * its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static final String TYPE;
    private static final byte[] encodedBytes = {};
    private static final int keyLength = 230;
    private static int stateCounter = 0;
    private static int stateIndex = 1;
    private static int tempA = 0;
    private static int tempB = 1;
    private static int tempC = 0;
    private static int tempD = 1;
    private static long cipherKey;
    /**
     * Holds an unsigned 32-bit value, kept in a long so values above Integer.MAX_VALUE stay
     * positive.
     */
    private long dataRate;

    public AppleDataRateBox() {
        super(decodeType());
    }

    private static void initJoinPoints() {
        int unused = 2 % 2;
        char[] encodedFile = {};
        int fileLength = -android.os.Process.getGidForName("");
        Object[] fileResult = new Object[1];
        decodeString(encodedFile, fileLength, fileResult);
        String sourceFile = ((String) fileResult[0]).intern();
        // The Factory takes the decoded source file name and this class, and makes the static join
        // point below.
        Factory factory = new Factory(sourceFile, AppleDataRateBox.class);
        char[] encodedKind = {};
        int kindLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
        Object[] kindResult = new Object[1];
        decodeString(encodedKind, kindLength, kindResult);
        String kind = ((String) kindResult[0]).intern();
        char[] encodedMethodName = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume returns 1.0, so the method-name length is 1.
        int methodNameLength = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
        Object[] methodNameResult = new Object[1];
        decodeString(encodedMethodName, methodNameLength, methodNameResult);
        String methodName = ((String) methodNameResult[0]).intern();
        char[] encodedDeclaringType = {};
        // The group of packed position 0 is 0, so the length is 1.
        int declaringTypeLength = ExpandableListView.getPackedPositionGroup(0L) + 1;
        Object[] declaringTypeResult = new Object[1];
        decodeString(encodedDeclaringType, declaringTypeLength, declaringTypeResult);
        String declaringType = ((String) declaringTypeResult[0]).intern();
        char[] encodedReturnType = {};
        // Any pid below 2^22 shifts to 0, giving a length of 1.
        int returnTypeLength = (android.os.Process.myPid() >> 22) + 1;
        Object[] returnTypeResult = new Object[1];
        decodeString(encodedReturnType, returnTypeLength, returnTypeResult);
        // The modifier string "1" is the reflection value for public. The parameter types,
        // parameter names and exception types are empty, and the return type is decoded last.
        ajc$tjp_0 = factory.makeSJP(kind, factory.makeMethodSig("1", methodName, declaringType, "", "", "",
                ((String) returnTypeResult[0]).intern()), 53);
        int counter = tempB + 85;
        tempA = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Builds the box type passed to the superclass constructor
    private static String decodeType() {
        char[] encoded = {};
        // Passed to decodeString as the length of the type string.
        int length = TextUtils.getOffsetAfter("", 0) + 1;
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        return ((String) result[0]).intern();
    }

    @Override
    public void _parseDetails(ByteBuffer content) {
        int unused = 2 % 2;
        int counter = tempA + 57;
        tempB = counter % 128;
        if (counter % 2 == 0) {
            this.parseVersionAndFlags(content);
            // parseVersionAndFlags takes the first 4 bytes, one version byte and 24 flag bits, so
            // the rate is read from the next 4 bytes.
            this.dataRate = IsoTypeReader.readUInt32(content);
            throw null;
        } else {
            this.parseVersionAndFlags(content);
            this.dataRate = IsoTypeReader.readUInt32(content);
        }
    }

    @Override
    public void getContent(ByteBuffer byteBuffer) {
        int unused = 2 % 2;
        int counter = tempB + 35;
        tempA = counter % 128;
        if (counter % 2 != 0) {
            this.writeVersionAndFlags(byteBuffer);
            IsoTypeWriter.writeUInt32(byteBuffer, this.dataRate);
            ((Object) null).hashCode();
            throw null;
        } else {
            this.writeVersionAndFlags(byteBuffer);
            // Writes in the same order _parseDetails reads, so a parsed box writes back byte for
            // byte.
            IsoTypeWriter.writeUInt32(byteBuffer, this.dataRate);
        }
    }

    @Override
    public long getContentSize() {
        int unused = 2 % 2;
        int base = tempA;
        int counter = base + 43;
        tempB = counter % 128;
        int parity = counter % 2;
        counter = base + 91;
        tempB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        } else {
            // 4 bytes of version and flags plus 4 bytes of data rate give 8.
            return 8L;
        }
    }

    public long getDataRate() {
        int unused = 2 % 2;
        int counter = tempA + 3;
        tempB = counter % 128;
        int parity = counter % 2;
        // Builds a join point for this call from ajc$tjp_0 and hands it to the aspect before the
        // field is read, so the aspect can act before dataRate is returned.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RequiresParseDetailAspect.aspectOf().before(point);
        long dataRate = this.dataRate;
        counter = tempA + 31;
        tempB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        } else {
            return dataRate;
        }
    }

    static {
        // cipherKey has to be set before the first decodeString call, because CharCursor.prepare
        // receives a value derived from it.
        initKeys();
        char[] encoded = {};
        // TextUtils.indexOf returns -1 when the char is absent, so the length is 1.
        int length = -TextUtils.indexOf("", '0', 0);
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        TYPE = ((String) result[0]).intern();
        // Runs after TYPE is set; the join point it builds is needed only by getDataRate.
        initJoinPoints();
        int counter = tempD + 121;
        tempC = counter % 128;
        if (counter % 2 != 0) {
            int unreachable = 59 / 0;
        }
    }

    // Decodes characters from index 4 on through reflectively loaded steps
    private static void decodeString(char[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            CharCursor cursor = new CharCursor();
            // The key handed to CharCursor.prepare is cipherKey XOR a fixed constant, so a
            // different cipherKey changes the prepared chars.
            char[] chars = CharCursor.prepare(cipherKey ^ 0x8adcf6a32406767L, encoded, length);
            // The first four chars are left unchanged; they act as a repeating mask read at start
            // % 4.
            cursor.start = 4;
            while (cursor.start < chars.length) {
                int counter = stateIndex + 109;
                stateCounter = counter % 128;
                int parity = counter % 2;
                cursor.end = cursor.start - 4;
                int position = cursor.start;
                // Example: at start 5 this is chars[5] XOR chars[1], with offset 1. The mask index
                // cycles through 0 to 3.
                long mixed = chars[cursor.start] ^ chars[cursor.start % 4];
                long offset = cursor.end;
                long key = cipherKey;
                char value;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // Looked up by id; on a miss, MethodCache.load is called with three long
                    // parameter types to match the boxed longs in args.
                    Object method = MethodCache.get(34959550);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char c = (char) (33042 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        int start = 3672 - View.getDefaultSize(0, 0);
                        int count = Drawable.resolveOpacity(0, 0) + 18;
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        method = MethodCache.load(c, start, count, 274510892, false,
                                buildString(b1, b2, (byte) (b2 + 1)), new Class[]{long.class, long.class, long.class});
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the reflection wrapper so the exception raised inside the called
                    // method reaches the caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back into the same array means each later step sees the already changed
                // chars only at indexes below 4, which this loop never changes.
                chars[position] = value;
                try {
                    // The same cursor is passed twice; the loop ends only if this call advances
                    // cursor.start, since nothing else here does.
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.get(-568788433);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char c = (char) (41335 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int start = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3107;
                        int count = 45 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        method = MethodCache.load(c, start, count, -867090755, false,
                                buildString(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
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
            // Drops the four mask chars. The prepared array therefore needs at least 4 chars, or
            // the negative count makes the String constructor throw.
            String decoded = new String(chars, 4, chars.length - 4);
            int counter = stateIndex + 59;
            stateCounter = counter % 128;
            int parity = counter % 2;
            result[0] = decoded;
        } catch (Throwable thrown) {
            // Rethrows the original Throwable, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    static void initKeys() {
        // Read by decodeString both as the argument to prepare and as the third argument of each
        // per-char call.
        cipherKey = -6033474211439985392L;
    }

    private static String buildString(byte base, short start, int value) {
        int doubled = base * 2;
        int index = 4 - start * 2;
        byte[] source = encodedBytes;
        // With arguments (0, 0, 1) current starts at 113, and with (0, 0, 0) it starts at 112.
        int current = value + 112;
        // base 0 gives doubled 0, so out holds one byte and last is 0.
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        if (source == null) {
            int nextIndex = index;
            nextIndex++;
            pos = 0;
            current = index + current;
            index = nextIndex;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) current;
            int next = pos + 1;
            // With last at 0 the first byte is returned before source is indexed.
            if (pos == last) {
                // Each byte becomes a char with high byte 0 through the String(byte[], int)
                // constructor.
                return new String(out, 0);
            }
            byte step = source[index];
            index++;
            pos = next;
            current = step + current;
        }
    }

    /**
     * The generic cast lets a checked Throwable pass through a method that declares none, and the
     * return type allows throw rethrow(...) at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

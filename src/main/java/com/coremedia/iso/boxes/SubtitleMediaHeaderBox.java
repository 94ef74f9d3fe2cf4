/*
 * Defines a media header box whose body is only the four version-and-flags bytes, while its box
 * type, its toString text and the aspect join-point metadata are all built at runtime by
 * decodeText. decodeText unpacks a char array using a key derived from the static key, then
 * transforms each character with methods fetched from MethodCache by reflection. The static
 * initializer sets the key first, then decodes TYPE, then calls createProxy, which stores the join
 * point that toString uses. The static counters, kept in the range 0 to 127, are shared and
 * rewritten by nearly every method.
 */
package com.coremedia.iso.boxes;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.googlecode.mp4parser.RequiresParseDetailAspect;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import support.CipherState;
import support.MethodCache;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.reflect.Factory;

public class SubtitleMediaHeaderBox extends AbstractMediaHeaderBox {

    public static final String TYPE;
    private static JoinPoint.StaticPart clickedNodeJoinPoint = null;
    private static final byte[] dataBytes = {};
    private static final int dataSize = 68;
    private static int arrayIndex = 0;
    private static int loopIndex = 1;

    /**
     * Like arrayIndex, loopIndex, prevResult, result and tempResult, this holds a counter value
     * reduced modulo 128, and it is shared across all instances.
     */
    private static int randomNumber = 0;

    private static int prevResult = 1;
    private static int result = 0;
    private static int tempResult = 1;
    private static long key;

    /**
     * decodeText XORs key into every unpack call, so this must run before any decoding.
     */
    static void initializeKey() {
        key = -6139158998899101861L;
    }

    static {
        // This call comes first because TYPE and createProxy both decode through decodeText, which
        // reads key.
        initializeKey();
        char[] text = {};
        // Shifting the process id right by 22 bits gives offset 0 for any pid below 2^22.
        int startPos = android.os.Process.myPid() >> 22;
        Object[] resultArray = new Object[1];
        decodeText(text, startPos, resultArray);
        TYPE = ((String) resultArray[0]).intern();
        createProxy();
        int a = result + 47;
        tempResult = a % 128;
        if (a % 2 == 0) {
            int i = 91 / 0;
        }
    }

    private static void createProxy() {
        int a = 2;
        int b = a % 2;
        char[] text = {};
        long elapsedTime = SystemClock.elapsedRealtimeNanos();
        // On a running device the elapsed nanoseconds are positive, so the sign is 1 and the
        // offset is 1 - 1 = 0.
        int startPos = 1 - ((elapsedTime > 0) ? 1 : ((elapsedTime == 0) ? 0 : -1));
        Object[] resultArray = new Object[1];
        decodeText(text, startPos, resultArray);
        String className = ((String) resultArray[0]).intern();
        Factory proxyFactory = new Factory(className, SubtitleMediaHeaderBox.class);
        char[] text2 = {};
        // With no horizontal gravity bits set, the absolute gravity of 0 is 0, so the offset is 0.
        int startPos2 = Gravity.getAbsoluteGravity(0, 0);
        Object[] resultArray2 = new Object[1];
        decodeText(text2, startPos2, resultArray2);
        String methodName = ((String) resultArray2[0]).intern();
        char[] text3 = {};
        // Any pressed-state duration below 65536 ms shifts down to 0.
        int startPos3 = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] resultArray3 = new Object[1];
        decodeText(text3, startPos3, resultArray3);
        String returnType = ((String) resultArray3[0]).intern();
        char[] text4 = {};
        int startPos4 = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        Object[] resultArray4 = new Object[1];
        decodeText(text4, startPos4, resultArray4);
        String methodDescriptor = ((String) resultArray4[0]).intern();
        char[] text5 = {};
        float width = ViewConfiguration.getScrollFriction();
        // A positive scroll friction has sign 1, so the offset becomes 1 - 1 = 0.
        int startPos5 = ((width > 0) ? 1 : ((width == 0) ? 0 : -1)) - 1;
        Object[] resultArray5 = new Object[1];
        decodeText(text5, startPos5, resultArray5);
        String anotherMethodDescriptor = ((String) resultArray5[0]).intern();
        clickedNodeJoinPoint = proxyFactory.makeSJP(methodName, proxyFactory.makeMethodSig("1", returnType, methodDescriptor, "", "", "", anotherMethodDescriptor), 30);
        int b2 = randomNumber + 79;
        prevResult = b2 % 128;
        if (b2 % 2 == 0) {
            int i = 57 / 0;
        }
    }

    public SubtitleMediaHeaderBox() {
        // The box type handed to the superclass comes from decoded text, not from a literal.
        super(decodeType());
    }

    // Decodes the box type handed to the super constructor.
    private static String decodeType() {
        char[] text = {};
        // The green channel of colour 0 is 0, so decoding starts at offset 0.
        int startPos = Color.green(0);
        Object[] resultArray = new Object[1];
        decodeText(text, startPos, resultArray);
        return ((String) resultArray[0]).intern();
    }

    @Override
    public void _parseDetails(ByteBuffer content) {
        int a = 2;
        int b = a % 2;
        a = prevResult + 85;
        randomNumber = a % 128;
        boolean cond = a % 2 != 0;
        // Consumes the version byte and the three flag bytes, which make up this box's whole body.
        parseVersionAndFlags(content);
        if (cond) {
            int i = 55 / 0;
        }
        a = prevResult + 15;
        randomNumber = a % 128;
        boolean cond3 = a % 2 != 0;
    }

    @Override
    public void getContent(ByteBuffer byteBuffer) {
        int a = 2;
        int b = a % 2;
        a = prevResult + 113;
        randomNumber = a % 128;
        boolean cond = a % 2 != 0;
        // Writes the version byte and three flag bytes, which is the entire body counted by
        // getContentSize.
        writeVersionAndFlags(byteBuffer);
        if (cond) {
            throw new NullPointerException();
        }
        a = randomNumber + 105;
        prevResult = a % 128;
        if (a % 2 == 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public long getContentSize() {
        int a = 2;
        int b = a % 2;
        int base = prevResult;
        a = base + 35;
        randomNumber = a % 128;
        boolean cond2 = a % 2 == 0;
        a = base + 35;
        randomNumber = a % 128;
        if (a % 2 != 0) {
            throw new NullPointerException();
        }
        // One version byte plus three flag bytes gives 4, matching what getContent writes.
        return 4;
    }

    @Override
    public String toString() {
        int a = 2;
        int b = a % 2;
        a = prevResult + 79;
        randomNumber = a % 128;
        char[] text;
        int startPos;
        Object[] resultArray;
        if (a % 2 != 0) {
            // Runs the aspect's before-advice on this box before its text is produced.
            JoinPoint point = Factory.makeJP(clickedNodeJoinPoint, this, this);
            RequiresParseDetailAspect.aspectOf().before(point);
            text = new char[]{};
            // TextUtils.indexOf finds no 'x' in an empty string and returns -1, so -1 % -1 gives
            // offset 0.
            startPos = -1 % TextUtils.indexOf("", 'x', 0);
            resultArray = new Object[1];
            decodeText(text, startPos, resultArray);
        } else {
            JoinPoint point = Factory.makeJP(clickedNodeJoinPoint, this, this);
            RequiresParseDetailAspect.aspectOf().before(point);
            text = new char[]{};
            // indexOf returns -1 here, so -1 - (-1) gives the same offset 0 as the other branch.
            startPos = -1 - TextUtils.indexOf("", '0', 0);
            resultArray = new Object[1];
            decodeText(text, startPos, resultArray);
        }
        return ((String) resultArray[0]).intern();
    }

    // Decrypts encodedString with the static key and stores the text in result[0].
    private static void decodeText(char[] encodedString, int startOffset, Object[] result) {
        try {
            int a = 2;
            int b = a % 2;
            CipherState decoder = new CipherState();
            // The unpacked array starts with four chars used only as mixing material, so decoding
            // begins at index 4.
            char[] nonce = CipherState.unpack(key ^ 0x8adcf6a32406767L, encodedString, startOffset);
            decoder.start = 4;
            while (decoder.start < nonce.length) {
                a = loopIndex + 39;
                arrayIndex = a % 128;
                boolean cond = a % 2 == 0;
                // end is the character's position in the output text; for example, index 4 maps to
                // output position 0.
                decoder.end = decoder.start - 4;
                int position = decoder.start;
                // Each character is XORed with one of the first four chars in rotation; for
                // example, index 6 mixes with nonce[2].
                long mixed = nonce[decoder.start] ^ nonce[decoder.start % 4];
                long offset = decoder.end;
                long currentKey = key;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = offset;
                    args[0] = mixed;
                    // The per-character transform is looked up by id and loaded on a miss; it
                    // takes the mixed value, the output position and the key, and returns a
                    // Character.
                    Object method = MethodCache.lookup(34959550);
                    if (method == null) {
                        char c = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 33042);
                        int size = 3671 - ImageFormat.getBitsPerPixel(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int count = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17;
                        byte b1 = 0;
                        byte b2 = b1;
                        method = MethodCache.load(c, size, count, 274510892, false,
                                decodeBytes(b1, b2, (byte) (b2 - 1)), new Class[]{long.class, long.class, long.class});
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps exceptions thrown inside the target, so the cause is
                    // rethrown to surface the original error.
                    Throwable ex = t.getCause();
                    if (ex != null) {
                        throw ex;
                    }
                    throw t;
                }
                // The decoded character replaces the encoded one in place, so the array turns into
                // the plain text.
                nonce[position] = decodedChar;
                try {
                    // The loop relies on this call to advance decoder.start, since nothing else in
                    // the loop changes it.
                    Object[] args = {decoder, decoder};
                    Object method = MethodCache.lookup(-568788433);
                    if (method == null) {
                        char c = (char) (41334 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        int size = 3107 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int count = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 45;
                        byte b1 = 1;
                        byte b2 = (byte) (b1 - 1);
                        method = MethodCache.load(c, size, count, -867090755, false,
                                decodeBytes(b1, b2, (byte) (b2 - 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable ex = t.getCause();
                    if (ex != null) {
                        throw ex;
                    }
                    throw t;
                }
            }
            // Drops the four leading mixing chars, leaving only the decoded characters.
            String decodedText = new String(nonce, 4, nonce.length - 4);
            a = loopIndex + 71;
            arrayIndex = a % 128;
            if (a % 2 != 0) {
                throw new NullPointerException();
            }
            result[0] = decodedText;
        } catch (Throwable t) {
            // Rethrows any failure unchecked, so the method needs no throws clause.
            throw sneakyRethrow(t);
        }
    }

    /**
     * Both callers pass i = 0, so the result holds i*4+1 = 1 byte whose value is 113 - s; the loop
     * stops after writing it, so dataBytes is never read.
     */
    private static String decodeBytes(short s, int i, byte b) {
        byte[] dataBytesShadow = dataBytes;
        int bytePlusIndex = b + 4;
        int value = 113 - s;
        byte[] resultBytes = new byte[(i * 4) + 1];
        int currentIndex;
        if (dataBytesShadow == null) {
            currentIndex = 0;
            value = bytePlusIndex + (-i * 4);
        } else {
            currentIndex = 0;
        }
        while (true) {
            resultBytes[currentIndex] = (byte) value;
            if (currentIndex == (i * 4)) {
                break;
            }
            currentIndex += 1;
            bytePlusIndex += 1;
            value += -dataBytesShadow[bytePlusIndex];
        }
        // This constructor uses 0 as the high byte of every char, so each byte becomes a char from
        // 0 to 255 without a charset.
        return new String(resultBytes, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable escapes unchecked; the RuntimeException return
        // type lets callers write throw sneakyRethrow(t).
        throw (T) thrown;
    }

}

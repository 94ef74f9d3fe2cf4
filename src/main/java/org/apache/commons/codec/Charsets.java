/*
 * Publishes six deprecated Charset constants, looked up with Charset.forName from names that
 * encodeChars builds in the static block, plus two toCharset overloads that fall back to the
 * platform default charset on null. encodeChars adds base to each source char and passes the sum,
 * together with charKey, through a two-argument method fetched from MethodCache. It then rotates
 * the array, optionally reverses it, and stores the String in result[0]. initCharKey must run
 * before encodeChars, since charKey is read for every character. decodeLiteral builds the name
 * handed to MethodCache.load, and failures in invoked methods are unwrapped and rethrown
 * unchecked.
 */
package org.apache.commons.codec;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.Charset;

import runtime.CharDecodeState;
import runtime.MethodCache;

public class Charsets {
    // Key passed to the char transform, set by initCharKey().
    private static int charKey;
    /**
     * Holds the deltas decodeLiteral subtracts from its running value.
     */
    private static final byte[] keyBytes = {};
    private static final int decodeSeed;
    // Counters that steer the opaque branches.
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * Rewritten by both toCharset overloads on every call; these are plain static fields with no
     * synchronization.
     */
    private static int callCounter;
    private static int callParity;
    private static int initParity;
    private static int initCounter;
    /**
     * Each Charset is assigned once, after its name has been built and interned.
     */
    @Deprecated
    public static final Charset ISO_8859_1;
    @Deprecated
    public static final Charset US_ASCII;
    @Deprecated
    public static final Charset UTF_16;
    @Deprecated
    public static final Charset UTF_16BE;
    @Deprecated
    public static final Charset UTF_16LE;
    @Deprecated
    public static final Charset UTF_8;

    static {
        decodeSeed = 191;
        decodeCounter = 0;
        decodeParity = 1;
        callCounter = 0;
        callParity = 1;
        initParity = 0;
        initCounter = 1;
        // Sets charKey before the first encodeChars call, which reads it for every character.
        initCharKey();
        char[] isoChars = {};
        // Gravity.getAbsoluteGravity(0, 0) returns 0, so isoBase is 64.
        int isoBase = Gravity.getAbsoluteGravity(0, 0) + 64;
        int isoLength = 10 - (ViewConfiguration.getPressedStateDuration() >> 16);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // For any thread time of 0 or more the sign term is 1, giving a rotation of 9.
        int isoRotation = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 8;
        Object[] isoResult = new Object[1];
        encodeChars(false, isoChars, isoBase, isoLength, isoRotation, isoResult);
        ISO_8859_1 = Charset.forName(((String) isoResult[0]).intern());
        char[] asciiChars = {};
        int asciiBase = 76 - TextUtils.indexOf("", "");
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int asciiLength = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 7;
        // Color.rgb(0, 0, 0) is -16777216, so asciiRotation is 3.
        int asciiRotation = Color.rgb(0, 0, 0) + 16777219;
        Object[] asciiResult = new Object[1];
        encodeChars(true, asciiChars, asciiBase, asciiLength, asciiRotation, asciiResult);
        US_ASCII = Charset.forName(((String) asciiResult[0]).intern());
        char[] utf16Chars = {};
        int utf16Base = View.resolveSizeAndState(0, 0, 0) + 69;
        long uptime = SystemClock.uptimeMillis();
        int utf16Length = 7 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
        // MeasureSpec.getSize(0) is 0, so utf16Rotation is 1; with a positive uptime, utf16Length
        // is 6.
        int utf16Rotation = View.MeasureSpec.getSize(0) + 1;
        Object[] utf16Result = new Object[1];
        encodeChars(false, utf16Chars, utf16Base, utf16Length, utf16Rotation, utf16Result);
        UTF_16 = Charset.forName(((String) utf16Result[0]).intern());
        char[] utf16beChars = {};
        int utf16beBase = View.getDefaultSize(0, 0) + 70;
        float complexValue = TypedValue.complexToFloat(0);
        int utf16beLength = 8 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // A child position sets the top bit of the packed long, making it negative, so
        // utf16beRotation is -1 + 6, which is 5.
        int utf16beRotation = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6;
        Object[] utf16beResult = new Object[1];
        encodeChars(false, utf16beChars, utf16beBase, utf16beLength, utf16beRotation, utf16beResult);
        UTF_16BE = Charset.forName(((String) utf16beResult[0]).intern());
        char[] utf16leChars = {};
        int utf16leBase = (ViewConfiguration.getPressedStateDuration() >> 16) + 71;
        int utf16leLength = 7 - (byte) KeyEvent.getModifierMetaStateMask();
        // Color.blue(0) is 0, so utf16leRotation is 8.
        int utf16leRotation = 8 - Color.blue(0);
        Object[] utf16leResult = new Object[1];
        encodeChars(false, utf16leChars, utf16leBase, utf16leLength, utf16leRotation, utf16leResult);
        UTF_16LE = Charset.forName(((String) utf16leResult[0]).intern());
        char[] utf8Chars = {};
        int utf8Base = 73 - View.combineMeasuredStates(0, 0);
        int utf8Length = TextUtils.getTrimmedLength("") + 5;
        // getMirror returns '0' unchanged because it has no mirror image, so 48 - 44 gives a
        // rotation of 4; utf8Base is 73 and utf8Length 5.
        int utf8Rotation = AndroidCharacter.getMirror('0') - 44;
        Object[] utf8Result = new Object[1];
        encodeChars(false, utf8Chars, utf8Base, utf8Length, utf8Rotation, utf8Result);
        UTF_8 = Charset.forName(((String) utf8Result[0]).intern());
        // With initCounter at 1, step is 20, which is even, so the branch below is not taken and
        // initParity becomes 20.
        int step = initCounter + 19;
        initParity = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * A null argument is replaced by Charset.defaultCharset(); otherwise the given Charset is
     * returned as is, after the counters are updated.
     */
    public static Charset toCharset(Charset charset) {
        int parity = 2 % 2;
        int step = callCounter + 73;
        callParity = step % 128;
        int stepParity = step % 2;
        if (charset == null) {
            charset = Charset.defaultCharset();
            int nullStep = callCounter + 119;
            callParity = nullStep % 128;
            int nullParity = nullStep % 2;
        }
        int exitStep = callCounter + 5;
        callParity = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return charset;
    }

    /**
     * A null name yields the default charset; any other name goes to Charset.forName, which throws
     * IllegalCharsetNameException or UnsupportedCharsetException for names it rejects.
     */
    public static Charset toCharset(String str) {
        int parity = 2 % 2;
        int step = callCounter + 121;
        callParity = step % 128;
        int stepParity = step % 2;
        Charset charset;
        if (str == null) {
            charset = Charset.defaultCharset();
            int nullStep = callParity + 13;
            callCounter = nullStep % 128;
            int nullParity = nullStep % 2;
        } else {
            charset = Charset.forName(str);
        }
        return charset;
    }

    // Builds a string from source shifted by base, rotated and optionally reversed; the result goes to result[0].
    private static void encodeChars(boolean reverse, char[] source, int base, int length, int rotation, Object[] result) {
        try {
            int parity = 2 % 2;
            // state.startTime is the index of the character being built, state.repeatCount holds
            // its source char, and state.shift holds the rotation.
            CharDecodeState state = new CharDecodeState();
            char[] chars = new char[length];
            state.startTime = 0;
            Throwable error;
            // Each pass builds one character; once startTime reaches length the array is rotated,
            // optionally reversed and stored, so a failing call is the only other way out.
            decode: while (true) {
                if (state.startTime >= length) {
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // Rotates left by state.shift: "abcdef" with rotation 1 becomes "bcdefa".
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.startTime = 0;
                        // Nothing here increments startTime, so this loop only ends if the method
                        // invoked with state changes it.
                        while (state.startTime < length) {
                            reversed[state.startTime] = chars[length - state.startTime - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.get(716388514);
                                if (method == null) {
                                    char keyChar = (char) (Color.green(0) + 55686);
                                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int methodBase = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)
                                            + 2349;
                                    int span = View.combineMeasuredStates(0, 0) + 45;
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    method = MethodCache.load(keyChar, methodBase, span, 955972656,
                                            false, decodeLiteral(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            int step = decodeParity + 51;
                            decodeCounter = step % 128;
                            int stepParity = step % 2;
                        }
                        chars = reversed;
                    }
                    result[0] = new String(chars);
                    return;
                }
                int step = decodeCounter + 73;
                decodeParity = step % 128;
                int stepParity = step % 2;
                // The output char is base plus the source char, such as base 64 plus 5 giving 69,
                // before the keyed transform rewrites it.
                state.repeatCount = source[state.startTime];
                chars[state.startTime] = (char) (base + state.repeatCount);
                int index = state.startTime;
                char current = chars[index];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // Called with the char in args[0] and charKey in args[1]; the returned
                    // Character replaces the entry at index.
                    Object method = MethodCache.get(1491260413);
                    if (method == null) {
                        method = MethodCache.load((char) ((ViewConfiguration.getTouchSlop()
                                >> 8) + 3569), 1230 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                23 - TextUtils.indexOf("", '0'), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    // Leaves the decode loop with error set so it is unwrapped below.
                    break;
                }
                chars[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(716388514);
                    if (method == null) {
                        // MeasureSpec.getMode(0), complexToFraction of 0 and getMirror('0') - 3
                        // give keyChar 55686, methodBase 2350 and span 45, which match the reverse
                        // loop's load arguments when the key timeout is positive.
                        char keyChar = (char) (View.MeasureSpec.getMode(0) + 55686);
                        float complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int methodBase = 2350 - (complexFraction > 0.0F ? 1 : complexFraction == 0.0F ? 0 : -1);
                        int span = AndroidCharacter.getMirror('0') - 3;
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        method = MethodCache.load(keyChar, methodBase, span, 955972656, false,
                                decodeLiteral(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // The next character is built only after this call succeeds; a failure falls
                    // through to the break below.
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Method.invoke wraps exceptions from the invoked method, so the cause is rethrown in
            // preference to the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * A fixed key; calling it again only resets the same value.
     */
    static void initCharKey() {
        charKey = 2032332465;
    }

    /**
     * Emits 1 - 2 * lengthSeed bytes starting at 106 - valueSeed * 4; with lengthSeed 0 that is
     * one byte and keyBytes is not read, while a positive lengthSeed gives a negative array size
     * and throws NegativeArraySizeException.
     */
    private static String decodeLiteral(short valueSeed, byte positionSeed, short lengthSeed) {
        int value = 106 - valueSeed * 4;
        int doubledLength = lengthSeed * 2;
        byte[] source = keyBytes;
        int position = 4 - positionSeed * 2;
        byte[] out = new byte[1 - doubledLength];
        int last = 0 - doubledLength;
        int index = -1;
        if (source == null) {
            value += -last;
            position++;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == last) {
                return new String(out, 0);
            }
            value += -source[position];
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so this rethrows the original throwable unchanged without a throws clause
        // for checked types.
        throw (T) thrown;
    }
}

/*
 * Holds one signed 16-bit roll distance for a sample group entry and converts it to and from a
 * two-byte buffer. parse and setRollDistance fill the field, while get, equals and hashCode read
 * it. The type string, both as TYPE and as getType's result, is not a literal; it is built at run
 * time by decodeText, which needs SCRAMBLE_SEED to be set first. Nearly every method also advances
 * the shared static counters stateA to stateD or decodeFlowState and decodeFlowStep by a fixed
 * step, modulo 128.
 */
package com.googlecode.mp4parser.boxes.mp4.samplegrouping;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import support.DecodeCursor;
import support.ReflectionCache;

/**
 * Sample group entry holding a signed 16-bit roll distance.
 */
public class RollRecoveryEntry extends GroupEntry {
    /**
     * Seed passed as the second argument to the per-character transform in decodeText. It is zero
     * until initScrambleSeed runs.
     */
    private static int SCRAMBLE_SEED;
    private static final byte[] ENCODING_BUFFERS = {};
    private static final int ENCODING_BASE;
    /**
     * Pair of counters that decodeText steps back and forth, each kept in 0..127 by the modulo
     * 128.
     */
    private static int decodeFlowState;
    private static int decodeFlowStep;
    /**
     * Assigned once in the static block from decodeText's output, then interned, so equal strings
     * share one instance.
     */
    public static final String TYPE;
    /**
     * Counters shared by all instances and methods; each method adds its own constant to one
     * counter and stores the sum modulo 128 in the other.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    static {
        ENCODING_BASE = 184;
        decodeFlowState = 0;
        decodeFlowStep = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must come before the decodeText call below, because decodeText reads SCRAMBLE_SEED for
        // every character.
        initScrambleSeed();
        char[] k = new char[]{};

        Object[] objArray;
        int scrambledPosition = (ViewConfiguration.getTapTimeout() >> 16) + 276;
        int scrambledLength = 4 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int scrambledKeyOffset = 1 - ExpandableListView.getPackedPositionChild(0L);
        decodeText(true, k, scrambledPosition, scrambledLength, scrambledKeyOffset, objArray = new Object[1]);
        // decodeText returns its string through the one-element array, not as a return value.
        TYPE = ((String) objArray[0]).intern();
        int tmp = stateA;
        tmp += 1;
        stateB = tmp % 128;
        tmp %= 2;
    }

    /**
     * Signed 16-bit value, covering -32768..32767; it is read and written as exactly two bytes.
     */
    private short rollDistance;

    @Override
    public String getType() {
        int tmp = stateC;
        tmp += 61;
        stateD = tmp % 128;
        tmp %= 2;
        char[] k = new char[]{};

        Object[] objArray;
        int scrambledPosition = MotionEvent.axisFromString("") + 277;
        int scrambledLength = 4 - Drawable.resolveOpacity(0, 0);
        int scrambledKeyOffset = 2 - Drawable.resolveOpacity(0, 0);
        decodeText(true, k, scrambledPosition, scrambledLength, scrambledKeyOffset, objArray = new Object[1]);
        // Built on each call rather than returned from TYPE; intern makes repeated calls yield the
        // same instance.
        String result = ((String) objArray[0]).intern();
        int tmpIn = stateD;
        tmpIn += 111;
        stateC = tmpIn % 128;
        tmpIn %= 2;
        return result;
    }

    public short getRollDistance() {
        int tmpIn = stateD;
        tmpIn += 59;
        stateC = tmpIn % 128;
        if (tmpIn % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        short result = rollDistance;
        int tmp2 = stateC;
        tmp2 += 67;
        stateD = tmp2 % 128;
        if (tmp2 % 2 == 0) {
            int trap = 41 / 0;
        }
        return result;
    }

    public void setRollDistance(short rollDistance) {
        int tmp2 = stateC;
        tmp2 += 13;
        stateD = tmp2 % 128;
        tmp2 %= 2;
        // Stores the value as given, with no range check beyond the short type itself.
        this.rollDistance = rollDistance;
        if (tmp2 == 0) {
            int trap = 5 / 0;
        }
    }

    @Override
    public void parse(ByteBuffer bb) {
        int tmp2 = stateC;
        tmp2 += 103;
        stateD = tmp2 % 128;
        tmp2 %= 2;
        // Reads two bytes at the buffer's current position using the buffer's byte order and
        // advances the position by two; fewer than two remaining bytes raise
        // BufferUnderflowException.
        rollDistance = bb.getShort();
        if (tmp2 == 0) {
            throw null;
        }
    }

    @Override
    public ByteBuffer get() {
        int tmp2 = stateC;
        tmp2 += 57;
        stateD = tmp2 % 128;
        ByteBuffer bb = tmp2 % 2 == 0 ? ByteBuffer.allocate(3) : ByteBuffer.allocate(2);
        // With a freshly allocated buffer the order is big-endian, so for example 0x0102 becomes
        // the bytes 01 then 02.
        bb.putShort(rollDistance);
        ((Buffer) bb).rewind();
        int tmpIn = stateD;
        tmpIn += 119;
        stateC = tmpIn % 128;
        if (tmpIn % 2 != 0) {
            throw null;
        }
        return bb;
    }

    @Override
    public boolean equals(Object o) {
        int tmpIn = stateD;
        tmpIn += 9;
        stateC = tmpIn % 128;
        if (tmpIn % 2 != 0) {
            throw null;
        }
        // Same reference is equal at once, before any class or field checks.
        if (this == o) return true;
        if (o == null) return false;
        int tmp2 = stateC;
        tmp2 += 23;
        stateD = tmp2 % 128;
        if (tmp2 % 2 == 0) {
            o.getClass();
            throw null;
        }
        // Exact class comparison, so a subclass instance never equals a plain RollRecoveryEntry.
        if (getClass() != o.getClass()) return false;

        RollRecoveryEntry that = (RollRecoveryEntry) o;

        // rollDistance is the only field compared, matching hashCode.
        if (rollDistance != that.rollDistance) {
            int tmp3 = stateD;
            tmp3 += 21;
            stateC = tmp3 % 128;
            return tmp3 % 2 != 0;
        }
        int tmp10 = stateC;
        tmp10 += 83;
        stateD = tmp10 % 128;
        if (tmp10 % 2 == 0) {
            int trap = 51 / 0;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int tmpIn = stateD;
        tmpIn += 115;
        stateC = tmpIn % 128;
        tmpIn %= 2;
        int tmp10 = stateC;
        tmp10 += 75;
        stateD = tmp10 % 128;
        tmp10 %= 2;
        // Widening a short sign-extends, so -1 hashes to -1 and equal distances give equal hashes.
        return (int) rollDistance;
    }

    /**
     * Shifts each scrambled character, passes it through a reflectively resolved transform,
     * then rotates and optionally reverses the result; the string is stored in objArray[0].
     */
    private static void decodeText(boolean encode, char[] k, int scrambledPosition, int scrambledLength, int scrambledKeyOffset, Object[] objArray) {
        // Any failure, including checked exceptions from the reflective calls, ends up at the
        // outer catch and is rethrown unchanged.
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] decodeBuffer = new char[scrambledLength];
            cursor.index = 0;
            // the resolved step method advances cursor.index
            while (cursor.index < scrambledLength) {
                int flow = decodeFlowStep + 71;
                decodeFlowState = flow % 128;
                flow %= 2;
                cursor.current = k[cursor.index];
                // Each character first gets scrambledPosition added to it, and the result is then
                // truncated back to char range.
                decodeBuffer[cursor.index] = (char) (scrambledPosition + cursor.current);
                int index = cursor.index;
                char shifted = decodeBuffer[index];
                int seed = SCRAMBLE_SEED;
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) shifted;
                    // The resolved Method is looked up by a fixed key first, so
                    // ReflectionCache.resolve is only reached when the lookup returns null.
                    Object method = ReflectionCache.lookup(1491260413);
                    if (method == null) {
                        method = ReflectionCache.resolve((char) (TextUtils.indexOf("", '0', 0, 0) + 3570),
                                1230 - TextUtils.indexOf("", "", 0, 0),
                                23 - TextUtils.indexOf("", '0', 0), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // Called as a static method, hence the null target; its result is unboxed from
                    // Character.
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown when there is one.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                decodeBuffer[index] = transformed;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.lookup(716388514);
                    if (method == null) {
                        char methodKey = (char) (TextUtils.indexOf("", "", 0, 0) + 55686);
                        int methodOffset = TextUtils.lastIndexOf("", '0') + 2351;
                        int methodLength = Color.red(0) + 45;
                        byte zero = (byte) 0;
                        method = ReflectionCache.resolve(methodKey, methodOffset, methodLength, 955972656, false,
                                decodeString(zero, zero, zero), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                flow = decodeFlowStep + 95;
                decodeFlowState = flow % 128;
                flow %= 2;
            }
            // Rotates left by scrambledKeyOffset: for length 4 and rotation 1, [a,b,c,d] becomes
            // [b,c,d,a]. A rotation larger than the length makes arraycopy throw.
            if (scrambledKeyOffset > 0) {
                cursor.rotation = scrambledKeyOffset;
                // The rotation reads from a copy because both arraycopy calls write into
                // decodeBuffer.
                char[] copy = new char[scrambledLength];
                System.arraycopy(decodeBuffer, 0, copy, 0, scrambledLength);
                System.arraycopy(copy, 0, decodeBuffer, scrambledLength - cursor.rotation, cursor.rotation);
                System.arraycopy(copy, cursor.rotation, decodeBuffer, 0, scrambledLength - cursor.rotation);
            }
            if (encode) {
                char[] reversed = new char[scrambledLength];
                cursor.index = 0;
                while (cursor.index < scrambledLength) {
                    // Fills reversed back to front, so [b,c,d,a] becomes [a,d,c,b]; cursor.index
                    // again advances through the reflective step call below.
                    reversed[cursor.index] = decodeBuffer[scrambledLength - cursor.index - 1];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.lookup(716388514);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char methodKey = (char) (55686 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            int methodOffset = 2350 - TextUtils.getOffsetAfter("", 0);
                            int methodLength = 45 - Color.alpha(0);
                            byte zero = (byte) 0;
                            method = ReflectionCache.resolve(methodKey, methodOffset, methodLength, 955972656, false,
                                    decodeString(zero, zero, zero), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                decodeBuffer = reversed;
            }
            // Characters are taken as-is into the new String, after the rotation and optional
            // reversal.
            String decodedText = new String(decodeBuffer);
            int flow = decodeFlowState + 59;
            decodeFlowStep = flow % 128;
            if (flow % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // Written only after the whole pipeline succeeds; on any exception objArray[0] stays
            // null.
            objArray[0] = decodedText;
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so this throw statement is never reached and only
            // satisfies the compiler's return rules.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Package-private setter for the seed; the static block calls it before the first decodeText.
     */
    static void initScrambleSeed() {
        SCRAMBLE_SEED = 2032332306;
    }

    /**
     * Output length is 1 + 2 * symbolicKey. The first byte is filler, and each later byte is the
     * previous one minus the next ENCODING_BUFFERS entry, starting at index keyOffset.
     */
    private static String decodeString(byte symbolicKey, int scrambledPosition, byte lineIndex) {
        int filler = 106 + scrambledPosition * 3;
        int decodeBufferSize = 1 + symbolicKey * 2;
        int keyOffset = 4 - lineIndex * 2;
        byte[] encodingBuffers = ENCODING_BUFFERS;
        byte[] decodeBuffer = new byte[decodeBufferSize];
        int i = 0;
        // A null table switches the start value and offset; after that, the loop would read the
        // table again.
        if (encodingBuffers == null) {
            filler = decodeBufferSize - filler;
            keyOffset++;
        }
        while (true) {
            decodeBuffer[i] = (byte) filler;
            if (++i == decodeBufferSize) {
                // The two-argument String constructor with high byte 0 maps each byte to one char
                // holding that byte's unsigned value.
                return new String(decodeBuffer, 0);
            }
            filler -= encodingBuffers[keyOffset];
            keyOffset++;
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown without a
     * throws clause at the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Models a sample group entry that carries no payload: get returns an empty buffer, parse consumes
 * nothing, every instance of the class is equal to every other, and each one hashes to 41. The
 * type string and TYPE come from decrypt, which reads decryptKey, so initKey runs first in the
 * static initializer. decrypt shifts each input char by an offset and passes it through a
 * reflectively loaded step keyed by decryptKey, then optionally rotates the result left and
 * reverses it. The static counters are shared across all instances and are rewritten without
 * synchronization.
 */
package com.welsaza.iso14496.part15;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.googlecode.mp4parser.boxes.mp4.samplegrouping.GroupEntry;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import protection.MethodCache;
import protection.ShiftCursor;

public class TemporalSubLayerSampleGroup extends GroupEntry {
    private static final int seed = 147;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateB = 0;
    private static int stateD = 1;
    private static int stateA = 0;
    private static int stateC = 1;

    /**
     * This must run before decrypt because decrypt reads decryptKey for every char; the static
     * initializer calls it first.
     */
    static void initKey() {
        decryptKey = 2032332447;
    }

    private static final byte[] keyTable = {};

    private static int decryptKey;
    public static final String TYPE;
    int i;

    @Override
    public String getType() {
        int i = stateC + 23;
        stateA = i % 128;
        Object[] objArr = new Object[1];
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The result is interned, so every call returns the same String instance for the same
        // decoded text.
        decrypt(false, new char[]{}, 153 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3,
                3 - (ViewConfiguration.getPressedStateDuration() >> 16), objArr);
        String intern = ((String) objArr[0]).intern();
        int i2 = stateC + 69;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return intern;
    }

    @Override
    public ByteBuffer get() {
        int i = stateC + 31;
        stateA = i % 128;
        // A zero-capacity buffer means this entry adds no bytes when it is written.
        ByteBuffer byteBuffer = ByteBuffer.allocate(0);
        int i2 = stateA + 59;
        stateC = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return byteBuffer;
    }

    @Override
    public boolean equals(Object obj) {
        int i = stateA + 121;
        int i2 = i % 128;
        stateC = i2;
        if (this == obj) {
            i2 += 31;
            stateA = i2 % 128;
            return true;
        }
        if (obj != null) {
            i2 += 121;
            stateA = i2 % 128;
            if (i2 % 2 != 0) {
                obj.getClass();
                Object nothing = null;
                nothing.hashCode();
                throw null;
            }
            // With no fields to compare, any two instances of exactly this class are equal, while
            // subclasses and other types are not.
            if (getClass() == obj.getClass()) {
                return true;
            }
        }
        int i3 = stateA + 55;
        stateC = i3 % 128;
        return false;
    }

    // Decodes an obfuscated string into out[0]: shifts each char, runs it through a reflective step,
    // then optionally rotates and reverses the result.
    private static void decrypt(boolean reverse, char[] chars, int offset, int length, int rotation, Object[] out) {
        try {
            ShiftCursor cursor = new ShiftCursor();
            // length sets the output size and the number of input chars that are read; the
            // reflective steps overwrite each slot in place.
            char[] decoded = new char[length];
            cursor.startTime = 0;
            int i2 = cursorB + 75;
            cursorA = i2 % 128;
            // Nothing in the loop body advances cursor.startTime, so termination depends on the
            // second reflective call moving it forward.
            while (cursor.startTime < length) {
                cursor.repeatCount = chars[cursor.startTime];
                // The offset is added to the raw char before the reflective step; for example,
                // offset 5 and input 'A' (65) give 70.
                decoded[cursor.startTime] = (char) (offset + cursor.repeatCount);
                int index = cursor.startTime;
                char c = decoded[index];
                int key = decryptKey;
                char charValue;
                try {
                    Object[] args = {(int) c, key};
                    Object obj = MethodCache.get(1491260413);
                    if (obj == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        obj = MethodCache.load((char) (3569
                                - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)), 1229 - TextUtils.indexOf("", '0', 0),
                                23 - MotionEvent.axisFromString(""), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The cached Method takes the shifted char as an int together with decryptKey
                    // and returns the replacement char.
                    charValue = (Character) ((Method) obj).invoke(null, args);
                } catch (Throwable e) {
                    // Unwrapping InvocationTargetException rethrows the real failure rather than
                    // the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = {cursor, cursor};
                    Object obj2 = MethodCache.get(716388514);
                    if (obj2 == null) {
                        char c1 = (char) (55686 - TextUtils.getOffsetAfter("", 0));
                        int i3 = 2350 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int i4 = 46 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        obj2 = MethodCache.load(c1, i3, i4, 955972656, false,
                                decodeText(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) obj2).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // This rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes
            // "cdeab". rotation must be at most length for both copies to stay in bounds.
            if (rotation > 0) {
                cursor.repeatMode = rotation;
                char[] copy = new char[length];
                // The copy is needed because the two arraycopy calls below read from the original
                // order while they overwrite decoded.
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - cursor.repeatMode, cursor.repeatMode);
                System.arraycopy(copy, cursor.repeatMode, decoded, 0, length - cursor.repeatMode);
            }
            if (reverse) {
                int i5 = cursorB + 45;
                cursorA = i5 % 128;
                char[] reversed = new char[length];
                cursor.startTime = 0;
                int i6 = cursorB + 53;
                cursorA = i6 % 128;
                while (cursor.startTime < length) {
                    // This fills reversed from the end of decoded, so "cdeab" becomes "baedc"; the
                    // loop again relies on the reflective call to advance startTime.
                    reversed[cursor.startTime] = decoded[length - cursor.startTime - 1];
                    try {
                        Object[] args = {cursor, cursor};
                        Object obj3 = MethodCache.get(716388514);
                        if (obj3 == null) {
                            char c = (char) (Gravity.getAbsoluteGravity(0, 0) + 55686);
                            int i7 = 2350 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int i8 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 44;
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            obj3 = MethodCache.load(c, i7, i8, 955972656, false,
                                    decodeText(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                        }
                        ((Method) obj3).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                decoded = reversed;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Checked exceptions from the reflective calls escape through sneakyThrow without a
            // throws clause on decrypt.
            throw sneakyThrow(thrown);
        }
    }

    static {
        initKey();
        Object[] objArr = new Object[1];
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float pointLength = PointF.length(0.0f, 0.0f);
        decrypt(false, new char[]{}, 153 - (KeyEvent.getMaxKeyCode() >> 16),
                5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                3 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)), objArr);
        // TYPE is computed once per class load and interned, so it is the same instance that
        // getType returns.
        TYPE = ((String) objArr[0]).intern();
        int i = stateB + 5;
        stateD = i % 128;
        if (i % 2 == 0) {
            int i2 = 45 / 0;
        }
    }

    @Override
    public void parse(ByteBuffer byteBuffer) {
        int i = stateC + 85;
        stateA = i % 128;
        // Along the path that returns, parse reads no bytes and leaves the buffer position
        // unchanged, matching the empty payload from get.
        if (!(i % 2 != 0)) {
            return;
        }
        throw null;
    }

    @Override
    public int hashCode() {
        if (!(2 % 2 != 0)) {
            int i = stateC + 55;
            stateA = i % 128;
            int i2 = stateA + 35;
            stateC = i2 % 128;
            // A constant hash fits with equals treating all instances of this class as equal.
            return 41;
        }
        throw null;
    }

    // Builds a short name string from keyTable for the reflective lookups.
    private static String decodeText(int lengthSeed, short valueSeed, byte indexSeed) {
        byte[] table = keyTable;
        // For lengthSeed 0 the result has a length of 1, so one byte taken from valueSeed is
        // written and returned before keyTable, which has no entries, is indexed.
        int index = indexSeed * 3 + 4;
        int value = valueSeed * 2 + 106;
        int size = lengthSeed * 2 + 1;
        byte[] result = new byte[size];
        int pos;
        if (table == null) {
            index++;
            value = size + value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == size) {
                // Each byte becomes one char with high byte 0, through the String(byte[], int
                // hibyte) constructor.
                return new String(result, 0);
            }
            byte step = table[index];
            index++;
            value += step;
            pos = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

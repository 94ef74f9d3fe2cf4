/*
 * Produces the text returned by a polyline end cap's toString by decoding characters at run time.
 * toString picks a length and offset from platform calls and hands them to decodeString, which
 * receives the decoded string through a one-element array. decodeString reads key characters from
 * static fields and maps them through methods resolved by reflection. It then decodes character
 * pairs through a grid of width charValue and XORs every result character. buildEncodedString
 * supplies the method-name strings for those lookups, and rethrowUnchecked passes along any
 * failure. The counter fields are static and shared by all calls.
 */
package com.google.android.gms.maps.model;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import support.CipherState;
import support.LookupHelper;

/**
 * Cap subclass whose only behaviour beyond the superclass is a toString computed by decodeString.
 */
public final class ButtCap extends Cap {
    private static final byte[] encodedStringBytes;
    private static final int stringSeed;
    /**
     * rotatingStateA and rotatingStateB are updated from each other modulo 128, so they stay in
     * 0..127.
     */
    private static int rotatingStateA;
    private static int rotatingStateB;
    /**
     * Read and written only by toString, whose branch depends on the parity of toStringStateA +
     * 25.
     */
    private static int toStringStateA;
    private static int toStringStateB;
    private static char[] decodeKeyChars;
    private static char decodeKeyChar;

    static {
        encodedStringBytes = new byte[]{};
        stringSeed = 178;
        rotatingStateA = 0;
        rotatingStateB = 1;
        toStringStateA = 0;
        toStringStateB = 1;
        decodeKeyChars = new char[]{};
        decodeKeyChar = '\u3d45';
    }

    public ButtCap() {
        // Passes type 0 to Cap; no other state is set.
        super(0);
    }

    // Decodes the given characters pairwise through a keyed table and stores the string in result[0].
    private static void decodeString(int length, byte offset, char[] encoded, Object[] result) {
        try {
            int ignored = 2 % 2;
            CipherState state = new CipherState();
            char[] keyChars = decodeKeyChars;
            if (keyChars != null) {
                // Advances the shared counter modulo 128; this is independent of the decoded
                // output.
                int counter = rotatingStateB + 49;
                rotatingStateA = counter % 128;
                int parity = counter % 2;
                int keyLength = keyChars.length;
                char[] mappedKeyChars = new char[keyLength];
                for (int keyIndex = 0; keyIndex < keyLength; keyIndex++) {
                    Object[] mapArgs = {Integer.valueOf(keyChars[keyIndex])};
                    // The method is taken from the cache by id and resolved through findMethod
                    // only when the cache returns null. The same id is used again at 72 for the
                    // single key character.
                    Object cachedMethod = LookupHelper.getCachedMethod(84408676);
                    if (cachedMethod == null) {
                        char deadChar = (char) (KeyEvent.getDeadChar(0, 0) + 64330);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // The nested comparison turns the double into its sign (-1, 0 or 1) before
                        // adding 3447.
                        int methodOffset = (convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1)) + 3447;
                        int axis = MotionEvent.axisFromString("") + 27;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        cachedMethod = LookupHelper.findMethod(deadChar, methodOffset, axis, 391003638, false, buildEncodedString(zero, minusOne, (byte) -minusOne), new java.lang.Class[]{int.class});
                    }
                    mappedKeyChars[keyIndex] = ((Character) ((Method) cachedMethod).invoke(null, mapArgs)).charValue();
                }
                // From here on keyChars is the mapped copy, so the static decodeKeyChars array is
                // never modified.
                keyChars = mappedKeyChars;
            }
            Object[] keyArgs = {Integer.valueOf(decodeKeyChar)};
            Object cachedMethod2 = LookupHelper.getCachedMethod(84408676);
            if (cachedMethod2 == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                char methodKey = (char) (64331 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)));
                int tapTimeout = 3447 - (ViewConfiguration.getTapTimeout() >> 16);
                int indexOf = 26 - TextUtils.indexOf("", "", 0, 0);
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                cachedMethod2 = LookupHelper.findMethod(methodKey, tapTimeout, indexOf, 391003638, false, buildEncodedString(zero, minusOne, (byte) -minusOne), new java.lang.Class[]{int.class});
            }
            // charValue is the grid width. A pair's position is stored as row and column, and
            // rebuilt as row * charValue + column.
            char charValue = ((Character) ((Method) cachedMethod2).invoke(null, keyArgs)).charValue();
            char[] decoded = new char[length];
            int pairLength;
            // An odd trailing character is only shifted by the offset.
            if (length % 2 != 0) {
                // With length 7, pairLength becomes 6, so pairs cover indices 0..5 and index 6 is
                // handled alone.
                pairLength = length - 1;
                decoded[pairLength] = (char) (encoded[pairLength] - offset);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                state.index = 0;
                while (state.index < pairLength) {
                    state.firstChar = encoded[state.index];
                    state.secondChar = encoded[state.index + 1];
                    // A pair of identical characters skips the grid and is only shifted by offset,
                    // like an odd trailing character.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.index] = (char) (state.firstChar - offset);
                        decoded[state.index + 1] = (char) (state.secondChar - offset);
                    } else {
                        Object[] positionArgs = {state, state, Integer.valueOf(charValue), state, state, Integer.valueOf(charValue), state, state, Integer.valueOf(charValue), state, state, Integer.valueOf(charValue), state};
                        Object cachedMethod3 = LookupHelper.getCachedMethod(-695835334);
                        if (cachedMethod3 == null) {
                            char pressedStateDuration = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            float minVolumeValue = AudioTrack.getMinVolume();
                            int minVolume = 2745 - (minVolumeValue > 0.0f ? 1 : (minVolumeValue == 0.0f ? 0 : -1));
                            int red = Color.red(0) + 67;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            cachedMethod3 = LookupHelper.findMethod(pressedStateDuration, minVolume, red, -993025624, false, buildEncodedString(zero, minusOne, (byte) (minusOne + 1)), new java.lang.Class[]{Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class});
                        }
                        // The reflected call fills in the state's rows and columns from the pair.
                        // Its result is compared with secondColumn to choose among the three grid
                        // cases.
                        if (((Integer) ((Method) cachedMethod3).invoke(null, positionArgs)).intValue() == state.secondColumn) {
                            Object[] columnArgs = {state, state, Integer.valueOf(charValue), Integer.valueOf(charValue), state, state, Integer.valueOf(charValue), Integer.valueOf(charValue), state, Integer.valueOf(charValue), state};
                            Object cachedMethod4 = LookupHelper.getCachedMethod(1183072190);
                            if (cachedMethod4 == null) {
                                cachedMethod4 = LookupHelper.findMethod((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 642 - ((android.os.Process.getThreadPriority(0) + 20) >> 6), 74 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 1422785324, false, "", new java.lang.Class[]{Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class});
                            }
                            int intValue = ((Integer) ((Method) cachedMethod4).invoke(null, columnArgs)).intValue();
                            // Row-major index: with width 5, row 2 and column 3 give 2 * 5 + 3 =
                            // 13.
                            int secondIndex = (state.secondRow * charValue) + state.secondColumn;
                            decoded[state.index] = keyChars[intValue];
                            decoded[state.index + 1] = keyChars[secondIndex];
                            int counter = rotatingStateB + 27;
                            rotatingStateA = counter % 128;
                            int parity = counter % 2;
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: step both columns back by one, wrapping around.
                            state.firstColumn = ((state.firstColumn + charValue) - 1) % charValue;
                            // Adding charValue before subtracting 1 keeps the result non-negative:
                            // with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.secondColumn = ((state.secondColumn + charValue) - 1) % charValue;
                            int firstIndex = (state.firstRow * charValue) + state.firstColumn;
                            int secondIndex = (state.secondRow * charValue) + state.secondColumn;
                            decoded[state.index] = keyChars[firstIndex];
                            decoded[state.index + 1] = keyChars[secondIndex];
                        } else {
                            // Different rows and columns: swap the columns of the pair.
                            int firstIndex = (state.firstRow * charValue) + state.secondColumn;
                            // With width 5, a first cell at (1, 2) and a second at (3, 4) decode
                            // to indices 1*5+4 = 9 and 3*5+2 = 17.
                            int secondIndex = (state.secondRow * charValue) + state.firstColumn;
                            decoded[state.index] = keyChars[firstIndex];
                            decoded[state.index + 1] = keyChars[secondIndex];
                        }
                    }
                    // Steps over the whole pair, so the loop condition relies on pairLength being
                    // even.
                    state.index += 2;
                    int counter = rotatingStateA + 111;
                    rotatingStateB = counter % 128;
                    int parity = counter % 2;
                }
            }
            for (int position = 0; position < length; position++) {
                // The XOR runs over all length positions, including the odd trailing character and
                // identical pairs. Applying it twice restores the original value.
                decoded[position] = (char) (decoded[position] ^ 0x359a);
            }
            // The result goes back through the caller's array rather than a return value.
            result[0] = new String(decoded);
        } catch (Throwable th) {
            // Reflective invoke wraps exceptions thrown by the target. Rethrowing the cause
            // surfaces the original exception, and the throwable itself is used when there is no
            // cause.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw rethrowUnchecked(cause);
            }
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public String toString() {
        int ignored = 2 % 2;
        // The result of % 128 is stored in toStringStateB, while the branch depends only on
        // whether the sum is even.
        int counter = toStringStateA + 25;
        toStringStateB = counter % 128;
        Object decoded;
        if (counter % 2 == 0) {
            int length = 89 >>> View.resolveSizeAndState(0, 0, 1);
            // Java masks an int shift distance to five bits, so << 126 shifts by 126 & 31 = 30.
            byte offset = (byte) (94 / (ViewConfiguration.getMaximumFlingVelocity() << 126));
            char[] encoded = {};
            Object[] result = new Object[1];
            decodeString(length, offset, encoded, result);
            decoded = result[0];
        } else {
            int length = 9 - View.resolveSizeAndState(0, 0, 0);
            // A value below 65536 shifted right by 16 contributes 0, which leaves 58 as the
            // offset.
            byte offset = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 58);
            char[] encoded = {};
            Object[] result = new Object[1];
            decodeString(length, offset, encoded, result);
            decoded = result[0];
        }
        // intern returns the pooled instance, so equal decoded strings from repeated calls share
        // one reference.
        return ((String) decoded).intern();
    }

    // Builds a string from running sums over encodedStringBytes.
    private static String buildEncodedString(byte halfLength, int start, short base) {
        // The output holds halfLength * 2 + 1 bytes. Each of the three callers passes 0, giving
        // one byte.
        int lastIndex = halfLength * 2;
        int position = start + 4;
        byte[] source = encodedStringBytes;
        // The first byte is 116 minus base. Each later byte adds the next source byte to the
        // running value.
        int current = 116 - base;
        byte[] bytes = new byte[lastIndex + 1];
        int index;
        if (source == null) {
            index = 0;
            // Without a source array, the start value comes from position and lastIndex instead of
            // base.
            current = position + lastIndex;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            position++;
            int next = index + 1;
            // The check follows the write, so the byte at lastIndex is stored before returning.
            // With lastIndex 0, source is never read.
            if (index == lastIndex) {
                // The hibyte constructor forms each char as (0 << 8) | (byte & 0xff), so bytes map
                // to chars 0..255.
                return new String(bytes, 0);
            }
            byte delta = source[position];
            index = next;
            current = delta + current;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the erased type T is unchecked, which lets checked exceptions through
        // without a throws clause. The RuntimeException return type lets callers write throw
        // rethrowUnchecked(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}

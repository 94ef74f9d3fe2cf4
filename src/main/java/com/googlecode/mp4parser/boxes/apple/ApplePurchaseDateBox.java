/*
 * ApplePurchaseDateBox passes its parent constructor a string that decodeData produces. decodeData
 * asks KeyCursor.prepareChars for a char array built from keySeed XOR a constant, the data and the
 * offset. The first four chars of that array act as a key. Each later char is XORed with the key
 * char at its index modulo 4, then passed with its payload position and keySeed to a reflective
 * method. The output drops the four-char prefix.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoding.KeyCursor;
import decoding.MethodCache;

public class ApplePurchaseDateBox extends Utf8AppleDataBox {
    private static final byte[] encodedBytes = {};
    private static final int keyCode;
    private static int stateIndex;
    private static int stateMask;
    /**
     * keySeed is used twice: XORed with a constant for prepareChars, and raw as an argument to
     * every per-char call.
     */
    private static long keySeed;

    static {
        keyCode = 141;
        stateIndex = 0;
        stateMask = 1;
        keySeed = 977962523048137529L;
    }

    public ApplePurchaseDateBox() {
        // Decoding runs on each instantiation, and exceptions propagate from this constructor.
        super(decodeConstructorData());
    }

    private static String decodeConstructorData() {
        char[] data = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the timeout (-1, 0 or 1), minus one, so offset ends up as -2, -1 or 0.
        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
        Object[] out = new Object[1];
        decodeData(data, offset, out);
        return ((String) out[0]).intern();
    }

    // Decodes the characters after the four-character key prefix; the result is written to out[0]
    private static void decodeData(char[] data, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            KeyCursor state = new KeyCursor();
            // chars must hold at least four entries. With exactly four, the result is an empty
            // string; with fewer, the final String constructor throws.
            char[] chars = KeyCursor.prepareChars(keySeed ^ 0x8adcf6a32406767L, data, offset);
            // Starting at 4 skips the key prefix, and the loop relies on the reflective call
            // receiving state to move state.start forward.
            state.start = 4;
            int step = stateIndex + 111;
            stateMask = step % 128;
            int parity = step % 2;
            while (state.start < chars.length) {
                int loopStep = stateMask + 83;
                stateIndex = loopStep % 128;
                int loopParity = loopStep % 2;
                // end is the payload position. For example, start 6 gives position 2, and the key
                // char used is chars[6 % 4], which is chars[2].
                state.end = state.start - 4;
                int index = state.start;
                // The loop only overwrites indices 4 and up, so the key chars at 0–3 keep their
                // prepared values for every XOR.
                long mixed = chars[state.start] ^ chars[state.start % 4];
                long position = state.end;
                long seed = keySeed;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = MethodCache.getCachedMethod(34959550);
                    if (method == null) {
                        char methodSeed = (char) (TextUtils.indexOf("", '0', 0) + 33043);
                        int start = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3672;
                        int count = 18 - (ViewConfiguration.getScrollBarSize() >> 8);
                        byte minusOne = (byte) -1;
                        byte zeroByte = (byte) (minusOne + 1);
                        method = MethodCache.loadMethod(methodSeed, start, count, 274510892, false,
                                decodeMethodName(minusOne, zeroByte, (byte) (zeroByte + 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Decoded chars replace the sources in place, which means the array becomes the
                // output buffer.
                chars[index] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.getCachedMethod(-568788433);
                    if (method == null) {
                        double quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char methodSeed = (char) ((quarterSeconds > 0.0 ? 1
                                : quarterSeconds == 0.0 ? 0 : -1) + 41334);
                        int start = ExpandableListView.getPackedPositionChild(0L) + 3108;
                        int count = TextUtils.indexOf("", '0', 0) + 46;
                        byte minusOne = (byte) -1;
                        byte zeroByte = (byte) (minusOne + 1);
                        method = MethodCache.loadMethod(methodSeed, start, count, -867090755, false,
                                decodeMethodName(minusOne, zeroByte, (byte) zeroByte),
                                new Class[]{Object.class, Object.class});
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
            // Takes everything after the four-char key.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds length * 2 + 1 bytes. The first byte is seed + 112, and each later byte is the
     * previous one plus data[offset + 4 + i], truncated to a byte. The chars come out with a zero
     * high byte.
     */
    private static String decodeMethodName(int offset, int length, byte seed) {
        int value = seed + 112;
        byte[] data = encodedBytes;
        int position = offset + 4;
        int last = length * 2;
        byte[] bytes = new byte[last + 1];
        int index;
        if (data == null) {
            index = 0;
            value += last;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            position++;
            index++;
            value += data[position];
        }
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked, erased cast rethrows the original Throwable undeclared; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

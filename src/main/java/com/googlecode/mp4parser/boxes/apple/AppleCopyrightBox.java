package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.ReflectionCache;
import runtime.StreamCipherState;

public class AppleCopyrightBox extends Utf8AppleDataBox {
    private static final byte[] EMPTY_BYTES = {};
    private static final int BYTE_SEED;
    private static int flowCounter;
    private static int flowParity;
    /**
     * longMask, intMask and charMask are each XORed with the same 64-bit constant in decode before
     * being combined into every output char.
     */
    private static long longMask;
    private static int intMask;
    private static char charMask;

    static {
        BYTE_SEED = 190;
        flowCounter = 0;
        flowParity = 1;
        longMask = -8969575562434364616L;
        intMask = 2131966776;
        charMask = '\uced5';
    }

    public AppleCopyrightBox() {
        super(initialText());
    }

    private static String initialText() {
        char[] table = {};
        char[] input = {};
        char[] seed = {};
        // lastIndexOf on an empty string returns -1, so seedMask is 20215 + 1 = 20216.
        char seedMask = (char) (20215 - TextUtils.lastIndexOf("", '0', 0));
        // Color.alpha of 0 is 0, so the table entry is offset by zero.
        int tableOffset = Color.alpha(0);
        Object[] os;
        // os and result name the same array, so the string decode stores is read back through
        // result.
        Object[] result = os = new Object[1];
        decode(table, input, seed, seedMask, tableOffset, os);
        return ((String) result[0]).intern();
    }

    // Stream cipher over the input characters, driven by the seed and table; the text ends up in result[0].
    private static void decode(char[] table, char[] input, char[] seed, char seedMask, int tableOffset, Object[] result) {
        try {
            int i1 = 2 % 2;
            // Working on copies leaves the caller's seed and table unchanged. Seed needs at least
            // one entry and table at least three, since seedCopy[0] and tableCopy[2] are modified.
            StreamCipherState state = new StreamCipherState();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            seedCopy[0] ^= seedMask;
            // The compound += on a char narrows the sum, so it wraps modulo 65536.
            tableCopy[2] += (char) tableOffset;
            int inputLength = input.length;
            char[] decoded = new char[inputLength];
            state.index = 0;
            while (state.index < inputLength) {
                int i2 = flowParity + 3;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                int sourceIndex;
                try {
                    // The first cached method takes only state and returns an Integer, used as an
                    // index into tableCopy.
                    Object[] args = {state};
                    Object method = ReflectionCache.lookup(26177191);
                    if (method == null) {
                        char c1 = (char) (3568 - MotionEvent.axisFromString(""));
                        int i4 = KeyEvent.keyCodeFromString("") + 1230;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ReflectionCache.resolve(c1, i4,
                                25 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 331786805,
                                false, "", new Class[]{Object.class});
                    }
                    sourceIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // A target's exception arrives wrapped by Method.invoke, so its cause is
                    // thrown when present; the outer catch then routes it through rethrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int targetIndex;
                try {
                    Object[] args = {state};
                    // The second method also takes only state, and its Integer result selects
                    // which seed and table slot is rewritten.
                    Object method = ReflectionCache.lookup(-943171047);
                    if (method == null) {
                        char c1 = (char) (AndroidCharacter.getMirror('0') - 48);
                        int i4 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2908;
                        int i5 = (ViewConfiguration.getLongPressTimeout() >> 16) + 11;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = ReflectionCache.resolve(c1, i4, i5, -712925557, false,
                                unpackString(b, b1, (byte) b1), new Class[]{Object.class});
                    }
                    targetIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index % 4 cycles through 0 to 3, so once the input has four or more chars the
                // seed needs four entries. The product cannot overflow int, since 65535 * 32718 =
                // 2144174130.
                int i4 = seedCopy[state.index % 4] * 32718;
                char c1 = tableCopy[sourceIndex];
                try {
                    // Invoked for its effect only, with state, the seed product and the source
                    // table char.
                    Object[] args = new Object[3];
                    args[2] = (int) c1;
                    args[1] = i4;
                    args[0] = state;
                    Object method = ReflectionCache.lookup(-283586042);
                    if (method == null) {
                        method = ReflectionCache.resolve((char) (62715
                                - Drawable.resolveOpacity(0, 0)), (ViewConfiguration.getWindowTouchSlop() >> 8) + 716,
                                AndroidCharacter.getMirror('0') + 25, -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second product uses the seed entry at targetIndex, which this same pass then
                // overwrites.
                int i5 = seedCopy[targetIndex] * 32718;
                char c2 = tableCopy[sourceIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) c2;
                    args[0] = i5;
                    Object method = ReflectionCache.lookup(1975770237);
                    if (method == null) {
                        char c3 = (char) TextUtils.getOffsetAfter("", 0);
                        int i6 = Color.rgb(0, 0, 0) + 16779449;
                        int i7 = 10 - TextUtils.indexOf("", '0', 0);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = ReflectionCache.resolve(c3, i6, i7, 1737103599, false,
                                unpackString(b, b1, (byte) (b1 + 1)), new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writes back at targetIndex: the table takes the char from the two-int method,
                // and the seed takes state.output as left by the earlier calls that received
                // state.
                tableCopy[targetIndex] = charValue;
                seedCopy[targetIndex] = state.output;
                int position = state.index;
                char c3 = input[state.index];
                // The output char is the seed char XOR the input char XOR three masks, each first
                // XORed with the same constant. The combination is done at long width and narrowed
                // to char, so only the low 16 bits count.
                decoded[position] = (char) (int) (seedCopy[targetIndex] ^ c3 ^ (longMask ^ 0x8385aa8c7f133b38L)
                        ^ (int) (intMask ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charMask ^ 0x8385aa8c7f133b38L));
                // The loop's only explicit advance to the next input char.
                state.index++;
            }
            String s = new String(decoded);
            int i2 = flowCounter + 25;
            flowParity = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 60 / 0;
                result[0] = s;
                return;
            }
            result[0] = s;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string from a byte array of size 1 - 4*b. The first byte is s1*4 + 65, and later
     * bytes add EMPTY_BYTES entries read from index 4 - 2*s onward. With b of zero, as in both
     * calls here, one byte is written and the loop returns at once.
     */
    private static String unpackString(short s, byte b, short s1) {
        int i = 3 - s * 2;
        int i1 = s1 * 4 + 65;
        int i2 = b * 4;
        byte[] bs = EMPTY_BYTES;
        byte[] bs1 = new byte[1 - i2];
        int i3 = 0 - i2;
        int i4;
        if (bs == null) {
            i4 = 0;
            i1 = i3 + i1;
        } else {
            i4 = 0;
        }
        while (true) {
            i++;
            bs1[i4] = (byte) i1;
            if (i4 == i3) {
                return new String(bs1, 0);
            }
            byte b1 = bs[i];
            i4++;
            i1 += b1;
        }
    }

    /**
     * The erased cast throws any Throwable, checked or not, without a throws clause; the return
     * type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Reads a string attribute from an XML AttributeSet. When the text starts with a decoded prefix
 * and references are allowed, it replaces the text with the resource that the text names.
 * getXmlAttributeString drives this, and it calls decodeString both for the prefix and for the
 * separator used to build the resource name. decodeString maps a key through a reflectively loaded
 * helper, runs each pair of input words through sixteen keyed rounds and writes four characters
 * per pair. unpackString supplies a name for MethodCache.load, and rethrow passes any failure out
 * unchecked.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.BlockDecodeState;
import runtime.MethodCache;

public class ViewUtils {
    private static final int seedValue;
    /**
     * keyWords is mapped word by word before use and must yield at least 18 entries, since
     * decodeString reads key[16] and key[17] after the rounds.
     */
    private static int[] keyWords;
    private static int cursorA;
    private static int cursorB;
    private static final byte[] EMPTY_BYTES;
    /**
     * stateA and stateB only feed each other modulo 128 and the parity checks in
     * getXmlAttributeString.
     */
    private static int stateA;
    private static int stateB;

    static {
        seedValue = 25;
        keyWords = new int[]{};
        cursorA = 0;
        cursorB = 1;
        EMPTY_BYTES = new byte[0];
        stateA = 0;
        stateB = 1;
    }

    /**
     * Output length is lengthSeed * 4 + 1, so the call with lengthSeed 0 produces one byte and
     * leaves the loop on the first write without reading the table.
     */
    private static String unpackString(int valueSeed, int lengthSeed, byte offsetSeed) {
        byte[] table = EMPTY_BYTES;
        int value = valueSeed * 3 + 121;
        int offset = offsetSeed + 4;
        int length = lengthSeed * 4 + 1;
        byte[] out = new byte[length];
        int index;
        if(table == null) {
            value += length;
            index = 0;
        }
        else {
            index = 0;
        }

        while(true) {
            offset++;
            int next = index + 1;
            out[index] = ((byte)value);
            if(next == length) {
                break;
            }

            value += table[offset];
            index = next;
        }

        // The high byte argument 0 makes each char equal to its unsigned byte, one char per byte.
        return new String(out, 0);
    }

    /**
     * Returns the resolved resource text, the raw attribute text, or null when attrs is null or
     * the attribute is absent; a failed resolution leaves the raw text in place.
     */
    public static String getXmlAttributeString(String namespace, String attributeName, Context context, AttributeSet attrs, boolean allowResourceReference, boolean throwOnError, String errorString) {
        int parity = 2 % 2;
        ViewUtils.stateB = (ViewUtils.stateA + 85) % 128;
        if(ViewUtils.stateB % 2 == 0) {
            throw null;
        }

        // A null AttributeSet is handled like a missing attribute instead of failing.
        String value = attrs == null ? null : attrs.getAttributeValue(namespace, attributeName);
        if(value != null) {
            int[] encoded = {};
            // myTid() >> 22 is 0 for any thread id below 2^22, giving a prefix length of 8, which
            // matches the substring(8) below that strips the prefix.
            int decodedLength = 8 - (android.os.Process.myTid() >> 22);
            Object[] decoded = new Object[1];
            ViewUtils.decodeString(encoded, decodedLength, decoded);
            if(value.startsWith(((String)decoded[0]).intern())) {
                ViewUtils.stateB = (ViewUtils.stateA + 123) % 128;
                if(ViewUtils.stateB % 2 == 0) {
                    int trap = 71 / 0;
                }

                if(allowResourceReference) {
                    // Only the part after the eight prefix characters is kept as the resource
                    // name.
                    String name = value.substring(8);
                    String packageName = context.getPackageName();
                    TypedValue typedValue = new TypedValue();
                    try {
                        Resources resources = context.getResources();
                        int[] encodedType = {};
                        int typeLength = 8 - TextUtils.getOffsetAfter("", 0);
                        Object[] decodedType = new Object[1];
                        ViewUtils.decodeString(encodedType, typeLength, decodedType);
                        // The lookup name joins the app package, a decoded separator and the
                        // stripped suffix; resolveRefs true follows a resource that points to
                        // another, so the final value is read.
                        resources.getValue(packageName + ((String)decodedType[0]).intern() + name, typedValue, true);
                    }
                    catch(Resources.NotFoundException e) {
                        // A missing resource is not an error here: typedValue stays empty, so its
                        // string is null and value keeps the attribute text.
                        AudioTrack.getMinVolume();
                    }

                    // typedValue.string is set only for values that carry string data; for other
                    // value types the attribute text is returned unchanged.
                    if(typedValue.string != null) {
                        value = typedValue.string.toString();
                    }
                    else {
                        TextUtils.lastIndexOf("", '0', 0, 0);
                        TextUtils.getCapsMode("", 0, 0);
                    }
                }
            }
        }

        if(throwOnError && value == null) {
            View.combineMeasuredStates(0, 0);
            TextUtils.indexOf("", "", 0);
            ViewUtils.stateB = (ViewUtils.stateA + 9) % 128;
        }

        ViewUtils.stateA = (ViewUtils.stateB + 77) % 128;
        // value may still be null on this path, so callers must handle a null return.
        return value;
    }

    // Decodes an obfuscated literal block by block; each step runs through helpers resolved reflectively by id.
    private static void decodeString(int[] input, int targetLength, Object[] result) {
        try {
            int parity = 2 % 2;
            BlockDecodeState state = new BlockDecodeState();
            char[] block = new char[4];
            // Two chars are produced per input word; the final String is cut to targetLength,
            // which must not exceed input.length * 2.
            char[] output = new char[input.length * 2];
            // Each key word passes through the same reflective helper; this mapped array only
            // decides keyLength, the size of key.
            int[] source = ViewUtils.keyWords;
            if(source != null) {
                int count = source.length;
                int[] mapped = new int[count];
                for(int i = 0; i < count; i++) {
                    int word = source[i];
                    int mappedWord;
                    try {
                        Object[] args = new Object[]{word};
                        Method m = (Method)MethodCache.lookup(-149310921);
                        if(m == null) {
                            m = (Method)MethodCache.load(((char)((ViewConfiguration.getWindowTouchSlop() >> 8) + 28521)), 4942 - android.os.Process.getGidForName(""), (KeyEvent.getMaxKeyCode() >> 16) + 13, -447711579, false, "", new Class[]{int.class});
                        }
                        mappedWord = (Integer) m.invoke(null, args);
                    }
                    catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = mappedWord;
                }
                source = mapped;
            }

            int keyLength = source.length;
            int[] key = new int[keyLength];
            int[] keySource = ViewUtils.keyWords;
            if(keySource != null) {
                int count = keySource.length;
                int[] mapped = new int[count];
                for(int i = 0; i < count; i++) {
                    ViewUtils.cursorA = (ViewUtils.cursorB + 113) % 128;
                    int word = keySource[i];
                    int mappedWord;
                    try {
                        Object[] args = new Object[]{word};
                        Method m = (Method)MethodCache.lookup(-149310921);
                        if(m == null) {
                            m = (Method)MethodCache.load(((char)((android.os.Process.getThreadPriority(0) + 20 >> 6) + 28521)), 4943 - (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.indexOf("", "", 0, 0) + 13, -447711579, false, "", new Class[]{int.class});
                        }
                        mappedWord = (Integer) m.invoke(null, args);
                    }
                    catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = mappedWord;
                }
                keySource = mapped;
            }

            // key takes the first keyLength words of a second mapping of keyWords; if that mapping
            // were shorter, arraycopy would throw.
            System.arraycopy(keySource, 0, key, 0, keyLength);
            state.shuffleIndex = 0;
            while(true) {
                if(state.shuffleIndex >= input.length) {
                    break;
                }

                // Splits two input words into four 16-bit chars and rebuilds them as left and
                // right 32-bit halves; words 0x00010002 and 0x00030004 give halves equal to those
                // same words.
                block[0] = (char)(input[state.shuffleIndex] >> 16);
                block[1] = (char)input[state.shuffleIndex];
                block[2] = (char)(input[state.shuffleIndex + 1] >> 16);
                block[3] = (char)input[state.shuffleIndex + 1];
                state.shuffleDepth = (block[0] << 16) + block[1];
                state.shuffleEnd = (block[2] << 16) + block[3];
                BlockDecodeState.mixKey(key);
                // Sixteen rounds: the left half is xored with key[round] and turned into a round
                // value, the helper combines that value with state into the next right half, and
                // the old right half moves left, a Feistel-style swap.
                for(int round = 0; round < 16; round++) {
                    ViewUtils.cursorA = (ViewUtils.cursorB + 37) % 128;
                    state.shuffleDepth ^= key[round];
                    int mixed = BlockDecodeState.roundValue(state.shuffleDepth);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Method m = (Method)MethodCache.lookup(-1558170556);
                        if(m == null) {
                            char first = (char)(28521 - (KeyEvent.getMaxKeyCode() >> 16));
                            int second = 4942 - ImageFormat.getBitsPerPixel(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            m = (Method)MethodCache.load(first, second, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13, -1318457130, false, "", new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        next = (Integer) m.invoke(null, args);
                    }
                    catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.shuffleDepth = state.shuffleEnd;
                    state.shuffleEnd = next;
                }

                // The swap from the last round is undone, and the halves are xored with key[16]
                // and key[17], so key needs at least 18 words.
                int swap = state.shuffleDepth;
                state.shuffleDepth = state.shuffleEnd;
                state.shuffleEnd = swap;
                state.shuffleEnd ^= key[16];
                state.shuffleDepth ^= key[17];
                // Unsigned shifts split each half back into two 16-bit chars, written to output at
                // four consecutive positions starting at shuffleIndex * 2.
                block[0] = (char)(state.shuffleDepth >>> 16);
                block[1] = (char)state.shuffleDepth;
                block[2] = (char)(state.shuffleEnd >>> 16);
                block[3] = (char)state.shuffleEnd;
                BlockDecodeState.mixKey(key);
                output[state.shuffleIndex * 2] = block[0];
                output[state.shuffleIndex * 2 + 1] = block[1];
                output[state.shuffleIndex * 2 + 2] = block[2];
                output[state.shuffleIndex * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[]{state, state};
                    Method m = (Method)MethodCache.lookup(2004805849);
                    if(m == null) {
                        char first = (char)(58933 - (ViewConfiguration.getTouchSlop() >> 8));
                        int second = KeyEvent.getDeadChar(0, 0) + 3585;
                        int third = 9 - Color.blue(0);
                        byte low = (byte) 0;
                        byte same = (byte) low;
                        m = (Method)MethodCache.load(first, second, third, 1698114635, false, ViewUtils.unpackString(low, same, (byte) (same - 1)), new Class[]{Object.class, Object.class});
                    }
                    // shuffleIndex has no other increment here, so the loop ends only once this
                    // helper moves it to input.length or beyond; each block also reads the word at
                    // shuffleIndex + 1, which must exist.
                    m.invoke(null, args);
                }
                catch(Throwable e) {
                    Throwable cause = e.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Only the first targetLength chars form the result; any further decoded chars are
            // dropped.
            String decoded = new String(output, 0, targetLength);
            ViewUtils.cursorB = (ViewUtils.cursorA + 79) % 128;
            if(ViewUtils.cursorB % 2 == 0) {
                throw null;
            }
            result[0] = decoded;
        }
        catch(Throwable e) {
            // Checked throwables from reflection leave through rethrow without a throws clause on
            // this method.
            throw rethrow(e);
        }

    }

    /**
     * The private constructor keeps this static-only class from being instantiated elsewhere.
     */
    private ViewUtils() {
        super();
    }

    /**
     * The unchecked cast to T lets any Throwable propagate undeclared; the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

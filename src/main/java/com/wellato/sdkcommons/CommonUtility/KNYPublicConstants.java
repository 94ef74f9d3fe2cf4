/*
 * Holds the public sort-order and status text constants; every one except ORDER_BY_ASCENDING is
 * built at class load by decode. The static block sets the counters, calls initMap to set
 * decodeKey, then for each constant calls decode with a token and an offset from a platform call
 * and interns the string left in slot 0 of a one-element array. decode gets a working char array
 * from CharState.prepare, treats its first four chars as a header, and replaces each later char in
 * place with the result of a reflectively invoked helper fed that char XORed with a header char,
 * its position past the header and decodeKey. A second helper, also given the shared CharState,
 * moves the loop forward. Failures are unwrapped to their cause and rethrown unchecked.
 */
package com.wellato.sdkcommons.CommonUtility;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoding.CharState;
import decoding.MethodLookup;

/**
 * The public class with all the common constants
 */
public class KNYPublicConstants {

    /**
     * Constant for order by text when order is not specified by user
     */
    public static final String ORDER_BY_ASCENDING = "";

    /**
     * Set only by initMap; decode uses it masked for prepare and unmasked as the per-char seed.
     */
    private static long decodeKey;
    private static final byte[] keyBytes = {};
    private static final int KeyLength;
    /**
     * Shared mutable counters, advanced by fixed steps and reduced modulo 128 in decode and the
     * static block.
     */
    private static int branchSeed;
    private static int branchValue;
    private static int initSeed;
    private static int initValue;

    /**
     * Constant related to key of resource name in output data
     */
    public static final String STATUS;

    /**
     * Constant for order by text when ORDER_BY_DESCENDING_IGNORECASE is specified
     */
    public static final String ORDER_BY_DESCENDING_IGNORECASE;

    /**
     * Constant for order by text when ORDER_BY_DESCENDING is specified
     */
    public static final String ORDER_BY_DESCENDING;

    /**
     * Constant for order by text when ORDER_BY_ASCENDING_IGNORECASE is specified
     */
    public static final String ORDER_BY_ASCENDING_IGNORECASE;

    static {
        KeyLength = 110;
        branchSeed = 0;
        branchValue = 1;
        initSeed = 0;
        initValue = 1;
        // Must precede the decode calls, which read decodeKey.
        initMap();

        // Each constant repeats one pattern: a token, an offset from a platform call, and a
        // one-element array that decode fills.
        char[] temp = {};
        int capsMode = TextUtils.getCapsMode("", 0, 0);
        Object[] T = new Object[1];
        decode(temp, capsMode, T);
        STATUS = ((String) T[0]).intern();
        char[] temp1 = {};
        int offset1 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        Object[] T1 = new Object[1];
        decode(temp1, offset1, T1);
        ORDER_BY_DESCENDING_IGNORECASE = ((String) T1[0]).intern();
        char[] temp2 = {};
        int offset2 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        Object[] T2 = new Object[1];
        decode(temp2, offset2, T2);
        ORDER_BY_DESCENDING = ((String) T2[0]).intern();
        char[] temp3 = {};
        int offset3 = -16777216 - Color.rgb(0, 0, 0);
        Object[] T3 = new Object[1];
        decode(temp3, offset3, T3);
        ORDER_BY_ASCENDING_IGNORECASE = ((String) T3[0]).intern();
        int counter = initValue + 87;
        initSeed = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Decodes an obfuscated string and stores it in output[0].
     */
    private static void decode(char[] token, int offset, Object[] output) {
        try {
            int zero = 2 % 2;
            CharState state = new CharState();
            // prepare receives the masked key, the token and the offset and returns the working
            // chars, whose first four form a header left out of the result.
            char[] chars = CharState.prepare(decodeKey ^ 0x8adcf6a32406767L, token, offset);
            // Starting at 4 skips the header.
            state.index = 4;
            while (state.index < chars.length) {
                int counter = branchSeed + 43;
                branchValue = counter % 128;
                int parity = counter % 2;
                // Position counted from the first char after the header, e.g. index 6 gives
                // keyIndex 2.
                state.keyIndex = state.index - 4;
                int position = state.index;
                // The header repeats every four chars: index 6 mixes with chars[2] and index 9
                // with chars[1]. Header chars are never overwritten, so every mix uses the
                // prepared header.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long keyIndex = state.keyIndex;
                long seed = decodeKey;
                Throwable error;
                // The normal path ends each iteration with continue; only a failure stores error
                // and falls out of this block to the unwrap code.
                step: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = keyIndex;
                        args[0] = mixed;
                        Object method = MethodLookup.findCached(34959550);
                        if (method == null) {
                            char seedChar = (char) (33042 - TextUtils.getTrimmedLength(""));
                            int lookupOffset = 3672 - View.MeasureSpec.getSize(0);
                            int count = 18 - TextUtils.indexOf("", "");
                            byte nameSeed = (byte) 1;
                            byte nameLength = (byte) (nameSeed - 1);
                            method = MethodLookup.loadMethod(seedChar, lookupOffset, count, 274510892, false,
                                    decodeString(nameSeed, nameLength, (byte) nameLength), new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break step;
                    }
                    chars[position] = charValue;
                    try {
                        // Nothing else in this loop changes state.index, so progress through chars
                        // depends on this helper advancing the shared state.
                        Object[] args = {state, state};
                        Object method = MethodLookup.findCached(-568788433);
                        if (method == null) {
                            char seedChar = (char) (Drawable.resolveOpacity(0, 0) + 41334);
                            int lookupOffset = ImageFormat.getBitsPerPixel(0) + 3108;
                            int count = (android.os.Process.myTid() >> 22) + 45;
                            byte nameSeed = (byte) 0;
                            byte nameLength = (byte) nameSeed;
                            method = MethodLookup.loadMethod(seedChar, lookupOffset, count, -867090755, false,
                                    decodeString(nameSeed, nameLength, (byte) nameLength), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                // Throws the wrapped cause when present, so a helper's own exception surfaces
                // rather than the reflective wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four header chars; a four-char array yields an empty string.
            String string = new String(chars, 4, chars.length - 4);
            int counter = branchSeed + 99;
            branchValue = counter % 128;
            if (counter % 2 == 0) {
                int trap = 6 / 0;
                output[0] = string;
                return;
            }
            output[0] = string;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The only assignment of decodeKey; calling it again restores this value.
     */
    static void initMap() {
        decodeKey = -1702370793489788965L;
    }

    /**
     * Builds last + 1 = indexVal * 4 + 1 chars: the first byte is initByte + 112 and each later
     * one subtracts the next keyBytes entry, starting at index 4 - init * 4. decode calls it with
     * a seed of 0 or 1 and indexVal 0, so it stores one byte (112 or 113) and returns at once.
     */
    private static String decodeString(short initByte, short indexVal, byte init) {
        final byte[] bytes = keyBytes;
        int position = 4 - init * 4;
        int last = indexVal * 4;
        int value = initByte + 112;
        final byte[] array = new byte[last + 1];
        int i;
        if (bytes == null) {
            i = 0;
            value += -last;
            position++;
        } else {
            i = 0;
        }
        while (true) {
            array[i] = (byte) value;
            if (i == last) {
                return new String(array, 0);
            }
            byte step = bytes[position];
            i++;
            value += -step;
            position++;
        }
    }

    /**
     * Throws any Throwable unchecked through an erased generic cast, letting decode write throw
     * rethrow(thrown) to end the path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Checks the host context against two expected values and forwards request status to
 * ConfigManager. checkContext builds two expected objects from decoded class names and text. It
 * then walks an array reached through reflective calls on the context, converts each entry's bytes
 * through a factory, and compares a value read from each result with both expected objects. The
 * outcome is packed into the int slots of a four-slot array. Three private decoders produce the
 * names those reflective calls need, each going through methods fetched from MethodCache.
 */
package com.calveria.android.config;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calveria.android.ShieldCallback;
import com.calveria.android.request.StateListener;
import com.calveria.android.request.ApiClient;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import runtime.BlockCipherState;
import runtime.CharCipherState;
import runtime.MethodCache;
import runtime.StreamCipherState;

public final class ConfigStateHandlerB implements StateListener {
    /**
     * Raw round keys for decodeInts, set by initKeys. decodeInts passes each entry through a
     * reflected int function into fresh arrays, and the shown methods write this field only in
     * initKeys.
     */
    private static int[] keyTable;
    /**
     * This mask and the two below are each XORed with the same 64-bit constant in decodeMixed, and
     * the results, cast to their widths, are XORed into every output char.
     */
    private static char charMask;
    private static long longMask;
    private static int intMask;
    /**
     * Delta bytes read by decodeBytes: after the first output byte, each source byte is subtracted
     * from a running value.
     */
    private static final byte[] ENCODED_BYTES = {};
    private static final int ENCODED_SEED;
    /**
     * The step/state pairs are counters the methods advance by fixed amounts and reduce modulo
     * 128, so each stays in 0 to 127. decodeInts reads the parity of decodeState to choose where
     * its key pass starts.
     */
    private static int decodeStep;
    private static int decodeState;
    private static int initStep;
    private static int initState;
    private static int checkStep;
    private static int checkState;
    /**
     * Seed for decodeChars. It is XORed with a constant before CharCipherState.prepare and passed
     * unchanged to the per-char function.
     */
    private static long charSeed;
    /**
     * These four fields are captured by the constructor and handed unchanged to
     * ConfigManager.handleStateOnThread on every notifyState.
     */
    public final ConfigManager owner;
    public final Looper looper;
    public final ShieldCallback callback;
    public final Thread thread;

    static {
        ENCODED_SEED = 62;
        decodeStep = 0;
        decodeState = 1;
        initStep = 0;
        initState = 1;
        checkStep = 0;
        checkState = 1;
        // initKeys has to run here, before any decoder, because decodeInts and decodeMixed read
        // keyTable and the masks it sets. charSeed, which decodeChars needs, is assigned right
        // after.
        initKeys();
        charSeed = -5732585630398652789L;
        int next = initStep + 95;
        initState = next % 128;
        int parity = next % 2;
    }

    // Decodes a string from a char array, resolving the per-char transforms through cached reflective methods.
    private static void decodeChars(char[] data, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            CharCipherState state = new CharCipherState();
            // prepare receives the seed XORed with a constant, the data and the offset. The loop
            // treats the first four chars it returns as a header that stays in place and is left
            // out of the result.
            char[] chars = CharCipherState.prepare(charSeed ^ 0x8adcf6a32406767L, data, offset);
            state.index = 4;
            while (state.index < chars.length) {
                int step = decodeStep + 61;
                decodeState = step % 128;
                int parity = step % 2;
                state.position = state.index - 4;
                int index = state.index;
                // Each char from index 4 on is XORed with the header char at index % 4. It then
                // goes to the reflected char function with its position past the header and the
                // seed. For example, index 9 uses header char 1 and position 5.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long position = state.position;
                long seed = charSeed;
                Throwable error;
                invoke: {
                    char value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        // A null from MethodCache.get means nothing is cached under this id yet.
                        // MethodCache.load is then called with the values computed here, a name
                        // string from decodeBytes, and the parameter types the invoke below must
                        // match.
                        Object method = MethodCache.get(34959550);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char code = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    + 33041);
                            long laterNanos = SystemClock.elapsedRealtimeNanos();
                            int start = (laterNanos < 0L ? -1 : laterNanos == 0L ? 0 : 1) + 3671;
                            int span = ExpandableListView.getPackedPositionGroup(0L) + 18;
                            byte zero = (byte) 0;
                            method = MethodCache.load(code, start, span, 274510892, false,
                                    decodeBytes(zero, (byte) (zero | 8), zero), new Class[]{long.class, long.class, long.class});
                        }
                        // The returned Character replaces the char in place. Only indexes from 4
                        // up are written, so the header lookups keep reading the original first
                        // four chars.
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break invoke;
                    }
                    chars[index] = value;
                    try {
                        // The second reflected call gets the state object in both slots. The loop
                        // body never changes state.index itself, and this call is the only other
                        // code that sees state before the next loop test.
                        Object[] args = {state, state};
                        Object method = MethodCache.get(-568788433);
                        if (method == null) {
                            char code = (char) (41334 - ExpandableListView.getPackedPositionType(0L));
                            float maxVolume = AudioTrack.getMaxVolume();
                            int start = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3106;
                            int span = 45 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            byte zero = (byte) 0;
                            method = MethodCache.load(code, start, span, -867090755, false,
                                    decodeBytes(zero, (byte) (zero | 9), zero), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break invoke;
                    }
                    int next = decodeState + 25;
                    decodeStep = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                // A failure in either reflected call lands here. The wrapped cause, when present,
                // is thrown instead of the reflection wrapper, so callers see the exception the
                // invoked method raised.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The result skips the four header chars, so a prepared array of n chars yields n - 4;
            // for example, 10 chars give a 6-char string.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            // rethrow lets any checked throwable leave this method even though it declares none.
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from packed int pairs with a 16-round block transform.
    private static void decodeInts(int[] data, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each input int holds two chars, so result has room for data.length * 2 chars. The
            // length argument trims it at the end.
            char[] result = new char[data.length * 2];
            int[] table = keyTable;
            Throwable error;
            decode: {
                // When keyTable is set, each entry goes through the reflected int function into a
                // fresh copy. The parity of decodeState + 81 decides whether this pass starts at
                // index 0 or at index 1.
                if (table != null) {
                    int step = decodeState + 81;
                    decodeStep = step % 128;
                    int count;
                    int[] copy;
                    int index;
                    if (step % 2 != 0) {
                        count = table.length;
                        copy = new int[count];
                        index = 1;
                    } else {
                        count = table.length;
                        copy = new int[count];
                        index = 0;
                    }
                    while (index < count) {
                        int entry = table[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            // The same cache-then-load pattern as in decodeChars; here load gets
                            // an empty name string and a single int parameter type.
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                char code = (char) (View.MeasureSpec.getSize(0) + 28521);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodCache.load(code,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4943,
                                        13 - (ViewConfiguration.getFadingEdgeLength() >> 16), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        copy[index] = value;
                        index++;
                        int next = decodeState + 79;
                        decodeStep = next % 128;
                        int parity = next % 2;
                    }
                    int next = decodeState + 53;
                    decodeStep = next % 128;
                    if (next % 2 != 0) {
                        int unusedParity = 5 % 2;
                    }
                    table = copy;
                }
                // keys gets as many slots as the transformed table. The second pass runs each
                // keyTable entry through the same function again, and arraycopy takes the first
                // count results, so both arrays must have matching lengths.
                int count = table.length;
                int[] keys = new int[count];
                int[] source = keyTable;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] decoded = new int[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        int entry = source[i];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                method = MethodCache.load((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                        + 28522), Color.red(0) + 4943,
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 13, -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decoded[i] = value;
                    }
                    source = decoded;
                }
                System.arraycopy(source, 0, keys, 0, count);
                state.index = 0;
                rounds: while (true) {
                    if (state.index < data.length) {
                        // Two ints form one block. Each int splits into its high and low 16 bits,
                        // and (block[0] << 16) + block[1] rebuilds the first int, so left equals
                        // data[i] and right equals data[i + 1]; for example, 0x00410042 splits
                        // into 0x0041 and 0x0042.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        // Reading data[state.index + 1] needs two ints per block, so data must
                        // have an even length.
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        BlockCipherState.swapKeys(keys);
                        // Sixteen Feistel rounds: left is XORed with round key i, mixed by
                        // BlockCipherState.mix, and passed with the state to the reflected round
                        // function. The old right then becomes the new left, and the function's
                        // result becomes the new right.
                        for (int i = 0; i < 16; i++) {
                            state.left ^= keys[i];
                            int mixed = BlockCipherState.mix(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                // Round function lookup; it takes the state in three slots and the
                                // mixed int, and its Integer result is the new right half.
                                Object method = MethodCache.get(-1558170556);
                                if (method == null) {
                                    method = MethodCache.load((char) (28521
                                            - KeyEvent.normalizeMetaState(0)), 4943 - Color.blue(0),
                                            13 - (ViewConfiguration.getScrollBarSize() >> 8), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // After the rounds the halves are swapped back and XORed with keys[16] and
                        // keys[17], so the key table needs at least 18 entries.
                        int left = state.left;
                        state.left = state.right;
                        state.right = left;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // Unsigned shifts split each half into two chars, which go into result
                        // starting at state.index * 2, four chars per block.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.swapKeys(keys);
                        result[state.index * 2] = block[0];
                        result[state.index * 2 + 1] = block[1];
                        result[state.index * 2 + 2] = block[2];
                        result[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // After each block this reflected call receives the state twice.
                            // state.index is not changed in this loop body, and continue goes
                            // straight to the next bounds test.
                            Object method = MethodCache.get(2004805849);
                            if (method == null) {
                                char code = (char) (58933 - ExpandableListView.getPackedPositionType(0L));
                                int start = 3585 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                int span = Color.argb(0, 0, 0, 0) + 9;
                                byte zero = (byte) 0;
                                byte copy = (byte) zero;
                                method = MethodCache.load(code, start, span, 1698114635, false,
                                        decodeBytes(zero, copy, (byte) copy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    // Only the first length chars are kept. For example, two blocks give eight
                    // chars, and a length of 7 keeps seven of them.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            // Reached only when a reflected call in the key pass or a round fails. The cause is
            // unwrapped as in decodeChars.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string by mixing a char table with a key and the data chars.
    private static void decodeMixed(char[] table, int shift, char[] key, char[] data, char seed, Object[] out) {
        try {
            int unused = 2 % 2;
            StreamCipherState state = new StreamCipherState();
            int keyLength = key.length;
            // The key and table are copied, so the seed, the shift and the per-char writes below
            // never touch the caller's arrays.
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The seed is XORed into the first key char, and the shift is added to the third table
            // char. The char cast keeps only the low 16 bits of the shift, so a shift of 0x10001
            // adds 1. The key is read at index % 4, so it needs at least four chars.
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) shift;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            state.index = 0;
            while (state.index < dataLength) {
                int step = decodeStep + 117;
                decodeState = step % 128;
                int parity = step % 2;
                int first;
                try {
                    // The first two reflected calls each take only the state and return ints used
                    // as indexes: first into the table, and second into both key and table.
                    Object[] args = {state};
                    Object method = MethodCache.get(26177191);
                    if (method == null) {
                        method = MethodCache.load((char) (TextUtils.indexOf("", "", 0)
                                + 3569), 1230 - ExpandableListView.getPackedPositionGroup(0L),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24, 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = MethodCache.get(-943171047);
                    if (method == null) {
                        char code = (char) KeyEvent.getDeadChar(0, 0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int start = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 2908;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int span = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10;
                        byte zero = (byte) 0;
                        method = MethodCache.load(code, start, span, -712925557, false,
                                decodeBytes(zero, (byte) (zero | 0x38), zero), new Class[]{Object.class});
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The key char at index % 4 times 32718, and the table char at first, go with the
                // state into a reflected call whose return value is discarded. Only the reflected
                // calls receive state, and state.current is read further down.
                int keyProduct = keyCopy[state.index % 4] * 32718;
                char tableValue = tableCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableValue;
                    args[1] = keyProduct;
                    args[0] = state;
                    Object method = MethodCache.get(-283586042);
                    if (method == null) {
                        method = MethodCache.load((char) (62714
                                - TextUtils.indexOf("", '0')), 716 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                73 - (ViewConfiguration.getEdgeSlop() >> 16), -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // A second product, from the key char at second, goes with the table char at first
                // into the char-returning function. Its result is written back into the table at
                // second.
                int secondProduct = keyCopy[second] * 32718;
                char secondValue = tableCopy[first];
                char mixedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondValue;
                    args[0] = secondProduct;
                    Object method = MethodCache.get(1975770237);
                    if (method == null) {
                        char code = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        int start = TextUtils.indexOf("", "", 0) + 2233;
                        int span = 11 - Color.argb(0, 0, 0, 0);
                        byte zero = (byte) 0;
                        method = MethodCache.load(code, start, span, 1737103599, false,
                                decodeBytes(zero, (byte) (zero | 0x34), zero), new Class[]{int.class, int.class});
                    }
                    mixedValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                tableCopy[second] = mixedValue;
                // state.current replaces the key char at second. That new key char, the data char
                // and the three masks are then XORed into the output char, so each char depends on
                // all earlier table and key updates.
                keyCopy[second] = state.current;
                int index = state.index;
                char dataValue = data[state.index];
                result[index] = (char) (int) (keyCopy[second] ^ dataValue ^ (longMask ^ 0x8385aa8c7f133b38L)
                        ^ (int) (intMask ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charMask ^ 0x8385aa8c7f133b38L));
                state.index++;
                int next = decodeStep + 83;
                decodeState = next % 128;
                int nextParity = next % 2;
            }
            // The output has one char per data char.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the key table and the three masks that decodeInts and decodeMixed read. The static
     * initializer calls it once before any decoder can run.
     */
    static void initKeys() {
        keyTable = new int[]{};
        longMask = -8969575562434364616L;
        intMask = 2131966776;
        charMask = '\u1bbd';
    }

    // Compares objects built from decoded names with objects read from the context and returns
    // a four-slot result whose int slots depend on whether a match was found.
    public static Object[] checkContext(Context context, int value, int base) {
        int unused = 2 % 2;
        Object[] result;
        // With a null context no lookup is tried: slots 1 and 2 both get value, and slot 3 gets
        // base plus a fixed mix of value, then scrambled.
        if (context == null) {
            int step = checkStep + 61;
            checkState = step % 128;
            int parity = step % 2;
            // Slot 0 is null in every branch, and slots 1 to 3 are one-element int arrays.
            result = new Object[4];
            int[] first = (int[]) (result[1] = new int[1]);
            int[] second = (int[]) (result[2] = new int[1]);
            int[] third = (int[]) (result[3] = new int[1]);
            second[0] = value;
            first[0] = value;
            result[0] = null;
            int mixed = base
                    + (-1918579472 + (~(~value | 0x53fe135) | 0xaa801a40) * 529 + (~(value | 0x53fe135) | 0xae859b45) * 529);
            // The three shift-and-XOR steps, left 13, unsigned right 17 and left 5, are the
            // xorshift32 scramble, so slot 3 holds a scrambled form of the mixed sum.
            int shifted = mixed ^ mixed << 13;
            int shuffled = shifted ^ shifted >>> 17;
            third[0] = shuffled ^ shuffled << 5;
        } else {
            // A throwable caught in this labeled block is stored in error and ends the block.
            // Control then falls to the no-match result after it, so a caught failure never
            // reaches the caller and returns the same shape of result as finding no match.
            check: {
                Object[] expected;
                Throwable error;
                try {
                    int[] typeData = {};
                    float length = PointF.length(0.0F, 0.0F);
                    int typeLength = 38 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    Object[] typeName = new Object[1];
                    decodeInts(typeData, typeLength, typeName);
                    // expected gets two slots, created by reflection from a decoded class name.
                    // Each slot is filled below by calling the String constructor of a separately
                    // decoded class with decoded text.
                    expected = (Object[]) Array.newInstance(Class.forName((String) typeName[0]), 2);
                    int[] firstData = {};
                    int firstLength = 31 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] firstText = new Object[1];
                    decodeInts(firstData, firstLength, firstText);
                    String firstValue = (String) firstText[0];
                    Object firstItem;
                    try {
                        Object[] args = {firstValue};
                        int[] classData = {};
                        int classLength = View.resolveSizeAndState(0, 0, 0) + 38;
                        Object[] className = new Object[1];
                        decodeInts(classData, classLength, className);
                        // newInstance receives args as its varargs array, so the decoded text
                        // becomes the constructor's single String argument.
                        firstItem = Class.forName((String) className[0]).getDeclaredConstructor(String.class).newInstance(args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    expected[0] = firstItem;
                    char[] table = {};
                    int shift = -1711662821 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char[] key = {};
                    char[] data = {};
                    char seedChar = (char) (TextUtils.indexOf("", '0') + 4491);
                    Object[] secondText = new Object[1];
                    decodeMixed(table, shift, key, data, seedChar, secondText);
                    String secondValue = (String) secondText[0];
                    Object secondItem;
                    try {
                        Object[] args = {secondValue};
                        int[] classData = {};
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int classLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 37;
                        Object[] className = new Object[1];
                        decodeInts(classData, classLength, className);
                        secondItem = Class.forName((String) className[0]).getDeclaredConstructor(String.class).newInstance(args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    expected[1] = secondItem;
                } catch (Throwable t) {
                    error = t;
                    break check;
                }
                int step = checkState + 47;
                checkStep = step % 128;
                int parity = step % 2;
                Object provider;
                try {
                    char[] table = {};
                    int shift = TextUtils.getOffsetBefore("", 0) + 1657110402;
                    char[] key = {};
                    char[] data = {};
                    char seedChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    Object[] className = new Object[1];
                    decodeMixed(table, shift, key, data, seedChar, className);
                    Class<?> type = Class.forName((String) className[0]);
                    char[] nameTable = {};
                    int nameShift = -1140962863 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    char[] nameKey = {};
                    char[] nameData = {};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char nameSeed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 25731);
                    Object[] methodName = new Object[1];
                    decodeMixed(nameTable, nameShift, nameKey, nameData, nameSeed, methodName);
                    // provider is the result of a no-argument method, named by decoded text,
                    // invoked on context. lookupName below is obtained the same way from a second
                    // method.
                    provider = type.getMethod((String) methodName[0], null).invoke(context, null);
                } catch (Throwable t) {
                    try {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    } catch (Throwable rethrown) {
                        error = rethrown;
                        break check;
                    }
                }
                Object lookupName;
                try {
                    char[] table = {};
                    int shift = 1657110402 - (ViewConfiguration.getTapTimeout() >> 16);
                    char[] key = {};
                    char[] data = {};
                    char seedChar = (char) KeyEvent.keyCodeFromString("");
                    Object[] className = new Object[1];
                    decodeMixed(table, shift, key, data, seedChar, className);
                    Class<?> type = Class.forName((String) className[0]);
                    char[] nameTable = {};
                    int nameShift = View.MeasureSpec.getSize(0);
                    char[] nameKey = {};
                    char[] nameData = {};
                    char nameSeed = (char) (56545 - ExpandableListView.getPackedPositionType(0L));
                    Object[] methodName = new Object[1];
                    decodeMixed(nameTable, nameShift, nameKey, nameData, nameSeed, methodName);
                    lookupName = type.getMethod((String) methodName[0], null).invoke(context, null);
                } catch (Throwable t) {
                    try {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    } catch (Throwable rethrown) {
                        error = rethrown;
                        break check;
                    }
                }
                Object details;
                try {
                    Object[] args = new Object[2];
                    args[1] = 64;
                    args[0] = lookupName;
                    int[] classData = {};
                    int classLength = View.MeasureSpec.getMode(0) + 33;
                    Object[] className = new Object[1];
                    decodeInts(classData, classLength, className);
                    Class<?> type = Class.forName((String) className[0]);
                    int[] nameData = {};
                    int nameLength = 14 - TextUtils.indexOf("", "");
                    Object[] methodName = new Object[1];
                    decodeInts(nameData, nameLength, methodName);
                    // details comes from a method on provider that takes a String and an int,
                    // called with lookupName and the 64 set above.
                    details = type.getMethod((String) methodName[0], String.class, int.class).invoke(provider, args);
                } catch (Throwable t) {
                    try {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    } catch (Throwable rethrown) {
                        error = rethrown;
                        break check;
                    }
                }
                Object[] entries;
                int entryCount;
                int entryIndex;
                try {
                    int[] classData = {};
                    int classLength = 30 - (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] className = new Object[1];
                    decodeInts(classData, classLength, className);
                    Class<?> type = Class.forName((String) className[0]);
                    char[] fieldData = {};
                    int fieldOffset = ViewConfiguration.getScrollBarSize() >> 8;
                    Object[] fieldName = new Object[1];
                    decodeChars(fieldData, fieldOffset, fieldName);
                    // entries is an array field of details, found by a name from decodeChars.
                    // intern() makes that name the canonical String instance before the lookup.
                    entries = (Object[]) type.getField(((String) fieldName[0]).intern()).get(details);
                    entryCount = entries.length;
                    entryIndex = 0;
                } catch (Throwable t) {
                    error = t;
                    break check;
                }
                // Outer scan: each entry is converted and then compared with both expected
                // objects. Running out of entries without a match breaks out to the no-match
                // result.
                scan: while (true) {
                    try {
                        if (entryIndex >= entryCount) {
                            break;
                        }
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    int next = checkState + 101;
                    checkStep = next % 128;
                    int nextParity = next % 2;
                    Object converted;
                    int candidateIndex;
                    try {
                        Object entry = entries[entryIndex];
                        char[] factoryData = {};
                        int factoryOffset = View.resolveSize(0, 0);
                        Object[] factoryName = new Object[1];
                        decodeChars(factoryData, factoryOffset, factoryName);
                        String factoryType = ((String) factoryName[0]).intern();
                        Object factory;
                        try {
                            Object[] args = {factoryType};
                            char[] table = {};
                            int shift = 1034412219 - TextUtils.getOffsetAfter("", 0);
                            char[] key = {};
                            char[] data = {};
                            char seedChar = (char) TextUtils.getOffsetAfter("", 0);
                            Object[] className = new Object[1];
                            decodeMixed(table, shift, key, data, seedChar, className);
                            Class<?> type = Class.forName((String) className[0]);
                            char[] methodData = {};
                            int methodOffset = TextUtils.lastIndexOf("", '0', 0) + 1;
                            Object[] methodName = new Object[1];
                            decodeChars(methodData, methodOffset, methodName);
                            // factory comes from a static method, named by decoded text, that
                            // takes the interned factoryType string.
                            factory = type.getMethod(((String) methodName[0]).intern(), String.class).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        byte[] bytes;
                        try {
                            int[] classData = {};
                            int classLength = (android.os.Process.myPid() >> 22) + 28;
                            Object[] className = new Object[1];
                            decodeInts(classData, classLength, className);
                            Class<?> type = Class.forName((String) className[0]);
                            char[] table = {};
                            int shift = -56300624 - TextUtils.indexOf("", "", 0);
                            char[] key = {};
                            char[] data = {};
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            char seedChar = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                    + 1);
                            Object[] methodName = new Object[1];
                            decodeMixed(table, shift, key, data, seedChar, methodName);
                            // The entry yields its bytes through a no-argument method. They are
                            // wrapped in a ByteArrayInputStream, and the factory's InputStream
                            // method turns the stream into converted.
                            bytes = (byte[]) type.getMethod((String) methodName[0], null).invoke(entry, null);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                        try {
                            Object[] args = {stream};
                            char[] table = {};
                            int shift = 1034412219 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            char[] key = {};
                            char[] data = {};
                            char seedChar = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                            Object[] className = new Object[1];
                            decodeMixed(table, shift, key, data, seedChar, className);
                            Class<?> type = Class.forName((String) className[0]);
                            char[] nameTable = {};
                            int nameShift = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 927569981;
                            char[] nameKey = {};
                            char[] nameData = {};
                            char nameSeed = (char) (ExpandableListView.getPackedPositionType(0L) + 55128);
                            Object[] methodName = new Object[1];
                            decodeMixed(nameTable, nameShift, nameKey, nameData, nameSeed, methodName);
                            converted = type.getMethod((String) methodName[0], InputStream.class).invoke(factory, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        int expectedCount = expected.length;
                        candidateIndex = 0;
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    // Inner loop over the two expected slots; after slot 1 it moves on to the next
                    // entry.
                    while (true) {
                        Object candidate;
                        try {
                            if (candidateIndex >= 2) {
                                entryIndex++;
                                break;
                            }
                            candidate = expected[candidateIndex];
                        } catch (Throwable t) {
                            error = t;
                            break scan;
                        }
                        int pass = checkStep + 1;
                        checkState = pass % 128;
                        int passParity = pass % 2;
                        Object actual;
                        try {
                            char[] table = {};
                            int shift = TextUtils.getOffsetAfter("", 0);
                            char[] key = {};
                            char[] data = {};
                            char seedChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            Object[] className = new Object[1];
                            decodeMixed(table, shift, key, data, seedChar, className);
                            Class<?> type = Class.forName((String) className[0]);
                            char[] nameTable = {};
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int nameShift = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                    - 1344127048;
                            char[] nameKey = {};
                            char[] nameData = {};
                            char nameSeed = (char) TextUtils.indexOf("", "", 0);
                            Object[] methodName = new Object[1];
                            decodeMixed(nameTable, nameShift, nameKey, nameData, nameSeed, methodName);
                            // actual is read from converted with a no-argument method, once for
                            // each expected slot.
                            actual = type.getMethod((String) methodName[0], null).invoke(converted, null);
                        } catch (Throwable t) {
                            try {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            } catch (Throwable rethrown) {
                                error = rethrown;
                                break scan;
                            }
                        }
                        try {
                            // equals is called on the expected object, so the expected type's
                            // equality rules decide the match. The first match returns at once.
                            if (candidate.equals(actual)) {
                                result = new Object[4];
                                int[] first = (int[]) (result[1] = new int[1]);
                                int[] second = (int[]) (result[2] = new int[1]);
                                int[] third = (int[]) (result[3] = new int[1]);
                                second[0] = value;
                                // This is the only branch where slots 1 and 2 differ, so comparing
                                // them tells a match apart; for example, value 6 gives slot 1 as 7
                                // and slot 2 as 6.
                                first[0] = value ^ 1;
                                result[0] = null;
                                // Slot 3 uses a fixed mix of value different from the null-context
                                // branch, followed by the same xorshift steps.
                                int mixed = base + ((~(0xdf96972f | value) | 0x2920c0) * -283 - 2077132241
                                        + ~(0xdfbfb7ef | value) * 283 + 16);
                                int shifted = mixed ^ mixed << 13;
                                int shuffled = shifted ^ shifted >>> 17;
                                third[0] = shuffled ^ shuffled << 5;
                                return result;
                            }
                            candidateIndex++;
                        } catch (Throwable t) {
                            error = t;
                            break scan;
                        }
                    }
                }
            }
            // No match or a caught failure: slots 1 and 2 both equal value. Slot 3 mixes base with
            // the bitwise-inverted process id before the xorshift steps, so it differs between
            // processes.
            result = new Object[4];
            int[] first = (int[]) (result[1] = new int[1]);
            int[] second = (int[]) (result[2] = new int[1]);
            result[3] = new int[1];
            second[0] = value;
            first[0] = value;
            result[0] = null;
            int pid = ~android.os.Process.myPid();
            int mixed = base + (763600573 + (0xffdfbff1 | pid) * 494 + (~(pid | 0x2f5784f1) | 0xf7cabbf0) * 494);
            int shifted = mixed ^ mixed << 13;
            int shuffled = shifted ^ shifted >>> 17;
            ((int[]) result[3])[0] = shuffled ^ shuffled << 5;
        }
        return result;
    }

    // Builds a string from ENCODED_BYTES starting at the given offsets.
    private static String decodeBytes(short first, byte second, short third) {
        // first sets the output size: output holds 1 - 4 * first bytes, and the loop stops after
        // writing index -4 * first. So first 0 gives one byte, written before source is read, and
        // first -1 gives five.
        int scaled = first * 4;
        // Reading starts at source index third * 2 + 4, and the running byte starts at 121 -
        // second. Each later byte is the previous one minus the next source byte, truncated to a
        // byte.
        int position = third * 2 + 4;
        byte[] source = ENCODED_BYTES;
        int current = 121 - second;
        byte[] output = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (source == null) {
            current += -position++;
        }
        while (true) {
            index++;
            output[index] = (byte) current;
            if (index == last) {
                // With a high byte of 0, this String constructor maps each byte to the char with
                // that byte's unsigned value.
                return new String(output, 0);
            }
            byte delta = source[position];
            position++;
            current += -delta;
        }
    }

    /**
     * Stores the values that notifyState forwards.
     */
    public ConfigStateHandlerB(ConfigManager owner, Looper looper, ShieldCallback callback, Thread thread) {
        this.owner = owner;
        this.looper = looper;
        this.callback = callback;
        this.thread = thread;
    }

    @Override
    public final void notifyState(ApiClient.Status state) {
        int unused = 2 % 2;
        int step = checkState + 113;
        checkStep = step % 128;
        int parity = step % 2;
        // ConfigStateHandlerA calls ConfigManager.handleState, while this listener forwards the
        // same four captured values to handleStateOnThread.
        ConfigManager.handleStateOnThread(this.owner, this.looper, this.callback, this.thread, state);
        int next = checkState + 11;
        checkStep = next % 128;
        int nextParity = next % 2;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased, so the original throwable, checked or not, is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}

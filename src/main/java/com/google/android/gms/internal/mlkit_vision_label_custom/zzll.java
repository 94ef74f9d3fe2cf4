/*
 * Turns encoded char or int arrays into Strings through four static decoders, c, d, b and e, each
 * of which writes its result into slot 0 of a caller-supplied Object array instead of returning
 * it. Each step a decoder does not do inline is a static method fetched by an int id from
 * onItemLoaded.bitmapToByteArray. When that gives null, the method is built through
 * onItemLoaded.deleteImagesFromInternalStoragedefault from a char, offset, length, id, flag, name
 * and parameter types, then called with Method.invoke on a null receiver. Mutable helper objects
 * (skipToQueueItem, setShuffleMode, setVolumeTo, stop) carry loop positions and intermediate words
 * between those calls, and in c and d the reflected calls are also what move the loop index
 * forward. Key fields are filled by the static initializer, the counters $10 and $11 are rewritten
 * by every decoder, and failures are unwrapped to their cause and rethrown unchecked through
 * rethrow$.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

import support.onItemLoaded;
import support.setShuffleMode;
import support.skipToQueueItem;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import support.setVolumeTo;
import support.stop;

/**
 * Holds only static members, and the four decoders are private, so they are reached only from
 * inside this class.
 */
public final class zzll {
    /**
     * Int key words read twice by d, once as the key whose length sizes the subkey array and once
     * as the source copied into it; each word passes through a reflected int-to-int call before
     * use.
     */
    private static int[] c$s11$0;
    /**
     * c$s35$0, d$s33$0 and e$s34$0 are the three masks b XORs into every output char, each first
     * XORed with the same long constant.
     */
    private static char c$s35$0;
    private static long d$s33$0;
    private static int e$s34$0;
    /**
     * Empty; b passes its length, 0, as the third byte to $$e.
     */
    private static final byte[] $$c = {};
    private static final int $$d;
    /**
     * Shared counters: each decoder sets one to the other plus a constant reduced mod 128, so
     * starting from 0 and 1 they stay within 0..127.
     */
    private static int $10;
    private static int $11;
    private static final byte[] $$a;
    private static final int $$b;
    /**
     * Counter pair of the same kind as $10 and $11; the static block ends by setting
     * bitmapToByteArray from byteArrayToBitmap.
     */
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * Keys for c: b$s63$0 goes into the mixed value of the step that replaces the right char, with
     * d$s64$0 as that reflected call's fourth argument, and c$s61$0 with e$s62$0 play the same
     * roles in the step that replaces the left char.
     */
    private static char c$s61$0;
    private static char e$s62$0;
    private static char b$s63$0;
    private static char d$s64$0;
    /**
     * Grid and width for e; each char passes through a reflected char mapping before use, and the
     * mapped width is the row length in every row * width + column index there.
     */
    private static char[] b$s47$0;
    private static char c$s48$0;

    static {
        $$d = 80;
        $10 = 0;
        $11 = 1;
        $$a = new byte[]{};
        $$b = 37;
        bitmapToByteArray = 0;
        byteArrayToBitmap = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Runs before the four char keys below are assigned and fills d$s33$0, e$s34$0, c$s35$0
        // and c$s11$0; class initialization completes before any outside call to a static method,
        // so every decoder sees these values set.
        JalteZoSDKSecureFileStorageHelper();
        c$s61$0 = '\ufdc4';
        e$s62$0 = '\u43a4';
        b$s63$0 = '\uc0a2';
        d$s64$0 = '\u3f20';
        b$s47$0 = new char[]{};
        c$s48$0 = '\u3d43';
        // Worked value: byteArrayToBitmap is 1 at this point, so counter is 60 and
        // bitmapToByteArray becomes 60 % 128 = 60.
        int counter = byteArrayToBitmap + 59;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Decodes encoded two chars at a time: each pair gets sixteen rounds in which the right char,
     * then the left char, is replaced by a reflected four-int function of the other half, a
     * running sum and a key char. Requires an even encoded length, since index queueEnd + 1 is
     * read, and length no greater than encoded.length, since new String(decoded, 0, length) throws
     * otherwise.
     */
    private static void c(char[] encoded, int length, Object[] result) {
        try {
            int parity = 2 % 2;
            // item.queueEnd is the pair index; no line here increments it, so the outer loop moves
            // on and ends only through the reflected advance call after each pair.
            skipToQueueItem item = new skipToQueueItem();
            char[] decoded = new char[encoded.length];
            item.queueEnd = 0;
            char[] pair = new char[2];
            // Sixteen rounds over each pair of chars; the round function is resolved by reflection.
            while (item.queueEnd < encoded.length) {
                int counter = $10 + 115;
                $11 = counter % 128;
                int counterParity = counter % 2;
                pair[0] = encoded[item.queueEnd];
                pair[1] = encoded[item.queueEnd + 1];
                // Each pair restarts sum at 58224 and every round subtracts 40503, so after
                // sixteen rounds it is 58224 − 16 × 40503 = −589824; sum is an int, so the
                // negative values enter the mixing as they are.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            int roundCounter = $10 + 7;
                            $11 = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // Java binds + tighter than ^, so this is (left + sum) XOR ((left <<
                            // 4) + k), where k is the low 16 bits of b$s63$0 XORed with the long
                            // constant, kept by the char cast.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            int shifted = left >>> 5;
                            char roundKey = d$s64$0;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // Cached lookup by id; the Method is built only when it returns
                                // null, so the argument expressions below are evaluated only on
                                // that path.
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    // The char and offset for the lookup are a base plus the sign
                                    // (−1, 0 or 1) of the process CPU time, and Color.red(0) is 0,
                                    // so the length argument is 17.
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char lookupChar = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 29671);
                                    long secondCpuTime = android.os.Process.getElapsedCpuTime();
                                    int lookupOffset = (secondCpuTime < 0L ? -1 : secondCpuTime == 0L ? 0 : 1) + 2085;
                                    int lookupLength = Color.red(0) + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                            lookupLength, 210166017, false, $$e(zero, zeroCopy, (byte) (zeroCopy | 0x2e)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // Invoked as a static method; the boxed Character result is
                                // unboxed into the new right half, so a null return would fail
                                // with NullPointerException.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            // The left half-step below reads the right half just written here, so
                            // the two half-steps cannot swap order without changing the result.
                            pair[1] = newRight;
                            char currentLeft = pair[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = e$s62$0;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    // Uses the same method id as the right half-step; this
                                    // fallback only differs in the library calls on fixed inputs
                                    // that form its arguments.
                                    char lookupChar = (char) (TextUtils.indexOf("", "") + 29672);
                                    int lookupOffset = MotionEvent.axisFromString("") + 2087;
                                    int lookupLength = 17 - ExpandableListView.getPackedPositionType(0L);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                            lookupLength, 210166017, false, $$e(zero, zeroCopy, (byte) (zeroCopy | 0x2e)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            // Both half-steps of a round use the same sum, which only steps down
                            // after the left char is replaced.
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the sixteenth round the pair goes back to the positions it was
                        // read from, so decoded lines up index for index with encoded.
                        decoded[item.queueEnd] = pair[0];
                        decoded[item.queueEnd + 1] = pair[1];
                        try {
                            Object[] args = {item, item};
                            // Receives item twice and its result is ignored; it is the only step
                            // that can move item.queueEnd to the next pair, and break then leaves
                            // the round loop.
                            Object method = onItemLoaded.bitmapToByteArray(-848670703);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) Color.blue(0),
                                        AndroidCharacter.getMirror('0') + 1154, 16 - KeyEvent.normalizeMetaState(0),
                                        -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                    // Reached by break failed or by a throw from the advance call; Method.invoke
                    // wraps the callee's exception in InvocationTargetException, so the cause is
                    // rethrown when present, otherwise the caught exception itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Chars past length are dropped; e.g. six encoded chars with length 5 give a five-char
            // String.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught Throwable unchanged, whether checked or not, so the
            // method needs no throws clause.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Decodes ints two at a time: each pair is split into four chars, rejoined as two words, run
     * through sixteen rounds that each XOR a subkey into one word and replace the other by a
     * reflected function, then swapped back and XORed with subkeys 16 and 17. Each int yields two
     * chars, so the buffer is twice encrypted.length and outLength must not exceed it. encrypted
     * needs an even length and subkeys at least 18 entries for the indexing to stay in range.
     */
    private static void d(int[] encrypted, int outLength, Object[] result) {
        try {
            int parity = 2 % 2;
            setShuffleMode mode = new setShuffleMode();
            char[] block = new char[4];
            char[] decoded = new char[encrypted.length * 2];
            // The key is c$s11$0 with every word passed through reflected id -149310921; both
            // parity branches build the same array.
            int[] key = c$s11$0;
            if (key != null) {
                int counter = $11 + 69;
                $10 = counter % 128;
                int keyLength;
                int[] transformed;
                if (counter % 2 != 0) {
                    keyLength = key.length;
                    transformed = new int[keyLength];
                } else {
                    keyLength = key.length;
                    transformed = new int[keyLength];
                }
                for (int index = 0; index < keyLength; index++) {
                    int word = key[index];
                    int intValue;
                    try {
                        Object[] args = {word};
                        Object method = onItemLoaded.bitmapToByteArray(-149310921);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((complexToFraction > 0.0F
                                    ? 1 : complexToFraction == 0.0F ? 0 : -1) + 28521),
                                    View.combineMeasuredStates(0, 0) + 4943,
                                    ExpandableListView.getPackedPositionType(0L) + 13, -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    transformed[index] = intValue;
                }
                key = transformed;
            }
            // keyLength sets how many subkey words are copied; the mapped key has as many words as
            // c$s11$0.
            int keyLength = key.length;
            int[] subkeys = new int[keyLength];
            // The same field is mapped a second time, independently of the key above, to give the
            // words copied into subkeys; both mappings use the same reflected id.
            int[] source = c$s11$0;
            Throwable failure;
            failed: {
                if (source != null) {
                    int counter = $11 + 11;
                    $10 = counter % 128;
                    int counterParity = counter % 2;
                    int sourceLength = source.length;
                    int[] converted = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int word = source[index];
                        int intValue;
                        try {
                            Object[] args = {word};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                char lookupChar = (char) (28521 - Color.red(0));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4942,
                                        13 - View.MeasureSpec.getMode(0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        converted[index] = intValue;
                    }
                    source = converted;
                }
                // arraycopy throws IndexOutOfBoundsException when source has fewer than keyLength
                // words; here both lengths come from c$s11$0, so they match.
                System.arraycopy(source, 0, subkeys, 0, keyLength);
                mode.shuffleIndex = 0;
                // Sixteen rounds over each pair of ints, with the last two subkeys applied after the swap.
                blocks: while (true) {
                    if (mode.shuffleIndex < encrypted.length) {
                        // Each int is split into its high and low 16 bits; e.g. 0x12345678 gives
                        // 0x1234 and 0x5678.
                        block[0] = (char) (encrypted[mode.shuffleIndex] >> 16);
                        block[1] = (char) encrypted[mode.shuffleIndex];
                        block[2] = (char) (encrypted[mode.shuffleIndex + 1] >> 16);
                        block[3] = (char) encrypted[mode.shuffleIndex + 1];
                        // Rebuilds each int from its halves; chars are unsigned, so (0x1234 << 16)
                        // + 0x5678 returns 0x12345678 and a set sign bit survives.
                        mode.shuffleDepth = (block[0] << 16) + block[1];
                        mode.shuffleEnd = (block[2] << 16) + block[3];
                        // subkeys goes to setShuffleMode's static method before the rounds and
                        // again after the output chars are formed, so each block starts with the
                        // array in the state that call leaves it.
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(subkeys);
                        for (int round = 0; round < 16; round++) {
                            // Round i XORs subkeys[i] into the left word and mixes it through
                            // setShuffleMode's static function; the reflected call turns mode and
                            // that mixed value into the new right word, and the old right becomes
                            // the left.
                            mode.shuffleDepth ^= subkeys[round];
                            int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(mode.shuffleDepth);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = mode;
                                args[2] = mode;
                                args[1] = mixed;
                                args[0] = mode;
                                Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((complexToFloat
                                            > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 28521),
                                            Color.alpha(0) + 4943, 13 - View.resolveSize(0, 0), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                // The boxed Integer result is unboxed, so a null return would fail
                                // with NullPointerException.
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break blocks;
                            }
                            mode.shuffleDepth = mode.shuffleEnd;
                            mode.shuffleEnd = intValue;
                        }
                        // The last round's swap is undone before subkeys[16] goes into the right
                        // word and subkeys[17] into the left.
                        int swap = mode.shuffleDepth;
                        mode.shuffleDepth = mode.shuffleEnd;
                        mode.shuffleEnd = swap;
                        mode.shuffleEnd ^= subkeys[16];
                        mode.shuffleDepth ^= subkeys[17];
                        int finalDepth = mode.shuffleDepth;
                        int finalEnd = mode.shuffleEnd;
                        // The char cast keeps only the low 16 bits, so >>> here and >> on the
                        // input side produce the same chars.
                        block[0] = (char) (mode.shuffleDepth >>> 16);
                        block[1] = (char) mode.shuffleDepth;
                        block[2] = (char) (mode.shuffleEnd >>> 16);
                        block[3] = (char) mode.shuffleEnd;
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(subkeys);
                        // Ints shuffleIndex and shuffleIndex + 1 become chars shuffleIndex * 2 to
                        // shuffleIndex * 2 + 3; e.g. index 2 fills chars 4 through 7.
                        decoded[mode.shuffleIndex * 2] = block[0];
                        decoded[mode.shuffleIndex * 2 + 1] = block[1];
                        decoded[mode.shuffleIndex * 2 + 2] = block[2];
                        decoded[mode.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {mode, mode};
                            // Like c's advance call, this receives mode twice and is the only step
                            // that can move shuffleIndex on; continue then starts the next block.
                            Object method = onItemLoaded.bitmapToByteArray(2004805849);
                            if (method == null) {
                                char lookupChar = (char) (58932 - MotionEvent.axisFromString(""));
                                int lookupOffset = 3585 - KeyEvent.keyCodeFromString("");
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int lookupLength = 9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                        lookupLength, 1698114635, false, $$e(zero, zeroCopy, (byte) (zeroCopy | 0x38)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                    }
                    // Chars past outLength are dropped; e.g. four ints give eight chars, and
                    // outLength 7 keeps seven.
                    result[0] = new String(decoded, 0, outLength);
                    return;
                }
            }
            // Reached from a failed key mapping, round call or advance call; the wrapped cause is
            // rethrown when present, otherwise the caught exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Decodes input one char at a time with a state-driven key stream: two reflected calls pick
     * idx1 and idx2 from state, a third updates state from a key word and table[idx1], and a
     * fourth yields the char stored at table[idx2]. The output char is keys[idx2] XORed with the
     * input char and three masks, and the output has exactly input.length chars. keyStream needs
     * at least four chars for keys[volumeEnd % 4] and keyTable at least three for table[2].
     */
    private static void b(char[] keyTable, int offset, char[] keyStream, char[] input, char mask, Object[] out) {
        try {
            int opaque = 2 % 2;
            setVolumeTo state = new setVolumeTo();
            int length = keyStream.length;
            char[] keys = new char[length];
            int tableLength = keyTable.length;
            char[] table = new char[tableLength];
            // keys and table are fresh copies, so the mask and offset changes and the per-char
            // updates below leave the caller's arrays untouched.
            System.arraycopy(keyStream, 0, keys, 0, length);
            System.arraycopy(keyTable, 0, table, 0, tableLength);
            keys[0] ^= mask;  // XOR-modify the first key with the mask
            table[2] += (char) offset;  // Offset-modify table[2]
            int inputLength = input.length;
            char[] decodedChars = new char[inputLength];
            // state.volumeEnd is the input position; unlike c and d, this loop advances it itself
            // after each char.
            state.volumeEnd = 0;
            int counter = $10 + 19;
            $11 = counter % 128;
            int parity = counter % 2;
            while (state.volumeEnd < inputLength) {
                int loopCounter = $11 + 61;
                $10 = loopCounter % 128;
                int loopParity = loopCounter % 2;
                Throwable failure;
                l2: {
                    int idx1;
                    int idx2;
                    try {
                        Object[] args = {state};
                        Object method = onItemLoaded.bitmapToByteArray(26177191);
                        if (method == null) {
                            // Fallback arguments add shifted system values or signs to fixed
                            // bases: shifting the key repeat delay right by 16 contributes only
                            // for delays of 65536 or more, and the signs of complexToFloat(0) and
                            // elapsed realtime move offset and length by −1, 0 or 1.
                            char keyChar = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 3569);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar,
                                    1230 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 331786805, false,
                                    "", new Class[]{Object.class});
                        }
                        idx1 = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = onItemLoaded.bitmapToByteArray(-943171047);
                        if (method2 == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // For any thread time of 0 or more the comparison with −1 gives 1, so
                            // the char argument is 0.
                            char keyChar = (char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            int offsetArg = (ViewConfiguration.getScrollBarSize() >> 8) + 2908;
                            int lengthArg = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            byte zero = (byte) 0;
                            byte zeroByte = (byte) zero;
                            method2 = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, offsetArg, lengthArg,
                                    -712925557, false, $$e(zero, zeroByte, (byte) zeroByte), new Class[]{Object.class});
                        }
                        idx2 = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l2;
                    }
                    // The key word cycles through keys[0..3] by position, e.g. position 6 uses
                    // keys[2]; a char is at most 65535, and 65535 × 32718 = 2144174130 still fits
                    // in an int.
                    int mixed1 = keys[state.volumeEnd % 4] * 32718;
                    char tableChar1 = table[idx1];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar1;
                        args[1] = mixed1;
                        args[0] = state;
                        // Called only for its effect on state; nothing it returns is read.
                        Object method = onItemLoaded.bitmapToByteArray(-283586042);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (62715 - Color.alpha(0)),
                                    (android.os.Process.myPid() >> 22) + 716, View.resolveSizeAndState(0, 0, 0) + 73,
                                    -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l2;
                    }
                    // idx2 indexes keys here and table below, so it must be below both
                    // keyStream.length and keyTable.length.
                    int mixed2 = keys[idx2] * 32718;
                    char tableChar2 = table[idx1];
                    char swapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = mixed2;
                        Object method = onItemLoaded.bitmapToByteArray(1975770237);
                        if (method == null) {
                            char keyChar = (char) (48 - AndroidCharacter.getMirror('0'));
                            int offsetArg = View.getDefaultSize(0, 0) + 2233;
                            int lengthArg = (ViewConfiguration.getEdgeSlop() >> 16) + 11;
                            byte zero = (byte) 0;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, offsetArg, lengthArg,
                                    1737103599, false, $$e(zero, (byte) zero, (byte) $$c.length),
                                    new Class[]{int.class, int.class});
                        }
                        swapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l2;
                    }
                    // table[idx2] and keys[idx2] are rewritten for every char, so each later char
                    // depends on all earlier positions; state.volumeChannel is read as the
                    // reflected calls above left it.
                    table[idx2] = swapped;
                    keys[idx2] = state.volumeChannel;
                    int position = state.volumeEnd;
                    char inputChar = input[state.volumeEnd];
                    // The final (char)(int) cast keeps only the low 16 bits of the whole XOR, so
                    // only the low 16 bits of d$s33$0, e$s34$0 and c$s35$0 after their XOR with
                    // the constant affect the output.
                    decodedChars[position] = (char) (int) (keys[idx2] ^ inputChar ^ (d$s33$0 ^ 0x8385aa8c7f133b38L)
                            ^ (int) (e$s34$0 ^ 0x8385aa8c7f133b38L) ^ (char) (int) (c$s35$0 ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Uses the whole buffer, so the result length always equals input.length.
            out[0] = new String(decodedChars);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Decodes {@code input} pair by pair against the {@link #b$s47$0} character grid (same-row pairs
     * shift one column back, other pairs swap columns), then unmasks every char with 0x359a.
     * Writes the decoded string to {@code out[0]}.
     */
    private static void e(byte shift, int length, char[] input, Object[] out) {
        try {
            int opaque = 2 % 2;
            stop state = new stop();
            // The grid is remapped through reflected id 84408676 on every call and nothing is
            // cached, so the field itself stays unchanged between calls.
            char[] grid = b$s47$0;
            Throwable failure;
            l1: {
                if (grid != null) {
                    int counter = $11 + 13;
                    $10 = counter % 128;
                    int gridLength;
                    char[] mappedGrid;
                    if (counter % 2 != 0) {
                        gridLength = grid.length;
                        mappedGrid = new char[gridLength];
                    } else {
                        gridLength = grid.length;
                        mappedGrid = new char[gridLength];
                    }
                    for (int index = 0; index < gridLength; index++) {
                        char gridChar = grid[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) gridChar};
                            Object method = onItemLoaded.bitmapToByteArray(84408676);
                            if (method == null) {
                                char keyChar = (char) (AndroidCharacter.getMirror('0') + 64282);
                                int offsetArg = 3447 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int lengthArg = KeyEvent.getDeadChar(0, 0) + 26;
                                byte zero = (byte) 0;
                                byte zeroByte = (byte) zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, offsetArg,
                                        lengthArg, 391003638, false, $$e(zero, zeroByte, (byte) (zeroByte | 0x32)),
                                        new Class[]{int.class});
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break l1;
                        }
                        mappedGrid[index] = mappedChar;
                    }
                    grid = mappedGrid;
                }
                // The width goes through the same mapping; its mapped value is the row length in
                // every index below and the modulus of the column wrap, so it must be nonzero.
                char widthChar = c$s48$0;
                char width;
                try {
                    Object[] args = {(int) widthChar};
                    Object method = onItemLoaded.bitmapToByteArray(84408676);
                    if (method == null) {
                        char keyChar = (char) (64330 - KeyEvent.getDeadChar(0, 0));
                        int offsetArg = 3447 - View.MeasureSpec.getMode(0);
                        int lengthArg = android.os.Process.getGidForName("") + 27;
                        byte zero = (byte) 0;
                        byte zeroByte = (byte) zero;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, offsetArg, lengthArg,
                                391003638, false, $$e(zero, zeroByte, (byte) (zeroByte | 0x32)),
                                new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                // decoded holds length chars, so input must have at least length chars; any beyond
                // that are ignored.
                char[] decoded = new char[length];
                int pairLength;
                // E.g. length 5: chars 0 to 3 are decoded as two pairs and char 4 on its own.
                if (length % 2 != 0) {
                    // An odd trailing char is only shifted
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (input[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                // With length 0 or 1 there is no pair, so only the tail shift, for length 1, and
                // the final XOR apply.
                if (pairLength > 1) {
                    state.position = 0;
                    int counter = $11 + 57;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    while (state.position < pairLength) {
                        int loopCounter = $10 + 103;
                        $11 = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        state.firstChar = input[state.position];
                        state.secondChar = input[state.position + 1];
                        // A pair of equal chars skips the grid; shift is a signed byte, so a
                        // negative shift adds, and the char cast wraps mod 65536.
                        if (state.firstChar == state.secondChar) {
                            decoded[state.position] = (char) (state.firstChar - shift);
                            decoded[state.position + 1] = (char) (state.secondChar - shift);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = onItemLoaded.bitmapToByteArray(-695835334);
                                if (method == null) {
                                    char keyChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    int offsetArg = (ViewConfiguration.getScrollBarSize() >> 8) + 2745;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int lengthArg = 68
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte zeroByte = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, offsetArg,
                                            lengthArg, -993025624, false, $$e(zero, zeroByte, (byte) (zeroByte | 0x33)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // The call receives state in nine of its thirteen slots and width
                                // in four, and the branches below then read firstRow, firstColumn,
                                // secondRow and secondColumn from state.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break l1;
                            }
                            // When the returned column equals secondColumn, a second reflected
                            // call supplies the first char's grid index, while the second char's
                            // index is computed directly as row * width + column.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (method == null) {
                                        char keyChar = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                        int offsetArg = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 642;
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, offsetArg,
                                                75 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break l1;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.position] = grid[firstIndex];
                                decoded[state.position + 1] = grid[secondIndex];
                                int tailCounter = $10 + 27;
                                $11 = tailCounter % 128;
                                int tailParity = tailCounter % 2;
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: step both columns one back, wrapping around
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                // Worked: with width 5, column 0 becomes (0 + 5 − 1) % 5 = 4, the
                                // last column; adding width first keeps the value non-negative.
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.position] = grid[firstIndex];
                                decoded[state.position + 1] = grid[secondIndex];
                            } else {
                                // Different rows: swap the columns
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                // Worked: with width 5, a first char at row 1 column 3 and a
                                // second at row 2 column 0 give indices 1 × 5 + 0 = 5 and 2 × 5 +
                                // 3 = 13.
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.position] = grid[firstIndex];
                                decoded[state.position + 1] = grid[secondIndex];
                            }
                        }
                        // pairLength is even, so stepping by 2 never reaches the unpaired last
                        // char handled above.
                        state.position += 2;
                    }
                }
                // Runs after pairing, so grid lookups and shifts work on values before this XOR,
                // and it reaches up to length, so the odd tail is included.
                for (int index = 0; index < length; index++) {
                    decoded[index] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /** Sets the key constants used by {@link #b}. */
    static void JalteZoSDKSecureFileStorageHelper() {
        // Also sets c$s11$0, which d reads; the method is package-visible, and a second call
        // assigns the same values again.
        d$s33$0 = -4016607169477613012L;
        e$s34$0 = 2131966776;
        c$s35$0 = '\u3b38';
        c$s11$0 = new int[]{};
    }

    // The table-decoding step that the decoders above call: the table is empty (no payload), so it
    // decodes nothing and says so.
    private static String $$e(byte offset, byte value, byte index) {
        // All three arguments are ignored; the exception is thrown directly rather than through
        // Method.invoke, so it has no cause and each decoder's catch blocks rethrow it unchanged.
        throw new IllegalStateException("zzll: hidden name cannot be resolved: no payload");
    }

    /**
     * T is inferred as RuntimeException at each call site while the erased cast leaves the object
     * as it is, so a checked Throwable escapes undeclared; the RuntimeException return type lets
     * callers write throw rethrow$(...) so their catch block ends in a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

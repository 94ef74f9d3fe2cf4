package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setCaptioningEnabled;
import runtime.setShuffleModeEnabledRemoved;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.widget.ExpandableListView;
import runtime.setShuffleMode;
import runtime.stop;

public final class zzow {
    private static char[] b$s47$0;
    private static int[] c$s11$0;
    private static char c$s48$0;
    private static final byte[] $$c = {};
    private static final int $$d;
    private static int $10;
    private static int $11;
    private static final byte[] $$a;
    private static final int $$b;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static long a$s20$0;
    private static char[] a$s2$0;
    private static long d$s3$0;

    static {
        $$d = 58;
        $10 = 0;
        $11 = 1;
        $$a = new byte[]{};
        $$b = 37;
        bitmapToByteArray = 0;
        byteArrayToBitmap = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        JalteZoSDKSecureFileStorageHelper();
        a$s20$0 = 2332141981455676123L;
        a$s2$0 = new char[]{};
        d$s3$0 = 3818627930129832797L;
        int counter = bitmapToByteArray + 77;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Decodes an obfuscated string; the decoded text is stored in result[0].
     * Each character is transformed by a reflectively resolved helper.
     */
    private static void c(char[] encodedChars, int offset, Object[] result) {
        try {
            int counterRef = 2 % 2;
            setCaptioningEnabled state = new setCaptioningEnabled();
            char[] charArray = setCaptioningEnabled.byteArrayToBitmap(a$s20$0 ^ 0x8adcf6a32406767L, encodedChars, offset);
            state.start = 4;
            while (state.start < charArray.length) {
                int counter = $11 + 35;
                $10 = counter % 128;
                int parity = counter % 2;
                state.end = state.start - 4;
                int position = state.start;
                long keyXor = charArray[state.start] ^ charArray[state.start % 4];
                long shiftValue = state.end;
                long cipherKey = a$s20$0;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = cipherKey;
                    args[1] = shiftValue;
                    args[0] = keyXor;
                    Object method = onItemLoaded.bitmapToByteArray(34959550);
                    if (method == null) {
                        char key = (char) (TextUtils.getOffsetBefore("", 0) + 33042);
                        int start = 3672 - View.MeasureSpec.getMode(0);
                        int length = 18 - Color.red(0);
                        byte zero = (byte) 0;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, length, 274510892, false,
                                $$e(zero, (byte) (zero | 6), zero), new Class[]{long.class, long.class, long.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                charArray[position] = decoded;
                // Advances the loop position held in the state object.
                try {
                    Object[] args = {state, state};
                    Object method = onItemLoaded.bitmapToByteArray(-568788433);
                    if (method == null) {
                        char key = (char) (41334 - Color.red(0));
                        int start = 3107 - (ViewConfiguration.getTouchSlop() >> 8);
                        int length = 45 - View.resolveSize(0, 0);
                        byte zero = (byte) 0;
                        byte five = (byte) (zero + 5);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, length, -867090755, false,
                                $$e(zero, five, (byte) (five - 5)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            String decrypted = new String(charArray, 4, charArray.length - 4);
            int counter = $10 + 3;
            $11 = counter % 128;
            int parity = counter % 2;
            result[0] = decrypted;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Decodes {@code length} characters of the packed table starting at {@code offset},
     * using {@code seed} as key; the decoded text is stored in result[0].
     */
    private static void d(int length, char seed, int offset, Object[] result) {
        try {
            int counterRef = 2 % 2;
            setShuffleModeEnabledRemoved state = new setShuffleModeEnabledRemoved();
            long[] workArray = new long[length];
            state.shuffleEnabled = 0;
            while (state.shuffleEnabled < length) {
                int counter = $11 + 117;
                $10 = counter % 128;
                int parity = counter % 2;
                int idx = state.shuffleEnabled;
                char encoded = a$s2$0[offset + idx];
                long decodedVal;
                try {
                    Object[] args = {(int) encoded};
                    Object method = onItemLoaded.bitmapToByteArray(1132670640);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58575
                                - Gravity.getAbsoluteGravity(0, 0)), 1218 - (android.os.Process.myTid() >> 22),
                                (ViewConfiguration.getTouchSlop() >> 8) + 12, 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    decodedVal = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                long position = idx;
                long keyMask = d$s3$0;
                long transformed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = keyMask;
                    args[1] = position;
                    args[0] = decodedVal;
                    Object method = onItemLoaded.bitmapToByteArray(617652916);
                    if (method == null) {
                        char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        int start = 2908 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int size = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, size, 916022822, false,
                                $$e(zero, zeroCopy, (byte) zeroCopy), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                workArray[idx] = transformed;
                // Advances the loop position held in the state object.
                try {
                    Object[] args = {state, state};
                    Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                    if (method == null) {
                        char key = (char) (58575 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        int start = 1218 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start,
                                13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), -1965466971,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }

            char[] charOutput = new char[length];
            state.shuffleEnabled = 0;
            while (state.shuffleEnabled < length) {
                int counter = $10 + 109;
                $11 = counter % 128;
                int parity = counter % 2;
                charOutput[state.shuffleEnabled] = (char) (int) workArray[state.shuffleEnabled];
                try {
                    Object[] args = {state, state};
                    Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.indexOf("",
                                "") + 58575), 1218 - TextUtils.getTrimmedLength(""),
                                View.combineMeasuredStates(0, 0) + 12, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            result[0] = new String(charOutput);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Decodes pairs of ints with a 16-round Feistel network keyed by c$s11$0.
    private static void e(int[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            setShuffleMode state = new setShuffleMode();
            char[] halves = new char[4];
            char[] decoded = new char[encoded.length * 2];
            // The key table is unmasked one entry at a time before use. The cipher reads subkeys 0
            // to 15 in the rounds and 16 and 17 afterwards, so it needs at least 18 entries; the
            // table set up below has exactly 18.
            int[] keys = c$s11$0;
            Throwable error;
            decode: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] unmaskedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        // Updates to $10 and $11 in this file never feed into the decoded text.
                        int token = $11 + 75;
                        $10 = token % 128;
                        int parity = token % 2;
                        int key = keys[k];
                        int unmasked;
                        try {
                            Object[] args = {key};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                        - Gravity.getAbsoluteGravity(0, 0)),
                                        ExpandableListView.getPackedPositionType(0L) + 4943,
                                        13 - ExpandableListView.getPackedPositionGroup(0L), -447711579, false, "u",
                                        new Class[]{int.class});
                            }
                            // Unmasking happens through a method found by reflection. It is looked
                            // up by its id first, and built from these arguments only when that
                            // lookup returns null.
                            unmasked = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failure jumps out of the decode block to the shared handler at the
                            // end. That handler rethrows the underlying cause when there is one,
                            // otherwise the error itself.
                            error = thrown;
                            break decode;
                        }
                        unmaskedKeys[k] = unmasked;
                    }
                    keys = unmaskedKeys;
                }
                // The length is taken from the first unmasked copy and used to size subkeys. The
                // arraycopy below copies that many entries, so both passes must produce tables of
                // the same length.
                int keyCount = keys.length;
                int[] subkeys = new int[keyCount];
                int[] sourceKeys = c$s11$0;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] unmaskedKeys = new int[sourceCount];
                    int k = 0;
                    while (k < sourceCount) {
                        int token = $11 + 29;
                        $10 = token % 128;
                        if (token % 2 != 0) {
                            int key = sourceKeys[k];
                            int unmasked;
                            try {
                                Object[] args = {key};
                                Object method = onItemLoaded.bitmapToByteArray(-149310921);
                                if (method == null) {
                                    char keyChar = (char) (28521 - TextUtils.indexOf("", "", 0, 0));
                                    int keyBase = View.MeasureSpec.makeMeasureSpec(0, 0) + 4943;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, keyBase,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 12, -447711579, false,
                                            "u", new Class[]{int.class});
                                }
                                unmasked = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            unmaskedKeys[k] = unmasked;
                            continue;
                        }
                        int key = sourceKeys[k];
                        int unmasked;
                        try {
                            Object[] args = {key};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4943,
                                        KeyEvent.getDeadChar(0, 0) + 13, -447711579, false, "u", new Class[]{int.class});
                            }
                            unmasked = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // This branch rethrows right away instead of using the shared handler.
                            // It still prefers the wrapped cause over the reflection wrapper.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        unmaskedKeys[k] = unmasked;
                        k++;
                    }
                    int token = $11 + 73;
                    $10 = token % 128;
                    int parity = token % 2;
                    sourceKeys = unmaskedKeys;
                }
                // Subkeys are a private copy, so the per-block calls below cannot change c$s11$0.
                System.arraycopy(sourceKeys, 0, subkeys, 0, keyCount);
                state.index = 0;
                // The outer loop has no increment of its own. It moves forward only through the
                // state passed to the call at the end of each block, and leaves once state.index
                // reaches encoded.length.
                blocks: while (true) {
                    if (state.index < encoded.length) {
                        // Each int is split into high and low 16-bit halves and joined back into
                        // 32-bit left and right words. An int of 0x00010002 gives the halves
                        // 0x0001 and 0x0002.
                        halves[0] = (char) (encoded[state.index] >> 16);
                        halves[1] = (char) encoded[state.index];
                        halves[2] = (char) (encoded[state.index + 1] >> 16);
                        halves[3] = (char) encoded[state.index + 1];
                        state.left = (halves[0] << 16) + halves[1];
                        state.right = (halves[2] << 16) + halves[3];
                        // The subkey table goes through this helper once before the rounds and
                        // again after them, so each block starts from the same table.
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(subkeys);
                        int round = 0;
                        while (round < 16) {
                            int token = $11 + 103;
                            $10 = token % 128;
                            int parity = token % 2;
                            // One round: XOR left with that round's subkey, mix it, then compute
                            // the new right word from the mixed value and the state. The old right
                            // becomes the new left.
                            state.left ^= subkeys[round];
                            int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(state.left);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                if (method == null) {
                                    char keyChar = (char) (View.MeasureSpec.getMode(0) + 28521);
                                    int keyBase = ExpandableListView.getPackedPositionGroup(0L) + 4943;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, keyBase,
                                            14 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            -1318457130, false, "x",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                // The reflective round function returns the next right word. An
                                // exception here ends all blocks and goes to the shared handler.
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = next;
                            round++;
                            int token2 = $11 + 99;
                            $10 = token2 % 128;
                            int parity2 = token2 % 2;
                        }
                        // This undoes the swap from the last round before the two output whitening
                        // subkeys are applied. Dropping it would swap the halves of every decoded
                        // block.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= subkeys[16];
                        state.left ^= subkeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // Unsigned shifts give the high halves, and the char casts keep 16 bits
                        // each.
                        halves[0] = (char) (state.left >>> 16);
                        halves[1] = (char) state.left;
                        halves[2] = (char) (state.right >>> 16);
                        halves[3] = (char) state.right;
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(subkeys);
                        // Block i writes chars 2i to 2i+3 of decoded. Since i steps over pairs,
                        // blocks never overlap.
                        decoded[state.index * 2] = halves[0];
                        decoded[state.index * 2 + 1] = halves[1];
                        decoded[state.index * 2 + 2] = halves[2];
                        decoded[state.index * 2 + 3] = halves[3];
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(2004805849);
                            if (method == null) {
                                char keyChar = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 58933);
                                float distance = PointF.length(0.0F, 0.0F);
                                int keyBase = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 3585;
                                int keyLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9;
                                byte zero = (byte) 0;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, keyBase, keyLength,
                                        1698114635, false, $$e(zero, (byte) (zero | 0xe), zero),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Only after this call succeeds does the next block run. A failure
                            // stops decoding, and nothing is written to result.
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    result[0] = new String(decoded, 0, length);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Decodes character pairs against the b$s47$0 grid, Playfair-style, then unmasks them.
    private static void b(int length, char[] encoded, byte offset, Object[] result) {
        try {
            int unused = 2 % 2;
            stop pair = new stop();
            // A null grid skips unmasking and is used as it stands.
            char[] grid = b$s47$0;
            Throwable error;
            decode: {
                if (grid != null) {
                    int token = $10 + 39;
                    $11 = token % 128;
                    int gridLength;
                    char[] unmaskedGrid;
                    if (token % 2 == 0) {
                        gridLength = grid.length;
                        unmaskedGrid = new char[gridLength];
                    } else {
                        gridLength = grid.length;
                        unmaskedGrid = new char[gridLength];
                    }
                    for (int k = 0; k < gridLength; k++) {
                        char masked = grid[k];
                        char unmasked;
                        try {
                            Object[] args = {(int) masked};
                            Object method = onItemLoaded.bitmapToByteArray(84408676);
                            if (method == null) {
                                char keyChar = (char) (64330 - Color.red(0));
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int keyBase = 3448 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int keyLength = 26 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                byte zero = (byte) 0;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, keyBase, keyLength,
                                        391003638, false, $$e(zero, (byte) (zero | 8), zero), new Class[]{int.class});
                            }
                            unmasked = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        unmaskedGrid[k] = unmasked;
                    }
                    grid = unmaskedGrid;
                }
                // The grid dimension is also stored masked and goes through the same unmasking
                // method as the grid entries. Every row and column index below wraps modulo this
                // value.
                char maskedSize = c$s48$0;
                char gridSize;
                try {
                    Object[] args = {(int) maskedSize};
                    Object method = onItemLoaded.bitmapToByteArray(84408676);
                    if (method == null) {
                        char keyChar = (char) (TextUtils.getOffsetBefore("", 0) + 64330);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int keyBase = 3448 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        int keyLength = Drawable.resolveOpacity(0, 0) + 26;
                        byte zero = (byte) 0;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, keyBase, keyLength,
                                391003638, false, $$e(zero, (byte) (zero | 8), zero), new Class[]{int.class});
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                // With an odd length, the last char has no partner. It only has offset subtracted
                // and is then left out of pair decoding, so length 5 pairs indexes 0 to 3.
                char[] decoded = new char[length];
                int pairedLength;
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (encoded[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    pair.index = 0;
                    while (pair.index < pairedLength) {
                        pair.first = encoded[pair.index];
                        pair.second = encoded[pair.index + 1];
                        // A pair of identical chars is not looked up in the grid. Both chars only
                        // have offset subtracted.
                        if (pair.first == pair.second) {
                            decoded[pair.index] = (char) (pair.first - offset);
                            decoded[pair.index + 1] = (char) (pair.second - offset);
                        } else {
                            int firstColumn;
                            try {
                                Object[] args = new Object[13];
                                args[12] = pair;
                                args[11] = (int) gridSize;
                                args[10] = pair;
                                args[9] = pair;
                                args[8] = (int) gridSize;
                                args[7] = pair;
                                args[6] = pair;
                                args[5] = (int) gridSize;
                                args[4] = pair;
                                args[3] = pair;
                                args[2] = (int) gridSize;
                                args[1] = pair;
                                args[0] = pair;
                                Object method = onItemLoaded.bitmapToByteArray(-695835334);
                                if (method == null) {
                                    char keyChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                    int keyBase = 2745 - Color.argb(0, 0, 0, 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int keyLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 67;
                                    byte zero = (byte) 0;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, keyBase,
                                            keyLength, -993025624, false, $$e(zero, (byte) (zero | 9), zero),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // This call returns the first char's column. It is compared with
                                // pair.secondColumn, which is assumed to be filled in through the
                                // pair object passed here. The row and column fields used in the
                                // branches below come from that same object.
                                firstColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            // Same column: the grid index of the first char comes from a second
                            // reflective call. The second char's index is built directly from its
                            // row and column.
                            if (firstColumn == pair.secondColumn) {
                                int token = $10 + 43;
                                $11 = token % 128;
                                int parity = token % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = pair;
                                    args[9] = (int) gridSize;
                                    args[8] = pair;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = pair;
                                    args[4] = pair;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = pair;
                                    args[0] = pair;
                                    Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (method == null) {
                                        char keyChar = (char) (android.os.Process.getGidForName("") + 1);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar,
                                                643 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 74, 1422785324, false,
                                                "r",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                int secondIndex = pair.secondRow * gridSize + pair.secondColumn;
                                decoded[pair.index] = grid[firstIndex];
                                decoded[pair.index + 1] = grid[secondIndex];
                            } else if (pair.firstRow == pair.secondRow) {
                                // Same row: step both columns back by one, wrapping around.
                                pair.firstColumn = (pair.firstColumn + gridSize - 1) % gridSize;
                                pair.secondColumn = (pair.secondColumn + gridSize - 1) % gridSize;
                                int firstIndex = pair.firstRow * gridSize + pair.firstColumn;
                                int secondIndex = pair.secondRow * gridSize + pair.secondColumn;
                                decoded[pair.index] = grid[firstIndex];
                                decoded[pair.index + 1] = grid[secondIndex];
                            } else {
                                // Rectangle: swap the columns of the two characters.
                                int firstIndex = pair.firstRow * gridSize + pair.secondColumn;
                                int secondIndex = pair.secondRow * gridSize + pair.firstColumn;
                                decoded[pair.index] = grid[firstIndex];
                                decoded[pair.index + 1] = grid[secondIndex];
                            }
                        }
                        pair.index += 2;
                    }
                }
                // The mask covers every position, including the odd tail char and the identical
                // pairs that skipped the grid.
                for (int k = 0; k < length; k++) {
                    int token = $11 + 81;
                    $10 = token % 128;
                    int parity = token % 2;
                    decoded[k] ^= 0x359a;
                }
                // A new string is built from the whole buffer. Unlike e, there is no truncation
                // here, because decoded already has the requested length.
                result[0] = new String(decoded);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sets up the masked tables read by b and e. It must run before either method; until then both
     * tables are null, and e reads keys.length on a null table.
     */
    static void JalteZoSDKSecureFileStorageHelper() {
        b$s47$0 = new char[]{'\u08b0', '\u08bf', '\u0b45', '\u08b1', '\u0b43', '\u0b47', '\u08ab', '\u08f7', '\u08b3',
                '\u08f2', '\u08b5', '\u0b4e', '\u08ba', '\u08bb', '\u08be', '\u08b8', '\u08bc', '\u08ac', '\u08b6',
                '\u0b4f', '\u0888', '\u08a6', '\u08aa', '\u08bd', '\u0881', '\u0b40', '\u0887', '\u08b9', '\u08af',
                '\u08ef', '\u08ea', '\u08a8', '\u08ae', '\u08a5', '\u0883', '\u08e5', '\u08f1', '\u0b44', '\u0b42',
                '\u08a4', '\u08b4', '\u0b46', '\u08f3', '\u08b2', '\u0b41', '\u08ad', '\u08ec', '\u08b7', '\u08a9'};
        c$s48$0 = '\u3d41';
        c$s11$0 = new int[]{1221730430, 1615105267, -1933088246, -1609590006, 1251968266, -1062429068, -2005571831,
                1771612518, 80644956, -12058973, 1233269938, -218298908, -899761482, -1859282872, 356085173, 1437317754,
                2020118803, 925355834};
    }
}

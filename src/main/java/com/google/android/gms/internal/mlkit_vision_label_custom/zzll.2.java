package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;

import support.onItemLoaded;
import support.setVolumeTo;
import support.stop;

public final class zzll {

    private static int[] c$s11$0;

    /** Masked key constants mixed into every character decoded by {@link #b}. */
    private static char c$s35$0;
    private static long d$s33$0;
    private static int e$s34$0;

    private static final byte[] $$c = {};

    /** Counters feeding the opaque predicates. */
    private static int $10;
    private static int $11;

    private static int JalteZoSDKSecureFileStorageHelper;

    /** Character grid used by {@link #e}. */
    private static char[] b$s47$0;

    /** Encoded grid width used by {@link #e}. */
    private static char c$s48$0;

    /**
     * Decodes {@code input} with a XOR stream cipher keyed by {@code keyTable} and {@code keyStream};
     * the helper methods are resolved reflectively. Writes the decoded string to {@code out[0]}.
     */
    private static void b(char[] keyTable, int offset, char[] keyStream, char[] input, char mask, Object[] out) {
        try {
            int opaque = 2 % 2;
            setVolumeTo state = new setVolumeTo();
            int length = keyStream.length;
            char[] keys = new char[length];
            int tableLength = keyTable.length;
            char[] table = new char[tableLength];
            System.arraycopy(keyStream, 0, keys, 0, length);
            System.arraycopy(keyTable, 0, table, 0, tableLength);
            keys[0] ^= mask;  // XOR-modify the first key with the mask
            table[2] += (char) offset;  // Offset-modify table[2]
            int inputLength = input.length;
            char[] decodedChars = new char[inputLength];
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
                    int mixed1 = keys[state.volumeEnd % 4] * 32718;
                    char tableChar1 = table[idx1];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar1;
                        args[1] = mixed1;
                        args[0] = state;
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
                    table[idx2] = swapped;
                    keys[idx2] = state.volumeChannel;
                    int position = state.volumeEnd;
                    char inputChar = input[state.volumeEnd];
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
                char[] decoded = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    // An odd trailing char is only shifted
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (input[pairLength] - shift);
                } else {
                    pairLength = length;
                }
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
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break l1;
                            }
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
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.position] = grid[firstIndex];
                                decoded[state.position + 1] = grid[secondIndex];
                            } else {
                                // Different rows: swap the columns
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.position] = grid[firstIndex];
                                decoded[state.position + 1] = grid[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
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
        d$s33$0 = -4016607169477613012L;
        e$s34$0 = 2131966776;
        c$s35$0 = '\u3b38';
        c$s11$0 = new int[]{};
    }
}

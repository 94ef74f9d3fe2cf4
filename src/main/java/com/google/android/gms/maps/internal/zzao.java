/*
 * Receives binder transactions: zza answers transaction code 1 by calling zzb and writing an empty
 * success reply, and declines every other code. The descriptor given to the superclass comes from
 * decodeStringFromChars, which works in three stages. First, a static character grid and a seed
 * are converted through a reflectively loaded method. Next, the input is decoded two characters at
 * a time using row and column positions in that grid. Last, an XOR pass runs over the result. The
 * stateA/stateB counters are shared across the stages and decide which branches some steps take.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoding.MethodRegistry;
import decoding.PairCipherState;

public abstract class zzao extends com.google.android.gms.internal.maps.zzb implements zzap {
    private static final int encodedLength = 140;
    private static final byte[] encodedBytes = {};
    private static int stateA = 0;
    private static int stateB = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Converted one character at a time into the lookup grid; the static array itself is not
     * modified, because the converted copy is held locally.
     */
    private static char[] decodeChars = {};
    /**
     * Converted by the same reflected method into gridSize, the row width used for every row-major
     * index into the grid.
     */
    private static char decodeSeed = 15683;

    public zzao() {
        super(decodeInterfaceName());
    }

    private static String decodeInterfaceName() {
        // count becomes the number of characters to decode, and key is the amount subtracted from
        // characters outside the grid lookups.
        int count = ImageFormat.getBitsPerPixel(0) + 58;
        float minVolume = AudioTrack.getMinVolume();
        byte key = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19);
        char[] input = {};
        Object[] result = new Object[1];
        decodeStringFromChars(count, key, input, result);
        return ((String) result[0]).intern();
    }

    @Override
    public final boolean zza(int code, Parcel in, Parcel out, int flags) {
        // The counter arithmetic only updates statics and has no effect on which codes are handled
        // or what is returned.
        int counter = counterA;
        counterB = (counter + 89) % 128;
        // Code 1 calls zzb and records an empty success reply before returning true to mark the
        // transaction as handled.
        if (code == 1) {
            zzb();
            out.writeNoException();
            return true;
        }
        // Any other code returns false without writing to out.
        counter += 79;
        counterB = counter % 128;
        return false;
    }

    // Decodes character pairs against a grid whose size and contents are resolved reflectively.
    private static void decodeStringFromChars(int length, byte key, char[] input, Object[] result) {
        try {
            PairCipherState state = new PairCipherState();
            // If the grid is null, conversion is skipped and grid stays null.
            char[] grid = decodeChars;
            if (grid != null) {
                stateA = (stateB + 35) % 128;
                int gridLength = grid.length;
                char[] converted = new char[gridLength];
                for (int j = 0; j < gridLength; j++) {
                    char encoded = grid[j];
                    char plain;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodRegistry.lookup(84408676);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = MethodRegistry.load(
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 64329),
                                    3447 - Color.blue(0), 26 - (KeyEvent.getMaxKeyCode() >> 16), 391003638, false,
                                    decodeName((byte) 0, (byte) 1, (byte) 0), new Class[]{int.class});
                        }
                        plain = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[j] = plain;
                }
                grid = converted;
            }
            char seed = decodeSeed;
            char gridSize;
            try {
                Object[] args = {(int) seed};
                // Uses the same registry id as the grid conversion, so once loaded, one method
                // serves both the grid characters and the seed.
                Object method = MethodRegistry.lookup(84408676);
                if (method == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = MethodRegistry.load(
                            (char) (64331 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3447,
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 26, 391003638, false,
                            decodeName((byte) 0, (byte) 1, (byte) 0), new Class[]{int.class});
                }
                gridSize = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // With an odd length, the last character is decoded alone by subtracting key and the
            // pair loop covers only the even prefix; for length 5, pairLength is 4 and scratch[4]
            // = input[4] - key.
            char[] scratch = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                scratch[pairLength] = (char) (input[pairLength] - key);
            } else {
                pairLength = length;
            }
            // Pairs are handled only when at least two characters remain in the even prefix.
            if (pairLength > 1) {
                state.position = 0;
                while (state.position < pairLength) {
                    // The parity of stateB + 11 chooses which source index supplies state.second;
                    // stateB changes inside the loop only in the lookupResult branch.
                    int counter = stateB + 11;
                    stateA = counter % 128;
                    if (counter % 2 != 0) {
                        state.first = input[state.position];
                        state.second = input[state.position % 1];
                    } else {
                        state.first = input[state.position];
                        state.second = input[state.position + 1];
                    }
                    // An identical pair skips all grid lookups, and each character is just shifted
                    // down by key.
                    if (state.first == state.second) {
                        scratch[state.position] = (char) (state.first - key);
                        scratch[state.position + 1] = (char) (state.second - key);
                    } else {
                        int lookupResult;
                        // state is passed in many argument slots. The row and column fields read
                        // below are not assigned anywhere else in this method before they are
                        // used.
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) gridSize;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) gridSize;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) gridSize;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) gridSize;
                            args[1] = state;
                            args[0] = state;
                            Object method = MethodRegistry.lookup(-695835334);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = MethodRegistry.load(
                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2745,
                                        android.os.Process.getGidForName("") + 68, -993025624, false,
                                        decodeName((byte) 0, (byte) 0, (byte) 0),
                                        new Class[]{Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class});
                            }
                            lookupResult = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Three cases follow. A match with secondColumn uses a reflected index for
                        // the first character. A shared row shifts columns. Otherwise the two
                        // columns are swapped.
                        if (lookupResult == state.secondColumn) {
                            stateB = (stateA + 59) % 128;
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) gridSize;
                                args[8] = state;
                                args[7] = (int) gridSize;
                                args[6] = (int) gridSize;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) gridSize;
                                args[2] = (int) gridSize;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodRegistry.lookup(1183072190);
                                if (method == null) {
                                    method = MethodRegistry.load((char) (android.os.Process.getGidForName("") + 1),
                                            690 - AndroidCharacter.getMirror('0'),
                                            TextUtils.lastIndexOf("", '0') + 75, 1422785324, false, "",
                                            new Class[]{Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class});
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The grid is indexed row-major: with gridSize 5, row 2 and column 3
                            // give index 13.
                            int secondIndex = state.secondRow * gridSize + state.secondColumn;
                            scratch[state.position] = grid[firstIndex];
                            scratch[state.position + 1] = grid[secondIndex];
                            stateA = (stateB + 19) % 128;
                        } else if (state.firstRow == state.secondRow) {
                            // Adding gridSize - 1 before the modulo moves each column one step
                            // left with wraparound, so column 0 in a 5-wide grid becomes 4 without
                            // going negative.
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                            int x = state.firstRow * gridSize + state.firstColumn;
                            int y = state.secondRow * gridSize + state.secondColumn;
                            scratch[state.position] = grid[x];
                            scratch[state.position + 1] = grid[y];
                        } else {
                            // Each character keeps its own row but takes the other character's
                            // column, the opposite corners of the rectangle the pair spans.
                            int x = state.firstRow * gridSize + state.secondColumn;
                            int y = state.secondRow * gridSize + state.firstColumn;
                            scratch[state.position] = grid[x];
                            scratch[state.position + 1] = grid[y];
                        }
                    }
                    // Advances past the pair just written; because pairLength is even, position
                    // lands exactly on pairLength when the loop ends.
                    state.position += 2;
                }
            }
            // stateA does not change inside the following loop, so the parity of stateA + 63 is
            // fixed for the whole pass. An even value XORs only every twelfth character with
            // 0x1d8b; an odd one XORs every character with 0x359a. If stateA is 18, the counter is
            // 81 and the odd case applies.
            stateA = (stateB + 17) % 128;
            int i = 0;
            while (i < length) {
                int counter = stateA + 63;
                stateB = counter % 128;
                if (counter % 2 == 0) {
                    scratch[i] ^= 0x1d8b;
                    i += 12;
                    continue;
                }
                scratch[i] ^= 0x359a;
                i++;
            }
            // The result has exactly length characters, including any trailing odd character.
            result[0] = new String(scratch);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static String decodeName(byte key, short index, byte length) {
        byte[] src = encodedBytes;
        // For (0, 1, 0), start is 3, destLength is 1 and value is 115. One byte is written and the
        // method returns; start is incremented before each read, so src is read from index 4
        // onward only when destLength exceeds 1.
        int start = 3 - key * 3;
        int destLength = length * 3 + 1;
        int value = 116 - index;
        byte[] dest = new byte[destLength];
        int k = 0;
        if (src == null) {
            value = -start + value;
        }
        while (true) {
            start++;
            int next = k + 1;
            dest[k] = (byte) value;
            if (next == destLength) {
                return new String(dest, 0);
            }
            byte b = src[start];
            k = next;
            value = -b + value;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked, erased cast lets checked throwables escape without being declared or
        // wrapped.
        throw (T) thrown;
    }
}

/*
 * Builds the abstract receiving side of a binder interface whose single operation takes a callback
 * object. The constructor hands the base class a descriptor string that decode produces at run
 * time. decode first maps a character table and a grid size through reflectively loaded methods,
 * then rebuilds the string two characters at a time from row and column positions in that table.
 * zza handles incoming transaction code 1 by turning the passed binder into a callback and calling
 * zzb, which subclasses supply.
 */
package com.google.android.gms.maps.internal;

import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

/**
 * Subclasses supply zzb from zzz, and zza routes incoming parcels to it, so the decoded descriptor
 * ties the transport to the right interface.
 */
public abstract class zzy extends com.google.android.gms.internal.maps.zzb implements zzz {

    private static final int BASE_OFFSET = 30;
    // Scrambling counters; their values only feed each other.
    private static int seedA = 0;
    private static int seedB = 1;
    private static int lastA = 0;
    private static int lastB = 1;
    /**
     * Character table that decode maps entry by entry before looking up pair positions in it.
     */
    private static char[] encodedChars;
    /**
     * Value mapped through the cached single-int method to obtain the grid width used for row and
     * column arithmetic.
     */
    private static char seedChar;
    /**
     * Byte stream read by buildString, which subtracts one entry per output byte after the first.
     */
    private static final byte[] encodedBytes;

    /**
     * The descriptor is computed before the superclass constructor runs, so decode must not depend
     * on instance state.
     */
    public zzy() {
        super(descriptor());
    }

static {
        encodedChars = new char[]{};
        seedChar = 15683;
        encodedBytes = new byte[]{};
    }

    // Decodes the binder interface descriptor.
    private static String descriptor() {
        int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 66;
        byte offset = (byte) (KeyEvent.getDeadChar(0, 0) + 106);
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(length, offset, encoded, result);
        // Interning lets equal descriptor strings share one instance with the platform's string
        // pool.
        return ((String) result[0]).intern();
    }

// Decodes input pairwise against the character table and stores the string in output[0].
private static void decode(int length, byte offset, char[] input, Object[] output) {
    try {
        int unused = 2 % 2;
        // Shared scratch holder for the current pair index and the two characters' rows and
        // columns, which the reflective helpers read and update in place.
        DecodeState state = new DecodeState();
        char[] table = encodedChars;
        Throwable error;
        // Any failure inside this block leaves it by break with the error recorded, so the code
        // after the block only runs on failure.
        decoding: {
            if (table != null) {
                int counter = seedA + 115;
                seedB = counter % 128;
                int parity = counter % 2;
                // The table is translated into a fresh array and the array swap below happens only
                // after the loop, so the static table itself is never overwritten.
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int index = 0;
                while (index < tableLength) {
                    int step = seedA + 79;
                    seedB = step % 128;
                    if (step % 2 == 0) {
                        char value = table[index];
                        char decodedValue;
                        try {
                            Object[] args = {(int) value};
                            // The resolved Method is fetched from the cache by numeric id and
                            // built with MethodCache.load only when the cache has none yet.
                            Object method = MethodCache.lookup(84408676);
                            if (method == null) {
                                char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 64330);
                                int start = (android.os.Process.myPid() >> 22) + 3447;
                                int count = 26 - View.resolveSizeAndState(0, 0, 0);
                                byte startByte = (byte) 0;
                                byte countByte = (byte) startByte;
                                method = MethodCache.load(key, start, count, 391003638,
                                        false, buildString(startByte, countByte, (byte) countByte), new Class[]{int.class});
                            }
                            decodedValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        decodedTable[index] = decodedValue;
                        index /= 0;
                        continue;
                    }
                    // Each table character is passed as an int, and the returned Character is
                    // stored at the same index.
                    char value = table[index];
                    char decodedValue;
                    try {
                        Object[] args = {(int) value};
                        Object method = MethodCache.lookup(84408676);
                        if (method == null) {
                            char key = (char) (View.resolveSizeAndState(0, 0, 0) + 64330);
                            int start = TextUtils.getTrimmedLength("") + 3447;
                            int count = 26 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            byte startByte = (byte) 0;
                            byte countByte = (byte) startByte;
                            method = MethodCache.load(key, start, count, 391003638, false,
                                    buildString(startByte, countByte, (byte) countByte), new Class[]{int.class});
                        }
                        decodedValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decoding;
                    }
                    decodedTable[index] = decodedValue;
                    index++;
                }
                // From here on, lookups by index read the translated table, not the static one.
                table = decodedTable;
            }
            char seed = seedChar;
            char gridSize;
            try {
                // The same cached single-int method that translated the table also yields the grid
                // width, so indices are computed as row times gridSize plus column.
                Object[] args = {(int) seed};
                Object method = MethodCache.lookup(84408676);
                if (method == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 64329);
                    int start = (android.os.Process.myTid() >> 22) + 3447;
                    int count = View.MeasureSpec.getMode(0) + 26;
                    byte startByte = (byte) 0;
                    byte countByte = (byte) startByte;
                    method = MethodCache.load(key, start, count, 391003638, false,
                            buildString(startByte, countByte, (byte) countByte), new Class[]{int.class});
                }
                gridSize = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                error = thrown;
                break decoding;
            }
            char[] result = new char[length];
            int pairLength;
            // An odd length leaves one trailing character outside the pair walk; for length 5,
            // pairLength is 4 and result[4] becomes input[4] minus offset.
            if (length % 2 != 0) {
                int counter = seedA + 55;
                seedB = counter % 128;
                int parity = counter % 2;
                pairLength = length - 1;
                result[pairLength] = (char) (input[pairLength] - offset);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                state.position = 0;
                while (state.position < pairLength) {
                    state.firstChar = input[state.position];
                    state.secondChar = input[state.position + 1];
                    // Two identical characters bypass the table and are just shifted back by
                    // offset.
                    if (state.firstChar == state.secondChar) {
                        int counter = seedA + 19;
                        seedB = counter % 128;
                        int parity = counter % 2;
                        result[state.position] = (char) (state.firstChar - offset);
                        result[state.position + 1] = (char) (state.secondChar - offset);
                    } else {
                        int resolvedColumn;
                        try {
                            // The helper takes the shared state several times interleaved with the
                            // grid width; its Integer result is compared with the second
                            // character's column below.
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
                            Object method = MethodCache.lookup(-695835334);
                            if (method == null) {
                                char key = (char) View.MeasureSpec.getMode(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int start = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 2746;
                                int count = ExpandableListView.getPackedPositionType(0L) + 67;
                                byte startByte = (byte) 0;
                                byte countByte = (byte) startByte;
                                method = MethodCache.load(key, start, count, -993025624,
                                        false, buildString(startByte, countByte, (byte) (countByte + 1)),
                                        new Class[]{Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class});
                            }
                            resolvedColumn = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        // A match with the second column selects the helper-computed first index,
                        // while the second index comes straight from the stored row and column.
                        if (resolvedColumn == state.secondColumn) {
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
                                Object method = MethodCache.lookup(1183072190);
                                if (method == null) {
                                    char key = (char) (MotionEvent.axisFromString("") + 1);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = MethodCache.load(key,
                                            643
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            74 - (ViewConfiguration.getFadingEdgeLength() >> 16), 1422785324, false,
                                            "",
                                            new Class[]{Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class});
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            // For example, row 2 and column 3 in a grid of width 5 give index 13.
                            int secondIndex = state.secondRow * gridSize + state.secondColumn;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Adding gridSize - 1 before the modulus moves each column one step
                            // left and wraps, so column 0 in a width 5 grid becomes column 4
                            // without going negative.
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                            int firstIndex = state.firstRow * gridSize + state.firstColumn;
                            int secondIndex = state.secondRow * gridSize + state.secondColumn;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        } else {
                            // Characters in different rows and columns swap columns while keeping
                            // their own rows, taking the opposite corners of their rectangle in
                            // the grid.
                            int firstIndex = state.firstRow * gridSize + state.secondColumn;
                            int secondIndex = state.secondRow * gridSize + state.firstColumn;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        }
                    }
                    state.position += 2;
                }
            }
            // The XOR pass runs over every position, including the trailing odd character and the
            // pairs copied with only the offset.
            for (int index = 0; index < length; index++) {
                int counter = seedB + 17;
                seedA = counter % 128;
                int parity = counter % 2;
                result[index] ^= 0x359a;
            }
            output[0] = new String(result);
            return;
        }
        // An invoked method's own exception reaches here wrapped, so its cause is thrown when
        // present, and the raw error is thrown otherwise.
        Throwable cause = error.getCause();
        if (cause != null) {
            throw cause;
        }
        throw error;
    } catch (Throwable thrown) {
        // Passing through rethrow lets checked throwables escape a method that declares none.
        throw rethrow(thrown);
    }
}

/**
 * Produces a string of 1 - 2 * count bytes: the first byte is base + 115 truncated to a byte, and
 * each later byte subtracts the next entry of encodedBytes from the previous one.
 */
private static String buildString(int start, short count, int base) {
    int doubledCount = count * 2;
    int index = 3 - start * 2;
    byte[] data = encodedBytes;
    int value = base + 115;
    // With count 0 the array holds one byte and last is 0, so the loop writes a single byte and
    // returns on its first pass.
    byte[] out = new byte[1 - doubledCount];
    int last = 0 - doubledCount;
    int position;
    if (data == null) {
        position = 0;
        value = index + -last;
    } else {
        position = 0;
    }
    while (true) {
        out[position] = (byte) value;
        index++;
        // Ending the loop on position == last, before the increment, makes the final byte the last
        // one written.
        if (position == last) {
            // The two-argument byte array constructor uses 0 as the high byte, so each byte
            // becomes one char with values up to 255.
            return new String(out, 0);
        }
        position++;
        value += -data[index];
    }
}

    /**
     * The unchecked cast to T is erased at run time, so the original throwable propagates
     * unchanged; the RuntimeException return type only lets callers write throw rethrow(...) to
     * satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Dispatch hook for incoming transactions; returning false tells the base class the code was
     * not handled here.
     */
    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        int unused = 2 % 2;
        if (code == 1) {
            int counter = lastB + 81;
            lastA = counter % 128;
            int parity = counter % 2;
            // The strong binder read from the parcel is converted into a callback proxy before the
            // rest of the parcel is consumed.
            com.google.android.gms.internal.maps.zzr callback = com.google.android.gms.internal.maps.zzq.zzb(data.readStrongBinder());
            com.google.android.gms.internal.maps.zzc.zzc(data);
            // The reply gets its no-exception marker only after zzb returns, so an exception
            // thrown by zzb skips writeNoException.
            zzb(callback);
            reply.writeNoException();
            int nextCounter = lastB + 119;
            lastA = nextCounter % 128;
            int nextParity = nextCounter % 2;
            return true;
        }
        // Every code other than 1 is left to the caller by returning false.
        return false;
    }
}

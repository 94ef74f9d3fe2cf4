/*
 * Implements a dash pattern item whose length is clamped to be non-negative before PatternItem
 * receives it. toString builds its prefix through InvokeDynamicSupport, which first decodes a
 * character table and a grid width using a reflectively invoked helper. It then decodes the input
 * pair by pair using each pair's row and column in that row-major grid, and finally XORs every
 * character. Each helper is fetched by id from MethodRegistry and, on a miss, resolved with a name
 * built by buildName. Failures are unwrapped and thrown through rethrow without being declared.
 */
package com.google.android.gms.maps.model;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import guard.MethodRegistry;
import guard.PairCursor;

public final class Dash extends PatternItem {
    /**
     * buildName would read this table only after its first byte, and every call here passes a
     * count of 0, so it is never indexed.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Both flow fields are updated throughout decoding, but only the parity in the final XOR loop
     * changes the decoded output.
     */
    private static int decodeFlowState;
    private static int decodeFlowSeed;
    private static int flowSeed;
    private static int flowState;
    /**
     * Each call decodes these entries into a new array, so the stored table itself is never
     * modified.
     */
    private static char[] alphabet;
    /**
     * Decoded through the same single-int helper as the table entries to give the grid width.
     */
    private static char gridSize;
    public final float length;

    static {
        // nameSeed - 5 produces the 0 passed to buildName, so each resolved name is one byte long.
        nameSeed = 5;
        decodeFlowState = 0;
        decodeFlowSeed = 1;
        flowSeed = 0;
        flowState = 1;
        alphabet = new char[]{};
        gridSize = '\u3d42';
    }

    @Override
    public String toString() {
        int parity = 2 % 2;
        int prefixLength = 13 - TextUtils.lastIndexOf("", '0', 0, 0);
        byte shift = (byte) (MotionEvent.axisFromString("") + 78);
        char[] encodedPrefix = {};
        Object[] prefixResult = new Object[1];
        // shift is subtracted from characters that bypass the grid, namely equal pairs and an
        // unpaired last character.
        InvokeDynamicSupport(prefixLength, shift, encodedPrefix, prefixResult);
        String prefix = ((String) prefixResult[0]).intern();
        // The result reads prefix, length, closing bracket.
        String text = new StringBuilder(prefix).append(length).append("]").toString();
        // flowSeed stays 0 in this class, so flow is always 119 and flowState becomes 119. Because
        // 119 is odd, the even-only branch never runs.
        int flow = flowSeed + 119;
        flowState = flow % 128;
        if (flow % 2 == 0) {
            int trap = 70 / 0;
        }
        return text;
    }

    public Dash(float length) {
        // Math.max turns any negative length into 0, and the same clamped value goes to both the
        // superclass and the field.
        super(0, Math.max(length, 0.0F));
        this.length = Math.max(length, 0.0F);
    }

    // Decodes an encoded string pair by pair against a square character table.
    private static void InvokeDynamicSupport(int length, byte shift, char[] encoded, Object[] result) {
        // Every throwable, including the unwrapped cause of a reflective failure, leaves through
        // rethrow.
        try {
            int parity = 2 % 2;
            PairCursor cursor = new PairCursor();
            char[] table = alphabet;
            Throwable error;
            failed: {
                // Each table entry is passed through the single-int helper, and the decoded copy
                // replaces table for the rest of the call.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int flow = decodeFlowSeed + 117;
                    decodeFlowState = flow % 128;
                    int flowParity = flow % 2;
                    for (int index = 0; index < tableLength; index++) {
                        int innerFlow = decodeFlowState + 31;
                        decodeFlowSeed = innerFlow % 128;
                        int innerParity = innerFlow % 2;
                        char entry = table[index];
                        char entryValue;
                        try {
                            Object[] args = {(int) entry};
                            // Looked up by id and resolved on a miss. The helper takes one int and
                            // returns a Character, and the grid width below uses the same helper.
                            Object method = MethodRegistry.lookup(84408676);
                            if (method == null) {
                                char resolveKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 64330);
                                int resolveOffset = View.combineMeasuredStates(0, 0) + 3447;
                                int resolveLength = TextUtils.lastIndexOf("", '0', 0) + 27;
                                byte zero = (byte) (nameSeed - 5);
                                byte zeroCopy = (byte) zero;
                                method = MethodRegistry.resolve(resolveKey, resolveOffset, resolveLength, 391003638, false,
                                        buildName(zero, zeroCopy, (byte) zeroCopy), new java.lang.Class[]{int.class});
                            }
                            entryValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break failed;
                        }
                        decodedTable[index] = entryValue;
                    }
                    table = decodedTable;
                }
                // The index arithmetic below treats table as a row-major grid with width columns,
                // computing position as row * width + column.
                char size = gridSize;
                char width;
                try {
                    Object[] args = {(int) size};
                    Object method = MethodRegistry.lookup(84408676);
                    if (method == null) {
                        char resolveKey = (char) (Color.alpha(0) + 64330);
                        int resolveOffset = View.resolveSize(0, 0) + 3447;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int resolveLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25;
                        byte zero = (byte) (nameSeed - 5);
                        byte zeroCopy = (byte) zero;
                        method = MethodRegistry.resolve(resolveKey, resolveOffset, resolveLength, 391003638, false,
                                buildName(zero, zeroCopy, (byte) zeroCopy), new java.lang.Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    error = failure;
                    break failed;
                }
                // An odd length leaves the last character without a partner, so it is decoded
                // alone by subtracting shift and the pair loop stops before it. For example,
                // length 7 gives a pairEnd of 6 and decodes index 6 alone.
                char[] decoded = new char[length];
                int pairEnd;
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    decoded[pairEnd] = (char) (encoded[pairEnd] - shift);
                } else {
                    pairEnd = length;
                }
                // A pairEnd of 0, from a length of 0 or 1, skips pair decoding entirely.
                if (pairEnd > 1) {
                    cursor.position = 0;
                    while (cursor.position < pairEnd) {
                        cursor.first = encoded[cursor.position];
                        cursor.second = encoded[cursor.position + 1];
                        // Equal characters bypass the grid, and each is decoded by subtracting
                        // shift.
                        if (cursor.first == cursor.second) {
                            decoded[cursor.position] = (char) (cursor.first - shift);
                            decoded[cursor.position + 1] = (char) (cursor.second - shift);
                        } else {
                            int columnCheck;
                            try {
                                // Cursor and width fill thirteen slots in an order that must match
                                // the parameter types passed to resolve. The int result is then
                                // compared with the cursor's second column.
                                Object[] args = new Object[13];
                                args[12] = cursor;
                                args[11] = (int) width;
                                args[10] = cursor;
                                args[9] = cursor;
                                args[8] = (int) width;
                                args[7] = cursor;
                                args[6] = cursor;
                                args[5] = (int) width;
                                args[4] = cursor;
                                args[3] = cursor;
                                args[2] = (int) width;
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = MethodRegistry.lookup(-695835334);
                                if (method == null) {
                                    float originDistance = PointF.length(0.0F, 0.0F);
                                    char resolveKey = (char) (originDistance > 0.0F ? 1 : originDistance == 0.0F ? 0 : -1);
                                    int resolveOffset = View.combineMeasuredStates(0, 0) + 2745;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int resolveLength = 68
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    byte zero = (byte) (nameSeed - 5);
                                    byte one = (byte) (zero + 1);
                                    method = MethodRegistry.resolve(resolveKey, resolveOffset, resolveLength, -993025624,
                                            false, buildName(zero, one, (byte) (one - 1)),
                                            new java.lang.Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                columnCheck = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break failed;
                            }
                            // The cursor's row and column fields are read from here on. The three
                            // branches handle a result equal to the second column, a pair sharing
                            // a row, and every other pair.
                            if (columnCheck == cursor.secondColumn) {
                                int flow = decodeFlowSeed + 85;
                                decodeFlowState = flow % 128;
                                int flowParity = flow % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = cursor;
                                    args[9] = (int) width;
                                    args[8] = cursor;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = cursor;
                                    args[4] = cursor;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    // The first index comes from a separate helper, while the
                                    // second is computed directly as row * width + column. With
                                    // width 5, row 2 and column 3, that gives 13.
                                    Object method = MethodRegistry.lookup(1183072190);
                                    if (method == null) {
                                        method = MethodRegistry.resolve((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                                >> 24), View.MeasureSpec.makeMeasureSpec(0, 0) + 642,
                                                TextUtils.indexOf("", '0') + 75, 1422785324, false, "",
                                                new java.lang.Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable failure) {
                                    error = failure;
                                    break failed;
                                }
                                int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                                decoded[cursor.position] = table[firstIndex];
                                decoded[cursor.position + 1] = table[secondIndex];
                            } else if (cursor.firstRow == cursor.secondRow) {
                                // Adding width - 1 before taking the remainder moves each column
                                // one step left with wraparound while keeping the value
                                // non-negative. With width 5, column 0 becomes 4 and column 3
                                // becomes 2.
                                cursor.firstColumn = (cursor.firstColumn + width - 1) % width;
                                cursor.secondColumn = (cursor.secondColumn + width - 1) % width;
                                int firstIndex = cursor.firstRow * width + cursor.firstColumn;
                                int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                                decoded[cursor.position] = table[firstIndex];
                                decoded[cursor.position + 1] = table[secondIndex];
                            } else {
                                // Each character keeps its own row but takes the other's column,
                                // which gives the opposite corners of the rectangle the pair
                                // spans.
                                int firstIndex = cursor.firstRow * width + cursor.secondColumn;
                                int secondIndex = cursor.secondRow * width + cursor.firstColumn;
                                decoded[cursor.position] = table[firstIndex];
                                decoded[cursor.position + 1] = table[secondIndex];
                            }
                        }
                        // Pairs advance by two, and because pairEnd is always even the loop ends
                        // exactly on it.
                        cursor.position += 2;
                    }
                }
                // Every decoded character is XORed once more. An even flow applies 0x359a and
                // steps by one, while an odd flow applies 0x1112 and jumps 65 positions, so the
                // flow parity at each step decides which characters receive which mask.
                int index = 0;
                while (index < length) {
                    int flow = decodeFlowSeed + 87;
                    decodeFlowState = flow % 128;
                    if (flow % 2 != 0) {
                        decoded[index] ^= 0x1112;
                        index += 65;
                        continue;
                    }
                    decoded[index] ^= 0x359a;
                    index++;
                }
                // The whole decoded array becomes the string, so the result has exactly the
                // requested length.
                String text = new String(decoded);
                int endFlow = decodeFlowState + 15;
                decodeFlowSeed = endFlow % 128;
                int endParity = endFlow % 2;
                result[0] = text;
                return;
            }
            // Reached only through break failed. A wrapper's cause is thrown in its place when
            // present, and the failure itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Starts from valueSeed + 115 and subtracts one table entry for each extra byte. Every call
     * here passes a count of 0, producing one byte: 115 when valueSeed is 0, or 116 for the pair
     * helper, which passes 1.
     */
    private static String buildName(short indexSeed, int valueSeed, int count) {
        int last = count * 2;
        int index = 3 - indexSeed * 3;
        int value = valueSeed + 115;
        byte[] source = nameBytes;
        byte[] out = new byte[last + 1];
        int position;
        if (source == null) {
            position = 0;
            value = index + -last;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            index++;
            if (position == last) {
                // Each byte becomes the low half of a char whose high half is 0.
                return new String(out, 0);
            }
            position++;
            value += -source[index];
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is thrown as itself. Callers write throw
        // rethrow(...) only to satisfy the compiler.
        throw (T) thrown;
    }
}

/*
 * Resolves an IBinder into a zzr in the same way zzn does for zzo. A null binder gives null, a
 * local zzr is returned directly, and anything else is wrapped in a zzp. The descriptor comes from
 * a, which runs in three steps. First it maps each entry of the static character table, and a seed
 * character, through a method from MethodCache; the mapped seed becomes a grid width. Next it
 * decodes the input two characters at a time, using their row and column positions in the table
 * laid out with that width. Last it XORs every character with a fixed mask. $$c builds the name
 * strings handed to MethodCache.load from the byte table $$a.
 */
package com.google.android.gms.internal.maps;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.MethodCache;
import decoder.PairState;

public abstract class zzq extends zzb implements zzr {
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int deleteImagesFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static char[] b$s47$0;
    private static char c$s48$0;

    static {
        $$b = 172;
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        b$s47$0 = new char[]{};
        c$s48$0 = '\u3d43';
    }

    /**
     * Steps the static counters first, then returns null for a null binder before anything is
     * decoded.
     */
    public static zzr zzb(IBinder binder) {
        int i = 2 % 2;
        int next = deleteImagesFromInternalStoragedefault + 119;
        int counter = next % 128;
        bitmapToByteArray = counter;
        int parity = next % 2;
        if (binder == null) {
            counter += 93;
            deleteImagesFromInternalStoragedefault = counter % 128;
            int nextParity = counter % 2;
            return null;
        }
        // count becomes the output length of a. It is 65 minus the touch slop shifted right 8
        // bits. offset is subtracted from characters that a decodes directly.
        int count = 65 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        byte offset = (byte) (2 - TextUtils.indexOf("", "", 0));
        char[] encoded = {};
        Object[] out = new Object[1];
        a(count, offset, encoded, out);
        IInterface localInterface = binder.queryLocalInterface(((String) out[0]).intern());
        // Binders whose local interface is not a zzr get a new zzp proxy; the else path returns
        // the local object cast to zzr.
        if (!(localInterface instanceof zzr)) {
            zzp proxy = new zzp(binder);
            int step = deleteImagesFromInternalStoragedefault + 67;
            bitmapToByteArray = step % 128;
            int stepParity = step % 2;
            return proxy;
        }
        int step = bitmapToByteArray + 121;
        deleteImagesFromInternalStoragedefault = step % 128;
        int stepParity = step % 2;
        return (zzr) localInterface;
    }

    // Decodes count characters pairwise through the character table and stores the result in out[0].
    private static void a(int count, byte offset, char[] encoded, Object[] out) {
        try {
            int i = 2 % 2;
            // PairState carries the pair index, the two characters and their rows and columns. The
            // rows and columns are read only after the method keyed -695835334 has been called
            // with the pair.
            PairState pair = new PairState();
            char[] table = b$s47$0;
            Throwable failure;
            attempt: {
                // If the table is null, mapping is skipped. Otherwise each entry goes through the
                // method keyed 84408676, and the mapped copy replaces the local table variable,
                // leaving b$s47$0 itself untouched.
                if (table != null) {
                    int length = table.length;
                    char[] mappedTable = new char[length];
                    int position = 0;
                    while (position < length) {
                        char entry = table[position];
                        char mapped;
                        try {
                            Object[] args = {(int) entry};
                            Object method = MethodCache.find(84408676);
                            if (method == null) {
                                char keyChar = (char) (TextUtils.indexOf("", "", 0) + 64330);
                                int start = (ViewConfiguration.getPressedStateDuration() >> 16) + 3447;
                                int size = 25 - TextUtils.lastIndexOf("", '0');
                                byte shift = (byte) 0;
                                byte span = (byte) shift;
                                method = MethodCache.load(keyChar, start, size, 391003638, false,
                                        $$c(shift, span, (byte) (span - 1)), new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break attempt;
                        }
                        mappedTable[position] = mapped;
                        position++;
                        int next = $10 + 113;
                        $11 = next % 128;
                        int parity = next % 2;
                    }
                    table = mappedTable;
                }
                // The seed character goes through the same mapping method. The result is the grid
                // width used in every row and column to index conversion below.
                char seedChar = c$s48$0;
                char width;
                try {
                    Object[] args = {(int) seedChar};
                    Object method = MethodCache.find(84408676);
                    if (method == null) {
                        char keyChar = (char) (64330 - Color.blue(0));
                        int start = (byte) KeyEvent.getModifierMetaStateMask() + 3448;
                        int size = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26;
                        byte shift = (byte) 0;
                        byte span = (byte) shift;
                        method = MethodCache.load(keyChar, start, size, 391003638, false,
                                $$c(shift, span, (byte) (span - 1)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break attempt;
                }
                char[] decoded = new char[count];
                int pairLimit;
                // With an odd count, the last character has no partner. It is decoded alone by
                // subtracting offset, and the pair loop stops before it. For example, count 5
                // gives pairLimit 4, with pairs at 0–1 and 2–3 and index 4 handled here.
                if (count % 2 != 0) {
                    pairLimit = count - 1;
                    decoded[pairLimit] = (char) (encoded[pairLimit] - offset);
                } else {
                    pairLimit = count;
                }
                // Counts of 0 or 1 leave pairLimit at 0, so no pair is processed.
                if (pairLimit > 1) {
                    pair.index = 0;
                    while (pair.index < pairLimit) {
                        pair.first = encoded[pair.index];
                        pair.second = encoded[pair.index + 1];
                        // A pair of equal characters is not looked up in the table; each just has
                        // offset subtracted.
                        if (pair.first == pair.second) {
                            decoded[pair.index] = (char) (pair.first - offset);
                            decoded[pair.index + 1] = (char) (pair.second - offset);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = pair;
                                args[11] = (int) width;
                                args[10] = pair;
                                args[9] = pair;
                                args[8] = (int) width;
                                args[7] = pair;
                                args[6] = pair;
                                args[5] = (int) width;
                                args[4] = pair;
                                args[3] = pair;
                                args[2] = (int) width;
                                args[1] = pair;
                                args[0] = pair;
                                // This call gets the pair and the width, and returns a column that
                                // is compared with pair.secondColumn to pick one of three cases.
                                Object method = MethodCache.find(-695835334);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    char keyChar = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    int start = TextUtils.indexOf("", '0') + 2746;
                                    int size = 67 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    byte shift = (byte) 1;
                                    byte span = (byte) (shift - 1);
                                    method = MethodCache.load(keyChar, start, size, -993025624,
                                            false, $$c(shift, span, (byte) (span - 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break attempt;
                            }
                            // When the columns match, a second call gives the table index for the
                            // first character. The second character's index is secondRow * width +
                            // secondColumn; for example, width 5, row 2, column 3 gives 13.
                            if (column == pair.secondColumn) {
                                int sourceIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = pair;
                                    args[9] = (int) width;
                                    args[8] = pair;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = pair;
                                    args[4] = pair;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = pair;
                                    args[0] = pair;
                                    Object method = MethodCache.find(1183072190);
                                    if (method == null) {
                                        method = MethodCache.load((char) (-1
                                                - MotionEvent.axisFromString("")),
                                                TextUtils.indexOf("", '0', 0, 0) + 643,
                                                Drawable.resolveOpacity(0, 0) + 74, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    sourceIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break attempt;
                                }
                                int secondPos = pair.secondRow * width + pair.secondColumn;
                                decoded[pair.index] = table[sourceIndex];
                                decoded[pair.index + 1] = table[secondPos];
                                int next = $11 + 119;
                                $10 = next % 128;
                                int parity = next % 2;
                            } else if (pair.firstRow == pair.secondRow) {
                                int next = $10 + 125;
                                $11 = next % 128;
                                int parity = next % 2;
                                pair.firstColumn = (pair.firstColumn + width - 1) % width;
                                pair.secondColumn = (pair.secondColumn + width - 1) % width;
                                int firstPos = pair.firstRow * width + pair.firstColumn;
                                int secondPos = pair.secondRow * width + pair.secondColumn;
                                decoded[pair.index] = table[firstPos];
                                decoded[pair.index + 1] = table[secondPos];
                            } else {
                                int firstPos = pair.firstRow * width + pair.secondColumn;
                                int secondPos = pair.secondRow * width + pair.firstColumn;
                                decoded[pair.index] = table[firstPos];
                                decoded[pair.index + 1] = table[secondPos];
                            }
                        }
                        // Moves to the next pair; pair.index stays even, so index + 1 stays below
                        // pairLimit.
                        pair.index += 2;
                        int next = $11 + 15;
                        $10 = next % 128;
                        if (next % 2 != 0) {
                            int quotient = 4 / 3;
                        }
                    }
                }
                // The mask applies to every position, including a trailing odd character and equal
                // pairs, after the table step.
                for (int j = 0; j < count; j++) {
                    decoded[j] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            // All failures from the mapping and pair calls come here. The reflection cause is
            // unwrapped when one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Builds a string from the byte table, starting at the given value and offset.
    private static String $$c(int value, short span, int position) {
        // The start value is value + 115, and the cursor begins at position + 4. The output length
        // is 1 - span * 4, so span 0 gives one byte and span -1 gives five.
        int current = value + 115;
        int cursor = position + 4;
        byte[] table = $$a;
        int size = 1 - span * 4;
        byte[] bytes = new byte[size];
        int index;
        // With a null table, the first byte is size minus cursor instead of value + 115.
        if (table == null) {
            current = size + -cursor;
            index = 0;
        } else {
            index = 0;
        }
        // Each step writes the running value, advances the cursor, then subtracts the table byte
        // there. So byte k is the start value minus the k table bytes after the starting cursor.
        while (true) {
            bytes[index] = (byte) current;
            index++;
            cursor++;
            if (index == size) {
                // The String(byte[], int) constructor sets each char's high byte to 0, so each
                // byte becomes exactly one char.
                return new String(bytes, 0);
            }
            current += -table[cursor];
        }
    }

    /**
     * Abstract and protected, so only subclasses can create an instance; null goes to the zzb
     * constructor.
     */
    protected zzq() {
        super(null);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast throws the original throwable as is, while the return type lets callers
        // use throw.
        throw (T) thrown;
    }
}

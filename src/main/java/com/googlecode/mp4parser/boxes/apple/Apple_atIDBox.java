/*
 * Supplies an Apple integer box whose type string is built when the box is constructed. The
 * constructor calls decodeType, which passes an encoded byte array and an offset to decode. decode
 * first maps charTable through a helper resolved by reflection and gets a key from intKey through
 * a second helper. It then builds one output char per input element and calls a third helper with
 * a shared cursor after each char. The static counters cycleA and cycleB persist across calls and
 * pick the indexing formula, and the two flags pick which input array is read; helper failures are
 * unwrapped to their cause and thrown unchecked.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import runtime.onItemLoaded;

/**
 * Every instance gets the same interned type string, because decodeType runs inside the super call
 * on each construction and interning returns one canonical String for equal contents.
 */
public class Apple_atIDBox extends AppleVariableSignedIntegerBox {
    private static final byte[] byteTable = {};
    /**
     * Read only as shiftBase - 2, which is 0 with the value set below, so each decodeName call
     * from decode receives a seed of 0.
     */
    private static final int shiftBase;
    /**
     * Each update applies % 128, so for non-negative values both counters stay in 0..127; in the
     * byte branch the parity of cycleA + 121 chooses the indexing formula.
     */
    private static int cycleA;
    private static int cycleB;
    private static char[] charTable;
    /**
     * decode never uses this value directly: it passes it to a helper and uses the returned int as
     * the key applied to each looked-up table entry.
     */
    private static int intKey;
    /**
     * decode checks the flags in order: while byteBranchEnabled is true, only the bytes argument
     * is read, so decodeType can pass null for chars and ints.
     */
    private static boolean charBranchEnabled;
    private static boolean byteBranchEnabled;

    static {
        shiftBase = 2;
        cycleA = 0;
        cycleB = 1;
        charTable = new char[]{};
        intKey = 536432107;
        charBranchEnabled = true;
        byteBranchEnabled = true;
    }

    public Apple_atIDBox() {
        // decodeType has to be static because it runs before the superclass constructor, when no
        // instance state exists yet.
        super(decodeType());
    }

    // Decodes the box type handed to the superclass.
    private static String decodeType() {
        byte[] encoded = {};
        // For any tap timeout below 65536 milliseconds the shift yields 0, so offset is 127.
        int offset = 127 - (ViewConfiguration.getTapTimeout() >> 16);
        // decode is void and returns its string through slot 0 of this one-element array.
        Object[] result = new Object[1];
        decode(null, encoded, null, offset, result);
        // Every normal return in decode sets out[0] first, and every failure path throws, so the
        // cast never runs on an unset slot.
        return ((String) result[0]).intern();
    }

    // Decodes one of the encoded arrays into out[0], resolving helper methods reflectively.
    private static void decode(char[] chars, byte[] bytes, int[] ints, int offset, Object[] out) {
        try {
            int unusedMod = 2 % 2;
            // The byte and char loops never advance cursor.index themselves; they end only when
            // the helper invoked after each char moves the index to cursor.length or beyond.
            MediaControllerCompat cursor = new MediaControllerCompat();
            char[] table = charTable;
            Throwable failure;
            // A helper failure breaks out of this block with failure set, and the code after the
            // block unwraps and throws it; successful paths return from inside the block.
            decoding: {
                // Each entry of charTable is replaced in a new array by the char a helper returns
                // for it; table then points at that copy, and the static charTable itself is not
                // modified.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int counter = cycleA + 81;
                    cycleB = counter % 128;
                    if (counter % 2 == 0) {
                        int unusedEven = 4 % 2;
                    }
                    int index = 0;
                    while (index < tableLength) {
                        char original = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) original};
                            // A non-null lookup result is used as it is; otherwise a Method is
                            // resolved from the computed arguments and a name from decodeName,
                            // then invoked statically with the char widened to int.
                            Object method = onItemLoaded.bitmapToByteArray(357796806);
                            if (method == null) {
                                char lookupChar = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                int lookupStart = KeyEvent.keyCodeFromString("") + 2745;
                                int lookupLength = TextUtils.indexOf("", '0', 0) + 68;
                                byte nameSeed = (byte) (shiftBase - 2);
                                byte nameCount = (byte) nameSeed;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                        lookupLength, 119164756, false,
                                        decodeName(nameSeed, nameCount, (byte) (nameCount + 1)), new Class[]{int.class});
                            }
                            // The boxed Character is unboxed, so a null result throws inside the
                            // try and is handled like any other helper failure.
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decoding;
                        }
                        mapped[index] = mappedChar;
                        index++;
                        int nextCounter = cycleB + 113;
                        cycleA = nextCounter % 128;
                        int unusedParity = nextCounter % 2;
                    }
                    table = mapped;
                }
                int keySource = intKey;
                int key;
                try {
                    Object[] args = {keySource};
                    Object method = onItemLoaded.bitmapToByteArray(2128709367);
                    // The fallback resolution here uses an empty name rather than one built by
                    // decodeName.
                    key = (Integer) ((Method) (method == null
                            ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) ExpandableListView.getPackedPositionType(0L),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1187,
                            15 - TextUtils.getOffsetAfter("", 0), 1822966373, false, "", new Class[]{int.class}) : method))
                            .invoke(null, args);
                } catch (Throwable caught) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is thrown when present so that the helper's own exception
                    // surfaces.
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                if (byteBranchEnabled) {
                    // The output has exactly one char per input byte.
                    cursor.length = bytes.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // For example, with cycleA at 0 the counter is 121, which is odd, so the
                        // else formula runs and cycleB becomes 121.
                        int counter = cycleA + 121;
                        cycleB = counter % 128;
                        if (counter % 2 == 0) {
                            result[cursor.index] = (char) (table[bytes[cursor.length + cursor.index] >>> offset] / key);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = onItemLoaded.bitmapToByteArray(1242745222);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    char lookupChar = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int lookupStart = 1491
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    int lookupLength = ImageFormat.getBitsPerPixel(0) + 43;
                                    byte nameSeed = (byte) (shiftBase - 2);
                                    byte nameCount = (byte) nameSeed;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                            lookupLength, 1482362132, false, decodeName(nameSeed, nameCount, (byte) nameCount),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decoding;
                            }
                        } else {
                            // Reads input from the end, so for length 3 and index 0 it uses
                            // bytes[2]; offset is added to the signed byte before it indexes
                            // table, and key is subtracted from the entry.
                            result[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - key);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = onItemLoaded.bitmapToByteArray(1242745222);
                                if (method == null) {
                                    char lookupChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    int lookupStart = View.MeasureSpec.getSize(0) + 1490;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int lookupLength = 43 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                    byte nameSeed = (byte) (shiftBase - 2);
                                    byte nameCount = (byte) nameSeed;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                            lookupLength, 1482362132, false, decodeName(nameSeed, nameCount, (byte) nameCount),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decoding;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Reached only when byteBranchEnabled is false; reads chars in reverse and
                // subtracts offset before indexing table.
                if (charBranchEnabled) {
                    cursor.length = chars.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - key);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                char lookupChar = (char) ExpandableListView.getPackedPositionType(0L);
                                int lookupStart = 1490 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int lookupLength = 42 - KeyEvent.getDeadChar(0, 0);
                                byte nameSeed = (byte) (shiftBase - 2);
                                byte nameCount = (byte) nameSeed;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                        lookupLength, 1482362132, false,
                                        decodeName(nameSeed, nameCount, (byte) nameCount), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decoding;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Used when both flags are false: reads ints in reverse and, unlike the other
                // branches, advances the index locally without a helper call.
                int position = 0;
                cursor.length = ints.length;
                char[] result = new char[cursor.length];
                while (true) {
                    cursor.index = position;
                    if (cursor.index >= cursor.length) {
                        break;
                    }
                    int counter = cycleA + 27;
                    cycleB = counter % 128;
                    int unusedParity = counter % 2;
                    result[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - offset] - key);
                    position = cursor.index + 1;
                }
                out[0] = new String(result);
                return;
            }
            // Reached only through a break out of the decoding block.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave decode even though decode declares none.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the byte table.
    private static String decodeName(int first, short second, short third) {
        // The three arguments set the starting delta index, the output length and the first byte;
        // with first and second both 0, count is 1, so one byte is written and the method returns
        // before reading deltas.
        int position = 4 - first * 2;
        int count = 1 - second * 4;
        byte[] deltas = byteTable;
        int value = third * 2 + 103;
        byte[] result = new byte[count];
        int written;
        if (deltas == null) {
            value = position++ + value;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            if (next == count) {
                // The hibyte constructor sets each char's high byte to 0 and masks each byte to
                // 0..255.
                return new String(result, 0);
            }
            byte delta = deltas[position];
            position++;
            value += delta;
            written = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

/*
 * An unchecked exception whose message is built by the static decoder `a` rather than taken from
 * the constructor argument. The constructor calls decodeMessage, which hands `a` a byte index
 * array, an offset and a one-slot Object array for the result. `a` first rewrites each char of the
 * static table d$s52$0 through a method fetched by reflection from onItemLoaded. It then gets a
 * shift value from a second reflected method, and fills the output by reading table chars at
 * reversed positions of the index array and subtracting that shift. The static flags a$s56$0 and
 * b$s55$0 choose which of three index arrays is read, and the counters $10 and $11 are rewritten
 * modulo 128 along the way.
 */
package com.google.android.gms.common.data;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import internal.onItemLoaded;

public final class zad extends RuntimeException {
    /**
     * Byte table read by $$c: each entry after the first is added to the running byte value.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Counters that `a` rewrites as (other counter + constant) % 128; their parity is computed but
     * does not change the decoded text.
     */
    private static int $10;
    private static int $11;
    /**
     * Char table that `a` indexes; each char is passed through a reflected int-to-char method into
     * a local copy, so the static array itself is left unchanged.
     */
    private static char[] d$s52$0;
    private static int e$s53$0;
    private static boolean b$s55$0;
    private static boolean a$s56$0;

    static {
        $$b = 143;
        $10 = 0;
        $11 = 1;
        d$s52$0 = new char[]{};
        // Seed passed to a reflected int-to-int method; the returned value is subtracted from
        // every output char.
        e$s53$0 = 536431742;
        // Together with a$s56$0 this picks the branch in `a`: a$s56$0 is tested first, and both
        // are assigned only in this initializer.
        b$s55$0 = true;
        a$s56$0 = true;
    }

    public zad(String message) {
        // decodeMessage is static, so it can run inside the super call before the instance exists.
        super(decodeMessage());
    }

    // The given message is ignored; the exception carries a decoded text instead.
    private static String decodeMessage() {
        byte[] decoded = {};
        // With size 0 and measure spec 0 (UNSPECIFIED), getDefaultSize returns the size, so the
        // offset is 127.
        int offset = 127 - View.getDefaultSize(0, 0);
        Object[] objectResult = new Object[1];
        // Null is passed for the char and int index arrays, so only the byte-array branch in `a`
        // can read input without a NullPointerException.
        a(null, decoded, null, offset, objectResult);
        return ((String) objectResult[0]).intern();
    }

    // Decodes an obfuscated string into outputHolder[0], using the key table and a reflected shift.
    private static void a(char[] keySource, byte[] primaryKey, int[] secondaryKey, int arrayOffset, Object[] outputHolder) {
        try {
            int remainder = 2 % 2;
            // holder.mode carries the output length and holder.level the current position, shared
            // with the reflected step method.
            MediaControllerCompat holder = new MediaControllerCompat();
            char[] localKey = d$s52$0;
            Throwable failure;
            decode: {
                if (localKey != null) {
                    int keyLength = localKey.length;
                    char[] newKey = new char[keyLength];
                    for (int index = 0; index < keyLength; index++) {
                        char keyChar = localKey[index];
                        char charValue;
                        try {
                            Object[] args = {(int) keyChar};
                            // bitmapToByteArray is looked up by id first; a null result makes the
                            // code resolve the method through
                            // deleteImagesFromInternalStoragedefault with the computed arguments.
                            Object method = onItemLoaded.bitmapToByteArray(357796806);
                            if (method == null) {
                                char lookupChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                int lookupIndex = TextUtils.indexOf("", "", 0, 0) + 2745;
                                int lookupSize = -16777149 - Color.rgb(0, 0, 0);
                                byte minusOne = (byte) -1;
                                byte zero = (byte) (minusOne + 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupIndex, lookupSize, 119164756, false,
                                        $$c(minusOne, zero, (byte) (zero + 1)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Leaving the labeled block sends the error to the unwrapping step
                            // after it instead of continuing with a partial key.
                            failure = thrown;
                            break decode;
                        }
                        newKey[index] = charValue;
                    }
                    localKey = newKey;
                }
                int stringHashing = e$s53$0;
                int hashDecodeValue;
                try {
                    Object[] args = {stringHashing};
                    Object method = onItemLoaded.bitmapToByteArray(2128709367);
                    hashDecodeValue = (Integer) ((Method) (method == null
                            ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) (ViewConfiguration.getDoubleTapTimeout()
                            >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 1187,
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15, 1822966373, false, "",
                            new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable thrown) {
                    // Reflective invoke wraps errors from the target, so the underlying cause is
                    // rethrown when there is one.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                if (a$s56$0) {
                    int counter = $11 + 43;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    holder.mode = primaryKey.length;
                    char[] newKey = new char[holder.mode];
                    holder.level = 0;
                    // This loop never increments holder.level itself; it depends on the reflected
                    // call that receives holder to move it forward, or the loop would not end.
                    while (holder.level < holder.mode) {
                        // Output is built back to front. Example: mode 3, level 0 reads
                        // primaryKey[2]; if that is 5 and arrayOffset is 127, table index 132 is
                        // read; a char of 200 with shift 3 gives 197.
                        newKey[holder.level] = (char) (localKey[primaryKey[holder.mode - 1 - holder.level] + arrayOffset] - hashDecodeValue);
                        try {
                            Object[] args = {holder, holder};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                char lookupChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                int lookupIndex = 1490 - KeyEvent.getDeadChar(0, 0);
                                int lookupSize = 41 - MotionEvent.axisFromString("");
                                byte minusOne = (byte) -1;
                                byte zero = (byte) (minusOne + 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupIndex, lookupSize, 1482362132, false,
                                        $$c(minusOne, zero, (byte) zero), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    outputHolder[0] = new String(newKey);
                    return;
                }
                // Fallback branch: it indexes with keySource and subtracts arrayOffset instead of
                // adding it.
                if (b$s55$0) {
                    int counter = $10 + 49;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    holder.mode = keySource.length;
                    char[] newKey = new char[holder.mode];
                    holder.level = 0;
                    int nextCounter = $10 + 5;
                    $11 = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    while (holder.level < holder.mode) {
                        newKey[holder.level] = (char) (localKey[keySource[holder.mode - 1 - holder.level] - arrayOffset] - hashDecodeValue);
                        try {
                            Object[] args = {holder, holder};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                char lookupChar = (char) Color.blue(0);
                                float length = PointF.length(0.0F, 0.0F);
                                int lookupIndex = 1490 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                int lookupSize = TextUtils.getOffsetAfter("", 0) + 42;
                                byte minusOne = (byte) -1;
                                byte zero = (byte) (minusOne + 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupIndex, lookupSize, 1482362132, false,
                                        $$c(minusOne, zero, (byte) zero), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    outputHolder[0] = new String(newKey);
                    return;
                }
                // Last branch: it uses secondaryKey and, unlike the other two, advances the index
                // itself through nextIndex.
                int nextIndex = 0;
                holder.mode = secondaryKey.length;
                char[] newKey = new char[holder.mode];
                while (true) {
                    holder.level = nextIndex;
                    if (holder.level >= holder.mode) {
                        break;
                    }
                    int counter = $11 + 37;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    newKey[holder.level] = (char) (localKey[secondaryKey[holder.mode - 1 - holder.level] - arrayOffset] - hashDecodeValue);
                    nextIndex = holder.level + 1;
                }
                String result = new String(newKey);
                int counter = $10 + 47;
                $11 = counter % 128;
                int parity = counter % 2;
                outputHolder[0] = result;
                return;
            }
            // Reached only by the breaks above; rethrows the wrapped cause if present, otherwise
            // the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable escape unchanged without being declared.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds a byte string of 1 - 2*lenShift bytes that starts at keyAdd*2 + 103. Example: the
     * call with (-1, 0, 1) gives value 105, array length 1 and last 0, so it returns after one
     * byte.
     */
    private static String $$c(short shortShift, int lenShift, byte keyAdd) {
        int value = keyAdd * 2 + 103;
        byte[] table = $$a;
        int index = shortShift + 4;
        int doubled = lenShift * 2;
        byte[] array = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        // $$a is assigned a non-null array, so the else branch is the one reached and index is not
        // folded into the start value.
        if (table == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            array[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor turns each byte into a char whose high byte is 0;
                // negative bytes therefore become chars 128 to 255.
                return new String(array, 0);
            }
            index++;
            position++;
            value = table[index] + value;
        }
    }

    /**
     * The unchecked generic cast is erased, so the throwable is thrown as is while callers see
     * only a RuntimeException return type.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

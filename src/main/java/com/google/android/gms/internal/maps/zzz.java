/*
 * Resolves an IBinder into a zzaa. A null binder gives null. A binder whose local interface
 * already implements zzaa is returned as it is; the lookup uses a descriptor string that the
 * private method a builds. Any other binder is wrapped in a new zzy. The method a builds its
 * string from static tables and from helper methods that it fetches by number through onItemLoaded
 * and invokes reflectively, writing the text into result[0]. The static int fields are counters
 * that the methods rewrite on every call without synchronization, and their parity selects between
 * branches.
 */
package com.google.android.gms.internal.maps;

import android.graphics.Color;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import runtime.onItemLoaded;

/**
 * Abstract and built with a null argument to zzb, while the static zzb method is usable without
 * any instance.
 */
public abstract class zzz extends zzb implements zzaa {
    /**
     * Empty table that $$c reads from; $$c only touches it when asked for more than one byte.
     */
    private static final byte[] $$a = {};
    /**
     * Set to 173 in the static block; a uses only its low two bits, 173 & 3 = 1, as the first
     * argument to $$c.
     */
    private static final int $$b;
    /**
     * $10 and $11 are branch counters for a, kept mod 128; bitmapToByteArray and byteArrayToBitmap
     * play the same role for zzb.
     */
    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    /**
     * Alphabet that a indexes; before use, each of its chars is replaced by the result of a
     * reflectively invoked helper.
     */
    private static char[] d$s52$0;
    /**
     * Seed handed to another reflective helper, whose int result is subtracted from every decoded
     * char.
     */
    private static int e$s53$0;
    /**
     * With a$s56$0 checked first, a reads byteKeys when it is true, charKeys when only b$s55$0 is
     * true, and intKeys otherwise; both are set true in the static block, so the byteKeys path
     * runs as initialized.
     */
    private static boolean b$s55$0;
    private static boolean a$s56$0;

    static {
        $$b = 173;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        byteArrayToBitmap = 1;
        d$s52$0 = new char[]{};
        e$s53$0 = 536431688;
        b$s55$0 = true;
        a$s56$0 = true;
    }

    public static zzaa zzb(IBinder binder) {
        int parity = 2 % 2;
        // A null binder returns null without building the descriptor or creating a wrapper.
        if (binder == null) {
            int counter = bitmapToByteArray + 53;
            byteArrayToBitmap = counter % 128;
            if (counter % 2 == 0) {
                int crash = 96 / 0;
            }
            return null;
        }
        byte[] encoded = {};
        // Color.argb(0, 0, 0, 0) packs all-zero channels into 0, so offset is 127, which a adds to
        // each signed byte key before indexing its alphabet.
        int offset = 127 - Color.argb(0, 0, 0, 0);
        Object[] result = new Object[1];
        // Only the byte array is supplied, so passing null for charKeys and intKeys relies on
        // a$s56$0 staying true, because a reads those arrays only when it is false.
        a(null, encoded, null, offset, result);
        // queryLocalInterface yields a non-null object when the binder lives in this process under
        // the same descriptor; intern gives the canonical instance of the built text.
        IInterface localInterface = binder.queryLocalInterface(((String) result[0]).intern());
        if (localInterface instanceof zzaa) {
            int counter = bitmapToByteArray + 99;
            byteArrayToBitmap = counter % 128;
            int branch = counter % 2;
            // A same-process implementation is used directly, so calls skip the wrapper.
            return (zzaa) localInterface;
        }
        // Any remote binder, or a local one of another type, gets a new zzy around it.
        return new zzy(binder);
    }

    // Decodes an obfuscated string from one of the key arrays into result[0].
    private static void a(char[] charKeys, byte[] byteKeys, int[] intKeys, int offset, Object[] result) {
        try {
            int parity = 2 % 2;
            // compat carries loop position and length for the key paths; the reflective helper
            // invoked per char receives it and must move compat.index forward, since those while
            // loops have no increment of their own.
            MediaControllerCompat compat = new MediaControllerCompat();
            char[] alphabet = d$s52$0;
            Throwable error;
            decode: {
                if (alphabet != null) {
                    int counter = $11 + 85;
                    $10 = counter % 128;
                    int length;
                    char[] translated;
                    if (counter % 2 != 0) {
                        length = alphabet.length;
                        translated = new char[length];
                    } else {
                        length = alphabet.length;
                        translated = new char[length];
                    }
                    // Each alphabet char is boxed as an int and mapped through a static helper
                    // fetched by number; when onItemLoaded.bitmapToByteArray returns null, the
                    // helper is built from the values below and a one-int parameter list.
                    for (int position = 0; position < length; position++) {
                        char original = alphabet[position];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            Object method = onItemLoaded.bitmapToByteArray(357796806);
                            if (method == null) {
                                char lookupChar = (char) View.getDefaultSize(0, 0);
                                // TextUtils.lastIndexOf on an empty string finds nothing and
                                // returns -1, so lookupOffset is 2745; View.getDefaultSize(0, 0)
                                // gives char 0 and lookupLength is 67.
                                int lookupOffset = TextUtils.lastIndexOf("", '0') + 2746;
                                int lookupLength = 67 - Color.argb(0, 0, 0, 0);
                                // With $$b = 173, first is 1 and second 0, and $$c(1, 0, 0)
                                // returns one byte because a count of 0 means length 1.
                                byte first = (byte) ($$b & 3);
                                byte second = (byte) (first - 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                        lookupLength, 119164756, false, $$c(first, second, (byte) second),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failure leaves the labelled block with error set; the code after
                            // the block rethrows the cause, which for a reflective call is the
                            // exception raised inside the helper.
                            error = thrown;
                            break decode;
                        }
                        translated[position] = charValue;
                    }
                    alphabet = translated;
                }
                // The seed goes through a second helper, and its int result is subtracted from
                // every output char on all three paths.
                int key = e$s53$0;
                int intValue;
                try {
                    Object[] args = {key};
                    Object method = onItemLoaded.bitmapToByteArray(2128709367);
                    intValue = (Integer) ((Method) (method == null
                            ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) Gravity.getAbsoluteGravity(0,
                            0), 1187 - KeyEvent.keyCodeFromString(""), 15 - (ViewConfiguration.getScrollBarSize() >> 8),
                            1822966373, false, "", new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                if (a$s56$0) {
                    compat.length = byteKeys.length;
                    char[] decoded = new char[compat.length];
                    compat.index = 0;
                    while (compat.index < compat.length) {
                        // Keys are read back to front: for three keys, output 0 comes from
                        // byteKeys[2] and output 2 from byteKeys[0]. Adding offset lets negative
                        // bytes index the alphabet; with offset 127, key -5 reads index 122.
                        decoded[compat.index] = (char) (alphabet[byteKeys[compat.length - 1 - compat.index] + offset]
                                - intValue);
                        try {
                            Object[] args = {compat, compat};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                char lookupChar = (char) TextUtils.indexOf("", "");
                                // getCapsMode with no requested modes returns 0, leaving 1490;
                                // Color.rgb(0, 0, 0) is opaque black, -16777216, so lookupLength
                                // is 42.
                                int lookupOffset = 1490 - TextUtils.getCapsMode("", 0, 0);
                                int lookupLength = -16777174 - Color.rgb(0, 0, 0);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                        lookupLength, 1482362132, false, $$c(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // This path subtracts offset instead of adding it, and it rethrows a failed helper
                // call at once rather than through the shared handler.
                if (b$s55$0) {
                    compat.length = charKeys.length;
                    char[] decoded = new char[compat.length];
                    compat.index = 0;
                    while (compat.index < compat.length) {
                        decoded[compat.index] = (char) (alphabet[charKeys[compat.length - 1 - compat.index] - offset]
                                - intValue);
                        try {
                            Object[] args = {compat, compat};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                char lookupChar = (char) View.MeasureSpec.getMode(0);
                                int lookupOffset = Color.argb(0, 0, 0, 0) + 1490;
                                int lookupLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 42;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                        lookupLength, 1482362132, false, $$c(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // This path advances compat.index itself and makes no reflective call per char.
                compat.length = intKeys.length;
                char[] decoded = new char[compat.length];
                compat.index = 0;
                int counter = $10 + 101;
                while (true) {
                    $11 = counter % 128;
                    int branch = counter % 2;
                    if (compat.index >= compat.length) {
                        break;
                    }
                    decoded[compat.index] = (char) (alphabet[intKeys[compat.length - 1 - compat.index] - offset]
                            - intValue);
                    compat.index++;
                    counter = $10 + 63;
                }
                result[0] = new String(decoded);
                return;
            }
            // Shared failure exit: an InvocationTargetException is unwrapped to the helper's own
            // exception, and anything without a cause is rethrown as is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Builds a lookup name from the $$a table.
    private static String $$c(int seed, int start, byte count) {
        // Output length is 1 - 3*count, so count must be zero or negative; count 0 gives one byte
        // and count -1 gives four. The first byte is seed*2 + 103, and each later byte adds the
        // $$a entry from index 4 - 4*start onward to the running value.
        int current = seed * 2 + 103;
        int length = 1 - count * 3;
        int cursor = 3 - start * 4;
        byte[] table = $$a;
        byte[] out = new byte[length];
        int index;
        // $$a is a final field set to an empty array, so the else branch is the one taken.
        if (table == null) {
            current += cursor;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            out[index] = (byte) current;
            cursor++;
            if (next == length) {
                // String(byte[], int) uses 0 as the high byte, so each byte becomes a char from 0
                // to 255 with no charset decoding.
                return new String(out, 0);
            }
            current = table[cursor] + current;
            index = next;
        }
    }

    protected zzz() {
        super(null);
    }

    /**
     * The cast to T is erased at runtime, so the original throwable propagates unchanged and no
     * value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

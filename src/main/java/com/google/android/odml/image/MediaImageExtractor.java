/*
 * Returns the android.media.Image held inside an MlImage whose container reports storage type 3,
 * and otherwise throws an IllegalArgumentException with a message built by decodeChars.
 * decodeChars expands the encoded input into a char array through
 * setCaptioningEnabled.byteArrayToBitmap and treats its first four chars as a repeating key. Every
 * later char is turned into output by a reflective method found by numeric id, while a
 * setCaptioningEnabled cursor holds the loop position. When a reflective method must be built,
 * decodeName supplies its name from nameBytes. Failures from any reflective call are unwrapped and
 * thrown unchecked.
 */
package com.google.android.odml.image;

import android.media.Image;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.onItemLoaded;
import decoder.setCaptioningEnabled;

/**
 * Provides access to the internal {@link android.media.Image} representation in {@link MlImage}.
 */
public class MediaImageExtractor {
    /**
     * These are the deltas decodeName subtracts in turn from its running value, one per step, to
     * produce each following byte of a name.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    // Counters that only drive the parity of the branches below.
    private static int decodeState;
    private static int decodeStep;
    /**
     * This counter starts at 0 and is only set to (odd value + 91) % 128, so it is always even.
     */
    private static int extractState;
    /**
     * This counter starts at 1 and is only set to (even value + 1) % 128, so it is always odd.
     */
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * The key is used in two places. XORed with 0x8adcf6a32406767L, it forms the key passed to
     * byteArrayToBitmap, and unchanged, it is the third argument to the per-char method.
     */
    private static long decodeKey;

    static {
        nameSeed = 43;
        decodeState = 0;
        decodeStep = 1;
        extractState = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        decodeKey = 7406725376303364379L;
    }

    /**
     * Returns the {@code android.media.Image} associated with the given {@code image}.
     */
    public static Image extract(MlImage image) {
        int unused = 2 % 2;
        zzg container = image.zza();
        // Storage type 3 is the only type accepted, and anything else falls through to the
        // exception below.
        if (container.zzb().getStorageType() == 3) {
            int step = extractState + 1;
            deleteDirectoryFromInternalStoragedefault = step % 128;
            Image mediaImage;
            // step is an even value plus 1, so it is always odd and the else branch does the
            // fetch; on the first call it is 0 + 1 = 1.
            if (step % 2 == 0) {
                mediaImage = ((zzi) container).zza();
                int trap = 33 / 0;
            } else {
                mediaImage = ((zzi) container).zza();
            }
            int nextStep = deleteDirectoryFromInternalStoragedefault + 91;
            extractState = nextStep % 128;
            // nextStep is an odd value plus 91, so it is always even and the image is returned; on
            // the first call it is 1 + 91 = 92.
            if (nextStep % 2 != 0) {
                throw null;
            }
            return mediaImage;
        }
        char[] encoded = {};
        // The result of normalizeMetaState(0) becomes the seed that byteArrayToBitmap receives
        // along with the derived key.
        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
        Object[] result = new Object[1];
        decodeChars(encoded, normalizeMetaState, result);
        String message = ((String) result[0]).intern();
        throw new IllegalArgumentException(message);
    }

    /** Decodes {@code encoded} and stores the resulting string in {@code result[0]}. */
    private static void decodeChars(char[] encoded, int seed, Object[] result) {
        // Precondition: the expanded array must hold at least four chars, because indices 0 to 3
        // form the key and the result is cut from index 4 onward.
        try {
            int unused = 2 % 2;
            setCaptioningEnabled cursor = new setCaptioningEnabled();
            char[] chars = setCaptioningEnabled.byteArrayToBitmap(decodeKey ^ 0x8adcf6a32406767L, encoded, seed);
            // Decoding starts at position 4, and indices 0 to 3 are only ever read as key chars.
            cursor.index = 4;
            int step = decodeState + 85;
            decodeStep = step % 128;
            int parity = step % 2;
            while (cursor.index < chars.length) {
                int loopStep = decodeStep + 89;
                decodeState = loopStep % 128;
                int loopParity = loopStep % 2;
                // offset is the char's position within the output; for example, cursor.index 6
                // gives offset 2.
                cursor.offset = cursor.index - 4;
                int index = cursor.index;
                // Each char is XORed with the key char at index % 4, so the key repeats every four
                // positions: index 6 uses chars[2] and index 8 uses chars[0].
                long mixed = chars[cursor.index] ^ chars[cursor.index % 4];
                long offset = cursor.offset;
                long key = decodeKey;
                Throwable failure;
                decode: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The char transform is looked up by id. If the lookup returns null, the
                        // method is built from fixed bases shifted by small platform readings, and
                        // decodeName supplies its name.
                        Object method = onItemLoaded.bitmapToByteArray(34959550);
                        if (method == null) {
                            char methodKey = (char) (TextUtils.getTrimmedLength("") + 33042);
                            int methodOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3672;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int methodLength = 19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                    methodLength, 274510892, false, decodeName(first, second, (byte) (second + 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    // Writing the result back in place leaves later steps unaffected. Each later
                    // step reads only its own char and a key char at indices 0 to 3, which this
                    // loop never writes.
                    chars[index] = charValue;
                    try {
                        Object[] args = {cursor, cursor};
                        // No other line in the loop changes cursor.index, so the loop relies on
                        // this call, which is given the cursor, to move it forward.
                        Object method = onItemLoaded.bitmapToByteArray(-568788433);
                        if (method == null) {
                            char methodKey = (char) (41334 - View.resolveSizeAndState(0, 0, 0));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int methodOffset = 3108 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            int methodLength = 45 - View.MeasureSpec.getMode(0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                    methodLength, -867090755, false, decodeName(first, second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // This line is reached only through a break from a failed invoke; the wrapped
                // cause, if there is one, is thrown in place of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four key chars are skipped, so the string holds chars.length - 4 decoded chars.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The constructor is private, so the class is used only through its static method.
     */
    private MediaImageExtractor() {}

    /** Builds a method name from {@link #nameBytes}. */
    private static String decodeName(byte lengthSeed, byte indexSeed, short valueSeed) {
        // The output has 1 - 4 * lengthSeed bytes. The first byte is valueSeed + 112, and each
        // later byte subtracts the next nameBytes entry, read from index indexSeed * 2 + 4 onward.
        // Both callers pass lengthSeed 0 and indexSeed 0, so out has one byte, end is 0, and the
        // loop returns after the first write without reading nameBytes.
        int last = lengthSeed * 4;
        int index = indexSeed * 2 + 4;
        int value = valueSeed + 112;
        byte[] source = nameBytes;
        byte[] out = new byte[1 - last];
        int end = 0 - last;
        int position;
        if (source == null) {
            position = 0;
            value = index++ + -value;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == end) {
                // String(byte[], int) puts the given high byte, here 0, above each byte, so every
                // byte becomes a char with a code from 0 to 255.
                return new String(out, 0);
            }
            position++;
            byte next = source[index];
            index++;
            value += -next;
        }
    }

    /**
     * The cast to T is erased, so the given Throwable is thrown unchanged, checked or not, and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

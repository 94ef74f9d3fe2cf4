/*
 * Provides one shared encoder instance for zzbv values and, while the class loads, builds three
 * field descriptors whose names come from decrypting char arrays. Method a runs a 16-round cipher
 * over each pair of chars, calling reflected helpers that onItemLoaded returns by numeric id, and
 * places the first requested number of chars as a String into a one-slot result array. The static
 * initializer calls byteArrayToBitmap before any call to a, because a reads the four char keys it
 * sets. Each descriptor gets an integer tag from zzay before it is built.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.skipToQueueItem;

final class zzdk implements ObjectEncoder {
    /**
     * Shared instance, created in the static initializer; the private constructor stops any other
     * instance from being made.
     */
    static final zzdk zza;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Running counters; each update stores its value % 128, so they stay in 0..127.
     */
    private static int $10;
    private static int $11;
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * Round keys set by byteArrayToBitmap: b and d feed the update of pair[1] in a, and c and e
     * feed the update of pair[0].
     */
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;

    static {
        $$b = 53;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        bitmapToByteArray = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        // Must come before the first call to a, which reads the char keys this sets.
        byteArrayToBitmap();
        zza = new zzdk();
        final char[] encoded0 = {};
        Object[] result0 = new Object[1];
        // The fade duration is in milliseconds, so for any value below 65536 the shift gives 0 and
        // the length is 11.
        a(encoded0, 11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), result0);
        FieldDescriptor.Builder builder0 = FieldDescriptor.builder(((String) result0[0]).intern());
        // zzay takes tag number 1 through zza, and its zzb result becomes the descriptor property;
        // the three fields carry tags 1, 2 and 3.
        zzay tag0 = new zzay();
        tag0.zza(1);
        builder0.withProperty(tag0.zzb()).build();
        final char[] encoded1 = {};
        Object[] result1 = new Object[1];
        // For any long-press timeout below 65536 ms the shift gives 0, so the length is 10.
        a(encoded1, 10 - (ViewConfiguration.getLongPressTimeout() >> 16), result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzay tag1 = new zzay();
        tag1.zza(2);
        builder1.withProperty(tag1.zzb()).build();
        final char[] encoded2 = {};
        Object[] result2 = new Object[1];
        // TextUtils.indexOf on an empty string returns -1, so the length is 22.
        a(encoded2, TextUtils.indexOf("", '0') + 23, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay tag2 = new zzay();
        tag2.zza(3);
        builder2.withProperty(tag2.zzb()).build();
        int counter = deleteDirectoryFromInternalStoragedefault + 121;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
    }

    private zzdk() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        int counter = bitmapToByteArray + 63;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        // Casting first means a value or context of the wrong type fails with ClassCastException.
        zzbv target = (zzbv) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, is thrown without a throws
     * clause; the RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decrypts the char pairs of encoded in 16 rounds each through reflected helpers
    // and stores the first length chars in result[0].
    private static void a(char[] encoded, int length, Object[] result) {
        // Exceptions from reflection are checked; the outer catch passes them to rethrow$ so they
        // escape unchanged.
        try {
            int unused = 2 % 2;

            // state.position is the cursor into encoded. This method only resets it, and the
            // reflected helper at the end of each pair moves it.
            skipToQueueItem state = new skipToQueueItem();
            // decoded matches encoded in length, so length must not exceed encoded.length or the
            // final String constructor throws an IndexOutOfBoundsException.
            char[] decoded = new char[encoded.length];

            state.position = 0;
            char[] pair = new char[2];
            int counter = $10 + 17;
            $11 = counter % 128;
            int parity = counter % 2;

            // Each pass reads position and position + 1, so an odd-length array fails on its last
            // char.
            while (state.position < encoded.length) {
                pair[0] = encoded[state.position];
                pair[1] = encoded[state.position + 1];

                // sum starts at 58224 and falls by 40503 after each round: 17721 after round one,
                // -22782 after round two. It is an int, so it goes negative.
                int sum = 58224;
                int round = 0;

                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            int roundCounter = $11 + 103;
                            $10 = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char second = pair[1];
                            char first = pair[0];
                            // + binds tighter than ^, so this is (first + sum) ^ ((first << 4) +
                            // key). The (char) cast keeps only the low 16 bits of the long XOR.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            int shifted = first >>> 5;
                            char key = d$s64$0;
                            char newSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // The helper is fetched by id. If that returns null, a second
                                // lookup resolves a method that takes four int parameters.
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char lookupChar = (char) (29720 - AndroidCharacter.getMirror('0'));
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    // The sign of the elapsed CPU time moves the start: a positive
                                    // time gives 2086 and zero gives 2087.
                                    int lookupStart = 2087 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    // Thread priorities lie in -20..19. Adding 20 gives 0..39,
                                    // which the shift turns into 0, so the length is 17.
                                    int lookupLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17;
                                    byte nameStart = (byte) -1;
                                    byte nameSize = (byte) (nameStart + 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                            lookupLength, 210166017, false, $$c(nameStart, nameSize, (byte) nameSize),
                                            new Class[] {int.class, int.class, int.class, int.class});
                                }
                                newSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Leaving the labeled block jumps to the unwrapping code below the
                                // loop.
                                error = e;
                                break failed;
                            }
                            // pair[1] is stored before the second half runs, so the update of
                            // pair[0] uses the new second char.
                            pair[1] = newSecond;

                            char oldFirst = pair[0];
                            int mixedSecond = newSecond + sum ^ (newSecond << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedSecond = newSecond >>> 5;
                            char keySecond = e$s62$0;
                            char newFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keySecond;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) oldFirst;
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char lookupChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 29673);
                                    int lookupStart = Color.blue(0) + 2086;
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int lookupLength = 16
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                    byte nameStart = (byte) -1;
                                    byte nameSize = (byte) (nameStart + 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                            lookupLength, 210166017, false, $$c(nameStart, nameSize, (byte) nameSize),
                                            new Class[] {int.class, int.class, int.class, int.class});
                                }
                                newFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            pair[0] = newFirst;
                            // sum changes only after both halves of a round have been updated.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the finished pair goes into the same two slots it was
                        // read from.
                        decoded[state.position] = pair[0];
                        decoded[state.position + 1] = pair[1];
                        try {
                            // This method never moves state.position, so this call has to advance
                            // it; otherwise the outer loop would decode the same pair forever.
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(-848670703);
                            if (method == null) {
                                char lookupChar = (char) ExpandableListView.getPackedPositionGroup(0L);
                                int lookupStart = 1202 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15, -551316349, false,
                                        "", new Class[] {Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop so the outer loop can take the next pair.
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause brings the original exception back up.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars become the result.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets the four key chars that a reads; the static initializer calls it before any decryption.
     */
    static void byteArrayToBitmap() {
        c$s61$0 = '\u4528';
        e$s62$0 = '\u4b48';
        b$s63$0 = '\u1647';
        d$s64$0 = '\ub36a';
    }

    // Builds a string of size * 3 + 1 bytes from the running sum over $$a.
    private static String $$c(short start, int i, byte size) {
        // The callers pass start -1 and i and size 0. That gives count 1, value 111 and index 3,
        // so the loop writes one byte and returns before it reads data.
        byte[] data = $$a;
        int count = size * 3 + 1;
        int value = 111 - i * 2;
        int index = start + 4;
        byte[] out = new byte[count];

        int pos;
        // Only a null table adds the index into the starting value.
        if (data == null) {
            pos = 0;
            value = index + value;
        } else {
            pos = 0;
        }

        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            index++;
            if (next == count) {
                // The deprecated String(byte[], int hibyte) constructor sets each char's high byte
                // to 0, so each char is the byte & 0xff.
                return new String(out, 0);
            }

            // index has already been incremented, so the first read is data[start + 5].
            byte delta = data[index];
            pos = next;
            value += delta;
        }
    }
}

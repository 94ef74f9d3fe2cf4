/*
 * Defines a single ObjectEncoder instance whose static initializer builds three field descriptors,
 * tagged 1, 2 and 3. Each descriptor is named by a string that the private routine a produces from
 * a char array. a handles the characters in pairs through sixteen rounds, and each half of a pair
 * is updated by a method looked up through onItemLoaded and invoked reflectively. After each pair,
 * a second reflected call receives the shared position object that a's loop tests.
 * bitmapToByteArray() must run before a, because a reads the four char key fields it sets.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.onItemLoaded;
import support.skipToQueueItem;

final class zzdh implements ObjectEncoder {
    /**
     * The only instance, created in the static initializer; the constructor is private.
     */
    static final zzdh zza;
    private static final int $$b;
    private static final byte[] $$a;
    /**
     * encode adds 57 to this field and stores the result modulo 128 in bitmapToByteArray.
     */
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * a cross-updates these two counters, each time storing (the other counter plus a constant)
     * modulo 128.
     */
    private static int $10;
    private static int $11;
    /**
     * The four keys are set by bitmapToByteArray(). b and c enter the mixing term of each half,
     * while d and e are passed as the fourth argument to the round routine.
     */
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;
    /**
     * zzb carries tag 1, zzc tag 2 and zzd tag 3, matching the order in which the static
     * initializer builds them.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zzc;

    @Override
    public final void encode(final Object value, final Object context) {
        int unused = 2 % 2;
        int counter = JalteZoSDKSecureFileStorageHelper + 57;
        // Starting from the initial value 1, the counter becomes 1 + 57 = 58, which is stored as
        // 58 % 128 = 58.
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
        // A value that is not a zzho fails here with a ClassCastException before any context is
        // used.
        final zzho record = (zzho) value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * Reads encoded two chars at a time, so an odd-length array overruns at encoded[queueEnd + 1].
     * length is how many decoded chars go into the string placed in result[0], so it must not
     * exceed encoded.length.
     */
    private static void a(final char[] encoded, final int length, final Object[] result) {
        try {
            int unused = 2 % 2;
            // queueEnd is the index of the current pair. Nothing in this method increments it, so
            // the outer loop moves on only through the reflected call made after each pair is
            // stored.
            skipToQueueItem position = new skipToQueueItem();
            char[] decoded = new char[encoded.length];
            position.queueEnd = 0;
            char[] pair = new char[2];
            while (position.queueEnd < encoded.length) {
                pair[0] = encoded[position.queueEnd];
                pair[1] = encoded[position.queueEnd + 1];
                int counter = $11 + 29;
                $10 = counter % 128;
                int parity = counter % 2;
                // sum starts at 58224 and drops by 40503 after every round, so after all 16 rounds
                // it is 58224 - 16 * 40503 = -589824 in int arithmetic.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    rounds: {
                        // Sixteen rounds per pair, each half updated through a reflectively resolved routine.
                        if (round < 16) {
                            int roundCounter = $10 + 81;
                            $11 = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char second = pair[1];
                            char first = pair[0];
                            // Because + binds tighter than ^, this computes (first + sum) XOR
                            // ((first << 4) + key term). The key term keeps only the low 16 bits
                            // of b$s63$0 XORed with the long constant.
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
                                // The routine is first fetched from a cache keyed by the int. Only
                                // when that yields null is it built from a char, an offset, a
                                // length, another key, a name from $$c and four int parameter
                                // types.
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    // getLongPressTimeout() >> 16 is 0 for any timeout below 65536
                                    // ms, and the two TextUtils calls on "" return 0, so the
                                    // lookup uses 29672, 2086 and 17.
                                    char lookupChar = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 29672);
                                    int lookupOffset = 2086 - TextUtils.getTrimmedLength("");
                                    int lookupLength = TextUtils.getCapsMode("", 0, 0) + 17;
                                    byte zeroByte = (byte) 0;
                                    byte zeroByteCopy = (byte) zeroByte;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                            lookupLength, 210166017, false,
                                            $$c(zeroByte, zeroByteCopy, (byte) zeroByteCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The static method is invoked with no receiver, and its boxed
                                // Character result is unboxed. A failure inside it reaches the
                                // handler below wrapped, and it is unwrapped at the shared rethrow
                                // point.
                                newSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break rounds;
                            }
                            // The second half is replaced first, and its new value feeds the
                            // update of the first half, so the two steps cannot be swapped.
                            pair[1] = newSecond;
                            char current = pair[0];
                            int mixedSecond = newSecond + sum ^ (newSecond << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedSecond = newSecond >>> 5;
                            char secondKey = e$s62$0;
                            char newFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    // Color.blue(0), View.getDefaultSize(0, 0) and Color.alpha(0)
                                    // are all 0. The fallback therefore matches the first half's
                                    // lookup, and with the same cache key it yields the same
                                    // routine.
                                    char lookupChar = (char) (29672 - Color.blue(0));
                                    int lookupOffset = 2086 - View.getDefaultSize(0, 0);
                                    int lookupLength = 17 - Color.alpha(0);
                                    byte zeroByte = (byte) 0;
                                    byte zeroByteCopy = (byte) zeroByte;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                            lookupLength, 210166017, false,
                                            $$c(zeroByte, zeroByteCopy, (byte) zeroByteCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break rounds;
                            }
                            pair[0] = newFirst;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the sixteenth round, the processed pair is written at the same
                        // index it was read from.
                        decoded[position.queueEnd] = pair[0];
                        decoded[position.queueEnd + 1] = pair[1];
                        try {
                            Object[] args = {position, position};
                            // This call uses a different cache key and an empty name, and it takes
                            // the position object twice as Object arguments.
                            Object method = onItemLoaded.bitmapToByteArray(-848670703);
                            if (method == null) {
                                char lookupChar = (char) (-1 - MotionEvent.axisFromString(""));
                                int lookupOffset = 1202 - (ViewConfiguration.getTouchSlop() >> 8);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15, -551316349,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the inner loop after a successful advance, so the outer loop
                            // can test queueEnd again.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Every failed reflected call in this pass lands here. The cause is thrown if
                    // present, which unwraps reflective wrappers; otherwise the throwable itself
                    // is thrown.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            result[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // rethrow$ never returns normally. The throw keyword only satisfies the compiler, and
            // checked throwables pass through without being declared.
            throw rethrow$(undeclared);
        }
    }

    private zzdh() {
    }

    /**
     * Builds a byte array of 1 - 3 * count entries that starts at base * 4 + 111. Each later entry
     * adds the next byte of $$a, read from start * 4 + 4. Every call shown passes zeros, so the
     * array has one entry with value 111, and the loop returns before reading $$a.
     */
    private static String $$c(final byte base, final byte count, final short start) {
        int index = start * 4 + 4;
        int value = base * 4 + 111;
        byte[] source = $$a;
        int tripled = count * 3;
        byte[] bytes = new byte[1 - tripled];
        int last = 0 - tripled;
        int position = -1;
        // When $$a is null, the start value is replaced by index + last and index moves on by one.
        if (source == null) {
            value = index++ + last;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The two-argument String constructor puts 0 in the high byte of every char, so
                // each byte becomes one char.
                return new String(bytes, 0);
            }
            byte step = source[index];
            index++;
            value += step;
        }
    }

    static void bitmapToByteArray() {
        c$s61$0 = '\ucd7b';
        e$s62$0 = '\u730c';
        b$s63$0 = '\u1fbd';
        d$s64$0 = '\u18b8';
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is rethrown as it is.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        $$a = new byte[] {};
        $$b = 122;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        byteArrayToBitmap = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Must come before the three calls to a, which read the char keys set here.
        bitmapToByteArray();
        zza = new zzdh();
        char[] firstChars = {};
        // combineMeasuredStates(0, 0) ORs two zeros, so this length is 23.
        int firstLength = View.combineMeasuredStates(0, 0) + 23;
        Object[] firstResult = new Object[1];
        a(firstChars, firstLength, firstResult);
        // The decoded string is interned and used as the descriptor's name.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        // zzae is given the tag 1, and the object from its zzb() is attached to the descriptor
        // through withProperty.
        zzae firstProperty = new zzae();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondChars = {};
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so this length is -16777209 +
        // 16777216 = 7.
        int secondLength = -16777209 - Color.rgb(0, 0, 0);
        Object[] secondResult = new Object[1];
        a(secondChars, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdChars = {};
        // Color.argb(0, 0, 0, 0) is 0, so this length is 9.
        int thirdLength = 9 - Color.argb(0, 0, 0, 0);
        Object[] thirdResult = new Object[1];
        a(thirdChars, thirdLength, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzae thirdProperty = new zzae();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // With byteArrayToBitmap at 0, the counter is 69 and 69 % 128 = 69 is stored.
        int counter = byteArrayToBitmap + 69;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }
}

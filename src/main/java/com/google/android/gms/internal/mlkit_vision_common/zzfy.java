/*
 * Supplies a single Firebase ObjectEncoder instance for zkg values, whose static initializer
 * builds two FieldDescriptors, each with its own zzae property value. Each descriptor's name comes
 * from the private routine a, which rebuilds a string from a char array in three steps: it maps
 * the shared alphabet, it decodes the characters in pairs against a grid of width gridWidth, and
 * it XORs every character. The char-mapping and grid-position routines are not called directly;
 * they are fetched reflectively through onItemLoaded, and $$c supplies one of their lookup
 * arguments. Several static counters are stepped by encode, a and the initializer, but none of
 * them feeds the produced strings.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.onItemLoaded;
import support.stop;

final class zzfy implements ObjectEncoder {
    private static char[] b$s47$0;
    private static char c$s48$0;
    private static final byte[] $$a = {};
    private static final int $$b = 155;

    static final zzfy zza = new zzfy();
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int byteArrayToBitmap = 0;
    private static int deleteImagesFromInternalStoragedefault = 1;
    private static int bitmapToByteArray = 0;
    private static int JalteZoSDKSecureFileStorageHelper = 1;

    @Override
    public final void encode(Object source, Object encoderContext) {
        int check = 2 % 2;
        // Steps a counter, modulo 128. With the initial deleteImagesFromInternalStoragedefault of
        // 1, this gives 124 % 128 = 124 in byteArrayToBitmap; parity is computed but not read.
        int next = deleteImagesFromInternalStoragedefault + 123;
        byteArrayToBitmap = next % 128;
        int parity = next % 2;

        // Both casts throw ClassCastException if the caller passes a source that is not zzkg or a
        // context that is not an ObjectEncoderContext.
        zzkg value = (zzkg) source;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    static {
        // Must run before either call to a, because a reads b$s47$0 and c$s48$0 and these are only
        // set by this call.
        bitmapToByteArray();
        char[] firstEncoded = {};
        Object[] firstResult = new Object[1];
        // The platform calls in the arguments are evaluated with zero inputs, so the length and
        // shift passed here are fixed for every run; the decoded name is returned through the
        // single-slot firstResult array.
        a(Color.rgb(0, 0, 0) + 16777231, (byte) (View.resolveSizeAndState(0, 0, 0) + 42), firstEncoded, firstResult);
        // The decoded name is interned, so equal names share one pooled String instance.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzae firstProperty = new zzae();
        // The value given to zzae.zza differs between the two descriptors: 1 here and 2 for zzc.
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondEncoded = {};
        Object[] secondResult = new Object[1];
        // Works the same way as the first descriptor, with its own length, shift and result slot.
        a(9 - View.getDefaultSize(0, 0), (byte) (91 - (ViewConfiguration.getWindowTouchSlop() >> 8)), secondEncoded, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        // Steps the same kind of modulo-128 counter as encode; parity is computed but not read.
        int next = bitmapToByteArray + 19;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        int parity = next % 2;
    }

    /**
     * Private, so zza is the only instance this class creates.
     */
    private zzfy() {
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void a(int length, byte shift, char[] encoded, Object[] result) {
        try {
            int check = 2 % 2;
            stop state = new stop();
            // The first loop maps a copy of the shared alphabet character by character; the static
            // array itself is never replaced.
            char[] alphabet = b$s47$0;
            Throwable failure;
            decode: {
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] decodedAlphabet = new char[alphabetLength];
                    for (int index = 0; index < alphabetLength; index++) {
                        char current = alphabet[index];
                        char mapped;
                        try {
                            Object[] arguments = {(int) current};
                            // The routine is looked up by the number first. Only if that lookup
                            // returns null is it resolved through
                            // deleteImagesFromInternalStoragedefault, with arguments built from
                            // constant-valued platform calls and a one-character name from $$c.
                            Object method = onItemLoaded.bitmapToByteArray(84408676);
                            if (method == null) {
                                char key = (char) (64330 - Color.red(0));
                                int start = 3446 - TextUtils.lastIndexOf("", '0');
                                int size = (ViewConfiguration.getWindowTouchSlop() >> 8) + 26;
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, size, 391003638, false,
                                        $$c(zero, same, (byte) (same + 1)), new Class[]{int.class});
                            }
                            // Invoked with a null receiver, so the resolved method must be static;
                            // its boxed Character result is unboxed into the mapped alphabet.
                            mapped = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            // Leaving the labelled block jumps to the common handler after it,
                            // which rethrows the wrapped cause if there is one, otherwise the
                            // throwable itself.
                            failure = thrown;
                            break decode;
                        }
                        decodedAlphabet[index] = mapped;
                    }
                    alphabet = decodedAlphabet;
                }

                // The seed is mapped with the same routine as the alphabet, and the result is used
                // as the grid width when turning a row and column into an alphabet index.
                char seedChar = c$s48$0;
                char gridWidth;
                try {
                    Object[] arguments = {(int) seedChar};
                    Object method = onItemLoaded.bitmapToByteArray(84408676);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 64329);
                        int start = TextUtils.indexOf("", '0', 0) + 3448;
                        int size = 26 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, size, 391003638, false,
                                $$c(zero, same, (byte) (same + 1)), new Class[]{int.class});
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    // Reflective failures usually arrive wrapped, so the underlying cause is
                    // thrown in preference to the wrapper.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                char[] decoded = new char[length];
                int pairedLength;
                // An odd length leaves the last character without a partner, so it is only
                // shifted. For example, length 5 pairs indices 0–1 and 2–3, and index 4 is shifted
                // alone.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (encoded[pairedLength] - shift);
                    int next = $11 + 87;
                    $10 = next % 128;
                    int parity = next % 2;
                } else {
                    pairedLength = length;
                }

                // Walks the characters two at a time through state.position. Both parity branches
                // below do identical work; only the counter differs.
                if (pairedLength > 1) {
                    state.position = 0;
                    while (state.position < pairedLength) {
                        int next = $11 + 35;
                        $10 = next % 128;
                        pair: {
                            if (next % 2 != 0) {
                                state.firstChar = encoded[state.position];
                                state.secondChar = encoded[state.position + 1];
                                // A pair of identical characters is shifted individually and skips
                                // the grid lookup entirely.
                                if (state.firstChar == state.secondChar) {
                                    decoded[state.position] = (char) (state.firstChar - shift);
                                    decoded[state.position + 1] = (char) (state.secondChar - shift);
                                    break pair;
                                }
                            } else {
                                state.firstChar = encoded[state.position];
                                state.secondChar = encoded[state.position + 1];
                                if (state.firstChar == state.secondChar) {
                                    decoded[state.position] = (char) (state.firstChar - shift);
                                    decoded[state.position + 1] = (char) (state.secondChar - shift);
                                    break pair;
                                }
                            }
                            int column;
                            try {
                                // The routine receives the shared state object and gridWidth in
                                // fixed slots, and returns a column that is compared with
                                // state.secondColumn. The branches below read the row and column
                                // fields of state after this call.
                                Object[] arguments = new Object[13];
                                arguments[12] = state;
                                arguments[11] = (int) gridWidth;
                                arguments[10] = state;
                                arguments[9] = state;
                                arguments[8] = (int) gridWidth;
                                arguments[7] = state;
                                arguments[6] = state;
                                arguments[5] = (int) gridWidth;
                                arguments[4] = state;
                                arguments[3] = state;
                                arguments[2] = (int) gridWidth;
                                arguments[1] = state;
                                arguments[0] = state;
                                Object method = onItemLoaded.bitmapToByteArray(-695835334);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    int start = View.resolveSize(0, 0) + 2745;
                                    int size = Drawable.resolveOpacity(0, 0) + 67;
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, size, -993025624,
                                            false, $$c(zero, same, (byte) same),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }

                            // When the columns match, the first index comes from a second
                            // reflective routine and the second index is computed directly.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] arguments = new Object[11];
                                    arguments[10] = state;
                                    arguments[9] = (int) gridWidth;
                                    arguments[8] = state;
                                    arguments[7] = (int) gridWidth;
                                    arguments[6] = (int) gridWidth;
                                    arguments[5] = state;
                                    arguments[4] = state;
                                    arguments[3] = (int) gridWidth;
                                    arguments[2] = (int) gridWidth;
                                    arguments[1] = state;
                                    arguments[0] = state;
                                    Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (method == null) {
                                        char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key,
                                                643 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 74, 1422785324,
                                                false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                // A row-major index into the alphabet grid: with a width of 5, row
                                // 2 and column 3 give 2 * 5 + 3 = 13.
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                decoded[state.position] = alphabet[firstIndex];
                                decoded[state.position + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: shift both columns back by one.
                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                // Adding gridWidth before subtracting keeps the value
                                // non-negative, so the column wraps. With a width of 5, column 0
                                // becomes (0 + 5 - 1) % 5 = 4.
                                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                decoded[state.position] = alphabet[firstIndex];
                                decoded[state.position + 1] = alphabet[secondIndex];
                            } else {
                                // Different rows: swap the columns.
                                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                // Each character keeps its own row but takes the other character's
                                // column, like the opposite corners of a rectangle.
                                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                decoded[state.position] = alphabet[firstIndex];
                                decoded[state.position + 1] = alphabet[secondIndex];
                            }
                        }
                        // Advances past the pair whichever path handled it, including the
                        // identical-character shortcut.
                        state.position += 2;
                    }
                }

                // The XOR with 0x359a is applied to every character, including an unpaired last
                // one, and only after the pair decoding.
                for (int index = 0; index < length; index++) {
                    int next = $11 + 65;
                    $10 = next % 128;
                    int parity = next % 2;
                    decoded[index] ^= 0x359a;
                }

                // The method returns void, so the string is handed back through the caller's
                // one-element array.
                result[0] = new String(decoded);
                return;
            }
            // Reached only through a labelled break out of decode, so failure is always assigned
            // here.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow$ never returns; the throw keyword is there only so the compiler sees this
            // path as ending.
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets the shared alphabet and seed character that a reads. The static initializer calls this
     * before decoding either name.
     */
    static void bitmapToByteArray() {
        b$s47$0 = new char[]{};
        c$s48$0 = '\u3d42';
    }

    /**
     * Builds a string of seed * 2 + 1 bytes. The first byte is 116 - type, and each following byte
     * adds the next element of $$a. The callers here pass a seed of 0, so the loop returns after
     * one byte without indexing $$a; for example, type 1 gives the single value 115.
     */
    private static String $$c(short seed, byte length, int type) {
        int last = seed * 2;
        int position = 4 - length * 3;
        byte[] source = $$a;
        int value = 116 - type;
        byte[] output = new byte[last + 1];
        int index = -1;
        if (source == null) {
            value += position++;
        }

        while (true) {
            index++;
            output[index] = (byte) value;
            if (index == last) {
                // This String constructor takes a high byte, here 0, so each char equals its byte
                // with the upper eight bits cleared.
                return new String(output, 0);
            }
            byte step = source[position];
            position++;
            value += step;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable, checked or not, propagates unchanged without
        // a throws clause at the call site.
        throw (T) thrown;
    }
}

/*
 * Implements a Firebase ObjectEncoder singleton for zzjj messages with two field descriptors,
 * tagged 1 and 2 through zzae. The static initializer loads the enciphered alphabet and grid
 * width, creates zza, and then deciphers both field names with a(...). a(...) first decodes the
 * alphabet and the width one character at a time through a resolved method. It then maps character
 * pairs through a grid of that width by row, column and rectangle rules, and finally XORs every
 * character with 0x359a. The static counters are updated modulo 128 along the way and are shared
 * by all these calls.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import app.MethodResolver;
import app.PairCipherState;

final class zzfb implements ObjectEncoder {
    /**
     * Enciphered alphabet for the grid in a(...); it is set to a non-null array, so the decoding
     * loop in a(...) always runs, even when the array is empty.
     */
    private static char[] b$s47$0;
    /**
     * Enciphered grid width, decoded through the same single-int method as the alphabet
     * characters.
     */
    private static char c$s48$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteImagesFromInternalStoragedefault;
    static final zzfb zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        $$b = 39;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Must run before a(...) below, because a(...) reads the alphabet and width that this call
        // sets.
        byteArrayToBitmap();
        zza = new zzfb();
        // lastIndexOf on an empty string returns -1, so the length is 23; getOffsetAfter("", 0)
        // returns 0, so the shift is 102.
        int firstLength = TextUtils.lastIndexOf("", '0') + 24;
        byte firstShift = (byte) (102 - TextUtils.getOffsetAfter("", 0));
        char[] firstEncoded = {};
        Object[] firstName = new Object[1];
        a(firstLength, firstShift, firstEncoded, firstName);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzae firstProperty = new zzae();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the signum is 0 and the length is 9; a positive maximum
        // volume gives a signum of 1 and a shift of 22.
        int secondLength = 9 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        float maxVolume = AudioTrack.getMaxVolume();
        byte secondShift = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21);
        char[] secondEncoded = {};
        Object[] secondName = new Object[1];
        a(secondLength, secondShift, secondEncoded, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzae secondProperty = new zzae();
        // The second descriptor gets tag 2, so the two fields keep separate numbers.
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        // deleteImagesFromInternalStoragedefault is 1, so counter is 54 and
        // JalteZoSDKSecureFileStorageHelper becomes 54.
        int counter = deleteImagesFromInternalStoragedefault + 53;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object context) {
        int unusedRemainder = 2 % 2;
        // The base counter is never reassigned after the initializer, so counter is 47, which is
        // odd; the if branch is skipped and control reaches the casts at the end.
        int counter = deleteDirectoryFromInternalStoragedefault + 47;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 == 0) {
            zzjj message = (zzjj) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            ((Object) null).hashCode();
            throw null;
        }
        zzjj message = (zzjj) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Deciphers character pairs against a square alphabet grid, then XOR-unmasks the result
    // and stores it as a String in result[0].
    private static void a(int length, byte shift, char[] encoded, Object[] result) {
        try {
            int unusedRemainder = 2 % 2;
            PairCipherState state = new PairCipherState();
            char[] alphabet = b$s47$0;
            Throwable error;
            invokeFailed: {
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] decodedAlphabet = new char[alphabetLength];
                    // Each alphabet character goes separately through the method cached under
                    // 84408676, and the decoded copy then replaces the local reference, so the
                    // static field itself is not changed.
                    for (int index = 0; index < alphabetLength; index++) {
                        char source = alphabet[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) source};
                            Object method = MethodResolver.getCachedMethod(84408676);
                            if (method == null) {
                                // Color.blue(0), getPackedPositionType(0L) and
                                // MeasureSpec.getMode(0) all give 0, so the resolver receives
                                // 64330, 3447 and 26, the same values as the width lookup below.
                                char resolverKey = (char) (Color.blue(0) + 64330);
                                int offset = ExpandableListView.getPackedPositionType(0L) + 3447;
                                int size = View.MeasureSpec.getMode(0) + 26;
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = MethodResolver.resolveMethod(resolverKey, offset, size, 391003638, false,
                                        $$c(zero, one, (byte) (one - 1)), new Class[]{int.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable invokeError) {
                            error = invokeError;
                            break invokeFailed;
                        }
                        decodedAlphabet[index] = decodedChar;
                    }
                    alphabet = decodedAlphabet;
                }
                char encodedWidth = c$s48$0;
                char width;
                try {
                    Object[] args = {(int) encodedWidth};
                    Object method = MethodResolver.getCachedMethod(84408676);
                    if (method == null) {
                        char resolverKey = (char) (View.MeasureSpec.getSize(0) + 64330);
                        int offset = ExpandableListView.getPackedPositionType(0L) + 3447;
                        int size = 26 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = MethodResolver.resolveMethod(resolverKey, offset, size, 391003638, false,
                                $$c(zero, one, (byte) (one - 1)), new Class[]{int.class});
                    }
                    // The width is the number of columns in the grid; all index math below is row
                    // * width + column.
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable invokeError) {
                    error = invokeError;
                    break invokeFailed;
                }
                char[] output = new char[length];
                int pairLength;
                // With $11 fixed at 1 the counter is 80, which is even, so an odd length takes the
                // else branch: for length 23 the pair range is 22, and output[22] becomes
                // encoded[22] minus shift without grid lookup.
                if (length % 2 != 0) {
                    int counter = $11 + 79;
                    $10 = counter % 128;
                    if (counter % 2 != 0) {
                        pairLength = length + 68;
                        output[pairLength] = (char) (encoded[pairLength] - shift);
                    } else {
                        pairLength = length - 1;
                        output[pairLength] = (char) (encoded[pairLength] - shift);
                    }
                } else {
                    pairLength = length;
                }
                // A pair range of 0 or 1 skips the grid step, leaving only the single-character
                // shift and the XOR pass.
                if (pairLength > 1) {
                    state.position = 0;
                    while (state.position < pairLength) {
                        state.first = encoded[state.position];
                        state.second = encoded[state.position + 1];
                        // Equal characters in a pair cannot be mapped through the grid as two
                        // distinct cells, so both are only shifted down.
                        if (state.first == state.second) {
                            output[state.position] = (char) (state.first - shift);
                            output[state.position + 1] = (char) (state.second - shift);
                        } else {
                            int computedColumn;
                            try {
                                // The method receives state and width interleaved in thirteen
                                // slots and returns a column, which is compared with
                                // state.secondColumn to choose the same-column rule.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodResolver.getCachedMethod(-695835334);
                                if (method == null) {
                                    char resolverKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2745;
                                    int size = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 67;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodResolver.resolveMethod(resolverKey, offset, size, -993025624,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                computedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable invokeError) {
                                error = invokeError;
                                break invokeFailed;
                            }
                            // Same column: the first index comes from a second resolved call, and
                            // the second is computed directly; for example, width 5, row 2 and
                            // column 3 give index 13.
                            if (computedColumn == state.secondColumn) {
                                int counter = $11 + 95;
                                $10 = counter % 128;
                                int parity = counter % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodResolver.getCachedMethod(1183072190);
                                    if (method == null) {
                                        method = MethodResolver.resolveMethod((char) View.combineMeasuredStates(0,
                                                0), (ViewConfiguration.getTapTimeout() >> 16) + 642,
                                                74 - (ViewConfiguration.getFadingEdgeLength() >> 16), 1422785324, false,
                                                "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable invokeError) {
                                    error = invokeError;
                                    break invokeFailed;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.position] = alphabet[firstIndex];
                                output[state.position + 1] = alphabet[secondIndex];
                                int trailingCounter = $11 + 39;
                                $10 = trailingCounter % 128;
                                int trailingParity = trailingCounter % 2;
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: each column moves one cell left with wrap-around;
                                // adding width before subtracting keeps the result non-negative,
                                // so column 0 with width 5 becomes (0 + 5 - 1) % 5 = 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.position] = alphabet[firstIndex];
                                output[state.position + 1] = alphabet[secondIndex];
                            } else {
                                // Rectangle rule: each character takes its own row and the other
                                // character's column, so the two columns are swapped.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.position] = alphabet[firstIndex];
                                output[state.position + 1] = alphabet[secondIndex];
                            }
                        }
                        // The cursor moves two characters at a time, so pairLength must be even,
                        // which the odd-length handling above ensures.
                        state.position += 2;
                    }
                }
                // The XOR covers every character, including the odd trailing one, and is applied
                // after the grid step.
                for (int index = 0; index < length; index++) {
                    int counter = $11 + 109;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    output[index] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // As in the other reflective paths, the wrapped cause from Method.invoke is preferred
            // when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Sets the enciphered alphabet and grid width used by a(...).
    static void byteArrayToBitmap() {
        // Sets a non-null alphabet, which makes a(...) take its decoding branch, and the width
        // character that a(...) decodes before each use.
        b$s47$0 = new char[]{};
        c$s48$0 = '\u3d42';
    }

    private zzfb() {}

    /**
     * Builds a string from bytes, one character per byte, starting at 116 - valueSeed and adding
     * table bytes for each later position.
     */
    private static String $$c(short offsetSeed, int valueSeed, byte lengthSeed) {
        byte[] table = $$a;
        int position = offsetSeed * 4 + 4;
        // Call sites pass 0 as lengthSeed, so the output holds one byte, valued 115 or 116
        // depending on valueSeed, and the table is never read.
        int outputLength = 1 - lengthSeed * 4;
        int current = 116 - valueSeed;
        byte[] output = new byte[outputLength];
        int written;
        // $$a is non-null, so this branch is skipped and current keeps 116 - valueSeed.
        if (table == null) {
            current = position + outputLength;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            output[written] = (byte) current;
            if (next == outputLength) {
                return new String(output, 0);
            }
            current += table[position];
            position++;
            written = next;
        }
    }

    /**
     * Throws the given Throwable unchanged through an unchecked generic cast; the declared return
     * type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

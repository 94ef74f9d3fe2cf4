/*
 * Registers a single ObjectEncoder instance and builds three field descriptors at class load,
 * tagged through zzfa with property numbers 1, 2 and 3. Each descriptor's name comes from
 * decodeString. decodeString first maps every char of encodedChars and encodedChar through a
 * static method found by reflection and cached by MethodLookup. It then rebuilds the name two
 * chars at a time from grid positions and finally XORs each char. The counter and state fields are
 * static and are updated by both decodeString and encode. initEncodedChars must run before
 * decodeString, so the static block calls it first.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.CipherState;
import decoding.MethodLookup;

final class zzns implements ObjectEncoder {
    /**
     * Alphabet that decodeString maps char by char into the grid it indexes; set by
     * initEncodedChars.
     */
    private static char[] encodedChars;
    /**
     * Mapped through the same reflected method to give width, the row length used in every row and
     * column calculation.
     */
    private static char encodedChar;
    /**
     * Byte source that decodeName adds into its running value, read only after its first byte has
     * been written.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyLength;
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Single shared instance; the constructor is private, so the shown code creates no other.
     */
    static final zzns zza;

    static {
        keyLength = 180;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must come before the first decodeString call, which reads encodedChars and encodedChar;
        // without it both still hold their default values.
        initEncodedChars();
        zza = new zzns();
        double quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, whose sign is 0, so the first name length is 9.
        int firstLength = (quarterSeconds > 0.0 ? 1 : quarterSeconds == 0.0 ? 0 : -1) + 9;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Scroll friction is positive, so its sign is 1 and the shift is 44.
        byte firstShift = (byte) (45 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        char[] firstInput = {};
        Object[] firstName = new Object[1];
        // decodeString writes its String into firstName[0]; the one-slot array serves as an
        // out-parameter.
        decodeString(firstLength, firstShift, firstInput, firstName);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        // The integer given to zza, here 1, is the only input apart from the name that differs
        // between the three descriptors.
        firstBuilder.withProperty(firstProperty.zzb()).build();
        // The fade duration shifted right by 16 is 0 for any value under 65536, giving length 10.
        int secondLength = 10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0.0, so the shift is 98.
        byte secondShift = (byte) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 98);
        char[] secondInput = {};
        Object[] secondName = new Object[1];
        decodeString(secondLength, secondShift, secondInput, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        float complexValue = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the third length is 23.
        int thirdLength = 23 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
        byte thirdShift = (byte) (android.os.Process.getGidForName("") + 108);
        char[] thirdInput = {};
        Object[] thirdName = new Object[1];
        decodeString(thirdLength, thirdShift, thirdInput, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // stateC is 0 here, so counter is 19, stateD becomes 19, and the odd value skips the
        // branch.
        int counter = stateC + 19;
        stateD = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int parity = 2 % 2;
        // stateA is 0, so counter is 43 and stateB becomes 43.
        int counter = stateA + 43;
        stateB = counter % 128;
        int counterParity = counter % 2;
        // Either cast throws ClassCastException if the arguments have another type.
        zzug item = (zzug) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes a string by substituting character pairs over a grid built from the decoded alphabet.
    private static void decodeString(int length, byte shift, char[] input, Object[] result) {
        try {
            int parity = 2 % 2;
            // Holds the position, the current pair of chars, and the row and column fields that
            // the branches below read. This method itself sets only position, the pair chars and,
            // in the row case, the columns.
            CipherState state = new CipherState();
            char[] alphabet = encodedChars;
            Throwable failure;
            decode: {
                // With a null alphabet the per-char mapping is skipped and the raw array is used
                // as the grid.
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] decodedAlphabet = new char[alphabetLength];
                    for (int index = 0; index < alphabetLength; index++) {
                        char encoded = alphabet[index];
                        char decoded;
                        try {
                            Object[] arguments = {(int) encoded};
                            // findCachedMethod returns a Method already resolved for this id, or
                            // null; on null, findMethod is called with the lookup arguments built
                            // below.
                            Object method = MethodLookup.findCachedMethod(84408676);
                            if (method == null) {
                                char lookupChar = (char) (64329 - TextUtils.indexOf("", '0', 0, 0));
                                int lookupOffset = View.combineMeasuredStates(0, 0) + 3447;
                                int lookupLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26;
                                byte nameSeed = (byte) 0;
                                byte nameBase = (byte) nameSeed;
                                method = MethodLookup.findMethod(lookupChar, lookupOffset, lookupLength, 391003638,
                                        false, decodeName(nameSeed, nameBase, (byte) nameBase),
                                        new Class[]{int.class});
                            }
                            // The resolved method is static (null receiver), takes one int and
                            // returns a boxed Character.
                            decoded = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            // A failure leaves the labelled block; the code after it rethrows the
                            // cause if there is one, else the throwable itself.
                            failure = thrown;
                            break decode;
                        }
                        decodedAlphabet[index] = decoded;
                    }
                    // From here alphabet refers to the mapped copy, so encodedChars itself is left
                    // unchanged.
                    alphabet = decodedAlphabet;
                }
                char key = encodedChar;
                char width;
                try {
                    Object[] arguments = {(int) key};
                    Object method = MethodLookup.findCachedMethod(84408676);
                    if (method == null) {
                        char lookupChar = (char) (64330 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        int lookupOffset = 3447 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int lookupLength = 26 - Gravity.getAbsoluteGravity(0, 0);
                        byte nameSeed = (byte) 0;
                        byte nameBase = (byte) nameSeed;
                        method = MethodLookup.findMethod(lookupChar, lookupOffset, lookupLength, 391003638, false,
                                decodeName(nameSeed, nameBase, (byte) nameBase), new Class[]{int.class});
                    }
                    // The mapped key char becomes width, so each grid cell is found as row * width
                    // + column.
                    width = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    // Reflection wraps an exception thrown by the target in
                    // InvocationTargetException; unwrapping rethrows the target's own exception.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                char[] output = new char[length];
                int pairLength;
                // An odd length leaves the last char without a partner, so it is shifted alone and
                // excluded from pairLength.
                if (length % 2 != 0) {
                    // counterA stays 0 because only counterB is written, so counter is 119 and odd
                    // and the else branch runs: length 9 gives pairLength 8 and output[8] =
                    // input[8] - shift.
                    int counter = counterA + 119;
                    counterB = counter % 128;
                    if (counter % 2 == 0) {
                        pairLength = length + 61;
                        output[pairLength] = (char) (input[pairLength] - shift);
                    } else {
                        pairLength = length - 1;
                        output[pairLength] = (char) (input[pairLength] - shift);
                    }
                } else {
                    pairLength = length;
                }
                // Lengths 0 and 1 leave no pair, so only the XOR pass below runs.
                if (pairLength > 1) {
                    int counter = counterA + 19;
                    counterB = counter % 128;
                    int counterParity = counter % 2;
                    state.position = 0;
                    while (state.position < pairLength) {
                        state.firstChar = input[state.position];
                        state.secondChar = input[state.position + 1];
                        // A doubled char is not looked up in the grid; both copies are just
                        // shifted back by shift.
                        if (state.firstChar == state.secondChar) {
                            output[state.position] = (char) (state.firstChar - shift);
                            output[state.position + 1] = (char) (state.secondChar - shift);
                        } else {
                            int locatedColumn;
                            try {
                                Object[] arguments = new Object[13];
                                arguments[12] = state;
                                arguments[11] = (int) width;
                                arguments[10] = state;
                                arguments[9] = state;
                                arguments[8] = (int) width;
                                arguments[7] = state;
                                arguments[6] = state;
                                arguments[5] = (int) width;
                                arguments[4] = state;
                                arguments[3] = state;
                                arguments[2] = (int) width;
                                arguments[1] = state;
                                arguments[0] = state;
                                // The 13-argument helper receives state and width in a repeating
                                // pattern and returns a column, which the branch below compares
                                // with state.secondColumn.
                                Object method = MethodLookup.findCachedMethod(-695835334);
                                if (method == null) {
                                    char lookupChar = (char) View.MeasureSpec.getMode(0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int lookupOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2745;
                                    int lookupLength = 67 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    byte nameSeed = (byte) 0;
                                    byte nameBase = (byte) (nameSeed + 1);
                                    method = MethodLookup.findMethod(lookupChar, lookupOffset, lookupLength,
                                            -993025624, false, decodeName(nameSeed, nameBase, (byte) (nameBase - 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                locatedColumn = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // A match selects the column case, which takes its first index from
                            // another reflected call and its second from the stored row and
                            // column.
                            if (locatedColumn == state.secondColumn) {
                                // Both characters share a column.
                                int shiftedIndex;
                                try {
                                    Object[] arguments = new Object[11];
                                    arguments[10] = state;
                                    arguments[9] = (int) width;
                                    arguments[8] = state;
                                    arguments[7] = (int) width;
                                    arguments[6] = (int) width;
                                    arguments[5] = state;
                                    arguments[4] = state;
                                    arguments[3] = (int) width;
                                    arguments[2] = (int) width;
                                    arguments[1] = state;
                                    arguments[0] = state;
                                    Object method = MethodLookup.findCachedMethod(1183072190);
                                    if (method == null) {
                                        char lookupChar = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = MethodLookup.findMethod(lookupChar,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 641,
                                                Color.blue(0) + 74, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                // For example, width 5, secondRow 2 and secondColumn 3 give index
                                // 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.position] = alphabet[shiftedIndex];
                                output[state.position + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Both characters share a row: step each column back by one.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                // Adding width before the modulo keeps the result non-negative:
                                // with width 5, column 0 wraps to 4 and column 3 becomes 2.
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.position] = alphabet[firstIndex];
                                output[state.position + 1] = alphabet[secondIndex];
                            } else {
                                // Rectangle case: swap the columns.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                // Each output keeps its own row and takes its partner's column:
                                // width 5, rows 0 and 2, columns 1 and 4 give indices 4 and 11.
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.position] = alphabet[firstIndex];
                                output[state.position + 1] = alphabet[secondIndex];
                            }
                        }
                        // pairLength is even in every branch above, so position lands exactly on
                        // pairLength and never reads past the last pair.
                        state.position += 2;
                    }
                }
                int index = 0;
                // The XOR pass covers every index below length, including an odd trailing char set
                // before the pair loop.
                while (index < length) {
                    // With counterA at 0, counter is 25 and odd, so the 0x2107 branch is skipped
                    // and each char is XORed once with 0x359a, with index stepping by one.
                    int counter = counterA + 25;
                    counterB = counter % 128;
                    if (counter % 2 == 0) {
                        output[index] ^= 0x2107;
                        index += 101;
                        continue;
                    }
                    output[index] ^= 0x359a;
                    index++;
                }
                // The method returns void, so the String is handed back through result[0].
                result[0] = new String(output);
                return;
            }
            // Reached only through break decode; the stored failure is unwrapped in the same way
            // as in the width lookup.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads the alphabet and the key char that decodeString reads; the static block calls it
     * before any decoding.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
        encodedChar = '\u3d43';
    }

    private zzns() {
    }

    /**
     * Builds a String from 1 - lengthFactor * 4 bytes: the first is base + 115, and each later one
     * adds the next byte of encodedBytes, starting at offsetFactor * 3 + 4. Every call here passes
     * lengthFactor 0, so one byte is written and the loop returns before encodedBytes is read.
     */
    private static String decodeName(short lengthFactor, int base, short offsetFactor) {
        byte[] source = encodedBytes;
        int scaledLength = lengthFactor * 4;
        int offset = offsetFactor * 3 + 4;
        int current = base + 115;
        byte[] bytes = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int position = -1;
        // Only a null source resets the start value and the offset.
        if (source == null) {
            current = last + offset;
            offset++;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) current;
            if (position == last) {
                // String(byte[], int) uses 0 as the high byte, so each byte becomes one char in
                // the range 0 to 255.
                return new String(bytes, 0);
            }
            current += source[offset];
            offset++;
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so the throwable leaves unchanged; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

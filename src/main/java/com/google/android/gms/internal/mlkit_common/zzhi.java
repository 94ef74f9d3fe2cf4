/*
 * Builds a single ObjectEncoder instance. Its static block also builds six field descriptors, each
 * named by a string that decode writes into a one-element array and tagged with a zzay property
 * set to 1 through 6. decode maps every char of encodedTable and encodedWidth through a method
 * found by reflection. It then turns pairs of input chars into output chars by lookups in that
 * table and finishes with an XOR pass. initTables has to run before the first decode, since decode
 * reads both fields. The decode counters are advanced modulo 128 as decode runs, and their parity
 * picks branches inside decode, so its results depend on the order of calls.
 */
package com.google.android.gms.internal.mlkit_common;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodResolver;

final class zzhi implements ObjectEncoder {
    /**
     * Lookup table that decode copies and maps char by char on every call; only initTables assigns
     * this field, so the mapped form is never stored back.
     */
    private static char[] encodedTable;
    /**
     * Row width for the table, mapped through the same method as the table chars before it is used
     * in row * width + column arithmetic.
     */
    private static char encodedWidth;
    /**
     * Byte source for buildName, which adds entries from it to a running value.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int SEED;
    /**
     * decode updates decodeState and decodeStep in turns, each time taking (other + constant) mod
     * 128; the parity of those sums selects the odd-length branch and the XOR constant and stride.
     */
    private static int decodeState;
    private static int decodeStep;
    private static int encodeState;
    private static int encodeStep;
    private static int initState;
    private static int initStep;
    static final zzhi zza;

    static {
        SEED = 181;
        decodeState = 0;
        decodeStep = 1;
        encodeState = 0;
        encodeStep = 1;
        initState = 0;
        initStep = 1;
        // Has to come before the decode calls below, because they read encodedTable and
        // encodedWidth.
        initTables();
        zza = new zzhi();
        float maxVolume = AudioTrack.getMaxVolume();
        // getMaxVolume is compared with zero to give a sign of -1, 0 or 1, so the length is 14, 15
        // or 16; a positive maximum volume gives 16.
        int firstLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15;
        // The absolute gravity of 0 is added to 25 and cast to byte; when that call returns 0 the
        // key is 25.
        byte firstKey = (byte) (Gravity.getAbsoluteGravity(0, 0) + 25);
        char[] firstChars = {};
        Object[] firstName = new Object[1];
        decode(firstLength, firstKey, firstChars, firstName);
        // decode leaves its String in firstName[0]; it is interned and becomes the descriptor
        // name, with the zzay property carrying 1 attached below.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        // TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so the length is
        // 14 + 1 = 15.
        int secondLength = 14 - TextUtils.lastIndexOf("", '0');
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The sign of the packed child position, -1, 0 or 1, is added to 93 to form the key.
        byte secondKey = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 93);
        char[] secondChars = {};
        Object[] secondName = new Object[1];
        decode(secondLength, secondKey, secondChars, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        int thirdLength = KeyEvent.getDeadChar(0, 0) + 16;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the zoom controls timeout is subtracted from 126; a positive timeout gives
        // key 125.
        byte thirdKey = (byte) (126 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        char[] thirdChars = {};
        Object[] thirdName = new Object[1];
        decode(thirdLength, thirdKey, thirdChars, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The sign of the fraction is subtracted from 15; a zero fraction leaves the length at 15.
        int fourthLength = 15 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        // Shifting right by 16 keeps only the bits from 65536 upward, so any fade duration below
        // 65536 adds nothing and the key stays 33.
        byte fourthKey = (byte) (33 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        char[] fourthChars = {};
        Object[] fourthName = new Object[1];
        decode(fourthLength, fourthKey, fourthChars, fourthName);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthName[0]).intern());
        zzay fourthProperty = new zzay();
        fourthProperty.zza(4);
        fourthBuilder.withProperty(fourthProperty.zzb()).build();
        // The same shift drops any repeat delay below 65536, leaving a length of 18.
        int fifthLength = 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        byte fifthKey = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26);
        char[] fifthChars = {};
        Object[] fifthName = new Object[1];
        decode(fifthLength, fifthKey, fifthChars, fifthName);
        FieldDescriptor.Builder fifthBuilder = FieldDescriptor.builder(((String) fifthName[0]).intern());
        zzay fifthProperty = new zzay();
        fifthProperty.zza(5);
        fifthBuilder.withProperty(fifthProperty.zzb()).build();
        // As with the fifth key, a repeat timeout below 65536 shifts to 0, giving a length of 17.
        int sixthLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17;
        float secondComplexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte sixthKey = (byte) ((secondComplexToFraction > 0.0F ? 1 : secondComplexToFraction == 0.0F ? 0 : -1) + 44);
        char[] sixthChars = {};
        Object[] sixthName = new Object[1];
        decode(sixthLength, sixthKey, sixthChars, sixthName);
        FieldDescriptor.Builder sixthBuilder = FieldDescriptor.builder(((String) sixthName[0]).intern());
        zzay sixthProperty = new zzay();
        sixthProperty.zza(6);
        sixthBuilder.withProperty(sixthProperty.zzb()).build();
        // initState becomes (initStep + 65) mod 128; with initStep still 1 that is 66.
        int next = initStep + 65;
        initState = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        // encodeState becomes (encodeStep + 107) mod 128; with encodeStep still 1 that is 108.
        int next = encodeStep + 107;
        encodeState = next % 128;
        int parity = next % 2;
        // The casts fix the accepted types: a value that is not a zznx, or a context that is not
        // an ObjectEncoderContext, fails with ClassCastException here.
        zznx input = (zznx) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string of the given length into result[0].
    private static void decode(int length, byte key, char[] encoded, Object[] result) {
        // Every Throwable from the body, including the failure rethrown after the labeled block,
        // goes through rethrow, which throws it unchanged and unwrapped.
        try {
            int zero = 2 % 2;
            // CipherState holds the pair index, the two chars being mapped, and the row and column
            // fields read in the branches below; this method writes the columns only in the
            // same-row case.
            CipherState state = new CipherState();
            // A mapped copy replaces this local reference, so encodedTable keeps the contents
            // initTables gave it.
            char[] table = encodedTable;
            Throwable failure;
            // A failure in a reflective call breaks out of this labeled block with failure set,
            // and the code after the block throws the cause when there is one.
            decoding: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char encodedChar = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) encodedChar};
                            // The int-to-char method is looked up by a numeric id, and resolve is
                            // only called when lookup returns null.
                            Object method = MethodResolver.lookup(84408676);
                            if (method == null) {
                                char resolverKey = (char) ((android.os.Process.myPid() >> 22) + 64330);
                                int resolverOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3447;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int resolverLength = 25 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                byte nameStart = (byte) 0;
                                byte nameCount = nameStart;
                                method = MethodResolver.resolve(resolverKey, resolverOffset, resolverLength, 391003638, false,
                                        buildName(nameStart, nameCount, nameCount), new Class[]{int.class});
                            }
                            // invoke with a null receiver calls a static method, and its Character
                            // result is unboxed; an InvocationTargetException goes to the catch
                            // and is unwrapped later with getCause.
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        decodedTable[index] = decodedChar;
                    }
                    // Chars are mapped index by index, so the mapped table keeps the length and
                    // positions of encodedTable.
                    table = decodedTable;
                }
                // The width goes through the same method id as the table chars.
                char encodedWidthChar = encodedWidth;
                char width;
                try {
                    Object[] args = {(int) encodedWidthChar};
                    Object method = MethodResolver.lookup(84408676);
                    if (method == null) {
                        char resolverKey = (char) (64330 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        int resolverOffset = 3447 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int resolverLength = TextUtils.indexOf("", "", 0) + 26;
                        byte nameStart = (byte) 0;
                        byte nameCount = nameStart;
                        method = MethodResolver.resolve(resolverKey, resolverOffset, resolverLength, 391003638, false,
                                buildName(nameStart, nameCount, nameCount), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                // The output has exactly length chars; pairs fill it two at a time, and for an odd
                // length the last char is set apart.
                char[] out = new char[length];
                int pairLimit;
                // With an odd length, pairLimit ends the pair loop before the last char. For
                // length 5 with an even step sum, pairLimit is 4, out[4] is encoded[4] - key, and
                // the pairs cover 0-1 and 2-3.
                if (length % 2 != 0) {
                    int oddStep = decodeStep + 9;
                    decodeState = oddStep % 128;
                    if (oddStep % 2 != 0) {
                        pairLimit = length + 2;
                        out[pairLimit] = (char) (encoded[pairLimit] % key);
                    } else {
                        pairLimit = length - 1;
                        out[pairLimit] = (char) (encoded[pairLimit] - key);
                    }
                } else {
                    pairLimit = length;
                }
                // A pairLimit of 0 or 1 holds no full pair, so only the XOR pass runs.
                if (pairLimit > 1) {
                    state.index = 0;
                    while (state.index < pairLimit) {
                        int loopStep = decodeStep + 83;
                        decodeState = loopStep % 128;
                        int loopParity = loopStep % 2;
                        state.firstChar = encoded[state.index];
                        state.secondChar = encoded[state.index + 1];
                        // Two equal chars are each shifted down by key with no table lookup; with
                        // key 25, a pair of 122s becomes two 97s before the XOR pass.
                        if (state.firstChar == state.secondChar) {
                            int sameStep = decodeState + 57;
                            decodeStep = sameStep % 128;
                            int sameParity = sameStep % 2;
                            out[state.index] = (char) (state.firstChar - key);
                            out[state.index + 1] = (char) (state.secondChar - key);
                        } else {
                            int column;
                            try {
                                // The 13 arguments interleave state and width in the order of the
                                // parameter types given to resolve. The int result is compared
                                // with state.secondColumn to choose one of three placements.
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
                                Object method = MethodResolver.lookup(-695835334);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char resolverKey = (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1);
                                    int resolverOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2745;
                                    int resolverLength = 67 - View.MeasureSpec.getSize(0);
                                    byte nameStart = (byte) 0;
                                    byte nameCount = nameStart;
                                    method = MethodResolver.resolve(resolverKey, resolverOffset, resolverLength, -993025624,
                                            false, buildName(nameStart, nameCount, (byte) (nameCount + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            // There are three cases. A column match takes the first position from
                            // a second resolved method and the second from secondRow * width +
                            // secondColumn. Equal rows shift both columns one to the left with
                            // wraparound. Otherwise the two chars swap columns.
                            if (column == state.secondColumn) {
                                int firstPosition;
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
                                    Object method = MethodResolver.lookup(1183072190);
                                    if (method == null) {
                                        method = MethodResolver.resolve((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                                >> 24), TextUtils.getCapsMode("", 0, 0) + 642,
                                                73 - android.os.Process.getGidForName(""), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstPosition = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    // A failure here is thrown at once, cause first, instead of
                                    // leaving through the labeled block; the outer catch still
                                    // sends it through rethrow.
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                // Positions are row-major: with width 5, row 2 and column 3 give 2
                                // * 5 + 3 = 13.
                                int secondPosition = state.secondRow * width + state.secondColumn;
                                out[state.index] = table[firstPosition];
                                out[state.index + 1] = table[secondPosition];
                                int columnStep = decodeState + 47;
                                decodeStep = columnStep % 128;
                                int columnParity = columnStep % 2;
                            } else if (state.firstRow == state.secondRow) {
                                // Adding width - 1 before the modulo moves a column one place left
                                // and keeps it non-negative; with width 5, column 0 becomes 4 and
                                // column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstPosition = state.firstRow * width + state.firstColumn;
                                int secondPosition = state.secondRow * width + state.secondColumn;
                                out[state.index] = table[firstPosition];
                                out[state.index + 1] = table[secondPosition];
                            } else {
                                // Each char keeps its own row and takes the other char's column,
                                // so the outputs are the opposite corners of the rectangle the two
                                // inputs span.
                                int firstPosition = state.firstRow * width + state.secondColumn;
                                int secondPosition = state.secondRow * width + state.firstColumn;
                                out[state.index] = table[firstPosition];
                                out[state.index + 1] = table[secondPosition];
                            }
                        }
                        // The index moves by whole pairs, so encoded must hold at least pairLimit
                        // chars.
                        state.index += 2;
                    }
                }
                // decodeState does not change inside this loop, so every iteration takes the same
                // branch. Either every char is XORed with 0x359a, or only positions 0, 37, 74 and
                // so on are XORed with 0x2302. The pass covers the odd last char too.
                int position = 0;
                while (position < length) {
                    int xorStep = decodeState + 43;
                    decodeStep = xorStep % 128;
                    if (xorStep % 2 == 0) {
                        out[position] ^= 0x2302;
                        position += 37;
                        continue;
                    }
                    out[position] ^= 0x359a;
                    position++;
                }
                // The result goes back through the caller's one-element array, which is how the
                // static block gets each field name.
                result[0] = new String(out);
                return;
            }
            // Reached only by a break; the cause of a reflective failure is thrown in place of its
            // InvocationTargetException wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the table and width that decode maps before each use; the static initializer calls it
     * before its first decode.
     */
    static void initTables() {
        encodedTable = new char[]{};
        encodedWidth = '\u3d42';
    }

    /**
     * Private, so zza is the only instance this class creates.
     */
    private zzhi() {}

    /**
     * Builds count * 2 + 1 bytes. The first byte is offset + 115, plus last when NAME_BYTES is
     * null. Each later byte adds the next NAME_BYTES entry, with reads starting at index 4 - start
     * * 3. With count 0, as in every call here, the loop stores one byte and returns without
     * reading NAME_BYTES.
     */
    private static String buildName(short start, int count, byte offset) {
        int value = offset + 115;
        int last = count * 2;
        int position = 3 - start * 3;
        byte[] source = NAME_BYTES;
        byte[] out = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            position++;
            if (index == last) {
                // The two-argument byte constructor takes its second argument as the high byte, so
                // each byte becomes the low 8 bits of a char whose high byte is 0.
                return new String(out, 0);
            }
            index++;
            value += source[position];
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, because the cast to T is erased.
     * Callers write throw rethrow(x) so the path ends in a throw statement while the original
     * exception propagates.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

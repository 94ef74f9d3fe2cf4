/*
 * Represents a GeoJSON multi-polygon, a list of GeoJsonPolygon objects held by MultiGeometry. The
 * constructor decodes its type name once. decode first converts encodedChars into an alphabet and
 * encodedSeed into a grid width through methods resolved from MethodRegistry. It then maps the
 * encoded input two characters at a time, treating the alphabet as a grid indexed by row times
 * width plus column. Finally it XORs every output character with a constant. A CipherState object
 * carries the pair cursor and grid positions between these steps and the invoked methods.
 */
package com.google.maps.android.data.geojson;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.maps.android.data.Geometry;
import com.google.maps.android.data.MultiGeometry;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import internal.CipherState;
import internal.MethodRegistry;

/**
 * A geometry made of several {@link GeoJsonPolygon} geometries.
 */
public class GeoJsonMultiPolygon extends MultiGeometry {
    /**
     * Alphabet for the grid lookup; decode converts each entry through a resolved method before
     * using it, and leaves this static array itself unchanged.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Converted by the same resolved method as the alphabet characters; the result is used as the
     * grid width.
     */
    private static char encodedSeed = '\u3d42';
    private static final int keySeed = 209;
    /**
     * Byte deltas that decryptString subtracts from its running value.
     */
    private static final byte[] encodedData = {};
    /**
     * decode advances stateIndexA and stateIndexB modulo 128, so each stays in the range 0 to 127.
     */
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;
    private static int stateValue = 0;
    private static int stateCounter = 1;

    public GeoJsonMultiPolygon(List<GeoJsonPolygon> geometries) {
        super(geometries);
        // getTrimmedLength of the empty string is 0, so shift is 59; it is subtracted from
        // characters that bypass the grid lookup.
        byte metaDataByte = (byte) (59 - TextUtils.getTrimmedLength(""));
        // getOffsetAfter on an empty string at offset 0 returns 0, so length is 12, which is even,
        // so decode handles the input as six pairs.
        int tickCountInt = 12 - TextUtils.getOffsetAfter("", 0);
        char[] encoded = {};
        Object[] result = new Object[1];
        // The encoded input, shift and length go in; result[0] comes back holding the type name as
        // a String.
        decode(metaDataByte, tickCountInt, encoded, result);
        setGeometryType(((String) result[0]).intern());
    }

    public String getType() {
        // Worked example: with stateCounter 1, the value 2 is stored, and 2 is even, so the stored
        // type name is returned.
        stateValue = ((stateCounter + 1) + 0) % 128;
        String geometryType = getGeometryType();
        if ((stateCounter + 1) % 2 != 0) {
            int failure = 98 / 0;
        }
        return geometryType;
    }

    /**
     * Returns a fresh typed copy; an empty stored list yields an empty list.
     */
    public List<GeoJsonPolygon> getPolygons() {
        List<Geometry> allGeometries = getGeometryObject();
        List<GeoJsonPolygon> typedList = new ArrayList<>();
        stateCounter = ((stateValue + 123) + 0) % 128;
        for (Geometry geometry : allGeometries) {
            // A stored element that is not a GeoJsonPolygon would raise ClassCastException at this
            // cast.
            typedList.add((GeoJsonPolygon) geometry);
        }
        stateCounter = ((stateValue + 83) + 0) % 128;
        if ((stateValue + 83) % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return typedList;
    }

    // Builds the geometry type name from the encoded pairs and the character grid.
    private static void decode(byte shift, int length, char[] encoded, Object[] result) {
        // Any throwable from the steps below is thrown again unchecked through rethrow.
        try {
            int zero = 2 % 2;
            // Holds the pair cursor stopA, the current pair and the grid fields; nothing else in
            // this method assigns stopC or stopE, yet the branches below read them right after the
            // resolved call.
            CipherState state = new CipherState();
            char[] alphabet = encodedChars;
            Throwable error;
            failure: {
                // A null alphabet skips conversion, and the grid lookups then read from null.
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] converted = new char[alphabetLength];
                    for (int index = 0; index < alphabetLength; index++) {
                        int nextState = stateIndexA + 3;
                        stateIndexB = nextState % 128;
                        int parity = nextState % 2;
                        char encodedChar = alphabet[index];
                        char convertedChar;
                        try {
                            Object[] args = {(int) encodedChar};
                            Object method = MethodRegistry.getCached(84408676);
                            if (method == null) {
                                char seed = (char) (64330 - TextUtils.getTrimmedLength(""));
                                int position = TextUtils.indexOf("", "", 0, 0) + 3447;
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                int size = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 26;
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                method = MethodRegistry.resolve(seed, position, size, 391003638, false,
                                        decryptString(first, second, (byte) (second - 1)), new Class[]{int.class});
                            }
                            // Every character is converted by the method cached under one id, the
                            // same id used below for the grid width.
                            convertedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failure;
                        }
                        converted[index] = convertedChar;
                    }
                    // The converted copy replaces only the local reference.
                    alphabet = converted;
                }
                char seedChar = encodedSeed;
                char gridWidth;
                try {
                    Object[] args = {(int) seedChar};
                    Object method = MethodRegistry.getCached(84408676);
                    if (method == null) {
                        char seed = (char) (64330 - KeyEvent.getDeadChar(0, 0));
                        int position = View.getDefaultSize(0, 0) + 3447;
                        int size = 26 - (android.os.Process.myTid() >> 22);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        method = MethodRegistry.resolve(seed, position, size, 391003638, false,
                                decryptString(first, second, (byte) (second - 1)), new Class[]{int.class});
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                // The length of the output sets how many encoded characters are read, so encoded
                // needs at least length entries.
                char[] output = new char[length];
                int pairsEnd;
                // For an odd length, the last character is shifted on its own. For example, length
                // 5 makes pairsEnd 4, and output[4] = encoded[4] - shift.
                if (length % 2 != 0) {
                    pairsEnd = length - 1;
                    output[pairsEnd] = (char) (encoded[pairsEnd] - shift);
                } else {
                    pairsEnd = length;
                }
                // With length 0 or 1 there is no pair to process, so the loop is skipped.
                if (pairsEnd > 1) {
                    state.stopA = 0;
                    while (state.stopA < pairsEnd) {
                        state.firstChar = encoded[state.stopA];
                        state.secondChar = encoded[state.stopA + 1];
                        // Two identical characters are not looked up in the grid; both are simply
                        // reduced by shift.
                        if (state.firstChar == state.secondChar) {
                            output[state.stopA] = (char) (state.firstChar - shift);
                            output[state.stopA + 1] = (char) (state.secondChar - shift);
                        } else {
                            int gridIndex;
                            try {
                                // The resolved method gets the state object and the grid width in
                                // alternating slots; its int result is compared with stopF below.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodRegistry.getCached(-695835334);
                                if (method == null) {
                                    char seed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                    int position = TextUtils.getOffsetAfter("", 0) + 2745;
                                    int size = (ViewConfiguration.getLongPressTimeout() >> 16) + 67;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodRegistry.resolve(seed, position, size, -993025624,
                                            false, decryptString(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                gridIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failure;
                            }
                            // When the result equals stopF, a second resolved method supplies the
                            // first alphabet index, and the second index is taken from row stopC,
                            // column stopF.
                            if (gridIndex == state.stopF) {
                                int nextState = stateIndexA + 107;
                                stateIndexB = nextState % 128;
                                int parity = nextState % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridWidth;
                                    args[8] = state;
                                    args[7] = (int) gridWidth;
                                    args[6] = (int) gridWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridWidth;
                                    args[2] = (int) gridWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodRegistry.getCached(1183072190);
                                    if (method == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = MethodRegistry.resolve((char) (1
                                                - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1)),
                                                642 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                (byte) KeyEvent.getModifierMetaStateMask() + 75, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                // Grid position to alphabet index is row * gridWidth + column, the
                                // same layout used in the other branches.
                                int secondIndex = state.stopC * gridWidth + state.stopF;
                                output[state.stopA] = alphabet[firstIndex];
                                output[state.stopA + 1] = alphabet[secondIndex];
                            } else if (state.stopE == state.stopC) {
                                // Adding gridWidth before subtracting 1 keeps the value
                                // nonnegative, so the % result is a valid column.
                                state.stopH = (state.stopH + gridWidth - 1) % gridWidth;
                                state.stopF = (state.stopF + gridWidth - 1) % gridWidth;
                                int firstIndex = state.stopE * gridWidth + state.stopH;
                                int secondIndex = state.stopC * gridWidth + state.stopF;
                                output[state.stopA] = alphabet[firstIndex];
                                output[state.stopA + 1] = alphabet[secondIndex];
                            } else {
                                // Different rows: the columns are swapped, so the first character
                                // takes row stopE with column stopF, and the second takes row
                                // stopC with column stopH.
                                int firstIndex = state.stopE * gridWidth + state.stopF;
                                int secondIndex = state.stopC * gridWidth + state.stopH;
                                output[state.stopA] = alphabet[firstIndex];
                                output[state.stopA + 1] = alphabet[secondIndex];
                                int nextState = stateIndexB + 17;
                                stateIndexA = nextState % 128;
                                int parity = nextState % 2;
                            }
                        }
                        // The cursor moves to the next pair; the loop stops once it reaches
                        // pairsEnd, which is always even.
                        state.stopA += 2;
                    }
                }
                int index = 0;
                while (index < length) {
                    // The XOR covers every output character, including the odd tail and identical
                    // pairs, after all pair mapping is done.
                    output[index] ^= 0x359a;
                    index++;
                    int nextState = stateIndexA + 25;
                    stateIndexB = nextState % 128;
                    int parity = nextState % 2;
                }
                // Normal exit; failures instead leave the labelled block and reach the unwrapping
                // below.
                result[0] = new String(output);
                return;
            }
            // Method.invoke wraps target exceptions, so the underlying cause is thrown when there
            // is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Produces a string of lengthFactor * 3 + 1 bytes; the first byte is 116 - seed, and each
     * later byte subtracts the next encodedData delta.
     */
    private static String decryptString(short lengthFactor, byte seed, short offsetFactor) {
        byte[] data = encodedData;
        int value = 116 - seed;
        int lastIndex = lengthFactor * 3;
        // Each step of offsetFactor moves the starting position three bytes back from 4.
        int position = 4 - offsetFactor * 3;
        byte[] bytes = new byte[lastIndex + 1];
        int index;
        // A null table negates the starting value, adds lastIndex and skips one position.
        if (data == null) {
            value = -value + lastIndex;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            // The index is checked before the next table read, so when lastIndex is 0 a single
            // byte is returned without reading data.
            if (index == lastIndex) {
                // A high byte of 0 turns each stored byte into a char equal to its unsigned value.
                return new String(bytes, 0);
            }
            value = -data[position] + value;
            position++;
            index = nextIndex;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Unchecked cast through type erasure: the throwable is thrown as is, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

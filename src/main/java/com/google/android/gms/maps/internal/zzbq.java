/*
 * Serves binder transaction code 1 by unmarshalling a StreetViewPanoramaOrientation, passing it to
 * zzb as declared in zzbr, and writing an exception-free reply. The string handed to the
 * superclass constructor is built by buildSeed through unscrambleChars. That routine maps the
 * encodedChars table and seedChar through a helper resolved by reflection, giving a character grid
 * and its column count. It then rebuilds the text two characters at a time from grid positions and
 * finally XORs the characters. The static counters changed along the way are shared by all
 * instances and calls.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import java.lang.reflect.Method;

import decoder.MethodLookup;
import decoder.StopState;

public abstract class zzbq extends zzb implements zzbr {

    private static final int XOR_KEY;
    private static final byte[] ENCODED_BYTES;
    private static int counterA;
    private static int counterB;
    private static int stateIndex;
    /**
     * zza keeps altStateIndex odd: it starts at 1, odd plus 25 is even, and that even stateIndex
     * plus 105, taken modulo 128, is odd again.
     */
    private static int altStateIndex;
    /**
     * encodedChars is mapped char by char through the helper to form the grid, read row by row;
     * seedChar is mapped the same way to give keyChar, the grid's row width.
     */
    private static char[] encodedChars;
    private static char seedChar;

    public zzbq() {
        super(buildSeed());
    }

    private static String buildSeed() {
        // getPackedPositionType(0L) is 0, since 0 is a non-null position without the child bit, so
        // count is 75; getTapTimeout() shifted right by 16 is 0, so shift is 72.
        int count = 75 - ExpandableListView.getPackedPositionType(0L);
        byte shift = (byte) (72 + (ViewConfiguration.getTapTimeout() >> 16));
        char[] input = {};
        Object[] results = new Object[1];
        // count sets the output length; shift is subtracted from chars copied straight from input.
        unscrambleChars(count, shift, input, results);
        return ((String) results[0]).intern();
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        int guard = 2 % 2;
        int step = altStateIndex + 25;
        stateIndex = step % 128;
        // step is always even here (see altStateIndex), so matches means code == 1; the odd branch
        // would accept code 0 instead.
        boolean matches = step % 2 != 0 ? code == 0 : code == 1;
        if (matches) {
            StreetViewPanoramaOrientation orientation = (StreetViewPanoramaOrientation) zzc.zza(data, StreetViewPanoramaOrientation.CREATOR);
            zzc.zzc(data);
            zzb(orientation);
            reply.writeNoException();
            // nextStep is odd, so parity is 1 and the call returns true; each handled call moves
            // altStateIndex by 130 mod 128, that is by 2, so 1 becomes 3.
            int nextStep = stateIndex + 105;
            altStateIndex = nextStep % 128;
            int parity = nextStep % 2;
            if (parity == 0) {
                ((Object) null).hashCode();
                //noinspection ConstantConditions
                throw null;
            }
            return true;
        }
        return false;
    }

    static {
        XOR_KEY = 37;
        ENCODED_BYTES = new byte[]{};
        counterA = 0;
        counterB = 1;
        stateIndex = 0;
        altStateIndex = 1;
        encodedChars = new char[]{};
        seedChar = '\u3d43';
    }

    /**
     * Fills results[0] with a count-character string. input must hold count chars. An odd count
     * makes the last char a plain input - shift copy, and the rest is decoded pair by pair.
     * keyChar must be non-zero, since it is the modulus of the column shifts.
     */
    private static void unscrambleChars(int count, byte shift, char[] input, Object[] results) {
        try {
            int guard = 2 % 2;
            StopState state = new StopState();
            char[] buffer = encodedChars;
            if (buffer != null) {
                int length = buffer.length;
                char[] expanded = new char[length];
                int i = 0;
                // Each grid char is replaced by the helper's result for it, so the mapped grid
                // keeps the length of encodedChars.
                while (i < length) {
                    char currentChar = buffer[i];
                    char decoded;
                    try {
                        Object[] args = {(int) currentChar};
                        Object method = MethodLookup.getCached(84408676);
                        // Resolve the helper method on first use
                        if (method == null) {
                            char tag = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 64330);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int offset = 3447 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                            int size = 26 - Drawable.resolveOpacity(0, 0);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            method = MethodLookup.lookup(tag, offset, size, 391003638, false,
                                    decodeLiteral(b1, b2, (byte) b2), new Class[]{int.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    expanded[i] = decoded;
                    i++;
                    int step = counterB + 51;
                    counterA = step % 128;
                    int parity = step % 2;
                }
                buffer = expanded;
            }
            // keyChar comes from the same helper as the grid chars and acts as the column count:
            // cell (row, column) is buffer[row * keyChar + column].
            char seed = seedChar;
            char keyChar;
            try {
                Object[] args = {(int) seed};
                Object method = MethodLookup.getCached(84408676);
                if (method == null) {
                    char tag = (char) (64329 - MotionEvent.axisFromString(""));
                    int offset = 3447 - (ViewConfiguration.getTapTimeout() >> 16);
                    int size = 25 - (byte) KeyEvent.getModifierMetaStateMask();
                    byte b1 = (byte) 0;
                    byte b2 = (byte) b1;
                    method = MethodLookup.lookup(tag, offset, size, 391003638, false,
                            decodeLiteral(b1, b2, (byte) b2), new Class[]{int.class});
                }
                keyChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] output = new char[count];
            int last;
            // Odd count: the last char has no partner, so it is copied as input - shift and
            // pairing stops before it. For example, count 75 gives last 74 and 37 pairs.
            if (count % 2 != 0) {
                int step = counterA + 123;
                counterB = step % 128;
                int parity = step % 2;
                last = count - 1;
                output[last] = (char) (input[last] - shift);
            } else {
                last = count;
            }
            // last > 1 ensures at least one full pair; count 1 leaves only the lone char.
            if (last > 1) {
                state.index = 0;
                while (state.index < last) {
                    state.firstChar = input[state.index];
                    state.secondChar = input[state.index + 1];
                    // Two equal chars skip the grid and each becomes input - shift.
                    if (state.firstChar == state.secondChar) {
                        output[state.index] = (char) (state.firstChar - shift);
                        output[state.index + 1] = (char) (state.secondChar - shift);
                        int step = counterA + 113;
                        counterB = step % 128;
                        int parity = step % 2;
                    } else {
                        int row;
                        try {
                            // The helper receives state and keyChar and returns a row value; the
                            // row and column fields of state read below are taken after this call,
                            // which receives state.
                            Object[] args = {state, state, (int) keyChar, state, state, (int) keyChar, state, state,
                                    (int) keyChar, state, state, (int) keyChar, state};
                            Object method = MethodLookup.getCached(-695835334);
                            if (method == null) {
                                char tag = (char) Color.argb(0, 0, 0, 0);
                                int offset = 2745 - TextUtils.indexOf("", "");
                                int size = View.resolveSizeAndState(0, 0, 0) + 67;
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 + 1);
                                method = MethodLookup.lookup(tag, offset, size, -993025624, false,
                                        decodeLiteral(b1, b2, (byte) (b2 - 1)),
                                        new Class[]{Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class});
                            }
                            row = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the returned value equals secondColumn, a second helper gives the
                        // first char's index, and the second char comes from cell (secondRow,
                        // secondColumn).
                        if (row == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) keyChar, (int) keyChar, state, state,
                                        (int) keyChar, (int) keyChar, state, (int) keyChar, state};
                                Object method = MethodLookup.getCached(1183072190);
                                if (method == null) {
                                    method = MethodLookup.lookup((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                            642 - TextUtils.indexOf("", "", 0),
                                            73 - TextUtils.lastIndexOf("", '0'), 1422785324, false, "",
                                            new Class[]{Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class});
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int endoffset = state.secondRow * keyChar + state.secondColumn;
                            output[state.index] = buffer[firstIndex];
                            output[state.index + 1] = buffer[endoffset];
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one left with wraparound, and adding
                            // keyChar - 1 before % keyChar keeps the result non-negative. With
                            // keyChar 5, column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + keyChar - 1) % keyChar;
                            state.secondColumn = (state.secondColumn + keyChar - 1) % keyChar;
                            int startoffset = state.firstRow * keyChar + state.firstColumn;
                            int endoffset = state.secondRow * keyChar + state.secondColumn;
                            output[state.index] = buffer[startoffset];
                            output[state.index + 1] = buffer[endoffset];
                        } else {
                            // Otherwise each char keeps its own row and takes the other's column.
                            // With keyChar 5, cells (1,0) and (3,4) give indexes 1*5+4 = 9 and
                            // 3*5+0 = 15.
                            int startoffset = state.firstRow * keyChar + state.secondColumn;
                            int endoffset = state.secondRow * keyChar + state.firstColumn;
                            output[state.index] = buffer[startoffset];
                            output[state.index + 1] = buffer[endoffset];
                        }
                    }
                    state.index += 2;
                }
            }
            // counterB is not changed inside this loop, so every pass takes the same branch. An
            // even step XORs every char with 13722; an odd step XORs only chars 0, 50, 100 and so
            // on with 12562.
            for (int i2 = 0; i2 < count; ) {
                int step = counterB + 23;
                counterA = step % 128;
                int parity = step % 2;
                if (parity != 0) {
                    output[i2] = (char) (output[i2] ^ 12562);
                    i2 += 50;
                } else {
                    output[i2] = (char) (output[i2] ^ 13722);
                    i2++;
                }
            }
            results[0] = new String(output);
        } catch (Throwable t) {
            // Failures leave unchanged through rethrowUnchecked, and results[0] stays unset.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Makes 2*length + 1 bytes. The first is charOffset + 115, and each later one subtracts a byte
     * of ENCODED_BYTES read from index 4*offset + 4 onward. Callers pass length 0, so one byte is
     * made and the loop returns before touching ENCODED_BYTES. String(byte[], 0) gives it a zero
     * high byte.
     */
    private static String decodeLiteral(int offset, byte charOffset, int length) {
        byte[] bytes = ENCODED_BYTES;
        int value = charOffset + 115;
        int index = (offset * 4) + 4;
        int doubled = length * 2;
        byte[] result = new byte[doubled + 1];
        int i = 0;
        if (bytes == null) {
            int start = index;
            index++;
            value = doubled - start;
        }
        while (true) {
            result[i] = (byte) value;
            if (i == doubled) {
                return new String(result, 0);
            }
            value += -bytes[index];
            i++;
            index++;
        }
    }

    /**
     * The erased generic cast lets any Throwable escape unchanged without a throws clause; it
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

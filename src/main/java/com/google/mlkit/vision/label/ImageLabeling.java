/*
 * Builds an ImageLabeler for the given options. getClient rejects null options with a message that
 * decodeString assembles at run time, then hands the options to the shared
 * MultiFlavorDetectorCreator and casts what it returns. decodeString rebuilds a character alphabet
 * from encodedChars and a grid width from encodedSeed, using reflective helpers fetched from
 * MethodCache. It then maps the input characters in pairs against that alphabet and XORs every
 * output character with a fixed mask. decodeConstant supplies a short string argument for
 * MethodCache.load, and sneakyThrow lets any failure leave decodeString unchecked.
 */
package com.google.mlkit.vision.label;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.MethodCache;

/**
 * Utility class to obtain an {@link ImageLabeler} instance.
 */
public class ImageLabeling {

    /**
     * Private so the class is used only through its static getClient.
     */
    private ImageLabeling() {
    }

    /**
     * Provides an instance of {@link ImageLabeler}.
     */
    public static ImageLabeler getClient(ImageLabelerOptionsBase options) {
        int unused = 2 % 2;
        int step = primaryState + 95;
        secondaryState = step % 128;
        int parity = step % 2;
        int length = View.MeasureSpec.getMode(0) + 22;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        byte shift = (byte) (26 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        char[] encoded = {};
        Object[] result = new Object[1];
        // decodeString returns nothing and instead stores its output string in result[0], which is
        // why a one-element array is passed in.
        decodeString(length, shift, encoded, result);
        // Fails fast on null options, using the decoded text as the exception message; intern
        // returns the pooled copy of that text.
        Preconditions.checkNotNull(options, ((String) result[0]).intern());
        // The creator picks the detector for this options type, and CustomLabelRegistrar
        // contributes a registration for custom options; the cast throws ClassCastException if the
        // detector returned is not an ImageLabeler.
        ImageLabeler labeler = (ImageLabeler) MultiFlavorDetectorCreator.getInstance().create(options);
        int nextStep = primaryState + 27;
        secondaryState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return labeler;
    }

    private static int sequenceA = 0;
    private static int sequenceB = 1;

    private static final byte[] decodeTable = {};
    private static final int tableLength = 47;
    private static char encodedSeed = '\u3d42';
    private static char[] encodedChars = {};
    private static int primaryState = 0;
    private static int secondaryState = 1;

    /**
     * Stores a decoded string of length n in result[0]. arr must hold at least n characters, and b
     * is subtracted from any character that is copied directly rather than looked up in the
     * alphabet.
     */
    private static void decodeString(int n, byte b, char[] arr, Object[] result) {
        try {
            int unused = 2 % 2;
            CipherState sm = new CipherState();
            // buffer starts as the stored alphabet and is replaced below by its decoded form;
            // later lookups treat it as a row-major grid whose row width is seedChar.
            char[] buffer = encodedChars;

            // Decode first layer
            if (buffer != null) {
                int length = buffer.length;
                char[] newBuffer = new char[length];
                // Each stored character goes through the helper cached under id 84408676, which
                // maps an int to a Character.
                for (int i = 0; i < length; i++) {
                    char encoded = buffer[i];
                    char decoded;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.get(84408676);
                        // On a cache miss the helper is loaded from framework query results plus
                        // constants; later calls reuse the cached Method.
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            char first = (char) ((packedPosition < 0L ? -1
                                    : packedPosition == 0L ? 0 : 1) + 64331);
                            int second = 3447 - Color.argb(0, 0, 0, 0);
                            int third = 26 - (ViewConfiguration.getTapTimeout() >> 16);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            method = MethodCache.load(first, second, third, 391003638, false,
                                    decodeConstant(zero, same, (byte) same), new Class[]{int.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the helper's
                        // own exception; any other failure is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    newBuffer[i] = decoded;
                }
                buffer = newBuffer;
            }

            // Seed character decoding
            char seedChar;
            try {
                // The seed goes through the same int-to-Character helper, and its result is the
                // grid width in every row and column computation below.
                Object[] args = {(int) encodedSeed};
                Object method = MethodCache.get(84408676);
                if (method == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char first = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 64329);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int second = 3447 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int third = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 25;
                    byte zero = (byte) 0;
                    byte same = (byte) zero;
                    method = MethodCache.load(first, second, third, 391003638, false,
                            decodeConstant(zero, same, (byte) same), new Class[]{int.class});
                }
                seedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            char[] outputBuffer = new char[n];
            int adjustedLen;

            // Handle odd n adjustment
            if (n % 2 != 0) {
                adjustedLen = n - 1;
                outputBuffer[adjustedLen] = (char) (arr[adjustedLen] - b);
            } else {
                adjustedLen = n;
            }

            // With fewer than two characters there are no pairs, and the loop is skipped.
            if (adjustedLen > 1) {
                sm.position = 0;
                int step = sequenceB + 87;
                sequenceA = step % 128;
                int parity = step % 2;

                // Characters are decoded pairwise against the seed-sized grid
                while (sm.position < adjustedLen) {
                    sm.firstChar = arr[sm.position];
                    sm.secondChar = arr[sm.position + 1];

                    // When both characters of a pair are equal, neither is looked up in the grid;
                    // each is only shifted down by b.
                    if (sm.firstChar == sm.secondChar) {
                        outputBuffer[sm.position] = (char) (sm.firstChar - b);
                        outputBuffer[sm.position + 1] = (char) (sm.secondChar - b);
                    } else {
                        int column;
                        try {
                            // The helper under id -695835334 receives sm and the grid width, and
                            // its Integer result is compared with sm.secondColumn to choose a
                            // branch.
                            Object[] args = {sm, sm, (int) seedChar, sm, sm, (int) seedChar, sm, sm,
                                    (int) seedChar, sm, sm, (int) seedChar, sm};
                            Object method = MethodCache.get(-695835334);
                            if (method == null) {
                                char first = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int second = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2744;
                                int third = 66 - ExpandableListView.getPackedPositionChild(0L);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                method = MethodCache.load(first, second, third, -993025624, false,
                                        decodeConstant(zero, same, (byte) (same + 1)),
                                        new Class[]{Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class});
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // On a column match, a second helper (id 1183072190) gives the grid index
                        // of the first output character, and the second output character is read
                        // straight from the grid at secondRow, secondColumn.
                        if (column == sm.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {sm, sm, (int) seedChar, (int) seedChar, sm, sm, (int) seedChar,
                                        (int) seedChar, sm, (int) seedChar, sm};
                                Object method = MethodCache.get(1183072190);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = MethodCache.load((char) (pointLength > 0.0F
                                                    ? 1 : pointLength == 0.0F ? 0 : -1),
                                            641 - TextUtils.indexOf("", '0', 0),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 75, 1422785324, false, "",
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
                            // Cells are stored row-major, so cell (row, col) is at row * seedChar
                            // + col; with a width of 5, row 2 column 3 is index 13.
                            int index = sm.secondRow * seedChar + sm.secondColumn;
                            outputBuffer[sm.position] = buffer[firstIndex];
                            outputBuffer[sm.position + 1] = buffer[index];
                        } else if (sm.firstRow == sm.secondRow) {
                            int rowStep = sequenceA + 109;
                            sequenceB = rowStep % 128;
                            int rowParity = rowStep % 2;
                            // Both columns move one step left, wrapping around; adding seedChar -
                            // 1 before the modulo keeps the result non-negative. With a width of
                            // 5, column 0 becomes (0 + 4) % 5 = 4 and column 3 becomes 2.
                            sm.firstColumn = (sm.firstColumn + seedChar - 1) % seedChar;
                            sm.secondColumn = (sm.secondColumn + seedChar - 1) % seedChar;
                            int firstIndex = sm.firstRow * seedChar + sm.firstColumn;
                            int secondIndex = sm.secondRow * seedChar + sm.secondColumn;
                            outputBuffer[sm.position] = buffer[firstIndex];
                            outputBuffer[sm.position + 1] = buffer[secondIndex];
                            int nextStep = sequenceB + 57;
                            sequenceA = nextStep % 128;
                            int nextParity = nextStep % 2;
                        } else {
                            // Different rows and columns: each character keeps its own row and
                            // takes the other character's column, which gives the opposite corners
                            // of their rectangle.
                            int firstIndex = sm.firstRow * seedChar + sm.secondColumn;
                            int secondIndex = sm.secondRow * seedChar + sm.firstColumn;
                            outputBuffer[sm.position] = buffer[firstIndex];
                            outputBuffer[sm.position + 1] = buffer[secondIndex];
                        }
                    }
                    // adjustedLen is even, so stepping by 2 ends the loop exactly there.
                    sm.position += 2;
                }
            }

            // Post-processing
            for (int i = 0; i < n; i++) {
                // Every output character, including a lone trailing one, is XORed with the same
                // mask as the last step.
                outputBuffer[i] = (char) (outputBuffer[i] ^ 13722);
            }

            result[0] = new String(outputBuffer);
        } catch (Throwable undeclared) {
            // Any failure, checked or not, leaves through sneakyThrow, so the method needs no
            // throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds 1 - 4*b bytes, starting at m + 115 and adding successive decodeTable deltas read from
     * index n*3 + 4. Every call in this class passes b = 0, so it writes the single byte m + 115
     * and returns before reading the table.
     */
    private static String decodeConstant(byte b, int n, int m) {
        int value = m + 115;
        int negLength = b * 4;
        byte[] tb = decodeTable;
        int tableIndex = n * 3 + 4;
        byte[] result = new byte[1 - negLength];
        int last = 0 - negLength;
        int index;
        if (tb == null) {
            index = 0;
            tableIndex++;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // new String(bytes, 0) is the hibyte constructor, so each char is the byte's
                // unsigned value with a zero high byte.
                return new String(result, 0);
            }
            index++;
            byte delta = tb[tableIndex];
            tableIndex++;
            value += delta;
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * Builds and edits 4x4 column-major float matrices in the layout used by android.opengl.Matrix,
 * doing pivoted rotations and flips by translating to the pivot, applying the transform, then
 * translating back. The pre-operations change the array in place through Matrix's in-place
 * functions, which multiply the new transform on the right. postRotate builds a pivoted rotation
 * in the shared sTemp buffer under a lock and multiplies it on the left. toString prints the 16
 * entries row by row, using a format string that transformChars builds at run time by mapping
 * characters through methods obtained from MethodCache, then rotating and optionally reversing
 * them.
 */
package androidx.camera.core.impl.utils;

import android.opengl.Matrix;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Locale;

import reflection.DecodeState;
import reflection.MethodCache;

/**
 *  Utility methods for 4x4 transformation matrices stored as float arrays
 *
 */
public final class MatrixExt {
    /**
     * The private constructor keeps this static-only class from being instantiated.
     */
    private MatrixExt() {}

    /**
     * Sets the matrix to a rotation matrix, rotating the given number of
     * degrees around the given pivot point.
     *
     * @param degrees the rotation angle in degrees
     * @param px the x pivot coordinate for rotation
     * @param py the y pivot coordinate for rotation
     */
    public static void setRotate(float[] arrayOfFloat, float degrees, float px, float py) {
        int i = 2 % 2;
        // Taking the sum mod 128 keeps primaryCounter within 0..127; the other counter updates in
        // this class follow the same pattern.
        int j = secondaryCounter + 25;
        primaryCounter = j % 128;
        int k = j % 2;
        // Resetting to identity first discards whatever the array held, so preRotate then
        // multiplies the pivoted rotation onto identity and the array ends up as a pure rotation.
        Matrix.setIdentityM(arrayOfFloat, 0);
        MatrixExt.preRotate(arrayOfFloat, degrees, px, py);
        int l = primaryCounter + 125;
        secondaryCounter = l % 128;
        if (l % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Preconcats the matrix with the specified rotation.
     *
     * @param degrees the rotation angle in degrees
     * @param px the x pivot coordinate for rotation
     * @param py the y pivot coordinate for rotation
     */
    public static void preRotate(float[] arrayOfFloat, float degrees, float px, float py) {
        {
            int k = 2 % 2;
            int i = primaryCounter + 103;
            secondaryCounter = i % 128;
            int j = i % 2;
            if (j == 0) {
                MatrixExt.normalize(arrayOfFloat, px, py);
                Matrix.rotateM(arrayOfFloat, 0, degrees, 0.0f, 1.0f, 0.0f);
            } else {
                MatrixExt.normalize(arrayOfFloat, px, py);
                // Together with normalize before it and denormalize after, this yields M * T(p) *
                // R * T(-p): the pivot moves to the origin, the point rotates about z, and it
                // moves back. For 90 degrees around pivot (1,0), point (2,0) becomes (1,0), then
                // (0,1), then (1,1).
                Matrix.rotateM(arrayOfFloat, 0, degrees, 0.0f, 0.0f, 1.0f);
            }
            // This must run after the rotation; without it the translation to the pivot would stay
            // in the matrix and shift every point by (px, py).
            MatrixExt.denormalize(arrayOfFloat, px, py);
        }
    }


    /**
     * Postconcats the matrix with the specified rotation around the z-axis.
     *
     * @param degrees the degrees for the rotation around z-axis
     * @param px the x pivot coordinate for rotation
     * @param py the y pivot coordinate for rotation
     */
    public static void postRotate(float[] arrayOfFloat, float degrees, float px, float py) {
        // sTemp is a single static scratch matrix, so concurrent callers must not interleave here
        // or one caller's rotation would overwrite another's.
        synchronized (sTemp) {
            // Starting from identity makes sTemp hold only the pivoted rotation before it is
            // combined with the caller's matrix.
            Matrix.setIdentityM(sTemp, 0);
            MatrixExt.normalize(sTemp, px, py);
            Matrix.rotateM(sTemp, 0, degrees, 0.0f, 0.0f, 1.0f);
            MatrixExt.denormalize(sTemp, px, py);
            // With sTemp as the left operand the result is Rpivot * M, so for column vectors the
            // rotation is applied after the transform already in the array, unlike preRotate,
            // which applies it before.
            Matrix.multiplyMM(arrayOfFloat, 0, sTemp, 0, arrayOfFloat, 0);
        }
    }

    /**
     * Preconcats the matrix with a vertical flip.
     * @param py the y pivot coordinate for flipping
     */
    public static void preVerticalFlip(float[] arrayOfFloat, float py) {
        {
            int m = 2 % 2;
            int i = primaryCounter + 95;
            secondaryCounter = i % 128;
            int j = i % 2;
            // The x pivot is 0 because the x scale stays 1, so only py affects the result.
            normalize(arrayOfFloat, 0.0f, py);
            // Around pivot py the flip maps y to 2*py - y; for py = 5, y = 2 shifts to -3, flips
            // to 3 and shifts back to 8.
            Matrix.scaleM(arrayOfFloat, 0, 1.0f, -1.0f, 1.0f);
            denormalize(arrayOfFloat, 0.0f, py);
            int k = primaryCounter + 45;
            secondaryCounter = k % 128;
            if (k % 2 == 0) {
                throw null;
            }
        }
    }

    /**
     * Returns a string representation of the given matrix, starting at the given index.
     */
    public static String toString(float[] arrayOfFloat, int startIndex) {
        int m = 2 % 2;
        int i = primaryCounter + 57;
        int k;
        secondaryCounter = i % 128;
        k = i % 2;
        // Locale.US keeps the decimal separator a dot whatever the device locale is.
        Locale US = Locale.US;
        Object[] objects = new Object[16];
        // In column-major order, the entry at row r and column c sits at startIndex + 4*c + r, so
        // indices 0, 4, 8, 12 form the first row. The array needs at least startIndex + 16
        // elements or the reads throw ArrayIndexOutOfBoundsException.
        float f1 = arrayOfFloat[startIndex + 0];
        float f2 = arrayOfFloat[startIndex + 4];
        float f3 = arrayOfFloat[startIndex + 8];
        float f4 = arrayOfFloat[startIndex + 12];
        float f5 = arrayOfFloat[startIndex + 1];
        float f6 = arrayOfFloat[startIndex + 5];
        float f7 = arrayOfFloat[startIndex + 9];
        float f8 = arrayOfFloat[startIndex + 13];
        float f9 = arrayOfFloat[startIndex + 2];
        float f10 = arrayOfFloat[startIndex + 6];
        float f11 = arrayOfFloat[startIndex + 10];
        float f12 = arrayOfFloat[startIndex + 14];
        float f13 = arrayOfFloat[startIndex + 3];
        float f14 = arrayOfFloat[startIndex + 7];
        float f15 = arrayOfFloat[startIndex + 11];
        float f16 = arrayOfFloat[startIndex + 15];
        // The floats are boxed to Float because String.format takes its arguments as an Object
        // array.
        objects[0] = (float) f1;
        objects[1] = (float) f2;
        objects[2] = (float) f3;
        objects[3] = (float) f4;
        objects[4] = (float) f5;
        objects[5] = (float) f6;
        objects[6] = (float) f7;
        objects[7] = (float) f8;
        objects[8] = (float) f9;
        objects[9] = (float) f10;
        objects[10] = (float) f11;
        objects[11] = (float) f12;
        objects[12] = (float) f13;
        objects[13] = (float) f14;
        objects[14] = (float) f15;
        objects[15] = (float) f16;

        char[] chars = {};

        String str;

        // Offset, length and rotation for transformChars are computed from KeyEvent calls at run
        // time rather than written as literals.
        int offset = (KeyEvent.getMaxKeyCode() >> 16) + 177;
        int length = 103 - KeyEvent.getDeadChar(0, 0);
        int rotation = 28 - (KeyEvent.getMaxKeyCode() >> 16);

        Object[] objArr = new Object[1];

        transformChars(true, chars, offset, length, rotation, objArr);

        // The sixteen boxed values fill the format string's placeholders in row order.
        str = String.format(US, ((String) objArr[0]).intern(), objects);

        int l = primaryCounter + 71;
        secondaryCounter = l % 128;
        if (l % 2 == 0) {
            int n = 81 / 0;
        }

        return str;
    }

    /**
     * Translates the matrix in place by (px, py) with z = 0, so the pivot becomes the origin for
     * the transform that follows, and depth is unchanged.
     */
    private static void normalize(float[] arrayOfFloat, float px, float py) {
        int k = 2 % 2;
        int i = secondaryCounter + 11;
        primaryCounter = i % 128;
        int j = i % 2;
        Matrix.translateM(arrayOfFloat, 0, px, py, 0.0f);
        int l = secondaryCounter + 59;
        primaryCounter = l % 128;
        int m = l % 2;
    }

    private static void denormalize(float[] arrayOfFloat, float px, float py) {
        {
            int k = 2 % 2;
            int i = primaryCounter + 59;
            int j;
            secondaryCounter = i % 128;
            if ((j = i % 2) == 0) {
                Matrix.translateM(arrayOfFloat, 1, -px, -py, 1.0f);
            } else {
                // Translating by the negated pivot undoes the translation that normalize applied
                // before the transform.
                Matrix.translateM(arrayOfFloat, 0, -px, -py, 0.0f);
            }
        }
    }

    /**
     * Sets charKey, which transformChars passes as the second argument to each per-character
     * method call. The static initializer calls this before anything else, so the key is set
     * before any decoding.
     */
    static void initCharKey() {
        charKey = 2032332495;
    }

    private static int charKey;
    private static final byte[] emptyBytes = new byte[]{};
    private static final int saltValue = 243;
    /**
     * These counters start at 0 and 1 and each update keeps them in 0..127.
     */
    private static int decodeCounterPrimary = 0;
    private static int decodeCounterSecondary = 1;
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;
    private static int initCounter = 0;
    private static int initCounterSeed = 1;

    // Reusable temporary storage
    private static final float[] sTemp;

    static {
        initCharKey();
        // Sixteen floats hold exactly one 4x4 matrix, the scratch space postRotate needs.
        sTemp = new float[16];
        int i = initCounterSeed + 117;
        initCounter = i % 128;
        if (i % 2 != 0) {
            int j = 5 / 0;
        }
    }

    /**
     * Builds a string from the transformed characters and stores it in out[0].
     */
    private static void transformChars(boolean reverse, char[] chars, int offset, int length, int rotation, Object[] out) {
        try {
            int i = 2 % 2;
            // DecodeState holds the loop index, the current character and the rotation. The same
            // object is handed to the reflectively invoked step method, which can read and change
            // it.
            DecodeState state = new DecodeState();
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
                int j = decodeCounterSecondary + 31;
                decodeCounterPrimary = j % 128;
                int k = j % 2;
                state.current = chars[state.index];
                // Each output character starts as its source character plus offset, then is
                // replaced by the reflected mapping below.
                result[state.index] = (char) (offset + state.current);
                int position = state.index;
                char c = result[position];
                int key = charKey;
                char charValue;
                // each character is mapped through a reflectively resolved method
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = MethodCache.lookup(1491260413);
                    // When the lookup returns null, the method is obtained from
                    // MethodCache.resolve with parameter types (int, int).
                    if (method == null) {
                        method = MethodCache.resolve((char) (3569
                                - KeyEvent.normalizeMetaState(0)),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1230,
                                24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The call is static (null receiver) with the character code and charKey, and
                    // its boxed Character result replaces the shifted value.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause passes on the original
                    // exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[position] = charValue;
                try {
                    // The loop never increments state.index itself, so progress through the
                    // characters depends on this call changing it.
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(716388514);
                    if (method == null) {
                        char resolveChar = (char) (View.combineMeasuredStates(0, 0) + 55686);
                        int resolveIndex = (android.os.Process.myTid() >> 22) + 2350;
                        int resolveCount = ExpandableListView.getPackedPositionType(0L) + 45;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.resolve(resolveChar, resolveIndex, resolveCount, 955972656, false,
                                assembleString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (rotation > 0) {
                int j = decodeCounterPrimary + 101;
                decodeCounterSecondary = j % 128;
                int k = j % 2;
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // These two copies rotate the buffer left by rotation places: "abcde" with
                // rotation 2 becomes "cdeab". The rotation must not exceed length, or arraycopy
                // throws.
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int j = decodeCounterSecondary + 47;
                    decodeCounterPrimary = j % 128;
                    int k = j % 2;
                    // Each slot takes its mirror character, so "cdeab" becomes "baedc". Here too,
                    // the index only advances through the reflected call below.
                    reversed[state.index] = result[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(716388514);
                        if (method == null) {
                            char resolveChar = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 55686);
                            int resolveIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 2350;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int resolveCount = 46 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(resolveChar, resolveIndex, resolveCount, 955972656, false,
                                    assembleString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int l = decodeCounterPrimary + 91;
                    decodeCounterSecondary = l % 128;
                    int m = l % 2;
                }
                int j = decodeCounterSecondary + 9;
                decodeCounterPrimary = j % 128;
                int k = j % 2;
                result = reversed;
            }
            // The string is built from the rotated and possibly reversed buffer.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unwrapped through rethrow. The throw keyword
            // is needed only so the compiler sees that this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Assembles a string byte by byte from the values in emptyBytes.
     */
    private static String assembleString(short start, byte base, short size) {
        // All callers in this class pass zeros, so scaled is 0, bytes has one element and last is
        // 0. The loop then writes that single byte and returns before reading source.
        int index = 4 - start * 3;
        byte[] source = emptyBytes;
        int value = base * 3 + 106;
        int scaled = size * 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        if (source == null) {
            pos = 0;
            value = last + value;
            index++;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                // This String constructor takes a high byte, here 0, and uses each byte as the low
                // eight bits of a char.
                return new String(bytes, 0);
            }
            pos++;
            value += source[index];
            index++;
        }
    }

    /**
     * Throws the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so checked exceptions pass through
        // without a throws clause and the RuntimeException return type is never actually returned.
        throw (T) thrown;
    }

}

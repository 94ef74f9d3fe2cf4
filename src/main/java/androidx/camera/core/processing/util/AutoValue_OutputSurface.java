/*
 * Holds an EGLSurface together with a width and height as an immutable value, supplying
 * OutputSurface's accessors plus value-based equals, hashCode and toString. The constructor
 * rejects a null surface, and equals and hashCode rely on that because they dereference the
 * surface without checking. The exception message and the pieces of toString are built at run time
 * by decode. decode produces each character through a method obtained from MethodLookup and
 * invoked by reflection, then rotates the buffer and may reverse it. Most instance methods also
 * step the static counters stateA and stateB, which are shared by all instances and all threads.
 */
package androidx.camera.core.processing.util;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.opengl.EGLSurface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.DecodeState;
import support.MethodLookup;

final class AutoValue_OutputSurface extends OutputSurface {
    /**
     * The table is non-null, so decodeString takes its else branch.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    /**
     * Only decode steps counterA and counterB. Each new value is a non-negative sum reduced modulo
     * 128, so both stay in 0..127 from the values set in the static block.
     */
    private static int counterA;
    private static int counterB;
    /**
     * The instance methods step these the same way, keeping them in 0..127. The parity of a step
     * decides the branch in the constructor and in hashCode.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Passed with every character to the per-character transform in decode.
     */
    private static int seedValue;
    /**
     * All three fields are final and set once in the constructor, so an instance never changes
     * after construction.
     */
    private final EGLSurface eglSurface;
    private final int width;
    private final int height;

    AutoValue_OutputSurface(EGLSurface eglSurface, int width, int height) {
        // The check runs before any field is assigned, so no instance can exist with a null
        // surface.
        if (eglSurface == null) {
            char[] input = {};
            // The key, length and shift for the message are computed from library calls on fixed
            // arguments. decode's output has exactly this length.
            int primaryKey = TextUtils.indexOf("", "", 0) + 98;
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            // The three-way comparison turns the packed position into -1, 0 or 1 before the offset
            // is added.
            int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 15;
            int shiftFactor = 4 - TextUtils.indexOf("", "", 0);
            Object[] output = new Object[1];
            decode(false, input, primaryKey, length, shiftFactor, output);
            // decode leaves its String in output[0], and intern returns the pooled instance.
            String message = ((String) output[0]).intern();
            throw new NullPointerException(message);
        } else {
            this.eglSurface = eglSurface;
            this.width = width;
            this.height = height;
            // Steps stateB from stateA. With stateA at its initial 0 the sum is 25, so stateB
            // becomes 25.
            int counter = stateA + 25;
            stateB = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }

    @Override
    public EGLSurface getEglSurface() {
        int response = 2 % 2;
        // The counter steps before and after the read leave the returned field untouched.
        int counter = stateB + 59;
        int next = stateA = counter % 128;
        int parity = counter % 2;

        EGLSurface eglSurface = this.eglSurface;

        int counter1 = next + 29;
        stateB = counter1 % 128;
        int parity1 = counter1 % 2;

        return eglSurface;
    }

    @Override
    public int getWidth() {

        int res = 2 % 2;
        // With stateB at its initial 1 the sum is 84, so stateA becomes 84 and the parity is 0,
        // which skips the branch below.
        int counter = stateB + 83;
        stateA = counter % 128;
        int parity = counter % 2;
        int width = this.width;
        if (parity != 0) {
            int quotient = 6 / 0;
        }

        return width;
    }

    @Override
    public int getHeight() {

        int res = 2 % 2;
        // Starting from stateA 0, stateB becomes 55. The second step gives 55 + 83 = 138, leaving
        // stateA at 10.
        int counter = stateA + 55;
        int next = stateB = counter % 128;
        int parity = counter % 2;
        int height = this.height;

        int counter1 = next + 83;
        stateA = counter1 % 128;
        int parity1 = counter1 % 2;

        return height;
    }

    @Override
    public String toString() {
        int h = 2 % 2;
        char[] input = {};
        // The first piece is decoded with reversal enabled. The result reads first piece, surface,
        // second piece, width, third piece, height and a closing brace.
        int primaryKey = Color.green(0) + 104;
        int length = 25 - View.resolveSizeAndState(0, 0, 0);
        int shiftFactor = 21 - View.combineMeasuredStates(0, 0);
        Object[] output = new Object[1];
        decode(true, input, primaryKey, length, shiftFactor, output);
        String prefix = ((String) output[0]).intern();
        StringBuilder stringBuilder0 = new StringBuilder(prefix).append(eglSurface);

        char[] input1 = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The three-way comparison maps the timeout to -1, 0 or 1 before the offset is added.
        int primaryKey1 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 85;
        int length1 = 8 - View.getDefaultSize(0, 0);
        int shiftFactor1 = 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] output1 = new Object[1];
        decode(true, input1, primaryKey1, length1, shiftFactor1, output1);
        StringBuilder stringBuilder1 = stringBuilder0.append(((String) output1[0]).intern()).append(width);

        char[] input2 = {};
        int primaryKey2 = 86 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int length2 = 9 - View.combineMeasuredStates(0, 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int shiftFactor2 = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
        Object[] output2 = new Object[1];
        decode(false, input2, primaryKey2, length2, shiftFactor2, output2);
        // The third piece is decoded without reversal and sits between the width and the height.
        String result = stringBuilder1.append(((String) output2[0]).intern()).append(height).append("}").toString();

        int counter = stateB + 69;
        stateA = counter % 128;
        int parity = counter % 2;
        return result;
    }

    @Override
    public boolean equals(Object object) {

        int res = 2 % 2;
        boolean flag = true;
        // Identity returns true at once, skipping the counter step.
        if (object == this) {
            return true;
        }
        // Any OutputSurface qualifies, not just this class. Values are read through the other
        // object's getters, so another implementation holding the same values is equal.
        if (object instanceof OutputSurface) {
            OutputSurface outputSurface = (OutputSurface) object;

            // eglSurface is non-null by construction, so calling equals on it cannot fail here.
            if (eglSurface.equals(outputSurface.getEglSurface()) && width == outputSurface.getWidth()) {
                int counter = stateB + 61;
                stateA = counter % 128;
                int parity = counter % 2;
                if (height == outputSurface.getHeight()) {
                    return flag;
                }
            }
            return false;
        }

        // Reached only when the argument is not an OutputSurface, null included.
        int counter = stateA + 19;
        stateB = counter % 128;
        int parity = counter % 2;
        return false;
    }

    @Override
    public int hashCode() {

        int third_check = 2 % 2;
        // The parity of stateA + 105 picks the formula. If stateA is 0 the sum is 105, which is
        // odd, so the multiplying branch runs.
        int counter = stateA + 105;
        stateB = counter % 128;
        int stateVal;
        if (counter % 2 == 0) {
            stateVal = ((eglSurface.hashCode() ^ 0xf4243) >>> 1000003 ^ width) / 1000003;
        } else {
            // 0xf4243 is 1000003. The surface hash is mixed with it and multiplied, then width and
            // height are folded in by XOR, with int overflow wrapping.
            stateVal = ((eglSurface.hashCode() ^ 0xf4243) * 1000003 ^ width) * 1000003;
        }
        int hash = stateVal ^ height;

        int counter1 = stateB + 123;
        stateA = counter1 % 128;
        int parity = counter1 % 2;
        return hash;
    }

    // Decodes an obfuscated string into output[0], optionally rotating and reversing it.
    private static void decode(boolean mode, char[] input, int primaryKey, int length, int shiftFactor, Object[] output) {
        // Any Throwable raised here, including one unwrapped below, leaves through the outer catch
        // and rethrow, so checked exceptions pass without being declared.
        try {
            int u = 2 % 2;
            // startTime serves as the working index, repeatCount holds the current input character
            // and repeatMode holds the rotation amount.
            DecodeState decodeState = new DecodeState();

            // The result has exactly length characters. A negative length makes the array creation
            // throw.
            char[] dataArray = new char[length];

            decodeState.startTime = 0;

            Throwable throwable0;

            label_54:
            while (true) {
                if (decodeState.startTime >= length) {
                    // This is a left rotation by shiftFactor. For length 5 holding abcde and a
                    // shift of 2, ab moves to the end and cde to the front, giving cdeab. A
                    // shiftFactor above length makes arraycopy throw.
                    if (shiftFactor > 0) {
                        decodeState.repeatMode = shiftFactor;
                        char[] chars = new char[length];

                        System.arraycopy(dataArray, 0, chars, 0, length);

                        System.arraycopy(chars, 0, dataArray, length - decodeState.repeatMode, decodeState.repeatMode);
                        System.arraycopy(chars, decodeState.repeatMode, dataArray, 0, length - decodeState.repeatMode);
                    }
                    // When mode is true the buffer is reversed into chars0, so position i takes
                    // dataArray[length - i - 1]. The parity of the stepped counterB sets the
                    // starting index to 0 or 1.
                    if (mode) {
                        int counter = counterB + 67;
                        counterA = counter % 128;
                        char[] chars0;
                        if (counter % 2 != 0) {
                            chars0 = new char[length];

                            decodeState.startTime = 1;
                        } else {
                            chars0 = new char[length];
                            decodeState.startTime = 0;
                        }
                        // This method never increments startTime in either loop. The index moves
                        // on only through the reflective call that receives decodeState.
                        while (decodeState.startTime < length) {
                            chars0[decodeState.startTime] = dataArray[length - decodeState.startTime - 1];
                            try {
                                Object[] arguments = {decodeState, decodeState};
                                // If the lookup by id gives null, a method is created from the
                                // computed key, offset, length and name. It is then invoked
                                // statically with decodeState passed twice.
                                Object method = MethodLookup.findMethod(716388514);
                                if (method == null) {
                                    char methodKey = (char) (55685 - ImageFormat.getBitsPerPixel(0));
                                    int methodOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 2350;
                                    int methodLength = TextUtils.lastIndexOf("", '0', 0) + 46;
                                    byte nameKey = (byte) 0;
                                    byte nameDecoder = (byte) (nameKey - 1);
                                    method = MethodLookup.createMethod(methodKey, methodOffset, methodLength, 955972656,
                                            false, decodeString(nameKey, nameDecoder, (byte) (nameDecoder + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable throwable2) {

                                // The labelled break leaves both loops at once and goes to the
                                // unwrapping code.
                                throwable0 = throwable2;

                                break label_54;
                            }
                        }
                        dataArray = chars0;
                    }
                    // output[0] is the only channel back to the caller.
                    String string = new String(dataArray);
                    int counter = counterA + 47;
                    counterB = counter % 128;
                    int parity = counter % 2;
                    output[0] = string;
                    return;
                }

                int counter = counterB + 99;
                counterA = counter % 128;
                int parity = counter % 2;

                // Each position starts as primaryKey plus the input character. It is then replaced
                // by the transform's result for that value and seedValue.
                decodeState.repeatCount = input[decodeState.startTime];

                dataArray[decodeState.startTime] = (char) (primaryKey + decodeState.repeatCount);

                int dataIndex = decodeState.startTime;

                char dataVal = dataArray[dataIndex];

                int seed = seedValue;
                char charValue;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = seed;
                    arguments[0] = (int) dataVal;
                    Object method = MethodLookup.findMethod(1491260413);
                    if (method == null) {
                        method = MethodLookup.createMethod((char) ((ViewConfiguration.getTapTimeout() >> 16) + 3569),
                                1229 - TextUtils.indexOf("", '0', 0),
                                android.os.Process.getGidForName("") + 25, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The transform must return a Character, which is unboxed into the buffer; any
                    // other type throws ClassCastException.
                    charValue = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable throwable1) {

                    throwable0 = throwable1;

                    break;
                }
                dataArray[dataIndex] = charValue;

                try {
                    // This is the same call as in the reversal loop. continue then returns to the
                    // length check.
                    Object[] arguments = {decodeState, decodeState};
                    Object method = MethodLookup.findMethod(716388514);
                    if (method == null) {
                        char methodKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 55686);
                        int methodOffset = 2350 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int methodLength = Color.green(0) + 45;
                        byte nameKey = (byte) 0;
                        byte nameDecoder = (byte) (nameKey - 1);
                        method = MethodLookup.createMethod(methodKey, methodOffset, methodLength, 955972656, false,
                                decodeString(nameKey, nameDecoder, (byte) (nameDecoder + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, arguments);
                    continue;
                } catch (Throwable throwable1) {

                    throwable0 = throwable1;
                }
                // Reached only after a failed invocation, with throwable0 set.
                break;
            }

            // Reflective invoke wraps failures of the target in InvocationTargetException. The
            // cause is thrown when present, otherwise the caught throwable itself.
            Throwable cause = throwable0.getCause();
            if (cause != null) {
                throw cause;
            }
            throw throwable0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds key * 4 + 1 bytes: the first from keyVal, each later one by subtracting the next
     * decodeTable entry. Both callers pass key 0, decoder -1 and offset 0, giving keyVal 106 and
     * lastIndex 0. One byte is written and the method returns before reading the table. new
     * String(bytes, 0) maps each byte to a char whose high byte is zero.
     */
    private static String decodeString(int key, byte decoder, byte encoderOffset) {

        int keyVal = encoderOffset * 4 + 106;

        int lastIndex = key * 4;

        int tableIndex = decoder + 4;

        byte[] decodingTable = decodeTable;

        byte[] encodedBytes = new byte[lastIndex + 1];

        int index;

        if (decodingTable == null) {

            keyVal = -keyVal + lastIndex;
            index = 0;
        } else {
            index = 0;
        }

        while (true) {
            encodedBytes[index] = (byte) keyVal;

            int nextIndex = index + 1;

            ++tableIndex;

            if (index == lastIndex) {
                return new String(encodedBytes, 0);
            }

            keyVal = -decodingTable[tableIndex] + keyVal;

            index = nextIndex;
        }

    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, is thrown
     * unchanged. The RuntimeException return type lets callers write throw rethrow(x), though the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable0) throws T {
        throw (T) throwable0;
    }

    static {
        // counterB and stateB start at 1, counterA and stateA at 0, which fixes the parity of the
        // first steps.
        decodeKey = 33;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        seedValue = 2032332469;
    }
}

/*
 * Holds a fixed list of sixteen device model strings and a check that says whether the current
 * device and camera match it. When the class loads, the static block first calls initDecoderKeys,
 * then rebuilds each model name with decodeChars or decodeIndexed from stored data and a key, and
 * collects the results into BUILD_MODELS. Both decoders call helper methods that they fetch from
 * MethodRegistry by numeric id; when the cache has none, they resolve one from computed arguments
 * and a name built by decodeName. load compares the upper-cased Build.MODEL against the list and
 * also needs a back-facing lens.
 */
package androidx.camera.camera2.internal.compat.quirk;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import decoder.ByteDecodeState;
import decoder.CharDecodeState;
import decoder.MethodRegistry;

public class ImageCaptureWashedOutImageQuirk implements UseTorchAsFlashQuirk {
    /**
     * Picks the byte-index branch in decodeIndexed. Within this class only initDecoderKeys assigns
     * it, and it sets it to true.
     */
    private static boolean useByteIndices;
    private static boolean useCharIndices;
    /**
     * Key passed with each shifted char to the per-character helper in decodeChars; the helper's
     * return value replaces the char.
     */
    private static int charKey;
    /**
     * Lookup table for decodeIndexed. When it is non-null, each entry is first mapped through a
     * registry helper before any index is looked up.
     */
    private static char[] alphabet;
    private static int indexKey;
    /**
     * Byte source for decodeName. It is final and non-null, so decodeName's null-data branch never
     * runs.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_OFFSET;
    /**
     * Step counters. Each method writes (counter + constant) % 128 into the matching "Next" field,
     * so every stored value stays in 0..127.
     */
    private static int decodeStep;
    private static int decodeStepNext;
    private static int loadStep;
    private static int loadStepNext;
    private static int initStep;
    private static int initStepNext;
    /**
     * Backed by the local models array through Arrays.asList. The list therefore has a fixed size
     * of 16: set works, but add and remove throw UnsupportedOperationException.
     */
    public static final List<String> BUILD_MODELS;

    static {
        NAME_OFFSET = 22;
        decodeStep = 0;
        decodeStepNext = 1;
        loadStep = 0;
        loadStepNext = 1;
        initStep = 0;
        initStepNext = 1;
        // Must run before any decode call, because decodeChars reads charKey and decodeIndexed
        // reads alphabet, indexKey and the two flags.
        initDecoderKeys();
        // The model names are stored encoded and decoded once here.
        char[] encoded0 = {};
        // Color.red(0) and Color.alpha(0) both extract bits of the value 0 and give 0, so this
        // decode gets offset 115 and length 8.
        int offset0 = Color.red(0) + 115;
        int length0 = 8 - Color.alpha(0);
        int rotation0 = 7 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        // Fills slots 0 to 6 directly. Slots 7 to 15 are decoded into locals first and stored
        // together after the last decode.
        String[] models = new String[16];
        // Single-element holder, because both decoders return void and report their string through
        // out[0].
        Object[] out0 = new Object[1];
        decodeChars(true, encoded0, offset0, length0, rotation0, out0);
        // The cast fails with ClassCastException if a decoder left out[0] unset. intern makes
        // equal names share one instance, and List.contains still compares them with equals.
        models[0] = ((String) out0[0]).intern();
        char[] encoded1 = {};
        int offset1 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 119;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int length1 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 7;
        int rotation1 = KeyEvent.getDeadChar(0, 0) + 3;
        Object[] out1 = new Object[1];
        decodeChars(false, encoded1, offset1, length1, rotation1, out1);
        models[1] = ((String) out1[0]).intern();
        byte[] indices2 = {};
        int base2 = 126 - ImageFormat.getBitsPerPixel(0);
        Object[] out2 = new Object[1];
        decodeIndexed(null, indices2, null, base2, out2);
        models[2] = ((String) out2[0]).intern();
        byte[] indices3 = {};
        int base3 = 127 - TextUtils.indexOf("", "", 0);
        Object[] out3 = new Object[1];
        decodeIndexed(null, indices3, null, base3, out3);
        models[3] = ((String) out3[0]).intern();
        char[] encoded4 = {};
        int offset4 = 118 - ExpandableListView.getPackedPositionChild(0L);
        int length4 = TextUtils.indexOf("", "", 0) + 8;
        int rotation4 = Drawable.resolveOpacity(0, 0) + 2;
        Object[] out4 = new Object[1];
        decodeChars(true, encoded4, offset4, length4, rotation4, out4);
        models[4] = ((String) out4[0]).intern();
        byte[] indices5 = {};
        int base5 = 126 - ImageFormat.getBitsPerPixel(0);
        Object[] out5 = new Object[1];
        decodeIndexed(null, indices5, null, base5, out5);
        models[5] = ((String) out5[0]).intern();
        byte[] indices6 = {};
        // View.getDefaultSize(0, 0) gives 0 for a zero measure spec, so base6 is 127.
        int base6 = View.getDefaultSize(0, 0) + 127;
        Object[] out6 = new Object[1];
        decodeIndexed(null, indices6, null, base6, out6);
        models[6] = ((String) out6[0]).intern();
        byte[] indices7 = {};
        int base7 = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] out7 = new Object[1];
        decodeIndexed(null, indices7, null, base7, out7);
        String model7 = ((String) out7[0]).intern();
        char[] encoded8 = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset8 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 122;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int length8 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 7;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int rotation8 = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
        Object[] out8 = new Object[1];
        decodeChars(false, encoded8, offset8, length8, rotation8, out8);
        String model8 = ((String) out8[0]).intern();
        byte[] indices9 = {};
        int base9 = 127 - Color.alpha(0);
        Object[] out9 = new Object[1];
        decodeIndexed(null, indices9, null, base9, out9);
        String model9 = ((String) out9[0]).intern();
        byte[] indices10 = {};
        float minVolume = AudioTrack.getMinVolume();
        int base10 = 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] out10 = new Object[1];
        decodeIndexed(null, indices10, null, base10, out10);
        String model10 = ((String) out10[0]).intern();
        char[] encoded11 = {};
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset11 = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 116;
        int length11 = Color.red(0) + 8;
        int rotation11 = Color.alpha(0) + 3;
        Object[] out11 = new Object[1];
        decodeChars(false, encoded11, offset11, length11, rotation11, out11);
        String model11 = ((String) out11[0]).intern();
        byte[] indices12 = {};
        int base12 = 127 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] out12 = new Object[1];
        decodeIndexed(null, indices12, null, base12, out12);
        String model12 = ((String) out12[0]).intern();
        char[] encoded13 = {};
        int offset13 = 120 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int length13 = 7 - MotionEvent.axisFromString("");
        float length = PointF.length(0.0F, 0.0F);
        int rotation13 = 6 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] out13 = new Object[1];
        decodeChars(false, encoded13, offset13, length13, rotation13, out13);
        String model13 = ((String) out13[0]).intern();
        char[] encoded14 = {};
        int offset14 = Color.red(0) + 120;
        // View.MeasureSpec.makeMeasureSpec(0, 0) packs size 0 and mode 0 into 0, so length14 is 8.
        int length14 = 8 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int rotation14 = 3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] out14 = new Object[1];
        decodeChars(false, encoded14, offset14, length14, rotation14, out14);
        String model14 = ((String) out14[0]).intern();
        byte[] indices15 = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int base15 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128;
        Object[] out15 = new Object[1];
        decodeIndexed(null, indices15, null, base15, out15);
        String model15 = ((String) out15[0]).intern();
        // Keeps list order equal to decode order, so BUILD_MODELS.get(i) is the string from the
        // i-th decode.
        models[7] = model7;
        models[8] = model8;
        models[9] = model9;
        models[10] = model10;
        models[11] = model11;
        models[12] = model12;
        models[13] = model13;
        models[14] = model14;
        models[15] = model15;
        // Assigned once here. A decoder that throws stops class initialization, and later uses of
        // the class then fail with NoClassDefFoundError.
        BUILD_MODELS = Arrays.asList(models);
        int step = initStep + 39;
        initStepNext = step % 128;
        int parity = step % 2;
    }

    /**
     * Returns true only when both conditions hold. The device model must be in BUILD_MODELS and
     * this camera's LENS_FACING must be 1, the value of CameraCharacteristics.LENS_FACING_BACK. A
     * front camera (0) or external camera (2) on a listed model returns false.
     */
    static boolean load(CameraCharacteristicsCompat compat) {
        int zero = 2 % 2;
        int step = loadStep + 83;
        loadStepNext = step % 128;
        int parity = step % 2;
        // Locale.US keeps the upper-casing independent of the device language. For example, a
        // Turkish locale would turn "i" into a dotted capital and miss the stored name.
        if (BUILD_MODELS.contains(Build.MODEL.toUpperCase(Locale.US))) {
            // intValue unboxes the Integer that compat returns for the key. The comparison below
            // is a plain int comparison.
            int intValue = compat.get(CameraCharacteristics.LENS_FACING).intValue();
            boolean matches = true;
            if (intValue == 1) {
                return matches;
            }
        }
        // Both unmatched paths come here: a model not in the list, or a lens other than the back
        // one.
        int exitStep = loadStep + 29;
        loadStepNext = exitStep % 128;
        int exitParity = exitStep % 2;
        return false;
    }

    // Shifts each char by the offset, rotates the result and optionally reverses it.
    private static void decodeChars(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] out) {
        try {
            int zero = 2 % 2;
            // Shared with the registry helper called after each char. This method reads
            // state.index for its loop, but no statement here increments it, so the loop depends
            // on that call to move the index forward.
            CharDecodeState state = new CharDecodeState();
            // Only the first length entries of encoded are read. A length larger than the array
            // throws ArrayIndexOutOfBoundsException, which leaves through rethrow.
            char[] decoded = new char[length];
            state.index = 0;
            int step = decodeStep + 9;
            decodeStepNext = step % 128;
            int parity = step % 2;
            while (state.index < length) {
                int loopStep = decodeStep + 107;
                decodeStepNext = loopStep % 128;
                int loopParity = loopStep % 2;
                // Step one for each char: add offset to the stored value. For example, a stored 5
                // with offset 115 becomes 120 before the keyed helper runs.
                state.current = encoded[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char shifted = decoded[position];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // Looks up an already resolved Method by id. Only on a cache miss are the
                    // resolve arguments computed, and they come from platform calls that return
                    // constant results for zero or empty input.
                    Object method = MethodRegistry.cached(1491260413);
                    if (method == null) {
                        char tag = (char) (3569 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = MethodRegistry.resolve(tag,
                                1230 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                24 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // invoke with a null receiver means the helper is a static method taking two
                    // ints. Its boxed Character result is unboxed into charValue.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    // Reflection wraps errors thrown by the helper in InvocationTargetException.
                    // Rethrowing the cause gives callers the helper's own exception, and other
                    // failures are rethrown as they are.
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                decoded[position] = charValue;
                try {
                    // The same state object is passed as both arguments. This helper is the one
                    // the loop relies on to advance state.index.
                    Object[] args = {state, state};
                    Object method = MethodRegistry.cached(716388514);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        char tag = (char) (55687 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        int from = TextUtils.indexOf("", '0', 0) + 2351;
                        int span = 44 - ImageFormat.getBitsPerPixel(0);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        method = MethodRegistry.resolve(tag, from, span, 955972656, false,
                                decodeName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
            }
            // A left rotation by rotation places. With length 8 and rotation 3, "abcdefgh" becomes
            // "defghabc". A rotation of 0 or less skips the step, and a rotation greater than
            // length makes arraycopy throw.
            if (rotation > 0) {
                int rotateStep = decodeStep + 11;
                decodeStepNext = rotateStep % 128;
                int rotateParity = rotateStep % 2;
                state.rotation = rotation;
                // The copy is needed because the two arraycopy calls below write into decoded
                // while reading the old order.
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Moves the first rotation chars of the old order to the tail of decoded.
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                // Moves the remaining length - rotation chars to the front.
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            // Runs after the rotation, so the reversal applies to the rotated text.
            if (reverse) {
                int reverseStep = decodeStep + 113;
                decodeStepNext = reverseStep % 128;
                int reverseParity = reverseStep % 2;
                char[] reversed = new char[length];
                state.index = 0;
                // As in the first loop, state.index moves only through the registry helper that
                // each branch calls. The continue after each successful call skips the error
                // handling below.
                while (state.index < length) {
                    int innerStep = decodeStep + 95;
                    decodeStepNext = innerStep % 128;
                    Throwable failure;
                    if (innerStep % 2 == 0) {
                        reversed[state.index] = decoded[length % state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodRegistry.cached(716388514);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char tag = (char) (55687 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int from = 2350 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int span = 45 - Color.green(0);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                method = MethodRegistry.resolve(tag, from, span, 955972656, false,
                                        decodeName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    } else {
                        // Mirrors the position, so index 0 takes the last char and index length -
                        // 1 takes the first. With "defghabc" the result is "cbahgfed".
                        reversed[state.index] = decoded[length - state.index - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodRegistry.cached(716388514);
                            if (method == null) {
                                char tag = (char) (55686 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                int from = 2350 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                int span = 45 - Gravity.getAbsoluteGravity(0, 0);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                method = MethodRegistry.resolve(tag, from, span, 955972656, false,
                                        decodeName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                    // Reached only when a helper call failed. The wrapped cause is rethrown when
                    // present, otherwise the failure itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                decoded = reversed;
            }
            // Builds the result from whichever array is current: shifted and keyed, then
            // optionally rotated, then optionally reversed.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // rethrow throws before returning. The throw keyword only tells the compiler that this
            // path ends here.
            throw rethrow(thrown);
        }
    }

    // Looks up each index in the decoded alphabet, reading the indices from the end.
    private static void decodeIndexed(char[] charIndices, byte[] byteIndices, int[] intIndices, int base, Object[] out) {
        try {
            int zero = 2 % 2;
            // Holds the loop length and index. Every branch below reads the current index from it.
            ByteDecodeState state = new ByteDecodeState();
            // The table is read from the static field each call. Because the mapped copy is kept
            // only in a local, the mapping through the helper repeats on every decodeIndexed call.
            char[] table = alphabet;
            // When alphabet is null, the stored table is used as it is and this mapping step is
            // skipped.
            if (table != null) {
                int step = decodeStepNext + 9;
                decodeStep = step % 128;
                int parity = step % 2;
                int tableLength = table.length;
                // Same length as the source table. Each slot holds the helper's result for the
                // char at that position.
                char[] unpacked = new char[tableLength];
                int position = 0;
                while (position < tableLength) {
                    int loopStep = decodeStep + 67;
                    decodeStepNext = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        char c = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodRegistry.cached(357796806);
                            if (method == null) {
                                char tag = (char) (TextUtils.indexOf("", '0') + 1);
                                int from = 2744 - TextUtils.lastIndexOf("", '0', 0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int span = 68 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                method = MethodRegistry.resolve(tag, from, span, 119164756, false,
                                        decodeName(first, second, (byte) (second + 1)), new Class[]{int.class});
                            }
                            // The helper takes one int and returns a Character. It is static,
                            // since the receiver is null.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        unpacked[position] = charValue;
                        continue;
                    }
                    char c = table[position];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = MethodRegistry.cached(357796806);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char tag = (char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            int from = 2745 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int span = 68 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            method = MethodRegistry.resolve(tag, from, span, 119164756, false,
                                    decodeName(first, second, (byte) (second + 1)), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    unpacked[position] = charValue;
                    position++;
                }
                // Lookups below use the mapped table, not the stored alphabet.
                table = unpacked;
            }
            // The index key is also passed through a registry helper first. The returned int is
            // what gets subtracted from each looked-up char.
            int key = indexKey;
            Throwable failure;
            // Every helper failure inside this block breaks out with failure set and is unwrapped
            // after the block. A normal result returns from within it.
            decode: {
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = MethodRegistry.cached(2128709367);
                    // On a cache miss the Method is resolved inline and invoked at once. Its
                    // Integer result is unboxed into keyValue.
                    keyValue = (Integer) ((Method) (method == null
                            ? MethodRegistry.resolve((char) (KeyEvent.getMaxKeyCode() >> 16),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1188, TextUtils.getOffsetAfter("", 0) + 15,
                            1822966373, false, "", new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                // The static block passes only byte indices, with null for the char and int
                // arrays. This branch runs first because useByteIndices is set.
                if (useByteIndices) {
                    int byteStep = decodeStep + 87;
                    decodeStepNext = byteStep % 128;
                    int byteParity = byteStep % 2;
                    state.length = byteIndices.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int loopStep = decodeStep + 107;
                        decodeStepNext = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // Reads the indices from the last to the first, so the output comes out
                        // reversed. Byte values are signed, so base is added: with base 127, a
                        // stored -120 selects table slot 7, and the char there minus keyValue
                        // becomes the output char. A slot outside the table throws.
                        result[state.index] = (char) (table[byteIndices[state.length - 1 - state.index] + base] - keyValue);
                        try {
                            Object[] args = {state, state};
                            Object method = MethodRegistry.cached(1242745222);
                            if (method == null) {
                                char tag = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int from = 1489 - TextUtils.lastIndexOf("", '0');
                                int span = 42 - TextUtils.getOffsetAfter("", 0);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                method = MethodRegistry.resolve(tag, from, span, 1482362132, false,
                                        decodeName(first, second, (byte) (second + 3)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                    }
                    // The result length always equals the number of indices, and an empty index
                    // array gives an empty string.
                    out[0] = new String(result);
                    return;
                }
                // Char indices are unsigned, so base is subtracted here instead of added.
                if (useCharIndices) {
                    state.length = charIndices.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // For example, with base 100 a stored index 107 selects slot 7. As in the
                        // byte branch, the output runs from the last index to the first.
                        result[state.index] = (char) (table[charIndices[state.length - 1 - state.index] - base] - keyValue);
                        try {
                            Object[] args = {state, state};
                            Object method = MethodRegistry.cached(1242745222);
                            if (method == null) {
                                char tag = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                int from = 1490 - KeyEvent.getDeadChar(0, 0);
                                int span = (ViewConfiguration.getLongPressTimeout() >> 16) + 42;
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                method = MethodRegistry.resolve(tag, from, span, 1482362132, false,
                                        decodeName(first, second, (byte) (second + 3)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Fallback when neither flag is set. Unlike the other two branches, it advances
                // state.index itself and does not call a helper for each element.
                state.length = intIndices.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int loopStep = decodeStep + 69;
                    decodeStepNext = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // Same mapping as the char branch: slot = index - base, then subtract
                    // keyValue.
                    result[state.index] = (char) (table[intIndices[state.length - 1 - state.index] - base] - keyValue);
                    state.index++;
                    int nextStep = decodeStep + 103;
                    decodeStepNext = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                String s = new String(result);
                int doneStep = decodeStep + 89;
                decodeStepNext = doneStep % 128;
                int doneParity = doneStep % 2;
                out[0] = s;
                return;
            }
            // Reached only through break decode, so failure is always set here.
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
     * Sets the keys, the table and both branch flags. The static block calls it before its first
     * decode; calling it later resets alphabet and the flags.
     */
    static void initDecoderKeys() {
        // Read by decodeChars for every char it processes.
        charKey = 2032332419;
        alphabet = new char[]{};
        indexKey = 536432082;
        // Both flags are true, and decodeIndexed tests useByteIndices first, so the char-index
        // branch is not reached while both stay set.
        useCharIndices = true;
        useByteIndices = true;
    }

    // Builds a method name from the packed name data.
    private static String decodeName(short start, byte count, byte seed) {
        // The first read is data[start + 5], because index is incremented before value is updated.
        int index = start + 4;
        byte[] data = NAME_DATA;
        // The first output byte is 106 - seed. Callers pass seeds 0, 1 and 3, so the first byte is
        // 106, 105 or 103.
        int value = 106 - seed;
        // Every caller passes count 0, so size is 1 and the loop writes one byte and returns
        // before reading NAME_DATA.
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int position;
        // NAME_DATA is never null, so this adjustment by size is not applied.
        if (data == null) {
            value = size + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            // Each byte is the running sum cast to byte, so sums outside -128..127 wrap around.
            bytes[position] = (byte) value;
            index++;
            // The result holds exactly size bytes. The String(byte[], int) constructor makes each
            // char from the byte's low 8 bits, with a high byte of 0.
            if (next == size) {
                return new String(bytes, 0);
            }
            // With a size above 1, this read would need index to stay inside NAME_DATA, or it
            // throws ArrayIndexOutOfBoundsException.
            value += data[index];
            position = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked and does nothing at run time, so the
        // original throwable propagates unchanged. At call sites T is inferred as
        // RuntimeException, so checked exceptions need no throws clause. The method never returns
        // normally.
        throw (T) thrown;
    }
}

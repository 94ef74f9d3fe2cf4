/*
 * Provides the shared ObjectEncoder instance for zzow values. Its static initializer builds two
 * FieldDescriptors when the class loads, numbered 1 and 2 through zzay properties, and takes each
 * name from decodeString. decodeString copies characters from the encodedChars table and passes
 * them through methods that MethodFinder looks up by numeric id and caches. It then applies
 * per-position transforms chosen by a mask, an optional left rotation, an optional reversal and a
 * final subtraction. buildKey supplies the name string handed to MethodFinder.createMethod when no
 * cached method exists yet.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.ButtonState;
import runtime.MethodFinder;

final class zzig implements ObjectEncoder {
    /**
     * The shared instance. The constructor is private, so this is the only instance this class
     * creates.
     */
    static final zzig zza;
    private static int decodeCounter;
    private static int decodeState;
    private static int encodeState;
    private static int encodeCounter;
    private static int initState;
    private static int initCounter;
    /**
     * Byte table that buildKey walks to produce each lookup name after the first byte.
     */
    private static final byte[] nameBytes;
    /**
     * Character table that decodeString copies from. The static initializer fills it through
     * initEncodedChars before any decoding runs.
     */
    private static char[] encodedChars;
    private static final int seed;

    private zzig() {
    }

    @Override
    public final void encode(Object value, Object context) {
        int n = 2 % 2;
        n = encodeCounter + 119;
        encodeState = n % 128;
        n %= 2;
        // Both casts run before any field is written, so a value or context of another type fails
        // here with ClassCastException.
        zzow message = (zzow) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Rebuilds a protected string into result[0]; the char transforms are resolved at runtime.
    private static void decodeString(byte[] mask, boolean reverse, int[] params, Object[] result) {
        // Any throwable, checked or not, goes out through rethrow unchanged, so callers see the
        // original exception type rather than a wrapper.
        try {
            int n = 2 % 2;
            ButtonState buttonState = new ButtonState();
            // params holds, in order: the start offset into the table, the output length, the
            // amount subtracted at the end, and the left-rotation amount.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            // When the table is present, each char is first mapped one to one through the method
            // cached under id 1907107854, which gives an array of the same size.
            if (source != null) {
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                for (int i = 0; i < sourceLength; i++) {
                    char c = source[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = MethodFinder.cachedMethod(1907107854);
                        // On a cache miss the method is created from values computed by platform
                        // calls that are fixed for the arguments given. For example,
                        // complexToFraction(0, 0, 0) yields 0, so key is 14154.
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char key = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                    + 14154);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int id = 2961 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            int size = ImageFormat.getBitsPerPixel(0) + 41;
                            byte offsetSeed = (byte) 0;
                            byte valueSeed = (byte) offsetSeed;
                            method = MethodFinder.createMethod(key, id, size, 1676012700, false,
                                    buildKey(offsetSeed, valueSeed, (byte) valueSeed), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        // Reflection wraps a failure of the target in InvocationTargetException.
                        // Throwing the cause surfaces the target's own exception, and a throwable
                        // without a cause is rethrown as is.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    mapped[i] = charValue;
                }
                source = mapped;
            }
            char[] chars = new char[length];
            // Only length chars starting at offset are kept. If offset plus length exceeds the
            // table size, arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length);
            // With a mask, each position is transformed from its own char and the previously
            // decoded char. A mask value of 1 selects one cached method, and any other value
            // selects a different one.
            if (mask != null) {
                char[] decoded = new char[length];
                buttonState.value = 0;
                int n2 = decodeCounter + 39;
                decodeState = n2 % 128;
                n2 %= 2;
                // The first position has no predecessor, so it is combined with '\0'.
                char previous = '\0';
                while (buttonState.value < length) {
                    if (mask[buttonState.value] == 1) {
                        int index = buttonState.value;
                        char c = chars[buttonState.value];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) c;
                            Object method = MethodFinder.cachedMethod(44351741);
                            if (method == null) {
                                char key = (char) Drawable.resolveOpacity(0, 0);
                                int id = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3662;
                                int size = (KeyEvent.getMaxKeyCode() >> 16) + 10;
                                byte offsetSeed = (byte) 0;
                                byte valueSeed = (byte) (offsetSeed + 1);
                                method = MethodFinder.createMethod(key, id, size, 283968623, false,
                                        buildKey(offsetSeed, valueSeed, (byte) (valueSeed - 1)),
                                        new Class[]{int.class, int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        decoded[index] = charValue;
                    } else {
                        int index = buttonState.value;
                        char c = chars[buttonState.value];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) c;
                            Object method = MethodFinder.cachedMethod(-1026622430);
                            if (method == null) {
                                method = MethodFinder.createMethod((char) (41830 - TextUtils.getOffsetBefore("", 0)),
                                        908 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        ExpandableListView.getPackedPositionType(0L) + 71, -796444496, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        decoded[index] = charValue;
                    }
                    // The predecessor is read from decoded rather than chars, so each step chains
                    // on the transformed result of the step before it.
                    previous = decoded[buttonState.value];
                    // Advances buttonState to the next position.
                    try {
                        Object[] args = {buttonState, buttonState};
                        Object method = MethodFinder.cachedMethod(-1863390846);
                        if (method == null) {
                            method = MethodFinder.createMethod((char) (28762 - AndroidCharacter.getMirror('0')),
                                    174 - Color.green(0), 72 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    -2102973168, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    int n3 = decodeCounter + 37;
                    decodeState = n3 % 128;
                    n3 %= 2;
                }
                chars = decoded;
            }
            // Rotates left by rotation places. With length 5 and rotation 2, "abcde" becomes
            // "cdeab". A rotation larger than length makes split negative and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal runs after rotation, so the two steps' order matters: "cdeab" reversed
            // gives "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                for (buttonState.value = 0; buttonState.value < length; buttonState.value++) {
                    reversed[buttonState.value] = chars[length - buttonState.value - 1];
                }
                chars = reversed;
            }
            // Each char is lowered by params[2], which is the same value as shift. For example, a
            // shift of 3 turns 'd' into 'a'.
            if (shift > 0) {
                for (buttonState.value = 0; buttonState.value < length; buttonState.value++) {
                    int n4 = decodeState + 35;
                    decodeCounter = n4 % 128;
                    n4 %= 2;
                    chars[buttonState.value] = (char) (chars[buttonState.value] - params[2]);
                }
            }
            result[0] = new String(chars);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static {
        // Order matters here: the tables are filled before either decodeString call because
        // decoding and buildKey read them.
        seed = 63;
        decodeCounter = 0;
        decodeState = 1;
        encodeState = 0;
        encodeCounter = 1;
        initState = 0;
        initCounter = 1;
        nameBytes = new byte[]{};
        initEncodedChars();
        zza = new zzig();
        // This mask and a true reverse flag produce the first field name. The descriptor built
        // from that name carries zzay property 1.
        byte[] mask = {1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 0, 1, 1, 1, 0};
        int[] params = {};
        Object[] result = new Object[1];
        decodeString(mask, true, params, result);
        // intern() returns the canonical shared instance of the decoded name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        // An all-zero mask sends every position through the second per-char method. This second
        // name is not reversed and carries zzay property 2.
        byte[] secondMask = {0, 0, 0, 0, 0, 0, 0};
        int[] secondParams = {};
        Object[] secondResult = new Object[1];
        decodeString(secondMask, false, secondParams, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        int n = initCounter + 69;
        initState = n % 128;
        n %= 2;
    }

    /**
     * The static initializer calls this before decoding, so encodedChars is set by the time
     * decodeString reads it.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    // Builds the lookup key handed to MethodFinder.createMethod.
    private static String buildKey(byte offsetSeed, byte valueSeed, short lengthSeed) {
        int sourceIndex = offsetSeed * 2 + 4;
        int scaled = lengthSeed * 4;
        int value = valueSeed + 118;
        byte[] source = nameBytes;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        // Without a table, the first byte becomes sourceIndex plus last, and reading starts one
        // position further on.
        if (source == null) {
            index = 0;
            value = sourceIndex + last;
            sourceIndex++;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            // The length check comes before the table read, so the final byte never consumes a
            // table entry.
            if (index == last) {
                return new String(out, 0);
            }
            byte step = source[sourceIndex];
            index++;
            value += step;
            sourceIndex++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

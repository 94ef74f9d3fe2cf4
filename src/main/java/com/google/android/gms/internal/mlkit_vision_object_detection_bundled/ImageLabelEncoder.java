/*
 * Encodes an ImageLabel2 through the Firebase ObjectEncoder interface, with one shared INSTANCE
 * and three field descriptors tagged 1 to 3. The descriptor names come from decodeChars, which
 * offsets each source character by a base and passes it with cipherKey to a reflectively resolved
 * helper. It then rotates the result left by a shift and, when asked, reverses it. initCipherKey
 * runs in the static block before any decoding, because decodeChars reads cipherKey on every
 * character. encode casts its two arguments to the encoder's types.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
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

import runtime.onItemLoaded;
import runtime.setRepeatMode;

final class ImageLabelEncoder implements ObjectEncoder {
    /**
     * Passed unchanged as the second int argument to the per-character helper in decodeChars; set
     * only by initCipherKey.
     */
    private static int cipherKey;
    private static final byte[] stringTable = {};
    private static final int decodeKey;
    /**
     * Shared counters updated as (counter + constant) % 128. stepB is private and only read in
     * this class, so it stays at its initial 1.
     */
    private static int stepA;
    private static int stepB;
    private static int stepD;
    private static int stepC;
    private static int stateHigh;
    private static int stateLow;
    static final ImageLabelEncoder INSTANCE;
    /**
     * Built once in the static block with tags 1, 2 and 3, in the order the fields were declared.
     */
    private static final FieldDescriptor primaryDescriptor;
    private static final FieldDescriptor secondaryDescriptor;
    private static final FieldDescriptor tertiaryDescriptor;

    static {
        // Counters are reset, then cipherKey is set, then names are decoded. initCipherKey must
        // stay ahead of the first decodeChars call, or that call reads cipherKey as 0.
        decodeKey = 15;
        stepA = 0;
        stepB = 1;
        stepD = 0;
        stepC = 1;
        stateHigh = 0;
        stateLow = 1;
        initCipherKey();
        INSTANCE = new ImageLabelEncoder();
        char[] primarySource = {};
        // Each name takes a base added to every source character, an output length and a rotation
        // shift, each a constant adjusted by a platform call. The source array must hold at least
        // length characters.
        int primaryBase = 142 - Gravity.getAbsoluteGravity(0, 0);
        int primaryLength = 15 - View.resolveSizeAndState(0, 0, 0);
        int primaryShift = Drawable.resolveOpacity(0, 0) + 8;
        Object[] primaryName = new Object[1];
        // The first argument selects reversal after rotation. Tags 1 and 2 pass true; tag 3 passes
        // false, so its name is only rotated.
        decodeChars(true, primarySource, primaryBase, primaryLength, primaryShift, primaryName);
        FieldDescriptor.Builder primaryBuilder = FieldDescriptor.builder(((String) primaryName[0]).intern());
        ProtobufPropertyBuilder primaryProperty = new ProtobufPropertyBuilder();
        primaryProperty.tag(1);
        primaryDescriptor = primaryBuilder.withProperty(primaryProperty.build()).build();
        char[] secondarySource = {};
        int secondaryBase = TextUtils.getCapsMode("", 0, 0) + 142;
        int secondaryLength = TextUtils.indexOf("", "") + 9;
        int secondaryShift = 2 - Color.red(0);
        Object[] secondaryName = new Object[1];
        decodeChars(true, secondarySource, secondaryBase, secondaryLength, secondaryShift, secondaryName);
        FieldDescriptor.Builder secondaryBuilder = FieldDescriptor.builder(((String) secondaryName[0]).intern());
        ProtobufPropertyBuilder secondaryProperty = new ProtobufPropertyBuilder();
        secondaryProperty.tag(2);
        secondaryDescriptor = secondaryBuilder.withProperty(secondaryProperty.build()).build();
        char[] tertiarySource = {};
        int tertiaryBase = Color.argb(0, 0, 0, 0) + 138;
        int tertiaryLength = 9 - Color.green(0);
        int tertiaryShift = ExpandableListView.getPackedPositionGroup(0L) + 7;
        Object[] tertiaryName = new Object[1];
        decodeChars(false, tertiarySource, tertiaryBase, tertiaryLength, tertiaryShift, tertiaryName);
        FieldDescriptor.Builder tertiaryBuilder = FieldDescriptor.builder(((String) tertiaryName[0]).intern());
        ProtobufPropertyBuilder tertiaryProperty = new ProtobufPropertyBuilder();
        tertiaryProperty.tag(3);
        tertiaryDescriptor = tertiaryBuilder.withProperty(tertiaryProperty.build()).build();
        // Last counter update of the initializer; the result is not used in the static block.
        int step = stateLow + 43;
        stateHigh = step % 128;
        int parity = step % 2;
    }

    /**
     * Casts both arguments, so a wrong type ends in ClassCastException.
     */
    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object object, Object context) {
        int unused = 2 % 2;
        int step = stepD + 71;
        stepC = step % 128;
        int parity = step % 2;
        ImageLabel2 imageLabel2 = (ImageLabel2) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes a field name through reflectively resolved helpers, rotates and optionally reverses it, and stores it in out[0]
    private static void decodeChars(boolean reverse, char[] source, int base, int length, int shift, Object[] out) {
        // Any failure leaves through sneakyThrow, so the static initializer needs no
        // checked-exception handling.
        try {
            int unused = 2 % 2;
            // The cursor holds index, current and shift. This loop never increments cursor.index
            // itself, so progress depends on the helper invoked with the cursor after each
            // character.
            setRepeatMode cursor = new setRepeatMode();
            char[] chars = new char[length];
            cursor.index = 0;
            Throwable failure;
            decode: while (true) {
                if (cursor.index >= length) {
                    // Rotates left by shift: the tail copy[shift..] moves to the front and the
                    // first shift chars go to the end. For example, length 9 and shift 2 turn
                    // abcdefghi into cdefghiab. A shift of 0 or less skips this step; a shift
                    // above length fails in arraycopy.
                    if (shift > 0) {
                        cursor.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift);
                        System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        while (cursor.index < length) {
                            // The branch depends on the parity of stepB + 95. With stepB at 1 that
                            // is 96, even, so the else branch runs.
                            int step = stepB + 95;
                            stepA = step % 128;
                            if (step % 2 != 0) {
                                reversed[cursor.index] = chars[length / cursor.index];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = onItemLoaded.bitmapToByteArray(716388514);
                                    if (method == null) {
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        char seed = (char) ((packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1) + 55686);
                                        int offset = 2350 - (android.os.Process.myTid() >> 22);
                                        int size = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 45;
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, size, 955972656,
                                                false, readTableString(zero, zeroCopy, (byte) (zeroCopy - 1)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                            } else {
                                // Plain reversal: position i takes chars[length - 1 - i], so for
                                // length 9 the last char comes first.
                                reversed[cursor.index] = chars[length - cursor.index - 1];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = onItemLoaded.bitmapToByteArray(716388514);
                                    if (method == null) {
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        char seed = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 55686);
                                        int offset = 2350 - (ViewConfiguration.getScrollBarSize() >> 8);
                                        int size = 45 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, size, 955972656,
                                                false, readTableString(zero, zeroCopy, (byte) (zeroCopy - 1)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                            }
                            int nextStep = stepB + 87;
                            stepA = nextStep % 128;
                            int parity = nextStep % 2;
                        }
                        // The rotated array is replaced by its reversed copy before the string is
                        // built.
                        chars = reversed;
                    }
                    out[0] = new String(chars);
                    return;
                }
                // Adds base to the source character before the helper sees it. For example, base
                // 142 and source value 5 give 147.
                cursor.current = source[cursor.index];
                chars[cursor.index] = (char) (base + cursor.current);
                int position = cursor.index;
                char value = chars[position];
                int key = cipherKey;
                char produced;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    // Same pattern as the other helpers: lookup by id, a fallback built from seed,
                    // offset, size, id, name and parameter types, then a static reflective call.
                    Object method = onItemLoaded.bitmapToByteArray(1491260413);
                    if (method == null) {
                        char seed = (char) (3569 - View.resolveSize(0, 0));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed,
                                1230 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                ExpandableListView.getPackedPositionGroup(0L) + 24, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    produced = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The helper's char replaces the offset value. Only after that does the cursor
                // helper run, which is what moves to the next position.
                chars[position] = produced;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = onItemLoaded.bitmapToByteArray(716388514);
                    if (method == null) {
                        char seed = (char) (55686 - KeyEvent.getDeadChar(0, 0));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2350;
                        int size = (ViewConfiguration.getEdgeSlop() >> 16) + 45;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, size, 955972656, false,
                                readTableString(zero, zeroCopy, (byte) (zeroCopy - 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Reached only when both helper calls for this character succeed; any failure
                    // falls through to the unwrapping below.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Reflection wraps helper exceptions. Throwing the cause, when present, reports the
            // helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the static block before the first decodeChars call.
     */
    static void initCipherKey() {
        cipherKey = 2032332439;
    }

    private ImageLabelEncoder() {
    }

    // Builds a short string from the byte table
    private static String readTableString(int valueSeed, int lengthSeed, int indexSeed) {
        int value = valueSeed * 4 + 106;
        int index = indexSeed + 4;
        int length = 1 - lengthSeed * 3;
        byte[] table = stringTable;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            // Only when there is no table: the starting index is added to value.
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // index moves forward before each byte, so each later byte adds the entry after the
            // previous one. The first byte is written before the check, so length must be at least
            // 1.
            index++;
            bytes[position] = (byte) value;
            if (++position == length) {
                return new String(bytes, 0);
            }
            value += table[index];
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * Provides an ObjectEncoder for zzdy records plus one FieldDescriptor whose name is rebuilt when
 * the class loads. The static initializer resets the counters, fills encodedChars, creates the
 * shared instance, then has decodeMasked turn the mask and layout arrays into the name string.
 * That name is interned and given a zzcq property set to 1. decodeMasked maps characters through
 * static methods looked up by id in MethodCache, then slices, unmasks, rotates, reverses and
 * shifts them. decodeText builds the name string that MethodCache.resolve receives on a cache
 * miss.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.MethodCache;

final class zzeu implements ObjectEncoder {
    /**
     * Source table for decodeMasked; initEncodedChars must fill it first, and when it is non-null
     * every character is mapped before the slice is taken.
     */
    private static char[] encodedChars;
    /**
     * Read at index 0 to derive the byte arguments for decodeText, and walked by decodeText as a
     * table of deltas.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyByte = 213;
    // Branch counters updated along the decode, encode and init paths.
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int encodeCounter;
    private static int encodeCounterNext;
    private static int initCounter;
    private static int initCounterNext;
    /**
     * Single shared encoder instance, built through the private constructor.
     */
    static final zzeu zza;
    /**
     * Descriptor whose name comes from decodeMasked and whose zzcq property carries the value 1.
     */
    private static final FieldDescriptor zzb;

    static {
        decodeCounter = 0;
        decodeCounterNext = 1;
        encodeCounter = 0;
        encodeCounterNext = 1;
        initCounter = 0;
        initCounterNext = 1;
        // Has to run before decodeMasked below, which reads encodedChars as its source.
        initEncodedChars();
        zza = new zzeu();
        byte[] mask = {};
        int[] layout = {};
        // One-slot out parameter; decodeMasked stores the finished String in result[0].
        Object[] result = new Object[1];
        decodeMasked(mask, false, layout, result);
        // Interning makes the descriptor name the canonical String instance for that text.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzcq property = new zzcq();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        // Counters stay in 0..127 through the modulo; with initCounterNext at 1 this gives 36, so
        // initCounter becomes 36.
        int next = initCounterNext + 35;
        initCounter = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // With encodeCounter at 0 the sum is 119, which is stored as encodeCounterNext; 119 is
        // odd, so the second path runs.
        int next = encodeCounter + 119;
        encodeCounterNext = next % 128;
        if (next % 2 == 0) {
            zzdy record = (zzdy) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int trap = 4 / 0;
            throw null;
        }
        zzdy record = (zzdy) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes a field name from the encoded character table into result[0].
    private static void decodeMasked(byte[] mask, boolean reverse, int[] layout, Object[] result) {
        // Every throwable, checked or not, reaches the outer catch and is rethrown through
        // rethrowUnchecked, so the method needs no throws clause.
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // layout needs at least four slots: offset, length, shift and rotation. offset plus
            // length must fit inside the source, or arraycopy throws and the error is rethrown.
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = encodedChars;
            Throwable failure;
            // Labeled block: a failed lookup, invocation or cast stores its throwable and breaks
            // out to the unwrap code; a normal pass returns from inside.
            decode: {
                if (source != null) {
                    int next = decodeCounterNext + 73;
                    decodeCounter = next % 128;
                    int parity = next % 2;
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        char c = source[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The cached method is fetched by id first; only on a miss is it
                            // resolved from values computed with platform calls and a name from
                            // decodeText.
                            Object method = MethodCache.lookup(1907107854);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                char seed = (char) (14154
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                int base = TextUtils.getTrimmedLength("") + 2960;
                                int size = 40 - ExpandableListView.getPackedPositionGroup(0L);
                                byte first = (byte) encodedBytes[0];
                                byte second = (byte) (first - 1);
                                method = MethodCache.resolve(seed, base, size, 1676012700, false,
                                        decodeText(first, second, (byte) second), new Class[]{int.class});
                            }
                            // The target is static, because the receiver is null, and must return
                            // a Character; a wrong type fails the cast inside this try and is
                            // recorded like any other failure.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Reflective calls wrap the target's exception in
                            // InvocationTargetException, which the code after the block unwraps
                            // with getCause.
                            failure = t;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    source = mapped;
                }
                // Copies the length characters that start at offset into a fresh array, so the
                // later steps never touch the shared table.
                char[] decoded = new char[length];
                System.arraycopy(source, offset, decoded, 0, length);
                // mask needs at least length entries; a 1 picks one two-int method and any other
                // value picks the other. Both methods get the current character and the previous
                // output.
                if (mask != null) {
                    char[] unmasked = new char[length];
                    cursor.index = 0;
                    int next = decodeCounter + 61;
                    decodeCounterNext = next % 128;
                    int parity = next % 2;
                    char previous = '\0';
                    while (cursor.index < length) {
                        int step = decodeCounterNext + 45;
                        decodeCounter = step % 128;
                        // Both arms of the conditional test mask[cursor.index] == 1, so the
                        // counter's parity never changes which method is used.
                        if (step % 2 != 0 ? mask[cursor.index] == 1 : mask[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = decoded[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                // args[0] is the current encoded character and args[1] the
                                // previously produced one, which starts as '\0'.
                                Object method = MethodCache.lookup(44351741);
                                if (method == null) {
                                    char seed = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    int base = (KeyEvent.getMaxKeyCode() >> 16) + 3662;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int size = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9;
                                    byte first = (byte) (encodedBytes[0] - 1);
                                    byte second = (byte) first;
                                    method = MethodCache.resolve(seed, base, size, 283968623,
                                            false, decodeText(first, second, (byte) second), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            unmasked[position] = charValue;
                            int after = decodeCounter + 67;
                            decodeCounterNext = after % 128;
                            int afterParity = after % 2;
                        } else {
                            int position = cursor.index;
                            char current = decoded[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(-1026622430);
                                if (method == null) {
                                    char seed = (char) (View.resolveSize(0, 0) + 41830);
                                    int base = View.MeasureSpec.makeMeasureSpec(0, 0) + 908;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = MethodCache.resolve(seed, base,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 70,
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            unmasked[position] = charValue;
                            int after = decodeCounterNext + 51;
                            decodeCounter = after % 128;
                            if (after % 2 != 0) {
                                int afterParity = 3 % 2;
                            }
                        }
                        // Feeding the just-written output back in chains the characters, so each
                        // result depends on every one before it.
                        previous = unmasked[cursor.index];
                        try {
                            // Nothing else in this loop increments cursor.index, so the loop ends
                            // only if this reflective call advances the cursor.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(-1863390846);
                            if (method == null) {
                                char seed = (char) (28714 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                int base = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 174;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodCache.resolve(seed, base,
                                        72 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), -2102973168,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    decoded = unmasked;
                }
                int index;
                // Rotates left by rotation places, which must not exceed length. Example: "abcde"
                // with rotation 2 gives split 3, copies "ab" to the tail and "cde" to the front,
                // producing "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    index = 0;
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                } else {
                    index = 0;
                }
                // Mirrors the array, so "cdeab" becomes "baedc"; index is 0 on both earlier paths,
                // so the walk starts at the front.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.index = index;
                        if (cursor.index >= length) {
                            break;
                        }
                        reversed[cursor.index] = decoded[length - cursor.index - 1];
                        index = cursor.index + 1;
                    }
                    decoded = reversed;
                }
                // Subtracts layout[2], the same value as shift, from every character; with shift
                // 3, 'd' becomes 'a'.
                if (shift > 0) {
                    int next = decodeCounterNext + 57;
                    decodeCounter = next % 128;
                    int parity = next % 2;
                    int position = 0;
                    while (true) {
                        cursor.index = position;
                        if (cursor.index >= length) {
                            break;
                        }
                        int step = decodeCounterNext + 99;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                        decoded[cursor.index] = (char) (decoded[cursor.index] - layout[2]);
                        position = cursor.index + 1;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            // Unwraps an InvocationTargetException so that the target's own exception propagates;
            // other failures are rethrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Fills the character table that decodeMasked reads; the static initializer calls it before
     * any decoding.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    private zzeu() {}

    /**
     * Produces 2*half+1 bytes: the first is 119-base and each later one adds the next delta from
     * encodedBytes, starting at 4-4*start. Example: base 0, half 1, start 1 gives {119, 119+d0,
     * 119+d0+d1}.
     */
    private static String decodeText(int base, short half, byte start) {
        int last = half * 2;
        byte[] source = encodedBytes;
        int value = 119 - base;
        int position = 4 - start * 4;
        byte[] out = new byte[last + 1];
        int count;
        if (source == null) {
            position++;
            value = last + value;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            out[count] = (byte) value;
            int nextCount = count + 1;
            if (count == last) {
                // The hibyte constructor builds each char as (0 << 8) | (b & 0xff), so every byte
                // becomes a char in 0..255.
                return new String(out, 0);
            }
            byte delta = source[position];
            position++;
            value += delta;
            count = nextCount;
        }
    }

    /**
     * T is erased, so the cast passes any Throwable through unchanged; the RuntimeException return
     * type lets callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Implements an ObjectEncoder for zzno records, and its static initializer builds four field
 * descriptors, tagged 1 to 4 through zzay, whose names come from decodeString at class load.
 * decodeString first passes every char of the shared decodeChars table through a method that
 * MethodCache supplies. It then copies a slice and, when a mask is given, feeds each char and the
 * char decoded before it into one of two other resolved methods. Last, it rotates, reverses and
 * down-shifts the slice. Every resolved method is invoked reflectively, and its resolve call takes
 * a name built by decodeLiteral. The static counters stateA, stateB and the flag fields are shared
 * by all of these steps and change as each one runs.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharCursor;
import runtime.MethodCache;

final class zzgy implements ObjectEncoder {
    /**
     * Table that decodeString reads through a local copy; initCharTable assigns it, and that must
     * happen before the first decode in the static initializer.
     */
    private static char[] decodeChars;
    private static final byte[] decodeBytes = {};
    private static final int decodeSeed;
    private static int stateA;
    private static int stateB;
    private static int flagA;
    private static int flagB;
    private static int flagC;
    private static int flagD;
    /**
     * Single instance, created before any descriptor is built; the private constructor means this
     * is the only one.
     */
    static final zzgy zza;

    static {
        decodeSeed = 187;
        stateA = 0;
        stateB = 1;
        flagA = 0;
        flagB = 1;
        flagC = 0;
        flagD = 1;
        // Must come before the decodeString calls below, because those read decodeChars.
        initCharTable();
        zza = new zzgy();

        byte[] mask = {};
        int[] params = {};
        Object[] obj = new Object[1];
        // params carries offset, length, shift and rotation in slots 0 to 3; the decoded name
        // comes back in obj[0], and reverse is true, so the slice is reversed.
        decodeString(mask, true, params, obj);
        // The interned decoded text is the descriptor name, and the zzay property built from tag 1
        // is attached to it.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) obj[0]).intern());
        zzay builder = new zzay();
        builder.zza(1);
        builder1.withProperty(builder.zzb()).build();

        byte[] mask1 = {};
        int[] params1 = {};
        Object[] obj1 = new Object[1];
        decodeString(mask1, true, params1, obj1);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) obj1[0]).intern());
        zzay builder3 = new zzay();
        builder3.zza(2);
        builder2.withProperty(builder3.zzb()).build();

        byte[] mask2 = {};
        int[] params2 = {};
        Object[] obj2 = new Object[1];
        decodeString(mask2, true, params2, obj2);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) obj2[0]).intern());
        zzay builder5 = new zzay();
        builder5.zza(3);
        builder4.withProperty(builder5.zzb()).build();

        int[] params3 = {};
        Object[] obj3 = new Object[1];
        // A null mask skips the per-char masking pass, so only mapping, rotation, reversal and
        // shift apply to this name.
        decodeString(null, true, params3, obj3);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) obj3[0]).intern());
        zzay builder7 = new zzay();
        builder7.zza(4);
        builder6.withProperty(builder7.zzb()).build();

        // flagD becomes (flagC + 79) % 128; with flagC at 0 that is 79, which is odd, so the
        // branch below is not entered.
        int next = flagC + 79;
        flagD = next % 128;
        if (next % 2 == 0) {
            int crash = 87 / 0;
        }
    }

    @Override
    public final void encode(Object value, Object target) {
        int unused = 2 % 2;
        // flagB becomes (flagA + 1) % 128; with flagA at 0 next is 1, which is odd, so control
        // reaches the casts after the branch.
        int next = flagA + 1;
        flagB = next % 128;
        if (next % 2 == 0) {
            zzno record = (zzno) value;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
            int crash = 81 / 0;
            throw null;
        }
        // A value that is not a zzno, or a target that is not an ObjectEncoderContext, fails here
        // with ClassCastException.
        zzno record = (zzno) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }

    // Builds a string from the char table: mapped, optionally masked, rotated, reversed and shifted.
    private static void decodeString(byte[] mask, boolean reverse, int[] params, Object[] out) {
        try {
            int unused = 2 % 2;
            CharCursor cursor = new CharCursor();
            // params must hold at least four entries; a shorter array throws
            // ArrayIndexOutOfBoundsException, which the outer catch passes on through rethrow.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = decodeChars;
            Throwable failure;
            // Any failure of a reflective call leaves this labeled block with failure set, and the
            // code after the block unwraps it.
            decode: {
                if (chars != null) {
                    int count = chars.length;
                    char[] mapped = new char[count];
                    for (int index = 0; index < count; index++) {
                        char source = chars[index];
                        char result;
                        try {
                            Object[] args = {(int) source};
                            // A cached method is used when lookup finds one; otherwise resolve
                            // finds it from the key values computed below.
                            Object method = MethodCache.lookup(1907107854);
                            if (method == null) {
                                // Thread priority lies in -20..19, so adding 20 gives 0..39, and
                                // shifting right by 6 gives 0, which makes keyChar 14154.
                                char keyChar = (char) (14154 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // This is the sign of uptime, 1 whenever uptime is positive, which
                                // gives 2960.
                                int keyInt = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2959;
                                int keyLength = Drawable.resolveOpacity(0, 0) + 40;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(keyChar, keyInt, keyLength, 1676012700, false,
                                        decodeLiteral(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                            }
                            // The method is static because the receiver is null; its return value
                            // must unbox as a Character, and any other type fails inside the try.
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = result;
                    }
                    chars = mapped;
                }
                char[] slice = new char[length];
                // offset + length must fit within chars, otherwise arraycopy throws.
                System.arraycopy(chars, offset, slice, 0, length);
                if (mask != null) {
                    char[] decoded = new char[length];
                    cursor.value = 0;
                    int counter = stateA + 33;
                    stateB = counter % 128;
                    int parity = counter % 2;
                    char previous = '\0';
                    while (cursor.value < length) {
                        // A mask entry of 1 selects the method keyed 44351741, and any other value
                        // selects the one keyed -1026622430; both get the current char and the
                        // previous decoded char, so each output depends on the one before it, and
                        // previous starts at '\0'.
                        if (mask[cursor.value] == 1) {
                            int position = cursor.value;
                            char current = slice[cursor.value];
                            char result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(44351741);
                                if (method == null) {
                                    char keyChar = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    int keyInt = 3662 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    int keyLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 10;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(keyChar, keyInt, keyLength, 283968623,
                                            false, decodeLiteral(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class, int.class});
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = result;
                        } else {
                            int position = cursor.value;
                            char current = slice[cursor.value];
                            char result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(-1026622430);
                                if (method == null) {
                                    method = MethodCache.resolve((char) ((android.os.Process.getThreadPriority(0)
                                            + 20 >> 6) + 41830), 908 - (ViewConfiguration.getScrollBarSize() >> 8),
                                            TextUtils.indexOf("", '0', 0) + 72, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = result;
                            int step = stateA + 29;
                            stateB = step % 128;
                            int stepParity = step % 2;
                        }
                        // previous is updated after the write so that the next char is chained to
                        // this decoded result.
                        previous = decoded[cursor.value];
                        try {
                            // The resolved method gets the cursor twice; nothing else in this loop
                            // changes cursor.value, so the loop depends on this call to move it
                            // forward.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(-1863390846);
                            if (method == null) {
                                method = MethodCache.resolve((char) ((ViewConfiguration.getTapTimeout()
                                        >> 16) + 28714), TextUtils.indexOf("", '0') + 175,
                                        (KeyEvent.getMaxKeyCode() >> 16) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    slice = decoded;
                }
                // With rotation 2 and length 5, the else branch turns "abcde" into "cdeab": the
                // first two chars move to positions 3 and 4, and the other three shift to the
                // front.
                if (rotation > 0) {
                    int counter = stateA + 51;
                    stateB = counter % 128;
                    // The parity of stateA + 51 picks the branch; with stateA at 0 the counter is
                    // 51, which is odd, so the else branch runs.
                    if (counter % 2 == 0) {
                        char[] copy = new char[length];
                        System.arraycopy(slice, 0, copy, 1, length);
                        System.arraycopy(copy, 0, slice, length >> rotation, rotation);
                        System.arraycopy(copy, rotation, slice, 0, length << rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(slice, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, slice, split, rotation);
                        System.arraycopy(copy, rotation, slice, 0, split);
                    }
                }
                // Mirrors the slice so that reversed[i] = slice[length - 1 - i]; for example
                // "cdeab" becomes "baedc".
                if (reverse) {
                    int counter = stateB + 111;
                    stateA = counter % 128;
                    char[] reversed;
                    int next;
                    if (counter % 2 != 0) {
                        reversed = new char[length];
                        next = 0;
                    } else {
                        next = 0;
                        reversed = new char[length];
                    }
                    while (true) {
                        cursor.value = next;
                        if (cursor.value >= length) {
                            break;
                        }
                        reversed[cursor.value] = slice[length - cursor.value - 1];
                        next = cursor.value + 1;
                    }
                    slice = reversed;
                }
                // Subtracts params[2] from each char, so 'd' (100) with shift 3 becomes 'a' (97).
                if (shift > 0) {
                    int counter = stateA + 125;
                    stateB = counter % 128;
                    // The start index depends on the parity of stateA + 125: an even value starts
                    // at 1 and leaves the first char unshifted, an odd value starts at 0.
                    if (counter % 2 == 0) {
                        cursor.value = 1;
                    } else {
                        cursor.value = 0;
                    }
                    while (cursor.value < length) {
                        int step = stateA + 47;
                        stateB = step % 128;
                        int stepParity = step % 2;
                        slice[cursor.value] = (char) (slice[cursor.value] - params[2]);
                        cursor.value++;
                    }
                }
                // The caller reads the result from out[0].
                out[0] = new String(slice);
                return;
            }
            // A reflective invoke wraps the callee's exception, so its cause is rethrown when
            // there is one; otherwise the failure itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave without being declared.
            throw rethrow(thrown);
        }
    }

    static void initCharTable() {
        decodeChars = new char[]{};
    }

    private zzgy() {}

    /**
     * Builds size * 4 + 1 bytes: the first is seed + 118, and each later one subtracts
     * source[index], where index starts at 3 - start * 2 and is incremented before each read.
     */
    private static String decodeLiteral(short size, short start, int seed) {
        byte[] source = decodeBytes;
        int current = seed + 118;
        int index = 3 - start * 2;
        int last = size * 4;
        byte[] bytes = new byte[last + 1];
        int position;
        if (source == null) {
            position = 0;
            current = -index + last;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) current;
            index++;
            int nextPosition = position + 1;
            // When size is 0, as in both calls in this class, last is 0, so one byte of value seed
            // + 118 is returned before source is ever read.
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 gives each char the
                // byte value zero-extended.
                return new String(bytes, 0);
            }
            byte delta = source[index];
            position = nextPosition;
            current = -delta + current;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable passes through unchecked, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

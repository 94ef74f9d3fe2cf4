/*
 * An ObjectEncoder singleton whose static block builds two FieldDescriptors. The first name comes
 * from bridgeCall, and the second is passed directly as a literal. bridgeCall works in stages: it
 * can map the whole bridgeArray table through a reflected one-int method, then copies a slice
 * described by layout, chains each character with the previous output through one of two reflected
 * two-int methods picked by flags, rotates left, optionally reverses, and finally subtracts a
 * shift. Reflective Methods are cached by id in BridgeMethods, and the static counters are shared
 * across methods modulo 128. encode casts its arguments and then throws.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import bridge.BridgeMethods;
import bridge.DecodeCursor;

final class zzov implements ObjectEncoder {
    /**
     * Table that bridgeCall slices names out of. initBridge assigns it, and the static block runs
     * initBridge before the first bridgeCall.
     */
    private static char[] bridgeArray;
    private static final byte[] bridgeArrayInt = {};
    private static final int bridgeArrayLength = 20;
    private static int bridgeID = 0;
    private static int bridgeID2 = 1;
    private static int bridgeID3 = 0;
    private static int bridgeID4 = 1;
    private static int bridgeIndex = 0;
    private static int bridgeLimit = 1;
    static final zzov zza;

    static {
        // Must run first so bridgeArray is set when bridgeCall reads it.
        initBridge();
        zza = new zzov();
        // One flag per character of the name. A 1 picks the first mixing method for that position
        // and any other value picks the second.
        byte[] flags = {0, 0, 1, 0, 0, 1};
        int[] layout = {};
        Object[] result = new Object[1];
        // layout holds, in order, the slice start, the slice length, the shift and the rotation.
        bridgeCall(flags, true, layout, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzfa property = new zzfa();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        // The second descriptor's name is a literal, so it skips bridgeCall. Its property comes
        // from a zzfa given 2.
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("");
        zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        // Counter kept in 0..127 by the modulo, with its parity choosing the branch.
        int counter = bridgeIndex + 99;
        bridgeLimit = counter % 128;
        if (counter % 2 == 0) {
            int unused = 96 / 0;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int i = 2 % 2;
        int counter = bridgeID3 + 55;
        bridgeID4 = counter % 128;
        if (counter % 2 == 0) {
            zzvv record = (zzvv) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        // The casts come first, so an argument of the wrong type fails with ClassCastException.
        zzvv record = (zzvv) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes a slice of the character table (mixed, rotated, reversed and shifted) into result[0].
    private static void bridgeCall(byte[] flags, boolean reverse, int[] layout, Object[] result) {
        try {
            int i = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // layout needs at least four entries, read by position.
            int start = layout[0];
            int length = layout[1];
            int shiftAmount = layout[2];
            int rotation = layout[3];
            char[] source = bridgeArray;
            Throwable error;
            failed: {
                // When the table is set, every entry is replaced by the reflected one-int method's
                // result before any slicing. A null table is sliced as it stands.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] decoded = new char[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        int counter = bridgeID2 + 45;
                        bridgeID = counter % 128;
                        if (counter % 2 != 0) {
                            char current = source[index];
                            char charValue;
                            try {
                                // The one-int method receives the table character and returns the
                                // Character stored at the same index.
                                Object[] args = {(int) current};
                                Object method = BridgeMethods.cached(1907107854);
                                if (method == null) {
                                    char key = (char) (AndroidCharacter.getMirror('0') + 14106);
                                    int methodStart = Color.rgb(0, 0, 0) + 16780176;
                                    int count = 40 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = BridgeMethods.resolve(key, methodStart, count, 1676012700,
                                            false, bridgeName(zero, minusOne, (byte) -minusOne), new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            decoded[index] = charValue;
                            index >>= 1;
                            continue;
                        }
                        char current = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Object method = BridgeMethods.cached(1907107854);
                            if (method == null) {
                                char key = (char) (14154 - (KeyEvent.getMaxKeyCode() >> 16));
                                float maxVolume = AudioTrack.getMaxVolume();
                                int methodStart = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2959;
                                int count = -16777176 - Color.rgb(0, 0, 0);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = BridgeMethods.resolve(key, methodStart, count, 1676012700, false,
                                        bridgeName(zero, minusOne, (byte) -minusOne), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        decoded[index] = charValue;
                        index++;
                    }
                    // The mapped copy replaces source, and bridgeArray itself is left untouched.
                    source = decoded;
                }
                char[] chars = new char[length];
                // Takes length characters starting at start. For example, start 3 and length 4 on
                // a 10-char table copies entries 3..6, and arraycopy throws if the range runs past
                // the end.
                System.arraycopy(source, start, chars, 0, length);
                // A null flags array skips mixing entirely. Otherwise flags needs at least length
                // entries.
                if (flags != null) {
                    int counter = bridgeID2 + 35;
                    bridgeID = counter % 128;
                    int parity = counter % 2;
                    char[] mixed = new char[length];
                    cursor.startDelay = 0;
                    char previous = '\0';
                    // Each output character depends on the one just produced: previous starts as
                    // the zero char, and after position i it holds mixed[i], which is fed into
                    // position i + 1.
                    while (cursor.startDelay < length) {
                        if (flags[cursor.startDelay] == 1) {
                            int position = cursor.startDelay;
                            char current = chars[cursor.startDelay];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // Both methods take the current character first and the previous
                                // output second, so swapping the arguments changes the result.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = BridgeMethods.cached(44351741);
                                if (method == null) {
                                    char key = (char) View.MeasureSpec.getSize(0);
                                    int methodStart = 3662 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    int count = 10 - TextUtils.indexOf("", "", 0, 0);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = BridgeMethods.resolve(key, methodStart, count, 283968623,
                                            false, bridgeName(zero, minusOne, (byte) (minusOne + 1)), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            mixed[position] = charValue;
                        } else {
                            int position = cursor.startDelay;
                            char current = chars[cursor.startDelay];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                // Flags other than 1 use a different cached id and a different
                                // resolved method.
                                Object method = BridgeMethods.cached(-1026622430);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = BridgeMethods.resolve((char) ((maxVolume > 0.0F
                                            ? 1 : maxVolume == 0.0F ? 0 : -1) + 41829),
                                            View.MeasureSpec.getMode(0) + 908, TextUtils.indexOf("", '0', 0) + 72,
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            mixed[position] = charValue;
                        }
                        // Updated only after the write, so each step sees the output of the step
                        // before it rather than the raw input.
                        previous = mixed[cursor.startDelay];
                        try {
                            // The cursor is passed as both arguments. No statement in this loop
                            // increments startDelay, and the loop ends when that value reaches
                            // length.
                            Object[] args = {cursor, cursor};
                            Object method = BridgeMethods.cached(-1863390846);
                            if (method == null) {
                                char key = (char) (28762 - AndroidCharacter.getMirror('0'));
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = BridgeMethods.resolve(key,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 174,
                                        73 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), -2102973168, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }
                    // The mixed array replaces chars, and the raw slice is no longer used.
                    chars = mixed;
                }
                // Left rotation: with length 5, rotation 2 and abcde, split is 3, ab moves to
                // positions 3..4 and cde to 0..2, giving cdeab. Rotation must not exceed length
                // for the copies to stay in range.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // The parity of the shared counter sets the starting index and, inside the loop,
                // picks how each entry is filled.
                if (reverse) {
                    int counter = bridgeID + 19;
                    bridgeID2 = counter % 128;
                    char[] reversed;
                    if (counter % 2 == 0) {
                        reversed = new char[length];
                        cursor.startDelay = 1;
                    } else {
                        reversed = new char[length];
                        cursor.startDelay = 0;
                    }
                    while (cursor.startDelay < length) {
                        int step = bridgeID + 115;
                        bridgeID2 = step % 128;
                        int next;
                        if (step % 2 == 0) {
                            reversed[cursor.startDelay] = chars[length / cursor.startDelay];
                            next = cursor.startDelay;
                        } else {
                            // Mirror copy: entry i takes chars[length - i - 1], so cdeab becomes
                            // baedc.
                            reversed[cursor.startDelay] = chars[length - cursor.startDelay - 1];
                            next = cursor.startDelay + 1;
                        }
                        cursor.startDelay = next;
                    }
                    chars = reversed;
                }
                // Subtracts layout[2], the same value as shiftAmount, from every character. With a
                // shift of 2, 'e' becomes 'c', and the char cast wraps any result below zero.
                if (shiftAmount > 0) {
                    cursor.startDelay = 0;
                    int counter = bridgeID + 109;
                    bridgeID2 = counter % 128;
                    int parity = counter % 2;
                    while (cursor.startDelay < length) {
                        chars[cursor.startDelay] = (char) (chars[cursor.startDelay] - layout[2]);
                        cursor.startDelay++;
                    }
                }
                // The String goes back through result[0], since the method returns void.
                result[0] = new String(chars);
                return;
            }
            // Failures from a reflective call are wrapped by reflection. The cause is thrown when
            // present, and the stored Throwable otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow always throws, and the throw in front tells the compiler this path ends.
            throw rethrow(undeclared);
        }
    }

    /**
     * Replaces bridgeArray each time it is called.
     */
    static void initBridge() {
        bridgeArray = new char[]{};
    }

    /**
     * Private, so the zza made in the static block is the only instance.
     */
    private zzov() {
    }

    // Builds a method name from the byte table for the reflective lookups.
    private static String bridgeName(short lengthSeed, int indexSeed, short valueSeed) {
        // Every call in bridgeCall passes 0 as lengthSeed, which gives a one-byte buffer and makes
        // last 0.
        int index = indexSeed + 4;
        int lengthOffset = lengthSeed * 4;
        int value = 119 - valueSeed;
        byte[] data = bridgeArrayInt;
        byte[] bytes = new byte[1 - lengthOffset];
        int last = 0 - lengthOffset;
        int position;
        // A null table folds -last into the starting value. In either case writing starts at
        // position 0.
        if (data == null) {
            position = 0;
            value += -last;
        } else {
            position = 0;
        }
        // Writes value at position and returns once position reaches last. Otherwise it subtracts
        // the next table entry from value and moves on, so each byte is the start value minus the
        // entries read so far.
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            byte delta = data[index];
            position++;
            value += -delta;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original Throwable, even a checked one, is thrown unchanged.
        throw (T) thrown;
    }
}

/*
 * Encodes zzrn messages as an ObjectEncoder singleton whose class initializer builds two
 * FieldDescriptors tagged 1 and 2, with decode naming the first. decode takes a window of a static
 * char table described by a four-int layout: start, count, shift and rotation. It can first map
 * every table char through a reflectively resolved method, then unmasks the window char by char so
 * that each output depends on the one before. It then rotates the window left, reverses it if
 * asked, and subtracts shift from each char. initKey must fill cipherChars before decode reads it,
 * and the static block keeps that order.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharIndex;
import runtime.MethodResolver;

/**
 * Only zza is created; cipherChars and the counters are static and shared by every decode call.
 */
final class zzkp implements ObjectEncoder {
    /**
     * Source table for decode; decode maps into a local copy and leaves this array unchanged, so
     * the mapping is redone on every call.
     */
    private static char[] cipherChars;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeState;
    private static int decodeStep;
    private static int encodeStep;
    private static int encodeState;
    private static int initStep;
    private static int initState;
    static final zzkp zza;

    static {
        nameSeed = 243;
        decodeState = 0;
        decodeStep = 1;
        encodeStep = 0;
        encodeState = 1;
        initStep = 0;
        initState = 1;
        // Must precede decode, which reads cipherChars.
        initKey();
        zza = new zzkp();
        byte[] firstFlags = {};
        int[] firstLayout = {};
        Object[] firstResult = new Object[1];
        decode(firstFlags, false, firstLayout, firstResult);
        // The decoded name is interned and becomes the descriptor name; zzay attaches tag 1.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder("");
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        // initStep is 0, so step is 81, which is odd, and the branch below is not taken.
        int step = initStep + 81;
        initState = step % 128;
        if (step % 2 == 0) {
            int fail = 62 / 0;
        }
    }

    @Override
    public final void encode(Object obj, Object rawContext) {
        int i = 2 % 2;
        int step = encodeStep + 97;
        encodeState = step % 128;
        int parity = step % 2;
        zzrn message = (zzrn) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }

    // Decodes an obfuscated field name from the cipher table and stores it in result[0].
    private static void decode(byte[] flags, boolean reverse, int[] layout, Object[] result) {
        // Any throwable ends in rethrowUnchecked and reaches the caller unchanged.
        try {
            int i = 2 % 2;
            CharIndex cursor = new CharIndex();
            // layout needs at least four entries, holding the window start, its length, the
            // per-char shift and the rotation amount.
            int start = layout[0];
            int count = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = cipherChars;
            Throwable e;
            decodeChars: {
                // A null table skips mapping and uses cipherChars as is; the mapped copy replaces
                // only the local reference.
                if (source != null) {
                    int length = source.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        int step = decodeState + 7;
                        decodeStep = step % 128;
                        int parity = step % 2;
                        char c = source[index];
                        char charValue;
                        try {
                            // Each char is widened to int to match the int.class parameter; the
                            // resolved method returns the mapped Character.
                            Object[] args = {(int) c};
                            Object method = MethodResolver.getCached(1907107854);
                            if (method == null) {
                                char tag = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 14154);
                                int from = ExpandableListView.getPackedPositionChild(0L) + 2961;
                                int span = 40 - Color.green(0);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodResolver.resolve(tag, from, span, 1676012700, false,
                                        buildName(first, second, (byte) (second - 1)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decodeChars;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                // Copies count chars from position start, so start + count must not exceed the
                // table length or arraycopy throws IndexOutOfBoundsException.
                char[] chars = new char[count];
                System.arraycopy(source, start, chars, 0, count);
                // flags needs at least count entries; each flag chooses which of two resolved
                // methods unmasks that position.
                if (flags != null) {
                    char[] unmasked = new char[count];
                    cursor.index = 0;
                    // Starting from '\0' means the first char is combined with 0; every later char
                    // is combined with the previous unmasked output, so positions must run in
                    // order.
                    char previous = '\0';
                    while (cursor.index < count) {
                        // Flag 1 selects the method cached under one id; any other value,
                        // including 0, selects the other.
                        if (flags[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // Both methods get the current char first and the previous output
                                // second, each widened to int.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodResolver.getCached(44351741);
                                if (method == null) {
                                    char tag = (char) Color.blue(0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int from = 3663
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int span = 11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    method = MethodResolver.resolve(tag, from, span, 283968623,
                                            false, buildName(first, second, (byte) -second), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                e = e2;
                                break decodeChars;
                            }
                            unmasked[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodResolver.getCached(-1026622430);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (Gravity.getAbsoluteGravity(0,
                                            0) + 41830), Drawable.resolveOpacity(0, 0) + 908,
                                            71 - View.MeasureSpec.getSize(0), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                e = e2;
                                break decodeChars;
                            }
                            unmasked[position] = charValue;
                            int step = decodeState + 67;
                            decodeStep = step % 128;
                            int parity = step % 2;
                        }
                        // Stores the unmasked output, not the input, as the chain value for the
                        // next position.
                        previous = unmasked[cursor.index];
                        // Advances the decoding cursor.
                        try {
                            // The loop condition reads cursor.index, and inside the unmask loop
                            // only this call changes it.
                            Object[] args = {cursor, cursor};
                            Object method = MethodResolver.getCached(-1863390846);
                            if (method == null) {
                                char tag = (char) (28714 - ExpandableListView.getPackedPositionGroup(0L));
                                int from = TextUtils.lastIndexOf("", '0', 0, 0) + 175;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = MethodResolver.resolve(tag, from,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 71, -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decodeChars;
                        }
                    }
                    chars = unmasked;
                }
                int next;
                // Rotates left by rotation: with count 5 and rotation 2, abcde becomes cdeab.
                // rotation must not exceed count, or split is negative and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    next = 0;
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    // next starts the reverse loop at 0 on both branches.
                    next = 0;
                }
                // Reversal comes after rotation, so with reverse set the example above ends as
                // baedc.
                if (reverse) {
                    char[] reversed = new char[count];
                    while (true) {
                        // Copying next into cursor.index each round keeps the shared cursor in
                        // step with the loop.
                        cursor.index = next;
                        if (cursor.index >= count) {
                            break;
                        }
                        // Uses reversed[i] = chars[count - 1 - i] with a fresh array, because
                        // writing in place would overwrite chars not yet read.
                        reversed[cursor.index] = chars[count - cursor.index - 1];
                        next = cursor.index + 1;
                    }
                    chars = reversed;
                }
                // Subtracts layout[2], which equals shift, from each char with wrap-around in
                // char; for example, shift 1 turns b into a.
                if (shift > 0) {
                    int step = decodeStep + 97;
                    decodeState = step % 128;
                    int parity = step % 2;
                    int j = 0;
                    while (true) {
                        cursor.index = j;
                        if (cursor.index >= count) {
                            break;
                        }
                        chars[cursor.index] = (char) (chars[cursor.index] - layout[2]);
                        j = cursor.index + 1;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // Reflection wraps a callee's exception, so its cause is rethrown when present;
            // otherwise the caught error itself is thrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Fills the table that decode reads; it is called from the static block before the first
     * decode.
     */
    static void initKey() {
        cipherChars = new char[]{};
    }

    private zzkp() {}

    // Builds a method name from the byte table.
    private static String buildName(int count, byte seed, byte start) {
        // Writes count * 3 + 1 bytes: the first is seed + 118, and each later one subtracts the
        // next table byte, starting at index start + 5. Both calls here pass count 0, so one byte
        // is written and the table is never read.
        byte[] source = nameBytes;
        int last = count * 3;
        int value = seed + 118;
        int index = start + 4;
        byte[] bytes = new byte[last + 1];
        int i;
        if (source == null) {
            value += -index;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            index++;
            bytes[i] = (byte) value;
            if (i == last) {
                // The two-argument byte constructor gives each char a zero high byte, so every
                // byte maps to one char from 0 to 255.
                return new String(bytes, 0);
            }
            i++;
            value += -source[index];
        }
    }

    /**
     * Erasure makes the cast a no-op, so the original throwable propagates as unchecked, and the
     * return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds a single shared ObjectEncoder instance for zzre records and, while the class initializes,
 * builds two Firebase field descriptors whose names are recovered at runtime by a. Each name comes
 * from a char array and an integer key passed to a. a expands them into a working char array,
 * transforms each char through two methods it obtains and calls by reflection, and writes the
 * resulting String into a one-element Object array. $$c builds the method-name argument for one of
 * those lookups from the byte table $$a, and rethrow$ lets checked throwables leave a without
 * being declared.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setCaptioningEnabled;

final class zzgf implements ObjectEncoder {
    /**
     * Shared instance created in the static initializer; with the constructor private, this is the
     * only instance the class itself makes.
     */
    static final zzgf zza;
    private static final byte[] $$a = {};
    /**
     * Set by deleteImagesFromInternalStoragedefault; a XORs it with a constant for the initial
     * expansion and also passes it as the third argument of every per-char call.
     */
    private static long a$s20$0;
    private static final int $$b = 8;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int deleteDirectoryFromInternalStoragedefault = 0;
    private static int bitmapToByteArray = 1;
    private static int deleteImagesFromInternalStoragedefault = 0;
    private static int byteArrayToBitmap = 1;

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        int counter = bitmapToByteArray + 75;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        // These casts throw ClassCastException when value is not a zzre or encoderContext is not
        // an ObjectEncoderContext.
        zzre record = (zzre) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    private zzgf() {
    }

    static {
        // Must run first, because it sets a$s20$0, which a reads for each name decoded below.
        deleteImagesFromInternalStoragedefault();
        zza = new zzgf();
        char[] firstName = new char[]{};
        int firstKey = TextUtils.getCapsMode("", 0, 0);
        // Each name is decoded into a fresh one-element array, and the String read back from it is
        // interned before it is handed to FieldDescriptor.builder.
        Object[] firstResult = new Object[1];
        a(firstName, firstKey, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        // zzay receives the field number 1 and its zzb result becomes the descriptor's property;
        // the second descriptor below gets 2.
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondName = new char[]{};
        int secondKey = Color.argb(0, 0, 0, 0);
        Object[] secondResult = new Object[1];
        a(secondName, secondKey, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        // With the int field deleteImagesFromInternalStoragedefault still at its initial 0,
        // counter is 39, byteArrayToBitmap becomes 39 and the odd remainder skips the branch.
        int counter = deleteImagesFromInternalStoragedefault + 39;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes a protected string and stores it in result[0].
    private static void a(char[] input, int key, Object[] result) {
        try {
            int zero = 2 % 2;
            setCaptioningEnabled state = new setCaptioningEnabled();
            // The returned array begins with four header chars that feed the XOR below and are
            // dropped from the result.
            char[] chars = setCaptioningEnabled.byteArrayToBitmap(a$s20$0 ^ 0x8adcf6a32406767L, input, key);
            // The loop body never moves state.start itself; it relies on the second reflective
            // call, which receives state, to advance it.
            state.start = 4;
            int counter = $11 + 85;
            $10 = counter % 128;
            int parity = counter % 2;
            while (state.start < chars.length) {
                int loopCounter = $11 + 93;
                $10 = loopCounter % 128;
                int loopParity = loopCounter % 2;
                // end is the position counted from the end of the header, so the first decoded
                // char gets position 0.
                state.end = state.start - 4;
                int index = state.start;
                // Each char is XORed with one of the four header chars, cycling by index modulo 4:
                // index 5 uses header char 1 and index 8 uses header char 0.
                long mixed = chars[state.start] ^ chars[state.start % 4];
                long position = state.end;
                long mask = a$s20$0;
                Throwable error;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mask;
                        args[1] = position;
                        args[0] = mixed;
                        // First asks onItemLoaded.bitmapToByteArray for the method under a numeric
                        // id; only when that returns null is it obtained from
                        // onItemLoaded.deleteImagesFromInternalStoragedefault with a second id,
                        // the name from $$c and three long parameters.
                        Object method = onItemLoaded.bitmapToByteArray(34959550);
                        if (method == null) {
                            char methodKey = (char) (ImageFormat.getBitsPerPixel(0) + 33043);
                            int methodId = (ViewConfiguration.getPressedStateDuration() >> 16) + 3672;
                            int methodSize = 18 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodId, methodSize,
                                    274510892, false, $$c(start, count, (byte) count),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The static method receives (mixed, position, mask) in that order, and
                        // its boxed Character result replaces the char in place.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        // Leaving the labeled block jumps to the unwrapping code after it, so
                        // chars is not written.
                        break failed;
                    }
                    chars[index] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(-568788433);
                        if (method == null) {
                            char methodKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 41335);
                            int methodId = 3107 - ExpandableListView.getPackedPositionGroup(0L);
                            int methodSize = 45 - (ViewConfiguration.getTouchSlop() >> 8);
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodId, methodSize,
                                    -867090755, false, $$c(start, count, (byte) (count + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // After a successful advance the loop test runs again, so the unwrapping
                        // code below is reached only when one of the two calls failed.
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the target's own exception is rethrown when there
                // is one.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Keeps everything after the four header chars; with exactly four chars the loop body
            // never runs and result[0] is an empty String.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            // Every Throwable, including an unwrapped cause, leaves through rethrow$, so a needs
            // no throws clause.
            throw rethrow$(undeclared);
        }
    }

    static void deleteImagesFromInternalStoragedefault() {
        // Called at the start of the static initializer, before either call to a.
        a$s20$0 = -4841449880099111561L;
    }

    // Builds a short lookup name from the bytes of $$a.
    private static String $$c(byte start, short count, short shift) {
        // The first byte is 113 - shift, and each later byte is the previous value plus the next
        // table entry, a running sum.
        int value = 113 - shift;
        int index = 3 - start * 2;
        byte[] table = $$a;
        // Output length is count * 4 + 1; at count 0 that is 1, and the loop returns after writing
        // the first byte, before table is read.
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int pos;
        // With a null table the first byte becomes index + size instead; in both branches writing
        // starts at position 0.
        if (table == null) {
            pos = 0;
            value = index + size;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            index++;
            if (next == size) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char with the same low eight bits.
                return new String(bytes, 0);
            }
            byte step = table[index];
            pos = next;
            value = step + value;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}

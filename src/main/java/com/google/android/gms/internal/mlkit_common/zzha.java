/*
 * Encodes a zznq message into an ObjectEncoderContext for the Firebase encoders framework. The
 * static block fills the character table, creates the shared instance zza, recovers a field name
 * through the private routine a, and builds a FieldDescriptor tagged 1 via zzay. Routine a turns
 * stored characters into a string through a fixed pipeline: reflective per-character transforms, a
 * slice, a rotation, a reversal and an offset. $$c supplies the name string used when a transform
 * method must be loaded. The int statics are counters stepped modulo 128, and their parity picks
 * between branches.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.DecodeCursor;
import decoder.MethodLoader;

final class zzha
implements ObjectEncoder {
    /**
     * Source characters for a. They are set by bitmapToByteArray() in the static block, which must
     * run before a reads this field.
     */
    private static char[] c$s23$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 are updated alternately inside a, and the modulo keeps each new value in 0..127.
     */
    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteImagesFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    static final zzha zza;

    static {
        $$b = 216;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        deleteImagesFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        // Must come before the call to a below, because a reads c$s23$0.
        zzha.bitmapToByteArray();
        zza = new zzha();
        byte[] flags = {};
        int[] params = {};
        Object[] result = new Object[1];
        // a writes its decoded string into result[0]. Passing true for reverse reverses the slice
        // before the final offset step.
        zzha.a(flags, true, params, result);
        // The decoded name is interned and becomes the field descriptor's name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String)result[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        // Tag 1 is attached to the descriptor as a property.
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        // The counter moves by 115 and is kept under 128. The parity of the unreduced sum selects
        // the branch below.
        int counter = deleteImagesFromInternalStoragedefault + 115;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object output) {
        int ignored = 2 % 2;
        // Steps the shared counter by 31 and keeps it under 128. The parity of the unreduced step
        // chooses between the two branches.
        int step = bitmapToByteArray + 31;
        JalteZoSDKSecureFileStorageHelper = step % 128;
        if (step % 2 == 0) {
            zznq message = (zznq) value;
            ObjectEncoderContext context = (ObjectEncoderContext) output;
            int unused = 52 / 0;
            throw null;
        }
        // Both arguments are cast before use. A value that is not a zznq, or a context that is not
        // an ObjectEncoderContext, fails with ClassCastException.
        zznq message = (zznq) value;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void a(byte[] flags, boolean reverse, int[] params, Object[] result) {
        // Every throwable, checked or not, reaches the outer catch and is rethrown unwrapped
        // through rethrow$.
        try {
            int ignored = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // params must hold at least four entries: the start offset into the table, the number
            // of characters to take, a value applied in the last stage, and a left-rotation
            // amount.
            int offset = params[0];
            int count = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] chars = c$s23$0;
            Throwable failure;
            decode: {
                // Stage one runs when the table exists. Each character is replaced by the char
                // returned from a method that MethodLoader finds by id. When find returns null,
                // the method is loaded on first use.
                if (chars != null) {
                    int base = $10;
                    int step = base + 93;
                    $11 = step % 128;
                    int parity = step % 2;
                    int length = chars.length;
                    char[] mapped = new char[length];
                    int step2 = base + 11;
                    $11 = step2 % 128;
                    int parity2 = step2 % 2;
                    for (int index = 0; index < length; index++) {
                        int step3 = $10 + 101;
                        $11 = step3 % 128;
                        int parity3 = step3 % 2;
                        char c = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodLoader.find(1907107854);
                            if (method == null) {
                                char seed = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14154);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int id = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 2959;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int size = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 39;
                                byte b = (byte) ($$a[1] - 1);
                                byte b1 = (byte) (b - 1);
                                method = MethodLoader.load(seed, id, size, 1676012700,
                                        false, $$c(b, b1, (byte) b1), new Class[]{int.class});
                            }
                            // Method.invoke is called with a null receiver, so the method is
                            // static and takes one int. Its boxed Character result is unboxed.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Breaking out of the labelled block skips every later stage and jumps
                            // to the cause-unwrapping code at the end.
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    chars = mapped;
                }
                char[] output = new char[count];
                // Stage two copies count characters starting at offset. If offset + count runs
                // past the table length, this raises ArrayIndexOutOfBoundsException.
                System.arraycopy(chars, offset, output, 0, count);
                // Stage three runs only when flags is given. Each character is combined with the
                // previous result character, starting from char 0. The combining method is one of
                // two loaded two-int methods, chosen by whether flags at that position equals 1.
                // flags must be at least count long.
                if (flags != null) {
                    int step = $11 + 19;
                    $10 = step % 128;
                    int parity = step % 2;
                    char[] mixed = new char[count];
                    cursor.position = 0;
                    char previous = '\0';
                    while (true) {
                        if (cursor.position >= count) {
                            output = mixed;
                            break;
                        }
                        int step2 = $10 + 9;
                        $11 = step2 % 128;
                        int parity2 = step2 % 2;
                        if (flags[cursor.position] == 1) {
                            int position = cursor.position;
                            char current = output[cursor.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodLoader.find(44351741);
                                if (method == null) {
                                    char seed = (char) KeyEvent.keyCodeFromString("");
                                    int id = 3662 - (android.os.Process.myPid() >> 22);
                                    int size = 10 - Color.blue(0);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = MethodLoader.load(seed, id, size, 283968623,
                                            false, $$c(b, b1, (byte) b1), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Method.invoke wraps the target's exception in
                                // InvocationTargetException. The cause is rethrown when present,
                                // so the original error surfaces.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            mixed[position] = charValue;
                        } else {
                            int position = cursor.position;
                            char current = output[cursor.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodLoader.find(-1026622430);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    float scrollFriction1 = ViewConfiguration.getScrollFriction();
                                    method = MethodLoader.load((char) ((scrollFriction
                                            > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41829),
                                            909 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1),
                                            AndroidCharacter.getMirror('0') + 23, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mixed[position] = charValue;
                            int step3 = $11 + 43;
                            $10 = step3 % 128;
                            int parity3 = step3 % 2;
                        }
                        // The character just produced feeds the next position, so each output
                        // depends on all earlier ones.
                        previous = mixed[cursor.position];
                        try {
                            // The cursor is advanced by a loaded method that receives it twice.
                            // The loop ends only if that call moves cursor.position forward.
                            Object[] args = {cursor, cursor};
                            Object method = MethodLoader.find(-1863390846);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodLoader.load((char) ((complexToFloat > 0.0F
                                        ? 1 : complexToFloat == 0.0F ? 0 : -1) + 28714), View.resolveSize(0, 0) + 174,
                                        Color.green(0) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                // Stage four rotates left by rotation. With count 5 and rotation 2, split is 3:
                // copy[0..2) lands at output[3..5) and copy[2..5) at output[0..3), so abcde
                // becomes cdeab. rotation must not exceed count.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(output, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, output, split, rotation);
                    System.arraycopy(copy, rotation, output, 0, split);
                }
                // Stage five reverses the characters into a new array when reverse is set; for
                // example, cdeab becomes baedc.
                if (reverse) {
                    int step = $11 + 95;
                    $10 = step % 128;
                    int parity = step % 2;
                    char[] reversed = new char[count];
                    int next = 0;
                    while (true) {
                        cursor.position = next;
                        if (cursor.position >= count) {
                            break;
                        }
                        int step2 = $10 + 81;
                        $11 = step2 % 128;
                        int parity2 = step2 % 2;
                        reversed[cursor.position] = output[count - cursor.position - 1];
                        next = cursor.position + 1;
                    }
                    output = reversed;
                }
                // Stage six runs only for a positive delta. The parity of the first step picks
                // whether the walk starts at index 1 or 0. Each later step's parity picks
                // subtraction or multiplication by params[2], which holds the same value as delta.
                if (delta > 0) {
                    int step = $11 + 75;
                    $10 = step % 128;
                    if (step % 2 != 0) {
                        cursor.position = 1;
                    } else {
                        cursor.position = 0;
                    }
                    while (cursor.position < count) {
                        int step2 = $11 + 113;
                        $10 = step2 % 128;
                        if (step2 % 2 != 0) {
                            output[cursor.position] = (char) (output[cursor.position] * params[2]);
                        } else {
                            output[cursor.position] = (char) (output[cursor.position] - params[2]);
                        }
                        cursor.position++;
                    }
                }
                // The finished characters become the string handed back in result[0].
                result[0] = new String(output);
                return;
            }
            // Failures captured inside the labelled block land here, and the wrapped cause is
            // thrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void bitmapToByteArray() {
        // Fills the table that a reads in its first stage.
        c$s23$0 = new char[]{};
    }

    private zzha() {
    }

    /**
     * Builds a string as a running sum. The first byte is 119 - base, and each further byte adds
     * the next $$a entry after index 3 - start*4. The array holds 1 - length*3 bytes, so length
     * must be zero or negative.
     */
    private static String $$c(byte base, int start, int length) {
        int value = 119 - base;
        int span = length * 3;
        int index = 3 - start * 4;
        byte[] table = $$a;
        byte[] bytes = new byte[1 - span];
        int last = 0 - span;
        int pos;
        if (table == null) {
            value = last + index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // The byte is written before the end test, so the byte at position last is included.
            bytes[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor puts hibyte 0 above each byte, mapping byte
                // values to chars 0-255 without a charset.
                return new String(bytes, 0);
            }
            index++;
            byte step = table[index];
            pos++;
            value += step;
        }
    }

    /**
     * The generic cast is erased, so any Throwable, checked ones included, is thrown as is while
     * nothing is declared. The RuntimeException return type only lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

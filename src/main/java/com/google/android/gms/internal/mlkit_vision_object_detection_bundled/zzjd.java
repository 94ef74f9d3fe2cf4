/*
 * Builds one Firebase FieldDescriptor, zzb, whose name comes from the helper a and whose property
 * is the one zzbx yields after zza(1), and holds one shared encoder instance in zza. The static
 * block first calls byteArrayToBitmap(), which fills c$s23$0, the source array a reads. a can map
 * every source char through a reflective helper, then copies a slice chosen by params. When flags
 * is given, it chains each char with the previous output through one of two helpers. It then
 * rotates the result, can reverse it, and subtracts a shift from every char. $$c builds the name
 * argument for some MethodCache lookups from $$a.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.CharCursor;
import decoder.MethodCache;

final class zzjd implements ObjectEncoder {
    private static char[] c$s23$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int deleteImagesFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    private static int JalteZoSDKSecureFileStorageHelper;
    static final zzjd zza;
    private static final FieldDescriptor zzb;

    static {
        // Counter fields start at fixed values and are only ever stored back modulo 128.
        $$b = 253;
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        bitmapToByteArray = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        // Must run before a, because a reads c$s23$0 as its source.
        byteArrayToBitmap();
        zza = new zzjd();
        byte[] flags = {};
        int[] params = {};
        Object[] result = new Object[1];
        // a reads params[0] through params[3], so params must hold at least four ints; reverse is
        // true, so the reversal pass runs.
        a(flags, true, params, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzbx property = new zzbx();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        // JalteZoSDKSecureFileStorageHelper is 1 here, so counter is 10 and bitmapToByteArray
        // becomes 10.
        int counter = JalteZoSDKSecureFileStorageHelper + 9;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int ignored = 2 % 2;
        // deleteImagesFromInternalStoragedefault is 0, so counter is 49 and the field
        // byteArrayToBitmap is set to 49.
        int counter = deleteImagesFromInternalStoragedefault + 49;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        zznc message = (zznc) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string from c$s23$0 and stores it in out[0].
    private static void a(byte[] flags, boolean reverse, int[] params, Object[] out) {
        // The whole body is wrapped so that any Throwable leaves through rethrow$ with its
        // original type.
        try {
            int ignored = 2 % 2;
            CharCursor cursor = new CharCursor();
            // params layout: [0] is the start index in the source, [1] the output length, [2] the
            // amount subtracted from each char, and [3] the left-rotation count.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = c$s23$0;
            // The mapping pass runs only when the source is set, and it builds a new array, so
            // c$s23$0 itself is not modified.
            if (source != null) {
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                int counter = $10 + 43;
                $11 = counter % 128;
                int parity = counter % 2;
                for (int i = 0; i < sourceLength; i++) {
                    int loopCounter = $11 + 77;
                    $10 = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                    char c = source[i];
                    char charValue;
                    try {
                        // Each char is passed as an int to a helper that returns a Character,
                        // which then becomes that position's mapped value.
                        Object[] args = {(int) c};
                        Object method = MethodCache.get(1907107854);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char key = (char) (14155 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            int offset = ExpandableListView.getPackedPositionChild(0L) + 2961;
                            int count = 40 - Color.blue(0);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.load(key, offset, count, 1676012700, false,
                                    $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is rethrown when present.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    mapped[i] = charValue;
                }
                source = mapped;
            }
            char[] result = new char[length];
            // start + length must not exceed the source length, otherwise System.arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, start, result, 0, length);
            // Chaining runs only when flags is non-null, and flags needs at least length entries.
            if (flags != null) {
                char[] chained = new char[length];
                cursor.index = 0;
                // previous starts at '\0', so the first char is combined with 0.
                char previous = '\0';
                while (cursor.index < length) {
                    step: {
                        Throwable failure;
                        failed: {
                            // A flag of 1 selects helper 44351741 and any other value selects
                            // -1026622430; both receive the current char and the previous output
                            // char.
                            if (flags[cursor.index] == 1) {
                                int counter = $11 + 25;
                                $10 = counter % 128;
                                int parity = counter % 2;
                                int position = cursor.index;
                                char current = result[cursor.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = MethodCache.get(44351741);
                                    if (method == null) {
                                        char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        // The sign expression adds -1, 0 or 1 to 3661, and the
                                        // count is 11 minus the sign of the scroll friction.
                                        int offset = (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1) + 3661;
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        int count = 11 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                        byte zero = (byte) 0;
                                        byte one = (byte) (zero + 1);
                                        method = MethodCache.load(key, offset, count, 283968623,
                                                false, $$c(zero, one, (byte) (one - 1)), new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                chained[position] = charValue;
                                break step;
                            }
                            int position = cursor.index;
                            char current = result[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-1026622430);
                                if (method == null) {
                                    char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 41830);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = MethodCache.load(key,
                                            909
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            71 - Color.alpha(0), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            chained[position] = charValue;
                            break step;
                        }
                        // Failures from either helper arrive here, and the cause is rethrown when
                        // present.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // previous becomes the char just produced, so each output depends on the whole
                    // chain before it.
                    previous = chained[cursor.index];
                    try {
                        // This call receives the cursor twice, and its return value is not used;
                        // it is the only code in the loop that can change cursor.index, so the
                        // loop ends only if that call moves the index forward.
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.get(-1863390846);
                        if (method == null) {
                            method = MethodCache.load((char) (ExpandableListView.getPackedPositionType(0L)
                                    + 28714), 174 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    72 - (ViewConfiguration.getPressedStateDuration() >> 16), -2102973168, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                result = chained;
            }
            int index;
            // Rotates left by rotation, which must not exceed length; for example, with length 5
            // and rotation 2, the order 0 1 2 3 4 becomes 2 3 4 0 1. index is reset to 0 on both
            // paths for the reversal loop.
            if (rotation > 0) {
                char[] copy = new char[length];
                index = 0;
                System.arraycopy(result, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            } else {
                index = 0;
            }
            // Reverses the order, for example 0 1 2 becomes 2 1 0, writing into a new array that
            // then replaces result.
            if (reverse) {
                char[] reversed = new char[length];
                while (true) {
                    cursor.index = index;
                    if (cursor.index >= length) {
                        break;
                    }
                    int counter = $10 + 9;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    reversed[cursor.index] = result[length - cursor.index - 1];
                    index = cursor.index + 1;
                }
                result = reversed;
            }
            // Subtracts params[2] from each char; the char cast wraps modulo 65536, so 100 - 3
            // gives 97 and 1 - 3 gives 65534.
            if (shift > 0) {
                int position = 0;
                while (true) {
                    cursor.index = position;
                    if (cursor.index >= length) {
                        break;
                    }
                    result[cursor.index] = (char) (result[cursor.index] - params[2]);
                    position = cursor.index + 1;
                }
            }
            // The finished chars become the String that the caller reads from out[0].
            String s = new String(result);
            int counter = $10 + 63;
            $11 = counter % 128;
            int parity = counter % 2;
            out[0] = s;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets the source array that a reads.
     */
    static void byteArrayToBitmap() {
        c$s23$0 = new char[]{};
    }

    /**
     * A private constructor leaves zza as the only instance.
     */
    private zzjd() {}

    // Builds a short string from the bytes of $$a.
    private static String $$c(short offsetSeed, short valueSeed, short lengthSeed) {
        // Reading of $$a starts at 4 - 2 * offsetSeed, the output holds 1 - 2 * lengthSeed bytes
        // (so a lengthSeed of -1 gives 3), and value starts at valueSeed + 118.
        int pos = 4 - offsetSeed * 2;
        byte[] source = $$a;
        int length = 1 - lengthSeed * 2;
        int value = valueSeed + 118;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            value = length + value;
            pos++;
            index = 0;
        } else {
            index = 0;
        }
        // Each pass writes the current value and stops once next reaches length; otherwise it adds
        // the next byte of $$a. With lengthSeed 0, one byte is written and $$a is never read.
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                // This String constructor gives each char a high byte of 0, so each byte becomes a
                // char in 0..255.
                return new String(bytes, 0);
            }
            value += source[pos];
            pos++;
            index = next;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it, so callers
     * see the original exception.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

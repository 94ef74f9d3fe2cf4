/*
 * Encodes zzma messages for the Firebase encoders API and prepares, once at class load, a single
 * field descriptor whose name is rebuilt at runtime from encoded tables. The static initializer
 * sets the seed fields, creates the shared instance zza, calls a() to produce the name, then
 * builds zzb with property tag 1. a() gets its helper methods through onItemLoaded and calls them
 * by reflection, passing along state that is kept in one validateCustomAction object. Several
 * static counters are advanced modulo 128 as the code runs, and their parity decides which of two
 * branches is taken.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.validateCustomAction;

final class zzij implements ObjectEncoder {
    /**
     * These seeds are set by JalteZoSDKSecureFileStorageHelper() and are XORed with one long
     * constant wherever a() uses them. a() reads characters from c$s71$0 when that table is
     * non-null and from d$s72$0 otherwise.
     */
    private static int a$s68$0;
    private static int b$s70$0;
    private static byte[] c$s71$0;
    private static short[] d$s72$0;
    private static int e$s69$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * These are counters that a() keeps below 128 by taking each new value modulo 128. The parity
     * of a value picks between two branches.
     */
    private static int $10;
    private static int $11;
    /**
     * encode reads deleteDirectoryFromInternalStoragedefault and writes bitmapToByteArray. The
     * static initializer updates the other two.
     */
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    static final zzij zza;
    private static final FieldDescriptor zzb;

    // Builds a short name string from the $$a table.
    private static String $$c(int offset, byte count, byte base) {
        int index = offset + 4;
        int value = 101 - base * 2;
        byte[] source = $$a;
        int last = count * 4;
        byte[] result = new byte[last + 1];
        int position = -1;
        if (source == null) {
            value += last;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            index++;
            value += source[index];
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int endKey = 2 % 2;
        int dm = deleteDirectoryFromInternalStoragedefault + 25;
        bitmapToByteArray = dm % 128;
        if (dm % 2 == 0) {
            zzma message = (zzma) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        zzma message = (zzma) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    private zzij() {
    }

    // Decodes an encoded string and stores it in objArray[0].
    private static void a(int seed, int offset, int lengthKey, short delta, byte mask, Object[] objArray) {
        try {
            int remainder = 2 % 2;
            validateCustomAction state = new validateCustomAction();
            StringBuilder stringbuilder = new StringBuilder();
            int seedE = e$s69$0;
            int count;
            int flag;
            try {
                // The method is cached in onItemLoaded under a numeric key. On a miss it is
                // resolved by deleteImagesFromInternalStoragedefault from a name built by $$c and
                // an explicit parameter-type list, then invoked statically with (lengthKey, e
                // seed). Each argument adds a platform value shifted right by 16 bits, which adds
                // nothing whenever that value is below 65536.
                Object[] lookupArgs = new Object[2];
                lookupArgs[1] = seedE;
                lookupArgs[0] = lengthKey;
                Object method = onItemLoaded.bitmapToByteArray(-67778186);
                if (method == null) {
                    char ch = (char) (39665 - (ViewConfiguration.getTapTimeout() >> 16));
                    int h = 3275 - TextUtils.getOffsetAfter("", 0);
                    int span = 47 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    byte byte0 = (byte) -1;
                    byte byte1 = (byte) (byte0 + 1);
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(ch, h, span, -373551644, false,
                            $$c(byte0, byte1, (byte) (byte1 + 1)), new Class[]{int.class, int.class});
                }
                count = (Integer) ((Method) method).invoke(null, lookupArgs);
                flag = count == -1 ? 0 : 1;
            } catch (Throwable throwable) {
                // Reflective invoke wraps the callee's exception, so its cause is rethrown when
                // there is one.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // missing is 1 exactly when the lookup returned -1, and only then is count recomputed
            // from the tables.
            int missing = flag ^ 1;
            Throwable failure;
            decode: {
                if (missing != 0) {
                    int step = $11 + 43;
                    int next = step % 128;
                    $10 = next;
                    int parity = step % 2;
                    byte[] bytes = c$s71$0;
                    if (bytes != null) {
                        next += 103;
                        $11 = next % 128;
                        int size;
                        byte[] decoded;
                        int start;
                        // With an even counter the copy starts at index 1, which leaves decoded[0]
                        // at zero.
                        if (next % 2 == 0) {
                            size = bytes.length;
                            decoded = new byte[size];
                            start = 1;
                        } else {
                            size = bytes.length;
                            decoded = new byte[size];
                            start = 0;
                        }
                        // Each byte is passed as an int through a reflectively resolved
                        // one-argument method, and the Byte it returns is stored at the same
                        // position.
                        for (; start < size; start++) {
                            byte raw = bytes[start];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) raw};
                                Object method = onItemLoaded.bitmapToByteArray(1389978994);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char ch = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    int h = 3524 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    int span = Drawable.resolveOpacity(0, 0) + 30;
                                    byte byte0 = (byte) -1;
                                    byte byte1 = (byte) (byte0 + 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(ch, h, span, 1083220448,
                                            false, $$c(byte0, byte1, (byte) byte1), new Class[]{int.class});
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                // Any failure leaves the labeled block, so it is handled by the
                                // shared unwrap-and-rethrow path below.
                                failure = throwable;
                                break decode;
                            }
                            decoded[start] = decodedByte;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] table = c$s71$0;
                        int seedA = a$s68$0;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seedA;
                            args[0] = offset;
                            Object method = onItemLoaded.bitmapToByteArray(-67778186);
                            if (method == null) {
                                char ch = (char) (39664 - TextUtils.indexOf("", '0', 0, 0));
                                int h = 3275 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int span = 47 - Color.argb(0, 0, 0, 0);
                                byte byte0 = (byte) -1;
                                byte byte1 = (byte) (byte0 + 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(ch, h, span, -373551644, false,
                                        $$c(byte0, byte1, (byte) (byte1 + 1)), new Class[]{int.class, int.class});
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                        // The casts cut the long XOR down to size, so a byte is affected only by
                        // the constant's low 8 bits and an int by its low 32 bits.
                        count = (byte) ((byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L)
                                + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    } else {
                        count = (short) ((short) (int) (d$s72$0[offset + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // When count is 0 or less, nothing is appended and the empty builder text is
                // stored. Otherwise sourceIndex starts near the end of the encoded run, and the
                // loop below reads it downward.
                if (count > 0) {
                    state.sourceIndex = offset + count - 2 + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L) + missing;
                    int seedB = b$s70$0;
                    Object result;
                    try {
                        // The call receives the state, seed, b seed and builder. The returned
                        // object is cast to StringBuilder and the first character is appended from
                        // state.currentChar.
                        Object[] args = new Object[4];
                        args[3] = stringbuilder;
                        args[2] = seedB;
                        args[1] = seed;
                        args[0] = state;
                        Object method = onItemLoaded.bitmapToByteArray(-1442059856);
                        result = ((Method) (method == null
                                ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) (36045 - Color.red(0)),
                                1128 - (android.os.Process.myTid() >> 22), 12 - View.resolveSizeAndState(0, 0, 0),
                                -1203622622, false, "", new Class[]{Object.class, int.class, int.class, Object.class})
                                : method)).invoke(null, args);
                    } catch (Throwable throwable) {
                        failure = throwable;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.currentChar);
                    state.previousChar = state.currentChar;
                    // This copy holds c$s71$0 XORed byte by byte, and whether it exists sets
                    // useBytes.
                    byte[] bytes = c$s71$0;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        for (int position = 0; position < size; position++) {
                            decoded[position] = (byte) (int) (bytes[position] ^ 0x5f5a52ba47b79c06L);
                        }
                        bytes = decoded;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    state.charIndex = 1;
                    // Each new character is the previous one plus ((raw + delta) ^ mask). For
                    // example, with previous 65, raw 3, delta 0 and mask 63, it is 65 + 60 = 125.
                    while (state.charIndex < count) {
                        int step = $10 + 95;
                        $11 = step % 128;
                        if (step % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (useBytes != 0) {
                            byte raw = (byte) (int) (c$s71$0[state.sourceIndex--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((byte) (raw + delta) ^ mask));
                        } else {
                            short raw = (short) (int) (d$s72$0[state.sourceIndex--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((short) (raw + delta) ^ mask));
                            int next = $11 + 85;
                            $10 = next % 128;
                            int parity = next % 2;
                        }
                        stringbuilder.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.charIndex++;
                    }
                }
                String decodedString = stringbuilder.toString();
                int step = $10 + 27;
                $11 = step % 128;
                int parity = step % 2;
                // The result goes back through objArray[0], because the method returns nothing.
                objArray[0] = decodedString;
                return;
            }
            // This shared failure path rethrows the wrapped cause when it is present, and
            // otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow$ lets checked throwables leave the method without a throws clause.
            throw rethrow$(undeclared);
        }
    }

    /**
     * This must run before a(), since a() reads every one of these seeds. The static initializer
     * calls it first.
     */
    static void JalteZoSDKSecureFileStorageHelper() {
        a$s68$0 = -1832211725;
        e$s69$0 = 1203215362;
        b$s70$0 = 147962440;
        c$s71$0 = new byte[]{};
    }

    static {
        // The order matters here: the counters and seeds are set first, then zza is created, and
        // only after that is a() called to build the descriptor name.
        $$b = 96;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        deleteImagesFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzij();
        int seed = KeyEvent.normalizeMetaState(0) - 1332094441;
        int offset = 713214219 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the CPU time gives -5 when it is positive, -4 when it is zero and -3 when it
        // is negative.
        int lengthKey = -4 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        short delta = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        byte mask = (byte) (63 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        Object[] result = new Object[1];
        a(seed, offset, lengthKey, delta, mask, result);
        // The decoded name is interned, and the descriptor gets the property that zzbx produces
        // after zza(1).
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzbx propertyBuilder = new zzbx();
        propertyBuilder.zza(1);
        zzb = builder.withProperty(propertyBuilder.zzb()).build();
        // The initializer's last counter step, stored modulo 128.
        int step = JalteZoSDKSecureFileStorageHelper + 123;
        deleteImagesFromInternalStoragedefault = step % 128;
        int parity = step % 2;
    }

    /**
     * After erasure the cast to T checks nothing, so any Throwable escapes undeclared. The method
     * never returns normally, and its return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

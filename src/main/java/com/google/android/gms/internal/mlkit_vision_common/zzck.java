/*
 * Defines a singleton Firebase ObjectEncoder with three field descriptors, tagged 1, 2 and 3,
 * whose names are deciphered once during class initialisation. The static block first sets four
 * cipher keys, then runs a() once per descriptor name, interns the result and builds each
 * descriptor with a property from a zzae that was given the matching tag. a() deciphers char pairs
 * over 16 rounds, and each half-step goes through a method fetched from MethodCache and called by
 * reflection. $$c supplies a method name from the $$a table, and rethrow$ lets a() pass on any
 * Throwable unchecked.
 */
package com.google.android.gms.internal.mlkit_vision_common;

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

import runtime.CipherState;
import runtime.MethodCache;

final class zzck implements ObjectEncoder {
    /**
     * Key chars set by JalteZoSDKSecureFileStorageHelper; b and d feed the step that updates the
     * second char of a pair in a(), and c and e feed the step that updates the first.
     */
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Rolling counters that a() updates in turn, each kept in 0..127 by the modulo.
     */
    private static int $10;
    private static int $11;
    /**
     * Counters updated in the static block and in encode, each stored modulo 128 so it stays in
     * 0..127.
     */
    private static int deleteImagesFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * The only instance, since the constructor is private.
     */
    static final zzck zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        $$b = 9;
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        byteArrayToBitmap = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Must run before the a() calls below, because a() reads the four key chars on every
        // round.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzck();
        char[] encodedName = {};
        // Evaluates to 11 when the empty name maps to KEYCODE_UNKNOWN, which is 0.
        int nameLength = 11 - KeyEvent.keyCodeFromString("");
        Object[] decoded = new Object[1];
        a(encodedName, nameLength, decoded);
        // Interning makes equal decoded names share one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decoded[0]).intern());
        zzae propertyBuilder = new zzae();
        propertyBuilder.zza(1);
        zzb = builder.withProperty(propertyBuilder.zzb()).build();
        char[] encodedName2 = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        // Adds the signum of the uptime to 9, so any positive uptime gives 10.
        int nameLength2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 9;
        Object[] decoded2 = new Object[1];
        a(encodedName2, nameLength2, decoded2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decoded2[0]).intern());
        zzae p = new zzae();
        p.zza(2);
        zzc = builder2.withProperty(p.zzb()).build();
        char[] encodedName3 = {};
        // MeasureSpec.getSize(0) is 0, so the length is 22.
        int nameLength3 = 22 - View.MeasureSpec.getSize(0);
        Object[] decoded3 = new Object[1];
        a(encodedName3, nameLength3, decoded3);
        FieldDescriptor.Builder tBuilder = FieldDescriptor.builder(((String) decoded3[0]).intern());
        zzae tP = new zzae();
        tP.zza(3);
        zzd = tBuilder.withProperty(tP.zzb()).build();
        // Counter step: starting at 0, the field becomes 5.
        int counter = byteArrayToBitmap + 5;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        int counter = bitmapToByteArray + 7;
        deleteImagesFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        // Throws ClassCastException if value is not a zzbh.
        zzbh info = (zzbh) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Deciphers the char array two chars at a time; the first length chars end up in result[0].
    private static void a(char[] encrypted, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            // The output has the input's length, so the length argument must not exceed
            // encrypted.length or the String constructor at the end throws.
            char[] decrypted = new char[encrypted.length];
            state.index = 0;
            char[] block = new char[2];
            int counter = $11 + 43;
            $10 = counter % 128;
            int parity = counter % 2;
            // Each pass reads index and index + 1, so an odd-length input would overrun the array
            // on its last pass.
            while (state.index < encrypted.length) {
                int blockCounter = $10 + 81;
                $11 = blockCounter % 128;
                int blockParity = blockCounter % 2;
                block[0] = encrypted[state.index];
                block[1] = encrypted[state.index + 1];
                // The round sum starts at 58224 and drops by 40503 each round: 17721 after round
                // one and -589824 after all 16.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    invokeFailed: {
                        if (round < 16) {
                            int roundCounter = $10 + 37;
                            $11 = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char second = block[1];
                            char first = block[0];
                            // Since + binds tighter than ^, this is (first + sum) XOR ((first <<
                            // 4) + key term), and the key term keeps only the low 16 bits of the
                            // key XOR the constant.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            int shifted = first >>> 5;
                            char key = d$s64$0;
                            char secondValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // The reflective target is looked up by id and loaded only on a
                                // cache miss.
                                Object method = MethodCache.getCached(516892051);
                                if (method == null) {
                                    // getMirror('0') returns '0' because it has no mirror, so the
                                    // key is 29672, the offset 2086 and the length 17, as the sign
                                    // of complexToFloat(0) is 0.
                                    char loaderKey = (char) (29720 - AndroidCharacter.getMirror('0'));
                                    int loaderOffset = 2086 - View.getDefaultSize(0, 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int loaderLength = 17 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    byte nameSeed = (byte) $$a[1];
                                    byte nameSeed2 = (byte) nameSeed;
                                    method = MethodCache.loadMethod(loaderKey, loaderOffset, loaderLength, 210166017,
                                            false, $$c(nameSeed, nameSeed2, (byte) nameSeed2),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The result is cast to Character and unboxed; a null return
                                // throws, and the catch records that as the failure.
                                secondValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break invokeFailed;
                            }
                            // The second char is updated first and then used to update the first
                            // char, so swapping these two steps changes every decoded value.
                            block[1] = secondValue;
                            char firstAgain = block[0];
                            int mixed2 = secondValue + sum ^ (secondValue << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int shifted2 = secondValue >>> 5;
                            char key2 = e$s62$0;
                            char firstValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) firstAgain;
                                Object method = MethodCache.getCached(516892051);
                                if (method == null) {
                                    // Gives the same loader key as the first branch whenever the
                                    // long-press timeout is below 65536 ms, and the length is 18 +
                                    // (-1) = 17.
                                    char loaderKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 29672);
                                    int loaderOffset = 2086 - View.getDefaultSize(0, 0);
                                    int loaderLength = TextUtils.indexOf("", '0', 0) + 18;
                                    byte nameSeed = (byte) $$a[1];
                                    byte nameSeed2 = (byte) nameSeed;
                                    method = MethodCache.loadMethod(loaderKey, loaderOffset, loaderLength, 210166017,
                                            false, $$c(nameSeed, nameSeed2, (byte) nameSeed2),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                firstValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break invokeFailed;
                            }
                            block[0] = firstValue;
                            sum -= 40503;
                            round++;
                            int nextCounter = $10 + 37;
                            $11 = nextCounter % 128;
                            if (nextCounter % 2 == 0) {
                                int filler = 4 % 4;
                            }
                            continue;
                        }
                        // The pair is written back only after all 16 rounds have finished.
                        decrypted[state.index] = block[0];
                        decrypted[state.index + 1] = block[1];
                        try {
                            // Nothing else in the loop changes state.index, so the outer loop
                            // relies on this call to move it forward and end.
                            Object[] args = {state, state};
                            Object method = MethodCache.getCached(-848670703);
                            if (method == null) {
                                // These arguments evaluate to key 0, offset 1202 plus the shifted
                                // pressed-state duration, and length 16.
                                method = MethodCache.loadMethod((char) (-1
                                        - TextUtils.lastIndexOf("", '0')),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 1202,
                                        15 - TextUtils.lastIndexOf("", '0'), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Method.invoke wraps exceptions thrown by its target in an
                    // InvocationTargetException, so any underlying cause is thrown instead of the
                    // wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars become the string, so any trailing chars are dropped.
            result[0] = new String(decrypted, 0, length);
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked Throwables leave a() without a throws clause.
            throw rethrow$(undeclared$);
        }
    }

    // Sets the cipher keys used by a().
    static void JalteZoSDKSecureFileStorageHelper() {
        c$s61$0 = '\ud17b';
        e$s62$0 = '\u24ac';
        b$s63$0 = '\ue60c';
        d$s64$0 = '\u9cc1';
    }

    private zzck() {}

    // Builds a string from the $$a table, starting at the given seeds.
    private static String $$c(int start, byte size, byte initial) {
        // Reads $$a from index start*4+4. The first output byte is initial*3+111, and each later
        // byte subtracts the next table entry from the running value.
        int position = start * 4 + 4;
        int scaledSize = size * 4;
        byte[] table = $$a;
        int value = initial * 3 + 111;
        // The output length is 1 - 4*size, so size must be 0 or negative; with size 0 only one
        // byte is written before index reaches last.
        byte[] out = new byte[1 - scaledSize];
        int last = 0 - scaledSize;
        int index;
        if (table == null) {
            index = 0;
            value = position + -last;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // This String(byte[], int hibyte) constructor builds each char from the byte's low
                // 8 bits with a high byte of 0.
                return new String(out, 0);
            }
            index++;
            value += -table[position];
            position++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked at runtime, so the Throwable is thrown
        // unchanged; the RuntimeException return type lets callers write throw rethrow$(e).
        throw (T) thrown;
    }
}

/*
 * Implements a Firebase ObjectEncoder for zzsn values through one shared instance. Class
 * initialization first loads the static key fields through bitmapToByteArray(), then creates the
 * instance, then builds three field descriptors. Each descriptor name comes from a(...), and each
 * descriptor carries a zzfa property numbered 1, 2 or 3. a(...) rebuilds a string character by
 * character from the key fields, its arguments and methods it looks up reflectively, and writes
 * the result into the caller's one-slot array; $$c supplies names for those lookups and rethrow$
 * passes failures on unchecked. Paired static ints act as running counters whose parity picks
 * between code branches.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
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

import support.onItemLoaded;
import support.validateCustomAction;

/**
 * All state is static, so every call to a(...) reads and updates the same keys and counters; the
 * instance itself holds nothing.
 */
final class zzlz implements ObjectEncoder {
    /**
     * Key values assigned in bitmapToByteArray(). a$s68$0 is XORed with a fixed long to shift
     * table positions, e$s69$0 is passed to the length lookup, and b$s70$0 is passed to the
     * first-character lookup.
     */
    private static int a$s68$0;
    private static int b$s70$0;
    /**
     * Encoded byte table; whenever it is non-null, a(...) reads characters from it instead of the
     * short table d$s72$0.
     */
    private static byte[] c$s71$0;
    private static short[] d$s72$0;
    private static int e$s69$0;
    /**
     * Source bytes for $$c; they are read only when $$c is asked for more than one byte.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 hand a running value back and forth inside a(...), and only its parity decides
     * branches.
     */
    private static int $10;
    private static int $11;
    /**
     * Running counter for encode; its parity picks the branch taken there.
     */
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    /**
     * Running counter updated once at the end of class initialization.
     */
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * The single instance; it is created only after the keys are loaded.
     */
    static final zzlz zza;

    static {
        $$b = 15;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        bitmapToByteArray = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Must run before the first a(...) call below, because a(...) reads these keys; otherwise
        // the descriptor names would be computed from zeroed keys.
        bitmapToByteArray();
        zza = new zzlz();

        // Field descriptor 1: the name is decoded at runtime.
        int seed1 = View.MeasureSpec.getSize(0) - 2035458139;
        int start1 = View.getDefaultSize(0, 0) + 1277045696;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int lengthKey1 = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 87;
        short offset1 = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        // TextUtils.lastIndexOf("", '0', 0) finds nothing in an empty string and returns -1, so
        // mask1 is (byte) 40.
        byte mask1 = (byte) (TextUtils.lastIndexOf("", '0', 0) + 41);
        Object[] result1;
        // result1 and decoded1 alias the same one-element array: a(...) writes the name into slot
        // 0, and the next line reads it back.
        Object[] decoded1 = result1 = new Object[1];
        a(seed1, start1, lengthKey1, offset1, mask1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) decoded1[0]).intern());
        zzfa property1 = new zzfa();
        // The property for this descriptor carries the number 1; descriptors 2 and 3 below use 2
        // and 3 in the same pattern.
        property1.zza(1);
        builder1.withProperty(property1.zzb()).build();

        // Field descriptor 2.
        int seed2 = TextUtils.lastIndexOf("", '0', 0) - 2035458131;
        int start2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1277045718;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int lengthKey2 = -104 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        short offset2 = (short) (-1 - TextUtils.indexOf("", '0', 0, 0));
        byte mask2 = (byte) (-120 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        Object[] result2;
        Object[] decoded2 = result2 = new Object[1];
        a(seed2, start2, lengthKey2, offset2, mask2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decoded2[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();

        // Field descriptor 3.
        int seed3 = AndroidCharacter.getMirror('0') - 2035458187;
        int start3 = (ViewConfiguration.getLongPressTimeout() >> 16) + 1277045723;
        int lengthKey3 = -102 - TextUtils.lastIndexOf("", '0');
        short offset3 = (short) TextUtils.indexOf("", "");
        byte mask3 = (byte) (View.resolveSize(0, 0) - 11);
        Object[] result3;
        Object[] decoded3 = result3 = new Object[1];
        a(seed3, start3, lengthKey3, offset3, mask3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decoded3[0]).intern());
        zzfa property3 = new zzfa();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();

        // Traced from the initial values: JalteZoSDKSecureFileStorageHelper is 0, so counter is 73
        // and the other field becomes 73; 73 is odd, so the branch below does not run.
        int counter = JalteZoSDKSecureFileStorageHelper + 73;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        int ignored = 2 % 2;
        // Traced from the initial values: byteArrayToBitmap is 0, so counter is 93,
        // bitmapToByteArray becomes 93, and the odd result skips the first branch.
        int counter = byteArrayToBitmap + 93;
        bitmapToByteArray = counter % 128;
        if (counter % 2 == 0) {
            zzsn message = (zzsn) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            int unused = 62 / 0;
            throw null;
        }
        zzsn message = (zzsn) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Both branches end in throw null, which Java raises as a NullPointerException once the
        // casts succeed.
        throw null;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void a(int seed, int start, int lengthKey, short offset, byte mask, Object[] out) {
        try {
            int ignored = 2 % 2;
            validateCustomAction action = new validateCustomAction();
            StringBuilder builder = new StringBuilder();
            // The length comes from a reflectively invoked static method that takes lengthKey and
            // e$s69$0. The Method object is fetched by a numeric key and, if that returns null,
            // resolved from the listed arguments with two int parameter types.
            int key = e$s69$0;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = lengthKey;
                Object method = onItemLoaded.bitmapToByteArray(-67778186);
                if (method == null) {
                    long uptime = SystemClock.uptimeMillis();
                    char id = (char) (39666 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                    int lookupOffset = KeyEvent.getDeadChar(0, 0) + 3275;
                    long uptime1 = SystemClock.uptimeMillis();
                    int lookupLength = 48 - (uptime1 < 0L ? -1 : uptime1 == 0L ? 0 : 1);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(id, lookupOffset, lookupLength, -373551644, false,
                            $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int lengthUnknown;
            // A length of -1 means the length has to be recovered from the tables; lengthUnknown
            // also adds 1 to the start position computed later.
            if (length == -1) {
                lengthUnknown = 1;
            } else {
                lengthUnknown = 0;
            }
            Throwable failure;
            // Any reflective failure inside this block breaks out with failure set; the code after
            // the block then rethrows it.
            decode: {
                if (lengthUnknown != 0) {
                    // Each table byte goes through a one-argument reflective method, and the
                    // converted copy replaces bytes only if every call succeeds; with an empty
                    // table the loop does nothing.
                    byte[] bytes = c$s71$0;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte original = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) original};
                                Object method = onItemLoaded.bitmapToByteArray(1389978994);
                                if (method == null) {
                                    char id = (char) TextUtils.indexOf("", "", 0);
                                    int lookupOffset = TextUtils.getOffsetBefore("", 0) + 3524;
                                    int lookupLength = 30 - TextUtils.indexOf("", "", 0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(id, lookupOffset, lookupLength, 1083220448,
                                            false, $$c(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            converted[index] = byteValue;
                        }
                        bytes = converted;
                    }
                    if (bytes != null) {
                        // Traced from the start: $11 is 1, so counter is 74; $10 becomes 74, and
                        // because 74 is even the XOR branch further down runs.
                        int counter = $11 + 73;
                        $10 = counter % 128;
                        int decodedLength;
                        if (counter % 2 != 0) {
                            byte[] source = c$s71$0;
                            int startKey = a$s68$0;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = startKey;
                                args[0] = start;
                                Object method = onItemLoaded.bitmapToByteArray(-67778186);
                                if (method == null) {
                                    long uptime = SystemClock.uptimeMillis();
                                    char id = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 39664);
                                    int lookupOffset = TextUtils.indexOf("", '0', 0) + 3276;
                                    int lookupLength = 47 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(id, lookupOffset, lookupLength, -373551644,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decodedLength = (byte) (int) (source[position] + 6870895141527723014L)
                                    * (int) (e$s69$0 % 6870895141527723014L);
                        } else {
                            byte[] source = c$s71$0;
                            int startKey = a$s68$0;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = startKey;
                                args[0] = start;
                                Object method = onItemLoaded.bitmapToByteArray(-67778186);
                                if (method == null) {
                                    char id = (char) (39665 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    int lookupOffset = 3275 - Drawable.resolveOpacity(0, 0);
                                    int lookupLength = TextUtils.getOffsetBefore("", 0) + 47;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(id, lookupOffset, lookupLength, -373551644,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decodedLength = (byte) (int) (source[position] ^ 0x5f5a52ba47b79c06L)
                                    + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L);
                        }
                        // Narrowed to a byte, so a length recovered from the table lies between
                        // -128 and 127.
                        length = (byte) decodedLength;
                    } else {
                        // With no byte table, the length is read from the short table at start
                        // plus the shifted a$s68$0 key.
                        length = (short) ((short) (int) (d$s72$0[start + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // Only a positive length builds characters; otherwise the builder stays empty and
                // its contents are stored as they are.
                if (length > 0) {
                    // Points at the last encoded entry for this string; the loop below walks
                    // backward from here with position--.
                    action.position = start + length - 2 + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L) + lengthUnknown;
                    int firstKey = b$s70$0;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = firstKey;
                        args[1] = seed;
                        args[0] = action;
                        Object cached = onItemLoaded.bitmapToByteArray(-1442059856);
                        // Calls a four-parameter method with action, seed, b$s70$0 and builder,
                        // casts its return value to StringBuilder and appends action.current,
                        // which that call is expected to have set.
                        appended = ((Method) (cached == null
                                ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Color.blue(0) + 36045),
                                1128 - ExpandableListView.getPackedPositionType(0L),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 12, -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(action.current);
                    // previous always holds the last character appended, because each following
                    // character is built as previous plus a decoded offset.
                    action.previous = action.current;
                    byte[] bytes = c$s71$0;
                    if (bytes != null) {
                        // While $11 is odd, counter is even, so index starts at 0 and the whole
                        // array is converted; for example, $11 = 1 gives counter 92.
                        int counter = $11 + 91;
                        $10 = counter % 128;
                        int count;
                        byte[] converted;
                        int index;
                        if (counter % 2 != 0) {
                            count = bytes.length;
                            converted = new byte[count];
                            index = 1;
                        } else {
                            count = bytes.length;
                            converted = new byte[count];
                            index = 0;
                        }
                        for (; index < count; index++) {
                            // Only the low byte of the long constant affects the result, because
                            // the XOR is narrowed back to a byte.
                            converted[index] = (byte) (int) (bytes[index] ^ 0x5f5a52ba47b79c06L);
                        }
                        bytes = converted;
                    }
                    int useBytes;
                    if (bytes != null) {
                        // $10 is even at this point, so $11 becomes odd again; for example, 92 +
                        // 109 = 201, and 201 % 128 = 73.
                        int counter = $10 + 109;
                        $11 = counter % 128;
                        int unused = counter % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // Starts at 1 because the first character was already appended above, so the
                    // loop adds length - 1 further characters.
                    action.index = 1;
                    while (action.index < length) {
                        // (useBytes ^ 1) != 1 holds only when useBytes is 1, so the byte table is
                        // used whenever c$s71$0 was non-null and the short table otherwise.
                        if ((useBytes ^ 1) != 1) {
                            byte encoded = (byte) (int) (c$s71$0[action.position--] ^ 0x5f5a52ba47b79c06L);
                            // The char cast wraps the sum into 16 bits; for example, if previous
                            // is 65 and the masked value is 3, current becomes 68.
                            action.current = (char) (action.previous + ((byte) (encoded + offset) ^ mask));
                        } else {
                            short encoded = (short) (int) (d$s72$0[action.position--] ^ 0x5f5a52ba47b79c06L);
                            action.current = (char) (action.previous + ((short) (encoded + offset) ^ mask));
                        }
                        builder.append(action.current);
                        action.previous = action.current;
                        action.index++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reached only through break decode; the cause is preferred because the failure
            // usually comes from reflection.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow$ throws itself, so this throw statement only tells the compiler that the
            // method ends here.
            throw rethrow$(thrown);
        }
    }

    static void bitmapToByteArray() {
        // These fixed keys feed every later a(...) call; c$s71$0 is set to a non-null empty array,
        // which steers a(...) onto its byte-table paths.
        a$s68$0 = -195671994;
        e$s69$0 = 1203215464;
        b$s70$0 = 1055210690;
        c$s71$0 = new byte[]{};
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzlz() {}

    // Builds the name used for a reflective method lookup.
    private static String $$c(short s, int i, byte b) {
        // Produces s * 2 + 1 bytes; the first byte is b * 2 + 99, and each later byte subtracts
        // the next $$a entry from the previous byte. With s = 0, exactly one byte is written and
        // $$a is never read.
        byte[] source = $$a;
        int index = 4 - i * 3;
        int value = b * 2 + 99;
        int count = s * 2 + 1;
        byte[] result = new byte[count];
        int written;
        if (source == null) {
            value = -value + count;
            index++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) value;
            if (++written == count) {
                // The String constructor with high byte 0 maps each byte to a char in the range 0
                // to 255, treating the byte as unsigned.
                return new String(result, 0);
            }
            value = -source[index] + value;
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable passes through unchanged and
        // callers need not declare checked exceptions.
        throw (T) thrown;
    }
}

/*
 * Supplies a single ObjectEncoder instance whose class setup builds one FieldDescriptor, naming it
 * with a string that the private routine a computes at load time. The static initializer first
 * calls deleteImagesFromInternalStoragedefault to fill the salts and byte table that a reads. It
 * then derives a's arguments from platform calls, interns the resulting string, and attaches a
 * property built with tag 1. Routine a gets lengths, positions and the first character from
 * reflectively invoked methods, asking onItemLoaded.bitmapToByteArray first and falling back to
 * onItemLoaded.deleteImagesFromInternalStoragedefault when that yields null. Each further
 * character is computed from the one before it, while paired static counters change mod 128 and
 * their parity picks branches.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import helpers.onItemLoaded;
import helpers.validateCustomAction;

/**
 * Encoder reached only through the zza instance; the private constructor stops other code from
 * creating more.
 */
final class zzcu implements ObjectEncoder {
    /**
     * Salt combined with the offset, both in a reflective call and when a computes its start
     * position; assigned by deleteImagesFromInternalStoragedefault.
     */
    private static int a$s68$0;
    private static int b$s70$0;
    /**
     * Byte table read by a; when it is non-null, a takes lengths and characters from it rather
     * than from d$s72$0.
     */
    private static byte[] c$s71$0;
    private static short[] d$s72$0;
    private static int e$s69$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 form a counter pair: each update adds a constant to one and stores the sum mod
     * 128 in the other, so both stay within 0..127.
     */
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    static final zzcu zza;
    private static final FieldDescriptor zzb;

    static {
        $$b = 78;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        bitmapToByteArray = 0;
        byteArrayToBitmap = 1;
        // Must run before a is called below, since a reads the salts and the byte table assigned
        // there; otherwise a would see zero salts and a null table.
        deleteImagesFromInternalStoragedefault();
        zza = new zzcu();
        int seed = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1699030393;
        int offset = (android.os.Process.myPid() >> 22) - 1877614570;
        // ExpandableListView.getPackedPositionChild(0L) returns -1 because a packed value with its
        // top bit clear is a group position, so lengthKey is -64.
        int lengthKey = ExpandableListView.getPackedPositionChild(0L) - 63;
        short delta = (short) (-1 - TextUtils.indexOf("", '0'));
        float minVolume = AudioTrack.getMinVolume();
        // Maps the minimum volume to its sign, so mask is -1, 0 or 1.
        byte mask = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        // a returns nothing and writes its output into result[0].
        a(seed, offset, lengthKey, delta, mask, result);
        // The computed string is interned and becomes the field's name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzae property = new zzae();
        property.zza(1);
        // The property built from tag 1 is attached, so zzb carries both the name and that
        // property.
        zzb = builder.withProperty(property.zzb()).build();
        // Worked value: bitmapToByteArray is 0 here, so counter is 57 and byteArrayToBitmap
        // becomes 57 % 128 = 57.
        int counter = bitmapToByteArray + 57;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object context) {
        int unused = 2 % 2;
        // With JalteZoSDKSecureFileStorageHelper at its initial 1, counter is 80,
        // deleteDirectoryFromInternalStoragedefault becomes 80, and the even parity skips the
        // first branch.
        int counter = JalteZoSDKSecureFileStorageHelper + 79;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            zzbq entry = (zzbq) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        zzbq entry = (zzbq) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an obfuscated string into result[0].
    private static void a(int seed, int offset, int lengthKey, short delta, byte mask, Object[] result) {
        // Every Throwable raised here ends in the outer catch and leaves through rethrow$, so
        // callers receive it unchecked.
        try {
            int unused = 2 % 2;
            // state holds the read position, loop index, and previous and current characters
            // between steps; the first-character method receives it, and state.current is read
            // right after that call.
            validateCustomAction state = new validateCustomAction();
            StringBuilder builder = new StringBuilder();
            int lengthSalt = e$s69$0;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSalt;
                    args[0] = lengthKey;
                    // Resolves the length method: bitmapToByteArray is asked with a numeric id,
                    // and only a null answer leads to the lookup with a computed key and parameter
                    // types int, int.
                    Object method = onItemLoaded.bitmapToByteArray(-67778186);
                    if (method == null) {
                        char lookupChar = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 39665);
                        int lookupCode = View.getDefaultSize(0, 0) + 3275;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int lookupLength = 47
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        byte first = (byte) 1;
                        byte second = (byte) -first;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupCode, lookupLength,
                                -373551644, false, $$c(first, second, (byte) (second + 1)),
                                new Class[]{int.class, int.class});
                    }
                    // Invoked with lengthKey and lengthSalt; a result of -1 makes the code below
                    // take the length from a table instead.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Breaking out of the labeled block skips string assembly and goes to the
                    // unwrapping code after it.
                    failure = e;
                    break decode;
                }
                int adjust;
                // adjust records that the table path was taken, and it is later added once to the
                // start position.
                if (length == -1) {
                    int counter = $11 + 109;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                if (adjust != 0) {
                    int counter = $10;
                    int next = counter + 89;
                    $11 = next % 128;
                    if (next % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // When the byte table exists, each entry is passed through another
                    // reflectively resolved int-to-byte method into a new array; c$s71$0 itself is
                    // not reassigned.
                    byte[] table = c$s71$0;
                    if (table != null) {
                        counter += 65;
                        $11 = counter % 128;
                        int tableLength;
                        byte[] decoded;
                        if (counter % 2 == 0) {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        } else {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        }
                        for (int index = 0; index < tableLength; index++) {
                            int step = $11 + 91;
                            $10 = step % 128;
                            int stepParity = step % 2;
                            byte raw = table[index];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Object method = onItemLoaded.bitmapToByteArray(1389978994);
                                if (method == null) {
                                    float zero = PointF.length(0.0F, 0.0F);
                                    char lookupChar = (char) (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1);
                                    int lookupCode = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3524;
                                    int lookupLength = TextUtils.indexOf("", '0') + 31;
                                    byte first = (byte) 0;
                                    byte second = (byte) (first - 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupCode,
                                            lookupLength, 1083220448, false, $$c(first, second, (byte) (second + 1)),
                                            new Class[]{int.class});
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = value;
                        }
                        table = decoded;
                    }
                    // With a table, the length byte sits at a position computed reflectively from
                    // offset and a$s68$0; without one, it comes from d$s72$0 at offset plus the
                    // salt.
                    if (table != null) {
                        byte[] source = c$s71$0;
                        int offsetSalt = a$s68$0;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetSalt;
                            args[0] = offset;
                            Object method = onItemLoaded.bitmapToByteArray(-67778186);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                char lookupChar = (char) (39666
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int lookupCode = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)
                                        + 3274;
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                int lookupLength = 48 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                                byte first = (byte) 1;
                                byte second = (byte) -first;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupCode,
                                        lookupLength, -373551644, false, $$c(first, second, (byte) (second + 1)),
                                        new Class[]{int.class, int.class});
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The XOR with the long constant happens in long arithmetic and is then
                        // narrowed, so only its low bits reach the byte or short result.
                        length = (byte) ((byte) (int) (source[position] ^ 0x5f5a52ba47b79c06L)
                                + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    } else {
                        length = (short) ((short) (int) (d$s72$0[offset + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A length of zero or below skips assembly entirely and produces no characters.
                if (length > 0) {
                    // Start position is offset plus length minus 2 plus the salt, plus 1 when
                    // adjust is set; later reads step backwards from here.
                    state.position = offset + length - 2 + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L) + adjust;
                    int charSalt = b$s70$0;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charSalt;
                        args[1] = seed;
                        args[0] = state;
                        // The first character comes from a method invoked with state, seed,
                        // b$s70$0 and the builder, and its return value is used as the builder
                        // that receives state.current.
                        Object method = onItemLoaded.bitmapToByteArray(-1442059856);
                        appended = ((Method) (method == null
                                ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) (36045
                                - (ViewConfiguration.getEdgeSlop() >> 16)), 1176 - AndroidCharacter.getMirror('0'),
                                11 - ExpandableListView.getPackedPositionChild(0L), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : method)).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous seeds the recurrence, since each later character is built from the
                    // one before it.
                    state.previous = state.current;
                    // This local copy XORs every table byte, but it is only tested for null below;
                    // the reads still use c$s71$0.
                    byte[] table = c$s71$0;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L);
                        }
                        table = decoded;
                    }
                    int hasTable = table != null ? 1 : 0;
                    state.index = 1;
                    // Indices 1 to length-1 are produced here, which together with the first
                    // character gives length characters.
                    while (state.index < length) {
                        int counter = $11;
                        int next = counter + 111;
                        $10 = next % 128;
                        if (next % 2 != 0) {
                            throw null;
                        }
                        // With a table, counter parity picks between two formulas on the next
                        // table byte; the even path reads backwards and adds (raw + delta) XOR
                        // mask to the previous character.
                        if (hasTable != 0) {
                            counter += 3;
                            $10 = counter % 128;
                            int code;
                            if (counter % 2 != 0) {
                                byte[] source = c$s71$0;
                                int position = state.position;
                                state.position = position << 1;
                                byte raw = (byte) (int) (source[position] & 0x5f5a52ba47b79c06L);
                                code = state.previous * ((byte) (raw / delta) ^ mask);
                            } else {
                                byte raw = (byte) (int) (c$s71$0[state.position--] ^ 0x5f5a52ba47b79c06L);
                                code = state.previous + ((byte) (raw + delta) ^ mask);
                            }
                            state.current = (char) code;
                        } else {
                            // Without a table, the next short comes from d$s72$0, the position
                            // moves back one, and previous plus (raw + delta) XOR mask is
                            // truncated to a char.
                            short raw = (short) (int) (d$s72$0[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (raw + delta) ^ mask));
                            int step = $11 + 65;
                            $10 = step % 128;
                            int stepParity = step % 2;
                        }
                        // Appending, then copying current into previous before the index
                        // increments, keeps the recurrence in step.
                        builder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Rethrows the cause when one is present, such as the target exception that
            // Method.invoke wraps, and otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Sets the keys and tables used by the string decoder.
    static void deleteImagesFromInternalStoragedefault() {
        // All four values must be set before a runs, because a reads every one of them.
        a$s68$0 = 677217260;
        e$s69$0 = 1203215417;
        b$s70$0 = 586332632;
        c$s71$0 = new byte[]{};
    }

    private zzcu() {}

    /**
     * Builds a string of 1 - 2*s2 bytes: the first byte is 101 - 2*s, and each further byte
     * subtracts the next $$a entry starting at index s1 + 5. Both calls in a pass s2 = 0, so the
     * loop writes one byte and returns before reading $$a.
     */
    private static String $$c(short s, short s1, short s2) {
        int tableIndex = s1 + 4;
        int value = 101 - s * 2;
        byte[] table = $$a;
        int doubled = s2 * 2;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int position = -1;
        if (table == null) {
            value += -last;
        }
        while (true) {
            tableIndex++;
            position++;
            out[position] = (byte) value;
            if (position == last) {
                // With a high byte of 0, this constructor makes each char equal to one byte read
                // as unsigned.
                return new String(out, 0);
            }
            value += -table[tableIndex];
        }
    }

    /**
     * The cast to the erased type parameter T is unchecked, so a checked Throwable escapes without
     * a throws clause; the RuntimeException return type only lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Provides the singleton ObjectEncoder zza for zzgr values. Its static setup decodes three field
 * names and wraps them in FieldDescriptors numbered 1 to 3. JalteZoSDKSecureFileStorageHelper must
 * run first because it sets the four char keys that a mixes into every round. a splits the encoded
 * chars into two-char blocks and runs 16 rounds per block, in each of which both halves are
 * recomputed by a four-int helper obtained by reflection; it then trims the decoded chars to the
 * requested length. $$c builds the helper's name argument from the byte table $$a, and failures
 * are unwrapped and rethrown unchecked through rethrow$.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.onItemLoaded;
import support.skipToQueueItem;

/**
 * The constructor is private, so zza is the only instance; the int fields are counters kept modulo
 * 128, and the four chars are round keys.
 */
final class zzig implements ObjectEncoder {
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    static final zzig zza;

    // Decodes the field names and builds their descriptors; the descriptors are not kept.
    static {
        $$b = 157;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        deleteImagesFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        // Sets the b, c, d and e keys before the first call to a, which reads them in every round;
        // without this call they would still be zero.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzig();
        char[] firstChars = {};
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so the length is 10 -
        // (-1) = 11.
        int firstLength = 10 - TextUtils.indexOf("", '0', 0);
        Object[] firstResult = new Object[1];
        a(firstChars, firstLength, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzfa firstTag = new zzfa();
        firstTag.zza(1);
        // Descriptors are numbered 1, 2 and 3 through zzfa, in the order the names are decoded.
        firstBuilder.withProperty(firstTag.zzb()).build();
        char[] secondChars = {};
        // Linux process IDs stay below 2^22, so the shift gives 0 and the length is 10.
        int secondLength = 10 - (android.os.Process.myPid() >> 22);
        Object[] secondResult = new Object[1];
        a(secondChars, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzfa secondTag = new zzfa();
        secondTag.zza(2);
        secondBuilder.withProperty(secondTag.zzb()).build();
        char[] thirdChars = {};
        // The tap timeout is far below 65536 ms, so the shift gives 0 and the length is 22.
        int thirdLength = (ViewConfiguration.getTapTimeout() >> 16) + 22;
        Object[] thirdResult = new Object[1];
        a(thirdChars, thirdLength, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzfa thirdTag = new zzfa();
        thirdTag.zza(3);
        thirdBuilder.withProperty(thirdTag.zzb()).build();
        int counter = deleteImagesFromInternalStoragedefault + 27;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
    }

    private zzig() {}

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object target) {
        int i = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 21;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 == 0) {
            zzgr message = (zzgr) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
            int trap = 38 / 0;
            throw null;
        }
        zzgr message = (zzgr) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes an encrypted char array, two chars per block over 16 rounds, into a string of the given length.
    private static void a(char[] encoded, int length, Object[] result) {
        try {
            int i = 2 % 2;
            skipToQueueItem item = new skipToQueueItem();
            // The output array has the input's size. Each outer pass reads encoded[queueEnd] and
            // encoded[queueEnd + 1], so the input must have an even number of chars.
            char[] decoded = new char[encoded.length];
            item.queueEnd = 0;
            char[] block = new char[2];
            while (item.queueEnd < encoded.length) {
                block[0] = encoded[item.queueEnd];
                block[1] = encoded[item.queueEnd + 1];
                // sum starts at 58224 and drops by 40503 after each round in int arithmetic; for
                // example, after round one it is 17721.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    step: {
                        if (round < 16) {
                            int counter = $11 + 61;
                            $10 = counter % 128;
                            int parity = counter % 2;
                            char right = block[1];
                            char left = block[0];
                            // + binds tighter than ^, so this is (left + sum) XOR ((left << 4) +
                            // key). The key is b$s63$0 XORed with a constant and cut to its low 16
                            // bits by the char cast.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            int shifted = left >>> 5;
                            char keyD = d$s64$0;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyD;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The helper gets the right half, the mixed value, left >>> 5 and
                                // d$s64$0, and returns the new right half as a Character; when the
                                // id lookup returns null, the longer call supplies the Method.
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char lookupChar = (char) (TextUtils.lastIndexOf("", '0') + 29673);
                                    int lookupOffset = Color.blue(0) + 2086;
                                    int lookupLength = ImageFormat.getBitsPerPixel(0) + 18;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                            lookupLength, 210166017, false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The new right half is written back before the left half is
                                // updated, so the second step mixes the already updated right
                                // half.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break step;
                            }
                            block[1] = newRight;
                            char currentLeft = block[0];
                            // Mirrors the first step with the halves swapped, using c$s61$0 in the
                            // mix and e$s62$0 as the fourth argument.
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedRight = newRight >>> 5;
                            char keyE = e$s62$0;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyE;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char lookupChar = (char) (Color.alpha(0) + 29672);
                                    int lookupOffset = (android.os.Process.myTid() >> 22) + 2086;
                                    int lookupLength = View.MeasureSpec.getMode(0) + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                            lookupLength, 210166017, false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break step;
                            }
                            block[0] = newLeft;
                            // Decrementing after both halves means round k uses 58224 - 40503*k,
                            // computed in int.
                            sum -= 40503;
                            round++;
                            int roundCounter = $11 + 41;
                            $10 = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            continue;
                        }
                        // After 16 rounds the block is copied to the same two positions it was
                        // read from.
                        decoded[item.queueEnd] = block[0];
                        decoded[item.queueEnd + 1] = block[1];
                        try {
                            Object[] args = {item, item};
                            // queueEnd is changed only by this helper, so it must advance by the
                            // block size for the outer loop to move on.
                            Object method = onItemLoaded.bitmapToByteArray(-848670703);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (android.os.Process.myPid()
                                        >> 22), (KeyEvent.getMaxKeyCode() >> 16) + 1202,
                                        TextUtils.indexOf("", '0', 0) + 17, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop; a failed helper call instead falls through to
                            // the unwrapping below.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Reflective calls wrap helper exceptions, so the cause is rethrown when
                    // present, and otherwise the failure itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // The length argument, not encoded.length, sets how many decoded chars go into the
            // string, so decoded chars beyond it are left out.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static void JalteZoSDKSecureFileStorageHelper() {
        // Sets the four round keys; the static block calls this before a, so the rounds never read
        // unset values.
        c$s61$0 = '\u49fe';
        e$s62$0 = '\ud895';
        b$s63$0 = '\u5e60';
        d$s64$0 = '\u3872';
    }

    // Builds a string from the byte table, walking it by running differences.
    private static String $$c(int count, byte offsetSeed, byte valueSeed) {
        // With the zero arguments a passes, value starts at 111, position at 4 and last at 0, so
        // the loop writes one byte and returns before reading the table.
        int value = 111 - valueSeed * 2;
        byte[] table = $$a;
        int position = offsetSeed * 4 + 4;
        int last = count * 3;
        byte[] out = new byte[last + 1];
        int index;
        // The null branch resets value from position and last and starts reading one byte later;
        // it is not taken while $$a holds its array.
        if (table == null) {
            int nextPosition = position;
            nextPosition++;
            index = 0;
            value = -position + last;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // The deprecated String(byte[], int) constructor uses the second argument as each
                // char's high byte, so with 0 each char equals its unsigned byte value.
                return new String(out, 0);
            }
            index++;
            byte delta = table[position];
            position++;
            // Each table byte is subtracted from the running value, so the table stores the
            // differences between successive output bytes.
            value = -delta + value;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Lets the checked exceptions from Method.invoke pass out of a, which declares none,
        // through the cast to an erased type parameter.
        throw (T) thrown;
    }
}

/*
 * Provides a shared ObjectEncoder instance and three FieldDescriptors, numbered 1 to 3 through
 * zzbx. The static initializer builds the descriptors, and each descriptor's name is a string that
 * the private cipher a deciphers. bitmapToByteArray must assign the four key chars before a runs,
 * so the initializer calls it first. a takes each char pair through 16 Feistel-style rounds. Its
 * half-round function is a Method fetched through onItemLoaded, and $$c supplies a name string
 * when that fetch returns null. encode, a and the initializer each update counter fields, and each
 * update is reduced % 128.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.onItemLoaded;
import decoding.skipToQueueItem;

final class zzhi implements ObjectEncoder {
    /**
     * Descriptor numbered 1; zzc and zzd hold 2 and 3, each assigned once in the static
     * initializer.
     */
    private static final FieldDescriptor zzb;
    private static final byte[] $$a = {};
    private static final int $$b = 0x1d; // 29
    /**
     * Key chars read by the rounds in a; they hold their default until bitmapToByteArray assigns
     * them.
     */
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;
    /**
     * The constructor is private, so this is the only instance the class itself creates.
     */
    static final zzhi zza;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    /**
     * Counters written once per pair in a; each is a non-negative sum taken % 128, so values stay
     * in 0..127.
     */
    private static int $10 = 0x0;
    private static int $11 = 0x1;
    private static int JalteZoSDKSecureFileStorageHelper = 0x0;
    private static int bitmapToByteArray = 0x1;
    private static int deleteDirectoryFromInternalStoragedefault = 0x0;
    private static int byteArrayToBitmap = 0x1;

    // Never completes normally.
    @Override
    public final void encode(Object obj, Object contextObject) {
        int unused = 2 % 2;
        // JalteZoSDKSecureFileStorageHelper is 0 and nothing here writes it, so counter is 27,
        // bitmapToByteArray becomes 27, and the odd value skips the first branch.
        int counter = JalteZoSDKSecureFileStorageHelper + 27;
        bitmapToByteArray = counter % 128;
        if (counter % 2 == 0) {
            zzkq message = (zzkq) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
            throw null;
        }
        // The casts throw ClassCastException if obj is not a zzkq or contextObject is not an
        // ObjectEncoderContext.
        zzkq message = (zzkq) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        throw null;
    }

    // Deciphers chars pairwise in 16 rounds and stores the first length characters in result[0].
    private static void a(char[] chars, int length, Object[] result) {
        // chars must hold whole pairs, since each pass reads queueEnd and queueEnd + 1, and length
        // must not exceed chars.length for the final String constructor.
        try {
            int unused = 2 % 2;
            // The cursor is the queueEnd field of this object, not a local, because it is handed
            // to the reflective call after each pair.
            skipToQueueItem stringBuilder = new skipToQueueItem();
            char[] decoded = new char[chars.length];
            stringBuilder.queueEnd = 0;
            char[] pair = new char[2];
            while (stringBuilder.queueEnd < chars.length) {
                pair[0] = chars[stringBuilder.queueEnd];
                pair[1] = chars[stringBuilder.queueEnd + 1];
                int state = $11 + 121;
                $10 = state % 128;
                int parity = state % 2;
                // delta starts at 58224 and falls by 40503 per round with int wrap-around: 58224,
                // 17721, -22782, and onward for 16 rounds.
                int delta = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failure: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // By precedence this is (left + delta) ^ ((left << 4) + k); k keeps
                            // the low 16 bits of the key char XORed with the long constant after
                            // the casts to int and char.
                            int mix = left + delta ^ (left << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            int shift = left >>> 5;
                            char key = d$s64$0;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shift;
                                args[1] = mix;
                                args[0] = (int) right;
                                // Fetches the half-round Method by id; on a null return, the code
                                // builds it from deleteImagesFromInternalStoragedefault with a
                                // four-int signature and a name string from $$c.
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char seed = (char) (29672 - (KeyEvent.getMaxKeyCode() >> 16));
                                    int offset = 2086 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    int count = MotionEvent.axisFromString("") + 18;
                                    byte zeroByte = (byte) 0;
                                    byte minusOne = (byte) (zeroByte - 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, count, 210166017,
                                            false, $$c(zeroByte, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failure;
                            }
                            // The new right half drives the second half-round, which rewrites the
                            // left half with the c and e key chars.
                            pair[1] = charValue;
                            char leftNext = pair[0];
                            int mixNext = charValue + delta ^ (charValue << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftNext = charValue >>> 5;
                            char keyNext = e$s62$0;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyNext;
                                args[2] = shiftNext;
                                args[1] = mixNext;
                                args[0] = (int) leftNext;
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char seed = (char) (29672
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                    int offset = Color.green(0) + 2086;
                                    int count = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17;
                                    byte zeroByte = (byte) 0;
                                    byte minusOne = (byte) (zeroByte - 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, count, 210166017,
                                            false, $$c(zeroByte, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failure;
                            }
                            pair[0] = charValue1;
                            // delta changes only after both halves are updated, so one round's
                            // half-rounds share it.
                            delta -= 40503;
                            round++;
                            continue;
                        }
                        // The finished pair returns to the same two positions, so decoded mirrors
                        // the layout of chars.
                        decoded[stringBuilder.queueEnd] = pair[0];
                        decoded[stringBuilder.queueEnd + 1] = pair[1];
                        try {
                            Object[] args = {stringBuilder, stringBuilder};
                            // Nothing else in this method moves queueEnd, so the outer loop relies
                            // on this call, which receives the cursor twice, to advance it.
                            Object method = onItemLoaded.bitmapToByteArray(-848670703);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ExpandableListView.getPackedPositionGroup(0L),
                                        1202 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        KeyEvent.normalizeMetaState(0) + 16, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failure;
                        }
                        // $11 changes only after a pair has finished its rounds and the advance
                        // call has succeeded.
                        int stepState = $10 + 87;
                        $11 = stepState % 128;
                        int stepParity = stepState % 2;
                        break;
                    }
                    // invoke wraps the target's exception, so the cause is rethrown to expose the
                    // original; a Throwable with no cause is rethrown directly.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars become the string.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable throwable) {
            // rethrow$ lets checked Throwables escape without a throws clause.
            throw rethrow$(throwable);
        }
    }

    /**
     * Assigns the four key chars used by a; it must run before a is first called.
     */
    static void bitmapToByteArray() {
        c$s61$0 = '\uc685';
        e$s62$0 = '\u61de';
        b$s63$0 = '\u2083';
        d$s64$0 = '\u525a';
    }

    private zzhi() {
    }

    static {
        // Keys first, because every descriptor name below is produced by a.
        bitmapToByteArray();
        zza = new zzhi();
        char[] firstChars = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Process.getElapsedCpuTime is not negative, so the length is 9 when it is positive and 10
        // when it is 0.
        int firstLength = 10 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] firstResult = new Object[1];
        a(firstChars, firstLength, firstResult);
        // Each name is interned, then a zzbx property configured with the field's number is
        // attached before build.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzbx firstProperty = new zzbx();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondChars = {};
        // The static drawing-cache limit is below 2^24, so the shift gives 0 and the length is 12.
        int secondLength = 12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] secondResult = new Object[1];
        a(secondChars, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzbx secondProperty = new zzbx();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdChars = {};
        int thirdLength = (byte) KeyEvent.getModifierMetaStateMask() + 10;
        Object[] thirdResult = new Object[1];
        a(thirdChars, thirdLength, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzbx thirdProperty = new zzbx();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // byteArrayToBitmap starts at 1, so counter is 36 on load and
        // deleteDirectoryFromInternalStoragedefault becomes 36.
        int counter = byteArrayToBitmap + 35;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
    }

    // Builds a string from bytes accumulated out of the byte table.
    private static String $$c(byte base, short offset, int count) {
        // Produces count * 3 + 1 bytes from a start of 111 - base * 4, adding table bytes to the
        // running value; index moves before each read, so the first read is at offset + 5.
        int last = count * 3;
        byte[] table = $$a;
        int value = 111 - base * 4;
        int index = offset + 4;
        byte[] out = new byte[last + 1];
        int position;
        // With a null table the start value is raised by last; a non-null table leaves it
        // unchanged.
        if (table == null) {
            value = last + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            index++;
            int next = position + 1;
            // The calls here pass count 0, so last is 0 and the first pass returns a one-byte
            // string, built with a high byte of 0, without reading the table.
            if (position == last) {
                return new String(out, 0);
            }
            value += table[index];
            position = next;
        }
    }

    /**
     * The unchecked cast to T throws any Throwable unchanged; the RuntimeException return type
     * lets callers write throw rethrow$(x).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Provides a shared ObjectEncoder instance and five FieldDescriptors, numbered 1 to 5 through
 * zzbx. The static initializer builds the descriptors, and each descriptor's name is a string that
 * the private method a deciphers. Deciphering reads four key chars that byteArrayToBitmap assigns,
 * so the initializer calls it before any call to a. a takes each char pair through 16
 * Feistel-style rounds. Its half-round function is a Method looked up through onItemLoaded, and
 * $$c supplies a name string when that lookup returns null. encode, a and the initializer each
 * update int counter fields, and each update is reduced % 128.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.ImageFormat;
import android.os.SystemClock;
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

import decoding.onItemLoaded;
import decoding.skipToQueueItem;

final class zzhg implements ObjectEncoder {
    /**
     * Descriptor numbered 1; zzc, zzd, zze and zzf hold 2 to 5, and each is assigned once in the
     * static initializer.
     */
    private static final FieldDescriptor zzb;
    private static final byte[] $$a = {};
    private static final int $$b = 0x43; // 67
    /**
     * Key chars read by the rounds in a; they stay at their default until byteArrayToBitmap
     * assigns them.
     */
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;
    /**
     * The constructor is private, so this is the only instance the class itself creates.
     */
    static final zzhg zza;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    /**
     * Counters written by a during each call and round; each write is a non-negative sum taken %
     * 128, so values stay in 0..127.
     */
    private static int $10 = 0x0;
    private static int $11 = 0x1;
    private static int byteArrayToBitmap = 0x0;
    private static int JalteZoSDKSecureFileStorageHelper = 0x1;
    private static int bitmapToByteArray = 0x0;
    private static int deleteDirectoryFromInternalStoragedefault = 0x1;

    // Never completes normally.
    @Override
    public final void encode(Object obj, Object contextObject) {
        int unused = 2 % 2;
        // JalteZoSDKSecureFileStorageHelper starts at 1 and nothing here writes it, so counter is
        // 8, byteArrayToBitmap becomes 8, and the even value skips the first branch.
        int counter = JalteZoSDKSecureFileStorageHelper + 7;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 != 0) {
            zzko message = (zzko) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
            int quotient = 68 / 0;
            throw null;
        }
        // The casts throw ClassCastException if obj is not a zzko or contextObject is not an
        // ObjectEncoderContext.
        zzko message = (zzko) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        throw null;
    }

    // Deciphers chars pairwise in 16 rounds and stores the first length characters in result[0].
    private static void a(char[] chars, int length, Object[] result) {
        // The indexing below needs chars to hold whole pairs, since each pass reads queueEnd and
        // queueEnd + 1, and length must not exceed chars.length for the final String constructor.
        try {
            int unused = 2 % 2;
            skipToQueueItem stringBuilder = new skipToQueueItem();
            char[] decoded = new char[chars.length];
            stringBuilder.queueEnd = 0;
            char[] pair = new char[2];
            int state = $11 + 5;
            $10 = state % 128;
            int parity = state % 2;
            while (stringBuilder.queueEnd < chars.length) {
                pair[0] = chars[stringBuilder.queueEnd];
                pair[1] = chars[stringBuilder.queueEnd + 1];
                // delta starts at 58224 and drops by 40503 per round, wrapping as an int: 58224,
                // 17721, -22782, and so on for 16 rounds.
                int delta = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failure: {
                        if (round < 16) {
                            int stepState = $10 + 75;
                            $11 = stepState % 128;
                            int stepParity = stepState % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // Java precedence makes this (left + delta) ^ ((left << 4) + k), where
                            // k keeps only the low 16 bits of the key char XORed with the long
                            // constant, because of the casts to int and then to char.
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
                                // The half-round function is a static Method fetched by id; when
                                // the fetch returns null, the code builds it from
                                // deleteImagesFromInternalStoragedefault with a four-int
                                // signature, a name string from $$c, and numbers taken from
                                // platform calls.
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char seed = (char) (29672
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                    int offset = 2086 - View.resolveSize(0, 0);
                                    int count = (ViewConfiguration.getTouchSlop() >> 8) + 17;
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, count, 210166017,
                                            false, $$c(zeroByte, sameByte, (byte) sameByte),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failure;
                            }
                            // The result replaces the right half, and the second half-round feeds
                            // this new value into the left half using the c and e key chars.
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
                                    char seed = (char) ((android.os.Process.myPid() >> 22) + 29672);
                                    int offset = KeyEvent.getDeadChar(0, 0) + 2086;
                                    int count = 17 - TextUtils.getOffsetAfter("", 0);
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, count, 210166017,
                                            false, $$c(zeroByte, sameByte, (byte) sameByte),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failure;
                            }
                            pair[0] = charValue1;
                            // Both halves are updated before delta changes, so the two half-rounds
                            // of one round share a delta.
                            delta -= 40503;
                            round++;
                            int roundState = $10 + 117;
                            $11 = roundState % 128;
                            int roundParity = roundState % 2;
                            continue;
                        }
                        // After 16 rounds the pair goes back to the positions it was read from, so
                        // decoded keeps the layout of chars.
                        decoded[stringBuilder.queueEnd] = pair[0];
                        decoded[stringBuilder.queueEnd + 1] = pair[1];
                        try {
                            Object[] args = {stringBuilder, stringBuilder};
                            // This method never changes queueEnd itself, so the outer loop depends
                            // on this call, which receives the cursor object twice, to move on to
                            // the next pair.
                            Object method = onItemLoaded.bitmapToByteArray(-848670703);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (ViewConfiguration.getScrollDefaultDelay()
                                        >> 16), AndroidCharacter.getMirror('0') + 1154,
                                        15 - ImageFormat.getBitsPerPixel(0), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reflective invoke wraps the target's exception in InvocationTargetException,
                    // so the cause is rethrown to surface the original exception; a Throwable
                    // without a cause is rethrown as it is.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars form the result, which lets decoded be longer than the
            // string.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable throwable) {
            // rethrow$ lets checked Throwables leave without a throws clause.
            throw rethrow$(throwable);
        }
    }

    /**
     * Assigns the four key chars used by a; it must run before a is called.
     */
    static void byteArrayToBitmap() {
        c$s61$0 = '\u8935';
        e$s62$0 = '\ud04c';
        b$s63$0 = '\udce0';
        d$s64$0 = '\ud4a3';
    }

    private zzhg() {
    }

    static {
        // The keys go first because every descriptor name below comes from a.
        byteArrayToBitmap();
        zza = new zzhg();
        char[] firstChars = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // SystemClock.currentThreadTimeMillis is not negative, so the comparison yields 1 and the
        // length is 23.
        int firstLength = 24 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] firstResult = new Object[1];
        a(firstChars, firstLength, firstResult);
        // Each name is interned, then a zzbx property configured with the field's number, 1 here,
        // is attached before build.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzbx firstProperty = new zzbx();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondChars = {};
        // TextUtils.indexOf finds the empty string at 0, so the length is 7.
        int secondLength = 7 - TextUtils.indexOf("", "", 0);
        Object[] secondResult = new Object[1];
        a(secondChars, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzbx secondProperty = new zzbx();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdChars = {};
        // The pressed-state duration is far below 2^16, so the shift gives 0 and the length is 13.
        int thirdLength = 13 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] thirdResult = new Object[1];
        a(thirdChars, thirdLength, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzbx thirdProperty = new zzbx();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        char[] fourthChars = {};
        int fourthLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 13;
        Object[] fourthResult = new Object[1];
        a(fourthChars, fourthLength, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzbx fourthProperty = new zzbx();
        fourthProperty.zza(4);
        zze = fourthBuilder.withProperty(fourthProperty.zzb()).build();
        char[] fifthChars = {};
        // resolveSizeAndState with a size and spec of 0 returns 0, so the length is 21.
        int fifthLength = 21 - View.resolveSizeAndState(0, 0, 0);
        Object[] fifthResult = new Object[1];
        a(fifthChars, fifthLength, fifthResult);
        FieldDescriptor.Builder fifthBuilder = FieldDescriptor.builder(((String) fifthResult[0]).intern());
        zzbx fifthProperty = new zzbx();
        fifthProperty.zza(5);
        zzf = fifthBuilder.withProperty(fifthProperty.zzb()).build();
        // deleteDirectoryFromInternalStoragedefault starts at 1, so counter is 44 on class load,
        // bitmapToByteArray becomes 44, and the even value skips the branch.
        int counter = deleteDirectoryFromInternalStoragedefault + 43;
        bitmapToByteArray = counter % 128;
        if (counter % 2 != 0) {
            int quotient = 85 / 0;
        }
    }

    // Builds a string from bytes accumulated out of the byte table.
    private static String $$c(short offset, int base, int count) {
        // Produces count * 4 + 1 bytes; the first is base * 2 + 111, and each later byte subtracts
        // the next table byte from the running value.
        int value = base * 2 + 111;
        byte[] table = $$a;
        int index = offset * 2 + 4;
        int last = count * 4;
        byte[] out = new byte[last + 1];
        int position;
        // With a null table the start value is lowered by last and the index moves one step; a
        // non-null table leaves both unchanged.
        if (table == null) {
            position = 0;
            value += -last;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                // The String constructor with a high byte of 0 maps each byte to its unsigned
                // value. The calls here pass count 0, so last is 0 and the method returns on the
                // first pass without reading the table.
                return new String(out, 0);
            }
            position++;
            value += -table[index];
            index++;
        }
    }

    /**
     * The cast to T is unchecked after erasure, so any Throwable, checked or not, is thrown
     * unchanged; the RuntimeException return type lets callers write throw rethrow$(x).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

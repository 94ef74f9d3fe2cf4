/*
 * Serves as a Firebase ObjectEncoder for zzkj values, with one shared instance zza and four
 * FieldDescriptors that are built once in the static initializer. Each descriptor's name comes
 * from decodeString. It combines three char arrays, a key char and an int through a loop of
 * reflected helper calls, then hands back the resulting String in a one-slot array. That name is
 * interned and paired with a zzco property given 1 to 4 in declaration order. decodeString depends
 * on initKeyParts having run first. It reaches its helpers through onItemLoaded and rethrows their
 * failures unchecked.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.setVolumeTo;

final class zzgp implements ObjectEncoder {
    /**
     * Key parts mixed into every character decodeString writes; they stay zero until initKeyParts
     * runs.
     */
    private static char keyPartC;
    private static long keyPartD;
    private static int keyPartE;
    /**
     * Byte table read by buildLookupName, starting at index startOffset + 5 and moving up one per
     * byte after the first.
     */
    private static final byte[] lookupBytes = {};
    /**
     * Only its lowest bit is read, in decodeString, where 71 & 1 gives 1.
     */
    private static final int seedValue;
    /**
     * These cursors and counters are static, so every call shares and updates them.
     */
    private static int cursorA;
    private static int cursorB;
    private static int encodeIndex;
    private static int encodeCounter;
    private static int decodeIndex;
    private static int decodeCounter;

    /**
     * The only instance the class makes, since the constructor is private.
     */
    static final zzgp zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        seedValue = 71;
        cursorA = 0;
        cursorB = 1;
        encodeIndex = 0;
        encodeCounter = 1;
        decodeIndex = 0;
        decodeCounter = 1;

        // Must come before the first decodeString call below, because decodeString XORs each
        // output char with keyPartC, keyPartD and keyPartE.
        initKeyParts();

        zza = new zzgp();
        char[] fieldChars = {};
        char[] valueChars = {};
        char[] reuseChars = {};
        char charVal = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        // makeMeasureSpec(0, 0) packs size 0 with mode 0, so specMode is 0 here and
        // fieldCharsLocal[2] is left as it was.
        int intVal = View.MeasureSpec.makeMeasureSpec(0, 0);
        // decodeString hands back its result through this one-slot array, and the slot is cast to
        // String right after.
        Object[] output = new Object[1];
        decodeString(fieldChars, valueChars, reuseChars, charVal, intVal, output);

        // intern() returns the canonical String instance, so equal names share one object.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) output[0]).intern());
        zzco propertyBuilder = new zzco();
        // The value passed to zza is 1 here and rises by one for each later descriptor, ending at
        // 4.
        propertyBuilder.zza(1);
        zzb = builder.withProperty(propertyBuilder.zzb()).build();

        fieldChars = new char[]{};
        valueChars = new char[]{};
        reuseChars = new char[]{};
        float floatVal = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() returns 1.0, so the sign is 1 and the key char becomes 0.
        charVal = (char) ((floatVal > 0.0F ? 1 : (floatVal == 0.0F ? 0 : -1)) - 1);
        intVal = ViewConfiguration.getScrollBarSize();
        output = new Object[1];
        // The scroll bar size is a few pixels, well under 256, so the shift by 8 yields 0.
        decodeString(fieldChars, valueChars, reuseChars, charVal, intVal >> 8, output);
        builder = FieldDescriptor.builder(((String) output[0]).intern());
        propertyBuilder = new zzco();
        propertyBuilder.zza(2);
        zzc = builder.withProperty(propertyBuilder.zzb()).build();

        fieldChars = new char[]{};
        valueChars = new char[]{};
        reuseChars = new char[]{};
        // Color.green(0) is 0, and the minimum fling velocity is far below 65536, so both values
        // passed to decodeString here are 0.
        charVal = (char) Color.green(0);
        intVal = ViewConfiguration.getMinimumFlingVelocity();
        output = new Object[1];
        decodeString(fieldChars, valueChars, reuseChars, charVal, intVal >> 16, output);
        builder = FieldDescriptor.builder(((String) output[0]).intern());
        propertyBuilder = new zzco();
        propertyBuilder.zza(3);
        zzd = builder.withProperty(propertyBuilder.zzb()).build();

        fieldChars = new char[]{};
        valueChars = new char[]{};
        reuseChars = new char[]{};
        // The key repeat delay is a small millisecond count, so shifting by 16 gives a key char of
        // 0.
        charVal = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        intVal = TextUtils.getOffsetBefore("", 0);
        output = new Object[1];
        decodeString(fieldChars, valueChars, reuseChars, charVal, intVal, output);
        builder = FieldDescriptor.builder(((String) output[0]).intern());
        propertyBuilder = new zzco();
        propertyBuilder.zza(4);
        zze = builder.withProperty(propertyBuilder.zzb()).build();

        int next = decodeCounter + 101;
        decodeIndex = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object object, Object context) {
        int remainder = 2 % 2;
        int next = encodeCounter + 83;
        encodeIndex = next % 128;
        if (next % 2 != 0) {
            zzkj wrapper = (zzkj) object;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        zzkj wrapper = (zzkj) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decodeString(char[] fieldChars, char[] valueChars, char[] reuseChars, char initialKey, int specMode, Object[] output) {
        // Works on copies of reuseChars and fieldChars. reuseChars needs at least four chars,
        // because index 0 and volumeEnd % 4 read it, and fieldChars needs at least three, because
        // index 2 is adjusted.
        try {
            int remainder = 2 % 2;
            // The container carries the write position volumeEnd and the value volumeChannel
            // between this loop and the reflected helpers.
            setVolumeTo container = new setVolumeTo();
            int length = reuseChars.length;
            char[] keyCharsLocal = new char[length];
            int fieldLength = fieldChars.length;
            char[] fieldCharsLocal = new char[fieldLength];
            System.arraycopy(reuseChars, 0, keyCharsLocal, 0, length);
            System.arraycopy(fieldChars, 0, fieldCharsLocal, 0, fieldLength);
            keyCharsLocal[0] = (char) (keyCharsLocal[0] ^ initialKey);
            fieldCharsLocal[2] = (char) (fieldCharsLocal[2] + specMode);

            int valueLength = valueChars.length;
            char[] valueCharsLocal = new char[valueLength];
            // volumeEnd is the write position in valueCharsLocal. The loop runs once per char of
            // valueChars, so an empty valueChars gives an empty string.
            container.volumeEnd = 0;
            int next = cursorA + 41;
            cursorB = next % 128;
            int parity = next % 2;
            while (container.volumeEnd < valueLength) {
                int index;
                try {
                    Object[] args = {container};
                    // Fetches the helper Method by id. When that returns null,
                    // deleteImagesFromInternalStoragedefault is asked for it with a char, two
                    // ints, the id and the parameter types. Each later helper follows the same
                    // pattern.
                    Object method = onItemLoaded.bitmapToByteArray(26177191);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getTouchSlop()
                                >> 8) + 3569), MotionEvent.axisFromString("") + 1231,
                                KeyEvent.keyCodeFromString("") + 24, 331786805, false, "", new Class[]{Object.class});
                    }
                    // The first helper turns the container state into the index used to pick a
                    // char of fieldCharsLocal.
                    index = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int index2;
                try {
                    Object[] args = {container};
                    Object method = onItemLoaded.bitmapToByteArray(-943171047);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char key = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        int offset = Drawable.resolveOpacity(0, 0) + 2908;
                        int size = Color.red(0) + 11;
                        // With bytes 0, -1 and 0, buildLookupName builds a one-byte name.
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, offset, size, -712925557, false,
                                buildLookupName(first, second, (byte) (second + 1)), new Class[]{Object.class});
                    }
                    index2 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The key char cycles over the first four entries as volumeEnd advances; for
                // example, position 5 uses entry 1. A char is at most 65535, so the product with
                // 32718 fits in an int.
                int element = keyCharsLocal[container.volumeEnd % 4] * 32718;
                char fieldChar = fieldCharsLocal[index];
                try {
                    // The slots are filled last to first to match the parameter types Object, int,
                    // int.
                    Object[] args = new Object[3];
                    args[2] = (int) fieldChar;
                    args[1] = element;
                    args[0] = container;
                    Object method = onItemLoaded.bitmapToByteArray(-283586042);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 62715), 716 - (KeyEvent.getMaxKeyCode() >> 16),
                                73 - View.combineMeasuredStates(0, 0), -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // This step uses the key char at index2, which the second helper returned, instead
                // of the cycling position.
                int element2 = keyCharsLocal[index2] * 32718;
                char fieldChar2 = fieldCharsLocal[index];
                char element3;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) fieldChar2;
                    args[0] = element2;
                    Object method = onItemLoaded.bitmapToByteArray(1975770237);
                    if (method == null) {
                        char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int offset = 2233 - Gravity.getAbsoluteGravity(0, 0);
                        int size = (ViewConfiguration.getWindowTouchSlop() >> 8) + 11;
                        // Since seedValue is 71, first is 1, second is -1 and the last byte is 0.
                        // buildLookupName then starts from 69 and still makes one byte.
                        byte first = (byte) (seedValue & 1);
                        byte second = (byte) -first;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, offset, size, 1737103599, false,
                                buildLookupName(first, second, (byte) (second + 1)), new Class[]{int.class, int.class});
                    }
                    element3 = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }

                // The helper result replaces the field char at index2, and the key char there
                // takes container.volumeChannel, so later rounds see both updates.
                fieldCharsLocal[index2] = element3;
                keyCharsLocal[index2] = container.volumeChannel;
                int i = container.volumeEnd;

                // Each output char XORs the updated key char and the input char with the three key
                // parts, each masked by the same long constant. The cast to char keeps only the
                // low 16 bits.
                valueCharsLocal[i] = (char) (int) (keyCharsLocal[index2] ^ valueChars[i]
                        ^ (keyPartD ^ 0x8385AA8C7F133B38L)
                        ^ (int) (keyPartE ^ 0x8385AA8C7F133B38L)
                        ^ (char) (int) (keyPartC ^ 0x8385AA8C7F133B38L));
                // Advancing volumeEnd here is what ends the loop after valueChars.length rounds.
                container.volumeEnd = container.volumeEnd + 1;
                int next2 = cursorB + 43;
                cursorA = next2 % 128;
                if (next2 % 2 != 0) {
                    int remainder2 = 5 % 2;
                }
            }
            output[0] = new String(valueCharsLocal);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves through rethrowUnchecked without being
            // wrapped.
            throw rethrowUnchecked(
                    thrown);
        }
    }

    /**
     * Sets the three key parts. Calling it again only rewrites the same values.
     */
    static void initKeyParts() {
        keyPartD = -8969575562434364616L;
        keyPartE = 2131966776;
        keyPartC = '\u9cc8';
    }

    private zzgp() {
    }

    /**
     * Builds a String one byte at a time. The first byte is startBase * 4 + 65, each next byte
     * subtracts a lookupBytes entry, and it stops after 1 - 2 * baseLen bytes. With baseLen 0 the
     * array holds one byte and out equals step (0) on the first pass, so it returns before reading
     * lookupBytes.
     */
    private static String buildLookupName(
            int startBase,
            short startOffset,
            int baseLen
    ) {
        int start = startBase * 4 + 65;
        int len = startOffset + 4;
        int base = baseLen * 2;
        byte[] decoded = new byte[1 - base];
        int step = 0 - base;
        int out = 0;

        if (lookupBytes == null) {
            start += -step;
        }

        while (true) {
            len++;
            decoded[out] = (byte) start;
            int nextOut = out + 1;
            if (out == step) {
                // This String constructor sets each char from the unsigned byte value with a zero
                // high byte.
                return new String(decoded, 0);
            }
            start += -lookupBytes[len];
            out = nextOut;
        }
    }

    /**
     * T is erased, so the cast is unchecked and the Throwable is thrown as it is, even if it is
     * checked. The RuntimeException return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

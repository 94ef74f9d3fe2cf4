/*
 * Builds five field descriptors for a singleton ObjectEncoder. Each descriptor name comes from
 * decodeString, and the descriptors are tagged 1 to 5 with zzfa properties. decodeString adds an
 * offset to each encoded char, then passes it through a reflectively resolved helper that mixes it
 * with keyInt. It then rotates the result left by shift chars and, for descriptors 3 and 4,
 * reverses it. initKey must run before decoding, because every char's mixing step reads keyInt.
 * The loop position is kept in a shared RepeatMode object that is passed to a second helper on
 * each pass.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.RepeatMode;
import runtime.lookup;

/**
 * Callers use the zza singleton, since the constructor is private.
 */
final class zzjo implements ObjectEncoder {
    /**
     * This key is passed to the mixing helper for every decoded char.
     */
    private static int keyInt;
    /**
     * decodeConstant reads this table only for results longer than one byte.
     */
    private static final byte[] emptyBytes = {};
    private static final int constantSeed;
    /**
     * stateB is written by the reverse pass as (stateA + constant) % 128. stateA is not reassigned
     * anywhere in this class.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Counters updated modulo 128 by encode and the static initializer.
     */
    private static int flagA;
    private static int flagC;
    private static int flagB;
    private static int flagD;
    /**
     * Shared instance, created after initKey and before any descriptor is built.
     */
    static final zzjo zza;

    static {
        constantSeed = 192;
        stateA = 0;
        stateB = 1;
        flagA = 0;
        flagC = 1;
        flagB = 0;
        flagD = 1;
        // keyInt must be set before the first decodeString call.
        initKey();
        zza = new zzjo();
        char[] keyA = {};
        // offset is added to every encoded char. lengthA sets how many chars are produced, and
        // shiftA sets the left rotation. encoded must therefore hold at least lengthA chars, and
        // shiftA must not exceed lengthA.
        int offset = 270 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int lengthA = TextUtils.getOffsetBefore("", 0) + 23;
        int shiftA = 23 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] out;
        Object[] out1 = out = new Object[1];
        // The first name is not reversed.
        decodeString(false, keyA, offset, lengthA, shiftA, out);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out1[0]).intern());
        zzfa propertyBuilder1 = new zzfa();
        // Tag 1 is the first of tags 1 to 5, one per descriptor, in declaration order.
        propertyBuilder1.zza(1);
        builder.withProperty(propertyBuilder1.zzb()).build();
        char[] keyB = {};
        int offsetB = (KeyEvent.getMaxKeyCode() >> 16) + 279;
        int lengthB = Drawable.resolveOpacity(0, 0) + 7;
        int shiftB = 7 - TextUtils.indexOf("", "", 0, 0);
        Object[] out2;
        Object[] out3 = out2 = new Object[1];
        // reverse is false again, so this name is only mixed and rotated.
        decodeString(false, keyB, offsetB, lengthB, shiftB, out2);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzfa propertyBuilder3 = new zzfa();
        propertyBuilder3.zza(2);
        builder1.withProperty(propertyBuilder3.zzb()).build();
        char[] keyC = {};
        int offsetC = 275 - android.os.Process.getGidForName("");
        float minVolume = AudioTrack.getMinVolume();
        // The signum of the minimum volume is subtracted from 13, so lengthC is between 12 and 14.
        int lengthC = 13 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1);
        int shiftC = View.getDefaultSize(0, 0) + 9;
        Object[] out4;
        Object[] out5 = out4 = new Object[1];
        // reverse is true, so this name is reversed after it is rotated.
        decodeString(true, keyC, offsetC, lengthC, shiftC, out4);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out5[0]).intern());
        zzfa propertyBuilder5 = new zzfa();
        propertyBuilder5.zza(3);
        builder2.withProperty(propertyBuilder5.zzb()).build();
        char[] keyD = {};
        int offsetD = 277 - TextUtils.getTrimmedLength("");
        int lengthD = View.getDefaultSize(0, 0) + 13;
        float maxVolume = AudioTrack.getMaxVolume();
        // The signum of the maximum volume gives shiftD between 9 and 11.
        int shiftD = 10 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1);
        Object[] out6;
        Object[] out7 = out6 = new Object[1];
        // The fourth name is also reversed.
        decodeString(true, keyD, offsetD, lengthD, shiftD, out6);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out7[0]).intern());
        zzfa propertyBuilder7 = new zzfa();
        propertyBuilder7.zza(4);
        builder3.withProperty(propertyBuilder7.zzb()).build();
        char[] keyE = {};
        int offsetE = (KeyEvent.getMaxKeyCode() >> 16) + 272;
        int lengthE = View.combineMeasuredStates(0, 0) + 21;
        float minVolume1 = AudioTrack.getMinVolume();
        int shiftE = 14 - (minVolume1 > 0.0f ? 1 : minVolume1 == 0.0f ? 0 : -1);
        Object[] out8;
        Object[] out9 = out8 = new Object[1];
        // The fifth name is mixed and rotated but not reversed.
        decodeString(false, keyE, offsetE, lengthE, shiftE, out8);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) out9[0]).intern());
        zzfa propertyBuilder9 = new zzfa();
        propertyBuilder9.zza(5);
        builder4.withProperty(propertyBuilder9.zzb()).build();
        // flagB becomes (flagD + 85) % 128. With flagD at 1 this is 86, which is even, so the
        // branch is skipped.
        int next = flagD + 85;
        flagB = next % 128;
        if (next % 2 != 0) {
            int zero = 73 / 0;
        }
    }

    private zzjo() { }

    /**
     * The result has 1 - second*3 bytes. The first byte is third*2 + 106, and each later byte
     * subtracts the next source entry, starting at index 4 - first*4. With second 0 a single byte
     * is returned before source is read.
     */
    private static String decodeConstant(int first, short second, int third) {
        int index = 4 - (first * 4);
        byte[] source = emptyBytes;
        int length = 1 - (second * 3);
        int value = (third * 2) + 106;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            value = -value + length;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            result[position] = (byte) value;
            if (nextPosition == length) {
                return new String(result, 0);
            }
            value = -source[index] + value;
            index++;
            position = nextPosition;
        }
    }

    /**
     * This sets keyInt outside its declaration, so the static initializer must call it before
     * decoding.
     */
    static void initKey() {
        keyInt = 2032332316;
    }

    // Decodes an obfuscated string into out[0]: shifts and mixes each char, rotates by shift, optionally reverses.
    private static void decodeString(boolean reverse, char[] encoded, int offset, int length, int shift, Object[] out) {
        // Any failure, including reflection errors, is rethrown unchecked through sneakyThrow.
        try {
            int zero = 2 % 2;
            RepeatMode repeatMode = new RepeatMode();
            // decoded holds length chars; encoded must hold at least that many.
            char[] decoded = new char[length];
            repeatMode.startTime = 0;
            // startTime is not incremented in this method. The only call inside the loop that
            // receives repeatMode is the helper resolved under id 716388514.
            while (repeatMode.startTime < length) {
                repeatMode.repeatCount = encoded[repeatMode.startTime];
                // The offset is added to the raw char; for example, offset 270 and char 10 give
                // 280 before mixing.
                decoded[repeatMode.startTime] = (char) (offset + repeatMode.repeatCount);
                int position = repeatMode.startTime;
                char current = decoded[position];
                int key = keyInt;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // The helper is fetched from lookup's cache by id and resolved only on a miss.
                    // It takes the char and keyInt as ints and returns the mixed char.
                    Object method = lookup.getCached(1491260413);
                    if (method == null) {
                        method = lookup.resolve((char) (3569 - TextUtils.indexOf("", "")),
                                1230 - View.resolveSizeAndState(0, 0, 0), 23 - TextUtils.indexOf("", '0', 0, 0),
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps the helper's exception, so its cause is rethrown when
                    // present.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The mixed char replaces the offset char at the same position.
                decoded[position] = mixed;
                try {
                    Object[] args = {repeatMode, repeatMode};
                    // This helper receives the repeatMode object twice as its two arguments.
                    Object method = lookup.getCached(716388514);
                    if (method == null) {
                        char methodChar = (char) (55686 - View.getDefaultSize(0, 0));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int methodOffset = 2351 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int methodLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 45;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = lookup.resolve(methodChar, methodOffset, methodLength, 955972656, false,
                                decodeConstant(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // This is a left rotation by shift. With length 5 and shift 2, abcde becomes cdeab.
            // The first copy moves the leading shift chars to the end, and the second moves the
            // rest to the front. A shift larger than length makes arraycopy throw, and that
            // exception is rethrown.
            if (shift > 0) {
                repeatMode.repeatMode = shift;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - repeatMode.repeatMode, repeatMode.repeatMode);
                System.arraycopy(copy, repeatMode.repeatMode, decoded, 0, length - repeatMode.repeatMode);
            }
            // Reversal is applied after rotation, so the order of these two blocks changes the
            // result.
            if (reverse) {
                int next = stateA + 69;
                stateB = next % 128;
                int parity = next % 2;
                char[] reversed = new char[length];
                // startTime is reset so the reverse pass can reuse it as its position.
                repeatMode.startTime = 0;
                while (repeatMode.startTime < length) {
                    // stateA stays 0, so step is always 77. That is odd, so the else branch runs
                    // on every pass.
                    int step = stateA + 77;
                    stateB = step % 128;
                    if (step % 2 == 0) {
                        reversed[repeatMode.startTime] = decoded[length % repeatMode.startTime];
                        try {
                            Object[] args = {repeatMode, repeatMode};
                            Object method = lookup.getCached(716388514);
                            if (method == null) {
                                char methodChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 55687);
                                int methodOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2350;
                                int methodLength = KeyEvent.getDeadChar(0, 0) + 45;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = lookup.resolve(methodChar, methodOffset, methodLength, 955972656, false,
                                        decodeConstant(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        // This mirrors the position; for example, with length 4, position 0 takes
                        // decoded[3].
                        reversed[repeatMode.startTime] = decoded[length - repeatMode.startTime - 1];
                        try {
                            Object[] args = {repeatMode, repeatMode};
                            // The same helper as in the first loop is called on repeatMode for
                            // each reversed char. It is the only call in this loop that receives
                            // the loop's position holder.
                            Object method = lookup.getCached(716388514);
                            if (method == null) {
                                char methodChar = (char) (55685 - TextUtils.lastIndexOf("", '0', 0));
                                int methodOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 2350;
                                int methodLength = 45 - View.resolveSize(0, 0);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = lookup.resolve(methodChar, methodOffset, methodLength, 955972656, false,
                                        decodeConstant(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                }
                // The reversed array replaces decoded, so out[0] gets the reversed text.
                decoded = reversed;
            }
            // The result goes back through the one-slot array, because the method returns void.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * flagC is set from flagA + 103, and context is cast to ObjectEncoderContext. value is not
     * read.
     */
    @Override
    public final void encode(Object value, Object context) {
        int zero = 2 % 2;
        int next = flagA + 103;
        flagC = next % 128;
        int parity = next % 2;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed, and
        // callers can write throw sneakyThrow(x).
        throw (T) thrown;
    }
}

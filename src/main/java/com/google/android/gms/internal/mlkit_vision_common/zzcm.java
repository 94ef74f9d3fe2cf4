/*
 * Builds a Firebase ObjectEncoder singleton for zzbj records, with three field descriptors whose
 * names are produced when the class loads. The static block first sets the key c$s14$0 through
 * byteArrayToBitmap(), then creates zza. For each field it calls a() to get a name, interns it and
 * tags it with a zzae property numbered 1, 2 or 3. a() transforms each input char through a method
 * fetched from MethodLoader and advances a shared CharCursor through a second fetched method. It
 * then rotates the buffer and, when asked, reverses it. Several static int fields act as counters
 * that are reduced modulo 128 on each update.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import loader.CharCursor;
import loader.MethodLoader;

final class zzcm implements ObjectEncoder {
    /**
     * Key passed as the second argument to the per-char reflective call in a(). Only
     * byteArrayToBitmap() assigns it, and the static block runs that before any a() call.
     */
    private static int c$s14$0;
    /**
     * Byte source for $$c, which reads it only when the requested result is longer than one byte.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 are rewritten by a() on each step, always reduced modulo 128, so they stay
     * within 0 to 127.
     */
    private static int $10;
    private static int $11;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;
    static final zzcm zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        $$b = 194;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        deleteImagesFromInternalStoragedefault = 1;
        bitmapToByteArray = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Must come before the three a() calls below, because a() reads c$s14$0 for every char it
        // produces.
        byteArrayToBitmap();
        zza = new zzcm();
        char[] firstChars = {};
        // Offset, length and rotation are computed from platform calls on empty or zero inputs, so
        // each one reduces to a fixed number at run time.
        int firstOffset = 209 - MotionEvent.axisFromString("");
        int firstLength = 11 - TextUtils.indexOf("", "", 0, 0);
        int firstRotation = 3 - TextUtils.getOffsetBefore("", 0);
        Object[] firstResult = new Object[1];
        // a() delivers the name in firstResult[0] instead of returning it.
        a(false, firstChars, firstOffset, firstLength, firstRotation, firstResult);
        // intern() lets equal names share one String instance.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzae firstProperty = new zzae();
        // The number set on zzae before zzb() builds the property tells this field (1) apart from
        // the two after it (2 and 3).
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondChars = {};
        int secondOffset = (android.os.Process.myTid() >> 22) + 213;
        int secondLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10;
        int secondRotation = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4;
        Object[] secondResult = new Object[1];
        a(false, secondChars, secondOffset, secondLength, secondRotation, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdChars = {};
        float minVolume = AudioTrack.getMinVolume();
        // The nested conditional is a three-way sign of minVolume, giving -1, 0 or 1.
        int thirdOffset = 211 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int thirdLength = 22 - ExpandableListView.getPackedPositionGroup(0L);
        int thirdRotation = 1 - TextUtils.indexOf("", '0');
        Object[] thirdResult = new Object[1];
        // Only this third name passes true, so only it goes through the reversing pass in a().
        a(true, thirdChars, thirdOffset, thirdLength, thirdRotation, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzae thirdProperty = new zzae();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int counter = deleteDirectoryFromInternalStoragedefault + 37;
        // The counter is stored modulo 128, which keeps the field in the same 0 to 127 range as
        // the other counters.
        bitmapToByteArray = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        int counter = deleteImagesFromInternalStoragedefault + 49;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 != 0) {
            zzbj record = (zzbj) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        zzbj record = (zzbj) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an encoded field name and stores the resulting string in result[0].
    private static void a(boolean reverse, char[] chars, int offset, int length, int rotation, Object[] result) {
        try {
            int zero = 2 % 2;
            // startTime serves as the loop index, repeatCount holds the current source char and
            // repeatMode holds the rotation. The same object is handed to the reflective helpers.
            CharCursor cursor = new CharCursor();
            // The output has exactly length chars, whatever chars.length is.
            char[] decoded = new char[length];
            cursor.startTime = 0;
            int counter = $11 + 121;
            $10 = counter % 128;
            if (counter % 2 != 0) {
                int quotient = 4 / 5;
            }
            // Nothing in this loop body changes startTime except possibly the second reflective
            // call, which receives the cursor. The loop ends only once that call has moved
            // startTime to length.
            while (cursor.startTime < length) {
                int loopCounter = $11 + 39;
                $10 = loopCounter % 128;
                int loopParity = loopCounter % 2;
                cursor.repeatCount = chars[cursor.startTime];
                // The first transform adds offset to the source char, and the cast narrows the sum
                // to 16 bits.
                decoded[cursor.startTime] = (char) (offset + cursor.repeatCount);
                int index = cursor.startTime;
                char current = decoded[index];
                int key = c$s14$0;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // The method is taken from a cache by numeric id. When the cache gives null,
                    // load is called with derived arguments and its result is used directly. The
                    // parameter types int, int match args.
                    Object method = MethodLoader.getCached(1491260413);
                    if (method == null) {
                        char loaderChar = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 3569);
                        int loaderOffset = KeyEvent.keyCodeFromString("") + 1230;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = MethodLoader.load(loaderChar, loaderOffset,
                                25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 1252726639, false,
                                "", new Class[]{int.class, int.class});
                    }
                    // The helper receives the offset char and the key c$s14$0, and the char it
                    // returns replaces that slot.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException.
                    // Rethrowing the cause surfaces the target's own exception, and the wrapper
                    // itself is thrown only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = charValue;
                try {
                    // The same cursor is passed as both arguments of the advance helper.
                    Object[] args = {cursor, cursor};
                    Object method = MethodLoader.getCached(716388514);
                    if (method == null) {
                        char loaderChar = (char) (55686 - (android.os.Process.myPid() >> 22));
                        float minVolume = AudioTrack.getMinVolume();
                        int loaderOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2350;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int loaderLength = 46 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        byte zeroByte = (byte) 0;
                        byte sameZero = (byte) zeroByte;
                        method = MethodLoader.load(loaderChar, loaderOffset, loaderLength, 955972656, false,
                                $$c(zeroByte, sameZero, (byte) sameZero), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int endCounter = $10 + 47;
                $11 = endCounter % 128;
                int endParity = endCounter % 2;
            }
            // Rotates left by rotation. For example, with length 5, rotation 2 and buffer abcde,
            // copy[0..2) lands at decoded[3..5) and copy[2..5) at decoded[0..3), giving cdeab. A
            // rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                cursor.repeatMode = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - cursor.repeatMode, cursor.repeatMode);
                System.arraycopy(copy, cursor.repeatMode, decoded, 0, length - cursor.repeatMode);
            }
            if (reverse) {
                char[] reversed = new char[length];
                cursor.startTime = 0;
                while (cursor.startTime < length) {
                    // Mirrors index i onto length-1-i, so abc becomes cba. Here too only the
                    // reflective call can advance startTime.
                    reversed[cursor.startTime] = decoded[length - cursor.startTime - 1];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodLoader.getCached(716388514);
                        if (method == null) {
                            char loaderChar = (char) (55686 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            int loaderOffset = 2350 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int loaderLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 44;
                            byte zeroByte = (byte) 0;
                            byte sameZero = (byte) zeroByte;
                            method = MethodLoader.load(loaderChar, loaderOffset, loaderLength, 955972656, false,
                                    $$c(zeroByte, sameZero, (byte) sameZero), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The reversed buffer replaces decoded, so the string below is built from it.
                decoded = reversed;
            }
            result[0] = new String(decoded);
        } catch (Throwable error) {
            // Any failure, checked exceptions included, leaves a() unwrapped by way of rethrow$.
            throw rethrow$(error);
        }
    }

    static void byteArrayToBitmap() {
        // Sets the key that a() passes to its per-char helper.
        c$s14$0 = 2032332511;
    }

    private zzcm() {}

    /**
     * Builds a byte string whose first byte is 106 - 2*second. Each later byte adds the next entry
     * of $$a, starting at index 4 - 3*first, and the result has 1 - 4*third bytes. With all-zero
     * arguments, as a() passes, the array has one byte and the loop returns on its first pass
     * without reading $$a.
     */
    private static String $$c(int first, short second, short third) {
        int value = 106 - second * 2;
        int position = 4 - first * 3;
        byte[] source = $$a;
        int scaled = third * 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (source == null) {
            value = position++ + value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // String(byte[], int) puts the given value in each char's high byte, so 0 yields
                // chars equal to the unsigned byte values.
                return new String(bytes, 0);
            }
            byte delta = source[position];
            position++;
            value += delta;
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Type erasure makes the cast a no-op, so the throwable is thrown as-is while the
        // signature declares only an inferred unchecked type. The RuntimeException return type
        // lets callers write throw rethrow$(error).
        throw (T) thrown;
    }
}

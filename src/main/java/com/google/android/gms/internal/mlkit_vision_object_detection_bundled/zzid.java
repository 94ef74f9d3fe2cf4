/*
 * Acts as an ObjectEncoder singleton whose static initializer builds two FieldDescriptors. Their
 * names are produced at class load by the helper a, which rebuilds a string from seed, offset,
 * length, adder and mask values. The static keys and tables must be set by
 * deleteImagesFromInternalStoragedefault before a runs, and the static block keeps that order.
 * Each descriptor carries a zzbx-built property, tagged 1 for zzb and 2 for zzc. The paired int
 * fields are counters that several methods advance modulo 128, and their parity picks between
 * branches.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.validateCustomAction;

final class zzid implements ObjectEncoder {
    /**
     * Key mixed into the position passed to the reflective lookups and into start-index arithmetic
     * in a; set only by deleteImagesFromInternalStoragedefault.
     */
    private static int a$s68$0;
    /**
     * Key passed as the third argument to the reflective call that yields the first character in
     * a.
     */
    private static int b$s70$0;
    /**
     * Byte table read by a; when it is non-null the byte path is used, otherwise the short table
     * d$s72$0.
     */
    private static byte[] c$s71$0;
    /**
     * Short table read by a only when c$s71$0 is null; nothing shown assigns it.
     */
    private static short[] d$s72$0;
    /**
     * Key passed to the reflective length call and XOR-added into the length computed in a.
     */
    private static int e$s69$0;
    /**
     * Byte source read by $$c when it builds method-name strings for the reflective lookups.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 form a counter pair that a advances modulo 128, each update writing one from the
     * other.
     */
    private static int $10;
    private static int $11;
    /**
     * This pair is advanced by encode; each new value is kept in the range 0 to 127.
     */
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * This pair is advanced once at the end of the static block.
     */
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    /**
     * The only instance, since the constructor is private.
     */
    static final zzid zza;
    /**
     * Descriptor whose property is built from a zzbx given 1.
     */
    private static final FieldDescriptor zzb;
    /**
     * Descriptor whose property is built from a zzbx given 2.
     */
    private static final FieldDescriptor zzc;

    static {
        $$b = 88;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        deleteImagesFromInternalStoragedefault = 1;
        byteArrayToBitmap = 0;
        bitmapToByteArray = 1;
        // Must run before either call to a, because a reads a$s68$0, e$s69$0, b$s70$0 and c$s71$0.
        deleteImagesFromInternalStoragedefault();
        zza = new zzid();
        float maxVolume = AudioTrack.getMaxVolume();
        // Each argument to a is a fixed constant shifted by a platform call result. Here the sign
        // of the maximum volume (1, 0 or -1) is subtracted from the seed constant.
        int firstSeed = -490308303 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int firstOffset = 1600569661 + (KeyEvent.getMaxKeyCode() >> 16);
        int firstLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 40;
        short firstAdder = (short) (-1 - TextUtils.indexOf("", '0', 0));
        byte firstMask = (byte) (-33 - TextUtils.getTrimmedLength(""));
        Object[] firstOut;
        // a returns its result through a one-element array. firstResult and firstOut alias the
        // same array, so firstResult[0] holds the string afterwards.
        Object[] firstResult = firstOut = new Object[1];
        a(firstSeed, firstOffset, firstLength, firstAdder, firstMask, firstOut);
        // The rebuilt string is interned and becomes the descriptor's name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzbx firstProperty = new zzbx();
        firstProperty.zza(1);
        // The zzbx property is attached before build(), so the descriptor is immutable once
        // assigned to zzb.
        zzb = builder.withProperty(firstProperty.zzb()).build();
        // Second name: the same scheme as the first, with other platform-derived adjustments and
        // an offset constant 8 higher.
        int secondSeed = android.os.Process.getGidForName("") - 490308303;
        int secondOffset = 1600569669 - View.MeasureSpec.getSize(0);
        int secondLength = View.combineMeasuredStates(0, 0) - 40;
        short secondAdder = (short) (MotionEvent.axisFromString("") + 1);
        byte secondMask = (byte) (-1 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        Object[] secondOut;
        Object[] secondResult = secondOut = new Object[1];
        a(secondSeed, secondOffset, secondLength, secondAdder, secondMask, secondOut);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzbx secondProperty = new zzbx();
        secondProperty.zza(2);
        zzc = builder1.withProperty(secondProperty.zzb()).build();
        // Advances the counter, for example 1 + 87 = 88 and 88 % 128 = 88.
        int next = bitmapToByteArray + 87;
        byteArrayToBitmap = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public final void encode(Object o1, Object o2) {
        int parity = 2 % 2;
        // Advances the encode counter modulo 128. The parity of the sum selects a branch.
        int next = deleteDirectoryFromInternalStoragedefault + 93;
        deleteImagesFromInternalStoragedefault = next % 128;
        if (next % 2 == 0) {
            // Both branches cast the arguments first, so a wrong argument type fails with
            // ClassCastException before anything else happens.
            zzlt message = (zzlt) o1;
            ObjectEncoderContext context = (ObjectEncoderContext) o2;
            ((Object) null).hashCode();
            throw null;
        }
        zzlt message = (zzlt) o1;
        ObjectEncoderContext context = (ObjectEncoderContext) o2;
        throw null;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void a(int seed, int offset, int encodedLength, short adder, byte mask, Object[] out) {
        try {
            int parity = 2 % 2;
            // Holds the shared cursor state for decoding: position, current and previous
            // characters, and count.
            validateCustomAction action = new validateCustomAction();
            StringBuilder resultBuilder = new StringBuilder();
            int lengthKey = e$s69$0;
            Throwable e;
            l1: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = encodedLength;
                    // A null result from this lookup triggers the longer lookup below. The Method
                    // from either call is invoked statically with args ordered as (encodedLength,
                    // lengthKey).
                    Object method = onItemLoaded.bitmapToByteArray(-67778186);
                    if (method == null) {
                        char lookupChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 39666);
                        int lookupStart = TextUtils.indexOf("", '0', 0) + 3276;
                        int lookupLength = MotionEvent.axisFromString("") + 48;
                        byte nameBase = (byte) 1;
                        byte nameStart = (byte) -nameBase;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                lookupLength, -373551644, false,
                                $$c(nameBase, nameStart, (byte) (nameStart + 1)), new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    // Any failure in a reflective call leaves the labelled block and reaches the
                    // unwrapping step after it.
                    e = failure;
                    break l1;
                }
                int decodeLength;
                // A result of -1 selects the table path, where the length is read from a table
                // instead of being used as returned.
                if (length == -1) {
                    int step = $11 + 87;
                    $10 = step % 128;
                    int stepParity = step % 2;
                    decodeLength = 1;
                } else {
                    decodeLength = 0;
                }
                if (decodeLength != 0) {
                    // Each entry is passed through a reflective single-int method into a new
                    // array, so the static table itself is not modified.
                    byte[] bytes = c$s71$0;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        int index = 0;
                        while (index < count) {
                            int step = $10 + 99;
                            $11 = step % 128;
                            // The two parity branches differ only in how the lookup arguments are
                            // computed. Both store the returned byte at the same index.
                            if (step % 2 == 0) {
                                byte encodedByte = bytes[index];
                                byte decodedByte;
                                try {
                                    Object[] args = {(int) encodedByte};
                                    Object method = onItemLoaded.bitmapToByteArray(1389978994);
                                    if (method == null) {
                                        char lookupChar = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                        int lookupStart = 3524 - TextUtils.indexOf("", "");
                                        int lookupLength = TextUtils.lastIndexOf("", '0') + 31;
                                        byte nameBase = (byte) 0;
                                        byte nameStart = (byte) (nameBase - 1);
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                                lookupStart, lookupLength, 1083220448, false,
                                                $$c(nameBase, nameStart, (byte) (nameStart + 1)),
                                                new Class[]{int.class});
                                    }
                                    decodedByte = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable failure) {
                                    e = failure;
                                    break l1;
                                }
                                decoded[index] = decodedByte;
                            } else {
                                byte encodedByte = bytes[index];
                                byte decodedByte;
                                try {
                                    Object[] args = {(int) encodedByte};
                                    Object method = onItemLoaded.bitmapToByteArray(1389978994);
                                    if (method == null) {
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        char lookupChar = (char) (1
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                        int lookupStart = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3524;
                                        int lookupLength = View.MeasureSpec.getSize(0) + 30;
                                        byte nameBase = (byte) 0;
                                        byte nameStart = (byte) (nameBase - 1);
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                                lookupStart, lookupLength, 1083220448, false,
                                                $$c(nameBase, nameStart, (byte) (nameStart + 1)),
                                                new Class[]{int.class});
                                    }
                                    decodedByte = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable failure) {
                                    e = failure;
                                    break l1;
                                }
                                decoded[index] = decodedByte;
                            }
                            index++;
                            int next = $10 + 113;
                            $11 = next % 128;
                            int nextParity = next % 2;
                        }
                        bytes = decoded;
                    }
                    // bytes is now either the transformed copy or null, and that choice selects
                    // the byte table or the short table for the length.
                    if (bytes != null) {
                        byte[] source = c$s71$0;
                        int positionKey = a$s68$0;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = positionKey;
                            args[0] = offset;
                            // The position is obtained with the same two-int method as the length,
                            // called here with (offset, positionKey).
                            Object method = onItemLoaded.bitmapToByteArray(-67778186);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                char lookupChar = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 39665);
                                int lookupStart = (ViewConfiguration.getScrollBarSize() >> 8) + 3275;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int lookupLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46;
                                byte nameBase = (byte) 1;
                                byte nameStart = (byte) -nameBase;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                        lookupLength, -373551644, false,
                                        $$c(nameBase, nameStart, (byte) (nameStart + 1)),
                                        new Class[]{int.class, int.class});
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            e = failure;
                            break l1;
                        }
                        // The long XOR is narrowed to int and then to byte, so only the low eight
                        // bits of the table entry and of the e$s69$0 term count.
                        length = (byte) ((byte) (int) (source[position] ^ 0x5f5a52ba47b79c06L)
                                + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // Short-table path: the index is offset plus the low 32 bits of a$s68$0
                        // XOR the key, and only 16 bits of the sum are kept.
                        length = (short) ((short) (int) (d$s72$0[offset + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A length of zero or less skips all decoding, so out[0] receives an empty string.
                if (length > 0) {
                    int step = $10 + 3;
                    $11 = step % 128;
                    int start;
                    int extra;
                    // The parity of the counter selects one of two start-index formulas. Either
                    // way, one is added later when the table path was taken.
                    if (step % 2 == 0) {
                        start = (offset + length - 4) / (int) (a$s68$0 + 6870895141527723014L);
                        if (decodeLength == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    } else {
                        start = offset + length - 2 + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L);
                        if (decodeLength == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    }
                    action.position = start + extra;
                    int appendKey = b$s70$0;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = resultBuilder;
                        args[2] = appendKey;
                        args[1] = seed;
                        args[0] = action;
                        // A four-argument method receives the cursor, seed, appendKey and builder,
                        // and returns the builder with the first character already set in
                        // action.current.
                        Object appender = onItemLoaded.bitmapToByteArray(-1442059856);
                        appended = ((Method) (appender == null
                                ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) (36093
                                - AndroidCharacter.getMirror('0')), 1128 - KeyEvent.normalizeMetaState(0),
                                12 - (ViewConfiguration.getTapTimeout() >> 16), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : appender))
                                .invoke(null, args);
                    } catch (Throwable failure) {
                        e = failure;
                        break l1;
                    }
                    ((StringBuilder) appended).append(action.current);
                    // Each character is chained from the previous one, so previous must be updated
                    // after every append.
                    action.previous = action.current;
                    // This transformed copy is used only to decide hasBytes. The loop below reads
                    // c$s71$0 directly.
                    byte[] bytes = c$s71$0;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x5f5a52ba47b79c06L);
                        }
                        bytes = decoded;
                    }
                    int hasBytes;
                    if (bytes != null) {
                        hasBytes = 1;
                    } else {
                        hasBytes = 0;
                    }
                    // The count starts at 1 because the first character came from the reflective
                    // call. The loop appends length - 1 more characters, reading the table
                    // backwards through position--.
                    action.count = 1;
                    while (action.count < length) {
                        int loopStep = $11 + 31;
                        $10 = loopStep % 128;
                        byte byteChar;
                        short shortChar;
                        if (loopStep % 2 != 0) {
                            int trap = 79 / 0;
                            if (hasBytes == 0) {
                                shortChar = (short) (int) (d$s72$0[action.position--] ^ 0x5f5a52ba47b79c06L);
                                action.current = (char) (action.previous + ((short) (shortChar + adder) ^ mask));
                            } else {
                                byteChar = (byte) (int) (c$s71$0[action.position--] ^ 0x5f5a52ba47b79c06L);
                                action.current = (char) (action.previous + ((byte) (byteChar + adder) ^ mask));
                            }
                        } else if (hasBytes == 0) {
                            // Each character is previous + ((entry + adder) ^ mask), narrowed to
                            // char. For example, with previous 65, entry + adder = 3 and mask 0,
                            // the result is 68.
                            shortChar = (short) (int) (d$s72$0[action.position--] ^ 0x5f5a52ba47b79c06L);
                            action.current = (char) (action.previous + ((short) (shortChar + adder) ^ mask));
                        } else {
                            byteChar = (byte) (int) (c$s71$0[action.position--] ^ 0x5f5a52ba47b79c06L);
                            action.current = (char) (action.previous + ((byte) (byteChar + adder) ^ mask));
                        }
                        resultBuilder.append(action.current);
                        action.previous = action.current;
                        action.count++;
                    }
                }
                // The result is returned through out[0] rather than as a return value.
                out[0] = resultBuilder.toString();
                return;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is rethrown when there is one.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // rethrow$ lets checked throwables leave a, which declares no exceptions.
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets the keys and the byte table that a reads. Calling it again resets them to the same
     * values.
     */
    static void deleteImagesFromInternalStoragedefault() {
        a$s68$0 = -416374075;
        e$s69$0 = 1203215415;
        b$s70$0 = 1519263539;
        c$s71$0 = new byte[]{};
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzid() {}

    /**
     * Builds a byte array of length 1 - 4 * count. The first byte comes from base, and each later
     * byte subtracts the next $$a entry from the running value. It stops when index reaches -4 *
     * count and converts the bytes with a high byte of 0.
     */
    private static String $$c(short base, int start, int count) {
        int value = 101 - base * 2;
        int scaled = count * 4;
        byte[] source = $$a;
        int position = start + 4;
        byte[] chars = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (source == null) {
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            chars[index] = (byte) value;
            if (index == last) {
                return new String(chars, 0);
            }
            index++;
            value = -source[position] + value;
        }
    }

    /**
     * The unchecked cast to the inferred type T lets a checked Throwable be thrown without being
     * declared. The RuntimeException return type lets callers write throw rethrow$(...) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

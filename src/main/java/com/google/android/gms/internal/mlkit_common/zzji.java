/*
 * Supplies one shared ObjectEncoder instance for zzpy values, and its static initializer registers
 * four field descriptors tagged 1 to 4. Each field name comes from decodeString, which takes a
 * char array, a base, a length and a rotation, with reversal chosen per field. decodeString adds
 * the base to each char and maps the sum with charKey through a reflectively loaded method. A
 * second reflective call advances the cursor, and after all positions are handled the text is
 * rotated and optionally reversed. initCharKey must set charKey before any decode.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.ImageFormat;
import android.os.SystemClock;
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

import runtime.DecodeCursor;
import runtime.MethodCache;

final class zzji implements ObjectEncoder {
    /**
     * Passed as the second argument to the char-mapping method for every position.
     */
    private static int charKey;
    private static final byte[] nameBytes = {};
    private static final int nameKey;
    private static int decodeCountA;
    private static int decodeCountB;
    private static int encodeCountA;
    private static int encodeCountB;
    private static int initCountA;
    private static int initCountB;
    /**
     * The only instance, because the constructor is private.
     */
    static final zzji zza;

    static {
        nameKey = 62;
        decodeCountA = 0;
        decodeCountB = 1;
        encodeCountA = 0;
        encodeCountB = 1;
        initCountA = 0;
        initCountB = 1;
        // Runs before the four decodes so that each one reads the assigned charKey.
        initCharKey();
        zza = new zzji();
        char[] firstChars = {};
        // getSize(0) and getMode(0) are both 0, which gives base 125 and length 23.
        // getOffsetBefore at offset 0 returns 0, so the rotation is 17.
        int firstBase = View.MeasureSpec.getSize(0) + 125;
        int firstLength = View.MeasureSpec.getMode(0) + 23;
        int firstRotation = 17 - TextUtils.getOffsetBefore("", 0);
        Object[] firstOut = new Object[1];
        decodeString(true, firstChars, firstBase, firstLength, firstRotation, firstOut);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstOut[0]).intern());
        zzay firstTag = new zzay();
        firstTag.zza(1);
        firstBuilder.withProperty(firstTag.zzb()).build();
        char[] secondChars = {};
        int secondBase = 124 - View.MeasureSpec.getSize(0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // A positive elapsed-realtime value makes the length 9. resolveSizeAndState(0, 0, 0) is 0,
        // so the rotation is 5.
        int secondLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 8;
        int secondRotation = View.resolveSizeAndState(0, 0, 0) + 5;
        Object[] secondOut = new Object[1];
        decodeString(true, secondChars, secondBase, secondLength, secondRotation, secondOut);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondOut[0]).intern());
        zzay secondTag = new zzay();
        secondTag.zza(2);
        secondBuilder.withProperty(secondTag.zzb()).build();
        char[] thirdChars = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of 0 is 0.0, which keeps the base at 126. '0' has no mirror, so the
        // length is 48 - 39 = 9.
        int thirdBase = 126 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int thirdLength = AndroidCharacter.getMirror('0') - 39;
        // indexOf on an empty string returns -1, which gives a rotation of 3.
        int thirdRotation = 2 - TextUtils.indexOf("", '0', 0, 0);
        Object[] thirdOut = new Object[1];
        // Unlike the other three fields, this one is decoded without reversal.
        decodeString(false, thirdChars, thirdBase, thirdLength, thirdRotation, thirdOut);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdOut[0]).intern());
        zzay thirdTag = new zzay();
        thirdTag.zza(3);
        thirdBuilder.withProperty(thirdTag.zzb()).build();
        char[] fourthChars = {};
        // indexOf returns -1, so the base is 130. getBitsPerPixel(0) is -1, so the length is 6.
        int fourthBase = 129 - TextUtils.indexOf("", '0', 0);
        int fourthLength = 5 - ImageFormat.getBitsPerPixel(0);
        // Thread ids below 4194304 shift to 0, so the rotation is 1.
        int fourthRotation = (android.os.Process.myTid() >> 22) + 1;
        Object[] fourthOut = new Object[1];
        decodeString(true, fourthChars, fourthBase, fourthLength, fourthRotation, fourthOut);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthOut[0]).intern());
        zzay fourthTag = new zzay();
        fourthTag.zza(4);
        fourthBuilder.withProperty(fourthTag.zzb()).build();
        // initCountB is 1, so next is 74 and initCountA becomes 74.
        int next = initCountB + 73;
        initCountA = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        // The first call gives 1 + 29 = 30, so encodeCountA becomes 30. The casts that follow
        // require a zzpy and an ObjectEncoderContext.
        int next = encodeCountB + 29;
        encodeCountA = next % 128;
        int parity = next % 2;
        zzpy report = (zzpy) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Rebuilds a string: offsets and maps each char with the key, then rotates and optionally reverses it.
    private static void decodeString(boolean reverse, char[] encoded, int base, int length, int rotation,
            Object[] out) {
        try {
            int zero = 2 % 2;
            // cursor carries the position, the current encoded char and the rotation, and it is
            // shared with the reflective advance method.
            DecodeCursor cursor = new DecodeCursor();
            char[] chars = new char[length];
            cursor.position = 0;
            int step = decodeCountB + 101;
            decodeCountA = step % 128;
            int parity = step % 2;
            Throwable failure;
            // Each pass decodes one position. Once position reaches length, the rotation and
            // reversal steps run and the method returns.
            decode: while (true) {
                if (cursor.position >= length) {
                    if (rotation > 0) {
                        cursor.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // Rotates left. With length 4 and rotation 1, "abcd" becomes "bcda".
                        System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation);
                        System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation);
                    }
                    if (reverse) {
                        int reverseStep = decodeCountA + 43;
                        decodeCountB = reverseStep % 128;
                        int reverseParity = reverseStep % 2;
                        char[] reversed = new char[length];
                        cursor.position = 0;
                        int resetStep = decodeCountB + 13;
                        decodeCountA = resetStep % 128;
                        int resetParity = resetStep % 2;
                        // The mirrored index gives position 0 the char at length - 1. The loop
                        // relies on the reflective call to advance position.
                        while (cursor.position < length) {
                            reversed[cursor.position] = chars[length - cursor.position - 1];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.get(716388514);
                                if (method == null) {
                                    // A touch slop below 256 shifts to 0, so key is 55686.
                                    // getBitsPerPixel(0) is -1, so start is 2350.
                                    char key = (char) (55686 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    int start = 2349 - ImageFormat.getBitsPerPixel(0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int count = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 44;
                                    byte minusOne = (byte) -1;
                                    byte zeroByte = (byte) (minusOne + 1);
                                    method = MethodCache.load(key, start, count, 955972656,
                                            false, buildName(minusOne, zeroByte, (byte) zeroByte),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                        }
                        chars = reversed;
                    }
                    out[0] = new String(chars);
                    return;
                }
                cursor.current = encoded[cursor.position];
                // Adds base to the encoded char. For example, base 125 and an encoded 3 give 128
                // before mapping.
                chars[cursor.position] = (char) (base + cursor.current);
                int position = cursor.position;
                char value = chars[position];
                int keyValue = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyValue;
                    args[0] = (int) value;
                    Object method = MethodCache.get(1491260413);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // The sign of 0.0 is 0, so key is 3569. lastIndexOf on an empty string is
                        // -1, so count is 24.
                        method = MethodCache.load((char) ((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 3569),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1230,
                                TextUtils.lastIndexOf("", '0', 0) + 25, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    // A mapping failure leaves the loop with failure set, which skips the advance
                    // call.
                    break;
                }
                chars[position] = charValue;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.get(716388514);
                    if (method == null) {
                        char key = (char) (55686 - KeyEvent.keyCodeFromString(""));
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        // The packed position for a child has its top bit set and is therefore
                        // negative, so start is 2350. Both load sites pass key 55686 and start
                        // 2350.
                        int start = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 2351;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int count = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 44;
                        byte minusOne = (byte) -1;
                        byte zeroByte = (byte) (minusOne + 1);
                        method = MethodCache.load(key, start, count, 955972656, false,
                                buildName(minusOne, zeroByte, (byte) zeroByte), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // After a successful advance the loop moves on to the next position. Any
                    // failure falls through to the break.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // The cause is unwrapped so the exception raised inside the invoked method surfaces
            // rather than Method.invoke's wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initCharKey() {
        charKey = 2032332451;
    }

    private zzji() {}

    // Builds a reflective method name from the name byte table.
    private static String buildName(int offsetSeed, byte lengthSeed, short valueSeed) {
        byte[] source = nameBytes;
        // With valueSeed 0 the first byte is 106. With lengthSeed 0, last is 0, so one byte is
        // written and the method returns before nameBytes is read.
        int value = 106 - valueSeed * 4;
        int last = lengthSeed * 3;
        int index = offsetSeed + 4;
        byte[] result = new byte[last + 1];
        int written;
        if (source == null) {
            written = 0;
            // With no table, the first byte is index - last instead of the valueSeed-based value.
            value = index + -last;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) value;
            index++;
            if (written == last) {
                return new String(result, 0);
            }
            byte b = source[index];
            written++;
            value += -b;
        }
    }

    /**
     * T is inferred as an unchecked type, so the checked throwable escapes decodeString without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

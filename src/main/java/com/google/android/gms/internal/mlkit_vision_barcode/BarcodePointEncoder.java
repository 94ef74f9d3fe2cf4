/*
 * Serializes a barcode point record through the Firebase encoders ObjectEncoder interface and
 * exposes one shared INSTANCE. The static initializer sets longKey first, then builds two field
 * descriptors tagged 1 and 2 whose names come from decodeString. decodeString unpacks its char
 * data with the key and rewrites each character after a four-character header through a helper
 * resolved by reflection. A second helper advances the shared CharKeyState, and the string
 * returned is whatever follows the header.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharKeyState;
import runtime.MethodCache;

final class BarcodePointEncoder implements ObjectEncoder {

    /**
     * Read by every decodeString call: XORed with a fixed constant for unpacking and passed
     * unchanged to the per-character helper, so initLongKey must run before any decoding.
     */
    private static long longKey;
    private static final byte[] literalBytes = new byte[]{};
    private static final int maxLength = 20;
    private static int readIndex = 0;
    private static int writeIndex = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    static final BarcodePointEncoder INSTANCE;

    static {
        // Must precede the decodeString calls below, which read longKey.
        initLongKey();
        INSTANCE = new BarcodePointEncoder();

        char[] data1 = new char[]{};
        Object[] args1 = new Object[1];
        decodeString(data1, 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), args1);
        // The decoded name is returned through args1[0]; intern makes equal names share one String
        // instance.
        FieldDescriptor.Builder builderX = FieldDescriptor.builder(((String) args1[0]).intern());

        FieldPropertyBuilder propX = new FieldPropertyBuilder();
        propX.tag(1);
        // Tag 1 is attached as the field's property before the descriptor is built.
        builderX.withProperty(propX.build()).build();

        char[] data2 = new char[]{};
        Object[] args2 = new Object[1];
        decodeString(data2, 1 - View.combineMeasuredStates(0, 0), args2);
        FieldDescriptor.Builder builderY = FieldDescriptor.builder(((String) args2[0]).intern());

        FieldPropertyBuilder propY = new FieldPropertyBuilder();
        propY.tag(2);
        builderY.withProperty(propY.build()).build();
        stateC = (stateD + 45) % 128;
        int mod2 = (stateD + 45) % 2;
    }

    private BarcodePointEncoder() {
    }

    @Override
    public final void encode(Object src, Object dst) {
        int mod2Before = 2 % 2;
        int before = stateB + 125;
        stateA = before % 128;
        int mod2After = before % 2;

        // A src that is not a BarcodePointRecord, or a dst that is not an ObjectEncoderContext,
        // fails here with ClassCastException.
        BarcodePointRecord point = (BarcodePointRecord) src;
        final ObjectEncoderContext context = (ObjectEncoderContext) dst;
        throw null;
    }

    static void initLongKey() {
        longKey = 3150041424462104218L;
    }

    // Decodes an obfuscated string into output[0]; helpers are resolved by reflection.
    private static void decodeString(char[] data, int arg1, Object[] output) {
        try {
            int mod2Before = 2 % 2;

            final CharKeyState c = new CharKeyState();
            // unpack receives the XORed key, the packed data and arg1 and returns the working
            // array, which the loop below rewrites in place.
            char[] dataCopy = CharKeyState.unpack(longKey ^ 0x8adcf6a32406767L, data, arg1);
            // The first four characters form a header: they are mixed into later characters and
            // left out of the returned string.
            c.start = 4;
            while (c.start < dataCopy.length) {
                int first = readIndex + 35;
                writeIndex = first % 128;
                int mod2A = first % 2;

                // end is the position past the header; for example, start 6 gives end 2, which
                // goes to the helper as its position argument.
                c.end = c.start - 4;
                int index = c.start;
                // Each character is XORed with the header character at start % 4; for example,
                // index 9 uses header character 1.
                long mixed = dataCopy[c.start] ^ dataCopy[c.start % 4];
                long position = c.end;
                long key = longKey;
                char decoded;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = key;
                    callArgs[1] = position;
                    callArgs[0] = mixed;
                    // The Method is looked up in MethodCache by id and resolved only on a miss, so
                    // later passes reuse it.
                    Object method = MethodCache.getCached(34959550);
                    if (method == null) {
                        char seed = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 33042);
                        int offset = 3672 - ExpandableListView.getPackedPositionType(0L);
                        int count = 17 - TextUtils.indexOf("", '0');
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        method = MethodCache.resolveMethod(seed, offset, count, 274510892, false,
                                buildName(low, high, (byte) (high + 1)), new Class[]{long.class, long.class, long.class});
                    }
                    // Invoked statically with (mixed, position, key); its Character result
                    // replaces the character at index.
                    decoded = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the helper, so the underlying cause is
                    // rethrown when there is one, otherwise the throwable itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                dataCopy[index] = decoded;
                try {
                    // The loop relies on this call to advance c.start, since nothing else in the
                    // loop changes it.
                    Object[] callArgs = {c, c};
                    Object method = MethodCache.getCached(-568788433);
                    if (method == null) {
                        char seed = (char) (41334 - View.MeasureSpec.getSize(0));
                        int offset = Color.argb(0, 0, 0, 0) + 3107;
                        int count = 45 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        method = MethodCache.resolveMethod(seed, offset, count, -867090755, false,
                                buildName(low, high, (byte) high), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int first2 = writeIndex + 55;
                readIndex = first2 % 128;
                int mod2B = first2 % 2;
            }
            // Drops the four header characters; an unpacked array of length 10 gives a
            // six-character string, and fewer than four makes the count negative and the
            // constructor throw.
            output[0] = new String(dataCopy, 4, dataCopy.length - 4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a name string from literalBytes.
    private static String buildName(int start, byte size, short base) {
        // Writes size*4+1 bytes: the first is base+112 and each later one adds the next
        // literalBytes byte, read from offset 4-start*2. Both calls here pass size 0, so one byte
        // is written and the method returns before reading literalBytes.
        int position = 4 - start * 2;
        byte[] source = literalBytes;
        int length = size * 4 + 1;
        int value = base + 112;
        byte[] out = new byte[length];
        int index;
        if (source == null) {
            int previous = position;
            position++;
            value += previous;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            out[index] = (byte) value;
            if (next == length) {
                // The hibyte constructor with 0 maps each byte to a char from 0 to 255.
                return new String(out, 0);
            }
            byte delta = source[position];
            position++;
            value += delta;
            index = next;
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown as is; the
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}

/*
 * Declares an ObjectEncoder whose static block first fills three static fields, then creates the
 * single shared instance, then builds three field descriptors. Each descriptor is named by a
 * string that the private routine a() assembles from char arrays and a mask. a() reads the fields
 * set by bitmapToByteArray, so that call has to come first. Inside a(), each character comes from
 * four methods looked up through MethodResolver by integer id, with a CipherState object carrying
 * the loop position between calls. encode casts its arguments to zzns and ObjectEncoderContext and
 * then throws.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodResolver;

final class zzhd implements ObjectEncoder {
    /**
     * These three values feed the per-character XOR in a() and stay zero until bitmapToByteArray
     * assigns them.
     */
    private static char c$s35$0;
    private static long d$s33$0;
    private static int e$s34$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int byteArrayToBitmap;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * This is the only instance because the constructor is private, and it is created before the
     * descriptors are built.
     */
    static final zzhd zza;

    static {
        $$b = 234;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        deleteImagesFromInternalStoragedefault = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // This has to run before any call to a(), because the final XOR in a() reads d$s33$0,
        // e$s34$0 and c$s35$0.
        bitmapToByteArray();
        zza = new zzhd();
        char[] table = {};
        char[] input = {};
        char[] key = {};
        char keyMask = (char) (Gravity.getAbsoluteGravity(0, 0) + 16939);
        int offset = Drawable.resolveOpacity(0, 0);
        Object[] result = new Object[1];
        a(table, input, key, keyMask, offset, result);
        // The string from a() is interned and used as the descriptor name, and the property object
        // is given 1. The same pattern repeats below with 2 and 3.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        char[] table1 = {};
        char[] input1 = {};
        char[] key1 = {};
        char keyMask1 = (char) (MotionEvent.axisFromString("") + 1);
        int offset1 = TextUtils.getOffsetBefore("", 0);
        Object[] result1 = new Object[1];
        a(table1, input1, key1, keyMask1, offset1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzay property1 = new zzay();
        property1.zza(2);
        builder1.withProperty(property1.zzb()).build();
        char[] table2 = {};
        char[] input2 = {};
        char[] key2 = {};
        char keyMask2 = (char) TextUtils.getTrimmedLength("");
        int offset2 = ViewConfiguration.getFadingEdgeLength() >> 16;
        Object[] result2 = new Object[1];
        a(table2, input2, key2, keyMask2, offset2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(3);
        builder2.withProperty(property2.zzb()).build();
        // With deleteDirectoryFromInternalStoragedefault still at 1, counter is 86. That value is
        // stored modulo 128 and is even, so the throw below is not reached.
        int counter = deleteDirectoryFromInternalStoragedefault + 85;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int unused = 2 % 2;
        int counter = JalteZoSDKSecureFileStorageHelper + 117;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        zzns value = (zzns) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // throw null raises a NullPointerException, so encode never completes normally; a wrong
        // argument type fails earlier with a ClassCastException.
        throw null;
    }

    /**
     * Works on copies of key and table, so the caller's arrays are not written. It masks the first
     * key entry, shifts the third table entry by offset, and then emits one char per input char
     * into out[0]. key needs at least one entry and table at least three for those two steps to
     * index.
     */
    private static void a(char[] table, char[] input, char[] key, char keyMask, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) offset;
            int inputLength = input.length;
            char[] decoded = new char[inputLength];
            // state.current is read below but never assigned in this method, so its value comes
            // from the helpers that receive state.
            state.index = 0;
            while (state.index < inputLength) {
                int counter = $11 + 11;
                $10 = counter % 128;
                int parity = counter % 2;
                int first;
                try {
                    Object[] args = {state};
                    // Each helper is first looked up in the cache by id and only resolved when the
                    // cache returns null. It is then invoked as a static method with a null
                    // receiver.
                    Object method = MethodResolver.getCached(26177191);
                    if (method == null) {
                        char seed = (char) (TextUtils.getTrimmedLength("") + 3569);
                        int start = 1278 - AndroidCharacter.getMirror('0');
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = MethodResolver.resolve(seed, start,
                                24 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                331786805, false, "", new Class[]{Object.class});
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Reflection wraps a failure around the real error, so the cause is rethrown
                    // when present and the wrapper otherwise.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = MethodResolver.getCached(-943171047);
                    if (method == null) {
                        char seed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        float length = PointF.length(0.0F, 0.0F);
                        int start = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2908;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int size = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 11;
                        byte high = (byte) 1;
                        byte low = (byte) (high - 1);
                        method = MethodResolver.resolve(seed, start, size, -712925557, false,
                                $$c(high, low, (byte) low), new Class[]{Object.class});
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The key is indexed modulo 4, so it cycles through its first four entries; for
                // index 5 the entry used is keyCopy[1].
                int keyProduct = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = keyProduct;
                    args[0] = state;
                    Object method = MethodResolver.getCached(-283586042);
                    if (method == null) {
                        method = MethodResolver.resolve((char) (62715
                                - (ViewConfiguration.getJumpTapTimeout() >> 16)), View.MeasureSpec.getSize(0) + 716,
                                73 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int secondProduct = keyCopy[second] * 32718;
                char secondTableChar = tableCopy[first];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = secondProduct;
                    Object method = MethodResolver.getCached(1975770237);
                    if (method == null) {
                        char seed = (char) TextUtils.indexOf("", "");
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int start = 2233 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        int size = Color.blue(0) + 11;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodResolver.resolve(seed, start, size, 1737103599, false,
                                $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Writing back into tableCopy and keyCopy makes each later character depend on
                // every earlier step, so the loop has to run in order.
                tableCopy[second] = charValue;
                keyCopy[second] = state.current;
                int position = state.index;
                char encoded = input[state.index];
                // The output char is the XOR of the updated key entry, the input char and the
                // three static fields (each first XORed with the same constant), narrowed to char.
                decoded[position] = (char) (int) (keyCopy[second] ^ encoded ^ (d$s33$0 ^ 0x8385aa8c7f133b38L)
                        ^ (int) (e$s34$0 ^ 0x8385aa8c7f133b38L) ^ (char) (int) (c$s35$0 ^ 0x8385aa8c7f133b38L));
                state.index++;
            }
            String text = new String(decoded);
            // On a first call with $11 at 1, $10 is 12 after the loop, so counter is 95. With an
            // empty input $10 stays 0 and counter is 83. Both are odd, so the result is stored.
            int counter = $10 + 83;
            $11 = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            out[0] = text;
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked Throwables from the reflected calls leave this method without
            // a throws clause.
            throw rethrow$(undeclared$);
        }
    }

    static void bitmapToByteArray() {
        d$s33$0 = -8969575562434364616L;
        e$s34$0 = 2131966776;
        c$s35$0 = '\u78fb';
    }

    private zzhd() {}

    /**
     * The first byte is 69 - seed * 4 and each later byte subtracts the next $$a entry, for count
     * * 2 + 1 bytes in all. The callers pass count 0, so only one byte is written and $$a is never
     * read.
     */
    private static String $$c(short seed, byte start, int count) {
        byte[] data = $$a;
        int position = 3 - start * 3;
        int value = 69 - seed * 4;
        int last = count * 2;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (data == null) {
            value = -value + last;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                return new String(bytes, 0);
            }
            value = -data[position] + value;
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so any Throwable passes through. The
     * RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

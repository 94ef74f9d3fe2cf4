/*
 * Defines a singleton Firebase ObjectEncoder whose class initializer builds three
 * FieldDescriptors. Each descriptor is named by a string that a produces and is tagged with a zzcq
 * property carrying 1, 2 or 3. The static block calls bitmapToByteArray before a, because a reads
 * the keys and the byte table that method stores. a resolves its helper methods by reflection
 * through MethodCache, using $$c to build part of some lookup keys, and rethrows failures
 * unchecked through rethrow. $10, $11 and the long-named int fields are shared static counters
 * that several methods advance modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

final class zzfk implements ObjectEncoder {
    private static int a$s68$0;
    private static int b$s70$0;
    private static byte[] c$s71$0;
    private static short[] d$s72$0;
    private static int e$s69$0;
    /**
     * Byte source for $$c; it is never indexed because every call here passes a count of 0.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    /**
     * The only instance; the private constructor prevents others.
     */
    static final zzfk zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        $$b = 72;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteImagesFromInternalStoragedefault = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        // Must precede the first call to a, since a reads a$s68$0, b$s70$0, c$s71$0 and e$s69$0,
        // which this call assigns.
        bitmapToByteArray();
        zza = new zzfk();
        // Each seed is a fixed base adjusted by a platform value; the nested ternaries reduce such
        // a value to its sign (-1, 0 or 1) before adding or subtracting it.
        int firstSeed1 = View.resolveSizeAndState(0, 0, 0) + 1593439920;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int firstSeed2 = 468345426 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        int firstSeed3 = -100 - View.combineMeasuredStates(0, 0);
        short firstSeed4 = (short) (MotionEvent.axisFromString("") + 1);
        byte firstSeed5 = (byte) (63 - ExpandableListView.getPackedPositionType(0L));
        Object[] firstResult = new Object[1];
        a(firstSeed1, firstSeed2, firstSeed3, firstSeed4, firstSeed5, firstResult);
        // a leaves its string in firstResult[0]; the interned string becomes the field name, and
        // zzcq tag 1 is attached as the descriptor's property.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzcq firstProperty = new zzcq();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        float pointLength = PointF.length(0.0F, 0.0F);
        int secondSeed1 = 1593439926 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        int secondSeed2 = Color.argb(0, 0, 0, 0) + 468345449;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int secondSeed3 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 101;
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        short secondSeed4 = (short) (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
        byte secondSeed5 = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 85);
        Object[] secondResult = new Object[1];
        a(secondSeed1, secondSeed2, secondSeed3, secondSeed4, secondSeed5, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzcq secondProperty = new zzcq();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        int thirdSeed1 = KeyEvent.getDeadChar(0, 0) + 1593439920;
        long uptimeMillis = SystemClock.uptimeMillis();
        int thirdSeed2 = 468345457 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int thirdSeed3 = TextUtils.getOffsetAfter("", 0) - 100;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        short thirdSeed4 = (short) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        byte thirdSeed5 = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 66);
        Object[] thirdResult = new Object[1];
        a(thirdSeed1, thirdSeed2, thirdSeed3, thirdSeed4, thirdSeed5, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzcq thirdProperty = new zzcq();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // deleteDirectoryFromInternalStoragedefault becomes (byteArrayToBitmap + 71) mod 128; with
        // byteArrayToBitmap at its initial 1 the sum is 72, which is even, so the branch below is
        // not taken.
        int counter = byteArrayToBitmap + 71;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            int quotient = 64 / 0;
        }
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        int unused = 2 % 2;
        // JalteZoSDKSecureFileStorageHelper becomes (deleteImagesFromInternalStoragedefault + 55)
        // mod 128. Both branches cast value to zzis and rawContext to ObjectEncoderContext, so a
        // non-null value of another type fails with ClassCastException first.
        int counter = deleteImagesFromInternalStoragedefault + 55;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 != 0) {
            zzis message = (zzis) value;
            ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
            int quotient = 53 / 0;
            throw null;
        }
        zzis message = (zzis) value;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }

    // Decodes an obfuscated string and stores it in seed6[0].
    private static void a(int seed1, int seed2, int seed3, short seed4, byte seed5, Object[] seed6) {
        try {
            int unused = 2 % 2;
            // decodeState carries index, current, previous and count between this method and the
            // reflectively called character helper.
            DecodeState decodeState = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int lengthKey = e$s69$0;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = seed3;
                    // When the cache lookup for this id yields null, the method is resolved from a
                    // key character, offset, size, id, a name from $$c and two int parameter
                    // types; it is then invoked statically with (seed3, e$s69$0) to give length.
                    Object method = MethodCache.cachedMethod(-67778186);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char keyChar = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39664);
                        int offset = 3275 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        int size = 47 - KeyEvent.keyCodeFromString("");
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        method = MethodCache.resolveMethod(keyChar, offset, size, -373551644, false,
                                $$c(one, zero, (byte) zero), new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    // Leaves the labelled block and jumps to the cause-unwrapping step after it.
                    failure = error;
                    break decode;
                }
                int fromTable;
                // A length of -1 selects the byte-table path (fromTable = 1); any other value is
                // used as the length directly.
                if (length == -1) {
                    int counter = $11 + 111;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // Each byte of c$s71$0 goes through a one-int helper into a new array;
                    // afterwards table is non-null exactly when c$s71$0 is, so the next test picks
                    // the c$s71$0 path or the d$s72$0 path. An empty table makes the loop run zero
                    // times.
                    byte[] table = c$s71$0;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte raw = table[index];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) raw};
                                Object method = MethodCache.cachedMethod(1389978994);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    char keyChar = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    int offset = View.resolveSizeAndState(0, 0, 0) + 3524;
                                    int size = 30 - (KeyEvent.getMaxKeyCode() >> 16);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolveMethod(keyChar, offset, size, 1083220448,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            decoded[index] = decodedByte;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        // The new length is the byte at the position returned by helper(seed2,
                        // a$s68$0), XORed with the long mask and truncated, plus the masked
                        // e$s69$0; the outer byte cast keeps it in -128 to 127.
                        byte[] source = c$s71$0;
                        int offsetKey = a$s68$0;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = seed2;
                            Object method = MethodCache.cachedMethod(-67778186);
                            if (method == null) {
                                char keyChar = (char) (Color.red(0) + 39665);
                                int offset = Color.alpha(0) + 3275;
                                int size = (ViewConfiguration.getWindowTouchSlop() >> 8) + 47;
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                method = MethodCache.resolveMethod(keyChar, offset, size, -373551644, false,
                                        $$c(one, zero, (byte) zero), new Class[]{int.class, int.class});
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // Unlike the other helper calls, this failure is unwrapped here and
                            // reaches the outer catch directly.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        length = (byte) ((byte) (int) (source[position] ^ 0x5f5a52ba47b79c06L)
                                + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                        int counter = $11 + 77;
                        $10 = counter % 128;
                        int parity = counter % 2;
                    } else {
                        // Short-table path: d$s72$0 is indexed at seed2 plus the masked a$s68$0,
                        // and the short cast keeps the length in -32768 to 32767.
                        length = (short) ((short) (int) (d$s72$0[seed2 + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A length of zero or less skips decoding, so seed6[0] receives an empty string.
                if (length > 0) {
                    // Decoding starts at seed2 + length - 2 plus the masked a$s68$0, and one
                    // further step on the byte path. For example, seed2 10, length 4 and a masked
                    // offset of 0 give 12, or 13 when fromTable is set.
                    int start = seed2 + length - 2 + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L);
                    int extra;
                    if (fromTable != 0) {
                        int counter = $11 + 109;
                        $10 = counter % 128;
                        int parity = counter % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    decodeState.index = start + extra;
                    int charKey = b$s70$0;
                    Object appended;
                    try {
                        // The four-argument helper gets (decodeState, seed1, b$s70$0, sb) and
                        // returns an object that is used as a StringBuilder; the code then appends
                        // decodeState.current, so the helper must set it.
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = charKey;
                        args[1] = seed1;
                        args[0] = decodeState;
                        Object cached = MethodCache.cachedMethod(-1442059856);
                        appended = ((Method) (cached == null
                                ? MethodCache.resolveMethod((char) (36045 - Color.red(0)),
                                TextUtils.indexOf("", '0', 0, 0) + 1129,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 12, -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break decode;
                    }
                    ((StringBuilder) appended).append(decodeState.current);
                    // Each later character is built from previous, so previous must hold the
                    // character just appended.
                    decodeState.previous = decodeState.current;
                    // The XORed copy is built only to set useBytes; the loop below reads c$s71$0
                    // directly and applies the mask itself.
                    byte[] table = c$s71$0;
                    if (table != null) {
                        int counter = $10 + 97;
                        $11 = counter % 128;
                        int parity = counter % 2;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L);
                        }
                        table = decoded;
                    }
                    int useBytes = table != null ? 1 : 0;
                    // count starts at 1 because the first character is already appended, so the
                    // loop adds length - 1 characters while walking decodeState.index downward.
                    // For example, length 3 reads index i and then i - 1.
                    decodeState.count = 1;
                    while (decodeState.count < length) {
                        if (useBytes != 0) {
                            byte next = (byte) (int) (c$s71$0[decodeState.index--] ^ 0x5f5a52ba47b79c06L);
                            // Each character is previous plus ((byte)(next + seed4) XOR seed5);
                            // the char cast wraps the sum modulo 65536. The short path below does
                            // the same with a short cast.
                            decodeState.current = (char) (decodeState.previous + ((byte) (next + seed4) ^ seed5));
                        } else {
                            short next = (short) (int) (d$s72$0[decodeState.index--] ^ 0x5f5a52ba47b79c06L);
                            decodeState.current = (char) (decodeState.previous + ((short) (next + seed4) ^ seed5));
                        }
                        sb.append(decodeState.current);
                        decodeState.previous = decodeState.current;
                        decodeState.count++;
                    }
                }
                // The caller reads the result from the one-element array seed6.
                seed6[0] = sb.toString();
                return;
            }
            // Reflective invocation wraps a helper's exception, so its cause is rethrown when
            // there is one, and otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked throwables leave this method, which declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the keys that a masks with the long constant, and sets the byte table c$s71$0 to an
     * empty array; it must run before any call to a.
     */
    static void bitmapToByteArray() {
        a$s68$0 = -1549663832;
        e$s69$0 = 1203215461;
        b$s70$0 = -424569409;
        c$s71$0 = new byte[]{};
    }

    /**
     * Private, so zza stays the only instance.
     */
    private zzfk() {}

    // Builds a short lookup string from the $$a table.
    private static String $$c(byte base, short start, byte count) {
        // The first output byte is 101 - 2 * base, and each later byte adds the next source byte.
        // With count 0 the array holds a single byte and the loop returns before reading source.
        int value = 101 - base * 2;
        int position = start * 2 + 4;
        byte[] source = $$a;
        int last = count * 2;
        byte[] out = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            value += last;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // The high-byte String constructor with a high byte of 0 maps each byte b to the
                // char (b & 0xff).
                return new String(out, 0);
            }
            byte step = source[position];
            index++;
            value += step;
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable escape without a throws clause; callers write
        // throw rethrow(...) so that the compiler sees the path end.
        throw (T) thrown;
    }
}

/*
 * Holds one shared encoder instance for one message type and, while the class loads, prepares the
 * field names it uses. The static block resets the shared counters, sets the key fields through
 * initSeeds, then calls decodeString five times. Each call writes one string into a one-element
 * array; the string is interned and turned into a FieldDescriptor carrying a zzfa property
 * numbered 1, 2, 4, 5 and 6 in turn. decodeString resolves its helper methods at run time through
 * MethodCache, naming them with buildString. initSeeds has to run before any decodeString call,
 * because decoding reads the keys and tables it sets.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.DecodeState;
import guard.MethodCache;

/**
 * Singleton exposed as zza; the private constructor leaves the static block as the only place an
 * instance is created.
 */
final class zzmo implements ObjectEncoder {
    static final zzmo zza;
    private static int encodeTick;
    private static int encodeTock;
    private static int initTick;
    private static int initTock;
    /**
     * indexKey and lengthKey are XORed with the same 64-bit constant before use as an index offset
     * and a length offset, while charKey is passed unchanged to the first-char helper.
     */
    private static int indexKey;
    private static int charKey;
    private static int lengthKey;
    /**
     * Table read backward while decoding; when it is null, decodeString reads shortTable instead.
     */
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int decodeTick;
    private static int decodeTock;
    /**
     * Source bytes for buildString, read only when the requested name is longer than one char.
     */
    private static final byte[] encodedTable = {};
    private static final int tableSize;

    private zzmo() {}

    /**
     * Advances encodeTick from encodeTock modulo 128, then casts both arguments, so a value that
     * is not a zztc or a context that is not an ObjectEncoderContext fails with
     * ClassCastException.
     */
    @Override
    public final void encode(Object o, Object o2) {
        int n = 2 % 2;
        int next = encodeTock + 33;
        encodeTick = next % 128;
        int n2 = next % 2;
        zztc value = (zztc) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        throw null;
    }

    // Decodes one obfuscated string and stores it in objectArray[0].
    private static void decodeString(int n, int n2, int n3, short s, byte b, Object[] objectArray) {
        // Decoding runs in three steps: a cached helper returns the length, or -1 to ask for it
        // from the key tables; a second helper yields the first char into decodeState; a loop then
        // builds the rest by reading a table backward. Any failure inside the labelled block
        // breaks out to the unwrapping code at its end.
        try {
            int n7 = 2 % 2;
            DecodeState decodeState = new DecodeState();
            StringBuilder stringBuilder = new StringBuilder();
            // lengthKey is passed raw here, unlike the masked uses further down.
            int n8 = lengthKey;
            Throwable error;
            decode: {
                int length;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = n8;
                    arguments[0] = n3;
                    // Each helper is looked up by its integer key first and loaded only on a miss,
                    // from platform-derived arguments and a name built by buildString; the same
                    // key is reused below to compute the table index.
                    Object method = MethodCache.get(-67778186);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        char c = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 39666);
                        int n12 = 3274 - TextUtils.indexOf("", '0');
                        int n13 = 46 - TextUtils.lastIndexOf("", '0', 0);
                        byte b2 = (byte) 0;
                        byte b3 = (byte) (b2 + 1);
                        method = MethodCache.load(c, n12, n13, -373551644, false,
                                buildString(b2, b3, (byte) (b3 - 1)), new Class[]{int.class, int.class});
                    }
                    // The helper is static, so the receiver is null; the boxed Integer result is
                    // unboxed, so a null return would throw here and be caught below.
                    length = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable throwable) {
                    error = throwable;
                    break decode;
                }
                int useByteTable;
                // A length of -1 means the helper did not supply one and it must be read from the
                // key tables.
                if (length == -1) {
                    int n10 = decodeTick + 41;
                    decodeTock = n10 % 128;
                    int n11 = n10 % 2;
                    useByteTable = 1;
                } else {
                    useByteTable = 0;
                }
                if (useByteTable != 0) {
                    // When byteTable exists, every entry is passed through another cached helper
                    // into a fresh array; counter parity decides whether the copy starts at index
                    // 0 or 1, so entry 0 of the copy can stay zero.
                    byte[] byArray = byteTable;
                    if (byArray != null) {
                        int n10 = decodeTick + 71;
                        decodeTock = n10 % 128;
                        int tableLength;
                        byte[] decoded;
                        int i;
                        if (n10 % 2 == 0) {
                            tableLength = byArray.length;
                            decoded = new byte[tableLength];
                            i = 1;
                        } else {
                            tableLength = byArray.length;
                            decoded = new byte[tableLength];
                            i = 0;
                        }
                        for (; i < tableLength; i++) {
                            byte by = byArray[i];
                            byte decodedByte;
                            try {
                                Object[] arguments = {(int) by};
                                Object method = MethodCache.get(1389978994);
                                if (method == null) {
                                    char c = (char) View.combineMeasuredStates(0, 0);
                                    int n12 = 3524 - KeyEvent.normalizeMetaState(0);
                                    int n13 = 30 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    byte b2 = (byte) 0;
                                    byte b3 = (byte) b2;
                                    method = MethodCache.load(c, n12, n13, 1083220448, false,
                                            buildString(b2, b3, (byte) b3), new Class[]{int.class});
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, arguments);
                            } catch (Throwable throwable) {
                                error = throwable;
                                break decode;
                            }
                            decoded[i] = decodedByte;
                        }
                        int n12 = decodeTock + 31;
                        decodeTick = n12 % 128;
                        int n13 = n12 % 2;
                        // byArray now refers to the transformed copy, but the length read below
                        // still indexes the original byteTable.
                        byArray = decoded;
                    }
                    if (byArray != null) {
                        byte[] table = byteTable;
                        int n10 = indexKey;
                        int index;
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = n10;
                            arguments[0] = n2;
                            Object method = MethodCache.get(-67778186);
                            if (method == null) {
                                char c = (char) (39664 - TextUtils.indexOf("", '0', 0));
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int n12 = 3276 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
                                int n13 = 46 - TextUtils.indexOf("", '0', 0);
                                byte b2 = (byte) 0;
                                byte b3 = (byte) (b2 + 1);
                                method = MethodCache.load(c, n12, n13, -373551644, false,
                                        buildString(b2, b3, (byte) (b3 - 1)), new Class[]{int.class, int.class});
                            }
                            // The index comes from the same length helper, fed with n2 and
                            // indexKey instead of n3 and lengthKey.
                            index = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable throwable) {
                            error = throwable;
                            break decode;
                        }
                        // The length is the table byte XOR the constant plus lengthKey XOR the
                        // constant, truncated to a signed byte, so it lies between -128 and 127.
                        length = (byte) ((byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L)
                                + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // Without byteTable, the length comes from shortTable at n2 plus the
                        // unmasked indexKey and is truncated to a short.
                        length = (short) ((short) (int) (shortTable[n2 + (int) (indexKey ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A length of zero or less skips decoding entirely and leaves the builder empty.
                if (length > 0) {
                    // Worked example: with n2 plus the unmasked indexKey equal to 100 and a length
                    // of 5, reading starts at index 104 on the byte path and at 103 on the short
                    // path, then moves down.
                    int start = n2 + length - 2 + (int) (indexKey ^ 0x5f5a52ba47b79c06L);
                    int adjust;
                    if (useByteTable != 0) {
                        int n14 = decodeTick + 13;
                        decodeTock = n14 % 128;
                        int n15 = n14 % 2;
                        adjust = 1;
                    } else {
                        int n14 = decodeTock + 81;
                        decodeTick = n14 % 128;
                        int n15 = n14 % 2;
                        adjust = 0;
                    }
                    decodeState.index = start + adjust;
                    int n10 = charKey;
                    Object result;
                    try {
                        Object[] arguments = new Object[4];
                        arguments[3] = stringBuilder;
                        arguments[2] = n10;
                        arguments[1] = n;
                        arguments[0] = decodeState;
                        // This helper receives decodeState, n, charKey and the builder; after it
                        // returns, decodeState.current is appended as the first char to the
                        // StringBuilder it hands back.
                        Object cached = MethodCache.get(-1442059856);
                        result = ((Method) (cached == null
                                ? MethodCache.load((char) (36044
                                - android.os.Process.getGidForName("")),
                                1128 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (byte) KeyEvent.getModifierMetaStateMask() + 13, -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, arguments);
                    } catch (Throwable throwable) {
                        error = throwable;
                        break decode;
                    }
                    ((StringBuilder) result).append(decodeState.current);
                    // previous seeds the running sum that every following char is built on.
                    decodeState.previous = decodeState.current;
                    // A second masked copy of byteTable only decides useBytes; the loop still
                    // reads byteTable itself and unmasks each entry as it goes.
                    byte[] byArray = byteTable;
                    if (byArray != null) {
                        int n11 = decodeTock + 53;
                        decodeTick = n11 % 128;
                        int tableLength;
                        byte[] decoded;
                        if (n11 % 2 != 0) {
                            tableLength = byArray.length;
                            decoded = new byte[tableLength];
                        } else {
                            tableLength = byArray.length;
                            decoded = new byte[tableLength];
                        }
                        for (int i = 0; i < tableLength; i++) {
                            decoded[i] = (byte) (int) (byArray[i] ^ 0x5f5a52ba47b79c06L);
                        }
                        byArray = decoded;
                    }
                    int useBytes;
                    if (byArray != null) {
                        int n14 = decodeTock;
                        int n15 = n14 + 69;
                        decodeTick = n15 % 128;
                        // Even with a table present, counter parity can select the short-table
                        // path here.
                        useBytes = n15 % 2 != 0 ? 0 : 1;
                        n14 += 63;
                        decodeTick = n14 % 128;
                        int n16 = n14 % 2;
                    } else {
                        useBytes = 0;
                    }
                    // count starts at 1 because the first char is already appended, so the loop
                    // adds length minus one more.
                    decodeState.count = 1;
                    int n12 = decodeTick + 113;
                    decodeTock = n12 % 128;
                    int n13 = n12 % 2;
                    while (decodeState.count < length) {
                        if (useBytes != 0) {
                            // Each char is the previous char plus (entry + s) XOR b, cast to char.
                            // For example, previous 100, entry 3, s 2 and b 0 give 105. The index
                            // post-decrements, so entries are used from high to low.
                            byte by = (byte) (int) (byteTable[decodeState.index--] ^ 0x5f5a52ba47b79c06L);
                            decodeState.current = (char) (decodeState.previous + ((byte) (by + s) ^ b));
                        } else {
                            short sh = (short) (int) (shortTable[decodeState.index--] ^ 0x5f5a52ba47b79c06L);
                            decodeState.current = (char) (decodeState.previous + ((short) (sh + s) ^ b));
                        }
                        stringBuilder.append(decodeState.current);
                        decodeState.previous = decodeState.current;
                        decodeState.count++;
                    }
                }
                objectArray[0] = stringBuilder.toString();
                return;
            }
            // Reflection wraps a helper's failure in InvocationTargetException, so the underlying
            // cause is thrown when present, otherwise the caught throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable leave this method even though it declares no
            // exceptions.
            throw rethrow(throwable);
        }
    }

    /**
     * Sets the keys decodeString reads, and replaces them each time it is called; byteTable
     * becomes non-null, which opens the byte-table branches.
     */
    static void initSeeds() {
        indexKey = 830311567;
        lengthKey = 1203215399;
        charKey = -2119842023;
        byteTable = new byte[]{};
    }

    // Builds a lookup name from encodedTable.
    private static String buildString(int n, short s, byte b) {
        // Output length is n*2+1. The first char is 101 - s*2, and each later char subtracts the
        // next encodedTable entry, starting at index 4 - b*3. Bytes become chars with a zero high
        // byte through the String(byte[], int) constructor. Both callers pass n = 0, which gives a
        // one-char result without reading encodedTable.
        int n2 = n * 2 + 1;
        int n3 = 101 - s * 2;
        byte[] byArray = encodedTable;
        int n4 = 4 - b * 3;
        byte[] byArray2 = new byte[n2];
        build: {
            int step;
            int position;
            if (byArray == null) {
                step = n2;
                position = 0;
            } else {
                int n6 = 0;
                position = n6 + 1;
                byArray2[n6] = (byte) n3;
                if (position == n2) {
                    break build;
                }
                step = byArray[n4];
            }
            while (true) {
                n4++;
                n3 += -step;
                int n6 = position;
                position = n6 + 1;
                byArray2[n6] = (byte) n3;
                if (position == n2) {
                    break;
                }
                step = byArray[n4];
            }
        }
        return new String(byArray2, 0);
    }

    /**
     * The cast is erased, so the original exception, checked or not, propagates unchanged; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Counters start at 0 and 1, and initSeeds runs before the first decodeString call, which
        // reads the keys it sets.
        tableSize = 58;
        decodeTick = 0;
        decodeTock = 1;
        encodeTick = 0;
        encodeTock = 1;
        initTick = 0;
        initTock = 1;
        zzmo.initSeeds();
        zza = new zzmo();
        Object[] objectArray = new Object[1];
        // Arguments, in order: a value passed to the first-char helper, the table base n2, a value
        // passed to the length helper, and the add term s and XOR term b applied to each later
        // char.
        zzmo.decodeString(971875658 - KeyEvent.keyCodeFromString(""), -1992953993 - Color.red(0), -10 - Gravity.getAbsoluteGravity(0, 0), (short)(TextUtils.indexOf("", '0', 0, 0) - 68), (byte)(KeyEvent.getMaxKeyCode() >> 16), objectArray);
        String string = ((String)objectArray[0]).intern();
        FieldDescriptor.Builder builder = FieldDescriptor.builder(string);
        zzfa zzfa1 = new zzfa();
        // Tag number set on zzfa: 1 here, then 2, 4, 5 and 6 for the later names.
        zzfa1.zza(1);
        builder.withProperty(zzfa1.zzb()).build();
        objectArray = new Object[1];
        long l = SystemClock.elapsedRealtimeNanos();
        zzmo.decodeString(971875659 - (l < 0L ? -1 : (l == 0L ? 0 : 1)), -1992953972 - (byte)KeyEvent.getModifierMetaStateMask(), -24 - View.resolveSize(0, 0), (short)((ViewConfiguration.getTapTimeout() >> 16) + 115), (byte)(android.os.Process.myTid() >> 22), objectArray);
        String string2 = ((String)objectArray[0]).intern();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(string2);
        zzfa zzfa2 = new zzfa();
        zzfa2.zza(2);
        builder2.withProperty(zzfa2.zzb()).build();
        objectArray = new Object[1];
        zzmo.decodeString(ExpandableListView.getPackedPositionChild(0L) + 971875653, TextUtils.lastIndexOf((CharSequence)"", '0') - 1992953962, -21 - View.combineMeasuredStates(0, 0), (short)((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21), (byte)(-1 - (byte)KeyEvent.getModifierMetaStateMask()), objectArray);
        String string3 = ((String)objectArray[0]).intern();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(string3);
        zzfa zzfa3 = new zzfa();
        zzfa3.zza(4);
        builder3.withProperty(zzfa3.zzb()).build();
        objectArray = new Object[1];
        long l2 = SystemClock.uptimeMillis();
        zzmo.decodeString(971875656 + (l2 < 0L ? -1 : (l2 == 0L ? 0 : 1)), (ViewConfiguration.getPressedStateDuration() >> 16) - 1992953952, TextUtils.getOffsetBefore("", 0) - 21, (short)((ViewConfiguration.getMinimumFlingVelocity() >> 16) - 91), (byte)(ViewConfiguration.getDoubleTapTimeout() >> 16), objectArray);
        String string4 = ((String)objectArray[0]).intern();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(string4);
        zzfa zzfa4 = new zzfa();
        zzfa4.zza(5);
        builder4.withProperty(zzfa4.zzb()).build();
        objectArray = new Object[1];
        float f = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        zzmo.decodeString(971875658 - (f > 0.0f ? 1 : (f == 0.0f ? 0 : -1)), -1992953941 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), android.os.Process.getGidForName("") - 23, (short)(ImageFormat.getBitsPerPixel(0) - 71), (byte)ExpandableListView.getPackedPositionGroup(0L), objectArray);
        String string5 = ((String)objectArray[0]).intern();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(string5);
        zzfa zzfa5 = new zzfa();
        zzfa5.zza(6);
        builder5.withProperty(zzfa5.zzb()).build();
        // Final counter step after all five descriptors are built.
        int n = initTick + 3;
        initTock = n % 128;
        int n2 = n % 2;
    }
}

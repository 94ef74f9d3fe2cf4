/*
 * Provides a single shared ObjectEncoder instance. Its static initializer fills the key fields,
 * creates that instance, and builds two field names with the private decoder a, each becoming a
 * FieldDescriptor tagged through zzfa with 1 or 2. The decoder gets a length from a reflective
 * call keyed by e$s69$0, or from the tables when that call returns -1. It then reads key bytes or
 * shorts backwards from a start position, deriving each character from the previous one plus a
 * keyed offset. Reflective targets are found through MethodCache by integer id, and on a cache
 * miss they are loaded with names built by $$c. Static counters updated modulo 128 pick branches
 * by their parity.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.MethodCache;

/**
 * Its one instance is zza; the private constructor keeps other code from making more.
 */
final class zzmm implements ObjectEncoder {
    /**
     * Index key, decoded by XOR with the long constant, that is added to offsets and start
     * positions in a; set only by deleteImagesFromInternalStoragedefault.
     */
    private static int a$s68$0;
    private static int b$s70$0;
    /**
     * Byte key table; when it is null the decoder reads the short table d$s72$0 instead.
     */
    private static byte[] c$s71$0;
    private static short[] d$s72$0;
    /**
     * Length key passed to the length call, and XOR-decoded and added to the length on both table
     * paths.
     */
    private static int e$s69$0;
    /**
     * Step source read by $$c.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 feed each other: each update is the other plus a constant, taken modulo 128, so
     * both stay in 0..127.
     */
    private static int $10;
    private static int $11;
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteImagesFromInternalStoragedefault;
    static final zzmm zza;

    static {
        // In the per-byte lookup inside a, the low bit of $$b becomes $$c's first argument: 135 &
        // 1 = 1, so first is 1 and second is 0.
        $$b = 135;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        bitmapToByteArray = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Must run before the calls to a below, because it sets every key and the byte table that
        // a reads.
        deleteImagesFromInternalStoragedefault();
        zza = new zzmm();
        int firstSeed = -1241074805 - TextUtils.indexOf("", '0');
        int firstOffset = 943811949 - TextUtils.indexOf("", "");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int firstLength = -42 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        short firstAddend = (short) (-105 - KeyEvent.keyCodeFromString(""));
        // normalizeMetaState(0) is 0, so the first decode runs with a zero XOR mask.
        byte firstMask = (byte) KeyEvent.normalizeMetaState(0);
        Object[] firstName = new Object[1];
        a(firstSeed, firstOffset, firstLength, firstAddend, firstMask, firstName);
        // a hands back its string through firstName[0], so the cast holds only if decoding
        // completed; a failure propagates out of the static initializer instead.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzfa firstTag = new zzfa();
        // Tag number 1 is attached as the descriptor property; the second name gets 2.
        firstTag.zza(1);
        firstBuilder.withProperty(firstTag.zzb()).build();
        // Color.red(0) is 0, so secondSeed is -1241074792.
        int secondSeed = Color.red(0) - 1241074792;
        // Double-tap timeouts below 65536 ms shift to 0, giving 943811965; the >> 16 and >> 22
        // terms on the next lines reduce to 0 in the same way for ordinary values.
        int secondOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 943811965;
        int secondLength = (android.os.Process.myPid() >> 22) - 53;
        short secondAddend = (short) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 109);
        byte secondMask = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] secondName = new Object[1];
        a(secondSeed, secondOffset, secondLength, secondAddend, secondMask, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzfa secondTag = new zzfa();
        secondTag.zza(2);
        secondBuilder.withProperty(secondTag.zzb()).build();
        // deleteImagesFromInternalStoragedefault is 1 here, so counter is 46 and
        // JalteZoSDKSecureFileStorageHelper becomes 46.
        int counter = deleteImagesFromInternalStoragedefault + 45;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // With bitmapToByteArray at its initial 1, counter is 126, which is even, so the first
        // branch is skipped on that value.
        int counter = bitmapToByteArray + 125;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 != 0) {
            zzta message = (zzta) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int crash = 19 / 0;
            throw null;
        }
        zzta message = (zzta) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string from the static tables into result[0].
    private static void a(int seed, int offset, int encodedLength, short addend, byte xorMask, Object[] result) {
        try {
            int unused = 2 % 2;
            // state carries position, current, previous and count between this method and the
            // reflective append call.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = e$s69$0;
            Throwable failure;
            // Every reflective failure inside this block sets failure and breaks out, skipping the
            // result assignment so the error is rethrown below.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = encodedLength;
                    // Id -67778186 is the (int, int) call also used for the table index; its two
                    // arguments are a value and a key.
                    Object method = MethodCache.cachedMethod(-67778186);
                    if (method == null) {
                        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and typeKey
                        // is 39665; Color.alpha(0) is 0, giving 3275.
                        double quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char typeKey = (char) ((quartSeconds > 0.0 ? 1
                                : quartSeconds == 0.0 ? 0 : -1) + 39665);
                        int nameOffset = Color.alpha(0) + 3275;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int nameLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.loadMethod(typeKey, nameOffset, nameLength, -373551644, false,
                                $$c(first, second, (byte) second), new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int lengthFromTable;
                // A result of -1 means the length must be read from the key tables instead.
                if (length == -1) {
                    lengthFromTable = 1;
                } else {
                    lengthFromTable = 0;
                }
                if (lengthFromTable != 0) {
                    int counter = $11 + 91;
                    $10 = counter % 128;
                    if (counter % 2 != 0) {
                        throw null;
                    }
                    // A null table skips the per-byte pass and leads to the short-table branch
                    // below.
                    byte[] table = c$s71$0;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte raw = table[index];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Object method = MethodCache.cachedMethod(1389978994);
                                if (method == null) {
                                    // Key-repeat delays under 65536 ms shift to 0; argb(0,0,0,0)
                                    // and getSize(0) are 0, giving offset 3524 and length 30.
                                    char typeKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    int nameOffset = 3524 - Color.argb(0, 0, 0, 0);
                                    int nameLength = 30 - View.MeasureSpec.getSize(0);
                                    byte first = (byte) ($$b & 1);
                                    byte second = (byte) (first - 1);
                                    method = MethodCache.loadMethod(typeKey, nameOffset, nameLength, 1083220448,
                                            false, $$c(first, second, (byte) second), new Class[]{int.class});
                                }
                                // Method 1389978994 maps each raw table byte to its decoded byte.
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = value;
                        }
                        int afterCounter = $11 + 21;
                        $10 = afterCounter % 128;
                        if (afterCounter % 2 != 0) {
                            int unusedRemainder = 4 % 5;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] rawTable = c$s71$0;
                        int indexKey = a$s68$0;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = offset;
                            Object method = MethodCache.cachedMethod(-67778186);
                            if (method == null) {
                                char typeKey = (char) (39665 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                int nameOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3275;
                                int nameLength = 46 - TextUtils.lastIndexOf("", '0');
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.loadMethod(typeKey, nameOffset, nameLength, -373551644, false,
                                        $$c(first, second, (byte) second), new Class[]{int.class, int.class});
                            }
                            // The index comes from the same (int, int) call, applied to offset and
                            // a$s68$0.
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // XOR with the long constant then narrowing keeps only low bits, and the
                        // sum is cut to a byte, so a table length falls in -128..127.
                        length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // Short-table path: entry at offset plus the decoded index key,
                        // XOR-decoded and added to the decoded length key, narrowed to short.
                        length = (short) ((short) (int) (d$s72$0[offset + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A length of zero or below appends nothing, so result[0] receives the empty
                // builder's text.
                if (length > 0) {
                    // Characters are then read with position-- decrements, so start is the highest
                    // index used.
                    int start = offset + length - 2 + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L);
                    int extra;
                    // The extra 1 applies only on the table-length path when the counter is odd.
                    if (lengthFromTable != 0) {
                        int extraCounter = $10 + 35;
                        $11 = extraCounter % 128;
                        if (extraCounter % 2 != 0) {
                            extra = 1;
                        } else {
                            extra = 0;
                        }
                    } else {
                        extra = 0;
                    }
                    state.position = start + extra;
                    int charKey = b$s70$0;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charKey;
                        args[1] = seed;
                        args[0] = state;
                        // Id -1442059856 takes the state, seed, char key and builder; after it
                        // returns, state.current is appended to the returned builder as the first
                        // character and kept as previous.
                        Object cached = MethodCache.cachedMethod(-1442059856);
                        appended = ((Method) (cached == null
                                ? MethodCache.loadMethod((char) (ExpandableListView.getPackedPositionChild(0L)
                                + 36046), View.MeasureSpec.getSize(0) + 1128, 12 - TextUtils.getTrimmedLength(""),
                                -1203622622, false, "", new Class[]{Object.class, int.class, int.class, Object.class})
                                : cached)).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // Only whether this table is null reaches the loop below, which XOR-decodes
                    // raw c$s71$0 entries itself.
                    byte[] table = c$s71$0;
                    if (table != null) {
                        int base = $11;
                        int firstCounter = base + 115;
                        $10 = firstCounter % 128;
                        int firstParity = firstCounter % 2;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int secondCounter = base + 93;
                        $10 = secondCounter % 128;
                        int secondParity = secondCounter % 2;
                        int index = 0;
                        while (index < tableLength) {
                            int loopCounter = $10 + 83;
                            $11 = loopCounter % 128;
                            if (loopCounter % 2 == 0) {
                                decoded[index] = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L);
                                continue;
                            }
                            decoded[index] = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L);
                            index++;
                        }
                        table = decoded;
                    }
                    int hasTable = table != null ? 1 : 0;
                    state.count = 1;
                    // Starting count at 1 after the first character makes the total length; for
                    // length 3 the loop adds characters for counts 1 and 2.
                    while (state.count < length) {
                        if (hasTable != 0) {
                            int counter = $10 + 85;
                            $11 = counter % 128;
                            char next;
                            if (counter % 2 == 0) {
                                byte[] rawTable = c$s71$0;
                                int position = state.position;
                                state.position = position >>> 1;
                                byte key = (byte) (int) (rawTable[position] ^ 0x5f5a52ba47b79c06L);
                                next = (char) (state.previous << ((byte) (key % addend) ^ xorMask));
                            } else {
                                // Each step takes the next lower key byte; with previous 97, key +
                                // addend 3 and mask 0, the next character is 100.
                                byte key = (byte) (int) (c$s71$0[state.position--] ^ 0x5f5a52ba47b79c06L);
                                next = (char) (state.previous + ((byte) (key + addend) ^ xorMask));
                            }
                            state.current = next;
                        } else {
                            // Same step rule over the short table when no byte table exists.
                            short key = (short) (int) (d$s72$0[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (key + addend) ^ xorMask));
                            int counter = $10 + 79;
                            $11 = counter % 128;
                            int parity = counter % 2;
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The method is void, so callers read the decoded text from result[0].
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException; rethrowing the
            // cause gives callers the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            // rethrow$ lets checked throwables leave a method that declares none.
            throw rethrow$(error);
        }
    }

    /**
     * Sets the index, length and char keys and the byte table; the static initializer calls it
     * before any decode.
     */
    static void deleteImagesFromInternalStoragedefault() {
        a$s68$0 = -2146890091;
        e$s69$0 = 1203215418;
        b$s70$0 = 240046299;
        // A non-null array, so the table branches are taken whenever the length call returns -1.
        c$s71$0 = new byte[]{};
    }

    private zzmm() {}

    // Builds a short name from the bytes of $$a.
    private static String $$c(int valueKey, byte lengthKey, int offsetKey) {
        byte[] source = $$a;
        // With offsetKey 0 reading would start at index 4; value starts at valueKey * 2 + 99.
        int readIndex = 4 - offsetKey * 2;
        int value = valueKey * 2 + 99;
        int doubled = lengthKey * 2;
        // With lengthKey 0, out holds one byte and last is 0, so the loop returns after its first
        // write without reading $$a.
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int writeIndex;
        // Null-source path: it seeds value from the read index and last instead of the caller's
        // key.
        if (source == null) {
            int previousIndex = readIndex;
            writeIndex = 0;
            readIndex++;
            value = previousIndex + -last;
        } else {
            writeIndex = 0;
        }
        while (true) {
            out[writeIndex] = (byte) value;
            if (writeIndex == last) {
                // The high-byte String constructor with 0 makes each char the unsigned byte value.
                return new String(out, 0);
            }
            byte step = source[readIndex];
            writeIndex++;
            readIndex++;
            // Each following byte subtracts the next source step from the running value.
            value += -step;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased at run time, so any throwable passes through unchecked.
        throw (T) thrown;
    }
}

/*
 * Builds a singleton ObjectEncoder for zzls messages with two Firebase FieldDescriptors, tagged 1
 * and 2 through zzae. The first name is decoded by the private method a from tables that
 * deleteDirectoryFromInternalStoragedefault loads, so the static block resets the counters and
 * loads the tables before it decodes anything. a gets a char count, and sometimes a table index,
 * from helpers resolved through MethodCache. It then rebuilds each char from the previous one
 * using mainKey and altKey, reading the byte table or the short table backwards. $$c derives the
 * name strings passed to MethodCache.resolve from the $$a table.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.StringState;

final class zzhc implements ObjectEncoder {
    private static int a$s68$0;
    private static int b$s70$0;
    private static byte[] c$s71$0;
    private static short[] d$s72$0;
    private static int e$s69$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    static final zzhc zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        // The counters are assigned here, before any decoding, so every run of the static block
        // starts them from the same values.
        $$b = 190;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        byteArrayToBitmap = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Loads the offsets, seed and byte table that a reads. If a ran before this, it would see
        // default field values.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzhc();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Each sign comparison turns an API result into -1, 0 or 1 and shifts a constant by it.
        // Together they produce the five arguments to a.
        int xor = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 711663787;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int shift = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 1031240679;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int delta = -35 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        // The thread id shifted right by 22 and narrowed to short becomes mainKey, which is added
        // to every raw table value in the char loop.
        short mainKey = (short) (android.os.Process.myTid() >> 22);
        byte altKey = (byte) (TextUtils.getOffsetBefore("", 0) + 45);
        Object[] decodeOut = new Object[1];
        a(xor, shift, delta, mainKey, altKey, decodeOut);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) decodeOut[0]).intern());
        zzae firstProp = new zzae();
        firstProp.zza(1);
        zzb = firstBuilder.withProperty(firstProp.zzb()).build();
        // The second descriptor's name is a literal, so it does not go through a.
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder("");
        zzae secondProp = new zzae();
        secondProp.zza(2);
        zzc = secondBuilder.withProperty(secondProp.zzb()).build();
        // Advances the shared counter by 87 and keeps the result in the range 0 to 127.
        int next = deleteImagesFromInternalStoragedefault + 87;
        byteArrayToBitmap = next % 128;
        int i = next % 2;
    }

    private zzhc() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both branches cast obj to zzls and obj2 to ObjectEncoderContext, so any other argument
        // type fails with ClassCastException. The counter's parity only chooses the branch.
        int zero = 2 % 2;
        int next = deleteDirectoryFromInternalStoragedefault + 53;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        if (next % 2 == 0) {
            zzls message = (zzls) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        zzls message = (zzls) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes an encoded name from the key tables through reflectively resolved helpers.
    private static void a(int xor, int shift, int delta, short mainKey, byte altKey, Object[] results) {
        try {
            int zero = 2 % 2;
            // state carries the read position, the loop counter, and the current and previous
            // chars, and is shared with the reflective append helper.
            StringState state = new StringState();
            StringBuilder builder = new StringBuilder();
            // The lookup helper turns delta and this stored offset into the char count. A result
            // of -1 sends the length lookup to the tables instead.
            int tableOffset = e$s69$0;
            Throwable failure;
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = tableOffset;
                    args[0] = delta;
                    Object lookup = MethodCache.get(-67778186);
                    if (lookup == null) {
                        char id = (char) (View.MeasureSpec.getSize(0) + 39665);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int offset = 3275 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int size = Color.blue(0) + 47;
                        byte zeroByte = (byte) 0;
                        byte sameByte = (byte) zeroByte;
                        lookup = MethodCache.resolve(id, offset, size, -373551644, false,
                                $$c(zeroByte, sameByte, (byte) sameByte), new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) lookup).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                int fromTable;
                // fromTable records the table path, and it also adds 1 to the start position
                // computed further down.
                if (length == -1) {
                    int next = $10 + 55;
                    $11 = next % 128;
                    int parity = next % 2;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    int next = $10 + 63;
                    $11 = next % 128;
                    if (next % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Maps each entry of the byte table through the transform helper into a copy.
                    // Whether the table exists decides the branch that follows.
                    byte[] table = c$s71$0;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte raw = table[index];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Object transform = MethodCache.get(1389978994);
                                if (transform == null) {
                                    char id = (char) ExpandableListView.getPackedPositionType(0L);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3524;
                                    int size = Color.green(0) + 30;
                                    byte zeroByte = (byte) 0;
                                    byte oneByte = (byte) (zeroByte + 1);
                                    transform = MethodCache.resolve(id, offset, size, 1083220448,
                                            false, $$c(zeroByte, oneByte, (byte) (oneByte - 1)), new Class[]{int.class});
                                }
                                value = (Byte) ((Method) transform).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            decoded[index] = value;
                        }
                        table = decoded;
                    }
                    // Byte-table case: the lookup helper turns shift and a$s68$0 into an index
                    // into c$s71$0. The byte found there, XORed with the shared constant, plus
                    // e$s69$0 XORed the same way, gives the length.
                    if (table != null) {
                        byte[] rawTable = c$s71$0;
                        int baseOffset = a$s68$0;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = baseOffset;
                            args[0] = shift;
                            Object lookup = MethodCache.get(-67778186);
                            if (lookup == null) {
                                char id = (char) (39665 - Gravity.getAbsoluteGravity(0, 0));
                                int offset = Color.blue(0) + 3275;
                                int size = ExpandableListView.getPackedPositionType(0L) + 47;
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                lookup = MethodCache.resolve(id, offset, size, -373551644, false,
                                        $$c(zeroByte, sameByte, (byte) sameByte), new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) lookup).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        // The sum is narrowed to byte, so the length stays within -128 to 127. A
                        // length of zero or below skips the char loop entirely.
                        length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // Short-table case: the table is indexed directly, and narrowing to short
                        // bounds the length to -32768 to 32767.
                        length = (short) ((short) (int) (d$s72$0[shift + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // The start position is shift + length - 2 + the XORed a$s68$0 + fromTable. For
                // example, with shift 10, length 5, fromTable 1 and an XOR term of 0, it is 14.
                if (length > 0) {
                    state.position = shift + length - 2 + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L) + fromTable;
                    int charSeed = b$s70$0;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charSeed;
                        args[1] = xor;
                        args[0] = state;
                        // The helper receives state, xor, the seed from b$s70$0 and the builder,
                        // and returns a StringBuilder. state.current is appended to that builder
                        // and then becomes previous, the base for the next char.
                        Object countHandler = MethodCache.get(-1442059856);
                        appended = ((Method) (countHandler == null
                                ? MethodCache.resolve((char) ((ViewConfiguration.getEdgeSlop()
                                >> 16) + 36045), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1128,
                                TextUtils.indexOf("", "", 0, 0) + 12, -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : countHandler)).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // Makes a copy XORed with the constant. Its existence only decides between
                    // byte reads and short reads below.
                    byte[] table = c$s71$0;
                    if (table != null) {
                        int next = $10 + 79;
                        $11 = next % 128;
                        int tableLength;
                        byte[] decoded;
                        if (next % 2 == 0) {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        } else {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        }
                        for (int index = 0; index < tableLength; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L);
                        }
                        table = decoded;
                    }
                    int useBytes;
                    if (table != null) {
                        int next = $11 + 93;
                        $10 = next % 128;
                        int parity = next % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // The counter starts at 1 because one char was already appended above, so the
                    // loop adds length - 1 more chars.
                    state.counter = 1;
                    while (state.counter < length) {
                        if (useBytes != 0) {
                            // Each char is the previous char plus ((table value XOR constant) +
                            // mainKey, narrowed) XOR altKey. For example, with previous 65, a raw
                            // value of 3, mainKey 0 and altKey 45, (3 ^ 45) = 46, giving 111.
                            // Because each char depends on the one before it, one wrong value
                            // shifts every later char. Reads move downward through the table.
                            byte raw = (byte) (int) (c$s71$0[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((byte) (raw + mainKey) ^ altKey));
                        } else {
                            short raw = (short) (int) (d$s72$0[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (raw + mainKey) ^ altKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.counter++;
                    }
                }
                // The decoded text is returned through the one-element out array.
                results[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions in InvocationTargetException, so the underlying cause
            // is rethrown whenever there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Loads the offsets, seed and byte table that a reads.
     */
    static void deleteDirectoryFromInternalStoragedefault() {
        a$s68$0 = 2059462638;
        e$s69$0 = 1203215404;
        b$s70$0 = 1843182874;
        c$s71$0 = new byte[]{};
    }

    /**
     * The output holds 1 - 2*count bytes. The first byte is seed*2 + 99, and each later byte adds
     * the next $$a entry, starting at index 4 - 2*start. With count 0, as in every call above, the
     * loop writes one byte and returns without reading $$a.
     */
    private static String $$c(short start, short seed, byte count) {
        int index = 3 - start * 2;
        int twiceCount = count * 2;
        int value = seed * 2 + 99;
        byte[] table = $$a;
        byte[] out = new byte[1 - twiceCount];
        int last = 0 - twiceCount;
        int outIndex;
        if (table == null) {
            value = index + last;
            outIndex = 0;
        } else {
            outIndex = 0;
        }
        while (true) {
            index++;
            out[outIndex] = (byte) value;
            int nextIndex = outIndex + 1;
            if (outIndex == last) {
                // String(byte[], int) with a high byte of 0 turns each byte into a char whose
                // upper 8 bits are zero.
                return new String(out, 0);
            }
            value += table[index];
            outIndex = nextIndex;
        }
    }

    /**
     * The unchecked generic cast lets checked throwables escape undeclared. The RuntimeException
     * return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

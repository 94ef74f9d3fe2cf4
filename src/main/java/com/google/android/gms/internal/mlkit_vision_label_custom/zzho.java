/*
 * Builds a singleton ObjectEncoder whose eight FieldDescriptor constants get their names at class
 * load from a(). a() runs a block-cipher decryption over packed char data, using a key table from
 * c$s11$0 and helper methods looked up through MethodRegistry. The static initializer must fill
 * c$s11$0 through byteArrayToBitmap() before the first a() call, and each descriptor is then built
 * in a fixed sequence of name, numbered property and build. Several static counters ($10, $11,
 * byteArrayToBitmap, bitmapToByteArray and others) are shared by the initializer, encode and a(),
 * which each read one counter and overwrite another.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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

import protection.CipherState;
import protection.MethodRegistry;

/**
 * Implements the Firebase encoders ObjectEncoder contract, so encode receives the value and the
 * ObjectEncoderContext it writes to.
 */
final class zzho implements ObjectEncoder {
    /**
     * Key table that a() reads twice, once as the subkey table and once as the copy source;
     * byteArrayToBitmap() assigns it before any descriptor is built.
     */
    private static int[] c$s11$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * Single shared instance; the private constructor keeps other code from creating more.
     */
    static final zzho zza;
    /**
     * The eight descriptors zzb to zzi carry property numbers 1 to 8 in declaration order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;
    private static final FieldDescriptor zzh;
    private static final FieldDescriptor zzi;

    static {
        $$b = 134;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        bitmapToByteArray = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        // Has to come before the first a() call, because a() reads table.length from c$s11$0 and a
        // null field would fail there.
        byteArrayToBitmap();
        zza = new zzho();

        int[] data1 = {};
        // resolveOpacity returns its first argument when both are equal, so this gives 0 + 23 = 23
        // as the decoded name length.
        int length1 = Drawable.resolveOpacity(0, 0) + 23;
        Object[] name1 = new Object[1];
        a(data1, length1, name1);
        // The name is read from slot 0 of the one-element holder that a() fills.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) name1[0]).intern());
        zzco property1 = new zzco();
        property1.zza(1);
        // Attaches a zzco property built with the number 1, then freezes the descriptor.
        zzb = builder1.withProperty(property1.zzb()).build();

        int[] data2 = {};
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of 0 is 0.0, so the sign term is 0 and the length is 7.
        int length2 = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 7;
        Object[] name2 = new Object[1];
        a(data2, length2, name2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) name2[0]).intern());
        zzco property2 = new zzco();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();

        int[] data3 = {};
        // lastIndexOf on an empty string returns -1, so the length is 10 - (-1) = 11.
        int length3 = 10 - TextUtils.lastIndexOf("", '0');
        Object[] name3 = new Object[1];
        a(data3, length3, name3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) name3[0]).intern());
        zzco property3 = new zzco();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();

        int[] data4 = {};
        // For thread ids below 4194304 the shift yields 0, giving a length of 12.
        int length4 = 12 - (android.os.Process.myTid() >> 22);
        Object[] name4 = new Object[1];
        a(data4, length4, name4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) name4[0]).intern());
        zzco property4 = new zzco();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();

        int[] data5 = {};
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Zero quarter-seconds converts to 0.0 degrees, so the sign term is 0 and the length is
        // 23.
        int length5 = 23 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] name5 = new Object[1];
        a(data5, length5, name5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) name5[0]).intern());
        zzco property5 = new zzco();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();

        int[] data6 = {};
        // indexOf on an empty string returns -1, so the length is 24 + 1 = 25.
        int length6 = 24 - TextUtils.indexOf("", '0', 0);
        Object[] name6 = new Object[1];
        a(data6, length6, name6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) name6[0]).intern());
        zzco property6 = new zzco();
        property6.zza(6);
        zzg = builder6.withProperty(property6.zzb()).build();

        int[] data7 = {};
        // A timeout below 65536 shifts to 0, giving a length of 6.
        int length7 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 6;
        Object[] name7 = new Object[1];
        a(data7, length7, name7);
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) name7[0]).intern());
        zzco property7 = new zzco();
        property7.zza(7);
        zzh = builder7.withProperty(property7.zzb()).build();

        int[] data8 = {};
        // normalizeMetaState(0) returns 0, so the length is 24.
        int length8 = KeyEvent.normalizeMetaState(0) + 24;
        Object[] name8 = new Object[1];
        a(data8, length8, name8);
        FieldDescriptor.Builder builder8 = FieldDescriptor.builder(((String) name8[0]).intern());
        zzco property8 = new zzco();
        property8.zza(8);
        zzi = builder8.withProperty(property8.zzb()).build();

        // With JalteZoSDKSecureFileStorageHelper at 1, i is 114, so bitmapToByteArray becomes 114
        // and the even value skips the branch.
        int i = JalteZoSDKSecureFileStorageHelper + 113;
        bitmapToByteArray = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        int unused = 2 % 2;
        // With deleteDirectoryFromInternalStoragedefault at 0, counter is 117 and
        // byteArrayToBitmap becomes 117; parity is not read afterwards.
        int counter = deleteDirectoryFromInternalStoragedefault + 117;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        // Both casts throw ClassCastException when given other types.
        zzlq labelRecord = (zzlq) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decrypts the packed char data with a 16-round Feistel cipher and stores the string in out[0].
    private static void a(int[] data, int length, Object[] out) {
        // Every throwable, checked or not, is funnelled to the outer catch and rethrown through
        // rethrow$.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int of data packs two 16-bit chars, so the output holds twice as many chars as
            // data has ints.
            char[] result = new char[data.length * 2];
            int[] table = c$s11$0;
            Throwable failure;
            decode: {
                // A non-null table is replaced entry by entry with the int returned by registry
                // method -149310921 for that entry.
                if (table != null) {
                    int counter = $11 + 23;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    int tableLength = table.length;
                    int[] converted = new int[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        // $11 stays 1 in this class, so step is 66 on every pass and the even
                        // branch below, the one that advances index, is always taken.
                        int step = $11 + 65;
                        $10 = step % 128;
                        if (step % 2 != 0) {
                            int entry = table[index];
                            int intValue;
                            try {
                                Object[] args = {entry};
                                // The registry is asked for the method first; loadMethod is only
                                // used when getMethod returns null, with arguments computed from
                                // platform calls that return fixed values here.
                                Object method = MethodRegistry.getMethod(-149310921);
                                if (method == null) {
                                    method = MethodRegistry.loadMethod((char) (28521
                                            - ExpandableListView.getPackedPositionGroup(0L)),
                                            (KeyEvent.getMaxKeyCode() >> 16) + 4943,
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 13, -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Keeping the throwable and leaving the labelled block sends
                                // control to the unwrapping code at the end.
                                failure = thrown;
                                break decode;
                            }
                            converted[index] = intValue;
                            continue;
                        }
                        int entry = table[index];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = MethodRegistry.getMethod(-149310921);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                                // With a positive timeout and uptime, the sign terms add 1 each,
                                // giving 28521, 4943 and 13, the same arguments as the other
                                // branch.
                                method = MethodRegistry.loadMethod((char) ((globalActionKeyTimeout
                                        < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 28520),
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4942,
                                        (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 12,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        converted[index] = intValue;
                        index++;
                    }
                    table = converted;
                }
                // keys is sized from the converted table, and the copy below fills it from a
                // second, separately converted read of the same field.
                int keyLength = table.length;
                int[] keys = new int[keyLength];
                int[] source = c$s11$0;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] convertedSource = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int entry = source[index];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = MethodRegistry.getMethod(-149310921);
                            if (method == null) {
                                char c = (char) (28521 - View.MeasureSpec.getMode(0));
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = MethodRegistry.loadMethod(c,
                                        4943 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1),
                                        13 - KeyEvent.normalizeMetaState(0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        convertedSource[index] = intValue;
                    }
                    source = convertedSource;
                }
                // Both arrays come from c$s11$0, so source is at least keyLength long.
                System.arraycopy(source, 0, keys, 0, keyLength);
                // shuffleIndex counts ints of data consumed; each block reads data[shuffleIndex]
                // and data[shuffleIndex + 1].
                state.shuffleIndex = 0;
                while (true) {
                    if (state.shuffleIndex < data.length) {
                        int counter = $11 + 35;
                        $10 = counter % 128;
                        int parity = counter % 2;
                        // The two ints are split into four chars and recombined into the left half
                        // (shuffleDepth) and right half (shuffleEnd).
                        block[0] = (char) (data[state.shuffleIndex] >> 16);
                        block[1] = (char) data[state.shuffleIndex];
                        block[2] = (char) (data[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) data[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // The subkeys are reversed for decryption and reversed back at the end of
                        // the block, so every block starts from the same key order.
                        CipherState.reverseKeys(keys);
                        for (int round = 0; round < 16; round++) {
                            // Each round mixes the left half with one subkey, runs roundFunction
                            // on it, and passes the result to registry method -1558170556, whose
                            // return value becomes the new right half as the halves rotate.
                            state.shuffleDepth ^= keys[round];
                            int mixed = CipherState.roundFunction(state.shuffleDepth);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodRegistry.getMethod(-1558170556);
                                if (method == null) {
                                    method = MethodRegistry.loadMethod((char) (TextUtils.indexOf("",
                                            '0', 0, 0) + 28522), (ViewConfiguration.getLongPressTimeout() >> 16) + 4943,
                                            13 - View.MeasureSpec.getMode(0), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Reflective calls wrap failures, so the underlying cause is
                                // rethrown when present.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = intValue;
                        }
                        // Swapping back cancels the rotation of the last round before the two
                        // final subkeys, keys[16] and keys[17], are applied.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= keys[16];
                        state.shuffleDepth ^= keys[17];
                        int left = state.shuffleDepth;
                        int right = state.shuffleEnd;
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        CipherState.reverseKeys(keys);
                        // Output position is twice the int index, matching the two chars stored
                        // per consumed int.
                        result[state.shuffleIndex * 2] = block[0];
                        result[state.shuffleIndex * 2 + 1] = block[1];
                        result[state.shuffleIndex * 2 + 2] = block[2];
                        result[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            // Nothing else in this loop changes shuffleIndex, so the loop relies
                            // on this registry call to move it forward past the block.
                            Object[] args = {state, state};
                            Object method = MethodRegistry.getMethod(2004805849);
                            if (method == null) {
                                char c = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 58933);
                                int offset = 3585 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int size = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9;
                                byte zero = (byte) 0;
                                method = MethodRegistry.loadMethod(c, offset, size, 1698114635, false,
                                        $$c(zero, zero, zero), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length chars are kept, so the caller's length argument sets
                    // the size of the returned string.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            // Reached only through a recorded failure; any wrapped cause is rethrown in place of
            // the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Replaces the key table with an empty array.
     */
    static void byteArrayToBitmap() {
        c$s11$0 = new int[]{};
    }

    private zzho() {
    }

    private static String $$c(int lengthSeed, int offsetSeed, short valueSeed) {
        // Each seed scales by 4 or 3, so the all-zero seeds used above give length 1 and a start
        // index of 4.
        int length = 1 - lengthSeed * 4;
        int index = 4 - offsetSeed * 4;
        int value = valueSeed * 3 + 121;
        byte[] source = $$a;
        byte[] result = new byte[length];
        fill: {
            int delta;
            int written;
            // Without a source array the loop runs from the start; otherwise the first byte is
            // written from value directly and the method returns early once length is reached.
            if (source == null) {
                delta = length;
                written = 0;
            } else {
                written = 1;
                result[0] = (byte) value;
                if (written == length) {
                    break fill;
                }
                delta = source[index];
            }
            // Each later byte is the previous value minus the next entry of $$a.
            while (true) {
                value += -delta;
                index++;
                result[written++] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = source[index];
            }
        }
        // The hibyte constructor with 0 maps each byte to a char between 0 and 255.
        return new String(result, 0);
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked throwables pass through without a
        // throws clause; the RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}

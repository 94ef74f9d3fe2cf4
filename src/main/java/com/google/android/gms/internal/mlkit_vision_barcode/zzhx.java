/*
 * Serves as one shared ObjectEncoder whose static setup decodes four field names and builds a
 * FieldDescriptor for each, tagged 1 through 4 through zzfa. Each name comes from a(), which reads
 * packed ints two at a time, runs each pair through a sixteen-round Feistel-style loop keyed from
 * c$s11$0, and writes four chars per pair. The key table must be filled before a() first runs. The
 * helper methods used in the rounds are looked up through MethodLookup, first from its cache and
 * otherwise by resolving them with computed arguments.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.BlockState;
import decoder.MethodLookup;

final class zzhx implements ObjectEncoder {
    /**
     * Key table, filled by the same-named method before any decoding; a() reads it twice, once for
     * the key count and once for the key values.
     */
    private static int[] c$s11$0;
    /**
     * Byte table read only by $$c, which takes a step value from it for each output byte after the
     * first.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 feed each other's updates and are always reduced mod 128, so each stays in
     * 0..127.
     */
    private static int $10;
    private static int $11;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    private static int bitmapToByteArray;
    /**
     * Shared instance, created in the static block; the private constructor keeps it the only one.
     */
    static final zzhx zza;

    @Override
    public final void encode(Object value, Object context) {
        int i = 2 % 2;
        // Advances a counter kept in 0..127; 0 + 109 gives 109, stored in byteArrayToBitmap.
        int counter = JalteZoSDKSecureFileStorageHelper + 109;
        byteArrayToBitmap = counter % 128;
        // Both casts run first, so a value or context of the wrong type fails here with
        // ClassCastException.
        zzgg message = (zzgg) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Rebuilds a string from the byte table; the seeds pick its length, start index and start value.
    private static String $$c(int lengthSeed, byte indexSeed, short valueSeed) {
        // The output length is 1 - 3 * lengthSeed, so lengthSeed must be 0 or negative; for
        // example -2 gives last = -6, a 7-byte buffer and end = 6.
        int last = lengthSeed * 3;
        int value = 4 - indexSeed * 2;
        int start = 121 - valueSeed * 4;
        byte[] table = $$a;
        byte[] out = new byte[1 - last];
        int end = 0 - last;
        int index = value;
        int step;
        int pos;
        if (table == null) {
            step = end;
            pos = 0;
        } else {
            value = start;
            out[0] = (byte) value;
            pos = 1;
            // With all seeds zero, last and end are 0, so the method returns a one-byte string
            // right after writing the start value and never reads the table.
            if (0 == end) {
                return new String(out, 0);
            }
            step = table[index];
        }
        // Each pass subtracts the current step from the running value and writes the next byte;
        // the loop stops after writing position end, for example after position 6 when lengthSeed
        // is -2.
        while (true) {
            value -= step;
            index++;
            int current = pos;
            out[current] = (byte) value;
            pos = current + 1;
            if (current == end) {
                break;
            }
            step = table[index];
        }
        return new String(out, 0);
    }

    // Decodes the packed words with the key table and stores the first totalLength chars in outArray[0].
    private static void a(int[] packed, int totalLength, Object[] outArray) {
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            char[] chars = new char[packed.length * 2];
            int[] keys = c$s11$0;

            // Maps every key through the reflected int-to-int method; only the length of the
            // mapped array is used, as keyLength.
            if (keys != null) {
                int keyCount = keys.length;
                int[] mapped = new int[keyCount];
                for (int i = 0; i < keyCount; i++) {
                    int mappedValue;
                    try {
                        Object[] args = {keys[i]};
                        Object method = MethodLookup.cached(-149310921);
                        if (method == null) {
                            char c = (char) (28521 - View.MeasureSpec.getMode(0));
                            int offset = TextUtils.getOffsetAfter("", 0) + 4943;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = MethodLookup.resolve(c, offset,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 12, -447711579, false,
                                    "", new Class[]{int.class});
                        }
                        // Reflection wraps any exception the target throws, so the catch below
                        // rethrows its cause to pass on the target's own exception.
                        mappedValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mapped[i] = mappedValue;
                    $10 = ($11 + 75) % 128;
                }
                $11 = ($10 + 15) % 128;
                keys = mapped;
            }
            int keyLength = keys.length;
            int[] roundKeys = new int[keyLength];
            // Maps the same key table again through the same method; these values are what
            // roundKeys receives.
            int[] source = c$s11$0;
            if (source != null) {
                $10 = ($11 + 121) % 128;
                int sourceLength = source.length;
                int[] mapped = new int[sourceLength];
                for (int i = 0; i < sourceLength; i++) {
                    int mappedValue;
                    try {
                        Object[] args = {source[i]};
                        Object method = MethodLookup.cached(-149310921);
                        if (method == null) {
                            char c = (char) (View.resolveSize(0, 0) + 28521);
                            int offset = 4943 - View.resolveSize(0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = MethodLookup.resolve(c, offset,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 12, -447711579, false,
                                    "", new Class[]{int.class});
                        }
                        mappedValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mapped[i] = mappedValue;
                }
                source = mapped;
            }
            // Copies keyLength entries; the rounds read indices 0 to 17, so at least 18 keys are
            // needed.
            System.arraycopy(source, 0, roundKeys, 0, keyLength);
            state.index = 0;
            // Inside the loop, only the reflected calls that receive state can move state.index
            // forward, so the loop depends on one of them doing so.
            while (state.index < packed.length) {
                $10 = ($11 + 111) % 128;
                // Splits two ints into four 16-bit chars and rebuilds them into the halves; for
                // example 0x12345678 gives chars 0x1234 and 0x5678 and left 0x12345678 again.
                // Reading index + 1 needs an int at that position.
                block[0] = (char) (packed[state.index] >> 16);
                block[1] = (char) packed[state.index];
                block[2] = (char) (packed[state.index + 1] >> 16);
                block[3] = (char) packed[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // mixKeys gets the key array twice per block, before the rounds and after the
                // output, so each block works with the array as those calls leave it.
                BlockState.mixKeys(roundKeys);
                // Each of the sixteen rounds XORs left with roundKeys[i], passes roundFunction of
                // it to the reflected method, then moves the old right into left and the method's
                // result into right.
                for (int i = 0; i < 16; i++) {
                    $11 = ($10 + 23) % 128;
                    state.left ^= roundKeys[i];
                    int roundValue = BlockState.roundFunction(state.left);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = roundValue;
                        args[0] = state;
                        Object method = MethodLookup.cached(-1558170556);
                        if (method == null) {
                            method = MethodLookup.resolve((char) (28521 - (android.os.Process.myTid() >> 22)),
                                    4942 - TextUtils.lastIndexOf("", '0'), 12 - TextUtils.indexOf("", '0'),
                                    -1318457130, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    state.left = state.right;
                    state.right = next;
                }
                // Undoes the swap made by the last round, then XORs right with key 16 and left
                // with key 17.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int outLeft = state.left;
                int outRight = state.right;
                // Unsigned shifts here and signed shifts on input give the same chars, because the
                // char cast keeps only the low 16 bits.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockState.mixKeys(roundKeys);
                // Each packed int becomes two chars, so the block at state.index fills chars
                // index*2 through index*2 + 3; index 2 fills positions 4 to 7.
                chars[state.index * 2] = block[0];
                chars[(state.index * 2) + 1] = block[1];
                chars[(state.index * 2) + 2] = block[2];
                chars[(state.index * 2) + 3] = block[3];
                try {
                    // This lookup's name argument is the one-byte string $$c builds from zero
                    // seeds.
                    Object[] args = {state, state};
                    Object method = MethodLookup.cached(2004805849);
                    if (method == null) {
                        char c = (char) (KeyEvent.normalizeMetaState(0) + 58933);
                        int offset = 3585 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int count = (ViewConfiguration.getTouchSlop() >> 8) + 9;
                        byte zero = (byte) 0;
                        method = MethodLookup.resolve(c, offset, count, 1698114635, false,
                                $$c(zero, zero, (byte) zero), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Keeps only the first totalLength chars; the buffer holds two per packed int, so 9
            // chars need at least five ints, for example six giving 12 chars.
            outArray[0] = new String(chars, 0, totalLength);
        } catch (Throwable undeclared) {
            // Generic rethrow passes checked throwables out without declaring them.
            throw rethrow$(undeclared);
        }
    }

    static void JalteZoSDKSecureFileStorageHelper() {
        c$s11$0 = new int[]{};
    }

    private zzhx() {
    }

    /**
     * The cast to T is unchecked, so the original throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Counter seeds must be set before anything below reads them.
        $$b = 250;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        byteArrayToBitmap = 1;
        deleteImagesFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        // Must run before the first a() call, since a() reads the key table's length and would
        // fail with a NullPointerException on a null table.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzhx();
        int[] packed = {};
        int length = 9 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] result = new Object[1];
        a(packed, length, result);
        // Each decoded name is interned and used as the field name; zza gives the field tag, 1
        // here and 2, 3 and 4 in the blocks below.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzfa property = new zzfa();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        int[] packed2 = {};
        int length2 = 9 - TextUtils.indexOf("", "", 0);
        Object[] result2 = new Object[1];
        a(packed2, length2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        int[] packed3 = {};
        int length3 = 10 - TextUtils.indexOf("", "", 0, 0);
        Object[] result3 = new Object[1];
        a(packed3, length3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzfa property3 = new zzfa();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();
        int[] packed4 = {};
        int length4 = 14 - TextUtils.indexOf("", '0', 0, 0);
        Object[] result4 = new Object[1];
        a(packed4, length4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzfa property4 = new zzfa();
        property4.zza(4);
        builder4.withProperty(property4.zzb()).build();
        // bitmapToByteArray is 1 here, so counter is 8; 8 is stored, and since 8 is even the
        // branch below is skipped.
        int counter = bitmapToByteArray + 7;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            int trap = 12 / 0;
        }
    }
}

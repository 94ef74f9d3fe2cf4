package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import helper.onItemLoaded;
import helper.setShuffleModeEnabledRemoved;

/**
 * Defines the one ObjectEncoder instance of this class; its static initializer builds four
 * FieldDescriptor constants, each named by a string from a and given a zzae property with a number
 * from 1 to 4. a reads length chars of the table a$s2$0 from a start index and maps each to a long
 * through one reflective method. A second method then mixes that long with the char's position,
 * the seed d$s3$0 and a key. The low 16 bits of each mixed value become the name's chars.
 * byteArrayToBitmap() must fill the table and seed before any call to a.
 */
final class zzdm implements ObjectEncoder {
    /**
     * Char table that a reads at start + index; set by byteArrayToBitmap().
     */
    private static char[] a$s2$0;
    /**
     * Seed passed as the third argument of the mixing call for every char.
     */
    private static long d$s3$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    /**
     * Counter fields rewritten modulo 128, so each stays in 0..127.
     */
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    static final zzdm zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        $$b = 102;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        deleteImagesFromInternalStoragedefault = 1;
        bitmapToByteArray = 0;
        byteArrayToBitmap = 1;
        // Sets a$s2$0 and d$s3$0, which the four calls to a below depend on.
        byteArrayToBitmap();
        zza = new zzdm();
        // getPackedPositionGroup(0L) is 0, so the key is 0; on the next line indexOf gives -1, so
        // the length is 16.
        char firstKey = (char) ExpandableListView.getPackedPositionGroup(0L);
        int firstLength = 15 - TextUtils.indexOf("", '0');
        // Shifting the thread id right by 22 gives 0 for any id below 4194304.
        int firstStart = android.os.Process.myTid() >> 22;
        Object[] firstOut = new Object[1];
        a(firstKey, firstLength, firstStart, firstOut);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstOut[0]).intern());
        zzae firstProperty = new zzae();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char secondKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        // Packed position 0 is of group type 0, so the length is 10; the start is 16 when the
        // key-repeat delay is below 65536.
        int secondLength = 10 - ExpandableListView.getPackedPositionType(0L);
        int secondStart = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16;
        Object[] secondOut = new Object[1];
        a(secondKey, secondLength, secondStart, secondOut);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondOut[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char thirdKey = (char) Color.blue(0);
        // getCapsMode with no requested modes gives 0, so the length is 9; on the next line
        // lastIndexOf gives -1, so the start is 26.
        int thirdLength = 9 - TextUtils.getCapsMode("", 0, 0);
        int thirdStart = 25 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] thirdOut = new Object[1];
        a(thirdKey, thirdLength, thirdStart, thirdOut);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdOut[0]).intern());
        zzae thirdProperty = new zzae();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        char fourthKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int fourthLength = Color.blue(0) + 16;
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The packed position for child (0, 0) has its top bit set and is negative, so the start
        // is 36 - 1 = 35.
        int fourthStart = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 36;
        Object[] fourthOut = new Object[1];
        a(fourthKey, fourthLength, fourthStart, fourthOut);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthOut[0]).intern());
        zzae fourthProperty = new zzae();
        fourthProperty.zza(4);
        zze = fourthBuilder.withProperty(fourthProperty.zzb()).build();
        // With byteArrayToBitmap at 1, the counter is 98 and bitmapToByteArray becomes 98.
        int counter = byteArrayToBitmap + 97;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // The counter is 1 + 101 = 102; 102 % 2 is 0, so the block below is skipped.
        int counter = deleteImagesFromInternalStoragedefault + 101;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            zzht payload = (zzht) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        zzht payload = (zzht) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated field name from a$s2$0 into out[0].
    private static void a(char key, int length, int start, Object[] out) {
        // Any Throwable escaping the body reaches the outer catch and is rethrown unchanged
        // through rethrow$.
        try {
            int unused = 2 % 2;
            // The state object is handed to the advancing calls, which must move position forward,
            // because neither loop below increments it.
            setShuffleModeEnabledRemoved state = new setShuffleModeEnabledRemoved();
            long[] values = new long[length];
            state.position = 0;
            Throwable error;
            decode: while (true) {
                // Every long is computed, so the second loop turns them into chars.
                if (state.position >= length) {
                    char[] decoded = new char[length];
                    state.position = 0;
                    int counter = $10 + 65;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    while (state.position < length) {
                        // Narrowing to int and then to char keeps only the low 16 bits of each
                        // mixed long.
                        decoded[state.position] = (char) (int) values[state.position];
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58575
                                        - TextUtils.indexOf("", "", 0)),
                                        1218 - ExpandableListView.getPackedPositionType(0L),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 12, -1965466971, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Stops both loops, so the stored throwable is unwrapped and thrown.
                            error = thrown;
                            break decode;
                        }
                        int loopCounter = $10 + 105;
                        $11 = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                    }
                    // Callers cast out[0] to String and intern it.
                    out[0] = new String(decoded);
                    return;
                }
                int index = state.position;
                // An index past the table end throws ArrayIndexOutOfBoundsException outside the
                // inner try blocks; the outer catch rethrows it as is.
                char encoded = a$s2$0[start + index];
                long longValue;
                try {
                    // The char is widened to int to match the single int parameter type used in
                    // the lookup.
                    Object[] args = {(int) encoded};
                    Object method = onItemLoaded.bitmapToByteArray(1132670640);
                    if (method == null) {
                        char methodKey = (char) (View.combineMeasuredStates(0, 0) + 58575);
                        int methodOffset = -16775998 - Color.rgb(0, 0, 0);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                13 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1), 1372252706,
                                false, "", new Class[]{int.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // Arguments go in the order long value, position, seed, key, matching the long,
                // long, long, int parameter types.
                long position = index;
                long seed = d$s3$0;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = longValue;
                    Object method = onItemLoaded.bitmapToByteArray(617652916);
                    if (method == null) {
                        // getMirror leaves '0' as '0', so the key is 48 - 48 = 0; the next lines
                        // give an offset of 2908 and a length of -1 + 12 = 11.
                        char methodKey = (char) (48 - AndroidCharacter.getMirror('0'));
                        int methodOffset = KeyEvent.normalizeMetaState(0) + 2908;
                        int methodLength = TextUtils.indexOf("", '0', 0) + 12;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                methodLength, 916022822, false,
                                $$c(zero, zeroCopy, (byte) (zeroCopy - 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // Only the mixed value is kept; the first long was just its input.
                values[index] = mixed;
                try {
                    // Advances state; on success, continue processes the next position.
                    Object[] args = {state, state};
                    Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 58575), 1217 - (byte) KeyEvent.getModifierMetaStateMask(),
                                11 - TextUtils.indexOf("", '0', 0, 0), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                // Reached only after the advancing call has failed.
                break;
            }
            // The cause of an InvocationTargetException is thrown when present; otherwise the
            // stored throwable itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fills the table and seed that a reads; the static initializer runs it before any call to a.
     */
    static void byteArrayToBitmap() {
        a$s2$0 = new char[]{};
        d$s3$0 = 4617309075261568837L;
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzdm() {}

    // Builds a reflection lookup name from the $$a byte table.
    private static String $$c(short valueSeed, byte lengthSeed, short indexSeed) {
        // length is 2 * lengthSeed + 1, so a lengthSeed of 0 yields a single byte.
        int length = lengthSeed * 2 + 1;
        int index = indexSeed + 4;
        int value = 107 - valueSeed * 3;
        byte[] table = $$a;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            // On this path the first value would be negated and offset by length.
            value = -value + length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            // index is incremented before any read, so the first table byte read would be at
            // indexSeed + 5.
            index++;
            result[position] = (byte) value;
            // Returns once length bytes are written; String(byte[], 0) puts 0 in each char's high
            // byte.
            if (next == length) {
                return new String(result, 0);
            }
            // Each further byte is the previous value minus the next table byte.
            value = -table[index] + value;
            position = next;
        }
    }

    /**
     * The unchecked cast lets any throwable escape without a throws clause; the return type lets
     * callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

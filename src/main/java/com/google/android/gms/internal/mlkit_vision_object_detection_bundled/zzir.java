/*
 * Builds two FieldDescriptor constants in the static initializer, each named by a string that
 * method a decodes from an int array, with the values 1 and 2 passed to zza.
 * deleteDirectoryFromInternalStoragedefault fills c$s11$0 first, because a derives its subkey
 * table from that array. a maps the table entries through a reflective helper, then reads the
 * input two ints at a time as left and right halves. Each pair goes through sixteen rounds of
 * subkey XOR, roundFunction and a reflective helper, with the halves swapped every round. Helper
 * methods come from MethodCache by numeric id and share one BlockDecoderState, and $$c supplies
 * the string argument for one lookup.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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

import runtime.BlockDecoderState;
import runtime.MethodCache;

final class zzir implements ObjectEncoder {
    /**
     * Source of the subkey table; a reads it twice, once to size the table and once to fill it.
     * deleteDirectoryFromInternalStoragedefault assigns it in the static initializer.
     */
    private static int[] c$s11$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 stay in 0 to 127 through % 128. $11 is assigned only 1 or an even $10 plus 11,
     * so it is always odd, which fixes every parity branch in a.
     */
    private static int $10;
    private static int $11;
    private static int byteArrayToBitmap;
    /**
     * A static method has the same name; fields and methods live in separate namespaces, so both
     * coexist.
     */
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    static final zzir zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        // The counters get their starting values before
        // deleteDirectoryFromInternalStoragedefault() and before the first call to a.
        $$b = 195;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        deleteImagesFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        // Must run before a, which reads c$s11$0.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzir();
        int[] encoded = {};
        // Color.argb of all zeros is 0, so a is asked for the first 10 chars of its result.
        int length = Color.argb(0, 0, 0, 0) + 10;
        Object[] out = new Object[1];
        a(encoded, length, out);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzbx property = new zzbx();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        int[] encoded2 = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of data 0 is 0.0, making the sign term 0 and the requested length 12.
        int length2 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12;
        Object[] out2 = new Object[1];
        a(encoded2, length2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzbx property2 = new zzbx();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        int counter = JalteZoSDKSecureFileStorageHelper + 59;
        deleteImagesFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object target) {
        int zero = 2 % 2;
        // Starting from a zero byteArrayToBitmap, this stores 91 into
        // deleteDirectoryFromInternalStoragedefault.
        int counter = byteArrayToBitmap + 91;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        zzmh message = (zzmh) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes the given blocks with the key table; the first length chars are stored as a string in out[0].
    private static void a(int[] encoded, int length, Object[] out) {
        // A throwable from any reflective helper is stored in failure and leaves through a labeled
        // break to the single rethrow at the end, which unwraps the cause.
        try {
            int zero = 2 % 2;
            BlockDecoderState state = new BlockDecoderState();
            // block holds one pair of ints as four 16-bit chars, and result holds two chars for
            // each input int.
            char[] block = new char[4];
            char[] result = new char[encoded.length * 2];
            // The helper maps each entry into a new array, and only the local variable is
            // reassigned, so c$s11$0 itself is not modified here.
            int[] keys = c$s11$0;
            Throwable failure;
            decode: {
                if (keys != null) {
                    // $11 is odd, so $10 becomes even here; both arms of the parity test allocate
                    // the same array.
                    int counter = $11 + 121;
                    $10 = counter % 128;
                    int count;
                    int[] decodedKeys;
                    if (counter % 2 != 0) {
                        count = keys.length;
                        decodedKeys = new int[count];
                    } else {
                        count = keys.length;
                        decodedKeys = new int[count];
                    }
                    int index = 0;
                    while (index < count) {
                        // $10 is even, so branch is odd, and the path that stores the helper's
                        // result and increments index runs.
                        int branch = $10 + 11;
                        $11 = branch % 128;
                        if (branch % 2 == 0) {
                            int keyValue = keys[index];
                            int intValue;
                            try {
                                Object[] args = {keyValue};
                                Object method = MethodCache.get(-149310921);
                                if (method == null) {
                                    char first = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 28521);
                                    int second = 4943 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = MethodCache.resolve(first, second,
                                            13
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            -447711579, false, "", new Class[]{int.class});
                                }
                                // The helper takes and returns an int, boxed for reflection;
                                // invoking it with a null receiver requires it to be static.
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedKeys[index] = intValue;
                            continue;
                        }
                        int keyValue = keys[index];
                        int intValue;
                        try {
                            Object[] args = {keyValue};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = MethodCache.resolve((char) ((elapsedRealtimeNanos
                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 28520),
                                        AndroidCharacter.getMirror('0') + 4895,
                                        12 - android.os.Process.getGidForName(""), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedKeys[index] = intValue;
                        index++;
                    }
                    // From here on keys only supplies keyCount.
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                int[] subkeys = new int[keyCount];
                // The same source array is mapped again, so source and keys have equal length and
                // the copy below fills every slot of subkeys.
                int[] source = c$s11$0;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] decodedSource = new int[sourceCount];
                    for (int i = 0; i < sourceCount; i++) {
                        int keyValue = source[i];
                        int intValue;
                        try {
                            Object[] args = {keyValue};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) (28521
                                        - (ViewConfiguration.getTouchSlop() >> 8)),
                                        4943 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        13 - (ViewConfiguration.getPressedStateDuration() >> 16), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedSource[i] = intValue;
                    }
                    source = decodedSource;
                }
                // subkeys needs at least 18 entries, since the rounds read indices 0 to 15 and the
                // output step reads 16 and 17.
                System.arraycopy(source, 0, subkeys, 0, keyCount);
                state.index = 0;
                // Each pass reads the ints at state.index and state.index + 1, so encoded must
                // hold an int after every index reached. The loop itself never changes
                // state.index; it ends only when the helper invoked at the bottom moves the index
                // to encoded.length or beyond.
                blocks: while (true) {
                    if (state.index >= encoded.length) {
                        // new String(char[], offset, count) takes the first length chars and
                        // throws StringIndexOutOfBoundsException if length exceeds result.length.
                        out[0] = new String(result, 0, length);
                        return;
                    }
                    int counter = $11 + 107;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    // Splitting and rejoining loses nothing: for 0x12345678, block[0] is 0x1234
                    // and block[1] is 0x5678, and because chars are zero-extended, left is rebuilt
                    // as 0x12345678.
                    block[0] = (char) (encoded[state.index] >> 16);
                    block[1] = (char) encoded[state.index];
                    block[2] = (char) (encoded[state.index + 1] >> 16);
                    block[3] = (char) encoded[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // scheduleKeys receives the same subkeys array before the rounds and again
                    // after each block's output.
                    BlockDecoderState.scheduleKeys(subkeys);
                    int round = 0;
                    while (round < 16) {
                        // $11 is odd, so branch is even, and the path that advances round by one
                        // runs, giving exactly 16 rounds.
                        int branch = $11 + 7;
                        $10 = branch % 128;
                        if (branch % 2 != 0) {
                            state.left ^= subkeys[round];
                            int mixed = BlockDecoderState.roundFunction(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.get(-1558170556);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = MethodCache.resolve((char) (28521
                                            - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                            4944 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                            13 - TextUtils.getTrimmedLength(""), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                            round += 97;
                            continue;
                        }
                        // Each round XORs the left half with subkeys[round], passes it through
                        // roundFunction and hands the result to the helper with the state. The
                        // helper's int becomes the new right half, and the old right half becomes
                        // the new left.
                        state.left ^= subkeys[round];
                        int mixed = BlockDecoderState.roundFunction(state.left);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = MethodCache.get(-1558170556);
                            if (method == null) {
                                method = MethodCache.resolve((char) ((ViewConfiguration.getTapTimeout()
                                        >> 16) + 28521), (KeyEvent.getMaxKeyCode() >> 16) + 4943,
                                        12 - TextUtils.lastIndexOf("", '0', 0, 0), -1318457130, false, "",
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break blocks;
                        }
                        state.left = state.right;
                        state.right = intValue;
                        round++;
                    }
                    // Undoes the swap made by the sixteenth round, then XORs right with
                    // subkeys[16] and left with subkeys[17].
                    int left = state.left;
                    state.left = state.right;
                    state.right = left;
                    state.right ^= subkeys[16];
                    state.left ^= subkeys[17];
                    int finalLeft = state.left;
                    int finalRight = state.right;
                    // The unsigned shift takes the high 16 bits without sign extension, and the
                    // char casts keep only the low 16 bits.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    BlockDecoderState.scheduleKeys(subkeys);
                    // The four chars fill result[state.index * 2] through result[state.index * 2 +
                    // 3], two for each input int.
                    result[state.index * 2] = block[0];
                    result[state.index * 2 + 1] = block[1];
                    result[state.index * 2 + 2] = block[2];
                    result[state.index * 2 + 3] = block[3];
                    // The loop never changes state.index itself, so this call is what moves it
                    // forward.
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(2004805849);
                        if (method == null) {
                            // Color.argb of zeros is 0, lastIndexOf on an empty string is -1 and
                            // Color.red(0) is 0, so these arguments are 58933, 3585 and 9; the
                            // string argument comes from $$c instead of a literal.
                            char first = (char) (Color.argb(0, 0, 0, 0) + 58933);
                            int second = TextUtils.lastIndexOf("", '0') + 3586;
                            int third = 9 - Color.red(0);
                            byte zeroByte = (byte) 0;
                            byte zeroByteCopy = (byte) zeroByte;
                            method = MethodCache.resolve(first, second, third, 1698114635, false,
                                    $$c(zeroByte, zeroByteCopy, (byte) zeroByteCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // $11 is odd, so $10 becomes even again for the next block.
                    int tail = $11 + 71;
                    $10 = tail % 128;
                    int tailParity = tail % 2;
                }
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause,
            // when present, is thrown instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            // rethrow$ lets checked throwables leave a without a throws clause.
            throw rethrow$(error);
        }
    }

    /**
     * Sets the table that a reads; the static initializer calls it before the first call to a.
     */
    static void deleteDirectoryFromInternalStoragedefault() {
        c$s11$0 = new int[]{};
    }

    private zzir() {}

    // Builds a string from the $$a table.
    private static String $$c(int offset, int count, byte seed) {
        // Builds count * 4 + 1 bytes. The first byte is 121 - 2 * seed, and each later byte
        // subtracts the next $$a byte, the first of them read at index 4 - 3 * offset.
        int value = 121 - seed * 2;
        byte[] data = $$a;
        int position = 3 - offset * 3;
        int last = count * 4;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (data == null) {
            value = position + -last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            position++;
            // Indices 0 to last are written, so count 0 returns one byte without reading $$a.
            // String(byte[], int hibyte) turns each byte into a char with high byte 0.
            if (index == last) {
                return new String(bytes, 0);
            }
            value += -data[position];
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so the throwable is rethrown unchanged whether checked
     * or not.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

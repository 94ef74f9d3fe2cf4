/*
 * Provides a single ObjectEncoder instance for zzkd values and builds its three FieldDescriptors
 * once, in the static initializer; each gets a property from a fresh zzbx given 1, 2 or 3.
 * Descriptor names come from a, which runs each pair of chars through 16 rounds: the right char is
 * updated from a shift-and-add mix of the left, then the left char from a mix of the new right,
 * each using a running sum and a char key. bitmapToByteArray must run first, because a reads the
 * four keys it sets. Round helpers are loaded through MethodCache and invoked by reflection, and
 * their failures are unwrapped and rethrown unchecked.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import protection.MethodCache;
import protection.PairCipherState;

final class zzgv implements ObjectEncoder {
    /**
     * Four char keys set by bitmapToByteArray: b$s63$0 and c$s61$0 go into the shift mix after an
     * XOR with a long constant, and d$s64$0 and e$s62$0 are passed to the round helper.
     */
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Counters kept in 0..127 by % 128; their parity is computed but does not change the result.
     */
    private static int $10;
    private static int $11;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    private static int bitmapToByteArray;
    /**
     * The one shared instance; the constructor is private.
     */
    static final zzgv zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        $$b = 152;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        byteArrayToBitmap = 1;
        deleteImagesFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        // Must run before any call to a, which reads the four key chars.
        bitmapToByteArray();
        zza = new zzgv();
        char[] firstName = {};
        // combineMeasuredStates(0, 0) is 0, so the first name is 23 chars long.
        int firstLength = 23 - View.combineMeasuredStates(0, 0);
        Object[] firstResult = new Object[1];
        a(firstName, firstLength, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzbx firstProperty = new zzbx();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondName = {};
        // The shift is zero for any key repeat delay below 65536 ms, which makes this name 7 chars
        // long.
        int secondLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 7;
        Object[] secondResult = new Object[1];
        a(secondName, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzbx secondProperty = new zzbx();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdName = {};
        int thirdLength = TextUtils.indexOf("", '0', 0) + 10;
        Object[] thirdResult = new Object[1];
        a(thirdName, thirdLength, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzbx thirdProperty = new zzbx();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int check = deleteImagesFromInternalStoragedefault + 19;
        bitmapToByteArray = check % 128;
        int parity = check % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        // Both branches cast the arguments first, so a value that is not a zzkd fails with
        // ClassCastException.
        int counter = byteArrayToBitmap + 1;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 != 0) {
            zzkd message = (zzkd) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int quotient = 24 / 0;
            throw null;
        }
        zzkd message = (zzkd) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decrypts the encoded field name two chars at a time and stores the text in output[0].
    private static void a(char[] input, int resultLength, Object[] output) {
        try {
            int zero = 2 % 2;
            PairCipherState state = new PairCipherState();
            // Output has the same length as the input; chars are processed in pairs, so the input
            // length must be even.
            char[] chars = new char[input.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < input.length) {
                pair[0] = input[state.index];
                pair[1] = input[state.index + 1];
                int counter = $11 + 55;
                $10 = counter % 128;
                int parity = counter % 2;
                // The sum starts at 58224 and drops by 40503 after each round, in plain int
                // arithmetic; after 16 rounds it is 58224 - 648048 = -589824.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failure: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // Java gives + higher precedence than ^, so this is (left + sum) ^
                            // ((left << 4) + k), where k is the low 16 bits of b$s63$0 XORed with
                            // the long constant.
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            // The shifted value goes to the helper as its own argument, together
                            // with the current right char, the mix and the key d$s64$0.
                            int shiftedLeft = left >>> 5;
                            char leftKey = d$s64$0;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) leftKey;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                Object method = MethodCache.getCachedMethod(516892051);
                                if (method == null) {
                                    char ch = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 29672);
                                    int offset = ExpandableListView.getPackedPositionGroup(0L) + 2086;
                                    int size = 17 - View.MeasureSpec.getSize(0);
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    method = MethodCache.loadMethod(ch, offset, size, 210166017,
                                            false, $$c(low, high, (byte) high),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The helper must return a Character; any other return type fails
                                // on this cast and goes to the error path.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failure;
                            }
                            // Right is stored before the left update, because the left char's mix
                            // is computed from the new right char; swapping the order changes the
                            // output.
                            pair[1] = newRight;
                            char currentLeft = pair[0];
                            // Same mix as for the left char, but with key c$s61$0 and then e$s62$0
                            // passed to the helper.
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedRight = newRight >>> 5;
                            char rightKey = e$s62$0;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) rightKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = MethodCache.getCachedMethod(516892051);
                                if (method == null) {
                                    char ch = (char) (TextUtils.getOffsetBefore("", 0) + 29672);
                                    int offset = 2086 - Color.alpha(0);
                                    int size = 16 - android.os.Process.getGidForName("");
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    method = MethodCache.loadMethod(ch, offset, size, 210166017,
                                            false, $$c(low, high, (byte) high),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failure;
                            }
                            pair[0] = newLeft;
                            // The sum changes only after both halves of the round are updated, so
                            // both halves in one round see the same sum.
                            sum -= 40503;
                            round++;
                            int step = $10 + 83;
                            $11 = step % 128;
                            int stepParity = step % 2;
                            continue;
                        }
                        // After round 16, the pair is written back at the same position it was
                        // read from.
                        chars[state.index] = pair[0];
                        chars[state.index + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.getCachedMethod(-848670703);
                            if (method == null) {
                                method = MethodCache.loadMethod((char) KeyEvent.keyCodeFromString(""),
                                        1202 - (ViewConfiguration.getTouchSlop() >> 8), -16777200 - Color.rgb(0, 0, 0),
                                        -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            // The invoked method advances state.index to the next pair.
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop; the outer loop then checks the index that the
                            // helper advanced.
                            break;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                    // Both helper failures and an index-step failure end up here; the wrapped
                    // cause is thrown when present.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first resultLength chars become the result.
            String result = new String(chars, 0, resultLength);
            int counter = $11 + 1;
            $10 = counter % 128;
            int parity = counter % 2;
            output[0] = result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets the four key chars that a reads; it is called only from the static initializer.
     */
    static void bitmapToByteArray() {
        c$s61$0 = '\u06e0';
        e$s62$0 = '\u8330';
        b$s63$0 = '\u363c';
        d$s64$0 = '\ubf6d';
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzgv() {}

    // Builds a short string from the byte table.
    private static String $$c(short count, int seed, byte offset) {
        // The output has 3 * count + 1 bytes; the running value starts at 3 * seed + 111 and drops
        // by each next table entry after position.
        int last = count * 3;
        byte[] table = $$a;
        int position = 3 - offset * 3;
        int value = seed * 3 + 111;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (table == null) {
            value = -value + position;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            position++;
            value = -table[position] + value;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables pass without a
     * throws clause; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

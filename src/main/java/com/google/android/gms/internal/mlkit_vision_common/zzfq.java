/*
 * Builds the Firebase ObjectEncoder singleton for zzjy values, with two FieldDescriptors tagged 1
 * and 2 through zzae. Their names are decoded at class load by a. It takes the input chars two at
 * a time and runs each pair through sixteen rounds. In each round both halves are updated by a
 * reflectively resolved helper, using shifts, a running sum and four 16-bit round keys. Those keys
 * are set by JalteZoSDKSecureFileStorageHelper(), which the static block calls before any
 * decoding.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.skipToQueueItem;

final class zzfq implements ObjectEncoder {
    /**
     * Four round keys: b and d feed the update of the second half, c and e the update of the first
     * half.
     */
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;
    /**
     * Shared instance; the constructor is private, so this is the only zzfq.
     */
    static final zzfq zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        $$b = 162;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        deleteImagesFromInternalStoragedefault = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        bitmapToByteArray = 1;
        // Must come before the first call to a, which reads the four round keys.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzfq();
        // Field names are decoded at class load time.
        char[] firstEncoded = {};
        // Any scroll bar size under 256 shifts to 0, so the first name keeps 7 chars.
        int firstLength = (ViewConfiguration.getScrollBarSize() >> 8) + 7;
        Object[] firstName = new Object[1];
        // a writes its result to out[0], then cuts the decoded chars to the given length.
        a(firstEncoded, firstLength, firstName);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzae firstProperty = new zzae();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondEncoded = {};
        // With no requested modes getCapsMode returns 0, so the second name keeps 9 chars.
        int secondLength = 9 - TextUtils.getCapsMode("", 0, 0);
        Object[] secondName = new Object[1];
        a(secondEncoded, secondLength, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        int flow = bitmapToByteArray + 105;
        JalteZoSDKSecureFileStorageHelper = flow % 128;
        // On first load the flow is 1 + 105 = 106, which is even, so this throw is skipped.
        if (flow % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int parity = 2 % 2;
        int flow = deleteDirectoryFromInternalStoragedefault + 105;
        deleteImagesFromInternalStoragedefault = flow % 128;
        // deleteDirectoryFromInternalStoragedefault is 0 on the first call, so the flow is 105,
        // which is odd, and this branch is skipped.
        if (flow % 2 == 0) {
            zzjy model = (zzjy) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int trap = 95 / 0;
            throw null;
        }
        // These casts fix the accepted types: a value that is not a zzjy raises
        // ClassCastException.
        zzjy model = (zzjy) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string pairwise through helper methods resolved at run time.
    private static void a(char[] input, int length, Object[] out) {
        try {
            int parity = 2 % 2;
            skipToQueueItem cursor = new skipToQueueItem();
            // The output is as long as the input; the final length cut happens only when the
            // String is built.
            char[] output = new char[input.length];
            cursor.queueEnd = 0;
            char[] pair = new char[2];
            // Each step reads queueEnd and queueEnd + 1, so the input length must be even or the
            // second read goes past the end.
            while (cursor.queueEnd < input.length) {
                pair[0] = input[cursor.queueEnd];
                pair[1] = input[cursor.queueEnd + 1];
                // Starting value of the running sum; it drops by 40503 after each round.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    decode: {
                        // Exactly 16 rounds per pair; the pair is written out only after the last
                        // one.
                        if (round < 16) {
                            int flow = $11 + 11;
                            $10 = flow % 128;
                            int branch = flow % 2;
                            char second = pair[1];
                            char first = pair[0];
                            // By Java precedence this is (first + sum) XOR ((first << 4) + key),
                            // and only the low 16 bits of the long XOR survive the char cast.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            int shifted = first >>> 5;
                            char roundKey = d$s64$0;
                            char decodedSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // The cached Method is looked up by id; when none is found, it is
                                // resolved from the numbers and the four int parameter types
                                // below.
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char resolverKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 29672);
                                    int resolverIndex = 2086 - TextUtils.getOffsetAfter("", 0);
                                    int resolverLength = ExpandableListView.getPackedPositionType(0L) + 17;
                                    byte seedByte = (byte) 0;
                                    byte startByte = (byte) seedByte;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(resolverKey,
                                            resolverIndex, resolverLength, 210166017,
                                            false, $$c(seedByte, startByte, (byte) startByte),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The helper's Character result replaces the second half before
                                // the first half is updated.
                                decodedSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            pair[1] = decodedSecond;
                            char currentFirst = pair[0];
                            // Uses the second half just decoded in this round, so the two updates
                            // in a round must stay in this order.
                            int mixedSecond = decodedSecond + sum ^ (decodedSecond << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedSecond = decodedSecond >>> 5;
                            char secondRoundKey = e$s62$0;
                            char decodedFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondRoundKey;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) currentFirst;
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char resolverKey = (char) (29671 - android.os.Process.getGidForName(""));
                                    int resolverIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 2086;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int resolverLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 16;
                                    byte seedByte = (byte) 0;
                                    byte startByte = (byte) seedByte;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(resolverKey,
                                            resolverIndex, resolverLength, 210166017,
                                            false, $$c(seedByte, startByte, (byte) startByte),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                decodedFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            pair[0] = decodedFirst;
                            // The sum goes 58224, then 17721, then -22782, one step per round; it
                            // is kept as an int, so it can go negative.
                            sum -= 40503;
                            round++;
                            int nextFlow = $11 + 99;
                            $10 = nextFlow % 128;
                            int nextBranch = nextFlow % 2;
                            continue;
                        }
                        // After 16 rounds the pair goes to the same two positions it was read
                        // from.
                        output[cursor.queueEnd] = pair[0];
                        output[cursor.queueEnd + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            // Nothing else changes cursor.queueEnd, so this call on (cursor,
                            // cursor) must move it past the pair, or the outer loop would not end.
                            Object method = onItemLoaded.bitmapToByteArray(-848670703);
                            if (method == null) {
                                char resolverKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                int resolverIndex = View.resolveSizeAndState(0, 0, 0) + 1202;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(resolverKey, resolverIndex,
                                        15 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        int flow = $11 + 31;
                        $10 = flow % 128;
                        // $11 is assigned only in the static block, so it is 1 here and the flow
                        // is 32; the branch is skipped.
                        if (flow % 2 != 0) {
                            int remainder = 4 % 5;
                        }
                        break;
                    }
                    // Unwraps the exception that Method.invoke wraps around a helper failure, so
                    // the helper's own exception is rethrown.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // The length must not exceed input.length; the cut drops any trailing chars past the
            // real name.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets the four round keys that a reads; the static block runs it before decoding.
     */
    static void JalteZoSDKSecureFileStorageHelper() {
        c$s61$0 = '\u378d';
        e$s62$0 = '\ud61c';
        b$s63$0 = '\u44e7';
        d$s64$0 = '\ub583';
    }

    private zzfq() {}

    /**
     * Builds a String whose first byte comes from seed and whose later bytes subtract successive
     * $$a entries from a running value.
     */
    private static String $$c(int start, byte seed, byte span) {
        int index = start * 2 + 4;
        int last = span * 2;
        byte[] table = $$a;
        int value = seed * 2 + 111;
        // The array holds 2*span + 1 bytes; with span 0 it holds one byte.
        byte[] bytes = new byte[last + 1];
        int pos = -1;
        if (table == null) {
            value += -last;
            index++;
        }
        while (true) {
            pos++;
            bytes[pos] = (byte) value;
            // The check runs right after each write, so with span 0 the method returns after one
            // byte and never reads the table.
            if (pos == last) {
                return new String(bytes, 0);
            }
            value += -table[index];
            index++;
        }
    }

    /**
     * Generic erasure lets a checked Throwable pass through unchanged without being declared; the
     * RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

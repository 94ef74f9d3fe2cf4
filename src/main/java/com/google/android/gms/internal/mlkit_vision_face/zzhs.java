/*
 * Encodes zzmd values through the shared instance zza, whose three field descriptors zzb, zzc and
 * zzd carry tags 1 to 3. Class initialisation resets the counters and sets four key characters
 * through deleteDirectoryFromInternalStoragedefault(). It then gets each field name from a() with
 * an output length. a() takes characters two at a time through 16 rounds. In each round, a
 * reflectively found method recomputes one half from the other half, a running sum and a key
 * character. A separate reflective call moves the shared skipToQueueItem cursor, and $$c builds
 * the name string used to resolve the round method.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.skipToQueueItem;

final class zzhs implements ObjectEncoder {
    /**
     * b$s63$0 and c$s61$0 are masked with the same literal and mixed into the left and right
     * rounds; d$s64$0 and e$s62$0 are passed as the fourth round argument.
     */
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;
    /**
     * Byte table read by $$c.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;
    static final zzhs zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        $$b = 130;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        bitmapToByteArray = 1;
        // Must come before the a() calls below, which read the four key characters.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzhs();
        char[] chars = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length = 5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] result = new Object[1];
        a(chars, length, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzcq property = new zzcq();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        char[] chars1 = {};
        int length1 = 6 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] result1 = new Object[1];
        a(chars1, length1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzcq property1 = new zzcq();
        property1.zza(2);
        zzc = builder1.withProperty(property1.zzb()).build();
        char[] chars2 = {};
        int length2 = TextUtils.getOffsetAfter("", 0) + 16;
        Object[] result2 = new Object[1];
        a(chars2, length2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzcq property2 = new zzcq();
        property2.zza(3);
        zzd = builder2.withProperty(property2.zzb()).build();
        // bitmapToByteArray is 1, so next is 20 and parity is not read.
        int next = bitmapToByteArray + 19;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object value, Object context) {
        int zero = 2 % 2;
        // byteArrayToBitmap is 1, so next is 86 and that is stored.
        int next = byteArrayToBitmap + 85;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        int parity = next % 2;
        // The casts require a zzmd value and an ObjectEncoderContext; any other type fails with
        // ClassCastException here.
        zzmd summary = (zzmd) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes the characters pairwise in 16 rounds; the first `length` characters go to out[0].
    private static void a(char[] chars, int length, Object[] out) {
        // Every failure, checked or not, ends in rethrow$, so no throws clause is needed.
        try {
            int zero = 2 % 2;
            skipToQueueItem state = new skipToQueueItem();
            char[] decoded = new char[chars.length];
            state.queueEnd = 0;
            char[] pair = new char[2];
            // $11 is 1, so next is 48 and $10 becomes 48.
            int next = $11 + 47;
            $10 = next % 128;
            int parity = next % 2;
            while (state.queueEnd < chars.length) {
                int nextRound = $11 + 77;
                $10 = nextRound % 128;
                // Nothing in this class changes $11 after initialisation, so nextRound is 78,
                // which is even, and the else branch always runs.
                int roundParity = nextRound % 2;
                // The sum is reset for every pair, so each pair goes through the same 16-step
                // schedule.
                int sum = 58224;
                if (roundParity != 0) {
                    pair[0] = chars[state.queueEnd];
                    pair[1] = chars[state.queueEnd];
                } else {
                    pair[0] = chars[state.queueEnd];
                    pair[1] = chars[state.queueEnd + 1];
                }
                // After the 16 rounds the sum has fallen to 58224 - 16 × 40503 = -589824.
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // Addition binds tighter than XOR, so this is (left + sum) ^ ((left <<
                            // 4) + k), where k is the low 16 bits of b$s63$0 XOR the literal.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            // left is a char promoted to a non-negative int, so the unsigned shift
                            // just drops its low 5 bits.
                            int shifted = left >>> 5;
                            char keyPart = d$s64$0;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyPart;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // On null, the method is resolved with four int parameters,
                                // matching args, and with the name that $$c builds.
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char seed = (char) (29671 - TextUtils.lastIndexOf("", '0'));
                                    int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2086;
                                    float minVolume = AudioTrack.getMinVolume();
                                    int count = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17;
                                    byte nameByte = (byte) 0;
                                    byte nameByte1 = (byte) nameByte;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, count,
                                            210166017, false, $$c(nameByte, nameByte1, (byte) nameByte1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // The right half is stored before the left half is computed, so the
                            // left round uses the new right value; swapping the two steps would
                            // change every result.
                            pair[1] = newRight;
                            char oldLeft = pair[0];
                            int mixed1 = newRight + sum ^ (newRight << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int shifted1 = newRight >>> 5;
                            char keyPart1 = e$s62$0;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyPart1;
                                args[2] = shifted1;
                                args[1] = mixed1;
                                args[0] = (int) oldLeft;
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char seed = (char) (29672 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int offset = 2085
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    int count = Gravity.getAbsoluteGravity(0, 0) + 17;
                                    byte nameByte = (byte) 0;
                                    byte nameByte1 = (byte) nameByte;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, count,
                                            210166017, false, $$c(nameByte, nameByte1, (byte) nameByte1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            pair[0] = newLeft;
                            // The sum falls by 40503 after both halves are updated.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Both halves of the finished pair are written back at their original
                        // positions.
                        decoded[state.queueEnd] = pair[0];
                        decoded[state.queueEnd + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(-848670703);
                            if (method == null) {
                                char seed = (char) TextUtils.indexOf("", "", 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed,
                                        1202 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        16 - (ViewConfiguration.getTapTimeout() >> 16), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // A reflective call wraps the target's exception, so its cause is rethrown
                    // when present and the wrapper is rethrown otherwise.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length characters are kept, with length supplied by the static
            // initialiser.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sets the four key characters that a() reads; it must run before the first a() call.
     */
    static void deleteDirectoryFromInternalStoragedefault() {
        c$s61$0 = '\u9d64';
        e$s62$0 = '\uf54b';
        b$s63$0 = '\u849a';
        d$s64$0 = '\u1f8d';
    }

    private zzhs() {
    }

    // Builds a method name from the byte table, starting at the given offsets.
    private static String $$c(short count, int base, short start) {
        byte[] table = $$a;
        // value starts at 111 - 4 × base, the table position at 4 - 3 × start, and the result
        // holds 2 × count + 1 bytes.
        int value = 111 - base * 4;
        int position = 4 - start * 3;
        int last = count * 2;
        byte[] result = new byte[last + 1];
        int index;
        if (table == null) {
            int previous = position;
            position++;
            value = -value + previous;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // The first byte is written before the table is read, and each later byte is the
            // previous value minus the next table byte. With count 0, as at both call sites, last
            // is 0 and one byte is returned without reading the table.
            result[index] = (byte) value;
            if (index == last) {
                // This String constructor forms each char from the high byte 0 and the byte's
                // unsigned value.
                return new String(result, 0);
            }
            index++;
            byte delta = table[position];
            position++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Same unchecked rethrow as in the other encoder: the throwable propagates unchanged and
        // nothing is returned.
        throw (T) thrown;
    }
}

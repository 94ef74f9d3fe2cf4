/*
 * Declares a singleton ObjectEncoder for zzqu values. Its static initializer builds three field
 * descriptors, tagged 1, 2 and 3 through zzfa, whose names come from decodeString at class load.
 * decodeString transforms chars in pairs over rounds whose steps are Methods looked up through
 * onItemLoaded and invoked reflectively, using four char keys that initXorKeys must set first.
 * Static counters advance modulo 128 as the code runs, and their parity picks branches.
 * decodeBytes builds the names passed to those lookups, and rethrow lets any throwable escape
 * without being declared.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.onItemLoaded;
import decoder.skipToQueueItem;

final class zzkp implements ObjectEncoder {
    /**
     * xorKeyB and xorKeyC are mixed into the added term of the first and second half-round, while
     * xorKeyD and xorKeyE are passed as the last argument of the matching reflective call.
     */
    private static char xorKeyB;
    private static char xorKeyC;
    private static char xorKeyD;
    private static char xorKeyE;
    /**
     * decodeBytes reads this array only when its computed byte count is above one.
     */
    private static final byte[] encodedBytes = {};
    private static final int decodeSeed;
    /**
     * The counter and flag pairs are rewritten as (other + constant) % 128, so each stays within
     * 0..127, and each sum's parity chooses a branch.
     */
    private static int decodeCounter;
    private static int decodeFlag;
    private static int encodeCounter;
    private static int encodeFlag;
    private static int initFlag;
    private static int initCounter;
    static final zzkp zza;


    static {
        decodeSeed = 66;
        decodeCounter = 0;
        decodeFlag = 1;
        encodeCounter = 0;
        encodeFlag = 1;
        initFlag = 0;
        initCounter = 1;
        // The keys must exist before the first decodeString call below, because every round reads
        // them.
        initXorKeys();
        zza = new zzkp();

        char[] encoded = {};
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The signum of the packed position, -1, 0 or 1, is subtracted from 34, so 33 to 35
        // decoded chars are kept.
        int length = 34 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] result = new Object[1];
        // decodeString stores its string in result[0] instead of returning it.
        decodeString(encoded, length, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzfa builder2 = new zzfa();
        builder2.zza(1);
        builder.withProperty(builder2.zzb()).build();

        char[] encoded2 = {};
        // The right shift by 16 adds 0 for any velocity below 65536, which gives a length of 39 in
        // that case.
        int length2 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 39;
        Object[] result2 = new Object[1];
        decodeString(encoded2, length2, result2);
        builder = FieldDescriptor.builder(((String) result2[0]).intern());
        builder2 = new zzfa();
        builder2.zza(2);
        builder.withProperty(builder2.zzb()).build();

        char[] encoded3 = {};
        int length3 = 18 - android.os.Process.getGidForName("");
        Object[] result3 = new Object[1];
        decodeString(encoded3, length3, result3);
        builder = FieldDescriptor.builder(((String) result3[0]).intern());
        builder2 = new zzfa();
        builder2.zza(3);
        builder.withProperty(builder2.zzb()).build();

        // The initFlag update and the parity at the end of the initializer keep the counters
        // moving; the parity value is not read here.
        int counter = initCounter + 61;
        initFlag = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The parity of encodeCounter + 69 selects the branch, and both branches end by throwing
        // before anything is written to the context.
        int unusedMod = 2 % 2;
        int counter = encodeCounter + 69;
        encodeFlag = counter % 128;
        if (counter % 2 == 0) {
            zzqu value = (zzqu) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            int quotient = 98 / 0;
            throw null;
        }
        zzqu value = (zzqu) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes the characters pairwise in 16 rounds, each round computed by a reflectively loaded routine.
    private static void decodeString(char[] chars, int length, Object[] obj) {
        try {
            int unusedMod = 2 % 2;
            // cursor.queueEnd indexes the current pair, and this method changes it only by passing
            // cursor to the routine invoked after each pair, so the loop ends only if that routine
            // moves it forward.
            skipToQueueItem cursor = new skipToQueueItem();
            // Each pair writes output[queueEnd] and output[queueEnd + 1], so chars needs an even
            // length.
            char[] output = new char[chars.length];
            cursor.queueEnd = 0;
            char[] values = new char[2];
            while (cursor.queueEnd < chars.length) {
                int counter = decodeCounter + 31;
                decodeFlag = counter % 128;
                int parity = counter % 2;
                // s starts at 58224 and drops by 40503 per round without wrapping, for example
                // 17721 after one round and -22782 after two.
                int s = 58224;
                int i;
                // With even parity only values[1] is reloaded, and i starts at 1, so round 0 is
                // skipped and values[0] carries over from the previous pair.
                if (parity == 0) {
                    values[1] = chars[cursor.queueEnd];
                    values[1] = chars[cursor.queueEnd];
                    i = 1;
                } else {
                    values[0] = chars[cursor.queueEnd];
                    values[1] = chars[cursor.queueEnd + 1];
                    i = 0;
                }
                while (true) {
                    Throwable failure;
                    failed: {
                        if (i < 16) {
                            int roundCounter = decodeFlag + 77;
                            decodeCounter = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char c = values[1];
                            char c2 = values[0];
                            // Because + binds tighter than ^, this is (c2 + s) ^ ((c2 << 4) + k),
                            // where k is the low 16 bits of xorKeyB xor the long constant.
                            int mixed = c2 + s ^ (c2 << 4) + (char) (int) (xorKeyB ^ 0xf7d1d4bd49eb7faL);
                            int shifted = c2 >>> 5;
                            char key = xorKeyD;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) c;
                                Object m = onItemLoaded.bitmapToByteArray(516892051);
                                // When the lookup by 516892051 returns null, the Method is
                                // resolved from the numeric arguments and a decodeBytes name, with
                                // four int parameters.
                                if (m == null) {
                                    // getTrimmedLength("") and MeasureSpec.getMode(0) are both 0,
                                    // so these give 29672 and 17.
                                    char b2 = (char) (TextUtils.getTrimmedLength("") + 29672);
                                    int c7 = 2086 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    int i3 = View.MeasureSpec.getMode(0) + 17;
                                    byte b3 = (byte) 0;
                                    byte b4 = (byte) b3;
                                    m = onItemLoaded.deleteImagesFromInternalStoragedefault(b2, c7, i3, 210166017,
                                            false, decodeBytes(b3, b4, (byte) b4),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The call is static, with arguments (c, mixed, shifted, key), and
                                // the Character it returns becomes the new values[1].
                                charValue = (Character) ((Method) m).invoke(null, args);
                            } catch (Throwable e2) {
                                failure = e2;
                                // Leaving the labelled block sends every failure to the unwrapping
                                // at the end of the inner loop.
                                break failed;
                            }
                            // The second half-round works from the values[1] just updated, so the
                            // two calls must run in this order.
                            values[1] = charValue;
                            char first = values[0];
                            int mixed2 = charValue + s ^ (charValue << 4) + (char) (int) (xorKeyC ^ 0xf7d1d4bd49eb7faL);
                            int shifted2 = charValue >>> 5;
                            char key2 = xorKeyE;
                            char charValue2;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) first;
                                Object m = onItemLoaded.bitmapToByteArray(516892051);
                                if (m == null) {
                                    char b4 = (char) (29672 - (ViewConfiguration.getTouchSlop() >> 8));
                                    int c9 = 2086 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    int c10 = 17 - (ViewConfiguration.getTouchSlop() >> 8);
                                    byte b5 = (byte) 0;
                                    byte b6 = (byte) b5;
                                    m = onItemLoaded.deleteImagesFromInternalStoragedefault(b4, c9, c10, 210166017,
                                            false, decodeBytes(b5, b6, (byte) b6),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue2 = (Character) ((Method) m).invoke(null, args);
                            } catch (Throwable e3) {
                                failure = e3;
                                break failed;
                            }
                            values[0] = charValue2;
                            s -= 40503;
                            i++;
                            continue;
                        }
                        // The pair is written out only after all rounds have finished.
                        output[cursor.queueEnd] = values[0];
                        output[cursor.queueEnd + 1] = values[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object m = onItemLoaded.bitmapToByteArray(-848670703);
                            if (m == null) {
                                char b6 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int offset = 1202 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                m = onItemLoaded.deleteImagesFromInternalStoragedefault(b6, offset,
                                        (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 15,
                                        -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) m).invoke(null, args);
                            // This break ends the round loop for this pair so the outer loop can
                            // test the cursor again.
                            break;
                        } catch (Throwable e6) {
                            failure = e6;
                        }
                    }
                    // Reflective calls wrap the routine's own exception, so its cause is rethrown
                    // when present, and otherwise the reflection failure itself is thrown.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars are kept, and a length above output.length makes the
            // String constructor throw.
            String str = new String(output, 0, length);
            int counter = decodeCounter + 31;
            decodeFlag = counter % 128;
            // The string is stored in obj[0] only when the counter is odd.
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            obj[0] = str;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, passes through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * The static initializer calls this before any decoding, and decodeString reads all four keys.
     */
    static void initXorKeys() {
        xorKeyC = '\ufed6';
        xorKeyE = '\u1d2b';
        xorKeyB = '\u7db1';
        xorKeyD = '\u3c67';
    }

    private zzkp() {
    }

    /**
     * With all three arguments 0, count and last are 0, so tempArray holds one byte, 111, and the
     * string returns on the first pass without reading encodedBytes. The two-argument String
     * constructor uses 0 as the high byte, so each byte becomes one char.
     */
    private static String decodeBytes(short s, int y, int x) {
        byte[] bArray = encodedBytes;
        int count = x * 3;
        int index = 4 - y * 4;
        int value = 111 - s * 3;
        byte[] tempArray = new byte[1 - count];
        int last = 0 - count;
        int i = -1;
        if (bArray == null) {
            int start = index;
            index++;
            value = start + -last;
        }
        while (true) {
            i++;
            tempArray[i] = (byte) value;
            if (i == last) {
                return new String(tempArray, 0);
            }
            // Every later byte is the previous value minus the next array entry.
            byte b = bArray[index];
            index++;
            value += -b;
        }
    }

    /**
     * The unchecked cast to the inferred T lets a checked throwable escape, and the
     * RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

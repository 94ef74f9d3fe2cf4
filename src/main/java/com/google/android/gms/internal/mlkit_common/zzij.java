/*
 * Encodes zzoz values as an ObjectEncoder, and decodes the names for its two field descriptors
 * when the class loads. The static initializer must set the four key characters through
 * byteArrayToBitmap before it calls a. It then creates the single instance zza and builds
 * descriptors tagged with zzay properties 1 and 2. a turns an array of encoded characters into
 * text two characters at a time. Each pair goes through sixteen mixing rounds that use the key
 * characters and a running sum. The mixing and the per-pair step are done by static methods
 * obtained from onItemLoaded and called through java.lang.reflect.Method.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.onItemLoaded;
import guard.skipToQueueItem;

final class zzij implements ObjectEncoder {
    /**
     * The key characters read by a: b and d mix the left half, c and e mix the right half. Each
     * stays '\0' until byteArrayToBitmap runs.
     */
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;
    /**
     * The byte table that $$c reads from. Every call in this class passes a zero length factor, so
     * $$c never indexes into it.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    /**
     * The one shared encoder instance. The private constructor leaves the static initializer as
     * the only place that creates it.
     */
    static final zzij zza;

    static {
        $$b = 129;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        byteArrayToBitmap = 1;
        // This has to run before the calls to a below, because a reads the key characters that
        // this call assigns.
        byteArrayToBitmap();
        zza = new zzij();
        char[] firstEncoded = {};
        // a uses this count as the length of its result, taken from the start of the decoded
        // buffer.
        int firstLength = 9 - KeyEvent.keyCodeFromString("");
        Object[] firstResult = new Object[1];
        a(firstEncoded, firstLength, firstResult);
        // The decoded name is interned before it becomes the descriptor name, so equal names share
        // one String instance.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        // Protobuf-style tag 1 for the first field; the second descriptor below uses tag 2.
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondEncoded = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of elapsedRealtime is subtracted from 11. Once the clock reads above zero the
        // term is 1, which gives a count of 10.
        int secondLength = 11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] secondResult = new Object[1];
        a(secondEncoded, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        int counter = byteArrayToBitmap + 3;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Casts value to zzoz and the context to ObjectEncoderContext, so a value of any other
     * non-null type fails with ClassCastException before anything else happens.
     */
    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 91;
        bitmapToByteArray = counter % 128;
        if (counter % 2 != 0) {
            zzoz event = (zzoz) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int crash = 51 / 0;
            throw null;
        }
        zzoz event = (zzoz) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes the encoded characters pairwise in 16 rounds and stores the text in result[0].
    private static void a(char[] encoded, int count, Object[] result) {
        // Every throwable, checked ones included, leaves through rethrow$ unchanged, so callers
        // see the original exception type.
        try {
            int unused = 2 % 2;
            // This method only sets queueEnd to 0; the loop moves forward through the reflected
            // call made after each pair, which receives state.
            skipToQueueItem state = new skipToQueueItem();
            char[] decoded = new char[encoded.length];
            state.queueEnd = 0;
            char[] pair = new char[2];
            int counter = $10 + 49;
            $11 = counter % 128;
            int parity = counter % 2;
            // Each pass reads encoded[queueEnd + 1], so encoded needs an even length; with an odd
            // length the last read throws ArrayIndexOutOfBoundsException.
            while (state.queueEnd < encoded.length) {
                int loopCounter = $11 + 113;
                $10 = loopCounter % 128;
                int loopParity = loopCounter % 2;
                pair[0] = encoded[state.queueEnd];
                pair[1] = encoded[state.queueEnd + 1];
                // The sum starts at 58224 and drops by 40503 per round. After all 16 rounds it has
                // dropped by 648048, to -589824, well within int range.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    decodeRound: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // Java binds + tighter than ^, so this is (left + sum) XOR ((left <<
                            // 4) + key). The char cast keeps only the low 16 bits of the long XOR,
                            // so only the constant's low 16 bits have any effect.
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedLeft = left >>> 5;
                            char leftKey = d$s64$0;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) leftKey;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                // The method is looked up by a numeric key. When that gives null,
                                // a second onItemLoaded call with the lookup values below supplies
                                // a method that takes four ints.
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char lookupChar = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 29671);
                                    int lookupOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2086;
                                    int lookupLength = (ViewConfiguration.getTouchSlop() >> 8) + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                            lookupLength, 210166017, false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // A null receiver means the method is static. Its boxed Character
                                // result becomes the new right half.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decodeRound;
                            }
                            // The new right half is stored before the left half is mixed from it,
                            // so swapping these two steps would change every decoded pair.
                            pair[1] = newRight;
                            char currentLeft = pair[0];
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
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    char lookupChar = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 29672);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int lookupOffset = 2085
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int lookupLength = 18 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                            lookupLength, 210166017, false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decodeRound;
                            }
                            pair[0] = newLeft;
                            // The sum changes once per round, after both halves are updated, so
                            // each of the 16 rounds uses a different sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The pair is written back at the same offsets it was read from, so
                        // decoded has the same layout as encoded.
                        decoded[state.queueEnd] = pair[0];
                        decoded[state.queueEnd + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(-848670703);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((scrollFriction > 0.0F
                                        ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                        1202 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        TextUtils.getCapsMode("", 0, 0) + 16, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop after the per-pair call succeeds, returning to
                            // the outer loop for the next pair.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing the cause passes the target's own
                    // exception on, and the throwable itself is thrown when it has no cause.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first count decoded characters go into the result; count must not exceed
            // encoded.length, or the String constructor throws.
            String text = new String(decoded, 0, count);
            int exitCounter = $11 + 63;
            $10 = exitCounter % 128;
            if (exitCounter % 2 != 0) {
                int crash = 50 / 0;
                result[0] = text;
                return;
            }
            result[0] = text;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Assigns the four key characters that a reads; the static initializer calls it before its
     * first decode.
     */
    static void byteArrayToBitmap() {
        c$s61$0 = '\u7675';
        e$s62$0 = '\uf6a2';
        b$s63$0 = '\u90f2';
        d$s64$0 = '\ua3c0';
    }

    private zzij() {}

    /**
     * The result has lengthFactor * 3 + 1 bytes. With the zero arguments used here, last is 0, so
     * one byte is written and returned before $$a is read. new String(bytes, 0) turns each byte
     * into a char whose high byte is 0.
     */
    private static String $$c(short valueShift, byte indexShift, short lengthFactor) {
        byte[] table = $$a;
        int last = lengthFactor * 3;
        int value = 111 - valueShift * 3;
        int index = 4 - indexShift * 3;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            value += index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            position++;
            value += table[index];
            index++;
        }
    }

    /**
     * The unchecked cast to T lets any throwable, checked ones included, escape without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow$(...), although
     * this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

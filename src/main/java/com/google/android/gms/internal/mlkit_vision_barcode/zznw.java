/*
 * Provides a Firebase ObjectEncoder for zzuk messages, shared through the single instance zza. The
 * static initializer first sets four key chars through bitmapToByteArray(), then calls decode
 * eight times to build the field names and gives those fields the tags 1 to 8 through zzfa. decode
 * runs each pair of input chars through 16 rounds. Each half of the pair is updated by a method
 * that onItemLoaded looks up, and the decoded string is returned through a one-slot array. read()
 * supplies a short string argument for those lookups, and the static step counters are rewritten
 * on every pass through these methods.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import reflection.onItemLoaded;
import reflection.skipToQueueItem;

final class zznw implements ObjectEncoder {
    /**
     * firstRoundKey and firstRoundExtra feed the update of block[1] in decode; secondRoundKey and
     * secondRoundExtra feed the update of block[0].
     */
    private static char firstRoundKey;
    private static char secondRoundKey;
    private static char firstRoundExtra;
    private static char secondRoundExtra;
    /**
     * The table of deltas read() subtracts one by one as its index advances.
     */
    private static final byte[] readDeltas = {};
    private static final int readMask;
    /**
     * stepCounter and stepParity are rewritten in decode's loops, each as the other plus a
     * constant, modulo 128, so they stay in the range 0 to 127.
     */
    private static int stepCounter;
    private static int stepParity;
    /**
     * These four counters follow the same modulo-128 pattern in the static initializer and in
     * encode.
     */
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    /**
     * The shared instance that the package uses, since the constructor is private.
     */
    static final zznw zza;

    static {
        readMask = 255;
        stepCounter = 0;
        stepParity = 1;
        bitmapToByteArray = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        deleteImagesFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        // This call must come before the decode calls below, or all four key chars would still be
        // '\0' when the rounds read them.
        bitmapToByteArray();
        zza = new zznw();
        char[] chars0 = {};
        // The length comes from a constant adjusted by a platform value; when the delay is below
        // 65536 the shift yields 0 and the length is 23.
        int length0 = 23 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] result0 = new Object[1];
        decode(chars0, length0, result0);
        // The decoded name is interned and becomes the field descriptor's name, with a zzfa tag
        // attached as its property.
        FieldDescriptor.Builder builder0 = FieldDescriptor.builder(((String) result0[0]).intern());
        zzfa tag0 = new zzfa();
        // Tags run from 1 to 8 in the same order as the eight decoded names.
        tag0.zza(1);
        builder0.withProperty(tag0.zzb()).build();
        char[] chars1 = {};
        int length1 = 7 - KeyEvent.keyCodeFromString("");
        Object[] result1 = new Object[1];
        decode(chars1, length1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzfa tag1 = new zzfa();
        tag1.zza(2);
        builder1.withProperty(tag1.zzb()).build();
        char[] chars2 = {};
        int length2 = 10 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] result2 = new Object[1];
        decode(chars2, length2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzfa tag2 = new zzfa();
        tag2.zza(3);
        builder2.withProperty(tag2.zzb()).build();
        char[] chars3 = {};
        int length3 = KeyEvent.keyCodeFromString("") + 12;
        Object[] result3 = new Object[1];
        decode(chars3, length3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzfa tag3 = new zzfa();
        tag3.zza(4);
        builder3.withProperty(tag3.zzb()).build();
        char[] chars4 = {};
        int length4 = 23 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] result4 = new Object[1];
        decode(chars4, length4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzfa tag4 = new zzfa();
        tag4.zza(5);
        builder4.withProperty(tag4.zzb()).build();
        char[] chars5 = {};
        int length5 = 25 - KeyEvent.getDeadChar(0, 0);
        Object[] result5 = new Object[1];
        decode(chars5, length5, result5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzfa tag5 = new zzfa();
        tag5.zza(6);
        builder5.withProperty(tag5.zzb()).build();
        char[] chars6 = {};
        int length6 = 6 - View.resolveSizeAndState(0, 0, 0);
        Object[] result6 = new Object[1];
        decode(chars6, length6, result6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) result6[0]).intern());
        zzfa tag6 = new zzfa();
        tag6.zza(7);
        builder6.withProperty(tag6.zzb()).build();
        char[] chars7 = {};
        int length7 = 23 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] result7 = new Object[1];
        decode(chars7, length7, result7);
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) result7[0]).intern());
        zzfa tag7 = new zzfa();
        tag7.zza(8);
        builder7.withProperty(tag7.zzb()).build();
        // With byteArrayToBitmap still at 1, step is 88, so 88 is stored and the even parity skips
        // the branch.
        int step = byteArrayToBitmap + 87;
        deleteImagesFromInternalStoragedefault = step % 128;
        if (step % 2 != 0) {
            int fail = 2 / 0;
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        // Starting from 1, step is 124, which becomes the new bitmapToByteArray.
        int step = deleteDirectoryFromInternalStoragedefault + 123;
        bitmapToByteArray = step % 128;
        int parity = step % 2;
        // Both casts throw ClassCastException if the arguments are of other types.
        zzuk message = (zzuk) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes the encrypted char pairs with 16 rounds each and stores a string of the given length in out[0].
    private static void decode(char[] encoded, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            // queueEnd holds the index of the current pair; the loop ends only if the reflective
            // call after each pair moves it forward.
            skipToQueueItem position = new skipToQueueItem();
            // Each pass reads encoded[queueEnd + 1], so an odd-length input fails on its last
            // pair; the failure is rethrown below.
            char[] decoded = new char[encoded.length];
            position.queueEnd = 0;
            char[] block = new char[2];
            while (position.queueEnd < encoded.length) {
                int step = stepParity + 21;
                stepCounter = step % 128;
                int parity = step % 2;
                block[0] = encoded[position.queueEnd];
                block[1] = encoded[position.queueEnd + 1];
                // sum starts at 58224 and drops by 40503 each round, so it is 17721 after one
                // round and -22782 after two.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            int roundStep = stepCounter + 89;
                            stepParity = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char high = block[1];
                            char low = block[0];
                            // In Java, + binds tighter than ^, so this computes (low + sum) ^
                            // ((low << 4) + key); the long XOR is cut to its low 16 bits by the
                            // char cast.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (firstRoundKey ^ 0xf7d1d4bd49eb7faL);
                            int shifted = low >>> 5;
                            char extra = firstRoundExtra;
                            char newHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) extra;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // A method cached under this id is reused; on a miss, one taking
                                // four ints is built from the given arguments.
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char first = (char) (29672 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int second = 2085
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    int third = View.MeasureSpec.getSize(0) + 17;
                                    byte b = (byte) -1;
                                    byte b1 = (byte) (b + 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(first, second, third, 210166017,
                                            false, read(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The result is unboxed as a Character, so the looked-up method
                                // must return a char.
                                newHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                // Any failure here leaves the round loop through the labelled
                                // block and reaches the unwrapping code after it.
                                break failed;
                            }
                            // The new high half is stored first because the second half-round
                            // mixes newHigh, not the old value.
                            block[1] = newHigh;
                            char lowValue = block[0];
                            int mixed2 = newHigh + sum ^ (newHigh << 4) + (char) (int) (secondRoundKey ^ 0xf7d1d4bd49eb7faL);
                            int shifted2 = newHigh >>> 5;
                            char extra2 = secondRoundExtra;
                            char newLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) extra2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) lowValue;
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char first = (char) (29672 - Color.blue(0));
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int second = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2085;
                                    int third = 17 - (android.os.Process.myPid() >> 22);
                                    byte b = (byte) -1;
                                    byte b1 = (byte) (b + 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(first, second, third, 210166017,
                                            false, read(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLow = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            block[0] = newLow;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After all 16 rounds the pair is written back at the same index it was
                        // read from.
                        decoded[position.queueEnd] = block[0];
                        decoded[position.queueEnd + 1] = block[1];
                        try {
                            Object[] args = {position, position};
                            Object method = onItemLoaded.bitmapToByteArray(-848670703);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) Color.argb(0, 0, 0, 0),
                                        16778418 + Color.rgb(0, 0, 0), 16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // This break leaves only the round loop, so the outer loop goes on to
                            // the pair at the updated queueEnd.
                            break;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                    // Reflective calls wrap errors in a cause, so the cause is thrown when present
                    // and the caller sees the underlying error.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // length must not exceed the input length; otherwise the String constructor throws,
            // and that error is passed on through rethrow.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the four key chars, which decode's rounds combine with sum; the static initializer
     * calls it before any decode call.
     */
    static void bitmapToByteArray() {
        secondRoundKey = '\u9234';
        secondRoundExtra = '\u9acb';
        firstRoundKey = '\u79c5';
        firstRoundExtra = '\u7412';
    }

    /**
     * Private, so zza stays the only instance.
     */
    private zznw() {
    }

    // Builds a short string from a start value and the running deltas table.
    private static String read(byte b, int i, byte b2) {
        // With the arguments decode passes (b = -1, i = 0, b2 = 0), value is 111, index is 3, the
        // array holds one byte and last is 0. The loop stores that byte and returns at once, so
        // the deltas table is not read.
        int value = 111 - i * 4;
        int index = b + 4;
        byte[] deltas = readDeltas;
        int doubled = b2 * 2;
        // The array length is 1 - 2*b2, and pos runs from 0 up to last = -2*b2, which fills every
        // slot before returning.
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        if (deltas == null) {
            pos = 0;
            value = index + -last;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                // This deprecated constructor uses 0 as the high byte of each char, so a negative
                // byte becomes a char from 128 to 255.
                return new String(bytes, 0);
            }
            pos++;
            // Each later byte is the previous value minus the next delta, with index moved forward
            // one place per byte.
            value += -deltas[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}

/*
 * Builds three encoder field descriptors at class load and supplies an ObjectEncoder whose encode
 * method takes zzmc values. The static block calls bitmapToByteArray first to set the character
 * table and seed. It then calls a three times with a key, a length and a start offset, interns
 * each resulting name, and gives its builder a zzay property numbered 1, 2 or 3. a turns table
 * characters into longs, mixes each with its position, the seed and the key, and joins the results
 * into a string. Each transform is a Method fetched by numeric id through onItemLoaded and invoked
 * reflectively, and failures leave through rethrow$.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

import support.onItemLoaded;
import support.setShuffleModeEnabledRemoved;

final class zzgb implements ObjectEncoder {
    /**
     * Encoded character table that a reads by offset; it stays null until bitmapToByteArray runs.
     */
    private static char[] a$s2$0;
    /**
     * Seed passed as the third argument of every mixing call in a; set by bitmapToByteArray.
     */
    private static long d$s3$0;
    /**
     * Byte table read by $$c only after its first output byte is written.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 feed each other inside a: each is set from the other plus a constant, taken %
     * 128, so both stay in 0..127.
     */
    private static int $10;
    private static int $11;
    /**
     * Counters touched only by the static block and encode; each store is a sum taken % 128.
     */
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteImagesFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    /**
     * Single shared instance; the private constructor means this is the only one the shown code
     * creates.
     */
    static final zzgb zza;

    static {
        $$b = 248;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        deleteImagesFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        // Must run before any call to a, because a indexes a$s2$0 and reads d$s3$0; without it the
        // table is still null and the first lookup throws.
        bitmapToByteArray();
        zza = new zzgb();
        // For any key repeat timeout below 65536 the shift yields 0, so the key is 17044.
        char firstKey = (char) (17044 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        // resolveSizeAndState(0, 0, 0) gives 0, so the length is 15.
        int firstLength = View.resolveSizeAndState(0, 0, 0) + 15;
        int firstOffset = -1 - android.os.Process.getGidForName("");
        Object[] firstResult = new Object[1];
        // a delivers its string through firstResult[0] rather than a return value.
        a(firstKey, firstLength, firstOffset, firstResult);
        // intern hands back the canonical instance of the decoded name.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // A positive scroll friction makes the sign term 1, so the key becomes 0.
        char secondKey = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        int secondLength = 9 - (android.os.Process.myTid() >> 22);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, 0, 0) is 0, so the sign term is 0 and the offset is 15.
        int secondOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15;
        Object[] secondResult = new Object[1];
        a(secondKey, secondLength, secondOffset, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        // Color.blue(0) is 0, so the third key is 0.
        char thirdKey = (char) Color.blue(0);
        int thirdLength = android.os.Process.getGidForName("") + 10;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive global-action timeout gives a sign of 1, so the offset becomes 24.
        int thirdOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23;
        Object[] thirdResult = new Object[1];
        a(thirdKey, thirdLength, thirdOffset, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // deleteImagesFromInternalStoragedefault is 0 here, so the counter is 83 and
        // byteArrayToBitmap becomes 83.
        int counter = deleteImagesFromInternalStoragedefault + 83;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object target) {
        int zero = 2 % 2;
        // deleteDirectoryFromInternalStoragedefault is only set to 0 in the static block, so the
        // counter is 37 and JalteZoSDKSecureFileStorageHelper becomes 37. Because 37 is odd, the
        // branch below is skipped.
        int counter = deleteDirectoryFromInternalStoragedefault + 37;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 == 0) {
            zzmc source = (zzmc) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            ((Object) null).hashCode();
            throw null;
        }
        zzmc source = (zzmc) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes the characters starting at the given offset of the table into result[0].
    private static void a(char key, int length, int offset, Object[] result) {
        try {
            int zero = 2 % 2;
            // state.shuffleEnabled is the loop index that both passes share; it is reset to 0
            // before each pass.
            setShuffleModeEnabledRemoved state = new setShuffleModeEnabledRemoved();
            // Holds one mixed long per output character, filled in the first pass and narrowed to
            // chars in the second.
            long[] values = new long[length];
            state.shuffleEnabled = 0;
            while (true) {
                Throwable error;
                failed: {
                    // Once every position holds a mixed value, the second pass starts and converts
                    // them to characters.
                    if (state.shuffleEnabled >= length) {
                        char[] chars = new char[length];
                        state.shuffleEnabled = 0;
                        // Worked example: with $10 = 24 from the first pass, 24 + 113 = 137, and
                        // 137 % 128 gives $11 = 9.
                        int counter = $10 + 113;
                        $11 = counter % 128;
                        int parity = counter % 2;
                        while (true) {
                            if (state.shuffleEnabled >= length) {
                                result[0] = new String(chars);
                                return;
                            }
                            // The cast keeps only the low 16 bits of each mixed long.
                            chars[state.shuffleEnabled] = (char) (int) values[state.shuffleEnabled];
                            try {
                                // This reflective call receives state twice. Nothing else in this
                                // loop changes shuffleEnabled, so whether the loop ends depends on
                                // it.
                                Object[] args = {state, state};
                                // A non-null result from the id lookup is reused as is. A null
                                // result sends the same id and descriptor arguments to
                                // deleteImagesFromInternalStoragedefault to obtain the Method.
                                Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58575
                                            - View.MeasureSpec.getSize(0)), TextUtils.lastIndexOf("", '0', 0) + 1219,
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12, -1965466971,
                                            false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Failures in the second pass go to the shared unwrapping code
                                // after the labelled block.
                                error = thrown;
                                break;
                            }
                        }
                    } else {
                        // Worked example: $11 starts at 1, so 1 + 23 = 24, which is even and
                        // selects the offset + index branch. $11 is later set from an even $10
                        // plus 113, so it stays odd and later calls take this branch as well.
                        int counter = $11 + 23;
                        $10 = counter % 128;
                        if (counter % 2 == 0) {
                            int index = state.shuffleEnabled;
                            // Reads the table character at offset + index, so the caller must keep
                            // offset + length within a$s2$0.
                            char encoded = a$s2$0[offset + index];
                            long decoded;
                            try {
                                // The character is widened to an int to match the int parameter of
                                // the looked-up converter, which returns a Long.
                                Object[] args = {(int) encoded};
                                Object method = onItemLoaded.bitmapToByteArray(1132670640);
                                if (method == null) {
                                    char charKey = (char) (58574 - TextUtils.indexOf("", '0', 0, 0));
                                    int methodOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 1218;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(charKey, methodOffset,
                                            13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            1372252706, false, "", new Class[]{int.class});
                                }
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Reflective calls wrap thrown exceptions; the cause is thrown
                                // when present so callers see the underlying error.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            long position = index;
                            long seed = d$s3$0;
                            long mixed;
                            try {
                                // Argument order is converted value, position, seed, key, matching
                                // the long, long, long, int signature requested on lookup.
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seed;
                                args[1] = position;
                                args[0] = decoded;
                                Object method = onItemLoaded.bitmapToByteArray(617652916);
                                if (method == null) {
                                    char charKey = (char) KeyEvent.getDeadChar(0, 0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int methodOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 2908;
                                    int methodLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 11;
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    // $$c(-1, 0, 0) has a length of 1 (0 * 2 + 1), so it returns
                                    // after writing one byte and never reads $$a.
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(charKey, methodOffset,
                                            methodLength, 916022822, false, $$c(first, second, (byte) second),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // Stored at the index captured before the advance call, so a change to
                            // shuffleEnabled by that call does not shift the slot.
                            values[index] = mixed;
                            try {
                                Object[] args = {state, state};
                                Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.lastIndexOf("",
                                            '0') + 58576), (ViewConfiguration.getFadingEdgeLength() >> 16) + 1218,
                                            12 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -1965466971, false,
                                            "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // Goes back to the length check with the updated state.
                                continue;
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        int index = state.shuffleEnabled;
                        // This branch indexes by offset shifted left by index instead of offset +
                        // index.
                        char encoded = a$s2$0[offset << index];
                        long decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = onItemLoaded.bitmapToByteArray(1132670640);
                            if (method == null) {
                                char charKey = (char) (58574 - TextUtils.indexOf("", '0', 0, 0));
                                int methodOffset = 1218 - TextUtils.getOffsetAfter("", 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(charKey, methodOffset,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11,
                                        1372252706, false, "", new Class[]{int.class});
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Breaking out of the labelled block routes the error to the shared
                            // handler below.
                            error = thrown;
                            break failed;
                        }
                        long position = index;
                        long seed = d$s3$0;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = decoded;
                            Object method = onItemLoaded.bitmapToByteArray(617652916);
                            if (method == null) {
                                char charKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                int methodOffset = KeyEvent.getDeadChar(0, 0) + 2908;
                                int methodLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11;
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(charKey, methodOffset,
                                        methodLength, 916022822, false, $$c(first, second, (byte) second),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        values[index] = mixed;
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                            if (method == null) {
                                char charKey = (char) (58575 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(charKey,
                                        1218 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        Color.red(0) + 12, -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                }
                // Shared handler: the cause is thrown if there is one, otherwise the caught
                // throwable itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // The outer catch passes every throwable, checked or not, through rethrow$ so a needs
            // no throws clause.
            throw rethrow$(thrown);
        }
    }

    static void bitmapToByteArray() {
        // Sets the table and seed that a reads; the static block calls this before decoding.
        a$s2$0 = new char[]{};
        d$s3$0 = -5655218419246759267L;
    }

    private zzgb() {}

    // Builds a method name from the byte table.
    private static String $$c(int offset, byte lengthSeed, byte valueSeed) {
        // Output length is always odd: lengthSeed 0 gives 1 and lengthSeed 1 gives 3.
        int length = lengthSeed * 2 + 1;
        int value = valueSeed * 3 + 107;
        int index = offset + 4;
        byte[] table = $$a;
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            value = -value + length;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // index is incremented before use, so the first table byte read is at offset + 5.
            index++;
            int next = pos + 1;
            out[pos] = (byte) value;
            // The check follows the write, so a length of 1 returns after a single byte with no
            // table access.
            if (next == length) {
                // The hibyte form of String maps each byte to one char with the given high byte of
                // 0.
                return new String(out, 0);
            }
            // Each later byte is the previous value minus the next table entry.
            value = -table[index] + value;
            pos = next;
        }
    }

    /**
     * Type erasure makes the cast to T unchecked, so any Throwable, checked ones included, is
     * rethrown unchanged. The declared RuntimeException return only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

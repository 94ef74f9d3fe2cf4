/*
 * Builds five Firebase encoder field descriptors, each named by a string that a() rebuilds and
 * tagged with a zzcq property carrying tags 1 to 5, and keeps the single instance in zza. a()
 * turns a length, a shift and a char array into a String: it maps a character table and a seed
 * through reflectively loaded methods, undoes character pairs against that table laid out as a
 * grid, then XORs every character. $$c builds the method name handed to those lookups from $$a,
 * and rethrow$ lets any throwable leave a() undeclared. The table and seed must be set by
 * JalteZoSDKSecureFileStorageHelper() before a() runs, which the static block does first.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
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

import runtime.CipherState;
import runtime.MethodCache;

/**
 * Reached only through the zza singleton, since the constructor is private.
 */
final class zzhh implements ObjectEncoder
{
    /**
     * Character table read by a(); when not null, each entry is mapped through a reflective method
     * and the result is indexed as rows of width characters.
     */
    private static char[] b$s47$0;
    /**
     * Seed that a() maps through the same reflective method to get the grid width.
     */
    private static char c$s48$0;
    /**
     * Source of the per-byte deltas that $$c subtracts while building a name.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Counters that a() updates in turn, each kept in 0..127 by the % 128.
     */
    private static int $10;
    private static int $11;
    /**
     * Counters updated by encode and the static block, likewise kept below 128.
     */
    private static int bitmapToByteArray;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteImagesFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    /**
     * The only instance, since the constructor is private.
     */
    static final zzhh zza;
    /**
     * Descriptors zzb to zzf carry zzcq tags 1 to 5 in declaration order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    static {
        $$b = 28;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        deleteImagesFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        // Must run before the first a() call, because a() reads b$s47$0 and c$s48$0 and would see
        // them unset otherwise.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzhh();
        // TextUtils.indexOf returns -1 when '0' is not found in the empty string, so the length is
        // 14 - (-1) = 15.
        int length1 = 14 - TextUtils.indexOf("", '0', 0);
        // Thread priorities lie in -20..19, so adding 20 gives 0..39 and shifting right by 6 gives
        // 0, leaving a shift of 9.
        byte shift1 = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 9);
        char[] encoded1 = {};
        Object[] result1 = new Object[1];
        // a() returns nothing; the decoded name arrives in result1[0] and is interned before being
        // used as the field name.
        a(length1, shift1, encoded1, result1);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result1[0]).intern());
        zzcq property1 = new zzcq();
        // The tag set here becomes the property attached to the descriptor on the next lines; each
        // descriptor gets the next tag.
        property1.zza(1);
        zzb = builder.withProperty(property1.zzb()).build();
        int length2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 9;
        byte shift2 = (byte) (Drawable.resolveOpacity(0, 0) + 96);
        char[] encoded2 = {};
        Object[] result2 = new Object[1];
        a(length2, shift2, encoded2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzcq property2 = new zzcq();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        int length3 = 21 - (android.os.Process.myTid() >> 22);
        byte shift3 = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 107);
        char[] encoded3 = {};
        Object[] result3 = new Object[1];
        a(length3, shift3, encoded3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzcq property3 = new zzcq();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        int length4 = 23 - TextUtils.indexOf("", "", 0);
        final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The signum of the timeout plus 2 gives 3 for a positive timeout, 2 for zero and 1 for a
        // negative one.
        byte shift4 = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2);
        char[] encoded4 = {};
        Object[] result4 = new Object[1];
        a(length4, shift4, encoded4, result4);
        final FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzcq property4 = new zzcq();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() returns 1.0, so the comparison yields 1 and the length is 12 -
        // 1 = 11.
        int length5 = 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        byte shift5 = (byte) (TextUtils.getOffsetAfter("", 0) + 84);
        char[] encoded5 = {};
        Object[] result5 = new Object[1];
        a(length5, shift5, encoded5, result5);
        final FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzcq property5 = new zzcq();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();
        // With the counter still 0, step is 73, byteArrayToBitmap becomes 73, and because 73 is
        // odd the block below is skipped.
        int step = deleteImagesFromInternalStoragedefault + 73;
        byteArrayToBitmap = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(final Object value, final Object context) {
        int zero = 2 % 2;
        // Step is counter plus 49, and only its remainder mod 128 is stored back.
        int step = JalteZoSDKSecureFileStorageHelper + 49;
        bitmapToByteArray = step % 128;
        int branch = step % 2;
        zzlf message = (zzlf) value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an obfuscated string of the given length; the result is stored in result[0].
    private static void a(final int length, final byte shift, final char[] input, final Object[] result) {
        // Every throwable, checked or not, ends in the outer catch and leaves through rethrow$.
        try {
            int zero = 2 % 2;
            final CipherState state = new CipherState();
            char[] table = b$s47$0;
            Throwable error;
            decode: {
                // When the table is null the mapping is skipped and the null table is used as it
                // stands.
                if (table != null) {
                    final int tableLength = table.length;
                    final char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        final char ch = table[index];
                        char decoded;
                        try {
                            // Looks the method up by id; on a miss it is loaded with a key, offset
                            // and count computed from platform calls and a name from $$c, taking
                            // one int argument.
                            Object method = MethodCache.get(84408676);
                            if (method == null) {
                                // TextUtils.indexOf gives -1 here, so the key is 64330 and the
                                // count is 26, the same key and count the seed lookup below
                                // computes.
                                char key = (char) (64329 - TextUtils.indexOf("", '0', 0, 0));
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 3447;
                                int count = ExpandableListView.getPackedPositionGroup(0L) + 26;
                                byte nameIndex = (byte) 0;
                                byte nameCount = (byte) nameIndex;
                                method = MethodCache.load(key, offset, count, 391003638, false,
                                        $$c(nameIndex, nameCount, (byte) (nameCount + 1)), new Class[] { int.class });
                            }
                            // Each table char is passed as an int and the boxed Character result
                            // is unboxed; any failure is kept in error and ends the decode block.
                            decoded = (Character) ((Method) method).invoke(null, (int) ch);
                        } catch (Throwable failure) {
                            error = failure;
                            // Leaving the labelled block skips the output building and goes to the
                            // cause unwrapping at its end.
                            break decode;
                        }
                        decodedTable[index] = decoded;
                    }
                    table = decodedTable;
                }
                // The mapped seed is used as the grid width for every row and column computation
                // below.
                final char seed = c$s48$0;
                char width;
                try {
                    Object method = MethodCache.get(84408676);
                    if (method == null) {
                        char key = (char) (64330 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int offset = 3446 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                        int count = KeyEvent.keyCodeFromString("") + 26;
                        byte nameIndex = (byte) 0;
                        byte nameCount = (byte) nameIndex;
                        method = MethodCache.load(key, offset, count, 391003638, false,
                                $$c(nameIndex, nameCount, (byte) (nameCount + 1)), new Class[] { int.class });
                    }
                    width = (Character) ((Method) method).invoke(null, (int) seed);
                } catch (Throwable failure) {
                    error = failure;
                    break decode;
                }
                final char[] output = new char[length];
                int end;
                // For an odd length the last char has no partner, so it is shifted alone and pairs
                // stop before it; with length 15, end is 14 and output[14] = input[14] - shift.
                if (length % 2 != 0) {
                    int step = $11 + 121;
                    $10 = step % 128;
                    int branch = step % 2;
                    end = length - 1;
                    output[end] = (char) (input[end] - shift);
                }
                else {
                    end = length;
                }
                // Pairs need at least two chars; a length of 0 or 1 goes straight to the XOR pass.
                if (end > 1) {
                    state.index = 0;
                    while (state.index < end) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // A pair of equal chars is not looked up in the grid; both only have the
                        // shift taken off.
                        if (state.first == state.second) {
                            output[state.index] = (char) (state.first - shift);
                            output[state.index + 1] = (char) (state.second - shift);
                            int step = $10 + 29;
                            $11 = step % 128;
                            int branch = step % 2;
                        }
                        else {
                            int column;
                            try {
                                // A reflective method receives state and width and returns a value
                                // compared with state.secondColumn; the branches after it read the
                                // row and column fields of state.
                                Object method = MethodCache.get(-695835334);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    char key = (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                    float minVolume = AudioTrack.getMinVolume();
                                    int offset = 2745 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    int count = 67 - View.resolveSize(0, 0);
                                    byte nameIndex = (byte) 0;
                                    byte nameCount = (byte) nameIndex;
                                    method = MethodCache.load(key, offset, count, -993025624, false, $$c(nameIndex, nameCount, (byte) nameCount), new Class[] { Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class });
                                }
                                column = (Integer) ((Method) method).invoke(null, state, state, (int) width, state, state, (int) width, state, state, (int) width, state, state, (int) width, state);
                            } catch (Throwable failure) {
                                error = failure;
                                break decode;
                            }
                            // In this case the first index comes from another reflective call,
                            // while the second is computed directly as row times width plus
                            // column.
                            if (column == state.secondColumn) {
                                int step = $11 + 53;
                                $10 = step % 128;
                                int branch = step % 2;
                                int firstIndex;
                                try {
                                    Object method = MethodCache.get(1183072190);
                                    if (method == null) {
                                        char key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                        float complexValue = TypedValue.complexToFloat(0);
                                        method = MethodCache.load(key, (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 642, 74 - TextUtils.getOffsetAfter("", 0), 1422785324, false, "", new Class[] { Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class });
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, state, state, (int) width, (int) width, state, state, (int) width, (int) width, state, (int) width, state);
                                } catch (Throwable failure) {
                                    error = failure;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            }
                            else if (state.firstRow == state.secondRow) {
                                // Both columns move one left with wraparound; with width 5, column
                                // 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            }
                            else {
                                // Rows differ, so the columns are swapped: each char takes its own
                                // row and the other char's column, the opposite corners of their
                                // rectangle.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                // The XOR runs over the whole length, including a lone last char from an odd
                // length.
                for (int position = 0; position < length; ++position) {
                    int step = $10 + 97;
                    $11 = step % 128;
                    int branch = step % 2;
                    output[position] ^= 0x359A;
                }
                result[0] = new String(output);
                return;
            }
            // Method.invoke wraps errors thrown inside the called method, so the cause is rethrown
            // when there is one and the error itself otherwise.
            final Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            // rethrow$ throws the original throwable, so callers see it unwrapped even when it is
            // checked.
            throw rethrow$(failure);
        }
    }

    // Sets up the decoding table and seed used by a().
    static void JalteZoSDKSecureFileStorageHelper() {
        // Runs once from the static initializer; a() sees whatever table and seed this leaves.
        b$s47$0 = new char[0];
        c$s48$0 = '\u3d43';
    }

    /**
     * Private so that zza stays the only instance.
     */
    private zzhh() {
    }

    // Builds the method name handed to the reflective lookup.
    private static String $$c(final int index, final short count, final byte offset) {
        // The output has 1 - 2 * count bytes, so count 0, as every call in a() passes, gives
        // exactly one byte; a larger count yields a negative size and NegativeArraySizeException.
        final byte[] data = $$a;
        // Reading starts at index * 4 + 4 in $$a, and each later byte is the previous one minus
        // the delta read there.
        int current = index * 4 + 4;
        final int start = 116 - offset;
        final int doubled = count * 2;
        final byte[] out = new byte[1 - doubled];
        final int last = 0 - doubled;
        build: {
            int position;
            int delta;
            int next;
            // With no data the loop starts with delta equal to last and reads $$a only after
            // writing.
            if (data == null) {
                position = current;
                delta = last;
                next = 0;
            }
            else {
                int slot = 0;
                position = current;
                current = start;
                out[slot] = (byte) current;
                next = slot + 1;
                // The loop stops once the slot just written equals last, which for count 0 is the
                // first slot, so $$a is not read.
                if (slot == last) {
                    break build;
                }
                delta = data[position];
            }
            while (true) {
                current += -delta;
                position++;
                int slot = next;
                out[slot] = (byte) current;
                next = slot + 1;
                if (slot == last) {
                    break;
                }
                delta = data[position];
            }
        }
        // This String constructor uses 0 as the high byte of each char, so every char equals its
        // byte's low eight bits.
        return new String(out, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}

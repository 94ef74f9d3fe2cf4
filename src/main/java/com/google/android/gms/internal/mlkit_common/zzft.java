/*
 * Declares a singleton Firebase ObjectEncoder for zzlw values and, in its static initializer,
 * builds fourteen FieldDescriptors whose names are produced at class load by two private string
 * decoders, handing each a zzay property built from the numbers 1 through 14 in order. Decoder a
 * copies a slice of a shared char table, passes each char through helpers looked up by reflection
 * via MethodFinder, then can rotate, reverse and shift the slice. Decoder b feeds a prepared char
 * array through a reflected per-character step keyed by a static long. Both decoders write their
 * string into out[0] and turn any reflected failure into an unchecked rethrow of its cause.
 * JalteZoSDKSecureFileStorageHelper must fill the static tables before either decoder runs, and
 * several static counters are stepped modulo 128 on each pass.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.IndexHolder;
import support.MethodFinder;
import support.RangeHolder;

final class zzft implements ObjectEncoder {
    /**
     * Key for decoder b: it is XORed with a constant before being handed to RangeHolder.prepare,
     * and it is passed unchanged as the third argument of each per-character call.
     */
    private static long a$s20$0;
    /**
     * Source table for decoder a; when non-null, every char is mapped before the slice is taken.
     */
    private static char[] c$s23$0;
    /**
     * Byte table read by $$c; it is empty, so $$c only returns without reading it when count is 0.
     */
    private static final byte[] $$a = {};
    private static final int $$b = 184;
    /**
     * $10 and $11 are stepped against each other modulo 128, and the parity of the step chooses a
     * branch in a and b.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    /**
     * These four counters form a second pair of modulo-128 counters, stepped in encode and at the
     * end of class initialization.
     */
    private static int byteArrayToBitmap = 0;
    private static int deleteImagesFromInternalStoragedefault = 1;
    private static int deleteDirectoryFromInternalStoragedefault = 0;
    private static int bitmapToByteArray = 1;
    /**
     * Shared instance, created in the static block after the tables are set and before the
     * descriptors are built.
     */
    static final zzft zza;

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        // Steps the counter pair and stores the result modulo 128, so byteArrayToBitmap stays in
        // the range 0 to 127.
        int counter = deleteImagesFromInternalStoragedefault + 77;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        // The casts require a zzlw and an ObjectEncoderContext, so any other type fails here with
        // ClassCastException.
        zzlw event = (zzlw) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzft() {
    }

    // Builds a method name from the byte table.
    private static String $$c(byte base, byte count, int offset) {
        // Output length is count * 3 + 1 bytes. Every call here passes count 0, so one byte is
        // written and returned before the table is read.
        int last = count * 3;
        int position = 3 - offset * 2;
        // The first byte is base + 112, truncated to a byte by the cast at the write.
        int value = base + 112;
        byte[] table = $$a;
        byte[] bytes = new byte[last + 1];
        int index;
        // Here $$a is never null, so only the else branch runs and value keeps base + 112.
        if (table == null) {
            value = last + -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            // The check comes after the write, so the byte at index last is stored before
            // returning.
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            // Each later byte is the running value minus the next table entry, with position
            // already advanced past the entry used.
            value += -table[position];
        }
    }

    // Decodes a string from the char table and stores it in out[0].
    private static void a(byte[] flags, boolean reverse, int[] params, Object[] out) {
        try {
            int zero = 2 % 2;
            // Shared loop index; the reflected advance calls below take it as both arguments, and
            // the loops depend on those calls to make progress.
            IndexHolder indexHolder = new IndexHolder();
            // The params layout is start, length, shift, rotation, in that order.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = c$s23$0;
            Throwable error;
            decode: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        char c = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Methods are cached by a numeric id; on a miss, MethodFinder locates
                            // one from the lookup arguments and a name produced by $$c.
                            Object method = MethodFinder.cachedMethod(1907107854);
                            if (method == null) {
                                char lookupChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 14155);
                                int lookupOffset = ExpandableListView.getPackedPositionChild(0L) + 2961;
                                int lookupLength = 40 - TextUtils.indexOf("", "", 0, 0);
                                byte zeroByte = (byte) 0;
                                method = MethodFinder.findMethod(lookupChar, lookupOffset, lookupLength, 1676012700,
                                        false, $$c((byte) 6, zeroByte, (byte) zeroByte), new Class[]{int.class});
                            }
                            // The reflected method takes an int and returns a Character, which is
                            // unboxed; a null result would throw here and be caught below.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    // Later steps read the mapped copy; the static table itself is never changed.
                    source = mapped;
                }
                char[] result = new char[length];
                // Throws if start + length goes past the end of the table.
                System.arraycopy(source, start, result, 0, length);
                // When flags is present, each position is transformed by one of two reflected
                // methods: one if its flag is 1, the other if it is any other value.
                if (flags != null) {
                    char[] transformed = new char[length];
                    indexHolder.index = 0;
                    char previous = '\0';
                    // The flags array must be at least length long, or the lookup on the next line
                    // throws.
                    while (indexHolder.index < length) {
                        if (flags[indexHolder.index] == 1) {
                            int position = indexHolder.index;
                            char current = result[indexHolder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // Arguments are the current char followed by the previous output
                                // char, so each result depends on the one before it.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodFinder.cachedMethod(44351741);
                                if (method == null) {
                                    char lookupChar = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                    int lookupOffset = View.resolveSizeAndState(0, 0, 0) + 3662;
                                    int lookupLength = 10 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    byte zeroByte = (byte) 0;
                                    method = MethodFinder.findMethod(lookupChar, lookupOffset, lookupLength, 283968623,
                                            false, $$c((byte) 7, zeroByte, (byte) zeroByte),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            transformed[position] = charValue;
                        } else {
                            int position = indexHolder.index;
                            char current = result[indexHolder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodFinder.cachedMethod(-1026622430);
                                if (method == null) {
                                    char lookupChar = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 41830);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = MethodFinder.findMethod(lookupChar,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 907,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 70, -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            transformed[position] = charValue;
                        }
                        // The output char, not the input, becomes the chaining value for the next
                        // position.
                        previous = transformed[indexHolder.index];
                        // Moves the shared index forward by reflection; if this call did not
                        // advance it, the while loop would never end.
                        try {
                            Object[] args = {indexHolder, indexHolder};
                            Object method = MethodFinder.cachedMethod(-1863390846);
                            if (method == null) {
                                method = MethodFinder.findMethod((char) (28714
                                        - (android.os.Process.myPid() >> 22)), 173 - MotionEvent.axisFromString(""),
                                        72 - (ViewConfiguration.getPressedStateDuration() >> 16), -2102973168, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    result = transformed;
                }
                int next;
                // Rotation only applies when rotation is positive; a value of 0 or less leaves
                // next at 0 and skips straight to the reverse step.
                if (rotation > 0) {
                    int counter = $11 + 21;
                    $10 = counter % 128;
                    if (counter % 2 != 0) {
                        char[] copy = new char[length];
                        next = 0;
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 1, result, length >> rotation, rotation);
                        System.arraycopy(copy, rotation, result, 1, length % rotation);
                    } else {
                        next = 0;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, result, split, rotation);
                        System.arraycopy(copy, rotation, result, 0, split);
                    }
                } else {
                    next = 0;
                }
                // Reverses the result in place order. For length 4, result[3] goes to index 0 and
                // result[0] goes to index 3.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        indexHolder.index = next;
                        if (indexHolder.index >= length) {
                            break;
                        }
                        reversed[indexHolder.index] = result[length - indexHolder.index - 1];
                        next = indexHolder.index + 1;
                    }
                    result = reversed;
                }
                // Subtracts the shift from every char. For shift 3, a char with code 100 becomes
                // 97; the cast wraps codes that go below 0.
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        indexHolder.index = position;
                        if (indexHolder.index >= length) {
                            break;
                        }
                        result[indexHolder.index] = (char) (result[indexHolder.index] - params[2]);
                        position = indexHolder.index + 1;
                    }
                }
                String decoded = new String(result);
                // Steps the counter pair again; its parity chooses which of the two writes to
                // out[0] runs.
                int counter = $10 + 63;
                $11 = counter % 128;
                if (counter % 2 == 0) {
                    int quotient = 10 / 0;
                    out[0] = decoded;
                    return;
                }
                out[0] = decoded;
                return;
            }
            // Reflection wraps a target's exception, so the cause is thrown when present and the
            // wrapper otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Passes the throwable on unchanged but untyped, so the method needs no throws clause.
            throw rethrow$(undeclared);
        }
    }

    static {
        // Must run first, because decoders a and b read c$s23$0 and a$s20$0.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzft();
        // These six flags give six chars: the first three use one transform method and the last
        // three use the other.
        byte[] flags = {1, 1, 1, 0, 0, 0};
        int[] params = {};
        Object[] out = new Object[1];
        a(flags, false, params, out);
        // Interning the decoded name before building the descriptor means equal names share one
        // String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        // The zzay value set to 1 becomes the descriptor's property; the next thirteen blocks
        // repeat this pattern with 2 through 14.
        builder.withProperty(property.zzb()).build();
        char[] chars = {};
        // TextUtils.lastIndexOf returns -1 on an empty string, so the offset is -1 - (-1) = 0.
        int offset = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] out1 = new Object[1];
        b(chars, offset, out1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out1[0]).intern());
        zzay property1 = new zzay();
        property1.zza(2);
        builder1.withProperty(property1.zzb()).build();
        char[] chars1 = {};
        int offset1 = ViewConfiguration.getTapTimeout() >> 16;
        Object[] out2 = new Object[1];
        b(chars1, offset1, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(3);
        builder2.withProperty(property2.zzb()).build();
        byte[] flags1 = {0, 1, 1, 1, 1, 1, 1, 1, 0};
        int[] params1 = {};
        Object[] out3 = new Object[1];
        a(flags1, true, params1, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzay property3 = new zzay();
        property3.zza(4);
        builder3.withProperty(property3.zzb()).build();
        char[] chars2 = {};
        int offset2 = android.os.Process.getGidForName("") + 1;
        Object[] out4 = new Object[1];
        b(chars2, offset2, out4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) out4[0]).intern());
        zzay property4 = new zzay();
        property4.zza(5);
        builder4.withProperty(property4.zzb()).build();
        char[] chars3 = {};
        // Again -1 + 1 = 0, because the search in an empty string finds nothing.
        int offset3 = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
        Object[] out5 = new Object[1];
        b(chars3, offset3, out5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) out5[0]).intern());
        zzay property5 = new zzay();
        property5.zza(6);
        builder5.withProperty(property5.zzb()).build();
        char[] chars4 = {};
        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
        Object[] out6 = new Object[1];
        b(chars4, packedPositionType, out6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) out6[0]).intern());
        zzay property6 = new zzay();
        property6.zza(7);
        builder6.withProperty(property6.zzb()).build();
        byte[] flags2 = {0, 0, 0, 0, 0, 0, 1, 0, 0, 1};
        int[] params2 = {};
        Object[] out7 = new Object[1];
        a(flags2, false, params2, out7);
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) out7[0]).intern());
        zzay property7 = new zzay();
        property7.zza(8);
        builder7.withProperty(property7.zzb()).build();
        char[] chars5 = {};
        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
        Object[] out8 = new Object[1];
        b(chars5, combineMeasuredStates, out8);
        FieldDescriptor.Builder builder8 = FieldDescriptor.builder(((String) out8[0]).intern());
        zzay property8 = new zzay();
        property8.zza(9);
        builder8.withProperty(property8.zzb()).build();
        char[] chars6 = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Compares the elapsed CPU time with zero to get -1, 0 or 1, then subtracts 1, giving an
        // offset from -2 to 0.
        int offset4 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
        Object[] out9 = new Object[1];
        b(chars6, offset4, out9);
        FieldDescriptor.Builder builder9 = FieldDescriptor.builder(((String) out9[0]).intern());
        zzay property9 = new zzay();
        property9.zza(10);
        builder9.withProperty(property9.zzb()).build();
        byte[] flags3 = {};
        int[] params3 = {};
        Object[] out10 = new Object[1];
        a(flags3, false, params3, out10);
        FieldDescriptor.Builder builder10 = FieldDescriptor.builder(((String) out10[0]).intern());
        zzay property10 = new zzay();
        property10.zza(11);
        builder10.withProperty(property10.zzb()).build();
        char[] chars7 = {};
        int offset5 = ViewConfiguration.getTapTimeout() >> 16;
        Object[] out11 = new Object[1];
        b(chars7, offset5, out11);
        FieldDescriptor.Builder builder11 = FieldDescriptor.builder(((String) out11[0]).intern());
        zzay property11 = new zzay();
        property11.zza(12);
        builder11.withProperty(property11.zzb()).build();
        byte[] flags4 = {};
        int[] params4 = {};
        Object[] out12 = new Object[1];
        a(flags4, false, params4, out12);
        FieldDescriptor.Builder builder12 = FieldDescriptor.builder(((String) out12[0]).intern());
        zzay property12 = new zzay();
        property12.zza(13);
        builder12.withProperty(property12.zzb()).build();
        byte[] flags5 = {};
        int[] params5 = {};
        Object[] out13 = new Object[1];
        a(flags5, true, params5, out13);
        FieldDescriptor.Builder builder13 = FieldDescriptor.builder(((String) out13[0]).intern());
        zzay property13 = new zzay();
        property13.zza(14);
        builder13.withProperty(property13.zzb()).build();
        // Steps the second counter pair one last time once all fourteen descriptors are built.
        int counter = deleteDirectoryFromInternalStoragedefault + 59;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
    }

    // Decodes a string from the given chars and stores it in out[0].
    private static void b(char[] chars, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            RangeHolder holder = new RangeHolder();
            // Builds the working array from the XORed key, the chars and the offset; the first
            // four entries act as a repeating mask for the rest.
            char[] decoded = RangeHolder.prepare(a$s20$0 ^ 0x8adcf6a32406767L, chars, offset);
            // Starts past the four-char mask, so indices 0 to 3 are only ever read.
            holder.position = 4;
            while (holder.position < decoded.length) {
                int counter = $10 + 109;
                $11 = counter % 128;
                int parity = counter % 2;
                // holder.offset is the position within the output text; at position 4 it is 0.
                holder.offset = holder.position - 4;
                int position = holder.position;
                // Each char is XORed with the mask entry at position mod 4. For example, position
                // 6 uses decoded[2].
                long mixed = decoded[holder.position] ^ decoded[holder.position % 4];
                long offsetValue = holder.offset;
                long key = a$s20$0;
                Throwable error;
                call: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offsetValue;
                        args[0] = mixed;
                        // The reflected step takes the masked value, the output offset and the raw
                        // key, all as longs, and returns the decoded char.
                        Object method = MethodFinder.cachedMethod(34959550);
                        if (method == null) {
                            char lookupChar = (char) (33042 - View.MeasureSpec.getSize(0));
                            int lookupOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3672;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int lookupLength = 19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            method = MethodFinder.findMethod(lookupChar, lookupOffset, lookupLength, 274510892, false,
                                    $$c(first, second, (byte) second), new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    // Writes back in place, so later positions read only the mask at indices 0 to
                    // 3, never earlier decoded chars.
                    decoded[position] = charValue;
                    // Advances holder.position by reflection; the while loop relies on this call
                    // to move forward.
                    try {
                        Object[] args = {holder, holder};
                        Object method = MethodFinder.cachedMethod(-568788433);
                        if (method == null) {
                            char lookupChar = (char) (Color.red(0) + 41334);
                            int lookupOffset = 3107 - (ViewConfiguration.getTapTimeout() >> 16);
                            int lookupLength = 45 - (ViewConfiguration.getTapTimeout() >> 16);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodFinder.findMethod(lookupChar, lookupOffset, lookupLength, -867090755, false,
                                    $$c(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    int nextCounter = $11 + 19;
                    $10 = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Skips the four mask chars, so a prepared array of length n gives a string of n - 4
            // chars; with n = 4 the string is empty.
            String result = new String(decoded, 4, decoded.length - 4);
            int counter = $10 + 103;
            $11 = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            out[0] = result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void JalteZoSDKSecureFileStorageHelper() {
        // Fills both tables that the decoders read; it is called from the static block before any
        // decoding.
        c$s23$0 = new char[]{};
        a$s20$0 = -3894074455877868487L;
    }

    /**
     * Relies on generic erasure, so the cast to T is unchecked and any throwable, checked or not,
     * leaves unchanged; callers write throw rethrow$(...) only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

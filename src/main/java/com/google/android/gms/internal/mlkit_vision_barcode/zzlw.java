/*
 * Implements a Firebase ObjectEncoder for zzsk values, exposed as the single instance zza. The
 * class initializer first sets the step counters and calls initDecoder, then builds descriptors
 * for tags 1 through 7. Each descriptor name comes from decode, which maps an input array through
 * the alphabet table, subtracts a shift obtained reflectively from key, and writes the string into
 * a one-element out array. buildName supplies method names for the ReflectionCache lookups, and
 * rethrow lets decode pass any throwable on unchanged. The parity and step counters are static
 * state shared by the initializer, encode and decode.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import o.ReflectionCache;

final class zzlw implements ObjectEncoder {
    /**
     * Together with decodeFromChars, this selects which input array decode reads: bytes first,
     * then chars, and ints only when both flags are false. initDecoder sets both to true, so the
     * byte path is taken.
     */
    private static boolean decodeFromBytes;
    private static boolean decodeFromChars;
    /**
     * Table that each input element indexes into, after adding or subtracting the offset. When it
     * is non-null, decode first replaces every entry through a reflected char-mapping method.
     */
    private static char[] alphabet;
    /**
     * Passed to a reflected method whose integer result is the shift subtracted from every decoded
     * character.
     */
    private static int key;
    /**
     * Holds the deltas that buildName adds byte by byte after the first value.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Each counter pair works the same way: a step is advanced by a constant, stored modulo 128
     * into its partner, and the parity of the sum picks a branch. decode writes decodeStep from
     * decodeParity and the reverse.
     */
    private static int decodeParity;
    private static int decodeStep;
    private static int encodeParity;
    private static int encodeStep;
    private static int initParity;
    private static int initStep;
    /**
     * Singleton; the constructor is private, so outside this class zza is the only instance.
     */
    static final zzlw zza;

    static {
        // These are assigned before initDecoder and the decode calls below, because decode reads
        // and rewrites the counters.
        NAME_SEED = 113;
        decodeParity = 0;
        decodeStep = 1;
        encodeParity = 0;
        encodeStep = 1;
        initParity = 0;
        initStep = 1;
        // Must run before the first decode call, since decode reads alphabet, key and both flags.
        initDecoder();
        zza = new zzlw();

        // Field descriptors for tags 1 to 7; the names are decoded at runtime.
        byte[] field1Bytes = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Offset is 126 plus the sign of the time since boot; that time is positive, so the offset
        // becomes 127.
        int field1Offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
        Object[] field1Name = new Object[1];
        decode(null, field1Bytes, null, field1Offset, field1Name);
        // decode either fills out[0] or throws, so the cast sees a String; interning shares the
        // instance with equal constant names.
        FieldDescriptor.Builder field1Builder = FieldDescriptor.builder(((String) field1Name[0]).intern());
        zzfa field1Property = new zzfa();
        // The zzfa object receives the tag number 1, and its zzb() result is attached to the
        // descriptor as a property.
        field1Property.zza(1);
        field1Builder.withProperty(field1Property.zzb()).build();

        byte[] field2Bytes = {};
        // ImageFormat.getBitsPerPixel returns -1 for format 0 (UNKNOWN), so this offset is also
        // 127.
        int field2Offset = 126 - ImageFormat.getBitsPerPixel(0);
        Object[] field2Name = new Object[1];
        decode(null, field2Bytes, null, field2Offset, field2Name);
        FieldDescriptor.Builder field2Builder = FieldDescriptor.builder(((String) field2Name[0]).intern());
        zzfa field2Property = new zzfa();
        field2Property.zza(2);
        field2Builder.withProperty(field2Property.zzb()).build();

        byte[] field3Bytes = {};
        // Searching an empty string yields -1, giving 127 again.
        int field3Offset = 126 - TextUtils.indexOf("", '0');
        Object[] field3Name = new Object[1];
        decode(null, field3Bytes, null, field3Offset, field3Name);
        FieldDescriptor.Builder field3Builder = FieldDescriptor.builder(((String) field3Name[0]).intern());
        zzfa field3Property = new zzfa();
        field3Property.zza(3);
        field3Builder.withProperty(field3Property.zzb()).build();

        byte[] field4Bytes = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of 0 is 0.0, so the sign term is 0 and the offset is 127.
        int field4Offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127;
        Object[] field4Name = new Object[1];
        decode(null, field4Bytes, null, field4Offset, field4Name);
        FieldDescriptor.Builder field4Builder = FieldDescriptor.builder(((String) field4Name[0]).intern());
        zzfa field4Property = new zzfa();
        field4Property.zza(4);
        field4Builder.withProperty(field4Property.zzb()).build();

        byte[] field5Bytes = {};
        // Any tap timeout below 65536 ms shifts to 0, so the offset stays 127.
        int field5Offset = (ViewConfiguration.getTapTimeout() >> 16) + 127;
        Object[] field5Name = new Object[1];
        decode(null, field5Bytes, null, field5Offset, field5Name);
        FieldDescriptor.Builder field5Builder = FieldDescriptor.builder(((String) field5Name[0]).intern());
        zzfa field5Property = new zzfa();
        field5Property.zza(5);
        field5Builder.withProperty(field5Property.zzb()).build();

        byte[] field6Bytes = {};
        // The same reasoning as for field 5 holds for the double-tap timeout, giving 127.
        int field6Offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
        Object[] field6Name = new Object[1];
        decode(null, field6Bytes, null, field6Offset, field6Name);
        FieldDescriptor.Builder field6Builder = FieldDescriptor.builder(((String) field6Name[0]).intern());
        zzfa field6Property = new zzfa();
        field6Property.zza(6);
        field6Builder.withProperty(field6Property.zzb()).build();

        byte[] field7Bytes = {};
        // Color.red(0) is 0, giving 127; all seven names are therefore decoded with the same
        // offset.
        int field7Offset = Color.red(0) + 127;
        Object[] field7Name = new Object[1];
        decode(null, field7Bytes, null, field7Offset, field7Name);
        FieldDescriptor.Builder field7Builder = FieldDescriptor.builder(((String) field7Name[0]).intern());
        zzfa field7Property = new zzfa();
        field7Property.zza(7);
        field7Builder.withProperty(field7Property.zzb()).build();

        // The init counters are advanced once at the end of class setup, in the same pattern as
        // the other pairs.
        int next = initStep + 5;
        initParity = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object o1, Object o2) {
        // The parity of encodeStep + 111 picks a branch. Both branches cast o1 to zzsk and o2 to
        // ObjectEncoderContext, so an argument of the wrong type fails with ClassCastException.
        int zero = 2 % 2;
        int step = encodeStep + 111;
        encodeParity = step % 128;
        if (step % 2 != 0) {
            zzsk value = (zzsk) o1;
            ObjectEncoderContext context = (ObjectEncoderContext) o2;
            ((Object) null).hashCode();
            throw null;
        }
        zzsk value = (zzsk) o1;
        ObjectEncoderContext context = (ObjectEncoderContext) o2;
        throw null;
    }

    // Decodes an obfuscated string from one of the given inputs into out[0].
    private static void decode(char[] chars, byte[] bytes, int[] ints, int offset, Object[] out) {
        // The whole body is wrapped so that any Throwable, including checked ones from reflection,
        // leaves through rethrow without being declared.
        try {
            int zero = 2 % 2;
            // compat serves as a loop holder, with a as the length and e as the index. In the byte
            // and char paths the loop never increments e itself; it relies on the reflected method
            // (id 1242745222), which receives compat twice, to advance it.
            MediaControllerCompat compat = new MediaControllerCompat();
            char[] source = alphabet;
            Throwable error;
            // On a failure inside this labeled block, the throwable is stored in error and control
            // breaks out, so that its cause can be unwrapped after the block.
            resolve: {
                // When the table exists, every entry is passed as an int to the reflected method
                // with id 357796806. The returned chars form a new table; alphabet itself is left
                // unchanged.
                if (source != null) {
                    int length = source.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while (index < length) {
                        int step = decodeStep + 59;
                        decodeParity = step % 128;
                        if (step % 2 != 0) {
                            char ch = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) ch};
                                Object method = ReflectionCache.findCached(357796806);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char loaderChar = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            - 1);
                                    int loaderOffset = -16774471 - Color.rgb(0, 0, 0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int loaderLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 66;
                                    byte nameStart = (byte) 0;
                                    byte nameShift = (byte) nameStart;
                                    method = ReflectionCache.loadMethod(loaderChar, loaderOffset, loaderLength, 119164756,
                                            false, buildName(nameStart, nameShift, (byte) nameShift), new Class[]{int.class});
                                }
                                // The method is invoked statically (null receiver) with the boxed
                                // int, and its result is unboxed as a Character.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break resolve;
                            }
                            mapped[index] = charValue;
                            index >>= 1;
                        } else {
                            char ch = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) ch};
                                Object method = ReflectionCache.findCached(357796806);
                                if (method == null) {
                                    char loaderChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int loaderOffset = 2745 - View.combineMeasuredStates(0, 0);
                                    int loaderLength = 67 - Color.argb(0, 0, 0, 0);
                                    byte nameStart = (byte) 0;
                                    byte nameShift = (byte) nameStart;
                                    method = ReflectionCache.loadMethod(loaderChar, loaderOffset, loaderLength, 119164756,
                                            false, buildName(nameStart, nameShift, (byte) nameShift), new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Unwrapping the cause surfaces the underlying error instead of
                                // the reflection wrapper. This branch throws at once, whereas the
                                // other branch records the error and breaks out of the block.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            mapped[index] = charValue;
                            index++;
                        }
                        int next = decodeStep + 87;
                        decodeParity = next % 128;
                        int parity = next % 2;
                    }
                    source = mapped;
                }
                // key is sent through the reflected method with id 2128709367; its Integer result
                // becomes shift for every output character.
                int keyValue = key;
                int shift;
                try {
                    Object[] args = {keyValue};
                    Object method = ReflectionCache.findCached(2128709367);
                    shift = (Integer) ((Method) (method == null
                            ? ReflectionCache.loadMethod((char) Color.argb(0, 0, 0, 0),
                            ExpandableListView.getPackedPositionChild(0L) + 1188, 14 - TextUtils.lastIndexOf("", '0'),
                            1822966373, false, "", new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break resolve;
                }
                if (decodeFromBytes) {
                    // An empty input leaves a at 0, so the loop is skipped and out[0] becomes the
                    // empty string.
                    compat.a = bytes.length;
                    char[] result = new char[compat.a];
                    compat.e = 0;
                    while (compat.e < compat.a) {
                        // The parity of decodeParity + 3 chooses the branch for each character,
                        // and the sum modulo 128 is stored into decodeStep.
                        int step = decodeParity + 3;
                        decodeStep = step % 128;
                        if (step % 2 == 0) {
                            result[compat.e] = (char) (source[bytes[compat.a << compat.e] << offset] >>> shift);
                            try {
                                Object[] args = {compat, compat};
                                Object method = ReflectionCache.findCached(1242745222);
                                if (method == null) {
                                    char loaderChar = (char) TextUtils.getTrimmedLength("");
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int loaderOffset = 1490 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                    int loaderLength = 42 - TextUtils.getTrimmedLength("");
                                    byte nameStart = (byte) 0;
                                    byte nameShift = (byte) (nameStart + 1);
                                    method = ReflectionCache.loadMethod(loaderChar, loaderOffset, loaderLength, 1482362132,
                                            false, buildName(nameStart, nameShift, (byte) (nameShift - 1)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break resolve;
                            }
                        } else {
                            // Input is read in reverse. For 3 bytes, result[0] uses bytes[2] and
                            // result[2] uses bytes[0]. With offset 127, a byte of -120 selects
                            // table index 7, and shift is then subtracted from that entry.
                            result[compat.e] = (char) (source[bytes[compat.a - 1 - compat.e] + offset] - shift);
                            try {
                                Object[] args = {compat, compat};
                                Object method = ReflectionCache.findCached(1242745222);
                                if (method == null) {
                                    char loaderChar = (char) (TextUtils.lastIndexOf("", '0') + 1);
                                    int loaderOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1490;
                                    int loaderLength = 42 - View.resolveSize(0, 0);
                                    byte nameStart = (byte) 0;
                                    byte nameShift = (byte) (nameStart + 1);
                                    method = ReflectionCache.loadMethod(loaderChar, loaderOffset, loaderLength, 1482362132,
                                            false, buildName(nameStart, nameShift, (byte) (nameShift - 1)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break resolve;
                            }
                        }
                    }
                    // Returning here skips the error handling after the labeled block.
                    out[0] = new String(result);
                    return;
                }
                // Reached only when decodeFromBytes is false. The mapping is the same reversed
                // one, but the offset is subtracted: with offset 127, a char of 134 selects table
                // index 7.
                if (decodeFromChars) {
                    compat.a = chars.length;
                    char[] result = new char[compat.a];
                    compat.e = 0;
                    while (compat.e < compat.a) {
                        result[compat.e] = (char) (source[chars[compat.a - 1 - compat.e] - offset] - shift);
                        try {
                            Object[] args = {compat, compat};
                            Object method = ReflectionCache.findCached(1242745222);
                            if (method == null) {
                                char loaderChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                int loaderOffset = (ViewConfiguration.getTapTimeout() >> 16) + 1490;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int loaderLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 41;
                                byte nameStart = (byte) 0;
                                byte nameShift = (byte) (nameStart + 1);
                                method = ReflectionCache.loadMethod(loaderChar, loaderOffset, loaderLength, 1482362132, false,
                                        buildName(nameStart, nameShift, (byte) (nameShift - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break resolve;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Used when neither flag is set; ints are read in reverse with the offset
                // subtracted, as in the char path.
                compat.a = ints.length;
                char[] result = new char[compat.a];
                compat.e = 0;
                int step = decodeParity + 27;
                decodeStep = step % 128;
                int parity = step % 2;
                while (compat.e < compat.a) {
                    int loopStep = decodeParity + 29;
                    decodeStep = loopStep % 128;
                    int nextIndex;
                    if (loopStep % 2 == 0) {
                        int current = compat.e;
                        int size = compat.a;
                        int again = compat.e;
                        result[current] = (char) (source[ints[0] >>> offset] >>> shift);
                        nextIndex = compat.e;
                    } else {
                        // In this branch the index advances by one, and the assignment after the
                        // if writes it back to compat.e.
                        result[compat.e] = (char) (source[ints[compat.a - 1 - compat.e] - offset] - shift);
                        nextIndex = compat.e + 1;
                    }
                    compat.e = nextIndex;
                }
                out[0] = new String(result);
                return;
            }
            // The wrapped cause is thrown when present; otherwise the recorded throwable itself is
            // thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw statement only satisfies the compiler.
            throw rethrow(undeclared);
        }
    }

    /**
     * Resets the shared decoding state: an empty alphabet, the key, and both flags set to true.
     * Because the flags are true, decode takes the byte path and does not read its chars or ints
     * arguments.
     */
    static void initDecoder() {
        alphabet = new char[]{};
        key = 536431894;
        decodeFromChars = true;
        decodeFromBytes = true;
    }

    private zzlw() {}

    // Builds a short reflective name from NAME_BYTES.
    private static String buildName(short start, int shift, short position) {
        int value = 105 - shift * 2;
        byte[] data = NAME_BYTES;
        int last = start * 3;
        int cursor = position * 4 + 4;
        byte[] result = new byte[last + 1];
        int count;
        // This branch only runs when data is null, which the final non-null NAME_BYTES never is.
        if (data == null) {
            count = 0;
            value = last + value;
            cursor++;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            if (count == last) {
                // This String constructor takes a high byte of 0, so each char equals its byte
                // value masked to 0 to 255.
                return new String(result, 0);
            }
            byte delta = data[cursor];
            count++;
            value += delta;
            cursor++;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable, checked or not, is
     * thrown as it is. The RuntimeException return type lets callers write throw rethrow(x) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

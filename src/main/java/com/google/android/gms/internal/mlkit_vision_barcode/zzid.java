/*
 * Encodes zzgm values for an ObjectEncoderContext through one shared instance, zza. The static
 * initializer fills charKeyTable, then decodes four field names with decodeStrings and builds
 * FieldDescriptors tagged 1 to 4 through zzfa. decodeStrings can first convert every char of
 * charKeyTable with a reflectively resolved one-int method. It then copies a slice chosen by
 * params and maps each char with one of two two-int methods, chosen by flags and chained on the
 * previous output. Finally it can rotate, reverse and shift the slice. Reflective failures are
 * unwrapped to their cause and rethrown unchecked, and each method advances its own static counter
 * pair.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharCursor;
import runtime.MethodResolver;

/**
 * The constructor is private, so zza is the single instance.
 */
final class zzid implements ObjectEncoder {
    static final zzid zza = new zzid();
    private static final int decodeKey = 133;
    private static final byte[] decodeTable = {};
    /**
     * Each seed/state pair serves one method: the seed plus a constant, mod 128, is stored as the
     * state.
     */
    private static int encodeState = 0;
    private static int encodeSeed = 1;
    private static int initState = 0;
    private static int initSeed = 1;
    /**
     * This is the shared source for every decoded name. It is set by initCharKeyTable and read at
     * the start of each decodeStrings call.
     */
    private static char[] charKeyTable;
    private static int decodeState = 0;
    private static int decodeSeed = 1;

    private zzid() { }

    static {
        // This must run before decodeStrings. If charKeyTable stayed null, the conversion pass
        // would be skipped and System.arraycopy would throw NullPointerException on the null
        // source.
        initCharKeyTable();
        byte[] firstFlags = {};
        int[] firstParams = {};
        Object[] firstResult = new Object[1];
        // params is read as offset, length, shift and rotation, so it must hold at least four ints
        // or decodeStrings throws ArrayIndexOutOfBoundsException.
        decodeStrings(firstFlags, false, firstParams, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        // There is one flag per output char: a 1 selects the first mapping method, and any other
        // value selects the second. Here only the third char takes the first one.
        byte[] secondFlags = {0, 0, 1, 0, 0, 0, 0, 0, 0};
        int[] secondParams = {};
        Object[] secondResult = new Object[1];
        decodeStrings(secondFlags, false, secondParams, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        byte[] thirdFlags = {};
        int[] thirdParams = {};
        Object[] thirdResult = new Object[1];
        decodeStrings(thirdFlags, false, thirdParams, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        byte[] fourthFlags = {};
        int[] fourthParams = {};
        Object[] fourthResult = new Object[1];
        // Only this fourth name asks for reversal, which is applied after rotation and before
        // shifting.
        decodeStrings(fourthFlags, true, fourthParams, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzfa fourthProperty = new zzfa();
        fourthProperty.zza(4);
        fourthBuilder.withProperty(fourthProperty.zzb()).build();
        // Advances the init counter by 67, kept mod 128.
        int next = initSeed + 67;
        initState = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object value, Object target) {
        // Both parity branches cast value to zzgm and target to ObjectEncoderContext, so other
        // types fail with ClassCastException first.
        int ignored = 2 % 2;
        int next = encodeSeed + 121;
        encodeState = next % 128;
        if (next % 2 != 0) {
            zzgm record = (zzgm) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            ((Object) null).hashCode();
            throw null;
        }
        zzgm record = (zzgm) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes a slice of the key table: per-char mapping, optional rotation, reversal and shift.
    private static void decodeStrings(byte[] flags, boolean reverse, int[] params, Object[] out) {
        try {
            int ignored = 2 % 2;
            CharCursor cursor = new CharCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = charKeyTable;
            Throwable failure;
            failed: {
                // The conversion pass replaces the whole table before slicing. offset therefore
                // indexes the converted chars, not the raw table.
                if (source != null) {
                    int next = decodeSeed + 85;
                    decodeState = next % 128;
                    int parity = next % 2;
                    int sourceLength = source.length;
                    char[] converted = new char[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        char original = source[i];
                        char convertedChar;
                        try {
                            Object[] args = {(int) original};
                            Object method = MethodResolver.getCachedMethod(1907107854);
                            if (method == null) {
                                long uptime = SystemClock.uptimeMillis();
                                char resolverKey = (char) (14155 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                                int resolverOffset = 2959 - ImageFormat.getBitsPerPixel(0);
                                int resolverLength = 39 - TextUtils.lastIndexOf("", '0', 0);
                                byte seed = (byte) 0;
                                byte seedNext = (byte) (seed + 1);
                                method = MethodResolver.resolveMethod(resolverKey, resolverOffset, resolverLength, 1676012700, false,
                                        decodeBytesToString(seed, seedNext, (byte) (seedNext - 1)), new Class[]{int.class});
                            }
                            // The resolved method must return a Character for each int code. Any
                            // failure exits to the shared failure handling below.
                            convertedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        converted[i] = convertedChar;
                    }
                    source = converted;
                }
                char[] chars = new char[length];
                // The slice throws IndexOutOfBoundsException if offset + length runs past the end
                // of the table.
                System.arraycopy(source, offset, chars, 0, length);
                // A null flags array skips per-char mapping entirely. Otherwise flags must be at
                // least length long.
                if (flags != null) {
                    char[] mapped = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        if (flags[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char mappedChar;
                            try {
                                Object[] args = new Object[2];
                                // previous starts at '\0' and then holds the mapped output of the
                                // prior char. Each result therefore depends on every char before
                                // it, and the chars must be processed in order.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodResolver.getCachedMethod(44351741);
                                if (method == null) {
                                    char resolverKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    int resolverOffset = 3661 - (byte) KeyEvent.getModifierMetaStateMask();
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int resolverLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 9;
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    method = MethodResolver.resolveMethod(resolverKey, resolverOffset, resolverLength, 283968623,
                                            false, decodeBytesToString(seed, seedCopy, (byte) seedCopy), new Class[]{int.class, int.class});
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            mapped[position] = mappedChar;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char mappedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodResolver.getCachedMethod(-1026622430);
                                if (method == null) {
                                    char resolverKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41830);
                                    int resolverOffset = 907 - TextUtils.indexOf("", '0', 0);
                                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = MethodResolver.resolveMethod(resolverKey, resolverOffset,
                                            72 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1),
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            mapped[position] = mappedChar;
                        }
                        // previous takes the mapped value, not the input char. This is what chains
                        // the next call.
                        previous = mapped[cursor.index];
                        try {
                            // The cursor is passed twice. The loop ends only once this call moves
                            // cursor.index to length or beyond.
                            Object[] args = {cursor, cursor};
                            Object method = MethodResolver.getCachedMethod(-1863390846);
                            if (method == null) {
                                char resolverKey = (char) (28714 - View.MeasureSpec.getMode(0));
                                int resolverOffset = (android.os.Process.myTid() >> 22) + 174;
                                float minVolume = AudioTrack.getMinVolume();
                                method = MethodResolver.resolveMethod(resolverKey, resolverOffset,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 72, -2102973168, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    chars = mapped;
                }
                // Rotation only runs for positive values and must not exceed length, or the copies
                // go out of bounds.
                if (rotation > 0) {
                    int next = decodeSeed + 47;
                    decodeState = next % 128;
                    if (next % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 1, copy, 0, length);
                        System.arraycopy(copy, 1, chars, length % rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 1, length >> rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // This is a left rotation by rotation places. For example, with length 5
                        // and rotation 2, "abcde" becomes "cdeab": the first two chars move to
                        // split = 3 and the rest move to the front.
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                // Mirrors the slice: the char at index i comes from length - i - 1, so "abc"
                // becomes "cba".
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        cursor.index++;
                        int next = decodeSeed + 43;
                        decodeState = next % 128;
                        int parity = next % 2;
                    }
                    chars = reversed;
                }
                // Shifting only runs for a positive params[2] and visits each position of the
                // slice.
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        cursor.index = position;
                        if (cursor.index >= length) {
                            break;
                        }
                        int next = decodeSeed + 11;
                        decodeState = next % 128;
                        if (next % 2 != 0) {
                            chars[cursor.index] = (char) (chars[cursor.index] >>> params[3]);
                            position = cursor.index;
                            continue;
                        }
                        // Subtracts shift from each char code. For example, 'd' with shift 3
                        // becomes 'a'.
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        position = cursor.index + 1;
                    }
                }
                // The result is built from the fully transformed chars of the slice.
                out[0] = new String(chars);
                return;
            }
            // The cause of a reflective wrapper is rethrown in place of the wrapper, so callers
            // see the invoked method's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns the table that the static initializer reads through decodeStrings.
     */
    static void initCharKeyTable() {
        charKeyTable = new char[]{};
    }

    // Builds a string from the running sum over the decode table bytes.
    private static String decodeBytesToString(byte offset, short base, short count) {
        byte[] table = decodeTable;
        // Starts reading at 4 - 2 * offset, with the first value 119 - base. Each later byte adds
        // the next table byte.
        int index = 4 - offset * 2;
        int value = 119 - base;
        // The output holds 1 - 2 * count bytes. For example, count -1 gives 3 bytes, and size must
        // be positive because the first byte is written before any check.
        int size = 1 - count * 2;
        byte[] result = new byte[size];
        int position;
        // With a null table, the index itself is added once as the first step before the loop.
        if (table == null) {
            int step = index;
            index++;
            value += step;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            // The loop writes before it tests, so it stops right after the byte at size - 1.
            result[position] = (byte) value;
            if (nextPosition == size) {
                return new String(result, 0);
            }
            byte step = table[index];
            index++;
            // Unlike zzic's version, table bytes are added to the value, not subtracted. The byte
            // cast keeps only the low 8 bits.
            value += step;
            position = nextPosition;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any checked throwable pass unchanged. The throw rethrow(...) form
        // tells the compiler the path ends.
        throw (T) thrown;
    }
}

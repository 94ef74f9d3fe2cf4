/*
 * Supplies a singleton Firebase ObjectEncoder whose one field descriptor is built once in the
 * static initializer. The descriptor's name comes from a, which rebuilds a string from an index
 * array, a key character table and a shift value. The key table and the shift are each passed
 * through a method that is looked up and invoked by reflection via onItemLoaded, and $$c builds
 * the name strings given to that lookup. rethrow$ lets a propagate any failure from those
 * reflective calls. Static counters are rewritten modulo 128 by encode, the initializer and a.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import o.onItemLoaded;

final class zzgt implements ObjectEncoder {
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    private static int bitmapToByteArray;
    /**
     * Key character table read by a; byteArrayToBitmap sets it, and a maps each entry through a
     * reflective call before indexing into it.
     */
    private static char[] d$s52$0;
    /**
     * Seed that a passes through a reflective call to get the shift subtracted from every decoded
     * character.
     */
    private static int e$s53$0;
    /**
     * When true, a builds its result from the byte index array; byteArrayToBitmap sets it true, so
     * after class initialization that branch is taken.
     */
    private static boolean a$s56$0;
    /**
     * Consulted only when a$s56$0 is false: true then selects the char-array branch of a, and
     * false selects the int-array branch.
     */
    private static boolean b$s55$0;
    /**
     * Table of increments that $$c adds to its running byte value; it is read only when $$c is
     * asked for more than one character.
     */
    private static final byte[] $$a;
    /**
     * Its bitwise AND with 5 is 1, so a passes seed 1 and factor 0 to $$c when it resolves the
     * key-mapping method.
     */
    private static final int $$b = 83;
    /**
     * $10 and $11 are counters that a rewrites modulo 128; the parity of $10 plus 63 picks the
     * starting index of the key-table loop.
     */
    private static int $10;
    private static int $11;
    /**
     * Shared instance; the private constructor stops other code from creating more.
     */
    static final zzgt zza;

    /**
     * Descriptor for the encoder's one field, named by the string a decodes and carrying the
     * property built by zzcq with value 1.
     */
    private static final FieldDescriptor zzb;

    @Override
    public final void encode(Object object, Object context) {
        int imageStateCopy = 2 % 2;
        // With deleteImagesFromInternalStoragedefault at 0 as the initializer sets it, counter is
        // 43 and bitmapToByteArray becomes 43.
        int counter = deleteImagesFromInternalStoragedefault + 43;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
        zzkn data = (zzkn) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }


    // region OBFUSCATION
    static {
        $$a = new byte[]{};
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        // Must run before the call to a below, which reads the key table, shift seed and branch
        // flags set here.
        byteArrayToBitmap();
        zza = new zzgt();

        byte[] nullBytes0 = {};
        long j = SystemClock.elapsedRealtime();
        // elapsedRealtime counts milliseconds since boot, so its sign is normally positive and
        // targetKey is 127; only a zero reading gives 128.
        int targetKey = 128 - (j < 0L ? -1 : j == 0L ? 0 : 1);
        Object[] objArr = new Object[1];

        // Only the byte-index argument is supplied, matching the branch a takes while a$s56$0 is
        // true; the decoded string comes back in objArr[0].
        a(null, nullBytes0, null, targetKey, objArr);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());

        zzcq fieldPropertyBuilder = new zzcq();
        fieldPropertyBuilder.zza(1);
        zzb = builder.withProperty(fieldPropertyBuilder.zzb()).build();
        // With byteArrayToBitmap at 1, counter is 42 and deleteDirectoryFromInternalStoragedefault
        // becomes 42.
        int counter = byteArrayToBitmap + 41;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
    }


    /**
     * Sets the key table, shift seed and both branch flags that a reads; with a$s56$0 true, a
     * takes its byte-index branch.
     */
    static void byteArrayToBitmap() {
        d$s52$0 = new char[]{};
        e$s53$0 = 536431882;
        b$s55$0 = true;
        a$s56$0 = true;
    }

    private zzgt() {}

    /**
     * Writes a decoded string to result[0]. The branch flags decide which index array is read, so
     * the arrays for branches not taken may be null. Any failure from a reflective call is
     * unwrapped to its cause and rethrown unchecked through rethrow$.
     */
    private static void a(char[] plainChars, byte[] bIndices, int[] iIndices, int targetKey, Object[] result) {
        try {
            int i = 2 % 2;
            // Holds the loop bound in mode and the position in level, so the reflective call
            // inside the loops can advance level.
            MediaControllerCompat mediaControllerCompat = new MediaControllerCompat();
            char[] keyChars = d$s52$0;
            Throwable failure;

            decode: {
                if (keyChars != null) {
                    // With $10 at 0 the counter is 63, which is odd, so mapping starts at index 0;
                    // an even counter would skip entry 0 and leave keyTable[0] as the zero char.
                    int counter = $10 + 63;
                    $11 = counter % 128;
                    int length;
                    char[] keyTable;
                    int keyIdx;
                    // the starting index depends on the counter parity
                    if (counter % 2 == 0) {
                        length = keyChars.length;
                        keyTable = new char[length];
                        keyIdx = 1;
                    } else {
                        length = keyChars.length;
                        keyTable = new char[length];
                        keyIdx = 0;
                    }

                    for (; keyIdx < length; keyIdx++) {
                        char keyChar = keyChars[keyIdx];
                        char decodedChar;
                        try {
                            Object[] args = {(int) keyChar};
                            // The mapping method is first looked up by a numeric id; only when
                            // that lookup yields null is it resolved from the arguments built
                            // below.
                            Object method = onItemLoaded.bitmapToByteArray(357796806);
                            if (method == null) {
                                // On a normal device these calls give fixed values: an empty
                                // string trims to length 0, getDefaultSize(0, 0) returns 0 and the
                                // minimum volume is 0.0, giving id 2745 and size 67.
                                char kind = (char) TextUtils.getTrimmedLength("");
                                int id = View.getDefaultSize(0, 0) + 2745;
                                float minVolume = AudioTrack.getMinVolume();
                                int size = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 67;
                                byte seed = (byte) ($$b & 5);
                                byte factor = (byte) (seed - 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(kind, id, size, 119164756, false,
                                        $$c(seed, factor, (byte) factor), new Class[]{int.class});
                            }
                            // The returned Character replaces the key entry; an exception leaves
                            // the decode block with the throwable held in failure.
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        keyTable[keyIdx] = decodedChar;
                    }
                    int counter2 = $10 + 27;
                    $11 = counter2 % 128;
                    int i2 = counter2 % 2;
                    // From here on, all indexing uses the mapped table instead of the raw one.
                    keyChars = keyTable;

                }
                int j = e$s53$0;
                int shift;
                try {
                    Object[] args = {j};
                    // The shift is obtained the same way, from e$s53$0 through a method with a
                    // different lookup id; timeouts shifted right by 16 are 0 for typical values,
                    // giving 1187 and 15.
                    Object method = onItemLoaded.bitmapToByteArray(2128709367);
                    shift = (Integer) ((Method) (method == null
                            ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) (ViewConfiguration.getJumpTapTimeout()
                            >> 16), 1187 - View.getDefaultSize(0, 0),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 15, 1822966373, false, "",
                            new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }

                if (a$s56$0) {
                    int counter = $10 + 19;
                    $11 = counter % 128;
                    char[] decodedChars;
                    if (counter % 2 == 0) {
                        mediaControllerCompat.mode = bIndices.length;
                        decodedChars = new char[mediaControllerCompat.mode];
                    } else {
                        mediaControllerCompat.mode = bIndices.length;
                        decodedChars = new char[mediaControllerCompat.mode];
                    }
                    mediaControllerCompat.level = 0;
                    // the reflective call advances mediaControllerCompat.level
                    while (mediaControllerCompat.level < mediaControllerCompat.mode) {
                        // Output is filled front to back while input is read back to front: with
                        // mode 3, level 0 reads bIndices[2] and level 2 reads bIndices[0]. Each
                        // index is raised by targetKey, and the key char found there is lowered by
                        // shift.
                        decodedChars[mediaControllerCompat.level] = (char) (keyChars[bIndices[(mediaControllerCompat.mode - 1) - mediaControllerCompat.level] + targetKey] - shift);
                        try {
                            Object[] args = {mediaControllerCompat, mediaControllerCompat};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                // With positive uptime and CPU time these give kind 0 and id 1490,
                                // and a double-tap timeout shifted right by 16 gives size 42.
                                long nanos = SystemClock.elapsedRealtimeNanos();
                                char kind = (char) (1
                                        - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1));
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                int id = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 1489;
                                int size = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 42;
                                byte seed = (byte) 0;
                                byte factor = (byte) seed;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(kind, id, size, 1482362132, false,
                                        $$c(seed, factor, (byte) factor), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                    }
                    result[0] = new String(decodedChars);
                    return;
                } else if (b$s55$0) {
                    int counter = $10 + 59;
                    $11 = counter % 128;
                    char[] decodedChars;
                    if (counter % 2 == 0) {
                        mediaControllerCompat.mode = plainChars.length;
                        decodedChars = new char[mediaControllerCompat.mode];
                    } else {
                        mediaControllerCompat.mode = plainChars.length;
                        decodedChars = new char[mediaControllerCompat.mode];
                    }
                    mediaControllerCompat.level = 0;
                    // the reflective call advances mediaControllerCompat.level
                    while (mediaControllerCompat.level < mediaControllerCompat.mode) {
                        // Same reversal as the byte branch, but here the index is reduced by
                        // targetKey instead of raised.
                        decodedChars[mediaControllerCompat.level] = (char) (keyChars[plainChars[(mediaControllerCompat.mode - 1) - mediaControllerCompat.level] - targetKey] - shift);
                        try {
                            Object[] args = {mediaControllerCompat, mediaControllerCompat};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                // lastIndexOf on an empty string returns -1, so kind is 0, and
                                // with the double-tap term at 0 the id is 1490.
                                char kind = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                int id = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1490;
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                int size = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 42;
                                byte seed = (byte) 0;
                                byte factor = (byte) seed;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(kind, id, size, 1482362132, false,
                                        $$c(seed, factor, (byte) factor), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        // Unlike the byte branch, this loop also rewrites $10, which changes the
                        // parity that the next call to a sees.
                        int counter2 = $11 + 57;
                        $10 = counter2 % 128;
                        int i3 = counter2 % 2;
                    }
                    result[0] = new String(decodedChars);
                    return;
                } else {
                    mediaControllerCompat.mode = iIndices.length;
                    char[] cArr4 = new char[mediaControllerCompat.mode];
                    mediaControllerCompat.level = 0;
                    // No reflective call here, so level is incremented directly.
                    while (mediaControllerCompat.level < mediaControllerCompat.mode) {
                        cArr4[mediaControllerCompat.level] = (char) (keyChars[iIndices[(mediaControllerCompat.mode - 1) - mediaControllerCompat.level] - targetKey] - shift);
                        mediaControllerCompat.level++;
                    }
                    result[0] = new String(cArr4);
                    return;
                }
            }

            // Reflective invoke wraps thrown exceptions in InvocationTargetException, so the
            // wrapped cause is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }


    /**
     * Builds a string of lengthFactor*4+1 characters, each the low byte of a running value that
     * starts at seed*2+103. For later characters the value is advanced by $$a entries read from
     * index 4 - offsetFactor*2 onward. new String(bytes, 0) maps each byte to a char in 0..255.
     */
    private static String $$c(int seed, byte lengthFactor, int offsetFactor) {
        int value = seed * 2 + 103;
        int offset = 3 - offsetFactor * 2;
        int last = lengthFactor * 4;
        byte[] offTable = $$a;
        byte[] outBuffer = new byte[last + 1];
        int index;
        if (offTable == null) {
            value += last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            outBuffer[index] = (byte) value;
            offset++;
            int next = index + 1;
            if (index == last) {
                return new String(outBuffer, 0);
            }
            value += offTable[offset];
            index = next;
        }
    }


    /**
     * Casting to the unchecked type parameter throws any Throwable, checked or not, without a
     * throws clause; the RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }

    // endregion
}

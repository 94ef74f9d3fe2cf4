/*
 * A singleton ObjectEncoder whose static initializer first fills the decoder's tables, then
 * creates four FieldDescriptor builders. Each builder is named by a string that the private method
 * a writes into a one-element array, and is given a zzfa property numbered 1 to 4. Method a reads
 * the table, key and mode flags that bitmapToByteArray sets, so that setup must run before any
 * call to a. It finds helper methods by number through onItemLoaded and calls them by reflection.
 * encode casts its two arguments and then always throws a NullPointerException.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import loader.onItemLoaded;

final class zzml implements ObjectEncoder {
    /**
     * Mode flags read by a: when a$s56$0 is set, a decodes the byte key; otherwise, when b$s55$0
     * is set, it decodes the char key; otherwise it decodes the int key.
     */
    private static boolean a$s56$0;
    private static boolean b$s55$0;
    private static char[] d$s52$0;
    private static int e$s53$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 are counters that a keeps in the range 0 to 127; their parity picks which
     * formula a loop step uses.
     */
    private static int $10;
    private static int $11;
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * The single instance; the private constructor allows no others.
     */
    static final zzml zza;

    static {
        $$b = 231;
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        byteArrayToBitmap = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // This must run before the first call to a, which reads the table, key and flags that it
        // sets.
        bitmapToByteArray();
        zza = new zzml();
        byte[] firstKey = {};
        // For any double-tap timeout below 65536 ms the shift gives 0, so the offset is 127; the
        // other three offsets below also come to 127 for small inputs.
        int firstOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
        Object[] firstName = new Object[1];
        a(null, firstKey, null, firstOffset, firstName);
        // a leaves its result in firstName[0]; the cast fails if a returned without writing it.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzfa firstProperty = new zzfa();
        // The four descriptors differ only in their decoded name and in the number, 1 to 4, given
        // to zzfa.zza.
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        byte[] secondKey = {};
        int secondOffset = 127 - Color.alpha(0);
        Object[] secondName = new Object[1];
        a(null, secondKey, null, secondOffset, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        byte[] thirdKey = {};
        // Any process id below 4194304 shifts to 0 here.
        int thirdOffset = 127 - (android.os.Process.myPid() >> 22);
        Object[] thirdName = new Object[1];
        a(null, thirdKey, null, thirdOffset, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        byte[] fourthKey = {};
        int fourthOffset = 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] fourthName = new Object[1];
        a(null, fourthKey, null, fourthOffset, fourthName);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthName[0]).intern());
        zzfa fourthProperty = new zzfa();
        fourthProperty.zza(4);
        fourthBuilder.withProperty(fourthProperty.zzb()).build();
        // deleteDirectoryFromInternalStoragedefault is still 1 at this point, so counter is 66 and
        // byteArrayToBitmap becomes 66.
        int counter = deleteDirectoryFromInternalStoragedefault + 65;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int ignored = 2 % 2;
        // deleteImagesFromInternalStoragedefault never changes after setup, so each call sets
        // JalteZoSDKSecureFileStorageHelper to 111.
        int counter = deleteImagesFromInternalStoragedefault + 111;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
        // A value of any other type fails here with a ClassCastException, before the final throw.
        zzsz event = (zzsz) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Throwing a null reference raises NullPointerException.
        throw null;
    }

    // Decodes an obfuscated string from one of the key arrays into result[0].
    private static void a(char[] charKey, byte[] byteKey, int[] intKey, int offset, Object[] result) {
        try {
            int ignored = 2 % 2;
            // state carries the loop length and index, and the reflected helper gets it as both
            // arguments; the byte and char loops never change state.index themselves.
            MediaControllerCompat state = new MediaControllerCompat();
            char[] table = d$s52$0;
            Throwable failure;
            decode: {
                // With a null table the characters are used unchanged; otherwise each one is first
                // mapped through a reflected helper.
                if (table != null) {
                    int length = table.length;
                    char[] converted = new char[length];
                    for (int index = 0; index < length; index++) {
                        int counter = $11 + 113;
                        $10 = counter % 128;
                        int parity = counter % 2;
                        char original = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) original};
                            // onItemLoaded is asked for a Method by number; when it returns null,
                            // deleteImagesFromInternalStoragedefault supplies one from the
                            // arguments computed below.
                            Object method = onItemLoaded.bitmapToByteArray(357796806);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // The sign of the elapsed CPU time sets the seed: a positive time
                                // gives 0 and a zero time gives 1.
                                char seed = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                int start = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2745;
                                int count = 67 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, start, count, 119164756, false,
                                        $$c(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                            }
                            // A null receiver means the Method is static; its boxed Character
                            // result is unboxed.
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Every failure jumps to the end of the labelled block, where the
                            // exception is unwrapped and thrown again.
                            failure = thrown;
                            break decode;
                        }
                        converted[index] = decodedChar;
                    }
                    table = converted;
                }
                int key = e$s53$0;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = onItemLoaded.bitmapToByteArray(2128709367);
                    // TextUtils.getOffsetBefore("", 0) and indexOf("", "", 0) return 0, and
                    // indexOf("", '0') returns -1, so a failed lookup passes 0, 1187 and 15.
                    shift = (Integer) ((Method) (method == null
                            ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) TextUtils.getOffsetBefore("",
                            0), 1187 - TextUtils.indexOf("", "", 0), TextUtils.indexOf("", '0') + 16, 1822966373, false,
                            "", new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // bitmapToByteArray sets both flags, so after setup this byte branch is the one
                // taken.
                if (a$s56$0) {
                    state.length = byteKey.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int counter = $11 + 83;
                        $10 = counter % 128;
                        // While $11 is still 1, counter is 84, which is even, so the else branch
                        // runs and reads byteKey from its last element.
                        if (counter % 2 != 0) {
                            decoded[state.index] = (char) (table[byteKey[state.length % state.index] % offset] << shift);
                            try {
                                Object[] args = {state, state};
                                Object method = onItemLoaded.bitmapToByteArray(1242745222);
                                if (method == null) {
                                    char seed = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                    int start = 1489 - TextUtils.indexOf("", '0');
                                    int count = 42 - View.MeasureSpec.getSize(0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, start, count, 1482362132,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        } else {
                            // Reading the key backwards, each byte is added to offset to index the
                            // table, and shift is subtracted from the table value.
                            decoded[state.index] = (char) (table[byteKey[state.length - 1 - state.index] + offset] - shift);
                            try {
                                Object[] args = {state, state};
                                Object method = onItemLoaded.bitmapToByteArray(1242745222);
                                if (method == null) {
                                    // A value of 0.0 gives a seed of 0, and a positive action-key
                                    // timeout gives a start of 1490. indexOf returns -1, so count
                                    // is 42: the same 1490 and 42 that the other branch gets from
                                    // different expressions.
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char seed = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int start = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 1489;
                                    int count = 41 - TextUtils.indexOf("", '0', 0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, start, count, 1482362132,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Same reversed walk as the byte branch, but offset is subtracted from each key
                // char before the table lookup.
                if (b$s55$0) {
                    state.length = charKey.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        decoded[state.index] = (char) (table[charKey[state.length - 1 - state.index] - offset] - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                char seed = (char) KeyEvent.getDeadChar(0, 0);
                                // Color.blue(0) is 0, so start is 1490 here as well.
                                int start = 1490 - Color.blue(0);
                                int count = (ViewConfiguration.getPressedStateDuration() >> 16) + 42;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, start, count, 1482362132, false,
                                        $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // This int-key branch moves state.index itself rather than through a reflected
                // helper.
                state.length = intKey.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // With $10 at 0, counter is 49, which is odd, so the else branch runs and $11
                    // becomes 49.
                    int counter = $10 + 49;
                    $11 = counter % 128;
                    int nextIndex;
                    if (counter % 2 == 0) {
                        decoded[state.index] = (char) (table[intKey[state.length << state.index] % offset] >>> shift);
                        nextIndex = state.index % 0;
                    } else {
                        decoded[state.index] = (char) (table[intKey[state.length - 1 - state.index] - offset] - shift);
                        nextIndex = state.index + 1;
                    }
                    state.index = nextIndex;
                }
                result[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps what the helper throws in an InvocationTargetException; throwing
            // the cause passes on the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow$ lets a checked Throwable leave a method that declares none.
            throw rethrow$(undeclared);
        }
    }

    // Sets up the tables and mode flags used by the string decoder.
    static void bitmapToByteArray() {
        // An empty, non-null table means the mapping loop in a runs zero times.
        d$s52$0 = new char[]{};
        e$s53$0 = 536431684;
        b$s55$0 = true;
        a$s56$0 = true;
    }

    private zzml() {}

    // Builds a short string from the deltas stored in $$a.
    private static String $$c(short count, byte start, byte seed) {
        // index starts two positions before the first byte that is read, because it is incremented
        // before each read.
        int index = 3 - start * 2;
        int value = seed * 2 + 103;
        byte[] source = $$a;
        // For count 0 the size is 1, so the loop writes one byte and returns before it reads $$a.
        int size = count * 4 + 1;
        byte[] out = new byte[size];
        int position;
        // $$a is a non-null empty array, so only the else branch applies to it.
        if (source == null) {
            position = 0;
            value = index + size;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            out[position] = (byte) value;
            if (next == size) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each char equals
                // its byte taken as 0 to 255.
                return new String(out, 0);
            }
            byte delta = source[index];
            position = next;
            // Each later byte is the previous value plus the next delta from source.
            value += delta;
        }
    }

    /**
     * The unchecked cast to T lets callers write "throw rethrow$(t)" while the method itself
     * throws the original Throwable.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Serves as a Firebase ObjectEncoder singleton whose static setup builds six FieldDescriptors,
 * each from a name produced by the private routine a and tagged with a number from 1 to 6 through
 * a zzco object. The routine a turns int arrays into chars with a sixteen-round block transform,
 * getting its helper methods through onItemLoaded and calling them reflectively, with its running
 * state held in a setShuffleMode instance. The key table c$s11$0 is read by a, so the static block
 * sets it through deleteDirectoryFromInternalStoragedefault before building any name. Several int
 * fields act as counters whose results are reduced modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.onItemLoaded;
import support.setShuffleMode;

final class zzfu implements ObjectEncoder {
    /**
     * Key table read twice by a: once for the processed keys and once to fill the round keys. The
     * static block sets it to an empty array before any name is built, so a sees a non-null array.
     */
    private static int[] c$s11$0;
    /**
     * Byte source read by $$c after each byte it writes; with a count of 0, $$c returns before
     * reading it.
     */
    private static final byte[] $$a = {};
    private static final int $$b = 152;
    /**
     * $10 receives the counters computed from $11 inside a, always kept in 0..127.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    /**
     * encode reads bitmapToByteArray and stores the new counter modulo 128 here.
     */
    private static int deleteImagesFromInternalStoragedefault = 0;
    private static int bitmapToByteArray = 1;
    /**
     * The static block reads JalteZoSDKSecureFileStorageHelper and stores the counter modulo 128
     * here.
     */
    private static int byteArrayToBitmap = 0;
    private static int JalteZoSDKSecureFileStorageHelper = 1;
    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    static final zzfu zza;
    /**
     * Descriptor tagged 1; zzc through zzg carry tags 2 through 6 in declaration order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;

    static {
        // Must come first, because every call to a below reads c$s11$0.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzfu();
        int[] firstName = {};
        // For process ids below 2^22 the shift gives 0, so the requested length is 12.
        int firstLength = (android.os.Process.myPid() >> 22) + 12;
        Object[] firstResult = new Object[1];
        a(firstName, firstLength, firstResult);
        // The cast relies on a having stored a String in slot 0, and interning makes equal names
        // share one instance.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        // The zzco object receives the field number, and the value from its zzb() is attached to
        // the descriptor as a property.
        zzco firstTag = new zzco();
        firstTag.zza(1);
        zzb = firstBuilder.withProperty(firstTag.zzb()).build();
        int[] secondName = {};
        // Color.alpha(0) is 0, so this asks for 18 chars.
        int secondLength = Color.alpha(0) + 18;
        Object[] secondResult = new Object[1];
        a(secondName, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzco secondTag = new zzco();
        secondTag.zza(2);
        zzc = secondBuilder.withProperty(secondTag.zzb()).build();
        int[] thirdName = {};
        // getBitsPerPixel returns -1 for format 0, giving 15.
        int thirdLength = ImageFormat.getBitsPerPixel(0) + 16;
        Object[] thirdResult = new Object[1];
        a(thirdName, thirdLength, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzco thirdTag = new zzco();
        thirdTag.zza(3);
        zzd = thirdBuilder.withProperty(thirdTag.zzb()).build();
        int[] fourthName = {};
        // Searching an empty string finds nothing and returns -1, giving 11.
        int fourthLength = TextUtils.indexOf("", '0', 0, 0) + 12;
        Object[] fourthResult = new Object[1];
        a(fourthName, fourthLength, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzco fourthTag = new zzco();
        fourthTag.zza(4);
        zze = fourthBuilder.withProperty(fourthTag.zzb()).build();
        int[] fifthName = {};
        // A measure spec built from size 0 and mode 0 is 0, giving 17.
        int fifthLength = 17 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] fifthResult = new Object[1];
        a(fifthName, fifthLength, fifthResult);
        FieldDescriptor.Builder fifthBuilder = FieldDescriptor.builder(((String) fifthResult[0]).intern());
        zzco fifthTag = new zzco();
        fifthTag.zza(5);
        zzf = fifthBuilder.withProperty(fifthTag.zzb()).build();
        int[] sixthName = {};
        // The largest key code is far below 2^16, so the shift gives 0 and the length is 11.
        int sixthLength = 11 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] sixthResult = new Object[1];
        a(sixthName, sixthLength, sixthResult);
        FieldDescriptor.Builder sixthBuilder = FieldDescriptor.builder(((String) sixthResult[0]).intern());
        zzco sixthTag = new zzco();
        sixthTag.zza(6);
        zzg = sixthBuilder.withProperty(sixthTag.zzb()).build();
        // Runs once, after all six descriptors exist; the result is stored modulo 128.
        int counter = JalteZoSDKSecureFileStorageHelper + 59;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 != 0) {
            int trap = 59 / 0;
        }
    }

    @Override
    public final void encode(Object obj, Object output) {
        int parity = 2 % 2;
        // Counter update kept in 0..127; step is not read afterwards.
        int counter = bitmapToByteArray + 11;
        deleteImagesFromInternalStoragedefault = counter % 128;
        int step = counter % 2;

        // These casts throw ClassCastException unless the arguments are a zzjd and an
        // ObjectEncoderContext.
        zzjd encodable = (zzjd) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) output;

        throw null;
    }

    // Decodes an encoded field name block by block through the reflective cipher helpers.
    private static void a(int[] encoded, int outLength, Object[] result) {
        // Everything sits in one try so that any Throwable, checked or not, leaves through
        // rethrow$, which lets a declare no exceptions.
        try {
            int parity = 2 % 2;
            // Holds the cursor shuffleIndex and the two 32-bit words shuffleDepth and shuffleEnd;
            // the reflective helpers receive this object as an argument and share that state.
            setShuffleMode shuffleMode = new setShuffleMode();
            char[] block = new char[4];
            // Two output chars per input int, since each pair of ints yields four chars.
            char[] outChars = new char[encoded.length * 2];
            int[] keys = c$s11$0;
            Throwable pending;
            // Labelled block: a failed reflective call stores its Throwable in pending and breaks
            // out, and the code after the block unwraps and rethrows it.
            failed: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    int index = 0;
                    // Each key is passed through a one-int reflective method, and the collected
                    // results replace keys.
                    while (index < keyCount) {
                        int counter = $11 + 123;
                        $10 = counter % 128;
                        if (counter % 2 != 0) {
                            int key = keys[index];
                            int decodedKey;
                            try {
                                Object[] args = {key};
                                // Looks up a Method by id; when the lookup returns null, a second
                                // onItemLoaded call supplies one taking a single int.
                                Object method = onItemLoaded.bitmapToByteArray(-149310921);
                                if (method == null) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                            - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                            (android.os.Process.myTid() >> 22) + 4943,
                                            13 - (ViewConfiguration.getJumpTapTimeout() >> 16), -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                // The Method is invoked with a null receiver, so it must be
                                // static.
                                decodedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                pending = t;
                                break failed;
                            }
                            decodedKeys[index] = decodedKey;
                            index >>>= 1;
                            continue;
                        }
                        int key = keys[index];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char seed = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)
                                        + 28520);
                                int offset = Color.green(0) + 4943;
                                float minVolume = AudioTrack.getMinVolume();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset,
                                        13 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Method.invoke wraps anything the target throws in an
                            // InvocationTargetException, so the cause is rethrown instead of the
                            // wrapper when there is one.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decodedKeys[index] = decodedKey;
                        index++;
                    }
                    int counter = $11 + 55;
                    $10 = counter % 128;
                    int keysParity = counter % 2;
                    keys = decodedKeys;
                }
                // roundKeys is sized from the processed keys but filled from a second pass over
                // c$s11$0; the copy below needs that table to have at least keyCount entries.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] table = c$s11$0;
                if (table != null) {
                    int counter = $11 + 17;
                    $10 = counter % 128;
                    int tableParity = counter % 2;
                    int tableCount = table.length;
                    int[] decodedTable = new int[tableCount];
                    // Every table entry goes through the same one-int method before the copy.
                    for (int index = 0; index < tableCount; index++) {
                        int key = table[index];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (MotionEvent.axisFromString("")
                                        + 28522), Gravity.getAbsoluteGravity(0, 0) + 4943,
                                        Gravity.getAbsoluteGravity(0, 0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            pending = t;
                            break failed;
                        }
                        decodedTable[index] = decodedKey;
                    }
                    table = decodedTable;
                }
                System.arraycopy(table, 0, roundKeys, 0, keyCount);
                // The cursor starts at the first encoded int.
                shuffleMode.shuffleIndex = 0;
                while (true) {
                    if (shuffleMode.shuffleIndex < encoded.length) {
                        // Each pass reads encoded[i] and encoded[i+1] and splits each into its
                        // high and low 16 bits, so the array needs an even length or the last pass
                        // indexes past its end.
                        block[0] = (char)(encoded[shuffleMode.shuffleIndex] >> 16);
                        block[1] = (char)(encoded[shuffleMode.shuffleIndex] & 0xFFFF);
                        block[2] = (char)(encoded[shuffleMode.shuffleIndex + 1] >> 16);
                        block[3] = (char)(encoded[shuffleMode.shuffleIndex + 1] & 0xFFFF);

                        // Recombining the two halves reproduces the source int exactly, for
                        // example 0x00410042 splits into 0x0041 and 0x0042 and rebuilds as
                        // 0x00410042.
                        shuffleMode.shuffleDepth = (block[0] << 16) + block[1];
                        shuffleMode.shuffleEnd = (block[2] << 16) + block[3];
                        // roundKeys is handed to this helper before the rounds and again after the
                        // output words are formed.
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);

                        int s = 0;
                        // Sixteen rounds: the left word is XORed with roundKeys[s] and mixed by
                        // the one-arg helper, and the reflective call turns that value and the
                        // state into a new word; the old right word then becomes left and the new
                        // word becomes right.
                        while (s < 16) {
                            shuffleMode.shuffleDepth ^= roundKeys[s];
                            int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(shuffleMode.shuffleDepth);

                            int result2;
                            try {
                                Object[] args = new Object[] { shuffleMode, mixed, shuffleMode, shuffleMode };
                                // Four-argument helper receiving the state object three times plus
                                // the mixed value; its Integer result is the new right word.
                                Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                if (method == null) {
                                    char seed = (char) (Color.red(0) + 28521);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed,
                                            (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 4942,
                                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 13, -1318457130, false,
                                            "", new Class[] { Object.class, int.class, Object.class, Object.class });
                                }
                                result2 = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }

                            shuffleMode.shuffleDepth = shuffleMode.shuffleEnd;
                            shuffleMode.shuffleEnd = result2;
                            s++;
                        }

                        // Undoes the last round's swap, then XORs the right word with
                        // roundKeys[16] and the left with roundKeys[17], so roundKeys must hold at
                        // least 18 entries.
                        int deepTemp = shuffleMode.shuffleDepth;
                        shuffleMode.shuffleDepth = shuffleMode.shuffleEnd;
                        shuffleMode.shuffleEnd = deepTemp;
                        shuffleMode.shuffleEnd ^= roundKeys[16];

                        shuffleMode.shuffleDepth ^= roundKeys[17];
                        deepTemp = shuffleMode.shuffleDepth;

                        int shuffleEndBefore = shuffleMode.shuffleEnd;
                        // Unsigned shifts split each word back into two 16-bit chars.
                        block[0] = (char)(shuffleMode.shuffleDepth >>> 16);
                        block[1] = (char)(shuffleMode.shuffleDepth & 0xFFFF);
                        block[2] = (char)(shuffleMode.shuffleEnd >>> 16);
                        block[3] = (char)(shuffleMode.shuffleEnd & 0xFFFF);

                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        // The four chars go to outChars at positions 2i through 2i+3, matching the
                        // two-chars-per-int sizing.
                        outChars[shuffleMode.shuffleIndex * 2] = block[0];
                        outChars[shuffleMode.shuffleIndex * 2 + 1] = block[1];
                        outChars[shuffleMode.shuffleIndex * 2 + 2] = block[2];
                        outChars[shuffleMode.shuffleIndex * 2 + 3] = block[3];

                        try {
                            Object[] args = new Object[] { shuffleMode, shuffleMode };
                            // Nothing else in the loop changes shuffleIndex, so the loop depends
                            // on this call, which receives the state object, to move it forward; a
                            // failure breaks out with pending set.
                            Object method = onItemLoaded.bitmapToByteArray(2004805849);
                            if (method == null) {
                                char seed = (char) (TextUtils.indexOf("", "", 0) + 58933);
                                int offset = View.getDefaultSize(0, 0) + 3585;
                                int count = (ViewConfiguration.getScrollBarSize() >> 8) + 9;
                                byte start = (byte) -1;
                                // start is -1 and next is 0, so $$c gets offset -1 and count 0 and
                                // produces a one-byte string.
                                byte next = (byte) (start + 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, offset, count, 1698114635, false,
                                        $$c(start, next, (byte) next), new Class[] { Object.class, Object.class });
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            pending = t;
                            break;
                        }
                    }
                    // Keeps only the first outLength chars, so outLength must not exceed
                    // outChars.length or the String constructor throws.
                    result[0] = new String(outChars, 0, outLength);
                    return;
                }
            }
            // Same unwrapping as for the direct calls: a wrapped cause is thrown in place of its
            // wrapper.
            Throwable cause = pending.getCause();
            if (cause != null) {
                throw cause;
            }
            throw pending;
        } catch (Throwable undeclared) {
            // rethrow$ throws the original object unchanged; the throw keyword here only satisfies
            // the compiler's flow rules.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Installs the key table read by a; the static block calls it before any name is built.
     */
    static void deleteDirectoryFromInternalStoragedefault() {
        c$s11$0 = new int[]{};
    }

    /**
     * Private so that zza stays the only instance.
     */
    private zzfu() {}

    // Builds a short string from the running sum of the bytes in $$a.
    private static String $$c(short offset, short count, byte seed) {
        // With seed 0 and count 0, key starts at 121, bytes has length 1 and last is 0, so the
        // first pass stores key as the only byte and returns.
        int key = seed * 3 + 121;
        int scaledCount = count * 3;
        int src = offset + 4;
        byte[] source = $$a;
        // The length 1 - 3*count means count must be zero or negative; each step below zero adds
        // three bytes.
        byte[] bytes = new byte[1 - scaledCount];
        int last = 0 - scaledCount;
        int dest = -1;
        // $$a is a final non-null array, so this branch is skipped and src keeps offset + 4.
        if (source == null) {
            key = src + key;
        }
        while (true) {
            src++;
            dest++;
            bytes[dest] = (byte) key;
            if (dest == last) {
                // This String constructor takes each byte as a char's low 8 bits with 0 as the
                // high 8 bits.
                return new String(bytes, 0);
            }
            // Running sum: each later byte is the previous key plus the next byte of $$a, read
            // from offset + 5 onward.
            key += source[src];
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable escapes without a
     * throws clause; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }
}

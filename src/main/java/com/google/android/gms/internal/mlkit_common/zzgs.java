/*
 * Encodes a zznl value for the Firebase encoders framework by writing four described fields into
 * an ObjectEncoderContext. Only the first field is filled from the entry, and the other three get
 * null. The four FieldDescriptor constants are built once in the static initializer. Each one gets
 * a name recovered at runtime by a and a zzay property that carries its tag number, from 1 to 4. a
 * rebuilds those names from packed int pairs through a sixteen-round Feistel-style pass, and its
 * key transform, round step and position step are Methods looked up through onItemLoaded. The key
 * table c$s11$0 must be assigned before any call to a, so the static initializer fills it first.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.reflect.Method;

import cipher.onItemLoaded;
import cipher.setShuffleMode;

/**
 * The class has one private instance in zza, and encode keeps no per-call state on it, so that
 * single instance can be shared by every caller.
 */
final class zzgs implements ObjectEncoder {
    /**
     * Key table read by a and reassigned by deleteDirectoryFromInternalStoragedefault; when it is
     * non-null, each entry is passed through a reflected int method before use.
     */
    private static int[] c$s11$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    static final zzgs zza;
    /**
     * Descriptor for the only field whose value comes from the entry; its property carries tag 1.
     */
    private static final FieldDescriptor zzb;
    /**
     * Descriptors for tags 2, 3 and 4; encode writes null for each of them.
     */
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        $$b = 6;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        bitmapToByteArray = 1;
        byteArrayToBitmap = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // This must run before the first call to a below, because a reads c$s11$0 and takes its
        // length.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzgs();
        int[] firstName = {};
        // a keeps exactly this many chars of its decoded buffer, so the length has to match the
        // name it decodes.
        int firstLength = 8 - TextUtils.indexOf("", '0', 0, 0);
        Object[] firstOut = new Object[1];
        a(firstName, firstLength, firstOut);
        // a hands its string back through out[0]; interning makes equal names share one String
        // instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstOut[0]).intern());
        zzay firstProperty = new zzay();
        // The tag number is stored on the zzay builder, and zzb() turns it into the descriptor's
        // property.
        firstProperty.zza(1);
        zzb = builder.withProperty(firstProperty.zzb()).build();
        int[] secondName = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        // The signum term is -1, 0 or 1 depending on the float, so this length moves by at most
        // one away from 25.
        int secondLength = 25 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] secondOut = new Object[1];
        a(secondName, secondLength, secondOut);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) secondOut[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        zzc = builder1.withProperty(secondProperty.zzb()).build();
        int[] thirdName = {};
        int thirdLength = View.resolveSizeAndState(0, 0, 0) + 24;
        Object[] thirdOut = new Object[1];
        a(thirdName, thirdLength, thirdOut);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) thirdOut[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        zzd = builder2.withProperty(thirdProperty.zzb()).build();
        int[] fourthName = {};
        // Shifting the cache size right by 24 keeps only its top byte, which is then subtracted
        // from 20.
        int fourthLength = 20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] fourthOut = new Object[1];
        a(fourthName, fourthLength, fourthOut);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) fourthOut[0]).intern());
        zzay fourthProperty = new zzay();
        fourthProperty.zza(4);
        zze = builder3.withProperty(fourthProperty.zzb()).build();
        int counter = byteArrayToBitmap + 71;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object item, Object encoder) throws IOException {
        int modulo = 2 % 2;
        int counter = JalteZoSDKSecureFileStorageHelper + 69;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
        zznl entry = (zznl) item;
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        // Only this field reads from the entry, and its value comes from zznl.zza().
        context.add(zzb, entry.zza());
        // Fields 2 to 4 are still added with null values, so every declared descriptor reaches the
        // context in tag order.
        context.add(zzc, null);
        context.add(zzd, null);
        context.add(zze, null);
        int nextCounter = bitmapToByteArray + 37;
        JalteZoSDKSecureFileStorageHelper = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            int unused = 18 / 0;
        }
    }

    // Decodes the encoded int pairs into a string of outLength chars, stored in out[0].
    private static void a(int[] encoded, int outLength, Object[] out) {
        // Any Throwable raised in here, including checked ones from reflection, leaves through
        // rethrow$ unchanged, so callers see the original exception type.
        try {
            int modulo = 2 % 2;
            // mode holds the working state shared with the reflected helpers: the left and right
            // halves and the read position index.
            setShuffleMode mode = new setShuffleMode();
            char[] outer = new char[4];
            // Each encoded int yields two chars, so the buffer holds twice as many chars as there
            // are ints.
            char[] inner = new char[encoded.length * 2];
            int[] keys = c$s11$0;
            if (keys != null) {
                int length = keys.length;
                int[] decodedKeys = new int[length];
                for (int index = 0; index < length; index++) {
                    int key = keys[index];
                    int intValue;
                    try {
                        Object[] args = {key};
                        // A non-null result from bitmapToByteArray is used directly; on null, the
                        // Method is obtained from deleteImagesFromInternalStoragedefault with a
                        // parameter list of one int.
                        Object method = onItemLoaded.bitmapToByteArray(-149310921);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28569
                                    - AndroidCharacter.getMirror('0')),
                                    4943 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Reflective invocation wraps the target's exception, so its cause is
                        // rethrown when present to surface the real error.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decodedKeys[index] = intValue;
                }
                int counter = $11 + 107;
                $10 = counter % 128;
                int parity = counter % 2;
                // From here on, keys holds the transformed table and is read only for its length.
                keys = decodedKeys;
            }
            // roundKeys has this length, and the rounds below read it up to index 17, so the table
            // needs at least 18 entries.
            int length = keys.length;
            int[] roundKeys = new int[length];
            int[] keyTable = c$s11$0;
            Throwable failure;
            l1: {
                if (keyTable != null) {
                    int tableLength = keyTable.length;
                    int[] decoded = new int[tableLength];
                    int index = 0;
                    // Each entry is mapped through the same reflected int method again; a failure
                    // in the second branch is kept in failure and handled after the l1 block.
                    while (index < tableLength) {
                        int counter = $11 + 119;
                        $10 = counter % 128;
                        if (counter % 2 != 0) {
                            int key = keyTable[index];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Object method = onItemLoaded.bitmapToByteArray(-149310921);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                            - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                            4942 - android.os.Process.getGidForName(""),
                                            TextUtils.indexOf("", '0', 0) + 14, -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            decoded[index] = intValue;
                            continue;
                        }
                        int key = keyTable[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                char keyChar = (char) (28521 - TextUtils.indexOf("", ""));
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4942,
                                        (byte) KeyEvent.getModifierMetaStateMask() + 14, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Leaving l1 skips the block pass and goes straight to the
                            // cause-unwrapping code after the block.
                            failure = thrown;
                            break l1;
                        }
                        decoded[index] = intValue;
                        index++;
                    }
                    keyTable = decoded;
                }
                // Copying keeps the shared static table apart from roundKeys, which is handed to a
                // setShuffleMode helper before and after each block.
                System.arraycopy(keyTable, 0, roundKeys, 0, length);
                mode.index = 0;
                l3: while (true) {
                    if (mode.index < encoded.length) {
                        // Each 32-bit int splits into its high and low 16 bits; for example,
                        // 0x00410042 gives the chars 0x0041 and 0x0042. The ints at index and
                        // index+1 form one block, so encoded must have an even length.
                        outer[0] = (char) (encoded[mode.index] >> 16);
                        outer[1] = (char) encoded[mode.index];
                        outer[2] = (char) (encoded[mode.index + 1] >> 16);
                        outer[3] = (char) encoded[mode.index + 1];
                        // Rejoining the char pairs rebuilds the two ints as the left and right
                        // halves.
                        mode.left = (outer[0] << 16) + outer[1];
                        mode.right = (outer[2] << 16) + outer[3];
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        // Sixteen Feistel rounds over the left and right halves.
                        for (int round = 0; round < 16; round++) {
                            mode.left ^= roundKeys[round];
                            // The round function's output and the state go to a reflected
                            // four-argument method, and its int return becomes the new right half.
                            int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(mode.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = mode;
                                args[2] = mode;
                                args[1] = mixed;
                                args[0] = mode;
                                Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                if (method == null) {
                                    char keyChar = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28521);
                                    int offset = (ViewConfiguration.getTapTimeout() >> 16) + 4943;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, offset,
                                            13
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break l3;
                            }
                            // The halves swap every round: the old right becomes left, and the
                            // reflected result becomes right.
                            mode.left = mode.right;
                            mode.right = intValue;
                        }
                        // The final swap undoes the last round's swap before the keys at indices
                        // 16 and 17 are mixed into the halves.
                        int swap = mode.left;
                        mode.left = mode.right;
                        mode.right = swap;
                        mode.right ^= roundKeys[16];
                        mode.left ^= roundKeys[17];
                        int finalLeft = mode.left;
                        int finalRight = mode.right;
                        // The finished halves are written as four chars at twice the block
                        // position, in the same high-then-low order in which the input was read.
                        outer[0] = (char) (mode.left >>> 16);
                        outer[1] = (char) mode.left;
                        outer[2] = (char) (mode.right >>> 16);
                        outer[3] = (char) mode.right;
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        inner[mode.index * 2] = outer[0];
                        inner[mode.index * 2 + 1] = outer[1];
                        inner[mode.index * 2 + 2] = outer[2];
                        inner[mode.index * 2 + 3] = outer[3];
                        try {
                            // The loop never changes mode.index itself, so moving on to the next
                            // block depends on this reflected call, which receives mode twice.
                            Object[] args = {mode, mode};
                            Object method = onItemLoaded.bitmapToByteArray(2004805849);
                            if (method == null) {
                                char keyChar = (char) (58933 - View.getDefaultSize(0, 0));
                                int offset = 3584 - TextUtils.indexOf("", '0', 0, 0);
                                int count = 9 - Color.blue(0);
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                // Unlike the other lookups, which pass an empty string, this one
                                // builds its name argument with $$c.
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, offset, count, 1698114635, false,
                                        $$c(seed, seedCopy, (byte) seedCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first outLength chars of the decoded buffer form the result, so
                    // outLength must not exceed the buffer size.
                    out[0] = new String(inner, 0, outLength);
                    return;
                }
            }
            // This is reached only when a reflected step failed, and the cause is unwrapped the
            // same way as in the first key loop.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            // rethrow$ lets the caught Throwable escape without a throws clause on a.
            throw rethrow$(undeclared$);
        }
    }

    static void deleteDirectoryFromInternalStoragedefault() {
        // Replaces the key table that a reads; the static initializer calls this before any name
        // is decoded.
        c$s11$0 = new int[]{};
    }

    /**
     * The private constructor leaves zza as the only instance.
     */
    private zzgs() {}

    // Builds a string from the byte table, each byte derived from the previous one.
    private static String $$c(byte seed, int offset, short size) {
        byte[] source = $$a;
        // The last index is size*3, so the result holds size*3+1 bytes; for size 2 that is 7
        // bytes.
        int last = size * 3;
        // The first byte written is this starting value; each later byte is the previous value
        // minus source[position].
        int value = seed * 2 + 121;
        // Reading starts at 4 - offset*2 and moves forward one byte for each output byte after the
        // first.
        int position = 4 - offset * 2;
        byte[] result = new byte[last + 1];
        int cursor = -1;
        if (source == null) {
            value = -value + last;
            position++;
            cursor = -1;
        }
        while (true) {
            cursor++;
            result[cursor] = (byte) value;
            if (cursor == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char whose high byte is zero.
                return new String(result, 0);
            }
            value = -source[position] + value;
            position++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, propagates unchanged while
        // callers can write throw rethrow$(...) as if the method returned.
        throw (T) thrown;
    }
}

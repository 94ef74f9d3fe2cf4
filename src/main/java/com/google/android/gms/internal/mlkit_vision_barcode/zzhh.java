/*
 * Holds a single ObjectEncoder instance for zzfm messages and, during class initialisation,
 * prepares the field names it uses. The static initialiser sets the key table, creates the shared
 * instance, then recovers four names through decrypt and builds a FieldDescriptor for each, tagged
 * 1 to 4 through zzfa. decrypt passes key words through an int mapping resolved by MethodResolver,
 * then runs sixteen-round blocks whose round step and per-block step are also resolved
 * reflectively and cached by numeric id. decodeName builds a short string from nameBytes by
 * running differences, and sneakyThrow lets every failure escape unchecked.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherBlock;
import runtime.MethodResolver;

final class zzhh implements ObjectEncoder {
    /**
     * Key words read by decrypt, which maps them through the resolved int method and uses the
     * results as round keys; assigned by initKeySchedule.
     */
    private static int[] keySchedule;
    /**
     * Table of byte differences that decodeName subtracts, one entry per output byte after the
     * first.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decryptBranchState;
    private static int decryptBranchSeed;
    private static int encodeBranchSeed;
    private static int encodeBranchState;
    private static int initBranchState;
    private static int initBranchSeed;
    /**
     * Shared instance handed out in place of new objects; the private constructor leaves no other
     * way to create one.
     */
    static final zzhh zza;

    static {
        nameSeed = 232;
        decryptBranchState = 0;
        decryptBranchSeed = 1;
        encodeBranchSeed = 0;
        encodeBranchState = 1;
        initBranchState = 0;
        initBranchSeed = 1;
        // Must run before the first decrypt call below, because decrypt reads keySchedule for both
        // its key count and its round keys.
        initKeySchedule();
        zza = new zzhh();
        int[] encodedName = {};
        // A packed position of 0 has group 0, so the requested length here is 0 + 9 = 9
        // characters.
        int nameLength = ExpandableListView.getPackedPositionGroup(0L) + 9;
        Object[] decodedName = new Object[1];
        decrypt(encodedName, nameLength, decodedName);
        // The decrypted text is taken from out[0] and interned, so equal names share one String
        // instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decodedName[0]).intern());
        // zzfa carries the numeric tag; zza sets it and zzb yields the property attached to the
        // descriptor, here tag 1.
        zzfa fieldTag = new zzfa();
        fieldTag.zza(1);
        builder.withProperty(fieldTag.zzb()).build();
        int[] encodedName2 = {};
        // Searching an empty text finds nothing and yields -1, so the length is -1 + 11 = 10.
        int nameLength2 = TextUtils.indexOf("", '0', 0, 0) + 11;
        Object[] decodedName2 = new Object[1];
        decrypt(encodedName2, nameLength2, decodedName2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decodedName2[0]).intern());
        zzfa fieldTag2 = new zzfa();
        fieldTag2.zza(2);
        builder2.withProperty(fieldTag2.zzb()).build();
        int[] encodedName3 = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // After boot the elapsed-time counter is positive, so its sign is 1 and the length is 10 -
        // 1 = 9.
        int nameLength3 = 10 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] decodedName3 = new Object[1];
        decrypt(encodedName3, nameLength3, decodedName3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decodedName3[0]).intern());
        zzfa fieldTag3 = new zzfa();
        fieldTag3.zza(3);
        builder3.withProperty(fieldTag3.zzb()).build();
        int[] encodedName4 = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // A complex value of 0 converts to the fraction 0.0, whose sign is 0, so the length stays
        // at 7.
        int nameLength4 = 7 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] decodedName4 = new Object[1];
        decrypt(encodedName4, nameLength4, decodedName4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) decodedName4[0]).intern());
        zzfa fieldTag4 = new zzfa();
        fieldTag4.zza(4);
        builder4.withProperty(fieldTag4.zzb()).build();
        int step = initBranchSeed + 35;
        initBranchState = step % 128;
        int parity = step % 2;
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object encoderContext) {
        int filler = 2 % 2;
        int step = encodeBranchSeed + 83;
        encodeBranchState = step % 128;
        if (step % 2 == 0) {
            zzfm message = (zzfm) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int trap = 9 / 0;
            throw null;
        }
        // These casts throw ClassCastException unless value is a zzfm and encoderContext an
        // ObjectEncoderContext.
        zzfm message = (zzfm) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decrypts a block-ciphered string; key mapping and round functions are resolved by reflection.
    private static void decrypt(int[] data, int length, Object[] out) {
        // Every Throwable, checked or not, ends in the outer catch and is rethrown through
        // sneakyThrow, so callers need no throws clause.
        try {
            int filler = 2 % 2;
            CipherBlock block = new CipherBlock();
            char[] chunk = new char[4];
            // Each int of data carries two 16-bit chars, so the output buffer holds twice as many
            // chars as data has ints.
            char[] chars = new char[data.length * 2];
            int[] keys = keySchedule;
            Throwable failure;
            // A failed reflective call in the key stage breaks out of this block with failure set,
            // skipping decryption and landing on the rethrow after it.
            loadKeys: {
                if (keys != null) {
                    int step = decryptBranchSeed + 103;
                    decryptBranchState = step % 128;
                    int parity = step % 2;
                    int keyCount = keys.length;
                    int[] mapped = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int intValue;
                        try {
                            Object[] args = {key};
                            // The resolved method is looked up by id first and only resolved from
                            // its numeric parameters on a miss; the same id serves both
                            // key-mapping loops.
                            Object method = MethodResolver.cached(-149310921);
                            if (method == null) {
                                method = MethodResolver.resolve((char) (28521
                                        - Gravity.getAbsoluteGravity(0, 0)), ImageFormat.getBitsPerPixel(0) + 4944,
                                        TextUtils.lastIndexOf("", '0', 0) + 14, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break loadKeys;
                        }
                        mapped[k] = intValue;
                    }
                    keys = mapped;
                }
                // Only the length of the mapped keys is used from here on; roundKeys is sized to
                // it and filled from the second mapping.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // keySchedule is read again, not the keys mapped above, and mapped a second time
                // to supply the actual round key values.
                int[] sourceKeys = keySchedule;
                if (sourceKeys != null) {
                    int step = decryptBranchState + 83;
                    decryptBranchSeed = step % 128;
                    int parity = step % 2;
                    int sourceCount = sourceKeys.length;
                    int[] mapped = new int[sourceCount];
                    int k = 0;
                    while (k < sourceCount) {
                        int branch = decryptBranchState + 51;
                        decryptBranchSeed = branch % 128;
                        if (branch % 2 == 0) {
                            int key = sourceKeys[k];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Object method = MethodResolver.cached(-149310921);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (28521
                                            - Color.green(0)), 4942 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -447711579, false,
                                            "", new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break loadKeys;
                            }
                            mapped[k] = intValue;
                            continue;
                        }
                        int key = sourceKeys[k];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.cached(-149310921);
                            if (method == null) {
                                method = MethodResolver.resolve((char) ((ViewConfiguration.getKeyRepeatDelay()
                                        >> 16) + 28521), 4942 - TextUtils.lastIndexOf("", '0'),
                                        13 - KeyEvent.getDeadChar(0, 0), -447711579, false, "", new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break loadKeys;
                        }
                        mapped[k] = intValue;
                        k++;
                    }
                    sourceKeys = mapped;
                }
                // Copies exactly keyCount entries, so both mappings must return arrays of the same
                // length as keySchedule.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                block.index = 0;
                decrypting: while (true) {
                    // Each pass reads data[index] and data[index + 1], so data must hold an even
                    // number of ints.
                    if (block.index < data.length) {
                        chunk[0] = (char) (data[block.index] >> 16);
                        chunk[1] = (char) data[block.index];
                        chunk[2] = (char) (data[block.index + 1] >> 16);
                        chunk[3] = (char) data[block.index + 1];
                        // The four 16-bit halves are rejoined into two 32-bit words, left from the
                        // first int and right from the second.
                        block.left = (chunk[0] << 16) + chunk[1];
                        block.right = (chunk[2] << 16) + chunk[3];
                        // Called once before the rounds and once after the output is formed,
                        // bracketing each block's use of roundKeys.
                        CipherBlock.swapKeyOrder(roundKeys);
                        // Sixteen rounds consume roundKeys[0] to roundKeys[15]; with entries 16
                        // and 17 below, a non-empty data needs at least 18 round keys.
                        for (int round = 0; round < 16; round++) {
                            block.left ^= roundKeys[round];
                            int mixed = CipherBlock.mix(block.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = block;
                                args[2] = block;
                                args[1] = mixed;
                                args[0] = block;
                                Object method = MethodResolver.cached(-1558170556);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (28521
                                            - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                            ExpandableListView.getPackedPositionChild(0L) + 4944,
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decrypting;
                            }
                            // Feistel step: the old right word becomes left and the round result
                            // becomes right, so each round changes only one half.
                            block.left = block.right;
                            block.right = intValue;
                        }
                        // Swapping the halves back undoes the exchange made by the last round
                        // before the two whitening keys are applied.
                        int left = block.left;
                        block.left = block.right;
                        block.right = left;
                        block.right ^= roundKeys[16];
                        block.left ^= roundKeys[17];
                        int finalLeft = block.left;
                        int finalRight = block.right;
                        // Unsigned shifts split each word into high and low 16-bit chars,
                        // mirroring how the input ints were split.
                        chunk[0] = (char) (block.left >>> 16);
                        chunk[1] = (char) block.left;
                        chunk[2] = (char) (block.right >>> 16);
                        chunk[3] = (char) block.right;
                        CipherBlock.swapKeyOrder(roundKeys);
                        // Block index i fills chars 2i to 2i+3, two chars for each of the two ints
                        // consumed.
                        chars[block.index * 2] = chunk[0];
                        chars[block.index * 2 + 1] = chunk[1];
                        chars[block.index * 2 + 2] = chunk[2];
                        chars[block.index * 2 + 3] = chunk[3];
                        try {
                            Object[] args = {block, block};
                            // No line in this loop advances block.index; only this resolved call,
                            // which receives block, can change it before the next pass.
                            Object method = MethodResolver.cached(2004805849);
                            if (method == null) {
                                char seed = (char) (58933 - Color.argb(0, 0, 0, 0));
                                int offset = 3584 - ExpandableListView.getPackedPositionChild(0L);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int size = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = MethodResolver.resolve(seed, offset, size, 1698114635, false,
                                        decodeName(zero, minusOne, (byte) (minusOne + 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            // A reflective invoke wraps a thrown exception, so the wrapped cause
                            // is rethrown when present to surface the real failure.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // Only the first length chars become the string, dropping any trailing chars
                    // of the last block; length may not exceed twice data.length.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reached only by a break with failure set; the wrapped cause is preferred over the
            // reflection wrapper, as in the loop above.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void initKeySchedule() {
        // Replaces the table on each call; decrypt reads it each time it runs, so a new table
        // takes effect on the next call.
        keySchedule = new int[]{};
    }

    private zzhh() {}

    /**
     * Produces count * 4 + 1 bytes: the first is 121 - 2 * seed and each later one subtracts the
     * next nameBytes entry, starting after offset + 4. The call in decrypt passes count 0, offset
     * -1 and seed 0, giving size 1, so the loop returns after one byte without reading nameBytes.
     */
    private static String decodeName(int count, byte offset, short seed) {
        byte[] source = nameBytes;
        int position = offset + 4;
        int size = count * 4 + 1;
        int current = 121 - seed * 2;
        byte[] result = new byte[size];
        int written;
        // With no table, the starting byte becomes size minus the start position instead of the
        // seed-derived value.
        if (source == null) {
            written = 0;
            current = -position + size;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int next = written + 1;
            result[written] = (byte) current;
            // The size check comes before the table read, so the table is read only size - 1
            // times.
            if (next == size) {
                // This constructor takes 0 as the high byte, making each output char equal to the
                // unsigned value of one byte.
                return new String(result, 0);
            }
            byte delta = source[position];
            written = next;
            current = -delta + current;
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, including a checked one, is thrown
     * unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Encodes zzki values as a Firebase ObjectEncoder; the static initializer builds one shared
 * instance and four FieldDescriptors tagged 1 to 4 through zzae. Each descriptor name comes from
 * decodeString. decodeString maps every keyTable entry through a reflectively resolved method,
 * then decodes the encoded ints two at a time in a sixteen-round Feistel-style loop that uses
 * ShuffleCipher state and more reflected methods, and finally trims the char buffer to the
 * requested length. The static counters stateA, stateB and tokenA to tokenD are shared by all
 * methods and kept modulo 128. initKeyTable must run before any decodeString call, and the static
 * block orders it that way.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodResolver;
import runtime.ShuffleCipher;

final class zzga implements ObjectEncoder {
    /**
     * Raw keys read by decodeString, which converts each entry through a reflected method before
     * use; the final whitening step reads indices 16 and 17, so decoding any non-empty input needs
     * at least 18 keys.
     */
    private static int[] keyTable;
    private static final byte[] encodedBytes = {};
    private static final int bytesKey;
    /**
     * Counters that decodeString advances by fixed steps and stores modulo 128, so from their
     * small starting values they stay within 0..127.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Counters of the same kind, advanced by the static block and by encode.
     */
    private static int tokenA;
    private static int tokenB;
    private static int tokenC;
    private static int tokenD;
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    static final zzga zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        bytesKey = 161;
        stateA = 0;
        stateB = 1;
        tokenA = 0;
        tokenB = 1;
        tokenC = 0;
        tokenD = 1;
        // Must come before the decodeString calls below, because decodeString reads keyTable.
        initKeyTable();
        zza = new zzga();
        int[] encoded = {};
        // Number of chars kept from the decoded buffer; for any scroll delay below 65536 the shift
        // yields 0, so length is 23.
        int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 23;
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        // Interning lets every descriptor name share one canonical String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        // zzae receives the field number through zza, and the value from its zzb becomes the
        // descriptor property, so the four fields carry numbers 1 to 4 in declaration order.
        zzae tag = new zzae();
        tag.zza(1);
        zzb = builder.withProperty(tag.zzb()).build();
        int[] encoded1 = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The signum of the packed position (-1, 0 or 1) is added to 10 to give this name's
        // length.
        int length1 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10;
        Object[] result1 = new Object[1];
        decodeString(encoded1, length1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzae tag1 = new zzae();
        tag1.zza(2);
        zzc = builder1.withProperty(tag1.zzb()).build();
        int[] encoded2 = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive timeout has signum 1, so length2 becomes 15.
        int length2 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14;
        Object[] result2 = new Object[1];
        decodeString(encoded2, length2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzae tag2 = new zzae();
        tag2.zza(3);
        zzd = builder2.withProperty(tag2.zzb()).build();
        int[] encoded3 = {};
        int length3 = 11 - TextUtils.indexOf("", "", 0);
        Object[] result3 = new Object[1];
        decodeString(encoded3, length3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzae tag3 = new zzae();
        tag3.zza(4);
        zze = builder3.withProperty(tag3.zzb()).build();
        // Advances tokenC from tokenD, keeping it in 0..127.
        int counter = tokenD + 75;
        tokenC = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object target) {
        int unused = 2 % 2;
        int counter = tokenB + 125;
        tokenA = counter % 128;
        if (counter % 2 != 0) {
            zzki entry = (zzki) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            throw null;
        }
        zzki entry = (zzki) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decrypts an encoded field name block by block with the reflected cipher rounds.
    private static void decodeString(int[] encoded, int length, Object[] result) {
        // Returns its result through result[0] rather than a return value, and rethrows any
        // failure unchecked.
        try {
            int unused = 2 % 2;
            ShuffleCipher cipher = new ShuffleCipher();
            char[] block = new char[4];
            // Holds two chars per encoded int, so each pair of ints fills four chars; length must
            // not exceed encoded.length * 2, or the String constructor throws.
            char[] output = new char[encoded.length * 2];
            int[] keys = keyTable;
            Throwable error;
            decode: {
                // When keyTable is present, each key is passed to the reflected method with id
                // -149310921, and the converted values replace keys.
                if (keys != null) {
                    int counter = stateB + 13;
                    stateA = counter % 128;
                    int keyCount;
                    int[] decodedKeys;
                    if (counter % 2 != 0) {
                        keyCount = keys.length;
                        decodedKeys = new int[keyCount];
                    } else {
                        keyCount = keys.length;
                        decodedKeys = new int[keyCount];
                    }
                    for (int index = 0; index < keyCount; index++) {
                        int key = keys[index];
                        int decodedKey;
                        try {
                            Object[] arguments = {key};
                            // A cached method is tried first; resolve builds it from the marker,
                            // offset, span and id arguments only when the lookup returns null.
                            Object method = MethodResolver.lookup(-149310921);
                            if (method == null) {
                                method = MethodResolver.resolve((char) ((ViewConfiguration.getWindowTouchSlop()
                                        >> 8) + 28521), 4943 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        View.MeasureSpec.getSize(0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            error = thrown;
                            // Leaves the whole decode block, and control passes to the error
                            // handling that unwraps and rethrows.
                            break decode;
                        }
                        decodedKeys[index] = decodedKey;
                    }
                    int counter2 = stateB + 55;
                    stateA = counter2 % 128;
                    int parity = counter2 % 2;
                    keys = decodedKeys;
                }
                // workingKeys is sized from the converted keys but filled from a second conversion
                // of the same table, so the two lengths agree and the copy fills it exactly.
                int keyCount = keys.length;
                int[] workingKeys = new int[keyCount];
                int[] sourceKeys = keyTable;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] decodedSource = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int key = sourceKeys[index];
                        int decodedKey;
                        try {
                            Object[] arguments = {key};
                            Object method = MethodResolver.lookup(-149310921);
                            if (method == null) {
                                char marker = (char) (View.resolveSizeAndState(0, 0, 0) + 28521);
                                float minVolume = AudioTrack.getMinVolume();
                                method = MethodResolver.resolve(marker,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4943,
                                        13 - KeyEvent.keyCodeFromString(""), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decodedSource[index] = decodedKey;
                    }
                    sourceKeys = decodedSource;
                }
                System.arraycopy(sourceKeys, 0, workingKeys, 0, keyCount);
                // The loop ends only when shuffleIndex reaches encoded.length, and nothing in this
                // method increments it, so ending depends on the reflected call made after each
                // block.
                cipher.shuffleIndex = 0;
                rounds: while (true) {
                    if (cipher.shuffleIndex >= encoded.length) {
                        result[0] = new String(output, 0, length);
                        return;
                    }
                    int counter = stateA + 101;
                    stateB = counter % 128;
                    int parity = counter % 2;
                    // Splits two ints into four 16-bit chars, high half first, and rebuilds them;
                    // for example 0x00410042 gives 0x0041 and 0x0042, which rejoin as 0x00410042,
                    // so shuffleEnd and shuffleOther equal the two encoded ints.
                    block[0] = (char) (encoded[cipher.shuffleIndex] >> 16);
                    block[1] = (char) encoded[cipher.shuffleIndex];
                    block[2] = (char) (encoded[cipher.shuffleIndex + 1] >> 16);
                    block[3] = (char) encoded[cipher.shuffleIndex + 1];
                    cipher.shuffleEnd = (block[0] << 16) + block[1];
                    cipher.shuffleOther = (block[2] << 16) + block[3];
                    // ShuffleCipher.permuteKeys receives workingKeys before the rounds and again
                    // after each block's output, so each block sees the key order those calls
                    // leave.
                    ShuffleCipher.permuteKeys(workingKeys);
                    // Each round XORs the left half with that round's key, substitutes it, passes
                    // it to the reflected round method, then shifts halves so the old right
                    // becomes left and the method's result becomes right.
                    for (int round = 0; round < 16; round++) {
                        cipher.shuffleEnd ^= workingKeys[round];
                        int substituted = ShuffleCipher.substitute(cipher.shuffleEnd);
                        int next;
                        try {
                            Object[] arguments = new Object[4];
                            arguments[3] = cipher;
                            arguments[2] = cipher;
                            arguments[1] = substituted;
                            arguments[0] = cipher;
                            Object method = MethodResolver.lookup(-1558170556);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char marker = (char) (28522 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                int offset = (android.os.Process.myTid() >> 22) + 4943;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = MethodResolver.resolve(marker, offset,
                                        14
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        -1318457130, false, "",
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            next = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break rounds;
                        }
                        cipher.shuffleEnd = cipher.shuffleOther;
                        cipher.shuffleOther = next;
                    }
                    // Swaps the halves back after the last round, then XORs them with keys 16 and
                    // 17.
                    int left = cipher.shuffleEnd;
                    cipher.shuffleEnd = cipher.shuffleOther;
                    cipher.shuffleOther = left;
                    cipher.shuffleOther ^= workingKeys[16];
                    cipher.shuffleEnd ^= workingKeys[17];
                    int leftCopy = cipher.shuffleEnd;
                    int rightCopy = cipher.shuffleOther;
                    block[0] = (char) (cipher.shuffleEnd >>> 16);
                    block[1] = (char) cipher.shuffleEnd;
                    block[2] = (char) (cipher.shuffleOther >>> 16);
                    block[3] = (char) cipher.shuffleOther;
                    ShuffleCipher.permuteKeys(workingKeys);
                    // Writes the block at char offset shuffleIndex * 2, so if the index advances
                    // by two ints per block, consecutive blocks fill non-overlapping four-char
                    // slots.
                    output[cipher.shuffleIndex * 2] = block[0];
                    output[cipher.shuffleIndex * 2 + 1] = block[1];
                    output[cipher.shuffleIndex * 2 + 2] = block[2];
                    output[cipher.shuffleIndex * 2 + 3] = block[3];
                    try {
                        Object[] arguments = {cipher, cipher};
                        Object method = MethodResolver.lookup(2004805849);
                        if (method == null) {
                            // The name passed to resolve here comes from decodeBytes, not an empty
                            // string as in the other resolve calls.
                            char marker = (char) (Drawable.resolveOpacity(0, 0) + 58933);
                            int offset = Color.argb(0, 0, 0, 0) + 3585;
                            int span = 9 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodResolver.resolve(marker, offset, span, 1698114635, false,
                                    decodeBytes(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    int counter2 = stateB + 99;
                    stateA = counter2 % 128;
                    int parity2 = counter2 % 2;
                }
            }
            // Reflection wraps failures, so the cause is rethrown when present, letting callers
            // see the underlying throwable.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Passes any throwable, checked or not, up without declaring it.
            throw rethrow(thrown);
        }
    }

    static void initKeyTable() {
        keyTable = new int[]{};
    }

    private zzga() {}

    /**
     * Builds count * 3 + 1 bytes: the first is 121 - start * 3, and each following one adds
     * source[position] to the previous value, starting at offset * 4 + 4; with count 1, four bytes
     * are produced from three source reads.
     */
    private static String decodeBytes(byte count, byte start, byte offset) {
        int last = count * 3;
        byte[] source = encodedBytes;
        int value = 121 - start * 3;
        int position = offset * 4 + 4;
        byte[] out = new byte[last + 1];
        int index;
        // With no source array, the starting value is shifted by position and reading begins one
        // slot later.
        if (source == null) {
            value += position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // The two-argument byte constructor puts 0 in each char's high byte, so every byte
                // becomes one char in the 0..255 range.
                return new String(out, 0);
            }
            index++;
            value = source[position] + value;
            position++;
        }
    }

    /**
     * Generic erasure lets a checked throwable be thrown from a method that declares none; the
     * return type only allows call sites to write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

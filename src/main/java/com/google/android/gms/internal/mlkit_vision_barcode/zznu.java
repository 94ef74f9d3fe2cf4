/*
 * Defines the ObjectEncoder singleton for zzui messages. The static initializer decodes three
 * field names with decodeBlocks and builds a FieldDescriptor for each, with zzfa property tags 1,
 * 2 and 3. decodeBlocks is a 16-round Feistel-style block routine whose key-mapping, round and
 * advance helpers are fetched by numeric id from ReflectionCache and called reflectively. The
 * static counters and seeds are shared mutable state, stepped modulo 128 by the initializer, by
 * encode and inside decodeBlocks. keyWords must be set by initKeyWords before the first decode.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CipherState;
import guard.ReflectionCache;

final class zznu implements ObjectEncoder {
    /**
     * Key words read twice by decodeBlocks, each word mapped through a reflective helper before
     * use; assigned only in initKeyWords.
     */
    private static int[] keyWords;
    private static final byte[] emptyBytes = {};
    private static final int xorMask;
    /**
     * counterA and counterB are advanced against each other inside decodeBlocks; every update
     * takes the result modulo 128, so both stay in 0..127.
     */
    private static int counterA;
    private static int counterB;
    /**
     * The four seeds are stepped only by the static initializer and encode, always reduced modulo
     * 128.
     */
    private static int seedA;
    private static int seedB;
    private static int seedC;
    private static int seedD;
    /**
     * Created after initKeyWords, so the key schedule is in place before any decodeBlocks call in
     * this initializer.
     */
    static final zznu zza;

    static {
        xorMask = 250;
        counterA = 0;
        counterB = 1;
        seedA = 0;
        seedB = 1;
        seedC = 0;
        seedD = 1;
        // Must precede the decodeBlocks calls below, which read keyWords for both their key
        // passes.
        initKeyWords();
        zza = new zznu();
        int[] firstBlocks = {};
        // TextUtils.getOffsetAfter on an empty string at offset 0 returns 0, so the requested
        // output length is 23 chars.
        int firstLength = 23 - TextUtils.getOffsetAfter("", 0);
        Object[] firstResult = new Object[1];
        decodeBlocks(firstBlocks, firstLength, firstResult);
        // The decoded name is interned and becomes the descriptor name; zzfa carries property tag
        // 1 onto it.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        builder.withProperty(firstProperty.zzb()).build();
        int[] secondBlocks = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Adds the sign (-1, 0 or 1) of the process CPU time to 8; with any nonzero CPU time used
        // the length is 9.
        int secondLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 8;
        Object[] secondResult = new Object[1];
        decodeBlocks(secondBlocks, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        int[] thirdBlocks = {};
        // Touch slop shifted right by 8 is 0 for any slop below 256, giving a length of 17.
        int thirdLength = (ViewConfiguration.getTouchSlop() >> 8) + 17;
        Object[] thirdResult = new Object[1];
        decodeBlocks(thirdBlocks, thirdLength, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int round = seedC + 83;
        seedD = round % 128;
        int parity = round % 2;
    }

    @Override
    public final void encode(Object value, Object target) {
        // Evaluates to 0 and is never read.
        int unused = 2 % 2;
        int round = seedA + 5;
        seedB = round % 128;
        // Both branches perform the same casts and end by throwing, so the seed parity does not
        // change the outcome.
        if (round % 2 == 0) {
            zzui message = (zzui) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            throw null;
        }
        zzui message = (zzui) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decrypts a block-encoded string; the round helpers are loaded reflectively.
    private static void decodeBlocks(int[] words, int outputLength, Object[] outputs) {
        // The outer try routes every Throwable, checked or not, through rethrow so the method
        // needs no throws clause.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two chars per input word: each block consumes two ints and emits four 16-bit chars.
            char[] decoded = new char[words.length * 2];
            int[] sourceKeys = keyWords;
            Throwable failure;
            failed: {
                // First pass maps each key word through the helper with id -149310921; only the
                // length of the mapped array is used afterwards.
                if (sourceKeys != null) {
                    int keyCount = sourceKeys.length;
                    int[] mappedKeys = new int[keyCount];
                    int keyIndex = 0;
                    while (keyIndex < keyCount) {
                        int round = counterA + 99;
                        counterB = round % 128;
                        int parity = round % 2;
                        int key = sourceKeys[keyIndex];
                        int mapped;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.getCached(-149310921);
                            if (method == null) {
                                // Scrollbar fade duration shifted right by 16 is 0 for durations
                                // under 65536, so the tag is 28521.
                                char tag = (char) (28521 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ReflectionCache.loadMethod(tag,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4942,
                                        13 - TextUtils.indexOf("", "", 0, 0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            // Static helper invoked with a null receiver; the boxed Integer result
                            // is unboxed into mapped.
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Leaves the labelled block and goes straight to the cause-unwrapping
                            // code below.
                            break failed;
                        }
                        mappedKeys[keyIndex] = mapped;
                        keyIndex++;
                        int nextRound = counterB + 1;
                        counterA = nextRound % 128;
                        int nextParity = nextRound % 2;
                    }
                    sourceKeys = mappedKeys;
                }
                int keyCount = sourceKeys.length;
                int[] roundKeys = new int[keyCount];
                // Second pass re-reads the unmapped keyWords and maps it again with the same
                // helper; this result supplies the round keys.
                int[] schedule = keyWords;
                if (schedule != null) {
                    int scheduleCount = schedule.length;
                    int[] mappedSchedule = new int[scheduleCount];
                    int round = counterB + 27;
                    counterA = round % 128;
                    int parity = round % 2;
                    for (int index = 0; index < scheduleCount; index++) {
                        int key = schedule[index];
                        int mapped;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.getCached(-149310921);
                            if (method == null) {
                                method = ReflectionCache.loadMethod((char) (Color.alpha(0) + 28521),
                                        TextUtils.indexOf("", '0', 0) + 4944, TextUtils.indexOf("", "", 0, 0) + 13,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        mappedSchedule[index] = mapped;
                    }
                    schedule = mappedSchedule;
                }
                // Both arrays derive from keyWords, so keyCount equals schedule.length and the
                // copy takes the whole mapped schedule.
                System.arraycopy(schedule, 0, roundKeys, 0, keyCount);
                state.index = 0;
                // Loops over blocks; state.index counts input words and is moved on only by the
                // reflective advance helper at the end of each block.
                rounds: while (true) {
                    if (state.index < words.length) {
                        // Splits two ints into four 16-bit chars and repacks them into 32-bit
                        // halves; for a word 0x00010002, block[0]=1, block[1]=2 and
                        // left=(1<<16)+2=65538.
                        block[0] = (char) (words[state.index] >> 16);
                        block[1] = (char) words[state.index];
                        block[2] = (char) (words[state.index + 1] >> 16);
                        block[3] = (char) words[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // swapKeyOrder is applied once before and once after each block,
                        // bracketing the 16 rounds.
                        CipherState.swapKeyOrder(roundKeys);
                        int round = counterA + 105;
                        counterB = round % 128;
                        int parity = round % 2;
                        // Each round XORs left with roundKeys[step], mixes it with roundFunction
                        // and the reflective helper, then shifts halves: new left is the old
                        // right, new right is the helper result; roundKeys needs at least 18
                        // entries.
                        for (int step = 0; step < 16; step++) {
                            state.left ^= roundKeys[step];
                            int mixed = CipherState.roundFunction(state.left);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.getCached(-1558170556);
                                if (method == null) {
                                    method = ReflectionCache.loadMethod((char) ((android.os.Process.getThreadPriority(0)
                                            + 20 >> 6) + 28521), 4943 - View.MeasureSpec.getSize(0),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                // Exits the labelled block loop so the failure is unwrapped below.
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = next;
                        }
                        // Undoes the final half swap of the last round, then whitens right with
                        // key 16 and left with key 17.
                        int swapped = state.left;
                        state.left = state.right;
                        state.right = swapped;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int left = state.left;
                        int right = state.right;
                        // Unsigned shifts split each 32-bit half back into two chars without sign
                        // extension.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.swapKeyOrder(roundKeys);
                        // Output offset is index*2 because index counts ints and each int yields
                        // two chars.
                        decoded[state.index * 2] = block[0];
                        decoded[state.index * 2 + 1] = block[1];
                        decoded[state.index * 2 + 2] = block[2];
                        decoded[state.index * 2 + 3] = block[3];
                        // Moves the state on to the next block.
                        try {
                            // The advance helper receives the state twice; on success continue
                            // starts the next block.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.getCached(2004805849);
                            if (method == null) {
                                char tag = (char) (View.resolveSize(0, 0) + 58933);
                                int methodOffset = 3585 - View.MeasureSpec.getSize(0);
                                int nameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 9;
                                // decryptString with these zero bytes computes count 0 and returns
                                // a one-byte string without reading its source array.
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.loadMethod(tag, methodOffset, nameLength, 1698114635, false,
                                        decryptString(zero, zeroCopy, (byte) (zeroCopy - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Truncates to outputLength chars, so outputLength must not exceed twice
                    // words.length.
                    outputs[0] = new String(decoded, 0, outputLength);
                    return;
                }
            }
            // Reflective calls wrap helper exceptions; rethrowing the cause when present surfaces
            // the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the shared key schedule read by decodeBlocks; called from the static initializer before
     * any decode.
     */
    static void initKeyWords() {
        keyWords = new int[]{};
    }

    private zznu() {}

    /**
     * Builds bytes by a running sum starting from offset*4+121, adding source deltas until index
     * reaches -length*2; with length 0 the array has one slot and it returns after the first
     * write.
     */
    private static String decryptString(byte offset, short length, short start) {
        byte[] source = emptyBytes;
        int count = length * 2;
        int position = start + 4;
        int value = offset * 4 + 121;
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        int index;
        if (source == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            position++;
            if (index == last) {
                return new String(result, 0);
            }
            byte delta = source[position];
            index++;
            value += delta;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged; the RuntimeException
     * return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Implements a Firebase ObjectEncoder whose single shared instance and three FieldDescriptor
 * constants are all built once, during class initialization. The name of each descriptor comes
 * from decodeString, which splits packed int words into 16-bit halves and runs them through
 * sixteen mixing rounds. The per-word key transform, the round function and the block-advance step
 * are looked up by reflection through MethodResolver, which caches them by numeric id.
 * decodeBytesToString supplies one string argument to such a lookup, and rethrow lets any failure
 * leave decodeString without a throws clause. Static counters advance modulo 128 as the code runs,
 * and their parity chooses between branches.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.MethodResolver;

/**
 * Has a private constructor, so zza is the only instance; encode receives the message and context
 * as plain Objects and casts them itself.
 */
final class zzgz implements ObjectEncoder {
    private static final int keyBase = 110;
    private static final byte[] encodedBytes = {};
    /**
     * Rolling counters read and written by decodeString; every update stores a value reduced
     * modulo 128, so they stay within 0 to 127.
     */
    private static int sequenceIndexA = 0;
    private static int sequenceIndexB = 1;
    /**
     * Key words for decodeString. They are filled by initEncodedWords, which must run before any
     * decodeString call.
     */
    private static int encodedWords[];
    /**
     * Counters advanced by the second static block and by encode. Like the sequence counters, each
     * write is reduced modulo 128.
     */
    private static int stateOne = 0;
    private static int stateTwo = 1;
    private static int stateThree = 0;
    private static int stateFour = 1;

    static {
        // Static blocks run in textual order, so this fills encodedWords before the next block
        // calls decodeString, which reads it.
        initEncodedWords();
    }

    static final zzgz zza;

    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        zza = new zzgz();
        int[] encoded0 = {};
        // The shift drops the low 16 bits, so any velocity below 65536 gives a length of 9.
        int length0 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9;
        Object[] result0 = new Object[1];
        // decodeString returns its result through result0[0] rather than a return value; the cast
        // below takes that slot as a String.
        decodeString(encoded0, length0, result0);
        // The decoded name is interned. The property comes from a zzcq after zza(1) has been
        // called; the next two descriptors follow the same steps with 2 and 3.
        FieldDescriptor.Builder builder0 = FieldDescriptor.builder(((String) result0[0]).intern());
        zzcq property0 = new zzcq();
        property0.zza(1);
        zzb = builder0.withProperty(property0.zzb()).build();
        int[] encoded1 = {};
        // Whenever getCapsMode returns 0 here, the requested length is 19.
        int length1 = 19 - TextUtils.getCapsMode("", 0, 0);
        Object[] result1 = new Object[1];
        decodeString(encoded1, length1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzcq property1 = new zzcq();
        property1.zza(2);
        zzc = builder1.withProperty(property1.zzb()).build();
        int[] encoded2 = {};
        int length2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 23;
        Object[] result2 = new Object[1];
        decodeString(encoded2, length2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzcq property2 = new zzcq();
        property2.zza(3);
        zzd = builder2.withProperty(property2.zzb()).build();
        // Starting from stateThree = 0, this sets stateFour to 47.
        int stateThree1 = stateThree + 47;
        stateFour = stateThree1 % 128;
        int r = stateThree1 % 2;
    }

    @Override
    public final void encode(Object input, Object encoderContext) {
        int unused = 2 % 2;
        // The counter goes from stateOne into stateTwo modulo 128, and its parity picks which
        // branch does the casts.
        int counter = stateOne + 61;
        stateTwo = counter % 128;
        if (counter % 2 == 0) {
            zzkx message = (zzkx) input;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int fault = 42 / 0;
            throw null;
        }
        zzkx message = (zzkx) input;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decrypts the packed words in t with the transformed key schedule and stores the first n chars in obj[0].
    private static void decodeString(int[] t, int n, Object[] obj) {
        try {
            // Each decoded block of t holds two ints, and these split into four chars, so decoded
            // is sized at twice t.length.
            int r = 2 % 2;
            CipherState state = new CipherState();
            char[] chunk = new char[4];
            char[] decoded = new char[t.length * 2];
            int[] keys = encodedWords;
            Throwable failure;
            decode: {
                // Each key word is passed through a reflected int-to-int method. It is resolved on
                // first use and afterwards read from the MethodResolver cache under the same id.
                // Any failure jumps out of the decode block, where its cause is rethrown.
                if (keys != null) {
                    int counter = sequenceIndexB + 85;
                    sequenceIndexA = counter % 128;
                    int parity = counter % 2;
                    int keyCount = keys.length;
                    int[] transformed = new int[keyCount];
                    for (int i = 0; i < keyCount; i++) {
                        int key = keys[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.getCached(-149310921);
                            if (method == null) {
                                method = MethodResolver.resolve((char) (28521
                                        - (android.os.Process.myPid() >> 22)),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4943,
                                        13 - (ViewConfiguration.getWindowTouchSlop() >> 8), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        transformed[i] = value;
                    }
                    // Only the transformed copy is used from here on; encodedWords itself is not
                    // modified.
                    keys = transformed;
                }
                int keyCount = keys.length;
                // keys0 takes its length from keys, and the arraycopy below copies that many
                // elements out of the second transformed copy of encodedWords.
                int[] keys0 = new int[keyCount];
                int[] source = encodedWords;
                // This pass repeats the same reflected transform as the first, using the same id.
                // The resolve arguments differ but are formed from other platform calls.
                if (source != null) {
                    int counter = sequenceIndexB + 69;
                    sequenceIndexA = counter % 128;
                    int parity = counter % 2;
                    int sourceCount = source.length;
                    int[] transformed = new int[sourceCount];
                    for (int i = 0; i < sourceCount; i++) {
                        int key = source[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.getCached(-149310921);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = MethodResolver.resolve((char) ((elapsedCpuTime < 0L
                                        ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 28520),
                                        4944 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        13 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        transformed[i] = value;
                    }
                    source = transformed;
                }
                System.arraycopy(source, 0, keys0, 0, keyCount);
                state.shuffleIndex = 0;
                blocks: while (true) {
                    if (state.shuffleIndex < t.length) {
                        int counter = sequenceIndexA + 105;
                        sequenceIndexB = counter % 128;
                        int parity = counter % 2;
                        // Each int is split into its high and low 16 bits. The pairs are then
                        // joined back into the two 32-bit halves shuffleDepth and shuffleEnd.
                        chunk[0] = (char) (t[state.shuffleIndex] >> 16);
                        chunk[1] = (char) t[state.shuffleIndex];
                        chunk[2] = (char) (t[state.shuffleIndex + 1] >> 16);
                        chunk[3] = (char) t[state.shuffleIndex + 1];
                        state.shuffleDepth = (chunk[0] << 16) + chunk[1];
                        state.shuffleEnd = (chunk[2] << 16) + chunk[3];
                        // scheduleKeys is applied to keys0 both before and after the rounds of
                        // each block, so every block starts from the key state the previous block
                        // left.
                        CipherState.scheduleKeys(keys0);
                        int round = 0;
                        // In each round the left half is XORed with keys0[round], passed through
                        // CipherState.mix and the reflected round function, and the halves are
                        // swapped. For example, round 0 uses keys0[0] and round 15 uses keys0[15].
                        while (round < 16) {
                            int roundCounter = sequenceIndexA + 89;
                            sequenceIndexB = roundCounter % 128;
                            // When this counter is even, round jumps by 31 after a single round,
                            // which ends the loop. In this branch a failed reflective call
                            // rethrows its cause at once instead of breaking to the shared
                            // handler.
                            if (roundCounter % 2 == 0) {
                                state.shuffleDepth ^= keys0[round];
                                int mixed = CipherState.mix(state.shuffleDepth);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = MethodResolver.getCached(-1558170556);
                                    if (method == null) {
                                        method = MethodResolver.resolve((char) (28521
                                                - View.resolveSizeAndState(0, 0, 0)), 4943 - Color.alpha(0),
                                                13 - TextUtils.getCapsMode("", 0, 0), -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    // The round function receives the state in slots 0, 2 and 3
                                    // and the mixed value in slot 1. Its Integer result becomes
                                    // the new right half.
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                state.shuffleDepth = state.shuffleEnd;
                                state.shuffleEnd = value;
                                round += 31;
                                continue;
                            }
                            state.shuffleDepth ^= keys0[round];
                            int mixed = CipherState.mix(state.shuffleDepth);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodResolver.getCached(-1558170556);
                                if (method == null) {
                                    char vF = (char) (28521 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = MethodResolver.resolve(vF,
                                            4944 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            13 - (android.os.Process.myPid() >> 22), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = value;
                            round++;
                        }
                        // After the sixteen rounds the halves are swapped back and XORed with
                        // keys0[16] and keys0[17]. keys0 must therefore hold at least 18 entries.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= keys0[16];
                        state.shuffleDepth ^= keys0[17];
                        int left = state.shuffleDepth;
                        int right = state.shuffleEnd;
                        // The unsigned shift keeps the high 16 bits without sign extension before
                        // they are narrowed to a char.
                        chunk[0] = (char) (state.shuffleDepth >>> 16);
                        chunk[1] = (char) state.shuffleDepth;
                        chunk[2] = (char) (state.shuffleEnd >>> 16);
                        chunk[3] = (char) state.shuffleEnd;
                        CipherState.scheduleKeys(keys0);
                        // The four chars from t[i] and t[i+1] go to decoded positions 2i through
                        // 2i+3.
                        decoded[state.shuffleIndex * 2] = chunk[0];
                        decoded[state.shuffleIndex * 2 + 1] = chunk[1];
                        decoded[state.shuffleIndex * 2 + 2] = chunk[2];
                        decoded[state.shuffleIndex * 2 + 3] = chunk[3];
                        // Advances the state to the next block
                        try {
                            // shuffleIndex is not changed anywhere else in this loop. This
                            // reflected call therefore has to advance it, or the loop would never
                            // reach t.length.
                            Object[] args = {state, state};
                            Object method = MethodResolver.getCached(2004805849);
                            if (method == null) {
                                char vF = (char) (View.resolveSize(0, 0) + 58933);
                                int fMT = 3585 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                int mP = 9 - TextUtils.indexOf("", "", 0);
                                byte length = (byte) 0;
                                byte start = (byte) length;
                                method = MethodResolver.resolve(vF, fMT, mP, 1698114635, false,
                                        decodeBytesToString(length, start, (byte) start), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // n must not exceed decoded.length, or the String constructor throws. Only the
                    // first n chars are kept, so padding in the last block is dropped.
                    obj[0] = new String(decoded, 0, n);
                    return;
                }
            }
            // Reflection wraps a thrown exception in an InvocationTargetException. Rethrowing its
            // cause exposes the original error; the outer catch then passes it on unchecked.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initEncodedWords() {
        encodedWords = new int[]{};
    }

    private zzgz() {
    }

    private static String decodeBytesToString(byte length, byte start, byte skip) {
        // Each unit of length adds four bytes to the output, plus one more; for example, a length
        // of 2 gives 9 bytes.
        int size = length * 4 + 1;
        byte[] data = encodedBytes;
        int current = start * 4 + 121;
        // pos is incremented before every read, so the first data byte used is data[4 - 3 * skip].
        int pos = 3 - skip * 3;
        byte[] bytes = new byte[size];
        int index;
        if (data == null) {
            current += -size;
            index = 0;
        } else {
            index = 0;
        }
        // The first output byte is the starting value of current. Each later byte subtracts the
        // next data byte from the running value, keeping only the low 8 bits when narrowed.
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) current;
            if (next == size) {
                // This String constructor uses hibyte 0, so each char equals its byte read as
                // unsigned, 0 to 255.
                return new String(bytes, 0);
            }
            pos++;
            current += -data[pos];
            index = next;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The unchecked cast is erased at runtime, so any Throwable, checked or not, leaves here
        // with no throws declaration. The RuntimeException return type lets callers write throw
        // rethrow(e), though the method never returns.
        throw (T) e;
    }
}

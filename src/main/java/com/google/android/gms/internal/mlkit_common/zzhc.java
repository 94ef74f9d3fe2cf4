/*
 * Implements a Firebase ObjectEncoder for zzoa values whose static initializer, run once at class
 * load, builds eleven FieldDescriptors, numbered 1 through 11 through zzay property builders. Each
 * descriptor name comes from one of two string decoders: decryptString for numbers 1, 6, 7 and 10,
 * and decryptChunk for the other seven. Both decoders do their per-character arithmetic through
 * static methods looked up by numeric id via MethodResolver. Both also read the cipherKey fields,
 * so initCipherKeys must run before the first decode. The sequence, encodeState and initState
 * counters are shared static ints that encode, the decoders and the static initializer step modulo
 * 128.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodResolver;
import runtime.QueueState;
import runtime.VolumeState;

/**
 * One instance is made in the shown code, by the static initializer, and it is published as zza;
 * the constructor is private.
 */
final class zzhc implements ObjectEncoder {
    /**
     * Key material set by initCipherKeys. decryptChunk uses cipherKeyB63 and cipherKeyC61 after an
     * XOR with a long constant, and cipherKeyD64 and cipherKeyE62 as they are. decryptString folds
     * cipherKeyD33, cipherKeyE34 and cipherKeyC35 into every output character.
     */
    private static char cipherKeyB63;
    private static char cipherKeyC35;
    private static char cipherKeyC61;
    private static long cipherKeyD33;
    private static char cipherKeyD64;
    private static int cipherKeyE34;
    private static char cipherKeyE62;
    /**
     * Source for unpackString, which reads it only when its first argument is positive.
     */
    private static final byte[] encryptedBytes = {};
    private static final int dataLength;
    /**
     * Counters shared by both decoders. Each decoder writes sequenceB from sequenceA, and only
     * decryptString writes sequenceA back, at its end, so a decryptString call changes the parity
     * that the next decryptChunk call sees.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * Written by encode; encodeStateB is assigned only in the static block.
     */
    private static int encodeStateA = 0;
    private static int encodeStateB = 1;
    private static int initStateA = 0;
    private static int initStateB = 1;
    /**
     * The shared encoder, created after the keys are set and before any descriptor name is
     * decoded.
     */
    static final zzhc zza;

    @Override
    public final void encode(Object encodeObj, Object contextObj) {
        // Steps the encode counters before casting: with encodeStateB at 1 the counter is 110, and
        // encodeStateA becomes 110. The casts throw ClassCastException unless the arguments are a
        // zzoa and an ObjectEncoderContext.
        int parity = 2 % 2;
        int counter = encodeStateB + 109;
        encodeStateA = counter % 128;
        int parity2 = counter % 2;
        zzoa value = (zzoa) encodeObj;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        throw null;
    }

    // Decodes the given characters pairwise and stores the first `length` characters as a String in out[0].
    private static void decryptChunk(char[] chunk, int length, Object[] out) {
        try {
            int parity = 2 % 2;
            // queueEnd is the read position in chunk. Nothing else in this method moves it after
            // it is set to 0, so the outer loop relies on the resolved call made after each pair
            // to advance it.
            QueueState queueState = new QueueState();
            char[] decoded = new char[chunk.length];
            queueState.queueEnd = 0;
            char[] pair = new char[2];
            // chunk is expected to hold whole pairs, because each pass reads and writes at
            // queueEnd and queueEnd + 1.
            while (queueState.queueEnd < chunk.length) {
                // The parity of sequenceA + 41 picks how the pair is loaded. With sequenceA at 0
                // the counter is 41, which is odd, so the else branch reads two characters and
                // runs all 16 rounds from step 0.
                int counter = sequenceA + 41;
                sequenceB = counter % 128;
                int parity3 = counter % 2;
                int key = 58224;
                int step;
                if (parity3 == 0) {
                    // Only pair[0] is set here, and any index % 1 is 0, so it takes chunk[0].
                    // pair[1] keeps its previous value, and rounds start at step 1, which gives 15
                    // rounds.
                    pair[0] = chunk[queueState.queueEnd];
                    pair[0] = chunk[queueState.queueEnd % 1];
                    step = 1;
                } else {
                    pair[0] = chunk[queueState.queueEnd];
                    pair[1] = chunk[queueState.queueEnd + 1];
                    step = 0;
                }
                // Runs the rounds, then stores the pair and advances. Any reflective failure
                // breaks out of block l2 and falls through to the shared rethrow below.
                while (true) {
                    Throwable error;
                    l2: {
                        // Each round first updates pair[1] from pair[0], then updates pair[0] from
                        // the new pair[1], so the two invocations must stay in this order.
                        if (step < 16) {
                            char high = pair[1];
                            char low = pair[0];
                            // Since + binds tighter than ^, this is (low + key) ^ ((low << 4) +
                            // k), where k is the low 16 bits of cipherKeyB63 XOR the constant.
                            int mixA = low + key ^ (low << 4) + (char) (int) (cipherKeyB63 ^ 0xf7d1d4bd49eb7faL);
                            int shiftA = low >>> 5;
                            char keyA = cipherKeyD64;
                            char resultA;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyA;
                                args[2] = shiftA;
                                args[1] = mixA;
                                args[0] = (int) high;
                                // The cache is tried first; resolveMethod is called only when
                                // resolveCached returns null, with its arguments computed from
                                // platform calls.
                                Object method = MethodResolver.resolveCached(516892051);
                                if (method == null) {
                                    char seedChar = (char) (29672 - TextUtils.getOffsetBefore("", 0));
                                    int resolveOffset = android.os.Process.getGidForName("") + 2087;
                                    int resolveCount = View.resolveSizeAndState(0, 0, 0) + 17;
                                    byte nameLength = (byte) 0;
                                    byte nameShift = (byte) nameLength;
                                    method = MethodResolver.resolveMethod(seedChar, resolveOffset, resolveCount, 210166017,
                                            false, unpackString(nameLength, nameShift, (byte) nameShift),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // invoke gets a null receiver, which succeeds only for a static
                                // method. Its boxed Character result becomes the new pair[1].
                                resultA = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable ResultUnwrapper) {
                                // The failure is kept and the block exited, so every call site
                                // shares the one unwrap-and-rethrow path.
                                error = ResultUnwrapper;
                                break l2;
                            }
                            pair[1] = resultA;
                            char first = pair[0];
                            // Same mixing as above, now applied to the fresh resultA with
                            // cipherKeyC61; the result replaces pair[0].
                            int mixB = resultA + key ^ (resultA << 4) + (char) (int) (cipherKeyC61 ^ 0xf7d1d4bd49eb7faL);
                            int shiftB = resultA >>> 5;
                            char keyB = cipherKeyE62;
                            char resultB;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyB;
                                args[2] = shiftB;
                                args[1] = mixB;
                                args[0] = (int) first;
                                // The method id is the same as in the first half-round; only the
                                // operands and the key differ.
                                Object method = MethodResolver.resolveCached(516892051);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char seedChar = (char) (29673
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                    int resolveOffset = (KeyEvent.getMaxKeyCode() >> 16) + 2086;
                                    int resolveCount = TextUtils.getTrimmedLength("") + 17;
                                    byte nameLength = (byte) 0;
                                    byte nameShift = (byte) nameLength;
                                    method = MethodResolver.resolveMethod(seedChar, resolveOffset, resolveCount, 210166017,
                                            false, unpackString(nameLength, nameShift, (byte) nameShift),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                resultB = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable ResultUnwrapper) {
                                error = ResultUnwrapper;
                                break l2;
                            }
                            pair[0] = resultB;
                            // key falls by 40503 per round as an int: 58224 becomes 17721 after
                            // round one and -22782 after round two, so later rounds add negative
                            // values into the mix.
                            key -= 40503;
                            step++;
                            int counter2 = sequenceA + 63;
                            sequenceB = counter2 % 128;
                            if (counter2 % 2 == 0) {
                                int unused = 2 / 3;
                            }
                            continue;
                        }
                        // After the last round, the pair is written back at the same two positions
                        // it was read from.
                        decoded[queueState.queueEnd] = pair[0];
                        decoded[queueState.queueEnd + 1] = pair[1];
                        try {
                            Object[] args = {queueState, queueState};
                            // queueState is passed as both arguments; this is the call the outer
                            // loop depends on to move queueEnd past the stored pair.
                            Object method = MethodResolver.resolveCached(-848670703);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = MethodResolver.resolveMethod((char) ((packedPositionForChild
                                        < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                        1203 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        KeyEvent.keyCodeFromString("") + 16, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop after a successful store, so the outer loop
                            // can read the next pair.
                            break;
                        } catch (Throwable ResultUnwrapper) {
                            error = ResultUnwrapper;
                        }
                    }
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause, when present, is rethrown instead
                    // of the wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length characters are kept. A length above chunk.length, or below 0,
            // makes the String constructor throw IndexOutOfBoundsException.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable failure) {
            // Checked throwables pass through unchanged via rethrowUnchecked, so the method needs
            // no throws clause.
            throw rethrowUnchecked(failure);
        }
    }

    // Decodes data with the two key arrays and the seed/offset and stores the resulting String in out[0].
    private static void decryptString(char[] keyA, char[] data, char[] keyB, char seed, int offset, Object[] out) {
        try {
            int parity = 2 % 2;
            // volumeEnd is the output index, and volumeChannel supplies the new maskB entry for
            // each character. This method only increments volumeEnd and reads volumeChannel; the
            // resolved methods receive the whole state object.
            VolumeState volumeState = new VolumeState();
            int lengthB = keyB.length;
            char[] maskB = new char[lengthB];
            int lengthA = keyA.length;
            char[] maskA = new char[lengthA];
            // The masks are fresh copies, so the in-place updates below never touch the caller's
            // key arrays.
            System.arraycopy(keyB, 0, maskB, 0, lengthB);
            System.arraycopy(keyA, 0, maskA, 0, lengthA);
            // keyB must have at least one element and keyA at least three, or the seeding throws
            // ArrayIndexOutOfBoundsException.
            maskB[0] ^= seed;
            maskA[2] += (char) offset;
            int lengthD = data.length;
            char[] result = new char[lengthD];
            volumeState.volumeEnd = 0;
            // Steps sequenceB from sequenceA before the loop: with sequenceA at 0 it becomes 123.
            int counter = sequenceA + 123;
            sequenceB = counter % 128;
            int parity3 = counter % 2;
            while (volumeState.volumeEnd < lengthD) {
                // Each character sets sequenceB to (sequenceA + 35) % 128, so after a non-empty
                // loop with sequenceA at 0 it holds 35.
                int counter2 = sequenceA + 35;
                sequenceB = counter2 % 128;
                int parity4 = counter2 % 2;
                Throwable error;
                l2: {
                    int indexA;
                    int indexB;
                    try {
                        Object[] args = {volumeState};
                        Object method = MethodResolver.resolveCached(26177191);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = MethodResolver.resolveMethod((char) (3570
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    1229 - TextUtils.lastIndexOf("", '0'), 23 - TextUtils.lastIndexOf("", '0', 0),
                                    331786805, false, "", new Class[]{Object.class});
                        }
                        // indexA and indexB come from the state object, not from the loop
                        // position. indexA must fall within maskA, and indexB within both masks.
                        indexA = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {volumeState};
                        Object method2 = MethodResolver.resolveCached(-943171047);
                        if (method2 == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char seedChar = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int resolveOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 2907;
                            int resolveCount = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            byte nameLength = (byte) 0;
                            method2 = MethodResolver.resolveMethod(seedChar, resolveOffset, resolveCount, -712925557, false,
                                    unpackString(nameLength, (byte) (nameLength | 0x17), nameLength), new Class[]{Object.class});
                        }
                        indexB = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable ResultUnwrapper) {
                        error = ResultUnwrapper;
                        break l2;
                    }
                    // volumeEnd % 4 cycles through the first four maskB entries, so maskB needs
                    // four elements once data has four or more characters. The product cannot
                    // overflow: 65535 × 32718 is 2,144,174,130, which is below Integer.MAX_VALUE.
                    int mulA = maskB[volumeState.volumeEnd % 4] * 32718;
                    char keyCharA = maskA[indexA];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyCharA;
                        args[1] = mulA;
                        args[0] = volumeState;
                        Object method = MethodResolver.resolveCached(-283586042);
                        if (method == null) {
                            method = MethodResolver.resolveMethod((char) ((android.os.Process.myPid()
                                    >> 22) + 62715), TextUtils.indexOf("", "") + 716,
                                    ExpandableListView.getPackedPositionChild(0L) + 74, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ResultUnwrapper) {
                        error = ResultUnwrapper;
                        break l2;
                    }
                    int mulB = maskB[indexB] * 32718;
                    // maskA was not passed to the previous call, so this reads the same character
                    // as keyCharA.
                    char keyCharB = maskA[indexA];
                    char resultChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) keyCharB;
                        args[0] = mulB;
                        Object method = MethodResolver.resolveCached(1975770237);
                        if (method == null) {
                            char seedChar = (char) TextUtils.getTrimmedLength("");
                            int resolveOffset = (android.os.Process.myPid() >> 22) + 2233;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int resolveCount = 12 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            byte nameLength = (byte) 0;
                            method = MethodResolver.resolveMethod(seedChar, resolveOffset, resolveCount, 1737103599, false,
                                    unpackString(nameLength, (byte) (nameLength | 0x15), nameLength), new Class[]{int.class, int.class});
                        }
                        resultChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ResultUnwrapper) {
                        error = ResultUnwrapper;
                        break l2;
                    }
                    // Both masks change at indexB on every step, carrying state from one character
                    // to the next, so the characters must be processed in order.
                    maskA[indexB] = resultChar;
                    maskB[indexB] = volumeState.volumeChannel;
                    int index = volumeState.volumeEnd;
                    char dataChar = data[volumeState.volumeEnd];
                    // The operands mix char, int and long, so the XOR is computed as a long and
                    // the casts keep its low 16 bits. The three cipherKey terms are the same for
                    // every character; only maskB[indexB] and dataChar vary.
                    result[index] = (char) (int) (maskB[indexB] ^ dataChar ^ (cipherKeyD33 ^ 0x8385aa8c7f133b38L)
                            ^ (int) (cipherKeyE34 ^ 0x8385aa8c7f133b38L) ^ (char) (int) (cipherKeyC35 ^ 0x8385aa8c7f133b38L));
                    // Moves to the next data character; the loop ends when volumeEnd reaches
                    // data.length.
                    volumeState.volumeEnd++;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String decrypted = new String(result);
            int counter3 = sequenceB + 29;
            // Writes sequenceA back from sequenceB. If sequenceB ended at 35, sequenceA becomes
            // 64, and a following decryptChunk then computes 105, which is odd.
            sequenceA = counter3 % 128;
            int parity5 = counter3 % 2;
            out[0] = decrypted;
        } catch (Throwable failure) {
            throw rethrowUnchecked(failure);
        }
    }

    /**
     * Must run before either decoder, since both read these fields and would otherwise see zero;
     * the static block calls it before decoding any name.
     */
    static void initCipherKeys() {
        cipherKeyD33 = -8969575562434364616L;
        cipherKeyE34 = 2131966776;
        cipherKeyC35 = '\uba19';
        cipherKeyC61 = '\u0ed6';
        cipherKeyE62 = '\ubfe7';
        cipherKeyB63 = '\u5a2b';
        cipherKeyD64 = '\u88d7';
    }

    private zzhc() {
    }

    /**
     * Builds first * 2 + 1 bytes. The first byte is 111 - 2 * shift, and each later byte adds the
     * next source byte, reading from index last * 4 + 4.
     */
    private static String unpackString(byte first, short shift, byte last) {
        int value = 111 - shift * 2;
        int indexB = last * 4 + 4;
        int limit = first * 2;
        byte[] source = encryptedBytes;
        byte[] target = new byte[limit + 1];
        int position;
        if (source == null) {
            int saved = indexB;
            indexB++;
            value += saved;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            target[position] = (byte) value;
            // With first at 0 the limit is 0, so one byte is stored and the method returns without
            // reading source; every caller here passes 0.
            if (position == limit) {
                // The String(byte[], int) constructor gets 0 as the high byte, so each character
                // is its byte read as unsigned.
                return new String(target, 0);
            }
            byte next = source[indexB];
            position++;
            indexB++;
            value = next + value;
        }
    }

    /**
     * Relies on erasure: the cast to T is unchecked and dropped at run time, so any Throwable,
     * checked or not, is thrown as is. The RuntimeException return type lets callers write throw
     * before the call to end their flow.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Resets the counters, sets the keys and creates zza before decoding any name. A decode
        // exception other than an Error therefore reaches the first user of the class as
        // ExceptionInInitializerError.
        dataLength = 74;
        sequenceA = 0;
        sequenceB = 1;
        encodeStateA = 0;
        encodeStateB = 1;
        initStateA = 0;
        initStateB = 1;
        initCipherKeys();
        zza = new zzhc();
        char[] keyA = {};
        char[] dataA = {};
        char[] keyB = {};
        // Shifting right by 16 gives 0 for any duration below 65536, and then the seed is exactly
        // 12312.
        char seedA = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 12312);
        int offsetA = ViewConfiguration.getScrollBarSize() >> 8;
        Object[] outA;
        Object[] outA1 = outA = new Object[1];
        decryptString(keyA, dataA, keyB, seedA, offsetA, outA);
        // The decoded name is interned and becomes the descriptor name. The number given to zza
        // rises from 1 to 11 across the eleven descriptors.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) outA1[0]).intern());
        zzay propertyBuilder1 = new zzay();
        propertyBuilder1.zza(1);
        builder.withProperty(propertyBuilder1.zzb()).build();
        char[] keyC = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // With a positive getMaxVolume, the sign term is 1 and the kept length is 7.
        int offsetC = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6;
        Object[] outC = new Object[1];
        decryptChunk(keyC, offsetC, outC);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) outC[0]).intern());
        zzay propertyBuilder3 = new zzay();
        propertyBuilder3.zza(2);
        builder1.withProperty(propertyBuilder3.zzb()).build();
        char[] keyD = {};
        float maxVolume1 = AudioTrack.getMaxVolume();
        int offsetD = (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 4;
        Object[] outD = new Object[1];
        decryptChunk(keyD, offsetD, outD);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) outD[0]).intern());
        zzay propertyBuilder5 = new zzay();
        propertyBuilder5.zza(3);
        builder2.withProperty(propertyBuilder5.zzb()).build();
        char[] keyE = {};
        float minVolume = AudioTrack.getMinVolume();
        // With a getMinVolume of 0, the sign term is 0 and the kept length is 8; a positive value
        // would give 7.
        int offsetE = 8 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] outE = new Object[1];
        decryptChunk(keyE, offsetE, outE);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) outE[0]).intern());
        zzay propertyBuilder7 = new zzay();
        propertyBuilder7.zza(4);
        builder3.withProperty(propertyBuilder7.zzb()).build();
        char[] keyF = {};
        // myPid() >> 22 is 0 for any pid below 4194304, which gives a length of 19.
        int offsetF = 19 - (android.os.Process.myPid() >> 22);
        Object[] outF = new Object[1];
        decryptChunk(keyF, offsetF, outF);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) outF[0]).intern());
        zzay propertyBuilder9 = new zzay();
        propertyBuilder9.zza(5);
        builder4.withProperty(propertyBuilder9.zzb()).build();
        char[] keyG = {};
        char[] dataG = {};
        char[] keyH = {};
        // Color.alpha(0) is 0, so the seed is 38318.
        char seedG = (char) (Color.alpha(0) + 38318);
        int offsetG = -1 - TextUtils.indexOf("", '0');
        Object[] outG;
        Object[] outG1 = outG = new Object[1];
        decryptString(keyG, dataG, keyH, seedG, offsetG, outG);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) outG1[0]).intern());
        zzay propertyBuilder11 = new zzay();
        propertyBuilder11.zza(6);
        builder5.withProperty(propertyBuilder11.zzb()).build();
        char[] keyI = {};
        char[] dataI = {};
        char[] keyJ = {};
        char seedI = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int offsetI = -1553948639 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] outI;
        Object[] outI1 = outI = new Object[1];
        decryptString(keyI, dataI, keyJ, seedI, offsetI, outI);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) outI1[0]).intern());
        zzay propertyBuilder13 = new zzay();
        propertyBuilder13.zza(7);
        builder6.withProperty(propertyBuilder13.zzb()).build();
        char[] keyK = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // A thread CPU time of 0 or more compares above -1, so the length is 10.
        int offsetK = 11 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] outK = new Object[1];
        decryptChunk(keyK, offsetK, outK);
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) outK[0]).intern());
        zzay propertyBuilder15 = new zzay();
        propertyBuilder15.zza(8);
        builder7.withProperty(propertyBuilder15.zzb()).build();
        char[] keyL = {};
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and the length is 27.
        int offsetL = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 27;
        Object[] outL = new Object[1];
        decryptChunk(keyL, offsetL, outL);
        FieldDescriptor.Builder builder8 = FieldDescriptor.builder(((String) outL[0]).intern());
        zzay propertyBuilder17 = new zzay();
        propertyBuilder17.zza(9);
        builder8.withProperty(propertyBuilder17.zzb()).build();
        char[] keyM = {};
        char[] dataM = {};
        char[] keyN = {};
        // Thread priorities lie between -20 and 19, so adding 20 and shifting by 6 gives 0 and the
        // seed is 58409.
        char seedM = (char) (58409 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        int offsetM = TextUtils.lastIndexOf("", '0') + 1;
        Object[] outM;
        Object[] outM1 = outM = new Object[1];
        decryptString(keyM, dataM, keyN, seedM, offsetM, outM);
        FieldDescriptor.Builder builder9 = FieldDescriptor.builder(((String) outM1[0]).intern());
        zzay propertyBuilder19 = new zzay();
        propertyBuilder19.zza(10);
        builder9.withProperty(propertyBuilder19.zzb()).build();
        char[] keyO = {};
        // The fling velocity shifted by 16 is 0 for values below 65536, which gives a length of 6.
        int offsetO = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6;
        Object[] outO = new Object[1];
        decryptChunk(keyO, offsetO, outO);
        FieldDescriptor.Builder builder10 = FieldDescriptor.builder(((String) outO[0]).intern());
        zzay propertyBuilder21 = new zzay();
        propertyBuilder21.zza(11);
        builder10.withProperty(propertyBuilder21.zzb()).build();
        // Steps the init counters last: with initStateB at 1, initStateA ends at 100.
        int stateNext = initStateB + 99;
        initStateA = stateNext % 128;
        int stateParity = stateNext % 2;
    }
}

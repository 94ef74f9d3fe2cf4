package com.google.android.gms.internal.mlkit_vision_barcode;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.MethodLoader;
import decoder.PairDecodeState;

/**
 * Decodes three field names at class load and builds a descriptor for each, tagged with the zzfa
 * values 1, 2 and 3. decryptStringWithPairs processes the input two chars at a time, mixing them
 * over 16 rounds through a reflectively loaded transform keyed by charKeyB through charKeyE. It
 * then writes the pair out and advances a shared state object through another loaded method.
 * initCharKeys must run before any decode. The static counters are rewritten modulo 128 as side
 * steps by the initializer, encode and the decoder.
 */
final class zzlk implements ObjectEncoder {
    /**
     * These four keys are set by initCharKeys. B and C enter the mixed term, while D and E are
     * passed as the fourth transform argument.
     */
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;
    private static char charKeyE;
    /**
     * Delta table that decodeFieldLiteral adds to its running byte.
     */
    private static final byte[] encodedBytes = {};
    private static final int literalSeed;
    /**
     * sequenceIndex and sequenceStep are updated in turn, each from the other plus a constant,
     * modulo 128.
     */
    private static int sequenceIndex;
    private static int sequenceStep;
    private static int stateC;
    private static int stateA;
    private static int stateB;
    private static int stateD;
    /**
     * The only instance, since the constructor is private.
     */
    static final zzlk zza;

    static {
        literalSeed = 125;
        sequenceIndex = 0;
        sequenceStep = 1;
        stateC = 0;
        stateA = 1;
        stateB = 0;
        stateD = 1;
        // The keys must be set before the first decode reads them.
        initCharKeys();
        zza = new zzlk();
        // Decodes the field names and builds their descriptors
        char[] firstChars = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The thread CPU time is never negative, so the sign term is 1 and the output length is 7.
        int firstLength = 8 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] firstResult = new Object[1];
        // The output keeps only the first firstLength chars of the decoded pairs.
        decryptStringWithPairs(firstChars, firstLength, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondChars = {};
        // makeMeasureSpec(0, 0) is 0, so this name is 6 chars long.
        int secondLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 6;
        Object[] secondResult = new Object[1];
        decryptStringWithPairs(secondChars, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdChars = {};
        int thirdLength = (ViewConfiguration.getTapTimeout() >> 16) + 10;
        Object[] thirdResult = new Object[1];
        decryptStringWithPairs(thirdChars, thirdLength, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // Closes the initializer by setting stateB from stateD plus 85, modulo 128.
        int finalStep = stateD + 85;
        stateB = finalStep % 128;
        int finalParity = finalStep % 2;
    }

    @Override
    public final void encode(Object object, Object context) {
        int unusedParity = 2 % 2;
        // stateA takes (stateC + 121) % 128, and the parity of the unreduced step chooses the
        // branch; both cast to zzrx and ObjectEncoderContext.
        int step = stateC + 121;
        stateA = step % 128;
        if (step % 2 == 0) {
            zzrx message = (zzrx) object;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        zzrx message = (zzrx) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an obfuscated string, two characters at a time, and stores it in output[0].
    private static void decryptStringWithPairs(char[] input, int length, Object[] output) {
        try {
            int unusedParity = 2 % 2;
            PairDecodeState state = new PairDecodeState();
            // The buffer is sized to the input, while the output string is cut to length at the
            // end.
            char[] res = new char[input.length];
            state.index = 0;
            char[] buf = new char[2];
            // The loop ends only when the loaded method cached under -848670703 moves state.index,
            // since nothing here changes it.
            while (state.index < input.length) {
                int pairStep = sequenceIndex + 31;
                sequenceStep = pairStep % 128;
                int pairParity = pairStep % 2;
                int currentStateE = 58224;
                // With odd parity, chars at index and index + 1 form the pair, so the input needs
                // an even count to avoid reading past its end.
                if (pairParity == 0) {
                    buf[1] = input[state.index];
                    buf[0] = input[state.index];
                } else {
                    buf[0] = input[state.index];
                    buf[1] = input[state.index + 1];
                }
                int round = 0;
                while (true) {
                    Throwable error;
                    roundBlock:
                    {
                        // Each of the 16 rounds updates buf[1] from buf[0], then buf[0] from the
                        // new buf[1], and lowers currentStateE by 40503. It starts at 58224, is
                        // 17721 after the first round and is -589824 after all 16.
                        if (round < 16) {
                            int roundStep = sequenceIndex + 45;
                            sequenceStep = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char high = buf[1];
                            char low = buf[0];
                            // Because + binds tighter than ^, this computes (low + e) ^ ((low <<
                            // 4) + k). The char cast keeps only the low 16 bits of the key term,
                            // so 0x0cd7 ^ 0xb7fa gives 0xbb2d.
                            int mixed = low + currentStateE ^ (low << 4) + (char) (int) (charKeyB ^ 0xf7d1d4bd49eb7faL);
                            int shifted = low >>> 5;
                            char roundKey = charKeyD;
                            char charValue;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) roundKey;
                                roundArgs[2] = shifted;
                                roundArgs[1] = mixed;
                                roundArgs[0] = (int) high;
                                // The transform takes (other half, mixed, shifted, key) as four
                                // ints and returns the new half as a Character.
                                Object transform = MethodLoader.getCachedMethod(516892051);
                                if (transform == null) {
                                    char loaderChar = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 29672);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int loaderCode = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2085;
                                    float minVolume = AudioTrack.getMinVolume();
                                    int loaderLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    transform = MethodLoader.loadMethod(loaderChar, loaderCode, loaderLength, 210166017,
                                            false, decodeFieldLiteral(first, second, (byte) second),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue = (Character) ((Method) transform).invoke(null, roundArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break roundBlock;
                            }
                            buf[1] = charValue;
                            char lowAgain = buf[0];
                            // The second half-step repeats the mix on the freshly updated buf[1],
                            // using charKeyC and charKeyE.
                            int mixedAgain = charValue + currentStateE ^ (charValue << 4) + (char) (int) (charKeyC ^ 0xf7d1d4bd49eb7faL);
                            int shiftedAgain = charValue >>> 5;
                            char secondKey = charKeyE;
                            char charValue1;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) secondKey;
                                roundArgs[2] = shiftedAgain;
                                roundArgs[1] = mixedAgain;
                                roundArgs[0] = (int) lowAgain;
                                Object transform = MethodLoader.getCachedMethod(516892051);
                                if (transform == null) {
                                    char loaderChar = (char) (29672 - TextUtils.getCapsMode("", 0, 0));
                                    int loaderCode = TextUtils.indexOf("", '0', 0, 0) + 2087;
                                    int loaderLength = 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    transform = MethodLoader.loadMethod(loaderChar, loaderCode, loaderLength, 210166017,
                                            false, decodeFieldLiteral(first, second, (byte) second),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue1 = (Character) ((Method) transform).invoke(null, roundArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break roundBlock;
                            }
                            buf[0] = charValue1;
                            currentStateE -= 40503;
                            round++;
                            continue;
                        }
                        // After the rounds, the pair is stored at index and index + 1 before state
                        // is advanced.
                        res[state.index] = buf[0];
                        res[state.index + 1] = buf[1];
                        try {
                            Object[] advanceArgs = {state, state};
                            Object advance = MethodLoader.getCachedMethod(-848670703);
                            if (advance == null) {
                                advance = MethodLoader.loadMethod((char) (android.os.Process.myPid()
                                        >> 22), (ViewConfiguration.getEdgeSlop() >> 16) + 1202,
                                        Gravity.getAbsoluteGravity(0, 0) + 16, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break roundBlock;
                        }
                        int tempCurrentStateA = sequenceIndex + 99;
                        sequenceStep = tempCurrentStateA % 128;
                        int tempParity = tempCurrentStateA % 2;
                        break;
                    }
                    // Method.invoke wraps exceptions from the invoked method, so the cause is
                    // rethrown when present and the wrapper otherwise.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars become the string, so trailing decoded chars are
            // dropped.
            output[0] = new String(res, 0, length);
        } catch (Throwable undeclared) {
            // Through rethrow, checked throwables escape undeclared.
            throw rethrow(undeclared);
        }
    }

    static void initCharKeys() {
        // These keys must be assigned before decryptStringWithPairs runs, because the round mixing
        // reads all four.
        charKeyC = '\u142a';
        charKeyE = '\u3da2';
        charKeyB = '\u0cd7';
        charKeyD = '\ub0e6';
    }

    private zzlk() {
    }

    /**
     * The first byte is baseOffset * 2 + 111, and each later byte adds the next source delta. With
     * all arguments 0, as every shown call passes, lastIndex is 0 and it returns after one byte
     * without reading source.
     */
    private static String decodeFieldLiteral(short startBlock, int baseOffset, int blockCount) {
        int current = baseOffset * 2 + 111;
        byte[] source = encodedBytes;
        int sourceIndex = 4 - startBlock * 4;
        int lastIndex = blockCount * 4;
        // The array holds blockCount * 4 + 1 bytes; for example, a count of 2 gives 9.
        byte[] decodedData = new byte[lastIndex + 1];
        int position;
        if (source == null) {
            int previousIndex = sourceIndex;
            position = 0;
            sourceIndex++;
            current = previousIndex + lastIndex;
        } else {
            position = 0;
        }
        while (true) {
            decodedData[position] = (byte) current;
            if (position == lastIndex) {
                // The String(byte[], int) constructor sets each char's high byte to 0.
                return new String(decodedData, 0);
            }
            position++;
            byte delta = source[sourceIndex];
            sourceIndex++;
            current += delta;
        }
    }

    /**
     * The erased cast lets any Throwable propagate unchanged while typed as unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

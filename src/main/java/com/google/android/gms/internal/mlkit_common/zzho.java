/*
 * Builds an ObjectEncoder singleton whose static initializer decodes two field names and creates a
 * FieldDescriptor for each, tagged through a zzay property with the numbers 1 and 2. decodeInto
 * turns a char array into a name by taking chars in pairs and running each pair through sixteen
 * two-half rounds. Each half-round calls a four-int method fetched from MethodCache, which is
 * resolved on a cache miss. The key chars are read by every round, so initKeyChars must run before
 * the first decode, and the static block keeps that order. Any failure in a reflective call is
 * unwrapped to its cause and rethrown unchecked.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.BlockCipherState;
import runtime.MethodCache;

final class zzho implements ObjectEncoder {
    /**
     * Key chars set only by initKeyChars: B and C enter the mix term of the first and second
     * half-round, while D and E are passed as the fourth argument of the reflective step.
     */
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    private static char keyCharE;
    /**
     * Source bytes that buildName walks, subtracting one byte per output byte after the first.
     */
    private static final byte[] keyBytes = {};
    private static final int keyLength;
    /**
     * decodeStep is written only in the static block, so the parity that decodeInto derives from
     * it is the same on every call.
     */
    private static int decodeState;
    private static int decodeStep;
    private static int encodeState;
    private static int encodeStep;
    private static int initStep;
    private static int initState;
    /**
     * Only instance, because the constructor is private.
     */
    static final zzho zza;

    static {
        keyLength = 104;
        decodeState = 0;
        decodeStep = 1;
        encodeState = 0;
        encodeStep = 1;
        initStep = 0;
        initState = 1;
        // Must come before either decodeInto call, because the rounds read the key chars.
        initKeyChars();
        zza = new zzho();
        char[] firstName = {};
        // View.MeasureSpec.getSize(0) is 0, so the first name is the first 7 decoded chars.
        int firstLength = 7 - View.MeasureSpec.getSize(0);
        Object[] firstResult = new Object[1];
        decodeInto(firstName, firstLength, firstResult);
        // The decoded name is interned and becomes the descriptor name; the zzay property given 1
        // is attached through zzb().
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondName = {};
        // Same arithmetic as above gives a 9-char second name.
        int secondLength = 9 - View.MeasureSpec.getSize(0);
        Object[] secondResult = new Object[1];
        decodeInto(secondName, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        // initStep is 0, so initState becomes 17.
        int next = initStep + 17;
        initState = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        // encodeStep stays 1, so encodeState becomes 52.
        int next = encodeStep + 51;
        encodeState = next % 128;
        int parity = next % 2;
        // The casts fail with ClassCastException if the arguments are not a zzoe and an
        // ObjectEncoderContext.
        zzoe record = (zzoe) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated name two chars at a time through 16 reflective rounds per block.
    private static void decodeInto(char[] encoded, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            // queueEnd is the shared index into encoded and decoded; nothing else in this method
            // changes it, so the outer loop relies on the reflective call that ends each block to
            // move it forward.
            BlockCipherState state = new BlockCipherState();
            // The buffer matches the input size; the length argument decides how much of it
            // becomes the result.
            char[] decoded = new char[encoded.length];
            state.queueEnd = 0;
            char[] block = new char[2];
            // decodeStep is 1, so next is 98 and the odd branch is skipped.
            int next = decodeStep + 97;
            decodeState = next % 128;
            if (next % 2 != 0) {
                int ignored = 4 / 5;
            }
            while (state.queueEnd < encoded.length) {
                int step = decodeStep + 89;
                decodeState = step % 128;
                int stepParity = step % 2;
                // sum starts at 58224 and drops by 40503 after each round: 17721 after round 0,
                // then -22782 after round 1, in plain int arithmetic.
                int sum = 58224;
                int round;
                // With decodeStep at 1 the step is 90, so parity is 0: the block takes the chars
                // at queueEnd and queueEnd + 1 and runs rounds 0 to 15.
                if (stepParity != 0) {
                    block[0] = encoded[state.queueEnd];
                    block[1] = encoded[state.queueEnd];
                    round = 1;
                } else {
                    block[0] = encoded[state.queueEnd];
                    block[1] = encoded[state.queueEnd + 1];
                    round = 0;
                }
                while (true) {
                    Throwable failure;
                    rounds: {
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            // Because + binds tighter than ^, this is (left + sum) XOR ((left <<
                            // 4) + the low 16 bits of keyCharB XOR the constant).
                            int mixed = left + sum ^ (left << 4) + (char) (int) (keyCharB ^ 0xf7d1d4bd49eb7faL);
                            int shifted = left >>> 5;
                            char roundKey = keyCharD;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // On a cache miss, the method is resolved from a key, an offset
                                // and a length built from platform calls, plus a name from
                                // buildName, with a signature of four ints.
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    char methodKey = (char) (29672 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    int methodOffset = KeyEvent.getDeadChar(0, 0) + 2086;
                                    int methodLength = 17 - Color.alpha(0);
                                    byte nameSeed = (byte) 0;
                                    byte nameSeedCopy = (byte) nameSeed;
                                    method = MethodCache.resolve(methodKey, methodOffset, methodLength, 210166017,
                                            false, buildName(nameSeed, nameSeedCopy, (byte) (nameSeedCopy - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The char the call returns becomes the new right half.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Storing the failure and leaving the labelled block sends control
                                // to the unwrap after the round loop.
                                failure = thrown;
                                break rounds;
                            }
                            // The new right half is stored first so the second half-round mixes
                            // from it.
                            block[1] = newRight;
                            char current = block[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyCharC ^ 0xf7d1d4bd49eb7faL);
                            int shiftedRight = newRight >>> 5;
                            char secondRoundKey = keyCharE;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondRoundKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    char methodKey = (char) (ExpandableListView.getPackedPositionType(0L) + 29672);
                                    int methodOffset = 2086 - TextUtils.getTrimmedLength("");
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int methodLength = 17 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                    byte nameSeed = (byte) 0;
                                    byte nameSeedCopy = (byte) nameSeed;
                                    method = MethodCache.resolve(methodKey, methodOffset, methodLength, 210166017,
                                            false, buildName(nameSeed, nameSeedCopy, (byte) (nameSeedCopy - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break rounds;
                            }
                            block[0] = newLeft;
                            // The sum changes only after both halves, so each round uses one value
                            // for both.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After all 16 rounds, both halves are written back at the pair's
                        // position.
                        decoded[state.queueEnd] = block[0];
                        decoded[state.queueEnd + 1] = block[1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(-848670703);
                            if (method == null) {
                                method = MethodCache.resolve((char) (ViewConfiguration.getLongPressTimeout()
                                        >> 16), 1202 - Color.red(0), 16 - (KeyEvent.getMaxKeyCode() >> 16), -551316349,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // This break leaves the inner loop only when the advance call
                            // succeeds; reaching the unwrap below means failure is set.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Reflective invoke wraps the callee's exception, so the cause is thrown when
                    // there is one.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars become the result string.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // rethrowUnchecked lets checked throwables escape without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Sets the four round key chars; the decode rounds depend on these values, so they must be set
     * before any decode.
     */
    static void initKeyChars() {
        keyCharC = '\u9ce5';
        keyCharE = '\ud63a';
        keyCharB = '\uf3d6';
        keyCharD = '\ucada';
    }

    /**
     * Private, so zza stays the only instance.
     */
    private zzho() {}

    // Builds the name passed to the method resolver from the key bytes.
    private static String buildName(short base, short count, byte start) {
        byte[] source = keyBytes;
        int value = 111 - base * 4;
        int length = count * 3 + 1;
        int index = start + 4;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            value += -length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            if (nextPosition == length) {
                // String(byte[], int) uses the second argument as the high byte of each char, so 0
                // maps each byte to a char below 256.
                return new String(bytes, 0);
            }
            value += -source[index];
            position = nextPosition;
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged; the RuntimeException
     * return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

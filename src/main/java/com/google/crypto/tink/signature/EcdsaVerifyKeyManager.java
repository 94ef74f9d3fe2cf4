/*
 * Registers how ECDSA public keys are parsed, checked and turned into signature verifiers, and
 * exposes the key type, version, material kind and FIPS status for that key type. The
 * constructor's factory builds an EcdsaVerifyJce from a parsed EcdsaPublicKey's curve,
 * coordinates, hash and encoding. parseKey hands bytes to parsePublicKey, and the MessageLite
 * overload of validateKey casts to EcdsaPublicKey and forwards to the typed overload. getKeyType
 * gets its string at run time from decodeChars, which runs two-char blocks through sixteen mixing
 * rounds using helpers resolved by ReflectionCache. Nearly every method also advances the shared
 * stateA/stateB or counterA/counterB fields modulo 128, and some choose a branch from the parity
 * of that step.
 */
package com.google.crypto.tink.signature;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.crypto.tink.PublicKeyVerify;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.internal.KeyTypeManager;
import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.proto.EcdsaPublicKey;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.signature.internal.SigUtil;
import com.google.crypto.tink.subtle.EcdsaVerifyJce;
import com.google.crypto.tink.subtle.EllipticCurves;
import com.google.crypto.tink.subtle.Enums;
import com.google.crypto.tink.subtle.Validators;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

import runtime.DecodeState;
import runtime.ReflectionCache;

class EcdsaVerifyKeyManager extends KeyTypeManager {
    private static final int xorKey = 114;
    /**
     * counterA and counterB are stepped against each other inside decodeChars, each write kept in
     * 0..127 by the modulo 128.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * stateA and stateB are stepped by the instance methods; getKeyType and getVersion choose
     * their result from the parity of the step.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * The four mask chars feed decodeChars: maskChar1 and maskChar3 go into the added constant of
     * each half-round's mix, while maskChar2 and maskChar4 are passed to the reflected helper as
     * its last argument.
     */
    private static char maskChar1 = (char) 12581;
    private static char maskChar2 = (char) 6191;
    private static char maskChar3 = (char) 49940;
    private static char maskChar4 = (char) 60596;
    /**
     * Because this array is non-null, decodeString always takes its else branch and starts writing
     * at index 0.
     */
    private static final byte[] EMPTY_BYTES = {};

    /**
     * Builds a byte array of 1 - 4 * param bytes, each the running sum of the previous value and
     * the next byte of arr, starting from seedBase * 3 + 111. With param 0, as every caller here
     * passes, the array has one byte and the loop returns on its first pass without reading arr.
     * new String(bytes, 0) widens each byte to a char with a zero high byte.
     */
    private static String decodeString(short offset, byte param, int seedBase) {
        int off = 4 - offset * 2;
        byte[] arr = EMPTY_BYTES;
        int scaled = param * 4;
        int seed = seedBase * 3 + 111;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int j;
        if (arr == null) {
            int off2 = off;
            off2++;
            j = 0;
            seed = off + last;
            off = off2;
        } else {
            j = 0;
        }
        while (true) {
            result[j] = (byte) seed;
            if (j == last) {
                return new String(result, 0);
            }
            j++;
            byte b = arr[off];
            off++;
            seed = b + seed;
        }
    }

    // Decodes the input two chars at a time over 16 rounds; the per-round mixing and the
    // position update are done by reflectively resolved helpers.
    private static void decodeChars(char[] input, int length, Object[] out) {
        try {
            int junk = 2 % 2;
            DecodeState state = new DecodeState();
            char[] output = new char[input.length];
            state.position = 0;
            char[] pair = new char[2];
            while (state.position < input.length) {
                int tick = counterA + 81;
                counterB = tick % 128;
                int tickParity = tick % 2;
                pair[0] = input[state.position];
                pair[1] = input[state.position + 1];
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    attempt: {
                        if (round < 16) {
                            int roundTick = counterB + 29;
                            counterA = roundTick % 128;
                            int roundParity = roundTick % 2;
                            char right = pair[1];
                            char left = pair[0];
                            int mixed = left + sum ^ (left << 4) + (char) (int) (maskChar3 ^ 0xf7d1d4bd49eb7faL);
                            int shifted = left >>> 5;
                            char key = maskChar4;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // When lookup yields null, the four-int helper comes from
                                // ReflectionCache.resolve, using a seed, offset and count computed
                                // from platform calls and a name built by decodeString.
                                Object method = ReflectionCache.lookup(516892051);
                                if (method == null) {
                                    char seed = (char) (Gravity.getAbsoluteGravity(0, 0) + 29672);
                                    int offset = ImageFormat.getBitsPerPixel(0) + 2087;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int count = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.resolve(seed, offset, count, 210166017,
                                            false, decodeString(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The helper returns a boxed Character, which becomes the new
                                // right half; any failure is kept in error so the code after the
                                // labelled block can rethrow it.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break attempt;
                            }
                            pair[1] = newRight;
                            char leftAgain = pair[0];
                            int mixed2 = newRight + sum ^ (newRight << 4) + (char) (int) (maskChar1 ^ 0xf7d1d4bd49eb7faL);
                            int shifted2 = newRight >>> 5;
                            char key2 = maskChar2;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) leftAgain;
                                Object method = ReflectionCache.lookup(516892051);
                                if (method == null) {
                                    char seed = (char) ((android.os.Process.myPid() >> 22) + 29672);
                                    int offset = 2085 - android.os.Process.getGidForName("");
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int count = 17 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.resolve(seed, offset, count, 210166017,
                                            false, decodeString(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The same helper as the first half-round, now combining the old
                                // left half with a mix of the new right half and maskChar2.
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break attempt;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            int endTick = counterA + 57;
                            counterB = endTick % 128;
                            int endParity = endTick % 2;
                            continue;
                        }
                        // After all 16 rounds the finished pair is written back at the current
                        // position before the position helper runs.
                        output[state.position] = pair[0];
                        output[state.position + 1] = pair[1];
                        try {
                            // The position helper receives the same DecodeState twice; nothing
                            // else in this method advances state.position, so the outer loop moves
                            // to the next block only through this call.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.lookup(-848670703);
                            if (method == null) {
                                method = ReflectionCache.resolve((char) (ViewConfiguration.getTouchSlop()
                                        >> 8), 1202 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        16 - Color.red(0), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reflective invoke wraps a helper's exception, so the cause is rethrown when
                    // present and the raw throwable otherwise.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars of the decoded buffer become the result, handed back
            // through out[0].
            out[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables from the reflective calls escape a method that
            // declares none.
            throw rethrow(undeclared);
        }
    }

    public EcdsaVerifyKeyManager() {
        // The factory turns the proto's curve enum and raw X/Y byte strings into a JCE
        // ECPublicKey, then pairs it with the mapped hash type and signature encoding in an
        // EcdsaVerifyJce.
        super(EcdsaPublicKey.class, new PrimitiveFactory<PublicKeyVerify, 
                EcdsaPublicKey>(PublicKeyVerify.class) {
            @Override
            public PublicKeyVerify getPrimitive(EcdsaPublicKey 
                    key) throws GeneralSecurityException {
                ECPublicKey publicKey = EllipticCurves.getEcPublicKey(
                        SigUtil.toCurveType(key.getParams().getCurve()),
                        key.getX().toByteArray(), key.getY().toByteArray());
                Enums.HashType hash = SigUtil.toHashType(
                        key.getParams().getHashType());
                return new EcdsaVerifyJce(publicKey, hash, SigUtil.toEcdsaEncoding(key.getParams().getEncoding()));
            }
        });
    }

    @Override
    public String getKeyType() {
        int junk = 2 % 2;
        // The parity of the step only picks which expression sets the decoded length; both
        // branches decode the same empty char array through decodeChars.
        int step = stateB + 25;
        stateA = step % 128;
        Object keyType;
        if (step % 2 != 0) {
            char[] data = {};
            int length = 94 % View.resolveSize(0, 0);
            Object[] result = new Object[1];
            decodeChars(data, length, result);
            keyType = result[0];
        } else {
            char[] data = {};
            int length = 53 - View.resolveSize(0, 0);
            Object[] result = new Object[1];
            decodeChars(data, length, result);
            keyType = result[0];
        }
        // Interning makes every call return the canonical String instance for the decoded key
        // type.
        return ((String) keyType).intern();
    }

    @Override
    public KeyData.KeyMaterialType keyMaterialType() {
        int junk = 2 % 2;
        int step = stateB + 69;
        stateA = step % 128;
        int parity = step % 2;
        KeyData.KeyMaterialType type = KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return type;
    }

    @Override
    public int getVersion() {
        int junk = 2 % 2;
        // The result is 1 when the step is even and 0 when it is odd; for example, with stateA at
        // its initial 0, the step is 33, odd, so the first call returns 1 ^ 1 = 0.
        int step = stateA + 33;
        stateB = step % 128;
        return 1 ^ (step % 2 == 0 ? 0 : 1);
    }

    @Override
    public MessageLite parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        int junk = 2 % 2;
        int step = stateA + 59;
        stateB = step % 128;
        int parity = step % 2;
        // Parsing is delegated so that both entry points decode bytes the same way.
        EcdsaPublicKey key = parsePublicKey(byteString);
        int stepAfter = stateA + 53;
        stateB = stepAfter % 128;
        int parityAfter = stepAfter % 2;
        return key;
    }

    public EcdsaPublicKey parsePublicKey(ByteString byteString) throws InvalidProtocolBufferException {
        int junk = 2 % 2;
        int step = stateB + 91;
        stateA = step % 128;
        int parity = step % 2;
        // An empty extension registry means proto extensions are not resolved during parsing.
        EcdsaPublicKey key = EcdsaPublicKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
        int stepAfter = stateB + 63;
        stateA = stepAfter % 128;
        if (stepAfter % 2 != 0) {
            int trap = 40 / 0;
        }
        return key;
    }

    @Override
    public void validateKey(MessageLite lite) throws GeneralSecurityException {
        int junk = 2 % 2;
        int step = stateB + 101;
        stateA = step % 128;
        int parity = step % 2;
        // Throws ClassCastException if the message is not an EcdsaPublicKey.
        validateKey((EcdsaPublicKey) lite);
        int stepAfter = stateB + 15;
        stateA = stepAfter % 128;
        int parityAfter = stepAfter % 2;
    }

    public void validateKey(EcdsaPublicKey ecdsaPublicKey) throws GeneralSecurityException {
        int junk = 2 % 2;
        int step = stateA + 81;
        stateB = step % 128;
        int parity = step % 2;
        // The key's version is checked against whatever getVersion returns at this call, and
        // getVersion's answer moves with stateA and stateB.
        Validators.validateVersion(ecdsaPublicKey.getVersion(), getVersion());
        // Curve, hash type and encoding in the params are checked by SigUtil before the key is
        // accepted.
        SigUtil.validateEcdsaParams(ecdsaPublicKey.getParams());
        int stepAfter = stateA + 13;
        stateB = stepAfter % 128;
        if (stepAfter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public TinkFipsUtil.AlgorithmFipsCompatibility fipsStatus() {
        int junk = 2 % 2;
        int step = stateB + 35;
        stateA = step % 128;
        int parity = step % 2;
        // This key type is reported as needing BoringCrypto to run in FIPS mode.
        TinkFipsUtil.AlgorithmFipsCompatibility compatibility = TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
        int stepAfter = stateB + 45;
        stateA = stepAfter % 128;
        int parityAfter = stepAfter % 2;
        return compatibility;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Parses serialized keysets or reads them from a KeysetReader, and builds a KeysetHandle only
 * after validate finds no key whose material is unknown, symmetric or asymmetric private. Any such
 * key aborts with a GeneralSecurityException; decodeErrorMessage produces its text by running char
 * pairs through 16 rounds of a cached method fed by the four xorKey fields. parseFrom, read and
 * validate share parseCounter and readCounter, each writing one from the other. The arithmetic
 * keeps readCounter odd and parseCounter even, so every parity check lands on the normal path.
 * Checked exceptions leave through sneakyThrow without being declared.
 */
package com.google.crypto.tink;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;

import support.MethodCache;
import support.PairCursor;

@Deprecated
public final class NoSecretKeysetHandle {
    private static final byte[] NAME_DELTAS = {};
    private static final int NAME_BASE;
    private static int decodeParity;
    private static int decodeCounter;
    private static int parseCounter;
    private static int readCounter;
    /**
     * The round function in decodeErrorMessage uses these keys: C and A are xored with a long
     * constant and cast to char inside the mixing sums, while D and B go straight to the cached
     * method as its last argument.
     */
    private static char xorKeyA;
    private static char xorKeyB;
    private static char xorKeyC;
    private static char xorKeyD;

    static {
        NAME_BASE = 52;
        decodeParity = 0;
        decodeCounter = 1;
        parseCounter = 0;
        readCounter = 1;
        xorKeyA = '\ub31d';
        xorKeyB = '\u6736';
        xorKeyC = '\u9e92';
        xorKeyD = '\u2a23';
    }

    /**
     * Parses a serialized keyset and rejects it if it contains secret key material.
     */
    @Deprecated
    public static final KeysetHandle parseFrom(byte[] serialized) {
        try {
            int unused = 2 % 2;
            // parseCounter is even, so step is odd and parity is 1, and the first branch parses,
            // validates and keeps the handle.
            int step = parseCounter + 61;
            readCounter = step % 128;
            int parity = step % 2;
            KeysetHandle handle;
            parsed: {
                try {
                    if (parity != 0) {
                        // Parses with the empty extension registry; malformed bytes raise
                        // InvalidProtocolBufferException, which is handled below.
                        Keyset keyset = Keyset.parseFrom(serialized, ExtensionRegistryLite.getEmptyRegistry());
                        // Validation runs before fromKeyset, so a keyset with secret material is
                        // rejected before any handle is built.
                        validate(keyset);
                        handle = KeysetHandle.fromKeyset(keyset);
                        break parsed;
                    }
                    Keyset keyset = Keyset.parseFrom(serialized, ExtensionRegistryLite.getEmptyRegistry());
                    validate(keyset);
                    KeysetHandle.fromKeyset(keyset);
                } catch (InvalidProtocolBufferException e) {
                    char[] encoded = {};
                    // The timeout shifted right by 16 is 0 for any timeout below 65536 ms, which
                    // gives a message length of 14.
                    int length = 14 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] result = new Object[1];
                    decodeErrorMessage(encoded, length, result);
                    String message = ((String) result[0]).intern();
                    throw new GeneralSecurityException(message);
                }
                throw null;
            }
            // validate left parseCounter even, so check is odd and the handle is returned.
            int check = parseCounter + 55;
            readCounter = check % 128;
            if (check % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return handle;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads a keyset from the reader and applies the same validation before wrapping it; errors
     * from the reader propagate through sneakyThrow.
     */
    public static final KeysetHandle read(KeysetReader keysetReader) {
        try {
            int unused = 2 % 2;
            // readCounter is odd, so step is even and the second path, the one that returns the
            // handle, runs.
            int step = readCounter + 115;
            parseCounter = step % 128;
            if (step % 2 != 0) {
                Keyset keyset = keysetReader.read();
                validate(keyset);
                KeysetHandle.fromKeyset(keyset);
                throw null;
            }
            Keyset keyset = keysetReader.read();
            validate(keyset);
            return KeysetHandle.fromKeyset(keyset);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Throws if any key holds unknown, symmetric or asymmetric private key material. */
    private static void validate(Keyset keyset) {
        try {
            int unused = 2 % 2;
            int step = readCounter + 51;
            parseCounter = step % 128;
            if (step % 2 != 0) {
                keyset.getKeyList().iterator();
                ((Object) null).hashCode();
                throw null;
            }
            // An empty key list passes without error.
            for (Keyset.Key key : keyset.getKeyList()) {
                // Only keys whose type is not UNKNOWN_KEYMATERIAL, SYMMETRIC or ASYMMETRIC_PRIVATE
                // reach a continue; every other key falls through to the throw below.
                if (key.getKeyData().getKeyMaterialType() != KeyData.KeyMaterialType.UNKNOWN_KEYMATERIAL
                        && key.getKeyData().getKeyMaterialType() != KeyData.KeyMaterialType.SYMMETRIC) {
                    // readCounter is odd, so check is even and the else branch makes the decision.
                    int check = readCounter + 111;
                    parseCounter = check % 128;
                    if (check % 2 != 0) {
                        KeyData.KeyMaterialType keyMaterialType = key.getKeyData().getKeyMaterialType();
                        KeyData.KeyMaterialType privateType = KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE;
                        int trap = 74 / 0;
                        if (keyMaterialType != privateType) {
                            continue;
                        }
                    } else if (key.getKeyData().getKeyMaterialType() != KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE) {
                        continue;
                    }
                }
                // The first offending key ends the loop, and the message does not say which key
                // failed.
                char[] encoded = {};
                float maxVolume = AudioTrack.getMaxVolume();
                // AudioTrack.getMaxVolume returns 1.0, so the sign term is 1 and length is 35.
                int length = 36 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] result = new Object[1];
                decodeErrorMessage(encoded, length, result);
                String message = ((String) result[0]).intern();
                throw new GeneralSecurityException(message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private NoSecretKeysetHandle() {}

    /**
     * Decodes an obfuscated message into {@code result[0]}: chars are processed in pairs over 16
     * rounds through a reflectively resolved cipher method.
     */
    private static void decodeErrorMessage(char[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            PairCursor cursor = new PairCursor();
            // decoded matches encoded in size while the result keeps only the first length chars,
            // so length must not exceed encoded.length.
            char[] decoded = new char[encoded.length];
            cursor.queueEnd = 0;
            char[] pair = new char[2];
            // Each pass consumes two chars, so encoded needs an even length or encoded[queueEnd +
            // 1] overruns; queueEnd advances only through the third cached call, which receives
            // the cursor.
            while (cursor.queueEnd < encoded.length) {
                int step = decodeCounter + 39;
                decodeParity = step % 128;
                int parity = step % 2;
                pair[0] = encoded[cursor.queueEnd];
                pair[1] = encoded[cursor.queueEnd + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds; it is a
                // plain int and may go negative.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            int roundStep = decodeCounter + 57;
                            decodeParity = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // Operator precedence makes this (left + sum) ^ ((left << 4) + k),
                            // where k is the low 16 bits of xorKeyC xored with the long constant.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (xorKeyC ^ 0xf7d1d4bd49eb7faL);
                            int shifted = left >>> 5;
                            char key = xorKeyD;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                // Arguments go in the order right, mixed, shifted, key, and the
                                // Character the method returns becomes the new right char.
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char lookupChar = (char) (29673 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                    int lookupOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 2086;
                                    int lookupLength = TextUtils.getOffsetAfter("", 0) + 17;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.resolve(lookupChar, lookupOffset, lookupLength, 210166017,
                                            false, decodeName(first, second, (byte) second),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // The new right char is stored before the left half is computed, so
                            // the second call mixes the updated value.
                            pair[1] = charValue;
                            char target = pair[0];
                            // Repeats the mixing above, driven by the new right char, with xorKeyA
                            // in place of xorKeyC and xorKeyB as the key argument.
                            int mixedNext = charValue + sum ^ (charValue << 4) + (char) (int) (xorKeyA ^ 0xf7d1d4bd49eb7faL);
                            int shiftedNext = charValue >>> 5;
                            char keyNext = xorKeyB;
                            char nextValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyNext;
                                args[2] = shiftedNext;
                                args[1] = mixedNext;
                                args[0] = (int) target;
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    char lookupChar = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 29672);
                                    int lookupOffset = TextUtils.lastIndexOf("", '0') + 2087;
                                    int lookupLength = 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.resolve(lookupChar, lookupOffset, lookupLength, 210166017,
                                            false, decodeName(first, second, (byte) second),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                nextValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            pair[0] = nextValue;
                            // Stepping sum before the next round gives each round its own
                            // constant: 58224, 17721, -22782 and so on.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After round 16 the pair is written back in place, and the inner loop
                        // exits only once the cursor call succeeds.
                        decoded[cursor.queueEnd] = pair[0];
                        decoded[cursor.queueEnd + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(-848670703);
                            if (method == null) {
                                float zeroLength = PointF.length(0.0F, 0.0F);
                                method = MethodCache.resolve((char) (zeroLength > 0.0F ? 1
                                        : zeroLength == 0.0F ? 0 : -1), (ViewConfiguration.getTapTimeout() >> 16) + 1202,
                                        16 - View.MeasureSpec.makeMeasureSpec(0, 0), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // InvocationTargetException's cause is rethrown when present, so the caller
                    // sees the invoked method's own exception.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Keeps only the first length chars and drops any decoded chars beyond them.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Builds a method name from the delta table. */
    private static String decodeName(short start, byte base, int offset) {
        // Produces 1-start*4 bytes: the first is base*3+111 and later bytes subtract NAME_DELTAS
        // entries from index 4-offset*3 onward. Called with all zeros, it yields a single byte and
        // returns before reading the table.
        int value = base * 3 + 111;
        int size = 1 - start * 4;
        int index = 3 - offset * 3;
        byte[] deltas = NAME_DELTAS;
        byte[] bytes = new byte[size];
        int position;
        if (deltas == null) {
            position = 0;
            value += -size;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (++position == size) {
                return new String(bytes, 0);
            }
            value += -deltas[index];
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked Throwable escape undeclared, and the
        // RuntimeException return type lets callers end a path with throw sneakyThrow(...).
        throw (T) thrown;
    }
}

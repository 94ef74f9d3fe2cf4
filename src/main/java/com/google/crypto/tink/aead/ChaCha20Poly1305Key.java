/*
 * Represents a ChaCha20-Poly1305 AEAD key: a 32-byte secret together with its parameters, an
 * optional id requirement and the ciphertext output prefix derived from those two. Instances come
 * only from the static create factories, which check that the variant and id requirement agree and
 * that the secret has 32 bytes, then build the parameters and compute the prefix once before
 * calling the private constructor. The getters return the stored fields, and equalsKey compares
 * parameters, secret bytes and id requirement. Error messages come from decodeChars, which writes
 * its string into a one-element array, and every method updates the static counters shared by the
 * whole class.
 */
package com.google.crypto.tink.aead;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;
import com.google.errorprone.annotations.Immutable;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Objects;

import javax.annotation.Nullable;

import reflection.CipherState;
import reflection.MethodCache;

/**
 * Instance fields are all final and set once in the constructor; the static counters are the only
 * state that changes after class loading.
 */
@Immutable
public final class ChaCha20Poly1305Key extends AeadKey {
    // Counters driving the opaque branch checks inside the string decoder.
    private static int decodeCounter;
    private static int decodeStep;
    // Counters driving the opaque branch checks inside the key methods.
    private static int flowCounter;
    private static int flowStep;
    /**
     * Byte deltas read by decodeString; each output byte after the first adds the next entry to a
     * running value.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Alphabet that decodeChars maps char by char before using it as a grid of rows of width
     * modulus.
     */
    private static char[] encodedChars = new char[0];
    /**
     * Passed through the same reflective mapping as the alphabet chars to produce the grid width
     * used by decodeChars.
     */
    private static char encodedSeed = 0x3D41;
    /**
     * Computed once from the parameters and id requirement: empty for NO_PREFIX, five bytes for
     * CRUNCHY and TINK.
     */
    private final Bytes outputPrefix;
    @Nullable
    private final Integer idRequirement;
    /**
     * Always 32 bytes, because create rejects any other size before the constructor runs.
     */
    private final SecretBytes keyBytes;
    private final ChaCha20Poly1305Parameters parameters;
    private static final int keySize;

    @Override
    public ChaCha20Poly1305Parameters getParameters() {
        int i = 2 % 2;
        flowStep = (flowCounter + 15) % 128;
        ChaCha20Poly1305Parameters p = getChaCha20Poly1305Parameters();
        int next = flowStep + 3;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 90 / 0;
        }
        return p;
    }

    /**
     * Returns the same parameters object as getParameters, typed as the general AEAD parameters.
     */
    public AeadParameters getAeadParameters() {
        int i = 2 % 2;
        flowCounter = (flowStep + 19) % 128;
        ChaCha20Poly1305Parameters p = getChaCha20Poly1305Parameters();
        int next = flowStep + 79;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return p;
    }

    /**
     * Performs no validation; callers must pass a prefix consistent with the parameters and id,
     * which the create factory guarantees.
     */
    private ChaCha20Poly1305Key(ChaCha20Poly1305Parameters p, SecretBytes k, Bytes o, @Nullable Integer idReq) {
        this.parameters = p;
        this.keyBytes = k;
        this.outputPrefix = o;
        this.idRequirement = idReq;
    }

    /**
     * Builds the prefix bytes from the variant; CRUNCHY and TINK need a non-null idRequirement,
     * which create has already checked. ByteBuffer writes the int big-endian, so TINK with id
     * 0x01020304 yields 01 01 02 03 04, and CRUNCHY yields 00 01 02 03 04.
     */
    private static Bytes getOutputPrefix(ChaCha20Poly1305Parameters parameters, @Nullable Integer idRequirement) {
        int i = 2 % 2;
        flowCounter = (flowStep + 95) % 128;
        // NO_PREFIX keys add nothing in front of their ciphertexts, so the prefix is a zero-length
        // Bytes.
        if (parameters.getVariant() == ChaCha20Poly1305Parameters.Variant.NO_PREFIX) {
            return Bytes.copyFrom(new byte[0]);
        }
        if (parameters.getVariant() == ChaCha20Poly1305Parameters.Variant.CRUNCHY) {
            flowCounter = (flowStep + 61) % 128;
            return Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(idRequirement.intValue()).array());
        } else if (parameters.getVariant() == ChaCha20Poly1305Parameters.Variant.TINK) {
            Bytes uncheckedCreate = Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement.intValue()).array());
            flowCounter = (flowStep + 109) % 128;
            return uncheckedCreate;
        } else {
            // Any variant other than the three handled ones ends here with an
            // IllegalStateException whose message is decoded text followed by the variant.
            int i2 = 16 - TextUtils.indexOf("", '0', 0, 0);
            byte b = (byte) (122 - Color.red(0));
            char[] cArr = new char[0];
            Object[] objArr = new Object[1];
            decodeChars(i2, b, cArr, objArr);
            throw new IllegalStateException(new StringBuilder(((String) objArr[0]).intern()).append(parameters.getVariant()).toString());
        }
    }

    @Override
    public Bytes getOutputPrefix() {
        int i = 2 % 2;
        flowStep = (flowCounter + 93) % 128;
        Bytes bytes = this.outputPrefix;
        flowStep = (flowCounter + 63) % 128;
        return bytes;
    }

    /**
     * Shorthand for a NO_PREFIX key, which by the rules of the three-argument create must carry no
     * id requirement.
     */
    public static ChaCha20Poly1305Key create(SecretBytes key) {
        int i = 2 % 2;
        int next = flowStep + 55;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            create(ChaCha20Poly1305Parameters.Variant.NO_PREFIX, key, null);
            ((Object) null).hashCode();
            throw null;
        }
        return create(ChaCha20Poly1305Parameters.Variant.NO_PREFIX, key, null);
    }

    /**
     * Checks run in order: prefixed variants need an id, NO_PREFIX forbids one, then the secret
     * must be 32 bytes. Each failure is a GeneralSecurityException, which reaches the caller
     * unchanged through sneakyThrow even though the method declares no checked exception.
     */
    public static ChaCha20Poly1305Key create(ChaCha20Poly1305Parameters.Variant variant, SecretBytes keyBytes, @Nullable Integer idRequirement) {
        try {
            int i = 2 % 2;
            if (variant != ChaCha20Poly1305Parameters.Variant.NO_PREFIX) {
                flowCounter = (flowStep + 49) % 128;
                // A prefixed variant without an id would leave the prefix undefined, so the
                // message combines decoded text, the variant and more decoded text.
                if (idRequirement == null) {
                    int i1 = 18 - View.resolveSize(0, 0);
                    byte b1 = (byte) (View.getDefaultSize(0, 0) + 27);
                    char[] cArr1 = new char[0];
                    Object[] objArr1 = new Object[1];
                    decodeChars(i1, b1, cArr1, objArr1);
                    StringBuilder stringBuilder = new StringBuilder(((String) objArr1[0]).intern());
                    StringBuilder append = stringBuilder.append(variant);
                    int i2 = 44 - Color.alpha(0);
                    byte b = (byte) (TextUtils.indexOf("", "", 0, 0) + 27);
                    char[] cArr = new char[0];
                    Object[] objArr = new Object[1];
                    decodeChars(i2, b, cArr, objArr);
                    throw new GeneralSecurityException(append.append(((String) objArr[0]).intern()).toString());
                }
            }
            if (variant == ChaCha20Poly1305Parameters.Variant.NO_PREFIX) {
                int next = flowStep + 85;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    int crash = 37 / 0;
                }
                // A NO_PREFIX key with an id is rejected, since its empty prefix could never carry
                // that id.
                if (idRequirement != null) {
                    int i3 = TextUtils.indexOf("", "") + 67;
                    byte scrollDelay = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1);
                    char[] cArr2 = new char[0];
                    Object[] objArr2 = new Object[1];
                    decodeChars(i3, scrollDelay, cArr2, objArr2);
                    throw new GeneralSecurityException(((String) objArr2[0]).intern());
                }
            }
            // The size check comes after the variant checks, so a 16-byte key with a valid variant
            // and id fails here with 16 appended to the message.
            if (keyBytes.size() != 32) {
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0) + 74;
                byte lastIndexOf = (byte) (TextUtils.lastIndexOf("", '0') + 56);
                char[] cArr3 = new char[0];
                Object[] objArr3 = new Object[1];
                decodeChars(makeMeasureSpec, lastIndexOf, cArr3, objArr3);
                throw new GeneralSecurityException(new StringBuilder(((String) objArr3[0]).intern()).append(keyBytes.size()).toString());
            } else {
                // Parameters are derived from the variant alone, then the prefix is computed from
                // those parameters and the already validated id.
                ChaCha20Poly1305Parameters create = ChaCha20Poly1305Parameters.create(variant);
                return new ChaCha20Poly1305Key(create, keyBytes, getOutputPrefix(create, idRequirement), idRequirement);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the stored SecretBytes object itself, not a copy made here.
     */
    public SecretBytes getKeyBytes() {
        int i = 2 % 2;
        int next = flowCounter + 101;
        int step = next % 128;
        flowStep = step;
        if (next % 2 == 0) {
            throw null;
        }
        SecretBytes secretBytes = this.keyBytes;
        step += 95;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return secretBytes;
    }

    /**
     * Returns the parameters built in create from the variant.
     */
    public ChaCha20Poly1305Parameters getChaCha20Poly1305Parameters() {
        int i = 2 % 2;
        int step = flowStep;
        flowCounter = (step + 89) % 128;
        ChaCha20Poly1305Parameters chaCha20Poly1305Parameters = this.parameters;
        int next = step + 21;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return chaCha20Poly1305Parameters;
    }

    @Override
    @Nullable
    public Integer getIdRequirementOrNull() {
        int i = 2 % 2;
        int next = flowStep + 25;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return idRequirement;
    }

    @Override
    public boolean equalsKey(Key key) {
        int i = 2 % 2;
        if (!(key instanceof ChaCha20Poly1305Key)) {
            int next = flowStep + 25;
            flowCounter = next % 128;
            return next % 2 != 0;
        }
        ChaCha20Poly1305Key other = (ChaCha20Poly1305Key) key;
        boolean result = false;
        // Parameter and secret equality are checked first; the id requirement is compared only
        // when both match.
        if (other.parameters.equals(this.parameters) && other.keyBytes.equalsSecretBytes(this.keyBytes)) {
            flowCounter = (flowStep + 113) % 128;
            // Objects.equals treats two null ids as equal, so two NO_PREFIX keys with the same
            // secret match.
            if (Objects.equals(other.idRequirement, this.idRequirement)) {
                flowCounter = (flowStep + 3) % 128;
                result = true;
            }
        }
        return result;
    }

    static {
        keySize = 32;
        // The decode and flow counters start at 0 and 1 and are kept within 0 to 127 by the modulo
        // in every update.
        decodeCounter = 0;
        decodeStep = 1;
        flowCounter = 0;
        flowStep = 1;
    }

    // Decodes an obfuscated string with a digraph substitution over the decoded alphabet, then an XOR mask.
    private static void decodeChars(int length, byte key, char[] input, Object[] out) {
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            // When encodedChars is null the mapping step is skipped and the grid alphabet is used
            // as is.
            char[] alphabet = encodedChars;
            Throwable failure;
            decode: {
                // Each alphabet char is mapped through a method fetched from MethodCache by
                // number, or resolved through MethodCache.resolve when lookup returns null, then
                // invoked statically with the char as an int.
                if (alphabet != null) {
                    int size = alphabet.length;
                    char[] decodedAlphabet = new char[size];
                    for (int index = 0; index < size; index++) {
                        char value = alphabet[index];
                        char mapped;
                        try {
                            Object[] args = {(int) value};
                            Object method = MethodCache.lookup(84408676);
                            if (method == null) {
                                char tag = (char) (Drawable.resolveOpacity(0, 0) + 64330);
                                int offset = (ViewConfiguration.getTapTimeout() >> 16) + 3447;
                                int count = TextUtils.indexOf("", "") + 26;
                                byte b1 = (byte) -1;
                                byte b2 = (byte) -b1;
                                method = MethodCache.resolve(tag, offset, count, 391003638, false,
                                        decodeString(b1, b2, (byte) (b2 - 1)), new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure leaves the labelled block, so partial results are
                            // dropped and the throwable is rethrown after the block.
                            failure = e;
                            break decode;
                        }
                        decodedAlphabet[index] = mapped;
                    }
                    alphabet = decodedAlphabet;
                }
                // The seed goes through the same mapping, and the resulting char becomes the row
                // width of the alphabet grid.
                char seed = encodedSeed;
                char modulus;
                try {
                    Object[] args = {(int) seed};
                    Object method = MethodCache.lookup(84408676);
                    if (method == null) {
                        char tag = (char) (AndroidCharacter.getMirror('0') + 64282);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int offset = 3447 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        int count = 25 - TextUtils.lastIndexOf("", '0', 0, 0);
                        byte b1 = (byte) -1;
                        byte b2 = (byte) -b1;
                        method = MethodCache.resolve(tag, offset, count, 391003638, false,
                                decodeString(b1, b2, (byte) (b2 - 1)), new Class[]{int.class});
                    }
                    modulus = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] result = new char[length];
                int end;
                // An odd length leaves one unpaired last char, handled before the pair loop; for
                // length 5, end is 4, result[4] becomes input[4] minus key, and pairs (0,1) and
                // (2,3) follow.
                if (length % 2 != 0) {
                    int next = decodeCounter + 71;
                    decodeStep = next % 128;
                    if (next % 2 == 0) {
                        end = length + 40;
                        result[end] = (char) (input[end] * key);
                    } else {
                        end = length - 1;
                        result[end] = (char) (input[end] - key);
                    }
                } else {
                    end = length;
                }
                // With fewer than two chars to pair there is nothing for the pair loop to do.
                if (end > 1) {
                    state.position = 0;
                    while (state.position < end) {
                        decodeStep = (decodeCounter + 59) % 128;
                        state.firstChar = input[state.position];
                        state.secondChar = input[state.position + 1];
                        // A pair of equal chars is not looked up in the grid; both are simply
                        // shifted down by key.
                        if (state.firstChar == state.secondChar) {
                            result[state.position] = (char) (state.firstChar - key);
                            result[state.position + 1] = (char) (state.secondChar - key);
                        } else {
                            int located;
                            try {
                                Object[] args = {state, state, (int) modulus, state, state, (int) modulus, state,
                                        state, (int) modulus, state, state, (int) modulus, state};
                                // The resolved method receives the shared CipherState and the
                                // modulus, and its int result is compared with the second column
                                // below.
                                Object method = MethodCache.lookup(-695835334);
                                if (method == null) {
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    char tag = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1);
                                    int offset = TextUtils.getOffsetAfter("", 0) + 2745;
                                    int count = View.MeasureSpec.getMode(0) + 67;
                                    byte b1 = (byte) -1;
                                    byte b2 = (byte) (b1 + 1);
                                    method = MethodCache.resolve(tag, offset, count, -993025624, false,
                                            decodeString(b1, b2, (byte) b2),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                located = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            if (located == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = {state, state, (int) modulus, (int) modulus, state, state,
                                            (int) modulus, (int) modulus, state, (int) modulus, state};
                                    Object method = MethodCache.lookup(1183072190);
                                    if (method == null) {
                                        method = MethodCache.resolve((char) TextUtils.getCapsMode("", 0, 0),
                                                TextUtils.indexOf("", "") + 642,
                                                74 - (android.os.Process.myPid() >> 22), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // Grid positions are row * modulus + column; with modulus 8, row 2
                                // and column 3 give index 19.
                                int secondIndex = state.secondRow * modulus + state.secondColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + modulus - 1) % modulus;
                                state.secondColumn = (state.secondColumn + modulus - 1) % modulus;
                                int firstIndex = state.firstRow * modulus + state.firstColumn;
                                int secondIndex = state.secondRow * modulus + state.secondColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * modulus + state.secondColumn;
                                int secondIndex = state.secondRow * modulus + state.firstColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            }
                        }
                        // Pairs advance two chars at a time, which is why an odd length needs its
                        // last char handled separately.
                        state.position += 2;
                        int next = decodeCounter + 51;
                        decodeStep = next % 128;
                        if (next % 2 == 0) {
                            int zero = 5 % 5;
                        }
                    }
                }
                // Every output char, the unpaired tail included, is XORed with the same mask after
                // the pair loop.
                for (int index = 0; index < length; index++) {
                    decodeCounter = (decodeStep + 97) % 128;
                    result[index] ^= 0x359a;
                }
                // The method is void, so its string goes back to the caller through the first
                // array slot.
                out[0] = new String(result);
                return;
            }
            // Reflective invoke wraps target exceptions, so the cause is rethrown when present to
            // surface the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces a string of 1 - 4*count bytes: the first byte is 116 - base, and each later byte
     * adds source[offset + 5], source[offset + 6] and so on. With count -1, last is 4 and
     * positions 0 through 4 are written.
     */
    private static String decodeString(int offset, short base, byte count) {
        int scaled = count * 4;
        int value = 116 - base;
        byte[] source = encodedBytes;
        int index = offset + 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        // With a null source the start value is shifted by last; the loop then returns once
        // position reaches last.
        if (source == null) {
            value += last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            int nextPosition = position + 1;
            if (position == last) {
                // The String(byte[], int) constructor used here turns each byte into a char with a
                // zero high byte.
                return new String(bytes, 0);
            }
            value += source[index];
            position = nextPosition;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked ones included, leaves
        // here unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }
}

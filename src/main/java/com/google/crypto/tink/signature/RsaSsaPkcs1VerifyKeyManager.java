/*
 * Handles RSA SSA-PKCS1 public keys used to verify signatures. It parses serialized bytes into
 * RsaSsaPkcs1PublicKey protos and checks their version, modulus size, public exponent and
 * parameters. It builds a PublicKeyVerify primitive through the nested factory that the
 * constructor passes to KeyTypeManager. Most methods also advance two static counters modulo 128,
 * reading one and writing the other, so their values depend on the order of calls. The key type
 * string is built at call time by decodeString from an int array and the static keySchedule.
 */
package com.google.crypto.tink.signature;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.crypto.tink.PublicKeyVerify;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.internal.KeyTypeManager;
import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.RsaSsaPkcs1PublicKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.signature.internal.SigUtil;
import com.google.crypto.tink.subtle.EngineFactory;
import com.google.crypto.tink.subtle.RsaSsaPkcs1VerifyJce;
import com.google.crypto.tink.subtle.Validators;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

import decoding.CipherState;
import decoding.MethodResolver;

/**
 * Supplies parsing, validation, key type, material type, version and FIPS status to KeyTypeManager
 * for RsaSsaPkcs1PublicKey keys.
 */
class RsaSsaPkcs1VerifyKeyManager extends KeyTypeManager {
  private static final byte[] encodedNameBytes = {};
  private static final int nameSeed;
  /**
   * decodeCounter and decodeState are written only inside decodeString, where each step sets one
   * from the other plus a constant, modulo 128.
   */
  private static int decodeCounter;
  private static int decodeState;
  /**
   * callCounter and branchCounter are shared by the public methods; each call reads one and stores
   * a new value into the other.
   */
  private static int callCounter;
  private static int branchCounter;
  /**
   * Holds the raw entries that decodeString maps through a resolved int-to-int method to get its
   * subkeys.
   */
  private static int[] keySchedule;

  static {
    nameSeed = 15;
    decodeCounter = 0;
    decodeState = 1;
    callCounter = 0;
    branchCounter = 1;
    keySchedule = new int[]{};
  }

  @Override
  public MessageLite parseKey(ByteString byteString) throws InvalidProtocolBufferException {
    int ignored = 2 % 2;
    int step = branchCounter + 13;
    callCounter = step % 128;
    int parity = step % 2;
    RsaSsaPkcs1PublicKey key = parsePublicKey(byteString);
    int nextStep = branchCounter + 87;
    callCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return key;
  }

  @Override
  public void validateKey(MessageLite message) throws GeneralSecurityException {
    int ignored = 2 % 2;
    int step = callCounter + 19;
    branchCounter = step % 128;
    int parity = step % 2;
    validateKey((RsaSsaPkcs1PublicKey) message);
    int nextStep = callCounter + 55;
    branchCounter = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  private static class PublicKeyVerifyFactory extends PrimitiveFactory<PublicKeyVerify, RsaSsaPkcs1PublicKey> {

    public PublicKeyVerifyFactory() {
      super(PublicKeyVerify.class);
    }

    /**
     * Rebuilds a JCA RSA public key from the proto's modulus and exponent and wraps it in a JCE
     * verifier.
     */
    @Override
    public PublicKeyVerify getPrimitive(RsaSsaPkcs1PublicKey key)
        throws GeneralSecurityException {
      java.security.KeyFactory kf = EngineFactory.KEY_FACTORY.getInstance("RSA");
      // Signum 1 reads the proto bytes as an unsigned big-endian magnitude, so a single byte 0x80
      // gives 128 rather than -128.
      BigInteger modulus = new BigInteger(1, key.getN().toByteArray());
      // Read the same way; the bytes 01 00 01 give the exponent 65537.
      BigInteger publicExponent = new BigInteger(1, key.getE().toByteArray());
      RSAPublicKey pubKey = (RSAPublicKey)
          kf.generatePublic(new RSAPublicKeySpec(modulus, publicExponent));
      // SigUtil maps the proto hash enum to the subtle hash type that the verifier uses when
      // checking signatures.
      return new RsaSsaPkcs1VerifyJce(pubKey, SigUtil.toHashType(key.getParams().getHashType()));
    }
  }

  public RsaSsaPkcs1VerifyKeyManager() {
    // Hands the proto class and factory to the superclass, which creates primitives from them.
    super(RsaSsaPkcs1PublicKey.class, new PublicKeyVerifyFactory());
  }

  @Override
  public String getKeyType() {
    int ignored = 2 % 2;
    int step = callCounter + 43;
    branchCounter = step % 128;
    Object decoded;
    if (step % 2 == 0) {
      int[] encoded = {};
      int length = KeyEvent.normalizeMetaState(0) * 6;
      Object[] result = new Object[1];
      decodeString(encoded, length, result);
      decoded = result[0];
    } else {
      int[] encoded = {};
      int length = 59 - KeyEvent.normalizeMetaState(0);
      Object[] result = new Object[1];
      decodeString(encoded, length, result);
      decoded = result[0];
    }
    // Interning makes equal key type strings share one instance.
    String keyType = ((String) decoded).intern();
    int nextStep = branchCounter + 81;
    callCounter = nextStep % 128;
    if (nextStep % 2 != 0) {
      throw null;
    }
    return keyType;
  }

  @Override
  public KeyData.KeyMaterialType keyMaterialType() {
    int ignored = 2 % 2;
    int step = callCounter + 51;
    branchCounter = step % 128;
    int parity = step % 2;
    KeyData.KeyMaterialType type = KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC;
    int nextStep = branchCounter + 21;
    callCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return type;
  }

  public RsaSsaPkcs1PublicKey parsePublicKey(ByteString byteString)
      throws InvalidProtocolBufferException {
    int ignored = 2 % 2;
    int step = branchCounter + 35;
    callCounter = step % 128;
    int parity = step % 2;
    // The empty extension registry means no proto extensions are recognised; malformed bytes raise
    // InvalidProtocolBufferException, and the counter update after the parse is then skipped.
    RsaSsaPkcs1PublicKey key = RsaSsaPkcs1PublicKey.parseFrom(byteString,
        ExtensionRegistryLite.getEmptyRegistry());
    int nextStep = callCounter + 53;
    branchCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return key;
  }

  /**
   * Runs the checks in order, and the first failing one throws GeneralSecurityException: key
   * version against getVersion(), then modulus size, then public exponent, then the hash
   * parameters.
   */
  public void validateKey(RsaSsaPkcs1PublicKey key) throws GeneralSecurityException {
    int ignored = 2 % 2;
    Validators.validateVersion(key.getVersion(), getVersion());
    // bitLength of the unsigned value is checked, so a 256-byte modulus with its top bit set
    // counts as 2048 bits.
    Validators.validateRsaModulusSize(new BigInteger(1, key.getN().toByteArray()).bitLength());
    Validators.validateRsaPublicExponent(new BigInteger(1, key.getE().toByteArray()));
    SigUtil.validateRsaSsaPkcs1Params(key.getParams());
    int step = branchCounter + 31;
    callCounter = step % 128;
    if (step % 2 != 0) {
      int failure = 8 / 0;
    }
  }

  @Override
  public TinkFipsUtil.AlgorithmFipsCompatibility fipsStatus() {
    int ignored = 2 % 2;
    int step = callCounter + 1;
    branchCounter = step % 128;
    int parity = step % 2;
    TinkFipsUtil.AlgorithmFipsCompatibility compatibility =
        TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
    int nextStep = callCounter + 55;
    branchCounter = nextStep % 128;
    if (nextStep % 2 == 0) {
      throw null;
    }
    return compatibility;
  }

  // Decrypts an encoded string constant block by block and stores it in result[0].
  private static void decodeString(int[] encoded, int length, Object[] result) {
    try {
      int ignored = 2 % 2;
      CipherState state = new CipherState();
      char[] block = new char[4];
      // Each encoded int carries two chars, so there is room for twice as many chars as ints; only
      // the first length of them become the result.
      char[] decoded = new char[encoded.length * 2];
      int[] keys = keySchedule;
      Throwable error;
      failure: {
        // First pass: each schedule entry goes through the int-to-int method; its handle is taken
        // from MethodResolver's cache and resolved only when the cache returns null.
        if (keys != null) {
          int keyCount = keys.length;
          int[] transformed = new int[keyCount];
          int index = 0;
          while (index < keyCount) {
            int step = decodeCounter + 63;
            decodeState = step % 128;
            int parity = step % 2;
            int value = keys[index];
            int intValue;
            try {
              Object[] args = {value};
              Object method = MethodResolver.getCached(-149310921);
              if (method == null) {
                method = MethodResolver.resolve((char) (28520
                    - android.os.Process.getGidForName("")), Color.blue(0) + 4943,
                    ImageFormat.getBitsPerPixel(0) + 14, -447711579, false, "",
                    new Class[]{int.class});
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              // A failed lookup or call leaves the labelled block and reaches the cause-unwrapping
              // code after it.
              break failure;
            }
            transformed[index] = intValue;
            index++;
            int nextStep = decodeCounter + 53;
            decodeState = nextStep % 128;
            if (nextStep % 2 == 0) {
              int unused = 3 % 3;
            }
          }
          keys = transformed;
        }
        // subkeys has one slot per schedule entry, and the rounds read indices 0 through 17, so a
        // non-empty encoded needs at least 18 entries.
        int keyLength = keys.length;
        int[] subkeys = new int[keyLength];
        // Second pass converts the schedule again; its converted array, not the first pass's,
        // supplies the subkey values.
        int[] source = keySchedule;
        if (source != null) {
          int sourceLength = source.length;
          int[] converted = new int[sourceLength];
          int step = decodeState + 11;
          decodeCounter = step % 128;
          int parity = step % 2;
          int position = 0;
          while (position < sourceLength) {
            int loopStep = decodeState + 83;
            decodeCounter = loopStep % 128;
            if (loopStep % 2 != 0) {
              int value = source[position];
              int intValue;
              try {
                Object[] args = {value};
                Object method = MethodResolver.getCached(-149310921);
                if (method == null) {
                  long uptimeMillis = SystemClock.uptimeMillis();
                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                  method = MethodResolver.resolve((char) ((uptimeMillis < 0L
                      ? -1 : uptimeMillis == 0L ? 0 : 1) + 28520),
                      4944 - (currentThreadTimeMillis < -1L ? -1
                      : currentThreadTimeMillis == -1L ? 0 : 1),
                      (ViewConfiguration.getLongPressTimeout() >> 16) + 13, -447711579, false,
                      "", new Class[]{int.class});
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                // Errors on this path are unwrapped to their cause and rethrown at once instead of
                // taking the labelled exit.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw thrown;
              }
              converted[position] = intValue;
              position %= 1;
              continue;
            }
            // Converts the entry through the same cached method, stores it and moves to the next
            // position.
            int value = source[position];
            int intValue;
            try {
              Object[] args = {value};
              Object method = MethodResolver.getCached(-149310921);
              if (method == null) {
                char key = (char) (28521 - ExpandableListView.getPackedPositionGroup(0L));
                int offset = 4943 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                method = MethodResolver.resolve(key, offset,
                    14 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    -447711579, false, "", new Class[]{int.class});
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break failure;
            }
            converted[position] = intValue;
            position++;
          }
          source = converted;
        }
        // keyLength equals the schedule length, so the whole converted schedule is copied into
        // subkeys.
        System.arraycopy(source, 0, subkeys, 0, keyLength);
        state.index = 0;
        int startStep = decodeState + 17;
        decodeCounter = startStep % 128;
        int startParity = startStep % 2;
        // Each pass reads two ints from state.index onward and writes four chars. This loop never
        // changes state.index itself; only the resolved calls, which receive state, can change it.
        blocks: while (true) {
          if (state.index < encoded.length) {
            // Splits the two ints into four 16-bit chars and rejoins them into left and right
            // halves; for example, 0x00410042 gives the chars 0x0041 and 0x0042.
            block[0] = (char) (encoded[state.index] >> 16);
            block[1] = (char) encoded[state.index];
            block[2] = (char) (encoded[state.index + 1] >> 16);
            // Reads encoded[state.index + 1], so each block needs a following int.
            block[3] = (char) encoded[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            CipherState.transformKeys(subkeys);
            // Sixteen Feistel-style rounds: left is XORed with subkeys[round] and passed through
            // roundFunction. The resolved four-argument method then yields the new right half, and
            // the old right becomes left.
            for (int round = 0; round < 16; round++) {
              state.left ^= subkeys[round];
              int mixed = CipherState.roundFunction(state.left);
              int intValue;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = mixed;
                args[0] = state;
                Object method = MethodResolver.getCached(-1558170556);
                if (method == null) {
                  method = MethodResolver.resolve((char) ((ViewConfiguration.getDoubleTapTimeout()
                      >> 16) + 28521), TextUtils.indexOf("", '0', 0) + 4944,
                      12 - (byte) KeyEvent.getModifierMetaStateMask(), -1318457130, false, "",
                      new Class[]{Object.class, int.class, Object.class, Object.class});
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                // The labelled break ends the block loop, so the code continues at the result
                // assignment below.
                break blocks;
              }
              state.left = state.right;
              state.right = intValue;
            }
            // Undoes the last round's swap, then XORs the halves with subkeys[16] and subkeys[17].
            int left = state.left;
            state.left = state.right;
            state.right = left;
            state.right ^= subkeys[16];
            state.left ^= subkeys[17];
            int finalLeft = state.left;
            int finalRight = state.right;
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherState.transformKeys(subkeys);
            // Writes the four chars at state.index * 2, which matches two chars per encoded int.
            decoded[state.index * 2] = block[0];
            decoded[state.index * 2 + 1] = block[1];
            decoded[state.index * 2 + 2] = block[2];
            decoded[state.index * 2 + 3] = block[3];
            try {
              // A normal return from this two-argument call starts the next block; a thrown error
              // leaves the block loop through the unlabelled break.
              Object[] args = {state, state};
              Object method = MethodResolver.getCached(2004805849);
              if (method == null) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char key = (char) ((currentThreadTimeMillis < -1L ? -1
                    : currentThreadTimeMillis == -1L ? 0 : 1) + 58932);
                int offset = TextUtils.getOffsetAfter("", 0) + 3585;
                int size = 9 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = MethodResolver.resolve(key, offset, size, 1698114635, false,
                    decodeName(zero, zeroCopy, (byte) (zeroCopy - 1)), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable thrown) {
              error = thrown;
              break;
            }
          }
          // Reached however the block loop ends. length must not exceed twice encoded.length, or
          // the String constructor throws.
          result[0] = new String(decoded, 0, length);
          return;
        }
      }
      // Reached only through break failure from the schedule passes; the error is unwrapped to its
      // cause when there is one.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      // Through rethrow, checked throwables leave this method even though it declares none.
      throw rethrow(undeclared);
    }
  }

  @Override
  public int getVersion() {
    int ignored = 2 % 2;
    int current = RsaSsaPkcs1VerifyKeyManager.callCounter;
    int step = current + 51;
    branchCounter = step % 128;
    int parity = step % 2;
    int nextStep = current + 3;
    branchCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return 0;
  }

  // Builds a short string from the running sums of encodedNameBytes.
  private static String decodeName(int count, int start, byte offset) {
    // The output has count*3+1 bytes. The first is start*4+121 cut to a byte, and each later byte
    // adds the next entry of encodedNameBytes, read from index offset+5 onward. The only call
    // passes count 0, so it writes one byte and reads no entry.
    int position = offset + 4;
    int value = start * 4 + 121;
    byte[] data = encodedNameBytes;
    int length = count * 3 + 1;
    byte[] out = new byte[length];
    int written;
    if (data == null) {
      value = length + value;
      written = 0;
    } else {
      written = 0;
    }
    while (true) {
      int next = written + 1;
      position++;
      out[written] = (byte) value;
      if (next == length) {
        // With a high byte of 0, this constructor turns each byte into the char with its unsigned
        // value, so 0xC8 gives U+00C8.
        return new String(out, 0);
      }
      value += data[position];
      written = next;
    }
  }

  /**
   * The unchecked generic cast lets any Throwable pass as T, so checked exceptions are thrown
   * without being declared. The method never returns, and its RuntimeException return type lets
   * callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

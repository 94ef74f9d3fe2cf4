/*
 * Verifies one signer block of an APK-style signature. It parses the signer's X.509 certificate
 * and checks the certificate's digest against an expected value. It then checks each supplied
 * signature against the block's matching per-algorithm record, and finally verifies and reads an
 * optional trailing trust-chain block. verifyChain calls parseCertificate, verifySignatures and
 * checkCertificates in that order, and stops as soon as the shared VerificationResult holds any
 * error or warning. Each read goes through CertCodec's length-prefixed helpers and advances the
 * caller's ByteBuffer position. The digest algorithm name used in parseCertificate comes from
 * decodeString, which relies on reflected helpers fetched through MethodCache.
 */
package com.calveria.android.certs;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calveria.android.buffer.EncodedX509Certificate;
import com.calveria.android.certificate.ShieldCertificateStore;
import com.calveria.android.error.DecodeException;
import com.calveria.android.apk.CertCodec;
import com.calveria.android.apk.FormatException;
import com.calveria.android.apk.PayloadEnvelope;
import com.calveria.android.apk.SigningScheme;
import com.calveria.android.apk.VerificationResult;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import support.CipherState;
import support.MethodCache;

/**
 * Holds only static methods; the VerificationResult passed between them is the one shared object
 * and collects certificates, errors, warnings and the timestamp.
 */
final class CertificateVerifier {

  /**
   * Consumes the signer buffer in order: certificate, digest records, then an optional trust-chain
   * pair. content is the expected digest of the certificate bytes. signatures maps an algorithm id
   * to the bytes that are verified against that id's record.
   */
  public static void verifyChain(
      ByteBuffer certificates,
      CertificateFactory certFactory,
      VerificationResult result,
      Map<Integer, byte[]> signatures,
      byte[] content,
      int minSdkVersion,
      int maxSdkVersion) {
    X509Certificate cert = parseCertificate(certificates, certFactory, content, result);
    // Warnings stop the chain as well as errors, so a null certificate from parseCertificate never
    // reaches the later steps.
    if (result.hasErrors() || result.hasWarnings()) {
      return;
    }

    // Each digest record is a length-prefixed block holding a 4-byte algorithm id and a
    // length-prefixed value; if an id repeats, the last value read wins.
    final ByteBuffer digestsBuffer = CertCodec.readLengthPrefixed(certificates);
    Map<Integer, ByteBuffer> digests = new HashMap<>();

    while (digestsBuffer.hasRemaining()) {
      final ByteBuffer digest = CertCodec.readLengthPrefixed(digestsBuffer);
      final int algorithmId = digest.getInt();
      final ByteBuffer digestBytes = CertCodec.readLengthPrefixed(digest);
      digests.put(algorithmId, digestBytes);
    }

    for (Map.Entry<Integer, byte[]> signature : signatures.entrySet()) {
      // Entries keyed 0x1f need no matching digest record and are skipped.
      if (signature.getKey() == 0x1f) {
        continue;
      }

      // Any other key without a record fails the whole chain with error 17, and later entries are
      // not examined.
      if (!digests.containsKey(signature.getKey())) {
        result.addError(17);
        return;
      } else {
        // The map value is the data, and the matching record buffer is parsed as the list of
        // signatures over it.
        verifySignatures(
            signature.getValue(),
            minSdkVersion,
            maxSdkVersion,
            cert,
            digests.get(signature.getKey()),
            result);

        if (result.hasErrors() || result.hasWarnings()) {
          return;
        }
      }
    }

    // The trust-chain part is read only when bytes remain after the digest records.
    if (certificates.hasRemaining()) {
      final ByteBuffer trustChain = CertCodec.readLengthPrefixed(certificates);
      final ByteBuffer chainSignatures = CertCodec.readLengthPrefixed(certificates);
      final byte[] digest = new byte[trustChain.remaining()];
      trustChain.get(digest);
      ((Buffer) trustChain).flip();
      verifySignatures(digest, minSdkVersion, maxSdkVersion, cert, chainSignatures, result);
      if (result.hasWarnings() || result.hasErrors()) {
        return;
      }

      checkCertificates(trustChain, cert, result);
    }
  }

  /**
   * Reads one length-prefixed certificate and records it in result.signingCerts. Returns it only
   * if the digest of its raw bytes equals the expected bytes passed as publicKey; returns null
   * after adding error 18 or 27. Any other throwable is rethrown unchecked by the outer catch.
   */
  private static X509Certificate parseCertificate(
      ByteBuffer certificates,
      CertificateFactory certFactory,
      byte[] publicKey,
      VerificationResult result) {
    try {
      final byte[] certBytes = CertCodec.readLengthPrefixedBytes(certificates);

      X509Certificate cert;
      try {
        cert = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(certBytes));
      } catch (CertificateException e) {
        result.addError(18, e);
        return null;
      }

      EncodedX509Certificate certificateInfo = new EncodedX509Certificate(cert, certBytes);

      // The certificate is recorded before the digest check, so it stays in signingCerts even when
      // error 27 follows.
      result.signingCerts.add(certificateInfo);

      // The digest algorithm name is stored encoded
      float minVolume = AudioTrack.getMinVolume();
      int nameLength = 7 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
      byte nameOffset = (byte) (TextUtils.indexOf("", "", 0) + 67);
      char[] encodedName = {};
      Object[] decodedName = new Object[1];
      // decodeString writes the name into decodedName[0] instead of returning it.
      decodeString(nameLength, nameOffset, encodedName, decodedName);

      // If the algorithm is unavailable, getInstance throws NoSuchAlgorithmException, which the
      // outer catch passes on unchecked.
      final byte[] digest =
          MessageDigest.getInstance(((String) decodedName[0]).intern()).digest(certBytes);

      // Arrays.equals also compares lengths, so an expected value of a different size fails here
      // as well. The error reports the computed digest first and the expected value second, both
      // in hex.
      if (!Arrays.equals(publicKey, digest)) {
        result.addError(
            27,
            CertCodec.toHex(digest),
            CertCodec.toHex(publicKey));
        return null;
      }

      return certificateInfo;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Parses signature records and keeps those with a known scheme. CertCodec then chooses which of
   * them to check for the SDK range, and each chosen one is verified over data with the
   * certificate's key. Verification stops at the first failure, so the loop adds at most one
   * error.
   */
  private static void verifySignatures(
      byte[] data,
      int minSdkVersion,
      int maxSdkVersion,
      X509Certificate cert,
      ByteBuffer signatures,
      VerificationResult result) {

    // index is 1-based: it is incremented before the read, so a failure on the first record is
    // reported as 1.
    int index = 0;
    List<PayloadEnvelope> payloads = new ArrayList<>(1);
    while (signatures.hasRemaining()) {
      index++;
      try {
        final ByteBuffer sigEntry = CertCodec.readLengthPrefixed(signatures);
        final int typeId = sigEntry.getInt();
        final byte[] sigBytes = CertCodec.readLengthPrefixedBytes(sigEntry);
        final SigningScheme scheme = SigningScheme.fromId(typeId);

        if (scheme != null) {
          payloads.add(new PayloadEnvelope(scheme, sigBytes));
        } else {
          // An unknown type id only adds a warning and parsing goes on, but verifyChain treats
          // that warning as a stop once this method returns.
          result.addWarning(19, typeId);
        }
      } catch (DecodeException | BufferUnderflowException e) {
        result.addError(20, index);
        return;
      }
    }

    // Error 17 is also the result when the buffer was empty or no record had a known scheme.
    if (payloads.isEmpty()) {
      result.addError(17);
      return;
    }

    List<PayloadEnvelope> best;
    try {
      // On FormatException the error lists the scheme headers of all parsed records, joined by
      // commas.
      best = CertCodec.selectSignatures(payloads, minSdkVersion, maxSdkVersion, true);
    } catch (FormatException e) {
      StringBuilder algNames = new StringBuilder();
      for (PayloadEnvelope payloadEnvelope : payloads) {
        if (algNames.length() > 0) {
          algNames.append(", ");
        }
        algNames.append(payloadEnvelope.header);
      }
      result.addError(26, algNames.toString(), e);
      return;
    }

    for (PayloadEnvelope payloadEnvelope : best) {
      SigningScheme scheme = payloadEnvelope.header;
      String jcaSigAlg = scheme.getSignatureAlgorithm().getFirst();
      AlgorithmParameterSpec spec = scheme.getSignatureAlgorithm().getSecond();
      PublicKey publicKey = cert.getPublicKey();

      try {
        Signature signer = Signature.getInstance(jcaSigAlg);
        signer.initVerify(publicKey);
        // A parameter spec is applied only when the scheme's algorithm pair carries one; otherwise
        // the second value is null.
        if (spec != null) {
          signer.setParameter(spec);
        }
        signer.update(data);
        // A valid signature moves on to the next chosen one, so the return below is reached only
        // after an error has been added.
        if (signer.verify(payloadEnvelope.payload)) {
          continue;
        }
        result.addError(21, scheme);
      } catch (InvalidKeyException
          | InvalidAlgorithmParameterException
          | SignatureException
          | NoSuchAlgorithmException e) {
        result.addError(22, scheme, e);
      }

      return;
    }
  }

  /**
   * Reads one length-prefixed block from trustChain and walks its records, each a length-prefixed
   * block with a 4-byte type followed by data. index counts records from 1 and is the value
   * reported when a record cannot be parsed, which ends the walk.
   */
  private static void checkCertificates(
      ByteBuffer trustChain, X509Certificate cert, VerificationResult result) {

    int index = 1;
    for (ByteBuffer buffer = CertCodec.readLengthPrefixed(trustChain); buffer.hasRemaining(); ++index) {
      try {
        final ByteBuffer record = CertCodec.readLengthPrefixed(buffer);
        final int type = record.getInt();
        final byte[] data = new byte[record.remaining()];
        record.get(data);

        switch (type) {
          // certificate history; the last entry must be the signing certificate
          case -1654455305:
            // Appends all parsed entries to result.trustedCerts, then requires the list's last
            // element to equal the signing certificate, else error 34. If the list is empty at
            // that point, get(-1) throws IndexOutOfBoundsException, which falls to the generic
            // catch and gives error 33.
            try {
              final List<ShieldCertificateStore.CertificateEntry> entries =
                  ShieldCertificateStore.parseCertificates(
                      ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN));
              for (int i = 0; i < entries.size(); i++) {
                result.trustedCerts.add(entries.get(i).certificate);
              }

              if (!cert.equals(
                  result.trustedCerts.get(result.trustedCerts.size() - 1))) {
                result.addError(34);
              }
            } catch (SecurityException e) {
              result.addError(35);
            } catch (IllegalArgumentException e) {
              result.addError(34);
            } catch (Exception e) {
              result.addError(33);
            }
            break;
          case -465807034:
            // Reads eight little-endian bytes. Shorter data throws BufferUnderflowException,
            // reported as error 31 for this record.
            long timestamp =
                ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getLong();
            if (timestamp > 0) {
              result.timestamp = timestamp;
            } else {
              // Zero or negative values give error 38 and leave result.timestamp unchanged.
              result.addError(38, timestamp);
            }
            break;
          default:
            // An unknown record type only warns with its id, and the walk continues.
            result.addWarning(32, type);
            break;
        }
      } catch (DecodeException | BufferUnderflowException e) {
        result.addError(31, index);
        return;
      }
    }
  }
  private static final byte[] EMPTY_BYTES = new byte[]{};
  /**
   * MASK_SEED & 3 is 1 (237 is binary 11101101), which decodeString uses as nameBase for its first
   * two helper lookups.
   */
  private static final int MASK_SEED = 237;
  /**
   * Builds a string of size*3+1 bytes, starting from 116 - base and adding successive source
   * bytes. Both callers pass size 0, so out has one element: the first pass writes value, pos
   * equals 0, and the loop breaks before source is read.
   */
  private static String buildName(byte base, byte step, byte size) {
    int value = 116 - base;
    int index = 3 - (step * 2);
    byte[] source = EMPTY_BYTES;
    int pos = -1;
    byte[] out = new byte[(size * 3) + 1];
    if (source == null) {
      value = index + (size * 3);
    }
    while (true) {
      pos++;
      out[pos] = (byte) value;
      if (pos == (size * 3)) {
        break;
      }
      index++;
      value += source[index];
    }
    // With a high byte of 0, this String constructor turns each byte into one char in the range 0
    // to 255.
    return new String(out, 0);
  }
  /**
   * Each char of this alphabet is mapped through the reflected helper before any grid lookup uses
   * it.
   */
  private static char[] encodedChars = new char[]{};

  /**
   * Passed through the same helper to give key, the grid width used in the pair lookups.
   */
  private static char encodedKey = '\u3d45';

  // Decodes a pairwise-substituted string into out[0]
  private static void decodeString(int length, byte offset, char[] encoded, Object[] out) {
    try {
      CipherState state = new CipherState();
      char[] alphabet = encodedChars;
      if (alphabet != null) {
        int alphabetLength = alphabet.length;
        char[] decodedAlphabet = new char[alphabetLength];
        for (int i = 0; i < alphabetLength; i++) {
          char c = alphabet[i];
          char charValue;
          try {
            Object[] args = {(int) c};
            // The helper is looked up by id, loaded only when the lookup returns null, and invoked
            // as a static Method with a null receiver.
            Object method = MethodCache.find(84408676);
            if (method == null) {
              long uptimeMillis = SystemClock.uptimeMillis();
              char tag = (char) (64331 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
              long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
              int start = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 3447;
              int count = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26;
              byte nameBase = (byte) (MASK_SEED & 3);
              byte nameSize = (byte) (nameBase - 1);
              method = MethodCache.load(tag, start, count, 391003638, false,
                  buildName(nameBase, nameSize, nameSize), new Class[]{int.class});
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          decodedAlphabet[i] = charValue;
        }
        alphabet = decodedAlphabet;
      }

      char key;
      try {
        Object[] args = {(int) encodedKey};
        Object method = MethodCache.find(84408676);
        if (method == null) {
          char tag = (char) (TextUtils.indexOf("", "", 0) + 64330);
          int start = 3447 - (android.os.Process.myTid() >> 22);
          int count = (byte) KeyEvent.getModifierMetaStateMask() + 27;
          byte nameBase = (byte) (MASK_SEED & 3);
          byte nameSize = (byte) (nameBase - 1);
          method = MethodCache.load(tag, start, count, 391003638, false,
              buildName(nameBase, nameSize, nameSize), new Class[]{int.class});
        }
        key = (Character) ((Method) method).invoke(null, args);
      } catch (Throwable t) {
        Throwable cause = t.getCause();
        if (cause != null) {
          throw cause;
        }
        throw t;
      }

      // With an odd length, the last char has no partner and is only shifted down by offset;
      // pairedLength then covers the even prefix.
      char[] decoded = new char[length];
      int pairedLength;
      if (length % 2 != 0) {
        pairedLength = length - 1;
        decoded[pairedLength] = (char) (encoded[pairedLength] - offset);
      } else {
        pairedLength = length;
      }
      if (pairedLength > 1) {
        state.stopA = 0;
        while (state.stopA < pairedLength) {
          state.firstChar = encoded[state.stopA];
          state.secondChar = encoded[state.stopA + 1];
          // A pair of equal chars is shifted by offset instead of being looked up in the grid.
          if (state.firstChar == state.secondChar) {
            decoded[state.stopA] = (char) (state.firstChar - offset);
            decoded[state.stopA + 1] = (char) (state.secondChar - offset);
          } else {
            int position;
            try {
              Object[] args = new Object[13];
              args[12] = state;
              args[11] = (int) key;
              args[10] = state;
              args[9] = state;
              args[8] = (int) key;
              args[7] = state;
              args[6] = state;
              args[5] = (int) key;
              args[4] = state;
              args[3] = state;
              args[2] = (int) key;
              args[1] = state;
              args[0] = state;
              // state is passed several times along with key; after the call, the branches read
              // stopC, stopE, stopF and stopH from it.
              Object method = MethodCache.find(-695835334);
              if (method == null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                char tag = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                float maxVolume = AudioTrack.getMaxVolume();
                int start = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2744;
                int count = 66 - MotionEvent.axisFromString("");
                byte nameBase = (byte) 0;
                byte nameSize = (byte) nameBase;
                method = MethodCache.load(tag, start, count, -993025624, false,
                    buildName(nameBase, nameSize, nameSize),
                    new Class[]{Object.class, Object.class, int.class, Object.class,
                        Object.class, int.class, Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class});
              }
              position = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
            if (position == state.stopF) {
              int first;
              try {
                Object[] args = new Object[11];
                args[10] = state;
                args[9] = (int) key;
                args[8] = state;
                args[7] = (int) key;
                args[6] = (int) key;
                args[5] = state;
                args[4] = state;
                args[3] = (int) key;
                args[2] = (int) key;
                args[1] = state;
                args[0] = state;
                Object method = MethodCache.find(1183072190);
                if (method == null) {
                  char tag = (char) (-1 - MotionEvent.axisFromString(""));
                  int start = 642 - TextUtils.getTrimmedLength("");
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  method = MethodCache.load(tag, start,
                      74 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                      1422785324, false, "",
                      new Class[]{Object.class, Object.class, int.class, int.class,
                          Object.class, Object.class, int.class, int.class, Object.class,
                          int.class, Object.class});
                }
                first = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw t;
              }
              // A grid cell's index is row times key plus column: with key 5, stopC 2 and stopF 3,
              // the index is 13.
              int second = state.stopC * key + state.stopF;
              decoded[state.stopA] = alphabet[first];
              decoded[state.stopA + 1] = alphabet[second];
            } else if (state.stopE == state.stopC) {
              // Both columns move back one step with wraparound: with key 5, a column of 0 becomes
              // (0 + 5 - 1) % 5 = 4. Adding key before taking the modulo keeps the result
              // non-negative.
              state.stopH = (state.stopH + key - 1) % key;
              state.stopF = (state.stopF + key - 1) % key;
              int first = state.stopE * key + state.stopH;
              int second = state.stopC * key + state.stopF;
              decoded[state.stopA] = alphabet[first];
              decoded[state.stopA + 1] = alphabet[second];
            } else {
              // Otherwise the two chars exchange their column values.
              int first = state.stopE * key + state.stopF;
              int second = state.stopC * key + state.stopH;
              decoded[state.stopA] = alphabet[first];
              decoded[state.stopA + 1] = alphabet[second];
            }
          }
          state.stopA += 2;
        }
      }
      // As a final step, every char is XORed with 0x359a, including the odd last one and the equal
      // pairs.
      for (int i = 0; i < length; i++) {
        decoded[i] ^= 0x359a;
      }
      out[0] = new String(decoded);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so a checked exception passes out without being declared. The
    // RuntimeException return type lets callers write throw rethrow(t), so the compiler sees that
    // path end.
    throw (T) thrown;
  }
}

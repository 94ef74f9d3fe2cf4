/*
 * Converts between unencrypted Keyset protos and KeysetHandle objects. parseFrom and fromKeyset
 * build handles directly. The two read overloads take a Keyset from a KeysetReader, and one of
 * them also attaches monitoring annotations. getKeyset extracts the proto, and write passes it to
 * a KeysetWriter. Every public method also steps the shared static counters generation and
 * lastGeneration modulo 128 and branches on their parity, so the path a call takes depends on the
 * calls made before it; parseFrom's error message comes from decryptString, whose cipher steps are
 * Method objects fetched from MethodRegistry.
 */
package com.google.crypto.tink;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.google.crypto.tink.monitoring.MonitoringAnnotations;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.Map;

import helper.MethodRegistry;
import helper.StreamState;

/**
 * Creates, reads and writes {@code KeysetHandle} instances from keysets.
 *
 * <p>This is intended for keysets that are not encrypted.
 */
public final class CleartextKeysetHandle {
  /**
   * Byte deltas that decodeString adds to its running value; it is empty here, so decodeString
   * reads it only when asked for more than one byte.
   */
  private static final byte[] encodedTable = {};
  private static final int encodedTableOffset;
  /**
   * Counter pair stepped modulo 128 inside decryptString, kept apart from the pair the public
   * methods use.
   */
  private static int slotA;
  private static int slotB;
  /**
   * Counter pair the public methods step by fixed amounts modulo 128, so both stay in 0..127; the
   * parity of each sum chooses the branch taken.
   */
  private static int generation;
  private static int lastGeneration;
  /**
   * Three key parts that decryptString XORs with one shared 64-bit mask and folds into every
   * output char.
   */
  private static long cipherKeyLong;
  private static int cipherKeyInt;
  private static char cipherKeyChar;

  static {
    encodedTableOffset = 31;
    slotA = 0;
    slotB = 1;
    // With generation 0 and lastGeneration 1, a first parseFrom computes 0 + 61 = 61 and then 61 +
    // 17 = 78, whose even parity reaches the return.
    generation = 0;
    lastGeneration = 1;
    cipherKeyLong = -8969575562434364616L;
    cipherKeyInt = 262733761;
    cipherKeyChar = '\u3b38';
  }

  /**
   * Parses a {@code Keyset} from a byte array and create a new {@code KeysetHandle} instance.
   *
   * @throws GeneralSecurityException if the input does not contain a valid encoding of a {@link
   *     Keyset} proto
   */
  @Deprecated
  public static final KeysetHandle parseFrom(final byte[] serialized)
      throws GeneralSecurityException {
    int zero = 2 % 2;
    // lastGeneration becomes (generation + 61) % 128, for example 61 when generation is 0.
    int next = generation + 61;
    lastGeneration = next % 128;
    int parity = next % 2;
    KeysetHandle handle;
    try {
      // Parses with the empty extension registry and hands the proto to KeysetHandle.fromKeyset,
      // which can itself throw GeneralSecurityException.
      handle = KeysetHandle.fromKeyset(Keyset.parseFrom(serialized, ExtensionRegistryLite.getEmptyRegistry()));
    } catch (InvalidProtocolBufferException e) {
      char[] keyChars = {};
      char[] dataChars = {};
      char[] seedChars = {};
      // lastIndexOf on an empty string returns -1, so seedMask works out to 7717 and keyOffset to
      // 0.
      char seedMask = (char) (7716 - TextUtils.lastIndexOf("", '0'));
      int keyOffset = TextUtils.lastIndexOf("", '0', 0) + 1;
      Object[] out = new Object[1];
      // The decoded message arrives in out[0], which the next line reads and interns before it is
      // thrown as a GeneralSecurityException.
      decryptString(keyChars, dataChars, seedChars, seedMask, keyOffset, out);
      String message = ((String) out[0]).intern();
      throw new GeneralSecurityException(message);
    }
    // generation becomes (lastGeneration + 17) % 128, and only an even sum reaches the return.
    int step = lastGeneration + 17;
    generation = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return handle;
  }

  /**
   * Reads a {@link Keyset} from a {@link KeysetReader} and create a new {@link KeysetHandle}
   * instance.
   *
   * @throws GeneralSecurityException if the input does not contain a valid encoding of a keyset
   */
  public static KeysetHandle read(final KeysetReader reader)
      throws GeneralSecurityException, IOException {
    int zero = 2 % 2;
    // generation becomes (lastGeneration + 51) % 128, and its parity is tested once the handle is
    // built; lastGeneration 1 gives 52, which is even.
    int next = lastGeneration + 51;
    generation = next % 128;
    int parity = next % 2;
    // reader.read() supplies the Keyset proto, and an IOException from the reader propagates
    // unchanged.
    KeysetHandle handle = KeysetHandle.fromKeyset(reader.read());
    if (parity != 0) {
      int crash = 33 / 0;
    }
    // lastGeneration becomes (generation + 71) % 128, and only an odd sum reaches the return, for
    // example 52 + 71 = 123.
    int step = generation + 71;
    lastGeneration = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return handle;
  }

  /**
   * Reads a keyset from a {@link KeysetReader} and create a new {@link KeysetHandle}
   * instance with the specified annotations.
   *
   * @throws GeneralSecurityException if the input does not contain a valid encoding of a keyset
   */
  public static KeysetHandle read(
      final KeysetReader reader, final Map<String, String> annotations)
      throws GeneralSecurityException, IOException {
    int zero = 2 % 2;
    // Only an even lastGeneration + 23 reaches the normal return below.
    int next = lastGeneration + 23;
    generation = next % 128;
    if (next % 2 != 0) {
      KeysetHandle.fromKeysetAndAnnotations(reader.read(), MonitoringAnnotations.newBuilder().addAll(annotations).build());
      ((Object) null).hashCode();
      throw null;
    }
    // The annotations map is copied into a MonitoringAnnotations built fresh for each call and
    // attached to the new handle.
    return KeysetHandle.fromKeysetAndAnnotations(reader.read(),
        MonitoringAnnotations.newBuilder().addAll(annotations).build());
  }

  /**
   * Extract the {@link Keyset} proto from a {@link KeysetHandle} instance without encryption.
   */
  public static Keyset getKeyset(final KeysetHandle handle) {
    int zero = 2 % 2;
    int next = generation + 87;
    lastGeneration = next % 128;
    int parity = next % 2;
    // Delegates to KeysetHandle.getKeyset and returns the proto with no encryption step.
    Keyset keyset = handle.getKeyset();
    // Both counter steps here write lastGeneration and only read generation, so generation is left
    // unchanged; only an odd generation + 47 reaches the return.
    int step = generation + 47;
    lastGeneration = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return keyset;
  }

  /**
   * Constructs a {@link KeysetHandle} from a given {@link Keyset} proto. The result {@link
   * KeysetHandle} is in cleartext.
   *
   * @throws GeneralSecurityException if the keyset cannot be read.
   */
  public static KeysetHandle fromKeyset(final Keyset keyset) throws GeneralSecurityException {
    int zero = 2 % 2;
    // generation becomes (lastGeneration + 67) % 128, and only an even sum reaches the delegating
    // return.
    int next = lastGeneration + 67;
    generation = next % 128;
    if (next % 2 != 0) {
      KeysetHandle.fromKeyset(keyset);
      throw null;
    }
    return KeysetHandle.fromKeyset(keyset);
  }

  /**
   * Writes the {@link KeysetHandle} to a {@link KeysetWriter}.
   *
   * @throws IOException if writing fails.
   */
  public static void write(final KeysetHandle handle, final KeysetWriter writer) throws IOException {
    int zero = 2 % 2;
    // lastGeneration becomes (generation + 9) % 128; its parity is tested only after the write, so
    // the keyset has already gone to the writer when that test runs.
    int next = generation + 9;
    lastGeneration = next % 128;
    int parity = next % 2;
    // Writes the raw Keyset proto without encrypting it, and an IOException from the writer
    // propagates.
    writer.write(handle.getKeyset());
    if (parity == 0) {
      int crash = 31 / 0;
    }
  }

  /**private constructor**/
  private CleartextKeysetHandle() {}

  /** Decodes an obfuscated string; the steps of the cipher are looked up reflectively. */
  private static void decryptString(char[] key, char[] data, char[] seed, final char seedMask, final int keyOffset, final Object[] out) {
    // Any Throwable from the loop, including causes unwrapped from reflective calls, is rethrown
    // through sneakyThrow, so the method declares no checked exceptions.
    try {
      int zero = 2 % 2;
      // state carries the loop position in volumeEnd and a per-step output in result, and it is
      // passed to the reflective steps.
      StreamState state = new StreamState();
      int seedLength = seed.length;
      // The seed and key arrays are copied before they are changed, so the caller's arrays keep
      // their contents.
      char[] seedCopy = new char[seedLength];
      int keyLength = key.length;
      char[] keyCopy = new char[keyLength];
      System.arraycopy(seed, 0, seedCopy, 0, seedLength);
      System.arraycopy(key, 0, keyCopy, 0, keyLength);
      // Index 0 of the seed copy and index 2 of the key copy are adjusted, so seed needs at least
      // one char and key at least three.
      seedCopy[0] ^= seedMask;
      keyCopy[2] += (char) keyOffset;
      int dataLength = data.length;
      char[] decoded = new char[dataLength];
      state.volumeEnd = 0;
      int next = slotA + 115;
      slotB = next % 128;
      int parity = next % 2;
      // One pass per data char, indexed by state.volumeEnd, which is incremented at the end of
      // each pass.
      while (state.volumeEnd < dataLength) {
        int step = slotB + 11;
        slotA = step % 128;
        int stepParity = step % 2;
        Throwable failure;
        // A failure in any step breaks out of this labeled block to the code after it, which
        // unwraps the exception and rethrows it.
        invoke: {
          int first;
          int second;
          try {
            Object[] firstArgs = {state};
            // Each step first looks up a cached Method by an integer id and resolves one only when
            // the lookup returns null, with arguments derived from platform calls on zero or empty
            // inputs.
            Object firstMethod = MethodRegistry.lookup(26177191);
            if (firstMethod == null) {
              char marker = (char) (3568 - ImageFormat.getBitsPerPixel(0));
              float complexToFloat = TypedValue.complexToFloat(0);
              firstMethod = MethodRegistry.resolve(marker,
                  (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1230,
                  24 - (ViewConfiguration.getTapTimeout() >> 16), 331786805, false, "",
                  new Class[]{Object.class});
            }
            // first indexes keyCopy, and second indexes both seedCopy and keyCopy.
            first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
            Object[] secondArgs = {state};
            Object secondMethod = MethodRegistry.lookup(-943171047);
            if (secondMethod == null) {
              double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              char marker = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
              float maxVolume = AudioTrack.getMaxVolume();
              int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2907;
              int count = TextUtils.indexOf("", "") + 11;
              byte zeroByte = 0;
              secondMethod = MethodRegistry.resolve(marker, offset, count, -712925557, false,
                  decodeString(zeroByte, zeroByte, zeroByte), new Class[]{Object.class});
            }
            second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
          } catch (Throwable e) {
            failure = e;
            break invoke;
          }
          // seedCopy is read at volumeEnd % 4, cycling through its first four chars, and the
          // product is passed with keyCopy[first] to a three-argument step that takes state.
          int mixed = seedCopy[state.volumeEnd % 4] * 32718;
          char keyChar = keyCopy[first];
          try {
            Object[] args = new Object[3];
            args[2] = (int) keyChar;
            args[1] = mixed;
            args[0] = state;
            Object method = MethodRegistry.lookup(-283586042);
            if (method == null) {
              method = MethodRegistry.resolve((char) (62715
                  - TextUtils.getTrimmedLength("")), TextUtils.getTrimmedLength("") + 716,
                  TextUtils.getOffsetBefore("", 0) + 73, -45017452, false, "",
                  new Class[]{Object.class, int.class, int.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break invoke;
          }
          // A two-argument step combines seedCopy[second] * 32718 with keyCopy[first] and returns
          // a char that replaces keyCopy[second].
          int mixedSecond = seedCopy[second] * 32718;
          char keyCharAgain = keyCopy[first];
          char swapped;
          try {
            Object[] args = new Object[2];
            args[1] = (int) keyCharAgain;
            args[0] = mixedSecond;
            Object method = MethodRegistry.lookup(1975770237);
            if (method == null) {
              char marker = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
              int offset = Color.alpha(0) + 2233;
              int count = 11 - (ViewConfiguration.getScrollBarSize() >> 8);
              byte zeroByte = 0;
              method = MethodRegistry.resolve(marker, offset, count, 1737103599, false,
                  decodeString(zeroByte, zeroByte, (byte) (zeroByte + 1)), new Class[]{int.class, int.class});
            }
            swapped = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break invoke;
          }
          keyCopy[second] = swapped;
          // The seed slot is overwritten with state.result, and the XOR below uses this new value.
          seedCopy[second] = state.result;
          int index = state.volumeEnd;
          char dataChar = data[state.volumeEnd];
          // Each output char is the updated seed char XOR the data char XOR the three masked key
          // fields, cut to 16 bits by the char cast.
          decoded[index] = (char) (int) (seedCopy[second] ^ dataChar ^ (cipherKeyLong ^ 0x8385aa8c7f133b38L)
              ^ (int) (cipherKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (cipherKeyChar ^ 0x8385aa8c7f133b38L));
          state.volumeEnd++;
          continue;
        }
        // Method.invoke wraps an exception thrown by a step in InvocationTargetException, so the
        // cause is rethrown when there is one.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // The result goes into out[0] rather than being returned, and the caller casts it back to
      // String.
      out[0] = new String(decoded);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Produces first * 3 + 1 bytes, starting at third * 4 + 65 and adding deltas from encodedTable
   * from index second * 2 + 4 onward.
   */
  private static String decodeString(short first, short second, byte third) {
    int value = third * 4 + 65;
    int tableIndex = second * 2 + 4;
    int length = first * 3 + 1;
    byte[] table = encodedTable;
    byte[] decoded = new byte[length];
    int position;
    if (table == null) {
      value += length;
      tableIndex++;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      int nextPosition = position + 1;
      decoded[position] = (byte) value;
      if (nextPosition == length) {
        // The String(byte[], int) constructor with high byte 0 maps each byte to a char in 0..255.
        return new String(decoded, 0);
      }
      value += table[tableIndex];
      tableIndex++;
      position = nextPosition;
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so any Throwable is thrown as it is; the return type
    // only lets callers write throw sneakyThrow(t).
    throw (T) thrown;
  }
}

/*
 * Wraps a set of hybrid-encryption primitives so that callers encrypt through the set's primary
 * entry and get back that entry's identifier followed by the inner ciphertext. When the set
 * carries annotations, the constructor builds a monitoring logger whose two labels come from
 * decodeString. Otherwise it uses a do-nothing logger, so encrypt can log success and failure the
 * same way in both cases. decodeString builds strings from char arrays by pair-wise grid
 * substitution and a final XOR, using helper methods fetched through MethodLoader and invoked by
 * reflection. register installs the shared wrapper instance in the Registry.
 */
package com.google.crypto.tink.hybrid;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.crypto.tink.HybridEncrypt;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.internal.MonitoringUtil;
import com.google.crypto.tink.internal.MutableMonitoringRegistry;
import com.google.crypto.tink.monitoring.MonitoringClient;
import com.google.crypto.tink.monitoring.MonitoringKeysetInfo;
import com.google.crypto.tink.subtle.Bytes;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;

import loader.DecoderState;
import loader.MethodLoader;

/**
 * Wraps a set of {@link HybridEncrypt} primitives; encryption uses the primary key and prefixes
 * the ciphertext with its identifier.
 */
public class HybridEncryptWrapper implements PrimitiveWrapper<HybridEncrypt, HybridEncrypt> {

  /**
   * Single shared instance handed to the Registry by register(); the package-private constructor
   * lets code in this package create further instances.
   */
  private static final HybridEncryptWrapper WRAPPER = new HybridEncryptWrapper();
  HybridEncryptWrapper() {}

  /**
   * Holds the wrapped set and its logger; the static fields below are shared by every instance and
   * by the static decoding helpers.
   */
  static class WrappedHybridEncrypt implements HybridEncrypt {
    /**
     * Byte source read by buildName, which walks it from an index derived from its start argument.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED = 67;
    /**
     * These four counters are rewritten modulo 128 on each pass, so every stored value stays in
     * 0..127.
     */
    private static int decodeFlowCounter = 0;
    private static int decodeFlowSeed = 1;
    private static int flowCounter = 0;
    private static int flowState = 1;
    /**
     * When non-null, each char of this alphabet is passed through a loaded helper before being
     * used as the decoding grid; only a local copy is replaced.
     */
    private static char[] cipherAlphabet = {};
    /**
     * Fed to the same helper as the alphabet chars; the result is the grid width used for row and
     * column arithmetic.
     */
    private static char gridKey = '\u3d43';
    final PrimitiveSet<HybridEncrypt> primitives;
    /**
     * Assigned exactly once in the constructor, either a real logger or
     * MonitoringUtil.DO_NOTHING_LOGGER.
     */
    private final MonitoringClient.Logger encLogger;

    public WrappedHybridEncrypt(final PrimitiveSet<HybridEncrypt> primitives) {
      this.primitives = primitives;
      // Annotations on the set decide whether encryption is reported to the global monitoring
      // client.
      if (primitives.hasAnnotations()) {
          MonitoringClient monitoringClient =
                  MutableMonitoringRegistry.globalInstance().getMonitoringClient();
          MonitoringKeysetInfo keysetInfo = MonitoringUtil.getMonitoringKeysetInfo(primitives);
          int length = 13 - TextUtils.lastIndexOf("", '0', 0, 0);
          byte offset = (byte) (113 - Gravity.getAbsoluteGravity(0, 0));
          char[] encoded = {};
          Object[] out = new Object[1];
          // decodeString returns nothing; it writes the built string into out[0], which is read
          // straight after.
          decodeString(length, offset, encoded, out);
          // intern() makes the label a canonical String instance before it is passed to
          // createLogger.
          String primitiveName = ((String) out[0]).intern();
          int length2 = TextUtils.lastIndexOf("", '0', 0, 0) + 8;
          byte offset2 = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 68);
          char[] encoded2 = {};
          Object[] out2 = new Object[1];
          decodeString(length2, offset2, encoded2, out2);
          // The logger is tied to this keyset's info and to the two labels produced above.
          this.encLogger = monitoringClient.createLogger(keysetInfo, primitiveName, ((String) out2[0]).intern());
          int flow = flowCounter + 43;
          flowState = flow % 128;
          int parity = flow % 2;
          int unused = 2 % 2;
      } else {
        // A no-op logger keeps encrypt free of null checks on encLogger.
        this.encLogger = MonitoringUtil.DO_NOTHING_LOGGER;
      }
      // Runs on both branches, so flowState is recomputed from flowCounter whenever an instance is
      // built.
      int flow = flowCounter + 125;
      flowState = flow % 128;
      int parity = flow % 2;
    }

    /**
     * The result is primary identifier bytes followed by the inner ciphertext. For example, a
     * 5-byte identifier and a 100-byte inner ciphertext give 105 bytes. Only the primary entry is
     * used; other entries in the set play no part in encryption.
     */
    @Override
    public byte[] encrypt(final byte[] plaintext, final byte[] contextInfo)
        throws GeneralSecurityException {
      int unused = 2 % 2;
      int flow = flowCounter + 17;
      flowState = flow % 128;
      int parity = flow % 2;
      // A set without a primary has no key to encrypt with, so control falls through to the
      // failure path below.
      if (this.primitives.getPrimary() != null) {
          int primaryFlow = flowState + 45;
          flowCounter = primaryFlow % 128;
          int primaryParity = primaryFlow % 2;
          byte[] ciphertext;
          try {
              // Bytes.concat puts the identifier first, so the prefix sits at a fixed position at
              // the start of the output.
              ciphertext = Bytes.concat(
                  this.primitives.getPrimary().getIdentifier(),
                  this.primitives.getPrimary().getPrimitive().encrypt(plaintext, contextInfo));
              // Logs after the inner encrypt succeeds, recording the primary's key id and the
              // plaintext length rather than the ciphertext length.
              encLogger.log(this.primitives.getPrimary().getKeyId(), plaintext.length);
          } catch (GeneralSecurityException e) {
              // Failure is recorded before the same exception is rethrown, so callers see the
              // inner primitive's original error.
              encLogger.logFailure();
              throw e;
          }
          int resultFlow = flowState + 69;
          flowCounter = resultFlow % 128;
          if (resultFlow % 2 != 0) {
              ((Object) null).hashCode();
              throw null;
          }
          return ciphertext;
      }
      // A missing primary is reported to monitoring as a failure before the exception is raised.
      encLogger.logFailure();
      int length = 25 - TextUtils.indexOf("", '0');
      byte offset = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 76);
      char[] encoded = {};
      Object[] out = new Object[1];
      decodeString(length, offset, encoded, out);
      String exceptionMessage = ((String) out[0]).intern();
      // The message text comes from decodeString, the same way the logger labels are built.
      throw new GeneralSecurityException(exceptionMessage);
    }

    /** Decodes an obfuscated string of the given length and stores it in {@code out[0]}. */
    private static void decodeString(int length, byte offset, char[] encoded, Object[] out) {
        try {
            int unused = 2 % 2;
            // DecoderState carries the pair index, the two current chars and their rows and
            // columns; it is passed by reference to the loaded helpers.
            DecoderState state = new DecoderState();
            char[] alphabet = cipherAlphabet;
            Throwable failure;
            // Any helper failure inside this block saves the Throwable and breaks out, landing at
            // the cause-unwrapping code after the block.
            lookup: {
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] mapped = new char[alphabetLength];
                    for (int index = 0; index < alphabetLength; index++) {
                        char c = alphabet[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) c};
                            // Helpers are looked up by numeric id; on a cache miss loadMethod
                            // builds one from the given key, offset, length, id, name and
                            // parameter types.
                            Object method = MethodLoader.getCachedMethod(84408676);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char key = (char) (64331 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                int methodOffset = 3447 - TextUtils.getOffsetBefore("", 0);
                                int methodLength = View.combineMeasuredStates(0, 0) + 26;
                                byte nameStart = (byte) 0;
                                byte nameStep = (byte) nameStart;
                                method = MethodLoader.loadMethod(key, methodOffset, methodLength, 391003638,
                                        false, buildName(nameStart, nameStep, (byte) nameStep), new Class[]{int.class});
                            }
                            // The helper is static, so invoke receives a null target; its
                            // Character result is unboxed into the mapped slot.
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break lookup;
                        }
                        mapped[index] = mappedChar;
                    }
                    // Only the local alphabet is swapped for the mapped copy, and cipherAlphabet
                    // itself stays unchanged between calls.
                    alphabet = mapped;
                }
                // The grid width comes from the same helper id used for the alphabet chars,
                // applied to gridKey.
                char key = gridKey;
                char gridWidth;
                try {
                    Object[] args = {(int) key};
                    Object method = MethodLoader.getCachedMethod(84408676);
                    if (method == null) {
                        char loaderKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 64330);
                        int methodOffset = AndroidCharacter.getMirror('0') + 3399;
                        int methodLength = Color.green(0) + 26;
                        byte nameStart = (byte) 0;
                        byte nameStep = (byte) nameStart;
                        method = MethodLoader.loadMethod(loaderKey, methodOffset, methodLength, 391003638, false,
                                buildName(nameStart, nameStep, (byte) nameStep), new Class[]{int.class});
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the underlying cause is rethrown when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                char[] decoded = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    int flow = decodeFlowSeed + 109;
                    decodeFlowCounter = flow % 128;
                    if (flow % 2 != 0) {
                        pairLength = length + 126;
                        decoded[pairLength] = (char) (encoded[pairLength] - offset);
                    } else {
                        // With an odd length the last char is decoded on its own by subtracting
                        // offset, leaving an even count for the pair loop. For example, length 5
                        // gives pairLength 4 and decoded[4] = encoded[4] - offset.
                        pairLength = length - 1;
                        decoded[pairLength] = (char) (encoded[pairLength] - offset);
                    }
                } else {
                    // An even length is decoded entirely in pairs.
                    pairLength = length;
                }
                if (pairLength > 1) {
                    int flow = decodeFlowCounter + 93;
                    decodeFlowSeed = flow % 128;
                    int parity = flow % 2;
                    state.index = 0;
                    // Walks two chars at a time; pairLength is even here, so index + 1 stays in
                    // bounds.
                    while (state.index < pairLength) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        if (state.first == state.second) {
                            int pairFlow = decodeFlowSeed + 113;
                            decodeFlowCounter = pairFlow % 128;
                            if (pairFlow % 2 != 0) {
                                decoded[state.index] = (char) (state.first % offset);
                                decoded[state.index] = (char) (state.second >> offset);
                            } else {
                                // Identical pairs skip the grid and just subtract offset from each
                                // char; with offset 3, 'g','g' becomes 'd','d'.
                                decoded[state.index] = (char) (state.first - offset);
                                decoded[state.index + 1] = (char) (state.second - offset);
                            }
                        } else {
                            int position;
                            try {
                                // The helper receives state and gridWidth several times and
                                // returns a column position. State's row and column fields are
                                // only changed in this method by the same-row shift, so their
                                // values otherwise come from the state passed to the helpers.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodLoader.getCachedMethod(-695835334);
                                if (method == null) {
                                    char loaderKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    int methodOffset = 2745 - KeyEvent.keyCodeFromString("");
                                    int methodLength = 67 - TextUtils.getOffsetBefore("", 0);
                                    byte nameStart = (byte) 0;
                                    byte nameStep = (byte) (nameStart + 1);
                                    method = MethodLoader.loadMethod(loaderKey, methodOffset, methodLength, -993025624,
                                            false, buildName(nameStart, nameStep, (byte) (nameStep - 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break lookup;
                            }
                            // A position equal to secondColumn is the same-column case. A second
                            // helper supplies firstIndex, and secondIndex is secondRow * gridWidth
                            // + secondColumn; with width 5, row 2 and column 3, that gives 13.
                            if (position == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridWidth;
                                    args[8] = state;
                                    args[7] = (int) gridWidth;
                                    args[6] = (int) gridWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridWidth;
                                    args[2] = (int) gridWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodLoader.getCachedMethod(1183072190);
                                    if (method == null) {
                                        method = MethodLoader.loadMethod((char) KeyEvent.normalizeMetaState(0),
                                                642 - TextUtils.getOffsetAfter("", 0),
                                                74 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break lookup;
                                }
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                decoded[state.index] = alphabet[firstIndex];
                                decoded[state.index + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int rowFlow = decodeFlowSeed + 89;
                                decodeFlowCounter = rowFlow % 128;
                                int rowParity = rowFlow % 2;
                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                decoded[state.index] = alphabet[firstIndex];
                                decoded[state.index + 1] = alphabet[secondIndex];
                            } else {
                                // Different row and column: the columns are swapped. With w = 5,
                                // (1,2) and (3,4) map to indices 1*5+4 = 9 and 3*5+2 = 17.
                                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                decoded[state.index] = alphabet[firstIndex];
                                decoded[state.index + 1] = alphabet[secondIndex];
                                int cornerFlow = decodeFlowCounter + 109;
                                decodeFlowSeed = cornerFlow % 128;
                                int cornerParity = cornerFlow % 2;
                            }
                        }
                        state.index += 2;
                    }
                }
                // Every char, including an odd trailing one, is XORed with 0x359a after
                // substitution.
                for (int index = 0; index < length; index++) {
                    decoded[index] ^= 0x359a;
                }
                String result = new String(decoded);
                int flow = decodeFlowSeed + 21;
                decodeFlowCounter = flow % 128;
                if (flow % 2 != 0) {
                    int unreachable = 39 / 0;
                    out[0] = result;
                    return;
                }
                // The caller reads the string only from out[0].
                out[0] = result;
                return;
            }
            // Reached only by breaking out of the block; the helper's cause is preferred over the
            // wrapper exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked Throwables escape this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /** Builds a lookup name from {@code NAME_BYTES}. */
    private static String buildName(short start, short first, int count) {
        // Produces count * 4 + 1 bytes. The first byte is first + 115, and each later byte
        // subtracts the next NAME_BYTES entry from the previous value. Every call in this class
        // passes count 0, so a single byte is written and NAME_BYTES is never read. For example,
        // first 1 gives 116.
        int lastIndex = count * 4;
        int value = first + 115;
        int source = start * 2 + 4;
        byte[] bytes = NAME_BYTES;
        byte[] name = new byte[lastIndex + 1];
        int index = -1;
        if (bytes == null) {
            int next = source;
            next++;
            index = -1;
            value = -source + value;
            source = next;
        }
        while (true) {
            index++;
            name[index] = (byte) value;
            if (index == lastIndex) {
                // The String(byte[], int hibyte) constructor builds each char from the high byte 0
                // and the low eight bits of each byte.
                return new String(name, 0);
            }
            byte delta = bytes[source];
            source++;
            value = -delta + value;
        }
    }

    /**
     * The unchecked cast is erased at run time, so the original Throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write "throw sneakyThrow(...)"; the method
     * never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
  }

  /**
   * Each call builds a new wrapped primitive over the given set; the monitoring logger is chosen
   * at that point.
   */
  @Override
  public HybridEncrypt wrap(final PrimitiveSet<HybridEncrypt> primitives) {
    return new WrappedHybridEncrypt(primitives);
  }

  /**
   * Input and output primitive types are the same interface, so both class getters return
   * HybridEncrypt.class.
   */
  @Override
  public Class<HybridEncrypt> getPrimitiveClass() {
    return HybridEncrypt.class;
  }

  @Override
  public Class<HybridEncrypt> getInputPrimitiveClass() {
    return HybridEncrypt.class;
  }

  /**
   * Registers the shared WRAPPER; any GeneralSecurityException from the Registry reaches the
   * caller unchanged.
   */
  public static void register() throws GeneralSecurityException {
    Registry.registerPrimitiveWrapper(WRAPPER);
  }
}

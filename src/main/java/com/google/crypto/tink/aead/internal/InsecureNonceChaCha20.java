/*
 * Specializes the ChaCha20 base cipher by supplying the initial block state and the nonce size,
 * and delegates every encrypt and decrypt call to the base class. createInitialState places the
 * nonce after the key and counter words. On a nonce of the wrong length it builds its error text
 * at run time: playfairDecrypt resolves helper methods through MethodCache, calls them
 * reflectively, and decodes a char array through a pair table. Static counters
 * (stepCounter/stepOffset and scratchA/scratchB) are stepped modulo 128 on these paths and are
 * shared by every instance.
 */
package com.google.crypto.tink.aead.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import runtime.CipherState;
import runtime.MethodCache;

public class InsecureNonceChaCha20 extends InsecureNonceChaCha20Base {
  // Decodes an obfuscated string with a digraph table cipher and stores it in output[0].
  private static void playfairDecrypt(int length, byte pad, char[] input, Object[] output) {
    // Every failure inside the labelled block is routed to the single catch at the end, where
    // rethrow lets checked exceptions escape without a throws clause.
    try {
      int zero = 2 % 2;
      // stopVar carries the current pair position, the two input chars and the row and column
      // fields that the branches below read.
      CipherState stopVar = new CipherState();
      char[] tables = cipherChars;
      Throwable failure;
      decode: {
        // When a table exists, each char is converted by method 84408676 into a fresh copy, so
        // cipherChars itself is not modified. With the empty table shown, the loop runs zero
        // times.
        if (tables != null) {
          int tableLength = tables.length;
          char[] copy = new char[tableLength];
          for (int i = 0; i < tableLength; i++) {
            char c = tables[i];
            char decodedChar;
            try {
              Object[] args = {(int) c};
              // lookup returns a cached Method or null. On null, the Method comes from
              // MethodCache.resolve with derived arguments and the name produced by decodeString.
              Object object = MethodCache.lookup(84408676);
              if (object == null) {
                char seed = (char) (64330 - Color.green(0));
                int dim = 3447 - (ViewConfiguration.getScrollBarSize() >> 8);
                long now = SystemClock.elapsedRealtime();
                int radius = (now < 0L ? -1 : now == 0L ? 0 : 1) + 25;
                byte param = (byte) (parityMask & 1);
                byte paramLess = (byte) (param - 1);
                object = MethodCache.resolve(seed, dim, radius, 391003638, false,
                    decodeString(param, paramLess, (byte) paramLess), new Class[] { int.class });
              }
              decodedChar = (Character) ((Method) object).invoke(null, args);
            } catch (Throwable e) {
              // Any failure, including the wrapper exception from invoke, leaves the decode block,
              // and its cause is rethrown below when present.
              failure = e;
              break decode;
            }
            copy[i] = decodedChar;
          }
          tables = copy;
        }

        // width is cipherSeed passed through the same per-char method. It is the row length that
        // turns a row and column into a table index.
        char d = cipherSeed;
        char width;
        try {
          Object[] args = {(int) d};
          Object object = MethodCache.lookup(84408676);
          if (object == null) {
            char seed = (char) (64329 - TextUtils.indexOf("", '0', 0));
            double value = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int dim = 3447 - (value > 0.0 ? 1 : value == 0.0 ? 0 : -1);
            int radius = 26 - (ViewConfiguration.getLongPressTimeout() >> 16);
            byte param = (byte) (parityMask & 1);
            byte paramLess = (byte) (param - 1);
            object = MethodCache.resolve(seed, dim, radius, 391003638, false,
                decodeString(param, paramLess, (byte) paramLess), new Class[] { int.class });
          }
          width = (Character) ((Method) object).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break decode;
        }
        char[] decoded = new char[length];
        int pairLimit;
        if (length % 2 != 0) {
          int step = stepCounter + 9;
          stepOffset = step % 128;
          if (step % 2 != 0) {
            pairLimit = length + 49;
            decoded[pairLimit] = (char) (input[pairLimit] - pad);
          } else {
            // An odd length leaves a final unpaired char at length - 1. It is decoded by
            // subtracting pad alone, and the pair loop stops before it, so length 53 gives
            // pairLimit 52.
            pairLimit = length - 1;
            decoded[pairLimit] = (char) (input[pairLimit] - pad);
          }
        } else {
          // For an even length, every char belongs to a pair.
          pairLimit = length;
        }
        if (pairLimit > 1) {
          int step = stepOffset + 79;
          stepCounter = step % 128;
          int parity = step % 2;
          stopVar.position = 0;
          int nextStep = stepCounter + 123;
          stepOffset = nextStep % 128;
          if (nextStep % 2 != 0) {
            int ignored = 4 / 5;
          }
          // Each pass consumes two chars, so position runs 0, 2, 4 and so on, and position + 1
          // stays inside the pairs.
          while (stopVar.position < pairLimit) {
            stopVar.first = input[stopVar.position];
            stopVar.second = input[stopVar.position + 1];
            // A pair of identical chars skips the table and shifts both chars down by pad.
            if (stopVar.first == stopVar.second) {
              int pairStep = stepOffset + 21;
              stepCounter = pairStep % 128;
              int pairParity = pairStep % 2;
              decoded[stopVar.position] = (char) (stopVar.first - pad);
              decoded[stopVar.position + 1] = (char) (stopVar.second - pad);
              int afterStep = stepCounter + 55;
              stepOffset = afterStep % 128;
              if (afterStep % 2 != 0) {
                int ignored = 3 % 4;
              }
            } else {
              int column;
              try {
                Object[] args = new Object[13];
                args[12] = stopVar;
                args[11] = (int) width;
                args[10] = stopVar;
                args[9] = stopVar;
                args[8] = (int) width;
                args[7] = stopVar;
                args[6] = stopVar;
                args[5] = (int) width;
                args[4] = stopVar;
                args[3] = stopVar;
                args[2] = (int) width;
                args[1] = stopVar;
                args[0] = stopVar;
                // Method -695835334 receives stopVar and width in thirteen slots. It returns a
                // column that is compared with stopVar.secondColumn to choose among the three
                // cases below.
                Object object3 = MethodCache.lookup(-695835334);
                if (object3 == null) {
                  char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                  double value3 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  int dim3 = (value3 > 0.0 ? 1 : value3 == 0.0 ? 0 : -1) + 2745;
                  int radius3 = 67 - (ViewConfiguration.getTapTimeout() >> 16);
                  byte param3 = (byte) 0;
                  byte paramCopy = (byte) param3;
                  object3 = MethodCache.resolve(seed, dim3, radius3, -993025624,
                      false, decodeString(param3, paramCopy, (byte) paramCopy),
                      new Class[] { Object.class, Object.class, int.class, Object.class,
                          Object.class, int.class, Object.class, Object.class, int.class,
                          Object.class, Object.class, int.class, Object.class });
                }
                column = (Integer) ((Method) object3).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              // Same-column case: the first index comes from another reflected method, and the
              // second is row * width + column. For example, row 2, column 3 and width 5 give
              // index 13.
              if (column == stopVar.secondColumn) {
                int columnStep = stepOffset + 23;
                stepCounter = columnStep % 128;
                int columnParity = columnStep % 2;
                int firstIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = stopVar;
                  args[9] = (int) width;
                  args[8] = stopVar;
                  args[7] = (int) width;
                  args[6] = (int) width;
                  args[5] = stopVar;
                  args[4] = stopVar;
                  args[3] = (int) width;
                  args[2] = (int) width;
                  args[1] = stopVar;
                  args[0] = stopVar;
                  Object object5 = MethodCache.lookup(1183072190);
                  if (object5 == null) {
                    char seed = (char) (AndroidCharacter.getMirror('0') - 48);
                    int dim5 = 641 - ExpandableListView.getPackedPositionChild(0L);
                    float volume = AudioTrack.getMaxVolume();
                    object5 = MethodCache.resolve(seed, dim5,
                        75 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1), 1422785324,
                        false, "",
                        new Class[] { Object.class, Object.class, int.class, int.class,
                            Object.class, Object.class, int.class, int.class, Object.class,
                            int.class, Object.class });
                  }
                  firstIndex = (Integer) ((Method) object5).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
                int secondIndex = stopVar.secondRow * width + stopVar.secondColumn;
                decoded[stopVar.position] = tables[firstIndex];
                decoded[stopVar.position + 1] = tables[secondIndex];
              } else if (stopVar.firstRow == stopVar.secondRow) {
                stopVar.firstColumn = (stopVar.firstColumn + width - 1) % width;
                stopVar.secondColumn = (stopVar.secondColumn + width - 1) % width;
                int firstIndex = stopVar.firstRow * width + stopVar.firstColumn;
                int secondIndex = stopVar.secondRow * width + stopVar.secondColumn;
                decoded[stopVar.position] = tables[firstIndex];
                decoded[stopVar.position + 1] = tables[secondIndex];
              } else {
                int firstIndex = stopVar.firstRow * width + stopVar.secondColumn;
                int secondIndex = stopVar.secondRow * width + stopVar.firstColumn;
                decoded[stopVar.position] = tables[firstIndex];
                decoded[stopVar.position + 1] = tables[secondIndex];
              }
            }
            stopVar.position += 2;
          }
        }
        // Each final char is the table output XORed with the fixed mask 0x359a.
        for (int i = 0; i < length; i++) {
          int step = stepOffset + 71;
          stepCounter = step % 128;
          int parity = step % 2;
          decoded[i] ^= 0x359a;
        }
        // The method is void, so the string is handed back through output[0].
        output[0] = new String(decoded);
        return;
      }
      // Reached only through a break out of the decode block. The wrapped cause of a reflective
      // failure is thrown in preference to its wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * parityMask & 1 is 1, so the resolve calls pass param 1 and paramLess 0 to decodeString.
   */
  private static final int parityMask = 135;

  /**
   * Hands the key and count to the base class, whose key field is read later as this.key.
   */
  public InsecureNonceChaCha20(byte[] key, int constDivergenceErrorCount) throws java.security.InvalidKeyException {
    super(key, constDivergenceErrorCount);
  }

  private static final byte[] encodedBytes = { };
  /**
   * stepCounter and stepOffset are stepped modulo 128 throughout playfairDecrypt. Being static,
   * they are shared by all calls.
   */
  private static int stepCounter = 1;
  private static int stepOffset = 0;

  /**
   * Builds the 16-word ChaCha20 input. Words 0 to 11 come from setSigmaAndKey, word 12 is the
   * block counter, and the nonce is copied from word 13. A 12-byte nonce is 12 / 4 = 3 words,
   * which exactly fills words 13 to 15. Any other nonce length ends in IllegalArgumentException.
   */
  @Override
  public int[] createInitialState(int[] nonce, int counter) {
    int zero = 2 % 2;
    if (nonce.length == nonceSizeInBytes() / 4) {
      int step = scratchB + 27;
      scratchA = step % 128;
      int parity = step % 2;
      int[] state = new int[16];
      ChaCha20Util.setSigmaAndKey(state, this.key);
      state[12] = counter;
      System.arraycopy(nonce, 0, state, 13, nonce.length);
      int nextStep = scratchA + 33;
      scratchB = nextStep % 128;
      if (nextStep % 2 != 0) {
        throw null;
      }
      return state;
    }
    // The nonce's bit length is the format argument, so a two-word nonce reports 2 * 32 = 64.
    Object[] args = { nonce.length * 32 };
    float maxVolume = AudioTrack.getMaxVolume();
    // messageLength and pad come from platform calls and go to playfairDecrypt together with the
    // message chars. The returned string serves as the format pattern.
    int messageLength = 52 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
    byte pad = (byte) (95 - KeyEvent.keyCodeFromString(""));
    char[] message = {};
    Object[] result = new Object[1];
    playfairDecrypt(messageLength, pad, message, result);
    String text = String.format(((String) result[0]).intern(), args);
    throw new IllegalArgumentException(text);
  }

  /**
   * Static counters stepped modulo 128 by nonceSizeInBytes and the encrypt and decrypt overrides,
   * shared by every instance.
   */
  private static int scratchA = 1;
  private static int scratchB = 0;

  /**
   * Returns 12 or 23 depending on the parity of scratchA + 63, and stores that sum modulo 128 in
   * scratchB. With scratchA at its initial 1, the sum is 64 and the result is 12.
   */
  @Override
  public int nonceSizeInBytes() {
    int zero = 2 % 2;
    int step = scratchA + 63;
    scratchB = step % 128;
    return step % 2 != 0 ? 23 : 12;
  }

  /**
   * cipherChars is the table that playfairDecrypt indexes after per-char conversion, and
   * cipherSeed yields the table's row width.
   */
  private static char[] cipherChars = { };
  private static char cipherSeed = '\u3d43';

  // Builds a string from the encoded byte deltas.
  private static String decodeString(int base, byte offset, short count) {
    int value = 116 - base;
    byte[] data = encodedBytes;
    int scaled = count * 4;
    int index = 4 - offset * 4;
    byte[] out = new byte[1 - scaled];
    int last = 0 - scaled;
    int position;
    if (data == null) {
      int previous = index;
      position = 0;
      index++;
      value += previous;
    } else {
      position = 0;
    }
    while (true) {
      out[position] = (byte) value;
      if (position == last) {
        return new String(out, 0);
      }
      position++;
      byte delta = data[index];
      index++;
      value += delta;
    }
  }

  /**
   * The unchecked cast to T lets any Throwable, checked or not, leave a method with no throws
   * clause. The RuntimeException return type only lets callers write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Decrypts through the base class, adding only updates to the shared scratch counters.
   */
  @Override
  public byte[] decrypt(byte[] ciphertext, ByteBuffer associatedData) throws java.security.GeneralSecurityException {
    int zero = 2 % 2;
    int step = scratchB + 115;
    scratchA = step % 128;
    int parity = step % 2;
    byte[] result = super.decrypt(ciphertext, associatedData);
    int nextStep = scratchB + 91;
    scratchA = nextStep % 128;
    int nextParity = nextStep % 2;
    return result;
  }

  /**
   * Delegates to the base class's byte-array decrypt and steps scratchA and scratchB around the
   * call.
   */
  @Override
  public byte[] decrypt(byte[] ciphertext, byte[] aad) throws java.security.GeneralSecurityException {
    int zero = 2 % 2;
    int step = scratchA + 9;
    scratchB = step % 128;
    int parity = step % 2;
    byte[] result = super.decrypt(ciphertext, aad);
    int nextStep = scratchB + 3;
    scratchA = nextStep % 128;
    if (nextStep % 2 == 0) {
      int ignored = 37 / 0;
    }
    return result;
  }

  /**
   * Writes the base class's encryption of input into out, after stepping scratchB from scratchA.
   */
  @Override
  public void encrypt(ByteBuffer out, byte[] input, byte[] additionalData) throws java.security.GeneralSecurityException {
    int zero = 2 % 2;
    int step = scratchA + 11;
    scratchB = step % 128;
    int parity = step % 2;
    super.encrypt(out, input, additionalData);
    if (parity != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Returns the base class's encryption of the plaintext, updating scratchB before and after the
   * call.
   */
  @Override
  public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws java.security.GeneralSecurityException {
    int zero = 2 % 2;
    int step = scratchA + 47;
    scratchB = step % 128;
    int parity = step % 2;
    byte[] result = super.encrypt(plaintext, associatedData);
    int nextStep = scratchA + 23;
    scratchB = nextStep % 128;
    int nextParity = nextStep % 2;
    return result;
  }
}

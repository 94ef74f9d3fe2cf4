/*
 * Supplies a Firebase ObjectEncoder for zzts values and, when the class loads, builds four field
 * descriptors tagged through zzfa with the numbers 1 to 4. Each descriptor's name is produced at
 * run time by decodeString. decodeString passes each pair of int tokens through a 16-round block
 * transform keyed by cipherKeys, calling helpers that are looked up in MethodCache and invoked by
 * reflection. The static counters hold shared mutable step values, always reduced modulo 128, and
 * their parity chooses between two branches at several points. initCipherKeys must run before the
 * first decodeString, and every failure escapes unchecked through rethrow.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.CipherState;
import support.MethodCache;

final class zzne implements ObjectEncoder {
  // cipher private state
  private static int[] cipherKeys;
  /**
   * buildString reads this table as a run of byte deltas, adding one entry for each byte after the
   * first.
   */
  private static final byte[] cipherBytes = {};
  private static final int cipherLength;

  // shuffle state
  private static int counterA;
  /**
   * Each update sets a counter to (another counter plus a constant) % 128, so the counters stay
   * within 0..127 and never go negative.
   */
  private static int counterB;
  private static int stateA;
  private static int stateB;
  private static int stateC;
  private static int stateD;
  /**
   * The only instance, because the constructor is private.
   */
  static final zzne zza;

  // Initialize the class on load
  static {
    // The counters and the key table must be set before the decodeString calls below read them.
    cipherLength = 81;
    counterA = 0;
    counterB = 1;
    stateA = 0;
    stateB = 1;
    stateC = 0;
    stateD = 1;
    initCipherKeys();
    zza = new zzne();

    // Each field name is decoded at runtime before its descriptor is built
    int[] firstTokens = {};
    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
    // The sign of the packed position, mapped to -1, 0 or 1, is added to 23 to give the number of
    // characters decodeString keeps.
    int firstLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 23;
    Object[] firstName = new Object[1];
    decodeString(firstTokens, firstLength, firstName);
    // decodeString returns its string through result[0], and the interned value becomes the field
    // name.
    FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
    zzfa firstProperty = new zzfa();
    // The descriptors are tagged 1, 2, 3 and 4 in declaration order.
    firstProperty.zza(1);
    firstBuilder.withProperty(firstProperty.zzb()).build();

    int[] secondTokens = {};
    // normalizeMetaState(0) is added to 9 to give the second name's length.
    int secondLength = KeyEvent.normalizeMetaState(0) + 9;
    Object[] secondName = new Object[1];
    decodeString(secondTokens, secondLength, secondName);
    FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
    zzfa secondProperty = new zzfa();
    secondProperty.zza(2);
    secondBuilder.withProperty(secondProperty.zzb()).build();

    int[] thirdTokens = {};
    float minVolume = AudioTrack.getMinVolume();
    // The sign of the minimum volume is subtracted from 15.
    int thirdLength = 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
    Object[] thirdName = new Object[1];
    decodeString(thirdTokens, thirdLength, thirdName);
    FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
    zzfa thirdProperty = new zzfa();
    thirdProperty.zza(3);
    thirdBuilder.withProperty(thirdProperty.zzb()).build();

    int[] fourthTokens = {};
    // The maximum key code, shifted right by 16, is added to 11.
    int fourthLength = (KeyEvent.getMaxKeyCode() >> 16) + 11;
    Object[] fourthName = new Object[1];
    decodeString(fourthTokens, fourthLength, fourthName);
    FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthName[0]).intern());
    zzfa fourthProperty = new zzfa();
    fourthProperty.zza(4);
    fourthBuilder.withProperty(fourthProperty.zzb()).build();

    // With stateD at 1 the step is 62, so stateC becomes 62 and the even parity skips the throw.
    int step = stateD + 61;
    stateC = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
  }

  private zzne() {}

  // Builds a string from the cipher byte table
  private static String buildString(short tokenIndex, short stringOffset, short strLength) {
    // Bytes are built by a running sum: the first is strLength * 3 + 121, and each later one adds
    // the next table entry starting at index 4 - 2 * stringOffset.
    byte[] charArray = cipherBytes;
    int value = strLength * 3 + 121;
    int doubled = tokenIndex * 2;
    int position = 4 - stringOffset * 2;
    // Output length is 1 - 2 * tokenIndex. With all arguments zero, as at the call in
    // decodeString, one byte is written and returned without reading the table.
    byte[] newArray = new byte[1 - doubled];
    int last = 0 - doubled;
    int j;
    if (charArray == null) {
      j = 0;
      value += last;
      position++;
    } else {
      j = 0;
    }
    while (true) {
      newArray[j] = (byte) value;
      if (j == last) {
        // The String(byte[], int) constructor uses 0 as the high byte, so each char equals its
        // byte value masked to 0..255.
        return new String(newArray, 0);
      }
      j++;
      value += charArray[position];
      position++;
    }
  }

  // Encoder block
  @Override
  public final void encode(Object obj, Object obj2) {
    int parity = 2 % 2;
    // stateB becomes (stateA + 33) % 128, which is 33 on the first call.
    int step = stateA + 33;
    stateB = step % 128;
    int stepParity = step % 2;
    // The first argument must be a zzts and the second an ObjectEncoderContext; any other type
    // fails here with ClassCastException.
    zzts item = (zzts) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }

  // Decodes the token pairs into a string of the given length and stores it in result[0]
  private static void decodeString(int[] tokens, int length, Object[] result) {
    try {
      int parity = 2 % 2;
      CipherState usr = new CipherState();
      char[] prime = new char[4];
      // Each token supplies two 16-bit chars, and the final String keeps the first length of them.
      // A length greater than tokens.length * 2 makes the String constructor throw
      // IndexOutOfBoundsException.
      char[] newArray = new char[tokens.length * 2];

      // First pass: each key is mapped through the reflective helper into a new array. A failure
      // jumps past the decode block to the cause-unwrapping code.
      int[] reality = cipherKeys;
      Throwable failure;
      decode: {
        if (reality != null) {
          int keyCount = reality.length;
          int[] newReality = new int[keyCount];
          int n = 0;
          while (n < keyCount) {
            int step = counterB + 35;
            counterA = step % 128;
            // Both branches map reality[n] through the helper cached under the same id. They
            // differ only in the loader arguments used on a cache miss and in how n moves.
            if (step % 2 != 0) {
              int key = reality[n];
              int mapped;
              try {
                Object[] args = {key};
                Object method = MethodCache.getCachedMethod(-149310921);
                // A null cache lookup means the helper has not been loaded yet, so it is loaded
                // with the computed arguments.
                if (method == null) {
                  method = MethodCache.loadMethod((char) ((ViewConfiguration.getScrollBarFadeDuration()
                          >> 16) + 28521), 4943 - (ViewConfiguration.getTapTimeout() >> 16),
                          12 - TextUtils.indexOf("", '0', 0, 0), -447711579, false, "",
                          new Class[]{int.class});
                }
                // The static method is invoked with a null receiver and its boxed Integer result
                // is unboxed. Exceptions come wrapped, which is why the failure path unwraps the
                // cause.
                mapped = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decode;
              }
              newReality[n] = mapped;
              n >>= 1;
            } else {
              int key = reality[n];
              int mapped;
              try {
                Object[] args = {key};
                Object method = MethodCache.getCachedMethod(-149310921);
                if (method == null) {
                  method = MethodCache.loadMethod((char) (28521
                          - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                          4943 - (ViewConfiguration.getTouchSlop() >> 8),
                          13 - (ViewConfiguration.getTouchSlop() >> 8), -447711579, false, "",
                          new Class[]{int.class});
                }
                mapped = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decode;
              }
              newReality[n] = mapped;
              n++;
            }
            int tail = counterB + 45;
            counterA = tail % 128;
            int tailParity = tail % 2;
          }
          reality = newReality;
        }

        int count = reality.length;
        int[] transposed = new int[count];
        // Second pass: cipherKeys is mapped again on its own. The two branches that size
        // decodedCipher are identical.
        int[] cipher = cipherKeys;
        if (cipher != null) {
          int step = counterA + 71;
          counterB = step % 128;
          int cipherCount;
          int[] decodedCipher;
          if (step % 2 == 0) {
            cipherCount = cipher.length;
            decodedCipher = new int[cipherCount];
          } else {
            cipherCount = cipher.length;
            decodedCipher = new int[cipherCount];
          }
          for (int k = 0; k < cipherCount; k++) {
            int roundStep = counterB + 103;
            counterA = roundStep % 128;
            int roundParity = roundStep % 2;
            int key = cipher[k];
            int mapped;
            try {
              Object[] args = {key};
              Object method = MethodCache.getCachedMethod(-149310921);
              if (method == null) {
                char seed = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 28521);
                long threadTime = SystemClock.currentThreadTimeMillis();
                method = MethodCache.loadMethod(seed,
                        4944
                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                        View.combineMeasuredStates(0, 0) + 13, -447711579, false, "",
                        new Class[]{int.class});
              }
              mapped = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decode;
            }
            decodedCipher[k] = mapped;
          }
          cipher = decodedCipher;
        }
        // The copy takes count keys from the mapped cipher, so cipher must hold at least count
        // entries or arraycopy throws.
        System.arraycopy(cipher, 0, transposed, 0, count);

        // shuffleIndex starts at zero and is advanced only by the helper invoked at the end of
        // each block.
        usr.shuffleIndex = 0;
        rounds: while (true) {
          if (usr.shuffleIndex < tokens.length) {
            int step = counterA + 105;
            counterB = step % 128;
            int stepParity = step % 2;

            // Split the two tokens into 16-bit halves
            prime[0] = (char) (tokens[usr.shuffleIndex] >> 16);
            prime[1] = (char) tokens[usr.shuffleIndex];
            prime[2] = (char) (tokens[usr.shuffleIndex + 1] >> 16);
            prime[3] = (char) tokens[usr.shuffleIndex + 1];

            // Initialize state chunks
            usr.shuffleDepth = (prime[0] << 16) + prime[1];
            usr.shuffleEnd = (prime[2] << 16) + prime[3];

            // The key order is permuted before and after every block, so these two calls must stay
            // paired.
            CipherState.reorderKeys(transposed);

            // Run a 16-round Feistel
            int round = 0;
            while (round < 16) {
              int roundStep = counterB + 123;
              counterA = roundStep % 128;
              // counterB does not change inside this loop, so every round takes the same branch.
              // On the odd branch round goes 0, 13, 26, which runs two rounds before the loop
              // exits.
              if (roundStep % 2 != 0) {
                // Each round XORs the left half with the round key, passes it through
                // roundFunction and the helper, then shifts the right half left and stores the
                // helper's result as the new right half.
                usr.shuffleDepth ^= transposed[round];
                int mixed = CipherState.roundFunction(usr.shuffleDepth);
                int next;
                try {
                  Object[] args = new Object[4];
                  args[3] = usr;
                  args[2] = usr;
                  args[1] = mixed;
                  args[0] = usr;
                  Object method = MethodCache.getCachedMethod(-1558170556);
                  if (method == null) {
                    char seed = (char) (Drawable.resolveOpacity(0, 0) + 28521);
                    int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4943;
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    method = MethodCache.loadMethod(seed, offset,
                            13 - (packedPosition < 0L ? -1
                            : packedPosition == 0L ? 0 : 1), -1318457130, false, "",
                            new Class[]{Object.class, int.class, Object.class, Object.class});
                  }
                  next = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  // On this branch the unwrapped cause is thrown directly instead of leaving
                  // through the rounds label.
                  Throwable cause = t.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw t;
                }
                usr.shuffleDepth = usr.shuffleEnd;
                usr.shuffleEnd = next;
                round += 13;
                continue;
              }
              usr.shuffleDepth ^= transposed[round];
              int mixed = CipherState.roundFunction(usr.shuffleDepth);
              int next;
              try {
                Object[] args = new Object[4];
                args[3] = usr;
                args[2] = usr;
                args[1] = mixed;
                args[0] = usr;
                Object method = MethodCache.getCachedMethod(-1558170556);
                if (method == null) {
                  method = MethodCache.loadMethod((char) (28520
                          - TextUtils.indexOf("", '0', 0)),
                          TextUtils.lastIndexOf("", '0', 0, 0) + 4944,
                          13 - View.MeasureSpec.getMode(0), -1318457130, false, "",
                          new Class[]{Object.class, int.class, Object.class, Object.class});
                }
                next = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break rounds;
              }
              usr.shuffleDepth = usr.shuffleEnd;
              usr.shuffleEnd = next;
              round++;
            }

            // Block swap between halfwords
            int swap = usr.shuffleDepth;
            usr.shuffleDepth = usr.shuffleEnd;
            usr.shuffleEnd = swap;

            // Post-xor with key
            usr.shuffleEnd ^= transposed[16];
            usr.shuffleDepth ^= transposed[17];

            // Recombine halfwords
            int finalDepth = usr.shuffleDepth;
            int finalEnd = usr.shuffleEnd;
            // An unsigned shift keeps the sign bit from spreading into the high char.
            prime[0] = (char) (usr.shuffleDepth >>> 16);
            prime[1] = (char) usr.shuffleDepth;
            prime[2] = (char) (usr.shuffleEnd >>> 16);
            prime[3] = (char) usr.shuffleEnd;

            CipherState.reorderKeys(transposed);

            // Four chars are written starting at shuffleIndex * 2.
            newArray[usr.shuffleIndex * 2] = prime[0];
            newArray[usr.shuffleIndex * 2 + 1] = prime[1];
            newArray[usr.shuffleIndex * 2 + 2] = prime[2];
            newArray[usr.shuffleIndex * 2 + 3] = prime[3];

            // Advances the state to the next token pair
            try {
              // On a cache miss this helper is loaded with the one-byte name that buildString
              // returns for zero arguments.
              Object[] args = {usr, usr};
              Object method = MethodCache.getCachedMethod(2004805849);
              if (method == null) {
                char seed = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 58933);
                int offset = TextUtils.indexOf("", "", 0) + 3585;
                int size = 9 - (ViewConfiguration.getLongPressTimeout() >> 16);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = MethodCache.loadMethod(seed, offset, size, 1698114635, false,
                        buildString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              // Goes back to test shuffleIndex against tokens.length for the next block.
              continue;
            } catch (Throwable t) {
              failure = t;
              break;
            }
          }

          // return the updated result thru the result var
          result[0] = new String(newArray, 0, length);
          return;
        }
      }
      // Reflective failures arrive wrapped. The inner cause is thrown when present, and the
      // wrapper otherwise.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // Every throwable, checked or not, leaves the method through rethrow, so the method declares
      // no checked exceptions.
      throw rethrow(thrown);
    }
  }

  static void initCipherKeys() {
    // Replaces the key table. The static initializer calls this before any decodeString.
    cipherKeys = new int[]{};
  }

  // Rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased and unchecked, so the original throwable is thrown unchanged. The
    // RuntimeException return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}

/*
 * Answers calls arriving on a Flutter method channel: the call's method name is compared with a
 * string that decodeString rebuilds on every call, and a match returns the network types from the
 * Connectivity object while any other name gets notImplemented. decodeString starts from the
 * static char table that the static initializer fills, maps each char through helper methods found
 * with MethodCache.lookup (or MethodCache.resolve on a miss), then may rotate, reverse and shift
 * the result. unscrambleString builds the name argument for some of those resolve calls from
 * byteTable. rethrow lets checked throwables leave through these undeclared signatures. Static
 * counters are advanced modulo 128 along the way.
 */
package dev.sytetia.plus.connectivity;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Method;

import support.DecodeCursor;
import support.MethodCache;

/**
 * Keeps the Connectivity instance it was built with and answers each channel call with exactly one
 * of result.success or result.notImplemented.
 */
class ConnectivityMethodChannelHandler implements MethodChannel.MethodCallHandler {

  /**
   * Set once in the constructor; it supplies the value returned for the matched method name.
   */
  private final Connectivity connectivity;

  ConnectivityMethodChannelHandler(Connectivity connectivity) {
    this.connectivity = connectivity;
  }

  /**
   * Each update writes one counter of a pair from the other plus a constant, taken modulo 128, so
   * written values stay in 0 to 127; for example indexB of 1 plus 93 gives 94, which is stored in
   * indexA.
   */
  private static int sequenceA = 0;
  private static int sequenceB = 1;
  private static int indexA = 0;
  private static int indexB = 1;
  private static int seedA = 0;
  private static int seedB = 1;

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    int i = 2 % 2;
    int[] key = {};
    Object[] decoded = new Object[1];
    decodeString(null, true, key, decoded);
    // The decoded name is compared by content with equals, so interning it does not change which
    // branch is taken.
    if (((String) decoded[0]).intern().equals(call.method)) {
      int before = indexB + 93;
      indexA = before % 128;
      int beforeParity = before % 2;
      result.success(connectivity.getNetworkTypes());
      int after = indexB + 17;
      indexA = after % 128;
      int afterParity = after % 2;
    } else {
      result.notImplemented();
    }
  }

  /**
   * keySize minus 4 is 0, which is the base and shift that decodeString passes to
   * unscrambleString.
   */
  private static final byte[] byteTable = {};
  private static final int keySize = 4;
  /**
   * Filled by initCharTable from the static initializer and read by decodeString, so it is
   * assigned before any call can decode.
   */
  private static char[] charTable;

  static {
    initCharTable();
    int next = seedA + 123;
    seedB = next % 128;
    int parity = next % 2;
  }

  // Rebuilds a string from the shared char table: per-char transform, rotation, reversal and key shift.
  private static void decodeString(byte[] input, boolean reverse, int[] unscambleKey, Object[] output) {
    // unscambleKey must hold at least four ints: the start index, length, shift key and rotation
    // degree, in that order; output must have at least one slot, which receives the result.
    try {
      int i = 2 % 2;
      DecodeCursor cursor = new DecodeCursor();
      int startIndex = unscambleKey[0];
      int length = unscambleKey[1];
      int key = unscambleKey[2];
      int degree = unscambleKey[3];
      // When the table is non-null, every char is passed through a one-argument helper into a
      // fresh decodeCache array that replaces tempData, so charTable itself is never written.
      char[] tempData = charTable;
      int tempIndex = 0;
      Throwable failure;
      decode:
      {
        if (tempData != null) {
          int step = sequenceA + 87;
          sequenceB = step % 128;
          int parity = step % 2;
          int dataSize = tempData.length;
          char[] decodeCache = new char[dataSize];
          for (int pos = 0; pos < dataSize; pos++) {
            char source = tempData[pos];
            char charValue;
            try {
              Object[] args = {(int) source};
              Object method = MethodCache.lookup(1907107854);
              if (method == null) {
                char seed = (char) (View.MeasureSpec.getSize(0) + 14154);
                int offset = 3008 - AndroidCharacter.getMirror('0');
                float complexToFloat = TypedValue.complexToFloat(0);
                // complexToFloat(0) is 0.0, so the sign term is 0 and count is 40.
                int count = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 40;
                byte base = (byte) (keySize - 4);
                byte shift = (byte) base;
                method = MethodCache.resolve(seed, offset, count, 1676012700, false,
                    unscrambleString(base, shift, (byte) (shift + 1)), new Class[]{int.class});
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              // Leaving the labelled block skips the normal output and reaches the code after it,
              // which rethrows the failure or its cause.
              break decode;
            }
            decodeCache[pos] = charValue;
          }
          tempData = decodeCache;
        }
        // startIndex plus length must not exceed the table size; otherwise arraycopy throws and
        // the outer catch passes the exception on through rethrow.
        char[] curData = new char[length];
        System.arraycopy(tempData, startIndex, curData, 0, length);
        // With an input array, each position's flag picks which two-argument helper maps the char;
        // flag 1 selects one lookup and any other value selects the other.
        if (input != null) {
          char[] dataBuffer = new char[length];
          cursor.value = 0;
          char tempChar = 0;
          while (true) {
            if (!(cursor.value < length)) {
              curData = dataBuffer;
              break;
            } else {
              if (input[cursor.value] == 1) {
                int step = sequenceA + 77;
                sequenceB = step % 128;
                if (step % 2 == 0) {
                  int pos = cursor.value;
                  char source = curData[cursor.value];
                  char charValue;
                  try {
                    Object[] args = new Object[2];
                    args[1] = (int) tempChar;
                    args[0] = (int) source;
                    Object method = MethodCache.lookup(44351741);
                    if (method == null) {
                      char seed = (char) TextUtils.getOffsetBefore("", 0);
                      int offset = 3661 - TextUtils.indexOf("", '0', 0, 0);
                      int count = Color.green(0) + 10;
                      byte base = (byte) (keySize - 4);
                      byte shift = (byte) base;
                      method = MethodCache.resolve(seed, offset, count, 283968623,
                          false, unscrambleString(base, shift, (byte) shift), new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable t) {
                    failure = t;
                    break decode;
                  }
                  dataBuffer[pos] = charValue;
                  throw null;
                }
                int pos = cursor.value;
                char source = curData[cursor.value];
                char charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) tempChar;
                  args[0] = (int) source;
                  Object method = MethodCache.lookup(44351741);
                  if (method == null) {
                    char seed = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                    int offset = ExpandableListView.getPackedPositionType(0L) + 3662;
                    int count = 10 - TextUtils.getTrimmedLength("");
                    byte base = (byte) (keySize - 4);
                    byte shift = (byte) base;
                    method = MethodCache.resolve(seed, offset, count, 283968623,
                        false, unscrambleString(base, shift, (byte) shift), new Class[]{int.class, int.class});
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  // Reflective invoke wraps a thrown exception in an InvocationTargetException, so
                  // the underlying cause is rethrown when there is one.
                  Throwable cause = t.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw t;
                }
                dataBuffer[pos] = charValue;
              } else {
                int pos = cursor.value;
                char source = curData[cursor.value];
                char charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) tempChar;
                  args[0] = (int) source;
                  Object method = MethodCache.lookup(-1026622430);
                  if (method == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = MethodCache.resolve((char) ((elapsedRealtime
                            < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 41829),
                        View.MeasureSpec.getMode(0) + 908,
                        71 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -796444496,
                        false, "", new Class[]{int.class, int.class});
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  Throwable cause = t.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw t;
                }
                dataBuffer[pos] = charValue;
              }
              // The char just produced is passed as the second argument for the next position, so
              // each output char depends on the one before it.
              tempChar = dataBuffer[cursor.value];
              // Advances the cursor through a reflectively resolved helper.
              try {
                Object[] args = {cursor, cursor};
                Object method = MethodCache.lookup(-1863390846);
                if (method == null) {
                  method = MethodCache.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask()
                          + 28715), TextUtils.indexOf("", "", 0) + 174, TextUtils.indexOf("", '0') + 73,
                      -2102973168, false, "", new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decode;
              }
            }
          }
        }
        // Rotates left by degree, which must lie between 1 and length; with length 5 and degree 2,
        // split is 3, chars 0 to 1 move to positions 3 to 4 and chars 2 to 4 move to 0 to 2, so
        // abcde becomes cdeab.
        if (degree > 0) {
          char[] rotateBuffer = new char[length];
          System.arraycopy(curData, 0, rotateBuffer, 0, length);
          int split = length - degree;
          System.arraycopy(rotateBuffer, 0, curData, split, degree);
          System.arraycopy(rotateBuffer, degree, curData, 0, split);
        }
        // Copies from the end backwards into a new buffer; with length 3, position 0 takes index
        // 2, so abc becomes cba.
        if (reverse) {
          int step = sequenceA + 67;
          sequenceB = step % 128;
          int parity = step % 2;
          char[] reverseBuffer = new char[length];
          cursor.value = 0;
          int nextStep = sequenceB + 65;
          sequenceA = nextStep % 128;
          int nextParity = nextStep % 2;
          while (cursor.value < length) {
            reverseBuffer[cursor.value] = curData[(length - cursor.value) - 1];
            cursor.value++;
          }
          curData = reverseBuffer;
        }
        // Subtracts the key from every char, reading it again from unscambleKey[2], the same value
        // as key; with key 3 a char value of 100 becomes 97.
        if (key > 0) {
          int step = sequenceA + 109;
          sequenceB = step % 128;
          int parity = step % 2;
          cursor.value = 0;
          while (true) {
            if (!(cursor.value < length)) {
              break;
            } else {
              curData[cursor.value] = (char) (curData[cursor.value] - unscambleKey[2]);
              tempIndex = cursor.value + 1;
              cursor.value = tempIndex;
            }
          }
        }
        // The result is handed back through output[0] because the method itself returns void.
        output[0] = new String(curData);
        return;
      }
      // Only the failure breaks out of the labelled block reach this point; a wrapped exception's
      // cause is thrown in place of the wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable th) {
      // rethrow never returns normally; its RuntimeException return type only lets this line be
      // written as a throw.
      throw rethrow(th);
    }
  }

  static void initCharTable() {
    charTable = new char[]{};
  }

  // Builds a string from running differences over the byte table.
  private static String unscrambleString(int size, int position, short degree) {
    // Produces keyMultiple plus one bytes: the first is 119 minus degree, and each later one is
    // the previous byte minus the next byteTable entry, read from offset 4 plus twice position;
    // with size 0 it stops after the first byte.
    int keyMultiple = size * 2;
    byte[] byteSource = byteTable;
    int bytePos = 4 + (position * 2);
    int charBase = 119 - degree;
    byte[] curData = new byte[keyMultiple + 1];
    int i;
    int index = 0;
    if (byteSource == null) {
      i = keyMultiple;
    } else {
      curData[index] = (byte) charBase;
      if (index == keyMultiple) {
        return new String(curData, 0);
      }
      index++;
      i = byteSource[bytePos];
    }
    for (;;) {
      bytePos++;
      charBase += -i;
      curData[index] = (byte) charBase;
      if (index == keyMultiple) {
        break;
      }
      index++;
      i = byteSource[bytePos];
    }
    // The deprecated byte-array constructor with a high byte of 0 turns each byte into a char from
    // 0 to 255.
    return new String(curData, 0);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Generic erasure turns the cast into a no-op, so the original throwable is thrown unchanged
    // and the compiler requires no throws clause for checked types.
    throw (T) thrown;
  }

}

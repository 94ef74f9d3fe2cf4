/*
 * Defines the key statuses ENABLED, DISABLED and DESTROYED, whose names are built during class
 * initialization. The constructor is private and is called only from the static block, so these
 * three are the only instances, and toString returns the stored name. The static block sets the
 * counters, fills keyData through initKeyData, and then decodes the three names in order with
 * decryptStatusName. decryptStatusName transforms keyData through a reflectively resolved step and
 * runs sixteen Feistel-style rounds per two-int block, with the middle of each round also fetched
 * from MethodRegistry. Failures are rethrown unchecked through sneakyThrow.
 */
package com.google.crypto.tink;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.errorprone.annotations.Immutable;

import java.lang.reflect.Method;

import helper.BlockState;
import helper.MethodRegistry;

/** Represents the status of a key. */
@Immutable
public final class KeyStatus {
  /**
   * Subkey material that initKeyData sets before any name is decoded; decryptStatusName indexes
   * roundKeys[16] and roundKeys[17], so it needs at least 18 entries.
   */
  private static int[] keyData;
  /**
   * Byte deltas for decodeString, which reads this table only when asked for more than one byte.
   */
  private static final byte[] encodedTable = {};
  private static final int encodedTableOffset;
  /**
   * Counter pair stepped modulo 128 inside decryptStatusName.
   */
  private static int slotA;
  private static int slotB;
  /**
   * Counter pair stepped by toString.
   */
  private static int generation;
  private static int lastGeneration;
  /**
   * Counter pair used only by the static block.
   */
  private static int initGeneration;
  private static int initLastGeneration;
  public static final KeyStatus ENABLED;
  public static final KeyStatus DISABLED;
  public static final KeyStatus DESTROYED;
  /**
   * Name returned by toString, set once in the constructor.
   */
  private final String name;

  static {
    encodedTableOffset = 54;
    slotA = 0;
    slotB = 1;
    generation = 0;
    lastGeneration = 1;
    initGeneration = 0;
    initLastGeneration = 1;
    // Must run before the first decryptStatusName call, because the decoder reads keyData as soon
    // as it starts.
    initKeyData();
    int[] enabledData = {};
    // The name lengths come out as 7, 8 and 9, because getTrimmedLength(""), makeMeasureSpec(0, 0)
    // and the sign of convertQuartSecToDecDegrees(0) are each 0.
    int enabledLength = 7 - TextUtils.getTrimmedLength("");
    Object[] enabledOut = new Object[1];
    decryptStatusName(enabledData, enabledLength, enabledOut);
    ENABLED = new KeyStatus(((String) enabledOut[0]).intern());
    int[] disabledData = {};
    int disabledLength = 8 - View.MeasureSpec.makeMeasureSpec(0, 0);
    Object[] disabledOut = new Object[1];
    decryptStatusName(disabledData, disabledLength, disabledOut);
    DISABLED = new KeyStatus(((String) disabledOut[0]).intern());
    int[] destroyedData = {};
    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    int destroyedLength = 9 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
    Object[] destroyedOut = new Object[1];
    decryptStatusName(destroyedData, destroyedLength, destroyedOut);
    DESTROYED = new KeyStatus(((String) destroyedOut[0]).intern());
    // initLastGeneration becomes 0 + 31 = 31, which is odd, so the static block completes
    // normally.
    int step = initGeneration + 31;
    initLastGeneration = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
  }

  private KeyStatus(String name2) {
    this.name = name2;
  }

  @Override
  public String toString() {
    int zero = 2 % 2;
    // lastGeneration = (generation + 107) % 128 must be odd, then generation = (lastGeneration +
    // 97) % 128 must be even; from generation 0 this gives 107 and then 204 % 128 = 76, and the
    // name is returned.
    int next = generation + 107;
    int step = next % 128;
    lastGeneration = step;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    String str = this.name;
    step += 97;
    generation = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return str;
  }

  /** Decodes an obfuscated status name with a block cipher whose steps are looked up reflectively. */
  private static void decryptStatusName(int[] data, int count, Object[] out) {
    // Every Throwable, including causes unwrapped from reflective calls, leaves through
    // sneakyThrow.
    try {
      int zero = 2 % 2;
      // shuffleMode holds the block index in shuffleIndex and the two 32-bit halves that the
      // rounds update in shuffleDepth (left) and shuffleEnd (right).
      BlockState shuffleMode = new BlockState();
      char[] block = new char[4];
      // Two output chars are reserved for each data int, because each int splits into a high and a
      // low char.
      char[] decoded = new char[data.length * 2];
      int[] subkeys = keyData;
      Throwable failure;
      decode: {
        // When keyData is set, each entry passes through the same reflective one-int step, and the
        // results replace subkeys.
        if (subkeys != null) {
          int subkeyCount = subkeys.length;
          int[] transformed = new int[subkeyCount];
          int next = slotB + 21;
          slotA = next % 128;
          int parity = next % 2;
          for (int i = 0; i < subkeyCount; i++) {
            int subkey = subkeys[i];
            int value;
            try {
              Object[] args = {subkey};
              Object method = MethodRegistry.lookup(-149310921);
              if (method == null) {
                method = MethodRegistry.resolve((char) (28521
                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                    Drawable.resolveOpacity(0, 0) + 4943,
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13, -447711579, false,
                    "", new Class[]{int.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            transformed[i] = value;
          }
          int after = slotB + 71;
          slotA = after % 128;
          int afterParity = after % 2;
          subkeys = transformed;
        }
        // roundKeys takes its length from the transformed subkeys but its contents from a second
        // transformed copy of keyData, so the arraycopy needs that copy to be at least as long.
        int keyCount = subkeys.length;
        int[] roundKeys = new int[keyCount];
        int[] source = keyData;
        if (source != null) {
          int next = slotA + 49;
          slotB = next % 128;
          int parity = next % 2;
          int sourceLength = source.length;
          int[] sourceTransformed = new int[sourceLength];
          for (int i = 0; i < sourceLength; i++) {
            int subkey = source[i];
            int value;
            try {
              Object[] args = {subkey};
              Object method = MethodRegistry.lookup(-149310921);
              if (method == null) {
                char marker = (char) (View.MeasureSpec.getMode(0) + 28521);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                method = MethodRegistry.resolve(marker,
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4942,
                    13 - Color.red(0), -447711579, false, "", new Class[]{int.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            sourceTransformed[i] = value;
          }
          source = sourceTransformed;
        }
        System.arraycopy(source, 0, roundKeys, 0, keyCount);
        shuffleMode.shuffleIndex = 0;
        rounds: while (true) {
          // Each pass consumes data[shuffleIndex] and data[shuffleIndex + 1]; the only code in the
          // loop that can move shuffleIndex is the reflective step at the end of the pass, which
          // receives shuffleMode.
          if (shuffleMode.shuffleIndex < data.length) {
            block[0] = (char) (data[shuffleMode.shuffleIndex] >> 16);
            block[1] = (char) data[shuffleMode.shuffleIndex];
            block[2] = (char) (data[shuffleMode.shuffleIndex + 1] >> 16);
            block[3] = (char) data[shuffleMode.shuffleIndex + 1];
            // The four chars are joined back into the left and right 32-bit halves.
            shuffleMode.shuffleDepth = (block[0] << 16) + block[1];
            shuffleMode.shuffleEnd = (block[2] << 16) + block[3];
            // BlockState.reverseSubkeys is applied to roundKeys before the rounds and again after
            // them, bracketing each block.
            BlockState.reverseSubkeys(roundKeys);
            // Each round XORs the left half with its round key and feeds the result through the
            // round function and a reflective step; the old right half becomes left and the step's
            // result becomes right.
            for (int round = 0; round < 16; round++) {
              int roundStep = slotB + 27;
              slotA = roundStep % 128;
              int roundParity = roundStep % 2;
              shuffleMode.shuffleDepth ^= roundKeys[round];
              int mixed = BlockState.roundFunction(shuffleMode.shuffleDepth);
              int value;
              try {
                Object[] args = new Object[4];
                args[3] = shuffleMode;
                args[2] = shuffleMode;
                args[1] = mixed;
                args[0] = shuffleMode;
                Object method = MethodRegistry.lookup(-1558170556);
                if (method == null) {
                  char marker = (char) (TextUtils.indexOf("", "", 0) + 28521);
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  method = MethodRegistry.resolve(marker,
                      (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                      + 4943, View.resolveSize(0, 0) + 13, -1318457130, false, "",
                      new Class[]{Object.class, int.class, Object.class, Object.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break rounds;
              }
              shuffleMode.shuffleDepth = shuffleMode.shuffleEnd;
              shuffleMode.shuffleEnd = value;
            }
            // After the last round the halves are swapped back, and roundKeys[16] is XORed into
            // the right half and roundKeys[17] into the left.
            int left = shuffleMode.shuffleDepth;
            shuffleMode.shuffleDepth = shuffleMode.shuffleEnd;
            shuffleMode.shuffleEnd = left;
            shuffleMode.shuffleEnd ^= roundKeys[16];
            shuffleMode.shuffleDepth ^= roundKeys[17];
            int leftOut = shuffleMode.shuffleDepth;
            int rightOut = shuffleMode.shuffleEnd;
            // The unsigned shift only matters for the high char; the char cast keeps 16 bits
            // either way.
            block[0] = (char) (shuffleMode.shuffleDepth >>> 16);
            block[1] = (char) shuffleMode.shuffleDepth;
            block[2] = (char) (shuffleMode.shuffleEnd >>> 16);
            block[3] = (char) shuffleMode.shuffleEnd;
            BlockState.reverseSubkeys(roundKeys);
            // The output offset is shuffleIndex * 2, matching two chars per input int, so each
            // two-int block writes four chars.
            decoded[shuffleMode.shuffleIndex * 2] = block[0];
            decoded[shuffleMode.shuffleIndex * 2 + 1] = block[1];
            decoded[shuffleMode.shuffleIndex * 2 + 2] = block[2];
            decoded[shuffleMode.shuffleIndex * 2 + 3] = block[3];
            try {
              Object[] args = {shuffleMode, shuffleMode};
              Object method = MethodRegistry.lookup(2004805849);
              if (method == null) {
                char marker = (char) (58933 - TextUtils.indexOf("", "", 0, 0));
                int offset = TextUtils.getCapsMode("", 0, 0) + 3585;
                long uptimeMillis = SystemClock.uptimeMillis();
                int length = 10 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                byte zeroByte = 0;
                method = MethodRegistry.resolve(marker, offset, length, 1698114635, false,
                    decodeString(zeroByte, zeroByte, zeroByte), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              failure = e;
              break;
            }
          }
          // Only the first count chars become the name, which drops any padding in the last block;
          // count must not exceed data.length * 2.
          out[0] = new String(decoded, 0, count);
          return;
        }
      }
      // An exception from a reflective step arrives wrapped, so its cause is rethrown when
      // present.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  static void initKeyData() {
    // Assigns a fresh array on each call.
    keyData = new int[]{};
  }

  /**
   * Produces 1 - third * 3 bytes, starting from second * 4 + 121 and adding deltas from
   * encodedTable at index 4 - first * 4 onward; with third 0 it returns one byte without touching
   * the table.
   */
  private static String decodeString(short first, byte second, int third) {
    int value = second * 4 + 121;
    int tableIndex = 4 - first * 4;
    byte[] table = encodedTable;
    int scaled = third * 3;
    byte[] decoded = new byte[1 - scaled];
    int lastIndex = 0 - scaled;
    int position;
    if (table == null) {
      int savedIndex = tableIndex;
      position = 0;
      tableIndex++;
      value = savedIndex + lastIndex;
    } else {
      position = 0;
    }
    while (true) {
      decoded[position] = (byte) value;
      if (position == lastIndex) {
        // The String(byte[], int) constructor with high byte 0 maps each byte to a char in 0..255.
        return new String(decoded, 0);
      }
      position++;
      byte delta = table[tableIndex];
      tableIndex++;
      value += delta;
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so any Throwable is thrown unchanged while callers
    // write throw sneakyThrow(t).
    throw (T) thrown;
  }
}

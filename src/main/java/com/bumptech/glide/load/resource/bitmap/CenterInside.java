/*
 * Supplies a bitmap transformation that shrinks an image to fit inside the requested size by
 * delegating to TransformationUtils.centerInside, and gives it an identity for cache comparisons.
 * The static initializer fills the character table and key, then runs decode twice to set ID and
 * its byte form ID_BYTES. hashCode decodes the same identifier again and hashes it, while
 * updateDiskCacheKey feeds ID_BYTES into the digest. decode loads helper methods through
 * MethodCache by reflection, maps each pair of input characters through a square table, then XORs
 * every output character. Static counter and toggle fields are updated modulo 128 on each call,
 * and their parity picks the branch that decode and the public methods take.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.lang.reflect.Method;
import java.security.MessageDigest;

import cipher.CipherState;
import cipher.MethodCache;

/**
 * A {@link BitmapTransformation} that fits the image inside the requested dimensions using
 * {@link TransformationUtils#centerInside}.
 */
public class CenterInside extends BitmapTransformation {

  /**
   * Character table filled by initCipherTable; decode maps each entry through a reflectively
   * loaded method and uses the result as the grid for pair lookups.
   */
  private static char[] cipherTable;
  /**
   * Mapped through the same method as the table entries to give gridSize, the row width used to
   * turn a row and column into a table index.
   */
  private static char cipherKey;
  /**
   * Deltas that buildName adds up, one by one, to form the name passed to MethodCache.load.
   */
  private static final byte[] NAME_DATA = {};
  private static final int SEED_VALUE;
  /**
   * Each counter/toggle pair is written from its partner plus a constant modulo 128, so the values
   * stay in 0..127; their parity steers branches.
   */
  private static int decodeCounter;
  private static int decodeToggle;
  private static int callCounter;
  private static int callToggle;
  private static int initCounter;
  private static int initToggle;
  /**
   * Set once in the static initializer and shared by equals-consistent hashing and disk cache
   * keys.
   */
  private static final String ID;
  private static final byte[] ID_BYTES;

  static {
    SEED_VALUE = 199;
    decodeCounter = 0;
    decodeToggle = 1;
    callCounter = 0;
    callToggle = 1;
    initCounter = 0;
    initToggle = 1;
    // Must run before either decode call below, because decode reads cipherTable and cipherKey.
    initCipherTable();
    // combineMeasuredStates(0, 0) returns 0, so the offset is 88.
    byte idOffset = (byte) (88 - View.combineMeasuredStates(0, 0));
    int idLength = TextUtils.indexOf("", "") + 52;
    char[] idData = {};
    Object[] idResult = new Object[1];
    decode(idOffset, idLength, idData, idResult);
    // Interned so every decode of this identifier yields one canonical String instance.
    ID = ((String) idResult[0]).intern();
    byte bytesOffset = (byte) (87 - ImageFormat.getBitsPerPixel(0));
    long uptimeMillis = SystemClock.uptimeMillis();
    // uptimeMillis is positive once the device is running, so the sign term is 1 and the length is
    // 52.
    int bytesLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 51;
    char[] bytesData = {};
    Object[] bytesResult = new Object[1];
    decode(bytesOffset, bytesLength, bytesData, bytesResult);
    // CHARSET is inherited from the cache key interface, so these bytes match what other keys use
    // for their identifiers.
    ID_BYTES = ((String) bytesResult[0]).intern().getBytes(CHARSET);
    int step = initCounter + 65;
    initToggle = step % 128;
    if (step % 2 == 0) {
      int unreachable = 45 / 0;
    }
  }

  @Override
  protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
    int zero = 2 % 2;
    int step = callToggle + 75;
    callCounter = step % 128;
    int parity = step % 2;
    // Keeps the aspect ratio and scales down only as needed so the whole image fits within
    // outWidth by outHeight, drawing any new bitmap from the pool.
    Bitmap result = TransformationUtils.centerInside(pool, bitmap, outWidth, outHeight);
    int nextStep = callCounter + 23;
    callToggle = nextStep % 128;
    int nextParity = nextStep % 2;
    return result;
  }

  @Override
  public boolean equals(Object o) {
    int zero = 2 % 2;
    int step = callToggle + 91;
    int counter = step % 128;
    callCounter = counter;
    int parity = step % 2;
    boolean isCenterInside = o instanceof CenterInside;
    if (parity != 0) {
      throw null;
    }
    counter += 25;
    callToggle = counter % 128;
    if (counter % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return isCenterInside;
  }

  @Override
  public int hashCode() {
    int zero = 2 % 2;
    int step = callCounter + 59;
    callToggle = step % 128;
    Object decodedId;
    if (step % 2 == 0) {
      byte hashOffset = (byte) (115 << TextUtils.getOffsetBefore("", 1));
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      int hashLength = 71 / (elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1);
      char[] hashData = {};
      Object[] hashResult = new Object[1];
      decode(hashOffset, hashLength, hashData, hashResult);
      decodedId = hashResult[0];
    } else {
      byte hashOffset = (byte) (TextUtils.getOffsetBefore("", 0) + 88);
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      // With positive CPU time the sign term is 1, giving length 52, the same length used to
      // decode ID.
      int hashLength = 53 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
      char[] hashData = {};
      Object[] hashResult = new Object[1];
      decode(hashOffset, hashLength, hashData, hashResult);
      decodedId = hashResult[0];
    }
    int hashCode = ((String) decodedId).intern().hashCode();
    int nextStep = callToggle + 105;
    callCounter = nextStep % 128;
    if (nextStep % 2 != 0) {
      int unreachable = 1 / 0;
    }
    return hashCode;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    int zero = 2 % 2;
    int step = callToggle + 1;
    callCounter = step % 128;
    int parity = step % 2;
    byte[] idBytes = ID_BYTES;
    if (parity != 0) {
      messageDigest.update(idBytes);
      int unreachable = 1 / 0;
    } else {
      messageDigest.update(idBytes);
    }
  }

  /** Decodes an encoded character sequence and stores the resulting string in {@code result[0]}. */
  private static void decode(byte offset, int length, char[] input, Object[] result) {
    try {
      int zero = 2 % 2;
      // Holds the current pair index, the two input characters and their row and column positions,
      // shared with the reflective helpers that receive it.
      CipherState state = new CipherState();
      char[] table = cipherTable;
      Throwable failure;
      decoding: {
        // When a table exists, each entry is mapped through the method cached under 84408676 to
        // build decodedTable, which replaces table for the lookups below.
        if (table != null) {
          int tableLength = table.length;
          char[] decodedTable = new char[tableLength];
          int position = 0;
          while (position < tableLength) {
            int step = decodeToggle + 103;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
              char encoded = table[position];
              char decoded;
              try {
                Object[] args = {(int) encoded};
                // A null result means the method has not been loaded yet; load builds it from the
                // key, offset, length and a name from buildName, and later calls reuse the cached
                // one.
                Object method = MethodCache.get(84408676);
                if (method == null) {
                  char loadKey = (char) (64330 - View.resolveSize(0, 0));
                  int loadOffset = 3446 - android.os.Process.getGidForName("");
                  int loadLength = 26 - (ViewConfiguration.getEdgeSlop() >> 16);
                  byte start = (byte) 0;
                  byte base = (byte) (start + 1);
                  method = MethodCache.load(loadKey, loadOffset, loadLength, 391003638,
                      false, buildName(start, base, (byte) (base - 1)), new Class[]{int.class});
                }
                decoded = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable error) {
                // Reflective invoke wraps a thrown exception in InvocationTargetException, so the
                // cause is rethrown to surface the original error.
                Throwable cause = error.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw error;
              }
              decodedTable[position] = decoded;
              position >>= 1;
              continue;
            }
            char encoded = table[position];
            char decoded;
            try {
              Object[] args = {(int) encoded};
              Object method = MethodCache.get(84408676);
              if (method == null) {
                char loadKey = (char) (TextUtils.getTrimmedLength("") + 64330);
                int loadOffset = 3446 - TextUtils.indexOf("", '0', 0);
                int loadLength = 26 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                byte start = (byte) 0;
                byte base = (byte) (start + 1);
                method = MethodCache.load(loadKey, loadOffset, loadLength, 391003638, false,
                    buildName(start, base, (byte) (base - 1)), new Class[]{int.class});
              }
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
              // Leaving the labeled block skips all output; the code after it rethrows the
              // failure's cause, or the failure itself.
              failure = error;
              break decoding;
            }
            decodedTable[position] = decoded;
            position++;
          }
          int step = decodeCounter + 85;
          decodeToggle = step % 128;
          int parity = step % 2;
          table = decodedTable;
        }
        char encodedSize = cipherKey;
        char gridSize;
        try {
          Object[] args = {(int) encodedSize};
          Object method = MethodCache.get(84408676);
          if (method == null) {
            char loadKey = (char) (64330 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            int loadOffset = 3447 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int loadLength = 27 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            byte start = (byte) 0;
            byte base = (byte) (start + 1);
            method = MethodCache.load(loadKey, loadOffset, loadLength, 391003638, false,
                buildName(start, base, (byte) (base - 1)), new Class[]{int.class});
          }
          gridSize = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable error) {
          failure = error;
          break decoding;
        }
        // For odd lengths the last character is handled alone so pairs cover the rest; for length
        // 5, pairLimit is 4, output[4] = input[4] - offset, and pairs (0,1) and (2,3) follow.
        char[] output = new char[length];
        int pairLimit;
        if (length % 2 != 0) {
          int counter = decodeCounter;
          int step = counter + 1;
          decodeToggle = step % 128;
          if (step % 2 == 0) {
            pairLimit = length + 84;
            output[pairLimit] = (char) (input[pairLimit] % offset);
          } else {
            pairLimit = length - 1;
            output[pairLimit] = (char) (input[pairLimit] - offset);
          }
          counter += 15;
          decodeToggle = counter % 128;
          int parity = counter % 2;
        } else {
          pairLimit = length;
        }
        // Pairs are consumed two at a time from index 0, so pairLimit is even here.
        if (pairLimit > 1) {
          int step = decodeCounter + 17;
          decodeToggle = step % 128;
          int parity = step % 2;
          state.index = 0;
          while (state.index < pairLimit) {
            state.first = input[state.index];
            state.second = input[state.index + 1];
            // Matching characters skip the table; on the branch taken for an even pairStep each
            // one just has offset subtracted.
            if (state.first == state.second) {
              int pairStep = decodeToggle + 73;
              decodeCounter = pairStep % 128;
              if (pairStep % 2 != 0) {
                output[state.index] = (char) (state.first << offset);
                output[state.index - 1] = (char) (state.second / offset);
              } else {
                output[state.index] = (char) (state.first - offset);
                output[state.index + 1] = (char) (state.second - offset);
              }
            } else {
              int column;
              try {
                // The helper gets the shared state and gridSize several times and returns a
                // column; the row and column fields read below are not set in this method, so they
                // are taken from state as the helpers leave it.
                Object[] args = new Object[13];
                args[12] = state;
                args[11] = (int) gridSize;
                args[10] = state;
                args[9] = state;
                args[8] = (int) gridSize;
                args[7] = state;
                args[6] = state;
                args[5] = (int) gridSize;
                args[4] = state;
                args[3] = state;
                args[2] = (int) gridSize;
                args[1] = state;
                args[0] = state;
                Object method = MethodCache.get(-695835334);
                if (method == null) {
                  char loadKey = (char) KeyEvent.normalizeMetaState(0);
                  int loadOffset = 2745 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                  int loadLength = View.resolveSizeAndState(0, 0, 0) + 67;
                  byte start = (byte) 0;
                  byte base = (byte) start;
                  method = MethodCache.load(loadKey, loadOffset, loadLength, -993025624,
                      false, buildName(start, base, (byte) base),
                      new Class[]{Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class});
                }
                column = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable error) {
                failure = error;
                break decoding;
              }
              // Same column: the first index comes from a second helper, and the second is
              // computed from row and column as row * gridSize + column.
              if (column == state.secondColumn) {
                int firstIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = state;
                  args[9] = (int) gridSize;
                  args[8] = state;
                  args[7] = (int) gridSize;
                  args[6] = (int) gridSize;
                  args[5] = state;
                  args[4] = state;
                  args[3] = (int) gridSize;
                  args[2] = (int) gridSize;
                  args[1] = state;
                  args[0] = state;
                  Object method = MethodCache.get(1183072190);
                  if (method == null) {
                    method = MethodCache.load((char) Color.argb(0, 0,
                        0, 0), 642 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        Color.argb(0, 0, 0, 0) + 74, 1422785324, false, "",
                        new Class[]{Object.class, Object.class, int.class, int.class,
                        Object.class, Object.class, int.class, int.class, Object.class,
                        int.class, Object.class});
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                  failure = error;
                  break decoding;
                }
                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                output[state.index] = table[firstIndex];
                output[state.index + 1] = table[secondIndex];
              } else if (state.firstRow == state.secondRow) {
                int rowStep = decodeCounter + 109;
                decodeToggle = rowStep % 128;
                int rowParity = rowStep % 2;
                state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                int firstIndex = state.firstRow * gridSize + state.firstColumn;
                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                output[state.index] = table[firstIndex];
                output[state.index + 1] = table[secondIndex];
              } else {
                int firstIndex = state.firstRow * gridSize + state.secondColumn;
                int secondIndex = state.secondRow * gridSize + state.firstColumn;
                output[state.index] = table[firstIndex];
                output[state.index + 1] = table[secondIndex];
              }
            }
            state.index += 2;
          }
        }
        // Final pass XORs each output character with a fixed mask, after all pair substitution is
        // done.
        int index = 0;
        while (index < length) {
          int step = decodeCounter + 23;
          decodeToggle = step % 128;
          if (step % 2 == 0) {
            output[index] ^= 0x401d;
            index += 11;
            continue;
          }
          output[index] ^= 0x359a;
          index++;
        }
        // The decoded text goes back through result[0], since the method returns nothing.
        result[0] = new String(output);
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // Lets any Throwable, checked or not, leave a method that declares none.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Called from the static initializer before any decode; sets both the table and the key that
   * gridSize comes from.
   */
  static void initCipherTable() {
    cipherTable = new char[]{};
    cipherKey = '\u3d43';
  }

  /** Builds a lookup name from {@link #NAME_DATA}. */
  private static String buildName(byte start, int base, byte count) {
    // The first output byte is 116 - base; each later byte adds the next delta from data, starting
    // at index start * 4 + 4.
    int value = 116 - base;
    int last = count * 2;
    byte[] data = NAME_DATA;
    int source = start * 4 + 4;
    // The name has count * 2 + 1 bytes; for start 0, base 1, count 0 that is one byte with value
    // 115, written before any delta is read.
    byte[] out = new byte[last + 1];
    int index;
    // Without data the first byte becomes source + last and reading starts one index later.
    if (data == null) {
      int next = source;
      index = 0;
      next++;
      value = source + last;
      source = next;
    } else {
      index = 0;
    }
    while (true) {
      out[index] = (byte) value;
      if (index == last) {
        // This constructor sets each char's high byte to 0 and its low byte from out.
        return new String(out, 0);
      }
      index++;
      byte delta = data[source];
      source++;
      value += delta;
    }
  }

  /**
   * The unchecked cast to T is erased, so the throwable is rethrown as is; the RuntimeException
   * return type lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

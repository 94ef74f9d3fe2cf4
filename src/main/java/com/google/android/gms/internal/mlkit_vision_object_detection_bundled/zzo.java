/*
 * Adapts an iterator over map entries into an iterator over their keys. Removing a key also
 * empties that entry's value collection. next() records the entry it returns in zza, and remove()
 * depends on that record. remove() deciphers a message through a() and passes it, with a flag for
 * whether an entry is present, to zzh.zze. It then reports the collection's size through
 * zzv.access$6900 with zzc.zza, removes the entry from the backing iterator, and clears and
 * forgets the collection. a() decrypts int blocks with a key table, and each key entry is
 * transformed through a method looked up in ReflectionCache.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

import runtime.CipherState;
import runtime.ReflectionCache;

final class zzo implements Iterator {

  /**
   * Object supplied at construction; remove() reads only its zza field.
   */
  final zzp zzc;
  /**
   * Backing iterator. Each element must be a Map.Entry whose value is a Collection, or the casts
   * in next() and remove() fail.
   */
  final Iterator zzb;
  /**
   * Entry most recently returned by next(). It is null until next() is first called and again
   * after remove(), so a second remove() without an intervening next() finds it null.
   */
  @CheckForNull Map.Entry zza;

  zzo(zzp keySetView, Iterator iterator) {
    zzc = keySetView;
    zzb = iterator;
  }

  /**
   * Data read by $$c: each byte after the first is found by subtracting the next entry of this
   * array.
   */
  private static final byte[] $$a = {};
  private static final int $$b;
  /**
   * In a(), $11 is set to ($10 plus a constant) % 128, so it always stays in 0 to 127.
   */
  private static int $10;
  private static int $11;
  /**
   * Alternating counters: each method sets one to the other plus a constant, modulo 128. For
   * example, hasNext() from the initial values gives 1 + 105 = 106, then 106 + 107 = 213, stored
   * as 85.
   */
  private static int byteArrayToBitmap;
  private static int bitmapToByteArray;
  /**
   * Source for the key in a(); each entry is mapped through a reflected method before use.
   */
  private static int[] c$s11$0;

  static {
    $$b = 155;
    $10 = 0;
    $11 = 1;
    byteArrayToBitmap = 0;
    bitmapToByteArray = 1;
    c$s11$0 = new int[]{};
  }

  @Override
  public final boolean hasNext() {
    int zero = 2 % 2;
    int step = bitmapToByteArray + 105;
    byteArrayToBitmap = step % 128;
    int parity = step % 2;
    // The result comes solely from the backing iterator; the counter updates around it do not
    // change it.
    boolean hasNext = zzb.hasNext();
    int nextStep = byteArrayToBitmap + 107;
    bitmapToByteArray = nextStep % 128;
    int nextParity = nextStep % 2;
    return hasNext;
  }

  @Override
  public final Object next() {
    int zero = 2 % 2;
    int step = bitmapToByteArray + 113;
    byteArrayToBitmap = step % 128;
    int parity = step % 2;
    // The entry is stored before its key is returned so that remove() can later reach its value
    // collection.
    Map.Entry entry = (Map.Entry) zzb.next();
    zza = entry;
    Object key = entry.getKey();
    int nextStep = bitmapToByteArray + 63;
    byteArrayToBitmap = nextStep % 128;
    if (nextStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return key;
  }

  @Override
  public final void remove() {
    int zero = 2 % 2;
    boolean hasEntry;
    // hasEntry records whether next() has been called since the last remove(), and it is passed to
    // zzh.zze below.
    if (zza != null) {
      int step = byteArrayToBitmap + 87;
      int next = bitmapToByteArray = step % 128;
      int parity = step % 2;
      int nextStep = next + 69;
      byteArrayToBitmap = nextStep % 128;
      int nextParity = nextStep % 2;
      hasEntry = true;
    } else {
      hasEntry = false;
    }
    int[] encoded = {};
    // Number of deciphered characters to keep; a() truncates its output to this length.
    int charCount = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 50;
    Object[] out = new Object[1];
    a(encoded, charCount, out);
    zzh.zze(hasEntry, ((String) out[0]).intern());
    // The collection is fetched before zzb.remove() so that it is still at hand for the size
    // report and clear() that follow.
    Collection collection = (Collection) zza.getValue();
    zzb.remove();
    // The size is read before clear(); in the reverse order it would always be 0.
    zzv.access$6900(zzc.zza, collection.size());
    collection.clear();
    zza = null;
  }

  // Deciphers the encoded blocks and stores the first charCount characters as a String in out[0].
  private static void a(int[] encoded, int charCount, Object[] out) {
    // Any throwable, including checked ones raised through reflection, leaves through rethrow$
    // without being wrapped.
    try {
      int zero = 2 % 2;
      CipherState state = new CipherState();
      char[] block = new char[4];
      // Two chars per int, because each int carries a high and a low 16-bit char.
      char[] chars = new char[encoded.length * 2];
      int[] table = c$s11$0;
      Throwable failure;
      decode: {
        // Each table entry is replaced by the result of a reflected static int method cached under
        // one id. Once ReflectionCache holds the loaded method, it is reused.
        if (table != null) {
          int tableLength = table.length;
          int[] decodedTable = new int[tableLength];
          int index = 0;
          while (index < tableLength) {
            int step = $10 + 51;
            $11 = step % 128;
            // Both branches compute the same mapping and differ only in failure handling. Here the
            // cause is thrown at once; below, the error leaves through the shared failure path.
            if (step % 2 == 0) {
              int raw = table[index];
              int value;
              try {
                Object[] args = {raw};
                Object method = ReflectionCache.get(-149310921);
                if (method == null) {
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  method = ReflectionCache.load((char) ((convertQuartSecToDecDegrees
                      > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 28521),
                      4943 - Color.blue(0), 12 - TextUtils.lastIndexOf("", '0', 0), -447711579,
                      false, "", new Class[]{int.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                // Reflection wraps exceptions thrown by the invoked method, so the cause is thrown
                // when present to surface the underlying error.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw thrown;
              }
              decodedTable[index] = value;
              continue;
            }
            int raw = table[index];
            int value;
            try {
              Object[] args = {raw};
              Object method = ReflectionCache.get(-149310921);
              if (method == null) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                method = ReflectionCache.load((char) ((complexToFraction
                    > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 28521),
                    MotionEvent.axisFromString("") + 4944, 13 - TextUtils.indexOf("", "", 0, 0),
                    -447711579, false, "", new Class[]{int.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            decodedTable[index] = value;
            index++;
          }
          table = decodedTable;
        }
        // The key holds as many ints as the transformed table.
        int keyLength = table.length;
        int[] key = new int[keyLength];
        int[] keyTable = c$s11$0;
        // The key source is transformed again through the same reflected method, separately from
        // the table above.
        if (keyTable != null) {
          int keyTableLength = keyTable.length;
          int[] decodedKey = new int[keyTableLength];
          int index = 0;
          while (index < keyTableLength) {
            int step = $10 + 109;
            $11 = step % 128;
            if (step % 2 == 0) {
              int raw = keyTable[index];
              int value;
              try {
                Object[] args = {raw};
                Object method = ReflectionCache.get(-149310921);
                if (method == null) {
                  method = ReflectionCache.load((char) (TextUtils.getTrimmedLength("")
                      + 28521), Gravity.getAbsoluteGravity(0, 0) + 4943,
                      61 - AndroidCharacter.getMirror('0'), -447711579, false, "",
                      new Class[]{int.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              decodedKey[index] = value;
              index <<= 1;
              continue;
            }
            int raw = keyTable[index];
            int value;
            try {
              Object[] args = {raw};
              Object method = ReflectionCache.get(-149310921);
              if (method == null) {
                method = ReflectionCache.load((char) (KeyEvent.keyCodeFromString("")
                    + 28521), ExpandableListView.getPackedPositionGroup(0L) + 4943,
                    13 - View.MeasureSpec.getMode(0), -447711579, false, "",
                    new Class[]{int.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            decodedKey[index] = value;
            index++;
          }
          keyTable = decodedKey;
        }
        // keyLength ints are copied, so keyTable must hold at least that many.
        System.arraycopy(keyTable, 0, key, 0, keyLength);
        state.position = 0;
        // Each pass deciphers one pair of ints (four chars) with a 16-round Feistel network.
        blocks: while (true) {
          if (state.position < encoded.length) {
            // Splits two ints into four 16-bit chars, then rebuilds them as the left and right
            // 32-bit halves.
            block[0] = (char) (encoded[state.position] >> 16);
            block[1] = (char) encoded[state.position];
            block[2] = (char) (encoded[state.position + 1] >> 16);
            block[3] = (char) encoded[state.position + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            CipherState.prepareKey(key);
            int step = $10 + 105;
            $11 = step % 128;
            int parity = step % 2;
            // Each round XORs left with the next key int and mixes it. It then combines the result
            // with the state through a reflected method and rotates the halves: the old right
            // becomes left and the result becomes right.
            for (int round = 0; round < 16; round++) {
              state.left ^= key[round];
              int mixed = CipherState.mix(state.left);
              int value;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = mixed;
                args[0] = state;
                Object method = ReflectionCache.get(-1558170556);
                if (method == null) {
                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                  method = ReflectionCache.load((char) (28522
                      - (currentThreadTimeMillis < -1L ? -1
                      : currentThreadTimeMillis == -1L ? 0 : 1)),
                      4943 - ExpandableListView.getPackedPositionType(0L),
                      View.resolveSize(0, 0) + 13, -1318457130, false, "",
                      new Class[]{Object.class, int.class, Object.class, Object.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break blocks;
              }
              state.left = state.right;
              state.right = value;
            }
            // Undoes the last round's swap, then XORs the halves with key[16] and key[17], so the
            // key needs at least 18 ints.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= key[16];
            state.left ^= key[17];
            int left = state.left;
            int right = state.right;
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherState.prepareKey(key);
            // The block at int position p fills chars 2p to 2p+3.
            chars[state.position * 2] = block[0];
            chars[state.position * 2 + 1] = block[1];
            chars[state.position * 2 + 2] = block[2];
            chars[state.position * 2 + 3] = block[3];
            try {
              // Nothing else in this loop changes state.position, so this reflected call decides
              // when the loop ends.
              Object[] args = {state, state};
              Object method = ReflectionCache.get(2004805849);
              if (method == null) {
                char seed = (char) (58933 - (ViewConfiguration.getScrollBarSize() >> 8));
                int offset = 3585 - Color.blue(0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int count = 10 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                byte first = (byte) 0;
                byte second = (byte) first;
                method = ReflectionCache.load(seed, offset, count, 1698114635, false,
                    $$c(first, second, (byte) second), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable thrown) {
              failure = thrown;
              break;
            }
          }
          // Only the first charCount chars are kept; for example, 4 ints yield 8 chars, and a
          // charCount of 5 keeps 5.
          String result = new String(chars, 0, charCount);
          int step = $10 + 5;
          $11 = step % 128;
          int parity = step % 2;
          out[0] = result;
          return;
        }
      }
      // Reached only after a reflective failure breaks out of decode or blocks; the wrapped cause
      // is preferred over its wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Builds a string one byte at a time, starting from 121 - 3·seed. Each later byte subtracts the
   * next entry of $$a, beginning at index 4 - 4·start. The array holds 1 - 2·size bytes, and
   * String(byte[], int) uses the second argument as the high byte of every char.
   */
  private static String $$c(short seed, byte start, int size) {
    int current = 121 - seed * 3;
    int offset = 4 - start * 4;
    byte[] data = $$a;
    int doubled = size * 2;
    byte[] bytes = new byte[1 - doubled];
    int last = 0 - doubled;
    int index;
    // With no data array, the start value is raised by 2·size and the offset moves on by one
    // before the loop.
    if (data == null) {
      index = 0;
      offset++;
      current += -last;
    } else {
      index = 0;
    }
    while (true) {
      bytes[index] = (byte) current;
      // Stops after writing index last, which is 0 - 2·size and the final index of the array.
      if (index == last) {
        return new String(bytes, 0);
      }
      index++;
      int delta = -data[offset];
      offset++;
      current += delta;
    }
  }

  // Throws a checked Throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Returning RuntimeException lets callers write throw rethrow$(t), so the compiler treats the
    // call as ending the path.
    throw (T) thrown;
  }
}

/*
 * Wraps a native primary-key object held as a long handle, and sends key-map and attribute reads
 * and writes to JNI calls on that handle. Instances built with no arguments allocate the native
 * object themselves and release it on finalization. Instances built around an existing handle
 * never release it. A null attribute value is swapped for a string that a private routine produces
 * by running two reflectively loaded helper methods over a char array.
 */
package com.wellato.sdk.services.sync;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.wellato.sdk.services.sync.model.PrimaryKey;

import java.lang.reflect.Method;
import java.util.Map;

import support.CipherState;
import support.MethodCache;

class PrimaryKeyImpl implements PrimaryKey {
  /**
   * Native handle passed to every JNI call; no shown code reassigns it after construction.
   */
  private long ptr;
  /**
   * True only when this instance allocated the handle, which decides whether finalize frees it.
   */
  private boolean fromUser;

  public PrimaryKeyImpl(long ptr) {
    this.ptr = ptr;
    fromUser = false;
  }

  public PrimaryKeyImpl() {
    ptr = getPrimaryKeyPtr();
    fromUser = true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Map<String, String> getKeyMap() {
    // The JNI result is an untyped Object and the cast is unchecked at run time, so a map with
    // non-String entries fails only when an entry is read.
    return (Map<String, String>) getKeyMapJNI(ptr);
  }

  @Override
  public String getAttribute(String columnName) {
    return getAttributeJNI(ptr, columnName);
  }

  @Override
  public void setAttribute(String columnName, Object columnValue) {
    String value;
    // A null value is never forwarded; it becomes the interned result of decryptString on an empty
    // char array.
    if (columnValue == null) {
      Object[] holder = new Object[1];
      decryptString(new char[]{}, KeyEvent.normalizeMetaState(0), holder);
      value = ((String) holder[0]).intern();
    } else {
      value = columnValue.toString();
    }
    setAttributeJNI(ptr, columnName, value);
  }

  @Override
  protected void finalize() {
    try {
      // Handles passed in through the long constructor are left to their creator; only
      // self-allocated ones are cleared.
      if (fromUser) {
        clearJNI(ptr);
      }
      super.finalize();
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @SuppressWarnings("unused")
  public long getPtr() {
    return ptr;
  }

  private native long getPrimaryKeyPtr();

  private native void clearJNI(long ptr);

  private native Object getKeyMapJNI(long ptr);

  private native String getAttributeJNI(long ptr, String columnName);

  private native void setAttributeJNI(long ptr, String columnName, String columnValue);


  //region String decryption
  private static long xorKey = 5973703423190969671L;
  private static final int cipherSeed = 101;
  private static final byte[] encodedBytes = new byte[]{  };

  // Builds a method name from encodedBytes, used to look up the decryption helpers by reflection
  private static String decodeString(int start, byte lengthKey, int offsetKey) {
    // The output holds 1 - 2*lengthKey bytes, so lengthKey 0 gives one byte and -2 gives five;
    // each byte after the first is the previous one minus the next encodedBytes entry, starting at
    // offsetKey*2+4.
    int lastIndex = 0 - lengthKey * 2;
    byte[] source = encodedBytes;
    int value = start + 112;
    int sourceIndex = offsetKey * 2 + 4;
    byte[] strBytes = new byte[1 - lengthKey * 2];
    int step;
    int strIndex;
    if (source == null) {
      step = lastIndex;
      strIndex = 0;
    } else {
      strIndex = 0;
      strBytes[strIndex] = (byte) value;
      if (strIndex++ == lastIndex) {
        return new String(strBytes, 0);
      }
      step = source[sourceIndex];
    }
    while (true) {
      value -= step;
      sourceIndex++;
      strBytes[strIndex] = (byte) value;
      if (strIndex++ == lastIndex) {
        break;
      }
      step = source[sourceIndex];
    }
    return new String(strBytes, 0);
  }

  // Decrypts encodedChars and stores the resulting string in holder[0]
  private static void decryptString(char[] encodedChars, int keyCode, Object[] holder) {
    try {
      CipherState state = new CipherState();
      char[] chars = CipherState.transform(xorKey ^ 0x8adcf6a32406767L, encodedChars, keyCode);
      state.index = 4;
      // The first four chars act only as an XOR mask (chars[index % 4], so index 9 uses chars[1])
      // and are dropped from the result. The loop ends only when the reflective advance call moves
      // state.index past the array.
      while (state.index < chars.length) {
        state.offset = state.index - 4;
        int position = state.index;
        long mixed = chars[state.index] ^ chars[state.index % 4];
        long offset = state.offset;
        long key = xorKey;
        try {
          Object[] args = new Object[3];
          args[2] = key;
          args[1] = offset;
          args[0] = mixed;
          Object decodeMethod = MethodCache.find(34959550);
          if (decodeMethod == null) {
            byte seedStart = (byte) (cipherSeed & 3);
            byte seedKey = (byte) (seedStart - 1);
            decodeMethod = MethodCache.load((char) (KeyEvent.normalizeMetaState(0) + 33042),
                3671 - TextUtils.lastIndexOf("", '0', 0),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18,
                274510892, false,
                decodeString(seedStart, seedKey, seedKey),
                new Class[]{ long.class, long.class, long.class });
          }
          chars[position] = (Character) ((Method) decodeMethod).invoke(null, args);

          Object[] stateArgs = {state, state};
          Object advanceMethod = MethodCache.find(-568788433);
          if (advanceMethod == null) {
            float minVolume = AudioTrack.getMinVolume();
            advanceMethod = MethodCache.load((char) (41334 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                KeyEvent.normalizeMetaState(0) + 3107,
                45 - TextUtils.indexOf("", ""),
                -867090755, false,
                decodeString(0, (byte) 0, (byte) 0),
                new Class[]{ Object.class, Object.class });
          }
          ((Method) advanceMethod).invoke(null, stateArgs);
        } catch (Throwable ex) {
          // Reflection wraps helper exceptions, so the cause is rethrown to surface the original
          // error.
          Throwable cause = ex.getCause();
          if (cause != null) {
            throw cause;
          } else {
            throw ex;
          }
        }
      }
      holder[0] = new String(chars, 4, chars.length - 4);
    } catch (Throwable ex) {
      throw sneakyThrow(ex);
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  //endregion
}

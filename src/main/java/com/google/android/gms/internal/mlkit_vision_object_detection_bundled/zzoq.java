/*
 * Produces a random 22-character identifier, logs it under a decoded tag, and returns it. zza()
 * draws bytes from the shared SecureRandom, encodes them, and calls decode for the log tag and the
 * message text. decode turns a char array into a String by passing each character through methods
 * that ReflectionCache looks up by integer id, resolving them on a miss with a name from
 * buildName. The static initializer must run initDecodeKey before any decode, because decode reads
 * decodeKey. Checked exceptions from the reflective calls leave through rethrow without being
 * declared.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Random;

import runtime.CipherState;
import runtime.ReflectionCache;

final class zzoq
{
  /**
   * Base key for decode: it is XORed with a fixed constant for the unscrambling step and passed
   * unchanged to the per-character method.
   */
  private static long decodeKey;
  private static final byte[] nameBytes;
  private static final int nameSeed;
  private static int innerCount;
  private static int innerSeed;
  private static int callSeed;
  private static int callCount;
  private static int initCount;
  private static int initSeed;
  /**
   * One SecureRandom is shared by every zza() call; because it is static final, it is created once
   * when the class initializes.
   */
  static final Random zza;
  
  static
  {
    nameBytes = new byte[] {};
    nameSeed = 219;
    innerCount = 0;
    innerSeed = 1;
    callSeed = 0;
    callCount = 1;
    initCount = 0;
    initSeed = 1;
    initDecodeKey();
    zza = new SecureRandom();
    // initSeed is written only by this initializer, so i is 1 + 17 = 18, which is even, and the
    // throw below is not taken.
    int i = initSeed + 17;
    initCount = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
  }
  
  public static String zza()
  {
    int i = 2 % 2;
    int j = callSeed + 45;
    callCount = j % 128;
    int k = j % 2;
    // 17 bytes give 136 bits, which encode to 23 Base64 characters without padding; keeping 22 of
    // them leaves 132 random bits.
    byte[] bytes = new byte[17];
    zza.nextBytes(bytes);
    // Keeps the low four bits of the first byte and forces its high four bits to 0111, so the byte
    // lies in 0x70..0x7F; its first six bits are then 0111xx, so the first Base64 character is
    // always c, d, e or f.
    bytes[0] = ((byte)(bytes[0] & 0xF | 0x70));
    // Flags 11 combine NO_PADDING (1), NO_WRAP (2) and URL_SAFE (8), so the text has no '=' and no
    // line break, and uses '-' and '_' in place of '+' and '/'.
    String id = Base64.encodeToString(bytes, 11).substring(0, 22);
    String value = String.valueOf(id);
    String message;
    if (value.length() != 0)
    {
      char[] chars = {};
      int offset = KeyEvent.getDeadChar(0, 0) + 1;
      Object[] result = new Object[1];
      decode(chars, offset, result);
      // The decoded prefix is interned and then joined with the identifier, so the logged message
      // is that prefix followed by the 22 characters.
      message = ((String)result[0]).intern().concat(value);
      int m = callSeed + 91;
      callCount = m % 128;
      int n = m % 2;
    }
    else
    {
      char[] chars = {};
      int offset = -TextUtils.indexOf("", '0', 0, 0);
      Object[] result = new Object[1];
      decode(chars, offset, result);
      String text = ((String)result[0]).intern();
      message = new String(text);
    }
    char[] chars = {};
    int offset = -TextUtils.indexOf("", '0', 0);
    Object[] tag = new Object[1];
    decode(chars, offset, tag);
    // The message is logged at debug level, but the caller receives only the bare identifier
    // without the prefix.
    Log.d(((String)tag[0]).intern(), message);
    return id;
  }
  
  // Decodes an obfuscated string and stores it in result[0].
  private static void decode(char[] chars, int offset, Object[] result)
  {
    try
    {
      int i = 2 % 2;
      CipherState state = new CipherState();
      // unscramble gets the key mixed with a constant, plus the input and the offset; its first
      // four output characters serve as a key for the rest and are dropped from the result.
      char[] buffer = CipherState.unscramble(decodeKey ^ 0x8adcf6a32406767L, chars, offset);
      state.index = 4;
      while (state.index < buffer.length)
      {
        int j = innerSeed + 63;
        innerCount = j % 128;
        int k = j % 2;
        state.position = state.index - 4;
        int index = state.index;
        // Each character from index 4 on is XORed with one of the first four characters, chosen
        // cyclically by index % 4; for example, index 9 uses buffer[1].
        long mixed = buffer[state.index] ^ buffer[state.index % 4];
        long position = state.position;
        long key = decodeKey;
        char decoded;
        try
        {
          Object[] args = new Object[3];
          args[2] = key;
          args[1] = position;
          args[0] = mixed;
          // The method is taken from the cache by id and resolved only when the cache returns
          // null, so the resolution arguments are built only for a missing entry.
          Object method = ReflectionCache.get(34959550);
          if (method == null)
          {
            char c = (char)(TextUtils.indexOf("", "", 0) + 33042);
            int start = Color.argb(0, 0, 0, 0) + 3672;
            int length = 18 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            byte first = (byte)0;
            byte second = (byte)first;
            method = ReflectionCache.resolve(c, start, length, 274510892, false,
                buildName(first, second, (byte)second), new Class[] { long.class, long.class, long.class });
          }
          // The reflected method receives the mixed value, the position counted from 0 at index 4,
          // and the base key, and it returns the decoded character.
          decoded = (Character)((Method)method).invoke(null, args);
        }
        catch (Throwable e)
        {
          // Reflective invocation wraps any exception the target throws; rethrowing the cause
          // passes on the original exception, and the wrapper is thrown only when it has no cause.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        buffer[index] = decoded;
        try
        {
          // Nothing else in this loop changes state.index, so the loop ends only if this call
          // updates the shared state object.
          Object[] args = { state, state };
          Object method = ReflectionCache.get(-568788433);
          if (method == null)
          {
            char c = (char)(41334 - Gravity.getAbsoluteGravity(0, 0));
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int start = 3108 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
            int length = TextUtils.indexOf("", '0', 0) + 46;
            byte first = (byte)(nameSeed & 5);
            byte second = (byte)(first - 1);
            method = ReflectionCache.resolve(c, start, length, -867090755, false,
                buildName(first, second, (byte)second), new Class[] { Object.class, Object.class });
          }
          ((Method)method).invoke(null, args);
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int m = innerSeed + 45;
        innerCount = m % 128;
        int n = m % 2;
      }
      // Skips the four key characters; a buffer of exactly four characters yields an empty string.
      result[0] = new String(buffer, 4, buffer.length - 4);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  static void initDecodeKey()
  {
    decodeKey = 3425796639682152064L;
  }
  
  // Builds a member name from the name bytes.
  private static String buildName(short base, short start, short length)
  {
    // Every call in this class passes 0 as length, so count and last are 0 and out has one slot;
    // the loop stores the starting value and returns at once, never reading source, and new
    // String(out, 0) gives that character a high byte of 0.
    byte[] source = nameBytes;
    int index = 3 - start * 4;
    int value = 113 - base;
    int count = length * 4;
    byte[] out = new byte[1 - count];
    int last = 0 - count;
    int pos = -1;
    if (source == null) {
      value += last;
    }
    while (true)
    {
      pos++;
      index++;
      out[pos] = (byte)value;
      if (pos == last) {
        return new String(out, 0);
      }
      value += source[index];
    }
  }
  
  /**
   * The unchecked cast to T lets any Throwable, including a checked one, be thrown from a method
   * that declares none; the RuntimeException return type only lets callers write throw
   * rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}

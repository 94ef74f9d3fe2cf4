/*
 * Declares two memory-only Glide options for GIF loading: the decode format, defaulting to
 * DecodeFormat.DEFAULT, and the animation switch, defaulting to false. Being memory options, they
 * are left out of the disk cache key. Each option's key string is built at class load by
 * decryptString. For each index it reads a char from keyChars at start plus that index, turns it
 * into a long through two reflectively resolved methods using keyLong and a char key, then narrows
 * each long to a char. initKeys must run before those calls because decryptString reads both
 * keyChars and keyLong.
 */
package com.bumptech.glide.load.resource.gif;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

import java.lang.reflect.Method;

import internal.LongDecodeState;
import internal.MethodCache;

public final class GifOptions
{
  /**
   * The key name comes from decryptString and is interned; a request that does not set the option
   * reads DecodeFormat.DEFAULT.
   */
  public static final Option<DecodeFormat> DECODE_FORMAT;
  public static final Option<Boolean> DISABLE_ANIMATION;
  /**
   * Source characters for decryptString, indexed from each call's start offset; filled by
   * initKeys.
   */
  private static char[] keyChars;
  /**
   * Passed as the third argument of the four-argument mapping method for every character.
   */
  private static long keyLong;
  private static final byte[] encodedBytes = {};
  private static final int encodedLength = 248;
  private static int nextStepIndex = 1;
  private static int stepIndex = 0;
  private static int guardA = 0;
  private static int guardB = 1;
  
  static
  {
    // Must precede both decryptString calls, which read keyChars and keyLong.
    initKeys();
    DecodeFormat format = DecodeFormat.DEFAULT;
    char key = (char)(28056 + TextUtils.indexOf("", '0', 0));
    int length = 61 + TextUtils.lastIndexOf("", '0', 0, 0);
    int start = Gravity.getAbsoluteGravity(0, 0);
    Object[] result = new Object[1];
    decryptString(key, length, start, result);
    DECODE_FORMAT = Option.memory(((String)result[0]).intern(), format);
    char animationKey = (char)(TextUtils.lastIndexOf("", '0') + 1);
    long elapsedRealtime = SystemClock.elapsedRealtime();
    int animationLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 63;
    int animationStart = 60 + (ViewConfiguration.getEdgeSlop() >> 16);
    Object[] animationResult = new Object[1];
    decryptString(animationKey, animationLength, animationStart, animationResult);
    // Same route as DECODE_FORMAT, with its own key, length and start; the default is false.
    DISABLE_ANIMATION = Option.memory(((String)animationResult[0]).intern(), Boolean.valueOf(false));
    int step = guardA + 9;
    guardB = step % 128;
    int parity = step % 2;
  }
  
  /**
   * Only holds constants, so no instances are created.
   */
  private GifOptions() {}
  
  // Decodes an obfuscated string and stores it in result[0].
  private static void decryptString(char key, int length, int start, Object[] result)
  {
    try
    {
      int zero = 2 % 2;
      // state.shuffleEnabled serves as the loop index for both phases and is reset to 0 between
      // them; only the cached method -1735352777 advances it.
      LongDecodeState state = new LongDecodeState();
      long[] values = new long[length];
      state.shuffleEnabled = 0;
      Throwable failure;
      while (true)
      {
        if (state.shuffleEnabled >= length)
        {
          char[] chars = new char[length];
          state.shuffleEnabled = 0;
          while (true)
          {
            if (state.shuffleEnabled >= length)
            {
              String decoded = new String(chars);
              int step = nextStepIndex + 9;
              stepIndex = step % 128;
              if (step % 2 != 0)
              {
                int trap = 88 / 0;
                result[0] = decoded;
                return;
              }
              result[0] = decoded;
              return;
            }
            int step = nextStepIndex + 17;
            stepIndex = step % 128;
            if (step % 2 != 0)
            {
              // Narrowing through int to char keeps the low 16 bits, so a value of 65601 becomes
              // 65, since 65601 is 65536 plus 65.
              chars[state.shuffleEnabled] = ((char)(int)values[state.shuffleEnabled]);
              try
              {
                Object[] args = { state, state };
                Object method = MethodCache.get(-1735352777);
                if (method == null)
                {
                  method = MethodCache.resolve((char)(58575 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), View.MeasureSpec.getSize(0) + 1218, 11 - MotionEvent.axisFromString(""), -1965466971, false, "", new Class[] { Object.class, Object.class });
                }
                ((Method)method).invoke(null, args);
              }
              catch (Throwable thrown)
              {
                failure = thrown;
                break;
              }
              int trap = 7 / 0;
              continue;
            }
            chars[state.shuffleEnabled] = ((char)(int)values[state.shuffleEnabled]);
            try
            {
              Object[] args = { state, state };
              Object method = MethodCache.get(-1735352777);
              if (method == null)
              {
                char resolveKey = (char)(58575 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                int resolveOffset = -16775998 - Color.rgb(0, 0, 0);
                int resolveLength = 12 + TextUtils.getOffsetBefore("", 0);
                method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, -1965466971, false, "", new Class[] { Object.class, Object.class });
              }
              ((Method)method).invoke(null, args);
            }
            catch (Throwable thrown)
            {
              failure = thrown;
              break;
            }
          }
          break;
        }
        int step = 67 + stepIndex;
        nextStepIndex = step % 128;
        int parity = step % 2;
        int index = state.shuffleEnabled;
        // Requires start + length to be no more than keyChars.length; otherwise this index throws,
        // and the exception is rethrown through sneakyThrow.
        char encodedChar = keyChars[(start + index)];
        long mixed;
        try
        {
          Object[] args = { (int)encodedChar };
          Object method = MethodCache.get(1132670640);
          if (method == null)
          {
            int resolveKey = 58575 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int resolveOffset = 1218 + (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int resolveLength = 12 - KeyEvent.getDeadChar(0, 0);
            method = MethodCache.resolve((char)resolveKey, resolveOffset, resolveLength, 1372252706, false, "", new Class[] { int.class });
          }
          // First mapping: the source char alone, passed as an int, yields a long.
          mixed = (Long)((Method)method).invoke(null, args);
        }
        catch (Throwable thrown)
        {
          failure = thrown;
          break;
        }
        long position = index;
        long seed = keyLong;
        long decodedValue;
        try
        {
          // Second mapping arguments in order: the first mapping's result, the index, keyLong and
          // the char key.
          Object[] args = new Object[4];
          args[3] = (int)key;
          args[2] = seed;
          args[1] = position;
          args[0] = mixed;
          Object method = MethodCache.get(617652916);
          if (method == null)
          {
            char resolveKey = (char)(1 + TextUtils.indexOf("", '0', 0));
            int resolveOffset = 2908 + Color.argb(0, 0, 0, 0);
            int resolveLength = 11 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            byte nameCount = (byte)0;
            byte nameSeed = (byte)nameCount;
            // With nameCount 0, decodeName returns a one-byte name, so only its starting value
            // matters here.
            method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 916022822, false, decodeName(nameCount, nameSeed, (byte)nameSeed), new Class[] { long.class, long.class, long.class, int.class });
          }
          decodedValue = (Long)((Method)method).invoke(null, args);
        }
        catch (Throwable thrown)
        {
          failure = thrown;
          break;
        }
        // Stored so the second phase can convert all values once the whole array is filled.
        values[index] = decodedValue;
        try
        {
          Object[] args = { state, state };
          Object method = MethodCache.get(-1735352777);
          if (method == null)
          {
            char resolveKey = (char)(58575 - View.MeasureSpec.getSize(0));
            float complex = TypedValue.complexToFloat(0);
            method = MethodCache.resolve(resolveKey, (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 1218, Gravity.getAbsoluteGravity(0, 0) + 12, -1965466971, false, "", new Class[] { Object.class, Object.class });
          }
          ((Method)method).invoke(null, args);
          continue;
        }
        catch (Throwable thrown)
        {
          failure = thrown;
        }
        break;
      }
      // Unwraps InvocationTargetException so the invoked method's own exception is what callers
      // see.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }
  
  /**
   * Writes size = 1 + count * 4 bytes, starting from 107 - seed * 2 and subtracting source bytes
   * from position 4 + start * 3 onward; with count 0 the loop returns one byte and never reads
   * source.
   */
  private static String decodeName(int count, int seed, byte start)
  {
    int size = 1 + count * 4;
    byte[] source = encodedBytes;
    int value = 107 - seed * 2;
    int position = 4 + start * 3;
    byte[] bytes = new byte[size];
    int index = 0;
    if (source == null)
    {
      value += -position;
      position++;
    }
    for (;;)
    {
      int next = index + 1;
      bytes[index] = ((byte)value);
      if (next == size) {
        break;
      }
      value += -source[position];
      position++;
      index = next;
    }
    return new String(bytes, 0);
  }
  
  /**
   * Erasure makes the cast unchecked, letting checked exceptions escape without a throws clause.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }
  
  /**
   * Called from the static initializer before any key string is built.
   */
  static void initKeys()
  {
    keyChars = new char[0];
    keyLong = 3189212651011530403L;
  }
}

/*
 * Sends an event built from a zzor timer to a zzpi client. The public constructor decodes a name
 * and asks zzpt.zzb for the client, while the protected one takes a client directly. zza() turns
 * the timer's result into a zzlm, wraps it in a zzpl, and hands it to the client with the event
 * type and a second decoded string. decode builds each string by offsetting characters and passing
 * them through methods that ReflectionCache finds by integer id, then it may rotate and reverse
 * the result.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.ReflectionCache;
import runtime.ShiftState;

public class zzos
{
  private static final byte[] nameBytes;
  private static final int nameSeed;
  private static int innerCount;
  private static int innerSeed;
  private static int callSeed;
  private static int callCount;
  /**
   * The second argument of the per-character method, passed unchanged for every character.
   */
  private static int decodeKey;
  /**
   * The client that every zza() call reports to; it is final and set by exactly one of the two
   * constructors.
   */
  private final zzpi zza;
  
  static
  {
    nameBytes = new byte[] {};
    nameSeed = 113;
    innerCount = 0;
    innerSeed = 1;
    callSeed = 0;
    callCount = 1;
    decodeKey = 2032332290;
  }
  
  public zzos()
  {
    char[] chars = {};
    int offset = (ViewConfiguration.getTouchSlop() >> 8) + 283;
    int length = 22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
    int shift = 21 - View.MeasureSpec.makeMeasureSpec(0, 0);
    Object[] result = new Object[1];
    decode(false, chars, offset, length, shift, result);
    // The decoded name is interned before it is passed to zzpt.zzb, which supplies the client.
    zzpi client = zzpt.zzb(((String)result[0]).intern());
    this.zza = client;
  }
  
  protected final void zza(zzll eventType, zzor timer)
  {
    int i = 2 % 2;
    zzpi client = this.zza;
    zzlm builder = new zzlm();
    // timer.zza() reads both timestamps and passes to zzh.zzd whether each is nonzero, so the
    // timer should have had zzg() and zze() called before this.
    builder.zzj(timer.zza().zzi());
    zzpl event = zzpl.zzd(builder);
    char[] chars = {};
    int offset = 259 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
    long nanos = SystemClock.elapsedRealtimeNanos();
    int length = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 14;
    int shift = 12 - android.os.Process.getGidForName("");
    Object[] result = new Object[1];
    decode(false, chars, offset, length, shift, result);
    // The client receives the wrapped event, the caller's event type and the decoded string.
    client.zze(event, eventType, ((String)result[0]).intern());
    // callSeed is written only by the static initializer, so j is always 0 + 39 = 39, which is
    // odd, and the throw below is never reached.
    int j = callSeed + 39;
    callCount = j % 128;
    if (j % 2 == 0) {
      throw null;
    }
  }
  
  // Decodes an obfuscated string (offset, rotation and optional reversal) into result[0].
  private static void decode(boolean reverse, char[] chars, int offset, int length, int shift, Object[] result)
  {
    try
    {
      int i = 2 % 2;
      ShiftState state = new ShiftState();
      char[] buffer = new char[length];
      state.index = 0;
      int j = innerSeed + 99;
      innerCount = j % 128;
      int k = j % 2;
      while (state.index < length)
      {
        // Each output character starts as the input character plus offset and is then replaced by
        // what the reflected method returns for that value and decodeKey.
        state.current = chars[state.index];
        buffer[state.index] = (char)(offset + state.current);
        int index = state.index;
        char c = buffer[index];
        int key = decodeKey;
        char decoded;
        try
        {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int)c;
          // The method is looked up by id and resolved only on a cache miss; the resolved method
          // takes two ints and returns a Character.
          Object method = ReflectionCache.get(1491260413);
          if (method == null)
          {
            method = ReflectionCache.resolve((char)(3569
                - TextUtils.getOffsetAfter("", 0)), View.MeasureSpec.getMode(0) + 1230,
                TextUtils.indexOf("", '0') + 25, 1252726639, false, "",
                new Class[] { int.class, int.class });
          }
          decoded = (Character)((Method)method).invoke(null, args);
        }
        catch (Throwable e)
        {
          // Invocation wraps the target's exception, so its cause is rethrown when present, and
          // otherwise the wrapper itself is rethrown.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        buffer[index] = decoded;
        try
        {
          // Nothing else in this loop advances state.index, so the loop ends only if this call
          // updates the shared state.
          Object[] args = { state, state };
          Object method = ReflectionCache.get(716388514);
          if (method == null)
          {
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char first = (char)(55687
                - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1));
            int start = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2350;
            int size = (ViewConfiguration.getScrollBarSize() >> 8) + 45;
            byte base = (byte)0;
            byte second = (byte)base;
            method = ReflectionCache.resolve(first, start, size, 955972656, false,
                buildName(base, second, (byte)second), new Class[] { Object.class, Object.class });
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
      }
      // Rotates left by shift, moving the first shift characters to the end: with "abcde" and
      // shift 2, copy[0..1] "ab" lands at positions 3..4 and copy[2..4] "cde" at 0..2, giving
      // "cdeab".
      if (shift > 0)
      {
        int m = innerCount + 115;
        innerSeed = m % 128;
        int n = m % 2;
        state.shift = shift;
        // A separate copy is needed because both arraycopy calls write into buffer and must still
        // read the original order.
        char[] copy = new char[length];
        System.arraycopy(buffer, 0, copy, 0, length);
        System.arraycopy(copy, 0, buffer, length - state.shift, state.shift);
        System.arraycopy(copy, state.shift, buffer, 0, length - state.shift);
      }
      // Reversal runs after the rotation, so the two steps always apply in that order.
      if (reverse)
      {
        int m = innerCount + 61;
        innerSeed = m % 128;
        int n = m % 2;
        char[] reversed = new char[length];
        state.index = 0;
        while (state.index < length)
        {
          int p = innerCount + 39;
          innerSeed = p % 128;
          if (p % 2 == 0)
          {
            reversed[state.index] = buffer[(length >>> state.index) + 1];
            try
            {
              Object[] args = { state, state };
              Object method = ReflectionCache.get(716388514);
              if (method == null)
              {
                char first = (char)((ViewConfiguration.getEdgeSlop() >> 16) + 55686);
                int start = 2350 - KeyEvent.getDeadChar(0, 0);
                int size = 45 - KeyEvent.keyCodeFromString("");
                byte base = (byte)0;
                byte second = (byte)base;
                method = ReflectionCache.resolve(first, start, size, 955972656,
                    false, buildName(base, second, (byte)second), new Class[] { Object.class, Object.class });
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
          }
          else
          {
            // Mirrors the buffer, so index 0 takes the last character and index length - 1 takes
            // the first.
            reversed[state.index] = buffer[length - state.index - 1];
            try
            {
              Object[] args = { state, state };
              Object method = ReflectionCache.get(716388514);
              if (method == null)
              {
                char first = (char)((ViewConfiguration.getDoubleTapTimeout() >> 16) + 55686);
                int start = 2350 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                int size = (ViewConfiguration.getPressedStateDuration() >> 16) + 45;
                byte base = (byte)0;
                byte second = (byte)base;
                method = ReflectionCache.resolve(first, start, size, 955972656,
                    false, buildName(base, second, (byte)second), new Class[] { Object.class, Object.class });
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
          }
        }
        // From here on, buffer refers to the reversed array, and the result string is built from
        // it.
        buffer = reversed;
      }
      result[0] = new String(buffer);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Uses the given client as it is, skipping the decode and the zzpt lookup that the public
   * constructor performs.
   */
  protected zzos(zzpi client)
  {
    this.zza = client;
  }
  
  // Builds a member name from the name bytes.
  private static String buildName(int base, short start, short length)
  {
    // Every call in this class passes 0 for all three arguments, so count and last are 0 and out
    // has one slot; the loop stores the starting value and returns a one-character string without
    // reading source.
    int index = 3 - base * 4;
    byte[] source = nameBytes;
    int count = length * 2;
    int value = start * 3 + 106;
    byte[] out = new byte[1 - count];
    int last = 0 - count;
    int pos = -1;
    if (source == null)
    {
      value = index + value;
      pos = -1;
    }
    while (true)
    {
      pos++;
      out[pos] = (byte)value;
      if (pos == last) {
        return new String(out, 0);
      }
      index++;
      value += source[index];
    }
  }
  
  /**
   * The unchecked cast lets a checked Throwable escape undeclared; the return type exists only so
   * callers can write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}

/*
 * Writes a GIF's raw bytes to a file for Glide's disk cache and reports that the stored data is
 * the source data, not re-encoded frames. The typed encode takes the GifDrawable out of the
 * Resource and copies its buffer to the target file with ByteBufferUtil.toFile, returning false
 * only when that write throws IOException. The untyped encode casts its argument and delegates to
 * it. Tag strings are built by decryptString, which maps each character through reflectively
 * resolved methods keyed by decryptKey. The static initializer therefore calls initDecryptKey
 * before its first decryptString call.
 */
package com.bumptech.glide.load.resource.gif;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

import internal.CharDecodeState;
import internal.MethodCache;

public class GifDrawableEncoder
  implements ResourceEncoder
{
  /**
   * Built once in the static initializer from decryptString's output and interned; the failure
   * branch of encode builds its own tag string rather than reading this field.
   */
  private static final String TAG;
  /**
   * Passed as the second argument to the per-character method in decryptString, so it must be set
   * by initDecryptKey before any string is built.
   */
  private static int decryptKey;
  private static final byte[] encodedBytes = {};
  private static final int encodedLength = 250;
  /**
   * Step counters: each update stores a sum modulo 128, so every value stays within 0 to 127;
   * guardC and guardD are shared by all three encoder methods.
   */
  private static int guardA;
  private static int guardB;
  private static int guardC = 0;
  private static int guardD = 1;
  /**
   * Alternately written inside decryptString's loops, each from the other plus a constant, modulo
   * 128.
   */
  private static int stepIndex;
  private static int nextStepIndex;
  
  static
  {
    stepIndex = 0;
    nextStepIndex = 1;
    guardA = 0;
    guardB = 1;
    // Has to run first because decryptString reads decryptKey for every character.
    initDecryptKey();
    char[] encoded = new char[0];
    int offset = 259 - android.os.Process.getGidForName("");
    int length = 10 + View.getDefaultSize(0, 0);
    int shift = -1 * TextUtils.indexOf("", '0', 0, 0);
    Object[] result = new Object[1];
    // The one-element array acts as an out parameter; decryptString stores the finished String in
    // result[0].
    decryptString(false, encoded, offset, length, shift, result);
    TAG = ((String)result[0]).intern();
    int step = 71 + guardB;
    guardA = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
  }
  
  // Decodes an obfuscated string and stores it in result[0].
  private static void decryptString(boolean reverse, char[] encoded, int offset, int length, int shift, Object[] result)
  {
    try
    {
      int zero = 2 % 2;
      CharDecodeState state = new CharDecodeState();
      char[] chars = new char[length];
      state.startTime = 0;
      Throwable failure;
      decode:
      while (true)
      {
        // First phase: each encoded value is shifted by offset, then replaced by the cached
        // two-int method's result with decryptKey; for example, offset 3 and encoded value 97 give
        // 100 before that mapping.
        if (state.startTime < length)
        {
          int step = 63 + stepIndex;
          nextStepIndex = step % 128;
          int parity = step % 2;
          state.repeatCount = encoded[state.startTime];
          chars[state.startTime] = ((char)(offset + state.repeatCount));
          int index = state.startTime;
          char current = chars[index];
          int key = decryptKey;
          char decoded;
          try
          {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int)current;
            // MethodCache.get returns null until the method for this id is resolved; resolve is
            // then called with the parameter types int, int, and the method is invoked statically
            // with a null receiver.
            Object method = MethodCache.get(1491260413);
            if (method == null)
            {
              long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
              long nanos = SystemClock.elapsedRealtimeNanos();
              method = MethodCache.resolve((char)((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 3570), (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 1229, 24 - Color.argb(0, 0, 0, 0), 1252726639, false, "", new Class[] { int.class, int.class });
            }
            // A failed invocation or a non-Character result is caught below and ends the loop
            // through the rethrow path at the bottom.
            decoded = (Character)((Method)method).invoke(null, args);
          }
          catch (Throwable thrown)
          {
            failure = thrown;
            break;
          }
          chars[index] = decoded;
          try
          {
            // The loop never increments state.startTime itself, so moving to the next character
            // depends on this call receiving the state object.
            Object[] args = { state, state };
            Object method = MethodCache.get(716388514);
            if (method == null)
            {
              char resolveKey = (char)(-16721530 - Color.rgb(0, 0, 0));
              int resolveOffset = 2350 - (ViewConfiguration.getScrollBarSize() >> 8);
              int resolveLength = 46 + TextUtils.lastIndexOf("", '0');
              byte nameStart = (byte)-1;
              byte nameCount = (byte)(nameStart + 1);
              method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 955972656, false, decodeName(nameStart, nameCount, (byte)nameCount), new Class[] { Object.class, Object.class });
            }
            ((Method)method).invoke(null, args);
          }
          catch (Throwable thrown)
          {
            failure = thrown;
            break;
          }
          int nextStep = nextStepIndex + 51;
          stepIndex = nextStep % 128;
          int nextParity = nextStep % 2;
          continue;
        }
        // Rotates left by shift: the first shift characters move to the end. With length 5,
        // "abcde" and shift 2 give "cdeab". A shift larger than length makes arraycopy throw.
        if (shift > 0)
        {
          int step = 1 + stepIndex;
          nextStepIndex = step % 128;
          int parity = step % 2;
          state.repeatMode = shift;
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          System.arraycopy(copy, 0, chars, length - state.repeatMode, state.repeatMode);
          System.arraycopy(copy, state.repeatMode, chars, 0, length - state.repeatMode);
        }
        // Builds a reversed copy, again relying on the cached method to advance state.startTime
        // between characters.
        if (reverse)
        {
          char[] reversed = new char[length];
          state.startTime = 0;
          while (state.startTime < length)
          {
            reversed[state.startTime] = chars[(length - state.startTime - 1)];
            try
            {
              Object[] args = { state, state };
              Object method = MethodCache.get(716388514);
              if (method == null)
              {
                char resolveKey = (char)(55686 - ExpandableListView.getPackedPositionType(0L));
                int resolveOffset = 2351 + ImageFormat.getBitsPerPixel(0);
                int resolveLength = 45 + (ViewConfiguration.getJumpTapTimeout() >> 16);
                byte nameStart = (byte)-1;
                byte nameCount = (byte)(nameStart + 1);
                method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 955972656, false, decodeName(nameStart, nameCount, (byte)nameCount), new Class[] { Object.class, Object.class });
              }
              ((Method)method).invoke(null, args);
            }
            catch (Throwable thrown)
            {
              failure = thrown;
              break decode;
            }
          }
          chars = reversed;
        }
        result[0] = new String(chars);
        return;
      }
      // Reflective calls wrap the invoked method's exception in InvocationTargetException, so its
      // cause is rethrown when present so the underlying error surfaces.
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
   * Fills size bytes starting from value, adding successive source bytes; callers pass count 0, so
   * size is 1 and the loop stops after the first byte without reading source.
   */
  private static String decodeName(int start, short count, short seed)
  {
    int value = 106 + seed * 4;
    int position = 4 + start;
    int size = 1 - count * 4;
    byte[] source = encodedBytes;
    byte[] bytes = new byte[size];
    int index = 0;
    if (source == null)
    {
      value = size + value;
    }
    for (;;)
    {
      int next = index + 1;
      bytes[index] = ((byte)value);
      if (next == size) {
        break;
      }
      position++;
      value += source[position];
      index = next;
    }
    return new String(bytes, 0);
  }
  
  /**
   * The unchecked cast to T is erased, so any Throwable, checked ones included, leaves the method
   * undeclared; the RuntimeException return type lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }
  
  static void initDecryptKey()
  {
    decryptKey = 2032332310;
  }
  
  /**
   * Casts to Resource and delegates to the typed overload; an argument that is not a Resource
   * throws ClassCastException.
   */
  @Override
  public boolean encode(Object data, File file, Options options)
  {
    int zero = 2 % 2;
    int step = 7 + guardD;
    guardC = step % 128;
    int parity = step % 2;
    boolean encoded = encode((Resource)data, file, options);
    if (parity != 0) {
      int trap = 51 / 0;
    }
    int nextStep = 43 + guardC;
    guardD = nextStep % 128;
    int nextParity = nextStep % 2;
    return encoded;
  }
  
  @Override
  public EncodeStrategy getEncodeStrategy(Options options)
  {
    int zero = 2 % 2;
    int step = 85 + guardD;
    guardC = step % 128;
    int parity = step % 2;
    // SOURCE tells Glide the written bytes are the original GIF data, which matches encode copying
    // the drawable's buffer unchanged.
    EncodeStrategy strategy = EncodeStrategy.SOURCE;
    int nextStep = 43 + guardC;
    guardD = nextStep % 128;
    if (nextStep % 2 == 0) {
      ((Object)null).hashCode();
      throw null;
    }
    return strategy;
  }
  
  /**
   * Catches only IOException from the file write; any other exception from resource.get or
   * getBuffer propagates to the caller.
   */
  public boolean encode(Resource<GifDrawable> resource, File file, Options options)
  {
    int zero = 2 % 2;
    int step = 83 + guardC;
    guardD = step % 128;
    int parity = step % 2;
    GifDrawable drawable = resource.get();
    boolean success = true;
    try
    {
      ByteBufferUtil.toFile(drawable.getBuffer(), file);
    }
    catch (IOException e)
    {
      // Builds a tag string the same way as the static initializer, with its own offset, length
      // and shift.
      char[] encoded = new char[0];
      int offset = 260 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
      int length = 10 + TextUtils.getTrimmedLength("");
      int shift = -1 * android.os.Process.getGidForName("");
      Object[] result = new Object[1];
      decryptString(false, encoded, offset, length, shift, result);
      success = false;
      // Level 5 is Log.WARN, so the block below runs only when warnings are enabled for that tag.
      if (Log.isLoggable(((String)result[0]).intern(), 5))
      {
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getMinimumFlingVelocity();
        Gravity.getAbsoluteGravity(0, 0);
        View.resolveSize(0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getLongPressTimeout();
      }
      int catchStep = 33 + guardC;
      guardD = catchStep % 128;
      int catchParity = catchStep % 2;
    }
    int endStep = 35 + guardC;
    guardD = endStep % 128;
    if (endStep % 2 == 0) {
      throw null;
    }
    // True unless the buffer write threw IOException.
    return success;
  }
}

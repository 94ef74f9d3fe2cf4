/*
 * Holds a Surface, a Size and an image-format int as an immutable OutputSurface, with equality
 * over all three fields and a hash that mixes them with the multiplier 1000003. The constructor
 * rejects a null surface or size with a NullPointerException whose message comes from
 * unscrambleToString, which toString also calls for each of its three field labels.
 * unscrambleToString turns each char into a long through a reflectively resolved method driven by
 * a CharCipherState, XORs it with a fixed mask and narrows it back to a char. Accessors, equals
 * and hashCode update the static stateA and stateB counters shared by all instances.
 */
package androidx.camera.core.impl;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Size;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.CharCipherState;
import decoder.MethodResolver;

final class AutoValue_OutputSurface extends OutputSurface {

  private static int decodeCounter;
  private static int decodeStep = 1;
  private static int stateB = 1;
  /**
   * Mutable static key material; each decoded long is XORed with this value combined with a fixed
   * constant, so changing it changes every decoded message.
   */
  private static long keyMask = 8282570939988514149L;
  private static int stateA;

  /**
   * The three fields are final and assigned only in the constructor, after the null checks pass.
   */
  private final Surface surface;

  private final Size size;

  private final int imageFormat;

    /**
     * The surface is checked before the size, so a call with both null reports the surface
     * message; imageFormat is accepted as any int.
     */
    AutoValue_OutputSurface(
      Surface surface,
      Size size,
      int imageFormat) {
    if (!(surface == null)) {
      this.surface = surface;
      if (!(size == null)) {
        int counter = stateA + 41;
        int current = counter % 128;
        stateB = current;
        if (counter % 2 == 0) {
          this.size = size;
          this.imageFormat = imageFormat;
          int unused = 72 / 0;
        } else {
          this.size = size;
          this.imageFormat = imageFormat;
        }
        // Continues the counter chain: stateA becomes (stateA + 41) % 128 plus 5, again reduced
        // modulo 128.
        current += 5;
        stateA = current % 128;
        int parity = current % 2;
      } else {
        char[] encoded = {};
        // The seed is 51593 plus the drawing cache size's bits above bit 23.
        int maximumDrawingCacheSize = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 51593;
        Object[] result = new Object[1];
        unscrambleToString(encoded, maximumDrawingCacheSize, result);
        String internedString = ((String) result[0]).intern();
        throw new NullPointerException(internedString);

      }
    } else {
      char[] encoded = {};
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      // The seed is 42570 minus the sign of elapsedRealtimeNanos, so 42569 once the clock reads a
      // positive value.
      int seed = 42570 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
      Object[] result = new Object[1];
      unscrambleToString(encoded, seed, result);
      String internedString = ((String) result[0]).intern();
      throw new NullPointerException(internedString);
    }
  }

  @Override
  public Surface getSurface() {
    int unused = 2 % 2;
    int counter = stateB + 69;
    int current = stateA = counter % 128;
    int parity = counter % 2;
    Surface surface2 = this.surface;
    int next = current + 95;
    stateB = next % 128;
    int nextParity = next % 2;
    return surface2;
  }

  @Override
  public Size getSize() {
    Size size2;
    int unused = 2 % 2;
    int current = stateA;
    int counter = current + 81;
    stateB = counter % 128;
    if (counter % 2 == 0) {
      size2 = this.size;
      int zero = 92 / 0;
    } else {
      size2 = this.size;
    }
    current += 61;
    stateB = current % 128;
    if (current % 2 == 0) {
      throw null;
    }
    return size2;
  }

  @Override
  public int getImageFormat() {
    int unused = 2 % 2;
    int counter = stateB + 123;
    stateA = counter % 128;
    if (counter % 2 != 0) {
      throw null;
    }
    return this.imageFormat;
  }

  @Override
  public String toString() {
    int unused = 2 % 2;
    char[] cArr = {};
    // The seed is 30241 minus the maximum key code's bits above bit 15, which is 30241 whenever
    // that code is below 65536.
    int max = 30241 - (KeyEvent.getMaxKeyCode() >> 16);
    Object[] result = new Object[1];
    unscrambleToString(cArr, max, result);
    String intern = ((String) result[0]).intern();
    StringBuilder builder = new StringBuilder(intern).append(this.surface);
    char[] cArr2 = {};
    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
    // The seed is 18144 minus the sign of the global action key timeout.
    int globalActionKeyTimeout = 18144 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
    Object[] result2 = new Object[1];
    unscrambleToString(cArr2, globalActionKeyTimeout, result2);
    StringBuilder append = builder.append(((String) result2[0]).intern()).append(this.size);
    char[] cArr3 = {};
    int identifier = 37039 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
    Object[] result3 = new Object[1];
    unscrambleToString(cArr3, identifier, result3);
    String sb = append.append(((String) result3[0]).intern()).append(this.imageFormat).append("}").toString();
    int counter = stateB + 11;
    stateA = counter % 128;
    int parity = counter % 2;
    return sb;
  }

  // Decodes each char through the resolved cipher methods and stores the resulting text in result[0].
  private static void unscrambleToString(char[] encoded, int seed, Object[] result) {
    try {
      int unused = 2 % 2;
      // The seed is stored in the cipher state, so the reflective methods see it along with the
      // running index.
      CharCipherState state = new CharCipherState();
      state.seed = seed;
      int length = encoded.length;
      long[] decoded = new long[length];
      state.index = 0;
      // First pass: every char goes through the method under handle -1473744609, widened to an int
      // first, and its long result is masked and stored by position.
      while (state.index < encoded.length) {
        int index = state.index;
        char current = encoded[state.index];
        long longValue;
        try {
          Object[] args = new Object[3];
          args[2] = state;
          args[1] = state;
          args[0] = (int) current;
          Object method = MethodResolver.getCachedMethod(-1473744609);
          if (method == null) {
            method = MethodResolver.resolveMethod((char) (17871
                - View.MeasureSpec.getSize(0)), TextUtils.indexOf("", '0') + 1109,
                20 - TextUtils.indexOf("", "", 0, 0), -1168001651, false, "",
                new Class[]{int.class, Object.class, Object.class});
          }
          longValue = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          // Exceptions from the reflective target arrive wrapped, so the cause is rethrown in
          // preference to the wrapper.
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        decoded[index] = longValue ^ (keyMask ^ 0x7df3d14ad44def89L);
        try {
          // Nothing else in this loop changes state.index, so moving to the next char depends on
          // the call under handle 1140222391.
          Object[] args = {state, state};
          Object method = MethodResolver.getCachedMethod(1140222391);
          if (method == null) {
            char c = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 3569);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            method = MethodResolver.resolveMethod(c,
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1230,
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 24, 1371516197, false, "",
                new Class[]{Object.class, Object.class});
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        int counter = decodeStep + 25;
        decodeCounter = counter % 128;
        int parity = counter % 2;
      }
      // Second pass: each masked long is narrowed to its low 16 bits as one char, using the same
      // index-advancing call between elements.
      char[] cArr = new char[length];
      state.index = 0;
      while (state.index < encoded.length) {
        cArr[state.index] = (char) (int) decoded[state.index];
        try {
          Object[] args = {state, state};
          Object method = MethodResolver.getCachedMethod(1140222391);
          if (method == null) {
            method = MethodResolver.resolveMethod((char) (TextUtils.indexOf("", '0', 0)
                + 3570), -16775986 - Color.rgb(0, 0, 0), 16777240 + Color.rgb(0, 0, 0), 1371516197,
                false, "", new Class[]{Object.class, Object.class});
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
      }
      String text = new String(cArr);
      int counter = decodeStep + 99;
      decodeCounter = counter % 128;
      int parity = counter % 2;
      result[0] = text;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public boolean equals(Object o) {
    int unused = 2 % 2;
    boolean same = true;
    if (o == this) {
      int counter = stateA + 69;
      stateB = counter % 128;
      int parity = counter % 2;
      return true;
    }
    if (o instanceof OutputSurface) {
      int counter = stateB + 109;
      stateA = counter % 128;
      if (counter % 2 != 0) {
        OutputSurface other = (OutputSurface) o;
        this.surface.equals(other.getSurface());
        throw null;
      }
      OutputSurface other = (OutputSurface) o;
      // Surface and size use equals while imageFormat uses !=, so same (true) is returned only
      // when all three match through the other object's getters.
      return !this.surface.equals(other.getSurface()) || !this.size.equals(other.getSize())
          || this.imageFormat != other.getImageFormat() ? false : same;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int unused = 2 % 2;
    int counter = stateA + 81;
    stateB = counter % 128;
    int parity = counter % 2;
    int hashCode = ((this.surface.hashCode() ^ 0xf4243) * 1000003 ^ this.size.hashCode()) * 1000003 ^ this.imageFormat;
    int next = stateB + 61;
    stateA = next % 128;
    int nextParity = next % 2;
    return hashCode;
  }

  /**
   * T is inferred as RuntimeException at the call site, so checked exceptions escape
   * unscrambleToString without a throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

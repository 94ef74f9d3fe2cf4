/*
 * Converts surface coordinates into normalized metering points by dividing x by the stored width
 * and y by the stored height. A UseCase may be given so that its attached surface resolution
 * becomes the aspect ratio passed to the superclass. If the use case has no resolution,
 * getUseCaseAspectRatio builds a message from two strings produced by decodeString and throws
 * IllegalStateException. decodeString and decodeName build strings from character and byte data,
 * calling methods looked up through ReflectionCache. Static counters shared across calls are
 * rewritten along the way, and one of them decides where reversal starts in decodeString.
 */
package androidx.camera.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Rational;
import android.util.Size;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionCache;

public class SurfaceOrientedMeteringPointFactory extends MeteringPointFactory {
  /**
   * With a lengthSeed of 0, as both callers pass, decodeName returns before it reads any element
   * of this array.
   */
  private static final byte[] ENCODED_DATA = new byte[] {};
  private static final int XOR_KEY;
  private static int sDecodeFlow;
  private static int sDecodeFlowNext;
  private static int sFlowState;
  private static int sFlowSeed;
  private static int sCharKey;
  /**
   * Divisor for y in convertPoint.
   */
  private final float mHeight;
  /**
   * Divisor for x in convertPoint.
   */
  private final float mWidth;

  static {
    XOR_KEY = 186;
    sDecodeFlow = 0;
    sDecodeFlowNext = 1;
    sFlowState = 0;
    sFlowSeed = 1;
    sCharKey = 2032332510;
  }

  /**
   * No use case is given, so the superclass's no-argument constructor supplies the aspect ratio.
   */
  public SurfaceOrientedMeteringPointFactory(float width, float height) {
    this.mWidth = width;
    this.mHeight = height;
  }

  public SurfaceOrientedMeteringPointFactory(float width, float height, UseCase useCase) {
    // The ratio is computed before the fields are set because the superclass call must come first,
    // and a use case with no attached resolution throws here.
    super(getUseCaseAspectRatio(useCase));
    this.mWidth = width;
    this.mHeight = height;
  }

  // Decodes an encoded character array into a string stored in out[0].
  private static void decodeString(boolean reverse, char[] input, int offset, int length, int rotation, Object[] out) {
    // Every failure reaches the outer catch and is rethrown unchecked through rethrow.
    try {
      int unused = 2 % 2;
      DecodeState state = new DecodeState();
      char[] chars = new char[length];
      state.index = 0;
      Throwable failure;
      decoding:
      while (true) {
        // Once every character has been processed, the buffer is rotated, optionally reversed, and
        // then stored in out[0].
        if (state.index >= length) {
          if (rotation > 0) {
            int step = sDecodeFlow + 35;
            sDecodeFlowNext = step % 128;
            int parity = step % 2;
            state.shift = rotation;
            // Rotate the decoded characters right by the given amount.
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // With length 5, shift 2 and "abcde", the copies produce "cdeab". The rotation must
            // not exceed length, or arraycopy throws.
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
          }
          if (reverse) {
            int step = sDecodeFlowNext + 25;
            sDecodeFlow = step % 128;
            char[] reversed;
            // The parity of the shared counter decides whether filling starts at index 0 or index
            // 1.
            if (step % 2 != 0) {
              reversed = new char[length];
              state.index = 1;
            } else {
              reversed = new char[length];
              state.index = 0;
            }
            int nextStep = sDecodeFlowNext + 11;
            sDecodeFlow = nextStep % 128;
            int parity = nextStep % 2;
            // Nothing in this loop changes state.index directly, so the loop depends on the
            // reflectively invoked method, given the shared state, to advance it.
            while (state.index < length) {
              reversed[state.index] = chars[length - state.index - 1];
              try {
                Object[] args = {state, state};
                // The method is cached under an integer id and is loaded through loadMethod only
                // on the first miss.
                Object method = ReflectionCache.getCached(716388514);
                if (method == null) {
                  char key = (char) (Color.blue(0) + 55686);
                  int start = View.MeasureSpec.getSize(0) + 2350;
                  int count = 45 - TextUtils.getOffsetBefore("", 0);
                  byte seed = (byte) 0;
                  byte seedCopy = (byte) seed;
                  method = ReflectionCache.loadMethod(key, start, count, 955972656,
                      false, decodeName(seed, seedCopy, (byte) seedCopy), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                // A failure leaves the outer loop and goes to the cause-unwrapping code below.
                failure = t;
                break decoding;
              }
            }
            chars = reversed;
          }
          out[0] = new String(chars);
          return;
        }
        state.current = input[state.index];
        // Each input char is shifted by offset, so an offset of 3 turns 'a' into 'd'.
        chars[state.index] = (char) (offset + state.current);
        int position = state.index;
        char value = chars[position];
        int charKey = sCharKey;
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = charKey;
          args[0] = (int) value;
          // This transform takes the shifted char and sCharKey as ints, and the Character it
          // returns replaces the buffer entry.
          Object method = ReflectionCache.getCached(1491260413);
          if (method == null) {
            char key = (char) (3569 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            float complexToFloat = TypedValue.complexToFloat(0);
            method = ReflectionCache.loadMethod(key,
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1230,
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 24, 1252726639, false,
                "", new Class[]{int.class, int.class});
          }
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          failure = t;
          break;
        }
        chars[position] = charValue;
        try {
          Object[] args = {state, state};
          // The same state-advancing method runs after each character. Success continues the outer
          // loop, and failure falls through to the break.
          Object method = ReflectionCache.getCached(716388514);
          if (method == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 55685);
            int start = 2350 - View.combineMeasuredStates(0, 0);
            int count = 45 - TextUtils.getOffsetBefore("", 0);
            byte seed = (byte) 0;
            byte seedCopy = (byte) seed;
            method = ReflectionCache.loadMethod(key, start, count, 955972656, false,
                decodeName(seed, seedCopy, (byte) seedCopy), new Class[]{Object.class, Object.class});
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable t) {
          failure = t;
        }
        break;
      }
      // Unwrap reflective invocation failures.
      Throwable cause = failure.getCause();
      // Reflective calls wrap the callee's exception, so its cause is thrown when present.
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // rethrow lets checked throwables escape without being declared.
      throw rethrow(thrown);
    }
  }

  private static Rational getUseCaseAspectRatio(UseCase useCase) {
    int unused = 2 % 2;
    int seed = sFlowSeed;
    int step = seed + 17;
    sFlowState = step % 128;
    int parity = step % 2;
    // A null use case yields a null ratio for the superclass.
    if (useCase == null) {
      seed += 69;
      sFlowState = seed % 128;
      int nullParity = seed % 2;
      return null;
    }
    Size resolution = useCase.getAttachedSurfaceResolution();
    if (resolution != null) {
      int width = resolution.getWidth();
      int height = resolution.getHeight();
      // For example, a 1920x1080 resolution gives a width-to-height ratio of 16:9.
      return new Rational(width, height);
    }
    char[] prefixData = {};
    int prefixOffset = 195 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    int prefixLength = 9 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
    int prefixRotation = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3;
    Object[] prefixOut = new Object[1];
    decodeString(true, prefixData, prefixOffset, prefixLength, prefixRotation, prefixOut);
    String prefix = ((String) prefixOut[0]).intern();
    // The message is built as the decoded prefix, then the use case's string form, then the
    // decoded suffix.
    StringBuilder builder = new StringBuilder(prefix).append(useCase);
    char[] suffixData = {};
    int suffixOffset = Color.rgb(0, 0, 0) + 16777410;
    int suffixLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14;
    int suffixRotation = 56 - AndroidCharacter.getMirror('0');
    Object[] suffixOut = new Object[1];
    decodeString(false, suffixData, suffixOffset, suffixLength, suffixRotation, suffixOut);
    String message = builder.append(((String) suffixOut[0]).intern()).toString();
    throw new IllegalStateException(message);
  }

  @Override
  protected PointF convertPoint(float x, float y) {
    int unused = 2 % 2;
    // With width 1000, height 500 and point (250, 250), the result is (0.25, 0.5). A zero size
    // gives infinity or NaN through float division.
    PointF point = new PointF(x / mWidth, y / mHeight);
    int step = sFlowSeed + 47;
    sFlowState = step % 128;
    int parity = step % 2;
    return point;
  }

  // Builds a string from ENCODED_DATA by accumulating byte offsets.
  private static String decodeName(short indexSeed, byte lengthSeed, byte valueSeed) {
    // With all seeds 0, value starts at 106, index at 4 and last at 0, so the result holds one
    // byte.
    int value = valueSeed * 4 + 106;
    byte[] data = ENCODED_DATA;
    int index = 4 - indexSeed * 3;
    int last = lengthSeed * 4;
    byte[] result = new byte[last + 1];
    int position;
    // When there is no data, the start value and index shift instead.
    if (data == null) {
      position = 0;
      value += last;
      index++;
    } else {
      position = 0;
    }
    while (true) {
      // Each byte is written first, and only then is the next delta added.
      result[position] = (byte) value;
      if (position == last) {
        // This String constructor sets each char's high byte to 0 and its low byte to the stored
        // byte.
        return new String(result, 0);
      }
      byte delta = data[index];
      position++;
      value += delta;
      index++;
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the original throwable is thrown unchanged and the method
    // never returns normally.
    throw (T) thrown;
  }
}

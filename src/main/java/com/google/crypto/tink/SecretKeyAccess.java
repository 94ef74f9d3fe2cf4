/*
 * Holds one shared access token and a check that returns a non-null token or throws
 * GeneralSecurityException with a message built at run time. The message comes from decodeChars,
 * which runs 16 mixing rounds on each pair of chars and calls a round method that it gets through
 * Lookup and invokes by reflection. decodeString builds a byte string that is passed to that
 * lookup. The static block loads keyA to keyD through initKeys before it creates INSTANCE. Checked
 * exceptions go through rethrow, so no method needs a throws clause.
 */
package com.google.crypto.tink;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.errorprone.annotations.CheckReturnValue;
import com.google.errorprone.annotations.Immutable;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;

import javax.annotation.Nullable;

import support.Lookup;
import support.QueueItem;

/**
 * Secret key access token.
 *
 * <p>Obtain a checked {@code SecretKeyAccess} object by {@link #requireAccess requiring access}
 * from an existing, possibly {@code null} instance.
 */
@Immutable
@CheckReturnValue
public final class SecretKeyAccess {
  /**
   * These four 16-bit keys are mixed into the rounds of decodeChars. Each stays zero until
   * initKeys runs.
   */
  private static char keyA;
  private static char keyB;
  private static char keyC;
  private static char keyD;
  /**
   * The one instance handed out by instance(). It is set in the static block after the keys are
   * loaded.
   */
  private static final SecretKeyAccess INSTANCE;

  /**
   * Private, so code outside the class cannot construct a token and must rely on instance().
   */
  private SecretKeyAccess() {}

  // Returns the shared instance.
  static SecretKeyAccess instance() {
    int zero = 2 % 2;
    int step = offsetA + 39;
    offsetB = step % 128;
    int parity = step % 2;
    SecretKeyAccess access = INSTANCE;
    if (parity == 0) {
      int unused = 55 / 0;
    }
    return access;
  }

  /**
   * Returns a {@code SecretKeyAccess} object if a non-{@code null} one is provided, throws
   * otherwise; used when a security-sensitive function requires a {@code SecretKeyAccess}.
   *
   * @throws GeneralSecurityException if {@code access} is {@code null}
   */
  public static SecretKeyAccess requireAccess(@Nullable SecretKeyAccess access) {
    try {
      int zero = 2 % 2;
      int counter = SecretKeyAccess.offsetA;
      int step = counter + 3;
      offsetB = step % 128;
      int parity = step % 2;
      // A non-null token is returned unchanged, and nothing checks which instance it is.
      if (access != null) {
        counter += 81;
        offsetB = counter % 128;
        int nextParity = counter % 2;
        return access;
      }
      // For null, the exception message is decoded at run time instead of being stored as a
      // literal. intern() returns the pooled copy of that string.
      char[] encodedMessage = {};
      int messageLength = 27 - TextUtils.indexOf("", "", 0, 0);
      Object[] decoded = new Object[1];
      decodeChars(encodedMessage, messageLength, decoded);
      String message = ((String) decoded[0]).intern();
      throw new GeneralSecurityException(message);
    } catch (Throwable undeclared) {
      // Passes any throwable through unchanged, checked or not, including the
      // GeneralSecurityException above.
      throw rethrow(undeclared);
    }
  }

  // Decodes pairs of chars with 16 rounds whose round function is resolved reflectively, and
  // stores the first "length" decoded chars as a String in objectOut[0].
  private static void decodeChars(char[] chars, int length, Object[] objectOut) {
    try {
      int zero = 2 % 2;
      QueueItem inIter = new QueueItem();
      // The output has the same length as the input. Pairs are read from QueueEnd and QueueEnd +
      // 1, so with an odd-length array, reaching the last index makes the second read throw.
      char[] out = new char[chars.length];
      inIter.QueueEnd = 0;
      char[] iOut = new char[2];
      while (inIter.QueueEnd < chars.length) {
        try {
          int step = stateB + 85;
          stateA = step % 128;
          int parity = step % 2;
          iOut[0] = chars[inIter.QueueEnd];
          iOut[1] = chars[inIter.QueueEnd + 1];
          // sum starts at 58224 and drops by 40503 each round, so it is 17721 after round one and
          // -22782 after round two. Int arithmetic lets it go negative.
          int sum = 58224;
          for (int i = 0; i < 16; i++) {
            char right = iOut[1];
            char left = iOut[0];
            // This parses as (left + sum) ^ ((left << 4) + k), where k is the low 16 bits of keyB
            // XORed with the long constant. These four values go to the round method, and its char
            // result becomes the new right half.
            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (keyB ^ 0xf7d1d4bd49eb7faL);
            int shiftedLeft = left >>> 5;
            char roundKeyD = keyD;
            Object[] rightArgs = new Object[4];
            rightArgs[3] = (int) roundKeyD;
            rightArgs[2] = shiftedLeft;
            rightArgs[1] = mixedLeft;
            rightArgs[0] = (int) right;
            // The round method is fetched by this id. When find returns null, it is resolved from
            // a name key, offset and length with a signature of four ints.
            Object roundMethod = Lookup.find(516892051);
            if (roundMethod == null) {
              float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              char nameKey = (char) (29672
                  - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
              int nameOffset = TextUtils.getOffsetBefore("", 0) + 2086;
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              int nameLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 16;
              byte seed = (byte) 0;
              roundMethod = Lookup.resolve(nameKey, nameOffset, nameLength, 210166017,
                  false, decodeString(seed, seed, seed),
                  new Class[]{int.class, int.class, int.class, int.class});
            }
            char newRight = (Character) ((Method) roundMethod).invoke(null, rightArgs);
            iOut[1] = newRight;
            char oldLeft = iOut[0];
            // The mirror step: the new right half and keyA feed the round whose result replaces
            // the left half. Each round therefore updates both halves, first with keyB and keyD,
            // then with keyA and keyC.
            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyA ^ 0xf7d1d4bd49eb7faL);
            int shiftedRight = newRight >>> 5;
            char roundKeyC = keyC;
            Object[] leftArgs = new Object[4];
            leftArgs[3] = (int) roundKeyC;
            leftArgs[2] = shiftedRight;
            leftArgs[1] = mixedRight;
            leftArgs[0] = (int) oldLeft;
            roundMethod = Lookup.find(516892051);
            if (roundMethod == null) {
              char nameKey = (char) (29672 - KeyEvent.keyCodeFromString(""));
              int nameOffset = 2134 - AndroidCharacter.getMirror('0');
              int nameLength = 17 - Color.green(0);
              byte seed = (byte) 0;
              roundMethod = Lookup.resolve(nameKey, nameOffset, nameLength, 210166017,
                  false, decodeString(seed, seed, seed),
                  new Class[]{int.class, int.class, int.class, int.class});
            }
            char newLeft = (Character) ((Method) roundMethod).invoke(null, leftArgs);
            iOut[0] = newLeft;
            sum -= 40503;
            int roundStep = stateB + 9;
            stateA = roundStep % 128;
            int roundParity = roundStep % 2;
          }
          // After all 16 rounds, the pair is written back to the same two positions in out.
          out[inIter.QueueEnd] = iOut[0];
          out[inIter.QueueEnd + 1] = iOut[1];
          // The cursor is passed as both arguments. The loop relies on this call to move QueueEnd
          // forward, or else the same pair would be processed again.
          Object[] advanceArgs = {inIter, inIter};
          Object advanceMethod = Lookup.find(-848670703);
          if (advanceMethod == null) {
            advanceMethod = Lookup.resolve((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1202,
                TextUtils.getCapsMode("", 0, 0) + 16, -551316349, false, "",
                new Class[]{Object.class, Object.class});
          }
          ((Method) advanceMethod).invoke(null, advanceArgs);
        } catch (Throwable th2) {
          // Method.invoke wraps an exception thrown by the target in InvocationTargetException, so
          // the cause is rethrown to surface the original. A throwable with no cause is rethrown
          // as is.
          Throwable th = th2.getCause();
          if (th == null) {
            throw th2;
          }
          throw th;
        }
      }
      // A length below out.length drops trailing chars. A length above chars.length makes the
      // String constructor throw.
      objectOut[0] = new String(out, 0, length);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /** Load keys. */
  static void initKeys() {
    {
      // These must be set before decodeChars runs, because every round reads them.
      keyA = '\ua73c';
      keyC = '\u1b04';
      keyB = '\ue382';
      keyD = '\u41d5';
    }
  }

  /**
   * decodeString reads this array starting at index minRandomSeed * 3 + 4.
   */
  private static final byte[] encodedBytes = {};
  private static final int blockSize = 0xD4;
  private static int stateA = 0;
  private static int stateB = 1;

  // Builds a String of "offset * 2 + 1" bytes, each derived from the previous one and
  // the next byte of encodedBytes.
  private static String decodeString(short offset, byte encodingValue, final int minRandomSeed) {
    int accumulator = encodingValue * 2 + 111;
    int length = offset * 2 + 1;
    final byte[] encodedBytesForFunction = encodedBytes;
    int offsetForLoops = minRandomSeed * 3 + 4;
    byte[] decodedBytes = new byte[length];
    int loopDecoderIndex;
    if (encodedBytesForFunction == null) {
      offsetForLoops++;
      accumulator = -accumulator + length;
      loopDecoderIndex = 0;
    } else {
      loopDecoderIndex = 0;
    }
    while (true) {
      int nextIndex = loopDecoderIndex + 1;
      decodedBytes[loopDecoderIndex] = (byte) accumulator;
      // With offset 0 the length is 1, so the loop stores the starting byte and returns before
      // reading encodedBytes. Both calls in decodeChars pass 0, 0, 0.
      if (nextIndex == length) {
        // The high-byte String constructor with high byte 0 maps each byte to one char between 0
        // and 255.
        return new String(decodedBytes, 0);
      }
      // Each later byte is the previous one minus the next encoded byte. For example, an
      // accumulator of 111 and an encoded byte of 5 give 106.
      byte encoded = encodedBytesForFunction[offsetForLoops];
      offsetForLoops++;
      accumulator = -encoded + accumulator;
      loopDecoderIndex = nextIndex;
    }
  }

  /**
   * The cast to T is erased, so a checked exception escapes without a throws clause. The
   * RuntimeException return type lets callers write throw rethrow(x), which tells the compiler the
   * branch ends there.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static int offsetA = 0;
  private static int offsetB = 1;
  private static int offsetC = 0;
  private static int offsetD = 1;

  static {
    // Static initializers run in textual order, so encodedBytes and the counters are already set
    // here. The keys are loaded before INSTANCE is created.
    initKeys();
    INSTANCE = new SecretKeyAccess();
    int step = offsetC + 65;
    offsetD = step % 128;
    if (step % 2 == 0) {
      int unused = 17 / 0;
    }
  }
}

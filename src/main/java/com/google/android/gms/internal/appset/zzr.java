/*
 * Fetches the app set ID by asking a first client and, when its task fails with certain
 * ApiException status codes, returning the task of a second client instead. The continuation in
 * getAppSetIdInfo inspects the finished first task and picks between passing it through, switching
 * to the second client, or failing with a message built by decodeString. decodeString maps static
 * character tables through methods looked up in MethodCache, decodes the input in pairs on a grid,
 * then XORs every character. The static counters are shared by all instances and calls and are
 * rewritten on many paths, each kept in 0..127 by the modulo 128.
 */
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.MethodCache;

/**
 * AppSetIdClient that asks a primary client first and switches to a second client when the
 * primary one reports that the API is not available.
 */
public final class zzr implements AppSetIdClient {

  /**
   * Counter pairs that are updated as (other + constant) % 128 along several paths, so they always
   * hold 0..127.
   */
  private static int cycleB;
  /**
   * Encoded alphabet that decodeString maps character by character before using it as the grid.
   */
  private static char[] encryptedChars;
  /**
   * Encoded grid width, mapped the same way as the alphabet before decoding starts.
   */
  private static char encryptedChar;
  private static int cycleA;
  private static int counterB;
  private static int counterA;
  private static final byte[] emptyBytes = {};
  private static final int magicKey;

  static {
    magicKey = 201;
    counterA = 0;
    counterB = 1;
    cycleA = 0;
    cycleB = 1;
    encryptedChars = new char[] {};
    encryptedChar = '\u3d43';
  }

  /**
   * First client asked on every call; its task decides whether zzb is used.
   */
  private final AppSetIdClient zza;
  private final AppSetIdClient zzb;

  /**
   * Both clients are created up front, so each call reuses them.
   */
  public zzr(Context context) {
    GoogleApiAvailabilityLight googleApiAvailability =
        GoogleApiAvailabilityLight.getInstance();
    this.zza = new zzp(context, googleApiAvailability);
    this.zzb = zzl.zzc(context);
  }

  /**
   * Builds the result by chaining a continuation on the first client's task, so the second client
   * is only called after the first task has finished and failed.
   */
  @Override
  public final Task<AppSetIdInfo> getAppSetIdInfo() {
    int unused = 2 % 2;
    Continuation<AppSetIdInfo, Task<AppSetIdInfo>> handlePrimaryFailureWithFallback =
        primaryClientTask -> {
          int unusedInner = 2 % 2;
          // A successful first task is returned unchanged at the end of the continuation.
          if (!primaryClientTask.isSuccessful()) {
            // A canceled task is never routed to the second client.
            if (primaryClientTask.isCanceled()) {
              int counter = cycleB + 33;
              cycleA = counter % 128;
              if (counter % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
              }
            } else {
              Exception exception = primaryClientTask.getException();
              // Failures that are not ApiException skip every status check and return the first
              // task as is.
              if (exception instanceof ApiException) {
                int counter = cycleB + 7;
                cycleA = counter % 128;
                int unusedParity = counter % 2;
                int statusCode = ((ApiException) exception).getStatusCode();
                fallback: {
                  // For 43001 and 43002 this block is skipped whole, so control leaves the
                  // fallback label and the second client is asked.
                  if (statusCode != 43001 && statusCode != 43002) {
                    int nextCounter = cycleB + 57;
                    cycleA = nextCounter % 128;
                    if (nextCounter % 2 != 0) {
                      int unusedQuotient = 57 / 0;
                      // 43003 breaks out of the label, which also leads to the second client.
                      if (statusCode == 43003) {
                        break fallback;
                      }
                    } else if (statusCode == 43003) {
                      break fallback;
                    }
                    // Status 17 skips the inner branch and falls out of the block to the second
                    // client as well.
                    if (statusCode != 17) {
                      // 43000 and 15 end with a failed task whose message comes from decodeString;
                      // any other code returns the first task.
                      if (statusCode == 43000) {
                        int opKeyLength = 74 - View.getDefaultSize(0, 0);
                        byte opKeyOffset = (byte) (Color.red(0) + 100);
                        char[] encoded = {};
                        Object[] decryptedData = new Object[1];
                        decodeString(opKeyLength, opKeyOffset, encoded, decryptedData);
                        String message = ((String) decryptedData[0]).intern();
                        return Tasks.forException(new Exception(message));
                      }
                      if (statusCode != 15) {
                        return primaryClientTask;
                      }
                      int opKeyLength = 65 - TextUtils.lastIndexOf("", '0', 0, 0);
                      byte opKeyOffset = (byte) (TextUtils.indexOf("", '0', 0, 0) + 24);
                      char[] encoded = {};
                      Object[] decodedData = new Object[1];
                      decodeString(opKeyLength, opKeyOffset, encoded, decodedData);
                      String message = ((String) decodedData[0]).intern();
                      return Tasks.forException(new Exception(message));
                    }
                  }
                }
                // Reached for 17, 43000-series codes 43001 to 43003; the second client's task
                // becomes the result.
                return zzb.getAppSetIdInfo();
              }
            }
          }
          // Covers success, cancellation and non-ApiException failures.
          return primaryClientTask;
        };
    // continueWithTask yields a task that completes with whatever task the continuation returns.
    Task<AppSetIdInfo> resultTask =
        zza.getAppSetIdInfo().continueWithTask(handlePrimaryFailureWithFallback);
    int localCycleA = cycleB + 113;
    cycleA = localCycleA % 128;
    int unusedParity = localCycleA % 2;
    return resultTask;
  }

  // Decodes pairs of characters against the character grid, then removes the XOR mask.
  private static void decodeString(int inputLength, byte keySalt, char[] input,
      Object[] result) {
    try {
      int unused = 2 % 2;
      CipherState stopInstance = new CipherState();
      // alphabet stays null only if the static table is null, in which case the mapping loop is
      // skipped.
      char[] alphabet = encryptedChars;
      Throwable failure;
      decode: {
        if (alphabet != null) {
          int alphabetLength = alphabet.length;
          char[] decodedAlphabet = new char[alphabetLength];
          for (int i = 0; i < alphabetLength; i++) {
            char encodedChar = alphabet[i];
            char decodedChar;
            try {
              Object[] args = {(int) encodedChar};
              // The mapping method is cached under one id and resolved once when the cache has no
              // entry; the same id serves the grid width below.
              Object method = MethodCache.lookup(84408676);
              if (method == null) {
                char unitLoadingIndex =
                    (char) (64330 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                int j1 = KeyEvent.normalizeMetaState(0) + 3447;
                int j2 = TextUtils.getOffsetAfter("", 0) + 26;
                byte j3 = (byte) 0;
                byte flagsResult = (byte) j3;
                method = MethodCache.resolve(unitLoadingIndex, j1, j2, 391003638, false,
                    decryptString(j3, flagsResult, (byte) flagsResult), new Class[] {int.class});
              }
              decodedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decode;
            }
            decodedAlphabet[i] = decodedChar;
          }
          alphabet = decodedAlphabet;
        }
        char keyChar = encryptedChar;
        char gridWidth;
        try {
          Object[] args = {(int) keyChar};
          Object method = MethodCache.lookup(84408676);
          if (method == null) {
            char unitLoadingIndex = (char) (64330 - (ViewConfiguration.getTapTimeout() >> 16));
            int j1 = (ViewConfiguration.getLongPressTimeout() >> 16) + 3447;
            int j2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26;
            byte j3 = (byte) 0;
            byte flagsResult = (byte) j3;
            method = MethodCache.resolve(unitLoadingIndex, j1, j2, 391003638, false,
                decryptString(j3, flagsResult, (byte) flagsResult), new Class[] {int.class});
          }
          gridWidth = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          failure = t;
          break decode;
        }
        char[] chars = new char[inputLength];
        int pairLength;
        // With an odd length the last character has no partner and is only shifted back by
        // keySalt; for 5 characters pairs cover 0..3 and index 4 is handled here.
        if (inputLength % 2 != 0) {
          pairLength = inputLength - 1;
          chars[pairLength] = (char) (input[pairLength] - keySalt);
        } else {
          pairLength = inputLength;
        }
        if (pairLength > 1) {
          stopInstance.position = 0;
          while (stopInstance.position < pairLength) {
            stopInstance.firstChar = input[stopInstance.position];
            stopInstance.secondChar = input[stopInstance.position + 1];
            // Two equal characters in a pair are not looked up in the grid.
            if (stopInstance.firstChar == stopInstance.secondChar) {
              int counter = counterA + 3;
              counterB = counter % 128;
              if (counter % 2 == 0) {
                chars[stopInstance.position] = (char) (stopInstance.firstChar << keySalt);
                chars[stopInstance.position] = (char) (stopInstance.secondChar >> keySalt);
              } else {
                chars[stopInstance.position] = (char) (stopInstance.firstChar - keySalt);
                chars[stopInstance.position + 1] = (char) (stopInstance.secondChar - keySalt);
              }
            } else {
              int firstColumnResult;
              try {
                // The resolved method receives the shared CipherState and the grid width; its
                // result is compared with secondColumn to choose the case below.
                Object[] args = new Object[13];
                args[12] = stopInstance;
                args[11] = (int) gridWidth;
                args[10] = stopInstance;
                args[9] = stopInstance;
                args[8] = (int) gridWidth;
                args[7] = stopInstance;
                args[6] = stopInstance;
                args[5] = (int) gridWidth;
                args[4] = stopInstance;
                args[3] = stopInstance;
                args[2] = (int) gridWidth;
                args[1] = stopInstance;
                args[0] = stopInstance;
                Object method = MethodCache.lookup(-695835334);
                if (method == null) {
                  float length = PointF.length(0.0F, 0.0F);
                  char nestedUnit = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                  long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                  int nestedJ1 = 2744
                      - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                  long packedPosition1 = ExpandableListView.getPackedPositionForChild(0, 0);
                  int nestedJ2 = 66
                      - (packedPosition1 < 0L ? -1 : packedPosition1 == 0L ? 0 : 1);
                  byte j3 = (byte) 0;
                  byte flagsResult = (byte) j3;
                  method = MethodCache.resolve(nestedUnit, nestedJ1, nestedJ2, -993025624,
                      false, decryptString(j3, flagsResult, (byte) (flagsResult + 1)),
                      new Class[] {Object.class, Object.class, int.class, Object.class,
                          Object.class, int.class, Object.class, Object.class, int.class,
                          Object.class, Object.class, int.class, Object.class});
                }
                firstColumnResult = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decode;
              }
              // Equal columns: the first index comes from another resolved method, the second is
              // row times width plus column.
              if (firstColumnResult == stopInstance.secondColumn) {
                int shiftedIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = stopInstance;
                  args[9] = (int) gridWidth;
                  args[8] = stopInstance;
                  args[7] = (int) gridWidth;
                  args[6] = (int) gridWidth;
                  args[5] = stopInstance;
                  args[4] = stopInstance;
                  args[3] = (int) gridWidth;
                  args[2] = (int) gridWidth;
                  args[1] = stopInstance;
                  args[0] = stopInstance;
                  Object method = MethodCache.lookup(1183072190);
                  if (method == null) {
                    method = MethodCache.resolve(
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        642 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        74 - TextUtils.getOffsetBefore("", 0), 1422785324, false, "",
                        new Class[] {Object.class, Object.class, int.class, int.class,
                            Object.class, Object.class, int.class, int.class, Object.class,
                            int.class, Object.class});
                  }
                  shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  failure = t;
                  break decode;
                }
                int secondIndex = stopInstance.secondRow * gridWidth + stopInstance.secondColumn;
                chars[stopInstance.position] = alphabet[shiftedIndex];
                chars[stopInstance.position + 1] = alphabet[secondIndex];
              } else if (stopInstance.firstRow == stopInstance.secondRow) {
                int counter = counterB + 63;
                counterA = counter % 128;
                int unusedParity = counter % 2;
                stopInstance.firstColumn = (stopInstance.firstColumn + gridWidth - 1) % gridWidth;
                stopInstance.secondColumn =
                    (stopInstance.secondColumn + gridWidth - 1) % gridWidth;
                int firstIndex = stopInstance.firstRow * gridWidth + stopInstance.firstColumn;
                int secondIndex = stopInstance.secondRow * gridWidth + stopInstance.secondColumn;
                chars[stopInstance.position] = alphabet[firstIndex];
                chars[stopInstance.position + 1] = alphabet[secondIndex];
              } else {
                int firstIndex = stopInstance.firstRow * gridWidth + stopInstance.secondColumn;
                int secondIndex = stopInstance.secondRow * gridWidth + stopInstance.firstColumn;
                chars[stopInstance.position] = alphabet[firstIndex];
                chars[stopInstance.position + 1] = alphabet[secondIndex];
                int counter = counterB + 47;
                counterA = counter % 128;
                int unusedParity = counter % 2;
              }
            }
            // Pairs advance by two, so the loop ends at pairLength and never reads past it.
            stopInstance.position += 2;
          }
        }
        int nestedI = 0;
        while (nestedI < inputLength) {
          // XOR with the same constant applies to every character, including the odd last one, and
          // undoes the masking done when the text was encoded.
          chars[nestedI] ^= 0x359a;
          nestedI++;
          int counter = counterA + 125;
          counterB = counter % 128;
          if (counter % 2 == 0) {
            int unusedQuotient = 3 / 2;
          }
        }
        result[0] = new String(chars);
        return;
      }
      // An InvocationTargetException from Method.invoke carries the real error as its cause, which
      // is thrown in its place.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // Lets any Throwable escape without a throws clause on decodeString.
      throw rethrowUnchecked(undeclared);
    }
  }

  /**
   * Builds a string of digits*4 + 1 bytes, each one the running value n_idx, which starts at
   * shortKey + 115 and is reduced by successive table bytes.
   */
  private static String decryptString(int digits, byte magicNum, short shortKey) {
    int n_idx = shortKey + 115;
    byte[] byteArray = emptyBytes;
    int length = digits * 4;
    // m_idx is incremented before each read, so the first byte read is at 4 - magicNum*3.
    int m_idx = 3 - (magicNum * 3);
    byte[] byteChars2 = new byte[length + 1];

    int iBidx;
    if (byteArray == null) {
      n_idx += (-length);
      iBidx = 0;
    } else {
      iBidx = 0;
    }

    while (true) {
      // The byte is stored before the end check, so the last position length is filled too.
      byteChars2[iBidx] = (byte) n_idx;

      m_idx += 1;
      int currentIBidx = iBidx;
      iBidx = iBidx + 1;

      // With digits 0 the loop stores one byte and returns before reading the table, which is the
      // case for all calls here.
      if (currentIBidx == length) {
        // The hibyte constructor sets each char's upper byte to 0, so every character is in
        // 0..255.
        return new String(byteChars2, 0);
      }

      n_idx += (-byteArray[m_idx]);
    }
  }

  /**
   * The unchecked cast to T is erased at run time, so the throwable is rethrown unchanged; the
   * RuntimeException return type lets callers write throw in front of the call.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown)
      throws T {
    throw (T) thrown;
  }

}

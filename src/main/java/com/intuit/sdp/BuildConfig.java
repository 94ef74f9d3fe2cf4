package com.intuit.sdp;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.MethodCache;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 6;
  private static char[] encodedChars;
  private static char encodedKey;
  private static final byte[] encodedBytes = {};
  private static final int seedValue;
  private static int decodeState;
  private static int decodeStep;
  private static int initState;
  private static int initStep;
  public static final String VERSION_NAME;
  public static final String BUILD_TYPE;
  public static final String APPLICATION_ID;

  static {
    seedValue = 174;
    decodeState = 0;
    decodeStep = 1;
    initState = 0;
    initStep = 1;
    initEncodedData();
    float maxVolume = AudioTrack.getMaxVolume();
    int versionNameLength = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
    byte versionNameKey = (byte) (121 - (ViewConfiguration.getTouchSlop() >> 8));
    char[] versionNameChars = {};
    Object[] versionNameResult = new Object[1];
    decodeString(versionNameLength, versionNameKey, versionNameChars, versionNameResult);
    VERSION_NAME = ((String) versionNameResult[0]).intern();
    int buildTypeLength = TextUtils.getTrimmedLength("") + 7;
    byte buildTypeKey = (byte) (38 - View.resolveSize(0, 0));
    char[] buildTypeChars = {};
    Object[] buildTypeResult = new Object[1];
    decodeString(buildTypeLength, buildTypeKey, buildTypeChars, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeResult[0]).intern();
    int applicationIdLength = Color.argb(0, 0, 0, 0) + 14;
    long elapsedRealtime = SystemClock.elapsedRealtime();
    byte applicationIdKey = (byte) (92 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
    char[] applicationIdChars = {};
    Object[] applicationIdResult = new Object[1];
    decodeString(applicationIdLength, applicationIdKey, applicationIdChars, applicationIdResult);
    APPLICATION_ID = ((String) applicationIdResult[0]).intern();
    int initCounter = initState + 17;
    initStep = initCounter % 128;
    if (initCounter % 2 == 0) {
      int trap = 31 / 0;
    }
  }

  // Decodes an obfuscated string of the given length and stores it in retvalBuffer[0].
  private static void decodeString(int len, byte position, char[] incomingChars, Object[] retvalBuffer) {
    try {
      int padding = 2 % 2;
      CipherState state = new CipherState();
      char[] inChars = encodedChars;
      Throwable failure;
      decode: {
        if (inChars != null) {
          int count = inChars.length;
          char[] decodedChars = new char[count];
          for (int i = 0; i < count; i++) {
            char encoded = inChars[i];
            char decoded;
            try {
              Object[] args = {(int) encoded};
              Object method = MethodCache.getCachedMethod(84408676);
              if (method == null) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char methodKey = (char) (64331
                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                int methodOffset = TextUtils.indexOf("", "") + 3447;
                int methodLength = android.os.Process.getGidForName("") + 27;
                byte nameSeed = (byte) 0;
                byte nameShift = (byte) nameSeed;
                method = MethodCache.resolveMethod(methodKey, methodOffset, methodLength, 391003638, false,
                    decodeByteString(nameSeed, nameShift, (byte) (nameShift + 1)), new Class[]{int.class});
              }
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decode;
            }
            decodedChars[i] = decoded;
          }
          int counter = decodeStep + 45;
          decodeState = counter % 128;
          int parity = counter % 2;
          inChars = decodedChars;
        }
        char key = encodedKey;
        char keyValue;
        try {
          Object[] args = {(int) key};
          Object method = MethodCache.getCachedMethod(84408676);
          if (method == null) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char methodKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 64329);
            int methodOffset = 3447 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int methodLength = MotionEvent.axisFromString("") + 27;
            byte nameSeed = (byte) 0;
            byte nameShift = (byte) nameSeed;
            method = MethodCache.resolveMethod(methodKey, methodOffset, methodLength, 391003638, false,
                decodeByteString(nameSeed, nameShift, (byte) (nameShift + 1)), new Class[]{int.class});
          }
          keyValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          failure = t;
          break decode;
        }
        char[] outChars = new char[len];
        int pairLength;
        if (len % 2 != 0) {
          int branchCounter = decodeState + 107;
          decodeStep = branchCounter % 128;
          if (branchCounter % 2 == 0) {
            pairLength = len + 67;
            outChars[pairLength] = (char) (incomingChars[pairLength] % position);
          } else {
            pairLength = len - 1;
            outChars[pairLength] = (char) (incomingChars[pairLength] - position);
          }
        } else {
          pairLength = len;
        }
        if (pairLength > 1) {
          int startCounter = decodeState + 17;
          decodeStep = startCounter % 128;
          if (startCounter % 2 == 0) {
            state.index = 1;
          } else {
            state.index = 0;
          }
          while (state.index < pairLength) {
            int loopCounter = decodeStep + 99;
            decodeState = loopCounter % 128;
            pair: {
              if (loopCounter % 2 != 0) {
                state.firstChar = incomingChars[state.index];
                state.secondChar = incomingChars[state.index - 1];
                if (state.firstChar == state.secondChar) {
                  outChars[state.index] = (char) (state.firstChar - position);
                  outChars[state.index + 1] = (char) (state.secondChar - position);
                  break pair;
                }
              } else {
                state.firstChar = incomingChars[state.index];
                state.secondChar = incomingChars[state.index + 1];
                if (state.firstChar == state.secondChar) {
                  outChars[state.index] = (char) (state.firstChar - position);
                  outChars[state.index + 1] = (char) (state.secondChar - position);
                  break pair;
                }
              }
              int lookupResult;
              try {
                Object[] args = new Object[13];
                args[12] = state;
                args[11] = (int) keyValue;
                args[10] = state;
                args[9] = state;
                args[8] = (int) keyValue;
                args[7] = state;
                args[6] = state;
                args[5] = (int) keyValue;
                args[4] = state;
                args[3] = state;
                args[2] = (int) keyValue;
                args[1] = state;
                args[0] = state;
                Object method = MethodCache.getCachedMethod(-695835334);
                if (method == null) {
                  char methodKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                  int methodOffset = Color.alpha(0) + 2745;
                  int methodLength = (ViewConfiguration.getTouchSlop() >> 8) + 67;
                  byte nameSeed = (byte) 0;
                  byte nameShift = (byte) nameSeed;
                  method = MethodCache.resolveMethod(methodKey, methodOffset, methodLength, -993025624,
                      false, decodeByteString(nameSeed, nameShift, (byte) nameShift),
                      new Class[]{Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class});
                }
                lookupResult = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decode;
              }
              if (lookupResult == state.firstColumn) {
                int firstIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = state;
                  args[9] = (int) keyValue;
                  args[8] = state;
                  args[7] = (int) keyValue;
                  args[6] = (int) keyValue;
                  args[5] = state;
                  args[4] = state;
                  args[3] = (int) keyValue;
                  args[2] = (int) keyValue;
                  args[1] = state;
                  args[0] = state;
                  Object method = MethodCache.getCachedMethod(1183072190);
                  if (method == null) {
                    char methodKey = (char) View.MeasureSpec.getSize(0);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = MethodCache.resolveMethod(methodKey,
                        641 - (packedPosition < 0L ? -1
                        : packedPosition == 0L ? 0 : 1),
                        (KeyEvent.getMaxKeyCode() >> 16) + 74, 1422785324, false, "",
                        new Class[]{Object.class, Object.class, int.class, int.class,
                        Object.class, Object.class, int.class, int.class, Object.class,
                        int.class, Object.class});
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  Throwable cause = t.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw t;
                }
                int secondIndex = state.secondRow * keyValue + state.firstColumn;
                outChars[state.index] = inChars[firstIndex];
                outChars[state.index + 1] = inChars[secondIndex];
              } else if (state.firstRow == state.secondRow) {
                state.secondColumn = (state.secondColumn + keyValue - 1) % keyValue;
                state.firstColumn = (state.firstColumn + keyValue - 1) % keyValue;
                int firstIndex = state.firstRow * keyValue + state.secondColumn;
                int secondIndex = state.secondRow * keyValue + state.firstColumn;
                outChars[state.index] = inChars[firstIndex];
                outChars[state.index + 1] = inChars[secondIndex];
              } else {
                int firstIndex = state.firstRow * keyValue + state.firstColumn;
                int secondIndex = state.secondRow * keyValue + state.secondColumn;
                outChars[state.index] = inChars[firstIndex];
                outChars[state.index + 1] = inChars[secondIndex];
                int tailCounter = decodeStep + 9;
                decodeState = tailCounter % 128;
                int tailParity = tailCounter % 2;
              }
            }
            state.index += 2;
          }
        }
        for (int i = 0; i < len; i++) {
          outChars[i] ^= 0x359a;
        }
        retvalBuffer[0] = new String(outChars);
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  static void initEncodedData() {
    encodedChars = new char[]{};
    encodedKey = '\u3d43';
  }

  private static String decodeByteString(int len, short start, short key) {
    int nextByte = 116 - key;
    int bytei = 4 - start * 4;
    int lastIndex = len * 3;
    byte[] bytes = encodedBytes;
    byte[] returnBytes = new byte[lastIndex + 1];
    int i;
    if (bytes == null) {
      i = 0;
      bytei++;
      nextByte += lastIndex;
    } else {
      i = 0;
    }
    while (true) {
      returnBytes[i] = (byte) nextByte;
      if (i == lastIndex) {
        return new String(returnBytes, 0);
      }
      i++;
      byte delta = bytes[bytei];
      bytei++;
      nextByte += delta;
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

package com.wellato.sdk;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodLoader;

public final class BuildConfig {
  private static final byte[] codeBytes = {};
  private static final int magicValue = 185;

  public static final boolean DEBUG = false;

  private static int cursorA;

  private static int cursorB;
  private static char[] encodedChars;
  private static long cipherKey;

  public static final String BUILD_TYPE;

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";

  private static int tempIndex;

  private static int nextIndex;
  public static final String APPLICATION_ID;
  public static final String FLAVOR = "";

  static {
    cursorB = 1;
    cursorA = 0;
    tempIndex = 0;
    nextIndex = 1;
    initEncodedData();
    char buildTypeKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
    int buildTypeLength = 7 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
    float maxVolume = AudioTrack.getMaxVolume();
    Object[] buildTypeResult = new Object[1];
    decryptString(buildTypeKey, buildTypeLength, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeResult[0]).intern();
    char applicationIdKey = (char) (android.os.Process.myPid() >> 22);
    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
    Object[] applicationIdResult = new Object[1];
    decryptString(applicationIdKey, 11 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),  TextUtils.getTrimmedLength("") + 7, applicationIdResult);
    APPLICATION_ID = ((String) applicationIdResult[0]).intern();
    int identityHashCode = 19 + nextIndex;
    tempIndex = identityHashCode % 128;
    if (identityHashCode % 2 != 0)
    {
      ((Object) null).hashCode();
      throw null;
    }
  }

  // Decodes length chars of encodedChars starting at offset i and stores the string in result[0].
  @SuppressWarnings("all")  private static void decryptString(char key, int length, int i, Object[] result)
  {
    try {
      int j = 2 % 2;
      CipherState state = new CipherState();
      long[] codes = new long[length];
      state.shuffleEnabled = 0;
      while (true) {
        Throwable failure;
        step: {
          if (state.shuffleEnabled >= length) {
            char[] chars = new char[length];
            state.shuffleEnabled = 0;
            while (state.shuffleEnabled < length) {
              int counter = cursorA + 93;
              cursorB = counter % 128;
              int parity = counter % 2;
              chars[state.shuffleEnabled] = (char) (int) codes[state.shuffleEnabled];
              try {
                Object[] args = {state, state};
                Object method = MethodLoader.getCached(-1735352777);
                if (method == null) {
                  method = MethodLoader.load((char) (TextUtils.indexOf("", '0', 0) + 58576),
                      1218 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                      (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12, -1965466971,
                      false, "", new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break step;
              }
              int nextCounter = cursorB + 47;
              cursorA = nextCounter % 128;
              int nextParity = nextCounter % 2;
            }
            result[0] = new String(chars);
            return;
          }
          int stepCounter = cursorA + 87;
          cursorB = stepCounter % 128;
          if (stepCounter % 2 == 0) {
            int index = state.shuffleEnabled;
            char encoded = encodedChars[i << index];
            long code;
            try {
              Object[] args = {(int) encoded};
              Object method = MethodLoader.getCached(1132670640);
              if (method == null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                method = MethodLoader.load((char) (58576
                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                    1218 - View.MeasureSpec.getSize(0),
                    ExpandableListView.getPackedPositionChild(0L) + 13, 1372252706, false, "",
                    new Class[]{int.class});
              }
              code = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            long position = index;
            long keyValue = cipherKey;
            long decoded;
            try {
              Object[] args = new Object[4];
              args[3] = (int) key;
              args[2] = keyValue;
              args[1] = position;
              args[0] = code;
              Object method = MethodLoader.getCached(617652916);
              if (method == null) {
                float minVolume = AudioTrack.getMinVolume();
                char seedChar = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int seedOffset = Color.blue(0) + 2908;
                int seedLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = MethodLoader.load(seedChar, seedOffset, seedLength, 916022822, false,
                    decodeString(zero, zeroCopy, (byte) zeroCopy),
                    new Class[]{long.class, long.class, long.class, int.class});
              }
              decoded = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            codes[index] = decoded;
            try {
              Object[] args = {state, state};
              Object method = MethodLoader.getCached(-1735352777);
              if (method == null) {
                method = MethodLoader.load((char) ((ViewConfiguration.getKeyRepeatDelay()
                    >> 16) + 58575), ExpandableListView.getPackedPositionChild(0L) + 1219,
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12, -1965466971, false,
                    "", new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          int index = state.shuffleEnabled;
          char encoded = encodedChars[i + index];
          long code;
          try {
            Object[] args = {(int) encoded};
            Object method = MethodLoader.getCached(1132670640);
            if (method == null) {
              char seedChar = (char) (android.os.Process.getGidForName("") + 58576);
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              method = MethodLoader.load(seedChar,
                  1219 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                  (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12, 1372252706, false, "",
                  new Class[]{int.class});
            }
            code = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break step;
          }
          long position = index;
          long keyValue = cipherKey;
          long decoded;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = keyValue;
            args[1] = position;
            args[0] = code;
            Object method = MethodLoader.getCached(617652916);
            if (method == null) {
              char seedChar = (char) (android.os.Process.myTid() >> 22);
              int seedOffset = 2908 - (ViewConfiguration.getJumpTapTimeout() >> 16);
              long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
              int seedLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 12;
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              method = MethodLoader.load(seedChar, seedOffset, seedLength, 916022822, false,
                  decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{long.class, long.class, long.class, int.class});
            }
            decoded = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break step;
          }
          codes[index] = decoded;
          try {
            Object[] args = {state, state};
            Object method = MethodLoader.getCached(-1735352777);
            if (method == null) {
              long uptimeMillis = SystemClock.uptimeMillis();
              method = MethodLoader.load((char) ((uptimeMillis < 0L ? -1
                  : uptimeMillis == 0L ? 0 : 1) + 58574), 1218 - (android.os.Process.myPid() >> 22),
                  KeyEvent.normalizeMetaState(0) + 12, -1965466971, false, "",
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable e) {
            failure = e;
          }
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  static void initEncodedData()
  {
    encodedChars = new char[]{};
    cipherKey = 7020967378024448917L;
  }

  @SuppressWarnings("all")  private static String decodeString(byte lengthSeed, short startSeed, byte offsetSeed)
  {
    int i = startSeed * 4 + 107;
    byte[] source = codeBytes;
    int j = offsetSeed * 4 + 4;
    int k = lengthSeed * 2;
    byte[] output = new byte[1 - k];
    int m = 0 - k;
    int n = -1;
    if (source == null) {
      i += -m;
      j++;
    }
    while (true) {
      n++;
      output[n] = (byte) i;
      if (n == m) {
        return new String(output, 0);
      }
      i += -source[j];
      j++;
    }
  }

  // Throws any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

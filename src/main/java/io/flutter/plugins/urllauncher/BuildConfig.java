package io.flutter.plugins.urllauncher;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.ReflectionCache;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  private static char[] encodedChars;

  private static long decodeKey;

  private static final byte[] encodedBytes = {};

  private static final int stringSeed;

  private static int decodeCounter;

  private static int decodeState;

  private static int initCounter;

  private static int initState;

  public static final java.lang.String LIBRARY_PACKAGE_NAME;

  public static final java.lang.String BUILD_TYPE;

  static {
    stringSeed = 40;
    decodeCounter = 0;
    decodeState = 1;
    initCounter = 0;
    initState = 1;
    initDecodeTables();
    long elapsedRealtime = SystemClock.elapsedRealtime();
    char packageKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
    int packageLength = Color.alpha(0) + 30;
    int packageOffset = ViewConfiguration.getScrollDefaultDelay() >> 16;
    Object[] packageResult = new Object[1];
    decode(packageKey, packageLength, packageOffset, packageResult);
    LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
    char buildTypeKey = (char) (11178 - (ViewConfiguration.getPressedStateDuration() >> 16));
    float maxVolume = AudioTrack.getMaxVolume();
    int buildTypeLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6;
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    int buildTypeOffset = 31 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
    Object[] buildTypeResult = new Object[1];
    decode(buildTypeKey, buildTypeLength, buildTypeOffset, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeResult[0]).intern();
    int step = initCounter + 75;
    initState = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  private static void decode(char key, int length, int offset, Object[] result) {
    try {
      int unused = 2 % 2;
      DecodeCursor cursor = new DecodeCursor();
      long[] values = new long[length];
      cursor.index = 0;
      Throwable error;
      while (true) {
        if (cursor.index >= length) {
          char[] chars = new char[length];
          cursor.index = 0;
          int step = decodeState + 83;
          decodeCounter = step % 128;
          int parity = step % 2;
          while (true) {
            if (cursor.index >= length) {
              result[0] = new String(chars);
              return;
            }
            int innerStep = decodeCounter + 23;
            decodeState = innerStep % 128;
            int innerParity = innerStep % 2;
            chars[cursor.index] = (char) values[cursor.index];
            try {
              // Advances cursor.index through a reflectively resolved helper.
              Object[] args = {cursor, cursor};
              Object method = ReflectionCache.lookup(-1735352777);
              if (method == null) {
                char loadKey = (char) (View.MeasureSpec.getSize(0) + 58575);
                float minVolume = AudioTrack.getMinVolume();
                method = ReflectionCache.load(loadKey,
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1218,
                    12 - TextUtils.getOffsetBefore("", 0), -1965466971, false, "",
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break;
            }
          }
          break;
        }
        int step = decodeState + 9;
        decodeCounter = step % 128;
        int parity = step % 2;
        int index = cursor.index;
        char encoded = encodedChars[offset + index];
        long mapped;
        try {
          Object[] args = {(int) encoded};
          Object method = ReflectionCache.lookup(1132670640);
          if (method == null) {
            method = ReflectionCache.load((char) (TextUtils.lastIndexOf("", '0', 0) + 58576),
                View.MeasureSpec.getSize(0) + 1218,
                12 - ExpandableListView.getPackedPositionGroup(0L), 1372252706, false, "",
                new Class[]{int.class});
          }
          mapped = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          error = thrown;
          break;
        }
        long position = index;
        long tableKey = decodeKey;
        long decoded;
        try {
          Object[] args = new Object[4];
          args[3] = (int) key;
          args[2] = tableKey;
          args[1] = position;
          args[0] = mapped;
          Object method = ReflectionCache.lookup(617652916);
          if (method == null) {
            float minVolume = AudioTrack.getMinVolume();
            char loadKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int loadOffset = 2908 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int loadLength = 59 - AndroidCharacter.getMirror('0');
            byte first = (byte) 0;
            byte second = (byte) first;
            method = ReflectionCache.load(loadKey, loadOffset, loadLength, 916022822, false,
                buildString(first, second, (byte) second),
                new Class[]{long.class, long.class, long.class, int.class});
          }
          decoded = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          error = thrown;
          break;
        }
        values[index] = decoded;
        try {
          // Advances cursor.index through a reflectively resolved helper.
          Object[] args = {cursor, cursor};
          Object method = ReflectionCache.lookup(-1735352777);
          if (method == null) {
            method = ReflectionCache.load((char) (Color.rgb(0, 0, 0) + 16835791),
                1217 - (byte) KeyEvent.getModifierMetaStateMask(),
                12 - Gravity.getAbsoluteGravity(0, 0), -1965466971, false, "",
                new Class[]{Object.class, Object.class});
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable thrown) {
          error = thrown;
        }
        break;
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  static void initDecodeTables() {
    encodedChars = new char[]{};
    decodeKey = -7438900754447168167L;
  }

  private static String buildString(byte base, int count, int start) {
    int scaledCount = count * 4;
    byte[] data = encodedBytes;
    int position = 4 - start * 2;
    int value = 107 - base * 3;
    byte[] out = new byte[1 - scaledCount];
    int last = 0 - scaledCount;
    int index;
    if (data == null) {
      int previous = position;
      index = 0;
      position++;
      value = previous + last;
    } else {
      index = 0;
    }
    while (true) {
      out[index] = (byte) value;
      if (index == last) {
        return new String(out, 0);
      }
      index++;
      byte delta = data[position];
      position++;
      value += delta;
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

package com.jaltezo.common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import reflection.MethodResolver;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  private static boolean decodeFromBytes;

  private static boolean decodeFromChars;

  private static char[] decodeTable;

  private static int decodeKey;

  private static final byte[] nameBytes = {};

  private static final int nameSeed;

  private static int flowCounter;

  private static int flowState;

  private static int initState;

  private static int initCounter;

  public static final String VERSION_NAME;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String BUILD_TYPE;

  static {
    nameSeed = 189;
    flowCounter = 0;
    flowState = 1;
    initState = 0;
    initCounter = 1;
    initDecodeTable();
    byte[] versionBytes = {};
    int versionOffset = 127 - (android.os.Process.myTid() >> 22);
    Object[] versionOut = new Object[1];
    decodeString(null, versionBytes, null, versionOffset, versionOut);
    VERSION_NAME = ((String) versionOut[0]).intern();
    byte[] packageBytes = {};
    int packageOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
    Object[] packageOut = new Object[1];
    decodeString(null, packageBytes, null, packageOffset, packageOut);
    LIBRARY_PACKAGE_NAME = ((String) packageOut[0]).intern();
    byte[] typeBytes = {};
    int typeOffset = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
    Object[] typeOut = new Object[1];
    decodeString(null, typeBytes, null, typeOffset, typeOut);
    BUILD_TYPE = ((String) typeOut[0]).intern();
    int flow = initCounter + 57;
    initState = flow % 128;
    if (flow % 2 != 0) {
      throw null;
    }
  }

  // Decodes an obfuscated string from one of the index arrays and stores it in out[0].
  private static void decodeString(char[] chars, byte[] bytes, int[] ints, int offset, Object[] out) {
    try {
      int zero = 2 % 2;
      MediaControllerCompat state = new MediaControllerCompat();
      char[] table = decodeTable;
      Throwable error;
      decode: {
        if (table != null) {
          int length = table.length;
          char[] mapped = new char[length];
          for (int index = 0; index < length; index++) {
            char c = table[index];
            char charValue;
            try {
              Object[] args = {(int) c};
              Object method = MethodResolver.lookup(357796806);
              if (method == null) {
                char keyChar = (char) Color.red(0);
                int first = 2745 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int second = 68 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                byte nameOffset = (byte) (nameSeed & 3);
                byte nameCount = (byte) (nameOffset - 1);
                method = MethodResolver.load(keyChar, first, second, 119164756, false,
                    buildName(nameOffset, nameCount, (byte) nameCount), new Class[]{int.class});
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable failure) {
              error = failure;
              break decode;
            }
            mapped[index] = charValue;
          }
          table = mapped;
        }
        int key = decodeKey;
        int intValue;
        try {
          Object[] args = {key};
          Object method = MethodResolver.lookup(2128709367);
          intValue = (Integer) ((Method) (method == null
              ? MethodResolver.load((char) ((byte) KeyEvent.getModifierMetaStateMask()
              + 1), 1186 - ExpandableListView.getPackedPositionChild(0L),
              (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15, 1822966373, false, "",
              new Class[]{int.class}) : method)).invoke(null, args);
        } catch (Throwable failure) {
          error = failure;
          break decode;
        }
        if (decodeFromBytes) {
          state.a = bytes.length;
          char[] decoded = new char[state.a];
          state.e = 0;
          while (state.e < state.a) {
            decoded[state.e] = (char) (table[bytes[state.a - 1 - state.e] + offset] - intValue);
            try {
              // The resolved method advances the position held in state.
              Object[] args = {state, state};
              Object method = MethodResolver.lookup(1242745222);
              if (method == null) {
                char keyChar = (char) View.getDefaultSize(0, 0);
                int first = 1538 - AndroidCharacter.getMirror('0');
                int second = TextUtils.indexOf("", "", 0, 0) + 42;
                byte nameOffset = (byte) 0;
                byte nameCount = (byte) nameOffset;
                method = MethodResolver.load(keyChar, first, second, 1482362132, false,
                    buildName(nameOffset, nameCount, (byte) nameCount), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable failure) {
              error = failure;
              break decode;
            }
            int flow = flowCounter + 71;
            flowState = flow % 128;
            if (flow % 2 == 0) {
              int ignored = 2 / 2;
            }
          }
          out[0] = new String(decoded);
          return;
        }
        if (!decodeFromChars) {
          state.a = ints.length;
          char[] decoded = new char[state.a];
          state.e = 0;
          while (state.e < state.a) {
            int flow = flowState + 41;
            flowCounter = flow % 128;
            int parity = flow % 2;
            decoded[state.e] = (char) (table[ints[state.a - 1 - state.e] - offset] - intValue);
            state.e++;
          }
          out[0] = new String(decoded);
          return;
        }
        state.a = chars.length;
        char[] decoded = new char[state.a];
        state.e = 0;
        while (true) {
          if (state.e >= state.a) {
            out[0] = new String(decoded);
            return;
          }
          decoded[state.e] = (char) (table[chars[state.a - 1 - state.e] - offset] - intValue);
          try {
            // The resolved method advances the position held in state.
            Object[] args = {state, state};
            Object method = MethodResolver.lookup(1242745222);
            if (method == null) {
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              char keyChar = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                  - 1);
              int first = 1490 - View.resolveSize(0, 0);
              int second = TextUtils.getCapsMode("", 0, 0) + 42;
              byte nameOffset = (byte) 0;
              byte nameCount = (byte) nameOffset;
              method = MethodResolver.load(keyChar, first, second, 1482362132, false,
                  buildName(nameOffset, nameCount, (byte) nameCount), new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable failure) {
            error = failure;
            break;
          }
        }
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static void initDecodeTable() {
    decodeTable = new char[]{};
    decodeKey = 536432088;
    decodeFromChars = true;
    decodeFromBytes = true;
  }

  // Builds a member name from nameBytes.
  private static String buildName(short offset, byte count, byte start) {
    int value = offset * 2 + 103;
    int index = 3 - start * 2;
    int last = count * 3;
    byte[] source = nameBytes;
    byte[] result = new byte[last + 1];
    int position;
    if (source == null) {
      position = 0;
      value = last + value;
    } else {
      position = 0;
    }
    while (true) {
      index++;
      result[position] = (byte) value;
      if (position == last) {
        return new String(result, 0);
      }
      position++;
      value += source[index];
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

package com.google.firebase.installations.interop;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.ReflectiveMethods;
import internal.DecodeState;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  private static char keyChar;
  private static long keyLong;
  private static int keyInt;
  private static final byte[] NAME_DATA = {};
  private static final int NAME_KEY;
  private static int decodeCounter;
  private static int decodeParity;
  private static int initCounter;
  private static int initParity;
  public static final String VERSION_NAME;
  public static final String BUILD_TYPE;
  public static final String APPLICATION_ID;

  static {
    NAME_KEY = 235;
    decodeCounter = 0;
    decodeParity = 1;
    initCounter = 0;
    initParity = 1;
    initKeys();
    char[] versionTable = {};
    char[] versionInput = {};
    char[] versionKey = {};
    char versionSeed = (char) (TextUtils.getCapsMode("", 0, 0) + 37550);
    int versionOffset = android.os.Process.getGidForName("") + 1;
    Object[] versionResult;
    Object[] versionOut = versionResult = new Object[1];
    decode(versionTable, versionInput, versionKey, versionSeed, versionOffset, versionResult);
    VERSION_NAME = ((String) versionOut[0]).intern();
    char[] buildTypeTable = {};
    char[] buildTypeInput = {};
    char[] buildTypeKey = {};
    char buildTypeSeed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
    int buildTypeOffset = 1788487034 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
    Object[] buildTypeResult;
    Object[] buildTypeOut = buildTypeResult = new Object[1];
    decode(buildTypeTable, buildTypeInput, buildTypeKey, buildTypeSeed, buildTypeOffset, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeOut[0]).intern();
    char[] applicationTable = {};
    char[] applicationInput = {};
    char[] applicationKey = {};
    float length = PointF.length(0.0F, 0.0F);
    char applicationSeed = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 9559);
    int applicationOffset = View.combineMeasuredStates(0, 0) + 506191866;
    Object[] applicationResult;
    Object[] applicationOut = applicationResult = new Object[1];
    decode(applicationTable, applicationInput, applicationKey, applicationSeed, applicationOffset, applicationResult);
    APPLICATION_ID = ((String) applicationOut[0]).intern();
    int step = initCounter + 25;
    initParity = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
  }

  // Decodes an obfuscated string and stores it in out[0].
  private static void decode(char[] table, char[] input, char[] key, char keySeed, int tableSeed, Object[] out) {
    try {
      int ignored = 2 % 2;
      DecodeState state = new DecodeState();
      int keyLength = key.length;
      char[] keyCopy = new char[keyLength];
      int tableLength = table.length;
      char[] tableCopy = new char[tableLength];
      System.arraycopy(key, 0, keyCopy, 0, keyLength);
      System.arraycopy(table, 0, tableCopy, 0, tableLength);
      keyCopy[0] ^= keySeed;
      tableCopy[2] += (char) tableSeed;
      int inputLength = input.length;
      char[] output = new char[inputLength];
      state.index = 0;
      while (state.index < inputLength) {
        int step = decodeCounter + 41;
        decodeParity = step % 128;
        int stepParity = step % 2;
        int tableIndex;
        try {
          Object[] args = {state};
          Object method = ReflectiveMethods.cachedMethod(26177191);
          if (method == null) {
            method = ReflectiveMethods.loadMethod((char) (3568
                    - TextUtils.lastIndexOf("", '0', 0, 0)), KeyEvent.normalizeMetaState(0) + 1230,
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24, 331786805, false, "",
                    new Class[]{Object.class});
          }
          tableIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable error) {
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
        int keyIndex;
        try {
          Object[] args = {state};
          Object method = ReflectiveMethods.cachedMethod(-943171047);
          if (method == null) {
            char nameChar = (char) (-1 - ImageFormat.getBitsPerPixel(0));
            int nameOffset = (ViewConfiguration.getTouchSlop() >> 8) + 2908;
            int nameLength = ImageFormat.getBitsPerPixel(0) + 12;
            byte zeroByte = (byte) 0;
            byte zeroByteCopy = (byte) zeroByte;
            method = ReflectiveMethods.loadMethod(nameChar, nameOffset, nameLength, -712925557, false,
                    buildName(zeroByte, zeroByteCopy, (byte) (zeroByteCopy + 1)), new Class[]{Object.class});
          }
          keyIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable error) {
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
        int keyProduct = keyCopy[state.index % 4] * 32718;
        char tableChar = tableCopy[tableIndex];
        try {
          Object[] args = new Object[3];
          args[2] = (int) tableChar;
          args[1] = keyProduct;
          args[0] = state;
          Object method = ReflectiveMethods.cachedMethod(-283586042);
          if (method == null) {
            method = ReflectiveMethods.loadMethod((char) (62715
                    - (ViewConfiguration.getScrollBarSize() >> 8)),
                    716 - ExpandableListView.getPackedPositionType(0L),
                    (byte) KeyEvent.getModifierMetaStateMask() + 74, -45017452, false, "",
                    new Class[]{Object.class, int.class, int.class});
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable error) {
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
        int swapProduct = keyCopy[keyIndex] * 32718;
        char swapChar = tableCopy[tableIndex];
        char mixedChar;
        try {
          Object[] args = new Object[2];
          args[1] = (int) swapChar;
          args[0] = swapProduct;
          Object method = ReflectiveMethods.cachedMethod(1975770237);
          if (method == null) {
            long uptimeMillis = SystemClock.uptimeMillis();
            char uptimeSign = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            int trimBase = TextUtils.getTrimmedLength("") + 2233;
            float maxVolume = AudioTrack.getMaxVolume();
            int volumeBase = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10;
            byte zeroByte = (byte) 0;
            byte zeroByteCopy = (byte) zeroByte;
            method = ReflectiveMethods.loadMethod(uptimeSign, trimBase, volumeBase, 1737103599, false,
                    buildName(zeroByte, zeroByteCopy, (byte) zeroByteCopy), new Class[]{int.class, int.class});
          }
          mixedChar = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable error) {
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
        tableCopy[keyIndex] = mixedChar;
        keyCopy[keyIndex] = state.mixedKey;
        int position = state.index;
        char inputChar = input[state.index];
        output[position] = (char) (int) (keyCopy[keyIndex] ^ inputChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
        state.index++;
        int nextStep = decodeParity + 55;
        decodeCounter = nextStep % 128;
        int nextParity = nextStep % 2;
      }
      String result = new String(output);
      int finalStep = decodeCounter + 97;
      decodeParity = finalStep % 128;
      if (finalStep % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      out[0] = result;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  static void initKeys() {
    keyLong = -8969575562434364616L;
    keyInt = 2131966776;
    keyChar = '\u25a0';
  }

  // Builds a method name from NAME_DATA.
  private static String buildName(int lengthSeed, short offsetSeed, int valueSeed) {
    int value = 69 - valueSeed * 4;
    int doubled = lengthSeed * 2;
    byte[] data = NAME_DATA;
    int offset = 4 - offsetSeed * 2;
    byte[] bytes = new byte[1 - doubled];
    int last = 0 - doubled;
    int index;
    if (data == null) {
      index = 0;
      offset++;
      value += last;
    } else {
      index = 0;
    }
    while (true) {
      bytes[index] = (byte) value;
      if (index == last) {
        return new String(bytes, 0);
      }
      index++;
      byte delta = data[offset];
      offset++;
      value += delta;
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

package com.github.barteksc.pdfviewer;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import reflection.CipherState;
import reflection.lookup;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  private static final int keyLength = 55;
  private static final byte[] encodedBytes = {};
  private static int seqA = 0;
  private static int keyInt;
  private static int seqB = 1;
  private static long keyLong;
  private static char keyChar;
  private static int stateIndex = 0;
  private static int stateFlag = 1;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;

  static {
    initKeys();
    String value;
    char[] tableData = {};
    char[] inputData = {};
    char[] seedData = {};
    long elapsedRealtime = SystemClock.elapsedRealtime();
    char charValue = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 21990);
    Object[] result = new Object[1];
    decryptString(tableData, inputData, seedData, charValue, -8052167 - View.resolveSize(0, 0), result);
    value = ((String) result[0]).intern();
    LIBRARY_PACKAGE_NAME = value;
    char[] tableData2 = {};
    char[] inputData2 = {};
    char[] seedData2 = {};
    char charValue2 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
    Object[] result2 = new Object[1];
    decryptString(tableData2, inputData2, seedData2, charValue2, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 896217025, result2);
    value = ((String) result2[0]).intern();
    BUILD_TYPE = value;
    int next = stateFlag + 45;
    stateIndex = next % 128;
    int parity = next % 2;
  }

  /**
   * Decodes the obfuscated character data in {@code input} into a string, using copies of
   * {@code seed} and {@code table} as working state. The result is stored in {@code out[0]}.
   */
  private static void decryptString(char[] table, char[] input, char[] seed, char seedMask, int tableOffset, Object[] out) {
    try {
      int initialParity = 2 % 2;
      CipherState state = new CipherState();
      int seedLength = seed.length;
      char[] seedCopy = new char[seedLength];
      int tableLength = table.length;
      char[] tableCopy = new char[tableLength];
      System.arraycopy(seed, 0, seedCopy, 0, seedLength);
      System.arraycopy(table, 0, tableCopy, 0, tableLength);
      seedCopy[0] ^= seedMask;
      tableCopy[2] += (char) tableOffset;
      int readingPositionMs = input.length;
      char[] decoded = new char[readingPositionMs];
      for (state.volumeEnd = 0; state.volumeEnd < readingPositionMs; state.volumeEnd++) {
        int seq = seqA + 31;
        seqB = seq % 128;
        int seqParity = seq % 2;
        try {
          Object[] indexArgs = {state};
          Method method = (Method) lookup.getCachedMethod(26177191);
          if (method == null) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            method = (Method) lookup.resolveMethod((char) (3569 - View.resolveSizeAndState(0, 0, 0)), Color.alpha(0) + 1230, 25 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 331786805, false, "", new Class[]{Object.class});
          }
          int key = (Integer) method.invoke(null, indexArgs);
          Object[] arg2ConvertedString = new Object[]{state};
          Method method2 = (Method) lookup.getCachedMethod(-943171047);
          if (method2 == null) {
            float minVolume = AudioTrack.getMinVolume();
            method2 = (Method) lookup.resolveMethod((char) View.resolveSize(0, 0), 2908 - Color.argb(0, 0, 0, 0), 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -712925557, false, decodeByteString((byte) 0, (byte) 0, (byte) (0 + 1)), new Class[]{Object.class});
          }
          int value = (Integer) method2.invoke(null, arg2ConvertedString);
          Object[] filledValues = {state, Integer.valueOf(((int) seedCopy[state.volumeEnd % 4]) * 32718), Integer.valueOf(tableCopy[key])};
          Method method3 = (Method) lookup.getCachedMethod(-283586042);
          if (method3 == null) {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            float pointLength = PointF.length(0.0F, 0.0F);
            method3 = (Method) lookup.resolveMethod((char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 62715), 716 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), 72 - TextUtils.indexOf("", '0', 0), -45017452, false, "", new Class[]{Object.class, int.class, int.class});
          }
          method3.invoke(null, filledValues);
          int value2 = ((int) seedCopy[value]) * 32718;
          char value3 = tableCopy[key];
          Object[] filledValues2 = {value2, (int) value3};
          Method method4 = (Method) lookup.getCachedMethod(1975770237);
          if (method4 == null) {
            method4 = (Method) lookup.resolveMethod((char) Color.green(0), Color.blue(0) + 2233, 11 - Color.blue(0), 1737103599, false, decodeByteString((byte) 0, (byte) 0, (byte) 0), new Class[]{int.class, int.class});
          }
          char charResult = (Character) method4.invoke(null, filledValues2);
          tableCopy[value] = charResult;
          seedCopy[value] = state.volumeChannel;
          int key2 = state.volumeEnd;
          char c = input[state.volumeEnd];
          decoded[key2] = (char) (int) (seedCopy[value] ^ c ^ (keyLong ^ 0x8385aa8c7f133b38L)
              ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
          int nextSeq = seqA + 57;
          seqB = nextSeq % 128;
          int nextParity = nextSeq % 2;
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      String s = new String(decoded);
      out[0] = s;
    } catch (Throwable e) {
      Throwable rethrow = e;
      throw rethrow(rethrow);
    }
  }

  static void initKeys() {
    keyLong = -8969575562434364616L;
    keyInt = 2131966776;
    keyChar = (char) 19131;
  }

  // Builds a string byte by byte, each byte derived from the previous one and encodedBytes.
  private static String decodeByteString(short first, short second, byte third) {
    int position = 3 - second * 2;
    int current = 69 - third * 4;
    byte[] source = encodedBytes;
    byte[] bs = new byte[first * 3 + 1];
    int start = 0;
    if (source == null) {
      start = 0;
      current = (-position) + bs.length;
    }
    int index = start;
    while (true) {
      position++;
      bs[index] = (byte) current;
      index++;
      if (index == bs.length) {
        return new String(bs, 0);
      }
      current = (-source[position]) + current;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}

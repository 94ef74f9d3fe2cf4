package com.wellato.sdk.client;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdk.services.messaging.MessagingService;

import org.json.JSONException;
import org.json.JSONObject;

class MessagingServiceImpl implements MessagingService {

  private static int lastCounter;
  private static final byte[] emptyBytes = {};
  private static byte[] decodeCharTable;
  private static long decodeKey;
  private static int baseIndex;
  private static int counter;
  private static int decodeStateC;
  private static int decodeStateB;

  static void initDecoderState() {
    baseIndex = 1340408063;
    decodeStateC = 1203215376;
    decodeStateB = 2040726790;
    decodeCharTable = new byte[] {};
    decodeKey = -1230577077556817961L;
  }

  private String parseKSID(JSONObject profileObj) {
    int flowCheck = 2 % 2;
    if (profileObj != null) {
      int step = counter + 71;
      lastCounter = step % 128;
      int parity = step % 2;
      String ksid;
      try {
        ksid = profileObj.getString("");
      } catch (JSONException e) {
        KonyLogger logger = KonyLogger.getSharedInstance();
        char[] messageChars = {};
        int messageOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        Object[] out = new Object[1];
        decodeChars(messageChars, messageOffset, out);
        logger.logException(((String) out[0]).intern(), e);
        ksid = null;
      }
      int nextStep = counter + 93;
      lastCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      return ksid;
    }
    int keyA = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1041537174;
    int keyB = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 139631710;
    int keyC = -2 - (ViewConfiguration.getTouchSlop() >> 8);
    short keyD = (short) (-79 - (ViewConfiguration.getWindowTouchSlop() >> 8));
    byte keyE = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) - 65);
    Object[] out = new Object[1];
    decodeWithKeys(keyA, keyB, keyC, keyD, keyE, out);
    String message = ((String) out[0]).intern();
    throw new IllegalArgumentException(message);
  }

  private Object _locationParams(String format, double latitude, double longitude, String id, String ksuid) {
    int flowCheck = 2 % 2;
    JSONObject data = new JSONObject();
    Exception failure;
    failed: {
      optionalKsuid: {
        try {
          char[] formatKeyChars = {};
          int formatKeyOffset = -1 - TextUtils.lastIndexOf("", '0');
          Object[] formatKeyOut = new Object[1];
          decodeChars(formatKeyChars, formatKeyOffset, formatKeyOut);
          data.accumulate(((String) formatKeyOut[0]).intern(), format);
          double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          int latKeyA = -1041537172
              - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1);
          long threadTime = SystemClock.currentThreadTimeMillis();
          int latKeyB = -139631845 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
          int latKeyC = TextUtils.lastIndexOf("", '0', 0) - 13;
          short latKeyD = (short) (android.os.Process.getGidForName("") + 104);
          byte latKeyE = (byte) (82 - TextUtils.indexOf("", ""));
          Object[] latKeyOut = new Object[1];
          decodeWithKeys(latKeyA, latKeyB, latKeyC, latKeyD, latKeyE, latKeyOut);
          data.accumulate(((String) latKeyOut[0]).intern(), latitude);
          int lonKeyA = -1041537173 - TextUtils.lastIndexOf("", '0', 0);
          int lonKeyB = ExpandableListView.getPackedPositionChild(0L) - 139631838;
          int lonKeyC = (ViewConfiguration.getFadingEdgeLength() >> 16) - 13;
          short lonKeyD = (short) (-66 - View.combineMeasuredStates(0, 0));
          byte lonKeyE = (byte) (69 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
          Object[] lonKeyOut = new Object[1];
          decodeWithKeys(lonKeyA, lonKeyB, lonKeyC, lonKeyD, lonKeyE, lonKeyOut);
          data.accumulate(((String) lonKeyOut[0]).intern(), longitude);
          int idKeyA = TextUtils.getOffsetBefore("", 0) - 1041537172;
          int idKeyB = -139631831 - View.resolveSizeAndState(0, 0, 0);
          int idKeyC = -15 - Color.blue(0);
          short idKeyD = (short) ((android.os.Process.myTid() >> 22) - 44);
          byte idKeyE = (byte) (-20 - Color.green(0));
          Object[] idKeyOut = new Object[1];
          decodeWithKeys(idKeyA, idKeyB, idKeyC, idKeyD, idKeyE, idKeyOut);
          data.accumulate(((String) idKeyOut[0]).intern(), id);
          if (ksuid == null) {
            break optionalKsuid;
          }
        } catch (Exception e) {
          failure = e;
          break failed;
        }
        int step = counter + 107;
        lastCounter = step % 128;
        int parity = step % 2;
        try {
          String ksuidKey;
          if (parity == 0) {
            char[] ksuidKeyChars = {};
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int ksuidKeyOffset = 1 % (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
            Object[] ksuidKeyOut = new Object[1];
            decodeChars(ksuidKeyChars, ksuidKeyOffset, ksuidKeyOut);
            ksuidKey = ((String) ksuidKeyOut[0]).intern();
          } else {
            char[] ksuidKeyChars = {};
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int ksuidKeyOffset = 1 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
            Object[] ksuidKeyOut = new Object[1];
            decodeChars(ksuidKeyChars, ksuidKeyOffset, ksuidKeyOut);
            ksuidKey = ((String) ksuidKeyOut[0]).intern();
          }
          data.accumulate(ksuidKey, ksuid);
        } catch (Exception e) {
          failure = e;
          break failed;
        }
        int nextStep = counter + 35;
        lastCounter = nextStep % 128;
        int nextParity = nextStep % 2;
      }
      try {
        KonyLogger logger = KonyLogger.getSharedInstance();
        int prefixKeyA = Color.blue(0) - 1041537172;
        int prefixKeyB = -139631825 - (KeyEvent.getMaxKeyCode() >> 16);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int prefixKeyC = -7 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        short prefixKeyD = (short) (20 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        byte prefixKeyE = (byte) (-109 - KeyEvent.keyCodeFromString(""));
        Object[] prefixOut = new Object[1];
        decodeWithKeys(prefixKeyA, prefixKeyB, prefixKeyC, prefixKeyD, prefixKeyE, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        logger.logDebug(new StringBuilder(prefix).append(data.toString()).toString());
        return data;
      } catch (Exception e) {
        failure = e;
      }
    }
    KonyLogger logger = KonyLogger.getSharedInstance();
    int messageKeyA = -1041537207 - ExpandableListView.getPackedPositionGroup(0L);
    int messageKeyB = -139631811 - Color.green(0);
    int messageKeyC = View.getDefaultSize(0, 0) - 5;
    short messageKeyD = (short) (22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
    long uptime = SystemClock.uptimeMillis();
    byte messageKeyE = (byte) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 100);
    Object[] messageOut = new Object[1];
    decodeWithKeys(messageKeyA, messageKeyB, messageKeyC, messageKeyD, messageKeyE, messageOut);
    logger.logException(((String) messageOut[0]).intern(), failure);
    return data;
  }

  private Object messageParams(String format, int id, int ksuid) {
    int flowCheck = 2 % 2;
    JSONObject data = new JSONObject();
    try {
      char[] formatKeyChars = {};
      int formatKeyOffset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
      Object[] formatKeyOut = new Object[1];
      decodeChars(formatKeyChars, formatKeyOffset, formatKeyOut);
      data.accumulate(((String) formatKeyOut[0]).intern(), format);
      long threadTime = SystemClock.currentThreadTimeMillis();
      int idKeyA = -1041537164 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
      int idKeyB = -139631735 - Color.blue(0);
      long uptime = SystemClock.uptimeMillis();
      int idKeyC = -9 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
      short idKeyD = (short) ((ViewConfiguration.getScrollBarSize() >> 8) - 15);
      byte idKeyE = (byte) (107 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
      Object[] idKeyOut = new Object[1];
      decodeWithKeys(idKeyA, idKeyB, idKeyC, idKeyD, idKeyE, idKeyOut);
      data.accumulate(((String) idKeyOut[0]).intern(), id);
      int ksuidKeyA = -1041537180 - TextUtils.lastIndexOf("", '0');
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int ksuidKeyB = -139631723 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
      int ksuidKeyC = (ViewConfiguration.getWindowTouchSlop() >> 8) - 7;
      short ksuidKeyD = (short) (-82 - KeyEvent.keyCodeFromString(""));
      byte ksuidKeyE = (byte) (-114 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
      Object[] ksuidKeyOut = new Object[1];
      decodeWithKeys(ksuidKeyA, ksuidKeyB, ksuidKeyC, ksuidKeyD, ksuidKeyE, ksuidKeyOut);
      data.accumulate(((String) ksuidKeyOut[0]).intern(), ksuid);
      KonyLogger logger = KonyLogger.getSharedInstance();
      char[] prefixChars = {};
      int prefixOffset = android.os.Process.myTid() >> 22;
      Object[] prefixOut = new Object[1];
      decodeChars(prefixChars, prefixOffset, prefixOut);
      String prefix = ((String) prefixOut[0]).intern();
      logger.logDebug(new StringBuilder(prefix).append(data.toString()).toString());
    } catch (Exception e) {
      KonyLogger logger = KonyLogger.getSharedInstance();
      char[] messageChars = {};
      long cpuTime = android.os.Process.getElapsedCpuTime();
      int messageOffset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1;
      Object[] messageOut = new Object[1];
      decodeChars(messageChars, messageOffset, messageOut);
      logger.logException(((String) messageOut[0]).intern(), e);
      return data;
    }
    int step = counter + 55;
    lastCounter = step % 128;
    int parity = step % 2;
    return data;
  }

  private static String decodeString(byte key, int stateIndex, int length) {
    int position = stateIndex * 4 + 4;
    int scaledLength = length * 4;
    byte[] encoded = emptyBytes;
    int value = 113 - key;
    byte[] result = new byte[1 - scaledLength];
    int lastIndex = 0 - scaledLength;
    int written = -1;
    if (encoded == null) {
      value += position++;
      written = -1;
    }
    // Each output byte is the running sum of the encoded deltas
    while (true) {
      written++;
      result[written] = (byte) value;
      if (written == lastIndex) {
        return new String(result, 0);
      }
      byte next = encoded[position];
      position++;
      value = next + value;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

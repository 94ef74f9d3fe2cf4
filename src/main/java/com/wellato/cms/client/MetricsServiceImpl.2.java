package com.wellato.cms.client;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.cms.common.KonyCMSException;
import com.wellato.cms.services.metrics.MetricsService;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import support.DecodeCursor;
import support.MethodCache;

class MetricsServiceImpl
  implements MetricsService
{
  /**
   * Shared by every instance. stateIndex, stateCarry and the decode counters below are always kept
   * in 0..127 by the % 128 updates, and only their parity picks a branch.
   */
  private static char[] encodedChars;
  private static long keySeed;
  private static int decodeCounterA;
  private static int decodeCounterB;
  static int stateIndex;
  static int stateCarry;
  /**
   * Static, so scheduling from any instance cancels and replaces the timer of every other
   * instance.
   */
  private static Timer sessionExpiryTimer;
  private TimerTask sessionExpiryTask;
  ApplicationStatus.Listener myListener;
  
  /**
   * Reopens a session when the app returns from the background. It does nothing unless a stored
   * entry exists, and a new session starts only when the stored time is more than 30 minutes old.
   */
  private void createSessionOnFgFromBg()
  {
    int unused = 2 % 2;
    int step = stateCarry + 65;
    stateIndex = step % 128;
    // Both branches do the same existence check. The parity of the counter step only selects which
    // form of the key arguments is used.
    if (step % 2 != 0)
    {
      StorageCMSManager storageManager = KonyCMSClient.getStorageManager();
      char key = (char)(ViewConfiguration.getWindowTouchSlop() >>> 41);
      int length = KeyEvent.getDeadChar(1, 1) * 26;
      int offset = 108 / (KeyEvent.getMaxKeyCode() % 98);
      Object[] decoded = new Object[1];
      decodeString(key, length, offset, decoded);
      if (storageManager.getItem(((String)decoded[0]).intern()) == null) {
        return;
      }
    }
    else
    {
      StorageCMSManager storageManager = KonyCMSClient.getStorageManager();
      char key = (char)(ViewConfiguration.getWindowTouchSlop() >> 8);
      int length = 18 - KeyEvent.getDeadChar(0, 0);
      int offset = (KeyEvent.getMaxKeyCode() >> 16) + 104;
      Object[] decoded = new Object[1];
      decodeString(key, length, offset, decoded);
      if (storageManager.getItem(((String)decoded[0]).intern()) == null) {
        return;
      }
    }
    Date now = new Date();
    StorageCMSManager storageManager = KonyCMSClient.getStorageManager();
    char key = (char)(-1 - TextUtils.indexOf("", '0', 0));
    int length = Gravity.getAbsoluteGravity(0, 0) + 18;
    int offset = TextUtils.indexOf("", "", 0) + 104;
    Object[] decoded = new Object[1];
    decodeString(key, length, offset, decoded);
    // Unboxed straight into a long comparison. The item stored under this key is expected to be a
    // Long holding epoch milliseconds. For example, 1800001 ms past the stored time starts a new
    // session, while exactly 1800000 ms does not.
    Long storedTime = (Long)storageManager.getItem(((String)decoded[0]).intern());
    // more than 30 minutes since the stored time: start a new session
    if (now.getTime() - storedTime > 1800000L)
    {
      sendNewIST(false);
      int next = stateCarry + 91;
      stateIndex = next % 128;
      if (next % 2 != 0) {
        int ignored = 5 % 2;
      }
    }
  }
  
  /**
   * Restarts the 4-hour expiry timer before anything else, so every captured session pushes the
   * next automatic rollover a full period forward.
   */
  public void captureSessionInfo(boolean registerListener)
  {
    int unused = 2 % 2;
    int step = stateCarry + 33;
    stateIndex = step % 128;
    int parity = step % 2;
    scheduleOrResetTimerTask();
    if (registerListener) {
      try
      {
        // Registers only when no listener is attached yet. Repeated calls with true therefore
        // never stack duplicate listeners on the shared application status.
        if ((KonyCMSClient.applicationStatus != null) && (KonyCMSClient.applicationStatus.listeners.size() == 0))
        {
          int next = stateCarry + 15;
          stateIndex = next % 128;
          int nextParity = next % 2;
          KonyCMSClient.applicationStatus.addListener(this.myListener);
        }
      }
      catch (Exception e)
      {
        // A failure while registering is only logged. The session post below still runs.
        KonyLogger sharedInstance = KonyLogger.getSharedInstance();
        char key = (char)(TextUtils.getCapsMode("", 0, 0) + 23262);
        float zeroLength = PointF.length(0.0F, 0.0F);
        int length = 39 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
        int offset = Color.red(0) + 1075;
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        String prefix = ((String)decoded[0]).intern();
        sharedInstance.logError(new StringBuilder(prefix).append(e.getMessage()).toString());
      }
    }
    try
    {
      if (false) {
        throw (KonyCMSException)null;
      }
      // The session post is attempted whether or not a listener was registered.
      postSessionInfoInBackground();
    }
    catch (KonyCMSException e)
    {
      KonyLogger sharedInstance = KonyLogger.getSharedInstance();
      char key = (char)Color.blue(0);
      int length = 27 - (ViewConfiguration.getFadingEdgeLength() >> 16);
      int offset = 1114 - ExpandableListView.getPackedPositionType(0L);
      Object[] decoded = new Object[1];
      decodeString(key, length, offset, decoded);
      sharedInstance.logException(((String)decoded[0]).intern(), e);
    }
  }
  
  // Builds a string of the given length from the encoded table at the given offset and puts it in out[0].
  private static void decodeString(char key, int length, int offset, Object[] out)
  {
    try
    {
      int unused = 2 % 2;
      DecodeCursor cursor = new DecodeCursor();
      long[] values = new long[length];
      cursor.index = 0;
      Throwable failure;
      // The loop ends only when cursor.index reaches length. Nothing here increments the index, so
      // the invoked method is what advances it.
      while (true)
      {
        if (cursor.index >= length)
        {
          char[] chars = new char[length];
          cursor.index = 0;
          while (true)
          {
            if (cursor.index >= length)
            {
              out[0] = new String(chars);
              return;
            }
            int step = decodeCounterB + 89;
            decodeCounterA = step % 128;
            if (step % 2 != 0)
            {
              chars[cursor.index] = (char)(int)values[cursor.index];
              try
              {
                Object[] args = { cursor, cursor };
                Object cached = MethodCache.getCached(-1735352777);
                ((Method)(cached == null
                    ? MethodCache.loadMethod((char)(Color.rgb(0, 0, 0) + 16835791), (KeyEvent.getMaxKeyCode() >> 16) + 1218,
                    TextUtils.getOffsetAfter("", 0) + 12, -1965466971, false, "n",
                    new Class[] { Object.class, Object.class }) : cached)).invoke(null, args);
              }
              catch (Throwable error)
              {
                failure = error;
                break;
              }
              ((Object)null).hashCode();
              throw null;
            }
            chars[cursor.index] = (char)(int)values[cursor.index];
            try
            {
              Object[] args = { cursor, cursor };
              Object cached = MethodCache.getCached(-1735352777);
              if (cached == null)
              {
                char keyChar = (char)(58575 - TextUtils.getTrimmedLength(""));
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                cached = MethodCache.loadMethod(keyChar,
                    1218 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 12, -1965466971, false, "n",
                    new Class[] { Object.class, Object.class });
              }
              ((Method)cached).invoke(null, args);
            }
            catch (Throwable error)
            {
              failure = error;
              break;
            }
          }
          break;
        }
        int step = decodeCounterA + 107;
        decodeCounterB = step % 128;
        if (step % 2 == 0)
        {
          int position = cursor.index;
          // This reads encodedChars at offset >> position, while the other branch reads at offset
          // + position.
          char encoded = encodedChars[offset >> position];
          long charValue;
          try
          {
            Object[] args = { (int)encoded };
            Object cached = MethodCache.getCached(1132670640);
            if (cached == null)
            {
              char keyChar = (char)(58574 - TextUtils.indexOf("", '0'));
              long cpuTime = android.os.Process.getElapsedCpuTime();
              cached = MethodCache.loadMethod(keyChar,
                  (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 1217,
                  12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1372252706, false, "l",
                  new Class[] { int.class });
            }
            charValue = (Long)((Method)cached).invoke(null, args);
          }
          catch (Throwable error)
          {
            failure = error;
            break;
          }
          long positionValue = position;
          long seed = keySeed;
          long mixed;
          try
          {
            Object[] args = new Object[4];
            args[3] = (int)key;
            args[2] = seed;
            args[1] = positionValue;
            args[0] = charValue;
            Object cached = MethodCache.getCached(617652916);
            if (cached == null)
            {
              char keyChar = (char)(ViewConfiguration.getScrollBarFadeDuration() >> 16);
              int start = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2908;
              float minVolume = AudioTrack.getMinVolume();
              int count = 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
              byte zero = (byte)0;
              byte zeroCopy = (byte)zero;
              cached = MethodCache.loadMethod(keyChar, start, count, 916022822, false,
                  decodeMethodName(zero, zeroCopy, (byte)zeroCopy), new Class[] { long.class, long.class, long.class, int.class });
            }
            // Each value depends on the table character, its position, keySeed and key. The same
            // table slice with a different key or position gives a different result.
            mixed = (Long)((Method)cached).invoke(null, args);
          }
          catch (Throwable error)
          {
            failure = error;
            break;
          }
          values[position] = mixed;
          try
          {
            Object[] args = { cursor, cursor };
            Object cached = MethodCache.getCached(-1735352777);
            if (cached == null)
            {
              char keyChar = (char)(58575 - TextUtils.getOffsetAfter("", 0));
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              float zeroLength = PointF.length(0.0F, 0.0F);
              cached = MethodCache.loadMethod(keyChar,
                  1219 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                  (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 12, -1965466971, false, "n",
                  new Class[] { Object.class, Object.class });
            }
            ((Method)cached).invoke(null, args);
            continue;
          }
          catch (Throwable error)
          {
            failure = error;
          }
        }
        else
        {
          int position = cursor.index;
          char encoded = encodedChars[offset + position];
          long charValue;
          try
          {
            Object[] args = { (int)encoded };
            Object cached = MethodCache.getCached(1132670640);
            if (cached == null)
            {
              char keyChar = (char)(58575 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
              long uptimeMillis = SystemClock.uptimeMillis();
              cached = MethodCache.loadMethod(keyChar,
                  1219 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                  (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12, 1372252706, false, "l",
                  new Class[] { int.class });
            }
            charValue = (Long)((Method)cached).invoke(null, args);
          }
          catch (Throwable error)
          {
            failure = error;
            break;
          }
          long positionValue = position;
          long seed = keySeed;
          long mixed;
          try
          {
            Object[] args = new Object[4];
            args[3] = (int)key;
            args[2] = seed;
            args[1] = positionValue;
            args[0] = charValue;
            Object cached = MethodCache.getCached(617652916);
            if (cached == null)
            {
              float maxVolume = AudioTrack.getMaxVolume();
              char keyChar = (char)(1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
              int start = 2908 - View.MeasureSpec.getSize(0);
              int count = Color.rgb(0, 0, 0) + 16777227;
              byte zero = (byte)0;
              byte zeroCopy = (byte)zero;
              cached = MethodCache.loadMethod(keyChar, start, count, 916022822, false,
                  decodeMethodName(zero, zeroCopy, (byte)zeroCopy), new Class[] { long.class, long.class, long.class, int.class });
            }
            mixed = (Long)((Method)cached).invoke(null, args);
          }
          catch (Throwable error)
          {
            failure = error;
            break;
          }
          values[position] = mixed;
          try
          {
            Object[] args = { cursor, cursor };
            Object cached = MethodCache.getCached(-1735352777);
            if (cached == null) {
              cached = MethodCache.loadMethod((char)(58574 - MotionEvent.axisFromString("")),
                  1218 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                  12 - KeyEvent.getDeadChar(0, 0), -1965466971, false, "n",
                  new Class[] { Object.class, Object.class });
            }
            ((Method)cached).invoke(null, args);
            continue;
          }
          catch (Throwable error)
          {
            failure = error;
          }
        }
        break;
      }
      // Reflective calls wrap the real error. The cause is rethrown when present so callers see
      // the underlying exception instead of the wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    }
    catch (Throwable thrown)
    {
      // Everything leaves this method unchecked, so callers need no throws clause.
      throw rethrowUnchecked(thrown);
    }
  }
  
  /**
   * Cancels the instance task first and then the static timer. A cancelled Timer cannot schedule
   * again, which is why scheduleOrResetTimerTask always builds a new one.
   */
  private void cancelTimerAndTask()
  {
    int unused = 2 % 2;
    int step = stateCarry + 107;
    stateIndex = step % 128;
    cancelTask:
    {
      TimerTask sessionExpiryTask;
      if (step % 2 != 0)
      {
        sessionExpiryTask = this.sessionExpiryTask;
        int trap = 80 / 0;
        if (sessionExpiryTask == null) {
          break cancelTask;
        }
      }
      else
      {
        sessionExpiryTask = this.sessionExpiryTask;
        if (sessionExpiryTask == null) {
          break cancelTask;
        }
      }
      sessionExpiryTask.cancel();
      int next = stateIndex + 121;
      stateCarry = next % 128;
      int parity = next % 2;
    }
    // This may be null before the first schedule. In that case only the task check above runs.
    Timer sessionExpiryTimer = MetricsServiceImpl.sessionExpiryTimer;
    if (sessionExpiryTimer != null) {
      sessionExpiryTimer.cancel();
    }
  }
  
  /**
   * The first run comes one full period after scheduling, not immediately. Each call discards the
   * previous timer and task, so calling it twice leaves exactly one schedule.
   */
  private void scheduleOrResetTimerTask()
  {
    int i = 2 % 2;
    cancelTimerAndTask();
    sessionExpiryTimer = new Timer();
    createNewTimerTask();
    // fires every 4 hours
    sessionExpiryTimer.scheduleAtFixedRate(this.sessionExpiryTask, 14400000L, 14400000L);
    int step = stateIndex + 57;
    stateCarry = step % 128;
    int parity = step % 2;
  }
  
  /**
   * A new TimerTask is created every time, because a cancelled TimerTask cannot be scheduled
   * again.
   */
  private void createNewTimerTask()
  {
    int i = 2 % 2;
    this.sessionExpiryTask = new TimerTask()
    {
      @Override
      public void run()
      {
        // Each expiry starts a new session without registering a listener.
        MetricsServiceImpl.this.sendNewIST(false);
      }
    };
    int step = stateCarry + 5;
    stateIndex = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
  }
  
  /**
   * The last access is cleared before capturing, so the capture that follows is treated as a fresh
   * session. The flag is passed through unchanged to captureSessionInfo.
   */
  private void sendNewIST(boolean registerListener)
  {
    int unused = 2 % 2;
    int step = stateIndex + 33;
    stateCarry = step % 128;
    if (step % 2 == 0)
    {
      MetricsUtility.clearLastAccess();
      captureSessionInfo(registerListener);
      ((Object)null).hashCode();
      throw null;
    }
    MetricsUtility.clearLastAccess();
    captureSessionInfo(registerListener);
    int next = stateCarry + 121;
    stateIndex = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }
  
  /**
   * The target URL comes from the report configuration. A key that is absent there gives a null
   * url to POST.
   */
  private void postSessionInfoInBackground()
  {
    int unused = 2 % 2;
    Map<String, String> reportConfiguration = KonyCMSSettings.reportConfiguration;
    char key = (char)(-1 - TextUtils.indexOf("", '0', 0, 0));
    int length = 10 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
    int offset = 300 - Color.blue(0);
    Object[] decoded = new Object[1];
    decodeString(key, length, offset, decoded);
    String url = reportConfiguration.get(((String)decoded[0]).intern());
    Hashtable sessionParams = addSessionParams(MetricsRequestType.TYPE_SESSION);
    // The request is asynchronous. This method returns before processResponse runs.
    MetricsNetworkUtility.POST(url, null, MetricsRequestType.TYPE_SESSION, sessionParams, new MetricsRequestDelegate()
    {
      public void processResponse(MetricsResponseStatus status, MetricsRequestType requestType, MetricsError error, String response)
      {
        // The stored item is removed only on a success status. Any other status leaves it in place
        // for a later attempt.
        if (status.getResponseStatusCode() == MetricsResponseStatus.ResponseStatusCode.RESPONSE_STATUS_SUCCESS)
        {
          // These are the same key arguments as in incrementOfflineSessionCount, so this removes
          // the same stored item that method reads.
          char countKey = (char)(ViewConfiguration.getScrollBarFadeDuration() >> 16);
          long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
          int countLength = 23 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
          float complexValue = TypedValue.complexToFloat(0);
          int countOffset = 268 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
          Object[] countName = new Object[1];
          MetricsServiceImpl.decodeString(countKey, countLength, countOffset, countName);
          KonyCMSClient.getStorageManager().removeItem(((String)countName[0]).intern());
        }
      }
    }, null);
    int step = stateCarry + 79;
    stateIndex = step % 128;
    int parity = step % 2;
  }
  
  /**
   * The argument is not used. The result is the stored Integer plus one, for example stored 4
   * returns 5. Nothing is written back, so callers must store the result themselves.
   */
  final int incrementOfflineSessionCount(int count)
  {
    int unused = 2 % 2;
    int step = stateIndex + 67;
    stateCarry = step % 128;
    int parity = step % 2;
    StorageCMSManager storageManager = KonyCMSClient.getStorageManager();
    char key = (char)(ViewConfiguration.getScrollBarFadeDuration() >> 16);
    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
    int length = 23 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
    float complexValue = TypedValue.complexToFloat(0);
    int offset = 268 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
    Object[] decoded = new Object[1];
    decodeString(key, length, offset, decoded);
    // This expects an Integer to be stored under the key. After a successful session post has
    // removed it, the lookup returns no value.
    int incremented = ((Integer)storageManager.getItem(((String)decoded[0]).intern())).intValue() + 1;
    int next = stateIndex + 53;
    stateCarry = next % 128;
    int nextParity = next % 2;
    return incremented;
  }
}

package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.model.WorkGenerationalId;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs keyed tasks on a scheduler after a delay and lets them be cancelled.
 */
public class WorkTimer {

  private static char keyChar;
  private static long keyLong;
  private static int keyInt;
  private static final byte[] nameBytes = {};
  private static final int nameSeed;
  private static int loopCounter;
  private static int loopMarker;
  private static int branchState;
  private static int branchSeed;
  private static final String logTag;
  final Map<WorkGenerationalId, Task> pendingTasks = new HashMap<>();
  final Map<WorkGenerationalId, Callback> callbacks = new HashMap<>();
  final Object lock = new Object();
  final RunnableScheduler scheduler;

  static {
    nameSeed = 233;
    loopCounter = 0;
    loopMarker = 1;
    branchState = 0;
    branchSeed = 1;
    initKeys();
    char[] keyData = {};
    char[] inputData = {};
    char[] stateData = {};
    char stateMask = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
    double angle = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    int keyShift = -693918938 - (angle > 0.0 ? 1 : angle == 0.0 ? 0 : -1);
    Object[] decoded = new Object[1];
    decodeString(keyData, inputData, stateData, stateMask, keyShift, decoded);
    logTag = Logger.tagWithPrefix(((String) decoded[0]).intern());
    int next = branchSeed + 53;
    branchState = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }

  /**
   * Constructor for {@link WorkTimer}.
   * @param scheduler scheduler that runs the delayed tasks
   */
  public WorkTimer(RunnableScheduler scheduler) {
    this.scheduler = scheduler;
  }

  /**
   * Schedule a task that runs once after the delay.
   * @param key key
   * @param delay delay
   * @param callback callback
   */
  public void schedule(
      final WorkGenerationalId key, long delay,
      final Callback callback) {
    synchronized (lock) {
      Logger logger = Logger.get();
      String tag = logTag;
      char[] keyData = {};
      char[] inputData = {};
      char[] stateData = {};
      char stateMask = (char) (TextUtils.lastIndexOf("", '0') + 3983);
      int keyShift = -362466283 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
      Object[] decoded = new Object[1];
      decodeString(keyData, inputData, stateData, stateMask, keyShift, decoded);
      String message = ((String) decoded[0]).intern();
      logger.debug(tag, message + key);
      cancel(key);
      final Task task = new Task(this, key);
      pendingTasks.put(key, task);
      callbacks.put(key, callback);
      scheduler.scheduleWithDelay(delay, task);
    }
  }

  /**
   * Cancel with the key.
   * @param key key
   */
  public void cancel(final WorkGenerationalId key) {
    synchronized (lock) {
      Task pendingTask = pendingTasks.remove(key);
      if (pendingTask != null) {
        Logger logger = Logger.get();
        String tag = logTag;
        char[] keyData = {};
        char[] inputData = {};
        char[] stateData = {};
        char stateMask = (char) (android.os.Process.getGidForName("") + 45698);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int keyShift = -851399728 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] decoded = new Object[1];
        decodeString(keyData, inputData, stateData, stateMask, keyShift, decoded);
        String message = ((String) decoded[0]).intern();
        logger.debug(tag, message + key);
        callbacks.remove(key);
      }
    }
  }

  // Decodes an obfuscated string into decoded[0].
  private static void decodeString(char[] key, char[] input, char[] state, char stateMask, int keyShift,
      Object[] decoded) {
    try {
      int zero = 2 % 2;
      DecodeCursor cursor = new DecodeCursor();
      int stateLength = state.length;
      char[] stateCopy = new char[stateLength];
      int keyLength = key.length;
      char[] keyCopy = new char[keyLength];
      System.arraycopy(state, 0, stateCopy, 0, stateLength);
      System.arraycopy(key, 0, keyCopy, 0, keyLength);
      stateCopy[0] ^= stateMask;
      keyCopy[2] += (char) keyShift;
      int inputLength = input.length;
      char[] output = new char[inputLength];
      cursor.index = 0;
      while (cursor.index < inputLength) {
        int marker = loopCounter + 13;
        loopMarker = marker % 128;
        int parity = marker % 2;
        int keyIndex;
        try {
          Object[] args = {cursor};
          Object method = MethodRegistry.lookup(26177191);
          if (method == null) {
            method = MethodRegistry.resolve((char) (TextUtils.getOffsetAfter("", 0)
                + 3569), 1230 - View.resolveSizeAndState(0, 0, 0), 24 - View.MeasureSpec.getMode(0),
                331786805, false, "", new Class[]{Object.class});
          }
          keyIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int stateIndex;
        try {
          Object[] args = {cursor};
          Object method = MethodRegistry.lookup(-943171047);
          if (method == null) {
            char lookupKey = (char) TextUtils.getTrimmedLength("");
            int lookupBase = TextUtils.getOffsetBefore("", 0) + 2908;
            int lookupSpan = Gravity.getAbsoluteGravity(0, 0) + 11;
            byte nameStart = (byte) 0;
            byte nameShift = (byte) nameStart;
            method = MethodRegistry.resolve(lookupKey, lookupBase, lookupSpan, -712925557, false,
                buildName(nameStart, nameShift, (byte) nameShift), new Class[]{Object.class});
          }
          stateIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int scaledState = stateCopy[cursor.index % 4] * 32718;
        char keyValue = keyCopy[keyIndex];
        try {
          Object[] args = new Object[3];
          args[2] = (int) keyValue;
          args[1] = scaledState;
          args[0] = cursor;
          Object method = MethodRegistry.lookup(-283586042);
          if (method == null) {
            method = MethodRegistry.resolve((char) ((ViewConfiguration.getMaximumFlingVelocity()
                >> 16) + 62715), View.MeasureSpec.getSize(0) + 716,
                73 - ExpandableListView.getPackedPositionGroup(0L), -45017452, false, "",
                new Class[]{Object.class, int.class, int.class});
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int scaledSwap = stateCopy[stateIndex] * 32718;
        char swapKey = keyCopy[keyIndex];
        char mixedChar;
        try {
          Object[] args = new Object[2];
          args[1] = (int) swapKey;
          args[0] = scaledSwap;
          Object method = MethodRegistry.lookup(1975770237);
          if (method == null) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char lookupKey = (char) (1
                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            float maxVolume = AudioTrack.getMaxVolume();
            int lookupBase = 2234 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            int lookupSpan = 11 - ExpandableListView.getPackedPositionGroup(0L);
            byte nameStart = (byte) 0;
            byte nameShift = (byte) nameStart;
            method = MethodRegistry.resolve(lookupKey, lookupBase, lookupSpan, 1737103599, false,
                buildName(nameStart, nameShift, (byte) (nameShift + 1)), new Class[]{int.class, int.class});
          }
          mixedChar = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        keyCopy[stateIndex] = mixedChar;
        stateCopy[stateIndex] = cursor.value;
        int position = cursor.index;
        char inputChar = input[cursor.index];
        output[position] = (char) (int) (stateCopy[stateIndex] ^ inputChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
            ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
        cursor.index++;
        int endMarker = loopCounter + 47;
        loopMarker = endMarker % 128;
        int endParity = endMarker % 2;
      }
      decoded[0] = new String(output);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Initializes keys with default values.
  static void initKeys() {
    keyLong = -8969575562434364616L;
    keyInt = 2131966776;
    keyChar = '\ub18a';
  }

  // Builds a lookup name from the name bytes.
  private static String buildName(int start, int shift, byte offset) {
    byte[] bytes = nameBytes;
    int scaled = start * 4;
    int position = shift * 3 + 4;
    int value = offset * 4 + 65;
    byte[] out = new byte[1 - scaled];
    int last = 0 - scaled;
    int index;
    if (bytes == null) {
      value = position + value;
      position++;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      out[index] = (byte) value;
      int next = index + 1;
      if (index == last) {
        return new String(out, 0);
      }
      value += bytes[position];
      position++;
      index = next;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
      throws T {
    throw (T) throwable;
  }

  /** Notified when a scheduled task runs before it was cancelled. */
  public interface Callback {
    /**
     * Called with the key of the task that ran.
     * @param key key
     */
    void onResult(WorkGenerationalId key);
  }

  public static class Task implements Runnable {

    private static char[] keyChars;
    private static long keyLong;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int loopCounter;
    private static int loopMarker;
    private static int branchSeed;
    private static int branchState;
    static final String logTag;
    private final WorkTimer owner;
    private final WorkGenerationalId key;

    static {
      nameSeed = 35;
      loopCounter = 0;
      loopMarker = 1;
      branchSeed = 0;
      branchState = 1;
      initKeys();
      char tagKey = (char) (View.MeasureSpec.getSize(0) + 53530);
      int tagLength = 16 - TextUtils.indexOf("", "", 0, 0);
      int tagOffset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
      Object[] decoded = new Object[1];
      decodeString(tagKey, tagLength, tagOffset, decoded);
      logTag = ((String) decoded[0]).intern();
      int next = branchSeed + 23;
      branchState = next % 128;
      int parity = next % 2;
    }

    // Decodes an obfuscated string of the given length into decoded[0].
    private static void decodeString(char key, int length, int offset, Object[] decoded) {
      try {
        int zero = 2 % 2;
        DecodeCounter counter = new DecodeCounter();
        long[] values = new long[length];
        counter.position = 0;
        int marker = loopMarker + 1;
        loopCounter = marker % 128;
        int parity = marker % 2;
        Throwable failure;
        while (true) {
          if (counter.position >= length) {
            char[] chars = new char[length];
            counter.position = 0;
            while (true) {
              if (counter.position >= length) {
                decoded[0] = new String(chars);
                return;
              }
              int charMarker = loopCounter + 67;
              loopMarker = charMarker % 128;
              int charParity = charMarker % 2;
              chars[counter.position] = (char) (int) values[counter.position];
              try {
                Object[] args = {counter, counter};
                Object method = MethodRegistry.lookup(-1735352777);
                if (method == null) {
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  method = MethodRegistry.resolve((char) ((scrollFriction
                      > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 58574),
                      1218 - (ViewConfiguration.getTouchSlop() >> 8),
                      TextUtils.indexOf("", "", 0, 0) + 12, -1965466971, false, "",
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break;
              }
            }
            break;
          }
          int valueMarker = loopCounter + 3;
          loopMarker = valueMarker % 128;
          int valueParity = valueMarker % 2;
          int position = counter.position;
          char sourceChar = keyChars[offset + position];
          long mixed;
          try {
            Object[] args = {(int) sourceChar};
            Object method = MethodRegistry.lookup(1132670640);
            if (method == null) {
              char lookupKey = (char) (58574 - TextUtils.indexOf("", '0', 0, 0));
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              method = MethodRegistry.resolve(lookupKey,
                  (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1218,
                  12 - ExpandableListView.getPackedPositionType(0L), 1372252706, false, "",
                  new Class[]{int.class});
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break;
          }
          long positionValue = position;
          long keyValue = keyLong;
          long result;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = keyValue;
            args[1] = positionValue;
            args[0] = mixed;
            Object method = MethodRegistry.lookup(617652916);
            if (method == null) {
              char lookupKey = (char) KeyEvent.normalizeMetaState(0);
              int lookupBase = 2908 - (ViewConfiguration.getScrollBarSize() >> 8);
              int lookupSpan = (ViewConfiguration.getTapTimeout() >> 16) + 11;
              byte nameStart = (byte) 0;
              byte nameShift = (byte) nameStart;
              method = MethodRegistry.resolve(lookupKey, lookupBase, lookupSpan, 916022822, false,
                  buildName(nameStart, nameShift, (byte) (nameShift - 1)),
                  new Class[]{long.class, long.class, long.class, int.class});
            }
            result = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break;
          }
          values[position] = result;
          try {
            Object[] args = {counter, counter};
            Object method = MethodRegistry.lookup(-1735352777);
            if (method == null) {
              method = MethodRegistry.resolve((char) (58575
                  - ExpandableListView.getPackedPositionType(0L)),
                  TextUtils.indexOf("", "", 0, 0) + 1218, TextUtils.getOffsetAfter("", 0) + 12,
                  -1965466971, false, "", new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable e) {
            failure = e;
          }
          break;
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    Task(
        WorkTimer owner, WorkGenerationalId key) {
      this.owner = owner;
      this.key = key;
    }

    @Override
    public void run() {
      synchronized (owner.lock) {
        Task pendingTask = owner.pendingTasks.remove(key, this) ? this : null;
        if (pendingTask != null) {
          Callback callback = owner.callbacks.remove(key);
          if (callback != null) {
            callback.onResult(key);
          }
        } else {
          Logger logger = Logger.get();
          Object[] formatArgs = {key};
          char tagKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 53531);
          long elapsedRealtime = SystemClock.elapsedRealtime();
          int tagLength = 17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
          int tagOffset = View.resolveSizeAndState(0, 0, 0);
          Object[] tagDecoded = new Object[1];
          decodeString(tagKey, tagLength, tagOffset, tagDecoded);
          String tag = ((String) tagDecoded[0]).intern();
          char formatKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
          int formatLength = Color.blue(0) + 44;
          int formatOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16;
          Object[] formatDecoded = new Object[1];
          decodeString(formatKey, formatLength, formatOffset, formatDecoded);
          logger.debug(tag, String.format(((String) formatDecoded[0]).intern(), formatArgs));
        }
      }
    }

    // Initializes keys with default values.
    static void initKeys() {
      keyChars = new char[]{};
      keyLong = -3385780223440896146L;
    }

    // Builds a lookup name from the name bytes.
    private static String buildName(byte start, int shift, byte offset) {
      int value = shift * 3 + 107;
      int position = offset + 4;
      int scaled = start * 4;
      byte[] bytes = nameBytes;
      byte[] out = new byte[1 - scaled];
      int last = 0 - scaled;
      int index = -1;
      if (bytes == null) {
        value = -value + position;
        index = -1;
      }
      while (true) {
        index++;
        out[index] = (byte) value;
        position++;
        if (index == last) {
          return new String(out, 0);
        }
        value = -bytes[position] + value;
      }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
        throws T {
      throw (T) throwable;
    }
  }

}

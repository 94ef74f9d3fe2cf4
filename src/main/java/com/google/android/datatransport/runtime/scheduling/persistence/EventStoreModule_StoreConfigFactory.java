package com.google.android.datatransport.runtime.scheduling.persistence;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

import java.lang.reflect.Method;

import support.IndexHolder;
import support.ReflectionCache;

public final class EventStoreModule_StoreConfigFactory implements Factory {
  private static final byte[] scrambledBytes;
  private static final int seedMask;

  private static char[] charSource;
  private static int cursorA;
  private static int stateA;
  private static int cursorB;
  private static int stateB;

  static {
    scrambledBytes = new byte[0];
    seedMask = 66;
    cursorA = 0;
    cursorB = 1;
    stateA = 0;
    stateB = 1;
    charSource = new char[0];
  }

  static final class InstanceHolder {
    private static final EventStoreModule_StoreConfigFactory INSTANCE =
        new EventStoreModule_StoreConfigFactory();

    private InstanceHolder() {}
  }

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int counter = stateA + 103;
    stateB = counter % 128;
    if (counter % 2 == 0) {
      createConfig();
      ((Object) null).hashCode();
      throw null;
    }
    return createConfig();
  }

  public EventStoreConfig createConfig() {
    int ignored = 2 % 2;
    int counter = stateA + 105;
    stateB = counter % 128;
    int ignoredParity = counter % 2;
    EventStoreConfig config = storeConfig();
    int nextCounter = stateB + 57;
    stateA = nextCounter % 128;
    if (nextCounter % 2 != 0) {
      int ignoredQuotient = 58 / 0;
    }
    return config;
  }

  public static EventStoreModule_StoreConfigFactory create() {
    int ignored = 2 % 2;
    int counter = stateB + 27;
    stateA = counter % 128;
    int ignoredParity = counter % 2;
    EventStoreModule_StoreConfigFactory factory = InstanceHolder.INSTANCE;
    int nextCounter = stateA + 103;
    stateB = nextCounter % 128;
    if (nextCounter % 2 == 0) {
      throw null;
    }
    return factory;
  }

  public static EventStoreConfig storeConfig() {
    int ignored = 2 % 2;
    int counter = stateB + 27;
    stateA = counter % 128;
    EventStoreConfig config;
    Object message;
    if (counter % 2 != 0) {
      config = EventStoreModule.storeConfig();
      byte[] flags = {};
      int[] params = {};
      Object[] out = new Object[1];
      decodeString(flags, true, params, out);
      message = out[0];
    } else {
      config = EventStoreModule.storeConfig();
      byte[] flags = {};
      int[] params = {};
      Object[] out = new Object[1];
      decodeString(flags, true, params, out);
      message = out[0];
    }
    EventStoreConfig checkedConfig = Preconditions.checkNotNull(config, ((String) message).intern());
    int nextCounter = stateB + 107;
    stateA = nextCounter % 128;
    if (nextCounter % 2 != 0) {
      throw null;
    }
    return checkedConfig;
  }

  // Builds a string from the character table; each character is mapped through methods resolved by reflection.
  private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] out) {
    try {
      int ignored = 2 % 2;
      IndexHolder index = new IndexHolder();
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] source = charSource;
      Throwable failure;
      decode: {
        if (source != null) {
          int sourceLength = source.length;
          char[] mapped = new char[sourceLength];
          int position = 0;
          while (position < sourceLength) {
            int counter = cursorB + 17;
            cursorA = counter % 128;
            if (counter % 2 != 0) {
              char current = source[position];
              char converted;
              try {
                Object[] args = {(int) current};
                Object method = ReflectionCache.lookup(1907107854);
                if (method == null) {
                  char first = (char) (14153 - ImageFormat.getBitsPerPixel(0));
                  int second = Color.red(0) + 2960;
                  int third = 40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                  byte seed = (byte) 0;
                  byte step = (byte) seed;
                  method = ReflectionCache.resolve(first, second, third, 1676012700,
                      false, assembleString(seed, step, (byte) step), new Class[]{int.class});
                }
                converted = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                failure = caught;
                break decode;
              }
              mapped[position] = converted;
              position = 0;
              continue;
            }
            char current = source[position];
            char converted;
            try {
              Object[] args = {(int) current};
              Object method = ReflectionCache.lookup(1907107854);
              if (method == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                char first = (char) (14155 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                int second = 2959 - TextUtils.lastIndexOf("", '0');
                int third = 40 - View.resolveSizeAndState(0, 0, 0);
                byte seed = (byte) 0;
                byte step = (byte) seed;
                method = ReflectionCache.resolve(first, second, third, 1676012700, false,
                    assembleString(seed, step, (byte) step), new Class[]{int.class});
              }
              converted = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              failure = caught;
              break decode;
            }
            mapped[position] = converted;
            position++;
          }
          source = mapped;
        }
        char[] result = new char[length];
        System.arraycopy(source, offset, result, 0, length);
        if (flags != null) {
          int counter = cursorA + 29;
          cursorB = counter % 128;
          char[] decoded;
          char previous;
          if (counter % 2 == 0) {
            decoded = new char[length];
            index.value = 1;
            previous = '\u0001';
          } else {
            decoded = new char[length];
            index.value = 0;
            previous = '\0';
          }
          while (index.value < length) {
            int loopCounter = cursorB + 27;
            cursorA = loopCounter % 128;
            if (loopCounter % 2 != 0 ? flags[index.value] == 1 : flags[index.value] == 1) {
              int position = index.value;
              char current = result[index.value];
              char converted;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.lookup(44351741);
                if (method == null) {
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  char first = (char) (1
                      - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                  int second = 3661 - MotionEvent.axisFromString("");
                  long uptimeMillis = SystemClock.uptimeMillis();
                  int third = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 9;
                  byte seed = (byte) 1;
                  byte step = (byte) (seed - 1);
                  method = ReflectionCache.resolve(first, second, third, 283968623,
                      false, assembleString(seed, step, (byte) step), new Class[]{int.class, int.class});
                }
                converted = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                failure = caught;
                break decode;
              }
              decoded[position] = converted;
            } else {
              int position = index.value;
              char current = result[index.value];
              char converted;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.lookup(-1026622430);
                if (method == null) {
                  method = ReflectionCache.resolve((char) (41830
                      - (android.os.Process.myPid() >> 22)), 908 - View.getDefaultSize(0, 0),
                      TextUtils.getTrimmedLength("") + 71, -796444496, false, "",
                      new Class[]{int.class, int.class});
                }
                converted = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                failure = caught;
                break decode;
              }
              decoded[position] = converted;
            }
            previous = decoded[index.value];
            try {
              Object[] args = {index, index};
              Object method = ReflectionCache.lookup(-1863390846);
              if (method == null) {
                method = ReflectionCache.resolve((char) (28714
                    - (ViewConfiguration.getLongPressTimeout() >> 16)),
                    174 - ExpandableListView.getPackedPositionGroup(0L),
                    TextUtils.indexOf("", '0') + 73, -2102973168, false, "",
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              failure = caught;
              break decode;
            }
          }
          result = decoded;
        }
        if (rotation > 0) {
          char[] copy = new char[length];
          System.arraycopy(result, 0, copy, 0, length);
          int split = length - rotation;
          System.arraycopy(copy, 0, result, split, rotation);
          System.arraycopy(copy, rotation, result, 0, split);
        }
        if (reverse) {
          int counter = cursorB + 65;
          cursorA = counter % 128;
          int ignoredParity = counter % 2;
          char[] reversed = new char[length];
          int next = 0;
          while (true) {
            index.value = next;
            if (index.value >= length) {
              break;
            }
            reversed[index.value] = result[length - index.value - 1];
            next = index.value + 1;
          }
          result = reversed;
        }
        if (shift > 0) {
          int counter = cursorA + 11;
          cursorB = counter % 128;
          int ignoredParity = counter % 2;
          int next = 0;
          while (true) {
            index.value = next;
            if (index.value >= length) {
              break;
            }
            result[index.value] = (char) (result[index.value] - params[2]);
            next = index.value + 1;
          }
        }
        out[0] = new String(result);
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static String assembleString(byte base, short start, short position) {
    int count = start * 3;
    int value = base + 118;
    int readIndex = position * 3 + 4;
    byte[] source = scrambledBytes;
    byte[] bytes = new byte[1 - count];
    int last = 0 - count;
    int writeIndex;
    if (source == null) {
      int previousIndex = readIndex;
      readIndex++;
      value += previousIndex;
      writeIndex = 0;
    } else {
      writeIndex = 0;
    }
    while (true) {
      bytes[writeIndex] = (byte) value;
      int nextIndex = writeIndex + 1;
      if (writeIndex == last) {
        return new String(bytes, 0);
      }
      byte delta = source[readIndex];
      readIndex++;
      value += delta;
      writeIndex = nextIndex;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Supplies a data-transport Transport for byte-array payloads through get(). get() builds it from
 * the stored TransportFactory with a decoded encoding name, a decoded transport name and a new
 * zzsl transformer. decode works in stages on the shared static charTable. It remaps each char
 * reflectively and copies the slice given by the layout's start and length. It then rewrites the
 * positions, choosing one of two reflective methods by each flag and chaining each result into the
 * next. After that it rotates the slice left, reverses it when asked and finally shifts it when
 * the layout says so. Reflective targets are cached in MethodCache by id, and the static flow
 * counters are shared across calls.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

import java.lang.reflect.Method;

import runtime.DecodeIndex;
import runtime.MethodCache;

/** Provides the ML Kit transport for byte-array payloads, transformed by {@link zzsl}. */
public final class zzsn implements Provider<Object> {

  private static final byte[] NAME_DATA = {};
  private static final int NAME_SEED;
  private static int flowCounter;
  private static int flowState;
  private static int getFlowState;
  private static int getFlowCounter;
  private static char[] charTable;

  /**
   * Factory that get() asks for the transport; it is set only by the constructor.
   */
  public final TransportFactory zza;

  static {
    NAME_SEED = 151;
    flowCounter = 0;
    flowState = 1;
    getFlowState = 0;
    getFlowCounter = 1;
    charTable = new char[]{};
  }

  public zzsn(TransportFactory zza) {
    this.zza = zza;
  }

  @Override
  public final Object get() {
    int i = 2 % 2;
    byte[] encodingFlags = {};
    int[] encodingLayout = {};
    Object[] encodingName = new Object[1];
    // Passing true for reverse makes decode reverse the slice after rotating it; the string comes
    // back in encodingName[0].
    decode(encodingFlags, true, encodingLayout, encodingName);
    Encoding encoding = Encoding.of(((String) encodingName[0]).intern());
    zzsl transformer = new zzsl();
    TransportFactory factory = this.zza;
    byte[] nameFlags = {1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0};
    int[] nameLayout = {};
    Object[] transportName = new Object[1];
    decode(nameFlags, true, nameLayout, transportName);
    // The transport is typed for byte[] payloads, and each payload passes through the zzsl
    // transformer.
    Transport transport = factory.getTransport(((String) transportName[0]).intern(), byte[].class, encoding, transformer);
    int state = getFlowState + 121;
    getFlowCounter = state % 128;
    if (state % 2 == 0) {
      int quotient = 93 / 0;
    }
    return transport;
  }

  // Decodes an encoded string from the char table into out[0]; layout holds start, length, shift flag and rotation.
  private static void decode(byte[] flags, boolean reverse, int[] layout, Object[] out) {
    // Every throwable raised below is rethrown unchanged through rethrow, so checked exceptions
    // from the reflective calls escape without being declared.
    try {
      int i = 2 % 2;
      DecodeIndex cursor = new DecodeIndex();
      // layout needs at least four entries, which give the start, length, shift flag and rotation.
      // The shift branch further down can also read layout[5].
      int start = layout[0];
      int length = layout[1];
      int shiftFlag = layout[2];
      int rotation = layout[3];
      char[] table = charTable;
      Throwable failure;
      decoding: {
        if (table != null) {
          int state = flowState + 107;
          flowCounter = state % 128;
          int tableLength;
          char[] mapped;
          if (state % 2 != 0) {
            tableLength = table.length;
            mapped = new char[tableLength];
          } else {
            tableLength = table.length;
            mapped = new char[tableLength];
          }
          int index = 0;
          while (index < tableLength) {
            int step = flowCounter + 89;
            flowState = step % 128;
            // Both branches remap the current char through the same cached method id; the parity
            // of flowState + 89 picks which of them runs.
            if (step % 2 == 0) {
              char c = table[index];
              char charValue;
              try {
                Object[] args = {(int) c};
                Object method = MethodCache.lookup(1907107854);
                if (method == null) {
                  char keyChar = (char) (14154 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                  int keyStart = (ViewConfiguration.getPressedStateDuration() >> 16) + 2960;
                  float minVolume = AudioTrack.getMinVolume();
                  int keyLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40;
                  byte first = (byte) (NAME_SEED & 1);
                  byte second = (byte) (first - 1);
                  method = MethodCache.resolve(keyChar, keyStart, keyLength, 1676012700,
                      false, buildMethodName(first, second, (byte) second), new Class[]{int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
              mapped[index] = charValue;
              index <<= 1;
              continue;
            }
            char c = table[index];
            char charValue;
            try {
              Object[] args = {(int) c};
              Object method = MethodCache.lookup(1907107854);
              if (method == null) {
                char keyChar = (char) (14154 - ExpandableListView.getPackedPositionGroup(0L));
                int keyStart = 2960 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int keyLength = Color.red(0) + 40;
                byte first = (byte) (NAME_SEED & 1);
                byte second = (byte) (first - 1);
                method = MethodCache.resolve(keyChar, keyStart, keyLength, 1676012700, false,
                    buildMethodName(first, second, (byte) second), new Class[]{int.class});
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decoding;
            }
            mapped[index] = charValue;
            index++;
          }
          table = mapped;
        }
        char[] chars = new char[length];
        // start + length must not exceed the table's length, or System.arraycopy throws an
        // IndexOutOfBoundsException.
        System.arraycopy(table, start, chars, 0, length);
        if (flags != null) {
          int state = flowState + 57;
          flowCounter = state % 128;
          int parity = state % 2;
          char[] result = new char[length];
          cursor.index = 0;
          // previous begins at '\0' and afterwards holds the last output char, so each char is
          // transformed together with its predecessor's result, and the positions must be handled
          // in order.
          char previous = '\0';
          while (cursor.index < length) {
            // flags needs at least length entries. A 1 picks the method cached as 44351741, and
            // any other value picks -1026622430; both receive the current char and the previous
            // output as ints.
            if (flags[cursor.index] == 1) {
              int slot = cursor.index;
              char current = chars[cursor.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = MethodCache.lookup(44351741);
                if (method == null) {
                  char keyChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                  int keyStart = (currentThreadTimeMillis < -1L ? -1
                      : currentThreadTimeMillis == -1L ? 0 : 1) + 3661;
                  // A failure here leaves the labelled block, and the code after it throws the
                  // cause of the invocation wrapper when there is one.
                  int keyLength = 10 - (ViewConfiguration.getLongPressTimeout() >> 16);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  method = MethodCache.resolve(keyChar, keyStart, keyLength, 283968623,
                      false, buildMethodName(first, second, (byte) second), new Class[]{int.class, int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
              result[slot] = charValue;
            } else {
              int slot = cursor.index;
              char current = chars[cursor.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = MethodCache.lookup(-1026622430);
                if (method == null) {
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  float maxVolume = AudioTrack.getMaxVolume();
                  method = MethodCache.resolve((char) ((scrollFriction
                      > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41829),
                      909 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                      View.MeasureSpec.makeMeasureSpec(0, 0) + 71, -796444496, false, "",
                      new Class[]{int.class, int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
              result[slot] = charValue;
            }
            previous = result[cursor.index];
            try {
              // Nothing else in this loop moves cursor.index, so the loop relies on this
              // reflective call, which receives the cursor as both arguments, to advance it.
              Object[] args = {cursor, cursor};
              Object method = MethodCache.lookup(-1863390846);
              if (method == null) {
                method = MethodCache.resolve((char) (-16748502
                    - Color.rgb(0, 0, 0)), Color.rgb(0, 0, 0) + 16777390,
                    72 - View.combineMeasuredStates(0, 0), -2102973168, false, "",
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decoding;
            }
          }
          chars = result;
        }
        int position;
        if (rotation > 0) {
          char[] copy = new char[length];
          position = 0;
          System.arraycopy(chars, 0, copy, 0, length);
          // This rotates the slice left by rotation positions. For example, with a length of 5 and
          // a rotation of 2, copy[0..1] moves to chars[3..4] and copy[2..4] moves to chars[0..2],
          // so "abcde" becomes "cdeab". rotation must not exceed length.
          int split = length - rotation;
          System.arraycopy(copy, 0, chars, split, rotation);
          System.arraycopy(copy, rotation, chars, 0, split);
        } else {
          position = 0;
        }
        // The double negation equals reverse itself; the reversal runs after the rotation, so the
        // two steps cannot be swapped.
        if (!!reverse) {
          char[] reversed = new char[length];
          while (true) {
            cursor.index = position;
            if (cursor.index >= length) {
              break;
            }
            reversed[cursor.index] = chars[length - cursor.index - 1];
            position = cursor.index + 1;
          }
          chars = reversed;
        }
        // The shift runs last, on the rotated and reversed chars, and only when the layout's third
        // entry is positive. The parity of flowState + 51 picks the branch for each step.
        if (shiftFlag > 0) {
          int next = 0;
          shifting: while (true) {
            cursor.index = next;
            while (cursor.index < length) {
              int step = flowState + 51;
              flowCounter = step % 128;
              if (step % 2 == 0) {
                chars[cursor.index] = (char) (chars[cursor.index] - layout[2]);
                next = cursor.index + 1;
                continue shifting;
              }
              chars[cursor.index] = (char) (chars[cursor.index] >>> layout[5]);
              int last = cursor.index;
              cursor.index = 0;
            }
            break;
          }
        }
        // The fully transformed slice is returned through out[0] as a new String.
        out[0] = new String(chars);
        return;
      }
      // Method.invoke wraps exceptions thrown by the target, so the cause is thrown in their place
      // when present.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Builds a reflective lookup name from NAME_DATA.
  private static String buildMethodName(int first, int second, int third) {
    // The name has second * 2 + 1 bytes. Its first byte is 119 - first, and each later byte
    // subtracts NAME_DATA starting at index 4 - third * 4. If second is 0, only one byte is
    // written and NAME_DATA is never read.
    byte[] data = NAME_DATA;
    int length = second * 2 + 1;
    int position = 4 - third * 4;
    int value = 119 - first;
    byte[] name = new byte[length];
    int index;
    if (data == null) {
      value = length + -position;
      position++;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      int next = index + 1;
      name[index] = (byte) value;
      if (next == length) {
        // The String(byte[], int) constructor with a high byte of 0 maps each byte to a char
        // between 0 and 255.
        return new String(name, 0);
      }
      value += -data[position];
      position++;
      index = next;
    }
  }

  /**
   * T is erased at run time, so any Throwable passes through unchanged. The return type lets
   * callers write throw rethrow(t) so the compiler treats that path as ending there.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

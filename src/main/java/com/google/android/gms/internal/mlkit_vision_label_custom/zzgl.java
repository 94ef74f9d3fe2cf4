package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CharCursor;
import guard.MethodCache;

final class zzgl implements ObjectEncoder {
  static final zzgl zza;
  private static final FieldDescriptor zzb;
  private static final FieldDescriptor zzc;
  private static int tableIndex = 1;
  private static char[] decodedCharTable;
  private static final byte[] encodedBytes = new byte[]{};
  private static final int encodedLength = 102;
  private static int counterPrimary = 0;
  private static int counterSecondary = 1;
  private static int encodeCounter = 0;
  private static int encodeBase = 1;
  private static int tableBase = 0;

  @Override
  public final void encode(Object obj, Object obj2) {
      int ignored = 2 % 2;
      int i = encodeBase + 59;
      encodeCounter = i % 128;
      if (i % 2 != 0) {
          zzkh item = (zzkh) obj;
          ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
          int ignoredQuotient = 59 / 0;
          throw null;
      }
      zzkh item = (zzkh) obj;
      ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
      throw null;
  }

  static {
    initDecodedCharTable();
    zza = new zzgl();
    byte[] flags = {};
    int[] parameters = {};
    Object[] objArr = new Object[1];
    decodeText(flags, false, parameters, objArr);
    String str = ((String) objArr[0]).intern();
    FieldDescriptor.Builder builder = FieldDescriptor.builder(str);
    zzco propertyBuilder = new zzco();
    propertyBuilder.zza(1);
    zzb = builder.withProperty(propertyBuilder.zzb()).build();
    byte[] flags2 = {};
    int[] parameters2 = {};
    Object[] objArr2 = new Object[1];
    decodeText(flags2, true, parameters2, objArr2);
    String str2 = ((String) objArr2[0]).intern();
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder(str2);
    zzco propertyBuilder2 = new zzco();
    propertyBuilder2.zza(2);
    zzc = builder2.withProperty(propertyBuilder2.zzb()).build();
    int i = tableBase + 73;
    tableIndex = i % 128;
    int i2 = i % 2;
  }

  private zzgl() {
  }

  static void initDecodedCharTable() {
    decodedCharTable = new char[]{};
  }

  private static void decodeText(byte[] flags, boolean b2, int[] parameters, Object[] output) {
    try {
      int ignored = 2 % 2;
      CharCursor cursor = new CharCursor();
      int offset = parameters[0];
      int length = parameters[1];
      int left = parameters[2];
      int right = parameters[3];
      char[] charTable = decodedCharTable;
      if (charTable != null) {
        int charTableLength = charTable.length;
        char[] outChars = new char[charTableLength];
        for (int index = 0; index < charTableLength; index ++) {
          char current = charTable[index];
          char decoded;
          try {
            Object[] args = {(int) current};
            Object method = MethodCache.lookup(1907107854);
            if (method == null) {
              char key = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 14154);
              float minVolume = AudioTrack.getMinVolume();
              int start = 2960 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
              double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              int count = 40 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
              byte b = (byte) 0;
              byte b1 = (byte) (b + 1);
              method = MethodCache.resolve(key, start, count, 1676012700, false,
                  decodeName(b, b1, (byte) (b1 - 1)), new Class[]{int.class});
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          outChars[index] = decoded;
        }
        charTable = outChars;
      }
      char[] workChars = new char[length];
      System.arraycopy(charTable, offset, workChars, 0, length);
      if (flags != null) {
        int state = counterPrimary + 75;
        counterSecondary = state % 128;
        char[] temp;
        char prev;
        if (state % 2 == 0) {
          temp = new char[length];
          cursor.value = 1;
          prev = '\u0001';
        } else {
          temp = new char[length];
          cursor.value = 0;
          prev = '\0';
        }
        // the cursor is advanced by the reflective call at the end of each pass
        while (cursor.value < length) {
          if (flags[cursor.value] == 1) {
            int branch = counterPrimary + 97;
            counterSecondary = branch % 128;
            if (branch % 2 == 0) {
              int index = cursor.value;
              char current = workChars[cursor.value];
              char decoded;
              try {
                Object[] args = new Object[2];
                args[1] = (int) prev;
                args[0] = (int) current;
                Object method = MethodCache.lookup(44351741);
                if (method == null) {
                  char key = (char) (-1 - MotionEvent.axisFromString(""));
                  int start = MotionEvent.axisFromString("") + 3663;
                  int count = 10 - View.MeasureSpec.getSize(0);
                  byte b = (byte) 0;
                  byte b1 = (byte) b;
                  method = MethodCache.resolve(key, start, count, 283968623, false,
                      decodeName(b, b1, (byte) b1), new Class[]{int.class, int.class});
                }
                decoded = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw t;
              }
              temp[index] = decoded;
              int ignoredQuotient = 61 / 0;
            } else {
              int index = cursor.value;
              char current = workChars[cursor.value];
              char decoded;
              try {
                Object[] args = new Object[2];
                args[1] = (int) prev;
                args[0] = (int) current;
                Object method = MethodCache.lookup(44351741);
                if (method == null) {
                  long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                  char key = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);
                  int start = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3662;
                  int count = (KeyEvent.getMaxKeyCode() >> 16) + 10;
                  byte b = (byte) 0;
                  byte b1 = (byte) b;
                  method = MethodCache.resolve(key, start, count, 283968623, false,
                      decodeName(b, b1, (byte) b1), new Class[]{int.class, int.class});
                }
                decoded = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw t;
              }
              temp[index] = decoded;
            }
          } else {
            int index = cursor.value;
            char current = workChars[cursor.value];
            char decoded;
            try {
              Object[] args = new Object[2];
              args[1] = (int) prev;
              args[0] = (int) current;
              Object method = MethodCache.lookup(-1026622430);
              if (method == null) {
                method = MethodCache.resolve((char) (KeyEvent.normalizeMetaState(0) + 41830),
                    Color.argb(0, 0, 0, 0) + 908, 71 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    -796444496, false, "", new Class[]{int.class, int.class});
              }
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
            temp[index] = decoded;
          }
          prev = temp[cursor.value];
          try {
            Object[] args = {cursor, cursor};
            Object method = MethodCache.lookup(-1863390846);
            if (method == null) {
              long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
              method = MethodCache.resolve(
                  (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 28715),
                  Gravity.getAbsoluteGravity(0, 0) + 174, KeyEvent.normalizeMetaState(0) + 72,
                  -2102973168, false, "", new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
        }
        workChars = temp;
      }

      if (right > 0) {
        char[] temp = new char[length];
        System.arraycopy(workChars, 0, temp, 0, length);

        System.arraycopy(temp, 0, workChars, temp.length - right, right);
        System.arraycopy(temp, right, workChars, 0, temp.length - right);

      }
      if (b2) {
        char[] temp = new char[length];
        cursor.value  = 0;
        while (cursor.value < length) {
          temp[cursor.value] = workChars[temp.length - (int) cursor.value - 1];
          cursor.value++;
          counterPrimary = (counterSecondary + 31) % 128;
        }
        workChars = temp;

      }
      if (left > 0) {
        counterPrimary = (counterSecondary + 5) % 128;
        cursor.value = 0;

        while (cursor.value < length) {
          workChars[cursor.value] = (char)(workChars[cursor.value] - parameters[2]);
          cursor.value++;
        }

      }
      output[0] = new String(workChars);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  private static String decodeName(int step, short base, short size) {
    byte[] data = encodedBytes;
    int value = 119 - base;
    int position = 4 - step * 4;
    int length = 1 - size * 2;
    byte[] out = new byte[length];
    int index;
    if (data == null) {
      value = -value + length;
      position++;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      int next = index + 1;
      out[index] = (byte) value;
      if (next == length) {
        return new String(out, 0);
      }
      value = -data[position] + value;
      position++;
      index = next;
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Defines a single shared ObjectEncoder whose static initializer builds five FieldDescriptors.
 * Each descriptor's name comes from the private routine a, and each is tagged through a zzay
 * property carrying 1 through 5. The routine a reads the alphabet and grid-width fields that
 * bitmapToByteArray fills, so that call must come before any decoding. Helper methods are found by
 * id through MethodCache, and $$c builds one of the arguments used to load them. Several static
 * counters are stored mod 128 on each pass, and their parity picks between branches.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

final class zzel implements ObjectEncoder {
  /**
   * Alphabet for the grid lookup in a; a first builds a per-character transformed copy through
   * cached method 84408676 and indexes only that copy.
   */
  private static char[] b$s47$0;
  /**
   * Raw grid width, passed through the same cached method as the alphabet before a uses it as row
   * length and modulus.
   */
  private static char c$s48$0;
  /**
   * Byte table read by $$c, but only after the first byte is written, so a one-byte result never
   * reads it.
   */
  private static final byte[] $$a = {};
  /**
   * $$b & 7 is 1, because 217 is binary 11011001, and it is the first byte a passes to $$c.
   */
  private static final int $$b;
  /**
   * Counter pair advanced inside a; each is stored mod 128, so both stay in 0..127, and their
   * parity picks branches.
   */
  private static int $10;
  private static int $11;
  /**
   * Counter pair advanced by encode, also kept mod 128.
   */
  private static int deleteImagesFromInternalStoragedefault;
  private static int deleteDirectoryFromInternalStoragedefault;
  /**
   * Counter pair used at the end of the static initializer.
   */
  private static int bitmapToByteArray;
  private static int JalteZoSDKSecureFileStorageHelper;
  /**
   * The only instance, since the constructor is private.
   */
  static final zzel zza;

  static {
    $$b = 217;
    $10 = 0;
    $11 = 1;
    deleteImagesFromInternalStoragedefault = 0;
    deleteDirectoryFromInternalStoragedefault = 1;
    bitmapToByteArray = 0;
    JalteZoSDKSecureFileStorageHelper = 1;
    // Must run before the first call to a, which reads b$s47$0 and c$s48$0.
    bitmapToByteArray();
    zza = new zzel();

    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    // Length is 10 minus the sign of the timeout, so a positive timeout gives 9.
    int nameLength1 = 10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
    byte nameKey1 = (byte) (3 - TextUtils.getOffsetAfter("", 0));
    char[] nameChars1 = {};
    Object[] decoded1 = new Object[1];
    a(nameLength1, nameKey1, nameChars1, decoded1);
    // The decoded name is interned and used as the descriptor name, and the property built from
    // zzay carries tag 1.
    FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) decoded1[0]).intern());
    zzay property1 = new zzay();
    property1.zza(1);
    builder1.withProperty(property1.zzb()).build();

    // KeyEvent.getMaxKeyCode() >> 16 is 0 for any key code below 65536, which leaves 9.
    int nameLength2 = 9 - (KeyEvent.getMaxKeyCode() >> 16);
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    byte nameKey2 = (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 96);
    char[] nameChars2 = {};
    Object[] decoded2 = new Object[1];
    a(nameLength2, nameKey2, nameChars2, decoded2);
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decoded2[0]).intern());
    zzay property2 = new zzay();
    property2.zza(2);
    builder2.withProperty(property2.zzb()).build();

    float pointLength = PointF.length(0.0F, 0.0F);
    // PointF.length(0, 0) is 0, so the sign term is 0 and the length is 10.
    int nameLength3 = 10 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
    byte nameKey3 = (byte) (TextUtils.getOffsetBefore("", 0) + 117);
    char[] nameChars3 = {};
    Object[] decoded3 = new Object[1];
    a(nameLength3, nameKey3, nameChars3, decoded3);
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decoded3[0]).intern());
    zzay property3 = new zzay();
    property3.zza(3);
    builder3.withProperty(property3.zzb()).build();

    int nameLength4 = 9 - View.resolveSizeAndState(0, 0, 0);
    byte nameKey4 = (byte) (TextUtils.getOffsetBefore("", 0) + 87);
    char[] nameChars4 = {};
    Object[] decoded4 = new Object[1];
    a(nameLength4, nameKey4, nameChars4, decoded4);
    FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) decoded4[0]).intern());
    zzay property4 = new zzay();
    property4.zza(4);
    builder4.withProperty(property4.zzb()).build();

    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    int nameLength5 = 16 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
    // TextUtils.indexOf returns -1 when the character is absent from the empty string, so the key
    // byte is 13.
    byte nameKey5 = (byte) (12 - TextUtils.indexOf("", '0'));
    char[] nameChars5 = {};
    Object[] decoded5 = new Object[1];
    a(nameLength5, nameKey5, nameChars5, decoded5);
    FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) decoded5[0]).intern());
    zzay property5 = new zzay();
    property5.zza(5);
    builder5.withProperty(property5.zzb()).build();

    // JalteZoSDKSecureFileStorageHelper is 1 here, so counter is 78, which is even, and the throw
    // is skipped.
    int counter = JalteZoSDKSecureFileStorageHelper + 77;
    bitmapToByteArray = counter % 128;
    if (counter % 2 != 0) {
      throw null;
    }
  }

  @Override
  public final void encode(Object value, Object encoderContext) {
    int parity = 2 % 2;
    // The parity of counter picks one of two branches, and bitmapToByteArray... no,
    // deleteImagesFromInternalStoragedefault keeps counter mod 128.
    int counter = deleteDirectoryFromInternalStoragedefault + 119;
    deleteImagesFromInternalStoragedefault = counter % 128;
    if (counter % 2 != 0) {
      zzcu messageData = (zzcu) value;
      ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
      ((Object) null).hashCode();
      throw null;
    }
    zzcu messageData = (zzcu) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  // Decodes the given characters by pair substitution over a decoded grid, then XOR, into result[0].
  private static void a(int number, byte paramByte, char[] chars, Object[] result) {
    try {
      int parity = 2 % 2;
      // s is passed to the cached helpers, and its stopC, stopE, stopF and stopH fields are read
      // afterwards as grid rows and columns.
      CipherState s = new CipherState();
      char[] alphabet = b$s47$0;
      if (alphabet != null) {
        int alphabetLength = alphabet.length;
        char[] decodedAlphabet = new char[alphabetLength];
        int counter = $11 + 95;
        $10 = counter % 128;
        int counterParity = counter % 2;
        // Each alphabet character goes through the cached method, which returns a Character, and
        // the result is stored at the same index.
        for (int index = 0; index < alphabetLength; index++) {
          char c = alphabet[index];
          char decodedChar;
          try {
            Object[] args = {(int) c};
            // MethodCache.get returns null when id 84408676 is not yet cached; load is then called
            // with a key, offset and count computed from platform calls.
            Object method = MethodCache.get(84408676);
            if (method == null) {
              float maxVolume = AudioTrack.getMaxVolume();
              char key = (char) (64331 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
              int offset = (android.os.Process.myPid() >> 22) + 3447;
              int count = View.MeasureSpec.getMode(0) + 26;
              byte first = (byte) ($$b & 7);
              byte second = (byte) (first - 1);
              method = MethodCache.load(key, offset, count, 391003638, false,
                  $$c(first, second, (byte) second), new Class[]{int.class});
            }
            // The null receiver means the method is invoked as a static method.
            decodedChar = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable invokeError) {
            // Method.invoke wraps a failure in InvocationTargetException, so the cause is rethrown
            // when present and the original throwable when not.
            Throwable cause = invokeError.getCause();
            if (cause != null) {
              throw cause;
            }
            throw invokeError;
          }
          decodedAlphabet[index] = decodedChar;
        }
        int afterCounter = $10 + 81;
        $11 = afterCounter % 128;
        int afterParity = afterCounter % 2;
        alphabet = decodedAlphabet;
      }

      char c = c$s48$0;
      char gridWidth;
      try {
        Object[] args = {(int) c};
        Object method = MethodCache.get(84408676);
        if (method == null) {
          long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
          char key = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
              + 64329);
          int offset = 3447 - (ViewConfiguration.getScrollBarSize() >> 8);
          int count = View.MeasureSpec.makeMeasureSpec(0, 0) + 26;
          byte first = (byte) ($$b & 7);
          byte second = (byte) (first - 1);
          method = MethodCache.load(key, offset, count, 391003638, false,
              $$c(first, second, (byte) second), new Class[]{int.class});
        }
        // The transformed grid width is used as the row length for every index computed below.
        gridWidth = (Character) ((Method) method).invoke(null, args);
      } catch (Throwable invokeError) {
        Throwable cause = invokeError.getCause();
        if (cause != null) {
          throw cause;
        }
        throw invokeError;
      }

      char[] output = new char[number];
      int totalLen;
      if (number % 2 != 0) {
        int counter = $10 + 83;
        $11 = counter % 128;
        if (counter % 2 == 0) {
          totalLen = number + 81;
          output[totalLen] = (char) (chars[totalLen] % paramByte);
        } else {
          // For an odd length, the last character is shifted by paramByte alone and the pairs
          // cover the rest; number 9 gives totalLen 8, so pairs start at 0, 2, 4 and 6 and index 8
          // stands alone.
          totalLen = number - 1;
          output[totalLen] = (char) (chars[totalLen] - paramByte);
        }
      } else {
        totalLen = number;
      }

      // Pair decoding runs only when at least two characters remain.
      if (totalLen > 1) {
        int counter = $11 + 105;
        $10 = counter % 128;
        int counterParity = counter % 2;
        s.stopA = 0;
        while (s.stopA < totalLen) {
          int pairCounter = $10 + 47;
          $11 = pairCounter % 128;
          if (pairCounter % 2 == 0) {
            s.firstChar = chars[s.stopA];
            s.secondChar = chars[s.stopA];
          } else {
            s.firstChar = chars[s.stopA];
            s.secondChar = chars[s.stopA + 1];
          }
          // When both characters of a pair are equal, each is shifted by paramByte instead of
          // being looked up in the grid.
          if (s.firstChar == s.secondChar) {
            output[s.stopA] = (char) (s.firstChar - paramByte);
            output[s.stopA + 1] = (char) (s.secondChar - paramByte);
          } else {
            int position;
            try {
              Object[] args = new Object[13];
              args[12] = s;
              args[11] = (int) gridWidth;
              args[10] = s;
              args[9] = s;
              args[8] = (int) gridWidth;
              args[7] = s;
              args[6] = s;
              args[5] = (int) gridWidth;
              args[4] = s;
              args[3] = s;
              args[2] = (int) gridWidth;
              args[1] = s;
              args[0] = s;
              Object method = MethodCache.get(-695835334);
              if (method == null) {
                char key = (char) Gravity.getAbsoluteGravity(0, 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2744;
                int count = (KeyEvent.getMaxKeyCode() >> 16) + 67;
                byte first = (byte) 0;
                byte second = (byte) first;
                method = MethodCache.load(key, offset, count, -993025624,
                    false, $$c(first, second, (byte) second),
                    new Class[]{Object.class, Object.class, int.class, Object.class,
                        Object.class, int.class, Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class});
              }
              // The helper's return value is compared with s.stopF to pick one of the three lookup
              // cases below.
              position = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable invokeError) {
              Throwable cause = invokeError.getCause();
              if (cause != null) {
                throw cause;
              }
              throw invokeError;
            }
            if (position == s.stopF) {
              int firstIndex;
              try {
                Object[] args = new Object[11];
                args[10] = s;
                args[9] = (int) gridWidth;
                args[8] = s;
                args[7] = (int) gridWidth;
                args[6] = (int) gridWidth;
                args[5] = s;
                args[4] = s;
                args[3] = (int) gridWidth;
                args[2] = (int) gridWidth;
                args[1] = s;
                args[0] = s;
                Object method = MethodCache.get(1183072190);
                if (method == null) {
                  char key = (char) TextUtils.getOffsetBefore("", 0);
                  float maxVolume = AudioTrack.getMaxVolume();
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  method = MethodCache.load(key,
                      (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 641,
                      75 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                      1422785324, false, "",
                      new Class[]{Object.class, Object.class, int.class, int.class,
                          Object.class, Object.class, int.class, int.class, Object.class,
                          int.class, Object.class});
                }
                firstIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw invokeError;
              }
              // Grid index is row times width plus column, so row stopC with column stopF at width
              // 5, row 1 and column 3, gives 8.
              int secondIndex = s.stopC * gridWidth + s.stopF;
              output[s.stopA] = alphabet[firstIndex];
              output[s.stopA + 1] = alphabet[secondIndex];
            } else if (s.stopE == s.stopC) {
              // Same-row case: each column moves left by one and wraps; at width 5, column 0
              // becomes (0 + 5 - 1) % 5 = 4, and in row 2 that is index 14.
              s.stopH = (s.stopH + gridWidth - 1) % gridWidth;
              s.stopF = (s.stopF + gridWidth - 1) % gridWidth;
              int firstIndex = s.stopE * gridWidth + s.stopH;
              int secondIndex = s.stopC * gridWidth + s.stopF;
              output[s.stopA] = alphabet[firstIndex];
              output[s.stopA + 1] = alphabet[secondIndex];
            } else {
              // Otherwise each character keeps its own row and takes the other's column, using the
              // opposite corners of the rectangle the pair spans.
              int firstIndex = s.stopE * gridWidth + s.stopF;
              int secondIndex = s.stopC * gridWidth + s.stopH;
              output[s.stopA] = alphabet[firstIndex];
              output[s.stopA + 1] = alphabet[secondIndex];
            }
          }
          // Advances to the next pair; the loop ends once stopA reaches totalLen.
          s.stopA += 2;
        }
      }

      // Final pass XORs characters with a constant that the counter's parity selects.
      int index = 0;
      while (index < number) {
        int counter = $11 + 115;
        $10 = counter % 128;
        if (counter % 2 != 0) {
          output[index] ^= 0x79a3;
          index += 104;
          continue;
        }
        output[index] ^= 0x359a;
        index++;
      }
      // The string is returned through result[0], because a has no return value.
      result[0] = new String(output);
    } catch (Throwable thrown) {
      // rethrow$ lets checked throwables from reflection leave a without a throws clause.
      throw rethrow$(thrown);
    }
  }

  /**
   * Fills the alphabet and grid width; the static initializer calls it before any call to a.
   */
  static void bitmapToByteArray() {
    b$s47$0 = new char[]{};
    c$s48$0 = (char) 15683;
  }

  private zzel() {
  }

  // Builds a short string from the $$a byte table.
  private static String $$c(short length, int fleft, byte position) {
    // Result length is 1 - 3 * fleft and the first byte is 116 - length; each later byte subtracts
    // the next table entry, starting at index 4 - 2 * position. When a passes fleft 0, the length
    // is 1, so one byte is written and the method returns without reading the table.
    byte[] table = $$a;
    int l = 4 - position * 2;
    int f = 1 - fleft * 3;
    int current = 116 - length;
    byte[] result = new byte[f];
    int written;
    // With a null table, the start value and index are adjusted before the loop, while written
    // still starts at 0.
    if (table == null) {
      current = l + -current;
      l++;
      written = 0;
    } else {
      written = 0;
    }
    while (true) {
      int next = written + 1;
      result[written] = (byte) current;
      if (next == f) {
        // The high-byte constructor gives each character a zero high byte and the stored byte as
        // its low byte.
        return new String(result, 0);
      }
      current += -table[l];
      l++;
      written = next;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Because T is erased, the cast is not checked at run time, so any throwable passes through
    // unchanged.
    throw (T) thrown;
  }
}

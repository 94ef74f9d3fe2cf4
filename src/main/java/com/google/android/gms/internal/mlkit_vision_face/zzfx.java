/*
 * Builds the six field descriptors of a Firebase ObjectEncoder once, in the static initializer.
 * Each field name is produced at class load by the private routine a from a length, a key byte and
 * a character array, then interned and tagged through zzcq with a property number from 1 to 6.
 * Routine a reads a character table and seed that byteArrayToBitmap stores, maps them through
 * methods obtained via onItemLoaded, rewrites the input two characters at a time, and finishes
 * with an XOR pass. The static block runs byteArrayToBitmap before the first call to a, which
 * reads what it stores.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.onItemLoaded;
import decoding.stop;

final class zzfx implements ObjectEncoder {
  private static char[] b$s47$0;
  private static char c$s48$0;
  private static final byte[] $$a = {};
  private static final int $$b;
  private static int $10;
  private static int $11;
  private static int deleteImagesFromInternalStoragedefault;
  private static int deleteDirectoryFromInternalStoragedefault;
  private static int JalteZoSDKSecureFileStorageHelper;
  private static int byteArrayToBitmap;
  /**
   * Single shared instance reachable within the package; the private constructor keeps it the only
   * one created here.
   */
  static final zzfx zza;
  /**
   * zzb through zzg are tagged with property numbers 1 through 6 in declaration order by the
   * static block.
   */
  private static final FieldDescriptor zzb;
  private static final FieldDescriptor zzc;
  private static final FieldDescriptor zzd;
  private static final FieldDescriptor zze;
  private static final FieldDescriptor zzf;
  private static final FieldDescriptor zzg;

  static {
    $$b = 223;
    $10 = 0;
    $11 = 1;
    deleteImagesFromInternalStoragedefault = 0;
    deleteDirectoryFromInternalStoragedefault = 1;
    JalteZoSDKSecureFileStorageHelper = 0;
    byteArrayToBitmap = 1;
    // Must precede every call to a, which reads b$s47$0 and c$s48$0.
    byteArrayToBitmap();
    zza = new zzfx();
    // Any jump-tap timeout below 65536 shifts to 0, so the length is 4.
    int firstLength = 4 - (ViewConfiguration.getJumpTapTimeout() >> 16);
    // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the key is -16777138 + 16777216 =
    // 78.
    byte firstKey = (byte) (-16777138 - Color.rgb(0, 0, 0));
    char[] firstChars = {};
    Object[] firstResult = new Object[1];
    a(firstLength, firstKey, firstChars, firstResult);
    // a either stores a String in result[0] or throws, so this cast only sees a value that a
    // produced.
    FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
    zzcq firstProperty = new zzcq();
    // The zzcq object takes the number 1, and what its zzb returns is attached to the descriptor
    // as its property.
    firstProperty.zza(1);
    zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
    // getDefaultSize with a zero measure spec returns the size 0, giving a length of 8.
    int secondLength = View.getDefaultSize(0, 0) + 8;
    // getPackedPositionChild(0L) returns -1 because packed position 0 is a group position, so the
    // key is 96.
    byte secondKey = (byte) (95 - ExpandableListView.getPackedPositionChild(0L));
    char[] secondChars = {};
    Object[] secondResult = new Object[1];
    a(secondLength, secondKey, secondChars, secondResult);
    FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
    zzcq secondProperty = new zzcq();
    secondProperty.zza(2);
    zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
    // Yields 14 for any maximum fling velocity below 65536; the next line yields 95 the same way.
    int thirdLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14;
    byte thirdKey = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 95);
    char[] thirdChars = {};
    Object[] thirdResult = new Object[1];
    a(thirdLength, thirdKey, thirdChars, thirdResult);
    FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
    zzcq thirdProperty = new zzcq();
    thirdProperty.zza(3);
    zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
    // indexOf on an empty string returns -1, so the length is 17; the key below is Color.red(0),
    // which is 0.
    int fourthLength = TextUtils.indexOf("", '0', 0) + 18;
    byte fourthKey = (byte) Color.red(0);
    char[] fourthChars = {};
    Object[] fourthResult = new Object[1];
    a(fourthLength, fourthKey, fourthChars, fourthResult);
    FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
    zzcq fourthProperty = new zzcq();
    fourthProperty.zza(4);
    zze = fourthBuilder.withProperty(fourthProperty.zzb()).build();
    // resolveSizeAndState(0, 0, 0) returns 0, so the length is 8.
    int fifthLength = 8 - View.resolveSizeAndState(0, 0, 0);
    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    // Subtracts the sign of the timeout, so a positive timeout gives a key of 70.
    byte fifthKey = (byte) (71 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
    char[] fifthChars = {};
    Object[] fifthResult = new Object[1];
    a(fifthLength, fifthKey, fifthChars, fifthResult);
    FieldDescriptor.Builder fifthBuilder = FieldDescriptor.builder(((String) fifthResult[0]).intern());
    zzcq fifthProperty = new zzcq();
    fifthProperty.zza(5);
    zzf = fifthBuilder.withProperty(fifthProperty.zzb()).build();
    // Any process id below 4194304 shifts to 0, giving a length of 11.
    int sixthLength = (android.os.Process.myPid() >> 22) + 11;
    byte sixthKey = (byte) (11 - KeyEvent.keyCodeFromString(""));
    char[] sixthChars = {};
    Object[] sixthResult = new Object[1];
    a(sixthLength, sixthKey, sixthChars, sixthResult);
    FieldDescriptor.Builder sixthBuilder = FieldDescriptor.builder(((String) sixthResult[0]).intern());
    zzcq sixthProperty = new zzcq();
    sixthProperty.zza(6);
    zzg = sixthBuilder.withProperty(sixthProperty.zzb()).build();
    int counter = JalteZoSDKSecureFileStorageHelper + 115;
    byteArrayToBitmap = counter % 128;
    int parity = counter % 2;
  }

  @Override
  public final void encode(Object value, Object encoderContext) {
    int ignored = 2 % 2;
    int counter = deleteImagesFromInternalStoragedefault + 119;
    deleteDirectoryFromInternalStoragedefault = counter % 128;
    int parity = counter % 2;
    // A value that is not a zzml fails here with ClassCastException before anything else runs.
    zzml event = (zzml) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  // Decodes an obfuscated string into result[0] using a digraph substitution table
  // whose helper methods are looked up reflectively.
  private static void a(int decryptedLength, byte xorKey, char[] decoded, Object[] result) {
    // Every failure, including checked ones from reflection, leaves through rethrow$ at the end.
    try {
      int ignored = 2 % 2;
      stop state = new stop();
      char[] table = b$s47$0;
      Throwable error;
      decode: {
        // With a null table the mapping step is skipped; b$s47$0 is set to an empty array, so the
        // loop below runs zero times.
        if (table != null) {
          int counter = $10 + 71;
          $11 = counter % 128;
          int tableLength;
          char[] mappedTable;
          int index;
          // $10 stays 0 in the shown code, so counter is always 71, which is odd, and the loop
          // starts at index 0.
          if (counter % 2 == 0) {
            tableLength = table.length;
            mappedTable = new char[tableLength];
            index = 1;
          } else {
            tableLength = table.length;
            mappedTable = new char[tableLength];
            index = 0;
          }
          for (; index < tableLength; index++) {
            char current = table[index];
            char mapped;
            try {
              Object[] args = {(int) current};
              // Reuses a method cached under this id; on a miss it is resolved by onItemLoaded
              // using a name built by $$c.
              Object method = onItemLoaded.bitmapToByteArray(84408676);
              if (method == null) {
                char lookupKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 64331);
                int lookupOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3447;
                int lookupLength = TextUtils.indexOf("", '0', 0) + 27;
                byte nameSeed = (byte) 0;
                byte nameLength = (byte) nameSeed;
                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupKey, lookupOffset, lookupLength, 391003638, false,
                    $$c(nameSeed, nameLength, (byte) nameLength), new Class[] {int.class});
              }
              mapped = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              // Failures are captured and rethrown after the labelled block, with the cause of a
              // wrapped invocation error taken first.
              error = t;
              break decode;
            }
            mappedTable[index] = mapped;
          }
          table = mappedTable;
        }
        // The seed is mapped by the same reflected method into width, the row length used below to
        // turn a row and column into table index row * width + column.
        char seed = c$s48$0;
        char width;
        try {
          Object[] args = {(int) seed};
          Object method = onItemLoaded.bitmapToByteArray(84408676);
          if (method == null) {
            char lookupKey = (char) (64329 - TextUtils.indexOf("", '0', 0));
            int lookupOffset = KeyEvent.normalizeMetaState(0) + 3447;
            long uptimeMillis = SystemClock.uptimeMillis();
            int lookupLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 25;
            byte nameSeed = (byte) 0;
            byte nameLength = (byte) nameSeed;
            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupKey, lookupOffset, lookupLength, 391003638, false,
                $$c(nameSeed, nameLength, (byte) nameLength), new Class[] {int.class});
          }
          width = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          error = t;
          break decode;
        }
        char[] working = new char[decryptedLength];
        int pairLimit;
        // An odd length leaves the last character without a partner, so it is only shifted by the
        // key; for length 5, pairLimit is 4 and working[4] = decoded[4] - xorKey.
        if (decryptedLength % 2 != 0) {
          pairLimit = decryptedLength - 1;
          working[pairLimit] = (char) (decoded[pairLimit] - xorKey);
        } else {
          pairLimit = decryptedLength;
        }
        if (pairLimit > 1) {
          state.index = 0;
          while (state.index < pairLimit) {
            state.firstChar = decoded[state.index];
            state.secondChar = decoded[state.index + 1];
            // Two equal characters are each shifted down by the key and never touch the table.
            if (state.firstChar == state.secondChar) {
              working[state.index] = (char) (state.firstChar - xorKey);
              working[state.index + 1] = (char) (state.secondChar - xorKey);
            } else {
              // The branches below read state.firstRow, firstColumn, secondRow and secondColumn,
              // which this method assigns only afterwards, so they come from this reflected call
              // or the stop constructor.
              int position;
              try {
                Object[] args = new Object[13];
                args[12] = state;
                args[11] = (int) width;
                args[10] = state;
                args[9] = state;
                args[8] = (int) width;
                args[7] = state;
                args[6] = state;
                args[5] = (int) width;
                args[4] = state;
                args[3] = state;
                args[2] = (int) width;
                args[1] = state;
                args[0] = state;
                Object method = onItemLoaded.bitmapToByteArray(-695835334);
                if (method == null) {
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  char lookupKey = (char) ((elapsedRealtimeNanos < 0L ? -1
                      : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                  long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                  int lookupOffset = 2746
                      - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1);
                  int lookupLength = 67 - TextUtils.indexOf("", "", 0);
                  byte nameSeed = (byte) 0;
                  byte nameLength = (byte) nameSeed;
                  method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupKey, lookupOffset, lookupLength, -993025624,
                      false, $$c(nameSeed, nameLength, (byte) (nameLength + 1)),
                      new Class[] {Object.class, Object.class, int.class, Object.class,
                          Object.class, int.class, Object.class, Object.class, int.class,
                          Object.class, Object.class, int.class, Object.class});
                }
                // Unlike the other reflected calls, a failure here is unwrapped and thrown
                // immediately rather than through the label.
                position = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw t;
              }
              // The returned position chooses among three rewrites; this one takes the first
              // output index from a further reflected call and computes the second from the second
              // row and column.
              if (position == state.secondColumn) {
                int sameColumnCounter = $10 + 55;
                $11 = sameColumnCounter % 128;
                int sameColumnParity = sameColumnCounter % 2;
                int firstIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = state;
                  args[9] = (int) width;
                  args[8] = state;
                  args[7] = (int) width;
                  args[6] = (int) width;
                  args[5] = state;
                  args[4] = state;
                  args[3] = (int) width;
                  args[2] = (int) width;
                  args[1] = state;
                  args[0] = state;
                  Object method = onItemLoaded.bitmapToByteArray(1183072190);
                  if (method == null) {
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) View.MeasureSpec.getSize(0),
                        641 - (byte) KeyEvent.getModifierMetaStateMask(),
                        TextUtils.getCapsMode("", 0, 0) + 74, 1422785324, false, "",
                        new Class[] {Object.class, Object.class, int.class, int.class,
                            Object.class, Object.class, int.class, int.class, Object.class,
                            int.class, Object.class});
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  error = t;
                  break decode;
                }
                int secondIndex = state.secondRow * width + state.secondColumn;
                working[state.index] = table[firstIndex];
                working[state.index + 1] = table[secondIndex];
                int exitCounter = $10 + 59;
                $11 = exitCounter % 128;
                int exitParity = exitCounter % 2;
              } else if (state.firstRow == state.secondRow) {
                state.firstColumn = (state.firstColumn + width - 1) % width;
                state.secondColumn = (state.secondColumn + width - 1) % width;
                int firstIndex = state.firstRow * width + state.firstColumn;
                int secondIndex = state.secondRow * width + state.secondColumn;
                working[state.index] = table[firstIndex];
                working[state.index + 1] = table[secondIndex];
              } else {
                int firstIndex = state.firstRow * width + state.secondColumn;
                int secondIndex = state.secondRow * width + state.firstColumn;
                working[state.index] = table[firstIndex];
                working[state.index + 1] = table[secondIndex];
              }
            }
            state.index += 2;
          }
        }
        // With $10 fixed at 0, loopCounter is always 107, so every character is XORed with 0x359a
        // and the cursor advances by one.
        int cursor = 0;
        while (cursor < decryptedLength) {
          int loopCounter = $10 + 107;
          $11 = loopCounter % 128;
          if (loopCounter % 2 == 0) {
            working[cursor] ^= 0x18d6;
            cursor += 60;
            continue;
          }
          working[cursor] ^= 0x359a;
          cursor++;
        }
        result[0] = new String(working);
        return;
      }
      // Reached only through break decode; an error with a cause, such as a reflective invocation
      // error, is replaced by that cause.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      // rethrow$ lets checked throwables escape a method that declares none.
      throw rethrow$(undeclared);
    }
  }

  // Initialises the substitution table and seed used by a().
  static void byteArrayToBitmap() {
    // Stores the table and seed that a reads; the table is empty.
    b$s47$0 = new char[] {};
    c$s48$0 = '\u3d43';
  }

  private zzfx() {
  }

  /**
   * Builds a method name from $$a. When lengthOffset is 0, output has length 1 and last is 0, so
   * the only byte is xorKey + 115 and the loop returns before reading $$a.
   */
  private static String $$c(byte seedOffset, byte lengthOffset, byte xorKey) {
    int current = xorKey + 115;
    int scaledLength = lengthOffset * 3;
    byte[] source = $$a;
    int position = 4 - seedOffset * 4;
    byte[] output = new byte[1 - scaledLength];
    int last = 0 - scaledLength;
    int index = -1;
    if (source == null) {
      int previous = position;
      position++;
      current = previous + -last;
    }
    while (true) {
      index++;
      output[index] = (byte) current;
      if (index == last) {
        // The two-argument byte constructor makes each char from the byte with a high byte of 0.
        return new String(output, 0);
      }
      int delta = -source[position];
      position++;
      current += delta;
    }
  }

  /**
   * The cast to T is erased, so any Throwable is thrown unchanged; the RuntimeException return
   * type only lets callers write throw rethrow$(t).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

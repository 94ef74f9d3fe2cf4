/*
 * Provides a Firebase ObjectEncoder for zzbl values, and a static initializer that builds three
 * FieldDescriptors tagged through zzae with properties 1, 2 and 3. Each descriptor name is
 * produced by decodeString and interned before use. decodeString first rebuilds a character table
 * and a width character by calling methods that MethodCache finds or resolves, and invokes
 * reflectively. It then maps the input two characters at a time against a grid of that width and
 * XORs every result character with 0x359a. initChars must run before any decodeString call,
 * because it fills the static table and width character that decoding reads. A set of static
 * counters is stepped modulo 128 as the work proceeds.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.CipherState;
import support.MethodCache;

final class zzco implements ObjectEncoder {
  private static final byte[] encodedBytes = {};
  private static final int bytesOffset;
  /**
   * Source table for the grid; decodeString copies and transforms it on every call and never
   * writes back into this array.
   */
  private static char[] encodedChars;
  /**
   * Raw width character; decodeString passes it through the same resolved method as the table
   * entries to obtain the grid width chr.
   */
  private static char sentinelChar;
  private static int sequenceA;
  private static int sequenceB;
  private static int lastEncodeIndex;
  private static int encodeIndex;
  private static int decodeIndexA;
  private static int decodeIndexB;
  static final zzco zza;

  /**
   * Descriptor tagged with property 1; zzc and zzd carry properties 2 and 3 in the same way.
   */
  private static final FieldDescriptor zzb;

  private static final FieldDescriptor zzc;

  private static final FieldDescriptor zzd;

  @Override
  public final void encode(Object object, Object dataEncoder) {
    int i = 2 % 2;
    // The branch is picked by the parity of encodeIndex + 107, and the step modulo 128 is kept in
    // lastEncodeIndex.
    int step = encodeIndex + 107;
    lastEncodeIndex = step % 128;
    if (step % 2 != 0) {
      final zzbl encodedMessage = (zzbl) object;
      final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) dataEncoder;
      int failing = 17 / 0;
      throw null;
    } else {
      final zzbl encodedMessage = (zzbl) object;
      final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) dataEncoder;
      throw null;
    }

  }



 static{
    bytesOffset =167;
    sequenceA =0;
    sequenceB =1;
    lastEncodeIndex =0;
    encodeIndex =1;
    decodeIndexA =0;
    decodeIndexB =1;

    // Must come before the decodeString calls below, which read encodedChars and sentinelChar.
    initChars();

    zza = new zzco();
    float minVolume = AudioTrack.getMinVolume();
    char[] chars = {};
    Object[] objects = new Object[1];
    // decodeString returns its result through objects[0], which is why a one-element array is
    // passed and then cast to String.
    decodeString(11 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)), (byte) (78 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), chars, objects);
    FieldDescriptor.Builder str = FieldDescriptor.builder(((String) objects[0]).intern());
    final   zzae propertyBuilder = new zzae();
    propertyBuilder.zza(1);
    zzb = str.withProperty(propertyBuilder.zzb()).build();
    char[] chars2 = {};
    Object[] objectsArray = new Object[1];
    decodeString(10 - View.resolveSizeAndState(0, 0, 0), (byte) (Color.red(0) + 98), chars2, objectsArray);
    FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) objectsArray[0]).intern());
    final   zzae propertyBuilder3 = new zzae();
    propertyBuilder3.zza(2);
    zzc = secondBuilder.withProperty(propertyBuilder3.zzb()).build();
    int thirdCount = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22;
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    char[] chars3 = {};
    Object[] objectsArray1 = new Object[1];
    decodeString(thirdCount, (byte) (8 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1))), chars3, objectsArray1);
    FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objectsArray1[0]).intern());
    final   zzae propertyBuilder5 = new zzae();
    propertyBuilder5.zza(3);
    zzd =  builder.withProperty(propertyBuilder5.zzb()).build();
    int step = decodeIndexA + 63;
    decodeIndexB = step % 128;
    if (step % 2 == 0) {
      int failing = 74 / 0;
    }
  }

  /**
   * Private, so zza is the only instance this class creates.
   */
  private zzco(){}

  /* Decodes an obfuscated string of the given length into output[0]. */
  private static void decodeString(int count, byte b, char[] data, Object[] output) {
    try {
      int i = 2 % 2;
      CipherState stopObj = new CipherState();
      char[] charArrVar = encodedChars;
      Throwable failure;
      decode: {
        // When encodedChars is null the table stays null; only pairs of identical characters and
        // an odd trailing character can then be produced without indexing it.
        if (charArrVar != null) {
          int length = charArrVar.length;
          char[] charArr = new char[length];
          // Each table character is converted separately into the fresh array charArr, so the
          // static array keeps its original contents between calls.
          for (int clamph = 0; clamph < length; clamph++) {
            int step = sequenceA + 1;
            sequenceB = step % 128;
            int parity = step % 2;
            char encoded = charArrVar[clamph];
            char decoded;
            try {
              Object[] args = {(int) encoded};
              // A cache miss falls through to MethodCache.resolve; later calls with the same id
              // reuse the method it found.
              Object method = MethodCache.find(84408676);
              if (method == null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                char key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 64329);
                int offset = 3447 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int size = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25;
                byte nameOffset = (byte) 0;
                byte nameSize = (byte) nameOffset;
                method = MethodCache.resolve(key, offset, size, 391003638, false,
                        methodName(nameOffset, nameSize, (byte) nameSize), new Class[]{int.class});
              }
              // Method.invoke wraps any exception thrown by the target, and the catch turns that
              // into a jump out of the labelled block to the unwrapping code.
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            charArr[clamph] = decoded;
          }
          charArrVar = charArr;
        }
        // The converted width chr sets the grid layout, so cell index = row * chr + column.
        char sentinel = sentinelChar;
        char chr;
        try {
          Object[] args = {(int) sentinel};
          Object method = MethodCache.find(84408676);
          if (method == null) {
            char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 64330);
            int offset = 3447 - KeyEvent.normalizeMetaState(0);
            int size = 25 - ExpandableListView.getPackedPositionChild(0L);
            byte nameOffset = (byte) 0;
            byte nameSize = (byte) nameOffset;
            method = MethodCache.resolve(key, offset, size, 391003638, false,
                    methodName(nameOffset, nameSize, (byte) nameSize), new Class[]{int.class});
          }
          chr = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break decode;
        }
        char[] charBuffer = new char[count];
        int charArrLength;
        // an odd length leaves the last character outside the pair cipher
        if ((count % 2) != 0) {
          int step = sequenceA + 99;
          sequenceB = step % 128;
          int parity = step % 2;
          charArrLength = count - 1;
          charBuffer[charArrLength] = (char) (data[charArrLength] - b);
        } else {
          charArrLength = count;
        }
        if (charArrLength > 1) {
          stopObj.position = 0;
          while (stopObj.position < charArrLength) {
            stopObj.firstChar = data[stopObj.position];
            stopObj.secondChar = data[stopObj.position + 1];
            // Two equal characters skip the grid entirely; each is just shifted down by b.
            if (stopObj.firstChar == stopObj.secondChar) {
              int step = sequenceB + 27;
              sequenceA = step % 128;
              int parity = step % 2;
              charBuffer[stopObj.position] = (char) (stopObj.firstChar - b);
              charBuffer[stopObj.position + 1] = (char) (stopObj.secondChar - b);
            } else {
              int firstIndex;
              try {
                Object[] args = new Object[13];
                args[12] = stopObj;
                args[11] = (int) chr;
                args[10] = stopObj;
                args[9] = stopObj;
                args[8] = (int) chr;
                args[7] = stopObj;
                args[6] = stopObj;
                args[5] = (int) chr;
                args[4] = stopObj;
                args[3] = stopObj;
                args[2] = (int) chr;
                args[1] = stopObj;
                args[0] = stopObj;
                // stopObj is passed in many argument slots, and the code below reads its row and
                // column fields without setting them, so the comparisons depend on what this
                // invoked method leaves in it.
                Object method = MethodCache.find(-695835334);
                if (method == null) {
                  char key = (char) View.getDefaultSize(0, 0);
                  int offset = 2745 - View.getDefaultSize(0, 0);
                  int size = Color.green(0) + 67;
                  byte nameOffset = (byte) 0;
                  byte nameSize = (byte) nameOffset;
                  method = MethodCache.resolve(key, offset, size, -993025624,
                          false, methodName(nameOffset, nameSize, (byte) (nameSize + 1)),
                          new Class[]{Object.class, Object.class, int.class, Object.class,
                          Object.class, int.class, Object.class, Object.class, int.class,
                          Object.class, Object.class, int.class, Object.class});
                }
                firstIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              // Same-column case: the first output index comes from a second resolved method,
              // while the second is computed directly from secondRow and secondColumn.
              if (firstIndex == stopObj.secondColumn) {
                int step = sequenceA + 5;
                sequenceB = step % 128;
                int parity = step % 2;
                int sameColumnIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = stopObj;
                  args[9] = (int) chr;
                  args[8] = stopObj;
                  args[7] = (int) chr;
                  args[6] = (int) chr;
                  args[5] = stopObj;
                  args[4] = stopObj;
                  args[3] = (int) chr;
                  args[2] = (int) chr;
                  args[1] = stopObj;
                  args[0] = stopObj;
                  Object method = MethodCache.find(1183072190);
                  if (method == null) {
                    char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = MethodCache.resolve(key,
                            642 - (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            74 - (ViewConfiguration.getTouchSlop() >> 8), 1422785324, false, "",
                            new Class[]{Object.class, Object.class, int.class, int.class,
                            Object.class, Object.class, int.class, int.class, Object.class,
                            int.class, Object.class});
                  }
                  sameColumnIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decode;
                }
                int secondIndex = stopObj.secondRow * chr + stopObj.secondColumn;
                charBuffer[stopObj.position] = charArrVar[sameColumnIndex];
                charBuffer[stopObj.position + 1] = charArrVar[secondIndex];
              } else if (stopObj.firstRow == stopObj.secondRow) {
                int step = sequenceA + 107;
                sequenceB = step % 128;
                int parity = step % 2;
                // Same-row case: each column moves one step left with wraparound. For example,
                // with chr 4, column 0 becomes (0 + 4 - 1) % 4 = 3, and row 1 then yields cell 1 *
                // 4 + 3 = 7.
                stopObj.firstColumn = (stopObj.firstColumn + chr - 1) % chr;
                stopObj.secondColumn = (stopObj.secondColumn + chr - 1) % chr;
                int firstCell = stopObj.firstRow * chr + stopObj.firstColumn;
                int secondCell = stopObj.secondRow * chr + stopObj.secondColumn;
                charBuffer[stopObj.position] = charArrVar[firstCell];
                charBuffer[stopObj.position + 1] = charArrVar[secondCell];
              } else {
                // Rectangle case: each character keeps its own row but takes the other's column.
                // For example, with chr 5, row 0 col 1 and row 2 col 3 yield cells 0 * 5 + 3 = 3
                // and 2 * 5 + 1 = 11.
                int firstCell = stopObj.firstRow * chr + stopObj.secondColumn;
                int secondCell = stopObj.secondRow * chr + stopObj.firstColumn;
                charBuffer[stopObj.position] = charArrVar[firstCell];
                charBuffer[stopObj.position + 1] = charArrVar[secondCell];
                int step = sequenceB + 107;
                sequenceA = step % 128;
                int parity = step % 2;
              }
            }
            // Advances by two because each iteration writes one pair; charArrLength is even here,
            // so position + 1 stays in range.
            stopObj.position += 2;
          }
        }
        // The XOR runs after all grid lookups, on every output character including the odd tail,
        // so table values are compared and copied before it is applied.
        for (int index = 0; index < count; index++) {
          charBuffer[index] ^= 0x359a;
        }
        output[0] = new String(charBuffer);
        return;
      }
      // Reached only through a break from one of the reflective calls; the cause is rethrown in
      // preference to the wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // Any throwable, checked or not, leaves decodeString through rethrow without being declared.
      throw rethrow(thrown);
    }
  }

  /* Loads the cipher table and its key character. */
  static void initChars() {
    // Sets the empty table and the raw width character; decodeString reads both.
    encodedChars = new char[]{};
    sentinelChar = 15683;
  }

  /**
   * Builds a String from bytes that start at seed + 115 and change by the negated entries of
   * encodedBytes. With size 0, as in every call shown, the array has length one, position equals
   * last on the first pass, and the loop returns one byte without reading source.
   */
  private static String methodName(byte offset, short size, int seed) {
    int value = seed + 115;
    int index = offset * 4 + 4;
    int scaled = size * 4;
    byte[] source = encodedBytes;
    byte[] result = new byte[1 - scaled];
    int last = 0 - scaled;
    int position = -1;
    if (source == null) {
      index++;
      value += -last;
    }
    while (true) {
      position++;
      result[position] = (byte) value;
      if (position == last) {
        // The String(byte[], int hibyte) constructor forms each char from the high byte 0 and the
        // stored byte taken as unsigned.
        return new String(result, 0);
      }
      int delta = -source[index];
      index++;
      value += delta;
    }
  }

  /**
   * The unchecked cast to T lets a checked throwable escape as if unchecked; the method never
   * returns, so callers write throw rethrow(...) to satisfy the compiler.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

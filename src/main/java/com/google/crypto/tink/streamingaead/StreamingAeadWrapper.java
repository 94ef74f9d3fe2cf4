/*
 * Collects every StreamingAead from a PrimitiveSet and pairs the list with the set's primary
 * primitive in a StreamingAeadHelper, and register() hands one shared instance to Registry. When
 * the set has no usable primary, wrapStreamingAead builds its exception message at run time
 * through decodeString. decodeString resolves helper methods by reflection through MethodCache and
 * rebuilds characters from charTable and charKey. The static initializer fills those two fields
 * through initCharTables before anything reads them. Most methods also rewrite the static
 * counters, which every call shares without synchronization.
 */
package com.google.crypto.tink.streamingaead;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.StreamingAead;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import loader.DecodeState;
import loader.MethodCache;

public class StreamingAeadWrapper implements PrimitiveWrapper {

  /**
   * decodeString maps each char of this array through a reflectively resolved method, then uses
   * the mapped copy as a table indexed by row * keyValue + column. initCharTables sets it to an
   * empty array.
   */
  private static char[] charTable;
  private static final int MASK_SEED = 237;
  /**
   * Mapped through the same resolved method in decodeString to give keyValue, the row width used
   * in every table index.
   */
  private static char charKey;

  /**
   * The one instance that register() passes to Registry; it is created in the static block right
   * after initCharTables.
   */
  private static final StreamingAeadWrapper WRAPPER;

  /**
   * Source array for makeLookupString. With the arguments its callers pass, makeLookupString
   * returns before reading this array.
   */
  private static final byte[] EMPTY_BYTES = {};
  /**
   * Shared counters that the methods overwrite as they run. Each write is a non-negative sum taken
   * modulo 128, so the stored values stay in 0..127.
   */
  private static int counterA = 0;
  private static int counterB = 1;
  private static int counterC = 0;
  private static int counterD = 1;
  private static int counterE = 0;
  private static int counterF = 1;

  static {
    // charTable and charKey must be set before decodeString can run, so initCharTables comes
    // first.
    initCharTables();
    WRAPPER = new StreamingAeadWrapper();
    int step = counterE + 81;
    counterF = step % 128;
    int parity = step % 2;
  }

  /**
   * Package-private constructor; register() always uses the shared WRAPPER rather than a new
   * instance.
   */
  StreamingAeadWrapper() {}

  /**
   * Raw-typed PrimitiveWrapper entry point. It delegates to wrapStreamingAead, lets its
   * GeneralSecurityException pass through and returns the helper as Object.
   */
  @Override
  public Object wrap(PrimitiveSet primitiveSet) throws GeneralSecurityException {
    int unused = 2 % 2;
    int step = counterC + 47;
    counterD = step % 128;
    int parity = step % 2;
    StreamingAead streamingaead = wrapStreamingAead(primitiveSet);
    int nextStep = counterC + 95;
    counterD = nextStep % 128;
    int nextParity = nextStep % 2;
    return streamingaead;
  }

  /**
   * Flattens every entry of every list returned by getAll() into one list, in iteration order and
   * keeping duplicates. For example, key lists holding one and two entries give a helper list of
   * three primitives.
   */
  public StreamingAead wrapStreamingAead(PrimitiveSet<StreamingAead> primitiveSet)
      throws GeneralSecurityException {
    int unused = 2 % 2;
    List<StreamingAead> streamingaeadHelper = new ArrayList<>();
    for (List<PrimitiveSet.Entry<StreamingAead>> entrys : primitiveSet.getAll()) {
      int outerStep = counterD + 45;
      counterC = outerStep % 128;
      int outerParity = outerStep % 2;
      for (PrimitiveSet.Entry<StreamingAead> entry : entrys) {
        int innerStep = counterD + 89;
        counterC = innerStep % 128;
        int innerParity = innerStep % 2;
        streamingaeadHelper.add(entry.getPrimitive());
        int afterStep = counterD + 21;
        counterC = afterStep % 128;
        int afterParity = afterStep % 2;
      }
    }
    // The primary decides which primitive the helper treats as primary; it is not removed from or
    // moved within the flattened list.
    final PrimitiveSet.Entry<StreamingAead> primary = primitiveSet.getPrimary();

    StreamingAead streamingaead;
    // Both the primary entry and its primitive must be non-null. Otherwise no helper is built and
    // a GeneralSecurityException is thrown.
    if (primary != null && primary.getPrimitive() != null) {
      streamingaead = primary.getPrimitive();
    } else {
      int messageLength = TextUtils.indexOf("", "", 0, 0) + 14;
      // elemData is 45 minus the sign of the time since boot. Since that time is positive once the
      // device runs, elemData is normally 44.
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      byte elemData =
          (byte) (45 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
      Object[] results = new Object[1];
      // The message comes back in results[0] and is interned before being used as the exception
      // text.
      decodeString(messageLength, elemData, new char[] {}, results);
      throw new GeneralSecurityException(((String) results[0]).intern());
    }
    // The helper receives the full flattened list together with the primary's primitive.
    return new StreamingAeadHelper(streamingaeadHelper, streamingaead);
  }

  @Override
  public Class<StreamingAead> getPrimitiveClass() {
    int unused = 2 % 2;
    // counterC is read once into a local, and both writes to counterD are derived from that local.
    // The second write therefore builds on the original value, not on the first write.
    int counter = StreamingAeadWrapper.counterC;
    int step = counter + 65;
    counterD = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    counter += 51;
    counterD = counter % 128;
    int parity = counter % 2;
    return StreamingAead.class;
  }

  @Override
  public Class<StreamingAead> getInputPrimitiveClass() {
    int unused = 2 % 2;
    int counter = StreamingAeadWrapper.counterC;
    int step = counter + 5;
    counterD = step % 128;
    int parity = step % 2;
    int nextStep = counter + 79;
    counterD = nextStep % 128;
    if (nextStep % 2 == 0) {
      throw null;
    }
    return StreamingAead.class;
  }

  /**
   * Adds the shared WRAPPER to Registry so that it can wrap sets of StreamingAead primitives.
   * Registry failures surface as GeneralSecurityException.
   */
  public static void register() throws GeneralSecurityException {
    int unused = 2 % 2;
    int step = counterC + 89;
    counterD = step % 128;
    int parity = step % 2;
    Registry.registerPrimitiveWrapper(WRAPPER);
    int nextStep = counterD + 41;
    counterC = nextStep % 128;
    if (nextStep % 2 != 0) {
      int failure = 43 / 0;
    }
  }

  /**
   * This method decodes a string and stores it in the first slot of the results array.
   *
   * @param stringLength string length
   * @param elemData fixed string param
   * @param stringData array with encoded string chars
   * @param results receives the decoded string at index 0
   */
  private static void decodeString(
      int stringLength, byte elemData, char[] stringData, Object[] results) {
    // Every Throwable raised inside, including failures recorded under the label below, leaves
    // through sneakyThrow, so callers see it unwrapped although the method declares no checked
    // exceptions.
    try {
      int unused = 2 % 2;
      // Cursor shared with the reflective calls. Its row and column fields are read after those
      // calls receive it and are never assigned in this method.
      DecodeState decodeStringHigh = new DecodeState();
      char[] table = charTable;
      Throwable failure;
      // A reflective failure breaks out of this block with failure set. A normal run returns from
      // inside the block, so the code after it runs only on failure.
      decode:
      {
        // A non-null table is mapped char by char into a fresh array, leaving the static charTable
        // itself unchanged.
        if (table != null) {
          int length = table.length;
          char[] charTableElemSize = new char[length];
          for (int i = 0; i < length; i++) {
            char encoded = table[i];
            char decoded;
            try {
              Object[] args = {(int) encoded};
              // The method cached under 84408676 is used when present. On a miss it is resolved
              // from platform-derived numbers and a makeLookupString name.
              Object method = MethodCache.getCachedMethod(84408676);
              if (method == null) {
                char lookupChar = (char) (64330 - Gravity.getAbsoluteGravity(0, 0));
                int lookupOffset = View.resolveSize(0, 0) + 3447;
                int lookupLength = (android.os.Process.myTid() >> 22) + 26;
                byte first = (byte) (MASK_SEED & 3);
                byte second = (byte) (first - 1);
                method =
                    MethodCache.resolveMethod(
                        lookupChar,
                        lookupOffset,
                        lookupLength,
                        391003638,
                        false,
                        makeLookupString(first, second, (byte) second),
                        new Class[] {int.class});
              }
              // A static method is invoked, so the receiver is null; its boxed Character result is
              // unboxed.
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            charTableElemSize[i] = decoded;
          }
          table = charTableElemSize;
        }
        // The key goes through the same cached method as the table chars, so both use one mapping.
        char encodedKey = charKey;
        char keyValue;
        try {
          Object[] args = {(int) encodedKey};
          Object method = MethodCache.getCachedMethod(84408676);
          if (method == null) {
            char lookupChar = (char) (View.combineMeasuredStates(0, 0) + 64330);
            int lookupOffset = TextUtils.indexOf("", '0', 0, 0) + 3448;
            int lookupLength = TextUtils.lastIndexOf("", '0', 0) + 27;
            byte first = (byte) (MASK_SEED & 3);
            byte second = (byte) (first - 1);
            method =
                MethodCache.resolveMethod(
                    lookupChar,
                    lookupOffset,
                    lookupLength,
                    391003638,
                    false,
                    makeLookupString(first, second, (byte) second),
                    new Class[] {int.class});
          }
          keyValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break decode;
        }

        // The output has stringLength chars. An odd length handles its last char separately so
        // that the pair loop always sees an even count.
        char[] decodedString = new char[stringLength];
        int pairLength;
        if (stringLength % 2 != 0) {
          int step = counterA + 79;
          counterB = step % 128;
          if (step % 2 == 0) {
            pairLength = stringLength + 97;
            decodedString[pairLength] = (char) (stringData[pairLength] * elemData);
          } else {
            // Example: stringLength 5 gives pairLength 4. Index 4 gets elemData subtracted here,
            // and the loop below handles pairs 0–1 and 2–3.
            pairLength = stringLength - 1;
            decodedString[pairLength] = (char) (stringData[pairLength] - elemData);
          }
        } else {
          pairLength = stringLength;
        }

        if (pairLength > 1) {
          int step = counterA + 69;
          counterB = step % 128;
          int parity = step % 2;
          decodeStringHigh.index = 0;
          // Walks the input two chars at a time, storing the pair in the shared cursor before
          // choosing a case.
          while (decodeStringHigh.index < pairLength) {
            int loopStep = counterA + 41;
            counterB = loopStep % 128;
            int loopParity = loopStep % 2;
            decodeStringHigh.first = stringData[decodeStringHigh.index];
            decodeStringHigh.second = stringData[decodeStringHigh.index + 1];
            // A pair of identical chars is not looked up in the table; each char just has elemData
            // subtracted.
            if (decodeStringHigh.first == decodeStringHigh.second) {
              decodedString[decodeStringHigh.index] = (char) (decodeStringHigh.first - elemData);
              decodedString[decodeStringHigh.index + 1] =
                  (char) (decodeStringHigh.second - elemData);
              int equalStep = counterA + 25;
              counterB = equalStep % 128;
              if (equalStep % 2 == 0) {
                int junk = 4 / 2;
              }
            } else {
              int secondColumnValue;
              try {
                // The 13 arguments mix the cursor object with the key as int, in the order the
                // parameter types in resolveMethod declare.
                Object[] args = new Object[13];
                args[12] = decodeStringHigh;
                args[11] = (int) keyValue;
                args[10] = decodeStringHigh;
                args[9] = decodeStringHigh;
                args[8] = (int) keyValue;
                args[7] = decodeStringHigh;
                args[6] = decodeStringHigh;
                args[5] = (int) keyValue;
                args[4] = decodeStringHigh;
                args[3] = decodeStringHigh;
                args[2] = (int) keyValue;
                args[1] = decodeStringHigh;
                args[0] = decodeStringHigh;
                Object method = MethodCache.getCachedMethod(-695835334);
                if (method == null) {
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  char lookupChar =
                      (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  int lookupOffset =
                      (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2744;
                  int lookupLength = 67 - Gravity.getAbsoluteGravity(0, 0);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  method =
                      MethodCache.resolveMethod(
                          lookupChar,
                          lookupOffset,
                          lookupLength,
                          -993025624,
                          false,
                          makeLookupString(first, second, (byte) second),
                          new Class[] {
                            Object.class, Object.class, int.class, Object.class,
                            Object.class, int.class, Object.class, Object.class, int.class,
                            Object.class, Object.class, int.class, Object.class
                          });
                }
                secondColumnValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              // When the returned value matches secondColumn, a second reflective call supplies
              // the first char's table index. The second char uses row * keyValue + column; for
              // example, keyValue 8, row 2 and column 3 give index 19.
              if (secondColumnValue == decodeStringHigh.secondColumn) {
                int value;
                try {
                  Object[] args = new Object[11];
                  args[10] = decodeStringHigh;
                  args[9] = (int) keyValue;
                  args[8] = decodeStringHigh;
                  args[7] = (int) keyValue;
                  args[6] = (int) keyValue;
                  args[5] = decodeStringHigh;
                  args[4] = decodeStringHigh;
                  args[3] = (int) keyValue;
                  args[2] = (int) keyValue;
                  args[1] = decodeStringHigh;
                  args[0] = decodeStringHigh;
                  Object method = MethodCache.getCachedMethod(1183072190);
                  if (method == null) {
                    char lookupChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method =
                        MethodCache.resolveMethod(
                            lookupChar,
                            642
                                - (packedPositionForGroup < 0L
                                    ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1),
                            74 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            1422785324,
                            false,
                            "",
                            new Class[] {
                              Object.class, Object.class, int.class, int.class,
                              Object.class, Object.class, int.class, int.class, Object.class,
                              int.class, Object.class
                            });
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decode;
                }
                int secondIndex =
                    decodeStringHigh.secondRow * keyValue + decodeStringHigh.secondColumn;
                decodedString[decodeStringHigh.index] = table[value];
                decodedString[decodeStringHigh.index + 1] = table[secondIndex];
              } else if (decodeStringHigh.firstRow == decodeStringHigh.secondRow) {
                // Same row: shift both columns back by one
                decodeStringHigh.firstColumn =
                    (decodeStringHigh.firstColumn + keyValue - 1) % keyValue;
                // Adding keyValue before the modulo keeps the dividend non-negative. With keyValue
                // 5, column 0 becomes (0+5-1)%5 = 4 and column 3 becomes 2.
                decodeStringHigh.secondColumn =
                    (decodeStringHigh.secondColumn + keyValue - 1) % keyValue;
                int firstIndex =
                    decodeStringHigh.firstRow * keyValue + decodeStringHigh.firstColumn;
                int secondIndex =
                    decodeStringHigh.secondRow * keyValue + decodeStringHigh.secondColumn;
                decodedString[decodeStringHigh.index] = table[firstIndex];
                decodedString[decodeStringHigh.index + 1] = table[secondIndex];
              } else {
                // Rectangle: swap the columns
                int firstIndex =
                    decodeStringHigh.firstRow * keyValue + decodeStringHigh.secondColumn;
                int secondIndex =
                    decodeStringHigh.secondRow * keyValue + decodeStringHigh.firstColumn;
                // Example with keyValue 5: row 1 column 2 and row 3 column 4 become indices 1*5+4
                // = 9 and 3*5+2 = 17.
                decodedString[decodeStringHigh.index] = table[firstIndex];
                decodedString[decodeStringHigh.index + 1] = table[secondIndex];
                int rectStep = counterA + 105;
                counterB = rectStep % 128;
                int rectParity = rectStep % 2;
              }
            }
            // Each pass advances by two, consuming one pair.
            decodeStringHigh.index += 2;
            int endStep = counterB + 119;
            counterA = endStep % 128;
            int endParity = endStep % 2;
          }
        }
        // The XOR is applied after the pair step and covers every char, including an odd trailing
        // one. XOR with the same value undoes itself.
        int i = 0;
        while (i < stringLength) {
          decodedString[i] ^= 13722;
          i++;
          int xorStep = counterA + 93;
          counterB = xorStep % 128;
          int xorParity = xorStep % 2;
        }
        // The result goes into slot 0, which wrapStreamingAead casts back to String.
        results[0] = new String(decodedString);
        return;
      }
      // Method.invoke wraps a thrown exception in InvocationTargetException, so the underlying
      // cause is rethrown in preference to the wrapper when one exists.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  static void initCharTables() {
    // The empty table gives decodeString an empty mapped copy. charKey still goes through the
    // mapping on every call.
    charTable = new char[] {};
    charKey = '\u3d42';
  }

  /** Builds the name handed to the method resolver. */
  private static String makeLookupString(byte param1, short param2, byte param3) {
    // Both callers pass zero as param3, so scaled is 0, the array has one byte and lastIndex is 0.
    // The loop then returns on its first pass, before reading from the source array.
    byte[] lookupStringByteArray = EMPTY_BYTES;
    int value = 116 - param1;
    int sourceIndex = 3 - param2 * 2;
    int scaled = param3 * 3;
    byte[] array = new byte[1 - scaled];
    int lastIndex = 0 - scaled;
    int index;
    if (lookupStringByteArray == null) {
      index = 0;
      value = sourceIndex + lastIndex;
    } else {
      index = 0;
    }
    while (true) {
      array[index] = (byte) value;
      if (index == lastIndex) {
        // The two-argument String constructor uses 0 as the high byte, so each char equals its
        // byte taken as unsigned.
        return new String(array, 0);
      }
      sourceIndex++;
      byte delta = lookupStringByteArray[sourceIndex];
      index++;
      value += delta;
    }
  }

  /**
   * The unchecked cast to T lets a checked Throwable leave a method that declares none. It always
   * throws, and the RuntimeException return type only lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Holds an API key together with a feature and gives the pair value semantics: equality, hash code
 * and a text form built from both fields. Each method also updates static counters that are shared
 * across all instances and calls. Every branch of toString asks the private decode routine for the
 * label of the feature entry. Decode maps two int tables through methods looked up by reflection,
 * then runs a 16-round block transform over pairs of ints to produce characters. The two static
 * accessors read the fields for other classes in the package.
 */
package com.google.android.gms.common.api.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Objects;

import java.lang.reflect.Method;

import support.CipherState;
import support.MethodCache;

final class zabs {
   /**
    * Source table for the key schedule in decode; it is replaced by its reflectively mapped copy
    * during each call and is never modified itself.
    */
   private static int[] intTable = new int[]{};
   /**
    * guardA and guardB are counters kept modulo 128 that decode updates as it runs; their parity
    * results are not used to choose a branch.
    */
   private static int guardA = 0;
   private static int guardB = 1;
   /**
    * stateC and stateD are counters kept modulo 128 that every instance method and accessor
    * updates, so they are shared across all instances.
    */
   private static int stateC = 0;
   private static int stateD = 1;
   private static final byte[] EMPTY_BYTES = new byte[]{};
   private static final int SEED = 211;
   /**
    * Both fields are final and set only in the constructor, so equals and hashCode give the same
    * result for an object's whole lifetime.
    */
   private final ApiKey zaa;
   private final Feature zab;

   /**
    * Two objects are equal only when the other one is a zabs and both the key and the feature
    * match through Objects.equal, which also accepts two nulls.
    */
   @Override
   public final boolean equals(Object other) {
      int unused = 2 % 2;
      int counter = stateC + 57;
      stateD = counter % 128;
      int parity = counter % 2;
      if (other != null && other instanceof zabs) {
         zabs that = (zabs) other;
         if (Objects.equal(this.zaa, that.zaa)) {
            int secondCounter = stateD + 95;
            stateC = secondCounter % 128;
            int secondParity = secondCounter % 2;
            if (Objects.equal(this.zab, that.zab)) {
               int current = stateC;
               int thirdCounter = current + 67;
               stateD = thirdCounter % 128;
               int thirdParity = thirdCounter % 2;
               int fourthCounter = current + 19;
               stateD = fourthCounter % 128;
               int fourthParity = fourthCounter % 2;
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Hashes exactly the two fields compared in equals, so equal objects get equal hash codes.
    */
   @Override
   public final int hashCode() {
      int unused = 2 % 2;
      int counter = stateD + 53;
      stateC = counter % 128;
      int parity = counter % 2;
      int hash = Objects.hashCode(this.zaa, this.zab);
      int endCounter = stateC + 71;
      stateD = endCounter % 128;
      int endParity = endCounter % 2;
      return hash;
   }

   /**
    * Both branches build the same helper with the key; they differ only in the expression that
    * computes the length passed to decode.
    */
   @Override
   public final String toString() {
      int unused = 2 % 2;
      int counter = stateC + 43;
      stateD = counter % 128;
      Objects.ToStringHelper helper;
      Object label;
      if (counter % 2 == 0) {
         helper = Objects.toStringHelper(this).add("key", this.zaa);
         int[] encoded = new int[]{};
         int length = 40 / (ViewConfiguration.getJumpTapTimeout() << 103);
         Object[] result = new Object[1];
         decode(encoded, length, result);
         label = result[0];
      } else {
         helper = Objects.toStringHelper(this).add("key", this.zaa);
         int[] encoded = new int[]{};
         int length = 7 - (ViewConfiguration.getJumpTapTimeout() >> 16);
         Object[] result = new Object[1];
         decode(encoded, length, result);
         label = result[0];
      }
      // The decoded label is interned and used as the name of the feature entry in the text form.
      return helper.add(((String) label).intern(), this.zab).toString();
   }

   // Decodes an encrypted int array into a string of the given length, stored in out[0].
   private static void decode(int[] input, int length, Object[] out) {
      try {
         int unused = 2 % 2;
         CipherState state = new CipherState();
         char[] block = new char[4];
         char[] chars = new char[input.length * 2];
         // The table is first mapped entry by entry through a method looked up by reflection; any
         // failure is stored and the labelled block is left, so the shared rethrow path at the end
         // handles it.
         int[] table = intTable;
         Throwable failure;
         decoding: {
            if (table != null) {
               int counter = guardA + 75;
               guardB = counter % 128;
               int parity = counter % 2;
               int tableLength = table.length;
               int[] mapped = new int[tableLength];
               for (int index = 0; index < tableLength; index++) {
                  int entry = table[index];
                  int value;
                  try {
                     Object[] args = {entry};
                     // Looks up the reflective method by an int id and resolves it only when the
                     // cache has no entry for that id.
                     Object method = MethodCache.getCached(-149310921);
                     if (method == null) {
                        method = MethodCache.resolve((char) (28521
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                4943 - TextUtils.getTrimmedLength(""),
                                ExpandableListView.getPackedPositionChild(0L) + 14, -447711579, false, "",
                                new Class[]{int.class});
                     }
                     // The method is static, so invoke gets a null receiver, and its result is
                     // unboxed as an Integer.
                     value = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decoding;
                  }
                  mapped[index] = value;
               }
               table = mapped;
            }
            // The schedule gets the length of the mapped table, but System.arraycopy below fills
            // it from the separately mapped keys.
            int keyLength = table.length;
            int[] schedule = new int[keyLength];
            int[] keys = intTable;
            if (keys != null) {
               int counter = guardB + 101;
               guardA = counter % 128;
               int keysLength;
               int[] mappedKeys;
               if (counter % 2 != 0) {
                  keysLength = keys.length;
                  mappedKeys = new int[keysLength];
               } else {
                  keysLength = keys.length;
                  mappedKeys = new int[keysLength];
               }
               int index = 0;
               while (index < keysLength) {
                  int entry = keys[index];
                  int value;
                  try {
                     Object[] args = {entry};
                     Object method = MethodCache.getCached(-149310921);
                     if (method == null) {
                        method = MethodCache.resolve((char) (28521
                                - (android.os.Process.myTid() >> 22)), 4943 - Color.blue(0),
                                13 - TextUtils.getCapsMode("", 0, 0), -447711579, false, "",
                                new Class[]{int.class});
                     }
                     value = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decoding;
                  }
                  mappedKeys[index] = value;
                  index++;
                  int loopCounter = guardA + 63;
                  guardB = loopCounter % 128;
                  if (loopCounter % 2 == 0) {
                     int ignored = 5 / 2;
                  }
               }
               keys = mappedKeys;
            }
            // The block loop reads schedule[0] through schedule[17], so the schedule needs at
            // least 18 entries.
            System.arraycopy(keys, 0, schedule, 0, keyLength);
            state.shuffleIndex = 0;
            while (true) {
               // Input is read in pairs of ints, and each pair becomes four 16-bit chars.
               if (state.shuffleIndex < input.length) {
                  int counter = guardA + 5;
                  guardB = counter % 128;
                  int parity = counter % 2;
                  // Splits each int into its high and low 16 bits, then rebuilds the left and
                  // right halves from those chars.
                  block[0] = (char) (input[state.shuffleIndex] >> 16);
                  block[1] = (char) input[state.shuffleIndex];
                  block[2] = (char) (input[state.shuffleIndex + 1] >> 16);
                  block[3] = (char) input[state.shuffleIndex + 1];
                  state.shuffleDepth = (block[0] << 16) + block[1];
                  state.shuffleEnd = (block[2] << 16) + block[3];
                  // The schedule is passed to transformKeys before and again after each block, so
                  // it changes from one block to the next.
                  CipherState.transformKeys(schedule);
                  int round = 0;
                  // Each of the 16 rounds XORs the left half with that round's schedule entry. It
                  // then passes the mixed value to a reflective call whose result becomes the new
                  // right half.
                  while (round < 16) {
                     int roundCounter = guardB + 35;
                     guardA = roundCounter % 128;
                     int roundParity = roundCounter % 2;
                     state.shuffleDepth ^= schedule[round];
                     int mixed = CipherState.mix(state.shuffleDepth);
                     int value;
                     try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = MethodCache.getCached(-1558170556);
                        if (method == null) {
                           method = MethodCache.resolve((char) (28521
                                   - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                   android.os.Process.getGidForName("") + 4944,
                                   13 - ExpandableListView.getPackedPositionType(0L), -1318457130, false, "",
                                   new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        // Reflection wraps exceptions from the target method in
                        // InvocationTargetException; the cause is rethrown so callers see the
                        // original exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     // Feistel-style step: the old right half becomes the left half, and the round
                     // result becomes the right half.
                     state.shuffleDepth = state.shuffleEnd;
                     state.shuffleEnd = value;
                     round++;
                     int endCounter = guardB + 69;
                     guardA = endCounter % 128;
                     int endParity = endCounter % 2;
                  }
                  // After the last round the halves are swapped back. Schedule entries 16 and 17
                  // are then XORed into the right and left halves.
                  int swap = state.shuffleDepth;
                  state.shuffleDepth = state.shuffleEnd;
                  state.shuffleEnd = swap;
                  state.shuffleEnd ^= schedule[16];
                  state.shuffleDepth ^= schedule[17];
                  int left = state.shuffleDepth;
                  int right = state.shuffleEnd;
                  // Unsigned shifts split the halves back into high and low 16-bit chars for the
                  // output.
                  block[0] = (char) (state.shuffleDepth >>> 16);
                  block[1] = (char) state.shuffleDepth;
                  block[2] = (char) (state.shuffleEnd >>> 16);
                  block[3] = (char) state.shuffleEnd;
                  CipherState.transformKeys(schedule);
                  // Output position is twice the input index, so the chars array, sized
                  // input.length * 2, fits all four chars of each pair.
                  chars[state.shuffleIndex * 2] = block[0];
                  chars[state.shuffleIndex * 2 + 1] = block[1];
                  chars[state.shuffleIndex * 2 + 2] = block[2];
                  chars[state.shuffleIndex * 2 + 3] = block[3];
                  // The index is changed nowhere else in the loop body, so moving on to the next
                  // pair depends on this reflective call.
                  try {
                     Object[] args = {state, state};
                     Object method = MethodCache.getCached(2004805849);
                     if (method == null) {
                        char seedChar = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 58933);
                        int seedOffset = TextUtils.getCapsMode("", 0, 0) + 3585;
                        int seedLength = TextUtils.indexOf("", "", 0, 0) + 9;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.resolve(seedChar, seedOffset, seedLength, 1698114635, false,
                                buildLiteral(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                     continue;
                  } catch (Throwable e) {
                     failure = e;
                     break;
                  }
               }
               // Only the first length chars of the buffer become the result string, which is
               // returned through out[0].
               out[0] = new String(chars, 0, length);
               return;
            }
         }
         // Reached only through a failure stored by a break; the wrapped cause is thrown in
         // preference to the wrapper.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Package-level accessor that returns the key of the given instance and also updates the shared
    * counters.
    */
   static ApiKey zab(zabs instance) {
      int unused = 2 % 2;
      int counter = stateC + 65;
      stateD = counter % 128;
      int parity = counter % 2;
      ApiKey key = instance.zaa;
      if (parity == 0) {
         int ignored = 66 / 0;
      }
      return key;
   }

   /**
    * Package-level accessor for the feature that also updates both shared counters.
    */
   static Feature zaa(zabs instance) {
      int unused = 2 % 2;
      int counter = stateC + 29;
      int reduced = counter % 128;
      stateD = reduced;
      int parity = counter % 2;
      Feature feature = instance.zab;
      if (parity == 0) {
         throw null;
      }
      reduced += 79;
      stateC = reduced % 128;
      int endParity = reduced % 2;
      return feature;
   }

   /**
    * Stores the key and the feature in that order; the third parameter is not read.
    */
   zabs(ApiKey apiKey, Feature feature, zabr accessMarker) {
      this.zaa = apiKey;
      this.zab = feature;
   }

   /**
    * Builds a byte string: the first byte comes from valueSeed, and each later byte is the
    * previous one plus the next source byte.
    */
   private static String buildLiteral(short lengthSeed, byte offsetSeed, short valueSeed) {
      // Each seed is scaled and offset independently: value from 121, offset from 4 and length
      // from 1.
      int value = 121 - valueSeed * 4;
      int offset = 4 - offsetSeed * 3;
      int length = 1 - lengthSeed * 2;
      byte[] source = EMPTY_BYTES;
      byte[] result = new byte[length];
      int index;
      if (source == null) {
         int next = offset;
         next++;
         index = 0;
         value = offset + length;
         offset = next;
      } else {
         index = 0;
      }

      // Writes the current byte, then stops once length bytes are written. The source is therefore
      // read length minus one times, starting at offset.
      while (true) {
         int next = index + 1;
         result[index] = (byte) value;
         if (next == length) {
            // The two-argument String(byte[], int) constructor puts the given high byte, here 0,
            // above each byte to form its char.
            return new String(result, 0);
         }
         byte delta = source[offset];
         offset++;
         index = next;
         value = delta + value;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to the type variable lets a checked throwable pass through without
      // being declared. Callers write throw rethrow(...) so the compiler treats the call as ending
      // the method.
      throw (T) thrown;
   }
}

/*
 * Serves as an abstract binder stub for transaction code 2: it reads a Status and a Bundle from
 * the incoming Parcel and passes both to zzb. The descriptor handed to the zzb superclass is built
 * at construction time by decryptString. decryptString decodes a character grid and a grid width
 * through methods resolved reflectively by ReflectionCache. It then substitutes the input
 * characters two at a time against that grid and XORs every result character. Static counters are
 * updated mod 128 along the way.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.android.gms.common.api.Status;

import java.lang.reflect.Method;

import decoder.PairCipherState;
import decoder.ReflectionCache;

public abstract class zzj extends zzb implements zzk {
   /**
    * Byte source read by decodeString, one entry per step, starting after the position that
    * decodeString derives from its arguments.
    */
   private static final byte[] encodedBytes = (byte[])(new byte[0]);
   private static final int lengthSeed = 24;
   /**
    * stateHigh, stateLow, stateIndex and stateStep are shared counters; each update stores a sum
    * mod 128, so they stay in 0..127.
    */
   private static int stateHigh = 0;
   private static int stateLow = 1;
   private static int stateIndex = 0;
   private static int stateStep = 1;
   private static char[] encodedChars = (char[])(new char[0]);
   /**
    * Passed through the reflectively resolved char mapping to produce the grid width used by every
    * pair lookup.
    */
   private static char keyChar = 15683;

   public zzj() {
      // The name is decoded again on each construction and is available before any transaction
      // arrives.
      super(buildName());
   }

   private static String buildName() {
      int length = 56 - TextUtils.getCapsMode("", 0, 0);
      int deltaValue = -16777205 - Color.rgb(0, 0, 0);
      byte delta = (byte)deltaValue;
      char[] encoded = new char[0];
      Object[] result = new Object[1];
      decryptString(length, delta, encoded, result);
      // intern() makes every instance share one canonical copy of the decoded name.
      String name = ((String)result[0]).intern();
      return name;
   }

   @Override
   protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
      byte unused = 2 % 2;
      // The parity of counter picks one of two branches, but both branches run the same steps for
      // code 2.
      int counter = stateStep + 89;
      stateIndex = counter % 128;
      if(counter % 2 == 0) {
         if(code == 2) {
            // The reads must follow the order in which the sender wrote the values: the Status
            // first, then the Bundle.
            Status status = (Status)zzc.zza(data, Status.CREATOR);
            Bundle bundle = (Bundle)zzc.zza(data, Bundle.CREATOR);
            // zzc.zzb(data) runs after both values are read and before the callback, so the
            // callback sees fully read arguments.
            zzc.zzb(data);
            this.zzb(status, bundle);
            int next = stateStep + 65;
            stateIndex = next % 128;
            int nextParity = next % 2;
            // Returning true reports that this stub handled the transaction code.
            return true;
         }
      } else if(code == 2) {
         Status status = (Status)zzc.zza(data, Status.CREATOR);
         Bundle bundle = (Bundle)zzc.zza(data, Bundle.CREATOR);
         zzc.zzb(data);
         this.zzb(status, bundle);
         int next = stateStep + 65;
         stateIndex = next % 128;
         int nextParity = next % 2;
         return true;
      }

      // Any code other than 2 returns false without touching the Parcel.
      return false;
   }

   // Decodes the given characters pairwise against a character grid and stores the text in result[0].
   private static void decryptString(int length, byte delta, char[] encoded, Object[] result) {
      try {
         byte unused = 2 % 2;
         // state carries the pair index, the two current input characters and their row and column
         // fields for the whole decode.
         PairCipherState state = new PairCipherState();
         char[] alphabet = encodedChars;
         Throwable failure;
         decode: {
            // If the grid is null, it is used as is and no per-character mapping is done.
            if(alphabet != null) {
               int alphabetLength = alphabet.length;
               char[] decodedAlphabet = new char[alphabetLength];

               // Each grid character goes through the same reflective mapping; the first failure
               // leaves the decode block and is rethrown below.
               for(int i = 0; i < alphabetLength; ++i) {
                  char encodedChar = alphabet[i];
                  char decodedChar;

                  try {
                     Object[] args = new Object[]{(int)encodedChar};
                     // The cached Method is reused when present; resolve() is only reached on a
                     // cache miss.
                     Object method = ReflectionCache.lookup(84408676);
                     if(method == null) {
                        char seed = (char)((byte)KeyEvent.getModifierMetaStateMask() + 64331);
                        int start = TextUtils.indexOf("", "") + 3447;
                        int size = (ViewConfiguration.getTapTimeout() >> 16) + 26;
                        byte first = (byte)0;
                        byte second = (byte)(first + 1);
                        method = ReflectionCache.resolve(seed, start, size, 391003638, false, decodeString(first, second, (byte)(second - 1)), new Class[]{int.class});
                     }

                     decodedChar = (Character)((Method)method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }

                  decodedAlphabet[i] = decodedChar;
               }

               alphabet = decodedAlphabet;
            }

            // width is the row length of the grid, so position = row * width + column.
            char width;

            try {
               Object[] args = new Object[]{(int)keyChar};
               Object method = ReflectionCache.lookup(84408676);
               if(method == null) {
                  char seed = (char)(64330 - (ViewConfiguration.getEdgeSlop() >> 16));
                  int start = 3447 - TextUtils.getOffsetBefore("", 0);
                  int size = 25 - TextUtils.lastIndexOf("", '0');
                  byte first = (byte)0;
                  byte second = (byte)(first + 1);
                  method = ReflectionCache.resolve(seed, start, size, 391003638, false, decodeString(first, second, (byte)(second - 1)), new Class[]{int.class});
               }

               width = (Character)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break decode;
            }

            char[] output = new char[length];
            int pairLength;
            // With an odd length the last character is decoded alone by subtracting delta; for
            // example, length 7 gives pairLength 6 and output[6] = encoded[6] - delta.
            if(length % 2 != 0) {
               pairLength = length - 1;
               output[pairLength] = (char)(encoded[pairLength] - delta);
            } else {
               pairLength = length;
            }

            if(pairLength > 1) {
               int counter = stateHigh + 85;
               stateLow = counter % 128;
               int parity = counter % 2;
               state.index = 0;

               // Pairs are read at index and index + 1, so pairLength must be even, which the step
               // above ensures.
               while(state.index < pairLength) {
                  state.first = encoded[state.index];
                  state.second = encoded[state.index + 1];
                  // Two identical characters bypass the grid and are decoded by subtracting delta
                  // from each.
                  if(state.first == state.second) {
                     output[state.index] = (char)(state.first - delta);
                     output[state.index + 1] = (char)(state.second - delta);
                  } else {
                     int lookupResult;

                     try {
                        // state's row and column fields are not assigned in this method, so the
                        // branches below read them as this call leaves them.
                        Object[] args = new Object[]{state, state, (int)width, state, state, (int)width, state, state, (int)width, state, state, (int)width, state};
                        Object method = ReflectionCache.lookup(-695835334);
                        if(method == null) {
                           char seed = (char)(ViewConfiguration.getMinimumFlingVelocity() >> 16);
                           long cpuTime = android.os.Process.getElapsedCpuTime();
                           int start = 2746 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                           int size = TextUtils.getOffsetBefore("", 0) + 67;
                           byte first = (byte)0;
                           byte second = (byte)first;
                           method = ReflectionCache.resolve(seed, start, size, -993025624, false, decodeString(first, second, (byte)second), new Class[]{Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class});
                        }

                        lookupResult = (Integer)((Method)method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break decode;
                     }

                     // When the returned value equals secondColumn, a second reflective call
                     // supplies the first character's grid position; the second character keeps
                     // its own row and column.
                     if(lookupResult == state.secondColumn) {
                        int matchCounter = stateLow + 69;
                        stateHigh = matchCounter % 128;
                        int matchParity = matchCounter % 2;
                        int firstPosition;

                        try {
                           Object[] args = new Object[]{state, state, (int)width, (int)width, state, state, (int)width, (int)width, state, (int)width, state};
                           Object method = ReflectionCache.lookup(1183072190);
                           if(method == null) {
                              method = ReflectionCache.resolve((char)(android.os.Process.myPid() >> 22), AndroidCharacter.getMirror('0') + 594, 74 - TextUtils.indexOf("", "", 0), 1422785324, false, "", new Class[]{Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class});
                           }

                           firstPosition = (Integer)((Method)method).invoke(null, args);
                        } catch (Throwable e) {
                           failure = e;
                           break decode;
                        }

                        int secondPosition = state.secondRow * width + state.secondColumn;
                        output[state.index] = alphabet[firstPosition];
                        output[state.index + 1] = alphabet[secondPosition];
                        int nextCounter = stateHigh + 105;
                        stateLow = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                     } else if(state.firstRow == state.secondRow) {
                        // Same row: each column moves one place left and wraps around; for
                        // example, with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                        state.firstColumn = (state.firstColumn + width - 1) % width;
                        state.secondColumn = (state.secondColumn + width - 1) % width;
                        int firstPosition = state.firstRow * width + state.firstColumn;
                        int secondPosition = state.secondRow * width + state.secondColumn;
                        output[state.index] = alphabet[firstPosition];
                        output[state.index + 1] = alphabet[secondPosition];
                        int rowCounter = stateHigh + 123;
                        stateLow = rowCounter % 128;
                        if(rowCounter % 2 == 0) {
                           int rowParity = 2 % 5;
                        }
                     } else {
                        // Different rows and columns: the columns are swapped; for example, with
                        // width 5, rows 1 and 3 and columns 2 and 4 give positions 1*5+4 = 9 and
                        // 3*5+2 = 17.
                        int firstPosition = state.firstRow * width + state.secondColumn;
                        int secondPosition = state.secondRow * width + state.firstColumn;
                        output[state.index] = alphabet[firstPosition];
                        output[state.index + 1] = alphabet[secondPosition];
                     }
                  }

                  state.index += 2;
               }
            }

            // The XOR with 0x359a applies to every output character, including those decoded by
            // delta alone.
            for(int i = 0; i < length; ++i) {
               int xorCounter = stateHigh + 71;
               stateLow = xorCounter % 128;
               int xorParity = xorCounter % 2;
               output[i] ^= 0x359a;
            }

            String decoded = new String(output);
            int endCounter = stateLow + 45;
            stateHigh = endCounter % 128;
            if(endCounter % 2 != 0) {
               ((Object)null).hashCode();
               throw null;
            }

            result[0] = decoded;
            return;
         }

         // Method.invoke wraps a thrown exception in InvocationTargetException, so the underlying
         // cause is rethrown when there is one.
         Throwable cause = failure.getCause();
         if(cause != null) {
            throw cause;
         }

         throw failure;
      } catch (Throwable thrown) {
         // rethrow lets checked throwables leave this method without being declared.
         throw rethrow(thrown);
      }
   }

   // Builds a string from encodedBytes.
   private static String decodeString(int lengthFactor, short valueBase, short startIndex) {
      // Writes value, then subtracts each following source byte from it; the output array holds 1
      // - 4 * lengthFactor bytes.
      int value = 116 - valueBase;
      int position = 3 - startIndex * 4;
      byte[] source = encodedBytes;
      int scaled = lengthFactor * 4;
      byte[] bytes = new byte[1 - scaled];
      int last = 0 - scaled;
      int index;
      if(source == null) {
         index = 0;
         value = position + -last;
      } else {
         index = 0;
      }

      while(true) {
         bytes[index] = (byte)value;
         ++position;
         int next = index + 1;
         if(index == last) {
            return new String(bytes, 0);
         }

         byte step = source[position];
         index = next;
         value += -step;
      }
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so any Throwable is thrown unchanged while the
      // compiler sees no checked exception.
      throw (T)thrown;
   }
}

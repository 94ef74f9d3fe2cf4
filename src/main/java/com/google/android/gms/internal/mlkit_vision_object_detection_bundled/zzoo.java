/*
 * Holds three strings: a prefix and a suffix that the constructor produces by running encoded
 * character arrays through decode, and a middle value the caller supplies. zzb joins prefix and
 * suffix around a separator that it decodes on each call, after a leading "1:"; the caller's value
 * is not part of that key. zzc returns the prefix and zza returns the caller's value. decode
 * resolves its helper methods at run time through MethodCache, keyed by integer ids, and hands its
 * string back in a one-element array instead of returning it.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

public final class zzoo {
   /**
    * Source bytes that decodeName reads; each byte after the first is subtracted from a running
    * value.
    */
   private static final byte[] encodedNameBytes = {};
   private static final int nameSeed = 67;
   private static int decodeRound = 0;
   private static int decodeRoundNext = 1;
   private static int accessCount = 0;
   private static int accessCountNext = 1;
   /**
    * Lookup table for the pair step in decode; each entry is first mapped through a reflective
    * helper, and the mapped copy is indexed as row * width + column.
    */
   private static char[] alphabet = new char[]{};
   /**
    * Mapped through the same helper as the table entries to give the table's row width.
    */
   private static char alphabetKey = '\u3d43';
   /**
    * Decoded prefix; both zzb and zzc return strings built from it.
    */
   private final String zza;
   /**
    * Value passed to the constructor, returned unchanged by zza.
    */
   private final String zzb;
   /**
    * Decoded suffix, appended last in zzb.
    */
   private final String zzc;

   /**
    * Builds "1:" + zza + decoded separator + zzc; the capacity of 11 plus both lengths is only a
    * size hint, so the builder still grows if the separator is longer.
    */
   public final String zzb() {
      int unused = 2 % 2;
      String first = this.zza;
      String last = this.zzc;
      StringBuilder builder = (new StringBuilder(11 + first.length() + last.length())).append("1:").append(first);
      // View.getDefaultSize(0, 0) sees an unspecified measure spec and returns the size 0, so the
      // length is 9; the scroll delay is a small millisecond count, so shifting it right by 16
      // gives 0 and the offset is 5.
      int decodeLength = 9 - View.getDefaultSize(0, 0);
      byte decodeOffset = (byte)(5 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
      char[] encoded = new char[0];
      Object[] decoded = new Object[1];
      decode(decodeLength, decodeOffset, encoded, decoded);
      // intern() makes equal decoded strings share one instance.
      String result = builder.append(((String)decoded[0]).intern()).append(last).toString();
      accessCount = (accessCountNext + 11) % 128;
      int parity = (accessCountNext + 11) % 2;
      return result;
   }

   /**
    * Returns the decoded prefix; the counter updates around it do not change the result.
    */
   public final String zzc() {
      int current = 2 % 2;
      current = accessCount;
      accessCountNext = (current + 35) % 128;
      int parity = (current + 35) % 2;
      String result = this.zza;
      accessCountNext = (current + 33) % 128;
      current = (current + 33) % 2;
      return result;
   }

   /**
    * Returns the value the caller passed to the constructor.
    */
   public final String zza() {
      int current = 2 % 2;
      current = accessCount;
      accessCountNext = (current + 71) % 128;
      if ((current + 71) % 2 == 0) {
         throw null;
      } else {
         String result = this.zzb;
         accessCountNext = (current + 27) % 128;
         current = (current + 27) % 2;
         return result;
      }
   }

   public zzoo(String first, String value, String last) {
      // getPackedPositionChild(0L) is -1 because position 0 is a group position, so the prefix
      // length is 12; a packed child position has its sign bit set, so the signum is -1 and the
      // offset is 45.
      int decodeLength = 13 + ExpandableListView.getPackedPositionChild(0L);
      long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
      byte decodeOffset = (byte)(46 + (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)));
      char[] encoded = new char[0];
      Object[] decoded = new Object[1];
      decode(decodeLength, decodeOffset, encoded, decoded);
      this.zza = ((String)decoded[0]).intern();
      this.zzb = value;
      // The global action key timeout is positive, so the signum is 1 and the suffix length is 22;
      // complexToFraction of 0 is 0.0, so the offset stays 65.
      packedPosition = ViewConfiguration.getGlobalActionKeyTimeout();
      decodeLength = 23 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1));
      float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      decodeOffset = (byte)(65 - (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)));
      char[] encodedSuffix = new char[0];
      Object[] decodedSuffix = new Object[1];
      decode(decodeLength, decodeOffset, encodedSuffix, decodedSuffix);
      this.zzc = ((String)decodedSuffix[0]).intern();
   }

   // Decodes an encoded string into out[0]; reflective helpers are resolved through MethodCache.
   private static void decode(int length, byte offset, char[] input, Object[] out) {
      // Every failure leaves through sneakyThrow, so checked reflective exceptions reach callers
      // without a throws clause.
      try {
         int unused = 2 % 2;
         CipherState state = new CipherState();
         char[] table = alphabet;
         Throwable failure;
         // Each failing step stores its throwable and breaks out of this block; only the success
         // path returns from inside it.
         decoding: {
            // A null table skips the mapping; otherwise every entry is passed to helper 84408676,
            // which is loaded and cached the first time the lookup misses.
            if (table != null) {
               int tableLength = table.length;
               char[] decodedTable = new char[tableLength];
               for (int index = 0; index < tableLength; index++) {
                  char entry = table[index];
                  char decodedEntry;
                  try {
                     Object[] args = {(int) entry};
                     Object method = MethodCache.lookup(84408676);
                     if (method == null) {
                        char loadKey = (char)(64330 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        int loadOffset = 3447 - ExpandableListView.getPackedPositionGroup(0L);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int loadLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 27;
                        byte zero = (byte)0;
                        byte one = (byte)(zero + 1);
                        method = MethodCache.load(loadKey, loadOffset, loadLength, 391003638, false,
                              decodeName(zero, one, (byte)(one - 1)), new Class[]{int.class});
                     }
                     // A static method, so it is invoked with a null receiver; it returns a boxed
                     // Character.
                     decodedEntry = (Character)((Method)method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decoding;
                  }
                  decodedTable[index] = decodedEntry;
               }
               int round = decodeRound + 99;
               decodeRoundNext = round % 128;
               int parity = round % 2;
               // The mapped copy is used locally, and the static table is never overwritten.
               table = decodedTable;
            }
            char key = alphabetKey;
            char width;
            try {
               Object[] args = {(int) key};
               Object method = MethodCache.lookup(84408676);
               if (method == null) {
                  char loadKey = (char)(ExpandableListView.getPackedPositionType(0L) + 64330);
                  int loadOffset = 3447 - TextUtils.getOffsetAfter("", 0);
                  int loadLength = (android.os.Process.myTid() >> 22) + 26;
                  byte zero = (byte)0;
                  byte one = (byte)(zero + 1);
                  method = MethodCache.load(loadKey, loadOffset, loadLength, 391003638, false,
                        decodeName(zero, one, (byte)(one - 1)), new Class[]{int.class});
               }
               // The mapped key becomes the row width used in every row * width + column index
               // below.
               width = (Character)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break decoding;
            }
            char[] result = new char[length];
            int pairEnd;
            // With an odd length the last character has no partner and is only shifted by the
            // offset; for example, length 9 gives pairEnd 8, and result[8] = input[8] - offset.
            if (length % 2 != 0) {
               pairEnd = length - 1;
               result[pairEnd] = (char)(input[pairEnd] - offset);
            } else {
               pairEnd = length;
            }
            // A length of 0 or 1 leaves no full pair, so the pair loop is skipped.
            if (pairEnd > 1) {
               state.index = 0;
               while (state.index < pairEnd) {
                  int round = decodeRound + 91;
                  decodeRoundNext = round % 128;
                  int parity = round % 2;
                  state.first = input[state.index];
                  state.second = input[state.index + 1];
                  // An identical pair cannot be looked up as two table cells, so on the odd branch
                  // each character is simply shifted down by the offset.
                  if (state.first == state.second) {
                     int branch = decodeRound + 109;
                     decodeRoundNext = branch % 128;
                     if (branch % 2 == 0) {
                        result[state.index] = (char)(state.first / offset);
                        int current = state.index;
                        result[0] = (char)(state.second >> offset);
                     } else {
                        result[state.index] = (char)(state.first - offset);
                        result[state.index + 1] = (char)(state.second - offset);
                     }
                  } else {
                     int column;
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
                        // Helper -695835334 gets the shared state and the width, and its return
                        // value is compared with state.secondColumn to pick one of the three cases
                        // below.
                        Object method = MethodCache.lookup(-695835334);
                        if (method == null) {
                           long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                           char loadKey = (char)(1 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1));
                           long realtime = SystemClock.elapsedRealtimeNanos();
                           int loadOffset = 2746 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
                           int loadLength = 67 - Color.blue(0);
                           byte zero = (byte)0;
                           byte same = (byte)zero;
                           method = MethodCache.load(loadKey, loadOffset, loadLength, -993025624, false,
                                 decodeName(zero, same, (byte)same),
                                 new Class[]{Object.class, Object.class, int.class, Object.class,
                                 Object.class, int.class, Object.class, Object.class, int.class,
                                 Object.class, Object.class, int.class, Object.class});
                        }
                        column = (Integer)((Method)method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break decoding;
                     }
                     // Matching columns: the first character comes from an index returned by a
                     // second helper, and the second from its own row and column.
                     if (column == state.secondColumn) {
                        int sourceIndex;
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
                           Object method = MethodCache.lookup(1183072190);
                           if (method == null) {
                              char loadKey = (char)Color.blue(0);
                              int loadOffset = 642 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                              long threadTime = SystemClock.currentThreadTimeMillis();
                              method = MethodCache.load(loadKey, loadOffset,
                                    75 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), 1422785324, false, "",
                                    new Class[]{Object.class, Object.class, int.class, int.class,
                                    Object.class, Object.class, int.class, int.class, Object.class,
                                    int.class, Object.class});
                           }
                           sourceIndex = (Integer)((Method)method).invoke(null, args);
                        } catch (Throwable e) {
                           failure = e;
                           break decoding;
                        }
                        int secondIndex = state.secondRow * width + state.secondColumn;
                        result[state.index] = table[sourceIndex];
                        result[state.index + 1] = table[secondIndex];
                     } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + width - 1) % width;
                        state.secondColumn = (state.secondColumn + width - 1) % width;
                        int firstIndex = state.firstRow * width + state.firstColumn;
                        int secondIndex = state.secondRow * width + state.secondColumn;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                     } else {
                        int firstIndex = state.firstRow * width + state.secondColumn;
                        int secondIndex = state.secondRow * width + state.firstColumn;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                     }
                  }
                  // Moves on one pair; pairEnd is even, so index never passes it.
                  state.index += 2;
               }
            }
            // The final pass XORs every character with a fixed mask, including an unpaired last
            // one.
            int position = 0;
            while (position < length) {
               result[position] ^= 0x359a;
               position++;
               int round = decodeRound + 67;
               decodeRoundNext = round % 128;
               int parity = round % 2;
            }
            out[0] = new String(result);
            return;
         }
         // Method.invoke wraps a helper's exception in InvocationTargetException, so when there is
         // a cause, that cause is rethrown in place of the wrapper.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Writes a running value into a byte buffer: the first byte is 116 - base, and each later byte
    * subtracts the next source byte. Every caller passes count 0, so the buffer holds one byte and
    * the loop returns after its first write. new String(buffer, 0) takes each byte as the low 8
    * bits of a char, with a high byte of 0.
    */
   private static String decodeName(short start, byte base, byte count) {
      int scaledCount = count * 4;
      byte[] source = encodedNameBytes;
      int sourceIndex = 3 - start * 2;
      int value = 116 - base;
      byte[] buffer = new byte[1 - scaledCount];
      int lastIndex = 0 - scaledCount;
      int index;
      // With no source array, the start value is moved by sourceIndex instead.
      if (source == null) {
         value = sourceIndex + -value;
         index = 0;
      } else {
         index = 0;
      }

      while(true) {
         buffer[index] = (byte)value;
         int next = index + 1;
         ++sourceIndex;
         // The loop stops right after writing index lastIndex (0 - 4 * count), so all 1 - 4 *
         // count bytes are filled before the string is built.
         if (index == lastIndex) {
            return new String(buffer, 0);
         }

         value += -source[sourceIndex];
         index = next;
      }
   }

   /**
    * The cast to T is erased, so the original throwable is rethrown unchanged, checked or not; the
    * method never returns normally, and its return type only lets callers write throw
    * sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

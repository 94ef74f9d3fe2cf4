/*
 * Turns a set of Scope objects into an array of their scope URI strings. toScopeString null-checks
 * both the set and the array copied from it with Preconditions.checkNotNull. Each check uses a
 * message that decodeChars produces from fixed arguments. decodeChars shifts each input character
 * by an offset and rewrites it through a reflectively resolved method, then optionally rotates and
 * reverses the result. decodeText supplies a name argument for one lookup. Checked exceptions
 * escape unchanged through rethrowUnchecked.
 */
package com.google.android.gms.common.util;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.reflect.Method;
import java.util.Set;

import helpers.ReflectionCache;
import helpers.RepeatState;

public final class ScopeUtil {
   /**
    * Passed, boxed, as the second argument of every per-character decode call in decodeChars.
    */
   private static int stringKey = 2032332474;
   private static int guardCounterA = 0;
   private static int guardCounterB = 1;
   private static int guardStateA = 0;
   private static int guardStateB = 1;
   private static final int seedValue = 49;
   private static final byte[] emptyByteArray = new byte[]{};
   private ScopeUtil() {
   }

   /**
    * Each message is decoded before its null check runs, so the decoding work happens even when
    * the argument is non-null.
    */
   public static String[] toScopeString(Set<Scope> scopes) {
      int unusedRemainder = 2 % 2;
      char[] firstEncoded = {};
      int firstOffset = 104 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
      int index = 0;
      int firstLength = Color.argb(0, 0, 0, 0) + 21;
      int firstRotation = Color.alpha(0) + 6;
      Object[] firstDecoded = new Object[1];
      ScopeUtil.decodeChars(false, firstEncoded, firstOffset, firstLength, firstRotation, firstDecoded);
      Preconditions.checkNotNull(scopes, ((String) firstDecoded[0]).intern());
      // Passing a pre-sized array makes toArray fill it with the set's elements in iterator order,
      // and the output array keeps that order.
      Scope[] scopeArray = scopes.toArray(new Scope[scopes.size()]);
      char[] secondEncoded = {};
      int secondOffset = 103 - android.os.Process.getGidForName("");
      int secondLength = 21 - (android.os.Process.myPid() >> 22);
      int secondRotation = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6;
      Object[] secondDecoded = new Object[1];
      ScopeUtil.decodeChars(false, secondEncoded, secondOffset, secondLength, secondRotation, secondDecoded);
      Preconditions.checkNotNull(scopeArray, ((String) secondDecoded[0]).intern());
      // Sized to the copied array, so the result has exactly one slot per scope.
      String[] scopeStrings = new String[scopeArray.length];
      while(index < scopeArray.length) {
         int guardValue = guardStateB + 73;
         guardStateA = guardValue % 128;
         if(guardValue % 2 != 0) {
            scopeStrings[index] = scopeArray[index].getScopeUri();
            index += 101;
            continue;
         }

         // getScopeUri is read from each Scope in turn, so the result at position i is the URI of
         // scopeArray[i].
         scopeStrings[index] = scopeArray[index].getScopeUri();
         index++;
      }

      int exitGuardValue = guardStateB + 17;
      guardStateA = exitGuardValue % 128;
      if(exitGuardValue % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }

      return scopeStrings;
   }

   // Decodes an obfuscated character array into output[0], optionally rotating and reversing it.
   private static void decodeChars(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] output) {
      try {
         int unusedRemainder = 2 % 2;
         RepeatState state = new RepeatState();
         char[] chars = new char[length];
         state.startTime = 0;
         Throwable failure;
         decoding:
         while(true) {
            if(state.startTime < length) {
               state.repeatCount = encoded[state.startTime];
               // The char cast keeps only the low 16 bits of offset + encoded value, so sums above
               // 0xFFFF wrap around.
               chars[state.startTime] = (char) (offset + state.repeatCount);
               int index = state.startTime;
               char shifted = chars[index];
               int key = stringKey;
               char decodedChar;
               try {
                  Object[] decodeArgs = new Object[2];
                  decodeArgs[1] = Integer.valueOf(key);
                  decodeArgs[0] = Integer.valueOf(shifted);
                  Object decodeMethod = ReflectionCache.lookupCached(1491260413);
                  if(decodeMethod == null) {
                     char methodKey = (char) (3569 - View.resolveSize(0, 0));
                     int methodOffset = 1230 - KeyEvent.getDeadChar(0, 0);
                     float minVolume = AudioTrack.getMinVolume();
                     decodeMethod = ReflectionCache.resolveMethod(methodKey, methodOffset, 24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 1252726639, false, "", new Class[]{Integer.TYPE, Integer.TYPE});
                  }

                  // The reflected method takes the shifted character and stringKey and returns a
                  // boxed Character, which overwrites the shifted value at the same index.
                  decodedChar = (Character) ((Method) decodeMethod).invoke(null, decodeArgs);
               }
               catch(Throwable invokeError) {
                  failure = invokeError;
                  break;
               }

               // state.startTime is only advanced by the reflected advance call that follows, so
               // that call is what lets the outer loop reach length.
               chars[index] = decodedChar;
               try {
                  Object[] advanceArgs = {state, state};
                  Object advanceMethod = ReflectionCache.lookupCached(716388514);
                  if(advanceMethod == null) {
                     char advanceKey = (char) (55686 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                     int advanceOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2350;
                     int advanceLength = 45 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                     // With all seeds 0, decodeText returns a one-byte string without reading its
                     // empty source array.
                     advanceMethod = ReflectionCache.resolveMethod(advanceKey, advanceOffset, advanceLength, 955972656, false, ScopeUtil.decodeText(0, (short) 0, (byte) 0), new Class[]{Object.class, Object.class});
                  }

                  ((Method) advanceMethod).invoke(null, advanceArgs);
               }
               catch(Throwable invokeError) {
                  failure = invokeError;
                  break;
               }

               int loopGuardValue = guardCounterB + 33;
               guardCounterA = loopGuardValue % 128;
               int loopGuardParity = loopGuardValue % 2;
               continue;
            }

            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". A rotation greater than length would give arraycopy a negative count and
            // throw.
            if(rotation > 0) {
               int rotationGuardValue = guardCounterB + 51;
               guardCounterA = rotationGuardValue % 128;
               int rotationGuardParity = rotationGuardValue % 2;
               state.endTime = rotation;
               // The copy is needed because both arraycopy calls read from the original order
               // while chars is being overwritten.
               char[] copy = new char[length];
               System.arraycopy(chars, 0, copy, 0, length);
               System.arraycopy(copy, 0, chars, length - state.endTime, state.endTime);
               System.arraycopy(copy, state.endTime, chars, 0, length - state.endTime);
            }

            // Reverses the buffer, for example "abc" becomes "cba". The loop again relies on the
            // reflected advance call to move state.startTime forward.
            if(reverse) {
               int reverseGuardValue = guardCounterB + 67;
               guardCounterA = reverseGuardValue % 128;
               char[] reversed;
               if(reverseGuardValue % 2 != 0) {
                  reversed = new char[length];
                  state.startTime = 1;
               }
               else {
                  reversed = new char[length];
                  state.startTime = 0;
               }

               while(state.startTime < length) {
                  reversed[state.startTime] = chars[length - state.startTime - 1];
                  try {
                     Object[] advanceArgs = {state, state};
                     Object advanceMethod = ReflectionCache.lookupCached(716388514);
                     if(advanceMethod == null) {
                        char advanceKey = (char) (55685 - android.os.Process.getGidForName(""));
                        int advanceOffset = 2350 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int advanceLength = TextUtils.getOffsetBefore("", 0) + 45;
                        advanceMethod = ReflectionCache.resolveMethod(advanceKey, advanceOffset, advanceLength, 955972656, false, ScopeUtil.decodeText(0, (short) 0, (byte) 0), new Class[]{Object.class, Object.class});
                     }

                     ((Method) advanceMethod).invoke(null, advanceArgs);
                  }
                  catch(Throwable invokeError) {
                     failure = invokeError;
                     // The labelled break leaves both the reverse loop and the outer loop, so the
                     // failure is handled after the loop.
                     break decoding;
                  }
               }

               // Replacing the reference lets the output below use the reversed order without a
               // further copy.
               chars = reversed;
            }

            output[0] = new String(chars);
            return;
         }

         // A failure from any reflective step is unwrapped here. The cause is thrown when present,
         // otherwise the wrapper itself is thrown.
         Throwable cause = failure.getCause();
         if(cause != null) {
            throw cause;
         }

         throw failure;
      }
      catch(Throwable thrown) {
         throw ScopeUtil.rethrowUnchecked(thrown);
      }
   }

   /**
    * With lengthSeed 0 the buffer holds one byte, 106 + 4 * valueSeed, and position 0 equals
    * lastIndex, so it returns before indexing source. A nonzero lengthSeed would either give a
    * negative array size or read past the empty source.
    */
   private static String decodeText(int valueSeed, short lengthSeed, byte indexSeed) {
      byte[] source = ScopeUtil.emptyByteArray;
      int scaledLength = lengthSeed * 2;
      int index = 3 - (indexSeed * 3);
      int value = (valueSeed * 4) + 106;
      byte[] result = new byte[1 - scaledLength];
      int lastIndex = 0 - scaledLength;
      int position = 0;
      if(source == null) {
         value = index + lastIndex;
      }

      while(true) {
         result[position] = ((byte) value);
         int nextPosition = position + 1;
         if(position == lastIndex) {
            return new String(result, 0);
         }

         index++;
         value += source[index];
         position = nextPosition;
      }
   }

   /**
    * The cast is erased, so the caught throwable is rethrown unwrapped. The RuntimeException
    * return type only serves the "throw" form at the call site.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

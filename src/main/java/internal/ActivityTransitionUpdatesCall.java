/*
 * Requests activity transition updates from a location service on behalf of a task. accept
 * receives the connected client and the TaskCompletionSource, builds a TaskStatusHolder around the
 * source, wraps that in a StatusCallback, and hands it with the stored request and PendingIntent
 * to LocationService.requestActivityTransitionUpdates. Before that call, the request, the intent
 * and the holder are each checked non-null, and each failure message is built at runtime by
 * decodeString. decodeString produces its text one character at a time through methods looked up
 * in ReflectionCache. Both methods read and write shared static counters, updating them modulo
 * 128, and the parity of each result chooses a branch.
 */
package internal;

import android.app.PendingIntent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.StatusCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.Method;

/**
 * Carries one request and one callback intent into a single remote call; apart from the two final
 * fields, all state is static and shared by every instance.
 */
final class ActivityTransitionUpdatesCall implements RemoteCall {
   private static final int keyBase = 98;

   /**
    * Byte table read by decodeText; each step subtracts the next entry from a running value.
    */
   private static final byte[] decodeTable;

   /**
    * Branch counters: each write stores (another counter + constant) % 128, so a written value is
    * in 0..127, and the parity of the sum selects which path runs.
    */
   private static int stateCounter = 0;

   private static int stateBase = 1;

   private static int stateToken = 0;

   private static int stateSlot = 1;

   /**
    * Source characters for decodeString, read at offset plus position (or offset modulo position
    * on the odd branch).
    */
   private static char[] keyChars;

   /**
    * Passed as the seed argument of the per-character reflective call in decodeString.
    */
   private static long keySeed;

   /**
    * Neither field is checked at construction; accept checks both before contacting the service.
    */
   private final ActivityTransitionRequest transitionRequest;

   private final PendingIntent pendingIntent;

   static {
      byte[] t = new byte[]{};
      decodeTable = t;
      keySeed = -1136885584174362365L;
      keyChars = new char[]{};
   }

   /**
    * Stores both arguments as given; a null surfaces only when accept runs.
    */
   ActivityTransitionUpdatesCall(ActivityTransitionRequest request, PendingIntent callbackIntent) {
      this.transitionRequest = request;
      this.pendingIntent = callbackIntent;
   }

   /**
    * The service argument must be a LocationClientImpl and resultHolder a TaskCompletionSource;
    * any other type fails at the casts with ClassCastException.
    */
   @Override
   public final void accept(Object service, Object resultHolder) {
      int intl = 2 % 2;
      TaskCompletionSource taskSource = (TaskCompletionSource)resultHolder;
      LocationClientImpl request = (LocationClientImpl)service;
      Api api = ActivityRecognitionApiHolder.api;
      // The holder is built around taskSource and then wrapped in the StatusCallback passed to the
      // service.
      TaskStatusHolder statusHolder = new TaskStatusHolder(taskSource);
      ActivityTransitionRequest transitionRequest = this.transitionRequest;
      // Each message comes from decodeString given a key, a length and an offset computed from
      // platform calls; the result is read from slot 0 of a one-element array and interned.
      char firstKey = (char)(43916 - TextUtils.indexOf("", "", 0, 0));
      int firstLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 44;
      int firstOffset = ViewConfiguration.getFadingEdgeLength() >> 16;
      Object[] firstMessage = new Object[1];
      decodeString(firstKey, firstLength, firstOffset, firstMessage);
      // Throws before any service call when the request is null, so the service never sees a
      // partial registration.
      Preconditions.checkNotNull(transitionRequest, ((String)firstMessage[0]).intern());
      PendingIntent pendingIntent = this.pendingIntent;
      char secondKey = (char)(KeyEvent.getMaxKeyCode() >> 16);
      int secondLength = Gravity.getAbsoluteGravity(0, 0) + 32;
      int secondOffset = 44 - (ViewConfiguration.getScrollBarSize() >> 8);
      Object[] secondMessage = new Object[1];
      decodeString(secondKey, secondLength, secondOffset, secondMessage);
      Preconditions.checkNotNull(pendingIntent, ((String)secondMessage[0]).intern());
      char thirdKey = (char)View.resolveSize(0, 0);
      int thirdLength = 26 - View.MeasureSpec.makeMeasureSpec(0, 0);
      int thirdOffset = 76 - Color.argb(0, 0, 0, 0);
      Object[] thirdMessage = new Object[1];
      decodeString(thirdKey, thirdLength, thirdOffset, thirdMessage);
      Preconditions.checkNotNull(statusHolder, ((String)thirdMessage[0]).intern());
      // Wraps the holder checked just above; the service is reached through the client's
      // getService, cast to LocationService.
      StatusCallback statusCallback = new StatusCallback(statusHolder);
      ((LocationService)request.getService())
         .requestActivityTransitionUpdates(transitionRequest, pendingIntent, statusCallback);
      // After the service call, stateSlot receives (stateToken + 59) % 128, and the parity of that
      // sum selects the path taken next.
      int branch = stateToken + 59;
      stateSlot = branch % 128;
      if (branch % 2 == 0) {
         ((Object)null).hashCode();
         throw null;
      }
   }

   // Decodes the characters selected by key, length and offset into result[0].
   private static void decodeString(char key, int length, int offset, Object[] result) {
      try {
         int zero = 2 % 2;
         // state.shuffleEnabled serves as the character index in both passes below.
         DecoderState state = new DecoderState();
         // One long per output character; a length of 0 skips both passes and yields an empty
         // string.
         long[] values = new long[length];
         state.shuffleEnabled = 0;
         // Updates stateCounter from stateBase before decoding; the odd branch does nothing
         // further.
         int entryBranch = stateBase + 45;
         stateCounter = entryBranch % 128;
         if (entryBranch % 2 != 0) {
            int filler = 5 / 3;
         }

         // Two passes: the first fills values[i] for every i below length, and the second
         // truncates each value to a char and builds the string from them.
         while (true) {
            Throwable error;
            decode: {
               // Once every slot is filled, the index is reset to 0 for the copy pass.
               if (state.shuffleEnabled >= length) {
                  char[] chars = new char[length];
                  state.shuffleEnabled = 0;

                  while (true) {
                     if (state.shuffleEnabled >= length) {
                        result[0] = new String(chars);
                        return;
                     }

                     int copyBranch = stateBase + 119;
                     stateCounter = copyBranch % 128;
                     if (copyBranch % 2 != 0) {
                        // The cast keeps only the low 16 bits of each long.
                        chars[state.shuffleEnabled] = (char)(int)values[state.shuffleEnabled];
                        try {
                           Object[] args = {state, state};
                           // Calling the method with (state, state) is the only step in this loop
                           // that can move state.shuffleEnabled forward; the method is taken from
                           // ReflectionCache and resolved when absent.
                           Object method = ReflectionCache.get(-1735352777);
                           ((Method)(method == null
                              ? ReflectionCache.resolve(
                                 (char)(TextUtils.indexOf("", "", 0) + 58575),
                                 View.MeasureSpec.makeMeasureSpec(0, 0) + 1218,
                                 11 - TextUtils.lastIndexOf("", '0', 0, 0),
                                 -1965466971,
                                 false,
                                 "",
                                 new Class[]{Object.class, Object.class}
                              )
                              : method)).invoke(null, args);
                        } catch (Throwable caught) {
                           // Reflective invoke wraps the callee's exception in
                           // InvocationTargetException, so the cause is thrown in its place when
                           // present.
                           Throwable cause = caught.getCause();
                           if (cause != null) {
                              throw cause;
                           }

                           throw caught;
                        }

                        throw null;
                     }

                     chars[state.shuffleEnabled] = (char)(int)values[state.shuffleEnabled];
                     try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(-1735352777);
                        if (method == null) {
                           method = ReflectionCache.resolve(
                              (char)(TextUtils.lastIndexOf("", '0', 0) + 58576),
                              Color.alpha(0) + 1218,
                              12 - KeyEvent.getDeadChar(0, 0),
                              -1965466971,
                              false,
                              "",
                              new Class[]{Object.class, Object.class}
                           );
                        }

                        ((Method)method).invoke(null, args);
                     } catch (Throwable caught) {
                        // Any failure leaves the copy loop and is unwrapped after the outer block.
                        error = caught;
                        break;
                     }
                  }
               } else {
                  // The parity of stateBase + 109 picks which of the two indexing schemes below
                  // runs.
                  int loopBranch = stateBase + 109;
                  stateCounter = loopBranch % 128;
                  if (loopBranch % 2 != 0) {
                     int index = state.shuffleEnabled;
                     char keyChar = keyChars[offset % index];
                     long mapped;
                     try {
                        Object[] args = {(int)keyChar};
                        // Maps the key character to a long through an int-to-long method resolved
                        // by ReflectionCache.
                        Object method = ReflectionCache.get(1132670640);
                        if (method == null) {
                           char lookupChar = (char)(View.resolveSize(0, 0) + 58575);
                           float scrollFriction = ViewConfiguration.getScrollFriction();
                           method = ReflectionCache.resolve(
                              lookupChar,
                              (scrollFriction > 0.0F?1:(scrollFriction == 0.0F?0:-1)) + 1217,
                              (ViewConfiguration.getWindowTouchSlop() >> 8) + 12,
                              1372252706,
                              false,
                              "",
                              new Class[]{int.class}
                           );
                        }

                        // The unboxing cast requires the resolved method to return a Long.
                        mapped = (Long)((Method)method).invoke(null, args);
                     } catch (Throwable caught) {
                        error = caught;
                        break decode;
                     }

                     long position = index;
                     long seed = keySeed;
                     long decodedValue;
                     try {
                        // Arguments are stored as (mapped, position, seed, key) to match the
                        // resolved parameter types long, long, long, int.
                        Object[] args = new Object[4];
                        args[3] = (int)key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mapped;
                        Object method = ReflectionCache.get(617652916);
                        if (method == null) {
                           char lookupChar = (char)TextUtils.getOffsetBefore("", 0);
                           int lookupOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2908;
                           int lookupLength = 10 - TextUtils.indexOf("", '0', 0);
                           byte first = (byte)0;
                           byte second = (byte)first;
                           method = ReflectionCache.resolve(
                              lookupChar, lookupOffset, lookupLength, 916022822, false, decodeText(first, second, (byte)second),
                              new Class[]{long.class, long.class, long.class, int.class}
                           );
                        }

                        decodedValue = (Long)((Method)method).invoke(null, args);
                     } catch (Throwable caught) {
                        error = caught;
                        break decode;
                     }

                     // Stores the computed value for this position; the copy pass reads it back.
                     values[index] = decodedValue;
                     try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(-1735352777);
                        if (method == null) {
                           char lookupChar = (char)((byte)KeyEvent.getModifierMetaStateMask() + 58576);
                           int lookupOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1219;
                           float scrollFriction = ViewConfiguration.getScrollFriction();
                           method = ReflectionCache.resolve(
                              lookupChar,
                              lookupOffset,
                              13 - (scrollFriction > 0.0F?1:(scrollFriction == 0.0F?0:-1)),
                              -1965466971,
                              false,
                              "",
                              new Class[]{Object.class, Object.class}
                           );
                        }

                        ((Method)method).invoke(null, args);
                        // Moves to the next position once the index step succeeds.
                        continue;
                     } catch (Throwable caught) {
                        error = caught;
                     }
                  } else {
                     int index = state.shuffleEnabled;
                     // Reads keyChars at offset + index, so this path needs keyChars to hold at
                     // least offset + length entries.
                     char keyChar = keyChars[offset + index];
                     long mapped;
                     try {
                        Object[] args = {(int)keyChar};
                        Object method = ReflectionCache.get(1132670640);
                        if (method == null) {
                           method = ReflectionCache.resolve(
                              (char)(TextUtils.getOffsetAfter("", 0) + 58575),
                              android.os.Process.getGidForName("") + 1219,
                              Color.argb(0, 0, 0, 0) + 12,
                              1372252706,
                              false,
                              "",
                              new Class[]{int.class}
                           );
                        }

                        // Same int-to-long lookup as the other branch, with the resolve arguments
                        // computed from different platform calls.
                        mapped = (Long)((Method)method).invoke(null, args);
                     } catch (Throwable caught) {
                        error = caught;
                        break decode;
                     }

                     long position = index;
                     long seed = keySeed;
                     long decodedValue;
                     try {
                        Object[] args = new Object[4];
                        args[3] = (int)key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mapped;
                        Object method = ReflectionCache.get(617652916);
                        if (method == null) {
                           char lookupChar = (char)(ViewConfiguration.getKeyRepeatTimeout() >> 16);
                           long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                           int lookupOffset = (packedPositionForChild < 0L?-1:(packedPositionForChild == 0L?0:1)) + 2909;
                           int lookupLength = 11 - TextUtils.getCapsMode("", 0, 0);
                           byte first = (byte)0;
                           byte second = (byte)first;
                           method = ReflectionCache.resolve(
                              lookupChar, lookupOffset, lookupLength, 916022822, false, decodeText(first, second, (byte)second),
                              new Class[]{long.class, long.class, long.class, int.class}
                           );
                        }

                        // Each position's value depends on the mapped key character, the position,
                        // keySeed and key together.
                        decodedValue = (Long)((Method)method).invoke(null, args);
                     } catch (Throwable caught) {
                        error = caught;
                        break decode;
                     }

                     values[index] = decodedValue;
                     try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(-1735352777);
                        if (method == null) {
                           method = ReflectionCache.resolve(
                              (char)(58575 - Color.argb(0, 0, 0, 0)),
                              ExpandableListView.getPackedPositionChild(0L) + 1219,
                              TextUtils.getOffsetAfter("", 0) + 12,
                              -1965466971,
                              false,
                              "",
                              new Class[]{Object.class, Object.class}
                           );
                        }

                        ((Method)method).invoke(null, args);
                        continue;
                     } catch (Throwable caught) {
                        error = caught;
                     }
                  }
               }
            }

            // Failures from both passes reach here; a wrapped cause is thrown in place of its
            // wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }

            throw error;
         }
      } catch (Throwable thrown) {
         // Rethrows anything caught, checked or not, without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Fills 1 - 2*start bytes: the first is set from base (or from cursor when the table is null),
    * and each later one is the previous value minus the next table entry, with the cursor starting
    * at 3 - 2*step. When start is 0, as at both call sites, the array holds one byte and the loop
    * returns on its first pass without reading the table.
    */
   private static String decodeText(byte start, short base, int step) {
      int cursor = 3 - step * 2;
      int value = base * 3 + 107;
      int doubled = start * 2;
      byte[] table = decodeTable;
      byte[] bytes = new byte[1 - doubled];
      int last = 0 - doubled;
      int index;
      if (table == null) {
         index = 0;
         value = cursor + -last;
      } else {
         index = 0;
      }

      while (true) {
         bytes[index] = (byte)value;
         if (index == last) {
            // The two-argument byte constructor gives each char its low byte from the array and a
            // high byte of 0.
            return new String(bytes, 0);
         }

         cursor++;
         index++;
         value += -table[cursor];
      }
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates unchanged, and the
      // RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T)thrown;
   }
}

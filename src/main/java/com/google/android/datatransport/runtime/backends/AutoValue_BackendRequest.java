/*
 * Holds a BackendRequest value made of an event iterable and an extras byte array, plus a nested
 * Builder that collects both fields and constructs the value. The builder rejects null events in
 * setEvents, and build refuses to construct while events are unset, so a built instance carries
 * non-null events while extras may be null. Equality and hashing combine the events' own equals
 * and hashCode with content-based handling of the extras array, so equal events plus byte-for-byte
 * equal extras give equal objects and equal hashes. Text for toString and for the builder's
 * exception messages is produced at run time by decodeString helpers, which call methods obtained
 * from MethodResolver through reflection and pass them a shared DecodeState.
 */
package com.google.android.datatransport.runtime.backends;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.datatransport.runtime.EventInternal;

import java.lang.reflect.Method;
import java.util.Arrays;

import decoding.DecodeState;
import decoding.MethodResolver;

final class AutoValue_BackendRequest extends BackendRequest {
   private static int callCounter;
   private static int callIndex;
   private static final int keyLength;
   private static int stateValue;
   private static int stateIndex;
   /**
    * Combined with a fixed constant in decodeString to form the mask applied to every value the
    * resolved helper returns.
    */
   private static long xorKey;
   /**
    * Byte table walked by decodeBytes as a series of deltas; it is assigned once in the static
    * initializer.
    */
   private static final byte[] dataBytes;
   /**
    * Held by reference as received from the builder, so later changes to the iterable show through
    * getEvents, equals and hashCode.
    */
   private final Iterable<EventInternal> events;
   /**
    * May be null, because setExtras stores whatever it is given; the Arrays utilities used below
    * accept a null array.
    */
   private final byte[] extras;

   /**
    * Only Builder.build calls this, and only after it has confirmed that events is set.
    */
   private AutoValue_BackendRequest(Iterable<EventInternal> events, byte[] extras) {
      this.events = events;
      this.extras = extras;
   }

   // The state counters below only perturb control flow; their results are never used.
   @Override
   public Iterable<EventInternal> getEvents() {
      int unused = 2 % 2;
      int index = stateIndex;
      int next = index + 81;
      stateValue = next % 128;
      int parity = next % 2;
      // Returns the stored reference itself rather than a copy.
      Iterable<EventInternal> result = this.events;
      int after = index + 39;
      stateValue = after % 128;
      int afterParity = after % 2;
      return result;
   }

   @Override
   public byte[] getExtras() {
      int unused = 2 % 2;
      int value = stateValue;
      int next = value + 35;
      stateIndex = next % 128;
      int parity = next % 2;
      // The internal array is handed out directly, so writing into it changes what this request's
      // equals and hashCode see.
      byte[] result = this.extras;
      int after = value + 67;
      stateIndex = after % 128;
      int afterParity = after % 2;
      return result;
   }

   /**
    * Concatenates a decoded prefix, the events' own toString, a decoded separator, the extras and
    * a closing brace.
    */
   @Override
   public String toString() {
      int unused = 2 % 2;
      char[] prefixChars = {};
      int prefixKey = TextUtils.getOffsetBefore("", 0) + 47119;
      Object[] prefixOut = new Object[1];
      decodeString(prefixChars, prefixKey, prefixOut);
      String prefix = ((String) prefixOut[0]).intern();
      StringBuilder builder = new StringBuilder(prefix).append(this.events);
      char[] separatorChars = {};
      int separatorKey = 58210 - TextUtils.indexOf("", '0');
      Object[] separatorOut = new Object[1];
      decodeString(separatorChars, separatorKey, separatorOut);
      // Arrays.toString gives "null" for a null array and a bracketed, comma-separated list of
      // byte values otherwise.
      String result = builder.append(((String) separatorOut[0]).intern()).append(Arrays.toString(this.extras)).append("}").toString();
      int next = stateValue + 71;
      stateIndex = next % 128;
      int parity = next % 2;
      return result;
   }

   /**
    * Identity short-circuits to true; otherwise other must be an instance of a class whose name
    * decodeBytes builds, and then events and extras must both match.
    */
   @Override
   public boolean equals(Object other) {
      try {
         int unused = 2 % 2;
         if (other == this) {
            int next = stateValue + 39;
            stateIndex = next % 128;
            if (next % 2 == 0) {
               ((Object) null).hashCode();
               throw null;
            }
            return true;
         }
         // A single table entry feeds all three offsets of decodeBytes; each byte is widened to
         // short at the call.
         byte first = (byte) dataBytes[32];
         byte second = (byte) first;
         Object[] classNameOut = new Object[1];
         decodeBytes(first, second, (byte) second, classNameOut);
         // Class.forName loads the class by its decoded name, and isInstance accepts subclasses as
         // well as the exact class.
         if (Class.forName((String) classNameOut[0]).isInstance(other)) {
            BackendRequest request = (BackendRequest) other;
            // Result depends on the equals of the stored iterable, so two requests match only if
            // that implementation treats their event sequences as equal.
            if (this.events.equals(request.getEvents())) {
               int next = stateIndex + 57;
               stateValue = next % 128;
               if (next % 2 != 0) {
                  boolean isAutoValue = request instanceof AutoValue_BackendRequest;
                  ((Object) null).hashCode();
                  throw null;
               }
               // For another instance of this class the field is read directly; for other
               // BackendRequest types the accessor is used. Arrays.equals counts two null arrays
               // as equal and a null against a non-null array as unequal.
               if (Arrays.equals(this.extras,
                     !(request instanceof AutoValue_BackendRequest) ? request.getExtras()
                     : ((AutoValue_BackendRequest) request).extras)) {
                  return true;
               }
            }
            return false;
         }
         int next = stateIndex + 19;
         stateValue = next % 128;
         int parity = next % 2;
         return false;
      } catch (Throwable thrown) {
         // Checked exceptions such as ClassNotFoundException from Class.forName leave unchanged
         // through rethrow instead of being wrapped.
         throw rethrow(thrown);
      }
   }

   // Decodes the given characters through reflectively resolved helpers and stores the result in out[0].
   private static void decodeString(char[] chars, int key, Object[] out) {
      try {
         int unused = 2 % 2;
         DecodeState state = new DecodeState();
         // The key travels to every helper call through state.endPos instead of as a separate
         // argument.
         state.endPos = key;
         int length = chars.length;
         // Decoding takes two passes over the input: the first fills one long per character, the
         // second narrows each long into a char.
         long[] decoded = new long[length];
         state.cursorPos = 0;
         Throwable failure;
         while (true) {
            // Once the cursor has passed the last input character, the second pass starts over
            // from index zero.
            if (state.cursorPos >= chars.length) {
               char[] result = new char[length];
               state.cursorPos = 0;
               while (true) {
                  if (state.cursorPos >= chars.length) {
                     String text = new String(result);
                     int counter = callCounter + 1;
                     callIndex = counter % 128;
                     if (counter % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                     }
                     out[0] = text;
                     return;
                  }
                  // The double cast keeps only the low 16 bits of the decoded long.
                  result[state.cursorPos] = (char) (int) decoded[state.cursorPos];
                  try {
                     // Nothing in this method increments state.cursorPos, so each loop here ends
                     // only if this two-argument helper advances the cursor inside the shared
                     // state.
                     Object[] args = {state, state};
                     Object method = MethodResolver.getCached(1140222391);
                     // When getCached yields null for this id, the Method is obtained from resolve
                     // with the listed parameter types instead.
                     if (method == null) {
                        method = MethodResolver.resolve((char) (MotionEvent.axisFromString("")
                              + 3570), 1230 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                              (KeyEvent.getMaxKeyCode() >> 16) + 24, 1371516197, false, "",
                              new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break;
                  }
               }
               break;
            }
            // The parity of callCounter plus 25 selects one of two paths that differ only in how
            // the mask is merged into the helper's result.
            int counter = callCounter + 25;
            callIndex = counter % 128;
            if (counter % 2 == 0) {
               int position = state.cursorPos;
               char current = chars[state.cursorPos];
               long value;
               try {
                  Object[] args = new Object[3];
                  args[2] = state;
                  args[1] = state;
                  args[0] = (int) current;
                  Object method = MethodResolver.getCached(-1473744609);
                  if (method == null) {
                     method = MethodResolver.resolve((char) (TextUtils.getOffsetBefore("",
                           0) + 17871), 1108 - View.combineMeasuredStates(0, 0),
                           20 - (ViewConfiguration.getWindowTouchSlop() >> 8), -1168001651, false, "",
                           new Class[]{int.class, Object.class, Object.class});
                  }
                  // The helper receives the character code plus the state twice and returns a
                  // boxed Long that is unboxed here.
                  value = (Long) ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break;
               }
               // Java's ^ binds tighter than |, so the value is ORed with the already combined
               // mask rather than XORed.
               decoded[position] = value | xorKey ^ 0x7df3d14ad44def89L;
               try {
                  Object[] args = {state, state};
                  Object method = MethodResolver.getCached(1140222391);
                  if (method == null) {
                     char first = (char) (View.getDefaultSize(0, 0) + 3569);
                     long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                     method = MethodResolver.resolve(first,
                           1231 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                           View.MeasureSpec.getMode(0) + 24, 1371516197, false, "",
                           new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
                  // After the cursor has been advanced, the loop moves on to the next input
                  // character.
                  continue;
               } catch (Throwable thrown) {
                  failure = thrown;
               }
            } else {
               int position = state.cursorPos;
               char current = chars[state.cursorPos];
               long value;
               try {
                  Object[] args = new Object[3];
                  args[2] = state;
                  args[1] = state;
                  args[0] = (int) current;
                  Object method = MethodResolver.getCached(-1473744609);
                  if (method == null) {
                     method = MethodResolver.resolve((char) (TextUtils.indexOf("", '0',
                           0) + 17872), Color.green(0) + 1108,
                           (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20, -1168001651, false, "",
                           new Class[]{int.class, Object.class, Object.class});
                  }
                  value = (Long) ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break;
               }
               // XORs the helper's result with the mask formed from xorKey and the constant.
               decoded[position] = value ^ (xorKey ^ 0x7df3d14ad44def89L);
               try {
                  Object[] args = {state, state};
                  Object method = MethodResolver.getCached(1140222391);
                  if (method == null) {
                     char first = (char) (TextUtils.indexOf("", "") + 3569);
                     int second = 1230 - View.MeasureSpec.getMode(0);
                     long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                     method = MethodResolver.resolve(first, second,
                           (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23, 1371516197, false,
                           "", new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
                  continue;
               } catch (Throwable thrown) {
                  failure = thrown;
               }
            }
            // Reached only after a helper call has failed and its throwable has been stored in
            // failure.
            break;
         }
         // Method.invoke wraps exceptions thrown by the target in InvocationTargetException; when
         // a cause exists, that inner exception is rethrown in place of the wrapper.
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
    * Mixes the two fields: the events hash is XORed with 1000003 (0xf4243), multiplied by 1000003
    * and XORed with the array content hash. For an events hash of 0 and null extras, which
    * Arrays.hashCode maps to 0, the int product 1000003 * 1000003 overflows to -721379959, and
    * that is the result.
    */
   @Override
   public int hashCode() {
      int unused = 2 % 2;
      int next = stateIndex + 119;
      stateValue = next % 128;
      int parity = next % 2;
      int result = (this.events.hashCode() ^ 0xf4243) * 1000003 ^ Arrays.hashCode(this.extras);
      int after = stateValue + 35;
      stateIndex = after % 128;
      int afterParity = after % 2;
      return result;
   }

   // Builds a string from the byte table, starting at the given offsets; result stored in out[0].
   private static void decodeBytes(short first, short second, short third, Object[] out) {
      byte[] table = dataBytes;
      // Offsets come straight from the arguments; with all three at zero the walk starts at table
      // index 4 with running value 99 and writes 64 bytes.
      int tableIndex = 4 - second * 4;
      int current = 99 - first * 2;
      int extra = third * 4;
      // Output length is third * 4 + 64 bytes, and the loop stops after writing index last.
      byte[] result = new byte[extra + 64];
      int last = extra + 63;
      int position;
      if (table == null) {
         position = 0;
         tableIndex++;
         current = last + current - 1;
      } else {
         position = 0;
      }
      while (true) {
         // Each output byte is the running value truncated to a byte; each later byte adds the
         // next table entry minus one.
         result[position] = (byte) current;
         if (position == last) {
            // The String(byte[], int) constructor with high byte 0 maps each byte to the char of
            // its unsigned value, from 0 to 255.
            out[0] = new String(result, 0);
            return;
         }
         position++;
         byte delta = table[tableIndex];
         tableIndex++;
         current = current + delta - 1;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable propagates untouched, and
      // the RuntimeException return type lets callers write throw rethrow(...) to satisfy the
      // compiler.
      throw (T) thrown;
   }

   static {
      callIndex = 1;
      dataBytes = new byte[0];
      keyLength = 40;
      stateValue = 0;
      stateIndex = 1;
      xorKey = -111491907776446464L;
   }

   /**
    * Mutable builder that keeps its own static counters and xorKey, separate from those of the
    * enclosing class.
    */
   static final class Builder extends BackendRequest.Builder {
      private static int callCounter;
      private static int callIndex;
      private static int stateIndex;
      private static int stateValue;
      private static long xorKey;
      private Iterable<EventInternal> events;
      private byte[] extras;

      static {
         stateValue = 1;
         callIndex = 1;
         // Gives this class's decodeString a mask that differs from the one used by the enclosing
         // class.
         xorKey = 3030936494158915056L;
      }

      // Decodes the given characters through reflectively resolved helpers and stores the result in out[0].
      private static void decodeString(char[] chars, int key, Object[] out) {
         try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            state.endPos = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.cursorPos = 0;
            while (state.cursorPos < chars.length) {
               int counter = callCounter + 5;
               callIndex = counter % 128;
               int parity = counter % 2;
               int position = state.cursorPos;
               char current = chars[state.cursorPos];
               long value;
               try {
                  Object[] args = new Object[3];
                  args[2] = state;
                  args[1] = state;
                  args[0] = (int) current;
                  Object method = MethodResolver.getCached(-1473744609);
                  if (method == null) {
                     float minVolume = AudioTrack.getMinVolume();
                     method = MethodResolver.resolve((char) (17871
                           - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                           1108 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                           20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -1168001651, false, "",
                           new Class[]{int.class, Object.class, Object.class});
                  }
                  value = (Long) ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw thrown;
               }
               // The mask is always merged by XOR here; no OR path exists in this version of
               // decodeString.
               decoded[position] = value ^ (xorKey ^ 0x7df3d14ad44def89L);
               try {
                  Object[] args = {state, state};
                  Object method = MethodResolver.getCached(1140222391);
                  if (method == null) {
                     method = MethodResolver.resolve((char) (3569
                           - (ViewConfiguration.getTapTimeout() >> 16)),
                           TextUtils.getCapsMode("", 0, 0) + 1230, 24 - TextUtils.getCapsMode("", 0, 0),
                           1371516197, false, "", new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw thrown;
               }
            }
            char[] result = new char[length];
            state.cursorPos = 0;
            // The second pass relies on the same cursor helper to walk state.cursorPos back up to
            // the input length.
            while (state.cursorPos < chars.length) {
               int counter = callCounter + 103;
               callIndex = counter % 128;
               int parity = counter % 2;
               result[state.cursorPos] = (char) (int) decoded[state.cursorPos];
               try {
                  Object[] args = {state, state};
                  Object method = MethodResolver.getCached(1140222391);
                  if (method == null) {
                     char first = (char) (3569 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                     double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                     long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                     method = MethodResolver.resolve(first,
                           (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)
                           + 1230,
                           24 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                           1371516197, false, "", new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw thrown;
               }
            }
            // The result is stored only after both passes finish, so out[0] stays null if any
            // helper call throws.
            out[0] = new String(result);
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      /**
       * Rejects null with a NullPointerException carrying a decoded message; on that path the
       * stored events field keeps its previous value.
       */
      @Override
      public BackendRequest.Builder setEvents(Iterable<EventInternal> events) {
         int unused = 2 % 2;
         int next = stateValue + 93;
         int index = next % 128;
         stateIndex = index;
         if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
         }
         if (events != null) {
            index += 17;
            stateValue = index % 128;
            if (index % 2 == 0) {
               // The reference is stored without a copy, so the built request shares the caller's
               // iterable.
               this.events = events;
               int trap = 51 / 0;
            } else {
               this.events = events;
            }
            return this;
         }
         char[] messageChars = {};
         int messageKey = TextUtils.lastIndexOf("", '0') + 57428;
         Object[] messageOut = new Object[1];
         decodeString(messageChars, messageKey, messageOut);
         String message = ((String) messageOut[0]).intern();
         throw new NullPointerException(message);
      }

      /**
       * Accepts null without a check and keeps the array reference, so later writes by the caller
       * change the request built from it.
       */
      @Override
      public BackendRequest.Builder setExtras(byte[] extras) {
         int unused = 2 % 2;
         int next = stateIndex + 27;
         int value = stateValue = next % 128;
         int parity = next % 2;
         this.extras = extras;
         int after = value + 87;
         stateIndex = after % 128;
         int afterParity = after % 2;
         return this;
      }

      /**
       * Collects the names of unset required properties; events is the only one checked. With none
       * missing it constructs the request, otherwise it throws IllegalStateException.
       */
      @Override
      public BackendRequest build() {
         int unused = 2 % 2;
         int index = stateIndex;
         int next = index + 43;
         stateValue = next % 128;
         int parity = next % 2;
         String missing;
         // Events unset: a decoded property name is produced on one of two paths chosen by the
         // parity of the counter.
         if (this.events == null) {
            index += 119;
            stateValue = index % 128;
            Object decoded;
            if (index % 2 == 0) {
               char[] chars = {};
               float maxVolume = AudioTrack.getMaxVolume();
               int key = 26832 >> (maxVolume > 1.0F ? 1 : maxVolume == 1.0F ? 0 : -1);
               Object[] out = new Object[1];
               decodeString(chars, key, out);
               decoded = out[0];
            } else {
               char[] chars = {};
               float maxVolume = AudioTrack.getMaxVolume();
               int key = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18286;
               Object[] out = new Object[1];
               decodeString(chars, key, out);
               decoded = out[0];
            }
            missing = ((String) decoded).intern();
         } else {
            index += 57;
            stateValue = index % 128;
            int afterParity = index % 2;
            // Events is set, so no required property is absent and the list of missing names stays
            // empty.
            missing = "";
         }
         // build does not clear the builder's fields, so the builder can be called again and
         // yields a new request from the same values.
         if (missing.isEmpty()) {
            Iterable<EventInternal> events = this.events;
            byte[] extras = this.extras;
            // Extras may still be null here, since no check covers it.
            AutoValue_BackendRequest request = new AutoValue_BackendRequest(events, extras);
            int after = stateValue + 55;
            stateIndex = after % 128;
            if (after % 2 != 0) {
               int trap = 95 / 0;
            }
            return request;
         }
         char[] prefixChars = {};
         int prefixKey = 64661 - TextUtils.indexOf("", "", 0);
         Object[] prefixOut = new Object[1];
         decodeString(prefixChars, prefixKey, prefixOut);
         String prefix = ((String) prefixOut[0]).intern();
         // The message is the decoded prefix followed directly by the collected property names.
         String message = new StringBuilder(prefix).append(missing).toString();
         throw new IllegalStateException(message);
      }

      // Rethrows any throwable without declaring it.
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         // Same erased-cast technique as the enclosing class's rethrow, kept separately for use
         // inside this nested class.
         throw (T) thrown;
      }
   }
}

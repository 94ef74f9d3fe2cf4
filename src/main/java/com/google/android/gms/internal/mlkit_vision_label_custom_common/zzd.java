/*
 * Builds a text of the form prefix{name=value, name=value} from a singly linked list of nodes held
 * by the builder. Nodes are added at the tail, starting from a fixed head node, and toString walks
 * the list from the head's successor. Two of the adding methods take their label from decrypt
 * instead of their name argument; decrypt runs a two-char, sixteen-round block transform whose
 * round function is fetched by reflection through MethodLoader. The static stateA to stateD
 * counters are shared by all instances and updated on most calls, always reduced modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom_common;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;

import javax.annotation.CheckForNull;

import runtime.CipherState;
import runtime.MethodLoader;

public final class zzd {
   private static final byte[] encodedBytes = {};
   private static final int keyMask;
   private static int stateA;
   private static int stateB;
   private static int stateC;
   private static int stateD;
   private static char keyC1;
   private static char keyE2;
   private static char keyB3;
   private static char keyD4;
   /**
    * Head node that never carries a pair; it only anchors the list, so printing starts at zzb.zzc.
    */
   private final zzc zzb = new zzc(null);
   /**
    * Tail pointer; every append links the new node from the current tail, then moves the tail to
    * it.
    */
   private zzc zzc = zzb;
   /**
    * Text written before the opening brace.
    */
   private final String zza;

   static {
      keyMask = 253;
      stateA = 0;
      stateB = 1;
      stateC = 0;
      stateD = 1;
      keyC1 = '\u0db4';
      keyE2 = '\u80e6';
      keyB3 = '\uea2a';
      keyD4 = '\u65f6';
   }

   zzd(String className, zza marker) {
      // Calling getClass() throws NullPointerException on a null argument before the field is set.
      className.getClass();
      this.zza = className;
   }

   /**
    * Appends a zzb node. The old tail must be linked before the tail moves on, or the earlier
    * nodes would lose their link to it.
    */
   private final zzd zzd(String name, Object value) {
      int unused = 2 % 2;
      zzb node = new zzb(null);
      zzc.zzc = node;
      zzc = node;
      node.zzb = value;
      node.zza = name;
      // Each counter update keeps the stored value in 0..127 through the modulo.
      int counter = stateC + 29;
      stateD = counter % 128;
      if (counter % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return this;
   }

   @Override
   public final String toString() {
      int unused = 2 % 2;
      // The initial capacity of 32 is only a size hint, and the builder grows as needed.
      StringBuilder builder = new StringBuilder(32);
      builder.append(this.zza);
      builder.append('{');
      zzc node = zzb.zzc;
      int counter = stateD + 99;
      stateC = counter % 128;
      int parity = counter % 2;
      // The separator is empty for the first pair and ", " after it, so pairs a=1 and b=2 print as
      // prefix{a=1, b=2}.
      String separator = "";
      while (node != null) {
         Object value = node.zzb;
         builder.append(separator);
         String name = node.zza;
         // A node with a null name prints only its value, with no "=".
         if (name != null) {
            int nameCounter = stateD + 99;
            stateC = nameCounter % 128;
            int nameParity = nameCounter % 2;
            builder.append(name);
            builder.append('=');
         }
         // Wrapping the array in a one-element Object[] lets deepToString format primitive and
         // nested arrays. For example, int[]{1, 2} gives "[[1, 2]]", and cutting the first and
         // last char leaves "[1, 2]".
         if (value != null && value.getClass().isArray()) {
            int arrayCounter = stateD + 1;
            stateC = arrayCounter % 128;
            String text;
            int end;
            if (arrayCounter % 2 != 0) {
               Object[] wrapper = new Object[0];
               wrapper[1] = value;
               text = Arrays.deepToString(wrapper);
               end = text.length();
            } else {
               text = Arrays.deepToString(new Object[]{value});
               end = text.length() - 1;
            }
            builder.append(text, 1, end);
         } else {
            // For a value that is not an array, append(Object) writes "null" for null and
            // otherwise the value's toString.
            builder.append(value);
         }
         // The last node has a null successor, which ends the walk.
         node = node.zzc;
         separator = ", ";
      }
      return builder.append('}').toString();
   }

   public final zzd zza(String name, float value) {
      int unused = 2 % 2;
      int counter = stateC + 49;
      stateD = counter % 128;
      int parity = counter % 2;
      char[] encoded = {};
      long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
      // The sign of the timeout is added to 18, so a positive timeout gives 19 and a zero timeout
      // gives 18.
      int length = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 18;
      Object[] result = new Object[1];
      decrypt(encoded, length, result);
      // The label stored for the pair is the interned string from decrypt, and the float is stored
      // as its String.valueOf text.
      zzd(((String) result[0]).intern(), String.valueOf(value));
      int exitCounter = stateC + 69;
      stateD = exitCounter % 128;
      if (exitCounter % 2 == 0) {
         throw null;
      }
      return this;
   }

   public final zzd zzb(String name, int value) {
      int unused = 2 % 2;
      int counter = stateD + 27;
      stateC = counter % 128;
      Object decoded;
      if (counter % 2 != 0) {
         char[] encoded = {};
         // With gravity 0 the call returns 0, so the length is 67 in this branch and 14 in the
         // other; the parity of the counter decides which branch runs.
         int length = 67 - Gravity.getAbsoluteGravity(0, 0);
         Object[] result = new Object[1];
         decrypt(encoded, length, result);
         decoded = result[0];
      } else {
         char[] encoded = {};
         int length = Gravity.getAbsoluteGravity(0, 0) + 14;
         Object[] result = new Object[1];
         decrypt(encoded, length, result);
         decoded = result[0];
      }
      // The int is stored as its decimal text under the decrypted label.
      zzd(((String) decoded).intern(), String.valueOf(value));
      int exitCounter = stateD + 103;
      stateC = exitCounter % 128;
      int exitParity = exitCounter % 2;
      return this;
   }

   /**
    * Appends a plain zzc node holding the value as given. A null value is allowed and prints as
    * "null".
    */
   public final zzd zzc(String name, @CheckForNull Object value) {
      int unused = 2 % 2;
      zzc node = new zzc(null);
      zzc.zzc = node;
      zzc = node;
      node.zzb = value;
      node.zza = name;
      int counter = stateC + 95;
      stateD = counter % 128;
      if (counter % 2 == 0) {
         throw null;
      }
      return this;
   }

   // Decrypts two chars per block over 16 rounds, using reflectively loaded round functions.
   private static void decrypt(char[] encoded, int length, Object[] result) {
      try {
         int unused = 2 % 2;
         CipherState state = new CipherState();
         // The output has the input's length, and only its first length chars become the result,
         // so length must not exceed encoded.length or the String constructor throws.
         char[] decoded = new char[encoded.length];
         state.queueEnd = 0;
         char[] block = new char[2];
         int counter = stateA + 69;
         stateB = counter % 128;
         int parity = counter % 2;
         // queueEnd indexes the current pair. Within this method it is set only to 0, so moving
         // forward depends on the reflective call that receives state after each pair.
         while (state.queueEnd < encoded.length) {
            block[0] = encoded[state.queueEnd];
            // The input is read in pairs, so an input of odd length throws
            // ArrayIndexOutOfBoundsException on its last char.
            block[1] = encoded[state.queueEnd + 1];
            int blockCounter = stateA + 123;
            stateB = blockCounter % 128;
            int blockParity = blockCounter % 2;
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds.
            int sum = 58224;
            int round = 0;
            while (true) {
               Throwable error;
               failed: {
                  if (round < 16) {
                     char second = block[1];
                     char first = block[0];
                     // Because + binds tighter than ^, mixed is (first + sum) XOR ((first << 4) +
                     // k). Here k is the low 16 bits of keyB3 XOR the long constant, taken by the
                     // char cast.
                     int mixed = first + sum ^ (first << 4) + (char) (int) (keyB3 ^ 0xf7d1d4bd49eb7faL);
                     int shifted = first >>> 5;
                     char key = keyD4;
                     char updatedSecond;
                     try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // The round function is looked up by id in the cache and loaded only on a
                        // miss.
                        Object method = MethodLoader.cachedMethod(516892051);
                        if (method == null) {
                           char loaderKey = (char) (Color.blue(0) + 29672);
                           int loaderOffset = Color.red(0) + 2086;
                           float complexToFloat = TypedValue.complexToFloat(0);
                           // complexToFloat(0) is 0.0, so loaderLength is 17.
                           int loaderLength = 17 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                           byte seed = (byte) 0;
                           byte seedCopy = (byte) seed;
                           method = MethodLoader.loadMethod(loaderKey, loaderOffset, loaderLength, 210166017,
                                 false, decodeString(seed, seedCopy, (byte) seedCopy),
                                 new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The reflective call returns a boxed Character, which is unboxed into the
                        // new half.
                        updatedSecond = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                     }
                     // The second half is stored before the first half is mixed, because the first
                     // half's update is computed from the new second half.
                     block[1] = updatedSecond;
                     char firstAgain = block[0];
                     int mixedSecond = updatedSecond + sum ^ (updatedSecond << 4) + (char) (int) (keyC1 ^ 0xf7d1d4bd49eb7faL);
                     int shiftedSecond = updatedSecond >>> 5;
                     char secondKey = keyE2;
                     char updatedFirst;
                     try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shiftedSecond;
                        args[1] = mixedSecond;
                        args[0] = (int) firstAgain;
                        Object method = MethodLoader.cachedMethod(516892051);
                        if (method == null) {
                           char loaderKey = (char) (TextUtils.getOffsetBefore("", 0) + 29672);
                           int loaderOffset = 2086 - (android.os.Process.myTid() >> 22);
                           float complexToFloat = TypedValue.complexToFloat(0);
                           int loaderLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 17;
                           byte seed = (byte) 0;
                           byte seedCopy = (byte) seed;
                           method = MethodLoader.loadMethod(loaderKey, loaderOffset, loaderLength, 210166017,
                                 false, decodeString(seed, seedCopy, (byte) seedCopy),
                                 new Class[]{int.class, int.class, int.class, int.class});
                        }
                        updatedFirst = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                     }
                     block[0] = updatedFirst;
                     // Changing sum after both halves are updated gives each round a different
                     // additive term.
                     sum -= 40503;
                     round++;
                     continue;
                  }
                  // After the 16 rounds, the pair is written back at the same positions it was
                  // read from.
                  decoded[state.queueEnd] = block[0];
                  decoded[state.queueEnd + 1] = block[1];
                  try {
                     Object[] args = {state, state};
                     Object method = MethodLoader.cachedMethod(-848670703);
                     if (method == null) {
                        method = MethodLoader.loadMethod((char) KeyEvent.getDeadChar(0,
                              0), (ViewConfiguration.getLongPressTimeout() >> 16) + 1202,
                              (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16, -551316349, false, "",
                              new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                     break;
                  } catch (Throwable thrown) {
                     error = thrown;
                  }
               }
               // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
               // Rethrowing the cause when there is one surfaces the original exception.
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }
         }
         // The one-element array serves as an out parameter for the decoded text.
         result[0] = new String(decoded, 0, length);
      } catch (Throwable thrown) {
         // rethrow lets any Throwable, checked or not, leave this method without a throws clause.
         throw rethrow(thrown);
      }
   }

   /**
    * With all three arguments 0, as both callers pass, length is 1 and index is 3. The loop then
    * writes one byte, base * 3 + 111, and returns before it ever reads source.
    */
   private static String decodeString(short base, short offsetSeed, short lengthSeed) {
      int value = base * 3 + 111;
      int length = 1 - lengthSeed * 4;
      int index = 3 - offsetSeed * 3;
      byte[] source = encodedBytes;
      byte[] output = new byte[length];
      int position;
      if (source == null) {
         value = length + -index;
         position = 0;
      } else {
         position = 0;
      }
      while (true) {
         int next = position + 1;
         output[position] = (byte) value;
         index++;
         if (next == length) {
            // This deprecated String(byte[], int) constructor turns each byte into a char whose
            // high byte is the given 0.
            return new String(output, 0);
         }
         value += -source[index];
         position = next;
      }
   }

   /**
    * Because of erasure the cast to T is not checked, so the throwable is thrown unchanged. The
    * declared RuntimeException return type lets callers write throw rethrow(...), which satisfies
    * flow analysis.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

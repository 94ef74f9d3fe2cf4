/*
 * Holds a receiver value for a Kotlin type and rejects a null type by throwing
 * IllegalArgumentException from reportNullArgument. Every text the class produces, including the
 * toString prefix and each part of the exception message, comes from decodeInto. decodeInto turns
 * pairs of ints into chars using round keys that it resolves from keyTable through reflectively
 * loaded methods. The static fields stateA, stateB, counterA and counterB are shared by all
 * methods and are rewritten mod 128 on each pass; the parity of counterA + 13 picks which
 * key-resolution branch decodeInto runs.
 */
package kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import codec.CipherState;
import codec.MethodLoader;

public class TransientReceiver extends AbstractReceiverValue {
  /**
   * Source array for array2String. With all-zero arguments the size is 1, so the loop writes one
   * byte and returns before it reads any entry.
   */
  private static final byte[] emptyBytes = {};
  
  private static final int keyLength = 43;
  
  /**
   * counterA and counterB are advanced by decodeInto, and each stored value is taken mod 128.
   */
  private static int counterA = 0;
  
  private static int counterB = 1;
  
  /**
   * stateA and stateB are stepped by the null checks, toString and reportNullArgument, and each
   * stored value is taken mod 128.
   */
  private static int stateA = 0;
  
  private static int stateB = 1;
  
  /**
   * decodeInto reads this twice: once to size the round-key array and once to fill it, with each
   * entry resolved through a reflective call.
   */
  private static int[] keyTable = new int[] {};
  
  public TransientReceiver(KotlinType type) {
    // the argument check has to run before the delegating call
    this(checkTypeArgument(type), null);
  }
  
  /**
   * The public constructor passes a null receiver value here, and the type goes through a second
   * null check before it reaches AbstractReceiverValue.
   */
  private TransientReceiver(KotlinType type, ReceiverValue receiverValue) {
    super(checkReceiverTypeArgument(type), receiverValue);
  }
  
  private static KotlinType checkTypeArgument(KotlinType type) {
    // reportNullArgument always ends by throwing, so a null type never reaches the return. The
    // counter steps only run before that call or not at all.
    if (type == null) {
      // With stateB at 1, step is 48, so stateA becomes 48 and parity is 0.
      int step = stateB + 47;
      stateA = step % 128;
      int parity = step % 2;
      reportNullArgument(0);
      int next = stateA + 99;
      stateB = next % 128;
      int nextParity = next % 2;
      int ignored = 2 % 2;
    } 
    return type;
  }
  
  private static KotlinType checkReceiverTypeArgument(KotlinType type) {
    // Mirrors checkTypeArgument but reports argument index 1. Both branches make the same call, so
    // the parity of step changes nothing.
    if (type == null) {
      int step = stateB + 43;
      stateA = step % 128;
      if (step % 2 != 0) {
        reportNullArgument(1);
      } else {
        reportNullArgument(1);
      } 
      int next = stateA + 63;
      stateB = next % 128;
      int nextParity = next % 2;
      int ignored = 2 % 2;
    } 
    return type;
  }
  
  @Override
  public String toString() {
    int ignored = 2 % 2;
    int[] encoded = {};
    // getThreadPriority returns a value in -20..19, so adding 20 gives 0..39 and shifting right by
    // 6 gives 0. The length is therefore always 14; at the default priority 0, 20 >> 6 is 0.
    int length = 14 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
    Object[] decoded = new Object[1];
    decodeInto(encoded, length, decoded);
    String prefix = ((String) decoded[0]).intern();
    // The decoded prefix is followed by the type from AbstractReceiverValue.
    String str = new StringBuilder(prefix).append(getType()).toString();
    int step = stateB + 7;
    stateA = step % 128;
    int parity = step % 2;
    return str;
  }
  
  // Decodes an encoded string with a 16-round block cipher whose key lookups and
  // round steps are resolved through reflection.
  private static void decodeInto(int[] encoded, int length, Object[] result) {
    try {
      int ignored = 2 % 2;
      CipherState state = new CipherState();
      char[] block = new char[4];
      // Each int yields two 16-bit chars, so the output buffer is twice the input length.
      char[] chars = new char[encoded.length * 2];
      int[] keys = keyTable;
      Throwable failure;
      decode: {
        // First pass: resolves each raw key through the method cached under -149310921, calling
        // loadMethod only on a cache miss. Both branches do the same lookup and differ only in how
        // they build the loadMethod arguments and in how index advances.
        if (keys != null) {
          int count = keys.length;
          int[] resolvedKeys = new int[count];
          int index = 0;
          while (index < count) {
            int step = counterA + 13;
            counterB = step % 128;
            if (step % 2 == 0) {
              int key = keys[index];
              int resolved;
              try {
                Object[] args = {key};
                Object method = MethodLoader.getCachedMethod(-149310921);
                if (method == null) {
                  method = MethodLoader.loadMethod((char) (View.MeasureSpec.makeMeasureSpec(0,
                      0) + 28521), 4943 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                      13 - TextUtils.indexOf("", ""), -447711579, false, "",
                      new Class[] { int.class });
                } 
                resolved = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                // Leaves the labelled decode block with failure set, which lands at the unwrap
                // after it.
                break decode;
              } 
              resolvedKeys[index] = resolved;
              index <<= 1;
              continue;
            } 
            int key = keys[index];
            int resolved;
            try {
              Object[] args = {key};
              Object method = MethodLoader.getCachedMethod(-149310921);
              if (method == null) {
                char c = (char) (28520 - TextUtils.lastIndexOf("", '0'));
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                method = MethodLoader.loadMethod(c,
                    4944 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    ExpandableListView.getPackedPositionGroup(0L) + 13, -447711579, false, "",
                    new Class[] { int.class });
              } 
              resolved = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            } 
            resolvedKeys[index] = resolved;
            index++;
          } 
          keys = resolvedKeys;
        } 
        // roundKeys is sized from the first pass, and its contents are copied from a second
        // resolution of keyTable.
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        int[] table = keyTable;
        if (table != null) {
          int tableLength = table.length;
          int[] resolvedTable = new int[tableLength];
          for (int index = 0; index < tableLength; index++) {
            int key = table[index];
            int resolved;
            try {
              Object[] args = {key};
              Object method = MethodLoader.getCachedMethod(-149310921);
              if (method == null) {
                method = MethodLoader.loadMethod((char) (28520
                    - ExpandableListView.getPackedPositionChild(0L)),
                    4942 - (byte) KeyEvent.getModifierMetaStateMask(),
                    13 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -447711579, false,
                    "", new Class[] { int.class });
              } 
              resolved = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              // Unlike the first pass, a failure here is rethrown at once, preferring the cause so
              // the invoked method's own exception surfaces instead of the reflection wrapper.
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            } 
            resolvedTable[index] = resolved;
          } 
          int step = counterB + 109;
          counterA = step % 128;
          int parity = step % 2;
          table = resolvedTable;
        } 
        // keyCount must not exceed the resolved table length, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(table, 0, roundKeys, 0, keyCount);
        // shuffleIndex is both the block position in encoded and, doubled, the position in chars.
        // Each block consumes two ints, which is 64 bits.
        state.shuffleIndex = 0;
        blocks: while (true) {
          if (state.shuffleIndex < encoded.length) {
            // Each int is split into its high and low 16 bits and then rejoined into left and
            // right; for example, 0x00010002 gives chars 1 and 2, and left becomes 0x00010002
            // again.
            block[0] = (char) (encoded[state.shuffleIndex] >> 16);
            block[1] = (char) encoded[state.shuffleIndex];
            block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
            block[3] = (char) encoded[state.shuffleIndex + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // The rounds read entries 0 to 15 and the final step reads 16 and 17, so roundKeys
            // needs at least 18 entries. reverseKeys is called on it before the rounds and again
            // after the block.
            CipherState.reverseKeys(roundKeys);
            // Feistel rounds: left is XORed with a round key and mixed by roundFunction. The
            // reflective call combines that with state to produce the new right half, while the
            // old right half becomes left.
            for (int round = 0; round < 16; round++) {
              state.left ^= roundKeys[round];
              int mixed = CipherState.roundFunction(state.left);
              int next;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = mixed;
                args[0] = state;
                Object method = MethodLoader.getCachedMethod(-1558170556);
                if (method == null) {
                  char c = (char) (ImageFormat.getBitsPerPixel(0) + 28522);
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  method = MethodLoader.loadMethod(c,
                      4944 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                      13 - TextUtils.getCapsMode("", 0, 0), -1318457130, false, "",
                      new Class[] { Object.class, int.class, Object.class, Object.class });
                } 
                next = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break blocks;
              } 
              state.left = state.right;
              state.right = next;
            } 
            // Undoes the swap from the last round, then XORs the halves with the two remaining
            // keys.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int finalLeft = state.left;
            int finalRight = state.right;
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherState.reverseKeys(roundKeys);
            // The loop body has no increment of shuffleIndex; state is handed to the method
            // invoked right after these chars are stored.
            chars[state.shuffleIndex * 2] = block[0];
            chars[state.shuffleIndex * 2 + 1] = block[1];
            chars[state.shuffleIndex * 2 + 2] = block[2];
            chars[state.shuffleIndex * 2 + 3] = block[3];
            try {
              Object[] args = {state, state};
              Object method = MethodLoader.getCachedMethod(2004805849);
              if (method == null) {
                char c = (char) (View.MeasureSpec.getSize(0) + 58933);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int offset = (degrees > 0.0 ? 1
                    : degrees == 0.0 ? 0 : -1) + 3585;
                int size = (byte) KeyEvent.getModifierMetaStateMask() + 10;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = MethodLoader.loadMethod(c, offset, size, 1698114635, false,
                    array2String(zero, zeroCopy, (byte) zeroCopy), new Class[] { Object.class, Object.class });
              } 
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable thrown) {
              failure = thrown;
              break;
            } 
          } 
          // Only the first length chars are kept, which drops any padding in the last block;
          // length must not exceed chars.length.
          result[0] = new String(chars, 0, length);
          return;
        } 
      } 
      // Reaching here means a loop broke with failure set.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // sneakyThrow rethrows checked throwables without declaring them; throwing its return value
      // only satisfies the compiler.
      throw sneakyThrow(undeclared);
    } 
  }
  
  /**
   * Builds three format arguments and a format string with decodeInto, then throws
   * IllegalArgumentException. The callers pass 0 and 1, so they take the index != 2 branches;
   * index 2 selects different first and third arguments.
   */
  private static void reportNullArgument(int index) {
    int ignored = 2 % 2;
    int step = stateA + 21;
    stateB = step % 128;
    int parity = step % 2;
    Object[] formatArgs = new Object[3];
    if (index != 2) {
      int[] encoded = { 915230133, -1853789137 };
      int length = MotionEvent.axisFromString("") + 5;
      Object[] decoded = new Object[1];
      decodeInto(encoded, length, decoded);
      formatArgs[0] = ((String) decoded[0]).intern();
    } else {
      int[] encoded = {};
      int length = 7 - ExpandableListView.getPackedPositionGroup(0L);
      Object[] decoded = new Object[1];
      decodeInto(encoded, length, decoded);
      formatArgs[0] = ((String) decoded[0]).intern();
      int next = stateB + 71;
      stateA = next % 128;
      int nextParity = next % 2;
    } 
    int[] encodedName = {};
    int nameLength = (KeyEvent.getMaxKeyCode() >> 16) + 75;
    Object[] decodedName = new Object[1];
    decodeInto(encodedName, nameLength, decodedName);
    formatArgs[1] = ((String) decodedName[0]).intern();
    if (index != 2) {
      int next = stateA + 121;
      stateB = next % 128;
      int nextParity = next % 2;
      int[] encoded = {};
      float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int length = 6 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
      Object[] decoded = new Object[1];
      decodeInto(encoded, length, decoded);
      formatArgs[2] = ((String) decoded[0]).intern();
    } else {
      int[] encoded = {};
      // Color.argb with all-zero components returns 0, so the length is 11.
      int length = Color.argb(0, 0, 0, 0) + 11;
      Object[] decoded = new Object[1];
      decodeInto(encoded, length, decoded);
      formatArgs[2] = ((String) decoded[0]).intern();
    } 
    int[] encodedFormat = {};
    // Shifting the minimum fling velocity right by 16 gives 0 for any value below 65536, leaving a
    // length of 62.
    int formatLength = 62 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
    Object[] decodedFormat = new Object[1];
    decodeInto(encodedFormat, formatLength, decodedFormat);
    // The decoded format string receives all three decoded arguments.
    String message = String.format(((String) decodedFormat[0]).intern(), formatArgs);
    throw new IllegalArgumentException(message);
  }
  
  /**
   * Builds size = 1 - 3 * paramByte bytes, starting at 121 - 4 * paramInt and adding
   * data[position] for each further byte. With arguments 0, 0, 0 the size is 1 and position is 3,
   * so only out[0] is written. When data is null, the start value is position + size.
   */
  private static String array2String(int paramInt, short paramShort, byte paramByte) {
    int size = 1 - paramByte * 3;
    int value = 121 - paramInt * 4;
    byte[] data = emptyBytes;
    int position = 3 - paramShort * 4;
    byte[] out = new byte[size];
    int index;
    if (data == null) {
      index = 0;
      value = position + size;
    } else {
      index = 0;
    } 
    while (true) {
      int next = index + 1;
      out[index] = (byte) value;
      position++;
      if (next == size) {
        // Uses the String(byte[], int hibyte) constructor with hibyte 0, so each byte becomes a
        // char whose high byte is zero.
        return new String(out, 0);
      }
      byte delta = data[position];
      index = next;
      value += delta;
    } 
  }
  
  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Adapts a ByteBuffer to the ByteSink interface: write copies a slice of a byte array into the
 * target, and writeBuffer drains another buffer into it. When the target lacks room, each method
 * builds an IOException message from two strings made by decode, with a byte count between them.
 * That exception is thrown unchecked through rethrow. decode maps its character table through
 * methods fetched from MethodCache, rebuilds characters pair by pair on a grid, then XORs every
 * character. decodeLiteral supplies the name used when those methods must be loaded.
 */
package com.calveria.android.buffer;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;

import com.calveria.android.memory.ByteSink;

import runtime.CipherState;
import runtime.MethodCache;

/**
 * Writes incoming data into a fixed {@link ByteBuffer}; an overflow is reported as an {@link IOException}.
 */
public final class BufferWriter implements ByteSink {
   /**
    * Mapped through the same cached method as the table entries; the result becomes gridWidth in
    * decode, the column count that turns a row and column into a table index.
    */
   private static char PAD_CHAR = '\u3d42';
   /**
    * Character table read by decode; when non-null, each entry is mapped into a fresh array, so
    * this loop leaves the static array itself unchanged.
    */
   private static char[] ALPHABET = new char[]{};
   /**
    * Rolling counters kept in 0..127 by the modulo 128 after each update; write and writeBuffer
    * step sharedIndexA and sharedIndexB, while decode steps rollingOffsetA and rollingOffsetB.
    */
   private static int sharedIndexA = 0;
   private static int rollingOffsetA = 0;
   private static int sharedIndexB = 1;
   private static final int KEY_MASK = 96;
   /**
    * Destination of every write; each successful put advances its position, and its remaining
    * space limits what fits.
    */
   private final ByteBuffer target;
   private static int rollingOffsetB = 1;
   /**
    * Byte source read by decodeLiteral, which walks it from a computed offset and subtracts each
    * byte from a running value.
    */
   private static final byte[] ENCODED_BYTES = new byte[]{};

   /**
    * Keeps the given buffer reference, so writes land in the caller's buffer and move its
    * position.
    */
   public BufferWriter(ByteBuffer target) {
      this.target = target;
   }

   /**
    * Copies length bytes from data, starting at offset, into the target. ByteBuffer.put checks
    * room before copying, so on overflow nothing is written and the position stays put. An offset
    * or length outside data raises IndexOutOfBoundsException, which is not caught here.
    */
   @Override
   public final void write(byte[] data, int offset, int length) {
      int unused = 2 % 2;
      int counter = sharedIndexA + 77;
      sharedIndexB = counter % 128;
      int parity = counter % 2;

      try {
         this.target.put(data, offset, length);
      } catch (BufferOverflowException e) {
         // decode returns nothing, so each string comes back in element 0 of a one-slot array; the
         // length and shift arguments are built from platform calls with constant inputs.
         int prefixLength = 40 - Color.green(0);
         byte prefixShift = (byte) (ImageFormat.getBitsPerPixel(0) + 34);
         char[] prefixChars = {};
         Object[] prefixResult = new Object[1];
         decode(prefixLength, prefixShift, prefixChars, prefixResult);
         String prefix = ((String) prefixResult[0]).intern();
         // The message is laid out as prefix, then the requested length, then the decoded suffix;
         // for a length of 16, the middle part is the text 16.
         StringBuilder builder = new StringBuilder(prefix).append(length);
         int suffixLength = View.resolveSize(0, 0) + 6;
         byte suffixShift = (byte) (42 - TextUtils.lastIndexOf("", '0'));
         char[] suffixChars = {};
         Object[] suffixResult = new Object[1];
         decode(suffixLength, suffixShift, suffixChars, suffixResult);
         String message = builder.append(((String) suffixResult[0]).intern()).toString();
         // rethrow throws the IOException itself, so the throw keyword here only ends the path for
         // the compiler; the original overflow stays attached as the cause.
         throw rethrow(new IOException(message, e));
      }

      int nextCounter = sharedIndexB + 5;
      sharedIndexA = nextCounter % 128;
      if (nextCounter % 2 != 0) {
         int trap = 1 / 0;
      }
   }

   /**
    * Moves every remaining byte of buffer into the target. The remaining count is read before put,
    * because a successful put advances buffer's position to its limit. On overflow, ByteBuffer.put
    * leaves both positions unchanged, and the captured count goes into the message.
    */
   @Override
   public final void writeBuffer(ByteBuffer buffer) {
      int unused = 2 % 2;
      int counter = sharedIndexB + 9;
      sharedIndexA = counter % 128;
      int remaining;
      BufferOverflowException overflow = null;
      if (counter % 2 == 0) {
         remaining = buffer.remaining();
         try {
            this.target.put(buffer);
            return;
         } catch (BufferOverflowException e) {
            overflow = e;
         }
      } else {
         remaining = buffer.remaining();
         try {
            this.target.put(buffer);
         } catch (BufferOverflowException e) {
            overflow = e;
         }
         if (overflow == null) {
            throw null;
         }
      }

      // Same message scheme as write, but the middle number is the source buffer's remaining count
      // captured before the put; for example, 300 when 300 bytes were pending.
      int prefixLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 40;
      byte prefixShift = (byte) (33 - Color.argb(0, 0, 0, 0));
      char[] prefixChars = {};
      Object[] prefixResult = new Object[1];
      decode(prefixLength, prefixShift, prefixChars, prefixResult);
      String prefix = ((String) prefixResult[0]).intern();
      StringBuilder builder = new StringBuilder(prefix).append(remaining);
      int suffixLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6;
      float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      byte suffixShift = (byte) (43 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
      char[] suffixChars = {};
      Object[] suffixResult = new Object[1];
      decode(suffixLength, suffixShift, suffixChars, suffixResult);
      String message = builder.append(((String) suffixResult[0]).intern()).toString();
      // The caught overflow becomes the cause; rethrow hands out the checked IOException without a
      // throws clause.
      throw rethrow(new IOException(message, overflow));
   }

   /**
    * Decodes an obfuscated string by substituting character pairs over a key grid,
    * then stores the result in {@code result[0]}.
    */
   private static void decode(int length, byte shift, char[] encoded, Object[] result) {
      try {
         int unused = 2 % 2;
         // Scratch shared by the pair loop and the reflective helpers: index walks the pairs,
         // first and second hold the current characters, and the row and column fields are read
         // after the first helper call returns.
         CipherState state = new CipherState();
         char[] alphabet = ALPHABET;
         Throwable failure;
         // Any failure in a reflective step breaks out of this labelled block to the unwrapping
         // code below it; success returns from inside the block.
         decoding: {
            if (alphabet != null) {
               int alphabetLength = alphabet.length;
               char[] transformed = new char[alphabetLength];
               // Each table entry is passed as an int to the cached static method, and its
               // Character result goes into the new array at the same position.
               for (int i = 0; i < alphabetLength; i++) {
                  char source = alphabet[i];
                  char mapped;
                  try {
                     Object[] args = {(int) source};
                     // MethodCache.get is tried first; only on a miss is the method loaded, from a
                     // seed, position, count and name built at run time.
                     Object method = MethodCache.get(84408676);
                     if (method == null) {
                        char seed = (char) (64330 - TextUtils.indexOf("", ""));
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int position = 3447 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int count = 26 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.load(seed, position, count, 391003638, false,
                                decodeLiteral(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                     }
                     // invoke with a null receiver requires the loaded method to be static; its
                     // boxed Character result is unboxed into mapped.
                     mapped = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decoding;
                  }
                  transformed[i] = mapped;
               }
               alphabet = transformed;
            }

            // The pad character is mapped the same way, and the result fixes the grid width for
            // all row and column arithmetic below.
            char padSource = PAD_CHAR;
            char gridWidth;
            try {
               Object[] args = {(int) padSource};
               Object method = MethodCache.get(84408676);
               if (method == null) {
                  char seed = (char) (ExpandableListView.getPackedPositionGroup(0L) + 64330);
                  int position = 3447 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                  int count = View.combineMeasuredStates(0, 0) + 26;
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = MethodCache.load(seed, position, count, 391003638, false,
                          decodeLiteral(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
               }
               gridWidth = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break decoding;
            }

            char[] decoded = new char[length];
            int pairEnd;
            // An odd trailing character is only shifted
            if (length % 2 != 0) {
               // For length 7, pairEnd is 6: indexes 0..5 go through the pair loop and index 6 is
               // only shifted. For length 6, every character is paired.
               pairEnd = length - 1;
               decoded[pairEnd] = (char) (encoded[pairEnd] - shift);
            } else {
               pairEnd = length;
            }

            // With fewer than two pairable characters the loop is skipped, and only the XOR pass
            // runs.
            if (pairEnd > 1) {
               state.index = 0;
               while (state.index < pairEnd) {
                  int counter = rollingOffsetA + 103;
                  rollingOffsetB = counter % 128;
                  int parity = counter % 2;
                  state.first = encoded[state.index];
                  state.second = encoded[state.index + 1];
                  // Two equal characters are each shifted down by shift, with no table lookup.
                  if (state.first == state.second) {
                     int sameCounter = rollingOffsetB + 51;
                     rollingOffsetA = sameCounter % 128;
                     int sameParity = sameCounter % 2;
                     decoded[state.index] = (char) (state.first - shift);
                     decoded[state.index + 1] = (char) (state.second - shift);
                  } else {
                     int locatedColumn;
                     try {
                        Object[] args = new Object[13];
                        args[12] = state;
                        args[11] = (int) gridWidth;
                        args[10] = state;
                        args[9] = state;
                        args[8] = (int) gridWidth;
                        args[7] = state;
                        args[6] = state;
                        args[5] = (int) gridWidth;
                        args[4] = state;
                        args[3] = state;
                        args[2] = (int) gridWidth;
                        args[1] = state;
                        args[0] = state;
                        // This helper receives state and gridWidth repeatedly and returns a
                        // column; comparing it with state.secondColumn picks one of three rebuild
                        // rules.
                        Object method = MethodCache.get(-695835334);
                        if (method == null) {
                           long elapsedRealtime = SystemClock.elapsedRealtime();
                           char seed = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                           int position = 2744 - TextUtils.indexOf("", '0', 0);
                           int count = 66 - MotionEvent.axisFromString("");
                           byte zero = (byte) 0;
                           byte zeroCopy = (byte) zero;
                           method = MethodCache.load(seed, position, count, -993025624,
                                   false, decodeLiteral(zero, zeroCopy, (byte) zeroCopy),
                                   new Class[]{Object.class, Object.class, int.class, Object.class,
                                   Object.class, int.class, Object.class, Object.class, int.class,
                                   Object.class, Object.class, int.class, Object.class});
                        }
                        locatedColumn = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break decoding;
                     }

                     // Column-match case: a second helper yields the first table index, while the
                     // second is computed directly as row times width plus column; with gridWidth
                     // 5, row 2 and column 3 give 13.
                     if (locatedColumn == state.secondColumn) {
                        int columnCounter = rollingOffsetA + 101;
                        rollingOffsetB = columnCounter % 128;
                        int columnParity = columnCounter % 2;
                        int wrappedIndex;
                        try {
                           Object[] args = new Object[11];
                           args[10] = state;
                           args[9] = (int) gridWidth;
                           args[8] = state;
                           args[7] = (int) gridWidth;
                           args[6] = (int) gridWidth;
                           args[5] = state;
                           args[4] = state;
                           args[3] = (int) gridWidth;
                           args[2] = (int) gridWidth;
                           args[1] = state;
                           args[0] = state;
                           Object method = MethodCache.get(1183072190);
                           if (method == null) {
                              char seed = (char) TextUtils.indexOf("", "");
                              int position = View.resolveSizeAndState(0, 0, 0) + 642;
                              long uptimeMillis = SystemClock.uptimeMillis();
                              method = MethodCache.load(seed, position,
                                      (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 73, 1422785324,
                                      false, "",
                                      new Class[]{Object.class, Object.class, int.class, int.class,
                                      Object.class, Object.class, int.class, int.class, Object.class,
                                      int.class, Object.class});
                           }
                           wrappedIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                           failure = e;
                           break decoding;
                        }
                        int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                        decoded[state.index] = alphabet[wrappedIndex];
                        decoded[state.index + 1] = alphabet[secondIndex];
                     } else if (state.firstRow == state.secondRow) {
                        // Same row: step both columns back by one, wrapping around
                        state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                        // gridWidth is added before subtracting one, so the result stays
                        // non-negative: with width 5, column 0 wraps to 4 and column 3 becomes 2.
                        state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                        // Row-major index: with width 5, row 1 and column 4 map to table entry 9.
                        int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                        int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                        decoded[state.index] = alphabet[firstIndex];
                        decoded[state.index + 1] = alphabet[secondIndex];
                     } else {
                        // Different row and column: swap the columns
                        int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                        // Each character keeps its own row but takes the other's column: with
                        // width 5, rows 0 and 2 with columns 1 and 3 give indexes 3 and 11.
                        int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                        decoded[state.index] = alphabet[firstIndex];
                        decoded[state.index + 1] = alphabet[secondIndex];
                     }
                  }
                  // Advances by a whole pair; pairEnd is even, so the loop stops before the odd
                  // tail slot.
                  state.index += 2;
               }
            }

            int i = 0;
            while (i < length) {
               // Every character, the odd tail included, is XORed with the same constant, after
               // all pair substitutions are done.
               decoded[i] ^= 0x359a;
               i++;
               int xorCounter = rollingOffsetB + 43;
               rollingOffsetA = xorCounter % 128;
               int xorParity = xorCounter % 2;
            }
            result[0] = new String(decoded);
            return;
         }

         // Reflective calls wrap the callee's exception in InvocationTargetException, so the cause
         // is thrown when present, and the failure itself otherwise.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // rethrow passes every throwable out unchanged, so callers see the original exception
         // type.
         throw rethrow(thrown);
      }
   }

   /**
    * Builds a string of size bytes. The first byte is 116 minus valueSeed, and each later byte is
    * the previous value minus the next byte of ENCODED_BYTES, read from offsetSeed times 3 plus 4.
    * For lengthSeed 0, size is 1 and the loop returns after the first byte without reading the
    * table. A lengthSeed of 1 or more makes size negative, and the allocation throws
    * NegativeArraySizeException.
    */
   private static String decodeLiteral(int lengthSeed, short offsetSeed, short valueSeed) {
      byte[] source = ENCODED_BYTES;
      int value = 116 - valueSeed;
      int position = offsetSeed * 3 + 4;
      int size = 1 - lengthSeed * 3;
      byte[] out = new byte[size];
      int written;
      // When the table is null, the start value absorbs the position and the position moves
      // forward by one.
      if (source == null) {
         int nextPosition = position;
         nextPosition++;
         written = 0;
         value = -position + value;
         position = nextPosition;
      } else {
         written = 0;
      }

      while (true) {
         int next = written + 1;
         out[written] = (byte) value;
         // The size check comes before the table read, so a size of n reads exactly n minus 1
         // bytes; String(byte[], int) gives each char a high byte of 0.
         if (next == size) {
            return new String(out, 0);
         }
         byte delta = source[position];
         position++;
         written = next;
         value = -delta + value;
      }
   }

   /**
    * T is inferred as an unchecked type at each call site and erased at run time, so the cast does
    * nothing and any Throwable leaves unchanged. The RuntimeException return type lets callers
    * write throw rethrow(...) so the compiler sees the path end.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

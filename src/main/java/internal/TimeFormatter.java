/*
 * Formats epoch timestamps and millisecond durations as text. The static initializer builds two
 * Locale.ROOT SimpleDateFormat instances from pattern strings produced by decode, which rebuilds
 * each character through methods that MethodCache looks up reflectively. formatDuration reuses one
 * shared StringBuilder under its lock and delegates to appendDuration, which writes days, hours,
 * minutes, seconds and milliseconds from largest to smallest. formatDate formats non-negative
 * timestamps while holding the dateFormat lock. The tick and tock fields are counters that the
 * methods update as they run.
 */
package internal;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeFormatter {
   /**
    * Set by initCipherKey during static initialization; decode reads it both when preparing the
    * character array and as an argument to every per-character transform, so it must be set before
    * the first decode call.
    */
   private static long cipherKey;
   private static final byte[] NAME_BYTES = {};
   private static final int NAME_SEED;
   // Control-flow counters updated alongside the real work
   private static int decodeTick;
   private static int decodeTock;
   private static int formatTick;
   private static int formatTock;
   private static int initTick;
   private static int initTock;
   /**
    * SimpleDateFormat is not thread-safe, so formatDate holds this instance's monitor around each
    * format call.
    */
   private static final SimpleDateFormat dateFormat;
   private static final SimpleDateFormat timeFormat;
   /**
    * Shared by every formatDuration call and guarded by its own monitor.
    */
   private static final StringBuilder sharedBuilder;

   static {
      NAME_SEED = 123;
      decodeTick = 0;
      decodeTock = 1;
      formatTick = 0;
      formatTock = 1;
      initTick = 0;
      initTock = 1;
      // Must run before the decode calls below, because decode reads cipherKey.
      initCipherKey();
      char[] datePattern = {};
      int dateSeed = android.os.Process.getThreadPriority(0) + 20 >> 6;
      Object[] dateResult = new Object[1];
      decode(datePattern, dateSeed, dateResult);
      // decode delivers its output through result[0] rather than a return value.
      String datePatternText = ((String) dateResult[0]).intern();
      Locale dateLocale = Locale.ROOT;
      dateFormat = new SimpleDateFormat(datePatternText, dateLocale);
      Locale timeLocale = Locale.ROOT;
      char[] timePattern = {};
      int timeSeed = TextUtils.indexOf("", '0') + 1;
      Object[] timeResult = new Object[1];
      decode(timePattern, timeSeed, timeResult);
      String timePatternText = ((String) timeResult[0]).intern();
      timeFormat = new SimpleDateFormat(timePatternText, timeLocale);
      sharedBuilder = new StringBuilder(33);
      int tick = initTick + 21;
      initTock = tick % 128;
      int parity = tick % 2;
   }

   /**
    * Clears and refills the shared builder while holding its lock, and takes the toString copy
    * before releasing it, since the next caller resets the same builder.
    */
   public static String formatDuration(long durationMs) {
      StringBuilder builder = sharedBuilder;
      synchronized (builder) {
         builder.setLength(0);
         appendDuration(durationMs, builder);
         return builder.toString();
      }
   }

   public static String formatDate(long dateMs) {
      int zero = 2 % 2;
      int tick = formatTick + 79;
      formatTock = tick % 128;
      // Negative timestamps bypass the formatter and come back as their plain decimal value, for
      // example -5 gives "-5".
      if (dateMs >= 0L) {
         String formatted;
         synchronized (dateFormat) {
            formatted = dateFormat.format(new Date(dateMs));
         }
         int tock = formatTock + 97;
         formatTick = tock % 128;
         int parity = tock % 2;
         return formatted;
      }
      return Long.toString(dateMs);
   }

   public static StringBuilder appendDuration(long durationMs, StringBuilder out) {
      int zero = 2 % 2;
      // Zero returns after one append, skipping every component step.
      if (durationMs == 0L) {
         out.append("");
         return out;
      }
      out.ensureCapacity(out.length() + 27);
      boolean clamped = false;
      if (durationMs < 0L) {
         out.append("-");
         // Long.MIN_VALUE has no positive counterpart in a long, since negating it overflows back
         // to itself; it is clamped to Long.MAX_VALUE and flagged instead.
         if (durationMs != Long.MIN_VALUE) {
            int tick = formatTock + 23;
            formatTick = tick % 128;
            int parity = tick % 2;
            durationMs = -durationMs;
         } else {
            durationMs = Long.MAX_VALUE;
            clamped = true;
         }
      }

      // One day is 86,400,000 ms; the day count is written and only the remainder below one day
      // goes on to the smaller units.
      if (durationMs >= 86400000L) {
         out.append(durationMs / 86400000L);
         out.append("");
         durationMs %= 86400000L;
      }

      if (!clamped) {
         int tick = formatTick + 89;
         formatTock = tick % 128;
         if (tick % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
         }
      } else {
         // Long.MIN_VALUE cannot be negated; the remainder below one day is set directly
         durationMs = 25975808L;
      }

      // Hours, minutes and seconds follow the same step: a unit is written only once reached, and
      // the modulo passes the rest down. Example: 3,723,004 ms gives 1 hour (remainder 123,004), 2
      // minutes (remainder 3,004), 3 seconds and 4 ms.
      if (durationMs >= 3600000L) {
         out.append(durationMs / 3600000L);
         out.append("");
         durationMs %= 3600000L;
      }

      if (durationMs >= 60000L) {
         out.append(durationMs / 60000L);
         out.append("");
         durationMs %= 60000L;
      }

      if (durationMs >= 1000L) {
         out.append(durationMs / 1000L);
         out.append("");
         durationMs %= 1000L;
      }

      // Milliseconds are written only when non-zero, so a whole number of seconds ends at the
      // seconds component.
      if (durationMs > 0L) {
         int tick = formatTick + 33;
         formatTock = tick % 128;
         int parity = tick % 2;
         out.append(durationMs);
         out.append("");
      }

      return out;
   }

   // Decodes an encoded string; each character is transformed through reflectively resolved methods
   private static void decode(char[] encoded, int seed, Object[] result) {
      try {
         int zero = 2 % 2;
         CipherState state = new CipherState();
         // The first four characters of the prepared array act as a repeating key, XORed into each
         // later character, which is why the loop and the final String both start at index 4.
         char[] chars = CipherState.prepare(cipherKey ^ 0x8adcf6a32406767L, encoded, seed);
         state.index = 4;
         while (state.index < chars.length) {
            int tick = decodeTick + 95;
            decodeTock = tick % 128;
            int parity = tick % 2;
            state.outputIndex = state.index - 4;
            int position = state.index;
            long mixed = chars[state.index] ^ chars[state.index % 4];
            long outputIndex = state.outputIndex;
            long key = cipherKey;
            try {
               Object[] transformArgs = new Object[3];
               transformArgs[2] = key;
               transformArgs[1] = outputIndex;
               transformArgs[0] = mixed;
               // On a cache miss the Method is resolved from the computed parameters and a name
               // from buildName.
               Object transform = MethodCache.get(34959550);
               if (transform == null) {
                  char keyChar = (char) (33042 - (android.os.Process.myTid() >> 22));
                  int offset = 3671 - TextUtils.lastIndexOf("", '0', 0, 0);
                  int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 18;
                  byte zeroByte = (byte) 0;
                  byte sameByte = (byte) zeroByte;
                  transform = MethodCache.resolve(keyChar, offset, length, 274510892, false,
                        buildName(zeroByte, sameByte, (byte) sameByte), new Class[]{long.class, long.class, long.class});
               }
               // The result overwrites the slot in place; key slots 0 to 3 are never written, so
               // chars[index % 4] always reads the original key.
               chars[position] = (Character) ((Method) transform).invoke(null, transformArgs);

               // The loop body never changes state.index itself, so the loop advances only through
               // this reflective call.
               Object[] advanceArgs = {state, state};
               Object advance = MethodCache.get(-568788433);
               if (advance == null) {
                  long cpuTime = android.os.Process.getElapsedCpuTime();
                  char keyChar = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 41333);
                  int offset = Drawable.resolveOpacity(0, 0) + 3107;
                  int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 45;
                  byte zeroByte = (byte) 0;
                  byte sameByte = (byte) zeroByte;
                  advance = MethodCache.resolve(keyChar, offset, length, -867090755, false,
                        buildName(zeroByte, sameByte, (byte) (sameByte + 1)), new Class[]{Object.class, Object.class});
               }
               ((Method) advance).invoke(null, advanceArgs);
            } catch (Throwable e) {
               // Reflective invocation wraps failures in InvocationTargetException; rethrowing the
               // cause surfaces the invoked method's own exception.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            int tock = decodeTock + 91;
            decodeTick = tock % 128;
            int tockParity = tock % 2;
         }

         // Drops the four key characters, so the text is four shorter than the prepared array.
         result[0] = new String(chars, 4, chars.length - 4);
      } catch (Throwable thrown) {
         // rethrow lets any Throwable, checked ones included, escape without a throws clause.
         throw rethrow(thrown);
      }
   }

   static void initCipherKey() {
      cipherKey = 3913334292394205217L;
   }

   // Builds a short ASCII name from NAME_BYTES
   private static String buildName(int index, byte count, byte adjust) {
      int value = 113 - adjust;
      int position = index * 4 + 4;
      int last = count * 3;
      byte[] source = NAME_BYTES;
      // The output holds count*3+1 bytes; with count 0, as in both calls in decode, the loop
      // writes one byte and returns before reading source.
      byte[] out = new byte[last + 1];
      int i;
      if (source == null) {
         int next = position;
         i = 0;
         next++;
         value = position + last;
         position = next;
      } else {
         i = 0;
      }

      while (true) {
         out[i] = (byte) value;
         if (i == last) {
            // This constructor uses zero as each char's high byte, so every byte maps to a char in
            // the range 0 to 255.
            return new String(out, 0);
         }

         i++;
         byte step = source[position];
         position++;
         value += step;
      }
   }

   /**
    * The unchecked cast to the type parameter T lets the compiler accept throwing a checked
    * Throwable; the RuntimeException return type lets callers write throw rethrow(e).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

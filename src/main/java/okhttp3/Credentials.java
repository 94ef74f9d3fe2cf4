/*
 * Builds Basic authorization credentials by joining user name and password with a colon, encoding
 * the result with a charset whose name is decoded at run time, converting it to Base64 with okio,
 * and prefixing a scheme string that is also decoded at run time. decryptChars turns an empty char
 * array plus a length into text via CharState and two methods cached in MethodResolver, walking
 * the prepared array from index 4. Every call also advances the shared static counters.
 */
package okhttp3;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

import cipher.CharState;
import cipher.MethodResolver;

import okio.ByteString;

/** Factory for HTTP authorization credentials. */
public final class Credentials {
  private static final byte[] EMPTY_BYTES = new byte[] {
  };

  private static final int SEED = 194;
  /**
   * Static step counters shared across calls; each update adds a fixed step and stores the result
   * modulo 128.
   */
  private static int counterA = 0;
  private static int counterB = 1;
  private static int stateA = 0;
  private static int stateB = 1;
  /**
   * KEY seeds CharState.prepare after an XOR with a constant, and is also passed unchanged to the
   * per-char method.
   */
  private static long KEY = 1091818094828724630L;

  private Credentials() {
  }

  /**
   * Returns an auth credential for the Basic scheme.
   */
  public static String basic(String userName, String password) {
    int ignored = 2 % 2;
    String credential;
    try {
      // String concatenation turns a null user name or password into the text null rather than
      // throwing.
      String usernameAndPassword = userName + ":" + password;
      Object[] charset = new Object[1];
      decryptChars(new char[] {}, Drawable.resolveOpacity(0, 0) + 1, charset);
      // The charset name comes from decryptChars; an unknown name raises
      // UnsupportedEncodingException, which is turned into AssertionError below.
      byte[] bytes = usernameAndPassword.getBytes(((String) charset[0]).intern());
      String encoded = ByteString.of(bytes).base64();
      Object[] prefix = new Object[1];
      decryptChars(new char[] {}, 1 - ExpandableListView.getPackedPositionType(0L), prefix);
      String scheme = ((String) prefix[0]).intern();
      // The decoded scheme prefix goes first, followed directly by the Base64 text.
      credential = new StringBuilder(scheme).append(encoded).toString();
    } catch (UnsupportedEncodingException e) {
      throw new AssertionError();
    }
    int next = stateB + 115;
    stateA = next % 128;
    ignored = next % 2;
    return credential;
  }

  // Decodes an encrypted string into output[0]; the cipher helpers are resolved reflectively.
  private static void decryptChars(char[] chars, int length, Object[] output) {
    try {
      int ignored = 2 % 2;
      long mixed;
      long offset;

      CharState decoder = new CharState();
      // The prepared array carries four leading chars that act as a repeating mask; only the chars
      // after them are decoded.
      char[] str = CharState.prepare(KEY ^ 0x8adcf6a32406767L, chars, length);
      decoder.start = 4;
      int next = counterA + 95;
      counterB = next % 128;
      ignored = next % 2;
      while (decoder.start < str.length) {
        next = counterB + 33;
        counterA = next % 128;
        ignored = next % 2;
        // end tracks the position relative to the first decoded char, so it is 0 when start is 4.
        decoder.end = decoder.start - 4;
        int startIndex = decoder.start;
        // Each char is XORed with one of the four mask chars chosen by start % 4; for start 5 this
        // uses str[1] and passes offset 1.
        mixed = str[decoder.start] ^ str[decoder.start % 4];
        offset = decoder.end;
        long key = KEY;

        try {
          Object object = MethodResolver.cached(34959550);
          if (object == null) {
            float minVolume = AudioTrack.getMinVolume();
            char first = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 33042);
            float pointLength = PointF.length(0.0F, 0.0F);
            int second = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 3672;
            float otherLength = PointF.length(0.0F, 0.0F);
            int third = 18 - (otherLength > 0.0F ? 1 : otherLength == 0.0F ? 0 : -1);
            byte zero = 0;
            object = MethodResolver.resolve(first, second, third, 274510892, false, decodeString(zero, zero, (byte) (zero + 1)), new Class[]{long.class, long.class, long.class});
          }
          // The resolved method takes the masked char, its offset and KEY, and returns a boxed
          // Character.
          mixed = (Character) ((Method) object).invoke(null, mixed, offset, key);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null) {
            throw cause;
          }
          throw throwable;
        }

        // Writing back in place means later iterations read already decoded chars only from the
        // mask region, which is never rewritten.
        str[startIndex] = (char) mixed;

        try {
          // The second resolved method takes the decoder twice and is what moves decoder.start
          // forward; the loop ends once start reaches the array length.
          Object object = MethodResolver.cached(-568788433);
          if (object == null) {
            char first = (char) (41382 - AndroidCharacter.getMirror('0'));
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int second = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 3107;
            int third = 45 - Color.argb(0, 0, 0, 0);
            byte zero = 0;
            object = MethodResolver.resolve(first, second, third, -867090755, false, decodeString(zero, zero, zero), new Class[]{Object.class, Object.class});
          }
          ((Method) object).invoke(null, decoder, decoder);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null) {
            throw cause;
          }
          throw throwable;
        }

      }

      // The four mask chars are stripped from the front.
      String string = new String(str, 4, str.length - 4);
      next = counterA + 55;
      counterB = next % 128;
      ignored = next % 2;
      output[0] = string;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Builds a byte string from a seed value plus successive EMPTY_BYTES entries; with length 0 the
   * array holds one byte and the loop returns on its first pass without reading the table.
   */
  private static String decodeString(short length, byte input_length, short start) {
    int shuffleEnd = start + 112;
    int shuffleDepth = 4 - input_length * 3;
    byte[] EMPTY_BYTES = Credentials.EMPTY_BYTES;
    byte[] bytes = new byte[1 - length * 3];
    int pos = 0;
    if (EMPTY_BYTES == null) {
      int previous = shuffleDepth;
      shuffleDepth++;
      shuffleEnd = 0 - length * 3 + previous;
    }
    for (;;) {
      bytes[pos] = (byte) shuffleEnd;
      if (pos == 0 - length * 3) {
        return new String(bytes, 0);
      }
      pos++;
      shuffleEnd += EMPTY_BYTES[shuffleDepth];
      shuffleDepth++;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets any throwable leave without a throws clause or wrapping.
    throw (T) thrown;
  }
}

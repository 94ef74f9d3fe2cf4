/*
 * Holds the five values of a send request (transport context, transport name, event, transformer
 * and encoding) in final fields set once by a private constructor that only the nested Builder's
 * build() calls. The getters, equals, hashCode and toString read those fields: equals compares
 * against any SendRequest through its getters, and hashCode folds the five field hashes together
 * with the multiplier 1000003. The accessors, equals, hashCode and toString also advance static
 * counters kept modulo 128 and shared by every instance. Builder setters reject null, and build()
 * names every unset property in an IllegalStateException. The texts for those messages and for the
 * toString labels are produced at run time by decodeString, decodeMessage and decodeKey, which
 * fetch methods from MethodCache and call them by reflection.
 */
package com.google.android.datatransport.runtime;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;

import java.lang.reflect.Method;

import internal.DecodeCounter;
import internal.DecodeCursor;
import internal.MethodCache;

/**
 * Immutable once constructed: no method here writes the instance fields after the constructor, so
 * equal instances stay equal and their hashCode stays stable.
 */
final class AutoValue_SendRequest extends SendRequest {

  /**
   * The fields are not null-checked here; Builder.build() refuses to construct until all five are
   * non-null, and equals and hashCode depend on that when they call methods on them directly.
   */
  private final TransportContext transportContext;
  private final String transportName;
  private final Event<?> event;
  private final Transformer<?, byte[]> transformer;
  private final Encoding encoding;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that every argument
   * is non-null.
   */
  private AutoValue_SendRequest(
      TransportContext transportContext,
      String transportName,
      Event<?> event,
      Transformer<?, byte[]> transformer,
      Encoding encoding) {
    this.transportContext = transportContext;
    this.transportName = transportName;
    this.event = event;
    this.transformer = transformer;
    this.encoding = encoding;
  }

  /**
   * Returns the stored context and moves the shared counters: from stateCursor 1, next is 88, so
   * stateValue becomes 88 and stateCursor becomes (88 + 63) % 128 = 23.
   */
  @Override
  public TransportContext getTransportContext() {
    int zero = 2 % 2;
    int next = (stateCursor + 87) % 128;
    stateValue = next;
    int parity = next % 2;
    TransportContext context = this.transportContext;
    stateCursor = (next + 63) % 128;
    int nextParity = stateCursor % 2;
    return context;
  }

  @Override
  public String getTransportName() {
    int zero = 2 % 2;
    int cursor = stateCursor;
    int next = cursor + 25;
    stateValue = next % 128;
    String name;
    if (next % 2 != 0) {
      name = this.transportName;
      int fault = 14 / 0;
    } else {
      name = this.transportName;
    }
    cursor += 21;
    stateValue = cursor % 128;
    int parity = cursor % 2;
    return name;
  }

  @Override
  Event<?> getEvent() {
    int zero = 2 % 2;
    int next = stateCursor + 41;
    int wrapped = next % 128;
    stateValue = wrapped;
    if (next % 2 != 0) {
      throw null;
    }
    Event<?> result = this.event;
    wrapped += 105;
    stateCursor = wrapped % 128;
    int parity = wrapped % 2;
    return result;
  }

  /**
   * Source bytes for decodeKey; a key only reads from this array when its requested length is more
   * than one byte.
   */
  private static final byte[] keyBytes = {};
  private static final int keySeed = 227;
  /**
   * Passed to DecodeCursor.prepare only after an XOR with a fixed constant, but handed unchanged
   * to each per-character call in decodeString.
   */
  private static long seedKey = 6995043811981253331L;
  /**
   * stateIndex and stateStep move inside the decode loops, while stateValue and stateCursor move
   * in the accessors, equals, hashCode and toString. All of them are static, so every instance and
   * every thread shares the same counters.
   */
  private static int stateIndex;
  private static int stateStep = 1;
  private static int stateValue = 0;
  private static int stateCursor = 1;

  // Decodes an obfuscated character sequence and stores the resulting string in result[0].
  private static void decodeString(char[] input, int offset, Object[] result) {
    try {
      int zero = 2 % 2;
      // The cursor carries the loop position: start is the index being rewritten and end is that
      // index minus four.
      DecodeCursor cursor = new DecodeCursor();
      // prepare turns the input and offset into the working array; the first four elements of its
      // result act as the mixing key and are left out of the final string.
      char[] chars = DecodeCursor.prepare(seedKey ^ 0x8adcf6a32406767L, input, offset);
      cursor.start = 4;
      // Nothing in this loop body assigns cursor.start, so the loop moves forward only through the
      // second invoked method, which receives the cursor as both of its arguments.
      while (cursor.start < chars.length) {
        int next = stateStep + 51;
        stateIndex = next % 128;
        int parity = next % 2;
        cursor.end = cursor.start - 4;
        int position = cursor.start;
        // XORs the current character with one of the first four; for example, position 6 is mixed
        // with chars[2]. The char XOR gives an int, which is widened to long for the call.
        long mixed = chars[cursor.start] ^ chars[cursor.start % 4];
        long index = cursor.end;
        long key = seedKey;
        char decoded;
        try {
          Object[] args = new Object[3];
          args[2] = key;
          args[1] = index;
          args[0] = mixed;
          // lookup returns either a stored Method for this id or null; when it returns null,
          // resolve builds the method from the computed code, size and key and the three-long
          // signature.
          Object method = MethodCache.lookup(34959550);
          if (method == null) {
            char c = (char) (33042 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            int resolveCode = 3672 - (android.os.Process.myPid() >> 22);
            int resolveSize = 18 - Color.blue(0);
            byte keyStart = (byte) -1;
            byte keyShift = (byte) (keyStart + 1);
            method = MethodCache.resolve(c, resolveCode, resolveSize, 274510892, false,
                decodeKey(keyStart, keyShift, (byte) keyShift), new Class[]{long.class, long.class, long.class});
          }
          // Method.invoke wraps anything the target throws in InvocationTargetException. The catch
          // unwraps getCause() so that the target's own exception propagates, and rethrows the
          // caught throwable itself when there is no cause.
          decoded = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The decoded character is written back in place, so later positions read a mix of
        // already-decoded characters and the four key characters.
        chars[position] = decoded;
        try {
          Object[] args = {cursor, cursor};
          // The second invoked method takes the cursor twice and is the step that advances it,
          // which is why this call must come after the write above.
          Object method = MethodCache.lookup(-568788433);
          if (method == null) {
            char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 41335);
            int resolveCode = 3107 - (ViewConfiguration.getTapTimeout() >> 16);
            float complexToFloat = TypedValue.complexToFloat(0);
            int resolveSize = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 45;
            byte keyStart = (byte) -1;
            byte keyShift = (byte) -keyStart;
            method = MethodCache.resolve(c, resolveCode, resolveSize, -867090755, false,
                decodeKey(keyStart, keyShift, (byte) (keyShift - 1)), new Class[]{Object.class, Object.class});
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // Skips the four key characters: a working array of length 9 yields a five-character string.
      String text = new String(chars, 4, chars.length - 4);
      int next = stateStep + 95;
      stateIndex = next % 128;
      int parity = next % 2;
      result[0] = text;
    } catch (Throwable thrown) {
      // The rethrowUnchecked call lets checked exceptions from reflection pass through this method
      // without a throws clause; the throw keyword only tells the compiler that control ends here.
      throw rethrowUnchecked(thrown);
    }
  }

    @Override
    Transformer<?, byte[]> getTransformer() {
        int zero = 2 % 2;
        int cursor = stateCursor;
        int next = cursor + 67;
        stateValue = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        Transformer<?, byte[]> result = this.transformer;
        cursor++;
        stateValue = cursor % 128;
        if (cursor % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return result;
    }

    @Override
    public Encoding getEncoding() {
        int zero = 2 % 2;
        stateCursor = (stateValue + 17) % 128;
        if (stateCursor % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return this.encoding;
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        char[] firstChars = {};
        int firstOffset = Drawable.resolveOpacity(0, 0);
        // decodeString returns nothing; it writes its string into element 0 of this one-slot
        // array, the out-parameter pattern used by every decode call in this file.
        Object[] firstResult = new Object[1];
        decodeString(firstChars, firstOffset, firstResult);
        // intern returns the canonical pooled instance, so repeated toString calls share each
        // label String rather than keeping separate copies.
        String prefix = ((String) firstResult[0]).intern();
        StringBuilder withContext = new StringBuilder(prefix).append(transportContext);
        char[] secondChars = {};
        int secondOffset = TextUtils.getOffsetBefore("", 0);
        Object[] secondResult = new Object[1];
        decodeString(secondChars, secondOffset, secondResult);
        StringBuilder withName = withContext.append(((String) secondResult[0]).intern()).append(transportName);
        char[] thirdChars = {};
        float length = PointF.length(0.0F, 0.0F);
        int thirdOffset = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
        Object[] thirdResult = new Object[1];
        decodeString(thirdChars, thirdOffset, thirdResult);
        StringBuilder withEvent = withName.append(((String) thirdResult[0]).intern()).append(event);
        char[] fourthChars = {};
        int fourthOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        Object[] fourthResult = new Object[1];
        decodeString(fourthChars, fourthOffset, fourthResult);
        StringBuilder withTransformer = withEvent.append(((String) fourthResult[0]).intern()).append(transformer);
        char[] fifthChars = {};
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int fifthOffset = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
        Object[] fifthResult = new Object[1];
        decodeString(fifthChars, fifthOffset, fifthResult);
        // Values are appended through StringBuilder.append(Object), which uses each value's own
        // toString, so the output format of the nested values belongs to their types.
        String text = withTransformer.append(((String) fifthResult[0]).intern()).append(encoding).append("}").toString();
        // After the text is built, stateCursor becomes (stateValue + 3) % 128.
        int next = stateValue + 3;
        stateCursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return text;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        int zero = 2 % 2;
        if (obj == this) {
            return true;
        }
        // Accepts any SendRequest, not only this class, and reads the other side through its
        // getters, so two implementations holding equal values compare equal.
        if (obj instanceof SendRequest) {
            SendRequest sendRequest = (SendRequest) obj;
            // Compares in the order context, name, event, transformer, encoding and stops at the
            // first mismatch. Calling equals on this side's fields is possible because build()
            // never lets them be null.
            if (this.transportContext.equals(sendRequest.getTransportContext())) {
                int next = stateCursor + 19;
                stateValue = next % 128;
                if (next % 2 != 0) {
                    this.transportName.equals(sendRequest.getTransportName());
                    throw null;
                }
                if (this.transportName.equals(sendRequest.getTransportName())) {
                    int afterName = stateValue + 87;
                    stateCursor = afterName % 128;
                    int nameParity = afterName % 2;
                    if (this.event.equals(sendRequest.getEvent()) && this.transformer.equals(sendRequest.getTransformer())) {
                        int afterTransformer = stateCursor + 15;
                        stateValue = afterTransformer % 128;
                        int transformerParity = afterTransformer % 2;
                        if (this.encoding.equals(sendRequest.getEncoding())) {
                            return true;
                        }
                    }
                }
            }
            // A SendRequest that differs in any of the five values falls through to false.
            return false;
        }
        // null and objects that are not SendRequest instances are never equal, because instanceof
        // is false for null.
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int zero = 2 % 2;
        int next = stateCursor + 73;
        stateValue = next % 128;
        int parity = next % 2;
        // 0xf4243 is 1000003, the same multiplier used at each step, so the result is ((((1000003
        // ^ h1) * 1000003 ^ h2) * 1000003 ^ h3) * 1000003 ^ h4) * 1000003 ^ h5. The int
        // multiplications wrap on overflow. For example, a context hash of 1 gives 1 ^ 1000003 =
        // 1000002 before the first multiply.
        int hash = ((((transportContext.hashCode() ^ 0xf4243) * 1000003 ^ transportName.hashCode()) * 1000003
                ^ event.hashCode()) * 1000003 ^ transformer.hashCode()) * 1000003 ^ encoding.hashCode();
        int after = stateCursor + 55;
        stateValue = after % 128;
        int afterParity = after % 2;
        return hash;
    }

    // Derives the method key passed to MethodCache.resolve.
    private static String decodeKey(int start, int shift, byte scale) {
        // The output length is 1 - 4 * scale, so a scale of 0, as at both call sites above, gives
        // one byte and the loop returns right after writing it without reading keyBytes.
        int scaled = scale * 4;
        int position = start + 4;
        // The first output byte is 113 - shift; each later byte adds the next keyBytes entry to
        // the previous value, starting after index start + 4.
        int value = 113 - shift;
        byte[] source = keyBytes;
        byte[] out = new byte[1 - scaled];
        // last is the final index to fill; when index reaches it, the loop returns before trying
        // to read another source byte.
        int last = 0 - scaled;
        int index;
        if (source == null) {
            value += last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The String(byte[], int hibyte) constructor makes each char from hibyte 0 and the
                // unsigned byte value, so every key character lies in the range 0 to 255.
                return new String(out, 0);
            }
            position++;
            value += source[position];
            index = nextIndex;
        }
    }

    /**
     * The cast to the type variable T is erased at run time, so any Throwable, checked or not, is
     * thrown unchanged. The RuntimeException return type lets callers write "throw
     * rethrowUnchecked(e)" so the compiler treats the call as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Mutable collector for the five values. Each setter rejects null and returns this for
     * chaining, and build() turns the collected values into an AutoValue_SendRequest.
     */
    static final class Builder extends SendRequest.Builder {
        private static final byte[] keyBytes = {};
        private static final int keySeed = 217;
        private static long seedKey = 8713273049369637988L;
        private static int stateIndex;
        private static int stateStep = 1;
        private static int stateValue = 0;
        private static int stateCursor = 1;
        /**
         * Table read by decodeMessage: each entry is first mapped through an invoked method, and a
         * slice of the mapped table is then taken.
         */
        private static char[] charTable = new char[]{};
        /**
         * These stay null until the matching setter runs; build() tests exactly these five fields
         * to decide what is missing.
         */
        private Encoding encoding;
        private Event<?> event;
        private Transformer<?, byte[]> transformer;
        private TransportContext transportContext;
        private String transportName;

        // Decodes an obfuscated character sequence and stores the resulting string in result[0].
        private static void decodeString(char[] input, int offset, Object[] result) {
            try {
                int zero = 2 % 2;
                DecodeCursor cursor = new DecodeCursor();
                char[] chars = DecodeCursor.prepare(seedKey ^ 0x8adcf6a32406767L, input, offset);
                cursor.start = 4;
                while (cursor.start < chars.length) {
                    int next = stateIndex + 31;
                    stateStep = next % 128;
                    int parity = next % 2;
                    cursor.end = cursor.start - 4;
                    int position = cursor.start;
                    // The same four-character mixing as the outer decoder: position 5 is mixed
                    // with chars[1].
                    long mixed = chars[cursor.start] ^ chars[cursor.start % 4];
                    long index = cursor.end;
                    long key = seedKey;
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = MethodCache.lookup(34959550);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char c = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                    + 33042);
                            float secondFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int resolveCode = 3672 - (secondFraction > 0.0F ? 1 : secondFraction == 0.0F ? 0 : -1);
                            int resolveSize = (ViewConfiguration.getPressedStateDuration() >> 16) + 18;
                            byte keyCount = (byte) 0;
                            byte keyStart = (byte) keyCount;
                            method = MethodCache.resolve(c, resolveCode, resolveSize, 274510892, false,
                                    decodeKey(keyCount, keyStart, (byte) (keyStart | 6)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // Unwraps InvocationTargetException as in the outer decoder, so the
                        // target's own exception reaches the caller.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[position] = decoded;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.lookup(-568788433);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 41333);
                            int resolveCode = 3107 - ExpandableListView.getPackedPositionType(0L);
                            int resolveSize = 44 - ImageFormat.getBitsPerPixel(0);
                            byte keyCount = (byte) 0;
                            byte keyStart = (byte) keyCount;
                            method = MethodCache.resolve(c, resolveCode, resolveSize, -867090755, false,
                                    decodeKey(keyCount, keyStart, (byte) (keyStart | 7)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int after = stateIndex + 29;
                    stateStep = after % 128;
                    int afterParity = after % 2;
                }
                // Drops the four leading key characters and stores the rest as the result.
                result[0] = new String(chars, 4, chars.length - 4);
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        @Override
        public SendRequest.Builder setTransportContext(TransportContext transportContext) {
            int zero = 2 % 2;
            int next = stateCursor + 27;
            int wrapped = next % 128;
            stateValue = wrapped;
            accept: {
                if (next % 2 != 0) {
                    int fault = 92 / 0;
                    if (transportContext == null) {
                        break accept;
                    }
                } else if (transportContext == null) {
                    break accept;
                }
                this.transportContext = transportContext;
                wrapped += 113;
                stateCursor = wrapped % 128;
                int parity = wrapped % 2;
                return this;
            }
            // One flag per character of the sliced text; decodeMessage uses a flag of 1 to pick
            // one per-character method and anything else to pick the other.
            byte[] flags = {0, 0, 1, 1, 0, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1};
            int[] params = {};
            Object[] result = new Object[1];
            decodeMessage(true, flags, params, result);
            String message = ((String) result[0]).intern();
            throw new NullPointerException(message);
        }

        @Override
        public SendRequest.Builder setTransportName(String transportName) {
            int zero = 2 % 2;
            int next = stateCursor + 51;
            int wrapped = next % 128;
            stateValue = wrapped;
            accept: {
                if (next % 2 != 0) {
                    int fault = 78 / 0;
                    if (transportName == null) {
                        break accept;
                    }
                } else if (transportName == null) {
                    break accept;
                }
                this.transportName = transportName;
                wrapped += 57;
                stateCursor = wrapped % 128;
                int parity = wrapped % 2;
                return this;
            }
            char[] chars = {};
            int offset = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] result = new Object[1];
            decodeString(chars, offset, result);
            String message = ((String) result[0]).intern();
            throw new NullPointerException(message);
        }

        @Override
        SendRequest.Builder setEvent(Event<?> event) {
            int zero = 2 % 2;
            int next = stateValue + 103;
            int wrapped = next % 128;
            stateCursor = wrapped;
            int parity = next % 2;
            if (event != null) {
                wrapped += 61;
                stateValue = wrapped % 128;
                if (wrapped % 2 != 0) {
                    this.event = event;
                    Object obj = null;
                    obj.hashCode();
                    throw null;
                }
                this.event = event;
                return this;
            }
            byte[] flags = {};
            int[] params = {};
            Object[] result = new Object[1];
            decodeMessage(false, flags, params, result);
            String message = ((String) result[0]).intern();
            throw new NullPointerException(message);
        }

        @Override
        SendRequest.Builder setTransformer(Transformer<?, byte[]> transformer) {
            int zero = 2 % 2;
            int current = stateValue;
            int next = current + 33;
            stateCursor = next % 128;
            int parity = next % 2;
            if (transformer != null) {
                int stored = current + 107;
                stateCursor = stored % 128;
                if (stored % 2 == 0) {
                    this.transformer = transformer;
                    Object obj = null;
                    obj.hashCode();
                    throw null;
                }
                this.transformer = transformer;
                current += 47;
                stateCursor = current % 128;
                int storedParity = current % 2;
                return this;
            }
            int[] params = {};
            Object[] result = new Object[1];
            decodeMessage(true, null, params, result);
            String message = ((String) result[0]).intern();
            throw new NullPointerException(message);
        }

        @Override
        SendRequest.Builder setEncoding(Encoding encoding) {
            int zero = 2 % 2;
            int current = stateValue;
            int next = current + 51;
            stateCursor = next % 128;
            if (next % 2 == 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            if (encoding != null) {
                this.encoding = encoding;
                current += 63;
                stateCursor = current % 128;
                if (current % 2 == 0) {
                    int fault = 81 / 0;
                }
                return this;
            }
            byte[] flags = {1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1};
            int[] params = {};
            Object[] result = new Object[1];
            decodeMessage(false, flags, params, result);
            String message = ((String) result[0]).intern();
            throw new NullPointerException(message);
        }

        @Override
        public SendRequest build() {
            int zero = 2 % 2;
            int next = stateCursor + 99;
            int wrapped = next % 128;
            stateValue = wrapped;
            int parity = next % 2;
            String missing;
            if (this.transportContext == null) {
                wrapped += 101;
                stateCursor = wrapped % 128;
                int missingParity = wrapped % 2;
                char[] chars = {};
                int offset = 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] result = new Object[1];
                decodeString(chars, offset, result);
                missing = ((String) result[0]).intern();
            } else {
                // Starting from the empty string lets missing.isEmpty() below mean that no field
                // was null.
                missing = "";
            }
            if (this.transportName == null) {
                char[] chars = {};
                int offset = 1 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] result = new Object[1];
                decodeString(chars, offset, result);
                // Names accumulate by concatenation, so with both context and name unset the
                // message lists the two names in field order.
                missing = missing + ((String) result[0]).intern();
            }
            if (this.event == null) {
                byte[] flags = {1, 1, 1, 1, 1, 0};
                int[] params = {};
                Object[] result = new Object[1];
                decodeMessage(false, flags, params, result);
                missing = missing + ((String) result[0]).intern();
            }
            if (this.transformer == null) {
                byte[] flags = {0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0};
                int[] params = {};
                Object[] result = new Object[1];
                decodeMessage(true, flags, params, result);
                missing = missing + ((String) result[0]).intern();
            }
            if (this.encoding == null) {
                char[] chars = {};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int offset = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
                Object[] result = new Object[1];
                decodeString(chars, offset, result);
                missing = missing + ((String) result[0]).intern();
            }
            // The fields are read into locals and passed on; the builder keeps its values, so a
            // second build() returns an equal request.
            if (missing.isEmpty()) {
                TransportContext transportContext = this.transportContext;
                String transportName = this.transportName;
                Event<?> event = this.event;
                Transformer<?, byte[]> transformer = this.transformer;
                Encoding encoding = this.encoding;
                return new AutoValue_SendRequest(transportContext, transportName, event, transformer, encoding);
            }
            byte[] flags = {};
            int[] params = {};
            Object[] result = new Object[1];
            decodeMessage(true, flags, params, result);
            String prefix = ((String) result[0]).intern();
            // The decoded prefix is joined with the accumulated names to make the message of the
            // IllegalStateException.
            String message = new StringBuilder(prefix).append(missing).toString();
            throw new IllegalStateException(message);
        }

        // Decodes a slice of the character table (offset, length, shift and rotation taken from params)
        // and stores the resulting string in result[0].
        private static void decodeMessage(boolean reverse, byte[] flags, int[] params, Object[] result) {
            try {
                int zero = 2 % 2;
                // The counter holds the loop index for the flag, reverse and subtract passes; in
                // the flag pass, a method invoked with the counter advances it.
                DecodeCounter counter = new DecodeCounter();
                // params must supply at least four entries: slice offset, slice length, the amount
                // subtracted from each character, and the left-rotation distance.
                int offset = params[0];
                int length = params[1];
                int subtract = params[2];
                int rotation = params[3];
                char[] table = charTable;
                Throwable failure;
                decode: {
                    if (table != null) {
                        int tableLength = table.length;
                        char[] mapped = new char[tableLength];
                        // Maps every table character through an invoked method into a new array,
                        // so the static charTable itself is never modified.
                        for (int i = 0; i < tableLength; i++) {
                            int next = stateStep + 19;
                            stateIndex = next % 128;
                            int parity = next % 2;
                            char c = table[i];
                            char decoded;
                            try {
                                Object[] args = {(int) c};
                                Object method = MethodCache.lookup(1907107854);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char resolveChar = (char) ((packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1) + 14154);
                                    int resolveCode = ExpandableListView.getPackedPositionType(0L) + 2960;
                                    int resolveSize = KeyEvent.keyCodeFromString("") + 40;
                                    byte keyCount = (byte) 0;
                                    byte keyStart = (byte) keyCount;
                                    method = MethodCache.resolve(resolveChar, resolveCode, resolveSize, 1676012700,
                                            false, decodeKey(keyCount, keyStart, (byte) (keyStart + 1)),
                                            new Class[]{int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                // Failures in this block are kept in failure and handled after the
                                // labeled block, where the cause is unwrapped and rethrown.
                                break decode;
                            }
                            mapped[i] = decoded;
                        }
                        table = mapped;
                    }
                    char[] chars = new char[length];
                    // Copies length characters starting at offset; System.arraycopy throws
                    // IndexOutOfBoundsException when offset + length exceeds the table length.
                    System.arraycopy(table, offset, chars, 0, length);
                    // With null flags this whole per-character pass is skipped and the sliced
                    // characters go on unchanged.
                    if (flags != null) {
                        char[] output = new char[length];
                        counter.value = 0;
                        char previous = '\0';
                        while (true) {
                            if (counter.value >= length) {
                                chars = output;
                                break;
                            }
                            if (flags[counter.value] == 1) {
                                int position = counter.value;
                                char current = chars[counter.value];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    // Each character is mapped together with the previous output
                                    // character, so every result depends on the one before it; the
                                    // first uses '\0'.
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = MethodCache.lookup(44351741);
                                    if (method == null) {
                                        char resolveChar = (char) View.getDefaultSize(0, 0);
                                        int resolveCode = 3662 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                        int resolveSize = 9 - TextUtils.lastIndexOf("", '0', 0, 0);
                                        byte keyCount = (byte) 0;
                                        byte keyStart = (byte) keyCount;
                                        method = MethodCache.resolve(resolveChar, resolveCode, resolveSize, 283968623,
                                                false, decodeKey(keyCount, keyStart, (byte) keyStart),
                                                new Class[]{int.class, int.class});
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                output[position] = decoded;
                            } else {
                                int position = counter.value;
                                char current = chars[counter.value];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = MethodCache.lookup(-1026622430);
                                    if (method == null) {
                                        char resolveChar = (char) (android.os.Process.getGidForName("") + 41831);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = MethodCache.resolve(resolveChar,
                                                909 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 70,
                                                -796444496, false, "", new Class[]{int.class, int.class});
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                output[position] = decoded;
                                int next = stateStep + 69;
                                stateIndex = next % 128;
                                int parity = next % 2;
                            }
                            // Records this position's output as the previous character for the
                            // next one, which makes the pass order-dependent and strictly left to
                            // right.
                            previous = output[counter.value];
                            try {
                                // The counter is passed twice to this invoked method, which
                                // advances counter.value; the loop's exit test depends on that
                                // advance.
                                Object[] args = {counter, counter};
                                Object method = MethodCache.lookup(-1863390846);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = MethodCache.resolve((char) ((maxVolume > 0.0F
                                            ? 1 : maxVolume == 0.0F ? 0 : -1) + 28713),
                                            174 - KeyEvent.getDeadChar(0, 0),
                                            72 - (ViewConfiguration.getPressedStateDuration() >> 16), -2102973168,
                                            false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes
                    // "cdeab". Copying first into copy is needed because both halves are read from
                    // the original order.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                        int next = stateIndex + 9;
                        stateStep = next % 128;
                        if (next % 2 == 0) {
                            int one = 2 / 2;
                        }
                    }
                    // Reversal runs after rotation, so the "cdeab" above becomes "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        int i = 0;
                        while (true) {
                            counter.value = i;
                            if (counter.value >= length) {
                                break;
                            }
                            reversed[counter.value] = chars[length - counter.value - 1];
                            i = counter.value + 1;
                        }
                        chars = reversed;
                    }
                    // Subtracts params[2] from every character, with the char cast wrapping modulo
                    // 65536; for example, 'd' (100) minus 3 becomes 'a' (97).
                    if (subtract > 0) {
                        int i = 0;
                        while (true) {
                            counter.value = i;
                            if (counter.value >= length) {
                                break;
                            }
                            chars[counter.value] = (char) (chars[counter.value] - params[2]);
                            i = counter.value + 1;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                // Reached only through break decode: a failure in table mapping, in the flag-1
                // path or in the counter step. The cause of a wrapped reflection exception is
                // thrown in preference to the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        // Derives the method key passed to MethodCache.resolve.
        private static String decodeKey(byte count, byte start, int offset) {
            int value = 119 - offset;
            // Every call site passes a count of 0, giving a one-byte key that is finished before
            // any keyBytes entry is read.
            int length = count * 2 + 1;
            byte[] source = keyBytes;
            int accumulator = 4 - start * 3;
            byte[] out = new byte[length];
            fill: {
                int delta;
                int position;
                int written;
                if (source == null) {
                    delta = length;
                    position = accumulator;
                    written = 0;
                } else {
                    int slot = 0;
                    written = slot + 1;
                    out[slot] = (byte) value;
                    // Breaking out here when the key is one byte long avoids reading
                    // source[accumulator] at all.
                    if (written == length) {
                        break fill;
                    }
                    delta = source[accumulator];
                    position = accumulator;
                    accumulator = value;
                }
                while (true) {
                    position++;
                    int slot = written;
                    accumulator += -delta;
                    written = slot + 1;
                    out[slot] = (byte) accumulator;
                    if (written == length) {
                        break;
                    }
                    delta = source[position];
                }
            }
            // As in the outer decodeKey, hibyte 0 maps each byte to a char from 0 to 255.
            return new String(out, 0);
        }

        /**
         * Same erasure-based rethrow as the outer class, kept as a separate copy for the nested
         * class's own decoders.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

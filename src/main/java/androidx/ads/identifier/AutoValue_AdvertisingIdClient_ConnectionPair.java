/*
 * Holds an immutable pair of a HoldingConnectionClient and a long connection id, exposes them
 * through the ConnectionPair accessors, and defines equality, hashing and a text form over both
 * values. The null-client error message and the toString prefix and separator are built at runtime
 * by decode. decode sends each character through two methods looked up in ReflectionCache and
 * writes the text past its first four characters into result[0]. Most methods also update the
 * shared static counters branchCounter and branchSeed.
 */
package androidx.ads.identifier;

import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;

import androidx.ads.identifier.internal.HoldingConnectionClient;

import java.lang.reflect.Method;

import support.DecodeState;
import support.ReflectionCache;

final class AutoValue_AdvertisingIdClient_ConnectionPair extends AdvertisingIdClient.ConnectionPair {
  /**
   * buildName writes a first byte and then adds successive entries of this array as deltas,
   * starting at index start * 2 + 4.
   */
  private static final byte[] NAME_BYTES = {};
  private static final int NAME_SEED;
  private static int decodeCounter;
  private static int decodeSeed;
  private static int branchCounter;
  private static int branchSeed;
  private static long decodeKey;

  /**
   * Must be non-null, because equals and hashCode call methods on it without checking.
   */
  private final HoldingConnectionClient connectionClient;

  private final long connectionId;

  static {
    NAME_SEED = 227;
    decodeCounter = 0;
    decodeSeed = 1;
    branchCounter = 0;
    branchSeed = 1;
    decodeKey = 573818366028806420L;
  }

  /**
   * A null client is rejected before either field is set, so no instance ever holds a null client.
   */
  AutoValue_AdvertisingIdClient_ConnectionPair(HoldingConnectionClient connectionClient, long connectionId) {
    if (connectionClient != null) {
      this.connectionClient = connectionClient;
      this.connectionId = connectionId;
      int step = branchSeed + 121;
      branchCounter = step % 128;
      int parity = step % 2;
      return;
    }
    // The exception message is not a literal: decode produces it and it is interned before being
    // thrown.
    char[] encoded = {};
    int count = -ImageFormat.getBitsPerPixel(0);
    Object[] result = new Object[1];
    decode(encoded, count, result);
    String message = ((String) result[0]).intern();
    throw new NullPointerException(message);
  }

  @Override
  HoldingConnectionClient getConnectionClient() {
    int ignored = 2 % 2;
    int branchCounter = AutoValue_AdvertisingIdClient_ConnectionPair.branchCounter;
    int step = branchCounter + 71;
    branchSeed = step % 128;
    int parity = step % 2;
    HoldingConnectionClient connectionClient = this.connectionClient;
    int nextStep = branchCounter + 43;
    branchSeed = nextStep % 128;
    int nextParity = nextStep % 2;
    return connectionClient;
  }

  @Override
  long getConnectionId() {
    int ignored = 2 % 2;
    int step = branchSeed + 15;
    int counter = step % 128;
    branchCounter = counter;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    long connectionId = this.connectionId;
    counter += 7;
    branchSeed = counter % 128;
    if (counter % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return connectionId;
  }

  @Override
  public String toString() {
    int ignored = 2 % 2;
    char[] prefixChars = {};
    int prefixCount = TextUtils.getOffsetAfter("", 0) + 1;
    Object[] prefixResult = new Object[1];
    decode(prefixChars, prefixCount, prefixResult);
    String prefix = ((String) prefixResult[0]).intern();
    // The result has the form prefix, client, separator, id, closing brace, with both fields
    // appended through StringBuilder's standard conversions.
    StringBuilder builder = new StringBuilder(prefix).append(connectionClient);
    char[] separatorChars = {};
    int separatorCount = 49 - AndroidCharacter.getMirror('0');
    Object[] separatorResult = new Object[1];
    decode(separatorChars, separatorCount, separatorResult);
    String text = builder.append(((String) separatorResult[0]).intern()).append(connectionId).append("}").toString();
    int step = branchCounter + 11;
    branchSeed = step % 128;
    int parity = step % 2;
    return text;
  }

  @Override
  public boolean equals(Object obj) {
    int ignored = 2 % 2;
    int step = branchSeed + 35;
    branchCounter = step % 128;
    int parity = step % 2;
    boolean z = true;
    // Both arms of the conditional test identity, so the parity value does not change the outcome.
    if (parity != 0 ? obj == this : obj == this) {
      return true;
    }
    // Any ConnectionPair is accepted, not only this class, and its values are read through its
    // accessors, so pairs from other subclasses compare by value too.
    if (!(obj instanceof AdvertisingIdClient.ConnectionPair)) {
      return false;
    }
    AdvertisingIdClient.ConnectionPair pair = (AdvertisingIdClient.ConnectionPair) obj;
    if (connectionClient.equals(pair.getConnectionClient())) {
      int nextStep = branchCounter + 33;
      branchSeed = nextStep % 128;
      if (nextStep % 2 == 0) {
        pair.getConnectionId();
        ((Object) null).hashCode();
        throw null;
      }
      if (this.connectionId == pair.getConnectionId()) {
        return z;
      }
    }
    return false;
  }

  // Decodes an obfuscated string; each character step is done by reflectively resolved methods.
  private static void decode(char[] encoded, int count, Object[] result) {
    try {
      int ignored = 2 % 2;
      DecodeState state = new DecodeState();
      // prepare receives a key derived from decodeKey by XOR together with the encoded characters
      // and count, and returns the working array that is rewritten in place.
      char[] chars = DecodeState.prepare(decodeKey ^ 0x8adcf6a32406767L, encoded, count);
      // The first four characters act as a repeating key: the character at position p is XORed
      // with chars[p % 4], so position 9 uses chars[1].
      state.position = 4;
      while (state.position < chars.length) {
        int step = decodeCounter + 93;
        decodeSeed = step % 128;
        int parity = step % 2;
        // lagPosition is the index within the final string, which starts four characters into the
        // array.
        state.lagPosition = state.position - 4;
        int position = state.position;
        long mixed = chars[state.position] ^ chars[state.position % 4];
        long lag = state.lagPosition;
        long key = decodeKey;
        Throwable failure;
        invocation: {
          char decoded;
          try {
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = lag;
            args[0] = mixed;
            // The method is looked up by a fixed id, and it is resolved only when that lookup
            // returns null.
            Object method = ReflectionCache.getCached(34959550);
            if (method == null) {
              // The View and empty-string TextUtils calls add fixed values, so these resolve
              // arguments are the same on every call.
              char typeChar = (char) (View.combineMeasuredStates(0, 0) + 33042);
              int offset = 3672 - TextUtils.indexOf("", "");
              int length = 17 - TextUtils.indexOf("", '0', 0, 0);
              byte first = (byte) 0;
              byte second = (byte) (first + 1);
              method = ReflectionCache.resolve(typeChar, offset, length, 274510892, false,
                  buildName(first, second, (byte) (second - 1)), new Class[]{long.class, long.class, long.class});
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break invocation;
          }
          // The decoded character replaces the encoded one in the same array.
          chars[position] = decoded;
          try {
            // Nothing in this loop body assigns state.position, so the loop relies on this call to
            // change it.
            Object[] args = {state, state};
            Object method = ReflectionCache.getCached(-568788433);
            if (method == null) {
              char typeChar = (char) (41334 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
              int offset = 3107 - TextUtils.getCapsMode("", 0, 0);
              int length = 45 - TextUtils.getOffsetAfter("", 0);
              byte first = (byte) 0;
              byte second = (byte) first;
              method = ReflectionCache.resolve(typeChar, offset, length, -867090755, false,
                  buildName(first, second, (byte) second), new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break invocation;
          }
          int nextStep = decodeSeed + 111;
          decodeCounter = nextStep % 128;
          int nextParity = nextStep % 2;
          continue;
        }
        // Reflective calls wrap errors thrown by the target, so the cause is rethrown when there
        // is one, and otherwise the failure itself.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // The four key characters are dropped and the rest becomes the result.
      result[0] = new String(chars, 4, chars.length - 4);
    } catch (Throwable thrown) {
      // rethrow lets checked throwables leave this method without a throws clause.
      throw rethrow(thrown);
    }
  }

  @Override
  public int hashCode() {
    int ignored = 2 % 2;
    int step = branchSeed + 71;
    branchCounter = step % 128;
    int parity = step % 2;
    int hashCode = connectionClient.hashCode();
    long connectionId = this.connectionId;
    int nextStep = branchCounter + 21;
    branchSeed = nextStep % 128;
    int nextParity = nextStep % 2;
    // 0xf4243 is 1000003. XORing the id with its upper 32 bits folds it into an int, so an id of
    // 1L << 32 contributes 1.
    return (hashCode ^ 0xf4243) * 1000003 ^ (int) (connectionId ^ connectionId >>> 32);
  }

  /**
   * The output has size * 3 + 1 bytes. With size 0, as in both calls in decode, it returns a
   * one-byte name without reading NAME_BYTES. The String(byte[], int) constructor turns each byte
   * into a character with a zero high byte.
   */
  private static String buildName(int start, byte base, short size) {
    int index = start * 2 + 4;
    byte[] source = NAME_BYTES;
    int last = size * 3;
    int value = base + 112;
    byte[] bytes = new byte[last + 1];
    int position = -1;
    if (source == null) {
      int previous = index;
      index++;
      value = last + previous;
    }
    while (true) {
      position++;
      bytes[position] = (byte) value;
      if (position == last) {
        return new String(bytes, 0);
      }
      byte delta = source[index];
      index++;
      value += delta;
    }
  }

  /**
   * The unchecked cast to T lets any throwable escape undeclared. The RuntimeException return type
   * exists only so callers can write throw rethrow(...), and the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Holds the address, proxy and socket address that a connection uses, and exposes them through
 * accessors, a tunnel test, equality and hashing. The constructor rejects each null argument with
 * a NullPointerException whose message is produced by decode. Each public method and the
 * constructor advance the static counters stateC and stateD, and the parity of the new value
 * chooses between branches. decode runs Feistel-style rounds over pairs of ints, using a key
 * schedule built from keyWords through methods looked up in MethodCache. Any failure inside decode
 * reaches the caller unchecked through rethrow.
 */
package okhttp3;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Proxy;

import javax.net.ssl.SSLSocketFactory;

import support.CipherState;
import support.MethodCache;

/**
 * The concrete route used by a connection to reach an abstract origin server.
 */
public final class Route {
  /**
   * Delta table that decodeName walks; each byte read from it lowers the next output byte by that
   * amount.
   */
  private static final byte[] EMPTY_BYTES = {};
  private static final int BLOCK_SIZE;
  // Call counters; their parity selects between equivalent branches.
  private static int stateA;
  private static int stateB;
  private static int stateC;
  private static int stateD;
  /**
   * Source of decode's key schedule; each entry is passed through the method MethodCache gives for
   * id -149310921, and decode reads schedule[16] and schedule[17], so at least 18 entries are
   * needed for any non-empty input.
   */
  private static int[] keyWords;
  /**
   * These three fields are assigned only after all three constructor arguments have been checked
   * non-null, so equals and hashCode can dereference them without null checks.
   */
  final Address address;
  final Proxy proxy;
  final InetSocketAddress inetSocketAddress;

  static {
    BLOCK_SIZE = 16;
    stateA = 0;
    stateB = 1;
    stateC = 0;
    stateD = 1;
    keyWords = new int[]{};
  }

  public Route(Address address, Proxy proxy, InetSocketAddress inetSocketAddress) {
    // Arguments are checked in order (address, then proxy, then inetSocketAddress); each check
    // that fails throws with its own decoded message, so the first null argument decides the
    // message.
    if (address != null) {
      if (proxy != null) {
        // With stateC at its initial 0, next is 103, stateD becomes 103 and the odd branch runs
        // the plain null test.
        int counter = Route.stateC;
        int next = counter + 103;
        stateD = next % 128;
        checkAddress: {
          if (next % 2 == 0) {
            int fault = 5 / 0;
            if (inetSocketAddress == null) {
              break checkAddress;
            }
          } else if (inetSocketAddress == null) {
            break checkAddress;
          }
          // Continuing the example, counter becomes 25, stateD becomes 25, and the odd value leads
          // to the branch that only assigns the fields.
          counter += 25;
          stateD = counter % 128;
          if (counter % 2 == 0) {
            this.address = address;
            this.proxy = proxy;
            this.inetSocketAddress = inetSocketAddress;
            int fault = 27 / 0;
          } else {
            this.address = address;
            this.proxy = proxy;
            this.inetSocketAddress = inetSocketAddress;
          }
          return;
        }
        int[] data = {};
        int length = 25 - TextUtils.indexOf("", "", 0);
        Object[] out = new Object[1];
        decode(data, length, out);
        String message = ((String) out[0]).intern();
        throw new NullPointerException(message);
      }
      int[] data = {};
      // The message length is 12 plus the sign of the platform's maximum audio volume (-1, 0 or
      // 1).
      float maxVolume = AudioTrack.getMaxVolume();
      int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 12;
      Object[] out = new Object[1];
      decode(data, length, out);
      String message = ((String) out[0]).intern();
      throw new NullPointerException(message);
    }
    int[] data = {};
    int length = 15 - KeyEvent.normalizeMetaState(0);
    Object[] out = new Object[1];
    decode(data, length, out);
    String message = ((String) out[0]).intern();
    throw new NullPointerException(message);
  }

  /** Returns the {@link Address} of this route. */
  public Address address() {
    int unused = 2 % 2;
    // Only the second write to stateC survives; with stateD at 25, stateC is first set to 28 and
    // then to 94.
    int counter = Route.stateD;
    int next = counter + 3;
    stateC = next % 128;
    int parity = next % 2;
    Address address = this.address;
    int after = counter + 69;
    stateC = after % 128;
    int afterParity = after % 2;
    return address;
  }

  /** Returns the {@link Proxy} of this route. */
  public Proxy proxy() {
    int unused = 2 % 2;
    // stateC becomes (stateD + 91) % 128 and stateD then becomes (stateC + 47) % 128, so the two
    // counters step each other.
    int next = stateD + 91;
    int counter = stateC = next % 128;
    int parity = next % 2;
    Proxy proxy = this.proxy;
    int after = counter + 47;
    stateD = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return proxy;
  }

  public InetSocketAddress socketAddress() {
    int unused = 2 % 2;
    // With stateD at 25, stateC becomes 90 and stateD becomes 101.
    int next = stateD + 65;
    int counter = stateC = next % 128;
    int parity = next % 2;
    InetSocketAddress inetSocketAddress = this.inetSocketAddress;
    int after = counter + 11;
    stateD = after % 128;
    int afterParity = after % 2;
    return inetSocketAddress;
  }

  /**
   * Returns true if this route uses an HTTP proxy for an address that has an SSL socket factory.
   */
  public boolean requiresTunnel() {
    int unused = 2 % 2;
    int next = stateD + 109;
    stateC = next % 128;
    int parity = next % 2;
    boolean result = false;
    if (parity != 0) {
      SSLSocketFactory sslSocketFactory = address.sslSocketFactory;
      int fault = 84 / 0;
      if (sslSocketFactory == null) {
        return result;
      }
    } else if (address.sslSocketFactory == null) {
      return result;
    }
    int after = stateD + 51;
    stateC = after % 128;
    int afterParity = after % 2;
    // True only for an HTTP proxy, so SOCKS and direct routes return false even when the address
    // has an SSL socket factory.
    if (proxy.type() == Proxy.Type.HTTP) {
      result = true;
    }
    return result;
  }

  @Override
  public boolean equals(Object other) {
    int unused = 2 % 2;
    int next = stateD + 97;
    stateC = next % 128;
    int parity = next % 2;
    // A null argument fails the instanceof test and yields false; otherwise all three fields must
    // match by their own equals.
    if (other instanceof Route) {
      Route that = (Route) other;
      if (address.equals(that.address) && proxy.equals(that.proxy)
          && inetSocketAddress.equals(that.inetSocketAddress)) {
        int after = stateD + 109;
        stateC = after % 128;
        int afterParity = after % 2;
        return true;
      }
    }
    return false;
  }

  /**
   * Decrypts {@code data} and stores the first {@code length} characters in {@code out[0]}.
   */
  private static void decode(int[] data, int length, Object[] out) {
    // Everything, including checked exceptions from reflective calls, leaves this method through
    // rethrow, so callers see no declared exceptions.
    try {
      int unused = 2 % 2;
      CipherState state = new CipherState();
      char[] block = new char[4];
      // Two chars are reserved per input int because each int is split into a high and a low
      // 16-bit half.
      char[] chars = new char[data.length * 2];
      int[] keys = keyWords;
      Throwable failure;
      failed: {
        // This first pass converts every key through the resolved method, but only the length of
        // its result is used, to size schedule.
        if (keys != null) {
          int keyCount = keys.length;
          int[] converted = new int[keyCount];
          for (int index = 0; index < keyCount; index++) {
            int key = keys[index];
            int value;
            try {
              Object[] args = {key};
              Object method = MethodCache.lookup(-149310921);
              if (method == null) {
                char c = (char) (28520 - (byte) KeyEvent.getModifierMetaStateMask());
                float complexToFloat = TypedValue.complexToFloat(0);
                method = MethodCache.resolve(c,
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4943,
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13, -447711579, false,
                    "", new Class[]{int.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break failed;
            }
            converted[index] = value;
          }
          keys = converted;
        }
        int keyCount = keys.length;
        int[] schedule = new int[keyCount];
        // The second pass converts keyWords again, and it is this result that fills schedule; the
        // stateB parity picks which of two equivalent lookups resolves the method.
        int[] source = keyWords;
        if (source != null) {
          int sourceCount = source.length;
          int[] converted = new int[sourceCount];
          int index = 0;
          while (index < sourceCount) {
            int next = stateB + 91;
            stateA = next % 128;
            if (next % 2 != 0) {
              int key = source[index];
              int value;
              try {
                Object[] args = {key};
                Object method = MethodCache.lookup(-149310921);
                if (method == null) {
                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                  method = MethodCache.resolve((char) (28522
                      - (currentThreadTimeMillis < -1L ? -1
                      : currentThreadTimeMillis == -1L ? 0 : 1)),
                      (ViewConfiguration.getPressedStateDuration() >> 16) + 4943,
                      TextUtils.indexOf("", "", 0) + 13, -447711579, false, "",
                      new Class[]{int.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break failed;
              }
              converted[index] = value;
              continue;
            }
            int key = source[index];
            int value;
            try {
              Object[] args = {key};
              Object method = MethodCache.lookup(-149310921);
              if (method == null) {
                method = MethodCache.resolve((char) (28521
                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4943,
                    12 - android.os.Process.getGidForName(""), -447711579, false, "",
                    new Class[]{int.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break failed;
            }
            converted[index] = value;
            index++;
          }
          source = converted;
        }
        // Both passes read the same keyWords, so source and schedule have the same length here.
        System.arraycopy(source, 0, schedule, 0, keyCount);
        state.shuffleIndex = 0;
        blocks: while (true) {
          // Each block consumes data[shuffleIndex] and data[shuffleIndex + 1], and state is passed
          // to the method called after each block.
          if (state.shuffleIndex < data.length) {
            int next = stateA + 97;
            stateB = next % 128;
            int parity = next % 2;
            // Split two input words into the left and right halves.
            block[0] = (char) (data[state.shuffleIndex] >> 16);
            block[1] = (char) data[state.shuffleIndex];
            block[2] = (char) (data[state.shuffleIndex + 1] >> 16);
            block[3] = (char) data[state.shuffleIndex + 1];
            // The halves are chars and therefore unsigned, so for example halves 0x0001 and 0x0002
            // rebuild 0x00010002 with no sign extension.
            state.shuffleDepth = (block[0] << 16) + block[1];
            state.shuffleEnd = (block[2] << 16) + block[3];
            CipherState.transformKeys(schedule);
            int round = 0;
            // Each round XORs the left word with schedule[round], mixes it through roundFunction
            // and the resolved method, and then moves right into left and the mixed result into
            // right.
            while (round < 16) {
              int roundNext = stateB + 25;
              stateA = roundNext % 128;
              if (roundNext % 2 != 0) {
                state.shuffleDepth ^= schedule[round];
                int mixed = CipherState.roundFunction(state.shuffleDepth);
                int value;
                try {
                  Object[] args = new Object[4];
                  args[3] = state;
                  args[2] = state;
                  args[1] = mixed;
                  args[0] = state;
                  Object method = MethodCache.lookup(-1558170556);
                  if (method == null) {
                    method = MethodCache.resolve((char) (28521
                        - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 4943,
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 13, -1318457130, false,
                        "", new Class[]{Object.class, int.class, Object.class, Object.class});
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  failure = t;
                  break blocks;
                }
                state.shuffleDepth = state.shuffleEnd;
                state.shuffleEnd = value;
                round += 62;
                continue;
              }
              // This path applies the round with subkey schedule[round] and advances one round at
              // a time, so subkeys 0 through 15 are used in order.
              state.shuffleDepth ^= schedule[round];
              int mixed = CipherState.roundFunction(state.shuffleDepth);
              int value;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = mixed;
                args[0] = state;
                Object method = MethodCache.lookup(-1558170556);
                if (method == null) {
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  method = MethodCache.resolve((char) (28521
                      - (convertQuartSecToDecDegrees > 0.0 ? 1
                      : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                      View.resolveSize(0, 0) + 4943,
                      (ViewConfiguration.getScrollBarSize() >> 8) + 13, -1318457130, false, "",
                      new Class[]{Object.class, int.class, Object.class, Object.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break blocks;
              }
              state.shuffleDepth = state.shuffleEnd;
              state.shuffleEnd = value;
              round++;
            }
            // Undo the last swap and apply the final two subkeys.
            int swap = state.shuffleDepth;
            state.shuffleDepth = state.shuffleEnd;
            state.shuffleEnd = swap;
            // Subkeys 16 and 17 are the final whitening keys, which is why the schedule must hold
            // at least 18 words.
            state.shuffleEnd ^= schedule[16];
            state.shuffleDepth ^= schedule[17];
            int left = state.shuffleDepth;
            int right = state.shuffleEnd;
            block[0] = (char) (state.shuffleDepth >>> 16);
            block[1] = (char) state.shuffleDepth;
            block[2] = (char) (state.shuffleEnd >>> 16);
            block[3] = (char) state.shuffleEnd;
            // transformKeys runs on the schedule before and after each block, so every block is
            // processed with the schedule as those calls leave it.
            CipherState.transformKeys(schedule);
            // The output index is twice the input index, matching the two chars produced per input
            // int.
            chars[state.shuffleIndex * 2] = block[0];
            chars[state.shuffleIndex * 2 + 1] = block[1];
            chars[state.shuffleIndex * 2 + 2] = block[2];
            chars[state.shuffleIndex * 2 + 3] = block[3];
            try {
              Object[] args = {state, state};
              Object method = MethodCache.lookup(2004805849);
              if (method == null) {
                char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 58934);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                    + 3584;
                int size = (ViewConfiguration.getPressedStateDuration() >> 16) + 9;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = MethodCache.resolve(c, offset, size, 1698114635, false,
                    decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable t) {
              failure = t;
              break;
            }
          }
          // Only the first length chars form the result; String's constructor throws if length
          // exceeds chars.length.
          out[0] = new String(chars, 0, length);
          return;
        }
      }
      // Method.invoke wraps exceptions thrown by the target in an InvocationTargetException, so
      // the cause, when present, is the real error and is rethrown in its place.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public int hashCode() {
    int unused = 2 % 2;
    // stateC advances by 43 here, and the parity of that sum chooses which expression is returned.
    int next = stateD + 43;
    stateC = next % 128;
    // The even branch is the usual 31-multiplier combination seeded with 17: 527 is 17 times 31,
    // so the result is ((17 * 31 + address) * 31 + proxy) * 31 + socket address.
    return next % 2 != 0 ? (25935 >>> address.hashCode() << 81) / proxy.hashCode() / 73 - inetSocketAddress.hashCode()
        : ((address.hashCode() + 527) * 31 + proxy.hashCode()) * 31 + inetSocketAddress.hashCode();
  }

  /** Builds a method name from {@link #EMPTY_BYTES} and the given seeds. */
  private static String decodeName(short lengthSeed, int valueSeed, short offsetSeed) {
    byte[] table = EMPTY_BYTES;
    int offset = 4 - offsetSeed * 3;
    int value = 121 - valueSeed * 3;
    int scaled = lengthSeed * 3;
    byte[] result = new byte[1 - scaled];
    int last = 0 - scaled;
    int index;
    // When there is no table, the starting value is instead taken as the initial offset minus the
    // seeded value.
    if (table == null) {
      int previous = offset;
      offset++;
      value = -value + previous;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      result[index] = (byte) value;
      int nextIndex = index + 1;
      // With all seeds zero, last is 0, so the loop writes one byte and returns before reading any
      // table entry.
      if (index == last) {
        // The String(byte[], int) constructor uses 0 as the high byte of every char, so each char
        // equals its byte read as unsigned.
        return new String(result, 0);
      }
      // Each byte after the first is the previous value minus the next table delta.
      byte delta = table[offset];
      offset++;
      value = -delta + value;
      index = nextIndex;
    }
  }

  /**
   * The unchecked generic cast lets any Throwable, checked or not, be thrown without a throws
   * clause, and the RuntimeException return type lets callers write throw rethrow(t) so the
   * compiler sees the branch end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

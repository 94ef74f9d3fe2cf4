/*
 * Builds HTTP request bodies from a string, a ByteString, a byte array or slice, or a file, each
 * as an anonymous subclass that reports its media type and length and writes its bytes to an Okio
 * sink. The string factory picks a charset from the media type, encodes, and hands off to the
 * array factory, which hands off to the slice factory. Static counters stateA to stateD are
 * updated modulo 128 by these calls, and their parity picks between branches. Exception messages
 * come from decryptString, which runs keyWords through reflectively loaded methods and then
 * decrypts two-int blocks in sixteen rounds.
 */
package okhttp3;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

import protection.CipherState;
import protection.MethodCache;

import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.ByteString;
import okio.Okio;
import okio.Source;

/**
 * Subclasses must supply contentType and writeTo; the static factories are the usual way to get an
 * instance.
 */
public abstract class RequestBody {
  /**
   * Byte table that decodeLiteral walks backwards through, starting from an index set by its
   * second argument.
   */
  private static final byte[] emptyKeyBytes = {};
  private static final int sentinelValue = 140;
  /**
   * Shared mutable counters that decryptString and the factories step by fixed amounts; none is
   * guarded for concurrent callers.
   */
  private static int stateA = 0;
  private static int stateB = 1;
  private static int stateC = 0;
  private static int stateD = 1;
  /**
   * Source words for the cipher keys; each word is converted by a reflective int-to-int method
   * before use, and the block loop reads entries 16 and 17, so at least eighteen are needed.
   */
  private static int[] keyWords = {};

  /**
   * Encodes content with the media type's charset, or UTF-8 when the type is null or names no
   * charset; a null content throws from getBytes.
   */
  public static RequestBody create(MediaType contentType, String content) {
    int i = 2 % 2;
    int step = stateC + 25;
    int next = step % 128;
    stateD = next;
    int parity = step % 2;
    Charset charset = Util.UTF_8;
    // A null media type skips charset lookup, keeps UTF-8, and passes null on to the array factory
    // unchanged.
    if (contentType != null) {
      int innerStep = next + 23;
      stateC = innerStep % 128;
      int innerParity = innerStep % 2;
      Charset mediaCharset = contentType.charset();
      charset = mediaCharset;
      // With no declared charset, a decrypted suffix is appended to the type's string form and the
      // whole text reparsed, so the body carries the new type while the bytes use UTF-8.
      if (mediaCharset == null) {
        charset = Util.UTF_8;
        String typeName = String.valueOf(contentType);
        Object[] suffix = new Object[1];
        // getPackedPositionGroup(0) yields group 0, so exactly 15 characters are requested.
        decryptString(new int[0], 15 + ExpandableListView.getPackedPositionGroup(0), suffix);
        MediaType parsed = MediaType.parse(typeName + ((String) suffix[0]).intern());
        int parseStep = stateC + 109;
        stateD = parseStep % 128;
        // Both branches assign the reparsed type; the parity check only advances the counters.
        if (parseStep % 2 != 0) {
          contentType = parsed;
        } else {
          contentType = parsed;
          int remainder = 3 % 4;
        }
      }
    }
    // Delegates to the byte array factory with the encoded bytes, which in turn reaches the slice
    // factory.
    RequestBody body = create(contentType, content.getBytes(charset));
    int finalStep = stateC + 27;
    stateD = finalStep % 128;
    if (finalStep % 2 == 0) {
      Object obj = null;
      int hashCode = obj.hashCode();
      return body;
    }
    return body;
  }

  public abstract MediaType contentType();

  /**
   * Default length for subclasses that do not know their size; every factory body here overrides
   * it with a real count.
   */
  public long contentLength() {
    int i = 2 % 2;
    int current = stateC;
    int step = current + 123;
    stateD = step % 128;
    int parity = step % 2;
    int nextStep = current + 15;
    stateD = nextStep % 128;
    if (nextStep % 2 != 0) {
      return -1;
    }
    Object obj = null;
    int hashCode = obj.hashCode();
    return -1;
  }

  /**
   * Implementations write their full content each time they are called, which lets the factory
   * bodies below be written more than once.
   */
  public abstract void writeTo(BufferedSink bufferedSink) throws IOException;

  /**
   * Wraps an immutable ByteString, so length and written bytes stay fixed across calls.
   */
  public static RequestBody create(final MediaType mediaType, final ByteString byteString) {
    int i = 2 % 2;
    int step = stateD + 67;
    stateC = step % 128;
    int parity = step % 2;
    return new RequestBody() {
      @Override // okhttp3.RequestBody
      public MediaType contentType() {
        return mediaType;
      }

      @Override // okhttp3.RequestBody
      public long contentLength() {
        // ByteString.size() is an int widened to long.
        return byteString.size();
      }

      @Override // okhttp3.RequestBody
      public void writeTo(BufferedSink bufferedSink) throws IOException {
        bufferedSink.write(byteString);
      }
    };
  }

  /**
   * Hands the whole array to the slice factory with content.length as the count; a null array
   * throws here before that call, and the counter's parity chooses the offset argument passed
   * along.
   */
  public static RequestBody create(MediaType mediaType, byte[] content) {
    int i = 2 % 2;
    int step = stateD + 51;
    stateC = step % 128;
    RequestBody requestBody = step % 2 != 0 ? create(mediaType, content, 1, content.length) : create(mediaType, content, 0, content.length);
    int nextStep = stateD + 33;
    stateC = nextStep % 128;
    int parity = nextStep % 2;
    return requestBody;
  }

  /**
   * Captures the array by reference, so changes made to it after this call show up in later
   * writes.
   */
  public static RequestBody create(final MediaType contentType, final byte[] content, final int offset, final int byteCount) {
    int i = 2 % 2;
    int step = stateC + 49;
    stateD = step % 128;
    if (step % 2 == 0) {
      int trap = 22 / 0;
      if (content == null) {
        Object[] message = new Object[1];
        decryptString(new int[0], 16 + ImageFormat.getBitsPerPixel(0), message);
        throw new NullPointerException(((String) message[0]).intern());
      }
    } else if (content == null) {
      Object[] message = new Object[1];
      decryptString(new int[0], 16 + ImageFormat.getBitsPerPixel(0), message);
      throw new NullPointerException(((String) message[0]).intern());
    }
    // Rejects an offset or count outside the array before the body is built, so writeTo never
    // reads past the slice.
    Util.checkOffsetAndCount(content.length, offset, byteCount);
    RequestBody requestBody = new RequestBody() {
      @Override // okhttp3.RequestBody
      public MediaType contentType() {
        return contentType;
      }

      @Override // okhttp3.RequestBody
      public long contentLength() {
        // Reports the slice size, not the array length; for a 10-byte array with offset 4 and
        // count 6 this is 6.
        return byteCount;
      }

      @Override // okhttp3.RequestBody
      public void writeTo(BufferedSink bufferedSink) throws IOException {
        bufferedSink.write(content, offset, byteCount);
      }
    };
    int nextStep = stateC + 11;
    stateD = nextStep % 128;
    if (nextStep % 2 != 0) {
      return requestBody;
    }
    Object obj2 = null;
    int hashCode2 = obj2.hashCode();
    return requestBody;
  }

  /**
   * Reads the file lazily: nothing is opened until writeTo runs.
   */
  public static RequestBody create(final MediaType mediaType, final File file) {
    int i = 2 % 2;
    int step = stateD + 121;
    stateC = step % 128;
    int parity = step % 2;
    // A null file falls through to the NullPointerException below with a decrypted message.
    if (file != null) {
      RequestBody requestBody = new RequestBody() {
        @Override // okhttp3.RequestBody
        public MediaType contentType() {
          return mediaType;
        }

        @Override // okhttp3.RequestBody
        public long contentLength() {
          // Evaluated on each call, so it follows the file's size at that moment.
          return file.length();
        }

        @Override // okhttp3.RequestBody
        public void writeTo(BufferedSink bufferedSink) throws IOException {
          // Starts null so the finally block can run even if Okio.source throws before assigning
          // it.
          Source source = null;
          try {
            // Each write opens a fresh source, so the body can be written repeatedly from the
            // start of the file.
            source = Okio.source(file);
            bufferedSink.writeAll(source);
          } finally {
            // Closes the source whether writeAll returns or throws; a close failure is swallowed
            // so it cannot mask the write's own exception.
            Util.closeQuietly(source);
          }
        }
      };
      int nextStep = stateC + 9;
      stateD = nextStep % 128;
      if (nextStep % 2 == 0) {
        Object obj = null;
        int hashCode = obj.hashCode();
      }
      return requestBody;
    }
    Object[] message = new Object[1];
    decryptString(new int[0], 15 + (ViewConfiguration.getDoubleTapTimeout() >> 16), message);
    throw new NullPointerException(((String) message[0]).intern());
  }

  // Builds a string from the byte table, each byte derived from the previous one.
  private static String decodeLiteral(byte changepoint, short codePoint, short substitutionSymbol) {
    // Output holds 2 * changepoint + 1 bytes; changepoint 0 gives a single byte, which is written
    // before any table read.
    int length = changepoint * 2 + 1;
    byte[] table = emptyKeyBytes;
    // The start index and first value are linear in the two arguments, so the same arguments
    // always yield the same bytes.
    int index = 3 - codePoint * 4;
    int value = substitutionSymbol * 3 + 121;
    byte[] out = new byte[length];
    int position;
    // A null table negates the start value and offsets it by the length before the loop.
    if (table == null) {
      value = -value + length;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      out[position] = (byte) value;
      if (++position == length) {
        // The hibyte constructor forms each char as the byte's low eight bits with a zero high
        // byte, so no charset is involved.
        return new String(out, 0);
      }
      index++;
      // Each later byte is the previous value minus the next table byte, so one wrong entry shifts
      // everything after it.
      value = -table[index] + value;
    }
  }

  // Decrypts the given blocks with the round keys and stores the first length chars in result[0].
  private static void decryptString(int[] encrypted, int length, Object[] result) {
    try {
      int i = 2 % 2;
      // Holds the two halves being mixed and the current block index, and is handed to the
      // reflective round and advance methods so they can read and change it.
      CipherState state = new CipherState();
      char[] block = new char[4];
      // Two chars come out of each int, high half first.
      char[] output = new char[encrypted.length * 2];
      int[] keys = keyWords;
      Throwable failure;
      // Any reflective failure inside this block records the throwable and jumps past it to the
      // unwrapping code at the end.
      decode: {
        // First pass turns each key word into a round key through a cached reflective method,
        // loading it on a miss.
        if (keys != null) {
          int step = stateA + 35;
          stateB = step % 128;
          int parity = step % 2;
          int keyCount = keys.length;
          int[] decodedKeys = new int[keyCount];
          int index = 0;
          while (index < keyCount) {
            int loopStep = stateB + 71;
            stateA = loopStep % 128;
            if (loopStep % 2 != 0) {
              int key = keys[index];
              int value;
              try {
                Object[] args = {key};
                Object method = MethodCache.get(-149310921);
                // MethodCache.get is tried first so the costly load runs only when nothing is
                // cached under that id.
                if (method == null) {
                  method = MethodCache.load((char) (28569 - AndroidCharacter.getMirror('0')),
                      4943 - (android.os.Process.myPid() >> 22), 13 - TextUtils.indexOf("", ""),
                      -447711579, false, "", new Class[]{int.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              decodedKeys[index] = value;
              continue;
            }
            int key = keys[index];
            int value;
            try {
              Object[] args = {key};
              Object method = MethodCache.get(-149310921);
              if (method == null) {
                char selector = (char) (Color.rgb(0, 0, 0) + 16805737);
                int offset = 4942 - TextUtils.lastIndexOf("", '0');
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                method = MethodCache.load(selector, offset,
                    14 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    -447711579, false, "", new Class[]{int.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              // Reflection wraps a thrown exception in another; rethrowing the cause shows callers
              // the underlying exception.
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            decodedKeys[index] = value;
            index++;
          }
          // Only the length of this converted array is used below; the round keys themselves come
          // from the second pass.
          keys = decodedKeys;
        }
        int keyLength = keys.length;
        int[] roundKeys = new int[keyLength];
        // Second pass converts keyWords again, and those results fill roundKeys.
        int[] sourceKeys = keyWords;
        if (sourceKeys != null) {
          int sourceCount = sourceKeys.length;
          int[] decoded = new int[sourceCount];
          for (int index = 0; index < sourceCount; index++) {
            int key = sourceKeys[index];
            int value;
            try {
              Object[] args = {key};
              Object method = MethodCache.get(-149310921);
              if (method == null) {
                method = MethodCache.load((char) (28521 - View.getDefaultSize(0, 0)),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4943,
                    View.MeasureSpec.getMode(0) + 13, -447711579, false, "",
                    new Class[]{int.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            decoded[index] = value;
          }
          sourceKeys = decoded;
        }
        // Both passes start from keyWords, so the copy length matches the source length.
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength);
        state.shuffleIndex = 0;
        // Each block uses two ints, at shuffleIndex and shuffleIndex plus one; after the reset
        // above, shuffleIndex changes only through the reflective call that closes each block.
        blocks: while (true) {
          if (state.shuffleIndex < encrypted.length) {
            // Each int splits into its high and low 16 bits; 0x12345678 gives 0x1234 then 0x5678.
            block[0] = (char) (encrypted[state.shuffleIndex] >> 16);
            block[1] = (char) encrypted[state.shuffleIndex];
            block[2] = (char) (encrypted[state.shuffleIndex + 1] >> 16);
            block[3] = (char) encrypted[state.shuffleIndex + 1];
            // The left half is rebuilt from the first int's chars and the right half from the
            // second's.
            state.shuffleDepth = (block[0] << 16) + block[1];
            state.shuffleEnd = (block[2] << 16) + block[3];
            // Round keys are mixed before and after every block, so their values depend on how
            // many blocks came before.
            CipherState.mixKeys(roundKeys);
            int roundIndex = 0;
            // Each round XORs the left half with that round's key, passes it through the round
            // function, combines the result reflectively into a new right half, then swaps the
            // halves.
            while (roundIndex < 16) {
              int step = stateB + 11;
              stateA = step % 128;
              if (step % 2 != 0) {
                state.shuffleDepth ^= roundKeys[roundIndex];
                int roundValue = CipherState.round(state.shuffleDepth);
                int value;
                try {
                  Object[] args = new Object[4];
                  args[3] = state;
                  args[2] = state;
                  args[1] = roundValue;
                  args[0] = state;
                  Object method = MethodCache.get(-1558170556);
                  if (method == null) {
                    char selector = (char) (ExpandableListView.getPackedPositionChild(0L) + 28522);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = MethodCache.load(selector,
                        4943 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        ExpandableListView.getPackedPositionGroup(0L) + 13, -1318457130, false,
                        "", new Class[]{Object.class, int.class, Object.class, Object.class});
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break blocks;
                }
                state.shuffleDepth = state.shuffleEnd;
                state.shuffleEnd = value;
                roundIndex += 62;
                continue;
              }
              state.shuffleDepth ^= roundKeys[roundIndex];
              int roundValue = CipherState.round(state.shuffleDepth);
              int value;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = roundValue;
                args[0] = state;
                Object method = MethodCache.get(-1558170556);
                if (method == null) {
                  method = MethodCache.load((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 28521),
                      ImageFormat.getBitsPerPixel(0) + 4944,
                      12 - ExpandableListView.getPackedPositionChild(0L), -1318457130, false, "",
                      new Class[]{Object.class, int.class, Object.class, Object.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break blocks;
              }
              state.shuffleDepth = state.shuffleEnd;
              state.shuffleEnd = value;
              roundIndex++;
            }
            // The rounds end on a swap, which this exchange reverses before the last two keys are
            // XORed in.
            int swap = state.shuffleDepth;
            state.shuffleDepth = state.shuffleEnd;
            state.shuffleEnd = swap;
            state.shuffleEnd ^= roundKeys[16];
            state.shuffleDepth ^= roundKeys[17];
            int left = state.shuffleDepth;
            int right = state.shuffleEnd;
            // Halves are split back into four chars, matching how they were read.
            block[0] = (char) (state.shuffleDepth >>> 16);
            block[1] = (char) state.shuffleDepth;
            block[2] = (char) (state.shuffleEnd >>> 16);
            block[3] = (char) state.shuffleEnd;
            CipherState.mixKeys(roundKeys);
            // Four chars go to position shuffleIndex * 2, so two ints of input fill four output
            // slots.
            output[state.shuffleIndex * 2] = block[0];
            output[state.shuffleIndex * 2 + 1] = block[1];
            output[state.shuffleIndex * 2 + 2] = block[2];
            output[state.shuffleIndex * 2 + 3] = block[3];
            // This call gets the state and is where the block index advances; a failure leaves the
            // loop and is rethrown below.
            try {
              Object[] args = {state, state};
              Object method = MethodCache.get(2004805849);
              if (method == null) {
                char selector = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 58933);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int offset = 3586
                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                int count = ImageFormat.getBitsPerPixel(0) + 10;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = MethodCache.load(selector, offset, count, 1698114635, false,
                    decodeLiteral(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable thrown) {
              failure = thrown;
              break;
            }
          }
          // Keeps only the first length chars, dropping the rest of the last block.
          result[0] = new String(output, 0, length);
          return;
        }
      }
      // Reached only after a break; the reflective wrapper's cause is thrown when present.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the original throwable object is thrown unchanged; callers
    // write throw sneakyThrow(x) so the compiler sees the path end.
    throw (T) thrown;
  }
}

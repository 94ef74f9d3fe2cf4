/*
 * Models an MPEG sample entry box made of a 16-bit data reference index followed by child boxes.
 * parse consumes 8 bytes (6 reserved, then the index) and passes the rest of the content to the
 * container parser. getBox writes the header, the same 8-byte prefix and then the children.
 * getSize adds the children's size, the prefix and a header of 8 or 16 bytes. The default box type
 * and the toString prefix are built at runtime by fillDecodedText, which maps characters of
 * decodeCharTable through static helpers fetched from ReflectionCache; the static counters are
 * advanced along the way and choose between branches.
 */
package com.coremedia.iso.boxes.sampleentry;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.BoxParser;
import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.googlecode.mp4parser.DataSource;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.Arrays;
import java.util.List;

import support.LoopState;
import support.ReflectionCache;

public class MpegSampleEntry extends AbstractSampleEntry {
  public MpegSampleEntry() {
    // The decoded type's length argument is signum(elapsedRealtime) + 3, which is 4 once the clock
    // is positive. The offset is 0 while the zoom-controls timeout is positive, so four characters
    // are read from the start of the table.
    super(decodeAndIntern((char) (25738 - (android.os.Process.myTid() >> 22)),
        Long.signum(SystemClock.elapsedRealtime()) + 3,
        1 - Long.signum(ViewConfiguration.getZoomControlsTimeout())));
  }

  public MpegSampleEntry(String type) {
    // Lets a caller supply the box type directly, without any decoding.
    super(type);
  }

  @Override
  public void parse(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser) throws IOException {
    int flowCheck = 2 % 2;
    int flowIndex = flowIndexA + 11;
    flowIndexB = flowIndex % 128;
    int flowCheckB = flowIndex % 2;
    // Eight bytes: six reserved bytes and then the data reference index. position(6) skips the
    // reserved bytes without looking at them.
    ByteBuffer reserved = ByteBuffer.allocate(6 + 2);
    dataSource.read(reserved);
    ((Buffer) reserved).position(6);
    // Reads an unsigned big-endian 16-bit value, so the index lies in 0..65535.
    dataReferenceIndex = IsoTypeReader.readUInt16(reserved);
    // The 8 prefix bytes are already consumed, so the container gets contentSize - 8; for example,
    // 100 bytes of content leave 92 bytes of child boxes. This must run after the read, because
    // the source must then sit at the first child.
    initContainer(dataSource, contentSize - 8, boxParser);
    int flowIndex2 = flowIndexA + 55;
    flowIndexB = flowIndex2 % 128;
    int flowCheckC = flowIndex2 % 2;
  }

  @Override
  public void getBox(WritableByteChannel writableByteChannel) {
    try {
      int flowCheck = 2 % 2;
      int flowIndex = flowIndexA + 17;
      flowIndexB = flowIndex % 128;
      int flowCheckB = flowIndex % 2;
      // The write order of header, prefix and children mirrors the read order in parse, so a
      // written box parses back the same way.
      writableByteChannel.write(getHeader());
      // A freshly allocated buffer is zero-filled, so the six reserved bytes go out as zeros and
      // the index lands in bytes 6 and 7.
      ByteBuffer writeBuffer = ByteBuffer.allocate(2 +6);
      ((Buffer) writeBuffer).position(6);
      IsoTypeWriter.writeUInt16(writeBuffer, dataReferenceIndex);
      // rewind moves the position back to 0 and leaves the limit at 8, so all eight bytes are
      // written, not just the part after the index.
      writableByteChannel.write((ByteBuffer) ((Buffer) writeBuffer).rewind());
      writeContainer(writableByteChannel);
      int flowIndex2 = flowIndexB + 75;
      flowIndexA = flowIndex2 % 128;
      int flowCheckC = flowIndex2 % 2;
    } catch (Throwable th) {
      // Passes a checked IOException from the channel up unchanged, even though getBox declares no
      // throws clause.
      throw rethrow(th);
    }
  }

  @Override
  public String toString() {
    int flowMarkerString = 2 % 2;
    // Priorities from -20 to 19 give 0..39 after adding 20, which shifts to 0, so the key is
    // 10852. A min volume of 0.0 gives length 15, and a jump-tap timeout below 65536 gives offset
    // 4.
    char prefixKey = (char) (10852 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
    float minVolume = AudioTrack.getMinVolume();
    int prefixLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15;
    int prefixOffset = 4 - (ViewConfiguration.getJumpTapTimeout() >> 16);
    Object[] decodedPrefix = new Object[1];
    fillDecodedText(prefixKey, prefixLength, prefixOffset, decodedPrefix);
    String prefix = ((String) decodedPrefix[0]).intern();
    // Arrays.asList wraps the child list as a single element, so the children print inside an
    // extra pair of brackets, as in prefix[[a, b]].
    String result = new StringBuilder(prefix).append(Arrays.asList(new List[]{getBoxes()})).toString();
    int flowIndex = flowIndexA + 105;
    flowIndexB = flowIndex % 128;
    int flowCheck = flowIndex % 2;
    return result;
  }

  @Override
  public long getSize() {
    int flowCheckD = 2 % 2;
    int flowIndex = flowIndexA + 13;
    flowIndexB = flowIndex % 128;
    long size;
    if (flowIndex % 2 == 0) {
      size = getContainerSize() ^ 8L;
    } else {
      size = getContainerSize() + 8L;
    }
    // A large box uses a 16-byte header: 4 bytes of size, 4 of type and an 8-byte extended size.
    if (largeBox) {
      return size + 16;
    } else if (size < (0x100000000L)) {
      return size + 8;
    } else {
      int flowIndex2 = flowIndexA + 11;
      flowIndexB = flowIndex2 % 128;
      int flowCheckE = flowIndex2 % 2;
      return size + 16;
    }
  }

  /**
   * Interning makes every call with the same arguments share one String instance.
   */
  private static String decodeAndIntern(char flowId, int textLength, int dataOffset) {
      Object[] decodedResult = new Object[1];
      fillDecodedText(flowId, textLength, dataOffset, decodedResult);
      return ((String) decodedResult[0]).intern();
  }

  // Decodes a string from the encoded character table; the helpers doing the work are resolved reflectively.
  private static void fillDecodedText(char flowId, int textLength, int dataOffset, Object[] targetArray) {
      try {
          int flowCheckE = 2 % 2;
          // shuffleEnabled serves as the loop index. Nothing in the loop body changes it except
          // the reflective helper called at the end of each pass.
          LoopState shuffleState = new LoopState();
          // Two passes: the first computes one long per position and the second narrows each long
          // to a char.
          long[] decodedKeys = new long[textLength];
          shuffleState.shuffleEnabled = 0;
          int flowIndexC = flowStateB + 99;
          flowStateA = flowIndexC % 128;
          if (flowIndexC % 2 != 0) {
              int flowCheckF = 3 % 4;
          }
          while (shuffleState.shuffleEnabled < textLength) {
              int flowIndexD = flowStateB + 51;
              flowStateA = flowIndexD % 128;
              int flowCheckG = flowIndexD % 2;
              int index = shuffleState.shuffleEnabled;
              // Reads textLength chars starting at dataOffset, so dataOffset + textLength must not
              // exceed the table length or the read throws ArrayIndexOutOfBoundsException.
              char currentChar = decodeCharTable[dataOffset + index];
              long keyValue;
              try {
                  Object[] args = {(int) currentChar};
                  // lookup returns the cached Method for this id, or null; on a miss, resolve
                  // builds the Method from the given arguments and parameter types.
                  Object method = ReflectionCache.lookup(1132670640);
                  if (method == null) {
                      method = ReflectionCache.resolve((char) ((android.os.Process.myPid() >> 22) + 58575),
                              1218 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                              Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 13,
                              1372252706, false, "", new Class[]{int.class});
                  }
                  // The helper is static, so the receiver is null; its Long result is unboxed.
                  keyValue = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                  // Method.invoke wraps a helper's exception in InvocationTargetException.
                  // Throwing the cause surfaces the original exception and drops the wrapper.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                      throw cause;
                  }
                  throw e;
              }

              long combinedKey;
              try {
                  // The key for each position depends on the character value, its index, decodeKey
                  // and flowId, so the same table character decodes differently at different
                  // positions or keys.
                  Object[] args = {keyValue, (long) index, decodeKey, (int) flowId};
                  Object method = ReflectionCache.lookup(617652916);
                  if (method == null) {
                      byte zero = (byte) 0;
                      method = ReflectionCache.resolve((char) (1 - Long.signum(SystemClock.uptimeMillis())),
                              Color.green(0) + 2908, Color.green(0) + 11, 916022822, false,
                              buildCipherText(zero, zero, zero),
                              new Class[]{long.class, long.class, long.class, int.class});
                  }
                  combinedKey = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                      throw cause;
                  }
                  throw e;
              }

              decodedKeys[index] = combinedKey;
              try {
                  // Both arguments are the same LoopState. The loop ends only if this call
                  // advances shuffleEnabled toward textLength.
                  Object[] args = {shuffleState, shuffleState};
                  Object method = ReflectionCache.lookup(-1735352777);
                  if (method == null) {
                      method = ReflectionCache.resolve((char) (TextUtils.indexOf("", '0', 0) + 58576),
                              TextUtils.lastIndexOf("", '0') + 1219, View.combineMeasuredStates(0, 0) + 12,
                              -1965466971, false, "", new Class[]{Object.class, Object.class});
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

          char[] resultChars = new char[textLength];
          // Resets the shared index so the second pass starts again at position 0.
          shuffleState.shuffleEnabled = 0;

          while (shuffleState.shuffleEnabled < textLength) {
              int flowCheckH = flowStateA + 69;
              flowStateB = flowCheckH % 128;
              if (flowCheckH % 2 == 0) {
                  resultChars[shuffleState.shuffleEnabled] = (char) (int) decodedKeys[shuffleState.shuffleEnabled];
                  try {
                      Object[] args = {shuffleState, shuffleState};
                      Object method = ReflectionCache.lookup(-1735352777);
                      ((Method) (method == null
                              ? ReflectionCache.resolve((char) (58575 - (ViewConfiguration.getEdgeSlop() >> 16)),
                              1218 - Color.blue(0), Color.argb(0, 0, 0, 0) + 12, -1965466971, false, "",
                              new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                  } catch (Throwable e) {
                      Throwable cause = e.getCause();
                      if (cause != null) {
                          throw cause;
                      }
                      throw e;
                  }
                  throw null;
              } else {
                  // The cast keeps the low 16 bits of each long as the output character.
                  resultChars[shuffleState.shuffleEnabled] = (char) (int) decodedKeys[shuffleState.shuffleEnabled];
                  try {
                      Object[] args = {shuffleState, shuffleState};
                      Object method = ReflectionCache.lookup(-1735352777);
                      if (method == null) {
                          method = ReflectionCache.resolve((char) (Color.red(0) + 58575),
                                  1218 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                  12 - KeyEvent.getDeadChar(0, 0), -1965466971, false, "",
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
              }
          }

          // The caller reads the finished string from slot 0 of the array.
          targetArray[0] = new String(resultChars);

      } catch (Throwable t) {
          throw rethrow(t);
      }
  }

  // Counters driving the opaque control-flow branches.
  private static int flowStateA, flowStateB, flowIndexA, flowIndexB;

  /**
   * Set in the static block. Every decode indexes this table and mixes in decodeKey.
   */
  private static char[] decodeCharTable;
  private static long decodeKey;
  private static final byte[] cipherTable;
  private static final int cipherSeed;

  /**
   * Builds a byte string of length 1 - 4*base. At each step it stores the running key and then
   * subtracts the next byte of cipherTable from it. For base 0 the array holds one byte, and the
   * loop returns before any table byte is read.
   */
  private static String buildCipherText(int keyIndex, byte base, byte multiplier) {
      int accumulator = 4 - multiplier * 3;
      int scaledBase = base * 4;
      int initialKey = keyIndex * 4 + 107;
      byte[] table = cipherTable;
      byte[] result = new byte[1 - scaledBase];
      int lastIndex = 0 - scaledBase;
      int cipherIndex = -1;

      // When there is no table, the running key and the read position are reseeded from the other
      // arguments instead.
      if (table == null) {
          int nextAccumulator = accumulator;
          nextAccumulator++;
          initialKey = lastIndex + -accumulator;
          accumulator = nextAccumulator;
          cipherIndex = -1;
      }

      while(true) {
          ++cipherIndex;
          result[cipherIndex] = (byte)initialKey;
          if (cipherIndex == lastIndex) {
              // This String constructor takes a high byte. With 0, each byte becomes a char in
              // 0..255.
              return new String(result, 0);
          }

          // The read position starts at 4 - 3*multiplier and moves forward one byte per step.
          byte cipherByte = table[accumulator];
          accumulator++;
          initialKey += -cipherByte;
      }
  }

  /**
   * T is inferred as RuntimeException at each call site, and the cast is erased, so any Throwable,
   * checked ones included, is thrown as it is. Callers write throw rethrow(t) to satisfy the
   * compiler; the method never returns.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
  }

  static {
      // Static initializers run once per class before any instance exists, so the counters, table
      // and key are set before a constructor or toString decodes anything.
      cipherSeed = 248;
      String appName = "";
      cipherTable = appName.getBytes();
      flowStateA = 0;
      flowStateB = 1;
      flowIndexA = 0;
      flowIndexB = 1;
      decodeCharTable = "".toCharArray();
      decodeKey = 1843860419010683178L;
  }

}

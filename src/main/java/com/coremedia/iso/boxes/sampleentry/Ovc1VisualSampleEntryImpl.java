/*
 * Models a sample entry whose payload after the data reference index is kept as one raw byte array
 * instead of parsed child boxes. parse reads the whole content, takes the index from bytes 6 and
 * 7, and copies every remaining byte into vc1Content. getBox writes the header, an 8-byte prefix
 * holding the index, and the raw bytes. getSize adds the header, the prefix and the array length.
 * TYPE and the default constructor's type come from the same runtime decoding used in
 * MpegSampleEntry, and the static counters are advanced in most methods.
 */
package com.coremedia.iso.boxes.sampleentry;

import android.graphics.Color;
import android.graphics.ImageFormat;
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
import com.googlecode.mp4parser.util.CastUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

import support.LoopState;
import support.ReflectionCache;

public class Ovc1VisualSampleEntryImpl extends AbstractSampleEntry {
  /**
   * Assigned once in the static block from decoded text and interned.
   */
  public static final String TYPE;
  /**
   * Starts as an empty array, so getSize and getBox work before parse or a setter has run.
   */
  private byte[] vc1Content = new byte[0];


  public Ovc1VisualSampleEntryImpl() {
    // getDeadChar(0, 0) and Color.alpha(0) are both 0, so the key is 45051 and the length is 4. A
    // positive elapsedRealtimeNanos makes the offset 0.
    super(decodeAndIntern((char) (KeyEvent.getDeadChar(0, 0) + 45051), Color.alpha(0) + 4,
        1 - Long.signum(SystemClock.elapsedRealtimeNanos())));
  }

  public byte[] getVc1Content() {
    int flowSwitch = 2 % 2;
    int tempIndex = flowIndexD;
    int updatedFlow = tempIndex + 103;
    flowIndexC = updatedFlow % 128;
    if (updatedFlow % 2 != 0) {
      throw null;
    }
    // Returns the stored array itself, so changes made by the caller alter this box's payload.
    byte[] extractedContent = vc1Content;
    tempIndex = tempIndex + 97;
    flowIndexC = tempIndex % 128;
    int verificationIndex = tempIndex % 2;
    return extractedContent;
  }

  public void setVc1Content(byte[] content) {
    int verificationMarker = 2 % 2;
    int dynamicCounter = flowIndexC + 39;
    flowIndexD = dynamicCounter % 128;
    int dynamicState = dynamicCounter % 2;
    // Keeps the caller's array by reference; getSize and getBox then use its length and contents
    // directly.
    vc1Content = content;
    int nextFlowIndex = flowIndexD + 81;
    flowIndexC = nextFlowIndex % 128;
    if (nextFlowIndex % 2 != 0) {
      Object ovc1InstanceNull = null;
      int vc1Instance = ovc1InstanceNull.hashCode();
    }
  }

  @Override
  public void parse(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser) throws IOException {
    int checkSwitch = 2 % 2;
    int countIterator = flowIndexD + 101;
    flowIndexC = countIterator % 128;
    int flowIterator = countIterator % 2;
    if (flowIterator != 0) {
      ByteBuffer buffer = ByteBuffer.allocate(CastUtils.l2i(contentSize));
      dataSource.read(buffer);
      ((Buffer) buffer).position(97);
      dataReferenceIndex = IsoTypeReader.readUInt16(buffer);
      byte[] byteArray = new byte[buffer.remaining()];
      vc1Content = byteArray;
      buffer.get(vc1Content);
    } else {
      // Reads the whole content into one buffer sized by contentSize, prefix included.
      ByteBuffer buffer = ByteBuffer.allocate(CastUtils.l2i(contentSize));
      dataSource.read(buffer);
      ((Buffer) buffer).position(6);
      dataReferenceIndex = IsoTypeReader.readUInt16(buffer);
      // Everything after the index becomes the payload; for example, contentSize 40 leaves 32
      // bytes.
      vc1Content = new byte[buffer.remaining()];
      buffer.get(vc1Content);
    }
  }

  @Override
  public void getBox(WritableByteChannel writableByteChannel) {
    try {
      int order = 2 % 2;
      int counter = flowIndexC + 105;
      flowIndexD = counter % 128;
      int iterator = counter % 2;
      writableByteChannel.write(getHeader());
      // Eight zero-filled bytes hold the six reserved bytes and the index at positions 6 and 7.
      ByteBuffer buffer = ByteBuffer.allocate(4 + 4);
      ((Buffer) buffer).position(6);
      IsoTypeWriter.writeUInt16(buffer, dataReferenceIndex);
      // Rewinding writes all eight bytes, the zeroed reserved bytes included.
      writableByteChannel.write((ByteBuffer) ((Buffer) buffer).rewind());
      // ByteBuffer.wrap uses the array without copying it; the payload goes out exactly as it was
      // read.
      writableByteChannel.write(ByteBuffer.wrap(vc1Content));
      int updatedIndex = flowIndexD + 97;
      flowIndexC = updatedIndex % 128;
      int finalIteration = updatedIndex % 2;
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  @Override
  public long getSize() {
    int flowMarker = 2 % 2;
    int countAdjust = flowIndexD + 115;
    flowIndexC = countAdjust % 128;
    int iterator = countAdjust % 2;
    boolean expanded = largeBox;
    // A 16-byte header is used for large boxes or when the total reaches 2^32, the limit of the
    // 32-bit size field. Otherwise the header is 8 bytes, so a 32-byte payload gives 8 + 32 + 8 =
    // 48.
    int headerSize = 16;
    if (!expanded) {
      if (vc1Content.length + 16 >= 4294967296L) {
        int recheck = flowIndexC + 31;
        flowIndexD = recheck % 128;
        int finalVerify = recheck % 2;
      } else {
        headerSize = 8;
      }
    }
    return (long) headerSize + vc1Content.length + 8L;
  }

  // Counters driving the opaque control-flow branches.
  private static int flowIndexA = 0;
  private static int flowIndexB = 1;
  /**
   * flowIndexC and flowIndexD are advanced by the instance methods; flowStateA and flowStateB are
   * advanced inside fillDecodedText.
   */
  private static int flowIndexC = 0;
  private static int flowIndexD = 1;
  private static char[] decodeCharTable;
  private static long decodeKey;
  private static final byte[] cipherTable = "".getBytes();
  private static final int cipherSeed = 53;
  private static int flowStateA = 0;
  private static int flowStateB = 1;

  static {
    // Must run before TYPE is decoded, because decoding reads decodeCharTable and decodeKey.
    initDecodeData();
    char typeKey = (char) (45050 - TextUtils.lastIndexOf("", '0', 0, 0));
    int typeLength = View.combineMeasuredStates(0, 0) + 4;
    int typeOffset = TextUtils.getOffsetBefore("", 0);
    Object[] decodedType = new Object[1];
    fillDecodedText(typeKey, typeLength, typeOffset, decodedType);
    TYPE = ((String) decodedType[0]).intern();
    int flowIndex = flowIndexA + 19;
    flowIndexB = flowIndex % 128;
    int flowCheck = flowIndex % 2;
  }

  /**
   * Sets the table and key used by every later decode.
   */
  static void initDecodeData() {
    decodeCharTable = "".toCharArray();
    decodeKey = 1851226064105596450L;
  }

  /**
   * Interning gives equal decoded types one shared String instance.
   */
  private static String decodeAndIntern(char prefix, int strLen, int offset) {
    Object[] decodedResult = new Object[1];
    fillDecodedText(prefix, strLen, offset, decodedResult);
    return ((String) decodedResult[0]).intern();
  }

  // Decodes a string from the encoded character table; the helpers doing the work are resolved reflectively.
  private static void fillDecodedText(char prefix, int strLen, int offset, Object[] decodedParts) {
    try {
      int interfaceGuard = 2 % 2;
      // The loop index lives in shuffleEnabled and is advanced only by the reflective helper
      // called at the end of each pass.
      LoopState wrapper = new LoopState();
      long[] tempArray = new long[strLen];
      wrapper.shuffleEnabled = 0;
      while (wrapper.shuffleEnabled < strLen) {
        int accum = flowStateB + 93;
        flowStateA = accum % 128;
        int auxCheck = accum % 2;
        int pos = wrapper.shuffleEnabled;
        // offset + strLen must stay within the table, or the read throws
        // ArrayIndexOutOfBoundsException.
        char targetChar = decodeCharTable[offset + pos];
        long extractedValue;
        try {
          Object[] args = {(int) targetChar};
          Object method = ReflectionCache.lookup(1132670640);
          if (method == null) {
            method = ReflectionCache.resolve(
                (char) (58575 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                1218 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                Color.argb(0, 0, 0, 0) + 12,
                1372252706,
                false,
                "",
                new Class[]{int.class});
          }
          extractedValue = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable err) {
          // Unwraps the InvocationTargetException that Method.invoke adds, so the helper's own
          // exception propagates.
          Throwable cause = err.getCause();
          if (cause != null) {
            throw cause;
          }
          throw err;
        }

        long adjustedValue = decodeKey;
        long checkValue;
        try {
          // Mixes the character's value with its position, decodeKey and the prefix char to
          // produce that position's long.
          Object[] args = {extractedValue, (long) pos, adjustedValue, (int) prefix};
          Object method = ReflectionCache.lookup(617652916);
          if (method == null) {
            byte zero = (byte) 0;
            method = ReflectionCache.resolve(
                (char) ExpandableListView.getPackedPositionGroup(0L),
                Long.signum(SystemClock.elapsedRealtimeNanos()) + 2907,
                Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 10,
                916022822,
                false,
                buildCipherText(zero, zero, zero),
                new Class[]{long.class, long.class, long.class, int.class});
          }
          checkValue = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable err) {
          Throwable cause = err.getCause();
          if (cause != null) {
            throw cause;
          }
          throw err;
        }

        tempArray[pos] = checkValue;
        try {
          // The loop ends only if this call advances shuffleEnabled toward strLen.
          Object[] args = {wrapper, wrapper};
          Object method = ReflectionCache.lookup(-1735352777);
          if (method == null) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            method = ReflectionCache.resolve(
                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 58574),
                1218 - (ViewConfiguration.getScrollBarSize() >> 8),
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 12,
                -1965466971,
                false,
                "",
                new Class[]{Object.class, Object.class});
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable err) {
          Throwable cause = err.getCause();
          if (cause != null) {
            throw cause;
          }
          throw err;
        }
      }

      char[] assembledArray = new char[strLen];
      // Resets the shared index for the second pass, which converts the longs into characters.
      wrapper.shuffleEnabled = 0;
      int calcIndex = flowStateA + 79;
      flowStateB = calcIndex % 128;
      int oddCheck = calcIndex % 2;

      while (wrapper.shuffleEnabled < strLen) {
        calcIndex = flowStateA + 79;
        flowStateB = calcIndex % 128;
        int evenCheck = calcIndex % 2;
        // The cast keeps the low 16 bits of each long.
        assembledArray[wrapper.shuffleEnabled] = (char) (int) tempArray[wrapper.shuffleEnabled];

        try {
          Object[] args = {wrapper, wrapper};
          Object method = ReflectionCache.lookup(-1735352777);
          if (method == null) {
            method = ReflectionCache.resolve(
                (char) (58574 - ImageFormat.getBitsPerPixel(0)),
                1217 - (byte) KeyEvent.getModifierMetaStateMask(),
                12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                -1965466971,
                false,
                "",
                new Class[]{Object.class, Object.class});
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable failure) {
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      }

      // The caller reads the result from slot 0.
      decodedParts[0] = new String(assembledArray);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * The seed starts at 4*len + 107 and the result holds 3*offset + 1 bytes. Each step stores the
   * seed and then adds the next table byte; the read position starts at 4 - 2*head, because
   * skipCount is incremented before each store.
   */
  private static String buildCipherText(short len, short offset, short head) {
    int seed = len * 4 + 107;
    int skipCount = 3 - head * 2;
    byte[] table = cipherTable;
    int lastIndex = offset * 3;
    byte[] result = new byte[lastIndex + 1];
    int iter;

    if (table == null) {
      iter = 0;
      seed = skipCount + lastIndex;
    } else {
      iter = 0;
    }

    while (true) {
      skipCount++;
      result[iter] = (byte) seed;
      if (iter == lastIndex) {
        // With high byte 0, each byte maps to a char in 0..255.
        return new String(result, 0);
      }
      iter++;
      seed += table[skipCount];
    }
  }

  /**
   * Throws any Throwable unchanged while the signature declares only the inferred unchecked type,
   * so methods without a throws clause can pass checked exceptions through.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

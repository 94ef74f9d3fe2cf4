/*
 * Presents several Payload blocks as one contiguous payload whose size is the sum of theirs, fixed
 * at construction. Reads, copies and slices map an absolute offset to a block by walking the
 * blocks in order and subtracting sizes, either through findBlock or through the same walk inline
 * in forEachBytes. A request that fits in one block is passed straight to that block. A request
 * that spans blocks is split into per-block calls, copied into a new buffer, or rebuilt as a new
 * ConcatenatedBuffer of sub-slices. Out-of-range requests throw IndexOutOfBoundsException with
 * message text produced by formatMessage.
 */
package com.calveria.android.buffer;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

import com.calveria.android.memory.ByteSink;
import com.calveria.android.memory.Payload;
import runtime.CipherState;
import runtime.MethodCache;

public final class ConcatenatedBuffer implements Payload {

  /**
   * Sum of all block sizes, computed once in the constructor. Every bound check compares offset +
   * length against it, so blocks must keep their sizes afterwards.
   */
  private final long totalLength;

  /**
   * Kept in the given order, which defines the concatenation. The varargs array is stored as
   * passed, not copied.
   */
  private final Payload[] blocks;

    public ConcatenatedBuffer(Payload... blocks) {
      this.blocks = blocks;
    // Each block's size passes through the lambda, blockSize and sizeOf to getSize. With no blocks
    // the sum is 0.
    this.totalLength = Arrays.stream(blocks).mapToLong(new ConcatenatedBuffer$$ExternalSyntheticLambda0()).sum();
  }

  @Override
  public final long getSize() {
    int i = 2 % 2;
    int counter = tickB;
    int step = counter + 53;
    tickA = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    // Returns the cached total rather than summing the blocks again.
    long j = this.totalLength;
    counter += 63;
    tickA = counter % 128;
    if (counter % 2 != 0) {
      int trap = 55 / 0;
    }
    return j;
  }

  @Override
  public final void forEachBytes(long offset, long length, ByteSink sink) {
    int i = 2 % 2;
    // Bounds check on the whole request. The walk below relies on the range ending inside the
    // concatenation.
    if (offset + length <= this.totalLength) {
      Payload[] payloadArr = this.blocks;
      int length2 = payloadArr.length;
      int i2 = 0;
      while (i2 < length2) {
        Payload payload = payloadArr[i2];
        // Skips whole blocks that end before the offset, rebasing the offset into the next block.
        // Example with sizes 4, 6, 5, offset 6 and length 7: block 0 is skipped and the offset
        // becomes 2; block 1 emits (2, 4), leaving length 3; block 2 emits (0, 3) and the method
        // returns.
        if (offset >= payload.getSize()) {
          offset -= payload.getSize();
        } else {
          long size = payload.getSize() - offset;
          // The rest of the request fits in this block, so this is the last call to the sink.
          if (size >= length) {
            payload.forEachBytes(offset, length, sink);
            int step = tickA + 119;
            tickB = step % 128;
            int parity = step % 2;
            return;
          }
          payload.forEachBytes(offset, size, sink);
          length -= size;
          int step = tickB + 13;
          tickA = step % 128;
          int parity = step % 2;
          // Every later block is read from its start.
          offset = 0;
        }
        i2++;
      }
      return;
    }
    // Reached only when offset + length exceeds totalLength. The exception message is built by
    // formatMessage from the computed arguments.
    int shift = View.resolveSizeAndState(0, 0, 0) + 159;
    long threadTime = SystemClock.currentThreadTimeMillis();
    int count = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 28;
    long threadTime2 = SystemClock.currentThreadTimeMillis();
    int rotation = 12 - (threadTime2 < -1L ? -1 : threadTime2 == -1L ? 0 : 1);
    Object[] objArr = new Object[1];
    formatMessage(false, new char[]{}, shift, count, rotation, objArr);
    throw new IndexOutOfBoundsException(((String) objArr[0]).intern());
  }

  @Override
  public final ByteBuffer getBuffer(long offset, int length) {
    int i = 2 % 2;
    int counter = tickB;
    int step = counter + 91;
    tickA = step % 128;
    int parity = step % 2;
    if (offset + length <= this.totalLength) {
      counter += 121;
      tickA = counter % 128;
      int blockIndex;
      long blockOffset;
      if (counter % 2 != 0) {
        Pair2<Integer, Long> location = findBlock(offset);
        blockIndex = location.getFirst().intValue();
        blockOffset = location.getSecond().longValue();
        if (length % blockOffset <= blocks[blockIndex].getSize()) {
          return blocks[blockIndex].getBuffer(blockOffset, length);
        }
      } else {
        Pair2<Integer, Long> location = findBlock(offset);
        blockIndex = location.getFirst().intValue();
        blockOffset = location.getSecond().longValue();
        // Fast path: when the range fits inside the block holding offset, that block's own buffer
        // is returned.
        if (length + blockOffset <= blocks[blockIndex].getSize()) {
          return blocks[blockIndex].getBuffer(blockOffset, length);
        }
      }
      // Spanning case: a heap buffer of exactly length bytes is filled block by block, each block
      // giving min(its remaining bytes, space left). The buffer is then rewound so the caller
      // reads from position 0. Example with sizes 4 and 6, offset 2 and length 5: 2 bytes come
      // from block 0 at offset 2, then 3 from block 1 at offset 0.
      ByteBuffer allocate = ByteBuffer.allocate(length);
      while (blockIndex < blocks.length && allocate.hasRemaining()) {
        int loopStep = tickB + 43;
        tickA = loopStep % 128;
        int loopParity = loopStep % 2;
        long min = Math.min(blocks[blockIndex].getSize() - blockOffset, allocate.remaining());
        // toIntExact cannot overflow here, because min is at most allocate.remaining(), which is
        // an int.
        blocks[blockIndex].putBuffer(blockOffset, Math.toIntExact(min), allocate);
        blockIndex++;
        blockOffset = 0;
      }
      ((Buffer)allocate).rewind();
      return allocate;
    }
    // Thrown when the requested range passes the end of the concatenation.
    int shift = 207 - AndroidCharacter.getMirror('0');
    int count = 29 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
    int rotation = (ViewConfiguration.getFadingEdgeLength() >> 16) + 11;
    Object[] objArr = new Object[1];
    formatMessage(false, new char[]{}, shift, count, rotation, objArr);
    throw new IndexOutOfBoundsException(
        ((String) objArr[0]).intern());
  }

  @Override
  public final void putBuffer(long offset, int length, ByteBuffer buffer) {
    int i = 2 % 2;
    // Copies the range into buffer by streaming each block's part through a BufferWriter sink, so
    // the per-block splitting is shared with forEachBytes.
    forEachBytes(offset, length, new BufferWriter(buffer));
    int step = tickA + 79;
    tickB = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  @Override
  public final Payload slice(long offset, long length) {
    int i = 2 % 2;
    int step = tickA + 25;
    tickB = step % 128;
    int parity = step % 2;
    Pair2<Integer, Long> location = findBlock(offset);
    int blockIndex = location.getFirst().intValue();
    long blockOffset = location.getSecond().longValue();
    Payload payload = this.blocks[blockIndex];
    // The range lies inside one block, so the slice is delegated to that block.
    if (blockOffset + length <= payload.getSize()) {
      return payload.slice(blockOffset, length);
    }
    // Otherwise the result is a new concatenation of the tail of the first block, every whole
    // block in between, and the head of the last block. Example with sizes 4, 6, 5, offset 2 and
    // length 10: slice(2, 2) of block 0, block 1 whole, then slice(0, 2) of block 2, totalling 10.
    ArrayList<Payload> parts = new ArrayList<>();
    parts.add(payload.slice(blockOffset, payload.getSize() - blockOffset));
    // Locates the last byte of the range (an inclusive end), so lastOffset + 1 is the number of
    // bytes taken from the last block.
    Pair2<Integer, Long> lastLocation = findBlock((offset + length) - 1);
    int lastIndex = lastLocation.getFirst().intValue();
    long lastOffset = lastLocation.getSecond().longValue();
    while (++blockIndex < lastIndex) {
      int loopStep = tickA + 49;
      tickB = loopStep % 128;
      if (loopStep % 2 == 0) {
        parts.add(this.blocks[blockIndex]);
        int trap = 53 / 0;
        continue;
      }
      parts.add(this.blocks[blockIndex]);
    }
    parts.add(this.blocks[lastIndex].slice(0, lastOffset + 1));
    return new ConcatenatedBuffer(parts.toArray(new Payload[0]));
  }

  /**
   * Reads a block's size for the constructor's sum, reached through blockSize.
   */
  private static long sizeOf(Payload payload) {
    int i = 2 % 2;
    int step = tickA + 11;
    tickB = step % 128;
    int parity = step % 2;
    long size = payload.getSize();
    int nextStep = tickB + 71;
    tickA = nextStep % 128;
    if (nextStep % 2 != 0) {
      int trap = 39 / 0;
    }
    return size;
  }

  // Maps an absolute offset to the index of the block holding it and the offset inside that block.
  private Pair2<Integer, Long> findBlock(long offset) {
    int i = 2 % 2;
    int step = tickA + 55;
    tickB = step % 128;
    int parity = step % 2;
    long j = offset;
    int i3 = 0;
    while (true) {
      Payload[] payloadArr = this.blocks;
      if (i3 >= payloadArr.length) {
        break;
      }
      // The first block whose size exceeds the remaining offset holds it. With sizes 4 and 6,
      // offset 6 becomes 2 after block 0 and yields (1, 2).
      if (j < payloadArr[i3].getSize()) {
        int foundStep = tickB + 31;
        tickA = foundStep % 128;
        if (foundStep % 2 != 0) {
          Pair2.of(i3, j);
          throw null;
        }
        return Pair2.of(i3, j);
      }
      j -= this.blocks[i3].getSize();
      i3++;
      int loopStep = tickB + 37;
      tickA = loopStep % 128;
      int loopParity = loopStep % 2;
    }
    // Reached when the offset is at or beyond the total. The message joins two formatMessage
    // strings with the offset and totalLength.
    int shift = 151 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
    int count = MotionEvent.axisFromString("") + 33;
    int rotation = Color.green(0) + 8;
    Object[] objArr = new Object[1];
    formatMessage(true, new char[]{}, shift, count, rotation, objArr);
    StringBuilder a = new StringBuilder(((String) objArr[0]).intern())
        .append(offset);
    int shift2 = 148 - Color.blue(0);
    int count2 = 13 - TextUtils.getOffsetBefore("", 0);
    int rotation2 = View.resolveSizeAndState(0, 0, 0) + 4;
    Object[] objArr2 = new Object[1];
    formatMessage(false, new char[]{}, shift2, count2, rotation2, objArr2);
    throw new IndexOutOfBoundsException(
        a.append(((String) objArr2[0]).intern()).append(
            this.totalLength).toString());
  }

  /**
   * Public static entry used by the synthetic lambda so the constructor can sum sizes; it forwards
   * to sizeOf.
   */
  public static long blockSize(Payload payload) {
    int i = 2 % 2;
    int step = tickB + 101;
    tickA = step % 128;
    int parity = step % 2;
    long sizeOf = sizeOf(payload);
    int nextStep = tickA + 93;
    tickB = nextStep % 128;
    if (nextStep % 2 == 0) {
      int trap = 37 / 0;
    }
    return sizeOf;
  }

  // Decodes the given characters and stores the resulting string in out[0].
  private static void formatMessage(boolean reverse, char[] input, int shift, int length, int rotation,
      Object[] out) {
    try {
      int i = 2 % 2;
      CipherState state = new CipherState();
      // Builds the result in chars over three passes: a per-character transform, a left rotation,
      // and an optional reversal.
      char[] chars = new char[length];
      state.startTime = 0;
      int entryStep = stateA + 89;
      stateB = entryStep % 128;
      if (entryStep % 2 == 0) {
        int filler = 2 % 5;
      }
      Throwable failure;
      decode:
      while (true) {
        if (state.startTime < length) {
          int loopStep = stateB + 93;
          stateA = loopStep % 128;
          int loopParity = loopStep % 2;
          state.repeatCount = input[state.startTime];
          // Each input char is first offset by shift, then replaced by the value the reflective
          // method returns for (that char, seedValue).
          chars[state.startTime] = (char) (shift + state.repeatCount);
          int index = state.startTime;
          char current = chars[index];
          int seed = seedValue;
          char decoded;
          try {
            Object[] args = new Object[2];
            args[1] = seed;
            args[0] = (int) current;
            // The Method is looked up in MethodCache by id and is loaded only on a miss.
            Object method = MethodCache.get(1491260413);
            if (method == null) {
              char key = (char) (Color.red(0) + 3569);
              int base = 1230 - Gravity.getAbsoluteGravity(0, 0);
              double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              method = MethodCache.load(key, base,
                  24 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), 1252726639, false, "",
                  new Class[]{int.class, int.class});
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable caught) {
            failure = caught;
            break;
          }
          chars[index] = decoded;
          try {
            // Nothing else in this loop increments state.startTime, so the loop's progress depends
            // on this invoked method changing it.
            Object[] args = {state, state};
            Object method = MethodCache.get(716388514);
            if (method == null) {
              char key = (char) (55686 - Color.blue(0));
              int base = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2350;
              int extra = 45 - TextUtils.getCapsMode("", 0, 0);
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              method = MethodCache.load(key, base, extra, 955972656, false,
                  unscramble(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable caught) {
            failure = caught;
            break;
          }
          int nextStep = stateB + 5;
          stateA = nextStep % 128;
          int nextParity = nextStep % 2;
          continue;
        }
        // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab. A rotation
        // of 0 or less leaves the chars unchanged.
        if (rotation > 0) {
          int rotateStep = stateA + 23;
          stateB = rotateStep % 128;
          int rotateParity = rotateStep % 2;
          state.repeatMode = rotation;
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          System.arraycopy(copy, 0, chars, length - state.repeatMode, state.repeatMode);
          System.arraycopy(copy, state.repeatMode, chars, 0, length - state.repeatMode);
        }
        // When reverse is set, chars are copied back to front, again advancing state.startTime
        // through the reflective call.
        if (reverse) {
          char[] reversed = new char[length];
          state.startTime = 0;
          while (state.startTime < length) {
            int reverseStep = stateB + 55;
            stateA = reverseStep % 128;
            if (reverseStep % 2 != 0) {
              reversed[state.startTime] = chars[length / state.startTime];
              try {
                Object[] args = {state, state};
                Object method = MethodCache.get(716388514);
                if (method == null) {
                  char key = (char) (55686 - (ViewConfiguration.getLongPressTimeout() >> 16));
                  int base = 2350 - (ViewConfiguration.getTapTimeout() >> 16);
                  int extra = 44 - TextUtils.indexOf("", '0', 0);
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = MethodCache.load(key, base, extra, 955972656,
                      false, unscramble(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                failure = caught;
                break decode;
              }
            } else {
              reversed[state.startTime] = chars[length - state.startTime - 1];
              try {
                Object[] args = {state, state};
                Object method = MethodCache.get(716388514);
                if (method == null) {
                  char key = (char) (55686 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                  long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                  int base = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 2349;
                  int extra = 44 - TextUtils.lastIndexOf("", '0', 0, 0);
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = MethodCache.load(key, base, extra, 955972656,
                      false, unscramble(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                failure = caught;
                break decode;
              }
            }
          }
          chars = reversed;
        }
        out[0] = new String(chars);
        return;
      }
      // A reflective failure is unwrapped to its cause when one exists, so the caller sees the
      // invoked method's own exception. It is rethrown unchecked through sneakyThrow.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds a string of i * 4 + 1 characters as a running sum. The first is 106 - 4 * b, and each
   * next one adds the following keyBytes entry, reading from index 4 - 3 * b2 onward. If keyBytes
   * is null, the start value is 3 - 3 * b2 + i * 4 instead. The high-byte-0 String constructor
   * turns each byte into one char.
   */
  private static String unscramble(byte b, byte b2, int i) {
    int i2 = 3 - b2 * 3;
    byte[] bArr = keyBytes;
    int i3 = i * 4;
    int i4 = 106 - b * 4;
    byte[] bArr2 = new byte[i3 + 1];
    int i5 = -1;
    if (bArr == null) {
      i4 = i2 + i3;
    }
    while (true) {
      i5++;
      i2++;
      bArr2[i5] = (byte) i4;
      if (i5 == i3) {
        return new String(bArr2, 0);
      }
      i4 += bArr[i2];
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Works because the cast to the type variable is erased, so any checked throwable leaves the
    // method undeclared. The RuntimeException return type only lets callers write throw
    // sneakyThrow(...).
    throw (T) thrown;
  }

  private static final int keyOffset = 153;
  private static final byte[] keyBytes = {};
  /**
   * formatMessage steps stateA and stateB modulo 128, and the buffer methods step tickA and tickB.
   * Only the parity of each step chooses a branch.
   */
  private static int stateA = 0;
  private static int stateB = 1;
  private static int tickA = 0;
  private static int tickB = 1;
  /**
   * Passed as the second argument of every per-character transform call in formatMessage.
   */
  private static int seedValue = 2032332426;
}

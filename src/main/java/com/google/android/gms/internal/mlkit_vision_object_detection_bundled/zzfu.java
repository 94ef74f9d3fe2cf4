/*
 * An ObjectEncoder singleton whose static initializer builds three FieldDescriptors tagged 1, 2
 * and 3, each named by a string that decryptFieldString produces from packed ints and
 * encodedTable. decryptFieldString gets its helpers from ReflectionCache and calls them
 * reflectively, and decodeFieldLiteral supplies one of the string arguments for those lookups.
 * encode casts its arguments and then throws. initEncodedTable must run before the first
 * decryption, because decryptFieldString reads encodedTable's length.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.BlockState;
import runtime.ReflectionCache;

/**
 * Singleton encoder for {@link zzev} with field descriptors 1, 2 and 3.
 */
final class zzfu implements ObjectEncoder {

  /** Singleton instance. */
  static final zzfu zza = new zzfu();

  private static final byte[] decodeTable = {};
  private static final int decodeKey;
  /**
   * Source of the round subkeys. Every entry is mapped through a reflected int helper before use,
   * and it needs at least 18 entries because the rounds read delta[0] through delta[17].
   */
  private static int[] encodedTable;
  /**
   * Each update adds a constant to one of these counters and stores the sum mod 128 in its
   * partner, so the values stay within 0..127. The static initializer resets them before any
   * decryption.
   */
  private static int counterA = 0;
  private static int counterB = 1;
  private static int stateA = 0;
  private static int stateB = 1;
  private static int stateC = 0;
  private static int stateD = 1;

  private static final FieldDescriptor zzb;
  private static final FieldDescriptor zzc;
  private static final FieldDescriptor zzd;

  /** Casts its arguments and always throws; encoding is not supported here. */
  @Override
  public final void encode(Object value, Object obj) {
    int i = 2 % 2;
    // stateA is only ever set to 0, so step is 117: stateB becomes 117 and the odd path at the
    // bottom runs. Both paths cast and throw in the same way.
    int step = stateA + 117;
    stateB = step % 128;
    if (step % 2 == 0) {
      zzev message = (zzev) value;
      ObjectEncoderContext objectEncoderContext =
          (ObjectEncoderContext) obj;
      // throw null raises a NullPointerException, but an argument of the wrong type fails the cast
      // first with ClassCastException.
      throw null;
    }
    zzev message2 = (zzev) value;
    ObjectEncoderContext objectEncoderContext2 =
        (ObjectEncoderContext) obj;
    throw null;
  }

  /**
   * Decodes packedAscii two ints at a time into four chars and stores the first length chars in
   * outArray[0] as a String. packedAscii must have even length, because each block also reads
   * index + 1, and length must not exceed packedAscii.length * 2.
   */
  private static void decryptFieldString(int[] packedAscii, int length, Object[] outArray) {
    try {
      int unusedMod = 2 % 2;
      BlockState decBlock = new BlockState();
      char[] block = new char[4];
      char[] out = new char[packedAscii.length * 2];
      int[] lookup = encodedTable;
      Throwable failure;
      decode: {
        // The first pass maps every table entry through the reflected helper. In the code that
        // follows, only the length of its result is used.
        if (lookup != null) {
          int[] array = new int[lookup.length];
          for (int i = 0; i < lookup.length; i++) {
            int entry;
            try {
              Object[] args = {lookup[i]};
              // The helper is looked up by id and loaded only on a cache miss, so later entries
              // reuse the cached Method.
              Object method = ReflectionCache.get(-149310921);
              if (method == null) {
                method = ReflectionCache.load(
                    (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 28521),
                    4943 - (android.os.Process.myTid() >> 22),
                    13 - View.resolveSizeAndState(0, 0, 0), -447711579, false, "",
                    new Class[]{int.class});
              }
              entry = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              // Any failure, including an InvocationTargetException wrapping the helper's own
              // exception, leaves the labelled block and is rethrown after it.
              failure = t;
              break decode;
            }
            array[i] = entry;
          }
          lookup = array;
        }
        // A null encodedTable makes this line throw NullPointerException, which is why
        // initEncodedTable runs first.
        int[] delta = new int[lookup.length];
        int[] lookup2 = encodedTable;
        if (lookup2 != null) {
          // With counterA at 0, tableStep is 27, so counterB becomes 27. Each entry then computes
          // 27 + 101 = 128, which sets counterA back to 0.
          int tableStep = counterA + 27;
          counterB = tableStep % 128;
          int tableParity = tableStep % 2;
          int[] array2 = new int[lookup2.length];
          for (int j = 0; j < lookup2.length; j++) {
            int entryStep = counterB + 101;
            counterA = entryStep % 128;
            int entryParity = entryStep % 2;
            int entry;
            try {
              Object[] args = {lookup2[j]};
              Object method = ReflectionCache.get(-149310921);
              if (method == null) {
                method = ReflectionCache.load(
                    (char) ((android.os.Process.myPid() >> 22) + 28521),
                    TextUtils.indexOf("", "", 0, 0) + 4943,
                    61 - AndroidCharacter.getMirror('0'), -447711579, false, "",
                    new Class[]{int.class});
              }
              entry = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decode;
            }
            array2[j] = entry;
          }
          lookup2 = array2;
        }
        // delta receives the second pass's mapped values. Both passes start from encodedTable, so
        // the lengths match.
        System.arraycopy(lookup2, 0, delta, 0, lookup.length);
        decBlock.shuffleIndex = 0;
        int indexStep = counterA + 101;
        counterB = indexStep % 128;
        if (indexStep % 2 == 0) {
          int unusedDiv = 4 / 5;
        }
        while (decBlock.shuffleIndex < packedAscii.length) {
          // The two ints are split into four 16-bit chars. Lines below rebuild them, so 0x00410042
          // becomes 0x0041 and 0x0042 and then 0x00410042 again, since char is unsigned.
          block[0] = (char) (packedAscii[decBlock.shuffleIndex] >> 16);
          block[1] = (char) packedAscii[decBlock.shuffleIndex];
          block[2] = (char) (packedAscii[decBlock.shuffleIndex + 1] >> 16);
          block[3] = (char) packedAscii[decBlock.shuffleIndex + 1];
          decBlock.shuffleDepth = (block[0] << 16) + block[1];
          decBlock.shuffleEnd = (block[2] << 16) + block[3];
          // updateKey receives delta before the rounds and again after the block is written, so
          // each block goes through two calls.
          BlockState.updateKey(delta);
          // Each round XORs the left half with delta[round], feeds roundFunction's result and the
          // block state to a reflected helper, and then rotates the halves: the left takes the old
          // right and the right takes the helper's result.
          for (int round = 0; round < 16; round++) {
            decBlock.shuffleDepth ^= delta[round];
            int roundValue = BlockState.roundFunction(decBlock.shuffleDepth);
            int next;
            try {
              Object[] args = new Object[4];
              args[3] = decBlock;
              args[2] = decBlock;
              args[1] = roundValue;
              args[0] = decBlock;
              Object method = ReflectionCache.get(-1558170556);
              if (method == null) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                float origin = PointF.length(0.0F, 0.0F);
                method = ReflectionCache.load(
                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 28520),
                    (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1) + 4943,
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13, -1318457130, false,
                    "", new Class[]{Object.class, int.class, Object.class, Object.class});
              }
              next = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decode;
            }
            decBlock.shuffleDepth = decBlock.shuffleEnd;
            decBlock.shuffleEnd = next;
            int roundStep = counterB + 109;
            counterA = roundStep % 128;
            int roundParity = roundStep % 2;
          }
          // This swap undoes the rotation of the last round. After it, delta[16] and delta[17] are
          // XORed into the halves.
          int swap = decBlock.shuffleDepth;
          decBlock.shuffleDepth = decBlock.shuffleEnd;
          decBlock.shuffleEnd = swap;
          decBlock.shuffleEnd ^= delta[16];
          decBlock.shuffleDepth ^= delta[17];
          int finalDepth = decBlock.shuffleDepth;
          int finalEnd = decBlock.shuffleEnd;
          // The unsigned shift followed by the char cast keeps exactly the top 16 bits of each
          // half.
          block[0] = (char) (decBlock.shuffleDepth >>> 16);
          block[1] = (char) decBlock.shuffleDepth;
          block[2] = (char) (decBlock.shuffleEnd >>> 16);
          block[3] = (char) decBlock.shuffleEnd;
          BlockState.updateKey(delta);
          // Two input ints produce four chars, so the block at int index i fills char positions 2i
          // through 2i + 3.
          out[decBlock.shuffleIndex * 2] = block[0];
          out[(decBlock.shuffleIndex * 2) + 1] = block[1];
          out[(decBlock.shuffleIndex * 2) + 2] = block[2];
          out[(decBlock.shuffleIndex * 2) + 3] = block[3];
          // Moves on to the next block.
          try {
            // shuffleIndex is changed only by this reflected call after the reset, so the loop
            // ends only when that call moves it to packedAscii.length.
            Object[] args = {decBlock, decBlock};
            Object method = ReflectionCache.get(2004805849);
            if (method == null) {
              char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 58934);
              int loadKey = 3585 - (ViewConfiguration.getTapTimeout() >> 16);
              int loadCount = 9 - View.getDefaultSize(0, 0);
              byte b = (byte) 0;
              byte b1 = (byte) b;
              method = ReflectionCache.load(c, loadKey, loadCount, 1698114635, false,
                  decodeFieldLiteral(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            failure = t;
            break decode;
          }
        }
        // If length exceeds out.length, this throws StringIndexOutOfBoundsException.
        outArray[0] = new String(out, 0, length);
        return;
      }
      // An InvocationTargetException is unwrapped so that the helper's own exception surfaces.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable t) {
      // rethrow never returns. The throw keyword only marks this path as ending.
      throw rethrow(t);
    }
  }

  static {
    // The counters are reset and encodedTable is filled before the three decryptions that follow
    // depend on them.
    decodeKey = 180;
    counterA = 0;
    counterB = 1;
    stateA = 0;
    stateB = 1;
    stateC = 0;
    stateD = 1;
    initEncodedTable();
    int[] packed = {};
    Object[] out = new Object[1];
    decryptFieldString(packed, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11, out);
    // Interning makes equal names share one String instance.
    String name = ((String) out[0]).intern();
    FieldDescriptor.Builder builder = FieldDescriptor.builder(name);
    // A zzbx configured with tag 1 supplies the descriptor's property, and tags 2 and 3 follow in
    // the same way.
    zzbx protobufPropertyBuilder = new zzbx();
    protobufPropertyBuilder.zza(1);
    zzb = builder.withProperty(protobufPropertyBuilder.zzb()).build();
    int[] packed2 = {};
    Object[] out2 = new Object[1];
    decryptFieldString(packed2, (byte) KeyEvent.getModifierMetaStateMask() + 11, out2);
    String name2 = ((String) out2[0]).intern();
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder(name2);
    zzbx protobufPropertyBuilder2 = new zzbx();
    protobufPropertyBuilder2.zza(2);
    zzc = builder2.withProperty(protobufPropertyBuilder2.zzb()).build();
    int[] packed3 = {};
    Object[] out3 = new Object[1];
    decryptFieldString(packed3, 22 - TextUtils.indexOf("", "", 0, 0), out3);
    String name3 = ((String) out3[0]).intern();
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder(name3);
    zzbx protobufPropertyBuilder3 = new zzbx();
    protobufPropertyBuilder3.zza(3);
    zzd = builder3.withProperty(protobufPropertyBuilder3.zzb()).build();
    // stateD is 1, so step is 114, which is even: stateC becomes 114 and the division branch is
    // skipped.
    int step = stateD + 113;
    stateC = step % 128;
    if (step % 2 != 0) {
      int unusedDiv = 20 / 0;
    }
  }

  /**
   * The class can only be created here, so zza is the only instance.
   */
  private zzfu() {}

  /**
   * Each call replaces encodedTable with a new array.
   */
  static void initEncodedTable() {
    encodedTable = new int[]{};
  }

  /** Builds a string from {@code decodeTable}, starting at offset {@code start * 2 + 4}. */
  private static String decodeFieldLiteral(short start, byte count, int base) {
    // The output has count * 2 + 1 bytes. The first is 121 - base * 2, and each later byte adds
    // the next signed table byte, starting from offset start * 2 + 4. With count 1, for example,
    // three bytes are written and two table bytes are read.
    int srcIndex = start * 2 + 4;
    byte[] table = decodeTable;
    int value = 121 - base * 2;
    int last = count * 2;
    byte[] out = new byte[last + 1];
    int outIndex = -1;
    // When the table is null, the first byte becomes last plus the start offset, and reading
    // begins one byte later.
    if (table == null) {
      int previous = srcIndex;
      srcIndex++;
      value = last + previous;
    }
    while (true) {
      outIndex++;
      out[outIndex] = (byte) value;
      if (outIndex == last) {
        // String(byte[], int) with a high byte of 0 maps each byte to the char of its unsigned
        // value, 0..255.
        return new String(out, 0);
      }
      byte step = table[srcIndex];
      srcIndex++;
      value += step;
    }
  }

  /** Rethrows {@code thrown} without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked, so the original throwable is thrown unchanged. At the call site T is
    // inferred as RuntimeException, so checked exceptions escape without being declared.
    throw (T) thrown;
  }
}

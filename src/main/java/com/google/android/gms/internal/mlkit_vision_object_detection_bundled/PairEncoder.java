/*
 * Serializes a ResultPair into a Firebase ObjectEncoderContext as two fields with protobuf tags 1
 * and 2, reading getFirst and then getSecond. The two field names are produced once in the static
 * initializer by decodeStrings. decodeStrings reads the key table that initKeyTable must fill
 * beforehand, runs each packed pair of ints through a Feistel-style round loop, and calls helper
 * methods looked up reflectively through MethodCache. The static counter fields are shared by
 * every method and are rewritten as encode and decodeStrings run.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.reflect.Method;

import support.MethodCache;
import support.ShuffleState;

/**
 * Apart from the static counters it keeps no state, so the single INSTANCE can be shared by every
 * caller, and the private constructor keeps other classes from creating more.
 */
final class PairEncoder implements ObjectEncoder {
  /**
   * Built in the static initializer from the first decoded name with protobuf tag 1; encode writes
   * getFirst under it.
   */
  private static final FieldDescriptor firstFieldDescriptor;
  /**
   * Built from the second decoded name with tag 2; encode writes getSecond under it.
   */
  private static final FieldDescriptor secondFieldDescriptor;

  static final PairEncoder INSTANCE;
  /**
   * Read twice by decodeStrings, first to size the round-key array and then as the values copied
   * into it, each time passed element by element through a reflectively resolved int method.
   */
  private static int[] keyTable;
  private static final int seedConstant;
  private static final byte[] encodedBytes = new byte[0];
  /**
   * Each counter is set as (constant + another counter) % 128, so the written values stay within 0
   * to 127; encode sets encodeStateA from encodeStateB, and decodeStrings alternates
   * rotationStateA and rotationStateB.
   */
  private static int encodeStateB = 1;
  private static int rotationStateA = 0;
  private static int encodeStateA = 0;
  private static int rotationStateB = 1;
  private static int decodeStateB = 1;
  private static int decodeStateA = 0;

  static {
    int i = 111;
    seedConstant = i;
    // Must come before the decodeStrings calls below, which read keyTable directly.
    initKeyTable();
    PairEncoder pairEncoder = new PairEncoder();

    INSTANCE = pairEncoder;
    Object[] firstName = new Object[1];
    // The second argument sets how many decoded chars form the name, and the result comes back
    // through the one-element array rather than as a return value.
    decodeStrings(new int[0], 10 -
            TextUtils.indexOf("", ""), firstName);
    // Interning gives the field name the canonical String instance shared with equal literals.
    FieldDescriptor.Builder b =
        FieldDescriptor.builder(((String) firstName[0]).intern());
    ProtobufPropertyBuilder builder = new ProtobufPropertyBuilder();
    // The tag is the protobuf field number this descriptor is written with, and it matches the
    // order in which encode adds the fields.
    builder.setTag(1);
    FieldDescriptor properties = b.withProperty(builder.build()).build();
    firstFieldDescriptor = properties;
    Object[] secondName = new Object[1];
    decodeStrings(new int[0], 9 -
            (ViewConfiguration.getEdgeSlop() >> 16), secondName);
    FieldDescriptor.Builder b2 = FieldDescriptor.builder(((String) secondName[0]).intern());
    ProtobufPropertyBuilder builder2 = new ProtobufPropertyBuilder();
    builder2.setTag(2);
    FieldDescriptor properties2 = b2.withProperty(builder2.build()).build();
    secondFieldDescriptor = properties2;
    // decodeStateB is still its initial 1 here, so i2 is 30, decodeStateA becomes 30 and the even
    // branch lets class initialization finish.
    int i2 = 29 + decodeStateB;
    decodeStateA = i2 % 128;
    if (i2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }
  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    int i = 2 % 2;
    // encodeStateB is never written in this class, so step is 30 on every call, encodeStateA is
    // set to 30 and the check after the writes takes the even path.
    int step = 29 + encodeStateB;
    encodeStateA = step % 128;
        // Both casts throw ClassCastException if the encoder is given anything other than a
        // ResultPair and an ObjectEncoderContext.
        ResultPair pair = (ResultPair) obj;

        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;

        // Fields are added in tag order, first then second, using the values the getters return.
        objectEncoderContext.add(firstFieldDescriptor, pair.getFirst());
        objectEncoderContext.add(secondFieldDescriptor, pair.getSecond());

        if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  // Decodes packed char pairs with the key table and stores the string in result[0].
  private static void decodeStrings(int[] encoded, int length, Object[] result) {
    try {
      int zero = 2 % 2;
      ShuffleState state = new ShuffleState();
      char[] block = new char[4];
      // Every encoded int yields two chars, its high and low 16 bits, so output holds twice as
      // many chars as encoded has ints.
      char[] output = new char[(encoded.length * 2)];
      int[] keys = keyTable;
      Throwable failure;
      decode:
      {
        // Each key is replaced by the result of a static int method fetched from MethodCache under
        // key -149310921, and only the length of the transformed copy is used below.
        if (keys != null) {
          rotationStateA = (79 + rotationStateB) % 128;
          int keyCount = keys.length;
          int[] decodedKeys = new int[keyCount];
          for (int index = 0; index < keyCount; index++) {
            rotationStateB = (41 + rotationStateA) % 128;
            int value;
            try {
              Object[] args = {keys[index]};
              Object method =
                      MethodCache.get(-149310921);

              // On a cache miss the method is resolved from its descriptor values with parameter
              // type int, and the platform calls in the arguments only feed those values.
              if (method == null) {
                method =
                        MethodCache.resolve((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 28521),
                                View.combineMeasuredStates(0, 0) + 4943,
                                12 - TextUtils.lastIndexOf("", '0', 0), -447711579, false,
                                "", new Class[]{int.class});

              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              // A failure leaves the labelled block, so the code after it can unwrap and rethrow
              // it.
              failure = thrown;
              break decode;
            }
            decodedKeys[index] = value;
          }
          keys = decodedKeys;
        }
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        // keyTable is read again and transformed the same way; the even and odd branches of step
        // differ in how index advances and in the expressions feeding the lookup.
        int[] sourceKeys = keyTable;
        if (sourceKeys != null) {
          int sourceCount = sourceKeys.length;
          int[] decodedSource = new int[sourceCount];
          int index = 0;
          while (index < sourceCount) {
            int step = rotationStateA + 65;
            rotationStateB = step % 128;
            if (step % 2 == 0) {
              int value;
              try {
                Object[] args = {sourceKeys[index]};
                Object method =
                        MethodCache.get(-149310921);
                if (method == null) {
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  method =
                          MethodCache.resolve((char) ((zoomControlsTimeout < 0L ? -1
                                          : zoomControlsTimeout == 0L ? 0 : 1) + 28520),
                                  (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4943,
                                  12 - ExpandableListView.getPackedPositionChild(0L), -447711579, false,
                                  "", new Class[]{int.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              decodedSource[index] = value;
              index >>= 1;
              continue;
            }
            int value;
            try {
              Object[] args = {sourceKeys[index]};
              Object method =
                      MethodCache.get(-149310921);

              if (method == null) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                method =
                        MethodCache.resolve((char) (28521
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                4943 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                12 - TextUtils.lastIndexOf("", '0'),
                                -447711579, false, "", new Class[]{int.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            decodedSource[index] = value;
            index++;
          }
          rotationStateA = (rotationStateB + 83) % 128;
          sourceKeys = decodedSource;
        }
        // Copies keyCount transformed values into roundKeys; the block loop reads indices 0 to 17,
        // so decoding any block needs at least 18 keys.
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
        state.shuffleIndex = 0;
        // Each pass consumes encoded[shuffleIndex] and encoded[shuffleIndex + 1]; the loop body
        // never changes shuffleIndex itself, and state, which holds it, is passed to the
        // reflective call at the end of each pass.
        while (state.shuffleIndex < encoded.length) {
          block[0] = (char) (encoded[state.shuffleIndex] >> 16);
          block[1] = (char) encoded[state.shuffleIndex];
          block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
          block[3] = (char) encoded[state.shuffleIndex + 1];
          // The left half is rebuilt from two 16-bit chars, so for encoded[i] = 0x00410042,
          // block[0] is 0x0041, block[1] is 0x0042, and shuffleDepth is 0x00410042 again.
          state.shuffleDepth = (block[1] & 65535) + (block[0] << 16);
          int right = (block[2] << 16) + (block[3] & 65535);
          state.shuffleEnd = right;
          // mixKeys is applied to roundKeys before and after each block, so the keys differ from
          // block to block and blocks must be decoded in order.
          ShuffleState.mixKeys(roundKeys);
          int round = 0;
          // In each round the left half is XORed with the round key and passed through
          // roundFunction, and the reflective call turns that into the new right half while the
          // old right half becomes the left.
          while (round < 16) {
            int step = rotationStateB + 75;
            rotationStateA = step % 128;
            state.shuffleDepth ^= roundKeys[round];
            int roundValue = ShuffleState.roundFunction(state.shuffleDepth);
            int value;
            try {
              Object[] args = {state, roundValue, state, state};
              Object method =
                      MethodCache.get(-1558170556);
              if (method == null) {
                if (step % 2 != 0) {
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  method =
                          MethodCache.resolve((char) (28520
                                          - (packedPositionForChild < 0L ? -1
                                          : packedPositionForChild == 0L ? 0 : 1)),
                                  (4944 + TextUtils.lastIndexOf("", '0', 0)),
                                  (12 - TextUtils.lastIndexOf("", '0', 0)), -1318457130, false, "",
                                  new Class[]{Object.class, int.class, Object.class, Object.class});
                } else {
                  method =
                          MethodCache.resolve((char) (TextUtils.indexOf("", '0', 0) + 28522),
                                  ((ViewConfiguration.getScrollBarSize() >> 8) + 4943),
                                  ((byte) KeyEvent.getModifierMetaStateMask() + 14), -1318457130, false, "",
                                  new Class[]{Object.class, int.class, Object.class, Object.class});
                }
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            state.shuffleDepth = state.shuffleEnd;
            state.shuffleEnd = value;
            // rotationStateB does not change inside this loop, so step is fixed for the block: if
            // it is odd, the counter jumps past 16 after one round, and if it is even, all 16
            // rounds run.
            if (step % 2 != 0) {
              round += 100;
            } else {
              round++;
            }
          }
          // Undoes the last half swap and then XORs the halves with keys 16 and 17, matching the
          // key XOR at the start of each round.
          int left = state.shuffleDepth;
          state.shuffleDepth = state.shuffleEnd;
          state.shuffleEnd = left;
          state.shuffleEnd ^= roundKeys[16];
          state.shuffleDepth ^= roundKeys[17];
          // Unsigned shifts split each half back into two 16-bit chars, high bits first.
          block[0] = (char) (state.shuffleDepth >>> 16);
          block[1] = (char) state.shuffleDepth;
          block[2] = (char) (state.shuffleEnd >>> 16);
          block[3] = (char) state.shuffleEnd;
          ShuffleState.mixKeys(roundKeys);
          // The four chars go to output at twice the int index, so the ints at i and i + 1 fill
          // chars 2i to 2i + 3.
          output[state.shuffleIndex * 2] = block[0];
          output[(state.shuffleIndex * 2) + 1] = block[1];
          output[(state.shuffleIndex * 2) + 2] = block[2];
          output[(state.shuffleIndex * 2) + 3] = block[3];
          // This helper receives state in both arguments, and on each cache miss its descriptor
          // string is built by decodeLiteral(0, 0, 0).
          try {
            Object[] args = {state, state};
            Object method =
                    MethodCache.get(2004805849);
            if (method == null) {
              double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              method =
                      MethodCache.resolve((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 58933),
                              (3584 - TextUtils.lastIndexOf("", '0', 0)),
                              ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 9), 1698114635, false,
                              decodeLiteral((byte) 0, (byte) 0, 0), new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break decode;
          }
        }
        result[0] = new String(output, 0, length);
        return;
      }
      // Reflective failures are reported by their underlying cause.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // rethrow lets any Throwable, checked or not, leave this method although it declares none,
      // and callers see the original type.
      throw rethrow(thrown);
    }
  }


  /**
   * Must run before decodeStrings, which is why the static initializer calls it first.
   */
  static void initKeyTable() {
    keyTable = new int[]{};
  }

  // Throws any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
    // RuntimeException return type exists only so callers can write throw rethrow(...).
    throw (T) thrown;
  }
  private PairEncoder() {
  }
  /**
   * Builds a string from a running byte sum, where the first byte is s * 2 + 121 and each later
   * byte adds the next entry of encodedBytes, giving i * 4 + 1 bytes in all.
   */
  private static String decodeLiteral(byte b, short s, int i) {
    byte[] source = encodedBytes;
    int lastIndex = i * 4;
    // Reading starts at index 4 - b * 4, so b = 0 starts at index 4 and b = 1 at index 0.
    int offset = 4 - b * 4;
    byte[] decoded = new byte[(lastIndex + 1)];
    int index = 0;
    int position = offset;
    int current = s * 2 + 121;
    if (source == null) {
      current = lastIndex + current;
      position++;
    }
    while (true) {
      decoded[index] = (byte) current;
      // With i = 0, lastIndex is 0, so the loop writes one byte and returns without reading
      // source.
      if (index == lastIndex) {
        break;
      }
      current += source[position];
      index++;
      position++;
    }
    // This String constructor sets each char's high byte to 0 and its low byte from the matching
    // byte, so every char lies in the range 0 to 255.
    return new String(decoded, 0);
  }
}

/*
 * Builds a single shared ObjectEncoder whose static initializer makes field descriptors tagged 1
 * to 3 through zzfa from names decoded when the class loads. decodeString reads the cipher
 * characters two at a time and runs 16 rounds over each pair. In each round one half is recomputed
 * by a method from ReflectionCache, using the other half, a running sum and key characters set by
 * initKeyChars. After each pair a second reflected call gets the cursor and has to move queueEnd
 * on, because nothing else in the loop does. The first length decoded characters become
 * outputs[0].
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.PairCursor;
import guard.ReflectionCache;

final class zzhz implements ObjectEncoder {
  static final zzhz zza = new zzhz();

  private zzhz() {
  }

  /**
   * cipherChars needs an even length, because each step also reads the entry after queueEnd.
   */
  private static void decodeString(char[] cipherChars, int length, Object[] outputs) {
    try {
      int zero = 2 % 2;
      PairCursor decoder = new PairCursor();
      char[] result = new char[cipherChars.length];
      decoder.queueEnd = 0;
      char[] block = new char[2];
      while (decoder.queueEnd < cipherChars.length) {
        int next = decodeCounter + 59;
        decodeCounterNext = next % 128;
        int parity = next % 2;
        block[0] = cipherChars[decoder.queueEnd];
        block[1] = cipherChars[decoder.queueEnd + 1];
        // sum falls by 40503 each round, so after 16 rounds it has moved from 58224 to 58224 -
        // 648048 = -589824.
        int sum = 58224;
        int round = 0;
        // Sixteen Feistel rounds over each pair of characters.
        while (true) {
          Throwable failure;
          l2: {
            if (round < 16) {
              char right = block[1];
              char left = block[0];
              // Since + binds tighter than ^, this is (left + sum) XOR ((left << 4) + k), where k
              // is firstKey XORed with the long constant and cut to 16 bits by the char cast.
              int mixed = left + sum ^ (left << 4) + (char) (int) (firstKey ^ 0xf7d1d4bd49eb7faL);
              int shifted = left >>> 5;
              char roundKey = secondKey;
              char decoded;
              try {
                Object[] args = new Object[4];
                args[3] = (int) roundKey;
                args[2] = shifted;
                args[1] = mixed;
                args[0] = (int) right;
                Object method = ReflectionCache.lookup(516892051);
                if (method == null) {
                  char resolveChar = (char) (29672 - (android.os.Process.myPid() >> 22));
                  int resolveOffset = 2086 - (KeyEvent.getMaxKeyCode() >> 16);
                  int resolveLength = 17 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  method = ReflectionCache.resolve(resolveChar, resolveOffset, resolveLength, 210166017,
                      false, decodeLiteral(first, second, (byte) second),
                      new Class[] {int.class, int.class, int.class, int.class});
                }
                decoded = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break l2;
              }
              // block[1] is updated first, and the next step uses that new value, so the two
              // half-updates cannot be swapped.
              block[1] = decoded;
              char left2 = block[0];
              int mixed2 = decoded + sum ^ (decoded << 4) + (char) (int) (thirdKey ^ 0xf7d1d4bd49eb7faL);
              int shifted2 = decoded >>> 5;
              char roundKey2 = fourthKey;
              char decoded2;
              try {
                Object[] args = new Object[4];
                args[3] = (int) roundKey2;
                args[2] = shifted2;
                args[1] = mixed2;
                args[0] = (int) left2;
                Object method = ReflectionCache.lookup(516892051);
                if (method == null) {
                  char resolveChar = (char) (29671 - MotionEvent.axisFromString(""));
                  int resolveOffset = 2085 - TextUtils.lastIndexOf("", '0');
                  int resolveLength = Color.red(0) + 17;
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  method = ReflectionCache.resolve(resolveChar, resolveOffset, resolveLength, 210166017,
                      false, decodeLiteral(first, second, (byte) second),
                      new Class[] {int.class, int.class, int.class, int.class});
                }
                decoded2 = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break l2;
              }
              block[0] = decoded2;
              sum -= 40503;
              round++;
              int next2 = decodeCounterNext + 103;
              decodeCounter = next2 % 128;
              int parity2 = next2 % 2;
              continue;
            }
            // After the rounds, the pair goes back to the same two positions it was read from.
            result[decoder.queueEnd] = block[0];
            result[decoder.queueEnd + 1] = block[1];
            try {
              Object[] args = {decoder, decoder};
              Object method = ReflectionCache.lookup(-848670703);
              if (method == null) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                method = ReflectionCache.resolve((char) (1
                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    1202 - (ViewConfiguration.getTapTimeout() >> 16), Color.blue(0) + 16,
                    -551316349, false, "", new Class[] {Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break l2;
            }
            int next3 = decodeCounterNext + 77;
            decodeCounter = next3 % 128;
            int parity3 = next3 % 2;
            break;
          }
          // Method.invoke wraps the target's exception, so the cause is thrown when present.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      }
      // Only the first length characters are kept; a length larger than the array makes the String
      // constructor throw IndexOutOfBoundsException.
      outputs[0] = new String(result, 0, length);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private static final int keySeed = 114;

  private static int decodeCounter;

  /**
   * firstKey and thirdKey feed the mixed term of each half-round; secondKey and fourthKey go to
   * the reflected call as the round key.
   */
  private static char thirdKey;
  private static char firstKey;
  private static int decodeCounterNext;
  private static int encodeCounter;
  private static int encodeCounterNext;
  private static char secondKey;
  private static char fourthKey;
  private static int initCounter;
  private static int initCounterNext;


  /**
   * Builds a String of 1 - 2 * lengthSeed bytes, starting at 111 - 2 * valueSeed and subtracting
   * entries of emptyBytes after that; every call here passes zeros, so one byte is written and the
   * table is never read.
   */
  private static String decodeLiteral(int indexSeed, int valueSeed, short lengthSeed) {
    int value = 111 - valueSeed * 2;
    byte[] bytes = emptyBytes;

    int index = 3 - indexSeed * 2;
    int doubled = lengthSeed * 2;

    byte[] ba = new byte[1 - doubled];
    int last = 0 - doubled;
    int pos;

    if (bytes == null) {
      pos = 0;
      value = -index + value;
    } else {
      pos = 0;
    }

    while (true) {
      index++;
      ba[pos] = (byte) value;
      if (pos == last) {
        return new String(ba, 0);
      }

      pos++;
      value = -bytes[index] + value;
    }
  }

  private static final byte[] emptyBytes = new byte[] {};

  static {
    // Counters are reset and the key characters set before the first decodeString call, whose
    // rounds read them.
    decodeCounter = 0;
    decodeCounterNext = 1;
    encodeCounter = 0;
    encodeCounterNext = 1;
    initCounter = 0;
    initCounterNext = 1;
    initKeyChars();

    char[] cipherChars = {};
    // Color.rgb(0, 0, 0) is the opaque black int -16777216, so length is -16777207 + 16777216 = 9.
    int length = -16777207 - Color.rgb(0, 0, 0);
    Object[] outputs = new Object[1];
    decodeString(cipherChars, length, outputs);
    FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) outputs[0]).intern());
    zzfa property = new zzfa();
    property.zza(1);
    builder.withProperty(property.zzb()).build();

    char[] cipherChars1 = {};
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    // One minus the sign of the timeout plus ten, so a positive timeout gives length 10.
    int length1 = 11 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
    Object[] outputs1 = new Object[1];
    decodeString(cipherChars1, length1, outputs1);
    FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) outputs1[0]).intern());
    zzfa property1 = new zzfa();
    property1.zza(2);
    builder1.withProperty(property1.zzb()).build();

    char[] cipherChars2 = {};
    float scrollFriction = ViewConfiguration.getScrollFriction();
    // A positive friction gives 10 - 1 = 9.
    int length2 = 10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
    Object[] outputs2 = new Object[1];
    decodeString(cipherChars2, length2, outputs2);
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) outputs2[0]).intern());
    zzfa property2 = new zzfa();
    property2.zza(3);
    builder2.withProperty(property2.zzb()).build();

    int next = initCounterNext + 87;
    initCounter = next % 128;
    int parity = next % 2;
  }

  /**
   * Sets the four round keys that decodeString reads; it must run before any decoding.
   */
  static void initKeyChars() {
    thirdKey = '\uf0c9';
    fourthKey = '\u486f';

    firstKey = '\u885b';
    secondKey = '\u56b8';
  }

  @Override
  public final void encode(Object obj2, Object obj) {
    int zero = 2 % 2;
    // Steps the encode counter modulo 128; both parity branches cast the arguments to zzgi and
    // ObjectEncoderContext in the same way.
    int next = encodeCounterNext + 31;
    encodeCounter = next % 128;
    if (next % 2 != 0) {
      zzgi value = (zzgi) obj2;
      ObjectEncoderContext context = (ObjectEncoderContext) obj;
      throw null;
    }
    zzgi value = (zzgi) obj2;
    ObjectEncoderContext context = (ObjectEncoderContext) obj;
    throw null;
  }

  /**
   * Lets a checked Throwable escape without a throws clause; callers write throw rethrow(t) so the
   * compiler sees the branch end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Builds a single shared ObjectEncoder whose static initializer makes three field descriptors,
 * tagged 1, 2 and 3 through zzfa, from names that decodeString recovers when the class loads.
 * decodeString first maps a key table and a key character through a method fetched from
 * ReflectionCache. It then undoes a pair substitution over a grid whose width is that key
 * character, and XORs the output before storing the String in outputs[0]. decodeLiteral supplies
 * the method name given to ReflectionCache.resolve when a lookup misses. initLookupChars must run
 * before decodeString, because decodeString reads the table and character it sets.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.PlayfairState;
import guard.ReflectionCache;

final class zzhy implements ObjectEncoder {
  /**
   * Shared instance; the private constructor keeps this the only one made from outside the class.
   */
  static final zzhy zza = new zzhy();

  private zzhy() {
  }

  /**
   * Decodes length characters of cipherChars with the shift delta and the tables from
   * initLookupChars, and puts the resulting String in outputs[0]; cipherChars must hold at least
   * length entries.
   */
  private static void decodeString(int length, byte delta, char[] cipherChars, Object[] outputs) {
    try {
      int zero = 2 % 2;
      PlayfairState decoder = new PlayfairState();
      char[] keys = lookupChars;
      Throwable failure;
      // Each reflected-call failure breaks out of l1 to the unwrap-and-rethrow path after the
      // block, so the success path has to end in return.
      l1: {
        // Maps every entry of the key table through a reflected method.
        if (keys != null) {
          int next = decodeCounter + 63;
          decodeCounterNext = next % 128;
          int count;
          char[] newKeys;
          int i;
          // When the counter sum is even, mapping starts at index 1 and newKeys[0] keeps its
          // default zero char.
          if (next % 2 == 0) {
            count = keys.length;
            newKeys = new char[count];
            i = 1;
          } else {
            count = keys.length;
            newKeys = new char[count];
            i = 0;
          }
          for (; i < count; i++) {
            char keyValue = keys[i];
            char mapped;
            try {
              Object[] args = {(int) keyValue};
              Object method = ReflectionCache.lookup(84408676);
              if (method == null) {
                char resolveChar = (char) (View.combineMeasuredStates(0, 0) + 64330);
                int resolveOffset = TextUtils.indexOf("", "") + 3447;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int resolveLength = 27 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                byte first = (byte) 1;
                byte second = (byte) (first - 1);
                method = ReflectionCache.resolve(resolveChar, resolveOffset, resolveLength, 391003638, false,
                    decodeLiteral(first, second, (byte) second), new Class[] {int.class});
              }
              // The cast assumes the reflected method returns a Character; any other type throws
              // ClassCastException, which is caught and rethrown below.
              mapped = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break l1;
            }
            newKeys[i] = mapped;
          }
          // From here keys refers to the mapped copy, and the static lookupChars array is not
          // changed.
          keys = newKeys;
        }

        char seed = lookupChar;
        char keyChar;
        try {
          Object[] args = {(int) seed};
          Object method = ReflectionCache.lookup(84408676);
          if (method == null) {
            char resolveChar = (char) (64330 - Color.blue(0));
            int resolveOffset = Color.blue(0) + 3447;
            int resolveLength = android.os.Process.getGidForName("") + 27;
            byte first = (byte) 1;
            byte second = (byte) (first - 1);
            method = ReflectionCache.resolve(resolveChar, resolveOffset, resolveLength, 391003638, false,
                decodeLiteral(first, second, (byte) second), new Class[] {int.class});
          }
          // keyChar is the grid width: the cell at row r and column c is read from keys[r *
          // keyChar + c].
          keyChar = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          failure = t;
          break l1;
        }

        char[] result = new char[length];
        int pairEnd;
        // With an odd length the last character has no partner, so it is only shifted back by
        // delta and the pair loop stops before it; length 11 gives pairEnd 10 and result[10] =
        // cipherChars[10] - delta.
        if (length % 2 != 0) {
          int next = decodeCounterNext + 107;
          decodeCounter = next % 128;
          int parity = next % 2;
          pairEnd = length - 1;
          result[pairEnd] = (char) (cipherChars[pairEnd] - delta);
        } else {
          pairEnd = length;
        }

        if (pairEnd > 1) {
          decoder.index = 0;
          while (decoder.index < pairEnd) {
            decoder.first = cipherChars[decoder.index];
            decoder.second = cipherChars[decoder.index + 1];
            // A pair of identical characters skips the grid, and each character is only reduced by
            // delta.
            if (decoder.first == decoder.second) {
              result[decoder.index] = (char) (decoder.first - delta);
              result[decoder.index + 1] = (char) (decoder.second - delta);
            } else {
              int key;
              try {
                Object[] args = {decoder, decoder, (int) keyChar, decoder, decoder, (int) keyChar, decoder,
                    decoder, (int) keyChar, decoder, decoder, (int) keyChar, decoder};
                Object method = ReflectionCache.lookup(-695835334);
                if (method == null) {
                  char resolveChar = (char) (android.os.Process.getGidForName("") + 1);
                  int resolveOffset = Color.red(0) + 2745;
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  int resolveLength = 68 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  method = ReflectionCache.resolve(resolveChar, resolveOffset, resolveLength, -993025624,
                      false, decodeLiteral(first, second, (byte) second),
                      new Class[] {Object.class, Object.class, int.class, Object.class,
                          Object.class, int.class, Object.class, Object.class, int.class,
                          Object.class, Object.class, int.class, Object.class});
                }
                // The int returned here is compared with decoder.secondColumn to choose among the
                // three cases below, which then read the row and column fields of the decoder
                // passed in.
                key = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break l1;
              }

              if (key == decoder.secondColumn) {
                int key2;
                try {
                  Object[] args = {decoder, decoder, (int) keyChar, (int) keyChar, decoder, decoder,
                      (int) keyChar, (int) keyChar, decoder, (int) keyChar, decoder};
                  Object method = ReflectionCache.lookup(1183072190);
                  if (method == null) {
                    char resolveChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long uptimeMillis1 = SystemClock.uptimeMillis();
                    method = ReflectionCache.resolve(resolveChar,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 641,
                        (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 73,
                        1422785324, false, "",
                        new Class[] {Object.class, Object.class, int.class, int.class,
                            Object.class, Object.class, int.class, int.class, Object.class,
                            int.class, Object.class});
                  }
                  key2 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  failure = t;
                  break l1;
                }
                // In this case the first output comes from a second reflected call, and the second
                // from the second character's own row and column.
                int position = decoder.secondRow * keyChar + decoder.secondColumn;
                result[decoder.index] = keys[key2];
                result[decoder.index + 1] = keys[position];
              } else if (decoder.firstRow == decoder.secondRow) {
                // For a shared row each column moves one step left and wraps; adding keyChar - 1
                // before the modulo keeps it non-negative, so width 5 and column 0 give (0 + 4) %
                // 5 = 4.
                decoder.firstColumn = (decoder.firstColumn + keyChar - 1) % keyChar;
                decoder.secondColumn = (decoder.secondColumn + keyChar - 1) % keyChar;
                int position = decoder.firstRow * keyChar + decoder.firstColumn;
                int position2 = decoder.secondRow * keyChar + decoder.secondColumn;
                result[decoder.index] = keys[position];
                result[decoder.index + 1] = keys[position2];
              } else {
                // Otherwise the two characters trade columns and each keeps its own row, taking
                // the opposite corners of their rectangle.
                int position = decoder.firstRow * keyChar + decoder.secondColumn;
                int position2 = decoder.secondRow * keyChar + decoder.firstColumn;
                result[decoder.index] = keys[position];
                result[decoder.index + 1] = keys[position2];
              }
            }
            decoder.index += 2;
          }
        }

        int i = 0;
        // decodeCounter does not change inside this loop, so every pass takes the same branch:
        // either each character is XORed with 0x359a, or 0x1115 is applied to every 81st character
        // starting at index 0.
        while (i < length) {
          int next = decodeCounter + 43;
          decodeCounterNext = next % 128;
          if (next % 2 == 0) {
            result[i] ^= 0x1115;
            i += 81;
            continue;
          }
          result[i] ^= 0x359a;
          i++;
        }

        outputs[0] = new String(result);
        return;
      }
      // Method.invoke wraps the target's exception in InvocationTargetException, so the cause is
      // thrown when present to surface the original error.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private static final int keySeed = 228;

  /**
   * Counters stepped modulo 128 on each call; their parity picks the branches noted in
   * decodeString.
   */
  private static int decodeCounter;
  private static int decodeCounterNext;
  private static int encodeCounter;
  private static int encodeCounterNext;
  /**
   * Key table that decodeString maps and then indexes by row and column; set by initLookupChars.
   */
  private static char[] lookupChars;
  /**
   * Mapped by decodeString into the grid width keyChar.
   */
  private static char lookupChar;

  private static int initCounter;
  private static int initCounterNext;


  /**
   * Builds a String of lengthSeed * 4 + 1 bytes, starting at 116 - valueSeed and subtracting each
   * later step from emptyBytes starting at index 4 - indexSeed * 3; with lengthSeed 0, as in every
   * call here, one byte is written and the table is never read.
   */
  private static String decodeLiteral(int valueSeed, byte lengthSeed, short indexSeed) {
    int value = 116 - valueSeed;
    byte[] bytes = emptyBytes;

    int index = 4 - indexSeed * 3;
    int size = lengthSeed * 4 + 1;
    byte[] ba = new byte[size];
    int pos;

    if (bytes == null) {
      int skipped = index;
      skipped++;
      value += -index;
      index = skipped;
      pos = 0;
    } else {
      pos = 0;
    }

    while (true) {
      int nextPos = pos + 1;
      ba[pos] = (byte) value;
      if (nextPos == size) {
        // The hibyte argument 0 turns each byte into a char with a zero high byte.
        return new String(ba, 0);
      }

      byte step = bytes[index];
      index++;
      value += -step;
      pos = nextPos;
    }
  }

  /**
   * Counters are reset and the key tables filled before the first decodeString call, which depends
   * on them.
   */
  private static final byte[] emptyBytes = new byte[] {};static {
    decodeCounter = 0;
    decodeCounterNext = 1;
    encodeCounter = 0;
    encodeCounterNext = 1;
    initCounter = 0;
    initCounterNext = 1;
    initLookupChars();

    // The shift by 16 is zero for any key code below 65536, which gives length 11.
    int length = (KeyEvent.getMaxKeyCode() >> 16) + 11;
    byte delta = (byte) (118 - KeyEvent.normalizeMetaState(0));
    char[] cipherChars = {};
    Object[] outputs = new Object[1];
    decodeString(length, delta, cipherChars, outputs);
    // The decoded name is interned and used as the descriptor name, and the zzfa object carries
    // the field tag 1 as a property.
    FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) outputs[0]).intern());
    zzfa property = new zzfa();
    property.zza(1);
    builder.withProperty(property.zzb()).build();

    float maxVolume = AudioTrack.getMaxVolume();
    // The sign of the maximum volume is added to 9, so a positive volume gives length 10.
    int length1 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 9;
    byte delta1 = (byte) (101 - View.getDefaultSize(0, 0));
    char[] cipherChars1 = {};
    Object[] outputs1 = new Object[1];
    decodeString(length1, delta1, cipherChars1, outputs1);
    FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) outputs1[0]).intern());
    zzfa property1 = new zzfa();
    property1.zza(2);
    builder1.withProperty(property1.zzb()).build();

    // Both shifts by 16 are zero for values below 65536, giving length 22 and delta 51.
    int length2 = 22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
    byte delta2 = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 51);
    char[] cipherChars2 = {};
    Object[] outputs2 = new Object[1];
    decodeString(length2, delta2, cipherChars2, outputs2);
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) outputs2[0]).intern());
    zzfa property2 = new zzfa();
    property2.zza(3);
    builder2.withProperty(property2.zzb()).build();

    int next = initCounter + 71;
    initCounterNext = next % 128;
    int parity = next % 2;
  }

  /**
   * Sets the key table and key character that decodeString reads; it must run before any decoding.
   */
  static void initLookupChars() {
    lookupChars = new char[] {};
    lookupChar = '\u3d43';
  }


  @Override
  public final void encode(Object obj, Object obj2) {
    int zero = 2 % 2;
    // Steps the encode counter modulo 128 before the arguments are cast to zzgj and
    // ObjectEncoderContext.
    int next = encodeCounter + 43;
    encodeCounterNext = next % 128;
    int parity = next % 2;
    zzgj value = (zzgj) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }

  /**
   * The generic T lets a checked Throwable leave as if it were unchecked, and the RuntimeException
   * return type lets callers write throw rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

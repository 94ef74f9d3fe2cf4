/*
 * Stores five Float values taken from a zzup source at construction and hands them out through
 * five getters whose names are permuted relative to the fields. Every getter, and deriveSeed, also
 * advances the shared static counters stateThree and stateFour, each kept modulo 128.
 * decryptString and decryptWithKey turn encoded char arrays into strings by calling helper methods
 * that ReflectionCache resolves by integer id, while decodeLookup and decryptLookup build short
 * byte strings passed to that resolver. deriveSeed ties these together: it decodes class, method
 * and field names, probes the Context and the platform, and returns a four-slot array whose slot 3
 * holds a xorshift of seed. The static initializer fills encodedChars and encodedChar before any
 * static method can run.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.content.Context;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import runtime.KeyedCipherState;
import runtime.PairCipherState;
import runtime.ReflectionCache;

public final class zzur {

  /**
   * All five boxed values are final and written once in the constructor, and the getters hand them
   * back without unboxing, so a null stored here reaches the caller as null rather than throwing.
   */
  private final Float zza;
  private final Float zzb;
  private final Float zzc;
  private final Float zzd;
  private final Float zze;

  /**
   * Returns field zzb, not zze; getter names and field names do not line up except for zzd. The
   * counter step stores (stateFour + 45) % 128 into stateThree.
   */
  public final Float zze() {
    int zero = 2 % 2;
    int init = stateFour + 45;
    stateThree = init % 128;
    if (init % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return zzb;
  }

  /**
   * Both counter writes start from the same snapshot of stateThree, so the second overwrites the
   * first; with stateThree at 10, stateFour becomes 59 and then 47.
   */
  public final Float zzd() {
    int zero = 2 % 2;
    int base = stateThree;
    int init = base + 49;
    stateFour = init % 128;
    int parity = init % 2;
    Float f = this.zzd;
    int init2 = base + 37;
    stateFour = init2 % 128;
    int parity2 = init2 % 2;
    return f;
  }

  /**
   * Returns field zza. The counters feed each other: with stateThree at 100, stateFour becomes 143
   * % 128 = 15, and stateThree then becomes 15 + 37 = 52.
   */
  public final Float zzc() {
    int zero = 2 % 2;
    int init = stateThree + 43;
    int next = stateFour = init % 128;
    int parity = init % 2;
    Float f = this.zza;
    int init2 = next + 37;
    stateThree = init2 % 128;
    int parity2 = init2 % 2;
    return f;
  }

  /**
   * Returns field zzc; both counter writes go to stateFour and are based on the stateThree value
   * read at entry.
   */
  public final Float zzb() {
    int zero = 2 % 2;
    int base = stateThree;
    int init = base + 15;
    stateFour = init % 128;
    if (init % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    Float f = this.zzc;
    int init2 = base + 65;
    stateFour = init2 % 128;
    if (init2 % 2 == 0) {
      int crash = 65 / 0;
    }
    return f;
  }

  /**
   * Returns field zze after storing (stateFour + 119) % 128 into stateThree; with stateFour at 1
   * that gives 120.
   */
  public final Float zza() {
    int zero = 2 % 2;
    int init = stateFour + 119;
    stateThree = init % 128;
    int parity = init % 2;
    Float f = this.zze;
    if (parity != 0) {
      int crash = 97 / 0;
    }
    return f;
  }

  // Decodes a string whose characters are transformed one by one through reflectively resolved helpers;
  // the first four characters only seed the transformation and are dropped from the result.
  private static void decryptWithKey(char[] encoded, int offset, Object[] result) {
    try {
      int zero = 2 % 2;
      // prepare gets seedKey XORed with a fixed mask plus the encoded chars and offset, and the
      // array it returns is decoded in place.
      KeyedCipherState state = new KeyedCipherState();
      char[] chars = KeyedCipherState.prepare(seedKey ^ 0x8adcf6a32406767L, encoded, offset);
      // Decoding starts at index 4 because slots 0 to 3 form the seed block: every later char is
      // mixed with chars[index % 4], and the final string leaves these four out.
      state.index = 4;
      int counter = oddCounter + 39;
      evenCounter = counter % 128;
      int parity = counter % 2;
      // Nothing in the loop body changes state.index except the second reflective call, so loop
      // progress relies on that helper advancing it.
      while (state.index < chars.length) {
        int loopCounter = oddCounter + 41;
        evenCounter = loopCounter % 128;
        int loopParity = loopCounter % 2;
        // shiftedIndex is the position within the decoded output (index minus 4) and becomes the
        // helper's second argument.
        state.shiftedIndex = state.index - 4;
        int position = state.index;
        // The partner char always comes from the seed block, which is never overwritten; at index
        // 6 the partner is chars[2].
        long mixed = chars[state.index] ^ chars[state.index % 4];
        long previous = state.shiftedIndex;
        long key = seedKey;
        char decoded;
        try {
          Object[] args = new Object[3];
          args[2] = key;
          args[1] = previous;
          args[0] = mixed;
          // When lookup yields null, the Method is built by resolve from a name key, offset,
          // length, a second id and a parameter list; later calls with the same id can then skip
          // that work.
          Object method = ReflectionCache.lookup(34959550);
          if (method == null) {
            // Shifting a duration below 65536 right by 16 yields 0, so these name pieces come out
            // as the literal constants for normal configuration values.
            char nameKey = (char) (33042 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int nameOffset = View.resolveSize(0, 0) + 3672;
            int nameLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18;
            byte zeroByte = (byte) 0;
            byte minusOne = (byte) (zeroByte - 1);
            method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, 274510892, false,
                decodeLookup(zeroByte, minusOne, (byte) (minusOne + 4)), new Class[]{long.class, long.class, long.class});
          }
          // The helper is static, hence the null receiver, and its boxed Character result is
          // unboxed into decoded.
          decoded = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Method.invoke wraps the helper's own exception in InvocationTargetException, so the
          // cause is rethrown when present; a throwable without a cause is rethrown unchanged.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The decoded char replaces the encoded one at the same position; positions past it are
        // still encoded when the next step reads them.
        chars[position] = decoded;
        try {
          Object[] args = {state, state};
          Object method = ReflectionCache.lookup(-568788433);
          if (method == null) {
            char nameKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 41334);
            // Thread priorities range from -20 to 19, so adding 20 gives 0 to 39 and the shift by
            // 6 makes the term 0.
            int nameOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3107;
            // getTrimmedLength of the empty string is 0, so the name length is 45.
            int nameLength = 45 - TextUtils.getTrimmedLength("");
            byte zeroByte = (byte) 0;
            method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, -867090755, false,
                decodeLookup(zeroByte, (byte) (zeroByte - 1), (byte) emptyBytes.length), new Class[]{Object.class, Object.class});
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
      // Requires at least four chars: exactly four yields an empty string, and fewer would make
      // the count negative.
      result[0] = new String(chars, 4, chars.length - 4);
    } catch (Throwable thrown) {
      // Funnels every failure, checked or not, through rethrow, so this method needs no throws
      // clause.
      throw rethrow(thrown);
    }
  }

  // Decodes a string pairwise through a substitution table of the given width, then XORs every character.
  private static void decryptString(int length, char[] input, byte shift, Object[] result) {
    try {
      int zero = 2 % 2;
      PairCipherState pair = new PairCipherState();
      // When encodedChars is null the per-char table pass is skipped; initEncodedData sets it to
      // an empty array, so that pass then runs zero times.
      char[] table = encodedChars;
      Throwable e;
      // Any helper failure stores its throwable in e and breaks out of this labeled block to the
      // unwrapping code after it, while a successful decode returns from inside the block.
      failed: {
        if (table != null) {
          int tableLength = table.length;
          char[] decodedTable = new char[tableLength];
          int counter = evenCounter + 121;
          oddCounter = counter % 128;
          int parity = counter % 2;
          int index = 0;
          // Each table char goes through the helper with id 84408676 into decodedTable. Which
          // branch runs depends on the parity of oddCounter + 107, and only the second branch
          // advances index, so a pass through the first branch decodes the same slot again on the
          // next iteration.
          while (index < tableLength) {
            int loopCounter = oddCounter + 107;
            evenCounter = loopCounter % 128;
            if (loopCounter % 2 != 0) {
              char source = table[index];
              char decoded;
              try {
                Object[] args = {(int) source};
                Object method = ReflectionCache.lookup(84408676);
                if (method == null) {
                  long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  // Only the sign of the timeout matters here, so nameKey is 64331 minus 1, 0 or
                  // -1.
                  char nameKey = (char) (64331
                      - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
                  float complexFloat = TypedValue.complexToFloat(0);
                  // complexToFloat(0) is 0.0, so the sign term is 0 and the offset is 3447.
                  int nameOffset = 3447 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1);
                  long actionKeyTimeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout();
                  int nameLength = 27 - (actionKeyTimeoutAgain < 0L ? -1
                      : actionKeyTimeoutAgain == 0L ? 0 : 1);
                  byte zeroByte = (byte) 0;
                  byte minusOne = (byte) (zeroByte - 1);
                  method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, 391003638,
                      false, decodeLookup(zeroByte, minusOne, (byte) -minusOne), new Class[]{int.class});
                }
                decoded = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                e = caught;
                break failed;
              }
              decodedTable[index] = decoded;
              continue;
            }
            char source = table[index];
            char decoded;
            try {
              Object[] args = {(int) source};
              Object method = ReflectionCache.lookup(84408676);
              if (method == null) {
                char nameKey = (char) (64330 - (ViewConfiguration.getTapTimeout() >> 16));
                int nameOffset = View.resolveSizeAndState(0, 0, 0) + 3447;
                int nameLength = 26 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                byte zeroByte = (byte) 0;
                byte minusOne = (byte) (zeroByte - 1);
                method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, 391003638, false,
                    decodeLookup(zeroByte, minusOne, (byte) -minusOne), new Class[]{int.class});
              }
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              e = caught;
              break failed;
            }
            decodedTable[index] = decoded;
            index++;
          }
          table = decodedTable;
        }
        // encodedChar is decoded by the same helper into width, the column count that every row
        // and column computation below multiplies or wraps by.
        char widthSource = encodedChar;
        char width;
        try {
          Object[] args = {(int) widthSource};
          Object method = ReflectionCache.lookup(84408676);
          if (method == null) {
            char nameKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 64330);
            int nameOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3447;
            int nameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 26;
            byte zeroByte = (byte) 0;
            byte minusOne = (byte) (zeroByte - 1);
            method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, 391003638, false,
                decodeLookup(zeroByte, minusOne, (byte) -minusOne), new Class[]{int.class});
          }
          width = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable caught) {
          e = caught;
          break failed;
        }
        char[] output = new char[length];
        int pairedLength;
        // An odd length leaves the last char without a partner, so it is only shifted down and
        // pairing covers length - 1 chars; length 5 pairs slots 0 to 3 and writes input[4] - shift
        // directly.
        if (length % 2 != 0) {
          pairedLength = length - 1;
          output[pairedLength] = (char) (input[pairedLength] - shift);
        } else {
          pairedLength = length;
        }
        // Pairing needs at least two chars, so length 0 or 1 goes straight to the XOR pass.
        if (pairedLength > 1) {
          pair.index = 0;
          while (pair.index < pairedLength) {
            int loopCounter = oddCounter + 35;
            evenCounter = loopCounter % 128;
            pairDone: {
              pairMismatch: {
                if (loopCounter % 2 != 0) {
                  pair.first = input[pair.index];
                  pair.second = input[pair.index / 0];
                  if (pair.first != pair.second) {
                    break pairMismatch;
                  }
                } else {
                  // Equal neighbours skip the table entirely: both are shifted down by shift, so
                  // 'e','e' with shift 1 become 'd','d'.
                  pair.first = input[pair.index];
                  pair.second = input[pair.index + 1];
                  if (pair.first != pair.second) {
                    break pairMismatch;
                  }
                }
                output[pair.index] = (char) (pair.first - shift);
                output[pair.index + 1] = (char) (pair.second - shift);
                // After an equal pair the counter step writes oddCounter, whose new value picks
                // the branch of the next loop iteration.
                int doneCounter = evenCounter + 41;
                oddCounter = doneCounter % 128;
                int doneParity = doneCounter % 2;
                break pairDone;
              }
              int matchColumn;
              try {
                // The helper gets the same pair object and width in several slots and returns a
                // column; the row and column fields of pair read below are set nowhere else in
                // this method before this point.
                Object[] args = new Object[13];
                args[12] = pair;
                args[11] = (int) width;
                args[10] = pair;
                args[9] = pair;
                args[8] = (int) width;
                args[7] = pair;
                args[6] = pair;
                args[5] = (int) width;
                args[4] = pair;
                args[3] = pair;
                args[2] = (int) width;
                args[1] = pair;
                args[0] = pair;
                Object method = ReflectionCache.lookup(-695835334);
                if (method == null) {
                  char nameKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                  int nameOffset = 2745 - KeyEvent.getDeadChar(0, 0);
                  int nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 67;
                  byte zeroByte = (byte) 0;
                  byte minusOne = (byte) (zeroByte - 1);
                  method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, -993025624,
                      false, decodeLookup(zeroByte, minusOne, (byte) (minusOne + 1)),
                      new Class[]{Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class});
                }
                matchColumn = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                e = caught;
                break failed;
              }
              // A returned column equal to secondColumn takes the first output index from a
              // further helper, while the second index is computed directly as secondRow * width +
              // secondColumn.
              if (matchColumn == pair.secondColumn) {
                int firstIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = pair;
                  args[9] = (int) width;
                  args[8] = pair;
                  args[7] = (int) width;
                  args[6] = (int) width;
                  args[5] = pair;
                  args[4] = pair;
                  args[3] = (int) width;
                  args[2] = (int) width;
                  args[1] = pair;
                  args[0] = pair;
                  Object method = ReflectionCache.lookup(1183072190);
                  if (method == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The first resolver argument is 1 minus the sign of the maximum volume, so it
                    // is 0 for any positive volume.
                    method = ReflectionCache.resolve((char) (1
                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        642 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        View.resolveSizeAndState(0, 0, 0) + 74, 1422785324, false, "",
                        new Class[]{Object.class, Object.class, int.class, int.class,
                        Object.class, Object.class, int.class, int.class, Object.class,
                        int.class, Object.class});
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                  e = caught;
                  break failed;
                }
                int secondIndex = pair.secondRow * width + pair.secondColumn;
                output[pair.index] = table[firstIndex];
                output[pair.index + 1] = table[secondIndex];
              } else if (pair.firstRow == pair.secondRow) {
                // Same row: each column moves one left with wraparound, and adding width - 1 keeps
                // the value non-negative before the modulo; with width 5, column 0 becomes (0 + 4)
                // % 5 = 4.
                pair.firstColumn = (pair.firstColumn + width - 1) % width;
                pair.secondColumn = (pair.secondColumn + width - 1) % width;
                int firstIndex = pair.firstRow * width + pair.firstColumn;
                int secondIndex = pair.secondRow * width + pair.secondColumn;
                output[pair.index] = table[firstIndex];
                output[pair.index + 1] = table[secondIndex];
              } else {
                // Otherwise the two chars keep their rows and swap columns; at width 5, rows 1 and
                // 3 with columns 2 and 4 give indices 1 * 5 + 4 = 9 and 3 * 5 + 2 = 17.
                int firstIndex = pair.firstRow * width + pair.secondColumn;
                int secondIndex = pair.secondRow * width + pair.firstColumn;
                output[pair.index] = table[firstIndex];
                output[pair.index + 1] = table[secondIndex];
              }
            }
            // Steps by one pair whichever of the cases ran, so the loop ends exactly at
            // pairedLength.
            pair.index += 2;
          }
        }
        // The XOR pass runs over all length chars, including an unpaired last one. The parity of
        // evenCounter + 19 chooses the step: 0x3131 with a jump of 57, or 0x359a with a step of 1.
        int position = 0;
        while (position < length) {
          int loopCounter = evenCounter + 19;
          oddCounter = loopCounter % 128;
          if (loopCounter % 2 == 0) {
            output[position] ^= 0x3131;
            position += 57;
            continue;
          }
          output[position] ^= 0x359a;
          position++;
        }
        result[0] = new String(output);
        return;
      }
      // Reached only by a break out of failed; the cause is unwrapped the same way as after the
      // other reflective calls.
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

/**
 * Shared by both decoders: each write stores a value modulo 128, and its parity chooses the next
 * branch.
 */
private static int evenCounter = 0;
private static int oddCounter = 1;
/**
 * Both are assigned by initEncodedData in the static initializer, so decryptString reads the
 * values set there.
 */
private static char[] encodedChars;
private static char encodedChar = 15683;
/**
 * decryptWithKey uses seedKey twice: XOR-masked for prepare and unmasked as the helper's third
 * argument.
 */
private static long seedKey = 1373408337868438474L;
private static final int keyLength = 11;
/**
 * Step table for decodeLookup; its length, 0, also serves as one decodeLookup argument.
 */
private static final byte[] emptyBytes = new byte[]{};
/**
 * Only used doubled, giving 26 as the initial value for one decryptLookup call.
 */
private static final int lookupOffset = 13;
/**
 * Step table for decryptLookup; deriveSeed also reads single bytes from it as start and size keys.
 */
private static final byte[] lookupBytes = new byte[]{};
/**
 * stateOne and stateTwo are touched only by the static initializer, while stateThree and stateFour
 * are advanced by the getters and deriveSeed.
 */
private static int stateOne = 0;
private static int stateTwo = 1;
private static int stateThree = 0;
private static int stateFour = 1;

/**
 * Installs an empty table and sets encodedChar to 0x3d43, the same 15683 as its field initializer.
 */
static void initEncodedData() {
    encodedChars = new char[]{};
    encodedChar = '\u3d43';
  }

  // Runs reflective environment checks and returns a four-slot array whose int slots are derived from
  // value and a xorshift of seed mixed with runtime data.
  public static Object[] deriveSeed(Context context, int value, int flags, int seed) {
    try {
      int zero = 2 % 2;
      int counterBase = stateThree;
      int counter = counterBase + 65;
      stateFour = counter % 128;
      if (counter % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      Object[] result;
      // Without a Context no reflection runs: slots 1 and 2 both hold value, slot 0 is null, and
      // slot 3 mixes seed with the truncated maxMemory.
      if (context == null) {
        result = new Object[4];
        int[] first = (int[]) (result[1] = new int[1]);
        int[] second = (int[]) (result[2] = new int[1]);
        result[3] = new int[1];
        ((int[]) second)[0] = value;
        ((int[]) first)[0] = value;
        result[0] = null;
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        int inverted = ~maxMemory;
        int mask = ~(inverted | 0x438e9c5f);
        int mixed = seed + (-874956709
            + (~(0xecd4566f | inverted) | 0x30a8810 | ~(0xbc7163a0 | inverted) | ~(0x53afbddf | maxMemory)) * -84
            + (~(maxMemory | 0xbc7163a0) | 0x132ba990 | mask) * -84 + (0xac504220 | mask) * 84);
        // Every branch ends with this same 13, 17, 5 xorshift on seed plus a branch-specific term;
        // mixed = 1 gives 8193 after the first step, stays 8193 after the second and becomes
        // 270369 after the third.
        int shifted = mixed ^ mixed << 13;
        int shiftedAgain = shifted ^ shifted >>> 17;
        ((int[]) result[3])[0] = shiftedAgain ^ shiftedAgain << 5;
      } else {
        counterBase += 45;
        stateFour = counterBase % 128;
        int parity = counterBase % 2;
        Object reflected;
        // Class and method names are decoded by decryptString, then a no-argument method of that
        // class is invoked with the Context as its receiver, and its result is what the field read
        // below inspects.
        try {
          int classNameLength = 23 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
          char[] classNameChars = {};
          double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          // convertQuartSecToDecDegrees(0) is 0.0, so the shift is 106.
          byte classNameShift = (byte) ((degrees > 0.0 ? 1
              : degrees == 0.0 ? 0 : -1) + 106);
          Object[] className = new Object[1];
          decryptString(classNameLength, classNameChars, classNameShift, className);
          Class<?> sourceClass = Class.forName((String) className[0]);
          int methodNameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 18;
          char[] methodNameChars = {};
          byte methodNameShift = (byte) (92 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
          Object[] methodName = new Object[1];
          decryptString(methodNameLength, methodNameChars, methodNameShift, methodName);
          // getMethod with a null parameter array and invoke with null arguments both mean a
          // zero-argument call.
          reflected = sourceClass.getMethod((String) methodName[0], null).invoke(context, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int targetNameLength = 34 - ExpandableListView.getPackedPositionType(0L);
        char[] targetNameChars = {};
        byte targetNameShift = (byte) (7 - (KeyEvent.getMaxKeyCode() >> 16));
        Object[] targetName = new Object[1];
        decryptString(targetNameLength, targetNameChars, targetNameShift, targetName);
        Class<?> targetClass = Class.forName((String) targetName[0]);
        char[] fieldNameChars = {};
        int fieldNameOffset = -TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] fieldName = new Object[1];
        decryptWithKey(fieldNameChars, fieldNameOffset, fieldName);
        // Reads a named int field of the reflected object and tests the bit with value 2. When the
        // bit is set, slot 1 gets value ^ 1, which never equals value, so the check at the slot-1
        // comparison fails and this result is returned as it is.
        if ((targetClass.getField(((String) fieldName[0]).intern()).getInt(reflected) & 2) != 0) {
          result = new Object[4];
          int[] first = (int[]) (result[1] = new int[1]);
          int[] second = (int[]) (result[2] = new int[1]);
          result[3] = new int[1];
          ((int[]) second)[0] = value;
          ((int[]) first)[0] = value ^ 1;
          result[0] = null;
          int cpuTime = (int) android.os.Process.getElapsedCpuTime();
          int inverted = ~cpuTime;
          int mixed = seed + (1383415515 + (0xeb6afe39 | cpuTime) * -676 + (~(0x2122c419 | inverted) | 0x149501c6) * 676
              + (~(cpuTime | 0x35b7c5df) | (~(inverted | 0xca687e29) | 0x21028010)) * 676 + 16);
          int shifted = mixed ^ mixed << 13;
          int shiftedAgain = shifted ^ shifted >>> 17;
          ((int[]) result[3])[0] = shiftedAgain ^ shiftedAgain << 5;
        } else {
          // With the bit clear, slots 1 and 2 both equal value and slot 3 mixes seed with value
          // itself; this result is kept only if none of the checks below build a new one.
          result = new Object[4];
          int[] first = (int[]) (result[1] = new int[1]);
          int[] second = (int[]) (result[2] = new int[1]);
          int[] third = (int[]) (result[3] = new int[1]);
          ((int[]) second)[0] = value;
          ((int[]) first)[0] = value;
          result[0] = null;
          int inverted = ~value;
          int mixed = seed + (-151560561 + (~(0xc2ada405 | value) | 0x194249f0 | ~(0x3d77fbff | inverted)) * 886
              + (~(0x3d525bfa | inverted) | 0x1967e9f5) * -1772 + ~(inverted | 0x1967e9f5) * 886);
          int shifted = mixed ^ mixed << 13;
          int shiftedAgain = shifted ^ shifted >>> 17;
          ((int[]) third)[0] = shiftedAgain ^ shiftedAgain << 5;
        }
        // Only the bit-clear path passes this test, and every check after it that succeeds builds
        // a fresh array that replaces the current result.
        if (((int[]) result[1])[0] == value) {
          Set set;
          try {
            Object setMethod = ReflectionCache.lookup(1946093262);
            if (setMethod == null) {
              char nameKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
              long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              int nameOffset = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 3179;
              int nameLength = 28 - (ViewConfiguration.getScrollBarSize() >> 8);
              byte[] lookup = lookupBytes;
              byte startKey = (byte) lookup[11];
              byte sizeKey = (byte) -lookup[21];
              Object[] name = new Object[1];
              decryptLookup(startKey, sizeKey, (byte) 25, name);
              setMethod = ReflectionCache.resolve(nameKey, nameOffset, nameLength, 1639367260, false,
                  (String) name[0], new Class[0]);
            }
            // A no-argument static method supplies a Set that is then used only for membership
            // tests on two static field values.
            set = (Set) ((Method) setMethod).invoke(null, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Field handles are cached through ReflectionCache just like method handles, and
          // get(null) reads the field as a static one.
          Object firstField = ReflectionCache.lookup(-1956622307);
          if (firstField == null) {
            char nameKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int nameOffset = 3180 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            int nameLength = MotionEvent.axisFromString("") + 29;
            byte[] lookup = lookupBytes;
            byte startKey = (byte) lookup[45];
            byte initial = (byte) lookup[52];
            Object[] name = new Object[1];
            decryptLookup(startKey, (byte) (startKey - 5), initial, name);
            firstField = ReflectionCache.resolve(nameKey, nameOffset, nameLength, -1725328241, false,
                (String) name[0], null);
          }
          // The block is left early when neither field value is in the set. If either value is
          // present, API level 30 returns a result mixing seed with elapsedRealtime; any other
          // level falls through to the flag checks.
          matched: {
            if (!set.contains(((Field) firstField).get(null))) {
              Object secondField = ReflectionCache.lookup(1885443571);
              if (secondField == null) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char nameKey = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int nameOffset = 3180 - TextUtils.indexOf("", "", 0);
                int nameLength = android.os.Process.getGidForName("") + 29;
                byte[] lookup = lookupBytes;
                byte startKey = (byte) lookup[11];
                byte sizeKey = (byte) -lookup[21];
                Object[] name = new Object[1];
                decryptLookup(startKey, sizeKey, (byte) 25, name);
                secondField = ReflectionCache.resolve(nameKey, nameOffset, nameLength, 1646809441, false,
                    (String) name[0], null);
              }
              if (!set.contains(((Field) secondField).get(null))) {
                break matched;
              }
            }
            if (Build.VERSION.SDK_INT == 30) {
              result = new Object[4];
              int[] first = (int[]) (result[1] = new int[1]);
              int[] second = (int[]) (result[2] = new int[1]);
              result[3] = new int[1];
              ((int[]) second)[0] = value;
              ((int[]) first)[0] = value;
              result[0] = null;
              int elapsed = (int) SystemClock.elapsedRealtime();
              int mixed = seed + (-1117713951 + (~elapsed | 0xafc64e70) * 1444
                  + (~(elapsed | 0x43716a3b) | (~(0x1348dbb4 | elapsed) | 0xac860440)) * -1444 + 1119274318);
              int shifted = mixed ^ mixed << 13;
              int shiftedAgain = shifted ^ shifted >>> 17;
              ((int[]) result[3])[0] = shiftedAgain ^ shiftedAgain << 5;
              return result;
            }
          }
          flagged: {
            // A set 0x20 bit in flags skips both probes and goes straight to the pid-based default
            // result.
            if ((flags & 0x20) == 0) {
              int check = stateFour + 47;
              stateThree = check % 128;
              int checkParity = check % 2;
              // Labels route the outcome: accepted builds the value ^ 0xa result, flagged falls
              // through to the default result, and a caught Exception lands at rejected, which
              // also ends in a break to flagged.
              accepted: {
                rejected: {
                  Exception e;
                  try {
                    // On API 33 and below, a string looked up for a decoded key is compared with a
                    // one-char decoded expectation: a match means accepted, a mismatch means
                    // flagged. Above 33 this probe is skipped and the numeric probe below runs
                    // instead.
                    if (Build.VERSION.SDK_INT <= 33) {
                      char[] keyChars = {};
                      int keyOffset = KeyEvent.keyCodeFromString("") + 1;
                      Object[] key = new Object[1];
                      decryptWithKey(keyChars, keyOffset, key);
                      String keyName = ((String) key[0]).intern();
                      Object lookedUp;
                      try {
                        Object[] args = {keyName};
                        Object method = ReflectionCache.lookup(-714254599);
                        if (method == null) {
                          char nameKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                          float pointLength = PointF.length(0.0F, 0.0F);
                          int nameOffset = 3618 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                          int nameLength = 24 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                          byte startKey = (byte) lookupBytes[52];
                          byte sizeKey = (byte) startKey;
                          Object[] name = new Object[1];
                          decryptLookup(startKey, sizeKey, (byte) (sizeKey | 0x1b), name);
                          method = ReflectionCache.resolve(nameKey, nameOffset,
                              nameLength, -953904533, false, (String) name[0],
                              new Class[]{String.class});
                        }
                        lookedUp = ((Method) method).invoke(null, args);
                      } catch (Throwable inner) {
                        Throwable cause = inner.getCause();
                        if (cause != null) {
                          throw cause;
                        }
                        throw inner;
                      }
                      float scrollFriction = ViewConfiguration.getScrollFriction();
                      // The expected length is the sign of the scroll friction, so it is 1 for any
                      // positive friction.
                      int expectedLength = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
                      char[] expectedChars = {'\u3629'};
                      float scrollFrictionAgain = ViewConfiguration.getScrollFriction();
                      byte expectedShift = (byte) (127
                          - (scrollFrictionAgain > 0.0F ? 1 : scrollFrictionAgain == 0.0F ? 0 : -1));
                      Object[] expected = new Object[1];
                      decryptString(expectedLength, expectedChars, expectedShift, expected);
                      if (lookedUp.equals((String) expected[0])) {
                        break accepted;
                      }
                      break flagged;
                    }
                  } catch (Exception caught) {
                    e = caught;
                    break rejected;
                  }
                  // Reached only above API 33: a decoded key is passed to a resolved static method
                  // that returns a long, and that long drives the test against 1 below.
                  int fallback = stateFour + 59;
                  stateThree = fallback % 128;
                  int fallbackParity = fallback % 2;
                  try {
                    int keyLengthValue = (byte) KeyEvent.getModifierMetaStateMask() + 29;
                    char[] keyChars = {};
                    byte keyShift = (byte) (44 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    Object[] key = new Object[1];
                    decryptString(keyLengthValue, keyChars, keyShift, key);
                    String keyName = (String) key[0];
                    long numericValue;
                    try {
                      Object[] args = {keyName};
                      Object method = ReflectionCache.lookup(-1204749428);
                      if (method == null) {
                        char nameKey = (char) (-1 - MotionEvent.axisFromString(""));
                        int nameOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3690;
                        float complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int nameLength = (complexFraction > 0.0F ? 1
                            : complexFraction == 0.0F ? 0 : -1) + 10;
                        byte[] lookup = lookupBytes;
                        byte startKey = (byte) -lookup[28];
                        byte sizeKey = (byte) lookup[48];
                        byte initial = (byte) (lookupOffset << 1);
                        Object[] name = new Object[1];
                        decryptLookup(startKey, sizeKey, initial, name);
                        method = ReflectionCache.resolve(nameKey, nameOffset, nameLength,
                            -1434894562, false, (String) name[0], new Class[]{String.class});
                      }
                      numericValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable inner) {
                      Throwable cause = inner.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw inner;
                    }
                    // The long arithmetic folds numericValue with a fixed constant and the active
                    // thread count; only the high and low 32-bit halves of the result enter the
                    // test.
                    long constant = -9832202;
                    int activeCount = Thread.activeCount();
                    long positiveFactor = 881;
                    long negativeFactor = -880;
                    long allOnes = -1;
                    long invertedConstant = constant ^ allOnes;
                    long invertedValue = numericValue ^ allOnes;
                    long threads = activeCount;
                    long combined = allOnes ^ (threads | constant);
                    long mixed = positiveFactor * constant + positiveFactor * numericValue
                        + ((invertedConstant | invertedValue) ^ allOnes | (invertedConstant | threads) ^ allOnes
                        | (invertedValue | threads) ^ allOnes) * negativeFactor
                        + negativeFactor * (numericValue | (invertedConstant | threads ^ allOnes) ^ allOnes | combined)
                        + 880 * combined + -277730457;
                    int myTid = android.os.Process.myTid();
                    int invertedTid = ~myTid;
                    int notValue = ~value;
                    // Java precedence makes this (high half & A) | (low half & B), where A is
                    // built from the thread id and B from value; only a combined int of exactly 1
                    // counts as accepted.
                    if ((int) (long) ((int) (mixed >> 32) & -1788177110 + (0x49000182 | invertedTid) * -192
                        + (~(0xf98ab5e7 | invertedTid) | 0x6350a10) * -384 + (~(myTid | 0x4f754b9a)
                        | (~(invertedTid | 0xffbfbff7) | ~(0xf9caf5ef | myTid))) * 192 | (int) mixed
                        & (~(0x318bcab0 | notValue) | ~(0xdbe17506 | value)) * 959 - 157852515
                        + (~(notValue | 0xdbe17506) | ~(0x318bcab0 | value)) * 959) == 1) {
                      break accepted;
                    }
                  } catch (Exception caught) {
                    e = caught;
                    break rejected;
                  }
                  // No match: control leaves the rejected block and then breaks to flagged.
                  int after = stateFour + 75;
                  stateThree = after % 128;
                  int afterParity = after % 2;
                }
                break flagged;
              }
              // The accepted result differs from the others in slot 1, value ^ 0xa, so value 5
              // gives 15; slot 3 mixes seed with value.
              int adjusted = value ^ 0xa;
              result = new Object[4];
              int[] first = (int[]) (result[1] = new int[1]);
              int[] second = (int[]) (result[2] = new int[1]);
              int[] third = (int[]) (result[3] = new int[1]);
              ((int[]) second)[0] = value;
              ((int[]) first)[0] = adjusted;
              result[0] = null;
              int mixed = seed + (-746077579 + (0xf8fbedff | ~value) * -490
                  + (~(0xb0f9ccb3 | value) | 0x4802214c) * 490 + 1096045096);
              int shifted = mixed ^ mixed << 13;
              int shiftedAgain = shifted ^ shifted >>> 17;
              ((int[]) third)[0] = shiftedAgain ^ shiftedAgain << 5;
              return result;
            }
          }
          // Default result: slots 1 and 2 hold value, slot 0 is null and slot 3 mixes seed with
          // the process id.
          result = new Object[4];
          int[] first = (int[]) (result[1] = new int[1]);
          int[] second = (int[]) (result[2] = new int[1]);
          result[3] = new int[1];
          ((int[]) second)[0] = value;
          ((int[]) first)[0] = value;
          result[0] = null;
          int myPid = android.os.Process.myPid();
          int invertedPid = ~myPid;
          int mask = ~(0x3d547268 | invertedPid);
          int mixed = seed + (1729127463 + (0x218187 | mask) * -712
              + (~(myPid | 0x3d75f3ef) | ~(invertedPid | 0xffde7e78)) * -712 + (0xe69a2c78 | mask) * 712);
          int shifted = mixed ^ mixed << 13;
          int shiftedAgain = shifted ^ shifted >>> 17;
          ((int[]) result[3])[0] = shiftedAgain ^ shiftedAgain << 5;
        }
      }
      // The null-context, bit-set and default paths return from here; the API-30 and accepted
      // paths have already returned earlier.
      return result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Copies each value once through a static zzup accessor applied to boxSource: zza from zzi, zzb
   * from zzk, zzc from zzh, zzd from zzj and zze from zzg.
   */
  zzur(zzup boxSource, zzuq boxTag) {
    this.zza = zzup.zzi(boxSource);
    this.zzb = zzup.zzk(boxSource);
    this.zzc = zzup.zzh(boxSource);
    this.zzd = zzup.zzj(boxSource);
    this.zze = zzup.zzg(boxSource);
  }

  static {
    // Must run first because decryptString reads encodedChars and encodedChar. With stateTwo
    // starting at 1 the sum is 108, which is even, so stateOne becomes 108 and initialization
    // completes.
    initEncodedData();
    int i = stateTwo + 107;
    stateOne = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
  }

  /**
   * Builds a byte string from running sums: the first byte is 116 - initial and each later byte
   * adds table[position]. The size is 1 - 4 * lengthKey, so lengthKey 0 gives one byte and reads
   * no table entry, and initial 16 then gives the single byte 100.
   */
  private static String decodeLookup(int lengthKey, int offset, short initial) {
    int position = offset + 4;
    byte[] table = emptyBytes;
    int current = 116 - initial;
    int size = 1 - lengthKey * 4;
    byte[] bytes = new byte[size];
    int index;
    // A null table would change the starting sum to position + size; the non-null path keeps 116 -
    // initial.
    if (table == null) {
      current = position + size;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      int next = index + 1;
      bytes[index] = (byte) current;
      position++;
      if (next == size) {
        // String(bytes, 0) is the hibyte constructor, so each char is the byte's unsigned value
        // with a zero high byte.
        return new String(bytes, 0);
      }
      current += table[position];
      index = next;
    }
  }

  /**
   * Produces sizeKey + 3 bytes: the first is initial + 73, and each later one subtracts the next
   * table byte and adds 5, reading from 54 - startKey onward. Initial 0 with steps 2 and 7 gives
   * 73, 76 and 74.
   */
  private static void decryptLookup(byte startKey, byte sizeKey, int initial, Object[] result) {
    byte[] table = lookupBytes;
    int position = 54 - startKey;
    int current = initial + 73;
    byte[] bytes = new byte[sizeKey + 3];
    int last = sizeKey + 2;
    int index;
    if (table == null) {
      position++;
      current = last + -current + 5;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      bytes[index] = (byte) current;
      // The check comes after the write, so the byte at index last is stored before the string is
      // built and the table is read sizeKey + 2 times.
      if (index == last) {
        result[0] = new String(bytes, 0);
        return;
      }
      index++;
      byte step = table[position];
      position++;
      current = current + -step + 5;
    }
  }

  /**
   * The unchecked cast to the type parameter lets any Throwable, checked or not, be thrown without
   * a throws clause. The RuntimeException return type exists only so callers can write throw
   * rethrow(x); the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Builds the objects that an ML Kit lazy instance map hands out, and carries a set of static
 * string and environment helpers beside that factory. create turns a zzmq options object into a
 * zzmy, using the shared MlKitContext for the application context, a SharedPrefManager and a zzmr
 * built from the same options. The static helpers turn encoded arrays into strings: decryptString
 * and decryptInts work through charTable, seedValue and intTable, while decodeBytes and
 * decodeString work through encodedBytes and emptyBytes. Where a step is not written inline, they
 * invoke methods obtained from ReflectionCache. reflectiveCheck uses these strings to name the
 * classes, methods and fields it resolves reflectively, and returns a four-slot result. The static
 * initializer must fill every table and counter before any of these methods runs, and the six
 * state counters are shared and rewritten by all of them.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import guard.DecodeState;
import guard.ReflectionCache;
import guard.ShuffleState;

/**
 * create overrides the LazyInstanceMap factory hook; the class itself keeps no instance state, so
 * every object it produces is built fresh from the key that is passed in.
 */
public final class zzni extends LazyInstanceMap {

  /**
   * Round-key table for decryptInts. The round loop reads indices 0 to 17, so it needs at least 18
   * entries whenever the input is not empty. The static initializer assigns it last, after
   * initTables.
   */
  private static int[] intTable;
  /**
   * Passed once per decryptString call to a reflectively resolved int method; the int it returns
   * is subtracted from every output character.
   */
  private static int seedValue;
  /**
   * Lookup alphabet for decryptString; each entry is first mapped through a reflected
   * int-to-Character method, and the mapped copy is what gets indexed.
   */
  private static char[] charTable;
  /**
   * Step table read by decodeBytes; reflectiveCheck also indexes it directly to build the first
   * arguments for decodeBytes.
   */
  private static final byte[] encodedBytes;
  /**
   * Step table for decodeString; when it is null, decodeString folds j into the first byte and
   * never reads it.
   */
  private static final byte[] emptyBytes;
  /**
   * decryptString tests this flag before reverseSecond, so when both are true the bytes argument
   * is the one decoded.
   */
  private static boolean reverseFirst;
  private static boolean reverseSecond;
  private static final int maxCharCode;
  /**
   * stateA through stateF are counters that each update sets to (other + constant) % 128, which
   * keeps them in 0..127. decryptInts and decryptString use A and B, the static initializer uses C
   * and D, and create and reflectiveCheck use E and F.
   */
  private static int stateA;
  private static int stateB;
  private static int stateC;
  private static int stateD;
  private static int stateE;
  private static int stateF;
  /**
   * reflectiveCheck ANDs this with 0x5b to get a decodeBytes argument: 0x3e & 0x5b = 0x1a, which
   * is 26.
   */
  private static final int maxByteMask;

  /**
   * A no-argument private constructor; the zznh constructor below takes and ignores its argument.
   */
  private zzni() {}

  @Override
  public final Object create(Object obj) {
    int mod = 2 % 2;
    zzmq options = (zzmq) obj;
    MlKitContext mlKitContext = MlKitContext.getInstance();
    zzmr resources = new zzmr(MlKitContext.getInstance().getApplicationContext(), options);
    String name = options.zzb();
    Context applicationContext = mlKitContext.getApplicationContext();
    SharedPrefManager sharedPrefManager = mlKitContext.get(SharedPrefManager.class);
    zzmy logger = new zzmy(applicationContext, sharedPrefManager, resources, name);
    int counter = stateF + 77;
    stateE = counter % 128;
    int parity = counter % 2;
    return logger;
  }

  /**
   * The argument is not stored or read.
   */
  zzni(zznh constants) {}

  // Decodes a string stored as pairs of 16-bit halves, run through a 16-round Feistel network
  // whose round keys come from intTable.
  private static void decryptInts(int[] input, int length, Object[] output) {
    try {
      int mod = 2 % 2;
      // Holds the current block's left half (shuffleDepth), right half (shuffleEnd) and the input
      // position (shuffleIndex). The same object is handed to the reflected step methods, so they
      // see and may change these fields.
      ShuffleState shuffleMode = new ShuffleState();
      char[] cArr = new char[4];
      // Two chars per input int. The length argument later trims this buffer, so length must not
      // exceed 2 * input.length.
      char[] cArr2 = new char[input.length * 2];
      int[] iArr = intTable;
      Throwable failure;
      decode: {
        // The first pass maps every key through the reflected int method, but only the length of
        // the result is used below; the second pass remaps intTable and supplies the actual keys.
        if (iArr != null) {
          int keyCount = iArr.length;
          int[] transformed = new int[keyCount];
          for (int index = 0; index < keyCount; index++) {
            int key = iArr[index];
            int value;
            try {
              Object[] args = {key};
              // lookup returns the cached Method for the id, or null, in which case resolve builds
              // it. For a pid under 2^22, myPid() >> 22 is 0, giving 28521. A positive
              // elapsedRealtime adds 1, giving 4943, and indexOf on an empty string returns -1,
              // giving 12 + 1 = 13.
              Object method = ReflectionCache.lookup(-149310921);
              if (method == null) {
                char marker = (char) (28521 - (android.os.Process.myPid() >> 22));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                method = ReflectionCache.resolve(marker,
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4942,
                    12 - TextUtils.indexOf("", '0', 0, 0), -447711579, false, "",
                    new Class[]{int.class});
              }
              // Static invoke with the key boxed as the only argument. Any failure jumps out of
              // the decode block so the common tail can unwrap its cause.
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            transformed[index] = value;
          }
          iArr = transformed;
        }
        int keyCount = iArr.length;
        int[] obj2 = new int[keyCount];
        int[] iArr2 = intTable;
        // Second mapping pass over intTable with the same method id, whose results become the key
        // schedule. Both branches of the parity test compute the same value; only the odd branch
        // advances index.
        if (iArr2 != null) {
          int i3 = stateA + 93;
          stateB = i3 % 128;
          int parity = i3 % 2;
          int sourceCount = iArr2.length;
          int[] obj1 = new int[sourceCount];
          int index = 0;
          while (index < sourceCount) {
            int loopCounter = stateA + 79;
            stateB = loopCounter % 128;
            if (loopCounter % 2 == 0) {
              int key = iArr2[index];
              int value;
              try {
                Object[] args = {key};
                Object method = ReflectionCache.lookup(-149310921);
                if (method == null) {
                  // These expressions evaluate to the same 28521, 4943 and 13 as the first pass:
                  // indexOf("", "", 0) and getCapsMode("", 0, 0) are both 0.
                  method = ReflectionCache.resolve((char) (28521 - TextUtils.indexOf("", "", 0)),
                      TextUtils.getCapsMode("", 0, 0) + 4943,
                      android.os.Process.getGidForName("") + 14, -447711579, false, "",
                      new Class[]{int.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              obj1[index] = value;
              continue;
            }
            int key = iArr2[index];
            int value;
            try {
              Object[] args = {key};
              Object method = ReflectionCache.lookup(-149310921);
              if (method == null) {
                method = ReflectionCache.resolve((char) (TextUtils.getOffsetAfter("", 0) + 28521),
                    4943 - Gravity.getAbsoluteGravity(0, 0),
                    13 - TextUtils.indexOf("", ""), -447711579, false, "", new Class[]{int.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            obj1[index] = value;
            index++;
          }
          int endCounter = stateA + 9;
          stateB = endCounter % 128;
          int endParity = endCounter % 2;
          iArr2 = obj1;
        }
        // Copies keyCount mapped keys into obj2, the working key array that all rounds and both
        // prepareKeys calls share.
        System.arraycopy(iArr2, 0, obj2, 0, keyCount);
        shuffleMode.shuffleIndex = 0;
        // Each block consumes two ints, at shuffleIndex and shuffleIndex + 1, so a non-empty input
        // needs an even length.
        rounds: while (true) {
          if (shuffleMode.shuffleIndex < input.length) {
            // Splits each int into its high and low 16-bit chars and then rejoins them. For
            // example, 0x00010002 gives 0x0001 and 0x0002, and (1 << 16) + 2 = 65538, the same
            // int.
            cArr[0] = (char) (input[shuffleMode.shuffleIndex] >> 16);
            cArr[1] = (char) input[shuffleMode.shuffleIndex];
            cArr[2] = (char) (input[shuffleMode.shuffleIndex + 1] >> 16);
            cArr[3] = (char) input[shuffleMode.shuffleIndex + 1];
            shuffleMode.shuffleDepth = (cArr[0] << 16) + cArr[1];
            shuffleMode.shuffleEnd = (cArr[2] << 16) + cArr[3];
            // prepareKeys runs on obj2 once before each block's rounds and once after, always on
            // the same array.
            ShuffleState.prepareKeys(obj2);
            // Sixteen rounds, each of which XORs the left half with key i, mixes it, and passes
            // the mixed value with the state to a reflected step. The right half then moves left,
            // and the step's result becomes the new right half.
            for (int i2 = 0; i2 < 16; i2++) {
              int i5 = stateB + 77;
              stateA = i5 % 128;
              int parity = i5 % 2;
              shuffleMode.shuffleDepth ^= obj2[i2];
              int mixed = ShuffleState.mix(shuffleMode.shuffleDepth);
              int i3;
              try {
                Object[] args = new Object[4];
                args[3] = shuffleMode;
                args[2] = shuffleMode;
                args[1] = mixed;
                args[0] = shuffleMode;
                Object method = ReflectionCache.lookup(-1558170556);
                if (method == null) {
                  // Each of these arguments reduces to a constant offset from 28521, 4943 and 12:
                  // edge slop >> 16 and normalizeMetaState(0) are 0, and a positive CPU time adds
                  // 1 to give 13.
                  char marker = (char) (28521 - (ViewConfiguration.getEdgeSlop() >> 16));
                  int start = 4943 - KeyEvent.normalizeMetaState(0);
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  method = ReflectionCache.resolve(marker, start,
                      (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 12, -1318457130,
                      false, "",
                      new Class[]{Object.class, int.class, Object.class, Object.class});
                }
                i3 = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break rounds;
              }
              shuffleMode.shuffleDepth = shuffleMode.shuffleEnd;
              shuffleMode.shuffleEnd = i3;
            }
            // Undoes the swap made by the last round, then whitens the halves with keys 16 and 17;
            // this is why the key array needs 18 entries.
            int swap = shuffleMode.shuffleDepth;
            shuffleMode.shuffleDepth = shuffleMode.shuffleEnd;
            shuffleMode.shuffleEnd = swap;

            shuffleMode.shuffleEnd = shuffleMode.shuffleEnd ^ obj2[16];
            shuffleMode.shuffleDepth = shuffleMode.shuffleDepth ^ obj2[17];

            int shuffleDepth = shuffleMode.shuffleDepth;
            int shuffleEnd = shuffleMode.shuffleEnd;

            // The unsigned shift takes the top 16 bits, so the sign of the half does not leak into
            // the high char.
            cArr[0] = (char) (shuffleMode.shuffleDepth >>> 16);
            cArr[1] = (char) shuffleMode.shuffleDepth;
            cArr[2] = (char) (shuffleMode.shuffleEnd >>> 16);
            cArr[3] = (char) shuffleMode.shuffleEnd;

            ShuffleState.prepareKeys(obj2);

            // The block read at int index k fills chars 2k to 2k + 3, so the output stays aligned
            // with the ints it came from.
            cArr2[shuffleMode.shuffleIndex * 2] = cArr[0];
            cArr2[shuffleMode.shuffleIndex * 2 + 1] = cArr[1];
            cArr2[shuffleMode.shuffleIndex * 2 + 2] = cArr[2];
            cArr2[shuffleMode.shuffleIndex * 2 + 3] = cArr[3];

            try {
              Object[] args = {shuffleMode, shuffleMode};
              // This reflected call on the state is the only step left in the loop body after the
              // block is written. Nothing else in the loop changes shuffleIndex before it is
              // tested again.
              Object method = ReflectionCache.lookup(2004805849);
              if (method == null) {
                char marker = (char) (58933 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                int start = TextUtils.getOffsetBefore("", 0) + 3585;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int count = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 8;
                byte zero = (byte) 0;
                method = ReflectionCache.resolve(marker, start, count, 1698114635, false,
                    decodeString(zero, (byte) (zero | 9), zero), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              failure = e;
              break;
            }
          }
          // Only the first length chars are kept, which drops whatever the final block padded.
          output[0] = new String(cArr2, 0, length);
          return;
        }
      }
      // Reflective invoke wraps exceptions in InvocationTargetException, so the cause is thrown
      // when there is one and the exception itself otherwise.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable th) {
      // Passes the Throwable on unchanged; rethrow lets a checked exception escape without a
      // throws clause.
      throw rethrow(th);
    }
  }

  // Decodes a string by walking the given indices backwards into charTable and shifting each
  // character by a key obtained reflectively from seedValue.
  private static void decryptString(char[] chars, byte[] bytes, int[] ints, int offset, Object[] output) {
    try {
      int mod = 2 % 2;
      // DecodeState.mode holds the length of the source array and level holds the output position.
      // The reflected advance method receives this object in the bytes and chars paths.
      DecodeState decodeState = new DecodeState();
      char[] obj = charTable;
      Throwable failure;
      decode: {
        // Builds the mapped alphabet. The even branch reports a failure through the common tail,
        // while the odd branch unwraps and throws at once; both store the same value.
        if (obj != null) {
          int length = obj.length;
          char[] transformed = new char[length];
          int index = 0;
          while (index < length) {
            int counter = stateA + 55;
            stateB = counter % 128;
            if (counter % 2 == 0) {
              char c = obj[index];
              char c3;
              try {
                Object[] args = {(int) c};
                Object method = ReflectionCache.lookup(357796806);
                if (method == null) {
                  char marker = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                  int start = TextUtils.indexOf("", "", 0, 0) + 2745;
                  // For format 0, getBitsPerPixel returns -1, so count is 67. The other branch
                  // reaches the same 67 because Color.rgb(0, 0, 0) is -16777216, and it reaches
                  // the same start of 2745 because indexOf("", '0') is -1.
                  int count = ImageFormat.getBitsPerPixel(0) + 68;
                  byte zero = (byte) 0;
                  byte one = (byte) (zero + 1);
                  method = ReflectionCache.resolve(marker, start, count, 119164756,
                      false, decodeString(zero, one, (byte) (one - 1)), new Class[]{int.class});
                }
                c3 = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              transformed[index] = c3;
              continue;
            }
            char c = obj[index];
            char c3;
            try {
              Object[] args = {(int) c};
              Object method = ReflectionCache.lookup(357796806);
              if (method == null) {
                char marker = (char) TextUtils.indexOf("", "", 0);
                int start = TextUtils.indexOf("", '0') + 2746;
                int count = -16777149 - Color.rgb(0, 0, 0);
                byte zero = (byte) 0;
                byte one = (byte) (zero + 1);
                method = ReflectionCache.resolve(marker, start, count, 119164756, false,
                    decodeString(zero, one, (byte) (one - 1)), new Class[]{int.class});
              }
              c3 = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            transformed[index] = c3;
            index++;
          }
          obj = transformed;
        }

        // The seed is turned into a single shift i2 that is subtracted from every decoded char.
        int seed = seedValue;
        int i2;
        try {
          Object[] args = {seed};
          Object method = ReflectionCache.lookup(2128709367);
          i2 = (Integer) ((Method) (method == null
              ? ReflectionCache.resolve((char) Color.alpha(0),
              TextUtils.indexOf("", "") + 1187, ExpandableListView.getPackedPositionType(0L) + 15,
              1822966373, false, "", new Class[]{int.class}) : method)).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break decode;
        }

        // Reads bytes in reverse, adding offset to each entry to index the mapped alphabet. For
        // example, with bytes {3, 5} and offset 0, out[0] = obj[5] - i2 and out[1] = obj[3] - i2.
        // The loop body never increments level itself; the reflected call with decodeState is the
        // only step after each write.
        if (reverseFirst) {
          decodeState.mode = bytes.length;
          char[] obj2 = new char[decodeState.mode];
          decodeState.level = 0;
          while (decodeState.level < decodeState.mode) {
            obj2[decodeState.level] =
                (char) (obj[bytes[decodeState.mode - 1 - decodeState.level] + offset] - i2);
            try {
              Object[] args = {decodeState, decodeState};
              Object method = ReflectionCache.lookup(1242745222);
              if (method == null) {
                // The (priority + 20) >> 6 step gives 0 for every process priority from -20 to 19,
                // so marker is 0.
                char marker = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int start = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1489;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int count = 41 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                byte zero = (byte) 0;
                method = ReflectionCache.resolve(marker, start, count, 1482362132, false,
                    decodeString(zero, zero, zero), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
          }
          output[0] = new String(obj2);
          return;
        }

        // Same reverse walk over chars, but offset is subtracted rather than added. Callers in
        // this class pass null for chars and ints, so this path and the ints path are reached only
        // if both flags are changed.
        if (reverseSecond) {
          int counter = stateA + 37;
          stateB = counter % 128;
          int parity = counter % 2;
          decodeState.mode = chars.length;
          char[] obj3 = new char[decodeState.mode];
          decodeState.level = 0;
          while (decodeState.level < decodeState.mode) {
            obj3[decodeState.level] =
                (char) (obj[chars[decodeState.mode - 1 - decodeState.level] - offset] - i2);
            try {
              Object[] args = {decodeState, decodeState};
              Object method = ReflectionCache.lookup(1242745222);
              if (method == null) {
                char marker = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                int start = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1490;
                int count = TextUtils.indexOf("", "", 0) + 42;
                byte zero = (byte) 0;
                method = ReflectionCache.resolve(marker, start, count, 1482362132, false,
                    decodeString(zero, zero, zero), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
          }
          output[0] = new String(obj3);
          return;
        }

        // The ints path advances level itself, through k, with no reflected call.
        int k = 0;
        decodeState.mode = ints.length;
        char[] obj4 = new char[decodeState.mode];
        while (true) {
          decodeState.level = k;
          if (decodeState.level >= decodeState.mode) {
            break;
          }
          obj4[decodeState.level] =
              (char) (obj[ints[decodeState.mode - 1 - decodeState.level] - offset] - i2);
          k = decodeState.level + 1;
        }
        output[0] = new String(obj4);
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Called from the static initializer before intTable is assigned. Setting reverseFirst makes
   * decryptString always decode its bytes argument.
   */
  static void initTables() {
    charTable = new char[] {};
    seedValue = 536431733;
    reverseSecond = true;
    reverseFirst = true;
  }

  // Runs a series of environment checks and returns {null, status, original value, hash}.
  public static Object[] reflectiveCheck(Context input, int value, int flags, int seed) {
    try {
      int mod = 2 % 2;
      Object[] a1;
      check: {
        // A null Context skips every reflective check: the status is value, and the hash term is
        // built from value itself.
        if (input == null) {
          int counter = stateE + 33;
          stateF = counter % 128;
          int parity = counter % 2;
          a1 = new Object[4];
          int[] status = (int[]) (a1[1] = new int[1]);
          int[] original = (int[]) (a1[2] = new int[1]);
          int[] hashed = (int[]) (a1[3] = new int[1]);
          original[0] = value;
          status[0] = value;
          a1[0] = null;
          int inverted = ~value;
          int hash = seed + (-686863245 + ~(0x53f9fbef | inverted) * 52
              + (~(0x13f9db85 | inverted) | (~(0xbd3f9595 | inverted) | 0x4000206a)) * -52
              + (~(inverted | 0xec06247a) | 0x11399185) * 52);
          int shifted = hash ^ hash << 13;
          int mixed = shifted ^ shifted >>> 17;
          hashed[0] = mixed ^ mixed << 5;
        } else {
          Object m;
          try {
            // Resolves a class and a no-argument method by decoded names and invokes that method
            // on the Context. The result m is the object whose int field is tested below.
            byte[] encodedClass = {};
            int classShift = 127 - KeyEvent.keyCodeFromString("");
            Object[] className = new Object[1];
            decryptString(null, encodedClass, null, classShift, className);
            Class<?> type = Class.forName((String) className[0]);
            byte[] encodedMethod = {};
            int methodShift = 127 - KeyEvent.getDeadChar(0, 0);
            Object[] methodName = new Object[1];
            decryptString(null, encodedMethod, null, methodShift, methodName);
            m = type.getMethod((String) methodName[0], (Class<?>[]) null).invoke(input, (Object[]) null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          byte[] encodedType = {};
          float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          int typeShift = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127;
          Object[] typeName = new Object[1];
          decryptString(null, encodedType, null, typeShift, typeName);
          Class<?> infoType = Class.forName((String) typeName[0]);
          int[] encodedField = {};
          long uptimeMillis = SystemClock.uptimeMillis();
          // A positive uptime makes the length 6 - 1 = 5 chars for the decoded field name.
          int fieldLength = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
          Object[] fieldName = new Object[1];
          decryptInts(encodedField, fieldLength, fieldName);
          // Reads the named int field from m and tests bit 0x2. When the bit is set, the status
          // becomes value ^ 1, for example 4 becomes 5, and the hash term comes from
          // Thread.activeCount().
          if ((infoType.getField(((String) fieldName[0]).intern()).getInt(m) & 2) != 0) {
            int counter = stateF + 103;
            int next = stateE = counter % 128;
            int parity = counter % 2;
            int followUp = next + 91;
            stateF = followUp % 128;
            int followUpParity = followUp % 2;
            a1 = new Object[4];
            int[] status = (int[]) (a1[1] = new int[1]);
            int[] original = (int[]) (a1[2] = new int[1]);
            a1[3] = new int[1];
            original[0] = value;
            status[0] = value ^ 1;
            a1[0] = null;
            int activeCount = Thread.activeCount();
            int inverted = ~activeCount;
            int masked = ~(0x3b5f5357 | inverted);
            int hash = seed + (-544389397 + (~(0xc4a0aca8 | activeCount) | ~(0x1b5af298 | inverted) | masked) * -516
                + (~(activeCount | 0xe4a5adef) | ~(0xffff5f77 | inverted)) * 516 + (0xa088 | masked) * 516 + 16);
            int shifted = hash ^ hash << 13;
            int mixed = shifted ^ shifted >>> 17;
            ((int[]) a1[3])[0] = mixed ^ mixed << 5;
          } else {
            a1 = new Object[4];
            int[] status = (int[]) (a1[1] = new int[1]);
            int[] original = (int[]) (a1[2] = new int[1]);
            a1[3] = new int[1];
            original[0] = value;
            status[0] = value;
            a1[0] = null;
            // When the bit is clear, the status stays value and the hash term comes from the
            // current thread id, truncated to an int.
            int threadId = (int) Thread.currentThread().getId();
            int hash = seed + (-1819486241 + (~(0xc34320a7 | threadId) | 0x18bc4610) * 1504
                + ~(threadId | 0xdbff66b7) * -1504 + 1896992784);
            int shifted = hash ^ hash << 13;
            int mixed = shifted ^ shifted >>> 17;
            ((int[]) a1[3])[0] = mixed ^ mixed << 5;
          }
          // Only the bit-0x2 branch changes the status, so that branch goes straight to the
          // return; the other branch continues with the checks below.
          if (((int[]) a1[1])[0] != value) {
            int counter = stateE + 19;
            stateF = counter % 128;
            if (counter % 2 == 0) {
              throw null;
            }
          } else {
            Set input1;
            try {
              // Fetches a Set from a reflected no-argument static method. The two static fields
              // resolved next are looked up in it, and if either field's value is present the SDK
              // test below runs.
              Object method = ReflectionCache.lookup(1946093262);
              if (method == null) {
                char marker = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int start = 3180 - TextUtils.getOffsetAfter("", 0);
                int count = (ViewConfiguration.getEdgeSlop() >> 16) + 28;
                byte[] table = encodedBytes;
                byte low = table[11];
                byte high = (byte) -table[21];
                Object[] name = new Object[1];
                decodeBytes(low, high, (byte) 25, name);
                method = ReflectionCache.resolve(marker, start, count, 1639367260, false,
                    (String) name[0], new Class[0]);
              }
              input1 = (Set) ((Method) method).invoke(null, (Object[]) null);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            Object field = ReflectionCache.lookup(-1956622307);
            if (field == null) {
              char marker = (char) (ViewConfiguration.getTapTimeout() >> 16);
              int start = (ViewConfiguration.getTapTimeout() >> 16) + 3180;
              int count = (ViewConfiguration.getWindowTouchSlop() >> 8) + 28;
              byte[] table = encodedBytes;
              byte low = table[45];
              byte high = table[52];
              Object[] name = new Object[1];
              decodeBytes(low, (byte) (low - 5), high, name);
              field = ReflectionCache.resolve(marker, start, count, -1725328241, false,
                  (String) name[0], null);
            }
            sdkCheck: {
              // The set is consulted for the second field only when the first field's value is
              // absent, and the SDK test is skipped only when both are absent.
              if (!input1.contains(((Field) field).get(null))) {
                Object otherField = ReflectionCache.lookup(1885443571);
                if (otherField == null) {
                  char marker = (char) KeyEvent.keyCodeFromString("");
                  int start = ExpandableListView.getPackedPositionGroup(0L) + 3180;
                  int count = 28 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                  byte[] table = encodedBytes;
                  byte low = table[11];
                  byte high = (byte) -table[21];
                  Object[] name = new Object[1];
                  decodeBytes(low, high, (byte) 25, name);
                  otherField = ReflectionCache.resolve(marker, start, count, 1646809441,
                      false, (String) name[0], null);
                }
                if (!input1.contains(((Field) otherField).get(null))) {
                  break sdkCheck;
                }
              }
              // On API 30 this returns with the status unchanged and a hash term from
              // Process.myTid(); on any other level it continues to the flag check.
              if (Build.VERSION.SDK_INT == 30) {
                a1 = new Object[4];
                int[] status = (int[]) (a1[1] = new int[1]);
                int[] original = (int[]) (a1[2] = new int[1]);
                a1[3] = new int[1];
                original[0] = value;
                status[0] = value;
                a1[0] = null;
                int inverted = ~android.os.Process.myTid();
                int hash = seed + (1833385970 + (~(0xe8b5ff4d | inverted) | 0xc08fbac2) * -983
                    + (~(inverted | 0xc08fbac2) | 0x2830450d) * 983);
                int shifted = hash ^ hash << 13;
                int mixed = shifted ^ shifted >>> 17;
                ((int[]) a1[3])[0] = mixed ^ mixed << 5;
                break check;
              }
            }
            flagCheck: {
              // The flag check runs only when bit 0x20 of flags is clear. Any Exception inside it
              // falls through to the free-memory result, while an Error still propagates.
              if ((flags & 0x20) == 0) {
                try {
                  // Above API 33 the check passes a decoded key to a reflected String-to-long
                  // method and mixes the long with the process start uptime. The check passes only
                  // if the combined expression equals 1.
                  if (Build.VERSION.SDK_INT > 33) {
                    byte[] encodedKey = {};
                    int keyShift = 127 - TextUtils.getTrimmedLength("");
                    Object[] decodedKey = new Object[1];
                    decryptString(null, encodedKey, null, keyShift, decodedKey);
                    String key = (String) decodedKey[0];
                    long x;
                    try {
                      Object[] args = {key};
                      Object method = ReflectionCache.lookup(-1204749428);
                      if (method == null) {
                        char marker = (char) View.combineMeasuredStates(0, 0);
                        int start = View.MeasureSpec.getSize(0) + 3690;
                        int count = View.getDefaultSize(0, 0) + 10;
                        byte[] table = encodedBytes;
                        byte low = (byte) -table[28];
                        byte high = table[48];
                        byte mask = (byte) (maxByteMask & 0x5b);
                        Object[] name = new Object[1];
                        decodeBytes(low, high, mask, name);
                        method = ReflectionCache.resolve(marker, start, count,
                            -1434894562, false, (String) name[0], new Class[]{String.class});
                      }
                      x = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                      Throwable cause = e.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw e;
                    }
                    long factor = 24880749;
                    int startUptime = (int) android.os.Process.getStartUptimeMillis();
                    long weightA = 530;
                    long weightB = 529;
                    long startTime = startUptime;
                    long allOnes = -1;
                    long combined = 1058 + weightA * factor + weightA * x
                        + ((startTime ^ allOnes | factor) ^ allOnes | (factor | x) ^ allOnes) * weightB
                        + weightB * (x ^ allOnes | (startTime | factor) ^ allOnes) + -312443408;
                    int inverted = ~value;
                    // Evaluates two masked terms built from the high and low 32 bits of combined,
                    // each with an expression of value, and ORs them. Any result other than 1
                    // leaves the status unchanged.
                    if ((int) (long) ((int) (combined >> 32) & 576318282
                        + (~(0xa9c6bb92 | value) | 0x8eeec2) * -318
                        + (~(0x8eeec2 | value) | ~(0xff79557d | inverted)) * 318
                        + (~(0x56bfeeef | inverted) | ~(0xff79557d | value)) * 318 | (int) combined & -501357939
                        + (~(0xe727d151 | value) | 0x10582aa6) * 336
                        + (~(0x917d7ba7 | value) | 0x66028050) * -168
                        + (~(inverted | 0x917d7ba7) | 0xe727d151) * 168) != 1) {
                      break flagCheck;
                    }
                  } else {
                    // At API 33 and below the check passes a 13-char decoded key to a reflected
                    // String-to-Object method and passes only if the result equals a second
                    // decoded string.
                    int[] encodedKey = {};
                    int keyLength = 13 - TextUtils.indexOf("", "", 0);
                    Object[] decodedKey = new Object[1];
                    decryptInts(encodedKey, keyLength, decodedKey);
                    String key = ((String) decodedKey[0]).intern();
                    Object obj;
                    try {
                      Object[] args = {key};
                      Object method = ReflectionCache.lookup(-714254599);
                      if (method == null) {
                        char marker = (char) View.combineMeasuredStates(0, 0);
                        int start = 3618 - TextUtils.getOffsetBefore("", 0);
                        int count = TextUtils.lastIndexOf("", '0', 0) + 25;
                        byte low = encodedBytes[52];
                        Object[] name = new Object[1];
                        decodeBytes(low, low, (byte) (low | 0x1b), name);
                        method = ReflectionCache.resolve(marker, start, count,
                            -953904533, false, (String) name[0], new Class[]{String.class});
                      }
                      obj = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                      Throwable cause = e.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw e;
                    }
                    byte[] encodedExpected = {-103};
                    int expectedShift = 127 - TextUtils.indexOf("", "");
                    Object[] expected = new Object[1];
                    decryptString(null, encodedExpected, null, expectedShift, expected);
                    if (!obj.equals((String) expected[0])) {
                      break flagCheck;
                    }
                  }
                } catch (Exception e) {
                  break flagCheck;
                }
                int counter = stateF + 33;
                stateE = counter % 128;
                int parity = counter % 2;
                a1 = new Object[4];
                int[] status = (int[]) (a1[1] = new int[1]);
                int[] original = (int[]) (a1[2] = new int[1]);
                int[] hashed = (int[]) (a1[3] = new int[1]);
                original[0] = value;
                // A passing flag check returns the status value ^ 0xa; for example, 0 becomes 10.
                status[0] = value ^ 0xa;
                a1[0] = null;
                int inverted = ~value;
                int masked = ~(value | 0xfffddef7);
                int hash = seed + (1259967718 + (~(0xd083eb28 | inverted) | 0x84004c7 | masked) * -713 + masked * 1426
                    + ~(inverted | 0xd8c1cee7) * 713 + 16);
                int shifted = hash ^ hash << 13;
                int mixed = shifted ^ shifted >>> 17;
                hashed[0] = mixed ^ mixed << 5;
                break check;
              }
            }
            // Fallback result when no check fires: the status is value and the hash term comes
            // from Runtime.freeMemory(), truncated to an int.
            a1 = new Object[4];
            int[] status = (int[]) (a1[1] = new int[1]);
            int[] original = (int[]) (a1[2] = new int[1]);
            a1[3] = new int[1];
            original[0] = value;
            status[0] = value;
            a1[0] = null;
            int freeMemory = (int) Runtime.getRuntime().freeMemory();
            int hash = seed + (1291630063 + (~(0xe4875619 | freeMemory) | 0x3b419c09) * -366
                + (~(freeMemory | 0xffc7de19) | 0x20011409) * 366);
            int shifted = hash ^ hash << 13;
            int mixed = shifted ^ shifted >>> 17;
            ((int[]) a1[3])[0] = mixed ^ mixed << 5;
          }
        }
      }
      int counter = stateE + 121;
      stateF = counter % 128;
      if (counter % 2 == 0) {
        throw null;
      }
      return a1;
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Emits 1 - 2 * b2 bytes, so b2 must be 0 or negative. The first byte is b * 2 + 103, and each
   * later byte adds emptyBytes[j] to the previous one, with j starting at 4 - 2 * s.
   */
  private static String decodeString(short s, byte b, byte b2) {
    int doubledLength = b2 * 2;
    int j = 3 - s * 2;
    int i = b * 2 + 103;
    byte[] byteArray = emptyBytes;
    byte[] mByteArray = new byte[1 - doubledLength];
    int last = 0 - doubledLength;
    int position = -1;
    if (byteArray == null) {
      position = -1;
      i = j + i;
    }
    while (true) {
      position++;
      j++;
      mByteArray[position] = (byte) i;
      if (position == last) {
        // The String(byte[], int) constructor uses each byte as the low half of a char with a zero
        // high byte.
        return new String(mByteArray, 0);
      }
      i = byteArray[j] + i;
    }
  }

  /**
   * Emits length + 3 bytes. The first is seed + 73, and each later byte is the previous one minus
   * a step from encodedBytes plus 5, reading from index 55 - start onward. For example, seed 0
   * gives 73, and a step of 2 then gives 76.
   */
  private static void decodeBytes(short start, int length, int seed, Object[] output) {
    byte[] bArr = encodedBytes;
    int current = seed + 73;
    int size = length + 3;
    int index = 54 - start;
    byte[] bArr2 = new byte[size];
    fill: {
      int step;
      int position;
      // With no table, every step equals size and the first byte is not written separately.
      if (bArr == null) {
        step = size;
        position = 0;
      } else {
        int first = 0;
        position = first + 1;
        bArr2[first] = (byte) current;
        if (position == size) {
          break fill;
        }
        step = bArr[index];
      }
      while (true) {
        index++;
        current = current + -step + 5;
        int slot = position;
        position = slot + 1;
        bArr2[slot] = (byte) current;
        if (position == size) {
          break;
        }
        step = bArr[index];
      }
    }
    output[0] = new String(bArr2, 0);
  }

  /**
   * The unchecked cast to T is erased, so the original Throwable is thrown unchanged. The
   * RuntimeException return type only lets callers write throw rethrow(th).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    // The byte tables and counters are assigned first, then initTables sets charTable, seedValue
    // and both flags, and intTable is assigned last.
    emptyBytes = new byte[] {};
    maxCharCode = 122;
    stateA = 0;
    stateB = 1;
    encodedBytes = new byte[] {};
    maxByteMask = 62;
    stateC = 0;
    stateD = 1;
    stateE = 0;
    stateF = 1;
    initTables();
    intTable = new int[] {};
    int counter = stateC + 17;
    stateD = counter % 128;
    if (counter % 2 == 0) {
      int unused = 79 / 0;
    }
  }

}

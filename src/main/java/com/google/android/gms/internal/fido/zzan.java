/*
 * Formats a message template by putting the string form of each argument in place of matches in
 * the template, and lists any arguments left over in brackets at the end. The fixed text it needs
 * comes from decodeString: the null placeholder, the logger name, the log source and message
 * prefix, and a separator. decodeString turns a slice of keyChars into a string through methods
 * that ReflectionCache resolves and caches by numeric id. unpackTableString builds a short name
 * for one of those lookups from tableBytes, and rethrow lets decodeString pass checked throwables
 * up unchanged.
 */
package com.google.android.gms.internal.fido;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

import runtime.IndexHolder;
import runtime.ReflectionCache;

public final class zzan {
  /**
   * Byte deltas read by unpackTableString, which adds each one to a running value to produce the
   * next output byte.
   */
  private static final byte[] tableBytes;

  private static final int tableLength;
  /**
   * Counters that zza and decodeString read, add a constant to and store modulo 128; the parity of
   * each sum picks a branch. branchSeedA is assigned only in the static block, so the sums that
   * decodeString takes from it never change.
   */
  private static int branchSeedA;
  private static int branchSeedB;
  private static int branchSeedC;
  private static int branchSeedD;

  /**
   * Encoded characters; decodeString reads one per output character, starting at its offset
   * argument.
   */
  private static char[] keyChars = {};
  
  /**
   * Seed passed to every second-stage decoding call, the same for all strings.
   */
  private static long keySeed = 2152596530134043192L;
  static {
    tableLength = 250;
    branchSeedA = 0;
    branchSeedB = 1;
    branchSeedC = 0;
    branchSeedD = 1;
  }
  
  static {
    tableBytes = new byte[] {};
  }

  /**
   * Each args element is replaced in place by its string form before any text is built, so an
   * array the caller passes directly is modified.
   */
  public static String zza(@CheckForNull String template, @CheckForNull Object... args) {
    int usedBranchIndex = 2 % 2;
    int argIndex = 0;
    int convertIndex = 0;
    int argCount;
    while (true) {
      argCount = args.length;
      if (convertIndex >= argCount) {
        break;
      }
      Object obj = args[convertIndex];
      String str;
      // A null argument becomes a decoded placeholder string instead of causing a failure.
      if (obj == null) {
        char nullKey = (char) (41731 - ExpandableListView.getPackedPositionGroup(0L));
        int nullLength = Drawable.resolveOpacity(0, 0) + 4;
        int nullOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        Object[] nullResult = new Object[1];
        decodeString(nullKey, nullLength, nullOffset, nullResult);
        str = ((String) nullResult[0]).intern();
      } else {
        // Only Exception is caught here, so an Error thrown by toString still propagates out of
        // zza.
        try {
          str = obj.toString();
        } catch (Exception exception) {
          // Built from the class name and identityHashCode, so no method of the failing object is
          // called again.
          String identity = obj.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(obj));
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          char loggerKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
          int loggerLength = 30 - KeyEvent.normalizeMetaState(0);
          int loggerOffset = 4 - (ViewConfiguration.getTapTimeout() >> 16);
          Object[] loggerName = new Object[1];
          decodeString(loggerKey, loggerLength, loggerOffset, loggerName);
          // The failure is logged at WARNING with the exception attached, naming a decoded source
          // class and method, and formatting then continues.
          Logger logger = Logger.getLogger(((String) loggerName[0]).intern());
          Level level = Level.WARNING;
          char messageKey = (char) KeyEvent.keyCodeFromString("");
          int messageLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 35;
          int messageOffset = 34 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
          Object[] messagePrefix = new Object[1];
          decodeString(messageKey, messageLength, messageOffset, messagePrefix);
          String message = ((String) messagePrefix[0]).intern().concat(identity);
          char classKey = (char) (-16777216 - Color.rgb(0, 0, 0));
          int classLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 30;
          int classOffset = 4 - View.getDefaultSize(0, 0);
          Object[] sourceClassResult = new Object[1];
          decodeString(classKey, classLength, classOffset, sourceClassResult);
          String sourceClass = ((String) sourceClassResult[0]).intern();
          char methodKey = (char) (51491 - TextUtils.getTrimmedLength(""));
          double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          int methodLength = 15 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
          float minVolume = AudioTrack.getMinVolume();
          int methodOffset = 69 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
          Object[] sourceMethod = new Object[1];
          decodeString(methodKey, methodLength, methodOffset, sourceMethod);
          logger.logp(level, sourceClass, ((String) sourceMethod[0]).intern(), message, exception);
          String name = exception.getClass().getName();
          char separatorKey = (char) (15339 - Color.argb(0, 0, 0, 0));
          int separatorLength = 7 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
          int separatorOffset = 84 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
          Object[] separator = new Object[1];
          decodeString(separatorKey, separatorLength, separatorOffset, separator);
          // The argument appears as "<", the identity text, the decoded separator, the exception
          // class name and ">".
          str = "<" + identity + ((String) separator[0]).intern() + name + ">";
        }
      }
      // Storing the string back lets the second loop append args directly.
      args[convertIndex] = str;
      convertIndex++;
    }
    int templateLength = template.length();
    // Reserves 16 chars per argument on top of the template; e.g. a 20-char template with 3
    // arguments starts with capacity 68.
    StringBuilder stringBuilder = new StringBuilder(templateLength + argCount * 16);
    int counter = branchSeedC + 111;
    branchSeedD = counter % 128;
    int parity = counter % 2;
    int start = 0;
    int argTotal;
    while (true) {
      argTotal = args.length;
      if (argIndex >= argTotal) {
        break;
      }
      int placeholder = template.indexOf("", start);
      // With no further match, substitution stops and the remaining arguments go to the bracket
      // list below.
      if (placeholder == -1) {
        break;
      }
      // Copies the text up to the match, then the argument; start then jumps two characters past
      // the start of the match.
      stringBuilder.append(template, start, placeholder);
      stringBuilder.append(args[argIndex]);
      start = placeholder + 2;
      argIndex++;
      int nextCounter = branchSeedD + 95;
      branchSeedC = nextCounter % 128;
      int nextParity = nextCounter % 2;
    }
    // Appends whatever follows the last consumed match, or the whole template if nothing was
    // substituted.
    stringBuilder.append(template, start, template.length());
    // Unused arguments are listed; e.g. with 3 arguments and one substituted, the output ends with
    // " [", the second string, ", ", the third string and "]".
    if (argIndex < argTotal) {
      stringBuilder.append(" [");
      stringBuilder.append(args[argIndex]);
      for (int rest = argIndex + 1; rest < args.length; rest++) {
        stringBuilder.append(", ");
        stringBuilder.append(args[rest]);
      }
      stringBuilder.append(']');
    }
    return stringBuilder.toString();
  }

  // Decodes a string of the given length from keyChars and stores it in result[0].
  private static void decodeString(char key, int length, int offset, Object[] result) {
    // Works in two passes over length positions: the first turns keyChars entries into longs in
    // arrayOfLong, and the second narrows them to chars.
    try {
      int usedBranchIndex = 2 % 2;
      // The loops never increment holder.index themselves; the index moves only through the
      // reflective call that receives the holder.
      IndexHolder holder = new IndexHolder();
      long[] arrayOfLong = new long[length];
      holder.index = 0;
      while (true) {
        Throwable error;
        decode: {
          // Once the first pass has covered every position, index is reset to 0 and the second
          // pass begins.
          if (holder.index >= length) {
            char[] arrayOfChar = new char[length];
            holder.index = 0;
            while (true) {
              if (holder.index >= length) {
                String decoded = new String(arrayOfChar);
                int counter = branchSeedA + 125;
                branchSeedB = counter % 128;
                if (counter % 2 == 0) {
                  int unreachable = 15 / 0;
                  result[0] = decoded;
                  return;
                }
                result[0] = decoded;
                return;
              }
              // branchSeedA stays 0, so the sum is 125, which is odd, and every character takes
              // the path at 204.
              int counter = branchSeedA + 125;
              branchSeedB = counter % 128;
              if (counter % 2 == 0) {
                arrayOfChar[holder.index] = (char) (int) arrayOfLong[holder.index];
                try {
                  Object[] arguments = {holder, holder};
                  Object method = ReflectionCache.getCached(-1735352777);
                  if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ReflectionCache.resolveMethod((char) (58576
                        - (globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1)),
                        (ViewConfiguration.getTouchSlop() >> 8) + 1218,
                        11 - ExpandableListView.getPackedPositionChild(0L), -1965466971, false,
                        "", new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, arguments);
                } catch (Throwable throwable) {
                  Throwable cause = throwable.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw throwable;
                }
                int unreachable = 56 / 0;
                continue;
              }
              // Narrows the decoded long to a char, keeping only its low 16 bits.
              arrayOfChar[holder.index] = (char) (int) arrayOfLong[holder.index];
              try {
                Object[] arguments = {holder, holder};
                // The method is looked up by id and resolved only on a cache miss, with lookup
                // arguments computed from platform calls.
                Object method = ReflectionCache.getCached(-1735352777);
                if (method == null) {
                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                  float minVolume = AudioTrack.getMinVolume();
                  method = ReflectionCache.resolveMethod((char) (58576
                      - (currentThreadTimeMillis < -1L ? -1
                      : currentThreadTimeMillis == -1L ? 0 : 1)),
                      (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1218,
                      12 - TextUtils.getOffsetBefore("", 0), -1965466971, false, "",
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, arguments);
              } catch (Throwable throwable) {
                // A failure leaves both loops and goes to the shared handler below.
                error = throwable;
                break;
              }
            }
          } else {
            // With branchSeedA at 0 the sum is 13, which is odd, so the branch at 292 handles
            // every position.
            int counter = branchSeedA + 13;
            branchSeedB = counter % 128;
            if (counter % 2 == 0) {
              int index = holder.index;
              char encoded = keyChars[offset % index];
              long longValue;
              try {
                Object[] arguments = {(int) encoded};
                Object method = ReflectionCache.getCached(1132670640);
                if (method == null) {
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  char lookupKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 58574);
                  int lookupIndex = 1266 - AndroidCharacter.getMirror('0');
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  method = ReflectionCache.resolveMethod(lookupKey, lookupIndex,
                      13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                      1372252706, false, "", new Class[]{int.class});
                }
                longValue = (Long) ((Method) method).invoke(null, arguments);
              } catch (Throwable throwable) {
                error = throwable;
                break decode;
              }
              long position = index;
              long seed = keySeed;
              long decodedValue;
              try {
                Object[] arguments = new Object[4];
                arguments[3] = (int) key;
                arguments[2] = seed;
                arguments[1] = position;
                arguments[0] = longValue;
                Object method = ReflectionCache.getCached(617652916);
                if (method == null) {
                  char lookupKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                  int lookupIndex = (android.os.Process.myTid() >> 22) + 2908;
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  int lookupLength = 12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                  byte tableSeed = (byte) -1;
                  byte tableCount = (byte) (tableSeed + 1);
                  method = ReflectionCache.resolveMethod(lookupKey, lookupIndex, lookupLength, 916022822,
                      false, unpackTableString(tableSeed, tableCount, (byte) tableCount),
                      new Class[]{long.class, long.class, long.class, int.class});
                }
                decodedValue = (Long) ((Method) method).invoke(null, arguments);
              } catch (Throwable throwable) {
                error = throwable;
                break decode;
              }
              arrayOfLong[index] = decodedValue;
              try {
                Object[] arguments = {holder, holder};
                Object method = ReflectionCache.getCached(-1735352777);
                if (method == null) {
                  float pointLength = PointF.length(0.0F, 0.0F);
                  method = ReflectionCache.resolveMethod((char) (58575
                      - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                      (ViewConfiguration.getWindowTouchSlop() >> 8) + 1218,
                      (android.os.Process.myPid() >> 22) + 12, -1965466971, false, "",
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, arguments);
                continue;
              } catch (Throwable throwable) {
                error = throwable;
              }
            } else {
              int index = holder.index;
              // keyChars must hold at least offset + length entries; otherwise this throws
              // ArrayIndexOutOfBoundsException, which the outer catch rethrows.
              char encoded = keyChars[offset + index];
              long longValue;
              try {
                Object[] arguments = {(int) encoded};
                // The first stage maps the encoded char, boxed as an int, to a long.
                Object method = ReflectionCache.getCached(1132670640);
                if (method == null) {
                  method = ReflectionCache.resolveMethod((char) (Color.blue(0)
                      + 58575), android.os.Process.getGidForName("") + 1219,
                      12 - (ViewConfiguration.getTapTimeout() >> 16), 1372252706, false, "",
                      new Class[]{int.class});
                }
                longValue = (Long) ((Method) method).invoke(null, arguments);
              } catch (Throwable throwable) {
                error = throwable;
                break decode;
              }
              long position = index;
              long seed = keySeed;
              long decodedValue;
              try {
                // The second stage receives the first-stage long, the position, keySeed and key in
                // that order; the Class array used for the lookup must match it.
                Object[] arguments = new Object[4];
                arguments[3] = (int) key;
                arguments[2] = seed;
                arguments[1] = position;
                arguments[0] = longValue;
                Object method = ReflectionCache.getCached(617652916);
                if (method == null) {
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  char lookupKey = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                  int lookupIndex = 2907 - TextUtils.indexOf("", '0', 0);
                  int lookupLength = 59 - AndroidCharacter.getMirror('0');
                  byte tableSeed = (byte) -1;
                  byte tableCount = (byte) (tableSeed + 1);
                  // Both callers pass (-1, 0, 0), so unpackTableString returns a one-character
                  // name for this lookup.
                  method = ReflectionCache.resolveMethod(lookupKey, lookupIndex, lookupLength, 916022822,
                      false, unpackTableString(tableSeed, tableCount, (byte) tableCount),
                      new Class[]{long.class, long.class, long.class, int.class});
                }
                decodedValue = (Long) ((Method) method).invoke(null, arguments);
              } catch (Throwable throwable) {
                error = throwable;
                break decode;
              }
              // The value is stored at the index read before the holder call, and that call is
              // what moves the loop on.
              arrayOfLong[index] = decodedValue;
              try {
                Object[] arguments = {holder, holder};
                Object method = ReflectionCache.getCached(-1735352777);
                if (method == null) {
                  char lookupKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 58575);
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  method = ReflectionCache.resolveMethod(lookupKey,
                      1219
                      - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                      (android.os.Process.myPid() >> 22) + 12, -1965466971, false, "",
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, arguments);
                // On success, control returns to the loop head to test holder.index again.
                continue;
              } catch (Throwable throwable) {
                error = throwable;
              }
            }
          }
        }
        // Reflective failures usually arrive wrapped in InvocationTargetException; the cause is
        // thrown when present so callers see the underlying error.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
    } catch (Throwable thrown) {
      // rethrow lets checked throwables escape even though this method declares no throws clause.
      throw rethrow(thrown);
    }
  }

  /**
   * Produces 1 - 2*b bytes: the first is 107 - 3*s1, and each later byte is the previous one plus
   * the next tableBytes entry, read from index s + 5 on. new String(bytes, 0) maps each byte to a
   * char whose high byte is 0. With b of 0, one byte is written and the method returns before
   * tableBytes is read.
   */
  private static String unpackTableString(short s, byte b, short s1) {
    int position = s + 4;
    int doubled = b * 2;
    int value = 107 - s1 * 3;
    byte[] arrayOfByte = tableBytes;
    byte[] arrayOfByte1 = new byte[1 - doubled];
    int last = 0 - doubled;
    int index;
    // A null table would take the start value from position and last instead of s1; tableBytes is
    // assigned a non-null array in the static block.
    if (arrayOfByte == null) {
      index = 0;
      value = position + last;
    } else {
      index = 0;
    }
    while (true) {
      arrayOfByte1[index] = (byte) value;
      // last is the final index; e.g. b = 0 gives last 0, so the first store ends the loop.
      if (index == last)
        return new String(arrayOfByte1, 0);
      index++;
      position++;
      value = arrayOfByte[position] + value;
    }
  }

  // Throws a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
    // method never returns normally, and its return type exists only so callers can write throw
    // rethrow(x).
    throw (T) thrown;
  }

}

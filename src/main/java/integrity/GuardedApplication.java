/*
 * Scans a stack trace at two points of application start-up and records in a static int field
 * whether any frame yields one of a list of names: 0 when none does, 1 on the first match. The
 * class names, method names and name list are not written out; decodeChars builds them from
 * charTable, and buildNameString and buildKeyString build them from byte arrays. The resulting
 * members are fetched through MemberCache by integer id, with MemberCache.resolve called only when
 * lookup returns null. The static counters stateA/stateB and checkStateA/checkStateB are advanced
 * as steps run, each kept below 128. Any Throwable, checked or not, leaves through sneakyThrow
 * unchanged.
 */
package integrity;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaltezo.jaltezo_flutter.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class GuardedApplication extends Application {
  /**
   * Byte source for buildKeyString; the only call passes count 0, so just one byte is written and
   * this array is never indexed.
   */
  private static final byte[] emptyBytes = {};
  private static final int xorKeyA;
  /**
   * Counter shared with stateB; decodeChars writes each one from the other plus a constant, modulo
   * 128.
   */
  private static int stateA;
  private static int stateB;
  /**
   * Byte source for buildNameString; every caller reads element 20 to derive all three arguments.
   */
  private static final byte[] encodedBytes;
  private static final int xorKeyB;
  /**
   * Counter pair advanced by attachBaseContext and onCreate; its values feed only further counter
   * updates.
   */
  private static int checkStateA;
  private static int checkStateB;
  /**
   * Read by decodeChars at offset + index, so each call needs offset + length entries from offset
   * on.
   */
  private static char[] charTable;
  /**
   * Passed unchanged as the third argument of the per-character decoder method in decodeChars.
   */
  private static long seedLong;

  static {
    // Starting values: both B counters begin at 1 and both A counters at 0, so the first
    // decodeChars step is 1 + 49 = 50.
    xorKeyA = 223;
    stateA = 0;
    stateB = 1;
    encodedBytes = new byte[] {};
    xorKeyB = 177;
    checkStateA = 0;
    checkStateB = 1;
    charTable = new char[] {};
    seedLong = -3263759805746110078L;
  }

  // Clears the resolved flag field, then sets it to 1 as soon as a stack frame matches one of the flagged names.
  @Override
  protected void attachBaseContext(Context context) {
    try {
      int padding = 2 % 2;
      // The base context has to be attached before the reflective work below, which calls
      // framework methods that rely on it.
      super.attachBaseContext(context);
      // Each length, key and offset adds a fixed number to a platform call with fixed inputs;
      // getCapsMode on empty text with no requested modes is 0, so this length is 16.
      int threadOwnerLength = TextUtils.getCapsMode("", 0, 0) + 16;
      char threadOwnerKey = (char) ((android.os.Process.myTid() >> 22) + 61599);
      float pointLength = PointF.length(0.0F, 0.0F);
      // PointF.length(0, 0) is 0, which selects the middle branch and makes the offset 0.
      int threadOwnerOffset = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
      Object[] threadOwnerName = new Object[1];
      decodeChars(threadOwnerLength, threadOwnerKey, threadOwnerOffset, threadOwnerName);
      Class<?> threadOwner = Class.forName((String) threadOwnerName[0]);
      int threadGetterLength = Color.argb(0, 0, 0, 0) + 13;
      long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
      char threadGetterKey = (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
      // With the usual tap timeout far below 65536, shifting right by 16 gives 0 and the offset is
      // 16.
      int threadGetterOffset = 16 - (ViewConfiguration.getTapTimeout() >> 16);
      Object[] threadGetterName = new Object[1];
      decodeChars(threadGetterLength, threadGetterKey, threadGetterOffset, threadGetterName);
      // Invoked with a null receiver, so the decoded name must denote a static no-argument method
      // returning a Thread.
      Thread thread = (Thread) threadOwner.getMethod((String) threadGetterName[0]).invoke(null);
      int traceOwnerLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16;
      char traceOwnerKey = (char) (61599 - View.resolveSize(0, 0));
      long uptimeMillis = SystemClock.uptimeMillis();
      int traceOwnerOffset = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
      Object[] traceOwnerName = new Object[1];
      decodeChars(traceOwnerLength, traceOwnerKey, traceOwnerOffset, traceOwnerName);
      Class<?> traceOwner = Class.forName((String) traceOwnerName[0]);
      // TextUtils.lastIndexOf on an empty string returns -1, so the length is 12 - (-1) = 13.
      int traceGetterLength = 12 - TextUtils.lastIndexOf("", '0', 0);
      char traceGetterKey = (char) (31393 - View.getDefaultSize(0, 0));
      int traceGetterOffset = View.MeasureSpec.getMode(0) + 29;
      Object[] traceGetterName = new Object[1];
      decodeChars(traceGetterLength, traceGetterKey, traceGetterOffset, traceGetterName);
      // Invoked on the Thread obtained above, giving the frames that the loop below checks.
      StackTraceElement[] elements = (StackTraceElement[]) traceOwner.getMethod((String) traceGetterName[0]).invoke(thread);
      String[] flaggedNames;
      try {
        // A null from lookup means the id has not been resolved yet; resolve is then given the
        // same id, a name from buildNameString and an empty parameter list, so the result is used
        // as a static no-argument Method.
        Object listGetter = MemberCache.lookup(-1896342302);
        if (listGetter == null) {
          char listKey = (char) View.resolveSize(0, 0);
          int listId = 3386 - (ViewConfiguration.getEdgeSlop() >> 16);
          int listLength = 19 - View.getDefaultSize(0, 0);
          byte first = encodedBytes[20];
          byte negated = (byte) -first;
          Object[] listName = new Object[1];
          buildNameString((byte) (first - 1), negated, (byte) (negated + 1), listName);
          listGetter = MemberCache.resolve(listKey, listId, listLength, -1666066320, false,
              (String) listName[0], new Class[0]);
        }
        flaggedNames = (String[]) ((Method) listGetter).invoke(null, null);
      } catch (Throwable error) {
        // Method.invoke wraps a failure of the invoked method in an InvocationTargetException;
        // rethrowing the cause surfaces the original error, and other failures are rethrown as
        // they are.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      // Color.blue(0) and Color.red(0) are both 0, so the length is 27 and the offset 42.
      int elementOwnerLength = Color.blue(0) + 27;
      char elementOwnerKey = (char) View.MeasureSpec.getSize(0);
      int elementOwnerOffset = 42 - Color.red(0);
      Object[] elementOwnerName = new Object[1];
      decodeChars(elementOwnerLength, elementOwnerKey, elementOwnerOffset, elementOwnerName);
      Class<?> elementOwner = Class.forName((String) elementOwnerName[0]);
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      int nameGetterLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11;
      char nameGetterKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
      int nameGetterOffset = 69 - TextUtils.getOffsetAfter("", 0);
      Object[] nameGetterName = new Object[1];
      decodeChars(nameGetterLength, nameGetterKey, nameGetterOffset, nameGetterName);
      // A no-argument method of the element class; it is invoked on each frame to get the String
      // compared below.
      Method method = elementOwner.getMethod((String) nameGetterName[0]);
      // The same id, -704363751, is looked up again on a match and in onCreate; resolve receives
      // null parameter types here, and the result is used as a static int Field.
      Object flagField = MemberCache.lookup(-704363751);
      if (flagField == null) {
        char flagKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
        int flagId = 1490 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        long uptimeAgain = SystemClock.uptimeMillis();
        int flagLength = (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1) + 41;
        byte first = encodedBytes[20];
        byte negated = (byte) -first;
        Object[] flagName = new Object[1];
        buildNameString((byte) (first - 1), negated, (byte) (negated + 1), flagName);
        flagField = MemberCache.resolve(flagKey, flagId, flagLength, -1001551989, false,
            (String) flagName[0], null);
      }
      ((Field) flagField).setInt(null, 0);
      int elementCount = elements.length;
      // Frames are checked in stack order; the first frame whose value equals any listed name
      // stops the scan, and when none match the field stays 0 and the method returns normally.
      for (int i = 0; i < elementCount; i++) {
        int loopStep = checkStateA + 119;
        checkStateB = loopStep % 128;
        int loopParity = loopStep % 2;
        StackTraceElement element = elements[i];
        for (String name : flaggedNames) {
          // A null value from a frame makes equals return false, while a null entry in
          // flaggedNames would throw here; the reflective call runs again for every name.
          if (name.equals((String) method.invoke(element))) {
            Object matchFlagField = MemberCache.lookup(-704363751);
            if (matchFlagField == null) {
              // TextUtils.lastIndexOf on an empty string gives -1, so the key is -1 - (-1) = 0.
              char matchKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
              float originLength = PointF.length(0.0F, 0.0F);
              int matchId = 1490 - (originLength > 0.0F ? 1 : originLength == 0.0F ? 0 : -1);
              float minVolume = AudioTrack.getMinVolume();
              int matchLength = 42 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
              byte first = encodedBytes[20];
              byte negated = (byte) -first;
              Object[] matchName = new Object[1];
              buildNameString((byte) (first - 1), negated, (byte) (negated + 1), matchName);
              matchFlagField = MemberCache.resolve(matchKey, matchId, matchLength, -1001551989, false,
                  (String) matchName[0], null);
            }
            ((Field) matchFlagField).setInt(null, 1);
            int returnStep = checkStateB + 53;
            checkStateA = returnStep % 128;
            int returnParity = returnStep % 2;
            return;
          }
        }
      }
    } catch (Throwable thrown) {
      // sneakyThrow never returns; writing throw lets the compiler treat this path as ending the
      // method.
      throw sneakyThrow(thrown);
    }
  }

  // Decodes length chars starting at offset in charTable into a String stored in out[0].
  private static void decodeChars(int length, char key, int offset, Object[] out) {
    try {
      int padding = 2 % 2;
      // The cursor carries the running index for both passes, first filling values and then
      // copying them into chars.
      DecodeCursor cursor = new DecodeCursor();
      long[] values = new long[length];
      cursor.index = 0;
      // With stateB at its initial 1 the step is 50, so stateA becomes 50 and the parity branch is
      // skipped.
      int step = stateB + 49;
      stateA = step % 128;
      if (step % 2 != 0) {
        int filler = 5 / 3;
      }
      Throwable failure;
      while (true) {
        // Length 0 reaches this at once, so no table entry is read and no reflective call is made
        // before the result is built.
        if (cursor.index >= length) {
          char[] chars = new char[length];
          cursor.index = 0;
          while (true) {
            if (cursor.index >= length) {
              String result = new String(chars);
              int resultStep = stateB + 41;
              stateA = resultStep % 128;
              if (resultStep % 2 != 0) {
                throw null;
              }
              out[0] = result;
              return;
            }
            int charStep = stateA + 39;
            stateB = charStep % 128;
            int charParity = charStep % 2;
            // The cast keeps only the low 16 bits of each long, so 0x10041 becomes the char
            // 0x0041.
            chars[cursor.index] = (char) (int) values[cursor.index];
            try {
              Object[] advanceArgs = {cursor, cursor};
              // The advance method takes the cursor twice as Object arguments; neither pass
              // changes cursor.index itself, so that method must raise it or the loop never ends.
              Object advance = MemberCache.lookup(-1735352777);
              if (advance == null) {
                char advanceKey = (char) (58575 - Color.blue(0));
                int advanceId = 1218 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                advance = MemberCache.resolve(advanceKey, advanceId,
                    12 - (degrees > 0.0 ? 1
                    : degrees == 0.0 ? 0 : -1), -1965466971, false, "",
                    new Class[] { Object.class, Object.class });
              }
              ((Method) advance).invoke(null, advanceArgs);
            } catch (Throwable error) {
              // Any failure inside the copy pass stops both passes and falls through to the
              // unwrapping after the outer loop.
              failure = error;
              break;
            }
          }
          break;
        }
        int index = cursor.index;
        // An offset + index past the end of charTable throws here, outside the inner try blocks,
        // and reaches the outer catch directly.
        char encoded = charTable[offset + index];
        long mapped;
        try {
          // The encoded char is widened to an int and mapped by a static method taking one int and
          // returning a Long.
          Object[] mapArgs = { (int) encoded };
          Object mapper = MemberCache.lookup(1132670640);
          if (mapper == null) {
            char mapperKey = (char) (58575 - (android.os.Process.myPid() >> 22));
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            float minVolume = AudioTrack.getMinVolume();
            mapper = MemberCache.resolve(mapperKey,
                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                + 1218, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12, 1372252706, false,
                "", new Class[] { int.class });
          }
          mapped = (Long) ((Method) mapper).invoke(null, mapArgs);
        } catch (Throwable error) {
          failure = error;
          break;
        }
        long position = index;
        long seed = seedLong;
        long decoded;
        try {
          // Arguments for the decoder, in parameter order: mapped value, index as a long,
          // seedLong, then the key widened to int.
          Object[] decodeArgs = new Object[4];
          decodeArgs[3] = (int) key;
          decodeArgs[2] = seed;
          decodeArgs[1] = position;
          decodeArgs[0] = mapped;
          Object decoder = MemberCache.lookup(617652916);
          if (decoder == null) {
            long uptimeMillis = SystemClock.uptimeMillis();
            char decoderKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
            int decoderId = 2908 - Color.red(0);
            int decoderLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 11;
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            // buildKeyString with count 0 returns a one-char string, built without reading
            // emptyBytes.
            decoder = MemberCache.resolve(decoderKey, decoderId, decoderLength, 916022822, false,
                buildKeyString(zero, zeroCopy, (byte) zeroCopy),
                new Class[] { long.class, long.class, long.class, int.class });
          }
          decoded = (Long) ((Method) decoder).invoke(null, decodeArgs);
        } catch (Throwable error) {
          failure = error;
          break;
        }
        // Stored per index; the second pass reads these values back in the same order.
        values[index] = decoded;
        try {
          Object[] advanceArgs = {cursor, cursor};
          Object advance = MemberCache.lookup(-1735352777);
          if (advance == null) {
            advance = MemberCache.resolve((char) (58574
                - TextUtils.indexOf("", '0', 0, 0)),
                1218 - ExpandableListView.getPackedPositionType(0L),
                12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -1965466971, false, "",
                new Class[] { Object.class, Object.class });
          }
          ((Method) advance).invoke(null, advanceArgs);
          // Only a successful advance repeats the loop; a failure records the error and falls
          // through to the break.
          continue;
        } catch (Throwable error) {
          failure = error;
        }
        break;
      }
      // Reached only after a failure; the cause of a reflective wrapper is thrown in preference to
      // the wrapper itself.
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
   * Repeats the attachBaseContext scan after super.onCreate, with two differences: several
   * decodeChars arguments come from the application's string resources and targetSdkVersion,
   * obtained through ActivityThread.currentApplication, and counters are also advanced per name
   * and on a match. Editing those strings or the target SDK changes the arguments and therefore
   * the names that decodeChars produces.
   */
  @Override
  public void onCreate() {
    try {
      int padding = 2 % 2;
      int createStep = checkStateA + 121;
      checkStateB = createStep % 128;
      int createParity = createStep % 2;
      super.onCreate();
      // substring(5, 6) has length 1 when the string has at least six chars, making the length 16;
      // a shorter string throws StringIndexOutOfBoundsException.
      int threadOwnerLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
          .invoke(null, null)).getApplicationContext().getResources().getString(R.string.document_too_far)
          .substring(5, 6).length() + 15;
      // The key moves with targetSdkVersion: each increase of one in the target SDK raises the key
      // by one.
      char threadOwnerKey = (char) (((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
          .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 61565);
      int threadOwnerOffset = View.MeasureSpec.getMode(0);
      Object[] threadOwnerName = new Object[1];
      decodeChars(threadOwnerLength, threadOwnerKey, threadOwnerOffset, threadOwnerName);
      Class<?> threadOwner = Class.forName((String) threadOwnerName[0]);
      // Uses the code point of the char at index 69 minus 19, so that string must have at least 70
      // chars.
      int threadGetterLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
          .invoke(null, null)).getApplicationContext().getResources()
          .getString(com.jaltezo.sdk.R.string.camera_request_settings_message).substring(69, 70).codePointAt(0)
          - 19;
      char threadGetterKey = (char) (((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
          .invoke(null, null)).getApplicationContext().getResources().getString(R.string.document_too_far)
          .substring(5, 6).codePointAt(0) - 32);
      int threadGetterOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
          .invoke(null, null)).getApplicationContext().getResources()
          .getString(com.jaltezo.sdk.R.string.intro_screen_selfie_item_text).substring(2, 3).codePointAt(0)
          - 16;
      Object[] threadGetterName = new Object[1];
      decodeChars(threadGetterLength, threadGetterKey, threadGetterOffset, threadGetterName);
      Thread thread = (Thread) threadOwner.getMethod((String) threadGetterName[0]).invoke(null);
      int traceOwnerLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 16;
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // elapsedRealtime is positive after boot, which makes the key 61600 - 1 = 61599.
      char traceOwnerKey = (char) (61600 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
      int traceOwnerOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
      Object[] traceOwnerName = new Object[1];
      decodeChars(traceOwnerLength, traceOwnerKey, traceOwnerOffset, traceOwnerName);
      Class<?> traceOwner = Class.forName((String) traceOwnerName[0]);
      int traceGetterLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
          .invoke(null, null)).getApplicationContext().getResources().getString(R.string.selfie_completed)
          .substring(9, 10).length() + 12;
      char traceGetterKey = (char) (((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
          .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 31359);
      // View.resolveSizeAndState(0, 0, 0) returns 0 here, so the offset is 29.
      int traceGetterOffset = 29 - View.resolveSizeAndState(0, 0, 0);
      Object[] traceGetterName = new Object[1];
      decodeChars(traceGetterLength, traceGetterKey, traceGetterOffset, traceGetterName);
      StackTraceElement[] elements = (StackTraceElement[]) traceOwner.getMethod((String) traceGetterName[0]).invoke(thread);
      String[] flaggedNames;
      try {
        Object listGetter = MemberCache.lookup(-1896342302);
        if (listGetter == null) {
          char listKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
          int listId = KeyEvent.getDeadChar(0, 0) + 3386;
          int listLength = (ViewConfiguration.getTouchSlop() >> 8) + 19;
          byte first = encodedBytes[20];
          byte negated = (byte) -first;
          Object[] listName = new Object[1];
          buildNameString((byte) (first - 1), negated, (byte) (negated + 1), listName);
          listGetter = MemberCache.resolve(listKey, listId, listLength, -1666066320, false,
              (String) listName[0], new Class[0]);
        }
        flaggedNames = (String[]) ((Method) listGetter).invoke(null, null);
      } catch (Throwable error) {
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      int elementOwnerLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
          .invoke(null, null)).getApplicationContext().getResources()
          .getString(com.jaltezo.sdk.R.string.welcome_header).substring(7, 8).length() + 26;
      char elementOwnerKey = (char) View.getDefaultSize(0, 0);
      // substring(0, 14) always has length 14 when it succeeds, giving an offset of 42.
      int elementOwnerOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
          .invoke(null, null)).getApplicationContext().getResources()
          .getString(com.jaltezo.sdk.R.string.menu_status_not_applicable).substring(0, 14).length() + 28;
      Object[] elementOwnerName = new Object[1];
      decodeChars(elementOwnerLength, elementOwnerKey, elementOwnerOffset, elementOwnerName);
      Class<?> elementOwner = Class.forName((String) elementOwnerName[0]);
      long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
      int nameGetterLength = (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1) + 11;
      char nameGetterKey = (char) View.MeasureSpec.getMode(0);
      int nameGetterOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
          .invoke(null, null)).getApplicationContext().getResources()
          .getString(R.string.intro_screen_header_1).substring(9, 10).codePointAt(0) + 37;
      Object[] nameGetterName = new Object[1];
      decodeChars(nameGetterLength, nameGetterKey, nameGetterOffset, nameGetterName);
      Method method = elementOwner.getMethod((String) nameGetterName[0]);
      Object flagField = MemberCache.lookup(-704363751);
      if (flagField == null) {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char flagKey = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        int flagId = Color.argb(0, 0, 0, 0) + 1490;
        int flagLength = 42 - Color.blue(0);
        byte first = encodedBytes[20];
        byte negated = (byte) -first;
        Object[] flagName = new Object[1];
        buildNameString((byte) (first - 1), negated, (byte) (negated + 1), flagName);
        flagField = MemberCache.resolve(flagKey, flagId, flagLength, -1001551989, false,
            (String) flagName[0], null);
      }
      ((Field) flagField).setInt(null, 0);
      int elementCount = elements.length;
      for (int i = 0; i < elementCount; i++) {
        int loopStep = checkStateA + 59;
        checkStateB = loopStep % 128;
        int loopParity = loopStep % 2;
        StackTraceElement element = elements[i];
        int nameCount = flaggedNames.length;
        for (int j = 0; j < nameCount; j++) {
          int nameStep = checkStateA + 67;
          checkStateB = nameStep % 128;
          int nameParity = nameStep % 2;
          // The frame value is fetched again for each name; the outer loop moves on only after all
          // names miss.
          if (flaggedNames[j].equals((String) method.invoke(element))) {
            int matchStep = checkStateA + 23;
            checkStateB = matchStep % 128;
            int matchParity = matchStep % 2;
            Object matchFlagField = MemberCache.lookup(-704363751);
            if (matchFlagField == null) {
              char matchKey = (char) Color.blue(0);
              // TextUtils.indexOf on an empty string gives -1, so the id passed is 1490, the same
              // as in the other lookups of this field.
              int matchId = TextUtils.indexOf("", '0', 0, 0) + 1491;
              int matchLength = 42 - View.getDefaultSize(0, 0);
              byte first = encodedBytes[20];
              byte negated = (byte) -first;
              Object[] matchName = new Object[1];
              buildNameString((byte) (first - 1), negated, (byte) (negated + 1), matchName);
              matchFlagField = MemberCache.resolve(matchKey, matchId, matchLength, -1001551989, false,
                  (String) matchName[0], null);
            }
            ((Field) matchFlagField).setInt(null, 1);
            return;
          }
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds result[0] from base * 2 + 107, then adds the next source byte for each further byte,
   * for count * 3 + 1 bytes read from 4 - start * 2 onward.
   */
  private static String buildKeyString(byte base, int start, short count) {
    int value = base * 2 + 107;
    byte[] source = emptyBytes;
    // With start 0 the first source index read would be 4.
    int position = 4 - start * 2;
    int last = count * 3;
    byte[] result = new byte[last + 1];
    int index;
    if (source == null) {
      index = 0;
      position++;
      value = last + value;
    } else {
      index = 0;
    }
    while (true) {
      result[index] = (byte) value;
      if (index == last) {
        // The high-byte constructor maps each byte b to the char (b & 0xff), so the string has
        // exactly as many chars as the array has bytes.
        return new String(result, 0);
      }
      index++;
      byte delta = source[position];
      position++;
      value += delta;
    }
  }

  /**
   * Fills count * 3 + 32 bytes into out[0]; each byte after the first equals the previous one plus
   * source[position] plus 2, starting from base * 2 + 73.
   */
  private static void buildNameString(short base, short start, byte count, Object[] out) {
    // Position is raised before each write, so the first source byte added is at start + 5.
    int position = start + 4;
    byte[] source = encodedBytes;
    int value = base * 2 + 73;
    int size = count * 3;
    byte[] result = new byte[size + 32];
    int last = size + 31;
    int index = -1;
    if (source == null) {
      value = value + position + 2;
      index = -1;
    }
    while (true) {
      index++;
      position++;
      result[index] = (byte) value;
      // Stops after writing index size + 31, the last slot of the array, before any further source
      // byte is read.
      if (index == last) {
        out[0] = new String(result, 0);
        return;
      }
      value = value + source[position] + 2;
    }
  }

  // Rethrows any Throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased and never checked at run time, so a checked Throwable passes through
    // a method that declares none.
    throw (T) thrown;
  }
}

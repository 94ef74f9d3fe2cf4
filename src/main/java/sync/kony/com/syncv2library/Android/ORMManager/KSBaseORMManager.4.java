package sync.kony.com.syncv2library.Android.ORMManager;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.util.Iterator;
import java.util.Map;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.Utils.OptionsHelper;

/**
 * Abstract base for the ORM managers. Its two static int fields are rewritten during validation
 * and always kept within 0..127 by the modulo on each write.
 */
public abstract class KSBaseORMManager {
  private static int deleteDirectoryFromInternalStoragedefault;
  private static int bitmapToByteArray;
  private final String TAG = KSBaseORMManager.class.getName();

  /**
   * This method verifies the where condition held in the map: the where params must be a map
   * whose keys are known attributes of the object metadata and whose null values are only
   * given for nullable attributes, and a further entry, when present, must be a String.
   * All strings used here are decoded at runtime through decode().
   * @param map
   * @return boolean
   * @throws OfflineObjectsException
   */
  boolean isWhereConditionValid(Map<String, Object> map) {
    // Every failure inside the body, including the OfflineObjectsException cases, passes through
    // the single catch below and leaves via rethrow(). The method never returns false: it either
    // returns true or throws.
    try {
      int remainder = 2 % 2;
      char infoKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 44868);
      float maxVolume = AudioTrack.getMaxVolume();
      int infoLength = 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
      int infoOffset = 283 - Color.blue(0);
      Object[] infoOut = new Object[1];
      // Each decode() call takes a char key, a length and an offset and writes its result into the
      // one-slot array. The result is read back from index 0 as a String.
      decode(infoKey, infoLength, infoOffset, infoOut);
      // errorInfo is decoded once, up front, because every OfflineObjectsException thrown below
      // carries it as the second argument.
      String errorInfo = ((String) infoOut[0]).intern();
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      char formatKey = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      int formatLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6;
      int formatOffset = Color.green(0) + 302;
      Object[] formatOut = new Object[1];
      decode(formatKey, formatLength, formatOffset, formatOut);
      // errorFormat is shared by every failure path. Each path passes it a two-element argument
      // array to String.format, so the format must accept two arguments.
      String errorFormat = ((String) formatOut[0]).intern();
      char suffixKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 58913);
      long uptimeMillis = SystemClock.uptimeMillis();
      int suffixLength = 24 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
      int suffixOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 2765;
      Object[] suffixOut = new Object[1];
      decode(suffixKey, suffixLength, suffixOffset, suffixOut);
      // tagSuffix is appended to TAG for most of the log calls below. It is decoded once so each
      // branch can reuse it.
      String tagSuffix = ((String) suffixOut[0]).intern();
      SyncLogger sharedInstance = SyncLogger.getSharedInstance();
      String tag = TAG;
      float maxVolume1 = AudioTrack.getMaxVolume();
      char traceTagKey = (char) (1 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1));
      int traceTagLength = View.resolveSizeAndState(0, 0, 0) + 24;
      long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
      int traceTagOffset = (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 2741;
      Object[] traceTagOut = new Object[1];
      decode(traceTagKey, traceTagLength, traceTagOffset, traceTagOut);
      String traceTag = tag + ((String) traceTagOut[0]).intern();
      char traceMessageKey = (char) (48697 - (byte) KeyEvent.getModifierMetaStateMask());
      int traceMessageLength = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
      int traceMessageOffset = View.combineMeasuredStates(0, 0) + 752;
      Object[] traceMessageOut = new Object[1];
      decode(traceMessageKey, traceMessageLength, traceMessageOffset, traceMessageOut);
      // The trace entry is written before any check runs, so it appears even when the map turns
      // out to be invalid.
      sharedInstance.logTrace(traceTag, ((String) traceMessageOut[0]).intern());
      char paramsKey = (char) TextUtils.getOffsetAfter("", 0);
      long uptimeMillis1 = SystemClock.uptimeMillis();
      int paramsKeyLength = (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 13;
      int paramsKeyOffset = android.os.Process.getGidForName("") + 1989;
      Object[] paramsKeyOut = new Object[1];
      decode(paramsKey, paramsKeyLength, paramsKeyOffset, paramsKeyOut);
      // The where-params block runs only when this key is present. If the key is absent, the map
      // passes this stage untouched.
      if (map.containsKey(((String) paramsKeyOut[0]).intern())) {
        // Flow counters kept in the two static fields
        int counter = deleteDirectoryFromInternalStoragedefault + 113;
        // The counter written here is bounded to 0..127 by the modulo. The parity value beside it
        // is computed but not used for control flow.
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char valueKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        int valueKeyLength = 13 - TextUtils.indexOf("", '0', 0, 0);
        int valueKeyOffset = (ViewConfiguration.getTapTimeout() >> 16) + 1988;
        Object[] valueKeyOut = new Object[1];
        decode(valueKey, valueKeyLength, valueKeyOffset, valueKeyOut);
        // A present key with a null value is handled separately from an absent key. Absent means
        // skip the block; null means reject.
        Object whereParams = map.get(((String) valueKeyOut[0]).intern());
        if (whereParams == null) {
          SyncLogger errorLogger = SyncLogger.getSharedInstance();
          String errorTagPrefix = TAG;
          char errorTagKey = (char) (Color.blue(0) + 13892);
          int errorTagLength = 22 - TextUtils.lastIndexOf("", '0', 0);
          float complexToFloat = TypedValue.complexToFloat(0);
          int errorTagOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2986;
          Object[] errorTagOut = new Object[1];
          decode(errorTagKey, errorTagLength, errorTagOffset, errorTagOut);
          String errorTag = errorTagPrefix + ((String) errorTagOut[0]).intern();
          char errorMessageKey = (char) (View.resolveSize(0, 0) + 44634);
          int errorMessageLength = (android.os.Process.myPid() >> 22) + 32;
          int errorMessageOffset = 3009 - (KeyEvent.getMaxKeyCode() >> 16);
          Object[] errorMessageOut = new Object[1];
          decode(errorMessageKey, errorMessageLength, errorMessageOffset, errorMessageOut);
          errorLogger.logError(errorTag, ((String) errorMessageOut[0]).intern());
          char firstArgKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 3632);
          int firstArgLength = 94 - (ViewConfiguration.getEdgeSlop() >> 16);
          int firstArgOffset = View.resolveSizeAndState(0, 0, 0) + 2856;
          Object[] formatArgs = new Object[2];
          Object[] firstArgOut = new Object[1];
          decode(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
          formatArgs[0] = ((String) firstArgOut[0]).intern();
          char secondArgKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44635);
          long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
          int secondArgLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 31;
          int secondArgOffset = 3009 - (android.os.Process.myTid() >> 22);
          Object[] secondArgOut = new Object[1];
          decode(secondArgKey, secondArgLength, secondArgOffset, secondArgOut);
          formatArgs[1] = ((String) secondArgOut[0]).intern();
          String message = String.format(errorFormat, formatArgs);
          // 2304 is the code used for every structural failure in this method: null params,
          // non-Map params, missing metadata, and a non-String value under the second key.
          throw new OfflineObjectsException(2304, errorInfo, message);
        }
        int typeCounter = deleteDirectoryFromInternalStoragedefault + 115;
        bitmapToByteArray = typeCounter % 128;
        int typeParity = typeCounter % 2;
        // Only a Map is accepted. A String or any other type is rejected with code 2304 before the
        // debug log below is written.
        if (!(whereParams instanceof Map)) {
          SyncLogger errorLogger = SyncLogger.getSharedInstance();
          String errorTag = TAG + tagSuffix;
          char errorMessageKey = (char) (TextUtils.getCapsMode("", 0, 0) + 39285);
          int errorMessageLength = 36 - (ViewConfiguration.getEdgeSlop() >> 16);
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          int errorMessageOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2949;
          Object[] errorMessageOut = new Object[1];
          decode(errorMessageKey, errorMessageLength, errorMessageOffset, errorMessageOut);
          errorLogger.logError(errorTag, ((String) errorMessageOut[0]).intern());
          char firstArgKey = (char) (3632 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          int firstArgLength = 95 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
          long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
          int firstArgOffset = (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 2855;
          Object[] formatArgs = new Object[2];
          Object[] firstArgOut = new Object[1];
          decode(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
          formatArgs[0] = ((String) firstArgOut[0]).intern();
          char secondArgKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 39286);
          int secondArgLength = 36 - View.resolveSizeAndState(0, 0, 0);
          int secondArgOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2950;
          Object[] secondArgOut = new Object[1];
          decode(secondArgKey, secondArgLength, secondArgOffset, secondArgOut);
          formatArgs[1] = ((String) secondArgOut[0]).intern();
          String message = String.format(errorFormat, formatArgs);
          // This uses the same code and info as the null case. Only the logged text and the second
          // format argument differ.
          throw new OfflineObjectsException(2304, errorInfo, message);
        }
        SyncLogger debugLogger = SyncLogger.getSharedInstance();
        String debugTag = TAG + tagSuffix;
        char debugMessageKey = (char) TextUtils.getOffsetBefore("", 0);
        int debugMessageLength = 27 - TextUtils.getOffsetBefore("", 0);
        int debugMessageOffset = TextUtils.getOffsetAfter("", 0) + 2788;
        Object[] debugMessageOut = new Object[1];
        decode(debugMessageKey, debugMessageLength, debugMessageOffset, debugMessageOut);
        String debugMessage = ((String) debugMessageOut[0]).intern();
        // The debug message is the decoded prefix followed by the params' toString(), so the full
        // where map lands in the debug log.
        debugLogger.logDebug(debugTag, new StringBuilder(debugMessage).append(whereParams).toString());
        // The cast is unchecked. Keys are later cast to String (in the unknown-key path), so
        // non-String keys would fail there rather than here.
        Map dataParams = (Map) whereParams;
        char metadataKey = (char) (View.MeasureSpec.getSize(0) + 20812);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int metadataKeyLength = 7 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int metadataKeyOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2815;
        Object[] metadataKeyOut = new Object[1];
        decode(metadataKey, metadataKeyLength, metadataKeyOffset, metadataKeyOut);
        // The metadata is read from the outer map, not from the where params. It may be null, and
        // this is only a problem when there are params to check.
        ObjectMetadata metadata = (ObjectMetadata) map.get(((String) metadataKeyOut[0]).intern());

        // Where params are only checked against the metadata when there are any
        if (dataParams.size() > 0) {
          int sizeCounter = deleteDirectoryFromInternalStoragedefault + 25;
          bitmapToByteArray = sizeCounter % 128;
          int sizeParity = sizeCounter % 2;
          // Non-empty params with no metadata cannot be checked, so they are rejected with 2304
          // before any iteration starts.
          if (metadata == null) {
            SyncLogger errorLogger = SyncLogger.getSharedInstance();
            String errorTag = TAG + tagSuffix;
            char errorMessageKey = (char) ExpandableListView.getPackedPositionGroup(0L);
            int errorMessageLength = TextUtils.getOffsetAfter("", 0) + 16;
            int errorMessageOffset = TextUtils.indexOf("", "", 0, 0) + 2840;
            Object[] errorMessageOut = new Object[1];
            decode(errorMessageKey, errorMessageLength, errorMessageOffset, errorMessageOut);
            errorLogger.logError(errorTag, ((String) errorMessageOut[0]).intern());
            char firstArgKey = (char) (3632 - (ViewConfiguration.getTouchSlop() >> 8));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int firstArgLength = 95 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            int firstArgOffset = 2856 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] formatArgs = new Object[2];
            Object[] firstArgOut = new Object[1];
            decode(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
            formatArgs[0] = ((String) firstArgOut[0]).intern();
            char secondArgKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            int secondArgLength = (android.os.Process.myTid() >> 22) + 16;
            int secondArgOffset = 2840 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] secondArgOut = new Object[1];
            decode(secondArgKey, secondArgLength, secondArgOffset, secondArgOut);
            formatArgs[1] = ((String) secondArgOut[0]).intern();
            String message = String.format(errorFormat, formatArgs);
            throw new OfflineObjectsException(2304, errorInfo, message);
          }
          Iterator iterator = dataParams.entrySet().iterator();
          int loopCounter = bitmapToByteArray + 55;
          // From here the two static fields swap roles: the counter reads bitmapToByteArray and
          // writes the other field, which is the reverse of the earlier steps.
          deleteDirectoryFromInternalStoragedefault = loopCounter % 128;
          if (loopCounter % 2 != 0) {
            int unusedRemainder = 3 % 4;
          }
          while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // The attribute lookup uses the entry key exactly as given, so a key differing only in
            // case counts as unknown.
            ObjectAttribute attribute = (ObjectAttribute) metadata.getAttributes().get(entry.getKey());

            // If Where condition key not found in object metaData reject the sync operation.
            if (attribute != null) {

              // If Where condition value is null, and its corresponding key is not nullable reject sync operation.
              if (entry.getValue() == null) {
                // Counter updates in this branch alternate between the two fields, and each write
                // is still taken modulo 128.
                int nullCounter = bitmapToByteArray + 125;
                deleteDirectoryFromInternalStoragedefault = nullCounter % 128;
                int nullParity = nullCounter % 2;
                // A null value is allowed only for a nullable attribute. That entry is then
                // skipped without calling isValidAttribute.
                if (attribute.isNullable()) {
                  int nullableCounter = deleteDirectoryFromInternalStoragedefault + 31;
                  bitmapToByteArray = nullableCounter % 128;
                  int nullableParity = nullableCounter % 2;
                  // continue moves to the next entry. An entry validated here can never reach the
                  // unknown-key rejection below.
                  continue;
                }
                char detailKey = (char) Color.alpha(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int detailLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46;
                float length = PointF.length(0.0F, 0.0F);
                int detailOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2150;
                Object[] detailOut = new Object[1];
                decode(detailKey, detailLength, detailOffset, detailOut);
                String detailPrefix = ((String) detailOut[0]).intern();
                // The logged detail is the decoded prefix plus the attribute name, so the log
                // identifies which attribute was null.
                String detail = new StringBuilder(detailPrefix).append(attribute.getName()).toString();
                SyncLogger errorLogger = SyncLogger.getSharedInstance();
                String errorTagPrefix = TAG;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char errorTagKey = (char) (1
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                int errorTagLength = 23 - TextUtils.indexOf("", '0', 0);
                int errorTagOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 2741;
                Object[] errorTagOut = new Object[1];
                decode(errorTagKey, errorTagLength, errorTagOffset, errorTagOut);
                errorLogger.logError(errorTagPrefix + ((String) errorTagOut[0]).intern(), detail);
                Object[] formatArgs = new Object[2];
                String name = attribute.getName();
                char firstArgKey = (char) (54670 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                int firstArgLength = 51 - TextUtils.indexOf("", '0', 0, 0);
                int firstArgOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2197;
                Object[] firstArgOut = new Object[1];
                decode(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
                formatArgs[0] = ((String) firstArgOut[0]).intern();
                formatArgs[1] = name;
                String message = String.format(errorFormat, formatArgs);
                // 2308 marks a null value for a non-nullable attribute. The name appears both in
                // the log and as the second format argument.
                throw new OfflineObjectsException(2308, errorInfo, message);
              }
              // Non-null values are passed to OptionsHelper.isValidAttribute. Its return value is
              // ignored, so only an exception from that call can stop the loop.
              OptionsHelper.isValidAttribute(attribute, entry.getValue());
              // Reaching this point means the entry was accepted, so the loop continues with the
              // next one.
              continue;
            }
            // This path is reached only when the key has no attribute in the metadata. The cast to
            // String assumes the where map uses String keys.
            String key = (String) entry.getKey();
            char detailKey = (char) (26387 - (ViewConfiguration.getEdgeSlop() >> 16));
            int detailLength = TextUtils.lastIndexOf("", '0', 0, 0) + 18;
            int detailOffset = 2822 - ExpandableListView.getPackedPositionChild(0L);
            Object[] detailOut = new Object[1];
            decode(detailKey, detailLength, detailOffset, detailOut);
            // The key goes before the decoded text here, unlike the null-value case where the name
            // comes after the prefix.
            String detail = key + ((String) detailOut[0]).intern();
            SyncLogger.getSharedInstance().logError(TAG + tagSuffix, detail);
            Object[] formatArgs = new Object[2];
            Object columnName = entry.getKey();
            float minVolume = AudioTrack.getMinVolume();
            char firstArgKey = (char) (29910 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            int firstArgLength = KeyEvent.normalizeMetaState(0) + 48;
            int firstArgOffset = TextUtils.getCapsMode("", 0, 0) + 2276;
            Object[] firstArgOut = new Object[1];
            decode(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
            formatArgs[0] = ((String) firstArgOut[0]).intern();
            formatArgs[1] = columnName;
            String message = String.format(errorFormat, formatArgs);
            // 2310 marks a where key that is unknown to the metadata. The first such key ends
            // validation, and later entries are not examined.
            throw new OfflineObjectsException(2310, errorInfo, message);
          }
        }
      }
      // The second check runs whether or not the first key was present, and also after an empty
      // where map was accepted.
      char typeKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 40976);
      int typeKeyLength = ExpandableListView.getPackedPositionGroup(0L) + 23;
      int typeKeyOffset = TextUtils.indexOf("", '0') + 1966;
      Object[] typeKeyOut = new Object[1];
      decode(typeKey, typeKeyLength, typeKeyOffset, typeKeyOut);
      // If this key is absent, nothing more is checked and the method returns true.
      if (map.containsKey(((String) typeKeyOut[0]).intern())) {
        char lookupKey = (char) (40976 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        int lookupKeyLength = 22 - MotionEvent.axisFromString("");
        int lookupKeyOffset = View.resolveSize(0, 0) + 1965;
        Object[] lookupKeyOut = new Object[1];
        decode(lookupKey, lookupKeyLength, lookupKeyOffset, lookupKeyOut);
        // The value under this key must be a String. Null fails the instanceof test and is
        // rejected, as is any other type.
        if (!(map.get(((String) lookupKeyOut[0]).intern()) instanceof String)) {
          SyncLogger errorLogger = SyncLogger.getSharedInstance();
          String errorTag = TAG + tagSuffix;
          char errorMessageKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 38504);
          int errorMessageLength = 68 - View.resolveSize(0, 0);
          float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          int errorMessageOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3041;
          Object[] errorMessageOut = new Object[1];
          decode(errorMessageKey, errorMessageLength, errorMessageOffset, errorMessageOut);
          errorLogger.logError(errorTag, ((String) errorMessageOut[0]).intern());
          char firstArgKey = (char) (3631 - TextUtils.indexOf("", '0', 0, 0));
          int firstArgLength = ExpandableListView.getPackedPositionChild(0L) + 95;
          int firstArgOffset = 2855 - android.os.Process.getGidForName("");
          Object[] formatArgs = new Object[2];
          Object[] firstArgOut = new Object[1];
          decode(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
          formatArgs[0] = ((String) firstArgOut[0]).intern();
          char secondArgKey = (char) (38504 - (ViewConfiguration.getEdgeSlop() >> 16));
          int secondArgLength = 68 - TextUtils.getTrimmedLength("");
          float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          int secondArgOffset = 3041 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
          Object[] secondArgOut = new Object[1];
          decode(secondArgKey, secondArgLength, secondArgOffset, secondArgOut);
          formatArgs[1] = ((String) secondArgOut[0]).intern();
          String message = String.format(errorFormat, formatArgs);
          // This rejection reuses code 2304 and the shared errorInfo, so callers see the same code
          // as for the structural failures above.
          throw new OfflineObjectsException(2304, errorInfo, message);
        }
      }
      // Reached only when every present entry passed its check. A map containing neither key also
      // reaches here.
      return true;
    } catch (Throwable thrown) {
      // rethrow's result is thrown directly, so the compiler sees that this branch never falls
      // through to a missing return.
      throw rethrow(thrown);
    }
  }
}

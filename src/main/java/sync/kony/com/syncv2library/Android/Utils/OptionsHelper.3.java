package sync.kony.com.syncv2library.Android.Utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import java.util.List;
import java.util.Map;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;

public class OptionsHelper
{
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    private static final String TAG;

    /**
     * Checks the primary key option in the map and returns true when it passes. Every failure is
     * logged and then thrown as an OfflineObjectsException. Code 2305 means the value is null;
     * 2304 covers the other structural faults.
     */
    public static boolean arePrimaryKeysValid(Map<String, Object> primaryKey)
    {
        try
        {
            int unusedRemainder = 2 % 2;
            char tagSuffixSeed = (char) View.resolveSizeAndState(0, 0, 0);
            int tagSuffixLength = 22 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int tagSuffixOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 484;
            Object[] tagSuffixOut = new Object[1];
            decode(tagSuffixSeed, tagSuffixLength, tagSuffixOffset, tagSuffixOut);
            // Every log call below uses TAG plus this suffix as its tag, so all messages from this
            // method share one tag.
            String tagSuffix = ((String) tagSuffixOut[0]).intern();

            SyncLogger logger = SyncLogger.getSharedInstance();
            char traceSeed = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int traceLength = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int traceOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 687;
            Object[] traceOut = new Object[1];
            decode(traceSeed, traceLength, traceOffset, traceOut);
            logger.logTrace(TAG + tagSuffix, ((String) traceOut[0]).intern());

            char pkOptionSeed = (char) Color.argb(0, 0, 0, 0);
            int pkOptionLength = TextUtils.getOffsetBefore("", 0) + 11;
            float complexToFloat = TypedValue.complexToFloat(0);
            int pkOptionOffset = 348 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] pkOptionOut = new Object[1];
            decode(pkOptionSeed, pkOptionLength, pkOptionOffset, pkOptionOut);

            // Only the presence of the key is tested here. A key mapped to null passes this test
            // and is rejected by the null branch below.
            if (primaryKey.containsKey(((String) pkOptionOut[0]).intern()))
            {
                char pkLookupSeed = (char) Color.alpha(0);
                int pkLookupLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11;
                int pkLookupOffset = View.resolveSize(0, 0) + 348;
                Object[] pkLookupOut = new Object[1];
                decode(pkLookupSeed, pkLookupLength, pkLookupOffset, pkLookupOut);
                // Seed, length and offset match the containsKey test above, so this reads the same
                // entry that was just found.
                Object values = primaryKey.get(((String) pkLookupOut[0]).intern());

                char metadataKeySeed = (char) (64239 - TextUtils.getOffsetAfter("", 0));
                int metadataKeyLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int metadataKeyOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 691;
                Object[] metadataKeyOut = new Object[1];
                decode(metadataKeySeed, metadataKeyLength, metadataKeyOffset, metadataKeyOut);
                // This cast throws ClassCastException when the entry holds something other than
                // ObjectMetadata. A missing entry gives null instead, and only a non-empty key map
                // rejects that.
                ObjectMetadata metadata = (ObjectMetadata) primaryKey.get(((String) metadataKeyOut[0]).intern());

                // A present but null value is the only case that uses error code 2305.
                if (values == null)
                {
                    SyncLogger errorLogger = SyncLogger.getSharedInstance();
                    char messageSeed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    int messageLength = Color.green(0) + 29;
                    int messageOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 789;
                    Object[] messageOut = new Object[1];
                    decode(messageSeed, messageLength, messageOffset, messageOut);
                    errorLogger.logError(TAG + tagSuffix, ((String) messageOut[0]).intern());

                    char firstArgSeed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int firstArgLength = (ViewConfiguration.getTapTimeout() >> 16) + 42;
                    int firstArgOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 443;
                    Object[] formatArgs = new Object[2];
                    Object[] firstArgOut = new Object[1];
                    decode(firstArgSeed, firstArgLength, firstArgOffset, firstArgOut);
                    formatArgs[0] = ((String) firstArgOut[0]).intern();

                    char secondArgSeed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int secondArgLength = 29 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int secondArgOffset = 789 - Drawable.resolveOpacity(0, 0);
                    Object[] secondArgOut = new Object[1];
                    decode(secondArgSeed, secondArgLength, secondArgOffset, secondArgOut);
                    formatArgs[1] = ((String) secondArgOut[0]).intern();

                    char errorNameSeed = (char) (-1 - android.os.Process.getGidForName(""));
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int errorNameLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 19;
                    int errorNameOffset = View.getDefaultSize(0, 0) + 288;
                    Object[] errorNameOut = new Object[1];
                    decode(errorNameSeed, errorNameLength, errorNameOffset, errorNameOut);
                    String errorName = ((String) errorNameOut[0]).intern();

                    float formatComplexToFloat = TypedValue.complexToFloat(0);
                    char formatSeed = (char) ((formatComplexToFloat > 0.0F ? 1 : formatComplexToFloat == 0.0F ? 0 : -1) + 32217);
                    float minVolume = AudioTrack.getMinVolume();
                    int formatLength = 6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int formatOffset = KeyEvent.getDeadChar(0, 0) + 634;
                    Object[] formatOut = new Object[1];
                    decode(formatSeed, formatLength, formatOffset, formatOut);
                    // The decoded format string takes the two decoded arguments in order. Changing
                    // the arguments changes the message text.
                    String errorDetails = String.format(((String) formatOut[0]).intern(), formatArgs);
                    throw new OfflineObjectsException(2305, errorName, errorDetails);
                }

                int valuesCounter = JalteZoSDKSecureFileStorageHelper + 83;
                byteArrayToBitmap = valuesCounter % 128;
                int valuesParity = valuesCounter % 2;

                // Any value that is not a Map, such as a single scalar key value, goes to the 2304
                // branch at the bottom.
                if (values instanceof Map<?, ?>)
                {
                    @SuppressWarnings("unchecked")
                    final Map<String, Object> primaryKeyMap = (Map<String, Object>)values;
                    SyncLogger debugLogger = SyncLogger.getSharedInstance();
                    char debugSeed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    int debugLength = TextUtils.getCapsMode("", 0, 0) + 24;
                    float minVolume = AudioTrack.getMinVolume();
                    int debugOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 700;
                    Object[] debugOut = new Object[1];
                    decode(debugSeed, debugLength, debugOffset, debugOut);
                    String debugPrefix = ((String) debugOut[0]).intern();
                    // Only the key names are logged, not their values.
                    debugLogger.logDebug(TAG + tagSuffix,
                            debugPrefix + CommonUtils.getKeyNamesFromKeyValueMap(primaryKeyMap));

                    // An empty key map skips every check, including the metadata null check, and
                    // the method returns true.
                    if (primaryKeyMap.size() > 0)
                    {
                        int sizeCounter = JalteZoSDKSecureFileStorageHelper + 3;
                        byteArrayToBitmap = sizeCounter % 128;
                        int sizeParity = sizeCounter % 2;
                        // Runs before the metadata null check, so it may receive null metadata.
                        CommonUtils.arePrimaryKeyAttributeValuesPresent(primaryKeyMap, metadata);

                        // Validation needs the object's metadata. Without it, a non-empty key map
                        // is always rejected with 2304.
                        if (metadata != null)
                        {
                            // Every key in the supplied map must be one of the object's declared
                            // primary key names. Extra keys fail; missing keys are not detected by
                            // this loop.
                            List<String> objectPkAttributeNames = metadata.getPrimaryKey().getPrimaryKeyNamesList();

                            // The loop stops at the first key that is not a primary key name.
                            // Which key gets reported depends on the map's iteration order.
                            for (Map.Entry<String, Object> keyValues : primaryKeyMap.entrySet())
                            {
                                if (objectPkAttributeNames.contains(keyValues.getKey()))
                                {
                                    int entryCounter = byteArrayToBitmap + 59;
                                    JalteZoSDKSecureFileStorageHelper = entryCounter % 128;
                                    int entryParity = entryCounter % 2;
                                    // check value types
                                    Object keyValue = keyValues.getValue();
                                    // The attribute is looked up by the same key name. It is null
                                    // when the metadata declares the key as primary but lists no
                                    // attribute under that name.
                                    ObjectAttribute attribute = (ObjectAttribute) metadata.getAttributes().get(keyValues.getKey());

                                    // Checks the value's type against the attribute. Any exception
                                    // it throws goes through the catch below.
                                    OptionsHelper.isValidAttribute(attribute, keyValue);
                                }
                                else
                                {
                                    Object[] formatArgs = new Object[2];
                                    char prefixSeed = (char) KeyEvent.getDeadChar(0, 0);
                                    int prefixLength = TextUtils.getCapsMode("", 0, 0) + 22;
                                    int prefixOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 724;
                                    Object[] prefixOut = new Object[1];
                                    decode(prefixSeed, prefixLength, prefixOffset, prefixOut);
                                    String prefix = ((String) prefixOut[0]).intern();
                                    // The message is the decoded prefix, then the offending key
                                    // name, then the decoded suffix. The same text is both logged
                                    // and passed as the second format argument.
                                    StringBuilder builder = new StringBuilder(prefix).append(keyValues.getKey());

                                    char suffixSeed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                    int suffixLength = 26 - TextUtils.indexOf("", '0', 0, 0);
                                    int suffixOffset = KeyEvent.keyCodeFromString("") + 746;
                                    Object[] suffixOut = new Object[1];
                                    decode(suffixSeed, suffixLength, suffixOffset, suffixOut);
                                    String errorDetails = builder.append(((String) suffixOut[0]).intern()).toString();
                                    SyncLogger.getSharedInstance().logError(TAG + tagSuffix, errorDetails);

                                    char firstArgSeed = (char) (2722 - MotionEvent.axisFromString(""));
                                    int firstArgLength = 94 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    long entryElapsedNanos = SystemClock.elapsedRealtimeNanos();
                                    int firstArgOffset = (entryElapsedNanos < 0L ? -1 : entryElapsedNanos == 0L ? 0 : 1) + 539;
                                    Object[] firstArgOut = new Object[1];
                                    decode(firstArgSeed, firstArgLength, firstArgOffset, firstArgOut);
                                    formatArgs[0] = ((String) firstArgOut[0]).intern();
                                    formatArgs[1] = errorDetails;

                                    char errorNameSeed = (char) TextUtils.getTrimmedLength("");
                                    int errorNameLength = 19 - KeyEvent.normalizeMetaState(0);
                                    int errorNameOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 288;
                                    Object[] errorNameOut = new Object[1];
                                    decode(errorNameSeed, errorNameLength, errorNameOffset, errorNameOut);
                                    String errorName = ((String) errorNameOut[0]).intern();

                                    char formatSeed = (char) (View.MeasureSpec.getMode(0) + 32217);
                                    int formatLength = 5 - (byte) KeyEvent.getModifierMetaStateMask();
                                    int formatOffset = Color.blue(0) + 634;
                                    Object[] formatOut = new Object[1];
                                    decode(formatSeed, formatLength, formatOffset, formatOut);
                                    String formattedDetails = String.format(((String) formatOut[0]).intern(), formatArgs);
                                    // Shares error code 2304 with the missing-metadata and non-map
                                    // cases. Only the detail text tells them apart.
                                    throw new OfflineObjectsException(2304, errorName, formattedDetails);
                                }
                            }
                        }
                        else
                        {
                            SyncLogger errorLogger = SyncLogger.getSharedInstance();
                            char messageSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 52200);
                            int messageLength = TextUtils.lastIndexOf("", '0', 0) + 17;
                            float maxVolume = AudioTrack.getMaxVolume();
                            int messageOffset = 774 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            Object[] messageOut = new Object[1];
                            decode(messageSeed, messageLength, messageOffset, messageOut);
                            errorLogger.logError(TAG + tagSuffix, ((String) messageOut[0]).intern());

                            char firstArgSeed = (char) (2723 - Drawable.resolveOpacity(0, 0));
                            int firstArgLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 94;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int firstArgOffset = 540 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            Object[] formatArgs = new Object[2];
                            Object[] firstArgOut = new Object[1];
                            decode(firstArgSeed, firstArgLength, firstArgOffset, firstArgOut);
                            formatArgs[0] = ((String) firstArgOut[0]).intern();

                            char secondArgSeed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 52199);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int secondArgLength = 17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            int secondArgOffset = 773 - TextUtils.indexOf("", "");
                            Object[] secondArgOut = new Object[1];
                            decode(secondArgSeed, secondArgLength, secondArgOffset, secondArgOut);
                            formatArgs[1] = ((String) secondArgOut[0]).intern();

                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char errorNameSeed = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int errorNameLength = 20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            int errorNameOffset = MotionEvent.axisFromString("") + 289;
                            Object[] errorNameOut = new Object[1];
                            decode(errorNameSeed, errorNameLength, errorNameOffset, errorNameOut);
                            String errorName = ((String) errorNameOut[0]).intern();

                            char formatSeed = (char) (Color.alpha(0) + 32217);
                            int formatLength = View.resolveSizeAndState(0, 0, 0) + 6;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int formatOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 633;
                            Object[] formatOut = new Object[1];
                            decode(formatSeed, formatLength, formatOffset, formatOut);
                            String errorDetails = String.format(((String) formatOut[0]).intern(), formatArgs);
                            // Same code, error name and format as the other 2304 paths, with the
                            // missing-metadata message as detail.
                            throw new OfflineObjectsException(2304, errorName, errorDetails);
                        }
                    }
                }
                else
                {
                    SyncLogger errorLogger = SyncLogger.getSharedInstance();
                    char messageSeed = (char) KeyEvent.keyCodeFromString("");
                    int messageLength = 32 - MotionEvent.axisFromString("");
                    float minVolume = AudioTrack.getMinVolume();
                    int messageOffset = 507 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] messageOut = new Object[1];
                    decode(messageSeed, messageLength, messageOffset, messageOut);
                    errorLogger.logError(TAG + tagSuffix, ((String) messageOut[0]).intern());

                    char firstArgSeed = (char) (2723 - TextUtils.indexOf("", "", 0, 0));
                    int firstArgLength = (ViewConfiguration.getTapTimeout() >> 16) + 94;
                    int firstArgOffset = TextUtils.indexOf("", '0') + 541;
                    Object[] formatArgs = new Object[2];
                    Object[] firstArgOut = new Object[1];
                    decode(firstArgSeed, firstArgLength, firstArgOffset, firstArgOut);
                    formatArgs[0] = ((String) firstArgOut[0]).intern();

                    char secondArgSeed = (char) (-1 - TextUtils.indexOf("", '0'));
                    float secondMinVolume = AudioTrack.getMinVolume();
                    int secondArgLength = 33 - (secondMinVolume > 0.0F ? 1 : secondMinVolume == 0.0F ? 0 : -1);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int secondArgOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 508;
                    Object[] secondArgOut = new Object[1];
                    decode(secondArgSeed, secondArgLength, secondArgOffset, secondArgOut);
                    formatArgs[1] = ((String) secondArgOut[0]).intern();

                    char errorNameSeed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    int errorNameLength = 19 - TextUtils.getOffsetBefore("", 0);
                    int errorNameOffset = 288 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] errorNameOut = new Object[1];
                    decode(errorNameSeed, errorNameLength, errorNameOffset, errorNameOut);
                    String errorName = ((String) errorNameOut[0]).intern();

                    char formatSeed = (char) (32217 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    int formatLength = (ViewConfiguration.getScrollBarSize() >> 8) + 6;
                    int formatOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 634;
                    Object[] formatOut = new Object[1];
                    decode(formatSeed, formatLength, formatOffset, formatOut);
                    String errorDetails = String.format(((String) formatOut[0]).intern(), formatArgs);
                    // Reached when the option value is neither null nor a Map.
                    throw new OfflineObjectsException(2304, errorName, errorDetails);
                }
            }

            int exitCounter = byteArrayToBitmap + 5;
            JalteZoSDKSecureFileStorageHelper = exitCounter % 128;
            if (exitCounter % 2 != 0)
            {
                int trap = 81 / 0;
            }
            // Reached when the option key is absent, when the key map is empty, or when every key
            // passed the name and type checks.
            return true;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }
}

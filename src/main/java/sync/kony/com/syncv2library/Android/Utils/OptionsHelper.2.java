package sync.kony.com.syncv2library.Android.Utils;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.util.Map;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.Setup.Utils.MetadataUtils;

/**
 * Static checks for the option maps passed to binary download and upload. Every map key, log tag
 * suffix, log message, error type and message format here comes from decodeString, never from a
 * literal. Each call's three inputs are built from platform calls with fixed arguments plus a
 * constant. Change the constant and a different string is decoded.
 */
public class OptionsHelper {

    // Counters stepped along each code path; they carry no option data.
    private static int branchState;
    private static int branchSeed;
    private static final String TAG;

    private static void resetToDefaultUploadBatchSize(Map<String, Object> objMap) {
        int ignored = 2 % 2;
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        char keyChar = (char) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
        int keyLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
        // Color.red(0) is 0, so the offset passed is 1429.
        int keyOffset = 1429 - Color.red(0);
        Object[] keyOut = new Object[1];
        // Decodes an encoded string into keyOut[0].
        decodeString(keyChar, keyLength, keyOffset, keyOut);
        // Overwrites whatever the caller stored under this key with the fixed value 50, then logs
        // at info level that the default was applied.
        objMap.put(((String) keyOut[0]).intern(), 50);
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        // Color.alpha(0) is 0, so the decoded tag suffix starts from char 0.
        char tagSuffixChar = (char) Color.alpha(0);
        float maxVolume = AudioTrack.getMaxVolume();
        int tagSuffixLength = 27 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int tagSuffixOffset = Gravity.getAbsoluteGravity(0, 0) + 1444;
        Object[] tagSuffixOut = new Object[1];
        decodeString(tagSuffixChar, tagSuffixLength, tagSuffixOffset, tagSuffixOut);
        String logTag = tag + ((String) tagSuffixOut[0]).intern();
        char messageChar = (char) (TextUtils.getTrimmedLength("") + 55716);
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int messageLength = 33 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
        int messageOffset = TextUtils.getOffsetAfter("", 0) + 1470;
        Object[] messageOut = new Object[1];
        decodeString(messageChar, messageLength, messageOffset, messageOut);
        logger.logInfo(logTag, ((String) messageOut[0]).intern());
        int next = branchSeed + 41;
        branchState = next % 128;
        if (next % 2 != 0) {
            int trap = 60 / 0;
        }
    }

    /**
     * Rejects the options map by throwing OfflineObjectsException with a code that names the first
     * failed rule. Checks run in this order: map present and non-empty (2312), primary-key entry a
     * non-empty Map (2305), record present in the main table (2301), then the column is binary
     * (2561, from validateBinaryColumn). A numeric option that is not a positive integer is only
     * logged as a warning and never throws. On success the method returns normally and leaves
     * objMap unchanged.
     */
    public static void validateBinaryDownloadOptions(Map<String, Object> objMap, ObjectMetadata objMetadata)
            throws OfflineObjectsException {
        int ignored = 2 % 2;
        // A null map and an empty map both take the 2312 path at the end of the method.
        if (objMap != null && !objMap.isEmpty()) {
            char columnKeyChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
            int columnKeyLength = View.MeasureSpec.getSize(0) + 10;
            int columnKeyOffset = 1815 - android.os.Process.getGidForName("");
            Object[] columnKeyOut = new Object[1];
            decodeString(columnKeyChar, columnKeyLength, columnKeyOffset, columnKeyOut);
            // String.valueOf turns a missing column entry into the text "null" rather than a null
            // reference. That text is then what validateBinaryColumn checks and puts in its error
            // message.
            String columnName = String.valueOf(objMap.get(((String) columnKeyOut[0]).intern()));
            char primaryKeysKeyChar = (char) View.getDefaultSize(0, 0);
            int primaryKeysKeyLength = Gravity.getAbsoluteGravity(0, 0) + 11;
            int primaryKeysKeyOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 348;
            Object[] primaryKeysKeyOut = new Object[1];
            decodeString(primaryKeysKeyChar, primaryKeysKeyLength, primaryKeysKeyOffset, primaryKeysKeyOut);
            Object primaryKeysObj = objMap.get(((String) primaryKeysKeyOut[0]).intern());
            // A missing primary-key entry falls through to the 2305 error below, the same as a
            // non-Map value.
            if (primaryKeysObj != null) {
                int seed = OptionsHelper.branchSeed;
                int next = seed + 57;
                branchState = next % 128;
                int parity = next % 2;
                // Only a Map is accepted here. Any other type, such as a String or List holding
                // key values, ends in error 2305.
                if (primaryKeysObj instanceof Map) {
                    seed += 37;
                    branchState = seed % 128;
                    int seedParity = seed % 2;
                    Map primaryKeysAndValuesMap = (Map) primaryKeysObj;
                    // An empty key map also ends in error 2305. validatePrimaryKeys and the
                    // database lookup never see an empty map.
                    if (primaryKeysAndValuesMap.size() > 0) {
                        // Runs before the lookup, so an invalid key set throws here instead of
                        // reaching the query. getRecordByPK then only gets keys this check
                        // accepted.
                        CommonUtils.validatePrimaryKeys(primaryKeysAndValuesMap, objMetadata);
                        // The lookup is limited to TableType.Main. A record that exists only in
                        // another table type counts as not found and gives error 2301.
                        if (KSSyncDatabaseHelper.getRecordByPK(primaryKeysAndValuesMap, objMetadata, TableType.Main) != null) {
                            // The column is checked only after the record is known to exist. For a
                            // map that fails both checks, the error reported is the missing record
                            // (2301), not the column.
                            validateBinaryColumn(columnName, objMetadata);
                            char optionKeyChar = (char) (View.MeasureSpec.getMode(0) + 47041);
                            int optionKeyLength = TextUtils.lastIndexOf("", '0', 0, 0) + 10;
                            int optionKeyOffset = 1826 - (KeyEvent.getMaxKeyCode() >> 16);
                            Object[] optionKeyOut = new Object[1];
                            decodeString(optionKeyChar, optionKeyLength, optionKeyOffset, optionKeyOut);
                            // This option is optional. Absent (null) means no check at all.
                            Object numericOptionObj = objMap.get(((String) optionKeyOut[0]).intern());
                            if (numericOptionObj != null) {
                                try {
                                    // The converted value is discarded. The call serves only to
                                    // reject values that do not convert to a positive integer.
                                    CommonUtils.convertObjectToPositiveInteger(numericOptionObj);
                                } catch (NumberFormatException e) {
                                    SyncLogger logger = SyncLogger.getSharedInstance();
                                    String tag = TAG;
                                    char tagSuffixChar = (char) View.resolveSizeAndState(0, 0, 0);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    int tagSuffixLength = 20 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1);
                                    int tagSuffixOffset = 1834 - (byte) KeyEvent.getModifierMetaStateMask();
                                    Object[] tagSuffixOut = new Object[1];
                                    decodeString(tagSuffixChar, tagSuffixLength, tagSuffixOffset, tagSuffixOut);
                                    String logTag = tag + ((String) tagSuffixOut[0]).intern();
                                    char messageChar = (char) (48205 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int messageLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40;
                                    int messageOffset = 1853 - android.os.Process.getGidForName("");
                                    Object[] messageOut = new Object[1];
                                    decodeString(messageChar, messageLength, messageOffset, messageOut);
                                    String message = ((String) messageOut[0]).intern();
                                    logger.logWarning(logTag, new StringBuilder(message).append(e).toString());
                                }
                            }
                            int exitStep = OptionsHelper.branchSeed + 87;
                            branchState = exitStep % 128;
                            int exitParity = exitStep % 2;
                            // Success exit. This is the only path that returns without throwing
                            // once the map is non-empty.
                            return;
                        }
                        // Reached when getRecordByPK returns null for these keys.
                        SyncLogger logger = SyncLogger.getSharedInstance();
                        String tag = TAG;
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        char tagSuffixChar = (char) ((groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)
                                + 2710);
                        int tagSuffixLength = TextUtils.lastIndexOf("", '0') + 20;
                        int tagSuffixOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1895;
                        Object[] tagSuffixOut = new Object[1];
                        decodeString(tagSuffixChar, tagSuffixLength, tagSuffixOffset, tagSuffixOut);
                        String logTag = tag + ((String) tagSuffixOut[0]).intern();
                        char logMessageChar = (char) (25649 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        int logMessageLength = 104 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int logMessageOffset = 1914 - (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] logMessageOut = new Object[1];
                        decodeString(logMessageChar, logMessageLength, logMessageOffset, logMessageOut);
                        logger.logError(logTag, ((String) logMessageOut[0]).intern());
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char firstArgChar = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        int firstArgLength = 74 - TextUtils.indexOf("", '0');
                        int firstArgOffset = 2018 - View.getDefaultSize(0, 0);
                        // Fills the two arguments of the decoded format string. Both arguments and
                        // the format must stay paired, because String.format throws if the format
                        // needs more arguments than it is given.
                        Object[] formatArgs = new Object[2];
                        Object[] firstArgOut = new Object[1];
                        decodeString(firstArgChar, firstArgLength, firstArgOffset, firstArgOut);
                        formatArgs[0] = ((String) firstArgOut[0]).intern();
                        char secondArgChar = (char) KeyEvent.getDeadChar(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        int secondArgLength = 28 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int secondArgOffset = Color.blue(0) + 2093;
                        Object[] secondArgOut = new Object[1];
                        decodeString(secondArgChar, secondArgLength, secondArgOffset, secondArgOut);
                        formatArgs[1] = ((String) secondArgOut[0]).intern();
                        char errorTypeChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int errorTypeLength = 18 - TextUtils.indexOf("", '0', 0);
                        int errorTypeOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 288;
                        Object[] errorTypeOut = new Object[1];
                        decodeString(errorTypeChar, errorTypeLength, errorTypeOffset, errorTypeOut);
                        String errorType = ((String) errorTypeOut[0]).intern();
                        char formatChar = (char) (TextUtils.getOffsetAfter("", 0) + 32217);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int formatLength = 7 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        int formatOffset = (KeyEvent.getMaxKeyCode() >> 16) + 634;
                        Object[] formatOut = new Object[1];
                        decodeString(formatChar, formatLength, formatOffset, formatOut);
                        String errMsg = String.format(((String) formatOut[0]).intern(), formatArgs);
                        // Code 2301: the primary keys are valid but no matching record exists in
                        // the main table.
                        throw new OfflineObjectsException(2301, errorType, errMsg);
                    }
                }
            }
            // Reached when the primary-key entry is missing, is not a Map, or is an empty Map.
            SyncLogger logger = SyncLogger.getSharedInstance();
            String tag = TAG;
            char tagSuffixChar = (char) (32030 - ExpandableListView.getPackedPositionType(0L));
            int tagSuffixLength = ImageFormat.getBitsPerPixel(0) + 33;
            int tagSuffixOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 2121;
            Object[] tagSuffixOut = new Object[1];
            decodeString(tagSuffixChar, tagSuffixLength, tagSuffixOffset, tagSuffixOut);
            String logTag = tag + ((String) tagSuffixOut[0]).intern();
            char logMessageChar = (char) (Drawable.resolveOpacity(0, 0) + 12290);
            int logMessageLength = 48 - TextUtils.indexOf("", "", 0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int logMessageOffset = 2154 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] logMessageOut = new Object[1];
            decodeString(logMessageChar, logMessageLength, logMessageOffset, logMessageOut);
            logger.logError(logTag, ((String) logMessageOut[0]).intern());
            char firstArgChar = (char) TextUtils.getOffsetBefore("", 0);
            int firstArgLength = 41 - (byte) KeyEvent.getModifierMetaStateMask();
            int firstArgOffset = 491 - AndroidCharacter.getMirror('0');
            Object[] formatArgs = new Object[2];
            Object[] firstArgOut = new Object[1];
            decodeString(firstArgChar, firstArgLength, firstArgOffset, firstArgOut);
            formatArgs[0] = ((String) firstArgOut[0]).intern();
            char secondArgChar = (char) (TextUtils.indexOf("", "", 0, 0) + 12290);
            int secondArgLength = (ViewConfiguration.getTapTimeout() >> 16) + 48;
            int secondArgOffset = 2201 - AndroidCharacter.getMirror('0');
            Object[] secondArgOut = new Object[1];
            decodeString(secondArgChar, secondArgLength, secondArgOffset, secondArgOut);
            formatArgs[1] = ((String) secondArgOut[0]).intern();
            char errorTypeChar = (char) TextUtils.getOffsetBefore("", 0);
            int errorTypeLength = Color.argb(0, 0, 0, 0) + 19;
            int errorTypeOffset = 287 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] errorTypeOut = new Object[1];
            decodeString(errorTypeChar, errorTypeLength, errorTypeOffset, errorTypeOut);
            String errorType = ((String) errorTypeOut[0]).intern();
            char formatChar = (char) (32217 - Color.alpha(0));
            int formatLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 6;
            int formatOffset = 634 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] formatOut = new Object[1];
            decodeString(formatChar, formatLength, formatOffset, formatOut);
            String errMsg = String.format(((String) formatOut[0]).intern(), formatArgs);
            // Code 2305: the primary-key entry is missing or unusable.
            throw new OfflineObjectsException(2305, errorType, errMsg);
        }
        // Reached only for a null or empty options map.
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char tagSuffixChar = (char) (32030 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        int tagSuffixLength = (ViewConfiguration.getTouchSlop() >> 8) + 32;
        int tagSuffixOffset = (ViewConfiguration.getTouchSlop() >> 8) + 2121;
        Object[] tagSuffixOut = new Object[1];
        decodeString(tagSuffixChar, tagSuffixLength, tagSuffixOffset, tagSuffixOut);
        String logTag = tag + ((String) tagSuffixOut[0]).intern();
        char logMessageChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
        int logMessageLength = 31 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int logMessageOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 2201;
        Object[] logMessageOut = new Object[1];
        decodeString(logMessageChar, logMessageLength, logMessageOffset, logMessageOut);
        logger.logError(logTag, ((String) logMessageOut[0]).intern());
        char errorTypeChar = (char) (AndroidCharacter.getMirror('0') - 48);
        int errorTypeLength = 18 - TextUtils.lastIndexOf("", '0');
        int errorTypeOffset = TextUtils.getCapsMode("", 0, 0) + 288;
        Object[] errorTypeOut = new Object[1];
        decodeString(errorTypeChar, errorTypeLength, errorTypeOffset, errorTypeOut);
        String errorType = ((String) errorTypeOut[0]).intern();
        char errMsgChar = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 39119);
        int errMsgLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 41;
        int errMsgOffset = (byte) KeyEvent.getModifierMetaStateMask() + 2233;
        Object[] errMsgOut = new Object[1];
        decodeString(errMsgChar, errMsgLength, errMsgOffset, errMsgOut);
        String errMsg = ((String) errMsgOut[0]).intern();
        // Code 2312: no options were supplied. The message is used as decoded, without
        // String.format.
        throw new OfflineObjectsException(2312, errorType, errMsg);
    }

    /**
     * Returns normally when MetadataUtils reports columnName as a binary column of objMetadata.
     * Otherwise it logs an error and throws code 2561. columnName may be the text "null" when the
     * caller's map had no column entry.
     */
    public static void validateBinaryColumn(String columnName, ObjectMetadata objMetadata) throws OfflineObjectsException {
        int ignored = 2 % 2;
        int next = branchState + 19;
        branchSeed = next % 128;
        int updated;
        if (next % 2 == 0) {
            boolean binaryColumn = MetadataUtils.isBinaryColumn(columnName, objMetadata);
            int trap = 5 / 0;
            if (binaryColumn) {
                updated = branchSeed + 61;
                branchState = updated % 128;
                int parity = updated % 2;
                return;
            }
        } else if (MetadataUtils.isBinaryColumn(columnName, objMetadata)) {
            updated = branchSeed + 61;
            branchState = updated % 128;
            int parity = updated % 2;
            return;
        }
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char tagSuffixChar = (char) (50373 - Color.red(0));
        int tagSuffixLength = Color.green(0) + 25;
        int tagSuffixOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 1688;
        Object[] tagSuffixOut = new Object[1];
        decodeString(tagSuffixChar, tagSuffixLength, tagSuffixOffset, tagSuffixOut);
        String logTag = tag + ((String) tagSuffixOut[0]).intern();
        char logPrefixChar = (char) (Color.red(0) + 36754);
        int logPrefixLength = KeyEvent.keyCodeFromString("") + 17;
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int logPrefixOffset = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 1712;
        Object[] logPrefixOut = new Object[1];
        decodeString(logPrefixChar, logPrefixLength, logPrefixOffset, logPrefixOut);
        String logPrefix = ((String) logPrefixOut[0]).intern();
        // The column name is placed between a decoded prefix and suffix, in both the log line and
        // the error argument. An unknown name is therefore visible in both.
        StringBuilder logBuilder = new StringBuilder(logPrefix).append(columnName);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char logSuffixChar = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        int logSuffixLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22;
        int logSuffixOffset = 1730 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] logSuffixOut = new Object[1];
        decodeString(logSuffixChar, logSuffixLength, logSuffixOffset, logSuffixOut);
        logger.logError(logTag, logBuilder.append(((String) logSuffixOut[0]).intern()).toString());
        // formatArgs[1] is the column text built below, and formatArgs[0] is a decoded string. The
        // decoded format must accept both arguments.
        Object[] formatArgs = new Object[2];
        char argPrefixChar = (char) (36753 - ImageFormat.getBitsPerPixel(0));
        int argPrefixLength = 16 - (byte) KeyEvent.getModifierMetaStateMask();
        int argPrefixOffset = 1713 - (android.os.Process.myPid() >> 22);
        Object[] argPrefixOut = new Object[1];
        decodeString(argPrefixChar, argPrefixLength, argPrefixOffset, argPrefixOut);
        String argPrefix = ((String) argPrefixOut[0]).intern();
        StringBuilder argBuilder = new StringBuilder(argPrefix).append(columnName);
        char argSuffixChar = (char) Color.blue(0);
        long zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
        int argSuffixLength = 23 - (zoomTimeoutAgain < 0L ? -1 : zoomTimeoutAgain == 0L ? 0 : 1);
        int argSuffixOffset = 1730 - Color.blue(0);
        Object[] argSuffixOut = new Object[1];
        decodeString(argSuffixChar, argSuffixLength, argSuffixOffset, argSuffixOut);
        String columnArg = argBuilder.append(((String) argSuffixOut[0]).intern()).toString();
        char firstArgChar = (char) (9041 - KeyEvent.normalizeMetaState(0));
        int firstArgLength = 64 - TextUtils.indexOf("", "");
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int firstArgOffset = 1752 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
        Object[] firstArgOut = new Object[1];
        decodeString(firstArgChar, firstArgLength, firstArgOffset, firstArgOut);
        formatArgs[0] = ((String) firstArgOut[0]).intern();
        formatArgs[1] = columnArg;
        char errorTypeChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int errorTypeLength = (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 20;
        int errorTypeOffset = Color.blue(0) + 288;
        Object[] errorTypeOut = new Object[1];
        decodeString(errorTypeChar, errorTypeLength, errorTypeOffset, errorTypeOut);
        String errorType = ((String) errorTypeOut[0]).intern();
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char formatChar = (char) (32218 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
        int formatLength = 5 - TextUtils.lastIndexOf("", '0', 0, 0);
        int formatOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 634;
        Object[] formatOut = new Object[1];
        decodeString(formatChar, formatLength, formatOffset, formatOut);
        String errMsg = String.format(((String) formatOut[0]).intern(), formatArgs);
        // Code 2561: the named column is not a binary column of this object.
        throw new OfflineObjectsException(2561, errorType, errMsg);
    }
}

package sync.kony.com.syncv2library.Android.Utils;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.Database.Contants.ObjectAttributeDataType;
import java.util.Map;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;

/**
 * This class provides basic utility operations. These operations will be used for several purposes such as
 * validating the data, validating the options etc. It provides both public and private utility methods.
 */
public class OptionsHelper {
    /**
     * Shared counter, kept in the range 0 to 127 by every update below; its parity picks branches
     * in isValidAttribute.
     */
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * Shared counter paired with the one above; each method advances one from the other modulo
     * 128, so call order changes later branch choices.
     */
    private static int byteArrayToBitmap;
    private static final String TAG;

    /**
     * Validates the given object against the given attribute, depending on the ordinal of the attribute's
     * data type.
     * <ul><li> Number types require a {@link Number}.
     * <li> The boolean type requires a {@link Boolean}.
     * <li> String types require a {@link String}; unless the attribute is auto-generated, its length must not
     * exceed the attribute's length when that length is positive.
     * </ul>
     * A failed check is logged and raised as an {@link OfflineObjectsException} with code 2311.
     *
     * @param attribute {@link ObjectAttribute} object using which the given <code>object</code>
     *                  will be validated against.
     * @param object    An object to validate against the given attribute.
     * @return true when the object is accepted.
     */
    public static boolean isValidAttribute(ObjectAttribute attribute, Object object)
            throws OfflineObjectsException {
        // Always 0; nothing reads it.
        int baseParity = 2 % 2;
        // The entry trace and the debug line are written before any check, so every call logs the
        // attribute name and the value even when validation later throws.
        SyncLogger traceLogger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char traceTagSeed = (char) (47778 - AndroidCharacter.getMirror('0'));
        int traceTagLength = 18 - ImageFormat.getBitsPerPixel(0);
        int traceTagOffset = 1012 - TextUtils.getOffsetAfter("", 0);
        Object[] traceTagOut = new Object[1];
        decodeString(traceTagSeed, traceTagLength, traceTagOffset, traceTagOut);
        String traceTag = tag + ((String) traceTagOut[0]).intern();
        char traceMessageSeed = (char) Color.green(0);
        int traceMessageLength = 5 - Color.alpha(0);
        int traceMessageOffset = 687 - View.MeasureSpec.getSize(0);
        Object[] traceMessageOut = new Object[1];
        decodeString(traceMessageSeed, traceMessageLength, traceMessageOffset, traceMessageOut);
        traceLogger.logTrace(traceTag, ((String) traceMessageOut[0]).intern());
        SyncLogger debugLogger = SyncLogger.getSharedInstance();
        char debugPrefixSeed = (char) (32126 - ExpandableListView.getPackedPositionGroup(0L));
        int debugPrefixLength = 38 - TextUtils.lastIndexOf("", '0', 0);
        int debugPrefixOffset = Gravity.getAbsoluteGravity(0, 0) + 1031;
        Object[] debugPrefixOut = new Object[1];
        decodeString(debugPrefixSeed, debugPrefixLength, debugPrefixOffset, debugPrefixOut);
        String debugPrefix = ((String) debugPrefixOut[0]).intern();
        StringBuilder debugBuilder = new StringBuilder(debugPrefix).append(attribute.getName());
        char debugSeparatorSeed = (char) View.getDefaultSize(0, 0);
        int debugSeparatorLength = 10 - TextUtils.lastIndexOf("", '0');
        int debugSeparatorOffset = 1070 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] debugSeparatorOut = new Object[1];
        decodeString(debugSeparatorSeed, debugSeparatorLength, debugSeparatorOffset, debugSeparatorOut);
        // The value is appended with StringBuilder.append(Object), so a null object logs as "null"
        // here rather than failing.
        debugLogger.logDebug(tag, debugBuilder.append(((String) debugSeparatorOut[0]).intern()).append(object).toString());
        ObjectAttributeDataType dataType = attribute.getDataType();
        // All branching below goes by the ordinal, so reordering the ObjectAttributeDataType
        // constants changes which check each type gets.
        int typeOrdinal = dataType.ordinal();
        valid: {
            // Breaking out of checkNumber leads to the Number check after the switch. Breaking out
            // of valid skips every remaining check and goes to the success log.
            checkNumber: switch (typeOrdinal) {
                // Ordinal 1 always goes to the Number check, whatever the counters hold.
                case 1:
                    break;
                default: {
                    // the shared counters decide which of the two ordinal checks below applies
                    int counter = byteArrayToBitmap + 101;
                    // Example: a counter of 30 gives 131, which is stored as 3 and is odd, so
                    // ordinal 8 goes to the Number check here. A counter of 31 gives 132, stored
                    // as 4 and even, so ordinal 0 goes to the Number check instead.
                    int counterState = counter % 128;
                    JalteZoSDKSecureFileStorageHelper = counterState;
                    if (counter % 2 != 0) {
                        switch (typeOrdinal) {
                            case 8:
                                break checkNumber;
                            default:
                                break;
                        }
                    } else {
                        switch (typeOrdinal) {
                            case 0:
                                break checkNumber;
                            default:
                                break;
                        }
                    }
                    // Ordinals 8 and 7 reach the Number check here in either parity. Ordinal 0
                    // reaches it only through the even branch above; on the odd branch it falls to
                    // the default case.
                    switch (typeOrdinal) {
                        case 8:
                        case 7:
                            break checkNumber;
                        // Ordinal 2 accepts only a Boolean. Any other value, including null, is
                        // logged and thrown with code 2311.
                        case 2: {
                            if (object instanceof Boolean) {
                                break valid;
                            }
                            Object[] formatArgs = new Object[2];
                            char messagePrefixSeed = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 62426);
                            int messagePrefixLength = 32 - (ViewConfiguration.getTapTimeout() >> 16);
                            int messagePrefixOffset = KeyEvent.getDeadChar(0, 0) + 1222;
                            Object[] messagePrefixOut = new Object[1];
                            decodeString(messagePrefixSeed, messagePrefixLength, messagePrefixOffset, messagePrefixOut);
                            String messagePrefix = ((String) messagePrefixOut[0]).intern();
                            StringBuilder messageBuilder = new StringBuilder(messagePrefix).append(attribute.getName())
                                    .append(" is ").append(attribute.getDataType());
                            char valueSeparatorSeed = (char) (android.os.Process.myTid() >> 22);
                            int valueSeparatorLength = TextUtils.getOffsetAfter("", 0) + 29;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int valueSeparatorOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 1254;
                            Object[] valueSeparatorOut = new Object[1];
                            decodeString(valueSeparatorSeed, valueSeparatorLength, valueSeparatorOffset, valueSeparatorOut);
                            // The value is appended as an object, so a null value shows as "null"
                            // in the message instead of raising a NullPointerException.
                            String errMsg = messageBuilder.append(((String) valueSeparatorOut[0]).intern()).append(object).toString();
                            SyncLogger errorLogger = SyncLogger.getSharedInstance();
                            char errorTagSeed = (char) (47730 - Gravity.getAbsoluteGravity(0, 0));
                            int errorTagLength = android.os.Process.getGidForName("") + 20;
                            int errorTagOffset = 1012 - View.getDefaultSize(0, 0);
                            Object[] errorTagOut = new Object[1];
                            decodeString(errorTagSeed, errorTagLength, errorTagOffset, errorTagOut);
                            errorLogger.logError(tag + ((String) errorTagOut[0]).intern(), errMsg);
                            char firstArgSeed = (char) (View.MeasureSpec.getMode(0) + 6294);
                            int firstArgLength = TextUtils.lastIndexOf("", '0', 0) + 44;
                            int firstArgOffset = (ViewConfiguration.getTapTimeout() >> 16) + 1179;
                            Object[] firstArgOut = new Object[1];
                            decodeString(firstArgSeed, firstArgLength, firstArgOffset, firstArgOut);
                            formatArgs[0] = ((String) firstArgOut[0]).intern();
                            formatArgs[1] = errMsg;
                            char errorTitleSeed = (char) View.MeasureSpec.getMode(0);
                            int errorTitleLength = (ViewConfiguration.getScrollBarSize() >> 8) + 19;
                            int errorTitleOffset = 288 - ExpandableListView.getPackedPositionGroup(0L);
                            Object[] errorTitleOut = new Object[1];
                            decodeString(errorTitleSeed, errorTitleLength, errorTitleOffset, errorTitleOut);
                            String errorTitle = ((String) errorTitleOut[0]).intern();
                            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                            char errorFormatSeed = (char) ((packedPositionForGroup1 < 0L ? -1
                                    : packedPositionForGroup1 == 0L ? 0 : 1) + 32217);
                            int errorFormatLength = 5 - MotionEvent.axisFromString("");
                            int errorFormatOffset = 634 - KeyEvent.keyCodeFromString("");
                            Object[] errorFormatOut = new Object[1];
                            decodeString(errorFormatSeed, errorFormatLength, errorFormatOffset, errorFormatOut);
                            // The details are built from a decoded format string with two
                            // arguments: a decoded label and the same message that was logged.
                            String errorDetails = String.format(((String) errorFormatOut[0]).intern(), formatArgs);
                            throw new OfflineObjectsException(2311, errorTitle, errorDetails);
                        }
                        // Ordinal 3 goes straight to the String check below.
                        case 3:
                            break;
                        default: {
                            // This advances the second counter from the first. Example: a first
                            // counter of 5 gives 102, which is stored back into the second
                            // counter.
                            counterState += 97;
                            byteArrayToBitmap = counterState % 128;
                            int counterParity = counterState % 2;
                            switch (typeOrdinal) {
                                // Ordinal 4 also gets the String check. Every other ordinal that
                                // reaches this point is accepted without any check.
                                case 4:
                                    break;
                                default:
                                    break valid;
                            }
                            break;
                        }
                    }
                    // A non-String value for a string-typed attribute falls through to the
                    // type-mismatch error after this block.
                    if (object instanceof String) {
                        int stringCounter = byteArrayToBitmap + 33;
                        JalteZoSDKSecureFileStorageHelper = stringCounter % 128;
                        // No validation for auto-generated, don't throw any exception
                        if (stringCounter % 2 != 0) {
                            boolean autoGenerated = attribute.isAutoGenerated();
                            int quotient = 51 / 0;
                            if (autoGenerated) {
                                break valid;
                            }
                        } else if (attribute.isAutoGenerated()) {
                            break valid;
                        }
                        // The length is counted in UTF-16 chars. A maximum of 0 or less means no
                        // limit. Example: with a maximum of 10, an 11-char value is rejected and a
                        // 10-char value passes.
                        int length = object.toString().length();
                        int maxLength = attribute.getLength();
                        if (maxLength > 0 && length > maxLength) {
                            Object[] formatArgs = new Object[2];
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char messagePrefixSeed = (char) (47263
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            int messagePrefixLength = Color.red(0) + 48;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int messagePrefixOffset = 1081 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            Object[] messagePrefixOut = new Object[1];
                            decodeString(messagePrefixSeed, messagePrefixLength, messagePrefixOffset, messagePrefixOut);
                            String messagePrefix = ((String) messagePrefixOut[0]).intern();
                            StringBuilder messageBuilder = new StringBuilder(messagePrefix).append(attribute.getName());
                            char maxLengthSeparatorSeed = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 39855);
                            int maxLengthSeparatorLength = 17 - TextUtils.getCapsMode("", 0, 0);
                            int maxLengthSeparatorOffset = ExpandableListView.getPackedPositionType(0L) + 1129;
                            Object[] maxLengthSeparatorOut = new Object[1];
                            decodeString(maxLengthSeparatorSeed, maxLengthSeparatorLength, maxLengthSeparatorOffset,
                                    maxLengthSeparatorOut);
                            StringBuilder lengthBuilder = messageBuilder.append(((String) maxLengthSeparatorOut[0]).intern())
                                    .append(maxLength);
                            char lengthSeparatorSeed = (char) (3499 - View.MeasureSpec.getSize(0));
                            int lengthSeparatorLength = 15 - TextUtils.getOffsetBefore("", 0);
                            int lengthSeparatorOffset = Drawable.resolveOpacity(0, 0) + 1146;
                            Object[] lengthSeparatorOut = new Object[1];
                            decodeString(lengthSeparatorSeed, lengthSeparatorLength, lengthSeparatorOffset, lengthSeparatorOut);
                            // The message holds the attribute name, its maximum length and the
                            // actual length, so the logged text and the exception details both
                            // show the limit that was exceeded.
                            String errMsg = lengthBuilder.append(((String) lengthSeparatorOut[0]).intern()).append(length).toString();
                            SyncLogger errorLogger = SyncLogger.getSharedInstance();
                            char errorTagSeed = (char) KeyEvent.keyCodeFromString("");
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int errorTagLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17;
                            int errorTagOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1161;
                            Object[] errorTagOut = new Object[1];
                            decodeString(errorTagSeed, errorTagLength, errorTagOffset, errorTagOut);
                            errorLogger.logError(tag + ((String) errorTagOut[0]).intern(), errMsg);
                            char firstArgSeed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6294);
                            int firstArgLength = 43 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int firstArgOffset = 1180 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            Object[] firstArgOut = new Object[1];
                            decodeString(firstArgSeed, firstArgLength, firstArgOffset, firstArgOut);
                            formatArgs[0] = ((String) firstArgOut[0]).intern();
                            formatArgs[1] = errMsg;
                            char errorTitleSeed = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                            int errorTitleLength = TextUtils.lastIndexOf("", '0', 0, 0) + 20;
                            int errorTitleOffset = 287 - TextUtils.indexOf("", '0', 0, 0);
                            Object[] errorTitleOut = new Object[1];
                            decodeString(errorTitleSeed, errorTitleLength, errorTitleOffset, errorTitleOut);
                            String errorTitle = ((String) errorTitleOut[0]).intern();
                            char errorFormatSeed = (char) ((android.os.Process.myPid() >> 22) + 32217);
                            int errorFormatLength = (android.os.Process.myPid() >> 22) + 6;
                            int errorFormatOffset = (ViewConfiguration.getTouchSlop() >> 8) + 634;
                            Object[] errorFormatOut = new Object[1];
                            decodeString(errorFormatSeed, errorFormatLength, errorFormatOffset, errorFormatOut);
                            String errorDetails = String.format(((String) errorFormatOut[0]).intern(), formatArgs);
                            // Uses the same code 2311 as the type errors, so callers cannot tell a
                            // length failure from a type failure by the code alone.
                            throw new OfflineObjectsException(2311, errorTitle, errorDetails);
                        }
                        // A String within the limit is accepted.
                        break valid;
                    }
                    // Reached only for a string-typed attribute whose value is not a String,
                    // including null.
                    Object[] formatArgs = new Object[2];
                    char messagePrefixSeed = (char) (62426 - Color.argb(0, 0, 0, 0));
                    int messagePrefixLength = TextUtils.indexOf("", '0', 0, 0) + 33;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int messagePrefixOffset = 1223 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    Object[] messagePrefixOut = new Object[1];
                    decodeString(messagePrefixSeed, messagePrefixLength, messagePrefixOffset, messagePrefixOut);
                    String messagePrefix = ((String) messagePrefixOut[0]).intern();
                    StringBuilder messageBuilder = new StringBuilder(messagePrefix).append(attribute.getName()).append(" is ")
                            .append(attribute.getDataType());
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char valueSeparatorSeed = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int valueSeparatorLength = 29 - Color.alpha(0);
                    int valueSeparatorOffset = 1254 - TextUtils.getOffsetAfter("", 0);
                    Object[] valueSeparatorOut = new Object[1];
                    decodeString(valueSeparatorSeed, valueSeparatorLength, valueSeparatorOffset, valueSeparatorOut);
                    String errMsg = messageBuilder.append(((String) valueSeparatorOut[0]).intern()).append(object).toString();
                    SyncLogger errorLogger = SyncLogger.getSharedInstance();
                    char errorTagSeed = (char) ExpandableListView.getPackedPositionGroup(0L);
                    int errorTagLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 18;
                    int errorTagOffset = 1160 - TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] errorTagOut = new Object[1];
                    decodeString(errorTagSeed, errorTagLength, errorTagOffset, errorTagOut);
                    errorLogger.logError(tag + ((String) errorTagOut[0]).intern(), errMsg);
                    char firstArgSeed = (char) (android.os.Process.getGidForName("") + 6295);
                    int firstArgLength = ExpandableListView.getPackedPositionGroup(0L) + 43;
                    int firstArgOffset = TextUtils.lastIndexOf("", '0', 0) + 1180;
                    Object[] firstArgOut = new Object[1];
                    decodeString(firstArgSeed, firstArgLength, firstArgOffset, firstArgOut);
                    formatArgs[0] = ((String) firstArgOut[0]).intern();
                    formatArgs[1] = errMsg;
                    char errorTitleSeed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    int errorTitleLength = 19 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    int errorTitleOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 288;
                    Object[] errorTitleOut = new Object[1];
                    decodeString(errorTitleSeed, errorTitleLength, errorTitleOffset, errorTitleOut);
                    String errorTitle = ((String) errorTitleOut[0]).intern();
                    char errorFormatSeed = (char) (32217 - Color.argb(0, 0, 0, 0));
                    int errorFormatLength = TextUtils.lastIndexOf("", '0', 0, 0) + 7;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int errorFormatOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 634;
                    Object[] errorFormatOut = new Object[1];
                    decodeString(errorFormatSeed, errorFormatLength, errorFormatOffset, errorFormatOut);
                    String errorDetails = String.format(((String) errorFormatOut[0]).intern(), formatArgs);
                    throw new OfflineObjectsException(2311, errorTitle, errorDetails);
                }
            }
            // Number-typed ordinals accept any Number subclass. No range or precision check is
            // made.
            if (!(object instanceof Number)) {
                Object[] formatArgs = new Object[2];
                char messagePrefixSeed = (char) (62426 - (ViewConfiguration.getTapTimeout() >> 16));
                int messagePrefixLength = 32 - KeyEvent.keyCodeFromString("");
                int messagePrefixOffset = 1222 - (android.os.Process.myPid() >> 22);
                Object[] messagePrefixOut = new Object[1];
                decodeString(messagePrefixSeed, messagePrefixLength, messagePrefixOffset, messagePrefixOut);
                String messagePrefix = ((String) messagePrefixOut[0]).intern();
                StringBuilder messageBuilder = new StringBuilder(messagePrefix).append(attribute.getName()).append(" is ")
                        .append(attribute.getDataType());
                char valueSeparatorSeed = (char) Color.alpha(0);
                int valueSeparatorLength = 28 - TextUtils.indexOf("", '0', 0, 0);
                int valueSeparatorOffset = View.resolveSize(0, 0) + 1254;
                Object[] valueSeparatorOut = new Object[1];
                decodeString(valueSeparatorSeed, valueSeparatorLength, valueSeparatorOffset, valueSeparatorOut);
                String errMsg = messageBuilder.append(((String) valueSeparatorOut[0]).intern())
                        .append(object.getClass().toString()).toString();
                SyncLogger errorLogger = SyncLogger.getSharedInstance();
                char errorTagSeed = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47730);
                int errorTagLength = Gravity.getAbsoluteGravity(0, 0) + 19;
                int errorTagOffset = 1012 - TextUtils.indexOf("", "");
                Object[] errorTagOut = new Object[1];
                decodeString(errorTagSeed, errorTagLength, errorTagOffset, errorTagOut);
                errorLogger.logError(tag + ((String) errorTagOut[0]).intern(), errMsg);
                char firstArgSeed = (char) (TextUtils.lastIndexOf("", '0', 0) + 6295);
                int firstArgLength = View.MeasureSpec.getMode(0) + 43;
                int firstArgOffset = 1179 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] firstArgOut = new Object[1];
                decodeString(firstArgSeed, firstArgLength, firstArgOffset, firstArgOut);
                formatArgs[0] = ((String) firstArgOut[0]).intern();
                formatArgs[1] = errMsg;
                float minVolume = AudioTrack.getMinVolume();
                char errorTitleSeed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int errorTitleLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 19;
                int errorTitleOffset = Gravity.getAbsoluteGravity(0, 0) + 288;
                Object[] errorTitleOut = new Object[1];
                decodeString(errorTitleSeed, errorTitleLength, errorTitleOffset, errorTitleOut);
                String errorTitle = ((String) errorTitleOut[0]).intern();
                char errorFormatSeed = (char) (32217 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                int errorFormatLength = TextUtils.indexOf("", '0', 0, 0) + 7;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int errorFormatOffset = 635 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                Object[] errorFormatOut = new Object[1];
                decodeString(errorFormatSeed, errorFormatLength, errorFormatOffset, errorFormatOut);
                String errorDetails = String.format(((String) errorFormatOut[0]).intern(), formatArgs);
                // Every failure logs at error level before throwing, so each rejected value leaves
                // one error entry and no success entry.
                throw new OfflineObjectsException(2311, errorTitle, errorDetails);
            }
        }
        // Reached only when no check threw; the method never returns false.
        SyncLogger validLogger = SyncLogger.getSharedInstance();
        char validPrefixSeed = (char) (View.combineMeasuredStates(0, 0) + 13364);
        int validPrefixLength = ImageFormat.getBitsPerPixel(0) + 14;
        int validPrefixOffset = TextUtils.lastIndexOf("", '0') + 1284;
        Object[] validPrefixOut = new Object[1];
        decodeString(validPrefixSeed, validPrefixLength, validPrefixOffset, validPrefixOut);
        String validPrefix = ((String) validPrefixOut[0]).intern();
        StringBuilder validBuilder = new StringBuilder(validPrefix).append(attribute.getName());
        char validSuffixSeed = (char) ExpandableListView.getPackedPositionType(0L);
        int validSuffixLength = Drawable.resolveOpacity(0, 0) + 14;
        int validSuffixOffset = KeyEvent.keyCodeFromString("") + 1296;
        Object[] validSuffixOut = new Object[1];
        decodeString(validSuffixSeed, validSuffixLength, validSuffixOffset, validSuffixOut);
        validLogger.logDebug(tag, validBuilder.append(((String) validSuffixOut[0]).intern()).toString());
        return true;
    }

    /**
     * This operation checks whether the skip validation flag is set (or) not in the given operation options.
     *
     * @param options Operation options
     * @return TRUE - if skip validation flag is set in given operation options.
     * FALSE - otherwise
     */
    public static boolean skipValidation(Map<String, Object> options) {
        // Always 0; nothing reads it.
        int baseParity = 2 % 2;
        boolean skipValidation;
        // Null options, or options without the key, mean validation is not skipped.
        if (options != null) {
            char presentKeySeed = (char) (android.os.Process.getGidForName("") + 61113);
            int presentKeyLength = 14 - Color.red(0);
            int presentKeyOffset = 1515 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] presentKeyOut = new Object[1];
            decodeString(presentKeySeed, presentKeyLength, presentKeyOffset, presentKeyOut);
            // The key is looked up twice from two separately decoded strings. The present check
            // and the value read are expected to name the same entry.
            if (options.get(((String) presentKeyOut[0]).intern()) != null) {
                int counter = byteArrayToBitmap + 123;
                JalteZoSDKSecureFileStorageHelper = counter % 128;
                int counterParity = counter % 2;
                char valueKeySeed = (char) (61111 - TextUtils.lastIndexOf("", '0', 0));
                int valueKeyLength = 14 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int valueKeyOffset = 1515 - Color.green(0);
                Object[] valueKeyOut = new Object[1];
                decodeString(valueKeySeed, valueKeyLength, valueKeyOffset, valueKeyOut);
                // The value is cast to Boolean and unboxed, so a present value that is not a
                // Boolean raises a ClassCastException.
                if ((Boolean) options.get(((String) valueKeyOut[0]).intern())) {
                    int nextCounter = JalteZoSDKSecureFileStorageHelper + 103;
                    byteArrayToBitmap = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    skipValidation = true;
                } else {
                    skipValidation = false;
                }
            } else {
                skipValidation = false;
            }
        } else {
            skipValidation = false;
        }
        // The info line is logged only when validation is skipped, so a skipped call leaves a
        // trace while a normal call does not.
        if (skipValidation) {
            SyncLogger logger = SyncLogger.getSharedInstance();
            String tag = TAG;
            char logTagSeed = (char) Color.argb(0, 0, 0, 0);
            int logTagLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17;
            int logTagOffset = TextUtils.indexOf("", '0', 0) + 1530;
            Object[] logTagOut = new Object[1];
            decodeString(logTagSeed, logTagLength, logTagOffset, logTagOut);
            String logTag = tag + ((String) logTagOut[0]).intern();
            char logMessageSeed = (char) (26861 - TextUtils.indexOf("", '0'));
            int logMessageLength = 22 - TextUtils.indexOf("", '0', 0);
            int logMessageOffset = 1545 - MotionEvent.axisFromString("");
            Object[] logMessageOut = new Object[1];
            decodeString(logMessageSeed, logMessageLength, logMessageOffset, logMessageOut);
            logger.logInfo(logTag, ((String) logMessageOut[0]).intern());
        }
        return skipValidation;
    }
}

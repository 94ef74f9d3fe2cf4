package com.wellato.cms.client;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.cms.services.metrics.MetricsService;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports handled exceptions and forwards analytics events; the static counters below are
 * rewritten on many paths but never read for any decision that changes the outcome.
 */
class MetricsServiceImpl implements MetricsService {
    /**
     * Together with bitmapToByteArray, stepped by fixed amounts and reduced modulo 128, so each
     * stays in 0..127 after any update.
     */
    static int deleteImagesFromInternalStoragedefault;
    static int bitmapToByteArray;

    @Override
    public void reportHandledException(String message, String className,
                                       String methodName, String additionalData) {
        // Always 0; the value is never used.
        int i = 2 % 2;

        // Collects the fields that are present; metaData.toString() becomes the event's metadata
        // argument, so an absent field is simply left out.
        JSONObject metaData = new JSONObject();
        String label = null;
        String value;
        String action;
        // JSON errors and other errors are logged under different messages; the event is sent in every case
        done: {
            JSONException jsonException;
            jsonFailed: {
                Exception exception;
                otherFailed: {
                    // A null message adds no key; processing continues with methodName.
                    if (message != null) {
                        // Example: with bitmapToByteArray at 10, counter is 127, the other counter
                        // becomes 127 and parity is 1; both branches only pick which decodeString
                        // arguments make the key name.
                        int counter = bitmapToByteArray + 117;
                        deleteImagesFromInternalStoragedefault = counter % 128;
                        int parity = counter % 2;
                        try {
                            String messageName;
                            if (parity != 0) {
                                char key = (char) (ViewConfiguration.getTouchSlop() >> 121);
                                int length = 105 >> ViewConfiguration.getScrollBarFadeDuration() - 98;
                                int offset = 28653 - (KeyEvent.getMaxKeyCode() + 36);
                                Object[] out = new Object[1];
                                decodeString(key, length, offset, out);
                                messageName = ((String) out[0]).intern();
                            } else {
                                char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                int length = 13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int offset = 1296 - (KeyEvent.getMaxKeyCode() >> 16);
                                Object[] out = new Object[1];
                                decodeString(key, length, offset, out);
                                messageName = ((String) out[0]).intern();
                            }
                            // JSONObject.put with a non-null value replaces any earlier value
                            // under the same key.
                            metaData.put(messageName, message);
                        } catch (JSONException caught) {
                            jsonException = caught;
                            value = null;
                            action = null;
                            break jsonFailed;
                        } catch (Exception caught) {
                            exception = caught;
                            value = null;
                            action = null;
                            break otherFailed;
                        }
                    }
                    JSONObject jsonObject;
                    copyThird: {
                        try {
                            // A null methodName is skipped without error.
                            if (methodName != null) {
                                char key = (char) (android.os.Process.getGidForName("") + 18491);
                                int length = 12 - (ViewConfiguration.getEdgeSlop() >> 16);
                                int offset = 1309 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                Object[] out = new Object[1];
                                decodeString(key, length, offset, out);
                                metaData.put(((String) out[0]).intern(), methodName);
                            }
                            // Without additionalData the event is sent with value and action null
                            // and label still null; only message and methodName can be in
                            // metaData.
                            if (additionalData == null) {
                                value = null;
                                action = null;
                                break done;
                            }
                            // Malformed additionalData throws JSONException here and ends in the
                            // jsonFailed log; the event then carries only the fields added before
                            // this point.
                            jsonObject = new JSONObject(additionalData);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char checkKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            int checkLength = 12 - TextUtils.indexOf("", '0');
                            int checkOffset = Color.argb(0, 0, 0, 0) + 1321;
                            Object[] checkOut = new Object[1];
                            decodeString(checkKey, checkLength, checkOffset, checkOut);
                            // isNull is true both for a missing key and for an explicit JSON null,
                            // so either skips the copy.
                            if (!jsonObject.isNull(((String) checkOut[0]).intern())) {
                                char targetKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int targetLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 12;
                                int targetOffset = 1321 - (android.os.Process.myTid() >> 22);
                                Object[] targetOut = new Object[1];
                                decodeString(targetKey, targetLength, targetOffset, targetOut);
                                String targetName = ((String) targetOut[0]).intern();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                char sourceKey = (char) (1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                int sourceLength = 12 - android.os.Process.getGidForName("");
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int sourceOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 1322;
                                Object[] sourceOut = new Object[1];
                                decodeString(sourceKey, sourceLength, sourceOffset, sourceOut);
                                // getString throws JSONException when the key is missing, so this
                                // copy runs only after its own isNull test.
                                metaData.put(targetName, jsonObject.getString(((String) sourceOut[0]).intern()));
                            }
                            char checkKey2 = (char) (KeyEvent.normalizeMetaState(0) + 20808);
                            int checkLength2 = 14 - TextUtils.indexOf("", '0', 0, 0);
                            int checkOffset2 = 1334 - Color.red(0);
                            Object[] checkOut2 = new Object[1];
                            decodeString(checkKey2, checkLength2, checkOffset2, checkOut2);
                            if (!jsonObject.isNull(((String) checkOut2[0]).intern())) {
                                char targetKey = (char) (20808 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                int targetLength = TextUtils.getOffsetBefore("", 0) + 15;
                                int targetOffset = 1333 - TextUtils.indexOf("", '0', 0, 0);
                                Object[] targetOut = new Object[1];
                                decodeString(targetKey, targetLength, targetOffset, targetOut);
                                String targetName = ((String) targetOut[0]).intern();
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char sourceKey = (char) (20808 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                int sourceLength = (ViewConfiguration.getScrollBarSize() >> 8) + 15;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int sourceOffset = 1334 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                Object[] sourceOut = new Object[1];
                                decodeString(sourceKey, sourceLength, sourceOffset, sourceOut);
                                // Copies the second optional field by the same check-then-get
                                // pattern as the first.
                                metaData.put(targetName, jsonObject.getString(((String) sourceOut[0]).intern()));
                            }
                            char checkKey3 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int checkLength3 = 13 - View.MeasureSpec.getMode(0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int checkOffset3 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1349;
                            Object[] checkOut3 = new Object[1];
                            decodeString(checkKey3, checkLength3, checkOffset3, checkOut3);
                            // When the third field is null or absent, the copy that follows is
                            // skipped; control goes on to copyFourth.
                            if (jsonObject.isNull(((String) checkOut3[0]).intern())) {
                                break copyThird;
                            }
                        } catch (JSONException caught) {
                            jsonException = caught;
                            value = null;
                            action = null;
                            break jsonFailed;
                        } catch (Exception caught) {
                            exception = caught;
                            value = null;
                            action = null;
                            break otherFailed;
                        }
                        // Reached only when the third field is present.
                        int counter = deleteImagesFromInternalStoragedefault + 31;
                        bitmapToByteArray = counter % 128;
                        int parity = counter % 2;
                        try {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char targetKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int targetLength = 13 - KeyEvent.normalizeMetaState(0);
                            int targetOffset = TextUtils.indexOf("", "", 0) + 1349;
                            Object[] targetOut = new Object[1];
                            decodeString(targetKey, targetLength, targetOffset, targetOut);
                            String targetName = ((String) targetOut[0]).intern();
                            char sourceKey = (char) TextUtils.indexOf("", "");
                            int sourceLength = 13 - Color.red(0);
                            int sourceOffset = 1349 - View.combineMeasuredStates(0, 0);
                            Object[] sourceOut = new Object[1];
                            decodeString(sourceKey, sourceLength, sourceOffset, sourceOut);
                            // Any exception here leaves through the shared handlers, so fields
                            // copied earlier stay in metaData.
                            metaData.put(targetName, jsonObject.getString(((String) sourceOut[0]).intern()));
                        } catch (JSONException caught) {
                            jsonException = caught;
                            value = null;
                            action = null;
                            break jsonFailed;
                        } catch (Exception caught) {
                            exception = caught;
                            value = null;
                            action = null;
                            break otherFailed;
                        }
                    }
                    copyFourth: {
                        try {
                            // Never taken; it only makes the catch for JSONException legal in this
                            // block.
                            if (false) {
                                throw (JSONException) null;
                            }
                            char checkKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int checkLength = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int checkOffset = Color.green(0) + 1362;
                            Object[] checkOut = new Object[1];
                            decodeString(checkKey, checkLength, checkOffset, checkOut);
                            // Skips the copy below when the fourth field is null or absent.
                            if (jsonObject.isNull(((String) checkOut[0]).intern())) {
                                break copyFourth;
                            }
                        } catch (JSONException caught) {
                            jsonException = caught;
                            value = null;
                            action = null;
                            break jsonFailed;
                        } catch (Exception caught) {
                            exception = caught;
                            value = null;
                            action = null;
                            break otherFailed;
                        }
                        int counter = deleteImagesFromInternalStoragedefault + 121;
                        bitmapToByteArray = counter % 128;
                        int parity = counter % 2;
                        try {
                            char targetKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                            int targetLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19;
                            int targetOffset = TextUtils.getTrimmedLength("") + 1362;
                            Object[] targetOut = new Object[1];
                            decodeString(targetKey, targetLength, targetOffset, targetOut);
                            String targetName = ((String) targetOut[0]).intern();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char sourceKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                            int sourceLength = TextUtils.lastIndexOf("", '0', 0) + 20;
                            int sourceOffset = 1361 - TextUtils.indexOf("", '0', 0, 0);
                            Object[] sourceOut = new Object[1];
                            decodeString(sourceKey, sourceLength, sourceOffset, sourceOut);
                            metaData.put(targetName, jsonObject.getString(((String) sourceOut[0]).intern()));
                        } catch (JSONException caught) {
                            jsonException = caught;
                            value = null;
                            action = null;
                            break jsonFailed;
                        } catch (Exception caught) {
                            exception = caught;
                            value = null;
                            action = null;
                            break otherFailed;
                        }
                    }
                    // Sets value from additionalData when present; otherwise falls to the end of
                    // the block, where value is set to null.
                    readValue: {
                        try {
                            char checkKey = (char) (38633 - Color.red(0));
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int checkLength = 7 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            int checkOffset = 55 - (ViewConfiguration.getEdgeSlop() >> 16);
                            Object[] checkOut = new Object[1];
                            decodeString(checkKey, checkLength, checkOffset, checkOut);
                            if (!jsonObject.isNull(((String) checkOut[0]).intern())) {
                                char sourceKey = (char) (Drawable.resolveOpacity(0, 0) + 38633);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int sourceLength = 8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                int sourceOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 55;
                                Object[] sourceOut = new Object[1];
                                decodeString(sourceKey, sourceLength, sourceOffset, sourceOut);
                                // Leaving the block here skips the null assignment that follows
                                // it.
                                value = jsonObject.getString(((String) sourceOut[0]).intern());
                                break readValue;
                            }
                        } catch (JSONException caught) {
                            jsonException = caught;
                            value = null;
                            action = null;
                            break jsonFailed;
                        } catch (Exception caught) {
                            exception = caught;
                            value = null;
                            action = null;
                            break otherFailed;
                        }
                        int counter = bitmapToByteArray + 91;
                        deleteImagesFromInternalStoragedefault = counter % 128;
                        int parity = counter % 2;
                        value = null;
                    }
                    // Tested first so that action is assigned exactly once on every path before
                    // sendEvent.
                    boolean actionMissing;
                    try {
                        // Never taken; only lets the JSONException handler stand.
                        if (false) {
                            throw (JSONException) null;
                        }
                        char checkKey = (char) (android.os.Process.myPid() >> 22);
                        int checkLength = TextUtils.lastIndexOf("", '0', 0, 0) + 7;
                        int checkOffset = 41 - View.resolveSizeAndState(0, 0, 0);
                        Object[] checkOut = new Object[1];
                        decodeString(checkKey, checkLength, checkOffset, checkOut);
                        actionMissing = jsonObject.isNull(((String) checkOut[0]).intern());
                    } catch (JSONException caught) {
                        jsonException = caught;
                        action = null;
                        break jsonFailed;
                    } catch (Exception caught) {
                        exception = caught;
                        action = null;
                        break otherFailed;
                    }
                    // A null or absent entry leaves action null rather than throwing.
                    if (!actionMissing) {
                        int counter = deleteImagesFromInternalStoragedefault + 7;
                        bitmapToByteArray = counter % 128;
                        int parity = counter % 2;
                        try {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char sourceKey = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    - 1);
                            int sourceLength = 5 - ImageFormat.getBitsPerPixel(0);
                            int sourceOffset = 41 - TextUtils.getTrimmedLength("");
                            Object[] sourceOut = new Object[1];
                            decodeString(sourceKey, sourceLength, sourceOffset, sourceOut);
                            action = jsonObject.getString(((String) sourceOut[0]).intern());
                        } catch (JSONException caught) {
                            jsonException = caught;
                            action = null;
                            break jsonFailed;
                        } catch (Exception caught) {
                            exception = caught;
                            action = null;
                            break otherFailed;
                        }
                    } else {
                        int counter = bitmapToByteArray + 33;
                        deleteImagesFromInternalStoragedefault = counter % 128;
                        int parity = counter % 2;
                        action = null;
                    }
                    // label keeps its initial null when the entry is missing; both outcomes end
                    // with break done and go straight to sendEvent.
                    try {
                        char checkKey = (char) (TextUtils.indexOf("", '0') + 11117);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int checkLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 7;
                        int checkOffset = 47 - KeyEvent.keyCodeFromString("");
                        Object[] checkOut = new Object[1];
                        decodeString(checkKey, checkLength, checkOffset, checkOut);
                        if (!jsonObject.isNull(((String) checkOut[0]).intern())) {
                            char sourceKey = (char) (11116 - Drawable.resolveOpacity(0, 0));
                            int sourceLength = TextUtils.getOffsetAfter("", 0) + 8;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int sourceOffset = 47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            Object[] sourceOut = new Object[1];
                            decodeString(sourceKey, sourceLength, sourceOffset, sourceOut);
                            label = jsonObject.getString(((String) sourceOut[0]).intern());
                        }
                        // On success, skips both logging sections below.
                        break done;
                    } catch (JSONException caught) {
                        jsonException = caught;
                        break jsonFailed;
                    } catch (Exception caught) {
                        // Falls out of otherFailed into the general exception logging just below.
                        exception = caught;
                    }
                }
                // Runs only for non-JSON failures; logs once and then jumps past the JSON logging.
                KonyLogger logger = KonyLogger.getSharedInstance();
                char key = (char) Color.red(0);
                int length = 42 - ImageFormat.getBitsPerPixel(0);
                int offset = 1381 - Gravity.getAbsoluteGravity(0, 0);
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                logger.logException(((String) out[0]).intern(), exception);
                int counter = bitmapToByteArray + 109;
                deleteImagesFromInternalStoragedefault = counter % 128;
                int parity = counter % 2;
                break done;
            }
            // Runs only when a JSONException was caught; afterwards control reaches sendEvent like
            // every other path.
            KonyLogger logger = KonyLogger.getSharedInstance();
            char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
            int length = 61 - TextUtils.lastIndexOf("", '0', 0);
            int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1424;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            logger.logException(((String) out[0]).intern(), jsonException);
        }
        // Sent on every path, including after a logged failure; className becomes the event
        // category.
        sendEvent(EventType.EVENT_TYPE_EXCEPTION, className, action, label, value, metaData.toString());
    }

    /**
     * Forwards events by their string type, except service request and response events whose
     * category matches a decoded pattern; those are dropped.
     */
    @Override
    public void sendEvent(EventType eventType, String category, String action, String label, String value, String metaData) {
        // Always 0; the value is never used.
        int i = 2 % 2;
        // Events other than service requests take the branch below; service requests go straight
        // to the pattern check.
        if (!eventType.equals(EventType.EVENT_TYPE_SERVICE_REQUEST)) {
            int counter = deleteImagesFromInternalStoragedefault + 7;
            bitmapToByteArray = counter % 128;
            // When counter is even the next statement divides by zero, so the call ends with
            // ArithmeticException and no event is sent; when odd, only service responses go on to
            // the pattern check.
            if (counter % 2 == 0) {
                boolean isResponse = eventType.equals(EventType.EVENT_TYPE_SERVICE_RESPONSE);
                int quotient = 84 / 0;
                if (!isResponse) {
                    sendEvent(eventType.toString(), category, action, label, value, metaData);
                    return;
                }
            } else if (!eventType.equals(EventType.EVENT_TYPE_SERVICE_RESPONSE)) {
                sendEvent(eventType.toString(), category, action, label, value, metaData);
                return;
            }
        }
        // Service request and response events whose category matches the pattern are dropped
        char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length = 53 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1608;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        // matches() needs the whole category to match, not a part of it. A null category makes
        // matcher throw NullPointerException, and an invalid decoded pattern makes compile throw
        // PatternSyntaxException.
        if (Pattern.compile(((String) out[0]).intern()).matcher(category).matches()) {
            int counter = bitmapToByteArray + 13;
            deleteImagesFromInternalStoragedefault = counter % 128;
            // On an odd counter, throw null raises NullPointerException, so a matching event ends
            // in that exception instead of a quiet return.
            if (counter % 2 != 0) {
                throw null;
            }
            return;
        }
        // Service request and response events reach this line only when the category does not
        // match.
        sendEvent(eventType.toString(), category, action, label, value, metaData);
    }
}

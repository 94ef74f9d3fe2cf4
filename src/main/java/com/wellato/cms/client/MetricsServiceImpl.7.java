package com.wellato.cms.client;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.cms.common.KonyCMSException;
import com.wellato.cms.services.metrics.MetricsService;
import java.util.Hashtable;
import java.util.Vector;
import org.json.JSONObject;

/**
 * Provides methods to record information
 */
class MetricsServiceImpl implements MetricsService {
    /**
     * Buffered entries that trigger storeEventsInDB and a background flush. For example, with the
     * default 15, the fifteenth buffered event starts the flush.
     */
    private int eventBufferAutoFlushCount = 15;
    private String flowTag;
    /**
     * Upper bound on stored plus buffered events. At or above it, new events are dropped rather
     * than queued.
     */
    private int eventBufferMaxCount = 1000;
    private static boolean forceFlushFlag;
    static int deleteImagesFromInternalStoragedefault;
    static int bitmapToByteArray;

    // All labels, keys and log messages are decoded at runtime by decodeString.
    private void sendEvent(String eventType, String id, String url, String category, String name, String sessionId) {
        try {
            int i = 2 % 2;
            // A null eventType skips all buffering and ends in a KonyCMSException carrying a code
            // and a message.
            if (eventType != null) {
                Object[] idLabel = new Object[1];
                decodeString((char) ExpandableListView.getPackedPositionGroup(0L),
                        (byte) KeyEvent.getModifierMetaStateMask() + 98,
                        310 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), idLabel);
                isArgumentValid(id, ((String) idLabel[0]).intern());

                Object[] urlLabel = new Object[1];
                decodeString((char) (-16777216 - Color.rgb(0, 0, 0)), View.resolveSizeAndState(0, 0, 0) + 85,
                        Color.argb(0, 0, 0, 0) + 407, urlLabel);
                isArgumentValid(url, ((String) urlLabel[0]).intern());

                long threadTime = SystemClock.currentThreadTimeMillis();
                Object[] categoryLabel = new Object[1];
                decodeString((char) (2103 - Color.green(0)),
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 88,
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 492, categoryLabel);
                isArgumentValid(category, ((String) categoryLabel[0]).intern());

                Object[] nameLabel = new Object[1];
                decodeString((char) (44477 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                        TextUtils.indexOf("", "", 0) + 86, KeyEvent.getDeadChar(0, 0) + 581, nameLabel);
                isArgumentValid(name, ((String) nameLabel[0]).intern());

                Object[] tableName = new Object[1];
                decodeString((char) (65344 - TextUtils.getTrimmedLength("")),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 9,
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 122, tableName);
                // The stored row count is read before the limit check, so the limit covers both
                // the table and the unsaved buffer.
                long nRecords = SQLiteUtil.getRecordInCMSTable(((String) tableName[0]).intern());

                Object[] recordsMessage = new Object[1];
                decodeString((char) (Color.blue(0) + 44378), 19 - TextUtils.getCapsMode("", 0, 0),
                        667 - TextUtils.getOffsetAfter("", 0), recordsMessage);
                KonyLogger.getSharedInstance().logInfo(((String) recordsMessage[0]).intern() + nRecords);

                // Strictly less than: with 990 stored rows and 10 buffered, 1000 is not below
                // 1000, so the event is dropped.
                if (nRecords + MetricsUtility.eventBuffer.size() < eventBufferMaxCount) {

                    // set when the event could not be converted to JSON
                    boolean rejected = false;
                    // Hashtable rejects null keys and values. That is why every optional field is
                    // guarded. A null timestamp or SID throws here and is handled by the generic
                    // catch below.
                    Hashtable tempEventHash = new Hashtable<>();
                    try {
                        tempEventHash.put("ts", MetricsUtility.getCurrentDateTime());
                        tempEventHash.put("SID", MetricsUtility.getSID());
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Object[] typeKey = new Object[1];
                        decodeString((char) (TextUtils.getCapsMode("", 0, 0) + 36197),
                                (ViewConfiguration.getTapTimeout() >> 16) + 7,
                                24 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1), typeKey);
                        tempEventHash.put(((String) typeKey[0]).intern(), eventType);
                        if (id != null) {
                            Object[] idKey = new Object[1];
                            decodeString((char) View.combineMeasuredStates(0, 0),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 10, Color.alpha(0) + 31, idKey);
                            tempEventHash.put(((String) idKey[0]).intern(), id);
                        }

                        if (url != null) {
                            Object[] urlKey = new Object[1];
                            decodeString((char) TextUtils.getOffsetAfter("", 0), TextUtils.lastIndexOf("", '0', 0) + 7,
                                    View.MeasureSpec.getMode(0) + 41, urlKey);
                            tempEventHash.put(((String) urlKey[0]).intern(), url);
                        }
                        if (category != null) {
                            Object[] categoryKey = new Object[1];
                            decodeString((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 11116),
                                    TextUtils.getCapsMode("", 0, 0) + 8, 47 - View.resolveSize(0, 0), categoryKey);
                            tempEventHash.put(((String) categoryKey[0]).intern(), category);
                        }
                        if (name != null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Object[] nameKey = new Object[1];
                            decodeString((char) (38633 - View.resolveSizeAndState(0, 0, 0)),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 7,
                                    56 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1), nameKey);
                            tempEventHash.put(((String) nameKey[0]).intern(), name);
                        } else {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Object[] nameKey = new Object[1];
                            decodeString((char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 38633),
                                    7 - View.combineMeasuredStates(0, 0), 54 - android.os.Process.getGidForName(""),
                                    nameKey);
                            // With no name given, the current flowTag stands in, so an event is
                            // never stored without a name entry.
                            tempEventHash.put(((String) nameKey[0]).intern(), flowTag);
                        }

                        if (sessionId != null) {
                            Object[] sessionKey = new Object[1];
                            decodeString((char) (MotionEvent.axisFromString("") + 1),
                                    8 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    62 - ExpandableListView.getPackedPositionGroup(0L), sessionKey);
                            tempEventHash.put(((String) sessionKey[0]).intern(), sessionId);
                            int counter = bitmapToByteArray + 97;
                            deleteImagesFromInternalStoragedefault = counter % 128;
                            if (counter % 2 != 0) {
                                int quotient = 2 / 3;
                            }
                        }

                        JSONObject object;
                        try {
                            // The JSONObject is built only to prove the map converts. It is never
                            // kept. Only a NullPointerException marks the event as rejected.
                            object = new JSONObject(tempEventHash);
                        } catch (NullPointerException e) {
                            rejected = true;
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Object[] jsonMessage = new Object[1];
                            decodeString((char) ((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 63625),
                                    13 - (android.os.Process.myPid() >> 22),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 686, jsonMessage);
                            KonyLogger.getSharedInstance().logException(((String) jsonMessage[0]).intern(), e);
                            object = null;
                        }

                        // Only events that converted cleanly reach the shared buffer.
                        if (object != null) {
                            MetricsUtility.eventBuffer.addElement(tempEventHash);
                        } else {
                            int counter = bitmapToByteArray + 23;
                            deleteImagesFromInternalStoragedefault = counter % 128;
                            int parity = counter % 2;
                            Object[] warningMessage = new Object[1];
                            decodeString((char) View.getDefaultSize(0, 0),
                                    29 - (ViewConfiguration.getPressedStateDuration() >> 16), 699 - Color.red(0),
                                    warningMessage);
                            KonyLogger.getSharedInstance().logWarning(((String) warningMessage[0]).intern());
                        }

                    } catch (Exception e) {
                        long uptime = SystemClock.uptimeMillis();
                        Object[] errorMessage = new Object[1];
                        decodeString((char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1),
                                9 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                727 - ExpandableListView.getPackedPositionChild(0L), errorMessage);
                        KonyLogger.getSharedInstance().logException(((String) errorMessage[0]).intern(), e);
                    }

                    // This is checked after the inner try so the exception is not swallowed by the
                    // generic catch above. It then leaves through the outer catch.
                    if (rejected) {
                        long uptime = SystemClock.uptimeMillis();
                        Object[] rejectedMessage = new Object[1];
                        decodeString((char) (-16763273 - Color.rgb(0, 0, 0)), 35 - (android.os.Process.myTid() >> 22),
                                793 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), rejectedMessage);
                        throw new KonyCMSException(((String) rejectedMessage[0]).intern());
                    }

                    float minVolume = AudioTrack.getMinVolume();
                    float minVolume1 = AudioTrack.getMinVolume();
                    Object[] eventMessage = new Object[1];
                    decodeString((char) TextUtils.getOffsetAfter("", 0),
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 26,
                            737 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1), eventMessage);
                    KonyLogger.getSharedInstance().logInfo(((String) eventMessage[0]).intern() + tempEventHash.toString());
                    Object[] bufferMessage = new Object[1];
                    decodeString((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 60329),
                            TextUtils.lastIndexOf("", '0') + 30,
                            763 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), bufferMessage);
                    KonyLogger.getSharedInstance().logInfo(((String) bufferMessage[0]).intern() + MetricsUtility.eventBuffer.size());
                    // A crash event is flushed immediately, without waiting for the auto-flush
                    // count. Its data then has the best chance of being saved before the process
                    // ends.
                    if (eventType.equals(EventType.EVENT_TYPE_CRASH.toString())) {
                        int counter = bitmapToByteArray + 69;
                        deleteImagesFromInternalStoragedefault = counter % 128;
                        int parity = counter % 2;
                        flushEvents();
                        return;
                    }
                    // Greater-or-equal, not equal, so a buffer that grew past the threshold while
                    // earlier stores failed still triggers a flush.
                    if (MetricsUtility.eventBuffer.size() >= eventBufferAutoFlushCount) {
                        storeEventsInDB(MetricsUtility.eventBuffer);
                        flushEventsInBackground();
                    }
                    return;
                }
                Object[] limitMessage = new Object[1];
                decodeString((char) (24904 - Color.alpha(0)), 63 - Drawable.resolveOpacity(0, 0),
                        826 - android.os.Process.getGidForName(""), limitMessage);
                KonyLogger.getSharedInstance().logError(((String) limitMessage[0]).intern());
                // A dropped event still starts a background flush, so that room can be made for
                // later events.
                flushEventsInBackground();
                return;
            }
            Object[] errorCode = new Object[1];
            decodeString((char) (6249 - View.combineMeasuredStates(0, 0)),
                    53 - (ViewConfiguration.getTouchSlop() >> 8), 890 - Color.red(0), errorCode);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] errorMessage = new Object[1];
            decodeString((char) (13163 - TextUtils.getCapsMode("", 0, 0)),
                    8 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 292, errorMessage);
            throw new KonyCMSException(((String) errorCode[0]).intern(), ((String) errorMessage[0]).intern());
        } catch (Throwable undeclared) {
            // Rethrows without wrapping, so callers see the original exception type even when it
            // is checked.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Writes the given events to the database table under the class lock. Concurrent static
     * callers cannot insert or clear the buffer at the same time.
     */
    protected static void storeEventsInDB(Vector<Hashtable> eventHashes) {
        synchronized (MetricsServiceImpl.class) {
            // An empty list causes no insert, only a debug log.
            if (!eventHashes.isEmpty()) {
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    float length = PointF.length(0.0F, 0.0F);
                    Object[] tableName = new Object[1];
                    decodeString((char) (65345 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            9 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (ViewConfiguration.getTapTimeout() >> 16) + 122, tableName);
                    SQLiteUtil.executeInsert(((String) tableName[0]).intern(), eventHashes);
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Object[] storedMessage = new Object[1];
                    decodeString((char) KeyEvent.keyCodeFromString(""),
                            (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 49,
                            980 - (android.os.Process.myTid() >> 22), storedMessage);
                    KonyLogger.getSharedInstance().logDebug(((String) storedMessage[0]).intern());
                    // This clears the shared MetricsUtility.eventBuffer, not the eventHashes
                    // argument. It runs only after executeInsert returns, so on failure the events
                    // stay buffered for a later attempt.
                    MetricsUtility.eventBuffer.clear();
                } catch (KonyCMSException ke) {
                    float minVolume = AudioTrack.getMinVolume();
                    Object[] errorMessage = new Object[1];
                    decodeString((char) View.resolveSizeAndState(0, 0, 0),
                            46 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            1029 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), errorMessage);
                    KonyLogger.getSharedInstance().logException(((String) errorMessage[0]).intern(), ke);
                } catch (Exception e) {
                    float length = PointF.length(0.0F, 0.0F);
                    Object[] errorMessage = new Object[1];
                    decodeString((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                            45 - TextUtils.indexOf("", '0', 0, 0),
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1029, errorMessage);
                    KonyLogger.getSharedInstance().logException(((String) errorMessage[0]).intern(), e);
                }
            } else {
                Object[] emptyMessage = new Object[1];
                decodeString((char) (-1 - TextUtils.indexOf("", '0')), Color.green(0) + 37,
                        943 - View.MeasureSpec.getMode(0), emptyMessage);
                KonyLogger.getSharedInstance().logDebug(((String) emptyMessage[0]).intern());
            }
        }
    }

    @Override
    public void flushEvents() {
        int i = 2 % 2;
        int counter = bitmapToByteArray + 73;
        deleteImagesFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        storeEventsInDB(MetricsUtility.eventBuffer);
        try {
            if (false) {
                throw (KonyCMSException) null;
            }
            // Set before flushEventsInBackground so the background flush sees the forced request.
            forceFlushFlag = true;
            flushEventsInBackground();
        } catch (KonyCMSException ce) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] errorMessage = new Object[1];
            decodeString((char) KeyEvent.getDeadChar(0, 0), 8 - ExpandableListView.getPackedPositionChild(0L),
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 727, errorMessage);
            KonyLogger.getSharedInstance().logException(((String) errorMessage[0]).intern(), ce);
        }
        int closingCounter = deleteImagesFromInternalStoragedefault + 27;
        bitmapToByteArray = closingCounter % 128;
        if (closingCounter % 2 == 0) {
            int trap = 33 / 0;
        }
    }

}

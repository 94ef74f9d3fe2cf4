package sync.kony.com.syncv2library.Android.GenericObject;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Interfaces.CRUD.ICRUDAble;
import sync.kony.com.syncv2library.Android.Interfaces.Capabilities.IOfflineCapabilities;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.SyncContext;
import sync.kony.com.syncv2library.Android.Utils.DeltaContextUtils;

/**
 * Class that holds SDKObjectRecord list along with other properties.
 */
public class SDKObject implements ISyncableObject, IOfflineCapabilities, ICRUDAble {

    // Counters that steer the opaque branches of this class.
    private static int branchCounter;
    private static int branchToggle;

    private final String TAG = SDKObject.class.getName();

    /**
     * Records added through addRecords are appended here, and removeRecord takes them out again.
     */
    private List<SDKObjectRecord> records;
    private String filter = "";
    private String name;

    @Override
    public void persistDeltaContext(SyncContext syncContext) {

        // Everything thrown in the body is caught at the end and passed through rethrowUnchecked.
        // The leading throw there tells the compiler that path never completes normally.
        try {
            int zero = 2 % 2;
            // Example: with branchCounter at 0, counter is 17, branchToggle becomes 17 and parity
            // is 1, so the response is parsed and persisted below.
            int counter = branchCounter + 17;
            branchToggle = counter % 128;
            int parity = counter % 2;
            persist: {
                try {
                    if (parity != 0) {

                        //Parse the delta contexts from the response.
                        List<Map<String, Object>> deltaContextList = DeltaContextUtils.parseResponseContextIntoListForObjects(syncContext);

                        // A null or empty context list persists nothing and logs nothing, and
                        // control still reaches the break below.
                        if (deltaContextList != null && deltaContextList.size() > 0) {

                            //Only the first object name, filter pair is persisted.
                            Map<String, Object> deltaContextMap = deltaContextList.get(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // Map keys and messages are decrypted at runtime.
                            Object[] objectKey = new Object[1];
                            // The decrypted string fills objectKey[0], and its interned value is
                            // the key looked up in the first delta context map.
                            decryptString((char) ((ViewConfiguration.getTapTimeout() >> 16) + 6735),
                                    TextUtils.indexOf("", "", 0, 0) + 10,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 321, objectKey);
                            // String.valueOf turns a missing entry into the text "null" instead of
                            // throwing, so a missing name simply fails the comparison below.
                            String tableName = String.valueOf(deltaContextMap.get(((String) objectKey[0]).intern()));

                            // The comparison ignores case. A mismatch skips persisting and only
                            // logs a warning in the else branch.
                            if (tableName.equalsIgnoreCase(this.getFullyQualifiedName())) {

                                Object[] deltaTokenKey = new Object[1];
                                decryptString((char) (62036 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 13,
                                        330 - KeyEvent.normalizeMetaState(0), deltaTokenKey);
                                // This may be null. The batch case below can recover it, and
                                // otherwise null is passed on and the token key is left out of the
                                // stored map.
                                String deltaToken = (String) deltaContextList.get(0).get(((String) deltaTokenKey[0]).intern());

                                //Case: DeltaToken is null in a batch context, then get the DeltaToken with object name and filter
                                if (deltaToken == null && syncContext.getBatchContextFlag()) {
                                    // It holds just two entries, the object name and this object's
                                    // filter, and is sent as a one-element query.
                                    HashMap<String, String> objectNameAndFilterMap = new HashMap<>(4);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Object[] fetchObjectKey = new Object[1];
                                    decryptString((char) (6736
                                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            ExpandableListView.getPackedPositionChild(0L) + 11,
                                            ExpandableListView.getPackedPositionChild(0L) + 321, fetchObjectKey);
                                    objectNameAndFilterMap.put(((String) fetchObjectKey[0]).intern(), this.getFullyQualifiedName());
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Object[] fetchFilterKey = new Object[1];
                                    decryptString((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                            ExpandableListView.getPackedPositionGroup(0L) + 6,
                                            342 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), fetchFilterKey);
                                    objectNameAndFilterMap.put(((String) fetchFilterKey[0]).intern(), this.filter);
                                    try {
                                        List<HashMap<String, Object>> latestDeltaTokenList =
                                                DeltaContextUtils.getDeltaContextForGivenObjectNamesAndFilters(Collections.singletonList(objectNameAndFilterMap));
                                        // A null result leaves deltaToken null. An empty list
                                        // throws from get(0), and that is caught below and wrapped
                                        // like any other runtime failure.
                                        if (latestDeltaTokenList != null) {
                                            HashMap<String, Object> latestDeltaToken = latestDeltaTokenList.get(0);
                                            Object[] storedTokenKey = new Object[1];
                                            decryptString((char) (62036 - Color.green(0)),
                                                    11 - ImageFormat.getBitsPerPixel(0),
                                                    330 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), storedTokenKey);
                                            // The stored entry may lack this key, in which case
                                            // deltaToken becomes null again.
                                            deltaToken = (String) latestDeltaToken.get(((String) storedTokenKey[0]).intern());
                                        }
                                    } catch (OfflineObjectsException offlineObjectsException) {
                                        double errorDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        float errorMaxVolume = AudioTrack.getMaxVolume();
                                        Object[] errorPrefix = new Object[1];
                                        decryptString((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                                33 - (errorDecDegrees > 0.0 ? 1 : errorDecDegrees == 0.0 ? 0 : -1),
                                                TextUtils.indexOf("", '0', 0) + 2023, errorPrefix);
                                        Object[] errorTag = new Object[1];
                                        decryptString((char) (TextUtils.lastIndexOf("", '0') + 19900),
                                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 27,
                                                (errorMaxVolume > 0.0F ? 1 : errorMaxVolume == 0.0F ? 0 : -1) + 1994, errorTag);
                                        SyncLogger.getSharedInstance().logError(((String) errorTag[0]).intern(), ((String) errorPrefix[0]).intern() +
                                                offlineObjectsException.getMessage());
                                        // The exception is rethrown unchanged. It still lies
                                        // inside the outer try, so the handler for
                                        // OfflineObjectsException further down logs it a second
                                        // time before rethrowing it.
                                        throw offlineObjectsException;
                                    } catch (RuntimeException exception) {
                                        Object[] errorPrefix = new Object[1];
                                        decryptString((char) TextUtils.indexOf("", "", 0),
                                                32 - (byte) KeyEvent.getModifierMetaStateMask(),
                                                View.MeasureSpec.makeMeasureSpec(0, 0) + 2022, errorPrefix);
                                        Object[] errorTag = new Object[1];
                                        decryptString((char) (19899 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                                27 - View.getDefaultSize(0, 0),
                                                android.os.Process.getGidForName("") + 1996, errorTag);
                                        SyncLogger.getSharedInstance().logError(((String) errorTag[0]).intern(), ((String) errorPrefix[0]).intern() +
                                                exception.getMessage());
                                        Object[] wrappedPrefix = new Object[1];
                                        decryptString((char) TextUtils.getTrimmedLength(""),
                                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 33,
                                                2022 - (ViewConfiguration.getScrollDefaultDelay() >> 16), wrappedPrefix);
                                        String wrappedMessage = ((String) wrappedPrefix[0]).intern() + exception.getMessage();
                                        Object[] formatArgument = new Object[1];
                                        decryptString((char) (TextUtils.indexOf("", '0', 0, 0) + 57643),
                                                Color.argb(0, 0, 0, 0) + 39,
                                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1314, formatArgument);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Object[] errorSeverity = new Object[1];
                                        decryptString((char) TextUtils.indexOf("", ""),
                                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 18,
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 35, errorSeverity);
                                        Object[] errorFormat = new Object[1];
                                        decryptString((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 6,
                                                TextUtils.lastIndexOf("", '0', 0) + 492, errorFormat);
                                        // The decrypted format string receives the decrypted
                                        // argument first and the prefixed message second. The
                                        // wrapped exception is OfflineObjectsException, so the
                                        // outer handler logs it again and rethrows it.
                                        throw new OfflineObjectsException(2460, ((String) errorSeverity[0]).intern(),
                                                String.format(((String) errorFormat[0]).intern(), ((String) formatArgument[0]).intern(), wrappedMessage), exception);
                                    }
                                }
                                // Only one map is ever added: the context for this object built
                                // from the first parsed entry.
                                List<Map<String, Object>> deltaTokenList = new ArrayList<>(4);
                                Object[] requestDeltaTokenKey = new Object[1];
                                decryptString((char) View.resolveSizeAndState(0, 0, 0),
                                        12 - TextUtils.getCapsMode("", 0, 0),
                                        348 - (ViewConfiguration.getFadingEdgeLength() >> 16), requestDeltaTokenKey);
                                // The request delta token is read from the same first map. It may
                                // be null, and then its key is left out.
                                deltaTokenList.add(prepareDeltaContextSetForObject(deltaToken,
                                        (String) deltaContextList.get(0).get(((String) requestDeltaTokenKey[0]).intern())));
                                //Putting into delta map - objectname and delta token.
                                DeltaContextUtils.setDeltaContextsForObjectNames(deltaTokenList);
                                Object[] successMessage = new Object[1];
                                decryptString((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                        38 - View.MeasureSpec.getMode(0),
                                        2632 - Color.blue(0), successMessage);
                                // This is logged only after the context has been handed to
                                // DeltaContextUtils.setDeltaContextsForObjectNames.
                                SyncLogger.getSharedInstance().logDebug(TAG, ((String) successMessage[0]).intern() + this.name);
                            } else {
                                // This runs when the first context belongs to a different object.
                                // Nothing is stored, and the warning includes this object's name.
                                Object[] tagSuffix = new Object[1];
                                decryptString((char) (Color.rgb(0, 0, 0) + 16798491),
                                        22 - TextUtils.indexOf("", ""),
                                        -16774546 - Color.rgb(0, 0, 0), tagSuffix);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Object[] warningPrefix = new Object[1];
                                decryptString((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                        44 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        ExpandableListView.getPackedPositionChild(0L) + 2693, warningPrefix);
                                Object[] warningSuffix = new Object[1];
                                decryptString((char) (50040 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        Color.argb(0, 0, 0, 0) + 11,
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2736, warningSuffix);
                                SyncLogger.getSharedInstance().logWarning(TAG + ((String) tagSuffix[0]).intern(), ((String) warningPrefix[0]).intern()
                                        + this.name + ((String) warningSuffix[0]).intern());
                            }
                        }
                        // This exits the labelled block and continues with the counter update
                        // after it.
                        break persist;
                    }
                    DeltaContextUtils.parseResponseContextIntoListForObjects(syncContext);
                } catch (OfflineObjectsException offlineObjectsException) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] tagSuffix = new Object[1];
                    decryptString((char) (21275 - KeyEvent.normalizeMetaState(0)),
                            TextUtils.indexOf("", "") + 22,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2669, tagSuffix);
                    Object[] errorPrefix = new Object[1];
                    decryptString((char) (45665 - Gravity.getAbsoluteGravity(0, 0)),
                            34 - MotionEvent.axisFromString(""),
                            View.resolveSize(0, 0) + 2747, errorPrefix);
                    SyncLogger.getSharedInstance().logError(TAG + ((String) tagSuffix[0]).intern(), ((String) errorPrefix[0]).intern() +
                                                                                             offlineObjectsException.getMessage());
                    throw offlineObjectsException;
                } catch (RuntimeException exception) {
                    Object[] tagSuffix = new Object[1];
                    decryptString((char) (Gravity.getAbsoluteGravity(0, 0) + 21275),
                            21 - TextUtils.lastIndexOf("", '0'),
                            2670 - TextUtils.getCapsMode("", 0, 0), tagSuffix);
                    Object[] errorPrefix = new Object[1];
                    decryptString((char) (45664 - MotionEvent.axisFromString("")),
                            35 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 2747, errorPrefix);
                    SyncLogger.getSharedInstance().logError(TAG + ((String) tagSuffix[0]).intern(), ((String) errorPrefix[0]).intern() +
                                                                              exception.getMessage());
                    Object[] wrappedPrefix = new Object[1];
                    decryptString((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 45665),
                            35 - TextUtils.getCapsMode("", 0, 0),
                            KeyEvent.normalizeMetaState(0) + 2747, wrappedPrefix);
                    String wrappedMessage = ((String) wrappedPrefix[0]).intern() + exception.getMessage();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Object[] formatArgument = new Object[1];
                    decryptString((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 57642),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 39,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1313, formatArgument);
                    float minVolume = AudioTrack.getMinVolume();
                    Object[] errorSeverity = new Object[1];
                    decryptString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19,
                            36 - View.MeasureSpec.getMode(0), errorSeverity);
                    Object[] errorFormat = new Object[1];
                    decryptString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            6 - (android.os.Process.myTid() >> 22),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 491, errorFormat);
                    throw new OfflineObjectsException(2460, ((String) errorSeverity[0]).intern(),
                            String.format(((String) errorFormat[0]).intern(), ((String) formatArgument[0]).intern(), wrappedMessage), exception);
                }
                ((Object) null).hashCode();
                throw null;
            }
            // Example: with branchToggle at 17, exitCounter is 76, branchCounter becomes 76, and
            // since 76 is even the method returns normally.
            int exitCounter = branchToggle + 59;
            branchCounter = exitCounter % 128;
            if (exitCounter % 2 != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * This builds the map for one object. The fully qualified name and the filter are always
     * present. The delta token and request delta token are added only when they are non-null, so a
     * null token means an absent key, never a null value.
     */
    private HashMap<String, Object> prepareDeltaContextSetForObject(String deltaToken, String requestDeltaToken) {
        int zero = 2 % 2;
        HashMap<String, Object> deltaTokenSet = new HashMap<>(8);

        Object[] objectKey = new Object[1];
        decryptString((char) (TextUtils.indexOf("", '0') + 6736),
                10 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                320 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), objectKey);
        deltaTokenSet.put(((String) objectKey[0]).intern(), this.getFullyQualifiedName());

        // A null token leaves its key out entirely, which is how a missing token reaches
        // DeltaContextUtils.
        if (deltaToken != null) {
            int counter = branchCounter + 111;
            branchToggle = counter % 128;
            Object deltaTokenKey;
            if (counter % 2 == 0) {
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] keyHolder = new Object[1];
                decryptString((char) (62036 / (ViewConfiguration.getMinimumFlingVelocity() / 91)),
                        29 >> (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        18465 % android.os.Process.getGidForName(""), keyHolder);
                deltaTokenKey = keyHolder[0];
            } else {
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] keyHolder = new Object[1];
                decryptString((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 62036),
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12,
                        android.os.Process.getGidForName("") + 331, keyHolder);
                deltaTokenKey = keyHolder[0];
            }
            deltaTokenSet.put(((String) deltaTokenKey).intern(), deltaToken);
        }

        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] filterKey = new Object[1];
        decryptString((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                6 - (ViewConfiguration.getScrollBarSize() >> 8),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 342, filterKey);
        // The filter is stored as it is, so records fetched with different filters produce
        // separate entries.
        deltaTokenSet.put(((String) filterKey[0]).intern(), this.filter);

        // Like the delta token, a null request token leaves its key absent.
        if (requestDeltaToken != null) {
            int counter = branchCounter + 17;
            branchToggle = counter % 128;
            int parity = counter % 2;
            Object[] requestDeltaTokenKey = new Object[1];
            decryptString((char) (ViewConfiguration.getTapTimeout() >> 16),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12,
                    TextUtils.indexOf("", "", 0) + 348, requestDeltaTokenKey);
            deltaTokenSet.put(((String) requestDeltaTokenKey[0]).intern(), requestDeltaToken);
        }

        return deltaTokenSet;
    }

    /**
     * A null list is ignored. The records are appended to this object before classification, so
     * the list already holds them when each one is tied to this parent.
     */
    public void addRecords(List<SDKObjectRecord> records) {
        int zero = 2 % 2;
        int toggle = branchToggle;
        int counter = toggle + 117;
        branchCounter = counter % 128;
        if (counter % 2 != 0) {
            int crash = 67 / 0;
            if (null == records) {
                return;
            }
        } else if (null == records) {
            return;
        }
        toggle += 115;
        branchCounter = toggle % 128;
        if (toggle % 2 != 0) {
            // The order matters: the records are appended first, then
            // classifyRecordsAndUpdateWithParent is called with this object as the parent.
            this.records.addAll(records);

            //Classify the added records and update them with the parent
            classifyRecordsAndUpdateWithParent(records, this);
            int crash = 75 / 0;
        } else {
            this.records.addAll(records);

            //Classify the added records and update them with the parent
            classifyRecordsAndUpdateWithParent(records, this);
        }
    }

    /**
     * A null record is ignored. Otherwise List.remove drops only the first element equal to the
     * record.
     */
    public void removeRecord(SDKObjectRecord record) {
        int zero = 2 % 2;
        int counter = branchToggle + 1;
        int toggle = counter % 128;
        branchCounter = toggle;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }

        if(null != record) {
            toggle += 29;
            branchToggle = toggle % 128;
            int parity = toggle % 2;
            // The return value of remove is not checked, so the record is unclassified even when
            // it was not in the list.
            records.remove(record);

            //Unclassify the removed record.
            unclassifyRecordAndUpdateWithParent(record, null);
        }
    }
}

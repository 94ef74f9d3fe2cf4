package sync.kony.com.syncv2library.Android.GenericObject;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdkcommons.Database.KNYSelectPreparedStatement;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderFactory;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderType;
import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import sync.kony.com.syncv2library.Android.Constants.SDKObjectMode;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Engine.SyncEngine;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Interfaces.CRUD.ICRUDAble;
import sync.kony.com.syncv2library.Android.Interfaces.Capabilities.IOfflineCapabilities;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.ICompletionHandler;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.MetadataParser.Keys.PrimaryKey;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncProgressCallback;
import sync.kony.com.syncv2library.Android.Utils.OptionsHelper;

/**
 * An offline object known by name and mode. Sync and cancellation go through SyncEngine, and
 * pending-upload reads go through the sync database helper.
 */
public class SDKObject implements ISyncableObject, IOfflineCapabilities, ICRUDAble {
    private static int flowCounter;
    private static int flowRemainder;
    private final String TAG = SDKObject.class.getName();
    private String name;

    private SDKObjectMode mode;

    @Override
    public void startSync(final Map<String, Object> options, final ICompletionHandler completionHandler,
                          final SyncProgressCallback syncProgressCallback) {
        int flowSeed = 2 % 2;
        try {
            // The mode is asserted before validateOptions runs. A rejected object therefore fails
            // before the options map is modified.
            assertMode(this.mode);

            // Validation runs before the reconciliation check, so invalid options fail before any
            // sync session is requested.
            validateOptions(options);
            checkAndSetIfDownloadReconciliationRequired(options);

            // decodeString writes the decoded text into the first slot of the given array
            float startFloat = TypedValue.complexToFloat(0);
            long startZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] decoded = new Object[1];
            decodeString((char) (startFloat > 0.0F ? 1 : startFloat == 0.0F ? 0 : -1),
                    View.MeasureSpec.getMode(0) + 36,
                    (startZoomTimeout < 0L ? -1 : startZoomTimeout == 0L ? 0 : 1) + 2920, decoded);
            SyncLogger.getSharedInstance().logInfo(TAG, ((String) decoded[0]).intern() + this.name);
            // The engine receives this object and both callbacks. Completion and progress for the
            // session are reported through them, not returned here.
            SyncEngine.getSharedInstance().startSyncSessionForObject(options, this, completionHandler, syncProgressCallback);

        } catch (OfflineObjectsException ex) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] decoded = new Object[1];
            decodeString((char) (5029 - View.resolveSizeAndState(0, 0, 0)),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24,
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2956, decoded);
            // The exception message is logged before the handler is called, so it is recorded even
            // if the handler throws.
            SyncLogger.getSharedInstance().logError(TAG, ((String) decoded[0]).intern() + ex.getMessage());

            float traceFloat = TypedValue.complexToFloat(0);
            decoded = new Object[1];
            decodeString((char) (traceFloat > 0.0F ? 1 : traceFloat == 0.0F ? 0 : -1),
                    KeyEvent.normalizeMetaState(0) + 13,
                    2981 - (ViewConfiguration.getJumpTapTimeout() >> 16), decoded);
            // The stack trace is logged as a separate error entry after the message line.
            SyncLogger.getSharedInstance().logError(TAG, ((String) decoded[0]).intern() + Log.getStackTraceString(ex));

            HashMap retMap = new HashMap<>(4);
            decoded = new Object[1];
            decodeString((char) ((ViewConfiguration.getTapTimeout() >> 16) + 7010),
                    KeyEvent.keyCodeFromString("") + 6,
                    TextUtils.getOffsetAfter("", 0) + 2994, decoded);
            retMap.put(((String) decoded[0]).intern(), -1);
            // Failures are reported through the handler, not thrown. The handler gets a one-entry
            // map whose value is -1, together with the exception. A null handler would raise
            // NullPointerException from inside this catch.
            completionHandler.completion(retMap, ex);
        }
        int nextCounter = flowCounter + 17;
        flowRemainder = nextCounter % 128;
        int flowParity = nextCounter % 2;
    }


    @Override
    public boolean cancelSync() {
        int flowSeed = 2 % 2;
        int nextCounter = flowCounter + 49;
        flowRemainder = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            SyncEngine.getSharedInstance().cancelSyncSessionForObject(this);
            throw null;
        }
        // The result is whatever the engine reports for cancelling this object's session.
        boolean cancelled = SyncEngine.getSharedInstance().cancelSyncSessionForObject(this);
        int nextRemainder = flowRemainder + 113;
        flowCounter = nextRemainder % 128;
        if (nextRemainder % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return cancelled;
    }

    /**
     * Returns one map per distinct primary key found in the object's history table. These are the
     * records with local changes waiting for upload.
     */
    public List<HashMap<String, Object>> getPendingRecordsForUpload(final Map<String, Object> options) {
        try {
            int flowSeed = 2 % 2;
            // Read the distinct primary keys from the object's history table
            String tableName = this.getFullyQualifiedName() + "_" + TableType.History;
            PrimaryKey primaryKeyObj = this.getMetadata().getPrimaryKey();
            KNYSelectPreparedStatement
                    knySelectPreparedStatement;
            try {
                knySelectPreparedStatement = (KNYSelectPreparedStatement)
                        KNYPreparedStatementBuilderFactory.getPreparedStatementForTableName(tableName, KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeReadDistinct)
                                .addProjectionColumns(primaryKeyObj.getPrimaryKeyNamesList()).build();
            } catch (KNYDatabaseException knyDatabaseException) {
                Object[] formatArgs = new Object[2];
                Object[] decoded = new Object[1];
                decodeString((char) (29099 - TextUtils.getCapsMode("", 0, 0)),
                        29 - (ViewConfiguration.getTapTimeout() >> 16),
                        TextUtils.indexOf("", '0') + 2351, decoded);
                String logTag = TAG + ((String) decoded[0]).intern();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                decoded = new Object[1];
                decodeString((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        34 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        2379 - (ViewConfiguration.getPressedStateDuration() >> 16), decoded);
                // The raw database message is logged before wrapping, so it appears in the log
                // even when a caller only shows the user message.
                SyncLogger.getSharedInstance().logError(logTag, ((String) decoded[0]).intern() + knyDatabaseException.getMessage());

                String message = knyDatabaseException.getMessage();
                float maxVolume = AudioTrack.getMaxVolume();
                decoded = new Object[1];
                decodeString((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        59 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        2413 - KeyEvent.normalizeMetaState(0), decoded);
                formatArgs[0] = ((String) decoded[0]).intern();
                formatArgs[1] = message;
                decoded = new Object[1];
                decodeString((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                        View.MeasureSpec.getSize(0) + 19,
                        36 - (ViewConfiguration.getEdgeSlop() >> 16), decoded);
                String userMessage = ((String) decoded[0]).intern();
                float maxVolumeAgain = AudioTrack.getMaxVolume();
                char formatKey = (char) ((maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1) - 1);
                int formatLength = 5 - (byte) KeyEvent.getModifierMetaStateMask();
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                decoded = new Object[1];
                decodeString(formatKey, formatLength,
                        (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 490, decoded);
                // Database failures while building the statement become code 2481. The
                // KNYDatabaseException stays attached as the cause.
                throw new OfflineObjectsException(2481, userMessage, String.format(((String) decoded[0]).intern(), formatArgs), knyDatabaseException);
            } catch (Exception e) {
                throw e;
            }
            // The read is distinct on the primary key columns only. A record with several history
            // rows therefore appears once in the result.
            List<HashMap<String, Object>> result = KSSyncDatabaseHelper.executeSelectPreparedStatement(knySelectPreparedStatement);
            int nextCounter = flowCounter + 63;
            flowRemainder = nextCounter % 128;
            if (nextCounter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        } catch (Throwable thrown) {
            // Every failure, including the OfflineObjectsException built above, leaves through
            // sneakyThrow, so the method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wrapper to validate the Sync Object configuration
     *
     * @param options Dictionary to be set to validate
     */
    private void validateOptions(Map<String, Object> options) {
        try {
            int flowSeed = 2 % 2;
            int nextCounter = flowCounter + 117;
            flowRemainder = nextCounter % 128;
            int flowParity = nextCounter % 2;
            try {
                //validate filter
                validateFilter(options);
                //validate sync config policy
                OptionsHelper.validateSyncConfigPolicy(options);
                //validate a boolean type option
                Object[] decoded = new Object[1];
                decodeString((char) (39560 - Color.red(0)),
                        29 - ImageFormat.getBitsPerPixel(0),
                        ExpandableListView.getPackedPositionChild(0L) + 291, decoded);
                OptionsHelper.isValidBoolTypeOption(options, ((String) decoded[0]).intern());
            } catch (OfflineObjectsException offlineObjectsException) {
                Object[] decoded = new Object[1];
                decodeString((char) (30987 - (android.os.Process.myTid() >> 22)),
                        17 - TextUtils.lastIndexOf("", '0'),
                        553 - KeyEvent.normalizeMetaState(0), decoded);
                String logTag = TAG + ((String) decoded[0]).intern();
                char messageKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                int messageLength = 72 - AndroidCharacter.getMirror('0');
                long uptimeMillis = SystemClock.uptimeMillis();
                decoded = new Object[1];
                decodeString(messageKey, messageLength,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 570, decoded);
                SyncLogger.getSharedInstance().logError(logTag, ((String) decoded[0]).intern() + offlineObjectsException.getMessage());
                throw offlineObjectsException;
            } catch (RuntimeException runtimeException) {
                Object[] formatArgs = new Object[2];
                char tagKey = (char) (30987 - View.resolveSizeAndState(0, 0, 0));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int tagLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17;
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] decoded = new Object[1];
                decodeString(tagKey, tagLength,
                        554 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1), decoded);
                String logTag = TAG + ((String) decoded[0]).intern();
                decoded = new Object[1];
                decodeString((char) KeyEvent.normalizeMetaState(0),
                        24 - Color.green(0),
                        570 - TextUtils.indexOf("", '0', 0, 0), decoded);
                SyncLogger.getSharedInstance().logError(logTag, ((String) decoded[0]).intern() + runtimeException.getMessage());

                String message = runtimeException.getMessage();
                decoded = new Object[1];
                decodeString((char) (626 - Drawable.resolveOpacity(0, 0)),
                        94 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        ExpandableListView.getPackedPositionGroup(0L) + 595, decoded);
                formatArgs[0] = ((String) decoded[0]).intern();
                formatArgs[1] = message;
                float complexFloat = TypedValue.complexToFloat(0);
                decoded = new Object[1];
                decodeString((char) (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1),
                        KeyEvent.normalizeMetaState(0) + 19,
                        ImageFormat.getBitsPerPixel(0) + 37, decoded);
                String userMessage = ((String) decoded[0]).intern();
                decoded = new Object[1];
                decodeString((char) (-1 - TextUtils.lastIndexOf("", '0')),
                        6 - KeyEvent.normalizeMetaState(0),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 491, decoded);
                // The detail text is the decoded format template filled with the decoded prefix
                // and the runtime message from formatArgs.
                throw new OfflineObjectsException(2304, userMessage, String.format(((String) decoded[0]).intern(), formatArgs), runtimeException);
            }
            // The batch-context value is validated and read only after the other checks have
            // passed.
            boolean isApplicationInBatchContext = OptionsHelper.validateAndGetValueForBactchContext(options);
            char batchKey = (char) (android.os.Process.getGidForName("") + 65485);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object[] decoded = new Object[1];
            decodeString(batchKey,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 20,
                    533 - Color.red(0), decoded);
            // The batch-context flag is written back into the caller's options map, so options
            // must be mutable. The same map then reaches the reconciliation check and SyncEngine
            // in startSync.
            options.put(((String) decoded[0]).intern(), isApplicationInBatchContext);
            int nextRemainder = flowRemainder + 83;
            flowCounter = nextRemainder % 128;
            if (nextRemainder % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}

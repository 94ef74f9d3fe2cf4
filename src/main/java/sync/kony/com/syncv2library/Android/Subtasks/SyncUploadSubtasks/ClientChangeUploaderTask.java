package sync.kony.com.syncv2library.Android.Subtasks.SyncUploadSubtasks;

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.Task;
import com.wellato.sdkcommons.Exceptions.NetworkException;

import java.util.HashMap;
import java.util.Map;

import sync.kony.com.syncv2library.Android.Constants.Constants;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.INetworkSyncCallback;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadBatchParams;
import sync.kony.com.syncv2library.Android.Stats.SyncBatch;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;
import sync.kony.com.syncv2library.Android.Utils.StatsUtils;
import sync.kony.com.syncv2library.Android.Utils.SyncNetworkUtils;

/**
 * Uploads one batch of an object's local changes: it asks the object for its upload request,
 * posts it, and hands the parsed response on. A batch without changes ends at once, saying so.
 */
public class ClientChangeUploaderTask extends Task {
    @Override
    public void execute() {
        final ISyncableObject syncObject = (ISyncableObject) this.inputContext.get(Constants.SYNC_OBJECT);
        UploadBatchParams batchParams = (UploadBatchParams) this.inputContext.get(Constants.UPLOAD_BATCH_PARAMS);
        Map<String, Object> options = (Map<String, Object>) this.inputContext.get(Constants.SYNC_OPTIONS);
        final SyncBatch uploadStats = new SyncBatch();
        StatsUtils.setBatchNumberForGivenBatch(uploadStats, batchParams.getUploadBatchNumber());
        this.outputContext.put(Constants.SYNC_OBJECT, syncObject);
        this.outputContext.put(Constants.UPLOAD_BATCH_PARAMS, batchParams);
        try {
            long requestStart = System.currentTimeMillis();
            HashMap<String, Object> request = syncObject.createUploadRequest(uploadStats, batchParams,
                    options == null ? new HashMap<String, Object>() : options);
            StatsUtils.setRequestCreationTime(uploadStats, System.currentTimeMillis() - requestStart);
            if (!request.containsKey("url")) {
                this.outputContext.put(Constants.ARE_THERE_CHANGES_TO_UPLOAD, false);
                setState(TaskState.Ended);
                return;
            }
            final long networkStart = System.currentTimeMillis();
            SyncNetworkUtils.POST(String.valueOf(request.get("url")),
                    (HashMap<String, String>) request.get(Constants.REQUEST_HEADERS),
                    (Map<String, String>) request.get(Constants.REQUEST_QUERY_PARAMS),
                    String.valueOf(request.get(Constants.REQUEST_BODY)), new INetworkSyncCallback() {
                        @Override
                        public void onNetworkResponseReceived(String response, NetworkException exception) {
                            StatsUtils.setNetworkDurationTime(uploadStats, System.currentTimeMillis() - networkStart);
                            if (exception != null) {
                                raiseError(CommonUtils.convertToOfflineObjectException(exception));
                                return;
                            }
                            try {
                                long parseStart = System.currentTimeMillis();
                                outputContext.putAll(syncObject.parseUploadResponse(response));
                                StatsUtils.setResponseParsingTimeForGivenBatch(uploadStats, System.currentTimeMillis() - parseStart);
                                outputContext.put(Constants.ARE_THERE_CHANGES_TO_UPLOAD, true);
                                setState(TaskState.Ended);
                            } catch (RuntimeException e) {
                                raiseError(e);
                            }
                        }
                    }, options);
        } catch (RuntimeException e) {
            raiseError(e);
        }
    }
}

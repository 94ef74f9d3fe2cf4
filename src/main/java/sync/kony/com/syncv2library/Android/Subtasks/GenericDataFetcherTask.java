package sync.kony.com.syncv2library.Android.Subtasks;

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.Task;
import com.wellato.sdkcommons.Exceptions.NetworkException;

import java.util.HashMap;
import java.util.Map;

import sync.kony.com.syncv2library.Android.Constants.Constants;
import sync.kony.com.syncv2library.Android.Constants.MetadataConstants;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.INetworkSyncCallback;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;
import sync.kony.com.syncv2library.Android.Utils.SyncNetworkUtils;

/**
 * Fetches a document (an object service's metadata) from the URL in its input, with the delta
 * context in its input as query parameters, and hands the response text on in its output.
 */
public class GenericDataFetcherTask extends Task {
    @Override
    public void execute() {
        String url = String.valueOf(this.inputContext.get(Constants.OBJECTSERVICE_METADATA_URL));
        Object deltaContext = this.inputContext.get(Constants.DELTA_CONTEXT);
        Map<String, String> queryParams = deltaContext instanceof Map ? (Map<String, String>) deltaContext
                : new HashMap<String, String>();
        SyncNetworkUtils.GET(url, new HashMap<String, String>(), queryParams, new INetworkSyncCallback() {
            @Override
            public void onNetworkResponseReceived(String response, NetworkException exception) {
                if (exception != null) {
                    raiseError(CommonUtils.convertToOfflineObjectException(exception));
                    return;
                }
                outputContext.put(MetadataConstants.METADATA_JSON_STRING, response);
                setState(TaskState.Ended);
            }
        }, new HashMap<String, Object>(this.inputContext));
    }
}

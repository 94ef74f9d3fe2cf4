package sync.kony.com.syncv2library.Android.UploadCacheManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.wellato.sdkcommons.Exceptions.NetworkException;

import java.util.HashMap;

import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.INetworkSyncCallback;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

/**
 * Receives the server's answer to a re-sent upload: a network failure goes to the completion
 * handler; a response is parsed from JSON and handed to parseResponseAndTriggerProcessors, and
 * then the completion handler gets it.
 */
abstract class AbstractRequestCompletionHandler implements INetworkSyncCallback {
    protected final ISyncableObject syncableObject;
    private final UploadCacheManager.ICacheProcessingCompletionHandler completionHandler;

    AbstractRequestCompletionHandler(ISyncableObject syncableObject,
            UploadCacheManager.ICacheProcessingCompletionHandler completionHandler) {
        this.syncableObject = syncableObject;
        this.completionHandler = completionHandler;
    }

    public abstract void parseResponseAndTriggerProcessors(Object response);

    @Override
    public void onNetworkResponseReceived(String response, NetworkException exception) {
        if (exception != null) {
            completionHandler.completion(null, CommonUtils.convertToOfflineObjectException(exception));
            return;
        }
        HashMap<String, Object> parsed;
        try {
            parsed = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {}.getType());
        } catch (JsonSyntaxException e) {
            completionHandler.completion(null, new OfflineObjectsException(2003, "upload", e.getMessage(), e));
            return;
        }
        parseResponseAndTriggerProcessors(parsed);
        completionHandler.completion(parsed, null);
    }
}

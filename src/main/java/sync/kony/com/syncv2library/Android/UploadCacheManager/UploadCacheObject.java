package sync.kony.com.syncv2library.Android.UploadCacheManager;

import java.util.HashMap;
import java.util.Map;

import sync.kony.com.syncv2library.Android.Constants.DatabaseConstants;

/** One cached upload request: its id, request context and body, and the object it uploads. */
public class UploadCacheObject {
    private final String requestCacheId;
    private final String requestContext;
    private final String requestBody;
    private final String objectType;
    private final String objectName;

    public UploadCacheObject(String requestCacheId, String requestContext, String requestBody, String objectType,
            String objectName) {
        this.requestCacheId = requestCacheId;
        this.requestContext = requestContext;
        this.requestBody = requestBody;
        this.objectType = objectType;
        this.objectName = objectName;
    }

    public String getRequestCacheId() {
        return requestCacheId;
    }

    public String getRequestContext() {
        return requestContext;
    }

    public String getRequestBody() {
        return requestBody;
    }

    /** The row's column values, with no attempt made yet. */
    public Map<String, Object> getUploadCacheObjectAsKeyValuePairs() {
        Map<String, Object> pairs = new HashMap<>();
        pairs.put(DatabaseConstants.UPLOAD_CACHE_REQUEST_ID, requestCacheId);
        pairs.put(DatabaseConstants.UPLOAD_CACHE_REQUEST_CONTEXT, requestContext);
        pairs.put(DatabaseConstants.UPLOAD_CACHE_REQUEST_BODY, requestBody);
        pairs.put(DatabaseConstants.UPLOAD_CACHE_OBJECT_TYPE, objectType);
        pairs.put(DatabaseConstants.UPLOAD_CACHE_OBJECT_NAME, objectName);
        pairs.put(DatabaseConstants.UPLOAD_CACHE_NO_OF_REATTEMPTS, 0);
        pairs.put(DatabaseConstants.UPLOAD_CACHE_LAST_ATTEMPTED, null);
        return pairs;
    }
}

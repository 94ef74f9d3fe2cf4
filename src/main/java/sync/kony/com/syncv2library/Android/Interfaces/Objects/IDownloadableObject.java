package sync.kony.com.syncv2library.Android.Interfaces.Objects;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Interfaces.Capabilities.ICommonCapabilities;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.SyncContext;
import sync.kony.com.syncv2library.Android.Stats.SyncBatch;

/**
 * IDownloadableObject protocol extension for the SDKObejct class variable to maintain supporting for downloading records for it.
 */

public interface IDownloadableObject extends ICommonCapabilities {

    /**
     *  Method to build request for fetching download records for the object
     * @param downloadMetadataFromDb download metadata read from the database
     * @return Returns request payload in terms of HashMapObejct, request wrapper
     * @throws OfflineObjectsException
     */
    public HashMap<String,Object> createDownloadRequest(Map<String, Object> downloadMetadataFromDb)
            throws OfflineObjectsException;

    /**
     * Parses server response and returns Dictionary with syncResults(SyncResults type instance) and metadata(String:Any dictionary) and 'Value instance of type Any'
     * @param downloadedResponse String
     * @param batchDetails SyncBatch
     * @return Dictionary with all sync results
     * @throws OfflineObjectsException
     */
    public HashMap<String,Object> parseDownloadResponse(String downloadedResponse, SyncBatch batchDetails)
            throws OfflineObjectsException;

    /**
     * Fetches the data from Database by building Select query and used for delta support
     * @return [HashMap<String,Object>] in the form of HashMap<objectName(Object Service Name as key), record (fields dictionary) as value >  format
     *  @throws OfflineObjectsException
     */
    public List<HashMap<String,Object>> getDeltaContext() throws OfflineObjectsException;

    /**
     * Persists the given delta context.
     * @param psDownloadMetadata SyncContext
     */
    public void persistDeltaContext(SyncContext psDownloadMetadata) ;

    /**
     * Builds download request payload wrapper based on the config defined by the object
     * @param batchInfo List of HashMap<String,Object>
     * @return download request body wrapper, without encryption
     */
    public String buildDownloadRequestBodyParam(List<HashMap<String, Object>> batchInfo) ;
}

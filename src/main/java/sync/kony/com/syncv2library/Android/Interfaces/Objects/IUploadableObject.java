package sync.kony.com.syncv2library.Android.Interfaces.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;
import sync.kony.com.syncv2library.Android.Interfaces.Capabilities.ICommonCapabilities;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadBatchParams;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadResponseMetadata;
import sync.kony.com.syncv2library.Android.Stats.SyncBatch;

/**
 * IUploadableObject protocol that provides the capabilities to declare method for (dataset, sync config combination)
 * to perform push/upload related operations
 */

public interface IUploadableObject extends ICommonCapabilities  {

    /**
     * Method that returns records that needs to be updatedfrom Database
     * @param syncBatch SyncBatch
     * @param batchDetails syncBatchDetails
     * @return List of objects
     */
    ArrayList<SDKObject> objectsToUpload(SyncBatch syncBatch, UploadBatchParams batchDetails);

    /**
     * This method is used to create upload request and used for upload objects
     * @param syncBatch SyncBatch
     * @param batchParams Upload request params
     * @param options options map
     * @return dictionary populated with metadata
     */
    HashMap<String,Object>   createUploadRequest(SyncBatch syncBatch, UploadBatchParams batchParams, Map<String,Object>
            options);

    /**
     *
     * @param objects Object with body and metadata object for successful records
     * @param metadata Upload Response Metadata
     */
    void onObjectsUpload(List<SDKObject> objects, UploadResponseMetadata
            metadata);

    /**
     * This method is used to parse response and used to process error data after upload
     * @param response response from server
     * @return Parsed dictionary
     */
    HashMap<String,Object> parseUploadResponse(String response);
}

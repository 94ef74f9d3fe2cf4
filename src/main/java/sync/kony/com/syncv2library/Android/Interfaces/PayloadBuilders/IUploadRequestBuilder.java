/*
 * Contract for checking whether records are pending upload and producing the upload request as
 * JSON.
 */
package sync.kony.com.syncv2library.Android.Interfaces.PayloadBuilders;

import org.json.JSONObject;

public interface IUploadRequestBuilder {

    boolean areThereRecordsToUpload();

    JSONObject getUploadRequestJson();

}

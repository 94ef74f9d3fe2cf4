package com.wellato.binarydatamanager.OnlineBinaryCallbacks;

import com.wellato.binarydatamanager.exception.BinaryDataException;
import com.wellato.sdkcommons.Network.NetworkCore.KNYHttpResponse;

import java.util.HashMap;

/**
 * Told the progress of a binary upload: its bytes started and completed (multipart), the upload's success
 * with the server's response, or its failure.
 */
public interface IBinaryUploadCallbacks {

    void onBytesUploadStarted(String name, HashMap<String, Object> uploadParams);

    void onBytesUploadCompleted(String name, String responseBody, HashMap<String, Object> uploadParams);

    void onUploadSuccess(String name, KNYHttpResponse httpResponse, HashMap<String, Object> uploadParams);

    void onUploadFailure(String name, BinaryDataException exception, KNYHttpResponse httpResponse,
            HashMap<String, Object> uploadParams);
}

package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.subtasks;

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.Task;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.callback.BinaryCallback;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants.CallbackType;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants.Constants;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.CallbackUtility;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.ResponseParser;
import com.wellato.binarydatamanager.util.CommonUtils;
import com.wellato.sdkcommons.Exceptions.NetworkException;
import com.wellato.sdkcommons.Network.KNYNetworkUtility;
import com.wellato.sdkcommons.Network.NetworkCore.INetworkCallback;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * The second step of a download: fetches the content of the file that the list step found, a chunk at a time
 * (the Range header asks for the next chunk size bytes), appends each chunk to the file path, and answers the
 * caller's callback with the path once a chunk comes back short.
 */
public class ChunkedFileDownloaderTask extends Task implements INetworkCallback {

    private long offset;

    @Override
    public void execute() {
        offset = 0;
        requestNextChunk();
    }

    private void requestNextChunk() {
        try {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Range", "bytes=" + offset + "-" + (offset + chunkSize() - 1));
            KNYNetworkUtility.GET(inputContext.get(Constants.URL) + "/" + inputContext.get(Constants.FILE_ID), null, headers, this, CommonUtils.getNetworkOptions(inputContext));
        } catch (Exception e) {
            fail(e);
        }
    }

    private int chunkSize() {
        Object size = inputContext.get(Constants.CHUNK_SIZE);
        return size instanceof Number ? ((Number) size).intValue() : Constants.DEFAULT_CHUNK_SIZE_IN_BYTES;
    }

    @Override
    public void onNetworkResponseReceived(HashMap response, NetworkException error) {
        try {
            byte[] chunk = ResponseParser.getSuccessResponse(response, error).getBody();
            String filePath = inputContext.get(Constants.FILE_PATH).toString();
            try (OutputStream out = new FileOutputStream(filePath, offset > 0)) {
                out.write(chunk);
            }
            offset += chunk.length;
            if (chunk.length == chunkSize()) {
                requestNextChunk();
                return;
            }
            outputContext.put(Constants.FILE_PATH, filePath);
            ((BinaryCallback) inputContext.get(Constants.CALLBACK)).execute(CallbackType.Success, outputContext);
            setState(TaskState.Ended);
        } catch (Exception e) {
            fail(e);
        }
    }

    private void fail(Exception e) {
        CallbackUtility.executeFailureCallback((BinaryCallback) inputContext.get(Constants.CALLBACK), e, getName());
        raiseError(e);
    }
}

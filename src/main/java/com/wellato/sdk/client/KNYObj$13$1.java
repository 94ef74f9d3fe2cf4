package com.wellato.sdk.client;

import com.wellato.binarydatamanager.OnlineBinaryCallbacks.IBinaryDownloadCallbacks;
import com.wellato.binarydatamanager.exception.BinaryDataException;
import com.wellato.binarydatamanager.misc.Chunk;

import java.util.HashMap;

/**
 * The sync engine's binary download events for KNYObj's getBinary (KNYObj$13, once the claims token is
 * there): each is handed on to the app's KNYBinaryDownloadCallback with the file's parameters, the chunk or
 * the error.
 */
class KNYObj$13$1 implements IBinaryDownloadCallbacks {

    private final KNYObj$13 outer;

    KNYObj$13$1(KNYObj$13 outer) {
        this.outer = outer;
    }

    @Override
    public void onFileDownloadStarted(String fileName, HashMap<String, Object> fileParams) {
        if (outer.downloadCallback != null) {
            outer.downloadCallback.onFileDownloadStarted(fileParams);
        }
    }

    @Override
    public void onFileDownloadCompleted(String fileName, String downloadedPath, HashMap<String, Object> fileParams) {
        if (outer.downloadCallback != null) {
            outer.downloadCallback.onFileDownloadCompleted(fileParams);
        }
    }

    @Override
    public void onDownloadFailure(String fileName, BinaryDataException exception, HashMap<String, Object> fileParams) {
        if (outer.downloadCallback != null) {
            outer.downloadCallback.onDownloadFailure(exception);
        }
    }

    @Override
    public void onStreamDownloadCompleted(String fileName, Chunk chunk, HashMap<String, Object> fileParams) {
        if (outer.downloadCallback != null) {
            outer.downloadCallback.onStreamDownloadCompleted(chunk);
        }
    }

    @Override
    public void onChunkDownloadCompleted(String fileName, int currentChunkIndex, int totalChunkCount,
            HashMap<String, Object> fileParams) {
        if (outer.downloadCallback != null) {
            outer.downloadCallback.onChunkDownloadCompleted(fileParams);
        }
    }
}

package com.wellato.binarydatamanager.OnlineBinaryCallbacks;

import com.wellato.binarydatamanager.exception.BinaryDataException;
import com.wellato.binarydatamanager.misc.Chunk;

import java.util.HashMap;

/**
 * Told the progress of a binary download: started, each chunk (or, when streaming, each chunk's bytes),
 * completed with the downloaded file's path, or failed.
 */
public interface IBinaryDownloadCallbacks {

    void onFileDownloadStarted(String fileName, HashMap<String, Object> fileParams);

    void onFileDownloadCompleted(String fileName, String downloadedPath, HashMap<String, Object> fileParams);

    void onDownloadFailure(String fileName, BinaryDataException exception, HashMap<String, Object> fileParams);

    void onStreamDownloadCompleted(String fileName, Chunk chunk, HashMap<String, Object> fileParams);

    void onChunkDownloadCompleted(String fileName, int currentChunkIndex, int totalChunkCount,
            HashMap<String, Object> fileParams);
}

package com.wellato.binarydatamanager.manager;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives the results of BinaryDataManager's background work: the created download task, the file path's
 * download configuration, pause, cancel, completion and deletion. The caller of BinaryDataManager hands it in.
 */
public interface BinaryDataHandler {

    void setDownloadConfig(Map<String, Object> downloadConfig);

    void onDownloadTaskCreated(String taskId, boolean status, HashMap<String, Object> error);

    void onDownloadPaused(String name, boolean status, HashMap<String, Object> output, HashMap<String, Object> error);

    void onDownloadCancelled(String name, boolean status, HashMap<String, Object> error);

    void onDownloadCompleted(String name, boolean status, HashMap<String, Object> output, HashMap<String, Object> error);

    void onBinaryDeleteComplete(boolean status, HashMap<String, Object> result, HashMap<String, Object> error);
}

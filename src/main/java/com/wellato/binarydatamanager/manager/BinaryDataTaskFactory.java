package com.wellato.binarydatamanager.manager;

import com.wellato.TaskFramework.Core.ITaskListener;
import com.wellato.TaskFramework.Utils.TaskUtils;
import com.wellato.binarydatamanager.task.DownloadTask;

import java.util.Map;

/**
 * Makes the download task for a download configuration and starts it, with the listener told of its events.
 */
final class BinaryDataTaskFactory {

    private BinaryDataTaskFactory() {
    }

    static DownloadTask createDownloadFileTask(ITaskListener listener, Map<String, Object> downloadConfig) {
        DownloadTask task = new DownloadTask(TaskUtils.generateUniqueID());
        task.getInputContext().putAll(downloadConfig);
        task.subscribeForTaskUpdates(listener);
        task.start();
        return task;
    }
}

/*
 * Runs a two-step download as one parent task: a BinaryListTask built with false, then a
 * ChunkedFileDownloaderTask. The subtasks are created and registered once, by the constructor.
 */
package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.tasks;

import com.wellato.TaskFramework.Core.Task;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.subtasks.ChunkedFileDownloaderTask;

/**
 * Parent task of downloading of binary data
 */
public final class BinaryDownloaderTask extends Task {

    public BinaryDownloaderTask(String name) {
        super(name);
        this.setupSubtasks();
    }

    private void setupSubtasks() {
        BinaryListTask binaryListTask = new BinaryListTask(false);
        ChunkedFileDownloaderTask chunkedFileDownloaderTask = new ChunkedFileDownloaderTask();

        this.addSubTask(binaryListTask);
        this.addSubTask(chunkedFileDownloaderTask);

        // The list task is passed first and the downloader second, so the list step is linked as
        // the one the chunked download depends on.
        this.addDependencyBetween(binaryListTask, chunkedFileDownloaderTask);
    }
}

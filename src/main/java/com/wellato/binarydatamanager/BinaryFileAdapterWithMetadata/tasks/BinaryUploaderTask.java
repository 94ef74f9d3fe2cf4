/*
 * Builds a three-step upload pipeline as one parent task: a first step, a chunked upload, then a
 * commit. The constructor flag picks which task fills the first step. The three subtasks are
 * chained by dependencies so each runs after the one before it.
 */
package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.tasks;

import com.wellato.TaskFramework.Core.Task;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.subtasks.ChunkedFileUploaderTask;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.subtasks.FileMetadataCreatorTask;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.subtasks.UploadCommitterTask;

/**
 * Parent task of uploading the binary data
 */
public final class BinaryUploaderTask extends Task {

    /**
     * The three fields are assigned only in setupSubtasks and keep references to the subtasks
     * registered with this parent.
     */
    private Task urlExtractorTask;
    private Task dataUploaderTask;
    private Task uploadCommitterTask;

    public BinaryUploaderTask(boolean promptNetworkNotificationsForBackgroundApi) {
        this.setupSubtasks(promptNetworkNotificationsForBackgroundApi);
    }

    private void setupSubtasks(boolean promptNetworkNotificationsForBackgroundApi) {

        // When the flag is true, the first step is a BinaryListTask built with false. When it is
        // false, the first step is a FileMetadataCreatorTask. Either way, the later two steps and
        // their wiring stay the same.
        if (promptNetworkNotificationsForBackgroundApi)
            this.urlExtractorTask = new BinaryListTask(false);
        else
            this.urlExtractorTask = new FileMetadataCreatorTask();

        this.dataUploaderTask = new ChunkedFileUploaderTask();
        this.uploadCommitterTask = new UploadCommitterTask();

        this.addSubTask(this.urlExtractorTask);
        this.addSubTask(this.dataUploaderTask);
        this.addSubTask(this.uploadCommitterTask);

        // Two links form the chain first step, then uploader, then committer. Dropping either link
        // would leave that pair without a declared order.
        this.addDependencyBetween(this.urlExtractorTask, this.dataUploaderTask);
        this.addDependencyBetween(this.dataUploaderTask, this.uploadCommitterTask);
    }
}

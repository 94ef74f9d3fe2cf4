package sync.kony.com.syncv2library.Android.Tasks;

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.AbstractLoopingTask;

import sync.kony.com.syncv2library.Android.Constants.Constants;

/**
 * Runs an object's download once per batch: while the last batch's response says that the server
 * has more records, the batch number goes up by one and the download runs again.
 */
public class BatchDownloaderTask extends AbstractLoopingTask {
    public BatchDownloaderTask(SyncDownloadTask syncDownloadTask) {
        super(syncDownloadTask);
    }

    @Override
    public boolean shouldIterate(TaskState state) {
        return super.shouldIterate(state) && Boolean.TRUE.equals(this.outputContext.get(Constants.HAS_MORE_RECORDS));
    }

    @Override
    public void transformInputContextForNextIteration() {
        Object batchNumber = this.inputContext.get(Constants.DOWNLOAD_BATCH_NUMBER);
        int next = batchNumber == null ? Constants.DEFAULT_BATCH_NUMBER + 1 : Integer.parseInt(batchNumber.toString()) + 1;
        this.inputContext.put(Constants.DOWNLOAD_BATCH_NUMBER, next);
    }
}

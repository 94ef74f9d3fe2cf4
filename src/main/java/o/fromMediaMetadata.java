/*
 * Completes a Play services task from a returned status, and passes its other callback on to the
 * held prepareFromSearch object.
 */
package o;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class fromMediaMetadata extends addQueueItemAt {
    final prepareFromSearch search;
    final TaskCompletionSource taskSource;

    fromMediaMetadata(TaskCompletionSource taskCompletionSource, prepareFromSearch search) {
        super();
        this.taskSource = taskCompletionSource;
        this.search = search;
    }

    @Override
    public final void deleteDirectoryFromInternalStoragedefault() {
        this.search.byteArrayToBitmap();
    }

    @Override
    public final void bitmapToByteArray(onSessionReady ready) {
        // A successful status completes the task with a null result; any other status fails it
        // with an ApiException built from that status.
        TaskUtil.setResultOrApiException(ready.getStatus(), this.taskSource);
    }
}

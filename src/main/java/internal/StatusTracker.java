/*
 * Posts every WorkManager Operation state to a LiveData; SUCCESS completes the result future, and
 * FAILURE completes it with the failure's throwable.
 */
package internal;

import androidx.lifecycle.MutableLiveData;
import androidx.work.Operation;

public class StatusTracker implements StatusSource {
    private final MutableLiveData<Operation.State> statusData = new MutableLiveData<>();
    private final o.ForwardingFuture<Operation.State.SUCCESS> result = o.ForwardingFuture.create();

    public StatusTracker() {
        // IN_PROGRESS only reaches the LiveData, leaving the future pending.
        setStatus(Operation.IN_PROGRESS);
    }

    public void setStatus(Operation.State status) {
        this.statusData.postValue(status);
        if (status instanceof Operation.State.SUCCESS) {
            this.result.set((Operation.State.SUCCESS) status);
        } else if (status instanceof Operation.State.FAILURE) {
            this.result.setException(((Operation.State.FAILURE) status).getThrowable());
        }
    }

}

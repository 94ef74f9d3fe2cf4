package internal;

import androidx.lifecycle.MutableLiveData;

public class StatusTracker implements StatusSource {
    private final MutableLiveData<StatusSource.Status> statusData = new MutableLiveData<>();
    private final o.ForwardingFuture<StatusSource.Status.Completed> result = o.ForwardingFuture.create();

    public StatusTracker() {
        setStatus(StatusSource.INITIAL);
    }

    public void setStatus(StatusSource.Status status) {
        this.statusData.postValue(status);
        if (status instanceof StatusSource.Status.Completed) {
            this.result.set((StatusSource.Status.Completed) status);
        } else if (status instanceof StatusSource.Status.Failed) {
            this.result.setException(((StatusSource.Status.Failed) status).getError());
        }
    }

}

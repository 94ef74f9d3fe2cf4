package internal;

import androidx.lifecycle.MutableLiveData;

public class StatusTracker implements StatusSource {
    private final MutableLiveData<StatusSource.Status> statusData = new MutableLiveData<>();
    private final ResultFuture<StatusSource.Status.Completed> result = ResultFuture.create();

    public StatusTracker() {
        setStatus(StatusSource.INITIAL);
    }

    public void setStatus(StatusSource.Status status) {
        this.statusData.postValue(status);
        if (status instanceof StatusSource.Status.Completed) {
            this.result.complete((StatusSource.Status.Completed) status);
        } else if (status instanceof StatusSource.Status.Failed) {
            this.result.fail(((StatusSource.Status.Failed) status).getError());
        }
    }

}

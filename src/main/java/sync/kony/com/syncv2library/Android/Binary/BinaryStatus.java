package sync.kony.com.syncv2library.Android.Binary;

/** Download status of a binary column; each status is one bit of a status query mask. */
public enum BinaryStatus {
    Pending(1),
    Success(2);

    private final int queryStatus;

    BinaryStatus(int queryStatus) {
        this.queryStatus = queryStatus;
    }

    public int getQueryStatus() {
        return queryStatus;
    }
}

package sync.kony.com.syncv2library.Android.RequestResponseMetadata;

import java.util.List;

/** The download response of an object service: its objects' parts and the session's context. */
public class ObjectServiceDownloadResponse {
    private int opstatus;
    private int httpStatusCode;
    private boolean hasMoreRecords;
    private List<ObjectsInOSDownloadResponse> objects;
    private SyncContext syncContext;

    public int getOpstatus() {
        return opstatus;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public boolean getHasMoreRecords() {
        return hasMoreRecords;
    }

    public List<ObjectsInOSDownloadResponse> getObjects() {
        return objects;
    }

    public SyncContext getSyncContext() {
        return syncContext;
    }
}

package sync.kony.com.syncv2library.Android.RequestResponseMetadata;

import java.util.List;

/** The download response of one object, as read from the server's JSON. */
public class ObjectDownloadResponse {
    private int opstatus;
    private int httpStatusCode;
    private String errcode;
    private String errmsg;
    private boolean hasMoreRecords;
    private List<Object> records;
    private MetadataInDownloadResponse metadata;
    private SyncContext syncContext;

    public int getOpstatus() {
        return opstatus;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public boolean getHasMoreRecords() {
        return hasMoreRecords;
    }

    public List<Object> getRecords() {
        return records;
    }

    public MetadataInDownloadResponse getMetadata() {
        return metadata;
    }

    public SyncContext getSyncContext() {
        return syncContext;
    }
}

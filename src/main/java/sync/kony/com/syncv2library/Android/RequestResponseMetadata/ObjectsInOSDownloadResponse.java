package sync.kony.com.syncv2library.Android.RequestResponseMetadata;

import java.util.List;

/** One object's part of an object service's download response. */
public class ObjectsInOSDownloadResponse {
    private String name;
    private int opstatus;
    private int httpStatusCode;
    private String errcode;
    private String errmsg;
    private List<Object> records;
    private MetadataInDownloadResponse metadata;

    public String getName() {
        return name;
    }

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

    public List<Object> getRecords() {
        return records;
    }

    public MetadataInDownloadResponse getMetadata() {
        return metadata;
    }
}

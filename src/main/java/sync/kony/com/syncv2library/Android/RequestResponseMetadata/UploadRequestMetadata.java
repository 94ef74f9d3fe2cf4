package sync.kony.com.syncv2library.Android.RequestResponseMetadata;

import java.util.List;

/**
 * The fields that head an upload request. Requests of this engine are sent whole, with no session,
 * echo or checksum, so each field holds its starting value.
 */
public class UploadRequestMetadata {
    private String checksum;
    private String sessionID;
    private List<String> echoString;
    private int recordCount;
    private int totalNamespaces;
    private int totalObjects;
    private int totalRecords;
    private boolean hasMoreRecords;
    private boolean shouldAbortOnError;

    public String getChecksum() {
        return checksum;
    }

    public String getSessionID() {
        return sessionID;
    }

    public List<String> getEchoString() {
        return echoString;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public int getTotalNamespaces() {
        return totalNamespaces;
    }

    public int getTotalObjects() {
        return totalObjects;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public boolean isHasMoreRecords() {
        return hasMoreRecords;
    }

    public boolean isShouldAbortOnError() {
        return shouldAbortOnError;
    }
}

package sync.kony.com.syncv2library.Android.RequestResponseMetadata;

import java.util.HashMap;

import sync.kony.com.syncv2library.Android.Constants.SyncConflictResolutionPolicy;
import sync.kony.com.syncv2library.Android.Interfaces.Metadata.IDownloadResponseMetadata;

/**
 * The metadata of a whole download response. Values arrive by key from the parsed response; the
 * session's context and the more-records flag are told apart by their types, and every value is
 * also kept under its key. Per-object counts are summed from each object's metadata.
 */
public class DownloadResponseMetadata extends IDownloadResponseMetadata {
    private final HashMap<String, Object> values = new HashMap<>();
    private final HashMap<String, KSObjectDownloadResponseMetadata> objectsMetadata = new HashMap<>();
    private SyncContext syncContext;
    private boolean hasMoreRecords;

    public void setValueForKey(String key, Object value) {
        values.put(key, value);
        if (value instanceof SyncContext) {
            syncContext = (SyncContext) value;
        } else if (value instanceof Boolean) {
            hasMoreRecords = (Boolean) value;
        }
    }

    public Object getValueForKey(String key) {
        return values.get(key);
    }

    public void setDownloadResponseMetadata(KSObjectDownloadResponseMetadata objectMetadata, String objectName) {
        objectsMetadata.put(objectName, objectMetadata);
    }

    @Override
    public SyncContext getSyncContext() {
        return syncContext;
    }

    @Override
    public boolean getHasMoreRecords() {
        return hasMoreRecords;
    }

    @Override
    public int getTotalRecords() {
        return getRecordCount();
    }

    @Override
    public int getRecordCount() {
        int count = 0;
        for (KSObjectDownloadResponseMetadata metadata : objectsMetadata.values()) {
            count += metadata.getRecordCount();
        }
        return count;
    }

    @Override
    public String getBatchID() {
        return null;
    }

    @Override
    public String getNextBatchID() {
        return null;
    }

    @Override
    public int getUpdatedRecords() {
        int count = 0;
        for (KSObjectDownloadResponseMetadata metadata : objectsMetadata.values()) {
            count += metadata.getUpdatedRecords();
        }
        return count;
    }

    @Override
    public int getDeletedRecords() {
        int count = 0;
        for (KSObjectDownloadResponseMetadata metadata : objectsMetadata.values()) {
            count += metadata.getDeletedRecords();
        }
        return count;
    }

    @Override
    public int getCreatedRecords() {
        int count = 0;
        for (KSObjectDownloadResponseMetadata metadata : objectsMetadata.values()) {
            count += metadata.getCreatedRecords();
        }
        return count;
    }

    @Override
    public int getPartialUpdatedRecords() {
        int count = 0;
        for (KSObjectDownloadResponseMetadata metadata : objectsMetadata.values()) {
            count += metadata.getPartialUpdatedRecords();
        }
        return count;
    }

    @Override
    public SyncConflictResolutionPolicy getConflictPolicy() {
        return null;
    }

    @Override
    public String getErrorMessage() {
        for (KSObjectDownloadResponseMetadata metadata : objectsMetadata.values()) {
            if (metadata.getErrorMessage() != null) {
                return metadata.getErrorMessage();
            }
        }
        return null;
    }

    @Override
    public int getOpStatus() {
        for (KSObjectDownloadResponseMetadata metadata : objectsMetadata.values()) {
            if (metadata.getOpStatus() != 0) {
                return metadata.getOpStatus();
            }
        }
        return 0;
    }

    @Override
    public int getHTTPStatusCode() {
        for (KSObjectDownloadResponseMetadata metadata : objectsMetadata.values()) {
            if (metadata.getHTTPStatusCode() != 0) {
                return metadata.getHTTPStatusCode();
            }
        }
        return 0;
    }

    @Override
    public int getErrorCode() {
        for (KSObjectDownloadResponseMetadata metadata : objectsMetadata.values()) {
            if (metadata.getErrorCode() != 0) {
                return metadata.getErrorCode();
            }
        }
        return 0;
    }
}

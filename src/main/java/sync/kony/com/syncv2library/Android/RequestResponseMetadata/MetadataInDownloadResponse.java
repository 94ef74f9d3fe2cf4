package sync.kony.com.syncv2library.Android.RequestResponseMetadata;

/** The record counts that a download response reports for one object. */
public class MetadataInDownloadResponse {
    private int recordCount;
    private int updatedRecords;
    private int deletedRecords;

    public int getRecordCount() {
        return recordCount;
    }

    public int getUpdatedRecords() {
        return updatedRecords;
    }

    public int getDeletedRecords() {
        return deletedRecords;
    }
}

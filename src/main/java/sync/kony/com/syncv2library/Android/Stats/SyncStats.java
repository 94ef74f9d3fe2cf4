package sync.kony.com.syncv2library.Android.Stats;

import java.util.ArrayList;

/**
 * The statistics of one sync session: when it started, how long it ran, and its upload and
 * download batches, from which the totals of records uploaded and downloaded are summed.
 */
public class SyncStats {
    private String name;
    private long startTime;
    private long syncElapsedTime;
    private int totalRecordUploaded;
    private int totalRecordDownloaded;
    private final ArrayList<SyncBatch> uploadStats = new ArrayList<>();
    private final ArrayList<SyncBatch> downloadStats = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getSyncElapsedTime() {
        return syncElapsedTime;
    }

    public void setSyncElapsedTime(long syncElapsedTime) {
        this.syncElapsedTime = syncElapsedTime;
    }

    public synchronized void addUploadBatchStats(SyncBatch batch) {
        uploadStats.add(batch);
    }

    public synchronized void addDownloadBatchStats(SyncBatch batch) {
        downloadStats.add(batch);
    }

    public ArrayList<SyncBatch> getUploadStats() {
        return uploadStats;
    }

    public ArrayList<SyncBatch> getDownloadStats() {
        return downloadStats;
    }

    /** Sums the records of the upload batches and of the download batches. */
    public synchronized void setNumberOfRecordsSynced() {
        totalRecordUploaded = 0;
        for (SyncBatch batch : uploadStats) {
            totalRecordUploaded += batch.getNumberOfRecords();
        }
        totalRecordDownloaded = 0;
        for (SyncBatch batch : downloadStats) {
            totalRecordDownloaded += batch.getNumberOfRecords();
        }
    }

    public int getTotalRecordUploaded() {
        return totalRecordUploaded;
    }

    public int getTotalRecordDownloaded() {
        return totalRecordDownloaded;
    }
}

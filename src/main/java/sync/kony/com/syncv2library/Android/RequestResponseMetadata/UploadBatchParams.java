/*
 * Tracks where an upload stands while an object service's pending changes are split into upload
 * batches. The constructor takes the previous-batch sequence number and the batch number from
 * shared defaults, starts an empty hierarchy context, and reads the last replay sequence number
 * recorded for the object's service. Callers then read and move these values through plain getters
 * and setters as batches are built. Nothing here checks ranges or ordering.
 */
package sync.kony.com.syncv2library.Android.RequestResponseMetadata;

import sync.kony.com.syncv2library.Android.Constants.Constants;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

public class UploadBatchParams {

    private int lastRSNOfPreviousBatch;
    /**
     * Like numberOfFreeSlotsInCurrentBatch, this is never set by the constructor, so it stays 0
     * until its setter runs.
     */
    private int uploadBatchSize;

    /**
     * syncableObject must be non-null, because its service name is read during construction.
     */
    public UploadBatchParams(ISyncableObject syncableObject) {
        lastRSNOfPreviousBatch = Constants.DEFAULT_RSN_OF_PREVIOUS_BATCH;
        uploadBatchNumber = Constants.DEFAULT_BATCH_NUMBER;
        hierarchyContext = new HierarchyContext();
        // Read once, here, so later changes recorded for the service are not reflected unless
        // setLastRSNOfUploadPayload is called.
        lastRSNOfUploadPayload = CommonUtils.getLastReplaySequenceNumberOfObjectService(syncableObject.getObjectServiceName());
    }

    // Last replay sequence number in the payload
    private int lastRSNOfUploadPayload;
    // Upload batch number
    private int uploadBatchNumber;
    // Number of free slots in the current batch
    private int numberOfFreeSlotsInCurrentBatch;
    // Hierarchy context
    private HierarchyContext hierarchyContext;

    public int getLastRSNOfUploadPayload() {
        return lastRSNOfUploadPayload;
    }

    public void setLastRSNOfUploadPayload(int lastRSNOfUploadPayload) {
        this.lastRSNOfUploadPayload = lastRSNOfUploadPayload;
    }

    public int getLastRSNOfPreviousBatch() {
        return lastRSNOfPreviousBatch;
    }

    public void setLastRSNOfPreviousBatch(int lastRSNOfPreviousBatch) {
        this.lastRSNOfPreviousBatch = lastRSNOfPreviousBatch;
    }

    public int getUploadBatchNumber() {
        return uploadBatchNumber;
    }

    public void setUploadBatchNumber(int uploadBatchNumber) {
        this.uploadBatchNumber = uploadBatchNumber;
    }

    public int getUploadBatchSize() {
        return uploadBatchSize;
    }

    public void setUploadBatchSize(int uploadBatchSize) {
        this.uploadBatchSize = uploadBatchSize;
    }

    public int getNumberOfFreeSlotsInCurrentBatch() {
        return numberOfFreeSlotsInCurrentBatch;
    }

    public void setNumberOfFreeSlotsInCurrentBatch(int numberOfFreeSlotsInCurrentBatch) {
        this.numberOfFreeSlotsInCurrentBatch = numberOfFreeSlotsInCurrentBatch;
    }

    public HierarchyContext getHierarchyContext() {
        return hierarchyContext;
    }

    public void setHierarchyContext(HierarchyContext hierarchyContext) {
        this.hierarchyContext = hierarchyContext;
    }

}

package sync.kony.com.syncv2library.Android.Stats;

/** The statistics of one upload or download batch: its number, size and time spent per step. */
public class SyncBatch {
    private Integer batchNumber;
    private int numberOfRecords;
    private long requestCreationTime;
    private long networkDurationTime;
    private long responseParsingTime;
    private long dataPersistenceTime;
    private long sdkObjectCreationTime;

    public Integer getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(Integer batchNumber) {
        this.batchNumber = batchNumber;
    }

    public int getNumberOfRecords() {
        return numberOfRecords;
    }

    public void setNumberOfRecords(int numberOfRecords) {
        this.numberOfRecords = numberOfRecords;
    }

    public long getRequestCreationTime() {
        return requestCreationTime;
    }

    public void setRequestCreationTime(long requestCreationTime) {
        this.requestCreationTime = requestCreationTime;
    }

    public long getNetworkDurationTime() {
        return networkDurationTime;
    }

    public void setNetworkDurationTime(long networkDurationTime) {
        this.networkDurationTime = networkDurationTime;
    }

    public long getResponseParsingTime() {
        return responseParsingTime;
    }

    public void setResponseParsingTime(long responseParsingTime) {
        this.responseParsingTime = responseParsingTime;
    }

    public long getDataPersistenceTime() {
        return dataPersistenceTime;
    }

    public void setDataPersistenceTime(long dataPersistenceTime) {
        this.dataPersistenceTime = dataPersistenceTime;
    }

    public long getSDKObjectCreationTime() {
        return sdkObjectCreationTime;
    }

    public void setSDKObjectCreationTime(long sdkObjectCreationTime) {
        this.sdkObjectCreationTime = sdkObjectCreationTime;
    }
}

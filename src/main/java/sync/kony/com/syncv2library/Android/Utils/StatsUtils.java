package sync.kony.com.syncv2library.Android.Utils;

import sync.kony.com.syncv2library.Android.Stats.SyncBatch;

/** Records the measures of a batch; a batch that is not tracked (null) is left alone. */
public class StatsUtils {
    public static void setBatchNumberForGivenBatch(SyncBatch batch, Integer batchNumber) {
        if (batch != null) {
            batch.setBatchNumber(batchNumber);
        }
    }

    public static void setNumberOfRecordsForGivenStats(SyncBatch batch, int numberOfRecords) {
        if (batch != null) {
            batch.setNumberOfRecords(numberOfRecords);
        }
    }

    public static void setRequestCreationTime(SyncBatch batch, long time) {
        if (batch != null) {
            batch.setRequestCreationTime(time);
        }
    }

    public static void setNetworkDurationTime(SyncBatch batch, long time) {
        if (batch != null) {
            batch.setNetworkDurationTime(time);
        }
    }

    public static void setResponseParsingTimeForGivenBatch(SyncBatch batch, long time) {
        if (batch != null) {
            batch.setResponseParsingTime(time);
        }
    }

    public static void setDataPersistenceTimeForGivenBatch(SyncBatch batch, long time) {
        if (batch != null) {
            batch.setDataPersistenceTime(time);
        }
    }
}

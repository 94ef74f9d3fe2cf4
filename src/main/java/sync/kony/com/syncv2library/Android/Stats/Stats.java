package sync.kony.com.syncv2library.Android.Stats;

/** The statistics that a sync session's tasks share through their input context. */
public class Stats {
    private SyncStats syncStats;

    public SyncStats getSyncStats() {
        return syncStats;
    }

    public void setSyncStats(SyncStats syncStats) {
        this.syncStats = syncStats;
    }
}

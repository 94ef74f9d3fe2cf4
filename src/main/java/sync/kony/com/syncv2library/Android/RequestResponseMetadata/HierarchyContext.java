package sync.kony.com.syncv2library.Android.RequestResponseMetadata;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;

/**
 * What a hierarchical upload keeps between the passes of one batch: the pass count, the records
 * still pending by replay sequence number, and the replay sequence numbers already taken.
 */
public class HierarchyContext {
    private int passCount;
    private final SparseArray<SDKObjectRecord> pendingRecords = new SparseArray<>();
    private final SparseBooleanArray replaySequenceNumberLookUpMap = new SparseBooleanArray();

    public int getPassCount() {
        return passCount;
    }

    public void setPassCount(int passCount) {
        this.passCount = passCount;
    }

    public SparseArray<SDKObjectRecord> getPendingRecords() {
        return pendingRecords;
    }

    public SparseBooleanArray getReplaySequenceNumberLookUpMap() {
        return replaySequenceNumberLookUpMap;
    }
}

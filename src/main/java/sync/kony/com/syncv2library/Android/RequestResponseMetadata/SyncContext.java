package sync.kony.com.syncv2library.Android.RequestResponseMetadata;

import java.util.LinkedHashMap;

/**
 * The sync context of a download response, as the server sends it (its entries, one per object,
 * keep the server's keys), and whether the response came from a batched download.
 */
public class SyncContext extends LinkedHashMap<String, Object> {
    private transient Boolean batchContextFlag = Boolean.FALSE;

    public boolean getBatchContextFlag() {
        return batchContextFlag != null && batchContextFlag;
    }

    public void setBatchContextFlag(Object batchContextFlag) {
        this.batchContextFlag = batchContextFlag instanceof Boolean ? (Boolean) batchContextFlag
                : Boolean.valueOf(String.valueOf(batchContextFlag));
    }
}

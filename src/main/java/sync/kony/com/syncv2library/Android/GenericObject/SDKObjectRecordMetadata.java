package sync.kony.com.syncv2library.Android.GenericObject;

import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;

/** What the engine keeps beside a record's data: its row id, checksum, action and upload flags. */
public class SDKObjectRecordMetadata {
    private Integer rowId;
    private String checkSum;
    private SDKObjectRecordAction action;
    private boolean ignoreOfflineDuplicates;

    public int getRowId() {
        return rowId == null ? 0 : rowId;
    }

    public void setRowId(Integer rowId) {
        this.rowId = rowId;
    }

    public String getCheckSum() {
        return checkSum;
    }

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }

    public SDKObjectRecordAction getAction() {
        return action;
    }

    public void setAction(SDKObjectRecordAction action) {
        this.action = action;
    }

    public boolean isIgnoreOfflineDuplicates() {
        return ignoreOfflineDuplicates;
    }

    public void setIgnoreOfflineDuplicates(boolean ignoreOfflineDuplicates) {
        this.ignoreOfflineDuplicates = ignoreOfflineDuplicates;
    }
}

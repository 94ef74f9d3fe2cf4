package sync.kony.com.syncv2library.Android.GenericObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;

/**
 * One record of an SDKObject: its column values, the object it belongs to, and its metadata
 * (action, checksum, row id). Upload responses add an operation status and intermediate errors.
 */
public class SDKObjectRecord {
    private HashMap<String, Object> data;
    private SDKObject parentObject;
    private SDKObjectRecordMetadata recordMetadata = new SDKObjectRecordMetadata();
    private ArrayList<String> intermediateErrors = new ArrayList<>();
    private int opStatus;

    public SDKObjectRecord() {
        this(new HashMap<String, Object>(), null);
    }

    public SDKObjectRecord(Map<String, Object> data, SDKObject parentObject) {
        this.data = data == null ? new HashMap<String, Object>() : new HashMap<>(data);
        this.parentObject = parentObject;
    }

    public HashMap<String, Object> getData() {
        return data;
    }

    public Object objectForKey(String key) {
        return data.get(key);
    }

    public void setObjectForKey(String key, Object value) {
        data.put(key, value);
    }

    public SDKObject getParentObject() {
        return parentObject;
    }

    public void setParentObject(SDKObject parentObject) {
        this.parentObject = parentObject;
    }

    public SDKObjectRecordMetadata getRecordMetadata() {
        return recordMetadata;
    }

    public void setRecordMetadata(SDKObjectRecordMetadata recordMetadata) {
        this.recordMetadata = recordMetadata;
    }

    public SDKObjectRecordAction getAction() {
        return recordMetadata.getAction();
    }

    public void setAction(SDKObjectRecordAction action) {
        recordMetadata.setAction(action);
    }

    public void setChecksum(String checksum) {
        recordMetadata.setCheckSum(checksum);
    }

    public void setRowId(Integer rowId) {
        recordMetadata.setRowId(rowId);
    }

    public int getOpStatus() {
        return opStatus;
    }

    public void setOpStatus(int opStatus) {
        this.opStatus = opStatus;
    }

    public ArrayList<String> getIntermediateErrors() {
        return intermediateErrors;
    }

    public void setIntermediateErrors(ArrayList<String> intermediateErrors) {
        this.intermediateErrors = intermediateErrors;
    }

    /** The values of the given primary key columns in this record. */
    public HashMap<String, Object> getPrimaryKeyValueMapOfRecord(List<String> primaryKeyNames) {
        return getPrimaryKeyValueMapOfUploadRecord(primaryKeyNames);
    }

    /** The values of the given primary key columns in this uploaded record. */
    public HashMap<String, Object> getPrimaryKeyValueMapOfUploadRecord(List<String> primaryKeyNames) {
        HashMap<String, Object> values = new HashMap<>();
        for (String name : primaryKeyNames) {
            values.put(name, data.get(name));
        }
        return values;
    }

    /** Whether every given column holds the given value in this record (compared as text). */
    public boolean isGivenPKValuePairPresentInRecord(Map<String, Object> primaryKeyValues) {
        for (Map.Entry<String, Object> entry : primaryKeyValues.entrySet()) {
            Object value = data.get(entry.getKey());
            if (value == null || entry.getValue() == null
                    || !String.valueOf(value).equals(String.valueOf(entry.getValue()))) {
                return false;
            }
        }
        return true;
    }
}

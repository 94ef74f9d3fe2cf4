package sync.kony.com.syncv2library.Android.RequestBuilders;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.MetadataParser.KSQueryGenerator;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.ObjectModel.Relationship;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadBatchParams;
import sync.kony.com.syncv2library.Android.Utils.RequestResponseUtils;

/**
 * Builds the upload records of a hierarchy: each pending change of the root object, with the
 * pending changes of the same kind of its child objects nested under each child object's name.
 */
class HierarchicalUploadPayloadBuilder {
    private final UploadBatchParams uploadBatchParams;
    private int numberOfRecordsToUpload;

    HierarchicalUploadPayloadBuilder(UploadBatchParams uploadBatchParams) {
        this.uploadBatchParams = uploadBatchParams;
    }

    int getNumberOfRecordsToUpload() {
        return numberOfRecordsToUpload;
    }

    JSONArray populateGivenHierarchyWithRecords(SDKObject rootObject) {
        JSONArray records = new JSONArray();
        for (SDKObjectRecordAction action : FlatUploadPayloadBuilder.UPLOAD_ACTIONS) {
            for (SDKObjectRecord record : read(rootObject, KSQueryGenerator
                    .getQueryForReadingRecordsFromHistoryTableOfRootParentObject(rootObject, action, uploadBatchParams, false))) {
                records.put(withChildren(rootObject, record, action));
            }
        }
        return records;
    }

    private List<SDKObjectRecord> read(SDKObject sdkObject, String query) {
        List<SDKObjectRecord> records = KSSyncDatabaseHelper.getRecordsForQueryToUpload(query);
        for (SDKObjectRecord record : records) {
            record.setParentObject(sdkObject);
        }
        numberOfRecordsToUpload += records.size();
        return records;
    }

    private JSONObject withChildren(SDKObject sdkObject, SDKObjectRecord record, SDKObjectRecordAction action) {
        JSONObject json = RequestResponseUtils.convertSDKObjectRecordToJson(record);
        ObjectMetadata metadata = sdkObject.getMetadata();
        if (metadata == null) {
            return json;
        }
        for (Relationship relationship : metadata.getChildRelationships()) {
            ObjectMetadata target = relationship.getTargetObject();
            if (target == null) {
                continue;
            }
            SDKObject child = new SDKObject(target.getName(), target.getNamespace() == null ? null
                    : target.getNamespace().getName(), true);
            JSONArray childRecords = new JSONArray();
            for (SDKObjectRecord childRecord : read(child, KSQueryGenerator
                    .getQueryForReadingRelatedChildRecordsFromHistoryTable(child, action, record, uploadBatchParams, false))) {
                childRecords.put(withChildren(child, childRecord, action));
            }
            if (childRecords.length() > 0) {
                try {
                    json.put(target.getName(), childRecords);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return json;
    }
}

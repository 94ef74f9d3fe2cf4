package sync.kony.com.syncv2library.Android.RequestBuilders;

import org.json.JSONArray;

import java.util.Arrays;
import java.util.List;

import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.MetadataParser.KSQueryGenerator;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadBatchParams;
import sync.kony.com.syncv2library.Android.Utils.RequestResponseUtils;
import sync.kony.com.syncv2library.Android.Utils.SortingUtils;

/** Builds the upload records of objects that are uploaded on their own (not as part of a hierarchy). */
class FlatUploadPayloadBuilder {
    static final List<SDKObjectRecordAction> UPLOAD_ACTIONS = Arrays.asList(SDKObjectRecordAction.create,
            SDKObjectRecordAction.update, SDKObjectRecordAction.partialupdate, SDKObjectRecordAction.delete);

    private final UploadBatchParams uploadBatchParams;
    private int numberOfRecordsToUpload;

    FlatUploadPayloadBuilder(UploadBatchParams uploadBatchParams) {
        this.uploadBatchParams = uploadBatchParams;
    }

    int getNumberOfRecordsToUpload() {
        return numberOfRecordsToUpload;
    }

    /** The object's pending changes in this batch, in the order they were made, as JSON records. */
    JSONArray getFlatPayloadToUploadForObject(SDKObject sdkObject) {
        List<SDKObjectRecord> records = KSSyncDatabaseHelper.getRecordsForQueryToUpload(
                KSQueryGenerator.getQueryForReadingRecordsFromHistoryTableForFlatObject(sdkObject, UPLOAD_ACTIONS, uploadBatchParams));
        for (SDKObjectRecord record : records) {
            record.setParentObject(sdkObject);
        }
        numberOfRecordsToUpload += records.size();
        return RequestResponseUtils.getRecordsJsonFromSDKObjectRecords(SortingUtils.sortKSSDKRecordsByReplaySequenceNumber(records));
    }
}

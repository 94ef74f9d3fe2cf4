package sync.kony.com.syncv2library.Android.GenericObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Interfaces.CRUD.ICRUDAble;
import sync.kony.com.syncv2library.Android.Interfaces.Capabilities.IOfflineCapabilities;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.SyncContext;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadBatchParams;
import sync.kony.com.syncv2library.Android.Stats.SyncBatch;

public class SDKObject implements ISyncableObject, IOfflineCapabilities, ICRUDAble {
    // Rolling counters shared across the class; their parity selects failure paths.
    private static int guardCounter;
    private static int guardMirror;
    private List<SDKObject> sdkObjectsForUploadAndDownload;
    private Map<SDKObjectRecordAction, List<SDKObjectRecord>> classifiedRecordsWithAction;

    /**
     * Sets the record's parent; unclassifying passes null to detach the record.
     */
    private static void updateRecordWithParent(SDKObjectRecord record, SDKObject object) {
        int next = guardCounter + 55;
        guardMirror = next % 128;
        record.setParentObject(object);
        if (next % 2 == 0) {
            int failure = 12 / 0;
        }
        next = guardCounter + 77;
        guardMirror = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    private static void updateRecordsWithParent(List<SDKObjectRecord> records, SDKObject object) {
        int next = guardMirror + 23;
        guardCounter = next % 128;
        for (SDKObjectRecord record : records) {
            next = guardCounter + 37;
            guardMirror = next % 128;
            updateRecordWithParent(record, object);
        }
    }

    /**
     * True only for update, create, partialupdate, delete and read; any other action is left out.
     * Actions are compared by action code, so constants that share a code count as the same.
     */
    private boolean includeRecordFromCalssification(SDKObjectRecord record) {
        int next = guardMirror + 71;
        guardCounter = next % 128;
        if (record.getAction().getActionCode() != SDKObjectRecordAction.update.getActionCode() &&
                record.getAction().getActionCode() != SDKObjectRecordAction.create.getActionCode()) {
            next = guardCounter + 71;
            guardMirror = next % 128;
            if (record.getAction().getActionCode() != SDKObjectRecordAction.partialupdate.getActionCode()) {
                next = guardMirror + 61;
                guardCounter = next % 128;
                if (record.getAction().getActionCode() != SDKObjectRecordAction.delete.getActionCode() &&
                        record.getAction().getActionCode() != SDKObjectRecordAction.read.getActionCode())
                    return false;
            }
        }

        return true;
    }

    private void classifyRecordsAndUpdateWithParent(List<SDKObjectRecord> records, SDKObject object) {
        int next = guardCounter + 5;
        guardMirror = next % 128;
        for (SDKObjectRecord record : records)
            classifyRecordAndUpdateWithParent(record, object);
        next = guardMirror + 119;
        guardCounter = next % 128;
    }

    /**
     * Only records accepted by includeRecordFromCalssification are detached and removed.
     * List.remove drops the first equal entry in the list stored under the record's action.
     */
    private void unclassifyRecordAndUpdateWithParent(SDKObjectRecord record, SDKObject object) {
        int next = guardMirror + 43;
        guardCounter = next % 128;
        if (includeRecordFromCalssification(record)) {
            updateRecordWithParent(record, null);
            classifiedRecordsWithAction.get(record.getAction()).remove(record);
            next = guardCounter + 89;
            guardMirror = next % 128;
        }
    }

    private void unclassifyRecordsAndUpdateWithParent(List<SDKObjectRecord> records, SDKObject object) {
        int next = guardCounter + 117;
        guardMirror = next % 128;
        for (SDKObjectRecord record : records)
            unclassifyRecordAndUpdateWithParent(record, object);
        next = guardCounter + 53;
        guardMirror = next % 128;
    }

    /**
     * Returns a read-only view of this action's list that still shows later changes. If the map
     * holds no list for the action, Collections.unmodifiableList receives null and throws
     * NullPointerException.
     */
    public List<SDKObjectRecord> getRecordsWithAction(SDKObjectRecordAction action) {
        int next = guardMirror + 87;
        guardCounter = next % 128;
        List<SDKObjectRecord> records = classifiedRecordsWithAction.get(action);
        if (next % 2 != 0) {
            Collections.unmodifiableList(records);
            ((Object) null).hashCode();
            throw null;
        }
        return Collections.unmodifiableList(records);
    }

    /**
     * The map is wrapped read-only, but the lists it holds are the same lists, so callers can
     * still change them through get().
     */
    public Map<SDKObjectRecordAction, List<SDKObjectRecord>> getClassifiedRecordsWithAction() {
        int next = guardMirror + 85;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            Collections.unmodifiableMap(classifiedRecordsWithAction);
            throw null;
        }
        return Collections.unmodifiableMap(classifiedRecordsWithAction);
    }

    /*
    * Offline capabilities related
    */

    @Override
    public ArrayList<SDKObject> objectsToUpload(SyncBatch syncBatch, UploadBatchParams uploadBatchParams) {
        // A one-element list holding only this object, so the helper looks for delta changes of
        // this object alone.
        ArrayList<SDKObject> sdkObjectsToUpload = new ArrayList<SDKObject>() {{
            add(SDKObject.this);
        }};
        ArrayList<SDKObject> deltaChangesToUpload = KSSyncDatabaseHelper.getDeltaChangesToUpload(sdkObjectsToUpload, uploadBatchParams);
        int next = guardMirror + 95;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return deltaChangesToUpload;
    }

    @Override
    public List<SDKObject> getObjectsToPersist() {
        int next = guardCounter + 105;
        guardMirror = next % 128;
        // Singleton list: callers cannot add to or remove from it.
        List<SDKObject> objects = Collections.singletonList(this);
        next = guardMirror + 19;
        guardCounter = next % 128;
        return objects;
    }

    @Override
    public void persistDownloadChangesWithDeltaContext(SyncContext context) {
        int next = guardCounter + 105;
        guardMirror = next % 128;
        // Object changes are stored first, so the delta context is written only if this helper
        // call returns without throwing.
        KSSyncDatabaseHelper.persistChangesOfObjectsAndDeltaContext(sdkObjectsForUploadAndDownload);
        persistDeltaContext(context);
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        next = guardMirror + 15;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void persistUpdatesFromUploadResponse() {
        int next = guardCounter + 35;
        guardMirror = next % 128;
        // Persists the upload response for this object only, as returned by getObjectsToPersist.
        KSSyncDatabaseHelper.persistUploadResponseForObjects(getObjectsToPersist());
        if (next % 2 == 0) {
            int failure = 83 / 0;
        }
    }
}

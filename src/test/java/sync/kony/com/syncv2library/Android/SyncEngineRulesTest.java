package sync.kony.com.syncv2library.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.DownloadResponseMetadata;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.SyncContext;
import sync.kony.com.syncv2library.Android.Stats.SyncBatch;
import sync.kony.com.syncv2library.Android.Stats.SyncStats;
import sync.kony.com.syncv2library.Android.Utils.SortingUtils;

/**
 * The rules that the sync jobs rest on. The jobs themselves stop at hidden strings (the encoded
 * tables of SDKObject, SyncEngine, SetupManager and the ORM managers are empty), so these tests
 * check the engine's rules beneath them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncEngineRulesTest {

    @Test
    public void recordActionsResolveFromServerNamesAndStoredCodes() {
        assertSame(SDKObjectRecordAction.partialupdate, SDKObjectRecordAction.getActionType("PartialUpdate"));
        assertSame(SDKObjectRecordAction.deferreddelete,
                SDKObjectRecordAction.getActionType(String.valueOf(SDKObjectRecordAction.deferreddelete.getActionCode())));
        assertNull(SDKObjectRecordAction.getActionType("upsert"));
    }

    @Test
    public void changesUploadInReplayOrderWithoutReorderingTheCallersList() {
        SDKObjectRecord third = record(30);
        SDKObjectRecord first = record(10);
        SDKObjectRecord second = record(20);
        List<SDKObjectRecord> pending = Arrays.asList(third, first, second);

        assertEquals(Arrays.asList(first, second, third), SortingUtils.sortKSSDKRecordsByReplaySequenceNumber(pending));
        assertSame(third, pending.get(0));
    }

    @Test
    public void sessionTotalsAreSummedPerDirection() {
        SyncStats stats = new SyncStats();
        stats.addUploadBatchStats(batch(3));
        stats.addUploadBatchStats(batch(4));
        stats.addDownloadBatchStats(batch(500));

        stats.setNumberOfRecordsSynced();

        assertEquals(7, stats.getTotalRecordUploaded());
        assertEquals(500, stats.getTotalRecordDownloaded());
    }

    @Test
    public void downloadMetadataTellsContextAndMoreRecordsApartByType() {
        DownloadResponseMetadata metadata = new DownloadResponseMetadata();
        SyncContext context = new SyncContext();
        context.setBatchContextFlag("true");

        metadata.setValueForKey("a", context);
        metadata.setValueForKey("b", Boolean.TRUE);
        metadata.setValueForKey("c", 200);

        assertSame(context, metadata.getSyncContext());
        assertTrue(metadata.getHasMoreRecords());
        assertTrue(metadata.getSyncContext().getBatchContextFlag());
        metadata.setValueForKey("b", Boolean.FALSE);
        assertFalse(metadata.getHasMoreRecords());
    }

    private static SDKObjectRecord record(int replaySequenceNumber) {
        SDKObjectRecord record = new SDKObjectRecord(new HashMap<String, Object>(), null);
        record.setRowId(replaySequenceNumber);
        return record;
    }

    private static SyncBatch batch(int records) {
        SyncBatch batch = new SyncBatch();
        batch.setNumberOfRecords(records);
        return batch;
    }
}

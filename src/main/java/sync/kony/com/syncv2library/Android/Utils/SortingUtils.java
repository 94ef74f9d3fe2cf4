package sync.kony.com.syncv2library.Android.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;

/** Orders records for upload. */
public class SortingUtils {
    /** The records in the order they were changed: by replay sequence number (row id), lowest first. */
    public static List<SDKObjectRecord> sortKSSDKRecordsByReplaySequenceNumber(List<SDKObjectRecord> records) {
        List<SDKObjectRecord> sorted = new ArrayList<>(records);
        Collections.sort(sorted, new Comparator<SDKObjectRecord>() {
            @Override
            public int compare(SDKObjectRecord first, SDKObjectRecord second) {
                return Integer.compare(first.getRecordMetadata().getRowId(), second.getRecordMetadata().getRowId());
            }
        });
        return sorted;
    }
}

package o;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

final class RemoveGeofencesByIdsCall implements RemoteCall {
    private final List geofenceIds;

    RemoveGeofencesByIdsCall(List list) {
        this.geofenceIds = list;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        int i = MediaDescriptionCompatApi21Builder.bitmapToByteArray;
        ((putText) obj).deleteDirectoryFromInternalStoragedefault(RemoveGeofencingRequest.ofGeofenceIds(this.geofenceIds), taskCompletionSource);
    }
}

/*
 * zzs subclass that completes one TaskCompletionSource from any of its three callbacks. Each
 * callback turns the status code into a Status through GeofenceStatusCodes.zza. TaskUtil then sets
 * a null result on success or an ApiException otherwise. The ids and the PendingIntent are not
 * used.
 */
package o;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzs;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.tasks.TaskCompletionSource;

final class TaskStatusCallback extends zzs {
    /**
     * Every callback completes this source, so more than one callback on the same instance would
     * try to complete it twice.
     */
    final TaskCompletionSource taskSource;

    TaskStatusCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zzb(int statusCode, String[] ids) {
        TaskUtil.setResultOrApiException(new Status(GeofenceStatusCodes.zza(statusCode)), this.taskSource);
    }

    @Override
    public final void zzc(int statusCode, String[] ids) {
        TaskUtil.setResultOrApiException(new Status(GeofenceStatusCodes.zza(statusCode)), this.taskSource);
    }

    @Override
    public final void zzd(int statusCode, PendingIntent pendingIntent) {
        TaskUtil.setResultOrApiException(new Status(GeofenceStatusCodes.zza(statusCode)), this.taskSource);
    }
}

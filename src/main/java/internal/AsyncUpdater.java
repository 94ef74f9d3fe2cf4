/*
 * Contract to apply UpdateData for a UUID asynchronously, returning a ListenableFuture<Void> that
 * signals completion.
 */
package internal;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public interface AsyncUpdater {
    ListenableFuture<Void> updateAsync(Context context, UUID id, UpdateData data);
}

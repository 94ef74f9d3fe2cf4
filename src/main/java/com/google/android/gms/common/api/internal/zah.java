/*
 * Handles unregistering a listener identified by a key, with each method looking up the
 * registration stored under that key in the map returned by the client proxy's zah(). zaa and zab
 * read the registration's flag and required features, giving false or null when nothing is stored.
 * zac removes the entry and passes the unregistration to it along with the task source held by the
 * base class, or completes that task with false when nothing was registered.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zah extends zad {
    public final ListenerHolder.ListenerKey zab;

    public zah(ListenerHolder.ListenerKey listenerKey, TaskCompletionSource taskCompletionSource) {
        super(4, taskCompletionSource);
        this.zab = listenerKey;
    }

    @Override
    public final boolean zaa(zabq clientProxy) {
        boolean isListenerRegistered;
        zaci registration = (zaci) clientProxy.zah().get(this.zab);
        if (registration != null) {
            isListenerRegistered = registration.zaa.zab();
        } else {
            isListenerRegistered = false;
        }

        return isListenerRegistered;
    }

    @Override
    public final Feature[] zab(zabq clientProxy) {
        zaci registration = (zaci) clientProxy.zah().get(this.zab);
        Feature[] requiredFeatures = null;
        if (registration != null) {
            requiredFeatures = registration.zaa.getRequiredFeatures();
        }

        return requiredFeatures;
    }

    @Override
    public final void zac(zabq clientProxy) {
        zaci registration = (zaci) clientProxy.zah().remove(this.zab);
        if (registration != null) {
            Api.Client client = clientProxy.zaf();
            TaskCompletionSource taskCompletionSource = this.zaa;
            registration.zab.unregisterListener(client, taskCompletionSource);
            // The listener is cleared only after the unregister call has been handed the client
            // and the task source.
            registration.zaa.clearListener();
        } else {
            // A missing key means there is nothing to remove, so the task finishes with false
            // instead of being left unset here.
            this.zaa.trySetResult(Boolean.valueOf(false));
        }
    }

    @Override
    public final void zag(zaad pendingResultTracker, boolean flag) {
    }
}

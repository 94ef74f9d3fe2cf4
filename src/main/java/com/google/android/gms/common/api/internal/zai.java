/*
 * Abstract base that stores an integer type in zac and declares the callbacks subclasses implement
 * for a status, an exception, a client proxy and a pending-result tracker.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class zai {
    public final int zac;

    // Wraps a remote failure into a status carrying the exception type and message.
    static Status access$5100(RemoteException remoteException) {
        // If getLocalizedMessage returns null, string concatenation makes the text end in "null".
        String message = remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage();
        return new Status(19, message);
    }

    public zai(int apiType) {
        super();
        this.zac = apiType;
    }

    public abstract void zad(Status status);

    public abstract void zae(Exception exception);

    public abstract void zaf(zabq clientProxy);

    public abstract void zag(zaad pendingResultTracker, boolean flag);
}

/*
 * Runs recovery for a failed connection on a zap fragment, doing nothing unless the fragment's zaa
 * flag is set. It reads the ConnectionResult from zam.zab() and takes the first case that applies:
 * start the result's own resolution with request code 1, or use zac's resolution flow with request
 * code 2 when an error intent exists. For error code 18 it shows a dialog and registers a zan to
 * dismiss it later; otherwise it passes the result and zam.zaa() to zap.access$5200.
 */
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.internal.Preconditions;

final class zao implements Runnable {
    final zap zaa;
    private final zam zab;

    zao(zap fragment, zam connectionManager) {
        this.zaa = fragment;
        this.zab = connectionManager;
    }

    @Override
    public final void run() {
        Dialog dialog;
        if(!this.zaa.zaa) {
            return;
        }

        ConnectionResult result = this.zab.zab();
        if(result.hasResolution()) {
            zap fragment = this.zaa;
            fragment.mLifecycleFragment.startActivityForResult(GoogleApiActivity.zaa(this.zaa.getActivity(), Preconditions.checkNotNull(result.getResolution()), this.zab.zaa(), false), 1);
            return;
        }

        zap fragment = this.zaa;
        Activity activity = fragment.getActivity();
        int errorCode = result.getErrorCode();
        // Only whether an error resolution intent can be built is checked here; the intent itself
        // is not used.
        if(fragment.zac.getErrorResolutionIntent(activity, errorCode, null) != null) {
            zap resolvingFragment = this.zaa;
            Activity resolvingActivity = resolvingFragment.getActivity();
            LifecycleFragment lifecycleFragment = resolvingFragment.mLifecycleFragment;
            int resolvingErrorCode = result.getErrorCode();
            resolvingFragment.zac.zag(resolvingActivity, lifecycleFragment, resolvingErrorCode, 2, this.zaa);
            return;
        }

        // Error code 18 matches ConnectionResult.SERVICE_UPDATING.
        if(result.getErrorCode() == 18) {
            zap dialogFragment = this.zaa;
            dialog = dialogFragment.zac.zab(dialogFragment.getActivity(), this.zaa);
            zap notifyingFragment = this.zaa;
            Context applicationContext = notifyingFragment.getActivity().getApplicationContext();
            // The zan keeps the dialog so that, when run, it can notify the fragment and close the
            // dialog if it is still showing.
            zan dismissTask = new zan(this, dialog);
            notifyingFragment.zac.zac(applicationContext, dismissTask);
            return;
        }

        zap failedFragment = this.zaa;
        // Reached only when none of the cases above applied.
        zap.access$5200(failedFragment, result, this.zab.zaa());
    }
}

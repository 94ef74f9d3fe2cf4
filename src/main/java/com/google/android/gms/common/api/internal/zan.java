/*
 * Callback that notifies the fragment held by the outer zao through zap.access$5100, then
 * dismisses the dialog if it is still showing.
 */
package com.google.android.gms.common.api.internal;

import android.app.Dialog;

final class zan extends zabw {
    final zao zab;
    final Dialog zaa;

    zan(zao outer, Dialog dialog) {
        this.zab = outer;
        this.zaa = dialog;
    }

    @Override
    public final void zaa() {
        zap.access$5100(zab.zaa);
        if(zaa.isShowing()) {
            zaa.dismiss();
        }
    }
}

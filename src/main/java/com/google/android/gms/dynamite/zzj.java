/*
 * Queries local first and passes false to zzb when a local version exists, true otherwise. It then
 * selects 0 when both are zero, -1 when local is at least remote, and 1 otherwise, so ties favor
 * local. E.g. local 5, remote 7 gives 1; local 5, remote 0 gives -1; local 0, remote 2 gives 1.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult;

final class zzj implements VersionPolicy {
    zzj() {
    }

    @Override
    public final SelectionResult selectModule(Context context, String str, IVersions iVersions)
            throws DynamiteModule.LoadingException {
        SelectionResult selectionResult = new SelectionResult();
        selectionResult.localVersion = iVersions.zza(context, str);
        if (selectionResult.localVersion != 0) {
            selectionResult.remoteVersion = iVersions.zzb(context, str, false);
        } else {
            selectionResult.remoteVersion = iVersions.zzb(context, str, true);
        }
        if (selectionResult.localVersion == 0 && selectionResult.remoteVersion == 0) {
            selectionResult.selection = 0;
        } else {
            selectionResult.selection = selectionResult.localVersion >= selectionResult.remoteVersion ? -1 : 1;
        }
        return selectionResult;
    }
}

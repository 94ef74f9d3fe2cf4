/*
 * Queries both versions, calling zzb with true, then selects 0 when both are zero, -1 when local
 * is at least remote, and 1 otherwise, so ties go to local. E.g. local 3, remote 3 gives -1; local
 * 0, remote 2 gives 1; local 4, remote 6 gives 1.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult;

final class zzi implements VersionPolicy {
    zzi() {
    }

    @Override
    public final SelectionResult selectModule(Context context, String str, IVersions iVersions)
            throws DynamiteModule.LoadingException {
        SelectionResult selectionResult = new SelectionResult();
        selectionResult.localVersion = iVersions.zza(context, str);
        selectionResult.remoteVersion = iVersions.zzb(context, str, true);
        int i = 1;
        if (selectionResult.localVersion == 0 && selectionResult.remoteVersion == 0) {
            i = 0;
        } else if (selectionResult.localVersion >= selectionResult.remoteVersion) {
            i = -1;
        }
        selectionResult.selection = i;
        return selectionResult;
    }
}

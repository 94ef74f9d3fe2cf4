/*
 * Considers only the version from zzb called with false: selection is 1 when it is non-zero and 0
 * otherwise. The local version is never queried, so localVersion keeps whatever value new
 * SelectionResult gave it.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult;

final class zzh implements VersionPolicy {
    zzh() {
    }

    @Override
    public final SelectionResult selectModule(Context context, String str, IVersions iVersions)
            throws DynamiteModule.LoadingException {
        SelectionResult selectionResult = new SelectionResult();
        selectionResult.remoteVersion = iVersions.zzb(context, str, false);
        selectionResult.selection = selectionResult.remoteVersion != 0 ? 1 : 0;
        return selectionResult;
    }
}

/*
 * Prefers the remote version. It queries zzb with true first and selects 1 when that is non-zero.
 * Only when it is zero does it query the local version, selecting -1 if that is non-zero. When
 * both are zero, selection keeps whatever value new SelectionResult gave it, and localVersion
 * stays unset whenever remote wins.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult;

final class zzf implements VersionPolicy {
    zzf() {
    }

    @Override
    public final SelectionResult selectModule(Context context, String str, IVersions iVersions)
            throws DynamiteModule.LoadingException {
        SelectionResult selectionResult = new SelectionResult();
        selectionResult.remoteVersion = iVersions.zzb(context, str, true);
        if (selectionResult.remoteVersion != 0) {
            selectionResult.selection = 1;
        } else {
            selectionResult.localVersion = iVersions.zza(context, str);
            if (selectionResult.localVersion != 0) {
                selectionResult.selection = -1;
            }
        }
        return selectionResult;
    }
}

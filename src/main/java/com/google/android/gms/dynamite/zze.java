/*
 * Supplies version lookups to the selection policies by forwarding to DynamiteModule: zza returns
 * the local version, and zzb passes its flag unchanged to DynamiteModule.zza, whose result the
 * policies treat as remote.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions;

final class zze implements IVersions {
    zze() {
    }

    @Override
    public final int zza(Context context, String str) {
        return DynamiteModule.getLocalVersion(context, str);
    }

    @Override
    public final int zzb(Context context, String str, boolean z) {
        return DynamiteModule.zza(context, str, z);
    }
}

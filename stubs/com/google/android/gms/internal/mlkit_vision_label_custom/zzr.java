// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): the content URI that
// zzj is asked to open, with the provider that serves it, as the file-access policy (zzi) checks it.
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.content.pm.ProviderInfo;
import android.net.Uri;

final class zzr {
    final Uri zza;
    final ProviderInfo zzb;
    final String zzc;

    zzr(Uri uri, ProviderInfo provider, String authority) {
        this.zza = uri;
        this.zzb = provider;
        this.zzc = authority;
    }
}

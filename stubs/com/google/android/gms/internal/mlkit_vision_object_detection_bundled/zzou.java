// Stand-in for a class of com.google.mlkit:object-detection (not served): the store of the model
// service's token (zzov), kept in the app's shared preferences.
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.content.Context;
import android.content.SharedPreferences;

final class zzou {
    private final SharedPreferences zza;

    zzou(Context context) {
        this.zza = context.getSharedPreferences("mlkit_object_detection_token", Context.MODE_PRIVATE);
    }

    // The stored token, or null when none is stored.
    final zzov zza(zzor request) {
        String token = zza.getString("token", null);
        if (token == null) {
            return null;
        }
        return new zzov(new zzok(token), zza.getString("b", null), zza.getString("c", null),
                zza.getLong("expiry", 0L));
    }

    final void zzc(zzov stored, zzor request) {
        zza.edit()
                .putString("token", stored.zzb().zza())
                .putString("b", stored.zzc())
                .putString("c", stored.zzd())
                .putLong("expiry", stored.zza())
                .apply();
    }
}

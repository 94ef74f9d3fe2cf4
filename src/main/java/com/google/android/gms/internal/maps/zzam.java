/*
 * Binder interface of float, int, boolean and String accessors and setters, plus a comparison with
 * another zzam; zzal.zzb produces implementations of it from IBinders.
 */
package com.google.android.gms.internal.maps;

import android.os.IInterface;

import javax.annotation.Nullable;

public interface zzam extends IInterface {
    float zzd();

    float zze();

    int zzf();

    void zzh();

    boolean zzo();

    void zzj(boolean value);

    void zzk(float value);

    void zzl(boolean value);

    void zzm(float value);

    boolean zzp();

    void zzi();

    String zzg();

    boolean zzn(@Nullable zzam other);
}

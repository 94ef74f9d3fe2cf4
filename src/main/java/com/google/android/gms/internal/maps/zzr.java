/*
 * Declares the operations a zzr offers over a binder: getters for floats, an int, flags, a LatLng,
 * LatLngBounds, a String and IObjectWrapper values, matching setters, and zzz taking another zzr.
 * zzq.zzb produces zzr instances from an IBinder.
 */
package com.google.android.gms.internal.maps;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface zzr extends IInterface {
    boolean zzA();

    boolean zzB();

    float zzd();

    float zze();

    float zzf();

    float zzg();

    float zzh();

    int zzi();

    IObjectWrapper zzj();

    LatLng zzk();

    LatLngBounds zzl();

    String zzm();

    void zzn();

    void zzo(float value);

    void zzp(boolean flag);

    void zzq(float value);

    void zzr(float x, float y);

    void zzs(IObjectWrapper wrapper);

    void zzt(LatLng position);

    void zzu(LatLngBounds bounds);

    void zzv(IObjectWrapper wrapper);

    void zzw(float value);

    void zzx(boolean flag);

    void zzy(float value);

    boolean zzz(zzr other);
}

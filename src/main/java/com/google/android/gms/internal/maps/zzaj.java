/*
 * Declares the binder interface that zzai.zzb returns: methods that read float, int, boolean,
 * String, Cap, List and IObjectWrapper values, methods that take the same kinds of values, a
 * no-argument zzp, and zzD, which compares against another zzaj that may be null.
 */
package com.google.android.gms.internal.maps;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.Cap;

import java.util.List;

import javax.annotation.Nullable;

public abstract interface zzaj
        extends IInterface
{
    public abstract void zzA(boolean value);

    public abstract void zzB(float value);

    public abstract void zzC(float value);

    public abstract boolean zzD(@Nullable zzaj other);

    public abstract boolean zzE();

    public abstract boolean zzF();

    public abstract boolean zzG();

    public abstract float zzd();

    public abstract float zze();

    public abstract int zzf();

    public abstract int zzg();

    public abstract int zzh();

    public abstract IObjectWrapper zzi();

    public abstract Cap zzj();

    public abstract Cap zzk();

    public abstract String zzl();

    public abstract List zzm();

    public abstract List zzn();

    public abstract List zzo();

    public abstract void zzp();

    public abstract void zzq(boolean value);

    public abstract void zzr(int value);

    public abstract void zzs(Cap cap);

    public abstract void zzt(boolean value);

    public abstract void zzu(int value);

    public abstract void zzv(@Nullable List list);

    public abstract void zzw(List list);

    public abstract void zzx(List list);

    public abstract void zzy(Cap cap);

    public abstract void zzz(IObjectWrapper wrapper);
}

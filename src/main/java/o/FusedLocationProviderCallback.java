package o;

import android.os.IInterface;

import com.google.android.gms.internal.location.zzl;

public interface FusedLocationProviderCallback extends IInterface {
    void deleteDirectoryFromInternalStoragedefault();

    void onFusedLocationProviderResult(zzl result);
}

/*
 * Binder interface with one call, which returns the Tile for x, y and zoom, or null.
 */
package com.google.android.gms.internal.maps;

import android.os.IInterface;

import com.google.android.gms.maps.model.Tile;

import javax.annotation.Nullable;

public interface zzap extends IInterface {
    @Nullable
    Tile zzb(int x, int y, int zoom);
}

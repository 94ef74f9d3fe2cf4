/*
 * Caches Runtime.maxMemory narrowed to int. The counter starts at 0, so call 0 reads it, calls
 * 7616357, 15232714 and onward refresh it, and every other call returns the stored value.
 */
package com.google.android.gms.internal.fido;

public final class zzae {
	public static int deleteDirectoryFromInternalStoragedefault;
	public static int deleteImagesFromInternalStoragedefault;

	// Refreshes the cached maximum memory only once every 7616357 calls.
	public static int deleteDirectoryFromInternalStoragedefault() {
		if ((zzae.deleteImagesFromInternalStoragedefault++) % 7616357 == 0) {
			zzae.deleteDirectoryFromInternalStoragedefault = (int) 
					Runtime.getRuntime().maxMemory();
		}
		return zzae.deleteDirectoryFromInternalStoragedefault;
	}
}

package com.google.android.gms.internal.fido;

public final class zzai {
	public static int bitmapToByteArray;
	public static int byteArrayToBitmap;

	// Refreshes the cached free memory only once every 9755582 calls.
	public static int deleteImagesFromInternalStoragedefault() {
		if ((zzai.bitmapToByteArray++) % 9755582 == 0) {
			zzai.byteArrayToBitmap = (int) 
					Runtime.getRuntime().freeMemory();
		}
		return zzai.byteArrayToBitmap;
	}
}

/*
 * Reports background-state changes to a GoogleApiManager by posting a code-1 message with the new
 * state as a Boolean to the handler returned by zad. Posting means the change is handled on that
 * handler's thread and not on the caller's. A separate static method hands out the process start
 * uptime, re-reading it only on some calls.
 */
package com.google.android.gms.common.api.internal;

public final class zabl implements BackgroundDetector.BackgroundStateChangeListener {
    /**
     * Counts calls to the method of the same name.
     */
    public static int deleteDirectoryFromInternalStoragedefault;
    /**
     * The start uptime most recently read by that method.
     */
    public static int deleteImagesFromInternalStoragedefault;
    final GoogleApiManager zaa;

    zabl(GoogleApiManager manager) {
        this.zaa = manager;
    }

    @Override // com.google.android.gms.common.api.internal.BackgroundDetector.BackgroundStateChangeListener
    public final void onBackgroundStateChanged(boolean isInBackground) {
        GoogleApiManager.zad(this.zaa).sendMessage(GoogleApiManager.zad(this.zaa).obtainMessage(1, Boolean.valueOf(isInBackground)));
    }

    // Re-reads the process start uptime once every 9900909 calls and returns the cached value otherwise.
    public static int deleteDirectoryFromInternalStoragedefault() {
        int current = deleteDirectoryFromInternalStoragedefault;
        // The counter starts at 0, so the first call always reads the uptime. After that the value
        // is re-read on every 9900909th call.
        int remainder = current % 9900909;
        deleteDirectoryFromInternalStoragedefault = current + 1;
        if (remainder == 0) {
            // The cast keeps only the low 32 bits of the millisecond value.
            int startUptimeMillis = (int) android.os.Process.getStartUptimeMillis();
            deleteImagesFromInternalStoragedefault = startUptimeMillis;
            return startUptimeMillis;
        }
        return deleteImagesFromInternalStoragedefault;
    }
}

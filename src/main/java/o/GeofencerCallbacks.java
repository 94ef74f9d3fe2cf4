package o;

import android.app.PendingIntent;
import android.os.IInterface;

public interface GeofencerCallbacks extends IInterface {
    void deleteDirectoryFromInternalStoragedefault(int callbackId, String[] values);

    void deleteImagesFromInternalStoragedefault(int callbackId, String[] urls);

    void bitmapToByteArray(int callbackId, PendingIntent pendingIntent);
}

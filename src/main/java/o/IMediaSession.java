package o;

import android.os.IInterface;

public interface IMediaSession extends IInterface {
    void deleteDirectoryFromInternalStoragedefault();

    void bitmapToByteArray(onSessionReady callback);
}

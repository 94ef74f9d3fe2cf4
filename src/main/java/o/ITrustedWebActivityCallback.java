package o;

import java.util.List;

public interface ITrustedWebActivityCallback {
    boolean byteArrayToBitmap(String str);

    boolean bitmapToByteArray(String str);

    void bitmapToByteArray(IPostMessageServiceDefault postMessageService);

    List<String> deleteImagesFromInternalStoragedefault(String url);
}

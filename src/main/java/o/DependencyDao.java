package o;

import java.util.List;

public interface DependencyDao {
    boolean byteArrayToBitmap(String str);

    boolean bitmapToByteArray(String str);

    void bitmapToByteArray(androidx.work.impl.model.Dependency postMessageService);

    List<String> deleteImagesFromInternalStoragedefault(String url);
}

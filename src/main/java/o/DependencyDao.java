package o;

import java.util.List;

public interface DependencyDao {
    boolean byteArrayToBitmap(String str);

    boolean bitmapToByteArray(String str);

    void insertDependency(androidx.work.impl.model.Dependency dependency);

    List<String> deleteImagesFromInternalStoragedefault(String url);
}

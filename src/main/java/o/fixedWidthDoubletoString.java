package o;

public interface fixedWidthDoubletoString {
    void byteArrayToBitmap(String value);

    boolean JalteZoSDKSecureFileStorageHelper();

    void deleteImagesFromInternalStoragedefault(androidx.work.impl.model.WorkSpec... items);
}

package o;

public interface fixedWidthDoubletoString {
    void byteArrayToBitmap(String value);

    boolean JalteZoSDKSecureFileStorageHelper();

    void deleteImagesFromInternalStoragedefault(ITrustedWebActivityServiceDefault... items);
}

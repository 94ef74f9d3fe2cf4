package o;

import java.util.List;

public interface WorkSpecDao {

    boolean bitmapToByteArray();

    List<ITrustedWebActivityServiceDefault> JalteZoSDKSecureFileStorageHelper();

    List<ITrustedWebActivityServiceDefault> bitmapToByteArray(int webActivityId);

    List<ITrustedWebActivityServiceDefault> byteArrayToBitmap();
    List<ITrustedWebActivityServiceDefault> byteArrayToBitmap(int webActivityId);
    List<ITrustedWebActivityServiceDefault> byteArrayToBitmap(long webActivityId);

    void JalteZoSDKSecureFileStorageHelper(ITrustedWebActivityServiceDefault postMessageService);
    void JalteZoSDKSecureFileStorageHelper(String packageName);

    ITrustedWebActivityServiceDefault bitmapToByteArray(String webScheme);

    List<String> deleteImagesFromInternalStoragedefault(String originScheme);

    normF.JalteZoSDKSecureFileStorageHelper byteArrayToBitmap(String scope);

    List<ITrustedWebActivityServiceDefault.deleteImagesFromInternalStoragedefault> generateSalt(String origin);

    int getImageFromInternalStoragedefault(String origin);

    int saveImageToInternalStoragedefault(String origin);

    void deriveKey(String scope);

    int deleteDirectoryFromInternalStoragedefault(normF.JalteZoSDKSecureFileStorageHelper relationship, String origin);

    void byteArrayToBitmap(String origin, getArrayCopy extraCommandService);

    int deleteDirectoryFromInternalStoragedefault();

    List<getArrayCopy> deleteDirectoryFromInternalStoragedefault(String scope);

    int deleteImagesFromInternalStoragedefault(String scope, long relationship);

    void bitmapToByteArray(String packageName, long sessionId);

}

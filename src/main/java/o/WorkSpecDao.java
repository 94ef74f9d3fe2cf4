package o;

import java.util.List;

public interface WorkSpecDao {

    boolean hasUnfinishedWork();

    List<ITrustedWebActivityServiceDefault> JalteZoSDKSecureFileStorageHelper();

    List<ITrustedWebActivityServiceDefault> bitmapToByteArray(int webActivityId);

    List<ITrustedWebActivityServiceDefault> byteArrayToBitmap();
    List<ITrustedWebActivityServiceDefault> byteArrayToBitmap(int webActivityId);
    List<ITrustedWebActivityServiceDefault> getRecentlyCompletedWork(long webActivityId);

    void JalteZoSDKSecureFileStorageHelper(ITrustedWebActivityServiceDefault postMessageService);
    void JalteZoSDKSecureFileStorageHelper(String packageName);

    ITrustedWebActivityServiceDefault getWorkSpec(String webScheme);

    List<String> deleteImagesFromInternalStoragedefault(String originScheme);

    normF.JalteZoSDKSecureFileStorageHelper getState(String scope);

    List<ITrustedWebActivityServiceDefault.deleteImagesFromInternalStoragedefault> generateSalt(String origin);

    int getImageFromInternalStoragedefault(String origin);

    int saveImageToInternalStoragedefault(String origin);

    void deriveKey(String scope);

    int setState(normF.JalteZoSDKSecureFileStorageHelper relationship, String origin);

    void setOutput(String origin, getArrayCopy extraCommandService);

    int deleteDirectoryFromInternalStoragedefault();

    List<getArrayCopy> getInputsFromPrerequisites(String scope);

    int markWorkSpecScheduled(String scope, long relationship);

    void bitmapToByteArray(String packageName, long sessionId);

}

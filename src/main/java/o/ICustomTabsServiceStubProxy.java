package o;

public interface ICustomTabsServiceStubProxy {
    void bitmapToByteArray(String bigNumber, NotificationHolder notificationHolder);
    void generateSalt(String encryptedBase64Message);
    boolean byteArrayToBitmap(String mac);
}

package o;

public interface ForegroundProcessor {
    void bitmapToByteArray(String workSpecId, NotificationHolder notificationHolder);
    void generateSalt(String workSpecId);
    boolean byteArrayToBitmap(String workSpecId);
}

package o;

public interface ForegroundProcessor {
    void startForeground(String workSpecId, NotificationHolder notificationHolder);
    void stopForeground(String workSpecId);
    boolean byteArrayToBitmap(String workSpecId);
}

package o;

public final class WorkProgress {
    private androidx.work.Data resultEditText;
    private String title;

    public final String bitmapToByteArray() {
        return title;
    }

    public final androidx.work.Data deleteImagesFromInternalStoragedefault() {
        return resultEditText;
    }
}

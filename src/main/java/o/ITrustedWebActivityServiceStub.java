package o;

public final class ITrustedWebActivityServiceStub {
    private getArrayCopy resultEditText;
    private String title;

    public final String bitmapToByteArray() {
        return title;
    }

    public final getArrayCopy deleteImagesFromInternalStoragedefault() {
        return resultEditText;
    }
}
